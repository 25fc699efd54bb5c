/*
 * Accumulates, for one payment item on one date, how much went out of the profit account and how
 * much out of the principal account, tagged with the item's allotment type and code. Both amounts
 * start at zero and only change through the add methods, so repeated calls sum several account
 * payments into one record.
 */
package com.obbedor.abss.dto.analysis.base;

import com.obbedor.dict.enumeration.AllotObjTypeEnum;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * ClassName: AccountPaymentDetail
 * &#064;description 对账户的付款金额
 */
public final class AccountPaymentDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 付款项类型.<br>
     */
    private AllotObjTypeEnum paymentItemType;

    private AllotObjTypeEnum getPaymentItemType() {
        return paymentItemType;
    }

    public final void setPaymentItemType(AllotObjTypeEnum paymentItemType) {
        this.paymentItemType = paymentItemType;
    }

    private String itemCode;

    public final void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    private String getItemCode() {
        return itemCode;
    }

    /**
     * 付给收益账户金额
     */
    private BigDecimal profitAccountPaymentAmount = BigDecimal.ZERO;

    /**
     * Adds to the running total instead of replacing it: adding 30 and then 20 leaves 50. A null
     * argument makes BigDecimal.add throw.
     */
    public final void addProfitAccountPaymentAmount(
            BigDecimal profitAccountPaymentAmount) {
        this.profitAccountPaymentAmount = this.profitAccountPaymentAmount
                .add(profitAccountPaymentAmount);
    }

    private BigDecimal getProfitAccountPaymentAmount() {
        return profitAccountPaymentAmount;
    }

    /**
     * 付给本金账户金额
     */
    private BigDecimal principalAccountPaymentAmount = BigDecimal.ZERO;

    /**
     * Follows the same running-sum rule as the profit amount, but keeps a separate total so
     * principal payouts and profit payouts for one item stay apart.
     */
    public final void addPrincipalAccountPaymentAmount(
            BigDecimal principalAccountPaymentAmount) {
        this.principalAccountPaymentAmount = this.principalAccountPaymentAmount
                .add(principalAccountPaymentAmount);
    }

    private BigDecimal getPrincipalAccountPaymentAmount() {
        return principalAccountPaymentAmount;
    }

}
