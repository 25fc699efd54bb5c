/*
 * Priority rule for a fee that is handled specially. It carries the fee record as its target
 * object, keeps the payment order, wraps the suffix in parentheses and sets its field to a fixed
 * key.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.productallot.Productpaymentorder;

public class SpecialFeePaymentPriority extends ProductPriorityBase {

	private static final long serialVersionUID = 1L;
	
	public static final String 特殊处理费用优先级 = "SpecialFeePriority";
	
	public SpecialFeePaymentPriority(Feebasicinfo feebasicinfo,Productpaymentorder paymentorder,Integer productPriority,String suffix){
		this.feebasicinfo=feebasicinfo;
		this.paymentorder=paymentorder;
		this.priority=productPriority;
		// Example: suffix "A" gives "(A)"; a null suffix gives "(null)".
		this.suffix = "("+suffix+")";
		this.field = 特殊处理费用优先级;
	}
	
	private Feebasicinfo feebasicinfo;
	
	
	@Override
	public Feebasicinfo getTargerObject() {
		return feebasicinfo;
	}

}
