/*
 * Groups, for one payment date, a total together with the subordinated profit amount and the
 * ladder fee amount. Nothing here computes the total from the two parts, and unlike the
 * neighbouring records this class is not Serializable.
 */
package com.obbedor.abss.dto.analysis.base;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 次级收益款合计
 */
public final class InferiorProfitAmounts {
    /**
     * 付款日期
     */
    private Date happendate;
    /**
     * 合计
     */
    private BigDecimal totalBalance;
    /**
     * 次级收益
     */
    private BigDecimal inferiorProfitAmount;
    /**
     * 阶梯费
     */
    private BigDecimal ladderFeeAmount;

    public final Date getHappendate() {
        return happendate;
    }

    public final void setHappendate(Date happendate) {
        this.happendate = happendate;
    }

    /**
     * totalBalance is stored on its own. Setting the profit amount or the ladder fee does not
     * update it, so a caller that changes either part must set the total again.
     */
    public final BigDecimal getTotalBalance() {
        return totalBalance;
    }

    public final void setTotalBalance(BigDecimal totalBalance) {
        this.totalBalance = totalBalance;
    }

    /**
     * All fields start null until set.
     */
    public final BigDecimal getInferiorProfitAmount() {
        return inferiorProfitAmount;
    }

    public final void setInferiorProfitAmount(BigDecimal inferiorProfitAmount) {
        this.inferiorProfitAmount = inferiorProfitAmount;
    }

    public final BigDecimal getLadderFeeAmount() {
        return ladderFeeAmount;
    }

    public final void setLadderFeeAmount(BigDecimal ladderFeeAmount) {
        this.ladderFeeAmount = ladderFeeAmount;
    }
}
