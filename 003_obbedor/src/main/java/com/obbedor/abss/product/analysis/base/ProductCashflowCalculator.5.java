package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.dto.SceneInfoDto;
import com.obbedor.abss.dto.analysis.ProductAssetPrepayDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.base.InferiorProfitAmounts;
import com.obbedor.abss.dto.analysis.base.InferiorProfitFeeAmounts;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityInferiorProfitWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.InferiorProfitFeescheuleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.LadderFeescheuleWrapper;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Feeschedule;
import com.obbedor.abss.entity.asset.Absinterestschedule;
import com.obbedor.abss.entity.productallot.Productpaymentorder;
import com.obbedor.abss.product.analysis.account.base.AccountBalanceCalculator;
import com.obbedor.abss.product.analysis.account.base.ProductTrustAccountManager;
import com.obbedor.abss.product.analysis.prioritymanager.ProductPriorityManager;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.FloatServiceFeePriority;
import com.obbedor.abss.product.analysis.priority.base.FwfExcessPriority;
import com.obbedor.abss.product.analysis.priority.base.InferiorExcessPriority;
import com.obbedor.dict.enumeration.BracketTypeEnum;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * 产品现金流计算过程
 */
public class ProductCashflowCalculator {

	/**
	 * 场景信息
	 */
	private SceneInfoDto sceneInfo = null;

	/**
	 * 产品对象
	 */
	private Assetsecuritizationproduct product = null;

	/**
	 * 账户管理器
	 */
	ProductTrustAccountManager accountManager = null;

	/**
	 * 提前还款数据
	 */
	private List<ProductAssetPrepayDto> prepayList = null;
	/**
	 * 优先级管理器
	 */
	private ProductPriorityManager priorityManager;

	/**
	 * 优先级管理器
	 */
	private ProductPriorityManager priorityManager2;

	/**
	 * 账户余额计算器
	 */
	private AccountBalanceCalculator accountBalanceCalculator = null;
	private InferiorLadderFeeCalculator ladderFeeCalculator = null;
	private InferiorFeeCalculator inferiorFeeCalculator = null;

	private Map<String, BigDecimal> assetBalanceMap = null;
	private boolean lastFeePayNormal = false;

