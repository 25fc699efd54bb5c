/*
 * Priority manager for repayment after default: it passes the product and parameters to the base
 * with no scene info and turns accelerated return on.
 */
package com.obbedor.abss.product.analysis.prioritymanager;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.exception.CashFlowException;

import java.util.Map;

/**
 * 违约清偿优先级
 */
public class ViolateTreatyPaymentPriorityManager extends PaymentPriorityManagerBase {

	public ViolateTreatyPaymentPriorityManager(Assetsecuritizationproduct product, boolean isLastFeePayNormal, Map<String, Object> paramsMap) throws CashFlowException {
		super(product, null, paramsMap);
		setAcceleratedReturn(true);
	}
}
