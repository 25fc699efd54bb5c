package com.obbedor.abss.product.analysis.base;

import com.obbedor.DateUtil;
import com.obbedor.abss.asset.AssetPortfolioCashflowAnalysis;
import com.obbedor.abss.dto.SceneInfoDto;
import com.obbedor.abss.dto.analysis.CashDirection;
import com.obbedor.abss.dto.analysis.ProductAssetPrepayDto;
import com.obbedor.abss.dto.analysis.ProductCashAdjustDetailDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDtoHashKey;
import com.obbedor.abss.dto.analysis.ProductEventDto;
import com.obbedor.abss.dto.analysis.ProductOutflowResult;
import com.obbedor.abss.dto.analysis.ProductseriousdelinquencyDto;
import com.obbedor.abss.dto.analysis.wrapper.AssetinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.base.AssetbackedsecurityWrapper;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetdefaultdisposaltrust;
import com.obbedor.abss.entity.Assetportfolio;
import com.obbedor.abss.entity.Assetportfoliostructure;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Calculatedateschedule;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.Feeschedule;
import com.obbedor.abss.entity.Imputationschedule;
import com.obbedor.abss.entity.Issuedproduct;
import com.obbedor.abss.entity.Productsceneinfo;
import com.obbedor.abss.entity.asset.Absreturnschedule;
import com.obbedor.abss.entity.asset.Assetinterestschedule;
import com.obbedor.abss.entity.asset.Assetreturnschedule;
import com.obbedor.abss.entity.productallot.Productpaymentorder;
import com.obbedor.abss.entity.productmanage.Transferschedule;
import com.obbedor.abss.product.analysis.util.DataUtil;
import com.obbedor.dict.enumeration.BracketTypeEnum;
import com.obbedor.dict.enumeration.PaymentOrderTypeEnum;
import com.obbedor.dict.enumeration.WhetherEnum;
import com.obbedor.env.EnvConfigCashflowManager;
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

import org.apache.log4j.Logger;

/**
 * 产品现金流计算器<br>
 * <br>
 */
public class ProductCashflowCalculator {
	private static Logger logger;
	
	static {
		Logger.getLogger(ProductCashflowCalculator.class);
	}
	
	public static final String REINVESTMENT_TARGET_NAME = "合格投资";
	
	private SceneInfoDto sceneInfo = null;
	private List<Map<String, Object>> paramsMapList = null;
	private Map<String, Object> params = null;
	private Assetsecuritizationproduct product = null;
	com.obbedor.abss.product.analysis.account.base.ProductTrustAccountManager accountManager = null;
	private List<ProductCashAdjustDetailDto> adjustDetailList = null;
	private List<ProductAssetPrepayDto> prepayList = null;
	
	private com.obbedor.abss.product.analysis.prioritymanager.ProductPriorityManager priorityManager;
	private com.obbedor.abss.product.analysis.prioritymanager.ProductPriorityManager mezzaninePriorityManager;
	private com.obbedor.abss.product.analysis.prioritymanager.ProductPriorityManager juniorPriorityManager;
	private com.obbedor.abss.product.analysis.prioritymanager.ProductPriorityManager priorityManager2;
	
	private com.obbedor.abss.product.analysis.account.base.AccountBalanceCalculator accountBalanceCalculator = null;
	private ProductReimburseCalculator assetDataManager = null;
	private List<AssetbackedsecurityWrapper> assetWrappers = null;
	private InferiorLadderFeeCalculator ladderFeeCalculator = null;
	private InferiorFeeCalculator inferiorFeeCalculator = null;
	private Map<Long, FeeCashflowAllocator> feeManagerMap = null;
	private Map<String, com.obbedor.abss.product.analysis.base.SecurityInterestAllocator> assetCalculators = null;
	private Map<String, SecurityPrincipalAllocator> assetRecorders = null;
	private Map<String, BigDecimal> assetBalanceMap = null;
	
