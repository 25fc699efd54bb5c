/*
 * Payment priority for a security that covers either its coupon or its nominal. The field string
 * chosen at construction decides the remark and the label suffix, and the getters return the
 * stored priority, remark, security and field.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.productallot.Productpaymentorder;

public class AbsPaymentPriority extends ProductPriorityBase {
    private static final long serialVersionUID = 1L;

    public static final String 分档利息支付优先级 = "CouponPriority";
    public static final String 分档本金支付优先级 = "NominalPriority";
    private Assetbackedsecurity assetbackedsecurity;
    private String remark;
    private String field;

    public AbsPaymentPriority(Assetbackedsecurity assetbackedsecurity, Productpaymentorder paymentorder, Integer priority, String field) {
        this.assetbackedsecurity = assetbackedsecurity;
        this.field = field;
        this.priority = priority;
        this.paymentorder = paymentorder;
        // field must be non-null because equals is called on it; only "CouponPriority" selects
        // interest, and every other value, including "NominalPriority", is treated as principal.
        if (this.field.equals(分档利息支付优先级)) {
            remark = "分档利息支付优先级";
            suffix = "(利息)";
        } else {
            remark = "分档本金支付优先级";
            suffix = "(本金)";
        }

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
    public Assetbackedsecurity getTargerObject() {
        return assetbackedsecurity;
    }

    @Override
    public String getField() {
        return field;
    }

}
