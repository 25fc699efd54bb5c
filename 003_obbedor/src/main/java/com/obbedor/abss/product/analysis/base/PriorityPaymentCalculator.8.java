package com.obbedor.abss.product.analysis.base;
import com.obbedor.PortfolioCashflowCalculator;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityInferiorProfitWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.FeescheduleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.InferiorProfitFeescheuleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.LadderFeescheuleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;
import com.obbedor.abss.dto.analysis.wrapper.ReserveAccountWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.AssetbackedsecurityWrapper;
import com.obbedor.abss.dto.eum.ConstantNum;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Calculatedateschedule;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.product.analysis.account.base.ProductTrustAccountManager;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.FeeCeilingDispatcher;
import com.obbedor.abss.product.analysis.priority.base.PriorityGroup;
import com.obbedor.abss.product.analysis.priority.base.RetrospectPriority;
import com.obbedor.abss.product.analysis.prioritymanager.ProductPriorityManager;
import com.obbedor.algo.basicUtil.BasisDays;
import com.obbedor.dict.enumeration.BasisEnum;
import com.obbedor.dict.enumeration.BracketTypeEnum;
import com.obbedor.dict.enumeration.FeeCalcNumTypeEnum;
import com.obbedor.dict.enumeration.WhetherEnum;
import com.obbedor.env.base.RepaymentRuleCache;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// 按优先级支付现金流的计算类
public class PriorityPaymentCalculator {

	private BigDecimal currentReserveBalance = BigDecimal.ZERO;
	private BigDecimal payableTotal = BigDecimal.ZERO;
	private ProductCashflowDto cashflow = null;
	private Assetsecuritizationproduct product = null;
	private List<AssetbackedsecurityWrapper> assetWrappers = null;
	private ProductTrustAccountManager accountBook = null;

	private ProductReimburseCalculator principalAccountHelper = null;

	private RequiredReserveCalculator reserveSetting = null;

	private Map<String, Object> attributes;

	// 是否计算利润底线
	private boolean floorEnabled;

	// 当期证券本息和类费用的应付金额
	private BigDecimal extraProfit;
	// 次级档收益的扣除额
	private BigDecimal deductedProfit;

	private static int[] bracketOrdinals;

	/**
	 * 处理同一证券多条收益的超额分配，并按优先顺序重新分配余额
	 */
	private void balanceReturnGroups(ProductPriorityManager priorityManager, PriorityGroup group, BigDecimal awaitAvailableBalance) {
		BigDecimal differ = BigDecimal.ZERO;
		List<ProductPriorityAction> allReturnActions = new ArrayList<>();
		List<ProductPriorityAction> returnActions = new ArrayList<>();
		// 处理超额分配
		for (Assetbackedsecurity backed : product.getAssetbackedsecurityList()) {
			returnActions.clear();
			for (ProductPriorityAction action : group.getActions()) {
				if (action.getCashEvent().getTargetParentObject() == backed) {
					returnActions.add(action);
				}
			}
			// 多条收益
			if (returnActions.size() > 1) {
				differ = differ.add(reduceOverAllocation(priorityManager, returnActions));
				allReturnActions.addAll(returnActions);
			}
		}
		// 需要根据优先顺序再次分配
		if (differ.compareTo(BigDecimal.ZERO) > 0) {
			for (ProductPriorityAction action : allReturnActions) {
				awaitAvailableBalance = awaitAvailableBalance.subtract(action.getShouldPayamount());
			}
			distributeSurplusBalance(priorityManager, group, allReturnActions, awaitAvailableBalance);
		}
	}