	/**
	 * Carry-over starts at zero for each calculator instance.
	 */
	private BigDecimal carryOverAmount = BigDecimal.ZERO;
	private BigDecimal principalBalance;
	
	SecurityRepaymentManager repaymentManager = null;
	private RequiredReserveCalculator reserveManager = null;
	private ProductEventScenes datePatternCalculator = null;
	private SeriousDelinquencyChecker cashflowPatternCalculator = null;
	
	SceneInfoDto basePaymentPattern;
	boolean reinvestFlag;
	private boolean cashflowFlagU;
	private boolean cashflowFlagV;
	private boolean cashflowFlagW;
	
	List<Feeschedule> feeScheduleList = null;
	Map<String, BigDecimal> assetAmountMap = null;
	
	private List<ProductCashflowDto> baseCashflowList = null;
	private boolean auxiliaryFlag = false;
	private boolean perUnitFlag = false;
	private boolean auxiliaryOption = true;

	private boolean hasDefaultDisposal = false;
	private boolean lastFeePayNormal = false;
	
	public boolean isIncludeDefault() {
		return hasDefaultDisposal;
	}

	public void setIncludeDefault(boolean isIncludeDefault) {
		this.hasDefaultDisposal = isIncludeDefault;
	}

    public boolean isLastFeePayNormal() {
        return lastFeePayNormal;
    }

    public void setLastFeePayNormal(boolean isLastFeePayNormal) {
        this.lastFeePayNormal = isLastFeePayNormal;
    }

	private boolean reinvest = true;
	
	public boolean isReinvest() {
		return reinvest;
	}

	public void setReinvest(boolean isReinvest) {
		this.reinvest = isReinvest;
	}
	
	private boolean deleteRules = true;

	public boolean isDeleteRules() {
		return deleteRules;
	}

	public void setDeleteRules(boolean isDeleteRules) {
		this.deleteRules = isDeleteRules;
	}

	public ProductCashflowCalculator() {
	}
	
	public ProductCashflowCalculator(Assetsecuritizationproduct product) throws CashFlowException {
		initProduct(product);
	}
	
	private void initProduct(Assetsecuritizationproduct product) throws CashFlowException {
		// 1. 设置环境参数
		EnvConfigCashflowManager.getInstance().reInit(params);
		ProjectSettings.loadSettings(product);
		RepaymentRuleCache.loadRules(product);
		
		Assetsecuritizationproduct sourceProduct = product;
		ProductCashflowCalculator calculator = this;
		
		// 2. 初始化产品
		if ("Y".equals(sourceProduct.getIssupporttemp())) {
			// Work on a copy of every outflow so that filtering the scene list below leaves the
			// caller's product unchanged.
			calculator.product = sourceProduct.cloneAllOutflow();
			
			// 只保留未违约场景
			List<Productsceneinfo> list = new ArrayList<>();
			List<Productsceneinfo> productsceneinfoList;
			if ((productsceneinfoList = calculator.product.productsceneinfoList)!= null
					&& productsceneinfoList.size() > 0) {
				for (Productsceneinfo productsceneinfo : productsceneinfoList) {
					// Only scenes whose type equals the no-breach scene are kept. If the product
					// has no scenes, the list ends up empty.
					if (calculator.sceneInfo.findSceneOfNoBreach().equals(productsceneinfo.getScenetype())){
						list.add(productsceneinfo);
					}
				}
			}
			calculator.product.setProductsceneinfoList(list);
		}
		else {
			// 直接复用
			calculator.product = sourceProduct;
		}
		removeInvalidFees(product);
		
		// 3. 重建各个schedule
		prepareSchedules();
		
		initScenes();
		
		// 4. 生成各类manager
		initManagers();
		
		// Sort the securities by bracket only after the managers are built. The managers are keyed
		// by asset code, so this reordering does not affect them.
		DataUtil.sortByBracket(this.product.assetbackedsecurityList);
	}
	
