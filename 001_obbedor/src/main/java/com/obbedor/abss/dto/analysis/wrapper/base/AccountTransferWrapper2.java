/*
 * Declares a final ReserveAccountWrapper subtype with no members beyond a pass-through
 * constructor.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.base.AccountType;
import com.obbedor.abss.dto.analysis.wrapper.ReserveAccountWrapper;

import java.math.BigDecimal;
import java.util.Date;

public final class AccountTransferWrapper2 extends ReserveAccountWrapper {

    private static final long serialVersionUID = 1L;

    /**
     * Private, so no code outside this class can create an instance. The account types, pay date
     * and total are passed straight to the parent.
     */
    private AccountTransferWrapper2(AccountType sourceAccountType, AccountType targetAccountType, Date paydate, BigDecimal payamounttotal) {
        super(sourceAccountType, targetAccountType, paydate, payamounttotal);
    }

}
