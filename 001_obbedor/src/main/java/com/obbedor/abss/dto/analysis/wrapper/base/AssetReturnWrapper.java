/*
 * Presents one asset principal-return schedule entry as an incoming cash event with direction 1
 * and cash type 本金. Date and total are read live from the wrapped Assetreturnschedule.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.entity.asset.Assetreturnschedule;

import java.math.BigDecimal;
import java.util.Date;

public class AssetReturnWrapper extends AbstractCashEventWrapper {

    private static final long serialVersionUID = 1L;

    public static final String TypeName = "资产还本";

    private Assetreturnschedule assetreturnschedule;

    public Date getPaydate() {
        return assetreturnschedule.getPaydate();
    }

    public BigDecimal getPayamounttotal() {
        return assetreturnschedule.getPayamounttotal();
    }

    public String getTypename() {
        return TypeName;
    }

    public Integer getCashdirection() {
        return 1;
    }

    public Object getTargetObject() {
        return assetreturnschedule;
    }

    /**
     * May be null; getTargetname handles that case.
     */
    public Object getTargetParentObject() {
        return assetreturnschedule.assetbasicinfo;
    }

    /**
     * Replaces the wrapped schedule; getAssetinterestschedule returns whatever was set here.
     */
    public void Assetreturnschedule(Assetreturnschedule assetinterestschedule) {
        this.assetreturnschedule = assetinterestschedule;
    }

    public Assetreturnschedule getAssetinterestschedule() {
        return assetreturnschedule;
    }

    public AssetReturnWrapper(Assetreturnschedule assetreturnschedule) {
        this.assetreturnschedule = assetreturnschedule;
    }

    /**
     * Uses the asset code when an assetbasicinfo is present. Otherwise it uses the asset name of
     * the assetbackedsecurity, which must then be non-null.
     */
    public String getTargetname() {
        if(assetreturnschedule.assetbasicinfo!=null){
            return assetreturnschedule.assetbasicinfo.getAssetcode();
        }
        return assetreturnschedule.assetbackedsecurity.getAssetname();
    }

    public CashType getCashtype() {
        return CashType.本金;
    }
}