	/**
	 * 只应用产品
	 */
	private void applyProduct(Assetsecuritizationproduct product){
		if ("Y".equals(product.getIssupporttemp())) {
			this.product = product.cloneAllOutflow();
			
			// 只保留未违约场景
			List<Productsceneinfo> list = new ArrayList<>();
			List<Productsceneinfo> productsceneinfoList;
			if ((productsceneinfoList = this.product.productsceneinfoList)!= null
					&& productsceneinfoList.size() > 0) {
				for (Productsceneinfo productsceneinfo : productsceneinfoList) {
					if (sceneInfo.findSceneOfNoBreach().equals(productsceneinfo.getScenetype())){
						list.add(productsceneinfo);
					}
				}
			}
			this.product.setProductsceneinfoList(list);
		}
		else {
			this.product = product;
		}
	}
	
	private void prepareSchedules() {
		if ("Y".equals(product.getIssupporttemp())) {
			// 按计算日补全 imputationscheduleList
			if (product.calculatedateschedule != null) {
				for (Calculatedateschedule cds : product.calculatedateschedule) {
					boolean isExist = false;
					if (product.imputationscheduleList != null) {
						for (Imputationschedule is : product.imputationscheduleList) {
							// A calculation date counts as present only if an imputation date
							// equals it exactly. Each missing date gets a new imputation entry
							// tagged "LS".
							if (is.getImputationdate().compareTo(cds.getCalculatedate()) == 0) {
								isExist = true;
								break;
							}
						}
					}
					
					if (!isExist) {
						Imputationschedule is = new Imputationschedule();
						is.setProductid(product.getId());
						is.setImputationdate(cds.getCalculatedate());
						is.setIstemp("LS");
						product.imputationscheduleList.add(is);
					}
				}
			}
			
			Assetbackedsecurity abs;
			
			// 计算interestschedule和returnschedule
			for (Assetbackedsecurity abs2 : product.assetbackedsecurityList) {
				abs = abs2;
				// Interest and return schedules are rebuilt from the completed imputation list, so
				// this must run after the missing dates have been added above.
				abs.assetinterestscheduleList = DataUtil.buildInterestSchedules(abs, product.imputationscheduleList, product.calculatedateschedule);
				abs.assetreturnscheduleList = DataUtil.buildReturnSchedules(abs, product.imputationscheduleList, product.calculatedateschedule);
			}
			
			// Trimming reads the rebuilt subordinate return schedules, so it must follow the
			// rebuild. The relationships are reset afterwards so they reflect the trimmed fee
			// lists.
			trimRetrospectFees(product);
			product.resetRelationship();
		}
		
		if (product.imputationscheduleList != null) {
			// Sort ascending by imputation date. Every entry needs a non-null date, or compareTo
			// throws.
			Collections.sort(product.imputationscheduleList, new Comparator() {
				
				private int compareImputationDates(Imputationschedule o1, Imputationschedule o2) {
					Date p1 = o1.getImputationdate();
					Date p2 = o2.getImputationdate();
					return p1.compareTo(p2);
				}
				
				@Override
				public final int compare(Object o, Object o1) {
					return compareImputationDates((Imputationschedule) o,
							(Imputationschedule) o1);
				}

			});
		}
		
		if (product.transferscheduleList != null) {
			// Sort transfers ascending by transfer date. Dates must be non-null here as well.
			Collections.sort(product.transferscheduleList, new Comparator() {
				
				private int compareTransferDates(Transferschedule o1, Transferschedule o2) {
					Date p1 = o1.getTransferdate();
					Date p2 = o2.getTransferdate();
					return p1.compareTo(p2);
				}
				
				@Override
				public final int compare(Object o, Object o1) {
					return compareTransferDates((Transferschedule) o,
							(Transferschedule) o1);
				}

			});
		}
		
	}
	
