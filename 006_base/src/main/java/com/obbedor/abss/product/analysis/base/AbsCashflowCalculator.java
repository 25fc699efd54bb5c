package com.obbedor.abss.product.analysis.base;
import com.obbedor.Constant;
import com.obbedor.DateUtil;
import com.obbedor.abss.dto.SceneInfoDto;
import com.obbedor.abss.dto.analysis.CashDirection;
import com.obbedor.abss.dto.analysis.CashOutType;
import com.obbedor.abss.dto.analysis.ProductCashAdjustDetailDto;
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
import com.obbedor.abss.dto.analysis.wrapper.base.CashEventBase;
import com.obbedor.abss.dto.analysis.wrapper.base.CashEventBaseWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.ReserveAccountWrapper2;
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
import com.obbedor.abss.product.analysis.account.base.PrincipalAccount;
import com.obbedor.abss.product.analysis.account.base.ProductAccount;
import com.obbedor.abss.product.analysis.account.base.ProfitAccount;
import com.obbedor.abss.product.analysis.account.base.ReserveAccount;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.BasePaymentPriority;
import com.obbedor.abss.product.analysis.priority.base.FeeCeilingGroup;
import com.obbedor.abss.product.analysis.priority.base.PriorityGroup;
import com.obbedor.abss.product.analysis.prioritymanager.PriorityManager;
import com.obbedor.abss.product.analysis.util.CashflowDateUtil;
import com.obbedor.algo.basicUtil.BasisDays;
import com.obbedor.algo.rateMarket.MoneyMarket;
import com.obbedor.algo.sec.FlSec;
import com.obbedor.config.productfee.ProductFeeConfigManager;
import com.obbedor.dict.enumeration.BasisEnum;
import com.obbedor.dict.enumeration.BracketTypeEnum;
import com.obbedor.dict.enumeration.FeeCalcNumTypeEnum;
import com.obbedor.dict.enumeration.FeeCalcTypeEnum;
import com.obbedor.dict.enumeration.FeeDaysCalcTypeEnum;
import com.obbedor.dict.enumeration.InterestBaseTypeEnum;
import com.obbedor.dict.enumeration.PayRuleEnum;
import com.obbedor.dict.enumeration.PaybackTypeEnum;
import com.obbedor.dict.enumeration.PaymentOrderTypeEnum;
import com.obbedor.dict.enumeration.RateTimeTypeEnum;
import com.obbedor.dict.enumeration.RequiredreservesettingEnum;
import com.obbedor.dict.enumeration.WhetherEnum;
import com.obbedor.env.EnvConfigCashflowManager;
import com.obbedor.env.base.CarryModeUtil;
import com.obbedor.env.base.EnvCalcRules;
import com.obbedor.env.base.EnvConfig;
import com.obbedor.env.base.EnvFlags;
import com.obbedor.env.base.EnvSettings;
import com.obbedor.env.base.FeeRounding;
import com.obbedor.env.base.FeeRoundingUtil;
import com.obbedor.env.base.PrinIntConfig;
import com.obbedor.env.base.RoundingConfig;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * ABS系统分配总体入口
 */
public class AbsCashflowCalculator {
    private static Logger logger = Logger.getLogger(AbsCashflowCalculator.class);
	/**优先级组列表**/
	private List<PriorityGroup> priorityGroups;
	/**可分配总额**/
	private BigDecimal availablePrincipalAmount = BigDecimal.ZERO;

	/**不需要分配的费用列表**/
	private List<ProductCashAdjustDetailDto> iuefulCashAdjustDetails = null;
	/**当前分配场景**/
	private SceneInfoDto sceneInfo;
	/**某个期间内分配结束总额**/
	private BigDecimal postAmount = BigDecimal.ZERO;
	/**优先本金总额**/
	private BigDecimal availablePrincipalAmountpos = BigDecimal.ZERO;
	/**本期流入总额**/
	private BigDecimal inflowAmount = BigDecimal.ZERO;

	/**
	 * The product's full cashflow list. The reserve-base rules scan it for outflow periods dated
	 * after the current happen date. A null or empty list leaves the reserve base at zero.
	 */
	private List<ProductCashflowDto> cashflowDtos = null;
	/**系统流程当前操作的现金流**/
	private ProductCashflowDto cashflowDto = null;
	/**系统流程当前操作的产品**/
	private Assetsecuritizationproduct product = null;
	/**系统流程当前操作产品对应的ABS组合**/
	private List<AssetbackedsecurityWrapper> absWrappers = null;
	/**
	 * Holds the accounts that every pay call debits. The amount it reports as available for a
	 * group's first action caps what that whole group can pay.
	 */
	private AccountManager accountManager = null;
	private ReserveAccount accountCalc = null;
	/**本金兑付储备金账户**/
	private ReserveAccountManager accountCapital = null;
	/**普通费用算法管理器**/
	private Map<Long, FeeCashflowAllocator> idToEntryMap;
	/**
	 * Keyed by security asset code. Base-priority interest actions take their amount from this map
	 * instead of a freshly accrued figure.
	 */
	private Map<String, AbsRetrospectIntManager> absRetrospectMap;
	/**
	 * Passed unchanged to buildPriorityGroups, together with the fee allocators and the
	 * retrospective interest map.
	 */
	private Map<String, BracketConfig> bracketConfigs = null;
	/**流动储备信息**/
	private ReserveSetting reserveSetting= null;
	/**分配需要计算的参数列表**/
	private Map<String,Object> paramsMap;
	/**
	 * 产品id
	 */
	private String basisCode;
	/**
	 * 加速兑付标志
	 */
	private boolean accelerated;
	/**
	 * Set in the constructor to true only when no senior-bracket security has positive surplus
	 * nominal on the happen date. While it is true, environment switches can stop subordinated
	 * interest or payments.
	 */
	public boolean calcReady;
	/**
	 * Copied from initialOutfloorFlag in the constructor. When true, subordinated interest is
	 * repriced against the profit that is still available before it is paid.
	 */
	private boolean inferiorProfitEnabled;
	private BigDecimal currentPeriodFee;
	private BigDecimal deductedProfit;
	private static int[] switchTable;
	
	public final ProductCashflowDto getProductCashflowDto() {
		return cashflowDto;
	}

    /**
     * Exposes carryBalance under the coupon-amount name. The 实际兑付本息 fee base in calculateFee
     * starts from this value.
     */
    public final BigDecimal getCouponAmount() {
        return carryBalance;
    }


    /**
     * Sets the carried coupon amount that the next actual-principal-and-interest fee calculation
     * starts from.
     */
    public final void setCouponAmount(BigDecimal couponAmount) {
        this.carryBalance = couponAmount;
    }

	/**
	 * Carried coupon amount used as the base for a 实际兑付本息 fee. calculateFee zeroes it once
	 * previous cashflows have been added, so each coupon is counted once. It starts null, so it
	 * must be set before such a fee is calculated.
	 */
	private BigDecimal carryBalance;
	
	/**
	 * Wires the period's collaborators and computes the flags for this period. The reserve-account
	 * manager passed in is stored as accountCapital, which snapshot and revert also drive.
	 */
	public AbsCashflowCalculator(ProductCashflowDto cashflowDto, Assetsecuritizationproduct product, List<AssetbackedsecurityWrapper> assetbackedsecurityWrapperList, AccountManager accountsDispatchManager, Map<Long, FeeCashflowAllocator> normFeeRetrospectManagerMap, ReserveAccountManager reimbursePrinAccountManager, ReserveSetting mobilityReserveManager, List<ProductCashflowDto> cashflowlist4MobilityReserve, Map<String, AbsRetrospectIntManager> absRetrospectIntManagerMap, Map<String, BracketConfig> absRetrospectPrinManagerMap, Map<String, Object> paramsMap) {
		this.product = product;
		this.absWrappers = assetbackedsecurityWrapperList;
		this.accountManager = accountsDispatchManager;
		this.idToEntryMap = normFeeRetrospectManagerMap;
		this.accountCapital = reimbursePrinAccountManager;
		this.reserveSetting = mobilityReserveManager;

		// Must be assigned before checkOutfloorPayment, which compares this cashflow's happen date
		// with the outfloor schedule.
		this.cashflowDto = cashflowDto;
		// The floor check sets the flag that inferiorProfitEnabled takes, so it must come first.
		checkOutfloorPayment();
		inferiorProfitEnabled = initialOutfloorFlag;
		// When a floor payment is due this period, the account manager adjusts the profit floor.
		// The adjusted value is written back to the cashflow before any allocation reads it.
		if(inferiorProfitEnabled) {
			BigDecimal bigDecimal = this.accountManager.adjustProfitFloor(this.cashflowDto.getProfitFloor());
			this.cashflowDto.setProfitFloor(bigDecimal);
		}
		this.cashflowDtos = cashflowlist4MobilityReserve;
		this.absRetrospectMap = absRetrospectIntManagerMap;
		this.bracketConfigs = absRetrospectPrinManagerMap;
		// The product id as text. The rounding and pay-rule lookups in calcInterestPayable and the
		// rounding helpers are keyed by this value.
		this.basisCode = this.product.getId().toString();
		// A global cashflow-manager setting. With it on, fixed-amortization repayments of managed
		// securities carry an unpaid difference from one outflow period to the next.
		this.accelerated = EnvConfigCashflowManager.getInstance().getCashflowManager()
				.isAccelerated();
		// False selects the surplus lookup that excludes the pay date. The result is fixed for the
		// life of this calculator.
		this.calcReady = isSeniorPrincipalRepaid(Boolean.FALSE.booleanValue());
	}
	
/**
 * Entry point for one period. It stores the scene and allocates once, or, for products flagged by
 * PrinIntConfig, allocates, re-rules interest events, reverts the state and allocates again.
 */
public final void runPriorityDistribution(SceneInfoDto sceneInfo, SecurityRepaymentManager securityRepaymentManager, boolean calcOutflag)
{
	PriorityManager priorityManager = sceneInfo.getPaymentPriorityManager();		
	this.sceneInfo = sceneInfo;
	// Read once, so the snapshot, the interest re-ruling and the second pass are all decided by
	// the same value.
	boolean snpshot = PrinIntConfig.isPrinInt(this.basisCode); 
	// The snapshot is taken before the first pass, so revert can later restore both account
	// managers to their balances before allocation.
	if (snpshot)
		snapshot();

	allocateCashflow(priorityManager, securityRepaymentManager, calcOutflag);

	// detect if an interest repayment is not made
	if (snpshot)
	{
		// Each interest event is checked against every principal return event of the same security
		// in this period's event list.
		if(cashflowDto.casheventList.size() != 0)
		{
			boolean hasReturn;
			for(final CashEventWapper item : cashflowDto.casheventList)
			{
				if (item instanceof AssetbackedsecurityinterestWrapper)
				{
					AssetbackedsecurityinterestWrapper interest = (AssetbackedsecurityinterestWrapper)item;
					Assetbackedsecurity absBelongTo = (Assetbackedsecurity)item.getTargetParentObject();
					hasReturn = false;
					for (final CashEventWapper item2 : cashflowDto.casheventList)
					{
						if (item2 instanceof AssetbackedsecurityreturnWrapper)
						{
							AssetbackedsecurityreturnWrapper returnPri = (AssetbackedsecurityreturnWrapper)item2;
							Assetbackedsecurity absBelongTo2 = (Assetbackedsecurity)item2.getTargetParentObject();
							// Return and interest events are paired by the id of their parent
							// security.
							if (absBelongTo.getId() == absBelongTo2.getId())
							{
								hasReturn = true;
								// A matching return whose payable is zero or negative paid no
								// principal, so the interest event is switched to the
								// interest-only pay rule for the second pass.
								if (returnPri.getPayable().compareTo(BigDecimal.ZERO) <= 0){
									interest.setPayRule(PayRuleEnum.兑付利息.toCode());
								}
							}
						}
					}

					// An interest event with no return event for its security is also switched to
					// the interest-only rule. calcInterestPayable reads this rule to choose its
					// rounding units and digits.
					if (!hasReturn)
						interest.setPayRule(PayRuleEnum.兑付利息.toCode());
				}
			}
		}	    	

    	// revert zeroes accruedInterest and inflowAmount, resets every event, restores reserved
    	// amounts and removes generated profit and ladder-fee events, so the second pass starts
    	// from the snapshot state.
    	revert();
    	// The second pass recomputes interest with the pay rules set above.
    	allocateCashflow(priorityManager, securityRepaymentManager, calcOutflag);
	}
}
	

    private List<ProductCashAdjustDetailDto> cashAdjustDetails = null;

    //逐期转存时流动性储备的计算基数
    private BigDecimal accruedInterest = BigDecimal.ZERO;

    //计算日后首个流出现金流中优先档利息与费用之和，按下期兑付金额转存时使用
    private BigDecimal dueReserveBase = BigDecimal.ZERO;

    //下N期（优先级）证券应付利息之和
    private BigDecimal nextBondInterest = BigDecimal.ZERO;

