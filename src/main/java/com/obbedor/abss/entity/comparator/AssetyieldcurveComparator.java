/*
 * Orders Assetyieldcurve entries by effective date ascending, so the oldest curve point comes
 * first.
 */
package com.obbedor.abss.entity.comparator;

import com.obbedor.abss.entity.asset.Assetyieldcurve;

import java.util.Comparator;

/**
 * 基准收益率曲线比较器 按生效日期次序排列
 *
 */
public class AssetyieldcurveComparator implements Comparator<Object> {

	/* (non-Javadoc)
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(Object arg0, Object arg1) {
		Assetyieldcurve r0 = (Assetyieldcurve) arg0;
		Assetyieldcurve r1 = (Assetyieldcurve) arg1;
		
		// Entries without an effective date sort before dated ones, and the first argument's null
		// check runs first.
		if(r0.getEffectivedate() == null)
			return -1;
		if(r1.getEffectivedate() == null)
			return 1;
			
		return r0.getEffectivedate().compareTo(r1.getEffectivedate());
	}
}
