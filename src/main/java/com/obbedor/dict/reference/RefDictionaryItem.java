package com.obbedor.dict.reference;

import com.obbedor.dict.DictionaryItem;

/**
 * A dictionary item taken from reference data (an entity that lists itself by code and name).
 */
public interface RefDictionaryItem extends DictionaryItem {
}
