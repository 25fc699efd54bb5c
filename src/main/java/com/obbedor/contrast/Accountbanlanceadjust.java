/*
 * Runtime field marker: reflection over an entity's fields reads value() to learn each field's
 * role in a balance adjustment.
 */
package com.obbedor.contrast;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 账户余额调整标签：字段在余额调整中的名称（id、adjustdate、principle、interest）
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Accountbanlanceadjust {
	String value();
}
