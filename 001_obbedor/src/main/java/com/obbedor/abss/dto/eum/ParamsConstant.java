/*
 * String names for calculation parameters and carried-over state. They cover earlier periods'
 * balances, planned principal and interest, the current term and balances, restructuring action
 * lists, trace-log fields, repayment-priority scenes, tiered principal repayment and hundred-yuan
 * payment settings. Most values are the constant's name in camelCase. The three
 * PRESHOULDREIMBURSE_ keys are the short source, target and reimburseAmt. SHOULDPAYAMOUNT maps to
 * shouldPayamount with a lower-case a. Java string equality is case-sensitive, so any code
 * matching on these names must use the exact text.
 */
package com.obbedor.abss.dto.eum;

/**
 * The class has only static String fields and no methods. PRE-prefixed constants name carried-over
 * values and THE-prefixed constants name current-period values. The remaining constants are
 * grouped under their comments by feature: restructuring, trace logging, priority scenes, tiered
 * repayment and hundred-yuan payment. A new key should follow the same camelCase value convention
 * and must not reuse an existing string. If two constants held equal text, code that tells
 * parameters apart by these names could not distinguish them.
 */
public class ParamsConstant {

	/**前n期存续账户余额情况*/
	public static String PREACCOUNTBALANCEMAP = "preAccountBalanceMap";
	/**前n期待补金额*/
	public static String PRESHOULDREIMBURSE = "preShouldReimburse";
	/**比率调整、计划兑付本金账户户补记账 log使用 */
	public static String PRESHOULDREIMBURSE_SOURCE = "source";
	/**比率调整、计划兑付本金账户户补记账 log使用*/
	public static String PRESHOULDREIMBURSE_TARGET = "target";
	/**比率调整、计划兑付本金账户户补记账 log使用 */
	public static String PRESHOULDREIMBURSE_REIMBURSEAMT = "reimburseAmt";
	/**前n期非正常状态标记存储*/
	public static String PREUNPAYTOTALHISTORY = "preUnpayTotalHistory";
	/**前一期兑付方式存储*/
	public static String PREORDERTYPE = "preOrderType";
	/**本期兑付方式*/
	public static String THEORDERTYPE = "theOrderType";
	/**前n期计划兑付本金*/
	public static String PREPRINMAP = "prePrinMap";
	/**前n期计划兑付利息*/
	public static String PREINTMAP = "preIntMap";
	/** 前n期分账户补记账余额情况 */
	public static String PREBRACKEDSBALANCEMAP = "preBrackedsBalanceMap";
	/**前一期期末资产组合余额*/
	public static String PREPHASEENDPORTFOLIOBALANCE = "prePhaseEndPortfolioBalance";
	/**前一期理论应成功兑付日**/
	public static String PREHAPPENDATE = "preHappenDate";
	/**前n期累计利息*/
	public static String PREHISTORYTOTALINT = "preHistoryTotalInt";
	/**本期分账户余额**/
	public static String THEACCOUNTBALANCEMAP = "theAccountBalanceMap";
	/**本期期数**/
	public static String THETERM = "theTerm";
	/**计算参数**/
	public static String THEIMPUTATIONDATE = "theImputationDate";
	/**信托资金投资收益**/
	public static String THEBREACHAMT = "theBreachAmt";
	/**债券/证券投资收益**/
	public static String THERETURNAMT = "theReturnAmt";
	/**信托借款利息**/
	public static String THEINTAMT = "theIntAmt";
	
	/**添加的操作列表（重组用）**/
	public static String ADDEDACTIONSLIST = "addedActionsList";
	/**编辑的操作列表（重组用）**/
	public static String EDITEDACTIONSLIST = "editedActionsList";
	/**启动重组所需参数：重组对象名称**/
	public static String CUSTOMTARGETNAME = "customTargetName";
	/**启动重组所需参数：customSuffix**/
	public static String CUSTOMSUFFIX = "customSuffix";
	/**排额（rulesetConfiguration）**/
	public static String SHOULDPAYAMOUNT = "shouldPayamount";
	/**排额（rulesetConfiguration）**/
	public static String PAYABLE = "payable";
	/**自定义业务逻辑traceLog（重组对象需求变更用）**/
	public static String RULEID = "ruleId";
	/**自定义业务逻辑traceLog（重组对象需求变更用）**/
	public static String ACTIONID = "actionId";
	/**自定义业务逻辑traceLog（重组对象需求变更用）**/
	public static String ACTIONNAME = "actionName";
	/**自定义业务逻辑traceLog（重组对象需求变更用）**/
	public static String PAYDATE = "payDate";
	/**清偿顺位scenesList**/
	public static String SCENESLIST = "scenesList";
	/**清偿顺位sceneName**/
	public static String SCENENAME = "sceneName";
	/**清偿顺位scenePriority**/
	public static String SCENEPRIORITY = "scenePriority";

    /**清偿顺位sceneCombineAccount**/
    public static String SCENECOMBINEACCOUNT = "sceneCombineAccount";

	/**分档还本isAcceleratedReturn**/
	public static String ISACCELERATEDRETURN = "isAcceleratedReturn";
	/**分档还本triggerConditions**/
	public static String TRIGGERCONDITIONS = "triggerConditions";
	/**分档还本specialRules**/
	public static String SPECIALRULES = "specialRules";
	/**百元兑付isPlanHundredpay**/
	public static String ISPLANHUNDREDPAY = "isPlanHundredpay";
	/**百元兑付isHundredpayAccountType**/
	public static String ISHUNDREDPAYACCOUNTTYPE = "isHundredpayAccountType";
	/**分档还本剩余可分配收益bracketIntPri**/
	public static String BRACKETINTPRI = "bracketIntPri";
	/**分档还本重算可分配收益reCaclBracketIntPri**/
	public static String RECACLBRACKETINTPRI = "reCaclBracketIntPri";
	
}
