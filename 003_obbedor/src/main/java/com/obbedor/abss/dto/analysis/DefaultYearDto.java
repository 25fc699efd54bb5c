/*
 * Serializable holder pairing a year count with a defaultrate value; both start null and the class
 * neither validates nor defaults them, so readers must handle unset fields.
 */
package com.obbedor.abss.dto.analysis;

import java.io.Serializable;
import java.math.BigDecimal;

public class DefaultYearDto implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private Integer years;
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
