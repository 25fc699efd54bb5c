/*
 * Tracks one security's cumulative interest due against interest paid over successive periods, and
 * within each period moves payment from the paired normal action to the retrospect-priority
 * action. Each call to commit scans the period's cash events, takes the first interest wrapper for
 * the held security and the given asset code, adds its actions to the running totals, then
 * rebalances the pair. After every commit the unpaid total equals accumulated amount minus
 * accumulated payable. setUnpayTotalHistory reseeds those running totals so the next commit starts
 * from a given carried-over unpaid figure.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.AbsRetrospectPaymentPriority;

import java.math.BigDecimal;

public class AbsRetrospectIntManager {
    private Assetbackedsecurity assetbackedsecurity;
    public void setAssetbackedsecurity(Assetbackedsecurity assetbackedsecurity){
        this.assetbackedsecurity = assetbackedsecurity;
    }

    public Assetbackedsecurity getAssetbackedsecurity() {
        return assetbackedsecurity;
    }

    /**
     * Running sums kept across every commit since construction or the last reseed; amount collects
     * should-pay figures of non-retrospect actions only, while payable collects payables of all
     * actions.
     */
    BigDecimal amountTotalHistory = BigDecimal.ZERO;
    BigDecimal payableTotalHistory = BigDecimal.ZERO;
    BigDecimal unpayTotalHistory = BigDecimal.ZERO;


    public AbsRetrospectIntManager(Assetbackedsecurity assetbackedsecurity){
        this.assetbackedsecurity = assetbackedsecurity;
    }

    public void commit(String assetcode, ProductCashflowDto cashflowDto) {
        for(CashEventWapper cashEvent : cashflowDto.getCasheventList()) {
            // Identity comparison: only events whose parent is this exact security instance pass,
            // so an equal but distinct object is skipped.
            if(cashEvent.getTargetParentObject() != assetbackedsecurity) continue;

            if(cashEvent instanceof AssetbackedsecurityinterestWrapper) {
                AssetbackedsecurityinterestWrapper secWrapper = (AssetbackedsecurityinterestWrapper) cashEvent;
                Assetbackedsecurity abs = secWrapper.getTargetParentObject();
                // A wrapper for another asset code is skipped and the search goes on; the break
                // below stops after the first match.
                if(assetcode.equals(abs.getAssetcode()) == false) continue;
                ProductPriorityAction restrospectAction = null;
                for (ProductPriorityAction action : secWrapper.getProductPriorityActionList()) {
                    // A retrospect action adds only its payable, never its should-pay amount, so
                    // its payment lowers the unpaid total; if several carry a payable, the last
                    // one becomes the action rebalanced below.
                    if(action.getProductPaymentPriority() instanceof AbsRetrospectPaymentPriority ){
                        if(action.getPayable() != null) {
                            restrospectAction = action;
                            payableTotalHistory = payableTotalHistory.add(action.getPayable());
                        }
                        continue;
                    }
                    // Actions whose payable is null add nothing to either total.
                    if(action.getPayable() != null) {
                        amountTotalHistory = amountTotalHistory.add(action.getShouldPayamount());
                        payableTotalHistory = payableTotalHistory.add(action.getPayable());
                    }
                }

                if(restrospectAction != null){
                    ProductPriorityAction normUpperAction = null;
                    for(ProductPriorityAction action : secWrapper.getProductPriorityActionList()){
                        // The partner is the first other action sharing the same cash event
                        // reference; one must exist, as it is dereferenced below without a null
                        // check.
                        if(action != restrospectAction && restrospectAction.getCashEvent() == action.getCashEvent()){
                            normUpperAction = action;
                            break;
                        }
                    }

                    BigDecimal normUpperPayable = normUpperAction.getPayable();
                    BigDecimal restrospectPayable = restrospectAction.getPayable();
                    BigDecimal restrospectShouldPayamount = restrospectAction.getShouldPayamount();
                    // Transfer is the retrospect shortfall capped at the partner's payable:
                    // should-pay 100 and payable 30 give 70, partner payable 50 caps it at 50,
                    // leaving partner 0 and retrospect 80. The totals are unchanged because both
                    // payables were already counted.
                    BigDecimal transPayble = restrospectShouldPayamount.subtract(restrospectPayable);

                    if(transPayble.compareTo(normUpperPayable) > 0 ) transPayble = normUpperPayable;

                    if(transPayble.compareTo(BigDecimal.ZERO) > 0){
                        normUpperAction.setPayable(normUpperAction.getPayable().subtract(transPayble));
                        restrospectAction.setPayable(restrospectAction.getPayable().add(transPayble));
                    }

                    secWrapper.setShouldPaymentAmount(normUpperAction.getShouldPayamount().add(restrospectAction.getShouldPayamount()));
                }
                break;
            }
        }
        // Recomputed even when no matching wrapper was found, so it always reflects the running
        // totals.
        unpayTotalHistory = amountTotalHistory.subtract(payableTotalHistory);
    }

    public BigDecimal getUnpayTotalHistory() {
        return unpayTotalHistory;
    }

    /**
     * A null argument is ignored; otherwise amount is seeded with the carried unpaid value and
     * payable reset, so the next commit yields seed plus new amounts minus new payables.
     */
    public void setUnpayTotalHistory(BigDecimal unpayTotalHistory) {
        if(unpayTotalHistory != null){
            this.unpayTotalHistory = unpayTotalHistory;
            amountTotalHistory = unpayTotalHistory;
            payableTotalHistory = BigDecimal.ZERO;
        }
    }
}
