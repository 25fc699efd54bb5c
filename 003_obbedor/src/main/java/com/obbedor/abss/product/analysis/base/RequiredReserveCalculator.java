/*
 * Decides, for each cash-flow period, whether a required reserve is computed, using settings read
 * once from the product's trust account rules at construction. isReserveEnabled needs both a rule
 * that is active on the period date and at least one priority-bracket security still outstanding.
 * The end-date setting picks how "outstanding" is judged: either maturity dates on the product's
 * securities, or remaining nominal read from the wrappers. The wrappers must be passed to
 * setAssetbackedsecurityWrappers before that second path runs. The remaining members expose the
 * parsed settings and a transfer flag to callers.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.base.AssetbackedsecurityWrapper;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.productallot.Producttrustaccountrule;
import com.obbedor.abss.product.analysis.account.base.ProductTrustAccountManager;
import com.obbedor.dict.enumeration.AmtCalWayEnum;
import com.obbedor.dict.enumeration.BracketTypeEnum;
import com.obbedor.dict.enumeration.RequiredreserveEndsettingEnum;
import com.obbedor.dict.enumeration.RequiredreservesettingEnum;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public final class RequiredReserveCalculator {
	private boolean mobilityReserve = true;//可转存
	private BigDecimal mobilityReserveBalance = BigDecimal.ZERO;//可转存余额
	
	private List<AssetbackedsecurityWrapper> assetbackedsecurityWrappers= null;
	private ProductTrustAccountManager accountsDispatchManager;
	private String requiredReserveRule = null;//转存规则
	private Date calcDate = null;//计算日
	private BigDecimal multiplyingRate = BigDecimal.ZERO;//倍率
	private int periods = 0;//期数
	private Assetsecuritizationproduct product = null;//产品
	/**
	 * This default holds unless a matching rule gives a non-empty end setting.
	 */
	private String endCalcDate = RequiredreserveEndsettingEnum.优先档预计到期.toCode();//转存结束计算日
	public RequiredReserveCalculator(Assetsecuritizationproduct product){
		this.product = product;
		init();
	}
	/**
	 * Every rule whose amount method is the reserve code writes these fields, so with several
	 * matches the last one wins. Optional values that are null or empty in a later rule leave the
	 * earlier value in place.
	 */
	private void init(){
		for(Producttrustaccountrule producttrustaccountrule : product.producttrustaccountruleList)
		{
			if(AmtCalWayEnum.按储备金.toCode().equals(producttrustaccountrule.getAmtcalway()))
			{
				requiredReserveRule = producttrustaccountrule.getRequiredreserverule();
				calcDate  = producttrustaccountrule.getCalcdate();
				if(producttrustaccountrule.getMultiplyingrate() != null)
					multiplyingRate = producttrustaccountrule.getMultiplyingrate();
				if(!StringUtils.isEmpty(producttrustaccountrule.getEndcalcdate()))
					endCalcDate  = producttrustaccountrule.getEndcalcdate();
				if(producttrustaccountrule.getPeriods() != null)
					periods = producttrustaccountrule.getPeriods().intValue();
			}
		}
	}
	
	/**
	 * 当前期是否计算储备金
	 */
	public final boolean isReserveEnabled(ProductCashflowDto cashflowDto){
		boolean enabledReserve = false;
		
		// With no matching rule, no period ever computes a reserve.
		if(requiredReserveRule == null)return false;
		
		// Both date-based rules start strictly after calcDate: a period dated exactly on calcDate
		// is excluded, and a null calcDate disables them.
		if(RequiredreservesettingEnum.从设置计算日逐期转存.toCode().equals(requiredReserveRule)){
			if(calcDate != null && cashflowDto.getHappendate().compareTo(calcDate) > 0)
				enabledReserve = true;
		}
		else if(RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode().equals(requiredReserveRule)){
			if(calcDate != null && cashflowDto.getHappendate().compareTo(calcDate) > 0)
				enabledReserve = true;
		}
		else if(RequiredreservesettingEnum.下N期证券应付利息.toCode().equals(requiredReserveRule)){
			 // The next-N-period interest rules apply from the first period onward. Any other rule
			 // code leaves the flag false.
			 enabledReserve = true;
		}
		else if(RequiredreservesettingEnum.下N期优先级证券应付利息.toCode().equals(requiredReserveRule)){
			 enabledReserve = true;
		}
		
		boolean priorityAbsAlive = false;//优先款产品还存续
		if(RequiredreserveEndsettingEnum.优先档预计到期.toCode().equals(endCalcDate))
		{
			for(Assetbackedsecurity assetbackedsecurity : product.getAssetbackedsecurityList())
			{
				// Maturity must be strictly after the period date, so a priority security maturing
				// on that day counts as ended.
				if(BracketTypeEnum.优先档.toCode().equals(assetbackedsecurity.getBracket()) && assetbackedsecurity.getMaturitydate().compareTo(cashflowDto.getHappendate()) > 0)
				{
					priorityAbsAlive = true;
					break;
				}
			}
		}
		else//优先档资产兑付本利计算日以及之后均为0
		{
			// Here "alive" means some priority security still has nominal left, including payments
			// made on that date.
			priorityAbsAlive = !hasNoActivePriorityAbs(cashflowDto);
		}
		
		return enabledReserve && priorityAbsAlive;//优先款产品还有存续，储备金才计算
	}
	
	/**
	 * 优先档资产在该日（含）剩余面值均为0
	 */
	private boolean hasNoActivePriorityAbs(ProductCashflowDto cashflowDto)
	{
		// Returns true when there are no priority securities at all, and stops at the first one
		// with nominal above zero.
		for(AssetbackedsecurityWrapper absw : assetbackedsecurityWrappers)
		{
			Assetbackedsecurity abs = absw.getAssetbackedsecurity();
			if(BracketTypeEnum.优先档.toCode().equals(abs.getBracket()))
			{
				if(absw.getSurplusNominalContainPaydate(cashflowDto.getHappendate()).compareTo(BigDecimal.ZERO) > 0)
					return false;
			}
		}
		return true;
	}
	
	public final Date getCalcDate() {
		return calcDate;
	}
	public final BigDecimal getMultiplyingrate() {
		return multiplyingRate;
	}
	public final int getPeriods() {
		return periods;
	}
	public final String getRequiredreserverule() {
		return requiredReserveRule;
	}
	
	public final void setMobilityReserveBalance(BigDecimal mobilityReserveBalance) {
		this.mobilityReserveBalance = mobilityReserveBalance;
	}
	private BigDecimal getMobilityReserveBalance() {
		return mobilityReserveBalance;
	}
	
	/**
	 * 是否可转存
	 */
	public final boolean isMobilityReserve() {
		return mobilityReserve;
	}
	public final void setMobilityReserve(boolean isMobilityReserve) {
		this.mobilityReserve = isMobilityReserve;
	}
	public final void setAccountsDispatchManager(ProductTrustAccountManager accountsDispatchManager) {
	}
	public final void setAssetbackedsecurityWrappers(List<AssetbackedsecurityWrapper> assetbackedsecurityWrapperList) {
		this.assetbackedsecurityWrappers = assetbackedsecurityWrapperList;
	}
	
	
}
