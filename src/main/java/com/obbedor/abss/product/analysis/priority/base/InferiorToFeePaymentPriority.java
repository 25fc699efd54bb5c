/*
 * Same fixed excess-income setup as the security variant, with priority 999 and suffix "(超额收益)",
 * but directed to a fee: the field is "FWFExcessIncomePriority" and the fee info is the target
 * object.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.entity.Feebasicinfo;

public class InferiorToFeePaymentPriority extends ProductPriorityBase {
    private static final long serialVersionUID = 1L;
    public static final String 超额收益优先级 = "FWFExcessIncomePriority";//资金事件优先级
    private Feebasicinfo feebasicinfo;

    public InferiorToFeePaymentPriority(Feebasicinfo feebasicinfo) {
        this.feebasicinfo = feebasicinfo;
        this.priority = 999;
        this.suffix = "(超额收益)";
        this.field = 超额收益优先级;
    }

    @Override
    public Feebasicinfo getTargerObject() {
        return feebasicinfo;
    }
}
