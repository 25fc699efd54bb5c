/*
 * Concrete wrapper for reinvestment profit, forwarding the product cashflow data, profit amount,
 * pay date and target name to ReinvestmentProfitWrapperBase.
 */
package com.obbedor.abss.dto.analysis.wrapper;

import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.base.ReinvestmentProfitWrapperBase;

import java.math.BigDecimal;
import java.util.Date;

public class ReinvestmentProfitWrapper extends ReinvestmentProfitWrapperBase{

    private static final long serialVersionUID = 1L;

    /**
     * All four values reach the base in the order received.
     */
    public ReinvestmentProfitWrapper(ProductCashflowDto productCashflowDto, BigDecimal reinvestmentprofit,
            Date paydate, String targetname){
        super(productCashflowDto, reinvestmentprofit, paydate, targetname);
    }
}
