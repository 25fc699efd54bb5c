/*
 * Converts product cashflow simulation results into lists of string-keyed maps, either one map per
 * cashflow record or one detailed map for a single record, and records a record's closing state as
 * parameters for the next retrospective calculation. Each record is read through its getters:
 * direction, amounts and balances go in directly, and cash events become nested lists. For payout
 * records, a ProductDetailedPaymentDto built from the record supplies the priority actions and the
 * transfer sums. The retrospective path and the detailed path both read the reimbursement
 * calculator and the fee and security interest allocators, publishing reimbursement entries and
 * unpaid balances keyed by id. Every method is static and writes only to maps it creates or is
 * handed, so calls need no particular order.
 */
package com.obbedor.abss.product.analysis.util;

import com.obbedor.abss.dto.account.AccountFromActionDto;
import com.obbedor.abss.dto.account.AccountManagerDto;
import com.obbedor.abss.dto.account.AccountToActionDto;
import com.obbedor.abss.dto.account.AccountToPayment;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.ProductDetailedPaymentDto;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityInferiorProfitWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.LadderFeescheuleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.ReimburseAccountWapper;
import com.obbedor.abss.dto.eum.ParamsConstant;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Feeschedule;
import com.obbedor.abss.entity.asset.Absinterestschedule;
import com.obbedor.abss.entity.asset.Absreturnschedule;
import com.obbedor.abss.product.analysis.base.FeeCashflowAllocator;
import com.obbedor.abss.product.analysis.base.ProductReimburseCalculator;
import com.obbedor.abss.product.analysis.base.SecurityInterestAllocator;
import com.obbedor.abss.product.analysis.base.SecurityPrincipalAllocator;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.dict.enumeration.AllotObjTypeEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Holds only static conversion methods plus a logger field, so callers never need an instance.
 */
public class CashflowMapBuilder {

	private static Logger logger;

	static {
		Logger.getLogger(CashflowMapBuilder.class);
	}

