/*
 * Sorts Hisassetinterestschedule rows by start date ascending; an argument of any other type fails
 * the cast with ClassCastException.
 */
package com.obbedor.abss.entity.comparator;

import com.obbedor.abss.entity.asset.history.Hisassetinterestschedule;

import java.util.Comparator;

/**
 * 资产的摊还计划按开始日期升序排列的比较器
 *
 */
public class HisAssetinterestscheduleComparatorByStart implements Comparator<Object> {


	/* (non-Javadoc)
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(Object arg0, Object arg1) {
		Hisassetinterestschedule r0 = (Hisassetinterestschedule) arg0;
		Hisassetinterestschedule r1 = (Hisassetinterestschedule) arg1;
		
		// A null start date on either side moves that row ahead, and the first argument is checked
		// first, so two nulls give -1.
		if(r0.getStartdate() == null)
			return -1;
		if(r1.getStartdate() == null)
			return 1;
			
		return r0.getStartdate().compareTo(r1.getStartdate());
	}
}
