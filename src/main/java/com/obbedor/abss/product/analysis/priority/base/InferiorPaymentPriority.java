/*
 * Fixed-rank excess-income priority for the given security: priority 999, suffix "(超额收益)" and
 * field "InferiorExcessIncomePriority". The security is its target, and this constructor sets no
 * payment order.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.entity.Assetbackedsecurity;

public class InferiorPaymentPriority extends ProductPriorityBase {
    private static final long serialVersionUID = 1L;
    public static final String 超额收益优先级 = "InferiorExcessIncomePriority";//资金事件优先级
    private Assetbackedsecurity inferiorabs;

    public InferiorPaymentPriority(Assetbackedsecurity inferiorabs) {
        this.inferiorabs = inferiorabs;
        this.priority = 999;
        this.suffix = "(超额收益)";
        this.field = 超额收益优先级;
    }

    @Override
    public Assetbackedsecurity getTargerObject() {
        return inferiorabs;
    }
}
