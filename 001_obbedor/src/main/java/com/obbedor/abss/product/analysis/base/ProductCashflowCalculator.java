/*
 * Allocates one period's available cash across the product's payment events, one priority group at
 * a time. For each group it sizes security principal, accrues security interest and fees, scales
 * the targets by the share of the group's need that the accounts can cover, and hands each amount
 * to the accounts dispatcher for payment. A calculator is built per period from the period DTO,
 * the security wrappers, the account dispatcher and the retrospect managers. calculate then runs
 * distributeCashflow once, or, under the principal-and-interest per-hundred rule, snapshots state,
 * runs, rewrites interest pay rules, reverts and runs again; commit carries reserved amounts into
 * the next period.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.Constant;
import com.obbedor.DateUtil;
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
import com.obbedor.abss.dto.analysis.wrapper.base.AbstractProductWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.AccountTransferSecondaryWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.AccountTransferWrapper2;
import com.obbedor.abss.dto.analysis.wrapper.base.AssetbackedsecurityWrapper;
import com.obbedor.abss.dto.eum.ConstantNum;
import com.obbedor.abss.entity.Absprepayreserve;
import com.obbedor.abss.entity.AssetPacketAmt;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetreturnbalanceschedule;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Calculatedateschedule;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.Feeschedule;
import com.obbedor.abss.entity.Outfloorschedule;
import com.obbedor.abss.entity.Projectsubject;
import com.obbedor.abss.entity.asset.Absinterestschedule;
import com.obbedor.abss.entity.asset.Absreturnschedule;
import com.obbedor.abss.entity.asset.Absyieldcurve;
import com.obbedor.abss.entity.asset.Assetyieldcurve;
import com.obbedor.abss.product.analysis.account.base.AccountsDispatchManager;
import com.obbedor.abss.product.analysis.account.base.AccountsManagerContract;
import com.obbedor.abss.product.analysis.account.base.ProductAccountManager;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.FeeCeilingDispatcher;
import com.obbedor.abss.product.analysis.priority.base.PriorityActionGroup;
import com.obbedor.abss.product.analysis.priority.base.RetrospectFeePriority;
import com.obbedor.abss.product.analysis.priority.base.RetrospectInterestPriority;
import com.obbedor.abss.product.analysis.prioritymanager.CollectingPriorityManager;
import com.obbedor.abss.product.analysis.prioritymanager.PaymentPriorityManager;
import com.obbedor.abss.product.analysis.prioritymanager.SettlingPriorityManager;
import com.obbedor.abss.product.analysis.util.FeeCalcUtil;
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
import com.obbedor.env.base.EnvOptions;
import com.obbedor.env.base.HundredpaymentRules;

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
 * Holds the state of a single period, since the cashflow DTO is fixed at construction. payableSum
 * and shouldPaymentSum only grow during a pass, and revert is the only place in this class that
 * sets them back to zero.
 */
public class ProductCashflowCalculator {
    private static Logger logger = Logger.getLogger(ProductCashflowCalculator.class);
    /**
     * Stored by each calculate call. surplusForReturn and isReturnAllowed read the no-breach scene
     * name from it, so either of them fails if it runs before calculate has set this field.
     */
    private SceneInfoDto sceneInfoDto;
    /**
     * 放置所有已构建的PriorityActionGroup
     */
    private List<PriorityActionGroup> priorityGroups;
    /**
     * 累积的待付总额
     */
    private BigDecimal payableSum = BigDecimal.ZERO;
    /**
     * 累积的应付总额
     */
    private BigDecimal shouldPaymentSum = BigDecimal.ZERO;
    /**
     * 金额 下期兑付金额
     */
    private BigDecimal nextPaymentDue = BigDecimal.ZERO;
    /**
     * 现金流集合
     */
    private List<ProductCashflowDto> cashflowList = null;
    /**
     * 本期现金流
     */
    private ProductCashflowDto cashflowDto = null;
    /**
     * 产品数据
     */
    private Assetsecuritizationproduct product = null;
    /**
     * ABS封装对象集合
     */
    private List<AssetbackedsecurityWrapper> absWrappers = null;


    /**
     * 账户管理对象
     */
    private AccountsDispatchManager accountsManager = null;

    /**
     * 准备金对象
     */
    private ProductAccountManager reserveAccountManager = null;

    /**
     * 本金账户 对象
     */
    private ReimburseTracker reimburseManager = null;
    /**
     * 费用追溯计算管理对象Map
     */
    private Map<Long, NormFeeRetrospectManager> normFeeRetrospectMap;
    /**
     * 追溯计算管理对象Map
     */
    private Map<String, AbsRetrospectManager> absRetrospectMap;
    /**
     * 移动准备金管理器
     */
    private MobilityReserveManager mobilityReserveManager = null;

    private Map<String, Object> paramsMap;
    /**
     * 利息收入金额
     */
    private BigDecimal couponAmount;

    /**
     * Key for every HundredpaymentRules lookup in this class; the constructor fills it with the
     * string form of the product id.
     */
    private String productId;
	/**
	 * Read once per instance from the environment cashflow manager's differ-allocation flag. When
	 * true, per-hundred fixed-amortisation principal carries the rounding remainder of the
	 * previous outflow period into this one.
	 */
	private boolean cashflowMode;
    /**
     * Computed once in the constructor as isPrincipalRepaid(false): true when every 优先档 security
     * has no remaining nominal at the period date. payInterest and isSubordinateAllowed use it,
     * together with the environment's suspension option, to stop 次级档 interest.
     */
    public boolean noPriorityPrincipal;
    /**
     * Set only by checkOutfloor at construction. It turns on the profit-floor reservation in
     * settleAccounts and the 次级档 interest cap in inferiorProfitPayable.
     */
    private boolean hasOutfloor;
    /**
     * 当期证券本息和类费用的待付金额
     */
    private BigDecimal currentFeePayable;
    /**
     * 次级收益的扣减额
     */
    private BigDecimal inferiorThreshold;


    public final ProductCashflowDto getProductCashflowDto() {
        return this.cashflowDto;
    }

    public final BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public final void setCouponAmount(BigDecimal couponAmount) {
        this.couponAmount = couponAmount;
    }

    /**
     * 按优先级分配本期现金流。
     * 按百份额兑付时先做快照，根据本金兑付情况调整利息的兑付规则后回滚，再重新分配一次。
     */
    public final void calculate(SceneInfoDto sceneInfoDto,HundredpaymentAllocator securityRepaymentManager,boolean calcOutflag) {
        // The priority manager comes from the scene, so the scene passed in decides how events are
        // grouped and whether return is accelerated.
        PaymentPriorityManager priorityManager = sceneInfoDto.getPaymentPriorityManager();
        this.sceneInfoDto = sceneInfoDto;
        // The snapshot, rule rewrite, revert and second pass below apply only under the
        // principal-and-interest per-hundred rule; any other product is distributed once.
        boolean isPrinInt = HundredpaymentRules.isPrinIntPayment(this.productId);
        // Must come before the first pass, because revert restores the accounts and reimbursement
        // state captured here.
        if (isPrinInt)
            this.snapshot();

        // First pass. Its principal results decide which interest events switch pay rule before
        // the pass is undone.
        this.distributeCashflow(priorityManager,securityRepaymentManager,calcOutflag);

        if (isPrinInt) {

            if (this.cashflowDto.casheventList.size() == 0) {
            } else {
                // For each interest event, scans the same period's principal events for the same
                // security. If a matching principal event has a payable of zero or less, or no
                // principal event exists for that security, the interest switches to 兑付利息, so
                // roundAccrual then takes the interest-only unit settings. Example: security A
                // repays nothing this period, so its interest becomes 兑付利息; security B repays
                // 500.00 and keeps its rule.
                for (CashEventWapper cashEventWapperBase : this.cashflowDto.casheventList) {
                    if (cashEventWapperBase instanceof AssetbackedsecurityinterestWrapper) {
                        AssetbackedsecurityinterestWrapper absInterestWrapper = (AssetbackedsecurityinterestWrapper) cashEventWapperBase;
                        Assetbackedsecurity assetbackedsecurity = (Assetbackedsecurity) cashEventWapperBase.getTargetParentObject();
                        boolean hasReturnWrapper = false;

                        for (CashEventWapper absWrapper : this.cashflowDto.casheventList) {
                            if (absWrapper instanceof AssetbackedsecurityreturnWrapper) {
                                AssetbackedsecurityreturnWrapper wrapper = (AssetbackedsecurityreturnWrapper) absWrapper;
                                Assetbackedsecurity assetbackedsecurity2 = (Assetbackedsecurity) absWrapper.getTargetParentObject();
                                // Every principal event of the security is checked, and any one
                                // with a non-positive payable is enough to switch the rule.
                                if (assetbackedsecurity.getId() == assetbackedsecurity2.getId()) {
                                    hasReturnWrapper = true;
                                    if (wrapper.getPayable().compareTo(BigDecimal.ZERO) <= 0) {
                                        absInterestWrapper.setPayRule(PayRuleEnum.兑付利息.toCode());
                                    }
                                }
                            }
                        }

                        // A security with interest but no principal event in this period pays
                        // interest alone.
                        if (hasReturnWrapper == false)
                            absInterestWrapper.setPayRule(PayRuleEnum.兑付利息.toCode());
                    }
                }

            }
            // Undoes the first pass's account movements, running totals, added wrappers and
            // reserve figures, so the second pass starts from the snapshot state.
            this.revert();

            // Second and final pass; its results are the ones left on the cashflow DTO.
            this.distributeCashflow(priorityManager,securityRepaymentManager,calcOutflag);
        }

    }

    /**
     * Assigns the collaborators first and then derives the per-period flags. checkOutfloor and
     * isPrincipalRepaid read the product, the accounts manager, the cashflow DTO and absWrappers,
     * so these assignments must come before those calls.
     */
    public ProductCashflowCalculator(ProductCashflowDto cashflowDto, Assetsecuritizationproduct product, List<AssetbackedsecurityWrapper> assetbackedsecurityWrapperList, AccountsDispatchManager accountsDispatchManager, Map<Long, NormFeeRetrospectManager> normFeeRetrospectManagerMap, ReimburseTracker reimbursePrinAccountManager, MobilityReserveManager mobilityReserveManager, List<ProductCashflowDto> cashflowlist4MobilityReserve, Map<String, AbsRetrospectManager> absRetrospectManagerMap, Map<String, Object> paramsMap) {
        this.product = product;
        this.absWrappers = assetbackedsecurityWrapperList;
        this.accountsManager = accountsDispatchManager;
        this.normFeeRetrospectMap = normFeeRetrospectManagerMap;
        this.reimburseManager = reimbursePrinAccountManager;
        this.mobilityReserveManager = mobilityReserveManager;
        this.cashflowDto = cashflowDto;
        // Needs accountsManager, product and cashflowDto to be set already.
        this.checkOutfloor();
        if (this.hasOutfloor) {
            // When a positive floor is scheduled for this period, the DTO's profit floor is
            // replaced by the figure the accounts manager derives from it. This happens before any
            // settlement reads it.
            BigDecimal profitFloor = this.accountsManager.calcProfitFloor(this.cashflowDto.getProfitFloor());
            this.cashflowDto.setProfitFloor(profitFloor);
        }
        this.cashflowList = cashflowlist4MobilityReserve;
        this.absRetrospectMap = absRetrospectManagerMap;
        this.productId = this.product.getId().toString();
        // Global setting read once here. A change in the environment during the calculation does
        // not reach this instance.
        this.cashflowMode = EnvConfigCashflowManager.getInstance().getCashflowManager().isDifferAllocation();
        // Boolean.FALSE selects getSurplusNominal rather than the variant that includes the pay
        // date, which isBracketPayable and surplusForReturn use.
        this.noPriorityPrincipal = this.isPrincipalRepaid(Boolean.FALSE.booleanValue());
    }



