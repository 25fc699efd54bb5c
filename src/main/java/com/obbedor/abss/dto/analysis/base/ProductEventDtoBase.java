/*
 * Records that a product event of a given type applies on a calculation date. Both fields are
 * unvalidated and null until set. The type is a String rather than an enum, so any value is
 * accepted.
 */
package com.obbedor.abss.dto.analysis.base;

import java.io.Serializable;
import java.util.Date;

/**
 * 产品事件Dto
 *
 */
public class ProductEventDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * 产品事件类型
	 * */
	private String productEventType;

	/**
	 * 计算日期
	 * */
	private Date calcDate;

	/**
	 * 获取产品事件类型
	 * */
	public String getProductEventType() {
		return productEventType;
	}

	/**
	 * 设置产品事件类型
	 * */
	public void setProductEventType(String productEventType) {
		this.productEventType = productEventType;
	}

	/**
	 * 获取计算日期
	 * */
	public Date getCalcDate() {
		return calcDate;
	}

	/**
	 * 设置计算日期
	 * */
	public void setCalcDate(Date calcDate) {
		this.calcDate = calcDate;
	}

}
