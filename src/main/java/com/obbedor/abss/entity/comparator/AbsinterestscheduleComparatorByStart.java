/*
 * Orders Absinterestschedule records by start date, earliest first; an argument of any other type
 * fails the cast with ClassCastException.
 */
package com.obbedor.abss.entity.comparator;

import com.obbedor.abss.entity.asset.Absinterestschedule;

import java.util.Comparator;

/**
 * 资产的摊还计划按开始日期升序排列的比较器
 *
 */
public class AbsinterestscheduleComparatorByStart implements Comparator<Object> {


	/* (non-Javadoc)
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(Object arg0, Object arg1) {
		Absinterestschedule r0 = (Absinterestschedule) arg0;
		Absinterestschedule r1 = (Absinterestschedule) arg1;
		
		// Null start dates sort first: the first argument is tested before the second, so two
		// nulls also give -1.
		if(r0.getStartdate() == null)
			return -1;
		if(r1.getStartdate() == null)
			return 1;
			
		return r0.getStartdate().compareTo(r1.getStartdate());
	}
}
