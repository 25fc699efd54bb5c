package com.obbedor.abss.product.analysis.base;

import com.obbedor.PortfolioCashflowCalculator;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;
import com.obbedor.abss.dto.analysis.wrapper.base.AssetbackedsecurityWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.FlaggedCashEvent;
import com.obbedor.abss.entity.AssetPacketAmt;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetreturnbalanceschedule;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.Feeschedule;
import com.obbedor.abss.entity.Imputationschedule;
import com.obbedor.algo.rateMarket.MoneyMarket;
import com.obbedor.algo.sec.FlSec;
import com.obbedor.dict.enumeration.BasisEnum;
import com.obbedor.dict.enumeration.PayRuleEnum;
import com.obbedor.dict.enumeration.PaybackTypeEnum;
import com.obbedor.dict.enumeration.RateTimeTypeEnum;
import com.obbedor.env.base.ProjectSettings;
import com.obbedor.env.base.RepaymentRuleCache;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 提供各类兑付事件与费用的金额计算
 */
public class PriorityPaymentCalculator {

    private static final BigDecimal HUNDRED = BigDecimal.valueOf(100L);

    private ProductCashflowDto cashflow = null;

    private Assetsecuritizationproduct product = null;

    private List<AssetbackedsecurityWrapper> assetWrappers = null;



    private Map<Long, FeeCashflowAllocator> normFeeRetrospectManagers = null;

    private Map<String, SecurityInterestAllocator> absRetrospectIntManagerMap = null;

    private String unitCode;

    private static int[] ordinalTable;

    /**
     * 按计息基础计算指定区间内的应计金额
     *
     * @param rateTimeType 利率时间类型
     */
    private static BigDecimal calcAccrual(String basis, BigDecimal nominalAmt, Date startdate, Date enddate,
                                          Date payDate, String[] resetDate, double[] couponRate,
                                          Integer cycleNumber, String cycleUnit, Date valuedate,
                                          String rateTimeType, RoundingMode carryMode) {
        String sdate = PortfolioCashflowCalculator.convertDateToString(startdate);
        String edate = PortfolioCashflowCalculator.convertDateToString(enddate);
        BigDecimal accure = BigDecimal.ZERO;
        double unitaccrue;
        if (rateTimeType == null || RateTimeTypeEnum.年利率.toCode().equals(rateTimeType)) {
            if (!BasisEnum.AccrualAccrual.toCode().equals(basis)) {
                unitaccrue = MoneyMarket.accureirByPaperIr(sdate, edate, edate, resetDate, couponRate, basis, "S");
                accure = nominalAmt.multiply(BigDecimal.valueOf(unitaccrue)).setScale(2, carryMode);
            } else {
                // 实际/实际规则：找出包含起始日的计息年度
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(valuedate);
                Date calcYearStartDate;
                Date calcYearEndDate;
                do {
                    calcYearStartDate = calendar.getTime();
                    calendar.add(Calendar.YEAR, 1);
                    calcYearEndDate = calendar.getTime();
                } while (!calendar.getTime().after(startdate));

                String calcYearSdate = PortfolioCashflowCalculator.convertDateToString(calcYearStartDate);
                String calcYearEdate = PortfolioCashflowCalculator.convertDateToString(calcYearEndDate);
                int freq = 12;
                if ("Y".equals(cycleUnit)) {
                    freq = 1;
                } else if ("M".equals(cycleUnit)) {
                    // Monthly cycles map to a yearly frequency by integer division, e.g. a 3-month
                    // cycle gives 4 and a 6-month cycle gives 2. A cycleNumber that does not
                    // divide 12 is truncated, and a null cycleNumber throws here.
                    freq = 12 / cycleNumber;
                }
                unitaccrue = FlSec.accureirByPaperIrForSche(calcYearSdate, calcYearEdate, sdate,
                        edate, edate, resetDate, couponRate, freq, basis, "D");
                // This branch's unit accrual is a percentage, so it is divided by 100 at 15 places
                // before rounding to cents. The non-AccrualAccrual branch multiplies its unit
                // accrual directly.
                accure = nominalAmt.multiply(BigDecimal.valueOf(unitaccrue)).divide(HUNDRED, 15,
                        RoundingMode.HALF_UP).setScale(2, carryMode);
            }
        } else {
            // Rate time types other than annual, quarterly or monthly leave the accrual at zero.
            String pdate = null;
            if (RateTimeTypeEnum.季利率.toCode().equals(rateTimeType) ||
                    RateTimeTypeEnum.月利率.toCode().equals(rateTimeType)){
                pdate = PortfolioCashflowCalculator.convertDateToString(payDate);
                unitaccrue = MoneyMarket.accureirByRateTimeType(sdate, edate, pdate, edate, resetDate, couponRate, "S", rateTimeType);
                accure = nominalAmt.multiply(BigDecimal.valueOf(unitaccrue)).setScale(2, carryMode);
            }
        }
        return accure;
    }


