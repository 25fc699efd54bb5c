/*
 * Single-entry dictionary of interest bases; its code equals the constant name, so valueOf maps
 * the stored code back to it.
 */
package com.obbedor.dict.enumeration;

import com.obbedor.dict.DictionaryItem;

/**
 * Balance that a security's interest is based on (Assetbackedsecurity.interestbasetype).
 */
public enum InterestBaseTypeEnum implements DictionaryItem {

	信贷资产余额("信贷资产余额", "信贷资产余额");

	private final String code;
	private final String name;

	private InterestBaseTypeEnum(String code, String name) {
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
