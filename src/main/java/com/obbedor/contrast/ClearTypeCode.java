/*
 * Runtime type-level marker; value() hands reflective code the clearing type code tied to an
 * entity class.
 */
package com.obbedor.contrast;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 清算类型代码：实体对应的清算类型
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ClearTypeCode {
	String value();
}
