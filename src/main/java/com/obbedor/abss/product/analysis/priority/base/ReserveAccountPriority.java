/*
 * Priority rule for topping up the required reserve; only priority and remark are set, so suffix,
 * field and target object stay null.
 */
package com.obbedor.abss.product.analysis.priority.base;

/**
 * 产品：储备金优先级实体
 */
public class ReserveAccountPriority extends ProductPriorityBase {
	private static final long serialVersionUID = 1L;

	public ReserveAccountPriority(Integer priority) {
		this.priority = priority;
		this.remark = "补充必备储备金";
	}

	@Override
	public Object getTargerObject() {
		return null;
	}
}
