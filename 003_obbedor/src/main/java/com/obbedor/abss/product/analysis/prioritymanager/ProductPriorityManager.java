/*
 * Builds the payment waterfall for one securitization product in one scenario and turns each
 * period's cash events into ordered, grouped payment actions. The constructor reads the product's
 * payment orders for the current scene and builds ProductPriority entries for fees, retrospective
 * fees, security coupon and nominal payments, retrospective security payments, trust-account
 * transfers, and customised actions from params, then sorts them by priority. When the product
 * supports temp runs, a second list is built from no-breach orders only. buildPriorityGroups pairs
 * each cash event with its priorities to form ProductPriorityAction objects, adds arrears actions
 * where allocators report unpaid amounts, applies per-period overrides and edits, and groups the
 * sorted actions. When a period flags a priority change, the lists are rebuilt for that call and
 * then put back, so each call changes shared instance fields.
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
import com.obbedor.abss.dto.analysis.wrapper.base.CashEventWithActions;
import com.obbedor.abss.dto.analysis.wrapper.base.FlaggedCashEvent;
import com.obbedor.abss.dto.eum.ParamsConstant;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.productallot.Productpaymentorder;
import com.obbedor.abss.entity.productallot.Producttrustaccountrule;
import com.obbedor.abss.product.analysis.base.FeeCashflowAllocator;
import com.obbedor.abss.product.analysis.base.SecurityInterestAllocator;
import com.obbedor.abss.product.analysis.base.SecurityPrincipalAllocator;
import com.obbedor.abss.product.analysis.priority.CustomisedPaymentPriority;
import com.obbedor.abss.product.analysis.priority.ProductPriority;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.FeePriority;
import com.obbedor.abss.product.analysis.priority.base.NamedPriority;
import com.obbedor.abss.product.analysis.priority.base.PriorityGroup;
import com.obbedor.abss.product.analysis.priority.base.PrincipalRefillPriority;
import com.obbedor.abss.product.analysis.priority.base.ReserveRefillPriority;
import com.obbedor.abss.product.analysis.priority.base.RetrospectFeePriority;
import com.obbedor.abss.product.analysis.priority.base.RetrospectPriority;
import com.obbedor.abss.product.analysis.priority.base.SecurityPriority;
import com.obbedor.abss.product.analysis.priority.base.SpecialFeePriority;
import com.obbedor.abss.product.analysis.priority.base.TrustAccountTransferPriority;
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
 * Abstract, with no abstract members shown; subclasses can change accelerated return through the
 * protected setter.
 */
public abstract class ProductPriorityManager {
	private static Logger logger = Logger.getLogger(ProductPriorityManager.class);
	/**
	 * Splits a rule's paymentids and happenscene strings, for example "12;34" becomes {"12","34"};
	 * trailing empty parts are dropped by String.split.
	 */
	private static final String SEPARATOR = ";";
	
	private SceneInfoDto sceneInfo;
	
	/**
	 * key - 规则ID
	 * value - happenscene
	 */
	private Map<Long, String[]> happenSceneCache = new HashMap<Long, String[]>();
	/**
	 * Keyed by rule id and never cleared, so a rule's paymentids string is read only on its first
	 * lookup. A rule whose paymentids is null is never cached and is checked again on each lookup.
	 */
	private Map<Long, String[]> paymentIdCache = new HashMap<Long, String[]>();
		
	/**
	 * Caller-supplied options; only the ADDEDACTIONSLIST and EDITEDACTIONSLIST entries are read.
	 * When null, no customised priorities or action edits are applied.
	 */
	private Map<String, Object> params = null;
	
	/**
	 * Hold the normal lists while a per-period rebuild replaces them; they are restored and set
	 * back to null once the action list has been built.
	 */
	private List<ProductPriority> savedPriorities = null;
	private List<ProductPriority> savedTempPriorities = null;
	/**
	 * 系统中固有的分账户转账设置， 固定费用等收支设置
	 */
	private List<ProductPriority> priorities = null;
	/**
	 * Built only when issupporttemp is "Y"; otherwise it stays null, and it is read only behind
	 * the same "Y" check.
	 */
	private List<ProductPriority> tempPriorities = null;
	
	private Assetsecuritizationproduct product = null;
	
	private String scene;
	
	private Integer priorityOffset;
	
	private Integer priorityIndex;
	
	private Integer priorityLimit;
	
	private Integer priorityCap;
	
	private Integer lastPriority;
	/**
	 * Set only from issupporttemp "Y"; decides whether a priority change rebuilds the temp list or
	 * the main list.
	 */
	private boolean supportsTemp;
	/**
	 * Hand-off value: applySpecialPriority stores the override it finds here, and
	 * applyPriorityOverrides reads it and clears it.
	 */
	private Integer currentActionPriority = null;
	/**
	 * Outer key is a SpecialActionPriorityEnum code, inner key an action name, value the new
	 * priority. Reset to null at the start of each build and taken from the DTO only when the
	 * period's priorities changed.
	 */
	private Map<String, Map<String, Integer>> specialPriorityMap;
	
	/**
	 * Returns the first value of the inner map for the shortfall code, so with several entries the
	 * result depends on that map's iteration order. Returns null when either map is missing or the
	 * inner map is empty.
	 */
	private Integer findProfitShortfallPriority() {
		if (specialPriorityMap != null) {
			if (specialPriorityMap.get(SpecialActionPriorityEnum.收益不足时从本金账户补足优先级.toCode()) != null) {
				Map<String, Integer> m = specialPriorityMap.get(SpecialActionPriorityEnum.收益不足时从本金账户补足优先级.toCode());
				for (Integer i : m.values()) {
					return i;
				}
			}
		}
		return null;
	}
	
	/**
	 * Copied from the scene info in the constructor; a subclass may replace it through the setter.
	 */
	private boolean acceleratedReturn;
	/**
	 * Gates the percentage split of fee arrears between the inner and outer retrospective actions
	 * in buildActionList.
	 */
	private boolean lastFeePayNormal;
	
	protected final void setAcceleratedReturn(boolean acceleratedReturn) {
		this.acceleratedReturn = acceleratedReturn;
	}
	
	public final boolean isAcceleratedReturn() {
		return acceleratedReturn;
	}
	
	/**
	 * Raw Comparator that casts both arguments to ProductPriority, so it can only sort lists of
	 * that type.
	 */
	static final class PriorityComparator implements Comparator {			
		/**
		 * 比较两个ProductPriority<br/>
		 * 优先比较优先级，小的排在前面，无优先级的排在最后面<br/>
		 */
		private static int comparePriority(ProductPriority o1, ProductPriority o2) {
			Integer p1, p2;
			
			// A null priority counts as Integer.MAX_VALUE, so entries without a priority sort
			// last: priorities 3, null, 1 sort to 1, 3, null. Collections.sort is stable, so equal
			// priorities keep the order in which they were added.
			p1 = (p1 = o1.getPriority()) == null ? Integer.MAX_VALUE : p1;
			p2 = (p2 = o2.getPriority()) == null ? Integer.MAX_VALUE : p2;
			
			return p1.compareTo(p2);
		}
		
		@Override
		public final int compare(Object o1, Object o2) {
			ProductPriority p1, p2;
			
			int compareResult = 0;
			
			p1 = (ProductPriority)o1;
			p2 = (ProductPriority)o2;
			
			// Priority is the only key; ties return 0 and keep their insertion order.
			if ((compareResult = comparePriority(p1, p2)) != 0) {
				return compareResult;
			}
			
			return compareResult;
		}
		
	}
	
