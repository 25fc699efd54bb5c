/*
 * Serializable holder for one result row of an account balance query: the account, product code
 * and name, the adjustment date and five balances split by kind. It carries no @Entity mark, so
 * JPA does not map it as a table, and every field starts null until its setter is called.
 */
package com.obbedor.abss.entity.accountbalancequery;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Temporal;
import javax.persistence.TemporalType;

public class Accountbalancequery implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String adjustaccount;
	private String productcode;
	private String productname;
	@Temporal(TemporalType.DATE)
    private Date adjustdate;//调整日期
	/**
	 * The five BigDecimal balances default to null rather than zero, so code that adds or compares
	 * them has to handle null first.
	 */
	private BigDecimal prinaccountbalance;//本金
	private BigDecimal profitaccountbalance;//利息
	private BigDecimal taxaccountbalance;//税金
	private BigDecimal feeaccountbalance;//服务费
	private BigDecimal secaccountbalance;//证券本息
	public String getAdjustaccount() {
		return adjustaccount;
	}
	public void setAdjustaccount(String adjustaccount) {
		this.adjustaccount = adjustaccount;
	}
	public String getProductcode() {
		return productcode;
	}
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}
	public Date getAdjustdate() {
		return adjustdate;
	}
	public void setAdjustdate(Date adjustdate) {
		this.adjustdate = adjustdate;
	}
	public BigDecimal getPrinaccountbalance() {
		return prinaccountbalance;
	}
	public void setPrinaccountbalance(BigDecimal prinaccountbalance) {
		this.prinaccountbalance = prinaccountbalance;
	}
	public BigDecimal getProfitaccountbalance() {
		return profitaccountbalance;
	}
	public void setProfitaccountbalance(BigDecimal profitaccountbalance) {
		this.profitaccountbalance = profitaccountbalance;
	}
	public BigDecimal getTaxaccountbalance() {
		return taxaccountbalance;
	}
	public void setTaxaccountbalance(BigDecimal taxaccountbalance) {
		this.taxaccountbalance = taxaccountbalance;
	}
	public BigDecimal getFeeaccountbalance() {
		return feeaccountbalance;
	}
	public void setFeeaccountbalance(BigDecimal feeaccountbalance) {
		this.feeaccountbalance = feeaccountbalance;
	}
	public BigDecimal getSecaccountbalance() {
		return secaccountbalance;
	}
	public void setSecaccountbalance(BigDecimal secaccountbalance) {
		this.secaccountbalance = secaccountbalance;
	}
	/**
	 * productname is a plain field and nothing here derives it from productcode, so whoever builds
	 * the row must set both.
	 */
	public void setProductname(String productname) {
		this.productname = productname;
	}
	public String getProductname() {
		return productname;
	}
	
	
}
