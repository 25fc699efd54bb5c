/*
 * Persists one detail row of a cash allocation: a subject code and name, a summary amount, an
 * actual amount and an order number, linked many-to-one to its Spvcashallocationmng header. The
 * foreign key column allocmngid is written only through the spvcashallocationmng association. The
 * plain allocmngid field reads that same column back. The members required by ITradeEntity and
 * IProcessEntity hold no state here: each getter returns null and each setter ignores its
 * argument.
 */
package com.obbedor.abss.entity.duration;

import com.obbedor.abss.entity.accounting.ITradeEntity;
import com.obbedor.abss.entity.process.IProcessEntity;
import com.obbedor.contrast.SceneTypeCode;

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

/**
 * 现金资产分配管理明细
 *
 */
@SceneTypeCode("spvmanagerdetail")
@Entity
public class Spvallocationdtl implements Serializable, ITradeEntity, IProcessEntity, Cloneable{
    /**
     * Ids are drawn from the ID_GENERATOR table row whose PK column is "ID". Spvcashallocationmng
     * and Templatemanager use that same row, so all three entities take their ids from one shared
     * counter.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table="ID_GENERATOR", pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
    private Long id;
    /**
     * Read-only view of the join column, because insertable and updatable are false. setAllocmngid
     * changes only the in-memory value, and the stored key is always taken from the header
     * assigned to spvcashallocationmng.
     */
    @Column(name = "allocmngid", insertable = false, updatable = false)
    private Long allocmngid; //分配管理ID
    /**
     * Unlike allocmngid, these fields carry no mapping annotation, so each one maps to a column
     * named after the field under the provider's default naming.
     */
    private java.math.BigDecimal abstractamount; //摘要金额
    private java.math.BigDecimal actualamount; //实际发生额
    private String dcode; //科目代码
    private String dname; //科目名称
    private Long orderno;

    /**
     * Owning side of the header link. allocmngid is filled from this reference on insert and
     * update, so a detail saved while this is null is stored without a header key, and reassigning
     * it moves the row to another header.
     */
    @ManyToOne
    @JoinColumn(name = "allocmngid")
    public Spvcashallocationmng spvcashallocationmng;

    public Long getId() {
        return id;
    }
    public void setId(Long id) {
        this.id = id;
    }


    public Long getAllocmngid() {
        return allocmngid;
    }

    /**
     * Calling this alone does not attach the row to a different header in the database. Assign
     * spvcashallocationmng for that; otherwise this value and the stored key can disagree until
     * the entity is reloaded.
     */
    public void setAllocmngid(Long allocmngid) {
        this.allocmngid = allocmngid;
    }


    public BigDecimal getAbstractamount() {
        return abstractamount;
    }

    public void setAbstractamount(BigDecimal abstractamount) {
        this.abstractamount = abstractamount;
    }


    public BigDecimal getActualamount() {
        return actualamount;
    }

    public void setActualamount(BigDecimal actualamount) {
        this.actualamount = actualamount;
    }


    public String getDcode() {
        return dcode;
    }

    public void setDcode(String dcode) {
        this.dcode = dcode;
    }


    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }


    public Long getOrderno() {
        return orderno;
    }

    public void setOrderno(Long orderno) {
        this.orderno = orderno;
    }


    /**
     * From here on every ITradeEntity and IProcessEntity member is inert. Trade dates, product
     * code, trade id, process status and audit data read from a detail are always null. The header
     * class keeps real fields for these values.
     */
    @Override
    public Date getEffdate() {
        return null;
    }

    @Override
    public String getProductcode() {
        return null;
    }

    @Override
    public Date getRevdate() {
        return null;
    }

    @Override
    public String getTradeid() {
        return null;
    }

    /**
     * Values passed to this and to the other setters below are discarded, so setting them on a
     * detail and then persisting it stores nothing for them.
     */
    @Override
    public void setEffdate(Date effdate) {

    }

    @Override
    public void setProductcode(String productcode) {

    }

    @Override
    public void setRevdate(Date revdate) {

    }

    @Override
    public void setTradeid(String tradeid) {

    }

    @Override
    public String getActionResult() {
        return null;
    }

    @Override
    public String getBusinesstype() {
        return null;
    }

    @Override
    public Date getCreatedtime() {
        return null;
    }

    @Override
    public String getCreatorid() {
        return null;
    }

    @Override
    public String getEffectflag() {
        return null;
    }

    /**
     * The Integer getters (historyno, procstamp, revisionno) return null, so unboxing their result
     * into an int throws NullPointerException.
     */
    @Override
    public Integer getHistoryno() {
        return null;
    }

    @Override
    public Date getLastmodifiedtime() {
        return null;
    }

    @Override
    public String getLastmodifierid() {
        return null;
    }

    @Override
    public String getPreprocinstid() {
        return null;
    }

    @Override
    public String getProcessflag() {
        return null;
    }

    @Override
    public String getProcinstid() {
        return null;
    }

    @Override
    public Integer getProcstamp() {
        return null;
    }

    @Override
    public String getProcstatus() {
        return null;
    }

    @Override
    public String getReason() {
        return null;
    }

    @Override
    public Integer getRevisionno() {
        return null;
    }

    @Override
    public void setActionResult(String actionresult) {

    }

    @Override
    public void setBusinesstype(String businesstype) {

    }

    @Override
    public void setCreatedtime(Date createdtime) {

    }

    @Override
    public void setCreatorid(String creatorid) {

    }

    @Override
    public void setEffectflag(String effectflag) {

    }

    @Override
    public void setHistoryno(Integer historyno) {

    }

    @Override
    public void setLastmodifiedtime(Date lastmodifiedtime) {

    }

    @Override
    public void setLastmodifierid(String lastmodifierid) {

    }

    @Override
    public void setPreprocinstid(String preprocinstid) {

    }

    @Override
    public void setProcessflag(String processflag) {

    }

    @Override
    public void setProcinstid(String procinstid) {

    }

    @Override
    public void setProcstamp(Integer procstamp) {

    }

    @Override
    public void setProcstatus(String procstatus) {

    }

    @Override
    public void setReason(String reason) {

    }

    @Override
    public void setRevisionno(Integer revisionno) {

    }

}
