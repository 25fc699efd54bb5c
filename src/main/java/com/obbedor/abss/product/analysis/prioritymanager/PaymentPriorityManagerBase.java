/*
 * Builds, for one scene of a securitisation product, ordered payment priorities from the product's
 * payment orders for fees, security interest and principal, trust-account rules and custom
 * actions, and then turns a period's cash events into prioritised actions grouped by priority. The
 * constructor requires a non-empty payment order list and builds the main priority list, a second
 * list when the product supports temp runs, and the custom priorities, then sorts the main list.
 * Each getActionGroups call resets the events, may rebuild the lists from changed priorities,
 * creates actions per event, applies edits, sorts, and groups them. The lists, the special
 * priority map, the newPriority hand-off and the split-string caches are shared state across these
 * calls.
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
import com.obbedor.abss.product.analysis.base.AbsRetrospectIntManager;
import com.obbedor.abss.product.analysis.base.AbsRetrospectPrinManager;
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
import com.obbedor.abss.product.analysis.priority.base.SpecialFeePaymentPriority;
import com.obbedor.dict.enumeration.DifferSecurityEnum;
import com.obbedor.dict.enumeration.PaymentOrderTypeEnum;
import com.obbedor.dict.enumeration.SpecialActionPriorityEnum;
import com.obbedor.dict.enumeration.WhetherEnum;
import com.obbedor.env.EnvConfigCashflowManager;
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
 * 支出优先级
 *
 */
public abstract class PaymentPriorityManagerBase  {
	
	/**
	 * Orders priorities ascending, treating a null priority as Integer.MAX_VALUE so entries
	 * without a number sort last; for example 3, null, 1 sorts to 1, 3, null.
	 */
	private static class ProductPriorityComparator implements Comparator<ProductPriority>{

		@Override
		public int compare(ProductPriority o1, ProductPriority o2) {
			Integer p1 = o1.getPriority();
			if(p1 == null) {
				p1 = Integer.MAX_VALUE;
			}
			Integer p2 = o2.getPriority();
			if(p2 == null) {
				p2 = Integer.MAX_VALUE;
			}
			return p1.compareTo(p2);
		}
		
	}
	
	static Logger logger = Logger.getLogger(PaymentPriorityManagerBase.class);
	
	private static final String SEPARATOR_SEMICOLON = ";";
    /**
     * Caches of a rule's semicolon-split happenscene and paymentids strings keyed by rule id,
     * filled lazily and never cleared, so each rule's strings are split at most once per manager
     * instance.
     */
    private Map<Long, String[]> HappenscenesMap = new HashMap<Long, String[]>();
    private Map<Long, String[]> PaymentidsMap = new HashMap<Long, String[]>();

	/**
	 * Dereferenced in the constructor, so it must not be null; its name becomes paymentOrderType.
	 */
	private SceneInfoDto sceneInfoDto;
	
	/**
	 * May be null; only read for the added and edited action lists, and both readers return early
	 * when it or their entry is missing.
	 */
	private Map<String,Object> paramsMap = null;
	
	/**
	 * Hold the current list while getPriorityActionByIsChanged builds a replacement from changed
	 * priorities; they are null outside that call.
	 */
	protected List<ProductPriority> tmpPaymentPriorityList = null;
	protected List<ProductPriority> tmpPaymentPriorityListPrivate = null;
	
	/**
	 * Main list, sorted at construction; every getPriority lookup scans it in order and returns
	 * the first match.
	 */
	protected List<ProductPriority> paymentPriorityList = null;
	/**
	 * Built only when the product's issupporttemp is "Y"; otherwise it stays null and must not be
	 * read.
	 */
	protected List<ProductPriority> paymentPriorityListPrivate = null;
	
	protected Assetsecuritizationproduct product = null;
	/**
	 * Scene name; only payment orders whose ordertype equals it are turned into priorities.
	 */
	private String paymentOrderType;
	private Integer profittoprincipalpriority;
	public Integer getProfittoprincipalpriority(){
		return this.profittoprincipalpriority;
	}
	private Integer principaltoprofitpriority;
	
	/**
	 * If the special priority map has an inner map for the borrow-from-principal code, returns the
	 * first value its iteration yields; an empty inner map or no entry falls back to the field.
	 */
	public Integer getPrincipaltoprofitpriority(){
		if(this.specialPriorityMap != null && this.specialPriorityMap.get(SpecialActionPriorityEnum.收益不足时从本金账户补足优先级.toCode()) != null){
			for(Integer priority : this.specialPriorityMap.get(SpecialActionPriorityEnum.收益不足时从本金账户补足优先级.toCode()).values()){
				return priority;
			}
		}
		return this.principaltoprofitpriority;
	}
	
	private Integer reimburseprincipalpriority;
	private Integer principalreserveaccountpriority;
	private Integer mobillityreserveaccountpriority;
	
	/**
	 * Chooses which list a changed-priority pass rebuilds: the private list when true, the main
	 * list otherwise.
	 */
	private boolean isSupportTemp;

	
	/**
	 * Hand-off between findAction or findSpecialWapper, which set it on a match, and
	 * resetPriority, which applies it to the action and clears it.
	 */
	private Integer newPriority = null;
	/**
	 * Outer key is a special action code, inner key an action name mapped to its new priority; set
	 * only during a changed-priority pass and cleared at the start of each pass.
	 */
	private Map<String,Map<String,Integer>> specialPriorityMap;
	
	// 是否加速回款
	private boolean isAcceleratedReturn;
	/**
	 * Copied from the scene; when true, a fee with infeepersent splits its unpaid history between
	 * in-bracket and out-of-bracket retrospective actions.
	 */
	private boolean isLastFeePayNormal;
	
	/**
	 * Replaces the value the constructor read from the scene.
	 */
	protected void setAcceleratedReturn(boolean isAcceleratedReturn){
		this.isAcceleratedReturn = isAcceleratedReturn;
	}
	
	public boolean isAcceleratedReturn(){
		return this.isAcceleratedReturn;
	}

	/**
	 * Throws CashFlowException when the product has no payment orders, before any priority is
	 * built; all scene fields are read first because initPriority depends on paymentOrderType.
	 */
	public PaymentPriorityManagerBase(Assetsecuritizationproduct product, SceneInfoDto sceneInfoDto,Map<String,Object> paramsMap) throws CashFlowException {
		this.product = product;
		this.sceneInfoDto = sceneInfoDto;
		paymentOrderType = this.sceneInfoDto.getName();
		this.isLastFeePayNormal = this.sceneInfoDto.isLastFeePayNormal();
		this.isAcceleratedReturn = this.sceneInfoDto.isAcceleratedReturn();
		this.paramsMap = paramsMap;
		if(this.product.getProductpaymentorderList() == null || this.product.getProductpaymentorderList().size() == 0){
			throw new CashFlowException("产品支付顺序未设置。");
		}
		initPriority();
		
	}

