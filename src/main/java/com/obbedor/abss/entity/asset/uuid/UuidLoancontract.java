/*
 * Holds one contract record as a JPA entity. Each private instance field is a persisted column,
 * and the public getters and setters copy values in and out with no checks or conversion. The @Id
 * annotation sits on a field, so the provider reads and writes fields directly. That keeps the
 * accessors off the persistence path: logic added to them runs only for application callers. The
 * key comes from a counter table, dates are split into date-only and timestamp columns, and the
 * assets are reached through a list whose link is owned by the asset side.
 */
package com.obbedor.abss.entity.asset.uuid;

import java.io.Serializable;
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

@Entity
public class UuidLoancontract implements Serializable {
	/**
	 * Fixed at 1, so serialized instances keep the same stream version when fields are added. Java
	 * serialization then ignores unknown fields and leaves missing ones at their defaults, so a
	 * stream written before a field existed reads back with that field null.
	 */
	private static final long serialVersionUID = 1L;

	/**
     * 
     * @Fields id : 合同ID
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
    private String id;
    /**
     * 合同编号
     */
    private String contractno;
    /**
     * 所属工程项目一级标识
     */
    private String oneorg;
    /**
     * 所属工程项目二级标识
     */
    private String twoorg;
    /**
     * 所属工程项目三级标识
     */
    private String threeorg;
    /**
     * 代销公司/代理公司
     */
    private String agenorg;
    /**
     * 合同金额
     */
    private BigDecimal contractamount;
    /**
     * 合同余额
     */
    private BigDecimal balamount;
    /**
     * 币种RMB REUR USD JPY HKD CHF CAD GBP
     */
    private String ccy;
    /**
     * 起租日YYYY-MM-DD
     */
    @Temporal(TemporalType.DATE)
    private Date valuedate;
    /**
     * 到期日YYYY-MM-DD
     */
    @Temporal(TemporalType.DATE)
    private Date maturitydate;
    /**
     * 期限
     */
    private BigDecimal term;
    /**
     * 期限单位  Y-年  D-日  M-月
     */
    private String termunit;
    /**
     * 系统客户号
     */
    private String custno;
    /**
     * 证件编号
     */
    private String cardnum;
    /**
     * 证件类型
     */
    private String cardtype;
    /**
     * 证件签发国家
     */
    private String cardcountry;
    /**
     * 防范风险方式
     */
    private String guaranteeway;
    /**
     * 主要风险防范方式
     */
    private String mainguaranteeway;
    /**
     * 表内外业务标识    T-表内    F-表外
     */
    private String internbusiness;
    /**
     *  是否境内业务
     */
    private String remotebusi;
    /**
     * 信用方式
     */
    private String creditway;
    /**
     * 投向主体所属国民经济部门及行业分类
     */
    private String principalsubject;
    /**
     * 机构内部客户信用等级
     */
    private String innergrade;
    /**
     * 用途类型
     */
    private String contractuse;
    /**
     * 归口管理扩张项目编号
     */
    private String expendseq;
    /**
     * 信贷资产持有信贷审核立项号
     */
    private String creditseq;
    /**
     * 建设开发项目
     */
    private String constructproductid;
    /**
     * 业务相关方类型
     */
    private String relcomtpartytypeid;
    /**
     * 业务相关方
     */
    private String relcomtpartyid;
    /**
     * 初始债权人
     */
    private String relcomtpartyinitid;
    /**
     * 合同转让标识
     */
    private String istransfer;
    /**
     * 数据归属日期
     */
    @Temporal(TemporalType.DATE)
    private Date datadate;
    /**
     * 数据来源
     */
    private String datasource;
    /**
     * 法人
     */
    private String headorg;
    /**
     * 生效标识 真假
     */
    private String effectflag;
    /**
     * 创建人
     */
    private String creatorid;
    /**
     * 创建时间
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdtime;
    /**
     * 修改人
     */
    private String lastmodifierid;
    /**
     * 修改时间
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastmodifiedtime;

    /**
     * Only the contractid field on each UuidAssetbasicinfo owns this link. Adding or removing
     * items here alone writes nothing to the database, so set that field on the asset side too. No
     * cascade is declared, so saving a contract never saves its assets. The list is null on a new
     * instance until it is set or loaded.
     */
    @OneToMany(mappedBy = "loancontract")
    public List<UuidAssetbasicinfo> assetbasicinfoList;

