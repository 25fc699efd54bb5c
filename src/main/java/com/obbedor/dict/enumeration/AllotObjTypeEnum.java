package com.obbedor.dict.enumeration;

import com.obbedor.dict.DictionaryItem;

/**
 * Kind of item that an outflow pays: subordinate income, tranche interest or principal, fees.
 */
public enum AllotObjTypeEnum implements DictionaryItem {

	/**
	 * Each code is the same Chinese text as its name, so changing either string changes what
	 * stored codes must match.
	 */
	次级收益("次级收益", "次级收益"),
	分档付息("分档付息", "分档付息"),
	分档还本("分档还本", "分档还本"),
	产品税费("产品税费", "产品税费"),
	浮动贷款服务费("浮动贷款服务费", "浮动贷款服务费");

	private final String code;
	private final String name;

	private AllotObjTypeEnum(String code, String name) {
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