	/**
	 * Custom priorities are added after the main list is built so the final sort places them among
	 * the rest; the private list sorts itself.
	 */
	private void initPriority() {
		initPriorityList();
		if("Y".equals(product.getIssupporttemp())){
			this.isSupportTemp = true;
		 	initPriorityListPrivate();
		}
		initCustomActionPriority();
		Collections.sort(paymentPriorityList, new ProductPriorityComparator());
	}
	
	/**
	 * Priorities here come from sorted position rather than from the psorder values: each security
	 * takes the first order of the no-breach scene for it, the orders are sorted by psorder1, and
	 * a security at index k gets 1 + 2k and 2 + 2k.
	 */
	private void initPriorityListPrivate(){
		paymentPriorityListPrivate = new ArrayList<ProductPriority>();
		List<Productpaymentorder> productpaymentorderList = new ArrayList<Productpaymentorder>();
		// 当前为无违约情景时，取每个证券的第一条支付顺序
		for (Assetbackedsecurity abs : product.assetbackedsecurityList) {
			
			 Iterator<Productpaymentorder> iterator3 = product.getProductpaymentorderList().iterator();
			 while (iterator3.hasNext()) {
				Productpaymentorder order = iterator3.next();
				// Orders are only collected when the current scene is the no-breach scene, and only
				// that scene's own orders. In any other scene the list stays empty, and the lookup
				// for each security finds nothing.
				if(paymentOrderType.equals(sceneInfoDto.findSceneOfNoBreach())&& paymentOrderType.equals(order.getOrdertype())
						&& order.getItemid().longValue() == abs.getId().longValue()){
					productpaymentorderList.add(order);
					break;
				}
			}
			 		 
		}
		
		// Each collected order must have a non-null psorder1, since compareTo is called on it.
		Collections.sort(productpaymentorderList, new Comparator<Productpaymentorder>() {

			@Override
			public int compare(Productpaymentorder o1, Productpaymentorder o2) {
				return o1.getPsorder1().compareTo(o2.getPsorder1());
			}
		});
			
			Iterator<Assetbackedsecurity> iterator = product.assetbackedsecurityList.iterator();
			while (iterator.hasNext()) {
				Assetbackedsecurity assetbackedsecurity = iterator.next();
				// 按排序后的位置计算优先级，每个证券占两个位置
				int i = 1;
				Productpaymentorder p = null;
				 
				// Counts two slots for each order ahead of the match; for example the third entry
				// in the sorted list leaves i at 5, so its interest priority is 5 and its
				// principal priority 6.
				Iterator<Productpaymentorder> iterator3 = productpaymentorderList.iterator();
				while (iterator3.hasNext()) {
					Productpaymentorder order = iterator3.next();
					if(assetbackedsecurity.getId().longValue() == order.getItemid().longValue()){
						p= order;
						break;
					}else{
						i+=2;
					}
			}
				
				// A security with no no-breach order in the sorted list gets no private priority.
				if (p == null)
					continue;
				// For a retrospective order the interest and principal entries depend on psorder1
				// and psorder2 being set, though the numbers come from i; a plain payout order
				// always yields both entries.
				if (PaymentOrderTypeEnum.往期追溯支出.toCode()
						.equals(p.getPaymentordertype())) {
					if (p.getPsorder1() != null) {
						AbsRetrospectPaymentPriority arpp = new AbsRetrospectPaymentPriority(
								assetbackedsecurity, p, i,
								"RetrospectInterestPriority");
						paymentPriorityListPrivate.add(arpp);
					}
					if (p.getPsorder2() != null) {
						AbsRetrospectPaymentPriority arpp = new AbsRetrospectPaymentPriority(
								assetbackedsecurity, p, i + 1,
								"RetrospectPrincipalPriority");
						paymentPriorityListPrivate.add(arpp);
					}
				} else if (PaymentOrderTypeEnum.支出.toCode().equals(
						p.getPaymentordertype())) {
					AbsPaymentPriority cp = new AbsPaymentPriority(
							assetbackedsecurity, p, i, "CouponPriority");
					paymentPriorityListPrivate.add(cp);
					AbsPaymentPriority np = new AbsPaymentPriority(
							assetbackedsecurity, p, i + 1, "NominalPriority");
					paymentPriorityListPrivate.add(np);
				}
			}
		// Sorted with the same null-last comparator as the main list.
		Collections.sort(paymentPriorityListPrivate, new ProductPriorityComparator());
		
	}
	
