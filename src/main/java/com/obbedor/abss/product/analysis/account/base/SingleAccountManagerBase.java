/*
 * Keeps every inflow in one balance and settles priority actions against it, logging each
 * deduction on the action as a principal-account AccountAmount. putIncome adds the period's total
 * cash, pullOutflow and pullReserve take at most the current balance, and snapshot and revert save
 * and restore that balance. Transfers and principal reimbursement return null. The unlogged deduct
 * returns zero, and the floor credit does nothing.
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
 * 单一账本账户管理器
 * @type account
 *
 */
public class SingleAccountManagerBase implements AccountManager {

	private BigDecimal balance = BigDecimal.ZERO;
	private BigDecimal reserveBalance = BigDecimal.ZERO;
	
	public SingleAccountManagerBase() {
		super();
	}
	
	/**
	 * 单账户管理，以账户组总余额作为账户余额
	 * @param accountBalanceGroup
	 */
	public SingleAccountManagerBase(AccountBalanceGroupBase accountBalanceGroup) {
		super();
		// The group's total becomes the single balance; reserveBalance stays at zero.
		this.balance = accountBalanceGroup.getTotalbalance();
	}
	
	public BigDecimal getBalance(){
		return this.balance;
	}
	
	/**
	 * 资金流入，不管收益与本金；
	 * @param cashflowDto
	 */
	public void putIncome(ProductCashflowDto cashflowDto){
		balance = balance.add(cashflowDto.getCashamount());
		for(CashEventWapper cashevent: cashflowDto.casheventList){
			// Each cash event's payable grows by its own total payment amount, as in the
			// two-account manager.
			cashevent.addPayable(cashevent.getPayamounttotal());
		}
	}
	
	/**
	 * 获取拉出金额,此处是待支付的金额
	 * @param action
	 * @param amount
	 * @return
	 */
	public BigDecimal pullOutflow(ProductPriorityAction action, BigDecimal amount){
		BigDecimal result = null;
		// Example: balance 100, amount 150 pulls 100 and leaves 0.
		if(amount.compareTo(balance) > 0){
			BigDecimal payable = balance;
			deductAccount(action, payable);
			result = payable;
		}else{
			deductAccount(action, amount);
			result = amount;
		}
		
		action.addPayable(result);
		return result;
	}
	
	private void deductAccount(ProductPriorityAction action, BigDecimal amount){
		//扣减本金账户金额
		balance = balance.subtract(amount);
		//添加交易算子
		AccountAmount accountPayment = new AccountAmount(AccountType.本金账户, amount);
		action.addAccountPayment(accountPayment);
	}
	
	/**
	 * 只有本金账户
	 * @param accountType
	 * @param amount
	 */
	public void addAccountAmount(AccountType accountType, BigDecimal amount){
		// The account type is ignored, so any type, reserve included, credits the single balance.
		balance = balance.add(amount);
	}
	
	public BigDecimal pullReserve(ProductPriorityAction action, BigDecimal amount){
		BigDecimal reservedAmount = null;
		if(amount.compareTo(balance) > 0){
			// The reserved amount is capped at the current balance.
			reservedAmount = balance;
		}else{
			reservedAmount = amount;
		}
		// Deduct then add back into the same balance, so the total does not change; the
		// AccountAmount and payable are still recorded.
		deductAccount(action, reservedAmount);
		addAccountAmount(AccountType.储备账户, reservedAmount);
		action.addPayable(reservedAmount);
		return reservedAmount;
	}
	
	public AccountBalanceGroup getAccountBalanceGroup(){
		// The reserve entry is added next to the single balance from reserveBalance, which nothing
		// in this class changes after it is set to zero.
		AccountBalanceGroup abg = new AccountBalanceGroup(balance);
		AccountBalance reserveAccountBalance = new AccountBalance(AccountType.储备账户, reserveBalance);
		abg.putAccountBalance(reserveAccountBalance);
		return abg;
	}
	
	/**
	 * 获取可支付金额，此处是真实扣款的金额
	 * @param action
	 * @return
	 */
	public BigDecimal getPayableAmount(ProductPriorityAction action){
		// The whole balance is payable, whatever the action's cash type or priority.
		return this.balance;
	}
	
	/**
	 * 单账户下不存在转账动作
	 */
	public BigDecimal transfer(ProductPriorityAction action){
		return null;
	}
	
	/**
	 * 单账户下不存在本金报账
	 */
	public BigDecimal reimbursePrin(ProductPriorityAction action){
		return null;
	}
	
	private AccountBalanceGroupBase balanceGroupSnapshot = null;
	public void revert(){
		if(balanceGroupSnapshot != null){
			// This does nothing before the first snapshot; only the single balance is restored.
			this.balance = balanceGroupSnapshot.getSingleAccountBalance().getBalance();
		}
	}
	
	public void snapshot(){
		balanceGroupSnapshot = this.getAccountBalanceGroup();
	}
	
	public void doSettled(){
		
	}

	@Override
	public BigDecimal deductAccount(AccountType accountType, BigDecimal amount) {
		// The balance is left unchanged and zero is reported as deducted.
		return BigDecimal.ZERO;
	}

	/**
	 * 兜底模式，不增回款流水;
	 */
	public void addAccountAmountForFloor(AccountType accountType, BigDecimal amount) {
		
	}
	
	public BigDecimal getProfit(){
		return BigDecimal.ZERO;
	}
}
