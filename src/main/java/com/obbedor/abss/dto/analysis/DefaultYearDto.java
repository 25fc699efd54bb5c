/*
 * Pairs a period count (years) with a default rate. Both are nullable wrapper types and stay null
 * until set.
 */
package com.obbedor.abss.dto.analysis;

import java.io.Serializable;
import java.math.BigDecimal;

public class DefaultYearDto implements Serializable {
 	private static final long serialVersionUID = 1L;
	//账期递增
	private Integer years;
	// 默认利率
	private BigDecimal defaultrate;
	public Integer getYears() {
		return years;
	}
	public void setYears(Integer years) {
		this.years = years;
	}
	public BigDecimal getDefaultrate() {
		return defaultrate;
	}
	public void setDefaultrate(BigDecimal defaultrate) {
		this.defaultrate = defaultrate;
	}
}
