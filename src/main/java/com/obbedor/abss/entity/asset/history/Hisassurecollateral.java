/*
 * Maps one database row that describes a pledged item under an assurance contract. The row holds
 * identifiers and names, owner details, two rates, an original value, an appraised value with its
 * currency and dates, a state, several text columns and audit columns. Many rows can belong to one
 * Hisassurecontract. assurecontractid is the key that gets written, and hisassurecontract reads
 * the same column without writing it. Because @Id is on a field, the provider accesses the fields
 * directly, so the public accessors carry no persistence logic. Unlike the asset entities here,
 * the audit times are stored as dates only.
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
 * No constructor is declared, so JPA relies on the implicit public no-argument one; keep one if
 * you add other constructors.
 */
@Entity
public class Hisassurecollateral implements Serializable {

    /**
     * Changing this value breaks deserialization of instances that were serialized earlier.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Draws from the shared 'ID' row of the ID_GENERATOR table, like the other entities here.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
    private Long id;
    /**
     * This field is the only writer of the assurecontractid column, so set it rather than
     * hisassurecontract to store the link. Nothing in this class keeps assurecontractno in step
     * with it.
     */
    private Long assurecontractid;
    private String assurecontractno;
    private String pledgeno;
    private String pledgename;
    private String pledgetype;
    private String pledgeownerno;
    private String pledgeownername;
    private String pledgeownercardtype;
    private String pledgeownercardnum;
    private String pledgeownercardcoun;
    private String pledgearea;  
    /**
     * Compare both rates with compareTo, since BigDecimal.equals treats 0.5 and 0.50 as different.
     */
    private BigDecimal assurerate;
    private BigDecimal hiassurerate;
    private String isallow;
    /**
     * ccy is the only currency field in this entity. Compare the amounts with compareTo as well.
     */
    private BigDecimal originalvalue;
    private String evaluationmethod;
    private BigDecimal newappvalue;
    private String ccy;
    /**
     * newappdate and newappmdate keep only the calendar day.
     */
    @Temporal(TemporalType.DATE)
    private Date newappdate;
    @Temporal(TemporalType.DATE)
    private Date newappmdate;
    private String pledgestate;
    @Temporal(TemporalType.DATE)
    private Date datadate;
    private String datasource;
    private String headorg;
    private String effectflag;
    private String creatorid;
    /**
     * createdtime and lastmodifiedtime use DATE here, so the time of day is dropped on save. Two
     * edits on the same day store the same lastmodifiedtime.
     */
    @Temporal(TemporalType.DATE)
    private Date createdtime;
    private String lastmodifierid;
    @Temporal(TemporalType.DATE)
    private Date lastmodifiedtime;
    /**
     * These text fields have no mapping annotations, so each one maps by JPA default to a column
     * named after the field.
     */
    private String carbrand;
    private String legal;
    private String ownership;
    private String approve;
    private String norisk;
    private String pospledge;
    private String liquiright;
    private String notaryorg;
    private String visaorg;
    private String assessorg;
    /**
     * This is a read-only join from assurecontractid to the contract's id. It loads eagerly by the
     * ManyToOne default, so reading a collateral row also reads its contract.
     */
    @ManyToOne
    @JoinColumn(name="assurecontractid",referencedColumnName="id",insertable=false,updatable=false)
    public Hisassurecontract hisassurecontract;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAssurecontractid() {
        return assurecontractid;
    }

    /**
     * The new key is written on the next flush, but hisassurecontract in memory still points at
     * the old contract until the row is reloaded.
     */
    public void setAssurecontractid(Long assurecontractid) {
        this.assurecontractid = assurecontractid;
    }

    public String getAssurecontractno() {
        return assurecontractno;
    }

    public void setAssurecontractno(String assurecontractno) {
        this.assurecontractno = assurecontractno;
    }

    public String getPledgeno() {
        return pledgeno;
    }

    public void setPledgeno(String pledgeno) {
        this.pledgeno = pledgeno;
    }

    public String getPledgename() {
        return pledgename;
    }

    public void setPledgename(String pledgename) {
        this.pledgename = pledgename;
    }

    public String getPledgetype() {
        return pledgetype;
    }

    public void setPledgetype(String pledgetype) {
        this.pledgetype = pledgetype;
    }

    public String getPledgeownerno() {
        return pledgeownerno;
    }

    public void setPledgeownerno(String pledgeownerno) {
        this.pledgeownerno = pledgeownerno;
    }

    public String getPledgeownername() {
        return pledgeownername;
    }

