/*
 * A JPA entity for a service-fee invoice header. It groups Allotservicefee lines through its
 * tradeid and takes part in a workflow and a trade flow through IProcessEntity and ITradeEntity,
 * which account for most of its overridden accessors. Its associations reach the running task by
 * procinstid, the audit records, the lines, the fee definition by feecode and the product by
 * productcode. Every owning join column is read-only, so the scalar fields alone write those
 * columns. The transient reason, businesstype and actionresult hold per-request values that are
 * never stored, while historyno gives optimistic locking.
 */
package com.obbedor.abss.entity.productmanage;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.accounting.ITradeEntity;
import com.obbedor.abss.entity.process.ActAudit;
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
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;

/**
 * 分配服务费-发票
 */
@Entity
public class Allotservicefeehead implements Serializable, IProcessEntity, ITradeEntity
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Uses the shared ID_GENERATOR table's "ID" row, the same counter as the line entity.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private Long id;

	/**
	 * Each line's collectid must equal this tradeid for the line to appear in
	 * lstallotservicefeehead. Changing tradeid after lines exist leaves those lines without a
	 * head.
	 */
	private String tradeid;
	//资产证券化编码（产品编号）
	private String productcode;
	/**
	 * productname and orgname are stored copies next to productcode. Nothing here keeps them in
	 * step with the product reached through assetsecuritizationproduct.
	 */
	private String productname;
	private String orgname;
	private String feetype;
	//收费项名称
	private String feename;
	// 计费项编码
	private String feecode;
	//计费起始日
	@Temporal(TemporalType.DATE)
	private Date startdate;
	//计费截止日
	@Temporal(TemporalType.DATE)
	private Date enddate;
	//应付日期
	@Temporal(TemporalType.DATE)
	private Date shouldpaydate;
	//实付日期
	@Temporal(TemporalType.DATE)
	private Date paydate;
	//应付费用
	private BigDecimal shouldpayamount;
	// 实付费用
	private BigDecimal payamount;

	/**
	 * transferdirection is a free string. No values for it are defined or checked in this class.
	 */
	private String transferdirection;

	// 是否分配 0-否 1-是
	private String isdistribution;
	// 是否支付 0-否 1-是
	private String ispay;
	//备注
	private String remark;

	/**付款方账号 */
	private String payacct;
	/**付款方账户名称 */
	private String payacctname;
	/**付款方开户行Id */
	private String paybankid;
	/**付款方开户行 */
	private String paybankname;
	/**收款方账号 */
	private String recvacct;
	/**收款方账户名称 */
	private String recvaccname;
	/**收款方开户行Id */
	private String recvbankid;
	/**收款方开户行 */
	private String recvbankname;

	
	/**
	 * preprocinstid, procinstid, procstatus and procstamp are read and written by workflow code
	 * through the IProcessEntity overrides below.
	 */
	private String preprocinstid;
	
	/**
	 * procinstid is also the join column for actrutask. Since that join is read-only, this field
	 * is the only thing that writes the column.
	 */
	private String procinstid;
	
	private String procstatus;
	
	private Integer procstamp;
	
	/**
	 * revisionno is maintained by the application; the JPA version counter is historyno.
	 */
	private Integer revisionno;
	
	/**
	 * The provider increments historyno on each update and refuses to save an instance loaded
	 * before another update, raising an optimistic lock exception.
	 */
	@Version
	private Integer historyno;
	
	private String effectflag; // 生效标记
	
	private String creatorid; // 创建者ID
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime; // 创建时间
	
	private String lastmodifierid; // 最后修改者ID
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime; // 最后修改时间
	// 发起人所在机构
	private String ownorg;
	/**
	 * This column has the same name as on Allotservicefee, but nothing in either class copies the
	 * value from one to the other.
	 */
	private String calculationtype;
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date effdate;
	@Temporal(TemporalType.TIMESTAMP)
	private Date revdate;
	/**
	 * reason is not persisted. It is exposed through the interface getter and setter and is null
	 * after a reload.
	 */
	@Transient
	private String reason;
	/**
	 * processflag is persisted, unlike actionresult. The comment on its getter gives the 0 and 1
	 * meanings.
	 */
	private String processflag;
	/**
	 * 付款账户id 内部账号表id 行内使用
	 */
	private String payaccountid;
	/**
	 * The running-task row is matched on PROC_INST_ID_ equal to procinstid. When procinstid is
	 * null or no task row exists, this field stays null.
	 */
	@OneToOne
	@JoinColumn(name = "procinstid", referencedColumnName="PROC_INST_ID_", insertable = false, updatable = false)
	public ActRuTask actrutask;

	/**
	 * ActAudit owns this relation through its allotservicefeehead field. Setting this list alone
	 * writes nothing, and being a OneToMany it is lazily loaded by default.
	 */
	@OneToMany(mappedBy="allotservicefeehead")
	public List<ActAudit> actauditlist;

	/**
	 * This is the inverse side of Allotservicefee.allotservicefeehead, whose join column is
	 * read-only. Lines therefore enter this list only through their collectid. Like any OneToMany
	 * it loads lazily by default.
	 */
	@OneToMany(mappedBy="allotservicefeehead")
	public List<Allotservicefee> lstallotservicefeehead;

	/**
	 * The fee definition is found by matching feecode, not by primary key, and the join is
	 * read-only, so setting feebasicinfo does not change feecode.
	 */
	@OneToOne
	@JoinColumn(name = "feecode", referencedColumnName="feecode", insertable = false, updatable = false)
	public Feebasicinfo feebasicinfo;
	/**
	 * Many heads can point at one product through productcode. Assigning this field does not
	 * update productcode.
	 */
	@ManyToOne
	@JoinColumn(name = "productcode", referencedColumnName="productcode", insertable = false, updatable = false)
	public Assetsecuritizationproduct assetsecuritizationproduct;

	public String getPayaccountid() {
		return payaccountid;
	}

	public void setPayaccountid(String payaccountid) {
		this.payaccountid = payaccountid;
	}

	public List<ActAudit> getActauditlist() {
		return actauditlist;
	}

	public void setActauditlist(List<ActAudit> actauditlist) {
		this.actauditlist = actauditlist;
	}

	/**
	 * An interface override; workflow and trade code read the key through this method.
	 */
	@Override
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getProductname() {
		return productname;
	}
	public void setProductname(String productname) {
		this.productname = productname;
	}
	public String getOrgname() {
		return orgname;
	}
	public void setOrgname(String orgname) {
		this.orgname = orgname;
	}
	public String getFeename() {
		return feename;
	}
	public void setFeename(String feename) {
		this.feename = feename;
	}
	public Date getStartdate() {
		return startdate;
	}
	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}
	public Date getEnddate() {
		return enddate;
	}
	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}
	public Date getShouldpaydate() {
		return shouldpaydate;
	}
	public void setShouldpaydate(Date shouldpaydate) {
		this.shouldpaydate = shouldpaydate;
	}
	public Date getPaydate() {
		return paydate;
	}
	public void setPaydate(Date paydate) {
		this.paydate = paydate;
	}
	public BigDecimal getShouldpayamount() {
		return shouldpayamount;
	}
	public void setShouldpayamount(BigDecimal shouldpayamount) {
		this.shouldpayamount = shouldpayamount;
	}
	public BigDecimal getPayamount() {
		return payamount;
	}
	public void setPayamount(BigDecimal payamount) {
		this.payamount = payamount;
	}

	public String getIsdistribution() {
		return isdistribution;
	}
	public void setIsdistribution(String isdistribution) {
		this.isdistribution = isdistribution;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}

	@Override
	public String getEffectflag() {
		return effectflag;
	}
	@Override
	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}
	@Override
	public String getCreatorid() {
		return creatorid;
	}
	@Override
	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}
	@Override
	public Date getCreatedtime() {
		return createdtime;
	}
	@Override
	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}
	@Override
	public String getLastmodifierid() {
		return lastmodifierid;
	}
	@Override
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}
	@Override
	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}
	@Override
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	@Override
	public String getPreprocinstid() {
		return preprocinstid;
	}

	@Override
	public void setPreprocinstid(String preprocinstid) {
		this.preprocinstid = preprocinstid;
	}

	@Override
	public String getProcinstid() {
		return procinstid;
	}

	@Override
	public void setProcinstid(String procinstid) {
		this.procinstid = procinstid;
	}

	@Override
	public String getProcstatus() {
		return procstatus;
	}

	@Override
	public void setProcstatus(String procstatus) {
		this.procstatus = procstatus;
	}

	@Override
	public Integer getProcstamp() {
		return procstamp;
	}

	@Override
	public void setProcstamp(Integer procstamp) {
		this.procstamp = procstamp;
	}

	@Override
	public Integer getRevisionno() {
		return revisionno;
	}

	@Override
	public void setRevisionno(Integer revisionno) {
		this.revisionno = revisionno;
	}

	@Override
	public Integer getHistoryno() {
		return historyno;
	}

	@Override
	public void setHistoryno(Integer historyno) {
		this.historyno = historyno;
	}
	
	public String getTransferdirection() {
		return transferdirection;
	}
	
	public void setTransferdirection(String transferdirection) {
		this.transferdirection = transferdirection;
	}

	@Override
	public String getProductcode() {
		return productcode;
	}

	@Override
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public String getFeecode() {
		return feecode;
	}

	public void setFeecode(String feecode) {
		this.feecode = feecode;
	}

	public Feebasicinfo getFeebasicinfo() {
		return feebasicinfo;
	}

	public void setFeebasicinfo(Feebasicinfo feebasicinfo) {
		this.feebasicinfo = feebasicinfo;
	}

	public String getIspay() {
		return ispay;
	}

	public void setIspay(String ispay) {
		this.ispay = ispay;
	}

	public String getOwnorg() {
		return ownorg;
	}

	public void setOwnorg(String ownorg) {
		this.ownorg = ownorg;
	}

	@Override
	public String getTradeid() {
		return tradeid;
	}

	@Override
	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}

	public String getCalculationtype() {
		return calculationtype;
	}

	public void setCalculationtype(String calculationtype) {
		this.calculationtype = calculationtype;
	}

	@Override
	public Date getEffdate() {
		return effdate;
	}

	@Override
	public void setEffdate(Date effdate) {
		this.effdate = effdate;
	}

	@Override
	public Date getRevdate() {
		return revdate;
	}

	@Override
	public void setRevdate(Date revdate) {
		this.revdate = revdate;
	}

	@Override
	public String getReason() {
		return reason;
	}

	@Override
	public void setReason(String reason) {
		this.reason = reason;
	}

	@Transient
	private String businesstype;
	
	public void setAssetsecuritizationproduct(
			Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}

	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}

	@Override
	public String getBusinesstype() {
		return businesstype;
	}

	@Override
	public void setBusinesstype(String businesstype) {
		this.businesstype = businesstype;
	}

	public String getPayacct() {
		return payacct;
	}

	public void setPayacct(String payacct) {
		this.payacct = payacct;
	}

	public String getPayacctname() {
		return payacctname;
	}

	public void setPayacctname(String payacctname) {
		this.payacctname = payacctname;
	}

	public String getPaybankid() {
		return paybankid;
	}

	public void setPaybankid(String paybankid) {
		this.paybankid = paybankid;
	}

	public String getPaybankname() {
		return paybankname;
	}

	public void setPaybankname(String paybankname) {
		this.paybankname = paybankname;
	}

	public String getRecvacct() {
		return recvacct;
	}

	public void setRecvacct(String recvacct) {
		this.recvacct = recvacct;
	}

	public String getRecvaccname() {
		return recvaccname;
	}

	public void setRecvaccname(String recvaccname) {
		this.recvaccname = recvaccname;
	}

	public String getRecvbankid() {
		return recvbankid;
	}

	public void setRecvbankid(String recvbankid) {
		this.recvbankid = recvbankid;
	}

	public String getRecvbankname() {
		return recvbankname;
	}

	public void setRecvbankname(String recvbankname) {
		this.recvbankname = recvbankname;
	}

	/**
	 * Returns the mapped collection itself, not a copy, so changes a caller makes to it show up on
	 * this instance.
	 */
	public List<Allotservicefee> getLstallotservicefeehead() {
		return lstallotservicefeehead;
	}

	public void setLstallotservicefeehead(
			List<Allotservicefee> lstallotservicefeehead) {
		this.lstallotservicefeehead = lstallotservicefeehead;
	}

	public String getFeetype() {
		return feetype;
	}

	public void setFeetype(String feetype) {
		this.feetype = feetype;
	}
	//用于主流程匹配分之用，并不入库或其他
	@Transient
	private String actionresult;
	/**
	 * The value is kept only in the transient field, so it must be set in the same request that
	 * reads it; a reloaded head returns null.
	 */
	@Override
	public void setActionResult(String actionresult) {
		this.actionresult = actionresult;
	}


	@Override
	public String getActionResult() {
		return actionresult;
	}

	/*
	  processflag 流程启动标志 0 不启动流程;1 启动流程
	 */
	@Override
	public String getProcessflag() {
		return processflag;
	}

	@Override
	public void setProcessflag(String processflag) {
		this.processflag = processflag;
	}

}
