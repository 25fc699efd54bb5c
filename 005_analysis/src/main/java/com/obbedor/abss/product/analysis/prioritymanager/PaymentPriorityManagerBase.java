/*
 * Builds the payment priorities for one payment scene of a securitisation product, then turns a
 * cash flow's events into prioritised payment actions grouped for execution. The constructor reads
 * the scene name and flags, then fills paymentPriorityList from the product's fee, security and
 * account payment orders plus any user-added actions in paramsMap. When the product supports temp
 * flows, it also fills paymentPriorityListPrivate with renumbered coupon and nominal entries.
 * getActionGroups resets the cash events and, if the cash flow reports changed priorities,
 * rebuilds the lists for that one call and swaps the originals back afterwards. It then builds
 * actions, including arrear actions from the retrospect-manager maps, applies user edits, sorts
 * the actions and groups them by priority and collection account.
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
import com.obbedor.abss.dto.analysis.wrapper.base.PaymentCashEventWapperBase2;
import com.obbedor.abss.dto.analysis.wrapper.base.PrincipalReserveAccountWrapper;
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
import com.obbedor.abss.product.analysis.priority.base.AbsPaymentPriority;
import com.obbedor.abss.product.analysis.priority.base.AbsRetrospectPaymentPriority;
import com.obbedor.abss.product.analysis.priority.base.AccountsPriority;
import com.obbedor.abss.product.analysis.priority.base.AccountsTransferPriority;
import com.obbedor.abss.product.analysis.priority.base.FeePaymentPriority;
import com.obbedor.abss.product.analysis.priority.base.NormFeeRetrospectPaymentPriority;
import com.obbedor.abss.product.analysis.priority.base.ProductPriorityActionGroup;
import com.obbedor.abss.product.analysis.priority.base.ReimbursePrinAccountPriority;
import com.obbedor.abss.product.analysis.priority.base.ReserveAccountPriority;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 产品支付顺序管理器基类，提供优先级的基本信息
 */
public abstract class PaymentPriorityManagerBase {

    static Logger logger = Logger.getLogger(PaymentPriorityManagerBase.class);
    /**
     * Splits a rule's happenscene and paymentids strings into single entries, with no trimming of
     * the parts.
     */
    private static final String SEPARATOR_SEMICOLON = ";";
    /**
     * Lazily filled cache from rule id to its split happenscene values. Nothing removes entries,
     * so each rule's string is split at most once per manager.
     */
    private Map<Long, String[]> HappenscenesMap = new HashMap<Long, String[]>();
    /**
     * Lazily filled cache from rule id to its split paymentids. A rule with null paymentids never
     * gets an entry, so its lookup repeats on every call and yields null.
     */
    private Map<Long, String[]> PaymentidsMap = new HashMap<Long, String[]>();
    //场景信息dto
    private SceneInfoDto sceneInfoDto;
    
    /**
     * Optional user parameters. Only the added-actions list, read while priorities are built, and
     * the edited-actions list, read while actions are built, are used; a null map turns both off.
     */
    private Map<String, Object> paramsMap = null;

    //临时的优先级列表
    protected List<ProductPriority> tmpPaymentPriorityList = null;
    /**
     * Same parking slot as the field above, but for the private list; it is used instead of that
     * one when isSupportTemp is set.
     */
    protected List<ProductPriority> tmpPaymentPriorityListPrivate = null;

    /**
     * 优先级列表
     */
    protected List<ProductPriority> paymentPriorityList = null;

    /**
     * 区分利息和本金的优先级列表
     */
    protected List<ProductPriority> paymentPriorityListPrivate = null;

    /**
     * Source of every fee, security, payment order and trust-account rule that the priority lists
     * are built from.
     */
    protected Assetsecuritizationproduct product = null;
    /**
     * 支付顺序类型（场景名称），用于区分不同支付顺序
     */
    private String paymentOrderType;
    /**
     * 收益转本金的优先级
     */
    private Integer profittoprincipalpriority;
    /**
     * 本金转收益的优先级
     */
    private Integer principaltoprofitpriority;

    /**
     * 本金补足分账户的优先级
     */
    private Integer reimburseprincipalpriority;
    /**
     * 本金补足储备账户的优先级
     */
    private Integer principalreserveaccountpriority;
    /**
     * 流动性补足储备账户
     */
    private Integer mobillityreserveaccountpriority;
    /**
     * Set only when the product's issupporttemp is exactly "Y". It decides which list is rebuilt
     * and restored when a cash flow reports changed priorities.
     */
    private boolean isSupportTemp;
    /**
     * Scratch value shared between methods. findAction and findSpecialWapper write the looked-up
     * priority here, and resetPriority reads it and then clears it.
     */
    private Integer newPriority = null;

    /**
     * Per-call override table taken from the cash flow when its priorities changed, and null
     * otherwise. Outer keys are SpecialActionPriorityEnum codes, and inner maps go from action
     * name to priority.
     */
    private Map<String, Map<String, Integer>> specialPriorityMap;
    
    private boolean isAcceleratedReturn;

    /**
     * 收益转本金的优先级
     * @return
     */
    public Integer getProfittoprincipalpriority() {
        return profittoprincipalpriority;
    }

    /**
     * 本金转收益的优先级
     * @return
     */
    public Integer getPrincipaltoprofitpriority() {
        // While an override for borrowing from the principal account is present, the first value
        // of that inner map's iteration is returned. With several entries, which one wins depends
        // on the map's iteration order. If the inner map is empty, the loop ends and the stored
        // field is returned.
        if (specialPriorityMap != null && specialPriorityMap.get(SpecialActionPriorityEnum.收益不足时从本金账户补足优先级.toCode()) != null) {
            for (Iterator iterator = specialPriorityMap.get(SpecialActionPriorityEnum.收益不足时从本金账户补足优先级.toCode()).values().iterator();
                 iterator.hasNext(); ) {
                Integer priority = (Integer) iterator.next();
                return priority;
            }
        }
        return principaltoprofitpriority;
    }
    
    protected void setAcceleratedReturn(boolean isAcceleratedReturn){
    	this.isAcceleratedReturn = isAcceleratedReturn;
    }

