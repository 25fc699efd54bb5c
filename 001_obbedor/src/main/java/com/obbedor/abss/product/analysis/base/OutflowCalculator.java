/*
 * Sizes and pays one period's cash flow in payment-priority order, group by group. It covers fees,
 * security interest and principal, reserve transfers, borrowing from and repaying the principal
 * account, and customised payments, each drawn from the accounts held by the dispatch manager.
 * doCalc drives doCalcMain, which prepares mobility-reserve sums, may combine accounts, adds early
 * returns and builds the action groups. Each group then either routes its income into an account
 * or is sized and paid through doCalcGroup. With principal-inclusive interest deduction on,
 * snapshot is taken, the pass runs twice, and revert restores accounts and events between runs.
 * calcFeeamt and the static calcAccure compute fee and interest accruals, and commit carries
 * reserved amounts forward.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.Constant;
import com.obbedor.DateUtils;
import com.obbedor.abss.dto.SceneInfoDto;
import com.obbedor.abss.dto.analysis.CashDirection;
import com.obbedor.abss.dto.analysis.CashOutType;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AccountWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AccountsTransferWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityInferiorProfitWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.CustomizedCashWrapper;
import com.obbedor.abss.dto.analysis.wrapper.FeescheduleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.InferiorProfitFeescheuleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.LadderFeescheuleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;
import com.obbedor.abss.dto.analysis.wrapper.ProfitBorrowedFromPrinAccountWapper;
import com.obbedor.abss.dto.analysis.wrapper.ReimbursePrinAccountWapper;
import com.obbedor.abss.dto.analysis.wrapper.ReserveAccountWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.AssetbackedsecurityWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.MobilityReserveAccountWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.PrincipalReserveAccountWrapper;
import com.obbedor.abss.dto.eum.ConstantNum;
import com.obbedor.abss.dto.eum.ParamsConstant;
import com.obbedor.abss.entity.Absprepayreserve;
import com.obbedor.abss.entity.AssetPacketAmt;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetreturnbalanceschedule;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Calculatedateschedule;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.Feeschedule;
import com.obbedor.abss.entity.Imputationschedule;
import com.obbedor.abss.entity.Outfloorschedule;
import com.obbedor.abss.entity.Projectsubject;
import com.obbedor.abss.entity.asset.Absinterestschedule;
import com.obbedor.abss.entity.asset.Absreturnschedule;
import com.obbedor.abss.entity.asset.Absyieldcurve;
import com.obbedor.abss.entity.asset.Assetyieldcurve;
import com.obbedor.abss.product.analysis.account.base.AccountManager;
import com.obbedor.abss.product.analysis.account.base.AccountsDispatchManagerBase;
import com.obbedor.abss.product.analysis.account.base.AccountsInterfaceManager;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.AbsRetrospectPaymentPriority;
import com.obbedor.abss.product.analysis.priority.base.FeePriorityCeilingGroup;
import com.obbedor.abss.product.analysis.priority.base.ProductPriorityActionGroup;
import com.obbedor.abss.product.analysis.prioritymanager.PaymentPriorityManagerBase;
import com.obbedor.abss.product.analysis.util.ProductUtil;
import com.obbedor.algo.basicUtil.BasisDays;
import com.obbedor.algo.rateMarket.MoneyMarket;
import com.obbedor.algo.sec.FlSec;
import com.obbedor.config.productfee.ProductFeeConfigManager;
import com.obbedor.dict.enumeration.BasisEnum;
import com.obbedor.dict.enumeration.BracketTypeEnum;
import com.obbedor.dict.enumeration.FeeCalcNumTypeEnum;
import com.obbedor.dict.enumeration.FeeCalcTypeEnum;
import com.obbedor.dict.enumeration.FeeDaysCalcTypeEnum;
import com.obbedor.dict.enumeration.PayRuleEnum;
import com.obbedor.dict.enumeration.PaybackTypeEnum;
import com.obbedor.dict.enumeration.PaymentOrderTypeEnum;
import com.obbedor.dict.enumeration.RateTimeTypeEnum;
import com.obbedor.dict.enumeration.RequiredreservesettingEnum;
import com.obbedor.dict.enumeration.WhetherEnum;
import com.obbedor.env.EnvConfigCashflowManager;
import com.obbedor.env.base.InitProjectsetting;
import com.obbedor.env.base.SystemsettingUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Each instance is tied to the single ProductCashflowDto given to its constructor, so its running
 * totals, reserve sums and floor flag describe that one period. The managers it holds are the same
 * objects the caller passed in, so the balances they carry change as this class pulls payments.
 */
public class OutflowCalculator {
	static Logger logger = Logger.getLogger(OutflowCalculator.class);  
	private SceneInfoDto sceneInfoDto;
	/**
	 * Action groups built by doCalcMain for the current pass. They are handed to the dispatch
	 * manager and passed again into its getPayableAmountOfAccount and pullOutflowOfAccount calls
	 * with each action; the second pass of a principal-inclusive run replaces them.
	 */
	List<ProductPriorityActionGroup> groups;
	
	/**
	 * Added to in doCalcMain after every group not routed into an account, so when a reserve group
	 * runs it holds what earlier groups actually paid; the 从设置计算日逐期转存 rule multiplies it by the
	 * reserve rate. revert sets it back to zero between passes.
	 */
	private BigDecimal payedSum = BigDecimal.ZERO;//已经兑付金额的合计
	private BigDecimal shouldPayedSum = BigDecimal.ZERO;//应兑付金额的合计
	/**
	 * Filled only when doCalc is called with calcOutflag true and the reserve is enabled for this
	 * period; otherwise it keeps its previous value, zero for a fresh instance. revert leaves it
	 * alone, and the second pass recomputes it under the same conditions.
	 */
	private BigDecimal nextReserveSum = BigDecimal.ZERO;//下期需要储备的金额，该字段只有当需储备的规则为“从设置计算日按下期兑付金额转存”时使用
	/**
	 * Same lifecycle as nextReserveSum, but filled by calcNextNTermsCashflow for the two 下N期 rules
	 * and read only by getAccountMobilityReserve.
	 */
	private BigDecimal nextNTermsReserveSum = BigDecimal.ZERO;//下N期证券应付利息的合计
	
	/**
	 * Period cash flows that calcNextCashflow and calcNextNTermsCashflow walk in list order to
	 * find the periods after the current date; inflow entries are skipped, and a null or empty
	 * list makes both sums zero.
	 */
	private List<ProductCashflowDto> cashflowlist4MobilityReserve = null;//现金流明细的集合，用于计算流动性储备
	
	private ProductCashflowDto cashflowDto = null;//现金流信息
	private Assetsecuritizationproduct product = null;//产品信息
	private List<AssetbackedsecurityWrapper> assetbackedsecurityWrapperList = null;//资产支持证券相关信息的包装类
	private AccountsDispatchManagerBase accountsDispatchManager = null;//账户调度管理信息
	private AccountManager accountManager = null;//账户管理者
	private ReimbursePrinAccountManager reimbursePrinAccountManager = null;//从本金账户“借入/归还”零头头寸管理类
	
	private Map<Long,NormFeeRetrospectManager> normFeeRetrospectManagerMap;//费用
	private Map<String,AbsRetrospectIntManager> absRetrospectIntManagerMap;//本息缺口
	private Map<String,AbsRetrospectPrinManager> absRetrospectPrinManagerMap = null;//资产本金缺口
	
	private MobilityReserveManager mobilityReserveManager = null;//流动性储备账户管理
	
	private Map<String,Object> paramsMap = null;//公式计算（配置）使用的参数集合
	
	/**
	 * Carried interest-income amount used as the fee base for the 利息收入 number type; calcFeeamt
	 * adds the coupon amounts of the preceding cash flows to it and then resets it to zero, so the
	 * carried part is used once.
	 */
	private BigDecimal couponAmount;//利息收入的累计金额
	
	private String productId;//产品ID
	/**
	 * Read once from the global cash-flow configuration; together with
	 * securityRepaymentManager.checkIsHundredpay it decides whether fixed amortization amounts
	 * carry a rounding difference from period to period in allocateReturns.
	 */
	private boolean isPlanHundredpay;//是否是齐头兑付(百元分摊)
	/**
	 * Computed by checkBracketHasPrin(false) in the constructor: true when no 优先档 security has
	 * positive remaining principal before the happen date, which includes a product with no 优先档
	 * security at all. checkCaclInferiorProfit relies on it to suppress 次级档 interest.
	 */
	public boolean  hasPrinFlag = false;//优先档是否有数据,true,无数据,flase,有数据
	/**
	 * Set in the constructor by the method of the same name. When true, the profit floor is passed
	 * to subtractAccountAmountForFloor at construction, added back in combineAccountsManager, and
	 * 次级档 interest is resized in reCalcInferiorInterest.
	 */
	private boolean isReCaclInferiorProfit;//是否需要重新计算次级收益
	
	/**
	 * Scratch values written by doCalcMaxFeeOfDuiFuDuiXi and read straight after in
	 * reCalcInferiorInterest; they carry meaning only inside that pair of calls.
	 */
	private BigDecimal feePayable;
	private BigDecimal cashExchange;
	
	public ProductCashflowDto getProductCashflowDto(){
		return cashflowDto;
	}
	
	public BigDecimal getCouponAmount() {
		return couponAmount;
	}

	public void setCouponAmount(BigDecimal couponAmount) {
		this.couponAmount = couponAmount;
	}
	
	/**
	 * Assignment order matters: product, accountsDispatchManager and cashflowDto must be set
	 * before isReCaclInferiorProfit reads them, and the wrapper list must be set before
	 * checkBracketHasPrin runs on the last line.
	 */
	public OutflowCalculator(ProductCashflowDto cashflowDto, 
				Assetsecuritizationproduct product, 
				List<AssetbackedsecurityWrapper> assetbackedsecurityWrapperList,
				AccountManager accountManager,
				AccountsDispatchManagerBase accountsDispatchManager,
				Map<Long,NormFeeRetrospectManager> normFeeRetrospectManagerMap,
				ReimbursePrinAccountManager reimbursePrinAccountManager,
				MobilityReserveManager mobilityReserveManager,
				List<ProductCashflowDto> cashflowlist4MobilityReserve,
				Map<String,AbsRetrospectIntManager> absRetrospectIntManagerMap,
				Map<String,AbsRetrospectPrinManager> absRetrospectPrinManagerMap,
				Map<String,Object> paramsMap){
		this.product = product;
		this.assetbackedsecurityWrapperList = assetbackedsecurityWrapperList;
		this.accountManager = accountManager;
		this.accountsDispatchManager = accountsDispatchManager;
		this.normFeeRetrospectManagerMap = normFeeRetrospectManagerMap;
		this.reimbursePrinAccountManager = reimbursePrinAccountManager;
		this.mobilityReserveManager = mobilityReserveManager;
		this.cashflowDto = cashflowDto;
		this.isReCaclInferiorProfit();
		if(this.isReCaclInferiorProfit){
			// With a positive floor on this date, the period's profit floor is passed to
			// subtractAccountAmountForFloor and the value returned replaces it;
			// combineAccountsManager later adds that same floor back before accounts are combined.
			BigDecimal floor = this.accountsDispatchManager.subtractAccountAmountForFloor(this.cashflowDto.getProfitFloor());
			this.cashflowDto.setProfitFloor(floor);
		}
		
		this.cashflowlist4MobilityReserve = cashflowlist4MobilityReserve;
		this.absRetrospectIntManagerMap = absRetrospectIntManagerMap;
		this.absRetrospectPrinManagerMap = absRetrospectPrinManagerMap;
		this.paramsMap = paramsMap;
		// The product id as a string is the key for every SystemsettingUtil lookup made later,
		// such as isPrinInt here and the unit settings read in caclAndSetUnits.
		this.productId = this.product.getId().toString();
		this.isPlanHundredpay = EnvConfigCashflowManager.getInstance().getCashflowManager().isPlanHundredpay();
		this.hasPrinFlag = this.checkBracketHasPrin(Boolean.FALSE);
	}
	
	/**
	 * 对现金流信息进行分配
	 * @param sceneInfoDto 场景信息（含产品的支付优先级）
	 * @param securityRepaymentManager 证券兑付信息管理
	 * @param calcOutflag 是否只按流动性储备科目中配置的兑付周期计算流出 true 只按流动性储备科目中配置的兑付周期计算流出 false 不只按流动性储备科目中配置的兑付周期计算流出
	 */
	public void doCalc(SceneInfoDto sceneInfoDto,TrustSecurityRepaymentManager securityRepaymentManager,boolean calcOutflag){		
		PaymentPriorityManagerBase priorityManager = sceneInfoDto.getPaymentPriorityManager();
		this.sceneInfoDto = sceneInfoDto;
		// With principal-inclusive interest deduction the period is computed twice: the first pass
		// shows which securities actually repay principal, and the second pass reruns from the
		// snapshot with interest pay rules adjusted to that outcome.
		boolean isPrinInt = SystemsettingUtil.isPrinInt(this.productId);
		if(isPrinInt){//是否开启本金内扣息 
			// The snapshot has to exist before the first pass moves any balance, since revert
			// restores the dispatch and reimbursement managers to it.
			this.snapshot();
		}
		
		this.doCalcMain(priorityManager,securityRepaymentManager,calcOutflag);
		
		if(isPrinInt){
			if (this.cashflowDto.casheventList.size() != 0) {
				// For each interest event, return events of the same security are looked up. If
				// the first pass left every such return with nothing payable, or there is no
				// return event this period, the interest is switched to PayRuleEnum.兑付利息.
				// caclAndSetUnits reads this rule, so the rerun rounds that interest with the
				// interest-only unit settings instead of the principal-plus-interest ones.
				for (CashEventWapper cashEvent : this.cashflowDto.casheventList) {
					if (cashEvent instanceof AssetbackedsecurityinterestWrapper) {
						AssetbackedsecurityinterestWrapper interestWrapper = (AssetbackedsecurityinterestWrapper)cashEvent;
						Assetbackedsecurity abs = (Assetbackedsecurity)cashEvent.getTargetParentObject();	
						boolean hasReturn = false;
						for (CashEventWapper cashEvent2 : this.cashflowDto.casheventList) {
							if (cashEvent2 instanceof AssetbackedsecurityreturnWrapper) {
								AssetbackedsecurityreturnWrapper returnWrapper = (AssetbackedsecurityreturnWrapper)cashEvent2;
								Assetbackedsecurity abs2 = (Assetbackedsecurity)cashEvent2.getTargetParentObject();
								if(abs.getId() == abs2.getId()){
									hasReturn = true;
									if(returnWrapper.getPayable().compareTo(BigDecimal.ZERO) <= 0 ){
										interestWrapper.setPayRule(PayRuleEnum.兑付利息.toCode());
									}
								}
							}
						}
						if(!hasReturn){
							interestWrapper.setPayRule(PayRuleEnum.兑付利息.toCode());
						}
					}
				}
			}
			// revert restores accounts, resets events and drops wrappers added by the first pass
			// before the rerun.
			this.revert();
			this.doCalcMain(priorityManager,securityRepaymentManager,calcOutflag);
		}
	}
	