	private Integer defaultPriority() {
		return null;
	}
	
	
	/**
	 * The order of steps matters: buildPriorities creates a new list, so customised priorities
	 * must be added after it, and only then is the main list sorted. The temp list is sorted
	 * inside its own builder.
	 */
	public ProductPriorityManager(Assetsecuritizationproduct product, SceneInfoDto sceneInfo, Map<String, Object> params2) throws CashFlowException{		
		this.product = product;
		this.sceneInfo = sceneInfo;
		// The scene name is compared with every payment order's ordertype and every rule's
		// happenscene, so it decides which configuration applies.
		this.scene = sceneInfo.getName();
		this.lastFeePayNormal = sceneInfo.isLastFeePayNormal();
		this.acceleratedReturn = sceneInfo.isAcceleratedReturn();
		
		this.params = params2;
		
		// Throws before any list is built when the product has no payment orders at all, whether
		// the list is null or empty.
		if ((this.product.getProductpaymentorderList() == null) ||  
				this.product.getProductpaymentorderList().size() == 0) {
			throw new CashFlowException("产品支付顺序未设置。");
		}
		
		buildPriorities();
		
		if ("Y".equals(this.product.getIssupporttemp())) {
			this.supportsTemp = true;
			buildTempPriorities();
		}
		
		// Customised entries are appended to the list that buildPriorities has just created.
		addCustomisedPriorities();
		
		Collections.sort(priorities, new PriorityComparator());
	}
	
	
	/**
	 * Repeats the constructor's build without the empty-order check, with the customised-action
	 * loop written inline instead of calling addCustomisedPriorities.
	 */
	private void rebuildPriorities() {
		buildPriorities();
		
		if ("Y".equals(this.product.getIssupporttemp())) {
			this.supportsTemp = true;
			buildTempPriorities();
		}
		
		if (this.params != null && this.params.get(ParamsConstant.ADDEDACTIONSLIST) != null) {
			List<Map<String, Object>> addedActionsList = 
				(List<Map<String, Object>>)this.params.get(ParamsConstant.ADDEDACTIONSLIST);
			
			// 后缀未设置时沿用之前的后缀
			String customSuffix = null;
			for (Map<String, Object> m : addedActionsList) {
				if (m.get(ParamsConstant.ACTIONID) != null) {
					// The action id is looked up as a 支出 order of the current scene. ACTIONID and
					// RULEID are cast to Long, so values of another numeric type throw
					// ClassCastException.
					Productpaymentorder productpaymentorder = 
						findPaymentOrder((Long)m.get(ParamsConstant.ACTIONID), PaymentOrderTypeEnum.支出.toCode());
					
					if (productpaymentorder != null && m.get(ParamsConstant.RULEID) != null) {
						Long ruleId = (Long)m.get(ParamsConstant.RULEID);							
						Producttrustaccountrule rule = this.findRuleById(productpaymentorder, ruleId);
							
						if (rule != null) {
							if (m.get(ParamsConstant.CUSTOMSUFFIX) != null) {
								customSuffix = (String)m.get(ParamsConstant.CUSTOMSUFFIX);
							}
							
							// The suffix carries over between entries: entries with suffix "A",
							// none, then "B" get "A", "A" and "B".
							CustomisedPaymentPriority customisedPriority = 
								new CustomisedPaymentPriority(
									rule, 
									productpaymentorder, 
									productpaymentorder.getPsorder1(), 
									(Long)m.get(ParamsConstant.ACTIONID),
									customSuffix);
								priorities.add(customisedPriority);
						}
					}
				}
			}		
		}
		
		Collections.sort(priorities, new PriorityComparator());
	}
	
	/**
	 * Temp priorities ignore the configured psorder values and keep only their relative order.
	 * Each security's first matching order is collected, the orders are sorted by psorder1, and a
	 * security whose order sits at position k (counting from 0) gets priorities 1+2k and 2+2k.
	 */
	private void buildTempPriorities() {
		this.tempPriorities = new ArrayList<ProductPriority>();
		
		List<Productpaymentorder> filteredPaymentOrders = new ArrayList<Productpaymentorder>();
		
		for (Assetbackedsecurity abs : product.assetbackedsecurityList) {
			for (Productpaymentorder order : product.getProductpaymentorderList()) {				
				// Only the no-breach scene takes orders, and only its own. Outside it no orders are
				// taken, and the po lookup below stays null.
				if (scene.equals(sceneInfo.findSceneOfNoBreach()) && scene.equals(order.getOrdertype())) {
					/*
					 * 临时测算只算正常运作
					 */
					if ((order.getItemid().longValue() == abs.getId().longValue())) {
						filteredPaymentOrders.add(order);
						// Only the first matching order per security is kept, whatever its payment
						// order type.
						break;
					}
				}
			}
		}
		
		Collections.sort(filteredPaymentOrders, new Comparator() {
			private final int comparePsorder1(Productpaymentorder o1, Productpaymentorder o2) {
				// Every collected order needs a non-null psorder1, or the sort throws
				// NullPointerException.
				return o1.getPsorder1().compareTo(o2.getPsorder1());
			}
			@Override
			public final int compare(Object arg0, Object arg1) {
				return comparePsorder1(
					(Productpaymentorder)arg0, 
					(Productpaymentorder)arg1);
			}
		});
		
		int index = 1;
		
		/*
		 * 临时测算只算本金和利息。不算转账
		 */
		
		for (Assetbackedsecurity abs : product.assetbackedsecurityList) {
			// The index is counted again for each security, starting from 1.
			index = 1;
			
			Productpaymentorder po = null;
			
			for (Productpaymentorder pxx : filteredPaymentOrders) {
				if ((abs.getId().longValue() == pxx.getItemid().longValue())) {
					po = pxx;
					break;
				}
				// Each security placed earlier in the sorted list uses two slots, one for interest
				// and one for principal. With sorted orders for securities B then A, B gets 1 and
				// 2 and A gets 3 and 4.
				index += 2;
			}
			
			// po is null when the security has no filtered order, for example outside the
			// no-breach scene. Such a security gets no temp priorities.
			if (po == null) {
				continue;
			}
			// Retrospective orders give interest and principal entries only where psorder1 or
			// psorder2 is set. 支出 orders always give both coupon and nominal entries, and orders
			// of any other type give none.
			if (PaymentOrderTypeEnum.往期追溯支出.toCode().equals(po.getPaymentordertype())){
				if (po.getPsorder1() != null) {
					RetrospectPriority arpp = new RetrospectPriority(abs, 
						po, index, "RetrospectInterestPriority");
					tempPriorities.add(arpp);
				}
				if (po.getPsorder2() != null) {
					RetrospectPriority arpp = new RetrospectPriority(abs, 
						po, index + 1, "RetrospectPrincipalPriority");
					tempPriorities.add(arpp);
				}
			}
			else if (PaymentOrderTypeEnum.支出.toCode().equals(po.getPaymentordertype())) {
				SecurityPriority cp = new SecurityPriority(abs, po, 
					index, "CouponPriority");
				tempPriorities.add(cp);
				SecurityPriority np = new SecurityPriority(abs, po, 
					index + 1, "NominalPriority");
				tempPriorities.add(np);
			}
		}
		
		
		Collections.sort(tempPriorities, new PriorityComparator());
	}

	/**
	 * Returns the first order whose scene, item id and payment order type all match, or null. The
	 * id is compared with the order's item id, so it can be a fee, security or action id, and it
	 * must not be null.
	 */
	private Productpaymentorder findPaymentOrder(Long ruleID, String paymentOrderType) {
		for (Productpaymentorder po : product.getProductpaymentorderList()) {
			if ((scene.equals(po.getOrdertype())) && 
					(ruleID.equals(po.getItemid())) &&
					paymentOrderType.equals(po.getPaymentordertype())) {
				return po;
			}
		}
		return null;
	}

