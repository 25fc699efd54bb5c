/*
 * Defines what every priority entry provides: a priority number that can be reset, a display
 * remark and suffix, a field name that callers compare to classify entries, the wrapped target
 * object and the payment order.
 */
package com.obbedor.abss.product.analysis.priority;

import com.obbedor.abss.entity.productallot.Productpaymentorder;

import java.io.Serializable;

public interface ProductPriority extends Serializable {

	/**
	 * @return 优先级
	 */
	public Integer getPriority();

	/**
	 * 优先级数值设置
	 * @param priority 新优先级值
	 */
	public Integer setPriority(Integer priority);

	public String getRemark();
	
	public String getSuffix();
	
	public Object getTargerObject();

	public String getField();


	Productpaymentorder getPaymentorder();
}