    /**
     * 是否提前还款
     * @return
     */
    public boolean isAcceleratedReturn(){
    	return this.isAcceleratedReturn;
    }
    
    /**
     * Taken from the scene. Together with a fee's infeepersent, it decides whether fee arrears are
     * split between the fee's two orders.
     */
    private boolean isLastFeePayNormal;

    /**
     * sceneInfoDto must be non-null because its name is read straight away. Priorities are built
     * only when the product has a non-empty payment order list; otherwise a CashFlowException is
     * thrown and no object results.
     */
    public PaymentPriorityManagerBase(Assetsecuritizationproduct product, SceneInfoDto sceneInfoDto,
                                      Map<String, Object> paramsMap) throws CashFlowException {
        this.product = product;
        this.sceneInfoDto = sceneInfoDto;
        this.paymentOrderType = sceneInfoDto.getName();
        this.isLastFeePayNormal = sceneInfoDto.isLastFeePayNormal();
        this.isAcceleratedReturn = sceneInfoDto.isAcceleratedReturn();
        this.paramsMap = paramsMap;
        if (this.product.getProductpaymentorderList() != null
                && this.product.getProductpaymentorderList().size() != 0) {

            initPriority();
        } else {
            throw new CashFlowException("产品支付顺序未设置。");
        }
    }

    private void initPriority() {
        // The base list is built first, the private list second and the user-added entries are
        // appended last. The sort runs after all of them, so the added entries end up ordered
        // among the others.
        initPriorityList();
        // Case-sensitive match on "Y"; any other value, null included, leaves isSupportTemp false
        // and the private list unbuilt.
        if ("Y".equals(product.getIssupporttemp())) {
        	isSupportTemp = true;
            // 重构利息,重构本金要以重构现金流序号来安排
            initPriorityListPrivate();
        }
        
        initCustomActionPriority();

        Collections.sort(this.paymentPriorityList,
                new ProductPriorityComparator());

    }

    /**
     * 初始化区分利息本金区分的优先级
     */
    private void initPriorityListPrivate() {

        // Entries are collected only when the current scene is the no-breach scene. For any other
        // scene the first condition never holds, and the private list ends up empty.
        paymentPriorityListPrivate = new ArrayList<ProductPriority>();
        List<Productpaymentorder> productpaymentorderList = new ArrayList<Productpaymentorder>();
        // For each security, only the first order of this scene whose itemid matches the security
        // id is taken; the break stops at that first order.
        for (Assetbackedsecurity abs : product.assetbackedsecurityList) {
            for (Productpaymentorder order : product.getProductpaymentorderList()) {
                if (this.paymentOrderType.equals(sceneInfoDto.findSceneOfNoBreach())
                        && this.paymentOrderType.equals(order.getOrdertype())
                        && order.getItemid().longValue() == abs.getId().longValue()) {
                    productpaymentorderList.add(order);
                    break;
                }
            }
        }

        // Orders by psorder1 ascending through Integer.compareTo, so every collected order needs a
        // non-null psorder1.
        Collections.sort(productpaymentorderList,
                new Comparator<Productpaymentorder>() {
                    public int compare(Productpaymentorder o1,
                                       Productpaymentorder o2) {

                        return o1.getPsorder1().compareTo(o2.getPsorder1());

                    }
                });

        // Private priorities come from each order's position in the sorted list, not from its
        // psorder values. The order at 0-based position k gives coupon 1+2k and nominal 2+2k.
        // Example: securities A, B and C with psorder1 5, 9 and 12 give B coupon 3 and nominal 4.
        for (Assetbackedsecurity assetbackedsecurity : product.assetbackedsecurityList) {
            // The counter restarts for each security and grows by 2 for every sorted order that
            // comes before its match.
            int i = 1;
            Productpaymentorder paymentOrder = null;
            for (Productpaymentorder order : productpaymentorderList) {
                if (assetbackedsecurity.getId().longValue() == order.getItemid().longValue()) {
                    paymentOrder = order;
                    break;
                }
                i += 2;
            }
            // A security with no no-breach order gets no private priority.
            if (paymentOrder == null) {
                continue;
            }

            // The field names "CouponPriority" and "NominalPriority" are the keys that
            // getPriorityPrivate later matches against.
            AbsPaymentPriority cp = new AbsPaymentPriority(
                    assetbackedsecurity, paymentOrder, i, "CouponPriority");
            paymentPriorityListPrivate.add(cp);

            AbsPaymentPriority np = new AbsPaymentPriority(
                    assetbackedsecurity, paymentOrder, i + 1, "NominalPriority");
            paymentPriorityListPrivate.add(np);

        }

        // Sorted ascending by priority, with entries whose priority is null placed last.
        Collections.sort(paymentPriorityListPrivate,
                new ProductPriorityComparator());

    }

    /**
     * itemid must be non-null. The result is the first order of the current scene whose itemid
     * equals it, or null when there is none.
     */
    private Productpaymentorder getProductpaymentorder(Long itemid) {
        for (Productpaymentorder paymentorder : product.getProductpaymentorderList()) {
            if (this.paymentOrderType.equals(paymentorder.getOrdertype())
                    && itemid.equals(paymentorder.getItemid())) {
                return paymentorder;
            }
        }
        return null;
    }

