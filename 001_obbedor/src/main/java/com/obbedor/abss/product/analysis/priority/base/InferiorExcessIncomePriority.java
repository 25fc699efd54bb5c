/*
 * Marks the excess income of the subordinated tranche. It wraps that security, fixes the priority
 * at 999 and uses the same "(超额收益)" suffix as the fee excess-income entry. As a result, action
 * names built from target name and suffix differ only by the target name.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.entity.Assetbackedsecurity;

/**
 * 劣后超额收益封装对象
 * @class优先级
 *
 */
public final class InferiorExcessIncomePriority extends AbstractProductPriority {
	
	private static final long serialVersionUID = 1L;
	
	private Assetbackedsecurity assetbackedsecurity;//包装对象

	private static String inferiorExcessIncomeField = "InferiorExcessIncomePriority";//优先级属性常量
	
	public InferiorExcessIncomePriority(Assetbackedsecurity inferiorabs) {
		
		this.assetbackedsecurity = inferiorabs;
		this.priority = 999;//预设优先级为999
		this.suffix = "(超额收益)";
		this.field = inferiorExcessIncomeField;
	}

	private Assetbackedsecurity getAssetbackedsecurity() {
		return assetbackedsecurity;
	}

	@Override
	public final Object getTargerObject() {
		return this.assetbackedsecurity;
	}
}