	/**
	 * Trims a security's return actions so their combined payable does not exceed the remaining
	 * nominal from calcReturnSurplus, and returns the amount cut (zero when nothing was over).
	 * Example: surplus 100, actions paying 60 and 70 give total 130 and differ -30; the last
	 * action drops from 70 to 40 and 30 is returned.
	 */
	private BigDecimal reduceOverAllocation(ProductPriorityManager priorityManager, List<ProductPriorityAction> returnActions) {
		// 寻找超支部分
		AssetbackedsecurityreturnWrapper returnWrapper = (AssetbackedsecurityreturnWrapper) returnActions.get(0).getCashEvent();
		BigDecimal awaitAllocateSurplusNominal = calcReturnSurplus(returnWrapper, priorityManager);
		BigDecimal surplusTotal = BigDecimal.ZERO;
		BigDecimal total = BigDecimal.ZERO;
		for (ProductPriorityAction action : returnActions) {
			total = total.add(action.getShouldPayamount());
		}
		BigDecimal differ = awaitAllocateSurplusNominal.subtract(total);

		if (differ.compareTo(BigDecimal.ZERO) >= 0) {
			return BigDecimal.ZERO;
		}

		// 比较最后一个是否够减
		BigDecimal returnDiffer = differ.abs();
		BigDecimal returnSurplus = BigDecimal.ZERO;

		// 从后到前开始相减
		for (int i = returnActions.size() - 1; i >= 0; i--) {
			returnWrapper = (AssetbackedsecurityreturnWrapper) returnActions.get(i).getCashEvent();
			BigDecimal shouldPaymentAmount = returnActions.get(i).getShouldPayamount();
			// differ is negative here, so adding it lowers the amount; the action and its wrapper
			// are both updated so they stay in step.
			if (shouldPaymentAmount.compareTo(differ.abs()) >= 0) {
				returnActions.get(i).setShouldPayamount(shouldPaymentAmount.add(differ));
				returnWrapper.setShouldPaymentAmount(shouldPaymentAmount.add(differ));
				break;
			} else {
				// 不够减时清零，剩余差额继续向前扣减
				returnActions.get(i).setShouldPayamount(BigDecimal.ZERO);
				returnWrapper.setShouldPaymentAmount(BigDecimal.ZERO);
				// Adding the zeroed amount shrinks the remaining excess, e.g. -30 plus 20 leaves
				// -10 for the next action back.
				differ = differ.add(shouldPaymentAmount);
			}
		}
		return returnDiffer;
	}

	/**
	 * 上一期同一证券收益的差额分配金额
	 */
	private BigDecimal getLastDifferAllocation(AssetbackedsecurityreturnWrapper absReturnWrapper) {
		// 获取上一期输出的现金流
		ProductCashflowDto lastOutCashflowDto = cashflow.getLastOutCashflowDto();
		// With no previous period, or no return with the same asset code, the result is zero;
		// otherwise the first match is used.
		if (lastOutCashflowDto != null) {
			// 寻找是否有相同的收益
			String assetCode = absReturnWrapper.getTargetParentObject().getAssetcode();
			for (CashEventWapper wapper : lastOutCashflowDto.casheventList) {
				if (wapper instanceof AssetbackedsecurityreturnWrapper) {
					AssetbackedsecurityreturnWrapper target = (AssetbackedsecurityreturnWrapper) wapper;
					if (assetCode.equals(target.getTargetParentObject().getAssetcode())) {
						return target.getDifferAllocationAmt();
					}
				}
			}
		}
		return BigDecimal.ZERO;
	}

	/**
	 * 支付费用
	 */
	private void payFeeByPercent(ProductPriorityAction action, FeeCeilingDispatcher feeCeilingGroup, BigDecimal payablePercent) {
		// An action that is already processed is never paid twice.
		if (action.isProcessed()) {
			return;
		}
		// 库中自定义数值
		if (action.getCashEvent().getActionValueMap() != null
				&& action.getCashEvent().getActionValueMap().get(action.getActionname()) != null
				&& ((BigDecimal) action.getCashEvent().getActionValueMap().get(action.getActionname())).compareTo(BigDecimal.ZERO) >= 0) {
			accountBook.pullOutflowForRule(action, (BigDecimal) action.getCashEvent().getActionValueMap().get(action.getActionname()));
			return;
		}

		FeescheduleWrapper feeWrapper = (FeescheduleWrapper) action.getCashEvent();
		// 取费用基本信息
		Feebasicinfo feebasicinfo = feeWrapper.getFeeschedule().feebasicinfo;
		// 优先级字段
		String field = action.getProductPaymentPriority().getField();
		RoundingMode carryMode = RepaymentRuleCache.getCarryRoundingMode(feebasicinfo);

		// Fees flagged as norm are paid through the ceiling group, inside or outside the limit
		// depending on whether the priority field is "Feeorder"; no per-action amount is computed
		// for them.
		if (WhetherEnum.是.toCode().equals(feebasicinfo.getNorm())) {
			if ("Feeorder".equals(field)) {
				feeCeilingGroup.dispatchInsideLimit(accountBook, payablePercent);
				return;
			} else {
				feeCeilingGroup.dispatchOutsideLimit(accountBook, payablePercent);
				return;
			}
		}

		// 按比例计算后直接支付
		if (feebasicinfo.getInfeepersent() != null) {
			// 按比例计算的金额保留两位小数
			BigDecimal amount = action.getShouldPayamount().multiply(payablePercent)
					.setScale(2, carryMode);
			accountBook.pullOutflowForRule(action, amount);
			return;
		}

		BigDecimal amount = action.getShouldPayamount().multiply(payablePercent)
				.setScale(2, carryMode);
		accountBook.pullOutflowForRule(action, amount);

	}

