/*
 * Persists one external rating record of the history schema: who rated, on which day, the rating
 * value and what it applies to, plus audit columns. Its one link, to Hisassetbasicinfo, is
 * many-to-one and read-only, so the plain contractid column is what actually records the
 * association.
 */
package com.obbedor.abss.entity.asset.history;

import java.io.Serializable;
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
 * 外部评级信息表
 *
 */
@Entity
public class Hisoutgradeinfo implements Serializable{
    /** 版本号 */
    private static final long serialVersionUID = 1L;

    /**
     * This mapping declares the same ID_GENERATOR table and ID row as the credit contract entity.
     * Ids for both entities therefore come from one shared counter.
     */
    @Id
    @GeneratedValue(strategy= GenerationType.TABLE,generator="ID_GENERATOR")
    @TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
    private Long id;

    /** 合同ID */
    private Long contractid;

    /** 合同编号 */
    private String contractno;

    /** 评级日期 */
    @Temporal(TemporalType.DATE)
    private Date gradedate;

    /** 评级机构 */
    private String gradeorg;

    /** 评级值 */
    private String gradevalue;

    /** 数据期限 */
    @Temporal(TemporalType.DATE)
    private Date datadate;

    /** 数据来源 */
    private String datasource;

    /** 法人机构 */
    private String headorg;

    /** 在用标识 */
    private String effectflag;

    /** 新增用户id */
    private String creatorid;

    /** 新增日期时间 */
    @Temporal(TemporalType.DATE)
    private Date createdtime;

    /** 更新用户id */
    private String lastmodifierid;

    /** 更新日期时间 */
    @Temporal(TemporalType.DATE)
    private Date lastmodifiedtime;

    /** 挂在 Hisassetbasicinfo */
    @ManyToOne
    @JoinColumn(name = "contractid",referencedColumnName = "id",insertable = false,updatable = false)
    public Hisassetbasicinfo hisassetbasicinfo;

    /** 主体长期评级所属对象 */
    private String gradeobject;

    /** 主体长期评级评级类型 */
    private String gradetype;

    /**
     * With no mapping annotations, this field goes to a column of the same name by default.
     * Nothing ties it to the linked Hisassetbasicinfo.
     */
    private String assetcode;

    public String getAssetcode() {
        return assetcode;
    }

    public void setAssetcode(String assetcode) {
        this.assetcode = assetcode;
    }



    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getContractid() {
        return contractid;
    }

    /**
     * This is the column the hisassetbasicinfo link matches against Hisassetbasicinfo.id, so
     * setting it changes the saved link. An already loaded hisassetbasicinfo keeps its old value
     * until the entity is reloaded.
     */
    public void setContractid(Long contractid) {
        this.contractid = contractid;
    }

    public String getContractno() {
        return contractno;
    }

    public void setContractno(String contractno) {
        this.contractno = contractno;
    }

    public Date getGradedate() {
        return gradedate;
    }

    public void setGradedate(Date gradedate) {
        this.gradedate = gradedate;
    }

    public String getGradeorg() {
        return gradeorg;
    }

    public void setGradeorg(String gradeorg) {
        this.gradeorg = gradeorg;
    }

    public String getGradevalue() {
        return gradevalue;
    }

    public void setGradevalue(String gradevalue) {
        // Kept as free text. No ordering between rating values is defined here, so comparing two
        // ratings needs a scale from elsewhere.
        this.gradevalue = gradevalue;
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

    /**
     * This column is mapped as TemporalType.DATE, so only the calendar day is stored and the time
     * of day on the passed value is dropped. The same-named columns in the credit contract entity
     * are TIMESTAMP.
     */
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

    /**
     * Also DATE-mapped, so two updates on the same day store the same value.
     */
    public void setLastmodifiedtime(Date lastmodifiedtime) {
        this.lastmodifiedtime = lastmodifiedtime;
    }


    public String getGradeobject() {
        return gradeobject;
    }

    public void setGradeobject(String gradeobject) {
        this.gradeobject = gradeobject;
    }

    public String getGradetype() {
        return gradetype;
    }

    public void setGradetype(String gradetype) {
        this.gradetype = gradetype;
    }

    public Hisassetbasicinfo getHisassetbasicinfo() {
        return hisassetbasicinfo;
    }

    /**
     * The join column is neither insertable nor updatable, so assigning an asset here writes
     * nothing. Set contractid to that asset's id instead; the many-to-one default also fetches
     * this link eagerly.
     */
    public void setHisassetbasicinfo(Hisassetbasicinfo hisassetbasicinfo) {
        this.hisassetbasicinfo = hisassetbasicinfo;
    }
}
