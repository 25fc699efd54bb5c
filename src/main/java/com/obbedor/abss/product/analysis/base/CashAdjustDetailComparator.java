/*
 * Orders cash-adjustment detail rows by ascending imputation date. compare casts both arguments,
 * so other types throw ClassCastException, and a null date on the left operand throws. The
 * constructor ignores the analysis object passed in.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.dto.analysis.ProductCashAdjustDetailDto;

import java.util.Comparator;

final class CashAdjustDetailComparator implements Comparator {
	CashAdjustDetailComparator(ProductCashflowAnalysisBase analyzer) {
	}

	private static int compareImputationdate(ProductCashAdjustDetailDto o1, ProductCashAdjustDetailDto o2) {
		return (o1.getImputationdate()).compareTo((o2.getImputationdate()));
	}

	@Override
	public final int compare(Object objX, Object objY) {
		return ((ProductCashAdjustDetailDto)objX).getImputationdate().compareTo(((ProductCashAdjustDetailDto)objY).getImputationdate());
	}

}
