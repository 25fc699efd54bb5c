package com.obbedor.abss.product.analysis.base;

import com.obbedor.DateUtil;
import com.obbedor.abss.dto.analysis.ProductCashAdjustDetailDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityInferiorProfitWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.FeescheduleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.InferiorProfitFeescheuleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.LadderFeescheuleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;
import com.obbedor.abss.dto.analysis.wrapper.ReserveAccountWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.AssetbackedsecurityWrapper;
import com.obbedor.abss.dto.eum.ConstantNum;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Calculatedateschedule;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.product.analysis.account.base.AccountManager;
import com.obbedor.abss.product.analysis.prioritymanager.PriorityManager;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.BasePaymentPriority;
import com.obbedor.abss.product.analysis.priority.base.FeeCeilingGroup;
import com.obbedor.abss.product.analysis.priority.base.PriorityGroup;
import com.obbedor.algo.basicUtil.BasisDays;
import com.obbedor.algo.rateMarket.MoneyMarket;
import com.obbedor.algo.sec.FlSec;
import com.obbedor.dict.enumeration.BasisEnum;
import com.obbedor.dict.enumeration.BracketTypeEnum;
import com.obbedor.dict.enumeration.FeeCalcNumTypeEnum;
import com.obbedor.dict.enumeration.RateTimeTypeEnum;
import com.obbedor.dict.enumeration.WhetherEnum;
import com.obbedor.env.base.CarryModeUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 产品现金流基础计算
 *
 */
public class AbsCashflowCalculator {

    private List<ProductCashAdjustDetailDto> cashAdjustDetails = null;

    private List<PriorityGroup> priorityGroups;

    private BigDecimal inflowAmount = BigDecimal.ZERO;

    private BigDecimal accruedInterest = BigDecimal.ZERO;

    // 本次事件现金流
    private ProductCashflowDto cashflowDto = null;

    //产品
    private Assetsecuritizationproduct product = null;

    //档
    private List<AssetbackedsecurityWrapper> absWrappers = null;

    // 财务核算部分，资金变动维护
    private AccountManager accountManager = null;

    private ReserveAccountManager accountCapital = null;

    private Map<String, AbsRetrospectIntManager> absRetrospectIntManagerMap;

    private ReserveSetting reserveSetting = null;

    // 是否按剩余收益计算次级档利率
    private boolean calcInferiorRate;

    // 按当期证券本息和计费的费用应付额
    private BigDecimal interestSumFeePayable;

    // 次级档收益扣减额
    private BigDecimal inferiorProfitThreshold;

    /**
     * 本金偿付总额超过待分配剩余面额时，从最后一个动作起向前削减，返回超出的金额
     */
    private BigDecimal trimReturnActions(PriorityManager priorityManager,
            List<ProductPriorityAction> returnActions) {
        // The first action's event is used to read the remaining face value to allocate, so the
        // list must not be empty and every action must carry a principal-return event.
        AssetbackedsecurityreturnWrapper returnWrapper = (AssetbackedsecurityreturnWrapper) returnActions.get(0)
                .getCashEvent();
        BigDecimal awaitAllocateSurplusNominal = getAwaitAllocateSurplusNominal(returnWrapper, priorityManager);
        BigDecimal total = BigDecimal.ZERO;
        for (ProductPriorityAction action : returnActions) {
            total = total.add(action.getShouldPayamount());
        }
        // A negative difference means the scheduled principal exceeds what is left. For example,
        // with 100 remaining and actions of 60 and 50, the total is 110 and the difference is -10.
        BigDecimal differ = awaitAllocateSurplusNominal.subtract(total);
        if (differ.compareTo(BigDecimal.ZERO) >= 0) {
            return BigDecimal.ZERO;
        }
        BigDecimal returnDiffer = differ.abs();
        int len = returnActions.size();
        // The cut is taken from the lowest-ranked action first, so earlier actions keep their full
        // amounts. In the example, the last action drops from 50 to 40, and 10 is returned.
        for (int i = len - 1; i >= 0; i--) {
            returnWrapper = (AssetbackedsecurityreturnWrapper) returnActions.get(i).getCashEvent();
            BigDecimal shouldPaymentAmount = returnActions.get(i).getShouldPayamount();
            // If this action alone can absorb the excess, adding the negative difference reduces
            // it and the loop stops. Otherwise the action is zeroed, and its amount shrinks the
            // excess still to be cut from earlier actions.
            if (shouldPaymentAmount.compareTo(differ.abs()) >= 0) {
                returnActions.get(i).setShouldPayamount(shouldPaymentAmount.add(differ));
                returnWrapper.setShouldPaymentAmount(shouldPaymentAmount.add(differ));
                break;
            }
            returnActions.get(i).setShouldPayamount(BigDecimal.ZERO);
            returnWrapper.setShouldPaymentAmount(BigDecimal.ZERO);
            differ = differ.add(shouldPaymentAmount);
        }
        // This returns the original excess, not whatever is left after trimming.
        return returnDiffer;
    }

