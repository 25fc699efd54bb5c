/*
 * Transfer priority tied to a trust-account rule. The field is always "TransferPriority" and the
 * target object is the rule, while the priority and payment order come from the caller.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.entity.productallot.Productpaymentorder;
import com.obbedor.abss.entity.productallot.Producttrustaccountrule;

public class AccountsPriority extends ProductPriorityBase{
    private static final long serialVersionUID = 1L;

    public static final String 转账优先级 = "TransferPriority";
    private Producttrustaccountrule producttrustaccountrule;
    /**
     * remark is never assigned in this class, so getRemark returns null; remark and field here are
     * this class's own private copies, and the overridden getters read them.
     */
    private String remark;
    private String field;

    public AccountsPriority(Producttrustaccountrule producttrustaccountrule, Productpaymentorder paymentorder, Integer priority) {
        this.producttrustaccountrule = producttrustaccountrule;
        this.priority = priority;
        this.paymentorder = paymentorder;
        this.field = 转账优先级;
    }

    @Override
    public Integer getPriority() {
        return priority;
    }

    @Override
    public String getRemark() {
        return remark;
    }

    @Override
    public Producttrustaccountrule getTargerObject() {
        return producttrustaccountrule;
    }

    @Override
    public String getField() {
        return field;
    }

}
