/*
 * Concrete cash flow type that adds only a serialVersionUID to its base.
 */
package com.obbedor.abss.dto.analysis;

import com.obbedor.abss.dto.analysis.base.ProductCashflowDtoBase;

public class ProductCashflowDto extends ProductCashflowDtoBase  {

	private static final long serialVersionUID = 1L;

	
     
}
