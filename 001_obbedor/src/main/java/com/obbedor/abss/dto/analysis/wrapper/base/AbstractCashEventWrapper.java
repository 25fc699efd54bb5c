/*
 * Holds the mutable state shared by every cash event: a priority that only moves down to the
 * smallest value offered, an accumulated payable, a breach flag, per-action value and priority
 * maps, an inferior rate and an optional should-pay amount. Subclasses supply getPayamounttotal,
 * which the class calls but does not define. reset() restores payable and priority only.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;

import java.math.BigDecimal;
import java.util.Map;

/**
 * 事件类型基础包装类
 */
public abstract class AbstractCashEventWrapper implements CashEventWapper{

    private static final long serialVersionUID = 1L;

    /**
     * Null until the first non-null setPriority call.
     */
    private Integer priority;

    private BigDecimal payable = BigDecimal.ZERO;

    private Map<String, BigDecimal> actionValueMap;
    private Map<String, Integer> actionPriorityMap;

    private boolean violatetreaty = false;

    /**
     * Keeps the minimum seen. With 5 stored, setPriority(3) stores 3 and setPriority(7) keeps 5.
     * Null is ignored once a value exists, so use resetPriority to raise or clear it.
     */
    public void setPriority(Integer priority) {
        if(this.priority == null){
            this.priority = priority;
        }else{
            if(priority!=null && this.priority.compareTo(priority) > 0){
                this.priority = priority;
            }
        }
    }

    public void resetPriority(Integer priority) {
        this.priority = priority;
    }

    public Integer getPriority() {
        return priority;
    }

    /**
     * amt must be non-null because BigDecimal.add throws on null, whereas setPayable silently
     * skips null.
     */
    public void addPayable(BigDecimal amt){
        payable = payable.add(amt);
    }

    public void setPayable(BigDecimal amt){
        if(amt==null){
            return ;
        }
        this.payable = amt;
    }

    /**
     * violatetreaty, the action maps, inferiorRate and shouldPaymentAmount keep their values
     * across this reset.
     */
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

    /**
     * Null means getShouldPaymentAmount falls back to getPayamounttotal().
     */
    protected BigDecimal shouldPaymentAmount = null;

    public void setShouldPaymentAmount(BigDecimal shouldPaymentAmount) {
        this.shouldPaymentAmount = shouldPaymentAmount;
    }

    public BigDecimal getShouldPaymentAmount() {
        if(shouldPaymentAmount == null){
            return getPayamounttotal();
        }
        return shouldPaymentAmount;
    }

    /**
     * No setter is declared, so only subclasses or same-package code can assign it.
     */
    protected UnitPayCalculator absUnitpay=null;
    public UnitPayCalculator getAbsUnitpay(){return absUnitpay;}

    public Map<String, BigDecimal> getActionValueMap() {
        return actionValueMap;
    }

    public void setActionValueMap(Map<String, BigDecimal> actionValueMap) {
        this.actionValueMap = actionValueMap;
    }

    public Map<String, Integer> getActionPriorityMap() {
        return actionPriorityMap;
    }

    public void setActionPriorityMap(Map<String, Integer> actionPriorityMap) {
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
