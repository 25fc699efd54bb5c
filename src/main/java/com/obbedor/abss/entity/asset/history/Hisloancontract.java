/*
 * Persists one credit contract record of the history schema as a JPA entity. It holds amounts,
 * dates, counterparty, property, trust and audit columns, and every method is a plain get or set
 * with no computation or checks. Three one-to-one links are read-only views over plain columns:
 * agenorg to SysOrganization.orgnamecode, the row's own id to Hisfieldextended.bissinessid, and
 * houseid to Hishouseinfo.id. The two lists are inverse sides owned by the hisloancontract
 * attribute of Hisassetbasicinfo and Hisassurecontract. To change any of these links, write the
 * plain column or the owning side, then reload to see the association follow.
 */
package com.obbedor.abss.entity.asset.history;

import com.obbedor.abss.entity.system.SysOrganization;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 信贷标的合同表
 *
 */
@Entity
public class Hisloancontract implements Serializable {
    /** 版本号 */
    private static final long serialVersionUID = 1L;

    /**
     * The provider assigns this key when the entity is persisted, not the database on insert. It
     * reads and advances the VALUE column in the ID_GENERATOR row whose PK column holds ID. The
     * same column is also the join column for hisfieldextended, so it must be set before that link
     * can resolve to anything.
     */
    @Id
    @GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
    @TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
    private Long id;

    /** 合同编号 */
    private String contractno;

    /** 一级核心商户号 */
    private String oneorg;

    /** 二级商户号 */
    private String twoorg;

    /** 三级商户号 */
    private String threeorg;

    /** 第三方核心企业号 */
    private String agenorg;

    /** 合同金额 */
    private BigDecimal contractamount;

    /** 合同余额 */
    private BigDecimal balamount;

    /** 币种 */
    private String ccy;

    /** 合同起期 */
    @Temporal(TemporalType.DATE)
    private Date valuedate;

    /** 合同止期 */
    @Temporal(TemporalType.DATE)
    private Date maturitydate;

    /** 合同期限 */
    private BigDecimal term;

    /** 期限单位 */
    private String termunit;

    /** 交易对手号 */
    private String custno;

    /** 证件号码 */
    private String cardnum;

    /** 证件类型 */
    private String cardtype;

    /** 证件发行国家或地区 */
    private String cardcountry;

    /** 担保方式 */
    private String guaranteeway;

    /** 主担保方式 */
    private String mainguaranteeway;

    /** 境内业务标示 */
    private String internbusiness;

    /** 远期业务标示 */
    private String remotebusi;

    /** 授信方式 */
    private String creditway;

    /** 贷款主题分类 */
    private String principalsubject;

    /** 我行内评评级 */
    private String innergrade;

    /** 合同用途 */
    private String contractuse;

    /** 资金使用计划序号 */
    private String expendseq;

    /** 经营计划序号 */
    private String creditseq;

    /** 授信产品编号 */
    private String constructproductid;

    /** 交易对手类型代码 */
    private String relcomtpartytypeid;

    /** 交易对手编号 */
    private String relcomtpartyid;

    /** 发生机构交易对手唯一编号 */
    private String relcomtpartyinitid;

    /** 是否转让 */
    private String istransfer;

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
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdtime;

    /** 更新用户id */
    private String lastmodifierid;

    /** 更新日期时间 */
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastmodifiedtime;


    /** 保证金金额 */
    private BigDecimal bailamount;

    /** 保证金余额 */
    private BigDecimal bailbalance;

    /** 合同名称 */
    private String contractname;

    /** 合同状态 */
    private String contractstatus;

    /** 租金余额 */
    private BigDecimal rentbalance;

    /** 租金金额 */
    private BigDecimal rentamount;

    /** 签约日期 */
    @Temporal(TemporalType.TIMESTAMP)
    private Date signingdate;

    /** 供货方 */
    private String supplier;

    /** 是否购买合同 */
    private String isinsurance;


    public BigDecimal getBailbalance() {
        return bailbalance;
    }

