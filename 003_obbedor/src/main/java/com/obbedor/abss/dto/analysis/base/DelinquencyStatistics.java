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
     * Every accessor is private, so outside code can neither fill nor read these fields.
     */
    private void setIndex(Integer index) {
        this.index = index;
    }

    private Integer getIndex() {
        return index;
    }

    /**
     * 归集日.<br>
     */
    private Date calcDate;

    private Date getCalcDate() {
        return calcDate;
    }

    private void setCalcDate(Date calcDate) {
        this.calcDate = calcDate;
    }

    /**
     * 严重逾期资产余额.<br>
     */
    private BigDecimal seriousdelinquencybalance;

    private void setSeriousdelinquencybalance(
            BigDecimal seriousdelinquencybalance) {
        this.seriousdelinquencybalance = seriousdelinquencybalance;
    }

    private BigDecimal getSeriousdelinquencybalance() {
        return seriousdelinquencybalance;
    }

    /**
     * 严重逾期占比.<br>
     */
    private BigDecimal delinquencyrate;

    private void setDelinquencyrate(BigDecimal delinquencyrate) {
        this.delinquencyrate = delinquencyrate;
    }

    private BigDecimal getDelinquencyrate() {
        return delinquencyrate;
    }

    /**
     * 资产池余额.<br>
     */
    private BigDecimal portfolioBalance;

    private void setPortfolioBalance(BigDecimal portfolioBalance) {
        this.portfolioBalance = portfolioBalance;
    }

    private BigDecimal getPortfolioBalance() {
        return portfolioBalance;
    }

}
