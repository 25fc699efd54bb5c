package com.obbedor.abss.product.analysis.base;
import com.obbedor.PortfolioCashflowCalculator;
import com.obbedor.abss.dto.analysis.CashDirection;
import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.dto.analysis.ProductAssetPrepayDto;
import com.obbedor.abss.dto.analysis.ProductCashAdjustDetailDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDtoHashKey;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.base.AssetbackedsecurityWrapper;
import com.obbedor.abss.dto.eum.ParamsConstant;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetdefaultdisposaltrust;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Imputationschedule;
import com.obbedor.abss.entity.Outfloorschedule;
import com.obbedor.abss.product.analysis.account.base.ProductTrustAccountManager;
import com.obbedor.abss.product.analysis.prioritymanager.ProductPriorityManager;
import com.obbedor.abss.product.analysis.util.CashflowMapBuilder;
import com.obbedor.abss.product.analysis.util.ProductDataMapper;
import com.obbedor.env.base.ProjectSettings;
import com.obbedor.env.base.RepaymentRuleCache;
import com.obbedor.exception.CashFlowException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类 {@code ProductCashflowCalculator.java} 是产品现金流计算器
 * 
 */
public class ProductCashflowCalculator {
	
	/** 多期参数列表 */
	private List<Map<String, Object>> paramsMapList = null;
	/** 当前一期的参数 */
	private Map<String, Object> params = null;

	/**
	 * Groups the event into the map under a key built from the imputation date and the event,
	 * creating a new entry with a zero amount and the event's direction when the key is new. The
	 * date is derived as in getImputationDate.
	 */
	private void addCashEvent(HashMap<ProductCashflowDtoHashKey, ProductCashflowDto> hmcashflow, CashEventWapper ce) {
		
		ProductCashflowDtoHashKey key;
		ProductCashflowDto cashflowDto;
		
		Date date = null;
		List<Imputationschedule> arrTemp = product.imputationscheduleList;
		int interestInterval = 0;

		CashDirection cashdirection = CashDirection.parse(ce.getCashdirection());
		if (cashdirection != CashDirection.流出) {
			if (CashType.收益.equals(ce.getCashtype())) {
				interestInterval = ProjectSettings.getInterestIntervalConfig();
			}
			if (CashType.本金.equals(ce.getCashtype())) {
				interestInterval = ProjectSettings.getPrincipalIntervalConfig();
			}
			// The trust end date is added to the shared schedule list if absent, and the list is
			// re-sorted so the first match below is the earliest one. This changes
			// product.imputationscheduleList itself; removeTrustEndSchedule undoes it.
			if (arrTemp != null) {
				// 把产品终止日补进列表
				if (product.getTrustenddate() != null) {
					Date dteProductEndDate = product.getTrustenddate();
					boolean exists = false;
					for (Imputationschedule s : arrTemp) {
						if (dteProductEndDate.equals(s.getImputationdate())) {
							exists = true;
							break;
						}
					}
					if (!exists) {
						Imputationschedule s = new Imputationschedule();
						s.setImputationdate(dteProductEndDate);
						s.setProductid(product.getId());
						arrTemp.add(s);
					}
					Collections.sort(arrTemp, new Comparator<Imputationschedule>() {
						@Override
						public int compare(Imputationschedule o1, Imputationschedule o2) {
							return o1.getImputationdate().compareTo(o2.getImputationdate());
						}
					});
				}
				for (Imputationschedule item : arrTemp) {
					Date temp = PortfolioCashflowCalculator.addDate(item.getImputationdate(), interestInterval);
					// A pay date on or before an imputation date plus the configured interval maps
					// to the first such date in sorted order; e.g. with interval 3, a pay date
					// three days after an imputation date still maps to that date. Outflows skip
					// this and keep their own pay date.
					if (ce.getPaydate().compareTo(temp) <= 0) {
						date = item.getImputationdate();
						break;
					}
				}
			}
		}
		// With no schedule, no match, or an outflow, the pay date itself is used.
		if (date == null) {
			date = ce.getPaydate();
		}
		
		key = new ProductCashflowDtoHashKey(date, ce);
		
		if (hmcashflow.containsKey(key)) {
			cashflowDto = hmcashflow.get(key);
			cashflowDto.casheventList.add(ce);
		}
		else {
			cashflowDto = new ProductCashflowDto();
			cashflowDto.casheventList = new ArrayList<CashEventWapper>();
			cashflowDto.setHappendate(date);
			cashflowDto.setCashamount(BigDecimal.ZERO);
			cashflowDto.setCashdirection(ce.getCashdirection());
			cashflowDto.casheventList.add(ce);
			hmcashflow.put(key, cashflowDto);
		}
	}

