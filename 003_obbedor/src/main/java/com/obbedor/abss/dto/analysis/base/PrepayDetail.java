/*
 * Records one early repayment: the principal amount repaid ahead of schedule and the date it was
 * booked.
 */
package com.obbedor.abss.dto.analysis.base;

import java.math.BigDecimal;
import java.util.Date;

/**
 * ClassName: PrepayDetail
 * &#064;description 提前偿还分析类
 */
public class PrepayDetail {
    /**
     * 提前偿还本金额.<br>
     */
    private BigDecimal prepayprinamount;

    /**
     * The amount is stored without checks, so a null, zero or negative value is kept exactly as
     * passed.
     */
    public void setPrepayprinamount(BigDecimal prepayprinamount) {
        this.prepayprinamount = prepayprinamount;
    }

    public BigDecimal getPrepayprinamount() {
        return prepayprinamount;
    }

    /**
     * 归账日.<br>
     */
    private Date imputationdate;

    public void setImputationdate(Date imputationdate) {
        this.imputationdate = imputationdate;
    }

    public Date getImputationdate() {
        return imputationdate;
    }
}
