/*
 * Wraps an asset-backed security principal repayment schedule entry as an outgoing principal cash
 * event, and registers itself with the owning AssetbackedsecurityWrapper when constructed. The pay
 * date comes from the schedule. The total also comes from the schedule unless an explicit
 * should-pay amount is set, which wins until reset clears it. setPayable fans the payable amount
 * out to the attached priority actions. The remaining fields hold per-event values (surplus
 * nominal, difference allocation, unit and rounding settings) for other code to set and read.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.CashDirection;
import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.asset.Absreturnschedule;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.AbsRetrospectPaymentPriority;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

public class AssetbackedsecurityreturnWrapperBase extends PaymentCashEventWapperBase{
	private static final long serialVersionUID = 1L;
	
	public final static String TypeName = "分档还本";
	private Absreturnschedule assetreturnschedule;
	/**
	 * Owning security wrapper, set once in the constructor and returned by
	 * getAssetbackedsecurityWrapper.
	 */
	private AssetbackedsecurityWrapper absWrapper;
	
	public Date getPaydate() {
		return assetreturnschedule.getPaydate();
	}

	/**
	 * An explicit should-pay amount overrides the schedule total: with a schedule total of 1000
	 * and shouldPaymentAmount 800 this returns 800, and after reset it returns 1000 again.
	 */
	public BigDecimal getPayamounttotal() {
		if(shouldPaymentAmount!=null){
			return shouldPaymentAmount;
		}
		return assetreturnschedule.getPayamounttotal();
	}

	public String getTypename() {
		return TypeName;
	}

	public Integer getCashdirection() {
		return CashDirection.流出.intValue();
	}

	public Absreturnschedule getTargetObject() {
		return assetreturnschedule;
	}

	public Assetbackedsecurity getTargetParentObject() {
		return assetreturnschedule.assetbackedsecurity;
	}

	public void setAssetreturnschedule(Absreturnschedule assetreturnschedule) {
		this.assetreturnschedule = assetreturnschedule;
	}

	public Absreturnschedule getAssetreturnschedule() {
		return assetreturnschedule;
	}
	
	public AssetbackedsecurityreturnWrapperBase(Absreturnschedule assetreturnschedule,AssetbackedsecurityWrapper absWrapper){
		this.assetreturnschedule = assetreturnschedule;
		this.absWrapper=absWrapper;
		// Every construction adds this instance to absWrapper, so a null absWrapper throws
		// NullPointerException here.
		this.absWrapper.add(this);
	}
	
	public void setPayable(BigDecimal amt){
		super.setPayable(amt);
		
		for(ProductPriorityAction p:this.getProductPriorityActionList()){
			
			// Actions whose payment priority is an AbsRetrospectPaymentPriority keep their own
			// payable; every other action receives the same amount as this event.
			if(!(p.getProductPaymentPriority() instanceof AbsRetrospectPaymentPriority)){
				p.setPayable(amt);
			}
		}
	}

	public String getTargetname() {
		//资产证券化产品不填写资产编号，直接获取资产收益的名称
		if(assetreturnschedule.assetbasicinfo!=null){
			return assetreturnschedule.assetbasicinfo.getAssetcode();
		}
		
		// Reached only when assetbasicinfo is null; if assetbackedsecurity is also null, this
		// throws NullPointerException.
		return assetreturnschedule.assetbackedsecurity.getAssetname();
	}
	
	public AssetbackedsecurityWrapper getAssetbackedsecurityWrapper(){
		return this.absWrapper;
	}
	
	/**
	 * Null until a caller sets it; nothing in this class reads it.
	 */
	private BigDecimal surplusNominal = null;
	
	public BigDecimal getSurplusNominal() {
		return surplusNominal;
	}

	public void setSurplusNominal(BigDecimal surplusNominal) {
		this.surplusNominal = surplusNominal;
	}

	public boolean isMaturity(){
		//是否到期
		if(assetreturnschedule.getReturndate().compareTo(assetreturnschedule.assetbackedsecurity.getMaturitydate())>=0){
			// Reached when the return date is on or after the security's maturity date; an equal
			// date counts as matured because compareTo returns 0.
			return true;
		}
		return false;
	}

	public CashType getCashtype() {
		return CashType.本金;
	}
	
	@Override
	public void setShouldPaymentAmount(BigDecimal shouldPaymentAmount) {
		this.shouldPaymentAmount = shouldPaymentAmount;
	}
	
	/**
	 * Returns null when no amount was set, with no fallback to the schedule total;
	 * getPayamounttotal gives the effective amount.
	 */
	@Override
	public BigDecimal getShouldPaymentAmount() {
		return shouldPaymentAmount;
	}
	
	@Override
	public void reset() {
		super.reset();
		// Clearing the override makes getPayamounttotal fall back to the schedule total on the
		// next run.
		shouldPaymentAmount = null;
	}
	
	/**
	 * 计算ABS单位派息
	 */
	public void calcAbsUnitpay(Assetsecuritizationproduct product,ProductCashflowDto cashflowDto){}
	
	private BigDecimal differAllocationAmt = null;
	
	public BigDecimal getDifferAllocationAmt() {
		return differAllocationAmt;
	}
	
	public void setDifferAllocationAmt(BigDecimal differAllocationAmt) {
		this.differAllocationAmt = differAllocationAmt;
	}
	/**
	 * Unit settings default to 1, 100, HALF_UP and 4 digits; this class only stores them and does
	 * no rounding itself.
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
