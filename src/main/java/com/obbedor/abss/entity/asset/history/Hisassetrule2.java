/*
 * Maps one database row of per-asset values (installmentnum, charginmethod, fisrtpostday,
 * duepayday, rate, feeamount, foreignamount, fristrate) and the audit columns that record who
 * created or last changed the row and when. The @Id annotation sits on a field, so the JPA
 * provider reads and writes the fields directly; the getters and setters are plain accessors that
 * persistence does not call. The asset link is stored through assetid and loaded through the
 * read-only hisassetbasicinfo association, so the caller must keep the two consistent.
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
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Hisassetrule2 implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * JPA creates instances through this no-argument constructor when it loads rows, so keep it if
     * you add other constructors.
     */
    public Hisassetrule2(){}
    
    /**
     * Ids come from the ID_GENERATOR table row whose PK is 'ID'. The other entities here use the
     * same settings, so they all draw from one counter. allocationSize keeps its JPA default of
     * 50, so ids are reserved in blocks and need not be consecutive.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
    private Long id;
    private Long assetid;
    private String assetcode;
    /**
     * The wrapper types (Integer here, Long for assetid) let a column be null; unboxing a null
     * value into an int throws NullPointerException.
     */
    private Integer installmentnum;
    private String charginmethod;
    /**
     * A DATE column keeps only the calendar day, so any time of day set on fisrtpostday is dropped
     * on save.
     */
    @Temporal(TemporalType.DATE)
    private Date fisrtpostday;
    private Integer duepayday;
    /**
     * BigDecimal.equals also compares scale, so 0.5 and 0.50 are not equal; compare rate,
     * feeamount, foreignamount and fristrate with compareTo.
     */
    private BigDecimal rate;
    private BigDecimal feeamount;
    private BigDecimal foreignamount;
    private BigDecimal fristrate;
    @Temporal(TemporalType.DATE)
    private Date datadate;
    private String datasource;
    private String headorg;
    private String effectflag;
    private String creatorid;
    /**
     * These audit times are TIMESTAMP columns and keep the time of day, unlike fisrtpostday and
     * datadate.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdtime;
    private String lastmodifierid;
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastmodifiedtime;
    /**
     * This association reads the assetid column but does not write it; only the assetid field
     * writes that column, so set assetid to store the link.
     */
    @OneToOne
    @JoinColumn(name="assetid",referencedColumnName="id",insertable=false,updatable=false)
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

    public String getCharginmethod() {
        return charginmethod;
    }

    public void setCharginmethod(String charginmethod) {
        this.charginmethod = charginmethod;
    }

    public Date getFisrtpostday() {
        return fisrtpostday;
    }

    public void setFisrtpostday(Date fisrtpostday) {
        this.fisrtpostday = fisrtpostday;
    }

    public Integer getDuepayday() {
        return duepayday;
    }

    public void setDuepayday(Integer duepayday) {
        this.duepayday = duepayday;
    }

    public BigDecimal getRate() {
        return rate;
    }

    public void setRate(BigDecimal rate) {
        this.rate = rate;
    }

    public BigDecimal getFeeamount() {
        return feeamount;
    }

    public void setFeeamount(BigDecimal feeamount) {
        this.feeamount = feeamount;
    }

    public BigDecimal getForeignamount() {
        return foreignamount;
    }

    public void setForeignamount(BigDecimal foreignamount) {
        this.foreignamount = foreignamount;
    }

    public BigDecimal getFristrate() {
        return fristrate;
    }

    public void setFristrate(BigDecimal fristrate) {
        this.fristrate = fristrate;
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
     * Returns the stored Date instance itself, so changing it through a caller's reference changes
     * this entity's state.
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
     * Replacing the association changes only the in-memory reference; assetid still decides which
     * asset is stored.
     */
    public void setHisassetbasicinfo(Hisassetbasicinfo hisassetbasicinfo) {
        this.hisassetbasicinfo = hisassetbasicinfo;
    }

    public Integer getInstallmentnum() {
        return installmentnum;
    }

    public void setInstallmentnum(Integer installmentnum) {
        this.installmentnum = installmentnum;
    }

}
