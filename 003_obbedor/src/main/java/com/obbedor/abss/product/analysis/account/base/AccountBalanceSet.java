/*
 * Holds the per-type AccountBalance objects for a product. It is built either in 单账户 mode from one
 * balance, or in 双账户 mode from separate profit, principal and reserve balances plus a list of
 * account DTOs. The has methods report which balances were set, and putBalance replaces one by its
 * type. Both totals come only from the DTO list, never from the AccountBalance fields.
 */
package com.obbedor.abss.product.analysis.account.base;

import com.obbedor.abss.dto.account.AccountManagerDto;
import com.obbedor.abss.dto.analysis.AccountManageType;
import com.obbedor.abss.dto.analysis.base.AccountType;
import com.obbedor.abss.product.analysis.account.AccountBalance;
import com.obbedor.dict.enumeration.TrustAccountTypeEnum;

import java.math.BigDecimal;
import java.util.List;

/**
 * 账户当前余额
 */
public class AccountBalanceSet {

	private AccountManageType manageType ;
	private AccountBalance singleBalance ;
	private AccountBalance profitBalance ;
	private AccountBalance principalBalance ;
	private AccountBalance reserveBalance ;
	private List<AccountManagerDto> accountDtos;

	protected AccountBalanceSet(BigDecimal balance){
		this.manageType =  AccountManageType.单账户;
		// The same balance seeds both the single and the principal balance, and profit starts at
		// zero. The reserve balance and accountDtos stay null, so hasReserveAccountBalance is
		// false and both totals return zero.
		singleBalance = new AccountBalance(AccountType.单账户,balance);
		profitBalance = new AccountBalance(AccountType.收益账户,BigDecimal.ZERO);
		principalBalance = new AccountBalance(AccountType.本金账户,balance);
	}

	protected AccountBalanceSet(BigDecimal profitBalance, BigDecimal principalBalance, BigDecimal reserveBalance,List<AccountManagerDto> accountsDtoList){
		// singleBalance stays null in this mode, so getSingleAccountBalance returns null.
		this.manageType =  AccountManageType.双账户;
		this.profitBalance = new AccountBalance(AccountType.收益账户, profitBalance);
		this.principalBalance = new AccountBalance(AccountType.本金账户, principalBalance);
		this.reserveBalance =  new AccountBalance(AccountType.储备账户, reserveBalance);
		this.accountDtos =  accountsDtoList;
	}

	protected final void putBalance(AccountBalance item) {
		// Any type other than 收益账户 or 本金账户 is stored as the reserve balance.
		if(item.getAccountType()==AccountType.收益账户){
			this.profitBalance = item;
		}else if(item.getAccountType()==AccountType.本金账户){
			this.principalBalance = item;
		}else {
			this.reserveBalance = item;
		}
	}

	/**
	 * @return the profitAccountBalance
	 */
	public AccountBalance getProfitAccountBalance() {
		return profitBalance;
	}
	public boolean hasProfitAccountBalance() {
		if(profitBalance!=null)
			return true;
		return false;
	}
	/**
	 * @return the principalAccountBalance
	 */
	public AccountBalance getPrincipalAccountBalance() {
		return principalBalance;
	}
	public boolean hasPrincipalAccountBalance(){
		if(principalBalance!=null)
			return true;
		return false;
	}
	/**
	 * @return the reserveAccountBalance
	 */
	public AccountBalance getReserveAccountBalance() {
		return reserveBalance;
	}
	public boolean hasReserveAccountBalance() {
		if(reserveBalance!=null)
			return true;
		return false;
	}
	
	public AccountBalance getSingleAccountBalance() {
		return singleBalance;
	}
	public AccountManageType getAccountManageType() {
		return manageType;
	}

	public BigDecimal getTotalbalance() {
		BigDecimal amount = BigDecimal.ZERO;
		if (accountDtos!=null){
			for(AccountManagerDto acct : accountDtos){
				amount = amount.add(acct.getAccountBalance());
			}
		}
		return amount;
	}

	public BigDecimal getAvilablebalance() {
		BigDecimal amount = BigDecimal.ZERO;
		if (accountDtos!=null){
			for(AccountManagerDto acct : accountDtos){
				// Skips DTOs whose type code equals that of TrustAccountTypeEnum.储备金账户. With
				// balances 100 and 40 plus a reserve of 20, getTotalbalance gives 160 and this
				// returns 140.
				if (!TrustAccountTypeEnum.储备金账户.toCode().equals(acct.getAccountType())){
					amount = amount.add(acct.getAccountBalance());
				}
			}
		}
		return amount;
	}

}
