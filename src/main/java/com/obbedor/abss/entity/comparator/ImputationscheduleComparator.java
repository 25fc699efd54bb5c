/*
 * Orders Imputationschedule rows by imputation date, earliest first, using the date's own
 * compareTo.
 */
package com.obbedor.abss.entity.comparator;

import com.obbedor.abss.entity.Imputationschedule;

import java.util.Comparator;

/**
 * 计提计划按计提日期升序排列的比较器
 *
 */
public class ImputationscheduleComparator implements Comparator<Object> {


	/* (non-Javadoc)
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(Object arg0, Object arg1) {
		Imputationschedule r0 = (Imputationschedule) arg0;
		Imputationschedule r1 = (Imputationschedule) arg1;
		
		// Rows without an imputation date sort to the front; the left argument's null test runs
		// first, so two nulls give -1.
		if(r0.getImputationdate() == null)
			return -1;
		if(r1.getImputationdate() == null)
			return 1;
			
		return r0.getImputationdate().compareTo(r1.getImputationdate());
	}
}
