/*
 * Reports an excess-return fee schedule under its own type name. On reset it also detaches its
 * Feeschedule from the owning Feebasicinfo.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.Feeschedule;

public final class ExcessReturnFeeWrapper extends ProductTaxFeeWrapper {

    private static final long serialVersionUID = 1L;

    private static String TypeName = "超额收益";

    private ExcessReturnFeeWrapper(Feeschedule fee) {
        super(fee);
    }

    public final String getTargetname() {
        return getFeeschedule().feebasicinfo.getFeename();
    }

    public final String getTypename() {
        return TypeName;
    }

    /**
     * The base reset runs first. Removing the schedule from feescheduleList means the fee basic
     * info no longer lists it afterwards.
     */
    public final void reset(){
        super.reset();
        Feebasicinfo f = getFeeschedule().getFeebasicinfo();
        f.feescheduleList.remove(getFeeschedule());
    }

}
