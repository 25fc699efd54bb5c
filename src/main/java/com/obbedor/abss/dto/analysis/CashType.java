/*
 * Four cash categories named by the constants; they carry no data or behaviour.
 */
package com.obbedor.abss.dto.analysis;

import java.io.Serializable;

public enum CashType implements Serializable{

	收益 {},
	本金 {},
	转账 {},
	自定义支出 {}

}