	/**
	 * Returns the first order whose ordertype is the scene (the field), whose itemid equals the
	 * argument and whose payment order type equals the parameter, which shadows the field; null
	 * when none matches, and itemid must not be null.
	 */
	private Productpaymentorder getProductpaymentorder(Long itemid,String paymentOrderType){
		Iterator<Productpaymentorder> iterator = product.getProductpaymentorderList().iterator();
		while (iterator.hasNext()) {
			Productpaymentorder paymentorder = iterator.next();
			if(this.paymentOrderType.equals(paymentorder.getOrdertype())
					&& itemid.equals(paymentorder.getItemid())
					&& paymentOrderType.equals(paymentorder.getPaymentordertype())){
				return paymentorder;
			}
		}
		return null;
	}

	
	/**
	 * 初始化优先级
	 */
	protected void initPriorityList() {
		// Starts a new list, so entries from an earlier build, custom ones included, are dropped;
		// callers add custom priorities again and the list is not sorted here.
		paymentPriorityList = new ArrayList<ProductPriority>();
		// 费用优先级
		Productpaymentorder paymentorder1;
		Productpaymentorder paymentorder2;
		for (Feebasicinfo feebasicinfo : product.feebasicinfoList) {
			paymentorder1 = getProductpaymentorder(feebasicinfo.getId(), PaymentOrderTypeEnum.支出.toCode());
			paymentorder2 =getProductpaymentorder(feebasicinfo.getId(), PaymentOrderTypeEnum.往期追溯支出.toCode());
			// A fee with neither a payout nor a retrospective order in this scene gets no
			// priority.
			if (paymentorder1 == null && paymentorder2 == null) continue;
			if(paymentorder1 != null){
				// A fee is marked split when it is a norm fee with a second payout order, or when
				// it has an in-bracket percentage.
				boolean beSplitted = false;
				if(WhetherEnum.是.toCode().equals(feebasicinfo.getNorm())
						&& paymentorder1.getPsorder2() != null){
					beSplitted = true;
				}else if(feebasicinfo.getInfeepersent() != null){
					beSplitted = true;
				}
				// Feeorder takes psorder1; Normfeeorder is added only when psorder2 is set, and
				// getPriorityAction treats its presence as a two-order fee.
				FeePaymentPriority fpp1 = new FeePaymentPriority(feebasicinfo,paymentorder1,paymentorder1.getPsorder1(),"Feeorder",beSplitted);		
				paymentPriorityList.add(fpp1);
				if(paymentorder1.getPsorder2() != null){
					FeePaymentPriority fpp2 = new FeePaymentPriority(feebasicinfo,paymentorder1,paymentorder1.getPsorder2(),"Normfeeorder",beSplitted);		
					paymentPriorityList.add(fpp2);
				}
			}
			if (paymentorder2 != null) {
				// Retrospective fee priorities take their psorder values from the retrospective
				// order, paymentorder2.
				NormFeeRetrospectPaymentPriority arpp = new NormFeeRetrospectPaymentPriority(
						feebasicinfo, paymentorder2, paymentorder2.getPsorder1(), "RetrospectInFeePriority");
				// Unlike the security branch below, the in-bracket retrospective entry is added
				// even when psorder1 is null.
				paymentPriorityList.add(arpp);
				if(paymentorder2.getPsorder2() != null){
					arpp = new NormFeeRetrospectPaymentPriority(
							feebasicinfo, paymentorder2, paymentorder2.getPsorder2(), "RetrospectOutFeePriority");
					paymentPriorityList.add(arpp);
				}
			}
		}
		// 利息和本金优先级
		Iterator<Assetbackedsecurity> iterator2 = product.assetbackedsecurityList.iterator();
		while (iterator2.hasNext()) {
			paymentorder1 = null;
			
			Assetbackedsecurity assetbackedsecurity = iterator2.next();
			paymentorder1 = getProductpaymentorder(assetbackedsecurity.getId(), PaymentOrderTypeEnum.往期追溯支出.toCode());
			if (paymentorder1 != null) {
				if (paymentorder1.getPsorder1() != null) {
					AbsRetrospectPaymentPriority arpp = new AbsRetrospectPaymentPriority(
							assetbackedsecurity, paymentorder1,paymentorder1.getPsorder1(), "RetrospectInterestPriority");
					paymentPriorityList.add(arpp);
				}
				if(paymentorder1.getPsorder2() != null){
					AbsRetrospectPaymentPriority arpp = new AbsRetrospectPaymentPriority(
							assetbackedsecurity,paymentorder1,paymentorder1.getPsorder2(), "RetrospectPrincipalPriority");
					paymentPriorityList.add(arpp);
				}
			}
			paymentorder1 = getProductpaymentorder(assetbackedsecurity.getId(), PaymentOrderTypeEnum.支出.toCode()); 
			if(paymentorder1 != null){
				if(paymentorder1.getPsorder1() != null){
					AbsPaymentPriority cp = new AbsPaymentPriority(assetbackedsecurity,paymentorder1,paymentorder1.getPsorder1(),  "CouponPriority");
					paymentPriorityList.add(cp);
				}
				if(paymentorder1.getPsorder2() != null){
					AbsPaymentPriority np = new AbsPaymentPriority(assetbackedsecurity,paymentorder1,paymentorder1.getPsorder2(),   "NominalPriority");
					paymentPriorityList.add(np);
				}
			}
		}
		// 账户优先级
		Producttrustaccountrule rule = null;
		// Only account and previous-period account orders count; findAccountRule also requires the
		// order to belong to this scene, and the priority comes from psorder1 alone.
		for(Productpaymentorder paymentorder : product.getProductpaymentorderList()){
			if(!PaymentOrderTypeEnum.账户.toCode().equals(paymentorder.getPaymentordertype())
					&& !PaymentOrderTypeEnum.上期账户.toCode().equals(paymentorder.getPaymentordertype())
			) continue;
			rule = findAccountRule(paymentorder);
			if(rule != null){
				AccountsPriority cp = new AccountsPriority(rule, paymentorder,paymentorder.getPsorder1());
				paymentPriorityList.add(cp);
				rule = null;
			}
		}
	}

	/**
	 * Matches the order's itemid against the rule id with compareTo; returns null for orders of
	 * another scene or when no rule has that id.
	 */
	private Producttrustaccountrule findAccountRule(Productpaymentorder productpaymentorder) {
		if (paymentOrderType.equals(productpaymentorder.getOrdertype())) {
			Iterator<Producttrustaccountrule> iterator = product.producttrustaccountruleList.iterator();
			while (iterator.hasNext()) {
				Producttrustaccountrule rule = iterator.next();
				if(productpaymentorder.getItemid().compareTo(rule.getId()) ==0){
					return rule;
				}
			}
			return null;
		}
		return null;
	}


	/**
	 * 获取情景下支出操作结果集
	 * 
	 * @return
	 */
	public List<ProductPriorityActionGroup> getActionGroups(
			ProductCashflowDto cashflowDto,
			Map<Long,NormFeeRetrospectManager> normFeeRetrospectManagerMap,
			Map<String,AbsRetrospectIntManager> absRetrospectIntManagerMap,
			Map<String,AbsRetrospectPrinManager> absRetrospectPrinManagerMap
			
	) {
		// Groups the sorted actions: a new group starts whenever the priority differs from the
		// current group's, and an action of the same priority joins only a group of that priority
		// whose first action's rule shares its collection account. For example, priorities 1, 1, 2
		// where the two 1s pay into different collection accounts give three groups, and into the
		// same account give two.
		List<ProductPriorityActionGroup> list = new ArrayList<ProductPriorityActionGroup>();
		// 重置优先级
		List<ProductPriorityAction> actions = getPriorityActionByIsChanged(cashflowDto,normFeeRetrospectManagerMap,absRetrospectIntManagerMap,absRetrospectPrinManagerMap);
			
		ProductPriorityActionGroup group = null;
		
		for (ProductPriorityAction action : actions) {
			Integer priority = action.getProductPaymentPriority().getPriority();
			// Actions whose priority entry has no number are left out of every group.
			if (priority == null) {
				continue;
			}
			
			CashType cashType = action.getCashEvent().getCashtype();
			
			// 初始化优先级分组第一个分组
			if (group == null
					|| !group.getPriority().equals(priority)) {
				group = new ProductPriorityActionGroup(this, priority,cashType);
				// Throws when the new group's cash type differs from the action's.
				if(group.getCashtype() != cashType){
					throw new RuntimeException("同等优先级的现金流类型必须相同。");
				}
				list.add(group);
			}
			
			// 如果操作规则没有权重顺序，则判断有没有操作规则处在同一权重，没有则新建一组
			
			if (group.getActions().size() > 0
					&& group.getPriority().equals(priority)) {
					group = findGroup(list, action);
					if(group == null){
					group = new ProductPriorityActionGroup(this,
						priority,cashType);
					list.add(group);
				}
			}

			group.add(action);
			
			// The rule id is looked up again for each action; an action without a rule keeps
			// whatever rule id it had.
			setActionRuleId(action);
				
		}
		return list;
	}

