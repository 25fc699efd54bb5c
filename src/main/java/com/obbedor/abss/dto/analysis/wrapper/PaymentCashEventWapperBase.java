/*
 * Abstract pass-through over PaymentCashEventWapperBase2; it adds only a fixed serialVersionUID.
 */
package com.obbedor.abss.dto.analysis.wrapper;

import com.obbedor.abss.dto.analysis.wrapper.base.PaymentCashEventWapperBase2;

public abstract class PaymentCashEventWapperBase extends
		PaymentCashEventWapperBase2 {

	private static final long serialVersionUID = 1L;

}
