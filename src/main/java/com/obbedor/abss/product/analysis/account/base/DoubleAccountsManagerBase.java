/*
 * Keeps three running balances (profit, principal and reserve) and settles priority actions
 * against them, period by period. putIncome adds a period's profit and principal inflows.
 * pullOutflow, pullReserve, transfer and reimbursePrin then take money out or move it between
 * balances, logging deductions on the action as AccountAmount entries and the settled amount as a
 * payable. A profit-to-principal transfer is remembered until doSettled, so later principal pulls
 * can also report a profit-account share. snapshot and revert save and restore the three balances.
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
import com.obbedor.abss.product.analysis.priority.base.InferiorPaymentPriority;
import com.obbedor.abss.product.analysis.priority.base.InferiorToFeePaymentPriority;
import com.obbedor.abss.product.analysis.priority.base.LadderFeePaymentPriority;

import java.math.BigDecimal;

/**
 * 账户管理器对象封装
 * 主要功能：
 *   1、操作收益与本金账户的所有动作；
 *   2、收益账户老户转账模式控制；
 *   3、控制本金抵扣收益与储备账户抵扣收益；
 * @type account
 *
 */
public class DoubleAccountsManagerBase implements AccountManager {

	public void setPrincipaltoprofitpriority(Integer principaltoprofitpriority) {
		this.principaltoprofitpriority = principaltoprofitpriority;
	}
	
	
	//本金转收益优先级，为0时，本金转收益无优先级;
	private Integer principaltoprofitpriority;
	//收益账户余额
	private BigDecimal profitBalance = BigDecimal.ZERO;
	private BigDecimal principalBalance = BigDecimal.ZERO;
	private BigDecimal reserveBalance = BigDecimal.ZERO;
	
	public DoubleAccountsManagerBase(Assetsecuritizationproduct assetsecuritizationproduct){
	
	}
	
	/**
	 * 每期收益资金流入账户，每期开始执行;
	 */
	public void putIncome(ProductCashflowDto cashflowDto){
		profitBalance = profitBalance.add(cashflowDto.getProfitamount());
		principalBalance = principalBalance.add(cashflowDto.getPrincipalamount());
		
		//清空上期积压的流水
		for(CashEventWapper cashevent: cashflowDto.casheventList){
			// Each cash event's payable grows by its own total payment amount.
			cashevent.addPayable(cashevent.getPayamounttotal());
		}
	}
	
	/**
	 * 资金流出，非转账，非正常还款出账（不在账户上），转账出账在transfer方法中处理；
	 * @param action
	 * @param amount
	 * @return
	 */
	public BigDecimal pullOutflow(ProductPriorityAction action, BigDecimal amount){
		// Actions with an inferior, ladder-fee or inferior-to-fee priority always draw on the
		// principal side, even for profit cash events; other actions go by the event's cash type.
		// Every branch records the amount actually pulled as the action's payable.
		BigDecimal payable = null;
		//只优先本金不能扣除收益
		if(action.getProductPaymentPriority() instanceof InferiorPaymentPriority || action.getProductPaymentPriority() instanceof LadderFeePaymentPriority) {
			payable = this.pullPrincipal(action, amount);	
			action.addPayable(payable);
		}
		//只优先于计提费用支付
		else if(action.getProductPaymentPriority() instanceof InferiorToFeePaymentPriority) {
			payable = this.pullPrincipal(action, amount);
			action.addPayable(payable);
		} else {
			//根据科目类型扣款
			if(action.getCashEvent().getCashtype() == CashType.收益) {
				payable = this.pullProfit(action, amount);
			} else {
				payable = this.pullPrincipal(action, amount);
			}
			action.addPayable(payable);
		}
		
		return payable;
	}
	/**
	 * 获取拉出金额,此处是待支付的金额
	 * @param action
	 * @return
	 */
	public BigDecimal getPayableAmount(ProductPriorityAction action){
		if (action.getCashEvent().getCashtype() == CashType.收益) {
			// Example: profit 100, principal 300, limit 3. An action with priority 2 sees 400
			// available; one with priority 4 sees only 100.
			boolean canPrincipal2Profit = action.getProductPaymentPriority().getPriority().compareTo(principaltoprofitpriority)<=0;
			BigDecimal availableProfit = profitBalance;
			//优先权范围内，账户可用金额=收益+本金；优先权范围外，账户可用金额=收益；
			if (canPrincipal2Profit){
				availableProfit = availableProfit.add(principalBalance);
			}
			return availableProfit;
		} else {
			return principalBalance;
		}
	}
	/**
	 * Example: amount 500, action reserve 200, principal 250. The reserve is deducted in full,
	 * leaving 300; this exceeds principal, so 250 is deducted and 450 is returned. The reserve
	 * amount is taken as given, not capped by reserveBalance or by amount.
	 */
	private BigDecimal pullPrincipal(ProductPriorityAction action, BigDecimal amount){
		BigDecimal pullAmount = BigDecimal.ZERO;
		BigDecimal availableReserveAmount = action.getAvailableReserveAmount();
		if (availableReserveAmount != null) {
			deductAccount(action, AccountType.储备账户, availableReserveAmount);
			pullAmount = pullAmount.add(availableReserveAmount);
		}
		BigDecimal otherAmount = amount.subtract(pullAmount);
		if (otherAmount.compareTo(principalBalance) > 0) {
			BigDecimal payable =  principalBalance;
			deductAccount(action, AccountType.本金账户, payable);
			pullAmount = pullAmount.add(payable);
		} else {
			deductAccount(action, AccountType.本金账户, otherAmount);
			pullAmount = pullAmount.add(otherAmount);
		}
		//产品模式为老户的产品，需计算出转账产生的动作金额，以及预收利息账户金额
		if (profit2PrinTransfer != null) {
			// The uncapped remainder is passed to the recorded transfer. Any positive profit share
			// is logged on the action only; profitBalance is not changed here.
			BigDecimal profitAmount = profit2PrinTransfer.pullPaymentAmount(otherAmount);
			if (profitAmount.compareTo(BigDecimal.ZERO) > 0) {
				AccountAmount accountPayment = new AccountAmount(AccountType.收益账户, profitAmount);
				action.addAccountPayment(accountPayment);
			}
		}
		return pullAmount;
	}
	
