/*
 * Plain holder pairing an account with a complement account in a top-up step, with the step's
 * place in the transfer order and the amount each side must move. No method validates or computes
 * anything. Every field stays null until its setter is called, and paymentOrder is an Integer, so
 * callers that sort on it must handle null.
 */
package com.obbedor.abss.dto.account;

import com.obbedor.abss.product.analysis.account.base.AccountsInterfaceManager;

import java.math.BigDecimal;

/**
 * 补足产品账户转账顺序实体类
 */
public class AccountTransferOrderDto {

	/**
	 * 从账户
	 */
	private AccountsInterfaceManager account;
	/**
	 * 转入账户
	 */
	private AccountsInterfaceManager complementAccount;
	/**
	 * 参与本账户排序
	 */
	private Integer paymentOrder;
	/**
	 * 本账户应该返回的金额
	 */
	private BigDecimal accountDiffer;
	/**
	 * 转入到的账户参与本账户转账需要转入转出金额
	 */
	private BigDecimal complementAccountDiffer;

	public AccountsInterfaceManager getAccount() {
		return account;
	}

	public void setAccount(AccountsInterfaceManager account) {
		this.account = account;
	}

	public AccountsInterfaceManager getComplementAccount() {
		return complementAccount;
	}

	public void setComplementAccount(AccountsInterfaceManager complementAccount) {
		this.complementAccount = complementAccount;
	}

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
