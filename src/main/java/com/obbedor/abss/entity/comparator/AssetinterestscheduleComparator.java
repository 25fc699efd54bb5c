/*
 * Sorts Assetinterestschedule rows by pay date ascending, so the schedule entries run in payment
 * order.
 */
package com.obbedor.abss.entity.comparator;

import com.obbedor.abss.entity.asset.Assetinterestschedule;

import java.util.Comparator;

/**
 * 资产的摊还计划按付息日期升序排列的比较器
 *
 */
public class AssetinterestscheduleComparator implements Comparator<Object> {


	/* (non-Javadoc)
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(Object arg0, Object arg1) {
		Assetinterestschedule r0 = (Assetinterestschedule) arg0;
		Assetinterestschedule r1 = (Assetinterestschedule) arg1;
		
		// A null pay date is treated as earliest; the first argument is checked first, so two
		// nulls give -1.
		if(r0.getPaydate() == null)
			return -1;
		if(r1.getPaydate() == null)
			return 1;
			
		return r0.getPaydate().compareTo(r1.getPaydate());
	}
}
