/*
 * Binds one product priority to one payment cash event, and supplies a comparator that orders
 * these bindings by priority number so that lower numbers come first.
 */
package com.obbedor.abss.product.analysis.priority;

import com.obbedor.abss.dto.analysis.wrapper.base.PaymentCashEventWapperBase2;
import com.obbedor.abss.product.analysis.priority.base.ProductPriorityActionBase;

import java.util.Comparator;

public class ProductPriorityAction extends ProductPriorityActionBase {
    private static final long serialVersionUID = 1L;

    public static class ProductPriorityActionComparator implements Comparator<ProductPriorityAction> {
        /**
         * 根据配置的支付优先级，对资金事件列表进行排序
         */
        @Override
        public int compare(ProductPriorityAction o1, ProductPriorityAction o2) {
            Integer p1 = o1.getProductPaymentPriority().getPriority();
            // A null priority becomes Integer.MAX_VALUE, so unranked actions sort after every
            // ranked one and tie with each other.
            if(p1 == null){
                p1 = Integer.MAX_VALUE;
            }
            Integer p2 = o2.getProductPaymentPriority().getPriority();
            if(p2 == null){
                p2 = Integer.MAX_VALUE;
            }
            return p1.compareTo(p2);
        }
    }

    public ProductPriorityAction(ProductPriority productPriority, PaymentCashEventWapperBase2 cashEvent) {
        super(productPriority, cashEvent);
        // The action registers itself on the cash event the superclass stored, so constructing it
        // is enough to attach it.
        paymentCashEvent.addProductPriorityAction(this);
    }
}