    /**
     * 初始化优先级列表
     */
    protected void initPriorityList() {
        // Fees are added first, then securities, then account rules; the order of the list is
        // fixed later by the sort in initPriority.
        paymentPriorityList = new ArrayList<ProductPriority>();
        for (Feebasicinfo feebasicinfo : product.feebasicinfoList) {
            // A fee with no order in the current scene gets no priority entry at all.
            Productpaymentorder paymentorder = getProductpaymentorder(feebasicinfo.getId());
            if (paymentorder == null) {
                continue;
            }
            // A fee is split either when its norm flag is 是 and a second order exists, or whenever
            // infeepersent is set. Example: norm 否 with infeepersent 0.3 is split, while norm 是
            // without psorder2 and without infeepersent is not.
            boolean beSplitted = false;
            //管理费类型且设置了第二支付顺序，或者设置了比例时拆分
            if (WhetherEnum.是.toCode().equals(feebasicinfo.getNorm()) && paymentorder.getPsorder2() != null) {
                beSplitted = true;
            } else if (feebasicinfo.getInfeepersent() != null) {
                beSplitted = true;
            }
            // The "Feeorder" entry is created for every fee that has an order, with psorder1
            // passed even when it is null.
            FeePaymentPriority fpp1 = new FeePaymentPriority(feebasicinfo,
                    paymentorder, paymentorder.getPsorder1(), "Feeorder",
                    beSplitted);
            paymentPriorityList.add(fpp1);


            // A second "Normfeeorder" entry exists only when psorder2 is set; getPriorityAction
            // uses its presence to choose how arrears are split.
            if (paymentorder.getPsorder2() != null) {

                FeePaymentPriority fpp2 = new FeePaymentPriority(feebasicinfo,
                        paymentorder, paymentorder.getPsorder2(), "Normfeeorder",beSplitted);
                paymentPriorityList.add(fpp2);
            }

        }

        for (Assetbackedsecurity assetbackedsecurity : product.assetbackedsecurityList) {
            Productpaymentorder paymentorder = getProductpaymentorder(assetbackedsecurity.getId());
            if (paymentorder == null) {
                continue;
            }
            // This check holds for every order that getProductpaymentorder returns, since that
            // method already filters on the scene.
            if (this.paymentOrderType.equals(paymentorder.getOrdertype())) {
                // Unlike fees, securities get coupon and nominal entries only for the psorder
                // values that are non-null.
                if (paymentorder.getPsorder1() != null) {
                    AbsPaymentPriority cp = new AbsPaymentPriority(
                            assetbackedsecurity, paymentorder,
                            paymentorder.getPsorder1(), "CouponPriority");
                    paymentPriorityList.add(cp);
                }

                if (paymentorder.getPsorder2() != null) {
                    AbsPaymentPriority np = new AbsPaymentPriority(
                            assetbackedsecurity, paymentorder,
                            paymentorder.getPsorder2(), "NominalPriority");
                    paymentPriorityList.add(np);
                }
            }
        }

        Producttrustaccountrule rule = null;
        // Every account-type order is tried. The scene filter and the rule lookup happen in
        // findAccountRule, and orders without a matching rule add nothing.
        for (Productpaymentorder paymentorder : product.getProductpaymentorderList()) {

            if (PaymentOrderTypeEnum.账户.toCode().equals(
                    paymentorder.getPaymentordertype())) {
                rule = findAccountRule(paymentorder);
                if (rule != null) {
                    AccountsPriority cp = new AccountsPriority(rule, paymentorder, paymentorder.getPsorder1());
                    paymentPriorityList.add(cp);
                    rule = null;
                }

            }
        }

    }

    private Producttrustaccountrule findAccountRule(
            Productpaymentorder productpaymentorder) {
        // Returns the rule whose id equals the order's itemid, and only when the order belongs to
        // the current scene. The itemid must be non-null for compareTo.
        if (this.paymentOrderType.equals(productpaymentorder.getOrdertype())) {
            for (Producttrustaccountrule rule : product.producttrustaccountruleList) {
                if (productpaymentorder.getItemid().compareTo(rule.getId()) == 0) {
                    return rule;
                }
            }
        }
        return null;
    }

    /**
     * 根据模拟回收的时候，缓存起来的管理费和证券的追溯类，生成ProductPriorityAction 's list
     *
     * @param normFeeRetrospectManagerMap
     * @param absRetrospectManagerMap
     * @return
     */
    public List<ProductPriorityActionGroup> getActionGroups(ProductCashflowDto cashflowDto,
            Map<Long, NormFeeRetrospectManager> normFeeRetrospectManagerMap,
            Map<String, AbsRetrospectManager> absRetrospectManagerMap) {

        // 同等优先级会放在 ProductPriorityActionGroup
        List<ProductPriorityActionGroup> list = new ArrayList<ProductPriorityActionGroup>();

        // The returned actions are already sorted by priority. Event reset and any temporary
        // priority swap happen inside this call.
        List<ProductPriorityAction> actions = getPriorityActionByIsChanged(cashflowDto, normFeeRetrospectManagerMap,
                absRetrospectManagerMap);

        /**
         * 相同优先级的放在一组，相同收益账户和本金账户收益也要放在一组
         */
        ProductPriorityActionGroup group = null;
        // Walks the sorted actions and opens a new group each time the priority changes, so equal
        // priorities meet consecutively.
        for (ProductPriorityAction action : actions) {
            Integer priority = action.getProductPaymentPriority().getPriority();
            // Actions whose priority is null are left out of every group and get no rule id.
            if(priority == null) {
            	continue;
            }
            CashType cashType = action.getCashEvent().getCashtype();
            // The group takes the cash type of the first action that opens it.
            if(group == null || !group.getPriority().equals(priority)) {
	            group = new ProductPriorityActionGroup(this, priority, cashType);
	            if (group.getCashtype() != cashType) {
	                throw new RuntimeException("同等优先级的现金流类型必须相同。");
	            }
	            list.add(group);
            }
            // At an already-occupied priority, the action joins the earlier group of that priority
            // whose first action collects into the same account, or else opens a new group.
            // Example: priorities 3, 3, 3 collecting to X, Y, X give group {a1, a3} and group
            // {a2}. An action with no matching rule always opens its own group here.
            if (group.getActions().size() > 0 && group.getPriority().equals(priority)) {
                group = findGroup(list, action);
                if (group == null) {
                    group = new ProductPriorityActionGroup(this, priority, cashType);
                    list.add(group);
                }
            }

            group.add(action);
            //设置账户的規則ID
            setActionRuleId(action);
        }

        return list;
    }

