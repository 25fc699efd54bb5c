/*
 * Nineteen setting keys, each coded by its own name, so valueOf turns a stored settingkey into a
 * constant and throws for keys not listed.
 */
package com.obbedor.dict.enumeration;

import com.obbedor.dict.DictionaryItem;

/**
 * Keys of the project settings (Projectsetting.settingkey) that the engine reads.
 */
public enum ProjectSettingKeyEnum implements DictionaryItem {

	/**
	 * values() and ordinals follow this declaration order, so inserting a key here shifts the
	 * ordinal of every key below it.
	 */
	利息权益划分("利息权益划分", "利息权益划分"),
	划分权益含封包日后n日的还款("划分权益含封包日后n日的还款", "划分权益含封包日后n日的还款"),
	利息区间配置("利息区间配置", "利息区间配置"),
	本金区间配置("本金区间配置", "本金区间配置"),
	费用配置("费用配置", "费用配置"),
	不兑付次级档的中间提取收益("不兑付次级档的中间提取收益", "不兑付次级档的中间提取收益"),
	封包日当天收到的利息是否统计进流入("封包日当天收到的利息是否统计进流入", "封包日当天收到的利息是否统计进流入"),
	按利息收入计算增值税时使用计算公式("按利息收入计算增值税时使用计算公式", "按利息收入计算增值税时使用计算公式"),
	/**
	 * 兑付规则 and 兑付规则2 are keys of their own, distinct from the numbered keys that share their
	 * prefix.
	 */
	兑付规则("兑付规则", "兑付规则"),
	兑付规则1是否启用本金("兑付规则1是否启用本金", "兑付规则1是否启用本金"),
	兑付规则1本金("兑付规则1本金", "兑付规则1本金"),
	兑付规则1是否启用利息("兑付规则1是否启用利息", "兑付规则1是否启用利息"),
	兑付规则1利息("兑付规则1利息", "兑付规则1利息"),
	兑付规则2税前本息_本金("兑付规则2税前本息_本金", "兑付规则2税前本息_本金"),
	兑付规则2税前本息_利息("兑付规则2税前本息_利息", "兑付规则2税前本息_利息"),
	兑付规则2税前利息("兑付规则2税前利息", "兑付规则2税前利息"),
	兑付规则2是否启用特殊利息("兑付规则2是否启用特殊利息", "兑付规则2是否启用特殊利息"),
	兑付规则2特殊利息("兑付规则2特殊利息", "兑付规则2特殊利息"),
	兑付规则2("兑付规则2", "兑付规则2");

	private final String code;
	private final String name;

	private ProjectSettingKeyEnum(String code, String name) {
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
