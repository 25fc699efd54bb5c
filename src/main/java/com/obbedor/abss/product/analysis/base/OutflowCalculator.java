/*
 * Computes the outflow side of one product cashflow date: how much interest, principal, fees and
 * reserves are due, and how much of each the accounts can actually pay. doCalc is the entry point.
 * It stores the scene, runs doCalcMain once, and for products flagged prin-int it adjusts interest
 * pay rules, calls revert and runs doCalcMain a second time. doCalcMain builds the priority action
 * groups from the scene's priority manager and walks them in order. doCalcGroup allocates
 * principal across securities, scales fees and interest to the account balance, and hands every
 * amount to the accounts dispatch manager. The shared state is the instance's running totals,
 * reserve sums, the current groups and the floor-date flag. calcFeeamt and the static calcAccure
 * supply fee and interest amounts, with TreeMap-based balance accruals on an actual/360 basis.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.PortfolioCashflowCalculator;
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
import com.obbedor.abss.dto.analysis.wrapper.base.MobilityReserveAccountWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.PrincipalReserveAccountWrapper;
import com.obbedor.abss.dto.eum.Constant;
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
import com.obbedor.dict.enumeration.InterestBaseTypeEnum;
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
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * An instance is bound to one ProductCashflowDto through the constructor. payedSum and
 * shouldPayedSum grow across groups and return to zero only in revert, so one instance should
 * serve one cashflow date.
 */
public class OutflowCalculator {

    static Logger logger = Logger.getLogger(OutflowCalculator.class);
    /**
     * Principal adjustment details used by calcAmtOfXinDai and calcFeeOfXT. While this is null or
     * empty, both return zero, so the setter must run before calcFeeamt for those fee types.
     */
    private List<ProductCashAdjustDetailDto> productCashAdjustDetailDtoList = null;


    private SceneInfoDto sceneInfoDto;

    /**
     * Built by doCalcMain and passed to every pullOutflowOfAccount and getPayableAmountOfAccount
     * call. It stays null if doCalcMain returns early because the cashflow has no events.
     */
    List<ProductPriorityActionGroup> groups;
    /**
     * Running sum of action payables over the groups already finished, leaving out account-type
     * payment orders. doCalcPayedSum adds a group only after doCalcGroup has run, so a reserve
     * action sees only the groups before its own.
     */
    private BigDecimal payedSum = BigDecimal.ZERO;
    /**
     * Accumulated by doCalcShouldPayedSum and cleared to zero by revert together with payedSum.
     */
    private BigDecimal shouldPayedSum = BigDecimal.ZERO;
    /**
     * Sum of the next outflow date's senior interest and fees, filled by
     * doSumCashflowForMobilityReserve when the rule is 从设置计算日按下期兑付金额转存.
     */
    private BigDecimal nextReserveSum = BigDecimal.ZERO;
    /**
     * Interest due over the next N outflow dates, filled by doSumCashflowForMobilityReserve for
     * the two 下N期 rules and read by getAccountMobilityReserve.
     */
    private BigDecimal nextNTermsReserveSum = BigDecimal.ZERO;
    /**
     * The other dates' cashflows, which the reserve scans walk in list order. Both scans stop
     * after the first qualifying dates past the current one, so the list is expected to be in
     * ascending happendate order.
     */
    private List<ProductCashflowDto> cashflowlist4MobilityReserve = null;


    /**
     * The cashflow date being calculated. Its casheventList is changed in place: accelerated
     * principal events are appended and inferior profit and ladder wrappers are removed in revert.
     */
    private ProductCashflowDto cashflowDto = null;
    private Assetsecuritizationproduct product = null;
    private List<AssetbackedsecurityWrapper> assetbackedsecurityWrapperList = null;
    private AccountsDispatchManagerBase accountsDispatchManager = null;
    private AccountManager accountManager = null;
    private ReimbursePrinAccountManager reimbursePrinAccountManager = null;
    /**
     * Keyed by fee id; handed to the priority manager when the action groups are built.
     */
    private Map<Long, NormFeeRetrospectManager> normFeeRetrospectManagerMap;
    /**
     * Keyed by security asset code. doCalcGroup reads a retrospect interest entry through this
     * key, so every security with a retrospect interest action needs an entry here.
     */
    private Map<String, AbsRetrospectIntManager> absRetrospectIntManagerMap;
    private Map<String, AbsRetrospectPrinManager> absRetrospectPrinManagerMap = null;
    private MobilityReserveManager mobilityReserveManager = null;
    private Map<String, Object> paramsMap = null;

    public ProductCashflowDto getProductCashflowDto() {
        return cashflowDto;
    }

    /**
     * Interest base for the 利息收入 fee type. calcFeeamt adds the preceding inflows' coupons to it
     * and then resets it to zero, so the same coupon is not charged twice on later dates.
     */
    private BigDecimal couponAmount;


    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(BigDecimal couponAmount) {
        this.couponAmount = couponAmount;
    }

    private String productId;
    /**
     * Read once from the global cashflow manager. When true, allocateReturns applies the
     * hundred-pay adjustment to fixed amortization principal.
     */
    private boolean isPlanHundredpay;
    /**
     * True when no 优先档 security has surplus nominal left before this date. It is computed once,
     * excluding the happendate, and checkCaclInferiorProfit reads it to decide whether 次级档
     * interest may be suppressed.
     */
    public boolean hasPrinFlag;
    private boolean isReCaclInferiorProfit;//是否需要重新计算次级收益

    /**
     * The order of assignments matters. accountsDispatchManager, product and cashflowDto must be
     * set before isReCaclInferiorProfit runs, and the wrapper list must be set before
     * checkBracketHasPrin reads it.
     */
    public OutflowCalculator(ProductCashflowDto cashflowDto,
                             Assetsecuritizationproduct product,
                             List<AssetbackedsecurityWrapper> assetbackedsecurityWrapperList,
                             AccountManager accountManager,
                             AccountsDispatchManagerBase accountsDispatchManager,
                             Map<Long, NormFeeRetrospectManager> normFeeRetrospectManagerMap,
                             ReimbursePrinAccountManager reimbursePrinAccountManager,
                             MobilityReserveManager mobilityReserveManager,
                             List<ProductCashflowDto> cashflowlist4MobilityReserve,
                             Map<String, AbsRetrospectIntManager> absRetrospectIntManagerMap,
                             Map<String, AbsRetrospectPrinManager> absRetrospectPrinManagerMap,
                             Map<String, Object> paramsMap) {
        this.product = product;
        this.assetbackedsecurityWrapperList = assetbackedsecurityWrapperList;
        this.accountManager = accountManager;
        this.accountsDispatchManager = accountsDispatchManager;
        this.normFeeRetrospectManagerMap = normFeeRetrospectManagerMap;
        this.reimbursePrinAccountManager = reimbursePrinAccountManager;
        this.mobilityReserveManager = mobilityReserveManager;
        this.cashflowDto = cashflowDto;

        // On a floor payday the profit floor is taken out of the accounts through
        // subtractAccountAmountForFloor, and the returned value replaces it on the cashflow.
        // combineAccountsManager later adds the same floor back before the accounts are combined.
        this.isReCaclInferiorProfit();
        if (isReCaclInferiorProfit) {
            BigDecimal floor = this.accountsDispatchManager.subtractAccountAmountForFloor(this.cashflowDto.getProfitFloor());
            this.cashflowDto.setProfitFloor(floor);
        }
        this.cashflowlist4MobilityReserve = cashflowlist4MobilityReserve;
        this.absRetrospectIntManagerMap = absRetrospectIntManagerMap;
        this.absRetrospectPrinManagerMap = absRetrospectPrinManagerMap;

        this.paramsMap = paramsMap;

        // The product id string is the key for every SystemsettingUtil lookup of prin-int flags,
        // units, rounding modes and digits.
        this.productId = this.product.getId().toString();
        this.isPlanHundredpay = EnvConfigCashflowManager.getInstance().getCashflowManager().isPlanHundredpay();
        // Passing false measures surplus nominal without the payment due on the happendate itself.
        this.hasPrinFlag = this.checkBracketHasPrin(false);
    }

    /**
     * Entry point for one date. For prin-int products the first pass only shows whether each
     * security's principal is paid. The pay rules set from that pass then drive the unit rounding
     * of the second, final pass.
     */
    public void doCalc(SceneInfoDto sceneInfoDto,
                       TrustSecurityRepaymentManager securityRepaymentManager,
                       boolean calcOutflag) {
        PaymentPriorityManagerBase priorityManager = sceneInfoDto.getPaymentPriorityManager();
        /**
         * 暂存场景信息
         */
        this.sceneInfoDto = sceneInfoDto;


        // The snapshot must be taken before the first pass so that revert can restore the account
        // balances and the reimbursement state before the second pass.
        boolean isPrinInt = SystemsettingUtil.isPrinInt(productId);
        if (isPrinInt) {
            this.snapshot();
        }
        this.doCalcMain(priorityManager, securityRepaymentManager, calcOutflag);
        if (isPrinInt) {
            if (cashflowDto.casheventList.size() != 0) {

                // For each interest event, look for a principal event of the same security. If
                // there is none, or its payable is zero or less, the interest pay rule becomes
                // 兑付利息, which makes caclAndSetUnits use the interest-only unit settings instead of
                // the prin-int ones.
                for (CashEventWapper cashEvent : cashflowDto.casheventList) {
                    if (cashEvent instanceof AssetbackedsecurityinterestWrapper) {
                        AssetbackedsecurityinterestWrapper interestWrapper = (AssetbackedsecurityinterestWrapper) cashEvent;
                        Assetbackedsecurity abs = (Assetbackedsecurity) cashEvent.getTargetParentObject();

                        boolean hasReturn = false;
                        for (CashEventWapper cashEvent2 : cashflowDto.casheventList) {
                            if (cashEvent2 instanceof AssetbackedsecurityreturnWrapper) {
                                AssetbackedsecurityreturnWrapper returnWrapper = (AssetbackedsecurityreturnWrapper) cashEvent2;
                                Assetbackedsecurity abs2 = (Assetbackedsecurity) cashEvent2.getTargetParentObject();

                                if (abs.getId() == abs2.getId()) {
                                    hasReturn = true;

                                    if (returnWrapper.getPayable().compareTo(BigDecimal.ZERO) <= 0) {
                                        interestWrapper.setPayRule(PayRuleEnum.兑付利息.toCode());
                                    }
                                }
                            }
                        }

                        if (!hasReturn) {
                            interestWrapper.setPayRule(PayRuleEnum.兑付利息.toCode());
                        }
                    }
                }

            }


            // revert undoes the first pass (accounts, sums, event state, added wrappers) so that
            // the second doCalcMain starts from the same balances, this time with the pay rules
            // just set.
            this.revert();
            this.doCalcMain(priorityManager, securityRepaymentManager, calcOutflag);
        }


    }

    /**
     * Runs one full pass: reserve sums, optional account combining, accelerated principal,
     * grouping, then group-by-group payment. doCalc may call it twice.
     */
    public void doCalcMain(PaymentPriorityManagerBase priorityManager,
                           TrustSecurityRepaymentManager securityRepaymentManager,
                           boolean calcOutflag) {

        // The reserve sums must be ready before any group runs, because the mobility reserve
        // action inside a group reads them.
        this.doSumCashflowForMobilityReserve(calcOutflag);

        if (this.sceneInfoDto.isTriggerCombineAccount()) {
            this.combineAccountsManager();
        }

        // Whether the product works in accounts mode is copied onto the cashflow before grouping.
        cashflowDto.setAccounts(this.accountsDispatchManager.isAccounts());

        // Preprocessing may append accelerated principal and interest events, so the empty check
        // below also sees them.
        this.doPreproccessReturns(priorityManager);

        // With no events, groups and payedSum keep their previous values and nothing is paid.
        if (cashflowDto.casheventList.size() == 0) return;


        groups = priorityManager.getActionGroups(
                this.cashflowDto,
                this.normFeeRetrospectManagerMap,
                this.absRetrospectIntManagerMap,
                this.absRetrospectPrinManagerMap
        );
        // The dispatch manager keeps the same group list, so its account lookups see the same
        // order used here.
        this.accountsDispatchManager.setGroups(groups);

        // Norm fees share one ceiling across all groups through this object. doFeePayment
        // delegates norm fees to it instead of paying them one action at a time.
        FeePriorityCeilingGroup feeCeilingGroup = new FeePriorityCeilingGroup(
                this.product.getFeeceiling(),
                groups
        );

        for (ProductPriorityActionGroup group : groups) {
            // A group that putIncomeOfAccount accepts is treated as account income: it is not paid
            // out and does not count toward payedSum. All other groups are calculated and then
            // summed.
            if (!this.accountsDispatchManager.putIncomeOfAccount(group)) {
                this.doCalcGroup(priorityManager, feeCeilingGroup, securityRepaymentManager, group, calcOutflag);
                this.doCalcPayedSum(group);
            }
        }
    }


    /**
     * Only runs for outflow dates when the mobility reserve exists and is enabled for this
     * cashflow. Other rules leave both sums as they were, which on a second pass are the values
     * computed on the first.
     */
    private void doSumCashflowForMobilityReserve(boolean calcOutflag) {
        if (calcOutflag && mobilityReserveManager.isMobilityReserve() && mobilityReserveManager.enabledMobilityReserve(this.cashflowDto)) {
            if (RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode().equals(mobilityReserveManager.getRequiredreserverule())) {
                nextReserveSum = this.calcNextCashflow(this.cashflowDto.getHappendate());

            } else if (RequiredreservesettingEnum.下N期证券应付利息.toCode().equals(mobilityReserveManager.getRequiredreserverule())
                    || RequiredreservesettingEnum.下N期优先级证券应付利息.toCode().equals(mobilityReserveManager.getRequiredreserverule())) {
                nextNTermsReserveSum = this.calcNextNTermsCashflow(this.cashflowDto.getHappendate());
            }
        }
    }

    /**
     * Finds the first outflow date strictly after cdate and sums its 优先档 interest should-pay
     * amounts plus every fee's should-pay amount. For example, 优先档 interest 100, 次级档 interest 50
     * and one fee 10 give 110. If no later outflow exists the result is zero.
     */
    private BigDecimal calcNextCashflow(Date cdate) {
        BigDecimal reserveSum = BigDecimal.ZERO;

        if (cashflowlist4MobilityReserve != null && cashflowlist4MobilityReserve.size() > 0) {
            Assetbackedsecurity abs = null;
            AssetbackedsecurityinterestWrapper interestWrapper = null;
            FeescheduleWrapper feescheduleWrapper = null;
            for (ProductCashflowDto dto : cashflowlist4MobilityReserve) {
                CashDirection cashdirection = CashDirection.parse(dto.getCashdirection());
                if (cashdirection == CashDirection.流入) {
                    continue;
                }
                if (dto.getHappendate().after(cdate)) {
                    for (CashEventWapper cashEvent : dto.casheventList) {
                        if (cashEvent instanceof AssetbackedsecurityinterestWrapper) {
                            abs = (Assetbackedsecurity) cashEvent.getTargetParentObject();
                            if (BracketTypeEnum.优先档.toCode().equals(abs.getBracket())) {
                                interestWrapper = (AssetbackedsecurityinterestWrapper) cashEvent;
                                reserveSum = reserveSum.add(interestWrapper.getShouldPaymentAmount());
                            }
                        } else if (cashEvent instanceof FeescheduleWrapper) {
                            feescheduleWrapper = (FeescheduleWrapper) cashEvent;
                            reserveSum = reserveSum.add(feescheduleWrapper.getShouldPaymentAmount());
                        }
                    }
                    // Only the first later outflow date counts; the loop stops after it.
                    break;
                }
            }
        }
        return reserveSum;
    }

