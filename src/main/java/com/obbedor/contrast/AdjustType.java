/*
 * Runtime type-level marker; reflection on an entity class reads value() to get its adjustment
 * category.
 */
package com.obbedor.contrast;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 调整类型：实体所属的调整类别
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AdjustType {
	String value();
}
