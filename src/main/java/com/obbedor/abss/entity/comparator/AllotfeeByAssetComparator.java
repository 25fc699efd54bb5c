/*
 * Sorts Allotservicefee rows by asset code in ascending order, using the code's own compareTo.
 */
package com.obbedor.abss.entity.comparator;

import com.obbedor.abss.entity.productmanage.Allotservicefee;

import java.util.Comparator;

/**
 * 智能分配结果表的服务费按资产编号升序排列的比较器
 *
 */
public class AllotfeeByAssetComparator  implements  Comparator<Object>{

	/* (non-Javadoc)
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(Object arg0, Object arg1) {
		 Allotservicefee r0 = (Allotservicefee) arg0;
		 Allotservicefee r1 = (Allotservicefee) arg1;
		
		// Missing asset codes go to the front, and when both codes are null the result is -1.
		if(r0.getAssetcode() == null)
			return -1;
		if(r1.getAssetcode() == null)
			return 1;
			
		return r0.getAssetcode().compareTo(r1.getAssetcode());
	}
}
