package com.obbedor.dict.enumeration;

import com.obbedor.dict.DictionaryItem;

/**
 * Trigger conditions of a product scene (Productsceneconditions.triggercondition).
 */
public enum ProductTriggerConditionsTypeEnum implements DictionaryItem {

	/**
	 * This enum also covers the breach and speed-pay scene codes, with identical text.
	 */
	优先A档利息未偿清("优先A档利息未偿清", "优先A档利息未偿清"),
	优先A档本金未偿清("优先A档本金未偿清", "优先A档本金未偿清"),
	优先档利息未偿清("优先档利息未偿清", "优先档利息未偿清"),
	优先档本金未偿清("优先档本金未偿清", "优先档本金未偿清"),
	当前最高级别的优先档利息未偿清("当前最高级别的优先档利息未偿清", "当前最高级别的优先档利息未偿清"),
	法定到期日优先档本金未偿清("法定到期日优先档本金未偿清", "法定到期日优先档本金未偿清"),
	资产严重拖欠率("资产严重拖欠率", "资产严重拖欠率"),
	资产累计违约率("资产累计违约率", "资产累计违约率"),
	优先档付息金额不足("优先档付息金额不足", "优先档付息金额不足"),
	优先档到期本金未偿清("优先档到期本金未偿清", "优先档到期本金未偿清");

	private final String code;
	private final String name;

	private ProductTriggerConditionsTypeEnum(String code, String name) {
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
	 * Display name of any code of this enum, whichever constant it is called on; null for a
	 * null or unknown code.
	 */
	public String getNameByCode(String code) {
		// values() is static, so the receiver constant is ignored:
		// 优先A档利息未偿清.getNameByCode("资产累计违约率") returns 资产累计违约率.
		for (ProductTriggerConditionsTypeEnum item : values()) {
			if (item.code.equals(code))
				return item.name;
		}
		return null;
	}
}
