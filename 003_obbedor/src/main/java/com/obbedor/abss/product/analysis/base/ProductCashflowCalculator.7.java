package com.obbedor.abss.product.analysis.base;

import com.obbedor.PortfolioCashflowCalculator;
import com.obbedor.abss.dto.SceneInfoDto;
import com.obbedor.abss.dto.analysis.ProductAssetPrepayDto;
import com.obbedor.abss.dto.analysis.ProductCashAdjustDetailDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.ReimburseAccountWapper;
import com.obbedor.abss.dto.analysis.wrapper.base.AssetbackedsecurityWrapper;
import com.obbedor.abss.dto.eum.Constant;
import com.obbedor.abss.dto.eum.ConstantNum;
import com.obbedor.abss.dto.eum.ParamsConstant;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Feeschedule;
import com.obbedor.abss.entity.Imputationschedule;
import com.obbedor.abss.entity.asset.Absreturnschedule;
import com.obbedor.abss.product.analysis.account.base.ProductTrustAccountManager;
import com.obbedor.abss.product.analysis.prioritymanager.ProductPriorityManager;
import com.obbedor.abss.product.analysis.util.AbsScheduleHelper;
import com.obbedor.dict.enumeration.ProductPaymentOrderTypeEnum;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductCashflowCalculator {
	// 场景集合,参数集合
	private SceneInfoDto sceneInfo = null;
	private Map<String, Object> params = null;
	private Assetsecuritizationproduct product = null;
	ProductTrustAccountManager accountManager = null;
	private List<ProductCashAdjustDetailDto> adjustDetailList = null;
	private List<ProductAssetPrepayDto> prepayList = null;
	private ProductPriorityManager priorityManager,priorityManager2;
	// 资产管理器
	private ProductReimburseCalculator assetDataManager = null;
	private List<AssetbackedsecurityWrapper> assetWrappers = null;
	// 次级三级利润分配管理器
	private InferiorLadderFeeCalculator ladderFeeCalculator = null;
	private InferiorFeeCalculator inferiorFeeCalculator = null;
	// 费用管理器
	private Map<Long, FeeCashflowAllocator> feeManagerMap = null;
	private Map<String, SecurityInterestAllocator> assetCalculators = null;
	private Map<String, SecurityPrincipalAllocator> assetRecorders = null;
	// 资产本金余额
	private Map<String, BigDecimal> assetBalanceMap = null;
	private BigDecimal carryOverAmount = BigDecimal.ZERO;
	private BigDecimal principalBalance ;
	// 资产支持证券管理器
	SecurityRepaymentManager repaymentManager = null;
	// 储备金管理器
	private RequiredReserveCalculator reserveManager = null;
	private ProductEventScenes datePatternCalculator = null;
	private SeriousDelinquencyChecker cashflowPatternCalculator = null;
	List<Feeschedule> feeScheduleList = null;
	Map<String, BigDecimal> assetAmountMap = null;
	private boolean cashflowFlagV;
	private boolean perUnitFlag = false;
	// 还款包装尚未补充初始记录时为 true
	private boolean calcFlagA = true;

/**
 * 计算某一期的现金流数据，主要步骤分为：
 * 从上期（导入情况下为初始数据）的回款余额、未支付费用、未支付利息坐起点，计算各类型入账、出账的金额；
 * 应用计算结果结束本期处理
 * */
private void calculateCashflow(ProductCashflowDto cashflowDto, List<ProductCashflowDto> cashflowlist4MobilityReserve) {
	ConstantNum.snapshot();
	// The scene is resolved in rising order of precedence: the no-breach default, then the
	// previous period's pattern, then this period's pattern. The date-based and
	// serious-delinquency checks further down may still replace it.
	SceneInfoDto outflowPaymentPattern = this.sceneInfo.findSceneByName(this.sceneInfo.findSceneOfNoBreach());
	if (cashflowDto.getPreOutflowPaymentPattern() != null) {
		outflowPaymentPattern = this.sceneInfo.findSceneByName(cashflowDto.getPreOutflowPaymentPattern());
	}
	//从参数中获取出账场景
	if (cashflowDto.getOutflowPaymentPattern() != null) {
		outflowPaymentPattern = this.sceneInfo.findSceneByName(cashflowDto.getOutflowPaymentPattern());
	}

	// A schedule row whose date equals this period's imputation date decides the temp flag. A null
	// istemp or "GD" means not temporary, and any other value means temporary. Only the first
	// matching row counts, because the labeled break leaves the loop. With no matching row the
	// flag keeps whatever value the DTO already had.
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
		// A temporary date that is also the product's latest calculation date is treated as a
		// regular one. That lets the interest and principal allocation below run for it.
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
	// This carries in the THEINTAMT amount restored by applyInputParams. It is reset to zero once
	// the period is settled, so it applies to one period only.
	outflowCalculator.setCouponAmount(carryOverAmount);

	// Temporary periods get no retrospective interest managers, and they skip the per-security
	// interest and principal allocation below.
	if (!cashflowDto.isTemp()) {
		// 过滤掉临时核算
		outflowCalculator.setRetrospectIntManagers(this.assetCalculators);
	}

	// The account manager must know the final scene before fee allocation runs. allocateFeeAmounts
	// may still return an adjusted scene, and that adjusted scene is the one passed to
	// applyOutflowScenario.
	this.accountManager.setCurrentScene(outflowPaymentPattern);

	//对于分类账户，分析计算可分配费用金额，并校准本期出账金额
	outflowPaymentPattern = this.allocateFeeAmounts(cashflowDto, outflowCalculator, outflowPaymentPattern,
			cashflowDto.getPhaseEndPortfolioBalance());
	// 分按优先级顺序计算各费用应担金额，并侦测分账户的余额是否充足。
	applyOutflowScenario(outflowPaymentPattern, outflowCalculator, this.repaymentManager, true);
	// 计算当期实现的次级利润
	this.ladderFeeCalculator.accumulateInferiorProfit();
	// Both inferior accumulators run only after applyOutflowScenario, so they see this period's
	// outflow results.
	this.inferiorFeeCalculator.accumulateInferiorFee();

	//可划转金额，即回款金额补充部分进行回款，调整费用分账户金额
	this.assetDataManager.applyReimburseToCashflow(cashflowDto);

	// Fee allocators write into the DTO after the reimbursement has been applied. Their amounts
	// therefore reflect the topped-up account balances.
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
	// The account DTOs are captured before doSettled. The period's output therefore shows balances
	// as they were before settlement.
	cashflowDto.setAccountsDtoList(this.accountManager.getAccountManagerDtos());
	this.accountManager.doSettled();
	this.carryOverAmount = BigDecimal.ZERO;
	// 设置总计金额
	cashflowDto.doSumCashamount();
	// Cash events are sorted last, after doSumCashamount, so the totals do not depend on event
	// order.
	Collections.sort(cashflowDto.casheventList, new CashEventPriorityComparator());
}

	/**
	 * Restores the state from the previous period into this calculator and into cashflowDto before
	 * calculateCashflow runs. ConstantNum is cleaned even when params is null, in which case the
	 * method does nothing else.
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
				// Only adjustments whose imputation date equals this DTO's happen date are
				// applied. Each one moves money between accounts and is also added to the period's
				// total income.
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
					// Null dates are left as null rather than shifted.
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
			// Without a previous happen date, the current happen date is used, so the period has
			// zero length.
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
			// Raising the priority to Integer.MAX_VALUE makes findMaxPriorityScene prefer the
			// scene passed in as a parameter over any date-based scene. This changes the shared
			// SceneInfoDto, not a copy.
			if (sceneInfoDto != null) {
				sceneInfoDto.setPriority(Integer.MAX_VALUE);
			}
		}
	
		Object phaseBeginPortfolioBalance = null;
	
		if ((phaseBeginPortfolioBalance = params.get(ParamsConstant.PREPHASEENDPORTFOLIOBALANCE)) != null) {
			cashflowDto.setPhaseBeginPortfolioBalance((BigDecimal) phaseBeginPortfolioBalance);
		}
	
		// The end balance is the begin balance minus the return amount. When a breach amount is
		// also present, the second block overwrites the result with begin minus breach. For
		// example, a begin balance of 1000 with a breach amount of 200 gives 800, whatever the
		// return amount is.
		if (cashflowDto.getPhaseBeginPortfolioBalance() != null && params.get(ParamsConstant.THERETURNAMT) != null) {
			BigDecimal phaseEndPortfolioBalance = cashflowDto.getPhaseBeginPortfolioBalance()
					.subtract((BigDecimal) params.get(ParamsConstant.THERETURNAMT));
			cashflowDto.setPhaseEndPortfolioBalance(phaseEndPortfolioBalance);
		}
	
		if (cashflowDto.getPhaseBeginPortfolioBalance() != null && params.get(ParamsConstant.THEBREACHAMT) != null) {
			BigDecimal phaseEndPortfolioBalance = cashflowDto.getPhaseBeginPortfolioBalance()
					.subtract((BigDecimal) params.get(ParamsConstant.THEBREACHAMT));
			cashflowDto.setPhaseEndPortfolioBalance(phaseEndPortfolioBalance);
		}
	
		// When no separate value-date balance is given, the value-date begin balance falls back to
		// the phase begin balance.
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
		cashflowDto.setLastPayReturn(cashflowDto.getPhaseBeginPortfolioBalance());
		if (params.get(ParamsConstant.THEZZSMAP) != null) {
			cashflowDto.setFeeBaseAmtOfZZSMap((Map<String, BigDecimal>) params.get(ParamsConstant.THEZZSMAP));
		}
	
		// This is captured after restoring and adjusting balances and before any outflow, giving
		// the period's opening account state.
		cashflowDto.setAccountsDtoOfInList(this.accountManager.getAccountManagerDtos());
	}

	/**
	 * Seeds each interest and fee allocator, and separately each principal allocator, with the
	 * previous period's unpaid amount, looked up by entity id. Unpaid and should-pay are both set
	 * to that amount, and payable is reset to zero. Allocators with no entry keep their current
	 * values.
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
	 * Rebuilds the reimbursement caps from params. The existing list is cleared only when the key
	 * is present. Entries missing the source, target or amount are skipped.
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
	 * The same one-time seeding as in applyInputParams. Because both share calcFlagA, whichever
	 * runs first does the work and the other does nothing.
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

}
