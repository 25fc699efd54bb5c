/*
 * Sorts Assettradedetail rows by asset code in ascending order, using the code's own compareTo.
 */
package com.obbedor.abss.entity.comparator;

import com.obbedor.abss.entity.assettrade.Assettradedetail;

import java.util.Comparator;

/**
 * 资产划款清单 按资产编号升序排列的比较器
 *
 */
public class AssettradedetailByAssetComparator implements Comparator<Object>{

	/* (non-Javadoc)
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(Object arg0, Object arg1) {
		Assettradedetail r0 = (Assettradedetail) arg0;
		Assettradedetail r1 = (Assettradedetail) arg1;
		
		// Null asset codes go first; since the left argument is tested first, two null codes
		// return -1.
		if(r0.getAssetcode() == null)
			return -1;
		if(r1.getAssetcode() == null)
			return 1;
			
		return r0.getAssetcode().compareTo(r1.getAssetcode());
	}

}