    /**
     * 执行一期现金流的优先级分配
     */
    private void allocateCashflow(PriorityManager priorityManager, SecurityRepaymentManager securityRepaymentManager, boolean shouldAllocate) {
        //流动性储备基数只在储备设置生效时计算
        if (shouldAllocate) {
            // Reserve bases are computed only when allocation is requested and the reserve setting
            // is both enabled and effective for this cashflow. Otherwise dueReserveBase and
            // nextBondInterest keep their previous values.
            if (reserveSetting.isEnabled()) {
                if (reserveSetting.isEffective(cashflowDto)) {
                    //流动性转存  从设置计算日按下期兑付金额转存
                    if (RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode().equals(reserveSetting.getRequiredreserverule())) {
                        // The current happen date is the cut-off. Only outflow periods strictly
                        // after it are summed.
                        Date caclDate = cashflowDto.getHappendate();
                        BigDecimal lastBondPaymentAmount = BigDecimal.ZERO;
                        if (cashflowDtos != null && cashflowDtos.size() > 0) {
                            for (ProductCashflowDto cashflowDto1 : cashflowDtos) {
                                CashDirection cashDirection1 = CashDirection.parse(cashflowDto1.getCashdirection());
                                if (cashDirection1 == CashDirection.流入) {
                                    continue;
                                }
                                //如果非流入现金流并且是在计算日之后发生现金流
                                if (cashflowDto1.getHappendate().after(caclDate)) {
                                    //累加优先档证券利息及费用
                                    List<CashEventWapper> cashEventWappers = cashflowDto1.casheventList;
                                    for (CashEventWapper cashEventWapper : cashEventWappers) {
                                        if (cashEventWapper instanceof AssetbackedsecurityinterestWrapper) {
                                            Assetbackedsecurity security = (Assetbackedsecurity) cashEventWapper.getTargetParentObject();
                                            // Only senior-bracket interest is added, while fee
                                            // events are added regardless of bracket.
                                            if (BracketTypeEnum.优先档.toCode().equals(security.getBracket())) {
                                                lastBondPaymentAmount = lastBondPaymentAmount.add(((AssetbackedsecurityinterestWrapper) cashEventWapper).getShouldPaymentAmount());
                                            }
                                        } else if (cashEventWapper instanceof FeescheduleWrapper) {
                                            lastBondPaymentAmount = lastBondPaymentAmount.add(((FeescheduleWrapper) cashEventWapper).getShouldPaymentAmount());
                                        }
                                    }
                                    // Stops after the first qualifying outflow period in list
                                    // order. Example: senior interest 1,000 and a fee of 50 in
                                    // that period give a base of 1,050, and later periods add
                                    // nothing.
                                    break;
                                }
                            }
                        }
                        // The reserve transfer later in this pass reads this value. It stays zero
                        // when no outflow period follows the happen date.
                        dueReserveBase = lastBondPaymentAmount;
                    } else if (RequiredreservesettingEnum.下N期证券应付利息.toCode().equals(reserveSetting.getRequiredreserverule())
                            || RequiredreservesettingEnum.下N期优先级证券应付利息.toCode().equals(reserveSetting.getRequiredreserverule())) {
                        Date caclDate = cashflowDto.getHappendate();
                        BigDecimal lastBondPaymentAmount = BigDecimal.ZERO;
                        if (cashflowDtos != null && cashflowDtos.size() > 0) {
                            //下N期利息塞入数量，为0时不再取利息
                            int reserveAccountPeriod = reserveSetting.getPeriodCount();
                            for (ProductCashflowDto cashflowDto1 : cashflowDtos) {
                                CashDirection cashDirection1 = CashDirection.parse(cashflowDto1.getCashdirection());
                                if (cashDirection1 == CashDirection.流入) {
                                    continue;
                                }
                                //如果非流入现金流并且是在计算日之后发生现金流
                                if (cashflowDto1.getHappendate().after(caclDate) && reserveAccountPeriod > 0) {
                                    //累加该期证券应付利息
                                    List<CashEventWapper> cashEventWappers = cashflowDto1.casheventList;
                                    // The counter drops before the events are summed, so each
                                    // qualifying outflow period uses up one of the N periods even
                                    // if it holds no interest events.
                                    reserveAccountPeriod--;
                                    for (CashEventWapper cashEventWapper : cashEventWappers) {
                                        if (cashEventWapper instanceof AssetbackedsecurityinterestWrapper) {
                                            Assetbackedsecurity security = (Assetbackedsecurity) cashEventWapper.getTargetParentObject();
                                            AssetbackedsecurityinterestWrapper interestWrapper = (AssetbackedsecurityinterestWrapper) cashEventWapper;
                                            BigDecimal nextInterest = null;
                                            // Under the all-securities rule every interest event
                                            // counts. Under the senior-only rule, events of other
                                            // brackets leave nextInterest null and add nothing.
                                            if (RequiredreservesettingEnum.下N期证券应付利息.toCode().equals(reserveSetting.getRequiredreserverule())) {
                                                nextInterest = interestWrapper.getShouldPaymentAmount();
                                            } else if (RequiredreservesettingEnum.下N期优先级证券应付利息.toCode().equals(reserveSetting.getRequiredreserverule())) {
                                                if (BracketTypeEnum.优先档.toCode().equals(security.getBracket())) {
                                                    nextInterest = interestWrapper.getShouldPaymentAmount();
                                                }
                                            }
                                            if (nextInterest != null) {
                                                lastBondPaymentAmount = lastBondPaymentAmount.add(nextInterest);
                                            }
                                        }
                                    }
                                }
                                // Checked after every non-inflow period, including periods not yet
                                // after the date, so a configured count of zero or less ends the
                                // scan at the first outflow. Example: N=2 with later outflows
                                // carrying 300 and 280 of interest gives 580.
                                if (reserveAccountPeriod <= 0) {
                                    break;
                                }
                            }
                        }
                        // calcShouldReserve scales this value under the two next-N-period rules.
                        nextBondInterest = lastBondPaymentAmount;
                    }
                }
            }
        }

        // When the scene triggers account combination, profit is settled before the accounts are
        // attached to the cashflow, so the attached accounts reflect the settlement.
        if (sceneInfo.isTriggerCombineAccount()) {
            settleProfit();
        }
        cashflowDto.setAccounts(accountManager.accountHolder.getAccounts());

        BigDecimal returnSurlusAmount = BigDecimal.ZERO;
        //加速兑付时补充证券剩余本金及利息事件
        if (priorityManager.isAcceleratedReturn()) {
            for (AssetbackedsecurityWrapper security : absWrappers) {
                AssetbackedsecurityreturnWrapper surplusBondReturnWapper = security.doValidateSurplusNominal(cashflowDto.getHappendate());
                if (surplusBondReturnWapper != null) {
                    cashflowDto.casheventList.add(surplusBondReturnWapper);
                    AssetbackedsecurityinterestWrapper surplusInterest = security.doValidateSurplusInterest(cashflowDto.getPreHappendate(), cashflowDto.getHappendate());
                    if (surplusInterest != null) {
                        cashflowDto.casheventList.add(surplusInterest);
                    }

                }
            }
        }
        //更新各证券兑付事件的剩余本金
        for (CashEventWapper cashEventWapper : cashflowDto.getCasheventList()) {
            // Every return event, including those just added, gets its security's surplus nominal
            // at the happen date before the groups are built from the events.
            if (cashEventWapper instanceof AssetbackedsecurityreturnWrapper) {
                AssetbackedsecurityreturnWrapper securityReturnWapper = (AssetbackedsecurityreturnWrapper) cashEventWapper;
                AssetbackedsecurityWrapper tate = securityReturnWapper.getAssetbackedsecurityWrapper();
                BigDecimal securitySurlusAmount = tate.getSurplusNominal(cashflowDto.getHappendate());
                securityReturnWapper.setSurplusNominal(securitySurlusAmount);
            }
        }
        // A period with no events does no allocation and accumulates nothing into the reserve
        // base.
        if (this.cashflowDto.casheventList.size() == 0) {
            return;
        }
        // Groups are rebuilt from the current events on every pass, so events added by
        // acceleration or removed by revert are reflected.
        this.priorityGroups = priorityManager.buildPriorityGroups(this.cashflowDto, this.idToEntryMap, absRetrospectMap, bracketConfigs);
        accountManager.prepareGroups(this.priorityGroups);
        // One fee-ceiling group, built from the product fee ceiling and all priority groups,
        // handles every standard (norm) fee action below.
        FeeCeilingGroup feeCeilingGroup = new FeeCeilingGroup(product.getFeeceiling(), this.priorityGroups);
        for (PriorityGroup priorityGroup : priorityGroups) {
            // A group the account manager marks as skipped pays nothing and adds nothing to
            // accruedInterest.
            if (accountManager.isGroupSkipped(priorityGroup)) {
                continue;
            }
            BigDecimal returnCapital = BigDecimal.ZERO;
            //本金兑付组：兑付金额不超过证券剩余本金
            if (priorityGroup.getActions().get(0).getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
                // leftFund starts at the account amount available to the group. Each fixed
                // repayment reduces it, and what remains is shared among the other return actions.
                BigDecimal leftFund = accountManager.getAvailableAmount(priorityGroup.getActions().get(0));
                returnCapital = leftFund;
                for (ProductPriorityAction action : priorityGroup.getActions()) {
                    if (action.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
                        // Base-priority return actions keep their preset amount. That amount is
                        // only deducted from leftFund, which is floored at zero.
                        if (action.getProductPaymentPriority() instanceof BasePaymentPriority) {
                            leftFund = leftFund.subtract(action.getShouldPayamount());
                            if (leftFund.compareTo(BigDecimal.ZERO) < 0) {
                                leftFund = BigDecimal.ZERO;
                            }
                            continue;
                        }
                        AssetbackedsecurityreturnWrapper returnWrapper = (AssetbackedsecurityreturnWrapper) action.getCashEvent();
                        Absreturnschedule absreturnschedule = returnWrapper.getTargetObject();
                        Assetbackedsecurity security = absreturnschedule.getAssetbackedsecurity();
                        String paybacktype = security.getPaybacktype();
                        // The security's available surplus minus what its actions already claim.
                        // This caps the scheduled repayment.
                        BigDecimal surplusNominal = calcRemainingSurplus(returnWrapper, priorityManager);
                        // Only fixed-amortization securities outside accelerated return are set to
                        // their scheduled amount here. Other payback types are left to the
                        // proportional sharing that follows.
                        if (PaybackTypeEnum.固定摊还.toCode().equals(paybacktype) && !priorityGroup.getPriorityManager().isAcceleratedReturn()) {
                            BigDecimal bondShouldAccelerate = absreturnschedule.getPayamounttotal();
                            // With acceleration on and an adjustable security, the schedule plus
                            // the difference carried from the last outflow period goes to the
                            // repayment manager, and the unpaid part carries forward. Example:
                            // schedule 1,000 and carry 200 with 1,100 repaid leave 100.
                            if (accelerated && securityRepaymentManager.needsAdjust(returnWrapper)) {
                                //取上一流出期同一证券结转的差额
                                BigDecimal differAllocationAmt = BigDecimal.ZERO;
                                ProductCashflowDto lastOutCashflowDto = this.cashflowDto.getLastOutCashflowDto();
                                if (lastOutCashflowDto != null) {
                                    String currentAssetcode = returnWrapper.getTargetParentObject().getAssetcode();
                                    for (CashEventWapper cashEvent : lastOutCashflowDto.casheventList) {
                                        if (cashEvent instanceof AssetbackedsecurityreturnWrapper) {
                                            AssetbackedsecurityreturnWrapper lastShouldPayWrapper = (AssetbackedsecurityreturnWrapper) cashEvent;
                                            if (currentAssetcode.equals(lastShouldPayWrapper.getTargetParentObject().getAssetcode())) {
                                                differAllocationAmt = lastShouldPayWrapper.getDifferAllocationAmt();
                                                break;
                                            }
                                        }
                                    }
                                }
                                BigDecimal baseAmt = bondShouldAccelerate.add(differAllocationAmt);
                                BigDecimal actualRepayAmt = securityRepaymentManager.adjustRepayAmount(returnWrapper, baseAmt);
                                BigDecimal newDifferAllocationAmt = baseAmt.subtract(actualRepayAmt);
                                returnWrapper.setDifferAllocationAmt(newDifferAllocationAmt);
                                bondShouldAccelerate = actualRepayAmt;
                            }
                            // The scheduled amount never exceeds the remaining surplus. Example: a
                            // schedule of 1,000 with 600 surplus pays 600.
                            if (surplusNominal.compareTo(bondShouldAccelerate) < 0) {
                                bondShouldAccelerate = surplusNominal;
                            }
                            action.setShouldPayamount(bondShouldAccelerate);
                            returnWrapper.setShouldPaymentAmount(bondShouldAccelerate);
                            // The floor at zero means an overdrawn fixed repayment leaves nothing
                            // for the proportional actions.
                            leftFund = leftFund.subtract(bondShouldAccelerate);
                            if (leftFund.compareTo(BigDecimal.ZERO) < 0) {
                                leftFund = BigDecimal.ZERO;
                            }
                        }

                    }

                }
                // Called with the fund left after the fixed and base repayments, and with no
                // action list on this first call.
                distributeGroup(priorityManager, priorityGroup, null, leftFund);
                BigDecimal origLeftFund = leftFund;
                // Sums the excess that trimReturnActions removed from securities whose actions in
                // this group together claim more than their surplus.
                BigDecimal totalCapital = BigDecimal.ZERO;
                List<ProductPriorityAction> relatedActionList = new ArrayList<>();
                List<ProductPriorityAction> tmpRelatedActionList = new ArrayList<>();
                // Actions are matched to the product's security instances by object identity, not
                // by asset code.
                for (Assetbackedsecurity security : (List<Assetbackedsecurity>) (List) product.getAssetbackedsecurityList()) {
                    tmpRelatedActionList.clear();
                    for (ProductPriorityAction priorityAction : priorityGroup.getActions()) {
                        if (priorityAction.getCashEvent().getTargetParentObject() == security) {
                            tmpRelatedActionList.add(priorityAction);
                        }
                    }
                    //同一证券在本组有多个兑付动作时，重新分配剩余资金
                    if (tmpRelatedActionList.size() > 1) {
                        totalCapital = totalCapital.add(trimReturnActions(priorityManager, tmpRelatedActionList));
                        relatedActionList.addAll(tmpRelatedActionList);
                    }
                }
                // Only when something was trimmed is every trimmed action's amount taken out of
                // leftFund and the distribution repeated for those actions. Example: leftFund 500
                // with trimmed actions paying 120 and 80 leaves 300 for the second call.
                if (totalCapital.compareTo(BigDecimal.ZERO) > 0) {
                    for (ProductPriorityAction priorityAction : relatedActionList) {
                        leftFund = leftFund.subtract(priorityAction.getShouldPayamount());
                    }
                    distributeGroup(priorityManager, priorityGroup, relatedActionList, leftFund);
                }
                // For temporary cashflows of products that support them, return amounts are
                // replaced by the principal scheduled for the happen date. This overrides all the
                // sizing above.
                if (cashflowDto.isTemp() && "Y".equals(product.getIssupporttemp())) {
                    List<Calculatedateschedule> calculatedateschedules = product.calculatedateschedule;
                    BigDecimal tempReturnPrincipal = BigDecimal.ZERO;
                    if (null != calculatedateschedules) {
                        // Sums every schedule row whose calculation date equals the happen date.
                        // With no such row the amount is zero.
                        for (Calculatedateschedule calculatedateschedule : calculatedateschedules) {
                            if (calculatedateschedule.getCalculatedate().equals(cashflowDto.getHappendate())) {
                                tempReturnPrincipal = tempReturnPrincipal.add(calculatedateschedule.getPayprincipalamount());
                            }
                        }
                    }
                    //临时兑付日按计算日计划本金兑付
                    for (ProductPriorityAction priorityAction : priorityGroup.getActions()) {
                        if (priorityAction.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
                            BigDecimal shouldPayAmount = BigDecimal.ZERO;
                            AssetbackedsecurityreturnWrapper returnWrapper = (AssetbackedsecurityreturnWrapper) priorityAction.getCashEvent();
                            BigDecimal surplusNominal = getAvailableSurplusNominal(returnWrapper, priorityManager);
                            // Each return action gets the smaller of the full scheduled total and
                            // its own available surplus. Example: 800 scheduled with 500 surplus
                            // gives 500.
                            shouldPayAmount = tempReturnPrincipal.compareTo(surplusNominal) > 0 ? surplusNominal : tempReturnPrincipal;
                            priorityAction.setShouldPayamount(shouldPayAmount);
                            // A return ranked below the best return priority pays zero unless the
                            // adjacent security ranked ahead of it has no nominal left after this
                            // period.
                            if (returnWrapper.getPriority().compareTo(getMinReturnPriority()) > 0) {
                                if (!isPreviousTrancheCleared((PaymentCashEventWapperBase) returnWrapper)) {
                                    priorityAction.setShouldPayamount(BigDecimal.ZERO);
                                }
                            }
                        }
                    }
                }
            }

            // 执行优先级分配
            BigDecimal limitNominal = BigDecimal.ZERO;
            //累加每个优先级需付总金额
            for (ProductPriorityAction action : priorityGroup.getActions()) {
                if (action.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
                    if (action.getProductPaymentPriority() instanceof BasePaymentPriority) {
                        // Base-priority interest on a non-temporary cashflow with no payable yet
                        // takes the security's retrospective interest from the map. The map must
                        // hold an entry for the asset code.
                        if (!cashflowDto.isTemp() && action.getPayable() == null) {
                            AssetbackedsecurityinterestWrapper wrapper = (AssetbackedsecurityinterestWrapper) action.getCashEvent();
                            Assetbackedsecurity targetParentObject = (Assetbackedsecurity) wrapper.getTargetParentObject();
                            AbsRetrospectIntManager retrospectIntManager = absRetrospectMap.get(targetParentObject.getAssetcode());
                            BigDecimal shouldPayamount = retrospectIntManager.retrospectInterest;
                            action.setShouldPayamount(shouldPayamount);
                            action.getCashEvent().setShouldPaymentAmount(shouldPayamount);
                        }
                    } else {
                        // Recomputes the interest schedule's period total, which the interest
                        // branch below scales by the ratio.
                        calcInterestPayable((AssetbackedsecurityinterestWrapper) action.getCashEvent(), securityRepaymentManager);
                    }
                }
                BigDecimal shouldPayamount = action.getShouldPayamount();
                // An action with no should-pay amount adds nothing to the group total.
                if (shouldPayamount != null)
                    limitNominal = limitNominal.add(shouldPayamount);
            }
            //可用资金不足时按比例缩减
            BigDecimal accountNominal = accountManager.getAvailableAmount(priorityGroup.getActions().get(0));
            BigDecimal ratio = BigDecimal.ONE;
            // The ratio is the share the account can cover, to 15 decimals. It stays 1 when funds
            // suffice or the total is zero. Example: 900 available against 1,200 due gives 0.75.
            if (limitNominal.compareTo(accountNominal) > 0 && BigDecimal.ZERO.compareTo(limitNominal) != 0) {
                ratio = accountNominal.divide(limitNominal, 15, RoundingMode.HALF_UP);
            }

            //综合逻辑处理
            for (ProductPriorityAction action : priorityGroup.getActions()) {
                CashEventBase cashEventBase = action.getCashEvent();
                if (cashEventBase instanceof FeescheduleWrapper) {
                    // Fee actions already marked processed, for example by the fee-ceiling group,
                    // are not paid again.
                    if (!action.isProcessed()) {
                        // A non-negative value preset in the event's action-value map under this
                        // action name is paid as it is, with no ratio or rounding.
                        if (action.getCashEvent().getActionValueMap() != null && action.getCashEvent().getActionValueMap().get(action.getActionname()) != null
                                && action.getCashEvent().getActionValueMap().get(action.getActionname()).compareTo(BigDecimal.ZERO) >= 0) {
                            //已有预计算金额时直接以该金额进行分配
                            accountManager.pay(action, action.getCashEvent().getActionValueMap().get(action.getActionname()));
                        } else {
                            FeescheduleWrapper feescheduleWrapper = (FeescheduleWrapper) action.getCashEvent();
                            Feebasicinfo feebasicinfo = feescheduleWrapper.getFeeschedule().feebasicinfo;
                            String fieldName = action.getProductPaymentPriority().getField();
                            RoundingMode scale = FeeRoundingUtil.getRoundingMode(feebasicinfo);
                            // Standard fees are paid through the shared fee-ceiling group. The
                            // field Feeorder pays them in order, and any other field pays them in
                            // proportion, both scaled by the group ratio.
                            if (WhetherEnum.是.toCode().equals(feebasicinfo.getNorm())) {
                                //标准费用由费用上限组分配
                                if ("Feeorder".equals(fieldName)) {
                                    feeCeilingGroup.allocateInOrder(accountManager, ratio);
                                } else {
                                    feeCeilingGroup.allocateProportionally(accountManager, ratio);
                                }
                            } else {
                                // Both branches scale the should-pay amount by the ratio and round
                                // to cents with the fee's own rounding mode. Example: 333.33 at
                                // ratio 0.75 is 249.9975, which becomes 250.00 under HALF_UP.
                                if (feebasicinfo.getInfeepersent() != null) {
                                    BigDecimal tmpFee = action.getShouldPayamount().multiply(ratio).setScale(2, scale);
                                    accountManager.pay(action, tmpFee);
                                } else {
                                    BigDecimal tmpFee = action.getShouldPayamount().multiply(ratio).setScale(2, scale);
                                    accountManager.pay(action, tmpFee);
                                }
                            }
                        }
                    }
                } else if (cashEventBase instanceof AssetbackedsecurityinterestWrapper) {
                    if (action.getCashEvent().getActionValueMap() != null && action.getCashEvent().getActionValueMap().get(action.getActionname()) != null
                            && action.getCashEvent().getActionValueMap().get(action.getActionname()).compareTo(BigDecimal.ZERO) >= 0) {
                        accountManager.pay(action, action.getCashEvent().getActionValueMap().get(action.getActionname()));
                    } else {
                        BigDecimal allocateAmount = BigDecimal.ZERO;
                        // Base-priority interest scales its should-pay amount, and other interest
                        // scales the event's total payable. Both round half-up to cents.
                        if (action.getProductPaymentPriority() instanceof BasePaymentPriority) {
                            allocateAmount = action.getShouldPayamount().multiply(ratio).setScale(2, RoundingMode.HALF_UP);
                        } else {
                            BigDecimal payamounttotal = action.getCashEvent().getPayamounttotal();
                            allocateAmount = payamounttotal.multiply(ratio).setScale(2, RoundingMode.HALF_UP);
                        }

                        if (inferiorProfitEnabled) {

                            if (action.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
                                AssetbackedsecurityinterestWrapper security = (AssetbackedsecurityinterestWrapper) action.getCashEvent();
                                if (BracketTypeEnum.次级档.toCode().equals(security.getTargetParentObject().getBracket())) {
                                    BigDecimal shouldPayAmount = action.getCashEvent().getPayamounttotal();
                                    // Refreshes floorFeePayable and floorFeeAmount for this
                                    // event's priority before they are read on the next line.
                                    calcFloorFee(security);
                                    // Available subordinated profit is the account profit plus
                                    // the floor fee payable, less the rate-based floor fee amount,
                                    // and it is held at zero or above.
                                    BigDecimal currentProfit = accountManager.getProfit().add(floorFeePayable).subtract(floorFeeAmount);
                                    if (currentProfit.compareTo(BigDecimal.ZERO) < 0) {
                                        currentProfit = BigDecimal.ZERO;
                                    }
                                    //收益足以支付时取初始利率，否则按可分配收益反算次级利率
                                    if (currentProfit.compareTo(shouldPayAmount) >= 0) {
                                        security.setInferiorRate(security.getTargetParentObject().getAssetrateconfig().getInitialrate());
                                    } else {
                                        // Days in the interest period and the day-count basis (365
                                        // for AccrualAccrual, otherwise from BasisDays) turn the
                                        // remaining profit into an annual rate.
                                        BigDecimal days = BigDecimal.valueOf(DateUtil.getBetweenDayNumber(security.getAssetinterestschedule().getStartdate(), security.getAssetinterestschedule().getEnddate()));

                                        BigDecimal basis = BigDecimal.valueOf(365L);
                                        if (!BasisEnum.AccrualAccrual.toCode().equals(security.getTargetParentObject().getBasis())) {
                                            basis = BigDecimal.valueOf(BasisDays.calBasisDays(security.getTargetParentObject().getBasis()));
                                        }
                                        // rate = profit × basis ÷ (finance amount × days),
                                        // truncated to 4 decimals. Example: profit 5,000, basis
                                        // 365, amount 1,000,000 over 91 days gives 0.0200, and the
                                        // repriced interest is 4,986.30.
                                        BigDecimal rate = currentProfit.multiply(basis).divide(security.getTargetParentObject().getFinanceamount().multiply(days), 4, RoundingMode.DOWN);
                                        allocateAmount = security.getTargetParentObject().getFinanceamount().multiply(days)
                                                .multiply(rate).divide(basis, 2, RoundingMode.HALF_UP);
                                        security.setInferiorRate(rate);
                                    }
                                }
                            }

                        }

                        // Pays the ratio-scaled amount, or the repriced subordinated amount when
                        // it was replaced above.
                        accountManager.pay(action, allocateAmount);
                    }
                } else if (cashEventBase instanceof AssetbackedsecurityreturnWrapper) {
                    //返还
                    payReturn(action);
                } else if (cashEventBase instanceof AccountsTransferWrapper) {
                    //账户转移此处不处理
                } else if (cashEventBase instanceof ProfitBorrowedFromPrinAccountWapper) {
                    //利息垫付
                    BigDecimal amountWillBorrow = ReserveAccountManager.calcBorrowAmount(cashflowDto);
                    ((ProfitBorrowedFromPrinAccountWapper) cashEventBase).setPayamounttotal(amountWillBorrow);
                    // The borrowed amount comes from the reserve manager for this cashflow. It
                    // becomes the event total and is added to the action's payable, and no pay
                    // call is made here.
                    action.addPayable(amountWillBorrow);
                } else if (cashEventBase instanceof ReimbursePrinAccountWapper) {
                    //利息垫付归还
                    BigDecimal currentFunded = accountCapital.calcReimburseAmount(cashflowDto);
                    ((ReimbursePrinAccountWapper) cashEventBase).setPayamounttotal(currentFunded);
                } else if (cashEventBase instanceof CashEventBaseWrapper) {
                    //此类事件此处不处理
                } else if (cashEventBase instanceof ReserveAccountWrapper2) {
                    //流动性转存
                    ReserveAccountWrapper2 mobilityReserveAccountWrapper = cashflowDto.getMobilityReserveAccountWrapper();
                    // Acts only when the cashflow carries a mobility reserve wrapper and the
                    // reserve setting is effective for this period.
                    if (mobilityReserveAccountWrapper != null) {
                        if (reserveSetting.isEffective(cashflowDto)) {
                            BigDecimal multiplyingrate = reserveSetting.getMultiplyingrate();
                            BigDecimal shouldTransfer = BigDecimal.ZERO;
                            if (RequiredreservesettingEnum.从设置计算日逐期转存.toCode().equals(reserveSetting.getRequiredreserverule())) {
                                // Under the period-by-period rule the target is the multiplying
                                // rate times accruedInterest, the payables of groups handled
                                // earlier in this pass. Example: rate 0.5 on 40,000 gives
                                // 20,000.00.
                                shouldTransfer = multiplyingrate.multiply(accruedInterest).setScale(2, RoundingMode.HALF_UP);
                            } else if (RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode().equals(reserveSetting.getRequiredreserverule())) {
                                //计算日晚于上一期时按全额转存
                                if (cashflowDto.getPreHappendate() != null && reserveSetting.getCalculateStartDate().compareTo(cashflowDto.getPreHappendate()) > 0) {
                                    multiplyingrate = BigDecimal.ONE;
                                }
                                // Uses the dueReserveBase computed at the start of this pass.
                                shouldTransfer = multiplyingrate.multiply(dueReserveBase).setScale(2, RoundingMode.HALF_UP);
                            }
                            ReserveAccount resAccount = null;
                            BigDecimal transfered = resAccount.pullReserve(action, shouldTransfer);
                            mobilityReserveAccountWrapper.setPayamounttotal(transfered);
                            // The wrapper and the setting's running total record the amount
                            // actually transferred, not the computed target.
                            reserveSetting.addTransferred(transfered);
                        }
                    }
                } else if (cashEventBase instanceof CustomizedCashWrapper) {
                    //自定义现金流按应付金额分配
                    if (action.getCashEvent().getShouldPaymentAmount() != null && action.getCashEvent().getShouldPaymentAmount().compareTo(BigDecimal.ZERO) >= 0) {
                        // Custom cashflows are paid only when their amount is non-null and
                        // non-negative. Otherwise nothing is paid.
                        accountManager.pay(action, action.getCashEvent().getShouldPaymentAmount());
                    }
                } else if (cashEventBase instanceof AccountWrapper) {
                    //账户事件由账户管理器处理
                    accountManager.handleAccountAction(this, action);
                }
            }
            // Each paid group adds its payables to the running total that the reserve transfers
            // read.
            accumulateAccruedInterest(priorityGroup);
        }


    }


	/**
	 * Stores the reserve base for this period in dueReserveBase or nextBondInterest. It returns
	 * early unless allocation is requested, the setting is enabled and it applies to this
	 * cashflow.
	 */
	private void calcRequiredReserve(boolean calcOutflag) {
		if (!calcOutflag) return;
		if (!reserveSetting.isEnabled()) return;
		if (!reserveSetting.appliesTo(cashflowDto)) return;

		BigDecimal reserveSum = BigDecimal.ZERO;
		Date cdate = cashflowDto.getHappendate();
		// 从计算参数设定日算到下期分配日，需要计提的金额
		if (RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode().equals(reserveSetting.getRequiredreserverule())) {
			// Also kept in dueReserveBase for the calculation-day reserve transfer.
			reserveSum = this.sumPriorityDueAfter(cdate);
			this.dueReserveBase = reserveSum;
		} else
		// 下N期证券应付利息，需要当期算出该结果，供其他变量需要时使用
		if (RequiredreservesettingEnum.下N期证券应付利息.toCode().equals(reserveSetting.getRequiredreserverule())
				|| RequiredreservesettingEnum.下N期优先级证券应付利息.toCode().equals(reserveSetting.getRequiredreserverule())) {
			// Also kept in nextBondInterest for calcShouldReserve.
			reserveSum = this.sumNextPeriodsInterest(cdate);
			this.nextBondInterest = reserveSum;
		}
	}

	/**
	 * 累加算费日期之后下一个流出期的优先档证券利息及费用金额
	 * @param cdate 算费日期
	 * @return 累计金额
	 */
	private BigDecimal sumPriorityDueAfter(Date cdate) {
		// Sums senior interest and all fee amounts of the first non-inflow cashflow, in list
		// order, that falls strictly after cdate.
		BigDecimal reserveSum = BigDecimal.ZERO;
		if (cashflowDtos != null && cashflowDtos.size() > 0) {
			INNER_LOOP:
			for (ProductCashflowDto dto : cashflowDtos) {
				CashDirection cashdirection = CashDirection.parse(dto.getCashdirection());
				if (cashdirection == CashDirection.流入) {
					continue;
				}
				// Only the first outflow period after cdate is summed, and the labelled break ends
				// the scan after it.
				if (dto.getHappendate().after(cdate)) {
					for (CashEventWapper cw : dto.getCasheventList()) {
						if (cw instanceof AssetbackedsecurityinterestWrapper) {
							AssetbackedsecurityinterestWrapper interestWrapper = (AssetbackedsecurityinterestWrapper)cw;
							Assetbackedsecurity abs = (Assetbackedsecurity)interestWrapper.getTargetParentObject();
							if (BracketTypeEnum.优先档.toCode().equals(abs.getBracket())) {
								reserveSum = reserveSum.add(interestWrapper.getShouldPaymentAmount());
							}
						} else if (cw instanceof FeescheduleWrapper) {
							FeescheduleWrapper feescheduleWrapper = (FeescheduleWrapper)cw;
							reserveSum = reserveSum.add(feescheduleWrapper.getShouldPaymentAmount());
						}
					}
					break INNER_LOOP;
				}
			}
		}
		return reserveSum;
	}

	/**
	 * 累加计算下N期利息
	 * @param cdate 算费日期
	 * @return 累计金额
	 */
	private BigDecimal sumNextPeriodsInterest(Date cdate) {
		BigDecimal reserveSum = BigDecimal.ZERO;
		if (cashflowDtos != null && cashflowDtos.size() > 0) {
			// Counts down once for each outflow period after cdate that is summed.
			int periods = reserveSetting.getPeriodCount();
			OUTER_LOOP:
			for (ProductCashflowDto dto : cashflowDtos) {
				CashDirection cashdirection = CashDirection.parse(dto.getCashdirection());
				if (cashdirection == CashDirection.流入) {
					continue;
				}
				if (dto.getHappendate().after(cdate)) {
					if (periods > 0) {
						for (CashEventWapper cw : dto.getCasheventList()) {
							if (cw instanceof AssetbackedsecurityinterestWrapper) {
								AssetbackedsecurityinterestWrapper interestWrapper = (AssetbackedsecurityinterestWrapper)cw;
								Assetbackedsecurity abs = (Assetbackedsecurity)interestWrapper.getTargetParentObject();
								BigDecimal interest2add = null;
								if (RequiredreservesettingEnum.下N期证券应付利息.toCode().equals(reserveSetting.getRequiredreserverule())) {
									interest2add = interestWrapper.getShouldPaymentAmount();
								} else if (RequiredreservesettingEnum.下N期优先级证券应付利息.toCode().equals(reserveSetting.getRequiredreserverule())
										&& BracketTypeEnum.优先档.toCode().equals(abs.getBracket())) {
									interest2add = interestWrapper.getShouldPaymentAmount();
								}
								if (interest2add != null) {
									reserveSum = reserveSum.add(interest2add);
								}
							}
						}
						periods --;
					}
				}
				// Checked on every non-inflow cashflow, so a configured count of zero or less ends
				// the scan at the first outflow, whatever its date.
				if (periods <= 0) {
					break OUTER_LOOP;
				}
			}
		}

		return reserveSum;
	}

	/**
	 * 加速清偿时补充剩余本金兑付及利息事件，并更新本期各证券兑付事件的剩余本金
	 * @param priorityManager 优先级管理类
	 */
	private void updateSurplusNominal(PriorityManager priorityManager) {
		BigDecimal surplusAccountCash = BigDecimal.ZERO;
		// 只有在加速清偿时才产生下面的现金流事件
		if (priorityManager.isAcceleratedReturn()) {
			// Only under accelerated return are extra repayment and interest events appended to
			// this cashflow.
			for (AssetbackedsecurityWrapper absWrapper : absWrappers) {
				// 判断是否会提前还完本金
				AssetbackedsecurityreturnWrapper abs2add = absWrapper.doValidateSurplusNominal(cashflowDto.getHappendate());
				if (abs2add != null) {
					cashflowDto.getCasheventList().add(abs2add);
					// 存在剩余本金兑付时，补充对应的利息事件
					AssetbackedsecurityinterestWrapper interestWrapper = absWrapper.doValidateSurplusInterest(cashflowDto.getPreHappendate(), cashflowDto.getHappendate());
					if (interestWrapper != null) {
						cashflowDto.getCasheventList().add(interestWrapper);
					}
				}
			}
		}

		// 更新本期各证券兑付事件的剩余本金
		for (CashEventWapper ce : cashflowDto.getCasheventList()) {
			if (ce instanceof AssetbackedsecurityreturnWrapper) {
				AssetbackedsecurityreturnWrapper absreturnWapper = (AssetbackedsecurityreturnWrapper)ce;
				AssetbackedsecurityWrapper absWapper = absreturnWapper.getAssetbackedsecurityWrapper();
				BigDecimal surplusNominal = absWapper.getSurplusNominal(cashflowDto.getHappendate());
				absreturnWapper.setSurplusNominal(surplusNominal);
			}
		}
	}

	/**
	 * Return events are kept by default. One is dropped only for pools whose cycle flag equals
	 * ASSET_POOL_ISCYCLE_0, in the no-breach scene, for a non-fixed-amortization security whose
	 * pay date falls inside the recycle window.
	 */
	private boolean shouldKeepCashEvent(CashEventWapper ce, PriorityManager priorityManager) {
		boolean bln = true;
		if (Constant.ASSET_POOL_ISCYCLE_0.equals(product.projectsubject.getIscycle())) {
			// 仅在无违约场景下处理
			if (sceneInfo.findSceneOfNoBreach().equals(priorityManager.getScene())) {
				// The event is cast to a return wrapper, so only principal return events may be
				// passed here.
				AssetbackedsecurityreturnWrapper abs = (AssetbackedsecurityreturnWrapper)ce;
				if (!PaybackTypeEnum.固定摊还.toCode().equals(abs.getTargetParentObject().getPaybacktype())) {
					// 兑付日落在首次购买日至循环结束日之间的兑付事件不保留
					List<Date> dateArray = CashflowDateUtil.getRecycleDates(product);
					// Without recycle dates the event is kept.
					if (dateArray == null) {
						return true;
					}
					Date firstbuydate = null;
					Date recycleenddate = null;
					if (dateArray != null) {
						firstbuydate = dateArray.get(0);
					}
					if (dateArray != null) {
						recycleenddate = dateArray.get(dateArray.size()-1);
					}
					// The window runs from the first to the last recycle date, inclusive. A pay
					// date equal to either bound is dropped, and one a day outside either bound is
					// kept.
					if (firstbuydate != null && recycleenddate != null) {
						if (abs.getPaydate().compareTo(firstbuydate) < 0
								|| abs.getPaydate().compareTo(recycleenddate) > 0) {
							bln = true;
						} else {
							bln = false;
						}
					}
				}
			}
		}
		return bln;
	}



