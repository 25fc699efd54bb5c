/*
 * Single-entry dictionary of principal repayment methods; the code equals the constant name, so
 * valueOf recovers the constant from a stored code.
 */
package com.obbedor.dict.enumeration;

import com.obbedor.dict.DictionaryItem;

/**
 * Principal repayment method of a security (Assetbackedsecurity.paybacktype).
 */
public enum PaybackTypeEnum implements DictionaryItem {

	固定摊还("固定摊还", "固定摊还");

	private final String code;
	private final String name;

	private PaybackTypeEnum(String code, String name) {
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
