/*
 * Abstract base for source-side, destination-side and payment actions, holding type, amount,
 * description, sequence number, an optional actual amount and a target AccountManager. Subclass
 * constructors write the protected fields directly; actualAmount is private and reachable only
 * through its accessors.
 */
package com.obbedor.abss.dto.account;

import com.obbedor.abss.dto.analysis.CashOutType;
import com.obbedor.abss.product.analysis.account.base.AccountManager;

import java.io.Serializable;
import java.math.BigDecimal;

public abstract class AccountTopDto  implements Serializable{

	private static final long serialVersionUID = 1L;
	protected CashOutType type;//流出类型
	protected BigDecimal amount;//流出金额
	protected String transferDescription; //转账事由
	protected Integer num;
	private BigDecimal actualAmount;//分配的实际金额，未设置时取流出金额
	protected AccountManager target;


	public CashOutType getType() {
		return type;
	}

	public void setType(CashOutType type) {
		this.type = type;
	}

	/**
	 * Throws NullPointerException if no amount was set and ArithmeticException if two decimals
	 * would need rounding.
	 */
	public BigDecimal getAmount() {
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
	
	/**
	 * Example: amount 100 with nothing set returns 100.00; after setActualamount(80) it returns
	 * 80.00, and setActualamount(null) restores the fallback.
	 */
	public BigDecimal getActualamount() {
		if(this.actualAmount == null)
			return amount.setScale(2);
		else
			return actualAmount.setScale(2);
	}

	public void setActualamount(BigDecimal actualamount) {
		this.actualAmount = actualamount;
	}

	public AccountManager getTarget() {
		return target;
	}

	public void setTarget(AccountManager accountsManager) {
		this.target = accountsManager;
	}
}
