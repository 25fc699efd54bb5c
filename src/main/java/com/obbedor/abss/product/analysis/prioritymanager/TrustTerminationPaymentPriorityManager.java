/*
 * Priority manager for trust termination: it passes the product and parameters to the base with no
 * scene info and turns accelerated return on.
 */
package com.obbedor.abss.product.analysis.prioritymanager;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.exception.CashFlowException;

import java.util.Map;

/**
 * 信托终止清偿优先级
 */
public class TrustTerminationPaymentPriorityManager extends PaymentPriorityManagerBase {

	public TrustTerminationPaymentPriorityManager(Assetsecuritizationproduct product, boolean isLastFeePayNormal, Map<String, Object> paramsMap) throws CashFlowException {
		super(product, null, paramsMap);
		setAcceleratedReturn(true);
	}
}
