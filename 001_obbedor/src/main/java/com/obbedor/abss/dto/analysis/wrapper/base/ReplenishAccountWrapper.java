/*
 * Describes an outgoing transfer (direction -1, cash type 转账) between two accounts named by String
 * rather than by AccountType. It carries the account names and an adjustable total, with no pay
 * date and no target objects.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 回补账户
 */
public class ReplenishAccountWrapper extends PaymentCashEventWapperBase {

    private static final long serialVersionUID = 1L;

    public static final String TypeName = "回补账户";

    private Date paydate;

    private BigDecimal payamounttotal;

    private String sourceAccount;
    private String targetAccount;

    /**
     * Always returns null; the constructor takes no date, so the event carries none.
     */
    public Date getPaydate() {
        return null;
    }

    public BigDecimal getPayamounttotal() {
        return payamounttotal;
    }

    /**
     * Overwrites the constructor's total, with no check on null or sign.
     */
    public void setPayamounttotal(BigDecimal payamounttotal) {
        this.payamounttotal = payamounttotal;
    }

    public String getTypename() {
        return TypeName;
    }

    public Integer getCashdirection() {
        return -1;
    }

    public Object getTargetObject() {
        return null;
    }

    public Object getTargetParentObject() {
        return null;
    }

    public ReplenishAccountWrapper(String sourceAccount, String targetAccount, BigDecimal payamounttotal) {
        this.sourceAccount = sourceAccount;
        this.targetAccount = targetAccount;
        this.payamounttotal = payamounttotal;
    }

    public String getTargetname() {
        return TypeName;
    }

    public CashType getCashtype() {
        return CashType.转账;
    }

    /**
     * Both account names are returned exactly as passed to the constructor and cannot be changed
     * afterwards.
     */
    public String getSourceAccount() {
        return sourceAccount;
    }

    public String getTargetAccount() {
        return targetAccount;
    }

}
