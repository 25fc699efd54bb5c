/*
 * Declares the inflow manager's operations: snapshot and revert, taking income from a cashflow
 * record, adding by account type, and settling.
 */
package com.obbedor.abss.product.analysis.account.base;

import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.base.AccountType;

import java.math.BigDecimal;

public interface AccountTopManager {	
	public void snapshot();
	public void revert();
	public void putIncome(ProductCashflowDto cashflowDto);
	public void addAccountAmount(AccountType accountType, BigDecimal amount);
	public void doSettled();
}
