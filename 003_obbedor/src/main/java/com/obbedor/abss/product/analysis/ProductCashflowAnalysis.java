/*
 * Gives the ProductCashflowCalculator logic a set of constructors, each passing its arguments
 * unchanged to the matching superclass constructor, so all calculation comes from the superclass.
 * FeeAnalysis uses the product-only form and then calls toProductIncome on the result.
 */
package com.obbedor.abss.product.analysis;

import com.obbedor.abss.dto.analysis.ProductAssetPrepayDto;
import com.obbedor.abss.dto.analysis.ProductCashAdjustDetailDto;
import com.obbedor.abss.entity.Assetdefaultdisposaltrust;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Issuedproduct;
import com.obbedor.abss.product.analysis.base.ProductCashflowCalculator;
import com.obbedor.exception.CashFlowException;

import java.util.List;
import java.util.Map;

public class ProductCashflowAnalysis extends ProductCashflowCalculator {

	public ProductCashflowAnalysis(Assetsecuritizationproduct product) throws CashFlowException {
		super(product);
	}
	
	
	public ProductCashflowAnalysis(Assetsecuritizationproduct product, List<ProductCashAdjustDetailDto> productCashAdjustDetailDtoList,
								   List<Assetdefaultdisposaltrust> assetdefaultdisposaltrustList, List<ProductAssetPrepayDto> productAssetPrepayDtoList) throws CashFlowException {
		super(product, productCashAdjustDetailDtoList, assetdefaultdisposaltrustList, productAssetPrepayDtoList);
	}
	

	public ProductCashflowAnalysis(Assetsecuritizationproduct product, Issuedproduct issuedproduct) throws CashFlowException {
		super(product, issuedproduct);
	}
	
	/**
	 * Runs only the superclass no-argument constructor and receives no product, so any state comes
	 * solely from that constructor.
	 */
	public ProductCashflowAnalysis() {
		
	}

	public ProductCashflowAnalysis(Map<String, Object> calculatePanel) throws
		CashFlowException {
		super(calculatePanel);
	}

	/**
	 * Takes the same calculation panel as the single-map form and hands three further maps to the
	 * superclass alongside it.
	 */
	public ProductCashflowAnalysis(Map<String, Object> calculatePanel, Map<String, Object> issuedCashFlowInfoMap, Map<String, Object> csvResultMap, Map<String, Object> costMap) throws
		CashFlowException {
		super(calculatePanel, issuedCashFlowInfoMap, csvResultMap, costMap);
	}

	public ProductCashflowAnalysis(Assetsecuritizationproduct product, List<Map<String, Object>> resultList) throws
		CashFlowException {
		super(product, resultList);
	}

}
