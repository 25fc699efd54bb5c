/*
 * Read-only contract for trade flow records: a trade id, product and asset codes, a date, and
 * separate principal and interest amounts, all Serializable.
 */
package com.obbedor.abss.entity.assettrade;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public interface ITradeFlowEntity extends Serializable{

    public String getTradeid();

    public String getProductcode();

    public String getAssetcode();

    public Date getCdate();

    /**
     * 本金
     */
    public BigDecimal getPrincipalamount();
    /**
     * 利息
     */
    public BigDecimal getInterestamount();

}
