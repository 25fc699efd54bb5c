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

    /**
     * The date and total getters are private, so outside code can set these two fields but not
     * read them back.
     */
    private Date getHappendate() {
        return happendate;
    }

    public final void setHappendate(Date happendate) {
        this.happendate = happendate;
    }

    private BigDecimal getTotalBalance() {
        return totalBalance;
    }

    public final void setTotalBalance(BigDecimal totalBalance) {
        this.totalBalance = totalBalance;
    }

    /**
     * Only the fee and ladder amounts have public getters; every field stays null until its setter
     * is called.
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
