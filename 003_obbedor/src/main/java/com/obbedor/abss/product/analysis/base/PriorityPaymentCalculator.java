/*
 * Works out one period's payment waterfall for a securitization product. It sizes each fee,
 * interest, principal-return, reserve and account event of the current cashflow, then pulls the
 * amounts out of the trust account book group by group in priority order. The constructor binds
 * the cashflow, product, security wrappers, account book and allocator maps, and decides whether
 * the profit-floor and 次级档 checks apply. calculateCashflow runs allocatePriorityPayments; when
 * RepaymentRuleCache.isRule2 holds it runs snapshot, a trial pass, a pay-rule adjustment, revert
 * and a second pass, and commit fixes the reserved amounts that revert restores. calcFee and
 * calcAccrual compute fee and interest accruals from a base amount, day-count basis and rate
 * curve.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.Constant;
import com.obbedor.PortfolioCashflowCalculator;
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
import com.obbedor.abss.dto.analysis.wrapper.base.FlaggedCashEvent;
import com.obbedor.abss.dto.analysis.wrapper.base.MobilityReserveCashEventBase;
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
import com.obbedor.abss.product.analysis.priority.base.PriorityGroup;
import com.obbedor.abss.product.analysis.prioritymanager.ProductPriorityManager;
import com.obbedor.abss.product.analysis.account.base.AccountBalanceCalculator;
import com.obbedor.abss.product.analysis.account.base.AccountBookHelper;
import com.obbedor.abss.product.analysis.account.base.AccountManager;
import com.obbedor.abss.product.analysis.account.base.ProductTrustAccountManager;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.FeeCeilingDispatcher;
import com.obbedor.abss.product.analysis.priority.base.PriorityActionGroup;
import com.obbedor.abss.product.analysis.priority.base.RetrospectPriority;
import com.obbedor.abss.product.analysis.prioritymanager.PriorityManager;
import com.obbedor.abss.product.analysis.util.AbsScheduleHelper;
import com.obbedor.abss.product.analysis.util.FeeCalcUtils;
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
import com.obbedor.env.base.FeeCarrySettings;
import com.obbedor.env.base.ProjectSettings;
import com.obbedor.env.base.RepaymentRuleCache;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

import static com.obbedor.abss.dto.analysis.CashOutType.储备转出;
import static com.obbedor.dict.enumeration.RequiredreservesettingEnum.下N期优先级证券应付利息;
import static com.obbedor.dict.enumeration.RequiredreservesettingEnum.下N期证券应付利息;
import static com.obbedor.dict.enumeration.RequiredreservesettingEnum.从设置计算日按下期兑付金额转存;
import static com.obbedor.dict.enumeration.RequiredreservesettingEnum.从设置计算日逐期转存;
import static java.math.BigDecimal.ONE;
import static java.math.BigDecimal.ZERO;

/**
 * 支付排序计算。
 */
public class PriorityPaymentCalculator {
	/**
	 * Used for the reserve log line in settleStoredReserve.
	 */
	private static Logger logger = Logger.getLogger(PriorityPaymentCalculator.class);

	/**
	 * 当前情景
	 */
	private SceneInfoDto sceneInfo;

	/**
	 * Rebuilt on each allocatePriorityPayments call that has events, and handed to the account
	 * book before any group is paid.
	 */
	private List<PriorityGroup> priorityGroups;

	/**
	 * Running total of the payables of every non-account action, added after each group by
	 * sumPayableAmounts and cleared only by revert. The 从设置计算日逐期转存 reserve rule multiplies it by
	 * the reserve multiple, so a reserve sized in a group reflects the groups paid before it.
	 */
	private BigDecimal currentReserveBalance = BigDecimal.ZERO;

	/**
	 * Accumulated by sumShouldPaymentAmounts from each event's should-pay amount and reset to zero
	 * by revert.
	 */
	private BigDecimal payableTotal = BigDecimal.ZERO;

	/**
	 * Base for the 从设置计算日按下期兑付金额转存 reserve rule: 优先档 interest plus fee amounts of the first
	 * outflow cashflow after the current date. It is set near the start of
	 * allocatePriorityPayments and multiplied by the reserve multiple, or by one, when the reserve
	 * is transferred.
	 */
	private BigDecimal nextPaymentAmount = BigDecimal.ZERO;

	/**
	 * Base for the two 下N期 reserve rules: interest owed over the next N outflow periods, set in
	 * allocatePriorityPayments or calcReserveByRule and scaled by the multiple in
	 * calcShouldReserveAmount.
	 */
	private BigDecimal interestReserveAmount = BigDecimal.ZERO;

	/**
	 * Product cashflows scanned forward from the current date to find later outflow periods; null
	 * or empty leaves the reserve bases at zero.
	 */
	private List<ProductCashflowDto> cashflows = null;

	/**
	 * 当期现金流信息
	 */
	private ProductCashflowDto cashflow = null;

	/**
	 * 产品
	 */
	private Assetsecuritizationproduct product = null;

	/**
	 * 证券化信息
	 */
	private List<AssetbackedsecurityWrapper> assetWrappers = null;

	/**
	 * Ledger holding the trust accounts: payouts go through pullOutflowForRule, getPayableByAction
	 * gives the cash a group may use, and snapshot/revert save and restore its state between
	 * passes.
	 */
	private ProductTrustAccountManager accountBook = null;

	private AccountBalanceCalculator accountConfig = null;

	/**
	 * Computes principal-account reimbursement amounts and is snapshotted and reverted alongside
	 * the account book.
	 */
	private ProductReimburseCalculator principalAccountHelper = null;

	/**
	 * 费用还原辅助类
	 */
	private Map<Long, FeeCashflowAllocator> normFeeRetrospectManagers;

	/**
	 * 利息还原辅助类
	 */
	private Map<String, SecurityInterestAllocator> absRetrospectIntManagerMap;

	/**
	 * 本金还原辅助类
	 */
	private Map<String, SecurityPrincipalAllocator> absRetrospectPrinManagers = null;

	/**
	 * Reserve configuration: whether a liquidity reserve applies to this cashflow, the sizing
	 * rule, multiple, period count and calculation date; it also receives the resulting reserve
	 * balance.
	 */
	private RequiredReserveCalculator reserveSetting = null;

	private Map<String, Object> attributes;

	private BigDecimal accumulatedBalance;

	/**
	 * 产品id
	 */
	private String unitCode;

	/**
	 * Read once in the constructor from the environment cashflow manager. When true,
	 * fixed-amortization returns under hundred-payment rounding carry the rounding difference over
	 * from the previous outflow period.
	 */
	private boolean calcOutflagEnabled;

	/**
	 * True when no 优先档 security has surplus nominal left as of the cashflow date (excluding that
	 * date), evaluated once in the constructor. Together with the middle-tier withholding setting
	 * it makes 次级档 interest zero and isPaymentAllowed false.
	 */
	public boolean bracketCheckEnabled;

	/**
	 * Set by checkOutfloorPayment. When true, 次级档 interest is capped by available profit and its
	 * rate recomputed; the constructor subtracts the cashflow's profit floor from the book and
	 * finishPeriod adds it back.
	 */
	private boolean floorEnabled;

	/**
	 * Payable of the fee event whose base type is 当期证券本息和, rebuilt by updateFeeCeiling and
	 * payByPercent and added to profit when sizing 次级档 interest.
	 */
	private BigDecimal extraProfit;

	/**
	 * Fee charge on (total balance + profit floor + earlier-priority payables + extraProfit) at
	 * that fee's rate, subtracted from profit when sizing 次级档 interest.
	 */
	private BigDecimal deductedProfit;

	private static int[] bracketOrdinals;

	public final ProductCashflowDto getProductCashflowDto() {
		return cashflow;
	}

	public final BigDecimal getAccumulatedBalance() {
		return accumulatedBalance;
	}

	public final void setAccumulatedBalance(BigDecimal couponAmount) {
		accumulatedBalance = couponAmount;
	}

	/**
	 * 构造器
	 */
	public PriorityPaymentCalculator(
			ProductCashflowDto cashflowDto,
			Assetsecuritizationproduct product,
			List<AssetbackedsecurityWrapper> assetbackedsecurityWrapperList,
			ProductTrustAccountManager accountsDispatchManager,
			Map<Long, FeeCashflowAllocator> normFeeRetrospectManagerMap,
			ProductReimburseCalculator reimbursePrinAccountManager,
			RequiredReserveCalculator mobilityReserveManager,
			List<ProductCashflowDto> cashflowlist4MobilityReserve, Map<String, SecurityInterestAllocator> absRetrospectIntManagerMap, Map<String, SecurityPrincipalAllocator> absRetrospectPrinManagerMap, Map<String, Object> paramsMap) {

		// Fields are assigned in this order because checkOutfloorPayment reads cashflow,
		// accountBook and product, and isSeniorPrincipalPaidOff reads assetWrappers and cashflow;
		// those calls need the fields already set.
		this.product = product;
		this.assetWrappers = assetbackedsecurityWrapperList;
		this.accountBook = accountsDispatchManager;
		this.normFeeRetrospectManagers = normFeeRetrospectManagerMap;
		this.principalAccountHelper = reimbursePrinAccountManager;
		this.reserveSetting = mobilityReserveManager;
		this.cashflow = cashflowDto;
		this.checkOutfloorPayment();

		// With an active floor the cashflow's profit floor is replaced by whatever
		// subtractProfitFloor returns; finishPeriod later adds cashflow.getProfitFloor() back to
		// the book.
		if (floorEnabled) {
			BigDecimal floor = this.accountBook.subtractProfitFloor(this.cashflow.getProfitFloor());
			this.cashflow.setProfitFloor(floor);
		}

		this.cashflows = cashflowlist4MobilityReserve;
		this.absRetrospectIntManagerMap = absRetrospectIntManagerMap;
		this.absRetrospectPrinManagers = absRetrospectPrinManagerMap;

		// The product id must be non-null; its string form keys every RepaymentRuleCache lookup in
		// this class.
		this.unitCode = this.product.getId().toString();
		this.calcOutflagEnabled = EnvConfigCashflowManager.getInstance().getCashflowManager().h();

		// Passes false, so surplus nominal excludes payments on the cashflow date;
		// isPayableForSecurity and calcReturnSurplus ask the same question with the date included.
		this.bracketCheckEnabled = this.isSeniorPrincipalPaidOff(Boolean.FALSE);
	}

	/**
	 * 计算支付指令
	 */
	public final void calculateCashflow(SceneInfoDto sceneInfoDto, SecurityRepaymentManager securityRepaymentManager, boolean calcOutflag) {
		ProductPriorityManager priorityManager = sceneInfoDto.getPaymentPriorityManager();

		// sceneInfo must be set before allocatePriorityPayments, which reads
		// isTriggerCombineAccount, and before calcReturnSurplus, which reads findSceneOfNoBreach.
		this.sceneInfo = sceneInfoDto;

		// 该规则下先试算一次，按结果调整利息支付规则后还原并重新计算
		boolean isPrinInt = RepaymentRuleCache.isRule2(this.unitCode);
		// State is saved only under rule 2, so that the trial run below can be undone by revert.
		if (isPrinInt) {
			snapshot();
		}

		allocatePriorityPayments(priorityManager, securityRepaymentManager, calcOutflag);

		if (isPrinInt) {
			// After the trial run each interest event is matched by security id against return
			// events. With no return, or with a matching return whose payable is zero or less, its
			// pay rule becomes 兑付利息, which makes calculateInterestPayable use the pre-tax unit
			// settings on the second run.
			if (cashflow.casheventList.size() != 0) {
				for (CashEventWapper cashEvent : cashflow.casheventList) {
					if (cashEvent instanceof AssetbackedsecurityinterestWrapper) {
						AssetbackedsecurityinterestWrapper assetbackedsecurityinterestWrap = (AssetbackedsecurityinterestWrapper) cashEvent;
						Assetbackedsecurity abs = (Assetbackedsecurity) cashEvent.getTargetParentObject();
						boolean hasReturn = false;
						for (CashEventWapper cashEvent2 : cashflow.casheventList) {
							if (cashEvent2 instanceof AssetbackedsecurityreturnWrapper) {
								AssetbackedsecurityreturnWrapper assetbackedsecurityreturnWrap = (AssetbackedsecurityreturnWrapper) cashEvent2;
								Assetbackedsecurity abs2 = (Assetbackedsecurity) cashEvent2.getTargetParentObject();
								if (abs.getId() == abs2.getId()) {
									hasReturn = true;
									if (assetbackedsecurityreturnWrap.getPayable().compareTo(BigDecimal.ZERO) <= 0)
										assetbackedsecurityinterestWrap.setPayRule(PayRuleEnum.兑付利息.toCode());
								}
							}
						}
						if (!hasReturn)
							assetbackedsecurityinterestWrap.setPayRule(PayRuleEnum.兑付利息.toCode());
					}
				}
			}
			// revert restores accounts, events and reserve wrappers from the snapshot; the second
			// run then pays with the adjusted pay rules.
			this.revert();
			allocatePriorityPayments(priorityManager, securityRepaymentManager, calcOutflag);
		}

	}


