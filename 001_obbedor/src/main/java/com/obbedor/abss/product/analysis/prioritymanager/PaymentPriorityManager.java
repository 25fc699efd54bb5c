/*
 * Builds, for one scene of a securitization product, the ordered payment priorities of fees,
 * security coupons and nominals, account transfers and customised actions. At each period it pairs
 * those priorities with the cash events of a ProductCashflowDto to form ProductPriorityAction
 * objects, which it then groups by priority. The constructor builds the main list, builds the temp
 * coupon/nominal list when the product supports temp mode, appends customised priorities and
 * sorts. getActionGroups resets the events, swaps in rebuilt lists when the DTO reports a priority
 * change, builds and sorts the actions, applies overrides, restores the saved lists and splits the
 * result into PriorityActionGroup objects. Trust-account rules are matched by scene and by payment
 * id, using semicolon-split strings cached per rule id. The priority lists, specialPriorityMap,
 * actionPriority and both caches are mutable fields shared across calls without synchronization.
 */
package com.obbedor.abss.product.analysis.prioritymanager;

import com.obbedor.abss.dto.SceneInfoDto;
import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AccountWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AccountsTransferWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.CustomizedCashWrapper;
import com.obbedor.abss.dto.analysis.wrapper.FeescheduleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.ProfitBorrowedFromPrinAccountWapper;
import com.obbedor.abss.dto.analysis.wrapper.base.AbstractProductWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.AccountTransferSecondaryWrapper;
import com.obbedor.abss.dto.eum.ParamsConstant;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.productallot.Productpaymentorder;
import com.obbedor.abss.entity.productallot.Producttrustaccountrule;
import com.obbedor.abss.product.analysis.base.AbsRetrospectManager;
import com.obbedor.abss.product.analysis.base.NormFeeRetrospectManager;
import com.obbedor.abss.product.analysis.priority.CustomisedPaymentPriority;
import com.obbedor.abss.product.analysis.priority.ProductPriority;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.AssetbackedsecurityPriority;
import com.obbedor.abss.product.analysis.priority.base.FeeLimitPriority;
import com.obbedor.abss.product.analysis.priority.base.NamedPriority;
import com.obbedor.abss.product.analysis.priority.base.PriorityActionGroup;
import com.obbedor.abss.product.analysis.priority.base.RetrospectFeePriority;
import com.obbedor.abss.product.analysis.priority.base.RetrospectInterestPriority;
import com.obbedor.abss.product.analysis.priority.base.ReimbursePrincipalPriority;
import com.obbedor.abss.product.analysis.priority.base.ReserveSupplementPriority;
import com.obbedor.abss.product.analysis.priority.base.TransferPriority;
import com.obbedor.dict.enumeration.DifferSecurityEnum;
import com.obbedor.dict.enumeration.PaymentOrderTypeEnum;
import com.obbedor.dict.enumeration.SpecialActionPriorityEnum;
import com.obbedor.dict.enumeration.WhetherEnum;
import com.obbedor.exception.CashFlowException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 按场景管理产品支付优先级，生成按优先级分组的现金流操作。
 */
public abstract class PaymentPriorityManager
{

    private static Logger logger = Logger.getLogger(PaymentPriorityManager.class);

    /**
     * Set to true in the constructor or addAddedActions when the product's issupporttemp is "Y".
     * On a priority change it decides whether tempPriorities or priorities is saved, rebuilt and
     * later restored.
     */
    private boolean tempMode;
    /**
     * Starts from the scene info at construction, and subclasses can overwrite it through
     * setAcceleratedReturn.
     */
    private boolean acceleratedReturn;
    /**
     * When true, a fee's unpaid retrospective history is divided between its Feeorder and
     * Normfeeorder priorities by the infeepersent rate. When false, the history is paid in full at
     * one of them.
     */
    private boolean lastFeePayNormal;

    /**
     * Main list for this scene, holding fee, coupon, nominal, transfer and customised priorities.
     * Every lookup except findTempPriorityForField scans it, and each returns its first match, so
     * list order decides which entry wins when several share a target and field.
     */
    private List<ProductPriority> priorities = null;
    /**
     * Coupon and nominal priorities numbered consecutively from 1, built only in temp mode. It is
     * used for interest and principal events only when the product supports temp mode and the
     * cash-flow DTO is temp.
     */
    private List<ProductPriority> tempPriorities = null;
    private Assetsecuritizationproduct product = null;
    private Integer couponPriorityIndex;
    private Integer nominalPriorityIndex;
    private Integer feePriorityIndex;
    private Integer normFeePriorityIndex;
    private Integer retrospectPriorityIndex;

    /**
     * Special priority settings for the current call, keyed first by a SpecialActionPriorityEnum
     * code and then by action name. Each action build sets it to null and fills it only when the
     * DTO reports a priority change. The special-priority lookups dereference it directly, so they
     * must run only on that path.
     */
    private Map<String, Map<String, Integer>> specialPriorityMap;

    /**
     * Caller options. The ADDEDACTIONSLIST and EDITEDACTIONSLIST entries are lists of maps
     * describing customised actions to add and display or amount edits to apply.
     */
    private Map<String, Object> paramsMap = null;

    /** 保存原优先列表，优先级变化时临时重建后恢复。 **/
    private List<ProductPriority> savedNormalPriorities = null;
    /**
     * Together with savedNormalPriorities, this holds the list reference that was live before a
     * priority-change rebuild, so the same list object can be put back after the overrides are
     * applied. It is set back to null once restored.
     */
    private List<ProductPriority> savedTempPriorities = null;

    /**
     * Scene name from SceneInfoDto. Payment order types, account-rule happen scenes and the
     * no-breach scene are all compared to it by string equality.
     */
    private String sceneName;


    private SceneInfoDto sceneInfo;

    /**
     * Maps a rule id to the rule's happenscene string split on SEPARATOR. Entries are added lazily
     * and never removed, so each rule's scenes are split once per manager.
     */
    private Map<Long, String[]> happenSceneCache = new HashMap<Long, String[]>();

    /**
     * Maps a rule id to its paymentids split on SEPARATOR. A rule whose paymentids is null gets no
     * entry, so the split is retried on every lookup and the lookup yields null.
     */
    private Map<Long, String[]> paymentIdCache = new HashMap<Long, String[]>();


    /**
     * Scratch value that the override lookups write and applyPriorityOverrides reads to reset an
     * action's priority. It is cleared after being applied to an action that has a priority.
     */
    private Integer actionPriority = null;

    protected final void setAcceleratedReturn(boolean acceleratedReturn) {
        this.acceleratedReturn = acceleratedReturn;
    }

    public final boolean isAcceleratedReturn()
    {
        return acceleratedReturn;
    }

    /**
     * Throws CashFlowException when the product has no payment orders. Otherwise the order of
     * steps matters: the main list is built first, then the temp list when issupporttemp is "Y",
     * then customised priorities are appended, and only the main list is sorted here.
     * buildTempPriorities sorts its own list. The sort places appended customised entries among
     * the others by their Psorder1, with null priorities last.
     */
    public PaymentPriorityManager(Assetsecuritizationproduct product, SceneInfoDto sceneInfo, Map<String, Object> paramsMap) throws CashFlowException {
        this.product = product;
        this.sceneInfo = sceneInfo;
        this.sceneName = this.sceneInfo.getName();
        this.lastFeePayNormal = this.sceneInfo.isLastFeePayNormal();
        this.acceleratedReturn = this.sceneInfo.isAcceleratedReturn();
        this.paramsMap = paramsMap;
        // Both a null list and an empty list are rejected, because every lookup below searches the
        // payment orders.
        if(this.product.getProductpaymentorderList()==null || this.product.getProductpaymentorderList().size()==0) {
            throw new CashFlowException("产品支付顺序未设置。");
        } else {
            this.buildPriorities();
            // Temp mode is only ever switched on, never off, so a product with issupporttemp "Y"
            // keeps using the temp save/restore path in every later call.
            if("Y".equals(this.product.getIssupporttemp())) {
                this.tempMode = true;
                this.buildTempPriorities();
            }
            //自定义行为特殊处理，另外添加
            this.addCustomizedPriorities();
            //然后排序
            Collections.sort(this.priorities, new PriorityComparator());
        }

    }

    /**
     * Rebuilds the main list, and the temp list in temp mode. It then appends a
     * CustomisedPaymentPriority for every added-action entry whose ACTIONID resolves to a payment
     * order of this scene and whose RULEID matches a trust-account rule, and finally sorts. These
     * are the same steps the constructor takes after its empty-order check, with the customised
     * pass written inline.
     */
    private void addAddedActions() {
        this.buildPriorities();
        if("Y".equals(this.product.getIssupporttemp())) {
            this.tempMode = true;
            this.buildTempPriorities();
        }

        if(paramsMap != null && paramsMap.get(ParamsConstant.ADDEDACTIONSLIST) != null){
            List<Map<String, Object>> addedActionsList
                    = (List<Map<String, Object>>)paramsMap.get(ParamsConstant.ADDEDACTIONSLIST);
            // Declared outside the loop, so an entry without CUSTOMSUFFIX keeps the suffix set by
            // an earlier entry in the same list.
            String customSuffix = null;
            for (Map<String, Object> addedActionsMap : addedActionsList) {
                if(addedActionsMap.get(ParamsConstant.ACTIONID) != null) {
                    Productpaymentorder productpaymentorder = this.findPaymentOrder((Long)addedActionsMap.get(ParamsConstant.ACTIONID));
                    if(productpaymentorder != null
                            && addedActionsMap.get(ParamsConstant.RULEID) != null) {
                        Long ruleId = (Long)addedActionsMap.get(ParamsConstant.RULEID);
                        Producttrustaccountrule producttrustaccountrule = null;
                        // The rule is searched only when the order's type is this scene, so a
                        // RULEID given for another scene's order adds nothing.
                        if(this.sceneName.equals(productpaymentorder.getOrdertype())) {
                            for (Producttrustaccountrule accountrule : product.producttrustaccountruleList) {
                                // compareTo compares the Long values, so two equal ids held in
                                // different Long objects still match.
                                if(ruleId.compareTo(accountrule.getId()) == 0) {
                                    producttrustaccountrule = accountrule;
                                    break;
                                }
                            }
                        }
                        if(producttrustaccountrule != null) {
                            if(addedActionsMap.get(ParamsConstant.CUSTOMSUFFIX) != null)
                                customSuffix = (String)addedActionsMap.get(ParamsConstant.CUSTOMSUFFIX);//自定义后缀
                            //添加 to 原来优先列表
                            CustomisedPaymentPriority customisedPaymentPriority =
                                    new CustomisedPaymentPriority(producttrustaccountrule, productpaymentorder
                                            , productpaymentorder.getPsorder1(), (Long)addedActionsMap.get(ParamsConstant.ACTIONID), customSuffix);
                            // Appended unsorted; the sort at the end of the method puts it in
                            // place by its Psorder1.
                            this.priorities.add(customisedPaymentPriority);
                        }
                    }
                }
            }
        }
        Collections.sort(this.priorities, new PriorityComparator());
    }