	/**
	 * 根据产品的设置构造产品支付顺序
	 */
	private void buildPriorities() {		
		// A fresh list on every call, so entries built earlier, including customised ones, are
		// dropped here.
		this.priorities = new ArrayList<ProductPriority>();
		Productpaymentorder productpaymentorder1, productpaymentorder2;
		boolean beSplitted = false;
		for (Feebasicinfo fee : product.feebasicinfoList) {			
			productpaymentorder1 = findPaymentOrder(fee.getId(), PaymentOrderTypeEnum.支出.toCode());
			productpaymentorder2 = findPaymentOrder(fee.getId(), PaymentOrderTypeEnum.往期追溯支出.toCode());
			
			//两个都不存在时，不添加
			if ((productpaymentorder1 == null) && (productpaymentorder2 == null)) {
				continue;
			}
			
			if (productpaymentorder1 != null) {	
				beSplitted = false;
				// A fee counts as split when norm is 是 and a second order slot exists, or whenever
				// an in-fee percentage is set.
				if (WhetherEnum.是.toCode().equals(fee.getNorm()) && (productpaymentorder1.getPsorder2() != null)) {//正常
					beSplitted = true;
				}
				else if (fee.getInfeepersent() != null){//按百分比
					beSplitted = true;
				}
				
				// Feeorder uses psorder1 and Normfeeorder uses psorder2; the field names are how
				// findPriority finds them later.
				FeePriority fpp1 = new FeePriority(fee, productpaymentorder1, productpaymentorder1.getPsorder1(), "Feeorder", beSplitted);
				priorities.add(fpp1);
				
				if (productpaymentorder1.getPsorder2() != null) {
					FeePriority fpp2 = new FeePriority(fee, productpaymentorder1, productpaymentorder1.getPsorder2(), "Normfeeorder", beSplitted);
					priorities.add(fpp2);
				}					
			}
			
			if (productpaymentorder2 != null) {
				// The retrospect entries here are built from productpaymentorder2 (the retrospect
				// order).
				RetrospectFeePriority arpp = new RetrospectFeePriority(fee, productpaymentorder2, productpaymentorder2.getPsorder1(), "RetrospectInFeePriority");//上期追溯里面的里面
				priorities.add(arpp);
				
				if (productpaymentorder2.getPsorder2() != null) {
					arpp = new RetrospectFeePriority(fee, productpaymentorder2, productpaymentorder2.getPsorder2(), "RetrospectOutFeePriority");//上期追溯里面的外面
					priorities.add(arpp);
				}
			}
		}
				
		// For each security, retrospective entries are added before current ones, each only when
		// its psorder slot is set.
		for (Assetbackedsecurity backedSecurity : product.assetbackedsecurityList) {		
			if ((productpaymentorder1 = findPaymentOrder(backedSecurity.getId(), 
				PaymentOrderTypeEnum.往期追溯支出.toCode())) != null) {				
				if (productpaymentorder1.getPsorder1() != null) {
					RetrospectPriority arpp = new RetrospectPriority(backedSecurity, 
						productpaymentorder1, productpaymentorder1.getPsorder1(), "RetrospectInterestPriority");
					priorities.add(arpp);
				}
				if (productpaymentorder1.getPsorder2() != null) {
					RetrospectPriority arpp = new RetrospectPriority(backedSecurity, 
						productpaymentorder1, productpaymentorder1.getPsorder2(), "RetrospectPrincipalPriority");
					priorities.add(arpp);
				}
			}
			
			if ((productpaymentorder1 = findPaymentOrder(backedSecurity.getId(), 
				PaymentOrderTypeEnum.支出.toCode())) != null) {
				if (productpaymentorder1.getPsorder1() != null) {
					SecurityPriority cp = new SecurityPriority(backedSecurity, 
						productpaymentorder1, productpaymentorder1.getPsorder1(), "CouponPriority");
					priorities.add(cp);
				}
				if (productpaymentorder1.getPsorder2() != null) {
					SecurityPriority np = new SecurityPriority(backedSecurity, 
						productpaymentorder1, productpaymentorder1.getPsorder2(), "NominalPriority");
					priorities.add(np);
				}
			}
		}
		
		//账户转账 - 不区分是否是本期
		Producttrustaccountrule rule;
		// Every 账户 and 上期账户 order is examined, but findRuleByOrder returns null for orders of
		// another scene, so only current-scene transfers are added, at psorder1.
		for (Productpaymentorder po : product.getProductpaymentorderList()) {
			if ((PaymentOrderTypeEnum.账户.toCode().equals(po.getPaymentordertype()))
				|| (PaymentOrderTypeEnum.上期账户.toCode().equals(po.getPaymentordertype()))) {
				if ((rule = findRuleByOrder(po)) != null) {
					
					TrustAccountTransferPriority cp = new TrustAccountTransferPriority(rule, 
						po, po.getPsorder1());
	
					this.priorities.add(cp);
				}
			}
		}		
		
	}
	
	/**
	 * Scene check first, then the rule whose id equals the order's item id; compareTo needs both
	 * ids to be non-null.
	 */
	private Producttrustaccountrule findRuleByOrder(Productpaymentorder po) {
		if (scene.equals(po.getOrdertype())) {
			for (Producttrustaccountrule rule : product.producttrustaccountruleList) {
				if (po.getItemid().compareTo(rule.getId()) == 0) {
					return rule;
				}
			}				
		}
		return null;
	}
	
	/**
	 * Entry point for one period. It resets the events, rebuilds the lists for that period if
	 * needed, builds and overrides the actions, restores the lists, then groups the actions in
	 * sorted order.
	 */
	public final List<PriorityGroup> buildPriorityGroups(ProductCashflowDto productCashflowDto,
		Map<Long, FeeCashflowAllocator> normFeeRetrospectManagerMap,
		Map<String, SecurityInterestAllocator> absRetrospectIntManagerMap,
		Map<String, SecurityPrincipalAllocator> absRetrospectPrinManagerMap) {
		List<PriorityGroup> priorityGroups = new ArrayList<PriorityGroup>();
		
		PriorityGroup lastGroup = null;
		
		// Cash events are reset before any action is built, so state from an earlier call is not
		// reused.
		resetCashEvents(productCashflowDto);
		this.specialPriorityMap = null;
		// On a priority change, the temp path rebuilds only the temp list, while the main path
		// rebuilds the main list and adds the customised entries again. The original list is kept
		// so it can be restored after the action list is built.
		if (productCashflowDto.isPriorityChanged()) {
			this.specialPriorityMap = productCashflowDto.getSpecialPriorityMap();
			if (supportsTemp) {
				this.savedTempPriorities = this.tempPriorities;
				buildTempPriorities();
			}
			else {
				this.savedPriorities = this.priorities;
				buildPriorities();
				addCustomisedPriorities();
			}
		}
				
		
		List<ProductPriorityAction> actionList = buildActionList(productCashflowDto, 
				normFeeRetrospectManagerMap, absRetrospectIntManagerMap, 
				absRetrospectPrinManagerMap);
		
		
		// Overrides must follow buildActionList because they work on its actions; the saved lists
		// are then put back so later periods start from the constructor's ordering.
		if (productCashflowDto.isPriorityChanged()) {
			applyPriorityOverrides(productCashflowDto, actionList);
			if (supportsTemp) {
				this.tempPriorities = savedTempPriorities;
				savedTempPriorities = null;
			}
			else {
				this.priorities = savedPriorities;
				savedPriorities = null;
			}
		}
		
		// Actions whose priority is null are skipped and never grouped.
		for (ProductPriorityAction a : actionList) {
			if (a.getProductPaymentPriority().getPriority() != null) {				
				CashType cashType = a.getCashEvent().getCashtype();
				
				Integer priority = a.getProductPaymentPriority().getPriority();
				
				// The actions are sorted, so a change of priority starts a new group.
				if ((lastGroup == null) || !lastGroup.getPriority().equals(priority)) {					
					lastGroup = new PriorityGroup(this, 
						priority, 
						cashType);
					if (lastGroup.getCashtype() != cashType) {
						throw new RuntimeException("同等优先级的现金流类型必须相同。");
					}
					priorityGroups.add(lastGroup);
				}
				
				//当优先级相同时,就去分组，找不到匹配的组则新建一组
				if ((lastGroup.getActions().size() > 0) && 
						lastGroup.getPriority().equals(priority) &&
						(lastGroup = findMatchingGroup(priorityGroups, a)) == null) {
					// Reached when the current group already holds actions at this priority and
					// findMatchingGroup finds no group at that priority whose first action's rule
					// has the same collection account. For actions at priority 5 to accounts X, Y,
					// X, the first and third share a group and Y gets its own. Actions without a
					// rule never match, so each one gets its own group.
					lastGroup = new PriorityGroup(this, 
						priority, 
						cashType);
					priorityGroups.add(lastGroup);
				}
				
				lastGroup.addAction(a);
				
				// The rule id is attached to every grouped action that resolves to a rule.
				Producttrustaccountrule rule = findRuleForAction(a);
				if (rule != null) {
					a.setRuleId(rule.getId());
				}
			}
		}
		return priorityGroups;
	}
	
