/*
 * Wraps an interest schedule row of an asset-backed security as an outgoing interest payment. The
 * pay date, total and target objects are read live from the wrapped Absinterestschedule, so it
 * must be set before those getters run. The constructor registers the event with an
 * AssetbackedsecurityWrapper when one is given. calcAbsUnitpay builds an AbsUnitPay, runs its
 * calculation and leaves it in the inherited absUnitpay field for getAbsUnitpay. Unit, units,
 * rounding mode and digits are plain settings with defaults.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AbsUnitPay;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.asset.Absinterestschedule;
import com.obbedor.abss.product.analysis.base.HundredPaymentAllocator;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.Map;

public class TieredInterestPayment extends PaymentCashEventWapperBase {
	private static final long serialVersionUID = 1L;
	public static final String TypeName = "分档付息";

	@Override
	public Date getPaydate() {
		// Delegates to the schedule, so a null schedule throws NullPointerException here and in
		// the other delegating getters.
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
	public Integer getCashdirection() { // 流水方式：1-流入；-1流出
		return -1;
	}

	@Override
	public Absinterestschedule getTargetObject() {
		return assetinterestschedule;
	}

	@Override
	public Assetbackedsecurity getTargetParentObject() {
		return assetinterestschedule.assetbackedsecurity;
	}

	private Absinterestschedule assetinterestschedule;
	
	public void setAssetinterestschedule(Absinterestschedule assetinterestschedule) {
		this.assetinterestschedule = assetinterestschedule;
	}
	
	public Absinterestschedule getAssetinterestschedule() {
		return assetinterestschedule;
	}
	/**
	 * A null wrapper is allowed. The event is then not registered, and
	 * getAssetbackedsecurityWrapper returns null.
	 */
	public TieredInterestPayment(Absinterestschedule assetinterestschedule, AssetbackedsecurityWrapper absWrapper) {
		this.assetinterestschedule = assetinterestschedule;
		if (absWrapper!=null) {
			this.absWrapper=absWrapper;
			this.absWrapper.add(this);
		}
	}

	@Override
	public String getTargetname() {
		// The asset code is used when basic info is present. Otherwise the security's asset name
		// is used, and the security must then be non-null.
		if(assetinterestschedule.assetbasicinfo != null){
			return assetinterestschedule.assetbasicinfo.getAssetcode();
		}
		return assetinterestschedule.assetbackedsecurity.getAssetname();
	}

	private AssetbackedsecurityWrapper absWrapper;
	
	public AssetbackedsecurityWrapper getAssetbackedsecurityWrapper(){
		return this.absWrapper;
	}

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
	
	public void calcAbsUnitpay(Assetsecuritizationproduct product,ProductCashflowDto cashflowDto, 
			HundredPaymentAllocator payManager,Map<String,BigDecimal> absHistoryUnitpay) {
		// Each call replaces the previous calculator. The security is taken from the wrapped
		// schedule, so the schedule must be set first. The result can be read through
		// getAbsUnitpay once calcUnitpay has returned.
		absUnitpay=new AbsUnitPay(product,cashflowDto,this.assetinterestschedule.assetbackedsecurity,payManager,absHistoryUnitpay);
		absUnitpay.calcUnitpay();
	}
	
	/**
	 * Defaults are unit 1, units 100, HALF_UP rounding and 4 digits, and they hold until changed
	 * through the setters below.
	 */
	private BigDecimal unit=BigDecimal.ONE;
	private BigDecimal units=BigDecimal.valueOf(100);
	private RoundingMode mode=RoundingMode.HALF_UP;
	private int digits=4;
	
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
