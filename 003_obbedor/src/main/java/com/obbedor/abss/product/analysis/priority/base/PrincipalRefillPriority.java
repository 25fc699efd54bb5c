/*
 * Principal-refill entry: the caller supplies the priority, the remark is fixed, and
 * getTargerObject returns null because no target object exists.
 */
package com.obbedor.abss.product.analysis.priority.base;

/** @Description: (回补本金分账户优先级) */
public final class PrincipalRefillPriority extends AbstractProductPriority {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Suffix and field stay null.
	 */
	public PrincipalRefillPriority(Integer priority)
	{
		this.priority = priority;
		this.remark = "回补本金分账户";
	}

	@Override
	public final Object getTargerObject() {
		return null;
	}
}
