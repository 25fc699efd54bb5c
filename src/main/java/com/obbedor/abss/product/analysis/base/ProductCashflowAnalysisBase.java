/*
 * Builds the cash-flow table of an asset-backed securitization product. Asset interest and
 * principal rows become inflow entries grouped onto imputation dates, and security and fee
 * schedule rows become outflow entries grouped by pay date. The two sets are merged into one
 * date-sorted, linked list. calcCashflow walks that list once: each inflow is collected into the
 * accounts held by accountsDispatchManager, and for each outflow it prices fees (with a Brent root
 * search when a fee depends on what the securities are paid), chooses a payment scene and pays
 * through a fresh OutflowCalculator. A second mode, toProductCashflowOneByOneResultList, computes
 * outflows one period at a time from parameter maps and feeds each period's results into the next
 * map. The initialising constructors must finish first, because they load settings and rules,
 * prepare schedules, build the scenes and then create the managers the whole run shares.
 */
package com.obbedor.abss.product.analysis.base;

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
import com.obbedor.abss.dto.analysis.base.InferiorLadderFeeDto;
import com.obbedor.abss.dto.analysis.base.InferiorToFeeDto;
import com.obbedor.abss.dto.analysis.base.ProductCashflowDtoBase;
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
import com.obbedor.abss.product.analysis.account.base.AccountManager;
import com.obbedor.abss.product.analysis.account.base.AccountsDispatchManagerBase;
import com.obbedor.abss.product.analysis.equation.ProductInfoEquation;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.InferiorPaymentPriority;
import com.obbedor.abss.product.analysis.priority.base.InferiorToFeePaymentPriority;
import com.obbedor.abss.product.analysis.priority.base.LadderFeePaymentPriority;
import com.obbedor.abss.product.analysis.prioritymanager.PaymentPriorityManagerBase;
import com.obbedor.abss.product.analysis.prioritymanager.ScenesPaymentPriorityManager;
import com.obbedor.abss.product.analysis.util.BeanUtil;
import com.obbedor.abss.product.analysis.util.ProductDataMapper;
import com.obbedor.abss.product.analysis.util.ProductUtil;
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
import com.obbedor.env.base.InitProjectsetting;
import com.obbedor.env.base.SystemsettingUtil;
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * @Description: 现金流分析基类
* @ClassName: ProductCashflowAnalysisBase
 *
 */
public class ProductCashflowAnalysisBase {
	/**
	 * @Description: (步骤优先级比较器)
	* @ClassName: CashEventWapperCompartor
	 *
	 */
	public static class CashEventWapperCompartor implements Comparator<CashEventWapper>, Serializable {
		private static final long serialVersionUID = 1L;

		/**
		 * Orders events by ascending priority, and a null priority counts as Integer.MAX_VALUE so
		 * such events sort last; e.g. priorities 3, null and 1 sort as 1, 3, null.
		 */
		@Override
		public int compare(CashEventWapper o1, CashEventWapper o2) {
			Integer p1 = o1.getPriority();
			if (p1 == null) { p1 = Integer.MAX_VALUE; }
			Integer p2 = o2.getPriority();
			if (p2 == null) { p2 = Integer.MAX_VALUE; }
			return p1.compareTo(p2);
		}
	}

	static Logger logger = Logger.getLogger(ProductCashflowAnalysisBase.class);

	/**
	 * Target name given to every reinvestment profit wrapper built by doCalcReinvestment and
	 * doCalcReinvestmentOld.
	 */
	public static final String REINVESTMENT_TARGET_NAME = "合格投资";

	/**
	 * Set by initScenes to the last valid scene it builds. Every scene is given the same
	 * scenesMap. It stays null until initScenes has run, and initVariables hands it to
	 * AccountsDispatchManagerBase.
	 */
	private SceneInfoDto sceneInfoDto = null;
	/** 作为高级接口参数整合各个入参【所有参数最终都集中在此属性中】*/
	private List<Map<String, Object>> allParamsMapList = null;
	/**
	 * Parameters of the current period. It is the cleaned map from map2Product, or the first map
	 * passed to the list constructor, and null otherwise. siphonCashflowResultForNext replaces it
	 * after each period. When it is non-null, initScenes may read scenes from it, initCustomWapper
	 * adds its actions and calcBaseAmtOfZHS returns early.
	 */
	private Map<String, Object> allParamsMap = null;

	/**
	 * The product being analysed. For a template product (issupporttemp "Y") it is a clone;
	 * otherwise it is the caller's own object. toAssetportfolioIncome and toCalcIncome replace it
	 * with their argument.
	 */
	private Assetsecuritizationproduct product = null;
	/**
	 * Holds the account balances that inflows feed and outflows draw from. One instance serves the
	 * whole run and is rebuilt only by initVariables.
	 */
	private AccountsDispatchManagerBase accountsDispatchManager = null;
	/** 本金分账户调整详情表*/
	private List<ProductCashAdjustDetailDto> productCashAdjustDetailDtoList = null;
	/** 支付日实收提前还本金额表*/
	private List<ProductAssetPrepayDto> productAssetPrepayDtoList = null;
	private PaymentPriorityManagerBase normalPriorityManager = null;
	private PaymentPriorityManagerBase violatePriorityManager = null;
	private PaymentPriorityManagerBase trusterminationPriorityManager = null;
	private PaymentPriorityManagerBase acceleratedPriorityManager = null;
	private AccountManager balanceManager = null;
	/**
	 * Tracks reimbursements between accounts. commitAccounts is called after every outflow, and
	 * the period mode reloads its phase list from PRESHOULDREIMBURSE.
	 */
	private ReimbursePrinAccountManager reimbursePrinAccountManager = null;
	/** 产品级别信息包装*/
	private List<AssetbackedsecurityWrapper> assetbackedsecurityWrapperList = null;

	/**
	 * Registered in doOutHM with a fee that has float settings. doInferiorProfit asks it for the
	 * ladder fee and inferior profit amounts in the tail period when a 次级档 security exists.
	 */
	private InferiorLadderFeeManager inferiorLadderFeeManager = null;
	/**
	 * Registered in doOutHM with the FWF fee. It is used in the tail period when no 次级档 security
	 * exists.
	 */
	private InferiorProfitFeeManager inferiorProfitFeeManager = null;

	/**
	 * Keyed by Feebasicinfo id. It holds one manager per fee whose normfeeretrospect equals
	 * WhetherEnum.是, and each manager is committed after every outflow.
	 */
	private Map<Long, NormFeeRetrospectManager> normFeeRetrospectManagerMap = null;
	/**
	 * Keyed by asset code. It holds one manager per security that is not 次级档, committed only for
	 * non-temporary outflows.
	 */
	private Map<String, AbsRetrospectIntManager> absRetrospectIntManagerMap = null;
	/**
	 * Keyed by asset code. It holds one manager per security that has a 往期追溯支出 payment order with
	 * psorder2 set.
	 */
	private Map<String, AbsRetrospectPrinManager> absRetrospectPrinManagerMap = null;
	/**
	 * Map handed to every interest wrapper's calcAbsUnitpay when per-unit pricing is on. It lives
	 * for the whole run, across outflows.
	 */
	private Map<String, BigDecimal> absHistoryUnitpay = null;

	/**
	 * Coupon amount carried from one outflow to the next. calcCashflow hands it to each
	 * OutflowCalculator and reads it back afterwards. calcOneOut resets it to zero, and the period
	 * mode reloads it from THEINTAMT.
	 */
	private BigDecimal couponAmount = BigDecimal.ZERO;
	/** 优先档期初证券面值总额*/
	private BigDecimal principalPR;

	/**
	 * Records each outflow's security repayments through add in doCalcPayment and is passed to
	 * every OutflowCalculator.doCalc. calcAmtByUnits also delegates to it.
	 */
	private TrustSecurityRepaymentManager securityRepaymentManager = null;
	/**
	 * Holds the mobility-reserve setting that calcCashflow4MobilityReserve reads, and is passed to
	 * every OutflowCalculator.
	 */
	private MobilityReserveManager mobilityReserveManager = null;
	/**
	 * Can move an outflow to another scene based on product events, checked against the date of
	 * the inflow that precedes the outflow.
	 */
	private ProducteventManager producteventManager = null;
	/**
	 * Can move an outflow to another scene based on serious delinquency data; it is checked right
	 * after the event manager.
	 */
	private ProductseriousdelinquencyManager productseriousdelinquencyManager = null;

	/**
	 * Scene carried between evaluations of the root finder in doCalcFee. Each evaluation pays
	 * under it and stores the scene it ends in, and the value left after the last evaluation
	 * becomes the fee step's result.
	 */
	private SceneInfoDto paymentPatternOfRootFinder;
	/**
	 * Set once an evaluation hits d equal to z exactly. From then on, intPrinMap keeps that
	 * evaluation's values instead of being refreshed.
	 */
	private boolean brentSingleRootEqual;
	/**
	 * Fee schedules of the current outflow whose basis is 当期证券本息和. It is cleared at the start of
	 * every doCalcFee and read again by reCalcAbsIntPrin after the outflow commits.
	 */
	private List<Feeschedule> secBasedFeescheduleList = null;
	/**
	 * Per asset code, the sum of interest and principal payables of issued securities in one
	 * payment run. It is the base for fees on 当期证券本息和.
	 */
	private Map<String,BigDecimal> intPrinMap = null;
	/**
	 * When true, calcCashflow also subtracts each disposed asset's default-date balance from the
	 * pool balance on its default date.
	 */
	private boolean isIncludeDefault = false;
	public boolean isIncludeDefault(){
		return this.isIncludeDefault;
	}
	public void setIncludeDefault(boolean aIsIncludeDefault) {
		this.isIncludeDefault = aIsIncludeDefault;
	}

	/**
	 * Copied into each SceneInfoDto by initScenes, which runs inside the constructor, so setting
	 * it afterwards does not change scenes already built.
	 */
	private boolean isLastFeePayNormal = false;
	public boolean isLastFeePayNormal() {
		return this.isLastFeePayNormal;
	}

	public void setLastFeePayNormal(boolean aIsLastFeePayNormal) {
		this.isLastFeePayNormal = aIsLastFeePayNormal;
	}

	/**
	 * When false, inflows get no transfer or pay dates and no computed reinvestment profit
	 * wrapper. Entries from reinvestmentEarningsList are still attached.
	 */
	private boolean isReinvest = true;
	public boolean isReinvest(){
		return this.isReinvest;
	}
	/**
	 * The merged list from initProductCashflow or initCashflow, kept so doCalcReinvestment can
	 * pass it to ProductUtil.isFirstPayDate. It is null before either method has run.
	 */
	private List<ProductCashflowDto> productcashflowdtolist = null;

	/**
	 * Read from the environment's cash-flow manager in initVariables. bracketIntPri makes fees on
	 * 当期证券本息和 sum per-security rounded amounts, reCaclBracketIntPri switches to a provisional fee
	 * that is recomputed after payment, and feeBracketDetails also records the per-security
	 * amounts.
	 */
	private boolean bracketIntPri;
	private boolean reCaclBracketIntPri;

	private boolean feeBracketDetails;

	public void setReinvest(boolean aIsReinvest){
		this.isReinvest= aIsReinvest;
	}

	/**
	 * When true, calcCashflow and the period mode delete the product's rules at the end. Nested
	 * analyses set it false.
	 */
	private boolean isDeleteRules = true;
	public boolean isDeleteRules(){
		return this.isDeleteRules;
	}
	public void setDeleteRules(boolean aIsDeleteRules){
		this.isDeleteRules = aIsDeleteRules;
	}
	/**
	 * Set by calcVdatePortfolioBalance. When true, template products write the value-date balance
	 * into rDateList instead of the phase-begin balance.
	 */
	private boolean isVdatePortfolioBalance = false; // 是否使用信托设立日资产池余额计算信托费用
	/**
	 * Set in initVariables. calcOneOut reads this field, while calcCashflow computes its own local
	 * copy the same way.
	 */
	private boolean isPerunit = false; // 是否设置了每份面值
	/**
	 * One-shot guard. addReturnWapper clears it the first time it runs, so its synthetic rows are
	 * built only for the first period.
	 */
	private boolean isAddReturnWapper = true;

	/**
	 * Creates an instance with no product, scenes or managers. None of the steps in
	 * constructedFunction run, so the calculation methods find the fields they read unset.
	 */
	public ProductCashflowAnalysisBase(){
	}

	/**
	 * @Description: (构造函数)
	 * @param Assetsecuritizationproduct
	 *
	 */
	public ProductCashflowAnalysisBase(Assetsecuritizationproduct product)throws CashFlowException{
		// Delegates to constructedFunction. allParamsMap is still null here, so the environment is
		// reinitialised without parameters and scenes come from the product's own scene settings.
		constructedFunction(product);
	}

	/**
	 * Order matters here. Settings and rules are loaded before the product is chosen, and fees are
	 * filtered before template schedules are rebuilt from them. Scenes must exist before
	 * initVariables gives sceneInfoDto to AccountsDispatchManagerBase, and securities are sorted
	 * last.
	 */
	private void constructedFunction(Assetsecuritizationproduct product)throws CashFlowException{
		// allParamsMap is non-null here only when a map-based or list-based constructor set it
		// before calling this method.
		EnvConfigCashflowManager.getInstance().reInit(allParamsMap);
		InitProjectsetting.init(product); // 初始化各项设置
		SystemsettingUtil.initRules(product);
		doResetProductscene(product);
		filterProductFeeschedule(this.product);
		doResetImputationschedule();
		initScenes();
		initVariables();
		ProductUtil.assetbackedSort(this.product.assetbackedsecurityList);
	}

	private void doResetProductscene(Assetsecuritizationproduct product){
		// A template product works on a clone, so the caller's product is left untouched by the
		// simulated schedules added later.
		if("Y".equals(product.getIssupporttemp())){
			this.product = product.cloneAllOutflow();
		}else{
			// Otherwise this.product is the caller's object itself, so the fee filtering, sorting
			// and schedule changes below are visible to the caller.
			this.product = product;
		}
	}

	/**
	 * For template products, this gives every calculation date an imputation row, rebuilds each
	 * security's interest and return schedules from those dates, trims fee schedules and rebuilds
	 * the object links. For any product it then sorts imputation and transfer rows by date.
	 */
	private void doResetImputationschedule(){
		if("Y".equals(product.getIssupporttemp())){
			// 反项目设置时，模拟应付计划记录
			if(product.calculatedateschedule != null){
				for(Calculatedateschedule cds : product.calculatedateschedule){
					// A calculation date counts as covered when some imputation row has the same
					// date by compareTo. E.g. calculation dates on days 10 and 20 with one
					// imputation row on day 10 add a single row, for day 20.
					boolean isExist = false;
					if(product.imputationscheduleList != null){
						for(Imputationschedule is1 : product.imputationscheduleList){
							if(is1.getImputationdate().compareTo(cds.getCalculatedate()) != 0)
								continue;
							isExist = true;
							break;
						}
					}
					if(!isExist){
						Imputationschedule is = new Imputationschedule();
						is.setProductid(product.getId());
						is.setImputationdate(cds.getCalculatedate());

						// Marks the row as simulated. calcCashflow and checkTemp treat an
						// imputation row as temporary when istemp is non-null and not "GD".
						is.setIstemp("LS");
						// New rows are appended at the end; the sort below restores date order.
						product.imputationscheduleList.add(is);
					}
				}
			}
			for(Assetbackedsecurity abs : product.assetbackedsecurityList){
				// 反项目设置时，模拟还本付息计划表记录
				abs.assetinterestscheduleList = ProductUtil.getAbsinterestscheduleAll2(abs,
						product.imputationscheduleList, product.calculatedateschedule);
				abs.assetreturnscheduleList = ProductUtil.getAbsreturnscheduleAll(abs,
						product.imputationscheduleList, product.calculatedateschedule);
			}
			// 反项目设置时，模拟受托费用计划表记录
			adjustProductFeeschedule(product);
			// 反向项目设置时，重新建立关系
			product.resetRelationship();
		}
		// Later steps rely on ascending date order. doInHM and putCashEventZERO stop at the first
		// row past a limit, findClearingdate takes the first matching row, and calcCashflow pairs
		// the nth inflow and the nth outflow with the nth row.
		if(product.imputationscheduleList != null){
			// 给计算日排序
			Collections.sort(product.imputationscheduleList, new Comparator<Imputationschedule>(){

				@Override
				public int compare(Imputationschedule o1, Imputationschedule o2) {
					Date p1 = o1.getImputationdate();
					Date p2 = o2.getImputationdate();
					return p1.compareTo(p2);
				}

			});
		}
		// Transfer rows are sorted so doSetDateOfInCashflow can take the first transfer date not
		// earlier than an inflow.
		if(product.transferscheduleList != null){
			// 给过户日排序
			Collections.sort(product.transferscheduleList, new Comparator<Transferschedule>(){

				@Override
				public int compare(Transferschedule o1, Transferschedule o2) {
					Date p1 = o1.getTransferdate();
					Date p2 = o2.getTransferdate();
					return p1.compareTo(p2);
				}

			});

		}
	}

	/**
	 * Creates every manager and map the run shares. It runs in the constructor and again in
	 * initVariablesAndCalcCashflowOut, where it discards earlier manager state such as event or
	 * delinquency lists. assetbackedsecurityWrapperList is the one collection kept across calls.
	 */
	private void initVariables(){
		inferiorLadderFeeManager = new InferiorLadderFeeManager();
		inferiorProfitFeeManager  = new InferiorProfitFeeManager();

		normFeeRetrospectManagerMap = new HashMap<Long, NormFeeRetrospectManager>();
		absRetrospectIntManagerMap = new HashMap<String, AbsRetrospectIntManager>();
		absRetrospectPrinManagerMap = new HashMap<String, AbsRetrospectPrinManager>();
		this.absHistoryUnitpay = new HashMap<String,BigDecimal>();
		securityRepaymentManager = new TrustSecurityRepaymentManager();
		reimbursePrinAccountManager = new ReimbursePrinAccountManager(product);
		mobilityReserveManager =  new MobilityReserveManager(product);
		producteventManager =  new ProducteventManager(product);
		productseriousdelinquencyManager =  new ProductseriousdelinquencyManager(product);
		secBasedFeescheduleList = new ArrayList<Feeschedule>();
		this.intPrinMap = new HashMap<String,BigDecimal>();
		// Needs sceneInfoDto, so initScenes must already have run.
		accountsDispatchManager = new AccountsDispatchManagerBase(product,sceneInfoDto);
		securityRepaymentManager.setProductId(this.product.getId().toString());
		securityRepaymentManager.setHundredpayment(product.getHundredpayment(), product.getIssupporttemp());
		// The dispatcher and calcCashflow both work with this same reimbursePrinAccountManager
		// instance.
		accountsDispatchManager.setReimbursePrinAccountManager(reimbursePrinAccountManager);

		if(assetbackedsecurityWrapperList == null)
			assetbackedsecurityWrapperList = new ArrayList<AssetbackedsecurityWrapper>();
		// The reserve manager gets the same list object that doOutHM fills later, so it sees
		// wrappers added after this point.
		mobilityReserveManager.setAssetbackedsecurityWrapperList(assetbackedsecurityWrapperList);
		mobilityReserveManager.setAccountsDispatchManager(accountsDispatchManager);
		NormFeeRetrospectManager normFeeRetrospectManager = null;
		// Fees are already filtered by filterProductFeeschedule when this loop runs.
		for(Feebasicinfo feebasicinfo : product.getFeebasicinfoList()){
			if(WhetherEnum.是.toCode().equals(feebasicinfo.getNormfeeretrospect())){
				normFeeRetrospectManager = new NormFeeRetrospectManager(feebasicinfo);
				normFeeRetrospectManagerMap.put(feebasicinfo.getId(),normFeeRetrospectManager);
			}
		}
		AbsRetrospectIntManager absRetrospectIntManager = null;
		// Every security gets a principal retrospect check, but 次级档 securities get no interest
		// retrospect manager.
		for(Assetbackedsecurity abs : product.assetbackedsecurityList){

			createAbsRetrospectPrinManager(abs);
			if(BracketTypeEnum.次级档.toCode().equals(abs.getBracket()))
				continue;
			absRetrospectIntManager = new AbsRetrospectIntManager(abs);
			absRetrospectIntManagerMap.put(abs.getAssetcode(),absRetrospectIntManager);
		}
		principalPR = calcProductPrincipalPR();
		bracketIntPri = EnvConfigCashflowManager.getInstance().getCashflowManager().isBracketIntPri();
		reCaclBracketIntPri = EnvConfigCashflowManager.getInstance().getCashflowManager().isReCaclBracketIntPri();
		feeBracketDetails = EnvConfigCashflowManager.getInstance().getCashflowManager().isFeeBracketDetails();
		// A non-null perunit on the project subject turns on per-unit payment calculation after
		// each outflow.
		isPerunit = product.projectsubject.getPerunit() != null;
	}

	/**
	 * Creates at most one principal retrospect manager per security. It needs a payment order for
	 * this security id whose type is 往期追溯支出 and whose psorder2 is set, and the first such order
	 * found is used. The map key is the asset code, so two securities sharing a code leave only
	 * the later one.
	 */
	private void createAbsRetrospectPrinManager(Assetbackedsecurity abs){
		AbsRetrospectPrinManager absRetrospectPrinManager = null;
		for(Productpaymentorder order : product.productpaymentorderList){
			if(!abs.getId().equals(order.getItemid()))
				continue;
			if(!PaymentOrderTypeEnum.往期追溯支出.toCode().equals(order.getPaymentordertype()))
				continue;
			if(order.getPsorder2() == null)
				continue;
			absRetrospectPrinManager = new AbsRetrospectPrinManager(abs, securityRepaymentManager);
			absRetrospectPrinManagerMap.put(abs.getAssetcode(),absRetrospectPrinManager);
			break;
		}
	}

	/**
	 * Only runs for template products. It returns unchanged when no asset maturity is known or the
	 * latest asset maturity falls after the product's maturity. For each 次级档 security it finds the
	 * earliest return paid on or after that latest maturity and cuts every fee's schedule at that
	 * date.
	 */
	private void adjustProductFeeschedule(Assetsecuritizationproduct product){
		Date maxMdate = ProductUtil.getAssetMaxmdate(product);
		if(maxMdate == null)
			return;
		if(PortfolioCashflowCalculator.CompareDate(maxMdate, product.getMaturitydate()) > 0){
			return;
		}
		for(Assetbackedsecurity abs : product.getAssetbackedsecurityList()){
			if(!BracketTypeEnum.次级档.toCode().equals(abs.getBracket()))
				continue;
			Absreturnschedule lstRtn = null;
			// Keeps the earliest pay date on or after maxMdate. E.g. with maxMdate on day 100 and
			// returns on days 90, 110 and 130, lstRtn is the day-110 row.
			for(Absreturnschedule rtn : abs.getAssetreturnscheduleList()){
				if(PortfolioCashflowCalculator.CompareDate(rtn.getPaydate(), maxMdate) >= 0 &&
						  (lstRtn == null ||
						  PortfolioCashflowCalculator.CompareDate(rtn.getPaydate(), lstRtn.getPaydate()) < 0))
					lstRtn = rtn;
			}
			if(lstRtn != null){
				for(Feebasicinfo fee : product.getFeebasicinfoList()){
					List<Feeschedule> lstfeescheduleList = new ArrayList<Feeschedule>();
					for(Feeschedule sche : fee.getFeescheduleList()){
						// Trace with lstRtn paying on day D. A row paid on D-10 or on D is kept. A
						// row from D-5 paying D+20 is cut to end and pay on D. A row starting on D
						// or later is dropped because its start is not before D.
						if(PortfolioCashflowCalculator.CompareDate(sche.getPaydate(), lstRtn.getPaydate()) <= 0){
							lstfeescheduleList.add(sche);
							continue;
						}
						if(PortfolioCashflowCalculator.CompareDate(sche.getStartdate(), lstRtn.getPaydate()) < 0 &&
							PortfolioCashflowCalculator.CompareDate(sche.getPaydate(), lstRtn.getPaydate()) > 0){
							// 跨越次级档最后兑付日的费用期间截止到该兑付日
							sche.setEnddate(lstRtn.getPaydate());
							sche.setPaydate(lstRtn.getPaydate());
							lstfeescheduleList.add(sche);
						}
					}
					// Replaces the list, so with several 次级档 securities each later one cuts the
					// already cut schedules again.
					fee.feescheduleList = lstfeescheduleList;
				}
			}
		}
	}

