/*
 * Sorts Benchmarkyieldcurve entries by effective date with the newest first, by swapping the
 * operands of compareTo.
 */
package com.obbedor.abss.entity.comparator;

import com.obbedor.abss.entity.Benchmarkyieldcurve;

import java.util.Comparator;

/**
 * 基准收益率曲线比较器 按生效日期降序排列
 *
 */
public class BenchmarkyieldcurveComparator implements Comparator<Object> {
	
	/* (non-Javadoc)
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(Object arg0, Object arg1) {
		Benchmarkyieldcurve b1 = (Benchmarkyieldcurve) arg0;
		Benchmarkyieldcurve b2 = (Benchmarkyieldcurve) arg1;
		
		 //由于系统升序排列，这里将大小比较颠倒，改为降序排列  
		if(b1.getEffectivedate() == null)
			return -1;
		// Null checks are not swapped, so an entry with no date still comes ahead of every dated
		// entry.
		if(b2.getEffectivedate() == null)
			return 1;
			
		// If b2 is later than b1 the result is positive, so b1 goes after b2 and later dates lead.
		return b2.getEffectivedate().compareTo(b1.getEffectivedate());
	}

}
