/*
 * Plain holder pairing an account with the account it is to top up, plus a transfer order number
 * and the two amount differences; every field starts null and nothing is computed or checked, so
 * callers set and read all five values.
 */
package com.obbedor.abss.dto.account;

import com.obbedor.abss.product.analysis.account.base.AccountManager;

import java.math.BigDecimal;

/**
 * 
 * 账户事件序列
 */
public class AccountTransferOrderDto {
	//账户
	private AccountManager account;
	
	//补足的账户
	private AccountManager complementAccount;
	
	//转账顺序
	private Integer paymentOrder;
	
	//账户的结余金额
	private BigDecimal accountDiffer;
	
	//欲补足的账户缺失的金额
	private BigDecimal complementAccountDiffer;

	public AccountManager getAccount() {
		return account;
	}
	public void setAccount(AccountManager account) {
		this.account = account;
	}
	public AccountManager getComplementAccount() {
		return complementAccount;
	}
	public void setComplementAccount(AccountManager complementAccount) {
		this.complementAccount = complementAccount;
	}
	/**
	 * Unboxing this throws NullPointerException if setPaymentOrder was never called.
	 */
	public Integer getPaymentOrder() {
		return paymentOrder;
	}
	public void setPaymentOrder(Integer paymentOrder) {
		this.paymentOrder = paymentOrder;
	}
	public BigDecimal getAccountDiffer() {
		return accountDiffer;
	}
	public void setAccountDiffer(BigDecimal accountDiffer) {
		this.accountDiffer = accountDiffer;
	}
	public BigDecimal getComplementAccountDiffer() {
		return complementAccountDiffer;
	}
	public void setComplementAccountDiffer(BigDecimal complementAccountDiffer) {
		this.complementAccountDiffer = complementAccountDiffer;
	}
}