	/**
	 * Keeps only fees whose feemark is null, empty or "Y", and replaces the given product's list.
	 * The constructor passes this.product, so for a template product the clone is filtered and the
	 * caller's product is not.
	 */
	private void filterProductFeeschedule(Assetsecuritizationproduct product){
		List<Feebasicinfo> lstfeeList = new ArrayList<Feebasicinfo>();
		for(Feebasicinfo fee : product.getFeebasicinfoList()){
			if(fee.getFeemark() == null || 
				"".equals(fee.getFeemark()) ||
				"Y".equals(fee.getFeemark()))
				lstfeeList.add(fee);
		}
		product.feebasicinfoList = lstfeeList;
	}

	public ProductCashflowAnalysisBase(Assetsecuritizationproduct product,
			List<ProductCashAdjustDetailDto> productCashAdjustDetailDtoList,
			List<Assetdefaultdisposaltrust> assetdefaultdisposaltrustList,
			List<ProductAssetPrepayDto> productAssetPrepayDtoList) throws CashFlowException {
		// All initialisation, including the managers, is finished before the extra tables are
		// stored.
		this(product);
		this.productCashAdjustDetailDtoList = productCashAdjustDetailDtoList;
		// The disposal list goes onto this.product, which is the clone for a template product.
		this.product.setAssetdefaultdisposallist(assetdefaultdisposaltrustList);
		this.productAssetPrepayDtoList = productAssetPrepayDtoList;
		// The reimburse manager is given the same disposal list.
		reimbursePrinAccountManager.initViolatedAssetDisposal(assetdefaultdisposaltrustList);
	}

	public ProductCashflowAnalysisBase(Assetsecuritizationproduct product, Issuedproduct issuedproduct)
			throws CashFlowException {
		this(product);
	}

	/**
	 * Delegates to the event manager created in initVariables. Call it after construction, and
	 * again after initVariablesAndCalcCashflowOut, which builds a new manager.
	 */
	public void setProductEventDtoList(List<ProductEventDto> productEventDtoList){
		producteventManager.setProductEventDtoList(productEventDtoList);
	}

	/**
	 * Delegates to the delinquency manager created in initVariables. Like the event list, it is
	 * lost when initVariables runs again.
	 */
	public void setProductseriousdelinquencyDtoList(List<ProductseriousdelinquencyDto> productseriousdelinquencyDtoList){
		productseriousdelinquencyManager.setProductseriousdelinquencyDtoList(productseriousdelinquencyDtoList);
	}
	/**
	 * @Description: (产品收入现金流)
	 *
	 */
	public List<ProductCashflowDto> toProductIncome(){
		// Builds an inflow-only view of asset interest. Each asset is tailored to the packet date
		// and every interest row is grouped by clearing date, without the maturity and trust-end
		// cut-offs or the principal rows that doInHM uses. The groups are then sorted and summed
		// with doSumCashamount.
		AssetPortfolioCashflowAnalysis assetanlysis = new AssetPortfolioCashflowAnalysis(product.getAssetportfolio());
		HashMap<ProductCashflowDtoHashKey, ProductCashflowDto> hm = new HashMap<ProductCashflowDtoHashKey,ProductCashflowDto>();
		for(Assetportfoliostructure apf : product.getAssetportfolio().assetportfoliostructureList){
			assetanlysis.tailorByPacketdate(apf.assetbasicinfo);
			for(Assetinterestschedule interest : apf.assetbasicinfo.assetinterestscheduleList){
				CashEventWapper ce = new AssetinterestWrapper(interest);
				putCashEventWapper(hm, ce);
			}
		}
		List<ProductCashflowDto> list = new ArrayList<ProductCashflowDto>();
		// HashMap order is arbitrary, so the sort below fixes the output order.
		for(ProductCashflowDto item : hm.values())
			list.add(item);
		Collections.sort(list,new ProductCashflowDtoBase.ProductCashflowDtoComparator());
		for(ProductCashflowDto dto : list)
			dto.doSumCashamount();
		return list;
	}

	/**
	 * @Description: (产品现金流)
	 * @throws CashFlowException
	 *
	 */
	public List<ProductCashflowDto> toProductCashflow()throws CashFlowException{
		// Builds the merged list and runs the full calculation on it. It then removes the
		// trust-end imputation row that findClearingdate may have appended.
		List<ProductCashflowDto> list = initProductCashflow();
		calcCashflow(list);
		deleteTrustendDateFromImp();
		return list;
	}

	/**
	 * @Description: (产品现金流出结果)
	 *
	 */
	public ProductOutflowResult toProductOutflowResult()throws CashFlowException{
		// Runs the full calculation and keeps only outflow entries, in list order, for
		// ProductOutflowResult.
		List<ProductCashflowDto> list = toProductCashflow();
		List<ProductCashflowDto> outflowDtoList = new ArrayList<ProductCashflowDto>();
		for(ProductCashflowDto dto : list){
			CashDirection direction = CashDirection.parse(dto.getCashdirection());
			if (direction == CashDirection.流出)
				outflowDtoList.add(dto);
		}
		ProductOutflowResult result = new ProductOutflowResult(product,outflowDtoList);
		return result;
	}
	/**
	 * @Description: (初始化产品现金流)
	* @Title: initProductCashflow
	 * @return List<ProductCashflowDto>
	 *
	 */
	public List<ProductCashflowDto> initProductCashflow()throws CashFlowException{
		// doOutHM appends one wrapper per security to this list on each call.
		if(assetbackedsecurityWrapperList == null)
			assetbackedsecurityWrapperList = new ArrayList<AssetbackedsecurityWrapper>();
		// doInHM runs before doOutHM, and findClearingdate inside it may add the trust end date to
		// the imputation rows.
		List<ProductCashflowDto> inList = doInHM();
		List<ProductCashflowDto> outList = doOutHM();

		// The merge sorts both directions together and links each entry to its neighbours and to
		// its run of same-direction entries.
		List<ProductCashflowDto> list = doCombineCashflowDtos(inList,outList);
		// 按到期日排序证券
		Collections.sort(assetbackedsecurityWrapperList, new Comparator<AssetbackedsecurityWrapper>(){

			@Override
			public int compare(AssetbackedsecurityWrapper o1,
					AssetbackedsecurityWrapper o2) {
				Date mdate1 = o1.getAssetbackedsecurity().getMaturitydate();
				Date mdate2 = o2.getAssetbackedsecurity().getMaturitydate();
				return mdate1.compareTo(mdate2);
			}

		});
		// 给入项补上过户日、支付日
		list = doSetDateOfInCashflow(list);
		// Stored before doCollectInflow because doCalcReinvestment reads it through
		// ProductUtil.isFirstPayDate.
		productcashflowdtolist = list;
		// 收集入项
		list = doCollectInflow(list,Boolean.TRUE,Boolean.TRUE);
		return list;
	}

	/**
	 * @Description: (资产池收益表)
	* @Title: toAssetportfolioIncome
	 * @param product
	 * @return List<ProductCashflowDto>
	 *
	 */
	public List<ProductCashflowDto> toAssetportfolioIncome(Assetsecuritizationproduct product){

		// Replaces this.product with the argument, without cloning or fee filtering, and
		// reinitialises settings for it. Only inflows are built, and doCollectInflow is told not
		// to add reinvestment.
		this.product = product;
		InitProjectsetting.init(this.product); // 初始化各项设置
		List<ProductCashflowDto> inList = doInHM();
		doCollectInflow(inList,Boolean.FALSE,Boolean.FALSE);
		return inList;
	}

	/**
	 * @Description: (收益分配表)
	* @Title: toCalcIncome
	 * @param product
	 * @return List<ProductCashflowDto>
	 *
	 */
	public List<ProductCashflowDto> toCalcIncome(Assetsecuritizationproduct product){

		// Works like toAssetportfolioIncome except for the third flag passed to doCollectInflow.
		// It also replaces this.product with the argument.
		this.product = product;
		InitProjectsetting.init(this.product); // 初始化各项设置
		List<ProductCashflowDto> inList = doInHM();
		doCollectInflow(inList,Boolean.FALSE,Boolean.TRUE);
		return inList;
	}
	/**
	 * @Description: (专为单独资产信息展示而设置的方法)
	 * @param Assetsecuritizationproduct
	 *
	 */
	public static void tailorByPacketdate(Assetsecuritizationproduct product){
		// Static helper that needs no instance. It initialises settings for the product and
		// tailors every asset of its portfolio to the packet date.
		InitProjectsetting.init(product); // 初始化各项设置
		Assetportfolio assetportfolio = product.getAssetportfolio();
		AssetPortfolioCashflowAnalysis assetanlysis = new AssetPortfolioCashflowAnalysis(assetportfolio);
		for(Assetportfoliostructure apf : assetportfolio.assetportfoliostructureList){
			assetanlysis.tailorByPacketdate(apf.assetbasicinfo);
		}
	}
	/**
	 * @Description: (处理入项)
	* @Title: doInHM
	 * @return List<ProductCashflowDto>
	 *
	 */
	private List<ProductCashflowDto> doInHM(){
		// Inflows are keyed by clearing date, so interest and principal that clear on the same
		// imputation date share one entry.
		HashMap<ProductCashflowDtoHashKey, ProductCashflowDto> inHM = new HashMap<ProductCashflowDtoHashKey,ProductCashflowDto>();
		List<ProductCashflowDto> inList = null;
		Assetportfolio assetportfolio = null;
		Date maturityDate = null; 
		Date trustEndDate = null;

		// The loop below dereferences assetportfolio, so a product is required.
		if(product != null){
			assetportfolio = product.getAssetportfolio();
			maturityDate = product.getMaturitydate();
			trustEndDate = product.getTrustenddate();
		}
		AssetPortfolioCashflowAnalysis assetanlysis = new AssetPortfolioCashflowAnalysis(assetportfolio);
		for(Assetportfoliostructure apf : assetportfolio.assetportfoliostructureList){
			// 计算资产利息回款日，本金回款日
			assetanlysis.tailorByPacketdate(apf.assetbasicinfo);
			for(Assetinterestschedule interest : apf.assetbasicinfo.assetinterestscheduleList){
				// The code uses break, not continue. Rows are read in order, and the first one
				// paying after maturity or after trust end ends this asset's interest, so later
				// rows are assumed to be later in date.
				if((maturityDate != null &&
						maturityDate.compareTo(interest.getPaydate()) < 0) ||
						(trustEndDate != null &&
						interest.getPaydate().compareTo(trustEndDate) > 0)
						)
					break;
				CashEventWapper ce = new AssetinterestWrapper(interest);
				putCashEventWapper(inHM, ce);
			}
			for(Assetreturnschedule ret : apf.assetbasicinfo.assetreturnscheduleList){
				// Principal compares the pay date with maturity but the return date with trust
				// end.
				if((maturityDate != null &&
						maturityDate.compareTo(ret.getPaydate()) < 0) ||
						(trustEndDate != null &&
						ret.getReturndate().compareTo(trustEndDate) > 0)
						)
					break;
				CashEventWapper ce = new AssetreturnWrapper(ret);
				putCashEventWapper(inHM, ce);
			}
		}
		putCashEventZERO(inHM);
		// HashMap order is arbitrary; the sort gives the order that later steps rely on.
		inList = new ArrayList<ProductCashflowDto>(inHM.values());
		Collections.sort(inList,new ProductCashflowDtoBase.ProductCashflowDtoComparator());
		return inList;
	}

	/**
	 * @Description: (处理出项)
	* @Title: doOutHM
	 * @return List<ProductCashflowDto>
	 *
	 */
	private List<ProductCashflowDto> doOutHM(){
		// Builds outflow entries keyed by pay date. Any schedule row on or after trust end is
		// collapsed into a single row dated trust end that carries everything still due, and the
		// rows after it are skipped.
		HashMap<ProductCashflowDtoHashKey, ProductCashflowDto> outHM = new HashMap<ProductCashflowDtoHashKey,ProductCashflowDto>();
		List<ProductCashflowDto> outList = null;

		AssetbackedsecurityWrapper absWrapper = null;
		Date trustenddate = product.getTrustenddate();
		for(Assetbackedsecurity abs : product.assetbackedsecurityList){
			// Yield curves are sorted before the wrapper is built from the security.
			Collections.sort(abs.assetyieldcurveList, new AbsyieldcurveComparator());
			// 证券的包装类
			absWrapper = new AssetbackedsecurityWrapper(abs);
			// Each call adds a wrapper for every security, and calcCashflow later reads balances
			// from these wrappers.
			assetbackedsecurityWrapperList.add(absWrapper);
			for(Absinterestschedule interest : abs.assetinterestscheduleList){
				// Trace with trust end T and interest rows of 100 paying on T-10, T+20 and T+50.
				// The first row is added as is. The second triggers one synthetic row paying on T
				// with calcSecRemianint = 200. The loop stops before the third.
				if(trustenddate != null &&
						interest.getPaydate().compareTo(trustenddate) >= 0){
					Absinterestschedule subinterest = new Absinterestschedule();
					subinterest.assetbackedsecurity = interest.assetbackedsecurity;
					subinterest.setStartdate(interest.getStartdate());
					subinterest.setEnddate(trustenddate);
					subinterest.setPaydate(trustenddate);
					BigDecimal remainint = calcSecRemianint(trustenddate, abs);
					subinterest.setPayamounttotal(remainint);

					CashEventWapper ce = new AssetbackedsecurityinterestWrapper(subinterest,absWrapper);
					putCashEventWapper(outHM, ce);
					break;
				}
				CashEventWapper ce = new AssetbackedsecurityinterestWrapper(interest,absWrapper);
				putCashEventWapper(outHM, ce);
			}
			for(Absreturnschedule ret : abs.assetreturnscheduleList){
				// Returns are compared by return date. The synthetic row carries
				// calcSecPrePayPrincipal, the financeamount less principal returned before trust
				// end.
				if(trustenddate != null &&
						ret.getReturndate().compareTo(trustenddate) >= 0){
					Absreturnschedule subret = new Absreturnschedule();
					subret.assetbackedsecurity = ret.assetbackedsecurity;
					subret.setPaydate(trustenddate);
					subret.setReturndate(trustenddate);
					BigDecimal residualPrincipal = calcSecPrePayPrincipal(trustenddate, abs);
					subret.setPayamounttotal(residualPrincipal);

					CashEventWapper ce = new AssetbackedsecurityreturnWrapper(subret,absWrapper);
					putCashEventWapper(outHM, ce);
					break;
				}
				CashEventWapper ce = new AssetbackedsecurityreturnWrapper(ret,absWrapper);
				putCashEventWapper(outHM, ce);
			}
		}
		for(Feebasicinfo feebasicinfo : product.feebasicinfoList){
			String feeType = feebasicinfo.getFeetypecode();
			for(Feeschedule feeschedule : feebasicinfo.feescheduleList){
				if(trustenddate != null &&
						feeschedule.getPaydate().compareTo(trustenddate) >= 0){
					Feeschedule subfeeschedule = new Feeschedule();
					subfeeschedule.feebasicinfo = feeschedule.feebasicinfo;
					subfeeschedule.setStartdate(feeschedule.getStartdate());
					subfeeschedule.setEnddate(trustenddate);
					subfeeschedule.setPaydate(trustenddate);
					// 信托终止日及之后的费用合并到终止日支付
					BigDecimal remainFeeamt = calcFeePrePayAmt(trustenddate,feebasicinfo);
					subfeeschedule.setFeeamt(remainFeeamt);

					CashEventWapper ce = new FeescheduleWrapper(subfeeschedule);
					putCashEventWapper(outHM, ce);
					break;
				}
				// Only rows before trust end reach here. The last fee with float settings wins,
				// since setFeebasicinfo is called again for each such row.
				if(feebasicinfo.getFeefloatsettingList()!=null&&feebasicinfo.getFeefloatsettingList().size()>0) {
					inferiorLadderFeeManager.setFeebasicinfo(feebasicinfo);
				}
				CashEventWapper ce = new FeescheduleWrapper(feeschedule);
				putCashEventWapper(outHM, ce);
			}
			// The FWF fee is registered even when all its rows collapse at trust end, and a later
			// FWF fee replaces an earlier one.
			if("FWF".equals(feeType)){
				inferiorProfitFeeManager.setFeebasicinfo(feebasicinfo);
			}
		}
		// 定制化方案
		initCustomWapper(outHM);
		outList = new ArrayList<ProductCashflowDto>(outHM.values());
		Collections.sort(outList, new ProductCashflowDtoBase.ProductCashflowDtoComparator());
		// 设置最低受益金额
		setProfitFloorOfEveryOut(outList);

		// Fee base amounts are computed last, on the sorted list, because findPreInt1 looks at
		// earlier entries by position.
		calcBaseAmtOfZHS(outList);
		return outList;
	}

	/**
	 * Interleaves the two lists one item at a time and appends what is left of the longer one.
	 * E.g. inflows a, b, c and outflow x give a, x, b, c.
	 */
	private List<ProductCashflowDto> doCombineCashflowDto(List<ProductCashflowDto> inList,List<ProductCashflowDto> outList){
		List<ProductCashflowDto> list = new ArrayList<ProductCashflowDto>();
		int size = inList.size();
		if(size > outList.size())
			size = outList.size();
		for(int i=0; i<size; i++){
			list.add(inList.get(i));
			list.add(outList.get(i));
		}
		if(inList.size() > size){
			for(int i=size;i<inList.size();i++)
				list.add(inList.get(i));
		}
		if(outList.size() > size){
			for(int i=size;i<outList.size();i++)
				list.add(outList.get(i));
		}else
			return list;
		return list;

	}

	/**
	 * @Description: (合并入项列表、出项列表)
	 * @param List<ProductCashflowDto>
	 * @param List<ProductCashflowDto>
	 *
	 */
	private List<ProductCashflowDto> doCombineCashflowDtos(
			List<ProductCashflowDto> inList, List<ProductCashflowDto> outList) {
		// Unlike doCombineCashflowDto, this sorts the union with ProductCashflowDtoComparator,
		// then links neighbours and groups runs of same-direction entries.
		List<ProductCashflowDto> list = new ArrayList<ProductCashflowDto>();
		list.addAll(inList);
		list.addAll(outList);
		Collections.sort(list,new ProductCashflowDtoBase.ProductCashflowDtoComparator());
		List<ProductCashflowDto> inListTmp = null;
		List<ProductCashflowDto> outListTmp = null;
		ProductCashflowDto tmp = null;
		int len = list.size();
		// Trace for I1, I2, O1, I3. I1 and I2 share one inflow list. At O1 the previous entry is
		// an inflow, so a fresh inflow list is started and O1 joins the outflow list. At I3 a
		// fresh outflow list is started and I3 joins the inflow list begun at O1. Each run of
		// same-direction entries shares one nowCashflowDtoList.
		for(int i=0;i<len;i++){
			tmp = list.get(i);
			if(i ==0) tmp.preCashflowDto = null;
			else tmp.preCashflowDto = list.get(i-1);
			if(i+1 <len) tmp.nextCashflowDto = list.get(i+1);
			else tmp.nextCashflowDto = null;
			// 填充 tmp.nowCashflowDtoList（方向值1为入项）
			if(tmp.getCashdirection().intValue() == CashDirection.流入.intValue()){
				// The list that the next run of the other direction will use is reset whenever a
				// run of this direction begins.
				if(tmp.preCashflowDto == null || tmp.preCashflowDto.getCashdirection().intValue() != CashDirection.流入.intValue())
					outListTmp = new ArrayList<ProductCashflowDto>();
				if(inListTmp == null)
					inListTmp = new ArrayList<ProductCashflowDto>();
				inListTmp.add(tmp);
				tmp.nowCashflowDtoList = inListTmp;
			} else {
				if(tmp.preCashflowDto == null || tmp.preCashflowDto.getCashdirection().intValue() == CashDirection.流入.intValue())
					inListTmp = new ArrayList<ProductCashflowDto>();
				if(outListTmp == null)
					outListTmp = new ArrayList<ProductCashflowDto>();
				outListTmp.add(tmp);
				tmp.nowCashflowDtoList = outListTmp;
			}
		}
		return list;
	}

	/**
	 * @Description: (根据过户计划对入项中的过户日、支付日进行调整)
	 * @Title: doSetDateOfInCashflow
	 *
	 */
	private List<ProductCashflowDto> doSetDateOfInCashflow(
			List<ProductCashflowDto> list) {
		// Runs only when a reinvestment yield is set and isReinvest is true; otherwise inflows
		// keep null transfer and pay dates.
		if(product.getReinvestmentyield() != null && isReinvest){
			for(ProductCashflowDto cashflowDtoIn : list){
				CashDirection cashdirectionIn = CashDirection.parse(cashflowDtoIn.getCashdirection());
				// 填充 入项的过户日、支付日
				if(cashdirectionIn==CashDirection.流入){
					// 初始化过户日等于 入项的日期
					cashflowDtoIn.setTransferdate(cashflowDtoIn.getHappendate());
					// 过户日取不早于入项日期的第一个计划表日期
					if(product.transferscheduleList == null || product.transferscheduleList.size() == 0){
						// 没有计划表数据，过户日等于入项日期
						cashflowDtoIn.setTransferdate(cashflowDtoIn.getHappendate());
					}else{
						// 按照计划表日期去判断 过户日
						for(Transferschedule transferschedule : product.transferscheduleList){
							// Takes the first transfer date on or after the inflow date. E.g. an
							// inflow on day 5 with transfer dates on days 3, 8 and 12 gets day 8;
							// with none on or after day 5, the inflow date stays.
							if(transferschedule.getTransferdate().after(cashflowDtoIn.getHappendate())
									|| transferschedule.getTransferdate().equals(cashflowDtoIn.getHappendate())){
								cashflowDtoIn.setTransferdate(transferschedule.getTransferdate());
								break;
							}
						}
					}
					// The pay date is the date of the first outflow in list order that is dated
					// strictly after the inflow. E.g. outflows on days 5 and 10 give day 10 for an
					// inflow on day 5. With none, the transfer date is used.
					for(ProductCashflowDto cashflowDtoOut : list){
						CashDirection cashdirectionOut = CashDirection.parse(cashflowDtoOut.getCashdirection());
						if(cashdirectionOut==CashDirection.流出){
							// 填充 现金流日期
							if(cashflowDtoOut.getHappendate().after(cashflowDtoIn.getHappendate())){
								cashflowDtoIn.setPaydate(cashflowDtoOut.getHappendate());
								break;
							}
						}
					}
					if(cashflowDtoIn.getPaydate() == null)
						cashflowDtoIn.setPaydate(cashflowDtoIn.getTransferdate());
				}
			}
			return list;
		}else
			return list;
	}

