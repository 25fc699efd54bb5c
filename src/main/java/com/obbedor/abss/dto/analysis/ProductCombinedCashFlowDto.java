/*
 * One period of a monthly cash flow: period number, two dates, opening and closing principal,
 * prepayments, defaults, recoveries and amounts paid in the period. Nothing is computed here, and
 * every field is a nullable wrapper that stays null until set. The public preObject and nextObject
 * fields link periods into a doubly linked chain that callers must wire in both directions
 * themselves. Because these fields are not transient, default Java serialization of one period
 * also writes every period reachable through them.
 */
package com.obbedor.abss.dto.analysis;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/***
 * ClassName: ProductCombinedCashFlowDto <br/>
 * Function: 月度现金流传参. <br/>
 */
public class ProductCombinedCashFlowDto implements Serializable{

    private static final long serialVersionUID = 1L;

	//DUE 1.期次
	private BigDecimal monthNum;
    
	//DUE 2.归集日（实际还本付息期）(与下面的利息自动归集日两个都存)
	private Date happenDate;
	
	//DUE 3.利息自动归集日（用与排序用）
	private Date intpacketdate;
    
	//DUE 4.期初余额
	private BigDecimal initialPrincipalTotalBalance;

    //DUE 5.期间提前还款
    private BigDecimal advanceReturnPrinAmt;
    
    //DUE 6.期间回收违约
    private BigDecimal breachAmt;

    //DUE 7.违约本息和
    private BigDecimal breachInterest;

    //DUE 8.违约回款
    private BigDecimal recoverAmt;

    //DUE 9.本期已还利息
	private BigDecimal currentPaidInterest;

    //DUE 10.本期已还本金
    private BigDecimal currentPaidPrincipal ;

    //DUE 11.期末余额
    private BigDecimal finalPrincipalTotalBalance;
    
    //DUE 12.本金余额 (预测使用)
    private BigDecimal principalTotalBalance;
    
    //DUE 13.前一期
    public ProductCombinedCashFlowDto preObject;
    
    //DUE 14.下一期
    public ProductCombinedCashFlowDto nextObject;
    

	/**
	 * The period number is a BigDecimal, not an int, so compare values with compareTo; equals also
	 * compares scale, so 1 and 1.0 are not equal.
	 */
	public BigDecimal getMonthNum() {
		return monthNum;
	}

	public void setMonthNum(BigDecimal monthNum) {
		this.monthNum = monthNum;
	}

	public Date getHappenDate() {
		return happenDate;
	}

	public void setHappenDate(Date happenDate) {
		this.happenDate = happenDate;
	}
	

	/**
	 * Nothing links this to happenDate; callers must fill both dates separately.
	 */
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

	/**
	 * No check ties the closing balance to the opening balance and the period's payments; whatever
	 * was set is returned.
	 */
	public BigDecimal getFinalPrincipalTotalBalance() {
		return finalPrincipalTotalBalance;
	}

	public void setFinalPrincipalTotalBalance(BigDecimal finalPrincipalTotalBalance) {
		this.finalPrincipalTotalBalance = finalPrincipalTotalBalance;
	}

	/**
	 * Kept separate from finalPrincipalTotalBalance; setting one never updates the other.
	 */
	public BigDecimal getPrincipalTotalBalance() {
		return principalTotalBalance;
	}

	public void setPrincipalTotalBalance(BigDecimal principalTotalBalance) {
		this.principalTotalBalance = principalTotalBalance;
	}

	
}