    /**
     * Builds coupon and nominal priorities numbered from the position of each security's order in
     * Psorder1 order, ignoring the configured Psorder2. A fresh list is assigned, so a reference
     * saved before the call keeps the previous entries untouched.
     */
    private void buildTempPriorities() {

        tempPriorities = new ArrayList<ProductPriority>();
        // For each security, holds at most one order: the first order in the product list whose
        // itemid equals the security id, whatever its ordertype.
        List<Productpaymentorder> tempPaymentOrders = new ArrayList<Productpaymentorder>(); //只是本金和利息的paymentorder
        for (Assetbackedsecurity assetbackedsecurity : product.assetbackedsecurityList) {
            for (Productpaymentorder productpaymentorder : product.getProductpaymentorderList()) {
                // Orders are collected only when the current scene is the no-breach scene; in any
                // other scene the list stays empty and no security gets a temp priority.
                if(this.sceneName.equals(sceneInfo.findSceneOfNoBreach())
                        && productpaymentorder.getItemid().longValue() == assetbackedsecurity.getId().longValue()) {
                    tempPaymentOrders.add(productpaymentorder);
                    break;
                }
            }
        }

        // Orders are ranked by Psorder1 ascending. A null Psorder1 makes compareTo throw
        // NullPointerException.
        Collections.sort(tempPaymentOrders, new Comparator<Productpaymentorder>() {

            @Override
            public final int compare(Productpaymentorder o1, Productpaymentorder o2) {
                return o1.getPsorder1().compareTo(o2.getPsorder1());
            }

        });
        // Walks the securities in product order but numbers them by their rank in the sorted order
        // list, so the list's final sort orders them by that rank.
        for (Assetbackedsecurity assetbackedsecurity : product.assetbackedsecurityList) {
            // i moves by 2 for each order passed before the match. Example: with three sorted
            // orders and this security third, i = 1 + 2 + 2 = 5, giving coupon 5 and nominal 6.
            int i = 1;
            Productpaymentorder productpaymentorder = null;
            for (Productpaymentorder tempProductPaymentOrder : tempPaymentOrders) {
                // longValue comparison avoids comparing Long references, which would fail for
                // equal ids outside the small cached range.
                if(assetbackedsecurity.getId().longValue() == tempProductPaymentOrder.getItemid().longValue()){
                    productpaymentorder = tempProductPaymentOrder;
                    break;
                }

                i += 2;
            }
            // A security with no no-breach order gets no temp priority.
            if(productpaymentorder == null)
                continue;
            // The coupon takes the odd number i and the nominal takes i + 1, so every security's
            // interest is ranked just before its own principal and after everything belonging to
            // lower-ranked securities.
            AssetbackedsecurityPriority  couponPriority
                    = new AssetbackedsecurityPriority(assetbackedsecurity, productpaymentorder, i, "CouponPriority");
            tempPriorities.add(couponPriority);

            AssetbackedsecurityPriority nominalPriority
                    = new AssetbackedsecurityPriority(assetbackedsecurity, productpaymentorder, i + 1, "NominalPriority");
            tempPriorities.add(nominalPriority);
        }
        Collections.sort(tempPriorities, new PriorityComparator());
    }

    /**
     * Returns the first payment order whose ordertype equals this scene and whose itemid equals
     * the given id, or null when there is none. The same itemid column is searched for fee ids,
     * security ids and added-action ids. The given id must be non-null because equals is called on
     * it.
     */
    private Productpaymentorder findPaymentOrder(Long targetObjectId) {
        for (Productpaymentorder productpaymentorder : product.getProductpaymentorderList()) {
            if(this.sceneName.equals(productpaymentorder.getOrdertype())
                    && targetObjectId.equals(productpaymentorder.getItemid()))
                return productpaymentorder;
        }

        return null;
    }

    /**
     * Rebuilds the main list from scratch in three passes: fees, then securities, then account
     * orders. Customised priorities are not included, so every caller that needs them calls
     * addCustomizedPriorities afterwards.
     */
    private void buildPriorities() {
        priorities = new ArrayList<ProductPriority>();

        //费用类的优先级
        for (Feebasicinfo feebasicinfo : product.feebasicinfoList) {
            // A fee with no order in this scene gets no priority, so its events produce no action
            // later.
            Productpaymentorder productpaymentorder = this.findPaymentOrder(feebasicinfo.getId());

            if(productpaymentorder != null) {
                // A fee is treated as limited when it is a norm fee (WhetherEnum 是) with a
                // Psorder2, or when it has an infeepersent rate. Both priorities of a fee share
                // the same flag.
                boolean isFeeLimited = false;
                if(WhetherEnum.是.toCode().equals(feebasicinfo.getNorm()) && productpaymentorder.getPsorder2() != null)
                    isFeeLimited = true;
                else if (feebasicinfo.getInfeepersent() != null){
                    isFeeLimited = true;
                }

                // The Feeorder priority always uses Psorder1.
                FeeLimitPriority feeLimitPriority
                        = new FeeLimitPriority(feebasicinfo, productpaymentorder, productpaymentorder.getPsorder1(), "Feeorder",isFeeLimited);
                priorities.add(feeLimitPriority);

                // A second Normfeeorder priority exists only when Psorder2 is set, and
                // buildActions uses its presence to decide how the fee is split.
                if(productpaymentorder.getPsorder2() != null) {
                    FeeLimitPriority normFeeLimitPriority = new FeeLimitPriority(feebasicinfo, productpaymentorder, productpaymentorder.getPsorder2(), "Normfeeorder",isFeeLimited);
                    priorities.add(normFeeLimitPriority);
                }

            }
        }

        //债券的本金和利息
        for (Assetbackedsecurity assetbackedsecurity : product.assetbackedsecurityList) {
            Productpaymentorder productpaymentorder = this.findPaymentOrder(assetbackedsecurity.getId());
            if(productpaymentorder != null && this.sceneName.equals(productpaymentorder.getOrdertype())) { //以scene为准
                // Psorder1 gives the security's coupon priority and Psorder2 its nominal priority.
                // Either can be missing, and then that half of the security gets no action.
                if(productpaymentorder.getPsorder1() != null) {
                        AssetbackedsecurityPriority assetbackedsecurityPriority = new AssetbackedsecurityPriority(assetbackedsecurity, productpaymentorder, productpaymentorder.getPsorder1(), "CouponPriority");
                        priorities.add(assetbackedsecurityPriority);
                }
                if(productpaymentorder.getPsorder2() != null) {
                        AssetbackedsecurityPriority assetbackedsecurityPriority = new AssetbackedsecurityPriority(assetbackedsecurity, productpaymentorder, productpaymentorder.getPsorder2(), "NominalPriority");
                        priorities.add(assetbackedsecurityPriority);
                }
            }
        }

        //产品账户
        for (Productpaymentorder productpaymentorder : product.getProductpaymentorderList()) {
            // Only orders of the 账户 payment-order type become transfers. Their itemid is read as a
            // trust-account rule id.
            if(PaymentOrderTypeEnum.账户.toCode().equals(productpaymentorder.getPaymentordertype())) {
                Producttrustaccountrule producttrustaccountrule = this.findTrustAccountRule(productpaymentorder);
                if(producttrustaccountrule!=null) {
                    // A transfer is ranked by Psorder1. An account order whose rule is missing or
                    // belongs to another scene is skipped.
                    TransferPriority transferPriority = new TransferPriority(producttrustaccountrule, productpaymentorder, productpaymentorder.getPsorder1());
                    priorities.add(transferPriority);
                }
            }
        }
    }

    /**
     * Returns the rule whose id equals the order's itemid, but only for orders of this scene, and
     * null otherwise.
     */
    private Producttrustaccountrule findTrustAccountRule(Productpaymentorder productpaymentorder) {

        if(this.sceneName.equals(productpaymentorder.getOrdertype())) {
            for (Producttrustaccountrule producttrustaccountrule : product.producttrustaccountruleList) {
                if(productpaymentorder.getItemid().compareTo(producttrustaccountrule.getId()) == 0) {
                    return producttrustaccountrule;

                }
            }

        }

        return null;
    }

