package com.obbedor.abss.product.analysis.base;

import com.obbedor.PortfolioCashflowCalculator;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;
import com.obbedor.abss.dto.analysis.wrapper.base.AssetbackedsecurityWrapper;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Calculatedateschedule;
import com.obbedor.abss.entity.asset.Absinterestschedule;
import com.obbedor.abss.entity.asset.Absreturnschedule;
import com.obbedor.abss.entity.asset.Absyieldcurve;
import com.obbedor.abss.product.analysis.account.base.AccountBalanceCalculator;
import com.obbedor.abss.product.analysis.account.base.ProductTrustAccountManager;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.PriorityGroup;
import com.obbedor.abss.product.analysis.priority.base.RetrospectPriority;
import com.obbedor.abss.product.analysis.prioritymanager.ProductPriorityManager;
import com.obbedor.dict.enumeration.BracketTypeEnum;
import com.obbedor.dict.enumeration.PayRuleEnum;
import com.obbedor.dict.enumeration.PaybackTypeEnum;
import com.obbedor.dict.enumeration.RateTimeTypeEnum;
import com.obbedor.env.base.ProjectSettings;
import com.obbedor.env.base.RepaymentRuleCache;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 现金流计算引擎
 *
 */
public class PriorityPaymentCalculator {
    private ProductCashflowDto cashflow = null;
    private Assetsecuritizationproduct product = null;
    private List<AssetbackedsecurityWrapper> assetWrappers = null;

    private ProductTrustAccountManager accountBook = null;
    private AccountBalanceCalculator accountConfig = null;

    private Map<String, Object> attributes;
    private String unitCode;
    private boolean calcOutflagEnabled;

    public boolean bracketCheckEnabled;

    private static int[] ordinalSwitchTable;