    /**
     * 按优先级执行本金与利息的资金分配。
     *
     * @param priorityManager          产品优先级配置
     * @param securityRepaymentManager 回售簿记员，管理回售资金分配及额度约束
     * @param calcOutflag              是否计算流动性储备的转存基数
     */
    private void allocatePriorityPayments(ProductPriorityManager priorityManager,
                                          SecurityRepaymentManager securityRepaymentManager,
                                          boolean calcOutflag) {
        //储备校验
        if (calcOutflag && reserveSetting.isMobilityReserve() && reserveSetting.isReserveEnabled(this.cashflow)) {
            if (RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode().equals(reserveSetting.getRequiredreserverule())) {
                Date calcDate = this.cashflow.getHappendate();
                BigDecimal nextAmount = BigDecimal.ZERO;
                if (this.cashflows != null && this.cashflows.size() > 0) {
                    // 取计算日之后的第一个流出现金流，累计其优先档利息与费用的应付
                    for (ProductCashflowDto dto : this.cashflows) {
                        // Inflows and cashflows dated on or before the current date are skipped.
                        // Example: current date at day 0 with outflows at day 0 and day 30 sums
                        // only the day-30 period.
                        if (CashDirection.parse(dto.getCashdirection()) == CashDirection.流入
                                || !dto.getHappendate().after(calcDate)) {
                            continue;
                        }
                        for (CashEventWapper event : dto.casheventList) {
                            if (event instanceof AssetbackedsecurityinterestWrapper) {
                                Assetbackedsecurity security = (Assetbackedsecurity) event.getTargetParentObject();
                                if (BracketTypeEnum.优先档.toCode().equals(security.getBracket())) {
                                    // Only 优先档 interest counts, while every fee event is added
                                    // regardless of bracket.
                                    nextAmount = nextAmount.add(((AssetbackedsecurityinterestWrapper) event).getShouldPaymentAmount());
                                }
                                continue;
                            }
                            if (event instanceof FeescheduleWrapper) {
                                nextAmount = nextAmount.add(((FeescheduleWrapper) event).getShouldPaymentAmount());
                            }
                        }
                        // The break ends the scan after the first qualifying outflow, even if it
                        // held no matching events.
                        break;
                    }
                }
                this.nextPaymentAmount = nextAmount;
            } else if (RequiredreservesettingEnum.下N期证券应付利息.toCode().equals(reserveSetting.getRequiredreserverule())
                    || RequiredreservesettingEnum.下N期优先级证券应付利息.toCode().equals(reserveSetting.getRequiredreserverule())) {
                // 计算计算日之后N个流出期的应付利息
                Date calcDate = this.cashflow.getHappendate();
                BigDecimal interestAmount = BigDecimal.ZERO;
                if (this.cashflows != null && this.cashflows.size() > 0) {
                    // Example: periods 2 with later outflows at days 30, 60 and 90 sums the
                    // interest of days 30 and 60; the count then reaches zero and the loop ends.
                    int periods = reserveSetting.getReservePeriods();
                    for (ProductCashflowDto dto : this.cashflows) {
                        if (CashDirection.parse(dto.getCashdirection()) != CashDirection.流入) {
                            if (dto.getHappendate().after(calcDate) && periods > 0) {
                                for (CashEventWapper event : dto.casheventList) {
                                    if (event instanceof AssetbackedsecurityinterestWrapper) {
                                        Assetbackedsecurity security = (Assetbackedsecurity) event.getTargetParentObject();
                                        AssetbackedsecurityinterestWrapper interestEvent = (AssetbackedsecurityinterestWrapper) event;
                                        BigDecimal interest = null;
                                        // 下N期证券应付利息 counts interest of every security;
                                        // 下N期优先级证券应付利息 counts only 优先档 securities, leaving
                                        // interest null for others so nothing is added.
                                        if (RequiredreservesettingEnum.下N期证券应付利息.toCode().equals(reserveSetting.getRequiredreserverule())) {
                                            interest = interestEvent.getShouldPaymentAmount();
                                        } else if (RequiredreservesettingEnum.下N期优先级证券应付利息.toCode().equals(reserveSetting.getRequiredreserverule())
                                                && BracketTypeEnum.优先档.toCode().equals(security.getBracket())) {
                                            interest = interestEvent.getShouldPaymentAmount();
                                        }
                                        if (interest != null) {
                                            interestAmount = interestAmount.add(interest);
                                        }
                                    }
                                }
                                periods--;
                            }
                            // The zero test runs for every outflow, so a configured count of zero
                            // or less stops at the first outflow without summing anything.
                            if (periods <= 0) {
                                break;
                            }
                        }
                    }
                }
                interestReserveAmount = interestAmount;
            }
        }

        // 触发合并账户先进行账户结转
        if (sceneInfo.isTriggerCombineAccount()) {
            // Combining runs before the opening balances are recorded, so the recorded ledgers
            // reflect the merged accounts.
            finishPeriod();
        }

        // 补记期初余额
        this.cashflow.setAccounts(this.accountBook.ledger.getAccountLedgers());

        // 加速回售时补充剩余面值的回售事件及其利息事件
        if (priorityManager.isAcceleratedReturn()) {
            for (AssetbackedsecurityWrapper assetWrapper : this.assetWrappers) {
                // Under accelerated return each wrapper may produce a return event for its
                // remaining face value; an interest event for preHappendate to happendate is added
                // only when that return event exists.
                AssetbackedsecurityreturnWrapper surplusReturnEvent = assetWrapper.doValidateSurplusNominal(this.cashflow.getHappendate());
                if (surplusReturnEvent != null) {
                    this.cashflow.casheventList.add(surplusReturnEvent);
                    AssetbackedsecurityinterestWrapper surplusInterestEvent = assetWrapper.doValidateSurplusInterest(this.cashflow.getPreHappendate(), this.cashflow.getHappendate());
                    if (surplusInterestEvent != null) {
                        this.cashflow.casheventList.add(surplusInterestEvent);
                    }
                }
            }
        }

        // 记录各回售事件在当期的剩余面值
        for (CashEventWapper assetReturn : this.cashflow.getCasheventList()) {
            // Every return event is stamped with its security's surplus nominal at the cashflow
            // date; later sizing reads it through the event.
            if (assetReturn instanceof AssetbackedsecurityreturnWrapper) {
                AssetbackedsecurityreturnWrapper abssr = (AssetbackedsecurityreturnWrapper) assetReturn;
                AssetbackedsecurityWrapper asset = abssr.getAssetbackedsecurityWrapper();
                BigDecimal curSurplus = asset.getSurplusNominal(this.cashflow.getHappendate());
                abssr.setSurplusNominal(curSurplus);
            }
        }

        // 无现金流事件时跳过构建
        if (this.cashflow.casheventList.size() == 0) {
            return;
        }

        // 构建当期的优先级分组
        priorityGroups = priorityManager.buildPriorityGroups(this.cashflow, normFeeRetrospectManagers, absRetrospectIntManagerMap, absRetrospectPrinManagers);

        this.accountBook.setGroups(priorityGroups);

        // One dispatcher per pass, built from the product fee ceiling, pays the fees whose norm
        // flag is 是 as a set inside or outside that ceiling.
        FeeCeilingDispatcher feeCeilingGroup = new FeeCeilingDispatcher(this.product.getFeeceiling(), this.priorityGroups);

        for (PriorityGroup group : priorityGroups) {
            // 账簿未处理的分组按以下流程拨付
            if (this.accountBook.executeGroupTransfer(group)) {
                continue;
            }

            // 回售分组：按可回售额度约束各回售事件的应付
            if (((ProductPriorityAction) group.getActions().get(0)).getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
                // 账户可用于该分组的金额
                BigDecimal surplus = accountBook.getPayableByAction((ProductPriorityAction) group.getActions().get(0));
                for (ProductPriorityAction discAction : group.getActions()) {
                    if (discAction.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
                        // Retrospective return actions keep their existing amount, which is taken
                        // off the available cash, floored at zero.
                        if (discAction.getProductPaymentPriority() instanceof RetrospectPriority) {
                            surplus = surplus.subtract(discAction.getShouldPayamount());
                            if (surplus.compareTo(BigDecimal.ZERO) < 0) {
                                surplus = BigDecimal.ZERO;
                            }
                            continue;
                        }
                        AssetbackedsecurityreturnWrapper wrapper = (AssetbackedsecurityreturnWrapper) discAction.getCashEvent();
                        Absreturnschedule returnSchedule = wrapper.getTargetObject();
                        Assetbackedsecurity security = returnSchedule.getAssetbackedsecurity();
                        String paybackType = security.getPaybacktype();
                        // 资产当前期的剩余可回售额度
                        BigDecimal remaining = calcRemainingReturn(wrapper, priorityManager);
                        // 固定摊还且非加速回售时，按计划回售额确定应付
                        if (PaybackTypeEnum.固定摊还.toCode().equals(paybackType) && !group.getPriorityManager().isAcceleratedReturn()) {
                            BigDecimal shouldPaymentAmount = returnSchedule.getPayamounttotal();
                            if (calcOutflagEnabled) {
                                // The previous outflow's leftover difference for the same asset
                                // code is added to the scheduled amount before unit rounding, and
                                // the new leftover is stored on this event for the next period.
                                if (securityRepaymentManager.isReturnHundredPayment(wrapper)) {
                                    // 上一流出期同一证券留下的差异金额
                                    BigDecimal differAllocationAmt = BigDecimal.ZERO;
                                    ProductCashflowDto lastCashflow = this.cashflow.getLastOutCashflowDto();
                                    if (lastCashflow != null) {
                                        String curAssetcode = wrapper.getTargetParentObject().getAssetcode();
                                        for (CashEventWapper cashEvent : lastCashflow.casheventList) {
                                            if (cashEvent instanceof AssetbackedsecurityreturnWrapper) {
                                                AssetbackedsecurityreturnWrapper lastEvent = (AssetbackedsecurityreturnWrapper) cashEvent;
                                                String assetCode = lastEvent.getTargetParentObject().getAssetcode();
                                                if (curAssetcode.equals(assetCode)) {
                                                    differAllocationAmt = lastEvent.getDifferAllocationAmt();
                                                    break;
                                                }
                                            }
                                        }
                                    }

                                    BigDecimal differAccumulate = shouldPaymentAmount.add(differAllocationAmt);
                                    // Example: scheduled 1,000,000.00 plus carried 37.50 gives
                                    // 1,000,037.50; if calcPayableByUnit returns 1,000,000.00, the
                                    // 37.50 difference is stored for the next period.
                                    shouldPaymentAmount = securityRepaymentManager.calcPayableByUnit(wrapper, differAccumulate);
                                    wrapper.setDifferAllocationAmt(differAccumulate.subtract(shouldPaymentAmount));
                                }
                            }

                            // The fixed amount never exceeds the remaining face value; example:
                            // scheduled 500,000 with 300,000 left pays 300,000.
                            if (remaining.compareTo(shouldPaymentAmount) < 0) {
                                shouldPaymentAmount = remaining;
                            }

                            discAction.setShouldPayamount(shouldPaymentAmount);
                            wrapper.setShouldPaymentAmount(shouldPaymentAmount);

                            surplus = surplus.subtract(shouldPaymentAmount);
                            if (surplus.compareTo(BigDecimal.ZERO) < 0) {
                                surplus = BigDecimal.ZERO;
                            }
                        }
                    }
                }
                // Non-fixed (or accelerated) return actions share the cash left in proportion to
                // their remaining face value; fixed ones set above keep their amounts.
                distributeSurplusBalance(priorityManager, group, null, surplus);

                // 同一证券在分组内有多个事件时，收回超额分配并重新分配剩余金额
                BigDecimal remainingSurplus = surplus;
                BigDecimal reducedTotal = BigDecimal.ZERO;
                List<ProductPriorityAction> events = new ArrayList<>();
                List<ProductPriorityAction> assetActions = new ArrayList<>();
                // Actions are grouped by identity of the parent security object, not by asset
                // code, so events must reference the same instances as the product list.
                for (Assetbackedsecurity asset : (List<Assetbackedsecurity>) (List) this.product.getAssetbackedsecurityList()) {
                    assetActions.clear();
                    for (ProductPriorityAction discAction : group.getActions()) {
                        if (discAction.getCashEvent().getTargetParentObject() == asset) {
                            assetActions.add(discAction);
                        }
                    }
                    // Only securities with two or more return actions in the group can be
                    // over-allocated; their combined amounts are trimmed back to the security's
                    // surplus, last action first.
                    if (assetActions.size() > 1) {
                        reducedTotal = reducedTotal.add(reduceOverAllocation(priorityManager, assetActions));
                        events.addAll(assetActions);
                    }
                }

                // When anything was trimmed, the surplus less the trimmed securities' amounts is
                // re-split over the other pro-rata actions, leaving the trimmed ones out.
                if (reducedTotal.compareTo(BigDecimal.ZERO) > 0) {
                    for (ProductPriorityAction discAction : events) {
                        remainingSurplus = remainingSurplus.subtract(discAction.getShouldPayamount());
                    }
                    distributeSurplusBalance(priorityManager, group, events, remainingSurplus);
                }

                // 临时现金流按计算日计划的兑付本金重新确定回售应付
                if (this.cashflow.isTemp() && "Y".equals(this.product.getIssupporttemp())) {
                    // On a temporary cashflow of a product that supports it, the principal planned
                    // for this date (summed over all calculation-date rows with an equal date)
                    // replaces the sizing above.
                    List<Calculatedateschedule> calculatedateschedules = this.product.calculatedateschedule;
                    BigDecimal sumDelayPrincipal = BigDecimal.ZERO;
                    if (calculatedateschedules != null) {
                        for (Calculatedateschedule schedule : calculatedateschedules) {
                            if (schedule.getCalculatedate().equals(this.cashflow.getHappendate())) {
                                sumDelayPrincipal = sumDelayPrincipal.add(schedule.getPayprincipalamount());
                            }
                        }
                    }
                    for (ProductPriorityAction discAction : group.getActions()) {
                        if (discAction.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
                            BigDecimal finalPrincipalBalance = BigDecimal.ZERO;
                            AssetbackedsecurityreturnWrapper abssr = (AssetbackedsecurityreturnWrapper) discAction.getCashEvent();
                            BigDecimal curSurplus = calcReturnSurplus(abssr, priorityManager);
                            // Each return action gets the smaller of the planned principal and its
                            // surplus; example: planned 2,000,000 against 1,500,000 surplus gives
                            // 1,500,000.
                            finalPrincipalBalance = sumDelayPrincipal.compareTo(curSurplus) > 0 ? curSurplus : sumDelayPrincipal;
                            discAction.setShouldPayamount(finalPrincipalBalance);
                            // 优先级在首档之后且面值未兑付完毕的，不分配金额
                            AssetbackedsecurityreturnWrapper cashEvent = abssr;
                            // A return whose priority comes after the earliest return priority is
                            // zeroed unless the security immediately ahead of it has no face value
                            // left after its return.
                            if (cashEvent.getPriority().compareTo(minAbsReturnPriority()) > 0) {
                                if (!isNominalExhausted((PaymentCashEventWapperBase) cashEvent)) {
                                    discAction.setShouldPayamount(BigDecimal.ZERO);
                                }
                            }
                        }
                    }

                }
            }
            // 汇总分组内各事件的应付，账户可付金额不足时按比例缩减
            BigDecimal safeAmountSum = BigDecimal.ZERO;
            for (ProductPriorityAction discAction : group.getActions()) {
                if (discAction.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
                    // Retrospective interest takes the allocator's unpaidBalance for the
                    // security's asset code, but only on a non-temporary cashflow whose action has
                    // no payable recorded yet.
                    if (discAction.getProductPaymentPriority() instanceof RetrospectPriority) {
                        // 非临时现金流且未登记应付时，取追溯簿记的未付金额
                        if (!this.cashflow.isTemp() && discAction.getPayable() == null) {
                            Assetbackedsecurity security = (Assetbackedsecurity) discAction.getCashEvent().getTargetParentObject();
                            SecurityInterestAllocator retroActiveAllocator = absRetrospectIntManagerMap.get(security.getAssetcode());
                            BigDecimal securityInterestSnapshot = retroActiveAllocator.unpaidBalance;
                            discAction.setShouldPayamount(securityInterestSnapshot);
                            discAction.getCashEvent().setShouldPaymentAmount(securityInterestSnapshot);
                        }
                    } else {
                        // Non-retrospective interest is recomputed from face value, curve and unit
                        // rounding; the result is written to the interest schedule's
                        // payamounttotal.
                        AssetbackedsecurityinterestWrapper interestEvent = (AssetbackedsecurityinterestWrapper) discAction.getCashEvent();
                        // 实际计息金额
                        calculateInterestPayable(interestEvent, securityRepaymentManager);
                    }
                }
                // Actions with no should-pay amount add nothing, so the sum covers fees, interest
                // and returns alike.
                BigDecimal payableAmount = discAction.getShouldPayamount();
                if (payableAmount != null) {
                    safeAmountSum = safeAmountSum.add(payableAmount);
                }
            }
            // 账户可用于该分组的金额
            BigDecimal payableAmount = accountBook.getPayableByAction((ProductPriorityAction) group.getActions().get(0));
            BigDecimal rate = BigDecimal.ONE;
            // rate stays 1 when the cash covers the total or the total is zero; otherwise it is
            // available/total at 15 places. Example: 800 available for 1,000 owed gives 0.8, so a
            // 250.00 fee pays 200.00.
            if (safeAmountSum.compareTo(payableAmount) > 0 && BigDecimal.ZERO.compareTo(safeAmountSum) != 0) {
                rate = payableAmount.divide(safeAmountSum, 15, RoundingMode.HALF_UP);
            }
            for (ProductPriorityAction discAction : group.getActions()) {
                if (discAction.getCashEvent() instanceof FeescheduleWrapper) {
                    // Fees already marked processed earlier in this pass are skipped.
                    if(discAction.isProcessed()) {
                        continue;
                    }
                    // A manual value stored in the event's action-value map under this action name
                    // wins when it is zero or more; it is paid as is, without the rate.
                    if (discAction.getCashEvent().getActionValueMap() != null && discAction.getCashEvent().getActionValueMap().get(discAction.getActionname()) != null && ((BigDecimal) discAction.getCashEvent().getActionValueMap().get(discAction.getActionname())).compareTo(BigDecimal.ZERO) >= 0) {
                        accountBook.pullOutflowForRule(discAction, (BigDecimal) discAction.getCashEvent().getActionValueMap().get(discAction.getActionname()));
                        continue;
                    }
                    FeescheduleWrapper feeEvent = (FeescheduleWrapper) discAction.getCashEvent();
                    BigDecimal shouldPayamount;
                    Feebasicinfo feeinfo = feeEvent.getFeeschedule().feebasicinfo;
                    // 优先级字段，用于判断费用处于围栏之内还是之外
                    String fieldName = discAction.getProductPaymentPriority().getField();
                    // 按费用基础规则的凑整方式调整金额
                    RoundingMode roundingMode = RepaymentRuleCache.getCarryRoundingMode(feeinfo);
                    // Fees whose norm flag is 是 are not paid one at a time: the dispatcher pays
                    // the inside-ceiling set when the priority field is Feeorder, otherwise the
                    // outside set, at the group rate.
                    if (WhetherEnum.是.toCode().equals(feeinfo.getNorm())) {
                        if ("Feeorder".equals(fieldName)) {
                            feeCeilingGroup.dispatchInsideLimit(accountBook, rate);
                        } else {
                            feeCeilingGroup.dispatchOutsideLimit(accountBook, rate);
                        }
                    } else {
                        // Both branches pay should-pay × rate, rounded to 2 places in the fee's
                        // carry rounding mode.
                        if(feeinfo.getInfeepersent() != null) {
                            shouldPayamount = discAction.getShouldPayamount().multiply(rate).setScale(2, roundingMode);
                            accountBook.pullOutflowForRule(discAction, shouldPayamount);
                        }else {
                            shouldPayamount = discAction.getShouldPayamount().multiply(rate).setScale(2, roundingMode);
                            accountBook.pullOutflowForRule(discAction, shouldPayamount);
                        }
                    }
                } else if (discAction.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
                    if (discAction.getCashEvent().getActionValueMap() != null && discAction.getCashEvent().getActionValueMap().get(discAction.getActionname()) != null && ((BigDecimal) discAction.getCashEvent().getActionValueMap().get(discAction.getActionname())).compareTo(BigDecimal.ZERO) >= 0) {
                        accountBook.pullOutflowForRule(discAction, (BigDecimal) discAction.getCashEvent().getActionValueMap().get(discAction.getActionname()));
                        continue;
                    }

                    // 实际支付金额，按比例调整
                    BigDecimal payamount = BigDecimal.ZERO;
                    // Retrospective interest scales the action's own amount; other interest scales
                    // the event's payamounttotal set earlier in this group.
                    if (discAction.getProductPaymentPriority() instanceof RetrospectPriority) {
                        payamount = discAction.getShouldPayamount().multiply(rate).setScale(2, RoundingMode.HALF_UP);
                    } else {
                        payamount = discAction.getCashEvent().getPayamounttotal().multiply(rate).setScale(2, RoundingMode.HALF_UP);
                    }

                    // 次级档利息以可分配收益为上限，并据此重算次级收益率
                    if (this.floorEnabled) {
                        if (discAction.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
                            AssetbackedsecurityinterestWrapper interestEvent = (AssetbackedsecurityinterestWrapper) discAction.getCashEvent();
                            if (BracketTypeEnum.次级档.toCode().equals(interestEvent.getTargetParentObject().getBracket())) {
                                BigDecimal inferiorInterestPayment = discAction.getCashEvent().getPayamounttotal();
                                // updateFeeCeiling must run first, because it rebuilds extraProfit
                                // and deductedProfit from the current event list.
                                updateFeeCeiling(interestEvent);
                                // 可分配收益
                                BigDecimal floorProfit = accountBook.getProfit().add(extraProfit).subtract(deductedProfit);
                                if (floorProfit.compareTo(BigDecimal.ZERO) < 0) {
                                    floorProfit = BigDecimal.ZERO;
                                }
                                // When profit covers the unscaled interest, the scaled payamount
                                // stands and the inferior rate is reset to the initial rate.
                                if (floorProfit.compareTo(inferiorInterestPayment) >= 0) {
                                    // 收益足够支付次级利息，次级收益率取初始利率
                                    interestEvent.setInferiorRate(interestEvent.getTargetParentObject().getAssetrateconfig().getInitialrate());
                                } else {
                                    // Days run from the interest schedule's start to its end date;
                                    // the year length is 365 for AccrualAccrual and calBasisDays
                                    // otherwise.
                                    BigDecimal days = BigDecimal.valueOf(PortfolioCashflowCalculator.getBetweenDayNumber(interestEvent.getAssetinterestschedule().getStartdate(), interestEvent.getAssetinterestschedule().getEnddate()));
                                    BigDecimal basisDaysValue = BigDecimal.valueOf(365L);
                                    if (!BasisEnum.AccrualAccrual.toCode().equals(interestEvent.getTargetParentObject().getBasis())) {
                                        basisDaysValue = BigDecimal.valueOf(BasisDays.calBasisDays(interestEvent.getTargetParentObject().getBasis()));
                                    }
                                    // Example: floor profit 12,000, 365-day year, finance amount
                                    // 1,000,000 and 91 days give 4,380,000 / 91,000,000 = 0.0481
                                    // (4 places, down), so the payment is 1,000,000 × 91 × 0.0481
                                    // / 365 = 11,992.05.
                                    BigDecimal calculatedRate = floorProfit.multiply(basisDaysValue).divide(interestEvent.getTargetParentObject().getFinanceamount().multiply(days), 4, RoundingMode.DOWN);
                                    // 按重算的收益率计算次级利息
                                    payamount = interestEvent.getTargetParentObject().getFinanceamount().multiply(days).multiply(calculatedRate).divide(basisDaysValue, 2, RoundingMode.HALF_UP);
                                    interestEvent.setInferiorRate(calculatedRate);
                                }
                            }
                        }
                    }

                    accountBook.pullOutflowForRule(discAction, payamount);
                } else if (discAction.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
                    // Principal returns are paid by payReturnAction with the amounts sized earlier
                    // in this group.
                    payReturnAction(discAction);
                } else if (discAction.getCashEvent() instanceof AccountsTransferWrapper) {
                    // 账户转账，此处不处理
                } else if (discAction.getCashEvent() instanceof ProfitBorrowedFromPrinAccountWapper) {
                    // Sums the cashflow's principal-to-income transfers; the amount is recorded on
                    // the event and added to the action's payable, so sumPayableAmounts counts it.
                    BigDecimal payamount = ProductReimburseCalculator.sumPrincipalToIncomeTransfers(this.cashflow);
                    ((ProfitBorrowedFromPrinAccountWapper) discAction.getCashEvent()).setPayamounttotal(payamount);
                    discAction.addPayable(payamount);
                } else if (discAction.getCashEvent() instanceof ReimbursePrinAccountWapper) {
                    // The reimbursement total is recorded on the event only; the action's payable
                    // is not increased here.
                    BigDecimal payableamount = this.principalAccountHelper.calcReimburseAmount(this.cashflow);
                    ((ReimbursePrinAccountWapper) discAction.getCashEvent()).setPayamounttotal(payableamount);
                } else if (discAction.getCashEvent() instanceof FlaggedCashEvent) {
                    //标记型，无需处理
                } else if (discAction.getCashEvent() instanceof MobilityReserveCashEventBase) {
                    //流动性储备转存
                    MobilityReserveCashEventBase abssr = this.cashflow.getMobilityReserveAccountWrapper();
                    // The reserve event comes from the cashflow, not from the action; nothing
                    // happens when it is absent or the reserve is off for this cashflow.
                    if (abssr != null && reserveSetting.isReserveEnabled(this.cashflow)) {
                        BigDecimal calcRatio = reserveSetting.getMultiplyingrate();
                        //预期转存金额
                        BigDecimal shouldPayment = BigDecimal.ZERO;
                        // Step rule: multiple × currentReserveBalance, which holds what earlier
                        // groups paid since the last revert.
                        if (RequiredreservesettingEnum.从设置计算日逐期转存.toCode().equals(reserveSetting.getRequiredreserverule())) {
                            shouldPayment = calcRatio.multiply(this.currentReserveBalance).setScale(2, RoundingMode.HALF_UP);
                        } else if (RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode().equals(reserveSetting.getRequiredreserverule())) {
                            // If the reserve calculation date is after the previous payment date,
                            // the multiple becomes 1 and the full next-period amount is reserved.
                            if (this.cashflow.getPreHappendate() != null && reserveSetting.getCalcDate().compareTo(this.cashflow.getPreHappendate()) > 0) {
                                calcRatio = BigDecimal.ONE;
                            }
                            shouldPayment = calcRatio.multiply(this.nextPaymentAmount).setScale(2, RoundingMode.HALF_UP);
                        }
                        //实际转存金额
                        shouldPayment = ((AccountBookHelper) null).pullReserve(discAction, shouldPayment);
                        abssr.setPayamounttotal(shouldPayment);
                        //更新储备余额
                        reserveSetting.setMobilityReserveBalance(shouldPayment);
                    }
                } else if (discAction.getCashEvent() instanceof CustomizedCashWrapper) {
                    //自定义公式处理
                    if (discAction.getCashEvent().getShouldPaymentAmount() != null && discAction.getCashEvent().getShouldPaymentAmount().compareTo(BigDecimal.ZERO) >= 0) {
                        accountBook.pullOutflowForRule(discAction, discAction.getCashEvent().getShouldPaymentAmount());
                    }
                } else if (discAction.getCashEvent() instanceof AccountWrapper) {
                    // Account events are handed to the account book together with this calculator.
                    accountBook.applyOutflowAction(this, discAction);
                }
            }
            // 重新计算应付金额
            sumPayableAmounts(group);
        }
    }
    //下期兑付金额转存
    private BigDecimal nextPaymentReserveAmount = BigDecimal.ZERO;

    /**
     * Another form of the reserve-base step, using sumPriorityInterestAfter and
     * sumNextPeriodsInterest; it stores the next-period base in nextPaymentReserveAmount and the
     * N-period base in interestReserveAmount.
     */
    private void calcReserveByRule(boolean calcOutflag) {
        if (calcOutflag && reserveSetting.isMobilityReserve() && reserveSetting.isReserveEnabled(cashflow)) {
            if (RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode()
                    .equals(reserveSetting.getRequiredreserverule())) {
                Date cdate = cashflow.getHappendate();
                BigDecimal total = sumPriorityInterestAfter(cdate);
                this.nextPaymentReserveAmount = total;
            } else if (RequiredreservesettingEnum.下N期证券应付利息.toCode()
                    .equals(reserveSetting.getRequiredreserverule())
                    || RequiredreservesettingEnum.下N期优先级证券应付利息.toCode()
                    .equals(reserveSetting.getRequiredreserverule())) {
                Date cdate = cashflow.getHappendate();
                BigDecimal sumInterestByPeriods = sumNextPeriodsInterest(cdate);
                this.interestReserveAmount = sumInterestByPeriods;
            }
        }
    }

    /**
     * 汇总指定日期之后首个支付期的优先档应付利息与费用应付金额
     *
     * @param cdate 计算日期
     * @return 汇总金额
     */
    private BigDecimal sumPriorityInterestAfter(Date cdate) {
        BigDecimal total = BigDecimal.ZERO;
        if (cashflows != null && cashflows.size() > 0) {
            // The first outflow strictly after cdate is summed and the loop breaks; outflows on or
            // before cdate and all inflows are passed over.
            for (ProductCashflowDto pcf : cashflows) {
                CashDirection cdirection = CashDirection.parse(pcf.getCashdirection());
                if (cdirection == CashDirection.流入) {
                    continue;
                } else {
                    if (pcf.getHappendate().after(cdate)) {
                        //汇总利息：
                        for (CashEventWapper eventw : pcf.casheventList) {
                            if (eventw instanceof AssetbackedsecurityinterestWrapper) {
                                AssetbackedsecurityinterestWrapper absinterestw = (AssetbackedsecurityinterestWrapper) eventw;
                                Assetbackedsecurity abs = ((Assetbackedsecurity) absinterestw.getTargetParentObject());
                                if (BracketTypeEnum.优先档.toCode().equals(abs.getBracket())) {
                                    total = total.add(absinterestw.getShouldPaymentAmount());
                                }
                            } else if (eventw instanceof FeescheduleWrapper) {
                                FeescheduleWrapper feew = (FeescheduleWrapper) eventw;
                                total = total.add(feew.getShouldPaymentAmount());
                            }
                        }


                        break;
                    }
                }
            }
        }
        return total;
    }

    /**
     * Sums interest over the next getPeriods() outflows after cdate; example: 3 periods with later
     * outflows at days 30, 60, 90 and 120 sums the first three.
     */
    private BigDecimal sumNextPeriodsInterest(Date cdate) {
        BigDecimal total = BigDecimal.ZERO;
        if (cashflows != null && cashflows.size() > 0) {
            int periodn = reserveSetting.getPeriods();
            for (ProductCashflowDto pcf : cashflows) {
                CashDirection cdirection = CashDirection.parse(pcf.getCashdirection());
                if (cdirection == CashDirection.流入) {
                    continue;
                } else {
                    // Outflows on or before cdate use up no period, but the count test below still
                    // ends the loop once the count is zero or less.
                    if (pcf.getHappendate().after(cdate) && periodn > 0) {
                        for (CashEventWapper eventw : pcf.casheventList) {
                            if (eventw instanceof AssetbackedsecurityinterestWrapper) {
                                AssetbackedsecurityinterestWrapper absinterestw = (AssetbackedsecurityinterestWrapper) eventw;
                                Assetbackedsecurity abs = ((Assetbackedsecurity) absinterestw.getTargetParentObject());

                                BigDecimal action_amount = null;

                                if (RequiredreservesettingEnum.下N期证券应付利息.toCode()
                                        .equals(reserveSetting.getRequiredreserverule())) {//下一期证券应付利息：
                                    action_amount = absinterestw.getShouldPaymentAmount();
                                } else if (RequiredreservesettingEnum.下N期优先级证券应付利息.toCode()
                                        .equals(reserveSetting.getRequiredreserverule())) {//优先档的利息

                                    if (BracketTypeEnum.优先档.toCode().equals(abs.getBracket())) {
                                        action_amount = absinterestw.getShouldPaymentAmount();
                                    }
                                }

                                if (action_amount != null) {
                                    total = total.add(action_amount);

                                }
                            }

                        }

                        periodn--;
                    }
                    if (periodn > 0) {
                        continue;
                    } else {
                        break;
                    }
                }
            }
        }
        return total;
    }

