package com.obbedor.abss.product.analysis.base;

import com.obbedor.DateUtil;
import com.obbedor.abss.dto.analysis.ProductCashAdjustDetailDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.base.AssetbackedsecurityWrapper;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Calculatedateschedule;
import com.obbedor.abss.entity.asset.Absinterestschedule;
import com.obbedor.abss.entity.asset.Absreturnschedule;
import com.obbedor.abss.entity.asset.Absyieldcurve;
import com.obbedor.abss.product.analysis.account.base.AccountManager;
import com.obbedor.abss.product.analysis.account.base.ReserveAccount;
import com.obbedor.abss.product.analysis.prioritymanager.PriorityManager;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.BasePaymentPriority;
import com.obbedor.abss.product.analysis.priority.base.PriorityGroup;
import com.obbedor.dict.enumeration.BracketTypeEnum;
import com.obbedor.dict.enumeration.InterestBaseTypeEnum;
import com.obbedor.dict.enumeration.PayRuleEnum;
import com.obbedor.dict.enumeration.PaybackTypeEnum;
import com.obbedor.dict.enumeration.RateTimeTypeEnum;
import com.obbedor.env.base.EnvCalcRules;
import com.obbedor.env.base.EnvFlags;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

// ABS cashflow calculator: interest payable calculation for an interest event and the
// allocation of return payments across priority groups.
public class AbsCashflowCalculator {

	private List<ProductCashAdjustDetailDto> cashAdjustDetails = null;
	private List<PriorityGroup> priorityGroups;
	private ProductCashflowDto cashflowDto = null;
	private Assetsecuritizationproduct product = null;
	private List<AssetbackedsecurityWrapper> absWrappers = null;
	private AccountManager accountManager = null;
	private ReserveAccount accountCalc = null;
	private ReserveAccountManager accountCapital = null;
	private String basisCode;
	private boolean accelerated;
	public boolean calcReady;

	private static int[] bracketOrdinals;

