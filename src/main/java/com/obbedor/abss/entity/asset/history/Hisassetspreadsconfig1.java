/*
 * Maps one database row that records a resetdate and basespread for a Hisassetrule1 row, plus
 * audit columns. Here the foreign key is written by the assetrule1 association, and the
 * assetrule1id field only mirrors that column for reading. This is the opposite of the other
 * entities in this package. Many rows may point at one Hisassetrule1. The provider uses field
 * access because @Id is on a field.
 */
package com.obbedor.abss.entity.asset.history;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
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
public class Hisassetspreadsconfig1 implements Serializable {

    private static final long serialVersionUID = 1L;
    
    public Hisassetspreadsconfig1(){}
    
    /**
     * Shares the 'ID' row of the ID_GENERATOR table with the other entities here, so ids come from
     * one counter in reserved blocks.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
    private Long id;
    /**
     * This field is read-only. Setting it has no effect on save, and after setAssetrule1 it keeps
     * its old in-memory value until the row is read back.
     */
    @Column(name = "assetrule1id", insertable = false, updatable = false)
    private Long assetrule1id;
    /**
     * Only the day of resetdate is stored.
     */
    @Temporal(TemporalType.DATE)
    private Date resetdate;
    /**
     * Compare basespread with compareTo, because equals also checks scale (1.0 versus 1.00).
     */
    private BigDecimal basespread;
    @Temporal(TemporalType.DATE)
    private Date datadate;
    private String datasource;
    private String headorg;
    private String effectflag;
    private String creatorid;
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdtime;
    private String lastmodifierid;
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastmodifiedtime;
    /**
     * This mapping writes assetrule1id, so a null assetrule1 stores a null key. ManyToOne fetches
     * eagerly by JPA default, so each read also loads the linked Hisassetrule1.
     */
    @ManyToOne
    @JoinColumn(name="assetrule1id",referencedColumnName="id")
    public Hisassetrule1 assetrule1;

    public Long getAssetrule1id() {
        return assetrule1id;
    }

    /**
     * Changes only the in-memory copy; the column is written from assetrule1.
     */
    public void setAssetrule1id(Long assetrule1id) {
        this.assetrule1id = assetrule1id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getResetdate() {
        return resetdate;
    }

    public void setResetdate(Date resetdate) {
        this.resetdate = resetdate;
    }

    public BigDecimal getBasespread() {
        return basespread;
    }

    public void setBasespread(BigDecimal basespread) {
        this.basespread = basespread;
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

    public Hisassetrule1 getAssetrule1() {
        return assetrule1;
    }

    /**
     * This setter decides the stored link. There is no cascade, so the Hisassetrule1 passed in
     * must already be persisted, because its id is what lands in assetrule1id.
     */
    public void setAssetrule1(Hisassetrule1 assetrule1) {
        this.assetrule1 = assetrule1;
    }

}
