/*
 * Stores one securities trade as a row of the SECURITIESTRADE table: trade details, amounts,
 * workflow state and audit stamps, each with a plain accessor pair. Workflow links run through the
 * procinstid column. The procinstid field is the only one that writes it, while the task and
 * identity-link associations only read the rows keyed by it. The product is read the same way
 * through productcode. Three @Transient fields hold values only for the life of the object, and
 * the overridden accessors serve the two workflow and trade interfaces the class implements.
 */
package com.obbedor.abss.entity.securities;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.accounting.ITradeEntity;
import com.obbedor.abss.entity.process.ActAudit;
import com.obbedor.abss.entity.process.ActRuIdentityLink;
import com.obbedor.abss.entity.process.ActRuTask;
import com.obbedor.abss.entity.process.IProcessEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * 个券交易
 */
@Entity
@Table(name = "SECURITIESTRADE")
public class SecuritiesTrade implements Serializable,IProcessEntity,ITradeEntity {
    /**
     * Fixed at 1, so Java serialization still reads streams written before a compatible field
     * change, giving new fields their defaults and dropping removed ones.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Keys come from the ID_GENERATOR table, row PK = 'ID', column VALUE. Securitiesstatisticsinfo
     * declares the same row, so ids for both entities are taken from one shared counter.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table="ID_GENERATOR",pkColumnName = "PK",valueColumnName = "VALUE",pkColumnValue = "ID")
    private Long id;// id
    private String tradeid;// 个券交易ID
    /**
     * TemporalType.DATE keeps only the calendar date, so any time of day set on tradedate is not
     * stored.
     */
    @Temporal(TemporalType.DATE)
    private Date tradedate;// 交易日期
    private String productcode;// 所属产品代码
    private String productname;// 所属产品名称
    private String securitiescode;// 证券代码
    private String securitiesname;// 证券名称
    private BigDecimal binningamount;// 入池金额（元）
    private String tradedirection;// 交易方向
    private String investortype;// 交易对手类型
    private String investorname;// 交易对手名称
    private BigDecimal tradeamount;// 交易金额
    private BigDecimal profitamount;// 平仓收益金额（元）
    /**
     * Kept as given; nothing in this class derives it from tradeamount, dealshare or profitamount.
     */
    private BigDecimal tradesumamount;// 交易总额
    @Temporal(TemporalType.DATE)
    private Date effdate;// 生效日期
    @Temporal(TemporalType.DATE)
    private Date revdate;
    private String preprocinstid;
    /**
     * This field alone writes the procinstid column. Both actrutask and actruidentitylink are
     * resolved from it, so changing it re-targets them only after the entity is loaded again.
     */
    private String procinstid;
    private String procstatus;
    private Integer procstamp;
    private Integer revisionno;
    private Integer historyno;
    private String effectflag;
    private String creatorid;
    /**
     * DATE-only like tradedate, so the creation time loses its time of day, unlike the TIMESTAMP
     * audit times on Securitiesstatisticsinfo.
     */
    @Temporal(TemporalType.DATE)
    private Date createdtime;
    private String lastmodifierid;
    /**
     * Also DATE-only, so two edits on the same day store the same value.
     */
    @Temporal(TemporalType.DATE)
    private Date lastmodifiedtime;
    /**
     * Unlike reason, businesstype and actionresult, this flag is a persisted column, so it
     * survives a reload.
     */
    private String processflag;//列表标示流程流转中和流转完成
    @Transient
    private String reason;// 流程中指定了驳回原因
    @Transient
    private String businesstype;// 业务类型
    /**
     * Two accessor pairs read and write this one field, getActionresult/setActionresult and the
     * overridden getActionResult/setActionResult. A value set through either spelling is seen by
     * the other.
     */
    @Transient
    private String actionresult;//流程节点的名称

    private String homecode;// 划款账户账号
    private String countercode;// 收款(付款)账号
    private BigDecimal dealshare;// 成交数量(份)
    private String remarks;// 备注
    private String transactiontype;//交易状态

    private BigDecimal invproportion;//投资比例

    private String investorcode;//投资者代码

    private BigDecimal netprice;//单价净价

    /**
     * Kept independently of profitamount; no relation between the two is enforced here.
     */
    private BigDecimal netprofitamount;//平仓净损益