    /**
     * Stores the value as given. Nothing in this class keeps bailbalance at or below bailamount,
     * so any such rule has to be enforced by the callers.
     */
    public void setBailbalance(BigDecimal bailbalance) {
        this.bailbalance = bailbalance;
    }

    /** 建筑面积 */
    private BigDecimal coninnerarea;

    /**套内面积  */
    private BigDecimal confloorarea;

    /** 测绘建筑面积 */
    private BigDecimal meainnerarea;

    /** 测绘套内面积 */
    private BigDecimal meafloorarea;

    /** 合同约定价格 */
    private BigDecimal contractprice;
    /** 结算价格 */
    private BigDecimal settlementprice;
    /** 累计实际回款 */
    private BigDecimal totalrealincome;

    /** 约定付款方式 */
    private String paytype;

    /** （约定截止零时）首付款应付未付 */
    private BigDecimal maturitypays;

    /** （约定截止零时）按揭款应付未付 */
    private BigDecimal maturitypayd;

    /** （约定截止零时）无障碍维修基金应付未付 */
    private BigDecimal maturitypayo;

    /** （约定截止零时）不动产登记费应付未付 */
    private BigDecimal maturitypaya;

    /** （约定截止零时）其它应付未付款项 */
    private BigDecimal maturitypayq;

    /** 截至目前时间应收款项合计 */
    private BigDecimal receivableplan;

    /** 累计已收款合计 */
    private BigDecimal receivedconamount;

    /** 累计应收款已收款比例 */
    private BigDecimal receivedprop;

    /** 累计按揭放款额 */
    private BigDecimal mortgageamount;

    /** 房屋ID Hishouseinfo */
    private Long houseid;

    /** 第三方融资本金（元） */
    private BigDecimal financingprincipal;

    /** 所属城市 */
    private String chargingitem;

    /** 应收管理费（元） */
    private BigDecimal receivableexpense;

    /** 是否有保证金补充约定 */
    private String margincomplement;

    /** 所在区域 */
    private String customermanager;

    /** 信托项目名称 */
    private String trustprojectname;

    /** 信托起始日 */
    @Temporal(TemporalType.DATE)
    private Date trustvaluedate;

    /** 信托到期日 */
    @Temporal(TemporalType.DATE)
    private Date trustmaturitydate;

    /** 资金投向金额（元） */
    private BigDecimal investmentamount;

    /** 信托收益率（年化） */
    private BigDecimal trustyield;

    /**  资金融入方名称 */
    private String financiersname;

    /** 增信措施 */
    private String creditmeasure;

    /** 原始权益人（债券系列产品） */
    private String originatorsname;

    /** 底层项目物业类型（经营类物业适用） */
    private String originatorsindustry;

    /** 底层项目所属城市（经营类物业适用）*/
    private String originatorsarea;

    /** 统一社会代码 */
    private String orgcode;

    /** 企业性质 */
    private String enterprisenature;

    /** 年化管理费费率 */
    private BigDecimal yearmanagerfee;

    /** 挂在 Hisassetbasicinfo */
    @OneToMany(mappedBy = "hisloancontract")
    public List<Hisassetbasicinfo> hisassetbasicinfoList;

    /** 挂在 Hisassurecontract */
    @OneToMany(mappedBy = "hisloancontract")
    public List<Hisassurecontract> hisassurecontractList;

    /**
     * This is a read-only link resolved by matching this row's agenorg column against
     * SysOrganization.orgnamecode, which is not that entity's primary key. The mapping therefore
     * expects at most one organization per orgnamecode. One-to-one defaults to eager fetching, so
     * loading a contract also loads its organization, and a null agenorg leaves this field null.
     */
    @OneToOne
    @JoinColumn(name = "agenorg",referencedColumnName = "orgnamecode",insertable = false,updatable = false)
    public SysOrganization sysorganization;

