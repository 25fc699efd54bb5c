/*
 * Lazily creates one shared factory that builds account managers for a product. The product's
 * account-management code picks the implementation. The single-account code gives a single-account
 * manager, and every other value gives a dual-account manager built from the product itself. The
 * factory can also wrap an existing dual manager's balance group in a single-account manager.
 */
package com.obbedor.abss.product.analysis.account.base;

import com.obbedor.abss.dto.analysis.AccountManageType;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.product.analysis.account.DoubleAccountsManager;
import com.obbedor.abss.product.analysis.account.SingleAccountManager;

public class AccountManagerFactory {
	private static AccountManagerFactory instance = null;

	public static AccountManagerFactory getInstance(){
		if(instance == null){
			instance = new AccountManagerFactory();
		}
		return instance;
	}
	
	private AccountManagerFactory(){
		
	}
	
	public AccountManager createAccountManager(Assetsecuritizationproduct product){
		AccountManageType type = AccountManageType.parse(product.getAccmanagetype());
		AccountManager ret = null;
		if(type == AccountManageType.单账户){
			ret = new SingleAccountManager();
		}else{
			ret = new DoubleAccountsManager(product);
		}
		return ret;
	}
	
	/**
	 * Passes the dual manager's balance group to a new single-account manager, so the result is
	 * built from the dual manager's current balances rather than from a product.
	 */
	public AccountManager combineDoubleAccountsManager(DoubleAccountsManagerBase doubleAccountsManager){
		AccountBalanceGroupBase accountBalanceGroup = doubleAccountsManager.getAccountBalanceGroup();
		SingleAccountManagerBase singleAccountManager = new SingleAccountManagerBase(accountBalanceGroup);
		return singleAccountManager;
	}
}
