/*
 * Per-period rate assumptions: period and term numbers, plus default recovery, annual default and
 * annual prepayment rates and a spread. num and years are primitives that default to 0. The
 * BigDecimal rates stay null until set, except intdiff, which always reads as zero when unset.
 */
package com.obbedor.abss.dto.analysis;

import java.io.Serializable;
import java.math.BigDecimal;

public class RmbsRate implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	
	// 期次
	private int num;
	
	// 账期
	private int years;
	
	// 违约回款率
	private BigDecimal breachRecoveryRate;
	
	// 年化违约率
	private BigDecimal breachYearRate;
	
	// 年化提前偿还率
	private BigDecimal advancedReturnRate;
	
	// 利差
	private BigDecimal intdiff;

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public int getYears() {
		return years;
	}

	public void setYears(int years) {
		this.years = years;
	}

	public BigDecimal getBreachRecoveryRate() {
		return breachRecoveryRate;
	}

	public void setBreachRecoveryRate(BigDecimal breachRecoveryRate) {
		this.breachRecoveryRate = breachRecoveryRate;
	}

	public BigDecimal getBreachYearRate() {
		return breachYearRate;
	}

	public void setBreachYearRate(BigDecimal breachYearRate) {
		this.breachYearRate = breachYearRate;
	}

	public BigDecimal getAdvancedReturnRate() {
		return advancedReturnRate;
	}

	public void setAdvancedReturnRate(BigDecimal advancedReturnRate) {
		this.advancedReturnRate = advancedReturnRate;
	}

	public 	BigDecimal getIntdiff() {
		// The lazy default writes ZERO back into the field, so after the first get the field is no
		// longer null. Calling setIntdiff(null) clears it again, and the next get restores zero.
		if(intdiff == null) {
			intdiff = BigDecimal.ZERO;
		}
		return intdiff;
	}

	public void setIntdiff(BigDecimal intdiff) {
		this.intdiff = intdiff;
	}

	


}
