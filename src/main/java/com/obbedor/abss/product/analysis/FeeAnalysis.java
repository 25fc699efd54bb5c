/*
 * Works out fee amounts for each fee schedule of a product. The constructor derives the product's
 * income cash flows and links each schedule to an income in a static map shared by every instance.
 * calcFeeschedule then prices fees from the linked income's coupon amount and a yield curve.
 * calcFeeInterest prices rate-based or fixed fees from a principal or issue-size base. Because the
 * map is static, calcFeeschedule only sees incomes for schedules that some FeeAnalysis constructor
 * has already mapped.
 */
package com.obbedor.abss.product.analysis;

import com.obbedor.PortfolioCashflowCalculator;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.Feeschedule;
import com.obbedor.abss.entity.asset.Assetyieldcurve;
import com.obbedor.algo.basicUtil.BasisDays;
import com.obbedor.algo.rateMarket.MoneyMarket;
import com.obbedor.exception.CashFlowException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * @category 费用的现金流计提
 */
public class FeeAnalysis {

    /**
     * Static map shared by all instances; each new analysis removes its schedules' entries and
     * maps them again.
     */
    static HashMap<Feeschedule, ProductCashflowDto> hm = new HashMap<>();
    /**
     * Income flows produced by ProductCashflowAnalysis.toProductIncome for the product given to
     * the constructor.
     */
    private List<ProductCashflowDto> incomes;

    public FeeAnalysis(Assetsecuritizationproduct product, Feebasicinfo feebasicinfo) throws CashFlowException {
        ProductCashflowAnalysis productAnalysis = new ProductCashflowAnalysis(product);
        incomes = productAnalysis.toProductIncome();
        for (Feeschedule feeschedule : feebasicinfo.feescheduleList) {
            // Clearing these keys first means a schedule with no qualifying income in this run
            // carries no mapping from an earlier run, and getIncomes returns null for it.
            hm.remove(feeschedule);
        }
        for (ProductCashflowDto income : incomes) {
            for (Feeschedule feeschedule : feebasicinfo.feescheduleList) {
                // Only incomes dated strictly before the pay date qualify; with incomes in date
                // order, the last one before the pay date is the period's income.
                if (income.getHappendate().before(feeschedule.getPaydate())) {
                    hm.put(feeschedule, income);
                }
            }
        }
    }
    /**
     * @param feeschedule
     * @return
     * @category 根据计划表获取对应的收益现金流
     */
    public ProductCashflowDto getIncomes(Feeschedule feeschedule) {
        // Yields null for a schedule that no constructor has mapped.
        if(hm.containsKey(feeschedule)) {
            return hm.get(feeschedule);
        }
        else return null;
    }


    /**
     * @category 收益率曲线固定费率 收益率曲线变动 费率（浮动和固定） 的计算
     * @param feebasicinfo
     */
    public static void calcFeeschedule(Feebasicinfo feebasicinfo) {
        for (Feeschedule feeschedule : feebasicinfo.feescheduleList) {
            // Stays zero when the schedule has no mapped income, so its fee then comes out as
            // zero.
            BigDecimal incomeTotal = BigDecimal.ZERO;
            if (hm.containsKey(feeschedule)) {
                incomeTotal = hm.get(feeschedule).getCouponamount();
            }
            List<Assetyieldcurve> curve = feebasicinfo.assetyieldcurveList;
            // This returns from the whole method, so a missing or empty curve leaves the fee
            // amounts of this and all later schedules unchanged.
            if (curve == null || curve.size() < 1)
                return;
            for (int i = 0; i < curve.size(); i++) {
                Assetyieldcurve ayc = curve.get(i);
                // Entry i covers start dates from its effective date up to, but not including, the
                // next entry's effective date, which assumes the curve is in ascending
                // effective-date order. For example, with income 1000 and rates 0.01 then 0.02, a
                // start date inside the first segment gives a fee of 10.
                if (i < curve.size() - 1) {
                    if (feeschedule.getStartdate().compareTo(ayc.getEffectivedate()) >= 0
                            && feeschedule.getStartdate().compareTo(curve.get(i + 1).getEffectivedate()) < 0) {
                        BigDecimal accureAmt = incomeTotal.multiply(ayc.getRate());
                        feeschedule.setFeeamt(accureAmt);
                        break;
                    }
                } else {
                    // Reached only when no earlier segment matched, because a match breaks out of
                    // the loop. The last rate therefore applies to start dates on or after the
                    // final effective date, to start dates before the first one, and to a
                    // single-entry curve.
                    BigDecimal accureAmt = incomeTotal.multiply(ayc.getRate());
                    feeschedule.setFeeamt(accureAmt);
                }
            }
        }
    }


