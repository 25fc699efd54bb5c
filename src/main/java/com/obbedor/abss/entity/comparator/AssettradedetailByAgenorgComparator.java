/*
 * Orders Assettradedetail rows by agenorg ascending, which groups rows with the same agenorg
 * together after a sort.
 */
package com.obbedor.abss.entity.comparator;

import com.obbedor.abss.entity.assettrade.Assettradedetail;

import java.util.Comparator;

/**
 * 资产划款清单 按资管机构升序排列的比较器
 *
 */
public class AssettradedetailByAgenorgComparator implements Comparator<Object>{

	/* (non-Javadoc)
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(Object arg0, Object arg1) {
		Assettradedetail r0 = (Assettradedetail) arg0;
		Assettradedetail r1 = (Assettradedetail) arg1;
		
		// A null agenorg sorts before any value, and the left-hand check decides when both are
		// null.
		if(r0.getAgenorg() == null)
			return -1;
		if(r1.getAgenorg() == null)
			return 1;
			
		return r0.getAgenorg().compareTo(r1.getAgenorg());
	}

}
