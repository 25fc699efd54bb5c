/*
 * The code differs from the constant name: toCode gives "0", so valueOf("0") throws and a lookup
 * must compare toCode instead.
 */
package com.obbedor.dict.enumeration;

import com.obbedor.dict.DictionaryItem;

/**
 * Effect flag of a record; 有效 is coded 0.
 */
public enum EffectFlagEnum implements DictionaryItem {

	有效("0", "有效");

	private final String code;
	private final String name;

	private EffectFlagEnum(String code, String name) {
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
