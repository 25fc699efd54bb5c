/*
 * Serializable set of rate assumptions holding int num and years plus breachRecoveryRate,
 * breachYearRate, advancedReturnRate and intdiff. num and years are primitives that default to 0;
 * the BigDecimal rates start null.
 */
package com.obbedor.abss.dto.analysis;

import java.io.Serializable;
import java.math.BigDecimal;

public class RmbsRate  implements Serializable{
	private static final long serialVersionUID = 1L;

	private int num;
	private int years;
	private BigDecimal breachRecoveryRate;
	private BigDecimal breachYearRate;
	private BigDecimal advancedReturnRate;
	private BigDecimal intdiff; //利差
	

	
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
	public BigDecimal getIntdiff() {
		// Unlike the other getters, a null intdiff is replaced by zero and stored, so getIntdiff
		// never returns null; setIntdiff(null) brings back that fallback.
		if(intdiff == null){
			intdiff = BigDecimal.ZERO;
		}
		return intdiff;
	}
	public void setIntdiff(BigDecimal intdiff) {
		this.intdiff = intdiff;
	}
}