    /**
     * Runs one full allocation pass over the period's events. The steps are: optional next-payment
     * reserve sizing, account settlement, accelerated-return events, a refresh of remaining
     * nominal, then sizing and payment group by group. calculate may call this twice, and
     * everything it changes on accounts and wrappers is what revert undoes.
     */
    private void distributeCashflow(PaymentPriorityManager priorityManager, HundredpaymentAllocator securityRepaymentManager, boolean calcOutflag) {
        // The next-payment reserve base is computed only when calcOutflag is set, the mobility
        // reserve is enabled with rule 从设置计算日按下期兑付金额转存, and this period is a reserve date.
        if (calcOutflag && this.mobilityReserveManager.isEnabled() &&
                RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode().equals(this.mobilityReserveManager.getRequiredreserverule())
                && this.mobilityReserveManager.isReserveDate(this.cashflowDto)) {
            // The current period's date is the cut-off; only later periods count toward the
            // reserve.
            Date nextPaymentDate = this.cashflowDto.getHappendate();
            BigDecimal reserveDueSum = BigDecimal.ZERO;
            if (this.cashflowList != null && this.cashflowList.size() > 0) {
                Iterator iterator = this.cashflowList.iterator();
                while (iterator.hasNext()) {
                    ProductCashflowDto cashflowDto = (ProductCashflowDto) iterator.next();
                    CashDirection cashDirection = CashDirection.parse(cashflowDto.getCashdirection());
                    // Inflow periods and periods dated on or before the cut-off are skipped, so
                    // the scan stops at the first outflow period after this one.
                    if (cashDirection == CashDirection.流入 || !cashflowDto.getHappendate().after(nextPaymentDate)) {
                        continue;
                    }

                    Iterator cashEventWapperIterator = cashflowDto.casheventList.iterator();
                    while (cashEventWapperIterator.hasNext()) {
                        CashEventWapper cashEventWapper = (CashEventWapper) cashEventWapperIterator.next();
                        if (cashEventWapper instanceof AssetbackedsecurityinterestWrapper) {
                            Assetbackedsecurity assetbackedsecurity = (Assetbackedsecurity) cashEventWapper.getTargetParentObject();
                            if (BracketTypeEnum.优先档.toCode().equals(assetbackedsecurity.getBracket())) {
                                // Only 优先档 interest counts toward the reserve; interest of other
                                // brackets is left out.
                                reserveDueSum = reserveDueSum.add(((AssetbackedsecurityinterestWrapper) cashEventWapper).getShouldPaymentAmount());
                            }
                        } else if (cashEventWapper instanceof FeescheduleWrapper) {
                            // Every fee event in that period counts, whatever its fee type.
                            reserveDueSum = reserveDueSum.add(((FeescheduleWrapper) cashEventWapper).getShouldPaymentAmount());
                        }
                    }
                    // Leaves the scan after the first qualifying period, so only the next payment
                    // date contributes. Example: the nearest later outflow period has senior
                    // interest of 800.00 and fees of 200.00, so nextPaymentDue becomes 1000.00.
                    break;
                }
            }
            // When the conditions above are not met, this is skipped and nextPaymentDue keeps its
            // earlier value, zero on a new instance. The reserve branches below read it.
            this.nextPaymentDue = reserveDueSum;
        }
        // Collecting and settling managers settle the accounts before allocation, so balances
        // include this period's collections. Other managers allocate against the balances as they
        // stand.
        if ((priorityManager instanceof CollectingPriorityManager ||
                priorityManager instanceof SettlingPriorityManager)) {
            this.settleAccounts();
        }
        // Records on the period whether account-based payment is configured.
        cashflowDto.setAccounts((this.accountsManager.accountSetting.hasAccounts()));
        BigDecimal accumulateSurplusNominal = BigDecimal.ZERO;
        // In accelerated-return scenes, each security wrapper may produce an extra principal event
        // for the period date. When it does, it may also produce an interest event from the
        // previous to the current date. Both are appended so the groups below include them.
        if (priorityManager.isAcceleratedReturn()) {
            for (AssetbackedsecurityWrapper wrapper : this.absWrappers) {
                AssetbackedsecurityreturnWrapper absReturnWrapper = wrapper.doValidateSurplusNominal(this.cashflowDto.getHappendate());
                if (absReturnWrapper != null) {
                    this.cashflowDto.casheventList.add(absReturnWrapper);

                    AssetbackedsecurityinterestWrapper absinterestWrapper = wrapper.doValidateSurplusInterest(this.cashflowDto.getPreHappendate(), this.cashflowDto.getHappendate());
                    if (absinterestWrapper != null)
                        this.cashflowDto.casheventList.add(absinterestWrapper);
                }
            }
        }

        // Refreshes remaining nominal at the period date on every principal event, including any
        // just appended, before sizing reads it.
        for (CashEventWapper cashEventWapperBase : this.cashflowDto.getCasheventList()) {
            if (cashEventWapperBase instanceof AssetbackedsecurityreturnWrapper) {
                AssetbackedsecurityreturnWrapper absReturnWrapper = (AssetbackedsecurityreturnWrapper) cashEventWapperBase;
                AssetbackedsecurityWrapper absWrapper = absReturnWrapper.getAssetbackedsecurityWrapper();
                BigDecimal surplusNominal = absWrapper.getSurplusNominal(this.cashflowDto.getHappendate());
                absReturnWrapper.setSurplusNominal(surplusNominal);
            }
        }


        // An empty event list leaves the period untouched: no groups are built and nothing is
        // paid.
        if (this.cashflowDto.casheventList.size() == 0) {
            return;
        } else {
            // Groups are built from the period's events together with both retrospect maps, and
            // are rebuilt on every pass.
            this.priorityGroups = priorityManager.buildPriorityGroups(this.cashflowDto, this.normFeeRetrospectMap, this.absRetrospectMap);
            // The account dispatcher receives the full group list before any group is paid.
            this.accountsManager.preparePriorityGroups(this.priorityGroups);
            // Built once per pass from the product fee ceiling and all groups, and shared by every
            // norm fee paid below.
            FeeCeilingDispatcher feeCeilingDispatcher = new FeeCeilingDispatcher(this.product.getFeeceiling(), this.priorityGroups);
            for (PriorityActionGroup priorityGroup : this.priorityGroups) {
                // A group the dispatcher reports as skipped gets no sizing, no payment and no
                // addition to payableSum.
                if (this.accountsManager.isGroupSkipped(priorityGroup)) {
                    continue;
                }
                boolean dealReturn = false;
                // Only the first action decides whether a group is a principal group, which
                // assumes every group has at least one action.
                if (((ProductPriorityAction) priorityGroup.getActions().get(0)).getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
                    dealReturn = true;
                }
                if (dealReturn) {
                    // Available cash for the group. Each fixed-amortisation amount below is taken
                    // from it, and the rest is split among the other securities.
                    BigDecimal surplusPayable = this.accountsManager.getAvailableBalance((ProductPriorityAction) priorityGroup.getActions().get(0));
                    for (ProductPriorityAction action : priorityGroup.getActions()) {
                        if (action.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
                            AssetbackedsecurityreturnWrapper absReturnWrapper = (AssetbackedsecurityreturnWrapper) action.getCashEvent();
                            Absreturnschedule absReturnSchedule = absReturnWrapper.getTargetObject();
                            Assetbackedsecurity assetbackedsecurity = absReturnSchedule.getAssetbackedsecurity();
                            String payBackType = assetbackedsecurity.getPaybacktype();
                            BigDecimal surplusNominal = this.surplusForReturn(absReturnWrapper, priorityManager);
                            // A fixed-amortisation security pays its scheduled amount. In
                            // accelerated-return groups it is skipped here, and
                            // allocateReturnSurplus then sizes it pro rata with the others.
                            if (PaybackTypeEnum.固定摊还.toCode().equals(payBackType)) {

                                if (priorityGroup.getPriorityManager().isAcceleratedReturn())
                                    continue;
                                BigDecimal shouldPaymentAmount = absReturnSchedule.getPayamounttotal();
                                // Per-hundred carry: adds the remainder left unallocated in the
                                // previous outflow period for the same asset code, lets the
                                // allocator round the total, and stores what was cut off for the
                                // next period. Example: a schedule of 1000.00 plus a carried 3.40
                                // gives 1003.40; if the allocator returns 1000.00, the 3.40 is
                                // carried again.
                                if (this.cashflowMode && securityRepaymentManager.isPerHundredPayment(absReturnWrapper)) {
                                    BigDecimal differAllocation = BigDecimal.ZERO;
                                    ProductCashflowDto lastCashflowDto = this.cashflowDto.getLastOutCashflowDto();
                                    if (lastCashflowDto != null) {
                                        String assetCode = absReturnWrapper.getTargetParentObject().getAssetcode();

                                        for (CashEventWapper cashEventWapperBase2 : lastCashflowDto.casheventList) {
                                            if (cashEventWapperBase2 instanceof AssetbackedsecurityreturnWrapper) {
                                                AssetbackedsecurityreturnWrapper wrapper2 = (AssetbackedsecurityreturnWrapper) cashEventWapperBase2;
                                                if (assetCode.equals(wrapper2.getTargetParentObject().getAssetcode())) {
                                                    differAllocation = wrapper2.getDifferAllocationAmt();
                                                    break;
                                                }
                                            }
                                        }
                                    }

                                    shouldPaymentAmount = shouldPaymentAmount.add(differAllocation);
                                    BigDecimal allocateAmt = securityRepaymentManager.allocate(absReturnWrapper, shouldPaymentAmount);
                                    absReturnWrapper.setDifferAllocationAmt(shouldPaymentAmount.subtract(allocateAmt));
                                    shouldPaymentAmount = allocateAmt;
                                }

                                // The amount is capped at what surplusForReturn allows, which is
                                // zero for a blocked bracket or a blocked revolving window.
                                if (surplusNominal.compareTo(shouldPaymentAmount) < 0)
                                    shouldPaymentAmount = surplusNominal;
                                absReturnWrapper.setShouldPaymentAmount(shouldPaymentAmount);
                                surplusPayable = surplusPayable.subtract(shouldPaymentAmount);
                                // The pool is floored at zero, so a shortfall never leaves a
                                // negative amount for the pro-rata securities.
                                if (surplusPayable.compareTo(BigDecimal.ZERO) < 0)
                                    surplusPayable = BigDecimal.ZERO;
                            }
                        }
                    }
                    // Splits the remaining pool among the non-fixed securities, or all securities
                    // in an accelerated group, in proportion to their remaining nominal.
                    this.allocateReturnSurplus(priorityManager, priorityGroup, null, surplusPayable);
                    BigDecimal surplusAdjust = surplusPayable;
                    BigDecimal totalAdjust = BigDecimal.ZERO;
                    List<ProductPriorityAction> tmpPriorityActionList = new ArrayList();
                    List<ProductPriorityAction> waittingAdjustPriorityActionList = new ArrayList();
                    // For each security with more than one principal action in the group,
                    // adjustReturnDiffer trims the part that exceeds its remaining nominal,
                    // starting from the latest actions. Those actions are collected so the
                    // re-split below leaves them alone.
                    for (Assetbackedsecurity assetbackedsecurity : this.product.getAssetbackedsecurityList()) {
                        waittingAdjustPriorityActionList.clear();
                        for (ProductPriorityAction productPriorityAction : priorityGroup.getActions()) {
                            if (productPriorityAction.getCashEvent().getTargetParentObject() == assetbackedsecurity) {
                                waittingAdjustPriorityActionList.add(productPriorityAction);
                            }
                        }
                        if (waittingAdjustPriorityActionList.size() > 1) {
                            BigDecimal adjust = this.adjustReturnDiffer(priorityManager, waittingAdjustPriorityActionList);
                            totalAdjust = totalAdjust.add(adjust);
                            tmpPriorityActionList.addAll(waittingAdjustPriorityActionList);
                        }
                    }

                    // Runs only if some trimming happened. The trimmed actions' amounts are taken
                    // from the pool and the rest is split again among the remaining securities.
                    if (totalAdjust.compareTo(BigDecimal.ZERO) > 0) {
                        for (ProductPriorityAction productPriorityAction : tmpPriorityActionList) {
                            surplusAdjust = surplusAdjust.subtract(productPriorityAction.getShouldPayamount());
                        }
                        this.allocateReturnSurplus(priorityManager, priorityGroup, tmpPriorityActionList, surplusAdjust);
                    }

                    //支持临时测算的处理
                    if (this.cashflowDto.isTemp() && "Y".equals(this.product.getIssupporttemp())) {
                        // In temporary calculation mode, the principal for this date is the sum of
                        // payprincipalamount over every calculatedateschedule entry dated on the
                        // period date. A null list gives zero.
                        List<Calculatedateschedule> apList = this.product.calculatedateschedule;
                        BigDecimal apAmount = BigDecimal.ZERO;
                        if (apList != null) {
                            for (Calculatedateschedule ap : apList) {
                                if (ap.getCalculatedate().equals(this.cashflowDto.getHappendate())) {
                                    apAmount = apAmount.add(ap.getPayprincipalamount());
                                }
                            }
                        }
                        for (ProductPriorityAction action : priorityGroup.getActions()) {
                            if (action.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
                                AssetbackedsecurityreturnWrapper absReturnWrapper = (AssetbackedsecurityreturnWrapper) action.getCashEvent();
                                BigDecimal surplusNominal = this.surplusForReturn(absReturnWrapper, priorityManager);
                                // Each principal action targets the smaller of the scheduled
                                // principal and the remaining payable nominal. Example: scheduled
                                // 300.00 against a remaining nominal of 200.00 gives 200.00.
                                BigDecimal shouldPayamount = apAmount.compareTo(surplusNominal) > 0 ? surplusNominal : apAmount;
                                action.setShouldPayamount(shouldPayamount);
                                // A principal action with a later priority than the most senior
                                // principal event gets zero while the nearest earlier security
                                // still has nominal left after its return.
                                if (absReturnWrapper.getPriority().compareTo(this.minReturnPriority()) > 0 && !this.hasNoSeniorBalance((PaymentCashEventWapperBase) absReturnWrapper)) {
                                    action.setShouldPayamount(BigDecimal.ZERO);
                                }
                            }
                        }
                    }

                }
                // Sums the group's target amounts. Ordinary interest is accrued first through
                // payInterest. Retrospective interest with no payable takes the retrospect
                // manager's accumulated payableSum, except in temporary mode; the map must hold an
                // entry for that security's asset code.
                BigDecimal totalAmount = BigDecimal.ZERO;
                for (ProductPriorityAction action : priorityGroup.getActions()) {
                    if (action.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
                        if (action.getProductPaymentPriority() instanceof RetrospectInterestPriority) {
                            if (!this.cashflowDto.isTemp() && action.getPayable() == null) {
                                Assetbackedsecurity assetbackedsecurity = (Assetbackedsecurity) action.getCashEvent().getTargetParentObject();
                                AbsRetrospectManager retrospectManager = this.absRetrospectMap.get(assetbackedsecurity.getAssetcode());
                                BigDecimal payableSum = retrospectManager.payableSum;
                                action.setShouldPayamount(payableSum);
                                action.getCashEvent().setShouldPaymentAmount(payableSum);
                            }

                        } else {
                            this.payInterest((AssetbackedsecurityinterestWrapper) action.getCashEvent(), securityRepaymentManager);
                        }
                    }
                    BigDecimal shouldPayamount = action.getShouldPayamount();
                    // Actions with no target amount are left out of the total.
                    if (shouldPayamount != null)
                        totalAmount = totalAmount.add(shouldPayamount);
                }

                // Read again after principal sizing, from the account that serves the first
                // action.
                BigDecimal surplusPayable = this.accountsManager.getAvailableBalance((ProductPriorityAction) priorityGroup.getActions().get(0));
                BigDecimal surplusRate = BigDecimal.ONE;
                // The scaling factor applied when the group needs more than is available. Example:
                // a need of 1000 against 800 available gives surplusRate 0.8, and a 250.00 fee
                // then pays 200.00. A zero need keeps the rate at 1 and avoids a division by zero.
                if (totalAmount.compareTo(surplusPayable) > 0 && BigDecimal.ZERO.compareTo(totalAmount) != 0)
                    surplusRate = surplusPayable.divide(totalAmount, 15, RoundingMode.HALF_UP);

                // Pays each action in list order by event type. Transfer events of type
                // AccountsTransferWrapper and AccountTransferSecondaryWrapper are passed over; the
                // rest go through the accounts dispatcher or update their event totals.
                for (ProductPriorityAction productPriorityAction : priorityGroup.getActions()) {
                    AbstractProductWrapper cashEvent = productPriorityAction.getCashEvent();
                    if (cashEvent instanceof FeescheduleWrapper) {
                        if (productPriorityAction.isProcessed()) {
                            continue;
                        }

                        // A non-negative value stored under the action's name in the event's
                        // action value map overrides the computed amount and is paid as is.
                        if (productPriorityAction.getCashEvent().getActionValueMap() != null && productPriorityAction.getCashEvent().getActionValueMap().get(productPriorityAction.getActionname()) != null
                                && (((BigDecimal) productPriorityAction.getCashEvent().getActionValueMap().get(productPriorityAction.getActionname())).compareTo(BigDecimal.ZERO) >= 0)) {
                            this.accountsManager.pay(productPriorityAction, (BigDecimal) productPriorityAction.getCashEvent().getActionValueMap().get(productPriorityAction.getActionname()));
                            continue;
                        }

                        FeescheduleWrapper feescheduleWrapper = (FeescheduleWrapper) productPriorityAction.getCashEvent();
                        Feebasicinfo feebasicinfo = feescheduleWrapper.getFeeschedule().feebasicinfo;
                        String field = productPriorityAction.getProductPaymentPriority().getField();
                        // Norm fees (是) are paid together through the ceiling dispatcher: by fee
                        // order when the priority field is "Feeorder", otherwise by ratio.
                        if (WhetherEnum.是.toCode().equals(feebasicinfo.getNorm())) {
                            if ("Feeorder".equals(field)) {
                                feeCeilingDispatcher.payByFeeOrder(this.accountsManager, surplusRate);
                            } else {
                                feeCeilingDispatcher.payByRatio(this.accountsManager, surplusRate);
                            }
                        } else if(feebasicinfo.getInfeepersent() != null){
                            // Fees with an infeepersent value scale the action's own target amount
                            // and round it to cents.
                            BigDecimal payamounttotal = productPriorityAction.getShouldPayamount().multiply(surplusRate).setScale(2, RoundingMode.HALF_UP);
                            this.accountsManager.pay(productPriorityAction, payamounttotal);
                        } else {
                            // Other fees scale the schedule total, except retrospective fee
                            // priorities, which scale the action's accumulated target.
                            BigDecimal payamounttotal =BigDecimal.ZERO;
                            if (productPriorityAction.getProductPaymentPriority() instanceof RetrospectFeePriority) {
                                payamounttotal = productPriorityAction.getShouldPayamount().multiply(surplusRate).setScale(2, RoundingMode.HALF_UP);
                            } else {
                                payamounttotal = productPriorityAction.getCashEvent().getPayamounttotal().multiply(surplusRate).setScale(2, RoundingMode.HALF_UP);
                            }
                            this.accountsManager.pay(productPriorityAction, payamounttotal);
                        }
                    } else if (cashEvent instanceof AssetbackedsecurityinterestWrapper) {
                        if (productPriorityAction.getCashEvent().getActionValueMap() != null && productPriorityAction.getCashEvent().getActionValueMap().get(productPriorityAction.getActionname()) != null
                                && (((BigDecimal) productPriorityAction.getCashEvent().getActionValueMap().get(productPriorityAction.getActionname())).compareTo(BigDecimal.ZERO) >= 0)) {
                            this.accountsManager.pay(productPriorityAction, (BigDecimal) productPriorityAction.getCashEvent().getActionValueMap().get(productPriorityAction.getActionname()));
                            continue;
                        }
                        BigDecimal amt = BigDecimal.ZERO;
                        if (productPriorityAction.getProductPaymentPriority() instanceof RetrospectInterestPriority) {
                            amt = productPriorityAction.getShouldPayamount().multiply(surplusRate).setScale(2, RoundingMode.HALF_UP);
                        } else {
                            amt = productPriorityAction.getCashEvent().getPayamounttotal().multiply(surplusRate).setScale(2, RoundingMode.HALF_UP);
                        }
                        // With an out-floor scheduled this period, 次级档 interest may be cut back to
                        // the profit left above the threshold.
                        if (this.hasOutfloor) {
                            amt = this.inferiorProfitPayable(productPriorityAction, amt);
                        }
                        this.accountsManager.pay(productPriorityAction, amt);
                    } else if (cashEvent instanceof AssetbackedsecurityreturnWrapper) {
                        this.payReturn(productPriorityAction);
                    } else if (cashEvent instanceof AccountsTransferWrapper) {
                        continue;
                    } else if (cashEvent instanceof ProfitBorrowedFromPrinAccountWapper) {
                        // Profit borrowed from the principal account is summed over the period and
                        // recorded both as the event total and as the action's payable. Nothing is
                        // paid through the dispatcher here.
                        BigDecimal profitBorrowed = ReimburseTracker.sumComplementFromPrin(this.cashflowDto);
                        ((ProfitBorrowedFromPrinAccountWapper) cashEvent).setPayamounttotal(profitBorrowed);
                        productPriorityAction.addPayable(profitBorrowed);
                    } else if (cashEvent instanceof ReimbursePrinAccountWapper) {
                        // Only sets the event total to the reimbursement balance; no payment is
                        // made.
                        BigDecimal reimbursePrin = this.reimburseManager.calcReimburseBalance(this.cashflowDto);
                        ((ReimbursePrinAccountWapper) cashEvent).setPayamounttotal(reimbursePrin);
                    } else if (cashEvent instanceof AccountTransferSecondaryWrapper) {
                        continue;
                    } else if (cashEvent instanceof AccountTransferWrapper2) {
                        // Runs only when the period has a mobility reserve wrapper and is a
                        // reserve date.
                        AccountTransferWrapper2 transferWrapper2 = this.cashflowDto.getMobilityReserveAccountWrapper();
                        if (transferWrapper2 == null) {
                            continue;
                        }
                        if (this.mobilityReserveManager.isReserveDate(this.cashflowDto)) {
                            BigDecimal rate = this.mobilityReserveManager.getReserveRate();
                            BigDecimal shouledReserveAmount = BigDecimal.ZERO;
                            String requiredreserverule = this.mobilityReserveManager.getRequiredreserverule();
                            // Per-period rule: the reserve target is the rate times payableSum,
                            // which so far covers only the groups paid earlier in this pass.
                            if (RequiredreservesettingEnum.从设置计算日逐期转存.toCode().equals(requiredreserverule)) {
                                shouledReserveAmount = rate.multiply(this.payableSum).setScale(2, RoundingMode.HALF_UP);
                            } else if (RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode().equals(requiredreserverule)) {
                                // Under the next-payment rule the rate becomes one when the
                                // reserve start date is after the previous period date. Example:
                                // with rate 0.3 and nextPaymentDue 1000.00 the target is normally
                                // 300.00, and 1000.00 in that case.
                                if (this.cashflowDto.getPreHappendate() != null && this.mobilityReserveManager.getStartDate().compareTo(this.cashflowDto.getPreHappendate()) > 0) {
                                    rate = BigDecimal.ONE;
                                }
                                shouledReserveAmount = rate.multiply(this.nextPaymentDue).setScale(2, RoundingMode.HALF_UP);
                            }

                            BigDecimal reservedAmount = ((ProductAccountManager) null).pullReserve(productPriorityAction, shouledReserveAmount);
                            transferWrapper2.setPayamounttotal(reservedAmount);
                            this.mobilityReserveManager.setReservedAmount(reservedAmount);
                        }
                    } else if (cashEvent instanceof CustomizedCashWrapper) {
                        // A custom event pays its preset amount only when the amount is set and
                        // non-negative.
                        if (productPriorityAction.getCashEvent().getShouldPaymentAmount() != null && productPriorityAction.getCashEvent().getShouldPaymentAmount().compareTo(BigDecimal.ZERO) >= 0)
                            this.accountsManager.pay(productPriorityAction, productPriorityAction.getCashEvent().getShouldPaymentAmount());
                    } else if (cashEvent instanceof AccountWrapper) {
                        // This calculator is passed along, so the dispatcher can call its public
                        // methods for account events.
                        this.accountsManager.transferAccount(this, productPriorityAction);
                    }
                }
                // Added after the group's payments, so each later group's per-period reserve sees
                // the payables of every earlier group.
                this.accumulatePayable(priorityGroup);
            }

        }

    }

    /**
     * Performs the same scan as the start of distributeCashflow but returns the sum: 优先档 interest
     * plus all fees of the first outflow period dated after nextPaymentDate. A null or empty list
     * gives zero.
     */
    private BigDecimal sumReserveDueByDate(Date nextPaymentDate) {
        BigDecimal reserveDueSum = BigDecimal.ZERO;
        if (this.cashflowList != null && this.cashflowList.size() > 0) {
            Iterator iterator = this.cashflowList.iterator();
            while (iterator.hasNext()) {
                ProductCashflowDto cashflowDto = (ProductCashflowDto) iterator.next();
                CashDirection cashDirection = CashDirection.parse(cashflowDto.getCashdirection());
                if (cashDirection == CashDirection.流入 || !cashflowDto.getHappendate().after(nextPaymentDate)) {
                    continue;
                }

                Iterator cashEventWapperIterator = cashflowDto.casheventList.iterator();
                while (cashEventWapperIterator.hasNext()) {
                    CashEventWapper cashEventWapper = (CashEventWapper) cashEventWapperIterator.next();
                    if (cashEventWapper instanceof AssetbackedsecurityinterestWrapper) {
                        Assetbackedsecurity assetbackedsecurity = (Assetbackedsecurity) cashEventWapper.getTargetParentObject();
                        if (BracketTypeEnum.优先档.toCode().equals(assetbackedsecurity.getBracket())) {
                            AssetbackedsecurityinterestWrapper wrapper = (AssetbackedsecurityinterestWrapper) cashEventWapper;
                            reserveDueSum = reserveDueSum.add(wrapper.getShouldPaymentAmount());
                        }
                    } else if (cashEventWapper instanceof FeescheduleWrapper) {
                        FeescheduleWrapper feescheduleWrapper = (FeescheduleWrapper) cashEventWapper;
                        reserveDueSum = reserveDueSum.add(feescheduleWrapper.getShouldPaymentAmount());
                    }
                }
                // Only the first qualifying period contributes.
                break;

            }
        }
        return reserveDueSum;
    }

