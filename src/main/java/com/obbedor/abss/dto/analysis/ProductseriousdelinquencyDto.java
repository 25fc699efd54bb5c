/*
 * One dated point in a delinquency series: an index, the calculation date, the seriously
 * delinquent balance, the delinquency rate and the pool principal balance. Values are stored
 * exactly as given, and every field stays null until set.
 */
package com.obbedor.abss.dto.analysis;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 逾期结构
 * <br/><br/>注：1.不要经常修改结构 2.存在破坏性修改时，业务可能导致解析失败
 *
 */
public class ProductseriousdelinquencyDto implements Serializable{
 	private static final long serialVersionUID = 1L;
 	
	//索引
	private Integer index;
 	
 	//序列
	private Date calcDate;
	
	//严重逾期余额
	private BigDecimal seriousdelinquencybalance;
 	
	//逾期率
	private BigDecimal delinquencyrate;

	//资产包本金余额
	private BigDecimal portfolioBalance;
 	
	public void setIndex(Integer index){
		this.index = index;
	}
	
	public Integer getIndex(){
		return index;
	}
	
	public Date getCalcDate() {
		return calcDate;
	}

	public void setCalcDate(Date calcDate) {
		this.calcDate = calcDate;
	}

	public void setSeriousdelinquencybalance(BigDecimal seriousdelinquencybalance){
		this.seriousdelinquencybalance = seriousdelinquencybalance;
	}
	
	public BigDecimal getSeriousdelinquencybalance(){
		return seriousdelinquencybalance;
	}

	public void setDelinquencyrate(BigDecimal delinquencyrate){
		this.delinquencyrate = delinquencyrate;
	}
	
	/**
	 * Returned as set; nothing here derives it from, or keeps it consistent with,
	 * seriousdelinquencybalance and portfolioBalance.
	 */
	public BigDecimal getDelinquencyrate(){
		return delinquencyrate;
	}

	public void setPortfolioBalance(BigDecimal portfolioBalance){
		this.portfolioBalance = portfolioBalance;
	}
	
	public BigDecimal getPortfolioBalance(){
		return portfolioBalance;
	}
	
}
