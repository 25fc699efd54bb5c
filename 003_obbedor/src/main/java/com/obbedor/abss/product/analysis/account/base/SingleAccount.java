/*
 * Keeps one pooled cash balance. Income adds the whole cash amount. Outflow and reserve pulls take
 * from the pool up to what it holds, and each pull is recorded on the action as a 本金账户 payment and
 * added to its payable. The operations tied to separate accounts return null or zero, or do
 * nothing.
 */
package com.obbedor.abss.product.analysis.account.base;

import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.base.AccountType;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.product.analysis.account.AccountBalance;
import com.obbedor.abss.product.analysis.account.AccountBalanceGroup;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;

import java.math.BigDecimal;

/**
 * 单资金账户
 *
 */
public class SingleAccount implements AccountBalanceCalculator{


	public SingleAccount(){
	}
	
	/**
	 * Seeds the pool from the set's total balance, while reserveBalance still starts at zero.
	 */
	public SingleAccount(AccountBalanceSet accountBalanceGroup){
		balance = accountBalanceGroup.getTotalbalance();
	}
	
	private BigDecimal balance = BigDecimal.ZERO;
	private BigDecimal reserveBalance = BigDecimal.ZERO;
	
	public BigDecimal getBalance() {
		return balance;
	}
	
	@Override
	public void putIncome(ProductCashflowDto cashflowDto) {
		// Takes the whole cash amount, since profit and principal are not kept apart, and marks
		// each cash event payable for its full total.
		balance = balance.add(cashflowDto.getCashamount());
		for(CashEventWapper cashevent : cashflowDto.casheventList){
			cashevent.addPayable(cashevent.getPayamounttotal());
		}
	}

	@Override
	public BigDecimal pullOutflow(ProductPriorityAction action,
			BigDecimal pulledAmount) {
		BigDecimal actualPulledAmount;
		
		// Caps the pull at the pool. Example: balance 100 and a pull of 150 take 100 and leave the
		// balance at zero.
		if(pulledAmount.compareTo(balance) > 0){
			actualPulledAmount = balance;
			recordPrincipalPayment(action,actualPulledAmount );
			
		}else{
			actualPulledAmount = pulledAmount;
			recordPrincipalPayment(action, actualPulledAmount);
		}
		
		action.addPayable(actualPulledAmount);
		
		return actualPulledAmount;
	}

	/**
	 * Every withdrawal is tagged 本金账户 because there is only one pool to draw from.
	 */
	private void recordPrincipalPayment(ProductPriorityAction action,BigDecimal amount){
		balance = balance.subtract(amount);
		
		AccountTypeAmount accountPayment = new AccountTypeAmount(AccountType.本金账户,amount);
		action.addAccountPayment(accountPayment );
	}

	@Override
	public void addAccountAmount(AccountType accountType,BigDecimal amount) {
		// accountType is ignored, and every amount goes into the pool.
		balance = balance.add(amount);
	}

	@Override
	public BigDecimal pullReserve(ProductPriorityAction action,
			BigDecimal reservePullAmount) {
		BigDecimal reservedAmount ;
		
		if(reservePullAmount.compareTo(balance) > 0){
			reservedAmount = balance;
		}else{
			reservedAmount = reservePullAmount;
		}
		
		recordPrincipalPayment(action, reservedAmount);
		
		addAccountAmount(AccountType.储备账户, reservedAmount);
		
		action.addPayable(reservedAmount);
		
		return reservedAmount;
	}

	@Override
	public AccountBalanceGroup getAccountBalanceGroup() {
		
		// The pool becomes the single balance, and reserveBalance is added as a separate 储备账户
		// entry.
		AccountBalanceGroup abg = new AccountBalanceGroup(balance);
		AccountBalance reserveAccountBalance = new AccountBalance(AccountType.储备账户,reserveBalance);
		abg.addAccountBalance(reserveAccountBalance);
		return abg;
	}

	@Override
	public BigDecimal getPayableAmount(ProductPriorityAction action) {
		// The whole pool is payable, whatever the cash type or priority.
		return balance;
	}

	@Override
	public BigDecimal transfer(ProductPriorityAction action) {
		return null;
	}
	
	@Override
	public BigDecimal reimbursePrin(ProductPriorityAction action){
		return null;
	}
	
	private AccountBalanceSet snapshot = null;
	
	@Override
	public void revert(){
		// Only the pool balance is restored, and nothing happens if snapshot() was never called.
		if(snapshot!=null){
			balance = snapshot.getSingleAccountBalance().getBalance();
		}
	}
	
	@Override
	public void snapshot(){
		snapshot = getAccountBalanceGroup();
	}
	
	@Override
	public void doSettled() {
		
	}

	@Override
	public BigDecimal deductAccount(AccountType accountType,
			BigDecimal deductedAmount) {
		//单资金账户无该功能
		return BigDecimal.ZERO;
	}

	@Override
	public void addAccountAmountForFloor(AccountType accountType,
			BigDecimal amount) {
		//单资金账户无该功能
	}
	
	@Override
	public BigDecimal getProfit(){
		return BigDecimal.ZERO;
	}
}
