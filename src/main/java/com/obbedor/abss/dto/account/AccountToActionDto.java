/*
 * Records money flowing into the account named by accountToName, which is the account being
 * operated on, with the movement type, amount and note. Unlike AccountFromActionDto it holds no
 * source account name. The constructor sets the inherited fields, stores the managing account and
 * takes num from ConstantNum.getNum().
 */
package com.obbedor.abss.dto.account;

import com.obbedor.abss.dto.analysis.CashOutType;
import com.obbedor.abss.dto.eum.ConstantNum;
import com.obbedor.abss.product.analysis.account.base.AccountsInterfaceManager;

import java.io.Serializable;
import java.math.BigDecimal;

public class AccountToActionDto extends AccountTopDto implements Serializable{
	
	private static final long serialVersionUID = 1L;
	private String accountToName;

	
	/**
	 * 该资金由指定账户流入(注意：流入并无转入记录)
	 * @param type 流入类型
	 * @param amount 流入金额
	 * @param accountToName  流入账户名称(直接传入被操作账户)
	 * @param transferDescription 流入备注
	 */
	public AccountToActionDto(AccountsInterfaceManager acctManager,CashOutType type,BigDecimal amount,String accountToName,String transferDescription){
		this.AccountsManager = acctManager;
		this.type = type;
		this.amount = amount;
		this.accountToName = accountToName;
		this.transferDescription = transferDescription;
		this.num = ConstantNum.getNum();
	}

	public String getAccountToName() {
		return accountToName;
	}

	public void setAccountToName(String accountToName) {
		this.accountToName = accountToName;
	}
	

}
