package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.dto.SceneInfoDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.base.InferiorProfitAmounts;
import com.obbedor.abss.dto.analysis.base.InferiorProfitFeeAmounts;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.FeescheduleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.InferiorProfitFeescheuleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.LadderFeescheuleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;
import com.obbedor.abss.dto.eum.Constant;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.Feeschedule;
import com.obbedor.abss.entity.Requiredreservesetting;
import com.obbedor.abss.product.analysis.ProductCashflowAnalysis;
import com.obbedor.abss.product.analysis.account.base.AccountBalanceCalculator;
import com.obbedor.abss.product.analysis.account.base.ProductTrustAccountManager;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.FloatServiceFeePriority;
import com.obbedor.abss.product.analysis.priority.base.FwfExcessPriority;
import com.obbedor.abss.product.analysis.prioritymanager.ProductPriorityManager;
import com.obbedor.dict.enumeration.BracketTypeEnum;
import com.obbedor.dict.enumeration.FeeCalcNumTypeEnum;
import com.obbedor.dict.enumeration.FixedSceneNameEnum;
import com.obbedor.dict.enumeration.RequiredreservesettingEnum;
import com.obbedor.dict.enumeration.TrustCollectionAccountEnum;
import com.obbedor.dict.enumeration.WhetherEnum;
import com.obbedor.env.base.RepaymentRuleCache;
import com.obbedor.exception.CashFlowException;
import com.obbedor.financial.math.function.Function1D;
import com.obbedor.financial.math.rootfinding.BrentSingleRootFinder;
import com.obbedor.financial.math.rootfinding.RealSingleRootFinder;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProductCashflowCalculator {
	
	private SceneInfoDto sceneInfo = null;
	private Assetsecuritizationproduct product = null;
	ProductTrustAccountManager accountManager = null;
	private ProductPriorityManager priorityManager;
	private AccountBalanceCalculator accountBalanceCalculator = null;
	private InferiorLadderFeeCalculator ladderFeeCalculator = null;
	private InferiorFeeCalculator inferiorFeeCalculator = null;
	private Map<String, BigDecimal> assetBalanceMap = null;
	SecurityRepaymentManager repaymentManager = null;
	private RequiredReserveCalculator reserveManager = null;
	SceneInfoDto basePaymentPattern;
	boolean reinvestFlag;

	List<Feeschedule> feeScheduleList = null;
	Map<String, BigDecimal> assetAmountMap = null;
	
	private boolean lastFeePayNormal = false;
	private boolean feePerSecurity;
	private boolean feeOnTotalBalance;
	private boolean recordFeeDetails;
	
	private SceneInfoDto allocateFeeAmounts(ProductCashflowDto cashflowDto,PriorityPaymentCalculator outflowCalculator,SceneInfoDto outflowPaymentPattern,BigDecimal portfolioBalance) {
		
		feeScheduleList.clear();
		assetAmountMap.clear();
		
		Feeschedule feeschedule;
		for (int i = 0; i < cashflowDto.casheventList.size(); i++) {

			CashEventWapper cew = cashflowDto.casheventList.get(i);

			if(cew.getTargetObject() instanceof Feeschedule) {

				if("PJF".equals(((Feebasicinfo)cew.getTargetParentObject()).getFeetypecode())) {
					if(outflowCalculator.bracketCheckEnabled) {
						// Removing the current element shifts every later element down by one, so
						// the index is stepped back to make the next pass read the element that
						// moved into this slot. PJF fee events are dropped from the period
						// entirely while the bracket check is enabled.
						cashflowDto.getCasheventList().remove(cew);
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

			// The base scene and the reinvest flag are set before the root search. The residual
			// function reads them through this instance, and it may replace basePaymentPattern
			// while it runs, which is why the pattern is read back after the search.
			basePaymentPattern = outflowPaymentPattern;

			reinvestFlag = false;
			// Brent's method looks for the ratio x in [0, 1] that zeroes the residual. The search
			// needs the residual to change sign between the two ends, otherwise the root finder
			// cannot bracket a root.
			Function1D<Double, Double> priceResidual = new RateRootFunction(this, outflowCalculator, bxjje,cashflowDto);
			rootFinder = new BrentSingleRootFinder();

			Double xr = rootFinder.getRoot(priceResidual, 0D, 1D);

			// For example, a total balance of 1,000,000.00 and a root of 0.0123 give 12,300.00,
			// rounded half up to two decimals.
			BigDecimal total = bxjje.multiply(BigDecimal.valueOf(xr.doubleValue())).setScale(2, BigDecimal.ROUND_HALF_UP);

			outflowPaymentPattern = basePaymentPattern;

			for (Feeschedule schedule : feeScheduleList) {
				feeschedule = schedule;
				crm = RepaymentRuleCache.getCarryRoundingMode(feeschedule.getFeebasicinfo());
				if(feePerSecurity) {
					calcFeeAmount(cashflowDto, feeschedule, crm);
				} else {
					// Without a per-security breakdown, the rate is applied once to the sum of
					// assetAmountMap. The result can differ by rounding from summing per-security
					// fees that are each rounded, as calcFeeAmount does.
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
				// In this branch the rate is applied straight to the total account balance and no
				// root search is done.
				feeAmt = bxjje.multiply(feeschedule.feebasicinfo.getFeerate()).setScale(2, crm);
				feeschedule.setFeeamt(feeAmt);
			}
		}

		// 费用金额调整
		for (Feeschedule schedule : feeScheduleList) {
			feeschedule = schedule;

			// The charge ratio is applied after the rate-based amount, whichever branch produced
			// it. For example, a fee of 100.00 with a ratio of 0.6 becomes 60.00, rounded by the
			// fee's carry rounding mode.
			if (feeschedule.getFeebasicinfo().getChargeratio() != null) {
				crm = RepaymentRuleCache.getCarryRoundingMode(feeschedule.getFeebasicinfo());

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
		// Each security's share is rounded to two decimals before it is added, so the total is a
		// sum of rounded parts.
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
			// A new details map holding only this fee is set on the DTO on every call, so with
			// several fee schedules only the last one called is kept.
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
	
	private void distributeFeeAmounts(List<Feeschedule> secBasedFeescheduleList,ProductCashflowDto cashflowDto, Map<String,BigDecimal> assetInterestPrincipalMap) {

		// An empty list returns early, before the interest-and-principal map is cleared and
		// refilled.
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
				
				// The match is by object identity, so only the wrapper built for this exact
				// schedule object is updated. Its first priority action is expected to be the one
				// carrying the payable.
				if(cew instanceof FeescheduleWrapper && ((Feeschedule)cew.getTargetObject())==schedule) {
					// The payable that was removed from, or added to, fee events is accumulated
					// here. A positive difference means fees went down.
					amountDiff = amountDiff.add(cew.getPayable().subtract(feeAmount));
					cew.setPayable(feeAmount);
					ProductPriorityAction action = ((PaymentCashEventWapperBase)cew).getProductPriorityActionList().get(0);
					action.setPayable(feeAmount);
				}
			}
		}
		
		// The net difference across all rescaled fees is moved between accounts in a single
		// transfer after every schedule has been updated.
		accountManager.transferBetweenAccounts(TrustCollectionAccountEnum.本金分账户.toCode(), Constant.CONSTANT_1, amountDiff, Constant.CONSTANT_1);
	}
	
	/**
	 * 归集各证券的本息
	 */
	private static void collectAssetInterestPrincipal(ProductCashflowDto cashflowDto, Map<String,BigDecimal> assetInterestPrincipalMap) {
		Assetbackedsecurity absCew;

		// The caller's map is cleared and refilled, so it holds only the current event list's
		// totals after the call.
		assetInterestPrincipalMap.clear();

		for (CashEventWapper cew : cashflowDto.getCasheventList()) {

			if (cew instanceof AssetbackedsecurityinterestWrapper || cew instanceof AssetbackedsecurityreturnWrapper) {
				absCew = (Assetbackedsecurity) cew.getTargetParentObject();

				// Securities flagged as not issued add nothing to the per-security totals.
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
		// The result is null unless the reserve is a liquidity reserve and uses one of the three
		// rules that look ahead to future periods.
		if(reserveManager.isMobilityReserve()) {
			boolean td1 = RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode().equals(reserveManager.getRequiredreserverule());
			boolean td2 = RequiredreservesettingEnum.下N期证券应付利息.toCode().equals(reserveManager.getRequiredreserverule());
			boolean td3 = RequiredreservesettingEnum.下N期优先级证券应付利息.toCode().equals(reserveManager.getRequiredreserverule());
			
			if(td1 || td2 || td3) {
				// The product is cloned with an empty reserve setting and the liquidity reserve
				// turned off. This way the look-ahead run does not build its own reserve, and it
				// does not come back into this method.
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
		
		// Once the happen date has reached the trust end date, the trust termination scene is
		// forced. The period is finished and computed again under that scene, without a snapshot.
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
			
			if (triggerScene != currentPaymentPattern) {
				currentPaymentPattern = triggerScene;
				outflowCalculator.revert();
				
				accountManager.setCurrentScene(currentPaymentPattern);
				outflowCalculator.finishPeriod();
				// A second snapshot is taken only when this is not a fee calculation, so fee-only
				// runs keep the earlier restore point.
				if(!isFeeCalc) {
					outflowCalculator.snapshot();		//保存快照
				}
				outflowCalculator.calculateCashflow(currentPaymentPattern,repaymentManager, isFeeCalc);
			}
		}
		
		cashflowDto.setOutflowPaymentPattern(currentPaymentPattern.getName());
		cashflowDto.setTriggerCondition(currentPaymentPattern.getTriggerCondition());

		// Repayment is applied after the final scene has been chosen and recorded on the DTO.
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
		// When there is no subordinated tranche, accruals left over from the previous period are
		// removed before the inferior profit fee is computed again. This stops them from being
		// counted twice.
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
			// Accrual happens only when the residual principal is below 0.01 and the available
			// balance is positive.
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
					
					// The inferior profit fee is paid out at the excess priority. The ladder fee
					// that follows is paid out at the floating service fee priority, taking from
					// what is left after this amount.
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
	
}
