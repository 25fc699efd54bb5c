/*
 * Computes per-hundred-yuan figures for one tranche on one payment date from the events in a
 * product cash flow. calcUnitpay scans for the tranche's principal-return and interest events and
 * combines their payable amounts. It scales them with the wrappers' rounding settings and updates
 * a shared per-tranche history of returned principal per hundred. The getters then expose the
 * results. calcUnitpay must run before the getters. Each run adds to the history map again, so it
 * is meant to run once per date and tranche.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.asset.Absreturnschedule;
import com.obbedor.abss.product.analysis.base.HundredpaymentAllocator;
import com.obbedor.dict.enumeration.BracketLevelEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

public class UnitPayCalculator
{
	private static final long serialVersionUID = 1L;
	private Assetsecuritizationproduct product;
	private ProductCashflowDto cashflowDto;
	private Assetbackedsecurity assetbackedsecurity;
	private HundredpaymentAllocator payManager;
	/**
	 * Keyed by tranche asset code and supplied by the caller. getHistoryUnitpay writes into it, so
	 * the caller's map changes on every calcUnitpay that gets past the tranche check.
	 */
	private Map<String, BigDecimal> historyUnitpay;
	private BigDecimal returnUnitpay;
	private BigDecimal returnAmountUnit;
	private BigDecimal profitAmountUnit;
	private BigDecimal totalAmountUnit;
	private BigDecimal faceAmountAdjUnit;
	private BigDecimal return2ProfitAmountUnit;

	public UnitPayCalculator(Assetsecuritizationproduct product, ProductCashflowDto cashflowDto,
			Assetbackedsecurity targetAssetbackedsecurity, HundredpaymentAllocator payManager,
			Map<String, BigDecimal> absHistoryUnitpay)
	{
		this.product = product;
		this.cashflowDto = cashflowDto;
		this.assetbackedsecurity = targetAssetbackedsecurity;
		this.payManager=payManager;
		this.historyUnitpay = absHistoryUnitpay;
	}
	
	public void calcUnitpay()
	{
		//单日计算
		BigDecimal returnamount=BigDecimal.ZERO;
		BigDecimal profitamount=BigDecimal.ZERO;
		BigDecimal delayprofitamount=BigDecimal.ZERO;
		// A missing withholding rate counts as zero, which makes the after-withholding income
		// equal to the income.
		BigDecimal qfii =this.product.getQfitwithholdingrate()==null?BigDecimal.ZERO:this.product.getQfitwithholdingrate();
		AssetbackedsecurityreturnWrapper returnWrapper=null;
		AssetbackedsecurityinterestWrapper interestWrapper=null;
		for(CashEventWapper wapper:cashflowDto.casheventList){
			if((wapper instanceof AssetbackedsecurityreturnWrapper
				|| wapper instanceof AssetbackedsecurityinterestWrapper)){
				Assetbackedsecurity abs=(Assetbackedsecurity) wapper.getTargetParentObject();
				// Only events of this tranche count. If the tranche is not a per-hundred bracket,
				// the method returns at once and leaves every result field at its earlier value,
				// null on a first call.
				if(abs.getAssetcode().equals(assetbackedsecurity.getAssetcode())){
					if(!this.payManager.isHundredpayBracket(abs)){
						return;
					}
					if(wapper instanceof AssetbackedsecurityreturnWrapper){
						// Return payables replace each other, so with several return events only
						// the last one is used, while interest payables are summed.
						returnamount=wapper.getPayable();
						returnWrapper=(AssetbackedsecurityreturnWrapper)wapper;
					}else
					{
						profitamount=profitamount.add(wapper.getPayable());
						interestWrapper=(AssetbackedsecurityinterestWrapper)wapper;
					}
					if(wapper.getTargetObject() instanceof Absreturnschedule){
						AssetbackedsecurityreturnWrapper _returnWrapper=(AssetbackedsecurityreturnWrapper)wapper;
						AssetbackedsecurityWrapper absWrapper=_returnWrapper.getAssetbackedsecurityWrapper();
						BigDecimal afterReturnNominal = absWrapper.getAfterReturnNominal(_returnWrapper.getPaydate());
					}
				}
			}
		}
		
		if(returnWrapper!=null){
			//百元本金按单位份额折算
			returnAmountUnit=returnamount.divide(returnWrapper.getUnit(),
						returnWrapper.getDigits(),returnWrapper.getMode());
			returnUnitpay=returnAmountUnit
					.multiply(BigDecimal.valueOf(100)).divide(returnWrapper.getUnits(), 6,RoundingMode.HALF_UP);
		}else{
			returnAmountUnit=BigDecimal.ZERO;
			returnUnitpay=BigDecimal.ZERO;
		}	
		
		if(interestWrapper!=null){
			// Tranches at level 优先B keep 6 decimal places, and every other level uses the interest
			// wrapper's digits. The rounding mode always comes from the wrapper.
			int digit = 6;
			if(!BracketLevelEnum.优先B.toCode().equals(this.assetbackedsecurity.getBracketlevel())){
				digit = interestWrapper.getDigits();
			}
			profitAmountUnit=profitamount.divide(interestWrapper.getUnit()
					,digit,interestWrapper.getMode());
		}else{
			profitAmountUnit=BigDecimal.ZERO;
		}
		
		totalAmountUnit=returnAmountUnit.add(profitAmountUnit);
		
		// getHistoryUnitpay records this date's returned principal and returns the running total.
		// The remaining face per hundred is therefore 100 minus everything returned so far, this
		// date included. For example, an earlier 30 plus 20 now gives 50, and a total above 100 is
		// clamped to zero.
		faceAmountAdjUnit=BigDecimal.valueOf(100L).subtract(getHistoryUnitpay());
		if(faceAmountAdjUnit.compareTo(BigDecimal.ZERO) < 0){
			faceAmountAdjUnit=BigDecimal.ZERO;
		}
		// Per-unit income after withholding: 3.5 per unit at a rate of 0.1 gives 3.5 × 0.9 = 3.15.
		return2ProfitAmountUnit=
			profitAmountUnit.multiply(BigDecimal.ONE.subtract(qfii));
	}
	
	/**累计并获取该分档的历史分配百元本金*/
	private BigDecimal getHistoryUnitpay() {
		String assetCode = assetbackedsecurity.getAssetcode();
		// The first date for a tranche stores returnUnitpay as its starting total, and later dates
		// add to it. A second call for the same date would count its return twice.
		if(this.historyUnitpay.containsKey(assetCode)){
			this.historyUnitpay.put(assetCode, historyUnitpay.get(assetCode).add(returnUnitpay));
			return this.historyUnitpay.get(assetCode);
		}else{
			historyUnitpay.put(assetCode, returnUnitpay);
			return this.returnUnitpay;
		}
	}

	/**
	 * Like the other getters, this returns null until calcUnitpay has run past the tranche check.
	 */
	public BigDecimal getReturnAmountUnit()
	{
		return returnAmountUnit;
	}
	public BigDecimal getProfitAmountUnit()
	{
		return profitAmountUnit;
	}
	public BigDecimal getTotalAmountUnit()
	{
		return totalAmountUnit;
	}
	public BigDecimal getFaceAmountAdjUnit()
	{
		return faceAmountAdjUnit;
	}

	public BigDecimal getReturn2ProfitAmountUnit(){
		return return2ProfitAmountUnit;
	}
}