    /**
     * 取上一次流出现金流中同一证券的差额分配金额
     */
    private BigDecimal getLastDifferAllocationAmt(AssetbackedsecurityreturnWrapper absReturnWrapper) {
        // With no earlier outflow, or no matching security in it, the result is zero. When several
        // events match, the first one wins.
        ProductCashflowDto lastOutCashflowDto = cashflowDto.getLastOutCashflowDto();
        if (lastOutCashflowDto != null) {
            String assetCode = absReturnWrapper.getTargetParentObject().getAssetcode();
            for (CashEventWapper cashEvent : lastOutCashflowDto.casheventList) {
                if (cashEvent instanceof AssetbackedsecurityreturnWrapper) {
                    AssetbackedsecurityreturnWrapper target = (AssetbackedsecurityreturnWrapper) cashEvent;
                    if (assetCode.equals(target.getTargetParentObject().getAssetcode())) {
                        return target.getDifferAllocationAmt();
                    }
                }
            }
        }
        return BigDecimal.ZERO;
    }

    /**
     * 费用支付
     */
    private void payFee(ProductPriorityAction action, FeeCeilingGroup feeCeilingGroup,
            BigDecimal payablePercent) {
        if (action.isProcessed()) {
            return;
        }
        // A non-negative value preset for this action name overrides the calculation and is paid
        // as is. A negative preset value falls through to the normal calculation.
        if (action.getCashEvent().getActionValueMap() != null
                && action.getCashEvent().getActionValueMap().get(action.getActionname()) != null
                && ((BigDecimal) action.getCashEvent().getActionValueMap().get(action.getActionname()))
                .compareTo(BigDecimal.ZERO) >= 0) {
            accountManager.pay(action, (BigDecimal) action.getCashEvent().getActionValueMap().get(action.getActionname()));
            return;
        }
        FeescheduleWrapper feeWrapper = (FeescheduleWrapper) action.getCashEvent();
        Feebasicinfo feebasicinfo = feeWrapper.getFeeschedule().feebasicinfo;
        String field = action.getProductPaymentPriority().getField();
        RoundingMode carryMode = CarryModeUtil.getCarryMode(feebasicinfo);
        // Fees with a ceiling are paid as a whole group through the ceiling group, not per action.
        // The "Feeorder" field pays the members one after another, and any other field splits the
        // payment in proportion.
        if (WhetherEnum.是.toCode().equals(feebasicinfo.getNorm())) {
            if ("Feeorder".equals(field)) {
                feeCeilingGroup.payInOrder(accountManager, payablePercent);
                return;
            }
            feeCeilingGroup.payInProportion(accountManager, payablePercent);
            return;
        }
        if (feebasicinfo.getInfeepersent() != null) {
            // Both branches scale the due amount by the payable percentage and round it to cents
            // with the fee's own carry mode.
            BigDecimal amount = action.getShouldPayamount().multiply(payablePercent).setScale(2, carryMode);
            accountManager.pay(action, amount);
            return;
        }
        BigDecimal amount = action.getShouldPayamount().multiply(payablePercent).setScale(2, carryMode);
        accountManager.pay(action, amount);
    }