	/**
	 * 按比例支付利息、本金等款项
	 */
	private void payByPercent(ProductPriorityAction action, BigDecimal payablePercent) {
		// 库中自定义数值
		if (action.getCashEvent().getActionValueMap() != null
				&& action.getCashEvent().getActionValueMap().get(action.getActionname()) != null
				&& ((BigDecimal) action.getCashEvent().getActionValueMap().get(action.getActionname())).compareTo(BigDecimal.ZERO) >= 0) {
			accountBook.pullOutflowForRule(action, (BigDecimal) action.getCashEvent().getActionValueMap().get(action.getActionname()));
			return;
		}

		BigDecimal initialZero = BigDecimal.ZERO;

		// 追溯优先级按应付金额计算，否则按应付总额计算
		BigDecimal payable;
		if (action.getProductPaymentPriority() instanceof RetrospectPriority) {
			payable = action.getShouldPayamount().multiply(payablePercent)
					.setScale(2, RoundingMode.HALF_UP);
		} else {
			payable = action.getCashEvent().getPayamounttotal().multiply(payablePercent)
					.setScale(2, RoundingMode.HALF_UP);
		}
		// 次级档利息按可得收益确定利率和支付金额
		if (floorEnabled && action.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
			AssetbackedsecurityinterestWrapper cashEvent
					= ((AssetbackedsecurityinterestWrapper) action.getCashEvent());
			if (BracketTypeEnum.次级档.toCode().equals(cashEvent.getTargetParentObject().getBracket())) {
				BigDecimal payamounttotal = action.getCashEvent().getPayamounttotal();
				if (floorEnabled) {
					// extraProfit is reset on every call, and if several fees match, the payable
					// of the last matching fee in the list wins.
					extraProfit = BigDecimal.ZERO;
					BigDecimal feeRate = BigDecimal.ZERO;
					BigDecimal priorShare = BigDecimal.ZERO;
					for (CashEventWapper wapper : cashflow.casheventList) {
						if (wapper instanceof FeescheduleWrapper) {
							FeescheduleWrapper wrapper = (FeescheduleWrapper) wapper;
							if (FeeCalcNumTypeEnum.当期证券本息和.toCode().
									equals(wrapper.getTargetParentObject().getFeenum())) {
								extraProfit = wapper.getPayable();
								feeRate = wrapper.getTargetParentObject().getFeerate();
							}
						} else if (wapper.getPriority().intValue() < cashEvent.getPriority().intValue()) {
							// 仅比次级档高的优先级纳入计算
							priorShare = priorShare.add(wapper.getPayable());
						}
					}
					// （总余额+利润底线+高优先级应付+证券本息和类费用）*费率
					deductedProfit = accountBook.getTotalBalance()
							.add(cashflow.getProfitFloor())
							.add(priorShare)
							.add(extraProfit)
							.multiply(feeRate);
				}

				// 次级档可得收益 = 利润 + 证券本息和类费用 - 扣除额
				BigDecimal inferiorProfit = accountBook.getProfit()
						.add(extraProfit)
						.subtract(deductedProfit);
				// 可得收益不小于零
				if (inferiorProfit.compareTo(BigDecimal.ZERO) < 0) {
					inferiorProfit = BigDecimal.ZERO;
				}
				// When the available profit covers the full amount, the configured initial rate is
				// kept and payable stays as computed above.
				if (inferiorProfit.compareTo(payamounttotal) >= 0) {
					cashEvent.setInferiorRate(cashEvent.getTargetParentObject()
							.getAssetrateconfig().getInitialrate());
				} else {

					BigDecimal periodDays = BigDecimal.valueOf(PortfolioCashflowCalculator
							.getBetweenDayNumber(cashEvent.getAssetinterestschedule()
									.getStartdate(), cashEvent.getAssetinterestschedule().getEnddate()));
					BigDecimal daysInYear = BigDecimal.valueOf(365L);
					// Actual/actual uses a fixed 365-day year; other bases take their year length
					// from BasisDays.
					if (!BasisEnum.AccrualAccrual.toCode().equals(cashEvent.getTargetParentObject().getBasis())) {
						daysInYear = BigDecimal.valueOf(BasisDays
								.calBasisDays(cashEvent.getTargetParentObject().getBasis()));
					}
					BigDecimal inferiorRate = inferiorProfit.multiply(daysInYear)
							.divide(cashEvent.getTargetParentObject().getFinanceamount().multiply(periodDays),
									4,
									RoundingMode.DOWN);
					payable = cashEvent.getTargetParentObject().getFinanceamount().multiply(periodDays)
							.multiply(inferiorRate).divide(daysInYear, 2, RoundingMode.HALF_UP);
					cashEvent.setInferiorRate(inferiorRate);
				}
			}

		}
		accountBook.pullOutflowForRule(action, payable);
	}

