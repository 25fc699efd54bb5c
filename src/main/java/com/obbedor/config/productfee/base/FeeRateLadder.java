/*
 * Plain holder for one tier of a fee ladder, filled by ProductFeeConfigManagerBase.init from the
 * XML file.
 */
package com.obbedor.config.productfee.base;

import java.math.BigDecimal;

/**
* @Description: 费率档
 **/
public class FeeRateLadder {
	
	/**
	 * 金额从
	 */
	private BigDecimal financingamountfrom;
	
	/**
	 * 金额至
	 */
	private BigDecimal financingamountto;
	
	/**
	 * 费率
	 */
	private BigDecimal feerate;

	public BigDecimal getFinancingamountfrom() {
		return financingamountfrom;
	}

	public void setFinancingamountfrom(BigDecimal financingamountfrom) {
		this.financingamountfrom = financingamountfrom;
	}

	/**
	 * A blank configured value becomes the Double.MAX_VALUE amount; calcAbsIssueFee multiplies the
	 * first tier's value by 100,000,000 to get that tier's cap.
	 */
	public BigDecimal getFinancingamountto() {
		return financingamountto;
	}

	public void setFinancingamountto(BigDecimal financingamountto) {
		this.financingamountto = financingamountto;
	}

	/**
	 * Held as a plain fraction: init divides the configured figure by 10000 at 8 decimals, so 3
	 * becomes 0.00030000.
	 */
	public BigDecimal getFeerate() {
		return feerate;
	}

	public void setFeerate(BigDecimal feerate) {
		this.feerate = feerate;
	}
}