    private void calculateInterestPayable(AssetbackedsecurityinterestWrapper absInterestWrapper, HundredPaymentAllocator securityRepaymentManager) {
        Absinterestschedule interestschedule = absInterestWrapper.getTargetObject();
        // 次级档禁止发放收益时，支付零收益给次级档
        if (this.bracketCheckEnabled
                && BracketTypeEnum.次级档.toCode().equals(((Assetbackedsecurity) absInterestWrapper.getTargetParentObject()).getBracket())
                && ProjectSettings.isWithholdMiddleTierIncome()) {
            interestschedule.setPayamounttotal(BigDecimal.ZERO);
            return;
        }
        String[] resetDateList = new String[interestschedule.assetbackedsecurity.assetyieldcurveList.size()];
        double[] couponRateList = new double[interestschedule.assetbackedsecurity.assetyieldcurveList.size()];
        int i = 0;
        for (Absyieldcurve abscurve : interestschedule.assetbackedsecurity.assetyieldcurveList) {
            resetDateList[i] = PortfolioCashflowCalculator.convertDateToString(abscurve.getEffectivedate());
            couponRateList[i] = abscurve.getRate().doubleValue();
            i++;
        }

        BigDecimal basenominal = BigDecimal.ZERO;
        // If no wrapper matches, the nominal stays 0. If several match, the last one wins.
        for (AssetbackedsecurityWrapper assetbackedsecurityWrapper : this.assetWrappers) {
            if (assetbackedsecurityWrapper.getAssetbackedsecurity().getAssetcode().equals(interestschedule.assetbackedsecurity.getAssetcode())) {
                basenominal = assetbackedsecurityWrapper.getSurplusNominal(absInterestWrapper.getPaydate());
            }
        }

        interestschedule.setBasenominal(basenominal);

        BigDecimal payedAmount = BigDecimal.ZERO;

        Date paramStatementEndDate = null;
        // When intervals are inclusive, the end date is moved one day later so the accrual counts
        // the end day.
        if (ProjectSettings.isAbsIntervalInclusive(interestschedule.assetbackedsecurity)) {
            paramStatementEndDate = PortfolioCashflowCalculator.addDate(interestschedule.getEnddate(), 1);
        } else {
            paramStatementEndDate = interestschedule.getEnddate();
        }


        BigDecimal accruals = this.calcAccrual(interestschedule.assetbackedsecurity.getBasis(),
                interestschedule.getBasenominal()
                , interestschedule.getStartdate(), paramStatementEndDate, interestschedule.getPaydate(),
                resetDateList,
                couponRateList,
                interestschedule.assetbackedsecurity.getInterestcyclenumber(),
                interestschedule.assetbackedsecurity.getInterestcycleunit(),
                interestschedule.assetbackedsecurity.getValuedate(),
                RateTimeTypeEnum.年利率.toCode(),
                RepaymentRuleCache.getCarryRoundingMode(interestschedule.assetbackedsecurity));
        BigDecimal payableAmt = null;

        BigDecimal unitAmount = absInterestWrapper.getTargetParentObject().getFinanceamount();
        payableAmt = accruals;
        // 兑付规则2百元计算法特殊处理
        if (securityRepaymentManager.isInterestHundredPayment(absInterestWrapper)) {
            int digit = 1;
            BigDecimal unit = BigDecimal.ONE, units = BigDecimal.ONE;
            RoundingMode mode = RoundingMode.DOWN;
            if (RepaymentRuleCache.isRule2(this.unitCode)) {
                // A null pay rule is treated the same as paying principal and interest, so the
                // taxed ratio, rounding and scale apply.
                if (absInterestWrapper.getPayRule() == null || PayRuleEnum.兑付本息.toCode().equals(absInterestWrapper.getPayRule())) {
                    units = RepaymentRuleCache.getTaxedRatio(this.unitCode, false);
                    mode = RepaymentRuleCache.getTaxedRounding(this.unitCode, false);
                    digit = RepaymentRuleCache.getTaxedScale(this.unitCode, false);
                    // This is the per-unit amount, truncated to an integer. For example, finance
                    // amount 1,000,000 with units 10,000 gives a unit of 100.
                    unit = unitAmount.divide(units, 0, RoundingMode.DOWN);
                } else {
                    units = RepaymentRuleCache.getPreTaxInterestRatio(this.unitCode);
                    mode = RepaymentRuleCache.getPreTaxInterestRounding(this.unitCode);
                    digit = RepaymentRuleCache.getPreTaxInterestScale(this.unitCode);
                    unit = unitAmount.divide(units, 0, RoundingMode.DOWN);
                    if (RepaymentRuleCache.isSpecialInterestEnabled(this.unitCode)) {
                        BigDecimal rate = BigDecimal.ZERO;
                        rate = payableAmt.divide(unit, digit, mode);
                        // The ratio is taken at the normal digits and mode. When it reaches the
                        // special base, the special scale replaces digits for the final rounding.
                        if (rate.compareTo(RepaymentRuleCache.getSpecialInterestBase(this.unitCode)) >= 0) {
                            digit = RepaymentRuleCache.getSpecialInterestScale(this.unitCode);
                        }
                    }
                }
            } else {
                units = RepaymentRuleCache.getInterestRatio(this.unitCode);
                mode = RepaymentRuleCache.getInterestRounding(this.unitCode);
                digit = RepaymentRuleCache.getInterestScale(this.unitCode);
                unit = unitAmount.divide(units, 0, RoundingMode.DOWN);
            }
            // A finance amount smaller than units gives a unit of 0, which would make the division
            // below fail. 1 is used instead, so the interest is only rounded to digits.
            if (BigDecimal.ZERO.compareTo(unit) == 0) {
                unit = BigDecimal.ONE;
            }
            absInterestWrapper.setUnits(units);
            absInterestWrapper.setMode(mode);
            absInterestWrapper.setDigits(digit);
            absInterestWrapper.setUnit(unit);
            payedAmount = BigDecimal.ZERO;
            // Rounds interest to whole per-unit amounts. For example, with payable 1234.567, unit
            // 100, digits 1 and DOWN: 1234.567/100 gives 12.3, times 100 gives 1230.00.
            payableAmt = payableAmt.divide(absInterestWrapper.getUnit(), absInterestWrapper.getDigits(), absInterestWrapper.getMode())
                    .multiply(absInterestWrapper.getUnit())
                    .setScale(2, RoundingMode.HALF_UP);
        }



        if (this.cashflow.isTemp() && "Y".equals(this.product.getIssupporttemp())) {
            Integer currentPriority =  absInterestWrapper.getPriority();
            Integer minAbsInterestPriority = Integer.MAX_VALUE;
            for(CashEventWapper pcew : this.cashflow.getCasheventList()){
                if(pcew instanceof AssetbackedsecurityinterestWrapper && pcew.getPriority() != null){
                    if( pcew.getPriority().compareTo(minAbsInterestPriority) < 0){
                        minAbsInterestPriority = pcew.getPriority();
                    }
                }
            }
            // Because && binds tighter than ||, a zero base nominal always zeroes the temporary
            // interest, whatever the priority. Otherwise interest is zeroed only when this event
            // ranks after the smallest interest priority and isNominalExhausted is false for it.
            if(currentPriority.compareTo(minAbsInterestPriority)>0
                    && !isNominalExhausted((PaymentCashEventWapperBase) absInterestWrapper)
                    || basenominal.compareTo(BigDecimal.ZERO) == 0){
                payableAmt = BigDecimal.ZERO;
            }else{
                // Only the first yield curve rate is used here, so the list must not be empty.
                BigDecimal rate = interestschedule.assetbackedsecurity.assetyieldcurveList.get(0).getRate();
                int days = PortfolioCashflowCalculator.getBetweenDayNumber(interestschedule.getStartdate(), interestschedule.getEnddate());
                BigDecimal basis = new BigDecimal("365");
                List<Calculatedateschedule> calculatedateschedules = this.product.calculatedateschedule;
                BigDecimal assetreturnamount = BigDecimal.ZERO;
                if(calculatedateschedules!=null){
                    for(Calculatedateschedule calcSchedule : calculatedateschedules){
                        if(calcSchedule.getCalculatedate().equals(this.cashflow.getHappendate()) ){
                            assetreturnamount = assetreturnamount.add(calcSchedule.getPayprincipalamount());
                        }
                    }
                }
                BigDecimal availableamount = BigDecimal.ZERO;
                BigDecimal maxPriorityreturnamount = calcInterestSurplus(absInterestWrapper);

                BigDecimal P= absInterestWrapper.getAssetbackedsecurityWrapper().getSurplusNominal(this.cashflow.getHappendate());
                BigDecimal T= assetreturnamount.subtract(maxPriorityreturnamount);
                // V is the smaller of the principal returned on this date net of the surplus, and
                // the security's surplus nominal.
                BigDecimal V = T.compareTo(P)>0?P:T;
                // This is simple interest on a 365-day basis. For example, with a rate held as
                // 0.05, 1,000,000 × 0.05 × 91 / 365 gives 12465.75.
                payableAmt = V.multiply(rate).multiply(BigDecimal.valueOf(days)).divide(basis,2, RoundingMode.HALF_UP);
            }
        }
        interestschedule.setPayamounttotal(payableAmt);
    }


