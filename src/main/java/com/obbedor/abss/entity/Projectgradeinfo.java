/*
 * Persists one grade record as a JPA entity, holding a product code and name, an organization id,
 * a grade dimension, audit stamps, an effective/revision date pair and process-tracking fields. It
 * implements IProcessEntity and ITradeEntity, but the trade id, reason, business type and action
 * result accessors hold no state. Callers fill the fields through the setters and hand the object
 * to the persistence provider, which assigns the id on persist.
 */
package com.obbedor.abss.entity;

import com.obbedor.abss.entity.accounting.ITradeEntity;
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
public  class  Projectgradeinfo implements Serializable,IProcessEntity,ITradeEntity {
	/**
	 * Fixed so that serialized instances stay readable after recompiling, as long as the field
	 * layout stays compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The id comes from the row whose PK column is ID in the ID_GENERATOR table. Every entity in
	 * this package that appears here uses that same row, so ids are drawn from one shared counter
	 * and do not overlap between these entities.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK", valueColumnName="VALUE",pkColumnValue="ID")
	private Long id ;
	private String productcode;
	private String productname;
	private String orgid;
	private String effectflag;
	private String creatorid;
    /**
     * TIMESTAMP keeps the time of day. effdate and revdate below are mapped as DATE instead, so
     * any time part set on those Date values is lost on save.
     */
    @Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	private String lastmodifierid;
    @Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
    @Temporal(TemporalType.DATE)
	private Date effdate;
    @Temporal(TemporalType.DATE)
	private Date revdate;
	private String preprocinstid;
	private String procstatus;
	private String procinstid;
	private Integer procstamp;
	private Integer revisionno;
	private Integer historyno;
	private String processflag;
	private String gradedimension;//评级维度
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getProductcode() {
		return productcode;
	}
	public void setProductcode(final String productcode) {
		this.productcode = productcode;
	}
	public String getProductname() {
		return productname;
	}
	public void setProductname(final String productname) {
		this.productname = productname;
	}
	public String getOrgid() {
		return orgid;
	}
	public void setOrgid(final String orgid) {
		this.orgid = orgid;
	}
	public String getEffectflag() {
		return effectflag;
	}
	public void setEffectflag(final String effectflag) {
		this.effectflag = effectflag;
	}
	public String getCreatorid() {
		return creatorid;
	}
	public void setCreatorid(final String creatorid) {
		this.creatorid = creatorid;
	}
 
	
	public Date getCreatedtime() {
		return createdtime;
	}
	public void setCreatedtime(final Date createdtime) {
		this.createdtime = createdtime;
	}
	public String getLastmodifierid() {
		return lastmodifierid;
	}
	public void setLastmodifierid(final String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}
 
	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}
	public void setLastmodifiedtime(final Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}
 
	public Date getEffdate() {
		return effdate;
	}
	public void setEffdate(final Date effdate) {
		this.effdate = effdate;
	}
 
	public Date getRevdate() {
		return revdate;
	}
	public void setRevdate(final Date revdate) {
		this.revdate = revdate;
	}
	public String getPreprocinstid() {
		return preprocinstid;
	}
	public void setPreprocinstid(final String preprocinstid) {
		this.preprocinstid = preprocinstid;
	}
	public String getProcstatus() {
		return procstatus;
	}
	public void setProcstatus(final String procstatus) {
		this.procstatus = procstatus;
	}
	public String getProcinstid() {
		return procinstid;
	}
	public void setProcinstid(final String procinstid) {
		this.procinstid = procinstid;
	}
	public Integer getProcstamp() {
		return procstamp;
	}
	public void setProcstamp(final Integer procstamp) {
		this.procstamp = procstamp;
	}
	public Integer getRevisionno() {
		return revisionno;
	}
	public void setRevisionno(final Integer revisionno) {
		this.revisionno = revisionno;
	}
	public Integer getHistoryno() {
		return historyno;
	}
	public void setHistoryno(final Integer historyno) {
		this.historyno = historyno;
	}
	public String getProcessflag() {
		return processflag;
	}
	public void setProcessflag(final String processflag) {
		this.processflag = processflag;
	}
	/**
	 * Trade id, reason, business type and action result are not stored. Each getter returns null
	 * and each setter ignores its argument, so values set through ITradeEntity are neither kept on
	 * the object nor persisted.
	 */
	public String getTradeid() {
		return null;
	}
	public void setTradeid(String tradeid) {
	
	}
	public String getReason() {
		return null;
	}
	public void setReason(String reason) {
		
	}
	public void setBusinesstype(String businesstype) {
		
	}
	public String getBusinesstype() {
		return null;
	}
	public void setActionResult(String actionresult) {
		
	}
	public String getActionResult() {
		return null;
	}
	public String getGradedimension() {
		return gradedimension;
	}
	public void setGradedimension(String gradedimension) {
		this.gradedimension = gradedimension;
	}
}