	/**
	 * 产品现金流生成map
	 *
	 * @param productCashflowDtoList2
	 */
	public static List<Map<String, Object>> toCashflowMaps(List<ProductCashflowDto> productCashflowDtoList2) {
		// Stays null when the input list is null, so callers get null rather than an empty list.
		// Otherwise one map is added per record, in input order, and a record with null fields
		// yields null map values rather than being skipped.
		List<Map<String, Object>> listMap = null;
		if (productCashflowDtoList2 != null) {
			listMap = new ArrayList<Map<String, Object>>();
			for (ProductCashflowDto pcDto : productCashflowDtoList2) {
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("cashdirectionname", pcDto.getCashdirection());
				map.put("happendate", pcDto.getHappendate());
				map.put("cashamount", pcDto.getCashamount());
				map.put("totalbalance", pcDto.getTotalbalance());
				map.put("profitaccountbalance", pcDto.getProfitbalance());
				map.put("principalaccountbalance", pcDto.getPrincipalbalance());
				map.put("outflowpaymentpattern", pcDto.getOutflowPaymentPattern());
				/**增加资产端支出中的资产支出情况*/
				List<CashEventWapper> cashEvents = pcDto.getActualCasheventList();
				// Actual cash events are listed only when the record carries them. With a null
				// list the "casheventwapperlist" key is absent rather than empty. Each event's
				// total payable is published under "shouldpaymentamount" beside the amount
				// actually payable.
				if (cashEvents != null) {
					List<Map<String, Object>> cewList = new ArrayList<Map<String, Object>>();
					for (CashEventWapper cew : cashEvents) {
						Map<String, Object> cewMap = new HashMap<String, Object>();
						cewMap.put("priority", cew.getPriority());
						cewMap.put("targetname", cew.getTargetname());
						cewMap.put("typename", cew.getTypename());
						cewMap.put("paydate", cew.getPaydate());
						cewMap.put("shouldpaymentamount", cew.getPayamounttotal());
						cewMap.put("payable", cew.getPayable());
						cewList.add(cewMap);
					}
					map.put("casheventwapperlist", cewList);
				}

				// Only records whose direction name equals the literal payout label get the
				// priority action list and the two balance summaries. Every other record carries
				// just the flat fields and events.
				if ("支出".equals(pcDto.getCashdirectionname())) {
					// The detailed payment view is derived from this record alone and supplies the
					// ordered priority actions plus the principal-to-profit and
					// profit-to-principal sums used below.
					ProductDetailedPaymentDto productDetailedPaymentDto = new ProductDetailedPaymentDto(pcDto);
					List<ProductPriorityAction> ppaList = productDetailedPaymentDto.getProductPriorityActionList();
					// When the derived action list is null, both balance summaries are skipped
					// too, because they are built inside this branch.
					if (ppaList != null) { //必须是支出方向
						List<Map<String, Object>> actionList = new ArrayList<Map<String, Object>>();
						for (ProductPriorityAction ppa : ppaList) {
							Map<String, Object> actionMap = new HashMap<String, Object>();
							actionMap.put("priority", ppa.getPriority());
							actionMap.put("actionname", ppa.getActionname());
							actionMap.put("shouldpayamount", ppa.getShouldPayamount());
							actionMap.put("payable", ppa.getPayable());
							actionList.add(actionMap);
						}
						map.put("productpriorityactionlist", actionList);
						// Zero is the fallback for the inflow and account balance figures below
						// that can be null.
						BigDecimal decimal = BigDecimal.ZERO;
						BigDecimal profitamount = decimal;
						BigDecimal principalamount = decimal;
						// Inflow totals are read only when the record has a list of preceding
						// records. For example, with no preceding list, "profitinflow" and
						// "prininflow" are both 0 even if the total getters would return values.
						if (pcDto.getPreCashflowDtoList() != null) {
							profitamount = pcDto.getTotalProfitOfPreInDtos() == null ? decimal
									: pcDto.getTotalProfitOfPreInDtos();
							principalamount = pcDto.getTotalPrincipalOfPreInDtos() == null ? decimal
									: pcDto.getTotalPrincipalOfPreInDtos();
						}
						// First summary: profit and principal inflows, the phase-begin
						// reimbursable principal balance, the two transfer sums and the separate
						// principal and reserve account balances.
						Map<String, Object> abi = new HashMap<String, Object>();
						abi.put("profitinflow", profitamount);
						abi.put("prininflow", principalamount);
						abi.put("phasebeginreimburseprinamountbalance",
								productDetailedPaymentDto.getPhaseBeginReimbursePrinAmountBalance());
						abi.put("prin2profitsum", productDetailedPaymentDto.getPrin2ProfitSum());
						abi.put("profit2prinsum", productDetailedPaymentDto.getProfit2PrinSum());
						// The total balance is passed through without a zero fallback, unlike the
						// principal and reserve balances that follow.
						abi.put("accountbalance", pcDto.getAccountBalanceGroup().getTotalbalance());
						BigDecimal pab = ((pcDto.getAccountBalanceGroup().getPrincipalAccountBalance().getBalance() == null) ? decimal
								: pcDto.getAccountBalanceGroup().getPrincipalAccountBalance().getBalance());
						abi.put("principalaccountbalance", pab);
						BigDecimal rab = ((pcDto.getAccountBalanceGroup().getReserveAccountBalance().getBalance() == null) ? decimal
								: pcDto.getAccountBalanceGroup().getReserveAccountBalance().getBalance());
						abi.put("reserveaccountbalance", rab);
						map.put("accountbalanceinfo", abi);

						// Second summary: the total cash inflow of preceding records, the single
						// account balance and the same reserve balance as the first summary.
						Map<String, Object> abisa = new HashMap<String, Object>();
						abisa.put("inflow",
								pcDto.getTotalCashOfPreInDtos() == null ? decimal : pcDto.getTotalCashOfPreInDtos());
						BigDecimal accountbalance = decimal;
						// The single account balance object may be absent, and then the figure
						// stays zero. A present object with a null balance also gives zero.
						if (pcDto.getAccountBalanceGroup().getSingleAccountBalance() != null) {
							accountbalance = (pcDto.getAccountBalanceGroup().getSingleAccountBalance().getBalance() == null ? decimal
									: pcDto.getAccountBalanceGroup().getSingleAccountBalance().getBalance());
						}

						abisa.put("accountbalance", accountbalance);

						abisa.put("reserveaccountbalance",
								(pcDto.getAccountBalanceGroup().getReserveAccountBalance().getBalance() == null ? decimal
										: pcDto.getAccountBalanceGroup().getReserveAccountBalance().getBalance()));
						map.put("accountbalanceinfosa", abisa);
					}
				}
				listMap.add(map);
			}

		}
		return listMap;
	}

