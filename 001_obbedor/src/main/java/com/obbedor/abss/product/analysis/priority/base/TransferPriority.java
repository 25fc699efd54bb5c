/*
 * Marks a transfer between product accounts driven by a trust account rule. The priority number
 * and payment order come from the caller, and the field is the constant "TransferPriority".
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.entity.productallot.Productpaymentorder;
import com.obbedor.abss.entity.productallot.Producttrustaccountrule;

/**
 * 产品账户转账
 * @class产品账户转账优先级
 */
public final class TransferPriority extends AbstractProductPriority {
	
	private static final long serialVersionUID = 1L;
	
	private Producttrustaccountrule producttrustaccountrule;//包装对象

	private static String transferField = "TransferPriority";//优先级属性常量

	/**
	 * These declarations hide the inherited field and remark, so the overridden getField and
	 * getRemark below read these copies. getRemark returns null because the constructor never
	 * assigns remark.
	 */
	private String field = null;//优先级属性

	private String remark = null;
	
	public TransferPriority(Producttrustaccountrule producttrustaccountrule
			, Productpaymentorder paymentorder, Integer priority) {
		
		this.producttrustaccountrule = producttrustaccountrule;
		this.priority = priority;
		this.paymentorder = paymentorder;
		this.field = transferField;//赋值此对象的属性类型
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
	
	private Producttrustaccountrule getTrustAccountRule() {
		return producttrustaccountrule;
	}

	@Override
	public final String getField() {
		return this.field;
	}
	
	@Override
	public final Object getTargerObject() {
		return this.producttrustaccountrule;
	}
}
