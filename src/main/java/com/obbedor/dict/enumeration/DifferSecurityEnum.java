package com.obbedor.dict.enumeration;

import com.obbedor.dict.DictionaryItem;

/**
 * Interest or principal part of a security, appended to its payment item id.
 */
public enum DifferSecurityEnum implements DictionaryItem {

	/**
	 * This code text is appended to a payment item id, so it has to stay stable.
	 */
	利息("利息", "利息"),
	本金("本金", "本金");

	private final String code;
	private final String name;

	private DifferSecurityEnum(String code, String name) {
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
