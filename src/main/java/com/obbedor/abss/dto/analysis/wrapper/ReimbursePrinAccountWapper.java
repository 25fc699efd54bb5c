/*
 * Concrete wrapper for a reimbursement between two account types, forwarding both types, the pay
 * date and the total to ReimbursePrinAccountWapperBase.
 */
package com.obbedor.abss.dto.analysis.wrapper;

import com.obbedor.abss.dto.analysis.base.AccountType;
import com.obbedor.abss.dto.analysis.wrapper.base.ReimbursePrinAccountWapperBase;

import java.math.BigDecimal;
import java.util.Date;

public class ReimbursePrinAccountWapper  extends ReimbursePrinAccountWapperBase{

    private static final long serialVersionUID = 1L;

    /**
     * All four values reach the base in the order received.
     */
    public ReimbursePrinAccountWapper(AccountType sourceAccountType, AccountType targetAccountType,
            Date paydate,
            BigDecimal payamounttotal) {
        super(sourceAccountType, targetAccountType, paydate, payamounttotal);
    }
}
