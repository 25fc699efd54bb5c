/*
 * Holds one step of a tiered fee: a financing-amount range and the rate applied within it. As
 * filled by ProductFeeCalculator.init, the rate is already a fraction, the configured
 * per-ten-thousand value divided by 10000. The upper bound is in units of one hundred million,
 * which calcAbsIssueFee multiplies out.
 */
package com.obbedor.config.productfee.base;

import java.math.BigDecimal;

/** 费率梯度 */
public final class FeeRateLadder
{
	/** 融资额起始值 */
	private BigDecimal financingAmountFrom;
	
	/** 本档融资额上限值 */
	private BigDecimal financingAmountTo;
	
	/** 费率 */
	private BigDecimal feerate;
	
	private BigDecimal getFinancingAmountFrom()
	{
		return financingAmountFrom;
	}
	public final void setFinancingAmountFrom(BigDecimal financingAmountFrom)
	{
		this.financingAmountFrom = financingAmountFrom;
	}
	
	public final BigDecimal getFinancingAmountTo()
	{
		return financingAmountTo;
	}
	public final void setFinancingAmountTo(BigDecimal financingAmountTo)
	{
		this.financingAmountTo = financingAmountTo;
	}
	
	public final BigDecimal getFeerate()
	{
		return feerate;
	}
	public final void setFeerate(BigDecimal feerate)
	{
		this.feerate = feerate;
	}
}
