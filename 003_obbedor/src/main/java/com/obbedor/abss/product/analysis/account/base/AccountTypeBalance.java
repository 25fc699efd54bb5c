/*
 * Pairs an account type with a mutable balance that treats null as zero. Reading a null balance
 * stores and returns zero, and the first addition onto a null balance replaces it.
 */
package com.obbedor.abss.product.analysis.account.base;

import com.obbedor.abss.dto.analysis.base.AccountType;

import java.math.BigDecimal;

public class AccountTypeBalance {
	private AccountType accountType;
	private BigDecimal balance;
	/**
	 * @param accountType
	 * @param balance
	 */
	public AccountTypeBalance(AccountType accountType,BigDecimal balance) {
		this.accountType = accountType;
		this.balance = balance;
	}
	/**
	 * @return the accountType
	 */
	public AccountType getAccountType() {
		return accountType;
	}
	/**
	 * @return the balance
	 */
	public BigDecimal getBalance() {
		if(balance==null)
			balance = BigDecimal.ZERO;
		return balance;
	}
	public void addBalance(BigDecimal balance) {
		// Adding null to a null balance leaves it null, which getBalance then turns into zero.
		if(this.balance==null){
			this.balance = balance;
			return ;
		}
		this.balance = this.balance.add(balance);
	}
	public void clearBalance(){
		this.balance = BigDecimal.ZERO;
	}
}
