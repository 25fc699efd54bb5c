/*
 * Tracks one trust account's running balance as cash moves through it, and records each inflow,
 * outflow and priority-action payment as a DTO in that period's lists. The constructor seeds the
 * balance from the account's initial amount. addAccountAmount and setBalance raise it, while
 * subtractAccountAmount and pullOutflow lower it but never take more than the current balance.
 * snapshot copies the balance and the three lists into saved copies and revert restores them, so a
 * caller can try a sequence of moves and roll back to the last snapshot. doSettled clears the
 * lists but keeps the balance; doClose also zeroes it.
 */
package com.obbedor.abss.product.analysis.account;

import com.obbedor.abss.dto.account.AccountFromActionDto;
import com.obbedor.abss.dto.account.AccountToActionDto;
import com.obbedor.abss.dto.account.AccountToPayment;
import com.obbedor.abss.dto.analysis.CashOutType;
import com.obbedor.abss.dto.eum.ConstantNum;
import com.obbedor.abss.entity.productallot.Producttrustaccount;
import com.obbedor.abss.product.analysis.account.base.AccountManager;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AccountsManager implements AccountManager {

	private Producttrustaccount account;
	private List<AccountFromActionDto> fromAccounts;
	private List<AccountToActionDto> toAccounts;
	private List<AccountToPayment> payments;

	private List<AccountFromActionDto> savedFromAccounts;
	private List<AccountToActionDto> savedToAccounts;
	private List<AccountToPayment> savedPayments;
	
	/**
	 * Balance captured by snapshot; calling revert before any snapshot restores zero, not the
	 * initial amount.
	 */
	private BigDecimal savedBalance = BigDecimal.ZERO;
	private BigDecimal balance = BigDecimal.ZERO;
	private String accountName;
	private String accountType;
	public AccountsManager(Producttrustaccount account){
		this.account = account;
		this.accountName = account.getAccountname();
		this.accountType = account.getAccounttype();
		// A null initial amount leaves the balance at zero, and a zero one gives the same result,
		// so only non-zero values are copied.
		if(account.getInitialamount()!=null && account.getInitialamount().compareTo(BigDecimal.ZERO)!=0){
			this.balance =account.getInitialamount();
		}
		this.fromAccounts =new ArrayList<AccountFromActionDto>();
		this.toAccounts =new ArrayList<AccountToActionDto>();
		this.payments =new ArrayList<AccountToPayment>();
		this.savedFromAccounts = new ArrayList<AccountFromActionDto>();
		this.savedToAccounts = new ArrayList<AccountToActionDto>();
		this.savedPayments =new ArrayList<AccountToPayment>();
	}
	@Override
	public BigDecimal pullOutflow(ProductPriorityAction action,BigDecimal payAmount) {
		// Caps the payment at what the account holds: with balance 300 and a request of 500, 300
		// is deducted, added to the action's payable and returned, leaving balance 0.
		if(payAmount.compareTo(balance)>0){
			payAmount = balance;
		}
		this.deductPayment(action,payAmount);
		action.addPayable(payAmount);
		return payAmount;
	}

	private void deductPayment(ProductPriorityAction action,BigDecimal payamount){
		this.balance = this.balance.subtract(payamount);
		AccountToPayment payment = new AccountToPayment(this,this.accountName,action.getActionname(),payamount);
		// The payment is attached to the action even when it is zero, but only non-zero payments
		// are kept in this account's list and so count in getTotalToAmount.
		action.addAccountsPayment(payment);
		if(payamount.compareTo(BigDecimal.ZERO)!=0){
			this.payments.add(payment);
		}else{
			ConstantNum.revertPreNum();
		}
	}
	@Override
	public BigDecimal getPayableAmount(ProductPriorityAction action) {
		return this.balance;
	}
	
	@Override
	public void addAccountAmount(String accountFromName,CashOutType cashType,BigDecimal amount,String description) {
		if(amount==null)
			return ;
		// A zero amount changes nothing and leaves no DTO; a null amount returns before the
		// balance is touched.
		if(amount.compareTo(BigDecimal.ZERO)!=0){
			AccountFromActionDto action = new AccountFromActionDto(this,accountFromName,cashType,amount,description);
			this.fromAccounts.add(action);
		}
		this.balance = this.balance.add(amount);
	}
	@Override
	public BigDecimal subtractAccountAmount(String accountToName,CashOutType cashType,BigDecimal amount,String description){
		// Unlike addAccountAmount, amount must not be null here. When it exceeds the balance, only
		// the balance is moved and the balance drops to exactly zero: with balance 200 and a
		// request of 350, 200 is returned.
		if(this.balance.compareTo(amount)< 0){
			amount = this.balance;
			this.balance = BigDecimal.ZERO;
		}else{
			this.balance = this.balance.subtract(amount);
		}
		if(amount.compareTo(BigDecimal.ZERO)!=0){
			AccountToActionDto action = new AccountToActionDto(this,cashType,amount,accountToName,description);
			this.toAccounts.add(action);
		}
		return amount;
	}
	@Override
	public void revert() {
		this.balance = this.savedBalance;
		
		// Copies the saved contents back into the live lists, so the list objects returned by the
		// getters stay the same instances.
		this.fromAccounts.clear();
		this.toAccounts.clear();
		this.payments.clear();
		this.fromAccounts.addAll(savedFromAccounts);
		this.toAccounts.addAll(savedToAccounts);
		this.payments.addAll(savedPayments);
	}
	@Override
	public void snapshot(){
		this.savedBalance = this.balance;
		// Copies entries rather than storing references to the live lists, so later adds and
		// clears on the live lists do not alter the saved state; the DTO objects themselves are
		// shared.
		this.savedFromAccounts.clear();
		this.savedToAccounts.clear();
		this.savedPayments.clear();
		this.savedFromAccounts.addAll(this.fromAccounts);
		this.savedToAccounts.addAll(this.toAccounts);
		this.savedPayments.addAll(this.payments);
	}
	@Override
	public void doSettled() {
		
		// Drops this period's movement records while the balance carries over. The saved copies
		// are untouched, so a later revert brings the records back.
		this.fromAccounts.clear();
		this.toAccounts.clear();
		this.payments.clear();
	}
	@Override
	public void doClose() {
		this.balance = BigDecimal.ZERO;
		this.fromAccounts.clear();
		this.toAccounts.clear();
		this.payments.clear();
	}
	
	@Override
	public List<AccountFromActionDto> getAccountFromDtoList() {
		return this.fromAccounts;
	}
	@Override
	public List<AccountToActionDto> getAccountToDtoList() {
		return this.toAccounts;
	}
	@Override
	public List<AccountToPayment> getPaymentDtoList() {
		return this.payments;
	}
	@Override
	public String getAccountName() {
		return this.accountName;
	}
	@Override
	public String getAccountType() {
		return this.accountType;
	}
	@Override
	public BigDecimal getFromAmount(String fromAccountName,CashOutType type) {
		BigDecimal fromAmount = BigDecimal.ZERO;
		for (Iterator<AccountFromActionDto> iterator = this.fromAccounts.iterator(); iterator.hasNext();) {
			AccountFromActionDto fromact = iterator.next();
			if(fromAccountName.equals(fromact.getAccountFromName())
					&&type==fromact.getType() ){
				fromAmount = fromAmount.add(fromact.getAmount());
			}
		}
		return fromAmount;
	}
	@Override
	public BigDecimal getFromAmount(CashOutType type){
		BigDecimal fromAmount = BigDecimal.ZERO;
		for (Iterator<AccountFromActionDto> iterator = this.fromAccounts.iterator(); iterator.hasNext();) {
			AccountFromActionDto fromact = iterator.next();
			if(type==fromact.getType()){
				fromAmount = fromAmount.add(fromact.getAmount());
			}
		}
		return fromAmount;
	}
	public BigDecimal getToAmount(String toAccountName,CashOutType type) {
		BigDecimal toAmount = BigDecimal.ZERO;
		for (Iterator<AccountToActionDto> iterator = this.toAccounts.iterator(); iterator.hasNext();) {
			AccountToActionDto toact = iterator.next();
			if(toAccountName.equals(toact.getAccountToName()) && type==toact.getType() ){
				toAmount = toAmount.add(toact.getAmount());
			}
		}
		return toAmount;
	}
	@Override
	public BigDecimal getPreTotalBalance() {
		// Rebuilds the balance before this period's records: current balance plus everything paid
		// out minus everything received. Example: start at 100, receive 50 and pay 30, leaving
		// 120; then 120 + 30 - 50 = 100.
		return balance.add(this.getTotalToAmount().subtract(this.getTotalFromAmount()));
	}
	
	public BigDecimal getTotalFromAmount() {
		BigDecimal amount = BigDecimal.ZERO;
		for (Iterator<AccountFromActionDto> iterator = this.fromAccounts.iterator(); iterator.hasNext();) {
			AccountFromActionDto object = iterator.next();
			amount = amount.add(object.getAmount());
		}
		return amount;
	}
	public BigDecimal getTotalToAmount() {
		BigDecimal amount = BigDecimal.ZERO;
		for (Iterator<AccountToActionDto> iterator = this.toAccounts.iterator(); iterator.hasNext();) {
			AccountToActionDto actionDto = iterator.next();
			amount = amount.add(actionDto.getAmount());
		}
		// Payments to priority actions count as outgoing alongside transfers to other accounts.
		for (Iterator<AccountToPayment> iterator = this.payments.iterator(); iterator.hasNext();) {
			AccountToPayment object = iterator.next();
			amount = amount.add(object.getAmount());
		}
		return amount;
	}
	@Override
	public void setBalance(BigDecimal balance) {
		if(balance==null)
			return ;
		this.balance = this.balance.add(balance);
	}
}
