/*
 * Maps one loan contract row as a JPA entity. It holds a flat set of scalar columns for the credit
 * contract itself, plus extra fields used by consulting and service, mortgage and trust contracts,
 * all reached through plain getters and setters with no validation or derived values. The primary
 * key comes from a shared table-backed counter. The two one-to-many collections are inverse sides
 * owned by the child rows. The three one-to-one links are read-only views over the agenorg, id and
 * houseid columns, so they change only when the matching scalar field changes and the entity is
 * reloaded.
 */
package com.obbedor.abss.entity.asset;

import com.obbedor.abss.entity.system.SysOrganization;
import com.obbedor.abss.entity.system.basicinfo.Fieldextended;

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
 * 贷款合同
 */
@Entity
public class Loancontract implements Serializable {

	/**
	 * Fixed version for Java serialization; changing it makes instances serialized under the old
	 * value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The key comes from the row whose PK column is ID in table ID_GENERATOR. Outgradeinfo
	 * declares the same generator row, so both entities draw from one counter and ids in this
	 * table can skip values taken by ratings: contracts may get 1 and 3 when a rating got 2.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private Long id;
	/** 合同编号 */
	private String contractno;
	/** 授信人 */
    private String oneorg;
    /** 被授信人 */
    private String twoorg;
    /** 担保人 */
    private String threeorg;
    /** 代理行 */
    private String agenorg;
    /** 授信金额 */
    private BigDecimal contractamount;
    /** 余额 */
    private BigDecimal balamount;
    /** 币种 */
    private String ccy;
    /** 起始日 */
    @Temporal(TemporalType.DATE)
    private Date valuedate;
    /** 到期日 */
    @Temporal(TemporalType.DATE)
    private Date maturitydate;
    /** 合同期限 */
    private BigDecimal term;
    /** 期限单位 */
    private String termunit;
    /** 内部客户号 */
    private String custno;
    /** 证件/批文号 */
    private String cardnum;
    /** 证件类型 */
    private String cardtype;
    /** 批准机构所在国别 */
    private String cardcountry;
    /** 担保方式 */
    private String guaranteeway;
    /** 主要担保方式 */
    private String mainguaranteeway;
    /** 是否关联我行业务 */
    private String internbusiness;
    /** 是否全表外业务 */
    private String remotebusi;
    /** 额度受控方式 */
    private String creditway;
    /** 授信本金核算科目 */
    private String principalsubject;
    /** 内部评级 */
    private String innergrade;
    /** 合同用途 */
    private String contractuse;
    /** 扩表申请批次号 */
    private String expendseq;
    /** 额度申请批次号 */
    private String creditseq;
    /** 该笔授信对应的建设产品即受益人 */
    private String constructproductid;
    /** 关联方参与方类型 */
    private String relcomtpartytypeid;
    /** 关联方参与方 */
    private String relcomtpartyid;
    /** 关联方参与方所占行内客户更新 */
    private String relcomtpartyinitid;
    /** 是否具备转让条件 */
    private String istransfer;
    /** 数据日期 */
    @Temporal(TemporalType.DATE)
    private Date datadate;
    /** 数据来源 */
    private String datasource;
    /** 数据所属机构 */
    private String headorg;
    /** 有效标志 */
    private String effectflag;
    /** 创建人员 */
    private String creatorid;
    /** 创建日期 */
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdtime;
    /** 最后修改人员 */
    private String lastmodifierid;
    /** 最后修改日期 */
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastmodifiedtime;

    /** 保证金金额*/
    private BigDecimal bailamount;
    /** 保证金余额*/
    private BigDecimal bailbalance;
    /**
     * 合同名称
     */
    private String contractname;
    /** 合同状态*/
    private String contractstatus;
    /** 租金余额*/
    private BigDecimal rentbalance;
    /** 租金金额*/
    private BigDecimal rentamount;

    /** 签订日期*/
    @Temporal(TemporalType.TIMESTAMP)
    private Date signingdate;
    /** 供应商名称*/
    private String supplier;

    /** 是否参加保险*/
    private String isinsurance;

    /** 授信本金*/
    private BigDecimal financingprincipal;

    /** 收费事项*/
    private String chargingitem;
    /** 金额*/
    private BigDecimal receivableexpense;
    /** 保证金补足*/
    private String margincomplement;

