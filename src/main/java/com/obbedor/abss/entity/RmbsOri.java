/*
 * RmbsOri maps rows of the RMBS_ORI table. Every column except stermCorrect is held as a String,
 * so any numeric or date work on these values needs parsing by the caller. The accessors copy
 * values in and out unchanged.
 */
package com.obbedor.abss.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "RMBS_ORI")
public class RmbsOri implements Serializable {

	private static final long serialVersionUID = 1L;
    /**
     * begindate, sterm and beginmonth are strings, so sorting or comparing them compares
     * characters, not dates or numbers.
     */
    private String begindate;
    private String loanid;
    private String sterm;
    @Column(name = "DATA_YEAR_MONTH")
    private String dataYearMonth;
    private String sumtcapi;
    private String bal;
    @Column(name = "SHOULD_PAY")
    private String shouldPay;
    @Column(name = "REAL_PAY")
    private String realPay;
    
    @Column(name = "LOAN_FLG")
    private String loanFlg;
    private String beginmonth;
    
    /**
     * stermCorrect is the one Integer column. It sits beside the String sterm, and nothing in this
     * class keeps the two in step.
     */
    @Column(name = "STERM_CORRECT")
    private Integer stermCorrect;
    private String parentobjid;
    
    @Column(name = "O_CODE")
    private String OCode;
	public String getBegindate() {
		return begindate;
	}
	public void setBegindate(String begindate) {
		this.begindate = begindate;
	}
	public String getLoanid() {
		return loanid;
	}
	public void setLoanid(String loanid) {
		this.loanid = loanid;
	}
	public String getSterm() {
		return sterm;
	}
	public void setSterm(String sterm) {
		this.sterm = sterm;
	}
	public String getDataYearMonth() {
		return dataYearMonth;
	}
	public void setDataYearMonth(String dataYearMonth) {
		this.dataYearMonth = dataYearMonth;
	}
	public String getSumtcapi() {
		return sumtcapi;
	}
	public void setSumtcapi(String sumtcapi) {
		this.sumtcapi = sumtcapi;
	}
	public String getBal() {
		return bal;
	}
	public void setBal(String bal) {
		this.bal = bal;
	}
	public String getShouldPay() {
		return shouldPay;
	}
	public void setShouldPay(String shouldPay) {
		this.shouldPay = shouldPay;
	}
	public String getRealPay() {
		return realPay;
	}
	public void setRealPay(String realPay) {
		this.realPay = realPay;
	}
	public String getLoanFlg() {
		return loanFlg;
	}
	public void setLoanFlg(String loanFlg) {
		this.loanFlg = loanFlg;
	}
	public String getBeginmonth() {
		return beginmonth;
	}
	public void setBeginmonth(String beginmonth) {
		this.beginmonth = beginmonth;
	}
	public Integer getStermCorrect() {
		return stermCorrect;
	}
	public void setStermCorrect(Integer stermCorrect) {
		this.stermCorrect = stermCorrect;
	}
	public String getParentobjid() {
		return parentobjid;
	}
	public void setParentobjid(String parentobjid) {
		this.parentobjid = parentobjid;
	}
	public String getOCode() {
		return OCode;
	}
	public void setOCode(String oCode) {
		OCode = oCode;
	}
    
	

}