    /**
     * Joins this entity's own id column to Hisfieldextended.bissinessid, so the extension row is
     * found by this contract's primary key. The key column is never written through this link, and
     * a contract with no matching extension row leaves the field null after loading.
     */
    @OneToOne
    @JoinColumn(name = "id",referencedColumnName = "bissinessid",insertable = false,updatable = false)
    public Hisfieldextended hisfieldextended;

    /**
     * Follows the same read-only pattern as the organization link but is keyed on houseid against
     * Hishouseinfo.id. A null houseid, or one that matches no house row, leaves hishouseinfo null.
     */
    @OneToOne
    @JoinColumn(name = "houseid",referencedColumnName = "id",insertable = false,updatable = false)
    public Hishouseinfo hishouseinfo;

    /**
     * Returns null until the entity has been persisted and the generator has filled the id in.
     */
    public Long getId() {
        return id;
    }

    /**
     * The generator supplies the id on persist. Because the id column also keys the
     * hisfieldextended join, a different id resolves to a different extension row once the entity
     * is reloaded.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getContractno() {
        return contractno;
    }

    /**
     * This is a plain column. Hisoutgradeinfo carries its own contractno, and nothing here keeps
     * the two values in step.
     */
    public void setContractno(String contractno) {
        this.contractno = contractno;
    }

    public String getOneorg() {
        return oneorg;
    }

    /**
     * The one-, two- and three-level merchant numbers are independent strings. Nothing checks that
     * a lower level is filled only when a higher one is.
     */
    public void setOneorg(String oneorg) {
        this.oneorg = oneorg;
    }

    public String getTwoorg() {
        return twoorg;
    }

    public void setTwoorg(String twoorg) {
        this.twoorg = twoorg;
    }

    public String getThreeorg() {
        return threeorg;
    }

    public void setThreeorg(String threeorg) {
        this.threeorg = threeorg;
    }

    public String getAgenorg() {
        return agenorg;
    }

    /**
     * Writing this changes the column that the sysorganization link reads. The SysOrganization
     * object already held in memory keeps pointing at the previous organization until the entity
     * is refreshed or loaded again.
     */
    public void setAgenorg(String agenorg) {
        this.agenorg = agenorg;
    }

    public BigDecimal getContractamount() {
        return contractamount;
    }

    public void setContractamount(BigDecimal contractamount) {
        this.contractamount = contractamount;
    }

    public BigDecimal getBalamount() {
        return balamount;
    }

    /**
     * This balance is stored independently of contractamount. No code here derives it from the
     * amount or checks that it stays within it.
     */
    public void setBalamount(BigDecimal balamount) {
        this.balamount = balamount;
    }

    public String getCcy() {
        return ccy;
    }

    public void setCcy(String ccy) {
        this.ccy = ccy;
    }

    /**
     * Returns the stored Date object itself, so mutating the result changes this entity's state
     * without going through the setter.
     */
    public Date getValuedate() {
        return valuedate;
    }

    /**
     * Mapped as TemporalType.DATE, so only the calendar day reaches the database. Any time of day
     * on the passed value is lost after a save and reload.
     */
    public void setValuedate(Date valuedate) {
        this.valuedate = valuedate;
    }

    public Date getMaturitydate() {
        return maturitydate;
    }

    /**
     * Nothing checks that maturitydate falls on or after valuedate.
     */
    public void setMaturitydate(Date maturitydate) {
        this.maturitydate = maturitydate;
    }

    public BigDecimal getTerm() {
        return term;
    }

    /**
     * The number has meaning only together with termunit. The two are stored separately, and
     * neither is converted or checked against valuedate and maturitydate.
     */
    public void setTerm(BigDecimal term) {
        this.term = term;
    }

    public String getTermunit() {
        return termunit;
    }

    public void setTermunit(String termunit) {
        this.termunit = termunit;
    }

    public String getCustno() {
        return custno;
    }

    public void setCustno(String custno) {
        this.custno = custno;
    }

    public String getCardnum() {
        return cardnum;
    }

    public void setCardnum(String cardnum) {
        this.cardnum = cardnum;
    }

