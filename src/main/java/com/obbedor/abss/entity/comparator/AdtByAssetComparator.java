/*
 * Sorts Assettradedetailtrust rows by asset code in ascending order, using the code's own
 * compareTo.
 */
package com.obbedor.abss.entity.comparator;

import com.obbedor.abss.entity.assettrade.Assettradedetailtrust;

import java.util.Comparator;

/**
 * 智能分配结果表按资产编号排升序排列的比较器
 *
 */
public class AdtByAssetComparator  implements  Comparator<Object>{

	/* (non-Javadoc)
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(Object arg0, Object arg1) {
		 Assettradedetailtrust r0 = (Assettradedetailtrust) arg0;
		 Assettradedetailtrust r1 = (Assettradedetailtrust) arg1;
		
		// A null asset code counts as smallest; because the first argument is tested first, two
		// null codes also return -1 rather than 0.
		if(r0.getAssetcode() == null)
			return -1;
		if(r1.getAssetcode() == null)
			return 1;
			
		return r0.getAssetcode().compareTo(r1.getAssetcode());
	}
}
