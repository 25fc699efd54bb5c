package com.obbedor.dict.enumeration;

import com.obbedor.dict.DictionaryItem;

/**
 * Action of a trust account rule (Producttrustaccountrule.accountaction).
 */
public enum AccountActionEnum implements DictionaryItem {

	/**
	 * For every constant here, the code and the name are the same text.
	 */
	转入("转入", "转入"),
	补足("补足", "补足"),
	回补("回补", "回补");

	private final String code;
	private final String name;

	private AccountActionEnum(String code, String name) {
		this.code = code;
		this.name = name;
	}

	public String toCode() {
		return code;
	}

	public String toName() {
		return name;
	}

	/**
	 * Returns null for a null or unknown code.
	 */
	public static AccountActionEnum parse(String code) {
		for (AccountActionEnum item : values()) {
			// equals is called on the constant's code, not on the argument, so a null code cannot
			// throw here.
			if (item.code.equals(code))
				return item;
		}
		return null;
	}
}