    //追加支付：提前返还本金，并刷新各返还事件的剩余本金
    private void accelerateSurplusReturns(PriorityManager manager) {
        // Same steps as the start of allocatePriorityPayments: adds surplus return and interest
        // events under acceleration, then stamps each return event's surplus nominal for the date.
        BigDecimal accreturn_amount = BigDecimal.ZERO;
        if (manager.isAcceleratedReturn()) {
            for (AssetbackedsecurityWrapper absw : this.assetWrappers) {
                AssetbackedsecurityreturnWrapper absreturnw = absw.doValidateSurplusNominal(cashflow.getHappendate());
                if (absreturnw != null) {
                    cashflow.casheventList.add(absreturnw);
                    //计算剩返还本金息
                    AssetbackedsecurityinterestWrapper absinterestw = absw.doValidateSurplusInterest(
                            cashflow.getPreHappendate(), cashflow.getHappendate());

                    if (absinterestw != null) {
                        cashflow.casheventList.add(absinterestw);
                    }
                }

            }
        }

        // Runs even without acceleration, so every return event holds a current surplus nominal.
        for (CashEventWapper caw : this.cashflow.getCasheventList()) {
            if (caw instanceof AssetbackedsecurityreturnWrapper) {
                AssetbackedsecurityreturnWrapper absreturnw = (AssetbackedsecurityreturnWrapper) caw;
                AssetbackedsecurityWrapper absw = absreturnw.getAssetbackedsecurityWrapper();
                BigDecimal surplusnominal = absw.getSurplusNominal(cashflow.getHappendate());
                absreturnw.setSurplusNominal(surplusnominal);//刷新本金实际未分摊到事件,置位到事件
            }
        }

    }


    /**
     * Returns false only for a non-fixed-amortization return in a cycle pool under the no-breach
     * scene whose pay date lies within the first and last purchase dates; every other case keeps
     * the event.
     */
    private boolean shouldKeepReturnEvent(CashEventWapper caw, PriorityManager manager) {
        if (!Constant.ASSET_POOL_ISCYCLE_0.equals(product.projectsubject.getIscycle())) {
            return true;
        }
        if (!sceneInfo.findSceneOfNoBreach().equals(manager.getScene())) {
            return true;
        }
        AssetbackedsecurityreturnWrapper absreturnw = (AssetbackedsecurityreturnWrapper) caw;
        if (PaybackTypeEnum.固定摊还.toCode()
                .equals(absreturnw.getTargetParentObject().getPaybacktype())) {
            return true;
        }
        // A non-null purchase date list must be non-empty, since its first and last entries are
        // read directly.
        List<Date> buydates = AbsScheduleHelper.getXhgmrDates(product);
        Date firstbuydate = buydates != null ? buydates.get(0) : null;
        Date lastbuydate = buydates != null ? buydates.get(buydates.size() - 1) : null;

        if (lastbuydate != null && firstbuydate != null) {
            // Both bounds are inclusive: a pay date equal to the first or last purchase date is
            // dropped.
            return !(absreturnw.getPaydate().compareTo(firstbuydate) >= 0
                    && absreturnw.getPaydate().compareTo(lastbuydate) <= 0);
        }
        return true;
    }

    // 汇总本组支付项的应付金额
    private void sumPayableAmounts(PriorityActionGroup actionsn) {
        // Payables are summed for every action except those whose payment order type is 账户; null
        // payables add nothing.
        BigDecimal temp = BigDecimal.ZERO;
        for (ProductPriorityAction pp : actionsn.getActions()) {
            if (pp.getProductPaymentPriority().getPaymentorder() != null && PaymentOrderTypeEnum.账户
                    .toCode().equals(pp.getProductPaymentPriority().getPaymentorder()
                            .getPaymentordertype())) {
                continue;//跳过账户类型的支付顺序
            }
            if (pp.getPayable() != null) {
                temp = temp.add(pp.getPayable());
            }
        }

        // The total is added, not assigned, so currentReserveBalance grows across groups until
        // revert.
        currentReserveBalance = currentReserveBalance.add(temp);
    }

    /**
     * 汇总本期支付项金额
     */
    private void sumShouldPaymentAmounts(PriorityActionGroup actionsn) {
        // Adds each event's should-pay amount, skipping nulls, without excluding account-type
        // actions.
        BigDecimal temp = BigDecimal.ZERO;
        BigDecimal should_temp = BigDecimal.ZERO;
        for (ProductPriorityAction pp : actionsn.getActions()) {
            if (pp.getCashEvent().getShouldPaymentAmount() != null) {
                temp = temp.add(pp.getCashEvent().getShouldPaymentAmount());
            }
        }
        payableTotal = payableTotal.add(temp);
    }

    /**
     * 按组分配优先级动作的应付金额
     *
     * @param productPriorityManagerObj 产品优先级管理器
     * @param feeCeilingDispatcher      费用上限调度器
     * @param repaymentManager          还款管理器
     * @param group                     优先级组
     */
    private void distributeGroupPayments(ProductPriorityManager productPriorityManagerObj, FeeCeilingDispatcher feeCeilingDispatcher,
                                       SecurityRepaymentManager repaymentManager, PriorityGroup group) {
        // Same per-group flow as the loop body of allocatePriorityPayments, taking the dispatcher
        // and repayment manager as arguments and reading actions through group.i().
        BigDecimal payableGroup = BigDecimal.ZERO; //这个组的可付本金
        // 针对本金归还，每个组都需要进行单独的处理

        //处理归还本金 归还本金、实际支付不能超出兑付目标
        if (group.i().get(0).getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
            // Principal-return groups: fixed amounts first, then the pro-rata split,
            // over-allocation trimming and the temporary-cashflow override.
            payableGroup = accountBook.getPayableByAction(group.i().get(0));
            for (ProductPriorityAction action : group.i()) {

                if (action.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
                    if (action.getProductPaymentPriority() instanceof RetrospectPriority) {
                        payableGroup = payableGroup.subtract(action.getShouldPayamount());
                        if (payableGroup.compareTo(BigDecimal.ZERO) < 0) {
                            payableGroup = BigDecimal.ZERO;
                        }
                        continue;
                    }

                    AssetbackedsecurityreturnWrapper returnWrapper = (AssetbackedsecurityreturnWrapper) action.getCashEvent();
                    Absreturnschedule absreturnschedule = returnWrapper.getTargetObject();
                    Assetbackedsecurity assetbackedsecurity = absreturnschedule.getAssetbackedsecurity();
                    String paytype = assetbackedsecurity.getPaybacktype();
                    // maxPayamount is the remaining face value after the event's actions' own
                    // claims.
                    BigDecimal maxPayamount = calcRemainingReturn(returnWrapper, productPriorityManagerObj);

                    if (PaybackTypeEnum.固定摊还.toCode().equals(paytype) && !group.getPriorityManager().isAcceleratedReturn()) {
                        BigDecimal payamount = absreturnschedule.getPayamounttotal();
                        //手动处理差额
                        //1、不是百页券不处理
                        //2、如果不需要归还，不处理
                        if (this.calcOutflagEnabled && repaymentManager.isReturnHundredPayment(returnWrapper)) {
                            //获取上期的分配差额
                            BigDecimal differBlance = BigDecimal.ZERO;
                            ProductCashflowDto lastCashflow = this.cashflow.getLastOutCashflowDto();
                            if(lastCashflow!=null) {
                                String assetCode = returnWrapper.getTargetParentObject().getAssetcode();
                                for (CashEventWapper wapper : lastCashflow.casheventList) {
                                    if (wapper instanceof AssetbackedsecurityreturnWrapper) {
                                        AssetbackedsecurityreturnWrapper lastReturnWrapper = (AssetbackedsecurityreturnWrapper) wapper;
                                        if (assetCode.equals(lastReturnWrapper.getTargetParentObject().getAssetcode())) {
                                            differBlance = lastReturnWrapper.getDifferAllocationAmt();
                                            break;
                                        }
                                    }
                                }
                            }
                            // Example: scheduled 200,000.00 with a 12.34 carry becomes 200,012.34;
                            // whatever calcPayableByUnit returns is paid and the rest is carried
                            // forward.
                            payamount = payamount.add(differBlance);
                            BigDecimal averageAmt = repaymentManager.calcPayableByUnit(returnWrapper, payamount);
                            returnWrapper.setDifferAllocationAmt(payamount.subtract(averageAmt));
                            payamount = averageAmt;
                        }

                        // The cap is applied after rounding, so the carried difference is based on
                        // the uncapped figure.
                        if (maxPayamount.compareTo(payamount) < 0) {
                            payamount = maxPayamount;
                        }
                        action.setShouldPayamount(payamount);
                        returnWrapper.setShouldPaymentAmount(payamount);
                        payableGroup = payableGroup.subtract(payamount);
                        if (payableGroup.compareTo(BigDecimal.ZERO) < 0) {
                            payableGroup = BigDecimal.ZERO;
                        }
                    }
                }
            }

            // payableGroup now holds the cash left after fixed amounts and is shared over the
            // pro-rata actions.
            distributeSurplusBalance(productPriorityManagerObj, group, null, payableGroup);

            //同一证券有多个动作时按证券汇总处理
            BigDecimal remainingPaymentAmount = payableGroup;
            payableGroup = BigDecimal.ZERO;
            List<ProductPriorityAction> actionSecurityLst = new ArrayList();
            List<ProductPriorityAction> actionLst = new ArrayList();
            for (Assetbackedsecurity assetbackedsecurity : this.product.getAssetbackedsecurityList()) {
                actionLst.clear();
                for (ProductPriorityAction action : group.i()) {
                    if (action.getCashEvent().getTargetParentObject() == assetbackedsecurity) {
                        actionLst.add(action);
                    }
                }
                if (actionLst.size() > 1) {
                    payableGroup = payableGroup.add(reduceOverAllocation(productPriorityManagerObj, actionLst));
                    actionSecurityLst.addAll(actionLst);
                }
            }

            // When nothing was trimmed, the pro-rata split above stands.
            if (payableGroup.compareTo(BigDecimal.ZERO) > 0) {
                for (ProductPriorityAction action : actionSecurityLst) {
                    remainingPaymentAmount = remainingPaymentAmount.subtract(action.getShouldPayamount());
                }
                distributeSurplusBalance(productPriorityManagerObj, group, actionSecurityLst, remainingPaymentAmount);
            }

            //特殊处理循环池
            if (this.cashflow.isTemp() && "Y".equals(this.product.getIssupporttemp())) {
                List<Calculatedateschedule> calculatedatescheduleList = this.product.calculatedateschedule;
                BigDecimal cyclicPoolPayAmount = BigDecimal.ZERO;
                if (calculatedatescheduleList != null) {
                    for (Calculatedateschedule calculateDateSchedule : calculatedatescheduleList) {
                        if (calculateDateSchedule.getCalculatedate().equals(this.cashflow.getHappendate())) {
                            cyclicPoolPayAmount = cyclicPoolPayAmount.add(calculateDateSchedule.getPayprincipalamount());
                        }
                    }
                }
                for (ProductPriorityAction action : group.i()) {
                    if (action.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
                        BigDecimal shouldPayAmount = BigDecimal.ZERO;
                        AssetbackedsecurityreturnWrapper returnWrapper = (AssetbackedsecurityreturnWrapper) action.getCashEvent();
                        BigDecimal maxPayamount = calcReturnSurplus(returnWrapper, productPriorityManagerObj);

                        if (cyclicPoolPayAmount.compareTo(maxPayamount) > 0) {
                            shouldPayAmount = maxPayamount;
                        } else {
                            shouldPayAmount = cyclicPoolPayAmount;
                        }
                        action.setShouldPayamount(shouldPayAmount);
                        if (returnWrapper.getPriority().compareTo(minAbsReturnPriority()) > 0) {
                            if (!isNominalExhausted((PaymentCashEventWapperBase) returnWrapper)) {
                                action.setShouldPayamount(BigDecimal.ZERO);
                            }
                        }
                    }
                }
            }
        }

        BigDecimal payamounttotal = BigDecimal.ZERO; //组内应付总额（未按比例缩减前）
        //计算证券利息应付金额
        for (ProductPriorityAction action : group.i()) {
            if (action.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
                if (action.getProductPaymentPriority() instanceof RetrospectPriority) {
                    // Unpaid retrospective interest comes from the allocator only when no payable
                    // is recorded and the cashflow is not temporary.
                    if (!this.cashflow.isTemp() && action.getPayable() == null) {
                        Assetbackedsecurity assetbackedsecurity = (Assetbackedsecurity) action.getCashEvent().getTargetParentObject();
                        SecurityInterestAllocator absRetrospectIntManager = this.absRetrospectIntManagerMap.get(assetbackedsecurity.getAssetcode());//获取ABS现金流分配管理器
                        BigDecimal payableBalance = absRetrospectIntManager.unpaidBalance;
                        action.setShouldPayamount(payableBalance);
                        action.getCashEvent().setShouldPaymentAmount(payableBalance);
                    }
                } else {
                    AssetbackedsecurityinterestWrapper absinterestWrapper = (AssetbackedsecurityinterestWrapper) action.getCashEvent();
                    calculateInterestPayable(absinterestWrapper, repaymentManager);
                }
            }
            BigDecimal payamount = action.getShouldPayamount();
            if (payamount != null) {
                payamounttotal = payamounttotal.add(payamount);
            }
        }

        //处理比例
        BigDecimal payableamount = accountBook.getPayableByAction(group.i().get(0));//可用收益（或者可付金额）
        BigDecimal averagePaymentPercent = BigDecimal.ONE; //支付比例,默认为1，应付总额超出可付金额时按比例缩减
        // Example: 900 available for 1,200 owed gives 0.75 at 15 places; ROUND_HALF_UP is the int
        // constant for the same mode as RoundingMode.HALF_UP.
        if (payamounttotal.compareTo(payableamount) > 0 && BigDecimal.ZERO.compareTo(payamounttotal) != 0) {
            averagePaymentPercent = payableamount.divide(payamounttotal, 15, BigDecimal.ROUND_HALF_UP);
        }

        //按事件类型分配
        for (ProductPriorityAction action : group.i()) {
            CashEventWapper wapper = action.getCashEvent();
            if (wapper instanceof FeescheduleWrapper) {//费用计划表
                // A manual value is used only when zero or more; a negative manual value falls
                // through to the computed payment.
                if (!action.isProcessed()) {//是否已处理
                    //优先处理带有人工处理的费用
                    if (action.getCashEvent().getActionValueMap() != null && action.getCashEvent().getActionValueMap().get(action.getActionname()) != null) {
                        BigDecimal manualPay = (BigDecimal) action.getCashEvent().getActionValueMap().get(action.getActionname());
                        if (manualPay.compareTo(BigDecimal.ZERO) >= 0) {
                            accountBook.pullOutflowForRule(action, (BigDecimal) action.getCashEvent().getActionValueMap().get(action.getActionname()));
                            continue;
                        }
                    }

                    FeescheduleWrapper feescheduleWrapper = (FeescheduleWrapper) action.getCashEvent();
                    Feebasicinfo feebasicinfo = feescheduleWrapper.getFeeschedule().feebasicinfo;
                    String feeOrder = action.getProductPaymentPriority().getField();
                    RoundingMode ALGO_DECIMAL_DATATYPE_CARRY = RepaymentRuleCache.getCarryRoundingMode(feebasicinfo);
                    // Norm fees go through the dispatcher as a set; other fees pay should-pay ×
                    // percent at 2 places in the fee's carry mode.
                    if (WhetherEnum.是.toCode().equals(feebasicinfo.getNorm())) {
                        if ("Feeorder".equals(feeOrder)) {
                            feeCeilingDispatcher.dispatchInsideLimit(this.accountBook, averagePaymentPercent);
                        } else {
                            feeCeilingDispatcher.dispatchOutsideLimit(this.accountBook, averagePaymentPercent);
                        }
                    } else {
                        // 收费百分比不为空
                        if (feebasicinfo.getInfeepersent() != null) {
                            BigDecimal shouldPayAmount = action.getShouldPayamount().multiply(averagePaymentPercent).setScale(2, ALGO_DECIMAL_DATATYPE_CARRY);
                            this.accountBook.pullOutflowForRule(action, shouldPayAmount);
                        } else {
                            BigDecimal shouldPayAmount = action.getShouldPayamount().multiply(averagePaymentPercent).setScale(2, ALGO_DECIMAL_DATATYPE_CARRY);
                            this.accountBook.pullOutflowForRule(action, shouldPayAmount);
                        }
                    }
                }
            } else if (wapper instanceof AssetbackedsecurityinterestWrapper) {//证券利息
                if (action.getCashEvent().getActionValueMap() != null && action.getCashEvent().getActionValueMap().get(action.getActionname()) != null) {
                    BigDecimal manualPay = (BigDecimal) action.getCashEvent().getActionValueMap().get(action.getActionname());
                    if (manualPay.compareTo(BigDecimal.ZERO) >= 0) {
                        accountBook.pullOutflowForRule(action, (BigDecimal) action.getCashEvent().getActionValueMap().get(action.getActionname()));
                        continue;
                    }
                }

                BigDecimal payamount = BigDecimal.ZERO;
                // Retrospective interest scales the action amount, other interest the event's
                // payamounttotal, both HALF_UP to 2 places.
                if (action.getProductPaymentPriority() instanceof RetrospectPriority) {
                    payamount = action.getShouldPayamount().multiply(averagePaymentPercent).setScale(2, RoundingMode.HALF_UP);
                } else {
                    payamount = action.getCashEvent().getPayamounttotal().multiply(averagePaymentPercent).setScale(2, RoundingMode.HALF_UP);
                }

                /*
                   次级档按期初实收税后收益折算当期次级利率及应付利息
                 */
                if (floorEnabled) {
                    ProductPriorityAction tmpAction = action;
                    PriorityPaymentCalculator productPaymentProcessor = this;
                    if (tmpAction.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
                        AssetbackedsecurityinterestWrapper interestWrapper = (AssetbackedsecurityinterestWrapper) tmpAction.getCashEvent();
                        if (BracketTypeEnum.次级档.toCode().equals(interestWrapper.getTargetParentObject().getBracket())) {
                            // The cap compares the unscaled payamounttotal with available profit;
                            // if profit suffices, the scaled amount computed above is kept.
                            BigDecimal oldPayamount = action.getCashEvent().getPayamounttotal(); //原应支付金额
                            productPaymentProcessor.updateFeeCeiling(interestWrapper);
                            BigDecimal ceilingAmt = productPaymentProcessor.accountBook.getProfit().add(productPaymentProcessor.extraProfit).subtract(productPaymentProcessor.deductedProfit);//指定可用金额，即期初实收税后收益
                            if (ceilingAmt.compareTo(BigDecimal.ZERO) < 0) {
                                ceilingAmt = BigDecimal.ZERO;
                            }
                            if (ceilingAmt.compareTo(oldPayamount) >= 0) { //可用金额不小于原应支付金额，次级利率按最初起算利率计提
                                interestWrapper.setInferiorRate(interestWrapper.getTargetParentObject().getAssetrateconfig().getInitialrate());
                            } else {//次级利率重新折算：次级利率=次级档期初实收税后收益*年天数/（最初起算本金 * 时间（天））
                                BigDecimal days = BigDecimal.valueOf(PortfolioCashflowCalculator.getBetweenDayNumber(interestWrapper.getAssetinterestschedule().getStartdate(), interestWrapper.getAssetinterestschedule().getEnddate()));
                                BigDecimal yearDays = BigDecimal.valueOf(365);
                                if (!BasisEnum.AccrualAccrual.toCode().equals(interestWrapper.getTargetParentObject().getBasis())) { //非"应计应出"时按计息基础取年天数
                                    yearDays = BigDecimal.valueOf(BasisDays.calBasisDays(interestWrapper.getTargetParentObject().getBasis()));
                                }
                                // Example: 6,000 profit, a 360-day year, 2,000,000 finance amount
                                // and 90 days give 2,160,000 / 180,000,000 = 0.0120, then
                                // 2,000,000 × 90 × 0.0120 / 360 = 6,000.00.
                                BigDecimal inferiorRate = ceilingAmt.multiply(yearDays).divide(interestWrapper.getTargetParentObject().getFinanceamount().multiply(days), 4, RoundingMode.DOWN);
                                payamount = interestWrapper.getTargetParentObject().getFinanceamount().multiply(days).multiply(inferiorRate).divide(yearDays, 2, RoundingMode.HALF_UP);
                                interestWrapper.setInferiorRate(inferiorRate);
                            }
                        }
                    }
                }

                this.accountBook.pullOutflowForRule(action, payamount);
            } else if (wapper instanceof AssetbackedsecurityreturnWrapper) {//归还本金
                // Returns are paid with their pre-sized amounts by payReturnAction.
                payReturnAction(action);
            } else if (wapper instanceof AccountsTransferWrapper) {//账户转账
                // 此处不处理
            } else if (wapper instanceof ProfitBorrowedFromPrinAccountWapper) // 从本金专户转入收益账户
            {
                // The principal-to-income total is recorded on the event and added to the action's
                // payable.
                BigDecimal profitBorrowedFromPrinBalance = ProductReimburseCalculator.sumPrincipalToIncomeTransfers(this.cashflow);
                ((ProfitBorrowedFromPrinAccountWapper) wapper).setPayamounttotal(profitBorrowedFromPrinBalance);

                action.addPayable(profitBorrowedFromPrinBalance);
            } else if (wapper instanceof ReimbursePrinAccountWapper) {
                // Reimbursement sets only the event total.
                BigDecimal reimbursePrinBalance = this.principalAccountHelper.calcReimburseAmount(this.cashflow);
                ((ReimbursePrinAccountWapper) wapper).setPayamounttotal(reimbursePrinBalance);
            } else if (wapper instanceof FlaggedCashEvent) {
                // 此处不处理
            } else if (wapper instanceof MobilityReserveCashEventBase) { //流动性准备金
                MobilityReserveCashEventBase mobilityReserveAccountWrapper = this.cashflow.getMobilityReserveAccountWrapper();
                // No reserve transfer happens without a reserve event on the cashflow, or when the
                // reserve is off for it.
                if (mobilityReserveAccountWrapper != null && this.reserveSetting.isReserveEnabled(this.cashflow)) {
                    BigDecimal multiplyingRate = reserveSetting.getMultiplyingrate(); //所需预留金倍数
                    BigDecimal calculateReserveAmount = BigDecimal.ZERO;

                    // Step rule multiplies the running payable total; the next-payment rule
                    // multiplies nextPaymentAmount with a multiple of 1 when the reserve
                    // calculation date is after the previous payment date; any other rule leaves
                    // the target at zero.
                    if (RequiredreservesettingEnum.从设置计算日逐期转存.toCode().equals(this.reserveSetting.getRequiredreserverule())) {
                        calculateReserveAmount = multiplyingRate.multiply(this.currentReserveBalance).setScale(2, RoundingMode.HALF_UP);
                    } else if (RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode()
                            .equals(this.reserveSetting.getRequiredreserverule())) {

                        // 计算日晚于上一发生日时倍数取1
                        if (this.cashflow.getPreHappendate() != null && reserveSetting.getCalcDate().compareTo(this.cashflow.getPreHappendate()) > 0) {
                            multiplyingRate = BigDecimal.ONE;
                        }

                        calculateReserveAmount = multiplyingRate.multiply(this.nextPaymentAmount).setScale(2, RoundingMode.HALF_UP);
                    }

                    BigDecimal usedReserve = ((AccountBalanceCalculator) null).pullReserve(action, calculateReserveAmount);
                    mobilityReserveAccountWrapper.setPayamounttotal(usedReserve);
                    reserveSetting.setMobilityReserveBalance(usedReserve);
                }
            } else if (wapper instanceof CustomizedCashWrapper) {
                // Customized events pay their own should-pay amount when it is zero or more,
                // without the group percent.
                if (action.getCashEvent().getShouldPaymentAmount() != null && action.getCashEvent().getShouldPaymentAmount().compareTo(BigDecimal.ZERO) >= 0) {
                    this.accountBook.pullOutflowForRule(action, action.getCashEvent().getShouldPaymentAmount());
                }
            } else if (wapper instanceof AccountWrapper) { // 账户余额留存
                this.accountBook.applyOutflowAction(this, action);
            }
        }
    }