	private List<ProductPriorityAction> getPriorityActionByIsChanged(
			ProductCashflowDto cashflowDto,
			Map<Long,NormFeeRetrospectManager> normFeeRetrospectManagerMap,
			Map<String,AbsRetrospectIntManager> absRetrospectIntManagerMap,
			Map<String,AbsRetrospectPrinManager> absRetrospectPrinManagerMap) {
		// 重置所有已经计算过的代付金额
		this.revert(cashflowDto);
		// Cleared each call so a previous call's special priorities never apply to an unchanged
		// pass.
		this.specialPriorityMap = null;
		if(cashflowDto.isPriorityChanged()){
			specialPriorityMap = cashflowDto.getSpecialPriorityMap();
		 	// 根据修改过的优先级重置优先级，初始化支出优先级
			if(this.isSupportTemp){
				// The current list is parked in the tmp field and a fresh one is built; only the
				// private list is rebuilt in temp mode, and the rebuilt main list is not sorted.
				this.tmpPaymentPriorityListPrivate = this.paymentPriorityListPrivate;
				initPriorityListPrivate();
			}else{
				this.tmpPaymentPriorityList = this.paymentPriorityList;
				initPriorityList();
				initCustomActionPriority();
			}
		}
		// 获取优先级
		List<ProductPriorityAction> actions = getPriorityAction(cashflowDto,normFeeRetrospectManagerMap,absRetrospectIntManagerMap,absRetrospectPrinManagerMap);
		if(cashflowDto.isPriorityChanged()){
			// After the new priorities are applied the parked list is restored, so the rebuilt
			// list serves only this call and the manager keeps its construction-time priorities.
			this.resetPriority(cashflowDto,actions);
			if(this.isSupportTemp){
				this.paymentPriorityListPrivate = this.tmpPaymentPriorityListPrivate;
				this.tmpPaymentPriorityListPrivate = null;
			}else{
				this.paymentPriorityList = this.tmpPaymentPriorityList;
				this.tmpPaymentPriorityList = null;
			}
		}
		return actions;
	}


	/**
	 * 重置所有现金事件
	 * @param cashflowDto
	 */
	private void revert(ProductCashflowDto cashflowDto) {
		for(CashEventWapper cashevent : cashflowDto.getCasheventList()){
			cashevent.reset();
		}
	}

	/**
	 * 根据修改过的优先级重置优先级
	 */
	private void resetPriority(ProductCashflowDto cashflowDto,List<ProductPriorityAction> actions) {
		// First every prioritised action's event priority is set to Integer.MAX_VALUE; then each
		// action found in a changed map takes newPriority and each one not found is removed.
		this.resetPriority(actions);
		for (int i = 0; i < actions.size(); i++) {
			ProductPriorityAction action = actions.get(i);
			if(findAction(action,cashflowDto)){
				if(action.getPriority() != null){
					action.resetPriority(this.newPriority);
					this.newPriority = null;
				}
			}else{
				// Decrementing after the removal keeps the index on the element that slid into the
				// slot; with [a, b, c] and b removed, the next pass reads c at index 1.
				actions.remove(i--);
			}
		}
		// 重新按优先级排序
		Collections.sort(actions,new ProductPriorityAction.ProductPriorityActionComparator());
	}
	
	/**
	 * 将有优先级的操作的优先级重置为默认的最大值
	 * @param actions 
	 */
	private void resetPriority(List<ProductPriorityAction> actions) {
		for(ProductPriorityAction action : actions){
			if(action.getPriority() != null){
				// The reset is applied to the action's cash event, not to the priority entry.
				action.getCashEvent().resetPriority(Integer.MAX_VALUE);
			}
		}
	}

	/**
	 * 如果包含此Action则更新优先级
	 * @param action
	 * @param cashflowDto 
	 * @return
	 */
	private boolean findAction(ProductPriorityAction action,ProductCashflowDto cashflowDto) {
		// Every event in the list is cast to PaymentCashEventWapperBase2, so any other type throws
		// ClassCastException; the first event whose map holds the action name supplies the new
		// priority, and only when none does are the special maps tried.
		boolean flag = false;
		for(CashEventWapper evt : cashflowDto.casheventList){
			flag = ((PaymentCashEventWapperBase2)evt).getActionPriorityMap().containsKey(action.getActionname());
			if(flag){
				this.newPriority = ((PaymentCashEventWapperBase2)evt).getActionPriorityMap().get(action.getActionname());
				break;
			}
		}
		if(!flag){
			flag = this.findSpecialWapper(action,cashflowDto);
		}
		return flag;
	}
	
	/**
	 * Matches by priority type, event type, the dto having the matching wrapper and the special
	 * map holding that kind's code; a match sets flag even when the inner map has no entry for the
	 * name, which leaves newPriority null.
	 */
	private boolean findSpecialWapper(ProductPriorityAction action,ProductCashflowDto cashflowDto){
		boolean flag = false;
		if(action.getProductPaymentPriority() instanceof AccountsTransferPriority){
			if(action.getCashEvent() instanceof AccountsTransferWrapper &&
					cashflowDto.getProfit2PrinAccountsTransferWrapper() != null &&
					this.specialPriorityMap.get(SpecialActionPriorityEnum.收益分账户剩余转本金分账户优先级.toCode()) != null
			){
				this.newPriority = this.specialPriorityMap.get(SpecialActionPriorityEnum.收益分账户剩余转本金分账户优先级.toCode()).get(action.getActionname());
				flag = true;
			}
			if(action.getCashEvent() instanceof ProfitBorrowedFromPrinAccountWapper &&
					cashflowDto.getProfitBorrowedFromPrinAccountWapper() != null &&
					this.specialPriorityMap.get(SpecialActionPriorityEnum.收益不足时从本金账户补足优先级.toCode()) != null
			){
				this.newPriority = this.specialPriorityMap.get(SpecialActionPriorityEnum.收益不足时从本金账户补足优先级.toCode()).get(action.getActionname());
				flag = true;
			}
		}else if(action.getProductPaymentPriority() instanceof ReimbursePrinAccountPriority){
			if(cashflowDto.getReimbursePrinAccountWapper() != null && 
					this.specialPriorityMap.get(SpecialActionPriorityEnum.回补本金分账户优先级.toCode()) != null
			){
				this.newPriority = this.specialPriorityMap.get(SpecialActionPriorityEnum.回补本金分账户优先级.toCode()).get(action.getActionname());
				flag = true;
			}
		}else if(action.getProductPaymentPriority() instanceof ReserveAccountPriority){
			if(action.getCashEvent() instanceof PrincipalReserveAccountWrapper){
				if(cashflowDto.getPrincipalReserveAccountWrapper() != null && 
						this.specialPriorityMap.get(SpecialActionPriorityEnum.本金补足储备金分账户优先级.toCode()) != null
				){
					this.newPriority = this.specialPriorityMap.get(SpecialActionPriorityEnum.本金补足储备金分账户优先级.toCode()).get(action.getActionname());
					flag = true;
				}
			}else{
				// A reserve priority whose event is not a principal reserve wrapper is treated as
				// the mobility reserve.
				if(cashflowDto.getMobilityReserveAccountWrapper() != null && 
						this.specialPriorityMap.get(SpecialActionPriorityEnum.流动性补足储备金分账户优先级.toCode())!= null
				){
					this.newPriority = this.specialPriorityMap.get(SpecialActionPriorityEnum.流动性补足储备金分账户优先级.toCode()).get(action.getActionname());
					flag = true;
				}
			}
		}
		return flag;
	}

