/*
 * Stores one data-dictionary item as a JPA entity and exposes it as a dynamic-dictionary entry
 * whose code is itemcode and whose name is cnname. Items are grouped under a parent Sttcdatalist
 * through the shared clsno column, and orderno is a plain nullable number. Creation and change
 * stamps keep the full timestamp. clone builds a separate copy by copying properties onto a new
 * instance.
 */
package com.obbedor.abss.entity.system.basicinfo;

import com.obbedor.dict.dynamic.DynamicDictionaryItem;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.seasar.framework.beans.util.Beans;

@Entity
public class Sttcdatadict implements Serializable,DynamicDictionaryItem{

	private static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * Changing clsno moves the item to another parent on the next write. The loaded sttcdatalist
	 * reference still points at the old parent until the entity is reloaded.
	 */
	private String clsno;
	private String itemcode;
	/**
	 * Being an Integer, orderno may be null, so any sort on it must decide where items without a
	 * number fall.
	 */
	private Integer orderno;
	private String cnname;
	private String remark;
	private String effectflag;
	private String creatorid;
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	private String lastmodifierid;
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	
	/**
	 * Joined on clsno rather than the parent id, so both this link and the plain clsno field map
	 * to the same column; only the clsno field writes it.
	 */
	@ManyToOne
	@JoinColumn(name="clsno", referencedColumnName="clsno", insertable=false, updatable=false)
	public Sttcdatalist sttcdatalist;
	
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getClsno() {
		return clsno;
	}

	public void setClsno(String clsno) {
		this.clsno = clsno;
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

	public String getCnname() {
		return cnname;
	}

	public void setCnname(String cnname) {
		this.cnname = cnname;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getEffectflag() {
		return effectflag;
	}

	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	public String getCreatorid() {
		return creatorid;
	}

	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}

	public Date getCreatedtime() {
		return createdtime;
	}

	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	public String getLastmodifierid() {
		return lastmodifierid;
	}

	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	/**
	 * The dictionary code comes from itemcode, and toName below supplies cnname as the name, never
	 * the remark or the parent's values.
	 */
	@Override
	public String toCode() {
		return this.itemcode;
	}

	@Override
	public String toName() {
		return this.cnname;
	}


	/**
	 * Builds a new instance and copies matching properties onto it with Seasar's Beans.copy
	 * instead of calling super.clone(). Because id has a getter and a setter, the copy carries the
	 * same id as the original.
	 */
	@Override
	public Sttcdatadict clone(){
		Sttcdatadict clnt = new Sttcdatadict();
		Beans.copy(this, clnt).execute();
		return clnt;
	}
	
}
