/*
 * Wraps a fee schedule as an outgoing fee cash event under its own type name; reset also removes
 * that schedule from its fee info's schedule list.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.Feeschedule;

public class InferiorProfitFeescheuleWrapper extends FeescheduleWrapperB{
	
	private static final long serialVersionUID = 1L;
	
	public final static String TypeName = "超额收益";

	public InferiorProfitFeescheuleWrapper(Feeschedule feeschedule) {
		super(feeschedule);
	}

	public String getTargetname() {
		return getFeeschedule().feebasicinfo.getFeename();
	}
	
	public String getTypename() {
		return TypeName;
	}
	
	@Override
	public void reset() {
		super.reset();
		Feebasicinfo feebasicinfo =getFeeschedule().getFeebasicinfo();
		// The wrapper keeps its schedule reference after this removal.
		feebasicinfo.feescheduleList.remove(getFeeschedule());
	}
	
	

}
