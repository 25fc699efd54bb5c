/*
 * Persists one important-date setting of a project subject, which it refers to only by its numeric
 * projectsubjectid, with no mapped association. Besides the persisted date name, reference date,
 * day count, event, rule and hint fields, it carries three @Transient fields that the persistence
 * provider neither saves nor loads. Callers can therefore attach two boolean flags and an extra
 * reference-date string without touching the table.
 */
package com.obbedor.abss.entity;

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

/**
 * The explicit entity name is the name JPQL queries must use to refer to this type.
 */
@Entity(name="Projectimportantsetting")
public class Projectimportantsetting implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Drawn from the same ID_GENERATOR row as the other entities, so these ids share one counter
	 * with theirs.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK", valueColumnName="VALUE",pkColumnValue="ID")
	private Long id;
	
	/**
	 * Held as a bare foreign-key value with no association mapped on it, so the project subject
	 * must be looked up separately when needed.
	 */
	private Long projectsubjectid;
	
	/**
	 * 日期名称
	 */
	private String datename;
	
	/**
	 * 参考日期
	 */
	private String referencedate;
	
	/**
	 * 天数
	 */
	private Integer daycount;
	
	/**
	 * 重要事件
	 */
	private String importantevent;
	
	private String ishappen;
	private String effectflag;
	private String creatorid;
	
	/**
	 * createdtime and lastmodifiedtime keep both the date and the time of day, while specificdate
	 * below keeps only the date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	
	private String lastmodifierid;
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	
	/**
	 * Stored as DATE, so only the calendar day survives a save and reload. Unlike the text field
	 * referencedate, this is a real Date value.
	 */
	@Temporal(TemporalType.DATE)
	private Date specificdate;
	
	/**
	 * Transient booleans default to false and are false again on every instance loaded from the
	 * database; whoever needs them must set them after loading.
	 */
	@Transient
	private boolean visibleday;
	
	@Transient
	private boolean visibledate;
	
	private String daterule;
	
	private String earlyday;
	
	private String earlydayrule;
	
	private String hintmessage;
	
	/**
	 * Also transient, so it is null after loading until a caller fills it. Setting it leaves the
	 * persisted referencedate unchanged.
	 */
	@Transient
	private String referencedateforview;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getProjectsubjectid() {
		return projectsubjectid;
	}
	public void setProjectsubjectid(Long projectsubjectid) {
		this.projectsubjectid = projectsubjectid;
	}
	public String getDatename() {
		return datename;
	}
	public void setDatename(String datename) {
		this.datename = datename;
	}
	public String getReferencedate() {
		return referencedate;
	}
	public void setReferencedate(String referencedate) {
		this.referencedate = referencedate;
	}
	public Integer getDaycount() {
		return daycount;
	}
	public void setDaycount(Integer daycount) {
		this.daycount = daycount;
	}
	public String getImportantevent() {
		return importantevent;
	}
	public void setImportantevent(String importantevent) {
		this.importantevent = importantevent;
	}
	public String getIshappen() {
		return ishappen;
	}
	public void setIshappen(String ishappen) {
		this.ishappen = ishappen;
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
	public Date getSpecificdate() {
		return specificdate;
	}
	public void setSpecificdate(Date specificdate) {
		this.specificdate = specificdate;
	}
	public boolean isVisibleday() {
		return visibleday;
	}
	public void setVisibleday(boolean visibleday) {
		this.visibleday = visibleday;
	}
	public boolean isVisibledate() {
		return visibledate;
	}
	public void setVisibledate(boolean visibledate) {
		this.visibledate = visibledate;
	}
	public String getDaterule() {
		return daterule;
	}
	public void setDaterule(String daterule) {
		this.daterule = daterule;
	}
	public String getEarlyday() {
		return earlyday;
	}
	public void setEarlyday(String earlyday) {
		this.earlyday = earlyday;
	}
	public String getEarlydayrule() {
		return earlydayrule;
	}
	public void setEarlydayrule(String earlydayrule) {
		this.earlydayrule = earlydayrule;
	}
	public String getHintmessage() {
		return hintmessage;
	}
	public void setHintmessage(String hintmessage) {
		this.hintmessage = hintmessage;
	}
	public String getReferencedateforview() {
		return referencedateforview;
	}
	public void setReferencedateforview(String referencedateforview) {
		this.referencedateforview = referencedateforview;
	}

	
	
}
