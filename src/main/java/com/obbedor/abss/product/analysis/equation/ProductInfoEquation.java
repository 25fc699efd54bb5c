/*
 * Product validation that adds nothing to its base; the constructor only hands over the product to
 * check.
 */
package com.obbedor.abss.product.analysis.equation;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.product.analysis.equation.base.ProductInfoEquationBase;

public class ProductInfoEquation extends ProductInfoEquationBase {

	public ProductInfoEquation(Assetsecuritizationproduct product) {
		super(product);
	}

}
