/*
 * Maps one persisted record tying a product code and a portfolio code to process-tracking fields,
 * audit fields, mechanism account and payment-system values, and a set of further code strings.
 * The getters and setters hold no logic. The two code strings are the columns this entity writes
 * for its relations. The public assetsecuritizationproduct and assetportfolio references are read
 * back through those same columns when the provider loads the row.
 */
package com.obbedor.abss.entity;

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

@Entity
public class Issuedproduct implements Serializable{
	
	private static final long serialVersionUID = 1L;
	/**
	 * TABLE strategy: the provider reads and advances VALUE in the ID_GENERATOR row whose PK is
	 * ID. The other entities here name the same row, so all of them draw ids from one counter. A
	 * new instance has a null id until persist assigns one.
	 */
	@Id @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * Setting this string is the only way to change which product row the relation points to; the
	 * change shows up in the reference on the next load.
	 */
	private String productcode;
	private String portfoliocode;
	private String preprocinstid;
	private String procinstid;
	private String procstatus;
	private Integer procstamp;
	private Integer revisionno;
	private Integer historyno;
	private String effectflag;
	private String creatorid;
	/**
	 * TemporalType.DATE keeps only the calendar date, so the time of day in createdtime and
	 * lastmodifiedtime is dropped on write and is missing when read back.
	 */
	@Temporal(TemporalType.DATE)
	private Date createdtime;
	private String lastmodifierid;
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;
	/**
	 * The mechanism values are plain strings with no mapped relation to Mechanism, so they keep
	 * what was stored here whatever later happens to a mechanism row.
	 */
	private  String mechanismcode;
	private String mechanismaccountname;
	private String mechanismaccountcode;
	private String mechanismpaysyscode;
	private String mechanismpaysysname;
	private String stcode;
	private String dkfwcode;
	private String hbdkfwcode;
	private String hbzjbgcode;
	private String djtgcode;
	private String zcxscode;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}


	/**
	 * Joins on the productcode column, which is also mapped by the productcode field. Both map one
	 * column, so the code string and this reference must be kept in agreement by the caller; the
	 * join is read-only, so the productcode field alone writes the column.
	 */
	@OneToOne
	@JoinColumn(name = "productcode", referencedColumnName = "productcode", insertable = false, updatable = false)
	public Assetsecuritizationproduct assetsecuritizationproduct;

	/**
	 * Same read-only arrangement, keyed on portfoliocode. As a one-to-one with default fetching,
	 * it loads eagerly with this entity. With no cascade set, persisting or merging this entity
	 * does not persist or merge the portfolio.
	 */
	@OneToOne
	@JoinColumn(name = "portfoliocode", referencedColumnName = "portfoliocode", insertable = false, updatable = false)
	public Assetportfolio assetportfolio;

	/**
	 * Returns the stored code string, not the joined product; use assetsecuritizationproduct to
	 * get the related row.
	 */
	public String getProductcode() {
		return productcode;
	}
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}
	public String getPortfoliocode() {
		return portfoliocode;
	}
	public void setPortfoliocode(String portfoliocode) {
		this.portfoliocode = portfoliocode;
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
	public String getMechanismcode() {
		return mechanismcode;
	}
	public void setMechanismcode(String mechanismcode) {
		this.mechanismcode = mechanismcode;
	}
	public String getMechanismaccountname() {
		return mechanismaccountname;
	}
	public void setMechanismaccountname(String mechanismaccountname) {
		this.mechanismaccountname = mechanismaccountname;
	}
	public String getMechanismaccountcode() {
		return mechanismaccountcode;
	}
	public void setMechanismaccountcode(String mechanismaccountcode) {
		this.mechanismaccountcode = mechanismaccountcode;
	}
	public String getMechanismpaysyscode() {
		return mechanismpaysyscode;
	}
	public void setMechanismpaysyscode(String mechanismpaysyscode) {
		this.mechanismpaysyscode = mechanismpaysyscode;
	}
	public String getMechanismpaysysname() {
		return mechanismpaysysname;
	}
	public void setMechanismpaysysname(String mechanismpaysysname) {
		this.mechanismpaysysname = mechanismpaysysname;
	}
	public String getStcode() {
		return stcode;
	}
	public void setStcode(String stcode) {
		this.stcode = stcode;
	}
	public String getDkfwcode() {
		return dkfwcode;
	}
	public void setDkfwcode(String dkfwcode) {
		this.dkfwcode = dkfwcode;
	}
	public String getHbdkfwcode() {
		return hbdkfwcode;
	}
	public void setHbdkfwcode(String hbdkfwcode) {
		this.hbdkfwcode = hbdkfwcode;
	}
	public String getHbzjbgcode() {
		return hbzjbgcode;
	}
	public void setHbzjbgcode(String hbzjbgcode) {
		this.hbzjbgcode = hbzjbgcode;
	}
	public String getDjtgcode() {
		return djtgcode;
	}
	public void setDjtgcode(String djtgcode) {
		this.djtgcode = djtgcode;
	}
	public String getZcxscode() {
		return zcxscode;
	}
	public void setZcxscode(String zcxscode) {
		this.zcxscode = zcxscode;
	}

}
