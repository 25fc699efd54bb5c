/*
 * Pairs a product event type, held as a free-form string, with the calculation date on which it
 * was recorded.
 */
package com.obbedor.abss.dto.analysis.base;

import java.io.Serializable;
import java.util.Date;

/**
 * 产品事件变更分析
 */
public class ProductEventDetail implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 产品事件类型.<br>
     */
    private String productEventType;

    public String getProductEventType() {
        return productEventType;
    }

    /**
     * The type is not checked against any list of known events, so any string, including null, is
     * accepted.
     */
    public void setProductEventType(String productEventType) {
        this.productEventType = productEventType;
    }

    /**
     * 计算日期.<br>
     */
    private Date calcDate;

    public Date getCalcDate() {
        return calcDate;
    }

    public void setCalcDate(Date calcDate) {
        this.calcDate = calcDate;
    }
}
