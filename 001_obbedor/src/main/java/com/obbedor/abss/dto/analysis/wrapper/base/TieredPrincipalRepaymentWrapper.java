/*
 * Represents one tier's principal repayment from an Absreturnschedule as an outgoing cash event of
 * type 本金, registered with its AssetbackedsecurityWrapper when built. The amount defaults to the
 * schedule total but can be overridden through shouldPaymentAmount. reset() clears that override,
 * so the schedule value applies again. Setting payable forwards the amount to every attached
 * priority action. The class also holds settable values for surplus nominal, allocation difference
 * and rounding.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.asset.Absreturnschedule;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

/**
 * 本金分档还本
 */
public class TieredPrincipalRepaymentWrapper extends PaymentCashEventWapperBase{

    private static final long serialVersionUID = 1L;

    public static final String TypeName = "分档还本";

    private Absreturnschedule returnSchedule;

    private AssetbackedsecurityWrapper absWrapper ;

    /**
     * Calls absWrapper.add(this) during construction, so absWrapper must be non-null. Each new
     * instance registers itself there, including two built for the same schedule.
     */
    public TieredPrincipalRepaymentWrapper(Absreturnschedule s , AssetbackedsecurityWrapper absWrapper) {
        this.returnSchedule = s;
        this.absWrapper = absWrapper;
        // 把还本分档添加到 assetbackedsecurity 包装中
        absWrapper.add(this);
    }

    public Date getPaydate() {
        return  returnSchedule.getPaydate();
    }

    /**
     * The override wins: with shouldPaymentAmount 300 and a schedule total of 500 the result is
     * 300, and after reset() it is 500 again.
     */
    public BigDecimal getPayamounttotal() {
        if(shouldPaymentAmount!=null){
            return shouldPaymentAmount;
        }else{
            return returnSchedule.getPayamounttotal();
        }
    }

    public String getTypename() {
        return TypeName;
    }

    public Integer getCashdirection() {
        return -1;
    }

    public Absreturnschedule getTargetObject() {
        return returnSchedule;
    }

    public Assetbackedsecurity getTargetParentObject() {
        return returnSchedule.assetbackedsecurity;
    }

    public void setAssetreturnschedule(Absreturnschedule assetreturnschedule) {
        this.returnSchedule = assetreturnschedule;
    }

    public Absreturnschedule getAssetreturnschedule() {
        return returnSchedule;
    }

    /**
     * super.setPayable ignores null, but the loop still hands amt as given to each priority
     * action.
     */
    @Override
    public void setPayable(BigDecimal amt) {
        super.setPayable(amt);
        for(ProductPriorityAction a : getProductPriorityActionList()){
            a.setPayable(amt);
        }
    }

    /**
     * Falls back to the security's asset name when the schedule has no assetbasicinfo.
     */
    public String getTargetname() {
        if(returnSchedule.assetbasicinfo !=null){
            return returnSchedule.assetbasicinfo.getAssetcode();
        }
        return returnSchedule.assetbackedsecurity.getAssetname();
    }

    public AssetbackedsecurityWrapper getAssetbackedsecurityWrapper() {
        return absWrapper;
    }

    private BigDecimal surplusNominal =null;

    public BigDecimal getSurplusNominal() {
        return surplusNominal;
    }

    public void setSurplusNominal(BigDecimal surplusNominal) {
        this.surplusNominal = surplusNominal;
    }

    /**
     * A return date on or after the security's maturity date counts as maturity, so equal dates
     * give true. Requires returndate, assetbackedsecurity and its maturity date to be non-null.
     */
    public boolean isMaturity(){
        if(returnSchedule.getReturndate().compareTo(returnSchedule.assetbackedsecurity.getMaturitydate()) >= 0)
            return true;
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
     * Returns the field alone, so it stays null until set, unlike the AbstractCashEventWrapper
     * version, which falls back to the total.
     */
    @Override
    public BigDecimal getShouldPaymentAmount() {
        return this.shouldPaymentAmount;
    }

    /**
     * Clears the override after the base reset, so getPayamounttotal reverts to the schedule
     * amount.
     */
    @Override
    public void reset(){
        super.reset();
        this.shouldPaymentAmount = null;
    }

    public void calcAbsUnitpay(Assetsecuritizationproduct asp,ProductCashflowDto cashflowDto){
    }

    private BigDecimal differAllocationAmt = null;

    public BigDecimal getDifferAllocationAmt() {
        return differAllocationAmt;
    }

    public void setDifferAllocationAmt(BigDecimal differAllocationAmt) {
        this.differAllocationAmt = differAllocationAmt;
    }

    /**
     * 计算单位 （默认 1）
     */
    private BigDecimal unit = BigDecimal.ONE;

    /**
     * 计算单位转换单位（默认百）
     */
    private BigDecimal units = BigDecimal.valueOf(100);

    /**
     * 数据舍入方式 默认四舍五入
     */
    private RoundingMode mode = RoundingMode.HALF_UP;
    /**
     * 数据保留位数
     */
    private int digits = 4;

    /**
     * Defaults are unit 1, units 100, HALF_UP rounding and 4 digits. The setters accept any value,
     * including null for the object fields.
     */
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
