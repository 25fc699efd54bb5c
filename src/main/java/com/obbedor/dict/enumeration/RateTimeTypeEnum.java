package com.obbedor.dict.enumeration;

import com.obbedor.dict.DictionaryItem;

/**
 * Period that a quoted rate is expressed for: annual, quarterly or monthly.
 */
public enum RateTimeTypeEnum implements DictionaryItem {

	/**
	 * Each code is its Chinese name for an annual, quarterly or monthly rate.
	 */
	年利率("年利率", "年利率"),
	季利率("季利率", "季利率"),
	月利率("月利率", "月利率");

	private final String code;
	private final String name;

	private RateTimeTypeEnum(String code, String name) {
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
