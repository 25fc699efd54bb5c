/*
 * Maps one system-wide setting to a JPA entity: a string key and value, string flags for
 * read-only, visibility and effect, and audit fields for who created and last changed it and when.
 * Nothing here checks the flags, keeps settingkey unique or converts settingval, so those rules
 * rest with the callers.
 */
package com.obbedor.abss.entity.system;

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
public class Systemsetting implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The id shares the 'ID' row of ID_GENERATOR with the other entities here, so it comes from
	 * one counter across all of them.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private Long id;
	private String settingkey;
	/**
	 * The value is always stored as text, so a number or flag must be parsed by whoever reads it.
	 */
	private String settingval;
	/**
	 * Both flags are plain Strings, so their allowed values are fixed by callers and not by this
	 * class.
	 */
	private String isreadonly;
	private String isview;
	private String settingcomment;
	private String effectflag;
	private String creatorid;
	/**
	 * TIMESTAMP keeps the time of day as well as the date, unlike the DATE columns of
	 * Sysuploadfilenew.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	private String lastmodifierid;
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getSettingkey() {
		return settingkey;
	}
	public void setSettingkey(String settingkey) {
		this.settingkey = settingkey;
	}
	public String getSettingval() {
		return settingval;
	}
	public void setSettingval(String settingval) {
		this.settingval = settingval;
	}
	public String getIsreadonly() {
		return isreadonly;
	}
	public void setIsreadonly(String isreadonly) {
		this.isreadonly = isreadonly;
	}
	public String getIsview() {
		return isview;
	}
	public void setIsview(String isview) {
		this.isview = isview;
	}
	public String getSettingcomment() {
		return settingcomment;
	}
	public void setSettingcomment(String settingcomment) {
		this.settingcomment = settingcomment;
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
	
	
	
}
