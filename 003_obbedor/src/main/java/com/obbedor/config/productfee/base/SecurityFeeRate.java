/*
 * Configuration for one term range of the issue fee: the term bounds in years, the minimum and
 * maximum fee that clamp the computed total, and the amount ladders charged within the range.
 * ProductFeeCalculator.init fills it from XML, and calcAbsIssueFee matches a term to it when
 * termFrom < term <= termTo.
 */
package com.obbedor.config.productfee.base;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** 按期限区分的费率配置 */
public final class SecurityFeeRate
{
	/** 期限起始值 */
	private BigDecimal termFrom;
	
	/** 期限结束值 */
	private BigDecimal termTo;
	
	/** 最小费用 */
	private BigDecimal minFeeAmount;
	
	/** 最大费用 */
	private BigDecimal maxFeeAmount;
	
	/** 费率梯度列表 */
	private List<FeeRateLadder> feeRateLadderList = new ArrayList<FeeRateLadder>();
	
	public final BigDecimal getTermFrom()
	{
		return termFrom;
	}
	public final void setTermFrom(BigDecimal termfrom)
	{
		this.termFrom = termfrom;
	}
	
	public final BigDecimal getTermTo()
	{
		return termTo;
	}
	public final void setTermTo(BigDecimal termto)
	{
		this.termTo = termto;
	}
	
	public final BigDecimal getMinFeeAmount()
	{
		return minFeeAmount;
	}
	public final void setMinFeeAmount(BigDecimal minfeeamount)
	{
		this.minFeeAmount = minfeeamount;
	}
	public final BigDecimal getMaxFeeAmount()
	{
		return maxFeeAmount;
	}
	public final void setMaxFeeAmount(BigDecimal maxfeeamount)
	{
		this.maxFeeAmount = maxfeeamount;
	}
	
	private void setFeeRateLadderList(List<FeeRateLadder> feeRateLadderList)
	{
		this.feeRateLadderList = feeRateLadderList;
	}
	/**
	 * Returns the live list, which init appends to directly; calcAbsIssueFee reads entries 0 and
	 * 1, so the list must hold at least two.
	 */
	public final List<FeeRateLadder> getFeeRateLadderList()
	{
		return feeRateLadderList;
	}	
}