    private List<ProductPriorityAction> getPriorityActionByIsChanged(
            ProductCashflowDto cashflowDto,
            Map<Long, NormFeeRetrospectManager> normFeeRetrospectManagerMap,
            Map<String, AbsRetrospectManager> absRetrospectManagerMap) {

        // 在这里恢复Evnt信息
        revert(cashflowDto);
        
        // Cleared on each call so overrides from an earlier cash flow cannot leak into
        // getPrincipaltoprofitpriority or findSpecialWapper.
        specialPriorityMap = null;
        if(cashflowDto.isPriorityChanged()) {
        	specialPriorityMap = cashflowDto.getSpecialPriorityMap();
        	//优先级重置,temp区分
        	if(isSupportTemp) {
        		// On the temp path only the private list is rebuilt, and paymentPriorityList stays
        		// as it was.
        		this.tmpPaymentPriorityListPrivate = this.paymentPriorityListPrivate;
        		this.initPriorityListPrivate();
        	} else {
        		this.tmpPaymentPriorityList = this.paymentPriorityList;
        		// The rebuilt list is not re-sorted here. Lookups scan it linearly and return the
        		// first match, so its order matters only where entries share a target and field.
        		this.initPriorityList();
        		this.initCustomActionPriority();
        	}
        }
        
        // Actions are built from whichever lists are current, so this must run before the
        // originals are swapped back.
        List<ProductPriorityAction> actions = getPriorityAction(cashflowDto,
                normFeeRetrospectManagerMap, absRetrospectManagerMap);
        // 恢复
        if(cashflowDto.isPriorityChanged()) {
            // This step can remove actions from the list and re-sorts it by the overridden
            // priorities before the lists are restored.
            resetPriority(cashflowDto, actions);
            if(isSupportTemp) {
            	this.paymentPriorityListPrivate = this.tmpPaymentPriorityListPrivate;
            	this.tmpPaymentPriorityListPrivate = null;
            } else {
            	this.paymentPriorityList = this.tmpPaymentPriorityList;
            	this.tmpPaymentPriorityList = null;
            }
        }
        return actions;
    }

    private void revert(ProductCashflowDto cashflowDto) {
        // Calls reset on each cash event of the flow.
        for (CashEventWapper cashevent : cashflowDto.getCasheventList()) {
            cashevent.reset();
        }
    }

    /**
     *
     * 首先遍历优先级，如果操作在对应现金流的 actionPriorityMap中，则设置对应优先级，然后将未找到的操作全部剔除
     *
     * @param actions
     */
    private void resetPriority(ProductCashflowDto cashflowDto,
            List<ProductPriorityAction> actions) {
    	// 先将actions的所有优先级重置为最低级
    	resetPriority(actions);
        // Each action either gets the priority found by findAction or is removed. The index steps
        // back after a removal so the next element is not skipped. If the match came from a
        // special map with no entry for the action name, newPriority is null and that null is
        // passed on.
        for (int i = 0; i < actions.size(); i++) {
            ProductPriorityAction action = actions.get(i);
            if(findAction(action,cashflowDto)) {
            	// Only actions with a non-null priority are reassigned. This pass resets the
            	// action itself, whereas the earlier pass reset its cash event.
            	if(action.getPriority()!=null) {
        			action.resetPriority(newPriority);
        			// 重置后要还原
        			newPriority = null;
        		}
            } else {
            	actions.remove(i);
            	i--;
            }
        }
        // Re-sorts so the actions follow the newly assigned priorities.
        Collections.sort(actions, new ProductPriorityAction.ProductPriorityActionComparator());
    }

    private void resetPriority(List<ProductPriorityAction> actions) {
    	// The first pass pushes every prioritised action's cash event to Integer.MAX_VALUE, so
    	// anything not reassigned later sorts last.
    	for (ProductPriorityAction action : actions) {
			if(action.getPriority()!=null) {
				action.getCashEvent().resetPriority(Integer.MAX_VALUE);
			}
		}
	}

	/**
	 * 判断action是否存在，以及获取对应的优先级
	 * @param action
	 * @param cashflowDto
	 * @return
	 */
	private boolean findAction(ProductPriorityAction action, ProductCashflowDto cashflowDto) {
    	// 先去正常找
		boolean flag = false;
		// Every event in the list is cast to PaymentCashEventWapperBase2, so another event type
		// would throw ClassCastException. The first event whose actionPriorityMap holds the action
		// name supplies the priority.
		for (CashEventWapper evt : cashflowDto.casheventList) {
			flag = ((PaymentCashEventWapperBase2)evt).getActionPriorityMap().containsKey(action.getActionname());
			if(flag) {
				newPriority = ((PaymentCashEventWapperBase2)evt).getActionPriorityMap().get(action.getActionname());
				break;
			}
		}
		// The special override table is consulted only when no event's own map names the action.
		if(!flag) {
			flag = findSpecialWapper(action, cashflowDto);
		}
		
		return flag;
	}
	
	/**
	 * Maps the kind of priority and cash event to one special-priority key. A match needs the
	 * matching wrapper on the cash flow and that key in specialPriorityMap. The flag becomes true
	 * even when the inner map lacks the action name, and newPriority is then null.
	 */
	private boolean findSpecialWapper(ProductPriorityAction action, ProductCashflowDto cashflowDto) {
		boolean flag=false;
		if(action.getProductPaymentPriority() instanceof AccountsTransferPriority) {
			// 收益以及收益转本金 转账优先级
			if(action.getCashEvent() instanceof AccountsTransferWrapper) {
				if(cashflowDto.getProfit2PrinAccountsTransferWrapper()!=null
						&& specialPriorityMap.get(SpecialActionPriorityEnum.收益分账户剩余转本金分账户优先级.toCode())!=null) {
					newPriority = specialPriorityMap.get(SpecialActionPriorityEnum.收益分账户剩余转本金分账户优先级.toCode()).get(action.getActionname());
					flag = true;
				}
			} 
			// Checked separately from the transfer case above; it covers borrowing from the
			// principal account when profit falls short.
			if(action.getCashEvent() instanceof ProfitBorrowedFromPrinAccountWapper) {
				if(cashflowDto.getProfitBorrowedFromPrinAccountWapper()!=null
						&& specialPriorityMap.get(SpecialActionPriorityEnum.收益不足时从本金账户补足优先级.toCode())!=null) {
					newPriority = specialPriorityMap.get(SpecialActionPriorityEnum.收益不足时从本金账户补足优先级.toCode()).get(action.getActionname());
					flag = true;
				}
			}
		} else if(action.getProductPaymentPriority() instanceof ReimbursePrinAccountPriority) {
			// 回补本金分账户优先级
			if(cashflowDto.getReimbursePrinAccountWapper()!=null
					&& specialPriorityMap.get(SpecialActionPriorityEnum.回补本金分账户优先级.toCode())!=null) {
				// Reimbursing the principal sub-account has a single key, with no extra test on
				// the event type.
				newPriority = specialPriorityMap.get(SpecialActionPriorityEnum.回补本金分账户优先级.toCode()).get(action.getActionname());
				flag = true;
			}
		} else if(action.getProductPaymentPriority() instanceof ReserveAccountPriority) {
			// 补足储备账户
			if(action.getCashEvent() instanceof PrincipalReserveAccountWrapper) {
				if(cashflowDto.getPrincipalReserveAccountWrapper()!=null
						&& specialPriorityMap.get(SpecialActionPriorityEnum.本金补足储备金分账户优先级.toCode())!=null) {
					newPriority = specialPriorityMap.get(SpecialActionPriorityEnum.本金补足储备金分账户优先级.toCode()).get(action.getActionname());
					flag = true;
				}
			} else {
				if(cashflowDto.getMobilityReserveAccountWrapper()!=null
						&& specialPriorityMap.get(SpecialActionPriorityEnum.流动性补足储备金分账户优先级.toCode())!=null) {
					newPriority = specialPriorityMap.get(SpecialActionPriorityEnum.流动性补足储备金分账户优先级.toCode()).get(action.getActionname());
					flag = true;
				}
			}
		}
		return flag;
	}