	/**
	 * Same preparation as buildPriorityGroups, but it returns the overridden, sorted actions
	 * without grouping them. On the main path it does not add the customised priorities again
	 * after rebuilding.
	 */
	private List<ProductPriorityAction> buildTempActionList(
		ProductCashflowDto productCashflowDto, 
		Map<Long, FeeCashflowAllocator> normFeeRetrospectManagerMap,
		Map<String, SecurityInterestAllocator> absRetrospectIntManagerMap,
		Map<String, SecurityPrincipalAllocator> absRetrospectPrinManagerMap) {
		for (CashEventWapper cashevent : productCashflowDto.getCasheventList()) {
			cashevent.reset();
		}
		this.specialPriorityMap = null;
		if (productCashflowDto.isPriorityChanged()) {
			this.specialPriorityMap = productCashflowDto.getSpecialPriorityMap();
			if (supportsTemp) {
				this.savedTempPriorities = this.tempPriorities;
				buildTempPriorities();
			}
			else {
				this.savedPriorities = this.priorities;
				buildPriorities();
			}
		}
	
		
		List<ProductPriorityAction> result = buildActionList(
			productCashflowDto, normFeeRetrospectManagerMap, absRetrospectIntManagerMap, absRetrospectPrinManagerMap);
		
		if (productCashflowDto.isPriorityChanged()) {
			applyPriorityOverrides(productCashflowDto, result);
			if (supportsTemp) {
				this.tempPriorities = savedTempPriorities;
				savedTempPriorities = null;
			}
			else {
				this.priorities = savedPriorities;
				savedPriorities = null;
			}
		}
		
		return result;
	}

	/**
	 *  重置事件列表
	 */
	private static void resetCashEvents(ProductCashflowDto cashflowDto) {
		// Same reset that buildPriorityGroups performs through resetCashEvents.
		for (CashEventWapper cew : cashflowDto.getCasheventList()) {
			cew.reset();
		}
	}


	/**
	 * 应用优先级设置
	 */
	@SuppressWarnings("unchecked")
	private void applyPriorityOverrides(ProductCashflowDto cashflowDto, List<ProductPriorityAction> actionList) {
		// Pushes the cash event of each prioritised action to Integer.MAX_VALUE first, so any
		// event that gets no override sorts last.
		resetPriorities(actionList);
		
		boolean hasCurrentPriority = false;
		// Actions with no override are removed, and i is decremented so the element that shifts
		// into slot i is not skipped.
		for (int i = 0; i < actionList.size(); i++) {
			ProductPriorityAction a = actionList.get(i);			

			hasCurrentPriority = applySpecialPriority(a, cashflowDto);
			if (hasCurrentPriority) {
				// The override is applied only to actions that have a priority. The value can be
				// null when the inner map has no entry for the action name.
				if (a.getPriority() != null) {
					a.resetPriority(this.currentActionPriority);
					this.currentActionPriority = null;
				}
			}
			else {
				actionList.remove(i);
				i--;
			}
		}
		
		// Sorted again because the overrides have changed the priorities.
		Collections.sort(actionList, new ProductPriorityAction.ProductPriorityActionComparator());
	}
	
	private static void resetPriorities(List<ProductPriorityAction> actionList) {
		for (ProductPriorityAction a : actionList) {
			if (a.getPriority() != null) { 
				a.getCashEvent().resetPriority(Integer.MAX_VALUE);
			}
		}
		
	}

	/**
	 * 应用特殊设置。
	 * @param a
	 */
	private boolean applySpecialPriority(ProductPriorityAction a, ProductCashflowDto productCashflowDto) {
		// Two stages: first the action name is looked up in each event's own priority map, and
		// only when nothing is found there does it fall back to specialPriorityMap by priority
		// type.
		boolean result = false;
		
		// The first event whose map has the action name wins. Every event is cast to
		// CashEventWithActions, so every event must be one.
		for (CashEventWapper c : productCashflowDto.casheventList) {
			if (((CashEventWithActions) c).getActionPriorityMap().containsKey(a.getActionname())) {
				this.currentActionPriority = (Integer) ((CashEventWithActions) c).getActionPriorityMap().get(a.getActionname());
				result = true;
				break;
			}
		}
		
		if (!result) {
			//收益分户剩余回转本金分户优先级
			if (a.getProductPaymentPriority() instanceof NamedPriority) {
				if ((a.getCashEvent() instanceof AccountsTransferWrapper) && 
						(productCashflowDto.getProfit2PrinAccountsTransferWrapper() != null)) {
					// Needs specialPriorityMap to be set, which the callers do from the DTO before
					// applying overrides.
					if (this.specialPriorityMap.get(SpecialActionPriorityEnum.收益分账户剩余转本金分账户优先级.toCode()) != null) {
						this.currentActionPriority = this.specialPriorityMap.get(SpecialActionPriorityEnum.收益分账户剩余转本金分账户优先级.toCode()).get(a.getActionname());
						result = true;
					}		
				}
				
				if ((a.getCashEvent() instanceof ProfitBorrowedFromPrinAccountWapper) &&
						productCashflowDto.getProfitBorrowedFromPrinAccountWapper() != null) {
					if (this.specialPriorityMap.get(SpecialActionPriorityEnum.收益不足时从本金账户补足优先级.toCode()) != null) {
						this.currentActionPriority = this.specialPriorityMap.get(SpecialActionPriorityEnum.收益不足时从本金账户补足优先级.toCode()).get(a.getActionname());
						result = true;
					}
				}
			}	
			else if (a.getProductPaymentPriority() instanceof PrincipalRefillPriority) {
				if (productCashflowDto.getReimbursePrinAccountWapper() != null) {
					if (this.specialPriorityMap.get(SpecialActionPriorityEnum.回补本金分账户优先级.toCode()) != null) {
						this.currentActionPriority = this.specialPriorityMap.get(SpecialActionPriorityEnum.回补本金分账户优先级.toCode()).get(a.getActionname());
						result = true;
					}
				}					
			}
			else if (a.getProductPaymentPriority() instanceof ReserveRefillPriority) {
				// FlaggedCashEvent reserve refills use the 本金补足储备金分账户优先级 key; all other reserve
				// refills use the 流动性补足储备金分账户优先级 key.
				if (a.getCashEvent() instanceof FlaggedCashEvent) {
					if (productCashflowDto.getPrincipalReserveAccountWrapper() != null) {
						if (this.specialPriorityMap.get(SpecialActionPriorityEnum.本金补足储备金分账户优先级.toCode()) != null) {
							this.currentActionPriority = this.specialPriorityMap.get(SpecialActionPriorityEnum.本金补足储备金分账户优先级.toCode()).get(a.getActionname());
							result = true;
						}
					}					
				}
				else {
					if (productCashflowDto.getMobilityReserveAccountWrapper() != null) {
						if (this.specialPriorityMap.get(SpecialActionPriorityEnum.流动性补足储备金分账户优先级.toCode()) != null) {
							this.currentActionPriority = this.specialPriorityMap.get(SpecialActionPriorityEnum.流动性补足储备金分账户优先级.toCode()).get(a.getActionname());
							result = true;
						}
					}					
				}
			}		
		}
		
		return result;
	}

