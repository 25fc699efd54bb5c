/*
 * Wraps one reinvestment profit amount, paid on a given date against a ProductCashflowDto, as an
 * inflow cash event of income type. The constructor stores the amount and also registers it
 * through addPayable from PayableCashEventBase, so the getters and the base class's payable state
 * start from the same figure.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.CashDirection;
import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 再投资收益事件
 *
 */
public class ReinvestmentIncomeEvent extends PayableCashEventBase {
	
	private static final long serialVersionUID = 1L;
	
	/** 对象名称 */
	public String Targetname = "合格投资";
	
	/** 现金流类型名称 */
	public static final String TypeName = "再投资收益";
	
	/** 再投资收益对象 */
	private ProductCashflowDto targetCashflow;
	
	/** 再投资收益金额 */
	private BigDecimal reinvestmentProfit;
	
	/** 计划现金流发生时间 */
	private Date payDate;	
	
	@Override
	public Date getPaydate() {
		return payDate;
	}
	
	@Override
	public BigDecimal getPayamounttotal() {
		return reinvestmentProfit;
	}
	
	@Override
	public String getTypename() {
		return TypeName;
	}
	
	/** 再投资为流入 */
	@Override
	public Integer getCashdirection() {
		return CashDirection.流入.intValue();
	}
	
	/** 返回再投资收益现金流对象-ProductCashflowDto */
	@Override
	public Object getTargetObject() {
		return this.targetCashflow;
	}
	
	/** 返回父级现金流对象 */
	@Override
	public Object getTargetParentObject() {
		// Parent and target are the same ProductCashflowDto for this event.
		return this.targetCashflow;
	}
	
	/**
	 * The targetName argument replaces the default Targetname set in the field initializer, so a
	 * null argument makes getTargetname return null.
	 */
	public ReinvestmentIncomeEvent(ProductCashflowDto cashflowDto, BigDecimal reinvestmentprofit, Date paydate,String targetName) {
		this.targetCashflow = cashflowDto;
		this.reinvestmentProfit = reinvestmentprofit;
		this.payDate = paydate;
		this.addPayable(reinvestmentprofit);
		Targetname = targetName;
	}

	@Override
	public String getTargetname() {
		return this.Targetname;
	}

	@Override
	public CashType getCashtype() {
		return CashType.收益;
	}
}
