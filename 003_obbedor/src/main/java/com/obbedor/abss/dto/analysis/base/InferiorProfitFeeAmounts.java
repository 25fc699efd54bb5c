/*
 * Groups, for one payment date, a total together with the subordinated profit fee and the ladder
 * fee. Each setter stores only its own value, so no sum is kept in step automatically.
 */
package com.obbedor.abss.dto.analysis.base;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 次级收益费合计
 */
public final class InferiorProfitFeeAmounts {
    /**
     * 付款日期
     */
    private Date happendate;
    /**
     * 合计
     */
    private BigDecimal totalBalance;
    /**
     * 次级收益费
     */
    private BigDecimal inferiorProfitFeeAmount;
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
     * The total is independent storage. For example, setting the fee to 80 and the ladder fee to
     * 20 leaves the total unchanged until setTotalBalance(100) is called.
     */
    public final BigDecimal getTotalBalance() {
        return totalBalance;
    }

    public final void setTotalBalance(BigDecimal totalBalance) {
        this.totalBalance = totalBalance;
    }

    /**
     * Every field stays null until its setter is called.
     */
    public final BigDecimal getInferiorProfitFeeAmount() {
        return inferiorProfitFeeAmount;
    }

    public final void setInferiorProfitFeeAmount(BigDecimal inferiorProfitFeeAmount) {
        this.inferiorProfitFeeAmount = inferiorProfitFeeAmount;
    }

    public final BigDecimal getLadderFeeAmount() {
        return ladderFeeAmount;
    }

    public final void setLadderFeeAmount(BigDecimal ladderFeeAmount) {
        this.ladderFeeAmount = ladderFeeAmount;
    }
}