	/**
	 * Only outflow entries and return wrappers are compared; a match needs the same parent object
	 * by reference and equal non-null pay dates.
	 */
	private static boolean hasMatchingReturn(ProductCashflowDto cashflowDto, CashEventWapper ce) {
		if (CashDirection.parse(cashflowDto.getCashdirection()) == CashDirection.流出 && ce instanceof AssetbackedsecurityreturnWrapper) {
			for (CashEventWapper event : cashflowDto.casheventList) {
				if (event instanceof AssetbackedsecurityreturnWrapper) {
					AssetbackedsecurityreturnWrapper wrapper1 = (AssetbackedsecurityreturnWrapper) event;
					AssetbackedsecurityreturnWrapper wrapper2 = (AssetbackedsecurityreturnWrapper) ce;
					if (wrapper1.getTargetParentObject() != wrapper2.getTargetParentObject()) {
						continue;
					}
					if (wrapper1.getPaydate() != null && wrapper2.getPaydate() != null && wrapper1.getPaydate().compareTo(wrapper2.getPaydate()) == 0) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Returns the imputation date for one event: outflows return their pay date at once, other
	 * events follow the same rule as addCashEvent.
	 */
	private Date getImputationDate(CashEventWapper ce) {
		Date date = null;
		CashDirection cashdirection = CashDirection.parse(ce.getCashdirection());
		if (cashdirection == CashDirection.流出) {
			return ce.getPaydate();
		}
		List<Imputationschedule> arrTemp = product.imputationscheduleList;
		int interestInterval = 0;
		if (CashType.收益.equals(ce.getCashtype())) {
			interestInterval = ProjectSettings.getInterestIntervalConfig();
		}
		if (CashType.本金.equals(ce.getCashtype())) {
			interestInterval = ProjectSettings.getPrincipalIntervalConfig();
		}
		if (arrTemp != null) {
			// 把产品终止日补进列表
			if (product.getTrustenddate() != null) {
				Date dteProductEndDate = product.getTrustenddate();
				boolean exists = false;
				for (Imputationschedule s : arrTemp) {
					if (dteProductEndDate.equals(s.getImputationdate())) {
						exists = true;
						break;
					}
				}
				if (!exists) {
					Imputationschedule s = new Imputationschedule();
					s.setImputationdate(dteProductEndDate);
					s.setProductid(product.getId());
					arrTemp.add(s);
				}
				Collections.sort(arrTemp, new Comparator<Imputationschedule>() {
					@Override
					public int compare(Imputationschedule o1, Imputationschedule o2) {
						return o1.getImputationdate().compareTo(o2.getImputationdate());
					}
				});
			}
			for (Imputationschedule item : arrTemp) {
				Date temp = PortfolioCashflowCalculator.addDate(item.getImputationdate(), interestInterval);
				if (ce.getPaydate().compareTo(temp) <= 0) {
					date = item.getImputationdate();
					break;
				}
			}
		}
		if (date == null) {
			date = ce.getPaydate();
		}
		return date;
	}

	/**
	 * 如果产品终止日作为核算日中节点添加进去
	 * 
	 * @param imputationList
	 */
	private void addTrustEndSchedule(List<Imputationschedule> imputationList) {
		if (product.getTrustenddate() != null) {
			Date productEndDate = product.getTrustenddate();
			boolean exists = false;
			for (Imputationschedule item : imputationList) {
				if (productEndDate.equals(item.getImputationdate())) {
					exists = true;
					break;
				}
			}
			if (!exists) {
				Imputationschedule imputationschedule = new Imputationschedule();
				imputationschedule.setImputationdate(productEndDate);
				imputationschedule.setProductid(product.getId());
				imputationList.add(imputationschedule);
			}
			// 截止日加入后需要重新排序，因为截止日可能并不一定是最后的核算时点
			Collections.sort(imputationList, new Comparator<Imputationschedule>() {
				@Override
				public int compare(Imputationschedule o1, Imputationschedule o2) {
					return o1.getImputationdate().compareTo(o2.getImputationdate());
				}
			});
		}
	}

	/**
	 * 将拼接上去的产品终止日对应的核算日从列表中移除
	 */
	private void removeTrustEndSchedule() {
		Date productEndDate = product.getTrustenddate();
		if (productEndDate != null) {
			List<Imputationschedule> imputationList = product.imputationscheduleList;
			for (int i = 0; i < imputationList.size(); i++) {
				Imputationschedule imputationschedule = imputationList.get(i);
				// Only entries with a null id and a date equal to the trust end date are removed,
				// so a stored schedule entry that falls on the end date stays. Only the first
				// match is removed.
				if (imputationschedule.getId() == null && imputationschedule.getImputationdate().compareTo(productEndDate) == 0) {
					imputationList.remove(i);
					break;
				}
			}
		}
	}

	/**
	 * True when a cashflow flagged as violating holds an interest or return event whose security
	 * code equals backCode. backCode must not be null.
	 */
	public boolean isViolatetreaty(List<ProductCashflowDto> arrCashflowAll, String backCode) {
		for (ProductCashflowDto object : arrCashflowAll) {
			ProductCashflowDto cashflowDto1 = (ProductCashflowDto) object;
			if (cashflowDto1.isViolatetreaty() == true) {
				for (CashEventWapper ce : cashflowDto1.casheventList) {
					if (ce instanceof AssetbackedsecurityinterestWrapper || ce instanceof AssetbackedsecurityreturnWrapper) {
						Assetbackedsecurity tmp = (Assetbackedsecurity) ce.getTargetParentObject();
						if (backCode.equals(tmp.getAssetcode())) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Same search as isViolatetreaty, keyed on the accelerated discharge flag.
	 */
	public boolean isAcceleratedDischarge(List<ProductCashflowDto> arrCashflowAll, String backCode) {
		for (ProductCashflowDto object : arrCashflowAll) {
			ProductCashflowDto cashflowDto1 = (ProductCashflowDto) object;
			if (cashflowDto1.isAcceleratedDischarge() == true) {
				for (CashEventWapper ce : cashflowDto1.casheventList) {
					if (ce instanceof AssetbackedsecurityinterestWrapper || ce instanceof AssetbackedsecurityreturnWrapper) {
						Assetbackedsecurity tmp = (Assetbackedsecurity) ce.getTargetParentObject();
						if (backCode.equals(tmp.getAssetcode())) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	private static ProductCashflowDto findPrevOutDto(List<ProductCashflowDto> list, ProductCashflowDto inCashflowDto) {
		// The search starts two places before the given item and walks backwards, so the entry
		// directly before it is never returned; null means no earlier outflow exists.
		for (int i = list.indexOf(inCashflowDto) - 2; i >= 0; i--) {
			ProductCashflowDto productCashflowDto = (ProductCashflowDto) list.get(i);
			if (CashDirection.parse(productCashflowDto.getCashdirection()) == CashDirection.流出) {
				return productCashflowDto;
			}
		}
		return null;
	}
	 
	/**
	 * 给每一期在仅用于当前产品中现金流的最低收益金额赋值
	 * @param arrCashflow 单个产品的全部现金流集合
	 */
	private void setProfitFloorOfEveryOut(List<ProductCashflowDto> arrCashflow) {
		// A null or empty floor schedule leaves every profit floor unset rather than zero.
		if(product.outfloorscheduleList==null||product.outfloorscheduleList.size()<=0){
			return;
		}
		for (ProductCashflowDto cashflowDto : arrCashflow) {
			Date dateHappen = cashflowDto.getHappendate();
			// A happen date with no matching schedule entry gets a zero floor.
			BigDecimal profitFloor=BigDecimal.ZERO;
			if (dateHappen != null) {
				for (Outfloorschedule out : product.outfloorscheduleList) {
					if (dateHappen.compareTo(out.getPaydate()) == 0) {
						profitFloor = out.getFlooramount();
						break;
					}
				}
			}
            cashflowDto.setProfitFloor(profitFloor);
		}
	}
	
	/**
	 * 返回某一天上的最小收益
	 * @param happenDate 兑付日
	 * @return 最低收益
	 */
	private BigDecimal getProfitFloor(Date happenDate){
		if(happenDate != null){
			// The floor schedule must not be null here; a date with no match returns zero.
			for(Outfloorschedule t:product.outfloorscheduleList){
				if(happenDate.compareTo(t.getPaydate()) == 0){
					return t.getFlooramount();
				}
			}
			return BigDecimal.ZERO;
		}
		return BigDecimal.ZERO; 
	}

	private static Date getOutHappenDate(List<ProductCashflowDto> list, ProductCashflowDto inCashflowDto) {
		Date outHappenDate = null;
		int i = list.indexOf(inCashflowDto) + 1;
		int len = list.size();
		for (; i < len; i++) {
			if (CashDirection.parse(list.get(i).getCashdirection()) == CashDirection.流出) {
				// An outflow sets the date only when the next entry is an inflow or it is the last
				// entry; the loop stops at the first non-outflow, so the result is null when no
				// entry qualifies.
				if (i + 1 < len && CashDirection.parse(list.get(i + 1).getCashdirection()) == CashDirection.流入) {
					outHappenDate = list.get(i).getHappendate();
				} else if (i + 1 == len) {
					outHappenDate = list.get(i).getHappendate();
				}
			} else {
				break;
			}
		}
		return outHappenDate;
	}

	/** 生成产品全部期限的现金流结果列表 */
	public List<Map<String, Object>> toProductCashflowResultMap() throws CashFlowException {
		List<ProductCashflowDto> arrCashflow = initProductCashflow();
		calcCashflow(arrCashflow);
		// The end date added to the schedule during calculation is removed before the result maps
		// are built.
		removeTrustEndSchedule();
		List<Map<String, Object>> cashflowlistMap = CashflowMapBuilder.toCashflowMaps(arrCashflow);
		return cashflowlistMap;
	}

	/** 是否使用流动准备金 */
	public void setMobilityReserve(boolean isMobilityReserve) {
		this.reserveManager.setMobilityReserve(isMobilityReserve);
	}

	/** 底层资产清单 */
	private List<AssetbackedsecurityWrapper> assetWrappers = null;
	/** 费用子项清单 */
	private Map<Long, FeeCashflowAllocator> feeManagerMap = null;
	private Map<String, SecurityInterestAllocator> assetCalculators = null;
	private Map<String, SecurityPrincipalAllocator> assetRecorders = null;
	private Map<String, BigDecimal> assetBalanceMap = null;
	ProductTrustAccountManager accountManager = null;
	/** 实际本金变动清单 */
	private List<ProductCashAdjustDetailDto> adjustDetailList = null;
	/** 资产的提前还款数据 */
	private List<ProductAssetPrepayDto> prepayList = null;
	private AssetDataManager assetDataManager = null;
	private ProductPriorityManager priorityManager2;
	/** 产品信息 */
	private Assetsecuritizationproduct product = null;
	/** 准备金管理 */
	private RequiredReserveCalculator reserveManager = null;
	private boolean hasDefaultDisposal = false;

	public ProductCashflowCalculator(Map<String, Object> productParams) throws CashFlowException {
		Assetsecuritizationproduct product = map2Product(productParams);
		initProduct(product);
	}

	/**
	 * 用已有产品和每期参数列表构造，第一期参数作为当前参数
	 * 
	 * @param product  产品
	 * @param paramsMapList 每期参数列表，不能为空
	 */
	public ProductCashflowCalculator(Assetsecuritizationproduct product, List<Map<String, Object>> paramsMapList) throws CashFlowException{
		// The first map becomes the current period's parameters.
		if(paramsMapList == null || paramsMapList.size() == 0){
			throw new CashFlowException("第二个参数必须有值！");
		}
		this.paramsMapList = paramsMapList;
		this.params = paramsMapList.get(0);
		initProduct(product);
	}

	/**
	 * 连续逐期兑付，每期计算后取下一期的参数作为当前参数
	 * 
	 * @return 各期的产品层面的现金流结果
	 */
	public List<ProductCashflowDto> toProductCashflowOneByOneResultList() throws CashFlowException {
		// Period-by-period calculation needs the parameter list from the list constructor.
		if (paramsMapList == null || paramsMapList.size() == 0) {
			throw new CashFlowException("缺少参数，不满足连续逐期兑付！");
		}
		if (!RepaymentRuleCache.hasRules(product)) {
			RepaymentRuleCache.loadRules(product);
		}
		applyOrderTriggerScene();
		List<ProductCashflowDto> outList = initOneProductCashflow();
		List<ProductCashflowDto> cashflowlist4MobilityReserve = buildMobilityReserveCashflows(paramsMapList);
		for (ProductCashflowDto cashflowDto : outList) {
			applyInputParams(cashflowDto, this.params);
			calculateCashflow(cashflowDto, cashflowlist4MobilityReserve);
			// 按下一期的发生日查找下一期参数，找不到时只带上加一后的期数
			Map<String, Object> nextParams = null;
			int size = outList.size();
			int index = outList.indexOf(cashflowDto);
			if (index + 1 < size) {
				for (Map<String, Object> map : paramsMapList) {
					// The next parameter map is the one whose happen date equals the happen date
					// of the next item in the list; matching uses equals, so the stored value must
					// be a Date with the same instant.
					if (outList.get(index + 1).getHappendate().equals(map.get(ParamsConstant.THEHAPPENDATE))) {
						nextParams = map;
						break;
					}
				}
			}
			// When no map matches, the next parameters hold only the term plus one, or nothing
			// when the current map has no term.
			if (nextParams == null) {
				nextParams = new HashMap<String, Object>();
				if (this.params.get(ParamsConstant.THETERM) != null) {
					nextParams.put(ParamsConstant.THETERM, ((Integer) this.params.get(ParamsConstant.THETERM)).intValue() + 1);
				}
			}
			CashflowMapBuilder.fillCashflowResultMap(cashflowDto, assetDataManager, feeManagerMap, assetCalculators, assetRecorders, nextParams);
			cashflowDto.setCashflowresultMap(nextParams);
			// The map filled with this period's results becomes the input for the next period, so
			// results chain from one period to the next.
			this.params = nextParams;
		}
		// Rules loaded for this run are cleared only when isDeleteRules allows it.
		if (isDeleteRules()) {
			RepaymentRuleCache.clearRules(product);
		}
		return outList;
	}

	public Assetsecuritizationproduct map2Product(Map<String, Object> map) throws CashFlowException {
		if (map == null) {
			throw new CashFlowException("输入参数为空，请检查！");
		}
		Map<String, Object> productParams = ProductDataMapper.normalizeParams(map);
		Assetsecuritizationproduct product = ProductDataMapper.mapToProduct(productParams);
		// The normalized map becomes the current period's parameters.
		this.params = productParams;
		return product;
	}

	/**
	 * 构造方法，后三个参数为null时不做对应处理
	 * 
	 * @param productParams 产品层面的参数信息
	 * @param adjustDetailMap 实际本金变动的清单
	 * @param defaultsMap 资产违约处置安排
	 * @param prepareMap 提前还款金额表
	 */
	public ProductCashflowCalculator(Map<String, Object> productParams, Map<String, Object> adjustDetailMap, Map<String, Object> defaultsMap, Map<String, Object> prepareMap) throws CashFlowException {
		// Runs the product initialization first, so assetDataManager exists before defaults are
		// loaded.
		this(productParams);
		if (adjustDetailMap != null) {
			adjustDetailList = ProductDataMapper.mapToProductCashAdjustDetails(adjustDetailMap);
		}
		// 处理违约处置安排
		if (defaultsMap != null) {
			List<Assetdefaultdisposaltrust> defaults = ProductDataMapper.mapToAssetDefaultDisposalTrusts(defaultsMap);
			product.setAssetdefaultdisposallist(defaults);
			assetDataManager.loadDefaultAssets(defaults);
		}
		// 处理提前还款
		if (prepareMap != null) { 
			prepayList = ProductDataMapper.mapToProductAssetPrepays(prepareMap);
		}
	}

	/** 生成每期的指定产品的现金流结果列表 */
	public List<Map<String, Object>> toProductCashflowDurationResultMap(Date durationEndDate) throws CashFlowException {
		List<ProductCashflowDto> arrCashflow = initProductCashflow();
		calcCashflow(arrCashflow);
		ProductCashflowDto outflowDto = null;
		for (ProductCashflowDto cashflowDto : arrCashflow) {
			if (CashDirection.parse(cashflowDto.getCashdirection()) == CashDirection.流出) {
				// A null result is passed on when no outflow falls exactly on durationEndDate.
				if (cashflowDto.getHappendate().equals(durationEndDate)) {
					outflowDto = cashflowDto;
					break;
				}
			}
		}
		List<Map<String, Object>> cashflowDurationlistMap = CashflowMapBuilder.toDetailedCashflowMaps(outflowDto, assetDataManager, feeManagerMap, assetCalculators);
		return cashflowDurationlistMap;
	}
	
	/** 生成每期的指定产品的现金流结果列表 */
	public List<ProductCashflowDto> toProductCashflowDurationResultList() throws CashFlowException {
		List<ProductCashflowDto> arrCashflow = initProductCashflow();
		calcCashflow(arrCashflow);
		return arrCashflow;
	}

	/**
	 * 生成指定产品的指定一期的现金流结果列表。
	 *
	 * @return 一期的产品层面的现金流结果
	 */
	public List<ProductCashflowDto> toProductCashflowOneResultList(Map<String, Object> params) throws CashFlowException{
		if (!RepaymentRuleCache.hasRules(product)) {
			RepaymentRuleCache.loadRules(product);
		}
		applyOrderTriggerScene();
		List<ProductCashflowDto> cashflowList = initOneProductCashflow();
		// Uses this.params set at construction; the params argument is not read here.
		applyInputParams(cashflowList.get(0), this.params);
		calculateCashflow(cashflowList.get(0), null);
		// Rules are always cleared here, even when they were loaded before this call.
		RepaymentRuleCache.clearRules(product);
		return cashflowList;
	}

	/**
	 * 获取指定一期的产品的详细现金流结果列表
	 * 
	 * @param params 调用参数
	 * @return 一期的详细现金流结果
	 */
	public List<Map<String, Object>> toProductCashflowOneResultMap(Map<String, Object> params) throws CashFlowException {
		List<Map<String, Object>> cashflowDurationlistMap = CashflowMapBuilder.toDetailedCashflowMaps(toProductCashflowOneResultList(params).get(0), assetDataManager, feeManagerMap, assetCalculators);
		return cashflowDurationlistMap;
	}

	public List<ProductCashflowDto> initOneProductCashflow() throws CashFlowException {
		if (assetWrappers == null) {
			assetWrappers = new ArrayList<AssetbackedsecurityWrapper>();
		}
		List<ProductCashflowDto> arrCashflow = buildCashflowList();
		// At least one outflow entry is required.
		if (arrCashflow.size() == 0) {
			throw new CashFlowException("没有流出支付项，请检查！");
		}
		return arrCashflow;
	}

}
