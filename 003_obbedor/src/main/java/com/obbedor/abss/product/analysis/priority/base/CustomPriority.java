/*
 * Payment priority for a user-defined outflow tied to a trust account rule. It carries its rank,
 * its payment order and an action id. Its field key is the same "Feeorder" string that
 * FeeCeilingDispatcher tests, so its actions count as inside the fee ceiling.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.entity.productallot.Productpaymentorder;
import com.obbedor.abss.entity.productallot.Producttrustaccountrule;

import org.apache.commons.lang.StringUtils;

/**
 * 自定义支付优先级
 */
public class CustomPriority extends AbstractProductPriority{

	private static final long serialVersionUID = 1L;

	/**
	 * The same literal as FeePriority's in-limit key and the one FeeCeilingDispatcher compares
	 * against.
	 */
	public static final String 自定义支付优先级 = "Feeorder";
	
	private Producttrustaccountrule producttrustaccountrule;
	
	private static String remark = "自定义支付优先级";
	
	private Long actionId;
	
	public CustomPriority(Producttrustaccountrule producttrustaccountrule,Productpaymentorder paymentorder,Integer priority,Long actionId,String suffix){
		this.producttrustaccountrule = producttrustaccountrule;
		this.paymentorder = paymentorder;
		this.priority = priority;
		this.actionId = actionId;
		this.field = 自定义支付优先级;
		
		// The default label applies unless the caller passes a non-empty suffix. A null or ""
		// suffix keeps the default.
		this.suffix = "(自定义支出)";
		if(StringUtils.isNotEmpty(suffix))
			this.suffix = suffix;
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
		// getField returns the field set by the constructor.
		return this.field;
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
