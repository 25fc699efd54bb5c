/*
 * Concrete wrapper for a transfer between two account types, passing the transfer's pay date and
 * total amount to AccountsTransferWrapperBase.
 */
package com.obbedor.abss.dto.analysis.wrapper;

import com.obbedor.abss.dto.analysis.base.AccountType;
import com.obbedor.abss.dto.analysis.wrapper.base.AccountsTransferWrapperBase;

import java.math.BigDecimal;

public class AccountsTransferWrapper extends AccountsTransferWrapperBase {

    private static final long serialVersionUID = 1L;

    /**
     * Arguments reach the base in the order received; the class keeps nothing itself.
     */
    public AccountsTransferWrapper(AccountType sourceAccountType, AccountType targetAccountType,
            java.util.Date paydate,
            BigDecimal payamounttotal) {
        super(sourceAccountType, targetAccountType, paydate, payamounttotal);
    }


}
