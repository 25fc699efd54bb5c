package com.obbedor.abss.product.analysis.base;

import com.obbedor.Constant;
import com.obbedor.PortfolioCashflowCalculator;
import com.obbedor.abss.dto.SceneInfoDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.FeescheduleWrapper;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.Outfloorschedule;
import com.obbedor.abss.entity.Projectsubject;
import com.obbedor.abss.entity.asset.Absinterestschedule;
import com.obbedor.abss.entity.asset.Absreturnschedule;
import com.obbedor.abss.product.analysis.account.base.AccountBalanceCalculator;
import com.obbedor.abss.product.analysis.account.base.ProductTrustAccountManager;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.PriorityGroup;
import com.obbedor.abss.product.analysis.prioritymanager.ProductPriorityManager;
import com.obbedor.abss.product.analysis.util.AbsScheduleHelper;
import com.obbedor.algo.basicUtil.BasisDays;
import com.obbedor.dict.enumeration.BasisEnum;
import com.obbedor.dict.enumeration.BracketTypeEnum;
import com.obbedor.dict.enumeration.FeeCalcNumTypeEnum;
import com.obbedor.dict.enumeration.PayRuleEnum;
import com.obbedor.dict.enumeration.PaybackTypeEnum;
import com.obbedor.dict.enumeration.WhetherEnum;
import com.obbedor.env.base.RepaymentRuleCache;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.List;

public class PriorityPaymentCalculator {
    private SceneInfoDto sceneInfo;
    private ProductCashflowDto cashflow = null;
    private Assetsecuritizationproduct product = null;
    private ProductTrustAccountManager accountBook = null;
    private AccountBalanceCalculator balanceCalculator = null;
    private String unitCode;
    private boolean floorEnabled;
    private BigDecimal extraProfit;
    private BigDecimal deductedProfit;