    private static boolean isLastScheduleEnd(Feebasicinfo feebasicinfo, Date edate) {
        List<Feeschedule> feelist = feebasicinfo.feescheduleList;
        // Compares only with the end date of the last schedule in the list, so the list must be in
        // date order. An empty list throws.
        if (edate.compareTo(feelist.get(feelist.size() - 1).getEnddate()) == 0) {
            return true;
        } else {
            return false;
        }
    }
    
    public final void setRetrospectIntManagers(Map<String, SecurityInterestAllocator> absRetrospectIntManagerMap) {
        this.absRetrospectIntManagerMap = absRetrospectIntManagerMap;
    }
    
    /**
     * 获取当前所有ABS付息事件中最高的优先级（数值最小）
     */
    private Integer minAbsInterestPriority() {
        // Integer.MAX_VALUE is returned when no interest event has a priority, so callers must
        // treat it as meaning none found.
        Integer minPriority = Integer.MAX_VALUE;
        for (CashEventWapper wapper : cashflow.getCasheventList()) {
            // 找出ABS归还利息事件中优先级最高的一条
            if (wapper instanceof AssetbackedsecurityinterestWrapper) {
                CashEventWapper cashEvent = wapper;
                if (cashEvent.getPriority() == null) {
                    continue;
                }
                if (cashEvent.getPriority().compareTo(minPriority) < 0) {
                    minPriority = cashEvent.getPriority();
                }
            }
        }
        return minPriority;
    }
    
    /**
     * 获取当前所有ABS还本事件中最高的优先级（数值最小）
     */
    private Integer minAbsReturnPriority() {
        Integer minPriority = Integer.MAX_VALUE;
        for (CashEventWapper wapper : cashflow.getCasheventList()) {
            // 找出ABS归还本金事件中优先级最高的一条
            if (wapper instanceof AssetbackedsecurityreturnWrapper) {
                CashEventWapper cashEvent = wapper;
                if (cashEvent.getPriority() == null) {
                    continue;
                }
                if (cashEvent.getPriority().compareTo(minPriority) < 0) {
                    minPriority = cashEvent.getPriority();
                }
            }
        }
        return minPriority;
    }