	/**
	 * 支付收益
	 */
	private void payReturnAction(ProductPriorityAction action) {
		// 库中自定义数值
		if (action.getCashEvent().getActionValueMap() != null
				&& action.getCashEvent().getActionValueMap().get(action.getActionname()) != null
				&& ((BigDecimal) action.getCashEvent().getActionValueMap().get(action.getActionname())).compareTo(BigDecimal.ZERO) >= 0) {
			accountBook.pullOutflowForRule(action, (BigDecimal) action.getCashEvent().getActionValueMap().get(action.getActionname()));
			return;
		}
		AssetbackedsecurityreturnWrapper absReturnWrapper = (AssetbackedsecurityreturnWrapper) action.getCashEvent();
		// 临时测算且产品支持临时测算
		if (cashflow.isTemp()
				&& "Y".equals(product.getIssupporttemp())) {
			if (absReturnWrapper.getPriority().compareTo(minAbsReturnPriority()) > 0
					&& !isNominalExhausted((PaymentCashEventWapperBase) absReturnWrapper)) {
				absReturnWrapper.setShouldPaymentAmount(BigDecimal.ZERO);
			} else {
				List<Calculatedateschedule> schedule = product.calculatedateschedule;
				BigDecimal assetreturnamount = BigDecimal.ZERO;
				if (schedule != null) {
					for (Calculatedateschedule s : schedule) {
						if (s.getCalculatedate().equals(cashflow.getHappendate())) {
							assetreturnamount = assetreturnamount.add(s.getPayprincipalamount());
						}
					}
				}
				// 当日兑付本金不足应付金额时以兑付本金为准
				if (assetreturnamount.compareTo(absReturnWrapper.getShouldPaymentAmount()) < 0) {
					absReturnWrapper.setShouldPaymentAmount(assetreturnamount);
				}
			}
			accountBook.pullOutflowForRule(action, absReturnWrapper.getShouldPaymentAmount());
		} else {
			BigDecimal payable = accountBook.pullOutflowForRule(action, action.getShouldPayamount());
			// 追溯优先级扣减已支付金额
			if (action.getProductPaymentPriority() instanceof RetrospectPriority) {
				absReturnWrapper.delePayable(payable);
			}
		}
		// At maturity, the should-pay amount is reset to the remaining nominal after this payment.
		if (absReturnWrapper.isMaturity()) {
			absReturnWrapper.setShouldPaymentAmount(absReturnWrapper.getSurplusNominal());
		}
	}

