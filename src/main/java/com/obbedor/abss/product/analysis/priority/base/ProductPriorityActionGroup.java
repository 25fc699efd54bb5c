/*
 * Collects the actions that share one priority number and cash type under one priority manager.
 * The constructor fixes the manager, priority and cash type. add appends actions in call order and
 * does not check that each action's priority matches the group's.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.prioritymanager.PaymentPriorityManagerBase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductPriorityActionGroup implements Serializable {

	private static final long serialVersionUID = 1L;
	private List<ProductPriorityAction> actions = new ArrayList<ProductPriorityAction>();
	
	private Integer priority;
	
	private CashType cashtype;
	
	private PaymentPriorityManagerBase priorityManager;
	
	public ProductPriorityActionGroup(PaymentPriorityManagerBase priorityManager,Integer priortiy,CashType cashtype){
		this.priorityManager =priorityManager;
		this.priority = priortiy;
		this.cashtype = cashtype;
	}
	
	public void add(ProductPriorityAction action){
		actions.add(action);
	}
	
	public Integer getPriority() {
		return priority;
	}

	/**
	 * Returns the internal list itself, so a caller's changes alter the group.
	 */
	public List<ProductPriorityAction> getActions() {
		return actions;
	}

	public CashType getCashtype() {
		return cashtype;
	}
	
	public PaymentPriorityManagerBase getPriorityManager(){
		return priorityManager;
	}

}