    /** 应付利息计算（含百元利息支持） */
    private BigDecimal calcInterestPayable(
            AssetbackedsecurityinterestWrapper absInterestWrapper,
            HundredPaymentAllocator allocator,
            BigDecimal financeAmt,
            BigDecimal accureAmt) {
        BigDecimal payable = BigDecimal.ZERO;
        //利息百元支持
        if (allocator.isInterestHundredPayment(absInterestWrapper)) {
            if (RepaymentRuleCache.isRule2(unitCode)) {
                if (absInterestWrapper.getPayRule() != null && !PayRuleEnum.兑付本息.toCode().equals(absInterestWrapper.getPayRule())) {
                    // 计提
                    BigDecimal units = RepaymentRuleCache.getPreTaxInterestRatio(unitCode);
                    RoundingMode mode = RepaymentRuleCache.getPreTaxInterestRounding(unitCode);
                    int digits = RepaymentRuleCache.getPreTaxInterestScale(unitCode);
                    // Units are whole denominations: the amount is divided by the per-unit size
                    // and truncated, e.g. 1,050,050 with a unit size of 100 gives 10500 units.
                    financeAmt = financeAmt.divide(units, 0, RoundingMode.DOWN);
                    if (RepaymentRuleCache.isSpecialInterestEnabled(unitCode)) {
                        // 每单位计提利息达到阈值时改用特殊精度
                        BigDecimal hundredAcc = accureAmt.divide(financeAmt, digits, mode);
                        if (hundredAcc.compareTo(RepaymentRuleCache.getSpecialInterestBase(unitCode)) >= 0) {
                            digits = RepaymentRuleCache.getSpecialInterestScale(unitCode);
                        }
                    }
                    // A balance smaller than one unit truncates to zero units; using one unit
                    // instead keeps the later division from failing and makes the whole accrual
                    // count as one unit.
                    if (BigDecimal.ZERO.compareTo(financeAmt) == 0) {
                        financeAmt = BigDecimal.ONE;
                    }
                    // The units, mode, digits and unit count are stored on the wrapper because the
                    // division and multiplication below read them back from it, so these setters
                    // must run before them.
                    absInterestWrapper.setUnits(units);
                    absInterestWrapper.setMode(mode);
                    absInterestWrapper.setDigits(digits);
                    absInterestWrapper.setUnit(financeAmt);
                    // Interest is rounded per unit with the configured scale and mode and then
                    // multiplied back, so the payable is a whole multiple of the per-unit
                    // interest. For example, 12345.67 over 10500 units at 4 digits DOWN gives
                    // 1.1757 per unit and 12344.85 in total.
                    accureAmt = accureAmt.divide(absInterestWrapper.getUnit(), absInterestWrapper.getDigits(), absInterestWrapper.getMode());
                    BigDecimal unitinterest = accureAmt.multiply(absInterestWrapper.getUnit());
                    payable = unitinterest.setScale(2, RoundingMode.HALF_UP);
                } else {
                    // 兑付
                    BigDecimal units = RepaymentRuleCache.getTaxedRatio(unitCode, false);
                    RoundingMode mode = RepaymentRuleCache.getTaxedRounding(unitCode, false);
                    int digits = RepaymentRuleCache.getTaxedScale(unitCode, false);
                    financeAmt = financeAmt.divide(units, 0, RoundingMode.DOWN);
                    if (BigDecimal.ZERO.compareTo(financeAmt) == 0) {
                        financeAmt = BigDecimal.ONE;
                    }
                    absInterestWrapper.setUnits(units);
                    absInterestWrapper.setMode(mode);
                    absInterestWrapper.setDigits(digits);
                    absInterestWrapper.setUnit(financeAmt);
                    accureAmt = accureAmt.divide(absInterestWrapper.getUnit(), absInterestWrapper.getDigits(), absInterestWrapper.getMode());
                    BigDecimal unitinterest = accureAmt.multiply(absInterestWrapper.getUnit());
                    payable = unitinterest.setScale(2, RoundingMode.HALF_UP);
                }
            } else {
                BigDecimal units = RepaymentRuleCache.getInterestRatio(unitCode);
                RoundingMode mode = RepaymentRuleCache.getInterestRounding(unitCode);
                int digits = RepaymentRuleCache.getInterestScale(unitCode);
                financeAmt = financeAmt.divide(units, 0, RoundingMode.DOWN);
                if (BigDecimal.ZERO.compareTo(financeAmt) == 0) {
                    financeAmt = BigDecimal.ONE;
                }
                absInterestWrapper.setUnits(units);
                absInterestWrapper.setMode(mode);
                absInterestWrapper.setDigits(digits);
                absInterestWrapper.setUnit(financeAmt);
                accureAmt = accureAmt.divide(absInterestWrapper.getUnit(), absInterestWrapper.getDigits(), absInterestWrapper.getMode());
                BigDecimal unitinterest = accureAmt.multiply(absInterestWrapper.getUnit());
                payable = unitinterest.setScale(2, RoundingMode.HALF_UP);
            }
        } else {
            // Without per-unit payment, the accrued amount is paid exactly as given, with no
            // rescaling.
            payable = accureAmt;
        }
        return payable;
    }

    /**
     * The floor only applies when floor settings are enabled and an out-floor schedule entry falls
     * on exactly this cashflow's happen date with a positive floor amount. The flag is reset to
     * false each time.
     */
    private void checkOutfloorPayment() {
        floorEnabled = false;
        if (accountBook.floorSetting.isEnabled() &&
                product.outfloorscheduleList != null && product.outfloorscheduleList.size() > 0){
            for (Outfloorschedule outfloor : product.outfloorscheduleList) {
                if (cashflow.getHappendate().compareTo(outfloor.getPaydate()) == 0) {
                    if (outfloor.getFlooramount() != null &&
                        outfloor.getFlooramount().compareTo(BigDecimal.ZERO) > 0) {
                        floorEnabled = true;
                        break;
                    }
                }
            }
        }
    }

    /**
     * The group is classified by its first action alone, so an empty action list fails here.
     */
    private static boolean isInterestGroup(PriorityGroup priorityGroup) {
        ProductPriorityAction action = priorityGroup.getActions().get(0);
        if (action.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
            return true;
        }
        return false;
    }

