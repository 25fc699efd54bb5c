/*
 * Four required-reserve rules, two counted from the set calculation date and two by the next N
 * periods' interest; codes equal constant names, so valueOf resolves stored values.
 */
package com.obbedor.dict.enumeration;

import com.obbedor.dict.DictionaryItem;

/**
 * Rule that sets the required reserve of an account (Producttrustaccountrule.requiredreserverule).
 */
public enum RequiredreservesettingEnum implements DictionaryItem {

	从设置计算日逐期转存("从设置计算日逐期转存", "从设置计算日逐期转存"),
	从设置计算日按下期兑付金额转存("从设置计算日按下期兑付金额转存", "从设置计算日按下期兑付金额转存"),
	下N期证券应付利息("下N期证券应付利息", "下N期证券应付利息"),
	下N期优先级证券应付利息("下N期优先级证券应付利息", "下N期优先级证券应付利息");

	private final String code;
	private final String name;

	private RequiredreservesettingEnum(String code, String name) {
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
