/*
 * Pairs an AccountType with a BigDecimal amount as a serializable value. Outside code sets both
 * only through the constructor and reads them through the final getters.
 */
package com.obbedor.abss.product.analysis.account.base;

import com.obbedor.abss.dto.analysis.base.AccountType;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 账户及金额
 */
public final class AccountAmount implements Serializable {
    private static final long serialVersionUID = 1L;
    private AccountType accountType;
    private BigDecimal amount;

    /**
     * Neither argument is checked, so null values are stored as given.
     */
    public AccountAmount(AccountType accountType,BigDecimal amount){
        this.accountType = accountType;
        this.amount = amount;
    }

    /**
     * The setter is private, so the fields can only be reassigned from inside the class.
     */
    private	void setAccountType(AccountType accountType) {
        this.accountType = accountType;
    }

    public final AccountType getAccountType() {
        return accountType;
    }

    private	void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public final BigDecimal getAmount() {
        return amount;
    }
}
