/*
 * Groups a product's account balances under one of two management modes, picked by which
 * constructor a subclass calls. The single-account form fills the single, profit and principal
 * slots and leaves the reserve slot and the account record list null. The dual-account form fills
 * profit, principal and reserve and keeps the list of account records. The has checks report which
 * slots are filled. Both totals are summed from the record list, not from the slot balances.
 */
package com.obbedor.abss.product.analysis.account.base;

import com.obbedor.abss.dto.account.AccountManagerDto;
import com.obbedor.abss.dto.analysis.AccountManageType;
import com.obbedor.abss.dto.analysis.base.AccountType;
import com.obbedor.abss.product.analysis.account.AccountBalance;
import com.obbedor.dict.enumeration.TrustAccountTypeEnum;

import java.math.BigDecimal;
import java.util.List;

public class AccountBalanceGroupBase {

	private AccountManageType accountManageType;
	
	private AccountBalance singleAccountBalance;
	private AccountBalance profitAccountBalance;
	private AccountBalance principalAccountBalance;
	private AccountBalance reserveAccountBalance;
	
	private List<AccountManagerDto> accountsDtoList;
	
	/**
	 * The single and principal slots both start from the given balance and profit starts at zero.
	 * With no record list kept, both totals return zero in this mode.
	 */
	protected AccountBalanceGroupBase(BigDecimal balance)
	{
		accountManageType = AccountManageType.单账户;
		singleAccountBalance = new AccountBalance(AccountType.单账户, balance);
     	profitAccountBalance = new AccountBalance(AccountType.收益账户, BigDecimal.ZERO);
     	principalAccountBalance = new AccountBalance(AccountType.本金账户, balance);
	}
	
	protected AccountBalanceGroupBase(BigDecimal profitBalance,BigDecimal principalBalance,BigDecimal reserveBalance,List<AccountManagerDto> accountsDtoList)
	{
		accountManageType = AccountManageType.双账户;
		profitAccountBalance = new AccountBalance(AccountType.收益账户, profitBalance);
		principalAccountBalance = new AccountBalance(AccountType.本金账户, principalBalance);
		reserveAccountBalance = new AccountBalance(AccountType.储备账户, reserveBalance);
		this.accountsDtoList=accountsDtoList;
	}
	
	/**
	 * Routes by the item's type. Any type other than profit or principal, including the
	 * single-account type, goes into the reserve slot. The item must not be null.
	 */
	protected void putAccountBalance(AccountBalance item)
	{
		if(item.getAccountType()==AccountType.收益账户){
			profitAccountBalance = item;
		}else if(item.getAccountType()==AccountType.本金账户){
			principalAccountBalance = item;
		}else{
			reserveAccountBalance = item;
		}
	}

	public AccountBalance getProfitAccountBalance() {
		return profitAccountBalance;
	}
	
	public boolean hasProfitAccountBalance(){
		if(profitAccountBalance!=null){
			return true;
		}
		return false;
	}

	public AccountBalance getPrincipalAccountBalance() {
		return principalAccountBalance;
	}
	
	public boolean hasPrincipalAccountBalance(){
		if(principalAccountBalance!=null){
			return true;
		}
		
		return false;
	}

	public AccountBalance getReserveAccountBalance() {
		return reserveAccountBalance;
	}
	
	public boolean hasReserveAccountBalance(){
		if(reserveAccountBalance!=null){
			return true;
		}
		
		return false;
	}

	public AccountBalance getSingleAccountBalance() {
		return singleAccountBalance;
	}
	
	public AccountManageType getAccountManageType(){
		return accountManageType;
	}

	/**
	 * @Menthod: getTotalbalance 
	 * @Descripton 获取收益账户，本金账户，储备账户总金额
	 */
	public BigDecimal getTotalbalance(){
			// Adds every record's balance, so the result can differ from the slot balances.
			// Records of 100, 40 and 10 give 150, and a null list gives zero.
			BigDecimal total=BigDecimal.ZERO;
			if(accountsDtoList!=null){
				for(AccountManagerDto acct: accountsDtoList){
					total= total.add(acct.getAccountBalance());
				}
				return total;
			}
		return total;
	}
	
	/**
	 * @Menthod: getAvilablebalance 
	 * @Descripton 获取除储备金账户外的账户金额总和
	 */
	public BigDecimal getAvilablebalance(){
		BigDecimal total=BigDecimal.ZERO;
		if(accountsDtoList!=null){
			for(AccountManagerDto acct: accountsDtoList){
				 // Skips records whose type code matches the reserve-fund code. Records of 100 and
				 // 40 plus a reserve record of 10 therefore give 140.
				 if(TrustAccountTypeEnum.储备金账户.toCode().equals(acct.getAccountType())){
					 continue;
				 }
				total= total.add(acct.getAccountBalance());
			}
			return total;
		}
	return total;
	}

}
