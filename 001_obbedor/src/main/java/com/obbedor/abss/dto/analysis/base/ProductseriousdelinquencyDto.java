/*
 * Carries one serious-delinquency data point between analysis steps: a calculation date, an
 * integer index, the serious-delinquency balance, a rate and the portfolio balance. It is a plain
 * serializable holder with no logic. Every field stays null until its setter runs, and nothing
 * here derives the rate from the two balances, so callers must set all three consistently.
 */
package com.obbedor.abss.dto.analysis.base;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ProductseriousdelinquencyDto implements Serializable{

	/**
	 * Kept fixed at 1L; changing it makes Java serialization reject instances serialized under the
	 * old value.
	 */
	private static final long serialVersionUID = 1L;
	private BigDecimal seriousdelinquencybalance;	
	private Date calcDate;
	private BigDecimal delinquencyrate;	
	private BigDecimal portfolioBalance;
	private Integer index;
	/**
	 * 设置虚拟日期索引
	 * */
	public void setIndex(Integer index) {
		this.index = index;
	}
	
	/**
	 * 获取虚拟日期索引
	 * */
	public Integer getIndex() {
		return index;
	}
	
	/**
	 * 获取计算日期
	 * */
	public Date getCalcDate() {
		return calcDate;
	}

	/**
	 * 设置计算日期
	 * */
	public void setCalcDate(Date calcDate) {
		this.calcDate = calcDate;
	}
	
	/**
	 * 设置严重拖欠余额
	 * */
	public void setSeriousdelinquencybalance(BigDecimal seriousdelinquencybalance) {
		this.seriousdelinquencybalance = seriousdelinquencybalance;
	}
	
	/**
	 * 获取严重拖欠余额
	 * */
	public BigDecimal getSeriousdelinquencybalance() {
		return seriousdelinquencybalance;
	}
	
	/**
	 * 设置拖欠率
	 * */
	public void setDelinquencyrate(BigDecimal delinquencyrate) {
		this.delinquencyrate = delinquencyrate;
	}
	
	/**
	 * 获取拖欠率
	 * */
	public BigDecimal getDelinquencyrate() {
		return delinquencyrate;
	}
	
	/**
	 * 设置资产池余额
	 * */
	public void setPortfolioBalance(BigDecimal portfolioBalance) {
		this.portfolioBalance = portfolioBalance;
	}
	
	/**
	 * 获取资产池余额
	 * */
	public BigDecimal getPortfolioBalance() {
		return portfolioBalance;
	}
}