	private void initManagers() {
		// 初始化各个配置管理类
		ladderFeeCalculator = new InferiorLadderFeeCalculator();
		inferiorFeeCalculator = new InferiorFeeCalculator();
		feeManagerMap = new HashMap<>();
		assetCalculators = new HashMap<>();
		assetRecorders = new HashMap<>();
		assetBalanceMap = new HashMap<>();
		
		// 初始化SecurityRepaymentManager
		repaymentManager = new SecurityRepaymentManager();
		// The reimburse calculator must exist before it is handed to the account manager further
		// down.
		assetDataManager = new ProductReimburseCalculator(product);
		
		reserveManager = new RequiredReserveCalculator(product);
		datePatternCalculator = new ProductEventScenes(product);
		cashflowPatternCalculator = new SeriousDelinquencyChecker(product);
		
		feeScheduleList = new ArrayList<>();
		assetAmountMap = new HashMap<>();
		accountManager = new com.obbedor.abss.product.analysis.account.base.ProductTrustAccountManager(product, sceneInfo);

		repaymentManager.setProductId(product.getId().toString());
		repaymentManager.setHundredPaymentMode(product.getHundredpayment(), product.getIssupporttemp());
		
		accountManager.setReimburseManager(assetDataManager);
		if (assetWrappers == null) {
			assetWrappers = new ArrayList<>();
		}
		// The reserve calculator shares this list instance. Later additions to the list and the
		// maturity sort in initProductCashflow are visible to it.
		reserveManager.setAssetbackedsecurityWrappers(assetWrappers);
		
		// 初始化Fee的映射和管理器
		for (Feebasicinfo feebasicinfo : product.getFeebasicinfoList()) {
			// 初始化费用追溯管理器
			if (WhetherEnum.是.toCode().equals(feebasicinfo.getNormfeeretrospect())) {
				FeeCashflowAllocator normFeeRetrospectManager = new FeeCashflowAllocator(feebasicinfo);
				feeManagerMap.put(feebasicinfo.getId(), normFeeRetrospectManager);
			}
		}
		
		for (Assetbackedsecurity abs : product.assetbackedsecurityList) {
			registerRetrospectPrincipal(abs);
			// Subordinate-bracket securities never get an interest allocator. Every other security
			// gets one keyed by asset code.
			if (!BracketTypeEnum.次级档.toCode().equals(abs.getBracket())){
				com.obbedor.abss.product.analysis.base.SecurityInterestAllocator absRetrospectIntManager = new com.obbedor.abss.product.analysis.base.SecurityInterestAllocator(abs);
				assetCalculators.put(abs.getAssetcode(), absRetrospectIntManager);
			}
		}
		
		principalBalance = getPriorityFinanceAmount();
		
		cashflowFlagU = EnvConfigCashflowManager.getInstance().getCashflowManager().isCashflowFlagU();
		cashflowFlagV = EnvConfigCashflowManager.getInstance().getCashflowManager().isCashflowFlagV();
		cashflowFlagW = EnvConfigCashflowManager.getInstance().getCashflowManager().isCashflowFlagW();
		// Per-unit mode is on whenever the project subject has a per-unit value set, whatever that
		// value is.
		perUnitFlag = product.projectsubject.getPerunit() != null;
	}


	/**
	 * At most one principal allocator is registered per security. It is created only when a
	 * past-retrospect outflow order for that security has a non-null second order.
	 */
	private void registerRetrospectPrincipal(Assetbackedsecurity abs) {
		// 注册应当处理的本金追溯支付
		for (Productpaymentorder order : product.productpaymentorderList) {
			if (abs.getId().equals(order.getItemid())
					&& PaymentOrderTypeEnum.往期追溯支出.toCode().equals(order.getPaymentordertype())
					&& order.getPsorder2() != null
					) {
				SecurityPrincipalAllocator absRetrospectPrinManager = new SecurityPrincipalAllocator(abs,
						repaymentManager);
				assetRecorders.put(abs.getAssetcode(), absRetrospectPrinManager);
				
				// Stop at the first matching order so that a later matching order cannot replace
				// the allocator.
				break;
			}
		}
	}
	
