/*
 * Interest cash event for subordinate excess income; it differs from its parent only in its type
 * name and in the extra cleanup done by reset.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.asset.Absinterestschedule;

/**
 *  次级收益wrapper
 */
public class AssetbackedsecurityInferiorProfitWrapperBase extends AssetbackedsecurityinterestWrapper {
	
	private static final long serialVersionUID = 1L;
	
	public static final String TypeName = "次级超额收益";
	
	public AssetbackedsecurityInferiorProfitWrapperBase(Absinterestschedule assetinterestschedule) {
		// Passes no security wrapper to the parent constructor.
		super(assetinterestschedule,null);
	}
	
	@Override
	public String getTypename() {
		return TypeName;
	}
	
	@Override
	public void reset(){
		super.reset();
		
		Assetbackedsecurity assetbackedsecurity = this.getAssetinterestschedule().getAssetbackedsecurity();
		
		// After the parent's reset, removes this event's own schedule object from the security's
		// interest schedule list.
		assetbackedsecurity.assetinterestscheduleList.remove(this.getAssetinterestschedule());
	}
}
