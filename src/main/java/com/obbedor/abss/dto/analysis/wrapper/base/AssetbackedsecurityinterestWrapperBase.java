/*
 * Cash event for one interest payment of an asset-backed security. It reads its pay date, amount
 * and security from the wrapped Absinterestschedule and reports an income-type outflow. When given
 * a security wrapper, the constructor registers the event in that wrapper's interest list. It also
 * carries the rounding settings that the per-hundred calculation reads from interest wrappers, and
 * calcAbsUnitpay starts that calculation for the schedule's security.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.CashDirection;
import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AbsUnitPay;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.asset.Absinterestschedule;
import com.obbedor.abss.product.analysis.base.TrustSecurityRepaymentManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.Map;

/**收益Wrapper
 */
public class AssetbackedsecurityinterestWrapperBase extends PaymentCashEventWapperBase {
	
	private static final long serialVersionUID = 1L;
	
	public static final String TypeName = "分档付息";
	
	private Absinterestschedule assetinterestschedule;  //支付计划
	
	private AssetbackedsecurityWrapper absWrapper;

	@Override
	public Date getPaydate() {
		return assetinterestschedule.getPaydate();
	}

	@Override
	public BigDecimal getPayamounttotal() {
		return assetinterestschedule.getPayamounttotal();
	}
	
	@Override
	public String getTypename() {
		return TypeName;
	}

	@Override
	public Integer getCashdirection() {
		return CashDirection.流出.intValue();
	}

	@Override
	public Absinterestschedule getTargetObject() {
		return assetinterestschedule;
	}

	@Override
	public Assetbackedsecurity getTargetParentObject() {
		return assetinterestschedule.assetbackedsecurity;
	}

	public void setAssetinterestschedule(Absinterestschedule assetinterestschedule) {
		this.assetinterestschedule = assetinterestschedule;
	}
	
	public Absinterestschedule getAssetinterestschedule() {
		return assetinterestschedule;
	}
	
	public AssetbackedsecurityinterestWrapperBase(Absinterestschedule assetinterestschedule,AssetbackedsecurityWrapper absWrapper)
	{
		this.assetinterestschedule = assetinterestschedule;
		// With a null wrapper, the event is registered nowhere and getAssetbackedsecurityWrapper
		// returns null.
		if(null != absWrapper){
			this.absWrapper = absWrapper;
			this.absWrapper.add(this);
		}
	}
	
	@Override
	public String getTargetname() {
		// Names the target by the linked asset's code when the schedule has asset basic info, and
		// by the security's name otherwise.
		if(assetinterestschedule.assetbasicinfo != null){
			//ABS资产
			return assetinterestschedule.assetbasicinfo.getAssetcode();
		}
		else
			return assetinterestschedule.assetbackedsecurity.getAssetname();
	}
	
	public AssetbackedsecurityWrapper getAssetbackedsecurityWrapper(){
		return absWrapper;
	}
	//支付规则
	private String payRule;
	public String getPayRule() {
		return payRule;
	}

	public void setPayRule(String payRule) {
		this.payRule = payRule;
	}

	@Override
	public CashType getCashtype() {
		return CashType.收益;
	}
	
	/**
	 * 计算每百元份额对应收益
	 * @param product
	 * @param cashflowDto
	 * @param payManager
	 * @param absHistoryUnitpay
	 */
	public void calcAbsUnitpay(Assetsecuritizationproduct product,ProductCashflowDto cashflowDto
			,TrustSecurityRepaymentManager payManager,Map<String,BigDecimal> absHistoryUnitpay ){
		
		// Builds a fresh calculator for the schedule's security on each call and runs calcUnitpay
		// at once, passing the caller's history map through so the cumulative totals carry across
		// events.
		absUnitpay = new AbsUnitPay(product,cashflowDto,this.assetinterestschedule.assetbackedsecurity,payManager,absHistoryUnitpay);
		absUnitpay.calcUnitpay();
	}
	
	/**
	 * AbsUnitPayBase divides the summed interest payable by unit, then rounds to digits places
	 * with mode; with the defaults of 1, 4 and HALF_UP, a payable of 12.34567 becomes 12.3457.
	 */
	private BigDecimal unit = BigDecimal.ONE;

	
	private BigDecimal units = BigDecimal.valueOf(100);

	private RoundingMode mode = RoundingMode.HALF_UP;

	private int digits = 4;

	

	public BigDecimal getUnit() {
		return unit;
	}

	public void setUnit(BigDecimal unit) {
		this.unit = unit;
	}

	public BigDecimal getUnits() {
		return units;
	}

	public void setUnits(BigDecimal units) {
		this.units = units;
	}

	public RoundingMode getMode() {
		return mode;
	}

	public void setMode(RoundingMode mode) {
		this.mode = mode;
	}

	public int getDigits() {
		return digits;
	}

	public void setDigits(int digits) {
		this.digits = digits;
	}
	
	 
}
