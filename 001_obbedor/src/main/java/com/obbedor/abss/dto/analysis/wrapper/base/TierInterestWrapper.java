/*
 * Wraps one tranche interest schedule as a cash event. Pay date, amount total and target name come
 * from the schedule, the cash type is 收益 and the direction is -1. The constructor can register the
 * wrapper with a tranche wrapper. calcAbsUnitpay then builds an AbsUnitPay for the schedule's
 * tranche and runs its per-unit calculation. The unit, units, mode and digits fields hold the
 * rounding settings for the per-hundred-yuan figures.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AbsUnitPay;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.asset.Absinterestschedule;
import com.obbedor.abss.product.analysis.base.HundredpaymentAllocator;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.Map;

public class TierInterestWrapper extends PaymentCashEventWapperBase {
	private static final long serialVersionUID = 1L;
	public static final String TypeName="分档付息";

	@Override
	public Date getPaydate() {
		// Pay date and amount are read live from the schedule on each call, so a replaced or
		// changed schedule shows through at once.
		return this.assetinterestschedule.getPaydate();
	}
	
	@Override
	public BigDecimal getPayamounttotal() {
		return this.assetinterestschedule.getPayamounttotal();
	}

	@Override
	public String getTypename() {
		return TypeName;
	}

	@Override
	public Integer getCashdirection() {
		return -1;
	}

	@Override
	public Absinterestschedule getTargetObject() {
		return assetinterestschedule;
	}

	@Override
	public Assetbackedsecurity getTargetParentObject() {
		// Returns the schedule's tranche; per-unit calculators cast this parent to a tranche and
		// compare asset codes.
		return assetinterestschedule.assetbackedsecurity;
	}

	public void setAssetinterestschedule(Absinterestschedule assetinterestschedule) {
		this.assetinterestschedule = assetinterestschedule;
	}
	
	public Absinterestschedule getAssetinterestschedule() {
		return assetinterestschedule;
	}

	public TierInterestWrapper(Absinterestschedule assetinterestschedule, AssetbackedsecurityWrapper absWrapper){
		this.assetinterestschedule = assetinterestschedule;
		// With a null tranche wrapper the event is registered nowhere, and
		// getAssetbackedsecurityWrapper returns null.
		if(absWrapper != null){
			this.assetbackedsecurityWrapper = absWrapper;
			this.assetbackedsecurityWrapper.add(this);
		}
	}

	@Override
	public String getTargetname() {		
		// Prefers the code of the underlying asset when the schedule is linked to basic asset
		// info, and otherwise falls back to the tranche's asset name.
		if(assetinterestschedule.assetbasicinfo!=null){
			return assetinterestschedule.assetbasicinfo.getAssetcode();
		}
		return assetinterestschedule.assetbackedsecurity.getAssetname();
	}
	
	public AssetbackedsecurityWrapper getAssetbackedsecurityWrapper() {
		return assetbackedsecurityWrapper;
	}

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
	private Absinterestschedule assetinterestschedule;
	private AssetbackedsecurityWrapper assetbackedsecurityWrapper;
	private String payRule;//回收策略
	
	public void calcAbsUnitpay(Assetsecuritizationproduct product,ProductCashflowDto cashflowDto, HundredpaymentAllocator payManager, Map<String, BigDecimal> historyUnitpay)
	{
		// Each call builds a fresh AbsUnitPay from the schedule's tranche, replacing any earlier
		// result, and computes it straight away. The caller's history map is handed over
		// unchanged.
		this.absUnitpay=new AbsUnitPay(product,cashflowDto,assetinterestschedule.assetbackedsecurity,payManager,
				historyUnitpay);
		absUnitpay.calcUnitpay();
	}
	
	//百元本金相关计算
	
	private BigDecimal unit=BigDecimal.ONE;
	/**
	 * Defaults are unit 1, units 100, HALF_UP rounding and 4 decimal places. The setters can
	 * change them per event before any per-unit calculation reads them.
	 */
	private BigDecimal units=BigDecimal.valueOf(100);
	private RoundingMode mode=RoundingMode.HALF_UP;
	private int digits=4;
	public BigDecimal getUnit()
	{
		return unit;
	}
	public void setUnit(BigDecimal unit)
	{
		this.unit = unit;
	}
	public BigDecimal getUnits()
	{
		return units;
	}
	public void setUnits(BigDecimal units)
	{
		this.units = units;
	}
	public RoundingMode getMode()
	{
		return mode;
	}
	public void setMode(RoundingMode mode)
	{
		this.mode = mode;
	}
	public int getDigits()
	{
		return digits;
	}
	public void setDigits(int digits)
	{
		this.digits = digits;
	}
}