	/**
     * to action
     *
     * @param normFeeRetrospectManagerMap
     * @param absRetrospectManagerMap
     * @return  每一笔产品现金流对应的一个action, 即在动作列表中将要执行一个动作（执行一笔现金流）
     */
    private List<ProductPriorityAction> getPriorityAction(
    		ProductCashflowDto cashflowDto,
            Map<Long, NormFeeRetrospectManager> normFeeRetrospectManagerMap,
            Map<String, AbsRetrospectManager> absRetrospectManagerMap) {
        List<ProductPriorityAction> actions = new ArrayList<ProductPriorityAction>();
        NormFeeRetrospectManager normFeeRetrospectManager = null;
        // Each event type gives its own actions: fees can give up to two regular actions plus
        // arrears, interest gives a regular action plus arrears, principal and customised events
        // give a single action, and account rules are added after the loop.
        for (CashEventWapper cashEvent : cashflowDto.casheventList) {
            if (cashEvent instanceof FeescheduleWrapper) {
                FeescheduleWrapper feeWrapper = (FeescheduleWrapper) cashEvent;
                Feebasicinfo feebasicinfo = feeWrapper.getFeeschedule().feebasicinfo;

                // Keyed by fee id; the result is null when the fee has no retrospect manager, and
                // then no arrear actions are made.
                normFeeRetrospectManager = normFeeRetrospectManagerMap
                        .get(feebasicinfo.getId());
                
                // Both fee entries are looked up; which of them exist decides the arrear case
                // below.
                ProductPriority priority1 = getPriority(cashEvent, "Feeorder");
                ProductPriority priority2 = getPriority(cashEvent, "Normfeeorder");

                // Arrear case for the no-breach scene when the fee has only psorder1. The whole
                // unpaid history goes into one action at psorder1's priority, added before the
                // regular action. This case and the share-based case below cannot both apply,
                // because their scene and psorder2 tests exclude each other.
                if( normFeeRetrospectManager != null && this.paymentOrderType.equals(sceneInfoDto.findSceneOfNoBreach()) 
                		&& priority2 == null && priority1 != null) {
	                // Identity comparison: arrears are added only when the event's target is the
	                // very Feebasicinfo object held by the manager.
	                if(cashEvent.getTargetParentObject() == normFeeRetrospectManager.getFeebasicinfo() ) {
		                BigDecimal unpayTotalHistory = normFeeRetrospectManager.getUnpayTotalHistory();
		                // Only a positive unpaid total creates an arrear action; zero or negative
		                // totals add nothing.
		                if (unpayTotalHistory.compareTo(BigDecimal.ZERO) > 0) {
		                    NormFeeRetrospectPaymentPriority nfrpp = new NormFeeRetrospectPaymentPriority(
		                    		normFeeRetrospectManager.getFeebasicinfo()
		                            , priority1.getPaymentorder(), priority1
		                            .getPriority()
		                    );
		
		                    ProductPriorityAction actionRetrospect = new ProductPriorityAction(
		                    		nfrpp, feeWrapper
		                    );
		                    actionRetrospect.setShouldPayamount(unpayTotalHistory);
		                    actions.add(actionRetrospect);
		                }
	                	
	                }
                }

                if (priority1 != null) {

                    // 正常回款优先级; a single-order fee in the no-breach scene has its whole arrear above
                    if (normFeeRetrospectManager != null && isLastFeePayNormal && feebasicinfo.getInfeepersent() != null
                            && (priority2 != null || !this.paymentOrderType.equals(sceneInfoDto.findSceneOfNoBreach()))) {
                        if(cashEvent.getTargetParentObject() == normFeeRetrospectManager.getFeebasicinfo() ) {
                            BigDecimal unpayTotalHistory = normFeeRetrospectManager
                                .getUnpayTotalHistory();
                            if (unpayTotalHistory.compareTo(BigDecimal.ZERO) > 0) {
                                BigDecimal percent = feebasicinfo.getInfeepersent();

                                NormFeeRetrospectPaymentPriority nfrpp = new NormFeeRetrospectPaymentPriority(
                                    normFeeRetrospectManager.getFeebasicinfo(), priority1
                                        .getPaymentorder(), priority1
                                    .getPriority());

                                ProductPriorityAction actionRetrospect = new ProductPriorityAction(
                                    nfrpp, feeWrapper);
                                // The arrear share is not rounded, unlike the regular amount
                                // below.
                                actionRetrospect.setShouldPayamount(unpayTotalHistory.multiply(percent));
                                actions.add(actionRetrospect);
                            }
                        } 
                    }

                    // The regular fee action at psorder1's priority; it follows any arrear action
                    // in the list.
                    ProductPriorityAction action = new ProductPriorityAction(
                            priority1, feeWrapper);

                    //当费用设置infeepersent，则应付金额要根据infeepersent进行调整
                    if (feebasicinfo.getInfeepersent() != null) {
                        BigDecimal percent = feebasicinfo.getInfeepersent();
                        BigDecimal shouldPayamount = action.getCashEvent().getPayamounttotal().multiply(percent).setScale(
                            2, RoundingMode.HALF_UP);
                        action.setShouldPayamount(shouldPayamount);
                    }

                    actions.add(action);
                }

                if (priority2 != null) {
                	if(normFeeRetrospectManager != null) {
                		// When infeepersent applies, psorder2 takes the remaining share of the
                		// arrears, unpaid × (1 − infeepersent).
                		if(isLastFeePayNormal && feebasicinfo.getInfeepersent() != null) {
                			// 正常回款优先级
                			if(cashEvent.getTargetParentObject() == normFeeRetrospectManager.getFeebasicinfo() ) {
                				BigDecimal unpayTotalHistory = normFeeRetrospectManager.getUnpayTotalHistory();
                				if(unpayTotalHistory.compareTo(BigDecimal.ZERO) > 0) { 
                					BigDecimal percent = BigDecimal.ONE.subtract(feebasicinfo.getInfeepersent());
                					NormFeeRetrospectPaymentPriority nfrpp = new NormFeeRetrospectPaymentPriority(normFeeRetrospectManager.getFeebasicinfo()
                							, priority2.getPaymentorder(), priority2.getPriority());
                					
                					ProductPriorityAction actionRetrospect = new ProductPriorityAction(nfrpp, feeWrapper);
                					actionRetrospect.setShouldPayamount(unpayTotalHistory.multiply(percent));
                    				actions.add(actionRetrospect);
                    			}
                			}
                		} else if (cashEvent.getTargetParentObject() == normFeeRetrospectManager.getFeebasicinfo()){
                            BigDecimal unpayTotalHistory = normFeeRetrospectManager.getUnpayTotalHistory();
                    		if (unpayTotalHistory.compareTo(BigDecimal.ZERO) > 0) {

                                NormFeeRetrospectPaymentPriority nfrpp = new NormFeeRetrospectPaymentPriority(
                                		normFeeRetrospectManager.getFeebasicinfo()
                                        , priority2.getPaymentorder(), priority2
                                        .getPriority()
                                );

                                ProductPriorityAction actionRetrospect = new ProductPriorityAction(
                                		nfrpp, feeWrapper
                                );
                    			actionRetrospect.setShouldPayamount(unpayTotalHistory);
                                actions.add(actionRetrospect);
                            }
                		}
                	}
                	
                    ProductPriorityAction action = new ProductPriorityAction(
                            priority2, feeWrapper);

                    //当费用设置infeepersent，则应付金额要根据剩余比例进行调整
                    if (feebasicinfo.getInfeepersent() != null) {

                        // The psorder2 share is 1 − infeepersent. A share of at most 0.01 sets the
                        // payable to zero. Example: infeepersent 0.995 leaves 0.005, giving zero,
                        // while 0.7 × 2000 gives 1400.00.
                        BigDecimal percent = BigDecimal.ONE.subtract(feebasicinfo.getInfeepersent());
                        if(percent.compareTo(BigDecimal.valueOf(0.01)) > 0) {
                            BigDecimal shouldPayamont = action.getCashEvent().getPayamounttotal().multiply(percent).setScale(
                            2, RoundingMode.HALF_UP);
                        action.setShouldPayamount(shouldPayamont);
                        } else {
                            action.setShouldPayamount(BigDecimal.ZERO);
                        }
                    }

                    actions.add(action);
                }
            } else if (cashEvent instanceof AssetbackedsecurityinterestWrapper) {
                AssetbackedsecurityinterestWrapper absiw = (AssetbackedsecurityinterestWrapper) cashEvent;
                ProductPriority priority = null;
                //支持temp且为temp现金流时取区分利息本金的优先级
                if ("Y".equals(product.getIssupporttemp()) && cashflowDto.isTemp()) {
                    priority = getPriorityPrivate(cashEvent, "CouponPriority");
                } else {
                    priority = getPriority(cashEvent, "CouponPriority");
                }
                if (priority != null) {
                    Assetbackedsecurity backet = (Assetbackedsecurity) cashEvent
                            .getTargetParentObject();
                           // Arrears are keyed by the security's assetcode. The cast above
                           // requires the interest event's target to be an Assetbackedsecurity.
                           AbsRetrospectManager absRetrospectManager = absRetrospectManagerMap
                                .get(backet.getAssetcode());
                    
                    // A positive unpaid history adds one arrear action for the full amount at the
                    // coupon priority, placed before the regular coupon action.
                    if (absRetrospectManager != null && absRetrospectManager.getUnpayTotalHistory().compareTo(BigDecimal.ZERO) > 0) {
                            AbsRetrospectPaymentPriority arpp = new AbsRetrospectPaymentPriority(
                                    backet, priority.getPaymentorder(),
                                    priority.getPriority());
                            ProductPriorityAction actionRetrospect = new ProductPriorityAction(
                                    arpp, absiw);
                            actionRetrospect
                                    .setShouldPayamount(absRetrospectManager.getUnpayTotalHistory());

                            actions.add(actionRetrospect);

                    }
                    
                    ProductPriorityAction action = new ProductPriorityAction(
                            priority, absiw);
                    actions.add(action);
                }

            } else if (cashEvent instanceof AssetbackedsecurityreturnWrapper) {
                // Principal events get only a regular action; no arrear handling applies to them.
                AssetbackedsecurityreturnWrapper absrw = (AssetbackedsecurityreturnWrapper) cashEvent;
                ProductPriority priority = null;
                if ("Y".equals(product.getIssupporttemp()) && cashflowDto.isTemp()) {
                    priority = getPriorityPrivate(cashEvent, "NominalPriority");
                } else {
                    priority = getPriority(cashEvent, "NominalPriority");
                }
                if (priority != null) {
                    ProductPriorityAction action = new ProductPriorityAction(
                            priority, absrw);
                    actions.add(action);
                }
            } else if (cashEvent instanceof CustomizedCashWrapper) {
            	ProductPriority priority = null;
            	CustomizedCashWrapper ccrw = (CustomizedCashWrapper) cashEvent;
            	// Customised events find their priority by the action id stored in a
            	// CustomisedPaymentPriority entry.
            	priority = getPriorityByActionId(ccrw.getActionId());
            	ProductPriorityAction action = new ProductPriorityAction(
                        priority, ccrw);
                actions.add(action);
            	
            }
        }

        // Each rule with an entry in paymentPriorityList, matched by object identity, gets a new
        // AccountWrapper. Each call creates new wrappers and registers them on the cash flow as
        // well as in the action list.
        for (Producttrustaccountrule rule : product.producttrustaccountruleList) {
            ProductPriority priority = null;
            priority = getPriority(rule);
            if (priority != null) {
                AccountWrapper aw = new AccountWrapper(
                        rule.getPaymentaccount(), rule.getCollectionaccount(),
                        rule.getAccountaction());
                ProductPriorityAction action = new ProductPriorityAction(
                        priority, aw);
                actions.add(action);
                cashflowDto.addAccountWapperList(aw);
            }
        }

        //支持用户传参，修改属性
        doEditActions(actions);
        // 排序下actions
        Collections.sort(actions,
                new ProductPriorityAction.ProductPriorityActionComparator());

        return actions;
    }

