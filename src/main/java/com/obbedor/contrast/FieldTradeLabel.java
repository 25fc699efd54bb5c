/*
 * Runtime field marker on the field that links an entity to its owning trade, read by reflection.
 */
package com.obbedor.contrast;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 交易字段标签：指向所属交易的关联字段
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldTradeLabel {
	String value();
}