	/**
	 * 构建回顾事件基础参数
	 * @param productCashflowDto
	 */
	public static void putRetrospectParams(ProductCashflowDto productCashflowDto,
			ProductReimburseCalculator reimbursePrinAccountManager, Map<Long,FeeCashflowAllocator> normFeeRetrospectManagerMap, Map<String,SecurityInterestAllocator> absRetrospectIntManagerMap,  Map<String,SecurityPrincipalAllocator> absRetrospectPrinManagerMap,Map<String, Object> map) {

		// Opening balances are keyed by account name, so when two accounts share a name the later
		// one in the list wins. The account list is iterated directly, so the record must carry a
		// non-null list.
		Map<String,BigDecimal> preAccountBalanceMap = new HashMap<String,BigDecimal>();
		for(AccountManagerDto acct : productCashflowDto.getAccountsDtoList()) {
			preAccountBalanceMap.put(acct.getAccountName(), acct.getAccountBalance());
		}
		map.put(ParamsConstant.PREACCOUNTBALANCEMAP, preAccountBalanceMap);
		
		List<Map<String, Object>> preListMap = null;
		// Each reimbursement account contributes its source account, target account and total
		// amount. The PRESHOULDREIMBURSE key is set only when at least one entry exists, so a
		// calculator with no accounts, or no calculator at all, leaves the key absent.
		if (reimbursePrinAccountManager != null) {
			preListMap = new ArrayList<Map<String, Object>>();
			for (ReimburseAccountWapper raw : reimbursePrinAccountManager.getReimburseAccounts()) {
				Map<String, Object> preShouldReimburseMap = new HashMap<String, Object>();
				preShouldReimburseMap.put(ParamsConstant.PRESHOULDREIMBURSE_SOURCE, raw.getSourceAccount());
				preShouldReimburseMap.put(ParamsConstant.PRESHOULDREIMBURSE_TARGET, raw.getTargetAccount());
				preShouldReimburseMap.put(ParamsConstant.PRESHOULDREIMBURSE_REIMBURSEAMT, raw.getPayamounttotal());
				preListMap.add(preShouldReimburseMap);
			}
		}
		if (preListMap != null && preListMap.size() > 0)
			map.put(ParamsConstant.PRESHOULDREIMBURSE, preListMap);

		// Unpaid history merges fee allocators, keyed by their own Long key, with security
		// interest allocators, keyed by security id. Security entries are written second, so if an
		// id equals a fee key the security balance replaces the fee total. The map is stored even
		// when both inputs are null, as an empty map.
		Map<Long, BigDecimal> nfrmm = new HashMap<Long, BigDecimal>();
		if (normFeeRetrospectManagerMap != null) {
			for (Long key : normFeeRetrospectManagerMap.keySet()) {
				nfrmm.put(key, normFeeRetrospectManagerMap.get(key).getUnpayTotal());
			}
		}

		if (absRetrospectIntManagerMap != null) {
			for (String key : absRetrospectIntManagerMap.keySet()) {
				nfrmm.put(absRetrospectIntManagerMap.get(key).getAssetbackedsecurity().getId(),
						absRetrospectIntManagerMap.get(key).getUnpaidBalance());
			}
		}
		map.put(ParamsConstant.PREUNPAYTOTALHISTORY, nfrmm);
		
		// 放入 期初本金
		Map<Long, BigDecimal> nfrpmm = new HashMap<Long, BigDecimal>();
		// Principal unpaid balances per security id are kept apart from interest. If two
		// allocators point at the same security, the surviving value depends on the input map's
		// iteration order.
		if (absRetrospectPrinManagerMap != null) {
			for (String key : absRetrospectPrinManagerMap.keySet()) {
				nfrpmm.put(absRetrospectPrinManagerMap.get(key).getAssetbackedsecurity().getId(),
						absRetrospectPrinManagerMap.get(key).getUnpaidBalance());
			}
		}
		map.put(ParamsConstant.PREUNPAYPRINTOTALHISTORY, nfrpmm);
		
		// 增加所使用的支出模式
		map.put(ParamsConstant.PREORDERTYPE, productCashflowDto.getOutflowPaymentPattern());
		
		// 放入期初CashEventWapper
		// 已分配本金
		Map<Long, BigDecimal> prePrinMap = new HashMap<Long, BigDecimal>();
		// 已分配收益
		Map<Long, BigDecimal> preIntMap = new HashMap<Long, BigDecimal>();
		// 分档余额情况
		Map<Long, BigDecimal> preBrackedsBalanceMap = new HashMap<Long, BigDecimal>();
		
		// Events with a null payable count as zero paid. For example, a return event with surplus
		// nominal 1,000,000 and no payable records a bracket balance of 1,000,000.
		BigDecimal decimal = BigDecimal.ZERO;
		// Only interest and return wrappers contribute, and both casts assume the parent target is
		// an Assetbackedsecurity. Other event types, such as fees, are ignored. Several events for
		// one security overwrite rather than add, so the last payable in list order is kept.
		for (CashEventWapper wapper : productCashflowDto.getCasheventList()) {
			CashEventWapper cashEvent = wapper;
			BigDecimal payable = cashEvent.getPayable();
			if (payable == null) {
				payable = decimal;  
			}
			
			if (cashEvent instanceof AssetbackedsecurityinterestWrapper) {// 收益分配
				preIntMap.put(((Assetbackedsecurity) cashEvent.getTargetParentObject()).getId(), payable);
			} else if (cashEvent instanceof AssetbackedsecurityreturnWrapper) {// 本金分配
				prePrinMap.put(((Assetbackedsecurity) cashEvent.getTargetParentObject()).getId(), payable);
				// The remaining bracket balance is surplus nominal minus this period's payable,
				// for example 1,000,000 − 250,000 = 750,000. Nothing clamps the result, so a
				// payable above the surplus gives a negative balance.
				preBrackedsBalanceMap.put(((Assetbackedsecurity) cashEvent.getTargetParentObject()).getId(), ((AssetbackedsecurityreturnWrapper) cashEvent)
						.getSurplusNominal().subtract(payable));
			}

		}

		// All three maps are stored even when no matching events exist, so readers find empty maps
		// rather than missing keys.
		map.put(ParamsConstant.PREPRINMAP, prePrinMap);
		map.put(ParamsConstant.PREINTMAP, preIntMap);
		map.put(ParamsConstant.PREBRACKEDSBALANCEMAP, preBrackedsBalanceMap);
		// 放入上一个阶段期末本金池余额
		map.put(ParamsConstant.PREPHASEENDPORTFOLIOBALANCE, productCashflowDto.getPhaseEndPortfolioBalance());
		// 放入上一个阶段日期
		map.put(ParamsConstant.PREHAPPENDATE, productCashflowDto.getHappendate());
	}

