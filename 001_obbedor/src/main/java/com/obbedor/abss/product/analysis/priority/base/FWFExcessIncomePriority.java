/*
 * Marks the excess-income share of a fee. It wraps the fee's basic info, fixes the priority at
 * 999, sets the field and suffix to constants, and takes no payment order from the caller.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.entity.Feebasicinfo;

/**
 * 费用超额收益优先级
 *
 */
public final class FWFExcessIncomePriority extends AbstractProductPriority {
	
	private static final long serialVersionUID = 1L;
	
	private Feebasicinfo feebasicinfo;//包装对象

	private static String fwfExcessIncomeField = "FWFExcessIncomePriority";//优先级属性常量
	
	public FWFExcessIncomePriority(Feebasicinfo feebasicinfo) {
		
		this.feebasicinfo = feebasicinfo;
		this.priority = 999;//预设优先级为999
		this.suffix = "(超额收益)";
		this.field = fwfExcessIncomeField;
	}

	private Feebasicinfo getFeebasicinfo() {
		return feebasicinfo;
	}

	@Override
	public final Object getTargerObject() {
		return this.feebasicinfo;
	}
}
