/*
 * Builds a per-period payment view from a ProductCashflowDto. The constructor gathers the priority
 * actions of the cash events that have a payable amount or pass the fee-schedule norm check,
 * appends the actions of the optional wrappers the cash flow holds, and sorts the result. It also
 * totals prin2ProfitSum and profit2PrinSum from both the collected actions and the cash flow's
 * account lists. After construction only the two balances and reserveAmount can be changed.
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
import java.util.Iterator;
import java.util.List;

public class ProductDetailedPaymentDto implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private ProductCashflowDto productCashflowDto = null;//该兑付对应的现金流
	private List<ProductPriorityAction> productPriorityActionList = null;//包含的顺序
	
	private BigDecimal prin2ProfitSum = BigDecimal.ZERO;//本金补收益的总额
	private BigDecimal profit2PrinSum = BigDecimal.ZERO;//收益转本金的总额
	private BigDecimal phaseBeginReimbursePrinAmountBalance = null;//期初本金总余额
	private BigDecimal phaseEndReimbursePrinAmountBalance = null;//期末本金总余额
	private BigDecimal reserveAmount = null;//本期期末的保留资金
	
	/**
	 * productCashflowDto and its cash-event list must be non-null, and every cash event must be a
	 * PaymentCashEventWapperBase, since each is cast without a check.
	 */
	public ProductDetailedPaymentDto(ProductCashflowDto productCashflowDto) {
		super();
		this.productCashflowDto = productCashflowDto;
		this.productPriorityActionList = new ArrayList<ProductPriorityAction>();
		
		Iterator<CashEventWapper> iterator = productCashflowDto.getCasheventList().iterator();
		while(iterator.hasNext()){
			CashEventWapper cashEvent = iterator.next();
			// An action is kept if it has a payable amount, or if its cash event is a
			// FeescheduleWrapper whose target parent's norm equals the WhetherEnum.是 code; other
			// actions are dropped and their transfers are not counted.
			for (ProductPriorityAction productPriorityAction : ((PaymentCashEventWapperBase)cashEvent).getProductPriorityActionList()) {
				//还款事件（有还款额） || 历史逾期的费用事件
				if(productPriorityAction.getPayable() != null
						||(productPriorityAction.getCashEvent() instanceof FeescheduleWrapper
							&& WhetherEnum.是.toCode().equals(((FeescheduleWrapper)productPriorityAction.getCashEvent()).getTargetParentObject().getNorm())))
				{
					this.productPriorityActionList.add(productPriorityAction);
					// Only kept actions contribute: each non-null transfer amount adds to
					// prin2ProfitSum, e.g. transfers of 30 and null add 30.
					for (AccountsTransferAction ata : productPriorityAction.getTransferActionList()) {
						if(ata.getTransferAmount() != null)
							this.prin2ProfitSum = this.prin2ProfitSum.add(ata.getTransferAmount());
					}
				}
			}
		}

		// Each wrapper is optional and adds no actions when null.
		ProfitBorrowedFromPrinAccountWapper profitBorrowedFromPrinAccountWapper  = productCashflowDto.getProfitBorrowedFromPrinAccountWapper();
		if(profitBorrowedFromPrinAccountWapper != null)//本金补收益
			this.productPriorityActionList.addAll(profitBorrowedFromPrinAccountWapper.getProductPriorityActionList());
		
		AccountsTransferWrapper profit2PrinAccountsTransfer = productCashflowDto.getProfit2PrinAccountsTransferWrapper();
		if(profit2PrinAccountsTransfer != null){//收益转回本金
			this.productPriorityActionList.addAll(profit2PrinAccountsTransfer.getProductPriorityActionList());
			
			// Replaces the zero start value rather than adding to it, which is why
			// addProfit2PrinFromAccount must run after this line; reversing them would discard the
			// account-based amounts.
			profit2PrinSum = profit2PrinAccountsTransfer.getPayable();
		}
		ReimbursePrinAccountWapper reimbursePrinAccountWapper = productCashflowDto.getReimbursePrinAccountWapper();
		if(reimbursePrinAccountWapper != null)
			this.productPriorityActionList.addAll(reimbursePrinAccountWapper.getProductPriorityActionList());
		

		this.setPhaseBeginReimbursePrinAmountBalance(productCashflowDto.getPhaseBeginReimbursePrinAmountBalance());
		this.setPhaseEndReimbursePrinAmountBalance(productCashflowDto.getPhaseEndReimbursePrinAmountBalance());
		
		
		if(productCashflowDto.getPrincipalReserveAccountWrapper() != null){//本金保留账户的转移
			this.productPriorityActionList.addAll(productCashflowDto.getPrincipalReserveAccountWrapper().getProductPriorityActionList());
		}
		
		// Collections.sort is stable, so actions the comparator ranks equal keep the append order:
		// cash-event actions first, then the wrappers in the order above.
		Collections.sort(productPriorityActionList, new ProductPriorityAction.ProductPriorityActionComparator());
		addPrin2ProfitFromAccount();
		addProfit2PrinFromAccount();
	}
	
	/**
	 * 将收益分账户中从本金分账户补足的金额计入本金补收益总额
	 */
	private void addPrin2ProfitFromAccount(){
		// If several accounts carry the TrustCollectionAccountEnum.收益分账户 code the last one wins,
		// since the loop does not stop at a match; with none, prin2ProfitSum is left as is.
		AccountManagerDto profit = null;
		for (AccountManagerDto adto : this.productCashflowDto.getAccountsDtoList()) {
			if(TrustCollectionAccountEnum.收益分账户.toCode().equals(adto.getAccountName())){
				profit = adto;
			}
		}
		if(profit != null){
			for (AccountFromActionDto from : profit.getAccountFromDtoList()) {
				if(TrustCollectionAccountEnum.本金分账户.toCode().equals(from.getAccountFromName())){
					// Example: transfers counted in the constructor give 30, and a 补足 entry of 20
					// from the TrustCollectionAccountEnum.本金分账户 account raises prin2ProfitSum to
					// 50.00.
					if(CashOutType.补足 == from.getType())
						prin2ProfitSum = prin2ProfitSum.add(from.getAmount());
				}
			}
		}
	}
	
	/**
	 * 将本金分账户中从收益分账户剩余转入的金额计入收益转本金总额
	 */
	private void addProfit2PrinFromAccount(){
		// Mirrors addPrin2ProfitFromAccount with the roles swapped: last matching 本金分账户 account,
		// entries from 收益分账户 of type 剩余转入.
		AccountManagerDto prin = null;
		for (AccountManagerDto adto : this.productCashflowDto.getAccountsDtoList()) {
			if(TrustCollectionAccountEnum.本金分账户.toCode().equals(adto.getAccountName())){
				prin = adto;
			}
		}
		if(prin != null){
			for (AccountFromActionDto from : prin.getAccountFromDtoList()) {
				if(TrustCollectionAccountEnum.收益分账户.toCode().equals(from.getAccountFromName())){
					// Example: a wrapper payable of 100 plus a 剩余转入 entry of 25 gives
					// profit2PrinSum 125.00.
					if(CashOutType.剩余转入 == from.getType())
						profit2PrinSum = profit2PrinSum.add(from.getAmount());
				}
			}
		}
	}

	public ProductCashflowDto getProductCashflowDto() {
		return productCashflowDto;
	}


	public List<ProductPriorityAction> getProductPriorityActionList() {
		return productPriorityActionList;
	}

	public BigDecimal getPrin2ProfitSum() {
		return prin2ProfitSum;
	}


	public BigDecimal getProfit2PrinSum() {
		return profit2PrinSum;
	}

	public void setPhaseBeginReimbursePrinAmountBalance(
			BigDecimal phaseBeginReimbursePrinAmountBalance) {
		this.phaseBeginReimbursePrinAmountBalance = phaseBeginReimbursePrinAmountBalance;
	}
	
	public BigDecimal getPhaseBeginReimbursePrinAmountBalance() {
		return phaseBeginReimbursePrinAmountBalance;
	}	

	public void setPhaseEndReimbursePrinAmountBalance(
			BigDecimal phaseEndReimbursePrinAmountBalance) {
		this.phaseEndReimbursePrinAmountBalance = phaseEndReimbursePrinAmountBalance;
	}

	public BigDecimal getPhaseEndReimbursePrinAmountBalance() {
		return phaseEndReimbursePrinAmountBalance;
	}

	/**
	 * The constructor never sets this, so it stays null until a caller does.
	 */
	public void setReserveAmount(BigDecimal reserveAmount) {
		this.reserveAmount = reserveAmount;
	}

	public BigDecimal getReserveAmount() {
		return reserveAmount;
	}
}
