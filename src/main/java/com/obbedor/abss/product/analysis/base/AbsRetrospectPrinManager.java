/*
 * Tracks one security's cumulative principal due against principal paid over successive periods,
 * and folds each period's retrospect-priority payment into the principal wrapper. commit scans the
 * period's cash events, takes the first principal wrapper for the held security and the given
 * asset code, and accumulates totals; the due amount of each non-retrospect action comes from the
 * repayment manager's calcAmtByUnits rather than the action itself. The unpaid total is amount
 * minus payable after every commit, and setUnpayTotalHistory reseeds the totals with a
 * carried-over unpaid value.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.AbsRetrospectPaymentPriority;

import java.math.BigDecimal;

public class AbsRetrospectPrinManager {
    /**
     * Consulted only for non-retrospect actions with a payable, so it must be non-null whenever
     * such an action occurs.
     */
    private TrustSecurityRepaymentManager securityRepaymentManager = null;

    private Assetbackedsecurity assetbackedsecurity;
    public void setAssetbackedsecurity(Assetbackedsecurity assetbackedsecurity){
        this.assetbackedsecurity = assetbackedsecurity;
    }

    public Assetbackedsecurity getAssetbackedsecurity() {
        return assetbackedsecurity;
    }

    BigDecimal amountTotalHistory = BigDecimal.ZERO;
    BigDecimal payableTotalHistory = BigDecimal.ZERO;
    BigDecimal unpayTotalHistory = BigDecimal.ZERO;

    public AbsRetrospectPrinManager(Assetbackedsecurity assetbackedsecurity, TrustSecurityRepaymentManager securityRepaymentManager){
        this.assetbackedsecurity = assetbackedsecurity;
        this.securityRepaymentManager = securityRepaymentManager;
    }

    public void commit(String assetcode, ProductCashflowDto cashflowDto) {
        for(CashEventWapper cashEvent : cashflowDto.getCasheventList()) {
            // Identity comparison: only events whose parent is this exact security instance are
            // considered.
            if(cashEvent.getTargetParentObject() != assetbackedsecurity) continue;

            if(cashEvent instanceof AssetbackedsecurityreturnWrapper) {
                AssetbackedsecurityreturnWrapper secWrapper = (AssetbackedsecurityreturnWrapper) cashEvent;
                Assetbackedsecurity abs = secWrapper.getTargetParentObject();
                if(assetcode.equals(abs.getAssetcode()) == false) continue;
                ProductPriorityAction restrospectAction = null;
                BigDecimal shouldPayamount = null;
                for (ProductPriorityAction action : secWrapper.getProductPriorityActionList()) {
                    // Retrospect actions add their payable but no due amount, so payment on them
                    // lowers the unpaid total; the last such action with a payable is kept.
                    if(action.getProductPaymentPriority() instanceof AbsRetrospectPaymentPriority ){
                        if(action.getPayable() != null) {
                            restrospectAction = action;
                            payableTotalHistory = payableTotalHistory.add(action.getPayable());
                        }
                        continue;
                    }
                    if(action.getPayable() != null) {
                        // Due amount is derived by the repayment manager from the action, not read
                        // from its should-pay field.
                        shouldPayamount = securityRepaymentManager.calcAmtByUnits(action);
                        amountTotalHistory = amountTotalHistory.add(shouldPayamount);
                        payableTotalHistory = payableTotalHistory.add(action.getPayable());
                    }
                }

                if(restrospectAction != null){
                    ProductPriorityAction normUpperAction = null;
                    for(ProductPriorityAction action : secWrapper.getProductPriorityActionList()){
                        // The partner is the first other action sharing the same cash event
                        // reference; it is dereferenced below without a null check when the
                        // wrapper is not at maturity.
                        if(action != restrospectAction && restrospectAction.getCashEvent() == action.getCashEvent()){
                            normUpperAction = action;
                            break;
                        }
                    }

                    BigDecimal restrospectPayable = restrospectAction.getPayable();
                    // Unlike the interest case, no payable is moved between actions; the
                    // retrospect payable is added onto the wrapper.
                    secWrapper.addPayable(restrospectPayable);

                    // At maturity the wrapper's should-pay amount is left as it was.
                    if(!secWrapper.isMaturity()){
                        secWrapper.setShouldPaymentAmount(normUpperAction.getShouldPayamount().add(restrospectAction.getShouldPayamount()));
                    }
                }
                // Only the first matching principal wrapper is handled per commit.
                break;
            }
        }
        unpayTotalHistory = amountTotalHistory.subtract(payableTotalHistory);
    }

    public BigDecimal getUnpayTotalHistory() {
        return unpayTotalHistory;
    }

    /**
     * Null is ignored; otherwise amount starts at the carried unpaid value and payable at zero, so
     * the next commit adds to that base.
     */
    public void setUnpayTotalHistory(BigDecimal unpayTotalHistory) {
        if(unpayTotalHistory != null){
            this.unpayTotalHistory = unpayTotalHistory;
            amountTotalHistory = unpayTotalHistory;
            payableTotalHistory = BigDecimal.ZERO;
        }
    }
}