	/**
	 * Example: profit 80, amount 200, principal 50, priority within the limit. The shortfall is
	 * 120, so all 50 of principal is transferred, profit is deducted by 80, and 130 is returned.
	 * Outside the limit, only 80 is returned.
	 */
	private BigDecimal pullProfit(ProductPriorityAction action, BigDecimal amount){
		BigDecimal result = null;
		if(amount.compareTo(profitBalance) > 0){
			BigDecimal profitPayable = profitBalance;
			//收益账户不足的部分
			BigDecimal differ = amount.subtract(profitBalance);
			boolean canPrincipal2Profit = action.getProductPaymentPriority().getPriority().compareTo(principaltoprofitpriority)<=0;
			BigDecimal transferAmount = BigDecimal.ZERO;
			//优先权范围内，才进行本金转收益；
			if (canPrincipal2Profit){
				if(differ.compareTo(principalBalance) > 0){
					transferAmount = principalBalance;
				}else{
					transferAmount = differ;
				}
				// The transfer action receives principalBalance before the deduction below lowers
				// it.
				AccountsTransferAction ta = new AccountsTransferAction(AccountType.本金账户, AccountType.收益账户, transferAmount, principalBalance);
				action.addTransferAction(ta);
				//扣减本金账户金额
				deductAccount(action, AccountType.本金账户, transferAmount);
			}
			//扣减收益账户金额
			deductAccount(action, AccountType.收益账户, profitPayable);
			
			BigDecimal payable = profitPayable.add(transferAmount);
			result = payable;
		}else{
			deductAccount(action, AccountType.收益账户, amount);
			result = amount;
		}
		return result;
	}
	
	/**
	 * 扣减可对账账户金额，增加账户交易算子；
	 * @param action
	 * @param accountType
	 * @param amount
	 */
	private void deductAccount(ProductPriorityAction action, AccountType accountType, BigDecimal amount){
		//扣减金额
		if(accountType == AccountType.收益账户){
			// There is no floor here, so a balance can go negative. Any type other than profit or
			// principal is charged to the reserve.
			profitBalance = profitBalance.subtract(amount);
		}else if(accountType == AccountType.本金账户){
			principalBalance = principalBalance.subtract(amount);
		}else{
			reserveBalance = reserveBalance.subtract(amount);
		}
		
		//添加交易算子
		AccountAmount accountPayment = new AccountAmount(accountType, amount);
		action.addAccountPayment(accountPayment);
	}
	/**
	 * 余额增加
	 * @param accountType
	 * @param amount
	 */
	public void addAccountAmount(AccountType accountType, BigDecimal amount){
		// Nothing is logged on any action. Types other than profit and principal credit the
		// reserve.
		if(accountType == AccountType.收益账户){
			profitBalance = profitBalance.add(amount);
		}else if(accountType == AccountType.本金账户){
			principalBalance = principalBalance.add(amount);
		}else{
			reserveBalance = reserveBalance.add(amount);
		}
	}
	
	/**
	 * 资金储备至储备账户;
	 * @param action
	 * @param amount
	 * @return
	 */
	public BigDecimal pullReserve(ProductPriorityAction action, BigDecimal amount){
		BigDecimal profitPart = null;
		BigDecimal principalPart = null;
		// Profit is used first, then principal, each capped by its balance. Example: profit 30,
		// principal 50, amount 100 gives 30 + 50 = 80 reserved. Both deductions are logged even
		// when one is zero.
		if(profitBalance.compareTo(amount)>=0){
			profitPart = amount ;
			principalPart = BigDecimal.ZERO;
		}else{
			profitPart = profitBalance;
			principalPart = amount.subtract(profitPart);
			if(principalPart.compareTo(principalBalance)>0){
				principalPart = principalBalance;
			}
		}
		//扣减账户
		deductAccount(action, AccountType.收益账户, profitPart);
		deductAccount(action, AccountType.本金账户, principalPart);
		//增加储备账户
		BigDecimal reservedAmount = profitPart.add(principalPart);
		addAccountAmount(AccountType.储备账户, reservedAmount);
		action.addPayable(reservedAmount);
		//返回实际储备到储备账户的金额
		return reservedAmount;
	}
	
