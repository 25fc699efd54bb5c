/*
 * One term band of the fee table: its term range in years, the floor and ceiling for the resulting
 * fee, and its ladder tiers, all filled by init.
 */
package com.obbedor.config.productfee.base;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 费率类
 **/
public class SecurityFeeRate {
	
	/**
	 * 期限从
	 */
	private BigDecimal termfrom;
	
	/**
	 * 期限至
	 */
	private BigDecimal termto;
	
	/**
	 * 最小费用
	 */
	private BigDecimal minfeeamount;
	
	/**
	 * 最大费用
	 */
	private BigDecimal maxfeeamount;
	
	/**
	 * 费率表
	 */
	private List<FeeRateLadder> feeRateLadderList = new ArrayList<FeeRateLadder>();
	
	/**
	 * calcAbsIssueFee picks the band whose termfrom is strictly below the term and whose termto is
	 * at or above it. So a 1.00-year term matches a band from 0 to 1, not a band from 1 to 3.
	 */
	public BigDecimal getTermfrom() {
		return termfrom;
	}
	
	public void setTermfrom(BigDecimal termfrom) {
		this.termfrom = termfrom;
	}
	
	public BigDecimal getTermto() {
		return termto;
	}
	
	public void setTermto(BigDecimal termto) {
		this.termto = termto;
	}
	
	public BigDecimal getMinfeeamount() {
		return minfeeamount;
	}
	
	public void setMinfeeamount(BigDecimal minfeeamount) {
		this.minfeeamount = minfeeamount;
	}
	
	public BigDecimal getMaxfeeamount() {
		return maxfeeamount;
	}
	
	public void setMaxfeeamount(BigDecimal maxfeeamount) {
		this.maxfeeamount = maxfeeamount;
	}
	
	public void setFeeRateLadderList(List<FeeRateLadder> feeRateLadderList) {
		this.feeRateLadderList = feeRateLadderList;
	}
	
	/**
	 * init appends exactly two tiers per band, and calcAbsIssueFee reads them by index 0 and 1.
	 */
	public List<FeeRateLadder> getFeeRateLadderList() {
		return feeRateLadderList;
	}
	
}
