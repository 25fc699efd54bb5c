/*
 * Fee payment priority that marks a fee as paid inside or outside the fee ceiling, depending on
 * its field key.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.productallot.Productpaymentorder;

/**
 * 费用优先限额内和限额外支付优先级
 */
public final class FeePriority extends AbstractProductPriority {

	private static final long serialVersionUID = 1L;
	private static String 费用优先限额内支付优先级 = "Feeorder";
	private static String 费用优先限额外支付优先级 = "Normfeeorder";
	private Feebasicinfo feebasicinfo;
	
	public FeePriority(Feebasicinfo feebasicinfo,Productpaymentorder paymentorder,Integer priority,String field,
			boolean beSplitted){
		this.feebasicinfo = feebasicinfo;
		this.field        = field;
		this.priority     = priority;
		this.paymentorder = paymentorder;
		// field must be non-null. "Feeorder" selects the inside-ceiling remark, and any other
		// value selects the outside-ceiling remark. The suffix is set only when beSplitted is
		// true.
		if(this.field.equals(费用优先限额内支付优先级)){
			this.remark = "费用优先限额内支付优先级";
			if(beSplitted)
				this.suffix = "(限额内)";
		}else{
			this.remark = "费用优先限额外支付优先级";
			if(beSplitted)
				this.suffix = "(限额外)";
		}
	}

	private Feebasicinfo getFeebasicinfo(){
		return feebasicinfo;
	}

	@Override
	public final Object getTargerObject(){
		return feebasicinfo;
	}
	
}
