/*
 * Persists one business scene configuration row, keyed by scenecode, holding a display name and a
 * logic script kept as plain text; the class only stores and returns these values and never runs
 * the script itself.
 */
package com.obbedor.abss.entity.accounting;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class Accountscenecondition implements Serializable{
	/**
	 * 业务场景配置实体类
	 */
	private static final long serialVersionUID = 1L;
	
	@Id
	private String scenecode;
	
	private String scenename;
	
	private String scenelogicscript;

	public String getScenecode() {
		return scenecode;
	}

	public void setScenecode(String scenecode) {
		this.scenecode = scenecode;
	}

	public String getScenename() {
		return scenename;
	}

	public void setScenename(String scenename) {
		this.scenename = scenename;
	}

	public String getScenelogicscript() {
		return scenelogicscript;
	}

	public void setScenelogicscript(String scenelogicscript) {
		this.scenelogicscript = scenelogicscript;
	}
}