	/**
	 * 现金流分配的主要逻辑
	 * @param paymentPriorityManager 产品的支付优先级
	 * @param calcOutflag 是否只按流动性储备科目中配置的兑付周期计算流出 true 只按流动性储备科目中配置的兑付周期计算流出 false 不只按流动性储备科目中配置的兑付周期计算流出
	 */
	public void doCalcMain(PaymentPriorityManagerBase paymentPriorityManager,TrustSecurityRepaymentManager securityRepaymentManager,boolean calcOutflag){
		// Reserve sums for later periods are worked out before the group loop, because the reserve
		// actions read them while groups are being paid.
		this.doSumCashflowForMobilityReserve(calcOutflag);
		
		//合并账户
		if(this.sceneInfoDto.isTriggerCombineAccount()){
			// Runs only when the scene triggers combining; combineAccountsManager further checks
			// the dispatch manager's own setting.
			this.combineAccountsManager();
		}

		cashflowDto.setAccounts(this.accountsDispatchManager.isAccounts());
		
		//提前预处理还本
		this.doPreproccessReturns(paymentPriorityManager);
		
		// doPreproccessReturns above can append return and interest events under accelerated
		// return, which is why it runs before this check and before grouping. With no events at
		// all the method returns, leaving groups and payedSum untouched.
		if(this.cashflowDto.casheventList.size() == 0){
			return;
		}
		
		// Groups are built by the priority manager from the period's events together with the fee,
		// interest and principal retrospect maps.
		groups = paymentPriorityManager.getActionGroups(this.cashflowDto,this.normFeeRetrospectManagerMap,
				this.absRetrospectIntManagerMap,this.absRetrospectPrinManagerMap);

		// The dispatch manager keeps the groups so it can resolve accounts across them during the
		// loop.
		this.accountsDispatchManager.setGroups(groups);
	
		// The fee ceiling object built just below spans all groups, so fees bound by the
		// product-wide ceiling share one cap; doFeePayment passes it on for every norm fee.
		ProductPriorityActionGroup group;
		//费用总上限
		FeePriorityCeilingGroup feeCeilingGroup= new FeePriorityCeilingGroup(this.product.getFeeceiling(),groups);
		
		// Each group is either routed into an account, when putIncomeOfAccount reports so, and is
		// then neither sized nor added to payedSum, or it is sized and paid.
		for(Iterator<ProductPriorityActionGroup> it = groups.iterator();it.hasNext();){
			group = it.next();
			//分配账户
			if(this.accountsDispatchManager.putIncomeOfAccount(group))
				continue;
			
			// payedSum grows only after the group is paid, so a reserve group later in the order
			// sees the payments of every earlier group.
			this.doCalcGroup(paymentPriorityManager,feeCeilingGroup,securityRepaymentManager,group,calcOutflag);
			
			//累计当前组实际支付的合计
			this.doCalcPayedSum(group);
		}
	}
	
	
	/**
	 * 当流动性储备规则为“从设置计算日按下期兑付金额转存”或“下N期（优先级）证券应付利息”时，
	 * 需在计算流出前计算出后续期次的流出金额，进行流动性储备计算
	 */
	private void doSumCashflowForMobilityReserve(boolean calcOutflag){
		// All three must hold: the caller asks for outflows, the product has a mobility reserve,
		// and the reserve is enabled for this period. Each rule fills only its own sum.
		if(calcOutflag && this.mobilityReserveManager.isMobilityReserve() && this.mobilityReserveManager.enabledMobilityReserve(this.cashflowDto)){
			if(RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode().equals(this.mobilityReserveManager.getRequiredreserverule())){
				this.nextReserveSum = this.calcNextCashflow(this.cashflowDto.getHappendate());
			}else if(RequiredreservesettingEnum.下N期证券应付利息.toCode().equals(this.mobilityReserveManager.getRequiredreserverule()) 
					|| RequiredreservesettingEnum.下N期优先级证券应付利息.toCode().equals(this.mobilityReserveManager.getRequiredreserverule())){
				this.nextNTermsReserveSum = this.calcNextNTermsCashflow(this.cashflowDto.getHappendate());
			}
		}
	}
	
	/**
	 * 计算下期优先档证券应付利息与费用的合计（用于储备）
	 * @param cdate 计算流动性储备的日期
	 * @return 下期流出现金流的合计
	 */
	private BigDecimal calcNextCashflow(Date cdate){
		// Only the first outflow entry in list order dated strictly after cdate counts; inflow
		// entries are skipped. From it, interest of 优先档 securities and every fee should-pay amount
		// are summed, then the loop stops. Example: 1,000 of senior interest and 200 of fees give
		// 1,200, while subordinate interest is left out.
		BigDecimal reserveSum = BigDecimal.ZERO;
		if(this.cashflowlist4MobilityReserve != null && this.cashflowlist4MobilityReserve.size() > 0){
			Assetbackedsecurity abs = null;
			AssetbackedsecurityinterestWrapper interestWrapper = null;
			FeescheduleWrapper feescheduleWrapper = null;
			
			for(Iterator<ProductCashflowDto> it = this.cashflowlist4MobilityReserve.iterator();it.hasNext();){
				ProductCashflowDto dto = it.next();
				CashDirection cashdirection = CashDirection.parse(dto.getCashdirection());
				if(cashdirection == CashDirection.流入)
					continue;
				
				if(dto.getHappendate().after(cdate)){
					for(CashEventWapper cashEvent : dto.casheventList){
						if(cashEvent instanceof AssetbackedsecurityinterestWrapper){
							abs = (Assetbackedsecurity)cashEvent.getTargetParentObject();
							
							if(BracketTypeEnum.优先档.toCode().equals(abs.getBracket())){
								interestWrapper = (AssetbackedsecurityinterestWrapper)cashEvent;
								reserveSum = reserveSum.add(interestWrapper.getShouldPaymentAmount());
							}
						}else if(cashEvent instanceof FeescheduleWrapper){
							feescheduleWrapper = (FeescheduleWrapper)cashEvent;
							reserveSum = reserveSum.add(feescheduleWrapper.getShouldPaymentAmount());
						}
						
					}
					break;
				}
			}
		}
		return reserveSum;
	}
	
	/**
	 * 计算下N期待兑付的证券利息合计和下N期待兑付的只考虑优先档证券的利息合计（用于储备）
	 * @param cdate 计算流动性储备的日期
	 * @return 下N期待兑付的证券利息合计
	 */
	private BigDecimal calcNextNTermsCashflow(Date cdate){
		// Each outflow entry after cdate uses up one configured period; 下N期证券应付利息 sums interest of
		// every security, 下N期优先级证券应付利息 keeps only 优先档 ones. Example with periods 2: an earlier
		// outflow is passed over, a later inflow is skipped by continue, and the next two outflows
		// are summed before the count reaches zero and the loop breaks. With periods zero or less
		// the first outflow entry ends the loop and the sum stays zero.
		BigDecimal reserveSum = BigDecimal.ZERO;
		if(this.cashflowlist4MobilityReserve != null && this.cashflowlist4MobilityReserve.size() > 0){
			int periods = this.mobilityReserveManager.getPeriods();
			BigDecimal shouldPayment = null;
			Assetbackedsecurity abs = null;
			AssetbackedsecurityinterestWrapper interestWrapper = null;
			
			for(Iterator<ProductCashflowDto> it = this.cashflowlist4MobilityReserve.iterator();it.hasNext();){
				ProductCashflowDto dto = it.next();
				CashDirection cashdirection = CashDirection.parse(dto.getCashdirection());
				if(cashdirection == CashDirection.流入)
					continue;
				
				if(dto.getHappendate().after(cdate)){
					if(periods > 0){
						for(CashEventWapper cashEvent : dto.casheventList){
							if(cashEvent instanceof AssetbackedsecurityinterestWrapper){
								abs = (Assetbackedsecurity)cashEvent.getTargetParentObject();
								interestWrapper = (AssetbackedsecurityinterestWrapper)cashEvent;
								shouldPayment = null;
								if(RequiredreservesettingEnum.下N期证券应付利息.toCode().equals(this.mobilityReserveManager.getRequiredreserverule())){
									shouldPayment = interestWrapper.getShouldPaymentAmount();
								}else if(RequiredreservesettingEnum.下N期优先级证券应付利息.toCode().equals(this.mobilityReserveManager.getRequiredreserverule())
										&& BracketTypeEnum.优先档.toCode().equals(abs.getBracket())){
									shouldPayment = interestWrapper.getShouldPaymentAmount();
								}
								
								if(shouldPayment != null)
									reserveSum = reserveSum.add(shouldPayment);
							}
							
						}
						periods--;
					}
				}
				
				if(periods <= 0)
					break;
			}
		}
		
		return reserveSum;
	}
	
	/**
	 * Under accelerated return each security may yield an extra return event for the happen date,
	 * and only then an interest event from the previous to the current happen date. Afterwards
	 * every return event, scheduled or new, gets its security's remaining principal as of the
	 * happen date.
	 */
	private void doPreproccessReturns(PaymentPriorityManagerBase priorityManager){
		BigDecimal surplusNominal = BigDecimal.ZERO;
		//加速摊还判断
		if(priorityManager.isAcceleratedReturn()){
			AssetbackedsecurityreturnWrapper absReturnWrapper = null;
			AssetbackedsecurityinterestWrapper absinterestWrapper = null;
			for(AssetbackedsecurityWrapper absWrapper : this.assetbackedsecurityWrapperList){
				absReturnWrapper = absWrapper.doValidateSurplusNominal(this.cashflowDto.getHappendate());
				if(absReturnWrapper != null){
					this.cashflowDto.casheventList.add(absReturnWrapper);
					
					//计算利息
					absinterestWrapper = absWrapper.doValidateSurplusInterest(this.cashflowDto.getPreHappendate(), this.cashflowDto.getHappendate());
					if(absinterestWrapper != null){
						this.cashflowDto.casheventList.add(absinterestWrapper);
					}
				}
			}
		}
		
		//设置证券剩余本金
		AssetbackedsecurityreturnWrapper absReturnWrapper;
		AssetbackedsecurityWrapper absWrapper = null;
		for(CashEventWapper cashEvent : cashflowDto.getCasheventList()){
			if(cashEvent instanceof AssetbackedsecurityreturnWrapper){
				absReturnWrapper = (AssetbackedsecurityreturnWrapper)cashEvent;
				absWrapper = absReturnWrapper.getAssetbackedsecurityWrapper();
				surplusNominal = absWrapper.getSurplusNominal(this.cashflowDto.getHappendate());
				absReturnWrapper.setSurplusNominal(surplusNominal);
			}
		}
	}
	
	/**
	 * 产品为循环购买、当前为无违约场景、证券不是固定摊还，且兑付日在循环购买期间内时，不进行本金摊还；
	 * 其余情况都正常摊还
	 * @param cashEvent 现金流事件
	 * @param priorityManager 
	 * @return
	 */
	private boolean isAmortizationPay(CashEventWapper cashEvent,PaymentPriorityManagerBase priorityManager){
		// Returns false only when the pool flag equals Constant.ASSET_POOL_ISCYCLE_0, the
		// manager's order type matches the scene's no-breach type, the security is not 固定摊还 and
		// its pay date falls inside the cycle-purchase window; any other combination amortizes.
		if(!Constant.ASSET_POOL_ISCYCLE_0.equals(this.product.projectsubject.getIscycle()))
			return true;
		
		if(!this.sceneInfoDto.findSceneOfNoBreach().equals(priorityManager.getPaymentOrderType()))
			return true;
		
		AssetbackedsecurityreturnWrapper absReturnWrapper = (AssetbackedsecurityreturnWrapper)cashEvent;
		if(PaybackTypeEnum.固定摊还.toCode().equals(absReturnWrapper.getTargetParentObject().getPaybacktype()))
			return true;
		
		// The first and last dates of ProductUtil.getCycleImportDate bound the window inclusively
		// at both ends; a null list leaves no window and amortization proceeds.
		List<Date> list = ProductUtil.getCycleImportDate(this.product);
		Date firstbuydate = (list != null) ? list.get(0) : null;
		Date recycleenddate = (list != null) ? list.get(list.size() - 1) : null;
		
		if(recycleenddate != null && firstbuydate != null){
			if(absReturnWrapper.getPaydate().compareTo(firstbuydate) >= 0 && absReturnWrapper.getPaydate().compareTo(recycleenddate) <= 0)
				return false;
		}
		
		return true;
	}
	
	/**
	 * 计算当前组的合计流出
	 * @param group
	 */
	private void doCalcPayedSum(ProductPriorityActionGroup group){
		BigDecimal sum = BigDecimal.ZERO;
		for(ProductPriorityAction action : group.getActions()){		
			// Actions whose payment order is of type 账户 are left out, as are actions without a
			// payable; actions with no payment order at all are counted.
			if(action.getProductPaymentPriority().getPaymentorder() == null || !PaymentOrderTypeEnum.账户.toCode().equals(action.getProductPaymentPriority().getPaymentorder().getPaymentordertype())){
				if(action.getPayable() == null)
					continue;
				sum = sum.add(action.getPayable());
			}
		}
		
		this.payedSum = this.payedSum.add(sum);
	}
	
	/**
	 * 计算当前组的应付合计
	 * @param group
	 */
	private void doCalcShouldPayedSum(ProductPriorityActionGroup group){
		BigDecimal sum = BigDecimal.ZERO;
		BigDecimal shouldPaymentAmount = BigDecimal.ZERO;
		for(ProductPriorityAction action : group.getActions()){
			shouldPaymentAmount = action.getCashEvent().getShouldPaymentAmount();
			if(shouldPaymentAmount != null){
				sum = sum.add(shouldPaymentAmount);
			}
		}
		
		this.shouldPayedSum = this.shouldPayedSum.add(sum);
	}
	
	/**
	 * 对每组进行现金流计算
	 * @param priorityManager 当前产品的支付优先级
	 * @param feeCeilingGroup 费用上限分组
	 * @param securityRepaymentManager 证券兑付信息管理
	 * @param group 当前分组的信息 
	 * @param calcOutflag 是否只按流动性储备科目中配置的兑付周期计算流出 true 只按流动性储备科目中配置的兑付周期计算流出 false 不只按流动性储备科目中配置的兑付周期计算流出
	 */
	private void doCalcGroup(PaymentPriorityManagerBase priorityManager,FeePriorityCeilingGroup feeCeilingGroup,TrustSecurityRepaymentManager securityRepaymentManager,ProductPriorityActionGroup group,boolean calcOutflag){
		// The group's first action decides whether principal is allocated first; allocateReturns
		// sets the should-pay amounts that the group total below then reads.
		if(group.getActions().get(0).getCashEvent() instanceof AssetbackedsecurityreturnWrapper){
			//分配还本
			this.allocateReturns(priorityManager,securityRepaymentManager,group);
		}	
		
		BigDecimal totalPayamt = BigDecimal.ZERO;//当前组的应付合计
		BigDecimal payamt = null;
		for(ProductPriorityAction action : group.getActions()){
			// Interest is worked out here, before the group total, so the total reflects this
			// period's accrual.
			if(action.getCashEvent() instanceof AssetbackedsecurityinterestWrapper){
				if(action.getProductPaymentPriority() instanceof AbsRetrospectPaymentPriority){
					// A retrospective interest action keeps its amount in a temporary period or
					// when it already has a payable; otherwise its should-pay becomes the
					// security's unpaid interest history from absRetrospectIntManagerMap, keyed by
					// asset code.
					if(this.cashflowDto.isTemp() || (!this.cashflowDto.isTemp()&& action.getPayable() != null)){
						//do nothing
					}else{
						Assetbackedsecurity abs = (Assetbackedsecurity)action.getCashEvent().getTargetParentObject();
						BigDecimal payableSum = this.absRetrospectIntManagerMap.get(abs.getAssetcode()).getUnpayTotalHistory();
						payamt = payableSum;
						action.setShouldPayamount(payamt);
						action.getCashEvent().setShouldPaymentAmount(payamt);
					}
				}else{
					AssetbackedsecurityinterestWrapper absInterestWrapper = (AssetbackedsecurityinterestWrapper)action.getCashEvent();
					// Regular interest is accrued by doCalcBracketInterest, which writes the
					// schedule's payamounttotal that doInterestPayment later scales.
					this.doCalcBracketInterest(absInterestWrapper,securityRepaymentManager);
				}
			}
			
			// Null should-pay amounts are left out of the group total.
			payamt = action.getShouldPayamount();
			if(payamt != null){
				totalPayamt = totalPayamt.add(payamt);
			}
		}
		
		//当前组可以支付的总金额
		BigDecimal payableAmt = this.accountsDispatchManager.getPayableAmountOfAccount(this.groups,group.getActions().get(0));
		BigDecimal payablePercent = BigDecimal.ONE;
		
		// Available cash is what the account behind the group's first action can pay. When the
		// group owes more, every fee and interest action is scaled by one ratio at 15 decimals.
		// Example: owed 1,000 and 600 available gives 0.6, so a 250 fee pays 150. A zero total or
		// enough cash keeps the ratio at one; principal payments do not use it.
		if(totalPayamt.compareTo(payableAmt) > 0 && BigDecimal.ZERO.compareTo(totalPayamt) != 0){
			payablePercent = payableAmt.divide(totalPayamt,15,RoundingMode.HALF_UP);
		}

		for(ProductPriorityAction action : group.getActions()){
			CashEventWapper cashEvent = action.getCashEvent();
			if(cashEvent instanceof FeescheduleWrapper){//费用
				this.doFeePayment(action,feeCeilingGroup,payablePercent);
			}else if(cashEvent instanceof AssetbackedsecurityinterestWrapper){//利息
				this.doInterestPayment(action,payablePercent);
			}else if(cashEvent instanceof AssetbackedsecurityreturnWrapper){//还本
				this.doReturnPayment(action);
			}else if(cashEvent instanceof AccountsTransferWrapper){//账户划转
				this.doAccountsTransfer(action);
			}else if(cashEvent instanceof ProfitBorrowedFromPrinAccountWapper){//零头头寸收益账户“借入”本金账户
				// The amount the reimbursement manager reports for this period becomes both the
				// wrapper's paid total and the action's payable; no account pull happens on this
				// path.
				BigDecimal profitBorrowedFromPrinBalance = this.reimbursePrinAccountManager.getComplementFromPrin(this.cashflowDto);
				((ProfitBorrowedFromPrinAccountWapper) cashEvent).setPayamounttotal(profitBorrowedFromPrinBalance);
				action.addPayable(profitBorrowedFromPrinBalance);
			}else if(cashEvent instanceof ReimbursePrinAccountWapper) {//零头头寸 收益本金（归还）
				// The wrapper's total is set to what the reimbursement manager says is due to be
				// repaid now.
				BigDecimal reimbursePrinBalance = this.reimbursePrinAccountManager.getCurrentShouldReimburseAmount(this.cashflowDto);
				((ReimbursePrinAccountWapper)cashEvent).setPayamounttotal(reimbursePrinBalance);
				this.doReimbursePrinAccount(action);
			}else if(cashEvent instanceof PrincipalReserveAccountWrapper){//储备
				this.doPrincipalReserve();
			}else if(cashEvent instanceof MobilityReserveAccountWrapper){
				this.doMobilityReserve(action);
			}else if(cashEvent instanceof CustomizedCashWrapper){
				this.doCustomizedPayment(action);
			}else if(cashEvent instanceof AccountWrapper){//账户
				// Account-type events go to the dispatch manager together with this calculator,
				// which offers doAccountMobilityReserve and doAccountReserve as public entry
				// points.
				this.accountsDispatchManager.transferAccount(this,action);
			}
		}
	}