	/**
	 * Same lookup as the fallback stage of applySpecialPriority, without first searching the
	 * events' own priority maps.
	 */
	private boolean applyProfitSpecialPriority(ProductPriorityAction a, ProductCashflowDto productCashflowDto) {
		boolean result = false;
		
		//收益分户剩余回转本金分户优先级
		if (a.getProductPaymentPriority() instanceof NamedPriority) {
			if ((a.getCashEvent() instanceof AccountsTransferWrapper) && 
					(productCashflowDto.getProfit2PrinAccountsTransferWrapper() != null)) {
				if (this.specialPriorityMap.get(SpecialActionPriorityEnum.收益分账户剩余转本金分账户优先级.toCode()) != null) {
					this.currentActionPriority = this.specialPriorityMap.get(SpecialActionPriorityEnum.收益分账户剩余转本金分账户优先级.toCode()).get(a.getActionname());
					result = true;
				}		
			}
			
			if ((a.getCashEvent() instanceof ProfitBorrowedFromPrinAccountWapper) &&
					productCashflowDto.getProfitBorrowedFromPrinAccountWapper() != null) {
				if (this.specialPriorityMap.get(SpecialActionPriorityEnum.收益不足时从本金账户补足优先级.toCode()) != null) {
					this.currentActionPriority = this.specialPriorityMap.get(SpecialActionPriorityEnum.收益不足时从本金账户补足优先级.toCode()).get(a.getActionname());
					result = true;
				}
			}
		}	
		else if (a.getProductPaymentPriority() instanceof PrincipalRefillPriority) {
			if (productCashflowDto.getReimbursePrinAccountWapper() != null) {
				if (this.specialPriorityMap.get(SpecialActionPriorityEnum.回补本金分账户优先级.toCode()) != null) {
					this.currentActionPriority = this.specialPriorityMap.get(SpecialActionPriorityEnum.回补本金分账户优先级.toCode()).get(a.getActionname());
					result = true;
				}
			}					
		}
		else if (a.getProductPaymentPriority() instanceof ReserveRefillPriority) {
			if (a.getCashEvent() instanceof FlaggedCashEvent) {
				if (productCashflowDto.getPrincipalReserveAccountWrapper() != null) {
					if (this.specialPriorityMap.get(SpecialActionPriorityEnum.本金补足储备金分账户优先级.toCode()) != null) {
						this.currentActionPriority = this.specialPriorityMap.get(SpecialActionPriorityEnum.本金补足储备金分账户优先级.toCode()).get(a.getActionname());
						result = true;
					}
				}					
			}
			else {
				if (productCashflowDto.getMobilityReserveAccountWrapper() != null) {
					if (this.specialPriorityMap.get(SpecialActionPriorityEnum.流动性补足储备金分账户优先级.toCode()) != null) {
						this.currentActionPriority = this.specialPriorityMap.get(SpecialActionPriorityEnum.流动性补足储备金分账户优先级.toCode()).get(a.getActionname());
						result = true;
					}
				}					
			}
		}	
		
		return result;
	}

