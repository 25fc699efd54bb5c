/*
 * Decides, for one cash-flow period of a securitization product, whether a breach scene or an
 * accelerated-payment scene is triggered, and records a positive result on the SceneInfoDto passed
 * in. The two public checks walk the product's scene entries whose type equals the scene name. For
 * each configured setting that the scene also lists as a trigger condition, they call a private
 * test over the period's cash events or the product's default records. The tests read the
 * productCashflowDto and product fields set by the constructor, and the interest test also marks
 * short-paid cash events as in breach.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.DateUtils;
import com.obbedor.abss.dto.SceneInfoDto;
import com.obbedor.abss.dto.analysis.base.ProductCashflowDtoBase;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetdefaultdisposaltrust;
import com.obbedor.abss.entity.Assetsdefaultrateset;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Productsceneinfo;
import com.obbedor.abss.entity.Productscenesetting;
import com.obbedor.dict.enumeration.BracketTypeEnum;
import com.obbedor.dict.enumeration.PaybackTypeEnum;
import com.obbedor.dict.enumeration.ProductBreachSceneTypeEnum;
import com.obbedor.dict.enumeration.ProductSpeedpaySceneTypeEnum;
import com.obbedor.dict.enumeration.ProductTriggerConditionsTypeEnum;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.Date;
import java.util.List;

/**
 * 构建证券化信托产品内场景判断方法，并返回结果
 */
public class ProductSceneAnalysis {
	
	/**
	 * Cash flow of the period under test; the checks read its cash events, happen date, imputation
	 * date and first internal cash flow.
	 */
	public ProductCashflowDtoBase productCashflowDto;
	
	/**
	 * Product whose scene settings, default disposal records, default-rate bands, maturity date
	 * and value date drive the checks.
	 */
	public Assetsecuritizationproduct product;
	
	public ProductSceneAnalysis(ProductCashflowDtoBase productCashflowDto,Assetsecuritizationproduct product){
		this.productCashflowDto = productCashflowDto;
		this.product = product;
	}
	
