/*
 * Kinds of account movement, stored as the type of AccountTopDto records; the constants carry no
 * behaviour.
 */
package com.obbedor.abss.dto.analysis;

import java.io.Serializable;

public enum CashOutType implements Serializable {

	按支付项转入 {},
	按支付项转出 {},
	储备转入 {},
	储备转出 {},
	合并剩余转入 {},
	剩余转入 {},
	剩余转出 {},
	转入 {},
	转出 {},
	补足 {},
	回补 {},
	转账 {},
	支出 {}
}
