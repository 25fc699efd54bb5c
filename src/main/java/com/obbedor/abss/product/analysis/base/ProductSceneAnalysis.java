/*
 * Evaluates the trigger conditions of a product scenario against one period's cash events:
 * default, accelerated repayment, class A principal shortfall and interest shortfall. The public
 * checks run only while the scene is not yet triggered. Except for checkNotPayPRInt, they also
 * require that the scene lists the condition. The first condition that fires records its code on
 * the SceneInfoDto and marks the scene triggered, which stops later checks in the same call. The
 * private helpers read the cash event list and the product fields set by the constructor.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.PortfolioCashflowCalculator;
import com.obbedor.abss.dto.SceneInfoDto;
import com.obbedor.abss.dto.analysis.base.ProductCashflowDtoBase;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetdefaultdisposaltrust;
import com.obbedor.abss.entity.Assetsdefaultrateset;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.productallot.Productscenesinfo;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.dict.enumeration.BracketLevelEnum;
import com.obbedor.dict.enumeration.BracketTypeEnum;
import com.obbedor.dict.enumeration.PaybackTypeEnum;
import com.obbedor.dict.enumeration.ProductTriggerConditionsTypeEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * @ClassName: ProductSceneAnalysis 
 * @Description: 产品分析场景接口实现类
 */
public class ProductSceneAnalysis {

    /**
     * Set by the constructor and read by every check. The cash event list and the dates come from
     * productCashflowDto. Maturity, value date, default records and pool total come from product.
     */
    public ProductCashflowDtoBase productCashflowDto;
    public Assetsecuritizationproduct product;

	/**
	 * 产品分析场景接口实现
	 * @param productCashflowDto
	 */
	public ProductSceneAnalysis(ProductCashflowDtoBase productCashflowDto,
			Assetsecuritizationproduct product) {
		super();
		this.productCashflowDto = productCashflowDto;
		this.product = product;
	}

	
	/**
	 * 产品违约触发场景：
	 * 1、触发前台设置的“当前最高级别的优先档利息未偿清”
	 *    检查当前是否级别最高的优先级档别的【档前利息】是否偿清
	 * 2、触发前台设置的“法定到期日优先档本金未偿清”
	 *    检查当前是否在法定到期日或之后，且优先档本金未偿清
	 * @param sceneInfoDto
	 * @return boolean  true 违约
	 */
	public boolean checkProductBreach(SceneInfoDto sceneInfoDto){
		boolean breachFlag=false;
		//场景没有被出发 && 当前场景下包含当前优先级最高的优先档利息未偿清
		if(!sceneInfoDto.isTriggerScene() && sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.当前最高级别的优先档利息未偿清.toCode())){
    		breachFlag=this.checkIsPriorIntNotEnough();
    		if(breachFlag){
    			sceneInfoDto.setTriggerCondition(ProductTriggerConditionsTypeEnum.当前最高级别的优先档利息未偿清.toCode());
    			sceneInfoDto.setTriggerScene(breachFlag);
    		}
    	}
		