    private void allocateReturnPayments(ProductPriorityManager priorityManager, HundredPaymentAllocator securityRepaymentManager, PriorityGroup priorityGroup) {
        // The balance is read through the first action, so the group must hold at least one
        // action.
        BigDecimal availableBalance = this.accountBook.getPayableByAction(priorityGroup.getActions().get(0));

        // 固定摊还的兑付金额不超过剩余本金，并从可用余额中扣除
        for (ProductPriorityAction priorityAction : priorityGroup.getActions()) {
            if (!(priorityAction.getCashEvent() instanceof AssetbackedsecurityreturnWrapper)) { continue; }
            if (priorityAction.getProductPaymentPriority() instanceof RetrospectPriority) {
                availableBalance = availableBalance.subtract(priorityAction.getShouldPayamount());
                // Retrospect amounts are deducted first, and the balance is floored at zero so
                // later allocations never see a negative amount.
                if (availableBalance.compareTo(BigDecimal.ZERO) < 0) {
                    availableBalance = BigDecimal.ZERO;
                }
            } else {
                AssetbackedsecurityreturnWrapper absReturnWrapper = (AssetbackedsecurityreturnWrapper) priorityAction.getCashEvent();
                Absreturnschedule returnschedule = absReturnWrapper.getTargetObject();
                Assetbackedsecurity assetbackedsecurity = returnschedule.getAssetbackedsecurity();
                String paybacktype = assetbackedsecurity.getPaybacktype();
                BigDecimal P = this.calcRemainingReturn((AssetbackedsecurityreturnWrapper) priorityAction.getCashEvent(),priorityManager);
                // Only non-accelerated fixed amortization is paid in this loop; all others wait
                // for the proportional share.
                if (!(PaybackTypeEnum.固定摊还.toCode().equals(paybacktype) && !priorityGroup.getPriorityManager().isAcceleratedReturn())) continue;
                BigDecimal C = returnschedule.getPayamounttotal();
                if (this.calcOutflagEnabled && securityRepaymentManager.isReturnHundredPayment(absReturnWrapper)) {
                    // 将差额兑付金额累加到基准额度
                    BigDecimal D = C;
                    BigDecimal Z = BigDecimal.ZERO;
                    // If there is no earlier cashflow or no matching return event, the carried
                    // difference stays 0.
                    ProductCashflowDto lastCashflow = this.cashflow.getLastOutCashflowDto();
                    if (null != lastCashflow) {
                        String assetcode = absReturnWrapper.getTargetParentObject().getAssetcode();
                        for (CashEventWapper yetEvent : lastCashflow.casheventList) {
                            if (!(yetEvent instanceof AssetbackedsecurityreturnWrapper)) continue;
                            AssetbackedsecurityreturnWrapper yetReturn = (AssetbackedsecurityreturnWrapper) yetEvent;
                            if (!assetcode.equals(yetReturn.getTargetParentObject().getAssetcode())) continue;
                            Z = yetReturn.getDifferAllocationAmt();
                            break;
                        }
                    }

                    // The difference carried from the last out cashflow for the same asset code is
                    // added before rounding to units. The part cut off is stored for the next
                    // period. For example, C 1050 plus Z 30, rounded by unit to 1000, leaves 80 to
                    // carry.
                    C = D.add(Z);
                    D = securityRepaymentManager.calcPayableByUnit(absReturnWrapper, C);
                    // 更新差额兑付金额
                    absReturnWrapper.setDifferAllocationAmt(C.subtract(D));
                    C = D;
                }


                // The scheduled amount never exceeds the remaining return.
                if (P.compareTo(C) < 0) {
                    C = P;
                }
                priorityAction.setShouldPayamount(C);
                absReturnWrapper.setShouldPaymentAmount(C);
                availableBalance = availableBalance.subtract(C);
                if (availableBalance.compareTo(BigDecimal.ZERO) < 0) {
                    availableBalance = BigDecimal.ZERO;
                }
            }
        }

        // 按剩余本金比例分配可用余额
        this.distributeSurplusBalance(priorityManager, priorityGroup, null, availableBalance);

        BigDecimal totalOverPayment = BigDecimal.ZERO;
        List<ProductPriorityAction> patternPaymentActions = new ArrayList<>();
        List<ProductPriorityAction> phasePaymentActions = new ArrayList<>();
        // Only a security with more than one action in this group is checked for over-allocation.
        for (Assetbackedsecurity assetbackedsecurity : (List<Assetbackedsecurity>) (List) this.product.getAssetbackedsecurityList()) { // 针对每一证券
            phasePaymentActions.clear();
            for (ProductPriorityAction priorityAction : priorityGroup.getActions()) {
                if (priorityAction.getCashEvent().getTargetParentObject() == assetbackedsecurity) {
                    phasePaymentActions.add(priorityAction);
                }
            }
            if (phasePaymentActions.size() > 1) {
                totalOverPayment = totalOverPayment.add(this.reduceOverAllocation(priorityManager, phasePaymentActions));
                patternPaymentActions.addAll(phasePaymentActions);
            }
        }
        // If any amount was cut back, the freed balance is shared again among the other actions.
        // The reduced actions are excluded and their amounts are subtracted first.
        if (totalOverPayment.compareTo(BigDecimal.ZERO) > 0) {
            for (ProductPriorityAction ppc : patternPaymentActions) {
                availableBalance = availableBalance.subtract(ppc.getShouldPayamount());
            }
            this.distributeSurplusBalance(priorityManager, priorityGroup, patternPaymentActions, availableBalance);
        }

        // Temporary mode overwrites the amounts from the allocation above.
        if (this.cashflow.isTemp() && "Y".equals(this.product.getIssupporttemp())) {
            BigDecimal assetreturnamount = BigDecimal.ZERO;
            List<Calculatedateschedule> calculatedateschedules = this.product.calculatedateschedule;
            if(calculatedateschedules!=null){
                for(Calculatedateschedule calcSchedule : calculatedateschedules){
                    if(calcSchedule.getCalculatedate().equals(this.cashflow.getHappendate()) ){
                        assetreturnamount = assetreturnamount.add(calcSchedule.getPayprincipalamount());
                    }
                }
            }


            for (ProductPriorityAction ppc : priorityGroup.getActions()) {
                if (ppc.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
                    BigDecimal availableamount = BigDecimal.ZERO;
                    AssetbackedsecurityreturnWrapper absReturnWrapper = (AssetbackedsecurityreturnWrapper) ppc.getCashEvent();
                    BigDecimal maxPriorityreturnamount = calcReturnSurplus((AssetbackedsecurityreturnWrapper) ppc.getCashEvent(),priorityManager);

                    // Temporary mode pays the smaller of the return due on this date and the
                    // remaining surplus. It is then zeroed under the same priority and nominal
                    // rule as interest.
                    BigDecimal Y = assetreturnamount.compareTo(maxPriorityreturnamount)>0?maxPriorityreturnamount:assetreturnamount;
                    ppc.setShouldPayamount(Y);
                    if(absReturnWrapper.getPriority().compareTo(minAbsReturnPriority())>0
                            && !isNominalExhausted((PaymentCashEventWapperBase) absReturnWrapper)){
                        ppc.setShouldPayamount(BigDecimal.ZERO);
                    }
                }
            }
            return;
        }
    }


