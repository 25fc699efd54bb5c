/*
 * Describes an outgoing transfer (direction -1, cash type 转账) from a source to a target
 * AccountType on a set pay date. Only its total can be changed after construction. Target name and
 * type name are both TypeName, and neither target object exists.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.dto.analysis.base.AccountType;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 回补本金分账户
 */
public class PrincipalReplenishTransferWrapper extends PaymentCashEventWapperBase {

    private static final long serialVersionUID = 1L;

    public static final String TypeName = "回补本金分账户";

    private Date paydate;

    private BigDecimal payamounttotal;

    private AccountType sourceAccountType;
    private AccountType targetAccountType;

    public Date getPaydate() {
        return paydate;
    }

    public BigDecimal getPayamounttotal() {
        return payamounttotal;
    }

    /**
     * Overwrites the constructor's amount as given, with no check on null or sign.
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

    /**
     * Both target getters return null because the event is not tied to an entity.
     */
    public Object getTargetObject() {
        return null;
    }

    public Object getTargetParentObject() {
        return null;
    }

    public PrincipalReplenishTransferWrapper(AccountType sourceAccountType, AccountType targetAccountType, Date paydate, BigDecimal payamounttotal) {
        this.sourceAccountType = sourceAccountType;
        this.targetAccountType = targetAccountType;
        this.paydate = paydate;
        this.payamounttotal = payamounttotal;
    }

    public String getTargetname() {
        return TypeName;
    }

    public CashType getCashtype() {
        return CashType.转账;
    }

    public AccountType getSourceAccountType() {
        return sourceAccountType;
    }

    public AccountType getTargetAccountType() {
        return targetAccountType;
    }

}
