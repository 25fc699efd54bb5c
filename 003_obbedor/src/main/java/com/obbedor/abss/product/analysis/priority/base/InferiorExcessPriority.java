/*
 * Payment priority for the subordinate security's excess income. Every instance gets rank 999, the
 * "(超额收益)" suffix and the InferiorExcessIncomePriority field key, and the target is the given
 * security.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.entity.Assetbackedsecurity;

/**
 * 次级档收益支付优先级
 */
public final class InferiorExcessPriority extends AbstractProductPriority {

	private static final long serialVersionUID = 1L;
	/**
	 * 次级档收益支付优先级字段key
	 */
	private static String inferiorExcessKey = "InferiorExcessIncomePriority";
	
	private Assetbackedsecurity inferiorSecurity;
	
	public InferiorExcessPriority(Assetbackedsecurity inferiorabs){
		this.inferiorSecurity = inferiorabs;
		this.priority = 999;
		this.suffix = "(超额收益)";
		this.field = inferiorExcessKey;
	}
	private Assetbackedsecurity getInferiorSecurity(){
		return inferiorSecurity;
	}
	@Override
	public final Object getTargerObject(){
		return inferiorSecurity;
	}
}