    /**
     * 按事件的应支付金额出账
     * @param action 优先级动作
     */
    private void applyShouldPayment(ProductPriorityAction action) {
        // Pays the event's should-pay amount as is; null or negative amounts pay nothing.
        if (action.getCashEvent().getShouldPaymentAmount() != null && action.getCashEvent().getShouldPaymentAmount().compareTo(BigDecimal.ZERO) >= 0) {
            this.accountBook.pullOutflowForRule(action, action.getCashEvent().getShouldPaymentAmount());
        }
    }


    /**
     * 是否允许支付
     */
    private boolean isPaymentAllowed(CashEventWapper eventWapper) {
        // Returns false only when the senior check is on, the event's security is 次级档 and
        // middle-tier income withholding is set; the event's parent must be an
        // Assetbackedsecurity.
        if(bracketCheckEnabled){
            Assetbackedsecurity assetbackedsecurity = (Assetbackedsecurity)(eventWapper).getTargetParentObject();
            if(BracketTypeEnum.次级档.toCode().equals(assetbackedsecurity.getBracket()) && ProjectSettings.isWithholdMiddleTierIncome()){
                return false;
            }
        }
        return true;
    }
    private static int[] switchMapping;

    //优先档证券剩余面额是否均已兑付完毕
    private boolean isSeniorPrincipalPaidOff(boolean isContainTheDate) {
        // Starts true, so a product with no 优先档 securities counts as paid off; the first senior
        // security with surplus above zero makes it false.
        boolean hasPrinFlag = true;
        for (AssetbackedsecurityWrapper absw : assetWrappers) {
            Assetbackedsecurity abs = absw.getAssetbackedsecurity();
            if (!BracketTypeEnum.优先档.toCode().equals(abs.getBracket())) {
                continue;
            }
            BigDecimal surplusNominal;
            // isContainTheDate chooses the surplus that counts payments on the cashflow date
            // itself versus the one that does not.
            if (isContainTheDate) {
                surplusNominal = absw.getSurplusNominalContainPaydate(cashflow.getHappendate());
            } else {
                surplusNominal = absw.getSurplusNominal(cashflow.getHappendate());
            }
            if (surplusNominal.compareTo(ZERO) > 0) {
                hasPrinFlag = false;
                break;
            }
        }
        return hasPrinFlag;
    }

    private void applyMobilityReserve(ProductPriorityAction action) {

        MobilityReserveCashEventBase reserveWrapper = cashflow.getMobilityReserveAccountWrapper();
        // Nothing to do when the cashflow has no reserve wrapper.
        if (reserveWrapper == null) return;

        //若是未开启流动性储备功能,则不需要累加
        if (reserveSetting.isReserveEnabled(cashflow)) {
            BigDecimal rate = reserveSetting.getMultiplyingrate();
            BigDecimal shouledReserveAmount = ZERO;

            // Target is multiple × currentReserveBalance for the step rule, multiple (or 1 when
            // the reserve calculation date is after the previous date) × nextPaymentAmount for the
            // next-payment rule, else zero.
            if (从设置计算日逐期转存.toCode().equals(reserveSetting.getRequiredreserverule())) {
                shouledReserveAmount = rate.multiply(currentReserveBalance).setScale(2, RoundingMode.HALF_UP);
            } else if (从设置计算日按下期兑付金额转存.toCode().equals(reserveSetting.getRequiredreserverule())) {
                //计算日晚于上一期发生日时，按全额转存
                if (cashflow.getPreHappendate() != null && reserveSetting.getCalcDate().compareTo(cashflow.getPreHappendate()) > 0) {
                    rate = ONE;
                }
                shouledReserveAmount = rate.multiply(nextPaymentAmount).setScale(2, RoundingMode.HALF_UP);
            }
            AccountBalanceCalculator calc = null;

            BigDecimal reservedAmount = calc.pullReserve(action, shouledReserveAmount);
            reserveWrapper.setPayamounttotal(reservedAmount);
            reserveSetting.setMobilityReserveBalance(reservedAmount);
        }
    }

    //按储备规则从付款账户转入，补足收款账户的储备金
    public final void settleStoredReserve(AccountWrapper accountWrapper
            , AccountManager paymentaccount
            , AccountManager collectionaccount, CashOutType type) {

        // Tops up the collection account to the reserve target by drawing the shortfall from the
        // payment account, then records the resulting balance as paid; nothing happens when the
        // reserve is off.
        if (reserveSetting.isReserveEnabled(cashflow)) {
            // The first priority action of the account event supplies the payment name that labels
            // both ledger entries.
            ProductPriorityAction action = (ProductPriorityAction) accountWrapper.getProductPriorityActionList().get(0);
            String paymentname = action.getProductPaymentPriority().getPaymentorder().getPaymentname();

            BigDecimal shouldPayment = calcShouldReserveAmount();
            logger.info("计算日：" + cashflow.getHappendate() + "; 储备金：" + shouldPayment);

            // balance is the collection account's current payable amount, asked with a null
            // argument.
            BigDecimal balance = collectionaccount.getPayableAmount(null);
            BigDecimal payable = ZERO;

            // Example: target 500 and balance 300 request 200 from the payment account; whatever
            // amount subtractAccountAmount returns is credited to the collection account.
            if (shouldPayment.compareTo(balance) > 0) {
                payable = paymentaccount.subtractAccountAmount(collectionaccount.getAccountName()
                        , 储备转出
                        , shouldPayment.subtract(balance)
                        , paymentname);
            }

            // Nothing is credited when the draw returned zero or less.
            if (payable.compareTo(ZERO) > 0) {
                collectionaccount.addAccountAmount(paymentaccount.getAccountName(), type, payable, paymentname);
            }

            // The recorded amount is the collection balance after the transfer, not the target, so
            // a balance already above the target is recorded in full.
            payable = collectionaccount.getPayableAmount(null);

            accountWrapper.setPayamounttotal(payable);
            //根据账户结转后的实际余额，来增加已付金额
            action.addPayable(payable);

            // reserveSetting is given the same balance as the event and the action.
            reserveSetting.setMobilityReserveBalance(payable);

        }

    }

    /**
     * Target by rule: step rule multiplies currentReserveBalance, next-payment rule multiplies
     * nextPaymentAmount, both 下N期 rules multiply interestReserveAmount; results are HALF_UP to 2
     * places and any other rule gives zero.
     */
    private BigDecimal calcShouldReserveAmount() {

        BigDecimal shouldPayment;
        //按计算规则进行储备转存
        BigDecimal shouledReserveAmount = ZERO;

        BigDecimal rate = reserveSetting.getMultiplyingrate();
        if (从设置计算日逐期转存.toCode().equals(reserveSetting.getRequiredreserverule())) {
            shouledReserveAmount = rate.multiply(currentReserveBalance).setScale(2, RoundingMode.HALF_UP);
        } else if (从设置计算日按下期兑付金额转存.toCode().equals(reserveSetting.getRequiredreserverule())) {
            //计算日晚于上一期发生日时，按全额转存
            if (cashflow.getPreHappendate() != null && reserveSetting.getCalcDate().compareTo(cashflow.getPreHappendate()) > 0) {
                // Example: multiple 1.5 becomes 1 when the calculation date is after the previous
                // payment date, so next payment 10,000 reserves 10,000.00 rather than 15,000.00.
                rate = ONE;
            }
            shouledReserveAmount = rate.multiply(nextPaymentAmount).setScale(2, RoundingMode.HALF_UP);
        } else if (下N期证券应付利息.toCode().equals(reserveSetting.getRequiredreserverule())
                || 下N期优先级证券应付利息.toCode().equals(reserveSetting.getRequiredreserverule())) {
            shouledReserveAmount = rate.multiply(interestReserveAmount).setScale(2, RoundingMode.HALF_UP);
        }

        shouldPayment = shouledReserveAmount;
        return shouldPayment;
    }

    private static void doNothing() {
    }

    private void transferPrepayReserve(AccountWrapper accountWrapper
            , AccountManager paymentaccount, AccountManager collectionaccount) {

        // Moves a prepayment reserve from the payment account to the collection account for the
        // first security that has reserve tiers and has not matured by the cashflow date; both
        // branches below return, so later securities are not reached.
        for (AssetbackedsecurityWrapper absWrapper : assetWrappers) {

            Assetbackedsecurity assetbackedsecurity = absWrapper.getAssetbackedsecurity();
            int prepayreserveSize = 0;

            if (assetbackedsecurity.getAbsprepayreserveList() != null) {
                prepayreserveSize = assetbackedsecurity.getAbsprepayreserveList().size();
            }
            //仅处理设有提前还款储备且未到期的证券
            if (prepayreserveSize == 0 || !assetbackedsecurity.getMaturitydate().after(cashflow.getHappendate())) {
                continue;
            }

            BigDecimal shouldReserveAmount = ZERO;
            BigDecimal assetPrepayTotal = ZERO;
            // The prepayment total comes from the last inflow cashflow, else zero; the portfolio
            // total is the divisor of the rate and must be non-zero.
            if (cashflow.getLastOfInCashflowDtos() != null) {
                //明细提前还款汇总本金
                assetPrepayTotal = cashflow.getLastOfInCashflowDtos().getAssetprepayamounttotal();
            }
            //提前还款率
            BigDecimal assetPrepayRate = assetPrepayTotal.divide(product.getAssetportfolio().getPortfolioamounttotal(), 6, RoundingMode.HALF_UP);

            //获取提前还款储备金
            Absprepayreserve absprepayreserve = null;
            // Tiers are scanned in list order and the first whose prepay total rate is at least
            // the current rate is chosen; example: rate 0.050000 with tiers 0.03 and 0.08 picks
            // 0.08.
            for (Absprepayreserve itor : (List<Absprepayreserve>) (List) assetbackedsecurity.getAbsprepayreserveList()) {
                BigDecimal prepaytotalrate = itor.getPrepaytotalrate();
                // A missing tier rate counts as 1, so such a tier matches any rate up to 1.
                if (prepaytotalrate == null) prepaytotalrate = ONE;
                if (prepaytotalrate.compareTo(assetPrepayRate) >= 0) {
                    absprepayreserve = itor;
                    break;
                }
            }

            if (absprepayreserve != null) {
                shouldReserveAmount = absprepayreserve.getReserveamount();
            }

            // A zero or missing tier amount transfers nothing.
            if (shouldReserveAmount.compareTo(ZERO) > 0) {

                BigDecimal prinBalance = paymentaccount.getPayableAmount(null);
                BigDecimal reserveAmt = shouldReserveAmount;

                //若是余额小于预留储备的，则按实际余额来转入
                if (shouldReserveAmount.compareTo(prinBalance) > 0) {
                    // The transfer is limited to the payment account balance; example: reserve
                    // 80,000 with 50,000 available moves 50,000.
                    reserveAmt = prinBalance;
                }

                ProductPriorityAction action = (ProductPriorityAction) accountWrapper.getProductPriorityActionList().get(0);
                String paymentname = action.getProductPaymentPriority().getPaymentorder().getPaymentname();

                paymentaccount.subtractAccountAmount(collectionaccount.getAccountName()
                        , CashOutType.转账
                        , reserveAmt
                        , paymentname);

                collectionaccount.addAccountAmount(paymentaccount.getAccountName(), CashOutType.转账, reserveAmt, paymentname);
                accountWrapper.setPayamounttotal(reserveAmt);
                action.addPayable(reserveAmt);
                //计算预留金额
                absWrapper.setReservedAmount(reserveAmt);
                // The transferred amount is also stored as the security's reserved amount, which
                // commit copies to the last reserved amount and revert restores.
                return;
            }
            return;
        }
    }
    // 累计的利息基数，取用后清零
    private BigDecimal accruedCouponAmount;

    /**
     * accruedCouponAmount is the running base for 利息收入 fees; calcFee adds the previous cashflows'
     * coupons to it and then clears it to zero.
     */
    public final BigDecimal getCouponAmount() {
        return accruedCouponAmount;
    }

    public final void setCouponAmount(BigDecimal couponAmount) {
        this.accruedCouponAmount = couponAmount;
    }

