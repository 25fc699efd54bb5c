/*
 * Flattens the cash flow periods produced by product analysis into nested maps of plain values
 * keyed by lowercase strings, and copies figures a finished period leaves behind into a caller's
 * map. productCashflowDto2Map turns a list of periods into one map each, with cash events and, for
 * periods whose direction name is "支出", priority actions and two balance summaries.
 * productCashflowDto2Map2 gives a more detailed view of one period: it sorts cash events by the
 * type of object they pay, lists account transfers, and adds reimbursement and unpaid history
 * taken from the manager objects passed in. siphonResult writes balances, unpaid totals,
 * per-security paid amounts, the payment pattern and the period date under ParamsConstant keys
 * into a supplied map. The methods share no state.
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
import com.obbedor.abss.product.analysis.base.AbsRetrospectIntManager;
import com.obbedor.abss.product.analysis.base.AbsRetrospectPrinManager;
import com.obbedor.abss.product.analysis.base.NormFeeRetrospectManager;
import com.obbedor.abss.product.analysis.base.ReimbursePrinAccountManager;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.dict.enumeration.AllotObjTypeEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Has no instance state; each method is static and builds new maps and lists on every call, except
 * siphonResult, which fills the map it is handed.
 */
public class BeanUtil {
	static Logger logger = Logger.getLogger(BeanUtil.class);
	/**
	 * Returns null when the list is null and an empty list when it is empty; otherwise one map per
	 * period, in input order. Nested entries are added only when their source lists are non-null,
	 * so readers must treat casheventwapperlist, productpriorityactionlist, accountbalanceinfo and
	 * accountbalanceinfosa as optional keys.
	 */
	public static List<Map<String, Object>> productCashflowDto2Map(
			List<ProductCashflowDto> productCashflowDto) {
		List<Map<String, Object>> listMap = null;
		if (productCashflowDto != null) {
			listMap = new ArrayList<Map<String, Object>>();
			for (ProductCashflowDto cashflowDto : productCashflowDto) {
				{
					Map<String, Object> map = new HashMap<String, Object>();
					// The cashdirectionname key is filled from getCashdirection(), while the
					// branch below tests getCashdirectionname(); the two getters are read
					// separately.
					map.put("cashdirectionname",
							cashflowDto.getCashdirection());
					map.put("happendate", cashflowDto.getHappendate());
					map.put("cashamount", cashflowDto.getCashamount());
					map.put("totalbalance", cashflowDto.getTotalbalance());
					map.put("profitaccountbalance",
							cashflowDto.getProfitbalance());
					map.put("principalaccountbalance",
							cashflowDto.getPrincipalbalance());
					map.put("outflowpaymentpattern",
							cashflowDto.getOutflowPaymentPattern());
					List<CashEventWapper> cashEvents = cashflowDto
							.getActualCasheventList();
					// A null event list leaves out the casheventwapperlist key, while an empty one
					// yields an empty list. shouldpaymentamount carries the event's
					// getPayamounttotal() and payable its getPayable(), the value
					// productCashflowDto2Map2 reports as paidamount.
					if (cashEvents != null) {
						List<Map<String, Object>> cewList = new ArrayList<Map<String, Object>>();
						for (CashEventWapper cew : cashEvents) {
							Map<String, Object> cewMap = new HashMap<String, Object>();
							cewMap.put("priority", cew.getPriority());
							cewMap.put("targetname", cew.getTargetname());
							cewMap.put("typename", cew.getTypename());
							cewMap.put("paydate", cew.getPaydate());
							cewMap.put("shouldpaymentamount",
									cew.getPayamounttotal());
							cewMap.put("payable", cew.getPayable());
							cewList.add(cewMap);
						}
						map.put("casheventwapperlist", cewList);
					}
					// The literal is compared first, so a null direction name skips the branch
					// instead of failing.
					if ("支出".equals(cashflowDto.getCashdirectionname())) {
						// The payment DTO is built from the period to supply the priority actions
						// and the reimbursement and transfer sums read below; if its action list
						// is null, neither the action list nor either balance summary is written.
						ProductDetailedPaymentDto productDetailedPaymentDto = new ProductDetailedPaymentDto(
								cashflowDto);
						List<ProductPriorityAction> ppaList = productDetailedPaymentDto
								.getProductPriorityActionList();
						if (ppaList != null) {
							List<Map<String, Object>> actionList = new ArrayList<Map<String, Object>>();
							for (ProductPriorityAction ppa : ppaList) {
								Map<String, Object> actionMap = new HashMap<String, Object>();
								actionMap.put("priority", ppa.getPriority());
								actionMap.put("actionname", ppa.getActionname());
								actionMap.put("shouldpayamount",
										ppa.getShouldPayamount());
								actionMap.put("payable", ppa.getPayable());
								actionList.add(actionMap);
							}
							map.put("productpriorityactionlist", actionList);

							BigDecimal preaccountbalance = BigDecimal.ZERO;
							BigDecimal profitamount = BigDecimal.ZERO;
							BigDecimal principalamount = BigDecimal.ZERO;
							// Profit and principal inflow stay zero unless a list of earlier cash
							// flows exists, and a null total also counts as zero; e.g. with a null
							// list both report 0 even when the totals are set.
							if (cashflowDto.getPreCashflowDtoList() != null) {
								profitamount = (cashflowDto
										.getTotalProfitOfPreInDtos() == null) ? BigDecimal.ZERO
										: cashflowDto.getTotalProfitOfPreInDtos();
								principalamount = (cashflowDto
										.getTotalPrincipalOfPreInDtos() == null) ? BigDecimal.ZERO
										: cashflowDto.getTotalPrincipalOfPreInDtos();
							}
							// accountbalanceinfo gathers the two inflows, the reimbursement
							// balance at phase begin, the prin2profit and profit2prin sums, the
							// total balance and the principal and reserve balances.
							Map<String, Object> abi = new HashMap<String, Object>();
							abi.put("profitinflow", profitamount);
							abi.put("prininflow", principalamount);
							abi.put("phasebeginreimburseprinamountbalance",
									productDetailedPaymentDto
											.getPhaseBeginReimbursePrinAmountBalance());
							abi.put("prin2profitsum",
									productDetailedPaymentDto
											.getPrin2ProfitSum());
							abi.put("profit2prinsum",
									productDetailedPaymentDto
											.getProfit2PrinSum());
							abi.put("accountbalance", cashflowDto
									.getAccountBalanceGroup()
									.getTotalbalance());
							// Null principal and reserve balances are reported as zero, so these
							// keys always hold a number.
							BigDecimal pab = cashflowDto
									.getAccountBalanceGroup()
									.getPrincipalAccountBalance().getBalance() == null ? BigDecimal.ZERO
									: cashflowDto
											.getAccountBalanceGroup()
											.getPrincipalAccountBalance()
											.getBalance();
							abi.put("principalaccountbalance", pab);
							BigDecimal rab = cashflowDto
									.getAccountBalanceGroup()
									.getReserveAccountBalance().getBalance() == null ? BigDecimal.ZERO
									: cashflowDto
											.getAccountBalanceGroup()
											.getReserveAccountBalance()
											.getBalance();
							abi.put("reserveaccountbalance", rab);
							map.put("accountbalanceinfo", abi);
							
							// accountbalanceinfosa is a second summary: inflow is the total cash
							// of earlier inflows (zero if null), accountbalance the single
							// account's balance, zero when that account or its balance is absent,
							// plus the reserve balance again.
							Map<String, Object> abisa = new HashMap<String, Object>();
							abisa.put("inflow", cashflowDto.getTotalCashOfPreInDtos()==null? BigDecimal.ZERO :cashflowDto.getTotalCashOfPreInDtos());
							BigDecimal accountbalance = BigDecimal.ZERO;
							if(cashflowDto.getAccountBalanceGroup().getSingleAccountBalance() !=null ){
								accountbalance = cashflowDto
										.getAccountBalanceGroup()
										.getSingleAccountBalance()
										.getBalance() == null ? BigDecimal.ZERO
										: cashflowDto
												.getAccountBalanceGroup()
												.getSingleAccountBalance()
												.getBalance();
							}
							abisa.put("accountbalance",
									accountbalance );
							abisa.put("reserveaccountbalance", cashflowDto
									.getAccountBalanceGroup()
									.getReserveAccountBalance().getBalance() == null ? BigDecimal.ZERO
									: cashflowDto
											.getAccountBalanceGroup()
											.getReserveAccountBalance()
											.getBalance());
							map.put("accountbalanceinfosa", abisa);
						}

					}
					listMap.add(map);
				}
			}
		}
		return listMap;

	}