	/**
	 * 
	 * @方法名: calcInterestPayable
	 * @描述: 计算利息事件的应付利息
	 * @param absInterestWrapper
	 * @param securityRepaymentManager
	 */
	public final void calcInterestPayable(AssetbackedsecurityinterestWrapper absInterestWrapper, SecurityRepaymentManager securityRepaymentManager) {

		Absinterestschedule interestschedule = absInterestWrapper.getTargetObject();
		Assetbackedsecurity abs = absInterestWrapper.getTargetParentObject();
		BigDecimal accureAmt = BigDecimal.ZERO;

		// 计算就绪后，次级档在满足环境条件时不计付利息
		boolean payflag = true;
		// Once calcReady is set, a subordinate tranche pays zero interest when the environment
		// defers subordinate interest.
		if (calcReady && BracketTypeEnum.次级档.toCode().equals(((Assetbackedsecurity) absInterestWrapper.getTargetParentObject()).getBracket())) {
			if (EnvFlags.isSubordinateDeferred())
				payflag = false;
		}

		if(payflag){
			String[] resetDate;
			double[] couponRate;
			// 取资产支持证券的收益率曲线
			List<Absyieldcurve> curve = interestschedule.assetbackedsecurity.assetyieldcurveList;
			// Reset dates and rates are copied in curve order into parallel arrays for
			// calcAccrual.
			resetDate = new String[curve.size()];
			couponRate = new double[curve.size()];
			int i = 0;
			for (Absyieldcurve yield : curve) {
				resetDate[i] = DateUtil.convertDateToString(yield.getEffectivedate());
				couponRate[i] = yield.getRate().doubleValue();
				i++;
			}

			BigDecimal remainprincipal = BigDecimal.ZERO;	//剩余本金
			// 利息基数类型不是“信贷资产余额”时，按证券剩余本金计息
			if (!InterestBaseTypeEnum.信贷资产余额.toCode().equals(abs.getInterestbasetype())) {

				// If several wrappers share the asset code, the last match wins; with no match the
				// base nominal stays zero.
				for (AssetbackedsecurityWrapper securityWrapper : absWrappers) {
					if (securityWrapper.getAssetbackedsecurity().getAssetcode().equals(interestschedule.assetbackedsecurity.getAssetcode())) {
						remainprincipal = securityWrapper.getSurplusNominal(absInterestWrapper.getPaydate());
					}
				}
				interestschedule.setBasenominal(remainprincipal);
				accureAmt = calcAccrual(interestschedule.assetbackedsecurity.getBasis(),
						interestschedule.getBasenominal(), interestschedule.getStartdate(), interestschedule.getEnddate(), interestschedule.getPaydate(), resetDate, couponRate,
						interestschedule.assetbackedsecurity.getInterestcyclenumber(), interestschedule.assetbackedsecurity.getInterestcycleunit(),
						interestschedule.assetbackedsecurity.getValuedate(), RateTimeTypeEnum.年利率.toCode(),
						EnvCalcRules.accrualOption(interestschedule.assetbackedsecurity));
			} else {
				// For the credit-asset balance base, only the first curve rate is used, so the
				// curve must hold at least one entry.
				accureAmt = calcNewLoanInterest(interestschedule.getStartdate(), interestschedule.getEnddate(), BigDecimal.valueOf(couponRate[0]));
			}
		
			BigDecimal financeamount = absInterestWrapper.getTargetParentObject().getFinanceamount();
			if (securityRepaymentManager.isManaged(absInterestWrapper)) {
				
				if (EnvCalcRules.hasPayRuleUnits(basisCode)) {
					if (absInterestWrapper.getPayRule() != null && !PayRuleEnum.兑付本息.toCode().equals(absInterestWrapper.getPayRule())) {
						// 支付规则不是兑付本息
						absInterestWrapper.setUnits(EnvCalcRules.payRuleUnits(basisCode));
						absInterestWrapper.setMode(EnvCalcRules.payRuleRoundingMode(basisCode));
						absInterestWrapper.setDigits(EnvCalcRules.payRuleDigits(basisCode));
						// 单元数量，向下取整
						BigDecimal unit = financeamount.divide((absInterestWrapper.getUnits()), 0, RoundingMode.DOWN);
						// The per-unit rate test runs before unit is raised from zero to one, so a
						// zero unit count would fail this division.
						if(EnvCalcRules.hasRateThreshold(basisCode)) {// 每单元利息达到阈值时改用另一精度
							BigDecimal rate = BigDecimal.ZERO;
							rate = accureAmt.divide(unit, absInterestWrapper.getDigits(), absInterestWrapper.getMode());
							if (rate.compareTo(EnvCalcRules.rateThreshold(basisCode)) >= 0) {
								absInterestWrapper.setDigits(EnvCalcRules.thresholdDigits(basisCode));
							}
						}
						if (BigDecimal.ZERO.compareTo(unit) == 0)
							unit = BigDecimal.ONE;

						absInterestWrapper.setUnit(unit);
					} else {// 兑付本息或未设支付规则
						absInterestWrapper.setUnits(EnvCalcRules.regularUnits(basisCode, false));
						absInterestWrapper.setMode(EnvCalcRules.regularRoundingMode(basisCode, false));
						absInterestWrapper.setDigits(EnvCalcRules.regularDigits(basisCode, false));
						// 单元数量，向下取整
						BigDecimal unit = financeamount.divide((absInterestWrapper.getUnits()), 0, RoundingMode.DOWN);

						if (BigDecimal.ZERO.compareTo(unit) == 0)
							unit = BigDecimal.ONE;

						absInterestWrapper.setUnit(unit);
					}
				} else {
					absInterestWrapper.setUnits(EnvCalcRules.defaultUnits(basisCode));
					absInterestWrapper.setMode(EnvCalcRules.defaultRoundingMode(basisCode));
					absInterestWrapper.setDigits(EnvCalcRules.defaultDigits(basisCode));
					// 单元数量，向下取整
					BigDecimal unit = financeamount.divide((absInterestWrapper.getUnits()), 0, RoundingMode.DOWN);
					if (BigDecimal.ZERO.compareTo(unit) == 0)
						unit = BigDecimal.ONE;
					absInterestWrapper.setUnit(unit);
				}
				// Interest is rounded per unit with the chosen digits and mode, then multiplied
				// back and rounded to cents. Example: 12,345.678 over 10,000 units at 2 digits
				// gives 1.23 per unit, so 12,300.00.
				accureAmt = accureAmt.divide(absInterestWrapper.getUnit(), absInterestWrapper.getDigits(), absInterestWrapper.getMode()).multiply(absInterestWrapper.getUnit())
						.setScale(2, RoundingMode.HALF_UP);
			}
			
			// 临时现金流且产品支持临时兑付时，按本期摊还本金重新计算利息
			if(this.cashflowDto.isTemp() && "Y".equals(this.product.getIssupporttemp())){
				// 本期现金流中利息事件的最高优先级（数值最小）
				Integer minInterestPriority = Integer.MAX_VALUE;
				for (CashEventWapper cashEvent : this.cashflowDto.getCasheventList()) {
					if (cashEvent instanceof AssetbackedsecurityinterestWrapper && cashEvent.getPriority() != null
							&& cashEvent.getPriority().compareTo(minInterestPriority) < 0) {
						minInterestPriority = cashEvent.getPriority();
					}
				}
				// Interest becomes zero when this event ranks below the best interest priority and
				// its base nominal is not zero, or when the remaining principal is zero. Because
				// && binds before ||, a zero remaining principal alone is enough.
				if(absInterestWrapper.getPriority().compareTo(minInterestPriority)>0 && !isBaseNominalZero(absInterestWrapper)|| remainprincipal.compareTo(BigDecimal.ZERO) == 0 ){
					accureAmt = BigDecimal.ZERO;
				}else{
					BigDecimal ratio = interestschedule.assetbackedsecurity.assetyieldcurveList.get(0).getRate();
					int ndays = DateUtil.getBetweenDayNumber(interestschedule.getStartdate(), interestschedule.getEnddate());
					BigDecimal daysInYear = new BigDecimal("365");
					// 本期计算日摊还的本金
					BigDecimal prinamount = BigDecimal.ZERO;
					if(this.product.calculatedateschedule != null){
						for(Calculatedateschedule schedule : this.product.calculatedateschedule){
							if(schedule.getCalculatedate().equals(cashflowDto.getHappendate())){
								prinamount = prinamount.add(schedule.getPayprincipalamount());
							}
						}
					}
					BigDecimal resetClkedPriReturnNomi = calcSurplusNominal(absInterestWrapper);
					BigDecimal surplusNominal = absInterestWrapper.getAssetbackedsecurityWrapper().getSurplusNominal(cashflowDto.getHappendate());
					// Principal scheduled for this date, less what calcSurplusNominal returns,
					// capped at the surplus nominal on the happen date. Interest uses the first
					// curve rate on an actual/365 basis.
					remainprincipal = prinamount.subtract(resetClkedPriReturnNomi);
					remainprincipal = remainprincipal.compareTo(surplusNominal)>0?surplusNominal:remainprincipal;
					accureAmt = remainprincipal.multiply(ratio).multiply(BigDecimal.valueOf(ndays)).divide(daysInYear, 2, RoundingMode.HALF_UP);
				}
			}
			interestschedule.setPayamounttotal(accureAmt);
		}else{
				interestschedule.setPayamounttotal(BigDecimal.ZERO);
		}
	}
	