    //获取当前场景下，按优先级排序的现金流操作组
    public final List<PriorityActionGroup> getActionGroups(ProductCashflowDto productCashflowDto, Map<Long,
            NormFeeRetrospectManager> normFeeRetrospectManagerMap, Map<String, AbsRetrospectManager> absRetrospectManagerMap) {
        // Groups are returned in the order of the sorted actions. Each group holds actions of one
        // priority, and actions of one priority can be split into several groups by the collection
        // account of their rules.
        List<PriorityActionGroup> priorityActionGroups = new ArrayList<PriorityActionGroup>();

        // Events are reset before any action is created, so state left from the previous period
        // does not leak into this one.
        resetCashEvents(productCashflowDto);
        // Cleared first so that settings from an earlier call are not applied when the DTO no
        // longer reports a change.
        specialPriorityMap = null;
        // On a priority change, the live list reference is saved and the list is rebuilt, so this
        // call works on new ProductPriority objects while the saved list is restored afterwards.
        // In temp mode only the temp list is swapped, and the main list stays in use as it is.
        if(productCashflowDto.isPriorityChanged()) {
            specialPriorityMap = productCashflowDto.getSpecialPriorityMap();
            if(this.tempMode) {
                this.savedTempPriorities = this.tempPriorities;
                this.buildTempPriorities();
            } else {
                this.savedNormalPriorities = this.priorities;
                this.buildPriorities();
                // buildPriorities drops customised entries, so they are added back here. The
                // rebuilt list is not re-sorted.
                this.addCustomizedPriorities();
            }
        }

        List<ProductPriorityAction> productPriorityActions = this.buildActions(productCashflowDto, normFeeRetrospectManagerMap, absRetrospectManagerMap);

        if(productCashflowDto.isPriorityChanged()) {
            // Overrides run on the already sorted actions and may remove actions. The saved list
            // is put back only after that, because the override lookups rely on the rebuilt state.
            applyPriorityOverrides(productCashflowDto, productPriorityActions);
            //恢复到默认
            if(this.tempMode) {
                this.tempPriorities = this.savedTempPriorities;
                this.savedTempPriorities = null;
            } else {
                this.priorities = this.savedNormalPriorities;
                this.savedNormalPriorities = null;
            }
        }

        // The loop relies on productPriorityActions being sorted by priority, so equal priorities
        // are adjacent. The current group changes whenever the priority changes.
        PriorityActionGroup priorityActionGroup = null;
        Integer priority;
        CashType cashtype;
        for (ProductPriorityAction productPriorityAction : productPriorityActions) {
            // Actions whose priority is null are left out of every group.
            if((priority = productPriorityAction.getProductPaymentPriority().getPriority()) != null) {
                cashtype = productPriorityAction.getCashEvent().getCashtype();
                // A new group is started for the first action or when the priority differs from
                // the current group's priority.
                if(priorityActionGroup == null || !priorityActionGroup.getPriority().equals(priority)) {
                    priorityActionGroup = new PriorityActionGroup(this, priority, cashtype);
                    if(priorityActionGroup.getCashtype() != cashtype) {
                        throw new RuntimeException("同等优先级的现金流类型必须相同。");
                    }
                    priorityActionGroups.add(priorityActionGroup);
                }

                // Only an existing group that already holds actions reaches this branch, because a
                // group just created at this priority is still empty. The action then joins an
                // earlier same-priority group whose first action's rule collects into the same
                // account, or else starts a new group. For example, three priority-3 actions whose
                // rules collect into A, B and A give two groups: [first, third] and [second].
                if(priorityActionGroup.getActions().size() > 0
                        && priorityActionGroup.getPriority().equals(priority)
                        ) {
                    // Because every group in the list already holds one action, findMatchingGroup
                    // can read its first action. An action with no matching rule never matches, so
                    // each such action at a repeated priority gets a group of its own.
                    priorityActionGroup = this.findMatchingGroup(priorityActionGroups, productPriorityAction);
                    if(priorityActionGroup == null) {
                        priorityActionGroup = new PriorityActionGroup(this, priority, cashtype);
                        priorityActionGroups.add(priorityActionGroup);
                    }
                }

                priorityActionGroup.addAction(productPriorityAction);

                //保存rule id
                Producttrustaccountrule producttrustaccountrule = this.findRuleForAction(productPriorityAction);
                if(producttrustaccountrule != null) {
                    productPriorityAction.setRuleId(producttrustaccountrule.getId());
                }
            }
        }
        return priorityActionGroups;
    }

