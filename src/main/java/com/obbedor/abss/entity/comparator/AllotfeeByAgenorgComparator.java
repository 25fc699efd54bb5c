/*
 * Orders Allotservicefee rows by bankname ascending, so entries with the same bankname end up next
 * to each other.
 */
package com.obbedor.abss.entity.comparator;

import com.obbedor.abss.entity.productmanage.Allotservicefee;

import java.util.Comparator;

/**
 * 智能分配结果表的服务费按资管机构升序排列的比较器
 *
 */
public class AllotfeeByAgenorgComparator  implements  Comparator<Object>{

	/* (non-Javadoc)
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(Object arg0, Object arg1) {
		 Allotservicefee r0 = (Allotservicefee) arg0;
		 Allotservicefee r1 = (Allotservicefee) arg1;
		
		// Null banknames sort first, and the left argument's null check runs before the right
		// one's.
		if(r0.getBankname() == null)
			return -1;
		if(r1.getBankname() == null)
			return 1;
			
		return r0.getBankname().compareTo(r1.getBankname());
	}
}
