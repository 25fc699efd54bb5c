/*
 * Concrete wrapper that gathers a securitization product, its cashflow data, one asset-backed
 * security, a repayment manager and a map of earlier unit payments, and hands all five to
 * AbsUnitPayBase without adding state.
 */
package com.obbedor.abss.dto.analysis.wrapper;

import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.base.AbsUnitPayBase;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.product.analysis.base.TrustSecurityRepaymentManager;

import java.math.BigDecimal;
import java.util.Map;

public class AbsUnitPay extends AbsUnitPayBase {

	private static final long serialVersionUID = 1L;

	/**
	 * Each argument is passed to the base constructor in the order received, so any change to the
	 * base signature must be mirrored here.
	 */
	public AbsUnitPay(Assetsecuritizationproduct assetsecuritizationproduct,
			ProductCashflowDto cashflowDto,
			Assetbackedsecurity assetbackedsecurity,
			TrustSecurityRepaymentManager absStrategyManager,
			Map<String, BigDecimal> absHistoryUnitpay) {
		super(assetsecuritizationproduct, cashflowDto, assetbackedsecurity,
				absStrategyManager, absHistoryUnitpay);
	}
}
