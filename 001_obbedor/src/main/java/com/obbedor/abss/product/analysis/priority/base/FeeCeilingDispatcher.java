/*
 * Splits fee payments around a fee ceiling. The constructor scans every action in the priority
 * groups and keeps only fee actions whose norm flag equals WhetherEnum.是. It sorts them into
 * within-ceiling actions (field "Feeorder") and other fee actions, then caps the within-ceiling
 * total at the ceiling. payFeeorderActions and payOtherFeeActions reuse these stored results, and
 * each pays its own list pro rata through the AccountsDispatchManager, limited by the balance it
 * reports.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.dto.analysis.wrapper.FeescheduleWrapper;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.product.analysis.account.base.AccountsDispatchManager;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.dict.enumeration.WhetherEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * @class服务费上限归集
 *
 */
public class FeeCeilingDispatcher {
	
	private static Logger logger = Logger.getLogger(FeeCeilingDispatcher.class);
	
	private BigDecimal feeCeiling = null;//费用上限
	
	private List<PriorityActionGroup> groups = null;//优先级分组
	
	private BigDecimal feeorderTotal = BigDecimal.ZERO;//费用优先限额内支付总和
	
	private List<ProductPriorityAction> feeorderActions = new ArrayList<ProductPriorityAction>();//费用优先限额内支付动作
	
	private BigDecimal feeorderPayable = BigDecimal.ZERO;//费用优先限额内支付动作归集金额
	
	private List<ProductPriorityAction> otherFeeActions = new ArrayList<ProductPriorityAction>();//其他费用类支付动作
	
	private BigDecimal remainderFee = BigDecimal.ZERO;//剩余部分的其他费用
	
	/**
	 * Classification runs only once, here, so the groups must be complete before construction;
	 * later changes to their lists are not seen. A null feeCeiling means no cap.
	 */
	public FeeCeilingDispatcher(BigDecimal feeCeiling, List<PriorityActionGroup> groups) {
		this.feeCeiling = feeCeiling;
		this.groups = groups;
		classifyActions();//初始化分配
	}

	/**
	 *初始化分配，包括：
	 *1、归集费用优先限额内支付总和
	 *2、归集费用优先限额内支付动作
	 *3、计算归集金额
	 *4、归集其他部分的费用类别
	 *5、计算剩余其他费用
	 */
	private void classifyActions() {
		Iterator<PriorityActionGroup> iterator = groups.iterator();
		while(iterator.hasNext()){
			PriorityActionGroup group = iterator.next();//每一档分层
			List<ProductPriorityAction> actions = group.getActions();
			Iterator<ProductPriorityAction> iterator2 = actions.iterator();
			while(iterator2.hasNext()){
				ProductPriorityAction action = iterator2.next();
				// Actions whose cash event is not a FeescheduleWrapper are skipped, so only fee
				// actions reach either list.
				if(action.getCashEvent() instanceof FeescheduleWrapper){
					FeescheduleWrapper feeWrapper = (FeescheduleWrapper) action.getCashEvent();
					Feebasicinfo feebasicinfo = feeWrapper.getFeeschedule().feebasicinfo;
					// The constant is compared against the flag, so a null norm flag does not
					// throw; it simply fails the check and leaves the action out of both lists.
					if(!WhetherEnum.是.toCode().equals(feebasicinfo.getNorm()))
						continue;
					String field = action.getProductPaymentPriority().getField();
					/**
					 * 费用优先限额内的动作
					 */
					if("Feeorder".equals(field)){
						feeorderTotal = feeorderTotal.add(action.getCashEvent().getPayamounttotal());
						feeorderActions.add(action);
					}else{
					/**
					 * 费用优先限额外的动作
					 */
						otherFeeActions.add(action);
					}
				}
			}
		}
		// For example, a total of 120 with a ceiling of 100 gives a payable of 100 and a
		// remainderFee of 20. A total of 80 gives a payable of 80 and a remainder of 0.
		if(feeCeiling!=null && feeorderTotal.compareTo(feeCeiling) > 0){
			feeorderPayable = feeCeiling;
		}else{
			feeorderPayable = feeorderTotal;
		}
		remainderFee = feeorderTotal.subtract(feeorderPayable);
	}
	
