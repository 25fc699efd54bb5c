/*
 * Persists one automatic reconciliation adjustment as a JPA entity: the portfolio and product it
 * belongs to, the adjustment amount, type and date, the borrower, and the workflow and audit
 * columns exposed through the IProcessEntity and ITradeEntity accessors. Each getter and setter
 * reads or writes one field directly, with no checks and no derived values, so field state is all
 * the class shares. The product code is the only writable link to the securitization product. That
 * product is loaded through a read-only many-to-one association on the same column.
 */
package com.obbedor.abss.entity;

import com.obbedor.abss.entity.accounting.ITradeEntity;
import com.obbedor.abss.entity.process.IProcessEntity;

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
 * 自动调账管理
 */
@Entity
public class Autoreconciliationmng implements Serializable, IProcessEntity
	, ITradeEntity{

	/**
	 * Fixed serialization version; changing it makes instances serialized under the old value fail
	 * to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Keys come from a table generator: the provider reads and advances the VALUE column of the
	 * ID_GENERATOR row whose PK is ID, so every entity declaring these same generator settings
	 * draws from one shared counter. Annotating the field makes JPA use field access for the whole
	 * entity, so persistence follows field names and ignores accessor names such as
	 * getActionResult.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;

	/**
	 * Stored in its own column; getTradeid returns this field itself, so the trade id is whatever
	 * setTradeid last stored.
	 */
	private String tradeid;

	/**
	 * Plain column holding the product code; it is the only way the productcode column gets
	 * written, because the association on the same column is mapped with insertable and updatable
	 * false.
	 */
	private String productcode;
	/**
	 * 资产池代码
	 */
	private String portfoliocode;

	/**
	 * 资产池名称
	 */
	private String portfolioname;

	/**
	 * 调节金额
	 */
	private BigDecimal adjustamount;

	/**
	 * 调节类型
	 */
	private String adjusttype;

	/**
	 * 调节日期
	 */
	@Temporal(TemporalType.DATE)
	private java.util.Date adjustdate;

	/**
	 * 借款人名称
	 */
	private String rentername;

	/**
	 * 借款人编号
	 */
	private String rentercode;

	/**
	 * 备注
	 */
	private String remarks;

	/**
	 * 生效日期
	 */
	@Temporal(TemporalType.DATE)
	private java.util.Date effdate;

	/**
	 * 撤销日期
	 */
	@Temporal(TemporalType.DATE)
	private java.util.Date revdate;

	/**
	 * 前一次流程实例号
	 */
	private String preprocinstid;

	/**
	 * 当前流程实例号
	 */
	private String procinstid;

	/**
	 * 过程状态
	 */
	private String procstatus;

	/**
	 * 流程戳
	 */
	private Integer procstamp;

	/**
	 * 修订次数
	 */
	private Integer revisionno;

	/**
	 * 修订号
	 */
	private Integer historyno;

	/**
	 * 业务状态
	 */
	private String processflag;

	/**
	 * 数据状态
	 */
	private String effectflag;

	/**
	 * 创建人
	 */
	private String creatorid;

	/**
	 * 创建时间
	 */
	@Temporal(TemporalType.DATE)
	private java.util.Date createdtime;

	/**
	 * 更新人
	 */
	private String lastmodifierid;

	/**
	 * 更新时间
	 */
	@Temporal(TemporalType.DATE)
	private java.util.Date lastmodifiedtime;

	//界面显示用，业务类型，保存到历史表的时候需要赋值
	@Transient
	private String businesstype;
	//界面显示用，驳回原因，驳回情况下，需要赋值，提交的reason没有值则设置为空;
	@Transient
	private String reason;
	//界面显示用，执行结果，驳回情况下，需要赋值
	@Transient
	private String actionresult;
	
	/**
	 * Read-only view of the product whose productcode column equals this row's productcode;
	 * many-to-one is fetched eagerly by default, so loading this entity also loads that product.
	 */
	@ManyToOne
	@JoinColumn(name = "productcode", referencedColumnName = "productcode", insertable = false, updatable = false)
	public Assetsecuritizationproduct assetsecuritizationproduct;

	/**
	 * Null until set by hand or assigned by the table generator when the entity is first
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

	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}

	public String getProductcode() {
		return productcode;
	}

	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public String getPortfoliocode() {
		return portfoliocode;
	}

	public void setPortfoliocode(String portfoliocode) {
		this.portfoliocode = portfoliocode;
	}

	public String getPortfolioname() {
		return portfolioname;
	}

	public void setPortfolioname(String portfolioname) {
		this.portfolioname = portfolioname;
	}

	public BigDecimal getAdjustamount() {
		return adjustamount;
	}

	public void setAdjustamount(BigDecimal adjustamount) {
		this.adjustamount = adjustamount;
	}

	public String getAdjusttype() {
		return adjusttype;
	}

	public void setAdjusttype(String adjusttype) {
		this.adjusttype = adjusttype;
	}

	/**
	 * The column is mapped as DATE, so a value read back carries only the calendar day; the same
	 * holds for effdate, revdate, createdtime and lastmodifiedtime.
	 */
	public java.util.Date getAdjustdate() {
		return adjustdate;
	}

	public void setAdjustdate(java.util.Date adjustdate) {
		this.adjustdate = adjustdate;
	}

	public String getRentername() {
		return rentername;
	}

	public void setRentername(String rentername) {
		this.rentername = rentername;
	}

	public String getRentercode() {
		return rentercode;
	}

	public void setRentercode(String rentercode) {
		this.rentercode = rentercode;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public java.util.Date getEffdate() {
		return effdate;
	}

	public void setEffdate(java.util.Date effdate) {
		this.effdate = effdate;
	}

	public java.util.Date getRevdate() {
		return revdate;
	}

	public void setRevdate(java.util.Date revdate) {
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

	/**
	 * Integer wrappers such as revisionno, historyno and procstamp are null, not 0, when never
	 * set, so arithmetic on them needs a null check first.
	 */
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

	public String getProcessflag() {
		return processflag;
	}

	public void setProcessflag(String processflag) {
		this.processflag = processflag;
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

	public java.util.Date getCreatedtime() {
		return createdtime;
	}

	public void setCreatedtime(java.util.Date createdtime) {
		this.createdtime = createdtime;
	}

	public String getLastmodifierid() {
		return lastmodifierid;
	}

	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	public java.util.Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	public void setLastmodifiedtime(java.util.Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	/**
	 * businesstype, reason and actionresult are JPA-transient. They are never written to or read
	 * from the table, so each is null after a load until set. Java serialization still carries
	 * them, because the JPA annotation does not mark them transient for Serializable.
	 */
	public String getBusinesstype() {
		return businesstype;
	}

	public void setBusinesstype(String businesstype) {
		this.businesstype = businesstype;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getActionResult() {
		return actionresult;
	}

	public void setActionResult(String actionresult) {
		this.actionresult = actionresult;
	}

	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}

	/**
	 * Only changes the in-memory reference; the join column is neither insertable nor updatable,
	 * so to point the record at another product set productcode instead.
	 */
	public void setAssetsecuritizationproduct(Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}
}
