/*
 * Describes a cash event that moves money between two named accounts. It reports a fixed type and
 * target name, cash type 转账 and direction -1, and it has no pay date and no target objects. The
 * constructor takes only the two account names and a type string, so the amount total must be set
 * separately.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;

import java.math.BigDecimal;
import java.util.Date;

public class AccountTransferWrapper extends PaymentCashEventWapperBase {
	private static final long serialVersionUID = 1L;
	public static final String TypeName="账户流转";
	private String accountFromName;
	private String accountToName;
	private String type;
	@Override
	public Date getPaydate() {
		return null;
	}

	/**
	 * Not set by the constructor; it stays null until setPayamounttotal is called.
	 */
	private BigDecimal payAmountTotal;
	@Override
	public BigDecimal getPayamounttotal() {
		return payAmountTotal;
	}
	public void setPayamounttotal(BigDecimal payamounttotal)
	{
		this.payAmountTotal=payamounttotal;
	}
	@Override
	public String getTypename() {
		return TypeName;
	}

	@Override
	public Integer getCashdirection() {
		// Fixed at -1, the same direction the other wrappers in this package return.
		return -1;
	}

	@Override
	public Object getTargetObject() {
		return null;
	}

	@Override
	public Object getTargetParentObject() {
		return null;
	}

	public AccountTransferWrapper(String accountFromName, String accountToName, String type){
		this.accountFromName=accountFromName;
		this.accountToName=accountToName;
		this.type=type;
	}
	@Override
	public String getTargetname() {
		return TypeName;
	}

	@Override
	public CashType getCashtype() {
		return CashType.转账;
	}
	
	public String getAccountFromName() {
		return accountFromName;
	}

	public void setAccountFromName(String accountFromName) {
		this.accountFromName = accountFromName;
	}

	public String getAccountToName() {
		return accountToName;
	}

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
