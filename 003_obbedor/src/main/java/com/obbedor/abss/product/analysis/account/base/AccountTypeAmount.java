package com.obbedor.abss.product.analysis.account.base;

import com.obbedor.abss.dto.analysis.base.AccountType;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Holds a fixed account type and amount; the setters are private, so values are set only in the
 * constructor.
 */
public final class AccountTypeAmount implements Serializable {
	private static final long serialVersionUID = 1L;
	private AccountType accountType;
	private BigDecimal amount;
	public AccountTypeAmount(AccountType accountType,BigDecimal amount) {
		this.accountType = accountType;
		this.amount = amount;
	}
	/**
	 * @param accountType the accountType to set
	 */
	private void setAccountType(AccountType accountType) {
		this.accountType = accountType;
	}
	/**
	 * @return the accountType
	 */
	public final AccountType getAccountType() {
		return accountType;
	}
	/**
	 * @param amount the amount to set
	 */
	private void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	/**
	 * @return the amount
	 */
	public final BigDecimal getAmount() {
		return amount;
	}
}
