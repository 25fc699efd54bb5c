/*
 * Represents a user-defined outgoing payment whose name, pay date, amount and attached action id
 * all come from the constructor. The amount lives in the inherited shouldPaymentAmount field and
 * also serves as the pay total, which reads as zero when unset. Setting payable pushes the same
 * amount onto every priority action attached to the event.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 自定义支出事件
 */
public class CustomPayment extends PaymentCashEventWapperBase{
	private static final long serialVersionUID = 1L;
	public static final String TypeName = "自定义支出";
	private String targetName;//支出名称
	private Date payDate;
	@Override
	public Date getPaydate() {
		return payDate;
	}
	
	@Override
	public BigDecimal getPayamounttotal() {
		// With no amount given, the total reads as zero rather than null. For example, a null
		// constructor amount gives 0, and 250 gives 250.
		if (shouldPaymentAmount!=null) {
			return shouldPaymentAmount;
		}
		return BigDecimal.ZERO;
	}
	@Override
	public String getTypename() {
		return TypeName;
	}
	
	@Override
	public Integer getCashdirection() { // 流水方式：1-流入；-1流出
		return -1;
	}
	
	@Override
	public Object getTargetObject() {
		return null;
	}

	@Override
	public Object getTargetParentObject() {
		return null;
	}
	
	public CustomPayment(String targetName, Long actionId, Date payDate, BigDecimal shouldPaymentAmount) {
		this.targetName = targetName;
        this.actionId = actionId;
		this.payDate = payDate;
		this.shouldPaymentAmount = shouldPaymentAmount;
	}
	
	@Override
	public void setPayable(BigDecimal amt){
		// The amount is stored on the event first. The same amt, null included, is then copied to
		// each action from getProductPriorityActionList, so the actions carry the event's payable.
		super.setPayable(amt);
		for (ProductPriorityAction priorityAction : this.getProductPriorityActionList()) {
			priorityAction.setPayable(amt);
		}
	}
	
	@Override
	public String getTargetname() {
		return this.targetName;
	}
	
	@Override
	public CashType getCashtype() {
		return CashType.自定义支出;
	}
	
	@Override
	public void setShouldPaymentAmount(BigDecimal shouldPaymentAmount) {
		this.shouldPaymentAmount = shouldPaymentAmount;
	}
	
	@Override
	public BigDecimal getShouldPaymentAmount() {
		return this.shouldPaymentAmount;
	}
	
	@Override
	public void reset(){
		super.reset();
	}

	/**
	 * 自定义支出事件附带优先动作方案id
	 */
	private Long actionId;

	public Long getActionId() {
		return actionId;
	}

	public void setActionId(Long actionId) {
		this.actionId = actionId;
	}
}