    /**
     * Applies distributeCashflow's accelerated-return additions and remaining-nominal refresh for
     * the given manager, on the same event list.
     */
    private void syncSurplusNominal(PaymentPriorityManager priorityManager) {
        BigDecimal accumulateSurplusNominal = BigDecimal.ZERO;
        if (priorityManager.isAcceleratedReturn()) {
            for (AssetbackedsecurityWrapper wrapper : this.absWrappers) {
                AssetbackedsecurityreturnWrapper absReturnWrapper = wrapper.doValidateSurplusNominal(this.cashflowDto.getHappendate());
                if (absReturnWrapper != null) {
                    this.cashflowDto.casheventList.add(absReturnWrapper);

                    AssetbackedsecurityinterestWrapper absinterestWrapper = wrapper.doValidateSurplusInterest(this.cashflowDto.getPreHappendate(), this.cashflowDto.getHappendate());
                    if (absinterestWrapper != null)
                        this.cashflowDto.casheventList.add(absinterestWrapper);
                }
            }
        }

        for (CashEventWapper cashEventWapperBase : this.cashflowDto.getCasheventList()) {
            if (cashEventWapperBase instanceof AssetbackedsecurityreturnWrapper) {
                AssetbackedsecurityreturnWrapper absReturnWrapper = (AssetbackedsecurityreturnWrapper) cashEventWapperBase;
                AssetbackedsecurityWrapper absWrapper = absReturnWrapper.getAssetbackedsecurityWrapper();
                BigDecimal surplusNominal = absWrapper.getSurplusNominal(this.cashflowDto.getHappendate());
                absReturnWrapper.setSurplusNominal(surplusNominal);
            }
        }
    }

    /**
     * Returns false only when all of these hold: projectsubject iscycle equals
     * Constant.ASSET_POOL_ISCYCLE_0; the manager's scene is the no-breach scene; payback type is
     * not 固定摊还; both product dates are set; and the pay date lies within firstbuydate and
     * cycleenddate, both ends included. surplusForReturn applies the same test inline.
     */
    private boolean isReturnAllowed(CashEventWapper cashEventWapper, PaymentPriorityManager priorityManager) {
        boolean returnAllowed = true;
        if (!Constant.ASSET_POOL_ISCYCLE_0.equals(this.product.projectsubject.getIscycle())) {
            return returnAllowed;
        } else if (!this.sceneInfoDto.findSceneOfNoBreach().equals(priorityManager.getSceneName())) {
            return returnAllowed;
        } else {
            // The cast requires a principal event; any other event type fails here.
            AssetbackedsecurityreturnWrapper absReturnWrapper = (AssetbackedsecurityreturnWrapper) cashEventWapper;
            if (PaybackTypeEnum.固定摊还.toCode().equals(absReturnWrapper.getTargetParentObject().getPaybacktype())) {
                return returnAllowed;
            } else {
                Date firstbuydate = this.product.getFirstbuydate();
                Date cycleenddate = this.product.getCycleenddate();
                if (cycleenddate != null && firstbuydate != null) {
                    if (absReturnWrapper.getPaydate().compareTo(firstbuydate) >= 0 && absReturnWrapper.getPaydate().compareTo(cycleenddate) <= 0) {
                        returnAllowed = false;
                    }

                    return returnAllowed;
                } else {
                    return returnAllowed;
                }
            }
        }
    }

    /**
     * 累积本期待付金额
     *
     * @param priorityGroup 优先级组
     */
    private void accumulatePayable(PriorityActionGroup priorityGroup) {
        // Actions whose payment order type is 账户 are left out. Actions with no payment order
        // count, and a null payable is skipped. Example: payables of 100 and 50 plus an 账户
        // transfer of 30 add 150 to payableSum.
        BigDecimal money = BigDecimal.ZERO;
        for (ProductPriorityAction action : priorityGroup.getActions()) {
            if (action.getProductPaymentPriority().getPaymentorder() == null || !PaymentOrderTypeEnum.账户.toCode().equals(action.getProductPaymentPriority().getPaymentorder().getPaymentordertype())) {
                if (action.getPayable() == null)
                    continue;
                money = money.add(action.getPayable());
            }
        }
        this.payableSum = this.payableSum.add(money);
    }

    /**
     * 累积本期应付金额
     *
     * @param priorityGroup 优先级组
     */
    private void accumulateShouldPayment(PriorityActionGroup priorityGroup) {
        // Adds the events' shouldPaymentAmount, skipping nulls, into shouldPaymentSum, which
        // revert resets.
        BigDecimal money = BigDecimal.ZERO;
        BigDecimal shouldPayamount = BigDecimal.ZERO;
        for (ProductPriorityAction action : priorityGroup.getActions()) {
            shouldPayamount = action.getCashEvent().getShouldPaymentAmount();
            if (shouldPayamount != null) {
                money = money.add(shouldPayamount);
            }
        }
        this.shouldPaymentSum = this.shouldPaymentSum.add(money);
    }

    /**
     * 按优先级组分配现金事件的支付金额(含费用)。
     *
     * @param priorityGroup 优先级组
     */
    @SuppressWarnings("unchecked")
    private void allocateGroup(PaymentPriorityManager priorityManager, FeeCeilingDispatcher feeCeilingDispatcher,HundredpaymentAllocator securityRepaymentManager, PriorityActionGroup priorityGroup) {
        // Carries out for one group the same sequence distributeCashflow runs inline: principal
        // sizing, pro-rata split, trimming, temporary-mode caps, interest accrual, scaling by
        // surplusRate, payment, and adding to payableSum. The caller supplies the ceiling
        // dispatcher and must skip groups the dispatcher excludes.
        boolean dealReturn = false;
        if (((ProductPriorityAction) priorityGroup.getActions().get(0)).getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
            dealReturn = true;
        }
        if (dealReturn) {
            // The pool starts from the available balance of the first action's account.
            BigDecimal surplusPayable = this.accountsManager.getAvailableBalance((ProductPriorityAction) priorityGroup.getActions().get(0));

            for (ProductPriorityAction action : priorityGroup.getActions()) {
                if (action.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
                    AssetbackedsecurityreturnWrapper absReturnWrapper = (AssetbackedsecurityreturnWrapper) action.getCashEvent();
                    Absreturnschedule absReturnSchedule = absReturnWrapper.getTargetObject();
                    Assetbackedsecurity assetbackedsecurity = absReturnSchedule.getAssetbackedsecurity();
                    String payBackType = assetbackedsecurity.getPaybacktype();
                    BigDecimal surplusNominal = this.surplusForReturn(absReturnWrapper, priorityManager);
                    if (PaybackTypeEnum.固定摊还.toCode().equals(payBackType)) {
                        // Under acceleration, fixed amortisation is not sized here;
                        // allocateReturnSurplus handles it pro rata.
                        if (priorityGroup.getPriorityManager().isAcceleratedReturn())
                            continue;
                        BigDecimal shouldPaymentAmount = absReturnSchedule.getPayamounttotal();
                        if (this.cashflowMode && securityRepaymentManager.isPerHundredPayment(absReturnWrapper)) {
                            // Returns the remainder stored by the previous outflow period for this
                            // asset code, or zero.
                            BigDecimal differAllocation = this.differAllocation(absReturnWrapper);
                            shouldPaymentAmount = shouldPaymentAmount.add(differAllocation);
                            BigDecimal allocateAmt = securityRepaymentManager.allocate(absReturnWrapper, shouldPaymentAmount);
                            // What the allocator did not place is stored on the wrapper for the
                            // next period's differAllocation lookup.
                            absReturnWrapper.setDifferAllocationAmt(shouldPaymentAmount.subtract(allocateAmt));
                            shouldPaymentAmount = allocateAmt;
                        }
                        // Capped at the allowed remaining nominal, which can be zero for a blocked
                        // bracket.
                        if (surplusNominal.compareTo(shouldPaymentAmount) < 0)
                            shouldPaymentAmount = surplusNominal;
                        absReturnWrapper.setShouldPaymentAmount(shouldPaymentAmount);
                        surplusPayable = surplusPayable.subtract(shouldPaymentAmount);
                        // The pool is floored at zero for the split that follows.
                        if (surplusPayable.compareTo(BigDecimal.ZERO) < 0)
                            surplusPayable = BigDecimal.ZERO;
                    }
                }
            }
            // Splits what the fixed-amortisation securities left over.
            this.allocateReturnSurplus(priorityManager, priorityGroup, null, surplusPayable);

            BigDecimal surplusAdjust = surplusPayable;
            BigDecimal totalAdjust = BigDecimal.ZERO;
            List<ProductPriorityAction> tmpPriorityActionList = new ArrayList();
            List<ProductPriorityAction> waittingAdjustPriorityActionList = new ArrayList();
            // Identity comparison: only actions whose parent is the same security object as in the
            // product list are grouped together.
            for (Assetbackedsecurity assetbackedsecurity : this.product.getAssetbackedsecurityList()) {
                waittingAdjustPriorityActionList.clear();
                for (ProductPriorityAction productPriorityAction : priorityGroup.getActions()) {
                    if (productPriorityAction.getCashEvent().getTargetParentObject() == assetbackedsecurity) {
                        waittingAdjustPriorityActionList.add(productPriorityAction);
                    }
                }
                if (waittingAdjustPriorityActionList.size() > 1) {
                    BigDecimal adjust = this.adjustReturnDiffer(priorityManager, waittingAdjustPriorityActionList);
                    totalAdjust = totalAdjust.add(adjust);
                    tmpPriorityActionList.addAll(waittingAdjustPriorityActionList);
                }
            }

            //调整总额大于零时，按剩余可用金额重新分配其他本金支付
            if (totalAdjust.compareTo(BigDecimal.ZERO) > 0) {
                // Adjusted actions keep their trimmed amounts; only the cash they do not use is
                // split again.
                for (ProductPriorityAction productPriorityAction : tmpPriorityActionList) {
                    surplusAdjust = surplusAdjust.subtract(productPriorityAction.getShouldPayamount());
                }
                this.allocateReturnSurplus(priorityManager, priorityGroup, tmpPriorityActionList, surplusAdjust);
            }

            //支持临时测算的处理

            if (this.cashflowDto.isTemp() && "Y".equals(this.product.getIssupporttemp())) {
                // Temporary mode replaces the targets with the principal scheduled for this date,
                // capped per security by its remaining nominal.
                List<Calculatedateschedule> apList = this.product.calculatedateschedule;
                BigDecimal apAmount = BigDecimal.ZERO;
                if (apList != null) {
                    for (Calculatedateschedule ap : apList) {
                        if (ap.getCalculatedate().equals(this.cashflowDto.getHappendate())) {
                            apAmount = apAmount.add(ap.getPayprincipalamount());
                        }
                    }
                }
                for (ProductPriorityAction action : priorityGroup.getActions()) {
                    if (action.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
                        AssetbackedsecurityreturnWrapper absReturnWrapper = (AssetbackedsecurityreturnWrapper) action.getCashEvent();
                        BigDecimal surplusNominal = this.surplusForReturn(absReturnWrapper, priorityManager);
                        BigDecimal shouldPayamount = apAmount.compareTo(surplusNominal) > 0 ? surplusNominal : apAmount;
                        action.setShouldPayamount(shouldPayamount);
                        // A later-priority security gets nothing while the nearest senior security
                        // still has nominal after return.
                        if (absReturnWrapper.getPriority().compareTo(this.minReturnPriority()) > 0 && !this.hasNoSeniorBalance((PaymentCashEventWapperBase) absReturnWrapper)) {
                            action.setShouldPayamount(BigDecimal.ZERO);
                        }
                    }
                }
            }
        }

        // Interest accrual must come before the sum so ordinary interest totals are current.
        BigDecimal totalAmount = BigDecimal.ZERO;
        for (ProductPriorityAction action : priorityGroup.getActions()) {
            if (action.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
                if (action.getProductPaymentPriority() instanceof RetrospectInterestPriority) {
                    // Retrospective interest with no payable yet takes the accumulated payable of
                    // its retrospect manager.
                    if (!this.cashflowDto.isTemp() && action.getPayable() == null) {
                        Assetbackedsecurity assetbackedsecurity = (Assetbackedsecurity) action.getCashEvent().getTargetParentObject();
                        AbsRetrospectManager retrospectManager = this.absRetrospectMap.get(assetbackedsecurity.getAssetcode());
                        BigDecimal payableSum = retrospectManager.payableSum;
                        action.setShouldPayamount(payableSum);
                        action.getCashEvent().setShouldPaymentAmount(payableSum);
                    }

                } else {
                    AssetbackedsecurityinterestWrapper absInterestWrapper = (AssetbackedsecurityinterestWrapper) action.getCashEvent();
                    payInterest(absInterestWrapper, securityRepaymentManager);
                }
            }
            BigDecimal shouldPayamount = action.getShouldPayamount();
            if (shouldPayamount != null)
                totalAmount = totalAmount.add(shouldPayamount);
        }
        // Balance available for this group after any earlier group's payments.
        BigDecimal surplusPayable = this.accountsManager.getAvailableBalance((ProductPriorityAction) priorityGroup.getActions().get(0));
        // Factor of at most one; it is one when the need is zero or covered.
        BigDecimal surplusRate = BigDecimal.ONE;
        if (totalAmount.compareTo(surplusPayable) > 0 && BigDecimal.ZERO.compareTo(totalAmount) != 0)
            surplusRate = surplusPayable.divide(totalAmount, 15, RoundingMode.HALF_UP);
        //通过剩余账户与支付按百分比支付。
        for (ProductPriorityAction productPriorityAction : priorityGroup.getActions()) {
            AbstractProductWrapper cashEvent = productPriorityAction.getCashEvent();
            if (cashEvent instanceof FeescheduleWrapper) {
                // Processed fee actions are skipped.
                if (productPriorityAction.isProcessed()) {
                    continue;
                }
                if (productPriorityAction.getCashEvent().getActionValueMap() != null && productPriorityAction.getCashEvent().getActionValueMap().get(productPriorityAction.getActionname()) != null
                        && (((BigDecimal) productPriorityAction.getCashEvent().getActionValueMap().get(productPriorityAction.getActionname())).compareTo(BigDecimal.ZERO) >= 0)) {
                    this.accountsManager.pay(productPriorityAction, (BigDecimal) productPriorityAction.getCashEvent().getActionValueMap().get(productPriorityAction.getActionname()));
                    continue;
                }

                FeescheduleWrapper feescheduleWrapper = (FeescheduleWrapper) productPriorityAction.getCashEvent();
                Feebasicinfo feebasicinfo = feescheduleWrapper.getFeeschedule().feebasicinfo;
                String field = productPriorityAction.getProductPaymentPriority().getField();
                // Norm fees go through the shared ceiling dispatcher rather than being paid per
                // action.
                if (WhetherEnum.是.toCode().equals(feebasicinfo.getNorm())) {
                    if ("Feeorder".equals(field))
                        feeCeilingDispatcher.payByFeeOrder(this.accountsManager, surplusRate);
                    else
                        feeCeilingDispatcher.payByRatio(this.accountsManager, surplusRate);
                } else if(feebasicinfo.getInfeepersent() != null){
                    // Percentage fees scale the action target and round it to two places.
                    BigDecimal payamounttotal =productPriorityAction.getShouldPayamount().multiply(surplusRate).setScale(2, RoundingMode.HALF_UP);
                    this.accountsManager.pay(productPriorityAction, payamounttotal);
                } else {
                    BigDecimal payamounttotal = null;
                    // Retrospective fee priorities use the action target; others use the schedule
                    // total.
                    if (productPriorityAction.getProductPaymentPriority() instanceof RetrospectFeePriority) {
                        payamounttotal =productPriorityAction.getShouldPayamount().multiply(surplusRate).setScale(2, RoundingMode.HALF_UP);
                    } else {
                        payamounttotal = productPriorityAction.getCashEvent().getPayamounttotal().multiply(surplusRate).setScale(2, RoundingMode.HALF_UP);
                    }
                    this.accountsManager.pay(productPriorityAction, payamounttotal);
                }
            } else if (cashEvent instanceof AssetbackedsecurityinterestWrapper) {
                if (productPriorityAction.getCashEvent().getActionValueMap() != null && productPriorityAction.getCashEvent().getActionValueMap().get(productPriorityAction.getActionname()) != null && (((BigDecimal)
                        productPriorityAction.getCashEvent().getActionValueMap().get(productPriorityAction.getActionname())).compareTo(BigDecimal.ZERO) >= 0)) {
                    this.accountsManager.pay(productPriorityAction, (BigDecimal) productPriorityAction.getCashEvent().getActionValueMap().get(productPriorityAction.getActionname()));
                    continue;
                }
                // Interest pays the scaled schedule total, or the scaled target for retrospective
                // priorities.
                BigDecimal amt = BigDecimal.ZERO;
                if (productPriorityAction.getProductPaymentPriority() instanceof RetrospectInterestPriority) {
                    amt = productPriorityAction.getShouldPayamount().multiply(surplusRate).setScale(2, RoundingMode.HALF_UP);
                } else {
                    amt = productPriorityAction.getCashEvent().getPayamounttotal().multiply(surplusRate).setScale(2, RoundingMode.HALF_UP);
                }
                // The 次级档 cap applies only when an out-floor is scheduled this period.
                if (this.hasOutfloor) {
                    amt = this.inferiorProfitPayable(productPriorityAction, amt);
                }
                this.accountsManager.pay(productPriorityAction, amt);
            } else if (cashEvent instanceof AssetbackedsecurityreturnWrapper) {
                // Principal pays the amount sizing left on the wrapper.
                this.payReturn(productPriorityAction);
            } else if (cashEvent instanceof AccountsTransferWrapper) {
                continue;
            } else if (cashEvent instanceof ProfitBorrowedFromPrinAccountWapper) {
                // Records the borrowed profit without a dispatcher payment.
                BigDecimal profitBorrowed = ReimburseTracker.sumComplementFromPrin(this.cashflowDto);
                ((ProfitBorrowedFromPrinAccountWapper) cashEvent).setPayamounttotal(profitBorrowed);
                productPriorityAction.addPayable(profitBorrowed);
            } else if (cashEvent instanceof ReimbursePrinAccountWapper) {
                // Sets the reimbursement total only.
                BigDecimal reimbursePrin = this.reimburseManager.calcReimburseBalance(this.cashflowDto);
                ((ReimbursePrinAccountWapper) cashEvent).setPayamounttotal(reimbursePrin);
            } else if (cashEvent instanceof AccountTransferSecondaryWrapper) {
                continue;
            } else if (cashEvent instanceof AccountTransferWrapper2) {
                AccountTransferWrapper2 transferWrapper2 = this.cashflowDto.getMobilityReserveAccountWrapper();
                if (transferWrapper2 == null) {
                    continue;
                }
                // Reserve sizing follows the same rules as in distributeCashflow.
                if (this.mobilityReserveManager.isReserveDate(this.cashflowDto)) {
                    BigDecimal rate = this.mobilityReserveManager.getReserveRate();
                    BigDecimal shouledReserveAmount = BigDecimal.ZERO;
                    String requiredreserverule = this.mobilityReserveManager.getRequiredreserverule();
                    if (RequiredreservesettingEnum.从设置计算日逐期转存.toCode().equals(requiredreserverule)) {
                        shouledReserveAmount = rate.multiply(this.payableSum).setScale(2, RoundingMode.HALF_UP);
                    } else if (RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode().equals(requiredreserverule)) {
                        // The full next payment is reserved when the reserve start date is after
                        // the previous period date.
                        if (this.cashflowDto.getPreHappendate() != null && this.mobilityReserveManager.getStartDate().compareTo(this.cashflowDto.getPreHappendate()) > 0) {
                            rate = BigDecimal.ONE;
                        }
                        shouledReserveAmount = rate.multiply(this.nextPaymentDue).setScale(2, RoundingMode.HALF_UP);
                    }
                    BigDecimal reservedAmount = ((ProductAccountManager) null).pullReserve(productPriorityAction, shouledReserveAmount);
                    transferWrapper2.setPayamounttotal(reservedAmount);
                    this.mobilityReserveManager.setReservedAmount(reservedAmount);
                }
            } else if (cashEvent instanceof CustomizedCashWrapper) {
                // Pays a custom event's preset amount when it is non-negative.
                if (productPriorityAction.getCashEvent().getShouldPaymentAmount() != null && productPriorityAction.getCashEvent().getShouldPaymentAmount().compareTo(BigDecimal.ZERO) >= 0)
                    this.accountsManager.pay(productPriorityAction, productPriorityAction.getCashEvent().getShouldPaymentAmount());
            } else if (cashEvent instanceof AccountWrapper) {
                // Account events are delegated with this calculator as the callback target.
                this.accountsManager.transferAccount(this, productPriorityAction);
            }
        }
        // The group's payables are added to payableSum once all of its actions are handled.
        this.accumulatePayable(priorityGroup);
    }

