/*
 * Maps one classification record: an industry code and name, a type it corresponds to, a superior
 * type, process-tracking and audit fields, and effective and revision timestamps. Three fields
 * carry a FieldLabel annotation with a text value. historyno is the JPA version column, so the
 * provider manages it on each update. reason is transient and exists only on the in-memory object.
 */
package com.obbedor.abss.entity;

import com.obbedor.contrast.FieldLabel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;

/**
 * Table and column names default from the entity and field names.
 */
@Entity
public class Nratingclassification implements Serializable{
	
	private static final long serialVersionUID = 1L;
	@Id @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private String nindustrycode;
	/**
	 * FieldLabel is not a javax.persistence annotation, so it leaves the column mapping unchanged;
	 * the column is still industrytype.
	 */
	@FieldLabel(value="对应内部行业分类")
	private String industrytype;
	@FieldLabel(value="国标行业名称")
	private String nindustryname;
	@FieldLabel(value="上级分类")
	private String superiortype;
	private String preprocinstid;
	private String procinstid;
	private String procstatus;
	private Integer procstamp;
	private Integer revisionno;
	/**
	 * This is an optimistic lock. On each update the provider writes historyno plus one, and it
	 * matches the old value in the WHERE clause. For example, two sessions load version 3: the
	 * first update writes 4, and the second still expects 3, so it matches no row and fails with
	 * an OptimisticLockException.
	 */
	@Version
	private Integer historyno;
	private String effectflag;
	private String creatorid;
	/**
	 * These dates use TIMESTAMP, unlike the DATE mappings in Issuedproduct and Mechanism, so the
	 * time of day is kept.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	private String lastmodifierid;
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	/**
	 * effdate and revdate are independent timestamps. Nothing here orders them or requires either
	 * one.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date effdate;
	@Temporal(TemporalType.TIMESTAMP)
	private Date revdate;
	/**
	 * reason is never written to or read from the table. It lives only on the object, and it also
	 * survives Java serialization because the field is not Java-transient. A freshly loaded entity
	 * has a null reason.
	 */
	@Transient
	private String reason;
	

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getNindustrycode() {
		return nindustrycode;
	}
	public void setNindustrycode(String nindustrycode) {
		this.nindustrycode = nindustrycode;
	}
	public String getIndustrytype() {
		return industrytype;
	}
	public void setIndustrytype(String industrytype) {
		this.industrytype = industrytype;
	}
	public String getNindustryname() {
		return nindustryname;
	}
	public void setNindustryname(String nindustryname) {
		this.nindustryname = nindustryname;
	}
	public String getPreprocinstid() {
		return preprocinstid;
	}
	public void setPreprocinstid(String preprocinstid) {
		this.preprocinstid = preprocinstid;
	}
	public String getProcinstid() {
		return procinstid;
	}
	public void setProcinstid(String procinstid) {
		this.procinstid = procinstid;
	}
	public String getProcstatus() {
		return procstatus;
	}
	public void setProcstatus(String procstatus) {
		this.procstatus = procstatus;
	}
	public Integer getProcstamp() {
		return procstamp;
	}
	public void setProcstamp(Integer procstamp) {
		this.procstamp = procstamp;
	}
	public Integer getRevisionno() {
		return revisionno;
	}
	public void setRevisionno(Integer revisionno) {
		this.revisionno = revisionno;
	}
	public Integer getHistoryno() {
		return historyno;
	}
	/**
	 * When a detached copy is merged, the value held here is what the provider compares with the
	 * row. Replacing it with anything but the value originally read can make a valid update fail.
	 */
	public void setHistoryno(Integer historyno) {
		this.historyno = historyno;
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
	public String getSuperiortype() {
		return superiortype;
	}
	public void setSuperiortype(String superiortype) {
		this.superiortype = superiortype;
	}
	public Date getEffdate() {
		return effdate;
	}
	public void setEffdate(Date effdate) {
		this.effdate = effdate;
	}
	public Date getRevdate() {
		return revdate;
	}
	public void setRevdate(Date revdate) {
		this.revdate = revdate;
	}
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
}