    public String getCardtype() {
        return cardtype;
    }

    public void setCardtype(String cardtype) {
        this.cardtype = cardtype;
    }

    public String getCardcountry() {
        return cardcountry;
    }

    public void setCardcountry(String cardcountry) {
        this.cardcountry = cardcountry;
    }

    public String getGuaranteeway() {
        return guaranteeway;
    }

    public void setGuaranteeway(String guaranteeway) {
        this.guaranteeway = guaranteeway;
    }

    public String getMainguaranteeway() {
        return mainguaranteeway;
    }

    /**
     * Stored independently of guaranteeway. Nothing requires this value to be one of the ways
     * recorded there.
     */
    public void setMainguaranteeway(String mainguaranteeway) {
        this.mainguaranteeway = mainguaranteeway;
    }

    public String getInternbusiness() {
        return internbusiness;
    }

    public void setInternbusiness(String internbusiness) {
        this.internbusiness = internbusiness;
    }

    public String getRemotebusi() {
        return remotebusi;
    }

    public void setRemotebusi(String remotebusi) {
        this.remotebusi = remotebusi;
    }

    public String getCreditway() {
        return creditway;
    }

    public void setCreditway(String creditway) {
        this.creditway = creditway;
    }

    public String getPrincipalsubject() {
        return principalsubject;
    }

    public void setPrincipalsubject(String principalsubject) {
        this.principalsubject = principalsubject;
    }

    public String getInnergrade() {
        return innergrade;
    }

    public void setInnergrade(String innergrade) {
        this.innergrade = innergrade;
    }

    public String getContractuse() {
        return contractuse;
    }

    public void setContractuse(String contractuse) {
        this.contractuse = contractuse;
    }

    public String getExpendseq() {
        return expendseq;
    }

    public void setExpendseq(String expendseq) {
        this.expendseq = expendseq;
    }

    public String getCreditseq() {
        return creditseq;
    }

    public void setCreditseq(String creditseq) {
        this.creditseq = creditseq;
    }

    public String getConstructproductid() {
        return constructproductid;
    }

    public void setConstructproductid(String constructproductid) {
        this.constructproductid = constructproductid;
    }

    public String getRelcomtpartytypeid() {
        return relcomtpartytypeid;
    }

    public void setRelcomtpartytypeid(String relcomtpartytypeid) {
        this.relcomtpartytypeid = relcomtpartytypeid;
    }

    public String getRelcomtpartyid() {
        return relcomtpartyid;
    }

    public void setRelcomtpartyid(String relcomtpartyid) {
        this.relcomtpartyid = relcomtpartyid;
    }

    public String getRelcomtpartyinitid() {
        return relcomtpartyinitid;
    }

    public void setRelcomtpartyinitid(String relcomtpartyinitid) {
        this.relcomtpartyinitid = relcomtpartyinitid;
    }

    public String getIstransfer() {
        return istransfer;
    }

    /**
     * This flag is kept as a String rather than a boolean, so the accepted codes are whatever
     * callers and the data source agree on. A null is written as a null column.
     */
    public void setIstransfer(String istransfer) {
        this.istransfer = istransfer;
    }

    public Date getDatadate() {
        return datadate;
    }

    /**
     * Like valuedate this is DATE-mapped and keeps only the day. By contrast, createdtime,
     * lastmodifiedtime and signingdate are TIMESTAMP and keep the time of day.
     */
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

    /**
     * The in-use flag is just stored here. No query or filter in this class applies it, so code
     * that wants only in-use rows must test it itself.
     */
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
     * TIMESTAMP mapping keeps the time of day. Nothing in this class fills it or lastmodifiedtime
     * automatically, so the caller sets both before saving.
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

    public void setLastmodifiedtime(Date lastmodifiedtime) {
        this.lastmodifiedtime = lastmodifiedtime;
    }

