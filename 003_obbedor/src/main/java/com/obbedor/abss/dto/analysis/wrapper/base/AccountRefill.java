/*
 * Models an outgoing transfer event that moves an amount from a source account name to a target
 * account name. The amount comes in through the constructor or setPayamounttotal, and
 * getPayamounttotal reports it. The direction is fixed at -1 and the cash type at transfer, while
 * the pay date and both target objects are null.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 回补账户
 *
 */
public class AccountRefill extends PaymentCashEventWapperBase {
	private static final long serialVersionUID = 1L;
	public static final String TypeName = "回补账户";
	private Date paydate;
	@Override
	public Date getPaydate() {
		// No pay date is reported by this event.
		return null;
	}
	
	private BigDecimal payAmountTotal;
	
	@Override
	public BigDecimal getPayamounttotal() {
		return payAmountTotal;
	}
	
	public void setPayamounttotal(BigDecimal payamounttotal) {
		payAmountTotal = payamounttotal;
	}

	@Override
	public String getTypename() {
		return AccountRefill.TypeName;
	}
	
	@Override
	public Integer getCashdirection() { //流水方式：1-流入；-1流出
		// Fixed at -1, so the refill always counts as an outflow.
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
	
	private String sourceAccount;
	
	private String targetAccount;
	
	/**
	 * Both account names and the amount are stored as given, without null checks.
	 */
	public AccountRefill(String sourceAccount,String targetAccount,BigDecimal payamounttotal) {
		this.sourceAccount=sourceAccount;
		this.targetAccount=targetAccount;
		this.payAmountTotal=payamounttotal;
	}
	@Override
	public String getTargetname() {
		return "回补账户";
	}

	@Override
	public CashType getCashtype() {
		return CashType.转账;
	}

	public String getSourceAccount() {
		return sourceAccount;
	}

	public String getTargetAccount() {
		return targetAccount;
	}


}
