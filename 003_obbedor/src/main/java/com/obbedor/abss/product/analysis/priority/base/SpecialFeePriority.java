/*
 * Wraps a fee record as a designated fee. The priority, payment order and suffix come from the
 * caller, the field name is fixed, and getTargerObject returns the fee record.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.productallot.Productpaymentorder;

/**
 * @Description: (指定费用优先级)
 */
public final class SpecialFeePriority extends AbstractProductPriority {

	private static final long serialVersionUID = 1L;

	/**
	 * 指定费用
	 */
	static private String specialFeePriorityName = "SpecialFeePriority";
	
	private Feebasicinfo feebasicinfo;
	
	@Override
	public final Object getTargerObject() {
		return feebasicinfo;
	}

	private Feebasicinfo getFeebasicinfo() {
		return feebasicinfo;
	}

	/**
	 * 构造函数
	 * 
	 * @param feebasicinfo                 费用对象
	 * @param paymentorder                收费优先级对象
	 * @param priority                    费用优先级值
	 * @param suffix                      名称后缀，以括号包围
	 */
	public SpecialFeePriority(Feebasicinfo feebasicinfo, Productpaymentorder paymentorder, Integer priority, String suffix)
	{
		this.feebasicinfo = feebasicinfo;
		this.paymentorder = paymentorder;
		this.priority = priority;
		// Wraps the given text in parentheses, so X becomes (X); a null suffix becomes the literal
		// text (null) through string concatenation.
		this.suffix = "(" + suffix + ")";
		this.field = specialFeePriorityName;
	}
}
