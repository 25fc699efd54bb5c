package com.obbedor.abss.dto.eum;

/**
 * 常用参数 Dto
 * 
 *
 */
public class Constant {

	/**
	 * 限额内费用支付优先级
	 */
	public static String 费用优先限额内支付优先级 = "Feeorder";
	
	/**
	 * 限额外费用支付优先级
	 */
	public static String 费用优先限额外支付优先级 = "Normfeeorder";

	/**
	 * 转付汇总信息-------兑付兑息差额
	 */
	public static String CONSTANT_1 = "兑付兑息差额";

	/**
	 * 回款汇总信息------分档还本
	 */
	public static String CONSTANT_2 = "分档还本";
	
	/**
	 * 回款汇总信息------百元兑付差额
	 */
	public static String CONSTANT_2_1 = "百元兑付差额";

	/**
	 * 费用支付汇总信息-----收益流入
	 */
	public static String CONSTANT_3 = "收益流入";

	/**
	 * 回款汇总信息-----本金流入
	 */
	public static String CONSTANT_4 = "本金流入";

	/**
	 * 回款汇总信息-----总流入
	 */
	public static String CONSTANT_5 = "总流入";

	/**
	 * 账户合并金额：放在回款中
	 */
	public static String CONSTANT_6 = "账户合并流入";
	
	/**
	 * 账户合并上周期剩余：放在回款中
	 */
	public static String CONSTANT_6_1 = "账户合并上期剩余";

	/**
	 * 费用支付汇总信息-----收益分账户下限
	 */
	public static String CONSTANT_7 = "收益分账户下限";

	/**
	 * 账户合并回补收益分账户下限
	 */
	public static String CONSTANT_8 = "账户合并回补收益分账户下限";

	/**
	 * 收益分账户下限扣减
	 */
	public static String CONSTANT_9 = "收益分账户下限扣减";
	
	/**
	 * 产品收益分配现金流调整信息录入
	 */
	public static String CONSTANT_10 = "产品收益分配现金流调整";
	
	/**
	 * 回款汇总信息------兑付_
	 */
	public static String CONSTANT_11 = "兑付_";
	
	/**
	 * 回款汇总信息------加速清偿储备转出
	 */
	public static String CONSTANT_12 = "加速清偿储备转出";
	
	/**
	 * 回款汇总信息------加速清偿储备转入
	 */
	public static String CONSTANT_13 = "加速清偿储备转入";
	
	/**
	 * 利息汇总信息------本期流入
	 */
	public static String CONSTANT_14 = "本期流入";
	
	/**
	 * 利息汇总信息------流入
	 */
	public static String CONSTANT_15 = "流入";
	
	 /**
     * 计算日
     * */
    public static String DATENAME_JSR = "计算日";
    
    /**
     * 转付日
     * */
    public static String DATENAME_ZFR = "转付日";
    
    /**
     * 兑付日
     * */
    public static String DATENAME_DFR = "兑付日";
    
    /**
     * 循环购买日
     * */
    public static String DATENAME_XHGMR = "循环购买日";
    
    /**
     * 提前兑付日
     * */
    public static String DATENAME_TQDFR = "提前兑付日";
}