  		//场景没有被出发 && 当前场景下包含法定到期日优先档本金未偿清
    	if(!breachFlag && !sceneInfoDto.isTriggerScene() && sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.法定到期日优先档本金未偿清.toCode())){
    		breachFlag=this.checkIsPriorIntMdatePrinNotEnough();
    		if(breachFlag){
    			sceneInfoDto.setTriggerCondition(ProductTriggerConditionsTypeEnum.法定到期日优先档本金未偿清.toCode());
    			sceneInfoDto.setTriggerScene(breachFlag);
    		}
    	}
    	
    	return breachFlag;
	}
	
	
	/**
	 * 检查加速清偿事件：
	 * 1、触发前台设置的“优先档本金未偿清”
	 *    检查当前是否法定到期日，本金是否偿清
	 * 2、触发前台设置的“资产累计违约率”
	 *    检查当前违约情况是否超过设置的违约率
	 * @param sceneInfoDto
	 * @return boolean
	 */
	public boolean checkProductSpeedpay(SceneInfoDto sceneInfoDto){
		boolean speedpayFlag=false;
		
		//场景没有被出发 && 当前场景下包含优先档本金未偿清
      	if(!sceneInfoDto.isTriggerScene() && sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.优先档本金未偿清.toCode())){
      		// A null level makes the helper check every class that is not subordinate.
      		speedpayFlag=checkIsMdateHasPrin(null);
    		if(speedpayFlag){
    			sceneInfoDto.setTriggerCondition(ProductTriggerConditionsTypeEnum.优先档本金未偿清.toCode());
    			sceneInfoDto.setTriggerScene(speedpayFlag);
    		}
      	}
      	
      	//场景没有被出发 && 当前场景下包含资产累计违约率
      	if(!speedpayFlag && !sceneInfoDto.isTriggerScene() && sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.资产累计违约率.toCode())){
      		// The scene's default-rate bands decide the threshold.
      		speedpayFlag=this.checkAssetDefaultRate(sceneInfoDto.getScene());
    		if(speedpayFlag){
    			sceneInfoDto.setTriggerCondition(ProductTriggerConditionsTypeEnum.资产累计违约率.toCode());
    			sceneInfoDto.setTriggerScene(speedpayFlag);
    		}
      	}
      	return speedpayFlag;
	}
	
	
	
	/**
	 * 检查当前优先A档是否有本金未偿清
	 * @param sceneInfoDto
	 * @return
	 */
	public boolean checkLevelAIsMdateHasPrin(SceneInfoDto sceneInfoDto){
		boolean flag=false;
		
		//场景没有被出发 && 当前场景下包含优先A档本金未偿清
      	if(!sceneInfoDto.isTriggerScene() && sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.优先A档本金未偿清.toCode())){
      		flag=this.checkIsMdateHasPrin(BracketLevelEnum.优先A);
    		if(flag){
    			sceneInfoDto.setTriggerCondition(ProductTriggerConditionsTypeEnum.优先A档本金未偿清.toCode());
    			sceneInfoDto.setTriggerScene(flag);
    		}
      	}
      	
      	return flag;
	}
	
	
	/**
	 * 优先档(A档)利息未偿清
	 * @param sceneInfoDto
	 * @param type 
	 * @return
	 */
	public boolean checkNotPayPRInt(SceneInfoDto sceneInfoDto,ProductTriggerConditionsTypeEnum type){
		boolean flag=false;
		List<CashEventWapper> eventWapper=this.productCashflowDto.getCasheventList();
		
		// Unlike the other public checks, this one does not ask the scene whether the condition is
		// configured. The caller chooses the type.
		if(eventWapper==null || sceneInfoDto.isTriggerScene())return flag;
		
		Assetbackedsecurity backed=null;
		AssetbackedsecurityinterestWrapper intWapper=null;
		for(CashEventWapper event : eventWapper){
			if(!(event instanceof AssetbackedsecurityinterestWrapper)) continue;
			
			// The parent object of an interest wrapper is cast to Assetbackedsecurity.
			backed=(Assetbackedsecurity)event.getTargetParentObject();
			intWapper=(AssetbackedsecurityinterestWrapper)event;
			
			//或者是A档且是A档的档前利息，或者是优先档的档前利息
			if((ProductTriggerConditionsTypeEnum.优先A档利息未偿清==type && BracketLevelEnum.优先A.toCode().equals(backed.getBracketlevel())) || 
					(ProductTriggerConditionsTypeEnum.优先档利息未偿清==type && BracketTypeEnum.优先档.toCode().equals(backed.getBracket()))){
				//应付和应还不平 
			      if(intWapper.getProductPriorityActionList()!=null){
				      for(ProductPriorityAction action:intWapper.getProductPriorityActionList()){
				    	  // The payable must not be null.
				    	  if(action.getPayable().compareTo(action.getShouldPayamount())!=0){
				    		  flag=true;
				    		  break;
				    	  }
				      }
			      }
			      // The first matching class with an unpaid gap records the trigger and ends the
			      // search.
			      if(flag){
		    			sceneInfoDto.setTriggerCondition(type.toCode());
		    			sceneInfoDto.setTriggerScene(true);
		    			break;
		    		}
			}
		}
		return flag;
	}
	
	
	
	/**
	 * 检查资产累计违约率是否超过设置的违约率
	 * @return
	 */
	private boolean checkAssetDefaultRate(Productscenesinfo scene){
		// A calculation date is needed from either the first inflow or the imputation date.
		if(productCashflowDto.getFirstOfInCashflowDtos()==null && productCashflowDto.getImputationDate()==null) return false;
		if(product.getAssetdefaultdisposallist()==null) return false;
		if(scene==null || scene.getAssetsdefaultratesetlist()==null)return false;
		Date calcDate=null;
		// The happen date of the first inflow takes precedence. The imputation date is used when
		// that date is missing.
		if(productCashflowDto.getFirstOfInCashflowDtos()!=null)
			calcDate=productCashflowDto.getFirstOfInCashflowDtos().getHappendate();
		if(calcDate==null)
			calcDate=productCashflowDto.getImputationDate();
		//累计违约金额
		BigDecimal violatedBalance=BigDecimal.ZERO;
		for(Assetdefaultdisposaltrust item:this.product.getAssetdefaultdisposallist()){
			// Only defaults dated on or before the calculation date add to the defaulted balance.
			if(calcDate.before(item.getDefaultdate())) continue;
			violatedBalance=violatedBalance.add(item.getDefaultdatebalance());
		}
		//计算累计违约率
		BigDecimal violatedRate= violatedBalance.divide(this.product.getAssetportfolio().getPortfolioamounttotal(),6,BigDecimal.ROUND_UP);
		int days=PortfolioCashflowCalculator.getBetweenDayNumber(this.product.getValuedate(), calcDate);
		
		// Elapsed years are rounded half-up to 2 places and then up to a whole number. For
		// example, 400 days gives 1.10, which becomes 2, and 365 days gives 1.00, which becomes 1.
		BigDecimal y=BigDecimal.valueOf(days).divide(BigDecimal.valueOf(365),2,BigDecimal.ROUND_HALF_UP);
		
		Long years=y.setScale(0,BigDecimal.ROUND_CEILING).longValue();
		
		Assetsdefaultrateset assetsdefaultrateset=null;
		//资产累计违约率集合
		for(Assetsdefaultrateset item : scene.getAssetsdefaultratesetlist()){
			Long startyear=item.getStartyear();
			if(startyear==null)
				startyear=0L;
			
			Long endyear=item.getEndyear();
			if(endyear==null)
				endyear=Long.MAX_VALUE;
			// A band matches when the start year is exclusive and the end year inclusive, and the
			// first matching band wins. A missing start counts as 0 and a missing end as
			// unbounded. For example, years = 2 matches start 1 and end 3, while years = 0 matches
			// no band.
			if(startyear.compareTo(years)<0 && endyear.compareTo(years)>=0){
				assetsdefaultrateset=item;
				break;
			}
		}
		
		//符合违约率区间
		if(assetsdefaultrateset!=null){
			//如果当前违约率大于设置的违约率，则违约
			if(violatedRate.compareTo(assetsdefaultrateset.getDefaultrate())>0){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 检查是否出现当前最高级别的优先档【档前利息】未偿清：优先档的最高优先级未偿清合计大于1（1元的误差）
	 * @return
	 */
	private boolean checkIsPriorIntNotEnough(){
		boolean priorintnotenoughFlag=false;
		//优先级档次的最小值
		Integer minPriority=Integer.MAX_VALUE;
		//触发违约应付金额实际未偿清的最小优先级
		Integer violateMinPriority=Integer.MAX_VALUE;
		
		for(CashEventWapper cashEvent : productCashflowDto.getCasheventList()){
			if(!(cashEvent instanceof AssetbackedsecurityinterestWrapper)) continue;
			Assetbackedsecurity abs=(Assetbackedsecurity)cashEvent.getTargetParentObject();
			if(BracketTypeEnum.次级档.toCode().equals(abs.getBracket()))
				continue;
			//找到最高的优先级次数
			if(cashEvent.getPriority()==null || cashEvent.getPriority().compareTo(minPriority)>=0) continue;
			minPriority=cashEvent.getPriority();
		}
		
		//没有优先档,无需判断最高优先未偿清
		if(minPriority.equals(Integer.MAX_VALUE)) return false;
		
		// This second pass covers every interest event, subordinate ones included.
		for(CashEventWapper cashEvent : productCashflowDto.getCasheventList()){
			if(!(cashEvent instanceof AssetbackedsecurityinterestWrapper)) continue;
			
			BigDecimal shoudPayment=cashEvent.getPayamounttotal();
			if(shoudPayment==null)
				shoudPayment=BigDecimal.ZERO;
			BigDecimal payableamt=cashEvent.getPayable();
			if(payableamt==null){
				payableamt=BigDecimal.ZERO;
			}
			
			//判断是否违背合同
			BigDecimal difference=shoudPayment.subtract(payableamt);
			// A gap of up to 1 is tolerated. For example, 1000.50 due and 999.00 payable gives
			// 1.50 and is flagged, while 1000 due and 999 payable is not.
			if(difference.compareTo(BigDecimal.ONE)>0){
				// Every event over the tolerance is marked as a side effect, whether or not it
				// changes the result.
				cashEvent.setViolatetreaty(true);
				//找到实际未偿清的最高优先级
				if(cashEvent.getPriority()!=null && cashEvent.getPriority().compareTo(violateMinPriority)<0){
					violateMinPriority=cashEvent.getPriority();
				}
			}
			// The flag becomes true once the most senior unpaid priority equals the most senior
			// priority, and it is never reset afterwards.
			if(minPriority.equals(violateMinPriority)){
				priorintnotenoughFlag=true;
			}
		}
		return priorintnotenoughFlag;
	}
	
	/**
	 * 检查是否出现法定到期日/计划到期日优先档未偿清
	 * @return
	 */
	private boolean checkIsPriorIntMdatePrinNotEnough(){
		boolean notenoughFlag=false;
		//当期时间是否大于法定到期日
		if(!productCashflowDto.getHappendate().before(this.product.getMaturitydate())){
			for(CashEventWapper cashEvent : productCashflowDto.getCasheventList()){
				if(cashEvent instanceof AssetbackedsecurityreturnWrapper){
					Assetbackedsecurity abs=(Assetbackedsecurity)cashEvent.getTargetParentObject();
					if(BracketTypeEnum.次级档.toCode().equals(abs.getBracket())) continue;
					
					AssetbackedsecurityreturnWrapper returnWrapper =(AssetbackedsecurityreturnWrapper)cashEvent;
					// Any remaining nominal above zero on a non-subordinate class after this pay
					// date means principal is unpaid.
					BigDecimal afterReturnNominal=returnWrapper.getAssetbackedsecurityWrapper().getAfterReturnNominal(returnWrapper.getPaydate());
					
					if(afterReturnNominal.compareTo(BigDecimal.ZERO)>0){
						notenoughFlag=true;
						break;
					}
				}
			}
		}
		return notenoughFlag;
	}
	
	/**
	 * 检查是否出现法定到期日，优先档本金未偿清
	 * @return
	 */
	private boolean checkIsMdateHasPrin(BracketLevelEnum level){
		boolean mdateHasPrinFlag=false;
		// The loop does not stop early. Later events can also set the flag but never clear it.
		for(CashEventWapper cashEvent : productCashflowDto.getCasheventList()){
			if(cashEvent instanceof AssetbackedsecurityreturnWrapper){
				Assetbackedsecurity abs=(Assetbackedsecurity)cashEvent.getTargetParentObject();
				if(BracketTypeEnum.次级档.toCode().equals(abs.getBracket())) continue;
				
				//只检查指定的级别，未指定级别时检查所有优先档
				if(level==null || (level!=null&&level.toCode().equals(abs.getBracketlevel()))){
				  AssetbackedsecurityreturnWrapper returnWrapper =(AssetbackedsecurityreturnWrapper)cashEvent;
				  if(returnWrapper.isMaturity()){
					  BigDecimal afterReturnNominal=returnWrapper.getAssetbackedsecurityWrapper().getAfterReturnNominal(returnWrapper.getPaydate());
					  // At maturity, remaining principal must exceed 1 to count as unpaid.
					  if(afterReturnNominal.compareTo(BigDecimal.ONE)>0){
						  mdateHasPrinFlag=true;
					  }
				  }
				  else if(PaybackTypeEnum.固定摊还.toCode().equals(abs.getPaybacktype())){
			          //不是到期时的场景，则认为发生加速清偿
					  //1、去当期还款计划中查询当期还多少本金
					  //2、判断当期未还本金占比，大于0.01%，则认为本金未偿清
					  BigDecimal differ=returnWrapper.getPayamounttotal().subtract(returnWrapper.getPayable());
					  // Before maturity, only fixed-amortisation classes are checked, by shortfall
					  // as a share of the finance amount, rounded up to 6 places. For example,
					  // 15,000 short on 100,000,000 gives 0.000150, which exceeds 0.0001.
					  BigDecimal differPercent=differ.divide(abs.getFinanceamount(),6,BigDecimal.ROUND_UP);
					  if(differPercent.compareTo(BigDecimal.valueOf(0.0001))>0){
						  mdateHasPrinFlag=true;
					  }
					  //如果是在指定证券档次检查，则本金未偿清
					  if(level!=null&&level.toCode().equals(abs.getBracketlevel())&&differ.compareTo(BigDecimal.ZERO)>0){
						  mdateHasPrinFlag=true;
					  }
				  }
				}
			}
		}
		return mdateHasPrinFlag;
	}
}