	/**
	 * 获取优先级和操作结果集
	 * 
	 * @return
	 */
	private List<ProductPriorityAction> getPriorityAction(
			ProductCashflowDto cashflowDto,
			Map<Long,NormFeeRetrospectManager> normFeeRetrospectManagerMap,
			Map<String,AbsRetrospectIntManager> absRetrospectIntManagerMap,
			Map<String,AbsRetrospectPrinManager> absRetrospectPrinManagerMap
			) {
		// Builds actions per event type (fee, security interest, security principal, custom) and
		// ignores other types; account actions are then added for every trust-account rule, edits
		// applied and the list sorted. The manager maps must not be null, since get is called on
		// them.
		List<ProductPriorityAction> actions = new ArrayList<ProductPriorityAction>();
		
		NormFeeRetrospectManager normFeeRetrospectManager = null;
		for(CashEventWapper cashEvent:cashflowDto.casheventList ){
			if (cashEvent instanceof FeescheduleWrapper) {
				FeescheduleWrapper feeWrapper = (FeescheduleWrapper)cashEvent;
				Feebasicinfo feebasicinfo = feeWrapper.getFeeschedule().feebasicinfo;
				normFeeRetrospectManager = normFeeRetrospectManagerMap.get(feebasicinfo.getId());
				// All four fee priorities are looked up by field; which of them exist decides
				// which retrospective and current actions follow.
				ProductPriority p1 = getPriority(cashEvent,"Feeorder");
				ProductPriority p2 = getPriority(cashEvent,"Normfeeorder");
				ProductPriority p3 = getPriority(cashEvent,"RetrospectInFeePriority");
				ProductPriority p4 = getPriority(cashEvent,"RetrospectOutFeePriority");
				// In the no-breach scene, a single-order fee whose event belongs to the manager's
				// fee queues its whole unpaid history; a configured in-bracket retrospective
				// priority is used, otherwise one borrowing p1's order and number.
				if(normFeeRetrospectManager!= null && paymentOrderType.equals(this.sceneInfoDto.findSceneOfNoBreach())
						&& p2 == null && p1 != null
						&& cashEvent.getTargetParentObject()== normFeeRetrospectManager.getFeebasicinfo()){
					BigDecimal unpayTotalHistory = normFeeRetrospectManager.getUnpayTotalHistory();
					// A zero or negative history queues nothing, and getUnpayTotalHistory must not
					// return null.
					if(unpayTotalHistory.compareTo(BigDecimal.ZERO)>0){
						ProductPriority nfrpp =null;
						if(p3 != null){
							nfrpp = p3;
						}else{
							nfrpp = new NormFeeRetrospectPaymentPriority(
									normFeeRetrospectManager.getFeebasicinfo(), p1.getPaymentorder(),
									p1.getPriority(),
									"RetrospectInFeePriority");		
						}
						ProductPriorityAction actionRetrospect = new ProductPriorityAction(nfrpp,feeWrapper);
						actionRetrospect.setShouldPayamount(unpayTotalHistory);
						actions.add(actionRetrospect);
					}
				}
				
				if (p1 != null) {
					// When the last fee is paid normally, the in-bracket share of the arrear is
					// history × infeepersent, for example 1000 × 0.3 = 300. The out-of-bracket
					// branch takes the rest, 1000 × (1 − 0.3) = 700. No scale is set on these
					// amounts. A single-order fee in the no-breach scene has its whole arrear queued
					// above, so it gets no share here.
					if(normFeeRetrospectManager != null  && isLastFeePayNormal && feebasicinfo.getInfeepersent() != null
							&& (p2 != null || !paymentOrderType.equals(this.sceneInfoDto.findSceneOfNoBreach()))
							&& cashEvent.getTargetParentObject()==normFeeRetrospectManager.getFeebasicinfo()){
						BigDecimal unpayTotalHistory = normFeeRetrospectManager.getUnpayTotalHistory();
						if(unpayTotalHistory.compareTo(BigDecimal.ZERO)>0){
							BigDecimal percent = feebasicinfo.getInfeepersent();
							ProductPriority nfrpp =null;
							if(p3 != null){
								nfrpp = p3;
							}else{
								nfrpp = new NormFeeRetrospectPaymentPriority(
										normFeeRetrospectManager.getFeebasicinfo(), p1.getPaymentorder(),
										p1.getPriority(),
										"RetrospectInFeePriority");		
							}
							ProductPriorityAction actionRetrospect = new ProductPriorityAction(nfrpp,feeWrapper);
							actionRetrospect.setShouldPayamount(unpayTotalHistory.multiply(percent));
							actions.add(actionRetrospect);							
						}
					}
					// When the bracket-detail setting is on and the dto has details for this fee,
					// each entry becomes its own action with that entry's amount and a name from
					// findBackedNameByCode, and the plain Feeorder action is not added.
					if(EnvConfigCashflowManager.getInstance().getCashflowManager().isFeeBracketDetails()
							&& cashflowDto.getDuiFuDuiXiDetailsMap() != null && cashflowDto.getDuiFuDuiXiDetailsMap().get(feebasicinfo.getId()) != null){
						 Map<String,BigDecimal> detailsMap = cashflowDto.getDuiFuDuiXiDetailsMap().get(feebasicinfo.getId());
						Iterator<Map.Entry<String, BigDecimal>> it = detailsMap.entrySet().iterator();
						while(it.hasNext()){
							Map.Entry<String, BigDecimal> entry = it.next();
							SpecialFeePaymentPriority specialPriority = new SpecialFeePaymentPriority(
									feebasicinfo, p1.getPaymentorder(),p1.getPriority(),this.findBackedNameByCode(cashflowDto, entry.getKey()));
							ProductPriorityAction actionSpecial = new ProductPriorityAction(specialPriority,feeWrapper);
							actionSpecial.setShouldPayamount(entry.getValue());
							actions.add(actionSpecial);
						}
					}else{
						ProductPriorityAction action = new ProductPriorityAction(p1,feeWrapper);
						if(feebasicinfo.getInfeepersent() != null){
							BigDecimal percent = feebasicinfo.getInfeepersent();
							// For example 1234.567 × 0.3 = 370.3701, rounded half-up to 370.37;
							// without infeepersent no should-pay amount is set on the action.
							BigDecimal shouldPayamount = action.getCashEvent().getPayamounttotal().multiply(percent).setScale(2, RoundingMode.HALF_UP);
							action.setShouldPayamount(shouldPayamount);
						}
						actions.add(action);
					}
				}
				if (p2 != null) {
					if(normFeeRetrospectManager != null ){
						// When the last fee is paid normally and a percentage is set, a target
						// mismatch queues nothing; the whole-history branch is only reached when
						// either condition fails.
						if(isLastFeePayNormal && feebasicinfo.getInfeepersent() != null){
							if(cashEvent.getTargetParentObject()==normFeeRetrospectManager.getFeebasicinfo()){
								BigDecimal unpayTotalHistory = normFeeRetrospectManager.getUnpayTotalHistory();
								if(unpayTotalHistory.compareTo(BigDecimal.ZERO)>0){
									BigDecimal percent = BigDecimal.ONE.subtract(feebasicinfo.getInfeepersent());
									ProductPriority nfrpp =null;
									if(p4 != null){
										nfrpp = p4;
									}else{
										nfrpp = new NormFeeRetrospectPaymentPriority(
												normFeeRetrospectManager.getFeebasicinfo(), p2.getPaymentorder(),
												p2.getPriority(),
												"RetrospectOutFeePriority");		
									}
									ProductPriorityAction actionRetrospect = new ProductPriorityAction(nfrpp,feeWrapper);
									actionRetrospect.setShouldPayamount(unpayTotalHistory.multiply(percent));
									actions.add(actionRetrospect);							
								}
							}
						}else if(cashEvent.getTargetParentObject()==normFeeRetrospectManager.getFeebasicinfo()){
							// Queues the whole unpaid history, using a configured out-of-bracket
							// retrospective priority or one borrowing p2's order and number.
							BigDecimal unpayTotalHistory = normFeeRetrospectManager.getUnpayTotalHistory();
							if(unpayTotalHistory.compareTo(BigDecimal.ZERO)>0){
								ProductPriority nfrpp =null;
								if(p4 != null){
									nfrpp = p4;
								}else{
									nfrpp = new NormFeeRetrospectPaymentPriority(
											normFeeRetrospectManager.getFeebasicinfo(), p2.getPaymentorder(),
											p2.getPriority(),
											"RetrospectOutFeePriority");		
								}
								ProductPriorityAction actionRetrospect = new ProductPriorityAction(nfrpp,feeWrapper);
								actionRetrospect.setShouldPayamount(unpayTotalHistory);
								actions.add(actionRetrospect);							
							}
						}
					}
					ProductPriorityAction action = new ProductPriorityAction(p2,feeWrapper);
					if(feebasicinfo.getInfeepersent() != null){
						BigDecimal percent = BigDecimal.ONE.subtract(feebasicinfo.getInfeepersent());
						// The out-of-bracket share is paid only when 1 − infeepersent exceeds
						// 0.01; with 0.3 the share is 0.7 and 500.00 gives 350.00, while 0.99
						// leaves exactly 0.01 and sets zero.
						if(percent.compareTo(BigDecimal.valueOf(0.01)) > 0){
							BigDecimal shouldPayamont = action.getCashEvent().getPayamounttotal().multiply(percent).setScale(2, RoundingMode.HALF_UP);
							action.setShouldPayamount(shouldPayamont);
						}else{
							action.setShouldPayamount(BigDecimal.ZERO);
						}
					}
					actions.add(action);
				}
				// Fee events take no other branch.
				continue;
			}
			if (cashEvent instanceof AssetbackedsecurityinterestWrapper) {
				AssetbackedsecurityinterestWrapper absiw = (AssetbackedsecurityinterestWrapper)cashEvent;
				ProductPriority p = null;
				ProductPriority p1 = null;
				// The private list is used only when the product supports temp and this run is a
				// temp run; otherwise the main list.
				if("Y".equals(product.getIssupporttemp()) && cashflowDto.isTemp()){
					p =getPriorityPrivate(cashEvent,"CouponPriority");
					p1 = getPriorityPrivate(cashEvent,"RetrospectInterestPriority");
				}else{
					p =getPriority(cashEvent,"CouponPriority");
					p1 = getPriority(cashEvent,"RetrospectInterestPriority");
				}
				if(p!=null){
					// The event's target must be an Assetbackedsecurity, and its asset code keys
					// the retrospective manager map.
					Assetbackedsecurity backet = (Assetbackedsecurity)cashEvent.getTargetParentObject();
					AbsRetrospectIntManager absRetrospectManager = absRetrospectIntManagerMap.get(backet.getAssetcode());
					if(absRetrospectManager != null &&  absRetrospectManager.getUnpayTotalHistory().compareTo(BigDecimal.ZERO)>0){
						ProductPriority arpp =null;
						// When no retrospective interest priority is configured, one is made from
						// the coupon priority's order and number, so the unpaid history shares the
						// coupon's priority.
						if(p1 ==null){
							arpp = new AbsRetrospectPaymentPriority(
									backet, p.getPaymentorder(),
									p.getPriority(),
									"RetrospectInterestPriority");
						}else{
							arpp = p1;
						}
						ProductPriorityAction actionRetrospect = new ProductPriorityAction(arpp,absiw);
						actionRetrospect.setShouldPayamount(absRetrospectManager.getUnpayTotalHistory());
						actions.add(actionRetrospect);
					}
					ProductPriorityAction action = new ProductPriorityAction(p,absiw);
					actions.add(action);							

				}
				continue;
			}
			if (cashEvent instanceof AssetbackedsecurityreturnWrapper) {
				AssetbackedsecurityreturnWrapper absrw = (AssetbackedsecurityreturnWrapper)cashEvent;
				ProductPriority p = null;
				ProductPriority p1 = null;
				if("Y".equals(product.getIssupporttemp()) && cashflowDto.isTemp()){
					p =getPriorityPrivate(cashEvent,"NominalPriority");
					p1 = getPriorityPrivate(cashEvent,"RetrospectPrincipalPriority");
				}else{
					p =getPriority(cashEvent,"NominalPriority");
					p1 = getPriority(cashEvent,"RetrospectPrincipalPriority");
				}
				if(p!=null){
					Assetbackedsecurity backet = (Assetbackedsecurity)cashEvent.getTargetParentObject();
					AbsRetrospectPrinManager absRetrospectManager = absRetrospectPrinManagerMap.get(backet.getAssetcode());
					// Unlike interest, unpaid principal is queued only when a retrospective
					// principal priority is configured; there is no fallback.
					if(p1 != null && absRetrospectManager != null &&  absRetrospectManager.getUnpayTotalHistory().compareTo(BigDecimal.ZERO)>0){
						ProductPriorityAction actionRetrospect = new ProductPriorityAction(p1,absrw);
						actionRetrospect.setShouldPayamount(absRetrospectManager.getUnpayTotalHistory());
						actions.add(actionRetrospect);
					}
					ProductPriorityAction action = new ProductPriorityAction(p,absrw);
					actions.add(action);							

				}
				continue;
			}
			if(cashEvent instanceof CustomizedCashWrapper){
				ProductPriority p = null;
				CustomizedCashWrapper ccrw = (CustomizedCashWrapper)cashEvent;
				// Custom events are matched by action id only, against custom priorities in the
				// main list.
				p = getPriorityByActionId(ccrw.getActionId());
				
				if(p!=null){
					ProductPriorityAction action = new ProductPriorityAction(p,ccrw);
					actions.add(action);							
				}
				continue;
			}
		}
		
		// Each rule can yield up to two actions, one for an account order and one for a
		// previous-period account order; this always reads the main list, even in a temp run.
		Iterator<Producttrustaccountrule> iterator2 = product.producttrustaccountruleList.iterator();
		while (iterator2.hasNext()) {
			Producttrustaccountrule producttrustaccountrule = iterator2.next();
			ProductPriority p = null;
			p = getPriority(producttrustaccountrule,PaymentOrderTypeEnum.账户.toCode());
			if(p != null){
				this.createAccountAction(cashflowDto, actions, producttrustaccountrule, p);
			}
			p = getPriority(producttrustaccountrule,PaymentOrderTypeEnum.上期账户.toCode());
			if(p != null){
				this.createAccountAction(cashflowDto, actions, producttrustaccountrule, p);
			}
		}
		// 按参数修改操作结果集
		doEditActions(actions);
		// 按优先级排序
		Collections.sort(actions,new ProductPriorityAction.ProductPriorityActionComparator());
 
		return actions;
	}

