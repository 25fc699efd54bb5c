/*
 * Orders imputation schedules by ascending imputation date. compare casts both arguments, so other
 * types throw ClassCastException, and a null date on the left throws. The constructor ignores its
 * analyzer.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.entity.Imputationschedule;

import java.util.Comparator;

final class ImputationScheduleComparator implements Comparator {

	ImputationScheduleComparator(ProductCashflowAnalyzer analyzer) {
	}

	private static int compareImputationdate(Imputationschedule o1, Imputationschedule o2) {
		return (o1.getImputationdate()).compareTo((o2.getImputationdate()));
	}

	@Override
	public final int compare(Object o1, Object o2) {
		return ((Imputationschedule)o1).getImputationdate().compareTo(((Imputationschedule)o2).getImputationdate());
	}

}
