/*
 * Persistent record of one asset's balance within a product. It holds the value and maturity
 * dates, principal balance, rate, unfee amount, remaining term, payment type, classification and
 * status codes, the data date and source the row came from, and creator and modifier audit fields.
 * There is no logic: each field has a plain getter and setter, and JPA maps each one to a column
 * of the same name by default.
 */
package com.obbedor.abss.entity.assetpool;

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

@Entity
public class Assetpoolbalance implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * This shares the ID_GENERATOR row with Assetclearancerepotrust, so ids here can jump past
	 * values taken by that entity.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR") 
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE",pkColumnValue="ID")
    private Long		id;
    private String		productcode;
    private String		productname;
    private String		assetcode;
    /**
     * vdate and mdate are stored without time of day.
     */
    @Temporal(value=TemporalType.DATE)
	private Date		vdate;
	@Temporal(value=TemporalType.DATE)
	private Date		mdate;
	private BigDecimal	principalbal;
	private BigDecimal	rate;
	private BigDecimal	unfee;
	/**
	 * Boxed and nullable, so unboxing a null reterm into an int throws NullPointerException.
	 */
	private Integer		reterm;
	private String		paytype;
	private String		fiveclass;	
	private String		accstatus;
	private String		assetrecstatus;
	@Temporal(value=TemporalType.DATE)
	private Date		datadate;
	private String		datasource;
    private String		headorg;
	private String		effectflag;
	private String		creatorid;
	/**
	 * Created and modified times are stored as DATE, so two rows changed on the same day compare
	 * equal.
	 */
	@Temporal(value=TemporalType.DATE)
	private Date		createdtime;
	@Temporal(value=TemporalType.DATE)
	private Date		lastmodifiedtime;
	private String		lastmodifierid;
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
	public String getProductname() {
		return productname;
	}
	public void setProductname(String productname) {
		this.productname = productname;
	}
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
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
	public BigDecimal getRate() {
		return rate;
	}
	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}
	public BigDecimal getUnfee() {
		return unfee;
	}
	public void setUnfee(BigDecimal unfee) {
		this.unfee = unfee;
	}
	/**
	 * May return null when no remaining term was stored.
	 */
	public Integer getReterm() {
		return reterm;
	}
	public void setReterm(Integer reterm) {
		this.reterm = reterm;
	}
	public String getPaytype() {
		return paytype;
	}
	public void setPaytype(String paytype) {
		this.paytype = paytype;
	}
	public String getFiveclass() {
		return fiveclass;
	}
	public void setFiveclass(String fiveclass) {
		this.fiveclass = fiveclass;
	}
	public String getAccstatus() {
		return accstatus;
	}
	public void setAccstatus(String accstatus) {
		this.accstatus = accstatus;
	}
	public String getAssetrecstatus() {
		return assetrecstatus;
	}
	public void setAssetrecstatus(String assetrecstatus) {
		this.assetrecstatus = assetrecstatus;
	}
	public Date getDatadate() {
		return datadate;
	}
	public void setDatadate(Date datadate) {
		this.datadate = datadate;
	}
	public String getDatasource() {
		return datasource;
	}
	public void setDatasource(String datasource) {
		this.datasource = datasource;
	}
	public String getHeadorg() {
		return headorg;
	}
	public void setHeadorg(String headorg) {
		this.headorg = headorg;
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
	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}
	public String getLastmodifierid() {
		return lastmodifierid;
	}
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}
	/**
	 * BigDecimal equals compares scale as well as value, so 1.0 and 1.00 differ under equals but
	 * are equal under compareTo.
	 */
	public BigDecimal getPrincipalbal() {
		return principalbal;
	}
	public void setPrincipalbal(BigDecimal principalbal) {
		this.principalbal = principalbal;
	}
	
	
}