	/**
	 * 累计本组非账户类动作的应付金额
	 * @param group 分组
	 */
	private void accumulateAccruedInterest(PriorityGroup group) {
		BigDecimal absreserve = BigDecimal.ZERO;
		// Actions whose payment order type is account are left out, and a null payable counts as
		// zero.
		for (ProductPriorityAction action : group.getActions()) {
			if (action.getProductPaymentPriority().getPaymentorder() != null
				&& PaymentOrderTypeEnum.账户.toCode().equals(action.getProductPaymentPriority().getPaymentorder().getPaymentordertype())) {
				continue;
			}
			if (action.getPayable() != null) {
				absreserve = absreserve.add(action.getPayable());
			}
		}
		// accruedInterest grows across groups within a pass and is cleared only by revert. A
		// reserve transfer therefore sees the payables of the groups handled before it.
		this.accruedInterest=this.accruedInterest.add(absreserve);
	}

	/**
	 * 累计本组现金事件的应付金额
	 * @param group 分组
	 */
	private void accumulateInflowAmount(PriorityGroup group) {
		BigDecimal inflowAmount = BigDecimal.ZERO;
		BigDecimal surplusNominal = BigDecimal.ZERO;
		// Adds each action's event should-pay amount into the running inflowAmount. Null amounts
		// are skipped.
		for (ProductPriorityAction pa : group.getActions()) {
			BigDecimal amount = pa.getCashEvent().getShouldPaymentAmount();
			if (amount != null) {
				inflowAmount = inflowAmount.add(amount);
			}
		}
		this.inflowAmount = this.inflowAmount.add(inflowAmount);
	}
	
	
	
