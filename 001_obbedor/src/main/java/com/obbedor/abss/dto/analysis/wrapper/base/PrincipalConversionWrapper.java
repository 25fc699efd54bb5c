/*
 * Describes a cash event that converts income into principal between a source and a target account
 * type on a given date. It is reported under a fixed type name with cash type 转账 and direction -1.
 * Besides the amount total, it keeps a separate remaining balance. pullPaymentAmount draws that
 * balance down as amounts are paid out of it. The balance must be set through setAmountBalance
 * before the first pull.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.dto.analysis.base.AccountType;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;

import java.math.BigDecimal;
import java.util.Date;

public class PrincipalConversionWrapper extends PaymentCashEventWapperBase {
	private static final long serialVersionUID = 1L;
	public static final String TypeName="收益转本金";
	private Date paydate;
	private BigDecimal payAmountTotal;
	/**
	 * Starts null and is not filled from payamounttotal; setAmountBalance must run before
	 * pullPaymentAmount, which compares against it.
	 */
	private BigDecimal amountBalance;
	private AccountType sourceAccountType;
	private AccountType targetAccountType;
	@Override
	public Date getPaydate() {
		return paydate;
	}

	@Override
	public BigDecimal getPayamounttotal() {
		return payAmountTotal;
	}
	public void setPayamounttotal(BigDecimal payamounttotal)
	{
		this.payAmountTotal=payamounttotal;
	}
	@Override
	public String getTypename() {
		return TypeName;
	}

	@Override
	public Integer getCashdirection() {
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

	public PrincipalConversionWrapper(AccountType sourceAccountType, AccountType targetAccountType, Date paydate, BigDecimal payamounttotal){
		this.paydate = paydate;
		this.payAmountTotal = payamounttotal;
		this.sourceAccountType = sourceAccountType;
		this.targetAccountType = targetAccountType;
	}
	@Override
	public String getTargetname() {
		return TypeName;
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
	
	public BigDecimal getAmountBalance() {
		return amountBalance;
	}

	public void setAmountBalance(BigDecimal amountBalance) {
		this.amountBalance = amountBalance;
	}
	/**
	 * Pays as much of the request as the balance allows and returns the amount actually paid. With
	 * a balance of 80, a request of 100 returns 80 and leaves 0, while a request of 30 returns 30
	 * and leaves 50. A request equal to the balance takes the else branch and also leaves zero.
	 */
	public BigDecimal pullPaymentAmount(BigDecimal paymentAmount) {
		if(amountBalance.compareTo(paymentAmount) < 0){
			//余额不足，全部支付
			BigDecimal paidAmount = amountBalance;
			amountBalance = BigDecimal.ZERO;	//为0
			return paidAmount;
		}else{
			amountBalance = amountBalance.subtract(paymentAmount);	//部分支付
			return paymentAmount;
		}
	}
}