    /**
     * On persist the provider takes the key from the ID_GENERATOR table. It reads the row whose PK
     * column holds "ID" and uses that row's VALUE column. allocationSize is not set, so the JPA
     * default reserves 50 values per read. On an instance built with new, the id stays null until
     * persist or a setId call.
     */
    public String getId() {
		return id;
	}

	/**
	 * Any other entity whose generator points at the same ID_GENERATOR row with pkColumnValue "ID"
	 * draws from the same counter. Keys stay unique across all those entities but need not be
	 * consecutive within this one.
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * No unique constraint is declared on the contract number in this mapping, and the setter does
	 * not check for duplicates.
	 */
	public String getContractno() {
        return contractno;
    }

    public void setContractno(String contractno) {
        this.contractno = contractno;
    }

    /**
     * The three organisation levels are stored as independent strings. Nothing here checks that a
     * lower level belongs to the one above, so a caller changing one level must keep the others
     * consistent.
     */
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

    public String getAgenorg() {
        return agenorg;
    }

    public void setAgenorg(String agenorg) {
        this.agenorg = agenorg;
    }

    /**
     * BigDecimal keeps exact decimals, but equals also compares scale. new
     * BigDecimal("1.0").equals(new BigDecimal("1.00")) is false while compareTo returns 0, so
     * compare amounts with compareTo. The stored precision and scale depend on the column
     * definition, since none is declared here.
     */
    public BigDecimal getContractamount() {
        return contractamount;
    }

    public void setContractamount(BigDecimal contractamount) {
        this.contractamount = contractamount;
    }

    /**
     * No link to contractamount is kept: setting one does not update the other, and nothing stops
     * the balance from exceeding the amount.
     */
    public BigDecimal getBalamount() {
        return balamount;
    }

    public void setBalamount(BigDecimal balamount) {
        this.balamount = balamount;
    }

    /**
     * The currency is a free string; the codes listed on the field are not checked, so an unknown
     * code is saved as given.
     */
    public String getCcy() {
        return ccy;
    }

    public void setCcy(String ccy) {
        this.ccy = ccy;
    }

    /**
     * With TemporalType.DATE only the calendar date is written. A time such as 15:30 set here is
     * lost, and the value reloads with its time of day zeroed. The getter hands out the stored
     * Date object itself, so calling setTime on it changes this entity.
     */
    public Date getValuedate() {
        return valuedate;
    }

    public void setValuedate(Date valuedate) {
        this.valuedate = valuedate;
    }

    /**
     * Nothing ties the maturity date to valuedate plus term. A maturity before the start date is
     * stored as given, so any term-based check has to be made by callers.
     */
    public Date getMaturitydate() {
        return maturitydate;
    }

    public void setMaturitydate(Date maturitydate) {
        this.maturitydate = maturitydate;
    }

    /**
     * term holds only the count and termunit the unit, so the two must be read together. A term of
     * 12 means twelve months with unit M but twelve years with unit Y.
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

    /**
     * The card number only has meaning together with cardtype and cardcountry. These are separate
     * columns set by separate calls, and no format check runs on the number.
     */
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

    /**
     * Stored as the letter T or F rather than a boolean, so callers compare strings, and any other
     * text is accepted unchanged.
     */
    public String getInternbusiness() {
        return internbusiness;
    }

    public void setInternbusiness(String internbusiness) {
        this.internbusiness = internbusiness;
    }

    /**
     * This flag is a plain string with no fixed value set, so callers must agree on the values
     * they write and compare.
     */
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

    /**
     * The transfer flag is kept as a string, not a boolean, so a null and an empty value are
     * distinct states that callers must handle.
     */
    public String getIstransfer() {
        return istransfer;
    }

    public void setIstransfer(String istransfer) {
        this.istransfer = istransfer;
    }

    /**
     * Mapped as DATE like valuedate, so only the day survives a save and reload.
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

    /**
     * The effect flag is text, not a boolean, so checks must compare strings; no default is
     * assigned, so it is null until set.
     */
    public String getEffectflag() {
        return effectflag;
    }

    public void setEffectflag(String effectflag) {
        this.effectflag = effectflag;
    }

    /**
     * No lifecycle callback or auditing annotation fills these audit fields in this class, so the
     * code that saves the record must set the creator and the time itself.
     */
    public String getCreatorid() {
        return creatorid;
    }

    public void setCreatorid(String creatorid) {
        this.creatorid = creatorid;
    }

    /**
     * Mapped as TIMESTAMP, unlike the DATE columns, so the time of day is kept; the returned Date
     * is the stored object itself, not a copy.
     */
    public Date getCreatedtime() {
        return createdtime;
    }

    public void setCreatedtime(Date createdtime) {
        this.createdtime = createdtime;
    }