    /**
     * 利息支付
     */
    private void payInterest(ProductPriorityAction action, BigDecimal payablePercent) {
        if (action.getCashEvent().getActionValueMap() != null
                && action.getCashEvent().getActionValueMap().get(action.getActionname()) != null
                && ((BigDecimal) action.getCashEvent().getActionValueMap().get(action.getActionname()))
                .compareTo(BigDecimal.ZERO) >= 0) {
            accountManager.pay(action, (BigDecimal) action.getCashEvent().getActionValueMap().get(action.getActionname()));
            return;
        }
        BigDecimal payable;
        // Base priorities pay the action's own due amount. Other priorities pay against the
        // event's total payable.
        if (action.getProductPaymentPriority() instanceof BasePaymentPriority) {
            payable = action.getShouldPayamount().multiply(payablePercent).setScale(2, RoundingMode.HALF_UP);
        } else {
            payable = action.getCashEvent().getPayamounttotal().multiply(payablePercent)
                    .setScale(2, RoundingMode.HALF_UP);
        }
        if (calcInferiorRate) {
            BigDecimal adjustedPayable = payable;
            if (action.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
                AssetbackedsecurityinterestWrapper cashEvent = (AssetbackedsecurityinterestWrapper) action.getCashEvent();
                // 次级档按剩余收益重新确定利率及应付利息
                if (BracketTypeEnum.次级档.toCode().equals(cashEvent.getTargetParentObject().getBracket())) {
                    BigDecimal payamounttotal = action.getCashEvent().getPayamounttotal();
                    if (calcInferiorRate) {
                        // These values are reset on each subordinate-interest payment and kept in
                        // fields, so the same payment's surplus and threshold come from this pass.
                        interestSumFeePayable = BigDecimal.ZERO;
                        BigDecimal feeRate = BigDecimal.ZERO;
                        BigDecimal priorPayable = BigDecimal.ZERO;
                        for (CashEventWapper wapper : cashflowDto.casheventList) {
                            // Fee events never add to the prior payables. When several fees are
                            // based on the current securities' principal plus interest, the last
                            // one found sets the payable and the rate.
                            if (wapper instanceof FeescheduleWrapper) {
                                FeescheduleWrapper feeWrapper = (FeescheduleWrapper) wapper;
                                if (FeeCalcNumTypeEnum.当期证券本息和.toCode()
                                        .equals(feeWrapper.getTargetParentObject().getFeenum())) {
                                    interestSumFeePayable = wapper.getPayable();
                                    feeRate = feeWrapper.getTargetParentObject().getFeerate();
                                }
                                continue;
                            }
                            // Only events ranked ahead of this subordinate interest, meaning a
                            // smaller priority number, count as already claimed on the cash.
                            if (wapper.getPriority().intValue() < cashEvent.getPriority().intValue()) {
                                priorPayable = priorPayable.add(wapper.getPayable());
                            }
                        }
                        // The threshold is the fee rate applied to the principal balance, the
                        // profit floor, the prior payables and the principal-plus-interest fee
                        // payable, all added together.
                        inferiorProfitThreshold = accountManager.getPrincipalBalance().add(cashflowDto.getProfitFloor())
                                .add(priorPayable).add(interestSumFeePayable).multiply(feeRate);
                    }
                    // The fee payable is added back because the threshold already prices it. A
                    // negative surplus is raised to zero, so the rate computed below is never
                    // negative.
                    BigDecimal surplusProfit = accountManager.getProfit().add(interestSumFeePayable)
                            .subtract(inferiorProfitThreshold);
                    if (surplusProfit.compareTo(BigDecimal.ZERO) < 0) {
                        surplusProfit = BigDecimal.ZERO;
                    }
                    // When the surplus covers the full interest due, the tranche keeps its
                    // configured initial rate and the payable is left unchanged.
                    if (surplusProfit.compareTo(payamounttotal) >= 0) {
                        cashEvent.setInferiorRate(cashEvent.getTargetParentObject().getAssetrateconfig()
                                .getInitialrate());
                    } else {
                        BigDecimal days = BigDecimal.valueOf(DateUtil.getBetweenDayNumber(cashEvent.getAssetinterestschedule()
                                .getStartdate(), cashEvent.getAssetinterestschedule().getEnddate()));
                        // Under the accrual-accrual basis, the year is fixed at 365 days. Any
                        // other basis takes its day count from that basis.
                        BigDecimal basisDays = BigDecimal.valueOf(365L);
                        if (!BasisEnum.AccrualAccrual.toCode().equals(cashEvent.getTargetParentObject().getBasis())) {
                            basisDays = BigDecimal.valueOf(BasisDays.calBasisDays(cashEvent.getTargetParentObject()
                                    .getBasis()));
                        }
                        // The rate is cut to 4 places and rounded down, so the recomputed interest
                        // never exceeds the surplus. For example, a surplus of 1000 with a basis
                        // of 365, a finance amount of 100000 and 73 days gives
                        // 1000*365/(100000*73) = 0.0500. That makes the payable 100000*73*0.05/365
                        // = 1000.00.
                        BigDecimal inferiorRate = surplusProfit.multiply(basisDays)
                                .divide(cashEvent.getTargetParentObject().getFinanceamount().multiply(days), 4,
                                RoundingMode.DOWN);
                        adjustedPayable = cashEvent.getTargetParentObject().getFinanceamount().multiply(days)
                                .multiply(inferiorRate).divide(basisDays, 2, RoundingMode.HALF_UP);
                        cashEvent.setInferiorRate(inferiorRate);
                    }
                }
            }
            payable = adjustedPayable;
        }
        accountManager.pay(action, payable);
    }

