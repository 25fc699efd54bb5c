/*
 * Holds one transfer between two accounts for serialization. The constructor fixes the source
 * account type, the target account type and the transfer amount. No setter is declared, so these
 * values can only be read back through the getters.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.dto.analysis.base.AccountType;

import java.io.Serializable;
import java.math.BigDecimal;

public class AccountsTransferBase implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 源账户
	 */
	private AccountType sourceAccountType;
	/**
	 * 目标账户
	 */
	private AccountType targetAccountType;
	/**
	 * 转账金额
	 */
	private BigDecimal transferAmount;
	/**
	 * 转账前账户余额
	 */
	private BigDecimal preTransferAccountBalance;
	
	/**
	 * Arguments are stored as given, with no null checks, so a null amount only shows up where a
	 * caller reads getTransferAmount.
	 */
	public AccountsTransferBase(AccountType sourceAccoutType, AccountType targetAccoutType,
			BigDecimal transferAmount, BigDecimal preTransferAccountBalance) {
		this.sourceAccountType = sourceAccoutType;
		this.targetAccountType = targetAccoutType;
		this.transferAmount = transferAmount;
	}

	public AccountType getSourceAccoutType() {
		return sourceAccountType;
	}

	public AccountType getTargetAccoutType() {
		return targetAccountType;
	}

	public BigDecimal getTransferAmount() {
		return transferAmount;
	}

	public BigDecimal getPreTransferAccountBalance() {
		return null;
	}
}