	private List<ProductCashflowDto> doCollectInflow(
			List<ProductCashflowDto> list,boolean isCalcReinvest,boolean isAddCashAdjust) {
		// Holds the outflow date reached by the previous inflow while reinvestmentEarningsList was
		// read. It bounds which reinvestment-earnings rows belong to the current inflow.
		Date preOutHappenDate = null; // 初始化前一次出现日
		Date outHappenDate = null;
		for(ProductCashflowDto cashflowDto : list){
			CashDirection cashdirection = CashDirection.parse(cashflowDto.getCashdirection());
			if(cashdirection==CashDirection.流入){
				// 现金流表的 入项 汇总第一步
				cashflowDto.doSumCashamountStep1();
				// 再投资收益
				if(isCalcReinvest){
					// Only a strictly positive reinvestment profit is attached to the inflow.
					if(isReinvest){
						ReinvestmentProfitWrapper rpf = doCalcReinvestment(cashflowDto);
						if (rpf.getPayamounttotal().compareTo(BigDecimal.ZERO) > 0){
							cashflowDto.reinvestmentprofitCashEvent = rpf;
						}
					}
				}
				// 根据入项日期找下一笔出项的日期
				outHappenDate = doFindOutDate(list,cashflowDto);
				// 再投资收益表
				if(isCalcReinvest){
					if(product.reinvestmentEarningsList != null && outHappenDate != null){
						Date endDate = null;
						for (ReinvestmentEarnings reinvestDto : product.reinvestmentEarningsList) {
							ReinvestmentEarnings thisReinvestDto = null;
							// endDate is the row's enddate moved by autoshiftaccount through
							// PortfolioCashflowCalculator.addDate. getAutoshiftaccount must hold
							// an integer for Integer.valueOf.
							endDate = PortfolioCashflowCalculator.addDate(reinvestDto.getEnddate(), Integer.valueOf(reinvestDto.getAutoshiftaccount()));
							// Each earnings row attaches when its shifted end date falls in
							// (previous out date, this out date]. For the first inflow, any
							// shifted end on or before the out date counts. E.g. with out dates on
							// days 30 then 60 and shifted ends on days 20, 45, 60 and 70, the
							// first inflow gets day 20 and the second gets 45 and 60.
							if(preOutHappenDate == null && endDate.compareTo(outHappenDate) <= 0){
								thisReinvestDto = reinvestDto;
							} else if(preOutHappenDate != null && endDate.compareTo(preOutHappenDate) >  0 && endDate.compareTo(outHappenDate) <= 0){
								thisReinvestDto = reinvestDto;
							}
							if(thisReinvestDto != null){
								ReinvestmentProfitWrapper rew = new ReinvestmentProfitWrapper(cashflowDto, thisReinvestDto.getInterest(), endDate, thisReinvestDto.getQuatype());
								cashflowDto.reinvestmentEarningsCashEventList.add(rew);
							}
						}
						preOutHappenDate = outHappenDate;
					}
				}
				cashflowDto.doSumCashamountStep2();

				cashflowDto.doCashamountStep2();
			}
		}
		return list;
	}

	/**
	 * Gives each imputation date up to trust end an inflow entry of zero amount when no asset cash
	 * landed on it. The AssetinterestWrapper(null) only forms the key and direction and is not
	 * stored. The loop returns at the first date after trust end, relying on ascending order.
	 */
	private void putCashEventZERO(HashMap<ProductCashflowDtoHashKey, ProductCashflowDto> hm) {
		List<Imputationschedule> imputationscheduleList = product.imputationscheduleList;
		if(imputationscheduleList != null){
			Date trustenddate = product.getTrustenddate();
			for(Imputationschedule imputationschedule : imputationscheduleList){
				if(product.getTrustenddate() != null && imputationschedule.getImputationdate().after(trustenddate))
					return;
				CashEventWapper ce = new AssetinterestWrapper(null);
				ProductCashflowDtoHashKey key = new ProductCashflowDtoHashKey(imputationschedule.getImputationdate(),ce);
				if(hm.containsKey(key))
					continue;
				ProductCashflowDto dto = new ProductCashflowDto();
				dto.casheventList = new ArrayList<CashEventWapper>();
				dto.setHappendate(imputationschedule.getImputationdate());
				dto.setCashamount(BigDecimal.ZERO);
				dto.setCashdirection(ce.getCashdirection());
				hm.put(key, dto);
			}
		}
	}

	/**
	 * @Description: (计算信托终止日及之后证券剩余利息之和)
	 * @param Date
	 * @param Assetbackedsecurity
	 * @return BigDecimal
	 */
	private BigDecimal calcSecRemianint(Date trustenddate,Assetbackedsecurity abs) {
		// Sums payamounttotal of rows paying on or after trust end, counting null as zero. E.g.
		// rows of 100 on T and 50 on T+30 give 150.
		BigDecimal remainint = BigDecimal.ZERO;
		for(Absinterestschedule interestschedule : abs.assetinterestscheduleList){
			if(interestschedule.getPaydate().compareTo(trustenddate) < 0)
				continue;
			remainint = remainint.add(interestschedule.getPayamounttotal()==null?BigDecimal.ZERO:interestschedule.getPayamounttotal());
		}
		return remainint;
	}

	/**
	 * @Description: (计算再投资收益)
	 * @param ProductCashflowDto
	 * @return ReinvestmentProfitWrapper
	 */
	@Deprecated
	private ReinvestmentProfitWrapper doCalcReinvestmentOld(ProductCashflowDto cashflowDto) {
		// Accrues each event from its own pay date to the entry's happen date at the product
		// reinvestment yield, using A/365 with the yield reset at that pay date, and multiplies by
		// the event amount. An event not paid before the end date accrues zero. The total is
		// rounded to 2 places HALF_UP.
		BigDecimal accureTotal = BigDecimal.ZERO;
		Date enddate = cashflowDto.getHappendate();
		if(product.getReinvestmentyield() != null){
			for(CashEventWapper cashevent : cashflowDto.casheventList){
				String[] resetDate = new String[1];
				double[] couponRate = new double[1];
				resetDate[0] = PortfolioCashflowCalculator.convertDateToString(cashevent.getPaydate());
				couponRate[0] = product.getReinvestmentyield().doubleValue();
				Date startdate = cashevent.getPaydate();
				BigDecimal accure = null;
				if(!enddate.after(startdate))
					accure = BigDecimal.ZERO;
				else{
					String sdate = PortfolioCashflowCalculator.convertDateToString(startdate);
					String edate = PortfolioCashflowCalculator.convertDateToString(enddate);
					double unitaccrue = MoneyMarket.accureirByPaperIr(sdate, edate, edate, resetDate, couponRate, "A/365", "S");
					accure = cashevent.getPayamounttotal().multiply(BigDecimal.valueOf(unitaccrue));
				}
				accureTotal = accureTotal.add(accure);
			}
		}
		ReinvestmentProfitWrapper rpf = new ReinvestmentProfitWrapper(
				cashflowDto,accureTotal.setScale(2, RoundingMode.HALF_UP),enddate,REINVESTMENT_TARGET_NAME);
		return rpf;
	}

	private ReinvestmentProfitWrapper doCalcReinvestment(ProductCashflowDto cashflowDto) {
		BigDecimal accureTotal = BigDecimal.ZERO;
		Date startdate = null;
		Date enddate = null;
		BigDecimal amount = null;
		// The transfer schedule is sorted again on every call, so get(0) is the earliest transfer.
		if(product.transferscheduleList != null && product.transferscheduleList.size() > 0){
			//对产品转让计划列表进行排序
			Collections.sort(product.transferscheduleList, new Comparator<Transferschedule>(){

				@Override
				public int compare(Transferschedule o1, Transferschedule o2) {
					Date p1 = o1.getTransferdate();
					Date p2 = o2.getTransferdate();
					return p1.compareTo(p2);
				}

			});
		}
		// The split case applies only to the first pay date, and only when the earliest transfer
		// date equals the product value date.
		if(ProductUtil.isFirstPayDate(cashflowDto.getPaydate(),this.productcashflowdtolist)
				&& product.transferscheduleList != null && product.transferscheduleList.size() > 0
				&& product.transferscheduleList.get(0).getTransferdate().compareTo(product.getValuedate()) == 0){
			BigDecimal amount2 = BigDecimal.ZERO;
			CashDirection cashdirection = CashDirection.parse(cashflowDto.getCashdirection());
			if(cashdirection == CashDirection.流入){
				List<CashEventWapper> cashEvents = cashflowDto.getCasheventList();
				if(cashEvents != null){
					for(CashEventWapper dto : cashEvents){
						// Trace: profit 100 and principal 900, with events of 300 paid before the
						// earliest transfer date. The 300 accrues from that transfer date to the
						// pay date, and the remaining 700 accrues from this inflow's transfer date
						// to the pay date.
						if(dto.getPaydate().compareTo(product.transferscheduleList.get(0).getTransferdate()) < 0){
							//累加过户日之前的收益和本金
							amount2 = amount2.add(dto.getPayamounttotal());
						}

					}
				}
			}
			startdate = product.transferscheduleList.get(0).getTransferdate();
			enddate = cashflowDto.getPaydate();
			accureTotal = accureTotal.add(this.calcReinvestment(startdate, enddate, amount2));//过户日之前金额的再投资收益
			startdate = cashflowDto.getTransferdate();
			enddate = cashflowDto.getPaydate();
			BigDecimal amount3 = cashflowDto.getProfitamount().add(cashflowDto.getPrincipalamount());
			amount3 = amount3.subtract(amount2);//减去过户日之前的再投资金额
			accureTotal = accureTotal.add(this.calcReinvestment(startdate, enddate, amount3));//从过户日到支付日之间的再投资收益
		}else{
			// Otherwise the whole profit plus principal accrues from the transfer date to the pay
			// date.
			startdate = cashflowDto.getTransferdate();
			enddate = cashflowDto.getPaydate();
			amount = cashflowDto.getProfitamount().add(cashflowDto.getPrincipalamount());
			accureTotal = accureTotal.add(this.calcReinvestment(startdate, enddate, amount));//从过户日到支付日之间的再投资收益
		}
		// The wrapper carries the total rounded to 2 places HALF_UP, the pay date as end date and
		// REINVESTMENT_TARGET_NAME as target.
		ReinvestmentProfitWrapper rpf = new ReinvestmentProfitWrapper(
				cashflowDto,accureTotal.setScale(2, RoundingMode.HALF_UP),enddate,REINVESTMENT_TARGET_NAME);
		return rpf;
	}

	/**
	 *  计算再投资收益（公共）
	 *
	 */
	private BigDecimal calcReinvestment(Date startdate,Date enddate,BigDecimal amount){
		BigDecimal accureTotal = BigDecimal.ZERO;
		// Without a reinvestment yield the result is zero and the dates are not read.
		if(product.getReinvestmentyield() != null){
			double unitaccrue = 0.0;

			// A fixed reinvestmentdays count overrides the dates, so the unit accrual then depends
			// only on the days and the yield.
			if(product.getReinvestmentdays() != null){
				unitaccrue = MoneyMarket.accureirByPaperIr(product.getReinvestmentdays().intValue() ,product.getReinvestmentyield().doubleValue(), "A/365");
			}
			else
			{
				String[] resetDate = new String[1];
				double[] couponRate = new double[1];
				resetDate[0] = PortfolioCashflowCalculator.convertDateToString(startdate);
				couponRate[0] = product.getReinvestmentyield().doubleValue();
				// An end date not after the start gives zero accrual.
				if(!enddate.after(startdate))
					unitaccrue = 0.0;
				else{
					String sdate = PortfolioCashflowCalculator.convertDateToString(startdate);
					String edate = PortfolioCashflowCalculator.convertDateToString(enddate);
					unitaccrue = MoneyMarket.accureirByPaperIr(sdate, edate, edate, resetDate, couponRate, "A/365", "S");
				}
			}
			// The result is amount times the unit accrual, unrounded. E.g. a unit accrual of 0.005
			// on 1,000,000 gives 5,000.
			accureTotal = amount.multiply(BigDecimal.valueOf(unitaccrue));
		}
		return accureTotal;
	}
	/**
	 * @Description: (计算资产方提前还款的总金额)
	 * @param imputationDate
	 *
	 */
	private BigDecimal calcAssetPrepayTotal(Date imputationDate) {
		// The total is cumulative: every prepayment dated on or before the imputation date counts.
		// E.g. prepayments of 10 on day 1 and 20 on day 5 give 10 on day 3 and 30 on day 5. A null
		// list gives zero.
		BigDecimal prapayTotal = BigDecimal.ZERO;
		if(productAssetPrepayDtoList == null)
			return prapayTotal;
		for(ProductAssetPrepayDto item : productAssetPrepayDtoList){
			if(item.getImputationdate().compareTo(imputationDate) <= 0)
				prapayTotal = prapayTotal.add(item.getPrepayprinamount());
		}
		return prapayTotal;
	}



	/**
	 * @Description: (计算某一期的提前支付本金，仅按费用计算方法为期初证券余额的费用)
	 * @param ProductCashflowDto
	 *
	 */
	private void calcProductPrePayPrincipal(ProductCashflowDto dto) {
		// Only fees whose basis is 期初证券余额 get a value, stored per fee id on the outflow through
		// putPrepayprincipal.
		if(product.feebasicinfoList != null &&
				product.feebasicinfoList.size() > 0){
			for(Feebasicinfo fee : product.feebasicinfoList){
				if(FeeCalcNumTypeEnum.期初证券余额.toCode().equals(fee.getFeenum()))
					calcBeginningBracketsBalanceForFee(dto, fee);
			}
			return;
		}
	}
	/**
	 * @Description: (计算某一天各个档次的期初证券本金余额之和(各档证券的提前偿还本金之和))
	 * @param dto
	 *
	 */
	private void calcBeginningBracketsBalanceForFee(ProductCashflowDto dto, Feebasicinfo fee) {
		BigDecimal prinBalanceTotal = BigDecimal.ZERO;
		Date paydate = dto.getHappendate();
		// selectedbrackets is a ';'-separated list of security ids. E.g. "11;12" sums the surplus
		// nominal of the wrappers with ids 11 and 12, and an id with no wrapper adds nothing.
		// Without a selection, all wrappers count.
		if(fee.getSelectedbrackets() != null){
			BigDecimal prinBalance = null;
			String bracketId = null;
			for(String id : fee.getSelectedbrackets().split(";")){
				for(AssetbackedsecurityWrapper absWrapper : assetbackedsecurityWrapperList){
					bracketId = absWrapper.getAssetbackedsecurity().getId().toString();
					if(bracketId.equals(id)){
						prinBalance = absWrapper.getSurplusNominal(paydate);
						prinBalanceTotal = prinBalanceTotal.add(prinBalance);
						break;
					}
				}
			}
		}else{
			for(AssetbackedsecurityWrapper absWrapper : assetbackedsecurityWrapperList){
				prinBalanceTotal = prinBalanceTotal.add(absWrapper.getSurplusNominal(paydate));
			}
		}
		dto.putPrepayprincipal(fee.getId(),prinBalanceTotal);
	}
	/**
	 * @Description: (计算支付日当日按优先档期初证券面值总额 未分账户分摊优先档证券回款金额)
	* @Title: calcProductPrePayPrincipalPR
	 * @param paydate
	 * @return BigDecimal
	 *
	 */
	private BigDecimal calcProductPrePayPrincipalPR(Date paydate) {
		BigDecimal prinBalanceTotal = BigDecimal.ZERO;
		// Only 优先档 wrappers count; their surplus nominal on the pay date is summed.
		for(AssetbackedsecurityWrapper absWrapper : assetbackedsecurityWrapperList){
			if(!BracketTypeEnum.优先档.toCode().equals(absWrapper.getAssetbackedsecurity().getBracket()))
				continue;
			// 优先档期初证券面值总额 未分账户分摊优先档证券回款金额
			BigDecimal prinBalance = absWrapper.getSurplusNominal(paydate);
			prinBalanceTotal = prinBalanceTotal.add(prinBalance);
		}
		return prinBalanceTotal;
	}
	/**
	 * @Description: (计算优先档期初证券面值总额)
	* @Title: calcProductPrincipalPR
	 * @return BigDecimal
	 *
	 */
	private BigDecimal calcProductPrincipalPR(){
		// Initial face total of the 优先档 securities, taken from financeamount. E.g. two 优先档
		// securities of 600 and 300 give 900 whatever has been repaid.
		BigDecimal prinTotal = BigDecimal.ZERO;
		for(Assetbackedsecurity abs : product.assetbackedsecurityList){
			if(!BracketTypeEnum.优先档.toCode().equals(abs.getBracket()))
				continue;
			BigDecimal prin = abs.getFinanceamount();
			prinTotal = prinTotal.add(prin);
		}
		return prinTotal;

	}

	/**
	 * @Description: (计算每期还款日剩余本金余额)
	* @Title: calcProductAfterReturnPrincipal
	 * @param paydate
	 * @return BigDecimal
	 *
	 */
	private BigDecimal calcProductAfterReturnPrincipal(Date paydate) {
		BigDecimal residualPrincipal = BigDecimal.ZERO;
		// Sums every wrapper's nominal after the returns of the given date. doInferiorProfit and
		// doAddInferiorProfitToFWF treat a sum under 0.01 as the tail period, and template
		// products store the sum per calculation date.
		for(AssetbackedsecurityWrapper absWrapper : assetbackedsecurityWrapperList){
			BigDecimal surplusNominal = absWrapper.getAfterReturnNominal(paydate);
			residualPrincipal = residualPrincipal.add(surplusNominal);
		}
		return residualPrincipal;
	}
	/**
	 * @Description: (计算某一天以上证券剩余本金之和(提前偿还本金))
	 *
	 */
	private BigDecimal calcSecPrePayPrincipal(Date trustenddate, Assetbackedsecurity abs) {
		// Computes financeamount less every return dated before trust end, counting nulls as zero.
		// E.g. 1000 with returns of 200 and 300 before trust end gives 500.
		BigDecimal residualPrincipal = abs.getFinanceamount();
		for(Absreturnschedule ret : abs.assetreturnscheduleList){
			if(ret.getReturndate().compareTo(trustenddate) >= 0)
				continue;
			residualPrincipal = residualPrincipal.subtract(ret.getPayamounttotal()==null?BigDecimal.ZERO:ret.getPayamounttotal());
		}
		return residualPrincipal;
	}

	/**
	 * @Description: (计算信托终止日及之后的费用之和，用于提前支付)
	 * @param Date
	 * @param Feebasicinfo
	 * @return BigDecimal
	 */
	private BigDecimal calcFeePrePayAmt(Date trustenddate,Feebasicinfo feeinfo) {
		// Sums feeamt of rows paying on or after trust end, counting nulls as zero. doOutHM pays
		// this total in one row at trust end.
		BigDecimal remainFeeamt = BigDecimal.ZERO;
			for(Feeschedule feeschedule : feeinfo.feescheduleList){
				if(feeschedule.getPaydate().compareTo(trustenddate) < 0)
					continue;
				remainFeeamt = remainFeeamt.add(feeschedule.getFeeamt()==null?BigDecimal.ZERO:feeschedule.getFeeamt());
			}
		return remainFeeamt;
	}

	public void initVariablesAndCalcCashflowOut(List<ProductCashflowDto> list)throws CashFlowException{
		// Rebuilds all managers before calculating, so state from an earlier run, such as
		// retrospect history and event lists, starts over. couponAmount and the wrapper list are
		// kept.
		initVariables();
		calcCashflow(list);
		deleteTrustendDateFromImp();
	}

