/*
 * Declares the product-level account operations for the analysis: recording income from a
 * cashflow, crediting and deducting by AccountType, paying priority actions through transfer,
 * reimbursePrin, pullOutflow and pullReserve, and snapshot, revert and settlement.
 */
package com.obbedor.abss.product.analysis.account.base;

import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.base.AccountType;
import com.obbedor.abss.product.analysis.account.AccountBalanceGroup;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;

import java.math.BigDecimal;

public interface ProductAccountManager {
    void snapshot();

    void revert();

    /**
     * Each payout method takes the priority action being served and returns a BigDecimal to the
     * caller.
     */
    BigDecimal transfer(ProductPriorityAction fromAction);
    BigDecimal reimbursePrin(ProductPriorityAction action);

    AccountBalanceGroup getAccountBalanceGroup();

    BigDecimal getPayableAmount(ProductPriorityAction action);

    void putIncome(ProductCashflowDto cashflowDto);

    void addAccountAmount(AccountType accountType , BigDecimal amount);

    BigDecimal pullOutflow(ProductPriorityAction fromAction, BigDecimal amount);

    BigDecimal pullReserve(ProductPriorityAction fromAction, BigDecimal amount);

    void doSettled();

    BigDecimal deductAccount(AccountType accountType , BigDecimal amount);

    void addAccountAmountForFloor(AccountType accountType, BigDecimal amount);

    BigDecimal getProfit();
}
