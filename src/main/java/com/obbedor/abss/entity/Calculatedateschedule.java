/*
 * Stores one dated payment row for an asset within a product as a JPA entity: the total, principal
 * and interest amounts for that calendar date, plus an effectiveness flag. The numeric productid
 * is the only writable link to the product. Two read-only associations on that one column resolve
 * it to related product objects.
 */
package com.obbedor.abss.entity;

import com.obbedor.abss.entity.productmanage.Productinfo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Calculatedateschedule {

    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
    private Long id;

    /**
     * 产品ID
     */
    private Long productid;


    /**
     * 资产代码
     */

    private String assetcode;


    /**
     * 日历日期
     */
    @Temporal(TemporalType.DATE)
    private java.util.Date calculatedate;

    /**
     * The three amounts are independent columns; nothing here derives one from the others, so
     * setting principal 100 and interest 5 leaves paymentamount as whatever was set.
     */
    private BigDecimal paymentamount;

    private BigDecimal payprincipalamount;

    private BigDecimal payinterestamount;

    private String effectiveflag;

    /**
     * No referenced column is named, so productid is matched against the primary key of
     * Assetsecuritizationproduct; being neither insertable nor updatable, it leaves the productid
     * field as the only writer.
     */
    @ManyToOne
    @JoinColumn(name = "productid", insertable = false, updatable = false)
    public Assetsecuritizationproduct assetsecuritizationproduct;

    /**
     * Reads the same productid column but resolves it against the Productinfo key, so one stored
     * id is looked up in both tables. It has no accessor here and is reached through the public
     * field.
     */
    @ManyToOne
    @JoinColumn(name = "productid", insertable = false, updatable = false)
    public Productinfo productinfo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getProductid() {
        return productid;
    }

    public void setProductid(Long productid) {
        this.productid = productid;
    }

    public String getAssetcode() {
        return assetcode;
    }

    public void setAssetcode(String assetcode) {
        this.assetcode = assetcode;
    }

    /**
     * Mapped as DATE, so the value read back holds only the calendar day.
     */
    public Date getCalculatedate() {
        return calculatedate;
    }

    public void setCalculatedate(Date calculatedate) {
        this.calculatedate = calculatedate;
    }

    public BigDecimal getPaymentamount() {
        return paymentamount;
    }

    public void setPaymentamount(BigDecimal paymentamount) {
        this.paymentamount = paymentamount;
    }

    public Assetsecuritizationproduct getAssetsecuritizationproduct() {
        return assetsecuritizationproduct;
    }

    public void setAssetsecuritizationproduct(Assetsecuritizationproduct assetsecuritizationproduct) {
        this.assetsecuritizationproduct = assetsecuritizationproduct;
    }

    public String getEffectiveflag() {
        return effectiveflag;
    }

    public void setEffectiveflag(String effectiveflag) {
        this.effectiveflag = effectiveflag;
    }

    public BigDecimal getPayprincipalamount() {
        return payprincipalamount;
    }

    public void setPayprincipalamount(BigDecimal payprincipalamount) {
        this.payprincipalamount = payprincipalamount;
    }

    public BigDecimal getPayinterestamount() {
        return payinterestamount;
    }

    public void setPayinterestamount(BigDecimal payinterestamount) {
        this.payinterestamount = payinterestamount;
    }
}
