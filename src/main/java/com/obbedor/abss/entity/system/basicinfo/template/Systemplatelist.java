/*
 * Maps one item of a form template, keyed by a table-generated id and tied to its template and to
 * an upload record through the shared tempno and itemcode string columns. Both relationship fields
 * are read-only views: JPA fills them on load from the same columns that the plain string fields
 * write. To change a link, change tempno or itemcode; assigning an object does not do it.
 */
package com.obbedor.abss.entity.system.basicinfo.template;

import com.obbedor.abss.entity.productsurvey.Subsectionfileupload;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;

@Entity
public class Systemplatelist implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	//表单条目ID
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	
	//表单编号
	private String tempno;
	
	//表单条目名称
	private String itemname;
	
	//表单条目编号
	private String itemcode;
	
	//条目顺序
	private Integer orderno;
	
	//条目备注
	private String remark;
	
	/**
	 * Joined on the template's tempno column rather than its id. Because insertable and updatable
	 * are false, setSystemplatetype only changes the in-memory object; the stored link follows
	 * whatever setTempno wrote.
	 */
	@ManyToOne
	@JoinColumn(name="tempno",referencedColumnName="tempno",insertable=false,updatable=false)
	public Systemplatetype systemplatetype;

	/**
	 * The upload record is matched on itemcode and tempno together, so two items with the same
	 * code under different templates reach different uploads. Like the template link, it is
	 * read-only and filled from the plain fields' columns.
	 */
	@OneToOne()
	@JoinColumns(value={@JoinColumn(name="itemcode",referencedColumnName="itemcode",insertable=false,updatable=false),
			  			@JoinColumn(name="tempno",referencedColumnName="tempno",insertable=false,updatable=false)})
	public Subsectionfileupload subsectionfileupload;

	@OneToOne()
	@JoinColumns(value={@JoinColumn(name="itemcode",referencedColumnName="itemcode"),
			  			@JoinColumn(name="tempno",referencedColumnName="tempno")})
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getTempno() {
		return tempno;
	}

	public void setTempno(String tempno) {
		this.tempno = tempno;
	}

	public String getItemcode() {
		return itemcode;
	}

	public void setItemcode(String itemcode) {
		this.itemcode = itemcode;
	}

	public Integer getOrderno() {
		return orderno;
	}

	public void setOrderno(Integer orderno) {
		this.orderno = orderno;
	}

	public String getItemname() {
		return itemname;
	}

	public void setItemname(String itemname) {
		this.itemname = itemname;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Systemplatetype getSystemplatetype() {
		return systemplatetype;
	}

	public void setSystemplatetype(Systemplatetype systemplatetype) {
		this.systemplatetype = systemplatetype;
	}

	public Subsectionfileupload getSubsectionfileupload() {
		return subsectionfileupload;
	}

	public void setSubsectionfileupload(Subsectionfileupload subsectionfileupload) {
		this.subsectionfileupload = subsectionfileupload;
	}
	
	
}
