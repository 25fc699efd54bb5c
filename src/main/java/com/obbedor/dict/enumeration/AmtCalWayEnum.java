package com.obbedor.dict.enumeration;

import com.obbedor.dict.DictionaryItem;

/**
 * How the amount of a trust account rule is worked out (Producttrustaccountrule.amtcalway).
 */
public enum AmtCalWayEnum implements DictionaryItem {

	/**
	 * For every constant here, the code and the name are the same text.
	 */
	全部转入("全部转入", "全部转入"),
	按储备金("按储备金", "按储备金"),
	按支付项("按支付项", "按支付项"),
	按比例("按比例", "按比例"),
	按额度("按额度", "按额度");

	private final String code;
	private final String name;

	private AmtCalWayEnum(String code, String name) {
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
	 * Display name of a code; null for a null or unknown code.
	 */
	public static String getActionName(String code) {
		for (AmtCalWayEnum item : values()) {
			// This returns the name, not the constant, and because every code equals its name a
			// known code comes back unchanged: 按比例 gives 按比例.
			if (item.code.equals(code))
				return item.name;
		}
		return null;
	}
}
