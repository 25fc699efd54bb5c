/*
 * Carries a transfer between two AccountType values with its pay date and amount, all set once in
 * the constructor. Only the amount has a setter. The event reports itself as an outflow (-1) of
 * transfer cash type with no target objects, and its type name and target name are the same fixed
 * text held in TypeName.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.dto.analysis.base.AccountType;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 收益分账户不足时从本金分账户补足
 *
 */
public class ProfitShortfallTopUp extends PaymentCashEventWapperBase {
	private static final long serialVersionUID = 1L;
	public static final String TypeName = "收益分账户不足时从本金分账户补足";
	private Date paydate;
	@Override
	public Date getPaydate() {
		return paydate;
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
		return ProfitShortfallTopUp.TypeName;
	}
	
	@Override
	public Integer getCashdirection() { //流水方式：1-流入；-1流出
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
	
	private AccountType sourceAccountType;
	
	private AccountType targetAccountType;
	
	/**
	 * The first argument is the source and the second the target. Swapping them reverses what
	 * getSourceAccountType and getTargetAccountType report. Values are stored without null checks.
	 */
	public ProfitShortfallTopUp(AccountType sourceAccountType,AccountType targetAccountType, Date paydate, BigDecimal payamounttotal) {
		this.sourceAccountType=sourceAccountType;
		this.targetAccountType=targetAccountType;
		this.paydate=paydate;
		this.payAmountTotal=payamounttotal;
	}
	@Override
	public String getTargetname() {
		return "收益分账户不足时从本金分账户补足";
	}

	@Override
	public CashType getCashtype() {
		return CashType.转账;
	}

	public AccountType getSourceAccountType() {
		return sourceAccountType;
	}

	public AccountType getTargetAccountType() {
		return targetAccountType;
	}

}