	/**
	 * @Description: (计算现金流出)
	 * @param List<ProductCashflowDto>
	 *
	 */
	public void calcCashflow(List<ProductCashflowDto> list)throws CashFlowException{
		// An earlier run with isDeleteRules true may have deleted the rules, so they are loaded
		// again when missing.
		if(!SystemsettingUtil.isExistRulesOfProduct(product))
			SystemsettingUtil.initRules(product);

		ProductInfoEquation productinfoequation = new ProductInfoEquation(product);
		productinfoequation.match(list);
		// Every run starts in the no-breach scene, and the scene can change only in the outflow
		// branch.
		SceneInfoDto outflowPaymentPattern = sceneInfoDto.findSceneByName(sceneInfoDto.findSceneOfNoBreach());
		ProductCashflowDto lastIncomeCashflowDto = null;
		ProductCashflowDto lastOutCashflowDto = null;
		// The pool balance starts at the portfolio total and drops by each inflow's principal.
		// vdatePortfolioBalance starts from the value-date balance, or from zero when no fee needs
		// it.
		BigDecimal portfolioBalance = product.getAssetportfolio().getPortfolioamounttotal();
		BigDecimal vdatePortfolioBalance = calcVdatePortfolioBalance(portfolioBalance);
		BigDecimal phaseBeginPortfolioBalance = portfolioBalance;
		BigDecimal vdatePhaseBeginPortfolioBalance = vdatePortfolioBalance;
		BigDecimal phaseEndPortfolioBalance = portfolioBalance;
		BigDecimal vdateFixedPortfolioBalance = vdatePortfolioBalance;
		// inflowIndex and outflowIndex walk imputationscheduleList in step with the inflows and
		// outflows. The nth inflow and the nth outflow are matched to the nth imputation row, and
		// positions beyond the list end count as non-temporary.
		int inflowIndex = 0;
		int outflowIndex = 0;
		int outflowFixIndex = 0;
		// Computed the same way as the field of the same name, which this local hides.
		boolean isPerunit = product.projectsubject.getPerunit() != null;
		// Maps the count of fixed outflows so far to the closing pool balance of the inflows
		// before that outflow. This gives each fixed outflow the balance of the previous one as
		// lastPayReturn.
		Map<Integer, BigDecimal> lastpayreturnMap = new HashMap<Integer, BigDecimal>();
		Date preHappendate = null;
		BigDecimal preAbsIntPrin = BigDecimal.ZERO;
		// Computed once, before the walk, through a nested analysis; it is null unless the
		// mobility-reserve rule needs it.
		List<ProductCashflowDto> cashflowlist4MobilityReserve = calcCashflow4MobilityReserve(null);
		accountsDispatchManager.setPaymentOrderType(outflowPaymentPattern);
		for(ProductCashflowDto cashflowDto : list){
			CashDirection cashdirection = CashDirection.parse(cashflowDto.getCashdirection());
			if(cashdirection==CashDirection.流入){
				// ConstantNum is cleaned at each inflow and snapshotted at each outflow.
				ConstantNum.clean();
				// An inflow is temporary when its imputation row's istemp is non-null and not
				// "GD".
				if(inflowIndex<product.imputationscheduleList.size()){
					if(!"GD".equals(product.imputationscheduleList.get(inflowIndex).getIstemp()) 
							&& product.imputationscheduleList.get(inflowIndex).getIstemp()!=null){
						cashflowDto.setTemp(true);//是否为临时表
					}else{
						cashflowDto.setTemp(false);	
					}
				}else{
					cashflowDto.setTemp(false);
				}
				inflowIndex++;
				cashflowDto.setIndex(inflowIndex);
				// 入项回款归集到账户
				accountsDispatchManager.putIncome(cashflowDto);
				lastIncomeCashflowDto = cashflowDto;
				// Balances are floored at zero both before and after this inflow's principal is
				// taken off.
				if(portfolioBalance.compareTo(BigDecimal.ZERO) < 0){
					portfolioBalance = BigDecimal.ZERO;
				}
				if(vdatePortfolioBalance.compareTo(BigDecimal.ZERO) < 0){
					vdatePortfolioBalance = BigDecimal.ZERO;
				}
				// 计算每个兑付日初本金余额
				phaseBeginPortfolioBalance = portfolioBalance;
				vdatePhaseBeginPortfolioBalance = vdatePortfolioBalance;
				// Trace: a balance of 1000 and inflow principal of 300 give phase begin 1000 and
				// phase end 700. vdatePortfolioBalance then follows the pool balance, so only the
				// first period's begin value comes from the value-date calculation.
				portfolioBalance = portfolioBalance.subtract(cashflowDto.getPrincipalamount());
				// The value-date balance is copied before default balances are subtracted, so it
				// excludes them.
				vdatePortfolioBalance = portfolioBalance;
				// 处理违约日的处置本金
				if(isIncludeDefault && product.getAssetdefaultdisposallist() != null){
					for (Assetdefaultdisposaltrust assetdefaultdisposaltrust : product.getAssetdefaultdisposallist()) {
						// Only disposals whose default date equals the inflow date exactly are
						// subtracted.
						if(assetdefaultdisposaltrust.getDefaultdate().equals(cashflowDto.getHappendate()))
							portfolioBalance = portfolioBalance.subtract(assetdefaultdisposaltrust.getDefaultdatebalance());
					}
				}
				
				if(portfolioBalance.compareTo(BigDecimal.ZERO) < 0){
					// 加速清偿、信托终止中，由于优先级、次级的本金都被处理了，基础资产本金可能出现负数
					portfolioBalance = BigDecimal.ZERO;
				} 
											
				if(vdatePortfolioBalance.compareTo(BigDecimal.ZERO) < 0){
					vdatePortfolioBalance = BigDecimal.ZERO;
				}
				
				phaseEndPortfolioBalance = portfolioBalance;
				cashflowDto.setPhaseBeginPortfolioBalance(phaseBeginPortfolioBalance);
				cashflowDto.setVdatePhaseBeginPortfolioBalance(vdatePhaseBeginPortfolioBalance);
				cashflowDto.setPhaseEndPortfolioBalance(phaseEndPortfolioBalance);
				// 设置剩余本金余额表的支付金额
				if("Y".equals(product.getIssupporttemp()) && product.rDateList != null){
					for(Assetreturnschedule as : product.rDateList){
						if(as.getPaydate().compareTo(cashflowDto.getHappendate()) == 0)
						{
							if(isVdatePortfolioBalance)
								as.setPayamount(vdatePhaseBeginPortfolioBalance);
							else
								as.setPayamount(phaseBeginPortfolioBalance);
						}
					}
				}
				// 补充其他收益表调整处理
				if(productCashAdjustDetailDtoList != null){
					BigDecimal adjustamountSum = BigDecimal.ZERO;
					// Adjustments dated on this inflow are added to their accounts, and their sum
					// is added to the inflow's principal amount. This happens after the pool
					// balance has been computed, so they do not lower the pool balance.
					for(ProductCashAdjustDetailDto adjustDetailDto : productCashAdjustDetailDtoList){

						if(adjustDetailDto.getImputationdate().equals(cashflowDto.getHappendate())){
							accountsDispatchManager.addAccountAmount(adjustDetailDto.getAdjustAccount(),
									adjustDetailDto.getAdjustType(),
									adjustDetailDto.getAdjustamount(),
									Constant.CONSTANT_10);
							adjustamountSum = adjustamountSum.add(adjustDetailDto.getAdjustamount());
						}
					}
					cashflowDto.addPrincipalamount( adjustamountSum);
				}
				// Cumulative prepayment total up to this date; see calcAssetPrepayTotal.
				BigDecimal assetprepayamounttotal =calcAssetPrepayTotal(cashflowDto.getHappendate());
				cashflowDto.setAssetprepayamounttotal(assetprepayamounttotal);
				accountsDispatchManager.putGdIncomeOfAccount();// 给分账户添加国赔处理
				// 账户余额
				cashflowDto.setAccountsDtoList(accountsDispatchManager.getAccountsBalanceGroup());
				accountsDispatchManager.accountTopManager.doSettled();
				
			}else{
				ConstantNum.snapshot();
				// preHappendate is the previous outflow's date; the first outflow uses its own
				// date.
				cashflowDto.setPreHappendate(preHappendate==null?cashflowDto.getHappendate():preHappendate);
				preHappendate = cashflowDto.getHappendate();
				cashflowDto.setPreAbsIntPrin(preAbsIntPrin);
				// Fixed rows (istemp null or "GD") raise outflowFixIndex. A temporary row is
				// treated as fixed when ProductUtil.checkAssetMaxmdate holds for this outflow.
				if(outflowIndex<product.imputationscheduleList.size()){
					if("GD".equals(product.imputationscheduleList.get(outflowIndex).getIstemp()) 
							|| product.imputationscheduleList.get(outflowIndex).getIstemp()==null){
						cashflowDto.setTemp(false);//是否为临时表
						outflowFixIndex++;
					}else{	
						cashflowDto.setTemp(true);
						if(ProductUtil.checkAssetMaxmdate(product,cashflowDto)){
							cashflowDto.setTemp(false);
						}
					}
				}else{
					cashflowDto.setTemp(false);
				}
				outflowIndex++;
				cashflowDto.setIndex(outflowIndex);
				// Balances come from the latest inflow, so consecutive outflows with no inflow
				// between them get the same values.
				cashflowDto.setPhaseBeginPortfolioBalance(phaseBeginPortfolioBalance);
				cashflowDto.setVdatePhaseBeginPortfolioBalance(vdatePhaseBeginPortfolioBalance);
				cashflowDto.setPhaseEndPortfolioBalance(phaseEndPortfolioBalance);
				cashflowDto.setVdatePhaseBeginFixedPortfolioBalance(vdateFixedPortfolioBalance);
				// The fixed balance at the imputation side is the portfolio total read from the
				// product.
				cashflowDto.setIdatePhaseBeginFixedPortfolioBalance(product.getAssetportfolio().getPortfolioamounttotal());
				// The event and delinquency checks that may switch the scene run only for the
				// first outflow after an inflow. lastIncomeCashflowDto is cleared below, so a
				// second consecutive outflow keeps the scene.
				if(lastIncomeCashflowDto != null){
					lastIncomeCashflowDto.setOutflowCashflowDto(cashflowDto);
					outflowPaymentPattern = producteventManager.getPaymentOrderType(lastIncomeCashflowDto.getHappendate(), outflowPaymentPattern);
					outflowPaymentPattern = productseriousdelinquencyManager.getPaymentOrderType(cashflowDto, outflowPaymentPattern);
				}
				lastIncomeCashflowDto = null;
				calcProductPrePayPrincipal(cashflowDto);
				// 支付日当日按优先档期初证券面值总额 未分账户分摊优先档证券回款金额
				BigDecimal prepayprincipalPR = calcProductPrePayPrincipalPR(cashflowDto.getHappendate());
				cashflowDto.setPrepayprincipalPR(prepayprincipalPR);
				cashflowDto.setPrincipalPR(principalPR);
				
				// Recorded only when this outflow's own imputation row is fixed and is not the
				// last row. Trace for fixed outflows 1, 2 and 3 whose preceding inflows close at
				// 900, 700 and 500: outflow 1 gets the product financeamount, outflow 2 gets 900
				// and outflow 3 gets 700.
				if(outflowIndex < product.imputationscheduleList.size() &&
						("GD".equals(product.imputationscheduleList.get(outflowIndex-1).getIstemp()) ||
						product.imputationscheduleList.get(outflowIndex - 1).getIstemp()==null)){				
					lastpayreturnMap.put(outflowFixIndex,cashflowDto.getLastOfInCashflowDtos().getPhaseEndPortfolioBalance());
				}

				if(outflowFixIndex > 1){
					cashflowDto.setLastPayReturn(lastpayreturnMap.get(outflowFixIndex-1));
				}else{
					cashflowDto.setLastPayReturn(product.getFinanceamount());
				}
					
				// A fresh OutflowCalculator is built for each outflow and shares the run-wide
				// managers, wrappers and mobility-reserve list.
				OutflowCalculator outflowCalculator = new OutflowCalculator(cashflowDto, product,
						assetbackedsecurityWrapperList, balanceManager,
						accountsDispatchManager, normFeeRetrospectManagerMap,reimbursePrinAccountManager
						,mobilityReserveManager,cashflowlist4MobilityReserve,absRetrospectIntManagerMap,absRetrospectPrinManagerMap,allParamsMap);
				outflowCalculator.setCouponAmount(couponAmount);
				outflowCalculator.setProductCashAdjustDetailDtoList(productCashAdjustDetailDtoList);
				// Retrospect interest is tracked only for non-temporary outflows.
				if(!cashflowDto.isTemp())
					outflowCalculator.setAbsRetrospectManager(absRetrospectIntManagerMap);//不是临时表才计算追溯
				//计算支付费用
				outflowPaymentPattern = doCalcFee(cashflowDto, outflowCalculator,outflowPaymentPattern,phaseEndPortfolioBalance);
				//支付证券本息/本金
				outflowPaymentPattern = doCalcPayment(outflowPaymentPattern,
						outflowCalculator,securityRepaymentManager,true);

				// preHappendate now holds this outflow's date, so template products store the
				// remaining principal on this outflow's calculation row.
				BigDecimal afterReturnPrincipal = calcProductAfterReturnPrincipal(cashflowDto.getHappendate());
				if("Y".equals(product.getIssupporttemp()) && product.calculatedateschedule != null){
					for(Calculatedateschedule as : product.calculatedateschedule){
						if(as.getCalculatedate().compareTo(preHappendate) == 0)
						{
							as.setPaymentamount(afterReturnPrincipal);
						}
					}
				}
				
				// The per-outflow state of the two inferior fee managers is cleared before the
				// commits.
				inferiorLadderFeeManager.cleanLastInferiorLadderFeeDto();
				inferiorProfitFeeManager.cleanLastInferiorToFeeDto();
				// The commits run after payment, so the retrospect managers record this outflow's
				// payments.
				reimbursePrinAccountManager.commitAccounts(cashflowDto);
				for(NormFeeRetrospectManager feeManager : normFeeRetrospectManagerMap.values()){
					feeManager.commit(cashflowDto);
				}
				if(!cashflowDto.isTemp()){//往期追溯只有在往期的时候计算
					for(String assetcode : absRetrospectIntManagerMap.keySet()){
						absRetrospectIntManagerMap.get(assetcode).commit(assetcode, cashflowDto);
					}
					// 往期本金支出
					for(String assetcode : absRetrospectPrinManagerMap.keySet()){
						absRetrospectPrinManagerMap.get(assetcode).commit(assetcode, cashflowDto);
					}
				}

				// Per-unit payments are computed from this outflow's interest wrappers before the
				// calculator commits.
				if(isPerunit)
				{	
					calcAbsUnitpay(cashflowDto);
				}
				
				outflowCalculator.commit();

				// With reCaclBracketIntPri, the provisional fee set in doCalcFee is replaced by
				// one based on this outflow's actual security payments, and any difference goes
				// back to the principal account.
				if(this.reCaclBracketIntPri){
					this.reCalcAbsIntPrin(this.secBasedFeescheduleList, cashflowDto,this.intPrinMap);
				}									

				// 账户余额
				cashflowDto.setAccountsDtoList(accountsDispatchManager.getAccountsBalanceGroup());
				accountsDispatchManager.doSettled();
				// couponAmount is read back so the next outflow continues from it.
				couponAmount = outflowCalculator.getCouponAmount();
				
				// 临时表时叠加前期的couponamount
				if("Y".equals(product.getIssupporttemp()) && cashflowDto.isTemp()){
					if(cashflowDto.getPreCashflowDtoList() != null){
						for(ProductCashflowDto dto : cashflowDto.getPreCashflowDtoList()){
							couponAmount = couponAmount.add(dto.getCouponamount());
						}
					}
				}
				
				// This outflow's total security interest and principal payable is handed to the
				// next outflow as preAbsIntPrin.
				preAbsIntPrin = this.calcAbsIntPrin(cashflowDto);
			}
		}
		// Outflow totals are summed, and their events sorted by priority with nulls last, only
		// after the whole walk.
		for(ProductCashflowDto dto : list){
			CashDirection cashdirection = CashDirection.parse(dto.getCashdirection());
			if(cashdirection==CashDirection.流出){
				// 现金流表的 出项 汇总
				dto.doSumCashamount();
				Collections.sort(dto.casheventList,new CashEventWapperCompartor());
			}
		}
		// Rules are removed unless isDeleteRules was set false, as nested analyses do.
		if(this.isDeleteRules())
			SystemsettingUtil.deleteRules(product);
	}

	/**
	 * @Description: (对出项的各个费用进行计算)
	* @Title: doCalcFee
	 * @param cashflowDto
	 * @param outflowCalculator
	 * @return SceneInfoDto
	 *
	 */
	private SceneInfoDto doCalcFee(ProductCashflowDto cashflowDto,
			final OutflowCalculator outflowCalculator,
			SceneInfoDto outflowPaymentPattern,
			final BigDecimal portfolioBalance) {
		// Prices every fee event of the outflow through OutflowCalculator.calcFeeamt. Fees based
		// on 当期证券本息和 depend on the payments they reduce, so afterwards they are solved by a root
		// search when the accounts hold more than 1.
		FeeCalcNumTypeEnum feeCalcNumType = null;
		CashEventWapper cashEvent = null;
		FeescheduleWrapper feeWrapper = null;
		final ProductCashflowDto ff_cashflowDto = cashflowDto;
		// Both collections are rebuilt for each outflow; reCalcAbsIntPrin reads them after commit.
		secBasedFeescheduleList.clear();
		intPrinMap.clear();
		for(int i=0;i<cashflowDto.casheventList.size();i++){
			cashEvent = cashflowDto.casheventList.get(i);
			if(cashEvent.getTargetObject() instanceof Feeschedule){
				// PJF fee events are dropped when the calculator has hasPrinFlag set. i is stepped
				// back so the next event is not skipped.
				if("PJF".equals(((Feebasicinfo)cashEvent.getTargetParentObject()).getFeetypecode()) && outflowCalculator.hasPrinFlag){
					cashflowDto.getCasheventList().remove(cashEvent);
					i--;
					continue;
				}
				Feeschedule feeschedule = (Feeschedule) cashEvent.getTargetObject();
				feeWrapper = (FeescheduleWrapper)cashEvent;
				feeCalcNumType = FeeCalcNumTypeEnum.parse(feeschedule.feebasicinfo.getFeenum());
				if(feeCalcNumType == FeeCalcNumTypeEnum.当期证券本息和)
					secBasedFeescheduleList.add(feeschedule);
				outflowCalculator.calcFeeamt(cashflowDto, feeWrapper,portfolioBalance);
			}
		}
		final BigDecimal balance = accountsDispatchManager.getTotalBalance();
		// Solving needs at least one such fee and a total balance above 1; otherwise their amounts
		// stay as calcFeeamt left them.
		if(secBasedFeescheduleList.size() > 0 && balance.compareTo(BigDecimal.ONE) > 0){
			BigDecimal bracketRepaymentSum = null;
			RoundingMode carryMode = null;
			
			if(!this.reCaclBracketIntPri){
				this.brentSingleRootEqual = false;
				this.paymentPatternOfRootFinder = outflowPaymentPattern;
				final List<Feeschedule> ff_secBasedFeescheduleList = this.secBasedFeescheduleList;
				final TrustSecurityRepaymentManager ff_securityRepaymentManager = this.securityRepaymentManager;
				// 以证券本息和占余额的比例求根，在此处设置信托报酬等费用的feeamt
				Function1D<Double,Double> priceResidual = new Function1D<Double,Double>(){ 
					@Override
					public Double evaluate(Double d) {
						// Each evaluation pays on a snapshot that revert restores at its end. The
						// fee amounts, intPrinMap and paymentPatternOfRootFinder are kept.
						outflowCalculator.snapshot();
						for(Feeschedule feeschedule : ff_secBasedFeescheduleList){
							BigDecimal feeAmt = BigDecimal.valueOf(d.doubleValue()).multiply(balance).multiply(feeschedule.feebasicinfo.getFeerate()).setScale(2,RoundingMode.HALF_UP);
							feeschedule.setFeeamt(feeAmt);
						}
						paymentPatternOfRootFinder = doCalcPayment(paymentPatternOfRootFinder,
								outflowCalculator,ff_securityRepaymentManager,false);
						ff_cashflowDto.setAccountsDtoList(accountsDispatchManager.getAccountsBalanceGroup());
						BigDecimal bracketRepaymentSum = outflowCalculator.getProductCashflowDto().getBracketRepaymentSum();
						// Divides to 15 places with rounding mode 4, which is BigDecimal's
						// HALF_UP.
						BigDecimal z = bracketRepaymentSum.divide(balance,15,4);
						// An exact hit freezes intPrinMap at that run. Otherwise every evaluation
						// overwrites it, so it ends up holding the last evaluated run.
						if((d.doubleValue()-z.doubleValue()) == 0){
							calcAbsIntPrinMap(outflowCalculator.getProductCashflowDto(),intPrinMap);
							brentSingleRootEqual = true;
						}
						if(!brentSingleRootEqual){
							calcAbsIntPrinMap(outflowCalculator.getProductCashflowDto(),intPrinMap);
						}
						outflowCalculator.revert();
						return d - z.doubleValue();
					}

				};
				RealSingleRootFinder rootFinder = new BrentSingleRootFinder();
				// The fraction is searched in [0, 1].
				Double percentRoot = rootFinder.getRoot(priceResidual, 0D, 1D);
				// The scene from the last evaluation becomes the outflow's scene.
				outflowPaymentPattern = paymentPatternOfRootFinder;
				bracketRepaymentSum =balance.multiply(BigDecimal.valueOf(percentRoot))
				.setScale(2, RoundingMode.HALF_UP);
				for(Feeschedule feeschedule : secBasedFeescheduleList){
					carryMode = SystemsettingUtil.getCarryMode(feeschedule.getFeebasicinfo());
					if(this.bracketIntPri){
						calcFeeByBracketIntPri(cashflowDto,feeschedule,carryMode);
					}else{
						// Fee = sum of intPrinMap × feerate, rounded with the fee's carry mode.
						// E.g. 7,990 × 0.001 gives 7.99.
						bracketRepaymentSum = BigDecimal.ZERO;
						for(BigDecimal vaule : intPrinMap.values())
							bracketRepaymentSum = bracketRepaymentSum.add(vaule);
						BigDecimal feeAmt =  bracketRepaymentSum
						.multiply(feeschedule.feebasicinfo.getFeerate()).setScale(2, carryMode);
						feeschedule.setFeeamt(feeAmt);
					}
				}
			}else{
				// Provisional fee on the whole balance, e.g. 10,000 × 0.001 = 10.00.
				// reCalcAbsIntPrin corrects it after payment.
				BigDecimal totalFeeAmt = null;
				for(Feeschedule feeschedule : secBasedFeescheduleList){
					carryMode = SystemsettingUtil.getCarryMode(feeschedule.getFeebasicinfo());
					totalFeeAmt = balance.multiply(feeschedule.feebasicinfo.getFeerate()).setScale(2, carryMode);
					feeschedule.setFeeamt(totalFeeAmt);
				}
			}
			// A chargeratio scales the solved fee, e.g. 8.00 × 0.5 = 4.00; fees without one keep
			// their amount.
			for(Feeschedule feeschedule : secBasedFeescheduleList){
				// 计算完比例，再计算收费比例、计算费用
				if(feeschedule.getFeebasicinfo().getChargeratio() == null)
					continue;
				carryMode = SystemsettingUtil.getCarryMode(feeschedule.getFeebasicinfo());
				feeschedule.setFeeamt(feeschedule.getFeeamt()
						.multiply(feeschedule.getFeebasicinfo().getChargeratio()).setScale(2, carryMode));
			}
		} 
		return outflowPaymentPattern;
	}

	/**
	 * Sums each security's intPrinMap amount × feerate, rounded per security, so the fee can
	 * differ from rounding the sum. E.g. two amounts of 1,005 at rate 0.001 with HALF_UP give 1.01
	 * + 1.01 = 2.02 rather than 2.01.
	 */
	private void calcFeeByBracketIntPri(ProductCashflowDto cashflowDto,Feeschedule feeschedule,RoundingMode carryMode){
		BigDecimal totalFeeAmt = BigDecimal.ZERO;
		BigDecimal tmp = BigDecimal.ZERO;
		// With feeBracketDetails, each security's part is also stored on the outflow under this
		// fee id, in the product's security order.
		if(this.feeBracketDetails){
			Map<Long,Map<String,BigDecimal>> duiFuDuiXiDetailsMap =
					new HashMap<Long,Map<String,BigDecimal>>();
			Map<String,BigDecimal> backedMap = new LinkedHashMap<String,BigDecimal>();
			for(Assetbackedsecurity backed : product.assetbackedsecurityList){
				if(!intPrinMap.containsKey(backed.getAssetcode()))
					continue;
				tmp = intPrinMap.get(backed.getAssetcode()).multiply(feeschedule.feebasicinfo.getFeerate()).setScale(2, carryMode);
				backedMap.put(backed.getAssetcode(), tmp);
				totalFeeAmt = totalFeeAmt.add(tmp);
			}
			duiFuDuiXiDetailsMap.put(feeschedule.feebasicinfo.getId(), backedMap);
			cashflowDto.setDuiFuDuiXiDetailsMap(duiFuDuiXiDetailsMap);
		}else{
		for(Map.Entry<String, BigDecimal> entry:intPrinMap.entrySet()){
			tmp = entry.getValue().multiply(feeschedule.feebasicinfo.getFeerate()).setScale(2, carryMode);
			totalFeeAmt = totalFeeAmt.add(tmp);
		}	
		}
		feeschedule.setFeeamt(totalFeeAmt);
	}
	
	/**
	 * Works from this outflow's committed security payments. intPrinMap is rebuilt, each fee is
	 * reset to the sum of per-security rounded amounts, and the matching fee event and its first
	 * priority action take the new payable. The total drop goes back to the principal sub-account;
	 * e.g. a provisional 10.00 recomputed as 8.00 returns 2.00.
	 */
	private void reCalcAbsIntPrin(List<Feeschedule> secBasedFeescheduleList,ProductCashflowDto cashflowDto
			,Map<String,BigDecimal> intPrinMap){
		if(secBasedFeescheduleList.size() > 0){
			BigDecimal totalFeeAmt;
			BigDecimal totalDiffer = BigDecimal.ZERO;
			calcAbsIntPrinMap(cashflowDto, intPrinMap);
			for(Feeschedule feeschedule : secBasedFeescheduleList){
				totalFeeAmt = BigDecimal.ZERO;
				for(BigDecimal value : intPrinMap.values()){
					totalFeeAmt = totalFeeAmt.add(value.multiply(feeschedule.feebasicinfo.getFeerate())
							.setScale(2, RoundingMode.HALF_UP));
				}
				feeschedule.setFeeamt(totalFeeAmt);
				//现金流项目金额修改
				for(CashEventWapper event:cashflowDto.casheventList){
					if(event instanceof FeescheduleWrapper){
						// Matches by identity with the schedule object that the event wraps.
						if(((Feeschedule)event.getTargetObject()) == feeschedule){
							totalDiffer = totalDiffer.add(event.getPayable().subtract(totalFeeAmt));
							event.setPayable(totalFeeAmt); 
							((PaymentCashEventWapperBase)event).getProductPriorityActionList().get(0).setPayable(totalFeeAmt);
						}						
					}
				}
			}
			//差额退回本金分账户
			accountsDispatchManager.addAccountAmount(TrustCollectionAccountEnum.本金分账户.toCode()
					, Constant.CONSTANT_1, totalDiffer, Constant.CONSTANT_1);
		}					
	}
	
	/**
	 * Rebuilds the map per asset code from the outflow's interest and principal events, summing
	 * payables. Securities whose issue flag equals WhetherEnum.否 are left out. E.g. interest 50
	 * and principal 500 for code A give A = 550.
	 */
	private void calcAbsIntPrinMap(ProductCashflowDto cashflowDto,Map<String,BigDecimal> intPrinMap){
		Assetbackedsecurity assetBacked = null;
		String assetcode = "";
		intPrinMap.clear();	
		for(CashEventWapper cashEvent:cashflowDto.getCasheventList()){
			if(cashEvent instanceof AssetbackedsecurityinterestWrapper
					|| cashEvent instanceof AssetbackedsecurityreturnWrapper){
				assetBacked = (Assetbackedsecurity)cashEvent.getTargetParentObject();
				if(WhetherEnum.否.toCode().equals(assetBacked.getIssue()))
					continue;
				assetcode = assetBacked.getAssetcode();
				if(intPrinMap.get(assetcode) != null)
				intPrinMap.put(assetcode,intPrinMap.get(assetcode).add(cashEvent.getPayable()));
				else
				intPrinMap.put(assetcode, cashEvent.getPayable());
			}				
		}			
	}
	
