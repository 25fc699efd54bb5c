/*
 * Wraps a fee schedule entry as an outgoing cash event. Its total is the fee amount, and its name
 * and parent come from the linked fee basic info. Subclasses reuse it, overriding the type name
 * and extending reset.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.CashDirection;
import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.Feeschedule;

import java.math.BigDecimal;
import java.util.Date;

public class FeescheduleWrapperB extends PaymentCashEventWapperBase{
	private static final long serialVersionUID = 1L;
	
	public final static String TypeName = "产品税费";
	private Feeschedule feeschedule;
	
	public Date getPaydate() {
		return feeschedule.getPaydate();
	}

	public BigDecimal getPayamounttotal() {
		// Uses the fee amount only; the adjustment from getAdjustamount is exposed separately and
		// is not added here.
		return feeschedule.getFeeamt();
	}

	public String getTypename() {
		return TypeName;
	}

	public Integer getCashdirection() {
		return CashDirection.流出.intValue();
	}

	public Feeschedule getTargetObject() {
		return feeschedule;
	}

	public Feebasicinfo getTargetParentObject() {
		return feeschedule.feebasicinfo;
	}

	public void setFeeschedule(Feeschedule feeschedule) {
		this.feeschedule = feeschedule;
	}

	public Feeschedule getFeeschedule() {
		return feeschedule;
	}
	
	public FeescheduleWrapperB(Feeschedule feeschedule){
		this.feeschedule = feeschedule;
	}

	public String getTargetname() {
		return feeschedule.feebasicinfo.getFeename();
	}

	public CashType getCashtype() {
		// The cash type is income even though the direction is outflow.
		return CashType.收益;
	}
	public BigDecimal getAdjustamount() {
		return feeschedule.getAdjustamount();
	}
	
	
	
	
}
