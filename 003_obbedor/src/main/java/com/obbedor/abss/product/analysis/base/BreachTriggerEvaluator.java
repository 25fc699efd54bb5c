/*
 * Evaluates breach and accelerated-repayment trigger conditions for one payment-date snapshot of a
 * securitization product's cash events. Each public check runs only while the scene is not yet
 * triggered, and all but checkInterestUnpaidForBracket also require the scene to list the
 * condition code. On a hit, a check writes the code into the scene and sets its trigger flag, so
 * every later public check on that scene returns false. All checks read the cashflow summary and
 * the product given to the constructor. The top-priority interest test also marks shortfall events
 * through setViolatetreaty.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.PortfolioCashflowCalculator;
import com.obbedor.abss.dto.SceneInfoDto;
import com.obbedor.abss.dto.analysis.base.ProductCashflowSummary;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetdefaultdisposaltrust;
import com.obbedor.abss.entity.Assetsdefaultrateset;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.productallot.Productscenesinfo;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.dict.enumeration.BracketLevelEnum;
import com.obbedor.dict.enumeration.BracketTypeEnum;
import com.obbedor.dict.enumeration.PaybackTypeEnum;
import com.obbedor.dict.enumeration.ProductTriggerConditionsTypeEnum;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.Date;
import java.util.List;

/**
 * 违约触发事件判定评估器
 * <p>
 * 承载违约/加速清偿等场景的触发条件判定逻辑,触发成立时回写场景的触发条件与触发标志。
 * </p>
 */
public final class BreachTriggerEvaluator {

	/** 入账现金演进 DTO */
	private ProductCashflowSummary cashflowDto;

	/** 当前资产证券化产品信息 */
	private Assetsecuritizationproduct product;

	/**
	 * 构造函数:注入评估上下文。
	 *
	 * @param productCashflowDto 入账现金演进 DTO
	 * @param product            当前资产证券化产品
	 */
	public BreachTriggerEvaluator(ProductCashflowSummary productCashflowDto, Assetsecuritizationproduct product) {
		// Both references are stored as given and read on every call, so each check sees the
		// summary's event list as it stands at that moment.
		this.cashflowDto = productCashflowDto;
		this.product = product;
	}