    /**
     * 重新分配现金事件的金额(不考虑费用支付)
     *
     * @param priorityGroup 优先级组
     */
    private void allocateReturnGroup(PaymentPriorityManager priorityManager, HundredpaymentAllocator securityRepaymentManager, PriorityActionGroup priorityGroup) {
        // Only the principal-sizing part of allocateGroup: it sets target amounts on the principal
        // actions but pays nothing and does not touch payableSum.
        BigDecimal surplusPayable = this.accountsManager.getAvailableBalance((ProductPriorityAction) priorityGroup.getActions().get(0));
        for (ProductPriorityAction action : priorityGroup.getActions()) {
            AssetbackedsecurityreturnWrapper absReturnWrapper = null;
            if (action.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
                absReturnWrapper = (AssetbackedsecurityreturnWrapper) action.getCashEvent();
                Absreturnschedule absReturnSchedule = absReturnWrapper.getTargetObject();
                Assetbackedsecurity assetbackedsecurity = absReturnSchedule.getAssetbackedsecurity();
                String payBackType = assetbackedsecurity.getPaybacktype();
                // Evaluated for every principal action, although only the fixed-amortisation
                // branch uses it here.
                BigDecimal surplusNominal = this.surplusForReturn(absReturnWrapper, priorityManager);
                if (PaybackTypeEnum.固定摊还.toCode().equals(payBackType)) {
                    if (priorityGroup.getPriorityManager().isAcceleratedReturn())
                        continue;

                    BigDecimal shouldPaymentAmount = absReturnSchedule.getPayamounttotal();
                    // A carry is added only when differ-allocation mode is on and the allocator
                    // treats this security as paid per hundred.
                    if (this.cashflowMode  && securityRepaymentManager.isPerHundredPayment(absReturnWrapper)) {
                        BigDecimal differAllocation = this.differAllocation(absReturnWrapper);
                        shouldPaymentAmount = shouldPaymentAmount.add(differAllocation);
                        BigDecimal allocateAmt = securityRepaymentManager.allocate(absReturnWrapper, shouldPaymentAmount);
                        absReturnWrapper.setDifferAllocationAmt(shouldPaymentAmount.subtract(allocateAmt));
                        shouldPaymentAmount = allocateAmt;
                    }
                    if (surplusNominal.compareTo(shouldPaymentAmount) < 0)
                        shouldPaymentAmount = surplusNominal;
                    absReturnWrapper.setShouldPaymentAmount(shouldPaymentAmount);
                    surplusPayable = surplusPayable.subtract(shouldPaymentAmount);
                    if (surplusPayable.compareTo(BigDecimal.ZERO) < 0)
                        surplusPayable = BigDecimal.ZERO;
                }
            }
        }

        // Non-fixed securities, or all securities under acceleration, share what remains in
        // proportion to remaining nominal.
        this.allocateReturnSurplus(priorityManager, priorityGroup, null, surplusPayable);
        BigDecimal surplusAdjust = surplusPayable;
        BigDecimal totalAdjust = BigDecimal.ZERO;
        List<ProductPriorityAction> tmpPriorityActionList = new ArrayList();
        List<ProductPriorityAction> waittingAdjustPriorityActionList = new ArrayList();
        for (Assetbackedsecurity assetbackedsecurity : this.product.getAssetbackedsecurityList()) {
            waittingAdjustPriorityActionList.clear();
            for (ProductPriorityAction productPriorityAction : priorityGroup.getActions()) {
                if (productPriorityAction.getCashEvent().getTargetParentObject() == assetbackedsecurity) {
                    waittingAdjustPriorityActionList.add(productPriorityAction);
                }
            }
            if (waittingAdjustPriorityActionList.size() > 1) {
                BigDecimal adjust = this.adjustReturnDiffer(priorityManager, waittingAdjustPriorityActionList);
                totalAdjust = totalAdjust.add(adjust);
                tmpPriorityActionList.addAll(waittingAdjustPriorityActionList);
            }
        }

        //调整总额大于零时，按剩余可用金额重新分配其他本金支付
        if (totalAdjust.compareTo(BigDecimal.ZERO) > 0) {
            // The pool for the re-split is what is left after the trimmed actions keep their
            // amounts.
            for (ProductPriorityAction productPriorityAction : tmpPriorityActionList) {
                surplusAdjust = surplusAdjust.subtract(productPriorityAction.getShouldPayamount());
            }
            this.allocateReturnSurplus(priorityManager, priorityGroup, tmpPriorityActionList, surplusAdjust);
        }

        //支持临时测算的处理
        if (this.cashflowDto.isTemp() && "Y".equals(this.product.getIssupporttemp())) {
            // In temporary mode the scheduled principal for the date overrides the computed
            // targets.
            List<Calculatedateschedule> apList = this.product.calculatedateschedule;
            BigDecimal apAmount = BigDecimal.ZERO;
            if (apList != null) {
                for (Calculatedateschedule ap : apList) {
                    if (ap.getCalculatedate().equals(this.cashflowDto.getHappendate())) {
                        apAmount = apAmount.add(ap.getPayprincipalamount());
                    }
                }
            }
            for (ProductPriorityAction action : priorityGroup.getActions()) {
                if (action.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
                    AssetbackedsecurityreturnWrapper absReturnWrapper = (AssetbackedsecurityreturnWrapper) action.getCashEvent();
                    BigDecimal surplusNominal = this.surplusForReturn(absReturnWrapper, priorityManager);
                    BigDecimal shouldPayamount = apAmount.compareTo(surplusNominal) > 0 ? surplusNominal : apAmount;
                    action.setShouldPayamount(shouldPayamount);
                    if (absReturnWrapper.getPriority().compareTo(this.minReturnPriority()) > 0 && !this.hasNoSeniorBalance((PaymentCashEventWapperBase) absReturnWrapper)) {
                        action.setShouldPayamount(BigDecimal.ZERO);
                    }
                }
            }
        }
    }


    /**
     * 分配应还资产支持证券本金
     *
     * @param priorityGroup
     * @param awaitAvailableBalance
     */
    private void allocateReturnSurplus(PaymentPriorityManager priorityManager, PriorityActionGroup priorityGroup, List<ProductPriorityAction> resetedReturnActions, BigDecimal awaitAvailableBalance) {
        // Collects principal actions that take a pro-rata share: non-fixed securities, or all
        // securities in an accelerated group, leaving out those in resetedReturnActions. Actions
        // with no remaining nominal are set to zero and left out of the total.
        BigDecimal totalSurplusNominal = BigDecimal.ZERO;
        List<ProductPriorityAction> awaitAllocateReturnActions = new ArrayList();
        for (ProductPriorityAction action : priorityGroup.getActions()) {
            if (action.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
                AssetbackedsecurityreturnWrapper absReturnWrapper = (AssetbackedsecurityreturnWrapper) action.getCashEvent();
                Absreturnschedule absReturnSchedule = absReturnWrapper.getTargetObject();
                Assetbackedsecurity assetbackedsecurity = absReturnSchedule.getAssetbackedsecurity();
                String payBackType = assetbackedsecurity.getPaybacktype();
                BigDecimal surplusNominal = this.surplusForReturn(absReturnWrapper, priorityManager);
                if (PaybackTypeEnum.固定摊还.toCode().equals(payBackType)) {
                    if (!priorityGroup.getPriorityManager().isAcceleratedReturn())
                        continue;
                }

                if (resetedReturnActions != null && resetedReturnActions.indexOf(action) >= 0)
                    continue;
                if (surplusNominal.compareTo(BigDecimal.ZERO) == 0) {
                    absReturnWrapper.setShouldPaymentAmount(BigDecimal.ZERO);
                    continue;
                }
                awaitAllocateReturnActions.add(action);
                totalSurplusNominal = totalSurplusNominal.add(surplusNominal);
            }
        }
        // When nothing remains to repay, the amounts are left as they are.
        if (totalSurplusNominal.compareTo(BigDecimal.ZERO) == 0)
            return;
        // 如果账户中的待配金额大于需求,则按需求分配
        if (awaitAvailableBalance.compareTo(totalSurplusNominal) > 0)
            awaitAvailableBalance = totalSurplusNominal;
        //按剩余面额比例分配
        BigDecimal allocatedAmount = BigDecimal.ZERO;
        // Shares use a ratio to 15 places and cents for the amount. Example: remaining nominals of
        // 300 and 100 with 200 available give 150.00 and 50.00; with 600 available the pool is
        // first capped at 400, giving 300.00 and 100.00.
        for (ProductPriorityAction awaitAllocateReturnAction : awaitAllocateReturnActions) {
            if (resetedReturnActions != null && resetedReturnActions.indexOf(awaitAllocateReturnAction) >= 0)
                continue;
            AssetbackedsecurityreturnWrapper awaitAllocateReturnWrapper = (AssetbackedsecurityreturnWrapper) awaitAllocateReturnAction.getCashEvent();
            BigDecimal awaitAllocateSurplusNominal = this.surplusForReturn(awaitAllocateReturnWrapper, priorityManager);
            BigDecimal ratio = awaitAllocateSurplusNominal.divide(totalSurplusNominal, 15, RoundingMode.HALF_UP);
            BigDecimal payamounttotal = ratio.multiply(awaitAvailableBalance).setScale(2, RoundingMode.HALF_UP);
            awaitAllocateReturnWrapper.setShouldPaymentAmount(payamounttotal);
            allocatedAmount = allocatedAmount.add(payamounttotal);
        }
        //误差处理
        BigDecimal differ = awaitAvailableBalance.subtract(allocatedAmount);
        // A rounding residue of a cent or more goes to the first action's target. Example: three
        // equal securities sharing 100.00 get 33.33 each, and the 0.01 left over is added to the
        // first.
        if (differ.abs().compareTo(BigDecimal.valueOf(0.01)) >= 0) {
            // The residue is written to the action's target only, not to the wrapper's should-pay
            // amount.
            BigDecimal payamt = awaitAllocateReturnActions.get(0).getShouldPayamount();
            awaitAllocateReturnActions.get(0).setShouldPayamount(payamt.add(differ));
        }
    }

    /**
     * Trimming and re-split without the initial split. The caller supplies the pool, which is
     * reduced by the trimmed actions' amounts before the others share it.
     */
    private void allocateReturnWithBalance(PaymentPriorityManager priorityManager, PriorityActionGroup priorityGroup, BigDecimal surplusReturnBalance) {
        BigDecimal totalAdjust = BigDecimal.ZERO;
        List<ProductPriorityAction> tmpPriorityActionList = new ArrayList();
        List<ProductPriorityAction> waittingAdjustPriorityActionList = new ArrayList();
        for (Assetbackedsecurity assetbackedsecurity : this.product.getAssetbackedsecurityList()) {
            waittingAdjustPriorityActionList.clear();
            for (ProductPriorityAction productPriorityAction : priorityGroup.getActions()) {
                if (productPriorityAction.getCashEvent().getTargetParentObject() == assetbackedsecurity) {
                    waittingAdjustPriorityActionList.add(productPriorityAction);
                }
            }
            if (waittingAdjustPriorityActionList.size() > 1) {
                BigDecimal adjust = this.adjustReturnDiffer(priorityManager, waittingAdjustPriorityActionList);
                totalAdjust = totalAdjust.add(adjust);
                tmpPriorityActionList.addAll(waittingAdjustPriorityActionList);
            }
        }

        //调整总额大于零时，按剩余可用金额重新分配其他本金支付
        if (totalAdjust.compareTo(BigDecimal.ZERO) > 0) {
            for (ProductPriorityAction productPriorityAction : tmpPriorityActionList) {
                surplusReturnBalance = surplusReturnBalance.subtract(productPriorityAction.getShouldPayamount());
            }
            this.allocateReturnSurplus(priorityManager, priorityGroup, tmpPriorityActionList, surplusReturnBalance);
        }
    }

    /**
     * 同一个ABS有多个本金支付时，从后往前扣减超出剩余面额的差额。
     *
     * @param priorityActionList
     * @return 差额总额
     */

    private BigDecimal adjustReturnDiffer(PaymentPriorityManager priorityManager, List<ProductPriorityAction> priorityActionList) {
        // Compares one security's remaining nominal, taken from its first action, with the sum of
        // its actions' targets. Any excess is removed starting from the last action, and the
        // amount removed is returned.
        AssetbackedsecurityreturnWrapper absReturnWrapper = (AssetbackedsecurityreturnWrapper) priorityActionList.get(0).getCashEvent();
        BigDecimal surplusReturnBalance = this.surplusForReturn(absReturnWrapper, priorityManager);
        BigDecimal surplusNominal = BigDecimal.ZERO;
        BigDecimal realPayamount = BigDecimal.ZERO;
        for (ProductPriorityAction priorityAction : priorityActionList) {
            realPayamount = realPayamount.add(priorityAction.getShouldPayamount());
        }

        // A negative value is the excess. Example: a remaining nominal of 100 against targets of
        // 60 and 70 gives minus 30.
        surplusReturnBalance = surplusReturnBalance.subtract(realPayamount);
        BigDecimal firstSurplusBalance = surplusReturnBalance;
        /**
         * 剩余面额不小于已分配金额时不调整
         */
        if (surplusReturnBalance.compareTo(BigDecimal.ZERO) >= 0)
            return BigDecimal.ZERO;
        else {
            firstSurplusBalance = surplusReturnBalance.abs();
            BigDecimal adjustDiffer = BigDecimal.ZERO;
            int brackAdjustSize = priorityActionList.size();

            // From the last action back: an action that can absorb the excess is reduced by it and
            // the loop stops; a smaller action is set to zero and the excess shrinks by its
            // amount. Example: targets 60 and 20 with an excess of 30: the 20 becomes zero,
            // leaving 10, and the 60 becomes 50.
            for (int i = brackAdjustSize - 1; i >= 0; i--) {
                absReturnWrapper = (AssetbackedsecurityreturnWrapper) priorityActionList.get(i).getCashEvent();
                BigDecimal shouldPayment = priorityActionList.get(i).getShouldPayamount();
                if (shouldPayment.compareTo(surplusReturnBalance.abs()) >= 0) {
                    priorityActionList.get(i).setShouldPayamount(shouldPayment.add(surplusReturnBalance));
                    absReturnWrapper.setShouldPaymentAmount(shouldPayment.add(surplusReturnBalance));
                    break;
                } else {
                    priorityActionList.get(i).setShouldPayamount(BigDecimal.ZERO);
                    absReturnWrapper.setShouldPaymentAmount(BigDecimal.ZERO);
                    surplusReturnBalance = surplusReturnBalance.add(shouldPayment);
                }
            }
            // The full excess, always positive here; the caller uses a positive total to decide
            // whether to re-split.
            return firstSurplusBalance;
        }
    }

    private BigDecimal differAllocation(AssetbackedsecurityreturnWrapper absReturnWrapper) {
        // Without a previous outflow period, or without a principal event for the same asset code
        // in it, there is no carry.
        ProductCashflowDto lastCashflowDto = this.cashflowDto.getLastOutCashflowDto();
        if (lastCashflowDto != null) {
            String assetCode = absReturnWrapper.getTargetParentObject().getAssetcode();
            Iterator iterator = lastCashflowDto.casheventList.iterator();

            while (iterator.hasNext()) {
                CashEventWapper cashEventWapperBase = (CashEventWapper) iterator.next();
                if (cashEventWapperBase instanceof AssetbackedsecurityreturnWrapper) {
                    AssetbackedsecurityreturnWrapper target = (AssetbackedsecurityreturnWrapper) cashEventWapperBase;
                    if (assetCode.equals(target.getTargetParentObject().getAssetcode())) {
                        // The first match wins, in event-list order.
                        return target.getDifferAllocationAmt();
                    }
                }
            }
        }
        return BigDecimal.ZERO;
    }

