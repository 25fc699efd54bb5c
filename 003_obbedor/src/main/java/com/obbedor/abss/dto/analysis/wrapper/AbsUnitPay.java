/*
 * Names the per-hundred redemption calculation for one asset-backed security. It passes every
 * argument straight to UnitPayCalculator and adds no behaviour of its own, so all of its results
 * come from the parent's calcUnitpay and getters.
 */
package com.obbedor.abss.dto.analysis.wrapper;

import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.base.UnitPayCalculator;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.product.analysis.base.SecurityRepaymentManager;

import java.math.BigDecimal;
import java.util.Map;

/**
 * 每百元兑付
 */
public class AbsUnitPay extends UnitPayCalculator {

    private static final long serialVersionUID = 1L;

    /**
     * The absHistoryUnitpay map is shared state that calcUnitpay updates, so every calculator for
     * the same security needs the same map instance.
     */
    public AbsUnitPay(Assetsecuritizationproduct product,
            ProductCashflowDto cashflowDto, Assetbackedsecurity assetbackedsecurity,
            SecurityRepaymentManager payManager, Map<String, BigDecimal> absHistoryUnitpay) {
        super(product, cashflowDto, assetbackedsecurity, payManager, absHistoryUnitpay);
    }

}