    /**
     * 判定优先级紧邻在前的其他ABS在还本后的面额是否为零
     *
     * @param absPayWrapper 正在进行计算的ABS兑付事件
     */
    private boolean isNominalExhausted(PaymentCashEventWapperBase absPayWrapper) {
        // 还本后的剩余面额
        BigDecimal basenominal = BigDecimal.ZERO;
        // 正在计处理的ABS产品兑付事件的优先级
        Integer currentPriority = absPayWrapper.getPriority();
        Assetbackedsecurity abs = null;
        // 当前优先级比该ABS优先级高的ABS兑付事件
        List<CashEventWapper> cashEventList = new ArrayList<CashEventWapper>();
        for (CashEventWapper wapper : cashflow.getCasheventList()) {
            // 收集优先级高于当前事件的其他ABS兑付事件
            if ((wapper instanceof AssetbackedsecurityreturnWrapper)
                    || (wapper instanceof AssetbackedsecurityinterestWrapper)) {
                CashEventWapper cashEvent = wapper;
                // Unlike the min-priority scans, a null priority here throws on unboxing. Events
                // for the same security are left out by reference comparison of their parent
                // objects.
                if (cashEvent.getPriority() < currentPriority
                        && absPayWrapper.getTargetParentObject() != cashEvent.getTargetParentObject()) {
                    cashEventList.add(cashEvent);
                }
            }
        }
        CashEventWapper wapper = null;
        // Starting at 0 means events with priority 0 or below are never chosen as the immediately
        // preceding security.
        Integer maxPriority = 0;
        // 查找出比该ABS优先级小且优先级最大的ABS
        for (CashEventWapper cashEvent : cashEventList) {
            if (cashEvent.getPriority() > maxPriority) {
                maxPriority = cashEvent.getPriority();
                wapper = cashEvent;
            }
        }
        if (wapper != null) {
            abs = (Assetbackedsecurity) wapper.getTargetParentObject();
        }
        
        if (abs != null) {
            for (AssetbackedsecurityWrapper absWrapper : assetWrappers) {
                if (absWrapper.getAssetbackedsecurity().getAssetcode().equals(abs.getAssetcode())) {
                    basenominal = absWrapper.getAfterReturnNominal(cashflow.getHappendate());
                }
            }
        }
        // Also returns true when no higher-priority security exists or no wrapper matches its
        // asset code, since basenominal then stays zero.
        if (basenominal.compareTo(BigDecimal.ZERO) == 0) {
            return true;
        }

        return false;
    }

    /**
     * 获取付息优先级最高的ABS的剩余面额，该ABS即为当前ABS时返回零
     *
     * @param absInterestWrapper 利息分配事件
     * @return 优先级最高的ABS的剩余面额
     */
    private BigDecimal calcInterestSurplus(AssetbackedsecurityinterestWrapper absInterestWrapper) {
        Assetbackedsecurity sec = absInterestWrapper.getTargetParentObject();
        // 优先级最高的ABS
        Assetbackedsecurity abs = null;
        Integer minPriority = Integer.MAX_VALUE;
        for (CashEventWapper wapper : cashflow.getCasheventList()) {
            // 找出ABS付息事件中优先级最高的一条
            if (wapper instanceof AssetbackedsecurityinterestWrapper) {
                CashEventWapper cashEvent = wapper;
                if (cashEvent.getPriority() == null) {
                    continue;
                }
                if (cashEvent.getPriority().compareTo(minPriority) < 0) {
                    minPriority = cashEvent.getPriority();
                    abs = (Assetbackedsecurity) cashEvent.getTargetParentObject();
                }
            }
        }

        BigDecimal surplusNominal = BigDecimal.ZERO;
        // Returns zero when the current security is itself the highest-priority interest payer or
        // when no interest event has a priority.
        if (abs != null && !sec.getAssetcode().equals(abs.getAssetcode())) {
            for (AssetbackedsecurityWrapper absWrapper : assetWrappers) {
                if (absWrapper.getAssetbackedsecurity().getAssetcode().equals(abs.getAssetcode())) {
                    // Later wrappers with the same asset code overwrite earlier matches, so the
                    // last match wins.
                    surplusNominal = absWrapper.getSurplusNominal(cashflow.getHappendate());
                }
            }
        } else {
            return surplusNominal;
        }
        return surplusNominal;
    }


