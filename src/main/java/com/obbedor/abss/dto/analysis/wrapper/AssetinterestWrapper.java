/*
 * Concrete wrapper that passes one Assetinterestschedule to AssetinterestWrapperBase, adding only
 * a fixed serial version.
 */
package com.obbedor.abss.dto.analysis.wrapper;

import com.obbedor.abss.dto.analysis.wrapper.base.AssetinterestWrapperBase;
import com.obbedor.abss.entity.asset.Assetinterestschedule;

public class AssetinterestWrapper extends AssetinterestWrapperBase{

	private static final long serialVersionUID = 1L;
	
	/**
	 * The schedule is forwarded as is.
	 */
	public AssetinterestWrapper(Assetinterestschedule assetinterestschedule) {
		super(assetinterestschedule);
	}
}