    /**
     * Builds actions like buildActions, but also resets events and handles the priority-change
     * save, rebuild, override and restore itself. On the normal path the rebuilt list has no
     * customised priorities. When lastFeePayNormal is set, its fee split branches do not check
     * infeepersent first.
     */
    private List<ProductPriorityAction> buildTempActions(ProductCashflowDto productCashflowDto, Map<Long, NormFeeRetrospectManager> normFeeRetrospectManagerMap, Map<String, AbsRetrospectManager> absRetrospectManagerMap) {
        List<ProductPriorityAction> productPriorityActions;

        //更新与本次测算顺序相关属性
        for(CashEventWapper cashEvent:productCashflowDto.getCasheventList()){
            cashEvent.reset();
        }

        // Cleared first, so the special lookups only see settings from a DTO that reports a change
        // in this call.
        specialPriorityMap = null; //先置为null
        //优先级变化时保存并重建当前顺序
        if(productCashflowDto.isPriorityChanged()) {
            specialPriorityMap = productCashflowDto.getSpecialPriorityMap();
            if(this.tempMode) {
                //当前优先级源保存
                this.savedTempPriorities = this.tempPriorities;
                //重新申明本地顺序
                this.buildTempPriorities();
            } else {
                //当前优先级源保存
                this.savedNormalPriorities = this.priorities;
                //重新申明本地顺序
                this.buildPriorities();
            }
        }

        // Actions are collected in event order and sorted by priority only near the end of the
        // method.
        productPriorityActions = new ArrayList<ProductPriorityAction>();

        //加入费用、本金、利息操作
        for (CashEventWapper cashEventWapper : productCashflowDto.casheventList) {
            if(cashEventWapper instanceof FeescheduleWrapper) {
                FeescheduleWrapper feescheduleWrapper = (FeescheduleWrapper)cashEventWapper;
                Feebasicinfo feebasicinfo = feescheduleWrapper.getFeeschedule().feebasicinfo;

                // Null when the fee has no retrospect manager, and then no retrospective fee
                // action is created.
                NormFeeRetrospectManager normFeeRetrospectManager = normFeeRetrospectManagerMap.get(feebasicinfo.getId());
                ProductPriority feeorderPriority =  this.findPriorityForField(cashEventWapper, "Feeorder");
                ProductPriority normFeeorderPriority =  this.findPriorityForField(cashEventWapper, "Normfeeorder");

                // In the no-breach scene, a fee with only a Feeorder priority gets its whole
                // unpaid history as a separate retrospective action at the Feeorder priority. That
                // action is added before the regular fee action. The manager's fee object is
                // matched by identity, not by equals.
                if(normFeeRetrospectManager != null && this.sceneName.equals(sceneInfo.findSceneOfNoBreach()) && normFeeorderPriority == null && feeorderPriority != null && cashEventWapper.getTargetParentObject() == normFeeRetrospectManager.getFeebasicinfo()) {
                    BigDecimal payableFeeAmount = normFeeRetrospectManager.getUnpayTotalHistory();
                    // Only a positive history creates an action, so a zero or negative balance
                    // adds nothing.
                    if(payableFeeAmount.compareTo(BigDecimal.ZERO) > 0) {

                            RetrospectFeePriority nfrpp = new RetrospectFeePriority(normFeeRetrospectManager.getFeebasicinfo(), feeorderPriority.getPaymentorder(), feeorderPriority.getPriority());
                            ProductPriorityAction retrospectAction = new ProductPriorityAction(nfrpp, feescheduleWrapper);
                            retrospectAction.setShouldPayamount(payableFeeAmount);
                            productPriorityActions.add(retrospectAction);

                    }
                }

                if(feeorderPriority != null) {
                    BigDecimal payableFeeAmount;
                    // With lastFeePayNormal, the Feeorder share of the history is history ×
                    // infeepersent. For example, a history of 1000 at 0.3 gives 300 here, and the
                    // Normfeeorder branch takes the remaining 700.
                    if(normFeeRetrospectManager != null && this.lastFeePayNormal
                            && cashEventWapper.getTargetParentObject() == normFeeRetrospectManager.getFeebasicinfo()) {
                        payableFeeAmount = normFeeRetrospectManager.getUnpayTotalHistory();
                        if(payableFeeAmount.compareTo(BigDecimal.ZERO) > 0) {
                            BigDecimal feeRate = feebasicinfo.getInfeepersent();
                                RetrospectFeePriority nfrpp = new RetrospectFeePriority(normFeeRetrospectManager.getFeebasicinfo(), feeorderPriority.getPaymentorder(), feeorderPriority.getPriority());
                                ProductPriorityAction retrospectAction = new ProductPriorityAction(nfrpp, feescheduleWrapper);
                                retrospectAction.setShouldPayamount(payableFeeAmount.multiply(feeRate));
                                productPriorityActions.add(retrospectAction);

                        }
                    }

                    // The regular fee action. It gets an explicit payable amount only when
                    // infeepersent is set.
                    ProductPriorityAction productPriorityAction = new ProductPriorityAction(feeorderPriority,feescheduleWrapper);
                    // The Feeorder part of the period total is total × infeepersent, rounded
                    // HALF_UP to 2 places. For example, 1234.567 × 0.3 = 370.3701 becomes 370.37.
                    if(feebasicinfo.getInfeepersent()!=null){
//						total*infeepersent测算的费用
                        BigDecimal realPayFee;
                        realPayFee = feebasicinfo.getInfeepersent();
                        realPayFee = productPriorityAction.getCashEvent().getPayamounttotal().multiply(realPayFee);
                        realPayFee = realPayFee.setScale(2,RoundingMode.HALF_UP);
                        productPriorityAction.setShouldPayamount(realPayFee);
                    }
                    productPriorityActions.add(productPriorityAction);
                }

                if(normFeeorderPriority != null) {
                    if(normFeeRetrospectManager != null) {
                        // With lastFeePayNormal, the Normfeeorder retrospective share is history ×
                        // (1 − infeepersent). Without it, the whole history is paid at the
                        // Normfeeorder priority.
                        if(this.lastFeePayNormal) {
                            BigDecimal payableFeeAmount;
                            if(cashEventWapper.getTargetParentObject() == normFeeRetrospectManager.getFeebasicinfo() && (payableFeeAmount = normFeeRetrospectManager.getUnpayTotalHistory()).compareTo(BigDecimal.ZERO) > 0) {
                                    BigDecimal feeRate = BigDecimal.ONE.subtract(feebasicinfo.getInfeepersent());
                                    RetrospectFeePriority nfrpp = new RetrospectFeePriority(normFeeRetrospectManager.getFeebasicinfo(), normFeeorderPriority.getPaymentorder(), normFeeorderPriority.getPriority());
                                    ProductPriorityAction retrospectAction = new ProductPriorityAction(nfrpp, feescheduleWrapper);
                                    retrospectAction.setShouldPayamount(payableFeeAmount.multiply(feeRate));
                                    productPriorityActions.add(retrospectAction);

                                }
                        } else {
                            BigDecimal payableFeeAmount;
                            if(cashEventWapper.getTargetParentObject() == normFeeRetrospectManager.getFeebasicinfo() && (payableFeeAmount = normFeeRetrospectManager.getUnpayTotalHistory()).compareTo(BigDecimal.ZERO) > 0) {
                                    RetrospectFeePriority nfrpp = new RetrospectFeePriority(normFeeRetrospectManager.getFeebasicinfo(), normFeeorderPriority.getPaymentorder(), normFeeorderPriority.getPriority());
                                    ProductPriorityAction retrospectAction = new ProductPriorityAction(nfrpp, feescheduleWrapper);
                                    retrospectAction.setShouldPayamount(payableFeeAmount);
                                    productPriorityActions.add(retrospectAction);

                                }
                        }
                    }
                    ProductPriorityAction productPriorityAction =  new ProductPriorityAction(normFeeorderPriority,feescheduleWrapper);
                    if(feebasicinfo.getInfeepersent()!=null){
//						total*(1-infeepersent)测算的费用
                        BigDecimal realPayFee;
                        // The Normfeeorder part is total × (1 − infeepersent), but only when that
                        // factor is above 0.01. Otherwise it is set to zero. For example,
                        // infeepersent 0.98 on 5000 gives 0.02 × 5000 = 100.00, while 0.995 leaves
                        // 0.005, so the amount is 0.
                        realPayFee = BigDecimal.ONE.subtract(feebasicinfo.getInfeepersent());
                        if(realPayFee.compareTo(BigDecimal.valueOf(0.01))>0){
                            realPayFee = productPriorityAction.getCashEvent().getPayamounttotal().multiply(realPayFee);
                            realPayFee = realPayFee.setScale(2,RoundingMode.HALF_UP);
                            productPriorityAction.setShouldPayamount(realPayFee);
                        }else{
                            BigDecimal realZero = BigDecimal.ZERO;
                            productPriorityAction.setShouldPayamount(realZero);
                        }
                    }
                    productPriorityActions.add(productPriorityAction);
                }

            } else if(cashEventWapper instanceof AssetbackedsecurityinterestWrapper) {
                AssetbackedsecurityinterestWrapper absiw = (AssetbackedsecurityinterestWrapper)cashEventWapper;
                //判断cashflowDto类型：正常/临时
                ProductPriority couponPriority;
                // The temp list is used only when the product supports temp mode and this DTO is
                // the temp flow. Otherwise the main list gives the coupon priority.
                if("Y".equals(this.product.getIssupporttemp()) && productCashflowDto.isTemp())
                    couponPriority = this.findTempPriorityForField(cashEventWapper, "CouponPriority");
                else
                    couponPriority = this.findPriorityForField(cashEventWapper, "CouponPriority");
                if(couponPriority != null) {
                    Assetbackedsecurity theAssetbackedsecurity = (Assetbackedsecurity)cashEventWapper.getTargetParentObject();
                    // Retrospect managers for interest are keyed by the security's asset code, not
                    // by its id.
                    AbsRetrospectManager absRetrospectManager = absRetrospectManagerMap.get(theAssetbackedsecurity.getAssetcode());
                    // Unpaid interest history becomes its own action at the coupon priority. It is
                    // added before the coupon action, so it comes first among equal priorities
                    // after the stable sort.
                    if(absRetrospectManager != null && absRetrospectManager.getUnpayTotalHistory().compareTo(BigDecimal.ZERO) > 0) {
                        RetrospectInterestPriority arpp = new RetrospectInterestPriority(theAssetbackedsecurity, couponPriority.getPaymentorder(), couponPriority.getPriority());
                        ProductPriorityAction retrospectAction = new ProductPriorityAction(arpp, absiw);
                        retrospectAction.setShouldPayamount(absRetrospectManager.getUnpayTotalHistory());
                        productPriorityActions.add(retrospectAction);

                    }
                    // The coupon action gets no explicit payable amount here.
                    ProductPriorityAction productPriorityAction = new ProductPriorityAction(couponPriority, absiw);
                    productPriorityActions.add(productPriorityAction);
                }
            } else if(cashEventWapper instanceof AssetbackedsecurityreturnWrapper) {
                AssetbackedsecurityreturnWrapper absrw = (AssetbackedsecurityreturnWrapper)cashEventWapper;
                ProductPriority nominalPriority;
                // The nominal priority is chosen the same way as the coupon priority: from the
                // temp list for a temp DTO of a temp-capable product, otherwise from the main
                // list.
                if("Y".equals(this.product.getIssupporttemp()) && productCashflowDto.isTemp())
                    nominalPriority = this.findTempPriorityForField(cashEventWapper, "NominalPriority");
                else
                    nominalPriority = this.findPriorityForField(cashEventWapper, "NominalPriority");
                if(nominalPriority != null) {
                    ProductPriorityAction productPriorityAction = new ProductPriorityAction(nominalPriority, absrw);
                    productPriorityActions.add(productPriorityAction);
                }
            } else if(cashEventWapper instanceof CustomizedCashWrapper) {
                CustomizedCashWrapper customizedCashWrapper = (CustomizedCashWrapper)cashEventWapper;
                // The customised priority is found by the event's action id. If no customised
                // priority has that id, the action is built with a null priority.
                ProductPriority customisedPaymentPriority = this.findCustomisedPriority(customizedCashWrapper.getActionId());
                ProductPriorityAction productPriorityAction = new ProductPriorityAction(customisedPaymentPriority, customizedCashWrapper);
                productPriorityActions.add(productPriorityAction);
            }

        }
        //加入账户相关操作
        for (Producttrustaccountrule producttrustaccountrule : product.producttrustaccountruleList) {
            // Only rules that have a priority in the main list produce a transfer action.
            ProductPriority transferPriority = this.findPriorityForRule(producttrustaccountrule);
            if(transferPriority != null) {
                // A new AccountWrapper is created and registered with the DTO for each rule on
                // every call. It carries the rule's payment account, collection account and
                // account action.
                AccountWrapper accountWrapper = new AccountWrapper(
                        producttrustaccountrule.getPaymentaccount(),
                        producttrustaccountrule.getCollectionaccount(),
                        producttrustaccountrule.getAccountaction()
                        );

                ProductPriorityAction productPriorityAction = new ProductPriorityAction(transferPriority, accountWrapper);
                productPriorityActions.add(productPriorityAction);
                productCashflowDto.addAccountWapperList(accountWrapper);
            }
        }

        // Edits are applied before sorting, and they change only names and payable amounts, so the
        // sort order is unaffected.
        applyEditedActions(productPriorityActions);

        // The comparator is assumed to order actions by priority, which the grouping in
        // getActionGroups requires.
        Collections.sort(productPriorityActions, new ProductPriorityAction.ProductPriorityActionComparator());

        //恢复到最初注册的顺序
        if(productCashflowDto.isPriorityChanged()) {
            //先根据用户设置的优先项目重设
            applyPriorityOverrides(productCashflowDto, productPriorityActions);

            //恢复到默认
            if(this.tempMode) {
                // The saved reference is put back and the saved slot is cleared, so the next
                // priority change saves the restored list rather than a stale one.
                this.tempPriorities = this.savedTempPriorities;
                this.savedTempPriorities = null;
            } else {
                this.priorities = this.savedNormalPriorities;
                this.savedNormalPriorities = null;
            }

        }

        return productPriorityActions;
    }

    /**
     * 重置所有现金流事件
     * @param productCashflowDto 当前上下文
     */
    private static void resetCashEvents(ProductCashflowDto productCashflowDto) {
        // Each event of the DTO is reset, including events that end up with no action.
        for(CashEventWapper cashEvent:productCashflowDto.getCasheventList()){
            cashEvent.reset();
        }
    }


