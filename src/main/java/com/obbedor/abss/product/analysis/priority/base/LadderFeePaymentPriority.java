/*
 * Floating service fee priority for one fee: rank fixed at 999, suffix "(浮动服务费)", field
 * "FloatFeePriority", and the fee info as target; this constructor sets no payment order.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.entity.Feebasicinfo;

public class LadderFeePaymentPriority extends ProductPriorityBase {
    private static final long serialVersionUID = 1L;
    public static final String 浮动服务费优先级 = "FloatFeePriority";//资金事件优先级
    private Feebasicinfo feebasicinfo;

    public LadderFeePaymentPriority(Feebasicinfo feebasicinfo) {
        this.feebasicinfo = feebasicinfo;
        this.priority = 999;
        this.suffix = "(浮动服务费)";
        this.field = 浮动服务费优先级;
    }

    @Override
    public Feebasicinfo getTargerObject() {
        return feebasicinfo;
    }
}
