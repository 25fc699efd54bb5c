/*
 * Payment priority for a fee's excess income. Every instance gets rank 999, the "(超额收益)" suffix
 * and the FWFExcessIncomePriority field key, and the target is the given fee basic info.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.entity.Feebasicinfo;

/**
 * FWF超额收益支付优先级
 */
public final class FwfExcessPriority extends AbstractProductPriority {

	private static final long serialVersionUID = 1L;
	/**
	 * FWF超额收益支付优先级字段key
	 */
	private static String fwfExcessKey = "FWFExcessIncomePriority";
	
	private Feebasicinfo feebasicinfo;
	
	public FwfExcessPriority(Feebasicinfo feebasicinfo){
		this.feebasicinfo = feebasicinfo;
		this.priority = 999;
		this.suffix = "(超额收益)";
		this.field = fwfExcessKey;
	}
	private Feebasicinfo getFeebasicinfo(){
		return feebasicinfo;
	}
	@Override
	public final Object getTargerObject(){
		return feebasicinfo;
	}
}
