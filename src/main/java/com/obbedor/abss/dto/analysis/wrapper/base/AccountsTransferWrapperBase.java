/*
 * Cash event for moving an amount on a pay date from one account type to another. It is reported
 * as a transfer-type outflow with no target or parent object. Besides the fixed total, it keeps a
 * separate running balance that pullPaymentAmount draws down, so the amount still available to
 * move is tracked apart from the total.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.CashDirection;
import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.dto.analysis.base.AccountType;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;

import java.math.BigDecimal;
import java.util.Date;

/**账户划拨Wrapper
 */
public class AccountsTransferWrapperBase extends PaymentCashEventWapperBase {
	
	private static final long serialVersionUID = 1L;

	public static final String TypeName = "收益转本金";
	
	private Date paydate;	//转账日

	@Override
	public Date getPaydate() {
		return paydate;
	}
	
	private BigDecimal payamounttotal;
	@Override
	public BigDecimal getPayamounttotal() {
		return payamounttotal;
	}
	
	public void setPayamounttotal(BigDecimal payamounttotal) {
		this.payamounttotal = payamounttotal;
	}
	
	@Override
	public String getTypename() {
		return TypeName;
	}

	@Override
	public Integer getCashdirection() {
		//现金流的走向。1：表示流入，-1：表示流出
		return CashDirection.流出.intValue();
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
	
	public AccountsTransferWrapperBase (AccountType sourceAccountType,AccountType targetAccountType,Date paydate,BigDecimal payamounttotal){
		this.paydate = paydate;
		this.payamounttotal = payamounttotal;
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


	/**
	 * @return the sourceAccountType
	 */
	public AccountType getSourceAccountType() {
		return sourceAccountType;
	}

	/**
	 * @return the targetAccountType
	 */
	public AccountType getTargetAccountType() {
		return targetAccountType;
	}
	
	
	/**
	 * Not set by the constructor; setAmountBalance must be called before pullPaymentAmount, which
	 * compares the requested amount against this value.
	 */
	private BigDecimal amountBalance; //现金流入余额
	public BigDecimal getAmountBalance() {
		return amountBalance;
	}
	
	
	

	public void setAmountBalance(BigDecimal amountBalance) {
		this.amountBalance = amountBalance;
	}

	/**
	 * 划拨金额
	 * @param amount 需划拨的金额
	 * @return 实际划拨（可能比需划拨的金额少）
	 */
	public BigDecimal pullPaymentAmount(BigDecimal amount){
		// Pays out at most the remaining balance: with 100 left, asking for 150 returns 100 and
		// leaves 0, while asking for 40 returns 40 and leaves 60.
		if(this.amountBalance.compareTo(amount) < 0){
			BigDecimal pulled = this.amountBalance;
			this.amountBalance = BigDecimal.ZERO;
			return pulled;
		}
		
		this.amountBalance  = this.amountBalance.subtract(amount);  //当前余额-已提升份额
		return amount;
	}
}
