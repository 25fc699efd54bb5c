/*
 * One accelerated-repayment scene setting, also a code of ProductTriggerConditionsTypeEnum; its
 * code equals the constant name, so valueOf resolves a stored value.
 */
package com.obbedor.dict.enumeration;

import com.obbedor.dict.DictionaryItem;

/**
 * Accelerated-repayment scene settings of a product (Productscenesetting.scenesetting).
 */
public enum ProductSpeedpaySceneTypeEnum implements DictionaryItem {

	优先档到期本金未偿清("优先档到期本金未偿清", "优先档到期本金未偿清");

	private final String code;
	private final String name;

	private ProductSpeedpaySceneTypeEnum(String code, String name) {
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
