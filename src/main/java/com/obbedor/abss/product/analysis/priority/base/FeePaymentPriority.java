/*
 * Priority for a fee paid either within or beyond its ceiling. The field selects the remark, and
 * when the fee has been split across both sides a suffix marks which part this is.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.productallot.Productpaymentorder;

public class FeePaymentPriority extends ProductPriorityBase {
    private static final long serialVersionUID = 1L;
    public static final String 费用优先限额内支付优先级 = "Feeorder";//限额内的支付优先级
    public static final String 费用优先限额外支付优先级 = "Normfeeorder";//限额外的支付优先级
    private Feebasicinfo feebasicinfo;

    /**
     * @param field        是否是限额内的费用
     * @param beSplitted   是否是被拆分了的
     */
    public FeePaymentPriority(Feebasicinfo feebasicinfo, Productpaymentorder paymentorder, Integer priority, String field, boolean beSplitted) {
        this.feebasicinfo = feebasicinfo;
        this.field = field;
        this.priority = priority;
        this.paymentorder = paymentorder;
        // field must be non-null; "Feeorder" means within the ceiling and any other string is
        // treated as beyond it. An unsplit fee gets no suffix from this constructor.
        if (this.field.equals(费用优先限额内支付优先级)) {
            remark = "费用优先限额内支付优先级";
            if (beSplitted) {
                suffix = "(限额内)";
            }
        } else {
            remark = "费用优先限额外支付优先级";
            if (beSplitted) {
                suffix = "(限额外)";
            }
        }

    }

    @Override
    public Feebasicinfo getTargerObject() {
        return feebasicinfo;
    }

}
