/*
 * Account categories; payment totals match only 收益账户 and 本金账户 by identity.
 */
package com.obbedor.abss.dto.analysis.base;

import java.io.Serializable;

public enum AccountType implements Serializable{
	单账户, 收益账户, 本金账户, 储备账户, 增信账户;
}