	private static void doNothingFirst() {
	}

	private static void doNothingSecond() {
	}

	/**
	 * 保存账户状态
	 */
	public final void snapshot() {
		accountBook.snapshot();
		principalAccountHelper.snapshot();
	}

	public final void revert() {
		principalAccountHelper.revert();
		ConstantNum.revert();
		// 计算用数据复原
		payableTotal = BigDecimal.ZERO;
		currentReserveBalance = BigDecimal.ZERO;
		// The account book is restored before the mobility reserve is set below, so that reserve
		// reads the restored balance.
		accountBook.revert();
		// 现金流信息复原
		for(CashEventWapper wapper : cashflow.getCasheventList()) {
			wapper.reset();
		}

		// 证券预留金额复原
		for (AssetbackedsecurityWrapper wrapper : assetWrappers) {
			// Restores reserved amounts to the values saved by the last commit.
			wrapper.setReservedAmount(wrapper.getLastReservedAmount());
		}

		// 移除次级档收益事件
		List<CashEventWapper> casheventList = cashflow.casheventList;
		if (casheventList != null) {
			// After a removal the index steps back, so the element shifted into slot i is still
			// checked.
			for (int i = 0; i < casheventList.size(); i++) {
				if (casheventList.get(i) instanceof AssetbackedsecurityInferiorProfitWrapper) {
					casheventList.remove(i);
					i--;
				}
			}
		}

		// 移除阶梯费用与次级收益费用事件
		LadderFeescheuleWrapper feescheuleWrapper = cashflow.getLadderFeescheuleWrapper();
		if (feescheuleWrapper != null) {
			cashflow.getCasheventList().remove(feescheuleWrapper);
			cashflow.setLadderFeescheuleWrapper(null);
		}
		InferiorProfitFeescheuleWrapper inferiorfeescheuleWrapper = cashflow.getInferiorProfitFeescheuleWrapper();
		if (inferiorfeescheuleWrapper != null) {
			cashflow.getCasheventList().remove(inferiorfeescheuleWrapper);
			cashflow.setInferiorProfitFeescheuleWrapper(null);
		}

		// 本金准备金账户复原
		ReserveAccountWrapper principalReserveAccountWrapper = cashflow.getPrincipalReserveAccountWrapper();
		if (principalReserveAccountWrapper != null) {
			principalReserveAccountWrapper.setPayable(BigDecimal.ZERO);
            // Clearing the totals lets the reserve wrappers be recomputed in the next pass.
            principalReserveAccountWrapper.setPayamounttotal(null);
		}

		// 流动性准备金账户复原
		ReserveAccountWrapper mobilityReserveAccountWrapper = cashflow.getMobilityReserveAccountWrapper();
		if (mobilityReserveAccountWrapper != null) {
			mobilityReserveAccountWrapper.setPayable(BigDecimal.ZERO);
            mobilityReserveAccountWrapper.setPayamounttotal(null);
			// 需要重新设定移动准备金账户的金额
			reserveSetting.setMobilityReserveBalance(accountBook.getReserveBalance());
		}
	}

	private static void removeInferiorProfitWrappers(ProductCashflowDto cashflowDto) {
		List<CashEventWapper> casheventList = cashflowDto.casheventList;
		if (casheventList != null) {
			for (int i = 0; i < casheventList.size(); i++) {
				if (casheventList.get(i) instanceof AssetbackedsecurityInferiorProfitWrapper) {
					casheventList.remove(i);
					i--;
				}
			}
		}
	}

	// 提交
	public final void commit() {
		// Marks the current reserved amounts as the baseline that revert returns to.
		for (AssetbackedsecurityWrapper wrapper : assetWrappers) {
			wrapper.setLastReservedAmount(wrapper.getReservedAmount());
		}
	}

	public final void finishPeriod() {
		// The profit floor is added only when the accounts can be combined and the floor is
		// enabled, and it is added before the remaining accounts are merged.
		if (accountBook.isCombinable()) {
			if (floorEnabled) {
				accountBook.addProfitFloor(cashflow.getProfitFloor());
			}
			accountBook.mergeRemainingAccounts();
		}
	}

}
