/*
 * Holds profit, principal, reserve and additional AccountBalance objects for one manage type, each
 * created at zero so none is null. Amounts are routed to one of them by account type through its
 * addBalance. getTotalbalance sums the four getBalance values. clearBalance calls clearBalance on
 * each object rather than replacing it, so references returned by the getters stay the ones in
 * use.
 */
package com.obbedor.abss.product.analysis.account.base;

import com.obbedor.abss.dto.analysis.AccountManageType;
import com.obbedor.abss.dto.analysis.base.AccountType;
import com.obbedor.abss.product.analysis.account.AccountBalance;

import java.math.BigDecimal;

public class MultiAccountBalances{
	
	private AccountManageType manageType ;
	private AccountBalance profitBalance ;
	private AccountBalance principalBalance ;
	private AccountBalance reserveBalance ;
	private AccountBalance additionalBalance ;
	
	protected MultiAccountBalances(AccountManageType accountManageType){
		this.manageType = accountManageType;
		this.profitBalance =  new AccountBalance(AccountType.收益账户,BigDecimal.ZERO);
		this.principalBalance =  new AccountBalance(AccountType.本金账户,BigDecimal.ZERO);
		this.reserveBalance = new AccountBalance(AccountType.储备账户,BigDecimal.ZERO);
		this.additionalBalance = new AccountBalance(AccountType.增信账户,BigDecimal.ZERO);
	}

	/**
	 * A type matching none of the four, or null, is dropped without error.
	 */
	protected final void addAmountByType(AccountType accountType,BigDecimal amount) {
		if(accountType==AccountType.收益账户){
			this.profitBalance.addBalance(amount);
		}else if(accountType==AccountType.本金账户){
			this.principalBalance.addBalance(amount);
		}else if (accountType==AccountType.储备账户){
			this.reserveBalance.addBalance(amount);
		}else if(accountType == AccountType.增信账户){
			this.additionalBalance.addBalance(amount);
		}
	}
	
	/**
	 * @return the profitAccountBalance
	 */
	public AccountBalance getProfitAccountBalance() {
		return profitBalance;
	}
	/**
	 * @return the principalAccountBalance
	 */
	public AccountBalance getPrincipalAccountBalance() {
		return principalBalance;
	}
	/**
	 * @return the reserveAccountBalance
	 */
	public AccountBalance getReserveAccountBalance() {
		return reserveBalance;
	}
	public AccountBalance getAdditionalAccountBalance() {
		return additionalBalance;
	}
	public AccountManageType getAccountManageType() {
		return manageType;
	}
	public BigDecimal getTotalbalance() {
		// Example: profit 10, principal 100, reserve 5 and additional 0 give 115.
		return profitBalance.getBalance().add(principalBalance.getBalance()).add(reserveBalance.getBalance()).add(additionalBalance.getBalance());
	}
	public void clearBalance(){
		this.profitBalance.clearBalance();
		this.principalBalance.clearBalance();
		this.reserveBalance.clearBalance();
		this.additionalBalance.clearBalance();
	}
}
