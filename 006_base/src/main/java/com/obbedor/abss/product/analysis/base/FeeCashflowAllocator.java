/*
 * Totals what one fee was due and what was paid on it across a product cash-flow result, and
 * derives the unpaid remainder. allocateCashEvents finds the first cash event aimed at this fee
 * and sums its priority actions. It then moves payment from a same-priority partner onto a
 * retrospective action and sets unpayTotal. setUnpayTotal can instead seed the totals from a
 * historic unpaid figure. The three totals are instance state and are never reset, so repeated
 * calls keep adding to them.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.FeescheduleWrapper;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.RetrospectPaymentPriority;

import java.math.BigDecimal;

/**
 * 费用分配
 */
public final class FeeCashflowAllocator {
    /**
     * The fee this allocator serves; cash events are matched against this exact object by
     * reference.
     */
    private Feebasicinfo feebasicinfo;

    private void setFeebasicinfo(Feebasicinfo feebasicinfo) {
        this.feebasicinfo = feebasicinfo;
    }

    public final Feebasicinfo getFeebasicinfo(){
        return feebasicinfo;
    }

    BigDecimal shouldPayTotal= BigDecimal.ZERO;
    BigDecimal payableTotal=BigDecimal.ZERO;
    BigDecimal unpayTotal=BigDecimal.ZERO;

    public FeeCashflowAllocator(Feebasicinfo feebasicinfo) {
        this.feebasicinfo = feebasicinfo;
    }

    public final void allocateCashEvents(ProductCashflowDto cashflowDto){
        // Due amounts of retrospective rows, pooled apart from shouldPayTotal and later added to
        // the fee wrapper's own due amount.
        BigDecimal totalShouldPayment=BigDecimal.ZERO;
        for (CashEventWapper cashEvent : cashflowDto.getCasheventList()) {
            // Uses reference identity (!=), not equals, so a distinct but equal fee object is
            // skipped.
            if (cashEvent.getTargetParentObject() == null
                    || cashEvent.getTargetParentObject() != this.feebasicinfo) {
                continue;
            }

            ProductPriorityAction restrospectAction=null;
            // Any event aimed at this fee is assumed to be a fee-schedule wrapper; another type
            // throws ClassCastException.
            FeescheduleWrapper feeWrapper =(FeescheduleWrapper)cashEvent;
            for (ProductPriorityAction pAction : feeWrapper.getProductPriorityActionList()) {
                // A retrospective row's payable counts toward payableTotal, but its due amount
                // goes to totalShouldPayment only. If several retrospective rows have a payable,
                // the last one becomes restrospectAction.
                if(pAction.getProductPaymentPriority() instanceof RetrospectPaymentPriority ){
                    if(pAction.getPayable()!=null){
                        restrospectAction=pAction;
                        this.payableTotal = this.payableTotal.add(pAction.getPayable());
                    }
                    if(pAction.getShouldPayamount()!=null)
                        totalShouldPayment= totalShouldPayment.add(pAction.getShouldPayamount());
                } else {
                    // 只统计期初计算类型（正向顺次计算）的分配
                    if(pAction.getPayable()!=null){
                        this.shouldPayTotal = this.shouldPayTotal.add(pAction.getShouldPayamount());
                        this.payableTotal = this.payableTotal.add(pAction.getPayable());
                    }
                }
            }
            if(restrospectAction!=null){//页面费用还款若存在倒推登记本金还款行
                //相同优先级倒推后，需要把同优先级行相应的转移回来
                ProductPriorityAction normUpperAction=null;
                for(ProductPriorityAction pAction:feeWrapper.getProductPriorityActionList()){
                    if(pAction!=restrospectAction&&restrospectAction.getPriority().equals(pAction.getPriority())){
                        normUpperAction=pAction;
                        break;
                    }
                }
                BigDecimal normUpperPayable=normUpperAction.getPayable();
                BigDecimal restrospectPayable=restrospectAction.getPayable();
                BigDecimal restrospectShouldPayamount=restrospectAction.getShouldPayamount();

                // The retrospective row's shortfall, capped at what its partner was paid. For
                // example, due 100, paid 60 and a partner paid 25 give a transfer of 25, leaving
                // the partner at 0 and the retrospective row at 85. The pair's sum is unchanged,
                // so payableTotal summed above still holds.
                BigDecimal transPayble=restrospectShouldPayamount.subtract(restrospectPayable);
                if(transPayble.compareTo(normUpperPayable)>0){
                    transPayble=normUpperPayable;
                }
                if(transPayble.compareTo(BigDecimal.ZERO)>0){
                    normUpperAction.setPayable(normUpperAction.getPayable().subtract(transPayble));
                    restrospectAction.setPayable(restrospectAction.getPayable().add(transPayble));
                }
                feeWrapper.setShouldPaymentAmount(feeWrapper.getShouldPaymentAmount().add(totalShouldPayment));
            }
            // Stops after the first matching event; later events for the same fee are never read.
            break;
        }
        // For example, due 500 and paid 320 give 180; the result goes negative if payments exceed
        // the due total.
        this.unpayTotal = this.shouldPayTotal.subtract(this.payableTotal);
    }


    public final BigDecimal getUnpayTotal() {
        return unpayTotal;
    }

    public final void setUnpayTotal(BigDecimal unpayTotalHistory) {

        // A null history leaves the totals untouched. Otherwise all three are overwritten: unpaid
        // and due become the history amount and paid becomes zero. A later allocateCashEvents then
        // adds on top of these.
        if(unpayTotalHistory!=null){//存在历史未还金额时，以其作为未还金额
            this.unpayTotal=unpayTotalHistory;
            this.shouldPayTotal=this.unpayTotal;
            this.payableTotal=BigDecimal.ZERO;
        }
    }

}