    /**
     * Independent of netprice; the class neither computes one from the other nor checks that they
     * agree.
     */
    private BigDecimal fullprice;//单价全价

    public ActRuTask getActrutask() {
        return actrutask;
    }

    /**
     * Replaces only the in-memory reference. It does not copy the task's process instance id into
     * procinstid, so the two can disagree until the entity is reloaded.
     */
    public void setActrutask(ActRuTask actrutask) {
        this.actrutask = actrutask;
    }

    /**
     * This maps to the same procinstid column as the plain procinstid field and actruidentitylink.
     * It is read-only, so only the procinstid field writes the column.
     */
    @OneToOne
    @JoinColumn( name="procinstid", referencedColumnName = "PROC_INST_ID_", insertable = false, updatable = false)
    private ActRuTask actrutask;

    public ActRuIdentityLink getActruidentitylink() {
        return actruidentitylink;
    }

    /**
     * Like setActrutask, this changes nothing stored; the link follows procinstid.
     */
    public void setActruidentitylink(ActRuIdentityLink actruidentitylink) {
        this.actruidentitylink = actruidentitylink;
    }

    /**
     * Read-only, like actrutask: it is loaded from the identity-link row whose PROC_INST_ID_
     * equals procinstid. As a JPA to-one mapping with no fetch setting, it is fetched eagerly with
     * the trade.
     */
    @OneToOne
    @JoinColumn( name="procinstid", referencedColumnName = "PROC_INST_ID_", insertable = false, updatable = false)
    private ActRuIdentityLink actruidentitylink;


    /**
     * Returns the live list, not a copy. Under JPA's default for to-many mappings its rows load
     * lazily on first access.
     */
    public List<ActAudit> getActauditlist() {
        return actauditlist;
    }

    public void setActauditlist(List<ActAudit> actauditlist) {
        this.actauditlist = actauditlist;
    }

    /**
     * The inverse side of the relation: the procinstid field on ActAudit decides what is stored.
     * Adding to this list alone saves nothing.
     */
    @OneToMany(mappedBy = "securitiestrade")
    private List<ActAudit> actauditlist;

    /**
     * Returns the same field as getActionResult.
     */
    public String getActionresult() {
        return actionresult;
    }

    public void setActionresult(String actionresult) {
        this.actionresult = actionresult;
    }

    /**
     * Joined on the product's productcode column rather than its key, and read-only, so the
     * product follows setProductcode only after a reload. It is eager by default as a to-one
     * mapping.
     */
    @ManyToOne
    @JoinColumn( name="productcode", referencedColumnName ="productcode", insertable = false, updatable = false)
    private Assetsecuritizationproduct assetsecuritizationproduct;

    public Assetsecuritizationproduct getAssetsecuritizationproduct() {
        return assetsecuritizationproduct;
    }

    /**
     * Changes neither productcode nor productname. productname is a separate stored copy that
     * nothing here keeps in step with the product.
     */
    public void setAssetsecuritizationproduct(Assetsecuritizationproduct assetsecuritizationproduct) {
        this.assetsecuritizationproduct = assetsecuritizationproduct;
    }

