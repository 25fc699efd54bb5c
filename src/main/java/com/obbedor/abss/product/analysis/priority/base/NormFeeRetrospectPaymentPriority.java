/*
 * Priority for recovering a fee's accumulated unpaid amounts from earlier periods, within or
 * beyond its ceiling. Every instance gets the same suffix, and only the remark depends on the
 * field. FeePriorityCeilingGroup recognises it by type and pulls its preset should-pay amount
 * instead of a proportional share.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.productallot.Productpaymentorder;

public class NormFeeRetrospectPaymentPriority extends ProductPriorityBase {
    private static final long serialVersionUID = 1L;
    public static final String 往期限额内费用追溯优先级 = "RetrospectInFeePriority";
    public static final String 往期限额外费用追溯优先级 = "RetrospectOutFeePriority";
    private Feebasicinfo feebasicinfo;

    public NormFeeRetrospectPaymentPriority(Feebasicinfo feebasicinfo, Productpaymentorder paymentorder, Integer priority, String field) {
        this.feebasicinfo = feebasicinfo;
        this.paymentorder = paymentorder;
        this.priority = priority;
        this.field = field;
        suffix = "(往期累计未付追溯)";
        // A null field, or one matching neither constant, leaves the remark unassigned here.
        if (往期限额内费用追溯优先级.equals(this.field)) {
            remark = "往期限额内费用追溯优先级";
        } else if (往期限额外费用追溯优先级.equals(this.field)) {
            remark = "往期限额外费用追溯优先级";
        }
    }

    @Override
    public Feebasicinfo getTargerObject() {
        return feebasicinfo;
    }
}
