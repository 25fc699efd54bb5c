/*
 * Collects the actions to run for one priority value and cash-flow type, along with a reference
 * back to the manager that owns the group. Actions keep the order in which addAction appends them.
 * getActions returns the live list, so changes a caller makes through it show in the group.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.prioritymanager.ProductPriorityManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: (每个优先级含有的行动组)
 */
public final class PriorityGroup implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 优先级
	 */
	private Integer priority;
	
	/**
	 * 行动集合
	 */
	private List<ProductPriorityAction> actions = new ArrayList<ProductPriorityAction>();

	/**
	 * 现金流类型
	 */
	private CashType cashtype;
	
	/**
	 * 框架引用
	 */
	private ProductPriorityManager priorityManager;
	
	public final void addAction(ProductPriorityAction action)
	{
		// No check is made, so duplicate or null actions are kept as given.
		actions.add(action);
	}
	
	public PriorityGroup(ProductPriorityManager priorityManager, Integer priority, CashType cashtype)
	{
		this.priorityManager = priorityManager;
		this.priority = priority;
		this.cashtype = cashtype;
	}
	
	public final Integer getPriority() 
	{
		return priority;
	}

	public final List<ProductPriorityAction> getActions() {
		return actions;
	}
	
	public final CashType getCashtype() {
		return cashtype;
	}
	
	public final ProductPriorityManager getPriorityManager() {
		return priorityManager;
	}

}
