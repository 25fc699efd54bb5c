/*
 * Stores one where-field of a Dynamicsql row as a JPA entity: its name, code, type, order number,
 * effect flag and audit data. The link to the parent is held twice, as the writable dynamicsqlid
 * column and as the read-only dynamicsql object that JPA loads from that same column, so code that
 * changes the parent has to set dynamicsqlid.
 */
package com.obbedor.abss.entity.excel;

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

/**
 * 动态sql对应的查询字段
 * 
 */
@Entity
public class Dynamicsqlwherefield implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Takes its id from the same ID_GENERATOR row as Dynamicsql, so parent and child ids come from
	 * one counter.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private Long dynamicsqlid;
	private String fieldname;
	private String fieldcode;
	private String fieldtype;
	/**
	 * Dynamicsql's list mapping has no ordering clause, so this number does not set the order of
	 * dynamicsqlwherefieldList; any sorting by it is left to the caller.
	 */
	private Integer orderno;
	private String effectflag;
	private String creatorid;
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	private String lastmodifierid;
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	/**
	 * This is the owning side of Dynamicsql.dynamicsqlwherefieldList. It is read-only; the
	 * dynamicsqlid field writes the foreign key.
	 */
	@ManyToOne
	@JoinColumn(name="dynamicsqlid", insertable=false, updatable=false)
	public Dynamicsql dynamicsql;

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getDynamicsqlid() {
		return this.dynamicsqlid;
	}

	/**
	 * Changing the id here leaves an already loaded dynamicsql object pointing at the old parent
	 * until the entity is read again.
	 */
	public void setDynamicsqlid(Long dynamicsqlid) {
		this.dynamicsqlid = dynamicsqlid;
	}

	public String getFieldname() {
		return this.fieldname;
	}

	public void setFieldname(String fieldname) {
		this.fieldname = fieldname;
	}

	public String getFieldcode() {
		return this.fieldcode;
	}

	public void setFieldcode(String fieldcode) {
		this.fieldcode = fieldcode;
	}

	public String getFieldtype() {
		return this.fieldtype;
	}

	public void setFieldtype(String fieldtype) {
		this.fieldtype = fieldtype;
	}

	public String getEffectflag() {
		return this.effectflag;
	}

	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	public String getCreatorid() {
		return this.creatorid;
	}

	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}

	public Date getCreatedtime() {
		return this.createdtime;
	}

	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	public String getLastmodifierid() {
		return this.lastmodifierid;
	}

	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	public Date getLastmodifiedtime() {
		return this.lastmodifiedtime;
	}

	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	public Dynamicsql getDynamicsql() {
		return dynamicsql;
	}

	/**
	 * Setting the object alone leaves dynamicsqlid unchanged, and the join column is neither
	 * inserted nor updated, so the new parent is not saved.
	 */
	public void setDynamicsql(Dynamicsql dynamicsql) {
		this.dynamicsql = dynamicsql;
	}

	public Integer getOrderno() {
		return orderno;
	}

	public void setOrderno(Integer orderno) {
		this.orderno = orderno;
	}


}