    /**
     * This is the inverse side of the relation owned by Hisassetbasicinfo.hisloancontract.
     * One-to-many loads lazily by default, so reading it after the persistence context has closed
     * may fail. The getter hands out the live list, not a copy.
     */
    public List<Hisassetbasicinfo> getHisassetbasicinfoList() {
        return hisassetbasicinfoList;
    }

    /**
     * Replacing or editing this list writes nothing, because mappedBy makes the other side the
     * owner. To attach an asset to this contract, set the hisloancontract attribute on that
     * Hisassetbasicinfo instead.
     */
    public void setHisassetbasicinfoList(List<Hisassetbasicinfo> hisassetbasicinfoList) {
        this.hisassetbasicinfoList = hisassetbasicinfoList;
    }

    /**
     * Returns null when agenorg is null or when no organization has that orgnamecode.
     */
    public SysOrganization getSysorganization() {
        return sysorganization;
    }

    /**
     * This association reads column agenorg but does not write it; setAgenorg sets that column.
     * Keep the organization's orgnamecode equal to agenorg.
     */
    public void setSysorganization(SysOrganization sysorganization) {
        this.sysorganization = sysorganization;
    }

    /**
     * This list follows the same lazy, inverse arrangement as the asset list and is owned by
     * Hisassurecontract.hisloancontract. Changes made through it are not saved.
     */
    public List<Hisassurecontract> getHisassurecontractList() {
        return hisassurecontractList;
    }

    public void setHisassurecontractList(List<Hisassurecontract> hisassurecontractList) {
        this.hisassurecontractList = hisassurecontractList;
    }

    /**
     * Returns null when no Hisfieldextended row has bissinessid equal to this id, which includes
     * any entity that has not been persisted yet.
     */
    public Hisfieldextended getHisfieldextended() {
        return hisfieldextended;
    }

    /**
     * The join column is this entity's id and cannot be written through the link, so assigning an
     * object here does not connect it in the database. That object's bissinessid must hold this
     * contract's id for the link to appear on reload.
     */
    public void setHisfieldextended(Hisfieldextended hisfieldextended) {
        this.hisfieldextended = hisfieldextended;
    }

    public BigDecimal getBailamount() {
        return bailamount;
    }

    public void setBailamount(BigDecimal bailamount) {
        this.bailamount = bailamount;
    }

    public String getContractname() {
        return contractname;
    }

    public void setContractname(String contractname) {
        this.contractname = contractname;
    }

    public String getContractstatus() {
        return contractstatus;
    }

    public void setContractstatus(String contractstatus) {
        this.contractstatus = contractstatus;
    }

    public BigDecimal getRentbalance() {
        return rentbalance;
    }

    /**
     * Rent balance and rent amount are separate columns. Neither is derived from the other in this
     * class.
     */
    public void setRentbalance(BigDecimal rentbalance) {
        this.rentbalance = rentbalance;
    }

    public BigDecimal getRentamount() {
        return rentamount;
    }

    public void setRentamount(BigDecimal rentamount) {
        this.rentamount = rentamount;
    }

    public Date getSigningdate() {
        return signingdate;
    }

