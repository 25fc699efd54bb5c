/*
 * Marks a floating service fee. It wraps the fee's basic info, fixes the priority at 999, uses a
 * constant field name and suffix, and assigns no payment order.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.entity.Feebasicinfo;

/**
 * 浮动服务费优先级
 *
 */
public final class FloatFeePriority extends AbstractProductPriority {
	
	private static final long serialVersionUID = 1L;
	
	private Feebasicinfo feebasicinfo;//包装对象

	private static String floatFeeField = "FloatFeePriority";//优先级属性常量
	
	public FloatFeePriority(Feebasicinfo feebasicinfo) {
		
		this.feebasicinfo = feebasicinfo;
		this.priority = 999;//预设优先级为999
		this.suffix = "(浮动服务费)";
		this.field = floatFeeField;
	}

	private Feebasicinfo getFeebasicinfo() {
		return feebasicinfo;
	}

	@Override
	public final Object getTargerObject() {
		return this.feebasicinfo;
	}
}