    /**
     * Sums interest should-pay amounts over the next N outflow dates after cdate, where N comes
     * from getPeriods. 下N期证券应付利息 counts every security and 下N期优先级证券应付利息 only 优先档 ones. Fees are
     * never included. With N = 2 and three later outflow dates, only the first two are summed.
     */
    private BigDecimal calcNextNTermsCashflow(Date cdate) {
        BigDecimal reserveSum = BigDecimal.ZERO;
        if (cashflowlist4MobilityReserve != null && cashflowlist4MobilityReserve.size() > 0) {
            int periods = mobilityReserveManager.getPeriods();
            BigDecimal shouldPayment = null;
            Assetbackedsecurity abs = null;
            AssetbackedsecurityinterestWrapper interestWrapper = null;
            for (ProductCashflowDto dto : cashflowlist4MobilityReserve) {
                CashDirection cashdirection = CashDirection.parse(dto.getCashdirection());
                if (cashdirection == CashDirection.流入) {
                    continue;
                }
                // Dates on or before cdate do not use up a period, so N counts only dates after
                // the current one.
                if (dto.getHappendate().after(cdate) && periods > 0) {
                    for (CashEventWapper cashEvent : dto.casheventList) {
                        if (cashEvent instanceof AssetbackedsecurityinterestWrapper) {
                            abs = (Assetbackedsecurity) cashEvent.getTargetParentObject();
                            interestWrapper = (AssetbackedsecurityinterestWrapper) cashEvent;
                            shouldPayment = null;

                            if (RequiredreservesettingEnum.下N期证券应付利息.toCode().equals(mobilityReserveManager.getRequiredreserverule())) {
                                shouldPayment = interestWrapper.getShouldPaymentAmount();
                            } else if (RequiredreservesettingEnum.下N期优先级证券应付利息.toCode().equals(mobilityReserveManager.getRequiredreserverule())) {
                                if (BracketTypeEnum.优先档.toCode().equals(abs.getBracket())) {
                                    shouldPayment = interestWrapper.getShouldPaymentAmount();
                                }
                            }

                            if (shouldPayment != null) {
                                reserveSum = reserveSum.add(shouldPayment);
                            }

                        }
                    }
                    periods--;
                }

                // When getPeriods is zero or less, the loop stops at the first outflow date and
                // the sum stays zero.
                if (periods <= 0) {
                    break;
                }
            }
        }
        return reserveSum;
    }

    /**
     * With accelerated return, doValidateSurplusNominal may produce a principal event for a
     * security on this date. That event is appended, together with its interest event when
     * doValidateSurplusInterest produces one. Afterwards every principal event, new or existing,
     * is stamped with its security's surplus nominal at the happendate.
     */
    private void doPreproccessReturns(PaymentPriorityManagerBase priorityManager) {
        AssetbackedsecurityreturnWrapper absReturnWrapper = null;
        AssetbackedsecurityinterestWrapper absinterestWrapper = null;
        BigDecimal surplusNominal = BigDecimal.ZERO;


        if (priorityManager.isAcceleratedReturn()) {
            for (AssetbackedsecurityWrapper absWrapper : assetbackedsecurityWrapperList) {
                absReturnWrapper = absWrapper.doValidateSurplusNominal(cashflowDto.getHappendate());
                if (absReturnWrapper != null) {
                    cashflowDto.casheventList.add(absReturnWrapper);
                    absinterestWrapper = absWrapper.doValidateSurplusInterest(cashflowDto.getPreHappendate(), cashflowDto.getHappendate());
                    if (absinterestWrapper != null) {
                        cashflowDto.casheventList.add(absinterestWrapper);
                    }
                }
            }
        }

        AssetbackedsecurityWrapper absWrapper = null;
        // Runs after the append loop, so accelerated principal events also get their surplus
        // nominal before allocation reads it.
        for (CashEventWapper cashEvent : cashflowDto.getCasheventList()) {
            if (cashEvent instanceof AssetbackedsecurityreturnWrapper) {
                absReturnWrapper = (AssetbackedsecurityreturnWrapper) cashEvent;
                absWrapper = absReturnWrapper.getAssetbackedsecurityWrapper();
                surplusNominal = absWrapper.getSurplusNominal(cashflowDto.getHappendate());
                absReturnWrapper.setSurplusNominal(surplusNominal);

            }
        }
    }

    /**
     * Returns false, meaning no principal is paid from surplus here, only when all of these hold:
     * iscycle equals ASSET_POOL_ISCYCLE_0, the priority manager's order is the scene's no-breach
     * order, the security is not 固定摊还, cycle import dates exist, and the paydate lies inclusively
     * between the first and last of those dates. getSurplusNominal turns false into zero unless
     * the event is at maturity.
     */
    private boolean isAmortizationPay(CashEventWapper cashEvent, PaymentPriorityManagerBase priorityManager) {
        // 循环账户的场景下
        if (!Constant.ASSET_POOL_ISCYCLE_0.equals(product.projectsubject.getIscycle())) {
            return true;
        }

        // 正常的场景无须摊付
        if (!sceneInfoDto.findSceneOfNoBreach().equals(priorityManager.getPaymentOrderType())) {
            return true;
        }

        AssetbackedsecurityreturnWrapper absReturnWrapper = (AssetbackedsecurityreturnWrapper) cashEvent;
        if (PaybackTypeEnum.固定摊还.toCode().equals(absReturnWrapper.getTargetParentObject().getPaybacktype())) {
            return true;
        }

        List<Date> list = ProductUtil.getCycleImportDate(product);
        // The first and last entries bound the window, so the list is expected in ascending date
        // order.
        Date firstbuydate = list != null ? list.get(0) : null;
        Date recycleenddate = list != null ? list.get(list.size() - 1) : null;

        if (recycleenddate != null && firstbuydate != null) {
            if (absReturnWrapper.getPaydate().compareTo(firstbuydate) >= 0 &&
                    absReturnWrapper.getPaydate().compareTo(recycleenddate) <= 0) {

                return false;
            }
        } else {
            return true;
        }


        return true;
    }


    /**
     * Only real outflows count toward payedSum: actions whose payment order type is 账户 are
     * transfers between accounts and are skipped, and a null payable adds nothing.
     */
    private void doCalcPayedSum(ProductPriorityActionGroup group) {
        BigDecimal sum = BigDecimal.ZERO;
        for (ProductPriorityAction action : group.getActions()) {

            if (action.getProductPaymentPriority().getPaymentorder() != null &&
                    PaymentOrderTypeEnum.账户.toCode().equals(action.getProductPaymentPriority().getPaymentorder().getPaymentordertype())
            ) {
                continue;
            }
            if (action.getPayable() != null) {
                sum = sum.add(action.getPayable());
            }
        }
        this.payedSum = this.payedSum.add(sum);
    }

    /**
     * Adds every action's should-pay amount in the group to shouldPayedSum, skipping nulls.
     */
    private void doCalcShouldPayedSum(ProductPriorityActionGroup group) {
        BigDecimal sum = BigDecimal.ZERO;
        BigDecimal shouldPaymentAmount = BigDecimal.ZERO;
        for (ProductPriorityAction action : group.getActions()) {
            shouldPaymentAmount = action.getCashEvent().getShouldPaymentAmount();
            if (shouldPaymentAmount != null) {
                sum = sum.add(shouldPaymentAmount);
            }
        }
        this.shouldPayedSum = this.shouldPayedSum.add(sum);
    }


    /**
     * Order within a group: principal allocation first when the group starts with a principal
     * event, then interest amounts are set, then one payable percent is derived from the account
     * balance, and finally each action is paid by type.
     */
    private void doCalcGroup(PaymentPriorityManagerBase priorityManager,
                             FeePriorityCeilingGroup feeCeilingGroup,
                             TrustSecurityRepaymentManager securportifolio,
                             ProductPriorityActionGroup group,
                             boolean calcOutflag
    ) {


        // The first action's event type decides whether the whole group goes through principal
        // allocation, so principal actions are expected to lead their group.
        if (group.getActions().get(0).getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
            /** 本金摊还 **/
            this.allocateReturns(priorityManager, securportifolio, group);
        }

        // 兑付兑息
        BigDecimal totalPayamt = BigDecimal.ZERO;
        for (ProductPriorityAction action : group.getActions()) {
            if (action.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
                if (action.getProductPaymentPriority() instanceof AbsRetrospectPaymentPriority) {

                    // Retrospect interest on a non-temp cashflow with no payable yet takes the
                    // unpaid history total of its security as the should-pay amount, on both the
                    // action and the event.
                    if (!cashflowDto.isTemp()) {
                        if (action.getPayable() == null) {
                            Assetbackedsecurity abs = (Assetbackedsecurity) action.getCashEvent().getTargetParentObject();
                            BigDecimal payableSum = absRetrospectIntManagerMap.get(abs.getAssetcode()).getUnpayTotalHistory();
                            action.setShouldPayamount(payableSum);
                            action.getCashEvent().setShouldPaymentAmount(payableSum);
                        }

                    }
                } else {
                    // Ordinary interest is accrued now, so that payamounttotal is set before
                    // doInterestPayment scales it.
                    AssetbackedsecurityinterestWrapper absInterestWrapper = (AssetbackedsecurityinterestWrapper) action.getCashEvent();
                    this.doCalcBracketInterest(absInterestWrapper, securportifolio);
                }
            }
            // Every action of any type adds its should-pay amount to the group total that the
            // account balance is compared against.
            BigDecimal payamt = action.getShouldPayamount();
            if (payamt != null) {
                totalPayamt = totalPayamt.add(payamt);
            }
        }

        // payablePercent is one unless the group total exceeds what the account can pay and is
        // non-zero. For example, a total of 1000 against 800 available gives 0.8 at 15 decimals.
        // Fees and interest are multiplied by it, while principal was already capped during
        // allocation.
        BigDecimal payableAmt = this.accountsDispatchManager.getPayableAmountOfAccount(groups, group.getActions().get(0));
        BigDecimal payablePercent = BigDecimal.ONE;
        if (totalPayamt.compareTo(payableAmt) > 0 && BigDecimal.ZERO.compareTo(totalPayamt) != 0) {
            payablePercent = payableAmt.divide(totalPayamt, 15, RoundingMode.HALF_UP);
        }


        // The branches are checked in order and the first matching instanceof wins. A more
        // specific wrapper placed after a supertype it extends would therefore never reach its own
        // branch.
        for (ProductPriorityAction action : group.getActions()) {
            CashEventWapper cashEvent = action.getCashEvent();

            if (cashEvent instanceof FeescheduleWrapper) {
                this.doFeePayment(action, feeCeilingGroup, payablePercent);

            } else if (cashEvent instanceof AssetbackedsecurityinterestWrapper) {
                this.doInterestPayment(action, payablePercent);

            } else if (cashEvent instanceof AssetbackedsecurityreturnWrapper) {
                this.doReturnPayment(action);

            } else if (cashEvent instanceof AccountsTransferWrapper) {
                this.doAccountsTransfer(action);

            } else if (cashEvent instanceof ProfitBorrowedFromPrinAccountWapper) {

                // Profit borrowed from the principal account comes from the reimbursement manager
                // for this cashflow. It becomes both the wrapper total and the action's payable,
                // with no pull through the dispatch manager here.
                BigDecimal profitBorrowedFromPrinBalance = reimbursePrinAccountManager.getComplementFromPrin(cashflowDto);

                ((ProfitBorrowedFromPrinAccountWapper) cashEvent).setPayamounttotal(profitBorrowedFromPrinBalance);

                action.addPayable(profitBorrowedFromPrinBalance);

            } else if (cashEvent instanceof ReimbursePrinAccountWapper) {
                // The amount still to be reimbursed to the principal account for this cashflow is
                // recorded as the wrapper total.
                BigDecimal reimbursePrinBalance = reimbursePrinAccountManager.getCurrentShouldReimburseAmount(cashflowDto);
                ((ReimbursePrinAccountWapper) cashEvent).setPayamounttotal(reimbursePrinBalance);
                this.doReimbursePrinAccount(action);

            } else if (cashEvent instanceof PrincipalReserveAccountWrapper) {
                this.doPrincipalReserve();


            } else if (cashEvent instanceof MobilityReserveAccountWrapper) {
                this.doMobilityReserve(action);


            } else if (cashEvent instanceof CustomizedCashWrapper) {
                this.doCustomizedPayment(action);


            } else if (cashEvent instanceof AccountWrapper) {
                // Any other account wrapper is passed to the dispatch manager together with this
                // calculator and the action.
                this.accountsDispatchManager.transferAccount(this, action);
            }

        }
    }

    /**
     * Customized cash is paid at its own should-pay amount without the payable percent. A null or
     * negative amount pays nothing.
     */
    private void doCustomizedPayment(ProductPriorityAction action) {
        if (action.getCashEvent().getShouldPaymentAmount() != null && action.getCashEvent().getShouldPaymentAmount().compareTo(BigDecimal.ZERO) >= 0) {
            this.accountsDispatchManager.pullOutflowOfAccount(groups, action, action.getCashEvent().getShouldPaymentAmount());
        }
    }

