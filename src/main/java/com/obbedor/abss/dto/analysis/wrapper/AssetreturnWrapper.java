/*
 * Concrete wrapper that passes one Assetreturnschedule to AssetreturnWrapperBase, adding only a
 * fixed serial version.
 */
package com.obbedor.abss.dto.analysis.wrapper;

import com.obbedor.abss.dto.analysis.wrapper.base.AssetreturnWrapperBase;
import com.obbedor.abss.entity.asset.Assetreturnschedule;

public class AssetreturnWrapper extends AssetreturnWrapperBase{

	private static final long serialVersionUID = 1L;

	/**
	 * The schedule is forwarded as is.
	 */
	public AssetreturnWrapper(Assetreturnschedule assetreturnschedule) {
		super(assetreturnschedule);
	}
}
