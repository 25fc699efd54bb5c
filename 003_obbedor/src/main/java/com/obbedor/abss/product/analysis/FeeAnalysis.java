/*
 * Derives fee amounts for each fee schedule of a Feebasicinfo and writes them back with setFeeamt.
 * The constructor computes the product's cashflows and links each schedule to the first cashflow
 * that happens strictly before its pay date. That link is kept in a static map, which
 * calcFeeschedule later reads, so for interest-based fees the constructor must run for a schedule
 * before its amount is computed. calcFeeInterest picks the method by fee base: interest fees use
 * the linked coupon amount times a yield-curve rate, while principal or initial-size fees use a
 * day-count accrual or a fixed fee.
 */
package com.obbedor.abss.product.analysis;

import com.obbedor.PortfolioCashflowCalculator;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.Feeschedule;
import com.obbedor.abss.entity.asset.Assetyieldcurve;
import com.obbedor.algo.basicUtil.BasisDays;
import com.obbedor.algo.basicUtil.DateUtil;
import com.obbedor.algo.rateMarket.MoneyMarket;
import com.obbedor.exception.CashFlowException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class FeeAnalysis {

    private List<ProductCashflowDto> productIncomes;

    /**
     * Static, so every FeeAnalysis and the static methods share it; an entry stays visible after
     * its instance is gone, until a later constructor removes that same schedule.
     */
    private static HashMap<Feeschedule, ProductCashflowDto> feeIncomeMap = new HashMap<Feeschedule, ProductCashflowDto>();

    public FeeAnalysis(Assetsecuritizationproduct product, Feebasicinfo feebasicinfo) throws CashFlowException {
        ProductCashflowAnalysis productAnalysis = new ProductCashflowAnalysis(product);
        productIncomes = productAnalysis.toProductIncome();

        // 每个费用计划对应第一个发生日早于其支付日的现金流
        for(Feeschedule feeschedule : feebasicinfo.feescheduleList) {
            // Clearing first means a schedule can only be linked to a cashflow from this product's
            // incomes.
            feeIncomeMap.remove(feeschedule);
        }
        // Example: incomes on 15 Jan and 15 Apr with a pay date of 15 Apr; before is strict, so
        // only 15 Jan matches and is kept.
        for(ProductCashflowDto cashflowDto:productIncomes) {
            for(Feeschedule feeschedule : feebasicinfo.feescheduleList) {
                // Entries for these schedules are cleared above, so an earlier FeeAnalysis does not
                // leave its cashflow here; the containsKey check only keeps the first match, which is
                // the earliest because productIncomes is walked in order.
                if(cashflowDto.getHappendate().before(feeschedule.getPaydate()) && !feeIncomeMap.containsKey(feeschedule)) {
                    feeIncomeMap.put(feeschedule, cashflowDto);
                }
            }
        }
    }

    public ProductCashflowDto getIncomes(Feeschedule feeschedule) {
        if(feeIncomeMap.containsKey(feeschedule)) {
            return feeIncomeMap.get(feeschedule);
        }
        // Null means no cashflow of the constructing analysis happened before the schedule's pay
        // date.
        return null;
    }

    /**
     * 固定比例-金额计算
     * @param feebasicinfo
     */
    public static void calcFeeschedule(Feebasicinfo feebasicinfo) {
        for(Feeschedule feeschedule : feebasicinfo.feescheduleList) {
            // Without a linked cashflow the base stays zero, so any rate found yields a zero fee.
            BigDecimal incomeTotal = BigDecimal.ZERO;
            if(feeIncomeMap.containsKey(feeschedule)) {
                incomeTotal = feeIncomeMap.get(feeschedule).getCouponamount();
            }
            List<Assetyieldcurve> curve = null;
            // With no curve the method returns at the first schedule and sets no fee amount on any
            // schedule.
            if((curve = feebasicinfo.assetyieldcurveList) != null && curve.size() > 0) {
                BigDecimal accureAmt;
                for(int i=0;i<curve.size();i++) {
                    Assetyieldcurve ayc = curve.get(i);
                    if(i < curve.size() - 1) {
                        // Matches the entry whose half-open range, from its own effective date up
                        // to the next entry's, contains the schedule start date; e.g. entries from
                        // 1 Jan and 1 Jul with a start of 1 Mar use the first rate and stop.
                        if(feeschedule.getStartdate().compareTo(ayc.getEffectivedate()) >= 0 && feeschedule.getStartdate().compareTo(curve.get(i+1).getEffectivedate()) < 0) {
                            accureAmt = incomeTotal.multiply(ayc.getRate());
                            feeschedule.setFeeamt(accureAmt);
                            break;
                        }
                    }else {
                        accureAmt = incomeTotal.multiply(ayc.getRate());
                        feeschedule.setFeeamt(accureAmt);
                    }
                }

            }else {
                return;
            }
        }
    }

    /**
     * 应计利息方法封装,不被计数（针对计息周期-本金变化周期-资产收益率不变的利息计算，否则需要额外添加不同阶段的利率）
     * @param basis 计息基准
     * @param nominalAmt 名义本金
     * @param startdate 计息开始日
     * @param enddate 计息结束日
     * @param resetDate 浮动的重置日
     * @param couponRate 浮动的重置利率
     * @return
     */
    public static BigDecimal calcAccure(String basis,BigDecimal nominalAmt,Date startdate,Date enddate,String[] resetDate,double[] couponRate){
        String sdate = PortfolioCashflowCalculator.convertDateToString(startdate);
        String edate = PortfolioCashflowCalculator.convertDateToString(enddate);
        //intType 计息方式："S" 单利；"C" 复利.默认为单利
        double unitaccrue = MoneyMarket.accureirByPaperIr(sdate,edate,edate,resetDate,couponRate,basis, "S");
        // The returned factor is scaled by the nominal and rounded to two places half-up; e.g. a
        // factor of 0.025 on 1000 gives 25.00.
        BigDecimal accure = nominalAmt.multiply(BigDecimal.valueOf(unitaccrue)).setScale(2, RoundingMode.HALF_UP);
        return accure;

    }

    public static void calcFeeInterest(Feebasicinfo feebasicinfo, Assetsecuritizationproduct product) {
        BigDecimal accrue_amt = new BigDecimal("0");
        // The base is set only for rate-type fees on principal or initial size with a non-null
        // amount; otherwise it stays zero.
        if("principal".equals(feebasicinfo.getFeenum()) && "rate".equals(feebasicinfo.getFeetype()) || "initialsize".equals(feebasicinfo.getFeenum()) && "rate".equals(feebasicinfo.getFeetype())) {
            if(feebasicinfo.getAmt() != null) {
                // For initial size the product's finance amount replaces the fee's own amount,
                // though getAmt must still be non-null to get here.
                if("initialsize".equals(feebasicinfo.getFeenum()))
                    accrue_amt = product.getFinanceamount();
                else
                    accrue_amt = feebasicinfo.getAmt();
            }
        }

        // Fee bases other than interest, initialsize and principal leave every schedule's amount
        // unchanged.
        if("interest".equals(feebasicinfo.getFeenum())) {
            calcFeeschedule(feebasicinfo);
        }else if("initialsize".equals(feebasicinfo.getFeenum()) || "principal".equals(feebasicinfo.getFeenum())){
            BigDecimal accureAmt;
            for(Feeschedule feeschedule : feebasicinfo.feescheduleList) {

                if("rate".equals(feebasicinfo.getFeetype())) {
                    int accrue_days = DateUtil.getBetweenDayNumber(feeschedule.getStartdate(),feeschedule.getEnddate());
                    double year_term_days = BasisDays.calBasisDays(feebasicinfo.getBasis());
                    BigDecimal accrue_rate = feebasicinfo.getFeerate();
                    // Example: base 1,000,000, rate 0.01, 90 days, basis 360 gives 1,000,000 ×
                    // 0.01 × 90 / 360 = 2500.00, rounded half-up to two places.
                    accureAmt = accrue_amt.multiply(accrue_rate).multiply(new BigDecimal(accrue_days)).divide(new BigDecimal(year_term_days), 2, RoundingMode.HALF_UP);

                }else {
                    // Non-rate fees take the same fixed fee for every schedule, whatever its
                    // dates.
                    accureAmt = feebasicinfo.getFixedfee();
                }
                feeschedule.setFeeamt(accureAmt);
            }
        }

    }
}