	/**
	 * 归集费用优先限额内支付
	 */
	public final void payFeeorderActions(AccountsDispatchManager accountsDispatchManager, BigDecimal payablePercent) {
		// Nothing is paid when the capped amount is zero, as happens when no within-ceiling action
		// was found.
		if(feeorderPayable.compareTo(BigDecimal.ZERO)==0){
			return;
		}
		//计算要支付的总额
		BigDecimal balance = accountsDispatchManager.getBalance(feeorderActions.get(0));//获取账户余额
		BigDecimal totalPayable = feeorderPayable;//获取应支付总额
		if(totalPayable.compareTo(balance) > 0){//总额大于账户余额
			totalPayable = balance;
		}
		/**
		 * 开始支付
		 */
		for(ProductPriorityAction action : feeorderActions){
			ProductPriorityAction realAction = action;
			// Retrospective fee actions are paid their full recorded amount from
			// getShouldPayamount. They sit outside the pro rata share and the balance cap, and
			// their shouldPayamount is left as it was.
			if(realAction.getProductPaymentPriority() instanceof RetrospectFeePriority){
				accountsDispatchManager.pay(realAction, realAction.getShouldPayamount());
				continue;
			}
			//按比例计算应付款金额及本次可支付金额
			BigDecimal shouldPayamount = BigDecimal.ZERO;
			BigDecimal payableAmt = BigDecimal.ZERO;
			if(feeorderTotal.compareTo(BigDecimal.ZERO) > 0){
				// Each share is the action's fraction of the total, at 15 decimal places, times
				// the capped amount. Example: amounts of 60 and 40, a payable of 50, a balance of
				// 30 and payablePercent 1 give shouldPayamount 30.00 and 20.00, and payableAmt
				// 18.00 and 12.00.
				shouldPayamount = 
						action.getCashEvent().getPayamounttotal().divide(feeorderTotal,15,RoundingMode.HALF_UP)
							.multiply(feeorderPayable).setScale(2,RoundingMode.HALF_UP);
				payableAmt = 
						action.getCashEvent().getPayamounttotal().divide(feeorderTotal,15,RoundingMode.HALF_UP)
							.multiply(totalPayable).multiply(payablePercent).setScale(2,RoundingMode.HALF_UP);
			}
			action.setShouldPayamount(shouldPayamount);
			accountsDispatchManager.pay(action, payableAmt);
		}
	}

	/**
	 * 归集其它费用类资金归集支付
	 */
	public final void payOtherFeeActions(AccountsDispatchManager accountsDispatchManager, BigDecimal payablePercent) {
		// Only an empty list returns early here. The balance of the first action's account then
		// caps the amount, just as in payFeeorderActions.
		if(otherFeeActions.isEmpty()){
			return;
		}
		//计算要支付的总额
		BigDecimal balance = accountsDispatchManager.getBalance(otherFeeActions.get(0));//获取账户余额
		// The starting total is the part of the within-ceiling fees that exceeded the ceiling,
		// which the balance can lower further.
		BigDecimal totalPayable = remainderFee;//获取应支付总额
		if(totalPayable.compareTo(balance) > 0){//总额大于账户余额
			totalPayable = balance;
		}
		/**
		 * 开始支付
		 */
		for(ProductPriorityAction action : otherFeeActions){
			ProductPriorityAction realAction = action;
			if(realAction.getProductPaymentPriority() instanceof RetrospectFeePriority){
				accountsDispatchManager.pay(realAction, realAction.getShouldPayamount());
				continue;
			}
			//按比例计算应付款金额及本次可支付金额
			BigDecimal shouldPayamount = BigDecimal.ZERO;
			BigDecimal payableAmt = BigDecimal.ZERO;
			if(feeorderTotal.compareTo(BigDecimal.ZERO) > 0){
				shouldPayamount = 
						action.getCashEvent().getPayamounttotal().divide(feeorderTotal,15,RoundingMode.HALF_UP)
							.multiply(remainderFee).setScale(2,RoundingMode.HALF_UP);
				payableAmt = 
						action.getCashEvent().getPayamounttotal().divide(feeorderTotal,15,RoundingMode.HALF_UP)
							.multiply(totalPayable).multiply(payablePercent).setScale(2,RoundingMode.HALF_UP);
			}
			action.setShouldPayamount(shouldPayamount);
			accountsDispatchManager.pay(action, payableAmt);
		}
	}
	
}
