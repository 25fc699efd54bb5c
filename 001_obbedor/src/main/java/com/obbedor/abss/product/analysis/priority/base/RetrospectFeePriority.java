/*
 * Marks fees left unpaid in earlier periods and carried forward. FeeCeilingDispatcher recognises
 * this type and pays such actions their full recorded amount instead of a pro rata share. The
 * suffix and field are constants; the priority and payment order come from the caller.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.productallot.Productpaymentorder;

/**
 * 往期累计未付费用追溯优先级
 * @class服务费封装类
 *
 */
public final class RetrospectFeePriority extends AbstractProductPriority {
	
	private static final long serialVersionUID = 1L;
	
	private Feebasicinfo feebasicinfo;//包装对象
	
	private static String retrospectFeeField = "RetrospectFeePriority";//优先级属性常量
	
	public RetrospectFeePriority(Feebasicinfo feebasicinfo, Productpaymentorder paymentorder
			, Integer priority) {
		
		this.feebasicinfo = feebasicinfo;
		this.paymentorder = paymentorder;
		this.priority = priority;
		this.suffix = "(往期累计未付追溯)";
		this.field = retrospectFeeField;
	}

	private Feebasicinfo getFeebasicinfo() {
		return feebasicinfo;
	}

	@Override
	public final Object getTargerObject() {
		return this.feebasicinfo;
	}
	
}
