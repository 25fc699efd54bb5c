/*
 * Wraps a fee record for unpaid amounts carried from earlier periods, using a priority and field
 * name given by the caller and a fixed suffix. The field name selects the remark: the in-limit or
 * out-of-limit name gives the matching remark. Any other value, including null, leaves the remark
 * null.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.productallot.Productpaymentorder;

/**
 * @Description: (往期累计未付追溯优先级)
 */
public final class RetrospectFeePriority extends AbstractProductPriority {

	private static final long serialVersionUID = 1L;

	/**
	 * 往期限额内费用追溯
	 */
	private static String retrospectInFeePriorityName = "RetrospectInFeePriority";
	
	/**
	 * 往期限额外费用追溯
	 */
	private static String retrospectOutFeePriorityName = "RetrospectOutFeePriority";
	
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
	 * @param field                       优先级字段名（限额内或限额外）
	 */
	public RetrospectFeePriority(Feebasicinfo feebasicinfo, Productpaymentorder paymentorder, Integer priority, String field)
	{
		this.feebasicinfo = feebasicinfo;
		this.paymentorder = paymentorder;
		this.priority = priority;
		this.field = field;
		this.suffix = "(往期累计未付追溯)";
		
		// The constant is the receiver of equals, so a null field reaches neither branch and does
		// not throw.
		if (retrospectInFeePriorityName.equals(this.field))
		{
			this.remark = "往期限额内费用追溯优先级";
		}
		else if (retrospectOutFeePriorityName.equals(this.field))
		{
			this.remark = "往期限额外费用追溯优先级";
		}
	}
}
