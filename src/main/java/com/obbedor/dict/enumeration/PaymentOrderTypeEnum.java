/*
 * Four kinds of payment-order item; codes equal constant names, so valueOf turns a stored
 * paymentordertype back into its constant and throws on others.
 */
package com.obbedor.dict.enumeration;

import com.obbedor.dict.DictionaryItem;

/**
 * Kind of item in a payment order (Productpaymentorder.paymentordertype).
 */
public enum PaymentOrderTypeEnum implements DictionaryItem {

	账户("账户", "账户"),
	上期账户("上期账户", "上期账户"),
	支出("支出", "支出"),
	往期追溯支出("往期追溯支出", "往期追溯支出");

	private final String code;
	private final String name;

	private PaymentOrderTypeEnum(String code, String name) {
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
