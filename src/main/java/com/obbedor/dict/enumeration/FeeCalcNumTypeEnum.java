/*
 * Nineteen base amounts that a fee can be calculated on; most codes repeat the display name, but
 * 初始规模 and 利息收入 are coded in English words.
 */
package com.obbedor.dict.enumeration;

import com.obbedor.dict.DictionaryItem;

/**
 * Base amount that a fee is calculated on (Feebasicinfo.feenum).
 */
public enum FeeCalcNumTypeEnum implements DictionaryItem {

	/**
	 * These two codes differ from their constant names, so valueOf on the stored code fails for
	 * them and parse is the way back.
	 */
	初始规模("initialsize", "初始规模"),
	利息收入("interest", "利息收入"),
	当期现金流合计("当期现金流合计", "当期现金流合计"),
	当期证券本息和("当期证券本息和", "当期证券本息和"),
	发行登记服务费("发行登记服务费", "发行登记服务费"),
	上期证券本息和("上期证券本息和", "上期证券本息和"),
	期初资产余额("期初资产余额", "期初资产余额"),
	期末资产余额("期末资产余额", "期末资产余额"),
	期初证券余额("期初证券余额", "期初证券余额"),
	期末证券余额("期末证券余额", "期末证券余额"),
	优先档初始规模("优先档初始规模", "优先档初始规模"),
	优先档剩余规模("优先档剩余规模", "优先档剩余规模"),
	处置收入("处置收入", "处置收入"),
	每日资产余额("每日资产余额", "每日资产余额"),
	固定金额("固定金额", "固定金额"),
	初始起算日资产余额("初始起算日资产余额", "初始起算日资产余额"),
	信托设立日资产余额("信托设立日资产余额", "信托设立日资产余额"),
	信贷资产余额("信贷资产余额", "信贷资产余额"),
	信托财产余额("信托财产余额", "信托财产余额");

	private final String code;
	private final String name;

	private FeeCalcNumTypeEnum(String code, String name) {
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
	 * Returns null for a null or unknown code.
	 */
	public static FeeCalcNumTypeEnum parse(String code) {
		for (FeeCalcNumTypeEnum item : values()) {
			// Matching uses the code alone: "initialsize" finds 初始规模 while "初始规模" gives null; a
			// null argument simply matches nothing.
			if (item.code.equals(code))
				return item;
		}
		return null;
	}
}
