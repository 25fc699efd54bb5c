/*
 * Concrete wrapper for profit moved from one account type to another, forwarding both account
 * types, the pay date and the total to ProfitBorrowedFromPrinAccountWapperBase.
 */
package com.obbedor.abss.dto.analysis.wrapper;

import com.obbedor.abss.dto.analysis.base.AccountType;
import com.obbedor.abss.dto.analysis.wrapper.base.ProfitBorrowedFromPrinAccountWapperBase;

import java.math.BigDecimal;
import java.util.Date;

public class ProfitBorrowedFromPrinAccountWapper  extends ProfitBorrowedFromPrinAccountWapperBase{

    private static final long serialVersionUID = 1L;

    /**
     * All four values reach the base in the order received.
     */
    public ProfitBorrowedFromPrinAccountWapper(AccountType sourceAccountType,
            AccountType targetAccountType, Date paydate, BigDecimal payamounttotal){
        super(sourceAccountType, targetAccountType, paydate, payamounttotal);
    }
}
