/*
 * Carries amount and day-count figures as a plain serializable holder; it has no JPA annotations,
 * so it is not persisted on its own and exists only to pass these values around.
 */
package com.obbedor.abss.entity.asset;

import java.io.Serializable;
import java.math.BigDecimal;

public class ExistenceInfo implements Serializable{
	
	private static final long serialVersionUID = 1L;
	/**
	 * BigDecimal fields start null until set, so readers must handle a missing amount.
	 */
	private BigDecimal remainamount; 
	private BigDecimal existenceamount;
	/**
	 * The int day counts default to 0, so a count that was never set cannot be told apart from a
	 * real zero; the same holds for the other day fields.
	 */
	private int existencedays;
	private int existencelongdays;
	private BigDecimal owninterest;
	private int owninterestdays;
	private int owninterestlongdays;
	
	public BigDecimal getRemainamount() {
		return remainamount;
	}
	public void setRemainamount(BigDecimal remainamount) {
		this.remainamount = remainamount;
	}
	public BigDecimal getExistenceamount() {
		return existenceamount;
	}
	public void setExistenceamount(BigDecimal existenceamount) {
		this.existenceamount = existenceamount;
	}
	public int getExistencedays() {
		return existencedays;
	}
	public void setExistencedays(int existencedays) {
		this.existencedays = existencedays;
	}
	public int getExistencelongdays() {
		return existencelongdays;
	}
	public void setExistencelongdays(int existencelongdays) {
		this.existencelongdays = existencelongdays;
	}
	public BigDecimal getOwninterest() {
		return owninterest;
	}
	public void setOwninterest(BigDecimal owninterest) {
		this.owninterest = owninterest;
	}
	public int getOwninterestdays() {
		return owninterestdays;
	}
	public void setOwninterestdays(int owninterestdays) {
		this.owninterestdays = owninterestdays;
	}
	public int getOwninterestlongdays() {
		return owninterestlongdays;
	}
	public void setOwninterestlongdays(int owninterestlongdays) {
		this.owninterestlongdays = owninterestlongdays;
	}
	
}
