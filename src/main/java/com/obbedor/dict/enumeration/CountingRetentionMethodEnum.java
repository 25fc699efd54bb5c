/*
 * Two rounding choices for amounts; codes equal constant names, so valueOf maps a stored code
 * straight to its constant, and an unknown code throws.
 */
package com.obbedor.dict.enumeration;

import com.obbedor.dict.DictionaryItem;

/**
 * Rounding method of an amount.
 */
public enum CountingRetentionMethodEnum implements DictionaryItem {

	四舍五入("四舍五入", "四舍五入"),
	舍去("舍去", "舍去");

	private final String code;
	private final String name;

	private CountingRetentionMethodEnum(String code, String name) {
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
