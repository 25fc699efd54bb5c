/*
 * Three per-hundred payment modes; codes equal constant names, letting valueOf turn a stored
 * hundredpayment value into its constant and throw for any other text.
 */
package com.obbedor.dict.enumeration;

import com.obbedor.dict.DictionaryItem;

/**
 * Per-hundred-yuan payment mode of a product (Assetsecuritizationproduct.hundredpayment).
 */
public enum HundredpaymentEnum implements DictionaryItem {

	不进行百元兑付("不进行百元兑付", "不进行百元兑付"),
	优先档百元兑付("优先档百元兑付", "优先档百元兑付"),
	所有档百元兑付("所有档百元兑付", "所有档百元兑付");

	private final String code;
	private final String name;

	private HundredpaymentEnum(String code, String name) {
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