	/**
	 * 按次级档在最大计算日之后的首个兑付日截断各费用计划
	 */
	private static void trimRetrospectFees(Assetsecuritizationproduct product) {
		Date maxMdate;
		if ((maxMdate = DataUtil.getMaxCalcDate(product)) != null) {
			// Nothing is trimmed when there is no calculation date, or when the latest calculation
			// date falls after product maturity.
			if(DateUtil.CompareDate(maxMdate, product.getMaturitydate()) > 0){
				return;
				}
		}
		else{
			return;
			}
		
		for ( Assetbackedsecurity abs : product.getAssetbackedsecurityList()){
			if(BracketTypeEnum.次级档.toCode().equals(abs.getBracket())){
				Absreturnschedule lstRtn = null;
				for (Absreturnschedule absreturnschedule : (List<Absreturnschedule>) (List) abs.getAssetreturnscheduleList()) {
					Absreturnschedule rtn = absreturnschedule;
					if (DateUtil.CompareDate(rtn.getPaydate(), maxMdate) >= 0
						&& (lstRtn == null || DateUtil.CompareDate(rtn.getPaydate(), lstRtn.getPaydate()) < 0)) {
						lstRtn = rtn;
					}
				}
				
				if (lstRtn != null) {
					for (Feebasicinfo fee : product.getFeebasicinfoList() ) {
						List<Feeschedule> lstfeescheduleList = new ArrayList<>();
						for(Feeschedule feeschedule : fee.getFeescheduleList() ) {
							Feeschedule sche = feeschedule;
							// Schedules paid on or before the cutoff are kept as they are.
							if(DateUtil.CompareDate(sche.getPaydate(), lstRtn.getPaydate()) <= 0 ){
								lstfeescheduleList.add(sche);
							}else{
								// A schedule that straddles the cutoff is shortened in place, so
								// the same schedule object seen elsewhere changes too. A schedule
								// whose start date equals the cutoff is dropped.
								if(DateUtil.CompareDate(sche.getStartdate(), lstRtn.getPaydate()) < 0 
									&& DateUtil.CompareDate(sche.getPaydate(), lstRtn.getPaydate()) > 0){
										sche.setEnddate(lstRtn.getPaydate());
										sche.setPaydate(lstRtn.getPaydate());
										lstfeescheduleList.add(sche);
									}
							}
						}
						// With several subordinate tranches, each one trims the list again. The
						// earliest cutoff found wins.
						fee.feescheduleList = lstfeescheduleList;
					}
				}
			}
		}
	}
	
	// 只保留费用标记为空或为"Y"的费用
	private static void removeInvalidFees(Assetsecuritizationproduct product) {
		List<Feebasicinfo> lstfeeList = new ArrayList<>();
		Feebasicinfo fee;
		for (Feebasicinfo feebasicinfo : product.getFeebasicinfoList()) {
			// Keep fees whose mark is null, empty or "Y". All other fees are removed from the
			// product's fee list.
			if((fee = feebasicinfo).getFeemark() == null || "".equals(fee.getFeemark()) || "Y".equals(fee.getFeemark())){
				lstfeeList.add(fee);
			}
		}
		product.feebasicinfoList = lstfeeList;
	}
	
	public ProductCashflowCalculator(Assetsecuritizationproduct product, 
									List<ProductCashAdjustDetailDto> productCashAdjustDetailDtoList,
									List<Assetdefaultdisposaltrust> assetdefaultdisposaltrustList,
									List<ProductAssetPrepayDto> productAssetPrepayDtoList) throws CashFlowException {
		// The full initialisation runs first. The adjustments, default-disposal list and
		// prepayments are attached only after the managers exist.
		this(product);
		this.adjustDetailList = productCashAdjustDetailDtoList;
		
		this.product.setAssetdefaultdisposallist(assetdefaultdisposaltrustList);
		this.prepayList = productAssetPrepayDtoList;
		// Default assets are loaded into the same reimburse calculator that the account manager
		// already holds.
		this.assetDataManager.loadDefaultAssets(assetdefaultdisposaltrustList);
	}
	
