/*
 * Holds one adjustment record: the amount, the date it is booked on, the account it applies to and
 * the adjustment type, all as plain settable fields. It implements Serializable with a fixed
 * serialVersionUID, so serialized instances stay readable while the field layout stays the same.
 */
package com.obbedor.abss.dto.analysis.base;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 调整详细信息
 */
public class AdjustDetail implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 调整金额
     */
    private BigDecimal adjustamount;
    /**
     * 发生日期
     */
    private Date imputationdate;
    /**
     * 调整账户
     */
    private String adjustAccount;
    /**
     * 调整类型
     */
    private String adjustType;

    /**
     * No field has a default value, so every getter returns null until its setter has been called.
     */
    public Date getImputationdate() {
        return imputationdate;
    }

    public void setImputationdate(Date imputationdate) {
        this.imputationdate = imputationdate;
    }

    public BigDecimal getAdjustamount() {
        return adjustamount;
    }

    public void setAdjustamount(BigDecimal adjustamount) {
        this.adjustamount = adjustamount;
    }

    public void setAdjustAccount(String adjustAccount) {
        this.adjustAccount = adjustAccount;
    }

    public String getAdjustAccount() {
        return adjustAccount;
    }

    public void setAdjustType(String adjustType) {
        this.adjustType = adjustType;
    }

    public String getAdjustType() {
        return adjustType;
    }
}
