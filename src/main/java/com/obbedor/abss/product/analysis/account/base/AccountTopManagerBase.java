/*
 * Tracks a product's inflow in three running BigDecimal totals held in fields: profit, principal
 * and additional. A balance group serves as the saved copy. putIncome and addAccountAmount raise
 * the totals. snapshot copies them into the group and revert reads them back, so a caller can try
 * a step and then undo it. doSettled zeroes the totals but leaves the group untouched. The
 * constructor records whether the product uses anything other than the single-account mode.
 */
package com.obbedor.abss.product.analysis.account.base;

import com.obbedor.abss.dto.analysis.AccountManageType;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.base.AccountType;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.product.analysis.account.AccountTopBalanceGroup;

import java.math.BigDecimal;

public class AccountTopManagerBase implements AccountTopManager{
	private String accountName="流入";
	private BigDecimal profitBalance=BigDecimal.ZERO;
	private BigDecimal principalBalance=BigDecimal.ZERO;
	private BigDecimal additionalBalance=BigDecimal.ZERO;
	/**
	 * True for every management type other than single account.
	 */
	private boolean isFZH;
	
	private AccountTopBalanceGroup abg;
	
	public AccountTopManagerBase(Assetsecuritizationproduct product) {
		// The group is built with a null management type.
		abg = new AccountTopBalanceGroup(null);
		AccountManageType type = AccountManageType.parse(product.getAccmanagetype());
		if(type == AccountManageType.单账户){
			isFZH = false;
		}else{
			isFZH = true;
		}
	}
	
	@Override
	public void addAccountAmount(AccountType accountType, BigDecimal amount){
		// Every type other than profit or principal, including reserve, is added to the additional
		// total. A null amount makes add throw.
		if(accountType == AccountType.收益账户){
			profitBalance = profitBalance.add(amount);
		}else if(accountType == AccountType.本金账户){
			principalBalance = principalBalance.add(amount);
		}else{
			additionalBalance = additionalBalance.add(amount);
		}
	}
	
	@Override
	public void doSettled(){
		profitBalance = BigDecimal.ZERO;
		principalBalance = BigDecimal.ZERO;
		additionalBalance = BigDecimal.ZERO;
	}

	@Override
	public void putIncome(ProductCashflowDto cashflowDto) {
		this.profitBalance = this.profitBalance.add(cashflowDto.getProfitamount());
		this.principalBalance = this.principalBalance.add(cashflowDto.getPrincipalamount());
		// Each cash event has its full pay amount added as payable. Profit and principal are
		// raised before this loop.
		for(CashEventWapper cashevent : cashflowDto.casheventList){
			cashevent.addPayable(cashevent.getPayamounttotal());
		}
	}
	
	@Override
	public void revert() {
		// Restores only what the last snapshot saved. Before any snapshot the group holds zeros,
		// so revert then zeroes all three totals.
		this.profitBalance = abg.getProfitAccountBalance().getBalance();
		this.principalBalance = abg.getPrincipalAccountBalance().getBalance();
		this.additionalBalance = abg.getAdditionalAccountBalance().getBalance();
	}

	@Override
	public void snapshot() {
		// Clearing is needed because putAccountBalance adds. Without it, snapshotting a profit of
		// 30 twice would store 60. The group's reserve balance is never written here and stays
		// zero.
		abg.clearBalance();
		abg.putAccountBalance(AccountType.收益账户, this.profitBalance);
		abg.putAccountBalance(AccountType.本金账户, this.principalBalance);
		abg.putAccountBalance(AccountType.增信账户, this.additionalBalance);
	}
	
	public AccountTopBalanceGroup getAccountBalanceGroup(){
		return abg;
	}

	public boolean isFZH() {
		return isFZH;
	}

	public void setFZH(boolean isFZH) {
		this.isFZH = isFZH;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public BigDecimal getProfitBalance() {
		return profitBalance;
	}

	public void setProfitBalance(BigDecimal profitBalance) {
		this.profitBalance = profitBalance;
	}

	public BigDecimal getPrincipalBalance() {
		return principalBalance;
	}

	public void setPrincipalBalance(BigDecimal principalBalance) {
		this.principalBalance = principalBalance;
	}

	public BigDecimal getAdditionalBalance() {
		return additionalBalance;
	}

	public void setAdditionalBalance(BigDecimal additionalBalance) {
		this.additionalBalance = additionalBalance;
	}

	public BigDecimal getTotalBalance() {
		// Excludes the additional total. Profit 30, principal 70 and additional 5 give 100.
		return principalBalance.add(profitBalance);
	}
}
