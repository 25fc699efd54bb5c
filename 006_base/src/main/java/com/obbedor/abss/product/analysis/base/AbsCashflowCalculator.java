package com.obbedor.abss.product.analysis.base;
import com.obbedor.abss.dto.SceneInfoDto;
import com.obbedor.abss.dto.analysis.ProductCashAdjustDetailDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.base.AssetbackedsecurityWrapper;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.product.analysis.account.base.AccountManager;
import com.obbedor.abss.product.analysis.account.base.ReserveAccount;
import com.obbedor.abss.product.analysis.priority.base.PriorityGroup;
import com.obbedor.abss.product.analysis.prioritymanager.PriorityManager;
import com.obbedor.dict.enumeration.PayRuleEnum;
import com.obbedor.env.EnvConfigCashflowManager;
import com.obbedor.env.base.PrinIntConfig;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * ABS系统分配总体入口
 */
public class AbsCashflowCalculator {
    private static Logger logger = Logger.getLogger(AbsCashflowCalculator.class);
	/**优先级组列表**/
	private List<PriorityGroup> priorityGroups;
	/**可分配总额**/
	private BigDecimal availablePrincipalAmount = BigDecimal.ZERO;

	/**不需要分配的费用列表**/
	private List<ProductCashAdjustDetailDto> iuefulCashAdjustDetails = null;
	/**当前分配场景**/
	private SceneInfoDto sceneInfo;
	/**某个期间内分配结束总额**/
	private BigDecimal postAmount = BigDecimal.ZERO;
	/**优先本金总额**/
	private BigDecimal availablePrincipalAmountpos = BigDecimal.ZERO;
	/**本期流入总额**/
	private BigDecimal inflowAmount = BigDecimal.ZERO;

	private List<ProductCashflowDto> cashflowDtos = null;
	/**系统流程当前操作的现金流**/
	private ProductCashflowDto cashflowDto = null;
	/**系统流程当前操作的产品**/
	private Assetsecuritizationproduct product = null;
	/**系统流程当前操作产品对应的ABS组合**/
	private List<AssetbackedsecurityWrapper> absWrappers = null;
	private AccountManager accountManager = null;
	private ReserveAccount accountCalc = null;
	/**本金兑付储备金账户**/
	private ReserveAccountManager accountCapital = null;
	/**普通费用算法管理器**/
	private Map<Long, FeeCashflowAllocator> idToEntryMap;
	private Map<String, AbsRetrospectIntManager> absRetrospectMap;
	private Map<String, BracketConfig> bracketConfigs = null;
	/**流动储备信息**/
	private ReserveSetting reserveSetting= null;
	/**分配需要计算的参数列表**/
	private Map<String,Object> paramsMap;
	/**
	 * 产品id
	 */
	private String basisCode;
	/**
	 * 加速兑付标志
	 */
	private boolean accelerated;
	public boolean calcReady;
	private boolean inferiorProfitEnabled;
	private BigDecimal currentPeriodFee;
	private BigDecimal deductedProfit;
	private static int[] switchTable;
	
	public final ProductCashflowDto getProductCashflowDto() {
		return cashflowDto;
	}

    /**
     * The coupon amount is stored in carryBalance. The getter and setter read and write that
     * field.
     */
    public final BigDecimal getCouponAmount() {
        return carryBalance;
    }


    public final void setCouponAmount(BigDecimal couponAmount) {
        this.carryBalance = couponAmount;
    }

	private BigDecimal carryBalance;
	