    /**
     * Sets the fee schedule's amount for this cashflow; each path ends in setFeeamt, and a path
     * matching none of the rules sets zero.
     */
    public final void calcFee(ProductCashflowDto cashflowDto, FeescheduleWrapper feeschedulewrapper, BigDecimal totalBalance) {
        Feeschedule feeschedule;
        BigDecimal baseAmount = BigDecimal.ZERO;
        BigDecimal tmpCalcAmount;
        BigDecimal chargeRatio;
        String[] dates;
        double[] rates;
        Feebasicinfo feeinfo;
        String basis;
        Date dd;
        Date startdate;
        Date enddate;
        Date paydate;

        feeschedule = feeschedulewrapper.getTargetObject();
        feeinfo = feeschedule.feebasicinfo;

        FeeCalcTypeEnum feetyp = FeeCalcTypeEnum.parse(feeinfo.getFeetype());

        FeeCalcNumTypeEnum numberType = FeeCalcNumTypeEnum.parse(feeinfo.getFeenum());

        // Rounding here comes from FeeCarrySettings, while the payment code uses
        // RepaymentRuleCache.
        RoundingMode roundingMode = FeeCarrySettings.getCarryRoundingMode(feeinfo);

        // When set, chargeRatio multiplies the computed fee.
        chargeRatio = feeinfo.getChargeratio();

        //非临时现金流且支持临时计费，或满足计费日条件
        if (!cashflowDto.isTemp() && "Y".equals(product.getIssupporttemp()) || FeeCalcUtils.isMaxCalcDateMatch(product, cashflowDto)) {
            // Entered when the cashflow is non-temporary and the product supports temporary
            // calculation, or when isMaxCalcDateMatch holds; && binds tighter than ||.
            String feeTypeCode = feeinfo.getFeetypecode();
            // Fees with these three type codes are recomputed by pay dates from a balance base;
            // other codes keep an existing amount, or fall through to zero without one.
            if ("FWF".equals(feeTypeCode)
                    || "TGF".equals(feeTypeCode)
                    || "XTF".equals(feeTypeCode)) {
                baseAmount = totalBalance;
                // When a last inflow cashflow exists, its last pay-return figure replaces
                // totalBalance as the base.
                if (cashflowDto.getLastOfInCashflowDtos() != null) {
                    baseAmount = cashflowDto.getLastPayReturn();
                }
                tmpCalcAmount = FeeCalcUtils.calculateInterestByPayDates(feeschedule.getStartdate(), feeschedule.getEnddate(), baseAmount, product.rDateList, feeinfo.getFeerate());
                if (chargeRatio != null)
                    tmpCalcAmount = tmpCalcAmount.multiply(chargeRatio);
                // Rounded only after the charge ratio is applied.
                tmpCalcAmount = tmpCalcAmount.setScale(2, roundingMode);//系数参与计算，保留2位小数
                feeschedule.setFeeamt(tmpCalcAmount);
                return;
            } else if (feeschedule.getFeeamt() != null) {//有值，原样返回
                return;
            }
        } else if ((!cashflowDto.isTemp() || !"Y".equals(product.getIssupporttemp())) && !"Y".equals(product.getIssupporttemp())) {
            // This branch is reached whenever the product does not support temporary calculation;
            // fees not of the 费率 type only have an existing amount scaled by the charge ratio.
            if (feetyp != FeeCalcTypeEnum.费率)//非费率类型只按系数调整已有金额
            {
                if (chargeRatio != null && feeschedule.getFeeamt() != null) {
                    feeschedule.setFeeamt(feeschedule.getFeeamt().multiply(chargeRatio).setScale(2, roundingMode));
                }
                return;
            }
            List<ProductCashflowDto> lastDto;
            // Choose the base amount by the fee's base type; unlisted types, and 当期现金流合计, 每日资产余额
            // and 计息本金余额, start from zero here.
            switch (numberType) {
                case 封包日资产余额:
                    baseAmount = product.getFinanceamount();
                    break;
                case 利息收入:
                    // With previous cashflows the base is the accrued amount plus their coupons
                    // and the accumulator is cleared; without them the accrued amount is used and
                    // kept.
                    if ((lastDto = cashflowDto.getPreCashflowDtoList()) != null) {
                        baseAmount = accruedCouponAmount;
                        for (ProductCashflowDto dto : lastDto) {
                            baseAmount = baseAmount.add(dto.getCouponamount());
                        }
                        accruedCouponAmount = BigDecimal.ZERO;
                        break;
                    }
                    baseAmount = accruedCouponAmount;
                    break;
                // Previous cashflows give principal plus profit; without them the cashflow's total
                // balance is used if present, else zero.
                case 上期资产收回款合计:
                    if ((lastDto = cashflowDto.getPreCashflowDtoList()) != null) {
                        for (ProductCashflowDto dto : lastDto) {
                            baseAmount = baseAmount.add(dto.getPrincipalamount()).add(dto.getProfitamount());
                        }
                        break;
                    }
                    if (cashflowDto.getTotalbalance() != null)
                        baseAmount = cashflowDto.getTotalbalance();
                    break;
                case 当期现金流合计:
                case 每日资产余额:
                case 计息本金余额:
                    break;
                case 上期证券本息和:
                    baseAmount = cashflowDto.getPreAbsIntPrin();
                    break;
                // The initial-start and default settings read the phase-begin portfolio balance,
                // the trust-setup setting the value-date one, preferring the first inflow
                // cashflow's figure; totalBalance stays when neither exists.
                case 期初资产余额:
                    baseAmount = totalBalance;
                    if (FeeDaysCalcTypeEnum.初始起算日.toCode().equals(feeinfo.getFeedayscalctype())) {
                        if (cashflowDto.getFirstOfInCashflowDtos() != null)
                            baseAmount = cashflowDto.getFirstOfInCashflowDtos().getPhaseBeginPortfolioBalance();
                        else if (cashflowDto.getPhaseBeginPortfolioBalance() != null)
                            baseAmount = cashflowDto.getPhaseBeginPortfolioBalance();
                    } else if (FeeDaysCalcTypeEnum.信托设立日.toCode().equals(feeinfo.getFeedayscalctype())) {
                        if (cashflowDto.getFirstOfInCashflowDtos() != null)
                            baseAmount = cashflowDto.getFirstOfInCashflowDtos().getVdatePhaseBeginPortfolioBalance();
                        else if (cashflowDto.getVdatePhaseBeginPortfolioBalance() != null)
                            baseAmount = cashflowDto.getVdatePhaseBeginPortfolioBalance();
                    } else {
                        if (cashflowDto.getFirstOfInCashflowDtos() != null)
                            baseAmount = cashflowDto.getFirstOfInCashflowDtos().getPhaseBeginPortfolioBalance();
                        else if (cashflowDto.getPhaseBeginPortfolioBalance() != null)
                            baseAmount = cashflowDto.getPhaseBeginPortfolioBalance();
                    }
                    break;
                case 期初资产余额_临时起算日:
                    baseAmount = totalBalance;
                    break;
                case 未偿本金余额:
                    baseAmount = cashflowDto.getPrepayprincipal(feeinfo.getId());
                    break;
                case 无费用基数:
                    baseAmount = BigDecimal.ZERO;
                    break;
                case 本金回流:
                    baseAmount = cashflowDto.getPrincipalPR();
                    break;
                case 违约所有证券本息和:
                    baseAmount = cashflowDto.getPrepayprincipalPR();
                    break;
                case 回款:
                    if ((lastDto = cashflowDto.getPreCashflowDtoList()) != null) {
                        for (ProductCashflowDto dto : lastDto) {
                            baseAmount = baseAmount.add(dto.getPrincipalamount()).add(dto.getCouponamount());
                        }
                    }
                    break;
                case 费用基数X费率:
                    baseAmount = feeinfo.getBaseamount();//固定值
                    break;
                case 投资级证券本金余额:
                    baseAmount = cashflowDto.getIdatePhaseBeginFixedPortfolioBalance();
                    break;
                case 可确定起算固定利率证券限额内余额:
                    baseAmount = cashflowDto.getVdatePhaseBeginFixedPortfolioBalance();
                    break;
                default:
                    baseAmount = BigDecimal.ZERO;
                    break;
            }
            // A null base from any getter becomes zero before rates are applied.
            if (baseAmount == null)
                baseAmount = BigDecimal.ZERO;
            // Without a yield curve, one rate starting at the schedule start date is used;
            // otherwise dates and rates are copied from the curve in list order.
            if (feeinfo.assetyieldcurveList == null || feeinfo.assetyieldcurveList.size() == 0) {
                dates = new String[1];
                rates = new double[1];
                dates[0] = PortfolioCashflowCalculator.convertDateToString(feeschedule.getStartdate());
                rates[0] = feeinfo.getFeerate().doubleValue();
            } else {
                dates = new String[feeinfo.assetyieldcurveList.size()];
                rates = new double[feeinfo.assetyieldcurveList.size()];
                Assetyieldcurve curve;
                for (int i = 0; i < feeinfo.assetyieldcurveList.size(); i++) {
                    curve = (Assetyieldcurve) feeinfo.assetyieldcurveList.get(i);
                    dates[i] = PortfolioCashflowCalculator.convertDateToString(curve.getEffectivedate());
                    rates[i] = curve.getRate().doubleValue();
                }
            }

            // Tax-type fee on interest income: interestincome Y reads three bases from the per-fee
            // map, J applies the formula to the base amount, anything else yields zero.
            if ("ZZS".equals(feeinfo.getFeetypecode())
                    && numberType == FeeCalcNumTypeEnum.利息收入) {
                tmpCalcAmount = BigDecimal.ZERO;
                String isInterestDebt = feeinfo.getInterestincome();
                if ("Y".equals(isInterestDebt)) {
                    BigDecimal feeAmts1;
                    BigDecimal feeAmts2;
                    Map<String, BigDecimal> map;
                    // Example with isfortax 是 and a tax add of 0.06: fees of 1,000 on INT0 and 500
                    // on INT1 give 1,060 + 530 = 1,590, less the taxed fee on the previous-period
                    // base when isrepaynext is 是.
                    if ((map = cashflowDto.getFeeBaseAmtOfZZSMap(feeinfo.getId())) != null) {
                        feeAmts1 = map.get(ParamsConstant.ZZS_INT0);
                        feeAmts2 = map.get(ParamsConstant.ZZS_INT1);//本期预提
                        BigDecimal feeAmts3 = map.get(ParamsConstant.ZZS_PRE_INT1);//上期预提
                        if (WhetherEnum.是.toCode().equals(feeinfo.getIsfortax())) {
                            feeAmts1 = calcFeeWithTax(feeinfo, rates, feeAmts1);
                            feeAmts2 = calcFeeWithTax(feeinfo, rates, feeAmts2);
                            tmpCalcAmount = feeAmts1.add(feeAmts2);
                            if (WhetherEnum.是.toCode().equals(feeinfo.getIsrepaynext())) {
                                feeAmts3 = calcFeeWithTax(feeinfo, rates, feeAmts3);
                                tmpCalcAmount = tmpCalcAmount.subtract(feeAmts3);
                            }
                        } else {
                            // Without the for-tax flag only the ZZS_INT0 base is charged.
                            tmpCalcAmount = calcFeeWithTax(feeinfo, rates, feeAmts1);
                        }

                    }
                } else if ("J".equals(feeinfo.getInterestincome())) {
                    // calcFeeAmount yields a value only for formulas 01 and 02, and the setScale
                    // below needs one, so the fee's formula must be one of those.
                    tmpCalcAmount = calcFeeAmount(feeinfo, rates, baseAmount);
                }
                tmpCalcAmount = tmpCalcAmount.setScale(2, roundingMode);
                feeschedule.setFeeamt(tmpCalcAmount);
            } else if (numberType != FeeCalcNumTypeEnum.利息收入
                    && numberType != FeeCalcNumTypeEnum.当期现金流合计 && numberType != FeeCalcNumTypeEnum.上期证券本息和) {
                // Each security's issue fee is rounded to 2 places before summing.
                if (numberType == FeeCalcNumTypeEnum.发行登记服务费) {
                    tmpCalcAmount = BigDecimal.ZERO;
                    for (AssetbackedsecurityWrapper assetbackedsecurityWrapper : assetWrappers) {
                        tmpCalcAmount = tmpCalcAmount.add(ProductFeeConfigManager.getInstance().calcAbsIssueFee(assetbackedsecurityWrapper.getAssetbackedsecurity()).setScale(2, roundingMode));
                    }
                    feeschedule.setFeeamt(tmpCalcAmount);
                } else if (numberType == FeeCalcNumTypeEnum.每日资产余额) {
                    // Daily balance fee: each repayment-balance row inside the fee interval
                    // accrues its balance from the previous pay date (the interval start for the
                    // first row) to its own pay date.
                    BigDecimal paycal = BigDecimal.ZERO;
                    Date pdate;
                    Date paydate1 = null;
                    boolean start = false;
                    List<Assetreturnbalanceschedule> assetreturnbalanceschedulelist;
                    BigDecimal prepayAmt;

                    if ((assetreturnbalanceschedulelist = product.assetreturnbalanceschedulelist) != null && assetreturnbalanceschedulelist.size() > 0) {
                        basis = feeinfo.getBasis();
                        Integer feeCycleNumber = feeinfo.getFeecyclenumber();
                        String feeCycleUnit = feeinfo.getFeecycleunit();
                        Date valueDate = feeinfo.getValuedate();
                        String rateTermUnit = feeinfo.getRatetermunit();
                        startdate = feeschedule.getStartdate();
                        // The inclusive setting extends the end date by one day.
                        if (ProjectSettings.isFeeIntervalInclusive(feeinfo)) {
                            enddate = PortfolioCashflowCalculator.addDate(feeschedule.getEnddate(), 1);
                        } else
                            enddate = feeschedule.getEnddate();
                        paydate = feeschedule.getPaydate();
                        int arLen = assetreturnbalanceschedulelist.size();
                        Assetreturnbalanceschedule returnbalanceschedule;
                        for (int i = 0; i < assetreturnbalanceschedulelist.size(); i++) {
                            returnbalanceschedule = assetreturnbalanceschedulelist.get(i);
                            pdate = returnbalanceschedule.getPaydate();
                            if (startdate.compareTo(pdate) <= 0 && enddate.compareTo(pdate) >= 0) {
                                start = true;
                                prepayAmt = returnbalanceschedule.getPrepaybalance();
                                if (paydate1 == null)
                                    paydate1 = feeschedule.getStartdate();
                                //区间内最后一个回款日，还需计入其后至结束日的余额
                                if (i == arLen - 1 || (i < arLen - 1 && assetreturnbalanceschedulelist.get(i + 1).getPaydate().compareTo(enddate) > 0)) {
                                    // The last row in the interval also accrues its post-payment
                                    // balance to the end. Example with end day 90 and a later row
                                    // after it: rows at day 40 (balance 100, paid 20) and day 70
                                    // (balance 80, paid 10) accrue 100 for days 0–40, 80 for
                                    // 40–70, then 70 for 70–90.
                                    paycal = paycal.add(calcAccrual(basis, prepayAmt, paydate1, pdate, paydate, dates, rates, feeCycleNumber, feeCycleUnit, valueDate, rateTermUnit, roundingMode))
                                            .add(calcAccrual(basis, prepayAmt.subtract(returnbalanceschedule.getPayamounttotal()),
                                                    pdate, enddate, paydate, dates, rates, feeCycleNumber, feeCycleUnit, valueDate, rateTermUnit, roundingMode));
                                } else
                                    paycal = paycal.add(calcAccrual(basis, prepayAmt, paydate1, pdate, paydate, dates, rates, feeCycleNumber, feeCycleUnit, valueDate, rateTermUnit, roundingMode));
                                paydate1 = returnbalanceschedule.getPaydate();
                            } else if (enddate.compareTo(pdate) < 0) {
                                // A row past the end before any row fell inside accrues the whole
                                // interval on its balance, unless the end equals the fee's last
                                // schedule end; either way the scan stops there.
                                if (!start && !(enddate.compareTo(((Feeschedule) feeinfo.feescheduleList.get(feeinfo.feescheduleList.size() - 1)).getEnddate()) == 0)) {
                                    paycal = paycal.add(calcAccrual(basis, returnbalanceschedule.getPrepaybalance(), startdate, enddate, paydate, dates, rates, feeCycleNumber, feeCycleUnit, valueDate, rateTermUnit, roundingMode));
                                }
                                break;
                            }
                        }
                    }
                    feeschedule.setFeeamt(paycal);
                } else if (numberType == FeeCalcNumTypeEnum.处置收入) {
                    tmpCalcAmount = BigDecimal.ZERO;
                    BigDecimal priceCheck;
                    if (baseAmount != null) {
                        // Disposal-income fee: base × first rate, rounded to 2 places.
                        priceCheck = baseAmount.multiply(BigDecimal.valueOf(rates[0]));
                        tmpCalcAmount = priceCheck.setScale(2, roundingMode);
                    }
                    feeschedule.setFeeamt(tmpCalcAmount);
                } else if (numberType == FeeCalcNumTypeEnum.期初资产余额
                        && FeeDaysCalcTypeEnum.资产封包日.toCode().equals(feeinfo.getFeedayscalctype())
                        && feeinfo.feescheduleList.indexOf(feeschedule) == 0) {
                    // First schedule of an opening-balance fee counted from the packet date: each
                    // packet amount accrues from its own packet date to the first imputation date.
                    Date enddd;
                    BigDecimal paycal = BigDecimal.ZERO;
                    Date lastDate;
                    List<AssetPacketAmt> assetreturnbalanceschedulelist;
                    if ((assetreturnbalanceschedulelist = product.assetpacketamtList) != null && assetreturnbalanceschedulelist.size() > 0) {
                        basis = feeinfo.getBasis();
                        Integer feeCycleNumber = feeinfo.getFeecyclenumber();
                        String feeCycleUnit = feeinfo.getFeecycleunit();
                        Date valueDate = feeinfo.getValuedate();
                        String rateTermUnit = feeinfo.getRatetermunit();
                        enddd = ((Imputationschedule) product.imputationscheduleList.get(0)).getImputationdate();
                        // The first reset date is overwritten with the portfolio packet date, so
                        // the first rate applies from that date.
                        dates[0] = PortfolioCashflowCalculator.convertDateToString(product.assetportfolio.getPacketdate());
                        if (ProjectSettings.isFeeIntervalInclusive(feeinfo))
                            enddd = PortfolioCashflowCalculator.addDate(enddd, 1);
                        paydate = feeschedule.getPaydate();
                        AssetPacketAmt assetPacketAmt;
                        for (int i = 0; i < assetreturnbalanceschedulelist.size(); i++) {
                            assetPacketAmt = assetreturnbalanceschedulelist.get(i);//按各封包日分别计算
                            lastDate = assetPacketAmt.getPacketdate();
                            paycal = paycal.add(calcAccrual(basis, assetPacketAmt.getPacketamt(), lastDate, enddd, paydate, dates, rates, feeCycleNumber, feeCycleUnit, valueDate, rateTermUnit, roundingMode));
                        }
                    }
                    feeschedule.setFeeamt(paycal);
                } else {
                    //区间包含结束日时顺延一天
                    if (ProjectSettings.isFeeIntervalInclusive(feeinfo))
                        dd = PortfolioCashflowCalculator.addDate(feeschedule.getEnddate(), 1);
                    else dd = feeschedule.getEnddate();
                    // Default accrual: base over start to end (end plus one day when inclusive),
                    // with the fee's basis, cycle, value date and rate term.
                    tmpCalcAmount = calcAccrual(feeinfo.getBasis(), baseAmount, feeschedule.getStartdate(), dd, feeschedule.getPaydate(), dates, rates, feeinfo.getFeecyclenumber(), feeinfo.getFeecycleunit(), feeinfo.getValuedate(), feeinfo.getRatetermunit(), roundingMode);
                    feeschedule.setFeeamt(tmpCalcAmount);
                }
            } else {
                //现金流类型通过实际计算出的baseAmount及收取费率计算出金额
                tmpCalcAmount = BigDecimal.ZERO;
                // These bases are multiplied by a rate directly: with several curve entries, the
                // last one in list order effective on or before the invoke date; otherwise the fee
                // rate.
                if (feeinfo.assetyieldcurveList.size() > 1) {
                    //取计算日及之前最近生效的费率
                    Date invokeDate;
                    // The invoke date is the last inflow's date when present, else the imputation
                    // date; a null date leaves the fee at zero.
                    if (cashflowDto.getLastOfInCashflowDtos() != null) {
                        invokeDate = cashflowDto.getLastOfInCashflowDtos().getHappendate();
                    } else {
                        invokeDate = cashflowDto.getImputationDate();
                    }

                    if (invokeDate != null) {

                        Assetyieldcurve curve = null;
                        // At least one entry must be effective by the invoke date, since curve is
                        // dereferenced afterwards.
                        for (Assetyieldcurve curve0 : (List<Assetyieldcurve>) (List) feeinfo.assetyieldcurveList) {
                            if (curve0.getEffectivedate().compareTo(invokeDate) <= 0) {
                                curve = curve0;
                            }
                        }
                        tmpCalcAmount = baseAmount.multiply(curve.getRate());
                    }
                } else {
                    tmpCalcAmount = baseAmount.multiply(feeinfo.getFeerate());
                }

                tmpCalcAmount = tmpCalcAmount.setScale(2, roundingMode);
                feeschedule.setFeeamt(tmpCalcAmount);
            }
            // Post-processing runs charge ratio, then ceiling cap, then adjustment; example: 1,200
            // capped at 1,000 plus a 50 adjustment ends at 1,050, above the ceiling.
            if (chargeRatio != null) {
                feeschedule.setFeeamt(feeschedule.getFeeamt().multiply(chargeRatio).setScale(2, roundingMode));
            }

            if (feeinfo.getFeeceiling() != null && feeinfo.getFeeceiling().compareTo(feeschedule.getFeeamt()) < 0)
                feeschedule.setFeeamt(feeinfo.getFeeceiling());

            if (feeschedulewrapper.getAdjustamount() != null) {
                feeschedule.setFeeamt(feeschedule.getFeeamt().add(feeschedulewrapper.getAdjustamount()));
                return;
            }
            // The zero assignment after this branch is reached only when the first branch sees a
            // code outside the three listed with no existing amount, or when neither branch
            // applies.
            return;
        }
        //其余情况费用置零
        feeschedule.setFeeamt(BigDecimal.ZERO);
    }

    private static int[] ordinalSwitchTable;


    /**
     * Sets the interest schedule's payamounttotal: accrual on the security's surplus nominal,
     * optional unit rounding, and a temporary-cashflow override.
     */
    private void calculateInterestPayable(AssetbackedsecurityinterestWrapper absInterestWrapper, HundredPaymentAllocator securityRepaymentManager) {
        Absinterestschedule interestschedule = absInterestWrapper.getTargetObject();
        // 次级档禁止发放收益时，支付零收益给次级档
        if (this.bracketCheckEnabled
                && BracketTypeEnum.次级档.toCode().equals(((Assetbackedsecurity) absInterestWrapper.getTargetParentObject()).getBracket())
                && ProjectSettings.isWithholdMiddleTierIncome()) {
            // Withheld 次级档 income pays zero and skips all accrual.
            interestschedule.setPayamounttotal(BigDecimal.ZERO);
            return;
        }
        // The security's yield curve becomes parallel reset-date and rate arrays in list order.
        String[] resetDateList = new String[interestschedule.assetbackedsecurity.assetyieldcurveList.size()];
        double[] couponRateList = new double[interestschedule.assetbackedsecurity.assetyieldcurveList.size()];
        int i = 0;
        for (Absyieldcurve abscurve : interestschedule.assetbackedsecurity.assetyieldcurveList) {
            resetDateList[i] = PortfolioCashflowCalculator.convertDateToString(abscurve.getEffectivedate());
            couponRateList[i] = abscurve.getRate().doubleValue();
            i++;
        }

        BigDecimal basenominal = BigDecimal.ZERO;
        // basenominal is the surplus nominal at the pay date of the wrapper with the same asset
        // code; with no match it stays zero.
        for (AssetbackedsecurityWrapper assetbackedsecurityWrapper : this.assetWrappers) {
            if (assetbackedsecurityWrapper.getAssetbackedsecurity().getAssetcode().equals(interestschedule.assetbackedsecurity.getAssetcode())) {
                basenominal = assetbackedsecurityWrapper.getSurplusNominal(absInterestWrapper.getPaydate());
            }
        }

        interestschedule.setBasenominal(basenominal);

        BigDecimal payedAmount = BigDecimal.ZERO;

        Date paramStatementEndDate = null;
        // Inclusive accrual intervals move the end one day later.
        if (ProjectSettings.isAbsIntervalInclusive(interestschedule.assetbackedsecurity)) {
            paramStatementEndDate = PortfolioCashflowCalculator.addDate(interestschedule.getEnddate(), 1);
        } else {
            paramStatementEndDate = interestschedule.getEnddate();
        }


        // Accrual uses the annual rate type and the security's carry rounding mode.
        BigDecimal accruals = this.calcAccrual(interestschedule.assetbackedsecurity.getBasis(),
                interestschedule.getBasenominal()
                , interestschedule.getStartdate(), paramStatementEndDate, interestschedule.getPaydate(),
                resetDateList,
                couponRateList,
                interestschedule.assetbackedsecurity.getInterestcyclenumber(),
                interestschedule.assetbackedsecurity.getInterestcycleunit(),
                interestschedule.assetbackedsecurity.getValuedate(),
                RateTimeTypeEnum.年利率.toCode(),
                RepaymentRuleCache.getCarryRoundingMode(interestschedule.assetbackedsecurity));
        BigDecimal payableAmt = null;

        BigDecimal unitAmount = absInterestWrapper.getTargetParentObject().getFinanceamount();
        payableAmt = accruals;
        // 兑付规则2百元计算法特殊处理
        if (securityRepaymentManager.isInterestHundredPayment(absInterestWrapper)) {
            // The finance amount is split into units (0 places, down), interest per unit is
            // rounded to digit places with mode, then multiplied back and rounded HALF_UP to 2
            // places. Example: 10,000,000 with units 100 gives unit 100,000; accrual 45,678.91 at
            // 4 places down gives 0.4567 × 100,000 = 45,670.00.
            int digit = 1;
            BigDecimal unit = BigDecimal.ONE, units = BigDecimal.ONE;
            RoundingMode mode = RoundingMode.DOWN;
            // Under rule 2 a null or 兑付本息 pay rule uses the taxed settings and any other pay rule
            // the pre-tax settings; outside rule 2 the interest settings apply.
            if (RepaymentRuleCache.isRule2(this.unitCode)) {
                if (absInterestWrapper.getPayRule() == null || PayRuleEnum.兑付本息.toCode().equals(absInterestWrapper.getPayRule())) {
                    units = RepaymentRuleCache.getTaxedRatio(this.unitCode, false);
                    mode = RepaymentRuleCache.getTaxedRounding(this.unitCode, false);
                    digit = RepaymentRuleCache.getTaxedScale(this.unitCode, false);
                    unit = unitAmount.divide(units, 0, RoundingMode.DOWN);
                } else {
                    units = RepaymentRuleCache.getPreTaxInterestRatio(this.unitCode);
                    mode = RepaymentRuleCache.getPreTaxInterestRounding(this.unitCode);
                    digit = RepaymentRuleCache.getPreTaxInterestScale(this.unitCode);
                    unit = unitAmount.divide(units, 0, RoundingMode.DOWN);
                    // With special interest enabled, a per-unit amount at or above the special
                    // base switches to the special scale.
                    if (RepaymentRuleCache.isSpecialInterestEnabled(this.unitCode)) {
                        BigDecimal rate = BigDecimal.ZERO;
                        rate = payableAmt.divide(unit, digit, mode);
                        if (rate.compareTo(RepaymentRuleCache.getSpecialInterestBase(this.unitCode)) >= 0) {
                            digit = RepaymentRuleCache.getSpecialInterestScale(this.unitCode);
                        }
                    }
                }
            } else {
                units = RepaymentRuleCache.getInterestRatio(this.unitCode);
                mode = RepaymentRuleCache.getInterestRounding(this.unitCode);
                digit = RepaymentRuleCache.getInterestScale(this.unitCode);
                unit = unitAmount.divide(units, 0, RoundingMode.DOWN);
            }
            // A finance amount below units gives unit zero, which is replaced by 1 so the division
            // below has a divisor.
            if (BigDecimal.ZERO.compareTo(unit) == 0) {
                unit = BigDecimal.ONE;
            }
            absInterestWrapper.setUnits(units);
            absInterestWrapper.setMode(mode);
            absInterestWrapper.setDigits(digit);
            absInterestWrapper.setUnit(unit);
            payedAmount = BigDecimal.ZERO;
            payableAmt = payableAmt.divide(absInterestWrapper.getUnit(), absInterestWrapper.getDigits(), absInterestWrapper.getMode())
                    .multiply(absInterestWrapper.getUnit())
                    .setScale(2, RoundingMode.HALF_UP);
        }



        // Temporary cashflow: interest is recomputed on the principal planned for this date.
        if (this.cashflow.isTemp() && "Y".equals(this.product.getIssupporttemp())) {
            Integer currentPriority =  absInterestWrapper.getPriority();
            Integer minAbsInterestPriority = Integer.MAX_VALUE;
            for(CashEventWapper pcew : this.cashflow.getCasheventList()){
                if(pcew instanceof AssetbackedsecurityinterestWrapper && pcew.getPriority() != null){
                    if( pcew.getPriority().compareTo(minAbsInterestPriority) < 0){
                        minAbsInterestPriority = pcew.getPriority();
                    }
                }
            }
            // && binds tighter than ||: zero when this interest comes after the top interest
            // priority and the security ahead still has face value, or when basenominal is zero.
            if(currentPriority.compareTo(minAbsInterestPriority)>0
                    && !isNominalExhausted((PaymentCashEventWapperBase) absInterestWrapper)
                    || basenominal.compareTo(BigDecimal.ZERO) == 0){
                payableAmt = BigDecimal.ZERO;
            }else{
                // Uses the first curve rate, the day count from schedule start to end and a 365
                // divisor, not the security's basis.
                BigDecimal rate = interestschedule.assetbackedsecurity.assetyieldcurveList.get(0).getRate();
                int days = PortfolioCashflowCalculator.getBetweenDayNumber(interestschedule.getStartdate(), interestschedule.getEnddate());
                BigDecimal basis = new BigDecimal("365");
                List<Calculatedateschedule> calculatedateschedules = this.product.calculatedateschedule;
                BigDecimal assetreturnamount = BigDecimal.ZERO;
                if(calculatedateschedules!=null){
                    for(Calculatedateschedule calcSchedule : calculatedateschedules){
                        if(calcSchedule.getCalculatedate().equals(this.cashflow.getHappendate()) ){
                            assetreturnamount = assetreturnamount.add(calcSchedule.getPayprincipalamount());
                        }
                    }
                }
                BigDecimal availableamount = BigDecimal.ZERO;
                BigDecimal maxPriorityreturnamount = calcInterestSurplus(absInterestWrapper);

                BigDecimal P= absInterestWrapper.getAssetbackedsecurityWrapper().getSurplusNominal(this.cashflow.getHappendate());
                // T is planned principal less the top-priority security's surplus (zero if that
                // security is this one); V caps it at this security's surplus.
                BigDecimal T= assetreturnamount.subtract(maxPriorityreturnamount);
                BigDecimal V = T.compareTo(P)>0?P:T;
                // Example: planned 3,000,000, top security surplus 1,000,000 and own surplus
                // 5,000,000 give V 2,000,000; at 0.05 for 90 days, 2,000,000 × 0.05 × 90 / 365 =
                // 24,657.53.
                payableAmt = V.multiply(rate).multiply(BigDecimal.valueOf(days)).divide(basis,2, RoundingMode.HALF_UP);
            }
        }
        interestschedule.setPayamounttotal(payableAmt);
    }


