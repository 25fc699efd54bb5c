/*
 * Records an amount of money arriving in an account from a named source account, with the kind of
 * movement, the amount and a note. The constructor fills the fields inherited from AccountTopDto,
 * keeps the managing account object, and takes num from ConstantNum.getNum() when the record is
 * created.
 */
package com.obbedor.abss.dto.account;

import com.obbedor.abss.dto.analysis.CashOutType;
import com.obbedor.abss.dto.eum.ConstantNum;
import com.obbedor.abss.product.analysis.account.base.AccountsInterfaceManager;

import java.io.Serializable;
import java.math.BigDecimal;

public class AccountFromActionDto extends AccountTopDto implements Serializable{
	
	private static final long serialVersionUID = 1L;
	private String accountFromName;
	
	/**
	 * 该资金从指定账户转入
	 * @param accountFromName 转入账户名称
	 * @param type 转入类型
	 * @param amount 转入金额
	 * @param transferDescription 转入备注
	 */
	public AccountFromActionDto(AccountsInterfaceManager acctManager,String accountFromName,CashOutType type,BigDecimal amount,String transferDescription){
		this.AccountsManager = acctManager;
		this.accountFromName = accountFromName;
		this.type = type;
		this.amount = amount;
		this.transferDescription = transferDescription;
		this.num = ConstantNum.getNum();
	}

	public String getAccountFromName() {
		return accountFromName;
	}

	public void setAccountFromName(String accountFromName) {
		this.accountFromName = accountFromName;
	}
	
	
	
}
