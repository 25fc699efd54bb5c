/*
 * JPA entity for table SECURITIESDFINFO, where each row names a bracket and an assetname within a
 * report. It carries the finance amount; start, current-paid and end principal; hkbl and yield;
 * and paid interest, principal and totals with their per-prefixed variants, all as text. Rows tie
 * to a Trustservicereport by reportid, and ids come from the shared ID_GENERATOR table on persist.
 */
package com.obbedor.abss.entity.reportbackups;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * 优先级和次级档的支付情况
 */
@SuppressWarnings("unused")
@Entity
@Table(name="SECURITIESDFINFO")
public class Securitiesdfinfo implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Ids share one counter row with the other entities here. They are therefore unique across
	 * those tables but not consecutive within this one.
	 */
	@Id 
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table="ID_GENERATOR",  
	pkColumnName = "PK", valueColumnName = "VALUE",  
	pkColumnValue = "ID" )  
	private Long id;
	
	/**
	 * Duplicates the join column used by trustservicereport; only this field writes it.
	 */
	private BigDecimal reportid;
	
	private String bracket;
	
	private String assetname;
	
	/**
	 * Every amount and rate is a string. Nothing here checks any relation between them, such as
	 * sums or differences, so callers own those checks.
	 */
	private String financeamount;
	
	private String startprinamt;
	
	private String curpayprinamt;
	
	private String endprinamt;
	
	private String hkbl;
	
	private String yield;
	
	private String payintamt;
	
	private String perpayintamt;
	
	private String payprinamt;
	
	private String perpayprinamt; 
	
	private String paytotamt;
	
	/**
	 * This is loaded eagerly with each row by JPA default. After setReportid, the reference stays
	 * stale until reload.
	 */
	@ManyToOne
	@JoinColumn(name="reportid", insertable=false, updatable=false)
	private Trustservicereport trustservicereport;

	public Trustservicereport getTrustservicereport() {
		return trustservicereport;
	}

	/**
	 * This only changes the in-memory link. To move a row to another report, set reportid.
	 */
	public void setTrustservicereport(Trustservicereport trustservicereport) {
		this.trustservicereport = trustservicereport;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public BigDecimal getReportid() {
		return reportid;
	}

	/**
	 * A null reportid stores a row with no report, and the join then reads null.
	 */
	public void setReportid(BigDecimal reportid) {
		this.reportid = reportid;
	}

	public String getBracket() {
		return bracket;
	}

	public void setBracket(String bracket) {
		this.bracket = bracket;
	}

	public String getAssetname() {
		return assetname;
	}

	public void setAssetname(String assetname) {
		this.assetname = assetname;
	}

	public String getFinanceamount() {
		return financeamount;
	}

	public void setFinanceamount(String financeamount) {
		this.financeamount = financeamount;
	}

	public String getStartprinamt() {
		return startprinamt;
	}

	public void setStartprinamt(String startprinamt) {
		this.startprinamt = startprinamt;
	}

	public String getPayprinamt() {
		return payprinamt;
	}

	public void setPayprinamt(String payprinamt) {
		this.payprinamt = payprinamt;
	}

	public String getEndprinamt() {
		return endprinamt;
	}

	public void setEndprinamt(String endprinamt) {
		this.endprinamt = endprinamt;
	}

	public String getHkbl() {
		return hkbl;
	}

	public void setHkbl(String hkbl) {
		this.hkbl = hkbl;
	}

	public String getYield() {
		return yield;
	}

	public void setYield(String yield) {
		this.yield = yield;
	}

	public String getPayintamt() {
		return payintamt;
	}

	public void setPayintamt(String payintamt) {
		this.payintamt = payintamt;
	}

	public String getCurpayprinamt() {
		return curpayprinamt;
	}

	public void setCurpayprinamt(String curpayprinamt) {
		this.curpayprinamt = curpayprinamt;
	}

	public String getPerpayintamt() {
		return perpayintamt;
	}

	public void setPerpayintamt(String perpayintamt) {
		this.perpayintamt = perpayintamt;
	}

	public String getPerpayprinamt() {
		return perpayprinamt;
	}

	public void setPerpayprinamt(String perpayprinamt) {
		this.perpayprinamt = perpayprinamt;
	}

	public String getPaytotamt() {
		return paytotamt;
	}

	/**
	 * Stored as given; it is never derived from payintamt or payprinamt here.
	 */
	public void setPaytotamt(String paytotamt) {
		this.paytotamt = paytotamt;
	}

	
	
}
