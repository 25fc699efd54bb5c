/*
 * Marks an interest schedule as a subordinate tranche's excess income. It is built without a
 * tranche wrapper and reported under its own type name. On reset it first runs the parent reset
 * and then detaches its schedule from the owning tranche's schedule list.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.asset.Absinterestschedule;

/**
 * 次级超额收益
 */
public class SubordinateExcessInterestWrapper extends AssetbackedsecurityinterestWrapper {
	private static final long serialVersionUID = 1L;
	public static final String TypeName="次级超额收益";

	public SubordinateExcessInterestWrapper(Absinterestschedule assetinterestschedule) {
		// Passing null means this event is not registered with any tranche wrapper.
		super(assetinterestschedule, null);
	}

	@Override
	public String getTypename() { 
		return TypeName;
	}

	@Override
	public void reset() {
		super.reset();
		//从所属分档的利息计划中移除该收益计划
		Assetbackedsecurity assetbackedsecurity = getAssetinterestschedule().getAssetbackedsecurity();
		assetbackedsecurity.assetinterestscheduleList.remove(getAssetinterestschedule());
	}
}
