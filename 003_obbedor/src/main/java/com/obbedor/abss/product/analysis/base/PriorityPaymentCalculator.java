package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.dto.SceneInfoDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.base.AssetbackedsecurityWrapper;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.product.analysis.priority.base.PriorityGroup;
import com.obbedor.abss.product.analysis.prioritymanager.ProductPriorityManager;
import com.obbedor.abss.product.analysis.account.base.AccountBalanceCalculator;
import com.obbedor.abss.product.analysis.account.base.ProductTrustAccountManager;
import com.obbedor.dict.enumeration.PayRuleEnum;
import com.obbedor.env.EnvConfigCashflowManager;
import com.obbedor.env.base.RepaymentRuleCache;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 支付排序计算。
 */
public class PriorityPaymentCalculator {
	private static Logger logger = Logger.getLogger(PriorityPaymentCalculator.class);

	/**
	 * 当前情景
	 */
	private SceneInfoDto sceneInfo;

	private List<PriorityGroup> priorityGroups;

	private BigDecimal currentReserveBalance = BigDecimal.ZERO;

	private BigDecimal payableTotal = BigDecimal.ZERO;

	private BigDecimal nextPaymentAmount = BigDecimal.ZERO;

	private BigDecimal interestReserveAmount = BigDecimal.ZERO;

	private List<ProductCashflowDto> cashflows = null;

	/**
	 * 当期现金流信息
	 */
	private ProductCashflowDto cashflow = null;

	/**
	 * 产品
	 */
	private Assetsecuritizationproduct product = null;

	/**
	 * 证券化信息
	 */
	private List<AssetbackedsecurityWrapper> assetWrappers = null;

	private ProductTrustAccountManager accountBook = null;

	private AccountBalanceCalculator accountConfig = null;

	private ProductReimburseCalculator principalAccountHelper = null;

	/**
	 * 费用还原辅助类
	 */
	private Map<Long, FeeCashflowAllocator> normFeeRetrospectManagers;

	/**
	 * 利息还原辅助类
	 */
	private Map<String, SecurityInterestAllocator> absRetrospectIntManagerMap;

	/**
	 * 本金还原辅助类
	 */
	private Map<String, SecurityPrincipalAllocator> absRetrospectPrinManagers = null;

	private RequiredReserveCalculator reserveSetting = null;

	private Map<String, Object> attributes;

	private BigDecimal accumulatedBalance;

	/**
	 * 产品id
	 */
	private String unitCode;

	private boolean calcOutflagEnabled;

	public boolean bracketCheckEnabled;

	private boolean floorEnabled;

	private BigDecimal extraProfit;

	private BigDecimal deductedProfit;

	private static int[] bracketOrdinals;

	public final ProductCashflowDto getProductCashflowDto() {
		return cashflow;
	}

	public final BigDecimal getAccumulatedBalance() {
		return accumulatedBalance;
	}

	/**
	 * Stores the given amount as the accumulated balance; no copy or check is made.
	 */
	public final void setAccumulatedBalance(BigDecimal couponAmount) {
		accumulatedBalance = couponAmount;
	}

