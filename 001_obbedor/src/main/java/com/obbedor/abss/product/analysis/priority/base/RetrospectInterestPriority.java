/*
 * Marks tranche interest left unpaid in earlier periods and carried forward. It wraps the security
 * and takes its priority and payment order from the caller, with a constant suffix and field name.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.productallot.Productpaymentorder;

/**
 * 往期累计未付利息追溯优先级
 */
public final class RetrospectInterestPriority extends AbstractProductPriority {
	
	private static final long serialVersionUID = 1L;
	
	private Assetbackedsecurity assetbackedsecurity;//包装对象

	private static String retrospectInterestField = "RetrospectInterestPriority";//优先级属性常量

	public RetrospectInterestPriority(Assetbackedsecurity assetbackedsecurity
			, Productpaymentorder paymentorder, Integer priority) {
		
		// There is no null check, so a null security is stored and later returned as is by
		// getTargerObject.
		this.assetbackedsecurity = assetbackedsecurity;
		this.paymentorder = paymentorder;
		this.priority = priority;
		this.suffix = "(往期累计未付利息追溯)";
		this.field = retrospectInterestField;//赋值此对象的属性类型
	}
	
	private Assetbackedsecurity getAssetbackedsecurity() {
		return assetbackedsecurity;
	}

	@Override
	public final Object getTargerObject() {
		return this.assetbackedsecurity;
	}
}
