/*
 * Scenario information with a name, a priority and a combine-account trigger flag, all passed to
 * its base class.
 */
package com.obbedor.abss.dto;

import com.obbedor.abss.dto.base.SceneInfoDtoBase;

/**
 * 场景info
 */
public class SceneInfoDto extends SceneInfoDtoBase {
	private static final long serialVersionUID = 1L;
	
	public SceneInfoDto() {
		super();
	}

	public SceneInfoDto(String sceneName, Integer scenePriority, boolean isTriggerCombineAccount) {
		super(sceneName, scenePriority, isTriggerCombineAccount);
	}

}
