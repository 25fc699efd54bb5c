/*
 * Marks where a tranche security is paid in the payment order. The constructor takes a field name
 * and uses it to choose the interest or principal variant, which sets the remark and display
 * suffix. The priority number and payment order come from the caller.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.productallot.Productpaymentorder;

/**
 * @class分档证券优先级
 *
 */
public final class AssetbackedsecurityPriority extends AbstractProductPriority {
	
	private static final long serialVersionUID = 1L;
	
	private Assetbackedsecurity assetbackedsecurity;//包装对象

	private static String couponField = "CouponPriority";//优先级属性常量
	private static String nominalField = "NominalPriority";//优先级属性常量

	private String field = null;//优先级属性

	private String remark = null;
	
	public AssetbackedsecurityPriority(Assetbackedsecurity assetbackedsecurity
			, Productpaymentorder paymentorder, Integer priority, String field) {
		
		this.assetbackedsecurity = assetbackedsecurity;
		this.field = field;//赋值此对象的属性类型
		this.priority = priority;
		this.paymentorder = paymentorder;
		// Only an exact match of "CouponPriority" selects the interest labels. Any other field,
		// including "NominalPriority", gets the principal labels. A null field throws
		// NullPointerException here, because equals is called on it.
		if(this.field.equals(couponField)){//若属性是利息优先级
			remark = "分档利息支付优先级";
			suffix = "(利息)";
		} else {
			remark = "分档本金支付优先级";
			suffix = "(本金)";
		}
	}
	
	/**
	 * @return 当前的优先级值
	 */
	@Override
	public final Integer getPriority() {
		return this.priority;
	}
	
	@Override
	public final String getRemark() {
		return this.remark;
	}
	
	private Assetbackedsecurity getAssetbackedsecurity() {
		return assetbackedsecurity;
	}

	@Override
	public final String getField() {
		return this.field;
	}
	
	@Override
	public final Object getTargerObject() {
		return this.assetbackedsecurity;
	}
}
