/*
 * Describes a movement between two accounts, named by accountFromName and accountToName and tagged
 * with a free-form type string. Unlike the refill events, the constructor sets no amount.
 * payAmountTotal stays null until setPayamounttotal is called, so getPayamounttotal returns null
 * before that. The direction is -1, the cash type is transfer, and the pay date and target objects
 * are null.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;

import java.math.BigDecimal;
import java.util.Date;

public class AccountTransfer extends PaymentCashEventWapperBase {
	private static final long serialVersionUID = 1L;
	public static final String TypeName = "账户流转";
	@Override
	public Date getPaydate() {
		return null;
	}
	
	private BigDecimal payAmountTotal;
	
	@Override
	public BigDecimal getPayamounttotal() {
		return payAmountTotal;
	}
	
	public void setPayamounttotal(BigDecimal payamounttotal) {
		payAmountTotal = payamounttotal;
	}

	@Override
	public String getTypename() {
		return AccountTransfer.TypeName;
	}
	
	@Override
	public Integer getCashdirection() { //流水方式：1-流入；-1流出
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
	
	private String accountFromName;
	private String accountToName;
	private String type;
	
	/**
	 * All three strings are stored unchecked, and the amount has to be set separately through
	 * setPayamounttotal.
	 */
	public AccountTransfer(String accountFromName,String accountToName,String type){
		this.accountFromName=accountFromName;
		this.accountToName=accountToName;
		this.type=type;
	}
	@Override
	public String getTargetname() {
		// Same text as TypeName, so getTargetname and getTypename return equal strings.
		return "账户流转";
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
