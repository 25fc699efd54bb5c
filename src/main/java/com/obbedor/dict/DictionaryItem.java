package com.obbedor.dict;

/**
 * An item of a dictionary: a code and its display name.
 */
public interface DictionaryItem {

	/**
	 * This is the stored code, and the parse lookups compare against it, not against the name.
	 */
	String toCode();

	String toName();
}
