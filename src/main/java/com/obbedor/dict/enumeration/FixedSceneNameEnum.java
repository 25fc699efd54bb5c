package com.obbedor.dict.enumeration;

import com.obbedor.dict.DictionaryItem;

/**
 * Scenes that the engine looks up by their fixed name.
 */
public enum FixedSceneNameEnum implements DictionaryItem {

	/**
	 * The scene is found by this exact text, so it must match the stored scene name.
	 */
	信托终止("信托终止", "信托终止");

	private final String code;
	private final String name;

	private FixedSceneNameEnum(String code, String name) {
		this.code = code;
		this.name = name;
	}

	public String toCode() {
		return code;
	}

	public String toName() {
		return name;
	}
}
