/*
 * Runtime type-level marker; value() gives reflective code the process scene code tied to an
 * entity class.
 */
package com.obbedor.contrast;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 场景类型代码：实体对应的流程场景代码
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SceneTypeCode {
	String value();
}
