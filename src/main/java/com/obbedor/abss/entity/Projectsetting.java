/*
 * Persists one key/value setting of a project subject, with its read-only and view flags kept as
 * text, and exposes it as a dictionary item through RefDictionaryItem. The subject is referenced
 * twice: projectsubjectid is the writable foreign key, and projectsubject is a read-only
 * many-to-one association that the provider fills from that same column.
 */
package com.obbedor.abss.entity;

import com.obbedor.dict.reference.RefDictionaryItem;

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

@Entity
public class Projectsetting implements Serializable,RefDictionaryItem {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Shares the ID_GENERATOR row with the other entities, so its ids come from the same counter.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK", valueColumnName="VALUE",pkColumnValue="ID")
	private Long id ;
	
	private Long projectsubjectid;
	
	/**
	 * The key and the value are both free text, and this class does not check that a key is unique
	 * within a subject.
	 */
	private String settingkey;
	private String settingval;
	private String isreadonly;
	private String isview;
	private String effectflag;
	private String creatorid;
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	
	private String lastmodifierid;
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	
	/**
	 * Because insertable and updatable are false, setProjectsubject changes only the in-memory
	 * object. To move a setting to another subject, set projectsubjectid; the association reflects
	 * the change once the entity is reloaded.
	 */
	@ManyToOne
	@JoinColumn(name="projectsubjectid",referencedColumnName="id",insertable=false,updatable=false)
	public Projectsubject projectsubject;

	public Projectsubject getProjectsubject() {
		return projectsubject;
	}

	public void setProjectsubject(Projectsubject projectsubject) {
		this.projectsubject = projectsubject;
	}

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
	 * Returns null whatever the key and value hold, and so does toName, so as a dictionary item
	 * this entity has neither a code nor a name.
	 */
	public String toCode() {
		return null;
	}

	public String toName() {
		return null;
	}

	
	
}