	/**
	 * 
	 * @方法名: allocateReturnGroup
	 * @描述: 在优先级分组中分配本金兑付金额
	 * @param priorityManager
	 * @param securityRepaymentManager
	 * @param priorityGroup
	 */

	private void allocateReturnGroup(PriorityManager priorityManager, SecurityRepaymentManager securityRepaymentManager,
			PriorityGroup priorityGroup) {
		// 设置账户可用余额
		BigDecimal awaitAvailableBalance = accountManager.getAvailableBalance(priorityGroup.getActions().get(0));
		AssetbackedsecurityreturnWrapper absReturnWrapper;


		for (ProductPriorityAction pa : priorityGroup.getActions()) {

			if (pa.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
				if (pa.getProductPaymentPriority() instanceof BasePaymentPriority) {
					// Base-priority return actions consume their amount from the shared balance
					// first; the balance is floored at zero rather than going negative.
					awaitAvailableBalance = awaitAvailableBalance.subtract(pa.getShouldPayamount());
					if (awaitAvailableBalance.compareTo(BigDecimal.ZERO) < 0) {
						awaitAvailableBalance = BigDecimal.ZERO;
					}
				} else {
					absReturnWrapper = (AssetbackedsecurityreturnWrapper) pa.getCashEvent();
					Absreturnschedule returnschedule = absReturnWrapper.getTargetObject();
					Assetbackedsecurity assetbackedsecurity = returnschedule.getAssetbackedsecurity();
					String paybacktype = assetbackedsecurity.getPaybacktype();
					BigDecimal remainprincipal = BigDecimal.ZERO;
					remainprincipal = calcRemainingSurplus(absReturnWrapper, priorityManager);


					
					// 固定摊还且未加速清偿时，按计划摊还本金
					if ((PaybackTypeEnum.固定摊还.toCode()).equals(paybacktype) && !priorityGroup.getPaymentPriority().isAcceleratedReturn()) {
						BigDecimal readyPayamount = returnschedule.getPayamounttotal();

						 if (accelerated && securityRepaymentManager.isManaged(absReturnWrapper)) { // 处理差额分配
							BigDecimal lastTurnDifferAllocationAmount = BigDecimal.ZERO;
							ProductCashflowDto lastout = cashflowDto.getLastOutCashflowDto();
							if (lastout != null) {
								String asset_Code = absReturnWrapper.getTargetParentObject().getAssetcode();

								List<CashEventWapper> list = lastout.casheventList;
								for (CashEventWapper cashEventWapper : list) { // 在上一轮现金流中按证券代码查找
									if (cashEventWapper instanceof AssetbackedsecurityreturnWrapper) {
										AssetbackedsecurityreturnWrapper assetbackedsecurityreturnWrapper = (AssetbackedsecurityreturnWrapper) cashEventWapper;
										String abscode = assetbackedsecurityreturnWrapper.getTargetParentObject().getAssetcode();
										if (asset_Code.equals(abscode)) {
											//上一轮的差额分配金额
											lastTurnDifferAllocationAmount = assetbackedsecurityreturnWrapper.getDifferAllocationAmt();
											break;
										}
									}
								}
							}

							// The difference left unallocated for this security in the previous
							// outgoing cashflow is carried into this round, and any new shortfall
							// is stored for the next round.
							readyPayamount = readyPayamount.add(lastTurnDifferAllocationAmount);
							BigDecimal realPayamount = securityRepaymentManager.allocateRepayment(absReturnWrapper, readyPayamount);
							absReturnWrapper.setDifferAllocationAmt(readyPayamount.subtract(realPayamount));
							readyPayamount = realPayamount;
						}
						// The payment never exceeds the principal still outstanding for the
						// security.
						if (remainprincipal.compareTo(readyPayamount) < 0) {
							readyPayamount = remainprincipal;
						}
						
						pa.setShouldPayamount(readyPayamount);
						absReturnWrapper.setShouldPaymentAmount(readyPayamount);
						awaitAvailableBalance = awaitAvailableBalance.subtract(readyPayamount);
						if (awaitAvailableBalance.compareTo(BigDecimal.ZERO) < 0) {
							awaitAvailableBalance = BigDecimal.ZERO;
						}
					}
				}
			}
		}
		// 待分配的本金
		allocateSurplusAmongReturns(priorityManager, priorityGroup, null, awaitAvailableBalance);
		
		// Runs after the proportional allocation and receives the balance as it was before it, not
		// the amount that allocation left over.
		allocateReturnsByBacked(priorityManager,priorityGroup,awaitAvailableBalance);	

		// 临时现金流且产品支持临时兑付时，按本期摊还本金设置本金兑付金额
		if(this.cashflowDto.isTemp() && "Y".equals(this.product.getIssupporttemp())){
			BigDecimal payPriAmount = BigDecimal.ZERO;
			List<Calculatedateschedule> scheduleList = this.product.calculatedateschedule;
			if(scheduleList != null){
				for(Calculatedateschedule schedule : scheduleList){
					if(schedule.getCalculatedate().equals(cashflowDto.getHappendate())){
						payPriAmount = payPriAmount.add(schedule.getPayprincipalamount());
					}
				}
			}
			
			for(ProductPriorityAction pa : priorityGroup.getActions()){
				if(pa.getCashEvent() instanceof AssetbackedsecurityreturnWrapper){
					BigDecimal basePayprincipalamount = BigDecimal.ZERO;
					absReturnWrapper = (AssetbackedsecurityreturnWrapper) pa.getCashEvent();
									
					BigDecimal surplusNominal = getAvailableSurplusNominal(absReturnWrapper, priorityManager);
					basePayprincipalamount = payPriAmount.compareTo(surplusNominal) > 0 ? surplusNominal : payPriAmount; // 取本期摊还本金与剩余本金的较小者
					
					pa.setShouldPayamount(basePayprincipalamount);
					// Returns ranked below the best return priority pay nothing unless their base
					// nominal is zero.
					if(absReturnWrapper.getPriority().compareTo(this.findMinReturnPriority()) > 0 && !isBaseNominalZero(absReturnWrapper)){
						pa.setShouldPayamount(BigDecimal.ZERO);
					}
				}
			}
		}
	}
	