    /**
     * 按资产还款余额计划计算费用
     *
     * @param feebasicinfo 费用计算基础信息
     * @param feeschedule  费用计算周期
     */
    private BigDecimal calcFeeOnBalanceSchedule(Feebasicinfo feebasicinfo, Feeschedule feeschedule,
                                                String[] resetDate, double[] couponRate) {
        BigDecimal feeAmtTotal = BigDecimal.ZERO;
        List<Assetreturnbalanceschedule> balanceScheduleList = product.assetreturnbalanceschedulelist;
        if (balanceScheduleList == null || balanceScheduleList.size() <= 0) {
            return feeAmtTotal;
        }
        String feeBasis = feebasicinfo.getBasis();
        Integer cycleNumber = feebasicinfo.getFeecyclenumber();
        String cycleUnit = feebasicinfo.getFeecycleunit();
        Date valuedate = feebasicinfo.getValuedate();
        String rateTimeType = feebasicinfo.getRatetermunit();
        BigDecimal initialZero = BigDecimal.ZERO;
        // 费用计算起始日
        Date sdate = feeschedule.getStartdate();
        // 费用计算结束日
        Date edate = feeschedule.getEnddate();
        if (ProjectSettings.isFeeIntervalInclusive(feebasicinfo)) {
            // When the fee interval includes its end day, edate is moved one day later, so a 1 to
            // 31 period accrues through the start of day 32.
            edate = PortfolioCashflowCalculator.addDate(edate, 1);
        }
        // 费用付息日
        Date pdate = feeschedule.getPaydate();

        // 提前还款资产计息起息日
        Date predate = null;
        boolean isExitReturn = false;
        BigDecimal zeroAmount = BigDecimal.ZERO;
        RoundingMode carryMode = RepaymentRuleCache.getCarryRoundingMode(feebasicinfo);
        int len = balanceScheduleList.size();
        for (int i = 0; i < len; i++) {
            Assetreturnbalanceschedule assetreturnschedule = balanceScheduleList.get(i);
            Date rdate = assetreturnschedule.getPaydate();
            // Repayments outside the fee interval are skipped until the first one after edate.
            // That first later repayment decides whether accrual stops or the whole interval is
            // charged on its balance. The list is taken to be sorted by pay date.
            if (sdate.compareTo(rdate) > 0 || edate.compareTo(rdate) < 0) {
                if (edate.compareTo(rdate) < 0) {
                    // Once a repayment inside the interval has been handled, the stub up to edate
                    // has already been added, so the first later repayment simply ends the loop.
                    if (isExitReturn) {
                        return feeAmtTotal;
                    } else {
                        // 费用截止日为最后一期费用计划的结束日时不计算
                        if (isLastScheduleEnd(feebasicinfo, edate)) {
                            return feeAmtTotal;
                        } else {
                            BigDecimal assetbalance = assetreturnschedule.getPrepaybalance();
                            BigDecimal feeAmt = calcAccrual(feeBasis, assetbalance, sdate, edate, pdate, resetDate,
                                    couponRate, cycleNumber, cycleUnit, valuedate, rateTimeType, carryMode);
                            feeAmtTotal = feeAmtTotal.add(feeAmt);
                            return feeAmtTotal;
                        }
                    }
                }
                continue;
            } else {
                isExitReturn = true;
                BigDecimal assetbalance = assetreturnschedule.getPrepaybalance();
                if (predate == null) {
                    predate = feeschedule.getStartdate();
                }
                // The second clause reduces to checking whether the next repayment still falls on
                // or before edate. When it does, only the segment from predate to rdate is charged
                // here.
                if (i != len - 1
                        && (i >= len - 1 || balanceScheduleList.get(i + 1).getPaydate().compareTo(edate) <= 0)) {
                    BigDecimal feeAmt = calcAccrual(feeBasis, assetbalance, predate, rdate, pdate, resetDate,
                            couponRate, cycleNumber, cycleUnit, valuedate, rateTimeType, carryMode);
                    feeAmtTotal = feeAmtTotal.add(feeAmt);
                } else {
                    // At the last repayment in range, or the last in the list, two pieces are
                    // charged. The segment up to rdate uses the pre-payment balance, and the stub
                    // from rdate to edate uses that balance less the amount paid. Example: balance
                    // 1000 and payment 300 leave 700 accruing from rdate to edate.
                    BigDecimal feeAmt = calcAccrual(feeBasis, assetbalance, predate, rdate, pdate, resetDate,
                            couponRate, cycleNumber, cycleUnit, valuedate, rateTimeType, carryMode);
                    feeAmtTotal = feeAmtTotal.add(feeAmt);
                    // 区间内最后一次还款后，还需计算剩余余额至费用截止日的部分
                    feeAmt = calcAccrual(feeBasis, assetbalance.subtract(assetreturnschedule.getPayamounttotal()), rdate, edate,
                            pdate, resetDate, couponRate, cycleNumber, cycleUnit, valuedate, rateTimeType, carryMode);
                    feeAmtTotal = feeAmtTotal.add(feeAmt);
                }
                // The next in-range segment starts at this repayment's pay date.
                predate = assetreturnschedule.getPaydate();
            }
        }
        return feeAmtTotal;
    }


