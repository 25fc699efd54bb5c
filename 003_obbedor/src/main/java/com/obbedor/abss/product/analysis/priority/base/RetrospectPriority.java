/*
 * Payment priority for paying a security's accumulated unpaid interest or principal from earlier
 * periods. The field key passed in chooses the remark and the display suffix, and the security is
 * returned as the target object.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.productallot.Productpaymentorder;

/**
 * 往期利息和往期本金追溯支付优先级
 */
public final class RetrospectPriority extends AbstractProductPriority {

	private static final long serialVersionUID = 1L;
	/**
	 * 往期利息追溯优先级和往期本金追溯支付优先级字段key
	 */
	private static String retrospectInterestKey = "RetrospectInterestPriority";
	private static String retrospectPrincipalKey = "RetrospectPrincipalPriority";
	private Assetbackedsecurity assetbackedsecurity;
	public RetrospectPriority(Assetbackedsecurity assetbackedsecurity,Productpaymentorder paymentorder,Integer priority,
			String field){
		this.assetbackedsecurity = assetbackedsecurity;
		this.paymentorder = paymentorder;
		this.priority = priority;
		this.field    = field;
		// A field matching neither key leaves remark and suffix unset by this constructor. The
		// rank, payment order and target are still stored.
		if(retrospectInterestKey.equals(this.field)){
			this.remark = "往期利息追溯优先级";
			this.suffix = "(往期累计未付利息追溯)";
		}else if(retrospectPrincipalKey.equals(this.field)){
			this.remark = "往期本金追溯优先级";
			this.suffix = "(往期累计未付本金追溯)";
		}
	}
	private Assetbackedsecurity getAssetbackedsecurity(){
		return assetbackedsecurity;
	}
	@Override
	public final Object getTargerObject(){
		return assetbackedsecurity;
	}
	
}