    /**
     * Unlike valuedate and maturitydate, this date is mapped as TIMESTAMP, so the time of day
     * passed in is kept.
     */
    public void setSigningdate(Date signingdate) {
        this.signingdate = signingdate;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getIsinsurance() {
        return isinsurance;
    }

    public void setIsinsurance(String isinsurance) {
        this.isinsurance = isinsurance;
    }

    public BigDecimal getConinnerarea() {
        return coninnerarea;
    }

    /**
     * Going by the field comments, there are two contract-stated areas and two surveyed areas,
     * stored as four independent columns. Nothing here compares or reconciles them.
     */
    public void setConinnerarea(BigDecimal coninnerarea) {
        this.coninnerarea = coninnerarea;
    }

    public BigDecimal getConfloorarea() {
        return confloorarea;
    }

    public void setConfloorarea(BigDecimal confloorarea) {
        this.confloorarea = confloorarea;
    }

    public BigDecimal getMeainnerarea() {
        return meainnerarea;
    }

    public void setMeainnerarea(BigDecimal meainnerarea) {
        this.meainnerarea = meainnerarea;
    }

    public BigDecimal getMeafloorarea() {
        return meafloorarea;
    }

    public void setMeafloorarea(BigDecimal meafloorarea) {
        this.meafloorarea = meafloorarea;
    }

    public BigDecimal getContractprice() {
        return contractprice;
    }

    public void setContractprice(BigDecimal contractprice) {
        this.contractprice = contractprice;
    }

    public BigDecimal getSettlementprice() {
        return settlementprice;
    }

    /**
     * Stored apart from contractprice. No difference or adjustment between the two prices is
     * computed here.
     */
    public void setSettlementprice(BigDecimal settlementprice) {
        this.settlementprice = settlementprice;
    }

    public BigDecimal getTotalrealincome() {
        return totalrealincome;
    }

    public void setTotalrealincome(BigDecimal totalrealincome) {
        this.totalrealincome = totalrealincome;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public BigDecimal getMaturitypays() {
        return maturitypays;
    }

    /**
     * This is one of five separate outstanding-payable amounts: maturitypays, maturitypayd,
     * maturitypayo, maturitypaya and maturitypayq. No total is stored or computed here, and
     * BigDecimal.add throws on a null argument, so a caller summing them must handle unset amounts
     * first.
     */
    public void setMaturitypays(BigDecimal maturitypays) {
        this.maturitypays = maturitypays;
    }

    public BigDecimal getMaturitypayd() {
        return maturitypayd;
    }

    public void setMaturitypayd(BigDecimal maturitypayd) {
        this.maturitypayd = maturitypayd;
    }

    public BigDecimal getMaturitypayo() {
        return maturitypayo;
    }

    public void setMaturitypayo(BigDecimal maturitypayo) {
        this.maturitypayo = maturitypayo;
    }

    public BigDecimal getMaturitypaya() {
        return maturitypaya;
    }

    public void setMaturitypaya(BigDecimal maturitypaya) {
        this.maturitypaya = maturitypaya;
    }

    public BigDecimal getMaturitypayq() {
        return maturitypayq;
    }

    public void setMaturitypayq(BigDecimal maturitypayq) {
        this.maturitypayq = maturitypayq;
    }

    public BigDecimal getReceivableplan() {
        return receivableplan;
    }

    /**
     * Stored as given rather than computed from other fields in this class.
     */
    public void setReceivableplan(BigDecimal receivableplan) {
        this.receivableplan = receivableplan;
    }

    public BigDecimal getReceivedconamount() {
        return receivedconamount;
    }

    public void setReceivedconamount(BigDecimal receivedconamount) {
        this.receivedconamount = receivedconamount;
    }

    public BigDecimal getReceivedprop() {
        return receivedprop;
    }

    /**
     * This ratio is stored as given. It is not recalculated when receivedconamount or
     * receivableplan changes, so a caller that updates either of those must refresh it too.
     */
    public void setReceivedprop(BigDecimal receivedprop) {
        this.receivedprop = receivedprop;
    }

    public BigDecimal getMortgageamount() {
        return mortgageamount;
    }

    public void setMortgageamount(BigDecimal mortgageamount) {
        this.mortgageamount = mortgageamount;
    }

    public Long getHouseid() {
        return houseid;
    }

    /**
     * Writing this moves the houseid column that the hishouseinfo link reads. The Hishouseinfo
     * object already loaded stays as it was until the entity is refreshed or reloaded.
     */
    public void setHouseid(Long houseid) {
        this.houseid = houseid;
    }

    public BigDecimal getFinancingprincipal() {
        return financingprincipal;
    }

    public void setFinancingprincipal(BigDecimal financingprincipal) {
        this.financingprincipal = financingprincipal;
    }


    public String getChargingitem() {
        return chargingitem;
    }

    public void setChargingitem(String chargingitem) {
        this.chargingitem = chargingitem;
    }

    public BigDecimal getReceivableexpense() {
        return receivableexpense;
    }

    public void setReceivableexpense(BigDecimal receivableexpense) {
        this.receivableexpense = receivableexpense;
    }

    public String getMargincomplement() {
        return margincomplement;
    }

    /**
     * A String flag with no fixed set of values in this class. A null is stored as a null column.
     */
    public void setMargincomplement(String margincomplement) {
        this.margincomplement = margincomplement;
    }

    /**
     * Loaded eagerly with the contract under the one-to-one default. Returns null when houseid is
     * null or matches no Hishouseinfo id.
     */
    public Hishouseinfo getHishouseinfo() {
        return hishouseinfo;
    }

    /**
     * This association reads column houseid against Hishouseinfo.id but does not write it; the
     * plain houseid field writes that column.
     */
    public void setHishouseinfo(Hishouseinfo hishouseinfo) {
        this.hishouseinfo = hishouseinfo;
    }

    public String getCustomermanager() {
        return customermanager;
    }

    public void setCustomermanager(String customermanager) {
        this.customermanager = customermanager;
    }

    public String getTrustprojectname() {
        return trustprojectname;
    }

    public void setTrustprojectname(String trustprojectname) {
        this.trustprojectname = trustprojectname;
    }

    public Date getTrustvaluedate() {
        return trustvaluedate;
    }

    public void setTrustvaluedate(Date trustvaluedate) {
        this.trustvaluedate = trustvaluedate;
    }

    public Date getTrustmaturitydate() {
        return trustmaturitydate;
    }

    /**
     * DATE-mapped like trustvaluedate. Nothing checks that it falls on or after the trust start
     * day.
     */
    public void setTrustmaturitydate(Date trustmaturitydate) {
        this.trustmaturitydate = trustmaturitydate;
    }

    public BigDecimal getInvestmentamount() {
        return investmentamount;
    }

    public void setInvestmentamount(BigDecimal investmentamount) {
        this.investmentamount = investmentamount;
    }

    public BigDecimal getTrustyield() {
        return trustyield;
    }

    /**
     * Stored exactly as given. Whether the number is a fraction or a percentage, and its scale,
     * are not fixed by this class.
     */
    public void setTrustyield(BigDecimal trustyield) {
        this.trustyield = trustyield;
    }

    public String getFinanciersname() {
        return financiersname;
    }

    public void setFinanciersname(String financiersname) {
        this.financiersname = financiersname;
    }

    public String getCreditmeasure() {
        return creditmeasure;
    }

    public void setCreditmeasure(String creditmeasure) {
        this.creditmeasure = creditmeasure;
    }

    public String getOriginatorsname() {
        return originatorsname;
    }

    public void setOriginatorsname(String originatorsname) {
        this.originatorsname = originatorsname;
    }

    public String getOriginatorsindustry() {
        return originatorsindustry;
    }

    public void setOriginatorsindustry(String originatorsindustry) {
        this.originatorsindustry = originatorsindustry;
    }

    public String getOriginatorsarea() {
        return originatorsarea;
    }

    public void setOriginatorsarea(String originatorsarea) {
        this.originatorsarea = originatorsarea;
    }

    public String getOrgcode() {
        return orgcode;
    }

    /**
     * Independent of agenorg. The sysorganization link reads agenorg, not this code.
     */
    public void setOrgcode(String orgcode) {
        this.orgcode = orgcode;
    }

    public String getEnterprisenature() {
        return enterprisenature;
    }

    public void setEnterprisenature(String enterprisenature) {
        this.enterprisenature = enterprisenature;
    }

    public BigDecimal getYearmanagerfee() {
        return yearmanagerfee;
    }

    /**
     * The rate is only stored. No fee is calculated from it here, for example against
     * investmentamount or financingprincipal.
     */
    public void setYearmanagerfee(BigDecimal yearmanagerfee) {
        this.yearmanagerfee = yearmanagerfee;
    }
}
