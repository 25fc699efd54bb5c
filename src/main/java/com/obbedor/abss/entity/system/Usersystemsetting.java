/*
 * Maps one per-user setting to a JPA entity. It has the same key, value, flag and audit fields as
 * Systemsetting, plus the username that owns the setting. The class only holds the values.
 * Matching a user's setting against the system-wide one, and any rule about which wins, happens
 * elsewhere.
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
public class Usersystemsetting implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The id comes from the 'ID' row of ID_GENERATOR, the same counter the other entities here
	 * use.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private Long id;
	/**
	 * The owner is recorded by name as a plain String, not by a join to a user entity, so nothing
	 * here follows a user being renamed or removed.
	 */
	private String username;
	/**
	 * Nothing here enforces one row per username and settingkey pair, so duplicates are possible
	 * unless the table or callers prevent them.
	 */
	private String settingkey;
	/**
	 * The value is always text, and readers convert it to the type they need.
	 */
	private String settingval;
	private String isreadonly;
	private String isview;
	private String settingcomment;
	private String effectflag;
	private String creatorid;
	/**
	 * Both audit times use TIMESTAMP, so they keep the time of day.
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
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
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
