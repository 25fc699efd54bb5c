/*
 * Row of product scenario analysis details; all its fields come from the base class.
 */
package com.obbedor.abss.dto;

import com.obbedor.abss.dto.base.ProductScenarioAnalysisDetailsDtoBase;

/**
 * || 产品情景分析明细表model对象
 */
public class ProductScenarioAnalysisDetailsDto extends ProductScenarioAnalysisDetailsDtoBase {
	private static final long serialVersionUID = 1L;
}
