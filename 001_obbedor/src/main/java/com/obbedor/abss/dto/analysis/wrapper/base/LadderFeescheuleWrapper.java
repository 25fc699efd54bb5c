/*
 * Wraps a fee schedule as an outgoing fee cash event with its own type name; reset additionally
 * drops that schedule from its fee info's schedule list.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.Feeschedule;

public class LadderFeescheuleWrapper extends FeescheduleWrapperB{
	private static final long serialVersionUID = 1L;
	
	public final static String TypeName = "浮动服务费";

	public LadderFeescheuleWrapper(Feeschedule feeschedule) {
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
		// Runs after the parent reset; getFeeschedule still returns the removed schedule.
		feebasicinfo.feescheduleList.remove(getFeeschedule());
	}
	
	

}
