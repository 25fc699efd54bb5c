/*
 * Five special account actions whose priority is configured; codes equal constant names, so
 * valueOf turns a stored code into its constant, and values() lists them in declaration order.
 */
package com.obbedor.dict.enumeration;

import com.obbedor.dict.DictionaryItem;

/**
 * Special account actions whose priority is set per scene.
 */
public enum SpecialActionPriorityEnum implements DictionaryItem {

	收益分账户剩余转本金分账户优先级("收益分账户剩余转本金分账户优先级", "收益分账户剩余转本金分账户优先级"),
	收益不足时从本金账户补足优先级("收益不足时从本金账户补足优先级", "收益不足时从本金账户补足优先级"),
	回补本金分账户优先级("回补本金分账户优先级", "回补本金分账户优先级"),
	本金补足储备金分账户优先级("本金补足储备金分账户优先级", "本金补足储备金分账户优先级"),
	流动性补足储备金分账户优先级("流动性补足储备金分账户优先级", "流动性补足储备金分账户优先级");

	private final String code;
	private final String name;

	private SpecialActionPriorityEnum(String code, String name) {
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
