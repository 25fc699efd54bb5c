package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.dto.analysis.CashOutType;
import com.obbedor.abss.dto.analysis.ProductCashAdjustDetailDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AccountWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.AssetbackedsecurityWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.ReserveAccountWrapper2;
import com.obbedor.abss.entity.Absprepayreserve;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.product.analysis.account.base.ProductAccount;
import com.obbedor.abss.product.analysis.account.base.ReserveAccount;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.dict.enumeration.RequiredreservesettingEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Works out liquidity and prepayment reserve transfers for one period, using the fields set for
 * that period.
 */
public class AbsCashflowCalculator{
	
	private static Logger logger=Logger.getLogger(AbsCashflowCalculator.class);
	
	private List<ProductCashAdjustDetailDto> cashAdjustDetails=null;		//本期调整明细
	private BigDecimal accruedInterest=BigDecimal.ZERO;		//逐期转存的基数，用于储备账户转存
	private BigDecimal dueReserveBase=BigDecimal.ZERO;		//按下期兑付金额转存的基数，用于储备账户转存
	private BigDecimal nextBondInterest=BigDecimal.ZERO;	//下N期证券应付利息，用于储备账户转存
	private ProductCashflowDto cashflowDto=null;
	private Assetsecuritizationproduct product=null;
	private List<AssetbackedsecurityWrapper> absWrappers=null;	//证券包装列表
	private ReserveSetting reserveSetting=null;
	
	private void applyMobilityReserve(ProductPriorityAction action){
		ReserveAccountWrapper2 reserveWrapper = null;
		// Without a liquidity reserve account there is nothing to transfer.
		if((reserveWrapper=cashflowDto.getMobilityReserveAccountWrapper()) == null)
			return;
		
		if(reserveSetting.isCalculationDay(cashflowDto)){//计算日转存
			BigDecimal rate = reserveSetting.getMultiplyingrate();
			BigDecimal shouledReserveAmount = BigDecimal.ZERO;
			if(RequiredreservesettingEnum.从设置计算日逐期转存.toCode().equals(reserveSetting.getRequiredreserverule())){
				shouledReserveAmount = rate.multiply(accruedInterest).setScale(2, RoundingMode.HALF_UP);
			}else if(RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode().equals(reserveSetting.getRequiredreserverule())){
				//计算日晚于上期兑付日时，倍数取1
				if(cashflowDto.getPreHappendate() != null && reserveSetting.getCalculationDate().compareTo(cashflowDto.getPreHappendate())>0){
					rate = BigDecimal.ONE;
				}
				shouledReserveAmount = rate.multiply(dueReserveBase).setScale(2, RoundingMode.HALF_UP);
			}
			BigDecimal reservedAmount = ((ReserveAccount) null).pullReserve(action,shouledReserveAmount);
			
			reserveWrapper.setPayamounttotal(reservedAmount);
			
			// The amount is added to the running total held by the reserve setting.
			reserveSetting.addReservedAmount(reservedAmount);//累计提取的储备金额
		}
	}
	
	/**
	 * 流动性储备金转存
	 * @param accountWrapper 被转存账户
	 */
	public final void transferReserve(AccountWrapper accountWrapper,ProductAccount paymentaccount,ProductAccount collectionaccount,CashOutType type){
		// Reserves are topped up only on a calculation day; on other days nothing changes.
		if(reserveSetting.isCalculationDay(cashflowDto)){//计算日转存
			
			// Only the first priority action is used, so the list must not be empty.
			ProductPriorityAction action = accountWrapper.getProductPriorityActionList().get(0);
			
			String paymentname = action.getProductPaymentPriority().getPaymentorder().getPaymentname();
	
			
			//当期应存储备金
			BigDecimal shouldPayment = calcShouldReserve();
			logger.info("计算日："+cashflowDto.getHappendate()+"; 储备金："+shouldPayment);
			
			//流动性储备账户余额
			BigDecimal balance = collectionaccount.getPayableAmount(null);
			BigDecimal payable = BigDecimal.ZERO;
	
			// Only the shortfall is moved. For example, if 500.00 is due and the balance is
			// 320.00, then 180.00 is pulled. If the balance already covers it, nothing moves and
			// payable stays zero.
			if(shouldPayment.compareTo(balance)>0)
				payable=paymentaccount.subtractAccountAmount(collectionaccount.getAccountName(), CashOutType.储备转出, shouldPayment.subtract(balance), paymentname);
			
			if(payable.compareTo(BigDecimal.ZERO)>0)
				collectionaccount.addAccountAmount(paymentaccount.getAccountName(), type, payable, paymentname);
			
			// Re-read the balance so the recorded total is the whole reserve held, not just this
			// period's top-up.
			payable = collectionaccount.getPayableAmount(null);
			accountWrapper.setPayamounttotal(payable);
			action.addPayable(payable);
			// Add this period's total to the cumulative reserved amount.
			reserveSetting.addReservedAmount(payable);//累计提取的储备金额
		}
	}
	
