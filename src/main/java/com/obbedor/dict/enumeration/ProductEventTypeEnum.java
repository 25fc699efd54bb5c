/*
 * Two product events; codes equal constant names, so valueOf recovers the constant from a stored
 * code and rejects any other text.
 */
package com.obbedor.dict.enumeration;

import com.obbedor.dict.DictionaryItem;

/**
 * Product events that switch the payment order scene.
 */
public enum ProductEventTypeEnum implements DictionaryItem {

	加速清偿事件("加速清偿事件", "加速清偿事件"),
	违约事件("违约事件", "违约事件");

	private final String code;
	private final String name;

	private ProductEventTypeEnum(String code, String name) {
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
