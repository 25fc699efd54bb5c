/*
 * Serializable per-period row of a combined cash flow: a period number, event and interest dates,
 * eight balance and flow amounts for the period, and one principal balance. Rows are chained into
 * a sequence through the public preObject and nextObject fields. Every value starts null and each
 * accessor only stores or returns its field, with no derivation between amounts.
 */
package com.obbedor.abss.dto.analysis;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ProductCombinedCashFlowDto implements Serializable{
	
	
	private static final long serialVersionUID = 1L;
	
	private BigDecimal monthNum; //期数
	private Date happenDate; //事件日
	private Date intpacketdate; //计息包日

	/**
	 * The class does not derive finalPrincipalTotalBalance from the opening balance and period
	 * flows; whoever fills a row must keep those values consistent.
	 */
	private BigDecimal initialPrincipalTotalBalance;//孳息-本金期初余额
	private BigDecimal advanceReturnPrinAmt;//孳息-当期提前回款金额
	private BigDecimal breachAmt;//孳息-当期违约金额
	private BigDecimal breachInterest;//孳息-当期违约孳息
	private BigDecimal recoverAmt;//孳息-回收本金
	private BigDecimal currentPaidInterest;//孳息-当期支付利息
	private BigDecimal currentPaidPrincipal;//孳息-当期支付本金
	private BigDecimal finalPrincipalTotalBalance;//孳息-本期期末余额

	private BigDecimal principalTotalBalance;//清算-应付账户本金
	

	/**
	 * These links are public fields with no accessors and are never set here; null means no
	 * previous or next row. Because they are ordinary serializable fields, serializing one row
	 * also writes every row reachable through the links.
	 */
	public ProductCombinedCashFlowDto preObject;//上期该对象
	public ProductCombinedCashFlowDto nextObject;//下期该对象
	public BigDecimal getMonthNum() {
		return monthNum;
	}
	public void setMonthNum(BigDecimal monthNum) {
		this.monthNum = monthNum;
	}
	/**
	 * Returns the stored Date itself, so changing the returned object changes this row; the
	 * setters likewise keep the caller's Date.
	 */
	public Date getHappenDate() {
		return happenDate;
	}
	public void setHappenDate(Date happenDate) {
		this.happenDate = happenDate;
	}
	public Date getIntpacketdate() {
		return intpacketdate;
	}
	public void setIntpacketdate(Date intpacketdate) {
		this.intpacketdate = intpacketdate;
	}
	public BigDecimal getInitialPrincipalTotalBalance() {
		return initialPrincipalTotalBalance;
	}
	public void setInitialPrincipalTotalBalance(BigDecimal initialPrincipalTotalBalance) {
		this.initialPrincipalTotalBalance = initialPrincipalTotalBalance;
	}
	public BigDecimal getAdvanceReturnPrinAmt() {
		return advanceReturnPrinAmt;
	}
	public void setAdvanceReturnPrinAmt(BigDecimal advanceReturnPrinAmt) {
		this.advanceReturnPrinAmt = advanceReturnPrinAmt;
	}
	public BigDecimal getBreachAmt() {
		return breachAmt;
	}
	public void setBreachAmt(BigDecimal breachAmt) {
		this.breachAmt = breachAmt;
	}
	public BigDecimal getBreachInterest() {
		return breachInterest;
	}
	public void setBreachInterest(BigDecimal breachInterest) {
		this.breachInterest = breachInterest;
	}
	public BigDecimal getRecoverAmt() {
		return recoverAmt;
	}
	public void setRecoverAmt(BigDecimal recoverAmt) {
		this.recoverAmt = recoverAmt;
	}
	public BigDecimal getCurrentPaidInterest() {
		return currentPaidInterest;
	}
	public void setCurrentPaidInterest(BigDecimal currentPaidInterest) {
		this.currentPaidInterest = currentPaidInterest;
	}
	public BigDecimal getCurrentPaidPrincipal() {
		return currentPaidPrincipal;
	}
	public void setCurrentPaidPrincipal(BigDecimal currentPaidPrincipal) {
		this.currentPaidPrincipal = currentPaidPrincipal;
	}
	public BigDecimal getFinalPrincipalTotalBalance() {
		return finalPrincipalTotalBalance;
	}
	public void setFinalPrincipalTotalBalance(BigDecimal finalPrincipalTotalBalance) {
		this.finalPrincipalTotalBalance = finalPrincipalTotalBalance;
	}
	public BigDecimal getPrincipalTotalBalance() {
		return principalTotalBalance;
	}
	public void setPrincipalTotalBalance(BigDecimal principalTotalBalance) {
		this.principalTotalBalance = principalTotalBalance;
	}
}
