/*
 * Holds one calendar day for a calendar code and currency and marks whether that day is a holiday.
 * It also carries workflow fields (process instance ids, status, stamp, revision), an
 * optimistic-lock version, audit fields, and effective and revision timestamps. It is a plain JPA
 * entity with getter and setter pairs. The reason field travels with the object but is not stored.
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

@Entity
public class Holidayconfig  implements Serializable{
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
    @TableGenerator(name="ID_GENERATOR",
      table="ID_GENERATOR",
      pkColumnName="PK",
      valueColumnName="VALUE",
      pkColumnValue="ID")
	private Long id;
	@FieldLabel("交易市场")
	private String calendarcode;
	@Temporal(TemporalType.DATE)
	@FieldLabel("日期")
	private Date thedate;
	/**
	 * This is a primitive boolean, so a new row defaults to not a holiday and the field can never
	 * hold null.
	 */
	private boolean isholiday;
	@FieldLabel("币种")
	private String ccy;
	
	private String preprocinstid;
	private String procinstid;
	private String procstatus;
	private Integer procstamp;
	private Integer revisionno;
	/**
	 * JPA manages this field as the optimistic-lock version. The provider raises it on each update
	 * and fails an update whose version no longer matches the row, so historyno is meant to be
	 * left to the provider.
	 */
	@Version
	private Integer historyno;
	private String effectflag;
	private String creatorid;
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	private String lastmodifierid;
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	@Temporal(TemporalType.TIMESTAMP)
	private Date effdate;
	@Temporal(TemporalType.TIMESTAMP)
	private Date revdate;
	
	@Transient
	private String reason;
	
	
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	
	public String getCalendarcode() {
		return calendarcode;
	}
	public void setCalendarcode(String calendarcode) {
		this.calendarcode = calendarcode;
	}
	public Date getThedate() {
		return thedate;
	}
	public void setThedate(Date thedate) {
		this.thedate = thedate;
	}
	/**
	 * Returns the primitive boxed as a Boolean, so the result is never null.
	 */
	public Boolean getIsholiday() {
		return isholiday;
	}
	/**
	 * Unboxes its argument, so passing null throws NullPointerException. The primitive overload
	 * further down takes a boolean directly.
	 */
	public void setIsholiday(Boolean isholiday) {
		this.isholiday = isholiday;
	}
	public String getCcy() {
		return ccy;
	}
	public void setCcy(String ccy) {
		this.ccy = ccy;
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
	 * Overload for a primitive argument. A boolean argument selects this one, and a Boolean
	 * argument selects the boxed setter above.
	 */
	public void setIsholiday(boolean isholiday) {
		this.isholiday = isholiday;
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
