/*
 * Holds descriptive and statistical details of one issued security. With no @Table, it is stored
 * in a table named after the entity. Most fields are plain values with accessor pairs. Issue and
 * accrual dates are kept as free-form strings, while the audit times are full timestamps. Related
 * Bondinfo rows are reached through the inverse bondInfoList collection, which is exposed both as
 * a public field and through its accessors.
 */
package com.obbedor.abss.entity.securities;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 入池资产对应的债券详情
 */
@Entity
public class Securitiesstatisticsinfo {

    /**
     * Shares the ID_GENERATOR row 'ID' with SecuritiesTrade, so trade inserts also advance this
     * counter. The Integer type bounds ids here at Integer.MAX_VALUE, while the same counter feeds
     * a Long id on the trade side.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table="ID_GENERATOR",pkColumnName = "PK",valueColumnName = "VALUE",pkColumnValue = "ID")
    private Integer id;
    private String bondfullname;//债券全称
    private String compcode;//公司组织机构代码
    private BigDecimal issueamounttotal;//发行额[合计值](元)
    private String assettype;//资产类型
    private String issuer;//主承销商/管理人/发起机构/计划发起人
    private String leadunderwriter;//主承销商
    private String regulatoryorg;//监管机构
    private String exchmarket;//上市场所
    /**
     * A String, not a Date, so no format is enforced and any sorting or comparison on it is
     * textual rather than chronological.
     */
    private String issuredate;//发行日期
    private String tendermethod;//发行方式(招标方式)
    private String windcode;//Wind编码
    private String datasource;//数据来源
    /**
     * Stored as given; nothing in this class filters or checks records by this flag.
     */
    private String effectflag;//生效标示
    private String creatorid;//创建人id
    /**
     * TIMESTAMP keeps the time of day, unlike the DATE-only audit fields on SecuritiesTrade.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdtime;//创建时间
    private String lastmodifierid;//修改人id
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastmodifiedtime;//修改时间
    private String industry;//所属行业
    /**
     * Also a free-form String, with no parsing or validation against issuredate.
     */
    private String recorddate;//计息起始日
    private String exchstatus;//目前上市状态
    /**
     * Kept as given with no range or scale check; nothing here derives it from issueamounttotal.
     */
    private BigDecimal assetpoolrate;//基础资产/证券发行面值
    private String packetperiod;//封包期
    private String accountant;//会计师
    private String lawyer;//律师
    private String repaymentmethod;//还款方式
    /**
     * The last plain column; everything after it is the Bondinfo relation and the accessors.
     */
    private String orgtype;//发起机构类型

    /**
     * The inverse side, owned by the projectid field on Bondinfo. The field is
     * public, so callers can bypass the accessors, and it is null on a new instance until it is
     * set or loaded.
     */
    @OneToMany(mappedBy="securitiesstatisticsinfo")
    public List<Bondinfo> bondInfoList;

    /**
     * Null on a new instance until the shared table generator assigns a value at persist time.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getBondfullname() {
        return bondfullname;
    }

    public void setBondfullname(String bondfullname) {
        this.bondfullname = bondfullname;
    }

    public String getCompcode() {
        return compcode;
    }

    public void setCompcode(String compcode) {
        this.compcode = compcode;
    }

    public BigDecimal getIssueamounttotal() {
        return issueamounttotal;
    }

    public void setIssueamounttotal(BigDecimal issueamounttotal) {
        this.issueamounttotal = issueamounttotal;
    }

    public String getAssettype() {
        return assettype;
    }

    public void setAssettype(String assettype) {
        this.assettype = assettype;
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public String getLeadunderwriter() {
        return leadunderwriter;
    }

    public void setLeadunderwriter(String leadunderwriter) {
        this.leadunderwriter = leadunderwriter;
    }

    public String getRegulatoryorg() {
        return regulatoryorg;
    }

    public void setRegulatoryorg(String regulatoryorg) {
        this.regulatoryorg = regulatoryorg;
    }

    public String getExchmarket() {
        return exchmarket;
    }

    public void setExchmarket(String exchmarket) {
        this.exchmarket = exchmarket;
    }

    public String getIssuredate() {
        return issuredate;
    }

    public void setIssuredate(String issuredate) {
        this.issuredate = issuredate;
    }

    public String getTendermethod() {
        return tendermethod;
    }

    public void setTendermethod(String tendermethod) {
        this.tendermethod = tendermethod;
    }

    public String getWindcode() {
        return windcode;
    }

    public void setWindcode(String windcode) {
        this.windcode = windcode;
    }

    public String getDatasource() {
        return datasource;
    }

    public void setDatasource(String datasource) {
        this.datasource = datasource;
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

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getRecorddate() {
        return recorddate;
    }

    public void setRecorddate(String recorddate) {
        this.recorddate = recorddate;
    }

    public String getExchstatus() {
        return exchstatus;
    }

    public void setExchstatus(String exchstatus) {
        this.exchstatus = exchstatus;
    }

    public BigDecimal getAssetpoolrate() {
        return assetpoolrate;
    }

    public void setAssetpoolrate(BigDecimal assetpoolrate) {
        this.assetpoolrate = assetpoolrate;
    }

    public String getPacketperiod() {
        return packetperiod;
    }

    public void setPacketperiod(String packetperiod) {
        this.packetperiod = packetperiod;
    }

    public String getAccountant() {
        return accountant;
    }

    public void setAccountant(String accountant) {
        this.accountant = accountant;
    }

    public String getLawyer() {
        return lawyer;
    }

    public void setLawyer(String lawyer) {
        this.lawyer = lawyer;
    }

    public String getRepaymentmethod() {
        return repaymentmethod;
    }

    public void setRepaymentmethod(String repaymentmethod) {
        this.repaymentmethod = repaymentmethod;
    }

    public String getOrgtype() {
        return orgtype;
    }

    public void setOrgtype(String orgtype) {
        this.orgtype = orgtype;
    }

    /**
     * Returns the live list, not a copy, so changes made through it are also seen through the
     * public field. Its rows load lazily on first access, as JPA's default for to-many mappings.
     */
    public List<Bondinfo> getBondInfoList() {
        return bondInfoList;
    }

    /**
     * Swaps the reference only. Because the mapping is inverse, which Bondinfo rows belong here is
     * stored from each Bondinfo's own field, not from this list.
     */
    public void setBondInfoList(List<Bondinfo> bondInfoList) {
        this.bondInfoList = bondInfoList;
    }
}
