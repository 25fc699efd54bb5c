/*
 * Works out, for one asset-backed security, the principal and income paid per hundred units in one
 * cash-flow run, and the principal still left per hundred units after it. The constructor only
 * stores the product, the cash-flow DTO, the security, the repayment manager and a map of
 * cumulative per-hundred principal keyed by asset code. calcUnitpay does all the work and fills
 * the result fields that the getters read. The shared map is added to on every completed
 * calcUnitpay, so each run must be calculated once and in payment order.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.asset.Absreturnschedule;
import com.obbedor.abss.product.analysis.base.TrustSecurityRepaymentManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;

/**针对ABS产品，计算个人投资者每百元份额兑付本金及收益的规则
 */
public class AbsUnitPayBase {

	private static final long serialVersionUID = 1L;
	
	//产品对象
	private Assetsecuritizationproduct product;
	private ProductCashflowDto cashflowDto;
	//ABS对象
	private Assetbackedsecurity assetbackedsecurity;
	private TrustSecurityRepaymentManager payManager;
	/**
	 * Running total of per-hundred principal already repaid, keyed by asset code;
	 * getHistoryUnitpay changes it in place, so the caller's map sees each update.
	 */
	private Map<String,BigDecimal> absHistoryUnitpay;
	
	public AbsUnitPayBase(Assetsecuritizationproduct product,ProductCashflowDto cashflowDto,Assetbackedsecurity assetbackedsecurity,TrustSecurityRepaymentManager payManager
			,Map<String,BigDecimal> absHistoryUnitpay){
		this.product = product;
		this.cashflowDto = cashflowDto;
		this.assetbackedsecurity = assetbackedsecurity;
		this.payManager = payManager;
		this.absHistoryUnitpay = absHistoryUnitpay;
	}
	
	/**
	 * 计算每百元份额的兑付本金及兑付收益
	 */
	public void calcUnitpay(){
		
		BigDecimal returnamount = BigDecimal.ZERO;
		BigDecimal profitamount = BigDecimal.ZERO;
		
		BigDecimal surplusNominal = BigDecimal.ZERO;
		// The product's withholding rate, taken as zero when unset; it only affects the after-tax
		// income.
		BigDecimal qfii = product.getQfitwithholdingrate()!=null?product.getQfitwithholdingrate():BigDecimal.ZERO;
		
		AssetbackedsecurityreturnWrapper returnWrapper = null;
		AssetbackedsecurityinterestWrapper interestWrapper = null;
		List<CashEventWapper> wapper = cashflowDto.casheventList;
		
		// Scans every cash event but acts only on return and interest wrappers, and only on those
		// whose parent security has the same asset code as this one.
		for(CashEventWapper cashEventWapper : wapper){
			
			if(cashEventWapper instanceof AssetbackedsecurityreturnWrapper 
					||cashEventWapper instanceof AssetbackedsecurityinterestWrapper ){
				
				// When a matching security is not paid per hundred, the method returns before any
				// result field or the history map is touched, so every getter then returns null.
				Assetbackedsecurity abs = (Assetbackedsecurity)cashEventWapper.getTargetParentObject();
				
				//获取ABSCode相同的付息或兑付记录
				if(!abs.getAssetcode().equals(assetbackedsecurity.getAssetcode()))
						continue;
					
					//判断是否为百元式兑付
				if(!payManager.checkIsHundredpay(abs))
					return;
					
					//每笔兑付本金额
				if(cashEventWapper instanceof AssetbackedsecurityreturnWrapper){
					// A later matching return event replaces the earlier principal amount rather
					// than adding to it, while interest amounts are summed.
					returnamount = cashEventWapper.getPayable();
					returnWrapper = (AssetbackedsecurityreturnWrapper)cashEventWapper;
				}
				else{ 
					profitamount = profitamount.add(cashEventWapper.getPayable());
					interestWrapper = (AssetbackedsecurityinterestWrapper)cashEventWapper;
				}

				if(cashEventWapper.getTargetObject() instanceof Absreturnschedule){
					AssetbackedsecurityreturnWrapper securityreturnWrapper = (AssetbackedsecurityreturnWrapper)cashEventWapper;
					surplusNominal = securityreturnWrapper.getAssetbackedsecurityWrapper().getAfterReturnNominal(securityreturnWrapper.getPaydate());
				}
			}
				
		}
		
		if(returnWrapper != null){
			// Principal per unit is rounded to the wrapper's digits and mode. returnAmtUnit then
			// rescales it to a hundred, rounded HALF_UP to 6 places, for accumulation. For
			// example, 20 payable with unit 1 and units 100 gives 20.0000 and then 20.000000.
			returnAmountUnit = returnamount.divide(returnWrapper.getUnit(), returnWrapper.getDigits(), returnWrapper.getMode());
			returnAmtUnit = returnAmountUnit.multiply(BigDecimal.valueOf(100)).divide(returnWrapper.getUnits(), 6, RoundingMode.HALF_UP);
		}
		else{
			returnAmountUnit = BigDecimal.ZERO;
			returnAmtUnit = BigDecimal.ZERO;
		}

		if(interestWrapper != null){
			profitAmountUnit = profitamount.divide(interestWrapper.getUnit(), interestWrapper.getDigits(), interestWrapper.getMode());
		}
		else
			profitAmountUnit =  BigDecimal.ZERO;
		
		totalAmountUnit = returnAmountUnit.add(profitAmountUnit);
		
		// Principal still outstanding per hundred is 100 minus the cumulative repaid principal,
		// including this run, floored at zero; with 30 repaid before and 20 now it is 50.
		faceAmountAdjUnit = BigDecimal.valueOf(100).subtract(getHistoryUnitpay());
		if(faceAmountAdjUnit.compareTo(BigDecimal.ZERO) < 0){
			faceAmountAdjUnit = BigDecimal.ZERO;
		}
		// After-tax income scales the pre-tax figure by one minus the withholding rate, so 4 with
		// a rate of 0.1 gives 3.6.
		return2ProfitAmountUnit = profitAmountUnit.multiply(BigDecimal.ONE.subtract(qfii));
	}
	
