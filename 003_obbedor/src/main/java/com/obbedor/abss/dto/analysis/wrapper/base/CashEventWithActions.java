/*
 * Extends the base cash event with three lists filled during analysis: account payments, account
 * managers and priority actions. Callers append through the add methods and read the live lists
 * through the getters. reset empties all three after resetting payable and priority.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.product.analysis.account.base.AccountManager;
import com.obbedor.abss.product.analysis.account.base.AccountTypeAmount;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;

import java.util.ArrayList;
import java.util.List;

public abstract class CashEventWithActions extends CashEventWrapperBase {

	private static final long serialVersionUID = 1L;
	
	private List<ProductPriorityAction> productPriorityActions = new ArrayList<>();
	
	
	private List<AccountTypeAmount> accountPayments=new ArrayList<>();
	
	public void addAccountPayment(AccountTypeAmount accountPayment){
		this.accountPayments.add(accountPayment);
	}
	
	/**
	 * Returns the internal list itself, so changes made by the caller show up in this event.
	 */
	public List<AccountTypeAmount> getAccountPaymentList(){
		return this.accountPayments;
	}
	
	private List<AccountManager> accountManagers = new ArrayList<>();
	
	public void addAccountsManager(AccountManager account){
		this.accountManagers.add(account);
	}
	
	public List<AccountManager> getAccountsManagerList(){
		return this.accountManagers;
	}
	
	public void addProductPriorityAction(ProductPriorityAction productPriorityAction){
		this.productPriorityActions.add(productPriorityAction);
	}
	
	public List<ProductPriorityAction> getProductPriorityActionList(){
		return this.productPriorityActions;
	}
	
	@Override
	public void reset() {
		super.reset();
		// The payment and action lists are replaced with fresh ones, so a list obtained earlier
		// from a getter keeps its old entries. The manager list is cleared in place instead, so an
		// earlier reference to it sees it empty.
		this.accountPayments=new ArrayList<>();
		this.productPriorityActions = new ArrayList<>();
		accountManagers.clear();
	}
}
