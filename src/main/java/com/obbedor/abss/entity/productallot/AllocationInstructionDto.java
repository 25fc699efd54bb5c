/*
 * Carries the criteria of an allocation instruction as plain strings: the paying and receiving
 * account names, an amount range, an accounting date and an accounting subject.
 */
package com.obbedor.abss.entity.productallot;

public class AllocationInstructionDto {
	private String payacctname;//付款账户名称（即资金账户中的账户名称）
	private String recvacctname;//收款账户名称（即资金账户中账户名称）
	/**
	 * Both amount bounds are held as text, so comparing or summing them needs parsing by the
	 * caller, and an empty or null bound is passed through unchanged.
	 */
	private String amountl;//金额下限
	private String amountu;//金额最大值
	private String accountingdate;//入账日期
	private String accountingsubject;//入账科目（收款账户会计科目）
	public String getPayacctname() {
		return payacctname;
	}
	public void setPayacctname(String payacctname) {
		this.payacctname = payacctname;
	}
	public String getRecvacctname() {
		return recvacctname;
	}
	public void setRecvacctname(String recvacctname) {
		this.recvacctname = recvacctname;
	}
	public String getAmountl() {
		return amountl;
	}
	public void setAmountl(String amountl) {
		this.amountl = amountl;
	}
	public String getAmountu() {
		return amountu;
	}
	public void setAmountu(String amountu) {
		this.amountu = amountu;
	}
	public String getAccountingdate() {
		return accountingdate;
	}
	public void setAccountingdate(String accountingdate) {
		this.accountingdate = accountingdate;
	}
	public String getAccountingsubject() {
		return accountingsubject;
	}
	public void setAccountingsubject(String accountingsubject) {
		this.accountingsubject = accountingsubject;
	}
	

}
