/*
 * Payment priority for one security's interest or principal payment. It holds the security as its
 * target and chooses its remark and suffix from the field key.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.productallot.Productpaymentorder;

/**
 * 档次的本金收益支付优先级
 */
public final class SecurityPriority extends AbstractProductPriority {

	private static final long serialVersionUID = 1L;
	/**
	 * 收益支付优先级和本金支付优先级字段key
	 */
	private static String couponPriorityKey = "CouponPriority";
	private static String nominalPriorityKey = "NominalPriority";

	private Assetbackedsecurity assetbackedsecurity;
	/**
	 * These fields hide the same-named inherited ones. The constructor fills these, and the
	 * overridden getRemark and getField read them.
	 */
	private String remark;
	private String field;
	public SecurityPriority(Assetbackedsecurity assetbackedsecurity,Productpaymentorder paymentorder,Integer priority,String field){
		this.assetbackedsecurity = assetbackedsecurity;
		this.field = field;
		this.priority = priority;
		this.paymentorder = paymentorder;
		// field must be non-null. "CouponPriority" means interest, and any other value is treated
		// as principal.
		if(this.field.equals(couponPriorityKey)){
			this.remark = "分档利息支付优先级";
			this.suffix = "(利息)";
		}
		else{
			this.remark = "分档本金支付优先级";
			this.suffix = "(本金)";
		}
	}
	@Override
	public final Integer getPriority(){
		return priority;
	}
	@Override
	public final String getRemark(){
		return remark;
	}
	private Assetbackedsecurity getAssetbackedsecurity(){
		return assetbackedsecurity;
	}
	@Override
	public final String getField(){
		return field;
	}
	@Override
	public final Object getTargerObject(){
		return assetbackedsecurity;
	}
	
}
