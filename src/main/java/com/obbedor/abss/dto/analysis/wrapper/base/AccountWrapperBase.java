/*
 * Cash event for a transfer between two named accounts in a given transfer mode. It is always
 * reported as a transfer-type outflow, and its type name and target name are both the fixed label.
 * It carries no pay date and no target or parent object, so code reading any of these gets null.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.CashDirection;
import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;

import java.math.BigDecimal;
import java.util.Date;

/**账户流转
 */
public class AccountWrapperBase extends PaymentCashEventWapperBase {

	private static final long serialVersionUID = 1L;
	public static final String TypeName = "账户流转";
	
	private String accountFromName;//账户名称
	private String accountToName;
	
	private String type;//流转方式
	
	@Override
	public Date getPaydate() {
		return null;
	}

	/**
	 * Not set by the constructor; it stays null until setPayamounttotal is called.
	 */
	private BigDecimal payamounttotal;
	@Override
	public BigDecimal getPayamounttotal() {
		return payamounttotal;
	}
	public void setPayamounttotal(BigDecimal payamounttotal) {
		this.payamounttotal = payamounttotal;
	}
	
	@Override
	public String getTypename() {
		return TypeName;
	}

	@Override
	public Integer getCashdirection() {
		//现金流的走向。1：表示流入，-1：表示流出
		return CashDirection.流出.intValue();
	}

	@Override
	public Object getTargetObject() {
		return null;
	}

	@Override
	public Object getTargetParentObject() {
		return null;
	}

	/**
	 * Stores only the two account names and the transfer mode; the amount must be set separately
	 * through setPayamounttotal before anything reads it.
	 */
	public AccountWrapperBase(String accountFromName, String accountToName, String type){
		this.accountFromName = accountFromName;
		this.accountToName = accountToName;
		this.type= type;
	}
	
	@Override
	public String getTargetname() {
		return TypeName;
	}
	
	@Override
	public CashType getCashtype() {
		return CashType.转账;
	}

	/**
	 * @return the accountFromName
	 */
	public String getAccountFromName() {
		return accountFromName;
	}
	/**
	 * @param accountFromName the accountFromName to set
	 */
	public void setAccountFromName(String accountFromName) {
		this.accountFromName = accountFromName;
	}
	/**
	 * @return the accountToName
	 */
	public String getAccountToName() {
		return accountToName;
	}
	/**
	 * @param accountToName the accountToName to set
	 */
	public void setAccountToName(String accountToName) {
		this.accountToName = accountToName;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