    /**
     * 按自定义优先级和特殊优先级设置重设操作的优先级，
     * 两者都没有的操作从列表中移除.
     *
     * @param productCashflowDto 当前上下文 主要应该含有人工设置的优先级
     * @param productPriorityActions 未应用设置的原优先级 主要进行在这个list上修改优先级的设置
     */
    private void applyPriorityOverrides(ProductCashflowDto productCashflowDto, List<ProductPriorityAction> productPriorityActions) {
        //先清空优先级设置
        resetPriorities(productPriorityActions);

        // Every action is kept only if it has a per-event custom priority or a special priority,
        // and all others are removed from the list.
        ProductPriorityAction productPriorityAction;
        // The index loop is needed because elements are removed while iterating.
        for (int i = 0; i < productPriorityActions.size(); i++) {
            boolean matched = false;
            productPriorityAction = productPriorityActions.get(i);
            //查看是否存在自定义优先级
            for (CashEventWapper cashEvent : productCashflowDto.casheventList) {
                // Every cash event is cast to AbstractProductWrapper, so an event of any other
                // type throws ClassCastException. The first event whose actionPriorityMap contains
                // the action name supplies the priority.
                if(((AbstractProductWrapper)cashEvent).getActionPriorityMap().containsKey(productPriorityAction.getActionname())) {
                    matched = true;
                    actionPriority = (Integer)((AbstractProductWrapper)cashEvent).getActionPriorityMap().get(productPriorityAction.getActionname());
                    break;
                }
            }
            //在特殊优先级设置中查看是否存在当前的操作
            if(!matched)
                matched = matchesSpecialPriority(productPriorityAction, productCashflowDto);

            //如果在 特殊优先级设置中没有找到对应的操作 删除当前操作
            if(matched) {
                // Only actions that already have a priority are reset. actionPriority is cleared
                // afterwards so the next action does not inherit it.
                if(productPriorityAction.getPriority()!=null){
                    productPriorityAction.resetPriority(actionPriority);
                    actionPriority = null;
                }
            }else {
                // Stepping i back keeps the loop from skipping the element that shifted into slot
                // i. For example, removing at i = 2 sets i to 1, and the loop increment then
                // visits the old element 3 at index 2.
                productPriorityActions.remove(i);
                i--;
            }

        }

        //重新排列现金流
        Collections.sort(productPriorityActions, new ProductPriorityAction.ProductPriorityActionComparator());
    }

    /**
     * 将操作对应现金流事件的优先级重置为最大值
     * @param productPriorityActions 操作优先级列表
     */
    private static void resetPriorities(List<ProductPriorityAction> productPriorityActions) {
        // Actions without a priority leave their cash event untouched.
        for (ProductPriorityAction action : productPriorityActions) {
            if(action.getPriority()!=null)
                action.getCashEvent().resetPriority(Integer.MAX_VALUE);
        }
    }

    /**
     * 查找操作的自定义优先级或特殊优先级，找到时保存到 actionPriority.
     *
     * @param specialAction 当前需要设置优先级的现金流操作的
     * @param productCashflowDto 当前上下文 主要应该含有人工设置的优先级
     */
    private boolean applySpecialPriority(ProductPriorityAction specialAction, ProductCashflowDto productCashflowDto) {
            // Finds a priority in two steps. First, any event's actionPriorityMap entry for the
            // action name wins. Second, the action is checked against specialPriorityMap according
            // to its priority type. specialPriorityMap must be non-null before the second step
            // runs.
            boolean findAction = false;

            for (CashEventWapper cashEvent : productCashflowDto.casheventList) {
                if(((AbstractProductWrapper)cashEvent).getActionPriorityMap().containsKey(specialAction.getActionname())){
                    findAction = true;
                    actionPriority = (Integer)((AbstractProductWrapper)cashEvent).getActionPriorityMap().get(specialAction.getActionname());
                    break;
                }
            }
            if(findAction)
                return true;

            // For a NamedPriority, the AccountsTransferWrapper check does not return, so the
            // ProfitBorrowedFromPrinAccountWapper check below it still runs afterwards.
            if(specialAction.getProductPaymentPriority() instanceof NamedPriority) {
                //收益分账户转“收益分账户->本金分账户”
                    if(specialAction.getCashEvent() instanceof AccountsTransferWrapper
                            && productCashflowDto.getProfit2PrinAccountsTransferWrapper()!=null
                            && specialPriorityMap.get(SpecialActionPriorityEnum.收益分账户剩余转本金分账户优先级.toCode())!=null){
                        // The inner map can lack the action name. In that case actionPriority
                        // becomes null while the action still counts as found.
                        actionPriority = specialPriorityMap.get(SpecialActionPriorityEnum.收益分账户剩余转本金分账户优先级.toCode()).get(specialAction.getActionname());
                        findAction = true;
                    }
//                收益不足时本金账户转至收益账户的优先级
                    if(specialAction.getCashEvent() instanceof ProfitBorrowedFromPrinAccountWapper
                            && productCashflowDto.getProfitBorrowedFromPrinAccountWapper()!=null
                            && specialPriorityMap.get(SpecialActionPriorityEnum.收益不足时从本金账户补足优先级.toCode())!=null){
                        actionPriority = specialPriorityMap.get(SpecialActionPriorityEnum.收益不足时从本金账户补足优先级.toCode()).get(specialAction.getActionname());
                        return true;
                    }

            }else
            //回补本金
            if(specialAction.getProductPaymentPriority() instanceof ReimbursePrincipalPriority) {
                //回补本金分账户
                if(productCashflowDto.getReimbursePrinAccountWapper() != null
                        && specialPriorityMap.get(SpecialActionPriorityEnum.回补本金分账户优先级.toCode()) != null) {
                    actionPriority = specialPriorityMap.get(SpecialActionPriorityEnum.回补本金分账户优先级.toCode()).get(specialAction.getActionname());
                    return true;
                }

            }
            else
            //本金和流动性补足储备金的区分优先级
            if (specialAction.getProductPaymentPriority() instanceof ReserveSupplementPriority) {
                // A reserve supplement is split by event type. An AccountTransferSecondaryWrapper
                // reads the 本金补足储备金 setting, and every other event reads the 流动性补足储备金 setting.
                if(specialAction.getCashEvent() instanceof AccountTransferSecondaryWrapper) {
                    //本金补足储备金
                    if(productCashflowDto.getPrincipalReserveAccountWrapper() != null
                            && specialPriorityMap.get(SpecialActionPriorityEnum.本金补足储备金分账户优先级.toCode()) != null) {
                        actionPriority = specialPriorityMap.get(SpecialActionPriorityEnum.本金补足储备金分账户优先级.toCode()).get(specialAction.getActionname());
                        return true;
                    }
                }else {
                    //流动性补足储备金
                    if(productCashflowDto.getMobilityReserveAccountWrapper() != null
                            && specialPriorityMap.get(SpecialActionPriorityEnum.流动性补足储备金分账户优先级.toCode()) != null){
                        actionPriority = specialPriorityMap.get(SpecialActionPriorityEnum.流动性补足储备金分账户优先级.toCode()).get(specialAction.getActionname());
                        return true;
                    }
                }

            }

        // True only when one of the lookups above matched, and false in all other cases.
        return findAction;
    }

    /**
     * 判断 是否为 特殊现金流 并 应用优先级
     */
    private boolean matchesSpecialPriority(ProductPriorityAction productPriorityAction, ProductCashflowDto productCashflowDto) {
        // This is the special-priority half of the lookup: the same type-based checks as
        // applySpecialPriority, without the per-event map step, which applyPriorityOverrides
        // performs first. It matches only when the DTO holds the related wrapper and
        // specialPriorityMap has an entry for the enum code.
        boolean matched = false;

        // NamedPriority actions are checked against two settings: a profit-to-principal account
        // transfer and principal borrowed to cover a profit shortfall.
        if(productPriorityAction.getProductPaymentPriority() instanceof NamedPriority) {
            //收益分账户转“收益分账户->本金分账户”
            if(productPriorityAction.getCashEvent() instanceof AccountsTransferWrapper
                    && productCashflowDto.getProfit2PrinAccountsTransferWrapper()!=null
                    && specialPriorityMap.get(SpecialActionPriorityEnum.收益分账户剩余转本金分账户优先级.toCode())!=null){
                // matched is set without returning, so the next check can still replace
                // actionPriority.
                actionPriority = specialPriorityMap.get(SpecialActionPriorityEnum.收益分账户剩余转本金分账户优先级.toCode()).get(productPriorityAction.getActionname());
                matched = true;
            }
//                收益不足时本金账户转至收益账户的优先级
            if(productPriorityAction.getCashEvent() instanceof ProfitBorrowedFromPrinAccountWapper
                    && productCashflowDto.getProfitBorrowedFromPrinAccountWapper()!=null
                    && specialPriorityMap.get(SpecialActionPriorityEnum.收益不足时从本金账户补足优先级.toCode())!=null){
                // The inner map may have no entry for the action name. Then actionPriority is
                // null, and applyPriorityOverrides passes that null to resetPriority for an action
                // that has a priority.
                actionPriority = specialPriorityMap.get(SpecialActionPriorityEnum.收益不足时从本金账户补足优先级.toCode()).get(productPriorityAction.getActionname());
                return true;
            }

        }else
        //回补本金
        if(productPriorityAction.getProductPaymentPriority() instanceof ReimbursePrincipalPriority) {
            //回补本金分账户
            if(productCashflowDto.getReimbursePrinAccountWapper() != null
                    && specialPriorityMap.get(SpecialActionPriorityEnum.回补本金分账户优先级.toCode()) != null) {
                // A principal reimbursement matches only when the DTO carries a reimbursement
                // wrapper and the 回补本金分账户优先级 setting exists.
                actionPriority = specialPriorityMap.get(SpecialActionPriorityEnum.回补本金分账户优先级.toCode()).get(productPriorityAction.getActionname());
                return true;
            }

        }
        else
        //本金和流动性补足储备金的区分优先级
        if (productPriorityAction.getProductPaymentPriority() instanceof ReserveSupplementPriority) {
            // The event type decides which reserve setting applies:
            // AccountTransferSecondaryWrapper means a principal reserve supplement, and anything
            // else means a liquidity reserve supplement.
            if(productPriorityAction.getCashEvent() instanceof AccountTransferSecondaryWrapper) {
                //本金补足储备金
                if(productCashflowDto.getPrincipalReserveAccountWrapper() != null
                        && specialPriorityMap.get(SpecialActionPriorityEnum.本金补足储备金分账户优先级.toCode()) != null) {
                    // Requires the DTO's principal reserve wrapper to be present as well as the
                    // setting.
                    actionPriority = specialPriorityMap.get(SpecialActionPriorityEnum.本金补足储备金分账户优先级.toCode()).get(productPriorityAction.getActionname());
                    return true;
                }
            }else {
                //流动性补足储备金
                if(productCashflowDto.getMobilityReserveAccountWrapper() != null
                        && specialPriorityMap.get(SpecialActionPriorityEnum.流动性补足储备金分账户优先级.toCode()) != null){
                    // Requires the DTO's liquidity reserve wrapper to be present as well as the
                    // setting.
                    actionPriority = specialPriorityMap.get(SpecialActionPriorityEnum.流动性补足储备金分账户优先级.toCode()).get(productPriorityAction.getActionname());
                    return true;
                }
            }

        }
        // Reached only for a NamedPriority that matched the profit-to-principal transfer, or when
        // nothing matched.
        return matched;
    }

