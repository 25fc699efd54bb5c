/*
 * Maps the header of an asset redemption trade to a table. It holds the summed payable and
 * received amounts, the payer and receiver account details, and the workflow fields required by
 * IProcessEntity and ITradeEntity. Its tradeid is the key that Assetredemptiondetailtrust rows
 * join on, and each detail reads this header's dealdate and productcode. The product and running
 * task are loaded read-only through productcode and procinstid, while the audit and detail lists
 * are inverse sides owned by those entities. No equals or hashCode is declared, so two instances
 * are equal only if they are the same object.
 */
package com.obbedor.abss.entity.assetredemption;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.accounting.ITradeEntity;
import com.obbedor.abss.entity.process.ActAudit;
import com.obbedor.abss.entity.process.ActRuTask;
import com.obbedor.abss.entity.process.IProcessEntity;
import com.obbedor.contrast.Accountbanlanceadjust;
import com.obbedor.contrast.AdjustType;
import com.obbedor.contrast.FieldLabel;
import com.obbedor.contrast.SceneTypeCode;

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
import javax.persistence.Transient;

/**
 * These class-level annotations attach a fixed adjustment type label and the scene code "SH001" to
 * the type. Every instance therefore carries the same values.
 */
@AdjustType("资产赎回")
@SceneTypeCode("SH001")
@Entity
public class Assetredemptiontrust implements Serializable,IProcessEntity,ITradeEntity {
	
	private static final long serialVersionUID = 1L;
	 
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	@Accountbanlanceadjust("id")
	private Long id;
	
	private String tradeid; 
	 
	private String assetpoolcode;
	
	private String homecode;
	
	private String productcode;
	
	/**
	 * Stored date-only. Each detail's getCdate returns this value, so changing it moves the
	 * trade-flow date of every linked detail.
	 */
	@Temporal(TemporalType.DATE)
	@Accountbanlanceadjust("adjustdate")
	private Date dealdate;
	
	/** 应收总额合计 */
	private BigDecimal payableamount;
	
	/** 应计利息合计 */
	private BigDecimal payableinterest;
	
	private BigDecimal payablepiamount;
	
	/**
	 * Here and in the next two fields, the labels are metadata only. Nothing in this class
	 * computes one amount from the others or checks that they add up; each value is stored exactly
	 * as set.
	 */
	@FieldLabel("实际结算总额")
	private BigDecimal receivedpiamount;
	
	@FieldLabel("本金总额")
	private BigDecimal receivedamount;
	
	@FieldLabel("应计利息总额")
	private BigDecimal receivedinterest;	
	
	private String ccy;
	 
	/**
	 * effdate and revdate are both stored date-only; their accessors implement the interface
	 * contract.
	 */
	@Temporal(TemporalType.DATE) 
	private Date effdate;
	 
	@Temporal(TemporalType.DATE) 
	private Date revdate;
	
	private String payacct;
	
	private String payacctname;
	
	private String paybankid;
	
	private String paybankname;
	
	private String recvacct;
	
	private String recvaccname;
	
	private String recvbankid;
	
	private String recvbankname;
	
	private String preprocinstid;
	
	/**
	 * This column is also the join key for actrutask. That association is read-only, so
	 * setProcinstid is the only way to change which task row is loaded.
	 */
	private String procinstid;

	private String procstatus;
	
	/**
	 * procstamp, revisionno and historyno are boxed Integers that start as null on a new instance.
	 * Callers doing arithmetic on them must handle null.
	 */
	private Integer procstamp;

	private Integer revisionno;
	
	private Integer historyno;
	
	private String effectflag;
	 
	private String creatorid;
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	
	private String lastmodifierid;
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	
	/**
	 * Both reason and businesstype are transient: they live only in memory and come back null
	 * after a reload.
	 */
	@Transient
	private String reason;
	
	@Transient
	private String businesstype;

	/**
	 * Persisted amounts tagged for balance adjustment under the names "principle" and "interest".
	 * Like dealdate, tagged "adjustdate", and id, their values are passed on exactly as set.
	 */
	@Accountbanlanceadjust("principle")
	private BigDecimal capitaloccupy;
	
	@Accountbanlanceadjust("interest")
	private BigDecimal profitoccupy;
	
	/**
	 * Persisted flag exposed through the interface accessors; this class puts no rule on its
	 * values.
	 */
	private String processflag;
	
	/**
	 * Joined by productcode, which is the same column as the plain productcode field. Only that
	 * field writes it.
	 */
	@OneToOne
	@JoinColumn(name = "productcode",referencedColumnName = "productcode",insertable = false,updatable = false)
	private Assetsecuritizationproduct assetsecuritizationproduct;
	
	/**
	 * Joined from procinstid to the PROC_INST_ID_ column, with inserts and updates off. Setting
	 * actrutask does not change procinstid, and the association is null when no task row matches.
	 */
	@OneToOne
	@JoinColumn(name = "procinstid",referencedColumnName = "PROC_INST_ID_",insertable = false,updatable = false)
	public ActRuTask actrutask;
	