	/**
	 * Adds this run's returnAmtUnit to the stored total for the asset code, or starts the total
	 * with it, and returns the new total; calling it twice for one run would count that principal
	 * twice.
	 */
	private BigDecimal getHistoryUnitpay(){
		String assetCode = assetbackedsecurity.getAssetcode();
		if(absHistoryUnitpay.containsKey(assetCode)){
			absHistoryUnitpay.put(assetCode, absHistoryUnitpay.get(assetCode).add(returnAmtUnit));
			return absHistoryUnitpay.get(assetCode);
		}
		absHistoryUnitpay.put(assetCode, returnAmtUnit);
		return returnAmtUnit;
		
	}
	
	private BigDecimal returnAmtUnit; //百元份额兑本计算值，四舍五入,用于累计
	
	private BigDecimal returnAmountUnit;  //每百元份额兑付本金
	
	public BigDecimal getReturnAmountUnit() {
		return returnAmountUnit;
	}
	
	private BigDecimal profitAmountUnit;  //每百元份额兑付收益(税前)
	private BigDecimal totalAmountUnit;  //每百元兑付总额(税前)
	private BigDecimal faceAmountAdjUnit; //调整后每百元份额对应本金
	private BigDecimal return2ProfitAmountUnit;  //调整后每百元份额兑付收益(税后)

	/**
	 * @return the profitAmountUnit
	 */
	public BigDecimal getProfitAmountUnit() {
		return profitAmountUnit;
	}


	/**
	 * @return the totalAmountUnit
	 */
	public BigDecimal getTotalAmountUnit() {
		return totalAmountUnit;
	}


	/**
	 * @return the faceAmountAdjUnit
	 */
	public BigDecimal getFaceAmountAdjUnit() {
		return faceAmountAdjUnit;
	}

	/**
	 * @return the return2ProfitAmountUnit
	 */
	public BigDecimal getReturn2ProfitAmountUnit() {
		return return2ProfitAmountUnit;
	}
}
