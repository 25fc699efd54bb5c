/*
 * Holds the payment-side lists of a cash event: priority actions, account payments and account
 * managers. Each list is appended through an add method and exposed through a getter as the live
 * list.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.product.analysis.account.base.AccountAmount;
import com.obbedor.abss.product.analysis.account.base.AccountsInterfaceManager;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;

import java.util.ArrayList;
import java.util.List;

public abstract class PaymentCashEventWapperBase2 extends CashEventWapperBase{
	
	private static final long serialVersionUID = 1L;
	
	private List<ProductPriorityAction> productPriorityActionList = new ArrayList<ProductPriorityAction>();
	
	private List<AccountAmount> accountPaymentList = new ArrayList<AccountAmount>();
	
	private List<AccountsInterfaceManager> accountsList = new ArrayList<AccountsInterfaceManager>();
	
	public void addAccountPayment(AccountAmount accountPayment){
		accountPaymentList.add(accountPayment);
	}
	
	public List<AccountAmount> getAccountPaymentList(){
		return accountPaymentList;
	}
	
	public void addAccountsManager(AccountsInterfaceManager account){
		accountsList.add(account);
	}
	
	public List<AccountsInterfaceManager> getAccountsManagerList(){
		return accountsList;
	}
	
	public void addProductPriorityAction(ProductPriorityAction productPriorityAction){
		productPriorityActionList.add(productPriorityAction);
	}
	
	/**
	 * Returns the live list, so a caller's changes alter this event's state until reset replaces
	 * the list.
	 */
	public List<ProductPriorityAction> getProductPriorityActionList(){
		return this.productPriorityActionList;
	}
	
	public void reset(){
		super.reset();
		// Payments and actions get fresh lists while the manager list is cleared in place, so a
		// list fetched before reset keeps its old entries for the first two and becomes empty for
		// the third.
		this.accountPaymentList = new ArrayList<AccountAmount>();
		this.productPriorityActionList = new ArrayList<ProductPriorityAction>();
		this.accountsList.clear();
	}
	
}
