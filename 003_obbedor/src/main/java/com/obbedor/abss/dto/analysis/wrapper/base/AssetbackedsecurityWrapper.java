/*
 * Wraps one asset-backed security together with its scheduled interest items and principal
 * repayment items, and answers how much face value remains on a date. Each remaining-nominal
 * method starts from the issued finance amount and subtracts the payable of the repayments that
 * fall before the date, or on or before it, treating anything under one cent as zero. The two
 * doValidate methods use these balances to build a missing repayment item or interest item for a
 * date when face value still remains, and they return null otherwise. sort orders only the
 * repayment list by pay date.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.asset.Absinterestschedule;
import com.obbedor.abss.entity.asset.Absreturnschedule;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * ClassName: AssetbackedsecurityWrapper
 * &#064;description 对资产支持证券的包装类，包括本证券的利息、本金兑付的计算等
 */
public class AssetbackedsecurityWrapper {

    private Assetbackedsecurity assetbackedsecurity = null;

    public Assetbackedsecurity getAssetbackedsecurity() {
        return assetbackedsecurity;
    }

    /**
     * 利息兑付明细
     */
    private List<TieredInterestPayment> interestWrappers = new ArrayList<>();

    /**
     * 本金兑付明细
     */
    public List<TieredPrincipalRepayment> returnWrappers = new ArrayList<>();


    /**
     * Both reserve amounts start at zero here, so their getters return null only if a setter was
     * given null.
     */
    public AssetbackedsecurityWrapper(Assetbackedsecurity assetbackedsecurity) {
        this.assetbackedsecurity = assetbackedsecurity;
        reservedAmount = BigDecimal.ZERO;
        lastReservedAmount = BigDecimal.ZERO;
    }

    public void add(TieredInterestPayment interestWrapper) {
        interestWrappers.add(interestWrapper);
    }

    /**
     * The add overloads pick the list by argument type and keep the order in which items were
     * added. sort later reorders only the principal list.
     */
    public void add(TieredPrincipalRepayment returnWrapper) {
        returnWrappers.add(returnWrapper);
    }

    /**
     * Title: doValidateSurplusNominal
     * Description: 检查发行面额是否有剩余，如果有剩余且目标日期没有还本项，则插入一条剩余面额作为还本项
     *
     * @param date 日期
     * @return 新建的还本项包装对象，无需插入时返回null
     */
    public AssetbackedsecurityreturnWrapper doValidateSurplusNominal(Date date) {
        //剩余本金总数大于0.00，才认为有剩余
        BigDecimal surplusNominal = this.getSurplusNominal(date);
        // Only a positive remainder can lead to a new item. Because getSurplusNominal counts only
        // repayments dated strictly before the date, a repayment falling on this very date still
        // counts as outstanding here.
        if (surplusNominal.compareTo(BigDecimal.ZERO) > 0) {
            //本日还本项存在标识
            boolean hasReturnschedule = containsReturnOn(date);

            //日期上没有还本项
            if (!hasReturnschedule) {
                // This point is reached only when no repayment already falls on the date. The
                // synthetic schedule repays the whole remainder on that date: for example, a
                // finance amount of 1,000 with 600 repaid earlier gives an item of 400. Any
                // existing repayment on the date blocks creation, even one smaller than the
                // remainder.
                Absreturnschedule assetreturnschedule = new Absreturnschedule();
                assetreturnschedule.assetbackedsecurity = this.assetbackedsecurity;
                assetreturnschedule.setPayamounttotal(surplusNominal);
                assetreturnschedule.setReturndate(date);
                assetreturnschedule.setPaydate(date);
                //如果有剩余插入一个对证券的还本项目
                AssetbackedsecurityreturnWrapper absReturnWrapper = new AssetbackedsecurityreturnWrapper(assetreturnschedule, this);
                absReturnWrapper.setSurplusNominal(surplusNominal);
                return absReturnWrapper;
            }
        }
        return null;

    }

    /**
     * Title: doValidateSurplusInterest
     * Description: 检查还款日是否存在计息项，如果存在则不返回，如果不存在，则检查资产支持证券是否还有剩余面额，
     * 如果有则创建一个计息的利息项目
     *
     * @param sdate 计息开始日期
     * @param edate 计息结束日期
     * @return 新建的利息项包装对象，无需创建时返回null
     */
    public AssetbackedsecurityinterestWrapper doValidateSurplusInterest(Date sdate, Date edate) {
        //剩余本金按计息开始日计算
        BigDecimal surplusNominal = this.getSurplusNominal(sdate);
        // The base is measured at the accrual start, so repayments dated before sdate reduce it
        // and repayments on or after sdate do not. For example, 1,000 issued with 300 repaid
        // before sdate gives a base of 700.
        if (surplusNominal.compareTo(BigDecimal.ZERO) > 0) {
            //本日利息项存在标识
            boolean hasInterestschedule = containsInterestOn(edate);

            // Existing interest items are looked up by edate, the pay date, not by sdate. Any
            // interest item that already pays on edate stops creation, whatever its accrual
            // period.
            if (!hasInterestschedule) {
                //生成利息项
                Absinterestschedule absinterestschedule = new Absinterestschedule();
                // Only the security, the dates and the base nominal are filled in, and the pay
                // date is set equal to the accrual end. No rate or amount is set on the schedule
                // here.
                absinterestschedule.assetbackedsecurity = this.assetbackedsecurity;
                absinterestschedule.setStartdate(sdate);
                absinterestschedule.setEnddate(edate);
                //计息结束日和付息日相同
                absinterestschedule.setPaydate(edate);
                absinterestschedule.setBasenominal(surplusNominal);

                AssetbackedsecurityinterestWrapper absInterestWrapper = new AssetbackedsecurityinterestWrapper(
                        absinterestschedule, this);
                return absInterestWrapper;
            }
        }
        return null;
    }


