/*
 * Serializable record of one delinquency calculation: a serious delinquency balance, a portfolio
 * balance, a rate, a calculation date and an index. The class computes nothing; delinquencyrate is
 * stored as given and is not derived from the two balances.
 */
package com.obbedor.abss.dto.analysis;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ProductseriousdelinquencyDto implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private BigDecimal seriousdelinquencybalance;
	private Date calcDate;
	private BigDecimal delinquencyrate;
	private BigDecimal portfolioBalance;	
	private Integer index;
	
	public void setIndex(Integer index) {
		this.index = index;
	}
	public Integer getIndex() {
		return index;
	}
	/**
	 * Returns the stored Date instance, not a copy.
	 */
	public Date getCalcDate() {
		return calcDate;
	}
	public void setCalcDate(Date calcDate) {
		this.calcDate = calcDate;
	}
	public void setSeriousdelinquencybalance(
			BigDecimal seriousdelinquencybalance) {
		this.seriousdelinquencybalance = seriousdelinquencybalance;
	}
	public BigDecimal getSeriousdelinquencybalance() {
		return seriousdelinquencybalance;
	}
	public void setDelinquencyrate(BigDecimal delinquencyrate) {
		this.delinquencyrate = delinquencyrate;
	}
	public BigDecimal getDelinquencyrate() {
		return delinquencyrate;
	}
	public void setPortfolioBalance(BigDecimal portfolioBalance) {
		this.portfolioBalance = portfolioBalance;
	}
	public BigDecimal getPortfolioBalance() {
		return portfolioBalance;
	}
	
}
