/*
 * Sorts Systemmenu entries by menuorder ascending; entries with no menuorder come first, and two
 * such entries compare as equal.
 */
package com.obbedor.abss.entity.comparator;

import com.obbedor.abss.entity.system.Systemmenu;

import java.util.Comparator;

/**
 * 系统模块比较器 
 *
 */
public class SystemmenuComparator implements Comparator<Object> {

	/* (non-Javadoc)
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(Object arg0, Object arg1) {
		Systemmenu s1 = (Systemmenu) arg0;
		Systemmenu s2 = (Systemmenu) arg1;
		
		if(s1.getMenuorder() == null)
			return s2.getMenuorder() == null ? 0 : -1;
		if(s2.getMenuorder() == null)
			return 1;
		
		// The sign of the unboxed difference sets the order: orders 3 and 5 give -2, so 3 comes
		// first.
		return s1.getMenuorder() - s2.getMenuorder();
	}
}