    /**
     * Returns false only when no 优先档 principal remains, the security is 次级档 and the project
     * setting isNotpayinferioryprofit is on. doCalcBracketInterest then sets that interest to
     * zero.
     */
    private boolean checkCaclInferiorProfit(CashEventWapper cashEvent) {

        if (this.hasPrinFlag) {
            Assetbackedsecurity abs = (Assetbackedsecurity) cashEvent.getTargetParentObject();

            if (BracketTypeEnum.次级档.toCode().equals(abs.getBracket())) {
                if (InitProjectsetting.isNotpayinferioryprofit()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns true when every 优先档 security has zero or negative surplus nominal, and also when
     * there is no 优先档 security at all. If 优先档 securities A1 and A2 have 0 and 500 left, the result
     * is false. With isContainTheDate the payment due on the happendate is counted as still
     * outstanding.
     */
    private boolean checkBracketHasPrin(boolean isContainTheDate) {
        // 是否在兑付次级档前兑付优先档的本金
        boolean hasPrinFlag = true;
        BigDecimal surplusNominal = null;
        for (AssetbackedsecurityWrapper absw : this.assetbackedsecurityWrapperList) {
            Assetbackedsecurity abs = absw.getAssetbackedsecurity();
            if (BracketTypeEnum.优先档.toCode().equals(abs.getBracket())) {
                if (isContainTheDate) {
                    surplusNominal = absw.getSurplusNominalContainPaydate(cashflowDto.getHappendate());
                } else {
                    surplusNominal = absw.getSurplusNominal(this.cashflowDto.getHappendate());
                }
                // 如果计算类型为包含当前日期，则优先档剩余名义本金计算应该包含当前日期的名义本金
                if (surplusNominal.compareTo(BigDecimal.ZERO) > 0) {
                    hasPrinFlag = false;
                    break;
                }
            }
        }
        return hasPrinFlag;
    }


    /**
     * 计算保证金
     */
    private void doMobilityReserve(ProductPriorityAction action) {
        MobilityReserveAccountWrapper reserveWrapper = cashflowDto.getMobilityReserveAccountWrapper();
        if (reserveWrapper == null) {
            return;
        }

        if (mobilityReserveManager.enabledMobilityReserve(cashflowDto)) {
            /** 资金按一定比例转入受限账户 **/
            BigDecimal rate = mobilityReserveManager.getMultiplyingrate();

            BigDecimal shouledReserveAmount = BigDecimal.ZERO;
            if (RequiredreservesettingEnum.从设置计算日逐期转存.toCode().equals(mobilityReserveManager.getRequiredreserverule())) {
                shouledReserveAmount = rate.multiply(payedSum).setScale(2, RoundingMode.HALF_UP);
            } else if (RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode().equals(mobilityReserveManager.getRequiredreserverule())) {

                // While the previous date is still before the reserve calculation date, this is
                // the rule's first period, and the full next-period amount is reserved instead of
                // the rate share.
                if (cashflowDto.getPreHappendate() != null && mobilityReserveManager.getReserveCalcdate().compareTo(cashflowDto.getPreHappendate()) > 0) {
                    rate = BigDecimal.ONE;
                }
                shouledReserveAmount = rate.multiply(nextReserveSum).setScale(2, RoundingMode.HALF_UP);
            }

            // pullReserve decides how much is actually reserved. That amount, not the requested
            // one, becomes the wrapper total and the manager's reserve balance.
            BigDecimal reservedAmount = this.accountManager.pullReserve(action, shouledReserveAmount);
            reserveWrapper.setPayamounttotal(reservedAmount);
            this.mobilityReserveManager.setMobilityReserveBalance(reservedAmount);

        }
    }

    /**
     * Account-based mobility reserve. The target comes from getAccountMobilityReserve. If the
     * collection account holds less than the target, the shortfall is taken from the payment
     * account as 储备转出 and whatever was actually taken is added to the collection account. The
     * whole collection balance then becomes the reserve.
     */
    public void doAccountMobilityReserve(AccountWrapper accountWrapper,
                                         AccountsInterfaceManager paymentaccount,
                                         AccountsInterfaceManager collectionaccount,
                                         CashOutType type
    ) {
        if (mobilityReserveManager.enabledMobilityReserve(cashflowDto)) {
            ProductPriorityAction action = accountWrapper.getProductPriorityActionList().get(0);
            String paymentname = action.getProductPaymentPriority().getPaymentorder().getPaymentname();
            /** 资金按一定比例转入受限账户 **/
            BigDecimal shouldPayment = getAccountMobilityReserve();
            logger.info("计算日：" + cashflowDto.getHappendate() + "; 储备金：" + shouldPayment);

            BigDecimal balance = collectionaccount.getPayableAmount(null);
            BigDecimal payable = BigDecimal.ZERO;

            // Example: target 300 with a collection balance of 120 asks the payment account for
            // 180. If only 150 comes back, the collection account holds 270, which is recorded.
            // When the balance already meets the target nothing moves, and any excess stays in the
            // collection account.
            if (shouldPayment.compareTo(balance) > 0) {
                payable = paymentaccount.subtractAccountAmount(collectionaccount.getAccountName(), CashOutType.储备转出, shouldPayment.subtract(balance), paymentname);
            }
            if (payable.compareTo(BigDecimal.ZERO) > 0) {
                collectionaccount.addAccountAmount(paymentaccount.getAccountName(), type, payable, paymentname);
            }

            // The collection balance is read again after the top-up, so the recorded payable
            // includes both the old balance and the transfer.
            payable = collectionaccount.getPayableAmount(null);
            accountWrapper.setPayamounttotal(payable);
            action.addPayable(payable);
            this.mobilityReserveManager.setMobilityReserveBalance(payable);
        }
    }

    /**
     * Same rules as doMobilityReserve, extended by the two 下N期 rules, which apply the rate to
     * nextNTermsReserveSum. An unknown rule asks for zero. The result is rounded HALF_UP to cents.
     */
    private BigDecimal getAccountMobilityReserve() {

        BigDecimal shouledReserveAmount = BigDecimal.ZERO;
        BigDecimal rate = mobilityReserveManager.getMultiplyingrate();
        if (RequiredreservesettingEnum.从设置计算日逐期转存.toCode().equals(mobilityReserveManager.getRequiredreserverule())) {
            shouledReserveAmount = rate.multiply(payedSum).setScale(2, RoundingMode.HALF_UP);
        } else if (RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode().equals(mobilityReserveManager.getRequiredreserverule())) {

            if (cashflowDto.getPreHappendate() != null && mobilityReserveManager.getReserveCalcdate().compareTo(cashflowDto.getPreHappendate()) > 0) {
                rate = BigDecimal.ONE;
            }
            shouledReserveAmount = rate.multiply(nextReserveSum).setScale(2, RoundingMode.HALF_UP);
        } else if (RequiredreservesettingEnum.下N期证券应付利息.toCode().equals(mobilityReserveManager.getRequiredreserverule())
                || RequiredreservesettingEnum.下N期优先级证券应付利息.toCode().equals(mobilityReserveManager.getRequiredreserverule())) {
            shouledReserveAmount = rate.multiply(nextNTermsReserveSum).setScale(2, RoundingMode.HALF_UP);
        }

        return shouledReserveAmount;
    }


    private void doPrincipalReserve() {
    }


    /**
     * Prepayment reserve. Only the first security in list order that has prepay reserve entries
     * and matures after the happendate is handled; the loop stops there even when the amount found
     * is zero. The reserve is capped at the payment account balance and moved to the collection
     * account as 转账.
     */
    public void doAccountReserve(AccountWrapper accountWrapper, AccountsInterfaceManager paymentaccount, AccountsInterfaceManager collectionaccount) {

        for (AssetbackedsecurityWrapper absWrapper : assetbackedsecurityWrapperList) {
            Assetbackedsecurity assetbackedsecurity = absWrapper.getAssetbackedsecurity();
            int prepayreserveSize = 0;
            if (assetbackedsecurity.getAbsprepayreserveList() != null) {
                prepayreserveSize = assetbackedsecurity.getAbsprepayreserveList().size();
            }
            if (prepayreserveSize != 0 && assetbackedsecurity.getMaturitydate().after(cashflowDto.getHappendate())) {
                BigDecimal shouldReserveAmount = BigDecimal.ZERO;
                BigDecimal assetPrepayTotal = BigDecimal.ZERO;
                // Without a preceding inflow the prepay total stays zero, so the prepay rate is
                // zero and the first entry whose rate is zero or more is chosen.
                if (cashflowDto.getLastOfInCashflowDtos() != null)
                    assetPrepayTotal = cashflowDto.getLastOfInCashflowDtos().getAssetprepayamounttotal();
                // Prepay rate = the last inflow's cumulative asset prepayment / the portfolio's
                // initial amount, at 6 decimals. For example, 2,000,000 / 10,000,000 gives
                // 0.200000.
                BigDecimal assetPrepayRate = assetPrepayTotal.divide(product.getAssetportfolio().getPortfolioamounttotal(), 6, BigDecimal.ROUND_HALF_UP);
                Absprepayreserve absprepayreserve = null;
                // The first entry whose prepaytotalrate (null counts as 1) is at or above the
                // current rate wins. With entries 0.1 and 0.3 and a rate of 0.2, the 0.3 entry is
                // chosen, so entries are expected in ascending rate order.
                for (Absprepayreserve item : assetbackedsecurity.getAbsprepayreserveList()) {
                    BigDecimal prepaytotalrate = item.getPrepaytotalrate();
                    if (prepaytotalrate == null) {
                        prepaytotalrate = BigDecimal.ONE;
                    }
                    if (prepaytotalrate.compareTo(assetPrepayRate) >= 0) {
                        absprepayreserve = item;
                        break;
                    }
                }
                if (absprepayreserve != null) {
                    shouldReserveAmount = absprepayreserve.getReserveamount();
                }

                if (shouldReserveAmount.compareTo(BigDecimal.ZERO) > 0) {
                    BigDecimal prinBalance = paymentaccount.getPayableAmount(null);
                    BigDecimal reserveAmt = shouldReserveAmount;
                    if (shouldReserveAmount.compareTo(prinBalance) > 0) {
                        reserveAmt = prinBalance;
                    }
                    ProductPriorityAction action = accountWrapper.getProductPriorityActionList().get(0);
                    String paymentname = action.getProductPaymentPriority().getPaymentorder().getPaymentname();
                    paymentaccount.subtractAccountAmount(collectionaccount.getAccountName(), CashOutType.转账, reserveAmt, paymentname);
                    collectionaccount.addAccountAmount(paymentaccount.getAccountName(), CashOutType.转账, reserveAmt, paymentname);

                    accountWrapper.setPayamounttotal(reserveAmt);
                    action.addPayable(reserveAmt);
                    absWrapper.setReservedAmount(reserveAmt);
                }
                break;
            }
        }
    }

    /**
     * Sets feeamt on the fee schedule behind the event. Products that support temp cashflows use a
     * short rule set and return early. Other products compute 费率 fees from a base chosen by the
     * fee's base type, then apply the fee ceiling and any manual adjustment.
     */
    public void calcFeeamt(ProductCashflowDto cashflowDto, FeescheduleWrapper cashEvent, BigDecimal portfolioBalance) {

        Feeschedule feeschedule = cashEvent.getTargetObject();
        Feebasicinfo feebasicinfo = feeschedule.feebasicinfo;
        FeeCalcTypeEnum feeCalcType = FeeCalcTypeEnum.parse(feebasicinfo.getFeetype());
        FeeCalcNumTypeEnum feeCalcNumType = FeeCalcNumTypeEnum.parse(feebasicinfo.getFeenum());
        RoundingMode carryMode = SystemsettingUtil.getCarryMode(feebasicinfo);

        BigDecimal feeBaseAmount = BigDecimal.ZERO;

        // This branch runs for a non-temp cashflow on a temp-supporting product, or whenever
        // checkAssetMaxmdate holds. Only fee codes FWF, TGF and XTF are recomputed by
        // doCalSumLoanFee over the schedule dates; other fees keep their amount, and a null amount
        // becomes zero. The return skips the ceiling and adjustment steps.
        if ((!cashflowDto.isTemp() && "Y".equals(product.getIssupporttemp())) || ProductUtil.checkAssetMaxmdate(this.product, cashflowDto)) {
            String feeType = feebasicinfo.getFeetypecode();
            if ("FWF".equals(feeType) || "TGF".equals(feeType) || "XTF".equals(feeType)) {
                feeBaseAmount = portfolioBalance;
                // When an inflow precedes this date, the last pay return replaces the portfolio
                // balance as the fee base.
                if (cashflowDto.getLastOfInCashflowDtos() != null) {
                    feeBaseAmount = cashflowDto.getLastPayReturn();
                }
                BigDecimal feeAmt = null;
                feeAmt = ProductUtil.doCalSumLoanFee(feeschedule.getStartdate(), feeschedule.getEnddate(), feeBaseAmount, product.rDateList, feebasicinfo.getFeerate());
                feeAmt = feeAmt.setScale(2, carryMode);
                feeschedule.setFeeamt(feeAmt);
            } else {
                if (feeschedule.getFeeamt() == null) {
                    feeschedule.setFeeamt(BigDecimal.ZERO);
                }
            }
            return;
        } else if (cashflowDto.isTemp() && "Y".equals(product.getIssupporttemp())) {
            feeschedule.setFeeamt(BigDecimal.ZERO);
            return;
        }

        if (!"Y".equals(product.getIssupporttemp())) {
            // Only rate-based fees are computed here. Other fee types keep whatever feeamt they
            // already had, and no ceiling or adjustment is applied to them.
            if (feeCalcType != FeeCalcTypeEnum.费率) {
                return;
            }

            List<ProductCashflowDto> inflowDtos = null;
            // Chooses the base amount. 当期证券本息和 and 发行登记服务费 leave it at zero, 期末证券余额 and unknown
            // types set zero, and the 期初资产余额 variants pick a phase-begin balance according to the
            // fee's day calculation type.
            switch (feeCalcNumType) {
                case 初始规模:
                    feeBaseAmount = product.getFinanceamount();
                    break;
                case 当期证券本息和:
                case 发行登记服务费:
                    break;
                case 利息收入:
                    // The coupon held in couponAmount plus every preceding inflow's coupon forms
                    // the base, and couponAmount is then reset so later dates do not count it
                    // again.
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
                case 上期证券本息和:
                    feeBaseAmount = cashflowDto.getPreAbsIntPrin();
                    break;
                case 处置收入:
                    inflowDtos = cashflowDto.getPreCashflowDtoList();
                    if (inflowDtos != null) {
                        for (ProductCashflowDto dto : inflowDtos) {
                            feeBaseAmount = feeBaseAmount.add(dto.getPrincipalamount()).add(dto.getCouponamount());
                        }
                    }
                    break;
                case 当期现金流合计:
                    inflowDtos = cashflowDto.getPreCashflowDtoList();
                    if (inflowDtos != null) {
                        for (ProductCashflowDto dto : inflowDtos) {
                            // Principal plus profit of the preceding inflows. Without them the
                            // cashflow's total balance is used when present, otherwise the base
                            // stays zero.
                            feeBaseAmount = feeBaseAmount.add(dto.getPrincipalamount()).add(dto.getProfitamount());
                        }
                    } else if (cashflowDto.getTotalbalance() != null) {
                        feeBaseAmount = cashflowDto.getTotalbalance();
                    }
                    break;
                case 期初资产余额:
                    feeBaseAmount = portfolioBalance;
                    // 初始起算日 and the default branch both prefer the first preceding inflow's
                    // phase-begin balance, then this cashflow's own. 信托设立日 uses the value-date
                    // variants in the same order. If neither source exists, the portfolio balance
                    // from the caller remains.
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
                case 固定金额:
                    feeBaseAmount = feebasicinfo.getBaseamount();
                    break;
                case 期末资产余额:
                    feeBaseAmount = portfolioBalance;
                    break;
                case 初始起算日资产余额:
                    feeBaseAmount = cashflowDto.getIdatePhaseBeginFixedPortfolioBalance();
                    break;
                case 信托设立日资产余额:
                    feeBaseAmount = cashflowDto.getVdatePhaseBeginFixedPortfolioBalance();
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
                default:
                    feeBaseAmount = BigDecimal.ZERO;
                    break;
            }

            // Several of the getters above may return null; zero keeps the multiplications below
            // from failing.
            if (feeBaseAmount == null) {
                feeBaseAmount = BigDecimal.ZERO;
            }

            String[] resetDate = null;
            double[] couponRate = null;

            // The fee's rate curve becomes parallel arrays of reset dates and rates for
            // calcAccure. Without a curve, a single point at the schedule start with the fee's
            // flat rate is used. The single-rate branches below read only the first rate.
            if (feebasicinfo.assetyieldcurveList != null && feebasicinfo.assetyieldcurveList.size() != 0) {

                resetDate = new String[feebasicinfo.assetyieldcurveList.size()];
                couponRate = new double[feebasicinfo.assetyieldcurveList.size()];

                for (int i = 0; i < feebasicinfo.assetyieldcurveList.size(); i++) {
                    Assetyieldcurve curve = feebasicinfo.assetyieldcurveList.get(i);
                    resetDate[i] = PortfolioCashflowCalculator.convertDateToString(curve.getEffectivedate());
                    couponRate[i] = curve.getRate().doubleValue();
                }
            } else {
                resetDate = new String[1];
                couponRate = new double[1];
                resetDate[0] = PortfolioCashflowCalculator.convertDateToString(feeschedule.getStartdate());
                couponRate[0] = feebasicinfo.getFeerate().doubleValue();
            }

            // ZZS fees on 利息收入. With interestincome Y, the three amounts stored for the fee id are
            // used. If isfortax is 是, int0 and int1 are each grossed up and, with isrepaynext 是,
            // the grossed-up preInt1 is subtracted; otherwise only int0 counts. With J the formula
            // runs on the base. Any other value, or a missing map, yields zero.
            if ("ZZS".equals(feebasicinfo.getFeetypecode()) && feeCalcNumType == FeeCalcNumTypeEnum.利息收入) {

                BigDecimal feeAmt = BigDecimal.ZERO;
                if ("Y".equals(feebasicinfo.getInterestincome())) {
                    Map<String, BigDecimal> map = cashflowDto.getFeeBaseAmtOfZZSMap(feebasicinfo.getId());
                    if (map != null) {
                        BigDecimal int0 = map.get(ParamsConstant.ZZS_INT0);
                        BigDecimal int1 = map.get(ParamsConstant.ZZS_INT1);
                        BigDecimal preInt1 = map.get(ParamsConstant.ZZS_PRE_INT1);

                        if (WhetherEnum.是.toCode().equals(feebasicinfo.getIsfortax())) {
                            int0 = calcZZSByIsfortax(feebasicinfo, couponRate, int0);
                            int1 = calcZZSByIsfortax(feebasicinfo, couponRate, int1);
                            feeAmt = int0.add(int1);

                            if (WhetherEnum.是.toCode().equals(feebasicinfo.getIsrepaynext())) {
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
            } else {

                // These base types are charged as base × rate with no day count. For example, a
                // base of 1,000,000 at rate 0.001 gives 1000.00.
                if (feeCalcNumType == FeeCalcNumTypeEnum.利息收入 ||
                        feeCalcNumType == FeeCalcNumTypeEnum.当期现金流合计 ||
                        feeCalcNumType == FeeCalcNumTypeEnum.上期证券本息和
                ) {
                    BigDecimal feeAmt = BigDecimal.ZERO;

                    // With several curve points, the rate is taken from the last point effective
                    // on or before the calculation date, which is the last inflow's date or else
                    // the imputation date. The curve is therefore expected in ascending date
                    // order. Without a calculation date the fee stays zero.
                    if (feebasicinfo.assetyieldcurveList != null && feebasicinfo.assetyieldcurveList.size() > 1) {
                        Date calcDate = null;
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
                        BigDecimal feeamt = ProductFeeConfigManager.getInstance().calcAbsIssueFee((absWrapper.getAssetbackedsecurity()));
                        feeamt = feeamt.setScale(2, carryMode);
                        feeIssueAmt = feeIssueAmt.add(feeamt);
                    }
                    feeschedule.setFeeamt(feeIssueAmt);
                } else if (feeCalcNumType == FeeCalcNumTypeEnum.每日资产余额) {
                    BigDecimal feeamt = this.calcFeeamtByPortfolioBalance(feebasicinfo, feeschedule, resetDate, couponRate);
                    feeschedule.setFeeamt(feeamt);
                } else if (feeCalcNumType == FeeCalcNumTypeEnum.处置收入) {
                    BigDecimal feeamt = BigDecimal.ZERO;
                    if (feeBaseAmount != null) {
                        feeamt = feeBaseAmount.multiply(BigDecimal.valueOf(couponRate[0])).setScale(2, carryMode);
                    }
                    feeschedule.setFeeamt(feeamt);
                } else if (feeCalcNumType == FeeCalcNumTypeEnum.期初资产余额 &&
                        FeeDaysCalcTypeEnum.资产封包日.toCode().equals(feebasicinfo.getFeedayscalctype()) &&
                        feebasicinfo.feescheduleList.indexOf(feeschedule) == 0) {

                    BigDecimal feeamt = this.calcFeeamtByPacketAmt(feebasicinfo, feeschedule, resetDate, couponRate);
                    feeschedule.setFeeamt(feeamt);

                } else if (feeCalcNumType == FeeCalcNumTypeEnum.信贷资产余额 && !"FWF".equals(feebasicinfo.getFeetypecode())) {
                    BigDecimal feeamt = this.calcAmtOfXinDai(feeschedule.getStartdate(), feeschedule.getEnddate(), BigDecimal.valueOf(couponRate[0]));
                    feeamt = feeamt.setScale(2, RoundingMode.HALF_UP);
                    feeschedule.setFeeamt(feeamt);

                } else if (feeCalcNumType == FeeCalcNumTypeEnum.信托财产余额) {
                    BigDecimal feeamt = this.calcFeeOfXT(feeschedule.getStartdate(), feeschedule.getEnddate(), BigDecimal.valueOf(couponRate[0]));
                    feeamt = feeamt.setScale(2, RoundingMode.HALF_UP);
                    feeschedule.setFeeamt(feeamt);
                } else {
                    // Default accrual on the chosen base. When the fee counts its end date, the
                    // end is moved one day later so that day accrues too.
                    Date enddate = null;
                    if (InitProjectsetting.isContainedate(feebasicinfo)) {
                        enddate = PortfolioCashflowCalculator.addDate(feeschedule.getEnddate(), 1);
                    } else {
                        enddate = feeschedule.getEnddate();
                    }
                    BigDecimal feeAmt = OutflowCalculator.calcAccure(feebasicinfo.getBasis(), feeBaseAmount, feeschedule.getStartdate(),
                            enddate, feeschedule.getPaydate(), resetDate, couponRate, feebasicinfo.getFeecyclenumber(), feebasicinfo.getFeecycleunit(), feebasicinfo.getValuedate(),
                            feebasicinfo.getRatetermunit(), carryMode);
                    feeschedule.setFeeamt(feeAmt);
                }
            }

            // The ceiling caps the computed fee first, and the manual adjustment is added after
            // it, so an adjustment can take the final amount above the ceiling.
            if (feebasicinfo.getFeeceiling() != null &&
                    feebasicinfo.getFeeceiling().compareTo(feeschedule.getFeeamt()) < 0) {
                feeschedule.setFeeamt(feebasicinfo.getFeeceiling());
            }

            if (cashEvent.getAdjustamount() != null) {

                BigDecimal amt = feeschedule.getFeeamt().add(cashEvent.getAdjustamount());
                feeschedule.setFeeamt(amt);

            }
        } else {
            feeschedule.setFeeamt(BigDecimal.ZERO);
        }
    }


    /**
     * Sets payamounttotal on the security's interest schedule. The amount is zero when 次级档
     * interest is suppressed; otherwise it is accrued on surplus nominal or on the credit balance,
     * passed through hundred-pay unit rounding, and recomputed from scheduled asset returns for
     * temp cashflows.
     */
    public void doCalcBracketInterest(AssetbackedsecurityinterestWrapper absInterestWrapper,
                                      TrustSecurityRepaymentManager securityRepaymentManager) {
        Absinterestschedule interestschedule = absInterestWrapper.getTargetObject();
        Assetbackedsecurity abs = absInterestWrapper.getTargetParentObject();

        if (!this.checkCaclInferiorProfit(absInterestWrapper)) {
            interestschedule.setPayamounttotal(BigDecimal.ZERO);
            return;
        }

        // The security's yield curve supplies reset dates and rates. The credit-balance branch
        // reads the first rate, so the curve must have at least one point.
        List<Absyieldcurve> curve = interestschedule.assetbackedsecurity.assetyieldcurveList;
        String[] resetDate = new String[curve.size()];
        double[] couponRate = new double[curve.size()];

        int i = 0;
        for (Object item : curve) {
            Absyieldcurve _cuve = (Absyieldcurve) item;
            resetDate[i] = PortfolioCashflowCalculator.convertDateToString(_cuve.getEffectivedate());
            couponRate[i] = _cuve.getRate().doubleValue();
            i++;
        }

        BigDecimal basenominal = BigDecimal.ZERO;
        BigDecimal accureAmt = BigDecimal.ZERO;

        if (!InterestBaseTypeEnum.信贷资产余额.toCode().equals(abs.getInterestbasetype())) {
            // Surplus nominal at the interest paydate of the matching security. If several
            // wrappers share an asset code, the last one wins. It is stored as the schedule's base
            // nominal before accruing at an annual rate.
            for (AssetbackedsecurityWrapper absWrapper : this.assetbackedsecurityWrapperList) {
                if (absWrapper.getAssetbackedsecurity().getAssetcode().equals(interestschedule.assetbackedsecurity.getAssetcode())) {
                    basenominal = absWrapper.getSurplusNominal(absInterestWrapper.getPaydate());

                }
            }

            interestschedule.setBasenominal(basenominal);
            accureAmt = OutflowCalculator.calcAccure(interestschedule.assetbackedsecurity.getBasis(),
                    interestschedule.getBasenominal(),
                    interestschedule.getStartdate(),
                    interestschedule.getEnddate(),
                    interestschedule.getPaydate(),
                    resetDate,
                    couponRate,
                    interestschedule.assetbackedsecurity.getInterestcyclenumber(),
                    interestschedule.assetbackedsecurity.getInterestcycleunit(),
                    interestschedule.assetbackedsecurity.getValuedate(),
                    RateTimeTypeEnum.年利率.toCode(),
                    SystemsettingUtil.getCarryMode(interestschedule.assetbackedsecurity));
        } else {

            // Interest on the credit balance leaves basenominal at zero, which makes the temp
            // branch below pay nothing.
            accureAmt = this.calcAmtOfXinDai(interestschedule.getStartdate(), interestschedule.getEnddate(), BigDecimal.valueOf(couponRate[0]));
        }

        BigDecimal payable = accureAmt;

        BigDecimal financeAmt = absInterestWrapper.getTargetParentObject().getFinanceamount();
        payable = caclInterestByUnits(absInterestWrapper, securityRepaymentManager, financeAmt, accureAmt);
        if (cashflowDto.isTemp() && "Y".equals(product.getIssupporttemp())) {
            // On a temp cashflow interest is paid when this security holds the top interest
            // priority, or when its nearest senior has cleared, and only with a non-zero base
            // nominal. Basis = the smaller of surplus nominal and (scheduled asset principal − top
            // senior's surplus), at actual/365. Example: returns 800, senior 300, surplus 1000
            // give 500; 500 × 0.05 × 90 / 365 = 6.16.
            if (!(absInterestWrapper.getPriority().compareTo(getHighestPriority()) > 0 && !this.isPrePriorityClearOff(absInterestWrapper)) && basenominal.compareTo(BigDecimal.ZERO) != 0) {
                BigDecimal rate = interestschedule.assetbackedsecurity.assetyieldcurveList.get(0).getRate();
                int days = PortfolioCashflowCalculator.getBetweenDayNumber(interestschedule.getStartdate(), interestschedule.getEnddate());
                BigDecimal basis = new BigDecimal("365");
                List<Calculatedateschedule> schedule = this.product.calculatedateschedule;
                BigDecimal assetreturnamount = BigDecimal.ZERO;
                if (schedule != null) {
                    for (Calculatedateschedule s : schedule) {
                        if (s.getCalculatedate().equals(this.cashflowDto.getHappendate())) {
                            assetreturnamount = assetreturnamount.add(s.getPayprincipalamount());
                        }
                    }
                }
                BigDecimal maxPriorityreturnamount = BigDecimal.ZERO;
                // 如果存在更优先档证券
                maxPriorityreturnamount = calcMaxPriorityreturn(absInterestWrapper);
                BigDecimal surplusNominal = absInterestWrapper.getAssetbackedsecurityWrapper().getSurplusNominal(this.cashflowDto.getHappendate());
                BigDecimal differAmount = assetreturnamount.subtract(maxPriorityreturnamount);
                BigDecimal calcBasis = differAmount.compareTo(surplusNominal) > 0 ? surplusNominal : differAmount;
                payable = calcBasis.multiply(rate).multiply(BigDecimal.valueOf(days)).divide(basis, 2, RoundingMode.HALF_UP);
            } else {
                payable = BigDecimal.ZERO;
            }
        }

        interestschedule.setPayamounttotal(payable);
    }


    /**
     * 将本金按份额比例分配
     */
    private void allocateReturns(PaymentPriorityManagerBase priorityManager,
                                 TrustSecurityRepaymentManager securportifolio,
                                 ProductPriorityActionGroup group) {
        // Principal allocation for one group. Retrospect principal and 固定摊还 amounts are taken out
        // of the account balance first. The remainder is shared pro rata by doHandleReturns, and
        // reAllocateReturns then trims securities that appear in several actions. Temp cashflows
        // finally replace every amount with the scheduled asset return.
        AssetbackedsecurityreturnWrapper absReturnWrapper = null;
        Assetbackedsecurity assetbackedsecurity = null;
        Absreturnschedule returnschedule = null;
        // 回款分配
        BigDecimal balance = this.accountsDispatchManager.getPayableAmountOfAccount(groups, group.getActions().get(0));
        BigDecimal awaitAvailableBalance = balance;
        for (ProductPriorityAction action : group.getActions()) {
            if (!(action.getCashEvent() instanceof AssetbackedsecurityreturnWrapper)) {
                continue;
            }

            if (action.getProductPaymentPriority() instanceof AbsRetrospectPaymentPriority) {
                awaitAvailableBalance = awaitAvailableBalance.subtract(action.getShouldPayamount());
                if (awaitAvailableBalance.compareTo(BigDecimal.ZERO) < 0) awaitAvailableBalance = BigDecimal.ZERO;
                continue;
            } else {

                absReturnWrapper = (AssetbackedsecurityreturnWrapper) action.getCashEvent();
                returnschedule = absReturnWrapper.getTargetObject();
                assetbackedsecurity = returnschedule.getAssetbackedsecurity();
                String paybacktype = assetbackedsecurity.getPaybacktype();

                // Surplus nominal minus what this event's actions already claim, so one security
                // is not allocated twice.
                BigDecimal surplusNominal = this.getSurplusNominalAndExceptCurrent(absReturnWrapper, priorityManager);
                /** 固定摊还不用做计算 */
                if (PaybackTypeEnum.固定摊还.toCode().equals(paybacktype) && !group.getPriorityManager().isAcceleratedReturn()) {
                    // The scheduled amount is used as it stands. With hundred-pay, last date's
                    // rounding remainder is added, cacl rounds the sum, and the new remainder is
                    // kept for the next date. Example: 1000.00 + 3.40 = 1003.40; if cacl gives
                    // 1000.00, 3.40 carries forward. The amount is then capped at surplus nominal.
                    BigDecimal shouldPaymentAmount = returnschedule.getPayamounttotal();

                    if (this.isPlanHundredpay && securportifolio.checkIsHundredpay(absReturnWrapper)) {
                        BigDecimal tmp = null;
                        shouldPaymentAmount = shouldPaymentAmount.add(this.getBalanceByAssetCode(absReturnWrapper));
                        tmp = securportifolio.cacl(absReturnWrapper, shouldPaymentAmount);
                        absReturnWrapper.setDifferAllocationAmt(shouldPaymentAmount.subtract(tmp));
                        shouldPaymentAmount = tmp;
                    }

                    if (surplusNominal.compareTo(shouldPaymentAmount) < 0) {
                        shouldPaymentAmount = surplusNominal;
                    }

                    action.setShouldPayamount(shouldPaymentAmount);
                    absReturnWrapper.setShouldPaymentAmount(shouldPaymentAmount);
                    awaitAvailableBalance = awaitAvailableBalance.subtract(shouldPaymentAmount);
                    if (awaitAvailableBalance.compareTo(BigDecimal.ZERO) < 0) awaitAvailableBalance = BigDecimal.ZERO;
                }
            }
        }


        // Only the balance left after the fixed claims is shared pro rata.
        this.doHandleReturns(priorityManager, group, null, awaitAvailableBalance);

        // Must follow the pro-rata step, because it corrects securities whose actions together
        // were given more than their surplus nominal.
        this.reAllocateReturns(priorityManager, group, awaitAvailableBalance);


        // A temp cashflow overrides the allocation: each principal action gets the smaller of the
        // date's scheduled asset principal and its surplus nominal. Actions below the top
        // principal priority whose nearest senior has not cleared get zero.
        if (cashflowDto.isTemp() && "Y".equals(product.getIssupporttemp())) {
            List<Calculatedateschedule> schedule = this.product.calculatedateschedule;
            BigDecimal assetreturnamount = BigDecimal.ZERO;
            if (schedule != null) {
                for (Calculatedateschedule s : schedule) {
                    if (s.getCalculatedate().equals(this.cashflowDto.getHappendate())) {
                        assetreturnamount = assetreturnamount.add(s.getPayprincipalamount());
                    }
                }
            }

            for (ProductPriorityAction action : group.getActions()) {

                if (!(action.getCashEvent() instanceof AssetbackedsecurityreturnWrapper)) {
                    continue;
                }
                BigDecimal prinamount = BigDecimal.ZERO;
                absReturnWrapper = (AssetbackedsecurityreturnWrapper) action.getCashEvent();
                BigDecimal surplusNominal = this.getSurplusNominal(absReturnWrapper, priorityManager);
                prinamount = assetreturnamount.compareTo(surplusNominal) > 0 ? surplusNominal : assetreturnamount;
                action.setShouldPayamount(prinamount);
                if (absReturnWrapper.getPriority().compareTo(getHighestReturnPriority()) > 0 && !this.isPrePriorityClearOff(absReturnWrapper)) {
                    action.setShouldPayamount(BigDecimal.ZERO);
                }

            }
            return;
        }
    }


    /**
     * Shares awaitAvailableBalance among principal actions in proportion to their surplus nominal,
     * skipping retrospect, 固定摊还 (unless accelerated) and already reset actions. Example: surpluses
     * 600 and 400 with 500 available give 300.00 and 200.00. The available amount is capped at the
     * total surplus.
     */
    private void doHandleReturns(PaymentPriorityManagerBase priorityManager,
                                 ProductPriorityActionGroup group,
                                 List<ProductPriorityAction> resetedReturnActions,
                                 BigDecimal awaitAvailableBalance) {

        AssetbackedsecurityreturnWrapper absReturnWrapper = null;
        Assetbackedsecurity assetbackedsecurity = null;
        Absreturnschedule returnschedule = null;
        BigDecimal totalSurplusNominal = BigDecimal.ZERO;

        // 计算所有待分配证券剩余名义本金
        List<ProductPriorityAction> awaitAllocateReturnActions = new ArrayList<ProductPriorityAction>();

        for (ProductPriorityAction action : group.getActions()) {
            // 本金优先级低于所在账户的追收

            if (!(action.getCashEvent() instanceof AssetbackedsecurityreturnWrapper)) {
                continue;
            }
            if (action.getProductPaymentPriority() instanceof AbsRetrospectPaymentPriority) {
                continue;
            }

            absReturnWrapper = (AssetbackedsecurityreturnWrapper) action.getCashEvent();
            returnschedule = absReturnWrapper.getTargetObject();
            assetbackedsecurity = returnschedule.getAssetbackedsecurity();
            String paybacktype = assetbackedsecurity.getPaybacktype();
            BigDecimal surplusNominal = this.getSurplusNominalAndExceptCurrent(absReturnWrapper, priorityManager);


            /** 固定摊还 已单独计算 不需要重新分配*/
            if ((PaybackTypeEnum.固定摊还.toCode().equals(paybacktype)
                    && !group.getPriorityManager().isAcceleratedReturn())
                    || (resetedReturnActions != null && resetedReturnActions.indexOf(action) >= 0)
            ) {
                continue;
            }

            // A security with nothing left is set to zero and kept out of the denominator, so it
            // cannot absorb a share.
            if (surplusNominal.compareTo(BigDecimal.ZERO) == 0) {
                absReturnWrapper.setShouldPaymentAmount(BigDecimal.ZERO);
                action.setShouldPayamount(BigDecimal.ZERO);
                continue;
            }
            awaitAllocateReturnActions.add(action);
            totalSurplusNominal = totalSurplusNominal.add(surplusNominal);

        }

        if (totalSurplusNominal.compareTo(BigDecimal.ZERO) == 0) {
            return;
        }

        // 可兑付的本金金额不超过待分配的剩余名义本金
        if (awaitAvailableBalance.compareTo(totalSurplusNominal) > 0) {
            awaitAvailableBalance = totalSurplusNominal;
        }


        // 待分配资产等待兑付的本金按份额比例分配
        BigDecimal allocatedAmount = BigDecimal.ZERO;
        for (ProductPriorityAction awaitAllocateReturnAction : awaitAllocateReturnActions) {

            if (resetedReturnActions != null && resetedReturnActions.indexOf(awaitAllocateReturnAction) >= 0)
                continue;

            AssetbackedsecurityreturnWrapper awaitAllocateReturnWrapper = (AssetbackedsecurityreturnWrapper) awaitAllocateReturnAction.getCashEvent();
            BigDecimal awaitAllocateSurplusNominal = this.getSurplusNominalAndExceptCurrent(awaitAllocateReturnWrapper, priorityManager);
            // Share = surplus / total at 15 decimals × available, rounded HALF_UP to cents.
            BigDecimal payamounttotal = awaitAllocateSurplusNominal.divide(totalSurplusNominal, 15, RoundingMode.HALF_UP).multiply(awaitAvailableBalance).setScale(2, RoundingMode.HALF_UP);

            awaitAllocateReturnWrapper.setShouldPaymentAmount(payamounttotal);
            awaitAllocateReturnAction.setShouldPayamount(payamounttotal);

            allocatedAmount = allocatedAmount.add(payamounttotal);

        }

        // A rounding remainder of 0.01 or more goes to the first allocated action. Three
        // securities of 100 each sharing 100 get 33.33 each, and the first becomes 33.34. Only the
        // action amount changes, not the wrapper's should-pay amount.
        BigDecimal differ = awaitAvailableBalance.subtract(allocatedAmount);
        if (differ.abs().compareTo(BigDecimal.valueOf(0.01)) >= 0) {
            BigDecimal payamt = awaitAllocateReturnActions.get(0).getShouldPayamount();
            awaitAllocateReturnActions.get(0).setShouldPayamount(payamt.add(differ));
        }
    }

    /**
     * For each product security, collects the group's actions whose event belongs to that same
     * security object. Where there are two or more, resetShouldPaymentAmount trims the excess. If
     * anything was trimmed, the balance minus what those actions still hold is shared again among
     * the other actions.
     */
    private void reAllocateReturns(PaymentPriorityManagerBase priorityManager,
                                   ProductPriorityActionGroup group,
                                   BigDecimal awaitAvailableBalance) {

        BigDecimal differ = BigDecimal.ZERO;
        List<ProductPriorityAction> allReturnActions = new ArrayList<ProductPriorityAction>();
        List<ProductPriorityAction> returnActions = new ArrayList<ProductPriorityAction>();
        for (Assetbackedsecurity backed : this.product.getAssetbackedsecurityList()) {
            returnActions.clear();

            for (ProductPriorityAction action : group.getActions()) {
                if (action.getCashEvent().getTargetParentObject() == backed) {
                    returnActions.add(action);
                }
            }
            if (returnActions.size() > 1) {
                differ = differ.add(resetShouldPaymentAmount(priorityManager, returnActions));
                allReturnActions.addAll(returnActions);
            }
        }

        // Example: security A's actions hold 400 and 200 after trimming, so 600 is taken off the
        // balance before doHandleReturns reshares the rest without them.
        if (differ.compareTo(BigDecimal.ZERO) > 0) {
            for (ProductPriorityAction action : allReturnActions) {
                awaitAvailableBalance = awaitAvailableBalance.subtract(action.getShouldPayamount());
            }
            doHandleReturns(priorityManager, group, allReturnActions, awaitAvailableBalance);
        }
    }

    /**
     * Trims a security's actions so that together they do not exceed its surplus nominal. The loop
     * walks from the last action backwards: an action at least as large as the excess is reduced
     * by it and the walk stops, while smaller ones are zeroed. Example: 400 and 300 against a
     * surplus of 600 makes the 300 into 200 and returns 100.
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
        if (differ.compareTo(BigDecimal.ZERO) >= 0) {
            return BigDecimal.ZERO;
        }

        BigDecimal returnDiffer = differ.abs();
        BigDecimal shouldPaymentAmount = BigDecimal.ZERO;
        for (int i = returnActions.size() - 1, len = 0; i >= len; i--) {
            returnWrapper = (AssetbackedsecurityreturnWrapper) returnActions.get(i).getCashEvent();
            shouldPaymentAmount = returnActions.get(i).getShouldPayamount();

            // differ is negative here, so adding it lowers the amount by the remaining excess.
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
     * Rounding remainder recorded on the same security's principal event in the previous outflow,
     * or zero when there is none.
     */
    private BigDecimal getBalanceByAssetCode(AssetbackedsecurityreturnWrapper absReturnWrapper) {
        AssetbackedsecurityreturnWrapper target;
        ProductCashflowDto lastOutCashflowDto = cashflowDto.getLastOutCashflowDto();
        if (lastOutCashflowDto != null) {
            String assetCode = absReturnWrapper.getTargetParentObject().getAssetcode();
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

    private void doFeePayment(ProductPriorityAction action,
                              FeePriorityCeilingGroup feeCeilingGroup,
                              BigDecimal payablePercent) {

        // Actions the ceiling group already handled are skipped, because one ceiling call pays
        // every norm fee under it.
        if (action.isProcessed()) return;
        // A non-negative value preset for this action name overrides any calculation and is pulled
        // as it stands.
        if (action.getCashEvent().getActionValueMap() != null &&
                action.getCashEvent().getActionValueMap().get(action.getActionname()) != null &&
                action.getCashEvent().getActionValueMap().get(action.getActionname()).compareTo(BigDecimal.ZERO) >= 0
        ) {
            this.accountsDispatchManager.pullOutflowOfAccount(groups, action,
                    action.getCashEvent().getActionValueMap().get(action.getActionname()));
            return;
        }


        FeescheduleWrapper feeWrapper = (FeescheduleWrapper) action.getCashEvent();

        Feebasicinfo feebasicinfo = feeWrapper.getFeeschedule().feebasicinfo;

        String field = action.getProductPaymentPriority().getField();
        RoundingMode carryMode = SystemsettingUtil.getCarryMode(feebasicinfo);

        // Norm fees go through the shared ceiling: the Feeorder field pays the part under the
        // ceiling, and any other field pays the part above it.
        if (WhetherEnum.是.toCode().equals(feebasicinfo.getNorm())) {
            if ("Feeorder".equals(field)) {
                feeCeilingGroup.doCalcUnderCeiling(this.accountsDispatchManager, payablePercent);
            } else {
                feeCeilingGroup.doCalcUpperCeiling(this.accountsDispatchManager, payablePercent);
            }
        } else {

            if (feebasicinfo.getInfeepersent() != null) {
                // The action's should-pay amount is scaled by the group's payable percent and
                // rounded with the fee's carry mode. For example, 250.00 × 0.8 gives 200.00.
                BigDecimal amount = action.getShouldPayamount().multiply(payablePercent).setScale(2, carryMode);
                this.accountsDispatchManager.pullOutflowOfAccount(groups, action, amount);

            } else {
                BigDecimal amount = action.getShouldPayamount().multiply(payablePercent).setScale(2, carryMode);
                this.accountsDispatchManager.pullOutflowOfAccount(groups, action, amount);
            }
        }
    }

    /**
     * Interest payable: retrospect actions scale their should-pay amount, and ordinary interest
     * scales the payamounttotal that doCalcBracketInterest wrote. On a floor payday, 次级档 interest
     * is then recomputed against the remaining profit.
     */
    private void doInterestPayment(ProductPriorityAction action, BigDecimal payablePercent) {
        if (action.getCashEvent().getActionValueMap() != null &&
                action.getCashEvent().getActionValueMap().get(action.getActionname()) != null &&
                action.getCashEvent().getActionValueMap().get(action.getActionname()).compareTo(BigDecimal.ZERO) >= 0
        ) {
            this.accountsDispatchManager.pullOutflowOfAccount(groups, action,
                    action.getCashEvent().getActionValueMap().get(action.getActionname()));
            return;
        }

        BigDecimal payable = BigDecimal.ZERO;
        if (action.getProductPaymentPriority() instanceof AbsRetrospectPaymentPriority) {
            payable = action.getShouldPayamount().multiply(payablePercent).setScale(2, RoundingMode.HALF_UP);
        } else {
            payable = action.getCashEvent().getPayamounttotal().multiply(payablePercent).setScale(2, RoundingMode.HALF_UP);
        }


        if (isReCaclInferiorProfit) {
            // 计算折价交易
            payable = this.reCalcInferiorInterest(action, payable);
        }
        this.accountsDispatchManager.pullOutflowOfAccount(groups, action, payable);
    }


    /**
     * Principal payment. A preset action value wins. Temp cashflows pay the wrapper amount after
     * blocking juniors and capping at the scheduled asset principal. Otherwise the action amount
     * is pulled, and for retrospect principal the amount actually paid is passed to delePayable.
     */
    private void doReturnPayment(ProductPriorityAction action) {

        if (action.getCashEvent().getActionValueMap() != null &&
                action.getCashEvent().getActionValueMap().get(action.getActionname()) != null &&
                action.getCashEvent().getActionValueMap().get(action.getActionname()).compareTo(BigDecimal.ZERO) >= 0
        ) {
            this.accountsDispatchManager.pullOutflowOfAccount(groups, action,
                    action.getCashEvent().getActionValueMap().get(action.getActionname()));
            return;
        }

        AssetbackedsecurityreturnWrapper absReturnWrapper = (AssetbackedsecurityreturnWrapper) action.getCashEvent();
        BigDecimal payable = BigDecimal.ZERO;

        if (this.cashflowDto.isTemp() && "Y".equals(product.getIssupporttemp())) {
            // A security behind the top principal priority whose nearest senior has not cleared
            // pays nothing. Otherwise the amount is capped at the date's total scheduled asset
            // principal.
            if (absReturnWrapper.getPriority().compareTo(getHighestReturnPriority()) > 0 && !this.isPrePriorityClearOff(absReturnWrapper)) {
                absReturnWrapper.setShouldPaymentAmount(BigDecimal.ZERO);
            } else {
                List<Calculatedateschedule> schedule = this.product.calculatedateschedule;
                BigDecimal assetreturnamount = BigDecimal.ZERO;
                if (schedule != null) {
                    for (Calculatedateschedule s : schedule) {
                        if (s.getCalculatedate().equals(this.cashflowDto.getHappendate())) {
                            assetreturnamount = assetreturnamount.add(s.getPayprincipalamount());
                        }
                    }
                }
                if (assetreturnamount.compareTo(absReturnWrapper.getShouldPaymentAmount()) < 0) {
                    absReturnWrapper.setShouldPaymentAmount(assetreturnamount);

                }
            }
            this.accountsDispatchManager.pullOutflowOfAccount(groups, action, absReturnWrapper.getShouldPaymentAmount());
        } else {
            payable = this.accountsDispatchManager.pullOutflowOfAccount(groups, action, action.getShouldPayamount());
            if (action.getProductPaymentPriority() instanceof AbsRetrospectPaymentPriority) {
                absReturnWrapper.delePayable(payable);
            }
        }


        // At maturity the wrapper's should-pay amount is set to its full surplus nominal after the
        // payment.
        if (absReturnWrapper.isMaturity()) {
            absReturnWrapper.setShouldPaymentAmount(absReturnWrapper.getSurplusNominal());
        }
    }


    private void doAccountsTransfer(ProductPriorityAction action) {
    }

    private void doReimbursePrinAccount(ProductPriorityAction action) {
    }


    /**
     * 快照
     */
    public void snapshot() {
        // Captures account and reimbursement state before a first pass; revert restores it.
        this.accountsDispatchManager.snapshot();
        this.reimbursePrinAccountManager.snapshot();

    }

    /**
     * Undoes a pass: reimbursement state, the global ConstantNum state, both sums and the account
     * balances are restored, events are reset, and reserved amounts go back to the last committed
     * values. Wrappers added during the pass are dropped, and both reserve wrappers are cleared
     * and re-synced with the dispatch manager's reserve balance.
     */
    public void revert() {
        this.reimbursePrinAccountManager.revert();
        ConstantNum.revert();
        this.shouldPayedSum = BigDecimal.ZERO;
        this.payedSum = BigDecimal.ZERO;
        this.accountsDispatchManager.revert();

        for (CashEventWapper cashevent : cashflowDto.getCasheventList()) {
            cashevent.reset();
        }

        for (AssetbackedsecurityWrapper absWrapper : assetbackedsecurityWrapperList) {
            absWrapper.setReservedAmount(absWrapper.getLastReservedAmount());
        }

        this.doRemoveInferiorProfitWappers(cashflowDto);

        LadderFeescheuleWrapper feescheuleWrapper = cashflowDto.getLadderFeescheuleWrapper();
        if (feescheuleWrapper != null) {
            cashflowDto.getCasheventList().remove(feescheuleWrapper);
            cashflowDto.setLadderFeescheuleWrapper(null);
        }

        InferiorProfitFeescheuleWrapper inferiorfeescheuleWrapper = cashflowDto.getInferiorProfitFeescheuleWrapper();
        if (inferiorfeescheuleWrapper != null) {
            cashflowDto.getCasheventList().remove(inferiorfeescheuleWrapper);
            cashflowDto.setInferiorProfitFeescheuleWrapper(null);
        }

        ReserveAccountWrapper principalReserveAccountWrapper = cashflowDto.getPrincipalReserveAccountWrapper();
        if (principalReserveAccountWrapper != null) {
            principalReserveAccountWrapper.setPayable(BigDecimal.ZERO);
            principalReserveAccountWrapper.setPayamounttotal(null);
        }

        ReserveAccountWrapper mobilityReserveAccountWrapper = cashflowDto.getMobilityReserveAccountWrapper();
        if (mobilityReserveAccountWrapper != null) {
            mobilityReserveAccountWrapper.setPayable(BigDecimal.ZERO);
            mobilityReserveAccountWrapper.setPayamounttotal(null);
            this.mobilityReserveManager.setMobilityReserveBalance(this.accountsDispatchManager.getMobilityReserveBalance());
        }

    }

    /**
     * Removes by index and steps back after each removal, so two adjacent inferior profit wrappers
     * are both removed instead of the second being skipped.
     */
    private void doRemoveInferiorProfitWappers(ProductCashflowDto cashflowDto) {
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
     * Makes each security's current reserved amount the baseline that revert returns to. Call it
     * once a date's result is accepted.
     */
    public void commit() {
        for (AssetbackedsecurityWrapper absWrapper : assetbackedsecurityWrapperList) {
            absWrapper.setLastReservedAmount(absWrapper.getReservedAmount());
        }
    }


    public void combineAccountsManager() {
        if (accountsDispatchManager.isCombineAccount()) {

            // On a floor payday the floor subtracted in the constructor is added back before the
            // accounts are combined.
            if (isReCaclInferiorProfit) {
                accountsDispatchManager.addAccountAmountForFloor(cashflowDto.getProfitFloor());
            }

            this.accountsDispatchManager.combineAccount();
        }
    }


    /**
     * Accrues interest on nominalAmt from startdate to enddate. AccrualAccrual finds the accrual
     * year around startdate and divides the per-100 result by 100. Other bases multiply the
     * per-unit result directly. Quarterly and monthly rate types also pass the pay date. Any other
     * rate type returns zero.
     */
    public static BigDecimal calcAccure(String basis, BigDecimal nominalAmt, Date startdate, Date enddate, Date payDate,
                                        String[] resetDate, double[] couponRate
            , Integer cycleNumber, String cycleUnit, Date valuedate,
                                        String rateTimeType, RoundingMode carryMode
    ) {

        double unitaccrue;
        String sdate = PortfolioCashflowCalculator.convertDateToString(startdate);
        String edate = PortfolioCashflowCalculator.convertDateToString(enddate);

        unitaccrue = 0.0;
        BigDecimal accure = BigDecimal.ZERO;

        if (rateTimeType == null || RateTimeTypeEnum.年利率.toCode().equals(rateTimeType)) {
            if (BasisEnum.AccrualAccrual.toCode().equals(basis)) {
                Date calcYearStartDate = valuedate;
                Date calcYearEndDate = valuedate;

                Calendar cld = Calendar.getInstance();
                cld.setTime(valuedate);

                // Steps one year at a time from valuedate until the year end is after startdate,
                // giving the accrual year that contains startdate. If startdate is before
                // valuedate, the loop runs once.
                do {
                    calcYearStartDate = cld.getTime();
                    cld.add(Calendar.YEAR, 1);
                    calcYearEndDate = cld.getTime();
                } while (cld.getTime().after(startdate) ? false : true);

                String calcYearSdate = PortfolioCashflowCalculator.convertDateToString(calcYearStartDate);
                String calcYearEdate = PortfolioCashflowCalculator.convertDateToString(calcYearEndDate);

                // Yearly cycles mean one period a year, monthly cycles 12 / cycleNumber (integer
                // division, so 3 gives 4), and anything else 12.
                int freq = 12;
                if ("Y".equals(cycleUnit)) {
                    freq = 1;
                } else if ("M".equals(cycleUnit)) {
                    freq = 12 / cycleNumber.intValue();
                }

                unitaccrue = FlSec.accureirByPaperIrForSche(calcYearSdate, calcYearEdate, sdate, edate, edate, resetDate, couponRate, freq, basis, "D");
                accure = nominalAmt.multiply(BigDecimal.valueOf(unitaccrue)).divide(BigDecimal.valueOf(100L), 15, RoundingMode.HALF_UP)
                        .setScale(2, carryMode);
            } else {
                unitaccrue = MoneyMarket.accureirByPaperIr(sdate, edate, edate, resetDate, couponRate, basis, "S");
                accure = nominalAmt.multiply(BigDecimal.valueOf(unitaccrue)).setScale(2, carryMode);
            }
        } else if (RateTimeTypeEnum.季利率.toCode().equals(rateTimeType) || RateTimeTypeEnum.月利率.toCode().equals(rateTimeType)) {
            String pdate = PortfolioCashflowCalculator.convertDateToString(payDate);
            unitaccrue = MoneyMarket.accureirByRateTimeType(sdate, edate, pdate, edate, resetDate, couponRate, "S", rateTimeType);
            accure = nominalAmt.multiply(BigDecimal.valueOf(unitaccrue)).setScale(2, carryMode);
        }

        return accure;
    }

    /**
     * Replaces the retrospect interest map used for grouping and for the unpaid-history lookup in
     * doCalcGroup.
     */
    public void setAbsRetrospectManager(Map<String, AbsRetrospectIntManager> absRetrospectIntManagerMap) {
        this.absRetrospectIntManagerMap = absRetrospectIntManagerMap;
    }

    /**
     * The smallest priority number among interest events, which is the highest priority. It
     * returns Integer.MAX_VALUE when there is none.
     */
    private Integer getHighestPriority() {
        Integer minPriority = Integer.MAX_VALUE;
        for (CashEventWapper cashEvent : cashflowDto.getCasheventList()) {
            if (cashEvent instanceof AssetbackedsecurityinterestWrapper) {
                if (cashEvent.getPriority() != null && cashEvent.getPriority().compareTo(minPriority) < 0) {
                    minPriority = cashEvent.getPriority();
                }
            }
        }
        return minPriority;
    }

    /**
     * The same search over principal events.
     */
    private Integer getHighestReturnPriority() {
        Integer minPriority = Integer.MAX_VALUE;
        for (CashEventWapper cashEvent : cashflowDto.getCasheventList()) {
            if (cashEvent instanceof AssetbackedsecurityreturnWrapper) {
                if (cashEvent.getPriority() != null && cashEvent.getPriority().compareTo(minPriority) < 0) {
                    minPriority = cashEvent.getPriority();
                }
            }
        }
        return minPriority;
    }

    /**
     * Looks at principal and interest events of other securities with a smaller priority number
     * and takes the one with the largest number, the nearest senior. Returns true if that
     * security's nominal after this date's return is zero, or if no senior exists.
     */
    private boolean isPrePriorityClearOff(PaymentCashEventWapperBase absPayWrapper) {
        BigDecimal basenominal = BigDecimal.ZERO;
        Integer currentPriority = absPayWrapper.getPriority();
        Assetbackedsecurity abs = null;
        List<CashEventWapper> cashEventList = new ArrayList<CashEventWapper>();
        for (CashEventWapper cashEvent : cashflowDto.getCasheventList()) {
            // 获取优先级高于当前的其他证券的本息事件
            if ((cashEvent instanceof AssetbackedsecurityreturnWrapper || cashEvent instanceof AssetbackedsecurityinterestWrapper)) {
                if (cashEvent.getPriority().intValue() < currentPriority.intValue()
                        && absPayWrapper.getTargetParentObject() != cashEvent.getTargetParentObject()) {
                    cashEventList.add(cashEvent);
                }
            }
        }
        // 找到其中优先级数值最大的，也就是紧邻当前的更高档
        CashEventWapper wapper = null;
        Integer maxPriority = 0;
        for (CashEventWapper w : cashEventList) {
            if (w.getPriority().intValue() > maxPriority.intValue()) {
                maxPriority = w.getPriority();
                wapper = w;
            }
        }
        if (wapper != null) {
            abs = (Assetbackedsecurity) wapper.getTargetParentObject();
        }

        if (abs != null) {
            for (AssetbackedsecurityWrapper absWrapper : this.assetbackedsecurityWrapperList) {
                if (absWrapper.getAssetbackedsecurity().getAssetcode().equals(abs.getAssetcode())) {
                    basenominal = absWrapper.getAfterReturnNominal(this.cashflowDto.getHappendate());

                }
            }
        }
        if (basenominal.compareTo(BigDecimal.ZERO) == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Surplus nominal of the security holding the top interest priority, or zero when that is the
     * security itself or there are no interest events.
     */
    private BigDecimal calcMaxPriorityreturn(AssetbackedsecurityinterestWrapper absInterestWrapper) {
        Assetbackedsecurity sec = absInterestWrapper.getTargetParentObject();
        Integer minPriority = Integer.MAX_VALUE;
        Assetbackedsecurity abs = null;
        for (CashEventWapper cashEvent : cashflowDto.getCasheventList()) {

            if (cashEvent instanceof AssetbackedsecurityinterestWrapper) {
                if (cashEvent.getPriority() != null && cashEvent.getPriority().compareTo(minPriority) < 0) {
                    minPriority = cashEvent.getPriority();
                    abs = (Assetbackedsecurity) cashEvent.getTargetParentObject();
                }
            }
        }

        BigDecimal surplusNominal = BigDecimal.ZERO;
        if (abs != null && !sec.getAssetcode().equals(abs.getAssetcode())) {
            for (AssetbackedsecurityWrapper absWrapper : this.assetbackedsecurityWrapperList) {
                if (absWrapper.getAssetbackedsecurity().getAssetcode().equals(abs.getAssetcode())) {
                    surplusNominal = absWrapper.getSurplusNominal(this.cashflowDto.getHappendate());

                }
            }
            return surplusNominal;
        }
        return surplusNominal;
    }


    /**
     * Accrues the fee on the asset balance, split at each asset return date in the fee period.
     * Example: a period from S to E with one return at R, prepay balance 1000 and payment 200
     * accrues 1000 from S to R plus 800 from R to E. The result is zero without a balance
     * schedule.
     */
    private BigDecimal calcFeeamtByPortfolioBalance(Feebasicinfo feebasicinfo, Feeschedule feeschedule, String[] resetDate, double[] couponRate) {

        BigDecimal feeAmtTotal = BigDecimal.ZERO;
        List<Assetreturnbalanceschedule> balanceScheduleList = this.product.assetreturnbalanceschedulelist;
        if (balanceScheduleList == null || balanceScheduleList.size() <= 0) {
            return feeAmtTotal;
        }

        String feeBasis = feebasicinfo.getBasis();
        Integer cycleNumber = feebasicinfo.getFeecyclenumber();
        String cycleUnit = feebasicinfo.getFeecycleunit();
        Date valuedate = feebasicinfo.getValuedate();
        String rateTimeType = feebasicinfo.getRatetermunit();

        BigDecimal feeAmt = BigDecimal.ZERO;

        Date sdate = feeschedule.getStartdate();
        Date edate = null;
        if (InitProjectsetting.isContainedate(feebasicinfo)) {
            edate = PortfolioCashflowCalculator.addDate(feeschedule.getEnddate(), 1);
        } else {
            edate = feeschedule.getEnddate();
        }

        Date pdate = feeschedule.getPaydate();
        Date rdate = null;
        Date predate = null;
        boolean isExitReturn = false;

        Assetreturnbalanceschedule assetreturnschedule = null;
        BigDecimal assetbalance = BigDecimal.ZERO;

        RoundingMode carryMode = SystemsettingUtil.getCarryMode(feebasicinfo);

        for (int i = 0, len = balanceScheduleList.size(); i < len; i++) {
            assetreturnschedule = balanceScheduleList.get(i);
            rdate = assetreturnschedule.getPaydate();


            if (sdate.compareTo(rdate) <= 0 && edate.compareTo(rdate) >= 0) {
                isExitReturn = true;
                assetbalance = assetreturnschedule.getPrepaybalance();
                if (predate == null) {
                    predate = feeschedule.getStartdate();
                }

                // This reduces to: the next return also falls in the period. Then only the span up
                // to this return accrues here; otherwise the remaining span to the period end on
                // the reduced balance is added as well.
                if (i != len - 1 && (i >= len - 1 || balanceScheduleList.get(i + 1).getPaydate().compareTo(edate) <= 0)) {
                    feeAmt = OutflowCalculator.calcAccure(feeBasis, assetbalance, predate, rdate, pdate, resetDate, couponRate, cycleNumber, cycleUnit, valuedate,
                            rateTimeType, carryMode);
                    feeAmtTotal = feeAmtTotal.add(feeAmt);
                } else {
                    feeAmt = OutflowCalculator.calcAccure(feeBasis, assetbalance, predate, rdate, pdate, resetDate, couponRate, cycleNumber, cycleUnit, valuedate,
                            rateTimeType, carryMode);
                    feeAmtTotal = feeAmtTotal.add(feeAmt);

                    feeAmt = OutflowCalculator.calcAccure(feeBasis, assetbalance.subtract(assetreturnschedule.getPayamounttotal()), rdate, edate, pdate, resetDate, couponRate, cycleNumber, cycleUnit, valuedate,
                            rateTimeType, carryMode);
                    feeAmtTotal = feeAmtTotal.add(feeAmt);
                }
                predate = assetreturnschedule.getPaydate();
            } else if (edate.compareTo(rdate) < 0) {
                if (!isExitReturn && !this.checkIsEnd(feebasicinfo, edate)) {
                    assetbalance = assetreturnschedule.getPrepaybalance();

                    feeAmt = OutflowCalculator.calcAccure(feeBasis, assetbalance, sdate, edate, pdate, resetDate, couponRate, cycleNumber, cycleUnit, valuedate,
                            rateTimeType, carryMode);
                    feeAmtTotal = feeAmtTotal.add(feeAmt);
                }
                break;
            }
        }

        return feeAmtTotal;
    }

    /**
     * True when edate equals the end date of the fee's last schedule. Callers may pass an end
     * already moved one day later.
     */
    private boolean checkIsEnd(Feebasicinfo feebasicinfo, Date edate) {
        List<Feeschedule> feelist = feebasicinfo.feescheduleList;
        if (edate.compareTo(feelist.get(feelist.size() - 1).getEnddate()) == 0) {
            return true;
        }
        return false;
    }

    /**
     * Each asset packet amount accrues from its packet date to the first imputation date, one day
     * later when the fee counts its end date. The first reset date in the caller's array is
     * overwritten with the portfolio packet date, so the first rate applies from that date.
     */
    private BigDecimal calcFeeamtByPacketAmt(Feebasicinfo feebasicinfo, Feeschedule feeschedule, String[] resetDate, double[] couponRate) {

        BigDecimal feeAmtTotal = BigDecimal.ZERO;
        List<AssetPacketAmt> assetPacketAmtList = this.product.assetpacketamtList;
        if (assetPacketAmtList == null || assetPacketAmtList.size() <= 0) {
            return feeAmtTotal;
        }

        String feeBasis = feebasicinfo.getBasis();
        Integer cycleNumber = feebasicinfo.getFeecyclenumber();
        String cycleUnit = feebasicinfo.getFeecycleunit();
        Date valuedate = feebasicinfo.getValuedate();
        String rateTimeType = feebasicinfo.getRatetermunit();


        BigDecimal feeAmt = BigDecimal.ZERO;
        Date firstCalculateDate = this.product.imputationscheduleList.get(0).getImputationdate();
        resetDate[0] = PortfolioCashflowCalculator.convertDateToString(this.product.assetportfolio.getPacketdate());
        AssetPacketAmt assetPacketAmt = null;
        if (InitProjectsetting.isContainedate(feebasicinfo)) {
            firstCalculateDate = PortfolioCashflowCalculator.addDate(firstCalculateDate, 1);
        }

        Date pdate = feeschedule.getPaydate();
        RoundingMode carryMode = SystemsettingUtil.getCarryMode(feebasicinfo);

        for (int i = 0, len = assetPacketAmtList.size(); i < len; i++) {
            assetPacketAmt = assetPacketAmtList.get(i);

            feeAmt = OutflowCalculator.calcAccure(feeBasis, assetPacketAmt.getPacketamt(), assetPacketAmt.getPacketdate(), firstCalculateDate, pdate,
                    resetDate, couponRate, cycleNumber, cycleUnit,
                    valuedate, rateTimeType, carryMode);
            feeAmtTotal = feeAmtTotal.add(feeAmt);
        }
        return feeAmtTotal;
    }

    /**
     * 是否需要计提本金储备：固定摊还证券在当期到期时不需要
     */
    private boolean isNeedPrincipalReserve() {
        // Without a principal reserve wrapper no reserve is needed, whatever the maturities.
        PrincipalReserveAccountWrapper reserveWrapper = cashflowDto.getPrincipalReserveAccountWrapper();
        if (reserveWrapper == null) {
            return false;
        }

        Assetbackedsecurity assetbackedsecurity;
        for (AssetbackedsecurityWrapper absWrapper : this.assetbackedsecurityWrapperList) {
            assetbackedsecurity = absWrapper.getAssetbackedsecurity();
            if (PaybackTypeEnum.固定摊还.toCode().equals(assetbackedsecurity.getPaybacktype())) {
                if (assetbackedsecurity.getMaturitydate().equals(this.cashflowDto.getHappendate())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Chooses the units, rounding mode and digits. Prin-int products with a null or 兑付本息 pay rule
     * use the prin-int settings, other pay rules use the interest settings, and non-prin-int
     * products use the interest-only settings. unit = financeAmt / units, rounded down;
     * 100,000,000 / 1,000,000 gives 100.
     */
    private void caclAndSetUnits(AssetbackedsecurityinterestWrapper absInterestWrapper, BigDecimal financeAmt, BigDecimal accureAmt) {
        BigDecimal units = BigDecimal.ONE;
        RoundingMode mode = RoundingMode.DOWN;
        int digits = 0;
        BigDecimal unit = BigDecimal.ONE;

        if (SystemsettingUtil.isPrinInt(this.productId)) {
            if (absInterestWrapper.getPayRule() == null || PayRuleEnum.兑付本息.toCode().equals(absInterestWrapper.getPayRule())) {

                units = SystemsettingUtil.getUnitsForPrinInt(this.productId, false);
                mode = SystemsettingUtil.getMoldForPrinInt(this.productId, false);
                digits = SystemsettingUtil.getDigitsForPrinInt(this.productId, false);
                unit = financeAmt.divide(units, 0, RoundingMode.DOWN);
            } else {
                units = SystemsettingUtil.getUnitsForInt(this.productId);
                mode = SystemsettingUtil.getMoldForInt(this.productId);
                digits = SystemsettingUtil.getDigitsForInt(this.productId);
                unit = financeAmt.divide(units, 0, RoundingMode.DOWN);

                if (SystemsettingUtil.isSpecialForInt(this.productId)) {
                    BigDecimal interest10 = BigDecimal.ZERO;
                    // Per-unit interest at the current digits. When it reaches the special limit,
                    // the special digit count replaces the normal one. A zero unit is divided as
                    // one to avoid division by zero.
                    interest10 = accureAmt.divide(BigDecimal.ZERO.compareTo(unit) == 0 ? BigDecimal.ONE : unit, digits, mode);
                    if (interest10.compareTo(SystemsettingUtil.getLimitForSpecialInt(this.productId)) >= 0) {
                        digits = SystemsettingUtil.getDigitsForSpecialInt(this.productId);
                    }
                }
            }
        } else {

            units = SystemsettingUtil.getUnitsForOnlyInt(this.productId);
            mode = SystemsettingUtil.getMoldForOnlyInt(this.productId);
            digits = SystemsettingUtil.getDigitsForOnlyInt(this.productId);
            unit = financeAmt.divide(units, 0, RoundingMode.DOWN);

        }

        if (BigDecimal.ZERO.compareTo(unit) == 0) {
            // 证券规模小于单位份数时按 1 计
            unit = BigDecimal.ONE;
        }

        absInterestWrapper.setUnits(units);
        absInterestWrapper.setMode(mode);
        absInterestWrapper.setDigits(digits);
        absInterestWrapper.setUnit(unit);
    }

    /**
     * Rounds interest per unit, then multiplies back. For example, 12345.678 / 100 = 123.45678,
     * which becomes 123.45 with 2 digits and DOWN, giving 12345.00.
     */
    private BigDecimal caclInterestByUnits(AssetbackedsecurityinterestWrapper absInterestWrapper, BigDecimal accureAmt) {

        BigDecimal payable = accureAmt;
        BigDecimal percent = BigDecimal.ZERO;
        RoundingMode mode = absInterestWrapper.getMode();
        int digits = absInterestWrapper.getDigits();
        BigDecimal unit = absInterestWrapper.getUnit();
        percent = accureAmt.divide(unit, digits, mode);
        payable = percent.multiply(unit).setScale(2, RoundingMode.HALF_UP);
        return payable;
    }


    private BigDecimal caclInterestByUnits(AssetbackedsecurityinterestWrapper absInterestWrapper,
                                           TrustSecurityRepaymentManager securportifolio,
                                           BigDecimal financeAmt, BigDecimal accureAmt) {
        BigDecimal payable = BigDecimal.ZERO;

        // Unit rounding applies only to securities that securportifolio marks as hundred-pay; the
        // others keep the plain accrual.
        boolean isHundredpay = securportifolio.checkIsHundredpay(absInterestWrapper);

        if (isHundredpay) {
            /** 分阶段预置单位 **/
            this.caclAndSetUnits(absInterestWrapper, financeAmt, accureAmt);
            /** 计算预计应兑付利息 **/
            payable = this.caclInterestByUnits(absInterestWrapper, accureAmt);
        } else {
            payable = accureAmt;
        }
        return payable;
    }

    /**
     * True in accounts mode when an outfloor schedule pays on this happendate with a positive
     * floor amount.
     */
    private void isReCaclInferiorProfit() {
        isReCaclInferiorProfit = false;
        if (accountsDispatchManager.isAccounts() && product.outfloorscheduleList != null && product.outfloorscheduleList.size() > 0) {
            for (Outfloorschedule outFloor : product.outfloorscheduleList) {
                // 提款日
                if (cashflowDto.getHappendate().compareTo(outFloor.getPaydate()) == 0 && outFloor.getFlooramount() != null && outFloor.getFlooramount().compareTo(BigDecimal.ZERO) > 0) {
                    isReCaclInferiorProfit = true;
                    break;
                }
            }
        }
    }

    /**
     * True when the group's first event is an interest event.
     */
    private boolean isAllFeeClearOff(ProductPriorityActionGroup group) {
        if (group.getActions().get(0).getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
            return true;
        }
        return false;
    }

    /**
     * Both are set by doCalcMaxFeeOfDuiFuDuiXi and read right after it by reCalcInferiorInterest.
     */
    private BigDecimal feePayable;
    private BigDecimal cashExchange;

    /**
     * feePayable and feeRate come from the last fee whose base type is 当期证券本息和. sumPayable adds
     * the payables of non-fee events with a smaller priority number. cashExchange = (account total
     * + floor + sumPayable + feePayable) × feeRate, which is zero when no such fee exists.
     */
    private void doCalcMaxFeeOfDuiFuDuiXi(AssetbackedsecurityinterestWrapper interestWrapper) {
        // 计算可兑付的最大费用总额
        if (isReCaclInferiorProfit) {
            FeescheduleWrapper feeWapper = null;
            feePayable = BigDecimal.ZERO;
            BigDecimal feeRate = BigDecimal.ZERO;

            BigDecimal sumPayable = BigDecimal.ZERO;
            for (CashEventWapper event : cashflowDto.casheventList) {
                if (event instanceof FeescheduleWrapper) {
                    feeWapper = (FeescheduleWrapper) event;

                    if (FeeCalcNumTypeEnum.当期证券本息和.toCode().equals(feeWapper.getTargetParentObject().getFeenum())) {
                        feePayable = event.getPayable();
                        feeRate = feeWapper.getTargetParentObject().getFeerate();
                    }

                } else {
                    // 计算所有的优先级高于折价交易的已有的的payable
                    if (event.getPriority().intValue() < interestWrapper.getPriority().intValue()) {
                        sumPayable = sumPayable.add(event.getPayable());
                    }
                }
            }

            cashExchange = accountsDispatchManager.getTotalBalance().add(cashflowDto.getProfitFloor()).add(sumPayable).add(feePayable).multiply(feeRate);
        }
    }

    /**
     * For 次级档 interest on a floor payday. Remaining profit = profit + feePayable − cashExchange,
     * floored at zero. If it covers the interest due, the initial rate is kept; otherwise a rate
     * is derived from it. Example: 5000 × 365 / (1,000,000 × 90) = 0.0202 (DOWN), so the payable
     * is 1,000,000 × 90 × 0.0202 / 365 = 4980.82.
     */
    private BigDecimal reCalcInferiorInterest(ProductPriorityAction action, BigDecimal payable) {

        if (action.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
            AssetbackedsecurityinterestWrapper wapper = (AssetbackedsecurityinterestWrapper) action.getCashEvent();
            if (BracketTypeEnum.次级档.toCode().equals(wapper.getTargetParentObject().getBracket())) {

                BigDecimal shouldPayable = action.getCashEvent().getPayamounttotal();

                this.doCalcMaxFeeOfDuiFuDuiXi(wapper);
                BigDecimal profitBalance = accountsDispatchManager.getProfit().add(feePayable).subtract(cashExchange);
                if (profitBalance.compareTo(BigDecimal.ZERO) < 0) {
                    profitBalance = BigDecimal.ZERO;
                }

                if (profitBalance.compareTo(shouldPayable) >= 0) {
                    wapper.setInferiorRate(wapper.getTargetParentObject().getAssetrateconfig().getInitialrate());

                } else {
                    Date startdate = wapper.getAssetinterestschedule().getStartdate();
                    Date enddate = wapper.getAssetinterestschedule().getEnddate();

                    BigDecimal days = BigDecimal.valueOf(PortfolioCashflowCalculator.getBetweenDayNumber(startdate, enddate));

                    /** 利息收益基数 **/
                    BigDecimal base = BigDecimal.valueOf(365L);
                    // AccrualAccrual keeps a 365-day base; other bases take their day count from
                    // BasisDays.
                    if (!BasisEnum.AccrualAccrual.toCode().equals(wapper.getTargetParentObject().getBasis())) {
                        base = BigDecimal.valueOf(BasisDays.calBasisDays(wapper.getTargetParentObject().getBasis()));
                    }
                    BigDecimal rate = profitBalance.multiply(base).divide(
                            wapper.getTargetParentObject().getFinanceamount().multiply(days), 4, RoundingMode.DOWN);

                    payable = wapper.getTargetParentObject().getFinanceamount()
                            .multiply(days)
                            .multiply(rate).divide(base, 2, RoundingMode.HALF_UP);

                    wapper.setInferiorRate(rate);
                }
            }
        }

        return payable;
    }

    /**
     * False when some 优先档 security still has principal, counting the happendate, and the security
     * is 次级档 under one of the listed project security types. Its principal is then treated as not
     * yet due.
     */
    private boolean checkCalcInferiorPrincipal(CashEventWapper cashEvent) {
        boolean hasPrinFlagPR = this.checkBracketHasPrin(true);
        if (hasPrinFlagPR == false) {
            Assetbackedsecurity abs = (Assetbackedsecurity) cashEvent.getTargetParentObject();
            Projectsubject ps = this.product.getProjectsubject();
            if (BracketTypeEnum.次级档.toCode().equals(abs.getBracket()) && ("00".equals(ps.getSecuritytype())
                    || "01".equals(ps.getSecuritytype()) || "02".equals(ps.getSecuritytype())
                    || "03".equals(ps.getSecuritytype()) || "04".equals(ps.getSecuritytype())
                    || "05".equals(ps.getSecuritytype()) || "06".equals(ps.getSecuritytype())
                    || "10".equals(ps.getSecuritytype()))
            ) {
                return false;
            }
        }
        return true;
    }

    /**
     * Zero when junior principal is blocked, or when amortization is off and the event is not at
     * maturity; otherwise the event's surplus nominal.
     */
    private BigDecimal getSurplusNominal(AssetbackedsecurityreturnWrapper absReturnWrapper, PaymentPriorityManagerBase priorityManager) {
        if (!this.checkCalcInferiorPrincipal(absReturnWrapper)) {
            return BigDecimal.ZERO;
        }

        if (!this.isAmortizationPay(absReturnWrapper, priorityManager) && !absReturnWrapper.isMaturity()) {
            return BigDecimal.ZERO;
        }

        return absReturnWrapper.getSurplusNominal();
    }

    /**
     * Subtracts the own should-pay amount of every action on the event, the current one included,
     * and floors at zero. For example, 1000 with actions of 300 and 200 leaves 500.
     */
    private BigDecimal getSurplusNominalAndExceptCurrent(AssetbackedsecurityreturnWrapper absReturnWrapper, PaymentPriorityManagerBase priorityManager) {
        BigDecimal shouldPayamount = null;
        BigDecimal surplusNominal = this.getSurplusNominal(absReturnWrapper, priorityManager);
        for (ProductPriorityAction action : absReturnWrapper.getProductPriorityActionList()) {
            shouldPayamount = action.getSelfShouldPayamount();
            surplusNominal = surplusNominal.subtract(shouldPayamount);
        }
        if (surplusNominal.compareTo(BigDecimal.ZERO) < 0) {
            surplusNominal = BigDecimal.ZERO;
        }
        return surplusNominal;
    }

    /**
     * 未发行证券的本金、利息理论应付置零
     */
    private void doResetShouldPayment(ProductPriorityActionGroup group) {
        // For securities whose issue flag is 否, principal and interest due are set to zero on the
        // schedule, the action and the event alike.
        CashEventWapper cashEvent = null;
        for (ProductPriorityAction action : group.getActions()) {
            cashEvent = action.getCashEvent();
            if (cashEvent instanceof AssetbackedsecurityreturnWrapper) {
                if (WhetherEnum.否.toCode().equals(((Assetbackedsecurity) cashEvent.getTargetParentObject()).getIssue())) {
                    ((Absreturnschedule) cashEvent.getTargetObject()).setPayamounttotal(BigDecimal.ZERO);
                    action.setShouldPayamount(BigDecimal.ZERO);
                    action.getCashEvent().setShouldPaymentAmount(BigDecimal.ZERO);
                }
            } else if (cashEvent instanceof AssetbackedsecurityinterestWrapper) {
                if (WhetherEnum.否.toCode().equals(((Assetbackedsecurity) cashEvent.getTargetParentObject()).getIssue())) {
                    ((Absinterestschedule) cashEvent.getTargetObject()).setPayamounttotal(BigDecimal.ZERO);
                    action.setShouldPayamount(BigDecimal.ZERO);
                    action.getCashEvent().setShouldPaymentAmount(BigDecimal.ZERO);
                }
            }
        }
    }

    private BigDecimal calcZZSByIsfortax(Feebasicinfo feebasicinfo, double[] couponRate, BigDecimal feeBaseAmount) {

        BigDecimal int0 = BigDecimal.ZERO;
        int0 = this.calcZZSByFormula(feebasicinfo, couponRate, feeBaseAmount);
        // Grosses the formula result up by the fee's added-value tax rate: x + x × rate.
        return int0.add(int0.multiply(feebasicinfo.getAddedvaluetaxadd()));

    }

    private BigDecimal calcZZSByFormula(Feebasicinfo fee, double[] couponRate, BigDecimal feeBaseAmount) {
        BigDecimal feeAmt = null;
        // Formula 01 returns base × rate. Formula 02 returns base × rate / (1 + rate) at 12
        // decimals, so 1060 at 0.06 gives 60. Any other code returns null.
        if ("01".equals(fee.getFormula())) {
            feeAmt = feeBaseAmount.multiply(BigDecimal.valueOf(couponRate[0]));
        } else if ("02".equals(fee.getFormula())) {

            feeAmt = feeBaseAmount.multiply(BigDecimal.valueOf(couponRate[0])).divide(
                    BigDecimal.valueOf(1 + couponRate[0]), 12, RoundingMode.HALF_UP);
        }

        return feeAmt;
    }


    /**
     * Accrues on the credit balance at actual/360. Principal adjustments in [start, end) are
     * summed per date, the end date gets a zero entry, and imputation dates in (start, end] with
     * no amount get −1 markers. Markers only bound spans and are skipped as entries. The final
     * balance, floored at zero, is written to the cashflow.
     */
    private BigDecimal calcAmtOfXinDai(Date startDate, Date endDate, BigDecimal rate) {

        BigDecimal amt = BigDecimal.ZERO;
        BigDecimal total = cashflowDto.preXinDaiBalance;
        if (total == null) {
            total = BigDecimal.ZERO;
        }

        BigDecimal xinDaiBalance = total;

        if (productCashAdjustDetailDtoList == null || productCashAdjustDetailDtoList.size() == 0) {
            return amt;
        }

        Map<Date, BigDecimal> map = new TreeMap<Date, BigDecimal>();

        Date returnDate = null;
        for (ProductCashAdjustDetailDto dto : productCashAdjustDetailDtoList) {

            if (!"本金".equals(dto.getAdjustType())) {
                continue;
            }
            returnDate = dto.getImputationdate();
            if (returnDate.compareTo(startDate) >= 0 && returnDate.compareTo(endDate) < 0) {
                if (map.containsKey(returnDate)) {
                    map.put(returnDate, map.get(returnDate).add(dto.getAdjustamount()));
                } else {
                    map.put(returnDate, dto.getAdjustamount());
                }

            }
        }

        if (!map.containsKey(endDate)) {
            map.put(endDate, BigDecimal.ZERO);
        }

        // 处理结算日
        for (Imputationschedule sch : product.imputationscheduleList) {
            if (sch.getImputationdate().after(startDate) &&
                    !sch.getImputationdate().after(endDate) &&
                    !map.containsKey(sch.getImputationdate())) {
                map.put(sch.getImputationdate(), BigDecimal.ONE.negate());
            }
        }


        String dataType = this.checkDate(startDate);

        if (com.obbedor.abss.dto.eum.Constant.JIDU_DATE.equals(dataType) && map.size() > 1) {
            // TreeMap iterates in ascending date order, so these are the two earliest entries.
            int i = 0;
            Map.Entry<Date, BigDecimal> first = null;
            Map.Entry<Date, BigDecimal> second = null;
            for (Map.Entry<Date, BigDecimal> entry : map.entrySet()) {
                i++;
                if (i == 1) {
                    first = entry;
                }

                if (i == 2) {
                    second = entry;
                    break;
                }
            }

            // On a quarter-end settlement date, the first two entries of the sorted map are merged
            // into one. The first accrual span then starts at the earliest date but carries both
            // dates' amounts. With only one entry in the map, nothing is merged.
            map.put(first.getKey(), first.getValue().add(second.getValue()));
            map.remove(second.getKey());
        }


        Date nextDate = null;
        Date baseDate = null;
        int days = 0;
        for (Map.Entry<Date, BigDecimal> entry : map.entrySet()) {

            // Marker entries start no span of their own and do not reduce the balance.
            if (entry.getValue().compareTo(BigDecimal.ONE.negate()) == 0) {
                continue;
            }
            baseDate = entry.getKey();
            nextDate = findReturnDate(map, baseDate);
            // If the entry just before this one is a marker, the span starts at the marker instead
            // of the entry date.
            baseDate = findBaseDateBy(map, baseDate);


            if (nextDate != null) {
                days = PortfolioCashflowCalculator.getBetweenDayNumber(baseDate, nextDate);
                // The entry's amount lowers the balance before its span accrues. Example: balance
                // 1000 with 100 returned on the start date and an end 30 days later gives 900 ×
                // 0.036 × 30 / 360 = 2.7.
                total = total.subtract(entry.getValue());
                BigDecimal tmp = total.multiply(rate).multiply(BigDecimal.valueOf(days)).divide(BigDecimal.valueOf(360L), 12, RoundingMode.HALF_UP);

                amt = amt.add(tmp);
                logger.info(baseDate + "：" + tmp);
            }

            xinDaiBalance = xinDaiBalance.subtract(entry.getValue());
        }

        if (xinDaiBalance.compareTo(BigDecimal.ZERO) < 0) {
            xinDaiBalance = BigDecimal.ZERO;
        }

        cashflowDto.xinDaiBalance = xinDaiBalance;
        return amt;
    }

    /**
     * Looks at the last key strictly before baseDate and returns it if it is a marker; otherwise
     * returns baseDate unchanged.
     */
    private Date findBaseDateBy(Map<Date, BigDecimal> map, Date baseDate) {
        Map.Entry<Date, BigDecimal> entry1 = null;
        for (Map.Entry<Date, BigDecimal> entry : map.entrySet()) {
            if (entry.getKey().before(baseDate)) {
                entry1 = entry;
            }
        }

        if (entry1 != null && entry1.getValue().compareTo(BigDecimal.ONE.negate()) == 0) {
            return entry1.getKey();
        } else {
            return baseDate;
        }
    }

    /**
     * Counts imputation dates on or before happenDate. If happenDate is itself the last one
     * counted, the count mod 3 picks JIDU (0), YUEDU_1 (1) or YUEDU_2 (2), so the sixth date is
     * JIDU. A date off the schedule is LINSHI. A null date or empty schedule gives YUEDU_1.
     */
    private String checkDate(Date happenDate) {
        String dateType = com.obbedor.abss.dto.eum.Constant.YUEDU_1_DATE;

        if (happenDate == null ||
                product.imputationscheduleList == null || product.imputationscheduleList.size() == 0) {
            return dateType;
        }

        Date theEqDate = null;
        int index = 0;
        for (Imputationschedule sch : product.imputationscheduleList) {
            if (sch.getImputationdate().after(happenDate)) {
                break;
            }
            index++;
            theEqDate = sch.getImputationdate();
        }


        if (happenDate.equals(theEqDate)) {
            int mode = index % 3;

            if (mode == 0) {
                dateType = com.obbedor.abss.dto.eum.Constant.JIDU_DATE;

            } else if (mode == 1) {
                dateType = com.obbedor.abss.dto.eum.Constant.YUEDU_1_DATE;

            } else if (mode == 2) {
                dateType = com.obbedor.abss.dto.eum.Constant.YUEDU_2_DATE;
            }
        } else {
            dateType = com.obbedor.abss.dto.eum.Constant.LINSHI_DATE;
        }
        return dateType;
    }

    /**
     * The nearest key strictly after baseDate in a TreeMap, or null when baseDate is the last key.
     */
    private Date findReturnDate(Map<Date, BigDecimal> map, Date baseDate) {
        for (Map.Entry<Date, BigDecimal> entry : map.entrySet()) {
            if (entry.getKey().compareTo(baseDate) > 0) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * The nearest key on or after baseDate, or null when none exists.
     */
    private Date findEqReturnDate(Map<Date, BigDecimal> map, Date baseDate) {
        for (Map.Entry<Date, BigDecimal> entry : map.entrySet()) {
            if (entry.getKey().compareTo(baseDate) >= 0) {
                return entry.getKey();
            }
        }
        return null;
    }


    /**
     * Fee on the trust balance at actual/360. Schedule dates in (start, end], plus start if it is
     * a schedule date, form the periodic map. Adjustments of 10,000,000 or more go at their own
     * date, and smaller ones go to the next periodic date. Without adjustments the result is zero
     * and xinTuoBalance is left unchanged.
     */
    private BigDecimal calcFeeOfXT(Date startDate, Date endDate, BigDecimal rate) {
        Map<Date, BigDecimal> yueDuMap = new TreeMap<Date, BigDecimal>();
        Map<Date, BigDecimal> linShiMap = new TreeMap<Date, BigDecimal>();
        BigDecimal amt = BigDecimal.ZERO;

        BigDecimal total = cashflowDto.preXinTuoBalance;
        if (total == null) {
            total = BigDecimal.ZERO;
        }
        BigDecimal xinTuoBalance = total;
        Date returnDate = null;
        Date yueDuDate = null;
        for (Imputationschedule sch : product.imputationscheduleList) {
            if (sch.getImputationdate().after(startDate) && !sch.getImputationdate().after(endDate)) {
                yueDuMap.put(sch.getImputationdate(), BigDecimal.ZERO);
            }

            if (sch.getImputationdate().equals(startDate)) {
                yueDuMap.put(startDate, BigDecimal.ZERO);
            }
        }

        if (productCashAdjustDetailDtoList == null || productCashAdjustDetailDtoList.size() == 0) {
            return amt;
        }

        linShiMap.put(startDate, BigDecimal.ZERO);
        linShiMap.put(endDate, BigDecimal.ZERO);

        for (ProductCashAdjustDetailDto dto : productCashAdjustDetailDtoList) {
            returnDate = dto.getImputationdate();

            if (!"本金".equals(dto.getAdjustType())) {
                continue;
            }

            if (dto.getAdjustamount().compareTo(BigDecimal.valueOf(10_000_000L)) >= 0) {
                if (returnDate.compareTo(startDate) >= 0 && returnDate.compareTo(endDate) < 0) {
                    if (linShiMap.containsKey(returnDate)) {
                        linShiMap.put(returnDate, linShiMap.get(returnDate).add(dto.getAdjustamount()));
                    } else {
                        linShiMap.put(returnDate, dto.getAdjustamount());
                    }
                }
            }

            if (returnDate.compareTo(startDate) >= 0 && returnDate.compareTo(endDate) < 0) {

                // A small adjustment with no periodic date on or after it is dropped.
                if (dto.getAdjustamount().compareTo(BigDecimal.valueOf(10_000_000L)) < 0) {

                    yueDuDate = findEqReturnDate(yueDuMap, returnDate);

                    if (yueDuDate != null) {
                        if (yueDuMap.containsKey(yueDuDate)) {
                            yueDuMap.put(yueDuDate, yueDuMap.get(yueDuDate).add(dto.getAdjustamount()));
                        } else {
                            yueDuMap.put(yueDuDate, dto.getAdjustamount());
                        }
                    }
                }
            }
        }


        // The start and end entries from the large-adjustment map are merged in, so every span is
        // bounded by both kinds of date.
        for (Map.Entry<Date, BigDecimal> entry : linShiMap.entrySet()) {
            if (yueDuMap.containsKey(entry.getKey())) {
                yueDuMap.put(entry.getKey(), entry.getValue().add(yueDuMap.get(entry.getKey())));
            } else {
                yueDuMap.put(entry.getKey(), entry.getValue());
            }
        }


        Date nextDate = null;
        Date baseDate = null;
        int days = 0;
        for (Map.Entry<Date, BigDecimal> entry : yueDuMap.entrySet()) {

            baseDate = entry.getKey();
            nextDate = findReturnDate(yueDuMap, baseDate);
            if (nextDate != null) {
                days = PortfolioCashflowCalculator.getBetweenDayNumber(baseDate, nextDate);
                // Example: 50,000,000 at 0.0036, a 20,000,000 return on day 10 and an end on day
                // 30: 50,000,000 accrues for 10 days (5000), then 30,000,000 for 20 days (6000).
                // The balance is floored at zero.
                total = total.subtract(entry.getValue());

                if (total.compareTo(BigDecimal.ZERO) < 0) {
                    total = BigDecimal.ZERO;
                }

                amt = amt.add(total.multiply(rate).multiply(BigDecimal.valueOf(days)).divide(BigDecimal.valueOf(360L), 12, RoundingMode.HALF_UP));
            }

            xinTuoBalance = xinTuoBalance.subtract(entry.getValue());
        }

        if (xinTuoBalance.compareTo(BigDecimal.ZERO) < 0) {
            xinTuoBalance = BigDecimal.ZERO;
        }

        cashflowDto.xinTuoBalance = xinTuoBalance;

        return amt;
    }

    public List<ProductCashAdjustDetailDto> getProductCashAdjustDetailDtoList() {
        return productCashAdjustDetailDtoList;
    }

    /**
     * Must be set before calcFeeamt runs for the credit-balance and trust-balance fee types; until
     * then both return zero.
     */
    public void setProductCashAdjustDetailDtoList(List<ProductCashAdjustDetailDto> productCashAdjustDetailDtoList) {
        this.productCashAdjustDetailDtoList = productCashAdjustDetailDtoList;
    }
}
