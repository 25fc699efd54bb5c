/*
 * Serializable value that holds one movement between two account types: source, target, amount
 * moved and the balance before the move. All four are set once in the constructor and only read
 * back through getters, so an instance does not change after it is built.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.dto.analysis.base.AccountType;

import java.io.Serializable;
import java.math.BigDecimal;

public class AccountsTransferActionBase implements Serializable{
    private static final long serialVersionUID = 1L;

    private AccountType sourceAccoutType;
    private AccountType targetAccoutType;
    private BigDecimal transferAmount;
    /**
     * Only the pre-transfer balance is stored; no after-transfer figure is kept.
     */
    private BigDecimal preTransferAccountBalance;

    public AccountsTransferActionBase(AccountType sourceAccoutType, AccountType targetAccoutType, BigDecimal transferAmount, BigDecimal preTransferAccountBalance) {
        this.sourceAccoutType = sourceAccoutType;
        this.targetAccoutType = targetAccoutType;
        this.transferAmount = transferAmount;
        this.preTransferAccountBalance = preTransferAccountBalance;
    }

    public AccountType getSourceAccoutType() {
        return sourceAccoutType;
    }

    public AccountType getTargetAccoutType() {
        return targetAccoutType;
    }

    public BigDecimal getTransferAmount() {
        return transferAmount;
    }

    public BigDecimal getPreTransferAccountBalance() {
        return preTransferAccountBalance;
    }
}
