/*
 * Priority manager for accelerated repayment: it passes the product and parameters to the base
 * with no scene info, then turns accelerated return on.
 */
package com.obbedor.abss.product.analysis.prioritymanager;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.exception.CashFlowException;

import java.util.Map;

/**
 * 加速清偿优先级
 */
public class AcceleratedDischargePaymentPriorityManager extends PaymentPriorityManagerBase {

	public AcceleratedDischargePaymentPriorityManager(Assetsecuritizationproduct product, boolean isLastFeePayNormal, Map<String, Object> paramsMap)
			throws CashFlowException {
		super(product, null, paramsMap);
		setAcceleratedReturn(true);
	}
}
