/*
 * Fee schedule wrapper that reports its target name as the fee name and a fixed type label, and on
 * reset also unlinks its schedule from the owning fee basic info.
 */
package com.obbedor.abss.dto.analysis.wrapper;

import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.Feeschedule;

public class InferiorProfitFeescheuleWrapper extends FeescheduleWrapper{

    private static final long serialVersionUID = 1L;

    /**
     * Label returned by getTypename for every instance of this wrapper.
     */
    public static final String TypeName = "超额收益";

    public InferiorProfitFeescheuleWrapper(Feeschedule feeschedule) {
        super(feeschedule);
    }

    @Override
    public String getTargetname() {
        // Reads the feebasicinfo field directly, so a schedule without fee basic info throws a
        // NullPointerException here.
        return this.getFeeschedule().feebasicinfo.getFeename();
    }

    @Override
    public String getTypename(){
        return TypeName;
    }

    @Override
    public void reset(){
        // The base reset runs first, before the schedule is detached below.
        super.reset();
        Feebasicinfo feebasicinfo = this.getFeeschedule().getFeebasicinfo();
        // Takes this wrapper's schedule out of its fee basic info's feescheduleList, so that list
        // no longer holds it after a reset.
        feebasicinfo.feescheduleList.remove(this.getFeeschedule());
    }
}