    /**
     * 本金支付
     */
    private void payReturn(ProductPriorityAction action) {
        if (action.getCashEvent().getActionValueMap() != null
                && action.getCashEvent().getActionValueMap().get(action.getActionname()) != null
                && ((BigDecimal) action.getCashEvent().getActionValueMap().get(action.getActionname()))
                .compareTo(BigDecimal.ZERO) >= 0) {
            accountManager.pay(action, (BigDecimal) action.getCashEvent().getActionValueMap().get(action.getActionname()));
            return;
        }
        AssetbackedsecurityreturnWrapper absReturnWrapper = (AssetbackedsecurityreturnWrapper) action.getCashEvent();
        // Temporary payments apply only when the product supports them. A tranche ranked behind
        // the first principal tranche gets nothing until the tranche just ahead of it is cleared.
        if (cashflowDto.isTemp() && "Y".equals(product.getIssupporttemp())) {
            if (absReturnWrapper.getPriority().compareTo(getMinReturnPriority()) > 0
                    && !isPreviousTrancheCleared((PaymentCashEventWapperBase) absReturnWrapper)) {
                absReturnWrapper.setShouldPaymentAmount(BigDecimal.ZERO);
            } else {
                List<Calculatedateschedule> schedule = product.calculatedateschedule;
                BigDecimal assetreturnamount = BigDecimal.ZERO;
                if (schedule != null) {
                    for (Calculatedateschedule calculatedateschedule : schedule) {
                        // The principal paid is capped at the sum of the schedule's principal on
                        // this cash flow date. With no matching schedule row, the cap is zero.
                        if (calculatedateschedule.getCalculatedate().equals(cashflowDto.getHappendate())) {
                            assetreturnamount = assetreturnamount.add(calculatedateschedule.getPayprincipalamount());
                        }
                    }
                }
                if (assetreturnamount.compareTo(absReturnWrapper.getShouldPaymentAmount()) < 0) {
                    absReturnWrapper.setShouldPaymentAmount(assetreturnamount);
                }
            }
            accountManager.pay(action, absReturnWrapper.getShouldPaymentAmount());
        } else {
            BigDecimal payable = accountManager.pay(action, action.getShouldPayamount());
            if (action.getProductPaymentPriority() instanceof BasePaymentPriority) {
                // For base priorities, the amount actually paid, which may be less than the amount
                // due, is taken off the event's remaining payable.
                absReturnWrapper.delePayable(payable);
            }
        }
        // On maturity, the amount due is reset to whatever face value remains after this payment.
        if (absReturnWrapper.isMaturity()) {
            absReturnWrapper.setShouldPaymentAmount(absReturnWrapper.getSurplusNominal());
        }
    }