	public AbsCashflowCalculator(ProductCashflowDto cashflowDto, Assetsecuritizationproduct product, List<AssetbackedsecurityWrapper> assetbackedsecurityWrapperList, AccountManager accountsDispatchManager, Map<Long, FeeCashflowAllocator> normFeeRetrospectManagerMap, ReserveAccountManager reimbursePrinAccountManager, ReserveSetting mobilityReserveManager, List<ProductCashflowDto> cashflowlist4MobilityReserve, Map<String, AbsRetrospectIntManager> absRetrospectIntManagerMap, Map<String, BracketConfig> absRetrospectPrinManagerMap, Map<String, Object> paramsMap) {
		this.product = product;
		this.absWrappers = assetbackedsecurityWrapperList;
		this.accountManager = accountsDispatchManager;
		this.idToEntryMap = normFeeRetrospectManagerMap;
		this.accountCapital = reimbursePrinAccountManager;
		this.reserveSetting = mobilityReserveManager;

		this.cashflowDto = cashflowDto;
		// inferiorProfitEnabled is read right after this call, so this call must come first.
		updateOutfloorFlag();
		if(inferiorProfitEnabled) {
			// The account manager adjusts the profit floor, and the result is written back onto
			// this period's cashflow.
			BigDecimal bigDecimal = this.accountManager.adjustProfitFloor(this.cashflowDto.getProfitFloor());
			this.cashflowDto.setProfitFloor(bigDecimal);
		}
		this.cashflowDtos = cashflowlist4MobilityReserve;
		this.absRetrospectMap = absRetrospectIntManagerMap;
		this.bracketConfigs = absRetrospectPrinManagerMap;
		// The product and its id must not be null, or this line throws NullPointerException.
		this.basisCode = this.product.getId().toString();
		this.accelerated = EnvConfigCashflowManager.getInstance().getCashflowManager()
				.isAccelerated();
		// This runs last, after all fields are set, since it is given only a false flag and works
		// from the instance state.
		this.calcReady = isSeniorPrincipalRepaid(Boolean.FALSE.booleanValue());
	}
	
public final void runPriorityDistribution(SceneInfoDto sceneInfo, SecurityRepaymentManager securityRepaymentManager, boolean calcOutflag)
{
	PriorityManager priorityManager = sceneInfo.getPaymentPriorityManager();		
	this.sceneInfo = sceneInfo;
	// The state is saved only when PrinIntConfig marks this product, so revert() is called only
	// after snapshot().
	boolean snpshot = PrinIntConfig.isPrinInt(this.basisCode); 
	if (snpshot)
		snapshot();

	// First pass. For marked products its results are used only to find interest events, and the
	// pass is repeated below.
	allocateCashflow(priorityManager, securityRepaymentManager, calcOutflag);

	// detect if an interest repayment is not made
	if (snpshot)
	{
		// An empty event list skips the check, but the rollback and second allocation still run.
		if(cashflowDto.casheventList.size() != 0)
		{
			boolean hasReturn;
			for(final CashEventWapper item : cashflowDto.casheventList)
			{
				if (item instanceof AssetbackedsecurityinterestWrapper)
				{
					AssetbackedsecurityinterestWrapper interest = (AssetbackedsecurityinterestWrapper)item;
					// Each event's parent object is cast to Assetbackedsecurity, so an event with
					// any other parent throws ClassCastException.
					Assetbackedsecurity absBelongTo = (Assetbackedsecurity)item.getTargetParentObject();
					hasReturn = false;
					for (final CashEventWapper item2 : cashflowDto.casheventList)
					{
						if (item2 instanceof AssetbackedsecurityreturnWrapper)
						{
							AssetbackedsecurityreturnWrapper returnPri = (AssetbackedsecurityreturnWrapper)item2;
							Assetbackedsecurity absBelongTo2 = (Assetbackedsecurity)item2.getTargetParentObject();
							if (absBelongTo.getId() == absBelongTo2.getId())
							{
								hasReturn = true;
								// A return event that pays nothing for the same security also sets
								// the interest event to the interest pay rule.
								if (returnPri.getPayable().compareTo(BigDecimal.ZERO) <= 0){
									interest.setPayRule(PayRuleEnum.兑付利息.toCode());
								}
							}
						}
					}

					// An interest event with no return event for its security gets the interest
					// pay rule.
					if (!hasReturn)
						interest.setPayRule(PayRuleEnum.兑付利息.toCode());
				}
			}
		}	    	

    	// Roll back to the state saved before the first pass, then allocate again so the amounts
    	// follow the pay rules changed above.
    	revert();
    	allocateCashflow(priorityManager, securityRepaymentManager, calcOutflag);
	}
}
	
}
