/*
 * Records a payment out of a named account for a named item, reusing AccountTopDto's amount,
 * sequence number and target; AccountManagerDto counts these in its to total.
 */
package com.obbedor.abss.dto.account;

import com.obbedor.abss.dto.analysis.CashOutType;
import com.obbedor.abss.dto.eum.ConstantNum;
import com.obbedor.abss.product.analysis.account.base.AccountsInterfaceManager;

import java.io.Serializable;
import java.math.BigDecimal;

public class AccountToPayment  extends AccountTopDto implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private String accountName;
	private String itemName;
	
	public AccountToPayment(AccountsInterfaceManager acctManager,String accountName, String itemName, BigDecimal amount) {
		super();
		setTarget(acctManager);
		this.accountName = accountName;
		this.itemName = itemName;
		super.amount = amount;
		super.num = ConstantNum.getNum();
		// The type is fixed to CashOutType.支出 and transferDescription is never set, so it stays
		// null.
		super.type = CashOutType.支出;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
}