    private static void noOperation() {}

    private static void noOperationAlt() {}

    public final void snapshot() {
        accountManager.snapshot();
        accountCapital.snapshot();
    }

    public final void revert() {
        // The reserve account is restored before the account manager, and the mobility reserve is
        // refreshed last, so it reads the restored balance.
        accountCapital.revert();
        ConstantNum.revert();
        accruedInterest = BigDecimal.ZERO;
        inflowAmount = BigDecimal.ZERO;
        accountManager.revert();
        for (CashEventWapper cashevent : this.cashflowDto.getCasheventList()) {
            cashevent.reset();
        }
        for (AssetbackedsecurityWrapper absWrapper : absWrappers) {
            // The reserved amounts go back to the values saved by the last commit.
            absWrapper.setReservedAmount(absWrapper.getLastReservedAmount());
        }
        List<CashEventWapper> casheventList = this.cashflowDto.casheventList;
        if (casheventList != null) {
            // Stepping the index back after a removal keeps the next element from being skipped
            // when subordinate-profit events sit next to each other.
            for (int i = 0; i < casheventList.size(); i++) {
                if (casheventList.get(i) instanceof AssetbackedsecurityInferiorProfitWrapper) {
                    casheventList.remove(i);
                    i--;
                }
            }
        }
        // The ladder-fee and subordinate-profit-fee events are detached from both the event list
        // and the cash flow, so a retry starts without them.
        LadderFeescheuleWrapper feescheuleWrapper = this.cashflowDto.getLadderFeescheuleWrapper();
        if (feescheuleWrapper != null) {
            this.cashflowDto.getCasheventList().remove(feescheuleWrapper);
            this.cashflowDto.setLadderFeescheuleWrapper(null);
        }
        InferiorProfitFeescheuleWrapper inferiorfeescheuleWrapper = this.cashflowDto.getInferiorProfitFeescheuleWrapper();
        if (inferiorfeescheuleWrapper != null) {
            this.cashflowDto.getCasheventList().remove(inferiorfeescheuleWrapper);
            this.cashflowDto.setInferiorProfitFeescheuleWrapper(null);
        }
        ReserveAccountWrapper principalReserveAccountWrapper = this.cashflowDto.getPrincipalReserveAccountWrapper();
        if (principalReserveAccountWrapper != null) {
            principalReserveAccountWrapper.setPayable(BigDecimal.ZERO);
            principalReserveAccountWrapper.setPayamounttotal(null);
        }
        ReserveAccountWrapper mobilityReserveAccountWrapper = this.cashflowDto.getMobilityReserveAccountWrapper();
        if (mobilityReserveAccountWrapper != null) {
            mobilityReserveAccountWrapper.setPayable(BigDecimal.ZERO);
            mobilityReserveAccountWrapper.setPayamounttotal(null);
            reserveSetting.refreshReserveBalance(accountManager.getReserveBalance());
        }
    }

