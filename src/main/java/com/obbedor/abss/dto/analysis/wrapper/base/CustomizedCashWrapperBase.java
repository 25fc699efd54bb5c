/*
 * Represents a custom outgoing payment with no backing schedule: the name, action id, pay date and
 * amount all come from the constructor, and both target objects are null. The amount is kept in
 * shouldPaymentAmount and doubles as the payable total. setPayable pushes its amount to every
 * attached priority action.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.CashDirection;
import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;

import java.math.BigDecimal;
import java.util.Date;

public class CustomizedCashWrapperBase extends PaymentCashEventWapperBase{
	private static final long serialVersionUID = 1L;
	
	public final static String TypeName ="自定义支出";
	
	private String targetName;
	
	private Date payDate;
	
	private Long actionId;
	
	public Date getPaydate() {
		return payDate;
	}

	public BigDecimal getPayamounttotal() {
		// The amount given at construction is the total; a null amount yields zero here instead of
		// null.
		if(shouldPaymentAmount!=null){
			return shouldPaymentAmount;
		}
		return BigDecimal.ZERO;
	}

	public String getTypename() {
		return TypeName;
	}

	public Integer getCashdirection() {
		return CashDirection.流出.intValue();
	}

	public Object getTargetObject() {
		return null;
	}

	public Object getTargetParentObject() {
		return null;
	}

	public CustomizedCashWrapperBase(String targetName,Long actionId,Date payDate,BigDecimal shouldPaymentAmount){
		this.targetName =targetName; 
		this.actionId = actionId;
		this.payDate = payDate;
		this.shouldPaymentAmount = shouldPaymentAmount;
	}
	
	public void setPayable(BigDecimal amt){
		super.setPayable(amt);
		// Unlike AssetbackedsecurityreturnWrapperBase, every action gets the amount, with no
		// filter on its priority type.
		for(ProductPriorityAction p:this.getProductPriorityActionList()){
			p.setPayable(amt);
		}
	}

	public String getTargetname() {
		return targetName;
	}

	public CashType getCashtype() {
		return CashType.自定义支出;
	}
	
	@Override
	public void setShouldPaymentAmount(BigDecimal shouldPaymentAmount) {
		this.shouldPaymentAmount = shouldPaymentAmount;
	}
	
	@Override
	public BigDecimal getShouldPaymentAmount() {
		// Returns null when no amount was given, while getPayamounttotal reports zero in that
		// case.
		return shouldPaymentAmount;
	}
	
	@Override
	public void reset() {
		// Adds nothing to the parent reset; this class itself does not clear shouldPaymentAmount.
		super.reset();
	}

	public Long getActionId() {
		return actionId;
	}

	public void setActionId(Long actionId) {
		this.actionId = actionId;
	}

	
	
	
	
}
