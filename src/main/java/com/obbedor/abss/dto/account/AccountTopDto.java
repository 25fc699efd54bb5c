/*
 * Shared base for both account movement records: movement type, amount, note, number, an optional
 * actual amount and the managing account. Subclasses write the protected fields directly in their
 * constructors.
 */
package com.obbedor.abss.dto.account;

import com.obbedor.abss.dto.analysis.CashOutType;
import com.obbedor.abss.product.analysis.account.base.AccountsInterfaceManager;

import java.io.Serializable;
import java.math.BigDecimal;

public abstract class AccountTopDto implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	protected CashOutType type;
	protected BigDecimal amount;

	protected String transferDescription;
	protected Integer num;
	private BigDecimal actualamount ;   //实际金额  ，但 取amount
	
	protected AccountsInterfaceManager AccountsManager;
	
	
	public CashOutType getType() {
		return type;
	}
	public void setType(CashOutType type) {
		this.type = type;
	}
	public BigDecimal getAmount() {
		// setScale(2) with no rounding mode pads, e.g. 12.5 becomes 12.50, but throws
		// ArithmeticException if nonzero digits past the second decimal would be lost, e.g. 1.234;
		// a null amount throws NullPointerException.
		return amount.setScale(2);
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	public String getTransferDescription() {
		return transferDescription;
	}
	public void setTransferDescription(String transferDescription) {
		this.transferDescription = transferDescription;
	}
	public Integer getNum() {
		return num;
	}
	public void setNum(Integer num) {
		this.num = num;
	}
	
	public BigDecimal getActualamount() {
		if(null == actualamount) {
			// Falls back to amount until setActualamount is called, so both getters agree by
			// default; the same two-decimal scaling rule applies.
			return this.amount.setScale(2);
		}else {
			return actualamount.setScale(2);
		}
	}
	public void setActualamount(BigDecimal actualamount) {
		this.actualamount = actualamount;
	}
	public AccountsInterfaceManager getTarget() {
		return AccountsManager;
	}
	public void setTarget(AccountsInterfaceManager accountsManager) {
		AccountsManager = accountsManager;
	}
	
	
	
}
