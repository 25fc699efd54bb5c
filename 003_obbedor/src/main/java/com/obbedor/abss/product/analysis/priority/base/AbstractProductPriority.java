/*
 * Holds the state shared by every kind of payment priority: a priority value, a remark, a name
 * suffix, a field name and an optional payment-order record. Subclass constructors set this state,
 * and it is read through getters. Only the priority can change afterwards, through setPriority,
 * which PriorityPaymentItem.resetPriority calls.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.entity.productallot.Productpaymentorder;
import com.obbedor.abss.product.analysis.priority.ProductPriority;

/**
 * @Description: (收款优先级基底类)
 */
public abstract class AbstractProductPriority implements ProductPriority {

	private static final long serialVersionUID = 1L;
	
	/**
	 * 优先级值
	 */
	protected Integer priority;
	
	/**
	 * 收款优先级说明
	 */
	protected String remark = null;
	
	/**
	 * 名称后缀
	 */
	protected String suffix = null;
	
	/**
	 * 优先级字段名
	 */
	protected String field;

	/**
	 * 收款优先级对象
	 */
	protected Productpaymentorder paymentorder;
	
	public String getField() {
		return field;
	}

	public Integer getPriority()
	{
		return this.priority;
	}
	
	public String getRemark()
	{
		return this.remark;
	}
	
	//重新设置优先级值
	public Integer setPriority(Integer priority)
	{
		// Returns the value it just stored, so a caller can use the new priority in the same
		// expression.
		this.priority = priority;
		return priority;
	}

	/**
	 * 获取名称后缀
	 * 
	 * @return
	 */
	public String getSuffix() {
		return suffix;
	}

	/**
	 * 获取收款优先级对象
	 * 
	 * @return
	 */
	public Productpaymentorder getPaymentorder() {
		return paymentorder;
	}
}
