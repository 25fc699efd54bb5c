/*
 * Decides whether the serious-delinquency scene replaces the current scene for one payment period.
 * The caller first sets the per-period delinquency list. The check then runs only on the period
 * whose index equals the configured term count, pools delinquent and portfolio balances over all
 * periods up to that index, and compares the pooled rate with the scene's threshold. It returns
 * either the given scene or the serious-delinquency scene, and it stores each period's own rate on
 * its DTO along the way.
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
 * 严重拖欠率实现类
 */
public final class SeriousDelinquencyChecker {


	/**
	 * 严重拖欠率计算
	 *
	 * @param cashflowDto  入账现金演进DTO
	 * @param sceneInfoDto 当前场景DTO
	 * @return 新的场景DTO
	 */
	public final SceneInfoDto checkSeriousDelinquencyRate(ProductCashflowDto cashflowDto, SceneInfoDto sceneInfoDto) {


		// The target is the scene that lists the serious-delinquency condition; if the current
		// scene's priority already equals or exceeds it, the input is returned unchanged.
		SceneInfoDto seDelinDTo = sceneInfoDto.findSceneByTriggerCondition(ProductTriggerConditionsTypeEnum.资产严重拖欠率.toCode());

		//当前场景的优先级大于等于当前需要升级的优先级，不处理
		if (sceneInfoDto.getPriority() >= seDelinDTo.getPriority()) {
			return sceneInfoDto;
		}

		//无数据，不处理
		if (this.productseriousdelinquencyDtoList == null) {
			return sceneInfoDto;
		}

		if (sceneInfoDto.getScene() == null || sceneInfoDto.getScene().getProductseriousdelinquency() == null) {
			return sceneInfoDto;
		}
		Productseriousdelinquency productseriousdelinquency = sceneInfoDto.getScene().getProductseriousdelinquency();
		if (productseriousdelinquency.getTermscount() == null || productseriousdelinquency.getDelinquencyrate() == null) {
			return sceneInfoDto;
		}


		//当前期数不等于 拖欠率计算的期数，不处理
		Integer termsCount = productseriousdelinquency.getTermscount();
		// Every period other than the configured term count returns the input scene unchanged.
		if (cashflowDto.getIndex() != termsCount) {
			return sceneInfoDto;
		}

		BigDecimal sumSeriousdelinquencybalance = BigDecimal.ZERO, sumPortfolioBalance = BigDecimal.ZERO;
		BigDecimal delinquencyrate;
		// The loop stops at the first entry whose index is above the term count, so entries are
		// expected in ascending index order.
		for (ProductseriousdelinquencyDto productseriousdelinquencyDto : this.productseriousdelinquencyDtoList) {

			//期数大于Productseriousdelinquency的期数，不需要进入计算
			if (productseriousdelinquencyDto.getIndex() > termsCount) {
				break;
			}

			// Each period's own rate, kept at twelve decimals, is written back to its DTO; only
			// the pooled rate decides the outcome.
			delinquencyrate = productseriousdelinquencyDto.getSeriousdelinquencybalance().divide(productseriousdelinquencyDto.getPortfolioBalance(), 12, RoundingMode.HALF_UP);
			productseriousdelinquencyDto.setDelinquencyrate(delinquencyrate);
			sumPortfolioBalance = sumPortfolioBalance.add(productseriousdelinquencyDto.getPortfolioBalance());
			sumSeriousdelinquencybalance = sumSeriousdelinquencybalance.add(productseriousdelinquencyDto.getSeriousdelinquencybalance());
		}

		//无参与计算的数据，不处理
		if (sumPortfolioBalance.compareTo(BigDecimal.ZERO) == 0) {
			return sceneInfoDto;
		}
		//总拖欠率
		delinquencyrate = sumSeriousdelinquencybalance.divide(sumPortfolioBalance, 12, RoundingMode.HALF_UP);
		//总拖欠率大于设定的拖欠率，满足场景
		if (delinquencyrate.compareTo(productseriousdelinquency.getDelinquencyrate()) > 0) {
			// The pooled rate weights each period by its balance: 2 of 100 and 6 of 100 give 8/200
			// = 0.04, and the threshold must be strictly exceeded.
			sceneInfoDto = seDelinDTo;
		}
		return sceneInfoDto;
	}


	/**
	 * 严重拖欠率数据列表
	 */
	private List<ProductseriousdelinquencyDto> productseriousdelinquencyDtoList;

	private List<ProductseriousdelinquencyDto> getProductseriousdelinquencyDtoList() {
		return productseriousdelinquencyDtoList;
	}

	public final void setProductseriousdelinquencyDtoList(List<ProductseriousdelinquencyDto> productseriousdelinquencyDtoList) {
		this.productseriousdelinquencyDtoList = productseriousdelinquencyDtoList;
	}

	private Assetsecuritizationproduct product;

	public SeriousDelinquencyChecker(Assetsecuritizationproduct product) {
	}

}
