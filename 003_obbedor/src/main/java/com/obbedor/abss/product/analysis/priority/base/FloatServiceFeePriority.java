/*
 * Wraps a fee record as an entry with the fixed priority 999, the floating-service-fee suffix and
 * its own field name. getTargerObject hands the fee record back, while the remark and payment
 * order stay null.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.entity.Feebasicinfo;

/**
 * @Description: (浮动服务费优先级)
 */
public final class FloatServiceFeePriority extends AbstractProductPriority {

	private static final long serialVersionUID = 1L;

	static private String floatFeePriorityName = "FloatFeePriority";

	private Feebasicinfo feebasicinfo;
	
	@Override
	public final Object getTargerObject() {
		return feebasicinfo;
	}

	private Feebasicinfo getFeebasicinfo() {
		return feebasicinfo;
	}

	public FloatServiceFeePriority(Feebasicinfo feebasicinfo)
	{
		this.feebasicinfo = feebasicinfo;
		this.priority = 999;
		this.suffix = "(浮动服务费)";
		this.field = floatFeePriorityName;
	}

}