    /**
     * Creates one or more actions for every fee, interest, principal and customised event that has
     * a priority, then one transfer action for every rule that has one. It applies edits and sorts
     * by priority. Events are not reset here; getActionGroups resets them and handles the priority
     * change around this call.
     */
    private List<ProductPriorityAction> buildActions(ProductCashflowDto productCashflowDto, Map<Long, NormFeeRetrospectManager> normFeeRetrospectManagerMap, Map<String, AbsRetrospectManager> absRetrospectManagerMap) {
        List<ProductPriorityAction> productPriorityActions = new ArrayList<ProductPriorityAction>();

        //加入费用、本金、利息操作
        for (CashEventWapper cashEventWapper : productCashflowDto.casheventList) {
            if(cashEventWapper instanceof FeescheduleWrapper) {
                FeescheduleWrapper feescheduleWrapper = (FeescheduleWrapper)cashEventWapper;
                Feebasicinfo feebasicinfo = feescheduleWrapper.getFeeschedule().feebasicinfo;

                NormFeeRetrospectManager normFeeRetrospectManager = normFeeRetrospectManagerMap.get(feebasicinfo.getId());
                ProductPriority feeorderPriority =  this.findPriorityForField(cashEventWapper, "Feeorder");
                ProductPriority normFeeorderPriority =  this.findPriorityForField(cashEventWapper, "Normfeeorder");
                // Shared by the no-breach and Feeorder retrospect branches below, and reassigned
                // in each.
                BigDecimal payableFeeAmount;
                // For a fee without a Normfeeorder priority in the no-breach scene, the full
                // positive unpaid history is charged at the Feeorder priority as a separate
                // retrospective action.
                if(normFeeRetrospectManager != null && this.sceneName.equals(sceneInfo.findSceneOfNoBreach()) && normFeeorderPriority == null && feeorderPriority != null && cashEventWapper.getTargetParentObject() == normFeeRetrospectManager.getFeebasicinfo()) {
                    payableFeeAmount = normFeeRetrospectManager.getUnpayTotalHistory();
                    if(payableFeeAmount.compareTo(BigDecimal.ZERO) > 0) {

                            RetrospectFeePriority nfrpp = new RetrospectFeePriority(normFeeRetrospectManager.getFeebasicinfo(), feeorderPriority.getPaymentorder(), feeorderPriority.getPriority());
                            ProductPriorityAction retrospectAction = new ProductPriorityAction(nfrpp, feescheduleWrapper);
                            retrospectAction.setShouldPayamount(payableFeeAmount);
                            productPriorityActions.add(retrospectAction);

                    }
                }

                if(feeorderPriority != null) {

                    // The split branch also requires infeepersent, so a fee without a rate never
                    // gets the proportional retrospective share here.
                    if(normFeeRetrospectManager != null && this.lastFeePayNormal && feebasicinfo.getInfeepersent() != null
                            && cashEventWapper.getTargetParentObject() == normFeeRetrospectManager.getFeebasicinfo()) {
                        payableFeeAmount = normFeeRetrospectManager.getUnpayTotalHistory();
                        if(payableFeeAmount.compareTo(BigDecimal.ZERO) > 0) {
                            BigDecimal feeRate = feebasicinfo.getInfeepersent();
                                RetrospectFeePriority nfrpp = new RetrospectFeePriority(normFeeRetrospectManager.getFeebasicinfo(), feeorderPriority.getPaymentorder(), feeorderPriority.getPriority());
                                ProductPriorityAction retrospectAction = new ProductPriorityAction(nfrpp, feescheduleWrapper);
                                retrospectAction.setShouldPayamount(payableFeeAmount.multiply(feeRate));
                                productPriorityActions.add(retrospectAction);

                        }
                    }

                    // The regular Feeorder action follows any retrospective action for the same
                    // fee, and both keep that order after the stable sort because they share a
                    // priority.
                    ProductPriorityAction productPriorityAction1 = new ProductPriorityAction(feeorderPriority,feescheduleWrapper);
                    if(feebasicinfo.getInfeepersent()!=null){
//						total*infeepersent测算的费用
                        BigDecimal realPayFee;
                        realPayFee = feebasicinfo.getInfeepersent();
                        // Example: a period total of 800.00 with infeepersent 0.25 gives 200.00
                        // payable at the Feeorder priority.
                        realPayFee = productPriorityAction1.getCashEvent().getPayamounttotal().multiply(realPayFee);
                        realPayFee = realPayFee.setScale(2,RoundingMode.HALF_UP);
                        productPriorityAction1.setShouldPayamount(realPayFee);
                    }
                    productPriorityActions.add(productPriorityAction1);
                }

                if(normFeeorderPriority != null) {
                    if(normFeeRetrospectManager != null) {
                        // The proportional share applies only with lastFeePayNormal and a rate. In
                        // every other case the whole positive history is paid at the Normfeeorder
                        // priority.
                        if(this.lastFeePayNormal && feebasicinfo.getInfeepersent() != null) {
                            BigDecimal payableFeeAmount1;
                            if(cashEventWapper.getTargetParentObject() == normFeeRetrospectManager.getFeebasicinfo() && (payableFeeAmount1 = normFeeRetrospectManager.getUnpayTotalHistory()).compareTo(BigDecimal.ZERO) > 0) {
                                    // For example, history 1000 with infeepersent 0.3 gives 1000 ×
                                    // 0.7 = 700 here, which matches the 300 taken at the Feeorder
                                    // priority.
                                    BigDecimal feeRate = BigDecimal.ONE.subtract(feebasicinfo.getInfeepersent());
                                    RetrospectFeePriority nfrpp = new RetrospectFeePriority(normFeeRetrospectManager.getFeebasicinfo(), normFeeorderPriority.getPaymentorder(), normFeeorderPriority.getPriority());
                                    ProductPriorityAction retrospectAction = new ProductPriorityAction(nfrpp, feescheduleWrapper);
                                    retrospectAction.setShouldPayamount(payableFeeAmount1.multiply(feeRate));
                                    productPriorityActions.add(retrospectAction);

                                }
                        } else {
                            BigDecimal payableFeeAmount1;
                            if(cashEventWapper.getTargetParentObject() == normFeeRetrospectManager.getFeebasicinfo() && (payableFeeAmount1 = normFeeRetrospectManager.getUnpayTotalHistory()).compareTo(BigDecimal.ZERO) > 0) {
                                    RetrospectFeePriority nfrpp = new RetrospectFeePriority(normFeeRetrospectManager.getFeebasicinfo(), normFeeorderPriority.getPaymentorder(), normFeeorderPriority.getPriority());
                                    ProductPriorityAction retrospectAction = new ProductPriorityAction(nfrpp, feescheduleWrapper);
                                    retrospectAction.setShouldPayamount(payableFeeAmount1);
                                    productPriorityActions.add(retrospectAction);

                                }
                        }
                    }
                    // The regular Normfeeorder action. Without infeepersent it gets no explicit
                    // payable amount.
                    ProductPriorityAction productPriorityAction1 =  new ProductPriorityAction(normFeeorderPriority,feescheduleWrapper);
                    if(feebasicinfo.getInfeepersent()!=null){
//						total*(1-infeepersent)测算的费用
                        BigDecimal realPayFee;
                        realPayFee = BigDecimal.ONE.subtract(feebasicinfo.getInfeepersent());
                        // Factors of 0.01 or less set the amount to zero instead of multiplying.
                        // For example, infeepersent 1 gives 0, so the whole fee goes to the
                        // Feeorder priority.
                        if(realPayFee.compareTo(BigDecimal.valueOf(0.01))>0){
                            realPayFee = productPriorityAction1.getCashEvent().getPayamounttotal().multiply(realPayFee);
                            realPayFee = realPayFee.setScale(2,RoundingMode.HALF_UP);
                            productPriorityAction1.setShouldPayamount(realPayFee);
                        }else{
                            BigDecimal realZero = BigDecimal.ZERO;
                            productPriorityAction1.setShouldPayamount(realZero);
                        }
                    }
                    productPriorityActions.add(productPriorityAction1);
                }

            } else if(cashEventWapper instanceof AssetbackedsecurityinterestWrapper) {
                AssetbackedsecurityinterestWrapper absiw = (AssetbackedsecurityinterestWrapper)cashEventWapper;
                //判断cashflowDto类型：正常/临时
                ProductPriority couponPriority;
                // A temp DTO uses the temp coupon priority only when the product supports temp
                // mode, because tempPriorities exists only then.
                if("Y".equals(this.product.getIssupporttemp()) && productCashflowDto.isTemp())
                    couponPriority = this.findTempPriorityForField(cashEventWapper, "CouponPriority");
                else
                    couponPriority = this.findPriorityForField(cashEventWapper, "CouponPriority");
                if(couponPriority != null) {
                    // The interest event's parent object is read as the security itself, and its
                    // asset code selects the retrospect manager.
                    Assetbackedsecurity bondsInterestReceivable = (Assetbackedsecurity)cashEventWapper.getTargetParentObject();
                    AbsRetrospectManager assetBacked = absRetrospectManagerMap.get(bondsInterestReceivable.getAssetcode());
                    // A positive unpaid interest history adds a retrospective action at the coupon
                    // priority, ahead of the regular coupon action.
                    if(assetBacked != null && assetBacked.getUnpayTotalHistory().compareTo(BigDecimal.ZERO) > 0) {
                        RetrospectInterestPriority arpp = new RetrospectInterestPriority(bondsInterestReceivable, couponPriority.getPaymentorder(), couponPriority.getPriority());
                        ProductPriorityAction retrospectAction = new ProductPriorityAction(arpp, absiw);
                        retrospectAction.setShouldPayamount(assetBacked.getUnpayTotalHistory());
                        productPriorityActions.add(retrospectAction);

                    }
                    // The regular coupon action is created whenever a coupon priority exists, even
                    // when there is no retrospective balance.
                    ProductPriorityAction productPriorityAction1 = new ProductPriorityAction(couponPriority, absiw);
                    productPriorityActions.add(productPriorityAction1);
                }
            } else if(cashEventWapper instanceof AssetbackedsecurityreturnWrapper) {
                AssetbackedsecurityreturnWrapper absrw = (AssetbackedsecurityreturnWrapper)cashEventWapper;
                ProductPriority nominalPriority;
                // Principal events choose between the temp and main nominal priority by the same
                // rule as interest.
                if("Y".equals(this.product.getIssupporttemp()) && productCashflowDto.isTemp())
                    nominalPriority = this.findTempPriorityForField(cashEventWapper, "NominalPriority");
                else
                    nominalPriority = this.findPriorityForField(cashEventWapper, "NominalPriority");
                if(nominalPriority != null) {
                    ProductPriorityAction productPriorityAction1 = new ProductPriorityAction(nominalPriority, absrw);
                    productPriorityActions.add(productPriorityAction1);
                }
            } else if(cashEventWapper instanceof CustomizedCashWrapper) {
                CustomizedCashWrapper customizedCashWrapper = (CustomizedCashWrapper)cashEventWapper;
                // Looked up by action id among the CustomisedPaymentPriority entries of the main
                // list.
                ProductPriority customisedPaymentPriority = this.findCustomisedPriority(customizedCashWrapper.getActionId());
                ProductPriorityAction productPriorityAction1 = new ProductPriorityAction(customisedPaymentPriority, customizedCashWrapper);
                productPriorityActions.add(productPriorityAction1);
            }

        }
        //加入账户相关操作
        for (Producttrustaccountrule producttrustaccountrule : product.producttrustaccountruleList) {
            // The rule object is found by identity, so it must be the same instance that
            // buildPriorities used.
            ProductPriority transferPriority = this.findPriorityForRule(producttrustaccountrule);
            if(transferPriority != null) {
                AccountWrapper accountWrapper = new AccountWrapper(
                        producttrustaccountrule.getPaymentaccount(),
                        producttrustaccountrule.getCollectionaccount(),
                        producttrustaccountrule.getAccountaction());

                ProductPriorityAction productPriorityAction1 = new ProductPriorityAction(transferPriority, accountWrapper);
                productPriorityActions.add(productPriorityAction1);
                // Each transfer's wrapper is registered with the DTO as well as attached to its
                // action.
                productCashflowDto.addAccountWapperList(accountWrapper);
            }
        }

        // Edited names, suffixes and payable amounts are applied to the built actions before
        // sorting.
        this.applyEditedActions(productPriorityActions);

        // Sorted so that getActionGroups, which groups adjacent priorities, sees equal priorities
        // together.
        Collections.sort(productPriorityActions, new ProductPriorityAction.ProductPriorityActionComparator());
        return productPriorityActions;
    }

