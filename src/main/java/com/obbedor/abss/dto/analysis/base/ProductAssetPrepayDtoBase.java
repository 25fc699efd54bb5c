/*
 * Pairs an imputationdate with a prepayprinamount for one record. Both stay null until set, and
 * the setters accept any value, including null or a negative amount.
 */
package com.obbedor.abss.dto.analysis.base;

import java.math.BigDecimal;
import java.util.Date;

public class ProductAssetPrepayDtoBase {

	private Date imputationdate;
	
	private BigDecimal prepayprinamount;

	/**
	 * 设置提前还款本金
	 * */
	public void setPrepayprinamount(BigDecimal prepayprinamount)
	{
		this.prepayprinamount = prepayprinamount;
	}
	
	/**
	 * 获取提前还款本金
	 * */
	public BigDecimal getPrepayprinamount() {
		return prepayprinamount;
	}

	/**
	 * 设置记账日期
	 * */
	public void setImputationdate(Date imputationdate)
	{
		this.imputationdate = imputationdate;
	}
	
	/**
	 * 获取记账日期
	 * */
	public Date getImputationdate() {
		return imputationdate;
	}
}
