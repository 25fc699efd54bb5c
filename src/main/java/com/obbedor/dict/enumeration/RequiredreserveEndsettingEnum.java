/*
 * Single event ending required-reserve transfers; its code equals the constant name, so valueOf
 * maps the stored endcalcdate value to it.
 */
package com.obbedor.dict.enumeration;

import com.obbedor.dict.DictionaryItem;

/**
 * Event that ends the required-reserve transfers (Producttrustaccountrule.endcalcdate).
 */
public enum RequiredreserveEndsettingEnum implements DictionaryItem {

	优先档预计到期("优先档预计到期", "优先档预计到期");

	private final String code;
	private final String name;

	private RequiredreserveEndsettingEnum(String code, String name) {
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
