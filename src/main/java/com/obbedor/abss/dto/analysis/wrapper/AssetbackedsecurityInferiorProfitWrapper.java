/*
 * Concrete wrapper that passes one Absinterestschedule to
 * AssetbackedsecurityInferiorProfitWrapperBase and adds only a fixed serial version.
 */
package com.obbedor.abss.dto.analysis.wrapper;

import com.obbedor.abss.dto.analysis.wrapper.base.AssetbackedsecurityInferiorProfitWrapperBase;
import com.obbedor.abss.entity.asset.Absinterestschedule;

public class AssetbackedsecurityInferiorProfitWrapper extends AssetbackedsecurityInferiorProfitWrapperBase{

	private static final long serialVersionUID = 1L;
	
	/**
	 * The schedule is the only input; everything else is the base's.
	 */
	public AssetbackedsecurityInferiorProfitWrapper(Absinterestschedule assetinterestschedule) {
		super(assetinterestschedule);
	}
}