	/**
	 * 计算当期的储备金
	 */
	private BigDecimal calcShouldReserve(){
		BigDecimal shouledReserveAmount = BigDecimal.ZERO;
		BigDecimal rate = reserveSetting.getMultiplyingrate();
		// Rule: the rate times the accrued base, rounded half up to cents. For example, 1.5 ×
		// 10,000.00 = 15,000.00.
		if(RequiredreservesettingEnum.从设置计算日逐期转存.toCode().equals(reserveSetting.getRequiredreserverule())){
			shouledReserveAmount = rate.multiply(accruedInterest).setScale(2, RoundingMode.HALF_UP);
		}else if(RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode().equals(reserveSetting.getRequiredreserverule())){
			//计算日晚于上期兑付日时，倍数取1
			if(cashflowDto.getPreHappendate() != null && reserveSetting.getCalculationDate().compareTo(cashflowDto.getPreHappendate())>0){
				rate = BigDecimal.ONE;
			}
			shouledReserveAmount = rate.multiply(dueReserveBase).setScale(2, RoundingMode.HALF_UP);
		}else if(RequiredreservesettingEnum.下N期证券应付利息.toCode().equals(reserveSetting.getRequiredreserverule()) || RequiredreservesettingEnum.下N期优先级证券应付利息.toCode().equals(reserveSetting.getRequiredreserverule())){
			shouledReserveAmount = rate.multiply(nextBondInterest).setScale(2, RoundingMode.HALF_UP);
		}
		// An unrecognised rule yields zero, so nothing is transferred.
		return shouledReserveAmount;
	}
	
	//空操作
	private static void noOp(){
	}
	
	/**
	 * 处理符合条件的提前回款应收的转存，
	 * 原则：转存额度不能超过账户余额 
	 */
	private void applyAbsPrepayReserve(AccountWrapper accountWrapper,ProductAccount paymentaccount,ProductAccount collectionaccount){
		for(AssetbackedsecurityWrapper wrapper : absWrappers){

			Assetbackedsecurity abs = wrapper.getAssetbackedsecurity();
			
			int reserveSize=0;
			// A null rule list is treated the same as an empty one.
			if(abs.getAbsprepayreserveList() != null)
				reserveSize = abs.getAbsprepayreserveList().size();
			// Skip securities that have no prepayment reserve rules, or whose maturity date is not
			// after this period's date.
			if(reserveSize == 0 || !abs.getMaturitydate().after(cashflowDto.getHappendate()))
				continue;
			
			BigDecimal shouldReserveAmount = BigDecimal.ZERO;
			
			//上期提前回款总额
			BigDecimal assetPrepayTotal = BigDecimal.ZERO;
			// With no previous inflow record, the prepayment total stays zero.
			if(cashflowDto.getLastOfInCashflowDtos() != null)
				assetPrepayTotal = cashflowDto.getLastOfInCashflowDtos().getAssetprepayamounttotal();
			//上期提前回款总额/基础资产池总额
			BigDecimal assetPrepayRate = assetPrepayTotal.divide(product.getAssetportfolio().getPortfolioamounttotal(),6,BigDecimal.ROUND_HALF_UP);
			Absprepayreserve matchspr = null;
			// The first rule whose threshold is at least the ratio wins, so the list order decides
			// the match. A null threshold counts as 1 and matches any ratio up to 100%.
			for(Absprepayreserve spr : abs.getAbsprepayreserveList()){
				BigDecimal prepaytotalrate = spr.getPrepaytotalrate();
				if(prepaytotalrate == null){
					prepaytotalrate = BigDecimal.ONE;
				}
				if(prepaytotalrate.compareTo(assetPrepayRate) >= 0){
					matchspr = spr;
					break;
				}
			}
			if(matchspr != null)
				shouldReserveAmount = matchspr.getReserveamount();
			
			if(shouldReserveAmount.compareTo(BigDecimal.ZERO)>0){

				//转存额不超过付款账户余额
				BigDecimal prinBalance = paymentaccount.getPayableAmount(null);
				// Cap the transfer at the payment account balance so the account is never
				// overdrawn.
				if(shouldReserveAmount.compareTo(prinBalance)>0)
					shouldReserveAmount = prinBalance;
				
				ProductPriorityAction action = accountWrapper.getProductPriorityActionList().get(0); 

				String paymentname = action.getProductPaymentPriority().getPaymentorder().getPaymentname();

				paymentaccount.subtractAccountAmount(collectionaccount.getAccountName(), CashOutType.转账, shouldReserveAmount, paymentname);
				collectionaccount.addAccountAmount(paymentaccount.getAccountName(), CashOutType.转账, shouldReserveAmount, paymentname);
				accountWrapper.setPayamounttotal(shouldReserveAmount);
				action.addPayable(shouldReserveAmount);
				// Record the amount against the security it was reserved for.
				wrapper.setReservedAmount(shouldReserveAmount);
			}
			//只处理第一个符合条件的证券
			break;
		}
	}
	
	
}
