/*
 * Payment priority for recovering a security's accumulated unpaid interest or principal from
 * earlier periods. The field string sets the remark and suffix, and the security is the target
 * object.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.productallot.Productpaymentorder;

public class AbsRetrospectPaymentPriority extends ProductPriorityBase {
    private static final long serialVersionUID = 1L;
    public static final String 往期利息追溯优先级 = "RetrospectInterestPriority";
    public static final String 往期本金追溯优先级 = "RetrospectPrincipalPriority";
    private Assetbackedsecurity assetbackedsecurity;

    public AbsRetrospectPaymentPriority(Assetbackedsecurity assetbackedsecurity, Productpaymentorder paymentorder, Integer priority, String field) {
        this.assetbackedsecurity = assetbackedsecurity;
        this.paymentorder = paymentorder;
        this.priority = priority;
        this.field = field;
        // The constant is the receiver of equals, so a null field is accepted; a field matching
        // neither constant leaves remark and suffix unassigned by this constructor.
        if (往期利息追溯优先级.equals(this.field)) {
            remark = "往期利息追溯优先级";
            suffix = "(往期累计未付利息追溯)";
        } else if (往期本金追溯优先级.equals(this.field)) {
            remark = "往期本金追溯优先级";
            suffix = "(往期累计未付本金追溯)";
        }
    }

    @Override
    public Assetbackedsecurity getTargerObject() {
        return assetbackedsecurity;
    }
}