    /**
     * 计费金额为各资产池规模乘以期限后合计
     *
     * @param feebasicinfo 费用计算基础信息
     * @param feeschedule  费用计算周期
     */
    private BigDecimal calcFeeOnPacketAmts(Feebasicinfo feebasicinfo, Feeschedule feeschedule, String[] resetDate, double[] couponRate) {
        BigDecimal feeAmtTotal = BigDecimal.ZERO;
        List<AssetPacketAmt> assetPacketAmtList = product.assetpacketamtList;
        if (assetPacketAmtList == null || assetPacketAmtList.size() <= 0) {
            return feeAmtTotal;
        }
        String feeBasis = feebasicinfo.getBasis();
        Integer cycleNumber = feebasicinfo.getFeecyclenumber();
        String cycleUnit = feebasicinfo.getFeecycleunit();
        Date valuedate = feebasicinfo.getValuedate();
        String rateTimeType = feebasicinfo.getRatetermunit();
        BigDecimal initialZero = BigDecimal.ZERO;
        // Every packet accrues from its own packet date to the first imputation date. This needs a
        // non-empty imputationscheduleList, and the fee schedule's start and end dates are not
        // used.
        Date firstCalculateDate = ((Imputationschedule) product.imputationscheduleList.get(0)).getImputationdate();
        // 重置日取资产池封包日
        resetDate[0] = PortfolioCashflowCalculator.convertDateToString(product.assetportfolio.getPacketdate());
        if (ProjectSettings.isFeeIntervalInclusive(feebasicinfo)) {
            firstCalculateDate = PortfolioCashflowCalculator.addDate(firstCalculateDate, 1);
        }

        // 费用付息日
        Date pdate = feeschedule.getPaydate();
        RoundingMode carryMode = RepaymentRuleCache.getCarryRoundingMode(feebasicinfo);
        int len = assetPacketAmtList.size();
        for (int i = 0; i < len; i++) {
            AssetPacketAmt assetPacketAmt = assetPacketAmtList.get(i);
            BigDecimal feeAmt = calcAccrual(feeBasis, assetPacketAmt.getPacketamt(), assetPacketAmt.getPacketdate(),
                    firstCalculateDate, pdate, resetDate, couponRate, cycleNumber, cycleUnit, valuedate, rateTimeType, carryMode);
            feeAmtTotal = feeAmtTotal.add(feeAmt);
        }
        return feeAmtTotal;
    }

