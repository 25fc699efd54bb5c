/*
 * Persists one bridge-financing record as a JPA entity. It holds the asset-package product code,
 * transaction number and payment date, outstanding principal and interest totals, reserve and fee
 * amounts, the actual bridge amount and liquidity-support coverage, plus up to two sets of account
 * and bank details. It also carries the workflow and audit columns exposed through the
 * IProcessEntity and ITradeEntity accessors. Accessors read and write single fields with no
 * checks, except that the trade id is taken from the transaction number. Several fields live only
 * in memory. SceneTypeCode and FieldLabel attach a scene code and labels to the class and chosen
 * fields.
 */
package com.obbedor.abss.entity;

import com.obbedor.abss.entity.accounting.ITradeEntity;
import com.obbedor.abss.entity.process.IProcessEntity;
import com.obbedor.contrast.FieldLabel;
import com.obbedor.contrast.SceneTypeCode;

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
import javax.persistence.Transient;

/**
 * Cloneable lets Object.clone copy this object field by field. Strings and BigDecimals are
 * immutable, but the Date fields and the product reference are shared between the original and the
 * copy.
 */
@SceneTypeCode("GQ001")
@Entity
public class Bridgefinancing implements Serializable, Cloneable, IProcessEntity
	, ITradeEntity {

	/**
	 * Fixed serialization version; changing it breaks deserialization of instances written under
	 * the old value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Uses the same ID_GENERATOR row as the other entities declaring these settings, so ids are
	 * unique across all of those tables, not just this one.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;


    /**
     * 资产包代码
     */
	@FieldLabel(value = "资产包档案")
    private String productcode;

    /**
     * 交易编号
     */
    private String transactionnumber;

    /**
     * 兑付日期
     */
	@Temporal(TemporalType.DATE)
	private java.util.Date eddate;

    /**
     * 项目名称
     */
    private String progectname;

    /**
     * 记账所属期-截至上期期末未偿本金合计
     */
    private BigDecimal outstandingprincipaltotal;


    /**
     * 记账所属期-截至上期期末未偿利息合计
     */
    private BigDecimal outstandinginteresttotal;

    /**
     * 预付款
     */
    private BigDecimal advancepayment;

    /**
     * 安全性备用金
     */
    private BigDecimal safetyimprest;

    /**
     * 第三方服务机构预留费用
     */
    private BigDecimal thirdparty;

    /**
     * 兑付日前累计回收本金
     */
    private BigDecimal factoringprincipal;

    /**
     * 兑付日前累计回收利息
     */
    private BigDecimal factoringinterest;

    /**
     * 实际过桥资金
     */
	@FieldLabel(value = "实际过桥资金")
    private BigDecimal practicalbridge;

    /**
     * 闲置资金利息
     */
    private BigDecimal surpluscapital;


    /**
     * 资金归集一方
     */
    private String partyfunding;

    /**
     * 账号1名称
     */
	private String partyfundingname;

    /**
     * 账号1
     */
    private String accountnumber;


    /**
     * 开户行1
     */
    private String accountname;

    /**
     * 支行名称1
     */
    private String largeamounts;

    /**
     * 行号1
     */
    private String largeaccountname;

    /**
     * 归集机构1
     */
    private String collectorganization;

	/**
	 * 归集机构名称
	 */
	private String collectorganizationname;

    /**
     * 到帐账号1
     */
    private String gettoaccount;

    /**
     * 账号2名称
     */
    private String accountnametwo;

    /**
     * 开户行2
     */
    private String largeamountstwo;

    /**
     * 支行名称2
     */
    private String largeaccountnametwo;

	/**
	 * Mapped as DATE, so any time of day set on effdate or revdate is dropped when stored and
	 * absent when read back.
	 */
	@Temporal(TemporalType.DATE)
	private java.util.Date effdate;

	@Temporal(TemporalType.DATE)
	private java.util.Date revdate;

	private String preprocinstid;

	private String procinstid;

	private String procstatus;

	/**
	 * Integer wrapper, so procstamp is null rather than 0 when never set; historyno and revisionno
	 * behave the same way.
	 */
	private Integer procstamp;

	private String effectflag;

	private String processflag;

	/**
	 * Stored as DATE like the other date columns, so creation and modification times keep only the
	 * calendar day, e.g. a time of 14:30 reads back as midnight of that day.
	 */
	@Temporal(TemporalType.DATE)
	private java.util.Date createdtime;

	private String creatorid;

	private Integer historyno;

	@Temporal(TemporalType.DATE)
	private java.util.Date lastmodifiedtime;

	private String lastmodifierid;

	private Integer revisionno;
	//备注
	private String remark;


	// 流动性支持资金覆盖本金
	private BigDecimal flowplanprincipalamt;

	// 流动性支持资金覆盖利息
	private BigDecimal flowplaninterestamt;

	//界面显示用，业务类型，保存到历史表的时候需要赋值
	@Transient
	private String businesstype;
	//界面显示用，驳回原因，驳回情况下，需要赋值，提交的reason没有值则设置为空;
	@Transient
	private String reason;
	//界面显示用，执行结果，驳回情况下，需要赋值
	@Transient
	private String actionresult;
	//界面显示用，读取时取交易编号
	@Transient
	private String tradeid;

	/**
	 * Transient, so the bank-deposit subject code is never stored in this table and is null after
	 * each load until set; the label annotation applies even though the value is in memory only.
	 */
	@FieldLabel(value = "银行存款子科目号")
	@Transient
	private String banksubjectcode;

	/**
	 * Same handling as banksubjectcode: in memory only, labelled, and null after a load until set.
	 */
	@FieldLabel(value = "短期借款子科目号")
	@Transient
	private String shortsubjectcode;

	/**
	 * Matches the product by its productcode column, not its primary key. Because the join column
	 * is neither insertable nor updatable, the productcode field alone decides what is stored.
	 * Many-to-one defaults to eager fetching, so the product loads with this record.
	 */
	@ManyToOne
	@JoinColumn(name="productcode", referencedColumnName="productcode", insertable = false, updatable = false)
	private Assetsecuritizationproduct assetsecuritizationproduct;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getProductcode() {
		return productcode;
	}

	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public String getTransactionnumber() {
		return transactionnumber;
	}

	public void setTransactionnumber(String transactionnumber) {
		this.transactionnumber = transactionnumber;
	}

	public Date getEddate() {
		return eddate;
	}

	public void setEddate(Date eddate) {
		this.eddate = eddate;
	}

	public String getProgectname() {
		return progectname;
	}

	public void setProgectname(String progectname) {
		this.progectname = progectname;
	}

	/**
	 * The amount getters return the stored BigDecimal as is, with no rounding or scale change;
	 * null means the column was empty, not zero.
	 */
	public BigDecimal getOutstandingprincipaltotal() {
		return outstandingprincipaltotal;
	}

	public void setOutstandingprincipaltotal(BigDecimal outstandingprincipaltotal) {
		this.outstandingprincipaltotal = outstandingprincipaltotal;
	}

	public BigDecimal getOutstandinginteresttotal() {
		return outstandinginteresttotal;
	}

	public void setOutstandinginteresttotal(BigDecimal outstandinginteresttotal) {
		this.outstandinginteresttotal = outstandinginteresttotal;
	}

	public BigDecimal getAdvancepayment() {
		return advancepayment;
	}

	public void setAdvancepayment(BigDecimal advancepayment) {
		this.advancepayment = advancepayment;
	}

	public BigDecimal getSafetyimprest() {
		return safetyimprest;
	}

	public void setSafetyimprest(BigDecimal safetyimprest) {
		this.safetyimprest = safetyimprest;
	}

	public BigDecimal getThirdparty() {
		return thirdparty;
	}

	public void setThirdparty(BigDecimal thirdparty) {
		this.thirdparty = thirdparty;
	}

	public BigDecimal getFactoringprincipal() {
		return factoringprincipal;
	}

	public void setFactoringprincipal(BigDecimal factoringprincipal) {
		this.factoringprincipal = factoringprincipal;
	}

	public BigDecimal getFactoringinterest() {
		return factoringinterest;
	}

	public void setFactoringinterest(BigDecimal factoringinterest) {
		this.factoringinterest = factoringinterest;
	}

	public BigDecimal getPracticalbridge() {
		return practicalbridge;
	}

	public void setPracticalbridge(BigDecimal practicalbridge) {
		this.practicalbridge = practicalbridge;
	}

	public BigDecimal getSurpluscapital() {
		return surpluscapital;
	}

	public void setSurpluscapital(BigDecimal surpluscapital) {
		this.surpluscapital = surpluscapital;
	}

	public String getPartyfunding() {
		return partyfunding;
	}

	public void setPartyfunding(String partyfunding) {
		this.partyfunding = partyfunding;
	}

	public String getAccountnumber() {
		return accountnumber;
	}

	public void setAccountnumber(String accountnumber) {
		this.accountnumber = accountnumber;
	}

	public String getAccountname() {
		return accountname;
	}

	public void setAccountname(String accountname) {
		this.accountname = accountname;
	}

	public String getLargeamounts() {
		return largeamounts;
	}

	public void setLargeamounts(String largeamounts) {
		this.largeamounts = largeamounts;
	}

	public String getLargeaccountname() {
		return largeaccountname;
	}

	public void setLargeaccountname(String largeaccountname) {
		this.largeaccountname = largeaccountname;
	}

	public String getCollectorganization() {
		return collectorganization;
	}

	public void setCollectorganization(String collectorganization) {
		this.collectorganization = collectorganization;
	}

	public String getGettoaccount() {
		return gettoaccount;
	}

	public void setGettoaccount(String gettoaccount) {
		this.gettoaccount = gettoaccount;
	}

	public String getAccountnametwo() {
		return accountnametwo;
	}

	public void setAccountnametwo(String accountnametwo) {
		this.accountnametwo = accountnametwo;
	}

	public String getLargeamountstwo() {
		return largeamountstwo;
	}

	public void setLargeamountstwo(String largeamountstwo) {
		this.largeamountstwo = largeamountstwo;
	}

	public String getLargeaccountnametwo() {
		return largeaccountnametwo;
	}

	public void setLargeaccountnametwo(String largeaccountnametwo) {
		this.largeaccountnametwo = largeaccountnametwo;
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

	public String getEffectflag() {
		return effectflag;
	}

	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	public String getProcessflag() {
		return processflag;
	}

	public void setProcessflag(String processflag) {
		this.processflag = processflag;
	}

	public Date getCreatedtime() {
		return createdtime;
	}

	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	public String getCreatorid() {
		return creatorid;
	}

	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}

	public Integer getHistoryno() {
		return historyno;
	}

	public void setHistoryno(Integer historyno) {
		this.historyno = historyno;
	}

	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	public String getLastmodifierid() {
		return lastmodifierid;
	}

	public BigDecimal getFlowplanprincipalamt() {
		return flowplanprincipalamt;
	}

	public void setFlowplanprincipalamt(BigDecimal flowplanprincipalamt) {
		this.flowplanprincipalamt = flowplanprincipalamt;
	}

	public BigDecimal getFlowplaninterestamt() {
		return flowplaninterestamt;
	}

	public void setFlowplaninterestamt(BigDecimal flowplaninterestamt) {
		this.flowplaninterestamt = flowplaninterestamt;
	}

	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	public Integer getRevisionno() {
		return revisionno;
	}

	public void setRevisionno(Integer revisionno) {
		this.revisionno = revisionno;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}

	/**
	 * Only updates the in-memory reference; productcode stays as it was, and only productcode
	 * changes the stored link.
	 */
	public void setAssetsecuritizationproduct(Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}

	public String getBusinesstype() {
		return businesstype;
	}

	public void setBusinesstype(String businesstype) {
		this.businesstype = businesstype;
	}

	public String getPartyfundingname() {
		return partyfundingname;
	}

	public void setPartyfundingname(String partyfundingname) {
		this.partyfundingname = partyfundingname;
	}

	public String getCollectorganizationname() {
		return collectorganizationname;
	}

	public void setCollectorganizationname(String collectorganizationname) {
		this.collectorganizationname = collectorganizationname;
	}

	/**
	 * actionresult, reason and businesstype are transient, so these accessors carry values only
	 * for the life of this object, and Java serialization; none reach the table.
	 */
	public String getActionResult() {
		return actionresult;
	}

	public String getReason() {
		return reason;
	}

	public void setActionResult(String actionresult) {
		this.actionresult = actionresult;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	/**
	 * Returns transactionnumber, not the transient tradeid field, so the trade id this getter
	 * reports always equals the stored transaction number; changing it means setting
	 * transactionnumber.
	 */
	public String getTradeid() {
		return transactionnumber;
	}

	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}

	public String getBanksubjectcode() {
		return banksubjectcode;
	}

	public void setBanksubjectcode(String banksubjectcode) {
		this.banksubjectcode = banksubjectcode;
	}

	public String getShortsubjectcode() {
		return shortsubjectcode;
	}

	public void setShortsubjectcode(String shortsubjectcode) {
		this.shortsubjectcode = shortsubjectcode;
	}
}