    /**
     * Returns the first main-list priority whose target equals the event's parent object and whose
     * field name equals order1Field ("Feeorder", "Normfeeorder", "CouponPriority" or
     * "NominalPriority" in the callers), or null when none matches.
     */
    private ProductPriority findPriorityForField(CashEventWapper cashEventWapper,
                                                 String order1Field) {
        ProductPriority priority;
        for (ProductPriority thePriority : priorities) {
            priority = thePriority;
            if(priority.getTargerObject().equals(cashEventWapper.getTargetParentObject())
                    && priority.getField().equals(order1Field)) {
                return priority;
            }
        }
        return null;
    }

    /**
     * Matches by reference, so only a priority built from the exact rule instance in the product
     * list is found. The first such priority in list order is returned.
     */
    private ProductPriority findPriorityForRule(Producttrustaccountrule producttrustaccountrule) {
        ProductPriority priority;
        for (ProductPriority thePriority : priorities) {
            priority = thePriority;
            if(priority.getTargerObject() == producttrustaccountrule) {
                return priority;
            }
        }
        return null;
    }

    /**
     * Temp-list counterpart of findPriorityForField. Callers reach it only when issupporttemp is
     * "Y", in which case the constructor has built tempPriorities.
     */
    private ProductPriority findTempPriorityForField(CashEventWapper cashEventWapper,
                                                     String order1Field) {
        ProductPriority priority;
        for (ProductPriority thePriority : tempPriorities) {
            priority = thePriority;
            if(priority.getTargerObject().equals(cashEventWapper.getTargetParentObject())
                    && priority.getField().equals(order1Field)) {
                return priority;
            }
        }
        return null;
    }

    public final String getSceneName()
    {
        return this.sceneName;
    }

    /**
     * Returns the first group with the action's priority whose first action has a rule collecting
     * into the same account as the action's rule. It returns null when either rule is missing or
     * no group matches.
     */
    private PriorityActionGroup findMatchingGroup(List<PriorityActionGroup> priorityActionGroups, ProductPriorityAction productPriorityAction) {

        Producttrustaccountrule actionRule = this.findRuleForAction(productPriorityAction);
        Integer priority = productPriorityAction.getProductPaymentPriority().getPriority();
        ProductPriorityAction firstAction;
        for (PriorityActionGroup priorityActionGroup : priorityActionGroups) {
            if(priorityActionGroup.getPriority().equals(priority)) {
                // Every group in the list already holds at least one action when this runs, so
                // index 0 exists.
                firstAction = (ProductPriorityAction)priorityActionGroup.getActions().get(0);
                Producttrustaccountrule groupRule = this.findRuleForAction(firstAction);
                if(actionRule != null
                        &&
                        groupRule != null
                        && actionRule.getCollectionaccount().equals(groupRule.getCollectionaccount()))
                    return priorityActionGroup;

            }
        }
        return null;
    }

    /**
     * Builds the payment id from the order's itemid. Interest events append the DifferSecurityEnum
     * 利息 code, principal events append the 本金 code, and other events use the bare id. It returns
     * the first rule whose happen scenes include this scene and whose payment ids contain that
     * exact string.
     */
    private Producttrustaccountrule findRuleForAction(ProductPriorityAction productPriorityAction) {
        String paymentId = productPriorityAction.getProductPaymentPriority().getPaymentorder().getItemid().toString();
        if(productPriorityAction.getCashEvent() instanceof AssetbackedsecurityinterestWrapper)
            paymentId += DifferSecurityEnum.利息.toCode();
        else
        if(productPriorityAction.getCashEvent() instanceof AssetbackedsecurityreturnWrapper)
            paymentId += DifferSecurityEnum.本金.toCode();
        for (Producttrustaccountrule producttrustaccountrule : product.producttrustaccountruleList) {
            if(matchesScene(producttrustaccountrule)
                && matchesPaymentId(producttrustaccountrule, paymentId))
                return producttrustaccountrule;
        }
        return null;
    }

    /**
     * Returns the cached split of the rule's paymentids, splitting and caching it on first use. It
     * returns null when paymentids is null.
     */
    private String[] getPaymentIds(Producttrustaccountrule producttrustaccountrule) {
        if(!paymentIdCache.containsKey(producttrustaccountrule.getId())) {
            if(producttrustaccountrule.getPaymentids()!=null){
                String[] happenScenes = producttrustaccountrule.getPaymentids().split(SEPARATOR);
                paymentIdCache.put(producttrustaccountrule.getId(), happenScenes);
            }
        }
        return paymentIdCache.get(producttrustaccountrule.getId());
    }
    /**
     * Exact string match against each semicolon-separated payment id. For example, "42" does not
     * match an entry written as " 42".
     */
    private boolean matchesPaymentId(Producttrustaccountrule producttrustaccountrule, String paymentId) {
        if(!paymentIdCache.containsKey(producttrustaccountrule.getId())) {
            if(producttrustaccountrule.getPaymentids()!=null){
                String[] happenScenes = producttrustaccountrule.getPaymentids().split(SEPARATOR);
                paymentIdCache.put(producttrustaccountrule.getId(), happenScenes);
            }
        }

        String[] happenScenes = paymentIdCache.get(producttrustaccountrule.getId());
        if(happenScenes != null) {
            for (String happenScene : happenScenes) {
                if(paymentId.equals(happenScene)) {
                    return true;
                }
            }
        } else {
            return false;
        }
        return false;
    }
    /**
     * Returns the cached split of the rule's happenscene. A rule whose happenscene is null throws
     * NullPointerException on split.
     */
    private String[] getHappenScenes(Producttrustaccountrule producttrustaccountrule) {
        if(!happenSceneCache.containsKey(producttrustaccountrule.getId())) {
            String[] happenScenes = producttrustaccountrule.getHappenscene().split(SEPARATOR);
            happenSceneCache.put(producttrustaccountrule.getId(), happenScenes);
        }
        return happenSceneCache.get(producttrustaccountrule.getId());
    }

