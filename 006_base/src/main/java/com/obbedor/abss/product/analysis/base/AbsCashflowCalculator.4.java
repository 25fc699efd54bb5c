package com.obbedor.abss.product.analysis.base;
import com.obbedor.DateUtil;
import com.obbedor.abss.dto.analysis.ProductCashAdjustDetailDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AccountWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AccountsTransferWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.CustomizedCashWrapper;
import com.obbedor.abss.dto.analysis.wrapper.FeescheduleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;
import com.obbedor.abss.dto.analysis.wrapper.ProfitBorrowedFromPrinAccountWapper;
import com.obbedor.abss.dto.analysis.wrapper.ReimbursePrinAccountWapper;
import com.obbedor.abss.dto.analysis.wrapper.base.AssetbackedsecurityWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.CashEventBaseWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.ReserveAccountWrapper2;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Calculatedateschedule;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.asset.Absreturnschedule;
import com.obbedor.abss.product.analysis.account.base.AccountManager;
import com.obbedor.abss.product.analysis.account.base.ReserveAccount;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.BasePaymentPriority;
import com.obbedor.abss.product.analysis.priority.base.FeeCeilingGroup;
import com.obbedor.abss.product.analysis.priority.base.PriorityGroup;
import com.obbedor.abss.product.analysis.prioritymanager.PriorityManager;
import com.obbedor.algo.basicUtil.BasisDays;
import com.obbedor.dict.enumeration.BasisEnum;
import com.obbedor.dict.enumeration.BracketTypeEnum;
import com.obbedor.dict.enumeration.PaybackTypeEnum;
import com.obbedor.dict.enumeration.RequiredreservesettingEnum;
import com.obbedor.dict.enumeration.WhetherEnum;
import com.obbedor.env.base.EnvSettings;
import com.obbedor.env.base.FeeRounding;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * ABS model implementation: calc cash flow.
 *
 */
public class AbsCashflowCalculator {

	/**
	 * Adjust details of the complex cash flow
	 */
	private List<ProductCashAdjustDetailDto> cashAdjustDetails = null;
	/**
	 * Base of the period-by-period reserve transfer
	 */
	private BigDecimal accruedInterest = BigDecimal.ZERO;
	
	/**
     * Base of the reserve transfer by the next payment amount
     */
    private BigDecimal dueReserveBase = BigDecimal.ZERO;
	/**
	 * Product cash flow
	 */
	private ProductCashflowDto cashflowDto = null;
	/**
	 * product
	 */
	private Assetsecuritizationproduct product = null;
	/**
	 * Security wrappers
	 */
	private List<AssetbackedsecurityWrapper> absWrappers = null;
	/**
	 * Account management
	 */
	private AccountManager accountManager = null;
	
	private ReserveAccountManager accountCapital = null;
	/**
	 * Fee allocators by id
	 */
	private Map<Long, FeeCashflowAllocator> idToEntryMap;
	/**
	 * Retrospective interest managers by asset code
	 */
	private Map<String, AbsRetrospectIntManager> absRetrospectMap;
	/**
	 * ReserveSetting
	 */
	private ReserveSetting reserveSetting = null;
	/**
	 * Accelerated amortization
	 */
	private boolean accelerated;
	
	public boolean calcReady;
	/**
	 * Subordinate interest is calculated from the available profit
	 */
	private boolean inferiorProfitEnabled;
	/**
	 * Added to the profit when calculating subordinate interest
	 */
	private BigDecimal currentPeriodFee;
	
	/**
	 * Subtracted from the profit when calculating subordinate interest
	 */
	private BigDecimal deductedProfit;
	
	
	