    private ProductPriority getPriority(CashEventWapper cashEvent, String field) {

        // Matches by equals on the target object and by field name, and returns the first match.
        // Every entry must have a non-null target.
        for (ProductPriority p : this.paymentPriorityList) {
            if (p.getTargerObject().equals(cashEvent.getTargetParentObject())
                    && p.getField().equals(field)) {
                return p;
            }
        }
        return null;
    }

    private ProductPriority getPriority(Producttrustaccountrule rule) {

        // Account rules are matched by object identity, not by equals.
        for (ProductPriority p : this.paymentPriorityList) {
            if (p.getTargerObject() == rule) {
                return p;
            }
        }
        return null;
    }

    private ProductPriority getPriorityPrivate(CashEventWapper cashEvent,
                                               String field) {
        // Same lookup as getPriority, but against the private list of renumbered coupon and
        // nominal entries.
        for (ProductPriority p : this.paymentPriorityListPrivate) {
            if (p.getTargerObject().equals(cashEvent.getTargetParentObject())
                    && p.getField().equals(field)) {
                return p;
            }
        }
        return null;
    }

    public String getPaymentOrderType() {
        return paymentOrderType;
    }

    /**
     * 从列表中找到一组具有相同order的action集合
     *
     * @param list
     * @param action
     * @return
     */
    private ProductPriorityActionGroup findGroup(
            List<ProductPriorityActionGroup> list, ProductPriorityAction action) {
        Producttrustaccountrule rule1 = null;
        Producttrustaccountrule rule2 = null;
        // Returns an earlier group of the action's priority whose first action's rule collects
        // into the same account as this action's rule. It returns null when either rule is
        // missing.
        rule1 = findRuleOfPayment(action);

        ProductPriorityActionGroup group = null;
        Integer priority = action.getProductPaymentPriority().getPriority();
        int len = list.size();
        for (int i = 0; i < len; i++) {
            group = list.get(i);
            if (group.getPriority().equals(priority)) {
                // Only the first action of each group is compared, so a group's account is decided
                // by the action that opened it.
                rule2 = findRuleOfPayment(group.getActions().get(0));
                if ((rule1 != null)&&(rule2 != null)&&(rule1.getCollectionaccount().equals(rule2
                        .getCollectionaccount()))) {
                    return group;
                }
            }
        }

        return null;

    }