    private void updateFeeCeiling(AssetbackedsecurityinterestWrapper absInterestWrapper) {
        if (floorEnabled) {
            // The fields for extra profit and the deducted fee are rewritten only while the floor
            // applies. Otherwise they keep their earlier values, and the subordinate calculation
            // below still reads them.
            extraProfit = BigDecimal.ZERO;
            BigDecimal feeRate = BigDecimal.ZERO;
            BigDecimal preFee = BigDecimal.ZERO;
            for (CashEventWapper eventWrapper : cashflow.casheventList) {
                if (eventWrapper instanceof FeescheduleWrapper) {
                    FeescheduleWrapper feeWrapper = (FeescheduleWrapper) eventWrapper;
                    if (FeeCalcNumTypeEnum.当期证券本息和.toCode().equals(feeWrapper.getTargetParentObject().getFeenum())) {
                        extraProfit = eventWrapper.getPayable();
                        feeRate = feeWrapper.getTargetParentObject().getFeerate();
                    }
                } else if (eventWrapper.getPriority().intValue() < absInterestWrapper.getPriority().intValue()) {
                    preFee = preFee.add(eventWrapper.getPayable());
                }
            }
            // The fee is charged on the sum of the account balance, the profit floor, the earlier
            // payables and the extra profit, multiplied by the fee rate taken from the last fee
            // based on period principal plus interest.
            deductedProfit = accountBook.getTotalBalance().add(cashflow.getProfitFloor()).add(preFee).add(extraProfit).multiply(feeRate);
        }
    }

    private BigDecimal calcInferiorPayable(ProductPriorityAction action, BigDecimal payable) {
        if (action.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
            AssetbackedsecurityinterestWrapper absInterestWrapper =
                    (AssetbackedsecurityinterestWrapper) action.getCashEvent();
            boolean isInferior = BracketTypeEnum.次级档.toCode()
                    .equals(absInterestWrapper.getTargetParentObject().getBracket());
            if (isInferior) {
                BigDecimal needPayInterest = action.getCashEvent().getPayamounttotal();
                updateFeeCeiling(absInterestWrapper);
                // Profit left for the subordinate tranche is the account profit plus the extra
                // profit, minus the deducted fee, and it is clamped at zero.
                BigDecimal lastProfit = accountBook.getProfit().add(extraProfit).subtract(deductedProfit);
                if (lastProfit.compareTo(BigDecimal.ZERO) < 0) {
                    lastProfit = BigDecimal.ZERO;
                }

                //判断次档利息是否按初期利率支付
                if (lastProfit.compareTo(needPayInterest) >= 0) {
                    absInterestWrapper.setInferiorRate(absInterestWrapper.getTargetParentObject().getAssetrateconfig().getInitialrate());
                } else {
                    //期末利率
                    Date startDate = absInterestWrapper.getAssetinterestschedule().getStartdate();
                    Date endDate = absInterestWrapper.getAssetinterestschedule().getEnddate();
                    BigDecimal range = BigDecimal.valueOf(PortfolioCashflowCalculator.getBetweenDayNumber(startDate, endDate));
                    BigDecimal apy = BigDecimal.valueOf(365);
                    // Accrual/accrual basis uses 365 days. Any other basis takes its year length
                    // from the basis code.
                    if (!BasisEnum.AccrualAccrual.toCode().equals(absInterestWrapper.getTargetParentObject().getBasis())) {
                        apy = BigDecimal.valueOf(BasisDays.calBasisDays(absInterestWrapper.getTargetParentObject().getBasis()));
                    }
                    // The back-solved rate equals profit times the year basis divided by the
                    // finance amount times the days, truncated to 4 places. For example, 30,000 ×
                    // 365 / (1,000,000 × 90) gives 0.1216, so the interest is 1,000,000 × 90 ×
                    // 0.1216 / 365 = 29983.56.
                    BigDecimal endRate = lastProfit.multiply(apy)
                            .divide(absInterestWrapper.getTargetParentObject().getFinanceamount().multiply(range), 4, RoundingMode.DOWN);

                    //期末利息
                    payable = absInterestWrapper.getTargetParentObject().getFinanceamount()
                            .multiply(range)
                            .multiply(endRate)
                            .divide(apy, 2, RoundingMode.HALF_UP);

                    absInterestWrapper.setInferiorRate(endRate);
                }
            }
        }
        return payable;
    }

