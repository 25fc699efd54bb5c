/*
 * Marks a fee paid inside or outside the fee ceiling. An exact "Feeorder" field selects the
 * within-ceiling remark; any other field gets the outside remark.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.productallot.Productpaymentorder;

/**
 * @class费用优先限额内外支付优先级
 *
 */
public final class FeeLimitPriority extends AbstractProductPriority {
	
	private static final long serialVersionUID = 1L;
	
	private Feebasicinfo feebasicinfo;//包装对象
	
	private static String feeorderField = "Feeorder";//优先级属性常量
	private static String normFeeorderField = "Normfeeorder";//优先级属性常量
	
	public FeeLimitPriority(Feebasicinfo feebasicinfo, Productpaymentorder paymentorder
			, Integer priority, String field, boolean beSplitted) {
		
		this.feebasicinfo = feebasicinfo;
		this.field = field;//赋值此对象的属性类型
		this.priority = priority;
		this.paymentorder = paymentorder;
		if(this.field.equals(feeorderField)){
			remark = "费用优先限额内支付优先级";
			// This constructor sets a suffix only when beSplitted is true, so a fee that is not
			// split gets no inside or outside label from here.
			if(beSplitted)
				suffix = "(限额内)";
		} else{
			remark = "费用优先限额外支付优先级";
			if(beSplitted)
				suffix = "(限额外)";
		}
	}

	private Feebasicinfo getFeebasicinfo() {
		return feebasicinfo;
	}

	@Override
	public final Object getTargerObject() {
		return this.feebasicinfo;
	}
	
}