    private Producttrustaccountrule findRuleOfPayment(ProductPriorityAction action) {

        // The payment id is the order's itemid text, plus a code for interest or principal events;
        // fee and other events use the bare id. Example: itemid 42 on an interest event gives "42"
        // followed by the interest code.
        String paymentid = action.getProductPaymentPriority().getPaymentorder().getItemid().toString();
        if (action.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
            paymentid += DifferSecurityEnum.利息.toCode() ;
        } else if (action.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
            paymentid += DifferSecurityEnum.本金.toCode() ;
        }
        for (Producttrustaccountrule rule : product.producttrustaccountruleList) {
            // The first rule whose scenes include the current scene and whose payment ids include
            // this id is returned.
            if ((this.checkHappenscene(rule)) && (this.checkPaymentids(rule, paymentid))) {
                return rule;
            }
        }
        return null;
    }

    private String[] findPaymentids(Producttrustaccountrule rule) {
        // Caches the split result on first use. A null paymentids is never cached.
        if (!PaymentidsMap.containsKey(rule.getId())&& (rule.getPaymentids() != null)) {
            String[] scene = rule.getPaymentids().split(SEPARATOR_SEMICOLON);
            PaymentidsMap.put(rule.getId(), scene);
        }
        return PaymentidsMap.get(rule.getId());
    }

