/*
 * Shared Chinese text labels, held as public static String fields, used as default names, flags
 * and prefixes in cash-flow bookkeeping. CONSTANT_11 ends in an underscore, so a number or name
 * appended to it reads as one token.
 */
package com.obbedor.abss.dto.eum;

/**
 * Every member is static and no methods are declared, so callers read the labels through the class
 * name.
 */
public class Constant {
	/**收益分账户数额变更默认名称*/
	public static String CONSTANT_1 = "兑付兑息差额";
	/**补记账FLAG分档还本*/
	public static String CONSTANT_2= "分档还本";
    /**补记账FLAG百元兑付差额*/
	public static String CONSTANT_2_1 = "百元兑付差额";
	/**回补记账、补记账、兑付兑息专用FLAG收益流入*/
	public static String CONSTANT_3 = "收益流入";
	/**补记账FLAG本金流入*/
	public static String CONSTANT_4 = "本金流入";
	/**补记账、兑付兑息FLAG总流入*/
	public static String CONSTANT_5 = "总流入";
	/**账户并账流入*/
	public static String CONSTANT_6= "账户合并流入";
	/**账户并账上期剩余*/
	public static String CONSTANT_6_1= "账户合并上期剩余";
	/**收益分账户下限*/
	public static String CONSTANT_7= "收益分账户下限";
	/**账户合并回补收益分账户下限*/
	public static String CONSTANT_8= "账户合并回补收益分账户下限";
	/**收益分账户下限和本金兜底资金账户扣减*/
	public static String CONSTANT_9 = "收益分账户下限扣减";
	/**产品收益分配现金流调整*/
	public static String CONSTANT_10 = "产品收益分配现金流调整";
	/**兑付序号前缀*/
	public static String CONSTANT_11 = "兑付_";
	/**加速清偿储备转出 自定义名称**/
	public static String CONSTANT_12 = "加速清偿储备转出";
	/**加速清偿储备转入 自定义名称**/
	public static String CONSTANT_13 = "加速清偿储备转入";

	/**
	 * The text is 本期流入. CONSTANT_15 is the bare 流入 suffix that this label shares with CONSTANT_3,
	 * 4, 5 and 6.
	 */
	public static String CONSTANT_14 = "本期流入";
	/** 匹配账户主账户与二级账户 */
	public static String CONSTANT_15 = "流入";
}