    /**
     * 移除次级档收益事件
     */
    private static void removeInferiorProfitWrappers(ProductCashflowDto cashflowDto) {
        List<CashEventWapper> casheventList = cashflowDto.casheventList;
        if (casheventList != null) {
            for (int i = 0; i < casheventList.size(); i++) {
                if (casheventList.get(i) instanceof AssetbackedsecurityInferiorProfitWrapper) {
                    casheventList.remove(i);
                    i--;
                }
            }
        }
    }

    public final void commit() {
        for (AssetbackedsecurityWrapper absWrapper : absWrappers) {
            // The current reserved amounts become the baseline that a later revert restores.
            absWrapper.setLastReservedAmount(absWrapper.getReservedAmount());
        }
    }

    public final void settleProfit() {
        if (accountManager.isProfitDistributable()) {
            // The profit floor is held back only when the subordinate rate is computed from
            // remaining profit. Otherwise all distributable profit is paid out.
            if (calcInferiorRate) {
                accountManager.deductProfitFloor(cashflowDto.getProfitFloor());
            }
            accountManager.distributeProfit();
        }
    }

    /**
     * 计算区间应计利息
     */
    private static BigDecimal calcAccrue(String basis, BigDecimal nominalAmt, Date startdate, Date enddate, Date payDate,
            String[] resetDate, double[] couponRate, Integer cycleNumber, String cycleUnit, Date valuedate,
            String rateTimeType, RoundingMode carryMode) {
        String sdate = DateUtil.convertDateToString(startdate);
        String edate = DateUtil.convertDateToString(enddate);
        BigDecimal accure = BigDecimal.ZERO;
        double unitaccrue;
        // A quarterly or monthly rate accrues through the rate-time-type routine. Any other
        // non-annual rate type leaves the accrual at zero.
        if (rateTimeType != null && !RateTimeTypeEnum.年利率.toCode().equals(rateTimeType)) {
            if (RateTimeTypeEnum.季利率.toCode().equals(rateTimeType)
                    || RateTimeTypeEnum.月利率.toCode().equals(rateTimeType)) {
                String pdate = DateUtil.convertDateToString(payDate);
                unitaccrue = MoneyMarket.accureirByRateTimeType(sdate, edate, pdate, edate, resetDate, couponRate, "S",
                        rateTimeType);
                accure = nominalAmt.multiply(BigDecimal.valueOf(unitaccrue)).setScale(2, carryMode);
            }
        } else if (!BasisEnum.AccrualAccrual.toCode().equals(basis)) {
            unitaccrue = MoneyMarket.accureirByPaperIr(sdate, edate, edate, resetDate, couponRate, basis, "S");
            accure = nominalAmt.multiply(BigDecimal.valueOf(unitaccrue)).setScale(2, carryMode);
        } else {
            // 从起息日按整年推进，找到包含区间开始日的计息年度
            Calendar cld = Calendar.getInstance();
            cld.setTime(valuedate);
            Date calcYearStartDate;
            Date calcYearEndDate;
            do {
                calcYearStartDate = cld.getTime();
                cld.add(Calendar.YEAR, 1);
                calcYearEndDate = cld.getTime();
            } while (!cld.getTime().after(startdate));
            String calcYearSdate = DateUtil.convertDateToString(calcYearStartDate);
            String calcYearEdate = DateUtil.convertDateToString(calcYearEndDate);
            // An unrecognised unit defaults to a frequency of 12. The monthly frequency uses
            // integer division, so a cycle of 3 gives 4 and a cycle of 5 gives 2. The cycle number
            // must be non-null and non-zero in that case.
            int freq = 12;
            if ("Y".equals(cycleUnit)) {
                freq = 1;
            } else if ("M".equals(cycleUnit)) {
                freq = 12 / cycleNumber.intValue();
            }
            unitaccrue = FlSec.accureirByPaperIrForSche(calcYearSdate, calcYearEdate, sdate, edate, edate, resetDate,
                    couponRate, freq, basis, "D");
            // This routine's rate is divided by 100 at 15 places before the final rounding to
            // cents.
            accure = nominalAmt.multiply(BigDecimal.valueOf(unitaccrue))
                    .divide(BigDecimal.valueOf(100L), 15, RoundingMode.HALF_UP).setScale(2, carryMode);
        }
        return accure;
    }