	/**
	 * 判断当前最高级别的优先档利息未偿清、法定到期日优先档本金未偿清触发条件是否命中
	 *
	 * @param sceneInfoDto 待判定场景
	 * @return true 表示触发违约；false 表示未触发
	 */
	public final boolean checkTopPriorityInterestUnpaid(SceneInfoDto sceneInfoDto) {

		// flag stays false unless a condition below fires; the maturity principal condition is
		// tried only when the interest condition did not fire.
		boolean flag = false;
		if (!sceneInfoDto.isTriggerScene()
				&& sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.当前最高级别的优先档利息未偿清.toCode())) {
			// priority ends as the smallest non-null priority number among non-subordinate
			// interest events, which the code treats as the most senior; MAX_VALUE means none was
			// found and the interest test is skipped.
			Integer priority = Integer.MAX_VALUE;

			// prioritynum tracks the smallest priority among interest events whose shortfall
			// exceeds 1, and subordinate events are not excluded here.
			Integer prioritynum = Integer.MAX_VALUE;
			for (CashEventWapper cashEventWapper : this.cashflowDto.getCasheventList()) {
				//找到非次级档资产支持证券利息支付事件中的最高优先级
				if (cashEventWapper instanceof AssetbackedsecurityinterestWrapper) {
					Assetbackedsecurity targetParentObject = (Assetbackedsecurity) cashEventWapper
							.getTargetParentObject();
					if (!BracketTypeEnum.次级档.toCode().equals(targetParentObject.getBracket())) {
						if (cashEventWapper.getPriority() != null && cashEventWapper.getPriority().compareTo(priority) < 0) {
							priority = cashEventWapper.getPriority();
						}
					}
				}
			}

			//未找到非次级档的档次，无需判定
			if (!priority.equals(Integer.MAX_VALUE)) {
				//各档利息，若应支付的金额与已支付的金额之差大于1，则标记违约
				BigDecimal payamounttotal;
				BigDecimal payable;
				BigDecimal betweenAmount;
				for (CashEventWapper cashEventWapper : this.cashflowDto.getCasheventList()) {
					//资产支持证券利息支付事件
					if (cashEventWapper instanceof AssetbackedsecurityinterestWrapper) {
						payamounttotal = cashEventWapper.getPayamounttotal();
						if (payamounttotal == null) {
							payamounttotal = BigDecimal.ZERO;
						}
						payable = cashEventWapper.getPayable();
						if (payable == null) {
							payable = BigDecimal.ZERO;
						}
						betweenAmount = payamounttotal.subtract(payable);
						// The shortfall must exceed 1 strictly: due 100.50 and paid 99.00 gives
						// 1.50 and counts, while a gap of exactly 1.00 does not. Every interest
						// event past this threshold is marked, not only the senior one.
						if (betweenAmount.compareTo(BigDecimal.ONE) > 0) {
							((AssetbackedsecurityinterestWrapper) cashEventWapper).setViolatetreaty(true);
							//找到违约的优先档次
							if (cashEventWapper.getPriority() != null && cashEventWapper.getPriority().compareTo(prioritynum) < 0) {
								prioritynum = cashEventWapper.getPriority();
							}
						}
						//最高级别的优先档利息未偿清时触发
						if (priority.equals(prioritynum)) {
							flag = true;
						}

					}
				}

			}
			if (flag) {
				sceneInfoDto.setTriggerCondition(ProductTriggerConditionsTypeEnum.当前最高级别的优先档利息未偿清.toCode());
				sceneInfoDto.setTriggerScene(flag);
			}
		}
		if (!flag &&
				(!sceneInfoDto.isTriggerScene()
						&& sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.法定到期日优先档本金未偿清.toCode()))) {


			//判定规则：法定到期日已到，优先档本金未偿清违约触发条件触发
			if (this.cashflowDto.getHappendate().before(this.product.getMaturitydate())) {
				//当前测算的回款日小于当前产品的法定到期日，条件不成立
				return flag;
			}

			// From the maturity date onward (before() is strict, so the maturity day itself
			// qualifies), the first non-subordinate principal event whose nominal remaining after
			// its pay date is above zero fires the condition and ends the scan.
			BigDecimal returnbalance;
			for (CashEventWapper cashEventWapper : this.cashflowDto.getCasheventList()) {
				//资产支持证券本金支付事件
				if (cashEventWapper instanceof AssetbackedsecurityreturnWrapper) {
					Assetbackedsecurity targetParentObject = (Assetbackedsecurity) cashEventWapper
							.getTargetParentObject();
					if (!BracketTypeEnum.次级档.toCode().equals(targetParentObject.getBracket())) {
						returnbalance = ((AssetbackedsecurityreturnWrapper) cashEventWapper).getAssetbackedsecurityWrapper().getAfterReturnNominal(((AssetbackedsecurityreturnWrapper) cashEventWapper).getPaydate());

						//剩余本金大于零表示未偿清
						if (returnbalance.compareTo(BigDecimal.ZERO) > 0) {
							flag = true;
							break;
						}
					}
				}
			}
			if (flag) {
				sceneInfoDto.setTriggerCondition(ProductTriggerConditionsTypeEnum.法定到期日优先档本金未偿清.toCode());
				sceneInfoDto.setTriggerScene(flag);
			}


		}


		return flag;

	}

	/**
	 * 判断是否决定进入加速清偿事件场景
	 *
	 * @param sceneInfoDto 待判定场景
	 * @return true 表示进入加速清偿；false 表示未进入
	 */
	public final boolean checkSpeedPayTrigger(SceneInfoDto sceneInfoDto) {

		boolean flag = false;

		// Rule 1 passes null to checkPrincipalShortfall, so every non-subordinate tranche is
		// tested rather than a single bracket level.
		if (!sceneInfoDto.isTriggerScene() && sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.优先档本金未偿清.toCode())) {

			//判定规则1：优先档本金未偿清违约触发条件触发
			flag = checkPrincipalShortfall(null);

			if (flag) {
				sceneInfoDto.setTriggerCondition(ProductTriggerConditionsTypeEnum.优先档本金未偿清.toCode());
				sceneInfoDto.setTriggerScene(flag);
			}


		}

		//若之前的判断没有触发则判定违约率是否超过规定
		if (!flag && !sceneInfoDto.isTriggerScene() && sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.资产累计违约率.toCode())) {
			//判定规则：资产累计违约率超过规定
			Productscenesinfo scene = sceneInfoDto.getScene();

			//首期回款无数据
			if (this.cashflowDto.getFirstOfInCashflowDtos() == null && this.cashflowDto.getImputationDate() == null) {
				return flag;
			}

			//无资产处置信托信息无法计算违约率
			if (this.product.getAssetdefaultdisposallist() == null) {
				return flag;
			}

			// Each of these early returns leaves the scene untouched and reports false, because
			// there is no measurement date, default list or per-year limit table to compare
			// against.
			if (scene == null || scene.getAssetsdefaultratesetlist() == null) {
				return flag;
			}

			//计算日：首期回款日，无则取归集日
			Date temptime = this.cashflowDto.getFirstOfInCashflowDtos() == null ? null
					: this.cashflowDto.getFirstOfInCashflowDtos().getHappendate();
			// The measurement date is the first inflow's happen date, falling back to the
			// imputation date when there is no first inflow or its date is null.
			if (temptime == null) {
				temptime = this.cashflowDto.getImputationDate();
			}

			// 累计违约率计算
			BigDecimal totaldefaultbl = BigDecimal.ZERO;
			// Only defaults dated on or before the measurement date are summed (before() is
			// strict, so a same-day default counts). The sum is then divided by the portfolio
			// total at six decimals, rounding up: 1,234,567 over 100,000,000 gives 0.012346.
			for (Assetdefaultdisposaltrust assetdefaultdisposaltrust : this.product.getAssetdefaultdisposallist()) {
				//计算日不早于违约资产日才计入
				if (temptime.before(assetdefaultdisposaltrust.getDefaultdate())) {
					continue;
				}
				totaldefaultbl = totaldefaultbl.add(assetdefaultdisposaltrust.getDefaultdatebalance());
			}

			//算出当前累计违约率
			totaldefaultbl = totaldefaultbl.divide(this.product.getAssetportfolio().getPortfolioamounttotal(), 6, BigDecimal.ROUND_UP);

			//计算起息日至计算日的年数（向上取整）
			Long index = Long.valueOf(BigDecimal.valueOf(PortfolioCashflowCalculator.getBetweenDayNumber(this.product.getValuedate(), temptime)).divide(BigDecimal.valueOf(365L), 2, RoundingMode.HALF_UP).setScale(0, RoundingMode.CEILING).longValue());

			//匹配查询的年期违约率
			Assetsdefaultrateset assetsdefaultrateset = null;
			//遍历当前计算时间归属的年期区间

			Long startyear, endyear;
			// The year index is the day count divided by 365, rounded half-up to two places and
			// then up to a whole number. For example, 400 days gives 1.10 and index 2, while 366
			// days gives 1.00 and index 1. A band matches when start < index <= end, with a null
			// start read as 0 and a null end as unbounded. The first matching band in list order
			// wins, and index 0 matches no band.
			for (Assetsdefaultrateset tempAssetsdefaultrateset : scene.getAssetsdefaultratesetlist()) {
				startyear = tempAssetsdefaultrateset.getStartyear();
				startyear = (startyear == null ? 0L : startyear);
				endyear = tempAssetsdefaultrateset.getEndyear();
				endyear = (endyear == null ? Long.MAX_VALUE : endyear);
				if (
						startyear.compareTo(index) < 0
								&& endyear.compareTo(index) >= 0
				) {
					assetsdefaultrateset = tempAssetsdefaultrateset;
					break;
				}
			}


			// The realised rate must strictly exceed the band's limit; when no band matches,
			// nothing fires.
			if (assetsdefaultrateset != null && totaldefaultbl.compareTo(assetsdefaultrateset.getDefaultrate()) > 0) {
				flag = true;
			}

			if (flag) {
				sceneInfoDto.setTriggerCondition(ProductTriggerConditionsTypeEnum.资产累计违约率.toCode());
				sceneInfoDto.setTriggerScene(flag);
			}
		}

		return flag;

	}

	/**
	 * 判定 {@code 优先A档本金未偿清} 触发条件是否命中。
	 *
	 * <p>触发成立时回写 {@code sceneInfoDto.setTriggerCondition / setTriggerScene}</p>
	 *
	 * @param sceneInfoDto 当前判定中的场景 DTO
	 * @return true 表示本条件命中(场景已被回写)
	 */
	public final boolean checkPriorityAPrincipalUnpaid(SceneInfoDto sceneInfoDto) {

		// This follows the same guard-then-write pattern, restricted to the 优先A bracket level.
		// Passing that level also makes any positive fixed-amortization shortfall on it count.
		boolean flag = false;
		if (!sceneInfoDto.isTriggerScene() && sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.优先A档本金未偿清.toCode())) {
			//判定标准：优先A档本金未偿清
			flag = this.checkPrincipalShortfall(BracketLevelEnum.优先A);

			if (flag) {
				sceneInfoDto.setTriggerCondition(ProductTriggerConditionsTypeEnum.优先A档本金未偿清.toCode());
				sceneInfoDto.setTriggerScene(flag);
			}
		}
		return flag;
	}

	/**
	 * 判定 {@code 优先A档利息未偿清} 或 {@code 优先档利息未偿清} 触发条件是否命中。
	 *
	 * <p>遍历对应档次的利息支付事件,若存在已支付金额与应付金额不一致的支付动作,则触发。</p>
	 *
	 * @param sceneInfoDto 当前判定中的场景 DTO
	 * @param type         触发条件类型:优先A利息或优先档利息(其它 code 不处理)
	 * @return true 表示本条件命中(场景已被回写)
	 */
	public final boolean checkInterestUnpaidForBracket(SceneInfoDto sceneInfoDto, ProductTriggerConditionsTypeEnum type) {

		boolean flag = false;
		List<CashEventWapper> eventWapper;
		// Unlike the other public checks, this one does not consult containTriggerConditions; the
		// caller picks the type. A null event list or an already-triggered scene returns false
		// without scanning.
		if ((eventWapper = this.cashflowDto.getCasheventList()) != null && !sceneInfoDto.isTriggerScene()) {
			for (CashEventWapper _CashEventWapper : eventWapper) {
				//资产支持证券利息支付事件
				if (_CashEventWapper instanceof AssetbackedsecurityinterestWrapper) {
					Assetbackedsecurity absdto = (Assetbackedsecurity) _CashEventWapper.getTargetParentObject();
					AssetbackedsecurityinterestWrapper awrapper = (AssetbackedsecurityinterestWrapper) _CashEventWapper;
					// The 优先A type selects events by bracket level, and the 优先档 type selects them
					// by bracket type. Any other type matches no event, so the method returns
					// false.
					if ((ProductTriggerConditionsTypeEnum.优先A档利息未偿清 == type && BracketLevelEnum.优先A.toCode().equals(absdto.getBracketlevel()))
							|| (ProductTriggerConditionsTypeEnum.优先档利息未偿清 == type && BracketTypeEnum.优先档.toCode().equals(absdto.getBracket()))) {

						if (awrapper.getProductPriorityActionList() != null) {
							for (ProductPriorityAction ppa : awrapper.getProductPriorityActionList()) {
								//已支付的利息与应支付的利息不一致，利息未偿清违约触发条件触发
								if (ppa.getPayable().compareTo(ppa.getShouldPayamount()) != 0) {
									flag = true;
									break;
								}
							}
						}
					}
					//存在未偿清即回写场景并结束判定
					if (flag) {
						// The first hit writes the given type's code into the scene and also ends
						// the outer scan.
						sceneInfoDto.setTriggerCondition(type.toCode());
						sceneInfoDto.setTriggerScene(flag);
						break;
					}
				}
			}
		}
		return flag;
	}

	/**
	 * Returns whether the scene's cumulative default rate strictly exceeds the matching per-year
	 * limit. It uses the same measurement date, summation, rounding and band rules as the
	 * default-rate branch of checkSpeedPayTrigger, but touches no scene trigger state.
	 */
	private boolean checkDefaultRateExceeded(Productscenesinfo scene) {
		//判定规则：资产累计违约率超过规定

		//首期回款无数据
		if (this.cashflowDto.getFirstOfInCashflowDtos() == null && this.cashflowDto.getImputationDate() == null) {
			return false;
		}

		//无资产处置信托信息无法计算违约率
		if (this.product.getAssetdefaultdisposallist() == null) {
			return false;
		}

		if (scene == null || scene.getAssetsdefaultratesetlist() == null) {
			return false;
		}

		//计算日：首期回款日，无则取归集日
		Date temptime = this.cashflowDto.getFirstOfInCashflowDtos() == null ? null
				: this.cashflowDto.getFirstOfInCashflowDtos().getHappendate();
		if (temptime == null) {
			temptime = this.cashflowDto.getImputationDate();
		}

		// 累计违约率计算
		BigDecimal totaldefaultbl = BigDecimal.ZERO;
		for (Assetdefaultdisposaltrust assetdefaultdisposaltrust : this.product.getAssetdefaultdisposallist()) {
			//计算日不早于违约资产日才计入
			if (temptime.before(assetdefaultdisposaltrust.getDefaultdate())) {
				continue;
			}
			totaldefaultbl = totaldefaultbl.add(assetdefaultdisposaltrust.getDefaultdatebalance());
		}

		//算出当前累计违约率
		totaldefaultbl = totaldefaultbl.divide(this.product.getAssetportfolio().getPortfolioamounttotal(), 6, BigDecimal.ROUND_UP);

		//计算起息日至计算日的年数（向上取整）
		Long index = Long.valueOf(BigDecimal.valueOf(PortfolioCashflowCalculator.getBetweenDayNumber(this.product.getValuedate(), temptime)).divide(BigDecimal.valueOf(365L), 2, RoundingMode.HALF_UP).setScale(0, RoundingMode.CEILING).longValue());

		//匹配查询的年期违约率
		Assetsdefaultrateset assetsdefaultrateset = null;
		//遍历当前计算时间归属的年期区间
		Long startyear, endyear;
		for (Assetsdefaultrateset tempAssetsdefaultrateset : scene.getAssetsdefaultratesetlist()) {
			startyear = tempAssetsdefaultrateset.getStartyear();
			startyear = (startyear == null ? 0L : startyear);
			endyear = tempAssetsdefaultrateset.getEndyear();
			endyear = (endyear == null ? Long.MAX_VALUE : endyear);
			if (
					startyear.compareTo(index) < 0
							&& endyear.compareTo(index) >= 0
			) {
				assetsdefaultrateset = tempAssetsdefaultrateset;
				break;
			}
		}


		if (assetsdefaultrateset != null && totaldefaultbl.compareTo(assetsdefaultrateset.getDefaultrate()) > 0) {
			return true;
		}

		return false;
	}


	/**
	 * 优先档利息是否存在未偿清违约事件
	 *
	 * @return True-存在未偿清，False-无该违约事件
	 */
	private boolean checkPriorityInterestShortfall() {
		// This is the same two-pass test as the interest branch of checkTopPriorityInterestUnpaid,
		// including marking shortfall events, but it writes nothing to a scene.
		boolean flag = false;
		Integer priority = Integer.MAX_VALUE;

		Integer prioritynum = Integer.MAX_VALUE;
		for (CashEventWapper cashEventWapper : this.cashflowDto.getCasheventList()) {
			//找到非次级档资产支持证券利息支付事件中的最高优先级
			if (cashEventWapper instanceof AssetbackedsecurityinterestWrapper) {
				Assetbackedsecurity targetParentObject = (Assetbackedsecurity) cashEventWapper
						.getTargetParentObject();
				if (!BracketTypeEnum.次级档.toCode().equals(targetParentObject.getBracket())) {
					if (cashEventWapper.getPriority() != null && cashEventWapper.getPriority().compareTo(priority) < 0) {
						priority = cashEventWapper.getPriority();
					}
				}
			}
		}
		//未找到非次级档的档次，无需判定
		if (priority.equals(Integer.MAX_VALUE)) {
			return flag;
		}
		BigDecimal betweenAmount;
		BigDecimal payamounttotal;
		BigDecimal payable;
		for (CashEventWapper cashEventWapper : this.cashflowDto.getCasheventList()) {
			//资产支持证券利息支付事件
			if (cashEventWapper instanceof AssetbackedsecurityinterestWrapper) {
				payamounttotal = cashEventWapper.getPayamounttotal();
				if (payamounttotal == null) {
					payamounttotal = BigDecimal.ZERO;
				}
				payable = cashEventWapper.getPayable();
				if (payable == null) {
					payable = BigDecimal.ZERO;
				}
				betweenAmount = payamounttotal.subtract(payable);
				if (betweenAmount.compareTo(BigDecimal.ONE) > 0) {
					((AssetbackedsecurityinterestWrapper) cashEventWapper).setViolatetreaty(true);
					//找到违约的优先档次
					if (cashEventWapper.getPriority() != null && cashEventWapper.getPriority().compareTo(prioritynum) < 0) {
						prioritynum = cashEventWapper.getPriority();
					}
				}
				//最高级别的优先档利息未偿清时触发
				if (priority.equals(prioritynum)) {
					flag = true;
				}

			}
		}
		return flag;
	}

	/**
	 * 法定到期日优先档证券是否存在本金未兑付完毕
	 *
	 * @return True-存在未兑付完毕，False-已兑付完毕
	 */
	private boolean checkMaturityPrincipalShortfall() {
		// Returns false before the maturity date; from that date on, returns true at the first
		// non-subordinate principal event with remaining nominal above zero.
		boolean notenoughFlag = false;
		//判定规则：法定到期日已到，优先档本金未偿清违约触发条件触发
		if (this.cashflowDto.getHappendate().before(this.product.getMaturitydate())) {
			//当前测算的回款日小于当前产品的法定到期日，条件不成立
			return notenoughFlag;
		}
		BigDecimal returnbalance;
		for (CashEventWapper cashEventWapper : this.cashflowDto.getCasheventList()) {
			//资产支持证券本金支付事件
			if (cashEventWapper instanceof AssetbackedsecurityreturnWrapper) {
				Assetbackedsecurity targetParentObject = (Assetbackedsecurity) cashEventWapper
						.getTargetParentObject();
				if (!BracketTypeEnum.次级档.toCode().equals(targetParentObject.getBracket())) {
					returnbalance = ((AssetbackedsecurityreturnWrapper) cashEventWapper).getAssetbackedsecurityWrapper().getAfterReturnNominal(((AssetbackedsecurityreturnWrapper) cashEventWapper).getPaydate());
					//剩余本金大于零表示未偿清
					if (returnbalance.compareTo(BigDecimal.ZERO) > 0) {
						notenoughFlag = true;
						break;
					}
				}
			}
		}
		return notenoughFlag;
	}

	/**
	 * 优先档证券是否存在本金未兑付完毕
	 *
	 * @return True-存在未兑付完毕，False-已兑付完毕
	 */
	private boolean checkPrincipalShortfall(BracketLevelEnum branketLevel) {
		// A null level tests every non-subordinate tranche, and a non-null level tests only events
		// whose bracket level code equals it. The flag is never reset, so one hit decides the
		// result.
		boolean mdateHasPrinFlag = false;
		for (CashEventWapper cashEventWapper : this.cashflowDto.getCasheventList()) {
			//资产支持证券本金支付事件
			if (cashEventWapper instanceof AssetbackedsecurityreturnWrapper) {
				Assetbackedsecurity targetParentObject = (Assetbackedsecurity) cashEventWapper
						.getTargetParentObject();
				if (BracketTypeEnum.次级档.toCode().equals(targetParentObject.getBracket())) {
					continue;
				}

				if (branketLevel != null && !branketLevel.toCode().equals(targetParentObject.getBracketlevel())) {
					continue;
				}
				AssetbackedsecurityreturnWrapper wrapper = (AssetbackedsecurityreturnWrapper) cashEventWapper;
				//法定到期日，剩余本金大于1即判定为未偿清
				if (wrapper.isMaturity()) {
					// On a maturity event, only a remaining nominal above 1 counts; a residue of 1
					// or less passes.
					BigDecimal returnbalance = wrapper.getAssetbackedsecurityWrapper().getAfterReturnNominal(wrapper.getPaydate());
					if (returnbalance.compareTo(BigDecimal.ONE) > 0) {
						mdateHasPrinFlag = true;
					}
				} else {
					// Non-maturity events are tested only for fixed-amortization tranches, and
					// other payback types are never flagged here.
					if (PaybackTypeEnum.固定摊还.toCode().equals(targetParentObject.getPaybacktype())) {
						//固定摊还时兑付应还差额，若非次级档，应判定为未偿清
						BigDecimal differ = wrapper.getPayamounttotal().subtract(wrapper.getPayable());
						// The division keeps sixteen significant digits, so small ratios keep their
						// precision for the comparison with 0.0001.
						BigDecimal differPercent = differ.divide(targetParentObject.getFinanceamount(), MathContext.DECIMAL64);
						//固定摊还时，差额占发行金额比例大于0.0001即判定为未偿清
						if (differPercent.compareTo(BigDecimal.valueOf(0.0001)) > 0) {
							// A shortfall of 2,000 on a finance amount of 10,000,000 is 0.0002 and
							// counts, whereas 1,000 gives exactly 0.0001 and does not.
							mdateHasPrinFlag = true;
						}
						// When a level is requested, any positive shortfall on that level counts,
						// whatever its ratio to the finance amount.
						if (branketLevel != null && branketLevel.toCode().equals(targetParentObject.getBracketlevel()) && differ.compareTo(BigDecimal.ZERO) > 0) {

							mdateHasPrinFlag = true;

						}
					}
				}
			}
		}
		return mdateHasPrinFlag;
	}
}