    private void distributeSurplusBalance(ProductPriorityManager priorityManager, PriorityGroup group, List<ProductPriorityAction> resetedReturnActions, BigDecimal awaitAvailableBalance) {
        BigDecimal totalSurplusNominal = BigDecimal.ZERO;
        List<ProductPriorityAction> awaitAllocateReturnActions = new ArrayList<>();
        for (ProductPriorityAction priorityAction : group.getActions()) {
            if (!(priorityAction.getCashEvent() instanceof AssetbackedsecurityreturnWrapper)) { continue; }
            if (priorityAction.getProductPaymentPriority() instanceof RetrospectPriority) { continue; }
            AssetbackedsecurityreturnWrapper absReturnWrapper = (AssetbackedsecurityreturnWrapper) priorityAction.getCashEvent();
            Absreturnschedule returnschedule = absReturnWrapper.getTargetObject();
            Assetbackedsecurity assetbackedsecurity = returnschedule.getAssetbackedsecurity();
            String paybacktype = assetbackedsecurity.getPaybacktype();
            BigDecimal surplusNominal = this.calcRemainingReturn(absReturnWrapper,priorityManager);
            // Only actions that are not fixed amortization, or that are under accelerated return,
            // and that were not already reset, share the surplus. Fixed-amortization actions were
            // settled in the loop above.
            if ((!PaybackTypeEnum.固定摊还.toCode().equals(paybacktype) || group.getPriorityManager().isAcceleratedReturn())
                    && !(resetedReturnActions != null && resetedReturnActions.indexOf(priorityAction) >= 0)) {
                // An action with nothing left is set to zero and kept out of the ratio.
                if (surplusNominal.compareTo(BigDecimal.ZERO) == 0) {
                    absReturnWrapper.setShouldPaymentAmount(BigDecimal.ZERO);
                    priorityAction.setShouldPayamount(BigDecimal.ZERO);
                    continue;
                }
                awaitAllocateReturnActions.add(priorityAction);
                totalSurplusNominal = totalSurplusNominal.add(surplusNominal);
            }
        }

        // This early return also prevents dividing by a zero total below.
        if (totalSurplusNominal.compareTo(BigDecimal.ZERO) == 0) {
            return;
        }

        // The balance is capped at the total remaining, so no action is given more than it still
        // owes.
        if (awaitAvailableBalance.compareTo(totalSurplusNominal) > 0) {
            awaitAvailableBalance = totalSurplusNominal;
        }
        BigDecimal surplusAllocationTotal = BigDecimal.ZERO;
        for (ProductPriorityAction priorityAction : awaitAllocateReturnActions) {
            if (resetedReturnActions != null && resetedReturnActions.indexOf(priorityAction) >= 0) { continue; }
            AssetbackedsecurityreturnWrapper absReturnWrapper = (AssetbackedsecurityreturnWrapper) priorityAction.getCashEvent();
            BigDecimal surplusNominal = this.calcRemainingReturn(absReturnWrapper,priorityManager);
            // Each action gets a share proportional to its remaining return. For example,
            // remainders 300 and 700 with a balance of 500 give 150.00 and 350.00. Scale 15 keeps
            // the ratio exact enough before rounding to cents.
            BigDecimal payamounttotal = surplusNominal.divide(totalSurplusNominal, 15, RoundingMode.HALF_UP).multiply(awaitAvailableBalance)
                    .setScale(2, RoundingMode.HALF_UP);
            absReturnWrapper.setShouldPaymentAmount(payamounttotal);
            priorityAction.setShouldPayamount(payamounttotal);
            surplusAllocationTotal = surplusAllocationTotal.add(payamounttotal);
        }
        // Rounding each share to cents can leave a residue, and the whole residue goes to the
        // first action. For example, three equal remainders sharing 100.00 get 33.33 each, so the
        // first becomes 33.34.
        BigDecimal diff = awaitAvailableBalance.subtract(surplusAllocationTotal);
        // A residue below one cent is not moved. Only shouldPayamount is adjusted here; the
        // wrapper's shouldPaymentAmount keeps the rounded share.
        if (diff.abs().compareTo(BigDecimal.valueOf(0.01)) >= 0) {
            ProductPriorityAction ppc = awaitAllocateReturnActions.get(0);
            BigDecimal pa = ppc.getShouldPayamount();
            ppc.setShouldPayamount(pa.add(diff));
        }
    }
}