    /*
     * 	咨询与服务合同字段
     */
    /** 建设内部面积 */
    private BigDecimal coninnerarea;
    /** 建设建筑面积 */
    private BigDecimal confloorarea;
    /** 测量内部面积 */
    private BigDecimal meainnerarea;
    /** 测量建筑面积*/
    private BigDecimal meafloorarea;
    /** 合同/协议 单价*/
    private BigDecimal contractprice;
    /** 合同/协议结算价格*/
    private BigDecimal settlementprice;
    /** 累计实际收到的收入*/
    private BigDecimal totalrealincome;
    /** 收费方式*/
    private String paytype;
    /** 到期还*/
    private BigDecimal maturitypays;
    /** 每定期付息*/
    private BigDecimal maturitypayd;
    /** 到期一次性支付*/
    private BigDecimal maturitypayo;
    /** 每定期支付一定金额*/
    private BigDecimal maturitypaya;
    /** 每定期支付一定百分比*/
    private BigDecimal maturitypayq;
    /**	已收款金额	**/
    private BigDecimal receivableplan;

    /**	已确认收入金额	**/
    private BigDecimal receivedconamount;

    /**	已确认收入金额占合同收入比	**/
    private BigDecimal receivedprop;

    /*
     * 抵押合同字段
     */
    /**	抵押物金额	**/
    private BigDecimal mortgageamount;
    /**	抵押物代码	**/
    private Long houseid;

    /**	客户经理	**/
    private String customermanager;

    /*
     * 信托合同 合同管理特殊字段
     */
    /**	信托项目名称	**/
    private String trustprojectname;

    /**	信托成立日	**/
    @Temporal(TemporalType.DATE)
    private Date trustvaluedate;

    /**	信托到期日	**/
    @Temporal(TemporalType.DATE)
    private Date trustmaturitydate;

    /**	投资金额	**/
    private BigDecimal investmentamount;

    /**	信托收益	**/
    private BigDecimal trustyield;

    /**	融资人名称	**/
    private String financiersname;

    /**	增信措施	**/
    private String creditmeasure;

    /**	委托人名称	**/
    private String originatorsname;

    /**	委托人行业	**/
    private String originatorsindustry;

    /**	委托人地区	**/
    private String originatorsarea;

    /**	委托人组织机构代码	**/
    private String orgcode;

    /**	企业性质	**/
    private String enterprisenature;

    /**	年管理费	**/
    private BigDecimal yearmanagerfee;

	/*
	 *  关联关系
	 */
    @OneToMany(mappedBy = "loancontract")
    public List<Assetbasicinfo> assetbasicinfoList;

    /**
     * Both collections are the inverse side (mappedBy "loancontract"), so the foreign key lives on
     * the Assetbasicinfo and Assurecontract rows. Adding or removing elements here writes nothing
     * to the database. The child's own contractid must be set or cleared for the link to
     * persist.
     */
    @OneToMany(mappedBy = "loancontract")
    public List<Assurecontract> assurecontractList;

    /**
     * Read-only link that matches the agenorg string against SysOrganization.orgnamecode; with
     * insertable and updatable false, the agenorg field is the only writer of that column.
     * fieldextended below works the same way, matching this contract's own id to bissinessid, and
     * houseinfo matches houseid to the house id. One-to-one mappings are fetched eagerly by
     * default, so all three load together with the contract.
     */
    @OneToOne
    @JoinColumn(name ="agenorg",referencedColumnName = "orgnamecode",insertable = false,updatable = false)
    public SysOrganization sysorganization;
    /**
     * 贷款合同扩展字段
     */
    @OneToOne
    @JoinColumn(name ="id",referencedColumnName = "bissinessid",insertable = false,updatable = false)
    public Fieldextended fieldextended;

    /**
     * 房屋管理，查询房屋相关信息
     */
    @OneToOne
    @JoinColumn(name ="houseid",referencedColumnName = "id",insertable = false,updatable = false)
    public Houseinfo houseinfo;

    /**
     * Null on a new instance until persist, when the table generator assigns it; fieldextended is
     * joined on this value, so it can only resolve for a saved contract.
     */
    public Long getId() {
        return id;
    }

    /**
     * JPA forbids changing the key of a managed instance; setting it serves detached copies passed
     * to merge, which uses it to find the existing row.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Business contract number, separate from the generated id; no unique constraint is declared
     * in this mapping, so duplicates are not rejected here.
     */
    public String getContractno() {
        return contractno;
    }

    public void setContractno(String contractno) {
        this.contractno = contractno;
    }

    public String getOneorg() {
        return oneorg;
    }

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

    /**
     * agenorg is also the join key of sysorganization, so its value decides which organization
     * loads the next time the contract is read.
     */
    public String getAgenorg() {
        return agenorg;
    }

    /**
     * Only this setter writes the agenorg column; an already loaded sysorganization keeps pointing
     * at the old organization until the entity is reloaded or refreshed.
     */
    public void setAgenorg(String agenorg) {
        this.agenorg = agenorg;
    }

