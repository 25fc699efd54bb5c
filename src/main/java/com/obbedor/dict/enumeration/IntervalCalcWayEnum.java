package com.obbedor.dict.enumeration;

import com.obbedor.dict.DictionaryItem;

/**
 * How the days of an accrual interval are counted; 算头算尾 counts both the start and the end date.
 */
public enum IntervalCalcWayEnum implements DictionaryItem {

	/**
	 * InitProjectsetting reads any other stored value as excluding the end date.
	 */
	算头算尾("算头算尾", "算头算尾");

	private final String code;
	private final String name;

	private IntervalCalcWayEnum(String code, String name) {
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
