/*
 * Turns the product's event assumptions into event DTOs holding a calc date and an event type. For
 * a given cash-flow calculation date, it then picks the highest-priority scene among the current
 * scene and the scenes keyed by that date's event types. The event list is built in the
 * constructor and can be replaced through the setter before scenes are resolved. The current
 * scene's scene map serves as the lookup table for the event-type scenes.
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
 * 事件评估辅助类
 */
public final class ProductEventHelper {
	/* 产品 */
	private Assetsecuritizationproduct product = null;
	/* 产品事件DTO列表 */
	private List<ProductEventDto> productEventDtos;

	private List<ProductEventDto> getProductEventDtoList() {
		return productEventDtos;
	}

	public final void setProductEventDtoList(List<ProductEventDto> productEventDtoList) {
		this.productEventDtos = productEventDtoList;
	}

	/**
	 * The product must not be null. A null assumption list leaves the event list empty; otherwise
	 * each assumption yields one DTO, in list order.
	 */
	public ProductEventHelper(Assetsecuritizationproduct product) {
		this.product = product;
		productEventDtos = new ArrayList<ProductEventDto>();

		if (this.product.getProducteventassumptionList() != null) {
			for (Producteventassumption item : this.product.getProducteventassumptionList()) {
				ProductEventDto dto;
				dto = new ProductEventDto();
				dto.setCalcDate(item.getCalcdate());

				dto.setProductEventType(item.getEventtype());
				this.productEventDtos.add(dto);
			}
		}
	}

	/**
	 * 根据计算日的产品事件取优先级最高的场景
	 * 
	 * @param cashflowCalcDate
	 * @param currSceneInfoDto
	 */
	public final SceneInfoDto resolveHighestPriorityScene(Date cashflowCalcDate, SceneInfoDto currSceneInfoDto) {

		SceneInfoDto eventSceneInfoDto;
		eventSceneInfoDto = currSceneInfoDto;
		// A null list only arises after the setter is given null, and the current scene is then
		// returned unchanged.
		if (this.productEventDtos == null) {
			return eventSceneInfoDto;
		}

		for (ProductEventDto eventDto : this.productEventDtos) {
			// cashflowCalcDate must not be null, since equals is called on it; events dated on
			// other days are ignored.
			if (cashflowCalcDate.equals(eventDto.getCalcDate())) {
				/* 根据事件的类型，获取已加载的场景对象 */
				SceneInfoDto schemaSceneInfoDto = (SceneInfoDto) currSceneInfoDto.getScenesMap()
						.get(eventDto.getProductEventType());
				// Strict greater-than keeps the earlier winner on equal priority: with current
				// priority 1 and event scenes of priority 3 then 3, the first 3 wins. An event
				// type with no loaded scene is skipped.
				if ((schemaSceneInfoDto != null) && (schemaSceneInfoDto.getPriority() > eventSceneInfoDto.getPriority()))
					eventSceneInfoDto = schemaSceneInfoDto;
			}
		}

		return eventSceneInfoDto;
	}

	/**
	 * 加速清偿事件 maps to 加速清偿 and 违约事件 to 违约后; every other type, including null, falls through to 违约前.
	 */
	private static ProductPaymentOrderTypeEnum toPaymentOrderType(ProductEventTypeEnum eventType) {
		if (eventType == ProductEventTypeEnum.加速清偿事件)
			return ProductPaymentOrderTypeEnum.加速清偿;

		/* 当事件类型为违约事件时，返回违约后支付顺序(参考ProductEventType定义) */
		if (eventType == ProductEventTypeEnum.违约事件) {
			return ProductPaymentOrderTypeEnum.违约后;
		}

		return ProductPaymentOrderTypeEnum.违约前;
	}
}
