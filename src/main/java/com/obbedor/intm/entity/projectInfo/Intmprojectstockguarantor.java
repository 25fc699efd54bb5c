package com.obbedor.intm.entity.projectInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;

/**
 * A guarantor row for a project. Several rows can point at one project through pid.
 */
@Entity
public class Intmprojectstockguarantor {
	/**
	 * The id comes from the same shared ID_GENERATOR sequence as the project entities.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;			
	/**
	 * This field and the intmprojectinfo link share the pid column; only this field writes it.
	 */
	private Long pid;			                //信息表ID
	private String guarantorname;				//担保方名称
	private String guarantorcode;				//担保方代码
	
	/**
	 * This is the owning side of the project's guarantor list. It is read-only: only setting pid,
	 * not this field or the project's list, persists the link.
	 */
	@ManyToOne
	@JoinColumn(name = "pid", insertable = false, updatable = false)
	public Intmprojectinfo intmprojectinfo;
	
	public Intmprojectinfo getIntmprojectinfo() {
		return intmprojectinfo;
	}
	public void setIntmprojectinfo(Intmprojectinfo intmprojectinfo) {
		this.intmprojectinfo = intmprojectinfo;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getPid() {
		return pid;
	}
	public void setPid(Long pid) {
		this.pid = pid;
	}
	public String getGuarantorname() {
		return guarantorname;
	}
	public void setGuarantorname(String guarantorname) {
		this.guarantorname = guarantorname;
	}
	public String getGuarantorcode() {
		return guarantorcode;
	}
	public void setGuarantorcode(String guarantorcode) {
		this.guarantorcode = guarantorcode;
	}
	
	

}