    /**
     * @param basis
     *            计算基准
     * @param nominalAmt
     *            名义本金
     * @param startdate
     *            开始累计计息日
     * @param enddate
     *            结束计息日
     * @param resetDate
     *            重置日
     * @param couponRate
     *            票面利率
     * @return 累计计息金额
     */
    public static BigDecimal calcAccure(String basis, BigDecimal nominalAmt, Date startdate, Date enddate, String[] resetDate, double[] couponRate) {

        // Both dates are turned into strings for MoneyMarket, which gives an accrual per unit of
        // nominal with the end date passed as the third argument as well. For example, nominal
        // 1,000,000 with a unit accrual of 0.0125 gives 12500.00, rounded half-up to 2 decimals.
        String sdate = PortfolioCashflowCalculator.convertDateToString(startdate);
        String edate = PortfolioCashflowCalculator.convertDateToString(enddate);
        double unitaccrue = MoneyMarket.accureirByPaperIr(sdate, edate, edate, resetDate, couponRate, basis, "S");
        BigDecimal accure = nominalAmt.multiply(BigDecimal.valueOf(unitaccrue)).setScale(2, RoundingMode.HALF_UP);
        return accure;
    }

    /**
     * @category 固定费用，初始申请额 固定费率 ，初始申请额 浮动费率 ，期初本金 固定费率 期初本金 浮动费率 的计算
     * @param feebasicinfo
     * @param product
     */
    public static void calcFeeInterest(Feebasicinfo feebasicinfo, Assetsecuritizationproduct product) {
        // Base amount for rate fees: the fee's own amt for principal with rate, and the product's
        // finance amount for initialsize with rate. The initialsize case is used only when the
        // fee's amt is non-null. Every other case keeps a base of zero.
        BigDecimal accrue_amt = new BigDecimal("0");
        if ("interest".equals(feebasicinfo.getFeenum())) {

        } else if ("principal".equals(feebasicinfo.getFeenum()) && "rate".equals(feebasicinfo.getFeetype())) {
            if (feebasicinfo.getAmt() != null) {
                accrue_amt = feebasicinfo.getAmt();
            }
        } else if ("initialsize".equals(feebasicinfo.getFeenum()) && "rate".equals(feebasicinfo.getFeetype())) {
            if (feebasicinfo.getAmt() != null) {
                accrue_amt = product.getFinanceamount();
            }
        }
        // Interest fees take the yield-curve path and need the static map filled by a constructor
        // beforehand.
        if ("interest".equals(feebasicinfo.getFeenum())) {
            calcFeeschedule(feebasicinfo);
        } else if ("initialsize".equals(feebasicinfo.getFeenum())
                || ("principal".equals(feebasicinfo.getFeenum()) && "rate".equals(feebasicinfo.getFeetype()))) {
            // initialsize enters here whatever its fee type, so a non-rate initialsize fee gets
            // the fixed fee. A principal fee enters only with the rate type.
            for (Feeschedule feeschedule : feebasicinfo.feescheduleList) {
                BigDecimal accureAmt = null;
                if ("rate".equals(feebasicinfo.getFeetype())) {
                    int accrue_days = PortfolioCashflowCalculator.getBetweenDayNumber(feeschedule.getStartdate(), feeschedule.getEnddate());
                    double year_term_days = BasisDays.calBasisDays(feebasicinfo.getBasis());
                    // 计提利率
                    BigDecimal accrue_rate = feebasicinfo.getFeerate();// 获取预定义费用对应抓到利率；
                    // Amount is base × rate × days / basis days, rounded half-up to 2 decimals.
                    // For example, 1,000,000 × 0.05 × 90 / 360 gives 12500.00.
                    accureAmt = accrue_amt.multiply(accrue_rate).multiply(new BigDecimal(accrue_days))
                            .divide(new BigDecimal(year_term_days), 2, RoundingMode.HALF_UP);
                } else {
                    // The same fixed fee is assigned to every schedule, whatever the period
                    // length.
                    accureAmt = feebasicinfo.getFixedfee();
                }
                feeschedule.setFeeamt(accureAmt);
            }

        }
    }

}
