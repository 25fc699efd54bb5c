/*
 * Concrete wrapper that ties one Absinterestschedule to its owning AssetbackedsecurityWrapper by
 * forwarding both to AssetbackedsecurityinterestWrapperBase.
 */
package com.obbedor.abss.dto.analysis.wrapper;

import com.obbedor.abss.dto.analysis.wrapper.base.AssetbackedsecurityWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.AssetbackedsecurityinterestWrapperBase;
import com.obbedor.abss.entity.asset.Absinterestschedule;

public class AssetbackedsecurityinterestWrapper  extends AssetbackedsecurityinterestWrapperBase{

	private static final long serialVersionUID = 1L;

	/**
	 * Both references go to the base unchanged and in this order; this subclass keeps no fields of
	 * its own.
	 */
	public AssetbackedsecurityinterestWrapper(Absinterestschedule assetinterestschedule, AssetbackedsecurityWrapper assetbackedsecurityWrapper) {
		super(assetinterestschedule, assetbackedsecurityWrapper);
	}
}