    /**
     * BigDecimal amounts keep their scale, so equals treats 100.0 and 100.00 as different; compare
     * amounts with compareTo, which returns 0 for that pair.
     */
    public BigDecimal getContractamount() {
        return contractamount;
    }

    public void setContractamount(BigDecimal contractamount) {
        this.contractamount = contractamount;
    }

    /**
     * Stored as given; nothing in this class ties the balance to contractamount or recomputes it.
     */
    public BigDecimal getBalamount() {
        return balamount;
    }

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
     * Mapped as DATE, so only the calendar day is stored: a value set to 15:30 on a day reads back
     * as that day at midnight.
     */
    public Date getValuedate() {
        return valuedate;
    }

    public void setValuedate(Date valuedate) {
        this.valuedate = valuedate;
    }

    /**
     * Same DATE mapping as valuedate; the two are not checked against each other here.
     */
    public Date getMaturitydate() {
        return maturitydate;
    }

    public void setMaturitydate(Date maturitydate) {
        this.maturitydate = maturitydate;
    }

    /**
     * term is stored as a number in the unit named by termunit and is not derived from valuedate
     * and maturitydate, so changing either date leaves it as it was.
     */
    public BigDecimal getTerm() {
        return term;
    }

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

    public void setIstransfer(String istransfer) {
        this.istransfer = istransfer;
    }

    /**
     * DATE mapping like valuedate, so the time of day is dropped.
     */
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
     * Mapped as TIMESTAMP, so unlike datadate the time of day is kept; nothing in this class fills
     * it in, so the caller must set it.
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

    /**
     * Also TIMESTAMP; this class does not update it on change, so it holds whatever the caller
     * last set.
     */
    public Date getLastmodifiedtime() {
        return lastmodifiedtime;
    }

    public void setLastmodifiedtime(Date lastmodifiedtime) {
        this.lastmodifiedtime = lastmodifiedtime;
    }

    /**
     * One-to-many mappings fetch lazily by default, so the list loads on first access and needs an
     * open persistence context at that moment; on a new instance it is null until set.
     */
    public List<Assetbasicinfo> getAssetbasicinfoList() {
        return assetbasicinfoList;
    }

    public void setAssetbasicinfoList(List<Assetbasicinfo> assetbasicinfoList) {
        this.assetbasicinfoList = assetbasicinfoList;
    }

    /**
     * Same lazy, null-until-set behavior as getAssetbasicinfoList; the list holds the
     * Assurecontract rows whose loancontract field points at this contract.
     */
    public List<Assurecontract> getAssurecontractList() {
        return assurecontractList;
    }

    public void setAssurecontractList(List<Assurecontract> assurecontractList) {
        this.assurecontractList = assurecontractList;
    }

    /**
     * Loaded eagerly with the contract; null when agenorg is null, since there is then no key to
     * match.
     */
    public SysOrganization getSysorganization() {
        return sysorganization;
    }