	public AccountBalanceGroup getAccountBalanceGroup(){
		AccountBalanceGroup accountBalanceGroup = new AccountBalanceGroup(profitBalance, principalBalance, reserveBalance,null);
		return accountBalanceGroup;
	}
	
	private AccountsTransferWrapper profit2PrinTransfer = null;
	/**
	 * 收益转本金     transfer
	 * @param action
	 * @return
	 */
	public BigDecimal transfer(ProductPriorityAction action){
		// The cast throws ClassCastException if the action's event is not a transfer wrapper. Only
		// profit-to-principal is supported; any other pair reaches the exception below.
		AccountsTransferWrapper atw = (AccountsTransferWrapper)action.getCashEvent();
		//收益转本金
		if(atw.getSourceAccountType() == AccountType.收益账户 && atw.getTargetAccountType() == AccountType.本金账户){
			// The whole profit balance moves. Example: profit 120, principal 40 becomes profit 0,
			// principal 160, and 120 is returned.
			BigDecimal transferAmount = profitBalance;
			//记录收益转本金转账，后续本金扣款时据此计算收益账户金额
			profit2PrinTransfer = atw;
			profitBalance = BigDecimal.ZERO;
			principalBalance = principalBalance.add(transferAmount);
			action.addPayable(transferAmount);
			atw.setPayamounttotal(transferAmount);
			atw.setAmountBalance(transferAmount);
			return transferAmount;
		}
		
		throw new RuntimeException("未实现的转账动作类型。");
	}
	
	/**
	 * 本金报账    reimbursePrin
	 */
	public BigDecimal reimbursePrin(ProductPriorityAction action){
		// Moves the smaller of the requested total and the profit balance into principal, then
		// overwrites the event's total with that amount. Example: request 100 with profit 60 moves
		// 60.
		ReimbursePrinAccountWapper apaw = (ReimbursePrinAccountWapper)action.getCashEvent();
		BigDecimal amount = apaw.getPayamounttotal();
		
		BigDecimal payable = null; 
		if(profitBalance.compareTo(amount) < 0){
			payable = profitBalance;
		}else{
			payable = amount;
		}
		
		profitBalance = profitBalance.subtract(payable);
		principalBalance = principalBalance.add(payable);
		action.addPayable(payable);
		apaw.setPayamounttotal(payable);
		
		return payable;
	}
	
	private AccountBalanceGroupBase balanceGroupSnapshot = null;
	/**
	 * 恢复帐户到上次快照状态
	 */
	public void revert(){
		// This does nothing before the first snapshot. The snapshot is kept, so repeated calls
		// restore the same state.
		if(balanceGroupSnapshot != null){
			profitBalance = balanceGroupSnapshot.getProfitAccountBalance().getBalance();
			principalBalance = balanceGroupSnapshot.getPrincipalAccountBalance().getBalance();
			reserveBalance = balanceGroupSnapshot.getReserveAccountBalance().getBalance();
		}
	}
	
	/**
	 * 做账户快照
	 */
	public void snapshot(){
		balanceGroupSnapshot = this.getAccountBalanceGroup();
	}

	/**
	 * 每期结束归位操作，每期结束时执行
	 */
	public void doSettled(){
		//清理本期收益转本金的转账记录
		profit2PrinTransfer = null;
	}
	
	
	/**
	 * 账户扣款，不记录交易算子，余额不足时扣至零；
	 * @param accountType
	 * @param amount
	 */
	public BigDecimal deductAccount(AccountType accountType, BigDecimal amount){
		//扣减金额
		if(accountType == AccountType.收益账户){
			// This overload clamps at zero and returns what was actually taken. Example: profit
			// 70, request 100 returns 70 and leaves profit 0. Nothing is logged on an action.
			if (profitBalance.compareTo(amount) <= 0) {
				amount = profitBalance;
				profitBalance = BigDecimal.ZERO;
			} else {
				profitBalance = profitBalance.subtract(amount);
			}
		}else if(accountType == AccountType.本金账户){
			if (principalBalance.compareTo(amount) <= 0) {
				amount = principalBalance;
				principalBalance = BigDecimal.ZERO;
			} else {
				principalBalance = principalBalance.subtract(amount);
			}
		}else{
			if (reserveBalance.compareTo(amount) <= 0) {
				amount = reserveBalance;
				reserveBalance = BigDecimal.ZERO;
			} else {
				reserveBalance = reserveBalance.subtract(amount);
			}
		}
		
		return amount;
	}

	/**
	 * 余额增加无流水记录
	 * @param accountType
	 * @param amount
	 */
	public void addAccountAmountForFloor(AccountType accountType, BigDecimal amount) {
		// In this manager it behaves exactly like addAccountAmount.
		addAccountAmount(accountType, amount);
	}
	
	public BigDecimal getProfit(){
		return this.profitBalance;
	}
}
