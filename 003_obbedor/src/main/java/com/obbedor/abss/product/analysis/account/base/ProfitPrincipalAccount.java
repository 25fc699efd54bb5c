/*
 * Tracks three running balances for a product's cash (profit, principal and reserve) and moves
 * money between them when prioritized payment actions ask. Income enters through putIncome.
 * Actions read what they may take with getPayableAmount and withdraw through pullOutflow or
 * pullReserve, which record each withdrawal on the action as an AccountTypeAmount and add it to
 * the action's payable. A profit-to-principal transfer is kept in lastTransfer until doSettled
 * clears it, and reserve-then-principal pulls consult it meanwhile. snapshot and revert save and
 * restore the three balances.
 */
package com.obbedor.abss.product.analysis.account.base;

import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.base.AccountType;
import com.obbedor.abss.dto.analysis.wrapper.AccountsTransferWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.ReimbursePrinAccountWapper;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.product.analysis.account.AccountBalanceGroup;
import com.obbedor.abss.product.analysis.priority.AccountsTransferAction;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.ReserveBackedPriority;
import com.obbedor.abss.product.analysis.priority.base.ReserveCoveredPriority;
import com.obbedor.abss.product.analysis.priority.base.ReservePullPriority;

import java.math.BigDecimal;

public class ProfitPrincipalAccount implements AccountBalanceCalculator{

	/**
	 * recordAccountPayment, addAccountAmount and deductAccount map AccountType.收益账户 to
	 * profitBalance, 本金账户 to principalBalance, and every other type to reserveBalance.
	 */
	private BigDecimal profitBalance = BigDecimal.ZERO;
	private BigDecimal principalBalance = BigDecimal.ZERO;
	private BigDecimal reserveBalance = BigDecimal.ZERO;

	public void setPrincipaltoprofitpriority(
			Integer principaltoprofitpriority) {
		this.principalToProfitPriority = principaltoprofitpriority;
	}

	/**
	 * A 收益 cash event whose action priority compares at or below this value may also draw on
	 * principalBalance. Only setPrincipaltoprofitpriority assigns it, so it must be set before
	 * getPayableAmount or pullProfitFirst compare against it.
	 */
	private Integer principalToProfitPriority ;
	
	public ProfitPrincipalAccount(Assetsecuritizationproduct product){
		
	}
	
	@Override
	public void putIncome(ProductCashflowDto cashflowDto) {
		// Income is split as it arrives: the profit part goes to profitBalance and the principal
		// part to principalBalance, and reserveBalance is not touched.
		profitBalance = profitBalance.add(cashflowDto.getProfitamount());
		principalBalance = principalBalance.add(cashflowDto.getPrincipalamount());
		
		// 各现金事件按其总金额计入应付
		for(CashEventWapper cashevent : cashflowDto.casheventList){
			cashevent.addPayable(cashevent.getPayamounttotal());
		}
	}
	
	@Override
	public BigDecimal pullOutflow(ProductPriorityAction action,BigDecimal pullAmount) {
		// Reserve-based priorities and non-收益 cash events take reserve first and then principal.
		// Only 收益 events under other priorities take profit first. Every branch adds the amount
		// actually drawn, which can be less than asked, to the action's payable.
		if(action.getProductPaymentPriority() instanceof ReservePullPriority || 
				action.getProductPaymentPriority() instanceof ReserveBackedPriority){
			BigDecimal actualPulledAmount =pullReserveThenPrincipal(action, pullAmount);
			action.addPayable(actualPulledAmount);
			return actualPulledAmount;
		}else if(action.getProductPaymentPriority() instanceof ReserveCoveredPriority ){
			BigDecimal actualPulledAmount =pullReserveThenPrincipal(action, pullAmount);
			action.addPayable(actualPulledAmount);
			return actualPulledAmount;
		}else{
			if(action.getCashEvent().getCashtype() == CashType.收益){
				BigDecimal actualPulledAmount  =  pullProfitFirst(action, pullAmount);
				action.addPayable(actualPulledAmount);
				return actualPulledAmount;
			}else{
				BigDecimal actualPulledAmount =pullReserveThenPrincipal(action, pullAmount);
				action.addPayable(actualPulledAmount);
				return actualPulledAmount;
			}
		}
	}

	@Override
	public BigDecimal getPayableAmount(ProductPriorityAction action){
		// Example: profit 100, principal 500 and principalToProfitPriority 3. A 收益 action at
		// priority 2 sees 600, and at priority 4 it sees only 100. Other cash types see principal
		// alone.
		if(action.getCashEvent().getCashtype() == CashType.收益){
			boolean flag = action.getProductPaymentPriority().getPriority().compareTo(principalToProfitPriority) <= 0;
			
			BigDecimal amount = profitBalance;
			if(flag){
				amount = amount.add(principalBalance);
			}

			return amount;
			
		}else{
			return  principalBalance;
		}
	}
	
