/*
 * Keeps running profit, principal and additional sums for cash flowing into a product and lets
 * them be rolled back. putIncome adds a cash-flow DTO's profit and principal to the sums and
 * raises each of its cash events' payable by that event's total. snapshot writes the three sums
 * into an AccountTopBalanceGroup and revert reads them back, restoring the state at the last
 * snapshot. doSettled zeroes the sums without touching the saved group.
 */
package com.obbedor.abss.product.analysis.account.base;

import com.obbedor.abss.dto.analysis.AccountManageType;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.base.AccountType;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.product.analysis.account.AccountTopBalanceGroup;

import java.math.BigDecimal;
import java.util.Iterator;

/**
 * 账户当前余额
 */
public class AccountBalanceSnapshot {
	String accountName = "流入";
	BigDecimal profitBalance = BigDecimal.ZERO;
	BigDecimal principalBalance = BigDecimal.ZERO;
	BigDecimal additionalBalance = BigDecimal.ZERO;
	boolean multiAccount = false;
	/**
	 * Holds the values written by snapshot; revert reads from it.
	 */
	AccountTopBalanceGroup topBalanceGroup = new AccountTopBalanceGroup(null);

	public void snapshot(){
		// Clears the saved group before writing, so it holds only the current three sums and
		// nothing from an earlier snapshot.
		this.topBalanceGroup.clearBalance();
		this.topBalanceGroup.addAmountByType(AccountType.收益账户,profitBalance);
		this.topBalanceGroup.addAmountByType(AccountType.本金账户,principalBalance);
		this.topBalanceGroup.addAmountByType(AccountType.增信账户,additionalBalance);
	}
	public void revert(){
		this.profitBalance = this.topBalanceGroup.getProfitAccountBalance().getBalance();
		this.principalBalance = this.topBalanceGroup.getPrincipalAccountBalance().getBalance();
		this.additionalBalance = this.topBalanceGroup.getAdditionalAccountBalance().getBalance();

	}
	public void putIncome(ProductCashflowDto cashflowDto){
		this.profitBalance = profitBalance.add(cashflowDto.getProfitamount());
		this.principalBalance = principalBalance.add(cashflowDto.getPrincipalamount());
		for (Iterator<CashEventWapper> iterator = cashflowDto.casheventList.iterator(); iterator.hasNext();) {
			CashEventWapper cashevent = iterator.next();
			// Besides the balance sums, every cash event in the DTO has its own total added to its
			// payable amount.
			cashevent.addPayable(cashevent.getPayamounttotal());
		}
	}
	public void addAccountAmount(AccountType accountType,BigDecimal amount){
		// Any type other than 收益账户 or 本金账户, including 储备账户, goes to additionalBalance.
		if(accountType == AccountType.收益账户){
			this.profitBalance = profitBalance.add(amount);
		}else if(accountType == AccountType.本金账户){
			this.principalBalance = principalBalance.add(amount);
		}else{
			this.additionalBalance = additionalBalance.add(amount);
		}
	}
	public void doSettled(){
		// The saved group is left as it is, so a revert after doSettled restores the sums from the
		// last snapshot.
		this.profitBalance = BigDecimal.ZERO;
		this.principalBalance = BigDecimal.ZERO;
		this.additionalBalance = BigDecimal.ZERO;
	}
	public AccountBalanceSnapshot(Assetsecuritizationproduct product) {
		// Every manage type other than 单账户 sets multiAccount to true.
		AccountManageType manageType = AccountManageType.parse(product.getAccmanagetype());
		if(manageType==AccountManageType.单账户){
			this.multiAccount = false;
		}else{
			this.multiAccount = true;
		}
	}


	/**
	 * @return the topBalanceGroup
	 */
	public AccountTopBalanceGroup getTopBalanceGroup() {
		return topBalanceGroup;
	}
	public boolean isMultiAccount() {
		return multiAccount;
	}
	/**
	 * Always resets to single-account mode; the argument is ignored.
	 */
	public void setMultiAccount(boolean isFZH) {
		this.multiAccount = false;
	}
	/**
	 * @return the accountName
	 */
	public String getAccountName() {
		return accountName;
	}
	/**
	 * @param roleName the accountName to set
	 */
	public void setAccountName(String roleName) {
		this.accountName = roleName;
	}
	/**
	 * @return the profitBalance
	 */
	public BigDecimal getProfitBalance() {
		return profitBalance;
	}
	/**
	 * @param profitBalance the profitBalance to set
	 */
	public void setProfitBalance(BigDecimal profitBalance) {
		this.profitBalance = profitBalance;
	}
	/**
	 * @return the principalBalance
	 */
	public BigDecimal getPrincipalBalance() {
		return principalBalance;
	}
	/**
	 * @param principalBalance the principalBalance to set
	 */
	public void setPrincipalBalance(BigDecimal principalBalance) {
		this.principalBalance = principalBalance;
	}
	/**
	 * @return the additionalBalance
	 */
	public BigDecimal getAdditionalBalance() {
		return additionalBalance;
	}
	/**
	 * @param additionalBalance the additionalBalance to set
	 */
	public void setAdditionalBalance(BigDecimal additionalBalance) {
		this.additionalBalance = additionalBalance;
	}
	
	public BigDecimal getProfitAndPrincipal() {
		// The additional balance is not included.
		return this.principalBalance.add(this.profitBalance);
	}
	
}
