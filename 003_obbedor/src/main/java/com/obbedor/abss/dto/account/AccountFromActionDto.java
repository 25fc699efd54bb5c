/*
 * Records a transfer action tied to a named source account (accountFromName), on top of the type,
 * amount, description, sequence number and target manager inherited from AccountTopDto;
 * AccountManagerDto keeps lists of these and sums their amounts by source name and type.
 */
package com.obbedor.abss.dto.account;

import com.obbedor.abss.dto.analysis.CashOutType;
import com.obbedor.abss.dto.eum.ConstantNum;
import com.obbedor.abss.product.analysis.account.base.AccountManager;

import java.io.Serializable;
import java.math.BigDecimal;

public class AccountFromActionDto extends AccountTopDto implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private String accountFromName;

	public AccountFromActionDto(AccountManager acctManager,String accountFromName, CashOutType type, BigDecimal amount,String transferDescription) {
		super();
		super.target = acctManager;
		this.accountFromName = accountFromName;
		super.type = type;
		super.amount = amount;
		super.transferDescription = transferDescription;
		// Every other argument is stored as given; num is taken from ConstantNum.getNum() once, at
		// construction, and changes only through setNum.
		super.num = ConstantNum.getNum();
	}

	public String getAccountFromName() {
		return accountFromName;
	}

	public void setAccountFromName(String accountFromName) {
		this.accountFromName = accountFromName;
	}
}