    /**
     * Stand-alone form of the return-group sizing: fixed amounts, pro-rata split, over-allocation
     * trimming and the temporary override.
     */
    private void allocateReturnPayments(ProductPriorityManager priorityManager, HundredPaymentAllocator securityRepaymentManager, PriorityGroup priorityGroup) {
        BigDecimal availableBalance = this.accountBook.getPayableByAction(priorityGroup.getActions().get(0));

        // 固定摊还的兑付金额不超过剩余本金，并从可用余额中扣除
        for (ProductPriorityAction priorityAction : priorityGroup.getActions()) {
            if (!(priorityAction.getCashEvent() instanceof AssetbackedsecurityreturnWrapper)) { continue; }
            // Retrospective returns only reduce the available balance.
            if (priorityAction.getProductPaymentPriority() instanceof RetrospectPriority) {
                availableBalance = availableBalance.subtract(priorityAction.getShouldPayamount());
                if (availableBalance.compareTo(BigDecimal.ZERO) < 0) {
                    availableBalance = BigDecimal.ZERO;
                }
            } else {
                AssetbackedsecurityreturnWrapper absReturnWrapper = (AssetbackedsecurityreturnWrapper) priorityAction.getCashEvent();
                Absreturnschedule returnschedule = absReturnWrapper.getTargetObject();
                Assetbackedsecurity assetbackedsecurity = returnschedule.getAssetbackedsecurity();
                String paybacktype = assetbackedsecurity.getPaybacktype();
                BigDecimal P = this.calcRemainingReturn((AssetbackedsecurityreturnWrapper) priorityAction.getCashEvent(),priorityManager);
                // Only fixed amortization outside acceleration gets a fixed amount; other returns
                // wait for the pro-rata split.
                if (!(PaybackTypeEnum.固定摊还.toCode().equals(paybacktype) && !priorityGroup.getPriorityManager().isAcceleratedReturn())) continue;
                BigDecimal C = returnschedule.getPayamounttotal();
                // Example: C 100,000.00 plus carried Z 55.00 gives 100,055.00; if
                // calcPayableByUnit returns 100,000.00, 55.00 is carried again.
                if (this.calcOutflagEnabled && securityRepaymentManager.isReturnHundredPayment(absReturnWrapper)) {
                    // 将差额兑付金额累加到基准额度
                    BigDecimal D = C;
                    BigDecimal Z = BigDecimal.ZERO;
                    ProductCashflowDto lastCashflow = this.cashflow.getLastOutCashflowDto();
                    if (null != lastCashflow) {
                        String assetcode = absReturnWrapper.getTargetParentObject().getAssetcode();
                        for (CashEventWapper yetEvent : lastCashflow.casheventList) {
                            if (!(yetEvent instanceof AssetbackedsecurityreturnWrapper)) continue;
                            AssetbackedsecurityreturnWrapper yetReturn = (AssetbackedsecurityreturnWrapper) yetEvent;
                            if (!assetcode.equals(yetReturn.getTargetParentObject().getAssetcode())) continue;
                            Z = yetReturn.getDifferAllocationAmt();
                            break;
                        }
                    }

                    C = D.add(Z);
                    D = securityRepaymentManager.calcPayableByUnit(absReturnWrapper, C);
                    // 更新差额兑付金额
                    absReturnWrapper.setDifferAllocationAmt(C.subtract(D));
                    C = D;
                }


                // Capped at the remaining face value P.
                if (P.compareTo(C) < 0) {
                    C = P;
                }
                priorityAction.setShouldPayamount(C);
                absReturnWrapper.setShouldPaymentAmount(C);
                availableBalance = availableBalance.subtract(C);
                if (availableBalance.compareTo(BigDecimal.ZERO) < 0) {
                    availableBalance = BigDecimal.ZERO;
                }
            }
        }

        // 按剩余本金比例分配可用余额
        this.distributeSurplusBalance(priorityManager, priorityGroup, null, availableBalance);

        BigDecimal totalOverPayment = BigDecimal.ZERO;
        List<ProductPriorityAction> patternPaymentActions = new ArrayList<>();
        List<ProductPriorityAction> phasePaymentActions = new ArrayList<>();
        // Over-allocation is checked per security, grouping actions by object identity.
        for (Assetbackedsecurity assetbackedsecurity : (List<Assetbackedsecurity>) (List) this.product.getAssetbackedsecurityList()) { // 针对每一证券
            phasePaymentActions.clear();
            for (ProductPriorityAction priorityAction : priorityGroup.getActions()) {
                if (priorityAction.getCashEvent().getTargetParentObject() == assetbackedsecurity) {
                    phasePaymentActions.add(priorityAction);
                }
            }
            if (phasePaymentActions.size() > 1) {
                totalOverPayment = totalOverPayment.add(this.reduceOverAllocation(priorityManager, phasePaymentActions));
                patternPaymentActions.addAll(phasePaymentActions);
            }
        }
        if (totalOverPayment.compareTo(BigDecimal.ZERO) > 0) {
            for (ProductPriorityAction ppc : patternPaymentActions) {
                availableBalance = availableBalance.subtract(ppc.getShouldPayamount());
            }
            this.distributeSurplusBalance(priorityManager, priorityGroup, patternPaymentActions, availableBalance);
        }

        // The temporary override replaces the amounts set above, after which the method returns.
        if (this.cashflow.isTemp() && "Y".equals(this.product.getIssupporttemp())) {
            BigDecimal assetreturnamount = BigDecimal.ZERO;
            List<Calculatedateschedule> calculatedateschedules = this.product.calculatedateschedule;
            if(calculatedateschedules!=null){
                for(Calculatedateschedule calcSchedule : calculatedateschedules){
                    if(calcSchedule.getCalculatedate().equals(this.cashflow.getHappendate()) ){
                        assetreturnamount = assetreturnamount.add(calcSchedule.getPayprincipalamount());
                    }
                }
            }


            for (ProductPriorityAction ppc : priorityGroup.getActions()) {
                if (ppc.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
                    BigDecimal availableamount = BigDecimal.ZERO;
                    AssetbackedsecurityreturnWrapper absReturnWrapper = (AssetbackedsecurityreturnWrapper) ppc.getCashEvent();
                    BigDecimal maxPriorityreturnamount = calcReturnSurplus((AssetbackedsecurityreturnWrapper) ppc.getCashEvent(),priorityManager);

                    BigDecimal Y = assetreturnamount.compareTo(maxPriorityreturnamount)>0?maxPriorityreturnamount:assetreturnamount;
                    ppc.setShouldPayamount(Y);
                    if(absReturnWrapper.getPriority().compareTo(minAbsReturnPriority())>0
                            && !isNominalExhausted((PaymentCashEventWapperBase) absReturnWrapper)){
                        ppc.setShouldPayamount(BigDecimal.ZERO);
                    }
                }
            }
            return;
        }
    }


    /**
     * Splits awaitAvailableBalance over the pro-rata return actions (non-retrospective, not fixed
     * amortization unless accelerated, not in resetedReturnActions) by remaining face value.
     */
    private void distributeSurplusBalance(ProductPriorityManager priorityManager, PriorityGroup group, List<ProductPriorityAction> resetedReturnActions, BigDecimal awaitAvailableBalance) {
        BigDecimal totalSurplusNominal = BigDecimal.ZERO;
        List<ProductPriorityAction> awaitAllocateReturnActions = new ArrayList<>();
        for (ProductPriorityAction priorityAction : group.getActions()) {
            if (!(priorityAction.getCashEvent() instanceof AssetbackedsecurityreturnWrapper)) { continue; }
            if (priorityAction.getProductPaymentPriority() instanceof RetrospectPriority) { continue; }
            AssetbackedsecurityreturnWrapper absReturnWrapper = (AssetbackedsecurityreturnWrapper) priorityAction.getCashEvent();
            Absreturnschedule returnschedule = absReturnWrapper.getTargetObject();
            Assetbackedsecurity assetbackedsecurity = returnschedule.getAssetbackedsecurity();
            String paybacktype = assetbackedsecurity.getPaybacktype();
            BigDecimal surplusNominal = this.calcRemainingReturn(absReturnWrapper,priorityManager);
            if ((!PaybackTypeEnum.固定摊还.toCode().equals(paybacktype) || group.getPriorityManager().isAcceleratedReturn())
                    && !(resetedReturnActions != null && resetedReturnActions.indexOf(priorityAction) >= 0)) {
                // Actions with no remaining face value are set to zero and left out of the split.
                if (surplusNominal.compareTo(BigDecimal.ZERO) == 0) {
                    absReturnWrapper.setShouldPaymentAmount(BigDecimal.ZERO);
                    priorityAction.setShouldPayamount(BigDecimal.ZERO);
                    continue;
                }
                awaitAllocateReturnActions.add(priorityAction);
                totalSurplusNominal = totalSurplusNominal.add(surplusNominal);
            }
        }

        // If no candidate has remaining face value, all amounts stay unchanged.
        if (totalSurplusNominal.compareTo(BigDecimal.ZERO) == 0) {
            return;
        }

        // The split never exceeds the total remaining face value.
        if (awaitAvailableBalance.compareTo(totalSurplusNominal) > 0) {
            awaitAvailableBalance = totalSurplusNominal;
        }
        BigDecimal surplusAllocationTotal = BigDecimal.ZERO;
        for (ProductPriorityAction priorityAction : awaitAllocateReturnActions) {
            if (resetedReturnActions != null && resetedReturnActions.indexOf(priorityAction) >= 0) { continue; }
            AssetbackedsecurityreturnWrapper absReturnWrapper = (AssetbackedsecurityreturnWrapper) priorityAction.getCashEvent();
            BigDecimal surplusNominal = this.calcRemainingReturn(absReturnWrapper,priorityManager);
            // Share = remaining / total at 15 places × available, then HALF_UP to 2 places.
            BigDecimal payamounttotal = surplusNominal.divide(totalSurplusNominal, 15, RoundingMode.HALF_UP).multiply(awaitAvailableBalance)
                    .setScale(2, RoundingMode.HALF_UP);
            absReturnWrapper.setShouldPaymentAmount(payamounttotal);
            priorityAction.setShouldPayamount(payamounttotal);
            surplusAllocationTotal = surplusAllocationTotal.add(payamounttotal);
        }
        BigDecimal diff = awaitAvailableBalance.subtract(surplusAllocationTotal);
        // A residual of a cent or more goes to the first candidate's action amount only, not to
        // its event. Example: 100.00 over three equal remainders gives 33.33 each and a 0.01
        // residual, so the first becomes 33.34.
        if (diff.abs().compareTo(BigDecimal.valueOf(0.01)) >= 0) {
            ProductPriorityAction ppc = awaitAllocateReturnActions.get(0);
            BigDecimal pa = ppc.getShouldPayamount();
            ppc.setShouldPayamount(pa.add(diff));
        }
    }

	/**
	 * 处理同一证券多条收益的超额分配，并按优先顺序重新分配余额
	 */
	private void balanceReturnGroups(ProductPriorityManager priorityManager, PriorityGroup group, BigDecimal awaitAvailableBalance) {
		// Trims over-allocation per security in the group and re-splits the leftover balance when
		// anything was trimmed.
		BigDecimal differ = BigDecimal.ZERO;
		List<ProductPriorityAction> allReturnActions = new ArrayList<>();
		List<ProductPriorityAction> returnActions = new ArrayList<>();
		// 处理超额分配
		for (Assetbackedsecurity backed : product.getAssetbackedsecurityList()) {
			returnActions.clear();
			for (ProductPriorityAction action : group.getActions()) {
				if (action.getCashEvent().getTargetParentObject() == backed) {
					returnActions.add(action);
				}
			}
			// 多条收益
			if (returnActions.size() > 1) {
				differ = differ.add(reduceOverAllocation(priorityManager, returnActions));
				allReturnActions.addAll(returnActions);
			}
		}
		// 需要根据优先顺序再次分配
		if (differ.compareTo(BigDecimal.ZERO) > 0) {
			for (ProductPriorityAction action : allReturnActions) {
				awaitAvailableBalance = awaitAvailableBalance.subtract(action.getShouldPayamount());
			}
			distributeSurplusBalance(priorityManager, group, allReturnActions, awaitAvailableBalance);
		}
	}

	/**
	 * Trims one security's group actions so their total does not exceed the first action's surplus
	 * from calcReturnSurplus; returns the amount trimmed, or zero. Every action must carry a
	 * return event.
	 */
	private BigDecimal reduceOverAllocation(ProductPriorityManager priorityManager, List<ProductPriorityAction> returnActions) {
		// 寻找超支部分
		AssetbackedsecurityreturnWrapper returnWrapper = (AssetbackedsecurityreturnWrapper) returnActions.get(0).getCashEvent();
		BigDecimal awaitAllocateSurplusNominal = calcReturnSurplus(returnWrapper, priorityManager);
		BigDecimal surplusTotal = BigDecimal.ZERO;
		BigDecimal total = BigDecimal.ZERO;
		for (ProductPriorityAction action : returnActions) {
			total = total.add(action.getShouldPayamount());
		}
		BigDecimal differ = awaitAllocateSurplusNominal.subtract(total);

		// Within the surplus nothing changes.
		if (differ.compareTo(BigDecimal.ZERO) >= 0) {
			return BigDecimal.ZERO;
		}

		// 比较最后一个是否够减
		BigDecimal returnDiffer = differ.abs();
		BigDecimal returnSurplus = BigDecimal.ZERO;

		// 从后到前开始相减
		for (int i = returnActions.size() - 1; i >= 0; i--) {
			// Walks from the last action backwards: an action that can absorb the excess is
			// reduced and the loop stops; otherwise it is zeroed and the excess shrinks by its
			// amount.
			returnWrapper = (AssetbackedsecurityreturnWrapper) returnActions.get(i).getCashEvent();
			BigDecimal shouldPaymentAmount = returnActions.get(i).getShouldPayamount();
			if (shouldPaymentAmount.compareTo(differ.abs()) >= 0) {
				returnActions.get(i).setShouldPayamount(shouldPaymentAmount.add(differ));
				returnWrapper.setShouldPaymentAmount(shouldPaymentAmount.add(differ));
				break;
			} else {
				// 不够减时清零，剩余差额继续向前扣减
				returnActions.get(i).setShouldPayamount(BigDecimal.ZERO);
				returnWrapper.setShouldPaymentAmount(BigDecimal.ZERO);
				differ = differ.add(shouldPaymentAmount);
			}
		}
		// Example: surplus 250 with actions 300 and 100 gives excess 150; the second is zeroed
		// (excess 50), the first drops to 250, and 150 is returned.
		return returnDiffer;
	}

	/**
	 * 上一期同一证券收益的差额分配金额
	 */
	private BigDecimal getLastDifferAllocation(AssetbackedsecurityreturnWrapper absReturnWrapper) {
		// 获取上一期输出的现金流
		ProductCashflowDto lastOutCashflowDto = cashflow.getLastOutCashflowDto();
		// Returns the carried difference of the first return event with the same asset code in the
		// last outflow cashflow, zero when there is none.
		if (lastOutCashflowDto != null) {
			// 寻找是否有相同的收益
			String assetCode = absReturnWrapper.getTargetParentObject().getAssetcode();
			for (CashEventWapper wapper : lastOutCashflowDto.casheventList) {
				if (wapper instanceof AssetbackedsecurityreturnWrapper) {
					AssetbackedsecurityreturnWrapper target = (AssetbackedsecurityreturnWrapper) wapper;
					if (assetCode.equals(target.getTargetParentObject().getAssetcode())) {
						return target.getDifferAllocationAmt();
					}
				}
			}
		}
		return BigDecimal.ZERO;
	}

	/**
	 * 支付费用
	 */
	private void payFeeByPercent(ProductPriorityAction action, FeeCeilingDispatcher feeCeilingGroup, BigDecimal payablePercent) {
		// Same fee rules as the group loop: skip processed fees, use a manual value of zero or
		// more, dispatch norm fees as a set, otherwise pay should-pay × percent at 2 places.
		if (action.isProcessed()) {
			return;
		}
		// 库中自定义数值
		if (action.getCashEvent().getActionValueMap() != null
				&& action.getCashEvent().getActionValueMap().get(action.getActionname()) != null
				&& ((BigDecimal) action.getCashEvent().getActionValueMap().get(action.getActionname())).compareTo(BigDecimal.ZERO) >= 0) {
			accountBook.pullOutflowForRule(action, (BigDecimal) action.getCashEvent().getActionValueMap().get(action.getActionname()));
			return;
		}

		FeescheduleWrapper feeWrapper = (FeescheduleWrapper) action.getCashEvent();
		// 取费用基本信息
		Feebasicinfo feebasicinfo = feeWrapper.getFeeschedule().feebasicinfo;
		// 优先级字段
		String field = action.getProductPaymentPriority().getField();
		RoundingMode carryMode = RepaymentRuleCache.getCarryRoundingMode(feebasicinfo);

		if (WhetherEnum.是.toCode().equals(feebasicinfo.getNorm())) {
			if ("Feeorder".equals(field)) {
				feeCeilingGroup.dispatchInsideLimit(accountBook, payablePercent);
				return;
			} else {
				feeCeilingGroup.dispatchOutsideLimit(accountBook, payablePercent);
				return;
			}
		}

		// 按比例计算后直接支付
		if (feebasicinfo.getInfeepersent() != null) {
			// 按比例计算的金额保留两位小数
			BigDecimal amount = action.getShouldPayamount().multiply(payablePercent)
					.setScale(2, carryMode);
			accountBook.pullOutflowForRule(action, amount);
			return;
		}

		BigDecimal amount = action.getShouldPayamount().multiply(payablePercent)
				.setScale(2, carryMode);
		accountBook.pullOutflowForRule(action, amount);

	}

	/**
	 * 按比例支付利息、本金等款项
	 */
	private void payByPercent(ProductPriorityAction action, BigDecimal payablePercent) {
		// 库中自定义数值
		if (action.getCashEvent().getActionValueMap() != null
				&& action.getCashEvent().getActionValueMap().get(action.getActionname()) != null
				&& ((BigDecimal) action.getCashEvent().getActionValueMap().get(action.getActionname())).compareTo(BigDecimal.ZERO) >= 0) {
			// A manual value of zero or more is paid as is.
			accountBook.pullOutflowForRule(action, (BigDecimal) action.getCashEvent().getActionValueMap().get(action.getActionname()));
			return;
		}

		BigDecimal initialZero = BigDecimal.ZERO;

		// 追溯优先级按应付金额计算，否则按应付总额计算
		BigDecimal payable;
		// Retrospective actions scale their own amount, others the event's payamounttotal, HALF_UP
		// to 2 places.
		if (action.getProductPaymentPriority() instanceof RetrospectPriority) {
			payable = action.getShouldPayamount().multiply(payablePercent)
					.setScale(2, RoundingMode.HALF_UP);
		} else {
			payable = action.getCashEvent().getPayamounttotal().multiply(payablePercent)
					.setScale(2, RoundingMode.HALF_UP);
		}
		// 次级档利息按可得收益确定利率和支付金额
		if (floorEnabled && action.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
			// For 次级档 interest with an active floor, extraProfit and deductedProfit are rebuilt
			// here the same way updateFeeCeiling does.
			AssetbackedsecurityinterestWrapper cashEvent
					= ((AssetbackedsecurityinterestWrapper) action.getCashEvent());
			if (BracketTypeEnum.次级档.toCode().equals(cashEvent.getTargetParentObject().getBracket())) {
				BigDecimal payamounttotal = action.getCashEvent().getPayamounttotal();
				if (floorEnabled) {
					extraProfit = BigDecimal.ZERO;
					BigDecimal feeRate = BigDecimal.ZERO;
					BigDecimal priorShare = BigDecimal.ZERO;
					// Fee events of type 当期证券本息和 set extraProfit and the rate (a later match
					// overwrites); non-fee events with a smaller priority number add their
					// payables to priorShare.
					for (CashEventWapper wapper : cashflow.casheventList) {
						if (wapper instanceof FeescheduleWrapper) {
							FeescheduleWrapper wrapper = (FeescheduleWrapper) wapper;
							if (FeeCalcNumTypeEnum.当期证券本息和.toCode().
									equals(wrapper.getTargetParentObject().getFeenum())) {
								extraProfit = wapper.getPayable();
								feeRate = wrapper.getTargetParentObject().getFeerate();
							}
						} else if (wapper.getPriority().intValue() < cashEvent.getPriority().intValue()) {
							// 仅比次级档高的优先级纳入计算
							priorShare = priorShare.add(wapper.getPayable());
						}
					}
					// （总余额+利润底线+高优先级应付+证券本息和类费用）*费率
					deductedProfit = accountBook.getTotalBalance()
							.add(cashflow.getProfitFloor())
							.add(priorShare)
							.add(extraProfit)
							.multiply(feeRate);
				}

				// 次级档可得收益 = 利润 + 证券本息和类费用 - 扣除额
				BigDecimal inferiorProfit = accountBook.getProfit()
						.add(extraProfit)
						.subtract(deductedProfit);
				// 可得收益不小于零
				if (inferiorProfit.compareTo(BigDecimal.ZERO) < 0) {
					inferiorProfit = BigDecimal.ZERO;
				}
				// Profit at or above the unscaled interest keeps the scaled payable and the
				// initial rate; otherwise rate and payable are rebuilt from profit.
				if (inferiorProfit.compareTo(payamounttotal) >= 0) {
					cashEvent.setInferiorRate(cashEvent.getTargetParentObject()
							.getAssetrateconfig().getInitialrate());
				} else {

					BigDecimal periodDays = BigDecimal.valueOf(PortfolioCashflowCalculator
							.getBetweenDayNumber(cashEvent.getAssetinterestschedule()
									.getStartdate(), cashEvent.getAssetinterestschedule().getEnddate()));
					BigDecimal daysInYear = BigDecimal.valueOf(365L);
					if (!BasisEnum.AccrualAccrual.toCode().equals(cashEvent.getTargetParentObject().getBasis())) {
						daysInYear = BigDecimal.valueOf(BasisDays
								.calBasisDays(cashEvent.getTargetParentObject().getBasis()));
					}
					BigDecimal inferiorRate = inferiorProfit.multiply(daysInYear)
							.divide(cashEvent.getTargetParentObject().getFinanceamount().multiply(periodDays),
									4,
									RoundingMode.DOWN);
					payable = cashEvent.getTargetParentObject().getFinanceamount().multiply(periodDays)
							.multiply(inferiorRate).divide(daysInYear, 2, RoundingMode.HALF_UP);
					cashEvent.setInferiorRate(inferiorRate);
				}
			}

		}
		accountBook.pullOutflowForRule(action, payable);
	}

