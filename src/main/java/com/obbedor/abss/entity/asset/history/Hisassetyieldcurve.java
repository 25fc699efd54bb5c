/*
 * Maps one database row that holds a rate and its effectivedate for an asset, identified by
 * assetid and assetcode, plus audit columns. Many rows can share one assetid, so an asset can
 * carry a series of rates over effectivedate. assetid is the key that gets written.
 * hisassetbasicinfo is a read-only view of the same column and, by the ManyToOne default, loads
 * eagerly with each row.
 */
package com.obbedor.abss.entity.asset.history;

import java.io.Serializable;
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

/**
 * No constructor is declared, so JPA uses the implicit public no-argument one. Declaring any other
 * constructor removes it unless you also write a no-argument one.
 */
@Entity
public class Hisassetyieldcurve implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Uses the same ID_GENERATOR row as the other entities here. Ids are reserved in blocks, so
     * values may skip.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
    private Long id;
    /**
     * This field and the hisassetbasicinfo join below are both mapped to the assetid column. Only
     * this field is written; the join is read-only, so set this field when saving.
     */
    private Long assetid;
    private String assetcode;
    /**
     * A DATE column keeps only the day, so two rates entered at different times on the same day
     * end up with equal effectivedate values.
     */
    @Temporal(TemporalType.DATE)
    private Date effectivedate;
    /**
     * Compare rate with compareTo; equals treats 0.5 and 0.50 as different.
     */
    private BigDecimal rate;
    @Temporal(TemporalType.DATE)
    private Date datadate;
    private String datasource;
    private String headorg;
    private String effectflag;
    private String creatorid;
    /**
     * The audit times keep hours, minutes and seconds.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdtime;
    private String lastmodifierid;
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastmodifiedtime;
    /**
     * With no referencedColumnName, the join targets the primary key of Hisassetbasicinfo, so
     * assetid must hold that id and not the assetcode.
     */
    @ManyToOne
    @JoinColumn(name="assetid", insertable=false, updatable=false)
    public Hisassetbasicinfo hisassetbasicinfo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAssetid() {
        return assetid;
    }

    public void setAssetid(Long assetid) {
        this.assetid = assetid;
    }

    public String getAssetcode() {
        return assetcode;
    }

    public void setAssetcode(String assetcode) {
        this.assetcode = assetcode;
    }

    public Date getEffectivedate() {
        return effectivedate;
    }

    public void setEffectivedate(Date effectivedate) {
        this.effectivedate = effectivedate;
    }

    public BigDecimal getRate() {
        return rate;
    }

    public void setRate(BigDecimal rate) {
        this.rate = rate;
    }

    public Date getDatadate() {
        return datadate;
    }

    public void setDatadate(Date datadate) {
        this.datadate = datadate;
    }

    public String getDatasource() {
        return datasource;
    }

    public void setDatasource(String datasource) {
        this.datasource = datasource;
    }

    public String getHeadorg() {
        return headorg;
    }

    public void setHeadorg(String headorg) {
        this.headorg = headorg;
    }

    public String getEffectflag() {
        return effectflag;
    }

    public void setEffectflag(String effectflag) {
        this.effectflag = effectflag;
    }

    public String getCreatorid() {
        return creatorid;
    }

    public void setCreatorid(String creatorid) {
        this.creatorid = creatorid;
    }

    /**
     * Returns the stored Date instance itself, so a caller that mutates it changes this entity.
     */
    public Date getCreatedtime() {
        return createdtime;
    }

    public void setCreatedtime(Date createdtime) {
        this.createdtime = createdtime;
    }

    public String getLastmodifierid() {
        return lastmodifierid;
    }

    public void setLastmodifierid(String lastmodifierid) {
        this.lastmodifierid = lastmodifierid;
    }

    public Date getLastmodifiedtime() {
        return lastmodifiedtime;
    }

    public void setLastmodifiedtime(Date lastmodifiedtime) {
        this.lastmodifiedtime = lastmodifiedtime;
    }

    public Hisassetbasicinfo getHisassetbasicinfo() {
        return hisassetbasicinfo;
    }

    /**
     * Does not touch assetid; the association matches assetid again only after the row is
     * reloaded.
     */
    public void setHisassetbasicinfo(Hisassetbasicinfo hisassetbasicinfo) {
        this.hisassetbasicinfo = hisassetbasicinfo;
    }

}
