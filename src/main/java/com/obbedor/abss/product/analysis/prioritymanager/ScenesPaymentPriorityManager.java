/*
 * Priority manager for a scene-specific plan: it passes the scene info to the base and leaves the
 * accelerated-return setting as the base constructor sets it.
 */
package com.obbedor.abss.product.analysis.prioritymanager;

import com.obbedor.abss.dto.SceneInfoDto;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.exception.CashFlowException;

import java.util.Map;

/**
 * 使用场景优先级方案
 */
public class ScenesPaymentPriorityManager extends PaymentPriorityManagerBase  {

	public ScenesPaymentPriorityManager(Assetsecuritizationproduct product, SceneInfoDto sceneInfoDto, Map<String, Object> paramsMap) throws CashFlowException {
		super(product, sceneInfoDto, paramsMap);
	}
}