	/**
	 * 用于测算明细支出Map转换
	 *
	 * @param productCashflowDto
	 */
	public static List<Map<String, Object>> toDetailedCashflowMaps(ProductCashflowDto productCashflowDto, ProductReimburseCalculator reimbursePrinAccountManager, Map<Long,FeeCashflowAllocator> normFeeRetrospectManagerMap, Map<String,SecurityInterestAllocator> absRetrospectManagerMap) {
		// Returns null for a null record. Otherwise the list holds exactly one map. Unlike the
		// per-record method, this map stores the happen date under "paydate" and adds the phase
		// begin and end portfolio balances.
		List<Map<String, Object>> listMap = null;
		if (productCashflowDto != null) {
			listMap = new ArrayList<Map<String, Object>>();
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("cashdirectionname", productCashflowDto.getCashdirection());
			map.put("paydate", productCashflowDto.getHappendate());
			map.put("cashamount", productCashflowDto.getCashamount());
			map.put("totalbalance", productCashflowDto.getTotalbalance());
			map.put("profitaccountbalance", productCashflowDto.getProfitbalance());
			map.put("principalaccountbalance", productCashflowDto.getPrincipalbalance());
			map.put("outflowpaymentpattern", productCashflowDto.getOutflowPaymentPattern());
			map.put("phasebeginportfoliobalance", productCashflowDto.getPhaseBeginPortfolioBalance());
			map.put("phaseendportfoliobalance", productCashflowDto.getPhaseEndPortfolioBalance());

			/**增加资产端支出中的资产支出情况*/
			List<CashEventWapper> casheventList = productCashflowDto.casheventList;
			// An entry is added only for a recognised target type whose owning fee or security
			// reference is set, so the nested list can be shorter than the event list. Every entry
			// shares the payable, paid, id, code, type, name and fee type keys, and the paid
			// amount defaults to zero.
			if (casheventList != null) {
				List<Map<String, Object>> cewList = new ArrayList<Map<String, Object>>();
				for (CashEventWapper cashEvent : casheventList) {
					Map<String, Object> map2 = new HashMap<String, Object>();
					// Branches are tested in order, so any target that is a Feeschedule is handled
					// here. Its fee type code comes from the fee's basic info, while "dtype" is
					// the generic product tax-and-fee code.
					if (cashEvent.getTargetObject() instanceof Feeschedule) {////////////////////固定、余额费用、浮动贷款服务费/////////////////////////
						Feeschedule feeschedule = (Feeschedule) cashEvent.getTargetObject();
						if (feeschedule.feebasicinfo != null) {
							map2.put("payableamount", cashEvent.getPayamounttotal()); //应付
							map2.put("paidamount", cashEvent.getPayable()==null?BigDecimal.ZERO:cashEvent.getPayable()); //实付
							map2.put("did", feeschedule.feebasicinfo.getId());
							map2.put("dcode", feeschedule.feebasicinfo.getFeecode());
							map2.put("dtype", AllotObjTypeEnum.产品税费.toCode());
							map2.put("dname", feeschedule.feebasicinfo.getFeename());
							map2.put("feetypecode", feeschedule.feebasicinfo.getFeetypecode());
							cewList.add(map2);
						}
					}//////////////////////////次级收益//////////////////////////////////
					else if (cashEvent.getTargetObject() instanceof AssetbackedsecurityInferiorProfitWrapper) {
						// Subordinate profit targets take their identity from the parent security
						// and carry the inferior rate as "payableyld". "dtype" and "feetypecode"
						// share the same code.
						AssetbackedsecurityInferiorProfitWrapper assetinterestschedule = (AssetbackedsecurityInferiorProfitWrapper) cashEvent.getTargetObject();
						if (assetinterestschedule.getTargetParentObject() != null) {
							map2.put("payableamount", cashEvent.getPayamounttotal()); //应付
							map2.put("paidamount",cashEvent.getPayable()==null?BigDecimal.ZERO:cashEvent.getPayable()); //实付
							map2.put("did", assetinterestschedule.getTargetParentObject().getId());
							map2.put("dcode", assetinterestschedule.getTargetParentObject().getAssetcode());
							map2.put("dtype", AllotObjTypeEnum.次级收益.toCode());
							map2.put("dname", assetinterestschedule.getTargetParentObject().getAssetname());
							map2.put("feetypecode", AllotObjTypeEnum.次级收益.toCode());
							map2.put("payableyld", assetinterestschedule.getInferiorRate());
							cewList.add(map2);
						}
					}//////////////////////////////////////////////////////////////////////////////////////////////////////////

					else if (cashEvent.getTargetObject() instanceof LadderFeescheuleWrapper) {////////////////////浮动贷款服务费/////////////////////////
						// This branch casts the target to Feeschedule, so it relies on the ladder
						// wrapper target also being a Feeschedule. "dtype" and "feetypecode" are
						// both fixed to the floating loan service fee code instead of the fee's
						// own type code.
						Feeschedule feeschedule = (Feeschedule) cashEvent.getTargetObject();
						if (feeschedule.feebasicinfo != null) {
							map2.put("payableamount", cashEvent.getPayamounttotal()); //应付
							map2.put("paidamount", cashEvent.getPayable()==null?BigDecimal.ZERO:cashEvent.getPayable()); //实付
							map2.put("did", feeschedule.feebasicinfo.getId());
							map2.put("dcode", feeschedule.feebasicinfo.getFeecode());
							map2.put("dtype", AllotObjTypeEnum.浮动贷款服务费.toCode());
							map2.put("dname", feeschedule.feebasicinfo.getFeename());
							map2.put("feetypecode", AllotObjTypeEnum.浮动贷款服务费.toCode());
							cewList.add(map2);
						}
					}
					else if (cashEvent.getTargetObject() instanceof Absinterestschedule){/////////////分档付息////////////
						// The event itself is cast to the interest wrapper. An event whose target
						// is an interest schedule must therefore be that wrapper type, or a
						// ClassCastException is thrown.
						AssetbackedsecurityinterestWrapper securityinterestWrapper = (AssetbackedsecurityinterestWrapper)cashEvent;
						Absinterestschedule assetinterestschedule = (Absinterestschedule) cashEvent.getTargetObject();
						if (assetinterestschedule.assetbackedsecurity != null) {
							map2.put("payableamount", cashEvent.getPayamounttotal()); //应付
							map2.put("paidamount",cashEvent.getPayable()==null?BigDecimal.ZERO:cashEvent.getPayable()); //实付
							map2.put("did", assetinterestschedule.assetbackedsecurity.getId());
							map2.put("dcode", assetinterestschedule.assetbackedsecurity.getAssetcode());
							map2.put("dtype", AllotObjTypeEnum.分档付息.toCode());
							map2.put("dname", assetinterestschedule.assetbackedsecurity.getAssetname());
							map2.put("feetypecode", AllotObjTypeEnum.分档付息.toCode());
							map2.put("payableyld", securityinterestWrapper.getInferiorRate());
							
							// Per-unit principal, income and full-price adjustment values pass
							// through as stored, possibly null, while the ten-unit income figure
							// falls back to zero. Without unit pay data, all four are zero.
							if(securityinterestWrapper.getAbsUnitpay()!=null) {
								map2.put("perprincipalallot", securityinterestWrapper.getAbsUnitpay().getReturnAmountUnit());
								map2.put("perincomeallot", securityinterestWrapper.getAbsUnitpay().getProfitAmountUnit());
								map2.put("perfullpriceadjust", securityinterestWrapper.getAbsUnitpay().getFaceAmountAdjUnit());
								map2.put("everytenincomeallot", securityinterestWrapper.getAbsUnitpay().getReturn2ProfitAmountUnit() == null ? BigDecimal.ZERO : securityinterestWrapper.getAbsUnitpay().getReturn2ProfitAmountUnit());
							}else {
								map2.put("perprincipalallot", BigDecimal.ZERO);
								map2.put("perincomeallot", BigDecimal.ZERO);
								map2.put("perfullpriceadjust", BigDecimal.ZERO);
								map2.put("everytenincomeallot", BigDecimal.ZERO);
							}
							
							cewList.add(map2);
						}
					}
					else if (cashEvent.getTargetObject() instanceof Absreturnschedule){/////////////分档还本////////////
						// The same cast rule applies as for interest: the event must be a return
						// wrapper. Its surplus nominal is published as the security's opening
						// balance for the period, before this payment.
						AssetbackedsecurityreturnWrapper securityreturnWrapper = (AssetbackedsecurityreturnWrapper)cashEvent;
						Absreturnschedule assetreturnschedule = (Absreturnschedule) cashEvent.getTargetObject();
						if (assetreturnschedule.assetbackedsecurity != null) {
							map2.put("payableamount", cashEvent.getPayamounttotal()); //应付
							map2.put("paidamount",cashEvent.getPayable()==null?BigDecimal.ZERO:cashEvent.getPayable()); //实付
							map2.put("did", assetreturnschedule.assetbackedsecurity.getId());
							map2.put("dcode", assetreturnschedule.assetbackedsecurity.getAssetcode());
							map2.put("dtype", AllotObjTypeEnum.分档还本.toCode());
							map2.put("dname", assetreturnschedule.assetbackedsecurity.getAssetname());
							map2.put("feetypecode", AllotObjTypeEnum.分档还本.toCode());
							map2.put("payableyld", securityreturnWrapper.getInferiorRate());
							map2.put("securitybeginbalance", securityreturnWrapper.getSurplusNominal());
							cewList.add(map2);
						}
					}/////////////////////////////////////////////////////////////////////////////
				}
				map.put("casheventwapperlist", cewList);
			}

			// Payout records get priority actions with rule id and custom target fields, in
			// addition to the fields the per-record method writes. No balance summaries are built
			// on this path.
			if ("支出".equals(productCashflowDto.getCashdirectionname())) {
				ProductDetailedPaymentDto productDetailedPaymentDto = new ProductDetailedPaymentDto(productCashflowDto);
				List<ProductPriorityAction> ppaList = productDetailedPaymentDto.getProductPriorityActionList();
				if (ppaList != null) { //必须是支出方向
					List<Map<String, Object>> actionList = new ArrayList<Map<String, Object>>();
					for (ProductPriorityAction ppa : ppaList) {
						Map<String, Object> actionMap = new HashMap<String, Object>();
						actionMap.put("priority", ppa.getPriority());
						actionMap.put("actionname", ppa.getActionname());
						actionMap.put("shouldpayamount", ppa.getShouldPayamount());
						actionMap.put("payable", ppa.getPayable());
						actionMap.put("customtargetname", ppa.getCustomTargetName());
						actionMap.put("customsuffix", ppa.getCustomSuffix());
						actionMap.put("ruleid", ppa.getRuleId());
						actionList.add(actionMap);
					}
					map.put("productpriorityactionlist", actionList);
				}
			}
			if (productCashflowDto.getAccountsDtoList() != null) {
				List<Map<String, Object>> accountList = new ArrayList<Map<String, Object>>();
				// Each account entry flattens its activity into one list: from-action entries
				// first, then to-action entries, then payments, each in its own list order. The
				// three lists are iterated without null checks, so every account must supply all
				// three.
				for (AccountManagerDto managerDto : productCashflowDto.getAccountsDtoList()) {
					Map<String, Object> accountMap = new HashMap<String, Object>();
					accountMap.put("accountname", managerDto.getAccountName());
					accountMap.put("accountbalance", managerDto.getAccountBalance());
					accountMap.put("pretotalbalance", managerDto.getPreTotalBalance());

					List<Map<String, Object>> accountactionList = new ArrayList<Map<String, Object>>();

					for (AccountFromActionDto fromDto : managerDto.getAccountFromDtoList()) {
						Map<String, Object> fromMap = new HashMap<String, Object>();
						fromMap.put("num", fromDto.getNum());
						fromMap.put("accountname", fromDto.getAccountFromName());
						fromMap.put("type", fromDto.getType());
						fromMap.put("amount", fromDto.getAmount());
						fromMap.put("transferdescription", fromDto.getTransferDescription());
						accountactionList.add(fromMap);
					}
					for (AccountToActionDto toDto : managerDto.getAccountToDtoList()) {
						Map<String, Object> toMap = new HashMap<String, Object>();
						toMap.put("num", toDto.getNum());
						toMap.put("accountname", toDto.getAccountToName());
						toMap.put("type", toDto.getType());
						toMap.put("amount", toDto.getAmount());
						toMap.put("transferdescription", toDto.getTransferDescription());
						accountactionList.add(toMap);
					}
					for (AccountToPayment payDto : managerDto.getPaymentDtoList()) {
						Map<String, Object> payMap = new HashMap<String, Object>();
						payMap.put("num", payDto.getNum());
						payMap.put("accountname", payDto.getAccountName());
						payMap.put("type", payDto.getType());
						payMap.put("amount", payDto.getAmount());
						// Payments have no transfer description, so the item name fills that key
						// and every action entry keeps the same shape.
						payMap.put("transferdescription", payDto.getItemName());
						accountactionList.add(payMap);
					}
					accountMap.put("accountactionlist", accountactionList);
					accountList.add(accountMap);
				}
				map.put("accountlist", accountList);
			}
			// 这里添加是否存在本金回补
			// preShouldReimburse 有值，则表示存在 本金回补
			List<Map<String, Object>> preListMap = null;
			// These are the same reimbursement entries the retrospective parameters hold, but
			// written under literal keys. The list is stored only when it has at least one entry.
			if (reimbursePrinAccountManager != null) {
				preListMap = new ArrayList<Map<String, Object>>();
				for (ReimburseAccountWapper raw : reimbursePrinAccountManager.getReimburseAccounts()) {
					Map<String, Object> preShouldReimburseMap = new HashMap<String, Object>();
					preShouldReimburseMap.put("source", raw.getSourceAccount());
					preShouldReimburseMap.put("target", raw.getTargetAccount());
					preShouldReimburseMap.put("reimburseAmt", raw.getPayamounttotal());
					preListMap.add(preShouldReimburseMap);
				}
			}
			if (preListMap != null && preListMap.size() > 0)
				map.put("preShouldReimburse", preListMap);

			// Unpaid history combines fee totals and security interest balances the same way as
			// the retrospective method, with security ids overwriting equal fee keys. No principal
			// history is built here.
			Map<Long, BigDecimal> nfrmm = new HashMap<Long, BigDecimal>();
			if (normFeeRetrospectManagerMap != null) {
				for (Long key : normFeeRetrospectManagerMap.keySet()) {
					nfrmm.put(key, normFeeRetrospectManagerMap.get(key).getUnpayTotal());
				}
			}

			if (absRetrospectManagerMap != null) {
				for (String key : absRetrospectManagerMap.keySet()) {
					nfrmm.put(absRetrospectManagerMap.get(key).getAssetbackedsecurity().getId(), absRetrospectManagerMap.get(key).getUnpaidBalance());
				}
			}
			map.put("preUnpayTotalHistory", nfrmm);
			// The closing portfolio balance now appears twice in this map, under
			// "phaseendportfoliobalance" and under this key.
			map.put("prePhaseEndPortfolioBalance", productCashflowDto.getPhaseEndPortfolioBalance());
			listMap.add(map);
		}
		return listMap;
	}
}
