/*
 * Holds one important-date setting as a JPA entity, tied to a security type and exchange rather
 * than to a product. It carries a date name, a reference date and day count, an effect flag, event
 * status fields and alert settings, all plain columns with getters and setters. No method computes
 * one field from another, so keeping referencedate, daycount, daterule and specificdate consistent
 * is up to callers.
 */
package com.obbedor.abss.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 基础数据-重要日期设置
 *  
 */
@Entity
public class Importantdatesetting implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The id is drawn from the same ID_GENERATOR row as the other entities in these files. Saves
	 * of other entity types consume values from that counter, so consecutive settings do not get
	 * consecutive ids.
	 */
	@Id @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@javax.persistence.TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
    private Integer id; 
	private String securitytype;
	private String exchange;
	private String datename;
	/**
	 * referencedate is stored as a plain String column, unlike specificdate, so the provider
	 * applies no date conversion or validation to it.
	 */
	private String referencedate;
	private Integer daycount;
	private String effectflag;
	private String creatorid;
	/**
	 * creatortime and lastmodifiedtime use TIMESTAMP and keep the time of day. specificdate below
	 * uses DATE and keeps only the calendar day.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date creatortime;
	private String lastmodifierid;
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date lastmodifiedtime; 
	private String importantevent;//重要事项
	private String ishappen;//是否已经发生
	@Temporal(TemporalType.DATE)
	private Date specificdate;//重要日期
	/**
	 * daterule, earlyday and earlydayrule are free text. earlyday is a String even though daycount
	 * is an Integer, so nothing at this layer checks that it holds a number.
	 */
	private String daterule;
	private String earlyday;
	private String earlydayrule;
	private String hintmessage;
	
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
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getSecuritytype() {
		return securitytype;
	}
	public void setSecuritytype(String securitytype) {
		this.securitytype = securitytype;
	}
	public String getExchange() {
		return exchange;
	}
	public void setExchange(String exchange) {
		this.exchange = exchange;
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
	public java.util.Date getCreatortime() {
		return creatortime;
	}
	public void setCreatortime(java.util.Date creatortime) {
		this.creatortime = creatortime;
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

	public void setImportantevent(String importantevent) {
		this.importantevent = importantevent;
	}
	public String getImportantevent() {
		return importantevent;
	}
	public void setIshappen(String ishappen) {
		this.ishappen = ishappen;
	}
	public String getIshappen() {
		return ishappen;
	}
	public void setSpecificdate(Date specificdate) {
		this.specificdate = specificdate;
	}
	public Date getSpecificdate() {
		return specificdate;
	}
	
	
}