    private boolean isPayableForSecurity(CashEventWapper absInterestWrapper) {
        boolean canPay = true;
        // The subordinate block only applies when priority balance remains. With no remaining
        // balance, every tranche can be paid.
        if(!this.hasNoPriorityBalance(true)){
            Assetbackedsecurity as = (Assetbackedsecurity) absInterestWrapper.getTargetParentObject();
            Projectsubject projectsubject = product.getProjectsubject();
            // 次级档在以下证券类型下禁止支付
            boolean beShare = (BracketTypeEnum.次级档.toCode().equals(as.getBracket()) ) &&
                    ("00".equals(projectsubject.getSecuritytype())||"01".equals(projectsubject.getSecuritytype())||"02".equals(projectsubject.getSecuritytype())
                            ||"03".equals(projectsubject.getSecuritytype())||"04".equals(projectsubject.getSecuritytype())||"05".equals(projectsubject.getSecuritytype())
                            ||"06".equals(projectsubject.getSecuritytype())||"10".equals(projectsubject.getSecuritytype()));
            if (beShare) {
                canPay = false;
            }
        }

        return canPay;
    }

    private BigDecimal calcReturnSurplus(AssetbackedsecurityreturnWrapper absReturnWrapper, ProductPriorityManager priorityManager) {
        boolean allowed = true;
        if(!this.hasNoPriorityBalance(true)){
            Assetbackedsecurity as = (Assetbackedsecurity) absReturnWrapper.getTargetParentObject();
            Projectsubject projectsubject = product.getProjectsubject();
            // 次级档在以下证券类型下禁止支付
            boolean beShare = (BracketTypeEnum.次级档.toCode().equals(as.getBracket()) ) &&
                    ("00".equals(projectsubject.getSecuritytype())||"01".equals(projectsubject.getSecuritytype())||"02".equals(projectsubject.getSecuritytype())
                            ||"03".equals(projectsubject.getSecuritytype())||"04".equals(projectsubject.getSecuritytype())||"05".equals(projectsubject.getSecuritytype())
                            ||"06".equals(projectsubject.getSecuritytype())||"10".equals(projectsubject.getSecuritytype()));
            if (beShare) {
                allowed = false;
            }
        }

        if (!allowed) {
            return  BigDecimal.ZERO;
        }

        boolean dateFlag = true;
        /*
          循环购买期内的摊还日（非固定摊还）不兑付，到期除外
         */
        if (Constant.ASSET_POOL_ISCYCLE_0.equals(product.projectsubject.getIscycle()) &&
                sceneInfo.findSceneOfNoBreach().equals(priorityManager.getScene())) {
            AssetbackedsecurityreturnWrapper returnWrapper = (AssetbackedsecurityreturnWrapper) absReturnWrapper;
            if (!PaybackTypeEnum.固定摊还.toCode().equals(returnWrapper.getTargetParentObject().getPaybacktype())) {
                List<Date> xhgmrs = AbsScheduleHelper.getXhgmrDates(product);

                Date hgmrBegin = null, hgmrEnd = null;
                // The purchase period runs from the first to the last listed date, so the list is
                // expected to be in date order and non-empty.
                if (xhgmrs != null) {
                    hgmrBegin = xhgmrs.get(0);
                    hgmrEnd = xhgmrs.get(xhgmrs.size() - 1);
                }
                if (hgmrBegin == null || hgmrEnd == null) {
                    //无循环购买日
                    dateFlag = true;
                } else if (returnWrapper.getPaydate().compareTo(hgmrBegin) < 0 ||
                        returnWrapper.getPaydate().compareTo(hgmrEnd) > 0) {
                    //摊还日不在循环购买期内
                    dateFlag = true;
                } else {
                    //摊还日在循环购买期内，则不兑付
                    dateFlag = false;
                }

            }
        } else {
            dateFlag = true;
        }
        // A payment date inside the purchase period still pays on maturity.
        if (!dateFlag && !absReturnWrapper.isMaturity()) {
            return BigDecimal.ZERO;
        }

        return absReturnWrapper.getSurplusNominal();
    }

