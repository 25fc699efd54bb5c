/*
 * Priority holding only a rank and a name, stored as its remark. It has no target object.
 */
package com.obbedor.abss.product.analysis.priority.base;

public final class NamedPriority extends AbstractProductPriority {
	
	private static final long serialVersionUID = 1L;

	public NamedPriority(Integer priority, String name) {
		this.priority = priority;
		this.remark = name;
	}

	@Override
	public final Object getTargerObject() {
		return null;
	}

}
