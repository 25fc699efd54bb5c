/*
 * Maps a product's principal and income balances, with value and maturity dates, to a table. The
 * same row carries workflow fields (previous and current process instance ids, status, stamp) and
 * audit fields (creator, modifier and their times). The class has no associations and no logic,
 * and each accessor reads or writes exactly one field. Its balance and process fields match those
 * of Productfundstransfer, though nothing in either class links the two.
 */
package com.obbedor.abss.entity.productallot;

import com.obbedor.contrast.FieldIdLabel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;

@Entity
public class Principalaccount implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The id is drawn from the shared ID_GENERATOR counter row keyed ID on persist, so it stays
	 * null on a new object until the entity is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	@FieldIdLabel("交易ID")
	private Long id;
	private String productcode;
	/**
	 * vdate is stored as a date only, so any time of day in the Date passed to setVdate is dropped
	 * on persist. mdate is handled the same way.
	 */
	@Temporal(TemporalType.DATE)
	private Date vdate;
	private BigDecimal incomebalance;
	private BigDecimal principalbalance;
	@Temporal(TemporalType.DATE)
	private Date mdate;

	/**
	 * These are plain strings. Nothing in this class joins the process instance ids to a process
	 * table or checks procstatus against a fixed set.
	 */
	private String preprocinstid;
	private String procinstid;
	private String procstatus;
	private Integer procstamp;

	private Integer revisionno;
	/**
	 * historyno is the optimistic-lock counter. The provider raises it on each update and rejects
	 * an update whose historyno no longer matches the stored row. revisionno is an ordinary column
	 * with no such check.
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

	/**
	 * effdate and revdate keep the time of day, unlike vdate and mdate, so comparisons against
	 * them are to the timestamp.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date effdate;
	@Temporal(TemporalType.TIMESTAMP)
	private Date revdate;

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

	public Date getVdate() {
		return vdate;
	}

	public void setVdate(Date vdate) {
		this.vdate = vdate;
	}

	public Date getMdate() {
		return mdate;
	}

	public void setMdate(Date mdate) {
		this.mdate = mdate;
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

	/**
	 * A value set here becomes the version the next update is checked against. A stale or invented
	 * number makes that update fail its lock check.
	 */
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

	public void setPrincipalbalance(BigDecimal principalbalance) {
		this.principalbalance = principalbalance;
	}

	public BigDecimal getPrincipalbalance() {
		return principalbalance;
	}

	public void setIncomebalance(BigDecimal incomebalance) {
		this.incomebalance = incomebalance;
	}

	public BigDecimal getIncomebalance() {
		return incomebalance;
	}

}