    /**
     * Nothing here updates the modifier or lastmodifiedtime on change, so each update path has to
     * set both.
     */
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

    public List<UuidAssetbasicinfo> getAssetbasicinfoList() {
        return assetbasicinfoList;
    }

    /**
     * mappedBy names loancontract, so the asset entity must declare an attribute of that name
     * referring to this type, or the mapping fails when the persistence unit starts. The setter
     * only swaps the in-memory reference.
     */
    public void setAssetbasicinfoList(List<UuidAssetbasicinfo> assetbasicinfoList) {
        this.assetbasicinfoList = assetbasicinfoList;
    }

    /**
     * 合同名称
     */
    private String contractname;
    /**
     * 合同状态
     */
    private String contractstatus;
    /**
     * 保证金
     */
    private BigDecimal bailamount;

    /**
     * These fields are declared after earlier accessors yet are mapped like the rest, because
     * field access collects every persistent field wherever it sits in the class body.
     */
    public String getContractname() {
        return contractname;
    }

    public void setContractname(String contractname) {
        this.contractname = contractname;
    }

    /**
     * The contract status is free text, and no transition between values is checked here.
     */
    public String getContractstatus() {
        return contractstatus;
    }

    public void setContractstatus(String contractstatus) {
        this.contractstatus = contractstatus;
    }

    /**
     * The deposit amount is stored independently of bailbalance below; neither is recomputed from
     * the other.
     */
    public BigDecimal getBailamount() {
        return bailamount;
    }

    public void setBailamount(BigDecimal bailamount) {
        this.bailamount = bailamount;
    }
    /**
     * 租金余额
     */
    private BigDecimal rentbalance;
    /**
     * 租金总额
     */
    private BigDecimal rentamount;
    /**
     * 签约日期
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date signingdate;
    /**
     * 供应商
     */
    private String supplier;
    /**
     * 是否购买保险
     */
    private String isinsurance;
    /**
     * 融资本金
     */
    private BigDecimal financingprincipal;
    /**
     * 保证金余额（可为负数）
     */
    private BigDecimal bailbalance;

    /**
     * 融资成本
     */
    private String chargingitem;
    /**
     * 应收服务费
     */
    private BigDecimal receivableexpense;
    /**
     * 保证金补足额(空或者是一个负数)
     */
    private String margincomplement;
    /**
     * The rent balance and rent total are separate columns with no enforced relation, so reducing
     * one never adjusts the other.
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
     * Mapped as TIMESTAMP, unlike valuedate, so the time of day is kept. A signing at 10:00 on the
     * start day compares as later than a valuedate for that same day, which reloads at 00:00, so
     * truncate before comparing.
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

    /**
     * The insurance flag is text, so any value is accepted and null means not set.
     */
    public String getIsinsurance() {
        return isinsurance;
    }

    public void setIsinsurance(String isinsurance) {
        this.isinsurance = isinsurance;
    }

    public BigDecimal getFinancingprincipal() {
        return financingprincipal;
    }

    /**
     * Per its field comment the deposit balance may be negative, so signum() can return -1 here,
     * and no lower bound is checked.
     */
    public BigDecimal getBailbalance() {
        return bailbalance;
    }

    public void setBailbalance(BigDecimal bailbalance) {
        this.bailbalance = bailbalance;
    }

    /**
     * The financing principal setter sits after the bailbalance accessors but pairs with
     * getFinancingprincipal above.
     */
    public void setFinancingprincipal(BigDecimal financingprincipal) {
        this.financingprincipal = financingprincipal;
    }
    /**
     * 室内面积
     */
    private BigDecimal coninnerarea;
    /**
     * 楼层面积
     */
    private BigDecimal confloorarea;
    /**
     * 测绘面积
     */
    private BigDecimal meainnerarea;
    /**
     * 建筑面积
     */
    private BigDecimal meafloorarea;
    /**
     * 合同单价
     */
    private BigDecimal contractprice;
    /**
     * 合同金额
     */
    private BigDecimal settlementprice;
    /**
     * 总实收款
     */
    private BigDecimal totalrealincome;
    /**
     * 付款类型（CASH-现金 PFACCUMULATIO-公积金 COMMERCIAL-商业贷款 COMBINATION-组合贷款）
     */
    private String paytype;
    /**
     * 到账论述商业贷款金额
     */
    private BigDecimal maturitypays;
    /**
     * 到账论述公积金贷款
     */
    private BigDecimal maturitypayd;
    /**
     * 到账论述其他公积金贷款
     */
    private BigDecimal maturitypayo;
    /**
     * 到账论述抵押金额
     */
    private BigDecimal maturitypaya;
    /**
     * 到账论述质押金额
     */
    private BigDecimal maturitypayq;
    /**
     * 应收服计划
     */
    private BigDecimal receivableplan;
    /**
     * 已收首期款项
     */
    private BigDecimal receivedconamount;
    /**
     * 首期款占比
     */
    private BigDecimal receivedprop;