	private void distributePayments(
		PriorityManager priorityManager,
		FeeCeilingGroup feeCeilingGroup,
		SecurityRepaymentManager securityRepaymentManager,
		PriorityGroup group) {

		// assign principal
		if (group.getActions().get(0).getCashEvent()
			instanceof AssetbackedsecurityreturnWrapper) {

			// Available surplus
			BigDecimal surplus = accountManager
				.getAvailableAmount(group.getActions().get(0));

			for (int i = 0; i < group.getActions().size(); i++) {

				ProductPriorityAction action = group.getActions()
					.get(i);
				if (action.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {

					// classification amortization reassign sum of base amortization
					if (action.getProductPaymentPriority() instanceof BasePaymentPriority) {
						// Base-priority actions already carry their amount, so it is only taken
						// out of the surplus; clamping at zero keeps later actions from seeing a
						// negative remainder.
						surplus = surplus.subtract(action.getShouldPayamount());
						if (surplus.compareTo(BigDecimal.ZERO) < 0) {
							surplus = BigDecimal.ZERO;
						}
						continue;
					}

					AssetbackedsecurityreturnWrapper cashEvent = (AssetbackedsecurityreturnWrapper) action
						.getCashEvent();
					Absreturnschedule targetParent = (Absreturnschedule) cashEvent
						.getTargetObject();
					Assetbackedsecurity parent = targetParent
						.getAssetbackedsecurity();

					// 获取当前总的剩余未分配金额
					BigDecimal totalSurplusCap = calcRemainingSurplus(cashEvent, priorityManager);

					// 固定摊还
					String paybacktype = parent.getPaybacktype();
					// Fixed amortization is capped only when the group is not an
					// accelerated-return group; other payback types get their share later from
					// distributeSurplus.
					if (PaybackTypeEnum.固定摊还.toCode()
						.equals(paybacktype)
						&& !group.getPaymentPriority().isAcceleratedReturn()) {

						// 当期的摊还额
						BigDecimal payamounttotal = targetParent.getPayamounttotal();

						// 加速摊还且是特定回款顺序
						if (accelerated && securityRepaymentManager.isApplicable(cashEvent)) {

							// 加上上一出款现金流中同一证券的分配差额
							BigDecimal lastDifferAmt = BigDecimal.ZERO;
							ProductCashflowDto lastOutCashflowDto = cashflowDto.getLastOutCashflowDto();
							if (lastOutCashflowDto != null) {
								String assetcode = cashEvent.getTargetParentObject().getAssetcode();
								// The last outflow's allocation difference for the same asset code
								// is carried into this period, so rounding or partial allocation
								// left over last time is paid now; the first match ends the
								// search.
								for (CashEventWapper lastEvent : lastOutCashflowDto.casheventList) {
									if (lastEvent instanceof AssetbackedsecurityreturnWrapper) {
										AssetbackedsecurityreturnWrapper lastReturn = (AssetbackedsecurityreturnWrapper) lastEvent;
										if (assetcode.equals(lastReturn.getTargetParentObject().getAssetcode())) {
											lastDifferAmt = lastReturn.getDifferAllocationAmt();
											break;
										}
									}
								}
							}
							// Example: scheduled 1,000.00 plus carried difference 3.50 gives base
							// 1,003.50; if calcPayamount returns 1,000.00, the new difference 3.50
							// is stored on this event for the next period.
							BigDecimal baseAmount = payamounttotal.add(lastDifferAmt);

							BigDecimal payamount = securityRepaymentManager
								.calcPayamount(cashEvent, baseAmount);
							cashEvent.setDifferAllocationAmt(baseAmount
								.subtract(payamount));
							payamounttotal = payamount;
						}

						// 不超过剩余未分配金额
						if (totalSurplusCap.compareTo(payamounttotal) < 0) {
							payamounttotal = totalSurplusCap;
						}

						// 设置回款实体应分配本金
						action.setShouldPayamount(payamounttotal);
						cashEvent.setShouldPaymentAmount(payamounttotal);

						// Surplus is clamped at zero, so distributeSurplus never receives a
						// negative amount.
						surplus = surplus.subtract(payamounttotal);
						if (surplus.compareTo(BigDecimal.ZERO) < 0) {
							surplus = BigDecimal.ZERO;
						}
					}
				}
			}

			// 分配剩余可用金额
			distributeSurplus(priorityManager, group, null, surplus);

			// Kept separately because the multi-action pass below reduces it without touching
			// surplus.
			BigDecimal totalSurplus = surplus;

			// 同一证券存在多条还本动作时，补充分配剩余金额
			{
				BigDecimal totalBaseAmt = BigDecimal.ZERO;
				List<ProductPriorityAction> multTargetActions = new ArrayList<ProductPriorityAction>();
				List<ProductPriorityAction> tempActions = new ArrayList<ProductPriorityAction>();
				for (Assetbackedsecurity absec : product
					.getAssetbackedsecurityList()) {
					tempActions.clear();
					for (ProductPriorityAction r : group
						.getActions()) {
						// Identity comparison: actions are grouped by the very security instance
						// held in the product list.
						if (r.getCashEvent().getTargetParentObject() == absec) {
							tempActions.add(r);
						}
					}
					// Only securities with more than one return action in this group take part in
					// the extra allocation.
					if (tempActions.size() > 1) {
						totalBaseAmt = totalBaseAmt
							.add(allocateReturnSurplus(priorityManager, tempActions));
						multTargetActions.addAll(tempActions);
					}
				}

				// The second distribution runs only when the extra allocation produced a positive
				// base; it spreads the surplus left after the amounts of all multi-action entries.
				if (totalBaseAmt.compareTo(BigDecimal.ZERO) > 0) {
					for (ProductPriorityAction baseAction : multTargetActions) {
						totalSurplus = totalSurplus.subtract(baseAction.getShouldPayamount());
					}
					distributeSurplus(priorityManager, group, multTargetActions, totalSurplus);
				}
			}
			
			// 处理临时
			if (cashflowDto.isTemp() && "Y".equals(product.getIssupporttemp())) {
				
				List<Calculatedateschedule> calculateDateSchedule = product.calculatedateschedule;
				
				BigDecimal totalPayPrinAmt = BigDecimal.ZERO;
				
				// 汇总【应兑付计算日表】中当前日期的兑付本金
				if (calculateDateSchedule != null) {
					for (Calculatedateschedule cs : calculateDateSchedule) {
						// All schedule rows whose calculate date equals the cash flow date are
						// summed; with no schedule or no match the total stays zero.
						if (cs.getCalculatedate().equals(cashflowDto.getHappendate())) {
							totalPayPrinAmt = totalPayPrinAmt.add(cs.getPayprincipalamount());
						}
					}
				}
				
				for (ProductPriorityAction action : group.getActions()) {
					if (action.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
						
						BigDecimal payableTotal = BigDecimal.ZERO;
						AssetbackedsecurityreturnWrapper cashEvent = (AssetbackedsecurityreturnWrapper) action.getCashEvent();
						
						// 当前的剩余未分配金额
						BigDecimal totalSurplusCap = getAvailableSurplusNominal(cashEvent, priorityManager);
						
						// 不超过剩余未分配金额
						if (totalPayPrinAmt.compareTo(totalSurplusCap) > 0) {
							payableTotal = totalSurplusCap;
						} else {
							payableTotal = totalPayPrinAmt;
						}
						
						// 设置回款实体应分配本金
						action.setShouldPayamount(payableTotal);
						
						// Actions whose priority is above the lowest return priority are zeroed
						// unless the base nominal is zero, so the temporary total goes to the
						// lowest-priority return first.
						if (cashEvent.getPriority().compareTo(findMinReturnPriority()) > 0
							&& !isBaseNominalZero((PaymentCashEventWapperBase) cashEvent)) {
							action.setShouldPayamount(BigDecimal.ZERO);
						}
					}
				}
			}
		}

		// 计算利息并汇总应付金额
		BigDecimal totalPayamount = BigDecimal.ZERO;
		for (int i = 0; i < group.getActions().size(); i++) {

			ProductPriorityAction action = group.getActions()
				.get(i);
			if (action.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {

				// 基础分配
				if (action.getProductPaymentPriority() instanceof BasePaymentPriority) {
					// Base interest is taken from the retrospective manager only for non-temporary
					// flows with no payable set; the asset code must have an entry in
					// absRetrospectMap.
					if (!cashflowDto.isTemp() && action.getPayable() == null) {
						Assetbackedsecurity absec = (Assetbackedsecurity) action.getCashEvent()
							.getTargetParentObject();
							
						{
							AbsRetrospectIntManager absRetrospectInt = absRetrospectMap.get(absec.getAssetcode());
							BigDecimal agreeIntAmt = absRetrospectInt.payableSum;
							action.setShouldPayamount(agreeIntAmt);
							action.getCashEvent().setShouldPaymentAmount(agreeIntAmt);
						}
					
					}
				} 
				// 计算利息
				else {
					AssetbackedsecurityinterestWrapper cashEvent = (AssetbackedsecurityinterestWrapper) action
						.getCashEvent();
					applyInterestRepayment(cashEvent, securityRepaymentManager);
				}
			}
			
			{
				BigDecimal payableTotal = null;
						
				// 应支付总金额
				if ((payableTotal = action.getShouldPayamount()) != null) {
					totalPayamount = totalPayamount.add(payableTotal);
				}
			}
			
		}

		// 可用的余额
		BigDecimal available = accountManager.getAvailableAmount(group.getActions()
			.get(0));

		// 应付总额大于可用的余额时, 按比例分摊余额
		BigDecimal percent = BigDecimal.ONE;
		if (totalPayamount.compareTo(available) > 0 && BigDecimal.ZERO.compareTo(totalPayamount) != 0) {
			// Scale 15 with HALF_UP keeps the ratio precise enough that later setScale(2)
			// roundings dominate; e.g. available 600 over total 800 gives 0.750000000000000. The
			// zero check prevents division by zero, and percent stays 1 whenever funds cover the
			// total.
			percent = available.divide(totalPayamount, 15, RoundingMode.HALF_UP);
		}

		for (int i = 0; i < group.getActions()
			.size(); i++) {

			ProductPriorityAction action = group.getActions()
				.get(i);
			CashEventWapper cashEvent = action.getCashEvent();
			if (cashEvent instanceof FeescheduleWrapper) {
				// 费用
				if (!action.isProcessed()) {
				    // 如果传入实际发生， 则取实际发生金额
					if (action.getCashEvent().getActionValueMap() != null && action.getCashEvent().getActionValueMap()
						.get(action.getActionname()) != null
						&& ((BigDecimal)action.getCashEvent().getActionValueMap()
						.get(action.getActionname())).compareTo(BigDecimal.ZERO) >= 0) {
						accountManager.pay(action,
							(BigDecimal) action.getCashEvent().getActionValueMap()
								.get(action.getActionname()));
						continue;
					}
					
					FeescheduleWrapper feeWrapper = (FeescheduleWrapper) action.getCashEvent();
					Feebasicinfo feebasicinfo = feeWrapper.getFeeschedule().feebasicinfo;

					String name = action.getProductPaymentPriority().getField();
					
					// 四舍五入方式
					RoundingMode roundingMode = FeeRounding.getRoundingMode(feebasicinfo);

					// Fees with the norm flag are paid through the ceiling group, in order or pro
					// rata depending on the priority field, scaled by the same percent.
					if (WhetherEnum.是.toCode().equals(feebasicinfo.getNorm())) {
						if ("Feeorder".equals(name)) {
							feeCeilingGroup.payInOrder(accountManager, percent);
						} else {
							feeCeilingGroup.payProRata(accountManager, percent);
						}
					} else {
						// Both branches currently compute the same prorated fee rounded to cents
						// with the fee's own rounding mode.
						if (feebasicinfo.getInfeepersent() != null) {	// 按比例收取
							BigDecimal stageFee = action.getShouldPayamount()
									.multiply(percent)
									.setScale(2, roundingMode);
								accountManager.pay(action, stageFee);
							
						} else {
							BigDecimal stageFee = action.getShouldPayamount()
								.multiply(percent)
								.setScale(2, roundingMode);
							accountManager.pay(action, stageFee);
						}

					}
				}
				
			} else if (cashEvent instanceof AssetbackedsecurityinterestWrapper) {
				// 利息
                // 如果传入实际发生， 则取实际发生金额
				if (action.getCashEvent().getActionValueMap() != null && action.getCashEvent().getActionValueMap()
					.get(action.getActionname()) != null
					&& ((BigDecimal)action.getCashEvent().getActionValueMap()
					.get(action.getActionname())).compareTo(BigDecimal.ZERO) >= 0) {
					accountManager.pay(action,
						(BigDecimal) action.getCashEvent().getActionValueMap()
							.get(action.getActionname()));
					continue;
				}

				{
					BigDecimal stageInterest = BigDecimal.ZERO;
					
					// 分配利息
					if (action.getProductPaymentPriority() instanceof BasePaymentPriority) {
						stageInterest = action.getShouldPayamount()
							.multiply(percent)
							.setScale(2, RoundingMode.HALF_UP);
					}
					// 计算利息
					else {
						stageInterest = action.getCashEvent()
							.getPayamounttotal()
							.multiply(percent)
							.setScale(2, RoundingMode.HALF_UP);
						
					}
					
					// Subordinate interest may be reduced to what profit can support; senior
					// interest always pays the prorated amount.
					if (inferiorProfitEnabled) {
						if (action.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
							AssetbackedsecurityinterestWrapper cashEvent = (AssetbackedsecurityinterestWrapper) action
								.getCashEvent();
							Assetbackedsecurity absec = (Assetbackedsecurity) cashEvent.getTargetParentObject();

							// 如果是次级档证券
							if (BracketTypeEnum.次级档.toCode()
								.equals(absec.getBracket())) {

								BigDecimal stageInterestTheory = action.getCashEvent()
									.getPayamounttotal();
								
								calcProfitFloorTotal(cashEvent);
								
								// 可用收益 = 收益 + 本期费用 - 已扣收益
								BigDecimal availableProfit = accountManager.getProfit()
									.add(currentPeriodFee)
									.subtract(deductedProfit);

								// Negative available profit is treated as zero, which yields a
								// zero rate and zero interest.
								if (availableProfit.compareTo(BigDecimal.ZERO) < 0) {
									availableProfit = BigDecimal.ZERO;
								}

								// 弹性利息
								if (availableProfit.compareTo(stageInterestTheory) >= 0) {
										cashEvent.setInferiorRate(cashEvent.getTargetParentObject().getAssetrateconfig().getInitialrate());
								} else {
									BigDecimal bddays = BigDecimal.valueOf(DateUtil.getBetweenDayNumber( cashEvent
										.getAssetinterestschedule().getStartdate(),cashEvent
										.getAssetinterestschedule().getEnddate()));

									BigDecimal calBasisDays = BigDecimal.valueOf(365L);
									// Accrual/accrual uses a fixed 365-day basis; other bases take
									// their day count from BasisDays.
									if (!BasisEnum.AccrualAccrual.toCode().equals(cashEvent.getTargetParentObject().getBasis())) {
										calBasisDays = BigDecimal.valueOf(BasisDays
										.calBasisDays(cashEvent
										.getTargetParentObject().getBasis()));
									}

									// 弹性利率 = 可用收益 * 基础计算天数 / (发行金额 * 计息天数)
									BigDecimal inferiorRate = availableProfit
										.multiply(calBasisDays)
										.divide(cashEvent.getTargetParentObject().getFinanceamount()
										.multiply(bddays),4,
										RoundingMode.DOWN);
									
									stageInterest = cashEvent.getTargetParentObject().getFinanceamount()
										.multiply(bddays)
										.multiply(inferiorRate)
										.divide(calBasisDays,2,RoundingMode.HALF_UP);

									cashEvent.setInferiorRate(inferiorRate);
								}
							}
						}
					}
					
					accountManager.pay(action, stageInterest);

				}

				
			}
			// 还本
			else if (cashEvent instanceof AssetbackedsecurityreturnWrapper) {
				payReturnAction(action);
			}
			// 账户内部转账
			else if (cashEvent instanceof AccountsTransferWrapper) {
				continue;
			}
			//借款利息
			else if (cashEvent instanceof ProfitBorrowedFromPrinAccountWapper) {
						// The borrowed balance is recorded as payable only, not paid here.
						BigDecimal balance = ReserveAccountManager.getProfitBorrowedFromPrinBalance(cashflowDto);
						
						((ProfitBorrowedFromPrinAccountWapper) cashEvent).setPayamounttotal(balance);
						action.addPayable(balance);
			}
			//归还本金
			else if (cashEvent instanceof ReimbursePrinAccountWapper) {
						BigDecimal balance = accountCapital.getReimbursePrinBalance(cashflowDto);
						((ReimbursePrinAccountWapper) cashEvent).setPayamounttotal(balance);
			}
			else if (cashEvent instanceof CashEventBaseWrapper) {
				continue;
			}
			// 往储备划转
			else if (cashEvent instanceof ReserveAccountWrapper2) {
				ReserveAccountWrapper2 cashEventWapper = cashflowDto.getMobilityReserveAccountWrapper();
				// 按配置情况转账
				if (cashEventWapper != null && reserveSetting
					.isEffective(cashflowDto)) {
					// 划转规则
					String requiredreserverule = reserveSetting
						.getRequiredreserverule();
					// 划转比率
					BigDecimal multiplyingrate = reserveSetting
						.getMultiplyingrate();
				    
					BigDecimal calAmount = BigDecimal.ZERO;

					// 从设置计算日逐期转存
					if (RequiredreservesettingEnum.从设置计算日逐期转存.toCode()
						.equals(requiredreserverule)) {

						calAmount = multiplyingrate.multiply(accruedInterest).setScale(2, RoundingMode.HALF_UP);
						
					}
					// 从设置计算日按下期兑付金额转存
					else if (RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode()
						.equals(requiredreserverule)) {
						// Before the configured start date the rate is forced to 1, so the whole
						// next payment base is reserved.
						if (cashflowDto.getPreHappendate() != null && reserveSetting.getStartDate()
							.compareTo(cashflowDto.getPreHappendate()) > 0) {
							multiplyingrate = BigDecimal.ONE;
						}
						calAmount = multiplyingrate.multiply(dueReserveBase).setScale(2, RoundingMode.HALF_UP);
					}

					BigDecimal theoryAmount = ((ReserveAccount) null).pullReserve(action,
						calAmount);
					cashEventWapper.setPayamounttotal(theoryAmount);
					reserveSetting.addReserveAmount(theoryAmount);
				}
			}
			// 客户自定义
			else if (cashEvent instanceof CustomizedCashWrapper) {
                // 客户自定义金额>=0 则用自定义的金额
				if (
				    action.getCashEvent().getShouldPaymentAmount() != null
				    &&
                    action.getCashEvent().getShouldPaymentAmount().compareTo(
                    BigDecimal.ZERO) >= 0
                    ) {
                    accountManager.pay(action, action.getCashEvent().getShouldPaymentAmount());
                }
				else {
				    continue;
				}
			} else if (cashEvent instanceof AccountWrapper) {
				accountManager.processAccountEvent(this, action);
			}
		}
	}

	/**
	 * Calculate application
	 */
	private void applyShouldPayment(ProductPriorityAction action) {
		// Customer-defined amount >=0 = application defined
		if (action.getCashEvent().getShouldPaymentAmount() != null
			&& action.getCashEvent().getShouldPaymentAmount()
				.compareTo(BigDecimal.ZERO) >= 0) {
			accountManager.pay(action, action.getCashEvent().getShouldPaymentAmount());
		}
	}

	private boolean isPayableCashEvent(CashEventWapper cashEvent) {

		// 次级档证券在满足环境条件时不兑付
		if (calcReady) {
			Assetbackedsecurity absec = (Assetbackedsecurity) cashEvent
				.getTargetParentObject();
			if (BracketTypeEnum.次级档.toCode()
				.equals(absec.getBracket())
				&& EnvSettings.isSubordinateExcluded()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * True when every senior security has zero remaining nominal at the flow date; isContainDate
	 * chooses whether a payment on that date counts. With no senior securities it returns true.
	 */
	private boolean isSeniorPrincipalRepaid(boolean isContainDate) {
		boolean paid = true;
		for (AssetbackedsecurityWrapper absecInfo : absWrappers) {
			Assetbackedsecurity absec = absecInfo.getAssetbackedsecurity();
			if (!BracketTypeEnum.优先档.toCode()
				.equals(absec.getBracket())) {
				continue;
			}

			// 包含派息日时
			BigDecimal surplusAmt = null;
			if (isContainDate) {
				surplusAmt = absecInfo.getSurplusNominalContainPaydate(cashflowDto.getHappendate());
			}
			else {
				surplusAmt = absecInfo.getSurplusNominal(cashflowDto.getHappendate());
			}

			if (surplusAmt.compareTo(BigDecimal.ZERO) > 0) {
				paid = false;
				break;
			}
		}

		return paid;
	}

}