	/**
	 * 构造动作列表
	 */
	@SuppressWarnings("unchecked")
	private List<ProductPriorityAction> buildActionList(
		ProductCashflowDto productCashflowDto, 
		Map<Long, FeeCashflowAllocator> normFeeRetrospectManagerMap,
		Map<String, SecurityInterestAllocator> absRetrospectIntManagerMap,
		Map<String, SecurityPrincipalAllocator> absRetrospectPrinManagerMap) {
		// Walks every cash event by type, then adds the account transfers, applies user edits and
		// sorts. Arrears actions are added before the current-period action of the same event.
		List<ProductPriorityAction> result = new ArrayList<ProductPriorityAction>();
		
		ProductPriority p1, p2, p3, p4;
		for (CashEventWapper cashevent : productCashflowDto.casheventList) {
			if (cashevent instanceof FeescheduleWrapper) {
				FeescheduleWrapper feeSheduleWrapper = (FeescheduleWrapper)cashevent;
				Feebasicinfo fee = feeSheduleWrapper.getFeeschedule().feebasicinfo;
				
				// Arrears allocator for the fee, or null when the fee has no arrears tracking.
				FeeCashflowAllocator normFeeRetrospectManager = 
					normFeeRetrospectManagerMap.get(fee.getId());
				
				// All four fee entries are looked up by field name on the event's parent object;
				// any of them may be missing.
				p1 = findPriority(cashevent, "Feeorder");
				p2 = findPriority(cashevent, "Normfeeorder");
				p3 = findPriority(cashevent, "RetrospectInFeePriority");
				p4 = findPriority(cashevent, "RetrospectOutFeePriority");
				
				BigDecimal total;	

				// Inner arrears for an unsplit fee, only in the no-breach scene. The event must
				// point to the very same Feebasicinfo instance (==), and total is assigned only
				// when every earlier condition holds. This condition and the one at 761 exclude
				// each other, because one needs p2 null and the no-breach scene while the other
				// needs p2 or another scene, so a fee gets at most one inner arrears action.
				if ((normFeeRetrospectManager != null) && 
						scene.equals(sceneInfo.findSceneOfNoBreach())  //只有正常情况，才有上期追溯
						&& (p2 == null)
						&& (p1 != null)
						&& (cashevent.getTargetParentObject() == normFeeRetrospectManager.getFeebasicinfo())
						&& (((total = normFeeRetrospectManager.getUnpayTotal())
								.compareTo(BigDecimal.ZERO) > 0))) {
						ProductPriority priority1;
						if (p3 != null) {
							priority1 = p3;
						}
						else {
							// With no configured retrospective entry, one is created at the
							// Feeorder's order and priority, so the arrears are paid at the
							// current fee's level.
							priority1 = new RetrospectFeePriority(normFeeRetrospectManager.getFeebasicinfo(), 
							p1.getPaymentorder(), 
							p1.getPriority(),
							"RetrospectInFeePriority");
						}
						ProductPriorityAction actionRetrospect =
								new ProductPriorityAction(priority1, feeSheduleWrapper);
							actionRetrospect.setShouldPayamount(total);
						result.add(actionRetrospect);
				}
				
				if (p1 != null) {
					if (normFeeRetrospectManager != null) {
						// Percentage split of arrears: the inner share is unpaid × percent and is
						// not rounded. With 1000 unpaid and percent 0.6, the inner action is 600.0
						// and the outer branch later takes 400.0.
						if ((lastFeePayNormal) && 
								((p2 != null) || !scene.equals(sceneInfo.findSceneOfNoBreach())) &&
								(fee.getInfeepersent() != null) &&
								(cashevent.getTargetParentObject() == normFeeRetrospectManager.getFeebasicinfo())
								&& (((total = normFeeRetrospectManager.getUnpayTotal()).compareTo(BigDecimal.ZERO) > 0))) {
							BigDecimal percent = fee.getInfeepersent();
							ProductPriority priority1;
							if (p3 != null) {
								priority1 = p3;
							}
							else {
								priority1 = new RetrospectFeePriority(normFeeRetrospectManager.getFeebasicinfo(), 
								p1.getPaymentorder(), 
								p1.getPriority(),
								"RetrospectInFeePriority");
							}
							ProductPriorityAction actionRetrospect =
									new ProductPriorityAction(priority1, feeSheduleWrapper);
								actionRetrospect.setShouldPayamount(total.multiply(percent));
								result.add(actionRetrospect);
							
						}
						// 循环兑付兑息
						if(EnvConfigCashflowManager.getInstance().getCashflowManager().isDuiFuDuiXiEnabled()){
							if(productCashflowDto.getDuiFuDuiXiDetailsMap()!=null
									&&
									productCashflowDto.getDuiFuDuiXiDetailsMap().get(fee.getId()) != null){
								
								Map<String, BigDecimal> m = (Map<String, BigDecimal>) productCashflowDto.getDuiFuDuiXiDetailsMap().get(fee.getId());
								for(Map.Entry<String, BigDecimal> e:m.entrySet()){
									SpecialFeePriority priority1 = new SpecialFeePriority(
											fee,
											p1.getPaymentorder(), // 引用的其实都是一样的
											p1.getPriority(),// 优先级应该是一样的
											findAssetNameByCode(productCashflowDto, e.getKey())
											);
									ProductPriorityAction action =
										new ProductPriorityAction(priority1, feeSheduleWrapper);
									action.setShouldPayamount(e.getValue());
									result.add(action);
								}
							}else{									
								ProductPriorityAction action =
									new ProductPriorityAction(p1, feeSheduleWrapper);
								
								if (fee.getInfeepersent() != null) {
									BigDecimal percent = fee.getInfeepersent();
									// Current inner share is the event total × percent, rounded
									// HALF_UP to 2 places: 1234.567 × 0.5 = 617.2835 gives 617.28.
									// With no percent, no amount is set.
									BigDecimal shouldPayAmt = action.getCashEvent().getPayamounttotal().multiply(percent)
										.setScale(2, RoundingMode.HALF_UP);
									action.setShouldPayamount(shouldPayAmt);
								}
	
								result.add(action);
							}
						}else{
							ProductPriorityAction action =
								new ProductPriorityAction(p1, feeSheduleWrapper);
							
							if (fee.getInfeepersent() != null) {
								BigDecimal percent = fee.getInfeepersent();
								BigDecimal shouldPayAmt = action.getCashEvent().getPayamounttotal().multiply(percent)
									.setScale(2, RoundingMode.HALF_UP);
								action.setShouldPayamount(shouldPayAmt);
							}

							result.add(action);
						}
						
					}
					else{
						// Same choice of current-period action for fees that have no arrears
						// allocator, without any arrears action.
						if(EnvConfigCashflowManager.getInstance().getCashflowManager().isDuiFuDuiXiEnabled()){
							if(productCashflowDto.getDuiFuDuiXiDetailsMap()!=null
									&&
									productCashflowDto.getDuiFuDuiXiDetailsMap().get(fee.getId()) != null){
								Map<String, BigDecimal> m = (Map<String, BigDecimal>) productCashflowDto.getDuiFuDuiXiDetailsMap().get(fee.getId());
								for(Map.Entry<String, BigDecimal> e:m.entrySet()){
									SpecialFeePriority priority1 = new SpecialFeePriority(
											fee,
											p1.getPaymentorder(), // 引用的其实都是一样的
											p1.getPriority(),// 优先级应该是一样的
											findAssetNameByCode(productCashflowDto, e.getKey())
											);
									ProductPriorityAction action =
										new ProductPriorityAction(priority1, feeSheduleWrapper);
									action.setShouldPayamount(e.getValue());
									result.add(action);
								}
							}else{									
								ProductPriorityAction action =
									new ProductPriorityAction(p1, feeSheduleWrapper);
								
								if (fee.getInfeepersent() != null) {
									BigDecimal percent = fee.getInfeepersent();
									BigDecimal shouldPayAmt = action.getCashEvent().getPayamounttotal().multiply(percent)
										.setScale(2, RoundingMode.HALF_UP);
									action.setShouldPayamount(shouldPayAmt);
								}
	
								result.add(action);
							}
						}else{
							ProductPriorityAction action =
								new ProductPriorityAction(p1, feeSheduleWrapper);
							
							if (fee.getInfeepersent() != null) {
								BigDecimal percent = fee.getInfeepersent();
								BigDecimal shouldPayAmt = action.getCashEvent().getPayamounttotal().multiply(percent)
									.setScale(2, RoundingMode.HALF_UP);
								action.setShouldPayamount(shouldPayAmt);
							}

							result.add(action);
						}
					}
				}
				// Outer part of a split fee: arrears first, when an allocator exists, then the
				// current outer action.
				if (p2 != null) {
					if (normFeeRetrospectManager != null) {
						if (lastFeePayNormal && (fee.getInfeepersent() != null)) {
							if ((cashevent.getTargetParentObject() == normFeeRetrospectManager.getFeebasicinfo())
									&& ((total = normFeeRetrospectManager.getUnpayTotal()).compareTo(BigDecimal.ZERO) > 0)) {
								// The outer share of arrears is 1 minus the inner percent. Without
								// a percent the whole unpaid total is taken in the else branch.
								BigDecimal percent = BigDecimal.ONE.subtract(fee.getInfeepersent());
								ProductPriority priority1;
								if (p4 != null) {
									priority1 = p4;
								}
								else {
									priority1 = new RetrospectFeePriority(normFeeRetrospectManager.getFeebasicinfo(), 
										p2.getPaymentorder(),
										p2.getPriority(),
										"RetrospectOutFeePriority");
								}
								
								ProductPriorityAction actionRetrospect =
										new ProductPriorityAction(priority1, feeSheduleWrapper);
									//必须乘以相应比例
									actionRetrospect.setShouldPayamount(total.multiply(percent));
								result.add(actionRetrospect);
							}							
						}
						else {
							// In this branch no inner arrears action exists for a split fee,
							// because the condition at 761 needs both lastFeePayNormal and a
							// percentage, so the outer action carries the whole unpaid total.
							if ((cashevent.getTargetParentObject() == normFeeRetrospectManager.getFeebasicinfo())
									&& ((total = normFeeRetrospectManager.getUnpayTotal()).compareTo(BigDecimal.ZERO) > 0)) {
								
								ProductPriority priority1;
								if (p4 != null) {
									priority1 = p4;
								}
								else {
									priority1 = new RetrospectFeePriority(normFeeRetrospectManager.getFeebasicinfo(), 
										p2.getPaymentorder(),
										p2.getPriority(),
										"RetrospectOutFeePriority");
								}
								
								ProductPriorityAction actionRetrospect =
										new ProductPriorityAction(priority1, feeSheduleWrapper);
									actionRetrospect.setShouldPayamount(total);
								result.add(actionRetrospect);
							}							
						}
					}
					
					ProductPriorityAction action =
						new ProductPriorityAction(p2, feeSheduleWrapper);
					
					if (fee.getInfeepersent() != null) {
						
						BigDecimal percent = BigDecimal.ONE.subtract(fee.getInfeepersent());
						
						// 剩余比例不超过1分时应付为0
						if (percent.compareTo(BigDecimal.valueOf(0.01)) > 0) { 
							// With percent 0.6 the outer share is 0.4, so a 500 total gives
							// 200.00; with percent 0.995 the remainder 0.005 gives zero.
							BigDecimal shouldPayAmt = action.getCashEvent().getPayamounttotal().multiply(percent)
								.setScale(2, RoundingMode.HALF_UP);
							action.setShouldPayamount(shouldPayAmt);
						}
						else {
							action.setShouldPayamount(BigDecimal.ZERO);
						}
						
					}

					result.add(action);
				}
				
			}
			else if (cashevent instanceof AssetbackedsecurityinterestWrapper) {
				// The temp list is used only when the product supports temp runs and this DTO is a
				// temp run.
				if ("Y".equals(product.getIssupporttemp()) && productCashflowDto.isTemp()) {
					p1 = findTempPriority(cashevent, "CouponPriority");
					p3 = findTempPriority(cashevent, "RetrospectInterestPriority");
				}
				else {
					p1 = findPriority(cashevent, "CouponPriority");
					p3 = findPriority(cashevent, "RetrospectInterestPriority");
				}
									
				if (p1 != null) {
					Assetbackedsecurity backedSecurity = 
						(Assetbackedsecurity)cashevent.getTargetParentObject();
					// Interest arrears allocators are keyed by the security's asset code.
					SecurityInterestAllocator absRetrospectManager = 
						absRetrospectIntManagerMap.get(backedSecurity.getAssetcode());
	
					// When interest is unpaid, a retrospective action for the full unpaid balance
					// is added; if no retrospective entry is configured, one is created at the
					// coupon's order and priority.
					if ((absRetrospectManager != null) && 
						(absRetrospectManager
							.getUnpaidBalance()
								.compareTo(BigDecimal.ZERO) > 0)) {
						ProductPriority priority1;
						if (p3 == null) {
							priority1 = new RetrospectPriority(backedSecurity, 
								p1.getPaymentorder(), 
								p1.getPriority(),
								"RetrospectInterestPriority");
						}
						else {
							priority1 = p3;
						}
							
						ProductPriorityAction actionRetrospect =
							new ProductPriorityAction(priority1, 
								(AssetbackedsecurityinterestWrapper)cashevent);
						actionRetrospect.setShouldPayamount(absRetrospectManager.getUnpaidBalance());
						
						result.add(actionRetrospect);
					}
						
					ProductPriorityAction action =
						new ProductPriorityAction(p1, (AssetbackedsecurityinterestWrapper)cashevent);
					result.add(action);
				}
			}
			else if (cashevent instanceof AssetbackedsecurityreturnWrapper) {
				if ("Y".equals(product.getIssupporttemp()) && productCashflowDto.isTemp()) {
					p1 = findTempPriority(cashevent, "NominalPriority");
					p3 = findTempPriority(cashevent, "RetrospectPrincipalPriority");
				}
				else {
					p1 = findPriority(cashevent, "NominalPriority");
					p3 = findPriority(cashevent, "RetrospectPrincipalPriority");
				}
				
				if (p1 != null) {
					Assetbackedsecurity backedSecurity = 
						(Assetbackedsecurity)cashevent.getTargetParentObject();
					SecurityPrincipalAllocator absRetrospectManager = 
						absRetrospectPrinManagerMap.get(backedSecurity.getAssetcode());

					// Unlike interest, principal arrears are added only when a retrospective
					// principal entry is configured; none is created here.
					if ((p3 != null) && (absRetrospectManager != null) && 
						(absRetrospectManager
							.getUnpaidBalance()
								.compareTo(BigDecimal.ZERO) > 0)) {
						ProductPriorityAction actionRetrospect =
							new ProductPriorityAction(p3, 
								(AssetbackedsecurityreturnWrapper)cashevent);
						actionRetrospect.setShouldPayamount(absRetrospectManager.getUnpaidBalance());
						result.add(actionRetrospect);
					}
										
					ProductPriorityAction action =
						new ProductPriorityAction(p1, (AssetbackedsecurityreturnWrapper)cashevent);
					result.add(action);
				}
			}
			else if (cashevent instanceof CustomizedCashWrapper) {				
				CustomizedCashWrapper customizedCashWrapper = (CustomizedCashWrapper)cashevent;
				ProductPriority customizedPriority = null;
				// Customised events are matched by action id; an event without a matching
				// customised priority gets no action.
				customizedPriority = findCustomisedPriority(customizedCashWrapper.getActionId());
				
				if (customizedPriority != null) {					
					ProductPriorityAction action = new ProductPriorityAction(customizedPriority, customizedCashWrapper);
					result.add(action);
				}
			}
		}
		
		//账户转账 - 不区分是否是本期
		for (Producttrustaccountrule rule : 
			(List<Producttrustaccountrule>)product.producttrustaccountruleList) {
				
			// Each rule may yield both a 账户 and a 上期账户 action. Every call registers new
			// AccountWrapper objects in the DTO.
			if ((p1 = findAccountPriority(rule, PaymentOrderTypeEnum.账户.toCode())) != null) {
				addAccountAction(productCashflowDto, result, rule, p1);
			}					
			
			if ((p2 = findAccountPriority(rule, PaymentOrderTypeEnum.上期账户.toCode())) != null) {
				addAccountAction(productCashflowDto, result, rule, p2);
			}
		}
		
		// Edits are applied before sorting, so edited names and amounts are already set when the
		// actions are ordered.
		applyEditedActions(result);
		
		Collections.sort(result, new ProductPriorityAction.ProductPriorityActionComparator());
		
		return result;
	}
	
