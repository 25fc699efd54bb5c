/*
 * Marks a user-defined payment or transfer rule built on a trust account rule. It keeps the
 * caller's priority number and payment order, a display suffix, and the id of the linked action,
 * which can still be changed through setActionId.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.entity.productallot.Productpaymentorder;
import com.obbedor.abss.entity.productallot.Producttrustaccountrule;

import org.apache.commons.lang.StringUtils;

/**
 * @describe 自定义优先级、自定义转账优先级
 */
public class CustomisedPriority extends AbstractProductPriority {

	private static final long serialVersionUID = 1L;

	private Producttrustaccountrule producttrustaccountrule;//包装对象

	/**
	 * 自定义支付优先级的属性值
	 */
	public static final String 自定义支付优先级 = "Feeorder";

	/**
	 * Static, so every instance shares it, and getRemark returns this same text whatever the
	 * constructor was given.
	 */
	private static String remark = "自定义支付优先级";

	/**
	 * 对应的动作id
	 */
	private Long actionId;

	public CustomisedPriority(Producttrustaccountrule producttrustaccountrule
			, Productpaymentorder paymentorder, Integer priority, Long actionId, String suffix) {

		this.producttrustaccountrule = producttrustaccountrule;
		this.paymentorder = paymentorder;
		this.priority = priority;
		this.field = 自定义支付优先级;
		// The default suffix is used when the caller passes null or an empty string. isNotEmpty
		// does not trim, so any other value, even one of only spaces, replaces it.
		this.suffix = "(自定义支出)";//默认后缀
		if(StringUtils.isNotEmpty(suffix))
			this.suffix = suffix;
		this.actionId = actionId;
	}

	@Override
	public Integer getPriority() {
		return this.priority;
	}

	@Override
	public String getRemark() {
		return remark;
	}

	@Override
	public String getField() {
		return null;
	}

	@Override
	public Producttrustaccountrule getTargerObject() {
		return this.producttrustaccountrule;
	}

	public Long getActionId() {
		return actionId;
	}

	public void setActionId(Long actionId) {
		this.actionId = actionId;
	}
}
