/*
 * Builds a sorted list of payment actions for one cash flow period and totals the money moved
 * between 本金分账户 and 收益分账户. The constructor walks the period's cash events and keeps only actions
 * that have a payable or belong to a fee schedule whose parent norm is 是. It then appends actions
 * from up to four optional wrappers and sorts the whole list. The two sums are seeded during this
 * walk, and two private helpers then add to them from the account records; the helpers must run
 * last.
 */
package com.obbedor.abss.dto.analysis;

import com.obbedor.abss.dto.account.AccountFromActionDto;
import com.obbedor.abss.dto.account.AccountManagerDto;
import com.obbedor.abss.dto.analysis.wrapper.AccountsTransferWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.FeescheduleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;
import com.obbedor.abss.dto.analysis.wrapper.ProfitBorrowedFromPrinAccountWapper;
import com.obbedor.abss.dto.analysis.wrapper.ReimbursePrinAccountWapper;
import com.obbedor.abss.product.analysis.priority.AccountsTransferAction;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.dict.enumeration.TrustCollectionAccountEnum;
import com.obbedor.dict.enumeration.WhetherEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/***
* Description: 产品支付出项详细明细，包括账户间转入转出！
*/

public class ProductDetailedPaymentDto implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private ProductCashflowDto cashflowDto = null ; //现金流对象
	private List<ProductPriorityAction> actionList = null ; //成招明细列表

	/**
	 * Starts at zero and gains every non-null transfer amount of the kept actions, plus each 补足
	 * record from 本金分账户 held by the 收益分账户 account.
	 */
	private BigDecimal prin2ProfitSum = BigDecimal.ZERO;//本金账户转入到收益的金额
	/**
	 * Starts at zero, is replaced by the profit-to-principal wrapper's payable when that wrapper
	 * exists, and then gains each 剩余转入 record from 收益分账户.
	 */
	private BigDecimal profit2PrinSum = BigDecimal.ZERO;//收益账户转入到本金的金额

	//添加归集日 本金分账户余额
	private BigDecimal phaseBeginReimbursePrinAmountBalance = null ;
	private BigDecimal phaseEndReimbursePrinAmountBalance = null;
	/**
	 * 储备金账户余额
	 */
	private BigDecimal reserveAmount = null;

	public ProductDetailedPaymentDto(ProductCashflowDto cashflowDto){
		this.cashflowDto = cashflowDto ;
		actionList = new ArrayList<ProductPriorityAction>();
		
		for(CashEventWapper cashEvent : this.cashflowDto.getCasheventList()){
			// Every cash event must be a PaymentCashEventWapperBase; any other type fails this
			// cast with ClassCastException.
			PaymentCashEventWapperBase paymentCashEvent = (PaymentCashEventWapperBase)cashEvent ;
			
			for(ProductPriorityAction action : paymentCashEvent.getProductPriorityActionList()){
				
				//支出明细包括：本金实际摊还、所有支出项，其余排除
				if(action.getPayable() != null || (action.getCashEvent() instanceof FeescheduleWrapper && 
						WhetherEnum.是.toCode().equals(((FeescheduleWrapper)action.getCashEvent()).getTargetParentObject().getNorm()))){
					actionList.add(action);
				
					for(AccountsTransferAction ata : action.getTransferActionList()){
						// Transfers without an amount are skipped rather than counted as zero, so
						// amounts 100 and null add 100.
						if(ata.getTransferAmount() == null){ continue; }
						
						prin2ProfitSum = prin2ProfitSum.add(ata.getTransferAmount());
					}
				}	
			}
		}
		
		// 补足收益分账所用合约履行本金账户款项
		ProfitBorrowedFromPrinAccountWapper profitBorrowedFromPrinAccountWapper = cashflowDto.getProfitBorrowedFromPrinAccountWapper();
		if (profitBorrowedFromPrinAccountWapper != null) {
			actionList.addAll(profitBorrowedFromPrinAccountWapper.getProductPriorityActionList());
		}
		
		AccountsTransferWrapper profit2PrinAccountsTransfer = cashflowDto.getProfit2PrinAccountsTransferWrapper();
		if(profit2PrinAccountsTransfer != null){
			actionList.addAll(profit2PrinAccountsTransfer.getProductPriorityActionList());
			// This is an assignment, not an addition: it discards anything already summed into
			// profit2PrinSum, so profit2PrinSum() is called only after it.
			profit2PrinSum = profit2PrinAccountsTransfer.getPayable();
		}
		// 加入 到 本金分账户发生的金额，归集到 到期支付款，或者 利息自动归集日
		ReimbursePrinAccountWapper reimbursePrinAccountWapper = cashflowDto.getReimbursePrinAccountWapper();
		if(reimbursePrinAccountWapper != null) {
			
			actionList.addAll(reimbursePrinAccountWapper.getProductPriorityActionList());
		}
		// The balances are copied as given. reserveAmount is not set here and stays null until
		// setReserveAmount is called.
		setPhaseBeginReimbursePrinAmountBalance(cashflowDto.getPhaseBeginReimbursePrinAmountBalance());
		setPhaseEndReimbursePrinAmountBalance(cashflowDto.getPhaseEndReimbursePrinAmountBalance());
		
		
		//交易管理的时候需要加上储备金账户进行补足/预留的成招明细
		if(cashflowDto.getPrincipalReserveAccountWrapper() != null) {
			actionList.addAll(cashflowDto.getPrincipalReserveAccountWrapper().getProductPriorityActionList());
		}
		
		// Sorting after all appends lets the comparator place wrapper actions among the payment
		// actions instead of leaving them at the end.
		Collections.sort(actionList, new ProductPriorityAction.ProductPriorityActionComparator());

		prin2ProfitSum();
		profit2PrinSum();
	}

	/**
	 * 计算“本金转入收益”的金额
	 */
	private void prin2ProfitSum(){
		AccountManagerDto profitAcct = null;
		// There is no break, so if several accounts carry the 收益分账户 code, the last one in the list
		// is used.
		for(AccountManagerDto dto : cashflowDto.getAccountsDtoList()){
			if(TrustCollectionAccountEnum.收益分账户.toCode().equals(dto.getAccountName())){
				profitAcct = dto;
			}
		}
		
		// Without such an account, the sum keeps only the transfer amounts gathered in the
		// constructor.
		if(profitAcct == null)
			return;
		
		for(AccountFromActionDto dto : profitAcct.getAccountFromDtoList()){
			if(TrustCollectionAccountEnum.本金分账户.toCode().equals(dto.getAccountFromName())
				&& CashOutType.补足 == dto.getType()){
				// getAmount scales to two decimals, so a running 100 plus 50.5 gives 150.50; an
				// amount that needs more decimals throws ArithmeticException.
				prin2ProfitSum = prin2ProfitSum.add(dto.getAmount());
			}
		}
	}

	/**
	 *收益账户转入到本金的金额
	 */
	private void profit2PrinSum(){
		AccountManagerDto prinAcct = null;
		for(AccountManagerDto dto : cashflowDto.getAccountsDtoList()){
			if(TrustCollectionAccountEnum.本金分账户.toCode().equals(dto.getAccountName())){
				prinAcct = dto;
			}
		}
		
		if(prinAcct == null)
			return;
		
		// Mirrors prin2ProfitSum with the roles swapped: it reads the incoming records of 本金分账户
		// and counts only 剩余转入 records from 收益分账户.
		for(AccountFromActionDto dto : prinAcct.getAccountFromDtoList()){
			if(TrustCollectionAccountEnum.收益分账户.toCode().equals(dto.getAccountFromName())
				&& CashOutType.剩余转入 == dto.getType()){
				profit2PrinSum = profit2PrinSum.add(dto.getAmount());
			}
		}
	}

	public ProductCashflowDto getProductCashflowDto(){
		return cashflowDto;
	}

	/**
	 * Returns the live list, so changes made by callers alter this object and can undo the sort
	 * order.
	 */
	public List<ProductPriorityAction> getProductPriorityActionList(){
		return actionList;
	}

	public BigDecimal getPrin2ProfitSum(){
		return prin2ProfitSum;
	}

	public BigDecimal getProfit2PrinSum(){
		return profit2PrinSum;
	}
	/**
	 * 本金分账户余额
	 */
	public void setPhaseBeginReimbursePrinAmountBalance(BigDecimal phaseBeginReimbursePrinAmountBalance) {
		this.phaseBeginReimbursePrinAmountBalance = phaseBeginReimbursePrinAmountBalance;
	}

	public BigDecimal getPhaseBeginReimbursePrinAmountBalance() {
		return phaseBeginReimbursePrinAmountBalance;
	}

	public void setPhaseEndReimbursePrinAmountBalance(BigDecimal phaseEndReimbursePrinAmountBalance) {
		this.phaseEndReimbursePrinAmountBalance = phaseEndReimbursePrinAmountBalance;
	}

	public BigDecimal getPhaseEndReimbursePrinAmountBalance() {
		return phaseEndReimbursePrinAmountBalance;
	}

	public void setReserveAmount(BigDecimal reserveAmount) {
		this.reserveAmount = reserveAmount;
	}

	public BigDecimal getReserveAmount() {
		return reserveAmount;
	}
	
}
