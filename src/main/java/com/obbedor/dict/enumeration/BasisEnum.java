package com.obbedor.dict.enumeration;

import com.obbedor.dict.DictionaryItem;

/**
 * Day-count basis of interest accrual, in the basis codes that BasisDays and MoneyMarket take.
 */
public enum BasisEnum implements DictionaryItem {

	/**
	 * Callers pass the code A/A as the basis, not the constant name.
	 */
	AccrualAccrual("A/A", "实际/实际");

	private final String code;
	private final String name;

	private BasisEnum(String code, String name) {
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