	/*
	 * 按证券进行差额分配
	 */
	private void allocateReturnsByBacked(PriorityManager priorityManager,PriorityGroup priorityGroup, BigDecimal awaitAvailableBalance ) {
		BigDecimal differ = BigDecimal.ZERO;
		List<ProductPriorityAction> returnActionInfinite = new ArrayList<ProductPriorityAction>();
		List<ProductPriorityAction> returnActions = new ArrayList<ProductPriorityAction>();
		for (Assetbackedsecurity backEntity : this.product.getAssetbackedsecurityList()) {
			returnActions.clear();
			for (ProductPriorityAction pa : priorityGroup.getActions()) {
				// Matched by reference identity, not by asset code, so actions must point at the
				// same security instance held in the product list.
				if (pa.getCashEvent().getTargetParentObject() == backEntity) {
					returnActions.add(pa);
				}
			}
			// Only securities with more than one action in this group are passed to
			// allocateReturnSurplus; a single action per security is already covered by the
			// proportional allocation.
			if (returnActions.size() > 1) {
				differ = differ.add(allocateReturnSurplus(priorityManager, returnActions));
				returnActionInfinite.addAll(returnActions);
			}
		}
		// When the per-security pass reports a positive difference, the balance is reduced by what
		// those actions now owe and the rest is spread again over the remaining returns, excluding
		// them.
		if (differ.compareTo(BigDecimal.ZERO)>0) {
			for (ProductPriorityAction ppa : returnActionInfinite) {
				awaitAvailableBalance = awaitAvailableBalance.subtract(ppa.getShouldPayamount());
			}
			allocateSurplusAmongReturns(priorityManager, priorityGroup, returnActionInfinite, awaitAvailableBalance);
		}
	}

