/*
 * Puts Assettradedetailtrust rows in ascending order of their agenorg value, so rows with the same
 * agenorg sit together after sorting.
 */
package com.obbedor.abss.entity.comparator;

import com.obbedor.abss.entity.assettrade.Assettradedetailtrust;

import java.util.Comparator;

/**
 * 智能分配结果表按资管机构升序排列的比较器
 *
 */
public class AdtByAgenorgComparator  implements  Comparator<Object>{

	/* (non-Javadoc)
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(Object arg0, Object arg1) {
		 Assettradedetailtrust r0 = (Assettradedetailtrust) arg0;
		 Assettradedetailtrust r1 = (Assettradedetailtrust) arg1;
		
		// Rows whose agenorg is null sort before all others, and the left-hand check decides when
		// both are null.
		if(r0.getAgenorg() == null)
			return -1;
		if(r1.getAgenorg() == null)
			return 1;
			
		return r0.getAgenorg().compareTo(r1.getAgenorg());
	}
}
