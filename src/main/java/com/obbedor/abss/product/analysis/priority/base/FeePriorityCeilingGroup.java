/*
 * Splits capped fee payments into an in-ceiling share and an over-ceiling share, then charges them
 * against account outflows. The constructor scans the priority groups once, collecting fee actions
 * and the in-ceiling total. doCalcUnderCeiling and doCalcUpperCeiling then spread their own amount
 * over their own actions in proportion to each action's payable total. Each sets the action's
 * should-pay figure and pulls the computed amount through the dispatch manager. The split is fixed
 * at construction.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.FeescheduleWrapper;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.product.analysis.account.base.AccountsDispatchManagerBase;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.dict.enumeration.WhetherEnum;
import com.obbedor.env.base.SystemsettingUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class FeePriorityCeilingGroup {
    static Logger logger = Logger.getLogger(FeePriorityCeilingGroup.class);

    /**
     * A null ceiling means no cap: the whole in-ceiling total stays under the ceiling.
     */
    private BigDecimal feeCeiling = null;
    private List<ProductPriorityActionGroup> groups = null;
    /**
     * Sum of the payable totals of in-ceiling actions only; over-ceiling actions are listed but
     * not added.
     */
    private BigDecimal totalAmount = BigDecimal.ZERO;
    List<ProductPriorityAction> underCeilingActions = new ArrayList<ProductPriorityAction>();
    private BigDecimal underCeilingAmount = BigDecimal.ZERO;
    List<ProductPriorityAction> upperCeilingActions = new ArrayList<ProductPriorityAction>();
    private BigDecimal upperCeilingAmount = BigDecimal.ZERO;

    public FeePriorityCeilingGroup(BigDecimal feeCeiling, List<ProductPriorityActionGroup> groups) {
        this.feeCeiling = feeCeiling;
        this.groups = groups;
        doGroup();
    }

    private void doGroup() {
        for (ProductPriorityActionGroup group : groups) {
            for (ProductPriorityAction action : group.getActions()) {
                CashEventWapper cashEvent = action.getCashEvent();
                if (cashEvent instanceof FeescheduleWrapper) {
                    FeescheduleWrapper feeWrapper = (FeescheduleWrapper) cashEvent;
                    Feebasicinfo feebasicinfo = feeWrapper.getFeeschedule().feebasicinfo;
                    // Only fee events whose fee info carries the 是 code enter either list; all
                    // other events in the groups are skipped.
                    if (WhetherEnum.是.toCode().equals(feebasicinfo.getNorm())) {
                        // 是否是限额内的费用
                        String field = action.getProductPaymentPriority().getField();
                        if (FeePaymentPriority.费用优先限额内支付优先级.equals(field)) {
                            totalAmount = totalAmount.add(action.getCashEvent().getPayamounttotal());
                            underCeilingActions.add(action);
                        } else {
                            upperCeilingActions.add(action);
                        }
                    }
                }
            }
        }

        // Example: a total of 150 with a ceiling of 100 gives an under amount of 100 and an upper
        // amount of 50; a total of 80 with the same ceiling gives 80 and 0.
        if (feeCeiling != null && totalAmount.compareTo(feeCeiling) > 0) {
            underCeilingAmount = feeCeiling;
        } else {
            underCeilingAmount = totalAmount;
        }

        upperCeilingAmount = totalAmount.subtract(underCeilingAmount);

    }

    /**
     * 计算限额内的费用的所有
     * @param accountsDispatchManager
     * @param payablePercent
     */
    public void doCalcUnderCeiling(AccountsDispatchManagerBase accountsDispatchManager, BigDecimal payablePercent) {
        // Returns without pulling anything or setting should-pay. Past this point the list is
        // non-empty, because a non-zero under amount needs a non-zero sum of listed actions.
        if (underCeilingAmount.compareTo(BigDecimal.ZERO) == 0) {
            return;
        }
        // The balance is read once from the first action's account and caps the whole batch.
        BigDecimal balance = accountsDispatchManager.getPayableAmountOfAccount(groups, underCeilingActions.get(0));
        //可支出金额
        BigDecimal payable = underCeilingAmount;
        if (payable.compareTo(balance) > 0) {
            payable = balance;
        }
        BigDecimal shouldPayamount = null;
        BigDecimal payableAmt = null;
        RoundingMode carryMode = null;

        for (ProductPriorityAction action : underCeilingActions) {
            // Retrospective fee actions keep their preset should-pay amount and are pulled in
            // full, outside the proportional split and the payablePercent factor.
            if(action.getProductPaymentPriority() instanceof NormFeeRetrospectPaymentPriority){
                accountsDispatchManager.pullOutflowOfAccount(groups, action, action.getShouldPayamount());
                continue;
            }
            carryMode = SystemsettingUtil.getCarryMode(action.getCashEvent().getTargetParentObject());

            shouldPayamount = BigDecimal.ZERO;
            payableAmt = BigDecimal.ZERO;
            // Example: with total 150 and ceiling 100, an action paying 90 gets a share of 0.6 and
            // should-pay 60.00; with balance 80 and payablePercent 1 it pulls 48.00.
            if (totalAmount.compareTo(BigDecimal.ZERO) > 0) {
                //应支付金额
                shouldPayamount = action.getCashEvent().getPayamounttotal().divide(totalAmount, 15, RoundingMode.HALF_UP)
                        .multiply(underCeilingAmount).setScale(2, carryMode);
                //实际可支出金额
                payableAmt = action.getCashEvent().getPayamounttotal().divide(totalAmount, 15, RoundingMode.HALF_UP)
                        .multiply(payable).multiply(payablePercent).setScale(2, carryMode);
            }

            // should-pay follows the ceiling, while the pulled amount follows what the account
            // balance can cover.
            action.setShouldPayamount(shouldPayamount);
            //减少账户流出
            accountsDispatchManager.pullOutflowOfAccount(groups, action, payableAmt);
        }
    }

    /**
     * Returns at once on an empty upper list. Shares are still taken
     * relative to totalAmount, the in-ceiling total.
     */
    public void doCalcUpperCeiling(AccountsDispatchManagerBase accountsDispatchManager, BigDecimal payablePercent) {
        if (upperCeilingActions.isEmpty()) {
            return;
        }
        // One balance, read from the first over-ceiling action, bounds the whole batch.
        BigDecimal balance = accountsDispatchManager.getPayableAmountOfAccount(groups, upperCeilingActions.get(0));
        BigDecimal payable = upperCeilingAmount;
        if (payable.compareTo(balance) > 0) {
            payable = balance;
        }

        BigDecimal shouldPayamount = null;
        BigDecimal payableAmt = null;
        RoundingMode carryMode = null;
        for (ProductPriorityAction action : upperCeilingActions) {
            if(action.getProductPaymentPriority() instanceof NormFeeRetrospectPaymentPriority){
                accountsDispatchManager.pullOutflowOfAccount(groups, action, action.getShouldPayamount());
                continue;
            }
            carryMode = SystemsettingUtil.getCarryMode(action.getCashEvent().getTargetParentObject());
            shouldPayamount = BigDecimal.ZERO;
            payableAmt = BigDecimal.ZERO;
            // Example: total 150 and ceiling 100 give an upper amount of 50, so an action paying
            // 30 gets a share of 0.2 and should-pay 10.00; with no ceiling, or a total within it,
            // should-pay is 0.00.
            if (totalAmount.compareTo(BigDecimal.ZERO) > 0) {
                //应支付金额
                shouldPayamount = action.getCashEvent().getPayamounttotal().divide(totalAmount, 15, RoundingMode.HALF_UP)
                        .multiply(upperCeilingAmount).setScale(2, carryMode);
                //应支出金额
                payableAmt = action.getCashEvent().getPayamounttotal().divide(totalAmount, 15, RoundingMode.HALF_UP)
                        .multiply(payable).multiply(payablePercent).setScale(2, carryMode);
            }


            action.setShouldPayamount(shouldPayamount);
            //减少账户流出
            accountsDispatchManager.pullOutflowOfAccount(groups, action, payableAmt);
        }
    }

}