	/**
	 * 按剩余本金比例，把待分配余额分配给其余的本金兑付事件
	 * */
	private void allocateSurplusAmongReturns(PriorityManager priorityManager, PriorityGroup priorityGroup,
			List<ProductPriorityAction> ignoredReturnActions, BigDecimal awaitAvailableBalance) {
		BigDecimal totalSurplusNominal = BigDecimal.ZERO;
		BigDecimal surplusNominal;
		List<ProductPriorityAction> awaitAllocateReturnActions = new ArrayList<ProductPriorityAction>();
		for (ProductPriorityAction pa : priorityGroup.getActions()) {
			if (pa.getCashEvent() instanceof AssetbackedsecurityreturnWrapper
					&& !(pa.getProductPaymentPriority() instanceof BasePaymentPriority)) {
				AssetbackedsecurityreturnWrapper absReturnWrapper = (AssetbackedsecurityreturnWrapper) pa.getCashEvent();
				Absreturnschedule returnschedule = absReturnWrapper.getTargetObject();
				Assetbackedsecurity assetbackedsecurity = returnschedule.getAssetbackedsecurity();
				String paybacktype = assetbackedsecurity.getPaybacktype();
				
				surplusNominal = calcRemainingSurplus(absReturnWrapper, priorityManager);
				
				// 固定摊还且未加速清偿的已按计划摊还，不参与分配
				boolean isFlowReturn = PaybackTypeEnum.固定摊还.toCode().equals(paybacktype) && !priorityGroup.getPaymentPriority().isAcceleratedReturn();
				if (isFlowReturn) {
					continue;
				}


				// When a list of already handled actions is passed, they are left out of both the
				// candidate list and the surplus total, so the second pass spreads only what
				// remains over the others.
				boolean checked = (ignoredReturnActions == null || ignoredReturnActions.indexOf(pa) < 0); // 已单独分配的不再参与
				if (checked) {
					// A security with no remaining principal is set to zero and excluded, so it
					// does not take a share or count toward the total.
					if (surplusNominal.compareTo(BigDecimal.ZERO) == 0) {
						absReturnWrapper.setShouldPaymentAmount(BigDecimal.ZERO);
						pa.setShouldPayamount(BigDecimal.ZERO);
						continue;
					}
					awaitAllocateReturnActions.add(pa);
					totalSurplusNominal = totalSurplusNominal.add(surplusNominal);
				}
			}
		}
		// No candidate has remaining principal, so nothing is allocated and the division below is
		// never reached with a zero divisor.
		if (totalSurplusNominal.compareTo(BigDecimal.ZERO) == 0)
			return;

		// 可分配余额不超过待分配剩余本金之和
		if (awaitAvailableBalance.compareTo(totalSurplusNominal) > 0)
			awaitAvailableBalance = totalSurplusNominal;
		AssetbackedsecurityreturnWrapper awaitAllocateReturnWrapper;
		BigDecimal allocatedAmount = BigDecimal.ZERO;
		for (ProductPriorityAction awaitAllocateReturnAction : awaitAllocateReturnActions) {
			if (ignoredReturnActions != null && ignoredReturnActions.indexOf(awaitAllocateReturnAction) >= 0)
				continue;

			awaitAllocateReturnWrapper = (AssetbackedsecurityreturnWrapper) awaitAllocateReturnAction.getCashEvent();
			surplusNominal = calcRemainingSurplus(awaitAllocateReturnWrapper, priorityManager);
			// 应付本金的总额=可分配余额 * 剩余本金 / 待分配剩余本金之和
			BigDecimal payamounttotal = surplusNominal.divide(totalSurplusNominal, 15, RoundingMode.HALF_UP)

					.multiply(awaitAvailableBalance)
					.setScale(2, RoundingMode.HALF_UP);
			awaitAllocateReturnWrapper.setShouldPaymentAmount(payamounttotal);
			awaitAllocateReturnAction.setShouldPayamount(payamounttotal);
			allocatedAmount = allocatedAmount.add(payamounttotal);
		}
		
		BigDecimal differ = awaitAvailableBalance.subtract(allocatedAmount);
		// The scaled shares are each rounded to 2 places, so their sum can miss the balance; a
		// difference of at least 0.01 is added to the first candidate only, while smaller
		// differences stay unallocated.
		if(differ.abs().compareTo(BigDecimal.valueOf(0.01)) >= 0) {		// 舍入差额计入第一个事件
			BigDecimal payamt = awaitAllocateReturnActions.get(0).getShouldPayamount();
			awaitAllocateReturnActions.get(0).setShouldPayamount(payamt.add(differ));
		}
	}
}
