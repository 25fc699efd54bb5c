/*
 * Models one dated cashflow node (an inflow or an outflow) in a securitization product analysis.
 * It holds the node's dates, direction, amounts, account lists and wrapped cash events.
 * doSumCashamount folds the events, reinvestment earnings and adjustments into profit, principal,
 * coupon and cash totals, and doCashamountStep2 then rounds them. The doCalc methods run product
 * trigger conditions through a BreachTriggerEvaluator built on this summary and store the flags it
 * returns. Nodes are chained through preCashflowDto and nextCashflowDto, and several getters walk
 * that chain to the nearest run of the opposite direction. Other getters build and cache values
 * such as balance groups and reimbursed totals on first use.
 */
package com.obbedor.abss.dto.analysis.base;

import com.obbedor.abss.dto.SceneInfoDto;
import com.obbedor.abss.dto.account.AccountFromActionDto;
import com.obbedor.abss.dto.account.AccountManagerDto;
import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.dto.analysis.ProductCashAdjustDetailDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AccountsTransferWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityInferiorProfitWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.InferiorProfitFeescheuleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.LadderFeescheuleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.ProfitBorrowedFromPrinAccountWapper;
import com.obbedor.abss.dto.analysis.wrapper.ReimburseAccountWapper;
import com.obbedor.abss.dto.analysis.wrapper.ReimbursePrinAccountWapper;
import com.obbedor.abss.dto.analysis.wrapper.ReinvestmentProfitWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.MobilityReserveCashEventBase;
import com.obbedor.abss.dto.analysis.wrapper.base.FlaggedCashEvent;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.product.analysis.account.AccountBalanceGroup;
import com.obbedor.abss.product.analysis.base.BreachTriggerEvaluator;
import com.obbedor.dict.enumeration.ProductTriggerConditionsTypeEnum;
import com.obbedor.dict.enumeration.TrustAccountTypeEnum;
import com.obbedor.dict.enumeration.TrustCollectionAccountEnum;
import com.obbedor.dict.enumeration.WhetherEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductCashflowSummary implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * 唯一标识
	 */
	private Integer index;
	//入账日
	private Date imputationDate;
	//回款日
	private Date happenDate;
	//上一个节点回款日
	private Date preHappenDate;
	//分配日
	private Date transferDate;
	//派付日
	private Date payDate;
	//现金流方向，1-流入，2-流出
	private Integer cashDirection; 
	/**
	 * Display labels returned by getCashdirectionname: the first for direction 1, the second for
	 * every other direction.
	 */
	private static final String incomeLabel = "收入";
	private static final String expenseLabel = "支出";

	private String typeName;
	private BigDecimal totalIncome;
	//收益+本金
	private BigDecimal cashAmount;
	//收益
	private BigDecimal profitAmount;
	//本金
	private BigDecimal principalAmount;
	private BigDecimal couponAmount;
	
	

	//期间初始入池本金余额
	private BigDecimal phaseBeginPortfolioBalance = null;
	private BigDecimal vdatePhaseBeginPortfolioBalance = null;//截算日，资产包初始余额
	private BigDecimal vdatePhaseBeginFixedPortfolioBalance = null;
	private BigDecimal idatePhaseBeginFixedPortfolioBalance = null;//截止到入账日的资产包余额
	//期间末期末池本金余额
	private BigDecimal phaseEndPortfolioBalance = null;
	
	//提前还款，key为费用id
	private Map<Long,BigDecimal> prepayPrincipalMap = new HashMap<Long,BigDecimal>();
	
	/**
	 * Keyed by fee id. Unlike getPrepayprincipal, the getter for this map returns null for an id
	 * that was never put, so callers must check for null.
	 */
	private Map<Long,Map<String,BigDecimal>> feeBaseAmtOfZZSMap = new HashMap<Long,Map<String,BigDecimal>>();
	public BigDecimal getLastPayReturn() {
		return lastPayReturn;
	}

	public void setLastPayReturn(BigDecimal lastPayReturn) {
		this.lastPayReturn = lastPayReturn;
	}

	public void putPrepayprincipal(Long feeId, BigDecimal prepayprincipal) {
		this.prepayPrincipalMap.put(feeId, prepayprincipal);
	}

	/**
	 * Returns zero for a fee id with no entry, so callers can add the result without a null check.
	 */
	public BigDecimal getPrepayprincipal(Long feeId) {
		if (!prepayPrincipalMap.containsKey(feeId)) {
			return BigDecimal.ZERO;
		}
		return prepayPrincipalMap.get(feeId);
	}

	public Map<String, BigDecimal> getFeeBaseAmtOfZZSMap(Long feeId) {
		return feeBaseAmtOfZZSMap.get(feeId);
	}

	public void putFeeBaseAmtOfZZSMap(Long feeId, Map<String, BigDecimal> feeBaseAmtOfZZSMap) {
		this.feeBaseAmtOfZZSMap.put(feeId, feeBaseAmtOfZZSMap);
	}

	public void setFeeBaseAmtOfZZSMap(Map<Long, Map<String, BigDecimal>> feeBaseAmtOfZZSMap) {
		this.feeBaseAmtOfZZSMap = feeBaseAmtOfZZSMap;
	}

	//当前节点的组合提前还款，用于临时计算摊余成本时用
	private BigDecimal prepayPrincipalPR;
	//前一日期回款本金
	private BigDecimal preAbsIntPrin;
	//当前节点的组合回款本金，用于临时计算摊余成本时用
	private BigDecimal principalPR;
	
	//当期资产提前还款金额
	private BigDecimal assetPrepayAmountTotal;
	
	/**
	 * Balances carried in from before this node. Left null here, it is filled lazily by
	 * getPreAccountBalanceGroup.
	 */
	private AccountBalanceGroup preAccountBalanceGroup;

	/**
	 * Cached after the first call to getAccountBalanceGroup. Later changes to accountsDtoList do
	 * not reach it unless a new group is set.
	 */
	private AccountBalanceGroup accountBalanceGroup = null;
	
	//是否穿透核心条款
	private boolean violateTreaty = false;
		

	public boolean isTemp() {
		return temp;
	}


	public void setTemp(boolean isTemp) {
		this.temp = isTemp;
	}

	public boolean isAccounts() {
		return accounts;
	}

	public void setAccounts(boolean isAccounts) {
		this.accounts = isAccounts;
	}

	public void setViolatetreaty(boolean violatetreaty) {
		this.violateTreaty = violatetreaty;
	}

	public boolean isViolatetreaty() {
		return violateTreaty;
	}

	public BigDecimal getPrepayprincipalPR() {
		return prepayPrincipalPR;
	}

	public void setPrepayprincipalPR(BigDecimal prepayprincipalPR) {
		this.prepayPrincipalPR = prepayprincipalPR;
	}

	public BigDecimal getPrincipalPR() {
		return principalPR;
	}

	public void setPrincipalPR(BigDecimal principalPR) {
		this.principalPR = principalPR;
	}


	/**
	 * Holds the payment pattern of the preceding node, kept next to this node's own
	 * outflowPaymentPattern so the two can be compared.
	 */
	private String preOutflowPaymentPattern;

	/** 流入流出支付模式 S-先入后出.sequentialPattern.串行模式，I-逐笔入逐笔出 serializationPattern.串联模式，IC-逐笔入集中出 
	 * serializationParallelPattern.串联并行模式，CS-集中入再逐笔出  ，CC-集中入再集中出 **/
	private String outflowPaymentPattern;

	public void setPreOutflowPaymentPattern(String outflowPaymentPattern) {
		this.preOutflowPaymentPattern = outflowPaymentPattern;
	}

	public String getPreOutflowPaymentPattern() {
		return preOutflowPaymentPattern;
	}

	public void setOutflowPaymentPattern(String outflowPaymentPattern) {
		this.outflowPaymentPattern = outflowPaymentPattern;
	}

	public String getOutflowPaymentPattern() {
		return outflowPaymentPattern;
	}

	/** 流入 **/
	private ProductCashflowDto inflowCashflowDto;
	public void setInflowCashflowDto(ProductCashflowDto inflowCashflowDto) {
		this.inflowCashflowDto = inflowCashflowDto;
	}

	/**
	 * The only getter for inflowCashflowDto; its name carries a trailing 2.
	 */
	public ProductCashflowDto getInflowCashflowDto2() {
		return inflowCashflowDto;
	}

	/** 流出 **/
	private ProductCashflowDto outflowCashflowDto;
	/** 当期最后一个流出记录 包括 违约回款及持有资产回款 **/
	private ProductCashflowDto lastOutCashflowDto;
	
	public void setOutflowCashflowDto(ProductCashflowDto outflowCashflowDto) {
		this.outflowCashflowDto = outflowCashflowDto;
	}

	public ProductCashflowDto getOutflowCashflowDto() {
		return this.outflowCashflowDto;
	}

	/**
	 * Each call recomputes the value and overwrites the field. An outflow predecessor is used
	 * directly. Otherwise the predecessor of the first entry in the previous opposite-direction
	 * list is used.
	 */
	public ProductCashflowDto getLastOutCashflowDto() {
		
		// Any direction other than 1 counts as an outflow here, so a non-inflow predecessor is the
		// last outflow.
		if (preCashflowDto != null && preCashflowDto.getCashdirection().intValue() != 1) {
			lastOutCashflowDto = preCashflowDto;
		} else {
			
			List<ProductCashflowDto> preList = this.getPreCashflowDtoList();
			if (preList != null && preList.size() != 0) {
				// If there is no previous list, or it is empty, the field keeps whatever value it
				// had before, such as one given through the setter.
				lastOutCashflowDto = preList.get(0).preCashflowDto;
			}
		}
		
		return lastOutCashflowDto;
	}

	public void setLastOutCashflowDto(ProductCashflowDto lastOutCashflowDto) {
		this.lastOutCashflowDto = lastOutCashflowDto;
	}
	
	/** 本期现金调整明细 **/
	private List<ProductCashAdjustDetailDto> productCashAdjustDetailDtoList = new ArrayList<ProductCashAdjustDetailDto>();
	
	/** 表示本期现金流是否进过账户管理 **/
	private boolean accounts;
	

	private boolean temp;
	
	/** 核心截断标志A - 资产包趴下 **/
	//资产包是否趴下（指定产品是否满足“核心截断标志A”、“核心截断标志B”，主要用于分离式摊销估值方式）
	private boolean unusedFlagA;
	
	/** 核心截断标志A - 加速清偿 **/
	//资产包是否加速清偿（指定产品是否满足“核心截断标志A”、“核心截断标志B”，主要用于分离式摊销估值方式）
	private boolean acceleratedDischarge = false;
	
	/** 核心截断标志B = 本金组合兑付后当前组合处于未偿本金账户余额=0 且 计息本金账户余额=0 **/
	private boolean unusedFlagB;
	
	/** 核心截断标志C = 持有人会议后，存续产品的摊余成本账户余额=0 且 尚未兑付的费用=0 **/
	private boolean unusedFlagC;
	

	
	//超额收益
	private BigDecimal unusedAmount;
	
	//合计兑付本金商
	private BigDecimal lastPayReturn;
		
	//产品支付顺序：因为产品有中间使用的支付顺序，和固定的，所以专门增加一个字段优先级改变
	private boolean priorityChanged;	
	
	/**
	 * Created empty on first access by getSpecialPriorityMap, so that getter never returns null.
	 */
	private Map<String, Map<String, Integer>> specialPriorityMap;
	/**
	 * 截算日对福兑福系列的划转明细
	 */
	private Map<Long, Map<String, BigDecimal>> duiFuDuiXiDetailsMap;
	
	/** 每条现金流计算的结果集 **/
	private Map<String, Object> cashflowResultMap;

	/**累计收益金额>0时才会分派累计投资收益，收取费用时，收益账余额为负数时，收益无法抵补费用*/
	private BigDecimal profitFloor = BigDecimal.ZERO;
	//触发条件：包括法定到期,加速清偿、事先约定的触发条件等
	private String triggerCondition;

	/**
	 * 现金流事件列表
	 */
	public List<CashEventWapper> casheventList;
	/**
	 * 再投资收益现金流流出交易（此时尚未分配的投资收益）
	 */
	public ReinvestmentProfitWrapper reinvestmentprofitCashEvent;
	/**
	 * Reinvestment earnings settled in this period. doSumCashamountStep2 adds them to profit, and
	 * getActualCasheventList adds them to the displayed events.
	 */
	public List<ReinvestmentProfitWrapper> reinvestmentEarningsCashEventList = new ArrayList<ReinvestmentProfitWrapper>();

	
	/**
	 * 累计 现金流总金额及收益、本金分别累计为cashamount、profitamount、principalamount
	 */
	public void doSumCashamount() {
		/** 收益+本金 **/
		doSumCashamountStep1();
		
		/** 再投资收益及调整项计入收益，并合计总额 **/
		doSumCashamountStep2();	
	}
	
	/**
	 * 累计 现金流总金额及收益、本金分别累计为cashamount、profitamount、principalamount
	 */
	public void doSumCashamountStep1() {
		// Both totals restart at zero, so running step 1 again recomputes them rather than adding
		// twice. Coupon is then set equal to profit before step 2 adds reinvestment and
		// adjustments. Example: profit events of 100 and 20 give coupon 120, even if step 2 later
		// brings profit to 130.
		profitAmount = BigDecimal.ZERO;
		principalAmount = BigDecimal.ZERO;
		
		// Only events typed as 收益 count as profit; every other cash type goes to principal. A null
		// pay amount counts as zero.
		for(CashEventWapper cashEvent : casheventList) {
			if (cashEvent.getCashtype() == CashType.收益) {
				BigDecimal profit = cashEvent.getPayamounttotal() == null ? BigDecimal.ZERO : cashEvent.getPayamounttotal(); 
				BigDecimal profitsum = profitAmount.add(profit);
				
				profitAmount = profitsum;
			} else {
				BigDecimal principal = cashEvent.getPayamounttotal() == null ? BigDecimal.ZERO : cashEvent.getPayamounttotal(); 
				BigDecimal principalsum = principalAmount.add(principal);
				
				principalAmount = principalsum;
			}
		}
		
		/** 票息额=利息总额=利息 **/
		couponAmount = profitAmount;
		
	}
	/**
	 * 累计 现金流总金额及收益、本金分别累计为cashamount、profitamount、principalamount 步骤2
	 */
	public void doSumCashamountStep2() {
		/** 再投资收益、调整项计入收益 **/
		if (reinvestmentprofitCashEvent != null) {
			// Unlike the event loop above, this amount and the amounts added below are used as
			// they are, with no null guard.
			BigDecimal reinvestmentprofit = reinvestmentprofitCashEvent.getPayamounttotal();
		
			profitAmount = profitAmount.add(reinvestmentprofit);				
		}
		
		// Adjustments may be negative. Example: profit 120, adjustment -5 and reinvestment 10 give
		// profit 125.
		for (ProductCashAdjustDetailDto adjustDetailDto : productCashAdjustDetailDtoList) {
			profitAmount = profitAmount.add(adjustDetailDto.getAdjustamount());				
		}
		
		for (ReinvestmentProfitWrapper rew : reinvestmentEarningsCashEventList) {
			profitAmount = profitAmount.add(rew.getPayamounttotal());				
		}
		
		// Cash is always principal plus the final profit. Example: principal 900 and profit 125
		// give cash 1025.
		cashAmount = principalAmount.add(profitAmount);
	}
	
	/**
	 * Assumes step 1 has already set principalAmount and profitAmount. Cash is recomputed so it
	 * stays equal to principal plus profit.
	 */
	public void addPrincipalamount(BigDecimal adjustamount) {
		principalAmount = principalAmount.add(adjustamount);				
		cashAmount = principalAmount.add(profitAmount);
	}
	
	
	/** 
	 * 是否穿透核心条款计算 
	 */
	public void doCalcViolatetreaty(Assetsecuritizationproduct product, SceneInfoDto sceneInfoDto) {	
		
		// When neither condition is configured for the scene, violateTreaty keeps its previous
		// value instead of being reset to false.
		if (!sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.当前最高级别的优先档利息未偿清.toCode())
				&& !sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.法定到期日优先档本金未偿清.toCode())) {
			return;
		}
		
		BreachTriggerEvaluator productSceneAnalysis = new BreachTriggerEvaluator(this, product);
		
		// Only the top-priority interest check decides the flag, even when the scene also holds
		// the principal-at-maturity condition.
		violateTreaty = productSceneAnalysis.checkTopPriorityInterestUnpaid(sceneInfoDto);
		
	}
	
	/** 
	 * 优先A档本息、优先档利息未偿清的触发条件计算
	 */
	public void doCalcBail(Assetsecuritizationproduct product, SceneInfoDto sceneInfoDto) {	
		
		// Skips building the evaluator unless at least one of the three conditions is configured.
		if (!sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.优先A档利息未偿清.toCode())
				&& !sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.优先A档本金未偿清.toCode())
				&& !sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.优先档利息未偿清.toCode())) {
			return;
		}
		
		// This method stores no result itself. The evaluator is given this summary and the scene,
		// and each configured condition gets its own check call.
		BreachTriggerEvaluator productSceneAnalysis = new BreachTriggerEvaluator(this, product);
		
		if (sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.优先A档本金未偿清.toCode())) {
			productSceneAnalysis.checkPriorityAPrincipalUnpaid(sceneInfoDto);	
		}
		
		if (sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.优先A档利息未偿清.toCode())) {
			productSceneAnalysis.checkInterestUnpaidForBracket(sceneInfoDto, ProductTriggerConditionsTypeEnum.优先A档利息未偿清);	
		}
		
		if (sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.优先档利息未偿清.toCode())) {
			productSceneAnalysis.checkInterestUnpaidForBracket(sceneInfoDto, ProductTriggerConditionsTypeEnum.优先档利息未偿清);	
		}
		
	}
	
	/** 
	 * 是否加速清偿计算 
	 */
	public void doCalcAcceleratedDischarge(Assetsecuritizationproduct product, SceneInfoDto sceneInfoDto) {	
		
		// As in doCalcViolatetreaty, when neither condition applies the acceleratedDischarge flag
		// keeps its earlier value.
		if (!sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.优先档本金未偿清.toCode())
				&& !sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.资产累计违约率.toCode())) {//计量层面的优先本金，并不是按账户名称
			return;
		}
		
		BreachTriggerEvaluator productSceneAnalysis = new BreachTriggerEvaluator(this, product);
		
		acceleratedDischarge = productSceneAnalysis.checkSpeedPayTrigger(sceneInfoDto);
	}

	public void setAcceleratedDischarge(boolean acceleratedDischarge) {
		this.acceleratedDischarge = acceleratedDischarge;
	}

	public boolean isAcceleratedDischarge() {
		return acceleratedDischarge;
	}

	public List<CashEventWapper> getCasheventList() {
		return casheventList;
	}

	/**
	 * 获取对外展示的现金流事件列表（即携带了再投资现金流流出；以及最后一期现金流带有此次涉及的再投资收益的兑付交易）
	 */
	public List<CashEventWapper> getActualCasheventList() {
		
		// With no reinvestment events, the live casheventList itself is returned, not a copy, so
		// changes to the result change this node.
		if (reinvestmentprofitCashEvent == null && reinvestmentEarningsCashEventList.size() == 0) {
			return casheventList;
		}
		
		// Order of the combined list: ordinary events first, then reinvestment earnings, then the
		// pending reinvestment profit event last.
		List<CashEventWapper> list = new ArrayList<CashEventWapper>();
		list.addAll(casheventList);
		
		list.addAll(reinvestmentEarningsCashEventList);
		
		if (reinvestmentprofitCashEvent != null) {
			list.add(reinvestmentprofitCashEvent);
		}
		
		return list;
	}
	
	public void setAccountBalanceGroup(AccountBalanceGroup accountBalanceGroup) {
		this.accountBalanceGroup = accountBalanceGroup;
	}

	public AccountBalanceGroup getAccountBalanceGroup() {
		// Built on first use from the current profit, principal and reserve balances and the
		// account list, then reused on later calls.
		if (accountBalanceGroup == null) {
			accountBalanceGroup = new AccountBalanceGroup(getProfitbalance(),
					getPrincipalbalance(), getReservebalance(), accountsDtoList);
		}
		return accountBalanceGroup;
	}
	

	/** 分档摊余总和 **/
	public BigDecimal getBracketRepaymentSum() {
		// Sums payable amounts only from tranche interest and tranche return events whose target
		// is an issued security.
		BigDecimal sum = BigDecimal.ZERO;
		
		for(CashEventWapper cashEvent : casheventList) {
			if (!(cashEvent instanceof AssetbackedsecurityinterestWrapper)
					&& !(cashEvent instanceof AssetbackedsecurityreturnWrapper)) {
				continue;
			}
			
			// Assumes every interest and return wrapper has an Assetbackedsecurity as its target
			// parent, since the cast has no check.
			Assetbackedsecurity assetBacked = (Assetbackedsecurity) cashEvent.getTargetParentObject();
			
			// A tranche whose issue flag equals the 否 code is skipped. Example: payables 50 and
			// 30, where the 30 belongs to such a tranche, give a sum of 50.
			if (WhetherEnum.否.toCode().equals(assetBacked.getIssue())) {
				continue;
			}

			sum = sum.add(cashEvent.getPayable());
		}
		
		return sum;
	}
	

	/**
	 * 收益账户的资金用于补充本金账户余额
	 */
	private ProfitBorrowedFromPrinAccountWapper profitBorrowedFromPrinAccountWapper = null;
	/**
	 * 闲置资金调出（收益账户→资金调出→本金账户）
	 */
	private AccountsTransferWrapper profit2PrinAccountsTransferWrapper = null;
	
	/** 
	 * 已兑付收益（当前兑付本金商）（分账户）
	 */
	private ReimbursePrinAccountWapper reimbursePrinAccountWapper = null;
	
	public void setProfitBorrowedFromPrinAccountWapper(ProfitBorrowedFromPrinAccountWapper profitBorrowedFromPrinAccountWapper) {
		this.profitBorrowedFromPrinAccountWapper = profitBorrowedFromPrinAccountWapper;
	}

	public ProfitBorrowedFromPrinAccountWapper getProfitBorrowedFromPrinAccountWapper() {
		return profitBorrowedFromPrinAccountWapper;
	}
	
	
	public void setProfit2PrinAccountsTransferWrapper(AccountsTransferWrapper profit2PrinAccountsTransferWrapper) {
		this.profit2PrinAccountsTransferWrapper = profit2PrinAccountsTransferWrapper;
	}

	public AccountsTransferWrapper getProfit2PrinAccountsTransferWrapper() {
		return profit2PrinAccountsTransferWrapper;
	}

	public void setPreAccountBalanceGroup(AccountBalanceGroup preAccountBalanceGroup) {
		this.preAccountBalanceGroup = preAccountBalanceGroup;
	}

	/**
	 * 未设置时取前一流入列表最后一条的账户余额，没有则为零余额
	 */
	public AccountBalanceGroup getPreAccountBalanceGroup() {
		// Computed once and cached. Later calls return the same group even if the neighbouring
		// nodes change.
		if (preAccountBalanceGroup == null) {
			List<ProductCashflowDto> preList = this.getPreCashflowDtoList();
			if (preList != null && preList.size() != 0) {
				// The last node of the previous opposite-direction run holds the most recent
				// balances.
				preAccountBalanceGroup = preList.get(preList.size() - 1).getAccountBalanceGroup();
			} else {
				// With no earlier run, the group starts with zero profit, principal and reserve
				// balances and a null account list.
				preAccountBalanceGroup = new AccountBalanceGroup(BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, null);
			}
		}
		return preAccountBalanceGroup;
	}

	public void setPhaseBeginPortfolioBalance(BigDecimal phaseBeginPortfolioBalance) {
		this.phaseBeginPortfolioBalance = phaseBeginPortfolioBalance;
	}

	public BigDecimal getPhaseBeginPortfolioBalance() {
		return phaseBeginPortfolioBalance;
	}

	public void setPhaseEndPortfolioBalance(BigDecimal phaseEndPortfolioBalance) {
		this.phaseEndPortfolioBalance = phaseEndPortfolioBalance;
	}

	public BigDecimal getPhaseEndPortfolioBalance() {
		return phaseEndPortfolioBalance;
	}

	public void setProductCashAdjustDetailDtoList(List<ProductCashAdjustDetailDto> productCashAdjustDetailDtoList) {
		this.productCashAdjustDetailDtoList = productCashAdjustDetailDtoList;
	}

	public List<ProductCashAdjustDetailDto> getProductCashAdjustDetailDtoList() {
		return productCashAdjustDetailDtoList;
	}
	
	private FlaggedCashEvent principalReserveAccountWrapper = null;
	private MobilityReserveCashEventBase mobilityReserveAccountWrapper = null;
	//分账户
	private AssetbackedsecurityInferiorProfitWrapper assetbackedsecurityInferiorProfitWrapper = null;
	//分账户阶梯费用收益账户提取
	private LadderFeescheuleWrapper ladderFeescheuleWrapper = null;
	private InferiorProfitFeescheuleWrapper inferiorProfitFeescheuleWrapper = null;
	
	//期间初始已兑付本金余额
	private BigDecimal phaseBeginReimbursePrinAmountBalance = null;
	
	//期间末已兑付本金余额
	private BigDecimal phaseEndReimbursePrinAmountBalance = null;
	
    /**
     * 当前期间（日期）的流入、流出列表
     */
    public List<ProductCashflowDto> nowCashflowDtoList;
    /**
     * 前一日期现金流
     */
    public ProductCashflowDto preCashflowDto;
    /**
     * 下一日期现金流
     */
    public ProductCashflowDto nextCashflowDto;
	
	public void setReimbursePrinAccountWapper(ReimbursePrinAccountWapper reimbursePrinAccountWapper) {
		this.reimbursePrinAccountWapper = reimbursePrinAccountWapper;
	}

	public ReimbursePrinAccountWapper getReimbursePrinAccountWapper() {
		return reimbursePrinAccountWapper;
	}


	public void setAssetbackedsecurityInferiorProfitWrapper(
			AssetbackedsecurityInferiorProfitWrapper assetbackedsecurityInferiorProfitWrapper) {
		this.assetbackedsecurityInferiorProfitWrapper = assetbackedsecurityInferiorProfitWrapper;
	}

	public AssetbackedsecurityInferiorProfitWrapper getAssetbackedsecurityInferiorProfitWrapper() {
		return assetbackedsecurityInferiorProfitWrapper;
	}

	public void setLadderFeescheuleWrapper(
			LadderFeescheuleWrapper ladderFeescheuleWrapper) {
		this.ladderFeescheuleWrapper = ladderFeescheuleWrapper;
	}

	public LadderFeescheuleWrapper getLadderFeescheuleWrapper() {
		return ladderFeescheuleWrapper;
	}

	public InferiorProfitFeescheuleWrapper getInferiorProfitFeescheuleWrapper() {
		return inferiorProfitFeescheuleWrapper;
	}


	public void setInferiorProfitFeescheuleWrapper(
			InferiorProfitFeescheuleWrapper inferiorProfitFeescheuleWrapper) {
		this.inferiorProfitFeescheuleWrapper = inferiorProfitFeescheuleWrapper;
	}

	public void setPhaseBeginReimbursePrinAmountBalance(
			BigDecimal phaseBeginReimbursePrinAmountBalance) {
		this.phaseBeginReimbursePrinAmountBalance = phaseBeginReimbursePrinAmountBalance;
	}


	public BigDecimal getPhaseBeginReimbursePrinAmountBalance() {
		// Built lazily from the begin-of-phase reimbursement entries that move money from the
		// profit sub-account to the principal sub-account.
		if (phaseBeginReimbursePrinAmountBalance == null) {
			phaseBeginReimbursePrinAmountBalance =  getPhaseBeginReimburse(TrustCollectionAccountEnum.收益分账户.toCode(), TrustCollectionAccountEnum.本金分账户.toCode());
		}
		return phaseBeginReimbursePrinAmountBalance;
	}

	public void setPhaseEndReimbursePrinAmountBalance(
			BigDecimal phaseEndReimbursePrinAmountBalance) {
		this.phaseEndReimbursePrinAmountBalance = phaseEndReimbursePrinAmountBalance;
	}


	public BigDecimal getPhaseEndReimbursePrinAmountBalance() {
		// Same lookup as the begin-of-phase value, but over phaseEndReimburseList. A non-null
		// value set earlier is never recomputed.
		if (phaseEndReimbursePrinAmountBalance == null) {
			phaseEndReimbursePrinAmountBalance =  getPhaseEndReimburse(TrustCollectionAccountEnum.收益分账户.toCode(),  TrustCollectionAccountEnum.本金分账户.toCode());
		}
		return phaseEndReimbursePrinAmountBalance;

	}

	public void setPrincipalReserveAccountWrapper(
			FlaggedCashEvent principalreserveAccountWrapper) {
		this.principalReserveAccountWrapper = principalreserveAccountWrapper;
	}


	public FlaggedCashEvent getPrincipalReserveAccountWrapper() {
		return principalReserveAccountWrapper;
	}


	public void setAssetprepayamounttotal(BigDecimal assetprepayamounttotal) {
		this.assetPrepayAmountTotal = assetprepayamounttotal;
	}


	public BigDecimal getAssetprepayamounttotal() {
		return assetPrepayAmountTotal;
	}


	public void setMobilityReserveAccountWrapper(
			MobilityReserveCashEventBase mobilityreserveAccountWrapper) {
		this.mobilityReserveAccountWrapper = mobilityreserveAccountWrapper;
	}


	public MobilityReserveCashEventBase getMobilityReserveAccountWrapper() {
		return mobilityReserveAccountWrapper;
	}
	
	public void setIndex(Integer index) {
		this.index = index;
	}


	public Integer getIndex() {
		return index;
	}


	public void setPreHappendate(Date preHappendate) {
		this.preHappenDate = preHappendate;
	}


	public Date getPreHappendate() {
		return preHappenDate;
	}

	public Date getTransferdate() {
		return transferDate;
	}

	public void setTransferdate(Date transferdate) {
		this.transferDate = transferdate;
	}



	public Date getPaydate() {
		return payDate;
	}



	public void setPaydate(Date paydate) {
		this.payDate = paydate;
	}


	/**
	 * 前一日期回款本金
	 * @param preAbsIntPrin
	 */
	public void setPreAbsIntPrin(BigDecimal preAbsIntPrin) {
		this.preAbsIntPrin = preAbsIntPrin;
	}
	
	

	public BigDecimal getPreAbsIntPrin() {
		return preAbsIntPrin;
	}

	//截算日，资产包初始余额

    public BigDecimal getVdatePhaseBeginPortfolioBalance() {
        return vdatePhaseBeginPortfolioBalance;
    }

    public void setVdatePhaseBeginPortfolioBalance(BigDecimal vdatePhaseBeginPortfolioBalance) {
        this.vdatePhaseBeginPortfolioBalance = vdatePhaseBeginPortfolioBalance;
    }
    
    //截算日  固定资产包初始余额
    public BigDecimal getVdatePhaseBeginFixedPortfolioBalance() {
		return vdatePhaseBeginFixedPortfolioBalance;
	}



	public void setVdatePhaseBeginFixedPortfolioBalance(
			BigDecimal vdatePhaseBeginFixedPortfolioBalance) {
		this.vdatePhaseBeginFixedPortfolioBalance = vdatePhaseBeginFixedPortfolioBalance;
	}

	
	//截止到入账日的资产包余额
	public BigDecimal getIdatePhaseBeginFixedPortfolioBalance() {
		return idatePhaseBeginFixedPortfolioBalance;
	}



	public void setIdatePhaseBeginFixedPortfolioBalance(
			BigDecimal idatePhaseBeginFixedPortfolioBalance) {
		this.idatePhaseBeginFixedPortfolioBalance = idatePhaseBeginFixedPortfolioBalance;
	}



	public void doCashamountStep2() {
		// Rounds all three totals to two decimal places, half up. For example 12.345 becomes
		// 12.35. All three must already be non-null, so this runs after doSumCashamount.
		cashAmount = cashAmount.setScale(2, RoundingMode.HALF_UP);
		profitAmount = profitAmount.setScale(2, RoundingMode.HALF_UP);
		principalAmount = principalAmount.setScale(2, RoundingMode.HALF_UP);
	}



	/**
	 * Raw Comparator: it casts both arguments to ProductCashflowDto, so lists holding other types
	 * fail with ClassCastException.
	 */
	public static final class CashflowComparator implements Comparator{
		
		private static int compareCashflows(
				ProductCashflowDto o1, 
				ProductCashflowDto o2) {
			// Nodes on the same date are ordered by direction, higher code first, so an outflow
			// (2) sorts before an inflow (1).
			if (o1.getHappendate().equals(o2.getHappendate())) {
				return o2.getCashdirection().compareTo(o1.getCashdirection());
				
			} else {
				// Different dates sort in ascending order, so the earliest date comes first.
				return o1.getHappendate().compareTo(o2.getHappendate());
			}
		}
		
		@Override
		public final int compare(Object obj1, Object obj2) {
			return compareCashflows((ProductCashflowDto) obj1, (ProductCashflowDto) obj2);
		}
		
	}



	public BigDecimal getProfitFloor() {
		return profitFloor;
	}


	public void setProfitFloor(BigDecimal profitFloor) {
		this.profitFloor = profitFloor;
	}


	/**
	 * 当期流入的归集列表中第一个
	 * @return
	 */
	public ProductCashflowDto getFirstOfInCashflowDtos() {
		// Returns null rather than throwing when there is no previous opposite-direction run or it
		// is empty.
		List<ProductCashflowDto> preList = this.getPreCashflowDtoList();
		if (preList == null || preList.size() == 0) {
			return null;
		}
		
		return preList.get(0);
		
	}
	
	/**
	 * 当期流入的归集列表中最后一个
	 * @return
	 */
	public ProductCashflowDto getLastOfInCashflowDtos() {
		List<ProductCashflowDto> preList = this.getPreCashflowDtoList();
		if (preList == null || preList.size() == 0) {
			return null;
		}
		
		return preList.get(preList.size() - 1);
	}

	/**
	 * 获取前面第一个方向不同的现金流所在列表(注意：有合并的流入列表)
	 * @return
	 */
	public List<ProductCashflowDto> getPreCashflowDtoList() {
		
		// Walks back through the preCashflowDto links, skipping nodes with the same direction as
		// this one. It stops at the first node of the opposite direction and returns that node's
		// list of same-date flows.
		ProductCashflowDto tmp = preCashflowDto;
		
		// Direction values are compared with ==, which compares Integer references, not numeric
		// values.
		while (tmp != null && tmp.getCashdirection() == this.getCashdirection()) {
			tmp = tmp.preCashflowDto;
		}
		
		// The start of the chain was reached without finding the opposite direction.
		if (tmp == null) {
			return null;
		}
		
		return tmp.nowCashflowDtoList;
	}
	
	/**
	 * 获取后面第一个方向不同的现金流所在列表(注意：有合并的流入列表)
	 * @return
	 */
	public List<ProductCashflowDto> getNextCashflowDtoList() {
		// Mirror of getPreCashflowDtoList: walks forward through nextCashflowDto to the first node
		// of the opposite direction.
		ProductCashflowDto tmp = nextCashflowDto;
		while (tmp != null && tmp.getCashdirection() == this.getCashdirection()) {
			tmp = tmp.nextCashflowDto;
		}
		
		if (tmp == null) {
			return null;
		}
		
		return tmp.nowCashflowDtoList;
	}



	/**
	 * 前面所有流入对象收益合计
	 * @return
	 */
	public BigDecimal getTotalProfitOfPreInDtos() {
		// This and the three totals below all add one field across the previous opposite-direction
		// list. Each gives zero when there is no such list. Example: profits of 40 and 60 give
		// 100.
		BigDecimal totalProfit = BigDecimal.ZERO;
        List<ProductCashflowDto> preInList = getPreCashflowDtoList();
		if (preInList != null) {
			for (ProductCashflowDto dto : preInList) {
				totalProfit = totalProfit.add(dto.getProfitamount());
			}
			
			return totalProfit;
		}
		
		return totalProfit;
	}

	
	/**
	 * 前面所有流入对象票息合计
	 * @return
	 */
	public BigDecimal getTotalCouponOfPreInDtos() {
		BigDecimal totalCoupon = BigDecimal.ZERO;
        List<ProductCashflowDto> preInList = getPreCashflowDtoList();
		if (preInList != null) {
			for (ProductCashflowDto dto : preInList) {
				totalCoupon = totalCoupon.add(dto.getCouponamount());
			}
			
			return totalCoupon;
		}
		
		return totalCoupon;
	}
	/**
	 * 前面所有流入对象本金合计
	 * @return
	 */
	public BigDecimal getTotalPrincipalOfPreInDtos() {
		BigDecimal totalPrincipal = BigDecimal.ZERO;
        List<ProductCashflowDto> preInList = getPreCashflowDtoList();
		if (preInList != null) {
			for (ProductCashflowDto dto : preInList) {
				totalPrincipal = totalPrincipal.add(dto.getPrincipalamount());
			}
			
			return totalPrincipal;
		}
		
		return totalPrincipal;
	}
	
	
	/**
	 * 前面所有流入对象现金合计
	 * @return
	 */
	public BigDecimal getTotalCashOfPreInDtos() {
		BigDecimal totalCash = BigDecimal.ZERO;
        List<ProductCashflowDto> preInList = getPreCashflowDtoList();
		if (preInList != null) {
			for (ProductCashflowDto dto : preInList) {
				totalCash = totalCash.add(dto.getCashamount());
			}
			
			return totalCash;
		}
		
		return totalCash;
	}


	public boolean isPriorityChanged() {
		return priorityChanged;
	}


	public void setPriorityChanged(boolean isPriorityChanged) {
		this.priorityChanged = isPriorityChanged;
	}
	
	public Map<String, Map<String, Integer>> getSpecialPriorityMap() {
		// Lazy creation ensures callers can put entries straight into the returned map.
		if (specialPriorityMap == null) {
			specialPriorityMap = new HashMap<String, Map<String, Integer>>();
		}
		
		return specialPriorityMap;
	}
	
	//用来保存账户操作List,用于在临时账户取数的时候有数据在账户内取
	private List<CashEventWapper> accountWapperList = new ArrayList<CashEventWapper>();
	public List<CashEventWapper> getAccountWapperList() {
		return accountWapperList;
	}


	public void addAccountWapperList(CashEventWapper accountWapper) {
		this.accountWapperList.add(accountWapper);
	}
	
	public void clearAccountWapperList() {
		this.accountWapperList.clear();
	}

	// 期初期末
	// 已兑付收益（当前兑付本金商）（总）
	private List<ReimburseAccountWapper> phaseBeginReimburseList = new ArrayList<ReimburseAccountWapper>();

	private List<ReimburseAccountWapper> phaseEndReimburseList = new ArrayList<ReimburseAccountWapper>();

	public List<ReimburseAccountWapper> getPhaseBeginReimburseList() {
		return phaseBeginReimburseList;
	}

	public void addPhaseBeginReimburseList(ReimburseAccountWapper phaseBeginReimburse) {
		this.phaseBeginReimburseList.add(phaseBeginReimburse);
	}

	public List<ReimburseAccountWapper> getPhaseEndReimburseList() {
		return phaseEndReimburseList;
	}

	public void addPhaseEndReimburseList(ReimburseAccountWapper phaseEndReimburse) {
		this.phaseEndReimburseList.add(phaseEndReimburse);
	}


	//产品账户部分
	private List<AccountManagerDto> accountsDtoList = new ArrayList<AccountManagerDto>();
	private List<AccountManagerDto> accountsDtoOfInList = new ArrayList<AccountManagerDto>();
	
	public List<AccountManagerDto> getAccountsDtoOfInList() {
		return accountsDtoOfInList;
	}


	public void setAccountsDtoOfInList(List<AccountManagerDto> accountsDtoOfInList) {
		this.accountsDtoOfInList = accountsDtoOfInList;
	}


	public List<AccountManagerDto> getAccountsDtoList() {
		return accountsDtoList;
	}


	public void setAccountsDtoList(List<AccountManagerDto> accountsDtoList) {
		this.accountsDtoList = accountsDtoList;
	}


	/**
	 * Adds every account's balance, whatever its name or type.
	 */
	public BigDecimal getTotalbalance() {
		BigDecimal total = BigDecimal.ZERO;
		for (AccountManagerDto acct : accountsDtoList) {
			total =  total.add(acct.getAccountBalance());
		}
		return total;
	}
	
	/**
	 * Uses only the first account whose name is the profit sub-account code. The break means a
	 * duplicate name is ignored.
	 */
	public BigDecimal getProfitbalance() {
		
		BigDecimal total = BigDecimal.ZERO;
		for (AccountManagerDto acct : accountsDtoList) {
			if (TrustCollectionAccountEnum.收益分账户.toCode().equals(acct.getAccountName())) {
				total =  total.add(acct.getAccountBalance());
				break;
			}			
		}
		return total;
	}
	
	/**
	 * Like the profit balance, only the first account named with the principal sub-account code
	 * counts.
	 */
	public BigDecimal getPrincipalbalance() {
		
		BigDecimal total = BigDecimal.ZERO;
		for (AccountManagerDto acct : accountsDtoList) {
			if (TrustCollectionAccountEnum.本金分账户.toCode().equals(acct.getAccountName())) {
				total =  total.add(acct.getAccountBalance());
				break;
			}			
		}
		return total;
	}
	
	/**
	 * Unlike the two getters above, this one matches on account type and has no break, so every
	 * reserve-type account is summed. Example: two reserve accounts with 30 and 20 give 50.
	 */
	public BigDecimal getReservebalance() {
		
		BigDecimal total = BigDecimal.ZERO;
		for (AccountManagerDto acct : accountsDtoList) {
			if (TrustAccountTypeEnum.储备金账户.toCode().equals(acct.getAccountType())) {
				total =  total.add(acct.getAccountBalance());
			}			
		}
		return total;
	}
	


	/**
	 * The In getters below repeat the four rules above over accountsDtoOfInList instead of
	 * accountsDtoList.
	 */
	public BigDecimal getInTotalbalance() {
		BigDecimal total = BigDecimal.ZERO;
		for (AccountManagerDto acct : accountsDtoOfInList) {
			total =  total.add(acct.getAccountBalance());
		}
		return total;
	}

	
	public BigDecimal getInProfitbalance() {
		
		BigDecimal total = BigDecimal.ZERO;
		for (AccountManagerDto acct : accountsDtoOfInList) {
			if (TrustCollectionAccountEnum.收益分账户.toCode().equals(acct.getAccountName())) {
				total =  total.add(acct.getAccountBalance());
				break;
			}			
		}
		return total;
	}
	
	public BigDecimal getInPrincipalbalance() {
		
		BigDecimal total = BigDecimal.ZERO;
		for (AccountManagerDto acct : accountsDtoOfInList) {
			if (TrustCollectionAccountEnum.本金分账户.toCode().equals(acct.getAccountName())) {
				total =  total.add(acct.getAccountBalance());
				break;
			}			
		}
		return total;
	}
	
	public BigDecimal getInReservebalance() {
		
		BigDecimal total = BigDecimal.ZERO;
		for (AccountManagerDto acct : accountsDtoOfInList) {
			if (TrustAccountTypeEnum.储备金账户.toCode().equals(acct.getAccountType())) {
				total =  total.add(acct.getAccountBalance());
			}			
		}
		return total;
	}
	
	/**
	 * Totals the from-action amounts of the first account with the given name. Gives zero when no
	 * account matches.
	 */
	private BigDecimal sumAccountAmounts(String accountName) {
		
		BigDecimal total = BigDecimal.ZERO;
		for (AccountManagerDto acct : accountsDtoList) {
			// Assumes every account has a non-null name, since equals is called on it.
			if (acct.getAccountName().equals(accountName)) {
				for (AccountFromActionDto dto : acct.getAccountFromDtoList()) {
					total = total.add(dto.getAmount());
				}
				
				// Returns at the first match, so a second account with the same name is not added.
				return total;
			}			
		}
		
		return total;
		
	}

	
	//期初已兑付收益（当前兑付本金商）（分账户）
	public BigDecimal getPhaseBeginReimburse(String source, String target) {
		// When several entries match the source and target, the last one wins; amounts are not
		// summed. Gives zero when nothing matches.
		BigDecimal payamounttotal = BigDecimal.ZERO;
		if (phaseBeginReimburseList != null) {
			for (ReimburseAccountWapper reimburseAccountWapper : phaseBeginReimburseList) {
				if (reimburseAccountWapper.getSourceAccount().equals(source)
						&& reimburseAccountWapper.getTargetAccount().equals(target)) {
					// Overwrites the result rather than adding to it, so only the last matching
					// wrapper's total is kept.
					payamounttotal = reimburseAccountWapper.getPayamounttotal();
				}
			}
			return payamounttotal;
		}
		return payamounttotal;
	}

	//期末已兑付收益（当前兑付本金商）（分账户）
	public BigDecimal getPhaseEndReimburse(String source, String target) {
		// Same last-match rule as getPhaseBeginReimburse, applied to the end-of-phase list.
		BigDecimal payamounttotal = BigDecimal.ZERO;
		if (phaseEndReimburseList != null) {
			for (ReimburseAccountWapper reimburseAccountWapper : phaseEndReimburseList) {
				if (reimburseAccountWapper.getSourceAccount().equals(source)
						&& reimburseAccountWapper.getTargetAccount().equals(target)) {
					payamounttotal = reimburseAccountWapper.getPayamounttotal();
				}
			}
			return payamounttotal;
		}
		return payamounttotal;
	}


	public Map<Long, Map<String, BigDecimal>> getDuiFuDuiXiDetailsMap() {
		return duiFuDuiXiDetailsMap;
	}


	public void setDuiFuDuiXiDetailsMap(Map<Long, Map<String, BigDecimal>> duiFuDuiXiDetailsMap) {
		this.duiFuDuiXiDetailsMap = duiFuDuiXiDetailsMap;
	}


	public Map<String, Object> getCashflowresultMap() {
		return cashflowResultMap;
	}

	public void setCashflowresultMap(Map<String, Object> cashflowresultMap) {
		this.cashflowResultMap = cashflowresultMap;
	}

	/** 页面输出需要 **/
	public String getCashdirectionname() {
		// Requires cashDirection to be set. Any value other than 1 is shown with the expense
		// label.
		if (cashDirection.intValue() == 1) {
			return incomeLabel;
		}
		
		return expenseLabel;
	}
	/**
	 * The name is always derived from cashDirection, so this setter accepts a value and ignores
	 * it.
	 */
	public void setCashdirectionname(String cashdirectionname) {
	}
	
	
	public Integer getCashdirection() {
		return cashDirection;
	}

	public void setCashdirection(Integer cashdirection) {
		this.cashDirection = cashdirection;
	}

	public Date getImputationDate() {
		return imputationDate;
	}

	public void setImputationDate(Date imputationDate) {
		this.imputationDate = imputationDate;
	}

	public Date getHappendate() {
		return happenDate;
	}

	public void setHappendate(Date happendate) {
		this.happenDate = happendate;
	}

	public String getTriggerCondition() {
		return triggerCondition;
	}

	public void setTriggerCondition(String triggerCondition) {
	
		this.triggerCondition = triggerCondition;
	}

	public BigDecimal getTotalIncome() {
		return totalIncome;
	}

	public void setTotalIncome(BigDecimal totalIncome) {
		this.totalIncome = totalIncome;
	}

	public BigDecimal getCashamount() {
		return cashAmount;
	}

	public void setCashamount(BigDecimal cashamount) {
		this.cashAmount = cashamount;
	}

	public BigDecimal getProfitamount() {
		// If the total was never summed, it falls back to the from-action amounts of the profit
		// sub-account and caches that value. After doSumCashamountStep1 has run, this fallback is
		// not used.
		if (profitAmount == null) {
			profitAmount = sumAccountAmounts(TrustCollectionAccountEnum.收益分账户.toCode());
		}
		return profitAmount;
	}

	public void setProfitamount(BigDecimal profitamount) {
		profitAmount = profitamount;
	}

	public BigDecimal getPrincipalamount() {
		
		// Same lazy fallback as getProfitamount, using the principal sub-account.
		if (principalAmount == null) {
			principalAmount = sumAccountAmounts(TrustCollectionAccountEnum.本金分账户.toCode());
		}
		
		return principalAmount;
	}

	public void setPrincipalamount(BigDecimal principalamount) {
		this.principalAmount = principalamount;
	}

	public void setTypename(String typename) {
		this.typeName = typename;
	}

	public String getTypename() {
		return typeName;
	}

	public void setCouponamount(BigDecimal couponamount) {
		couponAmount = couponamount;
	}

	/**
	 * Holds the profit total from step 1 of doSumCashamount, before reinvestment and adjustments,
	 * unless it was set directly.
	 */
	public BigDecimal getCouponamount() {
		return couponAmount;
	}

}
