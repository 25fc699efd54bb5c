/*
 * Cusdistribution is a JPA entity for one distribution record tied to a product, an asset and a
 * counterparty. It holds principal and interest amounts, both payable and paid, a paid total and a
 * remaining position, along with dates and workflow and audit columns. It has no logic: every
 * amount is stored exactly as a setter receives it, so callers work out totals before saving.
 * Three name fields are transient and only carry display text next to the persisted codes; they
 * are null after loading until something sets them.
 */
package com.obbedor.abss.entity.customerallot;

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
import javax.persistence.Transient;

@Entity
public class Cusdistribution implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The provider takes ids from the row of the ID_GENERATOR table whose PK is ID and advances
	 * its VALUE column, so the id stays null until the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private Long id;
	/**
	 * This is a string key kept apart from the numeric id; nothing here generates it or checks
	 * that it is unique.
	 */
	private String distributionid;
	private String productcode;
	//产品名称 transient
	@Transient
	private String productname;
	private String assetcode;
	
	//单据名称 transient
	@Transient
	private String assetname;
	private String countercode;
	//对手名称 transient
	@Transient
	private String countername;

	/**
	 * Amounts are BigDecimal to keep exact decimal values, and they start as null, so any
	 * arithmetic on them must guard against null.
	 */
	private BigDecimal payableprincipal;
	private BigDecimal paidprincipal;
	private BigDecimal payableinterest;
	private BigDecimal paidinterest;
	/**
	 * Paidtotal is stored on its own; the class does not keep it in step with paidprincipal and
	 * paidinterest.
	 */
	private BigDecimal paidtotal;
	private BigDecimal remainposition;//剩余头寸 实际应收-累计回款金额
	
	/**
	 * DATE mapping stores only the calendar day, so any time of day on vdate or mdate is dropped
	 * on save.
	 */
	@Temporal(TemporalType.DATE)
	private Date vdate;
	@Temporal(TemporalType.DATE)
	private Date mdate;
	
	private String preprocinstid;
	private String procinstid;
	private String procstatus;
	private Integer procstamp;
	private Integer revisionno;
	private Integer historyno;
	private String effectflag;
	private String creatorid;
	/**
	 * The created and last-modified times are also DATE columns and lose their time of day, unlike
	 * effectdate and reversedate below.
	 */
	@Temporal(TemporalType.DATE)
	private Date createdtime;
	private String lastmodifierid;
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;
	
	/**
	 * TIMESTAMP keeps both date and time for the effect and reverse moments.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date effectdate;
	@Temporal(TemporalType.TIMESTAMP)
	private Date reversedate;
	
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}

	public String getDistributionid() {
		return distributionid;
	}
	
	public void setDistributionid(String distributionid) {
		this.distributionid = distributionid;
	}
	public String getProductcode() {
		return productcode;
	}
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	public String getCountercode() {
		return countercode;
	}
	public void setCountercode(String countercode) {
		this.countercode = countercode;
	}
	public BigDecimal getPayableprincipal() {
		return payableprincipal;
	}
	public void setPayableprincipal(BigDecimal payableprincipal) {
		this.payableprincipal = payableprincipal;
	}
	public BigDecimal getPaidprincipal() {
		return paidprincipal;
	}
	public void setPaidprincipal(BigDecimal paidprincipal) {
		this.paidprincipal = paidprincipal;
	}
	public BigDecimal getPayableinterest() {
		return payableinterest;
	}
	public void setPayableinterest(BigDecimal payableinterest) {
		this.payableinterest = payableinterest;
	}
	public BigDecimal getPaidinterest() {
		return paidinterest;
	}
	public void setPaidinterest(BigDecimal paidinterest) {
		this.paidinterest = paidinterest;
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
	public Date getEffectdate() {
		return effectdate;
	}
	public void setEffectdate(Date effectdate) {
		this.effectdate = effectdate;
	}
	public Date getReversedate() {
		return reversedate;
	}
	public void setReversedate(Date reversedate) {
		this.reversedate = reversedate;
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
	public BigDecimal getPaidtotal() {
		return paidtotal;
	}
	public void setPaidtotal(BigDecimal paidtotal) {
		this.paidtotal = paidtotal;
	}
	public String getCountername() {
		return countername;
	}
	public void setCountername(String countername) {
		this.countername = countername;
	}
	public String getProductname() {
		return productname;
	}
	public void setProductname(String productname) {
		this.productname = productname;
	}
	public String getAssetname() {
		return assetname;
	}
	public void setAssetname(String assetname) {
		this.assetname = assetname;
	}
	/**
	 * Returns the stored figure as it was set and recalculates nothing, so with 1000 receivable
	 * and 400 collected, a caller would set 600 before saving.
	 */
	public BigDecimal getRemainposition() {
		return remainposition;
	}
	public void setRemainposition(BigDecimal remainposition) {
		this.remainposition = remainposition;
	}
	
}
