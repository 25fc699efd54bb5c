/*
 * Builds the dated product-level cashflow list for an asset securitization product and runs the
 * payment waterfall over it. Asset-pool interest and principal receipts are grouped into inflow
 * rows on imputation dates. Security interest and principal, fee schedules and custom actions are
 * grouped into outflow rows, and the two sides are merged, linked and given reinvestment earnings.
 * calcCashflow then walks the merged list: each inflow feeds the account manager and advances the
 * portfolio balances, and each outflow runs a fresh PriorityPaymentCalculator in the current
 * scene, recomputing whenever a higher-priority scene triggers. A second mode computes one outflow
 * at a time from parameter maps carried between periods. Construction (initProduct) must precede
 * every calculation, because the managers, scenes and sorted schedules it builds are shared state
 * for all later calls.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.DateUtil;
import com.obbedor.PortfolioCashflowCalculator;
import com.obbedor.abss.asset.AssetPortfolioCashflowAnalysis;
import com.obbedor.abss.dto.SceneInfoDto;
import com.obbedor.abss.dto.analysis.CashDirection;
import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.dto.analysis.ProductAssetPrepayDto;
import com.obbedor.abss.dto.analysis.ProductCashAdjustDetailDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDtoHashKey;
import com.obbedor.abss.dto.analysis.ProductEventDto;
import com.obbedor.abss.dto.analysis.ProductOutflowResult;
import com.obbedor.abss.dto.analysis.ProductseriousdelinquencyDto;
import com.obbedor.abss.dto.analysis.base.InferiorProfitAmounts;
import com.obbedor.abss.dto.analysis.base.InferiorProfitFeeAmounts;
import com.obbedor.abss.dto.analysis.base.ProductCashflowSummary;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityInferiorProfitWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.CustomizedCashWrapper;
import com.obbedor.abss.dto.analysis.wrapper.FeescheduleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.InferiorProfitFeescheuleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.LadderFeescheuleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;
import com.obbedor.abss.dto.analysis.wrapper.ReimburseAccountWapper;
import com.obbedor.abss.dto.analysis.wrapper.ReinvestmentProfitWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.AssetbackedsecurityWrapper;
import com.obbedor.abss.dto.eum.Constant;
import com.obbedor.abss.dto.eum.ConstantNum;
import com.obbedor.abss.dto.eum.ParamsConstant;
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
import com.obbedor.abss.entity.Outfloorschedule;
import com.obbedor.abss.entity.Productsceneinfo;
import com.obbedor.abss.entity.Requiredreservesetting;
import com.obbedor.abss.entity.asset.Absinterestschedule;
import com.obbedor.abss.entity.asset.Absreturnschedule;
import com.obbedor.abss.entity.asset.Assetbasicinfo;
import com.obbedor.abss.entity.asset.Assetinterestschedule;
import com.obbedor.abss.entity.asset.Assetreturnschedule;
import com.obbedor.abss.entity.comparator.AbsyieldcurveComparator;
import com.obbedor.abss.entity.productallot.Productpaymentorder;
import com.obbedor.abss.entity.productallot.Productsceneconditions;
import com.obbedor.abss.entity.productallot.Productscenesinfo;
import com.obbedor.abss.entity.productmanage.ReinvestmentEarnings;
import com.obbedor.abss.entity.productmanage.Transferschedule;
import com.obbedor.abss.product.analysis.ProductCashflowAnalysis;
import com.obbedor.abss.product.analysis.equation.ProductInfoEquation;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.FloatServiceFeePriority;
import com.obbedor.abss.product.analysis.priority.base.FwfExcessPriority;
import com.obbedor.abss.product.analysis.priority.base.InferiorExcessPriority;
import com.obbedor.abss.product.analysis.prioritymanager.PaymentPriorityManager;
import com.obbedor.abss.product.analysis.util.AbsScheduleHelper;
import com.obbedor.abss.product.analysis.util.CashflowMapBuilder;
import com.obbedor.abss.product.analysis.util.CashflowPeriodHelper;
import com.obbedor.abss.product.analysis.util.DataUtil;
import com.obbedor.abss.product.analysis.util.ProductDataMapper;
import com.obbedor.algo.rateMarket.MoneyMarket;
import com.obbedor.dict.enumeration.BracketTypeEnum;
import com.obbedor.dict.enumeration.FeeCalcNumTypeEnum;
import com.obbedor.dict.enumeration.FeeDaysCalcTypeEnum;
import com.obbedor.dict.enumeration.FixedSceneNameEnum;
import com.obbedor.dict.enumeration.PaymentOrderTypeEnum;
import com.obbedor.dict.enumeration.ProductPaymentOrderTypeEnum;
import com.obbedor.dict.enumeration.ProductTriggerConditionsTypeEnum;
import com.obbedor.dict.enumeration.RequiredreservesettingEnum;
import com.obbedor.dict.enumeration.TrustCollectionAccountEnum;
import com.obbedor.dict.enumeration.WhetherEnum;
import com.obbedor.env.EnvConfigCashflowManager;
import com.obbedor.env.base.ProjectSettings;
import com.obbedor.env.base.RepaymentRuleCache;
import com.obbedor.exception.CashFlowException;
import com.obbedor.financial.math.function.Function1D;
import com.obbedor.financial.math.rootfinding.BrentSingleRootFinder;
import com.obbedor.financial.math.rootfinding.RealSingleRootFinder;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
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
	
	/**
	 * Holds the last SceneInfoDto built by initScenes. All scenes share one scenes map, so
	 * findSceneByName, findSceneOfNoBreach and getScenesMap called on this object reach every
	 * scene.
	 */
	private SceneInfoDto sceneInfo = null;
	/**
	 * Per-period parameter maps. Only the constructor taking a list sets this, and
	 * toProductCashflowOneByOneResultList refuses to run without it.
	 */
	private List<Map<String, Object>> paramsMapList = null;
	/**
	 * Parameters for the current period. Null means a run driven only by the product. initScenes,
	 * addCustomizedCashflows, applyFeeInterest and applyOrderTriggerScene branch on it, and
	 * one-by-one mode replaces it after each period.
	 */
	private Map<String, Object> params = null;
	/**
	 * Working product. When issupporttemp is "Y" it is a clone made by cloneAllOutflow; otherwise
	 * it is the caller's object, so the sorting, trimming and added rows done here change the
	 * caller's product.
	 */
	private Assetsecuritizationproduct product = null;
	/**
	 * Trust accounts for the run. Inflows put income into them and outflows pay from them, and
	 * getAccountManagerDtos snapshots them into each row before doSettled.
	 */
	com.obbedor.abss.product.analysis.account.base.ProductTrustAccountManager accountManager = null;
	/**
	 * Manual account adjustments. Each one is applied to the inflow, or single period, whose date
	 * equals its imputationdate.
	 */
	private List<ProductCashAdjustDetailDto> adjustDetailList = null;
	/**
	 * Asset prepayments. sumPrepayUntil adds these up cumulatively up to each inflow date.
	 */
	private List<ProductAssetPrepayDto> prepayList = null;
	
	private com.obbedor.abss.product.analysis.prioritymanager.ProductPriorityManager priorityManager;
	private com.obbedor.abss.product.analysis.prioritymanager.ProductPriorityManager mezzaninePriorityManager;
	private com.obbedor.abss.product.analysis.prioritymanager.ProductPriorityManager juniorPriorityManager;
	private com.obbedor.abss.product.analysis.prioritymanager.ProductPriorityManager priorityManager2;
	
	private com.obbedor.abss.product.analysis.account.base.AccountBalanceCalculator accountBalanceCalculator = null;
	/**
	 * Reimburse calculator. It holds the default-disposal assets and the reimburse accounts, and
	 * each outflow passes through applyReimburseToCashflow.
	 */
	private ProductReimburseCalculator assetDataManager = null;
	/**
	 * One wrapper per security, appended by buildCashflowList on each call. initProductCashflow
	 * sorts it by maturity date, and the balance helpers read nominal amounts from it.
	 * reserveManager holds this same list object.
	 */
	private List<AssetbackedsecurityWrapper> assetWrappers = null;
	/**
	 * Receives the fee that has float settings in buildCashflowList. It is used for 次级档 profit and
	 * ladder fees when the product has a 次级档 security.
	 */
	private InferiorLadderFeeCalculator ladderFeeCalculator = null;
	/**
	 * Receives the fee whose type code is "FWF". Its fee amounts are used when the product has no
	 * 次级档 security.
	 */
	private InferiorFeeCalculator inferiorFeeCalculator = null;
	/**
	 * Fee allocators keyed by Feebasicinfo id. initManagers creates entries only for fees whose
	 * normfeeretrospect equals the WhetherEnum.是 code.
	 */
	private Map<Long, FeeCashflowAllocator> feeManagerMap = null;
	/**
	 * Interest allocators keyed by asset code, one for every security whose bracket is not 次级档.
	 * Two securities sharing an asset code would overwrite each other.
	 */
	private Map<String, com.obbedor.abss.product.analysis.base.SecurityInterestAllocator> assetCalculators = null;
	/**
	 * Principal allocators keyed by asset code. A security gets one only when a 往期追溯支出 payment
	 * order with a non-null psorder2 points at it.
	 */
	private Map<String, SecurityPrincipalAllocator> assetRecorders = null;
	/**
	 * Per-security state that calcAbsUnitPayments hands to each interest wrapper's calcAbsUnitpay.
	 */
	private Map<String, BigDecimal> assetBalanceMap = null;
	
	/**
	 * Coupon amount carried from one outflow into the next PriorityPaymentCalculator. calcCashflow
	 * takes it from the previous calculator, while one-period mode zeroes it after each period and
	 * reloads it from THEINTAMT.
	 */
	private BigDecimal carryOverAmount = BigDecimal.ZERO;
	/**
	 * Original financeamount total of the 优先档 securities, computed once in initManagers. It is
	 * written as principalPR on every outflow.
	 */
	private BigDecimal principalBalance;
	
	SecurityRepaymentManager repaymentManager = null;
	private RequiredReserveCalculator reserveManager = null;
	private ProductEventScenes datePatternCalculator = null;
	private SeriousDelinquencyChecker cashflowPatternCalculator = null;
	
	/**
	 * allocateFeeAmounts saves the current scene here before the root search and returns whatever
	 * this field holds afterwards. RateRootFunction receives this calculator, so the field links
	 * the two.
	 */
	SceneInfoDto basePaymentPattern;
	boolean reinvestFlag;
	private boolean cashflowFlagU;
	/**
	 * When set from the environment, distributeFeeAmounts recomputes the security-based fee
	 * amounts after each outflow is committed.
	 */
	private boolean cashflowFlagV;
	private boolean cashflowFlagW;
	
	/**
	 * Fee schedules in the current outflow whose feenum is 当期证券本息和. allocateFeeAmounts clears and
	 * refills it, and distributeFeeAmounts reads it later in the same period.
	 */
	List<Feeschedule> feeScheduleList = null;
	/**
	 * Per-asset-code interest plus principal payable for the current outflow. allocateFeeAmounts
	 * clears it, and collectAssetInterestPrincipal refills it.
	 */
	Map<String, BigDecimal> assetAmountMap = null;
	
	/**
	 * The merged and dated list before reinvestment amounts are added.
	 * buildReinvestProfitByTransfer reads it to test the first pay date, so it must be set before
	 * calcReinvestAmounts runs.
	 */
	private List<ProductCashflowDto> baseCashflowList = null;
	private boolean auxiliaryFlag = false;
	private boolean perUnitFlag = false;
	private boolean auxiliaryOption = true;

	/**
	 * When true, calcCashflow subtracts defaultdatebalance for each default asset whose default
	 * date equals the inflow date.
	 */
	private boolean hasDefaultDisposal = false;
	/**
	 * initScenes copies this into each scene it builds. The constructors build the scenes, so
	 * setting it after construction does not reach the scenes that already exist.
	 */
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

	/**
	 * When false, setTransferAndPayDates returns the list untouched and calcReinvestAmounts builds
	 * no transfer-based reinvestment profit.
	 */
	private boolean reinvest = true;
	
	public boolean isReinvest() {
		return reinvest;
	}

	public void setReinvest(boolean isReinvest) {
		this.reinvest = isReinvest;
	}
	
	/**
	 * When true, calcCashflow and the one-by-one run clear the RepaymentRuleCache rules at the
	 * end. buildCashflowsFromParams sets it false on its nested analysis, so that run does not
	 * clear rules when it finishes.
	 */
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
	
	/**
	 * Any params must be assigned before this runs, because reInit and initScenes read them. The
	 * order matters: the environment and rules are loaded, the working product is chosen, fees are
	 * filtered, schedules are rebuilt, then scenes and managers are created.
	 */
	private void initProduct(Assetsecuritizationproduct product) throws CashFlowException {
		// 1. 设置环境参数
		EnvConfigCashflowManager.getInstance().reInit(params);
		ProjectSettings.loadSettings(product);
		RepaymentRuleCache.loadRules(product);
		
		Assetsecuritizationproduct sourceProduct = product;
		ProductCashflowCalculator calculator = this;
		
		// 2. 初始化产品
		if ("Y".equals(sourceProduct.getIssupporttemp())) {
			calculator.product = sourceProduct.cloneAllOutflow();
			// Scenes are built here first so the no-breach scene name is available for the filter
			// below. They are built again after the schedules are rebuilt.
			initScenes();
			
			// 只保留未违约场景
			List<Productsceneinfo> list = new ArrayList<>();
			List<Productsceneinfo> productsceneinfoList;
			if ((productsceneinfoList = calculator.product.productsceneinfoList)!= null
					&& productsceneinfoList.size() > 0) {
				for (Productsceneinfo productsceneinfo : productsceneinfoList) {
					// Keeps only the scene-info rows whose scenetype equals the no-breach scene
					// name. A null or empty list becomes an empty list.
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
		// Runs before prepareSchedules so trimRetrospectFees only touches the fees that are kept.
		removeInvalidFees(calculator.product);
		
		// 3. 重建各个schedule
		prepareSchedules();
		
		// Rebuilds the scenes, so their PaymentPriorityManager instances see the final working
		// product.
		initScenes();
		
		// 4. 生成各类manager
		initManagers();
		
		// Sorted after the managers are created. Later loops that take the first 次级档 security, or
		// allocate across securities, follow this bracket order.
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
	
	/**
	 * In "Y" mode this adds missing calculation dates to the imputation list, rebuilds each
	 * security's interest and return schedules from both lists, trims fees and relinks the
	 * objects. In every mode it then sorts the imputation and transfer lists by date. Later code
	 * relies on that order: addImputationEvents stops at the first date after trust end, and
	 * calcCashflow indexes the list by period count.
	 */
	private void prepareSchedules() {
		if ("Y".equals(product.getIssupporttemp())) {
			// 按计算日补全 imputationscheduleList
			if (product.calculatedateschedule != null) {
				for (Calculatedateschedule cds : product.calculatedateschedule) {
					boolean isExist = false;
					if (product.imputationscheduleList != null) {
						for (Imputationschedule is : product.imputationscheduleList) {
							// Dates match only when compareTo returns zero, so the time of day
							// must match as well.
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
						// The "LS" marker is not "GD" and not null, so calcCashflow treats the
						// periods of these added rows as temporary.
						is.setIstemp("LS");
						product.imputationscheduleList.add(is);
					}
				}
			}
			
			Assetbackedsecurity abs;
			
			// 计算interestschedule和returnschedule
			for (Assetbackedsecurity abs2 : product.assetbackedsecurityList) {
				abs = abs2;
				// Rebuilt only after the imputation list has been completed, so every calculation
				// date can yield schedule rows.
				abs.assetinterestscheduleList = DataUtil.buildInterestSchedules(abs, product.imputationscheduleList, product.calculatedateschedule);
				abs.assetreturnscheduleList = DataUtil.buildReturnSchedules(abs, product.imputationscheduleList, product.calculatedateschedule);
			}
			
			// Runs after the return schedules are rebuilt, because it reads the 次级档 return
			// schedule.
			trimRetrospectFees(product);
			product.resetRelationship();
		}
		
		if (product.imputationscheduleList != null) {
			// Raw comparator with casts. A null imputation date throws NullPointerException here.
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
	
	/**
	 * Creates fresh calculators, maps and accounts, so calling it again discards all retrospective
	 * and balance state. assetWrappers is kept if it already exists, and reserveManager shares
	 * that same list object.
	 */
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
		assetDataManager = new ProductReimburseCalculator(product);
		
		reserveManager = new RequiredReserveCalculator(product);
		datePatternCalculator = new ProductEventScenes(product);
		cashflowPatternCalculator = new SeriousDelinquencyChecker(product);
		
		feeScheduleList = new ArrayList<>();
		assetAmountMap = new HashMap<>();
		// Takes sceneInfo, so initScenes must have run before this.
		accountManager = new com.obbedor.abss.product.analysis.account.base.ProductTrustAccountManager(product, sceneInfo);

		repaymentManager.setProductId(product.getId().toString());
		repaymentManager.setHundredPaymentMode(product.getHundredpayment(), product.getIssupporttemp());
		
		accountManager.setReimburseManager(assetDataManager);
		if (assetWrappers == null) {
			assetWrappers = new ArrayList<>();
		}
		reserveManager.setAssetbackedsecurityWrappers(assetWrappers);
		
		// 初始化Fee的映射和管理器
		for (Feebasicinfo feebasicinfo : product.getFeebasicinfoList()) {
			// 初始化费用追溯管理器
			if (WhetherEnum.是.toCode().equals(feebasicinfo.getNormfeeretrospect())) {
				FeeCashflowAllocator normFeeRetrospectManager = new FeeCashflowAllocator(feebasicinfo);
				feeManagerMap.put(feebasicinfo.getId(), normFeeRetrospectManager);
			}
		}
		
		// Every security is checked for a principal allocator. Each security that is not 次级档 also
		// gets an interest allocator.
		for (Assetbackedsecurity abs : product.assetbackedsecurityList) {
			registerRetrospectPrincipal(abs);
			if (!BracketTypeEnum.次级档.toCode().equals(abs.getBracket())){
				com.obbedor.abss.product.analysis.base.SecurityInterestAllocator absRetrospectIntManager = new com.obbedor.abss.product.analysis.base.SecurityInterestAllocator(abs);
				assetCalculators.put(abs.getAssetcode(), absRetrospectIntManager);
			}
		}
		
		principalBalance = getPriorityFinanceAmount();
		
		cashflowFlagU = EnvConfigCashflowManager.getInstance().getCashflowManager().isCashflowFlagU();
		cashflowFlagV = EnvConfigCashflowManager.getInstance().getCashflowManager().isCashflowFlagV();
		cashflowFlagW = EnvConfigCashflowManager.getInstance().getCashflowManager().isCashflowFlagW();
		// True when the project subject has a perunit value. calcAbsUnitPayments then runs for
		// each outflow in one-period mode.
		perUnitFlag = product.projectsubject.getPerunit() != null;
	}


	/**
	 * Stops at the first matching order, so a security gets at most one principal allocator even
	 * if several 往期追溯支出 orders point at it.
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
						// Keeps the earliest qualifying pay date. Schedules paid before the
						// maximum calculation date are never chosen.
						lstRtn = rtn;
					}
				}
				
				if (lstRtn != null) {
					for (Feebasicinfo fee : product.getFeebasicinfoList() ) {
						List<Feeschedule> lstfeescheduleList = new ArrayList<>();
						for(Feeschedule feeschedule : fee.getFeescheduleList() ) {
							Feeschedule sche = feeschedule;
							if(DateUtil.CompareDate(sche.getPaydate(), lstRtn.getPaydate()) <= 0 ){
								lstfeescheduleList.add(sche);
							}else{
								// Example: with cutoff C, a schedule from S < C to P > C becomes S
								// to C, paid on C. A schedule starting on or after C is dropped.
								if(DateUtil.CompareDate(sche.getStartdate(), lstRtn.getPaydate()) < 0 
									&& DateUtil.CompareDate(sche.getPaydate(), lstRtn.getPaydate()) > 0){
										sche.setEnddate(lstRtn.getPaydate());
										sche.setPaydate(lstRtn.getPaydate());
										lstfeescheduleList.add(sche);
									}
							}
						}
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
		// Everything below runs after initialization. The default assets are therefore handed to
		// the reimburse calculator explicitly, rather than being picked up when it was built.
		this(product);
		this.adjustDetailList = productCashAdjustDetailDtoList;
		
		this.product.setAssetdefaultdisposallist(assetdefaultdisposaltrustList);
		this.prepayList = productAssetPrepayDtoList;
		this.assetDataManager.loadDefaultAssets(assetdefaultdisposaltrustList);
	}
	
	public ProductCashflowCalculator(Assetsecuritizationproduct product, Issuedproduct issuedproduct) throws CashFlowException {
		this(product);
	}
	
	/**
	 * Delegates to the scene calculator created in initManagers, so call this only after
	 * construction.
	 */
	public void setProductEventDtoList(List<ProductEventDto> productEventDtoList) {
		datePatternCalculator.setProductEventDtoList(productEventDtoList);
	}
	
	/**
	 * Delegates to the delinquency checker created in initManagers, so call this only after
	 * construction.
	 */
	public void setProductseriousdelinquencyDtoList(List<ProductseriousdelinquencyDto> productseriousdelinquencyDtoList) {
		cashflowPatternCalculator.setProductseriousdelinquencyDtoList(productseriousdelinquencyDtoList);
	}
	
	/**
	 * Groups only the asset-pool interest receipts, with no principal, no cutoff at maturity or
	 * trust end, and no empty imputation rows. Each row's total is summed after sorting.
	 * tailorByPacketdate changes the asset schedules it reads.
	 */
	public List<ProductCashflowDto> toProductIncome() {
		AssetPortfolioCashflowAnalysis assetanlysis = new AssetPortfolioCashflowAnalysis(product.getAssetportfolio());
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
	
	/**
	 * Full run: build and date the rows, compute the waterfall, then remove the trust-end
	 * imputation row that addCashEvent may have appended.
	 */
	public List<ProductCashflowDto> toProductCashflow() throws CashFlowException {
		List<ProductCashflowDto> list = initProductCashflow();
		calcCashflow(list);
		removeTrustEndSchedule();

		return list;
	}

	public ProductOutflowResult toProductOutflowResult() throws CashFlowException {
		List<ProductCashflowDto> list = toProductCashflow();
		List<ProductCashflowDto> outflowDtoList = new ArrayList<>();

		for (ProductCashflowDto dto : list) {
            ProductCashflowDto dto1;
            CashDirection direction;
			// Keeps only outflow rows. They are the same objects that toProductCashflow returned,
			// not copies.
			if ((direction = CashDirection.parse((dto1 = dto).getCashdirection())) == CashDirection.流出) {
				outflowDtoList.add(dto1);
			}
		}
		ProductOutflowResult result;
		return result = new ProductOutflowResult(product, outflowDtoList);
	}
	
	/**
	 * Inflows are built first, then outflows, which also fill assetWrappers, and then the two are
	 * merged. baseCashflowList is recorded before calcReinvestAmounts, because building
	 * transfer-based profit reads it.
	 */
	public List<ProductCashflowDto> initProductCashflow() throws CashFlowException {
		if (assetWrappers == null) {
			assetWrappers = new ArrayList<>();
		}
		
		List<ProductCashflowDto> inList = buildIncomeCashflows();

		List<ProductCashflowDto> outList = buildCashflowList();

		List<ProductCashflowDto> list = mergeCashflows(inList, outList);
		// A security with a null maturity date throws here.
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
		baseCashflowList = list;
		
		list = calcReinvestAmounts(list, true);

		return list;
	}

	/**
	 * Replaces the working product with the argument and reloads settings, but rebuilds no
	 * managers. It returns the inflow rows with their totals summed and no reinvestment profit.
	 */
	public List<ProductCashflowDto> toAssetportfolioIncome(Assetsecuritizationproduct product) {
		this.product = product;
		ProjectSettings.loadSettings(this.product);
		
		List<ProductCashflowDto> inList = buildIncomeCashflows();
		
		calcReinvestAmounts(inList, false);

		return inList;
	}
	
	/**
	 * Same steps as toAssetportfolioIncome: swap the product, build inflows, then sum without
	 * reinvestment.
	 */
	public List<ProductCashflowDto> toCalcIncome(Assetsecuritizationproduct product) {
		this.product = product;
        ProjectSettings.loadSettings(this.product);

		List<ProductCashflowDto> inList = buildIncomeCashflows();
		
		calcReinvestAmounts(inList, false);

		return inList;
	}
	
	/**
	 * Trims every pool asset's schedules with the portfolio's packet-date rule. Nothing else in
	 * the product is touched.
	 */
	public static void tailorByPacketdate(Assetsecuritizationproduct product){
		ProjectSettings.loadSettings(product);
		
        Assetportfolio assetportfolio = product.getAssetportfolio();
        AssetPortfolioCashflowAnalysis assetanlysis = new AssetPortfolioCashflowAnalysis(assetportfolio);
        for (Assetportfoliostructure apf : assetportfolio.assetportfoliostructureList) {
            assetanlysis.tailorByPacketdate(apf.assetbasicinfo);
        }
        
	}
	
	/**
	 * Groups each pool asset's interest and principal receipts into inflow rows keyed by
	 * imputation date. Zero rows are then added for imputation dates that have no receipts, and
	 * the result is sorted.
	 */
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
				// Uses break rather than continue, so it assumes the schedule is ordered by pay
				// date. Everything after the first receipt past maturity or trust end is dropped.
				if ((maturityDate != null && maturityDate.compareTo(interest.getPaydate()) < 0)
					|| (trustEndDate != null && interest.getPaydate().compareTo(trustEndDate) > 0)) {
					// 去掉到期日之后的
					break;
				}
				
				CashEventWapper ce = new AssetinterestWrapper(interest);
				addCashEvent(inHM, ce);
			}
			
			for (Assetreturnschedule ret : apf.assetbasicinfo.assetreturnscheduleList) {
				// For principal, the trust-end test uses returndate, while the maturity test uses
				// paydate.
				if ((maturityDate != null && maturityDate.compareTo(ret.getPaydate()) < 0)
					|| (trustEndDate != null && ret.getReturndate().compareTo(trustEndDate) > 0)) {
					// 去掉到期日之后的
					break;
				}
				
				CashEventWapper ce = new AssetreturnWrapper(ret);
				addCashEvent(inHM, ce);
			}
		}
		
		addImputationEvents(inHM);
		
		List<ProductCashflowDto> inList = new ArrayList(inHM.values());
		Collections.sort(inList, new com.obbedor.abss.dto.analysis.base.ProductCashflowSummary.CashflowComparator());
		return inList;
	}

    /**
     * Turns security interest, security principal and fee schedules into outflow rows. At the
     * trust end date each schedule is cut: the first entry on or after that date is replaced by
     * one entry on that date carrying the whole remaining amount. Custom actions from params are
     * added, and the rows are then sorted and given profit floors and fee-interest bases.
     */
    private List<ProductCashflowDto> buildCashflowList() {
        HashMap<ProductCashflowDtoHashKey, ProductCashflowDto> outHM = new HashMap<>();
        Date trustenddate = product.getTrustenddate();

        // 收息事件
        for (Assetbackedsecurity abs : product.assetbackedsecurityList) {
            // Sorts each security's yield curve in place before its wrapper is created.
            Collections.sort(abs.assetyieldcurveList, new AbsyieldcurveComparator());
            AssetbackedsecurityWrapper absWrapper = new AssetbackedsecurityWrapper(abs);
            assetWrappers.add(absWrapper);
            for (Absinterestschedule interest : abs.assetinterestscheduleList) {
                if (trustenddate != null && interest.getPaydate().compareTo(trustenddate) >= 0) {
                    // 截断收息事件，剩余利息合并到信托终止日
                    Absinterestschedule subinterest = new Absinterestschedule();
                    subinterest.assetbackedsecurity = interest.assetbackedsecurity;
                    subinterest.setStartdate(interest.getStartdate());
                    subinterest.setEnddate(trustenddate);
                    subinterest.setPaydate(trustenddate);
                    // Example: unpaid interest of 5 and 7 scheduled on or after trust end becomes
                    // one entry of 12, paid on the trust end date.
                    BigDecimal remainint = sumRemainingInterest(trustenddate, abs);
                    subinterest.setPayamounttotal(remainint);
                    CashEventWapper ce = new AssetbackedsecurityinterestWrapper(subinterest, absWrapper);
                    addCashEvent(outHM, ce);
                    break;
                }
                CashEventWapper ce = new AssetbackedsecurityinterestWrapper(interest, absWrapper);
                addCashEvent(outHM, ce);
            }
            // 还本事件
            for (Absreturnschedule ret : abs.assetreturnscheduleList) {
                if (trustenddate != null && ret.getReturndate().compareTo(trustenddate) >= 0) {
                    // 截断还本事件，剩余本金合并到信托终止日
                    Absreturnschedule subret = new Absreturnschedule();
                    subret.assetbackedsecurity = ret.assetbackedsecurity;
                    subret.setPaydate(trustenddate);
                    subret.setReturndate(trustenddate);
                    // Example: financeamount 100 with 30 returned before trust end gives one entry
                    // of 70 on the trust end date.
                    BigDecimal residualPrincipal = getResidualFinanceAmount(trustenddate, abs);
                    subret.setPayamounttotal(residualPrincipal);
                    CashEventWapper ce = new AssetbackedsecurityreturnWrapper(subret, absWrapper);
                    addCashEvent(outHM, ce);
                    break;
                }
                CashEventWapper ce = new AssetbackedsecurityreturnWrapper(ret, absWrapper);
                addCashEvent(outHM, ce);
            }
        }

        // 费用事件
        for (Feebasicinfo feebasicinfo : product.feebasicinfoList) {
            String feeType = feebasicinfo.getFeetypecode();
            for (Feeschedule feeschedule : feebasicinfo.feescheduleList) {
                if (trustenddate != null && feeschedule.getPaydate().compareTo(trustenddate) >= 0) {
                    // 截断费用事件
                    Feeschedule subfeeschedule = new Feeschedule();
                    subfeeschedule.feebasicinfo = feeschedule.feebasicinfo;
                    subfeeschedule.setStartdate(feeschedule.getStartdate());
                    subfeeschedule.setEnddate(trustenddate);
                    subfeeschedule.setPaydate(trustenddate);
                    BigDecimal remainFeeamt = getRemainFeeAmount(trustenddate, feebasicinfo);
                    subfeeschedule.setFeeamt(remainFeeamt);
                    CashEventWapper ce = new FeescheduleWrapper(subfeeschedule);
                    addCashEvent(outHM, ce);
                    break;
                }
                // 有浮动费率设置的费用在此处赋值
                if (feebasicinfo.getFeefloatsettingList() != null && feebasicinfo.getFeefloatsettingList().size() > 0) {
                    // Reached only for schedules paid before trust end and set again on each one,
                    // so the last fee with float settings wins.
                    ladderFeeCalculator.setFeebasicinfo(feebasicinfo);
                }
                CashEventWapper ce = new FeescheduleWrapper(feeschedule);
                addCashEvent(outHM, ce);
            }
            // 保存FWF类型的费用
            if ("FWF".equals(feeType)) {
                inferiorFeeCalculator.setFeebasicinfo(feebasicinfo);
            }
        }

        // Custom actions are added before sorting, so they land in date order with the scheduled
        // rows.
        addCustomizedCashflows(outHM);

        // 汇总并按日期排序
        List<ProductCashflowDto> outList = new ArrayList<>(outHM.values());
        Collections.sort(outList, new ProductCashflowSummary.CashflowComparator());

        setProfitFloorOfEveryOut(outList);
        applyFeeInterest(outList);
        return outList;
    }

    /**
     * Alternates the two lists by index, then appends the leftovers of the longer one. Example:
     * inflows a, b, c and outflow x give a, x, b, c.
     */
    private static List<ProductCashflowDto> interleaveCashflows(List<ProductCashflowDto> inList, List<ProductCashflowDto> outList) {
        List<ProductCashflowDto> list = new ArrayList<>();
        int size = 0;
        if (inList.size() > outList.size()) {
            size = outList.size();
        } else {
            size = inList.size();
        }
        for (int i = 0; i < size; i++) {
            list.add(inList.get(i));
            list.add(outList.get(i));
        }
        if (inList.size() > size) {
            for (int i = size; i < inList.size(); i++) {
                list.add(inList.get(i));
            }
        }
        if (outList.size() > size) {
            for (int i = size; i < outList.size(); i++) {
                list.add(outList.get(i));
            }
        }
        return list;
    }

    /**
    * 将按照按照日期排序的收支现金流进行前后一一关联
     *  1、如果连续的流入在一个集合中，如：流入、流入、流出、流出、流入、流出
     *  得到,
     *  list1:
     *   流入、流入
     *   流入、流入
     *   流出、流出
     *   流出、流出
     *   流入
     *   流出
     *
     *  2、如果是流入、流出交错
     *  list1:
     *   流入
     *   流出
     *
     *  3、如果是流入、流出交错，又是一个比较复杂的情况，目前还没想到
     *   流入、流出、流出、流入、流出、流出
     *  得到的可能是（有问题的）
     *   list1:
     *    (流入、流入)
     *    (流出、流出、流出、流出)
     *   list1:
     *    （流出、流入、）
     *    （流出、流出、流出、流出）
     *
    */
    private static List<ProductCashflowDto> mergeCashflows(List<ProductCashflowDto> inList, List<ProductCashflowDto> outList) {
        List<ProductCashflowDto> list = new ArrayList<>();
        list.addAll(inList);
        list.addAll(outList);
        Collections.sort(list, new ProductCashflowSummary.CashflowComparator());

        List<ProductCashflowDto> inListTmp = null;
        List<ProductCashflowDto> outListTmp = null;
        int len = list.size();
        for (int i = 0; i < len; i++) {
            ProductCashflowDto tmp = list.get(i);
            if(i == 0){
                tmp.preCashflowDto = null;
            }else {
                tmp.preCashflowDto = list.get(i - 1);
            }
            if(i + 1 < len){
                tmp.nextCashflowDto = list.get(i + 1);
            }else{
                tmp.nextCashflowDto = null;
            }
            if (tmp.getCashdirection().intValue() == 1) {
                // A new outflow run list starts whenever an inflow follows an outflow, or begins
                // the list.
                if (tmp.preCashflowDto == null || tmp.preCashflowDto.getCashdirection().intValue() != 1) {
                    outListTmp = new ArrayList<>();
                }
                if (inListTmp == null) {
                    inListTmp = new ArrayList<>();
                }
                inListTmp.add(tmp);
                tmp.nowCashflowDtoList = inListTmp;
            } else {
                if (tmp.preCashflowDto == null || tmp.preCashflowDto.getCashdirection().intValue() == 1) {
                    inListTmp = new ArrayList<>();
                }
                if (outListTmp == null) {
                    outListTmp = new ArrayList<>();
                }
                outListTmp.add(tmp);
                tmp.nowCashflowDtoList = outListTmp;
            }
        }
        return list;
    }


    // 为每个流入现金流设置划款日和付款日：
    // 划款日：不早于发生日的第一个划款计划日；没有划款计划时取发生日。
    // 付款日：其后第一个流出现金流的发生日；没有时取划款日。
    private List<ProductCashflowDto> setTransferAndPayDates(List<ProductCashflowDto> list) {
        if (product.getReinvestmentyield() == null || !reinvest) {
            return list;
        }

        for (ProductCashflowDto dto : list) {
            CashDirection cashdirectionIn = CashDirection.parse(dto.getCashdirection());
            if (cashdirectionIn == CashDirection.流入) {
                dto.setTransferdate(dto.getHappendate());
                if (product.transferscheduleList != null && product.transferscheduleList.size() != 0) {
                    for (Transferschedule transferschedule : product.transferscheduleList) {
                        if (transferschedule.getTransferdate().after(dto.getHappendate()) ||
                                transferschedule.getTransferdate().equals(dto.getHappendate())) {
                            dto.setTransferdate(transferschedule.getTransferdate());
                            break;
                        }
                    }
                } else {
                    dto.setTransferdate(dto.getHappendate());
                }

                for (ProductCashflowDto sub : list) {
                    CashDirection cashdirectionOut = CashDirection.parse(sub.getCashdirection());
                    // Takes the first outflow after the inflow date in list order. The list is
                    // sorted, so this is the earliest such outflow.
                    if (cashdirectionOut == CashDirection.流出 && sub.getHappendate().after(dto.getHappendate())) {
                        dto.setPaydate(sub.getHappendate());
                        break;
                    }
                }
                // The pay date falls back to the transfer date only when no later outflow exists,
                // for example for a final inflow.
                if (dto.getPaydate() == null) {
                    dto.setPaydate(dto.getTransferdate());
                }

            }
        }
        return list;
    }

    // 计算再投资的收益和本金
    private List<ProductCashflowDto> calcReinvestAmounts(List<ProductCashflowDto> list, boolean isCalcReinvest) {
        Date preOutHappenDate = null;

        for (ProductCashflowDto dto : list) {
            CashDirection cashdirection = CashDirection.parse(dto.getCashdirection());
            if (cashdirection == CashDirection.流入) {
                dto.doSumCashamountStep1();
                if (isCalcReinvest) {
                    if (reinvest) {
                        ReinvestmentProfitWrapper rpf = buildReinvestProfitByTransfer(dto);
                        // Profit of zero or less is not attached, so the row keeps whatever value
                        // it had before.
                        if (rpf.getPayamounttotal().compareTo(BigDecimal.ZERO) > 0) {
                            dto.reinvestmentprofitCashEvent = rpf;
                        }
                    }
                }

                // 紧随其后的连续流出中最后一个的发生日
                Date outHappenDate = null;
                List<ProductCashflowDto> tmps = list;
                int sIndex = list.indexOf(dto);
                sIndex = sIndex + 1;
                int lsize = tmps.size();

                // Skips consecutive outflows and takes the last one in the run, the one followed
                // by an inflow or ending the list. Example: in, out D1, out D2, in gives D2. If
                // the next row is an inflow, the date stays null.
                for (int i = sIndex; i < lsize; i++) {
                    if (CashDirection.parse(tmps.get(i).getCashdirection()) == CashDirection.流出) {
                        if ((i+1) < lsize && CashDirection.parse(tmps.get(i+1).getCashdirection()) == CashDirection.流入) {
                            outHappenDate = tmps.get(i).getHappendate();
                            break;
                        } else if ((i+1) == lsize) {
                            outHappenDate = tmps.get(i).getHappendate();
                            break;
                        }
                        continue;
                    } else {
                        break;
                    }
                }

                if (isCalcReinvest) {
                    // Only an inflow followed by an outflow collects earnings. Of several
                    // consecutive inflows, only the last one qualifies, and the window start moves
                    // only then.
                    if(product.reinvestmentEarningsList != null && outHappenDate != null){
                        for (ReinvestmentEarnings reinvestDto : product.reinvestmentEarningsList) {
                            ReinvestmentEarnings thisReinvestDto = null;
                            Date endDate = DateUtil.addDate(reinvestDto.getEnddate(), Integer.valueOf(reinvestDto.getAutoshiftaccount()));

                            // The first window takes every shifted end date up to the first run's
                            // last outflow. Later windows take end dates after the previous one
                            // and up to the current one.
                            if (preOutHappenDate == null && endDate.compareTo(outHappenDate) <= 0){
                                thisReinvestDto = reinvestDto;
                            } else if (preOutHappenDate != null
                                    && endDate.compareTo(preOutHappenDate) > 0
                                    && endDate.compareTo(outHappenDate) <= 0) {
                                thisReinvestDto = reinvestDto;
                            }
                            if (thisReinvestDto != null) {
                                ReinvestmentProfitWrapper rew = new ReinvestmentProfitWrapper(dto, thisReinvestDto.getInterest(), endDate, thisReinvestDto.getQuatype());
                                dto.reinvestmentEarningsCashEventList.add(rew);
                            }
                        }
                        preOutHappenDate = outHappenDate;
                    }
                }

                dto.doSumCashamountStep2();
                dto.doCashamountStep2();
            }
        }
        return list;
    }

    /**
     * Adds a zero inflow row for each imputation date that has no row yet. A wrapper around null
     * supplies the direction and the key.
     */
    private void addImputationEvents(HashMap<ProductCashflowDtoHashKey, ProductCashflowDto> hm) {
        List<Imputationschedule> imputationscheduleList = product.imputationscheduleList;
        if (imputationscheduleList != null) {
            Date trustenddate = product.getTrustenddate();
            for (Imputationschedule imputationschedule : imputationscheduleList) {
                if (product.getTrustenddate() != null && imputationschedule.getImputationdate().after(trustenddate)) {
                    // 这里注意，假设imputationscheduleList的日期都是顺序排序的
                    return;
                }
                // 归集日没有现金流时补一条金额为零的现金流
                CashEventWapper ce = new AssetinterestWrapper(null);
                ProductCashflowDtoHashKey key = new ProductCashflowDtoHashKey(imputationschedule.getImputationdate(), ce);
                if (!hm.containsKey(key)) {
                    ProductCashflowDto dto = new ProductCashflowDto();
                    dto.casheventList = new ArrayList<>();
                    dto.setHappendate(imputationschedule.getImputationdate());
                    dto.setCashamount(BigDecimal.ZERO);
                    dto.setCashdirection(ce.getCashdirection());
                    hm.put(key, dto);
                }
            }
        }
    }

    /**
     * 计算截断后的剩余利息和,
     *
     * @param trustenddate
     * @param abs
     */
    private static BigDecimal sumRemainingInterest(Date trustenddate, Assetbackedsecurity abs) {
        BigDecimal remainint = BigDecimal.ZERO;
        for (Absinterestschedule interestschedule : abs.assetinterestscheduleList) {
            if (interestschedule.getPaydate().compareTo(trustenddate) >= 0) {
                remainint = remainint.add(interestschedule.getPayamounttotal() == null ? BigDecimal.ZERO : interestschedule.getPayamounttotal());
            }
        }
        return remainint;
    }

    /**
     * 计算再投资期间，新合格资产收益划分
     *
     * @param cashflowDto
     */
    @Deprecated
    private ReinvestmentProfitWrapper buildReinvestProfit(ProductCashflowDto cashflowDto) {
        BigDecimal accureTotal = BigDecimal.ZERO;
        Date enddate = cashflowDto.getHappendate();
        if (product.getReinvestmentyield() != null) {
            for(CashEventWapper cashevent : cashflowDto.casheventList) {
                String[] resetDate = new String[1];
                double[] couponRate = new double[1];
                resetDate[0] = DateUtil.convertDateToString(cashevent.getPaydate());
                couponRate[0] = product.getReinvestmentyield().doubleValue();
                double unitaccrue;
                BigDecimal accure;
                Date startdate = cashevent.getPaydate();
                if (!enddate.after(startdate)) {
                    accure = BigDecimal.ZERO;
                } else {
                    String sdate = DateUtil.convertDateToString(startdate);
                    String edate = DateUtil.convertDateToString(enddate);
                    unitaccrue = MoneyMarket.accureirByPaperIr(sdate, edate, edate, resetDate, couponRate, "A/365", "S");
                    accure = cashevent.getPayamounttotal().multiply(BigDecimal.valueOf(unitaccrue));
                }
                accureTotal = accureTotal.add(accure);
            }
        }
        ReinvestmentProfitWrapper rpf = new ReinvestmentProfitWrapper(cashflowDto, accureTotal.setScale(2, RoundingMode.HALF_UP), enddate, "合格投资");
        return rpf;
    }

    /**
     * Sorts the transfer schedule in place on every call. When setTransferAndPayDates left the
     * dates unset because there is no yield, accrueReinvestInterest returns zero without reading
     * them.
     */
    private ReinvestmentProfitWrapper buildReinvestProfitByTransfer(ProductCashflowDto cashflowDto){
        // 多次划款的情况下：
        // 第一次划款日之前的本金收益，从第一次划款日到付款日计算再投资期新合格资产
        // 其余的本金收益，从该现金流的划款日到付款日计算再投资期新合格资产

        BigDecimal accureTotal = BigDecimal.ZERO;

        if (product.transferscheduleList != null && product.transferscheduleList.size() > 0) {
            Collections.sort(product.transferscheduleList, new Comparator() {
                @Override
                public final int compare(Object o, Object o1) {
                    Transferschedule p1 = (Transferschedule) o;
                    Transferschedule p2 = (Transferschedule) o1;
                    return compareByTransferDate(p1, p2);
                }

                private static int compareByTransferDate(Transferschedule o1, Transferschedule o2) {
                    Date p1 = o1.getTransferdate();
                    Date p2 = o2.getTransferdate();
                    return p1.compareTo(p2);
                }
            });
        }
        Date startdate ;
        Date enddate ;
        // Special case: this row's pay date is the first pay date in baseCashflowList, and the
        // first transfer date equals the product value date.
        if (AbsScheduleHelper.isFirstPayDateMatch(cashflowDto.getPaydate(), baseCashflowList)
                && product.transferscheduleList != null && product.transferscheduleList.size() > 0
                && product.transferscheduleList.get(0).getTransferdate().compareTo(product.getValuedate()) == 0) {
            BigDecimal amount = BigDecimal.ZERO;
            CashDirection cashdirection = CashDirection.parse(cashflowDto.getCashdirection());
            if (cashdirection == CashDirection.流入) {
                List<CashEventWapper> cashEvents = cashflowDto.getCasheventList();
                if (cashEvents != null) {
                    for (CashEventWapper wapper : cashEvents) {
                        CashEventWapper dto = wapper;

                        if (dto.getPaydate().compareTo(product.transferscheduleList.get(0).getTransferdate()) < 0) {
                            amount = amount.add(dto.getPayamounttotal());
                        }
                    }
                }
            }
            startdate = product.transferscheduleList.get(0).getTransferdate();
            enddate = cashflowDto.getPaydate();
            accureTotal = accureTotal.add(accrueReinvestInterest(startdate,enddate,amount));
            startdate = cashflowDto.getTransferdate();
            enddate = cashflowDto.getPaydate();
            // Example: profit 10 and principal 90, with 40 received before the first transfer. The
            // 40 accrues from the first transfer date and the other 60 from the row's own transfer
            // date, both up to the pay date.
            BigDecimal amount2 = cashflowDto.getProfitamount().add(cashflowDto.getPrincipalamount()).subtract(amount);
            accureTotal = accureTotal.add(accrueReinvestInterest(startdate,enddate,amount2));
        } else {
            startdate = cashflowDto.getTransferdate();
            enddate = cashflowDto.getPaydate();
            BigDecimal amount3 = cashflowDto.getProfitamount().add(cashflowDto.getPrincipalamount());
            accureTotal = accureTotal.add(accrueReinvestInterest(startdate, enddate, amount3));
        }

        ReinvestmentProfitWrapper rpf = new ReinvestmentProfitWrapper(cashflowDto, accureTotal.setScale(2, RoundingMode.HALF_UP), enddate, "合格投资");
        return rpf;
    }

    /**
     * Returns amount times the unit accrual, unrounded; the callers round. With reinvestmentdays
     * set, the fixed day count is used and the dates are ignored. Without a yield the result is
     * zero.
     */
    private BigDecimal accrueReinvestInterest(Date startdate,Date enddate,BigDecimal amount){
        BigDecimal accureTotal = BigDecimal.ZERO;
        if(product.getReinvestmentyield() != null){
            double unitaccrue;
            if(product.getReinvestmentdays() != null){
                unitaccrue = MoneyMarket.accureirByPaperIr(product.getReinvestmentdays().intValue(), product.getReinvestmentyield().doubleValue(), "A/365");
            }else{
                String[] resetDate = new String[1];
                double[] couponRate = new double[1];
                resetDate[0] = DateUtil.convertDateToString(startdate);
                couponRate[0] = product.getReinvestmentyield().doubleValue();
                // An end date on or before the start date accrues nothing, so this never produces
                // a negative accrual.
                if (!enddate.after(startdate)) {
                    unitaccrue = 0d;
                } else {
                    String sdate = DateUtil.convertDateToString(startdate);
                    String edate = DateUtil.convertDateToString(enddate);
                    unitaccrue = MoneyMarket.accureirByPaperIr(sdate, edate, edate, resetDate, couponRate, "A/365", "S");
                }
            }
            accureTotal = amount.multiply(BigDecimal.valueOf(unitaccrue));
        }
        return accureTotal;
    }

    /**
     * 计算某个日期前累计的提前偿付额
     *
     * @param imputationDate
     * @return
     */
    private BigDecimal sumPrepayUntil(Date imputationDate) {
        BigDecimal prapayTotal = BigDecimal.ZERO;
        if (prepayList == null){
            return prapayTotal;
        }
        for (ProductAssetPrepayDto dto : prepayList) {
            if (dto.getImputationdate().compareTo(imputationDate) <= 0) {
                prapayTotal = prapayTotal.add(dto.getPrepayprinamount());
            }
        }
        return prapayTotal;
    }

    /** 是否存在按信托设立日计算的期初资产余额费用 */
    private boolean calcFlagY = false;

    /**
     * 记录证券余额
     */
    private void recordSecurityBalance(ProductCashflowDto cashflowDto) {
        if (product.feebasicinfoList == null || product.feebasicinfoList.size() <= 0) return;
        for (Feebasicinfo fee : product.feebasicinfoList) {
            if (FeeCalcNumTypeEnum.期初证券余额.toCode().equals(fee.getFeenum())) {
                Feebasicinfo sf = fee;
                ProductCashflowDto cf = cashflowDto;
                ProductCashflowCalculator pm = this;
                BigDecimal sumAmount = BigDecimal.ZERO;
                Date tmpDate = cf.getHappendate();
                if (sf.getSelectedbrackets() != null) {
                    String[] objectCodes = sf.getSelectedbrackets().split(";");
                    for (String code : objectCodes) {
                        for (AssetbackedsecurityWrapper aw : pm.assetWrappers) {
                            if (aw.getAssetbackedsecurity().getId().toString().equals(code)) {
                                sumAmount = sumAmount.add(aw.getSurplusNominal(tmpDate));
                                break;
                            }
                        }
                    }
                } else {
                    for (AssetbackedsecurityWrapper aw : pm.assetWrappers) {
                        sumAmount = sumAmount.add(aw.getSurplusNominal(tmpDate));
                    }
                }
                cf.putPrepayprincipal(sf.getId(), sumAmount);
            }
        }
    }

    /**
     * 记录费用对应的债券面值总额
     */
    private void recordFeePrepayPrincipal(ProductCashflowDto dto, Feebasicinfo fee) {
        BigDecimal prinBalanceTotal = BigDecimal.ZERO;
        Date paydate = dto.getHappendate();
        if (fee.getSelectedbrackets() != null) {
            String[] ids = fee.getSelectedbrackets().split(";");
            for (String id : ids) {
                for (AssetbackedsecurityWrapper absWrapper : assetWrappers) {
                    if (absWrapper.getAssetbackedsecurity().getId().toString().equals(id)) {
                        prinBalanceTotal = prinBalanceTotal.add(absWrapper.getSurplusNominal(paydate));
                        break;
                    }
                }
            }
        } else {
            for (AssetbackedsecurityWrapper absWrapper : assetWrappers) {
                prinBalanceTotal = prinBalanceTotal.add(absWrapper.getSurplusNominal(paydate));
            }
        }
        dto.putPrepayprincipal(fee.getId(), prinBalanceTotal);
    }

    /**
     * 获取当前兑付日的优先档剩余本金
     */
    private BigDecimal getPriorityPrincipalBalance(Date paydate) {
        BigDecimal prinBalanceTotal = BigDecimal.ZERO;
        for (AssetbackedsecurityWrapper absWrapper : assetWrappers) {
            if (BracketTypeEnum.优先档.toCode().equals(absWrapper.getAssetbackedsecurity().getBracket())) {
                BigDecimal prinBalance = absWrapper.getSurplusNominal(paydate);
                prinBalanceTotal = prinBalanceTotal.add(prinBalance);
            }
        }
        return prinBalanceTotal;
    }

    /**
     * 获取优先档原始财务规模
     */
    private BigDecimal getPriorityFinanceAmount() {
        BigDecimal prinTotal = BigDecimal.ZERO;
        for (Assetbackedsecurity abs : product.assetbackedsecurityList) {
            if (BracketTypeEnum.优先档.toCode().equals(abs.getBracket())) {
                BigDecimal prin = abs.getFinanceamount();
                prinTotal = prinTotal.add(prin);
            }
        }
        return prinTotal;
    }

    /**
     * 获取当期结束后的债券余额
     */
    private BigDecimal getResidualPrincipal(Date paydate) {
        BigDecimal residualPrincipal = BigDecimal.ZERO;
        for (AssetbackedsecurityWrapper wrapper : assetWrappers) {
            BigDecimal surplusNominal = wrapper.getAfterReturnNominal(paydate);
            residualPrincipal = residualPrincipal.add(surplusNominal);
        }
        return residualPrincipal;
    }

    /**
     * 获取证券在指定日期前还本后的余额
     */
    private static BigDecimal getResidualFinanceAmount(Date trustenddate, Assetbackedsecurity abs) {
        BigDecimal residualPrincipal = abs.getFinanceamount();
        for (Absreturnschedule ret : abs.assetreturnscheduleList) {
            if (ret.getReturndate().compareTo(trustenddate) < 0) {
                residualPrincipal = residualPrincipal.subtract(
                        ret.getPayamounttotal() == null ? BigDecimal.ZERO : ret.getPayamounttotal());
            }
        }
        return residualPrincipal;
    }

    /**
     * 累加支付日不早于指定日期的费用计划金额
     */
    private static BigDecimal getRemainFeeAmount(Date trustenddate, Feebasicinfo feeinfo) {
        BigDecimal remainFeeamt = BigDecimal.ZERO;
        for (Feeschedule feeschedule : feeinfo.feescheduleList) {
            if (feeschedule.getPaydate().compareTo(trustenddate) >= 0) {
                remainFeeamt = remainFeeamt.add(
                        feeschedule.getFeeamt() == null ? BigDecimal.ZERO : feeschedule.getFeeamt());
            }
        }
        return remainFeeamt;
    }

    /**
     * 初始化变量 + 计算现金流
     */
    public void initVariablesAndCalcCashflowOut(List<ProductCashflowDto> cashflowList) throws CashFlowException {
        initManagers();
        calcCashflow(cashflowList);
        removeTrustEndSchedule();
    }

    /**
     * 计算现金流：逐期处理流入与流出
     */
    public void calcCashflow(List<ProductCashflowDto> cashflowList) throws CashFlowException {
        // 规则未加载时先加载
        if (!RepaymentRuleCache.hasRules(this.product)) {
            RepaymentRuleCache.loadRules(this.product);
        }
        ProductInfoEquation eq = new ProductInfoEquation(this.product);
        eq.match(cashflowList);
        // The run starts in the no-breach scene, and each outflow can only change it.
        SceneInfoDto curScene = sceneInfo.findSceneByName(sceneInfo.findSceneOfNoBreach());
        ProductCashflowDto lastIncomeDto = null;

        BigDecimal originalPortfolioAmount = this.product.getAssetportfolio().getPortfolioamounttotal();
        BigDecimal openPortfolioAmount = originalPortfolioAmount;

        // 判断是否有按信托设立日计算的费用
        ProductCashflowCalculator pm = this;
        BigDecimal originalPortfolioAmount_V = BigDecimal.ZERO;
        boolean isHaveTrustDate = false;

        // calcFlagY marks the 期初资产余额 plus 信托设立日 combination. Either fee type means a value-date
        // balance is needed.
        for (Feebasicinfo feebasicinfo : pm.product.feebasicinfoList) {
            if (FeeCalcNumTypeEnum.期初资产余额.toCode().equals(feebasicinfo.getFeenum())
                    && FeeDaysCalcTypeEnum.信托设立日.toCode().equals(feebasicinfo.getFeedayscalctype())) {
                pm.calcFlagY = true;
                isHaveTrustDate = true;
            } else if (FeeCalcNumTypeEnum.信托设立日资产余额.toCode().equals(feebasicinfo.getFeenum())) {
                isHaveTrustDate = true;
            }
        }

        if (isHaveTrustDate) {
            // 起息日前已回收的本金从资产池余额中扣除
            BigDecimal originalPortfolioAmount1 = openPortfolioAmount;
            ProductCashflowCalculator pm1 = pm;
            BigDecimal tmpOriginalPortfolioAmount = BigDecimal.ZERO;

            BigDecimal payReturn = BigDecimal.ZERO;
            Date trustdate_tmp = pm1.product.assetportfolio.getPacketdate();

            // payReturn keeps growing across assets, so the last assignment is the original minus
            // every qualifying return. Example: 1000 original, with asset A returning 50 and asset
            // B returning 30 before the value date, gives 920. It stays zero if no asset matures
            // after the packet date.
            for (Assetportfoliostructure aps : pm1.product.assetportfolio.assetportfoliostructureList) {
                Assetbasicinfo abs = aps.getAssetbasicinfo();
                if (trustdate_tmp.compareTo(abs.getMaturitydate()) < 0) {
                    for (Assetreturnschedule art : abs.assetreturnscheduleList) {
                        if (pm1.product.getValuedate().compareTo(art.getPaydate()) > 0) {
                            payReturn = payReturn.add(art.getPayamounttotal());
                        }
                    }
                    tmpOriginalPortfolioAmount = originalPortfolioAmount1.subtract(payReturn);
                }
            }

            originalPortfolioAmount_V = tmpOriginalPortfolioAmount;
        }

        // Running balances: portfolioAmountTotal is the period-end balance, the _E values snapshot
        // begin and end for the rows, and the V values track the value-date base.
        BigDecimal portfolioAmountTotal_E_balance = originalPortfolioAmount_V;
        BigDecimal portfolioAmountTotal = originalPortfolioAmount;
        BigDecimal portfolioAmountTotalV_tmp = originalPortfolioAmount_V;
        BigDecimal portfolioAmountTotal_E = originalPortfolioAmount;
        BigDecimal portfolioAmountTotal_E_end = originalPortfolioAmount;
        // Inflows and outflows keep separate counters into imputationscheduleList, so the nth
        // inflow and the nth outflow read the same nth row. outflowFixedIdx counts only
        // non-temporary outflows.
        int inflowIdx = 0;
        int outflowIdx = 0;
        int outflowFixedIdx = 0;
        boolean isPerunit = this.product.projectsubject.getPerunit() != null;

        // 固定兑付日序号对应的期末资产余额
        Map<Integer, BigDecimal> lastpayreturnMap = new HashMap<>();
        // 流动性储备用现金流
        List<ProductCashflowDto> cashflowlist4MobilityReserve = null;

        Date previousDateNew = null;
        BigDecimal balanceNew = BigDecimal.ZERO;

        // Computed once, before the loop. It is a nested run when a mobility reserve rule needs
        // future cashflows, and null otherwise.
        cashflowlist4MobilityReserve = this.buildCashflowsFromParams(null);
        this.accountManager.setCurrentScene(curScene);

        for (ProductCashflowDto cashflowDto : cashflowList) {
            CashDirection cdc = CashDirection.parse(cashflowDto.getCashdirection());
            // ===== 入账现金流 =====
            if (cdc == CashDirection.流入) {
                ConstantNum.clean();
                // 区分临时兑付日
                if (inflowIdx < this.product.imputationscheduleList.size()) {
                    if (!"GD".equals(this.product.imputationscheduleList.get(inflowIdx).getIstemp())
                            && this.product.imputationscheduleList.get(inflowIdx).getIstemp() != null) {
                        cashflowDto.setTemp(true);
                    } else {
                        cashflowDto.setTemp(false);
                    }
                } else {
                    cashflowDto.setTemp(false);
                }

                inflowIdx += 1;
                cashflowDto.setIndex(inflowIdx);
                this.accountManager.putIncome(cashflowDto);
                lastIncomeDto = cashflowDto;
                // Clamps a negative balance left by the previous period before it becomes this
                // period's begin balance.
                if (portfolioAmountTotal.compareTo(BigDecimal.ZERO) < 0) portfolioAmountTotal = BigDecimal.ZERO;
                if (portfolioAmountTotalV_tmp.compareTo(BigDecimal.ZERO) < 0) portfolioAmountTotalV_tmp = BigDecimal.ZERO;

                portfolioAmountTotal_E = portfolioAmountTotal;
                portfolioAmountTotal_E_balance = portfolioAmountTotalV_tmp;

                // The chained assignment gives both variables the same value. The value-date begin
                // balance therefore differs from the plain one only in the first period; after
                // that it is the end balance before default deductions. Example: begin 1000 and V
                // 920 with principal 100 makes both 900.
                portfolioAmountTotalV_tmp = portfolioAmountTotal = portfolioAmountTotal.subtract(cashflowDto.getPrincipalamount());

                // 处理违约处置
                if (hasDefaultDisposal && this.product.getAssetdefaultdisposallist() != null) {
                    for (Assetdefaultdisposaltrust asset : this.product.getAssetdefaultdisposallist()) {
                        // 违约日与当前兑付日相同时扣除违约日余额
                        if (asset.getDefaultdate().equals(cashflowDto.getHappendate())) {
                            // Defaults reduce only the plain end balance. Dates are compared with
                            // equals, so the time of day must match.
                            portfolioAmountTotal = portfolioAmountTotal.subtract(asset.getDefaultdatebalance());
                        }
                    }
                }

                if (portfolioAmountTotal.compareTo(BigDecimal.ZERO) < 0) portfolioAmountTotal = BigDecimal.ZERO;
                if (portfolioAmountTotalV_tmp.compareTo(BigDecimal.ZERO) < 0) portfolioAmountTotalV_tmp = BigDecimal.ZERO;
                portfolioAmountTotal_E_end = portfolioAmountTotal;

                cashflowDto.setPhaseBeginPortfolioBalance(portfolioAmountTotal_E);
                cashflowDto.setVdatePhaseBeginPortfolioBalance(portfolioAmountTotal_E_balance);
                cashflowDto.setPhaseEndPortfolioBalance(portfolioAmountTotal_E_end);

                // 支持临时兑付日时，按兑付日设置回款计划的兑付金额
                if ("Y".equals(this.product.getIssupporttemp()) && this.product.rDateList != null) {
                    for (Assetreturnschedule assetreturnschedule : this.product.rDateList) {
                        if (assetreturnschedule.getPaydate().compareTo(cashflowDto.getHappendate()) == 0) {
                            if (calcFlagY) {
                                assetreturnschedule.setPayamount(portfolioAmountTotal_E_balance);
                            } else {
                                assetreturnschedule.setPayamount(portfolioAmountTotal_E);
                            }
                        }
                    }
                }

                // 处理调整明细
                if (this.adjustDetailList != null) {
                    BigDecimal adjustamountSum = BigDecimal.ZERO;
                    for (ProductCashAdjustDetailDto pcadto : this.adjustDetailList) {
                        if (pcadto.getImputationdate().equals(cashflowDto.getHappendate())) {
                            this.accountManager.transferBetweenAccounts(pcadto.getAdjustAccount(),
                                    pcadto.getAdjustType(), pcadto.getAdjustamount(), Constant.CONSTANT_10);
                            adjustamountSum = adjustamountSum.add(pcadto.getAdjustamount());
                        }
                    }
                    cashflowDto.addPrincipalamount(adjustamountSum);
                }

                BigDecimal assetprepayamounttotal = this.sumPrepayUntil(cashflowDto.getHappendate());
                cashflowDto.setAssetprepayamounttotal(assetprepayamounttotal);

                // 分配流入资金
                this.accountManager.distributeIncome();
                cashflowDto.setAccountsDtoList(this.accountManager.getAccountManagerDtos());
                this.accountManager.productAccountHolder.doSettled();

                continue;
            }
            // ===== 出账现金流 =====
            ConstantNum.snapshot();
            // The first outflow uses its own date as the previous date.
            cashflowDto.setPreHappendate(previousDateNew == null ? cashflowDto.getHappendate() : previousDateNew);
            previousDateNew = cashflowDto.getHappendate();
            // The previous outflow's total security interest and principal payable; zero for the
            // first outflow.
            cashflowDto.setPreAbsIntPrin(balanceNew);
            // 区分临时兑付日
            if (outflowIdx < this.product.imputationscheduleList.size()) {
                if ("GD".equals(this.product.imputationscheduleList.get(outflowIdx).getIstemp())
                        || this.product.imputationscheduleList.get(outflowIdx).getIstemp() == null) {
                    cashflowDto.setTemp(false);
                    outflowFixedIdx += 1;
                } else {
                    cashflowDto.setTemp(true);
                    // A temporary row that matches the maximum calculation date is treated as a
                    // regular payment date.
                    if (AbsScheduleHelper.isMaxCalcDateMatch(this.product, cashflowDto)) {
                        cashflowDto.setTemp(false);
                    }
                }
            } else {
                cashflowDto.setTemp(false);
            }
            outflowIdx += 1;
            cashflowDto.setIndex(outflowIdx);
            // Outflows reuse the balances of the most recent inflow, because the variables are
            // only moved forward by inflows.
            cashflowDto.setPhaseBeginPortfolioBalance(portfolioAmountTotal_E);
            cashflowDto.setVdatePhaseBeginPortfolioBalance(portfolioAmountTotal_E_balance);
            cashflowDto.setPhaseEndPortfolioBalance(portfolioAmountTotal_E_end);
            cashflowDto.setVdatePhaseBeginFixedPortfolioBalance(originalPortfolioAmount_V);
            cashflowDto.setIdatePhaseBeginFixedPortfolioBalance(this.product.getAssetportfolio().getPortfolioamounttotal());

            // 关联上一笔流入并确定当期场景
            if (lastIncomeDto != null) {
                lastIncomeDto.setOutflowCashflowDto(cashflowDto);

                //查找最高优先级场景
                curScene = this.datePatternCalculator.findMaxPriorityScene(lastIncomeDto.getHappendate(), curScene);
                // 检查严重违约率
                curScene = this.cashflowPatternCalculator.checkSeriousDelinquencyRate(cashflowDto, curScene);

            }
            lastIncomeDto = null;

            // 记录证券余额
            recordSecurityBalance(cashflowDto);

            BigDecimal prepayprincipalPR = getPriorityPrincipalBalance(cashflowDto.getHappendate());
            cashflowDto.setPrepayprincipalPR(prepayprincipalPR);
            cashflowDto.setPrincipalPR(this.principalBalance);

            // 固定兑付日记录期末资产余额，上期回款取前一个固定兑付日的余额
            if (outflowIdx < this.product.imputationscheduleList.size() && ("GD".equals(this.product.imputationscheduleList.get(outflowIdx - 1).getIstemp())
                    || this.product.imputationscheduleList.get(outflowIdx - 1).getIstemp() == null)) {
                lastpayreturnMap.put(outflowFixedIdx, cashflowDto.getLastOfInCashflowDtos().getPhaseEndPortfolioBalance());
            }
            if (outflowFixedIdx > 1) {
                cashflowDto.setLastPayReturn(lastpayreturnMap.get(outflowFixedIdx - 1));
            } else {
                cashflowDto.setLastPayReturn(this.product.getFinanceamount());
            }

            // 调用PriorityPaymentCalculator计算优先级分配
            PriorityPaymentCalculator outflowCalculator = new PriorityPaymentCalculator(cashflowDto, this.product, this.assetWrappers, this.accountManager, this.feeManagerMap, this.assetDataManager, this.reserveManager, cashflowlist4MobilityReserve, this.assetCalculators, this.assetRecorders, this.params);
            outflowCalculator.setCouponAmount(this.carryOverAmount);
            // Temporary periods get no retrospective interest managers.
            if (!cashflowDto.isTemp()) {
                outflowCalculator.setRetrospectIntManagers(this.assetCalculators);
            }
            // Fee sizing may replace the scene, because the root search can move
            // basePaymentPattern.
            curScene = this.allocateFeeAmounts(cashflowDto, outflowCalculator, curScene, portfolioAmountTotal_E_end);

            // ===== 统一处理场景转移 =====
            curScene = this.applyOutflowScenario(curScene, outflowCalculator, this.repaymentManager, true);


            // 兑付后的证券余额
            BigDecimal afterReturnTotal = getResidualPrincipal(cashflowDto.getHappendate());
            // In "Y" mode, calculation-date rows equal to this outflow's date get the post-payment
            // balance. previousDateNew already holds this outflow's date here.
            if ("Y".equals(this.product.getIssupporttemp()) && this.product.calculatedateschedule != null) {
                for (Calculatedateschedule calculatedateschedule : this.product.calculatedateschedule) {
                    if (calculatedateschedule.getCalculatedate().compareTo(previousDateNew) == 0) {
                        calculatedateschedule.setPaymentamount(afterReturnTotal);
                    }
                }
            }


            // 累加劣层利润
            this.ladderFeeCalculator.accumulateInferiorProfit();
            // 累加劣层费用
            this.inferiorFeeCalculator.accumulateInferiorFee();
            // 补差
            this.assetDataManager.applyReimburseToCashflow(cashflowDto);
            // 遍历费用管理器，分配现金流
            for (FeeCashflowAllocator feeAllocator : this.feeManagerMap.values()) {
                feeAllocator.allocateCashflow(cashflowDto);
            }
            // 非临时兑付日才分配利息与本金
            if (!cashflowDto.isTemp()) {
                for (String code : this.assetCalculators.keySet()) {
                    SecurityInterestAllocator interestAllocator = this.assetCalculators.get(code);
                    interestAllocator.allocateInterest(code, cashflowDto);
                }
                for (String code : this.assetRecorders.keySet()) {
                    SecurityPrincipalAllocator principalAllocator = this.assetRecorders.get(code);
                    principalAllocator.allocatePrincipal(code, cashflowDto);
                }
            }
            if (isPerunit) {
                calcAbsUnitPayments(cashflowDto);
            }

            // Committed after all allocators have read this period's payables.
            outflowCalculator.commit();

            // Runs after commit, so the fees are resized from the payables actually recorded.
            if (cashflowFlagV) {
                // 按费用计划分配费用
                distributeFeeAmounts(feeScheduleList, cashflowDto, assetAmountMap);
            }

            cashflowDto.setAccountsDtoList(this.accountManager.getAccountManagerDtos());
            this.accountManager.doSettled();

            // 结转票息金额
            this.carryOverAmount = outflowCalculator.getCouponAmount();
            // In "Y" mode a temporary period also carries forward the coupon amounts of the rows
            // linked before it.
            if ("Y".equals(this.product.getIssupporttemp()) && cashflowDto.isTemp() && cashflowDto.getPreCashflowDtoList() != null) {
                for (ProductCashflowDto pre : cashflowDto.getPreCashflowDtoList()) {
                    this.carryOverAmount = this.carryOverAmount.add(pre.getCouponamount());
                }
            }
            balanceNew = sumInterestPrincipal(cashflowDto);
        }

        // ===== 汇总流出现金事件并排序 =====
        for (ProductCashflowDto cashflowDto : cashflowList) {
            CashDirection cdc = CashDirection.parse(cashflowDto.getCashdirection());

            if (cdc == CashDirection.流出) {
                cashflowDto.doSumCashamount();
                Collections.sort(cashflowDto.casheventList, new CashEventPriorityComparator());
            }
        }

        // ===== 清理规则 =====
        if (ProductCashflowCalculator.this.isDeleteRules()) {
            RepaymentRuleCache.clearRules(this.product);
        }
    }
	private boolean feePerSecurity;
	private boolean feeOnTotalBalance;
	private boolean recordFeeDetails;
	
	/**
	 * Computes each fee event's amount through outflowCalculator.calcFee, skipping "PJF" fees when
	 * bracketCheckEnabled is set, and collects the 当期证券本息和 fees. If any were found and the total
	 * balance is above 1, they are resized: by a root search over a ratio in [0, 1], or by rate
	 * times total balance when feeOnTotalBalance is set. An optional chargeratio scaling follows.
	 */
	private SceneInfoDto allocateFeeAmounts(ProductCashflowDto cashflowDto,PriorityPaymentCalculator outflowCalculator,SceneInfoDto outflowPaymentPattern,BigDecimal portfolioBalance) {
		
		feeScheduleList.clear();
		assetAmountMap.clear();
		
		Feeschedule feeschedule;
		for (int i = 0; i < cashflowDto.casheventList.size(); i++) {

			CashEventWapper cew = cashflowDto.casheventList.get(i);

			if(cew.getTargetObject() instanceof Feeschedule) {

				if("PJF".equals(((Feebasicinfo)cew.getTargetParentObject()).getFeetypecode())) {
					if(outflowCalculator.bracketCheckEnabled) {
						cashflowDto.getCasheventList().remove(cew);
						// Steps back one index so the event that moves into the removed slot is
						// not skipped.
						i=i-1;
						continue;
					}
				}

				feeschedule = (Feeschedule) cew.getTargetObject();
				FeescheduleWrapper feeCew = (FeescheduleWrapper) cew;

				FeeCalcNumTypeEnum feeCalcNumType = FeeCalcNumTypeEnum.parse(feeschedule.feebasicinfo.getFeenum());

				if (feeCalcNumType == FeeCalcNumTypeEnum.当期证券本息和) {
					feeScheduleList.add(feeschedule);
				}
				outflowCalculator.calcFee(cashflowDto, feeCew, portfolioBalance);
			}
		}

		BigDecimal bxjje = accountManager.getTotalBalance();

		// 如果周期证券本息和手续费计提，则进行处理
		if (feeScheduleList.size() <= 0 || bxjje.compareTo(BigDecimal.ONE) <= 0) {
			return outflowPaymentPattern;		//无证券本息和就不需要动态计提
		}
		
		RoundingMode crm;
		BigDecimal feeAmtTmp;
		if (!feeOnTotalBalance) {

			// 费率按未分券余额反推费用金额
			RealSingleRootFinder rootFinder;

			basePaymentPattern = outflowPaymentPattern;

			// Cleared before the search, because RateRootFunction receives this calculator and may
			// read it.
			reinvestFlag = false;
			Function1D<Double, Double> priceResidual = new RateRootFunction(this, outflowCalculator, bxjje,cashflowDto);
			rootFinder = new BrentSingleRootFinder();

			// Brent's method looks for the ratio on the interval 0 to 1.
			Double xr = rootFinder.getRoot(priceResidual, 0D, 1D);

			BigDecimal total = bxjje.multiply(BigDecimal.valueOf(xr.doubleValue())).setScale(2, BigDecimal.ROUND_HALF_UP);

			outflowPaymentPattern = basePaymentPattern;

			for (Feeschedule schedule : feeScheduleList) {
				feeschedule = schedule;
				crm = RepaymentRuleCache.getCarryRoundingMode(feeschedule.getFeebasicinfo());
				if(feePerSecurity) {
					calcFeeAmount(cashflowDto, feeschedule, crm);
				} else {
					// Example: per-asset amounts of 600 and 400 at rate 0.001 give 1.00, rounded
					// with the fee's carry rounding mode.
					BigDecimal feeAmt = assetAmountMap.values().stream().reduce(BigDecimal.ZERO, BigDecimal::add).multiply(feeschedule.feebasicinfo.getFeerate())
							.setScale(2,crm);
					feeschedule.setFeeamt(feeAmt);
				}

			}
		} else {

			// 按费率计算各费用科目费用金额
			BigDecimal feeAmt;
			for (Feeschedule schedule : feeScheduleList) {
				feeschedule = schedule;
				crm = RepaymentRuleCache.getCarryRoundingMode(feeschedule.getFeebasicinfo());
				feeAmt = bxjje.multiply(feeschedule.feebasicinfo.getFeerate()).setScale(2, crm);
				feeschedule.setFeeamt(feeAmt);
			}
		}

		// 费用金额调整
		for (Feeschedule schedule : feeScheduleList) {
			feeschedule = schedule;

			if (feeschedule.getFeebasicinfo().getChargeratio() != null) {
				crm = RepaymentRuleCache.getCarryRoundingMode(feeschedule.getFeebasicinfo());

				// Example: a fee of 1.00 with chargeratio 0.5 becomes 0.50, in the same rounding
				// mode.
				feeAmtTmp = feeschedule.getFeeamt().multiply(feeschedule.getFeebasicinfo().getChargeratio()).setScale(2, crm);
				feeschedule.setFeeamt(feeAmtTmp);
			}
		}
		
		return outflowPaymentPattern;
	}
	
	/**
	 * 计算每档(组)证券分配金额，与费率相乘后得到最终手续费用
	 */
	private void calcFeeAmount(ProductCashflowDto cashflowDto,Feeschedule feeschedule,RoundingMode crm) {
		BigDecimal feeAmt = BigDecimal.ZERO;
		BigDecimal feeAmtTmp = BigDecimal.ZERO;
		
		if (recordFeeDetails) {
			
			Map<Long,Map<String,BigDecimal>> duiFuDuiXiDetailsMap = new HashMap<>();
			Map<String,BigDecimal> detailMap = new LinkedHashMap<>();
			for (Assetbackedsecurity assetbackedsecurity : product.assetbackedsecurityList) {
				if(assetAmountMap.containsKey(assetbackedsecurity.getAssetcode())) {
					
					feeAmtTmp = assetAmountMap.get(assetbackedsecurity.getAssetcode()).multiply(feeschedule.feebasicinfo.getFeerate()).setScale(2,crm);
					detailMap.put(assetbackedsecurity.getAssetcode(), feeAmtTmp);
					feeAmt = feeAmt.add(feeAmtTmp);
				}
			}
			duiFuDuiXiDetailsMap.put(feeschedule.feebasicinfo.getId(), detailMap);
			cashflowDto.setDuiFuDuiXiDetailsMap(duiFuDuiXiDetailsMap);
		} else {
			for (Map.Entry<String, BigDecimal> e : assetAmountMap.entrySet()) {
				feeAmtTmp = e.getValue().multiply(feeschedule.feebasicinfo.getFeerate()).setScale(2,crm);
				feeAmt = feeAmt.add(feeAmtTmp);
			}
		}
		
		feeschedule.setFeeamt(feeAmt);
	}
	
	/**
	 * After commit, recomputes each security-based fee from the actual interest and principal
	 * payables, rounding each asset's part half-up to 2 places. The new amount is written into the
	 * schedule, its event and the first priority action. The total change is moved in one transfer
	 * involving 本金分账户.
	 */
	private void distributeFeeAmounts(List<Feeschedule> secBasedFeescheduleList,ProductCashflowDto cashflowDto, Map<String,BigDecimal> assetInterestPrincipalMap) {

		if (secBasedFeescheduleList.size() <= 0) {
			return;
		}

		BigDecimal feeAmount;
		BigDecimal amountDiff = BigDecimal.ZERO;

		collectAssetInterestPrincipal(cashflowDto, assetInterestPrincipalMap);

		for (Feeschedule schedule : secBasedFeescheduleList) {
			feeAmount = BigDecimal.ZERO;

			for (BigDecimal money : assetInterestPrincipalMap.values()) {
				feeAmount = feeAmount.add(money.multiply(schedule.feebasicinfo.getFeerate()).setScale(2,BigDecimal.ROUND_HALF_UP));
			}
			
			schedule.setFeeamt(feeAmount);			
		
			for(CashEventWapper cew : cashflowDto.casheventList) {
				
				if(cew instanceof FeescheduleWrapper && ((Feeschedule)cew.getTargetObject())==schedule) {
					// Example: a payable of 1.20 recomputed to 1.00 adds 0.20 to amountDiff.
					amountDiff = amountDiff.add(cew.getPayable().subtract(feeAmount));
					cew.setPayable(feeAmount);
					ProductPriorityAction action = ((PaymentCashEventWapperBase)cew).getProductPriorityActionList().get(0);
					action.setPayable(feeAmount);
				}
			}
		}
		
		accountManager.transferBetweenAccounts(TrustCollectionAccountEnum.本金分账户.toCode(), Constant.CONSTANT_1, amountDiff, Constant.CONSTANT_1);
	}
	
	/**
	 * 归集各证券的本息
	 */
	private static void collectAssetInterestPrincipal(ProductCashflowDto cashflowDto, Map<String,BigDecimal> assetInterestPrincipalMap) {
		Assetbackedsecurity absCew;

		assetInterestPrincipalMap.clear();

		for (CashEventWapper cew : cashflowDto.getCasheventList()) {

			if (cew instanceof AssetbackedsecurityinterestWrapper || cew instanceof AssetbackedsecurityreturnWrapper) {
				absCew = (Assetbackedsecurity) cew.getTargetParentObject();

				if(WhetherEnum.否.toCode().equals(absCew.getIssue())) {
					continue;
				}

				String assetId = absCew.getAssetcode();

				BigDecimal sum;

				if (assetInterestPrincipalMap.get(assetId) != null) {
					sum = assetInterestPrincipalMap.get(assetId).add(cew.getPayable());
					assetInterestPrincipalMap.put(assetId, sum);
				} else {
					assetInterestPrincipalMap.put(assetId, cew.getPayable());
				}
			}
		}
	}
	
	/**
	 * Only interest wrappers reach calcAbsUnitpay; return wrappers are skipped.
	 */
	private void calcAbsUnitPayments(ProductCashflowDto cashflowDto) {
		// 计算投资人兑付计划信息
		AssetbackedsecurityinterestWrapper absCew;
		for (CashEventWapper cew : cashflowDto.casheventList) {
			if (cew instanceof AssetbackedsecurityinterestWrapper) {
				absCew = (AssetbackedsecurityinterestWrapper) cew;

				absCew.calcAbsUnitpay(product, cashflowDto, repaymentManager, assetBalanceMap);
			}
		}
	}
	
	/**
	 * 按分券中，各券支付资产利息、各券支付资产本金，不分情况，累加所有支付的应付金额
	 */
	private static BigDecimal sumInterestPrincipal(ProductCashflowDto cashflowDto) {
		BigDecimal preIntPrin = BigDecimal.ZERO;
		
		for (CashEventWapper cew : cashflowDto.getCasheventList()) {
			if (cew instanceof AssetbackedsecurityinterestWrapper || cew instanceof AssetbackedsecurityreturnWrapper) {
				preIntPrin = preIntPrin.add(cew.getPayable());
			}
		}
		
		return preIntPrin;
	}
	
	/**
	 * 如果为可流动性储备账户，且按下期兑付金额或下N期利息转存，则取所有期次的现金流数据
	 */
	private List<ProductCashflowDto> buildCashflowsFromParams(List<Map<String, Object>> allParamsMapList) throws CashFlowException {
		List<ProductCashflowDto> cashflowlist = null;
		if(reserveManager.isMobilityReserve()) {
			boolean td1 = RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode().equals(reserveManager.getRequiredreserverule());
			boolean td2 = RequiredreservesettingEnum.下N期证券应付利息.toCode().equals(reserveManager.getRequiredreserverule());
			boolean td3 = RequiredreservesettingEnum.下N期优先级证券应付利息.toCode().equals(reserveManager.getRequiredreserverule());
			
			if(td1 || td2 || td3) {
				Assetsecuritizationproduct product1 = product.cloneAll();
				product1.setRequiredreservesetting(new Requiredreservesetting());
				
				if(allParamsMapList == null) {
					ProductCashflowAnalysis analysis = new ProductCashflowAnalysis(product1);
					analysis.setDeleteRules(false);
					analysis.setMobilityReserve(false);
					
					cashflowlist = analysis.toProductCashflow();
				} else {
					ProductCashflowAnalysis analysis = new ProductCashflowAnalysis(product1, allParamsMapList);
					analysis.setDeleteRules(false);
					analysis.setMobilityReserve(false);
					
					cashflowlist = analysis.toProductCashflowOneByOneResultList();
				}
			}
		}
		
		return cashflowlist;
	}
	
	/**
	 * 按场景计算当期支付，并计提次级收益与阶梯费用
	 */
	private SceneInfoDto applyOutflowScenario(SceneInfoDto outflowPaymentPattern,PriorityPaymentCalculator outflowCalculator,SecurityRepaymentManager repaymentManager,boolean isFeeCalc) {
		
		SceneInfoDto currentPaymentPattern = outflowPaymentPattern;
		SceneInfoDto triggerScene;
		ProductCashflowDto cashflowDto = outflowCalculator.getProductCashflowDto();
		
		// 判断是否信托终止场景成立
		accountManager.setCurrentScene(currentPaymentPattern);
		
		// Trust end is inclusive: an outflow on or after that date uses the trust-end scene and
		// skips trigger checks.
		if (product.getTrustenddate() != null && product.getTrustenddate().compareTo(cashflowDto.getHappendate()) <= 0) {
			currentPaymentPattern = sceneInfo.findSceneByName(FixedSceneNameEnum.信托终止.toName());
			
			currentPaymentPattern.setTriggerScene(true);
			
			// 场景有变化，需要重新执行一遍
			accountManager.setCurrentScene(currentPaymentPattern);
			outflowCalculator.finishPeriod();
			outflowCalculator.calculateCashflow(currentPaymentPattern,repaymentManager, isFeeCalc);
			
		} else {
			// 判断是否参数事件/累积事件场景发生
			outflowCalculator.snapshot();
			outflowCalculator.calculateCashflow(currentPaymentPattern,repaymentManager, isFeeCalc);
			
			triggerScene = findTriggerScene(cashflowDto, currentPaymentPattern, outflowCalculator, repaymentManager, isFeeCalc);
			
			// Scenes are compared by identity. A triggered scene causes a revert to the snapshot
			// and one more calculation.
			if (triggerScene != currentPaymentPattern) {
				currentPaymentPattern = triggerScene;
				outflowCalculator.revert();
				
				accountManager.setCurrentScene(currentPaymentPattern);
				outflowCalculator.finishPeriod();
				if(!isFeeCalc) {
					// A snapshot is taken only on runs without fee calculation; both callers here
					// pass true.
					outflowCalculator.snapshot();		//保存快照
				}
				outflowCalculator.calculateCashflow(currentPaymentPattern,repaymentManager, isFeeCalc);
			}
		}
		
		cashflowDto.setOutflowPaymentPattern(currentPaymentPattern.getName());
		cashflowDto.setTriggerCondition(currentPaymentPattern.getTriggerCondition());

		// Applied once, after the last calculation for the final scene.
		repaymentManager.applyRepayment(cashflowDto, accountManager);
		
		// 查找次级档证券
		Assetbackedsecurity ci = null;
		for (Assetbackedsecurity assetbackedsecurity : this.product.assetbackedsecurityList) {
			if (BracketTypeEnum.次级档.toCode().equals(assetbackedsecurity.getBracket())) {
				ci = assetbackedsecurity;
				break;
			}
		}

		Feeschedule feeschedule;
		if (ci == null) {
			// 把上期生成的次级档计提费用直接删除
			InferiorProfitFeescheuleWrapper ipfc = cashflowDto.getInferiorProfitFeescheuleWrapper();
			if(ipfc != null) {
				cashflowDto.getCasheventList().remove(ipfc);
				cashflowDto.setInferiorProfitFeescheuleWrapper(null);
			}
			LadderFeescheuleWrapper lfc = cashflowDto.getLadderFeescheuleWrapper();
			if(lfc != null) {
				cashflowDto.getCasheventList().remove(lfc);
				cashflowDto.setLadderFeescheuleWrapper(null);
			}
			
			//当期末资产余额小于0.01且账户有可用余额时才计提
			BigDecimal preRP = this.getResidualPrincipal(cashflowDto.getHappendate());
			boolean isRpOk = preRP.compareTo(BigDecimal.valueOf(0.01)) < 0;
			BigDecimal currentAb = this.accountManager.getAvilablebalance();
			boolean isAbOk = currentAb.compareTo(BigDecimal.ZERO) > 0;
			if(isRpOk && isAbOk
					&& this.inferiorFeeCalculator.getFeebasicinfo() != null){
				
				InferiorProfitFeeAmounts amts = this.inferiorFeeCalculator.calculateInferiorFee(cashflowDto.getHappendate(),currentAb);
				
				if (amts.getInferiorProfitFeeAmount().compareTo(BigDecimal.ZERO) > 0 
					&& this.inferiorFeeCalculator.getFeebasicinfo() != null) {
					
					feeschedule = new Feeschedule();
					feeschedule.setFeebasicinfo(this.inferiorFeeCalculator.getFeebasicinfo());

					// 周期明细双链表
					feeschedule.getFeebasicinfo().getFeescheduleList().add(feeschedule);

					feeschedule.setStartdate(cashflowDto.getHappendate());
					feeschedule.setEnddate(cashflowDto.getHappendate());
					feeschedule.setPaydate(cashflowDto.getHappendate());

					feeschedule.setFeeamt(amts.getInferiorProfitFeeAmount());
					
					InferiorProfitFeescheuleWrapper iew = new InferiorProfitFeescheuleWrapper(feeschedule);
					cashflowDto.getCasheventList().add(iew);
					
					FwfExcessPriority priority = new FwfExcessPriority(this.inferiorFeeCalculator.getFeebasicinfo());
					ProductPriorityAction action = new ProductPriorityAction(priority, iew);
					cashflowDto.setInferiorProfitFeescheuleWrapper(iew);
					
					// Pays out through the accounts under an FwfExcessPriority action.
					this.accountManager.pullOutflowFromAccounts(action, feeschedule.getFeeamt());
				}
				
				if (amts.getLadderFeeAmount().compareTo(BigDecimal.ZERO) > 0) {
					
					feeschedule = new Feeschedule();
					feeschedule.setFeebasicinfo(this.inferiorFeeCalculator.getFeebasicinfo());

					// 周期明细双链表
					feeschedule.getFeebasicinfo().getFeescheduleList().add(feeschedule);

					feeschedule.setStartdate(cashflowDto.getHappendate());
					feeschedule.setEnddate(cashflowDto.getHappendate());
					feeschedule.setPaydate(cashflowDto.getHappendate());

					feeschedule.setFeeamt(amts.getLadderFeeAmount());
					
					LadderFeescheuleWrapper lew = new LadderFeescheuleWrapper(feeschedule);
					cashflowDto.getCasheventList().add(lew);
					
					FloatServiceFeePriority priority = new FloatServiceFeePriority(this.inferiorFeeCalculator.getFeebasicinfo());
					ProductPriorityAction action = new ProductPriorityAction(priority, lew);
					cashflowDto.setLadderFeescheuleWrapper(lew);
					
					this.accountManager.pullOutflowFromAccounts(action, feeschedule.getFeeamt());
				}
				
			}
			
		} else {
			
			// 删除之前生成的次级收益费用，重新产生阶梯收益数据
			removeInferiorProfitEvents(cashflowDto);
			
			LadderFeescheuleWrapper lfc = cashflowDto.getLadderFeescheuleWrapper();
			if(lfc != null) {
				cashflowDto.getCasheventList().remove(lfc);
				cashflowDto.setLadderFeescheuleWrapper(null);
			}
			
			BigDecimal preRP = this.getResidualPrincipal(cashflowDto.getHappendate());
			boolean isRpOk = preRP.compareTo(BigDecimal.valueOf(0.01)) < 0;
			BigDecimal currentAb = this.accountManager.getAvilablebalance();
			boolean isAbOk = currentAb.compareTo(BigDecimal.ZERO) > 0;
			
			if(isRpOk && isAbOk) {
				
				// With a 次级档 security, the profit goes to the 次级档 securities and the ladder fee is
				// charged under the float-settings fee.
				InferiorProfitAmounts amounts = this.ladderFeeCalculator.calculateInferiorLadderFee(cashflowDto.getHappendate(),currentAb);

				if (amounts.getInferiorProfitAmount().compareTo(BigDecimal.ZERO) > 0) {
					allocateInferiorProfit(cashflowDto, amounts.getInferiorProfitAmount());
				}

				if (amounts.getLadderFeeAmount().compareTo(BigDecimal.ZERO) > 0) {
					feeschedule = new Feeschedule();
					feeschedule.setFeebasicinfo(this.ladderFeeCalculator.getFeebasicinfo());

					// 周期明细双链表
					feeschedule.getFeebasicinfo().getFeescheduleList().add(feeschedule);

					feeschedule.setStartdate(cashflowDto.getHappendate());
					feeschedule.setEnddate(cashflowDto.getHappendate());
					feeschedule.setPaydate(cashflowDto.getHappendate());

					feeschedule.setFeeamt(amounts.getLadderFeeAmount());
					
					// 记录阶梯收益费用信息
					LadderFeescheuleWrapper fw = new LadderFeescheuleWrapper(feeschedule);
					cashflowDto.getCasheventList().add(fw);
					
					//处理优先级
					FloatServiceFeePriority priority = new FloatServiceFeePriority(this.ladderFeeCalculator.getFeebasicinfo());
					ProductPriorityAction action = new ProductPriorityAction(priority, fw);
					cashflowDto.setLadderFeescheuleWrapper(fw);
					
					this.accountManager.pullOutflowFromAccounts(action, feeschedule.getFeeamt());
				}
			
			}
		}
		
		return currentPaymentPattern;
	}

	/**
	 * 触发事件后，恢复快照，重新计算现金流一次，然后整理触发的事件信息
	 */
	private SceneInfoDto findTriggerScene(ProductCashflowDto cashflowDto, SceneInfoDto resultScene,
			PriorityPaymentCalculator outflowCalculator, HundredPaymentAllocator securityRepaymentManager, boolean calcOutflag) {
		// 遍历所有场景，找出第一个被触发的场景
		for (SceneInfoDto sceneDto : this.sceneInfo.getScenesMap().values()) {
			sceneDto.setTriggerScene(false);
			// 计算各种事件是不是触发了
			if (sceneDto != resultScene) {
				// A scene given Integer.MAX_VALUE by applyInputParams has no scene above it, so
				// nothing triggers.
				if(sceneDto.getPriority() > resultScene.getPriority()) {
					// 优先级大于  resultScene的才需要重新计算
					cashflowDto.doCalcViolatetreaty(product, sceneDto);
					cashflowDto.doCalcAcceleratedDischarge(product, sceneDto);
					cashflowDto.doCalcBail(product, sceneDto);
				}
			}

			if (sceneDto.isTriggerScene()) {
				resultScene = sceneDto;
				// 触发到了新的场景，需要重新运算一次
				outflowCalculator.revert();
				accountManager.setCurrentScene(resultScene);
				outflowCalculator.finishPeriod();
				outflowCalculator.snapshot();
				outflowCalculator.calculateCashflow(resultScene, securityRepaymentManager, calcOutflag);
				resultScene = findTriggerScene(cashflowDto, resultScene, outflowCalculator, securityRepaymentManager, calcOutflag); // 重新寻找
				break;
			}
		}

		return resultScene;
	}

	/**
	 * 涉及恢复操作
	 */
	private SceneInfoDto revertAndRecalc(ProductCashflowDto cashflowDto, SceneInfoDto resultScene,
			PriorityPaymentCalculator outflowCalculator, HundredPaymentAllocator securityRepaymentManager, boolean calcOutflag) {
		// 恢复快照后重新计算
		outflowCalculator.revert();
		accountManager.setCurrentScene(resultScene);
		outflowCalculator.finishPeriod();
		outflowCalculator.snapshot();
		outflowCalculator.calculateCashflow(resultScene, securityRepaymentManager, calcOutflag);

		resultScene = findTriggerScene(cashflowDto, resultScene, outflowCalculator, securityRepaymentManager, calcOutflag);

		return resultScene;
	}

	private class PsorderComparator implements Comparator<Productpaymentorder> {

		@Override
		public int compare(Productpaymentorder one, Productpaymentorder two) {
			// Orders by psorder2 ascending. A null psorder2 throws on unboxing, so the callers
			// filter nulls out first.
			return one.getPsorder2() - two.getPsorder2();
		}

	}

	/**
	 * 次级档费用收费
	 * @param cashflowDto
	 */
	private void applyFeeSchedules(ProductCashflowDto cashflowDto) {
		InferiorProfitFeescheuleWrapper inferiorProfitFeescheuleWrapper = cashflowDto.getInferiorProfitFeescheuleWrapper();
		if (inferiorProfitFeescheuleWrapper != null){
			cashflowDto.getCasheventList().remove(inferiorProfitFeescheuleWrapper);
			cashflowDto.setInferiorProfitFeescheuleWrapper(null);
		}
		LadderFeescheuleWrapper ladderFeescheuleWrapper = cashflowDto.getLadderFeescheuleWrapper();
		if (ladderFeescheuleWrapper != null){
			cashflowDto.getCasheventList().remove(ladderFeescheuleWrapper);
			cashflowDto.setLadderFeescheuleWrapper(null);
		}
		BigDecimal residualPrincipal = getResidualPrincipal(cashflowDto.getHappendate());
		boolean remove = residualPrincipal.compareTo(BigDecimal.valueOf(0.01)) < 0;
		//剩余本金小于0.01（尾期）时才计算
		if(!remove){
			return;
		}
		BigDecimal availablebalanceTotal = accountManager.getAvilablebalance();
		if (availablebalanceTotal.compareTo(BigDecimal.ZERO) <= 0){
			//账户无可用余额时不收费
			return;
		}
		if(inferiorFeeCalculator.getFeebasicinfo() == null){
			return;
		}
		//临时计算次级付费金额
		InferiorProfitFeeAmounts inferiorProfitFeeAmounts = inferiorFeeCalculator.calculateInferiorFee(cashflowDto.getHappendate(), availablebalanceTotal);
		// 次级费用
		if (inferiorProfitFeeAmounts.getInferiorProfitFeeAmount().compareTo(BigDecimal.ZERO) > 0 && inferiorFeeCalculator.getFeebasicinfo() != null){
			Feeschedule feeschedule = new Feeschedule();
			feeschedule.setFeebasicinfo(inferiorFeeCalculator.getFeebasicinfo());
			feeschedule.getFeebasicinfo().getFeescheduleList().add(feeschedule);
			feeschedule.setStartdate(cashflowDto.getHappendate());
			feeschedule.setEnddate(cashflowDto.getHappendate());
			feeschedule.setPaydate(cashflowDto.getHappendate());
			feeschedule.setFeeamt(inferiorProfitFeeAmounts.getInferiorProfitFeeAmount()); // 次级费用
			InferiorProfitFeescheuleWrapper inferiorProfitFeescheuleWrapperNew = new InferiorProfitFeescheuleWrapper(feeschedule);
			// 事件列表中加入
			cashflowDto.getCasheventList().add(inferiorProfitFeescheuleWrapperNew);
			// 支付
			ProductPriorityAction pay = new ProductPriorityAction(new FwfExcessPriority(inferiorFeeCalculator.getFeebasicinfo()), inferiorProfitFeescheuleWrapperNew);
			cashflowDto.setInferiorProfitFeescheuleWrapper(inferiorProfitFeescheuleWrapperNew);
			accountManager.pullOutflowFromAccounts(pay, feeschedule.getFeeamt());
		}
		// 阶梯费用
		if (inferiorProfitFeeAmounts.getLadderFeeAmount().compareTo(BigDecimal.ZERO) > 0 ){
			Feeschedule feeschedule = new Feeschedule();
			feeschedule.setFeebasicinfo(inferiorFeeCalculator.getFeebasicinfo());
			feeschedule.getFeebasicinfo().getFeescheduleList().add(feeschedule);
			feeschedule.setStartdate(cashflowDto.getHappendate());
			feeschedule.setEnddate(cashflowDto.getHappendate());
			feeschedule.setPaydate(cashflowDto.getHappendate());
			feeschedule.setFeeamt(inferiorProfitFeeAmounts.getLadderFeeAmount()); // 阶梯费用总和
			LadderFeescheuleWrapper ladderFeescheuleWrapperNew = new LadderFeescheuleWrapper(feeschedule);
			// 事件列表中加入
			cashflowDto.getCasheventList().add(ladderFeescheuleWrapperNew);
			// 支付
			ProductPriorityAction pay = new ProductPriorityAction(new FloatServiceFeePriority(inferiorFeeCalculator.getFeebasicinfo()), ladderFeescheuleWrapperNew);
			cashflowDto.setLadderFeescheuleWrapper(ladderFeescheuleWrapperNew);
			accountManager.pullOutflowFromAccounts(pay, feeschedule.getFeeamt());
		}

	}
	/**
	 * 次级档收益及阶梯费用收费
	 * @param cashflowDto
	 */
	private void applyInferiorFees(ProductCashflowDto cashflowDto) {
		// 有无次级档，逻辑分两套
		Assetbackedsecurity inferiorSecurity = null;
		// 查找次级档
		for (Assetbackedsecurity abs : product.assetbackedsecurityList) {
			if (BracketTypeEnum.次级档.toCode().equals(abs.getBracket())) {
				inferiorSecurity = abs;
				break;
			}
		}
		if (inferiorSecurity == null){
			InferiorProfitFeescheuleWrapper inferiorProfitFeescheuleWrapper = cashflowDto.getInferiorProfitFeescheuleWrapper();
			if (inferiorProfitFeescheuleWrapper != null){
				cashflowDto.getCasheventList().remove(inferiorProfitFeescheuleWrapper);
				cashflowDto.setInferiorProfitFeescheuleWrapper(null);
			}
			LadderFeescheuleWrapper ladderFeescheuleWrapper = cashflowDto.getLadderFeescheuleWrapper();
			if (ladderFeescheuleWrapper != null){
				cashflowDto.getCasheventList().remove(ladderFeescheuleWrapper);
				cashflowDto.setLadderFeescheuleWrapper(null);
			}
			BigDecimal residualPrincipal = getResidualPrincipal(cashflowDto.getHappendate());
			boolean remove = residualPrincipal.compareTo(BigDecimal.valueOf(0.01)) < 0;
			//剩余本金小于0.01（尾期）时才计算
			if(!remove){
				return;
			}
			BigDecimal availablebalanceTotal = accountManager.getAvilablebalance();
			if (availablebalanceTotal.compareTo(BigDecimal.ZERO) <= 0){
				//账户无可用余额时不收费
				return;
			}
			if(inferiorFeeCalculator.getFeebasicinfo() == null){
				return;
			}
			//临时计算次级付费金额
			InferiorProfitFeeAmounts inferiorProfitFeeAmounts = inferiorFeeCalculator.calculateInferiorFee(cashflowDto.getHappendate(), availablebalanceTotal);
			// 次级费用
			if (inferiorProfitFeeAmounts.getInferiorProfitFeeAmount().compareTo(BigDecimal.ZERO) > 0 && inferiorFeeCalculator.getFeebasicinfo() != null){
				Feeschedule feeschedule = new Feeschedule();
				feeschedule.setFeebasicinfo(inferiorFeeCalculator.getFeebasicinfo());
				feeschedule.getFeebasicinfo().getFeescheduleList().add(feeschedule);
				feeschedule.setStartdate(cashflowDto.getHappendate());
				feeschedule.setEnddate(cashflowDto.getHappendate());
				feeschedule.setPaydate(cashflowDto.getHappendate());
				feeschedule.setFeeamt(inferiorProfitFeeAmounts.getInferiorProfitFeeAmount()); // 次级费用
				InferiorProfitFeescheuleWrapper inferiorProfitFeescheuleWrapperNew = new InferiorProfitFeescheuleWrapper(feeschedule);
				// 事件列表中加入
				cashflowDto.getCasheventList().add(inferiorProfitFeescheuleWrapperNew);
				// 支付
				ProductPriorityAction pay = new ProductPriorityAction(new FwfExcessPriority(inferiorFeeCalculator.getFeebasicinfo()), inferiorProfitFeescheuleWrapperNew);
				cashflowDto.setInferiorProfitFeescheuleWrapper(inferiorProfitFeescheuleWrapperNew);
				accountManager.pullOutflowFromAccounts(pay, feeschedule.getFeeamt());
			}
			// 阶梯费用
			if (inferiorProfitFeeAmounts.getLadderFeeAmount().compareTo(BigDecimal.ZERO) > 0 ){
				Feeschedule feeschedule = new Feeschedule();
				feeschedule.setFeebasicinfo(inferiorFeeCalculator.getFeebasicinfo());
				feeschedule.getFeebasicinfo().getFeescheduleList().add(feeschedule);
				feeschedule.setStartdate(cashflowDto.getHappendate());
				feeschedule.setEnddate(cashflowDto.getHappendate());
				feeschedule.setPaydate(cashflowDto.getHappendate());
				feeschedule.setFeeamt(inferiorProfitFeeAmounts.getLadderFeeAmount()); // 阶梯费用总和
				LadderFeescheuleWrapper ladderFeescheuleWrapperNew = new LadderFeescheuleWrapper(feeschedule);
				// 事件列表中加入
				cashflowDto.getCasheventList().add(ladderFeescheuleWrapperNew);
				// 支付
				ProductPriorityAction pay = new ProductPriorityAction(new FloatServiceFeePriority(inferiorFeeCalculator.getFeebasicinfo()), ladderFeescheuleWrapperNew);
				cashflowDto.setLadderFeescheuleWrapper(ladderFeescheuleWrapperNew);
				accountManager.pullOutflowFromAccounts(pay, feeschedule.getFeeamt());
			}
			return;
		}
		removeInferiorProfitEvents(cashflowDto);

		LadderFeescheuleWrapper ladderFeescheuleWrapper = cashflowDto.getLadderFeescheuleWrapper();
		if (ladderFeescheuleWrapper != null){
			cashflowDto.getCasheventList().remove(ladderFeescheuleWrapper);
			cashflowDto.setLadderFeescheuleWrapper(null);
		}
		BigDecimal residualPrincipal = getResidualPrincipal(cashflowDto.getHappendate());
		boolean remove = residualPrincipal.compareTo(BigDecimal.valueOf(0.01)) < 0;
		//剩余本金小于0.01（尾期）时才计算
		if(!remove){
			return;
		}
		BigDecimal availablebalanceTotal = accountManager.getAvilablebalance();
		if (availablebalanceTotal.compareTo(BigDecimal.ZERO) <= 0){
			//账户无可用余额时不收费
			return;
		}

		//临时计算次级付费金额
		InferiorProfitAmounts inferiorProfitAmounts = ladderFeeCalculator.calculateInferiorLadderFee(cashflowDto.getHappendate(), availablebalanceTotal);
		// 次级收息
		if (inferiorProfitAmounts.getInferiorProfitAmount().compareTo(BigDecimal.ZERO) > 0){
			allocateInferiorProfit(cashflowDto, inferiorProfitAmounts.getInferiorProfitAmount());
		}
		if (inferiorProfitAmounts.getLadderFeeAmount().compareTo(BigDecimal.ZERO) > 0){
			Feeschedule feeschedule = new Feeschedule();
			feeschedule.setFeebasicinfo(ladderFeeCalculator.getFeebasicinfo());
			feeschedule.getFeebasicinfo().getFeescheduleList().add(feeschedule);
			feeschedule.setStartdate(cashflowDto.getHappendate());
			feeschedule.setEnddate(cashflowDto.getHappendate());
			feeschedule.setPaydate(cashflowDto.getHappendate());
			feeschedule.setFeeamt(inferiorProfitAmounts.getLadderFeeAmount()); // 阶梯费之和

			LadderFeescheuleWrapper ladderFeescheuleWrapperNew = new LadderFeescheuleWrapper(feeschedule);
			// 事件列表中加入
			cashflowDto.getCasheventList().add(ladderFeescheuleWrapperNew);

			// 支付
			ProductPriorityAction pay = new ProductPriorityAction(new FloatServiceFeePriority(ladderFeeCalculator.getFeebasicinfo()), ladderFeescheuleWrapperNew);
			cashflowDto.setLadderFeescheuleWrapper(ladderFeescheuleWrapperNew);
			accountManager.pullOutflowFromAccounts(pay, feeschedule.getFeeamt());
		}

	}

	/**
	 * Picks the 次级档 securities named by current-scene payment orders at the highest psorder2, then
	 * splits the profit by financeamount. Each share becomes a one-day interest entry on the row
	 * date, paid under InferiorExcessPriority. It returns when the selected financeamount totals
	 * zero.
	 */
	private void allocateInferiorProfit(ProductCashflowDto cashflowDto, BigDecimal inferiorProfit){
		AssetbackedsecurityInferiorProfitWrapper inferiorProfitWrapper;
		BigDecimal totalPrincipal = BigDecimal.ZERO;
		List<Productpaymentorder> productpaymentorderList = new ArrayList<>();
		List<Assetbackedsecurity> inferiorAssetbackedList = new ArrayList<>();
		String outflowPaymentPattern = cashflowDto.getOutflowPaymentPattern();
		for (Assetbackedsecurity assetbackedsecurity: product.assetbackedsecurityList){
			if (BracketTypeEnum.次级档.toCode().equals(assetbackedsecurity.getBracket())) {
				for (Productpaymentorder productpaymentorder : (List<Productpaymentorder>) (List) product.productpaymentorderList) {
					// Orders match on ordertype equal to the outflow scene name and on itemid
					// equal to the security id.
					if (productpaymentorder.getPsorder2() != null && productpaymentorder.getOrdertype() != null
							&& productpaymentorder.getOrdertype().equals(outflowPaymentPattern)
							&& productpaymentorder.getItemid() != null
							&& productpaymentorder.getItemid().compareTo(assetbackedsecurity.getId()) == 0) {
						productpaymentorderList.add(productpaymentorder);
					}
				}
			}
		}
		Collections.sort(productpaymentorderList, new PsorderComparator());
		int psorder2 = Integer.MIN_VALUE;
		for (int i=productpaymentorderList.size()-1; i >= 0; i--){
			Productpaymentorder productpaymentorder = productpaymentorderList.get(i);
			// Iterating from the top, only orders tied at the highest psorder2 pass. A security
			// named by two top orders is added twice.
			if (productpaymentorder.getPsorder2().compareTo(psorder2) >= 0){
				psorder2 = productpaymentorder.getPsorder2();
				for (Assetbackedsecurity assetbackedsecurity: product.assetbackedsecurityList){
					if (BracketTypeEnum.次级档.toCode().equals(assetbackedsecurity.getBracket())) {
						if (productpaymentorder.getItemid().compareTo(assetbackedsecurity.getId()) == 0) {
							inferiorAssetbackedList.add(assetbackedsecurity);
						}
					}
				}
			}
		}
		for (Assetbackedsecurity inferiorAssetbacked: inferiorAssetbackedList){
			totalPrincipal = totalPrincipal.add(inferiorAssetbacked.getFinanceamount());
		}
		if (totalPrincipal.compareTo(BigDecimal.ZERO) == 0){
			return;
		}
		BigDecimal inferiorPrincipalTotal = BigDecimal.ZERO;
		BigDecimal amountTotal = BigDecimal.ZERO;
		int size = inferiorAssetbackedList.size();
		for (int i=0; i<size; ++i){
			Assetbackedsecurity inferiorAssetbacked = inferiorAssetbackedList.get(i);
			// Example: 100.00 split over financeamounts 30 and 70 gives 30.00, then 100.00 − 30.00
			// = 70.00 for the last. Three equal shares give 33.33, 33.33 and 33.34.
			BigDecimal amount = inferiorAssetbacked.getFinanceamount().divide(totalPrincipal, 15, RoundingMode.HALF_UP ).multiply(inferiorProfit).setScale(2, RoundingMode.HALF_UP);
			if (i > 0 && i == size-1){
				//最后一档取剩余未分配的金额，消除舍入误差
				amount = inferiorProfit.subtract(amountTotal);
			}else if (size == 1){
				//只有一档时，所有金额均分配
				amount = inferiorProfit;
			}
			amountTotal = amountTotal.add(amount);
			Absinterestschedule absinterestschedule = new Absinterestschedule();
			absinterestschedule.assetbackedsecurity = inferiorAssetbacked;
			absinterestschedule.setPaydate(cashflowDto.getHappendate());
			absinterestschedule.setPayamounttotal(amount);
			absinterestschedule.setStartdate(cashflowDto.getHappendate());
			absinterestschedule.setEnddate(cashflowDto.getHappendate());
			inferiorProfitWrapper = new AssetbackedsecurityInferiorProfitWrapper(absinterestschedule);
			cashflowDto.getCasheventList().add(inferiorProfitWrapper);
			ProductPriorityAction pay = new ProductPriorityAction(new InferiorExcessPriority(inferiorAssetbacked),inferiorProfitWrapper);
			accountManager.pullOutflowFromAccounts(pay, absinterestschedule.getPayamounttotal());
		}
	}

	/**
	 * Same selection as allocateInferiorProfit, returned without allocating anything.
	 */
	private List<Assetbackedsecurity> findInferiorBackedList(ProductCashflowDto cashflowDto){
		List<Productpaymentorder> productpaymentorderList = new ArrayList<>();
		List<Assetbackedsecurity> inferiorAssetbackedList = new ArrayList<>();
		String outflowPaymentPattern = cashflowDto.getOutflowPaymentPattern();
		for (Assetbackedsecurity assetbackedsecurity: product.assetbackedsecurityList){
			if (BracketTypeEnum.次级档.toCode().equals(assetbackedsecurity.getBracket())) {
				for (Productpaymentorder productpaymentorder : (List<Productpaymentorder>) (List) product.productpaymentorderList) {
					if (productpaymentorder.getPsorder2() != null && productpaymentorder.getOrdertype() != null
							&& productpaymentorder.getOrdertype().equals(outflowPaymentPattern)
							&& productpaymentorder.getItemid() != null
							&& productpaymentorder.getItemid().compareTo(assetbackedsecurity.getId()) == 0) {
						productpaymentorderList.add(productpaymentorder);
					}
				}
			}
		}
		Collections.sort(productpaymentorderList, new PsorderComparator());
		int psorder2 = Integer.MIN_VALUE;
		for (int i=productpaymentorderList.size()-1; i >= 0; i--){
			Productpaymentorder productpaymentorder = productpaymentorderList.get(i);
			if (productpaymentorder.getPsorder2().compareTo(psorder2) >= 0){
				psorder2 = productpaymentorder.getPsorder2();
				for (Assetbackedsecurity assetbackedsecurity: product.assetbackedsecurityList){
					if (BracketTypeEnum.次级档.toCode().equals(assetbackedsecurity.getBracket())) {
						if (productpaymentorder.getItemid().compareTo(assetbackedsecurity.getId()) == 0) {
							inferiorAssetbackedList.add(assetbackedsecurity);
						}
					}
				}
			}
		}
		return inferiorAssetbackedList;
	}

	/**
	 * Removes every 次级档 profit wrapper. The index steps back after each removal so adjacent
	 * wrappers are not skipped.
	 */
	private static void removeInferiorProfitEvents(ProductCashflowDto cashflowDto){
		List<CashEventWapper> casheventList = cashflowDto.casheventList;
		int i;
		if (casheventList != null) {
			for (i = 0; i < casheventList.size(); i++) {
				if (casheventList.get(i) instanceof AssetbackedsecurityInferiorProfitWrapper) {
					casheventList.remove(i);
					i--;
				}
			}
		}
	}

	/**
	 * Groups an event into the row keyed by date and event. Outflows use their own pay date.
	 * Inflows use the first imputation date whose date plus the configured interval reaches the
	 * pay date, or their own pay date if none does. Each call also ensures the trust end date is
	 * in the imputation list and re-sorts it. Example: with imputation dates I1 < I2 and interval
	 * k, a receipt after I1 + k but on or before I2 + k goes to I2.
	 */
	private void addCashEvent(HashMap<ProductCashflowDtoHashKey, ProductCashflowDto> hmcashflow, CashEventWapper ce) {
		
		ProductCashflowDtoHashKey key;
		ProductCashflowDto cashflowDto;
		
		Date date = null;
		List<Imputationschedule> arrTemp = product.imputationscheduleList;
		int interestInterval = 0;

		CashDirection cashdirection = CashDirection.parse(ce.getCashdirection());
		if (cashdirection != CashDirection.流出) {
			// Cash types other than the two checked keep an interval of zero.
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
						// Added rows have a null id, which is how removeTrustEndSchedule finds
						// them again.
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
		}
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
	 * True when an outflow row already holds a return wrapper for the same security object with
	 * the same pay date. Wrappers of other securities are skipped.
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
	 * Same date rule as addCashEvent, including appending the trust end date to the imputation
	 * list, but it only returns the date.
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
				if (imputationschedule.getId() == null && imputationschedule.getImputationdate().compareTo(productEndDate) == 0) {
					imputationList.remove(i);
					break;
				}
			}
		}
	}

	/**
	 * True if any row flagged violatetreaty contains an interest or return event of the security
	 * with this asset code.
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
	 * Same test as isViolatetreaty, for rows flagged as accelerated discharge.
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

	/**
	 * Starts two rows back, skipping the direct predecessor. A row not in the list gives index -1,
	 * so the loop does not run and the result is null.
	 */
	private static ProductCashflowDto findPrevOutDto(List<ProductCashflowDto> list, ProductCashflowDto inCashflowDto) {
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
		if(product.outfloorscheduleList==null||product.outfloorscheduleList.size()<=0){
			return;
		}
		for (ProductCashflowDto cashflowDto : arrCashflow) {
			Date dateHappen = cashflowDto.getHappendate();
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
			for(Outfloorschedule t:product.outfloorscheduleList){
				if(happenDate.compareTo(t.getPaydate()) == 0){
					return t.getFlooramount();
				}
			}
			return BigDecimal.ZERO;
		}
		return BigDecimal.ZERO; 
	}

	/**
	 * Same scan as in calcReinvestAmounts: the last outflow of the run directly after the inflow,
	 * or null when an inflow comes next.
	 */
	private static Date getOutHappenDate(List<ProductCashflowDto> list, ProductCashflowDto inCashflowDto) {
		Date outHappenDate = null;
		int i = list.indexOf(inCashflowDto) + 1;
		int len = list.size();
		for (; i < len; i++) {
			if (CashDirection.parse(list.get(i).getCashdirection()) == CashDirection.流出) {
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
		removeTrustEndSchedule();
		List<Map<String, Object>> cashflowlistMap = CashflowMapBuilder.toCashflowMaps(arrCashflow);
		return cashflowlistMap;
	}

	/** 是否使用流动准备金 */
	public void setMobilityReserve(boolean isMobilityReserve) {
		this.reserveManager.setMobilityReserve(isMobilityReserve);
	}

	public ProductCashflowCalculator(Map<String, Object> productParams) throws CashFlowException {
		// map2Product stores the normalized map in params before initProduct, so the environment,
		// scenes and custom actions all see it.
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
		if(paramsMapList == null || paramsMapList.size() == 0){
			throw new CashFlowException("第二个参数必须有值！");
		}
		// The first map becomes the current period's params before initialization reads them.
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
		if (paramsMapList == null || paramsMapList.size() == 0) {
			throw new CashFlowException("缺少参数，不满足连续逐期兑付！");
		}
		if (!RepaymentRuleCache.hasRules(product)) {
			RepaymentRuleCache.loadRules(product);
		}
		// Marks the scene named in params as triggered before any period is calculated.
		applyOrderTriggerScene();
		List<ProductCashflowDto> outList = initOneProductCashflow();
		// Built once from the full parameter list for a mobility reserve, and null otherwise.
		List<ProductCashflowDto> cashflowlist4MobilityReserve = buildCashflowsFromParams(paramsMapList);
		for (ProductCashflowDto cashflowDto : outList) {
			applyInputParams(cashflowDto, this.params);
			calculateCashflow(cashflowDto, cashflowlist4MobilityReserve);
			// 按下一期的发生日查找下一期参数，找不到时只带上加一后的期数
			Map<String, Object> nextParams = null;
			int size = outList.size();
			int index = outList.indexOf(cashflowDto);
			if (index + 1 < size) {
				for (Map<String, Object> map : paramsMapList) {
					if (outList.get(index + 1).getHappendate().equals(map.get(ParamsConstant.THEHAPPENDATE))) {
						nextParams = map;
						break;
					}
				}
			}
			if (nextParams == null) {
				nextParams = new HashMap<String, Object>();
				if (this.params.get(ParamsConstant.THETERM) != null) {
					nextParams.put(ParamsConstant.THETERM, ((Integer) this.params.get(ParamsConstant.THETERM)).intValue() + 1);
				}
			}
			CashflowMapBuilder.fillCashflowResultMap(cashflowDto, assetDataManager, feeManagerMap, assetCalculators, assetRecorders, nextParams);
			cashflowDto.setCashflowresultMap(nextParams);
			this.params = nextParams;
		}
		if (isDeleteRules()) {
			RepaymentRuleCache.clearRules(product);
		}
		return outList;
	}

	/**
	 * Throws on a null map. As a side effect, it sets params to the normalized map.
	 */
	public Assetsecuritizationproduct map2Product(Map<String, Object> map) throws CashFlowException {
		if (map == null) {
			throw new CashFlowException("输入参数为空，请检查！");
		}
		Map<String, Object> productParams = ProductDataMapper.normalizeParams(map);
		Assetsecuritizationproduct product = ProductDataMapper.mapToProduct(productParams);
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
		applyInputParams(cashflowList.get(0), this.params);
		calculateCashflow(cashflowList.get(0), null);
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

	/**
	 * Builds only outflow rows, for the one-period modes, and throws when there are none.
	 */
	public List<ProductCashflowDto> initOneProductCashflow() throws CashFlowException {
		if (assetWrappers == null) {
			assetWrappers = new ArrayList<AssetbackedsecurityWrapper>();
		}
		List<ProductCashflowDto> arrCashflow = buildCashflowList();
		if (arrCashflow.size() == 0) {
			throw new CashFlowException("没有流出支付项，请检查！");
		}
		return arrCashflow;
	}
	// 还款包装尚未补充初始记录时为 true
	private boolean calcFlagA = true;

/**
 * 计算某一期的现金流数据，主要步骤分为：
 * 从上期（导入情况下为初始数据）的回款余额、未支付费用、未支付利息坐起点，计算各类型入账、出账的金额；
 * 应用计算结果结束本期处理
 * */
private void calculateCashflow(ProductCashflowDto cashflowDto, List<ProductCashflowDto> cashflowlist4MobilityReserve) {
	ConstantNum.snapshot();
	SceneInfoDto outflowPaymentPattern = this.sceneInfo.findSceneByName(this.sceneInfo.findSceneOfNoBreach());
	if (cashflowDto.getPreOutflowPaymentPattern() != null) {
		outflowPaymentPattern = this.sceneInfo.findSceneByName(cashflowDto.getPreOutflowPaymentPattern());
	}
	//从参数中获取出账场景
	if (cashflowDto.getOutflowPaymentPattern() != null) {
		outflowPaymentPattern = this.sceneInfo.findSceneByName(cashflowDto.getOutflowPaymentPattern());
	}

	// The labelled block exits at the first imputation row matching the row's imputation date.
	findImputationDate: {
		if (this.product.imputationscheduleList != null && cashflowDto.getImputationDate() != null) {
			for (Imputationschedule imputationschedule : this.product.imputationscheduleList) {
				if (imputationschedule.getImputationdate().compareTo(cashflowDto.getImputationDate()) == 0) {
					if ("GD".equals(imputationschedule.getIstemp())
							|| imputationschedule.getIstemp() == null) {
						cashflowDto.setTemp(false);
					} else {
						cashflowDto.setTemp(true);
					}
					break findImputationDate;
				}
			}
		}
	}
	//获取核算时期等于该计算stage日期的临时核算日期，如果该日期临时核算，则置为非临时核算
	if (
			cashflowDto.isTemp() &&
					AbsScheduleHelper.isMaxCalcDateMatch(this.product, cashflowDto)
	) {
		cashflowDto.setTemp(false);
	}
	cashflowDto.isTemp();

	// 从日期计算情景处获取优先级最高计算情景
	outflowPaymentPattern = this.datePatternCalculator.findMaxPriorityScene(cashflowDto.getImputationDate(),
			outflowPaymentPattern);
	
	// 本期计算模式为严重违约,且存在严重违约计算模式则用严重违约计算模式
	outflowPaymentPattern = this.cashflowPatternCalculator.checkSeriousDelinquencyRate(cashflowDto,
			outflowPaymentPattern);

	PriorityPaymentCalculator outflowCalculator = new PriorityPaymentCalculator(cashflowDto, this.product,
			this.assetWrappers, this.accountManager, this.feeManagerMap, this.assetDataManager, this.reserveManager,
			cashflowlist4MobilityReserve, this.assetCalculators, this.assetRecorders, this.params);
	outflowCalculator.setCouponAmount(carryOverAmount);

	if (!cashflowDto.isTemp()) {
		// 过滤掉临时核算
		outflowCalculator.setRetrospectIntManagers(this.assetCalculators);
	}

	this.accountManager.setCurrentScene(outflowPaymentPattern);

	//对于分类账户，分析计算可分配费用金额，并校准本期出账金额
	outflowPaymentPattern = this.allocateFeeAmounts(cashflowDto, outflowCalculator, outflowPaymentPattern,
			cashflowDto.getPhaseEndPortfolioBalance());
	// 分按优先级顺序计算各费用应担金额，并侦测分账户的余额是否充足。
	applyOutflowScenario(outflowPaymentPattern, outflowCalculator, this.repaymentManager, true);
	// 计算当期实现的次级利润
	this.ladderFeeCalculator.accumulateInferiorProfit();
	this.inferiorFeeCalculator.accumulateInferiorFee();

	//可划转金额，即回款金额补充部分进行回款，调整费用分账户金额
	this.assetDataManager.applyReimburseToCashflow(cashflowDto);

	for (FeeCashflowAllocator feeAllocator : this.feeManagerMap.values()) {
		feeAllocator.allocateCashflow(cashflowDto);
	}
	
	if (!cashflowDto.isTemp()) {
		// dto设置付息，还款信息
		for (String assetcode : this.assetCalculators.keySet()) {
			assetCalculators.get(assetcode).allocateInterest(assetcode, cashflowDto);
		}
	
		for (String assetcode : this.assetRecorders.keySet()) {
			assetRecorders.get(assetcode).allocatePrincipal(assetcode, cashflowDto);
		}
	}
	
	if(perUnitFlag) {
		calcAbsUnitPayments(cashflowDto);
	}
	//提交现金流出
	outflowCalculator.commit();
    //把当前期数的计算费用值存入总费用中
	if (cashflowFlagV) {
		this.distributeFeeAmounts(this.feeScheduleList, cashflowDto, this.assetAmountMap);
	}
	cashflowDto.setAccountsDtoList(this.accountManager.getAccountManagerDtos());
	this.accountManager.doSettled();
	this.carryOverAmount = BigDecimal.ZERO;
	// 设置总计金额
	cashflowDto.doSumCashamount();
	Collections.sort(cashflowDto.casheventList, new CashEventPriorityComparator());
}

	/**
	 * Loads one period's inputs into the accounts, the managers and the row. Both callers pass
	 * this.params, so the argument and the field are the same map. A null map only clears
	 * ConstantNum.
	 */
	private void applyInputParams(ProductCashflowDto cashflowDto, Map<String, Object> params) {
		ConstantNum.clean();
		// 装载参数到最新的现金流测算DTO
		if (params == null) {
			return;
		}
	
		if (this.params.get(ParamsConstant.PRODUCTCASHADJUSTDETAILDTOLIST) != null) {
			adjustDetailList = (List<ProductCashAdjustDetailDto>) this.params
					.get(ParamsConstant.PRODUCTCASHADJUSTDETAILDTOLIST);
		}
	
		if (this.params.get(ParamsConstant.PRODUCTASSETPREPAYDTOLIST) != null) {
			prepayList = (List<ProductAssetPrepayDto>) this.params
					.get(ParamsConstant.PRODUCTASSETPREPAYDTOLIST);
		}
	
		BigDecimal totalIncome = BigDecimal.ZERO;
	
		// 先把上一期计算完的余额写入到各个账户
		accountManager.restoreBalances(params);
		// 计算期间新增收益并将收益放置于收益分账户
		totalIncome = accountManager.applyTheAccountIncome(params);
	
		// 应用导入数据的账户调整金额
		if (adjustDetailList != null) {
			for (ProductCashAdjustDetailDto adjustDetailDto : adjustDetailList) {
				// Adjustments on this row's date move money between accounts and increase
				// totalIncome.
				if (adjustDetailDto.getImputationdate().equals(cashflowDto.getHappendate())) {
					// 当入账日期与计算时点核算日期相同且有调整金额时
					// 将新增收益加上调整金额
					accountManager.transferBetweenAccounts(adjustDetailDto.getAdjustAccount(),
							adjustDetailDto.getAdjustType(), adjustDetailDto.getAdjustamount(), Constant.CONSTANT_10);
					totalIncome = totalIncome.add(adjustDetailDto.getAdjustamount());
				}
			}
		}
	
		cashflowDto.setTotalIncome(totalIncome);
	
		// 首次调用时，为每个证券补一条提前30年的还款记录
		if (calcFlagA && assetWrappers != null) {
			calcFlagA = false;
			for (AssetbackedsecurityWrapper wrapper : assetWrappers) {
				wrapper.sort();
				if (wrapper.returnWrappers.size() > 0) {
					AssetbackedsecurityreturnWrapper returnWapper = (AssetbackedsecurityreturnWrapper) wrapper.returnWrappers
							.get(0);
					Assetbackedsecurity backed = returnWapper.getAssetreturnschedule().getAssetbackedsecurity();
					// 需构造一个Absreturnschedule对象来使用现金流计算方法
					Absreturnschedule dest = new Absreturnschedule();
					dest.setAssetbackedsecurity(returnWapper.getAssetreturnschedule().getAssetbackedsecurity());
					dest.setPaydate(returnWapper.getAssetreturnschedule().getPaydate());
					dest.setReturndate(returnWapper.getAssetreturnschedule().getReturndate());
					dest.setPayamounttotal(returnWapper.getAssetreturnschedule().getPayamounttotal());
					if (dest.getPaydate() != null) {
						// The copy is dated thirty years before the first scheduled return, so it
						// precedes every real period.
						dest.setPaydate(PortfolioCashflowCalculator.addYear(dest.getPaydate(), -30));
					}
					if (dest.getReturndate() != null) {
						dest.setReturndate(PortfolioCashflowCalculator.addYear(dest.getReturndate(), -30));
					}
					AssetbackedsecurityreturnWrapper newReturnWapper = new AssetbackedsecurityreturnWrapper(dest,
							wrapper);

					BigDecimal unpayPrincipal = this.sumBracketBalance(params, true, backed.getId());
					// Example: financeamount 100 with a prior balance of 60 gives a payable of 40,
					// the principal already repaid before this run.
					newReturnWapper.setPayable(backed.getFinanceamount().subtract(unpayPrincipal));
				}
			}
		}
	
		this.setUnpayTotalHistory(params);
	
		this.setShouldReimburse(params);
	
		// 还原计算的整体状态参数
		Object theTerm = null;
	
		if ((theTerm = params.get(ParamsConstant.THETERM)) instanceof Integer) {
			cashflowDto.setIndex((Integer) theTerm);
		}
	
		Object preHappendate = null;
	
		if ((preHappendate = params.get(ParamsConstant.PREHAPPENDATE)) != null) {
			cashflowDto.setPreHappendate((Date) preHappendate);
		} else {
			cashflowDto.setPreHappendate(cashflowDto.getHappendate());
		}
	
		Object theImputationDate = null;
	
		if ((theImputationDate = params.get(ParamsConstant.THEIMPUTATIONDATE)) != null) {
			cashflowDto.setImputationDate((Date) theImputationDate);
		}
	
		Object preOrderType = null;
	
		if ((preOrderType = params.get(ParamsConstant.PREORDERTYPE)) != null) {
			cashflowDto.setPreOutflowPaymentPattern((String) preOrderType);
		}
	
		Object theOrderType = null;
	
		if ((theOrderType = params.get(ParamsConstant.THEORDERTYPE)) != null) {
			cashflowDto.setOutflowPaymentPattern((String) theOrderType);
			// 若存在入参情景计算模式,将此模式优先级设为Integer.MAX_VALUE,保证此计算模式被最优先选中
			SceneInfoDto sceneInfoDto = this.sceneInfo.findSceneByName(cashflowDto.getOutflowPaymentPattern());
			// Priority Integer.MAX_VALUE means findTriggerScene finds no higher scene. The change
			// stays on the shared scene object for later periods.
			if (sceneInfoDto != null) {
				sceneInfoDto.setPriority(Integer.MAX_VALUE);
			}
		}
	
		Object phaseBeginPortfolioBalance = null;
	
		if ((phaseBeginPortfolioBalance = params.get(ParamsConstant.PREPHASEENDPORTFOLIOBALANCE)) != null) {
			cashflowDto.setPhaseBeginPortfolioBalance((BigDecimal) phaseBeginPortfolioBalance);
		}
	
		if (cashflowDto.getPhaseBeginPortfolioBalance() != null && params.get(ParamsConstant.THERETURNAMT) != null) {
			BigDecimal phaseEndPortfolioBalance = cashflowDto.getPhaseBeginPortfolioBalance()
					.subtract((BigDecimal) params.get(ParamsConstant.THERETURNAMT));
			// The end balance is begin minus THERETURNAMT.
			cashflowDto.setPhaseEndPortfolioBalance(phaseEndPortfolioBalance);
		}
	
		if (cashflowDto.getPhaseBeginPortfolioBalance() != null && params.get(ParamsConstant.THEBREACHAMT) != null) {
			BigDecimal phaseEndPortfolioBalance = cashflowDto.getPhaseBeginPortfolioBalance()
					.subtract((BigDecimal) params.get(ParamsConstant.THEBREACHAMT));
			// When THEBREACHAMT is present, the end balance becomes begin minus breach, replacing
			// the return-based value. Example: begin 1000, return 100, breach 20 gives 980.
			cashflowDto.setPhaseEndPortfolioBalance(phaseEndPortfolioBalance);
		}
	
		if (params.get(ParamsConstant.VDATEPHASEBEGINPORTFOLIOBALANCE) != null) {
			cashflowDto.setVdatePhaseBeginPortfolioBalance((BigDecimal) params.get(ParamsConstant.VDATEPHASEBEGINPORTFOLIOBALANCE));
		} else {
			cashflowDto.setVdatePhaseBeginPortfolioBalance(cashflowDto.getPhaseBeginPortfolioBalance()) ;
		}

		if (params.get(ParamsConstant.VDATEFIXEDPORTFOLIOBALANCE) != null) {
			cashflowDto.setVdatePhaseBeginFixedPortfolioBalance((BigDecimal) params.get(ParamsConstant.VDATEFIXEDPORTFOLIOBALANCE));
		}

		if (params.get(ParamsConstant.IDATEPHASEBEGINFIXEDPORTFOLIOBALANCE) != null) {
			cashflowDto.setIdatePhaseBeginFixedPortfolioBalance((BigDecimal) params.get(ParamsConstant.IDATEPHASEBEGINFIXEDPORTFOLIOBALANCE));
		}
	
		if (params.get(ParamsConstant.THEINTAMT) != null) {
			carryOverAmount = (BigDecimal) params.get(ParamsConstant.THEINTAMT);
		}

		cashflowDto.setPreAbsIntPrin(this.sumPrePrincipalAndInterest(params));
		fillFeePrepayments(cashflowDto, params, true);
		cashflowDto.setPrepayprincipalPR(this.sumBracketBalance(params, false, null));
		cashflowDto.setPrincipalPR(principalBalance);
		// In this mode, the previous period's payment figure is the period's begin balance.
		cashflowDto.setLastPayReturn(cashflowDto.getPhaseBeginPortfolioBalance());
		if (params.get(ParamsConstant.THEZZSMAP) != null) {
			cashflowDto.setFeeBaseAmtOfZZSMap((Map<String, BigDecimal>) params.get(ParamsConstant.THEZZSMAP));
		}
	
		cashflowDto.setAccountsDtoOfInList(this.accountManager.getAccountManagerDtos());
	}

	/**
	 * One map, keyed by security id and by fee id, restores unpaid interest and fees. A found
	 * entry sets unpaid and should-pay to the value and zeroes payable. Principal uses its own
	 * map.
	 */
	private void setUnpayTotalHistory(Map<String, Object> params) {
		// 设置前期未支付利息
		if (params.get(ParamsConstant.PREUNPAYTOTALHISTORY) != null) {
			Map<Long, BigDecimal> preUnpayTotalHistory = (Map<Long, BigDecimal>) params
					.get(ParamsConstant.PREUNPAYTOTALHISTORY);
			for (SecurityInterestAllocator manger : assetCalculators.values()) {
				if (preUnpayTotalHistory.get(manger.getAssetbackedsecurity().getId()) != null) {
					BigDecimal decimal = preUnpayTotalHistory.get(manger.getAssetbackedsecurity().getId());
					if (decimal != null) {
						manger.unpaidBalance = decimal;
						manger.shouldPayTotal = decimal;
						manger.payableTotal = BigDecimal.ZERO;
					}
				}
			}

			for (FeeCashflowAllocator manger : this.feeManagerMap.values()) {
				if (preUnpayTotalHistory.get(manger.getFeebasicinfo().getId()) != null) {
					BigDecimal decimal = preUnpayTotalHistory.get(manger.getFeebasicinfo().getId());
					if (decimal != null) {
						manger.unpaidBalance = decimal;
						manger.shouldPayTotal = decimal;
						manger.payableTotal = BigDecimal.ZERO;
					}
				}
			}
		}

		if (params.get(ParamsConstant.PREUNPAYPRINTOTALHISTORY) != null) {
			Map<Long, BigDecimal> preUnpayPrinTotalHistory = (Map<Long, BigDecimal>) params
					.get(ParamsConstant.PREUNPAYPRINTOTALHISTORY);
			for (SecurityPrincipalAllocator manger : assetRecorders.values()) {
				if (preUnpayPrinTotalHistory.get(manger.getAssetbackedsecurity().getId()) != null) {
					BigDecimal decimal = preUnpayPrinTotalHistory.get(manger.getAssetbackedsecurity().getId());
					if (decimal != null) {
						manger.unpaidBalance = decimal;
						manger.shouldPayTotal = decimal;
						manger.payableTotal = BigDecimal.ZERO;
					}
				}
			}
		}
	}

	/**
	 * Present only when the key is in params. The reimburse accounts are then rebuilt from
	 * scratch, skipping entries without a source, target or amount.
	 */
	private void setShouldReimburse(Map<String, Object> params) {
		// 设置前期账户的回收款至多需要补足金额
		if (params.get(ParamsConstant.PRESHOULDREIMBURSE) != null) {
			List<Map<String, Object>> preShouldReimburse = (List<Map<String, Object>>) params
					.get(ParamsConstant.PRESHOULDREIMBURSE);
			assetDataManager.getReimburseAccounts().clear();
			for (Map<String, Object> map : preShouldReimburse) {
				Object src = map.get(ParamsConstant.PRESHOULDREIMBURSE_SOURCE);
				Object target = map.get(ParamsConstant.PRESHOULDREIMBURSE_TARGET);
				Object amt = map.get(ParamsConstant.PRESHOULDREIMBURSE_REIMBURSEAMT);
				if (src != null && target != null && amt != null) {
					ReimburseAccountWapper acct = new ReimburseAccountWapper((String) src, (String) target,
							(BigDecimal) amt);
					assetDataManager.addReimburseAccount(acct);
				}
			}
		}
	}

	/**
	 * 说明 getInputParameter：new 测试程序需要的参数
	 */
	public Map<String, Object> getInputParameter(Assetsecuritizationproduct product) {

		Map<String, Object> map = new HashMap<String, Object>();

		// 构建前次状态账户余额
		Map<String, BigDecimal> preAccountBalanceMap = new HashMap<String, BigDecimal>();
		preAccountBalanceMap.put("收益分账户", BigDecimal.valueOf(10000));
		preAccountBalanceMap.put("本金分账户", BigDecimal.valueOf(10000));
		preAccountBalanceMap.put("回收款账户", BigDecimal.valueOf(10000));
		preAccountBalanceMap.put("信托（税收）账户", BigDecimal.valueOf(10000));
		preAccountBalanceMap.put("信托（费用和开支）账户", BigDecimal.valueOf(10000));
		preAccountBalanceMap.put("信托（证券）账户", BigDecimal.valueOf(10000));
		map.put("preAccountBalanceMap", preAccountBalanceMap);

		// 构建前次计划分配类型
		map.put("preOrderType", ProductPaymentOrderTypeEnum.违约前.toCode());

		// 构建上期未支付本金
		Map<Long, BigDecimal> prePrinMap = new HashMap<Long, BigDecimal>();
		for (Assetbackedsecurity abs : product.getAssetbackedsecurityList()) {
			prePrinMap.put(abs.getId(), abs.getFinanceamount());
		}
		map.put("prePrinMap", prePrinMap);

		// 构建上次未支付利息
		Map<Long, BigDecimal> preIntMap = new HashMap<Long, BigDecimal>();
		for (Assetbackedsecurity abs : product.getAssetbackedsecurityList()) {
			preIntMap.put(abs.getId(), abs.getFinanceamount());
		}
		map.put("preIntMap", preIntMap);

		// 构建支持证券上一期的账面余额
		Map<Long, BigDecimal> preBrackedsBalanceMap = new HashMap<Long, BigDecimal>();
		for (Assetbackedsecurity abs : product.getAssetbackedsecurityList()) {
			preBrackedsBalanceMap.put(abs.getId(), abs.getFinanceamount());
		}
		map.put("preBrackedsBalanceMap", preBrackedsBalanceMap);

		// 构建前次资产池未偿本金余额
		map.put("prePhaseEndPortfolioBalance", BigDecimal.valueOf(1000));

		// 构建前次现金流计算的日期
		map.put("preHappenDate",PortfolioCashflowCalculator.convertStringToDate("2016-10-02"));

		// 构建前次历史未支付利息
		map.put("preHistoryTotalInt", BigDecimal.valueOf(1000));

		// 构建本次状态账户余额
		Map<String, BigDecimal> theAccountBalanceMap = new HashMap<String, BigDecimal>();
		theAccountBalanceMap.put("收益分账户", BigDecimal.valueOf(10000));
		theAccountBalanceMap.put("本金分账户", BigDecimal.valueOf(10000));
		theAccountBalanceMap.put("回收款账户", BigDecimal.valueOf(10000));
		theAccountBalanceMap.put("信托（税收）账户", BigDecimal.valueOf(10000));
		theAccountBalanceMap.put("信托（费用和开支）账户", BigDecimal.valueOf(10000));
		theAccountBalanceMap.put("信托（证券）账户", BigDecimal.valueOf(10000));
		map.put("theAccountBalanceMap", theAccountBalanceMap);

		// 构建本次第几期
		map.put("theTerm", 2);

		// 构建本次计算日期
		map.put("theImputationDate",
				PortfolioCashflowCalculator.convertStringToDate("2016-10-01"));

		map.put("theReturnAmt", BigDecimal.valueOf(1000));

		return map;
	}

	/**
	 * The same one-time back-dated return record as in applyInputParams, guarded by the same
	 * calcFlagA flag, so it is added once at most.
	 */
	private void initReturnWrappers(Map<String, Object> params) {
		if (calcFlagA && assetWrappers != null) {
			calcFlagA = false;
			for (AssetbackedsecurityWrapper wrapper : assetWrappers) {
				wrapper.sort();
				if (wrapper.returnWrappers.size() > 0) {
					AssetbackedsecurityreturnWrapper returnWapper = (AssetbackedsecurityreturnWrapper) wrapper.returnWrappers
							.get(0);
					Assetbackedsecurity backed = returnWapper.getAssetreturnschedule().getAssetbackedsecurity();
					// 需构造一个Absreturnschedule对象来使用现金流计算方法
					Absreturnschedule dest = new Absreturnschedule();
					dest.setAssetbackedsecurity(returnWapper.getAssetreturnschedule().getAssetbackedsecurity());
					dest.setPaydate(returnWapper.getAssetreturnschedule().getPaydate());
					dest.setReturndate(returnWapper.getAssetreturnschedule().getReturndate());
					dest.setPayamounttotal(returnWapper.getAssetreturnschedule().getPayamounttotal());
					if (dest.getPaydate() != null) {
						dest.setPaydate(PortfolioCashflowCalculator.addYear(dest.getPaydate(), -30));
					}
					if (dest.getReturndate() != null) {
						dest.setReturndate(PortfolioCashflowCalculator.addYear(dest.getReturndate(), -30));
					}
					AssetbackedsecurityreturnWrapper newReturnWapper = new AssetbackedsecurityreturnWrapper(dest,
							wrapper);

					BigDecimal unpayPrincipal = this.sumBracketBalance(params, true, backed.getId());
					newReturnWapper.setPayable(backed.getFinanceamount().subtract(unpayPrincipal));
				}
			}
		}
	}

    /**
     * Adds every non-null value of both maps; keys are not read.
     */
    private static BigDecimal sumPrePrincipalAndInterest(Map<String, Object> params) {
        BigDecimal preAbsIntPrin = BigDecimal.ZERO;
        if (params.get(ParamsConstant.PREPRINMAP) != null) {
            Map<String, BigDecimal> prePrinIntMap = (Map<String, BigDecimal>) params.get(ParamsConstant.PREPRINMAP);
            for (BigDecimal val : prePrinIntMap.values()) {
                if (val != null) {
                    preAbsIntPrin = preAbsIntPrin.add(val);
                }
            }
        }
        if (params.get(ParamsConstant.PREINTMAP) != null) {
            Map<String, BigDecimal> prePrinIntMap = (Map<String, BigDecimal>) params.get(ParamsConstant.PREINTMAP);
            for (BigDecimal val : prePrinIntMap.values()) {
                if (val != null) {
                    preAbsIntPrin = preAbsIntPrin.add(val);
                }
            }
        }
        return preAbsIntPrin;
    }

    // With a bracket id: that bracket's balance; without: all brackets, or only the senior ones
    private BigDecimal sumBracketBalance(Map<String, Object> params, boolean isAll, Long backedId) {
        BigDecimal total = BigDecimal.ZERO;
        if (params.get(ParamsConstant.PREBRACKEDSBALANCEMAP) != null) {
            Map<Long, BigDecimal> preBrackedsBalanceMap = (Map<Long, BigDecimal>) params.get(ParamsConstant.PREBRACKEDSBALANCEMAP);
            for (Map.Entry<Long, BigDecimal> obj : preBrackedsBalanceMap.entrySet()) {
                if (obj.getKey() == null || obj.getValue() == null) continue;
                if (backedId == null) {
                    if (isAll || this.isSeniorBracket(obj.getKey())) {
                        total = total.add(obj.getValue());
                    }
                    continue;
                }
                if (backedId.compareTo(obj.getKey()) == 0) {
                    return obj.getValue();
                }
            }
        }
        return total;
    }

    /**
     * Ids are parsed with Long.valueOf, so a non-numeric id throws NumberFormatException.
     */
    private void fillFeePrepayments(ProductCashflowDto dto, Map<String, Object> params, boolean isAll) {
        if (this.product.feebasicinfoList != null && this.product.feebasicinfoList.size() > 0) {
            for (Feebasicinfo fee : this.product.feebasicinfoList) {
                if (!FeeCalcNumTypeEnum.期初证券余额.toCode().equals(fee.getFeenum())) continue;
                if (fee.getSelectedbrackets() != null) {
                    BigDecimal total = BigDecimal.ZERO;
                    for (String backedId : fee.getSelectedbrackets().split(";")) {
                        total = total.add(this.sumBracketBalance(params, true, Long.valueOf(backedId)));
                    }
                    dto.putPrepayprincipal(fee.getId(), total);
                    continue;
                }
                dto.putPrepayprincipal(fee.getId(), this.sumBracketBalance(params, true, null));
            }
        }
    }

    private boolean isSeniorBracket(Long id) {
        if (id != null && this.product.assetbackedsecurityList != null) {
            for (Object item : this.product.assetbackedsecurityList) {
                Assetbackedsecurity backed = (Assetbackedsecurity) item;
                if (backed.getId().compareTo(id) == 0
                        && BracketTypeEnum.优先档.toCode().equals(backed.getBracket())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same temporary-date rule as calculateCashflow, except that the override uses
     * CashflowPeriodHelper.isRegularPeriod.
     */
    private boolean isTempCashflow(ProductCashflowDto cashflowDto) {
        if (this.product.imputationscheduleList != null && cashflowDto.getImputationDate() != null) {
            for (Object item : this.product.imputationscheduleList) {
                Imputationschedule sch = (Imputationschedule) item;
                if (sch.getImputationdate().compareTo(cashflowDto.getImputationDate()) != 0) continue;
                // Any schedule type other than "GD" marks a temporary imputation date
                cashflowDto.setTemp(!"GD".equals(sch.getIstemp()) && sch.getIstemp() != null);
                break;
            }
        }
        if (cashflowDto.isTemp() && CashflowPeriodHelper.isRegularPeriod(this.product, cashflowDto)) {
            cashflowDto.setTemp(false);
        }
        return cashflowDto.isTemp();
    }

    /**
     * Sets calcFlagY as a side effect. It returns zero unless a fee needs a value-date balance.
     */
    private BigDecimal calcFeeBasedValueDateBalance(BigDecimal portfolioBalance) {
        BigDecimal vdatePortfolioBalance = BigDecimal.ZERO;
        boolean isCalc = false;
        for (Feebasicinfo fee : this.product.feebasicinfoList) {
            if (FeeCalcNumTypeEnum.期初资产余额.toCode().equals(fee.getFeenum())
                    && FeeDaysCalcTypeEnum.信托设立日.toCode().equals(fee.getFeedayscalctype())) {
                this.calcFlagY = true;
                isCalc = true;
            } else if (FeeCalcNumTypeEnum.信托设立日资产余额.toCode().equals(fee.getFeenum())) {
                isCalc = true;
            }
        }
        if (isCalc) {
            vdatePortfolioBalance = this.calcValueDateBalance(portfolioBalance);
        }
        return vdatePortfolioBalance;
    }

    // Portfolio balance minus what unmatured assets returned before the value date
    private BigDecimal calcValueDateBalance(BigDecimal portfolioBalance) {
        BigDecimal vdatePortfolioBalance = BigDecimal.ZERO;
        BigDecimal val = BigDecimal.ZERO;
        Date packDate = this.product.assetportfolio.getPacketdate();
        for (Assetportfoliostructure apf : (List<Assetportfoliostructure>) (List) this.product.assetportfolio.assetportfoliostructureList) {
            Assetbasicinfo assetbasicinfo = apf.getAssetbasicinfo();
            if (packDate.compareTo(assetbasicinfo.getMaturitydate()) < 0) {
                for (Assetreturnschedule ars : assetbasicinfo.assetreturnscheduleList) {
                    if (this.product.getValuedate().compareTo(ars.getPaydate()) > 0) {
                        val = val.add(ars.getPayamounttotal());
                    }
                }
                vdatePortfolioBalance = portfolioBalance.subtract(val);
            }
        }
        return vdatePortfolioBalance;
    }

    /**
     * An action is added only when all four keys are present. Its date passes through the same
     * grouping rule as other events.
     */
    private void addCustomizedCashflows(HashMap<ProductCashflowDtoHashKey, ProductCashflowDto> outHM) {
        if (this.params != null && this.params.get(ParamsConstant.ADDEDACTIONSLIST) != null) {
            List<Map<String, Object>> addedActionsList = (List<Map<String, Object>>) this.params.get(ParamsConstant.ADDEDACTIONSLIST);
            for (Map<String, Object> map : addedActionsList) {
                if (map.get(ParamsConstant.ACTIONID) != null && map.get(ParamsConstant.PAYDATE) != null
                        && map.get(ParamsConstant.SHOULDPAYAMOUNT) != null
                        && map.get(ParamsConstant.CUSTOMTARGETNAME) != null) {
                    CustomizedCashWrapper ccrw = new CustomizedCashWrapper((String) map.get(ParamsConstant.CUSTOMTARGETNAME),
                            (Long) map.get(ParamsConstant.ACTIONID), (Date) map.get(ParamsConstant.PAYDATE),
                            (BigDecimal) map.get(ParamsConstant.SHOULDPAYAMOUNT));
                    this.addCashEvent(outHM, ccrw);
                }
            }
        }
    }

    /**
     * One scene map per distinct ordertype, in first-seen order. The four known types get
     * priorities 1 to 4. Other types get no priority, so initScenes skips them.
     */
    private List<Map<String, Object>> buildPaymentOrderScenes() {
        List<Map<String, Object>> paramsMap = new ArrayList<Map<String, Object>>();
        Map<String, Map<String, Object>> tmp = new HashMap<String, Map<String, Object>>();
        for (Productpaymentorder paymentorder : this.product.getProductpaymentorderList()) {
            if (tmp.containsKey(paymentorder.getOrdertype())) continue;
            Map<String, Object> map = new HashMap<String, Object>();
            Map<String, Object> conditions = new HashMap<String, Object>();
            map.put(ParamsConstant.SCENENAME, paymentorder.getOrdertype());
            map.put(ParamsConstant.TRIGGERCONDITIONS, conditions);
            if (ProductPaymentOrderTypeEnum.违约前.toCode().equals(paymentorder.getOrdertype())) {
                map.put(ParamsConstant.SCENEPRIORITY, 1);
                map.put(ParamsConstant.SCENECOMBINEACCOUNT, false);
                map.put(ParamsConstant.ISACCELERATEDRETURN, false);
            } else if (ProductPaymentOrderTypeEnum.加速清偿.toCode().equals(paymentorder.getOrdertype())) {
                map.put(ParamsConstant.SCENEPRIORITY, 2);
                map.put(ParamsConstant.SCENECOMBINEACCOUNT, false);
                map.put(ParamsConstant.ISACCELERATEDRETURN, true);
                conditions.put(ProductTriggerConditionsTypeEnum.优先档本金未偿清.toCode(), null);
                conditions.put(ProductTriggerConditionsTypeEnum.资产严重拖欠率.toCode(), null);
                conditions.put(ProductTriggerConditionsTypeEnum.资产累计违约率.toCode(), null);
            } else if (ProductPaymentOrderTypeEnum.违约后.toCode().equals(paymentorder.getOrdertype())) {
                map.put(ParamsConstant.SCENEPRIORITY, 3);
                map.put(ParamsConstant.SCENECOMBINEACCOUNT, true);
                map.put(ParamsConstant.ISACCELERATEDRETURN, true);
                conditions.put(ProductTriggerConditionsTypeEnum.优先档利息未偿清.toCode(), null);
                conditions.put(ProductTriggerConditionsTypeEnum.法定到期日优先档本金未偿清.toCode(), null);
            } else if (ProductPaymentOrderTypeEnum.信托终止.toCode().equals(paymentorder.getOrdertype())) {
                map.put(ParamsConstant.SCENEPRIORITY, 4);
                map.put(ParamsConstant.SCENECOMBINEACCOUNT, true);
                map.put(ParamsConstant.ISACCELERATEDRETURN, true);
            }
            tmp.put(paymentorder.getOrdertype(), map);
            paramsMap.add(map);
        }
        return paramsMap;
    }

    /**
     * Only scenes flagged WhetherEnum.是 for isused are kept. Priority 1 pays normally and every
     * other priority is marked accelerated.
     */
    private List<Map<String, Object>> buildProductScenes() {
        List<Map<String, Object>> paramsMap = new ArrayList<Map<String, Object>>();
        List<Productscenesinfo> scenes = this.product.productscenesinfoList;
        if (scenes != null) {
            for (Productscenesinfo scene : scenes) {
                if (!WhetherEnum.是.toCode().equals(scene.getIsused())) continue;
                Map<String, Object> map = new HashMap<String, Object>();
                Map<String, Object> conditions = new HashMap<String, Object>();
                map.put(ParamsConstant.PRODUCTSCENESINFO, scene);
                map.put(ParamsConstant.SCENENAME, scene.getScenename());
                map.put(ParamsConstant.SCENEPRIORITY, scene.getScenepriority().intValue());
                map.put(ParamsConstant.SCENECOMBINEACCOUNT,
                        WhetherEnum.是.toCode().equals(scene.getIscombineaccount()));
                // Only the first-priority scene pays normally; all others are accelerated
                if (Integer.valueOf(1).equals(map.get(ParamsConstant.SCENEPRIORITY))) {
                    map.put(ParamsConstant.ISACCELERATEDRETURN, false);
                } else {
                    map.put(ParamsConstant.ISACCELERATEDRETURN, true);
                }
                List<Productsceneconditions> conditionsList = scene.productsceneconditionslist;
                if (conditionsList != null) {
                    for (Productsceneconditions condition : conditionsList) {
                        conditions.put(condition.getTriggercondition(), null);
                    }
                }
                map.put(ParamsConstant.TRIGGERCONDITIONS, conditions);
                paramsMap.add(map);
            }
        }
        return paramsMap;
    }

    /**
     * Takes the scene list from SCENESLIST when params supply one, and otherwise from the product.
     * Rows missing a name, priority or combine flag are skipped. If nothing is built, sceneInfo
     * keeps its old value.
     */
    private void initScenes() throws CashFlowException {
        List<Map<String, Object>> paramsMap;
        if (this.params == null) {
            paramsMap = this.buildProductScenes();
        } else if (this.params.get(ParamsConstant.SCENESLIST) != null) {
            paramsMap = (List<Map<String, Object>>) this.params.get(ParamsConstant.SCENESLIST);
        } else {
            if (this.params.get(ParamsConstant.SCENESLIST) != null) {
                throw new CashFlowException("\u8be5\u4ea7\u54c1\u7f3a\u5c11\u652f\u4ed8\u573a\u666f\uff0c\u8bf7\u68c0\u67e5\uff01");
            }
            paramsMap = this.buildProductScenes();
        }
        List<SceneInfoDto> list = new ArrayList<SceneInfoDto>();
        Map<String, SceneInfoDto> scenesMap = new LinkedHashMap<String, SceneInfoDto>();
        for (Map<String, Object> map : paramsMap) {
            if (map.get(ParamsConstant.SCENENAME) == null || map.get(ParamsConstant.SCENEPRIORITY) == null
                    || map.get(ParamsConstant.SCENECOMBINEACCOUNT) == null) continue;
            SceneInfoDto dto = new SceneInfoDto((String) map.get(ParamsConstant.SCENENAME),
                    (Integer) map.get(ParamsConstant.SCENEPRIORITY),
                    ((Boolean) map.get(ParamsConstant.SCENECOMBINEACCOUNT)).booleanValue());
            dto.setLastFeePayNormal(this.lastFeePayNormal);
            if (map.get(ParamsConstant.ISACCELERATEDRETURN) != null) {
                dto.setAcceleratedReturn((Boolean) map.get(ParamsConstant.ISACCELERATEDRETURN));
            }
            if (map.get(ParamsConstant.TRIGGERCONDITIONS) != null) {
                Map<String, Object> conditions = (Map<String, Object>) map.get(ParamsConstant.TRIGGERCONDITIONS);
                for (String key : conditions.keySet()) {
                    dto.putTriggerConditions(key);
                }
            }
            if (map.get(ParamsConstant.PRODUCTSCENESINFO) != null) {
                dto.setScene((Productscenesinfo) map.get(ParamsConstant.PRODUCTSCENESINFO));
            }
            dto.setScenesMap(scenesMap);
            dto.setPaymentPriorityManager(new PaymentPriorityManager(this.product, dto, this.params));
            list.add(dto);
            this.sceneInfo = dto;
        }
        // Sorted ascending by priority before filling the shared map, so scenes are iterated low
        // to high. A duplicate name keeps the later entry.
        Collections.sort(list, new Comparator<SceneInfoDto>() {
            @Override
            public final int compare(SceneInfoDto o1, SceneInfoDto o2) {
                return Integer.valueOf(o1.getPriority()).compareTo(Integer.valueOf(o2.getPriority()));
            }
        });
        // The shared scenes map is filled in priority order
        for (SceneInfoDto dto : list) {
            scenesMap.put(dto.getName(), dto);
        }
    }

    /**
     * Same as initProductCashflow, minus the maturity sort and the reinvestment step.
     */
    public List<ProductCashflowDto> initCashflow() {
        List<ProductCashflowDto> inList = this.buildIncomeCashflows();
        List<ProductCashflowDto> outList = this.buildCashflowList();
        List<ProductCashflowDto> list = mergeCashflows(inList, outList);
        list = this.setTransferAndPayDates(list);
        this.baseCashflowList = list;
        return list;
    }

    /**
     * Returns one transfer-based profit per inflow, including zero amounts.
     */
    public List<ReinvestmentProfitWrapper> doCalcReinvestmentProfit() {
        List<ReinvestmentProfitWrapper> rpList = new ArrayList<ReinvestmentProfitWrapper>();
        List<ProductCashflowDto> list = this.initCashflow();
        for (ProductCashflowDto dto : list) {
            CashDirection cashdirection = CashDirection.parse(dto.getCashdirection());
            if (cashdirection != CashDirection.流入) continue;
            dto.doSumCashamountStep1();
            ReinvestmentProfitWrapper rpf = this.buildReinvestProfitByTransfer(dto);
            rpList.add(rpf);
        }
        return rpList;
    }

    /**
     * Same next-period lookup as the one-by-one run, but the retrospective state goes in through
     * putRetrospectParams.
     */
    private void fillCashflowParams(List<ProductCashflowDto> outList, ProductCashflowDto productCashflowDto) {
        int len = outList.size();
        int index = outList.indexOf(productCashflowDto);
        Map<String, Object> paramsMap = null;
        // Take the prepared params of the following period, if any
        if (index + 1 < len) {
            for (Map<String, Object> map : this.paramsMapList) {
                if (!outList.get(index + 1).getHappendate().equals(map.get(ParamsConstant.THEHAPPENDATE))) continue;
                paramsMap = map;
                break;
            }
        }
        if (paramsMap == null) {
            paramsMap = new HashMap<String, Object>();
            if (this.params.get(ParamsConstant.THETERM) != null) {
                paramsMap.put(ParamsConstant.THETERM, ((Integer) this.params.get(ParamsConstant.THETERM)).intValue() + 1);
            }
        }
        CashflowMapBuilder.putRetrospectParams(productCashflowDto, this.assetDataManager, this.feeManagerMap,
                this.assetCalculators, this.assetRecorders, paramsMap);
        productCashflowDto.setCashflowresultMap(paramsMap);
        this.params = paramsMap;
    }
	
	/**
	 * Runs only without params and only when some fee is flagged for interest income. Each such
	 * fee gets a map of pool interest totalled by schedule end date, starting from the earlier of
	 * the packet date and the fee's earliest start. Each fee event on the outflow rows then gets
	 * its bases.
	 */
	private void applyFeeInterest(List<ProductCashflowDto> outList) {
		//准备数据
		/**
		 * 1、为每个计息的费用设置一个MAP，循环资产利息时按照日期将利息归入其中
		 * 2、同时记录每个费用的起始日期（封包日与费用最早开始日中较早者）
		 */
		Map<Long, Map<Date, BigDecimal>> allMap = new HashMap<Long, Map<Date, BigDecimal>>();
		Map<Long, Date> dateMap = new HashMap<Long, Date>();
		//开始日期
		Date beginDate = product.assetportfolio.getPacketdate();
		boolean interestfeeExist = false;
		for (Feebasicinfo fbi : product.feebasicinfoList) {
			if("Y".equals(fbi.getInterestincome())) {
				allMap.put(fbi.getId(), new HashMap<Date, BigDecimal>());
				Date begin = beginDate;
				for (Feeschedule fs : fbi.feescheduleList) {
					if(begin.after(fs.getStartdate())) {
						begin = fs.getStartdate();
					}
				}
				dateMap.put(fbi.getId(), begin);
				interestfeeExist = true;
			}
		}
		
		//计算利息
		if(interestfeeExist && params == null) {
			for (Map.Entry<Long, Map<Date, BigDecimal>> entry : allMap.entrySet()) {
				Date planbegin = dateMap.get(entry.getKey());
				Map<Date, BigDecimal> dateVal = entry.getValue();
				for (Assetportfoliostructure ast : product.getAssetportfolio().assetportfoliostructureList) {
					for (Assetinterestschedule as : ast.assetbasicinfo.assetinterestscheduleList) {
						BigDecimal val = as.getPayamounttotal();
						if(as.getStartdate().before(planbegin)) {
							// Interest starting before the fee begin date is scaled by the day
							// count between that begin date and its start, over its total days.
							// Example: 30 over 30 days, starting 10 days early, gives 10.
							val = val.multiply(BigDecimal.valueOf(PortfolioCashflowCalculator.getBetweenDayNumber(planbegin, as.getStartdate())).divide(BigDecimal.valueOf(PortfolioCashflowCalculator.getBetweenDayNumber(as.getEnddate(), as.getStartdate())), 12, RoundingMode.HALF_UP));
						}
						
						if(dateVal.containsKey(as.getEnddate())) {
							dateVal.put(as.getEnddate(), dateVal.get(as.getEnddate()).add(val));
						} else {
							dateVal.put(as.getEnddate(), val);
						}
					}
				}
			}
			
			//计算费
			for (ProductCashflowDto p : outList) {
				for (CashEventWapper ce : p.casheventList) {
					if(ce instanceof FeescheduleWrapper) {
						applyFeeBaseAmounts(outList, p, ce, allMap);
					}
				}
			}
		
		}
	}
	
	/**
	 * int0 sums the interest dated within the fee period, start inclusive and end exclusive. Tax
	 * fees also get int1, the interest from the latest such date to the fee end, and pre_int1 from
	 * the nearest earlier row.
	 */
	private void applyFeeBaseAmounts(List<ProductCashflowDto> outList, ProductCashflowDto p, CashEventWapper ce, Map<Long, Map<Date, BigDecimal>> allMap) {
		
		Feebasicinfo fk = (Feebasicinfo) ce.getTargetParentObject();
		//当前费用是否需要计提利息
		if(!"Y".equals(fk.getInterestincome())) {
			return;
		}
		Map<Date, BigDecimal> dateAmtMap = allMap.get(fk.getId());
		boolean isfortax = WhetherEnum.是.toCode().equals(fk.getIsfortax());
		Map<String, BigDecimal> feeBaseAmtOfZHSMap = new HashMap<String, BigDecimal>();
		Feeschedule fs = (Feeschedule) ce.getTargetObject();
		
		BigDecimal int0 = BigDecimal.ZERO;
		
		Date beginDate = fs.getStartdate();
		//分派金额（费用期间内）
		for (Map.Entry<Date, BigDecimal> map : dateAmtMap.entrySet()) {
			if(map.getKey().compareTo(fs.getStartdate()) >= 0 && map.getKey().compareTo(fs.getEnddate()) < 0) {
				int0 = int0.add(map.getValue());
				if(isfortax && beginDate.compareTo(map.getKey()) < 0) {
					// Keeps the latest date found, so the HashMap's iteration order does not
					// change the result.
					beginDate = map.getKey();
				}
			}
		}

		feeBaseAmtOfZHSMap.put(ParamsConstant.ZZS_INT0, int0);

		//最后一次分派日至费用结束日之间的利息
		if(isfortax) {
			feeBaseAmtOfZHSMap.put(ParamsConstant.ZZS_INT1, sumInterestBetween(beginDate, fs.getEnddate()));
			
			//如果不是第一期，还需要取上一期的int1作为本期的pre_int1
			feeBaseAmtOfZHSMap.put(ParamsConstant.ZZS_PRE_INT1, getPrecedingInt1(outList, p, fk));
		}
		
		p.putFeeBaseAmtOfZZSMap(fk.getId(), feeBaseAmtOfZHSMap);
	}

	/**
	 * Scans back for the nearest earlier row holding this fee's map. The result is zero when there
	 * is none or when its int1 is absent.
	 */
	private static BigDecimal getPrecedingInt1(List<ProductCashflowDto> outList, ProductCashflowDto p, Feebasicinfo fk) {
		BigDecimal int1 = BigDecimal.ZERO;
		int beginNo = outList.indexOf(p);
		for (int i = beginNo - 1; i >= 0; i--) {
			if(outList.get(i).getFeeBaseAmtOfZZSMap(fk.getId()) != null) {
				int1 = (BigDecimal) outList.get(i).getFeeBaseAmtOfZZSMap(fk.getId()).get(ParamsConstant.ZZS_INT1);
				break;
			}
		}
		if(int1 == null) {
			int1 = BigDecimal.ZERO;
		}
		return int1;
	}
	
	/**
	 * 
	 * @param beginDate	开始日期，包括这一天及其之后
	 * @param endDate	结束日期，不包括这一天
	 * @return 区间内各资产利息按天数折算后的合计
	 */
	private BigDecimal sumInterestBetween(Date beginDate, Date endDate) {
		BigDecimal sum = BigDecimal.ZERO;
		for (Assetportfoliostructure ast : product.assetportfolio.assetportfoliostructureList) {
			BigDecimal temp = BigDecimal.ZERO;
			for (Assetinterestschedule as : ast.assetbasicinfo.assetinterestscheduleList) {
				if(as.getEnddate().compareTo(beginDate) <= 0 || as.getStartdate().compareTo(endDate) >= 0) {
					continue;
				}
				
				int numWithin = 0;
				if(as.getStartdate().compareTo(beginDate) < 0 && as.getEnddate().compareTo(beginDate) > 0) {
					numWithin = PortfolioCashflowCalculator.getBetweenDayNumber(as.getEnddate(), beginDate);
				} else if(as.getStartdate().compareTo(endDate) < 0 && as.getEnddate().compareTo(endDate) > 0){
					numWithin = PortfolioCashflowCalculator.getBetweenDayNumber(endDate, as.getStartdate());
				} else {
					// The schedule lies wholly inside the requested span here, so all of its days
					// count.
					numWithin = PortfolioCashflowCalculator.getBetweenDayNumber(as.getEnddate(), as.getStartdate());
				}
				temp = temp.add(as.getPayamounttotal().multiply(BigDecimal.valueOf(numWithin).divide(BigDecimal.valueOf(PortfolioCashflowCalculator.getBetweenDayNumber(as.getEnddate(), as.getStartdate())), 12, RoundingMode.HALF_UP)));
			}
			sum = sum.add(temp);
		}
		return sum;
	}
	
	/**
	 * Same overlap rule, but the inside case counts the days of the requested span.
	 */
	private static BigDecimal sumInterestInPeriod(List<Assetinterestschedule> vs, Date beginDate, Date endDate) {
		BigDecimal sum = BigDecimal.ZERO;
		for (Assetinterestschedule as : vs) {
			if(as.getEnddate().compareTo(beginDate) <= 0 || as.getStartdate().compareTo(endDate) >= 0) {
				continue;
			}
			
			int numWithin = 0;
			if(as.getStartdate().compareTo(beginDate) < 0 && as.getEnddate().compareTo(beginDate) > 0) {
				numWithin = PortfolioCashflowCalculator.getBetweenDayNumber(as.getEnddate(), beginDate);
			} else if(as.getStartdate().compareTo(endDate) < 0 && as.getEnddate().compareTo(endDate) > 0){
				numWithin = PortfolioCashflowCalculator.getBetweenDayNumber(endDate, as.getStartdate());
			} else {
				numWithin = PortfolioCashflowCalculator.getBetweenDayNumber(endDate, beginDate);
			}
			sum = sum.add(as.getPayamounttotal().multiply(BigDecimal.valueOf(numWithin).divide(BigDecimal.valueOf(PortfolioCashflowCalculator.getBetweenDayNumber(as.getEnddate(), as.getStartdate())), 12, RoundingMode.HALF_UP)));
		}
		return sum;
	}
	
	/**
	 * The order type of this period wins over the previous period's type. The named scene is
	 * flagged as triggered.
	 */
	private void applyOrderTriggerScene() {
		if(params != null) {
			Object triggerOrder = params.get(ParamsConstant.THEORDERTYPE);
			if(triggerOrder == null) {
				triggerOrder = params.get(ParamsConstant.PREORDERTYPE);
			}
			if(triggerOrder != null) {
				SceneInfoDto si = sceneInfo.findSceneByName((String) triggerOrder);
				si.setTriggerScene(Boolean.TRUE);
			}
		}
	}

	/**
	 * Loads the rules for one calculation and clears them afterwards.
	 */
	public BigDecimal calcAmtByUnits(ProductPriorityAction ppa) {
		//装载缓存
		RepaymentRuleCache.loadRules(product);
		
		BigDecimal unitAmt = repaymentManager.calcAmtByUnits(ppa);
		
		RepaymentRuleCache.clearRules(product);
		
		return unitAmt;
	}
	
	/**
	 * Orders events by priority ascending, with a null priority treated as Integer.MAX_VALUE so
	 * those events sort last.
	 */
	public static final class CashEventPriorityComparator implements Serializable,Comparator{
		private static final long serialVersionUID = 1L;
		private static int comparePriority(CashEventWapper o1,CashEventWapper o2) {
			Integer priority1 = o1.getPriority();
			if(priority1 == null) priority1 = Integer.MAX_VALUE;
			Integer priority2 = o2.getPriority();
			if(priority2 == null) priority2 = Integer.MAX_VALUE;
			return priority1.compareTo(priority2);
		}
		@Override
		public final int compare(Object o1,Object o2){
			return comparePriority((CashEventWapper)o1,(CashEventWapper)o2);
		}
	}
}
