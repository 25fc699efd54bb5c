/*
 * A reserve-account transfer event class with no behaviour of its own; its constructor hands the
 * source and target account types, pay date and total unchanged to ReserveAccountWrapper.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.base.AccountType;
import com.obbedor.abss.dto.analysis.wrapper.ReserveAccountWrapper;

import java.math.BigDecimal;
import java.util.Date;

public class PrincipalReserveAccountWrapper extends ReserveAccountWrapper{

	private static final long serialVersionUID = 1L;

	public PrincipalReserveAccountWrapper(AccountType sourceAccountType,
			AccountType targetAccountType, Date paydate,
			BigDecimal payamounttotal) {
		super(sourceAccountType, targetAccountType, paydate, payamounttotal);
	}
	
	
}
