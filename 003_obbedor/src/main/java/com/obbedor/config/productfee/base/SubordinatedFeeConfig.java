/*
 * Root of the parsed issue-fee configuration: the rate that multiplies the fee of subordinated
 * tranches, plus the term-range fee rates that calcAbsIssueFee scans.
 */
package com.obbedor.config.productfee.base;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** 发行登记费用配置 */
public final class SubordinatedFeeConfig
{
	/** 次级折价率 */
	private BigDecimal subordinatedDiscountRate;

	/** 费率列表 */
	private List<SecurityFeeRate> securityFeeRateList = new ArrayList<SecurityFeeRate>();

	public final void setSubordinatedDiscountRate(BigDecimal subordinateddiscountrate)
	{
		this.subordinatedDiscountRate = subordinateddiscountrate;
	}

	public final BigDecimal getSubordinatedDiscountRate()
	{
		return subordinatedDiscountRate;
	}

	private void setSecurityFeeRateList(List<SecurityFeeRate> securityFeeRateList)
	{
		this.securityFeeRateList = securityFeeRateList;
	}

	/**
	 * The live list is returned so that init can append each parsed range straight into it.
	 */
	public final List<SecurityFeeRate> getSecurityFeeRateList()
	{
		return securityFeeRateList;
	}
}
