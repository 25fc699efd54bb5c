/*
 * Decides whether the serious-delinquency scene replaces the current scene for one cashflow
 * period. It does so only when that scene outranks the current one, the scene has delinquency
 * settings and the period index equals the configured term count. The per-period records are
 * supplied through the setter. Over those up to that index, it compares total delinquent balance
 * to total pool balance against the configured rate.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.dto.SceneInfoDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.ProductseriousdelinquencyDto;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Productseriousdelinquency;
import com.obbedor.dict.enumeration.ProductTriggerConditionsTypeEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 
* @ClassName: ProductseriousdelinquencyManager 
* @Description: 产品核心条件至少有N个还款日全部达到或者连续N个还款日重大拖欠率平均达到Y%，则走核心条件之前的回款资金优先顺序分配
* ，其余正常分配
 */
public class ProductseriousdelinquencyManager {
	
	
	/**
	 * 产品基本信息
	 */
	private Assetsecuritizationproduct product = null;
	
	/**
	 * 获取产品重大拖欠dto列表数据
	 * @return List<ProductseriousdelinquencyDto>
	 */
	public List<ProductseriousdelinquencyDto> getProductseriousdelinquencyDtoList() {
		return productseriousdelinquencyDtoList;
	}

	/**
	 * 设置产品重大拖欠dto集合
	 * @param productseriousdelinquencyDtoList
	 */
	public void setProductseriousdelinquencyDtoList(
			List<ProductseriousdelinquencyDto> productseriousdelinquencyDtoList) {
		this.productseriousdelinquencyDtoList = productseriousdelinquencyDtoList;
	}


	/**
	 * 产品core条件dto集合
	 */
	private List<ProductseriousdelinquencyDto> productseriousdelinquencyDtoList;
	
	
	public ProductseriousdelinquencyManager(Assetsecuritizationproduct product) {
		this.product = product;
	}

	/**
	 * 处理场景，检查资产重大拖欠触发场景
	 * @param cashflowDto
	 * @param orderType
	 * @return
	 */
	public SceneInfoDto getPaymentOrderType(ProductCashflowDto cashflowDto,SceneInfoDto orderType) {
		
		//默认正常分配
		SceneInfoDto result=orderType;
		
		//设置重大拖欠率
		SceneInfoDto sceneInfoDto= orderType.findSceneByTriggerCondition(ProductTriggerConditionsTypeEnum.资产严重拖欠率.toCode());
		//如果资产重大拖欠率，的优先级 小于等于当前优先级，则不检查
		if(orderType.getPriority()>=sceneInfoDto.getPriority()){
			return result;
		}
		//无重大拖欠率数据，无法判断
		if(productseriousdelinquencyDtoList==null) return result;
		
		//现金流没有场景设置，或有但无重大拖欠率设置,默认不检查
		if(orderType.getScene()==null || orderType.getScene().getProductseriousdelinquency()==null) return result;
		
		Productseriousdelinquency productseriousdelinquency=orderType.getScene().getProductseriousdelinquency();
		
		if(productseriousdelinquency.getTermscount()==null || productseriousdelinquency.getDelinquencyrate()==null) return result;
	
	
		//当前检查时间点
		Integer termscount=productseriousdelinquency.getTermscount();
		//当前日期与core条件中的重大拖欠率期数不一致无需检查
		if(cashflowDto.getIndex().intValue()!=termscount.intValue()) return result;
		
		//找到N+1期之前的所有核心条件的余额累计
		BigDecimal sumSeriousdelinquencybalance=BigDecimal.ZERO;
		//找到N+1期之前 所有核心条件中对应的资产包余额总值,分别累计
		BigDecimal sumPortfolioBalance=BigDecimal.ZERO;
		
		//累计重大拖欠金额和累计资产包余额
		for(ProductseriousdelinquencyDto dto:productseriousdelinquencyDtoList){
			// Records are read in list order, and reading stops at the first one whose index
			// exceeds termscount.
			if(dto.getIndex().intValue()>termscount.intValue()){
				break;
			}
			//重大拖欠率=重大拖欠率金额/统计时点对应的资产包余额（期末余额之和）
			BigDecimal delinquencyrate=dto.getPortfolioBalance().signum()==0?BigDecimal.ZERO:dto.getSeriousdelinquencybalance().divide(dto.getPortfolioBalance(),12,BigDecimal.ROUND_HALF_UP);
			//设置重大拖欠率
			dto.setDelinquencyrate(delinquencyrate);
			//计算累计资产包余额合计
			sumPortfolioBalance=sumPortfolioBalance.add(dto.getPortfolioBalance());
			//累计重大拖欠金额
			sumSeriousdelinquencybalance=sumSeriousdelinquencybalance.add(dto.getSeriousdelinquencybalance());
		}
		
		// A zero total balance cannot be divided, so the current scene is kept.
		if(sumPortfolioBalance.signum()==0) return result;
		//平均重大拖欠率大于设置的重大拖欠率
		BigDecimal avgDelinquencyrate=sumSeriousdelinquencybalance.divide(sumPortfolioBalance,12,BigDecimal.ROUND_HALF_UP);
		// The average must strictly exceed the configured rate to switch scenes.
		if(avgDelinquencyrate.compareTo(productseriousdelinquency.getDelinquencyrate())>0){
			result=sceneInfoDto;
		}
		return result;
	}
}