    /**
     * True when any semicolon-separated happen scene of the rule equals this scene exactly. The
     * split is cached per rule id, so changes to happenscene after the first call are not seen.
     */
    private boolean matchesScene(Producttrustaccountrule producttrustaccountrule) {
        if(!this.happenSceneCache.containsKey(producttrustaccountrule.getId())) {
            String[] happenScenes = producttrustaccountrule.getHappenscene().split(SEPARATOR);
            happenSceneCache.put(producttrustaccountrule.getId(), happenScenes);
        }

        String[] happenScenes = this.happenSceneCache.get(producttrustaccountrule.getId());
        String theScene = this.sceneName;
        for (String happenScene : happenScenes) {
            if(theScene.equals(happenScene)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the id of the action's matching rule on the action, and leaves the action unchanged
     * when no rule matches.
     */
    private void assignRuleId(ProductPriorityAction productPriorityAction) {
        Producttrustaccountrule producttrustaccountrule = this.findRuleForAction(productPriorityAction);
        if(producttrustaccountrule != null) {
            productPriorityAction.setRuleId(producttrustaccountrule.getId());
        }
    }

    /**
     * Appends a CustomisedPaymentPriority to the main list for each ADDEDACTIONSLIST entry with an
     * ACTIONID of this scene and a RULEID naming an existing rule. It does not sort, so callers
     * sort afterwards when order matters.
     */
    private void addCustomizedPriorities() {

        if(paramsMap != null && paramsMap.get(ParamsConstant.ADDEDACTIONSLIST) != null){
            List<Map<String, Object>> addedActionsList = (List<Map<String, Object>>)paramsMap.get(ParamsConstant.ADDEDACTIONSLIST);
            // Shared across entries, so an entry without CUSTOMSUFFIX carries the last suffix set
            // by an earlier entry.
            String customSuffix = null;
            for (Map<String, Object> addedActionsMap : addedActionsList) {
                if(addedActionsMap.get(ParamsConstant.ACTIONID) != null) {
                    Productpaymentorder productpaymentorder = this.findPaymentOrder((Long)addedActionsMap.get(ParamsConstant.ACTIONID));
                    if(productpaymentorder != null
                            && addedActionsMap.get(ParamsConstant.RULEID) != null) {
                        Long ruleId = (Long)addedActionsMap.get(ParamsConstant.RULEID);
                        Producttrustaccountrule producttrustaccountrule = null;
                        if(this.sceneName.equals(productpaymentorder.getOrdertype())) {
                            for (Producttrustaccountrule accountrule : product.producttrustaccountruleList) {
                                if(ruleId.compareTo(accountrule.getId()) == 0) {
                                    producttrustaccountrule = accountrule;
                                    break;
                                }
                            }
                        }
                        if(producttrustaccountrule != null) {
                            if(addedActionsMap.get(ParamsConstant.CUSTOMSUFFIX) != null)
                                customSuffix = (String)addedActionsMap.get(ParamsConstant.CUSTOMSUFFIX);//自定义后缀
                            //添加 to 原来优先列表
                            CustomisedPaymentPriority customisedPaymentPriority =
                                    new CustomisedPaymentPriority(producttrustaccountrule, productpaymentorder
                                            , productpaymentorder.getPsorder1(), (Long)addedActionsMap.get(ParamsConstant.ACTIONID), customSuffix);
                            this.priorities.add(customisedPaymentPriority);
                        }
                    }
                }
            }

        }
    }

    /**
     * Returns the rule with the given id when the order belongs to this scene, and null otherwise.
     * A null ruleId throws on compareTo.
     */
    private Producttrustaccountrule findRuleById(Productpaymentorder productpaymentorder, Long ruleId) {
        if(this.sceneName.equals(productpaymentorder.getOrdertype())) {
            for (Producttrustaccountrule producttrustaccountrule : product.producttrustaccountruleList) {
                if(ruleId.compareTo(producttrustaccountrule.getId()) == 0) {
                    return producttrustaccountrule;

                }
            }

        }

        return null;
    }

    /**
     * Separator for both happenscene and paymentids strings.
     */
    private static final String SEPARATOR = ";";

    /**
     * For every EDITEDACTIONSLIST entry, the first action with that ACTIONNAME gets the non-null
     * fields of the entry: a custom target name, a custom suffix and a payable amount. Entries
     * naming no action are ignored.
     */
    private void applyEditedActions(List<ProductPriorityAction> productPriorityActions) {
        if(paramsMap != null && paramsMap.get(ParamsConstant.EDITEDACTIONSLIST) != null){

            List<Map<String, Object>> editedActionsList = (List<Map<String, Object>>)paramsMap.get(ParamsConstant.EDITEDACTIONSLIST);
            for (Map<String, Object> editedActionsMap : editedActionsList) {
                Object actionname = editedActionsMap.get(ParamsConstant.ACTIONNAME);
                ProductPriorityAction productPriorityAction = findActionByName(productPriorityActions,actionname);
                if(productPriorityAction != null){

                    if(editedActionsMap.get(ParamsConstant.CUSTOMTARGETNAME) != null){//简称名称
                        productPriorityAction.setCustomTargetName((String)editedActionsMap.get(ParamsConstant.CUSTOMTARGETNAME));
                    }

                    if(editedActionsMap.get(ParamsConstant.CUSTOMSUFFIX) != null){//后缀
                        productPriorityAction.setCustomSuffix((String)editedActionsMap.get(ParamsConstant.CUSTOMSUFFIX));
                    }

                    if(editedActionsMap.get(ParamsConstant.PAYABLE) != null){//额度
                        // Payable edits are stored on the action's cash event, not on the action
                        // itself.
                        AbstractProductWrapper cashevent = productPriorityAction.getCashEvent();
                        Map<String, BigDecimal> actionValueMap = cashevent.getActionValueMap();
                        // The map is created and attached on first use, so later edits for the
                        // same event add to the same map.
                        if(actionValueMap == null){//map未初始化
                            actionValueMap = new HashMap<String, BigDecimal>();
                            cashevent.setActionValueMap(actionValueMap);
                        }
                        // Keyed by action name, so several actions built on one event, such as a
                        // retrospective action and a regular one, keep separate amounts.
                        actionValueMap.put(productPriorityAction.getActionname(), (BigDecimal)editedActionsMap.get(ParamsConstant.PAYABLE));
                    }

                }
            }

        }
    }

    /**
     * First action whose name equals actionName, or null. Each action's name must be non-null
     * because equals is called on it.
     */
    private static ProductPriorityAction findActionByName(List<ProductPriorityAction> productPriorityActions,Object actionName){
        for (ProductPriorityAction productPriorityAction : productPriorityActions) {
            if(productPriorityAction.getActionname().equals(actionName))
                return productPriorityAction;
        }
        return null;
    }


    /**
     * First CustomisedPaymentPriority in the main list whose action id equals the given id by
     * value, or null.
     */
    private ProductPriority findCustomisedPriority(Long customisedPaymentOrderId) {
        ProductPriority priority;
        for (ProductPriority thePriority : priorities) {
            if((priority = thePriority) instanceof CustomisedPaymentPriority) {
                if( ((CustomisedPaymentPriority)priority).getActionId().compareTo(customisedPaymentOrderId) == 0)
                    return priority;
            }

        }
        return null;
    }


    /**
     * Orders ProductPriority objects by priority ascending, with null priorities treated as
     * Integer.MAX_VALUE so they sort last. For example, 3, null and 1 sort to 1, 3, null.
     * Collections.sort is stable, so equal priorities keep their insertion order.
     */
    static final class PriorityComparator implements Comparator
    {
        @Override
        public final int compare(Object o1, Object o2) {
            return compareByPriority((ProductPriority)o1, (ProductPriority)o2);
        }

        /**
         * Both null priorities become MAX_VALUE and compare equal, so their relative order is left
         * to the stable sort.
         */
        private static int compareByPriority(ProductPriority priority1, ProductPriority priority2){
            Integer priority1Int;
            if((priority1Int = priority1.getPriority()) == null)
                priority1Int = Integer.MAX_VALUE;
            Integer priority2Int;
            if((priority2Int = priority2.getPriority()) == null)
                priority2Int = Integer.MAX_VALUE;
            return priority1Int.compareTo(priority2Int);
        }
    }

    /** 收益不足时从本金账户补足的优先级，取设置中的第一个值 **/
    private Integer getProfitShortfallPriority(){
        // Returns the first value the inner map's iteration yields. It returns null when
        // specialPriorityMap is null, when the 收益不足时从本金账户补足优先级 entry is missing, or when that
        // entry is empty.
        if(specialPriorityMap!=null&&specialPriorityMap.get(SpecialActionPriorityEnum.收益不足时从本金账户补足优先级.toCode())!=null){
            for (Integer value : specialPriorityMap.get(SpecialActionPriorityEnum.收益不足时从本金账户补足优先级.toCode()).values()) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns null in every case.
     */
    private Integer getUnusedPriority() {
        return null;
    }
}