	/**
	 * 支付收益
	 */
	private void payReturnAction(ProductPriorityAction action) {
		// 库中自定义数值
		if (action.getCashEvent().getActionValueMap() != null
				&& action.getCashEvent().getActionValueMap().get(action.getActionname()) != null
				&& ((BigDecimal) action.getCashEvent().getActionValueMap().get(action.getActionname())).compareTo(BigDecimal.ZERO) >= 0) {
			// A manual value of zero or more is paid as is, and the rest, including the maturity
			// step, is skipped.
			accountBook.pullOutflowForRule(action, (BigDecimal) action.getCashEvent().getActionValueMap().get(action.getActionname()));
			return;
		}
		AssetbackedsecurityreturnWrapper absReturnWrapper = (AssetbackedsecurityreturnWrapper) action.getCashEvent();
		// 临时测算且产品支持临时测算
		if (cashflow.isTemp()
				&& "Y".equals(product.getIssupporttemp())) {
			// Temporary cashflow: a later-priority return behind a security with face value left
			// is zeroed; otherwise its should-pay amount is capped by the principal planned for
			// this date.
			if (absReturnWrapper.getPriority().compareTo(minAbsReturnPriority()) > 0
					&& !isNominalExhausted((PaymentCashEventWapperBase) absReturnWrapper)) {
				absReturnWrapper.setShouldPaymentAmount(BigDecimal.ZERO);
			} else {
				List<Calculatedateschedule> schedule = product.calculatedateschedule;
				BigDecimal assetreturnamount = BigDecimal.ZERO;
				if (schedule != null) {
					for (Calculatedateschedule s : schedule) {
						if (s.getCalculatedate().equals(cashflow.getHappendate())) {
							assetreturnamount = assetreturnamount.add(s.getPayprincipalamount());
						}
					}
				}
				// 当日兑付本金不足应付金额时以兑付本金为准
				if (assetreturnamount.compareTo(absReturnWrapper.getShouldPaymentAmount()) < 0) {
					absReturnWrapper.setShouldPaymentAmount(assetreturnamount);
				}
			}
			accountBook.pullOutflowForRule(action, absReturnWrapper.getShouldPaymentAmount());
		} else {
			// Non-temporary returns pay the action's amount; for retrospective priorities the
			// amount returned by pullOutflowForRule is removed from the event's payable.
			BigDecimal payable = accountBook.pullOutflowForRule(action, action.getShouldPayamount());
			// 追溯优先级扣减已支付金额
			if (action.getProductPaymentPriority() instanceof RetrospectPriority) {
				absReturnWrapper.delePayable(payable);
			}
		}
		// After payment, a maturing return's should-pay amount is set to the wrapper's surplus
		// nominal.
		if (absReturnWrapper.isMaturity()) {
			absReturnWrapper.setShouldPaymentAmount(absReturnWrapper.getSurplusNominal());
		}
	}

	private static void doNothingFirst() {
	}

	private static void doNothingSecond() {
	}

	/**
	 * 保存账户状态
	 */
	public final void snapshot() {
		// Must be called before revert, since it records the account book and principal-helper
		// state that revert restores.
		accountBook.snapshot();
		principalAccountHelper.snapshot();
	}

	public final void revert() {
		// Restores all per-pass state so a second allocatePriorityPayments starts from the
		// snapshot: helpers, ConstantNum, running totals, account book, events, reserved amounts,
		// wrappers added during the pass and reserve accounts.
		principalAccountHelper.revert();
		ConstantNum.revert();
		// 计算用数据复原
		payableTotal = BigDecimal.ZERO;
		currentReserveBalance = BigDecimal.ZERO;
		accountBook.revert();
		// 现金流信息复原
		for(CashEventWapper wapper : cashflow.getCasheventList()) {
			// reset() is applied to every event still on the list.
			wapper.reset();
		}

		// 证券预留金额复原
		for (AssetbackedsecurityWrapper wrapper : assetWrappers) {
			// Reserved amounts go back to the value last saved by commit.
			wrapper.setReservedAmount(wrapper.getLastReservedAmount());
		}

		// 移除次级档收益事件
		List<CashEventWapper> casheventList = cashflow.casheventList;
		if (casheventList != null) {
			for (int i = 0; i < casheventList.size(); i++) {
				if (casheventList.get(i) instanceof AssetbackedsecurityInferiorProfitWrapper) {
					casheventList.remove(i);
					// Removing by index shifts later elements left, so i-- makes the next
					// iteration check the same index again.
					i--;
				}
			}
		}

		// 移除阶梯费用与次级收益费用事件
		LadderFeescheuleWrapper feescheuleWrapper = cashflow.getLadderFeescheuleWrapper();
		// Fee wrappers added during a pass are removed from the list and their cashflow references
		// cleared.
		if (feescheuleWrapper != null) {
			cashflow.getCasheventList().remove(feescheuleWrapper);
			cashflow.setLadderFeescheuleWrapper(null);
		}
		InferiorProfitFeescheuleWrapper inferiorfeescheuleWrapper = cashflow.getInferiorProfitFeescheuleWrapper();
		if (inferiorfeescheuleWrapper != null) {
			cashflow.getCasheventList().remove(inferiorfeescheuleWrapper);
			cashflow.setInferiorProfitFeescheuleWrapper(null);
		}

		// 本金准备金账户复原
		ReserveAccountWrapper principalReserveAccountWrapper = cashflow.getPrincipalReserveAccountWrapper();
		if (principalReserveAccountWrapper != null) {
			principalReserveAccountWrapper.setPayable(BigDecimal.ZERO);
            principalReserveAccountWrapper.setPayamounttotal(null);
		}

		// 流动性准备金账户复原
		ReserveAccountWrapper mobilityReserveAccountWrapper = cashflow.getMobilityReserveAccountWrapper();
		if (mobilityReserveAccountWrapper != null) {
			mobilityReserveAccountWrapper.setPayable(BigDecimal.ZERO);
            // The mobility reserve balance is read from the account book after accountBook.revert,
            // so it reflects the restored balance.
            mobilityReserveAccountWrapper.setPayamounttotal(null);
			// 需要重新设定移动准备金账户的金额
			reserveSetting.setMobilityReserveBalance(accountBook.getReserveBalance());
		}
	}

