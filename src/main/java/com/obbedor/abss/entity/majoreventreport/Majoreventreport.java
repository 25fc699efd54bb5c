/*
 * Stores a report row for one product and statistics day, plus workflow and revision fields. These
 * are the previous and current process instance ids, status, stamp, revision and history numbers,
 * effect flag, effective and revision dates, process flag, reason, business type and action
 * result. Every field is a persisted column, including reason and actionresult. The class holds no
 * logic beyond getters and setters, so any change in process state is made by the code that drives
 * it through IProcessEntity.
 */
package com.obbedor.abss.entity.majoreventreport;

import com.obbedor.abss.entity.process.IProcessEntity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Majoreventreport implements Serializable, IProcessEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * The generator names the same ID_GENERATOR row keyed ID as the other entities here, so
	 * reports take their ids from the same counter as event and margin records.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private String productcode;
	private String productname;
	/**
	 * Only the calendar day of statisticsday is kept; a time of day set on it is lost when the row
	 * is written.
	 */
	@Temporal(TemporalType.DATE)
	private Date statisticsday;
	private String remark;
	private String preprocinstid;
	private String procinstid;
	private String procstatus;
	/**
	 * procstamp, revisionno and historyno are boxed Integers, so they are null on a new object or
	 * when the column is NULL. Unboxing one of them into an int then throws NullPointerException.
	 */
	private Integer procstamp;
	private Integer revisionno;
	private Integer historyno;
	private String effectflag;
	private String creatorid;
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	private String lastmodifierid;
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	/**
	 * effdate and revdate keep only the day, while createdtime and lastmodifiedtime above keep a
	 * full timestamp.
	 */
	@Temporal(TemporalType.DATE)
	private Date effdate;
	@Temporal(TemporalType.DATE)
	private Date revdate;
	private String processflag;
	/**
	 * Here reason is an ordinary persisted column, unlike in the margin entity, where it is marked
	 * Transient and never reaches the table.
	 */
	private String reason;
	private String businesstype;
	/**
	 * The column is named actionresult after the field, not after the getActionResult and
	 * setActionResult pair, because field access is in effect. Renaming the field renames the
	 * column.
	 */
	private String actionresult;

	public Majoreventreport() {
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getProductcode() {
		return productcode;
	}

	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public String getProductname() {
		return productname;
	}

	public void setProductname(String productname) {
		this.productname = productname;
	}

	public Date getStatisticsday() {
		return statisticsday;
	}

	public void setStatisticsday(Date statisticsday) {
		this.statisticsday = statisticsday;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getPreprocinstid() {
		return this.preprocinstid;
	}

	public void setPreprocinstid(String preprocinstid) {
		this.preprocinstid = preprocinstid;
	}

	public String getProcinstid() {
		return this.procinstid;
	}

	public void setProcinstid(String procinstid) {
		this.procinstid = procinstid;
	}

	public String getProcstatus() {
		return this.procstatus;
	}

	public void setProcstatus(String procstatus) {
		this.procstatus = procstatus;
	}

	public Integer getProcstamp() {
		return this.procstamp;
	}

	public void setProcstamp(Integer procstamp) {
		this.procstamp = procstamp;
	}

	public Integer getRevisionno() {
		return this.revisionno;
	}

	public void setRevisionno(Integer revisionno) {
		this.revisionno = revisionno;
	}

	public Integer getHistoryno() {
		return this.historyno;
	}

	public void setHistoryno(Integer historyno) {
		this.historyno = historyno;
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

	public Date getEffdate() {
		return this.effdate;
	}

	public void setEffdate(Date effdate) {
		this.effdate = effdate;
	}

	public Date getRevdate() {
		return this.revdate;
	}

	public void setRevdate(Date revdate) {
		this.revdate = revdate;
	}

	public String getProcessflag() {
		return this.processflag;
	}

	public void setProcessflag(String processflag) {
		this.processflag = processflag;
	}

	public String getActionResult() {
		return this.actionresult;
	}

	public String getBusinesstype() {
		return this.businesstype;
	}

	public String getReason() {
		return this.reason;
	}

	/**
	 * The parameter differs from the field only in letter case, so the plain assignment already
	 * targets the field without this.
	 */
	public void setActionResult(String actionResult) {
		actionresult = actionResult;
	}

	public void setBusinesstype(String businesstype) {
		this.businesstype = businesstype;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}
}
