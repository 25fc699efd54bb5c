/*
 * Works out per-hundred redemption figures for one security on one cash-flow date. calcUnitpay
 * walks the date's cash events and keeps the principal and interest events that belong to this
 * security. It converts their payables into per-unit amounts using each wrapper's unit, digit
 * count and rounding mode, and derives the percentage of face value redeemed. That percentage is
 * added to a running total per asset code in the shared absHistoryUnitpay map. calcUnitpay must
 * therefore run once per date, in date order, because calling it twice for one date counts that
 * redemption twice. Every getter returns null until calcUnitpay has completed.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.asset.Absreturnschedule;
import com.obbedor.abss.product.analysis.base.SecurityRepaymentManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

/**
 * ClassName: UnitPayCalculator
 * &#064;description 每百元兑付金额计算器
 */
public class UnitPayCalculator {
    private static final long serialVersionUID = 1L;
    private Assetsecuritizationproduct product;

    private ProductCashflowDto cashflowDto;

    private Assetbackedsecurity assetbackedsecurity;

    private SecurityRepaymentManager payManager;

    private Map<String, BigDecimal> absHistoryUnitpay;


    /**
     * These fields hold the results of calcUnitpay. They remain null if calcUnitpay is never
     * called, or if it stops early because the security is not set for per-hundred payment.
     */
    private BigDecimal returnAmountUnit;
    private BigDecimal profitAmountUnit;
    private BigDecimal totalAmountUnit;
    private BigDecimal faceAmountAdjUnit;
    private BigDecimal returnPercent;
    private BigDecimal return2ProfitAmountUnit;

    /**
     * @param product 产品
     */
    public UnitPayCalculator(Assetsecuritizationproduct product,
                             ProductCashflowDto cashflowDto, Assetbackedsecurity assetbackedsecurity,
                             SecurityRepaymentManager payManager, Map<String, BigDecimal> absHistoryUnitpay) {
        this.product = product;
        this.cashflowDto = cashflowDto;
        this.assetbackedsecurity = assetbackedsecurity;
        this.payManager = payManager;
        this.absHistoryUnitpay = absHistoryUnitpay;
    }


