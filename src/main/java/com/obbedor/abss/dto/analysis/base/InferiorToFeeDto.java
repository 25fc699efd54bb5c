/*
 * Holds one dated record of three amounts: a base, a profit-fee amount and a ladder fee. It has
 * the same shape as InferiorLadderFeeDto except that the profit field is named
 * inferiorProfitFeeAmount, so code copying between the two types must map that field by hand.
 * Fields start null and nothing is calculated here.
 */
package com.obbedor.abss.dto.analysis.base;

import java.math.BigDecimal;
import java.util.Date;

public class InferiorToFeeDto {

	private Date happendate;
	private BigDecimal totalBalance;	//【当期实际本金兑付】：当期摊销时的基数
	private BigDecimal inferiorProfitFeeAmount;	//【次级档收益金额】：次级档收益分级费阶梯规则收益金额
	private BigDecimal ladderFeeAmount;	//【收益分级费阶梯费用】：次级档收益分级费阶梯费用
	
	public Date getHappendate() {
		return happendate;
	}
	public void setHappendate(Date happendate) {
		this.happendate = happendate;
	}
	public BigDecimal getTotalBalance() {
		return totalBalance;
	}
	public void setTotalBalance(BigDecimal totalBalance) {
		this.totalBalance = totalBalance;
	}
	public BigDecimal getInferiorProfitFeeAmount() {
		return inferiorProfitFeeAmount;
	}
	public void setInferiorProfitFeeAmount(BigDecimal inferiorProfitFeeAmount) {
		this.inferiorProfitFeeAmount = inferiorProfitFeeAmount;
	}
	public BigDecimal getLadderFeeAmount() {
		return ladderFeeAmount;
	}
	public void setLadderFeeAmount(BigDecimal ladderFeeAmount) {
		this.ladderFeeAmount = ladderFeeAmount;
	}	
	
}
