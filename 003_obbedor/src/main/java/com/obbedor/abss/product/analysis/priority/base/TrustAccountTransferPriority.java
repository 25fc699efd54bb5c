/*
 * Payment priority for moving principal or income between trust accounts under a trust account
 * rule. The field key is always "TransferPriority", and the rule is returned as the target object.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.entity.productallot.Productpaymentorder;
import com.obbedor.abss.entity.productallot.Producttrustaccountrule;

/**
 * 账户转入转出本金收益支付优先级
 */
public final class TrustAccountTransferPriority extends AbstractProductPriority {

	private static final long serialVersionUID = 1L;
	
	private static String transferPriorityKey = "TransferPriority";
	
	private Producttrustaccountrule producttrustaccountrule;
	/**
	 * These hide the inherited fields. remark is never assigned, and getRemark returns null
	 * regardless.
	 */
	private String remark;
	private String field;
	public TrustAccountTransferPriority(Producttrustaccountrule producttrustaccountrule,Productpaymentorder paymentorder,Integer priority){
		this.producttrustaccountrule = producttrustaccountrule;
		this.priority = priority;
		this.paymentorder = paymentorder;
		this.field = transferPriorityKey;
	}
	@Override
	public final Integer getPriority(){
		return priority;
	}
	@Override
	public final String getRemark(){
		return null;
	}
	private Producttrustaccountrule getProducttrustaccountrule(){
		return producttrustaccountrule;
	}
	@Override
	public final String getField(){
		return field;
	}
	@Override
	public final Object getTargerObject(){
		return producttrustaccountrule;
	}
	
}
