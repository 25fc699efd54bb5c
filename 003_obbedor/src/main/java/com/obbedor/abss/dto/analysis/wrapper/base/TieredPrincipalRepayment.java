/*
 * Wraps a principal repayment schedule row of an asset-backed security as an outgoing principal
 * payment. The total is the shouldPaymentAmount override when set, else the schedule's amount.
 * reset clears the override so later reads go back to the schedule. Setting payable pushes the
 * amount to the attached priority actions, except those whose priority is a RetrospectPriority.
 * The constructor always registers the event with its AssetbackedsecurityWrapper, and isMaturity
 * compares the return date with the security's maturity date.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.asset.Absreturnschedule;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.RetrospectPriority;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

public class TieredPrincipalRepayment extends PaymentCashEventWapperBase {
	private static final long serialVersionUID = 1L;
	public static final String TypeName = "分档还本";

	@Override
	public Date getPaydate() {
		return assetreturnschedule.getPaydate();
	}

	@Override
	public BigDecimal getPayamounttotal() {
		if (shouldPaymentAmount != null) {
			return shouldPaymentAmount;
		}else{
			return assetreturnschedule.getPayamounttotal();
		}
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
	public Absreturnschedule getTargetObject() {
		return assetreturnschedule;
	}

	@Override
	public Assetbackedsecurity getTargetParentObject() {
		return assetreturnschedule.assetbackedsecurity;
	}

	private Absreturnschedule assetreturnschedule;
	
	public void setAssetreturnschedule(Absreturnschedule assetreturnschedule) {
		this.assetreturnschedule = assetreturnschedule;
	}
	
	public Absreturnschedule getAssetreturnschedule() {
		return assetreturnschedule;
	}

	public TieredPrincipalRepayment(Absreturnschedule assetreturnschedule, AssetbackedsecurityWrapper absWrapper) {
		this.assetreturnschedule = assetreturnschedule;
		this.absWrapper = absWrapper;
		// The wrapper must be non-null, because add is called on it without a check and null
		// throws NullPointerException. The interest event, by contrast, skips registration when
		// the wrapper is null.
		this.absWrapper.add(this);
	}

	@Override
	public void setPayable(BigDecimal amt){
		super.setPayable(amt);
		for (ProductPriorityAction priorityAction : this.getProductPriorityActionList()) {
			// Actions whose priority is a RetrospectPriority keep their own payable. Every other
			// action gets amt, null included.
			if(!(priorityAction.getProductPaymentPriority() instanceof RetrospectPriority))
				priorityAction.setPayable(amt);
		}
	}
	
	@Override
	public String getTargetname() {
		if(assetreturnschedule.assetbasicinfo != null){
			return assetreturnschedule.assetbasicinfo.getAssetcode();
		}
		return assetreturnschedule.assetbackedsecurity.getAssetname();
	}

	private AssetbackedsecurityWrapper absWrapper;
	
	public AssetbackedsecurityWrapper getAssetbackedsecurityWrapper(){
		return this.absWrapper;
	}
	/**
	 * Null until set, and nothing in this class derives it.
	 */
	private BigDecimal surplusNominal=null;
	public BigDecimal getSurplusNominal() {
		return surplusNominal;
	}

	public void setSurplusNominal(BigDecimal surplusNominal) {
		this.surplusNominal = surplusNominal;
	}

	public boolean isMaturity(){
		// True when the return date is on or after the security's maturity date, so a return on
		// the maturity date itself counts. Both dates must be non-null for compareTo.
		if(assetreturnschedule.getReturndate().compareTo(assetreturnschedule.assetbackedsecurity.getMaturitydate())>=0){
			return true;
		}else{
			return false;
		}
	}

	@Override
	public CashType getCashtype() {
		return CashType.本金;
	}
	
	@Override
	public void setShouldPaymentAmount(BigDecimal shouldPaymentAmount) {
		this.shouldPaymentAmount = shouldPaymentAmount;
	}
	
	@Override
	public BigDecimal getShouldPaymentAmount() {
		return this.shouldPaymentAmount;
	}
	
	@Override
	public void reset(){
		super.reset();
		// The override is cleared after the inherited reset, so the next run starts again from the
		// schedule amount.
		this.shouldPaymentAmount = null;
	}
	
	public void calcAbsUnitpay(Assetsecuritizationproduct product,
			ProductCashflowDto cashflowDto) {
  }
	
	/**
	 * Null by default, and changed only through its setter.
	 */
	private BigDecimal differAllocationAmt = null;
	public BigDecimal getDifferAllocationAmt() {
		return differAllocationAmt;
	}

	public void setDifferAllocationAmt(BigDecimal differAllocationAmt) {
		this.differAllocationAmt = differAllocationAmt;
	}
	
	/**
	 * These are the same defaults as the interest event: unit 1, units 100, HALF_UP and 4 digits.
	 * They hold until changed through the setters.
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
