/*
 * Holds four balances that are each created at zero (profit, principal, reserve and additional),
 * together with the management mode it was built for. putAccountBalance adds an amount to the
 * balance of the matching type. clearBalance zeroes all four. getTotalbalance sums them.
 * AccountTopManagerBase uses a group like this as its saved copy: it clears the group and then
 * adds its current amounts.
 */
package com.obbedor.abss.product.analysis.account.base;

import com.obbedor.abss.dto.analysis.AccountManageType;
import com.obbedor.abss.dto.analysis.base.AccountType;
import com.obbedor.abss.product.analysis.account.AccountBalance;

import java.math.BigDecimal;

public class AccountTopBalanceGroupBase {
	private AccountManageType accountManageType;	
	private AccountBalance profitAccountBalance;
	private AccountBalance principalAccountBalance;
	private AccountBalance reserveAccountBalance;
	private AccountBalance additionalAccountBalance;
	
	protected AccountTopBalanceGroupBase(AccountManageType accountManageType)
	{
		this.accountManageType = accountManageType;
		profitAccountBalance = new AccountBalance(AccountType.收益账户, BigDecimal.ZERO);
		principalAccountBalance = new AccountBalance(AccountType.本金账户, BigDecimal.ZERO);
		reserveAccountBalance = new AccountBalance(AccountType.储备账户, BigDecimal.ZERO);
		additionalAccountBalance = new AccountBalance(AccountType.增信账户, BigDecimal.ZERO);
	}
	
	/**
	 * Adds to the existing balance instead of replacing it, so a caller wanting an exact copy must
	 * clear first. A type outside the four is silently ignored.
	 */
	protected void putAccountBalance(AccountType accountType,BigDecimal amount)
	{
		if(accountType==AccountType.收益账户){
			profitAccountBalance.addBalance(amount);
		}else if(accountType==AccountType.本金账户){
			principalAccountBalance.addBalance(amount);
		}else if(accountType==AccountType.储备账户){
			reserveAccountBalance.addBalance(amount);
		}else if(accountType==AccountType.增信账户){
			additionalAccountBalance.addBalance(amount);
		}
	}

	public AccountBalance getProfitAccountBalance() {
		return profitAccountBalance;
	}

	public AccountBalance getPrincipalAccountBalance() {
		return principalAccountBalance;
	}

	public AccountBalance getReserveAccountBalance() {
		return reserveAccountBalance;
	}
	
	public AccountBalance getAdditionalAccountBalance() {
		return additionalAccountBalance;
	}
	
	public AccountManageType getAccountManageType(){
		return accountManageType;
	}
	
	/**
	 * @Menthod: getTotalbalance 
	 * @Descripton 获取收益账户，本金账户，储备账户，增信账户总金额
	 */
	public BigDecimal getTotalbalance(){
			// Each getBalance turns a null balance into zero before adding. Profit 5, principal
			// 100, reserve 0 and additional 2 give 107.
			return profitAccountBalance.getBalance().add(
					principalAccountBalance.getBalance()).add(
							reserveAccountBalance.getBalance()).add(
									additionalAccountBalance.getBalance());
	}
	
	/**
	 * Sets each balance to zero rather than null, so later adds start from zero.
	 */
	public void clearBalance(){
		profitAccountBalance.clearBalance();
		principalAccountBalance.clearBalance();
		reserveAccountBalance.clearBalance();
		additionalAccountBalance.clearBalance();
	}
}