	/**
	 * Same index-based removal of 次级档 profit events as in revert, for any given cashflow.
	 */
	private static void removeInferiorProfitWrappers(ProductCashflowDto cashflowDto) {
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

	// 提交
	public final void commit() {
		// Saves each security's reserved amount as its last reserved amount, which a later revert
		// restores.
		for (AssetbackedsecurityWrapper wrapper : assetWrappers) {
			wrapper.setLastReservedAmount(wrapper.getReservedAmount());
		}
	}

	public final void finishPeriod() {
		// Nothing is merged unless the account book reports itself combinable; with an active
		// floor, the profit floor subtracted in the constructor is added back first.
		if (accountBook.isCombinable()) {
			if (floorEnabled) {
				accountBook.addProfitFloor(cashflow.getProfitFloor());
			}
			accountBook.mergeRemainingAccounts();
		}
	}

    /**
     * Divisor for the FlSec result in calcAccrual's AccrualAccrual branch.
     */
    private static final BigDecimal HUNDRED = BigDecimal.valueOf(100L);

    private static int[] ordinalTable;

    /**
     * 按计息基础计算指定区间内的应计金额
     *
     * @param rateTimeType 利率时间类型
     */
    private static BigDecimal calcAccrual(String basis, BigDecimal nominalAmt, Date startdate, Date enddate,
                                          Date payDate, String[] resetDate, double[] couponRate,
                                          Integer cycleNumber, String cycleUnit, Date valuedate,
                                          String rateTimeType, RoundingMode carryMode) {
        // Returns nominal × unit accrual for start to end; the library calls take the dates as
        // strings.
        String sdate = PortfolioCashflowCalculator.convertDateToString(startdate);
        String edate = PortfolioCashflowCalculator.convertDateToString(enddate);
        BigDecimal accure = BigDecimal.ZERO;
        double unitaccrue;
        // Null or 年利率 uses the annual paths, 季利率 and 月利率 the rate-time-type path, and any other
        // type returns zero.
        if (rateTimeType == null || RateTimeTypeEnum.年利率.toCode().equals(rateTimeType)) {
            // Bases other than AccrualAccrual use MoneyMarket with the given basis, rounded to 2
            // places in carryMode.
            if (!BasisEnum.AccrualAccrual.toCode().equals(basis)) {
                unitaccrue = MoneyMarket.accureirByPaperIr(sdate, edate, edate, resetDate, couponRate, basis, "S");
                accure = nominalAmt.multiply(BigDecimal.valueOf(unitaccrue)).setScale(2, carryMode);
            } else {
                // 实际/实际规则：找出包含起始日的计息年度
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(valuedate);
                Date calcYearStartDate;
                Date calcYearEndDate;
                // AccrualAccrual: starting from the value date, step one year at a time until the
                // year end is after the start date; example: a start 14 months after the value
                // date selects the second year.
                do {
                    calcYearStartDate = calendar.getTime();
                    calendar.add(Calendar.YEAR, 1);
                    calcYearEndDate = calendar.getTime();
                } while (!calendar.getTime().after(startdate));

                String calcYearSdate = PortfolioCashflowCalculator.convertDateToString(calcYearStartDate);
                String calcYearEdate = PortfolioCashflowCalculator.convertDateToString(calcYearEndDate);
                // Coupon frequency: Y gives 1, M gives 12 / cycleNumber (3 months gives 4), any
                // other unit 12; M needs a non-zero cycleNumber.
                int freq = 12;
                if ("Y".equals(cycleUnit)) {
                    freq = 1;
                } else if ("M".equals(cycleUnit)) {
                    freq = 12 / cycleNumber;
                }
                unitaccrue = FlSec.accureirByPaperIrForSche(calcYearSdate, calcYearEdate, sdate,
                        edate, edate, resetDate, couponRate, freq, basis, "D");
                // The FlSec result is divided by HUNDRED at 15 places before rounding to 2 places.
                accure = nominalAmt.multiply(BigDecimal.valueOf(unitaccrue)).divide(HUNDRED, 15,
                        RoundingMode.HALF_UP).setScale(2, carryMode);
            }
        } else {
            String pdate = null;
            if (RateTimeTypeEnum.季利率.toCode().equals(rateTimeType) ||
                    RateTimeTypeEnum.月利率.toCode().equals(rateTimeType)){
                // Quarterly and monthly rates also pass the pay date.
                pdate = PortfolioCashflowCalculator.convertDateToString(payDate);
                unitaccrue = MoneyMarket.accureirByRateTimeType(sdate, edate, pdate, edate, resetDate, couponRate, "S", rateTimeType);
                accure = nominalAmt.multiply(BigDecimal.valueOf(unitaccrue)).setScale(2, carryMode);
            }
        }
        return accure;
    }


    /**
     * True when edate equals the end date of the fee's last schedule; the schedule list must be
     * non-empty.
     */
    private static boolean isLastScheduleEnd(Feebasicinfo feebasicinfo, Date edate) {
        List<Feeschedule> feelist = feebasicinfo.feescheduleList;
        if (edate.compareTo(feelist.get(feelist.size() - 1).getEnddate()) == 0) {
            return true;
        } else {
            return false;
        }
    }
    
    public final void setRetrospectIntManagers(Map<String, SecurityInterestAllocator> absRetrospectIntManagerMap) {
        this.absRetrospectIntManagerMap = absRetrospectIntManagerMap;
    }
    
    /**
     * 获取当前所有ABS付息事件中最高的优先级（数值最小）
     */
    private Integer minAbsInterestPriority() {
        // Smallest priority number among interest events that have a priority; Integer.MAX_VALUE
        // when there are none.
        Integer minPriority = Integer.MAX_VALUE;
        for (CashEventWapper wapper : cashflow.getCasheventList()) {
            // 找出ABS归还利息事件中优先级最高的一条
            if (wapper instanceof AssetbackedsecurityinterestWrapper) {
                CashEventWapper cashEvent = wapper;
                if (cashEvent.getPriority() == null) {
                    continue;
                }
                if (cashEvent.getPriority().compareTo(minPriority) < 0) {
                    minPriority = cashEvent.getPriority();
                }
            }
        }
        return minPriority;
    }
    
    /**
     * 获取当前所有ABS还本事件中最高的优先级（数值最小）
     */
    private Integer minAbsReturnPriority() {
        // Same for return events; with none, no priority compares greater than the result.
        Integer minPriority = Integer.MAX_VALUE;
        for (CashEventWapper wapper : cashflow.getCasheventList()) {
            // 找出ABS归还本金事件中优先级最高的一条
            if (wapper instanceof AssetbackedsecurityreturnWrapper) {
                CashEventWapper cashEvent = wapper;
                if (cashEvent.getPriority() == null) {
                    continue;
                }
                if (cashEvent.getPriority().compareTo(minPriority) < 0) {
                    minPriority = cashEvent.getPriority();
                }
            }
        }
        return minPriority;
    }

    /**
     * 判定优先级紧邻在前的其他ABS在还本后的面额是否为零
     *
     * @param absPayWrapper 正在进行计算的ABS兑付事件
     */
    private boolean isNominalExhausted(PaymentCashEventWapperBase absPayWrapper) {
        // 还本后的剩余面额
        BigDecimal basenominal = BigDecimal.ZERO;
        // 正在计处理的ABS产品兑付事件的优先级
        Integer currentPriority = absPayWrapper.getPriority();
        Assetbackedsecurity abs = null;
        // 当前优先级比该ABS优先级高的ABS兑付事件
        List<CashEventWapper> cashEventList = new ArrayList<CashEventWapper>();
        // Collects return and interest events of other securities with a smaller priority number;
        // every such event must have a non-null priority for the comparison.
        for (CashEventWapper wapper : cashflow.getCasheventList()) {
            // 收集优先级高于当前事件的其他ABS兑付事件
            if ((wapper instanceof AssetbackedsecurityreturnWrapper)
                    || (wapper instanceof AssetbackedsecurityinterestWrapper)) {
                CashEventWapper cashEvent = wapper;
                if (cashEvent.getPriority() < currentPriority
                        && absPayWrapper.getTargetParentObject() != cashEvent.getTargetParentObject()) {
                    cashEventList.add(cashEvent);
                }
            }
        }
        CashEventWapper wapper = null;
        // Picks the largest priority number among them, the nearest one ahead; example: current 5
        // with others at 2 and 3 picks 3. Starting at 0 means only positive priorities can be
        // picked, and on ties the first found wins.
        Integer maxPriority = 0;
        // 查找出比该ABS优先级小且优先级最大的ABS
        for (CashEventWapper cashEvent : cashEventList) {
            if (cashEvent.getPriority() > maxPriority) {
                maxPriority = cashEvent.getPriority();
                wapper = cashEvent;
            }
        }
        if (wapper != null) {
            abs = (Assetbackedsecurity) wapper.getTargetParentObject();
        }
        
        if (abs != null) {
            for (AssetbackedsecurityWrapper absWrapper : assetWrappers) {
                if (absWrapper.getAssetbackedsecurity().getAssetcode().equals(abs.getAssetcode())) {
                    basenominal = absWrapper.getAfterReturnNominal(cashflow.getHappendate());
                }
            }
        }
        // Also true when nothing is ahead or the security is not found, since basenominal then
        // stays zero.
        if (basenominal.compareTo(BigDecimal.ZERO) == 0) {
            return true;
        }

        return false;
    }

    /**
     * 获取付息优先级最高的ABS的剩余面额，该ABS即为当前ABS时返回零
     *
     * @param absInterestWrapper 利息分配事件
     * @return 优先级最高的ABS的剩余面额
     */
    private BigDecimal calcInterestSurplus(AssetbackedsecurityinterestWrapper absInterestWrapper) {
        // Finds the security of the top-priority interest event and returns its surplus nominal at
        // the cashflow date; zero when there is none or it has this security's asset code.
        Assetbackedsecurity sec = absInterestWrapper.getTargetParentObject();
        // 优先级最高的ABS
        Assetbackedsecurity abs = null;
        Integer minPriority = Integer.MAX_VALUE;
        for (CashEventWapper wapper : cashflow.getCasheventList()) {
            // 找出ABS付息事件中优先级最高的一条
            if (wapper instanceof AssetbackedsecurityinterestWrapper) {
                CashEventWapper cashEvent = wapper;
                if (cashEvent.getPriority() == null) {
                    continue;
                }
                if (cashEvent.getPriority().compareTo(minPriority) < 0) {
                    minPriority = cashEvent.getPriority();
                    abs = (Assetbackedsecurity) cashEvent.getTargetParentObject();
                }
            }
        }

        BigDecimal surplusNominal = BigDecimal.ZERO;
        if (abs != null && !sec.getAssetcode().equals(abs.getAssetcode())) {
            for (AssetbackedsecurityWrapper absWrapper : assetWrappers) {
                if (absWrapper.getAssetbackedsecurity().getAssetcode().equals(abs.getAssetcode())) {
                    surplusNominal = absWrapper.getSurplusNominal(cashflow.getHappendate());
                }
            }
        } else {
            return surplusNominal;
        }
        return surplusNominal;
    }


    /**
     * 按资产还款余额计划计算费用
     *
     * @param feebasicinfo 费用计算基础信息
     * @param feeschedule  费用计算周期
     */
    private BigDecimal calcFeeOnBalanceSchedule(Feebasicinfo feebasicinfo, Feeschedule feeschedule,
                                                String[] resetDate, double[] couponRate) {
        // Same balance-schedule walk as calcFee's daily-balance case, returning the sum instead of
        // storing it.
        BigDecimal feeAmtTotal = BigDecimal.ZERO;
        List<Assetreturnbalanceschedule> balanceScheduleList = product.assetreturnbalanceschedulelist;
        if (balanceScheduleList == null || balanceScheduleList.size() <= 0) {
            return feeAmtTotal;
        }
        String feeBasis = feebasicinfo.getBasis();
        Integer cycleNumber = feebasicinfo.getFeecyclenumber();
        String cycleUnit = feebasicinfo.getFeecycleunit();
        Date valuedate = feebasicinfo.getValuedate();
        String rateTimeType = feebasicinfo.getRatetermunit();
        BigDecimal initialZero = BigDecimal.ZERO;
        // 费用计算起始日
        Date sdate = feeschedule.getStartdate();
        // 费用计算结束日
        Date edate = feeschedule.getEnddate();
        if (ProjectSettings.isFeeIntervalInclusive(feebasicinfo)) {
            edate = PortfolioCashflowCalculator.addDate(edate, 1);
        }
        // 费用付息日
        Date pdate = feeschedule.getPaydate();

        // 提前还款资产计息起息日
        Date predate = null;
        boolean isExitReturn = false;
        BigDecimal zeroAmount = BigDecimal.ZERO;
        RoundingMode carryMode = RepaymentRuleCache.getCarryRoundingMode(feebasicinfo);
        int len = balanceScheduleList.size();
        for (int i = 0; i < len; i++) {
            Assetreturnbalanceschedule assetreturnschedule = balanceScheduleList.get(i);
            Date rdate = assetreturnschedule.getPaydate();
            // Rows before the start are skipped; a row after the end stops the walk.
            if (sdate.compareTo(rdate) > 0 || edate.compareTo(rdate) < 0) {
                if (edate.compareTo(rdate) < 0) {
                    // Once an in-range row was seen, the total is returned; otherwise the whole
                    // interval accrues on that row's balance unless edate is the last schedule
                    // end.
                    if (isExitReturn) {
                        return feeAmtTotal;
                    } else {
                        // 费用截止日为最后一期费用计划的结束日时不计算
                        if (isLastScheduleEnd(feebasicinfo, edate)) {
                            return feeAmtTotal;
                        } else {
                            BigDecimal assetbalance = assetreturnschedule.getPrepaybalance();
                            BigDecimal feeAmt = calcAccrual(feeBasis, assetbalance, sdate, edate, pdate, resetDate,
                                    couponRate, cycleNumber, cycleUnit, valuedate, rateTimeType, carryMode);
                            feeAmtTotal = feeAmtTotal.add(feeAmt);
                            return feeAmtTotal;
                        }
                    }
                }
                continue;
            } else {
                isExitReturn = true;
                BigDecimal assetbalance = assetreturnschedule.getPrepaybalance();
                if (predate == null) {
                    predate = feeschedule.getStartdate();
                }
                // The condition reduces to: not the last row and the next pay date on or before
                // edate; then one accrual is added, otherwise the post-payment balance also
                // accrues to edate.
                if (i != len - 1
                        && (i >= len - 1 || balanceScheduleList.get(i + 1).getPaydate().compareTo(edate) <= 0)) {
                    BigDecimal feeAmt = calcAccrual(feeBasis, assetbalance, predate, rdate, pdate, resetDate,
                            couponRate, cycleNumber, cycleUnit, valuedate, rateTimeType, carryMode);
                    feeAmtTotal = feeAmtTotal.add(feeAmt);
                } else {
                    BigDecimal feeAmt = calcAccrual(feeBasis, assetbalance, predate, rdate, pdate, resetDate,
                            couponRate, cycleNumber, cycleUnit, valuedate, rateTimeType, carryMode);
                    feeAmtTotal = feeAmtTotal.add(feeAmt);
                    // 区间内最后一次还款后，还需计算剩余余额至费用截止日的部分
                    feeAmt = calcAccrual(feeBasis, assetbalance.subtract(assetreturnschedule.getPayamounttotal()), rdate, edate,
                            pdate, resetDate, couponRate, cycleNumber, cycleUnit, valuedate, rateTimeType, carryMode);
                    feeAmtTotal = feeAmtTotal.add(feeAmt);
                }
                // The next in-range row accrues from this row's pay date.
                predate = assetreturnschedule.getPaydate();
            }
        }
        return feeAmtTotal;
    }


    /**
     * 计费金额为各资产池规模乘以期限后合计
     *
     * @param feebasicinfo 费用计算基础信息
     * @param feeschedule  费用计算周期
     */
    private BigDecimal calcFeeOnPacketAmts(Feebasicinfo feebasicinfo, Feeschedule feeschedule, String[] resetDate, double[] couponRate) {
        // Same packet walk as calcFee: each packet accrues from its packet date to the first
        // imputation date, one day later when inclusive.
        BigDecimal feeAmtTotal = BigDecimal.ZERO;
        List<AssetPacketAmt> assetPacketAmtList = product.assetpacketamtList;
        if (assetPacketAmtList == null || assetPacketAmtList.size() <= 0) {
            return feeAmtTotal;
        }
        String feeBasis = feebasicinfo.getBasis();
        Integer cycleNumber = feebasicinfo.getFeecyclenumber();
        String cycleUnit = feebasicinfo.getFeecycleunit();
        Date valuedate = feebasicinfo.getValuedate();
        String rateTimeType = feebasicinfo.getRatetermunit();
        BigDecimal initialZero = BigDecimal.ZERO;
        // The imputation schedule list must be non-empty; resetDate[0] is then replaced with the
        // portfolio packet date, changing the caller's array.
        Date firstCalculateDate = ((Imputationschedule) product.imputationscheduleList.get(0)).getImputationdate();
        // 重置日取资产池封包日
        resetDate[0] = PortfolioCashflowCalculator.convertDateToString(product.assetportfolio.getPacketdate());
        if (ProjectSettings.isFeeIntervalInclusive(feebasicinfo)) {
            firstCalculateDate = PortfolioCashflowCalculator.addDate(firstCalculateDate, 1);
        }

        // 费用付息日
        Date pdate = feeschedule.getPaydate();
        RoundingMode carryMode = RepaymentRuleCache.getCarryRoundingMode(feebasicinfo);
        int len = assetPacketAmtList.size();
        for (int i = 0; i < len; i++) {
            AssetPacketAmt assetPacketAmt = assetPacketAmtList.get(i);
            BigDecimal feeAmt = calcAccrual(feeBasis, assetPacketAmt.getPacketamt(), assetPacketAmt.getPacketdate(),
                    firstCalculateDate, pdate, resetDate, couponRate, cycleNumber, cycleUnit, valuedate, rateTimeType, carryMode);
            feeAmtTotal = feeAmtTotal.add(feeAmt);
        }
        return feeAmtTotal;
    }

    /**
     * 存在本金储备账户，且没有固定摊还的ABS在当日到期时返回true
     */
    private boolean noFixedPaybackMaturing() {
        // False without a principal reserve wrapper or when any fixed-amortization security
        // matures exactly on the cashflow date; true otherwise.
        FlaggedCashEvent reserveWrapper = cashflow.getPrincipalReserveAccountWrapper();
        if (reserveWrapper == null) {
            // 不存在本金储备账户的情况
            return false;
        }
        for (AssetbackedsecurityWrapper absWrapper : assetWrappers) {
            Assetbackedsecurity assetbackedsecurity = absWrapper.getAssetbackedsecurity();
            // 固定摊还的ABS在当日到期
            if (PaybackTypeEnum.固定摊还.toCode().equals(assetbackedsecurity.getPaybacktype())
                    && assetbackedsecurity.getMaturitydate().equals(cashflow.getHappendate())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 为还本付息事件配置计算利息所需参数
     *
     * @param absInterestWrapper 还本付息事件
     * @param financeAmt 用于计算份数的金额
     */
    private void configureInterestUnits(
            AssetbackedsecurityinterestWrapper absInterestWrapper, BigDecimal financeAmt,BigDecimal accureAmt) {
        // Same unit settings as calculateInterestPayable, but only stored on the event for
        // calcRoundedInterest to apply.
        final BigDecimal DEFALT_UNIT = BigDecimal.ONE;

        // 资金数量占有固定份额数
        BigDecimal units = DEFALT_UNIT;
        // 单份利息
        BigDecimal unit = DEFALT_UNIT;
        // 单份利息进整方式
        RoundingMode mode = RoundingMode.DOWN;
        // 利息进整保留位数
        int digits;

        if (RepaymentRuleCache.isRule2(unitCode)) {
            if (absInterestWrapper.getPayRule() == null
                    || PayRuleEnum.兑付本息.toCode().equals(absInterestWrapper.getPayRule())) {
                // 兑付本息规则
                units = RepaymentRuleCache.getTaxedRatio(unitCode, false);
                mode = RepaymentRuleCache.getTaxedRounding(unitCode, false);
                digits = RepaymentRuleCache.getTaxedScale(unitCode, false);
                unit = financeAmt.divide(units, 0, RoundingMode.DOWN);
            } else {
                // 税前利息单元
                units = RepaymentRuleCache.getPreTaxInterestRatio(unitCode);
                mode = RepaymentRuleCache.getPreTaxInterestRounding(unitCode);
                digits = RepaymentRuleCache.getPreTaxInterestScale(unitCode);
                unit = financeAmt.divide(units, 0, RoundingMode.DOWN);
                // The special scale applies when the per-unit accrual at the pre-tax scale reaches
                // the special base.
                if (RepaymentRuleCache.isSpecialInterestEnabled(unitCode)) {
                    BigDecimal interestPercent = BigDecimal.ZERO;
                    interestPercent = accureAmt.divide(unit, digits, mode);
                    if (interestPercent.compareTo(RepaymentRuleCache.getSpecialInterestBase(unitCode)) >= 0) {
                        // 单份利息达到特殊利息基准时，改用特殊利息保留位数
                        digits = RepaymentRuleCache.getSpecialInterestScale(unitCode);
                    }
                }
            }
        } else {
            units = RepaymentRuleCache.getInterestRatio(unitCode);
            mode = RepaymentRuleCache.getInterestRounding(unitCode);
            digits = RepaymentRuleCache.getInterestScale(unitCode);
            unit = financeAmt.divide(units, 0, RoundingMode.DOWN);
        }
        // 针对分配结束返回为0的情况
        if (BigDecimal.ZERO.compareTo(unit) == 0) {
            unit = DEFALT_UNIT;
        }
        absInterestWrapper.setUnits(units);
        absInterestWrapper.setMode(mode);
        absInterestWrapper.setDigits(digits);
        absInterestWrapper.setUnit(unit);
    }

    /**
     * 按配置项有效位截断计算利息
     *
     * @param absInterestWrapper 还本付息事件
     */
    private static BigDecimal calcRoundedInterest(AssetbackedsecurityinterestWrapper absInterestWrapper, BigDecimal accureAmt) {
        BigDecimal initialZero = BigDecimal.ZERO;
        RoundingMode mode = absInterestWrapper.getMode();
        int digits = absInterestWrapper.getDigits();
        BigDecimal unit = absInterestWrapper.getUnit();
        // Example: accrual 12,345.67, unit 1,000, 2 digits, DOWN gives 12.34 × 1,000 = 12,340.00.
        BigDecimal percent = accureAmt.divide(unit, digits, mode);
        BigDecimal payable = percent.multiply(unit).setScale(2, RoundingMode.HALF_UP);
        return payable;
    }
    private AccountBalanceCalculator balanceCalculator = null;

    /** 应付利息计算（含百元利息支持） */
    private BigDecimal calcInterestPayable(
            AssetbackedsecurityinterestWrapper absInterestWrapper,
            HundredPaymentAllocator allocator,
            BigDecimal financeAmt,
            BigDecimal accureAmt) {
        // Without hundred payment the accrual is returned unrounded; with it, financeAmt is
        // replaced by the unit count and the accrual is rounded per unit as in
        // calculateInterestPayable.
        BigDecimal payable = BigDecimal.ZERO;
        //利息百元支持
        if (allocator.isInterestHundredPayment(absInterestWrapper)) {
            if (RepaymentRuleCache.isRule2(unitCode)) {
                // Non-null and not 兑付本息 selects the pre-tax settings; null or 兑付本息 selects the
                // taxed ones, matching calculateInterestPayable.
                if (absInterestWrapper.getPayRule() != null && !PayRuleEnum.兑付本息.toCode().equals(absInterestWrapper.getPayRule())) {
                    // 计提
                    BigDecimal units = RepaymentRuleCache.getPreTaxInterestRatio(unitCode);
                    RoundingMode mode = RepaymentRuleCache.getPreTaxInterestRounding(unitCode);
                    int digits = RepaymentRuleCache.getPreTaxInterestScale(unitCode);
                    financeAmt = financeAmt.divide(units, 0, RoundingMode.DOWN);
                    if (RepaymentRuleCache.isSpecialInterestEnabled(unitCode)) {
                        // 每单位计提利息达到阈值时改用特殊精度
                        BigDecimal hundredAcc = accureAmt.divide(financeAmt, digits, mode);
                        if (hundredAcc.compareTo(RepaymentRuleCache.getSpecialInterestBase(unitCode)) >= 0) {
                            digits = RepaymentRuleCache.getSpecialInterestScale(unitCode);
                        }
                    }
                    if (BigDecimal.ZERO.compareTo(financeAmt) == 0) {
                        financeAmt = BigDecimal.ONE;
                    }
                    absInterestWrapper.setUnits(units);
                    absInterestWrapper.setMode(mode);
                    absInterestWrapper.setDigits(digits);
                    absInterestWrapper.setUnit(financeAmt);
                    accureAmt = accureAmt.divide(absInterestWrapper.getUnit(), absInterestWrapper.getDigits(), absInterestWrapper.getMode());
                    BigDecimal unitinterest = accureAmt.multiply(absInterestWrapper.getUnit());
                    payable = unitinterest.setScale(2, RoundingMode.HALF_UP);
                } else {
                    // 兑付
                    BigDecimal units = RepaymentRuleCache.getTaxedRatio(unitCode, false);
                    RoundingMode mode = RepaymentRuleCache.getTaxedRounding(unitCode, false);
                    int digits = RepaymentRuleCache.getTaxedScale(unitCode, false);
                    financeAmt = financeAmt.divide(units, 0, RoundingMode.DOWN);
                    if (BigDecimal.ZERO.compareTo(financeAmt) == 0) {
                        financeAmt = BigDecimal.ONE;
                    }
                    absInterestWrapper.setUnits(units);
                    absInterestWrapper.setMode(mode);
                    absInterestWrapper.setDigits(digits);
                    absInterestWrapper.setUnit(financeAmt);
                    accureAmt = accureAmt.divide(absInterestWrapper.getUnit(), absInterestWrapper.getDigits(), absInterestWrapper.getMode());
                    BigDecimal unitinterest = accureAmt.multiply(absInterestWrapper.getUnit());
                    payable = unitinterest.setScale(2, RoundingMode.HALF_UP);
                }
            } else {
                BigDecimal units = RepaymentRuleCache.getInterestRatio(unitCode);
                RoundingMode mode = RepaymentRuleCache.getInterestRounding(unitCode);
                int digits = RepaymentRuleCache.getInterestScale(unitCode);
                financeAmt = financeAmt.divide(units, 0, RoundingMode.DOWN);
                if (BigDecimal.ZERO.compareTo(financeAmt) == 0) {
                    financeAmt = BigDecimal.ONE;
                }
                absInterestWrapper.setUnits(units);
                absInterestWrapper.setMode(mode);
                absInterestWrapper.setDigits(digits);
                absInterestWrapper.setUnit(financeAmt);
                accureAmt = accureAmt.divide(absInterestWrapper.getUnit(), absInterestWrapper.getDigits(), absInterestWrapper.getMode());
                BigDecimal unitinterest = accureAmt.multiply(absInterestWrapper.getUnit());
                payable = unitinterest.setScale(2, RoundingMode.HALF_UP);
            }
        } else {
            payable = accureAmt;
        }
        return payable;
    }

    /**
     * floorEnabled becomes true only if the floor setting is on and an outfloor schedule pays on
     * the cashflow date with a positive floor amount; it is set false first.
     */
    private void checkOutfloorPayment() {
        floorEnabled = false;
        if (accountBook.floorSetting.isEnabled() &&
                product.outfloorscheduleList != null && product.outfloorscheduleList.size() > 0){
            for (Outfloorschedule outfloor : product.outfloorscheduleList) {
                if (cashflow.getHappendate().compareTo(outfloor.getPaydate()) == 0) {
                    if (outfloor.getFlooramount() != null &&
                        outfloor.getFlooramount().compareTo(BigDecimal.ZERO) > 0) {
                        floorEnabled = true;
                        break;
                    }
                }
            }
        }
    }

    private static boolean isInterestGroup(PriorityGroup priorityGroup) {
        // Decided by the first action's event alone; the group must have at least one action.
        ProductPriorityAction action = priorityGroup.getActions().get(0);
        if (action.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
            return true;
        }
        return false;
    }

    private void updateFeeCeiling(AssetbackedsecurityinterestWrapper absInterestWrapper) {
        // Does nothing unless the floor is active.
        if (floorEnabled) {
            extraProfit = BigDecimal.ZERO;
            BigDecimal feeRate = BigDecimal.ZERO;
            BigDecimal preFee = BigDecimal.ZERO;
            // A fee event of type 当期证券本息和 sets extraProfit to its payable and feeRate to its rate,
            // a later match overwriting; other events with a smaller priority number add their
            // payable to preFee. Priorities and payables must be non-null.
            for (CashEventWapper eventWrapper : cashflow.casheventList) {
                if (eventWrapper instanceof FeescheduleWrapper) {
                    FeescheduleWrapper feeWrapper = (FeescheduleWrapper) eventWrapper;
                    if (FeeCalcNumTypeEnum.当期证券本息和.toCode().equals(feeWrapper.getTargetParentObject().getFeenum())) {
                        extraProfit = eventWrapper.getPayable();
                        feeRate = feeWrapper.getTargetParentObject().getFeerate();
                    }
                } else if (eventWrapper.getPriority().intValue() < absInterestWrapper.getPriority().intValue()) {
                    preFee = preFee.add(eventWrapper.getPayable());
                }
            }
            // Example: total balance 1,000,000, floor 50,000, preFee 200,000 and extraProfit
            // 10,000 at rate 0.001 give 1,260; without a matching fee the rate and the deduction
            // are zero.
            deductedProfit = accountBook.getTotalBalance().add(cashflow.getProfitFloor()).add(preFee).add(extraProfit).multiply(feeRate);
        }
    }

    /**
     * Returns payable unchanged unless the action is 次级档 interest; then the profit-floor cap
     * applies as in the group loop.
     */
    private BigDecimal calcInferiorPayable(ProductPriorityAction action, BigDecimal payable) {
        if (action.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
            AssetbackedsecurityinterestWrapper absInterestWrapper =
                    (AssetbackedsecurityinterestWrapper) action.getCashEvent();
            boolean isInferior = BracketTypeEnum.次级档.toCode()
                    .equals(absInterestWrapper.getTargetParentObject().getBracket());
            if (isInferior) {
                BigDecimal needPayInterest = action.getCashEvent().getPayamounttotal();
                updateFeeCeiling(absInterestWrapper);
                // Available profit = profit + extraProfit − deductedProfit, floored at zero.
                BigDecimal lastProfit = accountBook.getProfit().add(extraProfit).subtract(deductedProfit);
                if (lastProfit.compareTo(BigDecimal.ZERO) < 0) {
                    lastProfit = BigDecimal.ZERO;
                }

                //判断次档利息是否按初期利率支付
                if (lastProfit.compareTo(needPayInterest) >= 0) {
                    absInterestWrapper.setInferiorRate(absInterestWrapper.getTargetParentObject().getAssetrateconfig().getInitialrate());
                } else {
                    //期末利率
                    Date startDate = absInterestWrapper.getAssetinterestschedule().getStartdate();
                    Date endDate = absInterestWrapper.getAssetinterestschedule().getEnddate();
                    BigDecimal range = BigDecimal.valueOf(PortfolioCashflowCalculator.getBetweenDayNumber(startDate, endDate));
                    BigDecimal apy = BigDecimal.valueOf(365);
                    if (!BasisEnum.AccrualAccrual.toCode().equals(absInterestWrapper.getTargetParentObject().getBasis())) {
                        apy = BigDecimal.valueOf(BasisDays.calBasisDays(absInterestWrapper.getTargetParentObject().getBasis()));
                    }
                    BigDecimal endRate = lastProfit.multiply(apy)
                            .divide(absInterestWrapper.getTargetParentObject().getFinanceamount().multiply(range), 4, RoundingMode.DOWN);

                    //期末利息
                    payable = absInterestWrapper.getTargetParentObject().getFinanceamount()
                            .multiply(range)
                            .multiply(endRate)
                            .divide(apy, 2, RoundingMode.HALF_UP);

                    absInterestWrapper.setInferiorRate(endRate);
                }
            }
        }
        return payable;
    }

    private boolean isPayableForSecurity(CashEventWapper absInterestWrapper) {
        boolean canPay = true;
        // Payment is blocked only for 次级档 securities of the listed security type codes while a
        // senior security still has surplus nominal counting the cashflow date.
        if(!this.isSeniorPrincipalPaidOff(true)){
            Assetbackedsecurity as = (Assetbackedsecurity) absInterestWrapper.getTargetParentObject();
            Projectsubject projectsubject = product.getProjectsubject();
            // 次级档在以下证券类型下禁止支付
            boolean beShare = (BracketTypeEnum.次级档.toCode().equals(as.getBracket()) ) &&
                    ("00".equals(projectsubject.getSecuritytype())||"01".equals(projectsubject.getSecuritytype())||"02".equals(projectsubject.getSecuritytype())
                            ||"03".equals(projectsubject.getSecuritytype())||"04".equals(projectsubject.getSecuritytype())||"05".equals(projectsubject.getSecuritytype())
                            ||"06".equals(projectsubject.getSecuritytype())||"10".equals(projectsubject.getSecuritytype()));
            if (beShare) {
                canPay = false;
            }
        }

        return canPay;
    }

    /**
     * Face value a return event may still pay: zero for a blocked 次级档 security, zero for a
     * non-fixed, non-maturing return whose pay date is within the cycle purchase window under the
     * no-breach scene, otherwise the event's surplus nominal.
     */
    private BigDecimal calcReturnSurplus(AssetbackedsecurityreturnWrapper absReturnWrapper, ProductPriorityManager priorityManager) {
        boolean allowed = true;
        if(!this.isSeniorPrincipalPaidOff(true)){
            Assetbackedsecurity as = (Assetbackedsecurity) absReturnWrapper.getTargetParentObject();
            Projectsubject projectsubject = product.getProjectsubject();
            // 次级档在以下证券类型下禁止支付
            boolean beShare = (BracketTypeEnum.次级档.toCode().equals(as.getBracket()) ) &&
                    ("00".equals(projectsubject.getSecuritytype())||"01".equals(projectsubject.getSecuritytype())||"02".equals(projectsubject.getSecuritytype())
                            ||"03".equals(projectsubject.getSecuritytype())||"04".equals(projectsubject.getSecuritytype())||"05".equals(projectsubject.getSecuritytype())
                            ||"06".equals(projectsubject.getSecuritytype())||"10".equals(projectsubject.getSecuritytype()));
            if (beShare) {
                allowed = false;
            }
        }

        if (!allowed) {
            return  BigDecimal.ZERO;
        }

        boolean dateFlag = true;
        /*
          循环购买期内的摊还日（非固定摊还）不兑付，到期除外
         */
        if (Constant.ASSET_POOL_ISCYCLE_0.equals(product.projectsubject.getIscycle()) &&
                sceneInfo.findSceneOfNoBreach().equals(priorityManager.getScene())) {
            AssetbackedsecurityreturnWrapper returnWrapper = (AssetbackedsecurityreturnWrapper) absReturnWrapper;
            if (!PaybackTypeEnum.固定摊还.toCode().equals(returnWrapper.getTargetParentObject().getPaybacktype())) {
                List<Date> xhgmrs = AbsScheduleHelper.getXhgmrDates(product);

                Date hgmrBegin = null, hgmrEnd = null;
                // Without purchase dates the return is allowed; a non-null list must be non-empty.
                if (xhgmrs != null) {
                    hgmrBegin = xhgmrs.get(0);
                    hgmrEnd = xhgmrs.get(xhgmrs.size() - 1);
                }
                if (hgmrBegin == null || hgmrEnd == null) {
                    //无循环购买日
                    dateFlag = true;
                } else if (returnWrapper.getPaydate().compareTo(hgmrBegin) < 0 ||
                        returnWrapper.getPaydate().compareTo(hgmrEnd) > 0) {
                    //摊还日不在循环购买期内
                    dateFlag = true;
                } else {
                    //摊还日在循环购买期内，则不兑付
                    dateFlag = false;
                }

            }
        } else {
            dateFlag = true;
        }
        // A return at maturity pays even inside the purchase window.
        if (!dateFlag && !absReturnWrapper.isMaturity()) {
            return BigDecimal.ZERO;
        }

        return absReturnWrapper.getSurplusNominal();
    }

    private BigDecimal calcRemainingReturn(AssetbackedsecurityreturnWrapper absReturnWrapper, ProductPriorityManager priorityManager) {
        // Subtracts what each action attached to this event claims for itself, floored at zero;
        // example: surplus 1,000 with claims 300 and 900 gives 0.
        BigDecimal remaining = calcReturnSurplus(absReturnWrapper, priorityManager);
        for (ProductPriorityAction action : absReturnWrapper.getProductPriorityActionList()) {
            remaining = remaining.subtract(action.getSelfShouldPayamount());
        }
        if (remaining.compareTo(BigDecimal.ZERO) < 0) {
            remaining = BigDecimal.ZERO;
        }
        return remaining;
    }

    /**
     * Zeros the schedule, action and event amounts of return and interest events whose security is
     * not issued (否).
     */
    private static void zeroNonIssuedPayments(PriorityGroup priorityGroup) {
        for (ProductPriorityAction action : priorityGroup.getActions()) {
            if (action.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
                AssetbackedsecurityreturnWrapper absReturnWrapper =
                        (AssetbackedsecurityreturnWrapper) action.getCashEvent();
                if (WhetherEnum.否.toCode()
                        .equals(((Assetbackedsecurity) absReturnWrapper.getTargetParentObject()).getIssue())) {
                    ((Absreturnschedule) absReturnWrapper.getTargetObject()).setPayamounttotal(BigDecimal.ZERO);
                    action.setShouldPayamount(BigDecimal.ZERO);
                    action.getCashEvent().setShouldPaymentAmount(BigDecimal.ZERO);
                }
            } else if (action.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
                AssetbackedsecurityinterestWrapper absInterestWrapper =
                        (AssetbackedsecurityinterestWrapper) action.getCashEvent();
                if (WhetherEnum.否.toCode()
                        .equals(((Assetbackedsecurity) absInterestWrapper.getTargetParentObject()).getIssue())) {
                    ((Absinterestschedule) absInterestWrapper.getTargetObject()).setPayamounttotal(BigDecimal.ZERO);
                    action.setShouldPayamount(BigDecimal.ZERO);
                    action.getCashEvent().setShouldPaymentAmount(BigDecimal.ZERO);
                }
            }
        }
    }

    /**
     * Fee plus value-added tax at the fee's add rate; example: 1,000 at 0.06 gives 1,060.
     */
    private BigDecimal calcFeeWithTax(Feebasicinfo feebasicinfo, double[] rates, BigDecimal amount) {
        BigDecimal feeAmount = BigDecimal.ZERO;
        // 计算本期应支付给该信托费用的收款人的信托费用
        feeAmount = calcFeeAmount(feebasicinfo, rates, amount);
        // 计算本期的增值税税
        feeAmount = feeAmount.add(feeAmount.multiply(feebasicinfo.getAddedvaluetaxadd()));
        return feeAmount;
    }

    /**
     * Formula 01 gives base × first rate, 02 gives base × rate / (1 + rate) at 12 places (1,060 at
     * 0.06 gives 60), and any other formula returns null.
     */
    private static BigDecimal calcFeeAmount(Feebasicinfo feebasicinfo, double[] rates, BigDecimal basicValue) {
        BigDecimal amount = null;
        if("01".equals(feebasicinfo.getFormula())){
            amount = basicValue.multiply(BigDecimal.valueOf(rates[0]));
        } else if ("02".equals(feebasicinfo.getFormula())){
            amount = basicValue.multiply(BigDecimal.valueOf(rates[0])).divide(BigDecimal.valueOf(1+rates[0]), 12, RoundingMode.HALF_UP);
        }
        return amount;
    }
}
