/*
 * Totals what is payable and what should be paid for one fee's cash event in a product cashflow,
 * and moves payable from an ordinary priority action to a retrospect action of the same priority.
 * allocateCashflow finds the first cash event whose target parent is this very fee info instance,
 * walks its priority actions once to add up the totals, then does the transfer and stops. The
 * totals are instance fields, so they build up across calls. After each call unpayTotal becomes
 * shouldPayTotal minus payableTotal. setUnpayTotal resets them so that the given amount is the
 * whole outstanding should-pay.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.FeescheduleWrapper;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.product.analysis.priority.base.RetrospectFeePriority;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;

import java.math.BigDecimal;

public final class FeeCashflowAllocator {
	private Feebasicinfo feebasicinfo;
	private void setFeebasicinfo(Feebasicinfo feebasicinfo) {
		this.feebasicinfo =  feebasicinfo;
	}
	public final Feebasicinfo getFeebasicinfo() {
		return feebasicinfo;
	}


	BigDecimal shouldPayTotal = BigDecimal.ZERO;


	BigDecimal payableTotal = BigDecimal.ZERO; 

	BigDecimal unpayTotal = BigDecimal.ZERO;

	public FeeCashflowAllocator(Feebasicinfo feebasicinfo) {
		this.setFeebasicinfo(feebasicinfo);
	}

	public final void allocateCashflow(ProductCashflowDto cashflowDto) {

		for (CashEventWapper wapper:cashflowDto.getCasheventList()) {
			CashEventWapper cashEvent = wapper;
			// The match is by identity (==), not equals, and the matching event is cast to
			// FeescheduleWrapper.
			if (cashEvent.getTargetParentObject() != null && cashEvent.getTargetParentObject() == feebasicinfo) {
				FeescheduleWrapper feeWrapper = (FeescheduleWrapper) cashEvent;
				ProductPriorityAction restrospectAction = null;
				BigDecimal totalShouldPayment = BigDecimal.ZERO;
				ProductPriorityAction priorityAction;
				for (ProductPriorityAction action : feeWrapper.getProductPriorityActionList()) {
					priorityAction = action;
					// A retrospect action adds its payable to payableTotal, but its should-pay
					// goes only into the local sum that is later added to the wrapper. Of these
					// actions, the last one with a non-null payable is kept.
					if (priorityAction.getProductPaymentPriority() instanceof RetrospectFeePriority) { 
						if (priorityAction.getPayable() != null) {
							restrospectAction = priorityAction;
							payableTotal = payableTotal.add(priorityAction.getPayable());
						}
						if (priorityAction.getShouldPayamount() != null) {
							totalShouldPayment = totalShouldPayment.add(priorityAction.getShouldPayamount());
						}
					} else { 
						// An ordinary action counts toward both totals only when its payable is
						// non-null.
						if (priorityAction.getPayable() != null) {
							shouldPayTotal = shouldPayTotal.add(priorityAction.getShouldPayamount());
							payableTotal = payableTotal.add(priorityAction.getPayable());
						}
					}
				}
				if (restrospectAction != null) {

					// Move payable from the action of the same priority over to the retrospect action
					ProductPriorityAction normUpperAction=null; 
					for (ProductPriorityAction action : feeWrapper.getProductPriorityActionList()) {
						priorityAction = action;
						if (priorityAction != restrospectAction) { 
							// Takes the first other action whose priority equals the retrospect
							// one.
							if (restrospectAction.getPriority().equals(priorityAction.getPriority())) { 
								normUpperAction = priorityAction;
								break;
							}
						}
					}
					BigDecimal normUpperPayable = normUpperAction.getPayable();
					BigDecimal restrospectPayable = restrospectAction.getPayable();
					BigDecimal transPayble;
					BigDecimal restrospectShouldPayamount;
					// The transfer is the retrospect shortfall (should-pay minus payable), capped
					// at the ordinary action's payable. Example: should-pay 100, payable 30,
					// ordinary payable 50 gives a shortfall of 70, capped to 50, so the ordinary
					// action ends at 0 and the retrospect one at 80.
					if ((transPayble = (restrospectShouldPayamount = restrospectAction.getShouldPayamount())
							.subtract(restrospectPayable)).compareTo(normUpperPayable) > 0) {
						transPayble = normUpperPayable;
					}
					// A shortfall of zero or less moves nothing.
					if (transPayble.compareTo(BigDecimal.ZERO) > 0) {
						normUpperAction.setPayable(normUpperAction.getPayable().subtract(transPayble));
						restrospectAction.setPayable(restrospectAction.getPayable().add(transPayble));
					}
					feeWrapper.setShouldPaymentAmount(feeWrapper.getShouldPaymentAmount().add(totalShouldPayment));
				}
				// Only the first matching event is processed.
				break;
			}
		}
		// This runs even when no event matched, so the earlier totals still decide the result.
		unpayTotal = shouldPayTotal.subtract(payableTotal);
	}

	public final BigDecimal getUnpayTotal() {
		return unpayTotal;
	}
	/**
	 * A null argument leaves all three totals as they were.
	 */
	public final void setUnpayTotal(BigDecimal unpayTotal) {
		if (unpayTotal != null) {
			this.unpayTotal = unpayTotal;
			this.shouldPayTotal = unpayTotal;
			this.payableTotal = BigDecimal.ZERO;
		}
	}
}