	/**
	 * Inverse side owned by the assetredemptiontrust field of ActAudit. Adding to or removing from
	 * this list is not saved; the link must be set on each ActAudit.
	 */
	@OneToMany(mappedBy = "assetredemptiontrust")
	public List<ActAudit> actauditlist;
	
	/**
	 * Inverse side keyed by tradeid. Set tradeid on each detail to link it. Adding a
	 * detail to this list alone is not saved.
	 */
	@OneToMany(mappedBy = "assetredemptiontrust")
	public List<Assetredemptiondetailtrust> assetredemptiondetaillist;
	
	public List<ActAudit> getActauditlist() {
		return actauditlist;
	}

	public void setActauditlist(List<ActAudit> actauditlist) {
		this.actauditlist = actauditlist;
	}


	@Override
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public String getTradeid() {
		return tradeid;
	}


	@Override
	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}

	public String getAssetpoolcode() {
		return assetpoolcode;
	}

	public void setAssetpoolcode(String assetpoolcode) {
		this.assetpoolcode = assetpoolcode;
	}
	
	public String getHomecode() {
		return homecode;
	}

	public void setHomecode(String homecode) {
		this.homecode = homecode;
	}


	public Date getDealdate() {
		return dealdate;
	}

	public void setDealdate(Date dealdate) {
		this.dealdate = dealdate;
	}
 
 

	public BigDecimal getPayableamount() {
		return payableamount;
	}

	public void setPayableamount(BigDecimal payableamount) {
		this.payableamount = payableamount;
	}

	public BigDecimal getPayableinterest() {
		return payableinterest;
	}

	public void setPayableinterest(BigDecimal payableinterest) {
		this.payableinterest = payableinterest;
	}

	public BigDecimal getPayablepiamount() {
		return payablepiamount;
	}

	public void setPayablepiamount(BigDecimal payablepiamount) {
		this.payablepiamount = payablepiamount;
	}

	public BigDecimal getReceivedpiamount() {
		return receivedpiamount;
	}

	public void setReceivedpiamount(BigDecimal receivedpiamount) {
		this.receivedpiamount = receivedpiamount;
	}

	public BigDecimal getReceivedamount() {
		return receivedamount;
	}

	public void setReceivedamount(BigDecimal receivedamount) {
		this.receivedamount = receivedamount;
	}

	public BigDecimal getReceivedinterest() {
		return receivedinterest;
	}

	public void setReceivedinterest(BigDecimal receivedinterest) {
		this.receivedinterest = receivedinterest;
	}

	public String getCcy() {
		return ccy;
	}

	public void setCcy(String ccy) {
		this.ccy = ccy;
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
	public String getReason() {
		return reason;
	}

	@Override
	public void setReason(String reason) {
		this.reason = reason;
	}
	
	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}
	
	public void setAssetsecuritizationproduct(
			Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}

	@Override
	public String getBusinesstype() {
		return businesstype;
	}

	@Override
	public void setBusinesstype(String businesstype) {
		this.businesstype = businesstype;
	}

	public void setCapitaloccupy(BigDecimal capitaloccupy) {
		this.capitaloccupy = capitaloccupy;
	}

	public BigDecimal getCapitaloccupy() {
		return capitaloccupy;
	}

	public void setProfitoccupy(BigDecimal profitoccupy) {
		this.profitoccupy = profitoccupy;
	}

	public BigDecimal getProfitoccupy() {
		return profitoccupy;
	}

	/**
	 * Each detail's getProductcode returns this value, so it also sets the product code reported
	 * for the header's details.
	 */
	@Override
	public String getProductcode() {
		return productcode;
	}

	@Override
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public ActRuTask getActrutask() {
		return actrutask;
	}

	public void setActrutask(ActRuTask actrutask) {
		this.actrutask = actrutask;
	}

	/**
	 * Returns the field itself, not a copy, so changes made by the caller affect this entity's
	 * list. On a new instance that has not been loaded, the list is null until it is set.
	 */
	public List<Assetredemptiondetailtrust> getAssetredemptiondetaillist() {
		return assetredemptiondetaillist;
	}

	public void setAssetredemptiondetaillist(
			List<Assetredemptiondetailtrust> assetredemptiondetaillist) {
		this.assetredemptiondetaillist = assetredemptiondetaillist;
	}
	
	/**
	 * Transient, so it holds a result only for the current in-memory round and is never stored.
	 */
	@Transient
	private String actionresult;
	


	@Override
	public void setActionResult(String actionresult) {
		this.actionresult = actionresult;
	}

	@Override
	public String getActionResult() {
		
		return actionresult;
	}

	@Override
	public String getProcessflag() {
		return processflag;
	}

	/**
	 * Plain assignment; the value is persisted with the row.
	 */
	@Override
	public void setProcessflag(String processflag) {
		this.processflag=processflag;
	}

}
