package com.obbedor.dict.enumeration;

import com.obbedor.dict.DictionaryItem;

/**
 * Pay rule of a security cash event: interest only, or interest and principal.
 */
public enum PayRuleEnum implements DictionaryItem {

	/**
	 * 兑付利息 pays interest only, while 兑付本息 also repays principal in the same event.
	 */
	兑付利息("兑付利息", "兑付利息"),
	兑付本息("兑付本息", "兑付本息");

	private final String code;
	private final String name;

	private PayRuleEnum(String code, String name) {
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
