/*
 * Priority rule that sets only priority and remark; suffix and field stay null, and it has no
 * target object.
 */
package com.obbedor.abss.product.analysis.priority.base;

public class ReimbursePrinAccountPriority extends ProductPriorityBase {
	
	private static final long serialVersionUID = 1L;
	
	public ReimbursePrinAccountPriority(Integer priority){
		this.priority = priority;
		this.remark = "回补本金分账户";
	}
	@Override
	public Object getTargerObject() {
		return null;
	}

}
