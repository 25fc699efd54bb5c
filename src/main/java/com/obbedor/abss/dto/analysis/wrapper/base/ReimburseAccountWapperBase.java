/*
 * Describes an outgoing transfer between two accounts named by plain strings, as a payment cash
 * event for the waterfall analysis. The type name and the target name are both the fixed label
 * TypeName. The direction is fixed as an outflow and the cash type as a transfer, so only the two
 * account names and the amount vary per instance. No target entity is linked, and the amount can
 * be replaced after construction through setPayamounttotal.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.CashDirection;
import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 回补账户现金流
 */
public class ReimburseAccountWapperBase extends PaymentCashEventWapperBase{
	private static final long serialVersionUID = 1L;
	public static final String TypeName = "回补账户";
	private Date paydate;
	private BigDecimal payamounttotal;
	private String sourceAccount;
	private String targetAccount;
	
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
		// Every instance reports an outflow, taken as the integer code of CashDirection.流出.
		return CashDirection.流出.intValue();
	}
	
	@Override
	public Object getTargetObject()
	{
		return null;
	}
	
	@Override
	public Object getTargetParentObject()
	{
		return null;
	}
	
	public ReimburseAccountWapperBase(String sourceAccount, String targetAccount, BigDecimal payamounttotal)
	{
		this.sourceAccount = sourceAccount;
		this.targetAccount = targetAccount;
		
		this.payamounttotal = payamounttotal;
	}
	
	/**
	 *  项目名称
	 * @return
	 */
	@Override
	public String getTargetname() {
		return ReimburseAccountWapperBase.TypeName;
	}
	
	@Override
	public CashType getCashtype() {
		return CashType.转账;
	}
	
	public String getSourceAccount()
	{
		return sourceAccount;
	}
	
	public String getTargetAccount()
	{
		return targetAccount;
	}
}
