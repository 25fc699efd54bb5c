/*
 * Runtime field marker; reflection finds the field holding the counterparty clearing path through
 * this annotation.
 */
package com.obbedor.contrast;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 对手方清算路径字段标签
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldAgenorgLabel {
	String value();
}
