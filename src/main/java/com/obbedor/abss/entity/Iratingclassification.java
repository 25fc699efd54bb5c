/*
 * Holds one internal industry classification record as a JPA entity, pairing an industry code with
 * its type label. It carries workflow process instance ids, status and stamp, plus revision,
 * effect, effective and revision dates and audit fields. Concurrent edits are guarded by
 * optimistic locking on historyno. The reason value lives only in memory and is never stored.
 */
package com.obbedor.abss.entity;

import com.obbedor.contrast.FieldLabel;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;

/**
 * 内部行业分类审批流程使用实体类
 *  
 */
@Entity
public class Iratingclassification implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	@Id @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@javax.persistence.TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
    private Long id; 
	private String industrycode;

	@FieldLabel("内部行业分类")
	private String industrytype;
	
	private String preprocinstid;
	private String procinstid;
	private String procstatus;
	private Integer procstamp;

	/**
	 * revisionno is an ordinary column that the provider never changes by itself. Only historyno
	 * below is managed as the version.
	 */
	private Integer revisionno;

	/**
	 * The provider checks and increments historyno on every update. For example, two users load a
	 * record at version 3; the first save writes 4, and the second save, still holding 3, is
	 * rejected with an optimistic lock exception. Setting this value by hand changes which saves
	 * pass that check.
	 */
	@Version
	private Integer historyno;
	private String effectflag;
	private String creatorid;
	/**
	 * createdtime, lastmodifiedtime, effdate and revdate are all TIMESTAMP columns, so they keep
	 * the time of day.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date createdtime;
	private String lastmodifierid;
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date lastmodifiedtime;
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date effdate;
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date revdate;
	@Transient
	private String reason;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getIndustrycode() {
		return industrycode;
	}

	public void setIndustrycode(String industrycode) {
		this.industrycode = industrycode;
	}

	public String getIndustrytype() {
		return industrytype;
	}

	public void setIndustrytype(String industrytype) {
		this.industrytype = industrytype;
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

	public java.util.Date getCreatedtime() {
		return createdtime;
	}

	public void setCreatedtime(java.util.Date createdtime) {
		this.createdtime = createdtime;
	}

	public String getLastmodifierid() {
		return lastmodifierid;
	}

	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	public java.util.Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	public void setLastmodifiedtime(java.util.Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}
	public java.util.Date getEffdate() {
		return effdate;
	}

	public void setEffdate(java.util.Date effdate) {
		this.effdate = effdate;
	}

	public java.util.Date getRevdate() {
		return revdate;
	}

	public void setRevdate(java.util.Date revdate) {
		this.revdate = revdate;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}
}