	/**
	 * Takes the action's whole available reserve first, then principal for the rest, capped at
	 * principalBalance. Example: ask 300, reserve 100 and principal 150 give a lack of 200.
	 * Principal is capped at 150, so 250 is returned.
	 */
	private BigDecimal pullReserveThenPrincipal(ProductPriorityAction action,BigDecimal pulledAmount){
		
		BigDecimal pulled = BigDecimal.ZERO;
		
		BigDecimal reserveAmount = action.getAvailableReserveAmount();
		
		if(reserveAmount != null ){
			recordAccountPayment(action, AccountType.储备账户, reserveAmount);
			pulled = pulled.add(reserveAmount);
		}
		
		BigDecimal lackAmount = pulledAmount.subtract(pulled);
		if(lackAmount.compareTo(principalBalance) > 0){
			BigDecimal currentPulled = principalBalance;
			recordAccountPayment(action, AccountType.本金账户, currentPulled);
			pulled = pulled.add(currentPulled);
		}else{
			recordAccountPayment(action, AccountType.本金账户, lackAmount);
			pulled = pulled.add(lackAmount);
		}
		
		// While a profit-to-principal transfer is pending, lastTransfer is also asked for
		// lackAmount. A positive answer is recorded on the action as a 收益账户 payment, but it
		// changes neither the balances nor the returned total.
		if(lastTransfer!=null){
			BigDecimal additonalPulledAmountAccount = lastTransfer.pullPaymentAmount(lackAmount);
			if(additonalPulledAmountAccount.compareTo(BigDecimal.ZERO) > 0){
				AccountTypeAmount accountPayment = new AccountTypeAmount(AccountType.收益账户, additonalPulledAmountAccount);
				action.addAccountPayment(accountPayment );
			}
		}
		
		return pulled;
	}
	
	private BigDecimal pullProfitFirst(ProductPriorityAction action,BigDecimal pulledAmount){
		
		// Example: profit 100, principal 500, ask 250. Profit gives 100, leaving a lack of 150. At
		// or below principalToProfitPriority, principal gives 150, a 本金账户 to 收益账户 transfer action
		// is added, and 250 is returned. Otherwise only 100 is returned.
		if(pulledAmount.compareTo(profitBalance)>0){
			
			BigDecimal pulledProfit = profitBalance;
			
			BigDecimal lackAmount = pulledAmount.subtract(profitBalance);
			boolean flag = action.getProductPaymentPriority().getPriority().compareTo(principalToProfitPriority) <= 0;
			BigDecimal pulledAmoutFromPrincipal = BigDecimal.ZERO;
			if(flag){
				if(lackAmount.compareTo(principalBalance)>0){
					pulledAmoutFromPrincipal = principalBalance;
				}else{
					pulledAmoutFromPrincipal = lackAmount;
				}
				AccountsTransferAction ta = new AccountsTransferAction(
						AccountType.本金账户, AccountType.收益账户, pulledAmoutFromPrincipal,principalBalance);
				action.addTransferAction(ta);
				
				recordAccountPayment(action,AccountType.本金账户,pulledAmoutFromPrincipal);
			}
			
			
			recordAccountPayment(action,AccountType.收益账户,pulledProfit);
			
			BigDecimal actualPulledAmount = pulledProfit.add(pulledAmoutFromPrincipal);
			
			return actualPulledAmount;
			
		}else{
			recordAccountPayment(action,AccountType.收益账户,pulledAmount);
			return pulledAmount;
		}
		
	}
	
	/**
	 * Withdrawals go through here so that each balance change and the payment entry on the action
	 * stay in step.
	 */
	private void recordAccountPayment(ProductPriorityAction action,AccountType accountType,BigDecimal amount){
		if(accountType == AccountType.收益账户){
			profitBalance = profitBalance.subtract(amount);
		}else if(accountType == AccountType.本金账户){
			principalBalance = principalBalance.subtract(amount);
		}else{
			reserveBalance = reserveBalance.subtract(amount);
		}
		
		AccountTypeAmount accountPayment = new AccountTypeAmount(accountType, amount);
		action.addAccountPayment(accountPayment );
	}
	

	@Override
	public void addAccountAmount(AccountType accountType,BigDecimal amount) {
		if(accountType == AccountType.收益账户){
			profitBalance = profitBalance.add(amount);
		}else if(accountType == AccountType.本金账户){
			principalBalance = principalBalance.add(amount);
		}else{
			reserveBalance = reserveBalance.add(amount);
		}
	}

