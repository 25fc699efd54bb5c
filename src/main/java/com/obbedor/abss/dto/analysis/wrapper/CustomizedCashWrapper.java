/*
 * Concrete wrapper for a custom cash payment, forwarding a target name, action id, pay date and
 * amount due to CustomizedCashWrapperBase.
 */
package com.obbedor.abss.dto.analysis.wrapper;

import com.obbedor.abss.dto.analysis.wrapper.base.CustomizedCashWrapperBase;

import java.math.BigDecimal;
import java.util.Date;

public class CustomizedCashWrapper  extends CustomizedCashWrapperBase {

    private static final long serialVersionUID = 1L;

    /**
     * All four values reach the base in the order received.
     */
    public CustomizedCashWrapper(String targetName, Long actionId, Date payDate, BigDecimal shouldPaymentAmount){
        super(targetName, actionId, payDate, shouldPaymentAmount);
    }
}
