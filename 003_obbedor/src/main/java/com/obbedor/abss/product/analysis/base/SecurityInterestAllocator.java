/*
 * For one security, tracks the cumulative gap between interest due and interest payable across
 * periods. allocateInterest finds this security's interest event in a period's cash events and
 * sums due and payable over its priority actions. When a retrospect-priority action has a payable,
 * it moves payable from the other action on the same cash event onto it, capped by what the
 * retrospect action still lacks. Totals carry over between calls, and resetUnpaidTotal reseeds
 * them from a historical unpaid amount.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.RetrospectPriority;

import java.math.BigDecimal;

public final class SecurityInterestAllocator {
	private Assetbackedsecurity assetbackedsecurity;
	private void setAssetbackedsecurity(Assetbackedsecurity assetbackedsecurity) {
		this.assetbackedsecurity = assetbackedsecurity;
	}
	public final Assetbackedsecurity getAssetbackedsecurity() {
		return assetbackedsecurity;
	}
	/**
	 * These three totals are cumulative over every call; only resetUnpaidTotal sets them back.
	 */
	BigDecimal shouldPayTotal = BigDecimal.ZERO;
	BigDecimal payableTotal = BigDecimal.ZERO;
	BigDecimal unpaidBalance = BigDecimal.ZERO;//应付差额

	public SecurityInterestAllocator(Assetbackedsecurity assetbackedsecurity){
		this.assetbackedsecurity = assetbackedsecurity;
	}
	public final void allocateInterest(String assetcode,ProductCashflowDto cashflowDto){
		for(CashEventWapper cashEvent : cashflowDto.getCasheventList()){
			// The event must hold this exact security object; an equal but distinct instance does
			// not match.
			if(cashEvent.getTargetParentObject() == assetbackedsecurity && (cashEvent instanceof AssetbackedsecurityinterestWrapper))
			{
				AssetbackedsecurityinterestWrapper secWrapper = (AssetbackedsecurityinterestWrapper)cashEvent;
				Assetbackedsecurity abs = secWrapper.getTargetParentObject();
				if(assetcode.equals(abs.getAssetcode()))
				{
					ProductPriorityAction restrospectAction = null;
					for(ProductPriorityAction action : secWrapper.getProductPriorityActionList())
					{
						// Retrospect actions add only to payable, not to due, so catch-up payments
						// reduce the unpaid gap.
						if(action.getProductPaymentPriority() instanceof RetrospectPriority)
						{
							if(action.getPayable() != null)
							{
								restrospectAction = action;
								payableTotal = payableTotal.add(action.getPayable());
							}
						}
						else{
							if(action.getPayable() != null){
								shouldPayTotal = shouldPayTotal.add(action.getShouldPayamount());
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
							if(action != restrospectAction && restrospectAction.getCashEvent() == action.getCashEvent())
							{
								normUpperAction = action;
								break;
							}
						}
						BigDecimal transPayble = BigDecimal.ZERO;
						BigDecimal normUpperPayable = normUpperAction.getPayable();
						BigDecimal restrospectPayable = restrospectAction.getPayable();
						// Example: retrospect due 50 and payable 20 leave a cap of 30; if the
						// other action's payable is 25, then 25 moves, leaving it at 0 and the
						// retrospect action at 45. The totals above are not changed, because
						// payable only moves between two actions.
						transPayble = restrospectAction.getShouldPayamount().subtract(restrospectPayable);//应付 - 已追缴部分 = 上限;
						if(transPayble.compareTo(normUpperPayable) > 0)transPayble = normUpperPayable;
						if(transPayble.compareTo(BigDecimal.ZERO) > 0)
						{
							normUpperAction.setPayable(normUpperAction.getPayable().subtract(transPayble));
							restrospectAction.setPayable(restrospectAction.getPayable().add(transPayble));
						}
						//将其它应付转移给优先级应付----end
						
						secWrapper.setShouldPaymentAmount(normUpperAction.getShouldPayamount().add(restrospectAction.getShouldPayamount()));
					}
					// Only the first matching event is processed in each call.
					break;
				}
			}
			
		}
		// Example: due 100 and payable 70 over all calls so far gives an unpaid balance of 30.
		unpaidBalance = shouldPayTotal.subtract(payableTotal);
	}
	
	public final BigDecimal getUnpaidBalance()
	{
		return unpaidBalance;
	}
	
	/**
	 * A null history is ignored. Otherwise the next allocation starts from the history as due and
	 * zero as payable.
	 */
	public final void resetUnpaidTotal(BigDecimal unpayTotalHistory) {
		if (unpayTotalHistory == null)
			return;
		unpaidBalance = unpayTotalHistory;
		shouldPayTotal = unpayTotalHistory;
		payableTotal = BigDecimal.ZERO;
	}

	

}