    public final void setAbsRetrospectIntManagerMap(Map<String, AbsRetrospectIntManager> absRetrospectIntManagerMap) {
        this.absRetrospectIntManagerMap = absRetrospectIntManagerMap;
    }

    /**
     * 利息事件中最小的优先级
     */
    private Integer getMinInterestPriority() {
        // If there is no interest event with a priority, MAX_VALUE is returned.
        Integer minPriority = Integer.MAX_VALUE;
        for (CashEventWapper cashEvent : cashflowDto.getCasheventList()) {
            if (cashEvent instanceof AssetbackedsecurityinterestWrapper && cashEvent.getPriority() != null
                    && cashEvent.getPriority().compareTo(minPriority) < 0) {
                minPriority = cashEvent.getPriority();
            }
        }
        return minPriority;
    }

    /**
     * 本金事件中最小的优先级
     */
    private Integer getMinReturnPriority() {
        // If there is no principal event with a priority, MAX_VALUE is returned, so every return
        // priority compares as not greater.
        Integer minPriority = Integer.MAX_VALUE;
        for (CashEventWapper cashEvent : cashflowDto.getCasheventList()) {
            if (cashEvent instanceof AssetbackedsecurityreturnWrapper && cashEvent.getPriority() != null
                    && cashEvent.getPriority().compareTo(minPriority) < 0) {
                minPriority = cashEvent.getPriority();
            }
        }
        return minPriority;
    }

    /**
     * 优先级在前的相邻证券在本期偿付后剩余面额是否为零
     */
    private boolean isPreviousTrancheCleared(PaymentCashEventWapperBase absPayWrapper) {
        BigDecimal basenominal = BigDecimal.ZERO;
        Integer currentPriority = absPayWrapper.getPriority();
        Assetbackedsecurity abs = null;
        List<CashEventWapper> cashEventList = new ArrayList<>();
        for (CashEventWapper cashEvent : cashflowDto.getCasheventList()) {
            // Candidates are only principal or interest events that rank strictly ahead and belong
            // to another security.
            if (!(cashEvent instanceof AssetbackedsecurityreturnWrapper)
                    && !(cashEvent instanceof AssetbackedsecurityinterestWrapper)
                    || cashEvent.getPriority().intValue() >= currentPriority.intValue()
                    || absPayWrapper.getTargetParentObject() == cashEvent.getTargetParentObject()) {
                continue;
            }
            cashEventList.add(cashEvent);
        }
        CashEventWapper wapper = null;
        Integer maxPriority = 0;
        // The nearest tranche ahead is the one with the largest priority number below the current
        // one. On a tie, the first one found is kept.
        for (CashEventWapper candidate : cashEventList) {
            if (candidate.getPriority().intValue() > maxPriority.intValue()) {
                maxPriority = candidate.getPriority();
                wapper = candidate;
            }
        }
        if (wapper != null) {
            abs = (Assetbackedsecurity) wapper.getTargetParentObject();
        }
        if (abs != null) {
            for (AssetbackedsecurityWrapper absWrapper : absWrappers) {
                if (absWrapper.getAssetbackedsecurity().getAssetcode().equals(abs.getAssetcode())) {
                    basenominal = absWrapper.getAfterReturnNominal(cashflowDto.getHappendate());
                }
            }
        }
        // With no tranche ahead, the face value stays zero, so the tranche counts as cleared.
        if (basenominal.compareTo(BigDecimal.ZERO) == 0) {
            return true;
        }
        return false;
    }
}
