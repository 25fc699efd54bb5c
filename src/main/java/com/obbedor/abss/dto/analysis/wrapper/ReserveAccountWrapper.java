/*
 * Abstract wrapper for a reserve account transfer between two account types; only a subclass can
 * be built, forwarding both types, pay date and total.
 */
package com.obbedor.abss.dto.analysis.wrapper;

import com.obbedor.abss.dto.analysis.base.AccountType;
import com.obbedor.abss.dto.analysis.wrapper.base.ReserveAccountWrapperBase;

import java.math.BigDecimal;

public abstract class ReserveAccountWrapper extends ReserveAccountWrapperBase{

    private static final long serialVersionUID = 1L;

    /**
     * Reached only through a subclass's super call, since this class is abstract.
     */
    public ReserveAccountWrapper(AccountType sourceAccountType, AccountType targetAccountType,
            java.util.Date paydate,
            BigDecimal payamounttotal) {
        super(sourceAccountType, targetAccountType, paydate, payamounttotal);
    }
}