	private void createAccountAction(ProductCashflowDto cashflowDto,
			List<ProductPriorityAction> actions,
			Producttrustaccountrule producttrustaccountrule, ProductPriority p) {
		// A new wrapper is made on every call and registered with the dto, so a rule with both
		// order types gets two wrappers.
		AccountWrapper aw = new AccountWrapper(producttrustaccountrule
				.getPaymentaccount(), producttrustaccountrule
				.getCollectionaccount(), producttrustaccountrule
				.getAccountaction());
		ProductPriorityAction action = new ProductPriorityAction(p, aw);
		actions.add(action);
		cashflowDto.addAccountWapperList(aw);
	}
	
	/**
	 * Returns the first main-list entry whose target equals the event's target and whose field
	 * matches, so a later duplicate is never used; each entry's target must be non-null.
	 */
	private ProductPriority getPriority(CashEventWapper cashEvent,String field){
		Iterator<ProductPriority> it = this.paymentPriorityList.iterator();
		while(it.hasNext()){
			ProductPriority p = it.next();
			if(p.getTargerObject().equals(cashEvent.getTargetParentObject())
					&& p.getField().equals(field)){
				return p;
			}
		}
		return null;
		
	}
	
	private ProductPriority getPriority(Producttrustaccountrule rule,String paymentOrderType){
		Iterator<ProductPriority> it = this.paymentPriorityList.iterator();
		while(it.hasNext()){
			ProductPriority p = it.next();
			// Compares the rule by identity, not equals, and matches on the order's payment order
			// type instead of the field.
			if(p.getTargerObject() == rule
					&& paymentOrderType.equals(p.getPaymentorder().getPaymentordertype())){
				return p;
			}
		}
		return null;
	}
	
