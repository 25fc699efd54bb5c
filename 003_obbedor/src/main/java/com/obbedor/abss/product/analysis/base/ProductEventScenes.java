/*
 * Turns the product's event assumptions into (calculation date, event type) pairs and uses them to
 * raise the scene chosen for a payment date. The constructor fills the list, and
 * setProductEventDtoList can replace it. findMaxPriorityScene looks up each event type dated on
 * the given date in the supplied scene's map and keeps the highest-priority scene.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.dto.SceneInfoDto;
import com.obbedor.abss.dto.analysis.ProductEventDto;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Producteventassumption;
import com.obbedor.dict.enumeration.ProductEventTypeEnum;
import com.obbedor.dict.enumeration.ProductPaymentOrderTypeEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 事件漫布事件触发合并对应场景
 */
public final class ProductEventScenes {
	private Assetsecuritizationproduct product = null;


	/**
	 * 根据事件列表获取回款日对应的最高优先场景
	 *
	 * @param calcDate       回款日
	 * @param sceneInfoDto   已触发最大的优先场景
	 * @return 最大场景
	 */
	public final SceneInfoDto findMaxPriorityScene(Date calcDate, SceneInfoDto sceneInfoDto) {

		SceneInfoDto maxInfoDto = sceneInfoDto;
		if (this.productEventDtoList == null) {
			//无事件配置，忽略
			return maxInfoDto;
		}

		SceneInfoDto eventInfoDto;

		for (ProductEventDto tempDto : this.productEventDtoList) {
			// Date.equals compares to the millisecond, so a date that carries a time of day never
			// matches a midnight calculation date.
			if (!calcDate.equals(tempDto.getCalcDate())) {
				continue;
			}
			eventInfoDto = sceneInfoDto.getScenesMap().get(tempDto.getProductEventType());
			// A larger priority number wins and ties keep the scene found earlier; event types
			// absent from the map are skipped.
			if (eventInfoDto != null && eventInfoDto.getPriority() > maxInfoDto.getPriority()) {
				maxInfoDto = eventInfoDto;
			}
		}

		return maxInfoDto;

	}

	/**
	 * 产品事件列表，按计算日匹配对应场景
	 */
	private List<ProductEventDto> productEventDtoList;

	private List<ProductEventDto> getProductEventDtoList() {
		return productEventDtoList;
	}

	public final void setProductEventDtoList(List<ProductEventDto> productEventDtoList) {
		this.productEventDtoList = productEventDtoList;
	}

	public ProductEventScenes(Assetsecuritizationproduct product) {
		this.product = product;
		// The list is created even when the product has no assumptions, so lookups see an empty
		// list rather than null unless a caller sets null.
		this.productEventDtoList = new ArrayList<>();
		//设置事件配置
		if (this.product.getProducteventassumptionList() != null) {

			ProductEventDto productEventDto;
			for (Producteventassumption tempPrea : this.product.getProducteventassumptionList()) {
				productEventDto = new ProductEventDto();
				productEventDto.setCalcDate(tempPrea.getCalcdate());
				productEventDto.setProductEventType(tempPrea.getEventtype());
				this.productEventDtoList.add(productEventDto);
			}

		}
	}

	/**
	 * 转换事件类型到支付次序
	 * @param productEventTypeEnum 事件类型
	 * @return 支付次序类型
	 */
	private static ProductPaymentOrderTypeEnum mapEventToOrderType(ProductEventTypeEnum productEventTypeEnum) {
		// Accelerated-repayment events map to the accelerated order and default events to the
		// post-default order; every other value, null included, maps to the pre-default order.
		if (productEventTypeEnum == ProductEventTypeEnum.加速清偿事件) {
			return ProductPaymentOrderTypeEnum.加速清偿;
		} else if (productEventTypeEnum == ProductEventTypeEnum.违约事件) {
			return ProductPaymentOrderTypeEnum.违约后;
		} else {
			return ProductPaymentOrderTypeEnum.违约前;
		}
	}
}
