/*
 * JPA entity for an accounting rule (scene) tied to an account set, trade type and scene code. It
 * holds a condition script and a logic script as text, plus a scene type and revision, history,
 * workflow and audit fields. The class only stores the scripts; nothing in it parses or runs them.
 * Unlike Accountbalanceadjust, it keeps revision, history and process stamp as Strings.
 */
package com.obbedor.abss.entity.accounting;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 核算规则主表
 * 
 * */
@Entity
public class Accountscene implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Ids share the ID_GENERATOR row with the other entities shown, so rule ids and voucher ids
	 * come from one counter.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(
				name = "ID_GENERATOR",
				table = "ID_GENERATOR",
				pkColumnName = "PK",
				valueColumnName = "VALUE",
				pkColumnValue = "ID"
	)
	private Long id;
	
	private String accountsetcode;
	
	private String tradetype;
	
	private String scenecode;
	
	private String scenename;
	
	/**
	 * Script bodies are held as String with no column length given, so how long a script may be
	 * depends on the provider default or on how the table was created.
	 */
	private String sceneconditionscript;
	
	private String scenelogicscript;
	
	/**
	 * As Strings, these values compare by text, so "10" sorts before "9"; parse them to numbers
	 * before ordering revisions.
	 */
	private String revisionno;
	
	private String historyno;
	
	private String procinstid;
	
	private String procstatus;
	
	private String procstamp;
	
	private String effectflag;
	
	private String creatorid;
	
	/**
	 * createdtime and lastmodifiedtime keep both date and time; callers supply them, and nothing
	 * here stamps them.
	 */
	@Temporal(TemporalType.TIMESTAMP)
    private Date createdtime;
	
	private String lastmodifierid;
	
	@Temporal(TemporalType.TIMESTAMP)
    private Date lastmodifiedtime;
	
	/**
	 * scenetypecode is an extra code stored next to scenecode; nothing here ties it to tradetype
	 * or validates it.
	 */
	private String scenetypecode;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getAccountsetcode() {
		return accountsetcode;
	}


	public void setAccountsetcode(String accountsetcode) {
		this.accountsetcode = accountsetcode;
	}


	public String getScenecode() {
		return scenecode;
	}


	public void setScenecode(String scenecode) {
		this.scenecode = scenecode;
	}


	public String getScenename() {
		return scenename;
	}


	public void setScenename(String scenename) {
		this.scenename = scenename;
	}


	public String getSceneconditionscript() {
		return sceneconditionscript;
	}


	public void setSceneconditionscript(String sceneconditionscript) {
		this.sceneconditionscript = sceneconditionscript;
	}


	public String getScenelogicscript() {
		return scenelogicscript;
	}


	public void setScenelogicscript(String scenelogicscript) {
		this.scenelogicscript = scenelogicscript;
	}


	public String getRevisionno() {
		return revisionno;
	}


	public void setRevisionno(String revisionno) {
		this.revisionno = revisionno;
	}


	public String getHistoryno() {
		return historyno;
	}


	public void setHistoryno(String historyno) {
		this.historyno = historyno;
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


	public String getProcstamp() {
		return procstamp;
	}


	public void setProcstamp(String procstamp) {
		this.procstamp = procstamp;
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
	 * Accessors read and write fields directly, so null or empty codes reach the database
	 * unchanged.
	 */
	public String getScenetypecode() {
		return scenetypecode;
	}


	public void setScenetypecode(String scenetypecode) {
		this.scenetypecode = scenetypecode;
	}

	public String getTradetype() {
		return tradetype;
	}

	public void setTradetype(String tradetype) {
		this.tradetype = tradetype;
	}

}