	private ProductPriority getPriorityPrivate(CashEventWapper cashEvent,String field){
		// Reads the private list, which exists only when the product supports temp.
		Iterator<ProductPriority> it = this.paymentPriorityListPrivate.iterator();
		while(it.hasNext()){
			ProductPriority p = it.next();
			if(p.getTargerObject().equals(cashEvent.getTargetParentObject())
					&& p.getField().equals(field)){
				return p;
			}
		}
		return null;
	}

	

	public String getPaymentOrderType() {
		return paymentOrderType;
	}
	

	/**
	 * 寻找同优先级,同账户的
	 * @param list
	 * @param action
	 * @return
	 */
	private ProductPriorityActionGroup findGroup(
			List<ProductPriorityActionGroup> list,
			ProductPriorityAction action) {
		// Scans all groups and returns the first of equal priority whose first action's rule has
		// the same collection account; returns null when either action lacks a rule or nothing
		// matches.
		Producttrustaccountrule rule1 = null;
		Producttrustaccountrule rule2 = null;
		rule1 = findRuleOfPayment(action);
		
		ProductPriorityActionGroup group = null;
		Integer priority = action.getProductPaymentPriority().getPriority();
		int len = list.size();
		for (int i = 0; i < len; i++) {
			group = list.get(i);
			if(group.getPriority().equals(priority)){
				rule2 = findRuleOfPayment(group.getActions().get(0));
				if(rule1 != null && rule2 != null){//同账户，同优先级
					if(rule1.getCollectionaccount().equals(rule2.getCollectionaccount())){
						return group;
					}
				}
			}
		}
		return null;
	}
	
	
	/**
	 * 获取当前项支出对应的支出规则：发生情景包含当前情景，且支出项包含当前事件
	 * @param action
	 * @return 含有事件的Producttrustaccountrule，null表示该事件没有支出规则。
	 */
	private Producttrustaccountrule findRuleOfPayment(ProductPriorityAction action){
		Producttrustaccountrule result = null;
		// The same security id gives different ids for interest and principal events because of
		// the suffix; for example itemid 42 becomes "42" plus the interest code.
		String paymentid = action.getProductPaymentPriority().getPaymentorder().getItemid().toString();
		// 对利息和本金单独处理
		if(action.getCashEvent() instanceof AssetbackedsecurityinterestWrapper){
			paymentid +=DifferSecurityEnum.利息.toCode();
		}else if(action.getCashEvent() instanceof AssetbackedsecurityreturnWrapper){
			paymentid +=DifferSecurityEnum.本金.toCode();
		}
		// The first rule in list order that lists the current scene and contains the id wins.
		Iterator<Producttrustaccountrule> iterator2 = product.producttrustaccountruleList.iterator();
		while (iterator2.hasNext()) {
			Producttrustaccountrule rule = iterator2.next();
			if(this.checkHappenscene(rule)){
				if(this.checkPaymentids(rule,paymentid)){
					result = rule;
					break;
				}
			}else{
				continue;
			}
		}
		return result;
	}
	
	private String[] findPaymentids(Producttrustaccountrule rule){
	   // A null paymentids string is not cached, so the method returns null and retries on every
	   // call; String.split drops trailing empty strings, so "12;15;" gives ["12", "15"].
	   if(!PaymentidsMap.containsKey(rule.getId())&&rule.getPaymentids()!=null){
		   String[] paymentids = rule.getPaymentids().split(SEPARATOR_SEMICOLON);
		   PaymentidsMap.put(rule.getId(), paymentids);
	   }
	   return PaymentidsMap.get(rule.getId());
	}
	
	private boolean checkPaymentids(Producttrustaccountrule rule,String id){
		String[] paymentids = findPaymentids(rule);
		if(paymentids != null){
			int len = paymentids.length;
			for (int i = 0; i < len; i++) {
				// Ids are compared as exact strings, with no trimming.
				if(id.equals(paymentids[i])){
					return true;
				}
			}
			return false;
		}else{
			return false;
		}
	}
	
