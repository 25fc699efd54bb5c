/*
 * Orders Intmprojectreturnschedule objects by returndate, ascending, with null dates first.
 */
package com.obbedor.intm.entity.projectInfo;

import java.util.Comparator;

public class ProjectreturnscheduleComparator implements Comparator<Object> {
    @Override
    public int compare(Object o1, Object o2) {
    	// Any other argument type throws ClassCastException here. For example, null, later,
    	// earlier sort as null, earlier, later.
    	Intmprojectreturnschedule r1 = (Intmprojectreturnschedule) o1;
    	Intmprojectreturnschedule r2 = (Intmprojectreturnschedule) o2;

		// entries without a return date sort first
		if (r1.getReturndate() == null)
			return r2.getReturndate() == null ? 0 : -1;
		else if (r2.getReturndate() == null)
			return 1;
		return r1.getReturndate().compareTo(r2.getReturndate());
    }   
}
