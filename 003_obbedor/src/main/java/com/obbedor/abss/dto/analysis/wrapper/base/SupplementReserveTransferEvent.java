/*
 * Abstract base for transfer events that move an amount from a source account type to a target
 * account type on one date. Each event is reported as an outflow of transfer cash type with no
 * business object behind it. Subclasses get the date, amount and both account types from the
 * constructor, and only the amount can change afterwards, through setPayamounttotal.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.dto.analysis.base.AccountType;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 补足储备金分账户-抽象事件
 *
 */
public abstract class SupplementReserveTransferEvent extends PaymentCashEventWapperBase {
	
	private static final long serialVersionUID = 1L;
	
	/** 现金流类型名称 */
	public static final String TypeName = "补足储备金分账户";
	
	/** 补充储备金-发生时间 */
	private Date payDate;
	
	/** 补足数额 */
	private BigDecimal payAmountTotal;
	
	/** 源交易账户类型 */
	private AccountType sourceAccountType;
	
	/** 目标交易账户类型 */
	private AccountType targetAccountType;	
		
	/** 发生时间 */
	@Override
	public Date getPaydate(){
		return payDate;
	}
	
	/** 补足数额 */
	@Override
	public BigDecimal getPayamounttotal(){
		return payAmountTotal;
	}
	
	/**
	 * The only mutator, so the amount returned by getPayamounttotal can be adjusted after
	 * construction while the date and both account types stay fixed.
	 */
	public void setPayamounttotal(BigDecimal payamounttotal) {
		this.payAmountTotal = payamounttotal;
	}
	
	/**  返回现金流类型名称 */
	@Override
	public String getTypename(){
		return TypeName;
	}
	
	/** 支出 */
	@Override
	public Integer getCashdirection(){
		// The outflow direction is the literal -1 here rather than a value taken from
		// CashDirection.
		return -1;
	}

	/** 返回业务对象-该事件无业务对象 */
	@Override
	public Object getTargetObject(){
		return null;
	}
	
	/** 返回父级现金流对象 */
	@Override
	public Object getTargetParentObject(){
		return null;
	}

	public SupplementReserveTransferEvent(AccountType sourceAccountType, AccountType targetAccountType, Date paydate, BigDecimal payamounttotal){
		
		this.sourceAccountType = sourceAccountType;
		this.targetAccountType = targetAccountType;
		
		this.payDate = paydate;
		this.payAmountTotal = payamounttotal;

	};
	
	@Override
	public String getTargetname() {
		return "补足储备金分账户";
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