    private BigDecimal calcRemainingReturn(AssetbackedsecurityreturnWrapper absReturnWrapper, ProductPriorityManager priorityManager) {
        // Whatever earlier actions on the same return have already been assigned is subtracted
        // from the surplus nominal. The result is floored at zero so overpayment never shows as a
        // negative remainder.
        BigDecimal remaining = calcReturnSurplus(absReturnWrapper, priorityManager);
        for (ProductPriorityAction action : absReturnWrapper.getProductPriorityActionList()) {
            remaining = remaining.subtract(action.getSelfShouldPayamount());
        }
        if (remaining.compareTo(BigDecimal.ZERO) < 0) {
            remaining = BigDecimal.ZERO;
        }
        return remaining;
    }

    /**
     * Securities marked as not issued have the schedule total, the action amount and the event
     * amount all set to zero, so none of the three views disagree.
     */
    private static void zeroNonIssuedPayments(PriorityGroup priorityGroup) {
        for (ProductPriorityAction action : priorityGroup.getActions()) {
            if (action.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
                AssetbackedsecurityreturnWrapper absReturnWrapper =
                        (AssetbackedsecurityreturnWrapper) action.getCashEvent();
                if (WhetherEnum.否.toCode()
                        .equals(((Assetbackedsecurity) absReturnWrapper.getTargetParentObject()).getIssue())) {
                    ((Absreturnschedule) absReturnWrapper.getTargetObject()).setPayamounttotal(BigDecimal.ZERO);
                    action.setShouldPayamount(BigDecimal.ZERO);
                    action.getCashEvent().setShouldPaymentAmount(BigDecimal.ZERO);
                }
            } else if (action.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
                AssetbackedsecurityinterestWrapper absInterestWrapper =
                        (AssetbackedsecurityinterestWrapper) action.getCashEvent();
                if (WhetherEnum.否.toCode()
                        .equals(((Assetbackedsecurity) absInterestWrapper.getTargetParentObject()).getIssue())) {
                    ((Absinterestschedule) absInterestWrapper.getTargetObject()).setPayamounttotal(BigDecimal.ZERO);
                    action.setShouldPayamount(BigDecimal.ZERO);
                    action.getCashEvent().setShouldPaymentAmount(BigDecimal.ZERO);
                }
            }
        }
    }

    /**
     * VAT is added on top of the fee as fee × (1 + tax rate). This fails if the formula code is
     * not 01 or 02, because the fee amount is then null.
     */
    private BigDecimal calcFeeWithTax(Feebasicinfo feebasicinfo, double[] rates, BigDecimal amount) {
        BigDecimal feeAmount = BigDecimal.ZERO;
        // 计算本期应支付给该信托费用的收款人的信托费用
        feeAmount = calcFeeAmount(feebasicinfo, rates, amount);
        // 计算本期的增值税税
        feeAmount = feeAmount.add(feeAmount.multiply(feebasicinfo.getAddedvaluetaxadd()));
        return feeAmount;
    }

    /**
     * Formula 01 applies the rate to the base directly. Formula 02 treats the base as already
     * including the fee, so it uses base × r / (1 + r) at 12 digits; for example, 1,000 at r =
     * 0.05 gives 47.619047619048. Only rates[0] is read.
     */
    private static BigDecimal calcFeeAmount(Feebasicinfo feebasicinfo, double[] rates, BigDecimal basicValue) {
        BigDecimal amount = null;
        if("01".equals(feebasicinfo.getFormula())){
            amount = basicValue.multiply(BigDecimal.valueOf(rates[0]));
        } else if ("02".equals(feebasicinfo.getFormula())){
            amount = basicValue.multiply(BigDecimal.valueOf(rates[0])).divide(BigDecimal.valueOf(1+rates[0]), 12, RoundingMode.HALF_UP);
        }
        return amount;
    }
}
