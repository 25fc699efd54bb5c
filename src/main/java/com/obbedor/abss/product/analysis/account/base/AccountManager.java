/*
 * Declares what an account manager offers to the priority analysis: saving and restoring state
 * with snapshot and revert, taking income from a cashflow record, adding or deducting amounts by
 * account type, and computing payable amounts, outflows and reserve draws for a priority action.
 * It also settles balances. The factory in this package returns either the single-account or the
 * dual-account implementation.
 */
package com.obbedor.abss.product.analysis.account.base;

import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.base.AccountType;
import com.obbedor.abss.product.analysis.account.AccountBalanceGroup;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;

import java.math.BigDecimal;

public interface AccountManager {	
	
	public void snapshot();
	
	public void revert();

	public BigDecimal transfer(ProductPriorityAction action);
	
	public BigDecimal reimbursePrin(ProductPriorityAction action);
	
	public AccountBalanceGroup getAccountBalanceGroup();
	
	public BigDecimal getPayableAmount(ProductPriorityAction action);

	public void putIncome(ProductCashflowDto cashflowDto);
	
	public void addAccountAmount(AccountType accountType, BigDecimal amount);

	public BigDecimal pullOutflow(ProductPriorityAction action,BigDecimal preMaxFundNeed);

	public BigDecimal pullReserve(ProductPriorityAction action,BigDecimal preMaxFundNeed);

	public void doSettled();

    public BigDecimal deductAccount(AccountType accountType, BigDecimal deductAmount);
	
	public void addAccountAmountForFloor(AccountType accountType,BigDecimal amount);
	
	public BigDecimal getProfit(); //收益
}
