package com.obbedor.dict.enumeration;

import com.obbedor.dict.DictionaryItem;

/**
 * How a fee amount is calculated (Feebasicinfo.feetype); the engine computes rate fees only.
 */
public enum FeeCalcTypeEnum implements DictionaryItem {

	/**
	 * The stored code is rate, not the Chinese name, so parse("rate") finds this constant and
	 * parse("费率") returns null.
	 */
	费率("rate", "费率");

	private final String code;
	private final String name;

	private FeeCalcTypeEnum(String code, String name) {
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
	public static FeeCalcTypeEnum parse(String code) {
		for (FeeCalcTypeEnum item : values()) {
			if (item.code.equals(code))
				return item;
		}
		return null;
	}
}
