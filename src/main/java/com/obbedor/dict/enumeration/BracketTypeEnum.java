/*
 * Two-value dictionary of tranche classes; code, display name and constant name coincide, so
 * valueOf on a stored code string finds the constant directly.
 */
package com.obbedor.dict.enumeration;

import com.obbedor.dict.DictionaryItem;

/**
 * Tranche class of a security (Assetbackedsecurity.bracket): senior or subordinate.
 */
public enum BracketTypeEnum implements DictionaryItem {

	优先档("优先档", "优先档"),
	次级档("次级档", "次级档");

	private final String code;
	private final String name;

	private BracketTypeEnum(String code, String name) {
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
