/*
 * Amortisation result for one product; the constructor passes the product and its per-period cash
 * flow list straight to the base and adds nothing else.
 */
package com.obbedor.abss.dto.analysis;

import com.obbedor.abss.dto.analysis.base.ProductOutflowResultBase;
import com.obbedor.abss.entity.Assetsecuritizationproduct;

import java.util.List;

/***
 * ClassName: ProductOutflowResult <br/>
 * Function: 目标产品的摊销表，基于该表预测其未来现金流. <br/>
 */
public class ProductOutflowResult extends ProductOutflowResultBase {

	private static final long serialVersionUID = 1L;

	public ProductOutflowResult(Assetsecuritizationproduct product, List<ProductCashflowDto> productOutflowDtoList) {
		super(product, productOutflowDtoList);
	}
	
}
