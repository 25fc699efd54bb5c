package com.obbedor.abss.dto.eum;

/**
 * 入参、出参 Constant
 */
public class ParamsConstant {

	/**
	 * 上期账户余额
	 */
	public static String PREACCOUNTBALANCEMAP = "preAccountBalanceMap";
	
	/**
	 * 上期账户间互相获偿额
	 */
	public static String PRESHOULDREIMBURSE = "preShouldReimburse";
	
	/**
	 * source
	 */
	public static String PRESHOULDREIMBURSE_SOURCE = "source";
	
	
	/**
	 * target
	 */
	public static String PRESHOULDREIMBURSE_TARGET = "target";
	
	
	/**
	 * reimburseAmt
	 */
	public static String PRESHOULDREIMBURSE_REIMBURSEAMT = "reimburseAmt";
	
	
	/**
	 * 上期其他关联指标之未付累计额
	 */
	public static String PREUNPAYTOTALHISTORY = "preUnpayTotalHistory";
	
	/**
	 * 上期其他关联指标之未付本金累计额
	 */
	public static String PREUNPAYPRINTOTALHISTORY = "preUnpayPrinTotalHistory";
	
	/**
	 * 上期资产订单顺序
	 */
	public static String PREORDERTYPE = "preOrderType";
	
	/**
	 * 本期资产订单顺序
	 */
	public static String THEORDERTYPE = "theOrderType";
	
	/**
	 * 上期本金
	 */
	public static String PREPRINMAP = "prePrinMap";
	
	/**
	 * 上期利息
	 */
	public static String PREINTMAP = "preIntMap";
	
	/**
	 * 上期括号中余额
	 */
	public static String PREBRACKEDSBALANCEMAP = "preBrackedsBalanceMap";
	
	/**
	 * 上期期末资产组合余额
	 */
	public static String PREPHASEENDPORTFOLIOBALANCE = "prePhaseEndPortfolioBalance";
	
	/**
	 * 上兑期始资产组合余额
	 */
	public static String VDATEPHASEBEGINPORTFOLIOBALANCE = "vdatePhaseBeginPortfolioBalance";
	
	/**
	 * 上兑期初固定利率资产组合余额
	 */
	public static String VDATEFIXEDPORTFOLIOBALANCE = "vdateFixedPortfolioBalance";
	
	/**
	 * 本兑期初固定利率资产组合余额
	 */
	public static String IDATEPHASEBEGINFIXEDPORTFOLIOBALANCE = "idatePhaseBeginFixedPortfolioBalance";
	
	/**
	 * 上期发生日
	 */
	public static String PREHAPPENDATE = "preHappenDate";
	
	/**
	 * 上期累计利息
	 */
	public static String PREHISTORYTOTALINT = "preHistoryTotalInt";
	
	/**
	 * 本期利息账户余额
	 */
	public static String THEACCOUNTBALANCEMAP = "theAccountBalanceMap";
	
	/**
	 * 本期期数
	 */
	public static String THETERM = "theTerm";
	
	/**
	 * 经过的计算日峰值
	 */
	public static String THEIMPUTATIONDATE = "theImputationDate";
	
	/**
	 * 本期发生日
	 */
	public static String THEHAPPENDATE = "theHappenDate";
	
	/**
	 * 本期资产组合未兑付减少额
	 */
	public static String THEBREACHAMT = "theBreachAmt";
	
	/**
	 * 本期资产组合正常还款额
	 */
	public static String THERETURNAMT = "theReturnAmt";
	
	/**
	 * 本期资产组合利息总额
	 */
	public static String THEINTAMT = "theIntAmt";
	
	/**
	 * 同日中修改新增前序顺位集合
	 */
	public static String ADDEDACTIONSLIST = "addedActionsList";

	/**
	 * 同日中修改前序顺位集合
	 */
	public static String EDITEDACTIONSLIST = "editedActionsList";

	/**
	 * 客制化规则转入顺位名称
	 */
	public static String CUSTOMTARGETNAME = "customTargetName";

	/**
	 * 客制化规则转入顺位后缀
	 */
	public static String CUSTOMSUFFIX = "customSuffix";
	
	/**
	 * 本期获偿总应付金额:shouldPayamount
	 */
	public static String SHOULDPAYAMOUNT = "shouldPayamount";
	
	/**
	 * 上期获偿额:payable
	 */
	public static String PAYABLE = "payable";
	
	/**
	 * 订单id:ruleId
	 */
	public static String RULEID = "ruleId";
	
	/**
	 * 订单顺序code:actionId
	 */
	public static String ACTIONID = "actionId";
	
	/**
	 * 订单顺序名称actionName
	 */
	public static String ACTIONNAME = "actionName";
	
	/**
	 * 支付日期payDate
	 */
	public static String PAYDATE = "payDate";
	
	/**
	 * 小场景集合:scenesList
	 */
	public static String SCENESLIST = "scenesList";
	
	/**
	 * 小场景名称:sceneName
	 */
	public static String SCENENAME = "sceneName";
	
	/**
	 * 小场景对应产品小场景配置数据
	 */
	public static String PRODUCTSCENESINFO = "productscenesinfo";
	
	/**
	 * 小场景优先级
	 */
	public static String SCENEPRIORITY = "scenePriority";
	
	/**
	 * 小场景账户是否合并
	 */
	public static String SCENECOMBINEACCOUNT = "sceneCombineAccount";

	/**
	 * 是否时账户加速清偿
	 */
	public static String ISACCELERATEDRETURN = "isAcceleratedReturn";

	/**
	 * 小场景触发条件
	 */
	public static String TRIGGERCONDITIONS = "triggerConditions";
	
	/**
	 * 小场景特殊规则
	 */
	public static String SPECIALRULES = "specialRules";
	
	/**
	 * 是否基于计划支付百元兑付规则
	 */
	public static String ISPLANHUNDREDPAY = "isPlanHundredpay";
	
	/**
	 * 是否基于计划支付百元兑付涉及账户类型
	 */
	public static String ISHUNDREDPAYACCOUNTTYPE = "isHundredpayAccountType";

	/**
	 * 基于百元兑付实现的括号支付优先级
	 */
	public static String BRACKETINTPRI = "bracketIntPri";
	/**
	 * 基于百元兑付技术实现的括号支付优先级（缓存之前的括号优先级，方便计算可控后恢复正常）
	 */
	public static String RECACLBRACKETINTPRI = "reCaclBracketIntPri";

	/**
	 * 费用括号明细
	 */
	public static String FEEBRACKETDETAILS = "feeBracketDetails";
	
	
	/**
	 * 产品收益分配现金流调整
	 */
	public static String PRODUCTCASHADJUSTDETAILDTOLIST = "productCashAdjustDetailDtoList";

	/**
	 * 当期产品提前兑付
	 */
	public static String PRODUCTASSETPREPAYDTOLIST = "productAssetPrepayDtoList";
	
	/**
	 * 增值税变量集合
	 */
	public static String THEZZSMAP = "theZZSmap";
	
	/**
	 * 提前兑付加速下，且本期产品承担参与客户计划兑付顺位之前的客户利息 
	 */
	public static String ZZS_INT0 = "zzs_int0";
	
	/**
	 * 提前兑付加速下，且本期产品承担参与客户计划兑付顺位之后的客户利息
	 */
	public static String ZZS_INT1 = "zzs_int1";

	/**
	 * 上期提前兑付加速下，且本期产品承担参与客户计划兑付顺位之后的客户利息
	 */
	public static String ZZS_PRE_INT1 = "zzs_pre_int1";

}