	/***
	 * 返回是否有触发产品违约场景，并且将结果返回给SceneInfoDto
	 */
	public boolean checkProductBreach(SceneInfoDto sceneInfoDto){
		// Stays false when the product has no scene entries or no matching setting, and becomes
		// true only when a test confirms a breach.
		boolean breachFlag = false;
		List<Productsceneinfo> productsceneinfoList=product.getProductsceneinfoList();
		if(productsceneinfoList == null || productsceneinfoList.size() == 0){
			return breachFlag;
		}
		for (Productsceneinfo sceneinfo : productsceneinfoList) {
			// Only scene entries whose type equals the scene's name are examined; all others are
			// skipped.
			if(!sceneInfoDto.getName().equals(sceneinfo.getScenetype())){
				continue;
			}
			List<Productscenesetting> settingList = sceneinfo.getProductscenesettingList();
			for (Productscenesetting scenesetting : settingList) {
				// A setting counts only when the scene lists the same condition as a trigger, so
				// the interest-shortfall test runs only if both sides name it.
				if(sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.优先档付息金额不足.toCode())
						&& ProductBreachSceneTypeEnum.优先档付息金额不足.toCode().equals(scenesetting.getScenesetting())){
					boolean priorintnotenoughFlag = checkIsPriorIntNotEnough();
					if(priorintnotenoughFlag){
						breachFlag=true;
						sceneInfoDto.setTriggerScene(breachFlag);
						// The break leaves only this entry's settings; later matching scene
						// entries are still visited, but the second test is skipped once
						// breachFlag is true.
						break;
					}
				}
				if(!breachFlag && sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.法定到期日优先档本金未偿清.toCode())
						&& ProductBreachSceneTypeEnum.法定到期日优先档本金未偿清.toCode().equals(scenesetting.getScenesetting())){
					boolean notenoughFlag = checkIsPriorIntMdatePrinNotEnough();
					if(notenoughFlag){
						breachFlag=true;
						sceneInfoDto.setTriggerScene(breachFlag);
						break;
					}
				}
			}
		}
		return breachFlag;
	}
	
	/***
	 * 返回是否加速清偿场景，并且将结果返回给SceneInfoDto
	 */
	public boolean checkProductSpeedpay(SceneInfoDto sceneInfoDto){
		boolean speedpayFlag = false;
		List<Productsceneinfo> productsceneinfoList=product.getProductsceneinfoList();
		if(productsceneinfoList != null && productsceneinfoList.size() > 0){
			for (Productsceneinfo sceneinfo : productsceneinfoList) {
				if(!sceneInfoDto.getName().equals(sceneinfo.getScenetype())){
					continue;
				}
				List<Productscenesetting> settingList = sceneinfo.getProductscenesettingList();
				for (Productscenesetting scenesetting : settingList) {
					// As in the breach check, the maturity-principal test runs only when both the
					// setting and the scene's trigger conditions name it.
					if(sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.优先档到期本金未偿清.toCode())
							&& ProductSpeedpaySceneTypeEnum.优先档到期本金未偿清.toCode().equals(scenesetting.getScenesetting())){
						boolean mdateHasPrinFlag =checkIsMdateHasPrin();
						if(mdateHasPrinFlag){
							speedpayFlag = true;
							sceneInfoDto.setTriggerScene(speedpayFlag);
							break;
						}
					}
				}
			}
		}
		
		// The cumulative default rate test does not depend on any scene setting; it runs whenever
		// the scene lists it as a trigger and the settings did not already trigger, and its
		// result, true or false, is written to the scene.
		if(!speedpayFlag && sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.资产累计违约率.toCode())){
			speedpayFlag = checkAssetDefaultRate();
			sceneInfoDto.setTriggerScene(speedpayFlag);
		}
		return speedpayFlag;
	}

	/**
	 * 验证是否触发资产累计违约率
	 * 资产累计违约率：累计发生违约的金额÷资产池金额
	 * 累计发生违约的金额的判定逻辑为：
	 * 1.取第一期内部现金流时间，若有则用内部现金流时间，否则用启内算时间
	 * 2.累计违约日不晚于该时间的资产的违约日余额
	 * @return 累计违约率是否超出对应存续年限的设定值
	 */
	private boolean checkAssetDefaultRate() {
		/**
		 *  资产处在违约状态时的累计违约率是否大于累计违约率设置中对应年限（年）的累计违约率
		 */
		if(productCashflowDto.getFirstOfInCashflowDtos() == null && productCashflowDto.getImputationDate() == null){
			return false;
			
		}
		//若没有资产处置信息，则跳过
		if(product.getAssetdefaultdisposallist() == null){
			return false;
		}
		
		//若没有累计违约率信息，则跳过
		if(product.getAssetsdefaultratesetList() == null){
			return false;
		}
		
		// The date of the first internal cash flow is preferred; the imputation date is used when
		// there is no first internal cash flow or it has no date.
		Date calcDate = productCashflowDto.getFirstOfInCashflowDtos() == null ? null
				: productCashflowDto.getFirstOfInCashflowDtos().getHappendate();
		if(calcDate == null){
			calcDate = productCashflowDto.getImputationDate();
		}
		
		BigDecimal violatedBalance = BigDecimal.ZERO;
		
		// Records whose default date is after calcDate are excluded; a default falling on calcDate
		// itself counts.
		for(Assetdefaultdisposaltrust item : product.getAssetdefaultdisposallist()){
			if(calcDate.before(item.getDefaultdate()))
				continue;
			
			violatedBalance = violatedBalance.add(item.getDefaultdatebalance());
		}
		
		// Example: defaulted balances of 1,500,000 against a pool total of 100,000,000 give
		// 0.015000, rounded up at six decimals.
		BigDecimal violatedRate = violatedBalance.divide(product.getAssetportfolio().getPortfolioamounttotal(), 6, RoundingMode.UP);

		//计算资产存续年限
		int days = DateUtils.getBetweenDayNumber(product.getValuedate(), calcDate);
		// Example: 400 days give 1.10 here and 2 years after the ceiling below, while 365 days
		// give exactly 1. Zero days give 0 years, which no band matches, because a missing start
		// year becomes 0 and the start bound is exclusive.
		BigDecimal y = BigDecimal.valueOf(days).divide(BigDecimal.valueOf(365L), 2, RoundingMode.HALF_UP);
		Long years = y.setScale(0,RoundingMode.CEILING).longValue();
		Assetsdefaultrateset assetsdefaultrateset = null;
		// The first band with startyear < years <= endyear is used, so each band excludes its
		// start and includes its end; a missing end year leaves the band open-ended.
		for(Assetsdefaultrateset item : product.getAssetsdefaultratesetList()){
			Long startyear = item.getStartyear();
			if(startyear == null){
				startyear = 0L;
			}
			Long endyear = item.getEndyear();
			if(endyear == null){
				endyear = Long.MAX_VALUE;
			}
			if(startyear.compareTo(years) < 0 && endyear.compareTo(years) >= 0){
				assetsdefaultrateset = item;
				break;
			}
		}

		//若能找到符合条件的累计违约率，则判断是否累计的资产池违约率超出设定
		if(assetsdefaultrateset != null){
			// Only a rate strictly above the band's limit triggers; equality does not.
			if(violatedRate.compareTo(assetsdefaultrateset.getDefaultrate()) > 0){
				return true;
			}
		}
		return false;
	}
	/***
	 * 验证是否优先档的付息金额未足额兑付
	 * 1.在非次级档的付息现金事件中找出最高优先级（优先级数值最小）
	 * 2.付息现金事件的付款总额比 payable 多出1元以上，则标记为违约
	 * 3.违约事件中的最高优先级与第1步的最高优先级相同时，判定为优先档付息金额不足
	 * @return 是否优先档付息金额未足额兑付
	 */
	private boolean checkIsPriorIntNotEnough(){
		boolean priorintnotenoughFlag=false;
		Integer minPriority = Integer.MAX_VALUE;
		Integer violateMinPriority = Integer.MAX_VALUE;
		//1.获取优先档，即最高优先级
		/**
		 * 遍历现金事件，找出相对优先档的优先级
		 */
		for(CashEventWapper cashEvent : productCashflowDto.getCasheventList()){
			if(!(cashEvent instanceof AssetbackedsecurityinterestWrapper)){
				continue;
			}
			Assetbackedsecurity abs = (Assetbackedsecurity) cashEvent.getTargetParentObject();
			if(BracketTypeEnum.次级档.toCode().equals(abs.getBracket())){
				continue;
			}
			//找出优先级最高的;
			if(cashEvent.getPriority() == null || cashEvent.getPriority().compareTo(minPriority) >= 0)
				continue;
			
			minPriority = cashEvent.getPriority();
		}
		
		if(minPriority.equals(Integer.MAX_VALUE)){
			return false;
		}
		// Second pass: every interest event, whatever its tranche, is compared against its
		// payable, and missing amounts count as zero.
		for(CashEventWapper cashEvent : productCashflowDto.getCasheventList()){
			if(!(cashEvent instanceof AssetbackedsecurityinterestWrapper)){
				continue;
			}
			BigDecimal shoudPayment = cashEvent.getPayamounttotal();
			if(shoudPayment == null) {
				shoudPayment = BigDecimal.ZERO;
			}
			BigDecimal payableamt = cashEvent.getPayable();
			if(payableamt == null) {
				payableamt = BigDecimal.ZERO;
			}

			//2.差额超过1元，则标记违约并记录违约事件中的最高优先级
			BigDecimal difference = shoudPayment.subtract(payableamt);
			// Only a gap strictly above 1 counts. Example: a total of 1000 with payable 998.5
			// gives 1.5 and marks the event, while payable 999 gives exactly 1 and does not.
			if(difference.compareTo(BigDecimal.ONE) > 0){
				cashEvent.setViolatetreaty(true);
				if(cashEvent.getPriority() != null && cashEvent.getPriority().compareTo(violateMinPriority) < 0){
					violateMinPriority = cashEvent.getPriority();
				}
			}
			
			// The flag becomes true once the smallest priority among short-paid events equals the
			// top non-subordinate priority found above. Example: top priority 3 with a short-paid
			// priority-3 event gives true.
			if(minPriority.equals(violateMinPriority)){
				priorintnotenoughFlag = true;
			}
		}
		return priorintnotenoughFlag;
	}
	
	/***
	 * 验证法定到期日时优先档本金是否未偿清
	 * 当期日期不早于法定到期日时，若任一非次级档证券当期还款后剩余面额大于0，则判定为违约
	 * @return 是否法定到期日优先档本金未偿清
	 */
	private boolean checkIsPriorIntMdatePrinNotEnough(){
		boolean notenoughFlag = false;
		//1.当期日期大于等于法定到期日
		if(productCashflowDto.getHappendate().before(product.getMaturitydate())){
			return notenoughFlag;
		}
		/**
		 * 遍历非次级档的还本现金事件
		 */
		for(CashEventWapper cashEvent : productCashflowDto.getCasheventList()){
			if(!(cashEvent instanceof AssetbackedsecurityreturnWrapper)){
				continue;
			}
			Assetbackedsecurity abs = (Assetbackedsecurity) cashEvent.getTargetParentObject();
			if(BracketTypeEnum.次级档.toCode().equals(abs.getBracket())){
				continue;
			}
			AssetbackedsecurityreturnWrapper  returnWrapper = (AssetbackedsecurityreturnWrapper) cashEvent;
			// Remaining nominal after this event's pay date; any amount above zero counts as
			// unpaid principal, and the first such security ends the loop.
			BigDecimal afterReturnNominal = returnWrapper.getAssetbackedsecurityWrapper().getAfterReturnNominal(returnWrapper.getPaydate());
			//2.当期还款后证券剩余面额大于0，则判定为 由于本金未支付金额不足带来违约
			if(afterReturnNominal.compareTo(BigDecimal.ZERO) >0){
				notenoughFlag = true;
				break;
			}
		}
		
		return notenoughFlag;
	}

	
	/***
	 * 验证优先档是否有到期未偿清的本金
	 * 到期的证券还款后剩余面额大于1，或固定摊还的证券当期摊还差额超出比例时，判定为未偿清
	 */
	private boolean checkIsMdateHasPrin() {
		boolean mdateHasPrinFlag = false;
		for(CashEventWapper cashEvent : productCashflowDto.getCasheventList()){
			if(!(cashEvent instanceof AssetbackedsecurityreturnWrapper)){
				continue;
			}
			Assetbackedsecurity abs = (Assetbackedsecurity) cashEvent.getTargetParentObject();
			if(BracketTypeEnum.次级档.toCode().equals(abs.getBracket())){
				continue;
			}
			AssetbackedsecurityreturnWrapper  returnWrapper = (AssetbackedsecurityreturnWrapper) cashEvent;
			// A maturing security counts when its residual after repayment exceeds 1. Non-maturing
			// securities are tested only when they amortize on a fixed schedule.
			if(returnWrapper.isMaturity()){
				BigDecimal afterReturnNominal = returnWrapper.getAssetbackedsecurityWrapper().getAfterReturnNominal(returnWrapper.getPaydate());
				if(afterReturnNominal.compareTo(BigDecimal.ONE) > 0){
					mdateHasPrinFlag =true;
				}
			}else if(PaybackTypeEnum.固定摊还.toCode().equals(abs.getPaybacktype())){
				//若标识为固定摊还，则还需要验证当期的摊还差额是否超过融资金额的0.01%
				/**
				 * 验证公式：（付款总额 - payable）/融资金额 >0.01%
				 */
				
				BigDecimal differ = returnWrapper.getPayamounttotal().subtract(returnWrapper.getPayable());
				// The quotient is computed with 34 significant digits, so a small ratio such as
				// 0.00015 is kept rather than rounded to the scale of the difference.
				BigDecimal differPercent = differ.divide(abs.getFinanceamount(), MathContext.DECIMAL128);
				// Example: a shortfall of 200 on a financed amount of 1,000,000 gives 0.0002,
				// which is above the 0.0001 limit, so unpaid principal is reported.
				if(differPercent.compareTo(BigDecimal.valueOf(0.0001)) > 0){
					mdateHasPrinFlag =true;
				}
			}
		}
		// The loop does not stop at the first hit, so the flag is true if any qualifying security
		// was found.
		return mdateHasPrinFlag;
	}

}
