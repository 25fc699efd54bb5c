/*
 * Tracks one retrospective fee across cashflow periods. Each commit call finds the fee schedule
 * event for that fee and moves any reduced amount back from a same-priority action. It also adds
 * the period's figures to three running totals. The totals live on the instance and keep growing
 * over every commit call. setUnpayTotalHistory can seed them before the first commit.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.FeescheduleWrapper;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.NormFeeRetrospectPaymentPriority;

import java.math.BigDecimal;

/**
 * @ClassName: NormFeeRetrospectManager 
 * @Description: 常规服务费回溯追加管理
 */
public class NormFeeRetrospectManager {

    /**
     *   回溯费用基本信息
     */
	private Feebasicinfo feebasicinfo;
	
    /**
     *  设置 回溯费用基本信息
     */
    public void setFeebasicinfo(Feebasicinfo feebasicinfo) {
	    this.feebasicinfo = feebasicinfo;
	}
	
    /**
     * 获取 回溯费用基本信息
     */
	public Feebasicinfo getFeebasicinfo() {
	    return feebasicinfo;
	}
	
	/**
	 * 回溯费用基本信息历史累计本息合计
	 */
	BigDecimal amountTotalHistory=BigDecimal.ZERO;
	
	/**
	 * 回溯费用基本信息历史累计应付本息合计
	 */
	BigDecimal payableTotalHistory=BigDecimal.ZERO;
	
	/**
	 * 回溯费用基本信息历史累计未偿清合计
	 */
	BigDecimal  unpayTotalHistory=BigDecimal.ZERO;

	
	/**
	 * 构造函数
	 * @param feeInfo
	 */
	public NormFeeRetrospectManager(Feebasicinfo feeInfo) {
		this.feebasicinfo=feeInfo;
	}

	/**
	 *常规服务费的划款计算 
	 * @param productCashflowDto
	 */
	public void commit(ProductCashflowDto productCashflowDto) {
		// Stays null if no event matches. It is reset to zero for the matched event, so the
		// original due amounts of earlier periods never carry over.
		BigDecimal totalShouldPayment=null;
		//常规服务费
		///第一步：查询出当前回溯费用计划
		for(CashEventWapper cashEvent :productCashflowDto.getCasheventList()){
			if(cashEvent.getTargetParentObject()==null) continue;
			// This is a reference comparison, so only the event wrapping this exact Feebasicinfo
			// instance is used. The cast on the next line expects that event to be a
			// FeescheduleWrapper.
			if(cashEvent.getTargetParentObject()!=feebasicinfo) continue;
				FeescheduleWrapper feeWrapper=(FeescheduleWrapper)cashEvent;
				ProductPriorityAction restrospectAction=null;
				totalShouldPayment=BigDecimal.ZERO;
				//循环所有的优先顺序中的回溯追加费用优先顺序
				for(ProductPriorityAction action:feeWrapper.getProductPriorityActionList()){
					if(action.getProductPaymentPriority() instanceof NormFeeRetrospectPaymentPriority){
						if(action.getPayable()!=null){
							// If several retrospect actions have a payable, the last one becomes
							// restrospectAction, but every one of them adds to the payable
							// history.
							restrospectAction=action;
							//累计回溯追加费用未减免的应付
							payableTotalHistory=payableTotalHistory.add(action.getPayable());
						}
					    //原始应付为空时不累计
						if(action.getShouldPayamount()!=null){
							//累计回溯追加费用原始的应付
							totalShouldPayment=totalShouldPayment.add(action.getShouldPayamount());
						}
					}else{
						if(action.getPayable()!=null){
							// A non-retrospect action counts toward the amount history only when
							// its payable is set.
							amountTotalHistory=amountTotalHistory.add(action.getShouldPayamount());
							payableTotalHistory=payableTotalHistory.add(action.getPayable());
						}
					}
				}
				///第二步：更新回溯费用计划
				if(restrospectAction!=null){
					ProductPriorityAction normUpperAction=null;
					for(ProductPriorityAction action:feeWrapper.getProductPriorityActionList()){
						if(action==restrospectAction)continue;
						// Pairs the retrospect action with the first other action of the same
						// priority; the refill below runs only when such a partner exists.
						if(restrospectAction.getPriority().equals(action.getPriority())){
							normUpperAction=action;
							break;
						}
					}
					//优先级中获取到匹配的应付
					if(normUpperAction!=null){
					//常规服务费回溯应付项
					BigDecimal normUpperPayable=normUpperAction.getPayable();
					//服务费减免应付项
					BigDecimal restrospectPayable=restrospectAction.getPayable();
					//服务费减免原始应付
					BigDecimal restrospectShouldPayamount=restrospectAction.getShouldPayamount();
					//要填回的金额    即减免的金额
					BigDecimal transPayble=restrospectShouldPayamount.subtract(restrospectPayable);
					// The refill is capped by what the partner still has payable. For example,
					// with an original due of 100, a payable of 60 and a partner payable of 25,
					// the gap of 40 is capped to 25. The partner drops to 0 and the retrospect
					// payable rises to 85.
					if(transPayble.compareTo(normUpperPayable)>0){
						transPayble=normUpperPayable;
					}
					//更新优先级的应付值和回溯项的应付值
					if(transPayble.compareTo(BigDecimal.ZERO)>0){
						normUpperAction.setPayable(normUpperAction.getPayable().subtract(transPayble));
						restrospectAction.setPayable(restrospectAction.getPayable().add(transPayble));
					}
					}
					//更新原始服务费应还的总金额，加上回溯追加部分的原始应付
					feeWrapper.setShouldPaymentAmount(feeWrapper.getShouldPaymentAmount().add(totalShouldPayment));
				}
				// Only the first event for this fee is processed in each commit.
				break;
		}
		
		//更新回溯服务费中的历史余额信息
		this.unpayTotalHistory=this.amountTotalHistory.subtract(this.payableTotalHistory);
	}
	

	/**
	 * 获取回溯费用的历史累计未偿清合计
	 * @return BigDecimal
	 */
	public BigDecimal getUnpayTotalHistory() {
		return unpayTotalHistory;
	}


    /**
       *   设置回溯费用的历史累计未偿清合计    代初始化使用
     *   实际累计应付金额初始化为未偿清金额
     *   默认累计应付金额为 0
     */
	public void setUnpayTotalHistory(BigDecimal unpayTotalHistory) {
		// A null argument is ignored. For example, seeding 80 sets the amount history to 80 and
		// the payable history to 0. A later commit that adds 100 to both still leaves 80 unpaid.
		if(unpayTotalHistory!=null){
			this.unpayTotalHistory = unpayTotalHistory;
			this.amountTotalHistory=unpayTotalHistory;
			this.payableTotalHistory=BigDecimal.ZERO;
		}
	}
	
	
}