	/**
	 * Builds a wrapper from the rule's payment account, collection account and account action,
	 * then adds it both to the action list and to the DTO's account wrapper list.
	 */
	private static void addAccountAction(ProductCashflowDto productCashflowDto, List<ProductPriorityAction> result,
			                             Producttrustaccountrule rule, ProductPriority p) {
		/*
		 * 存入和支出账户加入进accountwapperlist中
		 */
		AccountWrapper aw = 
			new AccountWrapper(rule.getPaymentaccount(), rule.getCollectionaccount(), 
					rule.getAccountaction());
		ProductPriorityAction action = new ProductPriorityAction(p, aw);
		result.add(action);
		productCashflowDto.addAccountWapperList(aw);
	}

	/**
	 * Returns the first main-list entry whose target equals the event's parent object (by equals)
	 * and whose field name matches, or null.
	 */
	private ProductPriority findPriority(CashEventWapper cashevent, String field) {
		ProductPriority p;
		for (Iterator<ProductPriority> it = this.priorities.iterator(); it.hasNext();) {
			p = it.next();			
			if (p.getTargerObject().equals(cashevent.getTargetParentObject())
					&& (p.getField().equals(field))) {
				return p;
			}
		}
		
		return null;
	}
	
	private ProductPriority findAccountPriority(Producttrustaccountrule rule, String paymentOrderType) {
		ProductPriority p;
		for (Iterator<ProductPriority> it = this.priorities.iterator(); it.hasNext();) {
			p = it.next();			
			// Rules are matched by identity here (==), not by equals, and the order's payment
			// order type tells current transfers from 上期账户 ones.
			if (p.getTargerObject() == rule && paymentOrderType.equals(p.getPaymentorder().getPaymentordertype())) {
				return p;				
			}
		}
		
		return null;
	}

	private ProductPriority findTempPriority(CashEventWapper cashevent, String field) {
		ProductPriority p;
		// Needs tempPriorities to be non-null, which the callers ensure by checking issupporttemp
		// "Y".
		for (Iterator<ProductPriority> it = this.tempPriorities.iterator(); it.hasNext();) {
			p = it.next();			
			if (p.getTargerObject().equals(cashevent.getTargetParentObject())
					&& (p.getField().equals(field))) {
				return p;
			}
		}
		
		return null;
	}

	public final String getScene() {
		return this.scene;
	}

	private PriorityGroup findMatchingGroup(List<PriorityGroup> priorityGroups,
		ProductPriorityAction a) {
		// Collection accounts are compared only with the first action of each group at the same
		// priority; a null on either side never matches.
		Producttrustaccountrule rule1 = findRuleForAction(a);
		
		Integer priority1 = a.getProductPaymentPriority().getPriority();

		for (int i = 0, len = priorityGroups.size(); i < len; i++) {
			PriorityGroup p = priorityGroups.get(i);

			if (p.getPriority().equals(priority1)) {
				Producttrustaccountrule rule2 = findRuleForAction((ProductPriorityAction) p.getActions().get(0));
				
				if ((rule1 != null) && (rule2 != null)) {
					if (rule1.getCollectionaccount().equals(rule2.getCollectionaccount())) {
						return p;
					}
				}
			}
		}
		return null;
	}
	
	private Producttrustaccountrule findRuleForAction(ProductPriorityAction a) {
		// Key is the order's item id, with the DifferSecurityEnum interest or principal code
		// appended for security events, so interest and principal of one security can map to
		// different rules. The item id must not be null.
		String paymentid = a.getProductPaymentPriority().getPaymentorder().getItemid().toString();
				
		if (a.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
			paymentid += DifferSecurityEnum.利息.toCode();
		}
		else if (a.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
			paymentid += DifferSecurityEnum.本金.toCode();
		}
		
		
		// Returns the first rule that lists the current scene in its happenscene and this key in
		// its paymentids.
		for (Producttrustaccountrule rule : product.producttrustaccountruleList) {
			if (hasHappenScene(rule)) {
				if (hasPaymentId(rule, paymentid)){
						return rule;
				}
			}
		}
		return null;
	}
	
	/**
	 * Same cache handling as hasPaymentId; returns null for a rule whose paymentids is null.
	 */
	private String[] getPaymentIds(Producttrustaccountrule rule) {
		if (!this.paymentIdCache.containsKey(rule.getId())) {
			if (rule.getPaymentids() != null) {
				String[] ids = rule.getPaymentids().split(SEPARATOR);
				this.paymentIdCache.put(rule.getId(), ids);
			}
		}
		
		return this.paymentIdCache.get(rule.getId());
	}
	
