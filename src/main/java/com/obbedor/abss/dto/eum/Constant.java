/*
 * Shared string constants: Chinese labels for cash-flow items and date kinds, four date keys whose
 * values equal their field names, and a "0" value for the asset pool cycle flag.
 */
package com.obbedor.abss.dto.eum;

/**
 * Only static fields are declared, so callers read each value through the class name; every
 * CONSTANT_ and DATENAME_ value repeats its Javadoc text exactly.
 */
public class Constant {
	
	/** 兑付兑息差额. */
	public static String CONSTANT_1="兑付兑息差额";

	/** 分档还本. */
	public static String CONSTANT_2 = "分档还本";
	
	/** 百元兑付差额. */
	public static String CONSTANT_2_1 = "百元兑付差额";
	
	/** 收益流入. */
	public static String CONSTANT_3 = "收益流入";
    
    /** 本金流入. */
    public static String CONSTANT_4 = "本金流入";
    
    /** 总流入. */
    public static String CONSTANT_5 = "总流入";
    
    /** 账户合并流入. */
    public static String CONSTANT_6 = "账户合并流入";
    
    /** 账户合并上期剩余. */
    public static String CONSTANT_6_1 = "账户合并上期剩余";
    
    /** 收益分账户下限. */
    public static String CONSTANT_7 = "收益分账户下限";
    
    /** 账户合并回补收益分账户下限. */
    public static String CONSTANT_8 = "账户合并回补收益分账户下限";
    
    /** 收益分账户下限扣减. */
    public static String CONSTANT_9 = "收益分账户下限扣减";
    
    /** 产品收益分配现金流调整. */
    public static String CONSTANT_10 = "产品收益分配现金流调整";
    
    /** 兑付_. */
    public static String CONSTANT_11 = "兑付_";
    
    /** 加速清偿储备转出. */
    public static String CONSTANT_12 = "加速清偿储备转出";
    
    /** 加速清偿储备转入. */
    public static String CONSTANT_13 = "加速清偿储备转入";
    
    /** 本期流入. */
    public static String CONSTANT_14 = "本期流入";
    
    /** 流入. */
    public static String CONSTANT_15 = "流入";
    
    /** 计算日. */
    public static String DATENAME_JSR = "计算日";
    
    /** 转付日. */
    public static String DATENAME_ZFR = "转付日";
    
    /** 兑付日. */
    public static String DATENAME_DFR = "兑付日";
    
    /** 循环购买日. */
    public static String DATENAME_XHGMR = "循环购买日";
    
    /** 提前兑付日. */
    public static String DATENAME_TQDFR = "提前兑付日";
    
    /**
     * The value spells the field name itself, so renaming the field without changing the string
     * breaks that match.
     */
    public static String YUEDU_1_DATE = "YUEDU_1_DATE";
    
    /**
     * Value and name are identical here as well.
     */
    public static String YUEDU_2_DATE = "YUEDU_2_DATE";
    
    /**
     * The same name-as-value rule holds for this key.
     */
    public static String JIDU_DATE = "JIDU_DATE";
    
    /**
     * Last of the four date keys; keep its value and name in step.
     */
    public static String LINSHI_DATE = "LINSHI_DATE";
    
    /** 资产池循环购买标志（项目 iscycle）. */
    public static String ASSET_POOL_ISCYCLE_0 = "0";
}
