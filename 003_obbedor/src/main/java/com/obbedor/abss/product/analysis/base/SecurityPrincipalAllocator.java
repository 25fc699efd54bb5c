/*
 * For one security, tracks the cumulative gap between principal due and principal payable across
 * periods. allocatePrincipal finds this security's principal-return event in a period's cash
 * events. For non-retrospect actions it takes the due amount from the repayment manager; for
 * retrospect actions it adds only payable. A retrospect payable is also added to the event
 * wrapper, and outside the maturity event the wrapper's due amount is rebuilt. resetUnpaidTotal
 * reseeds the totals from a historical unpaid amount.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.RetrospectPriority;

import java.math.BigDecimal;

public final class SecurityPrincipalAllocator {
	/**
	 * Gives the amount due per non-retrospect action, in place of the action's own due amount.
	 */
	private SecurityRepaymentManager repaymentManager = null;
	private Assetbackedsecurity assetbackedsecurity;
	private void setAssetbackedsecurity(Assetbackedsecurity assetbackedsecurity) {
		this.assetbackedsecurity = assetbackedsecurity;
	}
	public final Assetbackedsecurity getAssetbackedsecurity() {
		return assetbackedsecurity;
	}
	/**
	 * Cumulative over every call to allocatePrincipal; only resetUnpaidTotal resets them.
	 */
	BigDecimal shouldPayTotal = BigDecimal.ZERO;
	BigDecimal payableTotal = BigDecimal.ZERO;
	BigDecimal unpaidBalance = BigDecimal.ZERO;//未摊还金额
	
	public SecurityPrincipalAllocator(Assetbackedsecurity assetbackedsecurity,SecurityRepaymentManager securityRepaymentManager){
		this.assetbackedsecurity = assetbackedsecurity;
		this.repaymentManager = securityRepaymentManager;
	}
    public final void allocatePrincipal(String assetcode,ProductCashflowDto cashflowDto){
		
		for(CashEventWapper cashEvent : cashflowDto.getCasheventList()){
			// Both an identity match on this security object and an equal asset code are needed.
			if(cashEvent.getTargetParentObject() == assetbackedsecurity && (cashEvent instanceof AssetbackedsecurityreturnWrapper))
			{
				AssetbackedsecurityreturnWrapper secWrapper = (AssetbackedsecurityreturnWrapper)cashEvent;
				Assetbackedsecurity abs = secWrapper.getTargetParentObject();
				if(assetcode.equals(abs.getAssetcode()))
				{
					ProductPriorityAction restrospectAction = null;
					for(ProductPriorityAction action : secWrapper.getProductPriorityActionList())
					{
						// Retrospect payables count only toward payable, so they shrink the unpaid
						// gap without adding to what is due.
						if(action.getProductPaymentPriority() instanceof RetrospectPriority)
						{
							if(action.getPayable() != null)
							{
								restrospectAction = action;
								payableTotal = payableTotal.add(action.getPayable());
							}
						}
						else{
							if(action.getPayable() != null)
							{
								BigDecimal shouldPayamount = repaymentManager.calcAmtByUnits(action);//计算应摊还
								shouldPayTotal = shouldPayTotal.add(shouldPayamount);
								payableTotal = payableTotal.add(action.getPayable());
							}
						}
					}
					//应付给本期，如果有追索，处理应付追索内容
					if(restrospectAction != null)
					{
						//相同优先级（没有限制金额）的其它资产的应付
						ProductPriorityAction normUpperAction = null;
						for(ProductPriorityAction action : secWrapper.getProductPriorityActionList())
						{
							// First other action on the same cash event; none found leaves only the
							// retrospect due amount in the maturity check below.
							if(action != restrospectAction && restrospectAction.getCashEvent() == action.getCashEvent())
							{
								normUpperAction = action;
								break;
							}
						}
						BigDecimal restrospectPayable = restrospectAction.getPayable();
						// The retrospect payable is added to the wrapper's own payable, unlike the
						// interest case, which moves payable between actions.
						secWrapper.addPayable(restrospectPayable);
						
						// Example: a retrospect due of 40 with another action due 60 sets the
						// wrapper's due to 100; with no other action, it stays 40.
						if(!secWrapper.isMaturity())//清仓最后一期不产生应摊额
							secWrapper.setShouldPaymentAmount(normUpperAction == null ? restrospectAction.getShouldPayamount()
									: normUpperAction.getShouldPayamount().add(restrospectAction.getShouldPayamount()));
					}
					
					// Only the first matching event is used in each call.
					break;
				}
			}
			
		}
		// Example: due 300 and payable 250 over all calls so far leave 50 still to amortise.
		unpaidBalance = shouldPayTotal.subtract(payableTotal);
	}

    public final BigDecimal getUnpaidBalance()
    {
    	return unpaidBalance;
    }
    
    
    /**
     * A null history is ignored. Otherwise both unpaid and due become the history and payable goes
     * to zero, so later periods add to that base.
     */
    public final void resetUnpaidTotal(BigDecimal unpayTotalHistory) {
        if (unpayTotalHistory == null)
            return;
        unpaidBalance = unpayTotalHistory;
        shouldPayTotal = unpayTotalHistory;
        payableTotal = BigDecimal.ZERO;
    }
	

}