	/**
	 * 构造器
	 */
	public PriorityPaymentCalculator(
			ProductCashflowDto cashflowDto,
			Assetsecuritizationproduct product,
			List<AssetbackedsecurityWrapper> assetbackedsecurityWrapperList,
			ProductTrustAccountManager accountsDispatchManager,
			Map<Long, FeeCashflowAllocator> normFeeRetrospectManagerMap,
			ProductReimburseCalculator reimbursePrinAccountManager,
			RequiredReserveCalculator mobilityReserveManager,
			List<ProductCashflowDto> cashflowlist4MobilityReserve, Map<String, SecurityInterestAllocator> absRetrospectIntManagerMap, Map<String, SecurityPrincipalAllocator> absRetrospectPrinManagerMap, Map<String, Object> paramsMap) {

		this.product = product;
		this.assetWrappers = assetbackedsecurityWrapperList;
		this.accountBook = accountsDispatchManager;
		this.normFeeRetrospectManagers = normFeeRetrospectManagerMap;
		this.principalAccountHelper = reimbursePrinAccountManager;
		this.reserveSetting = mobilityReserveManager;
		this.cashflow = cashflowDto;
		// Must run before the floor check below, which reads floorEnabled.
		this.checkOutfloorPayment();

		// The period's profit floor is replaced by the account book's result for it, so the
		// cashflow DTO passed in is modified in place.
		if (floorEnabled) {
			BigDecimal floor = this.accountBook.subtractProfitFloor(this.cashflow.getProfitFloor());
			this.cashflow.setProfitFloor(floor);
		}

		this.cashflows = cashflowlist4MobilityReserve;
		this.absRetrospectIntManagerMap = absRetrospectIntManagerMap;
		this.absRetrospectPrinManagers = absRetrospectPrinManagerMap;

		// Throws NullPointerException if the product or its id is null; unitCode keys the
		// repayment rule lookup in calculateCashflow.
		this.unitCode = this.product.getId().toString();
		this.calcOutflagEnabled = EnvConfigCashflowManager.getInstance().getCashflowManager().h();

		// Runs last in the constructor, after all collaborators are assigned.
		this.bracketCheckEnabled = this.hasNoPriorityBalance(Boolean.FALSE);
	}

	/**
	 * 计算支付指令
	 */
	public final void calculateCashflow(SceneInfoDto sceneInfoDto, SecurityRepaymentManager securityRepaymentManager, boolean calcOutflag) {
		ProductPriorityManager priorityManager = sceneInfoDto.getPaymentPriorityManager();

		this.sceneInfo = sceneInfoDto;

		// 该规则下先试算一次，按结果调整利息支付规则后还原并重新计算
		boolean isPrinInt = RepaymentRuleCache.isRule2(this.unitCode);
		// The state must be saved before the first allocation changes balances, otherwise revert()
		// has nothing consistent to restore.
		if (isPrinInt) {
			snapshot();
		}

		allocatePriorityPayments(priorityManager, securityRepaymentManager, calcOutflag);

		// A security's interest event has its pay rule set to the plain interest code when the
		// trial run gave it no principal event, or when that principal event's payable is zero or
		// less; the second run then pays interest under that rule.
		if (isPrinInt) {
			// With no cash events the pay rules stay unchanged, but the state is still reverted
			// and the allocation run again.
			if (cashflow.casheventList.size() != 0) {
				for (CashEventWapper cashEvent : cashflow.casheventList) {
					if (cashEvent instanceof AssetbackedsecurityinterestWrapper) {
						AssetbackedsecurityinterestWrapper assetbackedsecurityinterestWrap = (AssetbackedsecurityinterestWrapper) cashEvent;
						Assetbackedsecurity abs = (Assetbackedsecurity) cashEvent.getTargetParentObject();
						boolean hasReturn = false;
						for (CashEventWapper cashEvent2 : cashflow.casheventList) {
							if (cashEvent2 instanceof AssetbackedsecurityreturnWrapper) {
								AssetbackedsecurityreturnWrapper assetbackedsecurityreturnWrap = (AssetbackedsecurityreturnWrapper) cashEvent2;
								Assetbackedsecurity abs2 = (Assetbackedsecurity) cashEvent2.getTargetParentObject();
								// Ids are compared with ==, so the match depends on what getId
								// returns: for boxed Long values this compares references, not
								// numeric values.
								if (abs.getId() == abs2.getId()) {
									hasReturn = true;
									if (assetbackedsecurityreturnWrap.getPayable().compareTo(BigDecimal.ZERO) <= 0)
										assetbackedsecurityinterestWrap.setPayRule(PayRuleEnum.兑付利息.toCode());
								}
							}
						}
						if (!hasReturn)
							assetbackedsecurityinterestWrap.setPayRule(PayRuleEnum.兑付利息.toCode());
					}
				}
			}
			// Restores the state saved by snapshot() before the trial run, so the second
			// allocation starts from the same balances instead of stacking on the first run's
			// results; pay rules set in the loop above are applied to the events before revert()
			// runs.
			this.revert();
			allocatePriorityPayments(priorityManager, securityRepaymentManager, calcOutflag);
		}

	}

}