	public ProductCashflowCalculator(Assetsecuritizationproduct product, Issuedproduct issuedproduct) throws CashFlowException {
		this(product);
	}
	
	public void setProductEventDtoList(List<ProductEventDto> productEventDtoList) {
		datePatternCalculator.setProductEventDtoList(productEventDtoList);
	}
	
	public void setProductseriousdelinquencyDtoList(List<ProductseriousdelinquencyDto> productseriousdelinquencyDtoList) {
		cashflowPatternCalculator.setProductseriousdelinquencyDtoList(productseriousdelinquencyDtoList);
	}
	
	public List<ProductCashflowDto> toProductIncome() {
		AssetPortfolioCashflowAnalysis assetanlysis = new AssetPortfolioCashflowAnalysis(product.getAssetportfolio());
		// Interest events that share a key are merged into one entry, and each entry's amounts are
		// summed only after sorting.
		HashMap<ProductCashflowDtoHashKey, ProductCashflowDto> hm = new HashMap<>();
		for(Assetportfoliostructure apf:product.getAssetportfolio().assetportfoliostructureList){
			assetanlysis.tailorByPacketdate(apf.assetbasicinfo);
			for (Assetinterestschedule interest : apf.assetbasicinfo.assetinterestscheduleList) {
				CashEventWapper ce = new AssetinterestWrapper(interest);
				addCashEvent(hm, ce);
			}
		}
		List<ProductCashflowDto> list = new ArrayList<>();
		for (ProductCashflowDto item : hm.values()) {
			list.add(item);
		}
		Collections.sort(list, new com.obbedor.abss.dto.analysis.base.ProductCashflowSummary.CashflowComparator());
		for (ProductCashflowDto dto : list) {
			(dto = dto).doSumCashamount();
		}
		return list;
	}
	
	public List<ProductCashflowDto> toProductCashflow() throws CashFlowException {
		List<ProductCashflowDto> list = initProductCashflow();
		calcCashflow(list);
		// Trust-end schedules are removed only after the cash flow has been calculated from them.
		removeTrustEndSchedule();

		return list;
	}

	public ProductOutflowResult toProductOutflowResult() throws CashFlowException {
		List<ProductCashflowDto> list = toProductCashflow();
		List<ProductCashflowDto> outflowDtoList = new ArrayList<>();

		for (ProductCashflowDto dto : list) {
            ProductCashflowDto dto1;
            CashDirection direction;
			// Only entries whose direction parses as outflow go into the result. Inflows are left
			// out.
			if ((direction = CashDirection.parse((dto1 = dto).getCashdirection())) == CashDirection.流出) {
				outflowDtoList.add(dto1);
			}
		}
		ProductOutflowResult result;
		return result = new ProductOutflowResult(product, outflowDtoList);
	}
	
	public List<ProductCashflowDto> initProductCashflow() throws CashFlowException {
		if (assetWrappers == null) {
			assetWrappers = new ArrayList<>();
		}
		
		List<ProductCashflowDto> inList = buildIncomeCashflows();

		List<ProductCashflowDto> outList = buildCashflowList();

		List<ProductCashflowDto> list = mergeCashflows(inList, outList);
		// Sort the security wrappers by maturity date before pay dates are assigned. Every wrapper
		// needs a non-null maturity date.
		Collections.sort(assetWrappers, new Comparator() {

			private int compareMaturityDates(AssetbackedsecurityWrapper o1,
					AssetbackedsecurityWrapper o2) {
				Date mdate1 = o1.getAssetbackedsecurity().getMaturitydate();
				Date mdate2 = o2.getAssetbackedsecurity().getMaturitydate();

				return mdate1.compareTo(mdate2);
			}

			@Override
			public final int compare(Object o, Object o1) {
				return compareMaturityDates((AssetbackedsecurityWrapper) o,
						(AssetbackedsecurityWrapper) o1);
			}
		});
		list = setTransferAndPayDates(list);
		// Keep the list as it was before reinvestment amounts were applied, so it can serve as the
		// base for later passes.
		baseCashflowList = list;
		
		// true here, unlike the income-only paths, which pass false.
		list = calcReinvestAmounts(list, true);

		return list;
	}