	/**
	 * 触发事件后，恢复快照，重新计算现金流一次，然后整理触发的事件信息
	 */
	private SceneInfoDto findTriggerScene(ProductCashflowDto cashflowDto, SceneInfoDto resultScene,
			PriorityPaymentCalculator outflowCalculator, HundredPaymentAllocator securityRepaymentManager, boolean calcOutflag) {
		// 遍历所有场景，找出第一个被触发的场景
		for (SceneInfoDto sceneDto : this.sceneInfo.getScenesMap().values()) {
			// Every scene's trigger flag is cleared first. Only scenes re-evaluated below can end
			// the loop as triggered, so a stale flag from an earlier pass cannot restart the
			// calculation.
			sceneDto.setTriggerScene(false);
			// 计算各种事件是不是触发了
			if (sceneDto != resultScene) {
				// Only scenes with a higher priority than the current result are re-evaluated.
				// Because of this, each recursive call moves to a strictly higher priority, and
				// the recursion ends when no higher scene fires.
				if(sceneDto.getPriority() > resultScene.getPriority()) {
					// 优先级大于  resultScene的才需要重新计算
					cashflowDto.doCalcViolatetreaty(product, sceneDto);
					cashflowDto.doCalcAcceleratedDischarge(product, sceneDto);
					cashflowDto.doCalcBail(product, sceneDto);
				}
			}

			// The first triggered scene found in map iteration order wins. Other higher-priority
			// scenes are checked again in the recursive call against the recalculated cash flow.
			if (sceneDto.isTriggerScene()) {
				resultScene = sceneDto;
				// 触发到了新的场景，需要重新运算一次
				outflowCalculator.revert();
				accountManager.setCurrentScene(resultScene);
				outflowCalculator.finishPeriod();
				outflowCalculator.snapshot();
				outflowCalculator.calculateCashflow(resultScene, securityRepaymentManager, calcOutflag);
				// The recursion returns the highest-priority scene that still triggers after
				// recalculation. The break stops the outer loop, because the remaining scenes were
				// already handled by the recursive call.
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

	/**
	 * Sorts payment orders by psorder2 in ascending order. Callers then walk the sorted list
	 * backwards to start from the largest value.
	 */
	private class PsorderComparator implements Comparator<Productpaymentorder> {

		@Override
		public int compare(Productpaymentorder one, Productpaymentorder two) {
			return one.getPsorder2() - two.getPsorder2();
		}

	}

	/**
	 * 次级档费用收费
	 * @param cashflowDto
	 */
	private void applyFeeSchedules(ProductCashflowDto cashflowDto) {
		// Wrappers added by an earlier pass for the same date are removed first. Otherwise,
		// recalculating after a snapshot revert would add and pay the same fee twice.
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
		// Fees are only charged when the remaining principal is below 0.01, meaning the final
		// period. For example, a remaining principal of 0.005 charges the fee, while 0.01 returns
		// early.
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
		// Without fee basic info, no fee schedule can be created, so nothing is charged.
		if(inferiorFeeCalculator.getFeebasicinfo() == null){
			return;
		}
		//临时计算次级付费金额
		InferiorProfitFeeAmounts inferiorProfitFeeAmounts = inferiorFeeCalculator.calculateInferiorFee(cashflowDto.getHappendate(), availablebalanceTotal);
		// 次级费用
		if (inferiorProfitFeeAmounts.getInferiorProfitFeeAmount().compareTo(BigDecimal.ZERO) > 0 && inferiorFeeCalculator.getFeebasicinfo() != null){
			Feeschedule feeschedule = new Feeschedule();
			feeschedule.setFeebasicinfo(inferiorFeeCalculator.getFeebasicinfo());
			// The new schedule is also added to the fee basic info's own schedule list, and not
			// only to the cash event list.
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
			// The wrapper is recorded on the DTO before payment, so the next pass can find it and
			// remove it.
			cashflowDto.setInferiorProfitFeescheuleWrapper(inferiorProfitFeescheuleWrapperNew);
			// Payment is taken from the accounts at the FwfExcessPriority level for the full
			// calculated amount.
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
			// Only the first security whose bracket is the inferior code is used to choose the
			// branch. The other inferior securities are handled in allocateInferiorProfit.
			if (BracketTypeEnum.次级档.toCode().equals(abs.getBracket())) {
				inferiorSecurity = abs;
				break;
			}
		}
		// When there is no inferior security, the fees are charged through inferiorFeeCalculator.
		// When one exists, ladderFeeCalculator is used and inferior profit is paid to the
		// securities.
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
		// Profit events can be several per security, with no single tracked wrapper. So every
		// AssetbackedsecurityInferiorProfitWrapper is removed before the new ones are added.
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
			// Inferior profit is paid before the ladder fee, so the ladder fee draws on whatever
			// balance the profit payments leave.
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

	private void allocateInferiorProfit(ProductCashflowDto cashflowDto, BigDecimal inferiorProfit){
		AssetbackedsecurityInferiorProfitWrapper inferiorProfitWrapper;
		BigDecimal totalPrincipal = BigDecimal.ZERO;
		List<Productpaymentorder> productpaymentorderList = new ArrayList<>();
		List<Assetbackedsecurity> inferiorAssetbackedList = new ArrayList<>();
		String outflowPaymentPattern = cashflowDto.getOutflowPaymentPattern();
		for (Assetbackedsecurity assetbackedsecurity: product.assetbackedsecurityList){
			if (BracketTypeEnum.次级档.toCode().equals(assetbackedsecurity.getBracket())) {
				// Only orders with a non-null psorder2 and item id, whose order type equals the
				// DTO's outflow payment pattern, are kept. Orders that fail any of these checks
				// are ignored.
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
		// The walk runs from the largest psorder2 downwards. The first order sets the maximum, and
		// only orders equal to it pass the >= test. So only inferior securities at the top
		// psorder2 share the profit. For example, values 1, 2, 2 keep the two orders with value 2.
		int psorder2 = Integer.MIN_VALUE;
		for (int i=productpaymentorderList.size()-1; i >= 0; i--){
			Productpaymentorder productpaymentorder = productpaymentorderList.get(i);
			if (productpaymentorder.getPsorder2().compareTo(psorder2) >= 0){
				psorder2 = productpaymentorder.getPsorder2();
				for (Assetbackedsecurity assetbackedsecurity: product.assetbackedsecurityList){
					if (BracketTypeEnum.次级档.toCode().equals(assetbackedsecurity.getBracket())) {
						if (productpaymentorder.getItemid().compareTo(assetbackedsecurity.getId()) == 0) {
							// If two qualifying orders point to the same security, that security
							// is added and paid twice.
							inferiorAssetbackedList.add(assetbackedsecurity);
						}
					}
				}
			}
		}
		for (Assetbackedsecurity inferiorAssetbacked: inferiorAssetbackedList){
			totalPrincipal = totalPrincipal.add(inferiorAssetbacked.getFinanceamount());
		}
		// If no security qualifies or their finance amounts add up to zero, nothing is paid. This
		// check also keeps the division below from dividing by zero.
		if (totalPrincipal.compareTo(BigDecimal.ZERO) == 0){
			return;
		}
		BigDecimal inferiorPrincipalTotal = BigDecimal.ZERO;
		BigDecimal amountTotal = BigDecimal.ZERO;
		int size = inferiorAssetbackedList.size();
		for (int i=0; i<size; ++i){
			Assetbackedsecurity inferiorAssetbacked = inferiorAssetbackedList.get(i);
			// Each share is financeamount / total at 15 decimal places, multiplied by the profit
			// and rounded to 2 places. For example, with finance amounts 300 and 700 and a profit
			// of 100.01, the first share is 0.3 × 100.01 = 30.003, which rounds to 30.00. The last
			// share then takes 100.01 − 30.00 = 70.01, so the total paid matches the profit
			// exactly.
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
			// Each security's share is paid separately at its own InferiorExcessPriority level.
			accountManager.pullOutflowFromAccounts(pay, absinterestschedule.getPayamounttotal());
		}
	}

	/**
	 * This uses the same selection as allocateInferiorProfit: inferior securities whose payment
	 * orders carry the largest psorder2 for the DTO's outflow pattern. It returns an empty list
	 * when none match.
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
	 * Removes every inferior profit wrapper from the event list in place. A null list is left
	 * unchanged.
	 */
	private static void removeInferiorProfitEvents(ProductCashflowDto cashflowDto){
		List<CashEventWapper> casheventList = cashflowDto.casheventList;
		int i;
		if (casheventList != null) {
			for (i = 0; i < casheventList.size(); i++) {
				if (casheventList.get(i) instanceof AssetbackedsecurityInferiorProfitWrapper) {
					casheventList.remove(i);
					// The index is stepped back after a removal, so the element that shifts into
					// this slot is checked too. Without this, two adjacent wrappers would leave
					// the second one in place.
					i--;
				}
			}
		}
	}

}
