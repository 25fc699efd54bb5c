package com.obbedor.abss.product.analysis.base;

import com.obbedor.Constant;
import com.obbedor.abss.dto.SceneInfoDto;
import com.obbedor.abss.dto.analysis.CashDirection;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.FeescheduleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.AssetbackedsecurityWrapper;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.PriorityActionGroup;
import com.obbedor.abss.product.analysis.prioritymanager.PriorityManager;
import com.obbedor.abss.product.analysis.util.AbsScheduleHelper;
import com.obbedor.dict.enumeration.BracketTypeEnum;
import com.obbedor.dict.enumeration.PaybackTypeEnum;
import com.obbedor.dict.enumeration.PaymentOrderTypeEnum;
import com.obbedor.dict.enumeration.RequiredreservesettingEnum;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/*
 核心计算器－>兑付引擎
 */
public class PriorityPaymentCalculator {
    private SceneInfoDto sceneInfo;
    private BigDecimal currentReserveBalance = BigDecimal.ZERO;
    private BigDecimal payableTotal = BigDecimal.ZERO;
    //下期兑付金额转存
    private BigDecimal nextPaymentReserveAmount = BigDecimal.ZERO;

    //应支付利息
    private BigDecimal interestReserveAmount = BigDecimal.ZERO;
    private List<ProductCashflowDto> cashflows = null;
    private ProductCashflowDto cashflow = null;
    private Assetsecuritizationproduct product = null;
    private List<AssetbackedsecurityWrapper> assetWrappers = null;
    private RequiredReserveCalculator reserveSetting = null;

    private void calcReserveByRule(boolean calcOutflag) {
        // Both reserve amounts keep their previous values unless the out flag is set and the
        // reserve is mobile and enabled for the current cash flow.
        if (calcOutflag && reserveSetting.isMobilityReserve() && reserveSetting.isReserveEnabled(cashflow)) {
            if (RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode()
                    .equals(reserveSetting.getRequiredreserverule())) {
                Date cdate = cashflow.getHappendate();
                BigDecimal total = sumPriorityInterestAfter(cdate);
                this.nextPaymentReserveAmount = total;
            } else if (RequiredreservesettingEnum.下N期证券应付利息.toCode()
                    .equals(reserveSetting.getRequiredreserverule())
                    || RequiredreservesettingEnum.下N期优先级证券应付利息.toCode()
                    .equals(reserveSetting.getRequiredreserverule())) {
                Date cdate = cashflow.getHappendate();
                BigDecimal sumInterestByPeriods = sumNextPeriodsInterest(cdate);
                this.interestReserveAmount = sumInterestByPeriods;
            }
        }
    }

    /**
     * 汇总指定日期之后首个支付期的优先档应付利息与费用应付金额
     *
     * @param cdate 计算日期
     * @return 汇总金额
     */
    private BigDecimal sumPriorityInterestAfter(Date cdate) {
        BigDecimal total = BigDecimal.ZERO;
        if (cashflows != null && cashflows.size() > 0) {
            for (ProductCashflowDto pcf : cashflows) {
                CashDirection cdirection = CashDirection.parse(pcf.getCashdirection());
                if (cdirection == CashDirection.流入) {
                    continue;
                } else {
                    // Rows are taken in list order, so this picks the correct next period only if
                    // cashflows is sorted by happen date.
                    if (pcf.getHappendate().after(cdate)) {
                        //汇总利息：
                        for (CashEventWapper eventw : pcf.casheventList) {
                            if (eventw instanceof AssetbackedsecurityinterestWrapper) {
                                AssetbackedsecurityinterestWrapper absinterestw = (AssetbackedsecurityinterestWrapper) eventw;
                                Assetbackedsecurity abs = ((Assetbackedsecurity) absinterestw.getTargetParentObject());
                                // Only priority-tranche interest counts here, but every fee event
                                // is added whatever its tranche.
                                if (BracketTypeEnum.优先档.toCode().equals(abs.getBracket())) {
                                    total = total.add(absinterestw.getShouldPaymentAmount());
                                }
                            } else if (eventw instanceof FeescheduleWrapper) {
                                FeescheduleWrapper feew = (FeescheduleWrapper) eventw;
                                total = total.add(feew.getShouldPaymentAmount());
                            }
                        }


                        // Only the first outflow row after cdate is summed; later payment periods
                        // are left out of the next-payment reserve.
                        break;
                    }
                }
            }
        }
        return total;
    }

    private BigDecimal sumNextPeriodsInterest(Date cdate) {
        BigDecimal total = BigDecimal.ZERO;
        if (cashflows != null && cashflows.size() > 0) {
            int periodn = reserveSetting.getPeriods();
            for (ProductCashflowDto pcf : cashflows) {
                CashDirection cdirection = CashDirection.parse(pcf.getCashdirection());
                if (cdirection == CashDirection.流入) {
                    continue;
                } else {
                    // A period counts only once a later outflow row is reached while periodn is
                    // still positive; each such row uses up one period, so N = 2 sums the interest
                    // of the first two outflow rows after cdate. If periods is zero or less,
                    // nothing is summed and the loop stops at the first outflow row.
                    if (pcf.getHappendate().after(cdate) && periodn > 0) {
                        for (CashEventWapper eventw : pcf.casheventList) {
                            if (eventw instanceof AssetbackedsecurityinterestWrapper) {
                                AssetbackedsecurityinterestWrapper absinterestw = (AssetbackedsecurityinterestWrapper) eventw;
                                Assetbackedsecurity abs = ((Assetbackedsecurity) absinterestw.getTargetParentObject());

                                BigDecimal action_amount = null;

                                if (RequiredreservesettingEnum.下N期证券应付利息.toCode()
                                        .equals(reserveSetting.getRequiredreserverule())) {//下一期证券应付利息：
                                    action_amount = absinterestw.getShouldPaymentAmount();
                                } else if (RequiredreservesettingEnum.下N期优先级证券应付利息.toCode()
                                        .equals(reserveSetting.getRequiredreserverule())) {//优先档的利息

                                    if (BracketTypeEnum.优先档.toCode().equals(abs.getBracket())) {
                                        action_amount = absinterestw.getShouldPaymentAmount();
                                    }
                                }

                                if (action_amount != null) {
                                    total = total.add(action_amount);

                                }
                            }

                        }

                        periodn--;
                    }
                    // This test runs for outflow rows on or before cdate too, so with periods of
                    // zero or less the loop stops at the first outflow row instead of scanning the
                    // whole list.
                    if (periodn > 0) {
                        continue;
                    } else {
                        break;
                    }
                }
            }
        }
        return total;
    }