	/**
	 * 检测当前规则是否适应于某个动作对应的paymentId
	 * @param rule 当前规则
	 * @param paymentOrderId 对应的行
	 */
	private boolean hasPaymentId(Producttrustaccountrule rule, 
			String paymentOrderId) {
		if (!this.paymentIdCache.containsKey(rule.getId())) {
			if (rule.getPaymentids() != null) {
				String[] ids = rule.getPaymentids().split(SEPARATOR);
				this.paymentIdCache.put(rule.getId(), ids);
			}
		}
		
		// Exact string match: "42;43" matches key "42" but not " 42".
		String[] scenes = this.paymentIdCache.get(rule.getId());

		if (scenes != null) {
			for (int i = 0, len = scenes.length; i < len; i++) {
				if (paymentOrderId.equals(scenes[i])) {
					return true;
				}
			}			
		}
		else {
			return false;
		}
		return false;
	}
	
	private String[] getHappenScenes(Producttrustaccountrule rule) {
		if (!this.happenSceneCache.containsKey(rule.getId())) {
			// Needs a non-null happenscene; split on a null value throws NullPointerException.
			String[] scenes = rule.getHappenscene().split(SEPARATOR);
			this.happenSceneCache.put(rule.getId(), scenes);
		}
		
		return this.happenSceneCache.get(rule.getId());
	}
	
	private boolean hasHappenScene(Producttrustaccountrule rule) {
		if (!this.happenSceneCache.containsKey(rule.getId())) {
			String[] scenes = rule.getHappenscene().split(SEPARATOR);
			this.happenSceneCache.put(rule.getId(), scenes);
		}
		
		String[] scenes = this.happenSceneCache.get(rule.getId());
		
		String sceneName = this.scene;
		
		
		// Case-sensitive exact match against the scene name: "A;B" matches scene "B" but not "b".
		for (int i = 0, len = scenes.length; i < len; i++) {
			if (sceneName.equals(scenes[i])) {
				return true;
			}
		}
		
		return false;
	}
	
	private void bindRuleId(ProductPriorityAction a) {
		// Same rule binding as the step in buildPriorityGroups, for a single action.
		Producttrustaccountrule rule = findRuleForAction(a);
		if (rule != null) {
			a.setRuleId(rule.getId());
		}
	}

	private void addCustomisedPriorities() {
		// Entries are appended unsorted; lookups over the list are linear and actions are sorted
		// later, so their position in the list does not change which one is found.
		if (this.params != null && this.params.get(ParamsConstant.ADDEDACTIONSLIST) != null) {
			List<Map<String, Object>> addedActionsList = 
				(List<Map<String, Object>>)this.params.get(ParamsConstant.ADDEDACTIONSLIST);
			
			// 后缀未设置时沿用之前的后缀
			String customSuffix = null;
			for (Map<String, Object> m : addedActionsList) {
				if (m.get(ParamsConstant.ACTIONID) != null) {
					Productpaymentorder productpaymentorder = 
						findPaymentOrder((Long)m.get(ParamsConstant.ACTIONID), 
								PaymentOrderTypeEnum.支出.toCode());
					
					if (productpaymentorder != null && m.get(ParamsConstant.RULEID) != null) {
						Long ruleId = (Long)m.get(ParamsConstant.RULEID);							
						Producttrustaccountrule rule = this.findRuleById(productpaymentorder, ruleId);
							
						if (rule != null) {
							if (m.get(ParamsConstant.CUSTOMSUFFIX) != null) {
								customSuffix = (String)m.get(ParamsConstant.CUSTOMSUFFIX);
							}
							
							CustomisedPaymentPriority customisedPriority = 
								new CustomisedPaymentPriority(
									rule, 
									productpaymentorder, 
									productpaymentorder.getPsorder1(), 
									(Long)m.get(ParamsConstant.ACTIONID),
									customSuffix);
								priorities.add(customisedPriority);
						}
					}
				}
			}		
		}
	}
	
	
	/**
	 * Only the order's scene is checked; the rule is then chosen by ruleID alone, not by the
	 * order's item id.
	 */
	private Producttrustaccountrule findRuleById(Productpaymentorder po, Long ruleID) {
		if (scene.equals(po.getOrdertype())) {
			for (Producttrustaccountrule rule : product.producttrustaccountruleList) {
				if (ruleID.compareTo(rule.getId()) == 0) {
					return rule;
				}
			}				
		}
		return null;
	}

	/**
	 * 动作的其他属性被修改。
	 * @param actionList2
	 */
	private void applyEditedActions(List<ProductPriorityAction> actionList2) {
		// Each edit finds its action by name; an edit with no matching action is ignored.
		if (this.params != null && this.params.get(ParamsConstant.EDITEDACTIONSLIST) != null) {
			List<Map<String, Object>> editedActionsList = 
				(List<Map<String, Object>>)this.params.get(ParamsConstant.EDITEDACTIONSLIST);
			
			for (Map<String, Object> m : editedActionsList) {
				Object actionName = m.get(ParamsConstant.ACTIONNAME);
				ProductPriorityAction action = findActionByName(actionList2, actionName);
				
				if (action != null) {
					if (m.get(ParamsConstant.CUSTOMTARGETNAME) != null) {
						action.setCustomTargetName((String)m.get(ParamsConstant.CUSTOMTARGETNAME));
					}
					if (m.get(ParamsConstant.CUSTOMSUFFIX) != null) {
						action.setCustomSuffix((String)m.get(ParamsConstant.CUSTOMSUFFIX));
					}
					
					// The amount is stored in the event's actionValueMap under the action name,
					// and the map is created on first use. The event is cast to
					// CashEventWithActions.
					if (m.get(ParamsConstant.PAYABLE) != null) {
						Map<String, BigDecimal> actionValueMap;
						CashEventWithActions paymentCashEvent = (CashEventWithActions)action.getCashEvent();
						
						if ((actionValueMap = paymentCashEvent.getActionValueMap()) == null) {
							actionValueMap= new HashMap<String, BigDecimal>();
							paymentCashEvent.setActionValueMap(actionValueMap);
						}
						
						actionValueMap.put(action.getActionname(), (BigDecimal)m.get(ParamsConstant.PAYABLE));
					}
				}
			}		
		}
	}
	
	/**
	 * Returns the first action with the given name; every action name must be non-null.
	 */
	private static ProductPriorityAction findActionByName(
			List<ProductPriorityAction> actionList2, Object actionName) {
		
		for (ProductPriorityAction a : actionList2) {
			if (a.getActionname().equals(actionName)) {
				return a;
			}
		}
		
		return null;
	}

	private ProductPriority findCustomisedPriority(Long actionId) {
		for (ProductPriority p : priorities) {
			if (p instanceof CustomisedPaymentPriority) {
				// Needs a non-null action id on both the entry and the argument for compareTo.
				if (((CustomisedPaymentPriority)p).getActionId().compareTo(actionId) == 0) {
					return p;
				}
			}
		}
		return null;
	}


	/**
	 * Scans interest and principal events and returns the name of the first security whose asset
	 * code matches, or null; backedCode must not be null.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static String findAssetNameByCode(
			ProductCashflowDto productCashflowDto,
			String backedCode) {
		Assetbackedsecurity assetBacked ;
		
		for(CashEventWapper assetBackedCashFlow : productCashflowDto.getCasheventList()){
			 if(assetBackedCashFlow instanceof AssetbackedsecurityinterestWrapper ||  assetBackedCashFlow instanceof AssetbackedsecurityreturnWrapper){
				  assetBacked = (Assetbackedsecurity) assetBackedCashFlow.getTargetParentObject();
				 if(backedCode.equals(assetBacked.getAssetcode())){
					 return assetBacked.getAssetname();
				 }
			 }
		}
		return null;
	}
}