	@Override
	public BigDecimal pullReserve(ProductPriorityAction action,
			BigDecimal reservePullAmount) {
		BigDecimal pulledProfitAmount;
		BigDecimal pulledPrincipalAmount;
		// Profit is used first, then principal, each capped at its balance. Example: profit 80,
		// principal 500 and ask 200 take 80 plus 120, and the 200 goes to reserveBalance and onto
		// the action's payable.
		if(profitBalance.compareTo(reservePullAmount) >= 0){
			pulledProfitAmount = reservePullAmount;
			pulledPrincipalAmount = BigDecimal.ZERO;
		}else{
			pulledProfitAmount = profitBalance;
			pulledPrincipalAmount = reservePullAmount.subtract(pulledProfitAmount);
			if(pulledPrincipalAmount.compareTo(principalBalance) > 0){
				pulledPrincipalAmount = principalBalance;
			}
		}
		recordAccountPayment(action, AccountType.收益账户, pulledProfitAmount);
		recordAccountPayment(action, AccountType.本金账户, pulledPrincipalAmount);
		
		BigDecimal reservedAmount = pulledProfitAmount.add(pulledPrincipalAmount);
		
		addAccountAmount(AccountType.储备账户, reservedAmount);
		
		action.addPayable(reservedAmount);
		
		return reservedAmount;
	}

	@Override
	public AccountBalanceGroup getAccountBalanceGroup() {
		AccountBalanceGroup abg = new AccountBalanceGroup(profitBalance,principalBalance, reserveBalance, null);
		return abg;
	}

	/**
	 * Set by transfer and cleared by doSettled. While it is set, pullReserveThenPrincipal consults
	 * it.
	 */
	private AccountsTransferWrapper lastTransfer = null;
	
	@Override
	public BigDecimal transfer(ProductPriorityAction action) {
		AccountsTransferWrapper wrapper = (AccountsTransferWrapper)action.getCashEvent();
		// Only a 收益账户 to 本金账户 transfer is handled. The whole profit balance moves into principal,
		// and the wrapper's total and balance are overwritten with that amount. Any other pair
		// throws a RuntimeException.
		if(wrapper.getSourceAccountType() == AccountType.收益账户 && wrapper.getTargetAccountType() == AccountType.本金账户){
			BigDecimal amount = profitBalance;
			lastTransfer = wrapper;
			profitBalance = BigDecimal.ZERO;
			principalBalance = principalBalance.add( amount);
			action.addPayable(amount);
			wrapper.setPayamounttotal(amount);
			wrapper.setAmountBalance(amount);
			return amount;
		}else{
			throw new RuntimeException("未实现的转账动作类型。");
		}
	}
	
	
	
	
	@Override
	public BigDecimal reimbursePrin(ProductPriorityAction action) {
		ReimbursePrinAccountWapper wrapper = (ReimbursePrinAccountWapper)action.getCashEvent();
		BigDecimal amount = wrapper.getPayamounttotal();
		
		BigDecimal amount_final;
		// Moves the requested amount from profit to principal, capped at the profit balance, and
		// writes the capped amount back as the wrapper's total. Example: profit 30 and a request
		// of 50 move 30.
		if(profitBalance.compareTo(amount) < 0){
			amount_final = profitBalance;
		}else{
			amount_final = amount;
		}
		
		profitBalance = profitBalance.subtract(amount_final);
		principalBalance = principalBalance.add(amount_final);

		action.addPayable(amount_final);
		
		wrapper.setPayamounttotal(amount_final);
		
		return amount_final;
	}
	
	private AccountBalanceSet snapshot = null;
	
	@Override
	public void revert(){
		// Does nothing before the first snapshot() call, and lastTransfer is left as it is.
		if(snapshot!=null){
			profitBalance = snapshot.getProfitAccountBalance().getBalance();
			principalBalance = snapshot.getPrincipalAccountBalance().getBalance();
			reserveBalance = snapshot.getReserveAccountBalance().getBalance();
		}
	}

	@Override
	public void snapshot(){
		snapshot = getAccountBalanceGroup();
	}
	
	@Override
	public void doSettled() {
		lastTransfer = null;
	}

	@Override
	public BigDecimal deductAccount(AccountType accountType, BigDecimal finalAmount) {
		// Clamps the amount to the chosen balance and returns what was actually taken. Example:
		// profit 50 and ask 80 return 50 and leave profit at zero.
		if(accountType == AccountType.收益账户){
			if(profitBalance.compareTo(finalAmount) <= 0){
				finalAmount = profitBalance;
				profitBalance = BigDecimal.ZERO;
			}else{
				profitBalance = profitBalance.subtract(finalAmount);
			}
		}else if(accountType == AccountType.本金账户){
			if(principalBalance.compareTo(finalAmount) <= 0){
				finalAmount = principalBalance;
				principalBalance = BigDecimal.ZERO;
			}else{
				principalBalance = principalBalance.subtract(finalAmount);
			}
		}else{
			if(reserveBalance.compareTo(finalAmount) <= 0){
				finalAmount = reserveBalance;
				reserveBalance = BigDecimal.ZERO;
			}else{
				reserveBalance = reserveBalance.subtract(finalAmount);
			}
		}
		return finalAmount;
	}

	@Override
	public void addAccountAmountForFloor(AccountType accountType,
			BigDecimal amount) {
		this.addAccountAmount(accountType, amount);
	}

	@Override
	public BigDecimal getProfit() {
		return profitBalance;
	}
}
