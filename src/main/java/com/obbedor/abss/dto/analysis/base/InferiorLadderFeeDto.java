/*
 * Holds one dated record of the three amounts named in the field comments: a base, a profit amount
 * and a ladder fee. It only stores values and computes no fee. All fields start null, and unlike
 * its sibling DTOs this class is not Serializable.
 */
package com.obbedor.abss.dto.analysis.base;

import java.math.BigDecimal;
import java.util.Date;

public class InferiorLadderFeeDto {

	private Date happendate;
	private BigDecimal totalBalance;	//【当期基数】：次级档收益分级费阶梯规则基数
	private BigDecimal inferiorProfitAmount;	//【次级档收益金额】：次级档收益分级费阶梯规则收益金额
	private BigDecimal ladderFeeAmount;	//【收益分级费阶梯费用】：次级档收益分级费阶梯费用
	
	public Date getHappendate() {
		return happendate;
	}
	/**
	 * Stores the caller's Date reference, not a copy, so later changes to that Date show through
	 * here.
	 */
	public void setHappendate(Date happendate) {
		this.happendate = happendate;
	}
	public BigDecimal getTotalBalance() {
		return totalBalance;
	}
	public void setTotalBalance(BigDecimal totalBalance) {
		this.totalBalance = totalBalance;
	}
	public BigDecimal getInferiorProfitAmount() {
		return inferiorProfitAmount;
	}
	public void setInferiorProfitAmount(BigDecimal inferiorProfitAmount) {
		this.inferiorProfitAmount = inferiorProfitAmount;
	}
	public BigDecimal getLadderFeeAmount() {
		return ladderFeeAmount;
	}
	public void setLadderFeeAmount(BigDecimal ladderFeeAmount) {
		this.ladderFeeAmount = ladderFeeAmount;
	}
	
}
