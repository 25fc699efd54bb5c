package com.obbedor.dict.enumeration;

import com.obbedor.dict.DictionaryItem;

/**
 * Payment order scenes of a product (Productpaymentorder.ordertype), coded by the scene name.
 */
public enum ProductPaymentOrderTypeEnum implements DictionaryItem {

	/**
	 * 信托终止 uses the same text as FixedSceneNameEnum.信托终止, so the two codes match.
	 */
	违约前("违约前", "违约前"),
	加速清偿("加速清偿", "加速清偿"),
	违约后("违约后", "违约后"),
	信托终止("信托终止", "信托终止");

	private final String code;
	private final String name;

	private ProductPaymentOrderTypeEnum(String code, String name) {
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
