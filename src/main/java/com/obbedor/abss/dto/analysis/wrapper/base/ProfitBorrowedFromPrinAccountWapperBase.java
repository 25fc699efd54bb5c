/*
 * Holds a transfer cash event fixed at construction by its source and target account types, pay
 * date and total. Only the total can change later, through setPayamounttotal. It has no target
 * objects and reports its fixed type name as both its type and its target name.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.CashDirection;
import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.dto.analysis.base.AccountType;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 收益分账户不足时从本金分账户借入
 */
public class ProfitBorrowedFromPrinAccountWapperBase extends PaymentCashEventWapperBase{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Also returned by getTargetname, so the type name and the target name are always equal.
	 */
	public final static String TypeName = "收益分账户不足时从本金分账户补足";
	private Date paydate;
	private BigDecimal payamounttotal;
	private AccountType sourceAccountType;
	private AccountType targetAccountType;
	
	@Override
	public Date getPaydate() {
		return paydate;
	}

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
	
	/**
	 * 
	 * @param sourceAccountType 来源的账户类型
	 * @param targetAccountType 目的的账户类型
	 */
	public ProfitBorrowedFromPrinAccountWapperBase(AccountType sourceAccountType,AccountType targetAccountType,Date paydate,BigDecimal payamounttotal){
		this.sourceAccountType = sourceAccountType;
		this.targetAccountType = targetAccountType;
		this.paydate = paydate;
		this.payamounttotal = payamounttotal;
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
	 * The account types have no setters and stay as given to the constructor.
	 */
	public AccountType getSourceAccountType() {
		return sourceAccountType;
	}

	public AccountType getTargetAccountType() {
		return targetAccountType;
	}
	
	

}
