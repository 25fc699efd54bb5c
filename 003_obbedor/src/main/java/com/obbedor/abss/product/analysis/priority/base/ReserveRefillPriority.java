/*
 * Reserve-refill entry: the caller supplies the priority, the remark is fixed, and getTargerObject
 * returns null because no target object exists.
 */
package com.obbedor.abss.product.analysis.priority.base;

/** @Description: (补充必备储备金优先级) */
public final class ReserveRefillPriority extends AbstractProductPriority {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Suffix and field stay null.
	 */
	public ReserveRefillPriority(Integer priority)
	{
		this.priority = priority;
		this.remark = "补充必备储备金";
	}

	@Override
	public final Object getTargerObject() {
		return null;
	}
}