    /**
     * The shared agenorg column is written only through the agenorg field. Assigning a
     * SysOrganization here does not change the stored agenorg value.
     */
    public void setSysorganization(SysOrganization sysorganization) {
        this.sysorganization = sysorganization;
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

    /**
     * Stored as given, like bailbalance; neither is derived from the other.
     */
    public BigDecimal getBailamount() {
        return bailamount;
    }

    public void setBailamount(BigDecimal bailamount) {
        this.bailamount = bailamount;
    }

    /**
     * rentbalance and rentamount are independent columns; nothing here links the balance to the
     * amount.
     */
    public BigDecimal getRentbalance() {
        return rentbalance;
    }

    public void setRentbalance(BigDecimal rentbalance) {
        this.rentbalance = rentbalance;
    }

    public BigDecimal getRentamount() {
        return rentamount;
    }

    public void setRentamount(BigDecimal rentamount) {
        this.rentamount = rentamount;
    }

	/**
	 * Resolved by matching this contract's own id against Fieldextended.bissinessid; before
	 * persist the id is null, so there is nothing to match.
	 */
	public Fieldextended getFieldextended() {
		return fieldextended;
	}

	/**
	 * Writes nothing, because the join uses the id column with insertable and updatable false; the
	 * link exists only when the Fieldextended row carries this contract's id in bissinessid.
	 */
	public void setFieldextended(Fieldextended fieldextended) {
		this.fieldextended = fieldextended;
	}

	/**
	 * TIMESTAMP mapping, so unlike valuedate the time of day of signing is kept.
	 */
	public Date getSigningdate() {
        return signingdate;
    }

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

    /**
     * Stored separately from contractamount; the class does not compare or sum the two.
     */
    public BigDecimal getFinancingprincipal() {
        return financingprincipal;
    }

    public BigDecimal getBailbalance() {
        return bailbalance;
    }

    public void setBailbalance(BigDecimal bailbalance) {
        this.bailbalance = bailbalance;
    }

    public void setFinancingprincipal(BigDecimal financingprincipal) {
        this.financingprincipal = financingprincipal;
    }

    /**
     * The area fields store construction and measured figures side by side; no difference between
     * coninnerarea and meainnerarea is computed here.
     */
    public BigDecimal getConinnerarea() {
        return coninnerarea;
    }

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

    /**
     * contractprice and settlementprice are separate columns, and settlement is not computed from
     * price times area in this class.
     */
    public BigDecimal getContractprice() {
        return contractprice;
    }

    public void setContractprice(BigDecimal contractprice) {
        this.contractprice = contractprice;
    }

    public BigDecimal getSettlementprice() {
        return settlementprice;
    }

    public void setSettlementprice(BigDecimal settlementprice) {
        this.settlementprice = settlementprice;
    }

    /**
     * Stored as given; it is not summed from receivableplan or receivedconamount here.
     */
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

    /**
     * The five maturitypay amounts are independent columns, and nothing here ties which of them is
     * filled to paytype.
     */
    public BigDecimal getMaturitypays() {
        return maturitypays;
    }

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

    public void setReceivableplan(BigDecimal receivableplan) {
        this.receivableplan = receivableplan;
    }

    /**
     * Not tied to receivableplan; callers set each one on its own.
     */
    public BigDecimal getReceivedconamount() {
        return receivedconamount;
    }

    public void setReceivedconamount(BigDecimal receivedconamount) {
        this.receivedconamount = receivedconamount;
    }

    /**
     * Stored, not computed: setting receivedconamount leaves this ratio unchanged until it is set
     * too.
     */
    public BigDecimal getReceivedprop() {
        return receivedprop;
    }

    public void setReceivedprop(BigDecimal receivedprop) {
        this.receivedprop = receivedprop;
    }

    /**
     * Stored as given, with no link to the loaded houseinfo.
     */
    public BigDecimal getMortgageamount() {
        return mortgageamount;
    }

    public void setMortgageamount(BigDecimal mortgageamount) {
        this.mortgageamount = mortgageamount;
    }

    /**
     * houseid is also the join column for houseinfo, so its value decides which house loads the
     * next time the contract is read.
     */
    public Long getHouseid() {
        return houseid;
    }

    /**
     * Does not replace an already loaded houseinfo; that object stays until the entity is
     * reloaded.
     */
    public void setHouseid(Long houseid) {
        this.houseid = houseid;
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

    public void setMargincomplement(String margincomplement) {
        this.margincomplement = margincomplement;
    }

	/**
	 * Eager one-to-one by default; null when houseid is null.
	 */
	public Houseinfo getHouseinfo() {
		return houseinfo;
	}

	/**
	 * houseinfo shares the houseid column with the plain houseid field, which alone writes it.
	 * Assigning a house here does not change the stored houseid.
	 */
	public void setHouseinfo(Houseinfo houseinfo) {
		this.houseinfo = houseinfo;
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

	/**
	 * DATE mapping, so any time of day on the trust dates is dropped; these dates are kept apart
	 * from valuedate and maturitydate.
	 */
	public Date getTrustvaluedate() {
		return trustvaluedate;
	}

	public void setTrustvaluedate(Date trustvaluedate) {
		this.trustvaluedate = trustvaluedate;
	}

	public Date getTrustmaturitydate() {
		return trustmaturitydate;
	}

	public void setTrustmaturitydate(Date trustmaturitydate) {
		this.trustmaturitydate = trustmaturitydate;
	}

	public BigDecimal getInvestmentamount() {
		return investmentamount;
	}

	public void setInvestmentamount(BigDecimal investmentamount) {
		this.investmentamount = investmentamount;
	}

	/**
	 * trustyield and investmentamount are stored independently; no yield is derived from the
	 * amount here.
	 */
	public BigDecimal getTrustyield() {
		return trustyield;
	}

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

	public void setOrgcode(String orgcode) {
		this.orgcode = orgcode;
	}

	public String getEnterprisenature() {
		return enterprisenature;
	}

	public void setEnterprisenature(String enterprisenature) {
		this.enterprisenature = enterprisenature;
	}

	/**
	 * Stored as given; no fee is computed from investmentamount or any rate here.
	 */
	public BigDecimal getYearmanagerfee() {
		return yearmanagerfee;
	}

	public void setYearmanagerfee(BigDecimal yearmanagerfee) {
		this.yearmanagerfee = yearmanagerfee;
	}
}