	/**
	 * This replaces the product and reloads the settings but leaves the managers built for the
	 * previous product in place.
	 */
	public List<ProductCashflowDto> toAssetportfolioIncome(Assetsecuritizationproduct product) {
		this.product = product;
		ProjectSettings.loadSettings(this.product);
		
		List<ProductCashflowDto> inList = buildIncomeCashflows();
		
		calcReinvestAmounts(inList, false);

		return inList;
	}
	
	public List<ProductCashflowDto> toCalcIncome(Assetsecuritizationproduct product) {
		this.product = product;
        ProjectSettings.loadSettings(this.product);

		List<ProductCashflowDto> inList = buildIncomeCashflows();
		
		calcReinvestAmounts(inList, false);

		return inList;
	}
	
	public static void tailorByPacketdate(Assetsecuritizationproduct product){
		ProjectSettings.loadSettings(product);
		
        Assetportfolio assetportfolio = product.getAssetportfolio();
        AssetPortfolioCashflowAnalysis assetanlysis = new AssetPortfolioCashflowAnalysis(assetportfolio);
        for (Assetportfoliostructure apf : assetportfolio.assetportfoliostructureList) {
            assetanlysis.tailorByPacketdate(apf.assetbasicinfo);
        }
        
	}
	
	private List<ProductCashflowDto> buildIncomeCashflows() {
		HashMap<ProductCashflowDtoHashKey, ProductCashflowDto> inHM = new HashMap<>();
		
		// 合并基础资产回款
		Assetportfolio assetportfolio = null;
		Date maturityDate = null;
		Date trustEndDate = null;
		
		if (product != null) {
			assetportfolio = product.getAssetportfolio();
			maturityDate = product.getMaturitydate();
			trustEndDate = product.getTrustenddate();
		}
		
		AssetPortfolioCashflowAnalysis assetanlysis = new AssetPortfolioCashflowAnalysis(assetportfolio);
		
		for(Assetportfoliostructure apf:assetportfolio.assetportfoliostructureList){
			assetanlysis.tailorByPacketdate(apf.assetbasicinfo);
			for (Assetinterestschedule interest : apf.assetbasicinfo.assetinterestscheduleList) {
				// This uses break, not continue, so the interest schedule must be sorted by pay
				// date. Everything after the first entry past maturity or trust end is dropped.
				if ((maturityDate != null && maturityDate.compareTo(interest.getPaydate()) < 0)
					|| (trustEndDate != null && interest.getPaydate().compareTo(trustEndDate) > 0)) {
					// 去掉到期日之后的
					break;
				}
				
				CashEventWapper ce = new AssetinterestWrapper(interest);
				addCashEvent(inHM, ce);
			}
			
			for (Assetreturnschedule ret : apf.assetbasicinfo.assetreturnscheduleList) {
				// Here the maturity test uses the pay date, but the trust-end test uses the return
				// date, not the pay date.
				if ((maturityDate != null && maturityDate.compareTo(ret.getPaydate()) < 0)
					|| (trustEndDate != null && ret.getReturndate().compareTo(trustEndDate) > 0)) {
					// 去掉到期日之后的
					break;
				}
				
				CashEventWapper ce = new AssetreturnWrapper(ret);
				addCashEvent(inHM, ce);
			}
		}
		
		// Imputation events go into the same map as the asset events. An event whose key matches
		// an existing entry is merged into that entry rather than listed twice.
		addImputationEvents(inHM);
		
		List<ProductCashflowDto> inList = new ArrayList(inHM.values());
		// Order the result with the summary comparator so that callers get a stable sequence
		// regardless of how the HashMap iterated.
		Collections.sort(inList, new com.obbedor.abss.dto.analysis.base.ProductCashflowSummary.CashflowComparator());
		return inList;
	}
}