    private boolean checkPaymentids(Producttrustaccountrule rule, String id) {
        String[] paymentids = findPaymentids(rule);
        if (paymentids != null){
            int len = paymentids.length;

            for (int i = 0; i < len; i++) {
                // Exact string match per entry, so a space around a semicolon would stop an id
                // from matching.
                if (id.equals(paymentids[i])) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    private String[] findHappenscene(Producttrustaccountrule rule) {
        if (!HappenscenesMap.containsKey(rule.getId())) {
            // Every rule reaching here needs a non-null happenscene, because split is called on it
            // unconditionally.
            String[] scene = rule.getHappenscene().split(SEPARATOR_SEMICOLON);
            HappenscenesMap.put(rule.getId(), scene);
        }
        return HappenscenesMap.get(rule.getId());
    }

    private boolean checkHappenscene(Producttrustaccountrule rule) {
        String[] scenes = findHappenscene(rule);
        // Matches the current scene name exactly against each listed scene.
        String theScene = this.paymentOrderType;
        int len = scenes.length;

        for (int i = 0; i < len; i++) {
            if (theScene.equals(scenes[i])) {
                return true;
            }
        }
        return false;
    }

    private void setActionRuleId(ProductPriorityAction action) {
        // The rule id is set only when a rule matches; otherwise the action keeps whatever value
        // it already had.
        Producttrustaccountrule rule = findRuleOfPayment(action);
        if (rule != null)
            action.setRuleId(rule.getId());
    }

    /**
     * 收集用户自定义的优先级信息
     */
    private void initCustomActionPriority() {

        // Runs only when the parameter map carries an added-actions list.
        if (this.paramsMap == null || paramsMap.get(ParamsConstant.ADDEDACTIONSLIST) == null)
            return;

        CustomisedPaymentPriority cpp = null;
        Producttrustaccountrule rule=null;
        Productpaymentorder paymentorder=null;
        String customSuffix = null;
        // Each entry needs a Long ACTIONID that names an order of this scene and a Long RULEID
        // naming an existing rule; entries missing any of these are skipped.
        List<Map<String, Object>> addedActionsList = (List<Map<String, Object>>) this.paramsMap.get(ParamsConstant.ADDEDACTIONSLIST);
        for (Map<String, Object> map : addedActionsList) {
            paymentorder=null;
            rule=null;
            
            if (map.get(ParamsConstant.ACTIONID) == null)
                continue;
            paymentorder = getProductpaymentorder((Long)map.get(ParamsConstant.ACTIONID));
            if (paymentorder == null || map.get(ParamsConstant.RULEID) == null)
                continue;
            rule = findRule(paymentorder, (Long) map.get(ParamsConstant.RULEID));
            if (rule == null)
                continue;
            // The suffix variable lives outside the loop and is not reset, so an entry without
            // CUSTOMSUFFIX reuses the previous entry's suffix.
            if (map.get(ParamsConstant.CUSTOMSUFFIX) != null)
                customSuffix = (String) map.get(ParamsConstant.CUSTOMSUFFIX);
            
            // Uses psorder1 of the order found by ACTIONID and keeps the action id, so
            // getPriorityByActionId can link CustomizedCashWrapper events to this entry.
            cpp = new CustomisedPaymentPriority(rule, paymentorder, paymentorder.getPsorder1(), (Long) map.get(ParamsConstant.ACTIONID), customSuffix);
            this.paymentPriorityList.add(cpp);
        }

    }

    private Producttrustaccountrule findRule(
            Productpaymentorder productpaymentorder, Long ruleId) {
        // Only the order's scene is checked; the rule is then found by id alone, with no link to
        // the order's itemid.
        if (this.paymentOrderType.equals(productpaymentorder.getOrdertype())) {
            for (Producttrustaccountrule rule : product.producttrustaccountruleList) {
                if (ruleId.compareTo(rule.getId()) == 0) {
                    return rule;
                }
            }
        }
        return null;
    }
    
    private void doEditActions(List<ProductPriorityAction> actions){
        // Runs only when the parameter map carries an edited-actions list.
        if (this.paramsMap == null || paramsMap.get(ParamsConstant.EDITEDACTIONSLIST) == null)
            return;
        List<Map<String, Object>> editedActionsList = (List<Map<String, Object>>) this.paramsMap.get(ParamsConstant.EDITEDACTIONSLIST);
        ProductPriorityAction action = null;
        PaymentCashEventWapperBase2 paymentCashEvent = null;
        Map<String, BigDecimal> actionValueMap = null;
        for (Map<String, Object> map : editedActionsList) {
            // Each edit applies to the first action with that name; unknown names are skipped.
            action = findAcion(actions, map.get(ParamsConstant.ACTIONNAME));
            if (action == null)
                continue;
            if (map.get(ParamsConstant.CUSTOMTARGETNAME) != null)
                action.setCustomTargetName((String) map.get(ParamsConstant.CUSTOMTARGETNAME));
            if (map.get(ParamsConstant.CUSTOMSUFFIX) != null)
                action.setCustomSuffix((String) map.get(ParamsConstant.CUSTOMSUFFIX));
            // Without PAYABLE, only the name and suffix edits apply to the action.
            if (map.get(ParamsConstant.PAYABLE) == null)
                continue;
            paymentCashEvent = action.getCashEvent();
            // Several actions can share one cash event, such as a fee's two orders and its
            // arrears, so the payable is stored in the event's map under the action name. The map
            // is created on first use.
            actionValueMap = paymentCashEvent.getActionValueMap();
            if (actionValueMap == null) {
                actionValueMap = new HashMap<String, BigDecimal>();
                paymentCashEvent.setActionValueMap(actionValueMap);
            }
            actionValueMap.put(action.getActionname(), (BigDecimal) map.get(ParamsConstant.PAYABLE));
        }
    }

    private ProductPriorityAction findAcion(
            List<ProductPriorityAction> actions, Object actionName) {
        // Compares action names by equals against the raw parameter value, so the value must be of
        // the same type as the name.
        for (ProductPriorityAction act : actions) {
            if (act.getActionname().equals(actionName))
                return act;
        }
        return null;
    }
    
    private ProductPriority getPriorityByActionId(Long actionId) {

        // Action ids are compared with compareTo, so the entry's id and the requested id must be
        // non-null.
        for (ProductPriority p : this.paymentPriorityList) {
            if( (p instanceof CustomisedPaymentPriority) && 
            		(((CustomisedPaymentPriority) p).getActionId().compareTo(actionId) ==0) ) {
            	return p;
            }
        }
        return null;
    }

    private static class ProductPriorityComparator implements
            Comparator<ProductPriority> {
        /**
         * Ascending order with a null priority treated as Integer.MAX_VALUE, so unset priorities
         * go last and two nulls compare equal. Example: 5, null, 2 sorts to 2, 5, null.
         */
        public int compare(ProductPriority o1, ProductPriority o2) {
            Integer p1 = o1.getPriority();
            if (p1 == null) {
                p1 = Integer.MAX_VALUE;
            }

            Integer p2 = o2.getPriority();
            if (p2 == null) {
                p2 = Integer.MAX_VALUE;
            }
            return p1.compareTo(p2);
        }
    }

}