    public void setPledgeownername(String pledgeownername) {
        this.pledgeownername = pledgeownername;
    }

    public String getPledgeownercardtype() {
        return pledgeownercardtype;
    }

    public void setPledgeownercardtype(String pledgeownercardtype) {
        this.pledgeownercardtype = pledgeownercardtype;
    }

    public String getPledgeownercardnum() {
        return pledgeownercardnum;
    }

    public void setPledgeownercardnum(String pledgeownercardnum) {
        this.pledgeownercardnum = pledgeownercardnum;
    }

    public String getPledgeownercardcoun() {
        return pledgeownercardcoun;
    }

    public void setPledgeownercardcoun(String pledgeownercardcoun) {
        this.pledgeownercardcoun = pledgeownercardcoun;
    }

    public String getPledgearea() {
        return pledgearea;
    }

    public void setPledgearea(String pledgearea) {
        this.pledgearea = pledgearea;
    }

    public BigDecimal getAssurerate() {
        return assurerate;
    }

    public void setAssurerate(BigDecimal assurerate) {
        this.assurerate = assurerate;
    }

    public BigDecimal getHiassurerate() {
        return hiassurerate;
    }

    public void setHiassurerate(BigDecimal hiassurerate) {
        this.hiassurerate = hiassurerate;
    }

    public String getIsallow() {
        return isallow;
    }

    public void setIsallow(String isallow) {
        this.isallow = isallow;
    }

    public BigDecimal getOriginalvalue() {
        return originalvalue;
    }

    public void setOriginalvalue(BigDecimal originalvalue) {
        this.originalvalue = originalvalue;
    }

    public String getEvaluationmethod() {
        return evaluationmethod;
    }

    public void setEvaluationmethod(String evaluationmethod) {
        this.evaluationmethod = evaluationmethod;
    }

    public BigDecimal getNewappvalue() {
        return newappvalue;
    }

    public void setNewappvalue(BigDecimal newappvalue) {
        this.newappvalue = newappvalue;
    }

    public String getCcy() {
        return ccy;
    }

    public void setCcy(String ccy) {
        this.ccy = ccy;
    }

    public Date getNewappdate() {
        return newappdate;
    }

    public void setNewappdate(Date newappdate) {
        this.newappdate = newappdate;
    }

    public Date getNewappmdate() {
        return newappmdate;
    }

    public void setNewappmdate(Date newappmdate) {
        this.newappmdate = newappmdate;
    }

    public String getPledgestate() {
        return pledgestate;
    }

    public void setPledgestate(String pledgestate) {
        this.pledgestate = pledgestate;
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
     * Returns the stored Date instance itself; mutating it through a caller's reference changes
     * this entity.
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

    public String getCarbrand() {
        return carbrand;
    }

    public void setCarbrand(String carbrand) {
        this.carbrand = carbrand;
    }

    public String getLegal() {
        return legal;
    }

    public void setLegal(String legal) {
        this.legal = legal;
    }

    public String getOwnership() {
        return ownership;
    }

    public void setOwnership(String ownership) {
        this.ownership = ownership;
    }

    public String getApprove() {
        return approve;
    }

    public void setApprove(String approve) {
        this.approve = approve;
    }

    public String getNorisk() {
        return norisk;
    }

    public void setNorisk(String norisk) {
        this.norisk = norisk;
    }

    public String getPospledge() {
        return pospledge;
    }

    public void setPospledge(String pospledge) {
        this.pospledge = pospledge;
    }

    public String getLiquiright() {
        return liquiright;
    }

    public void setLiquiright(String liquiright) {
        this.liquiright = liquiright;
    }

    public Hisassurecontract getHisassurecontract() {
        return hisassurecontract;
    }

    /**
     * Only the in-memory reference changes; the assurecontractid column is not written from here.
     */
    public void setHisassurecontract(Hisassurecontract hisassurecontract) {
        this.hisassurecontract = hisassurecontract;
    }

    public String getNotaryorg() {
        return notaryorg;
    }

    public void setNotaryorg(String notaryorg) {
        this.notaryorg = notaryorg;
    }

    public String getVisaorg() {
        return visaorg;
    }

    public void setVisaorg(String visaorg) {
        this.visaorg = visaorg;
    }

    /**
     * With field access the provider bypasses these accessors, so logic added to them does not
     * affect what is loaded or saved.
     */
    public String getAssessorg() {
        return assessorg;
    }

    public void setAssessorg(String assessorg) {
        this.assessorg = assessorg;
    }

}
