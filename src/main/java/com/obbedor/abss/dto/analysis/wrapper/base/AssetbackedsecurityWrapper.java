/*
 * Collects the interest and return cash events of one asset-backed security and derives its
 * outstanding principal from them. Outstanding principal starts from the security's finance amount
 * and subtracts the payable of return events dated before, or up to, a given date. Any result
 * smaller than 0.01 in size is snapped to zero. The two doValidate methods use that balance to
 * build a missing return or interest schedule when principal remains, and sort orders the return
 * events by pay date. It also holds the current and previous period's reserved income, both zero
 * at the start.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.asset.Absinterestschedule;
import com.obbedor.abss.entity.asset.Absreturnschedule;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class AssetbackedsecurityWrapper {

	/**
	 * Public and filled through add; an interest wrapper constructor that is given this wrapper
	 * registers itself here.
	 */
	public List<AssetbackedsecurityinterestWrapperBase> interestWrappers = new ArrayList<AssetbackedsecurityinterestWrapperBase>();
	public List<AssetbackedsecurityreturnWrapperBase> returnWrappers = new ArrayList<AssetbackedsecurityreturnWrapperBase>();
	
	Assetbackedsecurity assetbackedsecurity = null;

	public AssetbackedsecurityWrapper(Assetbackedsecurity assetbackedsecurity){
		this.assetbackedsecurity = assetbackedsecurity;
		this.reservedAmount = BigDecimal.ZERO;
		this.lastReservedAmount = BigDecimal.ZERO;
	}
	
	public Assetbackedsecurity getAssetbackedsecurity() {
		return assetbackedsecurity;
	}

	public void add(AssetbackedsecurityinterestWrapperBase interestWrapper){
		this.interestWrappers.add(interestWrapper);
	}
	public void add(AssetbackedsecurityreturnWrapperBase returnWrapper){
		this.returnWrappers.add(returnWrapper);
	}
	
	/**验证 当前存续余额 > 0 且该日无兑付计划时，新增兑付计划
	 * @return return wrapper
	 */
	public AssetbackedsecurityreturnWrapper doValidateSurplusNominal(Date date){
		// 当前存续期余额 surplusNominal 
		BigDecimal surplusNominal = getSurplusNominal(date);  //上期未兑付额
		// When principal is still outstanding before the date and no return event falls exactly on
		// it, builds a schedule that pays off the whole balance on that date and wraps it with
		// this wrapper; otherwise returns null.
		if(surplusNominal.compareTo(BigDecimal.ZERO) > 0){
			//验证ABS是否有对应的兑付计划
			boolean hasReturnschedule =  this.hasReturnschedule(date);
			//不存在兑付计划，新增
			if(!hasReturnschedule){
				Absreturnschedule assetreturnschedule = new Absreturnschedule();
				assetreturnschedule.assetbackedsecurity = assetbackedsecurity;
				assetreturnschedule.setPayamounttotal(surplusNominal);
				assetreturnschedule.setReturndate(date);
				assetreturnschedule.setPaydate(date);
				AssetbackedsecurityreturnWrapper absReturnWrapper = new AssetbackedsecurityreturnWrapper(assetreturnschedule,this);
				absReturnWrapper.setSurplusNominal(surplusNominal);
				return absReturnWrapper;
			}
		}
		return null;
	}
	
	
	/**验证 当前存续余额 > 0 且该日无收益计划时，新增收益计划
	 * @return return wrapper
	 */
	public AssetbackedsecurityinterestWrapper doValidateSurplusInterest(Date sdate,Date edate){
		// 当前存续期余额 surplusNominal 
		BigDecimal surplusNominal = getSurplusNominal(sdate);
		// Uses the balance outstanding before sdate as the base nominal of a new schedule running
		// from sdate to edate and paid on edate. This happens only when no interest event is
		// already paid on edate; otherwise it returns null.
		if(surplusNominal.compareTo(BigDecimal.ZERO) > 0){
			//验证ABS产品是否有对应的收益计划
			boolean hasInterestschedule =  this.hasInterestschedule(edate);
			//不存在收益计划，新增
			if(!hasInterestschedule){
				Absinterestschedule absinterestschedule = new Absinterestschedule();
				absinterestschedule.assetbackedsecurity = assetbackedsecurity;
				absinterestschedule.setStartdate(sdate);
				absinterestschedule.setEnddate(edate);
				absinterestschedule.setPaydate(edate);
				absinterestschedule.setBasenominal(surplusNominal);
				return new AssetbackedsecurityinterestWrapper(absinterestschedule, this);
			}
			return null;
		}
		return null;
	}
	
	/**
	 * Matches pay dates with Date.equals, so a return event on the same day but at a different
	 * time does not count as a match.
	 */
	private boolean hasReturnschedule(Date paydate){
		for(AssetbackedsecurityreturnWrapperBase returnWrapper : returnWrappers){
			if(returnWrapper.getPaydate().equals(paydate))
				return true;
		}
		return false;
	}

	private boolean hasInterestschedule(Date paydate){
		for(AssetbackedsecurityinterestWrapperBase interestWrapper : interestWrappers){
			if(interestWrapper.getPaydate().equals(paydate))
				return true;
		}
		return false;
	}	
	

	/**
	 * 上次兑付(小于paydate)后存续期余额
	 * @param paydate,上次兑付日
	 * @return
	 */
	public BigDecimal getSurplusNominal(Date paydate){
		// Only return events strictly before the date reduce the balance. With a finance amount of
		// 1000 and returns of 400 and 600 on the first and second pay dates, asking at the second
		// date gives 600.
		BigDecimal surplusNominal = assetbackedsecurity.getFinanceamount(); //发行份额，即当初始余额
		for(AssetbackedsecurityreturnWrapperBase returnWrapper : returnWrappers){
			if(returnWrapper.getPaydate().before(paydate))
				surplusNominal = surplusNominal.subtract(returnWrapper.getPayable()); //当前存续期余额=初始余额-兑付额
		}
    	//判断余额小于0.01元,则0
    	if(surplusNominal.abs().compareTo(BigDecimal.valueOf(0.01))<0)
    		surplusNominal = BigDecimal.ZERO;
		
		return surplusNominal;  //上期未兑付额
	}

	public BigDecimal getSurplusNominalContainPaydate(Date paydate) {
		BigDecimal surplusNominal = assetbackedsecurity.getFinanceamount(); //发行份额，即当初始余额
		for(AssetbackedsecurityreturnWrapperBase returnWrapper : returnWrappers){
			// Includes return events on the date itself, so the same example asked at the second
			// date gives 0.
			if(returnWrapper.getPaydate().compareTo(paydate) <= 0)
				surplusNominal = surplusNominal.subtract(returnWrapper.getPayable()); //当前存续期余额=初始余额-兑付额
		}
    	//判断余额小于0.01元,则0
    	if(surplusNominal.abs().compareTo(BigDecimal.valueOf(0.01))<0)
    		surplusNominal = BigDecimal.ZERO;
		
		return surplusNominal;  //上期未兑付额
	}
	
	
	public BigDecimal getAfterReturnNominal(Date paydate){
		BigDecimal surplusNominal = assetbackedsecurity.getFinanceamount(); //发行份额，即当初始余额
		for(AssetbackedsecurityreturnWrapperBase returnWrapper : returnWrappers){
			// Subtracts every return event not after the date, the same boundary as
			// getSurplusNominalContainPaydate.
			if(!returnWrapper.getPaydate().after(paydate))
				surplusNominal = surplusNominal.subtract(returnWrapper.getPayable());
		}
		//判断余额小于0.01元,则0
		if(surplusNominal.abs().compareTo(BigDecimal.valueOf(0.01))<0){
			surplusNominal = BigDecimal.ZERO;
		}
		return surplusNominal;
	}
	
	private BigDecimal reservedAmount; //当期计提收益金额
	public void setReservedAmount(BigDecimal reservedAmount) {
		this.reservedAmount = reservedAmount;
	}
	
	public BigDecimal getReservedAmount() {
		return reservedAmount;
	}
	
	private BigDecimal lastReservedAmount; //上期计提收益金额 
	public void setLastReservedAmount(BigDecimal lastReservedAmount) {
		this.lastReservedAmount = lastReservedAmount;
	}
	
	public BigDecimal getLastReservedAmount() {
		return this.lastReservedAmount;
	}
	
	/**
	 * Sorts returnWrappers in place by ascending pay date; the balance methods above filter by
	 * date, so their sums do not depend on this order.
	 */
	public void sort(){
		//对兑付计划按兑付日升序排序
		Collections.sort(returnWrappers, new Comparator<AssetbackedsecurityreturnWrapperBase>(){     

	        @Override
			public int compare(AssetbackedsecurityreturnWrapperBase o1, AssetbackedsecurityreturnWrapperBase o2) {         

	        	Date pdate1 = o1.getPaydate();
	        	Date pdate2 = o2.getPaydate();
				return pdate1.compareTo(pdate2);     

	        }     

	    }); 
	}
}
