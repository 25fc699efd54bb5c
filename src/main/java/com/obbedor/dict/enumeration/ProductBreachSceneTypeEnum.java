/*
 * Two default-scene settings; each code equals its constant name, and 法定到期日优先档本金未偿清 also appears
 * under the same code in ProductTriggerConditionsTypeEnum.
 */
package com.obbedor.dict.enumeration;

import com.obbedor.dict.DictionaryItem;

/**
 * Default (breach) scene settings of a product (Productscenesetting.scenesetting).
 */
public enum ProductBreachSceneTypeEnum implements DictionaryItem {

	优先档付息金额不足("优先档付息金额不足", "优先档付息金额不足"),
	法定到期日优先档本金未偿清("法定到期日优先档本金未偿清", "法定到期日优先档本金未偿清");

	private final String code;
	private final String name;

	private ProductBreachSceneTypeEnum(String code, String name) {
		this.code = code;
		this.name = name;
	}

	public String toCode() {
		return code;
	}

	public String toName() {
		return name;
	}
}