	/**
	 * Lets each security interest event compute its per-unit payment, sharing absHistoryUnitpay
	 * across outflows.
	 */
	private void calcAbsUnitpay(ProductCashflowDto cashflowDto)
	{
		List<CashEventWapper> wapper = cashflowDto.casheventList;
		for(CashEventWapper cashEventWapper : wapper)
		{
			if(cashEventWapper instanceof AssetbackedsecurityinterestWrapper)
			{
				 AssetbackedsecurityinterestWrapper intWrapper = (AssetbackedsecurityinterestWrapper)cashEventWapper;
				 intWrapper.calcAbsUnitpay(product,cashflowDto,this.securityRepaymentManager,this.absHistoryUnitpay);
			}
		}
	}
	
	/**
	 * Sums the payables of all security interest and principal events, including securities whose
	 * issue flag keeps them out of intPrinMap.
	 */
	private BigDecimal calcAbsIntPrin(ProductCashflowDto cashflowDto){
		BigDecimal preIntPrin = BigDecimal.ZERO;
		
		for(CashEventWapper cashEvent:cashflowDto.getCasheventList())
		{
			if(cashEvent instanceof AssetbackedsecurityinterestWrapper
					|| cashEvent instanceof AssetbackedsecurityreturnWrapper){
				preIntPrin = preIntPrin.add(cashEvent.getPayable());
			}				
		}
		return preIntPrin;
	}


	/**
	 * @Description: (计算现金移动资金准备账户的需要的现金流)
	 * @param allParamsMapList
	 * @return List<ProductCashflowDto>
	 */
	private List<ProductCashflowDto> calcCashflow4MobilityReserve(List<Map<String, Object>> allParamsMapList) throws CashFlowException {
		// Runs a full nested analysis only when the mobility reserve is on and the rule is one of
		// the three listed. The nested run works on a clone whose reserve setting is emptied, with
		// mobility reserve off and rules kept; in every other case the method returns null. The
		// parameter, not the field, decides between the whole-run and the period-by-period nested
		// calculation.
		List<ProductCashflowDto> cashflowlist = null;
		if(mobilityReserveManager.isMobilityReserve() &&
				(RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode().equals(mobilityReserveManager.getRequiredreserverule())||
				RequiredreservesettingEnum.下N期证券应付利息.toCode().equals(mobilityReserveManager.getRequiredreserverule())||
				RequiredreservesettingEnum.下N期优先级证券应付利息.toCode().equals(mobilityReserveManager.getRequiredreserverule()))
				){


			// The product is cloned so that clearing the reserve setting does not touch
			// this.product.
			Assetsecuritizationproduct product = this.product.cloneAll();
			product.setRequiredreservesetting(new Requiredreservesetting()); // 清空参数准备金设置

			ProductCashflowAnalysis  analysis = null;
			if(allParamsMapList == null){
				analysis = new ProductCashflowAnalysis(product);
				analysis.setDeleteRules(false);
				analysis.setMobilityReserve(false);
				cashflowlist = analysis.toProductCashflow();
			} else {
				analysis = new ProductCashflowAnalysis(product, allParamsMapList);
				analysis.setDeleteRules(false);
				analysis.setMobilityReserve(false);
				cashflowlist = analysis.toProductCashflowOneByOneResultList();
			}
		}
		return cashflowlist;
	}


	/**
	 * @Description: (对出项可用于支付证券本息/本金的资金进行计算)
	 * @param cashflowDto
	 * @param securityRepaymentManager
	 *
	 */
	private SceneInfoDto doCalcPayment(SceneInfoDto outflowPaymentPattern,OutflowCalculator outflowCalculator,
			TrustSecurityRepaymentManager securityRepaymentManager,boolean calcOutflag) {
		ProductCashflowDto cashflowDto = outflowCalculator.getProductCashflowDto();
		SceneInfoDto resultOutflowPaymentPattern = outflowPaymentPattern;
		accountsDispatchManager.setPaymentOrderType(resultOutflowPaymentPattern);
		// On or after trust end, the 信托终止 scene is forced, accounts are combined and one payment
		// run is done, with no scene switching.
		if(product.getTrustenddate() != null && product.getTrustenddate().compareTo(cashflowDto.getHappendate()) <= 0){
			// 信托终止应该不需要再做其他场景判断
			resultOutflowPaymentPattern = sceneInfoDto.findSceneByName(FixedSceneNameEnum.信托终止.toName());
			resultOutflowPaymentPattern.setTriggerScene(true);
			accountsDispatchManager.setPaymentOrderType(resultOutflowPaymentPattern);
			outflowCalculator.combineAccountsManager();
			outflowCalculator.doCalc(resultOutflowPaymentPattern, securityRepaymentManager,calcOutflag);
		}else{
			// Otherwise the payment runs under the current scene on a snapshot, and switchScene
			// then looks for a higher-priority scene triggered by the result.
			outflowCalculator.snapshot();
			outflowCalculator.doCalc(resultOutflowPaymentPattern, securityRepaymentManager,calcOutflag);
			SceneInfoDto tmpPaymentPattern =  switchScene(cashflowDto,resultOutflowPaymentPattern,outflowCalculator,securityRepaymentManager,calcOutflag);
			// When switchScene moved on, the run is reverted and repeated under the new scene.
			// During root finding (calcOutflag false), a fresh snapshot is taken so the
			// evaluator's own revert has a base.
			if(tmpPaymentPattern != resultOutflowPaymentPattern){
				resultOutflowPaymentPattern = tmpPaymentPattern;
				outflowCalculator.revert();
				accountsDispatchManager.setPaymentOrderType(resultOutflowPaymentPattern);
				outflowCalculator.combineAccountsManager();
				// revert 后重新建立快照
				if(!calcOutflag)
					outflowCalculator.snapshot();
				outflowCalculator.doCalc(resultOutflowPaymentPattern, securityRepaymentManager,calcOutflag);
			}
		}
		cashflowDto.setOutflowPaymentPattern(resultOutflowPaymentPattern.getName());
		cashflowDto.setTriggerCondition(resultOutflowPaymentPattern.getTriggerCondition());
		
		// 计算证券待清偿本金情况
		securityRepaymentManager.add(cashflowDto,accountsDispatchManager);
		
		// Repayment tracking and the inferior profit step follow every payment run, including each
		// root-finder evaluation. Both inferior profit paths remove the wrappers they added
		// before, so repeated runs do not stack wrappers.
		doInferiorProfit(cashflowDto); // 出项次级
		return resultOutflowPaymentPattern;
	}

	private SceneInfoDto switchScene(ProductCashflowDto cashflowDto,
			SceneInfoDto resultOutflowPaymentPattern,
			OutflowCalculator outflowCalculator,
			TrustSecurityRepaymentManager securityRepaymentManager,boolean calcOutflag) {
		SceneInfoDto result = resultOutflowPaymentPattern;
		// Scenes come from getScenesMap, which initScenes fills in ascending priority. Each
		// scene's trigger flag is cleared, and only scenes above the current priority are
		// re-evaluated, so a scene chosen here is always above the current one. E.g. at priority
		// 1, if 2 is not triggered but 3 is, doSubCalc repays under 3 and then checks only scenes
		// above 3.
		for(SceneInfoDto sceneInfoDto : this.sceneInfoDto.getScenesMap().values()){
			sceneInfoDto.setTriggerScene(false);
			if(sceneInfoDto != resultOutflowPaymentPattern
					&& sceneInfoDto.getPriority() > resultOutflowPaymentPattern.getPriority()){
				// 只需处理优先级 大于 当前priority的判断
				cashflowDto.doCalcViolatetreaty(product,sceneInfoDto);
				// 加速清偿更改
				cashflowDto.doCalcAcceleratedDischarge(product,sceneInfoDto);
				// 前置机构进、出项出现归集更改
				cashflowDto.doCalcBail(product,sceneInfoDto);
			}
			if(sceneInfoDto.isTriggerScene()){
				result = sceneInfoDto;
				result = doSubCalc(cashflowDto,result,outflowCalculator,securityRepaymentManager,calcOutflag);
				break;
			}
		}
		return result;
	}

	private SceneInfoDto doSubCalc(ProductCashflowDto cashflowDto,
			SceneInfoDto resultOutflowPaymentPattern,
			OutflowCalculator outflowCalculator,
			TrustSecurityRepaymentManager securityRepaymentManager,boolean calcOutflag) {
		// Repeats the payment under the new scene from the snapshot, then recurses through
		// switchScene. Priority strictly rises at each step, so the recursion ends.
		outflowCalculator.revert();
		accountsDispatchManager.setPaymentOrderType(resultOutflowPaymentPattern);
		outflowCalculator.combineAccountsManager();
		outflowCalculator.snapshot();
		outflowCalculator.doCalc(resultOutflowPaymentPattern, securityRepaymentManager,calcOutflag);
		return switchScene(cashflowDto,resultOutflowPaymentPattern,outflowCalculator,securityRepaymentManager,calcOutflag);
	}
	
	/**
	 * Used when the product has no 次级档 security. Wrappers added by an earlier run are removed
	 * first. New ones are added only in the tail period (remaining principal under 0.01), with
	 * available balance above zero and an FWF fee registered. The manager splits the balance into
	 * an inferior-profit fee and a ladder fee, each booked as a one-day fee schedule on the
	 * outflow date and pulled from the accounts.
	 */
	private void doAddInferiorProfitToFWF(ProductCashflowDto cashflowDto){
		InferiorProfitFeescheuleWrapper inferiorProfitFeescheuleWrapper = cashflowDto.getInferiorProfitFeescheuleWrapper();
		if(inferiorProfitFeescheuleWrapper != null){
			cashflowDto.getCasheventList().remove(inferiorProfitFeescheuleWrapper);
			cashflowDto.setInferiorProfitFeescheuleWrapper(null);
		}
		LadderFeescheuleWrapper feescheuleWrapper = cashflowDto.getLadderFeescheuleWrapper();
		if(feescheuleWrapper != null){
			cashflowDto.getCasheventList().remove(feescheuleWrapper);
			cashflowDto.setLadderFeescheuleWrapper(null);
		}
		// 每期还款日剩余本金余额
		boolean isTailPeriod = false;
		BigDecimal afterReturnPrincipal = calcProductAfterReturnPrincipal(cashflowDto.getHappendate());
		isTailPeriod = afterReturnPrincipal.compareTo(BigDecimal.valueOf(0.01)) < 0;
		if(!isTailPeriod)
			return;
		// 查询可用资金
		BigDecimal totalBalance = accountsDispatchManager.getAvilablebalance();
		boolean hasBalance = totalBalance.compareTo(BigDecimal.ZERO) > 0;
		if(!hasBalance)
			return;
		if(inferiorProfitFeeManager.getFeebasicinfo() == null){
			return;
		}
		InferiorToFeeDto inferiorToFeeDto = inferiorProfitFeeManager.doInferiorToFee(cashflowDto.getHappendate(),totalBalance);
		if(inferiorToFeeDto.getInferiorProfitFeeAmount().compareTo(BigDecimal.ZERO) > 0 &&
				inferiorProfitFeeManager.getFeebasicinfo() != null){
			Feeschedule feeschedule = new Feeschedule();
			feeschedule.setFeebasicinfo(inferiorProfitFeeManager.getFeebasicinfo());
			// The new schedule row is also appended to the fee's own schedule list.
			feeschedule.getFeebasicinfo().getFeescheduleList().add(feeschedule);
			feeschedule.setStartdate(cashflowDto.getHappendate());
			feeschedule.setEnddate(cashflowDto.getHappendate());
			feeschedule.setPaydate(cashflowDto.getHappendate());
			feeschedule.setFeeamt(inferiorToFeeDto.getInferiorProfitFeeAmount());
			// 出项次级
			InferiorProfitFeescheuleWrapper inferiorProfitFeescheuleWrapperNew = new InferiorProfitFeescheuleWrapper(feeschedule);
			cashflowDto.getCasheventList().add(inferiorProfitFeescheuleWrapperNew);
			InferiorToFeePaymentPriority priority = new InferiorToFeePaymentPriority(inferiorProfitFeeManager.getFeebasicinfo());
			ProductPriorityAction inferiorToFeeAction = new ProductPriorityAction(priority,inferiorProfitFeescheuleWrapperNew);
			cashflowDto.setInferiorProfitFeescheuleWrapper(inferiorProfitFeescheuleWrapperNew);
			accountsDispatchManager.pullOutflowOfAccountsBalance(inferiorToFeeAction, feeschedule.getFeeamt());
		}
		
		if(inferiorToFeeDto.getLadderFeeAmount().compareTo(BigDecimal.ZERO) > 0 ){
			Feeschedule feeschedule = new Feeschedule();
			feeschedule.setFeebasicinfo(inferiorProfitFeeManager.getFeebasicinfo());
			feeschedule.getFeebasicinfo().getFeescheduleList().add(feeschedule);
			feeschedule.setStartdate(cashflowDto.getHappendate());
			feeschedule.setEnddate(cashflowDto.getHappendate());
			feeschedule.setPaydate(cashflowDto.getHappendate());
			feeschedule.setFeeamt(inferiorToFeeDto.getLadderFeeAmount());
			// 阶梯费用
			LadderFeescheuleWrapper ladderFeescheuleWrapper = new LadderFeescheuleWrapper(feeschedule);
			cashflowDto.getCasheventList().add(ladderFeescheuleWrapper);
			LadderFeePaymentPriority priority = new LadderFeePaymentPriority(inferiorProfitFeeManager.getFeebasicinfo());
			ProductPriorityAction ladderFeeAction = new ProductPriorityAction(priority,ladderFeescheuleWrapper);
			cashflowDto.setLadderFeescheuleWrapper(ladderFeescheuleWrapper);
			accountsDispatchManager.pullOutflowOfAccountsBalance(ladderFeeAction, feeschedule.getFeeamt());
		}
		
	}

	/**
	 * @Description: (处理踊跃次级与超额收益给次级的金额)
	* @Title: doInferiorProfit
	 * @param cashflowDto
	 *
	 */
	private void doInferiorProfit(ProductCashflowDto cashflowDto) {
		// With a 次级档 security present, earlier security profit wrappers and the ladder wrapper are
		// removed. Then, in the tail period with a positive available balance, the ladder manager
		// splits the balance into a profit share for 次级档 securities and a ladder fee.
		Assetbackedsecurity inferior = null;
		for(Assetbackedsecurity abs : product.assetbackedsecurityList){
			if(BracketTypeEnum.次级档.toCode().equals(abs.getBracket())){
				inferior = abs;
				break;
			}
		}
		if(inferior == null){
			// 没有次级时踊跃次级失效，次级份额直接给基金管理人
			doAddInferiorProfitToFWF(cashflowDto);
			return;
		}
		// 有次级时 去除之前直接给基金管理人的值
		doRemoveInferiorProfitWappers(cashflowDto);
		LadderFeescheuleWrapper feescheuleWrapper = cashflowDto.getLadderFeescheuleWrapper();
		if(feescheuleWrapper != null){
			cashflowDto.getCasheventList().remove(feescheuleWrapper);
			cashflowDto.setLadderFeescheuleWrapper(null);
		}
		// 每期还款日剩余本金余额
		boolean isTailPeriod = false;
		BigDecimal afterReturnPrincipal = calcProductAfterReturnPrincipal(cashflowDto.getHappendate());
		// The tail period means remaining security principal after this date's returns is below
		// 0.01. E.g. 0.005 counts and 0.01 does not.
		isTailPeriod = afterReturnPrincipal.compareTo(BigDecimal.valueOf(0.01)) < 0;
		if(!isTailPeriod)
			return;
		// 查询可用资金
		BigDecimal totalBalance = accountsDispatchManager.getAvilablebalance();
		boolean hasBalance = totalBalance.compareTo(BigDecimal.ZERO) > 0;
		if(!hasBalance)
			return;
		InferiorLadderFeeDto inferiorLadderFeeDto = inferiorLadderFeeManager.doInferiorLadderFee(cashflowDto.getHappendate(),totalBalance);
		if(inferiorLadderFeeDto.getInferiorProfitAmount().compareTo(BigDecimal.ZERO) > 0){
			// 踊跃次级
			doInferiorProfit(cashflowDto,inferiorLadderFeeDto.getInferiorProfitAmount());
		}
		if(inferiorLadderFeeDto.getLadderFeeAmount().compareTo(BigDecimal.ZERO) > 0 ){
			Feeschedule feeschedule = new Feeschedule();
			feeschedule.setFeebasicinfo(inferiorLadderFeeManager.getFeebasicinfo());
			feeschedule.getFeebasicinfo().getFeescheduleList().add(feeschedule);
			feeschedule.setStartdate(cashflowDto.getHappendate());
			feeschedule.setEnddate(cashflowDto.getHappendate());
			feeschedule.setPaydate(cashflowDto.getHappendate());
			feeschedule.setFeeamt(inferiorLadderFeeDto.getLadderFeeAmount());
			// 阶梯费用
			LadderFeescheuleWrapper ladderFeescheuleWrapper = new LadderFeescheuleWrapper(feeschedule);
			cashflowDto.getCasheventList().add(ladderFeescheuleWrapper);
			LadderFeePaymentPriority priority = new LadderFeePaymentPriority(inferiorLadderFeeManager.getFeebasicinfo());
			ProductPriorityAction ladderFeeAction = new ProductPriorityAction(priority,ladderFeescheuleWrapper);
			cashflowDto.setLadderFeescheuleWrapper(ladderFeescheuleWrapper);
			accountsDispatchManager.pullOutflowOfAccountsBalance(ladderFeeAction, feeschedule.getFeeamt());
		}
	}

	/**
	 * @Description: (以等比例给次级加上踊跃次级金额)
	* @Title: doInferiorProfit
	 * @param cashflowDto
	 *
	 */
	private void doInferiorProfit(ProductCashflowDto cashflowDto,BigDecimal inferiorProfitAmount) {
		// Splits the amount across the lowest-priority 次级档 securities by financeamount, to 2
		// places, with the last one taking the remainder. E.g. 600 and 400 sharing 100.01: the
		// first gets 0.6 × 100.01 = 60.006 → 60.01, and the last gets 100.01 − 60.01 = 40.00. A
		// zero financed total pays nothing.
		BigDecimal cjcesy = BigDecimal.ZERO;
		BigDecimal totalCjcesy = BigDecimal.ZERO;
		BigDecimal totalInferiorAmount = BigDecimal.ZERO;
		Assetbackedsecurity inferior = null;
		// 按支付优先级最靠后的次级档次的本金比例分配
		List<Assetbackedsecurity> backedList = findBackedOfMinPriority(cashflowDto);
		for(Assetbackedsecurity backed : backedList){
			totalInferiorAmount = totalInferiorAmount.add(backed.getFinanceamount());
		}
		if(totalInferiorAmount.compareTo(BigDecimal.ZERO) == 0)
			return;
		int len = backedList.size();
		for(int i=0;i<len;i++){
			inferior = backedList.get(i);
			cjcesy = inferior.getFinanceamount().divide(totalInferiorAmount,15,RoundingMode.HALF_UP)
			.multiply(inferiorProfitAmount).setScale(2, RoundingMode.HALF_UP);
			if(i > 0 && i == len -1){
				// 尾差给最后一个档次
				cjcesy = inferiorProfitAmount.subtract(totalCjcesy);
			} else if(len == 1){
				// 只有一个档次时
				cjcesy = inferiorProfitAmount;
			}
			totalCjcesy = totalCjcesy.add(cjcesy);
			// Each share is booked as a one-day interest row on the outflow date and pulled from
			// the accounts under the security's inferior payment priority.
			Absinterestschedule interest = new Absinterestschedule();
			interest.assetbackedsecurity = inferior;
			interest.setPaydate(cashflowDto.getHappendate());
			interest.setPayamounttotal(cjcesy);
			interest.setStartdate(cashflowDto.getHappendate());
			interest.setEnddate(cashflowDto.getHappendate());

			AssetbackedsecurityInferiorProfitWrapper inferiorProfitWrapper =
					new AssetbackedsecurityInferiorProfitWrapper(interest);
			cashflowDto.getCasheventList().add(inferiorProfitWrapper);
			InferiorPaymentPriority priority = new InferiorPaymentPriority(inferior);
			ProductPriorityAction inferiorProfitAction = new ProductPriorityAction(priority,inferiorProfitWrapper);
			accountsDispatchManager.pullOutflowOfAccountsBalance(inferiorProfitAction, interest.getPayamounttotal());
		}
	}

	/**
	 * @Description: (按当前场景的支付优先级，查找支付优先级最靠后的次级档次列表)
	* @Title: findBackedOfMinPriority
	 * @return List<Assetbackedsecurity>
	 *
	 */
	private List<Assetbackedsecurity> findBackedOfMinPriority(ProductCashflowDto cashflowDto) {
		// Collects the payment orders of 次级档 securities in the outflow's scene that have psorder2
		// set. It returns the securities whose psorder2 equals the largest value; e.g. psorder2 of
		// 5, 7 and 7 give the two securities at 7.
		List<Productpaymentorder> orderList = new ArrayList<Productpaymentorder>();
		List<Assetbackedsecurity> backedList = new ArrayList<Assetbackedsecurity>();
		String outflowPaymentPattern = cashflowDto.getOutflowPaymentPattern();
		for(Assetbackedsecurity backed : product.assetbackedsecurityList){
			if(BracketTypeEnum.次级档.toCode().equals(backed.getBracket())){
				for(Productpaymentorder order : product.productpaymentorderList){
					if(order.getPsorder2() != null &&
							order.getOrdertype()!= null &&
							order.getOrdertype().equals(outflowPaymentPattern) &&
							order.getItemid() != null &&
							order.getItemid().compareTo(backed.getId()) == 0)
						orderList.add(order);
				}
			}
		}
		Collections.sort(orderList, new Comparator<Productpaymentorder>(){

			@Override
			public int compare(Productpaymentorder o1, Productpaymentorder o2) {
				Integer p1 = o1.getPsorder2();
				Integer p2 = o2.getPsorder2();
				return p1.compareTo(p2);
			}

		});
		Integer p2 = Integer.MIN_VALUE;
		Productpaymentorder order = null;
		int len = orderList.size();
		// Walking down the ascending list, the first order sets p2 to the maximum, and later
		// orders pass only if they equal it.
		for(int i=len-1;i>=0;i--){
			order = orderList.get(i);
			if(order.getPsorder2().compareTo(p2) >= 0){
				p2 = order.getPsorder2();
				for(Assetbackedsecurity backed : product.assetbackedsecurityList){
					if(BracketTypeEnum.次级档.toCode().equals(backed.getBracket()) &&
							order.getItemid().compareTo(backed.getId()) == 0)
						backedList.add(backed);
				}
			}
		}
		return backedList;
	}
	/**
	 * Removes every AssetbackedsecurityInferiorProfitWrapper. i is stepped back after a removal so
	 * the shifted next element is checked.
	 */
	private void doRemoveInferiorProfitWappers(ProductCashflowDto cashflowDto) {
		List<CashEventWapper> casheventList = cashflowDto.casheventList;
		if(casheventList != null){
			for(int i=0 ;i<casheventList.size();i++){
				if((casheventList.get(i) instanceof AssetbackedsecurityInferiorProfitWrapper)){
					casheventList.remove(i);
					i--;
				}
			}

		}
	}
	/**
	 * Events whose keys compare equal join one entry. A new entry starts at zero cash amount, with
	 * the event's direction and its clearing date as happen date.
	 */
	private void putCashEventWapper(HashMap<ProductCashflowDtoHashKey, ProductCashflowDto> hm, CashEventWapper ce) {
		ProductCashflowDto dto = null;
		Date clearingdate = findClearingdate(ce);
		ProductCashflowDtoHashKey key = new ProductCashflowDtoHashKey(clearingdate,ce);
		if(hm.containsKey(key)){
			dto = hm.get(key);
			dto.casheventList.add(ce);
		}else{
			dto = new ProductCashflowDto();
			dto.casheventList = new ArrayList<CashEventWapper>();
			dto.setHappendate(clearingdate);
			dto.setCashamount(BigDecimal.ZERO);
			dto.setCashdirection(ce.getCashdirection());
			dto.casheventList.add(ce);
			hm.put(key, dto);
		}
	}

