/*
 * Orders payment-order rows ascending by psorder2 using that value's natural ordering. compare
 * casts both arguments, so other types throw ClassCastException, and a null psorder2 on the left
 * throws. The constructor ignores its analyzer.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.entity.productallot.Productpaymentorder;

import java.util.Comparator;

/**
 * 按照psorder2升序
 */
final class PsOrder2Comparator implements Comparator {

	PsOrder2Comparator(ProductCashflowAnalyzer analyzer) {
	}

	private static int comparePsorder2(Productpaymentorder o1, Productpaymentorder o2) {
		return (o1.getPsorder2()).compareTo((o2.getPsorder2()));
	}

	@Override
	public final int compare(Object o1, Object o2) {
		return ((Productpaymentorder)o1).getPsorder2().compareTo(((Productpaymentorder)o2).getPsorder2());
	}

}
