/*
 * Turns a product's event assumptions into date and event-type records when it is constructed. For
 * a given calculation date, getPaymentOrderType then picks the highest-priority scene mapped from
 * the events on that date, falling back to the scene passed in.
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
 * 
 * @ClassName: ProducteventManager 
 * @Description: 产品加速清偿场景处理管理器
 */
public class ProducteventManager {
	
	/**
	 * 产品基本信息
	 */
	private Assetsecuritizationproduct product = null;
	
	/**
	 * 获取 产品加速清偿场景dto
	 */
	public List<ProductEventDto> getProductEventDtoList() {
		return productEventDtoList;
	}
	
	/**
	 * 设置 产品加速清偿场景dto 
	 */
	public void setProductEventDtoList(List<ProductEventDto> productEventDtoList) {
		this.productEventDtoList = productEventDtoList;
	}
	/**
	 * 产品加速清偿场景dto
	 */
	private List<ProductEventDto> productEventDtoList;
	
	/**
	 * 构造函数
	 * @param product
	 */
	public ProducteventManager(Assetsecuritizationproduct product) {
		// The product must be non-null. The list is non-null after construction, even when the
		// product has no assumptions.
		this.product = product;
		//将所有的加速清偿场景列表转换为dto
		productEventDtoList=new ArrayList<>();
		if(this.product.getProducteventassumptionList()!=null){
			for(Producteventassumption item:this.product.getProducteventassumptionList()){
				ProductEventDto dto=new ProductEventDto();
				dto.setCalcDate(item.getCalcdate());
				dto.setProductEventType(item.getEventtype());
				productEventDtoList.add(dto);
			}
		}
	}

	/**
	 * 检查是否存在产品加速清偿事件,有则返回优先级更高的事件场景
	 * @param calcDate
	 */
	public SceneInfoDto getPaymentOrderType(Date calcDate,SceneInfoDto sceneInfoDto) {
		//默认正常分配
		SceneInfoDto result=sceneInfoDto;
		
		if(productEventDtoList==null)return result;
		
		for(ProductEventDto dto:productEventDtoList){
			// Date.equals compares exact instants, so only events at exactly this time count.
			if(calcDate.equals(dto.getCalcDate())){
				//产品加速清偿事件类型
				SceneInfoDto eventOrderType=sceneInfoDto.getScenesMap().get(dto.getProductEventType());
				// Only a strictly higher priority replaces the result, so on a tie the earlier
				// scene stays. For example, a base priority of 1 with event scenes of 2 and 3 on
				// the same date yields the scene with priority 3.
				if(eventOrderType!=null && eventOrderType.getPriority()>result.getPriority()){
					result=eventOrderType;
				}
			}
		}
		return result;
	}
	
	/**
	 * 根据加速清偿事件类型，转换成payment的处理类型
	 * @param eventType
	 * @return ProductPaymentOrderTypeEnum
	 */
	private ProductPaymentOrderTypeEnum parseOrderTypeByEventType(ProductEventTypeEnum eventType){
		// Any other event type, null included, falls to the last branch.
		if(eventType==ProductEventTypeEnum.加速清偿事件){
			return ProductPaymentOrderTypeEnum.加速清偿;
		}
		else if(eventType==ProductEventTypeEnum.违约事件){
			return ProductPaymentOrderTypeEnum.违约后;
		}else{
			return ProductPaymentOrderTypeEnum.违约前;
		}
	}
}