	/**
	 * True when an outflow entry already holds a principal event of the same security paying on
	 * the same date, matched by identity of the security object.
	 */
	private boolean checkOutHappendate(ProductCashflowDto dto, CashEventWapper ce) {
		if(CashDirection.parse(dto.getCashdirection()) == CashDirection.流出){
			if(ce instanceof AssetbackedsecurityreturnWrapper){
				for(CashEventWapper evt : dto.casheventList){
					if(evt instanceof AssetbackedsecurityreturnWrapper &&
							evt.getTargetParentObject() == ce.getTargetParentObject() &&
							evt.getPaydate() != null &&
							ce.getPaydate() != null &&
							evt.getPaydate().compareTo(ce.getPaydate()) == 0)
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Outflows clear on their pay date. An inflow clears on the first imputation date whose date
	 * plus the lag (intday for 收益, retday for 本金, otherwise 0) is on or after the event's pay
	 * date, or on its own pay date when none is. E.g. with lag 3 and imputation days 10 and 20, an
	 * event on day 12 clears on day 10 and one on day 14 clears on day 20.
	 */
	private Date findClearingdate(CashEventWapper ce){
		CashDirection cashdirection = CashDirection.parse(ce.getCashdirection());
		if(cashdirection==CashDirection.流出){
			return ce.getPaydate();
		}else{
			List<Imputationschedule> imputationscheduleList = product.imputationscheduleList;
			int day = 0;
			// 回款日
			if(CashType.收益.equals(ce.getCashtype()))
				day =  InitProjectsetting.getIntday();
			if(CashType.本金.equals(ce.getCashtype()))
				day =  InitProjectsetting.getRetday();
			if(imputationscheduleList != null){
				// Called for each inflow event. It may append the trust end date as an imputation
				// row, and it re-sorts the list every time.
				appendTrustendDateImp(imputationscheduleList);
				for(Imputationschedule imputation : imputationscheduleList){
					Date imputationdate = PortfolioCashflowCalculator.addDate(imputation.getImputationdate(),day);
					boolean isHit = ce.getPaydate().compareTo(imputationdate) <= 0;
					if(isHit)
						return imputation.getImputationdate();
				}
			}
			return ce.getPaydate();
		}
	}

	/**
	 * @Description: (信托终止日需要特殊处理)
	 * @param List<Imputationschedule>
	 *
	 */
	private void appendTrustendDateImp(
			List<Imputationschedule> imputationscheduleList) {
		// Appends a row without an id for the trust end date when no row has that date, then
		// sorts. deleteTrustendDateFromImp later removes it by looking for a null id on that date.
		if(product.getTrustenddate() != null){
			Date trustenddate = product.getTrustenddate();
			boolean existsflag = false;
			for(Imputationschedule imputationschedule : imputationscheduleList){
				if(trustenddate.equals(imputationschedule.getImputationdate())){
					existsflag = true;
					break;
				}
			}
			if(!existsflag){
				Imputationschedule s = new Imputationschedule();
				s.setImputationdate(trustenddate);
				s.setProductid(product.getId());
				imputationscheduleList.add(s);
			}
			// 给计算日排序
			Collections.sort(imputationscheduleList, new Comparator<Imputationschedule>(){

				@Override
				public int compare(Imputationschedule o1, Imputationschedule o2) {
					Date p1 = o1.getImputationdate();
					Date p2 = o2.getImputationdate();
					return p1.compareTo(p2);
				}

			});
		}
	}
	/**
	 * Removes only the first row with a null id on the trust end date; rows loaded with an id
	 * stay.
	 */
	private void deleteTrustendDateFromImp() {
		Date trustenddate = product.getTrustenddate();
		if(trustenddate != null){
			List<Imputationschedule> imputationscheduleList = product.imputationscheduleList;
			Imputationschedule imputationschedule =null;
			for(int i=0; i<imputationscheduleList.size();i++){
				imputationschedule =imputationscheduleList.get(i); 
				if(imputationschedule.getId() == null && imputationschedule.getImputationdate().compareTo(trustenddate) == 0){
					imputationscheduleList.remove(i);
					return;
				}
			}
		}
	}

	/**
	 * @Description: (查找指定档次中的某个兑付日是否违约)
	 * @param List<ProductCashflowDto>
	 * @param String
	 * @return boolean
	 *
	 */
	public boolean isViolatetreaty(List<ProductCashflowDto> arrCashflowAll,String backCode){
		// True when any entry flagged by isViolatetreaty holds an interest or principal event of
		// the security with that asset code.
		for(ProductCashflowDto dto : arrCashflowAll){
			if(dto.isViolatetreaty()){
				// 查找该档次证券的本息项
				for(CashEventWapper cashevent : dto.casheventList){
					if(!(cashevent instanceof AssetbackedsecurityinterestWrapper) &&
							!(cashevent instanceof AssetbackedsecurityreturnWrapper))
						continue;
					Assetbackedsecurity assetbackedsecurity =(Assetbackedsecurity) cashevent.getTargetParentObject();
					if(backCode.equals(assetbackedsecurity.getAssetcode()))
						return true;
				}
			}
		}
		return false;
	}

	/**
	 * @Description: (查找指定档次中的某个兑付日是否加速清偿)
	 * @param List<ProductCashflowDto>
	 * @param String
	 * @return boolean
	 *
	 */
	public boolean isAcceleratedDischarge(List<ProductCashflowDto> arrCashflowAll,String backCode){
		// True when any entry flagged by isAcceleratedDischarge holds an interest or principal
		// event of the security with that asset code.
		for(ProductCashflowDto dto : arrCashflowAll){
			if(dto.isAcceleratedDischarge()){
				// 查找该档次证券的本息项
				for(CashEventWapper cashevent : dto.casheventList){
					if(!(cashevent instanceof AssetbackedsecurityinterestWrapper) &&
							!(cashevent instanceof AssetbackedsecurityreturnWrapper))
						continue;
					Assetbackedsecurity assetbackedsecurity =(Assetbackedsecurity) cashevent.getTargetParentObject();
					if(backCode.equals(assetbackedsecurity.getAssetcode()))
						return true;
				}
			}
		}
		return false;
	}
	/**
	 * @Description: (根据入项，查找上一个出项)
	* @Title: getLastOutflowDto
	 * @param list
	 * @param dto
	 * @return ProductCashflowDto
	 *
	 */
	private ProductCashflowDto getLastOutflowDto(List<ProductCashflowDto> list, ProductCashflowDto dto) {
		// Scans backward starting two entries before dto and returns the first outflow found. It
		// returns null when there is none, including when dto is not in the list.
		ProductCashflowDto lastDto = null;
		CashDirection cashdirection = null;
		for(int index = list.indexOf(dto) - 2; index >= 0 ; index--){
			lastDto = list.get(index);
			cashdirection = CashDirection.parse(lastDto.getCashdirection());
			if(cashdirection == CashDirection.流出)
				return lastDto;
		}
		return null;
	}
	/**
	 * @Description: (为每个出项设置最低受益金额)
	* @Title: setProfitFloorOfEveryOut
	 * @param outList
	 *
	 */
	private void setProfitFloorOfEveryOut(List<ProductCashflowDto> outList) {
		// With an outfloor schedule, every outflow gets a floor: the amount of the row with
		// exactly its date, or zero.
		if(product.outfloorscheduleList == null ||
				product.outfloorscheduleList.size() <= 0)
			return;
		BigDecimal profitFloor = null;
		for(ProductCashflowDto dto : outList){
			profitFloor = findProfitFloorFromSchedule(dto.getHappendate());
			dto.setProfitFloor(profitFloor);
		}
	}
	/**
	 * @Description: (从最低受益计算表中查找符合日期的额度金额)
	* @Title: findProfitFloorFromSchedule
	 * @param happenDate
	 * @return BigDecimal
	 *
	 */
	private BigDecimal findProfitFloorFromSchedule(Date happenDate) {
		// A null date, or a date with no matching row, gives zero.
		if(happenDate != null){
			for(Outfloorschedule sche : product.outfloorscheduleList){
				if(happenDate.compareTo(sche.getPaydate()) == 0)
					return sche.getFlooramount();
			}
		}
		return BigDecimal.ZERO;
	}
	/**
	 * @Description: (查找对应入项的下一个出项日)
	* @Title: doFindOutDate
	 * @param list, inCashflowDto
	 * @return Date
	 *
	 */
	private Date doFindOutDate(List<ProductCashflowDto> list,ProductCashflowDto inCashflowDto) {
		Date outHappenDate = null;
		int i = list.indexOf(inCashflowDto) + 1;
		int len = list.size();
		for(;i<len;i++){
			if(CashDirection.parse(list.get(i).getCashdirection()) != CashDirection.流出)
				break;
			if(i+1 < len &&
					CashDirection.parse(list.get(i+1).getCashdirection()) == CashDirection.流入){
				outHappenDate = list.get(i).getHappendate();
			}else if(i+1 == len){
				outHappenDate = list.get(i).getHappendate();
			}
		}
		return outHappenDate;
	}
	/**
	 * @Description: (收益分配表dto转换成map的列表)
	* @Title: toProductCashflowResultMap
	 * @return List<Map<String,Object>>
	 *
	 */
	public List<Map<String,Object>> toProductCashflowResultMap()throws CashFlowException{
		// Follows the same steps as toProductCashflow, then BeanUtil turns the entries into maps.
		List<ProductCashflowDto> list = initProductCashflow();
		calcCashflow(list);
		deleteTrustendDateFromImp();
		List<Map<String,Object>> listMap = BeanUtil.productCashflowDto2Map(list);
		return listMap;
	}
	/**
	 * @Description: (是否计算现金移动资金规则)
	* @Title: setMobilityReserve
	 * @param isMobilityReserve
	 *
	 */
	public void setMobilityReserve(boolean isMobilityReserve) {
		// Takes effect on the next calculation, since calcCashflow4MobilityReserve reads the
		// setting before the walk.
		this.mobilityReserveManager.setMobilityReserve(isMobilityReserve);
	}

	/**
	 * @Description: (构造函数)
	 * @param Map<String, Object>
	 *
	 */
	public ProductCashflowAnalysisBase(Map<String, Object> map)throws CashFlowException{
		// map2Product stores the cleaned map in allParamsMap before constructedFunction runs, so
		// scenes and custom actions can come from it.
		Assetsecuritizationproduct product = map2Product(map);
		constructedFunction(product);
	}
	/**
	 * @Description: (构造函数)
	 * @param Assetsecuritizationproduct
	 * @param List<Map<String, Object>>
	 *
	 */
	public ProductCashflowAnalysisBase(Assetsecuritizationproduct product,
			List<Map<String, Object>> mapList)throws CashFlowException{
		// The first map becomes allParamsMap before initialisation, and the whole list is kept for
		// the period mode.
		if(mapList == null || mapList.size() == 0)
			throw new CashFlowException("第二个参数必须有值！");
		this.allParamsMapList = mapList;
		allParamsMap = mapList.get(0);
		constructedFunction(product);

	}
	/**
	 * @Description: (逐期兑付)
	 */
	public List<ProductCashflowDto> toProductCashflowOneByOneResultList()throws CashFlowException{
		// The period mode needs the list of parameter maps supplied to the list constructor.
		if(allParamsMapList == null || allParamsMapList.size() == 0)
			throw new CashFlowException("缺少参数，不满足连续逐期兑付！");
		if(!SystemsettingUtil.isExistRulesOfProduct(product))
			SystemsettingUtil.initRules(product);
		// The order type from the parameters marks its scene as triggered before any period runs.
		setFZHByParam();
		// Only outflows are built; inflow amounts come from the parameter maps instead.
		List<ProductCashflowDto> outList = initOneProductCashflow();
		List<ProductCashflowDto> cashflowlist4MobilityReserve = calcCashflow4MobilityReserve(allParamsMapList);
		// Each period reads allParamsMap, pays, and then replaces allParamsMap with the map
		// prepared for the next period, so periods must run in list order.
		for(ProductCashflowDto productCashflowDto : outList){
			// 获取所需要参数，并初始化处理的上期结果对应的属性
			initCashflowParams(productCashflowDto,allParamsMap);
			// 计算这一期现金流信息
			calcOneOut(productCashflowDto,cashflowlist4MobilityReserve);
			//提取需要用到的结果到下一期的参数中，并记录在map
			siphonCashflowResultForNext(outList,productCashflowDto);
		}
		if(this.isDeleteRules())
			SystemsettingUtil.deleteRules(product);
		return outList;
	}
	/**
	 * @Description: (将Map转换成Assetsecuritizationproduct)
	 * @param map
	 * @return Assetsecuritizationproduct
	 * @throws CashFlowException
	 *
	 */
	public Assetsecuritizationproduct map2Product(Map<String, Object> map)throws CashFlowException{
		// Removes empty values first and keeps the cleaned map as allParamsMap. A null map raises
		// CashFlowException.
		Assetsecuritizationproduct product = null;
		if(map != null){
			Map<String, Object> map2 = ProductDataMapper.removeEmptyValues(map);
			product = ProductDataMapper.mapToAssetSecuritizationProduct(map2);
			allParamsMap = map2;
		}else{
			throw new CashFlowException("输入参数为空，请检查！");
		}
		return product;
	}
	/**
	 * @Description: (构造函数)
	 * @param Map<String, Object>
	 * @param Map<String, Object>
	 * @param Map<String, Object>
	 * @param Map<String, Object>
	 *
	 */
	public ProductCashflowAnalysisBase(
			Map<String, Object> map,
			Map<String, Object> map2,
			Map<String, Object> map3,
			Map<String, Object> map4)throws CashFlowException{
		// All extra maps are optional. Each non-null one is converted and stored after the main
		// initialisation, and disposals go to both the product and the reimburse manager.
		this(map);

		// 本金分账户调整详情表
		List<ProductCashAdjustDetailDto> productCashAdjustDetailDtoList = null;
		if(map2 != null){
			productCashAdjustDetailDtoList = ProductDataMapper.mapToProductCashAdjustDetails(map2);
			this.productCashAdjustDetailDtoList = productCashAdjustDetailDtoList;
		}
		// 违约处置表
		List<Assetdefaultdisposaltrust> assetdefaultdisposaltrustList = null;
		if(map3 != null){
			assetdefaultdisposaltrustList = ProductDataMapper.mapToAssetDefaultDisposalTrusts(map3);
			product.setAssetdefaultdisposallist(assetdefaultdisposaltrustList);
			reimbursePrinAccountManager.initViolatedAssetDisposal(assetdefaultdisposaltrustList);
		}
		// 支付日实收提前还本表
		List<ProductAssetPrepayDto> productAssetPrepayDtoList = null;
		if(map4 != null){
			productAssetPrepayDtoList = ProductDataMapper.mapToProductAssetPrepays(map4);
			this.productAssetPrepayDtoList = productAssetPrepayDtoList;
		}
	}

	/**
	 * @Description: (收益分配表中提出一个出项的map)
	* @Title: toProductCashflowDurationResultMap
	 * @param paydate
	 * @return List<Map<String,Object>>
	 *
	 */
	public List<Map<String,Object>> toProductCashflowDurationResultMap(Date paydate)throws CashFlowException{
		// Runs the full calculation and returns the maps for the first outflow whose date equals
		// paydate. With no match, BeanUtil receives null.
		List<ProductCashflowDto> list = initProductCashflow();
		ProductCashflowDto productCashflowDto = null;
		calcCashflow(list);
		for(ProductCashflowDto cashflowDto : list){
			CashDirection direction = CashDirection.parse(cashflowDto.getCashdirection());
			if (direction == CashDirection.流出 && cashflowDto.getHappendate().equals(paydate)){
				productCashflowDto = cashflowDto;
				break;
			}
		}
		List<Map<String,Object>> listMap = BeanUtil.productCashflowDto2Map2(
				productCashflowDto,reimbursePrinAccountManager
				,normFeeRetrospectManagerMap,absRetrospectIntManagerMap);
		return listMap;
	}
	/**
	 * @Description: (收益分配表封装成ProductCashflowDto的列表)
	* @Title: toProductCashflowDurationResultList
	 * @return List<ProductCashflowDto>
	 * @throws CashFlowException
	 *
	 */
	public List<ProductCashflowDto> toProductCashflowDurationResultList()throws CashFlowException{
		// Same as toProductCashflow but without removing the trust-end imputation row.
		List<ProductCashflowDto> list = initProductCashflow();
		calcCashflow(list);
		return list;
	}
	/**
	 * @Description: (获取指定日期对应档次的兑付情况，目前参数必须给全如getInputParameter()返回的所有参数)
	* @Title: toProductCashflowOneResultList
	 * @param params
	 * @return List<ProductCashflowDto>
	 * @throws CashFlowException
	 *
	 */
	public List<ProductCashflowDto> toProductCashflowOneResultList(Map<String, Object> params)throws CashFlowException{
		// Computes only the first outflow, from allParamsMap, with no mobility-reserve list. Rules
		// are deleted at the end whatever isDeleteRules says.
		if(!SystemsettingUtil.isExistRulesOfProduct(product))
			SystemsettingUtil.initRules(product);
		setFZHByParam();
		List<ProductCashflowDto> list = initOneProductCashflow();
		initCashflowParams(list.get(0),allParamsMap);
		calcOneOut(list.get(0),null);

		SystemsettingUtil.deleteRules(product);

		return list;
	}
	/**
	 * @Description: (获取收益分配表中的一个出项转换为map)
	* @Title: toProductCashflowOneResultMap
	 * @param params
	 * @return List<Map<String,Object>>
	 * @throws CashFlowException
	 *
	 */
	public List<Map<String,Object>> toProductCashflowOneResultMap(Map<String, Object> params)throws CashFlowException{
		// Converts the single computed outflow using the run's reimburse and retrospect managers.
		List<ProductCashflowDto> list = toProductCashflowOneResultList(params);
		List<Map<String,Object>> listMap = BeanUtil.productCashflowDto2Map2(
				list.get(0),reimbursePrinAccountManager
				,normFeeRetrospectManagerMap,absRetrospectIntManagerMap);
		return listMap;
	}

	/**
	 * @Description: (初始化出项结果集list)
	* @Title: initOneProductCashflow
	 * @return List<ProductCashflowDto>
	 *
	 */
	public List<ProductCashflowDto> initOneProductCashflow()throws CashFlowException{
		// Builds outflows only; an empty result raises CashFlowException.
		if(assetbackedsecurityWrapperList == null)
			assetbackedsecurityWrapperList = new ArrayList<AssetbackedsecurityWrapper>();
		List<ProductCashflowDto> list = doOutHM();
		if(list.size() == 0)
			throw new CashFlowException("没有流出支付项，请检查！");
		return list;
	}

	/**
	 * @Description: (计算单个出项的现金流)
	* @Title: calcOneOut
	 * @param cashflowDto
	 *
	 */
	private void calcOneOut(ProductCashflowDto cashflowDto, List<ProductCashflowDto> cashflowlist4MobilityReserve) {
		ConstantNum.snapshot();
		// The scene for this period starts as the no-breach scene. It is then overridden by the
		// previous period's order type, then by this period's order type, and finally by the event
		// and delinquency checks.
		SceneInfoDto outflowPaymentPattern = sceneInfoDto.findSceneByName(sceneInfoDto.findSceneOfNoBreach());
		if(cashflowDto.getPreOutflowPaymentPattern() != null){
			outflowPaymentPattern = sceneInfoDto.findSceneByName(cashflowDto.getPreOutflowPaymentPattern());
		}
		if(cashflowDto.getOutflowPaymentPattern() != null){
			outflowPaymentPattern = sceneInfoDto.findSceneByName(cashflowDto.getOutflowPaymentPattern());
		}
		// Sets the temporary flag from the imputation row that matches the period's imputation
		// date.
		this.checkTemp(cashflowDto);
		outflowPaymentPattern = producteventManager.getPaymentOrderType(cashflowDto.getImputationDate(), outflowPaymentPattern);
		outflowPaymentPattern = productseriousdelinquencyManager.getPaymentOrderType(cashflowDto, outflowPaymentPattern);

		OutflowCalculator outflowCalculator = new OutflowCalculator(cashflowDto, product,
				assetbackedsecurityWrapperList, balanceManager,
				accountsDispatchManager, normFeeRetrospectManagerMap,reimbursePrinAccountManager
				,mobilityReserveManager,cashflowlist4MobilityReserve,absRetrospectIntManagerMap,absRetrospectPrinManagerMap,allParamsMap);
		outflowCalculator.setCouponAmount(couponAmount);
		outflowCalculator.setProductCashAdjustDetailDtoList(productCashAdjustDetailDtoList);
		if(!cashflowDto.isTemp())//往期追溯只有不是临时表的时候计算
			outflowCalculator.setAbsRetrospectManager(absRetrospectIntManagerMap);
		
		accountsDispatchManager.setPaymentOrderType(outflowPaymentPattern);
		//计算支付费用
		outflowPaymentPattern = doCalcFee(cashflowDto, outflowCalculator,outflowPaymentPattern,cashflowDto.getPhaseEndPortfolioBalance());
		//支付证券本息/本金
		outflowPaymentPattern = doCalcPayment(outflowPaymentPattern,
				outflowCalculator,securityRepaymentManager,true);

		inferiorLadderFeeManager.cleanLastInferiorLadderFeeDto();
		inferiorProfitFeeManager.cleanLastInferiorToFeeDto();
		reimbursePrinAccountManager.commitAccounts(cashflowDto);
		for(NormFeeRetrospectManager feeManager : normFeeRetrospectManagerMap.values()){
			feeManager.commit(cashflowDto);
		}
		if(!cashflowDto.isTemp()){//往期追溯只有在往期的时候计算
			for(String assetcode : absRetrospectIntManagerMap.keySet()){
				absRetrospectIntManagerMap.get(assetcode).commit(assetcode,cashflowDto);
			}
			// 往期本金支出
			for(String assetcode : absRetrospectPrinManagerMap.keySet()){
				absRetrospectPrinManagerMap.get(assetcode).commit(assetcode,cashflowDto);
			}
		}
		if(this.isPerunit)
			calcAbsUnitpay(cashflowDto);
		outflowCalculator.commit();

		if(this.reCaclBracketIntPri){
			this.reCalcAbsIntPrin(this.secBasedFeescheduleList, cashflowDto,this.intPrinMap);
		}

		// 账户余额
		cashflowDto.setAccountsDtoList(accountsDispatchManager.getAccountsBalanceGroup());
		accountsDispatchManager.doSettled();
		// Reset after each period; the next period's coupon comes from its THEINTAMT parameter.
		couponAmount = BigDecimal.ZERO;
		cashflowDto.doSumCashamount();
		Collections.sort(cashflowDto.casheventList,new CashEventWapperCompartor());

	}

	/**
	 * @Description: (初始化出项的参数)
	* @Title: initCashflowParams
	 * @param cashflowDto
	 * @param params
	 *
	 */
	private void initCashflowParams(ProductCashflowDto cashflowDto,Map<String, Object> params) {
		// Loads one period's state from params, which callers pass as allParamsMap itself. This
		// covers account balances and income, adjustments, retrospect history, reimbursements,
		// term, dates, order types, pool balances, coupon and security balances.
		ConstantNum.clean();
		// With no params, only ConstantNum is cleaned.
		if(params == null)
			return;
		if(allParamsMap.get(ParamsConstant.PRODUCTCASHADJUSTDETAILDTOLIST) != null)
			productCashAdjustDetailDtoList =(List<ProductCashAdjustDetailDto>) allParamsMap.get(ParamsConstant.PRODUCTCASHADJUSTDETAILDTOLIST);
		if(allParamsMap.get(ParamsConstant.PRODUCTASSETPREPAYDTOLIST) != null)
			productAssetPrepayDtoList = (List<ProductAssetPrepayDto>) allParamsMap.get(ParamsConstant.PRODUCTASSETPREPAYDTOLIST);

		BigDecimal totalIncome = BigDecimal.ZERO;
		// Balances are set first; then income is put into the accounts and its total is returned.
		accountsDispatchManager.setBalanceOfAccountByMap(params);
		totalIncome = accountsDispatchManager.putIncomeOfAccountByMap(params);
		// 补充其他收益表调整处理
		if(productCashAdjustDetailDtoList != null){
			for(ProductCashAdjustDetailDto adjustDetailDto : productCashAdjustDetailDtoList){

				// Adjustments dated on this outflow's happen date are added to the accounts and to
				// total income.
				if(adjustDetailDto.getImputationdate().equals(cashflowDto.getHappendate())){
					accountsDispatchManager.addAccountAmount(adjustDetailDto.getAdjustAccount(),
							adjustDetailDto.getAdjustType(),
							adjustDetailDto.getAdjustamount(),
							Constant.CONSTANT_10);
				totalIncome = totalIncome.add(adjustDetailDto.getAdjustamount());
				}
			}
		}
		cashflowDto.setTotalIncome(totalIncome);
		// Runs once per instance, on the first period; see isAddReturnWapper.
		addReturnWapper(params);
		setUnpayTotalHistory(params);
		setShouldReimburse(params);

		Object theTerm = params.get(ParamsConstant.THETERM);
		if(theTerm instanceof Integer){
			cashflowDto.setIndex((Integer)theTerm);
		}
		Object preHappendate = params.get(ParamsConstant.PREHAPPENDATE);
		if(preHappendate != null){
			cashflowDto.setPreHappendate((Date) preHappendate);
		}else{
			cashflowDto.setPreHappendate(cashflowDto.getHappendate());
		}
		Object theImputationDate = params.get(ParamsConstant.THEIMPUTATIONDATE);
		if(theImputationDate != null){
			cashflowDto.setImputationDate((Date) theImputationDate);
		}
		Object preOrderType = params.get(ParamsConstant.PREORDERTYPE);
		if(preOrderType != null){
			cashflowDto.setPreOutflowPaymentPattern((String)preOrderType);
		}
		Object theOrderType = params.get(ParamsConstant.THEORDERTYPE);
		if(theOrderType != null){
			cashflowDto.setOutflowPaymentPattern((String)theOrderType);
			// A fixed order type sets its scene's priority to Integer.MAX_VALUE. While that scene
			// is current, switchScene finds no higher one.
			SceneInfoDto sceneInfoDto = this.sceneInfoDto.findSceneByName(cashflowDto.getOutflowPaymentPattern());
			if(sceneInfoDto != null)
				sceneInfoDto.setPriority(Integer.MAX_VALUE);
		}
		Object phaseBeginPortfolioBalance = params.get(ParamsConstant.PREPHASEENDPORTFOLIOBALANCE);
		if(phaseBeginPortfolioBalance != null){
			cashflowDto.setPhaseBeginPortfolioBalance((BigDecimal)phaseBeginPortfolioBalance);
		}
		if(cashflowDto.getPhaseBeginPortfolioBalance() != null
				&& params.get(ParamsConstant.THERETURNAMT) != null){
			// Phase end = begin − return amount. When a breach amount is given, it is recomputed
			// as begin − breach instead. E.g. begin 1000, return 100 and breach 50 give 950.
			BigDecimal phaseEndPortfolioBalance = cashflowDto.getPhaseBeginPortfolioBalance().subtract((BigDecimal)params.get(ParamsConstant.THERETURNAMT));
			cashflowDto.setPhaseEndPortfolioBalance(phaseEndPortfolioBalance);
		}
		if(cashflowDto.getPhaseBeginPortfolioBalance() != null
				&& params.get(ParamsConstant.THEBREACHAMT) != null){
			BigDecimal phaseEndPortfolioBalance = cashflowDto.getPhaseBeginPortfolioBalance().subtract((BigDecimal)params.get(ParamsConstant.THEBREACHAMT));
			cashflowDto.setPhaseEndPortfolioBalance(phaseEndPortfolioBalance);
		}

		// Without a value-date begin balance, the phase-begin balance is used.
		if(params.get(ParamsConstant.VDATEPHASEBEGINPORTFOLIOBALANCE) != null)
			cashflowDto.setVdatePhaseBeginPortfolioBalance((BigDecimal)params.get(ParamsConstant.VDATEPHASEBEGINPORTFOLIOBALANCE));
		else
			cashflowDto.setVdatePhaseBeginPortfolioBalance(cashflowDto.getPhaseBeginPortfolioBalance());
		if(params.get(ParamsConstant.VDATEFIXEDPORTFOLIOBALANCE) != null)
			cashflowDto.setVdatePhaseBeginFixedPortfolioBalance((BigDecimal)params.get(ParamsConstant.VDATEFIXEDPORTFOLIOBALANCE));
		if(params.get(ParamsConstant.IDATEPHASEBEGINFIXEDPORTFOLIOBALANCE) != null)
			cashflowDto.setIdatePhaseBeginFixedPortfolioBalance((BigDecimal)params.get(ParamsConstant.IDATEPHASEBEGINFIXEDPORTFOLIOBALANCE));

		if(params.get(ParamsConstant.THEINTAMT) != null)
			couponAmount =(BigDecimal) params.get(ParamsConstant.THEINTAMT);
		cashflowDto.setPreAbsIntPrin(this.getPreAbsIntPrin(params));
		this.getUnpayPrincipalForFee(cashflowDto,params,true);
		// Unpaid principal of the priority tranche: only 优先档 entries of PREBRACKEDSBALANCEMAP are
		// summed.
		cashflowDto.setPrepayprincipalPR(getUnpayPrincipal(params,false,null));
		cashflowDto.setPrincipalPR(principalPR);
		// lastPayReturn is the period's begin balance, whereas calcCashflow uses the previous
		// fixed outflow's closing balance.
		cashflowDto.setLastPayReturn(cashflowDto.getPhaseBeginPortfolioBalance());
		if(params.get(ParamsConstant.THEZZSMAP) != null)
			cashflowDto.setFeeBaseAmtOfZZSMap((Map<Long,Map<String,BigDecimal>>)params.get(ParamsConstant.THEZZSMAP));
				
		// Snapshot of the accounts after income is collected and before payments.
		cashflowDto.setAccountsDtoOfInList(accountsDispatchManager.getAccountsBalanceGroup());
	
	}
	
	/**
	 * PREUNPAYTOTALHISTORY is one map keyed by id, serving both the security interest managers (by
	 * security id) and the fee managers (by fee id). A manager with no entry is left unchanged.
	 */
	private void setUnpayTotalHistory(Map<String, Object> params)
	{
		if(params.get(ParamsConstant.PREUNPAYTOTALHISTORY) != null)
		{
			Map<Long,BigDecimal> preUnpayTotalHistory = (Map<Long,BigDecimal>)params.get(ParamsConstant.PREUNPAYTOTALHISTORY);
			for(AbsRetrospectIntManager manger : this.absRetrospectIntManagerMap.values())
			{
				if(preUnpayTotalHistory.get(manger.getAssetbackedsecurity().getId()) != null)
					manger.setUnpayTotalHistory(preUnpayTotalHistory.get(manger.getAssetbackedsecurity().getId()));
			}
			for(NormFeeRetrospectManager manger : this.normFeeRetrospectManagerMap.values())
			{
				if(preUnpayTotalHistory.get(manger.getFeebasicinfo().getId()) != null)
					manger.setUnpayTotalHistory(preUnpayTotalHistory.get(manger.getFeebasicinfo().getId()));
			}
		}
		if(params.get(ParamsConstant.PREUNPAYPRINTOTALHISTORY) != null)
		{
			Map<Long,BigDecimal> preUnpayPrinTotalHistory = (Map<Long,BigDecimal>)params.get(ParamsConstant.PREUNPAYPRINTOTALHISTORY);
			for(AbsRetrospectPrinManager manger : this.absRetrospectPrinManagerMap.values())
			{
				if(preUnpayPrinTotalHistory.get(manger.getAssetbackedsecurity().getId()) != null)
					manger.setUnpayTotalHistory(preUnpayPrinTotalHistory.get(manger.getAssetbackedsecurity().getId()));
			}
		}
	}
	/**
	 * Clears and rebuilds the phase reimbursement list, skipping entries that lack a source,
	 * target or amount.
	 */
	private void setShouldReimburse(Map<String, Object> params)
	{
		if(params.get(ParamsConstant.PRESHOULDREIMBURSE) != null)
		{
			List<Map<String,Object>> preShouldReimburse = (List<Map<String,Object>>)params.get(ParamsConstant.PRESHOULDREIMBURSE);
			Object src = null,target = null,amt = null;
			ReimburseAccountWapper acct = null;
			reimbursePrinAccountManager.getPhaseReimburseList().clear();
			for(Map<String,Object> map : preShouldReimburse)
			{
				src = map.get(ParamsConstant.PRESHOULDREIMBURSE_SOURCE);
				target = map.get(ParamsConstant.PRESHOULDREIMBURSE_TARGET);
				amt = map.get(ParamsConstant.PRESHOULDREIMBURSE_REIMBURSEAMT);
				if(src != null && target != null && amt != null)
				{
					acct = new ReimburseAccountWapper((String)src,(String)target,(BigDecimal)amt);
					reimbursePrinAccountManager.addPhaseReimburseList(acct);
				}
			}
		}
	}
		
	/**
	 * Builds a map in the shape the period mode reads. It has two account-balance maps with 10000
	 * for each named account and the 违约前 order type. The per-security maps prePrinMap, preIntMap
	 * and preBrackedsBalanceMap are all set to financeamount, and the other keys get fixed values.
	 * The product argument is read only for its securities.
	 */
	public Map<String,Object> getInputParameter(Assetsecuritizationproduct product)
	{
		Map<String,Object> map = new HashMap<String,Object>();
		
		Map<String,BigDecimal> preAccountBalanceMap = new HashMap<String,BigDecimal>();
		preAccountBalanceMap.put("收益分账户", BigDecimal.valueOf(10000));
		preAccountBalanceMap.put("本金分账户", BigDecimal.valueOf(10000));
		preAccountBalanceMap.put("回收款账户", BigDecimal.valueOf(10000));
		preAccountBalanceMap.put("信托（税收）账户", BigDecimal.valueOf(10000));
		preAccountBalanceMap.put("信托（费用和开支）账户", BigDecimal.valueOf(10000));
		preAccountBalanceMap.put("信托（证券）账户",  BigDecimal.valueOf(10000));

		map.put("preAccountBalanceMap",preAccountBalanceMap);
		map.put("preOrderType", ProductPaymentOrderTypeEnum.违约前.toCode());
		Map<Long,BigDecimal> prePrinMap = new HashMap<Long,BigDecimal>();
		for(Assetbackedsecurity abs : product.getAssetbackedsecurityList())
			prePrinMap.put(abs.getId(), abs.getFinanceamount());
		map.put("prePrinMap",prePrinMap);
		Map<Long,BigDecimal> preIntMap = new HashMap<Long,BigDecimal>();
		for(Assetbackedsecurity abs : product.getAssetbackedsecurityList())
			preIntMap.put(abs.getId(), abs.getFinanceamount());
		map.put("preIntMap",preIntMap);
		Map<Long,BigDecimal> preBrackedsBalanceMap = new HashMap<Long,BigDecimal>();
		for(Assetbackedsecurity abs : product.getAssetbackedsecurityList())
			preBrackedsBalanceMap.put(abs.getId(), abs.getFinanceamount());
		map.put("preBrackedsBalanceMap",preBrackedsBalanceMap);
		
		map.put("prePhaseEndPortfolioBalance", BigDecimal.valueOf(1000));
		map.put("preHappenDate", PortfolioCashflowCalculator.convertStringToDate("2016-10-02"));
		map.put("preHistoryTotalInt", BigDecimal.valueOf(1000));
		
		Map<String,BigDecimal> theAccountBalanceMap = new HashMap<String,BigDecimal>();
		theAccountBalanceMap.put("收益分账户", BigDecimal.valueOf(10000));
		theAccountBalanceMap.put("本金分账户", BigDecimal.valueOf(10000));
		theAccountBalanceMap.put("回收款账户", BigDecimal.valueOf(10000));
		theAccountBalanceMap.put("信托（税收）账户", BigDecimal.valueOf(10000));
		theAccountBalanceMap.put("信托（费用和开支）账户", BigDecimal.valueOf(10000));
		theAccountBalanceMap.put("信托（证券）账户",  BigDecimal.valueOf(10000));
		
		map.put("theAccountBalanceMap",theAccountBalanceMap);
		map.put("theTerm", 2);
		map.put("theImputationDate", PortfolioCashflowCalculator.convertStringToDate("2016-10-01"));
		map.put("theReturnAmt", BigDecimal.valueOf(1000));
		return map;
	}

	/**
	 * Runs once per instance. For each security with principal wrappers, it copies the first one
	 * after sort, moves its pay and return dates back with addYear(-30), and wraps the copy. The
	 * copy's payable is financeamount − the unpaid balance from params, i.e. principal already
	 * repaid; e.g. 1000 financed and 600 unpaid give 400. With no entry for the security, the
	 * unpaid value is zero, so payable equals financeamount.
	 */
	private void addReturnWapper(Map<String, Object> params) {
		if(isAddReturnWapper && assetbackedsecurityWrapperList != null){
			isAddReturnWapper = false;
			Assetbackedsecurity backed = null;
			AssetbackedsecurityreturnWrapper newReturnWapper = null;
			AssetbackedsecurityreturnWrapper returnWapper = null;
			Absreturnschedule dest = null;
			BigDecimal unpayPrincipal = null;
			for(AssetbackedsecurityWrapper absWrapper : assetbackedsecurityWrapperList){
				absWrapper.sort();
				if(absWrapper.returnWrappers.size() > 0){
					returnWapper = (AssetbackedsecurityreturnWrapper) absWrapper.returnWrappers.get(0);
					backed = returnWapper.getAssetreturnschedule().getAssetbackedsecurity();
					dest = new Absreturnschedule();
					dest.setAssetbackedsecurity( returnWapper.getAssetreturnschedule().getAssetbackedsecurity());
					dest.setPaydate(returnWapper.getAssetreturnschedule().getPaydate());
					dest.setReturndate(returnWapper.getAssetreturnschedule().getReturndate());
					dest.setPayamounttotal(returnWapper.getAssetreturnschedule().getPayamounttotal());
					if(dest.getPaydate() != null)
						dest.setPaydate(PortfolioCashflowCalculator.addYear(dest.getPaydate(),-30));
					if(dest.getReturndate() != null)
						dest.setReturndate(PortfolioCashflowCalculator.addYear(dest.getReturndate(),-30));
					newReturnWapper = new AssetbackedsecurityreturnWrapper(dest, absWrapper);
					unpayPrincipal = getUnpayPrincipal(params, true,backed.getId() );
					newReturnWapper.setPayable((backed.getFinanceamount().subtract(unpayPrincipal)));
				}
			}
		}
	}

	/**
	 * Sums the values of PREPRINMAP and PREINTMAP, skipping nulls. Only values are read, so the
	 * key type does not matter. E.g. principal 500 and interest 40 give 540.
	 */
	private BigDecimal getPreAbsIntPrin(Map<String, Object> params) {
		BigDecimal preAbsIntPrin = BigDecimal.ZERO;
		Map<String, BigDecimal> prePrinIntMap = null;
		if(params.get(ParamsConstant.PREPRINMAP) != null){
			prePrinIntMap = (Map<String, BigDecimal>) params.get(ParamsConstant.PREPRINMAP);
			for(BigDecimal val:prePrinIntMap.values()) {
				if(val!=null) {
					preAbsIntPrin = preAbsIntPrin.add(val);	
				}				
			}
		}
		if(params.get(ParamsConstant.PREINTMAP) != null){
			prePrinIntMap = (Map<String, BigDecimal>) params.get(ParamsConstant.PREINTMAP);
			for(BigDecimal val:prePrinIntMap.values()) {
				if(val!=null) {
					preAbsIntPrin = preAbsIntPrin.add(val);	
				}				
			}
		}		
		return preAbsIntPrin;
	}

	/**
	 * 从参数中获取证券的未偿本金余额。
	 * @param params
	 * @param isAll 是否所有档次（否则仅优先档）
	 * @param backedId 指定档次
	 * @return 余额
	 */
	private BigDecimal getUnpayPrincipal(Map<String, Object> params,boolean isAll,Long backedId) {
		// With backedId, the matching entry's value is returned as is, whatever isAll says, or
		// zero if none matches. Without it, all entries are summed when isAll is true, otherwise
		// only 优先档 ones via checkBackedPRById. Null keys or values are skipped; e.g. {1: 600, 2:
		// 300} with only 1 a 优先档 gives 600 for isAll false.
		BigDecimal total = BigDecimal.ZERO;
		Map<Long,BigDecimal> preBrackedsBalanceMap = null;
			if(params.get(ParamsConstant.PREBRACKEDSBALANCEMAP) != null){
				preBrackedsBalanceMap = (Map<Long, BigDecimal>) params.get(ParamsConstant.PREBRACKEDSBALANCEMAP);
				for(Map.Entry<Long, BigDecimal> obj : preBrackedsBalanceMap.entrySet()){
					if(obj.getKey() == null || obj.getValue() == null)
						continue;
					if(backedId == null){
						if(isAll)
							total = total.add(obj.getValue());
						else{
							if(checkBackedPRById(obj.getKey()))
								total = total.add(obj.getValue());
						}
					}else{
						if(backedId != null && backedId.compareTo(obj.getKey()) == 0)
							return obj.getValue();
					}
				}
				return total;
			}
		return total;

	}
	/**
	 * For each fee on 期初证券余额, stores on the outflow the unpaid balance of its selected securities,
	 * or of all securities when none are selected. Every selected id must parse with Long.valueOf,
	 * otherwise NumberFormatException is thrown.
	 */
	private void getUnpayPrincipalForFee(ProductCashflowDto dto,Map<String, Object> params,boolean isAll) {
		if(product.feebasicinfoList != null &&
				product.feebasicinfoList.size() > 0){
			String[] ids = null;
			BigDecimal total = null;
			for(Feebasicinfo fee : product.feebasicinfoList){
				if(FeeCalcNumTypeEnum.期初证券余额.toCode().equals(fee.getFeenum())){
					total = BigDecimal.ZERO;
					if(fee.getSelectedbrackets() != null){
						ids = fee.getSelectedbrackets().split(";");
						for(String backedId : ids){
							total = total.add(getUnpayPrincipal(params, isAll,Long.valueOf(backedId) ));
						}
						dto.putPrepayprincipal(fee.getId(),total);
					} else{
						dto.putPrepayprincipal(fee.getId(),getUnpayPrincipal(params, isAll, null));
					}
				}
			}
			return;
		}
	}

	/**
	 * True only for an id that matches a security whose bracket is 优先档.
	 */
	private boolean checkBackedPRById(Long id) {
		if(id != null && product.assetbackedsecurityList != null){
			for(Assetbackedsecurity backed : product.assetbackedsecurityList){
				if(backed.getId().compareTo(id) == 0 &&
						BracketTypeEnum.优先档.toCode().equals(backed.getBracket()))
					return true;
			}
		}
		return false;
	}

	/**
	 * @Description: (根据日期确定对应清算日是否是临时表数据)
	* @Title: checkTemp
	 * @param cashflowDto
	 *
	 */
	private boolean checkTemp(ProductCashflowDto cashflowDto) {
		// When no imputation row matches, the flag keeps its earlier value. A temporary flag then
		// turns false if ProductUtil.checkAssetMaxmdate holds.
		if(product.imputationscheduleList != null &&
				cashflowDto.getImputationDate() != null){
			for(Imputationschedule sch : product.imputationscheduleList){
				if(sch.getImputationdate().compareTo(cashflowDto.getImputationDate()) == 0){
					if(!"GD".equals(sch.getIstemp()) && sch.getIstemp()!=null)
						cashflowDto.setTemp(true);
					else
						cashflowDto.setTemp(false);
					break;
				}
			}

		}
		if(cashflowDto.isTemp()){
			if(ProductUtil.checkAssetMaxmdate(product,cashflowDto))
				cashflowDto.setTemp(false);
		}
		return cashflowDto.isTemp();
	}
	/**
	 * @Description: (计算信托设立日资产池余额)
	* @Title: calcVdatePortfolioBalance
	 * @param portfolioBalance
	 * @return BigDecimal
	 *
	 */
	private BigDecimal calcVdatePortfolioBalance(BigDecimal portfolioBalance) {
		// The value-date balance is computed when any fee uses 期初资产余额 counted from 信托设立日, which
		// also sets isVdatePortfolioBalance, or when any fee uses 信托设立日资产余额. Otherwise it is zero.
		BigDecimal vdatePortfolioBalance = BigDecimal.ZERO;
		boolean isCalc = false;
		for(Feebasicinfo fee : product.feebasicinfoList){
			if(FeeCalcNumTypeEnum.期初资产余额.toCode().equals(fee.getFeenum()) &&
					FeeDaysCalcTypeEnum.信托设立日.toCode().equals(fee.getFeedayscalctype())){
				isVdatePortfolioBalance = true;
				isCalc = true;
			}else if(FeeCalcNumTypeEnum.信托设立日资产余额.toCode().equals(fee.getFeenum())){
				isCalc = true;
			}
		}
		if(isCalc)
			vdatePortfolioBalance = calcVdatePortfolioBalanceByCondtion(portfolioBalance);

		return vdatePortfolioBalance;
	}
	private BigDecimal calcVdatePortfolioBalanceByCondtion(
			BigDecimal portfolioBalance) {
		// val accumulates across assets, and the result is recomputed after each asset not matured
		// by the packet date. E.g. balance 1000 with 50 and then 30 returned before the value date
		// gives 950, then 920. When every asset is skipped, the result is zero.
		BigDecimal vdatePortfolioBalance = BigDecimal.ZERO;
		BigDecimal val = BigDecimal.ZERO;
		Date packDate = product.assetportfolio.getPacketdate();
		for(Assetportfoliostructure apf : product.assetportfolio.assetportfoliostructureList){
			Assetbasicinfo assetbasicinfo = apf.getAssetbasicinfo();
			// Assets maturing on or before the packet date are skipped.
			if(packDate.compareTo(assetbasicinfo.getMaturitydate()) >= 0)
				continue;
			// 扣除信托设立日之前已回收的本金
			for(Assetreturnschedule ars : assetbasicinfo.assetreturnscheduleList){
				if(product.getValuedate().compareTo(ars.getPaydate()) > 0)
					val = val.add(ars.getPayamounttotal());
			}
			vdatePortfolioBalance = portfolioBalance.subtract(val);
		}

		return vdatePortfolioBalance;
	}
	/**
	 * @Description: (初始化产品方案)
	* @Title: initCustomWapper
	 * @param outHM
	 *
	 */
	private void initCustomWapper(
			HashMap<ProductCashflowDtoHashKey, ProductCashflowDto> outHM) {
		// Runs only with an ADDEDACTIONSLIST parameter. Entries lacking an id, pay date, amount or
		// target name are skipped, and the rest are grouped by pay date like other outflows.
		if(allParamsMap == null|| allParamsMap.get(ParamsConstant.ADDEDACTIONSLIST) == null)
			return;
		CustomizedCashWrapper ccrw = null;
		List<Map<String,Object>> addedActionsList = (List<Map<String,Object>>)allParamsMap.get(ParamsConstant.ADDEDACTIONSLIST);
		for(Map<String,Object> map:addedActionsList){
			if(map.get(ParamsConstant.ACTIONID) != null &&
					map.get(ParamsConstant.PAYDATE) != null &&
					map.get(ParamsConstant.SHOULDPAYAMOUNT) != null &&
					map.get(ParamsConstant.CUSTOMTARGETNAME) != null){
				ccrw = new CustomizedCashWrapper((String)map.get(ParamsConstant.CUSTOMTARGETNAME)
						, (Long)map.get(ParamsConstant.ACTIONID), (Date)map.get(ParamsConstant.PAYDATE)
						, (BigDecimal)map.get(ParamsConstant.SHOULDPAYAMOUNT));
				putCashEventWapper(outHM, ccrw);
			}
		}
		return;
	}

	/**
	 * @Description: (将产品原本场景配置转换成map的形式如：新增场景para)
	* @Title: changeProductSceneToMap
	 * @return List<Map<String,Object>>
	 *
	 */
	private List<Map<String,Object>> changeProductSceneToMap() {
		// Builds one scene map per distinct ordertype, with fixed priorities 1 to 4 and trigger
		// conditions for the four known types. Other types get only a name and empty conditions,
		// so initScenes skips them for lacking a priority.
		List<Map<String,Object>> paramsMap = new ArrayList<Map<String,Object>>();
		Map<String,Map<String,Object>> tmp = new HashMap<String,Map<String,Object>>();
		Map<String,Object> map = null;
		Map<String,Object> conditions = null;
		for(Productpaymentorder paymentorder : product.getProductpaymentorderList()){
			if(!tmp.containsKey(paymentorder.getOrdertype())){
				map = new HashMap<String,Object>();
				conditions = new HashMap<String,Object>();
				map.put(ParamsConstant.SCENENAME, paymentorder.getOrdertype());
				map.put(ParamsConstant.TRIGGERCONDITIONS, conditions);
				if(ProductPaymentOrderTypeEnum.违约前.toCode().equals(paymentorder.getOrdertype())){
					map.put(ParamsConstant.SCENEPRIORITY, 1);
					map.put(ParamsConstant.SCENECOMBINEACCOUNT, false);
					map.put(ParamsConstant.ISACCELERATEDRETURN, false);
				}else if(ProductPaymentOrderTypeEnum.加速清偿.toCode().equals(paymentorder.getOrdertype())){
					map.put(ParamsConstant.SCENEPRIORITY, 2);
					map.put(ParamsConstant.SCENECOMBINEACCOUNT, false);
					map.put(ParamsConstant.ISACCELERATEDRETURN, true);
					conditions.put(ProductTriggerConditionsTypeEnum.优先档本金未偿清.toCode(), null);
					conditions.put(ProductTriggerConditionsTypeEnum.资产严重拖欠率.toCode(), null);
					conditions.put(ProductTriggerConditionsTypeEnum.资产累计违约率.toCode(), null);
				}else if(ProductPaymentOrderTypeEnum.违约后.toCode().equals(paymentorder.getOrdertype())){
					map.put(ParamsConstant.SCENEPRIORITY, 3);
					map.put(ParamsConstant.SCENECOMBINEACCOUNT, true);
					map.put(ParamsConstant.ISACCELERATEDRETURN, true);
					conditions.put(ProductTriggerConditionsTypeEnum.优先档利息未偿清.toCode(), null);
					conditions.put(ProductTriggerConditionsTypeEnum.法定到期日优先档本金未偿清.toCode(), null);
				}else if(ProductPaymentOrderTypeEnum.信托终止.toCode().equals(paymentorder.getOrdertype())){
					map.put(ParamsConstant.SCENEPRIORITY, 4);
					map.put(ParamsConstant.SCENECOMBINEACCOUNT, true);
					map.put(ParamsConstant.ISACCELERATEDRETURN, true);
				}
				tmp.put(paymentorder.getOrdertype(), map);
				paramsMap.add(map);
			}
		}
		return paramsMap;
	}
	/**
	 * @Description: (将产品场景配置转换成map的形式)
	* @Title: changeProductSceneInfoToMap
	 * @return List<Map<String,Object>>
	 *
	 */
	private List<Map<String,Object>> changeProductSceneInfoToMap() {
		// Includes only scenes whose isused equals WhetherEnum.是. Priority 1 marks a scene without
		// accelerated return, and each trigger condition becomes a key with a null value.
		List<Map<String,Object>> paramsMap = new ArrayList<Map<String,Object>>();
		Map<String,Object> map = null;
		Map<String,Object> conditions = null;
		List<Productscenesinfo> scenes = product.productscenesinfoList;
		List<Productsceneconditions> conditionsList = null;
		if(scenes != null){
			for(Productscenesinfo scene : scenes){
				if(WhetherEnum.是.toCode().equals(scene.getIsused())){
					map = new HashMap<String,Object>();
					conditions = new HashMap<String,Object>();
					map.put(ParamsConstant.PRODUCTSCENESINFO, scene);
					map.put(ParamsConstant.SCENENAME, scene.getScenename());
					map.put(ParamsConstant.SCENEPRIORITY, scene.getScenepriority().intValue());
					map.put(ParamsConstant.SCENECOMBINEACCOUNT, WhetherEnum.是.toCode().equals(scene.getIscombineaccount()));
					if(Integer.valueOf(1).equals(map.get(ParamsConstant.SCENEPRIORITY)))
						map.put(ParamsConstant.ISACCELERATEDRETURN, false);
					else
						map.put(ParamsConstant.ISACCELERATEDRETURN, true);
					conditionsList = scene.productsceneconditionslist;
					if(conditionsList != null){
						for(Productsceneconditions condition : conditionsList){
							conditions.put(condition.getTriggercondition(), null);
						}
					}
					map.put(ParamsConstant.TRIGGERCONDITIONS, conditions);
					paramsMap.add(map);
				}
			}
			return paramsMap;
		}
		return paramsMap;
	}

	/**
	 * @Description: (初始化场景设置)
	* @Title: initScenes
	 *
	 */
	private void initScenes() throws CashFlowException{
		// Scenes come from the product's scene settings when allParamsMap is null. Otherwise they
		// come from its SCENESLIST, falling back to the product's settings. With neither the list
		// nor product scenes, CashFlowException is raised.
		List<Map<String, Object>> paramsMap = null;
		Map<String,Object> conditions = null;
		if(allParamsMap == null){
			paramsMap = changeProductSceneInfoToMap();
		}else{
			if(allParamsMap.get(ParamsConstant.SCENESLIST) != null){
				paramsMap = (List<Map<String, Object>>) allParamsMap.get(ParamsConstant.SCENESLIST);
			} 
			else if(product.productscenesinfoList == null){
				throw new CashFlowException("该产品缺少支付场景，请检查！");
			} else {
				paramsMap = changeProductSceneInfoToMap();
			}
		}
		List<SceneInfoDto> list = new ArrayList<SceneInfoDto>();
		SceneInfoDto dto = null;
		Map<String,SceneInfoDto> scenesMap = new LinkedHashMap<String,SceneInfoDto>();
		for(Map<String, Object> map : paramsMap){
			// Entries lacking a name, priority or combine-account flag are skipped.
			if(map.get(ParamsConstant.SCENENAME) == null ||
					map.get(ParamsConstant.SCENEPRIORITY) == null ||
					map.get(ParamsConstant.SCENECOMBINEACCOUNT) == null)
				continue;
			dto = new SceneInfoDto((String)map.get(ParamsConstant.SCENENAME),
					(Integer)map.get(ParamsConstant.SCENEPRIORITY),
					(Boolean)map.get(ParamsConstant.SCENECOMBINEACCOUNT));
			dto.setLastFeePayNormal(isLastFeePayNormal);
			if(map.get(ParamsConstant.ISACCELERATEDRETURN) != null)
				dto.setAcceleratedReturn((Boolean)map.get(ParamsConstant.ISACCELERATEDRETURN));
			if(map.get(ParamsConstant.TRIGGERCONDITIONS) != null){
				conditions = (Map<String, Object>) map.get(ParamsConstant.TRIGGERCONDITIONS);
				for(String key : conditions.keySet()){
					dto.putTriggerConditions(key);
				}
			}
			if(map.get(ParamsConstant.PRODUCTSCENESINFO) != null)
				dto.setScene((Productscenesinfo)map.get(ParamsConstant.PRODUCTSCENESINFO));
			dto.setScenesMap(scenesMap);
			list.add(dto);
			// sceneInfoDto ends as the last valid entry in input order, and every scene shares
			// scenesMap.
			this.sceneInfoDto = dto;
		}
		// 按场景优先级升序排列
		Collections.sort(list,new Comparator<SceneInfoDto>(){

			@Override
			public int compare(SceneInfoDto o1, SceneInfoDto o2) {
				Integer p1 = o1.getPriority();
				Integer p2 = o2.getPriority();
				return p1.compareTo(p2);
			}

		});
		// 组织到scenesMap中
		for(SceneInfoDto dto2 : list){
			// scenesMap is a LinkedHashMap filled after sorting, so it iterates in ascending
			// priority, which switchScene relies on.
			scenesMap.put(dto2.getName(), dto2);
		}
		// Each scene's payment priorities are built once all scenes can be found by name.
		for(SceneInfoDto dto2 : list)
			dto2.setPaymentPriorityManager(new ScenesPaymentPriorityManager(product, dto2, allParamsMap));
		// A template product keeps only the no-breach scene's scene rows.
		if("Y".equals(product.getIssupporttemp())){
			List<Productsceneinfo> productsceneinfoList = this.product.productsceneinfoList;
			List<Productsceneinfo> sceneinfoList = new ArrayList<Productsceneinfo>();
			if(productsceneinfoList != null && productsceneinfoList.size() > 0){
				for(Productsceneinfo sceneinfo : productsceneinfoList){
					if(sceneInfoDto.findSceneOfNoBreach().equals(sceneinfo.getScenetype()))
						sceneinfoList.add(sceneinfo);
				}
			}
			this.product.setProductsceneinfoList(sceneinfoList);
		}
	}

	/**
	 * 初始化入项、出项合并后的现金流
	 * @return  List<ProductCashflowDto>
	 */
	public List<ProductCashflowDto> initCashflow() {
		// Same merge as initProductCashflow, but without the maturity sort and without collecting
		// inflows.
		List<ProductCashflowDto> inList = doInHM();
		List<ProductCashflowDto> outList = doOutHM();
		List<ProductCashflowDto> list = doCombineCashflowDtos(inList,outList);
		// 给入项补上过户日、支付日
		list = doSetDateOfInCashflow(list);
		productcashflowdtolist = list;
		return list;
	}
	/**
	 * 计算各入项的再投资收益
	 * @return  List<ReinvestmentProfitWrapper>
	 */
	public List<ReinvestmentProfitWrapper> doCalcReinvestmentProfit(){
			// Returns a reinvestment wrapper for every inflow, zero ones included, after each
			// inflow's first summing step.
			List<ReinvestmentProfitWrapper> rpList = new ArrayList<ReinvestmentProfitWrapper>();
			List<ProductCashflowDto> list = initCashflow();
			for(ProductCashflowDto cashflowDto : list){
			CashDirection cashdirection = CashDirection.parse(cashflowDto.getCashdirection());
			if(cashdirection==CashDirection.流入){
				// 现金流表的 入项 汇总第一步
				cashflowDto.doSumCashamountStep1();
				ReinvestmentProfitWrapper rpf = doCalcReinvestment(cashflowDto);
				rpList.add(rpf);
			}
		}
		return rpList;
	}

	/**
	 * @Description: (提取需要到下一期计算需要用到的结果，并以map到数据结构记录，以供下一次使用)
	* @Title: siphonCashflowResultForNext
	 * @param outList
	 * @param productCashflowDto
	 *
	 */
	private void siphonCashflowResultForNext(List<ProductCashflowDto> outList,
											 ProductCashflowDto productCashflowDto) {
		// The next period's parameters are the map in allParamsMapList whose THEHAPPENDATE equals
		// the next outflow's date. Failing that, a new map is made, holding THETERM + 1 when the
		// current map has a term.
		int len = outList.size();
		int index = outList.indexOf(productCashflowDto);
		Map<String, Object> paramsMap = null;
		if(index + 1 < len){
			for(Map<String, Object> map : allParamsMapList){
				if(outList.get(index + 1).getHappendate().equals(map.get(ParamsConstant.THEHAPPENDATE))){
					paramsMap = map;
					break;
				}
			}
		}
		if(paramsMap == null){
			paramsMap = new HashMap<String, Object>();
			if(allParamsMap.get(ParamsConstant.THETERM) != null)
				paramsMap.put(ParamsConstant.THETERM, (Integer)allParamsMap.get(ParamsConstant.THETERM) + 1);
		}
		// BeanUtil copies this period's results and manager states into that map.
		BeanUtil.siphonResult(productCashflowDto,reimbursePrinAccountManager
				,normFeeRetrospectManagerMap,absRetrospectIntManagerMap,absRetrospectPrinManagerMap,paramsMap);
		// A tranche that repaid nothing this period keeps the balance it opened the period with.
		if(allParamsMap.get(ParamsConstant.PREBRACKEDSBALANCEMAP) != null){
			Map<Long,BigDecimal> balanceMap = new HashMap<Long,BigDecimal>((Map<Long,BigDecimal>)allParamsMap.get(ParamsConstant.PREBRACKEDSBALANCEMAP));
			// E.g. a previous map of {A: 500, B: 300} and a new one of {A: 400} give {A: 400, B:
			// 300}.
			balanceMap.putAll((Map<Long,BigDecimal>)paramsMap.get(ParamsConstant.PREBRACKEDSBALANCEMAP));
			paramsMap.put(ParamsConstant.PREBRACKEDSBALANCEMAP, balanceMap);
		}
		// The filled map is kept on the outflow and becomes the next period's allParamsMap.
		productCashflowDto.setCashflowresultMap(paramsMap);
		allParamsMap = paramsMap;
	}

	/**
	 * @Description: (计算证书收益基数)
	* @Title: calcBaseAmtOfZHS
	 * @param outList
	 *
	 */
	private void calcBaseAmtOfZHS(List<ProductCashflowDto> outList) {
		// For fees with interestincome "Y", builds per fee a map from asset interest end date to
		// the interest earned from a start date. That start date is the earliest of the packet
		// date and the fee's schedule start dates. The method returns early in parameter mode
		// (allParamsMap set) or when no such fee exists.
		Map<Long,Map<Date,BigDecimal>> allMap = new HashMap<Long,Map<Date,BigDecimal>>();
		Map<Date,BigDecimal> map = null;
		Date startDate = null;
		Date firstDate = null;
		BigDecimal amt = null;
		Map<Long,Date> dateMap = new HashMap<Long,Date>();
		boolean flag = false;
		Date packetdate = product.assetportfolio.getPacketdate();
		for(Feebasicinfo fee : product.feebasicinfoList){
			if(!"Y".equals(fee.getInterestincome()))
				continue;
			allMap.put(fee.getId(), new HashMap<Date,BigDecimal>());
			flag = true;
			firstDate = packetdate;
			// 循环计划表找到最早的startdate
			for(Feeschedule sch : fee.feescheduleList){
				if(firstDate.after(sch.getStartdate()))
					firstDate = sch.getStartdate();
			}
			dateMap.put(fee.getId(), firstDate);
		}
		if(!flag || allParamsMap != null)
			return;
		for(Map.Entry<Long, Map<Date,BigDecimal>> entry : allMap.entrySet()){
			startDate = dateMap.get(entry.getKey());
			map = entry.getValue();
			for(Assetportfoliostructure apf : product.getAssetportfolio().assetportfoliostructureList){
				for(Assetinterestschedule interest : apf.assetbasicinfo.assetinterestscheduleList){
					amt = interest.getPayamounttotal();
					// 开始日早于startDate的利息按天数比例折算
					if(interest.getStartdate().before(startDate)){
						amt = amt.multiply(BigDecimal.valueOf(PortfolioCashflowCalculator.getBetweenDayNumber(interest.getEnddate(), startDate))
								.divide(BigDecimal.valueOf(PortfolioCashflowCalculator.
										getBetweenDayNumber(interest.getEnddate(), interest.getStartdate()))
										,12,RoundingMode.HALF_UP));
					}
					if(map.containsKey(interest.getEnddate())){
						map.put(interest.getEnddate(), map.get(interest.getEnddate()).add(amt));
					}else{
						map.put(interest.getEnddate(), amt);
					}
				}
			}
		}
		// Every fee event then gets its base amounts. findPreInt1 needs earlier outflows processed
		// first, and this forward loop provides that.
		for(ProductCashflowDto dto : outList){
			for(CashEventWapper event : dto.casheventList){
				if(event instanceof FeescheduleWrapper)
					calcBaseAmtOfZHS(outList, dto, event, allMap);
			}
		}
	}

	/**
	 * INT0 sums the map's interest whose end date lies in [schedule start, schedule end). For tax
	 * fees, INT1 is asset interest from the latest such end date (or the schedule start) to the
	 * schedule end. PRE_INT1 is the previous outflow's INT1 for the same fee.
	 */
	private void calcBaseAmtOfZHS(List<ProductCashflowDto> outList,
			ProductCashflowDto dto, CashEventWapper event,
			Map<Long, Map<Date, BigDecimal>> allMap) {
		Feebasicinfo fee = (Feebasicinfo) event.getTargetParentObject();
		boolean isfortax = false;
		if(!"Y".equals(fee.getInterestincome()))
			return;
		Map<Date,BigDecimal> map = allMap.get(fee.getId());
		if(WhetherEnum.是.toCode().equals(fee.getIsfortax()))
			isfortax = true;
		Map<String,BigDecimal> feeBaseAmtOfZHSMap = new HashMap<String,BigDecimal>();
		Feeschedule sch = (Feeschedule)event.getTargetObject();
		BigDecimal int0 = BigDecimal.ZERO;
		Date baseDate = sch.getStartdate();
		for(Map.Entry<Date, BigDecimal> entry : map.entrySet()){
			if(entry.getKey().compareTo( sch.getStartdate()) >= 0 &&
					entry.getKey().compareTo( sch.getEnddate()) < 0){
				int0 = int0.add(entry.getValue());
				if(isfortax && baseDate.compareTo(entry.getKey()) < 0){
					baseDate = entry.getKey();
				}
			}
		}
		feeBaseAmtOfZHSMap.put(ParamsConstant.ZZS_INT0, int0);
		if(isfortax){
			feeBaseAmtOfZHSMap.put(ParamsConstant.ZZS_INT1, tailorIntByDateInterval(baseDate,sch.getEnddate()));
			feeBaseAmtOfZHSMap.put(ParamsConstant.ZZS_PRE_INT1, findPreInt1(outList,dto,fee));
		}
		dto.putFeeBaseAmtOfZZSMap(fee.getId(), feeBaseAmtOfZHSMap);

	}

	/**
	 * @Description: (查找上一期的int1用于计算账户间转账)
	* @Title: findPreInt1
	 * @param outList
	 * @param dto
	 * @param fee
	 * @return BigDecimal
	 *
	 */
	private BigDecimal findPreInt1(List<ProductCashflowDto> outList,
			ProductCashflowDto dto, Feebasicinfo fee) {
		// Takes INT1 from the nearest earlier outflow that holds base amounts for the fee. It is
		// zero when there is none or when that entry lacks INT1.
		BigDecimal int1 = BigDecimal.ZERO;
		int index = outList.indexOf(dto);
		for(int i=index - 1;i>=0 ;i-- ){
			if(outList.get(i).getFeeBaseAmtOfZZSMap(fee.getId()) != null){
				int1 = outList.get(i).getFeeBaseAmtOfZZSMap(fee.getId()).get(ParamsConstant.ZZS_INT1);
				break;
			}
		}
		if(int1 == null) int1 = BigDecimal.ZERO;
		return int1;
	}
	/**
	 * @Description: (裁剪指定日期区间内的利息)
	* @Title: tailorIntByDateInterval
	 * @param startDate
	 * @param endDate
	 * @return BigDecimal
	 *
	 */
	private BigDecimal tailorIntByDateInterval(Date startDate, Date endDate) {
		// Sums the prorated interest of every asset in the portfolio over the interval.
		BigDecimal total = BigDecimal.ZERO;
		for(Assetportfoliostructure apf : product.assetportfolio.assetportfoliostructureList){
			total = total.add(tailorIntByDateInterval(apf.assetbasicinfo.assetinterestscheduleList,
					startDate,endDate));
		}
		return total;
	}
	private BigDecimal tailorIntByDateInterval(
			List<Assetinterestschedule> assetinterestscheduleList, Date startDate, Date endDate) {
		// Rows ending on or before startDate, or starting on or after endDate, are skipped, and an
		// overlapping row is prorated by days. E.g. a 900 row over days 0–90, with the interval
		// starting on day 30, gives 60/90 × 900 = 600.
		int days = 0;
		BigDecimal total = BigDecimal.ZERO;
		for(Assetinterestschedule interest : assetinterestscheduleList){
			if(interest.getEnddate().compareTo(startDate) <= 0 ||
					interest.getStartdate().compareTo(endDate) >= 0)
				continue;
			if((interest.getStartdate().compareTo(startDate) < 0 &&
					interest.getEnddate().compareTo(startDate) > 0)){
				// 计息区间跨越开始日
				days = PortfolioCashflowCalculator.getBetweenDayNumber(interest.getEnddate(), startDate);
			} else if (interest.getStartdate().compareTo(endDate) < 0 &&
					interest.getEnddate().compareTo(endDate) > 0) {
				// 计息区间跨越结束日
				days = PortfolioCashflowCalculator.getBetweenDayNumber(endDate, interest.getStartdate());
			}else {
				days = PortfolioCashflowCalculator.getBetweenDayNumber(interest.getEnddate(), interest.getStartdate());
			}
			// 按天数比例折算利息
			total = total.add(interest.getPayamounttotal().multiply(
					BigDecimal.valueOf(days).divide(BigDecimal.valueOf(PortfolioCashflowCalculator.getBetweenDayNumber(
					interest.getEnddate(), interest.getStartdate())),12,RoundingMode.HALF_UP)));
		}
		return total;
	}


	/**
	 * @Description: (根据参数中的支付顺序类型设置触发场景)
	* @Title: setFZHByParam
	 *
	 */
	private void setFZHByParam() {
		// THEORDERTYPE wins over PREORDERTYPE, and the named scene is marked triggered.
		if(allParamsMap != null){
			SceneInfoDto scene = null;
			Object orderType = allParamsMap.get(ParamsConstant.THEORDERTYPE);
			if(orderType == null)
				orderType = allParamsMap.get(ParamsConstant.PREORDERTYPE);
			if(orderType != null){
				scene = sceneInfoDto.findSceneByName((String)orderType);
				scene.setTriggerScene(Boolean.TRUE);
			}
		}
	}
	/**
	 * 按份额计算应付金额
	* @Title: calcAmtByUnits
	 * @return BigDecimal
	 *
	 */
	public BigDecimal calcAmtByUnits(ProductPriorityAction action){
		// Loads the rules, asks the repayment manager, and deletes the rules again whatever
		// isDeleteRules says.
		BigDecimal shouldPayamount = null;
		SystemsettingUtil.initRules(product);

		shouldPayamount = securityRepaymentManager.calcAmtByUnits(action);
		SystemsettingUtil.deleteRules(product);
		return shouldPayamount;
	}

}
