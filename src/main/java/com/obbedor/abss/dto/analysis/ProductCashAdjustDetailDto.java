/*
 * Concrete adjustment-detail type that adds only a serialVersionUID to its base.
 */
package com.obbedor.abss.dto.analysis;

import com.obbedor.abss.dto.analysis.base.ProductCashAdjustDetailDtoBase;

public class ProductCashAdjustDetailDto extends ProductCashAdjustDetailDtoBase {

	private static final long serialVersionUID = 1L;

}
