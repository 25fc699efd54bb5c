package com.obbedor.dict.enumeration;

import com.obbedor.dict.DictionaryItem;

/**
 * Yes/no flag of entity columns and project settings, coded Y and N.
 */
public enum WhetherEnum implements DictionaryItem {

	/**
	 * Values are stored as Y or N, and InitProjectsetting reads anything other than Y as false.
	 */
	是("Y", "是"),
	否("N", "否");

	private final String code;
	private final String name;

	private WhetherEnum(String code, String name) {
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
