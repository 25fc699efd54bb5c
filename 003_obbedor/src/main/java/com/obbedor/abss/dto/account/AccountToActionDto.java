/*
 * Records a transfer action tied to a named destination account (accountToName), reusing the type,
 * amount, description, sequence number and target manager from AccountTopDto; AccountManagerDto
 * sums these by destination name and type and adds them to its to total.
 */
package com.obbedor.abss.dto.account;

import com.obbedor.abss.dto.analysis.CashOutType;
import com.obbedor.abss.dto.eum.ConstantNum;
import com.obbedor.abss.product.analysis.account.base.AccountManager;

import java.io.Serializable;
import java.math.BigDecimal;

public class AccountToActionDto extends AccountTopDto implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private String accountToName;
	
	/**
	 * Argument order differs from AccountFromActionDto: the account name comes after the amount
	 * here.
	 */
	public AccountToActionDto(AccountManager acctManager,CashOutType type, BigDecimal amount, String accountToName,String transferDescription) {
		super.target = acctManager;
		super.type = type;
		super.amount = amount;
		this.accountToName = accountToName;
		super.transferDescription = transferDescription;
		super.num = ConstantNum.getNum();
	}

	public String getAccountToName() {
		return accountToName;
	}
	
	public void setAccountToName(String accountToName) {
		this.accountToName = accountToName;
	}
}
