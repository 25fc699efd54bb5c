package com.obbedor.abss.product.analysis.base;

import com.obbedor.Constant;
import com.obbedor.abss.dto.SceneInfoDto;
import com.obbedor.abss.dto.analysis.CashDirection;
import com.obbedor.abss.dto.analysis.ProductCashAdjustDetailDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.FeescheduleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.AssetbackedsecurityWrapper;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.PriorityGroup;
import com.obbedor.abss.product.analysis.prioritymanager.PriorityManager;
import com.obbedor.abss.product.analysis.util.CashflowDateUtil;
import com.obbedor.dict.enumeration.BracketTypeEnum;
import com.obbedor.dict.enumeration.PaybackTypeEnum;
import com.obbedor.dict.enumeration.PaymentOrderTypeEnum;
import com.obbedor.dict.enumeration.RequiredreservesettingEnum;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class AbsCashflowCalculator {

	private ProductCashflowDto cashflowDto = null;

	private List<AssetbackedsecurityWrapper> absWrappers = null;

	private Assetsecuritizationproduct product = null;

	private SceneInfoDto sceneInfo;

	private BigDecimal accruedInterest = BigDecimal.ZERO;
	private BigDecimal inflowAmount = BigDecimal.ZERO;

	// 下N期证券应付利息及下N期优先级证券应付利息规则下，算出的下N期应付利息合计
	private BigDecimal nextBondInterest = BigDecimal.ZERO;

	// 按下期兑付金额转存规则下，本期之后下一个流出期的优先档证券利息及费用合计
	private BigDecimal dueReserveBase = BigDecimal.ZERO;

	private List<ProductCashAdjustDetailDto> cashAdjustDetails = null;

	private List<ProductCashflowDto> cashflowDtos = null;

	private ReserveSetting reserveSetting = null;


	private void calcRequiredReserve(boolean calcOutflag) {
		// Nothing is computed unless outflow calculation is requested, reserves are enabled and
		// the setting applies to this cashflow entry.
		if (!calcOutflag) return;
		if (!reserveSetting.isEnabled()) return;
		if (!reserveSetting.appliesTo(cashflowDto)) return;

		BigDecimal reserveSum = BigDecimal.ZERO;
		Date cdate = cashflowDto.getHappendate();
		// 从计算参数设定日算到下期分配日，需要计提的金额
		if (RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode().equals(reserveSetting.getRequiredreserverule())) {
			reserveSum = this.sumPriorityDueAfter(cdate);
			// Kept in a field so later steps can read this period's due-amount base.
			this.dueReserveBase = reserveSum;
		} else
		// 下N期证券应付利息，需要当期算出该结果，供其他变量需要时使用
		if (RequiredreservesettingEnum.下N期证券应付利息.toCode().equals(reserveSetting.getRequiredreserverule())
				|| RequiredreservesettingEnum.下N期优先级证券应付利息.toCode().equals(reserveSetting.getRequiredreserverule())) {
			reserveSum = this.sumNextPeriodsInterest(cdate);
			// Kept in a field so other variables in the same period can use the next-N-period
			// interest total.
			this.nextBondInterest = reserveSum;
		}
	}

	/**
	 * 累加算费日期之后下一个流出期的优先档证券利息及费用金额
	 * @param cdate 算费日期
	 * @return 累计金额
	 */
	private BigDecimal sumPriorityDueAfter(Date cdate) {
		BigDecimal reserveSum = BigDecimal.ZERO;
		if (cashflowDtos != null && cashflowDtos.size() > 0) {
			INNER_LOOP:
			for (ProductCashflowDto dto : cashflowDtos) {
				CashDirection cashdirection = CashDirection.parse(dto.getCashdirection());
				if (cashdirection == CashDirection.流入) {
					continue;
				}
				// The test is strictly after, so an entry dated on cdate itself is not counted.
				if (dto.getHappendate().after(cdate)) {
					for (CashEventWapper cw : dto.getCasheventList()) {
						if (cw instanceof AssetbackedsecurityinterestWrapper) {
							AssetbackedsecurityinterestWrapper interestWrapper = (AssetbackedsecurityinterestWrapper)cw;
							Assetbackedsecurity abs = (Assetbackedsecurity)interestWrapper.getTargetParentObject();
							// Interest of non-priority brackets is left out, but fees at line 99
							// are added whatever bracket they relate to.
							if (BracketTypeEnum.优先档.toCode().equals(abs.getBracket())) {
								reserveSum = reserveSum.add(interestWrapper.getShouldPaymentAmount());
							}
						} else if (cw instanceof FeescheduleWrapper) {
							FeescheduleWrapper feescheduleWrapper = (FeescheduleWrapper)cw;
							reserveSum = reserveSum.add(feescheduleWrapper.getShouldPaymentAmount());
						}
					}
					// Only the first outflow entry in list order dated after cdate counts. Its
					// priority-bracket interest and all its fees make up the sum, and the search
					// stops there.
					break INNER_LOOP;
				}
			}
		}
		return reserveSum;
	}

	/**
	 * 累加计算下N期利息
	 * @param cdate 算费日期
	 * @return 累计金额
	 */
	private BigDecimal sumNextPeriodsInterest(Date cdate) {
		BigDecimal reserveSum = BigDecimal.ZERO;
		if (cashflowDtos != null && cashflowDtos.size() > 0) {
			int periods = reserveSetting.getPeriodCount();
			OUTER_LOOP:
			for (ProductCashflowDto dto : cashflowDtos) {
				CashDirection cashdirection = CashDirection.parse(dto.getCashdirection());
				if (cashdirection == CashDirection.流入) {
					continue;
				}
				if (dto.getHappendate().after(cdate)) {
					if (periods > 0) {
						for (CashEventWapper cw : dto.getCasheventList()) {
							if (cw instanceof AssetbackedsecurityinterestWrapper) {
								AssetbackedsecurityinterestWrapper interestWrapper = (AssetbackedsecurityinterestWrapper)cw;
								Assetbackedsecurity abs = (Assetbackedsecurity)interestWrapper.getTargetParentObject();
								BigDecimal interest2add = null;
								// The rule decides the filter: every security's interest counts,
								// or only priority-bracket interest.
								if (RequiredreservesettingEnum.下N期证券应付利息.toCode().equals(reserveSetting.getRequiredreserverule())) {
									interest2add = interestWrapper.getShouldPaymentAmount();
								} else if (RequiredreservesettingEnum.下N期优先级证券应付利息.toCode().equals(reserveSetting.getRequiredreserverule())
										&& BracketTypeEnum.优先档.toCode().equals(abs.getBracket())) {
									interest2add = interestWrapper.getShouldPaymentAmount();
								}
								if (interest2add != null) {
									reserveSum = reserveSum.add(interest2add);
								}
							}
						}
						// periods counts only outflow entries dated after cdate. For example, with
						// N=2 and outflows after cdate on three dates, only the first two in list
						// order are summed.
						periods --;
					}
				}
				// If the configured count is zero or negative, the loop ends on the first entry
				// and the sum stays zero.
				if (periods <= 0) {
					break OUTER_LOOP;
				}
			}
		}

		return reserveSum;
	}

	/**
	 * 加速清偿时补充剩余本金兑付及利息事件，并更新本期各证券兑付事件的剩余本金
	 * @param priorityManager 优先级管理类
	 */
	private void updateSurplusNominal(PriorityManager priorityManager) {
		BigDecimal surplusAccountCash = BigDecimal.ZERO;
		// 只有在加速清偿时才产生下面的现金流事件
		if (priorityManager.isAcceleratedReturn()) {
			for (AssetbackedsecurityWrapper absWrapper : absWrappers) {
				// 判断是否会提前还完本金
				AssetbackedsecurityreturnWrapper abs2add = absWrapper.doValidateSurplusNominal(cashflowDto.getHappendate());
				if (abs2add != null) {
					cashflowDto.getCasheventList().add(abs2add);
					// 存在剩余本金兑付时，补充对应的利息事件
					AssetbackedsecurityinterestWrapper interestWrapper = absWrapper.doValidateSurplusInterest(cashflowDto.getPreHappendate(), cashflowDto.getHappendate());
					if (interestWrapper != null) {
						cashflowDto.getCasheventList().add(interestWrapper);
					}
				}
			}
		}

		// 更新本期各证券兑付事件的剩余本金
		for (CashEventWapper ce : cashflowDto.getCasheventList()) {
			if (ce instanceof AssetbackedsecurityreturnWrapper) {
				AssetbackedsecurityreturnWrapper absreturnWapper = (AssetbackedsecurityreturnWrapper)ce;
				AssetbackedsecurityWrapper absWapper = absreturnWapper.getAssetbackedsecurityWrapper();
				BigDecimal surplusNominal = absWapper.getSurplusNominal(cashflowDto.getHappendate());
				absreturnWapper.setSurplusNominal(surplusNominal);
			}
		}
	}

	private boolean shouldKeepCashEvent(CashEventWapper ce, PriorityManager priorityManager) {
		boolean bln = true;
		if (Constant.ASSET_POOL_ISCYCLE_0.equals(product.projectsubject.getIscycle())) {
			// 仅在无违约场景下处理
			if (sceneInfo.findSceneOfNoBreach().equals(priorityManager.getScene())) {
				// The cast assumes every event passed in is a principal-return wrapper. Any other
				// event type throws ClassCastException once the cycle and no-breach checks pass.
				AssetbackedsecurityreturnWrapper abs = (AssetbackedsecurityreturnWrapper)ce;
				if (!PaybackTypeEnum.固定摊还.toCode().equals(abs.getTargetParentObject().getPaybacktype())) {
					// 兑付日落在首次购买日至循环结束日之间的兑付事件不保留
					List<Date> dateArray = CashflowDateUtil.getRecycleDates(product);
					// With no recycle dates there is no window to test, so the event is kept.
					if (dateArray == null) {
						return true;
					}
					Date firstbuydate = null;
					Date recycleenddate = null;
					if (dateArray != null) {
						firstbuydate = dateArray.get(0);
					}
					if (dateArray != null) {
						recycleenddate = dateArray.get(dateArray.size()-1);
					}
					if (firstbuydate != null && recycleenddate != null) {
						// Both window ends are inclusive. A paydate equal to the first purchase
						// date or the recycle end date is dropped.
						if (abs.getPaydate().compareTo(firstbuydate) < 0
								|| abs.getPaydate().compareTo(recycleenddate) > 0) {
							bln = true;
						} else {
							bln = false;
						}
					}
				}
			}
		}
		return bln;
	}



	/**
	 * 累计本组非账户类动作的应付金额
	 * @param group 分组
	 */
	private void accumulateAccruedInterest(PriorityGroup group) {
		BigDecimal absreserve = BigDecimal.ZERO;
		for (ProductPriorityAction action : group.getActions()) {
			// Account-type payment orders are skipped. Actions with no payment order are still
			// counted.
			if (action.getProductPaymentPriority().getPaymentorder() != null
				&& PaymentOrderTypeEnum.账户.toCode().equals(action.getProductPaymentPriority().getPaymentorder().getPaymentordertype())) {
				continue;
			}
			// A null payable adds nothing.
			if (action.getPayable() != null) {
				absreserve = absreserve.add(action.getPayable());
			}
		}
		// Adds to the running total across groups. Nothing here resets it.
		this.accruedInterest=this.accruedInterest.add(absreserve);
	}

	/**
	 * 累计本组现金事件的应付金额
	 * @param group 分组
	 */
	private void accumulateInflowAmount(PriorityGroup group) {
		BigDecimal inflowAmount = BigDecimal.ZERO;
		BigDecimal surplusNominal = BigDecimal.ZERO;
		for (ProductPriorityAction pa : group.getActions()) {
			// Each action must carry a cash event. A null payable amount on it is skipped.
			BigDecimal amount = pa.getCashEvent().getShouldPaymentAmount();
			if (amount != null) {
				inflowAmount = inflowAmount.add(amount);
			}
		}
		// Adds to the field total, which the local of the same name shadows until this line.
		this.inflowAmount = this.inflowAmount.add(inflowAmount);
	}


}
