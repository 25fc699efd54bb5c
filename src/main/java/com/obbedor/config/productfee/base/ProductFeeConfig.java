/*
 * Loaded fee settings, built by init and read by calcAbsIssueFee: a discount factor for
 * subordinated securities and the list of term bands.
 */
package com.obbedor.config.productfee.base;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
* @Description: 产品费用内容类
 **/
public class ProductFeeConfig {

	/**
	 * 次级折扣
	 */
	private BigDecimal subordinateddiscountrate;
	
	/**
	 * 费率列表
	 */
	private List<SecurityFeeRate> securityFeeRateList = new ArrayList<SecurityFeeRate>();

	public void setSubordinateddiscountrate(BigDecimal subordinateddiscountrate) {
		this.subordinateddiscountrate = subordinateddiscountrate;
	}

	/**
	 * Multiplied into the fee, after it is clamped to the band limits, when the security's bracket
	 * is the subordinated one.
	 */
	public BigDecimal getSubordinateddiscountrate() {
		return subordinateddiscountrate;
	}

	public void setSecurityFeeRateList(List<SecurityFeeRate> securityFeeRateList) {
		this.securityFeeRateList = securityFeeRateList;
	}

	public List<SecurityFeeRate> getSecurityFeeRateList() {
		return securityFeeRateList;
	}
}
