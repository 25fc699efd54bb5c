/*
 * Carries one row of a product's delinquency analysis for a collection date: its sequence number,
 * the date, the seriously delinquent balance, the delinquency ratio and the pool balance. Each
 * value is set and read independently.
 */
package com.obbedor.abss.dto.analysis.base;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * ClassName: DelinquencyStatistics
 * &#064;description 产品逾期分析详细数据
 */
public final class DelinquencyStatistics implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 归集日序号.<br>
     */
    private Integer index;

    /**
     * index is a boxed Integer, so a row whose index was never set reports null rather than 0.
     */
    public void setIndex(Integer index) {
        this.index = index;
    }

    public Integer getIndex() {
        return index;
    }

    /**
     * 归集日.<br>
     */
    private Date calcDate;

    public Date getCalcDate() {
        return calcDate;
    }

    public void setCalcDate(Date calcDate) {
        this.calcDate = calcDate;
    }

    /**
     * 严重逾期资产余额.<br>
     */
    private BigDecimal seriousdelinquencybalance;

    public void setSeriousdelinquencybalance(
            BigDecimal seriousdelinquencybalance) {
        this.seriousdelinquencybalance = seriousdelinquencybalance;
    }

    public BigDecimal getSeriousdelinquencybalance() {
        return seriousdelinquencybalance;
    }

    /**
     * 严重逾期占比.<br>
     */
    private BigDecimal delinquencyrate;

    /**
     * The rate is stored exactly as given. Nothing here derives it from seriousdelinquencybalance
     * and portfolioBalance, so callers keep the three values consistent themselves.
     */
    public void setDelinquencyrate(BigDecimal delinquencyrate) {
        this.delinquencyrate = delinquencyrate;
    }

    public BigDecimal getDelinquencyrate() {
        return delinquencyrate;
    }

    /**
     * 资产池余额.<br>
     */
    private BigDecimal portfolioBalance;

    public void setPortfolioBalance(BigDecimal portfolioBalance) {
        this.portfolioBalance = portfolioBalance;
    }

    public BigDecimal getPortfolioBalance() {
        return portfolioBalance;
    }

}
