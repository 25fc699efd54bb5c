/*
 * Concrete serializable transfer record that adds nothing of its own; every value goes to
 * AccountsTransferActionBase, which holds the source and target account types, the amount and the
 * prior balance.
 */
package com.obbedor.abss.product.analysis.priority;

import com.obbedor.abss.dto.analysis.base.AccountType;
import com.obbedor.abss.product.analysis.priority.base.AccountsTransferActionBase;

import java.math.BigDecimal;

public class AccountsTransferAction extends AccountsTransferActionBase {
    private static final long serialVersionUID = 1L;

    public AccountsTransferAction(AccountType sourceAccoutType, AccountType targetAccoutType, BigDecimal transferAmount, BigDecimal preTransferAccountBalance) {
        super(sourceAccoutType, targetAccoutType, transferAmount, preTransferAccountBalance);
    }

}
