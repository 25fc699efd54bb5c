/*
 * Holds the shared state of a cash-flow priority rule: priority, remark, suffix, field and payment
 * order. Subclasses fill these fields in their constructors, because priority is the only one with
 * a setter.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.entity.productallot.Productpaymentorder;
import com.obbedor.abss.product.analysis.priority.ProductPriority;

/**
 * 产品：现金流优先级实体基类
 */
abstract public class ProductPriorityBase implements ProductPriority {

	private static final long serialVersionUID = 1L;
	protected Integer priority;
	protected String remark;
	protected String suffix;
	protected String field;
	protected Productpaymentorder paymentorder;

	public String getField() {
		return field;
	}

	public Integer getPriority() {
		return priority;
	}

	public String getRemark() {
		return remark;
	}

	/**
	 * Returns the value just assigned.
	 */
	public Integer setPriority(Integer priority) {
		return this.priority = priority;
	}

	public String getSuffix() {
		return suffix;
	}

	public Productpaymentorder getPaymentorder() {
		return paymentorder;
	}
}
