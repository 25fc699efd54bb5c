/*
 * Fixed dictionary with two senior levels; code and name both equal the constant's own name, so
 * valueOf on a stored code returns the constant.
 */
package com.obbedor.dict.enumeration;

import com.obbedor.dict.DictionaryItem;

/**
 * Tranche level of a senior security (Assetbackedsecurity.bracketlevel).
 */
public enum BracketLevelEnum implements DictionaryItem {

	优先A("优先A", "优先A"),
	优先B("优先B", "优先B");

	private final String code;
	private final String name;

	private BracketLevelEnum(String code, String name) {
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
