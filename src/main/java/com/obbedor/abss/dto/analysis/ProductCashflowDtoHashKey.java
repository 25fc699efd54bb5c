/*
 * Key built from a clearing date and a cash event; the constructor passes both to the base and
 * adds nothing else.
 */
package com.obbedor.abss.dto.analysis;

import com.obbedor.abss.dto.analysis.base.ProductCashflowDtoHashKeyBase;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;

import java.util.Date;

public class ProductCashflowDtoHashKey extends ProductCashflowDtoHashKeyBase {

	private static final long serialVersionUID = 1L;

	public ProductCashflowDtoHashKey(Date clearingdate, CashEventWapper ce) {
		super(clearingdate, ce);
	}
}
