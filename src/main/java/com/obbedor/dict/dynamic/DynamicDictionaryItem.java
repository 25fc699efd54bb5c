package com.obbedor.dict.dynamic;

import com.obbedor.dict.DictionaryItem;

/**
 * A dictionary item whose entries are maintained at run time.
 */
public interface DynamicDictionaryItem extends DictionaryItem {
}
