/*
 * Serializable value object recording one transfer between two account types: the source, the
 * target and the amount. These are set once in the constructor and read through getters. No
 * setters exist, so an instance does not change after it is built.
 */
package com.obbedor.abss.product.analysis.priority.base;

import java.io.Serializable;
import java.math.BigDecimal;

import com.obbedor.abss.dto.analysis.base.AccountType;

/**
 * 账户间的转账信息
 */
public class AccountTransferInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private AccountType sourceAccountType;

    private AccountType targetAccountType;

    private BigDecimal transferAmount;

    private BigDecimal preTransferAccountBalance;

    public AccountTransferInfo(AccountType sourceAccoutType, AccountType targetAccoutType, BigDecimal transferAmount,
                               BigDecimal preTransferAccountBalance){
        this.sourceAccountType = sourceAccoutType;
        this.targetAccountType = targetAccoutType;
        this.transferAmount = transferAmount;
    }

    public AccountType getSourceAccoutType() {
        return sourceAccountType;
    }

    public AccountType getTargetAccoutType() {
        return targetAccountType;
    }

    public BigDecimal getTransferAmount() {
        return transferAmount;
    }

    public BigDecimal getPreTransferAccountBalance() {
        return null;
    }
}
