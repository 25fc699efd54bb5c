/*
 * Sorts Assetreturnschedule rows by return date, earliest first, using the date's own compareTo.
 */
package com.obbedor.abss.entity.comparator;

import com.obbedor.abss.entity.asset.Assetreturnschedule;

import java.util.Comparator;

/**
 * 资产的本金摊还计划按返还日期升序排列的比较器
 *
 */
public class AssetreturnscheduleComparator  implements  Comparator<Object>{

	/* (non-Javadoc)
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(Object arg0, Object arg1) {
		 Assetreturnschedule r0 = (Assetreturnschedule) arg0;
		 Assetreturnschedule r1 = (Assetreturnschedule) arg1;
		
		// Rows without a return date are placed first; the first argument's null test runs before
		// the second's, so two nulls give -1.
		if(r0.getReturndate() == null)
			return -1;
		if(r1.getReturndate() == null)
			return 1;
			
		return r0.getReturndate().compareTo(r1.getReturndate());
	}
}