	/**
	 * Returns null for a null period, otherwise a list holding exactly one map. Any of the three
	 * manager arguments may be null: a null reimbursement manager leaves preShouldReimburse out,
	 * and null retrospect maps leave preUnpayTotalHistory empty.
	 */
	public static List<Map<String, Object>> productCashflowDto2Map2(
			ProductCashflowDto productCashflowDto,
			ReimbursePrinAccountManager reimbursePrinAccountManager,
			Map<Long, NormFeeRetrospectManager> normFeeRetrospectManagerMap,
			Map<String, AbsRetrospectIntManager> absRetrospectManagerMap) {

		List<Map<String, Object>> listMap = null;
		if (productCashflowDto != null) {
			{
				{
					listMap = new ArrayList<Map<String, Object>>();
					{
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("cashdirectionname",
								productCashflowDto.getCashdirection());
						// Unlike productCashflowDto2Map, the date goes under paydate, and the
						// phase begin and end portfolio balances are added.
						map.put("paydate", productCashflowDto.getHappendate());
						map.put("cashamount",
								productCashflowDto.getCashamount());
						map.put("totalbalance",
								productCashflowDto.getTotalbalance());
						map.put("profitaccountbalance",
								productCashflowDto.getProfitbalance());
						map.put("principalaccountbalance",
								productCashflowDto.getPrincipalbalance());
						map.put("outflowpaymentpattern",
								productCashflowDto.getOutflowPaymentPattern());
						map.put("phasebeginportfoliobalance",
								productCashflowDto.getPhaseBeginPortfolioBalance());
						map.put("phaseendportfoliobalance",
								productCashflowDto.getPhaseEndPortfolioBalance());
						// Reads the casheventList field directly, not getActualCasheventList() as
						// the first method does.
						List<CashEventWapper> casheventList = productCashflowDto.casheventList;

						if (casheventList != null) {
							List<Map<String, Object>> cewList = new ArrayList<Map<String, Object>>();
							for (CashEventWapper cashEvent : casheventList) {

								Map<String, Object> map2 = new HashMap<String, Object>();
								// Each event takes the first branch it matches: Feeschedule
								// targets that are not ladder wrappers,
								// AssetbackedsecurityInferiorProfitWrapper targets, ladder
								// wrappers, Absinterestschedule targets, then Absreturnschedule
								// targets. Ladder wrappers also carry a Feeschedule target, so the
								// first test excludes them to let them reach their own branch. An
								// event matching no branch, or whose fee info, parent or security
								// is null, adds no entry.
								if (cashEvent.getTargetObject() instanceof Feeschedule
										&& !(cashEvent instanceof LadderFeescheuleWrapper)) {
									// 税费
									Feeschedule feeschedule = (Feeschedule) cashEvent
											.getTargetObject();
									// Every entry shares these keys: payableamount is the event's
									// total, paidamount its payable with null read as zero, did,
									// dcode and dname identify the fee or security, and dtype is
									// the AllotObjTypeEnum code of the branch.
									if (feeschedule.feebasicinfo != null) {
										map2.put("payableamount",
												cashEvent.getPayamounttotal());
										map2.put(
												"paidamount",
												cashEvent.getPayable() == null ? BigDecimal.ZERO
														: cashEvent.getPayable());
										map2.put("did",
												feeschedule.feebasicinfo.getId());
										map2.put(
												"dcode",
												feeschedule.feebasicinfo
														.getFeecode());
										map2.put("dtype",
												AllotObjTypeEnum.产品税费.toCode());
										map2.put("dname",
												feeschedule.feebasicinfo
														.getFeename());
										// For ordinary fees feetypecode comes from the fee's own
										// type code; the ladder branch and the security branches
										// repeat their dtype code instead.
										map2.put("feetypecode",
												feeschedule.feebasicinfo.getFeetypecode());
										cewList.add(map2);
									}
								} else if (cashEvent.getTargetObject() instanceof AssetbackedsecurityInferiorProfitWrapper) {
									// 次级收益
									AssetbackedsecurityInferiorProfitWrapper  assetinterestschedule = (AssetbackedsecurityInferiorProfitWrapper) cashEvent
											.getTargetObject();

									if (assetinterestschedule
											.getTargetParentObject() != null) {
										map2.put("payableamount",
												cashEvent.getPayamounttotal());
										map2.put(
												"paidamount",
												cashEvent.getPayable() == null ? BigDecimal.ZERO
														: cashEvent.getPayable());
										map2.put("did",
												assetinterestschedule
														.getTargetParentObject().getId());
										map2.put("dcode",
												assetinterestschedule
														.getTargetParentObject().getAssetcode());
										map2.put("dtype",
												AllotObjTypeEnum.次级收益.toCode());
										map2.put("dname",
												assetinterestschedule
														.getTargetParentObject().getAssetname());
										map2.put("feetypecode",
												AllotObjTypeEnum.次级收益
														.toCode());
										// payableyld holds the wrapper's getInferiorRate(); the
										// two fee branches put no such key.
										map2.put("payableyld",assetinterestschedule.getInferiorRate());
										cewList.add(map2);
									}
								} else if (cashEvent instanceof LadderFeescheuleWrapper) {
									// 浮动贷款服务费
									Feeschedule feeschedule = (Feeschedule) cashEvent
											.getTargetObject();
									if (feeschedule.feebasicinfo != null) {
										map2.put("payableamount",
												cashEvent.getPayamounttotal());
										map2.put(
												"paidamount",
												cashEvent.getPayable() == null ? BigDecimal.ZERO
														: cashEvent.getPayable());
										map2.put("did",
												feeschedule.feebasicinfo.getId());
										map2.put(
												"dcode",
												feeschedule.feebasicinfo
														.getFeecode());
										map2.put("dtype",
												AllotObjTypeEnum.浮动贷款服务费
														.toCode());
										map2.put("dname",
												feeschedule.feebasicinfo
														.getFeename());
										map2.put("feetypecode",
												AllotObjTypeEnum.浮动贷款服务费
														.toCode());
										cewList.add(map2);
									}
								} else if (cashEvent.getTargetObject() instanceof Absinterestschedule) {
									// The event itself serves as the interest wrapper for the rate
									// and unit payments, while its target schedule supplies the
									// security.
									AssetbackedsecurityinterestWrapper absinterestschedule = (AssetbackedsecurityinterestWrapper) cashEvent;
									// 分档付息
									Absinterestschedule assetinterestschedule = (Absinterestschedule) cashEvent
											.getTargetObject();
									if (assetinterestschedule.assetbackedsecurity != null) {
										map2.put("payableamount",
												cashEvent.getPayamounttotal());
										map2.put(
												"paidamount",
												cashEvent.getPayable() == null ? BigDecimal.ZERO
														: cashEvent.getPayable());
										map2.put("did",
												assetinterestschedule.assetbackedsecurity.getId());
										map2.put("dcode",
												assetinterestschedule.assetbackedsecurity.getAssetcode());
										map2.put("dtype",
												AllotObjTypeEnum.分档付息.toCode());
										map2.put("dname",
												assetinterestschedule.assetbackedsecurity.getAssetname());
										map2.put("feetypecode",
												AllotObjTypeEnum.分档付息
														.toCode());
										map2.put("payableyld",absinterestschedule.getInferiorRate());
										// Without a unit-payment record all four per-unit keys are
										// zero; with one, only everytenincomeallot has a null
										// guard, and the other three are copied as they are.
										if(absinterestschedule.getAbsUnitpay()!=null){
											map2.put("perprincipalallot",absinterestschedule.getAbsUnitpay().getReturnAmountUnit());
											map2.put("perincomeallot",absinterestschedule.getAbsUnitpay().getProfitAmountUnit());
											map2.put("perfullpriceadjust",absinterestschedule.getAbsUnitpay().getFaceAmountAdjUnit());
											map2.put("everytenincomeallot",absinterestschedule.getAbsUnitpay().getReturn2ProfitAmountUnit() == null ? BigDecimal.ZERO : absinterestschedule.getAbsUnitpay().getReturn2ProfitAmountUnit());
										}else{
											map2.put("perprincipalallot",BigDecimal.ZERO);
											map2.put("perincomeallot",BigDecimal.ZERO);
											map2.put("perfullpriceadjust",BigDecimal.ZERO);
											map2.put("everytenincomeallot",BigDecimal.ZERO);
										}
										cewList.add(map2);
									}
								} else if (cashEvent.getTargetObject() instanceof Absreturnschedule) {
									// 分档还本
									AssetbackedsecurityreturnWrapper absreturnschedule = (AssetbackedsecurityreturnWrapper) cashEvent;
									Absreturnschedule assetreturnschedule = absreturnschedule
											.getTargetObject();
									if (assetreturnschedule.assetbackedsecurity != null) {
										map2.put("payableamount",
												cashEvent.getPayamounttotal());
										map2.put(
												"paidamount",
												cashEvent.getPayable() == null ? BigDecimal.ZERO
														: cashEvent.getPayable());
										map2.put("did",
												assetreturnschedule.assetbackedsecurity.getId());
										map2.put("dcode",
												assetreturnschedule.assetbackedsecurity.getAssetcode());
										map2.put("dtype",
												AllotObjTypeEnum.分档还本.toCode());
										map2.put("dname",
												assetreturnschedule.assetbackedsecurity.getAssetname());
										map2.put("feetypecode",
												AllotObjTypeEnum.分档还本
														.toCode());
										map2.put("payableyld", absreturnschedule.getInferiorRate());
										// securitybeginbalance is the wrapper's
										// getSurplusNominal(), the same value siphonResult reduces
										// by the paid amount to get the remaining nominal.
										map2.put("securitybeginbalance", absreturnschedule.getSurplusNominal());
										cewList.add(map2);
									}
								}
							}
							map.put("casheventwapperlist", cewList);
						}

						List<Map<String, Object>> preListMap = null;
						// Same direction test as the first method, but no balance summaries are
						// built; each action also carries its custom target name, custom suffix
						// and rule id.
						if ("支出".equals(productCashflowDto.getCashdirectionname())) {
							ProductDetailedPaymentDto productDetailedPaymentDto = new ProductDetailedPaymentDto(
									productCashflowDto);
							List<ProductPriorityAction> ppaList = productDetailedPaymentDto
									.getProductPriorityActionList();
							if (ppaList != null) {
								List<Map<String, Object>> actionList = new ArrayList<Map<String, Object>>();
								for (ProductPriorityAction ppa : ppaList) {
									Map<String, Object> actionMap = new HashMap<String, Object>();
									actionMap.put("priority", ppa.getPriority());
									actionMap.put("actionname",	ppa.getActionname());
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
						
						
						// Each account gives one map whose accountactionlist merges incoming
						// transfers, outgoing transfers and payments in that order, all with the
						// same five keys; for payments transferdescription carries the item name.
						// The three inner lists are iterated without null checks, so each account
						// must supply them, empty if need be.
						if (productCashflowDto.getAccountsDtoList() != null) {
							List<Map<String, Object>> accountList = new ArrayList<Map<String, Object>>();
							for (AccountManagerDto dto : productCashflowDto.getAccountsDtoList()) {
								Map<String, Object> accountMap = new HashMap<String, Object>();
								accountMap.put("accountname", dto.getAccountName());
								accountMap.put("accountbalance", dto.getAccountBalance());
								accountMap.put("pretotalbalance", dto.getPreTotalBalance());

								List<Map<String, Object>> accountactionList = new ArrayList<Map<String, Object>>();
								
								for (AccountFromActionDto fromDto : dto.getAccountFromDtoList()) {
									Map<String, Object> fromMap = new HashMap<String, Object>();
									fromMap.put("num", fromDto.getNum());
									fromMap.put("accountname", fromDto.getAccountFromName());
									fromMap.put("type", fromDto.getType());
									fromMap.put("amount", fromDto.getAmount());
									fromMap.put("transferdescription", fromDto.getTransferDescription());
									accountactionList.add(fromMap);
								}
								for (AccountToActionDto toDto : dto.getAccountToDtoList()) {
									Map<String, Object> toMap = new HashMap<String, Object>();
									toMap.put("num", toDto.getNum());
									toMap.put("accountname", toDto.getAccountToName());
									toMap.put("type", toDto.getType());
									toMap.put("amount", toDto.getAmount());
									toMap.put("transferdescription", toDto.getTransferDescription());
									accountactionList.add(toMap);
								}
								for (AccountToPayment payDto : dto.getPaymentDtoList()) {
									Map<String, Object> payMap = new HashMap<String, Object>();
									payMap.put("num", payDto.getNum());
									payMap.put("accountname", payDto.getAccountName());
									payMap.put("type", payDto.getType());
									payMap.put("amount", payDto.getAmount());
									payMap.put("transferdescription", payDto.getItemName());
									accountactionList.add(payMap);
								}
								
								accountMap.put("accountactionlist", accountactionList);
								accountList.add(accountMap);
							}
							map.put("accountlist", accountList);
						}
						
						// The key is written only when a manager is given and its phase list has
						// at least one entry, so an empty list leaves preShouldReimburse out.
						if (reimbursePrinAccountManager != null) {
							preListMap = new ArrayList<Map<String, Object>>();
							for (ReimburseAccountWapper raw : reimbursePrinAccountManager
									.getPhaseReimburseList()) {

								Map<String, Object> preShouldReimburseMap = new HashMap<String, Object>();
								preShouldReimburseMap.put("source", raw
										.getSourceAccount());
								preShouldReimburseMap.put("target", raw
										.getTargetAccount());
								preShouldReimburseMap.put("reimburseAmt", raw
										.getPayamounttotal());
								preListMap.add(preShouldReimburseMap);
							}
						}
						if (preListMap != null && preListMap.size() > 0) {
							map.put("preShouldReimburse", preListMap);
						}

						// Unpaid history is keyed by Long id: fee manager keys first, then the
						// security ids of the interest managers. Since security entries are put
						// later, an id present in both keeps the security value; e.g. fee key 7 →
						// 100 and security id 7 → 50 leave 7 → 50. The map is always written,
						// empty when both arguments are null.
						Map<Long, BigDecimal> nfrmm = new HashMap<Long, BigDecimal>();
						if (normFeeRetrospectManagerMap != null) {
							
							for (Long key : normFeeRetrospectManagerMap
									.keySet()) {
								nfrmm.put(key, normFeeRetrospectManagerMap.get(
										key).getUnpayTotalHistory());
							}
						}
						if (absRetrospectManagerMap != null) {
							for (String key : absRetrospectManagerMap.keySet()) {
								nfrmm.put(absRetrospectManagerMap.get(key)
										.getAssetbackedsecurity().getId(),
										absRetrospectManagerMap.get(key)
												.getUnpayTotalHistory());
							}
						}

						map.put("preUnpayTotalHistory",
								nfrmm);
						// The phase end portfolio balance is stored a second time, under this key
						// as well as phaseendportfoliobalance.
						map.put("prePhaseEndPortfolioBalance", productCashflowDto.getPhaseEndPortfolioBalance());
						listMap.add(map);
					}
				}

			}
		}
		return listMap;

	}

	/**
	 * Writes figures of the given period into map under PRE-named ParamsConstant keys, replacing
	 * values already there. The period, its account list and its cash event list are read without
	 * null checks, so they must be non-null. Reimbursement and interest unpaid history follow the
	 * same rules as productCashflowDto2Map2, but unpaid principal goes into its own map.
	 */
	public static void siphonResult(
			ProductCashflowDto productCashflowDto,
			ReimbursePrinAccountManager reimbursePrinAccountManager,
			Map<Long, NormFeeRetrospectManager> normFeeRetrospectManagerMap,
			Map<String, AbsRetrospectIntManager> absRetrospectIntManagerMap,
			Map<String, AbsRetrospectPrinManager> absRetrospectPrinManagerMap, Map<String, Object> map) {
		// Balances are keyed by account name; two accounts with the same name keep only the later
		// balance.
		Map<String, BigDecimal> preAccountBalanceMap = new HashMap<String, BigDecimal>();
		for(AccountManagerDto acct:productCashflowDto.getAccountsDtoList()){
			preAccountBalanceMap.put(acct.getAccountName(), acct.getAccountBalance());
		}
		map.put(ParamsConstant.PREACCOUNTBALANCEMAP, preAccountBalanceMap);
		// 储存之前应还还款金额
		List<Map<String, Object>> preListMap = null;
		if (reimbursePrinAccountManager != null) {
			preListMap = new ArrayList<Map<String, Object>>();
			for (ReimburseAccountWapper raw : reimbursePrinAccountManager
					.getPhaseReimburseList()) {

				Map<String, Object> preShouldReimburseMap = new HashMap<String, Object>();
				preShouldReimburseMap.put(ParamsConstant.PRESHOULDREIMBURSE_SOURCE, raw
						.getSourceAccount());
				preShouldReimburseMap.put(ParamsConstant.PRESHOULDREIMBURSE_TARGET, raw
						.getTargetAccount());
				preShouldReimburseMap.put(ParamsConstant.PRESHOULDREIMBURSE_REIMBURSEAMT, raw
						.getPayamounttotal());
				preListMap.add(preShouldReimburseMap);
			}
		}
		if (preListMap != null && preListMap.size() > 0) {
			map.put(ParamsConstant.PRESHOULDREIMBURSE, preListMap);
		} 
		// 储存利息历史未还总额
		Map<Long, BigDecimal> nfrmm = new HashMap<Long, BigDecimal>();
		if (normFeeRetrospectManagerMap != null) {
			for (Long key : normFeeRetrospectManagerMap.keySet()) {
				nfrmm.put(key, normFeeRetrospectManagerMap.get(key)
						.getUnpayTotalHistory());
			}
		}
		if (absRetrospectIntManagerMap != null) {
			for (String key : absRetrospectIntManagerMap.keySet()) {
				nfrmm.put(absRetrospectIntManagerMap.get(key)
						.getAssetbackedsecurity().getId(), absRetrospectIntManagerMap
						.get(key).getUnpayTotalHistory());
			}
		}

		map.put(ParamsConstant.PREUNPAYTOTALHISTORY, nfrmm);
		// 储存本金历史未还总额
		Map<Long, BigDecimal> nfrpmm = new HashMap<Long, BigDecimal>();
		if (absRetrospectPrinManagerMap != null) {
			for (String key : absRetrospectPrinManagerMap.keySet()) {
				nfrpmm.put(absRetrospectPrinManagerMap.get(key)
						.getAssetbackedsecurity().getId(), absRetrospectPrinManagerMap
						.get(key).getUnpayTotalHistory());
			}
		}
		// The principal map is keyed by security id and is always written, empty when no principal
		// managers are given.
		map.put(ParamsConstant.PREUNPAYPRINTOTALHISTORY, nfrpmm);
		// 储存上期支付指令
		map.put(ParamsConstant.PREORDERTYPE, productCashflowDto.getOutflowPaymentPattern());// (这个是 流出-支付模式序列  这一字段)
		// 储存分层的兑付本金,分层得兑付的利息，记账后分层剩余名义本金
		Map<Long, BigDecimal> prePrinMap = new HashMap<Long, BigDecimal>();
		Map<Long, BigDecimal> preIntMap = new HashMap<Long, BigDecimal>();
		Map<Long, BigDecimal> preBrackedsBalanceMap = new HashMap<Long, BigDecimal>();
		BigDecimal payable = BigDecimal.ZERO;
		// A null payable becomes zero. Interest wrappers record it per parent security id; return
		// wrappers record it as paid principal and also store the remaining nominal, surplus minus
		// payable, e.g. 1000 − 250 = 750. Other events are skipped, and a later event for the same
		// security replaces an earlier one. Parents of both wrapper kinds are read as
		// Assetbackedsecurity.
		for (CashEventWapper cashEvent : productCashflowDto.getCasheventList()) {
			payable = cashEvent.getPayable() ;
			if (payable == null) {
				payable = BigDecimal.ZERO;
			}
			if (cashEvent instanceof AssetbackedsecurityinterestWrapper) {
			
				preIntMap.put(((Assetbackedsecurity) cashEvent.getTargetParentObject()).getId(),
						payable);
			} else if (cashEvent instanceof AssetbackedsecurityreturnWrapper) {
				prePrinMap.put(((Assetbackedsecurity) cashEvent.getTargetParentObject()).getId(),
						payable);
				// 分层剩余的名义本金
				preBrackedsBalanceMap.put(
						((Assetbackedsecurity) cashEvent.getTargetParentObject()).getId(),
						((AssetbackedsecurityreturnWrapper) cashEvent)
								.getSurplusNominal().subtract(payable));
			}
		}
		map.put(ParamsConstant.PREPRINMAP, prePrinMap);
		map.put(ParamsConstant.PREINTMAP, preIntMap);
		map.put(ParamsConstant.PREBRACKEDSBALANCEMAP, preBrackedsBalanceMap);
		// The phase end portfolio balance and the happen date complete the stored figures.
		map.put(ParamsConstant.PREPHASEENDPORTFOLIOBALANCE, productCashflowDto.getPhaseEndPortfolioBalance());
		map.put(ParamsConstant.PREHAPPENDATE, productCashflowDto.getHappendate());
		
	}

}
