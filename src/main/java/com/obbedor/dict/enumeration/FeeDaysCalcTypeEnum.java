/*
 * Three start dates for counting fee days; each code equals its constant name, so valueOf on the
 * stored code yields the constant.
 */
package com.obbedor.dict.enumeration;

import com.obbedor.dict.DictionaryItem;

/**
 * Date that fee accrual days are counted from (Feebasicinfo.feedayscalctype).
 */
public enum FeeDaysCalcTypeEnum implements DictionaryItem {

	信托设立日("信托设立日", "信托设立日"),
	初始起算日("初始起算日", "初始起算日"),
	资产封包日("资产封包日", "资产封包日");

	private final String code;
	private final String name;

	private FeeDaysCalcTypeEnum(String code, String name) {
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
