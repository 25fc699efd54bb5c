/*
 * Holds one account's type and a BigDecimal balance that may start null; getBalance turns a null
 * balance into zero, and addBalance treats a null balance as empty.
 */
package com.obbedor.abss.product.analysis.account.base;

import com.obbedor.abss.dto.analysis.base.AccountType;

import java.math.BigDecimal;

public class AccountBalanceBase {
	private AccountType accountType;
	private BigDecimal balance;
	public AccountBalanceBase(AccountType accountType,BigDecimal balance) 
	{
		this.accountType = accountType;
		this.balance = balance;
	}

	public AccountType getAccountType() {
		return accountType;
	}
	
	public BigDecimal getBalance() {
		if(balance==null){
			balance = BigDecimal.ZERO;
		}
		return balance;
	}
	
	/**
	 * The first add into a null balance stores the amount itself, so adding a null amount then
	 * leaves the balance null.
	 */
	public void addBalance(BigDecimal amount){
		if(balance==null){
			balance = amount;
		}else{
			balance = balance.add(amount);
		}
	}
	
	public void clearBalance(){
		balance = BigDecimal.ZERO;
	}
}