    /**
     * 支付费用
     *
     * @param productPriorityAction
     * @param feeCeilingDispatcher
     * @param surplusRate
     */
    private void payFee(ProductPriorityAction productPriorityAction, FeeCeilingDispatcher feeCeilingDispatcher, BigDecimal surplusRate) {
        // Follows the same fee rules as the payment loops. Norm fees are paid for the whole
        // ceiling dispatcher and then return, so one call can settle several norm fees.
        if (productPriorityAction.isProcessed()) {
            return;
        }
        if (productPriorityAction.getCashEvent().getActionValueMap() != null && productPriorityAction.getCashEvent().getActionValueMap().get(productPriorityAction.getActionname()) != null
                && (((BigDecimal) productPriorityAction.getCashEvent().getActionValueMap().get(productPriorityAction.getActionname())).compareTo(BigDecimal.ZERO) >= 0)) {
            this.accountsManager.pay(productPriorityAction, (BigDecimal) productPriorityAction.getCashEvent().getActionValueMap().get(productPriorityAction.getActionname()));
            return;
        }
        FeescheduleWrapper feescheduleWrapper = (FeescheduleWrapper) productPriorityAction.getCashEvent();
        Feebasicinfo feebasicinfo = feescheduleWrapper.getFeeschedule().feebasicinfo;
        String field = productPriorityAction.getProductPaymentPriority().getField();
        if (WhetherEnum.是.toCode().equals(feebasicinfo.getNorm())) {
            if ("Feeorder".equals(field))
                feeCeilingDispatcher.payByFeeOrder(this.accountsManager, surplusRate);
            else
                feeCeilingDispatcher.payByRatio(this.accountsManager, surplusRate);
            return;
        } else if(feebasicinfo.getInfeepersent() != null){
            BigDecimal payamounttotal =productPriorityAction.getShouldPayamount().multiply(surplusRate).setScale(2, RoundingMode.HALF_UP);
            this.accountsManager.pay(productPriorityAction, payamounttotal);
        } else {
            BigDecimal payamounttotal = null;
            if (productPriorityAction.getProductPaymentPriority() instanceof RetrospectFeePriority) {
                payamounttotal = productPriorityAction.getShouldPayamount().multiply(surplusRate).setScale(2, RoundingMode.HALF_UP);
            } else {
                payamounttotal = productPriorityAction.getCashEvent().getPayamounttotal().multiply(surplusRate).setScale(2, RoundingMode.HALF_UP);
            }
            this.accountsManager.pay(productPriorityAction, payamounttotal);
        }
    }

    /**
     * 支付利息
     *
     * @param productPriorityAction
     * @param surplusRate
     */
    private void payInterestPercent(ProductPriorityAction productPriorityAction, BigDecimal surplusRate) {
        // Pays an interest action at surplusRate, with the action-value override and the out-floor
        // cap applied in the same order as the payment loops.
        if (productPriorityAction.getCashEvent().getActionValueMap() != null && productPriorityAction.getCashEvent().getActionValueMap().get(productPriorityAction.getActionname()) != null
                && (((BigDecimal) productPriorityAction.getCashEvent().getActionValueMap().get(productPriorityAction.getActionname())).compareTo(BigDecimal.ZERO) >= 0)) {
            this.accountsManager.pay(productPriorityAction, (BigDecimal) productPriorityAction.getCashEvent().getActionValueMap().get(productPriorityAction.getActionname()));
            return;
        }
        BigDecimal amt = BigDecimal.ZERO;
        if (productPriorityAction.getProductPaymentPriority() instanceof RetrospectInterestPriority) {
            amt = productPriorityAction.getShouldPayamount().multiply(surplusRate).setScale(2, RoundingMode.HALF_UP);
        } else {
            amt = productPriorityAction.getCashEvent().getPayamounttotal().multiply(surplusRate).setScale(2, RoundingMode.HALF_UP);
        }
        if (this.hasOutfloor) {
            amt = this.inferiorProfitPayable(productPriorityAction, amt);
        }
        this.accountsManager.pay(productPriorityAction, amt);
    }

    /**
     * 支付自定义现金事件
     *
     * @param productPriorityAction
     */
    private void payCustomizedCash(ProductPriorityAction productPriorityAction) {
        // A null or negative preset amount means no payment.
        if (productPriorityAction.getCashEvent().getShouldPaymentAmount() != null && productPriorityAction.getCashEvent().getShouldPaymentAmount().compareTo(BigDecimal.ZERO) >= 0)
            this.accountsManager.pay(productPriorityAction, productPriorityAction.getCashEvent().getShouldPaymentAmount());
    }


    /**
     * 支付资产支持证券本金的处理(考虑费用)
     *
     * @param productPriorityAction 本金支付对象
     */
    private void payReturn(ProductPriorityAction productPriorityAction) {
        // The override, if present, wins even in temporary mode.
        if (productPriorityAction.getCashEvent().getActionValueMap() != null && productPriorityAction.getCashEvent().getActionValueMap().get(productPriorityAction.getActionname()) != null
                && (((BigDecimal) productPriorityAction.getCashEvent().getActionValueMap().get(productPriorityAction.getActionname())).compareTo(BigDecimal.ZERO) >= 0)) {
            this.accountsManager.pay(productPriorityAction, (BigDecimal) productPriorityAction.getCashEvent().getActionValueMap().get(productPriorityAction.getActionname()));
            return;
        }
        AssetbackedsecurityreturnWrapper absReturnWrapper = (AssetbackedsecurityreturnWrapper) productPriorityAction.getCashEvent();
        /**
         * 临时测算：非最优先的本金支付在前档未还清时不支付，否则不超过当日归集本金。
         */
        if (this.cashflowDto.isTemp() && "Y".equals(this.product.getIssupporttemp())) {
            // The priority is compared with the most senior principal event in the whole period,
            // not only in this group.
            if (absReturnWrapper.getPriority().compareTo(this.minReturnPriority()) > 0 && !this.hasNoSeniorBalance((PaymentCashEventWapperBase) absReturnWrapper)) {
                absReturnWrapper.setShouldPaymentAmount(BigDecimal.ZERO);
            } else {
                List<Calculatedateschedule> apList = this.product.calculatedateschedule;
                BigDecimal apAmount = BigDecimal.ZERO;
                if (apList != null) {
                    for (Calculatedateschedule ap : apList) {
                        if (ap.getCalculatedate().equals(this.cashflowDto.getHappendate())) {
                            apAmount = apAmount.add(ap.getPayprincipalamount());
                        }
                    }
                }
                // The amount paid is capped at the principal scheduled for the date. Example: a
                // sized amount of 500.00 against a schedule of 300.00 pays 300.00.
                if (apAmount.compareTo(absReturnWrapper.getShouldPaymentAmount()) < 0) {
                    absReturnWrapper.setShouldPaymentAmount(apAmount);
                }

            }
        }
        // Pays the wrapper's should-pay amount, so it must already have been sized by the group
        // logic.
        this.accountsManager.pay(productPriorityAction, absReturnWrapper.getShouldPaymentAmount());
        // After paying, a maturing security records its whole remaining nominal as its should-pay
        // amount; this does not change the payment just made.
        if (absReturnWrapper.isMaturity()) {
            absReturnWrapper.setShouldPaymentAmount(absReturnWrapper.getSurplusNominal());
        }
    }

    public final void snapshot() {
        // Both managers must be captured together, since revert restores both.
        this.accountsManager.snapshot();
        this.reimburseManager.snapshot();
    }

    public final void revert() {
        // The accounts manager is reverted before the mobility reserve figure is re-read from it
        // at the end, so that figure reflects the restored balance.
        this.reimburseManager.revert();
        ConstantNum.revert();
        // Running totals start again from zero for the next pass.
        this.shouldPaymentSum = BigDecimal.ZERO;
        this.payableSum = BigDecimal.ZERO;
        this.accountsManager.revert();
        // Each event wrapper in the period is reset.
        for (CashEventWapper cashEvent : this.cashflowDto.getCasheventList()) {
            cashEvent.reset();
        }
        // Reserved amounts return to the value commit last stored.
        for (AssetbackedsecurityWrapper wrapper : this.absWrappers) {
            wrapper.setReservedAmount(wrapper.getLastReservedAmount());
        }
        ProductCashflowDto cashflow = this.cashflowDto;
        // Subordinate profit wrappers added during a pass are removed, so the next pass can add
        // them again.
        if (cashflow != null)
            removeInferiorProfitWrappers(cashflow);

        // Ladder and subordinate-profit fee wrappers are removed from the list and unlinked from
        // the DTO.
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

        // Reserve wrappers stay in the event list but lose their payable and total.
        ReserveAccountWrapper reserveAccountWrapper = this.cashflowDto.getPrincipalReserveAccountWrapper();
        if (reserveAccountWrapper != null) {
            reserveAccountWrapper.setPayable(BigDecimal.ZERO);
            reserveAccountWrapper.setPayamounttotal((BigDecimal) null);
        }
        ReserveAccountWrapper transferWrapper = this.cashflowDto.getMobilityReserveAccountWrapper();
        if (transferWrapper != null) {
            transferWrapper.setPayable(BigDecimal.ZERO);
            transferWrapper.setPayamounttotal((BigDecimal) null);
            // The reserved amount is re-synced to the mobility reserve balance restored by the
            // accounts manager.
            this.mobilityReserveManager.setReservedAmount(this.accountsManager.getMobilityReserveBalance());
        }
    }