	/**
	 * A null or negative should-pay amount pulls nothing; zero or more is pulled as is, without
	 * the group's pro-rata ratio.
	 */
	private void doCustomizedPayment(ProductPriorityAction action) {
		if(action.getCashEvent().getShouldPaymentAmount() == null || action.getCashEvent().getShouldPaymentAmount().compareTo(BigDecimal.ZERO) < 0){
			//do nothing
		}else{
			//按应付金额从账户支付
			this.accountsDispatchManager.pullOutflowOfAccount(this.groups,action,action.getCashEvent().getShouldPaymentAmount());
		}
	}
	
	/**
	 * 检查是否需要计算次级收益
	 * @param cashEvent 当前现金流信息
	 * @return false 不计算次级收益
	 */
	private boolean checkCaclInferiorProfit(CashEventWapper cashEvent){
		// Returns false only when hasPrinFlag is set, the security is 次级档 and the project setting
		// isNotpayinferioryprofit is on; doCalcBracketInterest then writes zero interest.
		if (this.hasPrinFlag) {
			Assetbackedsecurity abs = (Assetbackedsecurity)cashEvent.getTargetParentObject();	
			if(BracketTypeEnum.次级档.toCode().equals(abs.getBracket()) && InitProjectsetting.isNotpayinferioryprofit()){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * 检查优先档证券是否均已兑付完（剩余本金为0）
	 * @param isContainTheDate 是否包含兑付日期
	 * @return boolean
	 */
	private boolean checkBracketHasPrin(boolean isContainTheDate) {
		// Starts true and turns false at the first 优先档 security with positive remaining principal.
		// isContainTheDate picks the variant that also counts the happen date itself.
		boolean hasPrinFlag = true;
		BigDecimal surplusNominal = null;
		Assetbackedsecurity abs = null;
		for(AssetbackedsecurityWrapper absw : this.assetbackedsecurityWrapperList){
			abs = absw.getAssetbackedsecurity();
			if(BracketTypeEnum.优先档.toCode().equals(abs.getBracket())){
				if (isContainTheDate) {
					surplusNominal = absw.getSurplusNominalContainPaydate(this.cashflowDto.getHappendate());
				} else {
					surplusNominal = absw.getSurplusNominal(this.cashflowDto.getHappendate());
				}
				if(surplusNominal.compareTo(BigDecimal.ZERO) > 0){
					hasPrinFlag = false;
					break;
				}
			}
		}
		return hasPrinFlag;
	}
	
	/**
	 * 当有流动性储备时，按储备规则及比例将需储备的金额储备起来
	 * @param action
	 */
	private void doMobilityReserve(ProductPriorityAction action){
		MobilityReserveAccountWrapper reserveWrapper = this.cashflowDto.getMobilityReserveAccountWrapper();
		if(reserveWrapper == null)
			return;
		
		// Both the reserve wrapper and the enabled check must pass before anything is pulled.
		if(this.mobilityReserveManager.enabledMobilityReserve(this.cashflowDto)){
			BigDecimal rate = this.mobilityReserveManager.getMultiplyingrate();
			BigDecimal shouledReserveAmount = BigDecimal.ZERO;//需要储备的金额
			
			if(RequiredreservesettingEnum.从设置计算日逐期转存.toCode().equals(this.mobilityReserveManager.getRequiredreserverule())){
				// Example for 从设置计算日逐期转存: rate 0.1 and 500,000 already paid this period give a
				// 50,000.00 reserve.
				shouledReserveAmount = rate.multiply(this.payedSum).setScale(2, RoundingMode.HALF_UP);
			}else if(RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode().equals(this.mobilityReserveManager.getRequiredreserverule())){
				// While the reserve calculation date is still after the previous happen date, the
				// rate is forced to one so the full next-period amount is reserved. Rules other
				// than these two leave the amount at zero on this path.
				if(this.cashflowDto.getPreHappendate() != null && this.mobilityReserveManager.getReserveCalcdate().compareTo(this.cashflowDto.getPreHappendate()) > 0){
					rate = BigDecimal.ONE;
				}
				shouledReserveAmount = rate.multiply(this.nextReserveSum).setScale(2, RoundingMode.HALF_UP);
			}
			
			//账户抽取
			BigDecimal reservedAmount = accountManager.pullReserve(action, shouledReserveAmount);
			// The amount reported by pullReserve, not the target, becomes the wrapper's paid total
			// and the new reserve balance.
			reserveWrapper.setPayamounttotal(reservedAmount);//实际兑付金额
			this.mobilityReserveManager.setMobilityReserveBalance(reservedAmount);//设置流动性储备账户余额
		}
	}
	/**
	 * 流动性储备账户
	 * 流动性储备账户本期期初余额=上期期末余额+本期流入流动性储备账户金额-本期流出流动性储备账户金额
	 */
	public void doAccountMobilityReserve(AccountWrapper accountWrapper,AccountsInterfaceManager paymentaccount,AccountsInterfaceManager collectionaccount,CashOutType type){
		if(this.mobilityReserveManager.enabledMobilityReserve(this.cashflowDto)){
			// The first action of the account wrapper supplies the payment name recorded on both
			// sides of the transfer and receives the resulting payable.
			ProductPriorityAction action = accountWrapper.getProductPriorityActionList().get(0);
			String paymentname = action.getProductPaymentPriority().getPaymentorder().getPaymentname();
			
			BigDecimal shouldPayment = this.getAccountMobilityReserve();
			logger.info("计算日："+this.cashflowDto.getHappendate()+"; 储备金："+shouldPayment);
			BigDecimal balance = collectionaccount.getPayableAmount(null);
			BigDecimal payable = BigDecimal.ZERO;
			//shouldPayment是应该储备的金额，balance是余额，
			if(shouldPayment.compareTo(balance) > 0){
				// Only a shortfall is moved: when the target exceeds the collection account
				// balance, the difference is taken from the payment account as 储备转出, and whatever
				// that subtraction returns is credited to the collection account. A balance
				// already at or above target stays as it is.
				payable = paymentaccount.subtractAccountAmount(collectionaccount.getAccountName(), CashOutType.储备转出, shouldPayment.subtract(balance), paymentname);
			}
			if(payable.compareTo(BigDecimal.ZERO) > 0){
				collectionaccount.addAccountAmount(paymentaccount.getAccountName(), type, payable, paymentname);
			}
			// The recorded payable is the collection account's whole balance, not the top-up.
			// Example: target 80,000 and balance 50,000 request 30,000; if 20,000 comes through,
			// 70,000 is recorded.
			payable = collectionaccount.getPayableAmount(null);
			accountWrapper.setPayamounttotal(payable);
			action.addPayable(payable);
			
			this.mobilityReserveManager.setMobilityReserveBalance(payable);//设置流动性储备账户余额
		}
	}
	
	/**
	 * 按储备规则计算需要储备的流动性储备金额
	 * @return 需要储备的金额
	 */
	private BigDecimal getAccountMobilityReserve(){
		// Same rules as doMobilityReserve plus both 下N期 rules, which scale nextNTermsReserveSum by
		// the rate; every result is rounded half-up to two decimals, and an unknown rule yields
		// zero.
		BigDecimal shouledReserveAmount = BigDecimal.ZERO;//需要储备的金额
		BigDecimal rate = this.mobilityReserveManager.getMultiplyingrate();
		if(RequiredreservesettingEnum.从设置计算日逐期转存.toCode().equals(this.mobilityReserveManager.getRequiredreserverule())){
			shouledReserveAmount = rate.multiply(this.payedSum).setScale(2, RoundingMode.HALF_UP);
		}else if(RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode().equals(this.mobilityReserveManager.getRequiredreserverule())){
			if(this.cashflowDto.getPreHappendate() != null && this.mobilityReserveManager.getReserveCalcdate().compareTo(this.cashflowDto.getPreHappendate()) > 0){
				rate = BigDecimal.ONE;
			}
			shouledReserveAmount = rate.multiply(this.nextReserveSum).setScale(2, RoundingMode.HALF_UP);
		}else if(RequiredreservesettingEnum.下N期证券应付利息.toCode().equals(this.mobilityReserveManager.getRequiredreserverule()) || RequiredreservesettingEnum.下N期优先级证券应付利息.toCode().equals(this.mobilityReserveManager.getRequiredreserverule())){
			shouledReserveAmount = rate.multiply(this.nextNTermsReserveSum).setScale(2, RoundingMode.HALF_UP);
		}
		
		return shouledReserveAmount;
	}

	
	
	private void doPrincipalReserve(){
	}
	
	/**
	 * 本金账户
	 * @param accountWrapper
	 * @param paymentaccount
	 * @param collectionaccount
	 */
	public void doAccountReserve(AccountWrapper accountWrapper,AccountsInterfaceManager paymentaccount,AccountsInterfaceManager collectionaccount){
		
		// Only one security is processed: the first in list order with prepayment-reserve tiers
		// and a maturity after the happen date. The method returns after it whether or not
		// anything was reserved.
		for(AssetbackedsecurityWrapper absWrapper : this.assetbackedsecurityWrapperList){
			Assetbackedsecurity assetbackedsecurity = absWrapper.getAssetbackedsecurity();
			int prepayreserveSize = 0;
			if(assetbackedsecurity.getAbsprepayreserveList() != null){
				prepayreserveSize = assetbackedsecurity.getAbsprepayreserveList().size();
			}
			//只处理第一只有储备设置且尚未到期的证券
			if(prepayreserveSize != 0 && assetbackedsecurity.getMaturitydate().after(this.cashflowDto.getHappendate())){
				BigDecimal shouldReserveAmount = BigDecimal.ZERO;
				BigDecimal assetPrepayTotal = BigDecimal.ZERO;
				// The prepaid total comes from the last inflow period, zero without one, and is
				// divided by the portfolio's total at six decimals; the rounding argument 4 is the
				// legacy int form of HALF_UP. Example: 3,000,000 prepaid of 100,000,000 gives
				// 0.030000.
				if(this.cashflowDto.getLastOfInCashflowDtos()!=null){
					assetPrepayTotal = this.cashflowDto.getLastOfInCashflowDtos().getAssetprepayamounttotal();
				}
				//累计提前还款比例
				BigDecimal assetPrepayRate = assetPrepayTotal.divide(this.product.getAssetportfolio().getPortfolioamounttotal(),6,4);
				Absprepayreserve absprepayreserve = null;
				// Tiers are checked in list order and the first whose threshold, one when null, is
				// at least the ratio wins; with thresholds 0.02 then 0.05, a ratio of 0.03 picks
				// the 0.05 tier. No match means no reserve.
				for(Absprepayreserve item : assetbackedsecurity.getAbsprepayreserveList()){
					BigDecimal prepaytotalrate = item.getPrepaytotalrate();
					if(prepaytotalrate == null){
						prepaytotalrate = BigDecimal.ONE;
					}
					if(prepaytotalrate.compareTo(assetPrepayRate) >= 0){
						absprepayreserve = item;
						break;
					}
				}
				if(absprepayreserve != null){
					shouldReserveAmount = absprepayreserve.getReserveamount();
				}
				if(shouldReserveAmount.compareTo(BigDecimal.ZERO) > 0){
					BigDecimal prinBalance = paymentaccount.getPayableAmount(null);
					BigDecimal reserveAmt = shouldReserveAmount;
					// The reserve cannot exceed what the payment account can pay now. The same
					// amount is moved as 转账 and recorded on the wrapper, the action and the
					// security's reservedAmount, which commit later promotes.
					if(shouldReserveAmount.compareTo(prinBalance) > 0)
						reserveAmt = prinBalance;
					ProductPriorityAction action = accountWrapper.getProductPriorityActionList().get(0);
					String paymentname = action.getProductPaymentPriority().getPaymentorder().getPaymentname();
					paymentaccount.subtractAccountAmount(collectionaccount.getAccountName(), CashOutType.转账, reserveAmt, paymentname);
					collectionaccount.addAccountAmount(paymentaccount.getAccountName(), CashOutType.转账, reserveAmt, paymentname);
					accountWrapper.setPayamounttotal(reserveAmt);//实际兑付金额
					action.addPayable(reserveAmt);
					absWrapper.setReservedAmount(reserveAmt);
				}
				return;
			}		
		}	
	}
	
	/**
	 * 计算每个费用金额
	 * @param cashflowDto
	 * @param cashEvent
	 */
	@SuppressWarnings("deprecation")
	public void calcFeeamt(ProductCashflowDto cashflowDto,FeescheduleWrapper cashEvent,BigDecimal portfolioBalance){
		// Writes the fee onto the schedule behind cashEvent rather than returning it. The branch
		// depends on temporary-period support, the period kind and the fee's calc and number
		// types; the fee ceiling and the adjustment apply only to rate-type fees in the
		// full-calculation branch.
		Feeschedule feeschedule = cashEvent.getTargetObject();
		Feebasicinfo feebasicinfo = feeschedule.feebasicinfo;
		FeeCalcTypeEnum feeCalcType = FeeCalcTypeEnum.parse(feebasicinfo.getFeetype());
		FeeCalcNumTypeEnum feeCalcNumType = FeeCalcNumTypeEnum.parse(feebasicinfo.getFeenum());
		RoundingMode carryMode = SystemsettingUtil.getCarryMode(feebasicinfo);
		BigDecimal feeBaseAmount = BigDecimal.ZERO;
		BigDecimal chargeRatio = feebasicinfo.getChargeratio();

		/*
		* 产品支持零头模拟且当前不是零头期次，或已超过资产最晚到期日时，
		* 费用（"FWF","TGF","XTF"）按区间余额计算，其余费用未赋值时置零
		* */
		if (!cashflowDto.isTemp() && "Y".equals(this.product.getIssupporttemp()) || ProductUtil.checkAssetMaxmdate(this.product,cashflowDto)) {
			// Because && binds tighter than ||, this branch runs for a regular period of a product
			// that supports temporary periods, or whenever checkAssetMaxmdate holds, whatever the
			// temporary flag. Only the three listed fee types are recalculated in it.
			String feeType = feebasicinfo.getFeetypecode();
			//服务费，托管费，信托费
			if ("FWF".equals(feeType) || "TGF".equals(feeType) || "XTF".equals(feeType)){
				// Base is the portfolio balance, replaced by the last pay-return figure when a
				// last inflow period exists; doCalSumLoanFee accrues it over the schedule dates
				// using the product's rDateList.
				feeBaseAmount = portfolioBalance;
				if (cashflowDto.getLastOfInCashflowDtos() != null) {
					feeBaseAmount = cashflowDto.getLastPayReturn();
				}
				BigDecimal feeAmt = ProductUtil.doCalSumLoanFee(feeschedule.getStartdate(), feeschedule.getEnddate(), feeBaseAmount, product.rDateList, feebasicinfo.getFeerate());
				if (chargeRatio != null) {
					feeAmt = feeAmt.multiply(chargeRatio);
				}
				feeAmt = feeAmt.setScale(2,carryMode);
				feeschedule.setFeeamt(feeAmt);
				return;
			} else {//其他费用未赋值时置零
				// Other fee types keep any amount already set and get zero only when empty; no
				// ratio or ceiling is applied to them here.
				if (feeschedule.getFeeamt() == null) {
					feeschedule.setFeeamt(BigDecimal.ZERO);
				}
			}
		} else if (cashflowDto.isTemp() && "Y".equals(this.product.getIssupporttemp())) {
			// A temporary period of a product that supports such periods pays no fee.
			feeschedule.setFeeamt(BigDecimal.ZERO);
		}
		else if (!"Y".equals(this.product.getIssupporttemp())) {
			// Non-rate fees are entered by hand: only chargeRatio is applied, and the method
			// returns before the ceiling and adjustment steps.
			if(feeCalcType != FeeCalcTypeEnum.费率){
				//不进行计算，手动录入
				if(chargeRatio != null && feeschedule.getFeeamt() != null){
					//若需计提比例，则在原数据上乘上即可
					feeschedule.setFeeamt(feeschedule.getFeeamt().multiply(chargeRatio).setScale(2,carryMode));
				}
				return;
			}
			List<ProductCashflowDto> inflowDtos = null;
			switch(feeCalcNumType){
				case 初始规模:
					feeBaseAmount = product.getFinanceamount();
					break;
				// With preceding cash flows, the base is the carried couponAmount plus each one's
				// coupon amount, and the carry is then cleared; without them the carried amount
				// alone is used and kept.
				case 利息收入:
					inflowDtos = cashflowDto.getPreCashflowDtoList();
					if (inflowDtos != null) {
						feeBaseAmount = getCouponAmount();
						for (ProductCashflowDto dto : inflowDtos) {
							feeBaseAmount = feeBaseAmount.add(dto.getCouponamount());
						}
						setCouponAmount(BigDecimal.ZERO);
					} else {
						feeBaseAmount = getCouponAmount();
					}
					break;
				// Principal plus profit of every preceding cash flow, or the period's total
				// balance when there is no such list.
				case 当期现金流合计:
					inflowDtos = cashflowDto.getPreCashflowDtoList();
					if (inflowDtos != null) {
						for (ProductCashflowDto dto : inflowDtos) {
							feeBaseAmount = feeBaseAmount.add(dto.getPrincipalamount())
									.add(dto.getProfitamount());
						}
					} else {
						if (cashflowDto.getTotalbalance() != null) {
							feeBaseAmount = cashflowDto.getTotalbalance();
						}
					}
					break;
				case 上期证券本息和:
					feeBaseAmount = cashflowDto.getPreAbsIntPrin();
					break;
				// Opening balances come from the first inflow period when present, else from this
				// period; 信托设立日 uses the value-date balance, while 初始起算日 and every other days-calc
				// type use the regular phase-begin balance. A missing value on this period falls
				// back to portfolioBalance; a null from the first inflow period becomes zero
				// below.
				case 期初资产余额:
					feeBaseAmount = portfolioBalance;
					if(FeeDaysCalcTypeEnum.初始起算日.toCode().equals(feebasicinfo.getFeedayscalctype())){
						if(cashflowDto.getFirstOfInCashflowDtos() != null){
							feeBaseAmount = cashflowDto.getFirstOfInCashflowDtos().getPhaseBeginPortfolioBalance();
						} else {
							if (cashflowDto.getPhaseBeginPortfolioBalance() != null) {
								feeBaseAmount = cashflowDto.getPhaseBeginPortfolioBalance();
							}
						}
					}else if(FeeDaysCalcTypeEnum.信托设立日.toCode().equals(feebasicinfo.getFeedayscalctype())){
						if(cashflowDto.getFirstOfInCashflowDtos() != null){
							feeBaseAmount = cashflowDto.getFirstOfInCashflowDtos().getVdatePhaseBeginPortfolioBalance();
						}else {
							if (cashflowDto.getVdatePhaseBeginPortfolioBalance() != null) {
								feeBaseAmount = cashflowDto.getVdatePhaseBeginPortfolioBalance();
							}
						}
					}else {
						if (cashflowDto.getFirstOfInCashflowDtos() != null) {
							feeBaseAmount = cashflowDto.getFirstOfInCashflowDtos().getPhaseBeginPortfolioBalance();
						} else {
							if (cashflowDto.getPhaseBeginPortfolioBalance() != null) {
								feeBaseAmount = cashflowDto.getPhaseBeginPortfolioBalance();
							}
						}
					}
					break;
				case 期末资产余额:
					feeBaseAmount = portfolioBalance;
					break;
				case 期初证券余额:
					feeBaseAmount = cashflowDto.getPrepayprincipal(feebasicinfo.getId());
					break;
				case 期末证券余额:
					feeBaseAmount = BigDecimal.ZERO;
					break;
				case 优先档初始规模:
					feeBaseAmount = cashflowDto.getPrincipalPR();
					break;
				case 优先档剩余规模:
					feeBaseAmount = cashflowDto.getPrepayprincipalPR();
					break;
				case 处置收入:
					inflowDtos = cashflowDto.getPreCashflowDtoList();
					if (inflowDtos != null) {
						for (ProductCashflowDto dto : inflowDtos) {
							feeBaseAmount = feeBaseAmount.add(dto.getPrincipalamount())
									.add(dto.getCouponamount());
						}
					}
					break;
				case 固定金额:
					feeBaseAmount = feebasicinfo.getBaseamount();
					break;
				case 每日资产余额:
					break; //直接计算费用，调用{@code calcFeeamtByPortfolioBalance}
				case 初始起算日资产余额:
					feeBaseAmount = cashflowDto.getIdatePhaseBeginFixedPortfolioBalance();
					break;
				case 信托设立日资产余额:
					feeBaseAmount = cashflowDto.getVdatePhaseBeginFixedPortfolioBalance();
					break;
				default:
					feeBaseAmount = BigDecimal.ZERO;
			}
			// Any case that produced null is treated as zero before the rate step.
			if(feeBaseAmount == null){
				feeBaseAmount = BigDecimal.ZERO;
			}
			
			// The rate curve becomes parallel arrays of effective-date strings and rates; without
			// a curve, one entry at the schedule's start date carries feerate. These arrays feed
			// calcAccure, and several branches read only index zero.
			String[] resetDate = null;
			double[] couponRate =  null;
			if(feebasicinfo.assetyieldcurveList != null && feebasicinfo.assetyieldcurveList.size() != 0){
				resetDate = new String[feebasicinfo.assetyieldcurveList.size()];
				couponRate = new double[feebasicinfo.assetyieldcurveList.size()];
				for(int i=0;i<feebasicinfo.assetyieldcurveList.size();i++){
					Assetyieldcurve curve = (Assetyieldcurve)feebasicinfo.assetyieldcurveList.get(i);
					resetDate[i] = DateUtils.convertDateToString(curve.getEffectivedate());
					couponRate[i] = curve.getRate().doubleValue();
				}
			}else{
				resetDate = new String[1];
				couponRate = new double[1];
				resetDate[0] = DateUtils.convertDateToString(feeschedule.getStartdate());
				couponRate[0] = feebasicinfo.getFeerate().doubleValue();
			}
			
			// With interestincome "Y" the base comes from the period's stored map. When isfortax
			// is 是, int0 and int1 are both grossed up and, if isrepaynext is 是, the grossed-up
			// preInt1 is subtracted; otherwise only int0 is taxed. "J" applies the formula to the
			// computed base, and any other value or a missing map leaves zero.
			if ("ZZS".equals(feebasicinfo.getFeetypecode()) && feeCalcNumType == FeeCalcNumTypeEnum.利息收入) {
				BigDecimal feeAmt = BigDecimal.ZERO;
				if ("Y".equals(feebasicinfo.getInterestincome())){
					Map<String, BigDecimal> map = cashflowDto.getFeeBaseAmtOfZZSMap(feebasicinfo.getId());
					if (map != null) {
						BigDecimal int0 = map.get(ParamsConstant.ZZS_INT0);
						BigDecimal int1 = map.get(ParamsConstant.ZZS_INT1);
						BigDecimal preInt1 = map.get(ParamsConstant.ZZS_PRE_INT1);
						if (WhetherEnum.是.toCode().equals(feebasicinfo.getIsfortax())) {
							int0 = calcZZSByIsfortax(feebasicinfo, couponRate, int0);
							int1 = calcZZSByIsfortax(feebasicinfo, couponRate, int1);
							feeAmt = int0.add(int1);
							if (WhetherEnum.是.toCode().equals(feebasicinfo.getIsrepaynext())) { // 扣除上期部分
								preInt1 = calcZZSByIsfortax(feebasicinfo, couponRate, preInt1);
								feeAmt = feeAmt.subtract(preInt1);
							}
						} else {
							feeAmt = calcZZSByIsfortax(feebasicinfo, couponRate, int0);
						}
					}
				} else if ("J".equals(feebasicinfo.getInterestincome())) {
					feeAmt = calcZZSByFormula(feebasicinfo, couponRate, feeBaseAmount);
				}
				feeAmt = feeAmt.setScale(2, carryMode);
				feeschedule.setFeeamt(feeAmt);

			} else if (feeCalcNumType == FeeCalcNumTypeEnum.利息收入
					|| feeCalcNumType == FeeCalcNumTypeEnum.当期现金流合计
					|| feeCalcNumType == FeeCalcNumTypeEnum.上期证券本息和) {
				// These three bases are multiplied by a single rate with no day count; example:
				// base 1,000,000 at 0.0006 gives 600.00.
				BigDecimal feeAmt = BigDecimal.ZERO;
				// Without more than one curve entry, feerate applies. The last curve
				// effective on or before calcDate wins, so the list is expected in ascending
				// effective-date order.
				if (feebasicinfo.assetyieldcurveList != null && feebasicinfo.assetyieldcurveList.size() > 1) {
					// 取计算日前最近生效的费率
					Date calcDate = null;
					// The rate date is the last inflow period's happen date, or the imputation
					// date when there is none; a null date leaves the fee at zero.
					if (cashflowDto.getLastOfInCashflowDtos() != null) {
						calcDate = cashflowDto.getLastOfInCashflowDtos().getHappendate();
					} else {
						calcDate = cashflowDto.getImputationDate();
					}
					if (calcDate != null) {
						Assetyieldcurve curve = null;
						for (Assetyieldcurve assetyieldcurve : feebasicinfo.assetyieldcurveList) {
							if (assetyieldcurve.getEffectivedate().compareTo(calcDate) <= 0) {
								curve = assetyieldcurve;
							}
						}
						feeAmt = feeBaseAmount.multiply(curve.getRate());
					}
				} else {
					feeAmt = feeBaseAmount.multiply(feebasicinfo.getFeerate());
				}
				feeAmt = feeAmt.setScale(2, carryMode);
				feeschedule.setFeeamt(feeAmt);
			} else if (feeCalcNumType == FeeCalcNumTypeEnum.发行登记服务费) {
				BigDecimal feeIssueAmt = BigDecimal.ZERO;
				for (AssetbackedsecurityWrapper absWrapper : this.assetbackedsecurityWrapperList) {
					BigDecimal feeamt = ProductFeeConfigManager.getInstance().calcAbsIssueFee(absWrapper.getAssetbackedsecurity());//计算单只资产支持证券发行登记服务费
					feeamt = feeamt.setScale(2, carryMode);
					feeIssueAmt = feeIssueAmt.add(feeamt);
				}
				feeschedule.setFeeamt(feeIssueAmt);
			} else if (feeCalcNumType == FeeCalcNumTypeEnum.每日资产余额) { // 每日资产余额
				BigDecimal feeamt = calcFeeamtByPortfolioBalance(feebasicinfo, feeschedule, resetDate, couponRate);
				feeschedule.setFeeamt(feeamt);

			} else if (feeCalcNumType == FeeCalcNumTypeEnum.处置收入) {
				BigDecimal feeamt = BigDecimal.ZERO;
				if (feeBaseAmount != null) {
					feeamt = feeBaseAmount.multiply(BigDecimal.valueOf(couponRate[0])).setScale(2, carryMode);
				}
				feeschedule.setFeeamt(feeamt);
			} else if (feeCalcNumType == FeeCalcNumTypeEnum.期初资产余额
					&& FeeDaysCalcTypeEnum.资产封包日.toCode().equals(feebasicinfo.getFeedayscalctype())
					&& feebasicinfo.feescheduleList.indexOf(feeschedule) == 0) {
				// Applies to the first schedule of a fee whose days-calc type is 资产封包日; its later
				// schedules fall through to the general accrual below.
				BigDecimal feeamt = calcFeeamtByPacketAmt(feebasicinfo, feeschedule, resetDate, couponRate);
				feeschedule.setFeeamt(feeamt);
			} else {
				Date enddate = null;
				// When the fee's setting counts the end date, one day is added so the accrual
				// covers it.
				if (InitProjectsetting.isContainedate(feebasicinfo)) {
					enddate = DateUtils.addDate(feeschedule.getEnddate(), 1);
				} else {
					enddate = feeschedule.getEnddate();
				}
				BigDecimal feeAmt = calcAccure(feebasicinfo.getBasis(), feeBaseAmount, feeschedule.getStartdate(),
						enddate, feeschedule.getPaydate(), resetDate, couponRate,
						feebasicinfo.getFeecyclenumber(), feebasicinfo.getFeecycleunit(),
						feebasicinfo.getValuedate(), feebasicinfo.getRatetermunit(),carryMode);// 计提利息
				feeschedule.setFeeamt(feeAmt);
			}
			// Order matters: chargeRatio first, then the ceiling, then the adjustment, so the
			// adjustment can take the fee past its ceiling. Example: 12,000 at ratio 0.5 gives
			// 6,000, capped to 5,000, plus an adjustment of 100 gives 5,100.
			if(chargeRatio != null){
				feeschedule.setFeeamt(feeschedule.getFeeamt().multiply(chargeRatio).setScale(2,carryMode));
			}
			if(feebasicinfo.getFeeceiling() != null && feebasicinfo.getFeeceiling().compareTo(feeschedule.getFeeamt()) < 0){
				feeschedule.setFeeamt(feebasicinfo.getFeeceiling());
			}
			// 交易范围调整金额
			if (cashEvent.getAdjustamount() != null) {
				BigDecimal amt = feeschedule.getFeeamt().add(cashEvent.getAdjustamount());
				feeschedule.setFeeamt(amt);
			}
		} else {
			feeschedule.setFeeamt(BigDecimal.ZERO);
		}
	}
	
	/**
	 * 计算收益
	 * @param absInterestWrapper 当期资产支持证券收益包装类
	 */
	private void doCalcBracketInterest(AssetbackedsecurityinterestWrapper absInterestWrapper,TrustSecurityRepaymentManager securityRepaymentManager){
		Absinterestschedule interestschedule = absInterestWrapper.getTargetObject();
		
		// Suppressed 次级档 interest is written as zero and nothing else on the schedule is touched.
		if(!this.checkCaclInferiorProfit(absInterestWrapper)){
			interestschedule.setPayamounttotal(BigDecimal.ZERO);
			return;
		}
		
		Date endDate = null;
		
		List<Absyieldcurve> curve = interestschedule.assetbackedsecurity.assetyieldcurveList;

		// The security's curve becomes parallel arrays of reset dates and rates for calcAccure; an
		// empty curve gives empty arrays.
		String[] resetDate = new String[curve.size()];
		double[] couponRate = new double[curve.size()];
		int i = 0;
		Absyieldcurve yield;
		for(Object item : curve){
			yield = (Absyieldcurve)item;
			resetDate[i] = DateUtils.convertDateToString(yield.getEffectivedate());
			couponRate[i] = yield.getRate().doubleValue();
			i++;
		}
		
		BigDecimal basenominal = BigDecimal.ZERO;
		// The accrual base is the remaining principal on the pay date of the wrapper with a
		// matching asset code; the last match wins and no match leaves zero.
		for(AssetbackedsecurityWrapper absWrapper : this.assetbackedsecurityWrapperList){
			if(absWrapper.getAssetbackedsecurity().getAssetcode().equals(interestschedule.assetbackedsecurity.getAssetcode())){
				//资产支持证券当前计息金额
				basenominal = absWrapper.getSurplusNominal(absInterestWrapper.getPaydate());						
			}
		}
		interestschedule.setBasenominal(basenominal);
		
		if(InitProjectsetting.isContainedate(interestschedule.assetbackedsecurity)){
			endDate = DateUtils.addDate(interestschedule.getEnddate(),1);
		}else{
			endDate = interestschedule.getEnddate();
		}
		// Security interest always accrues with the annual rate type and the security's own basis,
		// cycle and carry mode.
		BigDecimal accureAmt = OutflowCalculator.calcAccure(interestschedule.assetbackedsecurity.getBasis(),
				interestschedule.getBasenominal(),
				interestschedule.getStartdate(),
				endDate,
				interestschedule.getPaydate(),
				resetDate,
				couponRate,
				interestschedule.assetbackedsecurity.getInterestcyclenumber(),
				interestschedule.assetbackedsecurity.getInterestcycleunit(),
				interestschedule.assetbackedsecurity.getValuedate(),RateTimeTypeEnum.年利率.toCode(),SystemsettingUtil.getCarryMode(interestschedule.assetbackedsecurity));//计提利息
		BigDecimal payable = accureAmt;
		BigDecimal financeAmt = absInterestWrapper.getTargetParentObject().getFinanceamount();
		
		// When the security uses hundred-unit payment, the accrual is rounded per unit; otherwise
		// it passes through unchanged.
		payable = this.caclInterestByUnits(absInterestWrapper,securityRepaymentManager,financeAmt,accureAmt);
		
		// A temporary period of a product that supports such periods replaces the accrual with a
		// simpler formula.
		if(this.cashflowDto.isTemp() && "Y".equals(this.product.getIssupporttemp())){
			//零头期次时，非最高顺位且前序证券未兑付完的证券不付息，其余按计息基数*利率*实际计提天数/365计算

			if(absInterestWrapper.getPriority().compareTo(this.getHighestPriority()) > 0 && !this.isPrePriorityClearOff(absInterestWrapper) 
					|| basenominal.compareTo(BigDecimal.ZERO) == 0){
				// Zero when a lower-ranked security's immediate predecessor still has principal,
				// or when this security has no base left; because && binds tighter than ||, the
				// zero-base test stands on its own.
				payable = BigDecimal.ZERO;
			}else{
				// Only the first curve rate is used, and days are counted on the schedule's own
				// start and end without the one-day extension used above.
				BigDecimal rate = interestschedule.assetbackedsecurity.assetyieldcurveList.get(0).getRate();
				int days = DateUtils.getBetweenDayNumber(interestschedule.getStartdate(), interestschedule.getEnddate());
				BigDecimal basis = new BigDecimal("365");
				//当期资产还本金额
				List<Calculatedateschedule> schedule = this.product.calculatedateschedule;
				BigDecimal assetreturnamount = BigDecimal.ZERO;
				if(schedule!=null){
					for(Calculatedateschedule s: schedule){
						if(s.getCalculatedate().equals(this.cashflowDto.getHappendate())){
							assetreturnamount = assetreturnamount.add(s.getPayprincipalamount());
						}
					}
				}
				BigDecimal maxPriorityreturnamount = BigDecimal.ZERO;
				//最高顺位证券的剩余本金
				maxPriorityreturnamount = calcMaxPriorityreturn((AssetbackedsecurityinterestWrapper)absInterestWrapper);
		
				// Base is this date's asset principal returns minus the top-priority security's
				// remaining principal, capped at this security's own. Example: 5,000,000 returned,
				// 3,000,000 left on the top one, 1,500,000 here gives base 1,500,000; at 0.05 over
				// 90 days that is 18,493.15. For the top security itself calcMaxPriorityreturn
				// gives zero.
				BigDecimal surplusNominal = absInterestWrapper.getAssetbackedsecurityWrapper().getSurplusNominal(this.cashflowDto.getHappendate());
				BigDecimal differAmount = assetreturnamount.subtract(maxPriorityreturnamount);
				BigDecimal calcBasis = differAmount.compareTo(surplusNominal) > 0 ? surplusNominal : differAmount;
				payable = calcBasis.multiply(rate)
						.multiply(BigDecimal.valueOf(days))
						.divide(basis, 2, RoundingMode.HALF_UP);
			}
		}


		// doInterestPayment reads this total and scales it by the group's pro-rata ratio.
		interestschedule.setPayamounttotal(payable);
	}
	
	/**
	 * 分配证券还本金额
	 * @param priorityManager 支付优先级管理
	 * @param securityRepaymentManager 证券回款管理（主要用于齐头兑付时的同比例分账）
	 * @param group 当前分组信息
	 */
	private void allocateReturns(PaymentPriorityManagerBase priorityManager,TrustSecurityRepaymentManager securityRepaymentManager,ProductPriorityActionGroup group){
		AssetbackedsecurityreturnWrapper absReturnWrapper = null;
		Assetbackedsecurity assetbackedsecurity = null;
		Absreturnschedule returnschedule = null;
		
		//本金账户可支付余额
		BigDecimal balance = this.accountsDispatchManager.getPayableAmountOfAccount(this.groups,group.getActions().get(0));
		// awaitAvailableBalance starts from what the principal account can pay this group and is
		// lowered, never below zero, by each amount assigned below.
		BigDecimal awaitAvailableBalance = balance;
		for(ProductPriorityAction action : group.getActions()){
			if(!(action.getCashEvent() instanceof AssetbackedsecurityreturnWrapper))
				continue;
			// Retrospective principal actions are served first from the balance and are not
			// resized here.
			if(action.getProductPaymentPriority() instanceof AbsRetrospectPaymentPriority){
				awaitAvailableBalance = awaitAvailableBalance.subtract(action.getShouldPayamount());
				if(awaitAvailableBalance.compareTo(BigDecimal.ZERO) < 0)
					awaitAvailableBalance = BigDecimal.ZERO;
				continue;
			}
			
			absReturnWrapper = (AssetbackedsecurityreturnWrapper)action.getCashEvent();
			returnschedule = absReturnWrapper.getTargetObject();
			assetbackedsecurity = returnschedule.getAssetbackedsecurity();
			String paybacktype = assetbackedsecurity.getPaybacktype();
			
			//证券剩余金额（扣除当前已分配的兑付）
			BigDecimal surplusNominal = this.getSurplusNominalAndExceptCurrent(absReturnWrapper, priorityManager);
			
			//固定摊还且非加速兑付时，按摊还计划兑付
			if(PaybackTypeEnum.固定摊还.toCode().equals(paybacktype) && !group.getPriorityManager().isAcceleratedReturn()){
				// The schedule amount is the starting point for a fixed amortization.
				BigDecimal shouldPaymentAmount = returnschedule.getPayamounttotal();
				// With hundred-unit payment, last period's unallocated difference for this asset
				// code is added back, and whatever securityRepaymentManager.cacl leaves out is
				// stored for the next period. Example: scheduled 1,000,000.00 plus 0.37 carried,
				// cacl gives 1,000,000.00, so 0.37 is stored again.
				if (isPlanHundredpay && securityRepaymentManager.checkIsHundredpay(absReturnWrapper)) {
					BigDecimal tmp = null;
					shouldPaymentAmount = shouldPaymentAmount.add(this.getBalanceByAssetCode(absReturnWrapper));
					tmp = securityRepaymentManager.cacl(absReturnWrapper, shouldPaymentAmount);
					absReturnWrapper.setDifferAllocationAmt(shouldPaymentAmount.subtract(tmp));
					shouldPaymentAmount = tmp;
				}
				// A fixed schedule never pays more than the principal still outstanding after
				// amounts already assigned.
				if(surplusNominal.compareTo(shouldPaymentAmount) < 0){
					shouldPaymentAmount = surplusNominal;
				}
				action.setShouldPayamount(shouldPaymentAmount);
				absReturnWrapper.setShouldPaymentAmount(shouldPaymentAmount);
				awaitAvailableBalance = awaitAvailableBalance.subtract(shouldPaymentAmount);
				if(awaitAvailableBalance.compareTo(BigDecimal.ZERO)<0){
					awaitAvailableBalance = BigDecimal.ZERO;
				}

			}
		}

		// The remaining balance is shared across the other securities, then securities with more
		// than one action are trimmed and any freed amount shared again.
		this.doHandleReturns(priorityManager, group, null, awaitAvailableBalance);
		this.reAllocateReturns(priorityManager, group, awaitAvailableBalance);



		// In a temporary period of a product that supports them, the amounts set above are
		// overwritten from the asset principal returned on this date.
		if(this.cashflowDto.isTemp() && "Y".equals(this.product.getIssupporttemp())){
			//零头期次时，按当期资产还本金额分配证券本金
			List<Calculatedateschedule> schedule = this.product.calculatedateschedule;
			BigDecimal assetreturnamount = BigDecimal.ZERO;
			if(schedule!=null){
				for(Calculatedateschedule s: schedule){
					if(s.getCalculatedate().equals(this.cashflowDto.getHappendate())){
						assetreturnamount = assetreturnamount.add(s.getPayprincipalamount());
					}
				}
			}
			//非最高顺位且前序证券未兑付完的证券不分配本金
			for(ProductPriorityAction action : group.getActions()){
				if(!(action.getCashEvent() instanceof AssetbackedsecurityreturnWrapper))
					continue;
				
				BigDecimal prinamount = BigDecimal.ZERO;
				absReturnWrapper = (AssetbackedsecurityreturnWrapper)action.getCashEvent();
				BigDecimal surplusNominal = this.getSurplusNominal(absReturnWrapper, priorityManager);
				
				// Each action is capped separately against the whole date amount and its
				// security's remaining principal, not against what earlier actions took.
				prinamount = assetreturnamount.compareTo(surplusNominal) > 0 ? surplusNominal : assetreturnamount;
				
				action.setShouldPayamount(prinamount);
				
				// Lower-ranked securities whose immediate predecessor still has principal are
				// zeroed after the cap.
				if(absReturnWrapper.getPriority().compareTo(this.getHighestReturnPriority()) > 0 && !this.isPrePriorityClearOff(absReturnWrapper)){
					action.setShouldPayamount(BigDecimal.ZERO);
				}
			}
			
			return;
		}
	}

	/**
	 * 非固定摊还（或加速兑付）的证券，按剩余本金比例分配本金账户的可分配余额
	 * @param priorityManager
	 * @param group
	 * @param resetedReturnActions 已经重新分配过的还本动作，不再参与分配
	 * @param awaitAvailableBalance 本金账户可支付金额减去已分配的支付金额后的可分配余额
	 */
	private void doHandleReturns(PaymentPriorityManagerBase priorityManager, ProductPriorityActionGroup group, List<ProductPriorityAction> resetedReturnActions, BigDecimal awaitAvailableBalance) {
		AssetbackedsecurityreturnWrapper absReturnWrapper;
		Assetbackedsecurity assetbackedsecurity = null;
		Absreturnschedule returnschedule = null;
		BigDecimal totalSurplusNominal = BigDecimal.ZERO;
		List<ProductPriorityAction> awaitAllocateReturnActions = new ArrayList<>();
		for (ProductPriorityAction action : group.getActions()) {
			if (!(action.getCashEvent() instanceof AssetbackedsecurityreturnWrapper))
				continue;
			if (action.getProductPaymentPriority() instanceof AbsRetrospectPaymentPriority) {
				continue;
			}

			absReturnWrapper = (AssetbackedsecurityreturnWrapper) action.getCashEvent();
			returnschedule = absReturnWrapper.getTargetObject();
			assetbackedsecurity = returnschedule.getAssetbackedsecurity();
			String paybacktype = assetbackedsecurity.getPaybacktype();

			//证券剩余金额（扣除当前已分配的兑付）
			BigDecimal surplusNominal = this.getSurplusNominalAndExceptCurrent(absReturnWrapper, priorityManager);

			//固定摊还且非加速兑付时，不按本金账户余额进行比例分账
			//或已经按余额进行了重新分配的，直接跳过即可
			if ((PaybackTypeEnum.固定摊还.toCode().equals(paybacktype) && !group.getPriorityManager().isAcceleratedReturn()) || (resetedReturnActions != null && resetedReturnActions.indexOf(action) >= 0)) {
				continue;
			}
			// A security with nothing left gets zero on both the wrapper and the action and takes
			// no share.
			if (surplusNominal.compareTo(BigDecimal.ZERO) == 0) {
				absReturnWrapper.setShouldPaymentAmount(BigDecimal.ZERO);
				action.setShouldPayamount(BigDecimal.ZERO);
				continue;
			}
			awaitAllocateReturnActions.add(action);
			totalSurplusNominal = totalSurplusNominal.add(surplusNominal);
		}
		if (totalSurplusNominal.compareTo(BigDecimal.ZERO) == 0)
			return;
		// The balance to share never exceeds the combined remaining principal, so no security is
		// assigned beyond what it owes.
		if (awaitAvailableBalance.compareTo(totalSurplusNominal) > 0)
			awaitAvailableBalance = totalSurplusNominal;

		//按余额比例分配
		BigDecimal allocatedAmount = BigDecimal.ZERO;
		AssetbackedsecurityreturnWrapper awaitAllocateReturnWrapper;
		BigDecimal payamounttotal, awaitAllocateSurplusNominal;
		for (ProductPriorityAction awaitAllocateReturnAction : awaitAllocateReturnActions) {
			if (resetedReturnActions != null && resetedReturnActions.indexOf(awaitAllocateReturnAction) >= 0)
				continue;
			awaitAllocateReturnWrapper = (AssetbackedsecurityreturnWrapper) awaitAllocateReturnAction.getCashEvent();
			awaitAllocateSurplusNominal = this.getSurplusNominalAndExceptCurrent(awaitAllocateReturnWrapper, priorityManager);
			// Each share is the security's remaining principal over the total at 15 decimals times
			// the balance, rounded to cents. Example: 600,000 and 400,000 remaining with 500,000
			// available give 300,000.00 and 200,000.00.
			payamounttotal = awaitAllocateSurplusNominal.divide(totalSurplusNominal, 15, RoundingMode.HALF_UP).multiply(awaitAvailableBalance).setScale(2,RoundingMode.HALF_UP);
			awaitAllocateReturnWrapper.setShouldPaymentAmount(payamounttotal);
			awaitAllocateReturnAction.setShouldPayamount(payamounttotal);
			allocatedAmount = allocatedAmount.add(payamounttotal);
		}

		//金额差异矫正
		BigDecimal differ = awaitAvailableBalance.subtract(allocatedAmount);
		// A rounding gap of a cent or more goes onto the first collected action's should-pay
		// amount. Example: three equal securities sharing 100.00 get 33.33 each, so the first
		// becomes 33.34.
		if (differ.abs().compareTo(BigDecimal.valueOf(0.01)) >= 0) {
			BigDecimal payamt = awaitAllocateReturnActions.get(0).getShouldPayamount();
			awaitAllocateReturnActions.get(0).setShouldPayamount(payamt.add(differ));
		}
	}

	/**
	 * Second step of principal allocation, run once per group after the proportional share in
	 * doHandleReturns.
	 */
	private void reAllocateReturns(PaymentPriorityManagerBase priorityManager, ProductPriorityActionGroup group, BigDecimal awaitAvailableBalance) {
		BigDecimal differ = BigDecimal.ZERO;
		List<ProductPriorityAction> allReturnActions = new ArrayList<>();
		List<ProductPriorityAction> returnActions = new ArrayList<ProductPriorityAction>();
		for (Assetbackedsecurity backed : this.product.getAssetbackedsecurityList()) {
			returnActions.clear();
			for (ProductPriorityAction action : group.getActions()) {
				// Actions are matched to a security by object identity with the product's own
				// security instance.
				if (action.getCashEvent().getTargetParentObject() == backed) {
					returnActions.add(action);
				}
			}
			// returnActions is cleared for each security; addAll copies its current elements, so
			// allReturnActions keeps every action that was checked for trimming.
			if (returnActions.size() > 1) {
				differ = differ.add(resetShouldPaymentAmount(priorityManager, returnActions));
				allReturnActions.addAll(returnActions);
			}
		}
		// Only when something was trimmed: those actions' remaining amounts come off the balance
		// and doHandleReturns shares the rest among the other securities, skipping the trimmed
		// ones.
		if (differ.compareTo(BigDecimal.ZERO) > 0) {
			//需要重新分配证券本金最大支付余额
			for (ProductPriorityAction action : allReturnActions) {
				awaitAvailableBalance = awaitAvailableBalance.subtract(action.getShouldPayamount());
			}

			this.doHandleReturns(priorityManager, group, allReturnActions, awaitAvailableBalance);
		} else
			return;
	}

	/**
	 * 同一证券有多个还本动作且应付合计超过剩余本金时，从后往前扣减超出的部分
	 *
	 * @param returnActions 同一证券的还本动作
	 * @return 扣减的金额
	 */
	private BigDecimal resetShouldPaymentAmount(PaymentPriorityManagerBase priorityManager, List<ProductPriorityAction> returnActions) {
		AssetbackedsecurityreturnWrapper returnWrapper = (AssetbackedsecurityreturnWrapper) returnActions.get(0).getCashEvent();
		BigDecimal awaitAllocateSurplusNominal = this.getSurplusNominal(returnWrapper, priorityManager);

		BigDecimal differ = BigDecimal.ZERO;
		BigDecimal total = BigDecimal.ZERO;
		for (ProductPriorityAction action : returnActions) {
			total = total.add(action.getShouldPayamount());
		}
		differ = awaitAllocateSurplusNominal.subtract(total);
		// Nothing is trimmed while the actions together stay within the remaining principal.
		if (differ.compareTo(BigDecimal.ZERO) >= 0) {
			return BigDecimal.ZERO;
		}
		BigDecimal returnDiffer = differ.abs();

		BigDecimal shouldPaymentAmount = BigDecimal.ZERO;
		int len = returnActions.size();
		// Excess is removed from the last action backwards. Example: remaining 50 with actions 60
		// and 20 gives an excess of 30; the 20 is zeroed, leaving 10, and the 60 becomes 50. The
		// full excess, 30, is returned.
		for (int i = len - 1; i >= 0; i--) {
			returnWrapper = (AssetbackedsecurityreturnWrapper) returnActions.get(i).getCashEvent();
			shouldPaymentAmount = returnActions.get(i).getShouldPayamount();
			if (shouldPaymentAmount.compareTo(differ.abs()) >= 0) {
				returnActions.get(i).setShouldPayamount(shouldPaymentAmount.add(differ));
				returnWrapper.setShouldPaymentAmount(shouldPaymentAmount.add(differ));
				break;
			} else {
				returnActions.get(i).setShouldPayamount(BigDecimal.ZERO);
				returnWrapper.setShouldPaymentAmount(BigDecimal.ZERO);
				differ = differ.add(shouldPaymentAmount);
			}
		}
		return returnDiffer;
	}

	/**
	 * Rounding difference left by the previous outflow period's return event for the same asset
	 * code, or zero when there is no previous period or no matching event.
	 */
	private BigDecimal getBalanceByAssetCode(AssetbackedsecurityreturnWrapper absReturnWrapper) {
		ProductCashflowDto lastOutCashflowDto = this.cashflowDto.getLastOutCashflowDto();
		if (lastOutCashflowDto != null) {
			String assetCode = absReturnWrapper.getTargetParentObject().getAssetcode();
			AssetbackedsecurityreturnWrapper target = null;
			for (CashEventWapper cashEvent : lastOutCashflowDto.casheventList) {
				if (cashEvent instanceof AssetbackedsecurityreturnWrapper) {
					target = (AssetbackedsecurityreturnWrapper) cashEvent;
					if (assetCode.equals(target.getTargetParentObject().getAssetcode())) {
						return target.getDifferAllocationAmt();
					}
				}
			}
		}
		return BigDecimal.ZERO;
	}

	/**
	 * 处理费用的分配关系
	 * @param action
	 */
	private void doFeePayment(ProductPriorityAction action,FeePriorityCeilingGroup feeCeilingGroup,BigDecimal payablePercent){
		// Actions already marked processed are skipped.
		if(action.isProcessed()){
			return;
		}
		// A non-negative preset value stored under this action's name overrides the computed
		// amount and ignores the pro-rata ratio; interest and principal payments apply the same
		// override.
		if(action.getCashEvent().getActionValueMap() != null && action.getCashEvent().getActionValueMap().get(action.getActionname()) != null 
				&& action.getCashEvent().getActionValueMap().get(action.getActionname()).compareTo(BigDecimal.ZERO) >= 0){
			this.accountsDispatchManager.pullOutflowOfAccount(this.groups,action,action.getCashEvent().getActionValueMap().get(action.getActionname()));
			return;
		}
		FeescheduleWrapper feeWrapper = (FeescheduleWrapper)action.getCashEvent();
		Feebasicinfo feebasicinfo = feeWrapper.getFeeschedule().feebasicinfo;
		
		String field = action.getProductPaymentPriority().getField();
		RoundingMode carryMode = SystemsettingUtil.getCarryMode(feebasicinfo);
		//受费用上限约束的费用按上限分组计算，其余按可支付比例分配
		if(WhetherEnum.是.toCode().equals(feebasicinfo.getNorm())){
			// The priority field tells the two parts apart: Feeorder pays the share within the
			// ceiling, any other field the share above it.
			if ("Feeorder".equals(field)) {
				//计算上限以内部分
				feeCeilingGroup.doCalcUnderCeiling(this.accountsDispatchManager, payablePercent);
			} else {
				//计算超过上限部分
				feeCeilingGroup.doCalcUpperCeiling(this.accountsDispatchManager, payablePercent);
			}
		}else{
			BigDecimal amount;
			// Should-pay scaled by the group ratio and rounded with the fee's carry mode; example:
			// 10,000 at 0.6 gives 6,000.00.
			if(feebasicinfo.getInfeepersent() != null){
				amount = action.getShouldPayamount().multiply(payablePercent).setScale(2, carryMode);
				this.accountsDispatchManager.pullOutflowOfAccount(this.groups,action,amount);
			}else{
				amount = action.getShouldPayamount().multiply(payablePercent).setScale(2, carryMode);
				this.accountsDispatchManager.pullOutflowOfAccount(this.groups,action,amount);
			}
		}
	}
	
	/**
	 * 处理收益的分配关系
	 * @param action
	 */
	private void doInterestPayment(ProductPriorityAction action,BigDecimal payablePercent){
		if(action.getCashEvent().getActionValueMap() != null && action.getCashEvent().getActionValueMap().get(action.getActionname()) != null 
				&& action.getCashEvent().getActionValueMap().get(action.getActionname()).compareTo(BigDecimal.ZERO) >= 0){
			this.accountsDispatchManager.pullOutflowOfAccount(this.groups,action,action.getCashEvent().getActionValueMap().get(action.getActionname()));
			return;
		}
		BigDecimal payable = BigDecimal.ZERO;
		// Retrospective interest scales its should-pay amount; regular interest scales the
		// schedule total written by doCalcBracketInterest. Both round half-up to cents.
		if(action.getProductPaymentPriority() instanceof AbsRetrospectPaymentPriority){
			payable = action.getShouldPayamount().multiply(payablePercent).setScale(2, RoundingMode.HALF_UP);
		}else{
			payable = action.getCashEvent().getPayamounttotal().multiply(payablePercent).setScale(2, RoundingMode.HALF_UP);
		}

		if(isReCaclInferiorProfit) {
			// With a floor this period, 次级档 interest is resized from the profit left after the
			// floor.
			payable = reCalcInferiorInterest(action,payable);
		}
		
		this.accountsDispatchManager.pullOutflowOfAccount(this.groups,action,payable);
	}
	
	/**
	 * 处理本金的分配关系
	 * @param action
	 */
	private void doReturnPayment(ProductPriorityAction action){
		if(action.getCashEvent().getActionValueMap() != null && action.getCashEvent().getActionValueMap().get(action.getActionname()) != null 
				&& action.getCashEvent().getActionValueMap().get(action.getActionname()).compareTo(BigDecimal.ZERO) >= 0){
			this.accountsDispatchManager.pullOutflowOfAccount(this.groups,action,action.getCashEvent().getActionValueMap().get(action.getActionname()));
			return;
		}
		AssetbackedsecurityreturnWrapper absReturnWrapper = (AssetbackedsecurityreturnWrapper)action.getCashEvent();
		// Temporary period: a lower-ranked security with an uncleared predecessor gets zero,
		// others are capped at the asset principal returned on this date, and the wrapper's amount
		// is pulled.
		if(this.cashflowDto.isTemp() && "Y".equals(this.product.getIssupporttemp())){
			if(absReturnWrapper.getPriority().compareTo(this.getHighestReturnPriority()) > 0 && !this.isPrePriorityClearOff(absReturnWrapper)){
				absReturnWrapper.setShouldPaymentAmount(BigDecimal.ZERO);
			}else{
				//拿到当期还本金额
				List<Calculatedateschedule> schedule = this.product.calculatedateschedule;
				BigDecimal assetreturnamount = BigDecimal.ZERO;
				if(schedule!=null){
					for(Calculatedateschedule s: schedule){
						if(s.getCalculatedate().equals(this.cashflowDto.getHappendate())){
							assetreturnamount = assetreturnamount.add(s.getPayprincipalamount());
						}
					}
				}
				//比较上述金额与应付金额，取小者
				if(assetreturnamount.compareTo(absReturnWrapper.getShouldPaymentAmount()) < 0){
					absReturnWrapper.setShouldPaymentAmount(assetreturnamount);
				}
			}
			
			this.accountsDispatchManager.pullOutflowOfAccount(this.groups,action,absReturnWrapper.getShouldPaymentAmount());
		}else{
			// Regular period: the action's should-pay amount from allocateReturns is pulled; for a
			// retrospective action, the amount actually pulled is also passed to the wrapper's
			// delePayable.
			BigDecimal payable = this.accountsDispatchManager.pullOutflowOfAccount(this.groups,action,action.getShouldPayamount());
			if(action.getProductPaymentPriority() instanceof AbsRetrospectPaymentPriority)
				absReturnWrapper.delePayable(payable);	
		}
		// At maturity the wrapper's should-pay amount is set to its full remaining principal after
		// the pull.
		if(absReturnWrapper.isMaturity()){
			absReturnWrapper.setShouldPaymentAmount(absReturnWrapper.getSurplusNominal());
		}
	}
	
	/**
	 * 账户划转
	 * @param action
	 */
	private void doAccountsTransfer(ProductPriorityAction action){
		
	}

	private void doReimbursePrinAccount(ProductPriorityAction action){
		
	}
	
	/**
	 * 开启本金内扣息时，保存账户信息的快照，以便重新计算前还原
	 */
	public void snapshot(){
		this.accountsDispatchManager.snapshot();
		this.reimbursePrinAccountManager.snapshot();
	}
	
	/**
	 * 还原到快照状态，并重置本期现金流事件、储备金额及计算中新增的事件，以便重新计算
	 */
	public void revert(){
		// 零头头寸需还原
		reimbursePrinAccountManager.revert();
		//将修正值重置为原始值
		ConstantNum.revert();
		
		// Both running totals restart so the rerun accumulates afresh.
		this.shouldPayedSum = BigDecimal.ZERO;
		this.payedSum = BigDecimal.ZERO;
		this.accountsDispatchManager.revert();
		
		// Every event is reset, and each security's reserved amount goes back to the last
		// committed value.
		for(CashEventWapper cashevent : this.cashflowDto.getCasheventList()){
			cashevent.reset();
		}

		for(AssetbackedsecurityWrapper absWrapper : this.assetbackedsecurityWrapperList){
			absWrapper.setReservedAmount(absWrapper.getLastReservedAmount());
		}
		
		//次级收益调整分配时新增的数据需要移除
		this.doRemoveInferiorProfitWappers(this.cashflowDto);	
		
		// Ladder and inferior-profit fee wrappers created during the pass are removed from the
		// event list and detached from the period.
		LadderFeescheuleWrapper feescheuleWrapper = this.cashflowDto.getLadderFeescheuleWrapper();
		if(feescheuleWrapper != null){
			this.cashflowDto.getCasheventList().remove(feescheuleWrapper);
			this.cashflowDto.setLadderFeescheuleWrapper(null);
		}
		
		InferiorProfitFeescheuleWrapper inferiorfeescheuleWrapper = this.cashflowDto.getInferiorProfitFeescheuleWrapper();
		if(inferiorfeescheuleWrapper != null){
			this.cashflowDto.getCasheventList().remove(inferiorfeescheuleWrapper);
			this.cashflowDto.setInferiorProfitFeescheuleWrapper(null);
		}
		
		ReserveAccountWrapper  principalReserveAccountWrapper = cashflowDto.getPrincipalReserveAccountWrapper();
		if(principalReserveAccountWrapper != null){
			principalReserveAccountWrapper.setPayable(BigDecimal.ZERO);
			principalReserveAccountWrapper.setPayamounttotal(null);
		}
		
		ReserveAccountWrapper  mobilityReserveAccountWrapper = cashflowDto.getMobilityReserveAccountWrapper();
		if(mobilityReserveAccountWrapper != null){
			mobilityReserveAccountWrapper.setPayable(BigDecimal.ZERO);
			mobilityReserveAccountWrapper.setPayamounttotal(null);
			// The mobility balance is taken from the dispatch manager after its revert above, so
			// it reflects the snapshot state.
			this.mobilityReserveManager.setMobilityReserveBalance(this.accountsDispatchManager.getMobilityReserveBalance());
		}
	}
	/**
	 * 移除次级收益调整所添加的wappers信息
	 * @param cashflowDto
	 */
	private void doRemoveInferiorProfitWappers(ProductCashflowDto cashflowDto){
		List<CashEventWapper> casheventList = cashflowDto.casheventList;
		
		if(casheventList != null){
			for(int i = 0; i < casheventList.size(); i++){
				if(casheventList.get(i) instanceof AssetbackedsecurityInferiorProfitWrapper){
					casheventList.remove(i);
					// Stepping the index back after a removal makes the element that shifted into
					// this slot get checked next.
					i--;
				}
			}
		}
	}
	
	/**
	 * 将每期计算后的储备金额提交保存
	 */
	public void commit(){
		// Call once a period is final: the reserved amounts become the baseline that revert
		// restores.
		for(AssetbackedsecurityWrapper absWrapper : this.assetbackedsecurityWrapperList){
			absWrapper.setLastReservedAmount(absWrapper.getReservedAmount());
		}
	}
	
	/**
	 * 开启合并账户时进行账户合并
	 */
	public void combineAccountsManager(){
		if(this.accountsDispatchManager.isCombineAccount()){
			if(this.isReCaclInferiorProfit){
				// Adds back the floor the constructor passed to subtractAccountAmountForFloor, so
				// the combined accounts include it.
				this.accountsDispatchManager.addAccountAmountForFloor(this.cashflowDto.getProfitFloor());
			}
			this.accountsDispatchManager.combineAccount();	
		}
	}
	
	/**
	 * 计提
	 * @param basis
	 * @param nominalAmt
	 * @param startdate
	 * @param enddate
	 * @param payDate
	 * @param resetDate
	 * @param couponRate
	 * @param cycleNumber
	 * @param cycleUnit
	 * @param valuedate
	 * @param rateTimeType
	 * @return
	 */
	public static BigDecimal calcAccure(String basis,BigDecimal nominalAmt,Date startdate,Date enddate,Date payDate,
		String[] resetDate,double[] couponRate,Integer cycleNumber,String cycleUnit,Date valuedate,String rateTimeType, RoundingMode carryMode){
		String sdate = DateUtils.convertDateToString(startdate);
		String edate = DateUtils.convertDateToString(enddate);
		double unitaccrue = 0;
		BigDecimal accure = BigDecimal.ZERO;
		// A null rate type counts as annual; quarterly and monthly types take the second branch,
		// and any other type returns zero.
		if(rateTimeType == null || RateTimeTypeEnum.年利率.toCode().equals(rateTimeType)){
			if(BasisEnum.AccrualAccrual.toCode().equals(basis)){//Accrual/Accrual
				Date calcYearStartDate = valuedate;
				Date calcYearEndDate = valuedate;
				
				Calendar cld = Calendar.getInstance();
				cld.setTime(valuedate);
				
				// Steps one year at a time from the value date until the step end lies after
				// startdate, giving the one-year window that contains it. Example: a start two and
				// a half years after the value date yields the window from value date plus two
				// years to plus three years; a start before the value date still yields the first
				// year.
				do{
					calcYearStartDate = cld.getTime();
					cld.add(Calendar.YEAR, 1);
					calcYearEndDate = cld.getTime();
				}while(cld.getTime().after(startdate) != true);
				
				String calcYearSdate = DateUtils.convertDateToString(calcYearStartDate);
				String calcYearEdate = DateUtils.convertDateToString(calcYearEndDate);
				
				// "Y" means one payment a year and "M" divides 12 by cycleNumber with integer
				// division, so a five-month cycle gives 2; any other unit keeps 12.
				int freq = 12;//付息频率
				if("Y".equals(cycleUnit)){
					freq = 1;
				}else if("M".equals(cycleUnit)){
					freq = 12 / cycleNumber.intValue();
				}
				
				unitaccrue = FlSec.accureirByPaperIrForSche(calcYearSdate, calcYearEdate, sdate, edate, edate, resetDate, couponRate, freq, basis, "D");
				// This library result is divided by 100 before rounding, while the MoneyMarket
				// results below are multiplied in directly.
				accure = nominalAmt.multiply(BigDecimal.valueOf(unitaccrue)).divide(BigDecimal.valueOf(100), 15, RoundingMode.HALF_UP).setScale(2, carryMode);
			}else{
				unitaccrue = MoneyMarket.accureirByPaperIr(sdate, edate, edate, resetDate, couponRate, basis, "S");
				accure = nominalAmt.multiply(BigDecimal.valueOf(unitaccrue)).setScale(2, carryMode);
			}
		}else if(RateTimeTypeEnum.季利率.toCode().equals(rateTimeType) || RateTimeTypeEnum.月利率.toCode().equals(rateTimeType)){
			String pdate = DateUtils.convertDateToString(payDate);
			// Quarterly and monthly rates also pass the pay date to the library.
			unitaccrue = MoneyMarket.accureirByRateTimeType(sdate, edate, pdate, edate, resetDate, couponRate, "S", rateTimeType);
			accure = nominalAmt.multiply(BigDecimal.valueOf(unitaccrue)).setScale(2, carryMode);
		}
		return accure;
	}
	
	/**
	 * Replaces the map doCalcGroup consults for unpaid retrospective interest.
	 */
	public void setAbsRetrospectManager(Map<String,AbsRetrospectIntManager> absRetrospectIntManagerMap){
		this.absRetrospectIntManagerMap = absRetrospectIntManagerMap;
	}
	
	/**
	 * Smallest priority value among this period's interest events, or Integer.MAX_VALUE when none
	 * has one; callers treat the smallest value as the top rank.
	 */
	private Integer getHighestPriority(){
		Integer minPriority = Integer.MAX_VALUE;
		for(CashEventWapper cashEvent : this.cashflowDto.getCasheventList()){
			if(cashEvent instanceof AssetbackedsecurityinterestWrapper){
				if(cashEvent.getPriority() != null && cashEvent.getPriority().compareTo(minPriority) < 0){
					minPriority = cashEvent.getPriority();
				}
			}
		}
		
		return minPriority;
	}
	
	/**
	 * Same search over return events, used by the temporary-period principal rules.
	 */
	private Integer getHighestReturnPriority(){
		Integer minPriority = Integer.MAX_VALUE;
		for(CashEventWapper cashEvent : this.cashflowDto.getCasheventList()){
			if(cashEvent instanceof AssetbackedsecurityreturnWrapper){
				if(cashEvent.getPriority() != null && cashEvent.getPriority().compareTo(minPriority) < 0){
					minPriority = cashEvent.getPriority();
				}
			}
		}
		
		return minPriority;
	}
	
	/**
	 * Among return and interest events of other securities ranked before this one, picks the one
	 * with the largest priority value, the immediate predecessor, and reports whether its
	 * principal after this date's return is zero. Without a predecessor it returns true; priority
	 * values of zero or less are never picked because the search starts at zero.
	 */
	private boolean isPrePriorityClearOff(PaymentCashEventWapperBase absPayWrapper){
		BigDecimal basenominal = BigDecimal.ZERO;
		Integer currentPriority = absPayWrapper.getPriority();
		Assetbackedsecurity abs = null;
		List<CashEventWapper> cashEventList = new ArrayList<CashEventWapper>();
		for(CashEventWapper cashEvent : this.cashflowDto.getCasheventList()){
			if(cashEvent instanceof AssetbackedsecurityreturnWrapper 
					|| cashEvent instanceof AssetbackedsecurityinterestWrapper){
				//同一证券应剔除
				if(cashEvent.getPriority().intValue() < currentPriority.intValue() 
						&& absPayWrapper.getTargetParentObject() != cashEvent.getTargetParentObject()){
					cashEventList.add(cashEvent);
				}
			}
		}
		CashEventWapper wapper = null;
		Integer maxPriority = 0;
		for(CashEventWapper w : cashEventList){
			if(w.getPriority().intValue() > maxPriority.intValue()){
				maxPriority = w.getPriority();
				wapper = w;
			}
		}
		if(wapper != null){
			abs = (Assetbackedsecurity)wapper.getTargetParentObject();
		}
		
		if(abs != null){
			for(AssetbackedsecurityWrapper absWrapper : this.assetbackedsecurityWrapperList){
				if(absWrapper.getAssetbackedsecurity().getAssetcode().equals(abs.getAssetcode())){
					basenominal = absWrapper.getAfterReturnNominal(this.cashflowDto.getHappendate());
				}
			}
		}

		if(basenominal.compareTo(BigDecimal.ZERO) == 0){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Finds the security of the interest event with the smallest priority value; when it is a
	 * different security its remaining principal on the happen date is returned, otherwise zero.
	 */
	private BigDecimal calcMaxPriorityreturn(AssetbackedsecurityinterestWrapper absInterestWrapper){
		Assetbackedsecurity sec = absInterestWrapper.getTargetParentObject();
		
		Integer minPriority = Integer.MAX_VALUE;
		Assetbackedsecurity abs = null;
		for(CashEventWapper cashEvent : this.cashflowDto.getCasheventList()){
			if(cashEvent instanceof AssetbackedsecurityinterestWrapper){
				if(cashEvent.getPriority() != null && cashEvent.getPriority().compareTo(minPriority) < 0){
					minPriority = cashEvent.getPriority();
					abs = (Assetbackedsecurity)cashEvent.getTargetParentObject();
				}
			}
		}
		BigDecimal surplusNominal = BigDecimal.ZERO;
		
		if(abs != null && !sec.getAssetcode().equals(abs.getAssetcode())){
			for(AssetbackedsecurityWrapper absWrapper : this.assetbackedsecurityWrapperList){
				if(absWrapper.getAssetbackedsecurity().getAssetcode().equals(abs.getAssetcode())){
					surplusNominal = absWrapper.getSurplusNominal(this.cashflowDto.getHappendate());
				}
			}
			return surplusNominal;
		}

		return surplusNominal;
	}
	
	/**
	 * 按资产回款余额计划逐段计提费用
	 * @param feebasicinfo 费用项
	 * @param feeschedule 费用计划
	 * @param resetDate 利率调整日期
	 * @param couponRate 利率
	 * @return 费用总计
	 */
	private BigDecimal calcFeeamtByPortfolioBalance(Feebasicinfo feebasicinfo, Feeschedule feeschedule,
			String[] resetDate, double[] couponRate) {
		// Accrues the fee piecewise over asset balance dates in list order. Example with balance
		// dates at day 30, 60 and 120 of a 90-day period: start to day 30 on the day-30 balance,
		// day 30 to 60 on the day-60 balance, then day 60 to the end on that balance minus the
		// day-60 payment; the day-120 entry ends the walk.
		BigDecimal feeAmtTotal = BigDecimal.ZERO;
		List<Assetreturnbalanceschedule> balanceScheduleList = this.product.assetreturnbalanceschedulelist;
		if (balanceScheduleList != null && balanceScheduleList.size() > 0) {
			String feeBasis = feebasicinfo.getBasis();
			Integer cycleNumber = feebasicinfo.getFeecyclenumber();
			String cycleUnit = feebasicinfo.getFeecycleunit();
			Date valuedate = feebasicinfo.getValuedate();
			String rateTimeType = feebasicinfo.getRatetermunit();
			BigDecimal feeAmt = BigDecimal.ZERO;

			Date sdate = feeschedule.getStartdate();// 当期费用计划起息日
			Date edate = null;// 当期费用计划到息日（选择算头尾）
			if (InitProjectsetting.isContainedate(feebasicinfo)) {
				edate = DateUtils.addDate(feeschedule.getEnddate(), 1);
			} else {
				edate = feeschedule.getEnddate();
			}
			Date pdate = feeschedule.getPaydate();// 当期费用计划兑付日
			Date rdate = null;// 资产回款日
			Date predate = null;

			boolean isExitReturn = false;
			Assetreturnbalanceschedule assetreturnschedule = null;
			BigDecimal assetbalance = BigDecimal.ZERO;
			RoundingMode carryMode = SystemsettingUtil.getCarryMode(feebasicinfo);
			int len = balanceScheduleList.size();
			for (int i = 0; i < len; i++) {
				assetreturnschedule = balanceScheduleList.get(i);
				rdate = assetreturnschedule.getPaydate();
				// 回款日落在当期费用计划起息日与到息日之间
				if (sdate.compareTo(rdate) <= 0 && edate.compareTo(rdate) >= 0) {
					isExitReturn = true;
					assetbalance = assetreturnschedule.getPrepaybalance();

					if (predate == null) {
						predate = feeschedule.getStartdate();
					}
					// Another balance date still inside the period means only the segment up to
					// this date is accrued now.
					if (i != len - 1
							&& (i >= len - 1 || balanceScheduleList.get(i + 1).getPaydate().compareTo(edate) <= 0)) {
						// 本期内还有后续回款日：只计提上一回款日至当前回款日
						feeAmt = calcAccure(feeBasis, assetbalance, predate,
								rdate, pdate, resetDate, couponRate,
								cycleNumber, cycleUnit, valuedate, rateTimeType,carryMode);
						feeAmtTotal = feeAmtTotal.add(feeAmt);
					} else {
						// 本期最后一个回款日：上一回款日至当前回款日
						feeAmt = calcAccure(feeBasis, assetbalance, predate,
								rdate, pdate, resetDate, couponRate,
								cycleNumber, cycleUnit, valuedate, rateTimeType,carryMode);
						feeAmtTotal = feeAmtTotal.add(feeAmt);

						// 再按扣除本次回款后的余额计提当前回款日至到息日
						feeAmt = calcAccure(feeBasis,
								assetbalance.subtract(assetreturnschedule
										.getPayamounttotal()), rdate,
								edate, pdate, resetDate, couponRate,
								cycleNumber, cycleUnit, valuedate, rateTimeType,carryMode);
						feeAmtTotal = feeAmtTotal.add(feeAmt);
					}
					predate = assetreturnschedule.getPaydate();

				} else if (edate.compareTo(rdate) < 0) {
					// When no balance date fell inside the period, the whole period accrues on the
					// first later entry's balance, unless this is the fee's final schedule end
					// date; either way the first entry after the period ends the walk.
					if (!isExitReturn) {
						if (!checkIsEnd(feebasicinfo, edate)) {
							assetbalance = assetreturnschedule.getPrepaybalance();
							feeAmt = calcAccure(feeBasis,
									assetbalance,
									sdate,
									edate,
									pdate, resetDate, couponRate,
									cycleNumber, cycleUnit, valuedate,
									rateTimeType,carryMode);
							feeAmtTotal = feeAmtTotal.add(feeAmt);
						}
					}
					// 回款日已超过当期到息日，结束计算
					return feeAmtTotal;
				}
			}
			return feeAmtTotal;
		}
		return feeAmtTotal;
	}
	
	/**
	 * 判断edate是否为最后一期费用计划的结束日
	 * @param feebasicinfo
	 * @param edate
	 * @return
	 */
	private boolean checkIsEnd(Feebasicinfo feebasicinfo, Date edate){
		List<Feeschedule> feelist = feebasicinfo.feescheduleList;
		if(edate.compareTo(feelist.get(feelist.size()-1).getEnddate())==0){
			return true;
		}
		return false;
	}
	
	/**
	 * 按各封包金额计提封包日至首个计算日的费用（只计算一期）
	 * @param feebasicinfo 费用项
	 * @param feeschedule 费用计划
	 * @param resetDate 利率调整日期
	 * @param couponRate 利率
	 * @return 费用总计
	 */
	private BigDecimal calcFeeamtByPacketAmt(Feebasicinfo feebasicinfo, Feeschedule feeschedule,
			String[] resetDate, double[] couponRate) {
		BigDecimal feeAmtTotal = BigDecimal.ZERO;
		List<AssetPacketAmt> assetPacketAmtList = this.product.assetpacketamtList;
		if (assetPacketAmtList != null && assetPacketAmtList.size() > 0) {
			String feeBasis = feebasicinfo.getBasis();
			Integer cycleNumber = feebasicinfo.getFeecyclenumber();
			String cycleUnit = feebasicinfo.getFeecycleunit();
			Date valuedate = feebasicinfo.getValuedate();
			String rateTimeType = feebasicinfo.getRatetermunit();
			BigDecimal feeAmt = BigDecimal.ZERO;

			Date firstCalculateDate = ((Imputationschedule) this.product.imputationscheduleList.get(0)).getImputationdate();
			// Overwrites the first reset date in the array passed in with the portfolio packet
			// date, so the first rate applies from that date.
			resetDate[0] = DateUtils.convertDateToString(this.product.assetportfolio.getPacketdate());
			AssetPacketAmt assetPacketAmt = null;
			if (InitProjectsetting.isContainedate(feebasicinfo)) {
				firstCalculateDate = DateUtils.addDate(firstCalculateDate, 1);
		 	}
			Date pdate = feeschedule.getPaydate();// 当期费用计划兑付日
			RoundingMode carryMode = SystemsettingUtil.getCarryMode(feebasicinfo);
			int len = assetPacketAmtList.size();
			for (int i = 0; i < len; i++) {
				assetPacketAmt = assetPacketAmtList.get(i);
				// Each packet amount accrues from its own packet date to the first imputation
				// date, one day later when the fee counts the end date, and the results are
				// summed.
				feeAmt = calcAccure(feeBasis, assetPacketAmt.getPacketamt(), assetPacketAmt.getPacketdate(), 
						firstCalculateDate, pdate, resetDate, couponRate, cycleNumber, cycleUnit, valuedate, rateTimeType,carryMode);
				feeAmtTotal = feeAmtTotal.add(feeAmt);
			}
			return feeAmtTotal;
		}
		return feeAmtTotal;
	}
	
	/**
	 * 判断是否需要进行本金储备
	 * 有固定摊还的证券在当天到期时，不需要储备
	 */
	private boolean isNeedPrincipalReserve(){
		PrincipalReserveAccountWrapper reserveWrapper = this.cashflowDto.getPrincipalReserveAccountWrapper();
		if(reserveWrapper == null){
			return false;
		}
		
		AssetbackedsecurityWrapper absWrapper;
		Assetbackedsecurity assetbackedsecurity;
		
		for(Iterator<AssetbackedsecurityWrapper> it = assetbackedsecurityWrapperList.iterator();it.hasNext();){
			absWrapper = it.next();
			assetbackedsecurity = absWrapper.getAssetbackedsecurity();
			if(PaybackTypeEnum.固定摊还.toCode().equals(assetbackedsecurity.getPaybacktype())
					&& assetbackedsecurity.getMaturitydate().equals(this.cashflowDto.getHappendate())){
				return false;
			}
		}
		
		return true;
	}
	/**
	 * Picks units, rounding mode and digits from one of three setting groups: principal-inclusive
	 * deduction with pay rule null or 兑付本息, principal-inclusive with any other rule, or interest
	 * only. unit is financeAmt over units rounded down, one when that is zero, and all four are
	 * stored on the wrapper for caclInterestByUnits.
	 */
	private void caclAndSetUnits(AssetbackedsecurityinterestWrapper absInterestWrapper,BigDecimal financeAmt,BigDecimal accureAmt){
		RoundingMode mode = RoundingMode.DOWN;
		BigDecimal units = BigDecimal.ONE;
		int digits = 0;
		BigDecimal unit = BigDecimal.ONE;
		if(SystemsettingUtil.isPrinInt(this.productId)){//是否开启本金内扣息
			if(absInterestWrapper.getPayRule() == null || PayRuleEnum.兑付本息.toCode().equals(absInterestWrapper.getPayRule())){
				units = SystemsettingUtil.getUnitsForPrinInt(this.productId,false);
				mode = SystemsettingUtil.getMoldForPrinInt(this.productId,false);
				digits = SystemsettingUtil.getDigitsForPrinInt(this.productId,false);
				
				unit = financeAmt.divide(units,0,RoundingMode.DOWN);
			}else{
				units = SystemsettingUtil.getUnitsForInt(this.productId);
				mode = SystemsettingUtil.getMoldForInt(this.productId);
				digits = SystemsettingUtil.getDigitsForInt(this.productId);
				
				unit = financeAmt.divide(units,0,RoundingMode.DOWN);
				
				// With the special interest setting, the per-unit interest is tested against a
				// limit and, once it reaches it, the special digit count replaces the normal one.
				if(SystemsettingUtil.isSpecialForInt(this.productId)){
					BigDecimal interest10 = BigDecimal.ZERO;
					interest10 = accureAmt.divide(unit,digits, mode);//每单位利息
					if(interest10.compareTo(SystemsettingUtil.getLimitForSpecialInt(this.productId)) >= 0){
						digits = SystemsettingUtil.getDigitsForSpecialInt(this.productId);
					}
				}
			}	
		}else{
			units = SystemsettingUtil.getUnitsForOnlyInt(this.productId);
			mode = SystemsettingUtil.getMoldForOnlyInt(this.productId);
			digits = SystemsettingUtil.getDigitsForOnlyInt(this.productId);
			
			unit = financeAmt.divide(units,0,RoundingMode.DOWN);
		}
		if(BigDecimal.ZERO.compareTo(unit) == 0){
			unit = BigDecimal.ONE;
		}
		absInterestWrapper.setUnits(units);
		absInterestWrapper.setMode(mode);
		absInterestWrapper.setDigits(digits);
		absInterestWrapper.setUnit(unit);
	}
	
	/**
	 * Rounds interest per unit: accrual over unit at the stored digits and mode, times unit, to
	 * cents. Example: 1,234,567.89 over 1,000,000 with 2 digits rounded down gives 1.23, so
	 * 1,230,000.00 is paid.
	 */
	private BigDecimal caclInterestByUnits(AssetbackedsecurityinterestWrapper absInterestWrapper,BigDecimal accureAmt){
		BigDecimal payable = accureAmt;
		BigDecimal percent = BigDecimal.ZERO;
		RoundingMode mode = absInterestWrapper.getMode();
		int digits = absInterestWrapper.getDigits();
		BigDecimal unit = absInterestWrapper.getUnit();

		percent = accureAmt.divide(unit,digits,mode);			
		payable = percent.multiply(unit).setScale(2, RoundingMode.HALF_UP);

		return payable;
	}
	
	/**
	 * Unit rounding applies only when the repayment manager marks the security as hundred-unit;
	 * otherwise the accrual is returned as is.
	 */
	private BigDecimal caclInterestByUnits(AssetbackedsecurityinterestWrapper absInterestWrapper,TrustSecurityRepaymentManager securityRepaymentManager,BigDecimal financeAmt,BigDecimal accureAmt){
		BigDecimal payable = BigDecimal.ZERO;
		if(securityRepaymentManager.checkIsHundredpay(absInterestWrapper)){
			this.caclAndSetUnits(absInterestWrapper, financeAmt, accureAmt);	
			payable = this.caclInterestByUnits(absInterestWrapper,accureAmt);
		}else{
			payable = accureAmt;
		}

		return payable;
	}
	
	/**
	 * 当期是否有封底金额大于零的分配计划，有则需要重新计算次级收益
	 */
	private void isReCaclInferiorProfit(){
		// True only in accounts mode when an out-floor schedule entry falls on the happen date
		// with a positive floor amount; the first such entry is enough.
		this.isReCaclInferiorProfit = false;
		if(this.accountsDispatchManager.isAccounts() && this.product.outfloorscheduleList != null && this.product.outfloorscheduleList.size() > 0){
			for(Outfloorschedule outFloor : this.product.outfloorscheduleList){
				if(this.cashflowDto.getHappendate().compareTo(outFloor.getPaydate()) == 0){
					if(outFloor.getFlooramount() != null && outFloor.getFlooramount().compareTo(BigDecimal.ZERO) > 0){
						this.isReCaclInferiorProfit = true;
						break;
					}
				}
			}
		}
	}
	
	/**
	 * 当前组是否为收益组
	 * @param group
	 * @return
	 */
	private boolean isAllFeeClearOff(ProductPriorityActionGroup group){
		ProductPriorityAction firstAction = group.getActions().get(0);
		if(firstAction.getCashEvent() instanceof AssetbackedsecurityinterestWrapper){
			return true;
		}
		return false;
	}
	
	/**
	 * 计算按当期证券本息和计费的费用金额及费率，并求出
	 * (账户总余额 + 封底金额 + 更高顺位的应付合计 + 该费用金额) * 费率
	 * @param interestWrapper
	 */
	private void doCalcMaxFeeOfDuiFuDuiXi(AssetbackedsecurityinterestWrapper interestWrapper){
		// Fees numbered 当期证券本息和 set feePayable and the rate, the last one found winning, and every
		// non-fee event ranked before the interest event adds its payable. Without such a fee the
		// rate is zero, so cashExchange becomes zero.
		if(this.isReCaclInferiorProfit){
			FeescheduleWrapper feeWapper = null;
			this.feePayable = BigDecimal.ZERO;
			BigDecimal feeRate = BigDecimal.ZERO;
			BigDecimal sumPayable = BigDecimal.ZERO;//更高顺位的应付合计
			for(CashEventWapper  event: this.cashflowDto.casheventList){
				if(event instanceof FeescheduleWrapper){
					feeWapper = (FeescheduleWrapper)event;
					if(FeeCalcNumTypeEnum.当期证券本息和.toCode().equals(
							feeWapper.getTargetParentObject().getFeenum())){
						this.feePayable = event.getPayable();
						feeRate = feeWapper.getTargetParentObject().getFeerate();
					}
				}else{
					if(event.getPriority().intValue() < interestWrapper.getPriority().intValue()){
						sumPayable = sumPayable.add(event.getPayable());
					}
				}
			}
			this.cashExchange = this.accountsDispatchManager.getTotalBalance().add(this.cashflowDto.getProfitFloor())
					.add(sumPayable).add(this.feePayable).multiply(feeRate);
		}
	}
	
	/**
	 * Profit left for 次级档 interest is account profit plus feePayable minus cashExchange, floored
	 * at zero. Enough profit keeps the incoming payable and records the initial rate; otherwise a
	 * rate is solved back at four decimals rounded down and the payable recomputed from it.
	 * Example, when 40,000 falls short: 10,000,000 for 91 days on a 365 base gives 0.0160 and
	 * 39,890.41.
	 */
	private BigDecimal reCalcInferiorInterest(ProductPriorityAction action,BigDecimal payable){
		if(action.getCashEvent() instanceof AssetbackedsecurityinterestWrapper){
			AssetbackedsecurityinterestWrapper wapper = (AssetbackedsecurityinterestWrapper)action.getCashEvent();
			if(BracketTypeEnum.次级档.toCode().equals(
					wapper.getTargetParentObject().getBracket())){ 
				BigDecimal shouldPayable = action.getCashEvent().getPayamounttotal();//应该支付的收益金额
				this.doCalcMaxFeeOfDuiFuDuiXi(wapper);//重新计算
				
				BigDecimal profitBalance = this.accountsDispatchManager.getProfit().add(this.feePayable).subtract(this.cashExchange);
				
				if(profitBalance.compareTo(BigDecimal.ZERO) < 0){
					profitBalance = BigDecimal.ZERO;
				}
				if(profitBalance.compareTo(shouldPayable) >= 0){ //全额兑付
					wapper.setInferiorRate(wapper.getTargetParentObject().getAssetrateconfig().getInitialrate());
				}else{ //未全额兑付，按可分配收益反推利率
					Date startdate = wapper.getAssetinterestschedule().getStartdate();
					Date enddate = wapper.getAssetinterestschedule().getEnddate();
					BigDecimal days = BigDecimal.valueOf(DateUtils.getBetweenDayNumber(startdate, enddate));	
					
					BigDecimal base = BigDecimal.valueOf(365);
					if(!BasisEnum.AccrualAccrual.toCode().equals(wapper.getTargetParentObject().getBasis())){
						// The day base is 365 for Accrual/Accrual and otherwise comes from
						// BasisDays for the security's basis.
						base = BigDecimal.valueOf(BasisDays.calBasisDays(wapper.getTargetParentObject().getBasis()));
					}					
					
					BigDecimal rate = profitBalance.multiply(base).divide(wapper.getTargetParentObject()
							.getFinanceamount().multiply(days),4,RoundingMode.DOWN);
					payable = wapper.getTargetParentObject().getFinanceamount().multiply(days).multiply(rate).divide(base,2,RoundingMode.HALF_UP);
					
					wapper.setInferiorRate(rate);

				}
			}
		}
		return payable;
	}
	
	/**
	 * Returns false, holding back 次级档 principal, while some 优先档 security still has principal
	 * counting the pay date and the project's security type is one of the listed codes;
	 * getSurplusNominal then reports zero.
	 */
	private boolean checkCalcInferiorPrincipal(CashEventWapper cashEvent) {
		boolean hasPrinFlagPR = this.checkBracketHasPrin(Boolean.TRUE);
		if (!hasPrinFlagPR) {
			Assetbackedsecurity abs = (Assetbackedsecurity)cashEvent.getTargetParentObject();
			Projectsubject ps = this.product.getProjectsubject();
			if(BracketTypeEnum.次级档.toCode().equals(abs.getBracket()) 
					&& ("00".equals(ps.getSecuritytype()) ||
						"01".equals(ps.getSecuritytype()) ||
						"02".equals(ps.getSecuritytype()) ||
						"03".equals(ps.getSecuritytype()) ||
						"04".equals(ps.getSecuritytype()) ||
						"05".equals(ps.getSecuritytype()) ||
						"06".equals(ps.getSecuritytype()) ||
						"10".equals(ps.getSecuritytype())
					)){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Remaining principal used for allocation: zero for held-back 次级档 principal, zero when
	 * amortization is paused and the security is not maturing, otherwise the wrapper's own figure.
	 */
	private BigDecimal getSurplusNominal(AssetbackedsecurityreturnWrapper absReturnWrapper,PaymentPriorityManagerBase priorityManager) {
		if (!this.checkCalcInferiorPrincipal(absReturnWrapper)) return BigDecimal.ZERO;
		
		if (!isAmortizationPay(absReturnWrapper,priorityManager) && !absReturnWrapper.isMaturity()) {
			return BigDecimal.ZERO;
		} else {
			return absReturnWrapper.getSurplusNominal();
		}
	}
	
	/**
	 * 资产证券的剩余金额剔除当前还本金额
	 * @param absReturnWrapper
	 * @return
	 */
	private BigDecimal getSurplusNominalAndExceptCurrent(AssetbackedsecurityreturnWrapper absReturnWrapper,PaymentPriorityManagerBase priorityManager){
		BigDecimal shouldPayamount = null;
		// Subtracts what this security's actions already carry, so two actions on one security
		// cannot both claim the full amount. Example: 1,000,000 remaining with 300,000 already
		// assigned leaves 700,000; a negative result is raised to zero.
		BigDecimal surplusNominal = this.getSurplusNominal(absReturnWrapper, priorityManager);
		for(ProductPriorityAction action : absReturnWrapper.getProductPriorityActionList()){
			shouldPayamount = action.getSelfShouldPayamount();
			surplusNominal = surplusNominal.subtract(shouldPayamount);
		}
		
		if(surplusNominal.compareTo(BigDecimal.ZERO) < 0)
			surplusNominal = BigDecimal.ZERO;
		
		return surplusNominal;
	}
	
	/**
	 * 对未发行的证券，将其还本付息的应付金额置零
	 * @param group
	 */
	private void doResetShouldPayment(ProductPriorityActionGroup group){
		CashEventWapper cashEvent = null;
		for(ProductPriorityAction action : group.getActions()){
			cashEvent = action.getCashEvent();
			if(cashEvent instanceof AssetbackedsecurityreturnWrapper){
				if(WhetherEnum.否.toCode().equals(((Assetbackedsecurity)(cashEvent.getTargetParentObject())).getIssue())){
					((Absreturnschedule)(cashEvent.getTargetObject())).setPayamounttotal(BigDecimal.ZERO);
					action.setShouldPayamount(BigDecimal.ZERO);
					action.getCashEvent().setShouldPaymentAmount(BigDecimal.ZERO);
				}
			}else if(cashEvent instanceof AssetbackedsecurityinterestWrapper){
				if(WhetherEnum.否.toCode().equals(((Assetbackedsecurity)(cashEvent.getTargetParentObject())).getIssue())){
					((Absinterestschedule)(cashEvent.getTargetObject())).setPayamounttotal(BigDecimal.ZERO);
					action.setShouldPayamount(BigDecimal.ZERO);
					action.getCashEvent().setShouldPaymentAmount(BigDecimal.ZERO);
				}
			}
		}
	}

	/**
	 * 计算增值税
	 * @param feebasicinfo
	 * @param couponRate
	 * @param feeBaseAmount
	 * @return
	 */
	private BigDecimal calcZZSByIsfortax(Feebasicinfo feebasicinfo, double[] couponRate,
			BigDecimal feeBaseAmount) {
		// Formula result grossed up by addedvaluetaxadd; example: 1,000 with 0.12 gives 1,120.
		BigDecimal int0 = BigDecimal.ZERO;
		int0 = calcZZSByFormula(feebasicinfo, couponRate, feeBaseAmount);
		return int0.add(int0.multiply(feebasicinfo.getAddedvaluetaxadd()));
	}

	/**
	 * 计算增值税公式
	 * @param fee
	 * @param couponRate
	 * @param feeBaseAmount
	 * @return
	 */
	private BigDecimal calcZZSByFormula(Feebasicinfo fee, double[] couponRate, BigDecimal feeBaseAmount) {
		// Only formula codes "01" and "02" produce a value; any other code returns null. Example
		// for "02": base 1,060 at 0.06 gives 60.
		BigDecimal feeAmt = null;
		if("01".equals(fee.getFormula())) { // 基数 × 税率
			feeAmt = feeBaseAmount.multiply(BigDecimal.valueOf(couponRate[0]));
		} else if ("02".equals(fee.getFormula())) { // 基数 ÷（1 + 税率）× 税率
			feeAmt = feeBaseAmount.multiply(BigDecimal.valueOf(couponRate[0])).divide(BigDecimal.valueOf(1+couponRate[0]), 12, RoundingMode.HALF_UP);
		}
		return feeAmt;
	}
}
