/*
 * Declares a cash event contract that extends the read-only TargetCashflow view with cash type,
 * direction, target and parent objects, a default flag and weighted-payment maps, and adds setters
 * for priority and payable.
 */
package com.obbedor.abss.dto.analysis.wrapper;

import com.obbedor.abss.dto.analysis.CashType;

import java.math.BigDecimal;
import java.util.Map;

public interface CashEventWapper extends TargetCashflow{
	/** 款项类型 */
	CashType getCashtype();
	/** 款项流向 */
	Integer getCashdirection();
	/** 目标对象 */
	Object getTargetObject();
	/** 父目标对象 */
	Object getTargetParentObject();
	/**
	 * Setter counterpart of getPriority, which is inherited from TargetCashflow.
	 */
	void setPriority(Integer priority);
	
	/**
	 * Both payable mutators pair with getPayable from TargetCashflow.
	 */
	void addPayable(BigDecimal value);
	void setPayable(BigDecimal value);
	/** 还原初始值 */
	void reset();

	boolean isViolatetreaty();
	/** 设置是否触发违约的标识 */
	void setViolatetreaty(boolean isViolatetreaty);
	/** 权重兑付时，比例与其对应的照付/平价代码 */
	void setActionValueMap(Map<String,BigDecimal> actionValueMap);
	/** 权重兑付时，比例与其对应的照付/平价顺序 */
	void setActionPriorityMap(Map<String,Integer> actionPriorityMap);
	/** 权重兑付时，比例与其对应的照付/平价代码 */
	Map<String,BigDecimal> getActionValueMap();
	/** 权重兑付时，比例与其对应的照付/平价顺序代码 */
	Map<String,Integer> getActionPriorityMap();
}
