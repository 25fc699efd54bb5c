/*
 * Describes one cash adjustment: the account, the kind of adjustment, the date it is booked and
 * the amount. It only stores these values.
 */
package com.obbedor.abss.dto.analysis.base;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ProductCashAdjustDetailDtoBase implements Serializable {

	
	
	private static final long serialVersionUID = 1L;

	/**
	 * Account and type are free-form strings with no validation, so callers must pass exactly the
	 * codes their consumers compare against.
	 */
	private String adjustAccount;

	private String adjustType;
	
	private Date imputationdate;
	
	/**
	 * This class sets no sign convention for the amount; any value, including null, is stored as
	 * given.
	 */
	private BigDecimal adjustamount;

	/**
	 * 获取记账日期
	 * */
	public Date getImputationdate() {
		return imputationdate;
	}

	public void setImputationdate(Date imputationdate) {
		this.imputationdate = imputationdate;
	}

	public BigDecimal getAdjustamount() {
		return adjustamount;
	}

	public void setAdjustamount(BigDecimal adjustamount) {
		this.adjustamount = adjustamount;
	}
	
	/**
	 * 设置调整账户
	 * */
	public void setAdjustAccount(String adjustAccount) {
		this.adjustAccount = adjustAccount;
	}

	/**
	 * 获取调整账户
	 * */
	public String getAdjustAccount() {
		return adjustAccount;
	}

	/**
	 * 设置调整类型
	 * */
	public void setAdjustType(String adjustType) {
		this.adjustType = adjustType;
	}

	/**
	 * 获取调整类型
	 * */
	public String getAdjustType() {
		return adjustType;
	}
	
	
}