	/**
	 * Handles one priority group: it sizes the principal returns, refreshes the interest payables,
	 * computes one shortfall percent for the group, then pays each action by its event type.
	 */
	private void distributePayments(
		PriorityManager priorityManager,
		FeeCeilingGroup feeCeilingGroup,
		SecurityRepaymentManager securityRepaymentManager,
		PriorityGroup group) {

		// assign principal
		if (group.getActions().get(0).getCashEvent()
			instanceof AssetbackedsecurityreturnWrapper) {

			// Available surplus
			BigDecimal surplus = accountManager
				.getAvailableAmount(group.getActions().get(0));

			// Fixed repayments are deducted in action order, so earlier actions have first claim
			// on the surplus.
			for (int i = 0; i < group.getActions().size(); i++) {

				ProductPriorityAction action = group.getActions()
					.get(i);
				if (action.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {

					// classification amortization reassign sum of base amortization
					if (action.getProductPaymentPriority() instanceof BasePaymentPriority) {
						// Base-priority returns keep their preset amount, which is only taken off
						// the surplus, floored at zero.
						surplus = surplus.subtract(action.getShouldPayamount());
						if (surplus.compareTo(BigDecimal.ZERO) < 0) {
							surplus = BigDecimal.ZERO;
						}
						continue;
					}

					AssetbackedsecurityreturnWrapper cashEvent = (AssetbackedsecurityreturnWrapper) action
						.getCashEvent();
					Absreturnschedule targetParent = (Absreturnschedule) cashEvent
						.getTargetObject();
					Assetbackedsecurity parent = targetParent
						.getAssetbackedsecurity();

					// 获取当前总的剩余未分配金额
					BigDecimal totalSurplusCap = calcRemainingSurplus(cashEvent, priorityManager);

					// 固定摊还
					String paybacktype = parent.getPaybacktype();
					// The accelerated-return check here reads the group's payment priority rather
					// than its priority manager.
					if (PaybackTypeEnum.固定摊还.toCode()
						.equals(paybacktype)
						&& !group.getPaymentPriority().isAcceleratedReturn()) {

						// 当期的摊还额
						BigDecimal payamounttotal = targetParent.getPayamounttotal();

						// 加速摊还且是特定回款顺序
						if (accelerated && securityRepaymentManager.isApplicable(cashEvent)) {

							// 加上上一出款现金流中同一证券的分配差额
							BigDecimal lastDifferAmt = BigDecimal.ZERO;
							// The difference carried by the same security is looked up in the last
							// outflow cashflow by asset code. With no match it stays zero.
							ProductCashflowDto lastOutCashflowDto = cashflowDto.getLastOutCashflowDto();
							if (lastOutCashflowDto != null) {
								String assetcode = cashEvent.getTargetParentObject().getAssetcode();
								for (CashEventWapper lastEvent : lastOutCashflowDto.casheventList) {
									if (lastEvent instanceof AssetbackedsecurityreturnWrapper) {
										AssetbackedsecurityreturnWrapper lastReturn = (AssetbackedsecurityreturnWrapper) lastEvent;
										if (assetcode.equals(lastReturn.getTargetParentObject().getAssetcode())) {
											lastDifferAmt = lastReturn.getDifferAllocationAmt();
											break;
										}
									}
								}
							}
							// The repayment manager sets the actual payment from the schedule plus
							// the carry, and the remainder becomes this event's difference.
							// Example: 1,000 plus 150 with 1,100 paid leaves 50.
							BigDecimal baseAmount = payamounttotal.add(lastDifferAmt);

							BigDecimal payamount = securityRepaymentManager
								.calcPayamount(cashEvent, baseAmount);
							cashEvent.setDifferAllocationAmt(baseAmount
								.subtract(payamount));
							payamounttotal = payamount;
						}

						// 不超过剩余未分配金额
						if (totalSurplusCap.compareTo(payamounttotal) < 0) {
							payamounttotal = totalSurplusCap;
						}

						// 设置回款实体应分配本金
						action.setShouldPayamount(payamounttotal);
						cashEvent.setShouldPaymentAmount(payamounttotal);

						// The floor at zero leaves nothing for the proportional sharing once the
						// fixed repayments exceed the funds.
						surplus = surplus.subtract(payamounttotal);
						if (surplus.compareTo(BigDecimal.ZERO) < 0) {
							surplus = BigDecimal.ZERO;
						}
					}
				}
			}

			// 分配剩余可用金额
			distributeSurplus(priorityManager, group, null, surplus);

			// Starts from the surplus left after the fixed repayments. The trimmed actions'
			// amounts are taken from it before the second sharing.
			BigDecimal totalSurplus = surplus;

			// 同一证券存在多条还本动作时，补充分配剩余金额
			{
				BigDecimal totalBaseAmt = BigDecimal.ZERO;
				List<ProductPriorityAction> multTargetActions = new ArrayList<ProductPriorityAction>();
				List<ProductPriorityAction> tempActions = new ArrayList<ProductPriorityAction>();
				for (Assetbackedsecurity absec : product
					.getAssetbackedsecurityList()) {
					tempActions.clear();
					for (ProductPriorityAction r : group
						.getActions()) {
						if (r.getCashEvent().getTargetParentObject() == absec) {
							tempActions.add(r);
						}
					}
					// Only securities with more than one action in this group are trimmed.
					if (tempActions.size() > 1) {
						totalBaseAmt = totalBaseAmt
							.add(trimReturnActions(priorityManager, tempActions));
						multTargetActions.addAll(tempActions);
					}
				}

				// A positive total means something was trimmed, so the trimmed actions are
				// re-shared against the reduced surplus.
				if (totalBaseAmt.compareTo(BigDecimal.ZERO) > 0) {
					for (ProductPriorityAction baseAction : multTargetActions) {
						totalSurplus = totalSurplus.subtract(baseAction.getShouldPayamount());
					}
					distributeSurplus(priorityManager, group, multTargetActions, totalSurplus);
				}
			}
			
			// 处理临时
			if (cashflowDto.isTemp() && "Y".equals(product.getIssupporttemp())) {
				
				// For temporary cashflows of supporting products, the principal scheduled for the
				// happen date replaces the sizing above.
				List<Calculatedateschedule> calculateDateSchedule = product.calculatedateschedule;
				
				BigDecimal totalPayPrinAmt = BigDecimal.ZERO;
				
				// 汇总【应兑付计算日表】中当前日期的兑付本金
				if (calculateDateSchedule != null) {
					for (Calculatedateschedule cs : calculateDateSchedule) {
						if (cs.getCalculatedate().equals(cashflowDto.getHappendate())) {
							totalPayPrinAmt = totalPayPrinAmt.add(cs.getPayprincipalamount());
						}
					}
				}
				
				for (ProductPriorityAction action : group.getActions()) {
					if (action.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
						
						BigDecimal payableTotal = BigDecimal.ZERO;
						AssetbackedsecurityreturnWrapper cashEvent = (AssetbackedsecurityreturnWrapper) action.getCashEvent();
						
						// 当前的剩余未分配金额
						BigDecimal totalSurplusCap = getAvailableSurplusNominal(cashEvent, priorityManager);
						
						// 不超过剩余未分配金额
						if (totalPayPrinAmt.compareTo(totalSurplusCap) > 0) {
							// Each return takes the smaller of the scheduled total and its
							// available surplus.
							payableTotal = totalSurplusCap;
						} else {
							payableTotal = totalPayPrinAmt;
						}
						
						// 设置回款实体应分配本金
						action.setShouldPayamount(payableTotal);
						
						// A lower-ranked return is zeroed while the adjacent tranche ahead still
						// has nominal after this period.
						if (cashEvent.getPriority().compareTo(getMinReturnPriority()) > 0
							&& !isPreviousTrancheCleared((PaymentCashEventWapperBase) cashEvent)) {
							action.setShouldPayamount(BigDecimal.ZERO);
						}
					}
				}
			}
		}

		// 计算利息并汇总应付金额
		BigDecimal totalPayamount = BigDecimal.ZERO;
		for (int i = 0; i < group.getActions().size(); i++) {

			ProductPriorityAction action = group.getActions()
				.get(i);
			if (action.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {

				// 基础分配
				if (action.getProductPaymentPriority() instanceof BasePaymentPriority) {
					// Base-priority interest on a non-temporary cashflow with no payable yet takes
					// payableSum from the security's retrospective manager.
					if (!cashflowDto.isTemp() && action.getPayable() == null) {
						Assetbackedsecurity absec = (Assetbackedsecurity) action.getCashEvent()
							.getTargetParentObject();
							
						{
							AbsRetrospectIntManager absRetrospectInt = absRetrospectMap.get(absec.getAssetcode());
							BigDecimal agreeIntAmt = absRetrospectInt.payableSum;
							action.setShouldPayamount(agreeIntAmt);
							action.getCashEvent().setShouldPaymentAmount(agreeIntAmt);
						}
					
					}
				} 
				// 计算利息
				else {
					AssetbackedsecurityinterestWrapper cashEvent = (AssetbackedsecurityinterestWrapper) action
						.getCashEvent();
					// Non-base interest is recalculated into the schedule total, which the payment
					// below scales.
					calcInterestPayable(cashEvent, securityRepaymentManager);
				}
			}
			
			{
				BigDecimal payableTotal = null;
						
				// 应支付总金额
				if ((payableTotal = action.getShouldPayamount()) != null) {
					// Only non-null should-pay amounts enter the total used for the shortfall
					// percent.
					totalPayamount = totalPayamount.add(payableTotal);
				}
			}
			
		}

		// 可用的余额
		BigDecimal available = accountManager.getAvailableAmount(group.getActions()
			.get(0));

		// 应付总额大于可用的余额时, 按比例分摊余额
		BigDecimal percent = BigDecimal.ONE;
		// Percent = available ÷ total to 15 decimals. It stays 1 when funds suffice or the total
		// is zero. Example: 600 available against 800 due gives 0.75.
		if (totalPayamount.compareTo(available) > 0 && BigDecimal.ZERO.compareTo(totalPayamount) != 0) {
			percent = available.divide(totalPayamount, 15, RoundingMode.HALF_UP);
		}

		for (int i = 0; i < group.getActions()
			.size(); i++) {

			ProductPriorityAction action = group.getActions()
				.get(i);
			CashEventWapper cashEvent = action.getCashEvent();
			if (cashEvent instanceof FeescheduleWrapper) {
				// 费用
				if (!action.isProcessed()) {
				    // 如果传入实际发生， 则取实际发生金额
					if (action.getCashEvent().getActionValueMap() != null && action.getCashEvent().getActionValueMap()
						.get(action.getActionname()) != null
						&& ((BigDecimal)action.getCashEvent().getActionValueMap()
						.get(action.getActionname())).compareTo(BigDecimal.ZERO) >= 0) {
						accountManager.pay(action,
							(BigDecimal) action.getCashEvent().getActionValueMap()
								.get(action.getActionname()));
						// continue ends handling of this action, so the calculated-fee path below
						// does not also pay it.
						continue;
					}
					
					FeescheduleWrapper feeWrapper = (FeescheduleWrapper) action.getCashEvent();
					Feebasicinfo feebasicinfo = feeWrapper.getFeeschedule().feebasicinfo;

					String name = action.getProductPaymentPriority().getField();
					
					// 四舍五入方式
					RoundingMode roundingMode = FeeRounding.getRoundingMode(feebasicinfo);

					// Standard fees go through the fee-ceiling group, in order for the Feeorder
					// field and pro rata otherwise, scaled by the percent.
					if (WhetherEnum.是.toCode().equals(feebasicinfo.getNorm())) {
						if ("Feeorder".equals(name)) {
							feeCeilingGroup.payInOrder(accountManager, percent);
						} else {
							feeCeilingGroup.payProRata(accountManager, percent);
						}
					} else {
						// Percentage-based fees and other non-standard fees are both scaled by the
						// percent and rounded to cents with the fee's rounding mode.
						if (feebasicinfo.getInfeepersent() != null) {	// 按比例收取
							BigDecimal stageFee = action.getShouldPayamount()
									.multiply(percent)
									.setScale(2, roundingMode);
								accountManager.pay(action, stageFee);
							
						} else {
							BigDecimal stageFee = action.getShouldPayamount()
								.multiply(percent)
								.setScale(2, roundingMode);
							accountManager.pay(action, stageFee);
						}

					}
				}
				
			} else if (cashEvent instanceof AssetbackedsecurityinterestWrapper) {
				// 利息
                // 如果传入实际发生， 则取实际发生金额
				if (action.getCashEvent().getActionValueMap() != null && action.getCashEvent().getActionValueMap()
					.get(action.getActionname()) != null
					&& ((BigDecimal)action.getCashEvent().getActionValueMap()
					.get(action.getActionname())).compareTo(BigDecimal.ZERO) >= 0) {
					accountManager.pay(action,
						(BigDecimal) action.getCashEvent().getActionValueMap()
							.get(action.getActionname()));
					// The preset amount replaces the calculated interest, including any
					// subordinated repricing.
					continue;
				}

				{
					BigDecimal stageInterest = BigDecimal.ZERO;
					
					// 分配利息
					if (action.getProductPaymentPriority() instanceof BasePaymentPriority) {
						// Base-priority interest scales its preset should-pay amount. The other
						// branch scales the accrued event total.
						stageInterest = action.getShouldPayamount()
							.multiply(percent)
							.setScale(2, RoundingMode.HALF_UP);
					}
					// 计算利息
					else {
						stageInterest = action.getCashEvent()
							.getPayamounttotal()
							.multiply(percent)
							.setScale(2, RoundingMode.HALF_UP);
						
					}
					
					// Subordinated interest is repriced only when a floor payment is due this
					// period.
					if (inferiorProfitEnabled) {
						if (action.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
							AssetbackedsecurityinterestWrapper interestEvent = (AssetbackedsecurityinterestWrapper) action
								.getCashEvent();
							Assetbackedsecurity absec = (Assetbackedsecurity) interestEvent.getTargetParentObject();

							// 如果是次级档证券
							if (BracketTypeEnum.次级档.toCode()
								.equals(absec.getBracket())) {

								BigDecimal stageInterestTheory = action.getCashEvent()
									.getPayamounttotal();
								
								// Updates floorFeePayable and floorFeeAmount from the events
								// ranked ahead of this one.
								calcFloorFee(interestEvent);
								
								// 可用收益 = 收益 + 本期费用 - 已扣收益
								BigDecimal availableProfit = accountManager.getProfit()
									.add(floorFeePayable)
									.subtract(floorFeeAmount);

								// Negative available profit is treated as zero, which gives a zero
								// rate below.
								if (availableProfit.compareTo(BigDecimal.ZERO) < 0) {
									availableProfit = BigDecimal.ZERO;
								}

								// 弹性利息
								if (availableProfit.compareTo(stageInterestTheory) >= 0) {
										interestEvent.setInferiorRate(interestEvent.getTargetParentObject().getAssetrateconfig().getInitialrate());
								} else {
									BigDecimal bddays = BigDecimal.valueOf(DateUtil.getBetweenDayNumber( interestEvent
										.getAssetinterestschedule().getStartdate(),interestEvent
										.getAssetinterestschedule().getEnddate()));

									// A 365-day year for AccrualAccrual, otherwise the basis days
									// for the security's basis.
									BigDecimal calBasisDays = BigDecimal.valueOf(365L);
									if (!BasisEnum.AccrualAccrual.toCode().equals(interestEvent.getTargetParentObject().getBasis())) {
										calBasisDays = BigDecimal.valueOf(BasisDays
										.calBasisDays(interestEvent
										.getTargetParentObject().getBasis()));
									}

									// 弹性利率 = 可用收益 * 基础计算天数 / (发行金额 * 计息天数)
									BigDecimal inferiorRate = availableProfit
										.multiply(calBasisDays)
										.divide(interestEvent.getTargetParentObject().getFinanceamount()
										.multiply(bddays),4,
										RoundingMode.DOWN);
									
									// The repriced interest, finance amount × days × rate ÷ basis
									// to cents, replaces the percent-scaled figure.
									stageInterest = interestEvent.getTargetParentObject().getFinanceamount()
										.multiply(bddays)
										.multiply(inferiorRate)
										.divide(calBasisDays,2,RoundingMode.HALF_UP);

									interestEvent.setInferiorRate(inferiorRate);
								}
							}
						}
					}
					
					accountManager.pay(action, stageInterest);

				}

				
			}
			// 还本
			else if (cashEvent instanceof AssetbackedsecurityreturnWrapper) {
				payReturn(action);
			}
			// 账户内部转账
			else if (cashEvent instanceof AccountsTransferWrapper) {
				// Transfers between accounts are not paid in this loop.
				continue;
			}
			//借款利息
			else if (cashEvent instanceof ProfitBorrowedFromPrinAccountWapper) {
						// The borrowed balance comes from the reserve manager, is set on the event
						// and is added to the action payable without debiting an account.
						BigDecimal balance = ReserveAccountManager.getProfitBorrowedFromPrinBalance(cashflowDto);
						
						((ProfitBorrowedFromPrinAccountWapper) cashEvent).setPayamounttotal(balance);
						action.addPayable(balance);
			}
			//归还本金
			else if (cashEvent instanceof ReimbursePrinAccountWapper) {
						// Sets the reimbursement balance on the event only. No payable or account
						// movement happens here.
						BigDecimal balance = accountCapital.getReimbursePrinBalance(cashflowDto);
						((ReimbursePrinAccountWapper) cashEvent).setPayamounttotal(balance);
			}
			else if (cashEvent instanceof CashEventBaseWrapper) {
				continue;
			}
			// 往储备划转
			else if (cashEvent instanceof ReserveAccountWrapper2) {
				// Acts only when a mobility reserve wrapper exists and the setting is effective
				// for this cashflow.
				ReserveAccountWrapper2 cashEventWapper = cashflowDto.getMobilityReserveAccountWrapper();
				// 按配置情况转账
				if (cashEventWapper != null && reserveSetting
					.isEffective(cashflowDto)) {
					// 划转规则
					String requiredreserverule = reserveSetting
						.getRequiredreserverule();
					// 划转比率
					BigDecimal multiplyingrate = reserveSetting
						.getMultiplyingrate();
				    
					BigDecimal calAmount = BigDecimal.ZERO;

					// 从设置计算日逐期转存
					if (RequiredreservesettingEnum.从设置计算日逐期转存.toCode()
						.equals(requiredreserverule)) {

						// The period-by-period rule scales the payables accumulated from the
						// groups before this one.
						calAmount = multiplyingrate.multiply(accruedInterest).setScale(2, RoundingMode.HALF_UP);
						
					}
					// 从设置计算日按下期兑付金额转存
					else if (RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode()
						.equals(requiredreserverule)) {
						// When the reserve start date falls after the previous happen date, the
						// full base is reserved (multiple 1) instead of the configured multiple.
						if (cashflowDto.getPreHappendate() != null && reserveSetting.getStartDate()
							.compareTo(cashflowDto.getPreHappendate()) > 0) {
							multiplyingrate = BigDecimal.ONE;
						}
						calAmount = multiplyingrate.multiply(dueReserveBase).setScale(2, RoundingMode.HALF_UP);
					}

					BigDecimal theoryAmount = ((ReserveAccount) null).pullReserve(action,
						calAmount);
					cashEventWapper.setPayamounttotal(theoryAmount);
					// The amount transferred is added to the setting's running reserve total.
					reserveSetting.addReserveAmount(theoryAmount);
				}
			}
			// 客户自定义
			else if (cashEvent instanceof CustomizedCashWrapper) {
                // 客户自定义金额>=0 则用自定义的金额
				if (
				    action.getCashEvent().getShouldPaymentAmount() != null
				    &&
                    action.getCashEvent().getShouldPaymentAmount().compareTo(
                    BigDecimal.ZERO) >= 0
                    ) {
                    accountManager.pay(action, action.getCashEvent().getShouldPaymentAmount());
                }
				else {
				    // A null or negative custom amount pays nothing.
				    continue;
				}
			} else if (cashEvent instanceof AccountWrapper) {
				// Account events are handed back to the account manager, which receives this
				// calculator so it can call back into it.
				accountManager.processAccountEvent(this, action);
			}
		}
	}

	/**
	 * Calculate application
	 */
	private void applyShouldPayment(ProductPriorityAction action) {
		// Customer-defined amount >=0 = application defined
		if (action.getCashEvent().getShouldPaymentAmount() != null
			&& action.getCashEvent().getShouldPaymentAmount()
				.compareTo(BigDecimal.ZERO) >= 0) {
			// Only a non-null, non-negative event amount is paid, with no scaling.
			accountManager.pay(action, action.getCashEvent().getShouldPaymentAmount());
		}
	}

	/**
	 * Returns false only when calcReady is set, the event's security is subordinated and the
	 * environment excludes subordinated payment. Every other event is payable.
	 */
	private boolean isPayableCashEvent(CashEventWapper cashEvent) {

		// 次级档证券在满足环境条件时不兑付
		if (calcReady) {
			// The event's parent must be a security, so only security events should be passed.
			Assetbackedsecurity absec = (Assetbackedsecurity) cashEvent
				.getTargetParentObject();
			if (BracketTypeEnum.次级档.toCode()
				.equals(absec.getBracket())
				&& EnvSettings.isSubordinateExcluded()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * True when no senior-bracket security has positive surplus nominal, which includes having no
	 * senior securities. isContainDate selects the lookup that counts the pay date itself.
	 */
	private boolean isSeniorPrincipalRepaid(boolean isContainDate) {
		boolean paid = true;
		for (AssetbackedsecurityWrapper absecInfo : absWrappers) {
			Assetbackedsecurity absec = absecInfo.getAssetbackedsecurity();
			if (!BracketTypeEnum.优先档.toCode()
				.equals(absec.getBracket())) {
				continue;
			}

			// 包含派息日时
			BigDecimal surplusAmt = null;
			if (isContainDate) {
				surplusAmt = absecInfo.getSurplusNominalContainPaydate(cashflowDto.getHappendate());
			}
			else {
				surplusAmt = absecInfo.getSurplusNominal(cashflowDto.getHappendate());
			}

			// The first senior security with a positive remainder ends the scan with false.
			if (surplusAmt.compareTo(BigDecimal.ZERO) > 0) {
				paid = false;
				break;
			}
		}

		return paid;
	}
	
	/**
	 * On a calculation day, computes the reserve target from accruedInterest or dueReserveBase and
	 * records the transferred amount on the wrapper and in the running total. It returns at once
	 * when the cashflow has no mobility reserve wrapper.
	 */
	private void applyMobilityReserve(ProductPriorityAction action){
		ReserveAccountWrapper2 reserveWrapper = null;
		if((reserveWrapper=cashflowDto.getMobilityReserveAccountWrapper()) == null)
			return;
		
		if(reserveSetting.isCalculationDay(cashflowDto)){//计算日转存
			BigDecimal rate = reserveSetting.getMultiplyingrate();
			BigDecimal shouledReserveAmount = BigDecimal.ZERO;
			if(RequiredreservesettingEnum.从设置计算日逐期转存.toCode().equals(reserveSetting.getRequiredreserverule())){
				shouledReserveAmount = rate.multiply(accruedInterest).setScale(2, RoundingMode.HALF_UP);
			}else if(RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode().equals(reserveSetting.getRequiredreserverule())){
				//计算日晚于上期兑付日时，倍数取1
				if(cashflowDto.getPreHappendate() != null && reserveSetting.getCalculationDate().compareTo(cashflowDto.getPreHappendate())>0){
					rate = BigDecimal.ONE;
				}
				shouledReserveAmount = rate.multiply(dueReserveBase).setScale(2, RoundingMode.HALF_UP);
			}
			BigDecimal reservedAmount = ((ReserveAccount) null).pullReserve(action,shouledReserveAmount);
			
			reserveWrapper.setPayamounttotal(reservedAmount);
			
			reserveSetting.addReservedAmount(reservedAmount);//累计提取的储备金额
		}
	}
	
	/**
	 * 流动性储备金转存
	 * @param accountWrapper 被转存账户
	 */
	public final void transferReserve(AccountWrapper accountWrapper,ProductAccount paymentaccount,ProductAccount collectionaccount,CashOutType type){
		// On a calculation day, tops the collection account up to calcShouldReserve's target by
		// moving only the shortfall from the payment account. Example: target 50,000 with 30,000
		// held requests 20,000; if 12,000 is released, the reserve ends at 42,000.
		if(reserveSetting.isCalculationDay(cashflowDto)){//计算日转存
			
			// Only the wrapper's first action supplies the payment name and receives the payable.
			ProductPriorityAction action = accountWrapper.getProductPriorityActionList().get(0);
			
			String paymentname = action.getProductPaymentPriority().getPaymentorder().getPaymentname();
	
			
			//当期应存储备金
			BigDecimal shouldPayment = calcShouldReserve();
			logger.info("计算日："+cashflowDto.getHappendate()+"; 储备金："+shouldPayment);
			
			//流动性储备账户余额
			BigDecimal balance = collectionaccount.getPayableAmount(null);
			BigDecimal payable = BigDecimal.ZERO;
	
			// When the balance already meets the target, nothing is requested and payable stays
			// zero.
			if(shouldPayment.compareTo(balance)>0)
				payable=paymentaccount.subtractAccountAmount(collectionaccount.getAccountName(), CashOutType.储备转出, shouldPayment.subtract(balance), paymentname);
			
			// Only what the payment account actually released is credited to the collection
			// account.
			if(payable.compareTo(BigDecimal.ZERO)>0)
				collectionaccount.addAccountAmount(paymentaccount.getAccountName(), type, payable, paymentname);
			
			// The payable recorded is the reserve account's whole balance after the top-up, not
			// just the amount moved.
			payable = collectionaccount.getPayableAmount(null);
			accountWrapper.setPayamounttotal(payable);
			action.addPayable(payable);
			reserveSetting.addReservedAmount(payable);//累计提取的储备金额
		}
	}
	
	/**
	 * 计算当期的储备金
	 */
	private BigDecimal calcShouldReserve(){
		BigDecimal shouledReserveAmount = BigDecimal.ZERO;
		BigDecimal rate = reserveSetting.getMultiplyingrate();
		// The period-by-period rule multiplies accruedInterest by the multiplying rate, rounded
		// half-up to cents.
		if(RequiredreservesettingEnum.从设置计算日逐期转存.toCode().equals(reserveSetting.getRequiredreserverule())){
			shouledReserveAmount = rate.multiply(accruedInterest).setScale(2, RoundingMode.HALF_UP);
		}else if(RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode().equals(reserveSetting.getRequiredreserverule())){
			//计算日晚于上期兑付日时，倍数取1
			if(cashflowDto.getPreHappendate() != null && reserveSetting.getCalculationDate().compareTo(cashflowDto.getPreHappendate())>0){
				rate = BigDecimal.ONE;
			}
			shouledReserveAmount = rate.multiply(dueReserveBase).setScale(2, RoundingMode.HALF_UP);
		}else if(RequiredreservesettingEnum.下N期证券应付利息.toCode().equals(reserveSetting.getRequiredreserverule()) || RequiredreservesettingEnum.下N期优先级证券应付利息.toCode().equals(reserveSetting.getRequiredreserverule())){
			// The next-N-period rules scale nextBondInterest. An unrecognised rule gives zero.
			shouledReserveAmount = rate.multiply(nextBondInterest).setScale(2, RoundingMode.HALF_UP);
		}
		return shouledReserveAmount;
	}
	
	//空操作
	private static void noOp(){
	}
	
	/**
	 * 处理符合条件的提前回款应收的转存，
	 * 原则：转存额度不能超过账户余额 
	 */
	private void applyAbsPrepayReserve(AccountWrapper accountWrapper,ProductAccount paymentaccount,ProductAccount collectionaccount){
		// Handles the first security that has prepay-reserve rows and matures after the happen
		// date. The break at the end of the loop body stops after that security, even when its
		// reserve amount is zero.
		for(AssetbackedsecurityWrapper wrapper : absWrappers){

			Assetbackedsecurity abs = wrapper.getAssetbackedsecurity();
			
			int reserveSize=0;
			if(abs.getAbsprepayreserveList() != null)
				reserveSize = abs.getAbsprepayreserveList().size();
			if(reserveSize == 0 || !abs.getMaturitydate().after(cashflowDto.getHappendate()))
				continue;
			
			BigDecimal shouldReserveAmount = BigDecimal.ZERO;
			
			//上期提前回款总额
			BigDecimal assetPrepayTotal = BigDecimal.ZERO;
			if(cashflowDto.getLastOfInCashflowDtos() != null)
				assetPrepayTotal = cashflowDto.getLastOfInCashflowDtos().getAssetprepayamounttotal();
			//上期提前回款总额/基础资产池总额
			BigDecimal assetPrepayRate = assetPrepayTotal.divide(product.getAssetportfolio().getPortfolioamounttotal(),6,BigDecimal.ROUND_HALF_UP);
			Absprepayreserve matchspr = null;
			// Picks the first row in list order whose threshold, with null read as 1, is at least
			// the rate. Example: rate 0.035 against thresholds 0.02 and 0.05 picks the second row.
			for(Absprepayreserve spr : abs.getAbsprepayreserveList()){
				BigDecimal prepaytotalrate = spr.getPrepaytotalrate();
				if(prepaytotalrate == null){
					prepaytotalrate = BigDecimal.ONE;
				}
				if(prepaytotalrate.compareTo(assetPrepayRate) >= 0){
					matchspr = spr;
					break;
				}
			}
			if(matchspr != null)
				shouldReserveAmount = matchspr.getReserveamount();
			
			if(shouldReserveAmount.compareTo(BigDecimal.ZERO)>0){

				//转存额不超过付款账户余额
				BigDecimal prinBalance = paymentaccount.getPayableAmount(null);
				// The reserve transfer is capped at the payment account's current payable balance.
				if(shouldReserveAmount.compareTo(prinBalance)>0)
					shouldReserveAmount = prinBalance;
				
				ProductPriorityAction action = accountWrapper.getProductPriorityActionList().get(0); 

				String paymentname = action.getProductPaymentPriority().getPaymentorder().getPaymentname();

				paymentaccount.subtractAccountAmount(collectionaccount.getAccountName(), CashOutType.转账, shouldReserveAmount, paymentname);
				collectionaccount.addAccountAmount(paymentaccount.getAccountName(), CashOutType.转账, shouldReserveAmount, paymentname);
				accountWrapper.setPayamounttotal(shouldReserveAmount);
				action.addPayable(shouldReserveAmount);
				// Records the reserved amount on the security wrapper. commit later promotes it to
				// the value that revert restores.
				wrapper.setReservedAmount(shouldReserveAmount);
			}
			//只处理第一个符合条件的证券
			break;
		}
	}

	/**
	 * 根据费用事件计算本期费用金额
	 * @param cashflowDto 现金流DTO
	 * @param wrapper 费用wrapper
	 * @param portfolioBalance 组合余额
	 */
	public final void calculateFee(ProductCashflowDto cashflowDto, FeescheduleWrapper wrapper, BigDecimal portfolioBalance) {
		// Writes the period fee into the schedule's feeamt. The branch depends on the temporary
		// flag, product support for temporary payment and the special-calculation check.
		Feeschedule fs = wrapper.getTargetObject();
		Feebasicinfo feebasicinfo = fs.feebasicinfo;
		FeeCalcTypeEnum calcTypeEnum = FeeCalcTypeEnum.parse(feebasicinfo.getFeetype());
		FeeCalcNumTypeEnum feename = FeeCalcNumTypeEnum.parse(feebasicinfo.getFeenum());
		RoundingMode roundingMode = RoundingConfig.getRoundingMode(feebasicinfo);
		BigDecimal feeamount = BigDecimal.ZERO;
		// && binds before ||, so this branch covers non-temporary cashflows of supporting
		// products, plus any cashflow CashflowDateUtil marks as special.
		if (!cashflowDto.isTemp() && "Y".equals(product.getIssupporttemp())
				|| CashflowDateUtil.isSpecialFeeCalc(product, cashflowDto)) {
			String feeTypeCode = feebasicinfo.getFeetypecode();
			// 服务费、托管费、信托费按日计提
			if ("FWF".equals(feeTypeCode) || "TGF".equals(feeTypeCode) || "XTF".equals(feeTypeCode)) {
				feeamount = portfolioBalance;
				if (cashflowDto.getLastOfInCashflowDtos() != null) {
					feeamount = cashflowDto.getLastPayReturn();
				}
				BigDecimal feeamt = CashflowDateUtil.calcDailyAccruedFee(fs.getStartdate(), fs.getEnddate(), feeamount,
						product.rDateList, feebasicinfo.getFeerate());
				feeamt = feeamt.setScale(2, roundingMode);
				fs.setFeeamt(feeamt);
				return;
			}
			// Other fees in this branch keep any amount already set, with null replaced by zero.
			if (fs.getFeeamt() == null) {
				fs.setFeeamt(BigDecimal.ZERO);
			}
		} else if (!"Y".equals(product.getIssupporttemp())) {
			// Products without temporary support compute only rate-type fees. Other fee types
			// leave feeamt as it was.
			if (calcTypeEnum != FeeCalcTypeEnum.费率)
				return;
			List<ProductCashflowDto> preCashflowDtos;
			// The switch only chooses the base amount. Cases that break without assigning leave it
			// at zero for the formula branches below.
			switch (feename) {
				case 固定结构化费用:
					feeamount = product.getFinanceamount();
					break;
				case 实际兑付本息:
					// Starts from carryBalance, adds each previous cashflow's coupon, then clears
					// carryBalance so those coupons are counted once.
					feeamount = carryBalance;
					if ((preCashflowDtos = cashflowDto.getPreCashflowDtoList()) != null) {
						for (ProductCashflowDto tmpcfdto : preCashflowDtos) {
							feeamount = feeamount.add(tmpcfdto.getCouponamount());
						}
						carryBalance = BigDecimal.ZERO;
					}
					break;
				case 兑付本息:
					// With previous cashflows, their principal and profit are summed. Otherwise
					// the cashflow's total balance is used when it is set.
					if ((preCashflowDtos = cashflowDto.getPreCashflowDtoList()) != null) {
						for (ProductCashflowDto tmpcfdto : preCashflowDtos) {
							feeamount = feeamount.add(tmpcfdto.getPrincipalamount());
							feeamount = feeamount.add(tmpcfdto.getProfitamount());
						}
					} else {
						if (cashflowDto.getTotalbalance() != null) {
							feeamount = cashflowDto.getTotalbalance();
						}
					}
					break;
				case 年化提前还款量:
					feeamount = cashflowDto.getPrepayprincipal(feebasicinfo.getId());
					break;
				case 年化违约率:
					break;
				case 年化丧失率:
					break;
				case 次回收率:
					break;
				case 当期实回本金:
					feeamount = cashflowDto.getPrincipalPR();
					break;
				case 当期实回提前还款量:
					feeamount = cashflowDto.getPrepayprincipalPR();
					break;
				case 合格资产池余额:
					feeamount = portfolioBalance;
					break;
				case 发行登记服务费:
					break;
				case 信托资产余额:
					feeamount = portfolioBalance;
					// The trust asset balance uses the first inflow cashflow's phase-begin
					// balance, or its value-date balance when days count from trust setup. Without
					// a first inflow cashflow, the current cashflow's figure is used if present,
					// else the portfolio balance.
					if (FeeDaysCalcTypeEnum.初始起算日.toCode().equals(feebasicinfo.getFeedayscalctype())) {
						if (cashflowDto.getFirstOfInCashflowDtos() != null) {
							feeamount = cashflowDto.getFirstOfInCashflowDtos().getPhaseBeginPortfolioBalance();
						} else {
							if (cashflowDto.getPhaseBeginPortfolioBalance() != null) {
								feeamount = cashflowDto.getPhaseBeginPortfolioBalance();
							}
						}
					} else if (FeeDaysCalcTypeEnum.信托设立日.toCode().equals(feebasicinfo.getFeedayscalctype())) {
						if (cashflowDto.getFirstOfInCashflowDtos() != null) {
							feeamount = cashflowDto.getFirstOfInCashflowDtos().getVdatePhaseBeginPortfolioBalance(); // 起算日为信托设立日时，期初余额取信托设立日的资产池余额
						} else {
							if (cashflowDto.getVdatePhaseBeginPortfolioBalance() != null) {
								feeamount = cashflowDto.getVdatePhaseBeginPortfolioBalance();
							}
						}
					} else {
						if (cashflowDto.getFirstOfInCashflowDtos() != null) {
							feeamount = cashflowDto.getFirstOfInCashflowDtos().getPhaseBeginPortfolioBalance();
						} else {
							if (cashflowDto.getPhaseBeginPortfolioBalance() != null) {
								feeamount = cashflowDto.getPhaseBeginPortfolioBalance();
							}
						}
					}
					break;
				case IDate处的固定利率资产池余额:
					feeamount = cashflowDto.getIdatePhaseBeginFixedPortfolioBalance();
					break;
				case VDate处的固定利率资产池余额:
					feeamount = cashflowDto.getVdatePhaseBeginFixedPortfolioBalance();
					break;
				case 每日资产余额:
					break;
				case 信托财产余额:
					break;
				case 本期合格资产池余额减提前还款量:
					feeamount = BigDecimal.ZERO;
					break;
				case 上期实回本金:
					if ((preCashflowDtos = cashflowDto.getPreCashflowDtoList()) != null) {
						for (ProductCashflowDto tmpcfdto : preCashflowDtos) {
							feeamount = feeamount.add(tmpcfdto.getPrincipalamount());
							feeamount = feeamount.add(tmpcfdto.getCouponamount());
						}
					}
					break;
				case 上期证券本息和:
					feeamount = cashflowDto.getPreAbsIntPrin();
					break;
				case 固定费用金额:
					feeamount = feebasicinfo.getBaseamount();
					break;
				case 当期现金流合计:
					break;
				case 利息收入:
					break;
				case 处置收入:
					break;
				case 期初资产余额:
					break;
				case 信贷资产余额:
					break;
				default:
					feeamount = BigDecimal.ZERO;
					break;
			}
			// Normalises a null base, such as an unset balance, to zero before any multiplication.
			if (feeamount == null) {
				feeamount = BigDecimal.ZERO;
			}
			// 收益率，起始时间
			String[] resetDate;
			double[] couponRate;
			// 收费日期期间收益率
			if (feebasicinfo.assetyieldcurveList == null || feebasicinfo.assetyieldcurveList.size() == 0) {
				resetDate = new String[1];
				couponRate = new double[1];
				resetDate[0] = DateUtil.convertDateToString(fs.getStartdate()); // 收费日期开始日期取该收费项的开始日期
				couponRate[0] = feebasicinfo.getFeerate().doubleValue();
			} else {
				resetDate = new String[feebasicinfo.assetyieldcurveList.size()];
				couponRate = new double[feebasicinfo.assetyieldcurveList.size()];
				for (int i = 0; i < feebasicinfo.assetyieldcurveList.size(); i++) {
					Assetyieldcurve yieldCurve = feebasicinfo.assetyieldcurveList.get(i);
					resetDate[i] = DateUtil.convertDateToString(yieldCurve.getEffectivedate());
					couponRate[i] = yieldCurve.getRate().doubleValue();
				}
			}
			// 增值税费用
			if ("ZZS".equals(feebasicinfo.getFeetypecode())
					&& feename == FeeCalcNumTypeEnum.利息收入) {
				BigDecimal feeamt = BigDecimal.ZERO;
				// Flag Y reads the T0, T and T-1 bases for this fee id from the cashflow's map.
				// Flag J applies the fee formula to the base from the switch.
				if ("Y".equals(feebasicinfo.getInterestincome())) {
					Map<String, BigDecimal> zzsfeebaseamt = cashflowDto.getFeeBaseAmtOfZZSMap(feebasicinfo.getId());
					if (zzsfeebaseamt != null) {
						BigDecimal INT0Amt = zzsfeebaseamt.get(ParamsConstant.ZZS_INT0); //T0
						BigDecimal INT1Amt = zzsfeebaseamt.get(ParamsConstant.ZZS_INT1); //T
						BigDecimal INT2Amt = zzsfeebaseamt.get(ParamsConstant.ZZS_PRE_INT1); //T-1
						// With tax included, the fee is taxed T0 plus taxed T, minus taxed T-1
						// when repay-next is set. Example: 100 + 200 − 50 gives 250. Without tax,
						// only T0 is used.
						if (WhetherEnum.是.toCode().equals(feebasicinfo.getIsfortax())) {
							INT0Amt = this.calcFeeWithTax(feebasicinfo, couponRate, INT0Amt);
							INT1Amt = this.calcFeeWithTax(feebasicinfo, couponRate, INT1Amt);
							feeamt = INT0Amt.add(INT1Amt);
							if (WhetherEnum.是.toCode().equals(feebasicinfo.getIsrepaynext())) {
								INT2Amt = this.calcFeeWithTax(feebasicinfo, couponRate, INT2Amt);
								feeamt = feeamt.subtract(INT2Amt);
							}
						} else {
							feeamt = this.calcFeeWithTax(feebasicinfo, couponRate, INT0Amt);
						}
					}
				} else if ("J".equals(feebasicinfo.getInterestincome())) {
					feeamt = this.calcFeeAmount(feebasicinfo, couponRate, feeamount);
				}
				feeamt = feeamt.setScale(2, roundingMode);
				fs.setFeeamt(feeamt);
				// 非增值税费用
			} else {
				if (feename == FeeCalcNumTypeEnum.利息收入 || feename == FeeCalcNumTypeEnum.当期现金流合计
						|| feename == FeeCalcNumTypeEnum.上期证券本息和) {
					BigDecimal feeamt = BigDecimal.ZERO;
					// A missing or single-entry curve list falls back to the fee rate, as the rate
					// arrays above do.
					if (feebasicinfo.assetyieldcurveList != null && feebasicinfo.assetyieldcurveList.size() > 1) {
						Date baseDate;
						// The reference date is the last inflow cashflow's happen date, else the
						// imputation date. The last curve point effective on or before it supplies
						// the rate.
						if (cashflowDto.getLastOfInCashflowDtos() != null) {
							baseDate = cashflowDto.getLastOfInCashflowDtos().getHappendate();
						} else {
							baseDate = cashflowDto.getImputationDate();
						}
						if (baseDate != null) {
							Assetyieldcurve _yieldCurve = null;
							for (Assetyieldcurve yieldCurve : feebasicinfo.assetyieldcurveList) {
								if (yieldCurve.getEffectivedate().compareTo(baseDate) <= 0) {
									_yieldCurve = yieldCurve;
								}
							}
							feeamt = feeamount.multiply(_yieldCurve.getRate());
						}
					} else {
						feeamt = feeamount.multiply(feebasicinfo.getFeerate());
					}
					feeamt = feeamt.setScale(2, roundingMode);
					fs.setFeeamt(feeamt);
				} else if (feename == FeeCalcNumTypeEnum.发行登记服务费) {
					BigDecimal feeamt = BigDecimal.ZERO;
					// Each security's configured issue fee is rounded to cents before being added
					// to the total.
					for(AssetbackedsecurityWrapper absWrapper:absWrappers) {
						BigDecimal calAmt = ProductFeeConfigManager.getInstance().calcAbsIssueFee(absWrapper.getAssetbackedsecurity());
						calAmt = calAmt.setScale(2, roundingMode);
						feeamt = feeamt.add(calAmt);
					}
					fs.setFeeamt(feeamt);
				}else if (feename == FeeCalcNumTypeEnum.每日资产余额) {
					BigDecimal feeamt = BigDecimal.ZERO;
					List<Assetreturnbalanceschedule> assetreturnBalanceScheduleList;
					if ((assetreturnBalanceScheduleList=product.assetreturnbalanceschedulelist)!=null && assetreturnBalanceScheduleList.size()>0) {
						String basis = feebasicinfo.getBasis();
						Integer feeCycleNumber = feebasicinfo.getFeecyclenumber();
						String feeCycleUnit = feebasicinfo.getFeecycleunit();
						Date valueDate = feebasicinfo.getValuedate();
						String rateTermUnit = feebasicinfo.getRatetermunit();
						BigDecimal total = BigDecimal.ZERO; // 累计每日利息
						Date startDate = fs.getStartdate(); // 起始日期
						Date endDate=null;
						// When end dates are inclusive, one day is added to the fee period end
						// before accruing.
						if(EnvConfig.isIncludeEndDate()){
							endDate = DateUtil.addDate(fs.getEnddate(), 1); // 结束日期
						} else {
							endDate = fs.getEnddate(); // 结束日期
						}
						Date accruedPayDate = fs.getPaydate(); // 应计支付日
						Date lastDate = null; // 上次还款日
						boolean isStartCal = false; // 是否开始计算应计利息
						RoundingMode roundingForAccrued = RoundingConfig.getRoundingMode(feebasicinfo);
						int m = assetreturnBalanceScheduleList.size();
						for (int i = 0; i < m; i++) {
							Assetreturnbalanceschedule arbs = assetreturnBalanceScheduleList.get(i);
							Date assetReturnBalanceDate = arbs.getPaydate();
							// Balance rows outside the fee window are skipped until a row falls
							// after it. If no row fell inside and this is not the last fee period,
							// the whole window accrues on that row's prepay balance.
							if (!(startDate.compareTo(assetReturnBalanceDate) <= 0 && endDate.compareTo(assetReturnBalanceDate) >= 0)) {
								if (endDate.compareTo(assetReturnBalanceDate) < 0) {
									if (!isStartCal) {
										Date lastAsstRtnBlnDate = endDate;
										Feeschedule lastFs = feebasicinfo.feescheduleList.get(feebasicinfo.feescheduleList.size()-1);
										boolean isNextAsstRtnBlnDate = lastAsstRtnBlnDate.compareTo(lastFs.getEnddate()) == 0;
										if (!isNextAsstRtnBlnDate) {
											total = total.add(calcAccrue(basis,arbs.getPrepaybalance(),startDate,endDate,accruedPayDate,resetDate,
											                              couponRate,feeCycleNumber,feeCycleUnit,valueDate,rateTermUnit,roundingForAccrued));
										}
									}
									break;
								}
								continue;
							}
							isStartCal = true;
							BigDecimal principalbalance = arbs.getPrepaybalance();
							if (lastDate == null) {
								lastDate = fs.getStartdate();
							}
							// 最后一条或下一还款日超出本期时，补计至结束日期的利息
							if (i == m - 1 || product.assetreturnbalanceschedulelist.get(i + 1).getPaydate().compareTo(endDate) > 0) {
								total = total.add(calcAccrue(basis, principalbalance, lastDate, assetReturnBalanceDate, accruedPayDate,
								                              resetDate, couponRate, feeCycleNumber, feeCycleUnit, valueDate, rateTermUnit, roundingForAccrued));
								total = total.add(calcAccrue(basis,principalbalance.subtract(arbs.getPayamounttotal()),assetReturnBalanceDate,endDate,
								                              accruedPayDate,resetDate,couponRate,feeCycleNumber,feeCycleUnit,valueDate,rateTermUnit,roundingForAccrued));
							}else{
								total=total.add(calcAccrue(basis, principalbalance, lastDate, assetReturnBalanceDate, accruedPayDate,
								                            resetDate, couponRate, feeCycleNumber, feeCycleUnit, valueDate, rateTermUnit, roundingForAccrued));
							}
							// The next accrual segment starts at this row's pay date.
							lastDate = arbs.getPaydate();
						}
						feeamt = total;
					}
					fs.setFeeamt(feeamt);
				} else if (feename == FeeCalcNumTypeEnum.处置收入) {
					BigDecimal feeamt = BigDecimal.ZERO;
					if (feeamount != null) {
						// Multiplies the base from the switch by the first rate and rounds to
						// cents.
						feeamt = feeamount.multiply(BigDecimal.valueOf(couponRate[0]));
						feeamt = feeamt.setScale(2, roundingMode);
					}
					fs.setFeeamt(feeamt);
				} else if (feename == FeeCalcNumTypeEnum.期初资产余额
						&& FeeDaysCalcTypeEnum.资产封包日.toCode().equals(feebasicinfo.getFeedayscalctype()) && feebasicinfo.feescheduleList.indexOf(fs)==0) {
					List<AssetPacketAmt> assetPacketAmtList;
					BigDecimal fee = BigDecimal.ZERO;
					if ((assetPacketAmtList=product.assetpacketamtList)!=null && assetPacketAmtList.size()>0) {
						String basis = feebasicinfo.getBasis();
						Integer feeCycleNumber = feebasicinfo.getFeecyclenumber();
						String feeCycleUnit = feebasicinfo.getFeecycleunit();
						Date valueDate = feebasicinfo.getValuedate();
						String rateTermUnit = feebasicinfo.getRatetermunit();
						BigDecimal total = BigDecimal.ZERO; // 累计每日利息
						// 封包日和首个归集日循环
						Imputationschedule imputationschedule = product.imputationscheduleList.get(0);
						Date endDate = imputationschedule.getImputationdate();
						resetDate[0] = DateUtil.convertDateToString(product.assetportfolio.getPacketdate());
						if (EnvConfig.isIncludeEndDate()) {
							endDate = DateUtil.addDate(endDate, 1);
						}
						Date accruedPayDate = fs.getPaydate(); // 应计支付日
						RoundingMode roundingForAccrued = RoundingConfig.getRoundingMode(feebasicinfo);
						for (int i = 0, m = assetPacketAmtList.size(); i < m; i++) {
							AssetPacketAmt tmpAssetPacketAmt = assetPacketAmtList.get(i);
							total = total.add(calcAccrue(basis, tmpAssetPacketAmt.getPacketamt(), tmpAssetPacketAmt.getPacketdate(), endDate,
							                              accruedPayDate, resetDate, couponRate, feeCycleNumber, feeCycleUnit, valueDate, rateTermUnit, roundingForAccrued));
						}
						fee = total;
					}
					fs.setFeeamt(fee);
				} else if (feename == FeeCalcNumTypeEnum.信贷资产余额
						&& !"FWF".equals(feebasicinfo.getFeetypecode())) {
					// Uses calcNewLoanInterest with the first rate, which also updates the
					// cashflow's credit balance. The listed fee type code is excluded.
					BigDecimal feeamt = this.calcNewLoanInterest(fs.getStartdate(), fs.getEnddate(),
							BigDecimal.valueOf(couponRate[0]));
					feeamt = feeamt.setScale(2, RoundingMode.HALF_UP);
					fs.setFeeamt(feeamt);
				} else if (feename == FeeCalcNumTypeEnum.信托财产余额) {
					Date startDate = fs.getStartdate();
					Date endDate = fs.getEnddate();
					BigDecimal rate = BigDecimal.valueOf(couponRate[0]);
					// 各归集日及其归属的本金调整额
					Map<Date, BigDecimal> adjustByDate = new TreeMap<>();
					// 大额本金调整，按实际调整日计
					Map<Date, BigDecimal> largeAdjustByDate = new TreeMap<>();
					BigDecimal total = BigDecimal.ZERO;
					BigDecimal balance = this.cashflowDto.preXinTuoBalance;
					if (balance == null) {
						balance = BigDecimal.ZERO;
					}
					BigDecimal endBalance = balance;
					// Imputation dates in (start, end], plus one equal to the start, become keys
					// with zero adjustment.
					for (Imputationschedule imputationschedule : product.imputationscheduleList) {
						if (imputationschedule.getImputationdate().after(startDate)
								&& !imputationschedule.getImputationdate().after(endDate)) {
							adjustByDate.put(imputationschedule.getImputationdate(), BigDecimal.ZERO);
						}
						if (imputationschedule.getImputationdate().equals(startDate)) {
							adjustByDate.put(startDate, BigDecimal.ZERO);
						}
					}
					// Without adjustment details the fee stays zero and the cashflow's trust
					// balance is not updated.
					if (cashAdjustDetails != null && cashAdjustDetails.size() != 0) {
						largeAdjustByDate.put(startDate, BigDecimal.ZERO);
						largeAdjustByDate.put(endDate, BigDecimal.ZERO);
						for (ProductCashAdjustDetailDto adjustDetail : cashAdjustDetails) {
							Date imputationdate = adjustDetail.getImputationdate();
							if ("本金".equals(adjustDetail.getAdjustType())) {
								// Principal adjustments of 10,000,000 or more take effect on their
								// own date; smaller ones are moved to an imputation date chosen by
								// findNextDateInclusive.
								if (adjustDetail.getAdjustamount().compareTo(BigDecimal.valueOf(10000000L)) >= 0
										&& imputationdate.compareTo(startDate) >= 0 && imputationdate.compareTo(endDate) < 0) {
									if (largeAdjustByDate.containsKey(imputationdate)) {
										largeAdjustByDate.put(imputationdate,
												largeAdjustByDate.get(imputationdate).add(adjustDetail.getAdjustamount()));
									} else {
										largeAdjustByDate.put(imputationdate, adjustDetail.getAdjustamount());
									}
								}
								Date targetDate;
								if (imputationdate.compareTo(startDate) >= 0 && imputationdate.compareTo(endDate) < 0
										&& adjustDetail.getAdjustamount().compareTo(BigDecimal.valueOf(10000000L)) < 0
										&& (targetDate = findNextDateInclusive(adjustByDate, imputationdate)) != null) {
									if (adjustByDate.containsKey(targetDate)) {
										adjustByDate.put(targetDate, adjustByDate.get(targetDate).add(adjustDetail.getAdjustamount()));
									} else {
										adjustByDate.put(targetDate, adjustDetail.getAdjustamount());
									}
								}
							}
						}
						// Large adjustments are merged into the key set, adding to any amount
						// already held on the same date.
						for (Map.Entry<Date, BigDecimal> entry : largeAdjustByDate.entrySet()) {
							if (adjustByDate.containsKey(entry.getKey())) {
								adjustByDate.put(entry.getKey(), entry.getValue().add(adjustByDate.get(entry.getKey())));
							} else {
								adjustByDate.put(entry.getKey(), entry.getValue());
							}
						}
						// Dates ascend. Each interval up to the next key accrues on the balance
						// after that date's adjustment, actual days over 360. Example: 95,000,000
						// at 0.04 for 30 days gives 316,666.67.
						for (Map.Entry<Date, BigDecimal> entry : adjustByDate.entrySet()) {
							Date key = entry.getKey();
							Date nextDate;
							if ((nextDate = findNextDate(adjustByDate, key)) != null) {
								int betweenDayNumber = DateUtil.getBetweenDayNumber(key, nextDate);
								balance = balance.subtract(entry.getValue());
								if (balance.compareTo(BigDecimal.ZERO) < 0) {
									balance = BigDecimal.ZERO;
								}
								total = total.add(balance.multiply(rate)
										.multiply(BigDecimal.valueOf(betweenDayNumber))
										.divide(BigDecimal.valueOf(360L), 12, RoundingMode.HALF_UP));
							}
							// The closing balance takes off every adjustment, including the last
							// date's, which has no interval after it.
							endBalance = endBalance.subtract(entry.getValue());
						}
						if (endBalance.compareTo(BigDecimal.ZERO) < 0) {
							endBalance = BigDecimal.ZERO;
						}
						this.cashflowDto.xinTuoBalance = endBalance;
					}
					BigDecimal feeamt = total.setScale(2, RoundingMode.HALF_UP);
					fs.setFeeamt(feeamt);
				} else {
					Date enddate = null;
					if (EnvConfig.isIncludeEndDate()) {
						enddate = DateUtil.addDate(fs.getEnddate(), 1);
					} else {
						enddate = fs.getEnddate();
					}
					// Default accrual over the fee period, with the end pushed a day later when
					// end dates are inclusive.
					BigDecimal feeamt = calcAccrue(feebasicinfo.getBasis(), feeamount, fs.getStartdate(), enddate, fs.getPaydate(),
					                                resetDate, couponRate, feebasicinfo.getFeecyclenumber(), feebasicinfo.getFeecycleunit(),
					                                feebasicinfo.getValuedate(), feebasicinfo.getRatetermunit(), roundingMode);
					fs.setFeeamt(feeamt);
				}
			}
			// A set fee ceiling caps the computed fee. The wrapper's adjustment is added
			// afterwards, so the result can exceed the ceiling.
			if (feebasicinfo.getFeeceiling() != null && feebasicinfo.getFeeceiling().compareTo(fs.getFeeamt()) < 0) {
				fs.setFeeamt(feebasicinfo.getFeeceiling());
			}
			if (wrapper.getAdjustamount() != null) {
				BigDecimal feeamt = fs.getFeeamt().add(wrapper.getAdjustamount());
				fs.setFeeamt(feeamt);
			}
		} else {
			// Reached for temporary cashflows of supporting products that are not marked special.
			// The fee is zero.
			fs.setFeeamt(BigDecimal.ZERO);
		}
	}

	private static int[] bracketOrdinals;

	/**
	 * 
	 * @方法名: calcInterestPayable
	 * @描述: 计算利息事件的应付利息
	 * @param absInterestWrapper
	 * @param securityRepaymentManager
	 */
	public final void calcInterestPayable(AssetbackedsecurityinterestWrapper absInterestWrapper, SecurityRepaymentManager securityRepaymentManager) {

		Absinterestschedule interestschedule = absInterestWrapper.getTargetObject();
		Assetbackedsecurity abs = absInterestWrapper.getTargetParentObject();
		BigDecimal accureAmt = BigDecimal.ZERO;

		// 计算就绪后，次级档在满足环境条件时不计付利息
		boolean payflag = true;
		// Once calcReady is set, subordinated interest becomes zero when the environment defers
		// subordinated payment.
		if (calcReady && BracketTypeEnum.次级档.toCode().equals(((Assetbackedsecurity) absInterestWrapper.getTargetParentObject()).getBracket())) {
			if (EnvFlags.isSubordinateDeferred())
				payflag = false;
		}

		if(payflag){
			String[] resetDate;
			double[] couponRate;
			// 取资产支持证券的收益率曲线
			List<Absyieldcurve> curve = interestschedule.assetbackedsecurity.assetyieldcurveList;
			// Reset dates and rates are copied in curve order into parallel arrays for
			// calcAccrue.
			resetDate = new String[curve.size()];
			couponRate = new double[curve.size()];
			int i = 0;
			for (Absyieldcurve yield : curve) {
				resetDate[i] = DateUtil.convertDateToString(yield.getEffectivedate());
				couponRate[i] = yield.getRate().doubleValue();
				i++;
			}

			BigDecimal remainprincipal = BigDecimal.ZERO;	//剩余本金
			// 利息基数类型不是“信贷资产余额”时，按证券剩余本金计息
			if (!InterestBaseTypeEnum.信贷资产余额.toCode().equals(abs.getInterestbasetype())) {

				// Except for the credit-asset-balance interest base, the base is the matching
				// security's surplus at the pay date. The last matching wrapper wins, and no match
				// leaves zero.
				for (AssetbackedsecurityWrapper securityWrapper : absWrappers) {
					if (securityWrapper.getAssetbackedsecurity().getAssetcode().equals(interestschedule.assetbackedsecurity.getAssetcode())) {
						remainprincipal = securityWrapper.getSurplusNominal(absInterestWrapper.getPaydate());
					}
				}
				interestschedule.setBasenominal(remainprincipal);
				// Annual rate type with the security's basis, cycle and value date, so calcAccrue
				// takes one of its basis paths.
				accureAmt = calcAccrue(interestschedule.assetbackedsecurity.getBasis(),
						interestschedule.getBasenominal(), interestschedule.getStartdate(), interestschedule.getEnddate(), interestschedule.getPaydate(), resetDate, couponRate,
						interestschedule.assetbackedsecurity.getInterestcyclenumber(), interestschedule.assetbackedsecurity.getInterestcycleunit(),
						interestschedule.assetbackedsecurity.getValuedate(), RateTimeTypeEnum.年利率.toCode(),
						EnvCalcRules.accrualOption(interestschedule.assetbackedsecurity));
			} else {
				// Credit-asset-balance securities use the first curve rate and leave
				// remainprincipal at zero.
				accureAmt = calcNewLoanInterest(interestschedule.getStartdate(), interestschedule.getEnddate(), BigDecimal.valueOf(couponRate[0]));
			}
		
			BigDecimal financeamount = absInterestWrapper.getTargetParentObject().getFinanceamount();
			// For managed securities, units, rounding mode and digits come from the environment
			// rules for basisCode. Unit count = finance amount ÷ units, truncated, with zero
			// raised to one.
			if (securityRepaymentManager.isManaged(absInterestWrapper)) {
				
				if (EnvCalcRules.hasPayRuleUnits(basisCode)) {
					if (absInterestWrapper.getPayRule() != null && !PayRuleEnum.兑付本息.toCode().equals(absInterestWrapper.getPayRule())) {
						// 支付规则不是兑付本息
						absInterestWrapper.setUnits(EnvCalcRules.payRuleUnits(basisCode));
						absInterestWrapper.setMode(EnvCalcRules.payRuleRoundingMode(basisCode));
						absInterestWrapper.setDigits(EnvCalcRules.payRuleDigits(basisCode));
						// 单元数量，向下取整
						BigDecimal unit = financeamount.divide((absInterestWrapper.getUnits()), 0, RoundingMode.DOWN);
						// When interest per unit reaches the threshold, a different digit count is
						// used for rounding.
						if(EnvCalcRules.hasRateThreshold(basisCode)) {// 每单元利息达到阈值时改用另一精度
							BigDecimal rate = BigDecimal.ZERO;
							rate = accureAmt.divide(unit, absInterestWrapper.getDigits(), absInterestWrapper.getMode());
							if (rate.compareTo(EnvCalcRules.rateThreshold(basisCode)) >= 0) {
								absInterestWrapper.setDigits(EnvCalcRules.thresholdDigits(basisCode));
							}
						}
						if (BigDecimal.ZERO.compareTo(unit) == 0)
							unit = BigDecimal.ONE;

						absInterestWrapper.setUnit(unit);
					} else {// 兑付本息或未设支付规则
						absInterestWrapper.setUnits(EnvCalcRules.regularUnits(basisCode, false));
						absInterestWrapper.setMode(EnvCalcRules.regularRoundingMode(basisCode, false));
						absInterestWrapper.setDigits(EnvCalcRules.regularDigits(basisCode, false));
						// 单元数量，向下取整
						BigDecimal unit = financeamount.divide((absInterestWrapper.getUnits()), 0, RoundingMode.DOWN);

						if (BigDecimal.ZERO.compareTo(unit) == 0)
							unit = BigDecimal.ONE;

						absInterestWrapper.setUnit(unit);
					}
				} else {
					absInterestWrapper.setUnits(EnvCalcRules.defaultUnits(basisCode));
					absInterestWrapper.setMode(EnvCalcRules.defaultRoundingMode(basisCode));
					absInterestWrapper.setDigits(EnvCalcRules.defaultDigits(basisCode));
					// 单元数量，向下取整
					BigDecimal unit = financeamount.divide((absInterestWrapper.getUnits()), 0, RoundingMode.DOWN);
					if (BigDecimal.ZERO.compareTo(unit) == 0)
						unit = BigDecimal.ONE;
					absInterestWrapper.setUnit(unit);
				}
				// Interest is divided by the unit count, rounded to the chosen digits and mode,
				// multiplied back and set to cents. Example: 12,345.678 over 1,000 units at 4
				// digits DOWN gives 12,345.60.
				accureAmt = accureAmt.divide(absInterestWrapper.getUnit(), absInterestWrapper.getDigits(), absInterestWrapper.getMode()).multiply(absInterestWrapper.getUnit())
						.setScale(2, RoundingMode.HALF_UP);
			}
			
			// 临时现金流且产品支持临时兑付时，按本期摊还本金重新计算利息
			if(this.cashflowDto.isTemp() && "Y".equals(this.product.getIssupporttemp())){
				// 本期现金流中利息事件的最高优先级（数值最小）
				Integer minInterestPriority = Integer.MAX_VALUE;
				// Finds the smallest priority number among this cashflow's interest events.
				for (CashEventWapper cashEvent : this.cashflowDto.getCasheventList()) {
					if (cashEvent instanceof AssetbackedsecurityinterestWrapper && cashEvent.getPriority() != null
							&& cashEvent.getPriority().compareTo(minInterestPriority) < 0) {
						minInterestPriority = cashEvent.getPriority();
					}
				}
				// && binds first. Interest is zero when a lower-ranked security's preceding
				// tranche is not cleared, or when remainprincipal is zero, which includes every
				// credit-asset-balance security.
				if(absInterestWrapper.getPriority().compareTo(minInterestPriority)>0 && !isPreviousTrancheCleared(absInterestWrapper)|| remainprincipal.compareTo(BigDecimal.ZERO) == 0 ){
					accureAmt = BigDecimal.ZERO;
				}else{
					// Temporary interest uses the first curve rate over actual days on a 365-day
					// year.
					BigDecimal ratio = interestschedule.assetbackedsecurity.assetyieldcurveList.get(0).getRate();
					int ndays = DateUtil.getBetweenDayNumber(interestschedule.getStartdate(), interestschedule.getEnddate());
					BigDecimal daysInYear = new BigDecimal("365");
					// 本期计算日摊还的本金
					BigDecimal prinamount = BigDecimal.ZERO;
					if(this.product.calculatedateschedule != null){
						for(Calculatedateschedule schedule : this.product.calculatedateschedule){
							if(schedule.getCalculatedate().equals(cashflowDto.getHappendate())){
								prinamount = prinamount.add(schedule.getPayprincipalamount());
							}
						}
					}
					BigDecimal resetClkedPriReturnNomi = calcSurplusNominal(absInterestWrapper);
					BigDecimal surplusNominal = absInterestWrapper.getAssetbackedsecurityWrapper().getSurplusNominal(cashflowDto.getHappendate());
					// Base = today's scheduled principal minus the top interest security's surplus
					// (zero when that is this security), capped at this security's surplus.
					// Example: 500,000 − 200,000 with 400,000 own surplus gives 300,000.
					remainprincipal = prinamount.subtract(resetClkedPriReturnNomi);
					remainprincipal = remainprincipal.compareTo(surplusNominal)>0?surplusNominal:remainprincipal;
					// Example: 300,000 at 0.03 for 90 days is 810,000 ÷ 365 = 2,219.18.
					accureAmt = remainprincipal.multiply(ratio).multiply(BigDecimal.valueOf(ndays)).divide(daysInYear, 2, RoundingMode.HALF_UP);
				}
			}
			interestschedule.setPayamounttotal(accureAmt);
		}else{
				// A deferred subordinated payment records zero as the period total.
				interestschedule.setPayamounttotal(BigDecimal.ZERO);
		}
	}
	
	/**
	 * 
	 * @方法名: allocateReturnGroup
	 * @描述: 在优先级分组中分配本金兑付金额
	 * @param priorityManager
	 * @param securityRepaymentManager
	 * @param priorityGroup
	 */

	private void allocateReturnGroup(PriorityManager priorityManager, SecurityRepaymentManager securityRepaymentManager,
			PriorityGroup priorityGroup) {
		// 设置账户可用余额
		BigDecimal awaitAvailableBalance = accountManager.getAvailableBalance(priorityGroup.getActions().get(0));
		AssetbackedsecurityreturnWrapper absReturnWrapper;


		// Fixed repayments are taken off the available balance in action order, floored at zero.
		for (ProductPriorityAction pa : priorityGroup.getActions()) {

			if (pa.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
				if (pa.getProductPaymentPriority() instanceof BasePaymentPriority) {
					awaitAvailableBalance = awaitAvailableBalance.subtract(pa.getShouldPayamount());
					if (awaitAvailableBalance.compareTo(BigDecimal.ZERO) < 0) {
						awaitAvailableBalance = BigDecimal.ZERO;
					}
				} else {
					absReturnWrapper = (AssetbackedsecurityreturnWrapper) pa.getCashEvent();
					Absreturnschedule returnschedule = absReturnWrapper.getTargetObject();
					Assetbackedsecurity assetbackedsecurity = returnschedule.getAssetbackedsecurity();
					String paybacktype = assetbackedsecurity.getPaybacktype();
					BigDecimal remainprincipal = BigDecimal.ZERO;
					// The security's available surplus minus what its actions already claim. This
					// caps the scheduled amount.
					remainprincipal = calcRemainingSurplus(absReturnWrapper, priorityManager);


					
					// 固定摊还且未加速清偿时，按计划摊还本金
					if ((PaybackTypeEnum.固定摊还.toCode()).equals(paybacktype) && !priorityGroup.getPaymentPriority().isAcceleratedReturn()) {
						// Starts from the scheduled repayment of the return schedule.
						BigDecimal readyPayamount = returnschedule.getPayamounttotal();

						 if (accelerated && securityRepaymentManager.isManaged(absReturnWrapper)) { // 处理差额分配
							BigDecimal lastTurnDifferAllocationAmount = BigDecimal.ZERO;
							ProductCashflowDto lastout = cashflowDto.getLastOutCashflowDto();
							if (lastout != null) {
								String asset_Code = absReturnWrapper.getTargetParentObject().getAssetcode();

								List<CashEventWapper> list = lastout.casheventList;
								for (CashEventWapper cashEventWapper : list) { // 在上一轮现金流中按证券代码查找
									if (cashEventWapper instanceof AssetbackedsecurityreturnWrapper) {
										AssetbackedsecurityreturnWrapper assetbackedsecurityreturnWrapper = (AssetbackedsecurityreturnWrapper) cashEventWapper;
										String abscode = assetbackedsecurityreturnWrapper.getTargetParentObject().getAssetcode();
										if (asset_Code.equals(abscode)) {
											//上一轮的差额分配金额
											lastTurnDifferAllocationAmount = assetbackedsecurityreturnWrapper.getDifferAllocationAmt();
											break;
										}
									}
								}
							}

							// Adds the difference the same security carried in the last outflow
							// cashflow before the repayment manager decides the actual payment.
							readyPayamount = readyPayamount.add(lastTurnDifferAllocationAmount);
							BigDecimal realPayamount = securityRepaymentManager.allocateRepayment(absReturnWrapper, readyPayamount);
							// The unpaid part carries forward. Example: base 1,200 with 1,000 paid
							// records 200.
							absReturnWrapper.setDifferAllocationAmt(readyPayamount.subtract(realPayamount));
							readyPayamount = realPayamount;
						}
						// The scheduled amount never exceeds the remaining surplus.
						if (remainprincipal.compareTo(readyPayamount) < 0) {
							readyPayamount = remainprincipal;
						}
						
						pa.setShouldPayamount(readyPayamount);
						absReturnWrapper.setShouldPaymentAmount(readyPayamount);
						awaitAvailableBalance = awaitAvailableBalance.subtract(readyPayamount);
						if (awaitAvailableBalance.compareTo(BigDecimal.ZERO) < 0) {
							awaitAvailableBalance = BigDecimal.ZERO;
						}
					}
				}
			}
		}
		// 待分配的本金
		allocateSurplusAmongReturns(priorityManager, priorityGroup, null, awaitAvailableBalance);
		
		// Receives the balance from before the proportional sharing. Only securities with several
		// actions are trimmed and re-shared.
		allocateReturnsByBacked(priorityManager,priorityGroup,awaitAvailableBalance);	

		// 临时现金流且产品支持临时兑付时，按本期摊还本金设置本金兑付金额
		if(this.cashflowDto.isTemp() && "Y".equals(this.product.getIssupporttemp())){
			// Sums the principal scheduled for today on temporary cashflows of supporting
			// products.
			BigDecimal payPriAmount = BigDecimal.ZERO;
			List<Calculatedateschedule> scheduleList = this.product.calculatedateschedule;
			if(scheduleList != null){
				for(Calculatedateschedule schedule : scheduleList){
					if(schedule.getCalculatedate().equals(cashflowDto.getHappendate())){
						payPriAmount = payPriAmount.add(schedule.getPayprincipalamount());
					}
				}
			}
			
			for(ProductPriorityAction pa : priorityGroup.getActions()){
				if(pa.getCashEvent() instanceof AssetbackedsecurityreturnWrapper){
					BigDecimal basePayprincipalamount = BigDecimal.ZERO;
					absReturnWrapper = (AssetbackedsecurityreturnWrapper) pa.getCashEvent();
									
					BigDecimal surplusNominal = getAvailableSurplusNominal(absReturnWrapper, priorityManager);
					basePayprincipalamount = payPriAmount.compareTo(surplusNominal) > 0 ? surplusNominal : payPriAmount; // 取本期摊还本金与剩余本金的较小者
					
					pa.setShouldPayamount(basePayprincipalamount);
					// A lower-ranked return is zeroed while the adjacent tranche ahead of it still
					// has nominal.
					if(absReturnWrapper.getPriority().compareTo(this.getMinReturnPriority()) > 0 && !isPreviousTrancheCleared(absReturnWrapper)){
						pa.setShouldPayamount(BigDecimal.ZERO);
					}
				}
			}
		}
	}
	
	/*
	 * 按证券进行差额分配
	 */
	private void allocateReturnsByBacked(PriorityManager priorityManager,PriorityGroup priorityGroup, BigDecimal awaitAvailableBalance ) {
		BigDecimal differ = BigDecimal.ZERO;
		List<ProductPriorityAction> returnActionInfinite = new ArrayList<ProductPriorityAction>();
		List<ProductPriorityAction> returnActions = new ArrayList<ProductPriorityAction>();
		// Security instances are matched to actions by identity.
		for (Assetbackedsecurity backEntity : this.product.getAssetbackedsecurityList()) {
			returnActions.clear();
			for (ProductPriorityAction pa : priorityGroup.getActions()) {
				if (pa.getCashEvent().getTargetParentObject() == backEntity) {
					returnActions.add(pa);
				}
			}
			// Only securities with more than one action in this group are passed to
			// trimReturnActions; a single action per security is already covered by the
			// proportional allocation.
			if (returnActions.size() > 1) {
				differ = differ.add(trimReturnActions(priorityManager, returnActions));
				returnActionInfinite.addAll(returnActions);
			}
		}
		// A positive trim total triggers a second sharing of the balance that remains after the
		// trimmed actions' amounts.
		if (differ.compareTo(BigDecimal.ZERO)>0) {
			for (ProductPriorityAction ppa : returnActionInfinite) {
				awaitAvailableBalance = awaitAvailableBalance.subtract(ppa.getShouldPayamount());
			}
			allocateSurplusAmongReturns(priorityManager, priorityGroup, returnActionInfinite, awaitAvailableBalance);
		}
	}

	/**
	 * 按剩余本金比例，把待分配余额分配给其余的本金兑付事件
	 * */
	private void allocateSurplusAmongReturns(PriorityManager priorityManager, PriorityGroup priorityGroup,
			List<ProductPriorityAction> ignoredReturnActions, BigDecimal awaitAvailableBalance) {
		BigDecimal totalSurplusNominal = BigDecimal.ZERO;
		BigDecimal surplusNominal;
		List<ProductPriorityAction> awaitAllocateReturnActions = new ArrayList<ProductPriorityAction>();
		// Candidates are non-base return actions of non-fixed or accelerated securities that are
		// not in the ignore list.
		for (ProductPriorityAction pa : priorityGroup.getActions()) {
			if (pa.getCashEvent() instanceof AssetbackedsecurityreturnWrapper
					&& !(pa.getProductPaymentPriority() instanceof BasePaymentPriority)) {
				AssetbackedsecurityreturnWrapper absReturnWrapper = (AssetbackedsecurityreturnWrapper) pa.getCashEvent();
				Absreturnschedule returnschedule = absReturnWrapper.getTargetObject();
				Assetbackedsecurity assetbackedsecurity = returnschedule.getAssetbackedsecurity();
				String paybacktype = assetbackedsecurity.getPaybacktype();
				
				surplusNominal = calcRemainingSurplus(absReturnWrapper, priorityManager);
				
				// 固定摊还且未加速清偿的已按计划摊还，不参与分配
				boolean isFlowReturn = PaybackTypeEnum.固定摊还.toCode().equals(paybacktype) && !priorityGroup.getPaymentPriority().isAcceleratedReturn();
				if (isFlowReturn) {
					continue;
				}


				boolean checked = (ignoredReturnActions == null || ignoredReturnActions.indexOf(pa) < 0); // 已单独分配的不再参与
				if (checked) {
					// A candidate with zero remaining surplus is set to zero and takes no share.
					if (surplusNominal.compareTo(BigDecimal.ZERO) == 0) {
						absReturnWrapper.setShouldPaymentAmount(BigDecimal.ZERO);
						pa.setShouldPayamount(BigDecimal.ZERO);
						continue;
					}
					awaitAllocateReturnActions.add(pa);
					totalSurplusNominal = totalSurplusNominal.add(surplusNominal);
				}
			}
		}
		// With no surplus among the candidates, nothing is allocated.
		if (totalSurplusNominal.compareTo(BigDecimal.ZERO) == 0)
			return;

		// 可分配余额不超过待分配剩余本金之和
		if (awaitAvailableBalance.compareTo(totalSurplusNominal) > 0)
			awaitAvailableBalance = totalSurplusNominal;
		AssetbackedsecurityreturnWrapper awaitAllocateReturnWrapper;
		// The balance was capped above at the candidates' total surplus, so the shares cannot
		// exceed what can be repaid.
		BigDecimal allocatedAmount = BigDecimal.ZERO;
		for (ProductPriorityAction awaitAllocateReturnAction : awaitAllocateReturnActions) {
			if (ignoredReturnActions != null && ignoredReturnActions.indexOf(awaitAllocateReturnAction) >= 0)
				continue;

			awaitAllocateReturnWrapper = (AssetbackedsecurityreturnWrapper) awaitAllocateReturnAction.getCashEvent();
			surplusNominal = calcRemainingSurplus(awaitAllocateReturnWrapper, priorityManager);
			// 应付本金的总额=可分配余额 * 剩余本金 / 待分配剩余本金之和
			BigDecimal payamounttotal = surplusNominal.divide(totalSurplusNominal, 15, RoundingMode.HALF_UP)

					.multiply(awaitAvailableBalance)
					.setScale(2, RoundingMode.HALF_UP);
			// Each share is set on both the event and its action.
			awaitAllocateReturnWrapper.setShouldPaymentAmount(payamounttotal);
			awaitAllocateReturnAction.setShouldPayamount(payamounttotal);
			allocatedAmount = allocatedAmount.add(payamounttotal);
		}
		
		// Leftovers of a cent or more are added to the first candidate's action amount only, not
		// to its event. Example: 100.00 shared over three equal surpluses gives 33.33 each, so the
		// first gets 33.34.
		BigDecimal differ = awaitAvailableBalance.subtract(allocatedAmount);
		if(differ.abs().compareTo(BigDecimal.valueOf(0.01)) >= 0) {		// 舍入差额计入第一个事件
			BigDecimal payamt = awaitAllocateReturnActions.get(0).getShouldPayamount();
			awaitAllocateReturnActions.get(0).setShouldPayamount(payamt.add(differ));
		}
	}

    private Map<String, AbsRetrospectIntManager> absRetrospectIntManagerMap;

    // 是否按剩余收益计算次级档利率
    private boolean calcInferiorRate;

    // 按当期证券本息和计费的费用应付额
    private BigDecimal interestSumFeePayable;

    // 次级档收益扣减额
    private BigDecimal inferiorProfitThreshold;

    /**
     * 本金偿付总额超过待分配剩余面额时，从最后一个动作起向前削减，返回超出的金额
     */
    private BigDecimal trimReturnActions(PriorityManager priorityManager,
            List<ProductPriorityAction> returnActions) {
        // All actions passed belong to one security. The cap is taken from the first action's
        // event.
        AssetbackedsecurityreturnWrapper returnWrapper = (AssetbackedsecurityreturnWrapper) returnActions.get(0)
                .getCashEvent();
        BigDecimal awaitAllocateSurplusNominal = getAwaitAllocateSurplusNominal(returnWrapper, priorityManager);
        BigDecimal total = BigDecimal.ZERO;
        for (ProductPriorityAction action : returnActions) {
            total = total.add(action.getShouldPayamount());
        }
        // A negative difference means the actions claim more than the cap.
        BigDecimal differ = awaitAllocateSurplusNominal.subtract(total);
        // Zero is returned when nothing was trimmed. Callers treat a positive result as the signal
        // to share again.
        if (differ.compareTo(BigDecimal.ZERO) >= 0) {
            return BigDecimal.ZERO;
        }
        BigDecimal returnDiffer = differ.abs();
        int len = returnActions.size();
        // Cuts from the last action backwards. Each action either absorbs the remaining excess or
        // drops to zero. Example: cap 500 with 300 and 400 leaves 300 and 200 and returns 200.
        for (int i = len - 1; i >= 0; i--) {
            returnWrapper = (AssetbackedsecurityreturnWrapper) returnActions.get(i).getCashEvent();
            BigDecimal shouldPaymentAmount = returnActions.get(i).getShouldPayamount();
            if (shouldPaymentAmount.compareTo(differ.abs()) >= 0) {
                returnActions.get(i).setShouldPayamount(shouldPaymentAmount.add(differ));
                returnWrapper.setShouldPaymentAmount(shouldPaymentAmount.add(differ));
                break;
            }
            returnActions.get(i).setShouldPayamount(BigDecimal.ZERO);
            returnWrapper.setShouldPaymentAmount(BigDecimal.ZERO);
            differ = differ.add(shouldPaymentAmount);
        }
        return returnDiffer;
    }

    /**
     * 取上一次流出现金流中同一证券的差额分配金额
     */
    private BigDecimal getLastDifferAllocationAmt(AssetbackedsecurityreturnWrapper absReturnWrapper) {
        // The first return event of the same asset code in the last outflow cashflow supplies the
        // difference. A missing cashflow or match gives zero.
        ProductCashflowDto lastOutCashflowDto = cashflowDto.getLastOutCashflowDto();
        if (lastOutCashflowDto != null) {
            String assetCode = absReturnWrapper.getTargetParentObject().getAssetcode();
            for (CashEventWapper cashEvent : lastOutCashflowDto.casheventList) {
                if (cashEvent instanceof AssetbackedsecurityreturnWrapper) {
                    AssetbackedsecurityreturnWrapper target = (AssetbackedsecurityreturnWrapper) cashEvent;
                    if (assetCode.equals(target.getTargetParentObject().getAssetcode())) {
                        return target.getDifferAllocationAmt();
                    }
                }
            }
        }
        return BigDecimal.ZERO;
    }

    /**
     * 费用支付
     */
    private void payFee(ProductPriorityAction action, FeeCeilingGroup feeCeilingGroup,
            BigDecimal payablePercent) {
        // Processed actions are skipped, and a non-negative preset value is paid as it is.
        if (action.isProcessed()) {
            return;
        }
        if (action.getCashEvent().getActionValueMap() != null
                && action.getCashEvent().getActionValueMap().get(action.getActionname()) != null
                && ((BigDecimal) action.getCashEvent().getActionValueMap().get(action.getActionname()))
                .compareTo(BigDecimal.ZERO) >= 0) {
            accountManager.pay(action, (BigDecimal) action.getCashEvent().getActionValueMap().get(action.getActionname()));
            return;
        }
        FeescheduleWrapper feeWrapper = (FeescheduleWrapper) action.getCashEvent();
        Feebasicinfo feebasicinfo = feeWrapper.getFeeschedule().feebasicinfo;
        String field = action.getProductPaymentPriority().getField();
        RoundingMode carryMode = CarryModeUtil.getCarryMode(feebasicinfo);
        // Standard fees go through the fee-ceiling group, in order for Feeorder and in proportion
        // otherwise.
        if (WhetherEnum.是.toCode().equals(feebasicinfo.getNorm())) {
            if ("Feeorder".equals(field)) {
                feeCeilingGroup.payInOrder(accountManager, payablePercent);
                return;
            }
            feeCeilingGroup.payInProportion(accountManager, payablePercent);
            return;
        }
        if (feebasicinfo.getInfeepersent() != null) {
            // Both non-standard paths scale by the percent and round to cents with the fee's carry
            // mode.
            BigDecimal amount = action.getShouldPayamount().multiply(payablePercent).setScale(2, carryMode);
            accountManager.pay(action, amount);
            return;
        }
        BigDecimal amount = action.getShouldPayamount().multiply(payablePercent).setScale(2, carryMode);
        accountManager.pay(action, amount);
    }

    /**
     * 利息支付
     */
    private void payInterest(ProductPriorityAction action, BigDecimal payablePercent) {
        if (action.getCashEvent().getActionValueMap() != null
                && action.getCashEvent().getActionValueMap().get(action.getActionname()) != null
                && ((BigDecimal) action.getCashEvent().getActionValueMap().get(action.getActionname()))
                .compareTo(BigDecimal.ZERO) >= 0) {
            accountManager.pay(action, (BigDecimal) action.getCashEvent().getActionValueMap().get(action.getActionname()));
            return;
        }
        BigDecimal payable;
        // Base-priority interest scales its should-pay amount. Other interest scales the event
        // total, half-up to cents.
        if (action.getProductPaymentPriority() instanceof BasePaymentPriority) {
            payable = action.getShouldPayamount().multiply(payablePercent).setScale(2, RoundingMode.HALF_UP);
        } else {
            payable = action.getCashEvent().getPayamounttotal().multiply(payablePercent)
                    .setScale(2, RoundingMode.HALF_UP);
        }
        if (calcInferiorRate) {
            BigDecimal adjustedPayable = payable;
            if (action.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
                AssetbackedsecurityinterestWrapper cashEvent = (AssetbackedsecurityinterestWrapper) action.getCashEvent();
                // 次级档按剩余收益重新确定利率及应付利息
                if (BracketTypeEnum.次级档.toCode().equals(cashEvent.getTargetParentObject().getBracket())) {
                    BigDecimal payamounttotal = action.getCashEvent().getPayamounttotal();
                    if (calcInferiorRate) {
                        // The threshold is rebuilt from this cashflow's events each time
                        // subordinated interest is repriced.
                        interestSumFeePayable = BigDecimal.ZERO;
                        BigDecimal feeRate = BigDecimal.ZERO;
                        BigDecimal priorPayable = BigDecimal.ZERO;
                        for (CashEventWapper wapper : cashflowDto.casheventList) {
                            if (wapper instanceof FeescheduleWrapper) {
                                FeescheduleWrapper feeWrapper = (FeescheduleWrapper) wapper;
                                // Takes the payable and rate of the last fee of the current-period
                                // principal-and-interest-sum type. Without one, both stay zero.
                                if (FeeCalcNumTypeEnum.当期证券本息和.toCode()
                                        .equals(feeWrapper.getTargetParentObject().getFeenum())) {
                                    interestSumFeePayable = wapper.getPayable();
                                    feeRate = feeWrapper.getTargetParentObject().getFeerate();
                                }
                                continue;
                            }
                            // Non-fee events ranked ahead of this interest event, with smaller
                            // priority numbers, add their payables.
                            if (wapper.getPriority().intValue() < cashEvent.getPriority().intValue()) {
                                priorPayable = priorPayable.add(wapper.getPayable());
                            }
                        }
                        // Threshold = (principal balance + profit floor + prior payables + that
                        // fee's payable) × its rate. It is zero when no such fee exists.
                        inferiorProfitThreshold = accountManager.getPrincipalBalance().add(cashflowDto.getProfitFloor())
                                .add(priorPayable).add(interestSumFeePayable).multiply(feeRate);
                    }
                    // Surplus profit = profit + fee payable − threshold, floored at zero.
                    BigDecimal surplusProfit = accountManager.getProfit().add(interestSumFeePayable)
                            .subtract(inferiorProfitThreshold);
                    if (surplusProfit.compareTo(BigDecimal.ZERO) < 0) {
                        surplusProfit = BigDecimal.ZERO;
                    }
                    if (surplusProfit.compareTo(payamounttotal) >= 0) {
                        cashEvent.setInferiorRate(cashEvent.getTargetParentObject().getAssetrateconfig()
                                .getInitialrate());
                    } else {
                        BigDecimal days = BigDecimal.valueOf(DateUtil.getBetweenDayNumber(cashEvent.getAssetinterestschedule()
                                .getStartdate(), cashEvent.getAssetinterestschedule().getEnddate()));
                        BigDecimal basisDays = BigDecimal.valueOf(365L);
                        if (!BasisEnum.AccrualAccrual.toCode().equals(cashEvent.getTargetParentObject().getBasis())) {
                            basisDays = BigDecimal.valueOf(BasisDays.calBasisDays(cashEvent.getTargetParentObject()
                                    .getBasis()));
                        }
                        // Rate = surplus × basis ÷ (finance amount × days), truncated to 4
                        // decimals.
                        BigDecimal inferiorRate = surplusProfit.multiply(basisDays)
                                .divide(cashEvent.getTargetParentObject().getFinanceamount().multiply(days), 4,
                                RoundingMode.DOWN);
                        adjustedPayable = cashEvent.getTargetParentObject().getFinanceamount().multiply(days)
                                .multiply(inferiorRate).divide(basisDays, 2, RoundingMode.HALF_UP);
                        cashEvent.setInferiorRate(inferiorRate);
                    }
                }
            }
            payable = adjustedPayable;
        }
        // Pays the repriced amount when subordinated repricing ran, otherwise the scaled amount.
        accountManager.pay(action, payable);
    }

    /**
     * 本金支付
     */
    private void payReturn(ProductPriorityAction action) {
        // A non-negative preset value in the action-value map replaces the computed repayment.
        if (action.getCashEvent().getActionValueMap() != null
                && action.getCashEvent().getActionValueMap().get(action.getActionname()) != null
                && ((BigDecimal) action.getCashEvent().getActionValueMap().get(action.getActionname()))
                .compareTo(BigDecimal.ZERO) >= 0) {
            accountManager.pay(action, (BigDecimal) action.getCashEvent().getActionValueMap().get(action.getActionname()));
            return;
        }
        AssetbackedsecurityreturnWrapper absReturnWrapper = (AssetbackedsecurityreturnWrapper) action.getCashEvent();
        // On temporary cashflows of supporting products, a lower-ranked return with an uncleared
        // tranche ahead pays zero. Otherwise the event amount is capped at the principal scheduled
        // for today.
        if (cashflowDto.isTemp() && "Y".equals(product.getIssupporttemp())) {
            if (absReturnWrapper.getPriority().compareTo(getMinReturnPriority()) > 0
                    && !isPreviousTrancheCleared((PaymentCashEventWapperBase) absReturnWrapper)) {
                absReturnWrapper.setShouldPaymentAmount(BigDecimal.ZERO);
            } else {
                List<Calculatedateschedule> schedule = product.calculatedateschedule;
                BigDecimal assetreturnamount = BigDecimal.ZERO;
                if (schedule != null) {
                    for (Calculatedateschedule calculatedateschedule : schedule) {
                        if (calculatedateschedule.getCalculatedate().equals(cashflowDto.getHappendate())) {
                            assetreturnamount = assetreturnamount.add(calculatedateschedule.getPayprincipalamount());
                        }
                    }
                }
                if (assetreturnamount.compareTo(absReturnWrapper.getShouldPaymentAmount()) < 0) {
                    absReturnWrapper.setShouldPaymentAmount(assetreturnamount);
                }
            }
            accountManager.pay(action, absReturnWrapper.getShouldPaymentAmount());
        } else {
            // Non-temporary repayments pay the action amount. Base-priority actions also reduce
            // the event's payable by what was actually paid.
            BigDecimal payable = accountManager.pay(action, action.getShouldPayamount());
            if (action.getProductPaymentPriority() instanceof BasePaymentPriority) {
                absReturnWrapper.delePayable(payable);
            }
        }
        // After payment, a maturing return's event amount is reset to its full surplus nominal.
        if (absReturnWrapper.isMaturity()) {
            absReturnWrapper.setShouldPaymentAmount(absReturnWrapper.getSurplusNominal());
        }
    }

    private static void noOperation() {}

    private static void noOperationAlt() {}

    /**
     * Must run before revert, so both account managers have a recorded state to return to.
     */
    public final void snapshot() {
        accountManager.snapshot();
        accountCapital.snapshot();
    }

    public final void revert() {
        accountCapital.revert();
        ConstantNum.revert();
        // The reserve accumulators are cleared so the rerun starts from zero.
        accruedInterest = BigDecimal.ZERO;
        inflowAmount = BigDecimal.ZERO;
        accountManager.revert();
        // Each event's calculated amounts are reset for the rerun.
        for (CashEventWapper cashevent : this.cashflowDto.getCasheventList()) {
            cashevent.reset();
        }
        // Reserved amounts go back to the values that commit last stored.
        for (AssetbackedsecurityWrapper absWrapper : absWrappers) {
            absWrapper.setReservedAmount(absWrapper.getLastReservedAmount());
        }
        List<CashEventWapper> casheventList = this.cashflowDto.casheventList;
        if (casheventList != null) {
            // Walks by index and steps back after each removal, so adjacent profit wrappers are
            // not skipped.
            for (int i = 0; i < casheventList.size(); i++) {
                if (casheventList.get(i) instanceof AssetbackedsecurityInferiorProfitWrapper) {
                    casheventList.remove(i);
                    i--;
                }
            }
        }
        // Ladder-fee and subordinated-profit fee wrappers are removed from the events and cleared
        // on the cashflow.
        LadderFeescheuleWrapper feescheuleWrapper = this.cashflowDto.getLadderFeescheuleWrapper();
        if (feescheuleWrapper != null) {
            this.cashflowDto.getCasheventList().remove(feescheuleWrapper);
            this.cashflowDto.setLadderFeescheuleWrapper(null);
        }
        InferiorProfitFeescheuleWrapper inferiorfeescheuleWrapper = this.cashflowDto.getInferiorProfitFeescheuleWrapper();
        if (inferiorfeescheuleWrapper != null) {
            this.cashflowDto.getCasheventList().remove(inferiorfeescheuleWrapper);
            this.cashflowDto.setInferiorProfitFeescheuleWrapper(null);
        }
        // The reserve wrappers' payables are zeroed and their totals cleared. The mobility setting
        // then reloads the reserve balance from the account manager.
        ReserveAccountWrapper principalReserveAccountWrapper = this.cashflowDto.getPrincipalReserveAccountWrapper();
        if (principalReserveAccountWrapper != null) {
            principalReserveAccountWrapper.setPayable(BigDecimal.ZERO);
            principalReserveAccountWrapper.setPayamounttotal(null);
        }
        ReserveAccountWrapper mobilityReserveAccountWrapper = this.cashflowDto.getMobilityReserveAccountWrapper();
        if (mobilityReserveAccountWrapper != null) {
            mobilityReserveAccountWrapper.setPayable(BigDecimal.ZERO);
            mobilityReserveAccountWrapper.setPayamounttotal(null);
            reserveSetting.refreshReserveBalance(accountManager.getReserveBalance());
        }
    }

    /**
     * 移除次级档收益事件
     */
    private static void removeInferiorProfitWrappers(ProductCashflowDto cashflowDto) {
        // Same backward-stepping removal as in revert, for an arbitrary cashflow.
        List<CashEventWapper> casheventList = cashflowDto.casheventList;
        if (casheventList != null) {
            for (int i = 0; i < casheventList.size(); i++) {
                if (casheventList.get(i) instanceof AssetbackedsecurityInferiorProfitWrapper) {
                    casheventList.remove(i);
                    i--;
                }
            }
        }
    }

    /**
     * Promotes each security's reserved amount to the value revert restores. Call it once the
     * period's result is final.
     */
    public final void commit() {
        for (AssetbackedsecurityWrapper absWrapper : absWrappers) {
            absWrapper.setLastReservedAmount(absWrapper.getReservedAmount());
        }
    }

    /**
     * Profit is distributed only when the account manager allows it. The profit floor is deducted
     * first only when calcInferiorRate is set.
     */
    public final void settleProfit() {
        if (accountManager.isProfitDistributable()) {
            if (calcInferiorRate) {
                accountManager.deductProfitFloor(cashflowDto.getProfitFloor());
            }
            accountManager.distributeProfit();
        }
    }

    /**
     * 计算区间应计利息
     */
    private static BigDecimal calcAccrue(String basis, BigDecimal nominalAmt, Date startdate, Date enddate, Date payDate,
            String[] resetDate, double[] couponRate, Integer cycleNumber, String cycleUnit, Date valuedate,
            String rateTimeType, RoundingMode carryMode) {
        String sdate = DateUtil.convertDateToString(startdate);
        String edate = DateUtil.convertDateToString(enddate);
        BigDecimal accure = BigDecimal.ZERO;
        double unitaccrue;
        // Quarterly or monthly rate types use MoneyMarket with the pay date. Other non-annual rate
        // types return zero.
        if (rateTimeType != null && !RateTimeTypeEnum.年利率.toCode().equals(rateTimeType)) {
            if (RateTimeTypeEnum.季利率.toCode().equals(rateTimeType)
                    || RateTimeTypeEnum.月利率.toCode().equals(rateTimeType)) {
                String pdate = DateUtil.convertDateToString(payDate);
                unitaccrue = MoneyMarket.accureirByRateTimeType(sdate, edate, pdate, edate, resetDate, couponRate, "S",
                        rateTimeType);
                // The per-unit factor times the nominal, rounded to cents with the carry mode.
                accure = nominalAmt.multiply(BigDecimal.valueOf(unitaccrue)).setScale(2, carryMode);
            }
        } else if (!BasisEnum.AccrualAccrual.toCode().equals(basis)) {
            // Annual or null rate types with a basis other than AccrualAccrual use the paper-rate
            // factor.
            unitaccrue = MoneyMarket.accureirByPaperIr(sdate, edate, edate, resetDate, couponRate, basis, "S");
            accure = nominalAmt.multiply(BigDecimal.valueOf(unitaccrue)).setScale(2, carryMode);
        } else {
            // 从起息日按整年推进，找到包含区间开始日的计息年度
            Calendar cld = Calendar.getInstance();
            cld.setTime(valuedate);
            Date calcYearStartDate;
            Date calcYearEndDate;
            // Steps a year at a time from the value date until the year end passes the period
            // start, so the chosen accrual year contains the start.
            do {
                calcYearStartDate = cld.getTime();
                cld.add(Calendar.YEAR, 1);
                calcYearEndDate = cld.getTime();
            } while (!cld.getTime().after(startdate));
            String calcYearSdate = DateUtil.convertDateToString(calcYearStartDate);
            String calcYearEdate = DateUtil.convertDateToString(calcYearEndDate);
            // Frequency is 1 for yearly cycles, 12 ÷ cycle number for monthly ones (4 for a
            // 3-month cycle), and 12 otherwise.
            int freq = 12;
            if ("Y".equals(cycleUnit)) {
                freq = 1;
            } else if ("M".equals(cycleUnit)) {
                freq = 12 / cycleNumber.intValue();
            }
            unitaccrue = FlSec.accureirByPaperIrForSche(calcYearSdate, calcYearEdate, sdate, edate, edate, resetDate,
                    couponRate, freq, basis, "D");
            // Unlike the other two paths, this factor is divided by 100 before being applied to
            // the nominal.
            accure = nominalAmt.multiply(BigDecimal.valueOf(unitaccrue))
                    .divide(BigDecimal.valueOf(100L), 15, RoundingMode.HALF_UP).setScale(2, carryMode);
        }
        return accure;
    }

    public final void setAbsRetrospectIntManagerMap(Map<String, AbsRetrospectIntManager> absRetrospectIntManagerMap) {
        this.absRetrospectIntManagerMap = absRetrospectIntManagerMap;
    }

    /**
     * 利息事件中最小的优先级
     */
    private Integer getMinInterestPriority() {
        // Returns Integer.MAX_VALUE when the cashflow has no interest event with a priority.
        Integer minPriority = Integer.MAX_VALUE;
        for (CashEventWapper cashEvent : cashflowDto.getCasheventList()) {
            if (cashEvent instanceof AssetbackedsecurityinterestWrapper && cashEvent.getPriority() != null
                    && cashEvent.getPriority().compareTo(minPriority) < 0) {
                minPriority = cashEvent.getPriority();
            }
        }
        return minPriority;
    }

    /**
     * 本金事件中最小的优先级
     */
    private Integer getMinReturnPriority() {
        // Returns Integer.MAX_VALUE when there is no return event, so no priority compares above
        // it.
        Integer minPriority = Integer.MAX_VALUE;
        for (CashEventWapper cashEvent : cashflowDto.getCasheventList()) {
            if (cashEvent instanceof AssetbackedsecurityreturnWrapper && cashEvent.getPriority() != null
                    && cashEvent.getPriority().compareTo(minPriority) < 0) {
                minPriority = cashEvent.getPriority();
            }
        }
        return minPriority;
    }

    /**
     * 优先级在前的相邻证券在本期偿付后剩余面额是否为零
     */
    private boolean isPreviousTrancheCleared(PaymentCashEventWapperBase absPayWrapper) {
        // Finds the adjacent senior event (the largest priority number still ahead of this one)
        // and checks its security's nominal after this period's return. With no such event it
        // returns true.
        BigDecimal basenominal = BigDecimal.ZERO;
        Integer currentPriority = absPayWrapper.getPriority();
        Assetbackedsecurity abs = null;
        List<CashEventWapper> cashEventList = new ArrayList<>();
        for (CashEventWapper cashEvent : cashflowDto.getCasheventList()) {
            // Skips events that are neither return nor interest, events ranked at or below this
            // one, and events of the same security.
            if (!(cashEvent instanceof AssetbackedsecurityreturnWrapper)
                    && !(cashEvent instanceof AssetbackedsecurityinterestWrapper)
                    || cashEvent.getPriority().intValue() >= currentPriority.intValue()
                    || absPayWrapper.getTargetParentObject() == cashEvent.getTargetParentObject()) {
                continue;
            }
            cashEventList.add(cashEvent);
        }
        CashEventWapper wapper = null;
        // Starting at 0 means only positive priority numbers can be chosen.
        Integer maxPriority = 0;
        for (CashEventWapper candidate : cashEventList) {
            if (candidate.getPriority().intValue() > maxPriority.intValue()) {
                maxPriority = candidate.getPriority();
                wapper = candidate;
            }
        }
        if (wapper != null) {
            abs = (Assetbackedsecurity) wapper.getTargetParentObject();
        }
        if (abs != null) {
            for (AssetbackedsecurityWrapper absWrapper : absWrappers) {
                if (absWrapper.getAssetbackedsecurity().getAssetcode().equals(abs.getAssetcode())) {
                    basenominal = absWrapper.getAfterReturnNominal(cashflowDto.getHappendate());
                }
            }
        }
        if (basenominal.compareTo(BigDecimal.ZERO) == 0) {
            return true;
        }
        return false;
    }
	
	/**
	 * Read by checkOutfloorPayment, calcFloorFee and adjustInferiorPayable for the floor settings,
	 * base amount and profit.
	 */
	private ProfitAccount profitAccount = null;//收益账户
	private PrincipalAccount principalAccount = null;
	private CashflowSupport cashflowSupport = null;
	private Map<Long, PriorityEntry> priorityEntryMap;

	private boolean initialOutfloorFlag;//当期是否有需支付的底价
	/**
	 * Payable of the current-period principal-and-interest-sum fee, set by calcFloorFee and added
	 * back to profit.
	 */
	private BigDecimal floorFeePayable;
	/**
	 * Rate-based floor fee from calcFloorFee, subtracted from profit when subordinated interest is
	 * repriced.
	 */
	private BigDecimal floorFeeAmount;
	
	/**
	 * 找到优先级最高的证券利息事件，若其不是当前证券，返回该证券的剩余面额
	 * 
	 * @return
	 */
	private BigDecimal calcSurplusNominal(AssetbackedsecurityinterestWrapper absInterestWrapper) 
	{
		Assetbackedsecurity sec = absInterestWrapper.getTargetParentObject();
		Integer minPriority = Integer.MAX_VALUE;
		Assetbackedsecurity abs = null;
		for(CashEventWapper wapper:cashflowDto.getCasheventList())
		{
			if(wapper instanceof AssetbackedsecurityinterestWrapper && wapper.getPriority()!=null && wapper.getPriority().compareTo(minPriority)<0)
			{
				minPriority = wapper.getPriority();
				abs = (Assetbackedsecurity)wapper.getTargetParentObject();
			}
		}
		
		BigDecimal surplusNominal = BigDecimal.ZERO;
		// Zero when there is no interest event or when the top-ranked interest event belongs to
		// this same security.
		if(abs != null && !sec.getAssetcode().equals(abs.getAssetcode())){
			for(AssetbackedsecurityWrapper wrapper : absWrappers){
				AssetbackedsecurityWrapper absWrapper = wrapper;
				if(absWrapper.getAssetbackedsecurity().getAssetcode().equals(abs.getAssetcode())){
					surplusNominal = absWrapper.getSurplusNominal(cashflowDto.getHappendate());
				}
			}
			return surplusNominal;
		}else{
			return surplusNominal;
		}
	}
	/**
	 * 处理服务费。通过资产回款计划表做服务收取，按照两表的重叠时间计算收取的服务费。
	 * */
	private BigDecimal calcFeeByReturnSchedule(Feebasicinfo feebasicinfo,Feeschedule feeschedule,String[] resetDate,double[] couponRate)
	{
		// Accrues the fee segment by segment over the balance schedule rows that fall inside the
		// fee period.
		BigDecimal feeAmtTotal = BigDecimal.ZERO;
		List<Assetreturnbalanceschedule> balanceScheduleList = product.assetreturnbalanceschedulelist;
		if(balanceScheduleList == null || balanceScheduleList.size() ==0){
			return feeAmtTotal;
		}
		/*如果回款计划表存在，则按回款计划表来算*/
		String feeBasis = feebasicinfo.getBasis();
		Integer cycleNumber = feebasicinfo.getFeecyclenumber();
		String cycleUnit=feebasicinfo.getFeecycleunit();
		Date valuedate = feebasicinfo.getValuedate();
		String rateTimeType = feebasicinfo.getRatetermunit();
		BigDecimal zeroAmount = BigDecimal.ZERO;
		
		Date sdate = feeschedule.getStartdate();
		// An inclusive end date pushes the window end one day later.
		Date edate = com.obbedor.env.base.EnvSettings.isEndDateInclusive() ? DateUtil.addDate(feeschedule.getEnddate(), 1) : feeschedule.getEnddate();
		Date pdate = feeschedule.getPaydate();
		Date predate = null;
		boolean isExitReturn = false;//费用收取期间有没有回款计划
		BigDecimal exitAmount = BigDecimal.ZERO;
		
		RoundingMode carryMode = com.obbedor.env.base.RoundingSettings.getFeeRoundingMode(feebasicinfo);
		
		int len = balanceScheduleList.size();
		
		for(int i=0 ;i<len;i++){
			Assetreturnbalanceschedule assetreturnschedule = balanceScheduleList.get(i);
			Date rdate = assetreturnschedule.getPaydate();
			// Inside the window, accrual runs from the previous row date, or the fee start for the
			// first row, to this row on its opening balance.
			if(sdate.compareTo(rdate) <= 0 && edate.compareTo(rdate) >=0){
				isExitReturn = true;
				BigDecimal assetbalance = assetreturnschedule.getPrepaybalance();
				if(predate == null){
					predate = feeschedule.getStartdate();
				}
				// On the last row, or when the next row leaves the window, it also accrues from
				// this row to the end on the balance net of this row's payment.
				if(i==len-1 || (i<len-1 && balanceScheduleList.get(i+1).getPaydate().compareTo(edate)>0)){
					BigDecimal feeAmt = calcAccrue(feeBasis,assetbalance,predate,rdate,pdate,resetDate,couponRate,cycleNumber,cycleUnit,valuedate,rateTimeType,carryMode);
					feeAmtTotal = feeAmtTotal.add(feeAmt);
					feeAmt = calcAccrue(feeBasis,assetbalance.subtract(assetreturnschedule.getPayamounttotal()),rdate,edate,pdate,resetDate,couponRate,cycleNumber,cycleUnit,valuedate,rateTimeType,carryMode);
					feeAmtTotal = feeAmtTotal.add(feeAmt);
				}else{
					BigDecimal feeAmt = calcAccrue(feeBasis,assetbalance,predate,rdate,pdate,resetDate,couponRate,cycleNumber,cycleUnit,valuedate,rateTimeType,carryMode);
					feeAmtTotal = feeAmtTotal.add(feeAmt);
				}
				predate = assetreturnschedule.getPaydate();
			}else if(edate.compareTo(rdate)<0){
				if(!isExitReturn && !isLastFeeEndDate(feebasicinfo,edate)){
					//费用期间内没有回款且不是最后一期时，按下一笔回款前的余额计算整期费用
					BigDecimal assetbalance = assetreturnschedule.getPrepaybalance();
					BigDecimal feeAmt = calcAccrue(feeBasis,assetbalance,sdate,edate,pdate,resetDate,couponRate,cycleNumber,cycleUnit,valuedate,rateTimeType,carryMode);
					feeAmtTotal = feeAmtTotal.add(feeAmt);
				}
				// The first row past the window ends the scan.
				return feeAmtTotal;
			}
		}
		return feeAmtTotal;
	}
	//判断是否为最后一期费用的结束日
	private static boolean isLastFeeEndDate(Feebasicinfo feebasicinfo,Date edate){
		// True when the date equals the end of the fee's last schedule entry. An empty schedule
		// list cannot be passed.
		List<Feeschedule> feelist = feebasicinfo.feescheduleList;
		if(edate.compareTo(feelist.get(feelist.size()-1).getEnddate())==0){
			return true;
		}else{
			return false;
		}
	}
	/**
	 * 处理服务费。通过资产组合信息做服务收取。
	 * */
	private BigDecimal calcFeeByPacketAmt(Feebasicinfo feebasicinfo,Feeschedule feeschedule,String[] resetDate,double[] couponRate){
		BigDecimal feeAmtTotal = BigDecimal.ZERO;
		List<AssetPacketAmt> assetPacketAmtList = product.assetpacketamtList;
		if(assetPacketAmtList == null || assetPacketAmtList.size() ==0){
			return feeAmtTotal;
		}
		/*如果资产组合封包金额存在，则按封包金额来算*/
		String feeBasis = feebasicinfo.getBasis();
		Integer cycleNumber = feebasicinfo.getFeecyclenumber();
		String cycleUnit=feebasicinfo.getFeecycleunit();
		Date valuedate = feebasicinfo.getValuedate();
		String rateTimeType = feebasicinfo.getRatetermunit();
		BigDecimal zeroAmount = BigDecimal.ZERO;

		// Each packet amount accrues up to the first imputation date. The caller's resetDate array
		// gets the portfolio packet date in slot 0.
		Date firstCalculateDate = ((Imputationschedule) product.imputationscheduleList.get(0)).getImputationdate();
		resetDate[0] = DateUtil.convertDateToString(product.assetportfolio.getPacketdate());
		if(com.obbedor.env.base.EnvSettings.isEndDateInclusive()){
			firstCalculateDate = DateUtil.addDate(firstCalculateDate, 1);
		}
		Date pdate = feeschedule.getPaydate();
		
		RoundingMode carryMode = com.obbedor.env.base.RoundingSettings.getFeeRoundingMode(feebasicinfo);
		
		int len = assetPacketAmtList.size();
		for(int i=0 ;i<len;i++){
			AssetPacketAmt assetPacketAmt = assetPacketAmtList.get(i);
			BigDecimal feeAmt = calcAccrue(feeBasis,assetPacketAmt.getPacketamt(),assetPacketAmt.getPacketdate(),firstCalculateDate,pdate,resetDate,couponRate,cycleNumber,cycleUnit,valuedate,rateTimeType,carryMode);
			feeAmtTotal = feeAmtTotal.add(feeAmt);
		}
		return feeAmtTotal;
	}
	
	/**
	 * 存在本金储备账户且没有固定摊还的证券在当期到期时返回true
	 */
	private boolean isFixedMaturityDue() {
		// False without a principal reserve wrapper. Otherwise false as soon as a
		// fixed-amortization security matures exactly on the happen date, and true if none does.
		CashEventBaseWrapper reserveWrapper = cashflowDto.getPrincipalReserveAccountWrapper();
		if(reserveWrapper == null) {
			return false;
		}
		for(AssetbackedsecurityWrapper wrapper : absWrappers){
			AssetbackedsecurityWrapper absWrapper = wrapper;
			Assetbackedsecurity sec = absWrapper.getAssetbackedsecurity();
			if(PaybackTypeEnum.固定摊还.toCode().equals(sec.getPaybacktype()) && sec.getMaturitydate().equals(cashflowDto.getHappendate())) {
				return false;
			}
		}
		return true;
	}
	
	/**设置计算精度相关数据*/
	private void setRoundingParams(AssetbackedsecurityinterestWrapper absInterestWrapper, BigDecimal financeAmt, BigDecimal accureAmt) 
	{
		// 当前默认的配置
		RoundingMode defaultMode = RoundingMode.DOWN;
		BigDecimal defaultUnits = BigDecimal.ONE;
		int digits;
		BigDecimal defaultUnit = BigDecimal.ONE;
		
		BigDecimal units;
		RoundingMode roundMode;
		BigDecimal unit;
		
		// Simple-interest bases take redemption settings when there is no pay rule or the rule is
		// 兑付本息, and interest settings otherwise. Other bases take the compound settings.
		if(com.obbedor.env.base.RoundingSettings.isSimpleInterestBasis(basisCode)) 
		{
			// 未设兑付规则或兑付本息时的舍位配置
			if(absInterestWrapper.getPayRule() == null
					|| PayRuleEnum.兑付本息.toCode().equals(absInterestWrapper.getPayRule())) {
				units = com.obbedor.env.base.RoundingSettings.getRedemptionUnits(basisCode, false);
				roundMode = com.obbedor.env.base.RoundingSettings.getRedemptionRoundingMode(basisCode, false);
				digits = com.obbedor.env.base.RoundingSettings.getRedemptionDigits(basisCode, false);
				// Unit count = finance amount ÷ units, truncated to a whole number.
				unit = financeAmt.divide(units, 0, defaultMode);
			}
			else {
				units = com.obbedor.env.base.RoundingSettings.getInterestUnits(basisCode);
				roundMode = com.obbedor.env.base.RoundingSettings.getInterestRoundingMode(basisCode);
				digits = com.obbedor.env.base.RoundingSettings.getInterestDigits(basisCode);
				unit = financeAmt.divide(units, 0, defaultMode);
				if(com.obbedor.env.base.RoundingSettings.hasDigitsThreshold(basisCode)) 
				{
					// 每单位利息达到阈值时改用另一舍位位数
					BigDecimal interestRatio = BigDecimal.ZERO;
					// When the per-unit interest at the base digits reaches the threshold, the
					// threshold digit count is used.
					interestRatio = accureAmt.divide(unit, digits, roundMode);
					if(interestRatio.compareTo(com.obbedor.env.base.RoundingSettings.getDigitsThreshold(basisCode)) >= 0) 
					{
						digits = com.obbedor.env.base.RoundingSettings.getThresholdDigits(basisCode);
					}
				}
			}
		}
		else {
			// 其他计息方式统一的舍位法
			units = com.obbedor.env.base.RoundingSettings.getCompoundUnits(basisCode);
			roundMode = com.obbedor.env.base.RoundingSettings.getCompoundRoundingMode(basisCode);
			digits = com.obbedor.env.base.RoundingSettings.getCompoundDigits(basisCode);
			unit = financeAmt.divide(units, 0, defaultMode);
		}
		
		// A zero unit count is raised to one, so the later division by unit never divides by zero.
		if(BigDecimal.ZERO.compareTo(unit) == 0) 
		{
			unit = BigDecimal.ONE;
		}

		absInterestWrapper.setUnits(units);
		absInterestWrapper.setMode(roundMode);
		absInterestWrapper.setDigits(digits);
		absInterestWrapper.setUnit(unit);
	}

	
	/**精度舍位计息*/
	
	private static BigDecimal roundAccrueAmt(AssetbackedsecurityinterestWrapper absInterestWrapper, BigDecimal accureAmt)
	{
		BigDecimal zeroAmount = BigDecimal.ZERO;
		BigDecimal payable = zeroAmount;
		RoundingMode mode = absInterestWrapper.getMode();
		int digits = absInterestWrapper.getDigits();
		BigDecimal unit = absInterestWrapper.getUnit();
		//按每单位利息舍位后乘回单位数，再保留两位小数
		BigDecimal percent = accureAmt.divide(unit, digits, mode);
		payable = percent.multiply(unit).setScale(2, RoundingMode.HALF_UP);
		return payable;
	}
	
	/**需要舍位时，设置精度后对应付利息做舍位处理*/
	private BigDecimal applyRepaymentRounding(AssetbackedsecurityinterestWrapper absInterestWrapper, SecurityRepaymentManager securityRepaymentManager,
			BigDecimal financeAmt, BigDecimal accureAmt) 
	{
		BigDecimal payable = BigDecimal.ZERO;
		// Only securities the repayment manager flags for rounding are unit-rounded. The others
		// keep the raw accrual.
		if(securityRepaymentManager.requiresRounding(absInterestWrapper)) 
		{
			// 当前默认的配置
			RoundingMode defaultMode = RoundingMode.DOWN;
			BigDecimal defaultUnits = BigDecimal.ONE;
			int digits;
			BigDecimal defaultUnit = BigDecimal.ONE;
			
			BigDecimal units;
			RoundingMode roundMode;
			BigDecimal unit;
			
			if(com.obbedor.env.base.RoundingSettings.isSimpleInterestBasis(basisCode)) 
			{
				// 未设兑付规则或兑付本息时的舍位配置
				if(absInterestWrapper.getPayRule() == null
						|| PayRuleEnum.兑付本息.toCode().equals(absInterestWrapper.getPayRule())) {
					units = com.obbedor.env.base.RoundingSettings.getRedemptionUnits(basisCode, false);
					roundMode = com.obbedor.env.base.RoundingSettings.getRedemptionRoundingMode(basisCode, false);
					digits = com.obbedor.env.base.RoundingSettings.getRedemptionDigits(basisCode, false);
					unit = financeAmt.divide(units, 0, defaultMode);
				}
				else {
					units = com.obbedor.env.base.RoundingSettings.getInterestUnits(basisCode);
					roundMode = com.obbedor.env.base.RoundingSettings.getInterestRoundingMode(basisCode);
					digits = com.obbedor.env.base.RoundingSettings.getInterestDigits(basisCode);
					unit = financeAmt.divide(units, 0, defaultMode);
					if(com.obbedor.env.base.RoundingSettings.hasDigitsThreshold(basisCode)) 
					{
						// 每单位利息达到阈值时改用另一舍位位数
						BigDecimal interestRatio = BigDecimal.ZERO;
						interestRatio = accureAmt.divide(unit, digits, roundMode);
						if(interestRatio.compareTo(com.obbedor.env.base.RoundingSettings.getDigitsThreshold(basisCode)) >= 0) 
						{
							digits = com.obbedor.env.base.RoundingSettings.getThresholdDigits(basisCode);
						}
					}
				}
			}
			else {
				// 其他计息方式统一的舍位法
				units = com.obbedor.env.base.RoundingSettings.getCompoundUnits(basisCode);
				roundMode = com.obbedor.env.base.RoundingSettings.getCompoundRoundingMode(basisCode);
				digits = com.obbedor.env.base.RoundingSettings.getCompoundDigits(basisCode);
				unit = financeAmt.divide(units, 0, defaultMode);
			}
			if(BigDecimal.ZERO.compareTo(unit) == 0) 
			{
				unit = BigDecimal.ONE;
			}
			
			absInterestWrapper.setUnits(units);
			absInterestWrapper.setMode(roundMode);
			absInterestWrapper.setDigits(digits);
			absInterestWrapper.setUnit(unit);
			
			payable = accureAmt;
			payable = AbsCashflowCalculator.roundAccrueAmt(absInterestWrapper, payable);
		}
		else {
			payable = accureAmt;
		}		
		return payable;
	}
	
	/**检查当期发生日是否有需支付的底价*/
	private void checkOutfloorPayment()
	{
		// Reset first. It is set only when the floor is enabled and some outfloor entry falls on
		// the happen date with a positive amount.
		initialOutfloorFlag = false;
		ProfitAccount profitAccount = this.profitAccount;
		if(profitAccount.config.isFloorEnabled() && product.outfloorscheduleList != null
				&& product.outfloorscheduleList.size() > 0)
		{
			for(Object item : product.outfloorscheduleList)
			{
				Outfloorschedule outFloor = (Outfloorschedule) item;
				if(cashflowDto.getHappendate().compareTo(outFloor.getPaydate()) == 0 && outFloor.getFlooramount() != null
						&& outFloor.getFlooramount().compareTo(BigDecimal.ZERO) > 0)
				{
					initialOutfloorFlag = true;
					return;
				}
			}
		}
	}
	
	/**优先级组的首个事件是否为证券利息*/
	private static boolean isInterestGroup(PriorityGroup group)
	{
		// True when the group's first action is an interest event. The group must not be empty.
		if(((ProductPriorityAction) group.getActions().get(0)).getCashEvent() instanceof AssetbackedsecurityinterestWrapper)
		{
			return true;
		}
		return false;
	}
	
	/**计算底价相关费用：当期证券本息和计费的应付额及按费率折算的金额*/
	private void calcFloorFee(AssetbackedsecurityinterestWrapper interestWrapper)
	{
		// Does nothing unless a floor payment is due, so the previous values stay in place.
		if(initialOutfloorFlag)
		{
			floorFeePayable = BigDecimal.ZERO;
			BigDecimal feeRate = BigDecimal.ZERO;
			BigDecimal sumPayable = BigDecimal.ZERO;
			for(CashEventWapper event : cashflowDto.casheventList)
			{
				if(event instanceof FeescheduleWrapper)
				{
					FeescheduleWrapper feeWapper = (FeescheduleWrapper) event;
					if(FeeCalcNumTypeEnum.当期证券本息和.toCode().equals(feeWapper.getTargetParentObject().getFeenum()))
					{
						// The last fee of the current-period sum type wins, supplying both the
						// payable and the rate.
						floorFeePayable = event.getPayable();
						feeRate = feeWapper.getTargetParentObject().getFeerate();
					}
					continue;
				}
				// 累加优先级高于当前利息事件的应付额
				if(event.getPriority().intValue() < interestWrapper.getPriority().intValue())
				{
					sumPayable = sumPayable.add(event.getPayable());
				}
			}
			// (Base amount + profit floor + prior payables + fee payable) × rate. Example:
			// 1,000,000 + 50,000 + 20,000 + 5,000 at 0.001 gives 1,075.
			floorFeeAmount = profitAccount.getBaseAmount().add(cashflowDto.getProfitFloor()).add(sumPayable).add(floorFeePayable).multiply(feeRate);
		}
	}
	
	/**次级档利息：收益余额不足时按余额反算次级档利率及应付额*/
	private BigDecimal adjustInferiorPayable(ProductPriorityAction action, BigDecimal payable)
	{
		if(action.getCashEvent() instanceof AssetbackedsecurityinterestWrapper)
		{
			AssetbackedsecurityinterestWrapper wapper = (AssetbackedsecurityinterestWrapper) action.getCashEvent();
			if(BracketTypeEnum.次级档.toCode().equals(wapper.getTargetParentObject().getBracket()))
			{
				BigDecimal shouldPayable = action.getCashEvent().getPayamounttotal();
				calcFloorFee(wapper);
				// Profit left after the floor fee, floored at zero.
				BigDecimal profitBalance = profitAccount.getProfit().add(floorFeePayable).subtract(floorFeeAmount);
				if(profitBalance.compareTo(BigDecimal.ZERO) < 0)
				{
					profitBalance = BigDecimal.ZERO;
				}
				if(profitBalance.compareTo(shouldPayable) >= 0)
				{
					wapper.setInferiorRate(wapper.getTargetParentObject().getAssetrateconfig().getInitialrate());
				}
				else
				{
					Date startdate = wapper.getAssetinterestschedule().getStartdate();
					Date enddate = wapper.getAssetinterestschedule().getEnddate();
					BigDecimal days = BigDecimal.valueOf(DateUtil.getBetweenDayNumber(startdate, enddate));
					BigDecimal base = BigDecimal.valueOf(365L);
					if(!BasisEnum.AccrualAccrual.toCode().equals(wapper.getTargetParentObject().getBasis()))
					{
						base = BigDecimal.valueOf(BasisDays.calBasisDays(wapper.getTargetParentObject().getBasis()));
					}
					// Rate = profit × basis ÷ (finance amount × days), truncated to 4 decimals,
					// then the interest is recomputed to cents.
					BigDecimal rate = profitBalance.multiply(base)
							.divide(wapper.getTargetParentObject().getFinanceamount().multiply(days), 4, RoundingMode.DOWN);
					payable = wapper.getTargetParentObject().getFinanceamount().multiply(days).multiply(rate)
							.divide(base, 2, RoundingMode.HALF_UP);
					wapper.setInferiorRate(rate);
				}
			}
		}
		return payable;
	}

	private boolean isPayableForSubordinate(CashEventWapper absReturnWrapper) {
		// While senior principal remains (pay date included), subordinated events are not payable,
		// but only for the listed security type codes.
		boolean finishSenPrinPay = isSeniorPrincipalRepaid(Boolean.TRUE);
		//优先档未结束
		if(!finishSenPrinPay){
			Assetbackedsecurity assetbackedsecurity = (Assetbackedsecurity)absReturnWrapper.getTargetParentObject();
			Projectsubject projectsubject = product.getProjectsubject();
			if(BracketTypeEnum.次级档.toCode().equals(assetbackedsecurity.getBracket())
					&& ("00".equals(projectsubject.getSecuritytype()) || "01".equals(projectsubject.getSecuritytype())
					|| "02".equals(projectsubject.getSecuritytype()) || "03".equals(projectsubject.getSecuritytype())
					|| "04".equals(projectsubject.getSecuritytype()) || "05".equals(projectsubject.getSecuritytype())
					|| "06".equals(projectsubject.getSecuritytype()) || "10".equals(projectsubject.getSecuritytype()))){
				return false;
			}
		}
		return true;
	}

	/**
	 * 获取证券可用的剩余本金
	 * @param absReturnWrapper
	 * @param priorityManager
	 * @return
	 */
	private BigDecimal getAvailableSurplusNominal(AssetbackedsecurityreturnWrapper absReturnWrapper, PriorityManager priorityManager) {
		// Subordinated securities of the listed types have zero available surplus until senior
		// principal is repaid.
		boolean isAllIn = false;
		boolean finishSenPrinPay = isSeniorPrincipalRepaid(Boolean.TRUE);
		//优先档未结束时，次级档为零
		if(!finishSenPrinPay){
			Assetbackedsecurity assetbackedsecurity = (Assetbackedsecurity)absReturnWrapper.getTargetParentObject();
			Projectsubject projectsubject = product.getProjectsubject();
			if(BracketTypeEnum.次级档.toCode().equals(assetbackedsecurity.getBracket())
					&& ("00".equals(projectsubject.getSecuritytype()) || "01".equals(projectsubject.getSecuritytype())
					|| "02".equals(projectsubject.getSecuritytype()) || "03".equals(projectsubject.getSecuritytype())
					|| "04".equals(projectsubject.getSecuritytype()) || "05".equals(projectsubject.getSecuritytype())
					|| "06".equals(projectsubject.getSecuritytype()) || "10".equals(projectsubject.getSecuritytype()))){
				isAllIn =  false;
			}else{
				isAllIn =  true;
			}
		}else{
			isAllIn =  true;
		}

		if(!isAllIn){
			return BigDecimal.ZERO;
		}

		PriorityManager priorityM = priorityManager;
		AssetbackedsecurityreturnWrapper wrapper = absReturnWrapper;
		AbsCashflowCalculator ac = this;
		boolean nonperformance = true;

		// The cycle-window hold applies only to pools whose cycle flag equals
		// ASSET_POOL_ISCYCLE_0, in the no-breach scene.
		if(!(Constant.ASSET_POOL_ISCYCLE_0.equals(ac.product.projectsubject.getIscycle())
				&& ac.sceneInfo.findSceneOfNoBreach().equals(priorityM.getCurrentScene()))) {
		}else{
			AssetbackedsecurityreturnWrapper wrapper2 = wrapper;
			if(PaybackTypeEnum.固定摊还.toCode().equals(wrapper2.getTargetParentObject().getPaybacktype())){
			}else{
				List<Date> cycleDates = CashflowDateUtil.getCycleDates(ac.product);
				Date startDate = cycleDates != null ? (Date)cycleDates.get(0) : null;//存续期首日
				Date endDate = cycleDates != null ? (Date)cycleDates.get(cycleDates.size() - 1) : null;//存续期末日

				// A non-fixed security whose pay date lies within the cycle dates, inclusive, has
				// its principal held back unless it is maturing.
				if(endDate==null || startDate == null){
				}else if(wrapper2.getPaydate().compareTo(startDate)>=0 && wrapper2.getPaydate().compareTo(endDate)<=0){
					nonperformance = false;
				}
			}
		}

		//存续期内非固定摊还且未到期的，本金暂不偿付
		if (!nonperformance && !absReturnWrapper.isMaturity()) {
			return BigDecimal.ZERO;
		}
		return absReturnWrapper.getSurplusNominal();
	}

	/**
	 * 获取所投标的收款现金可用的资金数额，就是和优先级动作合计所占用的资金后剩余的资金
	 * @param absReturnWrapper
	 * @param priorityManager
	 * @return
	 */
	private BigDecimal calcRemainingSurplus(AssetbackedsecurityreturnWrapper absReturnWrapper, PriorityManager priorityManager) {

		// Subtracts every action's own should-pay amount on this event from the available surplus,
		// floored at zero. Example: 1,000 with claims of 300 and 500 leaves 200.
		BigDecimal totalAmount = getAvailableSurplusNominal(absReturnWrapper, priorityManager);
			//剩余金额
			BigDecimal remainingAmount = totalAmount;
			for(ProductPriorityAction action : absReturnWrapper.getProductPriorityActionList()) {
				BigDecimal amount = action.getSelfShouldPayamount();
				remainingAmount = remainingAmount.subtract(amount);
			}
			if(remainingAmount.compareTo(BigDecimal.ZERO) < 0) {
				remainingAmount = BigDecimal.ZERO;
			}

			return remainingAmount;
	}

	/**
	 * 未发行的证券，将其当期应付金额置为0
	 */
	private static void zeroUnissuedAmounts(PriorityGroup group) {

		// Securities flagged as not issued get zero for the scheduled total, the action amount and
		// the event amount.
		for (ProductPriorityAction action : group.getActions()) {
			CashEventWapper obj = action.getCashEvent();
			if(obj instanceof AssetbackedsecurityreturnWrapper){//摊还

				Assetbackedsecurity assetbackedsecurity =
						(Assetbackedsecurity) obj.getTargetParentObject();

				if(WhetherEnum.否.toCode().equals(assetbackedsecurity.getIssue())){
					Absreturnschedule returnSchedule = (Absreturnschedule)obj.getTargetObject();
					returnSchedule.setPayamounttotal(BigDecimal.ZERO); //当期应收金额应该是0
					action.setShouldPayamount(BigDecimal.ZERO);//当期应支付金额
					action.getCashEvent().setShouldPaymentAmount(BigDecimal.ZERO);//当期应收金额
				}

			}else if (obj instanceof AssetbackedsecurityinterestWrapper){//付息

				Assetbackedsecurity security = (Assetbackedsecurity) obj.getTargetParentObject();

				if(WhetherEnum.否.toCode().equals(security.getIssue())) {
					Absinterestschedule interestSchedule = (Absinterestschedule)obj.getTargetObject();
					interestSchedule.setPayamounttotal(BigDecimal.ZERO); //当期应收金额应该是0, 就是那个应该付息总额
					action.setShouldPayamount(BigDecimal.ZERO);//当期应支付金额
					action.getCashEvent().setShouldPaymentAmount(BigDecimal.ZERO);//当期应收金额
				}
			}

		}
	}

	/**
	 * 计费信息手续费中带增值税的计算
	 *
	 * @param rule            费用基本信息详情
	 * @param couponRate      费率
	 * @param feeBaseAmount   手续费计算基数
	 */
	private BigDecimal calcFeeWithTax(Feebasicinfo rule, double[] couponRate, BigDecimal feeBaseAmount) {
		// Adds tax at the rule's added-value rate. Example: a fee of 100 at 0.06 gives 106.
		BigDecimal fee = BigDecimal.ZERO;
		fee = calcFeeAmount(rule, couponRate, feeBaseAmount);
		return fee.add(fee.multiply(rule.getAddedvaluetaxadd()));
	}

	/**
	 * Formula 01 is base × rate. Formula 02 is base × rate ÷ (1 + rate) to 12 decimals, so 1,060
	 * at 0.06 gives 60. Any other formula returns null.
	 */
	private static BigDecimal calcFeeAmount(Feebasicinfo rule, double[] baseRate, BigDecimal feeBaseAmount) {
		BigDecimal feeAmount = null;
		if("01".equals(rule.getFormula())){//公式 -- 1、计算基数*费率 ，2、计算基数/（1+费率）*费率
			BigDecimal fee = feeBaseAmount;
			feeAmount = fee.multiply(BigDecimal.valueOf(baseRate[0]));
		}else if("02".equals(rule.getFormula())) {
			BigDecimal fee = feeBaseAmount;
			feeAmount = fee.multiply(BigDecimal.valueOf(baseRate[0])).divide(BigDecimal.valueOf(1 + baseRate[0]),
					12, RoundingMode.HALF_UP);
		}
		return feeAmount;
	}

	/**
	 * 新增信贷利息计算
	 * @param startDate
	 * @param happenDate
	 * @param baseRate
	 * @return
	 */
	private BigDecimal calcNewLoanInterest(Date startDate, Date happenDate, BigDecimal baseRate) {
		// Starts from the previous credit balance. Without adjustment details it returns zero and
		// leaves the cashflow's credit balance unchanged.
		Date lastDate = startDate;
		Map<Date, BigDecimal> adjustMap = new TreeMap<Date, BigDecimal>();
		BigDecimal total = BigDecimal.ZERO;
		BigDecimal interAmount = total;
		total = cashflowDto.preXinDaiBalance;
		if(total == null){
			total = BigDecimal.ZERO;
		}
		BigDecimal preXinDaiBalance = total;
		if(cashAdjustDetails == null || cashAdjustDetails.size() == 0){//产品无现金流调整
			return interAmount;
		}
		//按日期汇总本金调整金额
		for(ProductCashAdjustDetailDto adjustDetailDto : cashAdjustDetails){
			Date adjustDate = adjustDetailDto.getImputationdate();
			if(!"本金".equals(adjustDetailDto.getAdjustType())){
				continue;
			}else{
				// Principal adjustments dated in [start, happenDate) are summed per date.
				if(adjustDate.compareTo(lastDate) >=0 && adjustDate.compareTo(happenDate)<0){//区间内的调整
					if(adjustMap.containsKey(adjustDate)){
						BigDecimal adjustAmount = adjustMap.get(adjustDate);
						adjustAmount = adjustAmount.add(adjustDetailDto.getAdjustamount());
						adjustMap.put(adjustDate,adjustAmount);
					}else{
						adjustMap.put(adjustDate,adjustDetailDto.getAdjustamount());
					}
				}
			}
		}

		//结束日没有调整时补0
		if (!adjustMap.containsKey(happenDate)) {
			adjustMap.put(happenDate,BigDecimal.ZERO);
		}
		//将收息日期加到adjustMap中,并设为-1,让其在后面的循环中忽略掉
		for(Imputationschedule schedule : (List<Imputationschedule>) (List) this.product.imputationscheduleList){
			if(schedule.getImputationdate().after(startDate) && !schedule.getImputationdate().after(happenDate)
					&& !adjustMap.containsKey(schedule.getImputationdate())){
				adjustMap.put(schedule.getImputationdate(),BigDecimal.ONE.negate());
			}
		}

		//如果是季度日，合并前两个日期的调整
		String dateType = getDateType(startDate);
		if(com.obbedor.abss.dto.eum.Constant.JIDU_DATE.equals(dateType)){
			// This merges the first two dates in TreeMap order into the earliest one. Because
			// happenDate is always present, the first entry always exists; when the map holds only
			// one date, secondEntry is null and nothing is merged.
			int count = 1;
			Iterator<Map.Entry<Date, BigDecimal>> iterator = adjustMap.entrySet().iterator();
			Map.Entry<Date, BigDecimal> firstEntry = null;
			Map.Entry<Date, BigDecimal> secondEntry = null;
			while(iterator.hasNext()){
				Map.Entry<Date, BigDecimal> entry = (Map.Entry<Date, BigDecimal>)iterator.next();
				if(count == 1){//第一个
					firstEntry = entry;
				}
				if(count == 2){//第二个
					secondEntry = entry;
					break;
				}
				count++;
			}

			if (secondEntry != null) {
				adjustMap.put(firstEntry.getKey(), firstEntry.getValue().add(secondEntry.getValue()));
				adjustMap.remove(secondEntry.getKey());
			}
		}

		// For each real adjustment date, interest runs from the preceding marker date (or the date
		// itself) to the next key on the balance after the adjustment. Example: 10,000,000 at
		// 0.045 for 31 days gives 38,750.
		for (Map.Entry<Date, BigDecimal> entry : adjustMap.entrySet()) {
			//值为-1的是收息日，跳过
			if(entry.getValue().compareTo(BigDecimal.ONE.negate())!=0){
				Date currentDate = entry.getKey();
				//找到下一个调整日期
				Date nextDate = findNextDate(adjustMap, currentDate);
				//找到上一个调整日期
				lastDate = findPrecedingAdjustDate(adjustMap, currentDate);

				if (nextDate != null) {
					int days = DateUtil.getBetweenDayNumber(lastDate,nextDate);
					total = total.subtract(entry.getValue());
					BigDecimal tmpInterest = total.multiply(baseRate).multiply(BigDecimal.valueOf(days)).divide(BigDecimal.valueOf(360),12,RoundingMode.HALF_UP);

					interAmount = interAmount.add(tmpInterest);
					logger.info(lastDate + "：" + tmpInterest);
				}
				// The closing balance takes off every real adjustment and is floored at zero
				// below.
				preXinDaiBalance = preXinDaiBalance.subtract(entry.getValue());
			}
		}
		//信贷余额不为负
		if(preXinDaiBalance.compareTo(BigDecimal.ZERO)<0){
			preXinDaiBalance = BigDecimal.ZERO;
		}
		cashflowDto.xinDaiBalance = preXinDaiBalance;
		return interAmount;
	}

	/**
	 * 根据日期查找上一期调整日
	 * @param adjustMap
	 * @param currentDate
	 * @return
	 */
	private static Date findPrecedingAdjustDate(Map<Date, BigDecimal> adjustMap, Date currentDate) {
		// Takes the last key before currentDate. It is returned only when that key holds the −1
		// marker; otherwise currentDate is returned.
		Map.Entry<Date, BigDecimal> currentEntry = null;
		for (Map.Entry<Date, BigDecimal> entry : adjustMap.entrySet()) {
			Date date = entry.getKey();
			if (date.before(currentDate)) {
				currentEntry = entry;
			}
		}
		if(currentEntry != null && currentEntry.getValue().compareTo(BigDecimal.ONE.negate()) ==0){
			return currentEntry.getKey();
		}
		return currentDate;
	}

	/**
	 * 获取日期类型（季度日、月度日或临时日）
	 * @param happenDate
	 * @return
	 */
	private String getDateType(Date happenDate) {
		//月度日
		String dateType = com.obbedor.abss.dto.eum.Constant.YUEDU_1_DATE;
		// Defaults to the first-month type for a null date or an empty imputation schedule.
		if(happenDate == null){
			return dateType;
		}
		if(product.imputationscheduleList == null  || product.imputationscheduleList.size() == 0){
			return dateType;
		}
		Date dueDate = null;
		int count = 0;//该日为第几期
		// Counts imputation dates up to the given date. If the date is in the schedule, its
		// position modulo 3 picks the type: 3, 6 … quarter, 1, 4 … first month, 2, 5 … second
		// month. Otherwise it is temporary.
		for(Imputationschedule schedule : (List<Imputationschedule>) (List) product.imputationscheduleList){
			if(schedule.getImputationdate().after(happenDate)){//只统计不晚于该日的收息日
				break;
			}
			count++;
			dueDate = schedule.getImputationdate();
		}
		if(happenDate.equals(dueDate)){
			count = count%3;
			if(count == 0){
				dateType = com.obbedor.abss.dto.eum.Constant.JIDU_DATE;//第三个月，季度日
			}else if(count == 1){
				dateType = com.obbedor.abss.dto.eum.Constant.YUEDU_1_DATE;
			}else if(count == 2){
				dateType = com.obbedor.abss.dto.eum.Constant.YUEDU_2_DATE;
			}
		}else{
			dateType = com.obbedor.abss.dto.eum.Constant.LINSHI_DATE;
		}
		return dateType;
	}

	/**
	 * 找到当期调整日的下一个调整日期
	 * @param adjustMap
	 * @param currentDate
	 * @return
	 */
	private static Date findNextDate(Map<Date, BigDecimal> adjustMap, Date currentDate) {

		// Relies on ascending key order, as in the TreeMaps built here, so the first later key is
		// the next date.
		for (Map.Entry<Date, BigDecimal> entry : adjustMap.entrySet()) {
			Date date = entry.getKey();
			if (date.compareTo(currentDate) > 0) {
				return date;
			}
		}
		return null;
	}

	/**
	 * 找到不早于当期调整日的第一个日期
	 * @param adjustMap
	 * @param currentDate
	 * @return
	 */
	private static Date findNextDateInclusive(Map<Date, BigDecimal> adjustMap, Date currentDate) {

		// Returns the first key on or after the date in ascending order, or null when none exists.
		for (Map.Entry<Date, BigDecimal> entry : adjustMap.entrySet()) {
			Date key = entry.getKey();
			if (key.compareTo(currentDate) >= 0) {
				return key;
			}
		}
		return null;
	}

	private BigDecimal calcNewTrustInterest(Date lastDate, Date happenDate, BigDecimal baseRate) {
		// Keys are the imputation dates in (lastDate, happenDate], plus lastDate when it is an
		// imputation date. Without adjustment details, interest is zero and the trust balance is
		// not updated.
		Map<Date, BigDecimal> adjustMap = new TreeMap<Date, BigDecimal>();
		Map<Date, BigDecimal> thousandMap = new TreeMap<Date, BigDecimal>();
		BigDecimal interAmount = BigDecimal.ZERO;
		BigDecimal total = cashflowDto.preXinTuoBalance;
		if (total == null) {
			total = BigDecimal.ZERO;
		}
		BigDecimal preXinTuoBalance = total;

		//将区间内的收息日期加到adjustMap中
		for(Imputationschedule schedule : (List<Imputationschedule>) (List) this.product.imputationscheduleList){
			if(schedule.getImputationdate().after(lastDate) && !schedule.getImputationdate().after(happenDate)){
				adjustMap.put(schedule.getImputationdate(),BigDecimal.ZERO);
			}

			if (schedule.getImputationdate().equals(lastDate)) {
				adjustMap.put(lastDate, BigDecimal.ZERO);
			}
		}
		if (cashAdjustDetails == null || cashAdjustDetails.size() == 0) {
			return interAmount;
		}
		//起始日和结束日都置为0
		thousandMap.put(lastDate, BigDecimal.ZERO);
		thousandMap.put(happenDate, BigDecimal.ZERO);
		//本金调整：1000万及以上按实际日期计入，不足1000万的计入不早于该日的第一个收息日
		for (ProductCashAdjustDetailDto adjustDetailDto : cashAdjustDetails) {
			Date adjustDate = adjustDetailDto.getImputationdate();
			if ("本金".equals(adjustDetailDto.getAdjustType())) {
				if (adjustDetailDto.getAdjustamount().compareTo(BigDecimal.valueOf(10000000)) >= 0 &&  adjustDate.compareTo(lastDate) >= 0 && adjustDate.compareTo(happenDate) < 0) {
					if (thousandMap.containsKey(adjustDate)) {
						BigDecimal adjustAmount = thousandMap.get(adjustDate);
						adjustAmount = adjustAmount.add(adjustDetailDto.getAdjustamount());
						thousandMap.put(adjustDate, adjustAmount);
					} else {
						thousandMap.put(adjustDate, adjustDetailDto.getAdjustamount());
					}
				}
				if (adjustDate.compareTo(lastDate) >= 0 && adjustDate.compareTo(happenDate) < 0 && adjustDetailDto.getAdjustamount().compareTo(BigDecimal.valueOf(10000000)) < 0) {
					// Small adjustments move to the first imputation key on or after their date.
					// With no such key, they are not applied.
					Date adjustDate_1 = findNextDateInclusive(adjustMap,adjustDate);
					if (adjustDate_1 != null){
						if (adjustMap.containsKey(adjustDate_1)) {
							BigDecimal adjustAmount = adjustMap.get(adjustDate_1);
							adjustAmount = adjustAmount.add(adjustDetailDto.getAdjustamount());
							adjustMap.put(adjustDate_1, adjustAmount);
						} else {
							adjustMap.put(adjustDate_1, adjustDetailDto.getAdjustamount());
						}
					}
				}
			}
		}
		for (Map.Entry<Date,BigDecimal> entrySets : thousandMap.entrySet()) {
			if (adjustMap.containsKey(entrySets.getKey())) {
				adjustMap.put(entrySets.getKey(),entrySets.getValue().add(adjustMap.get(entrySets.getKey())));
			} else {
				adjustMap.put(entrySets.getKey(),entrySets.getValue());
			}
		}
		for (Map.Entry<Date, BigDecimal> entry : adjustMap.entrySet()) {
			Date currentDate = entry.getKey();
			//找到下一个调整日期
			Date nextDate = findNextDate(adjustMap, currentDate);

			// Each interval accrues on the balance after that date's adjustment, floored at zero,
			// actual days over 360.
			if (nextDate != null) {
				int days = DateUtil.getBetweenDayNumber(currentDate,nextDate);
				total = total.subtract(entry.getValue());
				if (total.compareTo(BigDecimal.ZERO) < 0) {
					total = BigDecimal.ZERO;
				}

				BigDecimal tmpInterest = total.multiply(baseRate).multiply(BigDecimal.valueOf(days)).divide(BigDecimal.valueOf(360),12,RoundingMode.HALF_UP);
				interAmount = interAmount.add(tmpInterest);
			}
			preXinTuoBalance = preXinTuoBalance.subtract(entry.getValue());
		}
		if(preXinTuoBalance.compareTo(BigDecimal.ZERO)<0){
			preXinTuoBalance = BigDecimal.ZERO;
		}
		cashflowDto.xinTuoBalance = preXinTuoBalance;
		return interAmount;
	}

	//获取现金流调整信息
	private List<ProductCashAdjustDetailDto> getProductCashAdjustDetailDtoList() {
		return cashAdjustDetails ;
	}

	/**
	 * 现金流调整
	 * @param productCashAdjustDetailDtoList
	 */
	public final void setProductCashAdjustDetailDtoList(
			List<ProductCashAdjustDetailDto> productCashAdjustDetailDtoList) {
		// These adjustment details feed calcNewLoanInterest and the trust-balance calculations.
		// Null or empty leaves those balances unadjusted.
		cashAdjustDetails = productCashAdjustDetailDtoList;
	}
}
