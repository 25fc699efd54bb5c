/*
 * Holds the mutable state shared by cash events during a payment run. That state covers a priority
 * that only moves to smaller numbers, a payable amount that starts at zero and changes by add,
 * subtract or set, and an override for the amount due. It also holds the violatetreaty flag, two
 * action maps, an inferior rate and a unit-pay calculator. reset returns payable to zero and
 * priority to null but leaves every other field as it is.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;

import java.math.BigDecimal;
import java.util.Map;

public abstract class CashEventWrapperBase implements CashEventWapper {

	private static final long serialVersionUID = 1L;

	private Integer priority;
	
	private BigDecimal payable=BigDecimal.ZERO;
	
	private Map<String, BigDecimal> actionValueMap;
	
	private Map<String,Integer> actionPriorityMap;
	
	private boolean violatetreaty=false;
	
	/**
	 * Keeps the lowest priority number seen. With 3 stored, passing 5 leaves 3 and passing 1
	 * stores 1. Null is ignored once a value is set, and while nothing is stored the call assigns
	 * whatever it gets, null included.
	 */
	@Override
	public void setPriority(Integer priority) {
		if(this.priority==null){
			this.priority=priority;
		}else{
			if(priority!=null&&this.priority.compareTo(priority)>0)
				this.priority=priority;
		}
	}
	
	/**
	 * Overwrites unconditionally, bypassing the keep-the-minimum rule of setPriority, and accepts
	 * null.
	 */
	public void resetPriority(Integer priority) {
			this.priority=priority;
	}
	@Override
	public Integer getPriority() {
		return this.priority;
	}
	
	@Override
	public void addPayable(BigDecimal amt) {
		this.payable=this.payable.add(amt);
	}
	
	public void delePayable(BigDecimal amt){
		this.payable=this.payable.subtract(amt);
	}
	@Override
	public void setPayable(BigDecimal amt){
		// A null amount is ignored and the previous payable is kept.
		if (amt==null) return;
		this.payable=amt;
	}
	
	@Override
	public void reset() {
		this.payable = BigDecimal.ZERO;
		this.priority = null;
	}
	
	@Override
	public BigDecimal getPayable() {
		return this.payable;
	}
	
	
	@Override
	public void setViolatetreaty(boolean violatetreaty) {
		this.violatetreaty=violatetreaty;
	}
	
	@Override
	public boolean isViolatetreaty() {
		return this.violatetreaty;
	}
	//设置应付金额,按金额分配时, 应付金额不取原始金额
		protected BigDecimal shouldPaymentAmount = null;

		public void setShouldPaymentAmount(BigDecimal shouldPaymentAmount) {
			this.shouldPaymentAmount = shouldPaymentAmount;
		}
		
		/**
		 * Falls back to getPayamounttotal while no override is set, so a null field means the
		 * event's own total is used.
		 */
		public BigDecimal getShouldPaymentAmount() {
			if (shouldPaymentAmount==null)
				return getPayamounttotal();
			return this.shouldPaymentAmount;
		}
	
	protected UnitPayCalculator absUnitpay=null;

	public UnitPayCalculator getAbsUnitpay() {
		return absUnitpay;
	}

	@Override
	public Map<String, BigDecimal> getActionValueMap() {
		return this.actionValueMap;
	}
	@Override
	public void setActionValueMap(Map<String, BigDecimal> actionValueMap) {
		this.actionValueMap=actionValueMap;
	}
	@Override
	public Map<String, Integer> getActionPriorityMap() {
		return this.actionPriorityMap;
	}
	@Override
	public void setActionPriorityMap(Map<String, Integer> actionPriorityMap) {
		this.actionPriorityMap=actionPriorityMap;
	}
	
	private BigDecimal inferiorRate;
	
	public BigDecimal getInferiorRate() {
		return this.inferiorRate;
	}
	
	public void setInferiorRate(BigDecimal inferiorRate) {
		this.inferiorRate = inferiorRate;
	}
	
}
