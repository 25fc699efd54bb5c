/*
 * Concrete wrapper that passes one Feeschedule to FeescheduleWrapperB; the two fee wrappers below
 * extend this class.
 */
package com.obbedor.abss.dto.analysis.wrapper;

import com.obbedor.abss.dto.analysis.wrapper.base.FeescheduleWrapperB;
import com.obbedor.abss.entity.Feeschedule;

public class FeescheduleWrapper extends FeescheduleWrapperB {

    private static final long serialVersionUID = 1L;

    public FeescheduleWrapper(Feeschedule feeschedule){
        super(feeschedule);
    }
}
