/*
 * Abstract base for an outgoing transfer that tops up the reserve sub-account, moving an amount
 * between two AccountType accounts on a given pay date. Subclasses inherit fixed answers: the type
 * and target names are both the label TypeName, the direction is an outflow and the cash type a
 * transfer. No target or parent object is attached. The constructor fixes accounts, date and
 * amount, and only the amount may later be replaced through setPayamounttotal.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.CashDirection;
import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.dto.analysis.base.AccountType;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 储备金分账户现金流
 *
 */
public abstract class ReserveAccountWrapperBase extends PaymentCashEventWapperBase{
	private static final long serialVersionUID = 1L;
	public static final String TypeName = "补足储备金分账户";
	private Date paydate;
	private BigDecimal payamounttotal;
	
	private AccountType sourceAccountType;
	private AccountType targetAccountType;
	
	/**
	 * 支付日
	 */
	@Override
	public Date getPaydate() {
		return this.paydate;
	}
	
	/**
	 * 支付总金额
	 */
	@Override
	public BigDecimal getPayamounttotal() {
		return this.payamounttotal;
	}
	
	public void setPayamounttotal(BigDecimal payamounttotal) {
		this.payamounttotal = payamounttotal;
	}
	
	/**
	 * 费用类型 
	 * @return
	 */
	@Override
	public String getTypename() {
		return TypeName;
	}
	
	/**
	 * 流向
	 * @return
	 */
	@Override
	public Integer getCashdirection() {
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
	
	public ReserveAccountWrapperBase(AccountType sourceAccountType, AccountType targetAccountType, Date paydate,BigDecimal payamounttotal) {
		this.sourceAccountType = sourceAccountType;
		this.targetAccountType = targetAccountType;
		this.paydate = paydate;
		this.payamounttotal = payamounttotal;
	}
	
	/**
	 *  项目名称
	 * @return
	 */
	@Override
	public String getTargetname() {
		// Returns the class's own constant rather than calling getTypename(), so a subclass
		// overriding only getTypename still reports this label as its target name.
		return ReserveAccountWrapperBase.TypeName;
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
