/*
 * Orders Assetinterestschedule rows by start date ascending, so the same row type can be sorted by
 * start date instead of pay date.
 */
package com.obbedor.abss.entity.comparator;

import com.obbedor.abss.entity.asset.Assetinterestschedule;

import java.util.Comparator;

/**
 * 资产的摊还计划按开始日期升序排列的比较器
 *
 */
public class AssetinterestscheduleComparatorByStart implements Comparator<Object> {


	/* (non-Javadoc)
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(Object arg0, Object arg1) {
		Assetinterestschedule r0 = (Assetinterestschedule) arg0;
		Assetinterestschedule r1 = (Assetinterestschedule) arg1;
		
		// Null start dates sort to the front, and the left argument's check decides the result
		// when both dates are null.
		if(r0.getStartdate() == null)
			return -1;
		if(r1.getStartdate() == null)
			return 1;
			
		return r0.getStartdate().compareTo(r1.getStartdate());
	}
}
