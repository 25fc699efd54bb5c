/*
 * Concrete wrapper that ties one Absreturnschedule to its owning AssetbackedsecurityWrapper by
 * forwarding both to AssetbackedsecurityreturnWrapperBase.
 */
package com.obbedor.abss.dto.analysis.wrapper;

import com.obbedor.abss.dto.analysis.wrapper.base.AssetbackedsecurityWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.AssetbackedsecurityreturnWrapperBase;
import com.obbedor.abss.entity.asset.Absreturnschedule;

public class AssetbackedsecurityreturnWrapper extends AssetbackedsecurityreturnWrapperBase{

	private static final long serialVersionUID = 1L;

	/**
	 * Both references go to the base unchanged and in this order; this subclass keeps no fields of
	 * its own.
	 */
	public AssetbackedsecurityreturnWrapper(Absreturnschedule assetreturnschedule, AssetbackedsecurityWrapper assetbackedsecurityWrapper) {
		super(assetreturnschedule, assetbackedsecurityWrapper);
	}
}
