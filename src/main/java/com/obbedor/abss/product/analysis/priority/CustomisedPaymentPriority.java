/*
 * Concrete customised payment priority that forwards its five arguments to
 * CustomisedPaymentPriorityBase, which stores them and picks the label suffix.
 */
package com.obbedor.abss.product.analysis.priority;

import com.obbedor.abss.entity.productallot.Productpaymentorder;
import com.obbedor.abss.entity.productallot.Producttrustaccountrule;
import com.obbedor.abss.product.analysis.priority.base.CustomisedPaymentPriorityBase;

public class CustomisedPaymentPriority extends CustomisedPaymentPriorityBase {
    private static final long serialVersionUID = 1L;

    /**
     * A null or empty suffix falls back to the base class default "(自定义支出)".
     */
    public CustomisedPaymentPriority(Producttrustaccountrule producttrustaccountrule, Productpaymentorder paymentorder, Integer priority, Long actionId, String suffix) {
        super(producttrustaccountrule, paymentorder, priority, actionId, suffix);
    }

}
