/*
 * Runtime field marker; reflection picks out the field whose value filters records during
 * synchronisation.
 */
package com.obbedor.contrast;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 同步过滤字段标签：同步时按此字段过滤
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SyncFilterLabel {
	String value();
}
