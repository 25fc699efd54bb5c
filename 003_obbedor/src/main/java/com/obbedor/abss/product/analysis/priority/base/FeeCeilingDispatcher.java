/*
 * Splits fee-schedule actions from priority groups into inside-ceiling and outside-ceiling lists
 * and caps the inside total at a fee ceiling. It then pays both lists pro rata from the available
 * balance. The constructor does the partitioning, so the two dispatch methods only read the totals
 * it fixed. The split depends on the priority's field being "Feeorder" and on the fee being
 * flagged as normed.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.FeescheduleWrapper;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.product.analysis.account.base.ProductTrustAccountManager;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.dict.enumeration.WhetherEnum;
import com.obbedor.env.base.RepaymentRuleCache;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class FeeCeilingDispatcher {
	
	private static Logger logger;

	static {
		Logger.getLogger(FeeCeilingDispatcher.class);
	}

	private BigDecimal feeCeiling = null;
	private List<PriorityGroup> feeGroups = null;
	
	/** 限额内的费用总额 */
	private BigDecimal insideLimitTotal = BigDecimal.ZERO;
	/** 限额内支付的现金流事件 */
	private List<ProductPriorityAction> insideLimitActions = new ArrayList<ProductPriorityAction>();
	/** 支付总额*/
	private BigDecimal insideLimitPayable = BigDecimal.ZERO; 
	/** 超额支付的现金流事件 */
	private List<ProductPriorityAction> outsideLimitActions = new ArrayList<ProductPriorityAction>();
	/** 超额支付总额 */
	private BigDecimal outsideLimitPayable = BigDecimal.ZERO;
	
	/**
	 * 按限额内、限额外归集费用事件
	 */
	public FeeCeilingDispatcher(BigDecimal feeCeiling, List<PriorityGroup> groups) {
		this.feeCeiling = feeCeiling;
		this.feeGroups = groups;
		
		partitionActions();
	}
	
	private void partitionActions() {
		for(PriorityGroup group : this.feeGroups){
			for(ProductPriorityAction action : group.getActions()){
				CashEventWapper cashEvent = action.getCashEvent();
				if( cashEvent instanceof FeescheduleWrapper ){
					Feebasicinfo feebasicinfo = 
							((FeescheduleWrapper) cashEvent).getFeeschedule().feebasicinfo;
					if (WhetherEnum.是.toCode().equals(feebasicinfo.getNorm())){
						String field = action.getProductPaymentPriority().getField();
						if("Feeorder".equals(field)){
							insideLimitTotal = insideLimitTotal
									.add(action.getCashEvent().getPayamounttotal());
							insideLimitActions.add(action);
						}else{
							outsideLimitActions.add(action);
						}
					}
				}

			}
		}
		
		// A null ceiling means no cap. Example: an inside total of 150 with a ceiling of 100 gives
		// an inside payable of 100 and an outside payable of 50.
		if (feeCeiling != null && insideLimitTotal.compareTo(feeCeiling) > 0) {
			this.insideLimitPayable = this.feeCeiling;
		} else {
			this.insideLimitPayable = insideLimitTotal;
		}
		this.outsideLimitPayable = this.insideLimitTotal.subtract(insideLimitPayable);
	}
	
	/**
	 * 限额内费用支付
	 * @param accountsDispatchManager
	 * @param payablePercent
	 */
	public final void dispatchInsideLimit(ProductTrustAccountManager accountsDispatchManager, BigDecimal payablePercent) {
		// Nothing to pay inside the ceiling. Returning here also avoids reading the first element
		// of an empty action list.
		if(insideLimitPayable.compareTo(BigDecimal.ZERO) == 0){
			return;
		}
		// 以首个限额内费用事件取得可支付余额
		BigDecimal inside = accountsDispatchManager.getPayableByAction(this.insideLimitActions.get(0));
		// Pays the smaller of the capped amount and the balance the account manager reports for
		// the first inside action.
		BigDecimal payableAmt = insideLimitPayable;
		if(payableAmt.compareTo(inside) > 0){
			payableAmt = inside;
		}
		for(ProductPriorityAction action : insideLimitActions){
			// Retrospective fee priorities are paid their existing should-pay amount and are not
			// pro-rated.
			if(action.getProductPaymentPriority() instanceof RetrospectFeePriority){
				accountsDispatchManager.pullOutflowForRule(action, action.getShouldPayamount());
			} else {
				RoundingMode mode = RepaymentRuleCache.getCarryRoundingMode(action.getCashEvent().getTargetParentObject());
				BigDecimal shouldPayamount = BigDecimal.ZERO;
				BigDecimal realPayamount = BigDecimal.ZERO;  //计算实际兑付金额
				// Each fee's share is its payamounttotal divided by insideLimitTotal. Example:
				// fees of 60 and 90, a ceiling of 100, a balance of 80 and a percent of 1 give
				// shares of 0.4 and 0.6, should-pay amounts of 40 and 60, and real amounts of 32
				// and 48. If the total is zero, both amounts stay zero.
				if(insideLimitTotal.compareTo(BigDecimal.ZERO) > 0){
					shouldPayamount = action.getCashEvent().getPayamounttotal()
							.divide(insideLimitTotal, 15, RoundingMode.HALF_UP)
							.multiply(insideLimitPayable).setScale(2,mode);
					realPayamount = action.getCashEvent().getPayamounttotal()
							.divide(insideLimitTotal, 15, RoundingMode.HALF_UP)
							.multiply(payableAmt).multiply(payablePercent).setScale(2,mode);
				}
				//更新应兑付金额
				action.setShouldPayamount(shouldPayamount);
				accountsDispatchManager.pullOutflowForRule(action, realPayamount);
			}
		}
	}
	
	/**
	 * 超额费用支付
	 * @param accountsDispatchManager
	 * @param payablePercent
	 */
	public final void dispatchOutsideLimit(ProductTrustAccountManager accountsDispatchManager, BigDecimal payablePercent) {
		// No outside-ceiling actions, so there is nothing to pay and no first element to read.
		if(outsideLimitActions.isEmpty()){
			return;
		}
		// 以首个限额外费用事件取得可支付余额
		BigDecimal outside = accountsDispatchManager.getPayableByAction(this.outsideLimitActions.get(0));
		BigDecimal payableAmt = outsideLimitPayable;
		if(payableAmt.compareTo(outside) > 0){
			payableAmt = outside;
		}
		
		for(ProductPriorityAction action : outsideLimitActions){
			if(action.getProductPaymentPriority() instanceof RetrospectFeePriority){
				accountsDispatchManager.pullOutflowForRule(action, action.getShouldPayamount());
			} else {
				RoundingMode mode = RepaymentRuleCache.getCarryRoundingMode(action.getCashEvent().getTargetParentObject());
				BigDecimal shouldPayamount = BigDecimal.ZERO;
				BigDecimal realPayamount = BigDecimal.ZERO;  //计算实际兑付金额
				// Outside actions are weighted by their payamounttotal over insideLimitTotal, the
				// sum of the inside events, and scaled by outsideLimitPayable, the excess above
				// the ceiling. When insideLimitTotal is zero, both amounts stay zero.
				if(this.insideLimitTotal.compareTo(BigDecimal.ZERO) > 0){
					shouldPayamount = action.getCashEvent().getPayamounttotal()
							.divide(insideLimitTotal, 15, RoundingMode.HALF_UP)
							.multiply(this.outsideLimitPayable).setScale(2,mode);
					realPayamount = action.getCashEvent().getPayamounttotal()
							.divide(insideLimitTotal, 15, RoundingMode.HALF_UP)
							.multiply(payableAmt).multiply(payablePercent).setScale(2,mode);
				}
				//更新应兑付金额
				action.setShouldPayamount(shouldPayamount);
				accountsDispatchManager.pullOutflowForRule(action, realPayamount);
			}
		}
	}
}