	private String[] findHappenscene(Producttrustaccountrule rule){
		if(!this.HappenscenesMap.containsKey(rule.getId())){
			// Unlike paymentids, a null happenscene string throws NullPointerException here.
			String[] scene = rule.getHappenscene().split(SEPARATOR_SEMICOLON);
			this.HappenscenesMap.put(rule.getId(),scene);
		}
		return HappenscenesMap.get(rule.getId());
	}
	
	private boolean checkHappenscene(Producttrustaccountrule rule) {
		String[] scenes = findHappenscene(rule);
		String theScene = this.paymentOrderType;
		int len = scenes.length;
		for (int i = 0; i < len; i++) {
			// The scene name must match one entry exactly.
			if(theScene.equals(scenes[i])){
				return true;
			}
		}
		return false;
	}

	private void setActionRuleId(ProductPriorityAction action) {
		Producttrustaccountrule rule = findRuleOfPayment(action);
		if(rule != null){
			action.setRuleId(rule.getId());
		}
	}
	
	/**
	 * 添加自定义支出的优先级
	 */
	private void initCustomActionPriority(){
		// Each added action needs an ACTIONID and a RULEID of type Long, a payout order for that
		// item in this scene and a rule with that id; an entry failing any check is skipped.
		if(paramsMap == null || paramsMap.get(ParamsConstant.ADDEDACTIONSLIST) == null){
			return;
		}
		CustomisedPaymentPriority cpp = null;
		Producttrustaccountrule rule = null;
		Productpaymentorder paymentorder =null;
		String customSuffix = null;
		List<Map<String,Object>> addedActionsList = (List<Map<String, Object>>) paramsMap.get(ParamsConstant.ADDEDACTIONSLIST);
		for (Map<String, Object> map : addedActionsList) {
			paymentorder = null;
			rule = null;
			if(map.get(ParamsConstant.ACTIONID) != null){
				paymentorder = this.getProductpaymentorder((Long)map.get(ParamsConstant.ACTIONID),PaymentOrderTypeEnum.支出.toCode());
				if(paymentorder != null){
					if(map.get(ParamsConstant.RULEID) != null){
						rule = findRule(paymentorder,(Long)map.get(ParamsConstant.RULEID));
						if(rule != null){
							// customSuffix is not reset between entries, so an entry without
							// CUSTOMSUFFIX carries the previous entry's suffix.
							if(map.get(ParamsConstant.CUSTOMSUFFIX)!= null){
								customSuffix = (String)map.get(ParamsConstant.CUSTOMSUFFIX);
							}
							cpp = new CustomisedPaymentPriority(
									rule, paymentorder,
									paymentorder.getPsorder1(),
									(Long)map.get(ParamsConstant.ACTIONID),
									customSuffix
									);
							// Appended unsorted; initPriority sorts afterwards, and a
							// changed-priority rebuild does not.
							paymentPriorityList.add(cpp);
						}
					}
				}
				
			}
		}
		
	}
	
	/**
	 * 根据帅选条件寻找符合的自定义事件规则
	 * @param productpaymentorder
	 * @param ruleId
	 * @return
	 */
	private Producttrustaccountrule findRule(Productpaymentorder productpaymentorder, Long ruleId) {
		// Returns null when the order belongs to another scene; otherwise the rule whose id equals
		// ruleId under compareTo.
		if (paymentOrderType.equals(productpaymentorder.getOrdertype())) {
			Iterator<Producttrustaccountrule> iterator = product.producttrustaccountruleList.iterator();
			while (iterator.hasNext()) {
				Producttrustaccountrule rule = iterator.next();
				if(ruleId.compareTo(rule.getId()) ==0){
					return rule;
				}
			}
			return null;
		}
		return null;
	}
	
	private void doEditActions(List<ProductPriorityAction> actions){
		// Each edit names an action, and only the first action with that name is changed; values
		// must be String or BigDecimal as cast, or a ClassCastException follows.
		if(paramsMap == null || paramsMap.get(ParamsConstant.EDITEDACTIONSLIST) == null){
			return;
		}
		List<Map<String,Object>> editedActionsList = (List<Map<String, Object>>) paramsMap.get(ParamsConstant.EDITEDACTIONSLIST);
		ProductPriorityAction action = null;
		PaymentCashEventWapperBase2 paymentCashEvent = null;
		Map<String,BigDecimal> actionValueMap = null;
		for (Map<String, Object> map : editedActionsList) {
			
			action = this.findAcion(actions,map.get(ParamsConstant.ACTIONNAME));
			if(action != null){
				if(map.get(ParamsConstant.CUSTOMTARGETNAME) != null){
					action.setCustomTargetName((String)map.get(ParamsConstant.CUSTOMTARGETNAME));
				}
				if(map.get(ParamsConstant.CUSTOMSUFFIX) != null){
					action.setCustomSuffix((String)map.get(ParamsConstant.CUSTOMSUFFIX));
				}
				if(map.get(ParamsConstant.PAYABLE) != null){
					paymentCashEvent = action.getCashEvent();
					actionValueMap = paymentCashEvent.getActionValueMap();
					if(actionValueMap == null){
						actionValueMap = new HashMap<String, BigDecimal>();
						paymentCashEvent.setActionValueMap(actionValueMap);
					}
					// The payable value is stored on the shared event keyed by action name,
					// creating the map on first use, so it applies to later reads of that event as
					// well.
					actionValueMap.put(action.getActionname(), (BigDecimal)map.get(ParamsConstant.PAYABLE));
				}
				
			}
			
		}
		
	}
	
	private ProductPriorityAction findAcion(List<ProductPriorityAction> actions, Object actionName) {
		Iterator<ProductPriorityAction> iterator = actions.iterator();
		while (iterator.hasNext()) {
			ProductPriorityAction act = iterator.next();
			// Each action must have a non-null name; a non-String name argument never matches.
			if(act.getActionname().equals(actionName)){
				return act;
			}
		}
		return null;
	}
	
	private ProductPriority getPriorityByActionId(Long actionId){
		Iterator<ProductPriority> it = this.paymentPriorityList.iterator();
		ProductPriority p = null;
		while(it.hasNext()){
			p = it.next();
			if(p instanceof CustomisedPaymentPriority
					&&((CustomisedPaymentPriority)p).getActionId().compareTo(actionId)==0){
				return p;
			}
			
		}
		return null;
	}
	
	private String findBackedNameByCode(ProductCashflowDto cashflowDto,String backedCode){
		Assetbackedsecurity assetBacked = null;
		// Returns the name of the first interest or principal event's security whose asset code
		// equals backedCode, or null if none does.
		for(CashEventWapper cashEvent: cashflowDto.getCasheventList()){
			if(cashEvent instanceof AssetbackedsecurityinterestWrapper 
					|| cashEvent instanceof AssetbackedsecurityreturnWrapper){
				assetBacked = (Assetbackedsecurity)cashEvent.getTargetParentObject();
				if(backedCode.equals(assetBacked.getAssetcode())){
					return assetBacked.getAssetname();
				}
			}
		}
		return null;
	}
	
	
}
