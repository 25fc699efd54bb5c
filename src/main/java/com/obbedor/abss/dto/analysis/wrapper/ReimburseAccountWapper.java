/*
 * Concrete wrapper for a reimbursement between two accounts named by string, forwarding both names
 * and the total amount to ReimburseAccountWapperBase.
 */
package com.obbedor.abss.dto.analysis.wrapper;

import com.obbedor.abss.dto.analysis.wrapper.base.ReimburseAccountWapperBase;

import java.math.BigDecimal;

public class ReimburseAccountWapper extends ReimburseAccountWapperBase{

    private static final long serialVersionUID = 1L;

    /**
     * No pay date is taken here, unlike the wrappers built from AccountType values.
     */
    public ReimburseAccountWapper(String sourceAccount, String targetAccount, BigDecimal payamounttotal){
        super(sourceAccount, targetAccount, payamounttotal);
    }
}
