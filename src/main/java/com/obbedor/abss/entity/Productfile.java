/*
 * Maps one stored file record of a product to a database row through JPA, keeping the file's name
 * and path, the product code, workflow and revision fields, and who created or last changed it.
 * The template link is held twice: the filetemplateid field writes the column, and the
 * filetemplate association only reads the Filetemplate row whose id matches it. Because @Id sits
 * on a field, the provider reads and writes the fields directly, and the getter and setter pairs
 * are plain accessors for callers.
 */
package com.obbedor.abss.entity;

import com.obbedor.abss.entity.filemanage.Filetemplate;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
public class Productfile implements Serializable{

  private static final long serialVersionUID = 1L;
  /**
   * Ids come from the row keyed ID in the ID_GENERATOR table. Every entity here names that same
   * row, so all these tables draw from one shared counter rather than one counter per table.
   */
  @Id
  @GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
  @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private String productcode;
	/**
	 * This is the only field that writes the filetemplateid column, so set it rather than
	 * filetemplate to change which template a saved file points to.
	 */
	private Long filetemplateid;
	private String filename;
	private String filepath;
	/**
	 * DATE mapping keeps only the calendar day, so any time of day set here is lost after a save
	 * and reload; the same holds for createdtime and lastmodifiedtime.
	 */
	@Temporal(value=TemporalType.DATE)
	private Date preparerdate;
	private String preparer;
	private String preprocinstid;
	private String procinstid;
	private String procstatus;
	private Integer procstamp;
	private Integer revisionno;
	private Integer historyno;
	private String effectflag;
	private String creatorid;
	@Temporal(value=TemporalType.DATE)
	private Date createdtime;
	private String lastmodifierid;
	@Temporal(value=TemporalType.DATE)
	private Date lastmodifiedtime;
	/**
	 * Unlike the three DATE fields, effdate and revdate are stored as TIMESTAMP and keep the time
	 * of day.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date effdate;
	@Temporal(TemporalType.TIMESTAMP)
	private Date revdate; 
	/**
	 * Never written to the table, so it is lost on reload. Java serialization still carries it,
	 * because the JPA annotation is not the transient keyword.
	 */
	@Transient
	private String reason;
	
	/**
	 * Read-only view of the template: with insertable and updatable false, changing this reference
	 * saves nothing. It reflects filetemplateid only after the entity is loaded or refreshed from
	 * a row whose filetemplateid matches a template id.
	 */
	@OneToOne
	@JoinColumn(name="filetemplateid",referencedColumnName="id",insertable=false,updatable=false)
	private Filetemplate filetemplate;
	
	public Long getId() {
		return id;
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
	public Long getFiletemplateid() {
		return filetemplateid;
	}
	public void setFiletemplateid(Long filetemplateid) {
		this.filetemplateid = filetemplateid;
	}
	public String getFilename() {
		return filename;
	}
	public void setFilename(String filename) {
		this.filename = filename;
	}
	public String getFilepath() {
		return filepath;
	}
	public void setFilepath(String filepath) {
		this.filepath = filepath;
	}
	public Date getPreparerdate() {
		return preparerdate;
	}
	public void setPreparerdate(Date preparerdate) {
		this.preparerdate = preparerdate;
	}
	public String getPreparer() {
		return preparer;
	}
	public void setPreparer(String preparer) {
		this.preparer = preparer;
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
	public Filetemplate getFiletemplate() {
		return filetemplate;
	}
	public void setFiletemplate(Filetemplate filetemplate) {
		this.filetemplate = filetemplate;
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
