/*
 * Decides whether a period switches to the 资产严重拖欠率 trigger scene. On the period whose index equals
 * the configured term count, it sets each DTO's own delinquency rate up to that term. It then
 * divides the summed seriously delinquent balance by the summed portfolio balance and compares the
 * result with the threshold from the product's first serious-delinquency record. The DTO list must
 * be supplied through the setter; otherwise the current scene is returned.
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
 * 严重拖欠率触发器计算组件类
 */
public final class SeriousDelinquencyCalculator {
	/* 产品 */
	private Assetsecuritizationproduct product = null;
	/* 严重拖欠率list */
	private List<ProductseriousdelinquencyDto> seriousDelinquencyDtos;

	private List<ProductseriousdelinquencyDto> getSeriousDelinquencyDtoList() {
		return seriousDelinquencyDtos;
	}

	public final void setProductseriousdelinquencyDtoList(List<ProductseriousdelinquencyDto> productseriousdelinquencyDtoList) {
		this.seriousDelinquencyDtos = productseriousdelinquencyDtoList;
	}

	public SeriousDelinquencyCalculator(Assetsecuritizationproduct product) {
		this.product = product;
	}

	/**
	 * 资产拖欠率(入参为计算日指定场景)
	 * 
	 * @param cashflowDto
	 * @param currSceneInfoDto
	 */
	public final SceneInfoDto applySeriousDelinquencyTrigger(ProductCashflowDto cashflowDto,
			SceneInfoDto currSceneInfoDto) {
		SceneInfoDto eventSceneInfoDto = currSceneInfoDto;
		SceneInfoDto delinquencySceneInfoDto = (SceneInfoDto) currSceneInfoDto
				.findSceneByTriggerCondition(ProductTriggerConditionsTypeEnum.资产严重拖欠率.toCode());
		// A current scene whose priority equals or exceeds the delinquency scene's priority is
		// kept without computing anything.
		if (currSceneInfoDto.getPriority() >= delinquencySceneInfoDto.getPriority()) {
			return eventSceneInfoDto;
		}
		if (this.seriousDelinquencyDtos == null) {
			return eventSceneInfoDto;
		}

		if ((this.product.getProductseriousdelinquencyList() == null)
				|| (this.product.getProductseriousdelinquencyList().size() == 0)) {
			return eventSceneInfoDto;
		}
		// Only the first configured record is used, and a missing term count or threshold leaves
		// the scene unchanged.
		Productseriousdelinquency prducterseriousdelinquency = (Productseriousdelinquency) this.product
				.getProductseriousdelinquencyList().get(0);

		if ((prducterseriousdelinquency.getTermscount() == null)
				|| (prducterseriousdelinquency.getDelinquencyrate() == null)) {
			return eventSceneInfoDto;
		}
		BigDecimal delinquencyRate;
		Integer termsCount = prducterseriousdelinquency.getTermscount();

		// The check runs only on the period whose index matches the term count; every other period
		// keeps the current scene.
		if (cashflowDto.getIndex() != termsCount) {
			return eventSceneInfoDto;
		} else {
			BigDecimal sumSeriousdelinquencybalance = BigDecimal.ZERO;
			BigDecimal sumPortfolioBalance = BigDecimal.ZERO;
			for(ProductseriousdelinquencyDto item : this.seriousDelinquencyDtos) {
				
				// A DTO past the term count ends the loop, so the list is expected in ascending
				// index order.
				if(item.getIndex().intValue() > termsCount) {
					break;
				}
				
				// A zero portfolio balance throws ArithmeticException here.
				delinquencyRate = item.getSeriousdelinquencybalance().
						divide(item.getPortfolioBalance(), 12, RoundingMode.HALF_UP);
				
				item.setDelinquencyrate(delinquencyRate);
				sumPortfolioBalance = sumPortfolioBalance.add(item.getPortfolioBalance());
				sumSeriousdelinquencybalance = sumSeriousdelinquencybalance.add(item.getSeriousdelinquencybalance());
			}
			
			// The overall rate is skipped when nothing was summed, such as with an empty DTO list.
			if (sumPortfolioBalance.signum() == 0) {
				return eventSceneInfoDto;
			}
			// Example: delinquent balances 2 and 3 over portfolio balances 100 and 100 give 0.025
			// at 12 decimal places. Against a threshold of 0.02 the delinquency scene is chosen; a
			// rate exactly equal to the threshold does not switch scenes.
			delinquencyRate = sumSeriousdelinquencybalance.divide(sumPortfolioBalance, 12, RoundingMode.HALF_UP);
			
			if (delinquencyRate.compareTo(prducterseriousdelinquency.getDelinquencyrate()) > 0) {
				eventSceneInfoDto = delinquencySceneInfoDto;
			}
			return eventSceneInfoDto;
		}
	}

}
