/*
 * Priority manager for the expected priority plan: it passes the product and parameters to the
 * base with no scene info and turns accelerated return off.
 */
package com.obbedor.abss.product.analysis.prioritymanager;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.exception.CashFlowException;

import java.util.Map;

/**
 * 使用预期优先级方案
 */
public class NormalPaymentPriorityManager extends PaymentPriorityManagerBase {

	public NormalPaymentPriorityManager(Assetsecuritizationproduct product, boolean isLastFeePayNormal, Map<String, Object> paramsMap) throws CashFlowException {
		super(product, null, paramsMap);
		setAcceleratedReturn(false);
	}
}