    /**
     * The match uses Date.equals, so a pay date on the same calendar day but at a different time
     * does not count. A repayment with a null pay date throws.
     */
    private boolean containsReturnOn(Date paydate) {
        for (TieredPrincipalRepayment returnWrapper : returnWrappers) {
            if (returnWrapper.getPaydate().equals(paydate)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Applies the same exact-instant rule as containsReturnOn, but scans the interest list.
     */
    private boolean containsInterestOn(Date paydate) {
        for (TieredInterestPayment interestWrapper : interestWrappers) {
            if (interestWrapper.getPaydate().equals(paydate)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Title: getSurplusNominal
     * Description: 获取发行面额扣除付息日期之前已还本金后的剩余面额
     *
     * @param paydate 付息日期
     * @return 剩余面额
     */
    public BigDecimal getSurplusNominal(Date paydate) {
        // Repayments are subtracted whatever order the list is in, so sort does not need to run
        // first. before is strict, so a repayment dated exactly on paydate is left out.
        BigDecimal surplusNominal = assetbackedsecurity.getFinanceamount();
        for (TieredPrincipalRepayment returnWrapper : returnWrappers) {
            if (returnWrapper.getPaydate().before(paydate)) {
                surplusNominal = surplusNominal.subtract(returnWrapper.getPayable());
            }
        }
        //转换成BigDecimal减出来的误差小于一分钱则认为不存在剩余
        if (surplusNominal.abs().compareTo(BigDecimal.valueOf(0.01)) < 0) {
            // The one-cent test uses the absolute value, so a small overshoot such as -0.004 also
            // becomes zero, while a larger overshoot stays negative.
            surplusNominal = BigDecimal.ZERO;
        }
        return surplusNominal;

    }


    /**
     * 获取发行面额，在还款日和还款日当天之前的剩余面额
     *
     * @param paydate 还款日
     * @return 剩余面额
     */
    public BigDecimal getSurplusNominalContainPaydate(Date paydate) {
        BigDecimal surplusNominal = assetbackedsecurity.getFinanceamount();
        for (TieredPrincipalRepayment returnWrapper : returnWrappers) {
            // Repayments on the date itself are included. For example, 1,000 issued with 200 paid
            // earlier and 300 paid on paydate gives 500, where getSurplusNominal gives 800.
            if (returnWrapper.getPaydate().compareTo(paydate) <= 0) {
                surplusNominal = surplusNominal.subtract(returnWrapper.getPayable());
            }
        }
        //转换成BigDecimal减出来的误差小于一分钱则认为不存在剩余
        if (surplusNominal.abs().compareTo(BigDecimal.valueOf(0.01)) < 0) {
            surplusNominal = BigDecimal.ZERO;
        }
        return surplusNominal;
    }


    /**
     * Title: getAfterReturnNominal
     * Description: 获取发行面额扣除兑付日当天及之前已还本金后的余额，本日还款的不计入未偿本金
     *
     * @param paydate 兑付日期
     * @return 剩余面额
     */
    public BigDecimal getAfterReturnNominal(Date paydate) {
        BigDecimal surplusNominal = assetbackedsecurity.getFinanceamount();
        for (TieredPrincipalRepayment returnWrapper : returnWrappers) {
            // !after is the same test as compareTo <= 0, so for any date this returns the same
            // value as getSurplusNominalContainPaydate.
            if (!returnWrapper.getPaydate().after(paydate)) {
                surplusNominal = surplusNominal.subtract(returnWrapper.getPayable());
            }
        }
        //转换成BigDecimal减出来的误差小于一分钱则认为不存在剩余
        if (surplusNominal.abs().compareTo(BigDecimal.valueOf(0.01)) < 0) {
            surplusNominal = BigDecimal.ZERO;
        }
        return surplusNominal;
    }

    /**
     * 预留金额
     */
    private BigDecimal reservedAmount;

    /**
     * The reserve fields are plain storage. Nothing in this class reads them or derives them from
     * the repayment lists.
     */
    public void setReservedAmount(BigDecimal reservedAmount) {
        this.reservedAmount = reservedAmount;
    }

    public BigDecimal getReservedAmount() {
        return reservedAmount;
    }
    /**
     * 上次预留金额
     */
    private BigDecimal lastReservedAmount;

    public void setLastReservedAmount(BigDecimal lastReservedAmount) {
        this.lastReservedAmount = lastReservedAmount;
    }

    public BigDecimal getLastReservedAmount() {
        return lastReservedAmount;
    }

    /**
     * 排序函数：将兑付项按兑付日进行排序
     */
    public void sort() {
        //排序
        Collections.sort(this.returnWrappers, new Comparator() {
            // Pay dates are compared in ascending order, and a null pay date throws.
            // Collections.sort is stable, so repayments that share a date keep their insertion
            // order.
            private static int comparePaydates(TieredPrincipalRepayment o1,
                                               TieredPrincipalRepayment o2) {
                Date pdate1 = o1.getPaydate();
                Date pdate2 = o2.getPaydate();
                return pdate1.compareTo(pdate2);
            }

            @Override
            public final int compare(Object arg0, Object arg1) {
                TieredPrincipalRepayment o1 = (TieredPrincipalRepayment) arg0;
                TieredPrincipalRepayment o2 = (TieredPrincipalRepayment) arg1;
                return comparePaydates(o1, o2);
            }

        });

    }
}