    /**
     * The four area values are independent BigDecimal columns. No unit or rounding is applied
     * here, so each is stored exactly as passed.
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
     * The unit price and settlementprice are stored separately; neither is derived from the other
     * or from an area in this class.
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

    public BigDecimal getTotalrealincome() {
        return totalrealincome;
    }

    public void setTotalrealincome(BigDecimal totalrealincome) {
        this.totalrealincome = totalrealincome;
    }

    /**
     * The payment type is stored as one of the codes named on its field, but the setter accepts
     * any string.
     */
    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    /**
     * The five maturitypay amounts are separate columns. No total is kept or checked against the
     * contract amount.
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

    public BigDecimal getReceivedconamount() {
        return receivedconamount;
    }

    public void setReceivedconamount(BigDecimal receivedconamount) {
        this.receivedconamount = receivedconamount;
    }

    /**
     * The down-payment share is stored as given; it is not computed here from receivedconamount
     * and the price.
     */
    public BigDecimal getReceivedprop() {
        return receivedprop;
    }

    public void setReceivedprop(BigDecimal receivedprop) {
        this.receivedprop = receivedprop;
    }

    /**
     * The mortgageamount field is declared just below these accessors. Java allows this, and JPA
     * maps it like the others.
     */
    public BigDecimal getMortgageamount() {
        return mortgageamount;
    }

    public void setMortgageamount(BigDecimal mortgageamount) {
        this.mortgageamount = mortgageamount;
    }

    /**
     * The house id is a Long wrapper, so null means unset. Unboxing a null into a primitive long
     * throws NullPointerException.
     */
    public Long getHouseid() {
        return houseid;
    }

    public void setHouseid(Long houseid) {
        this.houseid = houseid;
    }
    /**
     * 抵押金额
     */
    private BigDecimal mortgageamount;
    /**
     * 出租ID
     */
    private Long houseid;

    /**
     * The financing cost item is a string column even though its field comment describes a cost,
     * so it holds text rather than an amount.
     */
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

    /**
     * Though its field comment describes a blank or negative number, the value is stored as text.
     * Arithmetic needs new BigDecimal(value): "-1500.00" parses to -1500.00, while text that is
     * not a number throws NumberFormatException.
     */
    public String getMargincomplement() {
        return margincomplement;
    }

    public void setMargincomplement(String margincomplement) {
        this.margincomplement = margincomplement;
    }

    /**
     * 客户经理
     */
    private String customermanager;
    /**
     * 信托项目名称
     */
    private String trustprojectname;
    /**
     * 信托合同起始日期
     */
    @Temporal(TemporalType.DATE)
    private Date trustvaluedate;
    /**
     * 信托合同到期日期
     */
    @Temporal(TemporalType.DATE)
    private Date trustmaturitydate;
    /**
     * 交易总金额
     */
    private BigDecimal investmentamount;
    /**
     * 预期收益率
     */
    private BigDecimal trustyield;
    /**
     * 交易对手信息
     */
    private String financiersname;
    /**
     * 增信措施
     */
    private String creditmeasure;

    /**
     * The customer manager is stored as free text with no link to another entity.
     */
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
     * Both trust dates are mapped as DATE, so times of day are dropped. No check orders
     * trustvaluedate before trustmaturitydate.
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
     * The expected yield is stored exactly as passed; whether it is a fraction or a percent is not
     * fixed by this class.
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

    /**
     * 出售会计机构  originatorsname（varchar）
     */
    private String originatorsname;
    /**
     * 出售会计机构行业  originatorsindustry（varchar）
     */
    private String originatorsindustry;
    /**
     * 出售会计机构地域  originatorsarea（varchar）
     */
    private String originatorsarea;
    /**
     * 组织机构代码  orgcode（varchar）
     */
    private String orgcode;
    /**
     * 企业性质  enterprisenature（varchar）
     */
    private String enterprisenature;
    /**
     * The originator name, industry, area, organisation code and enterprise type are five
     * independent string columns, each with a plain accessor pair.
     */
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

    /**
     * The organisation code is not checked for format or uniqueness before it is stored.
     */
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

}
