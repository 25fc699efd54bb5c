/*
 * Represents income earned on reinvested funds as an inflow of cash type 收益, tied to one product
 * cash-flow record. The constructor stores the record, amount and pay date, passes the amount to
 * the inherited addPayable, then sets the target name. Both the target object and the parent
 * object point to that same record.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.CashDirection;
import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 再投资收益
 *
 */
public class ReinvestmentProfitWrapperBase extends CashEventWapperBase{
	private static final long serialVersionUID = 1L;
	public String Targetname = "合格投资";
	public static final String TypeName = "再投资收益";
	private ProductCashflowDto cashflowDto;
	private BigDecimal reinvestmentprofit;
	private Date paydate;
	
	/**
	 * 支付日
	 */
	@Override
	public Date getPaydate() {
		return this.paydate;
	}
	
	/**
	 * 再投资收益金额
	 */
	@Override
	public BigDecimal getPayamounttotal() {
		return this.reinvestmentprofit;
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
		return CashDirection.流入.intValue();
	}
	
	@Override
	public Object getTargetObject()
	{
		return this.cashflowDto;
	}
	
	@Override
	public Object getTargetParentObject()
	{
		return this.cashflowDto;
	}
	
	/**
	 * Field initializers run before this body, so the default label 合格投资 is always replaced by
	 * TargetName, even when that argument is null.
	 */
	public ReinvestmentProfitWrapperBase(ProductCashflowDto cashflowDto, BigDecimal reinvestmentprofit, Date paydate, String TargetName)
	{
		this.cashflowDto = cashflowDto;
		
		this.reinvestmentprofit = reinvestmentprofit;
		this.paydate = paydate;
		
		this.addPayable(this.reinvestmentprofit);
		
		this.Targetname = TargetName;
	}
	
	/**
	 *  项目名称
	 * @return
	 */
	@Override
	public String getTargetname() {
		return this.Targetname;
	}
	
	@Override
	public CashType getCashtype() {
		return CashType.收益;
	}
	
}