    /**
     * 存在本金储备账户，且没有固定摊还的ABS在当日到期时返回true
     */
    private boolean noFixedPaybackMaturing() {
        FlaggedCashEvent reserveWrapper = cashflow.getPrincipalReserveAccountWrapper();
        if (reserveWrapper == null) {
            // 不存在本金储备账户的情况
            return false;
        }
        for (AssetbackedsecurityWrapper absWrapper : assetWrappers) {
            Assetbackedsecurity assetbackedsecurity = absWrapper.getAssetbackedsecurity();
            // 固定摊还的ABS在当日到期
            if (PaybackTypeEnum.固定摊还.toCode().equals(assetbackedsecurity.getPaybacktype())
                    && assetbackedsecurity.getMaturitydate().equals(cashflow.getHappendate())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 为还本付息事件配置计算利息所需参数
     *
     * @param absInterestWrapper 还本付息事件
     * @param financeAmt 用于计算份数的金额
     */
    private void configureInterestUnits(
            AssetbackedsecurityinterestWrapper absInterestWrapper, BigDecimal financeAmt,BigDecimal accureAmt) {
        final BigDecimal DEFALT_UNIT = BigDecimal.ONE;

        // 资金数量占有固定份额数
        BigDecimal units = DEFALT_UNIT;
        // 单份利息
        BigDecimal unit = DEFALT_UNIT;
        // 单份利息进整方式
        RoundingMode mode = RoundingMode.DOWN;
        // 利息进整保留位数
        int digits;

        if (RepaymentRuleCache.isRule2(unitCode)) {
            if (absInterestWrapper.getPayRule() == null
                    || PayRuleEnum.兑付本息.toCode().equals(absInterestWrapper.getPayRule())) {
                // 兑付本息规则
                units = RepaymentRuleCache.getTaxedRatio(unitCode, false);
                mode = RepaymentRuleCache.getTaxedRounding(unitCode, false);
                digits = RepaymentRuleCache.getTaxedScale(unitCode, false);
                // units is a ratio of amount to share, so unit is the whole number of shares.
                // Example: financeAmt 1,000,050 with units 100 gives 10,000 shares, with the
                // remainder dropped.
                unit = financeAmt.divide(units, 0, RoundingMode.DOWN);
            } else {
                // 税前利息单元
                units = RepaymentRuleCache.getPreTaxInterestRatio(unitCode);
                mode = RepaymentRuleCache.getPreTaxInterestRounding(unitCode);
                digits = RepaymentRuleCache.getPreTaxInterestScale(unitCode);
                unit = financeAmt.divide(units, 0, RoundingMode.DOWN);
                if (RepaymentRuleCache.isSpecialInterestEnabled(unitCode)) {
                    BigDecimal interestPercent = BigDecimal.ZERO;
                    // The per-share interest is compared against the special base at the scale
                    // that applies before the override. Only then can the scale switch to the
                    // special scale.
                    interestPercent = accureAmt.divide(unit, digits, mode);
                    if (interestPercent.compareTo(RepaymentRuleCache.getSpecialInterestBase(unitCode)) >= 0) {
                        // 单份利息达到特殊利息基准时，改用特殊利息保留位数
                        digits = RepaymentRuleCache.getSpecialInterestScale(unitCode);
                    }
                }
            }
        } else {
            units = RepaymentRuleCache.getInterestRatio(unitCode);
            mode = RepaymentRuleCache.getInterestRounding(unitCode);
            digits = RepaymentRuleCache.getInterestScale(unitCode);
            unit = financeAmt.divide(units, 0, RoundingMode.DOWN);
        }
        // 针对分配结束返回为0的情况
        if (BigDecimal.ZERO.compareTo(unit) == 0) {
            unit = DEFALT_UNIT;
        }
        absInterestWrapper.setUnits(units);
        absInterestWrapper.setMode(mode);
        absInterestWrapper.setDigits(digits);
        absInterestWrapper.setUnit(unit);
    }

    /**
     * 按配置项有效位截断计算利息
     *
     * @param absInterestWrapper 还本付息事件
     */
    private static BigDecimal calcRoundedInterest(AssetbackedsecurityinterestWrapper absInterestWrapper, BigDecimal accureAmt) {
        BigDecimal initialZero = BigDecimal.ZERO;
        RoundingMode mode = absInterestWrapper.getMode();
        int digits = absInterestWrapper.getDigits();
        BigDecimal unit = absInterestWrapper.getUnit();
        // The interest per share is cut to the configured digits and mode, then multiplied back by
        // the share count and rounded to cents. Example: 1234.567 over 100 shares with 2 digits
        // DOWN gives 12.34 per share and 1234.00 in total.
        BigDecimal percent = accureAmt.divide(unit, digits, mode);
        BigDecimal payable = percent.multiply(unit).setScale(2, RoundingMode.HALF_UP);
        return payable;
    }
}
