/*
 * Orders Assetspreadsconfig1 records by reset date, earliest first; the cast throws
 * ClassCastException for any other type.
 */
package com.obbedor.abss.entity.comparator;

import com.obbedor.abss.entity.asset.Assetspreadsconfig1;

import java.util.Comparator;

/**
 * 资产定价利差导入记录表 按定价日排序的比较器
 *
 */
public class AssetSpreadsConfig1Comparator  implements  Comparator<Object>{

	/* (non-Javadoc)
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(Object arg0, Object arg1) {
		 Assetspreadsconfig1 r0 = (Assetspreadsconfig1) arg0;
		 Assetspreadsconfig1 r1 = (Assetspreadsconfig1) arg1;
		
		// Records without a reset date sort before dated ones, and the left-hand null test takes
		// priority.
		if(r0.getResetdate() == null)
			return -1;
		if(r1.getResetdate() == null)
			return 1;
			
		return r0.getResetdate().compareTo(r1.getResetdate());
	}
}
