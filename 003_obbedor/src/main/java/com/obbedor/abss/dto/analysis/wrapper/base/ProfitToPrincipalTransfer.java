/*
 * Models a transfer between two account types with a date and a pay total, plus a separate running
 * balance that pullPaymentAmount draws down. The balance must be set through setAmountBalance
 * before any pull. Each pull returns what it can give and lowers the balance, which never ends
 * below zero after a pull. Like the other transfer events, it reports direction -1, the transfer
 * cash type and null target objects.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.dto.analysis.base.AccountType;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;

import java.math.BigDecimal;
import java.util.Date;

public class ProfitToPrincipalTransfer extends PaymentCashEventWapperBase {
	private static final long serialVersionUID = 1L;
	public static final String TypeName = "收益转本金";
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
		return ProfitToPrincipalTransfer.TypeName;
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
	
	public ProfitToPrincipalTransfer(AccountType sourceAccountType,AccountType targetAccountType, Date paydate, BigDecimal payamounttotal) {
		this.paydate=paydate;
		this.payAmountTotal=payamounttotal;
		this.sourceAccountType = sourceAccountType;
		this.targetAccountType = targetAccountType;
	}
	@Override
	public String getTargetname() {
		return "收益转本金";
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
	 * Returns the smaller of the request and the balance and subtracts it. With a balance of 100,
	 * pulling 30 returns 30 and leaves 70, then pulling 80 returns 70 and leaves 0. A null balance
	 * or request throws NullPointerException from compareTo.
	 */
	public BigDecimal pullPaymentAmount(BigDecimal payAmount){
		if(amountBalance.compareTo(payAmount)<0){
			// balance is insufficient: hand out what is left
			BigDecimal pulled=this.amountBalance;
			amountBalance=BigDecimal.ZERO;
			return pulled;
		}else{
			amountBalance=amountBalance.subtract(payAmount);
			return payAmount;
		}
	}
	
	/**
	 * Null until setAmountBalance is called, and kept separate from payAmountTotal.
	 */
	private BigDecimal amountBalance;
}
