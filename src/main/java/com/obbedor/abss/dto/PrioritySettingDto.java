/*
 * Priority setting built around a target object that is handed to its base class.
 */
package com.obbedor.abss.dto;

import com.obbedor.abss.dto.base.PrioritySettingDtoBase;

/**
 * 优先顺序设置
 */
public class PrioritySettingDto extends PrioritySettingDtoBase {
	private static final long serialVersionUID = 1L;
	

	public PrioritySettingDto(Object targetobject) {
		super(targetobject);
	}
}