    //追加支付：提前返还本金，并刷新各返还事件的剩余本金
    private void accelerateSurplusReturns(PriorityManager manager) {
        BigDecimal accreturn_amount = BigDecimal.ZERO;
        if (manager.isAcceleratedReturn()) {
            for (AssetbackedsecurityWrapper absw : this.assetWrappers) {
                // The surplus return event is added first; interest on that surplus is added only
                // when a return event exists, and covers the span from the previous happen date to
                // the current one.
                AssetbackedsecurityreturnWrapper absreturnw = absw.doValidateSurplusNominal(cashflow.getHappendate());
                if (absreturnw != null) {
                    cashflow.casheventList.add(absreturnw);
                    //计算剩返还本金息
                    AssetbackedsecurityinterestWrapper absinterestw = absw.doValidateSurplusInterest(
                            cashflow.getPreHappendate(), cashflow.getHappendate());

                    if (absinterestw != null) {
                        cashflow.casheventList.add(absinterestw);
                    }
                }

            }
        }

        // This runs whether or not accelerated return is on, so every return event in the period,
        // including ones added above, gets the surplus nominal as of the current happen date.
        for (CashEventWapper caw : this.cashflow.getCasheventList()) {
            if (caw instanceof AssetbackedsecurityreturnWrapper) {
                AssetbackedsecurityreturnWrapper absreturnw = (AssetbackedsecurityreturnWrapper) caw;
                AssetbackedsecurityWrapper absw = absreturnw.getAssetbackedsecurityWrapper();
                BigDecimal surplusnominal = absw.getSurplusNominal(cashflow.getHappendate());
                absreturnw.setSurplusNominal(surplusnominal);//刷新本金实际未分摊到事件,置位到事件
            }
        }

    }


    private boolean shouldKeepReturnEvent(CashEventWapper caw, PriorityManager manager) {
        // Return events are kept unless the pool's cycle flag equals ASSET_POOL_ISCYCLE_0, the
        // scene is the no-breach scene, and the payback type is not fixed amortisation.
        if (!Constant.ASSET_POOL_ISCYCLE_0.equals(product.projectsubject.getIscycle())) {
            return true;
        }
        if (!sceneInfo.findSceneOfNoBreach().equals(manager.getScene())) {
            return true;
        }
        // The cast assumes callers pass only return events.
        AssetbackedsecurityreturnWrapper absreturnw = (AssetbackedsecurityreturnWrapper) caw;
        if (PaybackTypeEnum.固定摊还.toCode()
                .equals(absreturnw.getTargetParentObject().getPaybacktype())) {
            return true;
        }
        // In the remaining case a return is dropped when its pay date falls within the buy-date
        // window, from the first to the last date inclusive. A null date list keeps the event; the
        // list is taken to be non-empty and in date order.
        List<Date> buydates = AbsScheduleHelper.getXhgmrDates(product);
        Date firstbuydate = buydates != null ? buydates.get(0) : null;
        Date lastbuydate = buydates != null ? buydates.get(buydates.size() - 1) : null;

        if (lastbuydate != null && firstbuydate != null) {
            return !(absreturnw.getPaydate().compareTo(firstbuydate) >= 0
                    && absreturnw.getPaydate().compareTo(lastbuydate) <= 0);
        }
        return true;
    }

    // 汇总本组支付项的应付金额
    private void sumPayableAmounts(PriorityActionGroup actionsn) {
        BigDecimal temp = BigDecimal.ZERO;
        for (ProductPriorityAction pp : actionsn.getActions()) {
            // Account-type payment orders are left out so their amounts are not added to the
            // reserve balance.
            if (pp.getProductPaymentPriority().getPaymentorder() != null && PaymentOrderTypeEnum.账户
                    .toCode().equals(pp.getProductPaymentPriority().getPaymentorder()
                            .getPaymentordertype())) {
                continue;//跳过账户类型的支付顺序
            }
            // A null payable adds nothing instead of failing.
            if (pp.getPayable() != null) {
                temp = temp.add(pp.getPayable());
            }
        }

        // The group's total is added to the running balance, so calling this twice for the same
        // group counts it twice.
        currentReserveBalance = currentReserveBalance.add(temp);
    }

    /**
     * 汇总本期支付项金额
     */
    private void sumShouldPaymentAmounts(PriorityActionGroup actionsn) {
        BigDecimal temp = BigDecimal.ZERO;
        // should_temp is never read; only the summed should-pay amounts feed payableTotal.
        BigDecimal should_temp = BigDecimal.ZERO;
        for (ProductPriorityAction pp : actionsn.getActions()) {
            // Only a null amount is skipped; a null cash event would throw here.
            if (pp.getCashEvent().getShouldPaymentAmount() != null) {
                temp = temp.add(pp.getCashEvent().getShouldPaymentAmount());
            }
        }
        payableTotal = payableTotal.add(temp);
    }
}