    /**
     * Title: calcUnitpay
     * Description: 每百元兑付中分档付本、分档付息等
     */
    public void calcUnitpay() {
        BigDecimal returnamount = BigDecimal.ZERO;
        BigDecimal profitamount = BigDecimal.ZERO;
        BigDecimal compensation = BigDecimal.ZERO;
        // A missing withholding rate counts as zero, which makes return2ProfitAmountUnit equal to
        // profitAmountUnit. A rate of 0.1 turns 5.00 into 4.500.
        BigDecimal qfii = product.getQfitwithholdingrate() != null ? product.getQfitwithholdingrate() : BigDecimal.ZERO;
        AssetbackedsecurityreturnWrapper returnWrapper = null;
        AssetbackedsecurityinterestWrapper interestWrapper = null;
        for (CashEventWapper item : cashflowDto.casheventList) {
            if (item instanceof AssetbackedsecurityreturnWrapper || item instanceof AssetbackedsecurityinterestWrapper) {
                Assetbackedsecurity abs = (Assetbackedsecurity) item.getTargetParentObject();
                // Only events whose parent security has this calculator's asset code are counted.
                // The cast above assumes that every principal and interest event targets an
                // Assetbackedsecurity.
                if (!abs.getAssetcode().equals(this.assetbackedsecurity.getAssetcode())) {
                    continue;
                }
                // The check runs at the first matching event and ends the whole calculation, so
                // every result stays null rather than becoming zero.
                if (!payManager.isSecurityHundredPayment(abs)) {
                    //每百元兑付兑保持空
                    return;
                }

                if (item instanceof AssetbackedsecurityreturnWrapper) {
                    // A principal event's payable replaces returnamount, so if there are several,
                    // only the last one counts. Interest payables are summed instead: interest
                    // events of 300 and 200 give 500.
                    returnamount = item.getPayable();
                    returnWrapper = (AssetbackedsecurityreturnWrapper) item;
                } else {
                    profitamount = profitamount.add(item.getPayable());
                    interestWrapper = (AssetbackedsecurityinterestWrapper) item;
                }

                if (item.getTargetObject() instanceof Absreturnschedule) {
                    AssetbackedsecurityreturnWrapper securityreturnWrapper = (AssetbackedsecurityreturnWrapper) item;
                    //计算本日还本后面额
                    securityreturnWrapper.getAssetbackedsecurityWrapper().getAfterReturnNominal(securityreturnWrapper.getPaydate());
                }
            }
        }

        if (returnWrapper != null) {
            // The rounding settings come from the last principal wrapper seen. For example, 5,000
            // divided by a unit value of 100 at 2 digits gives 50.00.
            this.returnAmountUnit = returnamount.divide(returnWrapper.getUnit(), returnWrapper.getDigits(), returnWrapper.getMode());
            // The per-unit amount is multiplied by 100 and divided by getUnits, to 6 places with
            // HALF_UP. For example, 50.00 with units of 100 gives 50.000000.
            returnPercent = this.returnAmountUnit
                    .multiply(BigDecimal.valueOf(100L))
                    .divide(returnWrapper.getUnits(), 6, RoundingMode.HALF_UP);
        } else {
            this.returnAmountUnit = BigDecimal.ZERO;
            returnPercent = BigDecimal.ZERO;
        }
        if (interestWrapper != null) {
            this.profitAmountUnit = profitamount.divide(interestWrapper.getUnit(), interestWrapper.getDigits(), interestWrapper.getMode());
        } else {
            this.profitAmountUnit = BigDecimal.ZERO;
        }
        // The total is the sum of the principal and interest per-unit amounts, each of which was
        // rounded on its own first.
        this.totalAmountUnit = returnAmountUnit.add(profitAmountUnit);

        // 调整每百份额 = 100 - 历史兑付份额 - 本兑付份额
        faceAmountAdjUnit = BigDecimal
                .valueOf(100L)
                .subtract(getHistoryUnitpay())// 历史累加值(含当前值)
        ;

        // The history total already includes this date's percentage. For example, 30 redeemed
        // earlier and 20 now give 100 - 50 = 50. A history above 100 is clamped to zero.
        if (faceAmountAdjUnit.compareTo(BigDecimal.ZERO) < 0)
            faceAmountAdjUnit = BigDecimal.ZERO;

        //扣除QFII预提税后的利息份额
        this.return2ProfitAmountUnit = this.profitAmountUnit.multiply(BigDecimal.ONE.subtract(qfii));
    }

    /**
     * 更新累积值，并返回累积值
     *
     * @return 累积值
     */
    private BigDecimal getHistoryUnitpay() {
        // Updates the map passed in at construction: the first call for a code stores
        // returnPercent, later calls add to the stored value, and the new total is returned.
        String assetCode = this.assetbackedsecurity.getAssetcode();
        // containsKey followed by get expects non-null values, so a null stored for this code
        // makes add throw.
        if (absHistoryUnitpay.containsKey(assetCode)) {
            absHistoryUnitpay.put(assetCode, absHistoryUnitpay.get(assetCode).add(returnPercent));
            return absHistoryUnitpay.get(assetCode);
        }
        absHistoryUnitpay.put(assetCode, returnPercent);
        return returnPercent;
    }

    public BigDecimal getReturnAmountUnit() {
        return returnAmountUnit;
    }

    public BigDecimal getProfitAmountUnit() {
        return profitAmountUnit;
    }

    public BigDecimal getTotalAmountUnit() {
        return totalAmountUnit;
    }

    public BigDecimal getFaceAmountAdjUnit() {
        return faceAmountAdjUnit;
    }

    public BigDecimal getReturn2ProfitAmountUnit() {
        return return2ProfitAmountUnit;
    }
}