    /**
     * Null on a new instance until the table generator assigns a value when the entity is
     * persisted.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTradeid() {
        return tradeid;
    }

    public Date getTradedate() {
        return tradedate;
    }

    public void setTradedate(Date tradedate) {
        this.tradedate = tradedate;
    }

    public void setTradeid(String tradeid) {
        this.tradeid = tradeid;
    }

    public String getProductcode() {
        return productcode;
    }

    public void setProductcode(String productcode) {
        this.productcode = productcode;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getSecuritiescode() {
        return securitiescode;
    }

    public void setSecuritiescode(String securitiescode) {
        this.securitiescode = securitiescode;
    }

    public String getSecuritiesname() {
        return securitiesname;
    }

    public void setSecuritiesname(String securitiesname) {
        this.securitiesname = securitiesname;
    }

    public BigDecimal getBinningamount() {
        return binningamount;
    }

    public void setBinningamount(BigDecimal binningamount) {
        this.binningamount = binningamount;
    }

    public String getTradedirection() {
        return tradedirection;
    }

    public void setTradedirection(String tradedirection) {
        this.tradedirection = tradedirection;
    }

    public String getInvestortype() {
        return investortype;
    }

    public void setInvestortype(String investortype) {
        this.investortype = investortype;
    }

    public String getInvestorname() {
        return investorname;
    }

    public void setInvestorname(String investorname) {
        this.investorname = investorname;
    }

    public BigDecimal getTradeamount() {
        return tradeamount;
    }

    public void setTradeamount(BigDecimal tradeamount) {
        this.tradeamount = tradeamount;
    }

    public BigDecimal getProfitamount() {
        return profitamount;
    }

    public void setProfitamount(BigDecimal profitamount) {
        this.profitamount = profitamount;
    }

    public BigDecimal getTradesumamount() {
        return tradesumamount;
    }

    public void setTradesumamount(BigDecimal tradesumamount) {
        this.tradesumamount = tradesumamount;
    }

    public Date getEffdate() {
        return effdate;
    }

    public void setEffdate(Date effdate) {
        this.effdate = effdate;
    }

    public Date getRevdate() {
        return revdate;
    }

    public void setRevdate(Date revdate) {
        this.revdate = revdate;
    }

    public String getPreprocinstid() {
        return preprocinstid;
    }

    public void setPreprocinstid(String preprocinstid) {
        this.preprocinstid = preprocinstid;
    }

    public String getProcinstid() {
        return procinstid;
    }

    /**
     * Setting this re-targets the task and identity-link associations on the next load; the
     * objects already held are not refreshed.
     */
    public void setProcinstid(String procinstid) {
        this.procinstid = procinstid;
    }

    public String getProcstatus() {
        return procstatus;
    }

    public void setProcstatus(String procstatus) {
        this.procstatus = procstatus;
    }

    public Integer getProcstamp() {
        return procstamp;
    }

    public void setProcstamp(Integer procstamp) {
        this.procstamp = procstamp;
    }

    public Integer getRevisionno() {
        return revisionno;
    }

    public void setRevisionno(Integer revisionno) {
        this.revisionno = revisionno;
    }

    public Integer getHistoryno() {
        return historyno;
    }

    public void setHistoryno(Integer historyno) {
        this.historyno = historyno;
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

    @Override
    public String getReason() {
        return reason;
    }

    @Override
    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String getBusinesstype() {
        return businesstype;
    }

    @Override
    public void setBusinesstype(String businesstype) {
        this.businesstype = businesstype;
    }

    /**
     * Interface spelling of getActionresult; both return the actionresult field.
     */
    @Override
    public String getActionResult() {
        return actionresult;
    }

    @Override
    public void setActionResult(String actionresult) {
        this.actionresult = actionresult;
    }

    /**
     * Interface accessor backed by a persisted column, unlike the other overridden pairs.
     */
    @Override
    public String getProcessflag() {
        return processflag;
    }

    @Override
    public void setProcessflag(String processflag) {
        this.processflag = processflag;
    }

    public String getHomecode() {
        return homecode;
    }

    public void setHomecode(String homecode) {
        this.homecode = homecode;
    }

    public String getCountercode() {
        return countercode;
    }

    public void setCountercode(String countercode) {
        this.countercode = countercode;
    }

    public BigDecimal getDealshare() {
        return dealshare;
    }

    public void setDealshare(BigDecimal dealshare) {
        this.dealshare = dealshare;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public BigDecimal getNetprice() {
        return netprice;
    }

    public void setNetprice(BigDecimal netprice) {
        this.netprice = netprice;
    }

    public BigDecimal getFullprice() {
        return fullprice;
    }

    public void setFullprice(BigDecimal fullprice) {
        this.fullprice = fullprice;
    }

    public void setNetprofitamount(BigDecimal netprofitamount) {
        this.netprofitamount = netprofitamount;
    }

    public BigDecimal getNetprofitamount() {
        return netprofitamount;
    }

    public String getTransactiontype() {
        return transactiontype;
    }

    public void setTransactiontype(String transactiontype) {
        this.transactiontype = transactiontype;
    }

    public BigDecimal getInvproportion() {
        return invproportion;
    }

    /**
     * Stored as given with no range check; this class does not fix whether it is a fraction or a
     * percentage.
     */
    public void setInvproportion(BigDecimal invproportion) {
        this.invproportion = invproportion;
    }

    public String getInvestorcode() {
        return investorcode;
    }

    /**
     * Stored independently of investorname and investortype; nothing here checks that they
     * describe the same party.
     */
    public void setInvestorcode(String investorcode) {
        this.investorcode = investorcode;
    }
}