    /**
     * 删除次级收益Wrapper
     * @param cashflowDto
     */
    private static void removeInferiorProfitWrappers(ProductCashflowDto cashflowDto) {
        // Index-based removal steps the index back after each removal, so the element that moved
        // into the freed slot is also checked. A null list is ignored.
        List<CashEventWapper> list = cashflowDto.casheventList;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) instanceof AssetbackedsecurityInferiorProfitWrapper) {
                    list.remove(i);
                    i--;
                }
            }
        }
    }

    public final void commit() {
        // Call once a period's result is accepted; the next revert then restores reserved amounts
        // to these values.
        for (AssetbackedsecurityWrapper wrapper : this.absWrappers) {
            wrapper.setLastReservedAmount(wrapper.getReservedAmount());
        }
    }

    /**
     * 资金清算与归集。
     */
    public final void settleAccounts() {
        // Settles only when the dispatcher reports a need. With an out-floor scheduled, the profit
        // floor is reserved first so settlement sees it.
        if (this.accountsManager.needSettle()) {
            if (this.hasOutfloor) {
                this.accountsManager.reserveProfitFloor(this.cashflowDto.getProfitFloor());
            }
            this.accountsManager.settle();
        }
    }

    /**
     * 按 basis计算利息
     */
    private static BigDecimal accrueInterest(String basis, BigDecimal nominalAmt, Date startdate, Date enddate, Date payDate, String[] resetDate, double[] couponRate, Integer cycleNumber, String cycleUnit, Date valuedate, String rateTimeType) {
        // Accrues interest on nominalAmt from startdate to enddate through the rate-market
        // library. The dates are passed as strings; the curve resets and rates pass through
        // unchanged.
        String sdate = DateUtil.convertDateToString(startdate);
        String edate = DateUtil.convertDateToString(enddate);
        BigDecimal accure = BigDecimal.ZERO;
        double unitaccrue;

        // A null rate-time type counts as an annual rate.
        if (rateTimeType == null || RateTimeTypeEnum.年利率.toCode().equals(rateTimeType)) {
            if (!BasisEnum.AccrualAccrual.toCode().equals(basis)) {
                // Any basis other than AccrualAccrual multiplies the nominal by the library's unit
                // accrual and rounds to cents.
                unitaccrue = MoneyMarket.accureirByPaperIr(sdate, edate, edate, resetDate, couponRate, basis, "S");
                accure = nominalAmt.multiply(BigDecimal.valueOf(unitaccrue)).setScale(2, RoundingMode.HALF_UP);
            } else {

                // Steps one year at a time from valuedate until the window's end is after
                // startdate, giving the yearly window that contains the start. Example: a start
                // two years and four months after the value date ends with the window from two to
                // three years after it.
                Calendar cld = Calendar.getInstance();
                cld.setTime(valuedate);
                Date calcYearStartDate;
                Date calcYearEndDate;
                do {
                    calcYearStartDate = cld.getTime();
                    cld.add(Calendar.YEAR, 1);
                    calcYearEndDate = cld.getTime();
                } while (cld.getTime().after(startdate) != true);

                String calcYearSdate = DateUtil.convertDateToString(calcYearStartDate);
                String calcYearEdate = DateUtil.convertDateToString(calcYearEndDate);
                // Payments per year. "Y" gives 1 and "M" gives 12 divided by cycleNumber with
                // integer division (3 gives 4, 5 gives 2); any other unit keeps 12.
                int freq = 12;

                if ("Y".equals(cycleUnit)) {
                    freq = 1;
                } else if ("M".equals(cycleUnit)) {
                    freq = 12 / cycleNumber;
                }

                unitaccrue = FlSec.accureirByPaperIrForSche(calcYearSdate, calcYearEdate, sdate, edate, edate, resetDate, couponRate, freq, basis, "D");

                // The schedule-based accrual is divided by 100 at 15 places and then rounded to
                // cents.
                accure = nominalAmt.multiply(BigDecimal.valueOf(unitaccrue)).divide(BigDecimal.valueOf(100), 15, RoundingMode.HALF_UP).setScale(2, RoundingMode.HALF_UP);
            }
        } else if (RateTimeTypeEnum.季利率.toCode().equals(rateTimeType) || RateTimeTypeEnum.月利率.toCode().equals(rateTimeType)) {
            // Quarterly and monthly rates also pass the pay date. Any other non-null type leaves
            // the accrual at zero.
            String pdate = DateUtil.convertDateToString(payDate);
            unitaccrue = MoneyMarket.accureirByRateTimeType(sdate, edate, pdate, edate, resetDate, couponRate, "S", rateTimeType);
            accure = nominalAmt.multiply(BigDecimal.valueOf(unitaccrue)).setScale(2, RoundingMode.HALF_UP);
        }

        return accure;
    }

    public final void setAbsRetrospectMap(Map<String, AbsRetrospectManager> absRetrospectManagerMap) {
        this.absRetrospectMap = absRetrospectManagerMap;
    }

    /**
     * Smallest priority number among interest events that have a priority; Integer.MAX_VALUE when
     * there are none.
     */
    private Integer minInterestPriority() {
        Integer minPriority = Integer.MAX_VALUE;
        for (CashEventWapper cashEvnetWrapper : this.cashflowDto.getCasheventList()) {
            if (cashEvnetWrapper instanceof AssetbackedsecurityinterestWrapper && cashEvnetWrapper.getPriority() != null && cashEvnetWrapper.getPriority().compareTo(minPriority) < 0) {
                minPriority = cashEvnetWrapper.getPriority();
            }
        }
        return minPriority;
    }

    /**
     * Smallest priority number among principal events. Temporary-mode checks treat any principal
     * event with a larger number as not the most senior.
     */
    private Integer minReturnPriority() {
        Integer minPriority = Integer.MAX_VALUE;
        for (CashEventWapper cashEvnetWrapper : this.cashflowDto.getCasheventList()) {
            if (cashEvnetWrapper instanceof AssetbackedsecurityreturnWrapper && cashEvnetWrapper.getPriority() != null && cashEvnetWrapper.getPriority().compareTo(minPriority) < 0) {
                minPriority = cashEvnetWrapper.getPriority();
            }
        }
        return minPriority;
    }

    /**
     * Looks among principal and interest events of other securities with a smaller priority
     * number, picks the one with the largest number (the nearest senior), and checks that
     * security's nominal after return at the period date. True when that nominal is zero or no
     * such event exists.
     */
    private boolean hasNoSeniorBalance(PaymentCashEventWapperBase absPayWrapper) {
        BigDecimal basenominal = BigDecimal.ZERO;
        Assetbackedsecurity abs = null;
        Integer currentPriority = absPayWrapper.getPriority();
        List<CashEventWapper> cashEventList = new ArrayList();
        CashEventWapper cashEvent = null;
        for (CashEventWapper cashEvnetWrapper : this.cashflowDto.getCasheventList()) {
            if (cashEvnetWrapper instanceof AssetbackedsecurityreturnWrapper || cashEvnetWrapper instanceof AssetbackedsecurityinterestWrapper) {
                // Every principal and interest event is expected to have a priority here.
                if (cashEvnetWrapper.getPriority().intValue() < currentPriority.intValue()) {
                    if (absPayWrapper.getTargetParentObject() != cashEvnetWrapper.getTargetParentObject()) {
                        cashEventList.add(cashEvnetWrapper);
                    }
                }
            }
        }

        // Starting at zero means events with a priority of zero or less are never picked.
        Integer maxPriority = 0;
        for (CashEventWapper wapper : cashEventList) {
            if (wapper.getPriority().intValue() > maxPriority.intValue()) {
                maxPriority = wapper.getPriority();
                cashEvent = wapper;
            }
        }

        if (cashEvent != null) {
            abs = (Assetbackedsecurity) cashEvent.getTargetParentObject();
        }

        if (abs != null) {
            // If several wrappers share the asset code, the last one wins.
            for (AssetbackedsecurityWrapper wrapper : this.absWrappers) {
                if (wrapper.getAssetbackedsecurity().getAssetcode().equals(abs.getAssetcode())) {
                    basenominal = wrapper.getAfterReturnNominal(this.cashflowDto.getHappendate());
                }
            }
        }

        if (basenominal.compareTo(BigDecimal.ZERO) == 0)
            return true;
        else
            return false;
    }


    private BigDecimal seniorSurplusNominal(AssetbackedsecurityinterestWrapper absInterestWrapper) {
        // Finds the interest event with the smallest priority number. If it belongs to another
        // security, returns that security's remaining nominal at the period date; otherwise
        // returns zero, so the most senior security itself gets zero.
        Assetbackedsecurity sec = absInterestWrapper.getTargetParentObject();
        Integer minPriority = Integer.MAX_VALUE;
        Assetbackedsecurity abs = null;
        for (CashEventWapper cashEvnetWrapper : this.cashflowDto.getCasheventList()) {
            if (cashEvnetWrapper instanceof AssetbackedsecurityinterestWrapper && cashEvnetWrapper.getPriority() != null && cashEvnetWrapper.getPriority().compareTo(minPriority) < 0) {
                minPriority = cashEvnetWrapper.getPriority();
                abs = (Assetbackedsecurity) cashEvnetWrapper.getTargetParentObject();
            }
        }
        BigDecimal surplusNominal = BigDecimal.ZERO;
        if (abs != null && !sec.getAssetcode().equals(abs.getAssetcode())) {
            for (AssetbackedsecurityWrapper wrapper : this.absWrappers) {
                if (wrapper.getAssetbackedsecurity().getAssetcode().equals(abs.getAssetcode()))
                    surplusNominal = wrapper.getSurplusNominal(this.cashflowDto.getHappendate());
            }
        }

        return surplusNominal;
    }

    private BigDecimal calcReturnBalanceFee(Feebasicinfo feebasicinfo, Feeschedule feeschedule, String[] resetDate, double[] couponRate) {
        // Accrues a fee on the asset pool's balance over the fee period, splitting the period at
        // each asset repayment date that falls inside it. Entries before the period are ignored,
        // and an empty schedule gives zero.
        BigDecimal feeAmt = BigDecimal.ZERO;
        List<Assetreturnbalanceschedule> assetreturnschedulelist = this.product.assetreturnbalanceschedulelist;
        if (assetreturnschedulelist != null && assetreturnschedulelist.size() > 0) {
            String basis = feebasicinfo.getBasis();
            Integer cycleNumber = feebasicinfo.getFeecyclenumber();
            String cycleUnit = feebasicinfo.getFeecycleunit();
            Date valuedate = feebasicinfo.getValuedate();
            String rateTimeType = feebasicinfo.getRatetermunit();
            BigDecimal nominalAmt = BigDecimal.ZERO;
            Date sdate = feeschedule.getStartdate();
            Date edate = null;
            // With inclusive end dates, one day is added so the accrual covers the final day.
            if (EnvOptions.isEndDateInclusive()) {
                edate = DateUtil.addDate(feeschedule.getEnddate(), 1);
            } else {
                edate = feeschedule.getEnddate();
            }

            Date pdate = feeschedule.getPaydate();
            Date tmpSdate = null;
            boolean isExitReturn = false;
            BigDecimal prepayBalance = BigDecimal.ZERO;
            Assetreturnbalanceschedule assetreturnschedule = null;
            int len = assetreturnschedulelist.size();
            Date rdate = null;
            BigDecimal assetbalance = null;
            for (int i = 0; i < len; i++) {
                assetreturnschedule = assetreturnschedulelist.get(i);
                rdate = assetreturnschedule.getPaydate();

                // A repayment dated inside the period starts or continues slicing.
                if (sdate.compareTo(rdate) <= 0 && edate.compareTo(rdate) >= 0) {
                    isExitReturn = true;
                    assetbalance = assetreturnschedule.getPrepaybalance();

                    if (tmpSdate == null)
                        tmpSdate = feeschedule.getStartdate();
                    // This holds when a later repayment also falls inside the period: accrue on
                    // the balance before this repayment, up to this repayment.
                    if (i != len - 1 && (i >= len - 1 || assetreturnschedulelist.get(i + 1).getPaydate().compareTo(edate) <= 0)) {
                        BigDecimal feeAmt1 = accrueInterest(basis, assetbalance, tmpSdate, rdate, pdate, resetDate, couponRate, cycleNumber, cycleUnit, valuedate, rateTimeType);
                        feeAmt = feeAmt.add(feeAmt1);
                    }
                    //期内最后一次还款，补计还款后余额至期末
                    else {
                        // This is the last repayment inside the period: accrue up to it, then
                        // accrue the reduced balance to the period end. Example: 1000 before a
                        // mid-period repayment of 300 accrues 1000 up to the repayment and 700
                        // after it.
                        BigDecimal feeAmt1 = accrueInterest(basis, assetbalance, tmpSdate, rdate, pdate, resetDate, couponRate, cycleNumber, cycleUnit, valuedate, rateTimeType);
                        feeAmt = feeAmt.add(feeAmt1);
                        feeAmt1 = accrueInterest(basis, assetbalance.subtract(assetreturnschedule.getPayamounttotal()), rdate, edate, pdate, resetDate, couponRate, cycleNumber, cycleUnit, valuedate, rateTimeType);
                        feeAmt = feeAmt.add(feeAmt1);
                    }

                    // The next slice starts at this repayment.
                    tmpSdate = assetreturnschedule.getPaydate();
                } else if (edate.compareTo(rdate) < 0) {
                    // If no repayment fell inside the period and this is not the last fee period,
                    // the whole period accrues on the balance before that later repayment. Either
                    // way the scan stops.
                    if (!isExitReturn && !isLastFeeDate(feebasicinfo, edate)) {
                        assetbalance = assetreturnschedule.getPrepaybalance();
                        BigDecimal feeAmt1 = accrueInterest(basis, assetbalance, sdate, edate, pdate, resetDate, couponRate, cycleNumber, cycleUnit, valuedate, rateTimeType);
                        feeAmt = feeAmt.add(feeAmt1);
                    }
                    break;
                } else {
                    continue;
                }
            }
        }
        return feeAmt;
    }

    private static boolean isLastFeeDate(Feebasicinfo feebasicinfo, Date edate) {
        // Expects a non-empty schedule list and compares the end date with the last schedule's end
        // date.
        List<Feeschedule> feelist = feebasicinfo.feescheduleList;
        Date lastDate = feelist.get(feelist.size() - 1).getEnddate();
        if (edate.compareTo(lastDate) == 0)
            return true;
        return false;
    }

    private BigDecimal calcPacketFee(Feebasicinfo feebasicinfo, Feeschedule feeschedule, String[] resetDate, double[] couponRate) {
        // Accrues the fee for each asset packet amount from its own packet date up to the first
        // calculation date, with one day added when end dates are inclusive.
        BigDecimal feeAmt = BigDecimal.ZERO;
        List<AssetPacketAmt> assetPacketAmtList = this.product.assetpacketamtList;
        if (assetPacketAmtList != null && assetPacketAmtList.size() > 0) {
            String basis = feebasicinfo.getBasis();
            Integer cycleNumber = feebasicinfo.getFeecyclenumber();
            String cycleUnit = feebasicinfo.getFeecycleunit();
            Date valuedate = feebasicinfo.getValuedate();
            String rateTimeType = feebasicinfo.getRatetermunit();
            BigDecimal nominalAmt = BigDecimal.ZERO;
            Date sdate = this.product.transferrules.getFirstcalculatedate();
            Date edate = null;
            // Overwrites the first reset date in the caller's array with the portfolio packet
            // date; the array is shared, so the caller sees the change.
            resetDate[0] = DateUtil.convertDateToString(this.product.assetportfolio.getPacketdate());
            if (EnvOptions.isEndDateInclusive()) {
                edate = DateUtil.addDate(sdate, 1);
            } else {
                edate = sdate;
            }
            Date pdate = feeschedule.getPaydate();

            int len = assetPacketAmtList.size();
            for (int i = 0; i < len; i++) {
                AssetPacketAmt assetPacketAmt = assetPacketAmtList.get(i);
                BigDecimal feeAmt1 = accrueInterest(basis, assetPacketAmt.getPacketamt(), assetPacketAmt.getPacketdate(), edate, pdate, resetDate, couponRate, cycleNumber, cycleUnit, valuedate, rateTimeType);
                feeAmt = feeAmt.add(feeAmt1);
            }
        }
        return feeAmt;
    }


    private boolean shouldReleaseReserve() {
        // False when the period has no principal reserve wrapper, or when a fixed-amortisation
        // security matures on the period date; true otherwise.
        AccountTransferSecondaryWrapper reserveWrapper = this.cashflowDto.getPrincipalReserveAccountWrapper();
        if (reserveWrapper == null)
            return false;
        for (final AssetbackedsecurityWrapper absWrapper : this.absWrappers) {
            Assetbackedsecurity assetbackedsecurity = absWrapper.getAssetbackedsecurity();
            if (PaybackTypeEnum.固定摊还.toCode().equals(assetbackedsecurity.getPaybacktype())) {
                if (assetbackedsecurity.getMaturitydate().equals(this.cashflowDto.getHappendate())) {
                    return false;
                }
            }
        }
        return true;
    }

    private void setPayUnits(AssetbackedsecurityinterestWrapper absInterestWrapper, BigDecimal financeAmount, BigDecimal payableAmount) {
        // Sets up the per-hundred rounding settings on an interest wrapper in the same way as
        // roundAccrual, but does not apply them.
        RoundingMode mode = RoundingMode.DOWN;
        int digits = 2;
        BigDecimal tmp = BigDecimal.ONE;
        BigDecimal unit = tmp;
        BigDecimal units = unit;
        if (HundredpaymentRules.isPrinIntPayment(this.productId)) {
            if (absInterestWrapper.getPayRule() != null && !PayRuleEnum.兑付本息.toCode().equals(absInterestWrapper.getPayRule())) {
                units = HundredpaymentRules.getInterestUnits(this.productId);
                mode = HundredpaymentRules.getInterestRoundingMode(this.productId);
                digits = HundredpaymentRules.getInterestDigits(this.productId);
                unit = financeAmount.divide(units, 0, RoundingMode.DOWN);
                if (HundredpaymentRules.isDigitsAdjustable(this.productId)) {
                    BigDecimal tempRate = BigDecimal.ZERO;
                    tempRate = payableAmount.divide(unit, digits, mode);
                    if (tempRate.compareTo(HundredpaymentRules.getDigitsAdjustThreshold(this.productId)) >= 0) {
                        digits = HundredpaymentRules.getAdjustedDigits(this.productId);
                    }
                }
            } else {
                units = HundredpaymentRules.getPrinIntUnits(this.productId, false);
                mode = HundredpaymentRules.getPrinIntRoundingMode(this.productId, false);
                digits = HundredpaymentRules.getPrinIntDigits(this.productId, false);
                unit = financeAmount.divide(units, 0, RoundingMode.DOWN);
            }
        } else {
            units = HundredpaymentRules.getDefaultUnits(this.productId);
            mode = HundredpaymentRules.getDefaultRoundingMode(this.productId);
            digits = HundredpaymentRules.getDefaultDigits(this.productId);
            unit = financeAmount.divide(units, 0, RoundingMode.DOWN);
        }
        if (BigDecimal.ZERO.compareTo(unit) == 0) {
            unit = BigDecimal.ONE;
        }

        absInterestWrapper.setUnits(units);
        absInterestWrapper.setMode(mode);
        absInterestWrapper.setDigits(digits);
        absInterestWrapper.setUnit(unit);
        return;
    }

    private static BigDecimal roundToUnit(AssetbackedsecurityinterestWrapper absInterestWrapper, BigDecimal payableAmount) {
        // Rounds the payable to a whole number of digits per unit and scales it back. Example:
        // unit 100 with 2 digits rounding down turns 1234.567 into 12.34 per unit, which is
        // 1234.00.
        BigDecimal rate = BigDecimal.ZERO;
        RoundingMode mode = absInterestWrapper.getMode();
        int digits = absInterestWrapper.getDigits();
        BigDecimal unit = absInterestWrapper.getUnit();
        rate = payableAmount.divide(unit, digits, mode);
        BigDecimal payable = rate.multiply(unit).setScale(2, RoundingMode.HALF_UP);
        return payable;
    }

    private BigDecimal roundAccrual(AssetbackedsecurityinterestWrapper absInterestWrapper, HundredpaymentAllocator securityRepaymentManager, BigDecimal financeAmount, BigDecimal realaccrual) {
        // Only per-hundred securities are rounded; all others keep the raw accrual.
        BigDecimal payable = BigDecimal.ZERO;
        if (securityRepaymentManager.isPerHundredPayment(absInterestWrapper)) {
            RoundingMode mode = RoundingMode.DOWN;
            int digits = 2;
            BigDecimal tmp = BigDecimal.ONE;
            BigDecimal unit = tmp;
            BigDecimal units = unit;
            if (HundredpaymentRules.isPrinIntPayment(this.productId)) {
                // Interest-only rules apply when a pay rule is set and it is not 兑付本息. If the
                // digit adjustment is allowed and the per-unit rate reaches the threshold, the
                // adjusted digit count is used instead.
                if (absInterestWrapper.getPayRule() != null && !PayRuleEnum.兑付本息.toCode().equals(absInterestWrapper.getPayRule())) {
                    units = HundredpaymentRules.getInterestUnits(this.productId);
                    mode = HundredpaymentRules.getInterestRoundingMode(this.productId);
                    digits = HundredpaymentRules.getInterestDigits(this.productId);
                    unit = financeAmount.divide(units, 0, RoundingMode.DOWN);
                    if (HundredpaymentRules.isDigitsAdjustable(this.productId)) {
                        BigDecimal tempRate = BigDecimal.ZERO;
                        tempRate = realaccrual.divide(unit, digits, mode);
                        if (tempRate.compareTo(HundredpaymentRules.getDigitsAdjustThreshold(this.productId)) >= 0) {
                            digits = HundredpaymentRules.getAdjustedDigits(this.productId);
                        }
                    }
                } else {
                    units = HundredpaymentRules.getPrinIntUnits(this.productId, false);
                    mode = HundredpaymentRules.getPrinIntRoundingMode(this.productId, false);
                    digits = HundredpaymentRules.getPrinIntDigits(this.productId, false);
                    unit = financeAmount.divide(units, 0, RoundingMode.DOWN);
                }
            } else {
                units = HundredpaymentRules.getDefaultUnits(this.productId);
                mode = HundredpaymentRules.getDefaultRoundingMode(this.productId);
                digits = HundredpaymentRules.getDefaultDigits(this.productId);
                unit = financeAmount.divide(units, 0, RoundingMode.DOWN);
            }
            // A unit of zero, when the finance amount is below the unit count, becomes one so the
            // division in roundToUnit still works. Example: 5000 over 10000 units gives 0, which
            // becomes 1.
            if (BigDecimal.ZERO.compareTo(unit) == 0) {
                unit = BigDecimal.ONE;
            }
            absInterestWrapper.setUnits(units);
            absInterestWrapper.setMode(mode);
            absInterestWrapper.setDigits(digits);
            absInterestWrapper.setUnit(unit);
            payable = roundToUnit(absInterestWrapper, realaccrual);
        } else {
            payable = realaccrual;
        }
        return payable;
    }

    private void computeInferiorThreshold(AssetbackedsecurityinterestWrapper absInterestWrapper) {
        // Computes the same threshold as inferiorProfitPayable: (base profit plus this period's
        // profit floor plus payables of earlier-priority non-fee events plus the current fee
        // payable) times that fee's rate.
        if (this.hasOutfloor) {

            this.currentFeePayable = BigDecimal.ZERO;
            BigDecimal feeRate = BigDecimal.ZERO;
            BigDecimal preBracketPayable = BigDecimal.ZERO;
            for (CashEventWapper evnetWrapper : this.cashflowDto.casheventList) {
                if (evnetWrapper instanceof FeescheduleWrapper) {
                    FeescheduleWrapper feeWapper = (FeescheduleWrapper) evnetWrapper;
                    if (FeeCalcNumTypeEnum.当期证券本息和.toCode().equals(feeWapper.getTargetParentObject().getFeenum())) {
                        this.currentFeePayable = evnetWrapper.getPayable();
                        feeRate = feeWapper.getTargetParentObject().getFeerate();
                    }
                } else {
                    if (evnetWrapper.getPriority().intValue() < absInterestWrapper.getPriority().intValue()) {
                        preBracketPayable = preBracketPayable.add(evnetWrapper.getPayable());
                    }
                }
            }
            BigDecimal profitFloor = this.accountsManager.getBaseProfit();
            profitFloor = profitFloor.add(this.cashflowDto.getProfitFloor());
            this.inferiorThreshold = profitFloor.add(preBracketPayable).add(this.currentFeePayable).multiply(feeRate);
        }
    }

    private BigDecimal inferiorProfitPayable(ProductPriorityAction productPriorityAction, BigDecimal amt) {
        // Only 次级档 interest is capped. Other events return amt unchanged.
        if (productPriorityAction.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
            AssetbackedsecurityinterestWrapper absInterestWrapper = (AssetbackedsecurityinterestWrapper) productPriorityAction.getCashEvent();
            if (BracketTypeEnum.次级档.toCode().equals(absInterestWrapper.getTargetParentObject().getBracket())) {
                BigDecimal shouldPayable = productPriorityAction.getCashEvent().getPayamounttotal();
                // Recomputes the threshold from the current payables each time, so earlier
                // payments in the pass are included.
                if (this.hasOutfloor) {
                    this.currentFeePayable = BigDecimal.ZERO;
                    BigDecimal feeRate = BigDecimal.ZERO;
                    BigDecimal preBracketPayable = BigDecimal.ZERO;
                    for (CashEventWapper evnetWrapper : this.cashflowDto.casheventList) {
                        if (evnetWrapper instanceof FeescheduleWrapper) {
                            FeescheduleWrapper feeWapper = (FeescheduleWrapper) evnetWrapper;
                            if (FeeCalcNumTypeEnum.当期证券本息和.toCode().equals(feeWapper.getTargetParentObject().getFeenum())) {
                                this.currentFeePayable = evnetWrapper.getPayable();
                                feeRate = feeWapper.getTargetParentObject().getFeerate();
                            }
                        } else {
                            if (evnetWrapper.getPriority().intValue() < absInterestWrapper.getPriority().intValue()) {
                                preBracketPayable = preBracketPayable.add(evnetWrapper.getPayable());
                            }
                        }
                    }
                    BigDecimal profitFloor = this.accountsManager.getBaseProfit();
                    profitFloor = profitFloor.add(this.cashflowDto.getProfitFloor());
                    this.inferiorThreshold = profitFloor.add(preBracketPayable).add(this.currentFeePayable).multiply(feeRate);
                }
                // Profit left for 次级档 interest: account profit plus the current fee payable minus
                // the threshold, floored at zero.
                BigDecimal inferiorProfitBalance = this.accountsManager.getProfit().add(this.currentFeePayable).subtract(this.inferiorThreshold);
                if (inferiorProfitBalance.compareTo(BigDecimal.ZERO) < 0) {
                    inferiorProfitBalance = BigDecimal.ZERO;
                }
                // When the residual covers the schedule total, the initial rate is recorded and
                // amt is left as passed in.
                if (inferiorProfitBalance.compareTo(shouldPayable) >= 0) {
                    absInterestWrapper.setInferiorRate(absInterestWrapper.getTargetParentObject().getAssetrateconfig().getInitialrate());
                } else {
                    Date startdate = absInterestWrapper.getAssetinterestschedule().getStartdate();
                    Date enddate = absInterestWrapper.getAssetinterestschedule().getEnddate();
                    // Otherwise the rate that the residual can support is derived. Example: a
                    // residual of 5000, a 365-day basis, finance 1000000 and 182 days give rate
                    // 0.0100 (four places, rounded down) and amt 1000000 × 182 × 0.0100 / 365 =
                    // 4986.30.
                    BigDecimal days = BigDecimal.valueOf(DateUtil.getBetweenDayNumber(startdate, enddate));
                    // AccrualAccrual keeps 365; any other basis uses its configured day count.
                    BigDecimal basedays = BigDecimal.valueOf(365);
                    if (!BasisEnum.AccrualAccrual.toCode().equals(absInterestWrapper.getTargetParentObject().getBasis())) {
                        basedays = BigDecimal.valueOf(BasisDays.calBasisDays(absInterestWrapper.getTargetParentObject().getBasis()));
                    }
                    BigDecimal rate = inferiorProfitBalance.multiply(basedays)
                            .divide(absInterestWrapper.getTargetParentObject().getFinanceamount().multiply(days), 4, RoundingMode.DOWN);
                    amt = absInterestWrapper.getTargetParentObject().getFinanceamount().multiply(days).multiply(rate).divide(basedays, 2, RoundingMode.HALF_UP);
                    absInterestWrapper.setInferiorRate(rate);
                }
            }
        }
        return amt;
    }

    private boolean isBracketPayable(CashEventWapper eventWrapper) {
        // False only when 优先档 principal, counted with the pay date included, is not fully repaid,
        // the security is 次级档, and the project security type is one of the listed codes.
        boolean bracketPrincipalRepaid = isPrincipalRepaid(true);
        if (!bracketPrincipalRepaid) {
            Assetbackedsecurity abs = (Assetbackedsecurity) eventWrapper.getTargetParentObject();
            Projectsubject ps = this.product.getProjectsubject();
            if (BracketTypeEnum.次级档.toCode().equals(abs.getBracket())) {
                if ("00".equals(ps.getSecuritytype()) ||
                        "01".equals(ps.getSecuritytype()) ||
                        "02".equals(ps.getSecuritytype()) ||
                        "03".equals(ps.getSecuritytype()) ||
                        "04".equals(ps.getSecuritytype()) ||
                        "05".equals(ps.getSecuritytype()) ||
                        "06".equals(ps.getSecuritytype()) ||
                        "10".equals(ps.getSecuritytype())) {
                    return false;
                }
            }
        }
        return true;
    }

    private BigDecimal surplusForReturn(AssetbackedsecurityreturnWrapper absReturnWrapper, PaymentPriorityManager priorityManager) {
        // Returns the remaining nominal that principal may draw on. It is zero when the bracket is
        // blocked, as in isBracketPayable, and zero inside a blocked revolving window unless the
        // security matures.
        boolean bracketPrincipalRepaid = isPrincipalRepaid(true);
        boolean bracketPayable = false;
        if (bracketPrincipalRepaid){
            bracketPayable = true;
        }else {
            Assetbackedsecurity abs = (Assetbackedsecurity) ((CashEventWapper) absReturnWrapper).getTargetParentObject();
            Projectsubject ps = this.product.getProjectsubject();
            if (BracketTypeEnum.次级档.toCode().equals(abs.getBracket())) {
                if ("00".equals(ps.getSecuritytype()) ||
                        "01".equals(ps.getSecuritytype()) ||
                        "02".equals(ps.getSecuritytype()) ||
                        "03".equals(ps.getSecuritytype()) ||
                        "04".equals(ps.getSecuritytype()) ||
                        "05".equals(ps.getSecuritytype()) ||
                        "06".equals(ps.getSecuritytype()) ||
                        "10".equals(ps.getSecuritytype())) {
                    bracketPayable = false;
                }else {
                    bracketPayable = true;
                }
            }else {
                bracketPayable =true;
            }
        }

        if (bracketPayable==false)
            return BigDecimal.ZERO;
        BigDecimal surplusNominal = absReturnWrapper.getSurplusNominal();
        boolean allowed = true;
        if (Constant.ASSET_POOL_ISCYCLE_0.equals(this.product.projectsubject.getIscycle()) && this.sceneInfoDto.findSceneOfNoBreach().equals(priorityManager.getSceneName())) {
            AssetbackedsecurityreturnWrapper wrapper = absReturnWrapper;
            if (!PaybackTypeEnum.固定摊还.toCode().equals(wrapper.getTargetParentObject().getPaybacktype())) {
                Date firstbuydate = this.product.getFirstbuydate();
                Date cycleenddate = this.product.getCycleenddate();
                if (cycleenddate != null && firstbuydate != null
                        && wrapper.getPaydate().compareTo(firstbuydate) >= 0 && wrapper.getPaydate().compareTo(cycleenddate) <= 0) {
                    allowed = false;
                }
            }
        }
        // Maturity overrides the revolving-window block, so a maturing security can always repay
        // its remainder.
        if (allowed || absReturnWrapper.isMaturity())
            return surplusNominal;
        else
            return BigDecimal.ZERO;
    }

    private static void zeroNonIssued(PriorityActionGroup priorityActionGroup) {
        // For securities whose issue flag is 否, zeroes the schedule amount, the action target and
        // the event's should-pay amount for both principal and interest.
        for (ProductPriorityAction action : priorityActionGroup.getActions()) {
            CashEventWapper eventWrapper = action.getCashEvent();
            if (eventWrapper instanceof AssetbackedsecurityreturnWrapper) {
                Assetbackedsecurity abs = (Assetbackedsecurity) eventWrapper.getTargetParentObject();
                if (WhetherEnum.否.toCode().equals(abs.getIssue())) {
                    Absreturnschedule wapper = (Absreturnschedule) eventWrapper.getTargetObject();
                    wapper.setPayamounttotal(BigDecimal.ZERO);
                    action.setShouldPayamount(BigDecimal.ZERO);
                    action.getCashEvent().setShouldPaymentAmount(BigDecimal.ZERO);
                }
            } else if (eventWrapper instanceof AssetbackedsecurityinterestWrapper) {
                Assetbackedsecurity abs = (Assetbackedsecurity) eventWrapper.getTargetParentObject();
                if (WhetherEnum.否.toCode().equals(abs.getIssue())) {
                    Absinterestschedule wapper = (Absinterestschedule) eventWrapper.getTargetObject();
                    wapper.setPayamounttotal(BigDecimal.ZERO);
                    action.setShouldPayamount(BigDecimal.ZERO);
                    action.getCashEvent().setShouldPaymentAmount(BigDecimal.ZERO);
                }
            }
        }
    }

    private static boolean isInterestGroup(PriorityActionGroup priorityGroup) {
        // Tests only the first action, so the group must have at least one.
        boolean flag = false;
        if (((ProductPriorityAction) priorityGroup.getActions().get(0)).getCashEvent() instanceof
                AssetbackedsecurityinterestWrapper) {
            flag = true;
        }
        return flag;
    }

    private boolean isSubordinateAllowed(CashEventWapper eventWrapper) {
        // False only when no 优先档 nominal remains, the security is 次级档 and the environment suspends
        // subordinate interest.
        boolean allowed = true;
        if (this.noPriorityPrincipal) {
            Assetbackedsecurity abs = (Assetbackedsecurity) eventWrapper.getTargetParentObject();
            if (BracketTypeEnum.次级档.toCode().equals(abs.getBracket()) && EnvOptions.isSubordinateInterestSuspended())
                allowed = false;
        }
        return allowed;
    }

    private boolean isPrincipalRepaid(boolean noside) {
        // True when no 优先档 security has remaining nominal; it stops at the first one that still
        // has some. noside selects the variant that includes the pay date.
        boolean prinRepaid = true;
        for (AssetbackedsecurityWrapper absWarapper : this.absWrappers) {
            Assetbackedsecurity abs = absWarapper.getAssetbackedsecurity();
            if (BracketTypeEnum.优先档.toCode().equals(abs.getBracket())) {
                BigDecimal surplusNominal = null;
                if (noside) {
                    surplusNominal = absWarapper.getSurplusNominalContainPaydate(this.cashflowDto.getHappendate());
                } else {
                    surplusNominal = absWarapper.getSurplusNominal(this.cashflowDto.getHappendate());
                }
                if (surplusNominal.compareTo(BigDecimal.ZERO) > 0) {
                    prinRepaid = false;
                    break;
                }
            }
        }
        return prinRepaid;
    }

    private void reserveAction(ProductPriorityAction triggerAction) {
        // Sizes the mobility reserve for a triggering action by the same rules as the payment
        // loops. Nothing happens without a reserve wrapper or off reserve dates.
        AccountTransferWrapper2 mobilityReserveAccountWrapper = this.cashflowDto.getMobilityReserveAccountWrapper();
        if (mobilityReserveAccountWrapper == null) return;
        if (this.mobilityReserveManager.isReserveDate(this.cashflowDto)) {
            BigDecimal rate = this.mobilityReserveManager.getReserveRate();
            BigDecimal shouledReserveAmount = BigDecimal.ZERO;


            String requiredreserverule = this.mobilityReserveManager.getRequiredreserverule();
            if (RequiredreservesettingEnum.从设置计算日逐期转存.toCode().equals(requiredreserverule)) {
                shouledReserveAmount = rate.multiply(this.payableSum).setScale(2, RoundingMode.HALF_UP);
            } else if (RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode().equals(requiredreserverule)) {
                if (this.cashflowDto.getPreHappendate() != null && this.mobilityReserveManager.getStartDate().compareTo(this.cashflowDto.getPreHappendate()) > 0)
                    rate = BigDecimal.ONE;
                shouledReserveAmount = rate.multiply(this.nextPaymentDue).setScale(2, RoundingMode.HALF_UP);
            }
            BigDecimal reservedAmount = ((ProductAccountManager) null).pullReserve(triggerAction, shouledReserveAmount);
            mobilityReserveAccountWrapper.setPayamounttotal(reservedAmount);
            this.mobilityReserveManager.setReservedAmount(reservedAmount);
        }
    }

    public final void transferReserve(AccountWrapper accountWrapper, AccountsManagerContract paymentAccountManager, AccountsManagerContract collectionAccountManager, CashOutType cashOutType) {
        // On a reserve date, tops the collection account up to the reserve target from the payment
        // account, then records the collection balance as the reserved amount.
        if (this.mobilityReserveManager.isReserveDate(this.cashflowDto)) {
            ProductPriorityAction triggerAction = (ProductPriorityAction) accountWrapper.getProductPriorityActionList().get(0);
            String paymentOrder = triggerAction.getProductPaymentPriority().getPaymentorder().getPaymentname();
            BigDecimal shouldPayment = BigDecimal.ZERO;
            BigDecimal rate = this.mobilityReserveManager.getReserveRate();
            String requiredreserverule = this.mobilityReserveManager.getRequiredreserverule();
            if (RequiredreservesettingEnum.从设置计算日逐期转存.toCode().equals(requiredreserverule)) {
                shouldPayment = rate.multiply(this.payableSum).setScale(2, RoundingMode.HALF_UP);
            } else if (RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode().equals(requiredreserverule)) {
                if (this.cashflowDto.getPreHappendate() != null && this.mobilityReserveManager.getStartDate().compareTo(this.cashflowDto.getPreHappendate()) > 0)
                    rate = BigDecimal.ONE;
                shouldPayment = rate.multiply(this.nextPaymentDue).setScale(2, RoundingMode.HALF_UP);
            }
            ;
            logger.info("计算日：" + this.cashflowDto.getHappendate() + "; 储备金：" + shouldPayment);
            // Current balance of the reserve's collection account.
            BigDecimal collectionBalance = collectionAccountManager.getPayableAmount((ProductPriorityAction) null);
            BigDecimal reservedAmount = BigDecimal.ZERO;
            // Only the shortfall is drawn from the payment account, as 储备转出.
            if (shouldPayment.compareTo(collectionBalance) > 0) {
                //汇拨
                reservedAmount = paymentAccountManager.subtractAccountAmount(collectionAccountManager.getAccountName(), CashOutType.储备转出, shouldPayment.subtract(collectionBalance), paymentOrder);
            }
            //移动准备金转账方法。
            if (reservedAmount.compareTo(BigDecimal.ZERO) > 0) {
                // The amount actually drawn is credited with the caller's cash-out type.
                collectionAccountManager.addAccountAmount(paymentAccountManager.getAccountName(), cashOutType, reservedAmount, paymentOrder);
            }
            // The recorded reserve is the collection account's resulting balance, not the amount
            // transferred. Example: a target of 1000 with 600 held moves 400 and records 1000;
            // with 1200 held nothing moves and 1200 is recorded.
            reservedAmount = collectionAccountManager.getPayableAmount((ProductPriorityAction) null);
            accountWrapper.setPayamounttotal(reservedAmount);
            triggerAction.addPayable(reservedAmount);
            this.mobilityReserveManager.setReservedAmount(reservedAmount);
        }
    }

    private BigDecimal computeReserveAmount() {
        // Example: under the per-period rule, rate 0.5 and payableSum 1000.00 give 500.00. Under
        // the next-payment rule the rate becomes one before the start date.
        BigDecimal shouledReserveAmount = BigDecimal.ZERO;
        BigDecimal rate = this.mobilityReserveManager.getReserveRate();
        String requiredreserverule = this.mobilityReserveManager.getRequiredreserverule();
        if (RequiredreservesettingEnum.从设置计算日逐期转存.toCode().equals(requiredreserverule)) {
            shouledReserveAmount = rate.multiply(this.payableSum).setScale(2, RoundingMode.HALF_UP);
        } else if (RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode().equals(requiredreserverule)) {
            if (this.cashflowDto.getPreHappendate() != null && this.mobilityReserveManager.getStartDate().compareTo(this.cashflowDto.getPreHappendate()) > 0)
                rate = BigDecimal.ONE;
            shouledReserveAmount = rate.multiply(this.nextPaymentDue).setScale(2, RoundingMode.HALF_UP);
        }
        return shouledReserveAmount;
    }

    /**
     * 根据早偿储备设置进行转账
     *
     * @param accountWrapper
     * @param paymentaccount
     * @param collectionaccount
     */
    private void transferAccruedReserve(AccountWrapper accountWrapper, AccountsManagerContract paymentaccount, AccountsManagerContract collectionaccount) {
        // Handles the first security, in wrapper order, that has prepayment reserve tiers and
        // matures after the period date; securities without tiers are skipped and the loop then
        // stops.
        for (AssetbackedsecurityWrapper absWarapper : this.absWrappers) {
            Assetbackedsecurity assetbackedsecurity = absWarapper.getAssetbackedsecurity();
            int prepayreserveSize = 0;
            if (assetbackedsecurity.getAbsprepayreserveList() != null)
                prepayreserveSize = assetbackedsecurity.getAbsprepayreserveList().size();
            if (prepayreserveSize == 0)
                continue;
            if (assetbackedsecurity.getMaturitydate().after(this.cashflowDto.getHappendate())) {
                BigDecimal shouldReserveAmount = BigDecimal.ZERO;
                BigDecimal prepayamounttotal = BigDecimal.ZERO;
                if (this.cashflowDto.getLastOfInCashflowDtos() != null)
                    prepayamounttotal = this.cashflowDto.getLastOfInCashflowDtos().getAssetprepayamounttotal();
                // Pool prepayment rate to six places: the last inflow period's prepayment total
                // divided by the portfolio total. Example: 50000 over 1000000 gives 0.050000; with
                // no inflow period the rate is zero.
                BigDecimal prepayPoolRate = prepayamounttotal.divide(this.product.getAssetportfolio().getPortfolioamounttotal(), 6, BigDecimal.ROUND_HALF_UP);
                //早偿率为空时默认为100%
                Absprepayreserve reserve = null;
                // Takes the first tier, in list order, whose cumulative rate is at least the pool
                // rate. Example: with tiers 0.03 and 0.08 and a pool rate of 0.05, the 0.08 tier
                // applies.
                for (Absprepayreserve reserve1 : (List<Absprepayreserve>) (List) assetbackedsecurity.getAbsprepayreserveList()) {
                    BigDecimal prepaytotalrate = reserve1.getPrepaytotalrate();
                    if (prepaytotalrate == null) {
                        prepaytotalrate = BigDecimal.ONE;
                    }
                    if (prepaytotalrate.compareTo(prepayPoolRate) >= 0) {
                        reserve = reserve1;
                        break;
                    }
                }
                if (reserve != null) {
                    shouldReserveAmount = reserve.getReserveamount();
                }

                if (shouldReserveAmount.compareTo(BigDecimal.ZERO) > 0) {
                    BigDecimal balance = paymentaccount.getPayableAmount((ProductPriorityAction) null);
                    // Capped at the payment account's balance.
                    if (shouldReserveAmount.compareTo(balance) > 0) {
                        shouldReserveAmount = balance;
                    }
                    ProductPriorityAction triggerAction = (ProductPriorityAction) accountWrapper.getProductPriorityActionList().get(0);
                    String paymentOrder = triggerAction.getProductPaymentPriority().getPaymentorder().getPaymentname();
                    // The same amount leaves the payment account and enters the collection account
                    // as 转账, and is recorded on the wrapper, the action and the security.
                    paymentaccount.subtractAccountAmount(collectionaccount.getAccountName(), CashOutType.转账, shouldReserveAmount, paymentOrder);
                    collectionaccount.addAccountAmount(paymentaccount.getAccountName(), CashOutType.转账, shouldReserveAmount, paymentOrder);
                    accountWrapper.setPayamounttotal(shouldReserveAmount);
                    triggerAction.addPayable(shouldReserveAmount);
                    absWarapper.setReservedAmount(shouldReserveAmount);
                }
                break;
            }
        }
    }

    /**
     * 计算各项费用的值
     *
     * @param cashflowDto
     * @param feescheduleWrapper
     * @param portfolioBalance
     */
    public final void calcFee(ProductCashflowDto cashflowDto, FeescheduleWrapper feescheduleWrapper, BigDecimal portfolioBalance) {
        // Sets feeamt on the schedule. The actual-fee and temporary settings can settle it early;
        // otherwise, for fee types other than 费率, the amount is left unchanged. Rate fees take a
        // base by fee number, apply a rate or accrual, then the ceiling, then any adjustment.
        Feeschedule feeschedule = feescheduleWrapper.getTargetObject();
        Feebasicinfo feebasicinfo = feeschedule.feebasicinfo;

        FeeCalcTypeEnum feeCalcTypeEnum = FeeCalcTypeEnum.parse(feebasicinfo.getFeetype());

        FeeCalcNumTypeEnum feeNormTypeEnum = FeeCalcNumTypeEnum.parse(feebasicinfo.getFeenum());
        List<ProductCashflowDto> preCashflowDtoList = null;

        BigDecimal feeBaseAmount = BigDecimal.ZERO;

        // Actual-fee path: taken when temporary support is on and this period is not temporary, or
        // when FeeCalcUtil asks for actual fees.
        if ((!cashflowDto.isTemp() && "Y".equals(this.product.getIssupporttemp())) || FeeCalcUtil.useActualFee(this.product, cashflowDto)) {
            String feetypecode = feebasicinfo.getFeetypecode();
            // For the codes FWF, TGF and XTF, the base is the portfolio balance, or the last pay
            // return when an earlier inflow period exists, accrued across the product's return
            // dates.
            if ("FWF".equals(feetypecode) || "TGF".equals(feetypecode) || "XTF".equals(feetypecode)) {
                feeBaseAmount = portfolioBalance;
                if (cashflowDto.getLastOfInCashflowDtos() != null) {
                    feeBaseAmount = cashflowDto.getLastPayReturn();
                }
                BigDecimal feeAmt = FeeCalcUtil.calcFeeByReturnDates(feeschedule.getStartdate(), feeschedule.getEnddate(), feeBaseAmount, this.product.rDateList, feebasicinfo.getFeerate());
                feeAmt = feeAmt.setScale(2, RoundingMode.HALF_UP);
                feeschedule.setFeeamt(feeAmt);
                return;
            } else if (feeschedule.getFeeamt() != null) {
                // Other codes keep an existing amount, or get zero.
                return;
            }
            feeschedule.setFeeamt(BigDecimal.ZERO);
            return;
        } else if ((cashflowDto.isTemp() && "Y".equals(this.product.getIssupporttemp())) || "Y".equals(this.product.getIssupporttemp())) {
            // Reached only when the first test failed, so here any product with temporary support
            // gets zero.
            feeschedule.setFeeamt(BigDecimal.ZERO);
            return;
        } else if (feeCalcTypeEnum != FeeCalcTypeEnum.费率) {
            // Non-rate fee types return with their amount, ceiling and adjustment untouched.
            return;
        }

        switch (feeNormTypeEnum) {
            case 初始规模:
                feeBaseAmount = this.product.getFinanceamount();
                break;
            // Interest-income base: couponAmount plus the coupon amounts of earlier periods, after
            // which couponAmount is cleared. Example: 100 plus 40 and 60 gives 200.
            case 利息收入:
                preCashflowDtoList = cashflowDto.getPreCashflowDtoList();
                if (preCashflowDtoList != null) {
                    feeBaseAmount = this.couponAmount;
                    Iterator preIterator = preCashflowDtoList.iterator();
                    while (preIterator.hasNext()) {
                        ProductCashflowDto preCashflowDto = (ProductCashflowDto) preIterator.next();
                        feeBaseAmount = feeBaseAmount.add(preCashflowDto.getCouponamount());
                    }
                    this.couponAmount = BigDecimal.ZERO;
                } else {
                    feeBaseAmount = this.couponAmount;
                }
                break;
            // Principal plus profit of the earlier periods, or the period total balance when there
            // are none.
            case 当期现金流合计:
                preCashflowDtoList = cashflowDto.getPreCashflowDtoList();
                if (preCashflowDtoList != null) {
                    Iterator preIterator = preCashflowDtoList.iterator();
                    while (preIterator.hasNext()) {
                        ProductCashflowDto preCashflowDto = (ProductCashflowDto) preIterator.next();
                        feeBaseAmount = feeBaseAmount.add(preCashflowDto.getPrincipalamount()).add(preCashflowDto.getProfitamount());
                    }
                } else if (cashflowDto.getTotalbalance() != null) {
                    feeBaseAmount = cashflowDto.getTotalbalance();
                }
                break;
            // These bases stay zero; 发行登记服务费 is summed per security further down.
            case 当期证券本息和:
            case 发行登记服务费:
                break;
            case 上期证券本息和:
                feeBaseAmount = cashflowDto.getPreAbsIntPrin();
                break;
            // The phase-begin balance, except 信托设立日, which uses the value-date balance. A first
            // inflow period's figure takes precedence over this period's own.
            case 期初资产余额:
                feeBaseAmount = portfolioBalance;
                if (FeeDaysCalcTypeEnum.初始起算日.toCode().equals(feebasicinfo.getFeedayscalctype())) {
                    if (cashflowDto.getFirstOfInCashflowDtos() != null) {
                        feeBaseAmount = cashflowDto.getFirstOfInCashflowDtos().getPhaseBeginPortfolioBalance();
                    } else if (cashflowDto.getPhaseBeginPortfolioBalance() != null) {
                        feeBaseAmount = cashflowDto.getPhaseBeginPortfolioBalance();
                    }
                } else if (FeeDaysCalcTypeEnum.信托设立日.toCode().equals(feebasicinfo.getFeedayscalctype())) {
                    if (cashflowDto.getFirstOfInCashflowDtos() != null) {
                        feeBaseAmount = cashflowDto.getFirstOfInCashflowDtos().getVdatePhaseBeginPortfolioBalance();
                    } else if (cashflowDto.getVdatePhaseBeginPortfolioBalance() != null) {
                        feeBaseAmount = cashflowDto.getVdatePhaseBeginPortfolioBalance();
                    }
                } else {
                    if (cashflowDto.getFirstOfInCashflowDtos() != null) {
                        feeBaseAmount = cashflowDto.getFirstOfInCashflowDtos().getPhaseBeginPortfolioBalance();
                    } else if (cashflowDto.getPhaseBeginPortfolioBalance() != null) {
                        feeBaseAmount = cashflowDto.getPhaseBeginPortfolioBalance();
                    }
                }
                break;
            case 期末资产余额:
                feeBaseAmount = portfolioBalance;
                break;
            case 期初证券余额:
                feeBaseAmount = cashflowDto.getPrepayprincipal();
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
                preCashflowDtoList = cashflowDto.getPreCashflowDtoList();
                if (preCashflowDtoList != null) {
                    Iterator preIterator = preCashflowDtoList.iterator();
                    while (preIterator.hasNext()) {
                        ProductCashflowDto preCashflowDto = (ProductCashflowDto) preIterator.next();
                        feeBaseAmount = feeBaseAmount.add(preCashflowDto.getPrincipalamount()).add(preCashflowDto.getCouponamount());
                    }
                }
                break;
            // The base stays zero for 每日资产余额, which is accrued from the return balance schedule
            // instead.
            case 每日资产余额:
            default:
                feeBaseAmount = BigDecimal.ZERO;
        }

        String[] resetDate = null;
        double[] couponRate = null;
        // Without a yield curve, a single reset at the schedule start carries the fee rate.
        if (feebasicinfo.assetyieldcurveList == null || feebasicinfo.assetyieldcurveList.size() == 0) {
            resetDate = new String[1];
            couponRate = new double[1];
            resetDate[0] = DateUtil.convertDateToString(feeschedule.getStartdate());
            couponRate[0] = feebasicinfo.getFeerate().doubleValue();
        } else {
            resetDate = new String[feebasicinfo.assetyieldcurveList.size()];
            couponRate = new double[feebasicinfo.assetyieldcurveList.size()];
            for (int i = 0; i < feebasicinfo.assetyieldcurveList.size(); i++) {
                Assetyieldcurve assetyieldcurve = (Assetyieldcurve)feebasicinfo.assetyieldcurveList.get(i);
                resetDate[i] = DateUtil.convertDateToString(assetyieldcurve.getEffectivedate());
                couponRate[i] = assetyieldcurve.getRate().doubleValue();
            }
        }


        // VAT on interest income. Mode "01" multiplies the base by the rate without rounding; "02"
        // divides that by one plus the rate and rounds to cents. Any other mode leaves zero.
        // Example: base 1000 at 0.06 gives 60 or 56.60.
        if ("ZZS".equals(feebasicinfo.getFeetypecode()) && feeNormTypeEnum == FeeCalcNumTypeEnum.利息收入) {
            BigDecimal feeAmt = BigDecimal.ZERO;
            if ("01".equals(EnvOptions.getVatMode())) {
                feeAmt = feeBaseAmount.multiply(BigDecimal.valueOf(couponRate[0]));
            } else if ("02".equals(EnvOptions.getVatMode())) {
                feeAmt = feeBaseAmount.multiply(BigDecimal.valueOf(couponRate[0])).divide(BigDecimal.valueOf((1 + couponRate[0])), 2, RoundingMode.HALF_UP);
            }
            ;
            feeschedule.setFeeamt(feeAmt);
        } else {
            // With more than one curve, the rate is taken from the last curve, in list order,
            // effective on or before the last inflow period date; with no earlier inflow period
            // the fee stays zero. Otherwise the flat fee rate applies.
            if (feeNormTypeEnum == FeeCalcNumTypeEnum.利息收入 || feeNormTypeEnum == FeeCalcNumTypeEnum.当期现金流合计 || feeNormTypeEnum == FeeCalcNumTypeEnum.上期证券本息和) {
                BigDecimal feeAmt = BigDecimal.ZERO;
                if (feebasicinfo.assetyieldcurveList.size() > 1) {
                    //多条利率曲线时取计算日前最近生效的利率
                    if (cashflowDto.getLastOfInCashflowDtos() != null) {
                        Date calcDate = cashflowDto.getLastOfInCashflowDtos().getHappendate();
                        Assetyieldcurve assetyieldcurve = null;
                        for (Assetyieldcurve curve : (List<Assetyieldcurve>) (List) feebasicinfo.assetyieldcurveList) {
                            if (curve.getEffectivedate().compareTo(calcDate) <= 0) {
                                assetyieldcurve = curve;
                            }
                        }
                        feeAmt = feeBaseAmount.multiply(assetyieldcurve.getRate());
                    }
                } else
                    feeAmt = feeBaseAmount.multiply(feebasicinfo.getFeerate());
                feeAmt = feeAmt.setScale(2, RoundingMode.HALF_UP);
                feeschedule.setFeeamt(feeAmt);
            } else if (feeNormTypeEnum == FeeCalcNumTypeEnum.发行登记服务费) {
                // Sums the issue fee from the fee configuration for every security.
                BigDecimal feeIssueAmt = BigDecimal.ZERO;
                for (AssetbackedsecurityWrapper assetbackedsecurityWrapper : this.absWrappers) {
                    BigDecimal feeamt = ProductFeeConfigManager.getInstance().calcAbsIssueFee(assetbackedsecurityWrapper.getAssetbackedsecurity());
                    feeIssueAmt = feeIssueAmt.add(feeamt);
                }
                feeschedule.setFeeamt(feeIssueAmt);
            } else if (feeNormTypeEnum == FeeCalcNumTypeEnum.每日资产余额) {
                BigDecimal feeamt = this.calcReturnBalanceFee(feebasicinfo, feeschedule, resetDate, couponRate);
                feeschedule.setFeeamt(feeamt);
            } else if (feeNormTypeEnum == FeeCalcNumTypeEnum.处置收入) {
                BigDecimal feeamt = BigDecimal.ZERO;
                if (feeBaseAmount != null)
                    feeamt = feeBaseAmount.multiply(BigDecimal.valueOf(couponRate[0])).setScale(2, RoundingMode.HALF_UP);
                feeschedule.setFeeamt(feeamt);
            } else if (feeNormTypeEnum == FeeCalcNumTypeEnum.期初资产余额 && FeeDaysCalcTypeEnum.资产封包日.toCode().equals(feebasicinfo.getFeedayscalctype()) && feebasicinfo.feescheduleList.indexOf(feeschedule) == 0) {
                // Used only for the first schedule of an opening-balance fee counted from 资产封包日.
                BigDecimal feeamt = this.calcPacketFee(feebasicinfo, feeschedule, resetDate, couponRate);
                feeschedule.setFeeamt(feeamt);
            } else {
                // Every remaining case accrues the base over the schedule period.
                Date enddate = null;
                if (EnvOptions.isEndDateInclusive())
                    enddate = DateUtil.addDate(feeschedule.getEnddate(), 1);
                else
                    enddate = feeschedule.getEnddate();
                BigDecimal feeAmt = accrueInterest(feebasicinfo.getBasis(), feeBaseAmount, feeschedule.getStartdate(), enddate, feeschedule.getPaydate(), resetDate, couponRate, feebasicinfo.getFeecyclenumber(), feebasicinfo.getFeecycleunit(), feebasicinfo.getValuedate(), feebasicinfo.getRatetermunit());
                feeschedule.setFeeamt(feeAmt);
            }
        }

        // Cap applied before the adjustment. Example: ceiling 500 with a computed 620 gives 500.
        if (feebasicinfo.getFeeceiling() != null && feebasicinfo.getFeeceiling().compareTo(feeschedule.getFeeamt()) < 0)
            feeschedule.setFeeamt(feebasicinfo.getFeeceiling());

        // The adjustment is added after the cap, so the result can exceed the ceiling. Example:
        // 500 plus 30 gives 530.
        if (feescheduleWrapper.getAdjustamount() != null) {
            BigDecimal feeAmt = feeschedule.getFeeamt().add(feescheduleWrapper.getAdjustamount());
            feeschedule.setFeeamt(feeAmt);
        }
    }

    private void payInterest(AssetbackedsecurityinterestWrapper absInterestWrapper, HundredpaymentAllocator securityRepaymentManager) {
        // Computes the schedule's payamounttotal: zero for suspended subordinate interest,
        // otherwise an annual accrual on the remaining nominal at the pay date, rounded per
        // hundred, and replaced by a simple estimate in temporary mode.
        Absinterestschedule interestschedule = absInterestWrapper.getTargetObject();
        CashEventWapper eventWrapper = absInterestWrapper;
        boolean bracketPayable = true;
        if (this.noPriorityPrincipal) {
            Assetbackedsecurity abs = (Assetbackedsecurity) eventWrapper.getTargetParentObject();
            if (BracketTypeEnum.次级档.toCode().equals(abs.getBracket()) && EnvOptions.isSubordinateInterestSuspended()) {
                bracketPayable = false;
            }
        }
        if (bracketPayable == false) {
            interestschedule.setPayamounttotal(BigDecimal.ZERO);
            return;
        }
        // The security's whole yield curve is passed as reset dates and rates.
        List<Absyieldcurve> curveList = interestschedule.assetbackedsecurity.assetyieldcurveList;
        String[] resetDate = new String[curveList.size()];
        double[] couponRate = new double[curveList.size()];
        int index = 0;
        for (Absyieldcurve curve : curveList) {
            resetDate[index] = DateUtil.convertDateToString(curve.getEffectivedate());
            couponRate[index] = curve.getRate().doubleValue();
            index++;
        }
        BigDecimal basenominal = BigDecimal.ZERO;
        // Remaining nominal at the pay date; if several wrappers share the asset code, the last
        // one wins.
        for (AssetbackedsecurityWrapper wrapper : this.absWrappers) {
            if (wrapper.getAssetbackedsecurity().getAssetcode().equals(interestschedule.assetbackedsecurity.getAssetcode()))
                basenominal = wrapper.getSurplusNominal(absInterestWrapper.getPaydate());
        }

        interestschedule.setBasenominal(basenominal);
        // The rate is always treated as annual, whatever the security's term unit.
        BigDecimal accureAmt = accrueInterest(interestschedule.assetbackedsecurity.getBasis(), interestschedule.getBasenominal(),
                interestschedule.getStartdate(), interestschedule.getEnddate(), interestschedule.getPaydate(), resetDate, couponRate,
                interestschedule.assetbackedsecurity.getInterestcyclenumber(), interestschedule.assetbackedsecurity.getInterestcycleunit(),
                interestschedule.assetbackedsecurity.getValuedate(), RateTimeTypeEnum.年利率.toCode());
        BigDecimal financeAmount = absInterestWrapper.getTargetParentObject().getFinanceamount();
        BigDecimal payableAmount = accureAmt;

        //每百份额支付
        BigDecimal payable = this.roundAccrual(absInterestWrapper, securityRepaymentManager, financeAmount, accureAmt);

        //临时测算的利息处理
        if (this.cashflowDto.isTemp() && "Y".equals(this.product.getIssupporttemp())) {
            // Temporary mode: a later-priority security with a senior balance outstanding, or one
            // with no nominal left, gets zero interest.
            Integer currentPriority = absInterestWrapper.getPriority();
            Integer minPriority = Integer.MAX_VALUE;

            for (CashEventWapper cashEvnetWrapper : this.cashflowDto.getCasheventList()) {
                if (cashEvnetWrapper instanceof AssetbackedsecurityinterestWrapper && cashEvnetWrapper.getPriority() != null) {
                    if (cashEvnetWrapper.getPriority().compareTo(minPriority) < 0) {
                        minPriority = cashEvnetWrapper.getPriority();
                    }
                }
            }
            boolean allowed = true;

            if (currentPriority.compareTo(minPriority) > 0 && !this.hasNoSeniorBalance((PaymentCashEventWapperBase) absInterestWrapper)) {
                allowed = false;
            }
            BigDecimal tempInterest = BigDecimal.ZERO;
            if ((basenominal.compareTo(BigDecimal.ZERO) == 0)) {
                allowed = false;
            }
            if (allowed) {
                List<Absyieldcurve> yieldcurveList = interestschedule.assetbackedsecurity.assetyieldcurveList;
                // Only the first curve rate is used, on an actual/365 basis.
                BigDecimal rate = ((Absyieldcurve) yieldcurveList.get(0)).getRate();
                int days = DateUtil.getBetweenDayNumber(interestschedule.getStartdate(), interestschedule.getEnddate());
                BigDecimal cycledays = new BigDecimal("365");

                List<Calculatedateschedule> apList = this.product.calculatedateschedule;
                BigDecimal apAmount = BigDecimal.ZERO;
                if (apList != null) {
                    for (Calculatedateschedule ap : apList) {
                        if (ap.getCalculatedate().equals(this.cashflowDto.getHappendate())) {
                            apAmount = apAmount.add(ap.getPayprincipalamount());
                        }
                    }
                }

                BigDecimal offsetAmount = BigDecimal.ZERO;
                BigDecimal compareSurplusNominal = this.seniorSurplusNominal(absInterestWrapper);
                BigDecimal firstPriorityNominal = absInterestWrapper.getAssetbackedsecurityWrapper().getSurplusNominal(this.cashflowDto.getHappendate());
                // The principal left after the most senior security's remaining nominal, capped at
                // this security's own nominal. Example: 500 scheduled, 200 senior remaining and
                // 250 own remaining give 250, so the interest is 250 × rate × days / 365.
                offsetAmount = apAmount.subtract(compareSurplusNominal);
                offsetAmount = offsetAmount.compareTo(firstPriorityNominal) > 0 ? firstPriorityNominal : offsetAmount;
                tempInterest = offsetAmount.multiply(rate).multiply(BigDecimal.valueOf(days)).divide(cycledays, 2, RoundingMode.HALF_UP);
                payable = tempInterest;
            } else {
                payable = BigDecimal.ZERO;
            }

        }
        // The final amount is stored on the schedule whichever path produced it.
        interestschedule.setPayamounttotal(payable);
    }

    private void checkOutfloor() {
        // True only when accounts are configured and an out-floor entry dated on the period date
        // has a positive floor amount.
        this.hasOutfloor = false;
        AccountsDispatchManager accountDispatchManager = this.accountsManager;

        if (accountDispatchManager.accountSetting.hasAccounts() == true) {
            if (this.product.outfloorscheduleList != null && this.product.outfloorscheduleList.size() > 0) {
                for (Outfloorschedule outfloorschedule : (List<Outfloorschedule>) (List) this.product.outfloorscheduleList) {
                    if (this.cashflowDto.getHappendate().compareTo(outfloorschedule.getPaydate()) != 0)
                        continue;
                    if (outfloorschedule.getFlooramount() != null && outfloorschedule.getFlooramount().compareTo(BigDecimal.ZERO) > 0) {
                        this.hasOutfloor = true;
                        break;
                    }
                }
            }
        }
    }

}
