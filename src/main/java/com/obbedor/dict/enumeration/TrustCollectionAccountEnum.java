package com.obbedor.dict.enumeration;

import com.obbedor.dict.DictionaryItem;

/**
 * Collection accounts of a trust, coded by the account name (Producttrustaccount.accountname).
 */
public enum TrustCollectionAccountEnum implements DictionaryItem {

	/**
	 * The codes are account names, so they must match the Producttrustaccount.accountname text
	 * exactly.
	 */
	收益分账户("收益分账户", "收益分账户"),
	本金分账户("本金分账户", "本金分账户"),
	回收款账户("回收款账户", "回收款账户");

	private final String code;
	private final String name;

	private TrustCollectionAccountEnum(String code, String name) {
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
