/*
 * Single trust account type; its code equals the constant name, so valueOf resolves a stored
 * accounttype of that text and throws for any other.
 */
package com.obbedor.dict.enumeration;

import com.obbedor.dict.DictionaryItem;

/**
 * Type of a product trust account (Producttrustaccount.accounttype).
 */
public enum TrustAccountTypeEnum implements DictionaryItem {

	储备金账户("储备金账户", "储备金账户");

	private final String code;
	private final String name;

	private TrustAccountTypeEnum(String code, String name) {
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
