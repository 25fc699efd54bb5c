/*
 * Base state for cash event wrappers: a priority, a running payable amount, an optional should-pay
 * override, per-action maps, an inferior rate and the violatetreaty flag. Subclasses supply dates,
 * totals and names. reset returns payable to zero and clears priority so a new allocation run can
 * start; the other fields survive reset.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;

import java.math.BigDecimal;
import java.util.Map;

public abstract class CashEventWapperBase implements CashEventWapper{
	private static final long serialVersionUID = 1L;
	
	private Integer priority;
	private BigDecimal payable=BigDecimal.ZERO;
	private Map<String,BigDecimal> actionValueMap;
	private Map<String,Integer> actionPriorityMap;
	private boolean violatetreaty = false;
	
	public void setPriority(Integer priority) {
		
		// The first value is taken as is; after that only a smaller non-null value replaces it, so
		// 5, then 3, then 7 leaves 3, and a later null is ignored.
		if(this.priority==null){
			this.priority=priority;
			
		}else{
			
			if(priority!=null && this.priority.compareTo(priority)>0){
				this.priority = priority;
			}
		}
	}
	
	/**
	 * Overwrites unconditionally, including with null, bypassing the keep-smallest rule of
	 * setPriority.
	 */
	public void resetPriority(Integer priority) {
		this.priority=priority;
	}
	public Integer getPriority() {
		return priority;
	}

	public void addPayable(BigDecimal amt) {
		// payable starts at zero, so the first add equals amt; a null amt throws
		// NullPointerException.
		payable=payable.add(amt);
	}

	public void delePayable(BigDecimal amt) {
		payable=payable.subtract(amt);
	}
	
	public void setPayable(BigDecimal amt) {
		// A null amount leaves payable unchanged rather than clearing it.
		if(amt==null){
			return;
		}
		payable = amt;
	}
	
	public void reset(){
		payable = BigDecimal.ZERO;
		priority = null;
	}
	
	public BigDecimal getPayable() {
		return payable;
	}
	
	public void setViolatetreaty(boolean violatetreaty) {
		this.violatetreaty = violatetreaty;
	}
	
	public boolean isViolatetreaty() {
		return violatetreaty;
	}
	
	protected BigDecimal shouldPaymentAmount = null;
	
	public void setShouldPaymentAmount(BigDecimal shouldPaymentAmount) {
		this.shouldPaymentAmount = shouldPaymentAmount;
	}
	
	public BigDecimal getShouldPaymentAmount() {
		// Falls back to the subclass's getPayamounttotal when no override is set.
		if(shouldPaymentAmount==null){
			return getPayamounttotal();
		}
		return shouldPaymentAmount;
	}
	
	/**
	 * Protected so subclasses can assign it; it stays null otherwise.
	 */
	protected AbsUnitPayBase absUnitpay = null;
	
	public AbsUnitPayBase getAbsUnitpay() {
		return absUnitpay;
	}
	
	public Map<String,BigDecimal> getActionValueMap() {
		return actionValueMap;
	}

	public void setActionValueMap(Map<String,BigDecimal> actionValueMap) {
		this.actionValueMap = actionValueMap;
	}
	
	public Map<String,Integer> getActionPriorityMap() {
		return actionPriorityMap;
	}

	public void setActionPriorityMap(Map<String,Integer> actionPriorityMap) {
		this.actionPriorityMap = actionPriorityMap;
	}
	
	private BigDecimal inferiorRate;

	public BigDecimal getInferiorRate() {
		return inferiorRate;
	}

	public void setInferiorRate(BigDecimal inferiorRate) {
		this.inferiorRate = inferiorRate;
	}
	
	
	
	
		
}
