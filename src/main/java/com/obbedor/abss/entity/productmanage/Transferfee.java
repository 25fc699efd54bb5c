/*
 * Maps one fee transfer record to a table through JPA. The record holds the product and fee it
 * belongs to, the due and actual dates and amounts, the paying and receiving account details, and
 * the state of the process instance that handles it. Plain string columns such as productcode,
 * feecode and procinstid carry the links. Read-only associations on those same columns load the
 * product, the fee definition and the running task from them. The audit and allocation lists are
 * filled from rows that hold the link themselves. Three transient fields carry data that is never
 * stored, and historyno guards against concurrent updates.
 */
package com.obbedor.abss.entity.productmanage;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.accounting.ITradeEntity;
import com.obbedor.abss.entity.process.ActAudit;
import com.obbedor.abss.entity.process.ActRuTask;
import com.obbedor.abss.entity.process.IProcessEntity;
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
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;

@Entity
@SceneTypeCode("FWSQ001")
public class Transferfee implements Serializable,IProcessEntity,ITradeEntity {
	/**
	 * Fixed at 1 so serialized instances stay readable after compatible class changes; changing it
	 * makes earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The table generator keeps its counter in row ID of table ID_GENERATOR. Transferrules and
	 * Transferschedule name the same row, so all three entities draw ids from one counter and an
	 * id is unique across them. The field stays null until persist assigns it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private String tradeid;
	private String productcode;
	private String productname;
	private String orgname;
	private String feetype;
	private String feename;
	private String feecode;
	/**
	 * TemporalType.DATE keeps only the calendar day, so a time of day set on startdate, enddate,
	 * shouldpaydate or paydate is lost after a save and reload.
	 */
	@Temporal(TemporalType.DATE)
	private Date startdate;
	@Temporal(TemporalType.DATE)
	private Date enddate;
	@Temporal(TemporalType.DATE)
	private Date shouldpaydate;
	@Temporal(TemporalType.DATE)
	private Date paydate;
	/**
	 * The expected amount, kept apart from payamount, the amount actually paid; this class neither
	 * compares them nor computes either one.
	 */
	private BigDecimal shouldpayamount;
	/**
	 * Of all the fields here, only payamount carries a FieldLabel.
	 */
	@FieldLabel("实付金额")
	private BigDecimal payamount;
	private String transferdirection;
	private String isdistribution;
	private String ispay;
	private String remark;
	/**
	 * The payer and receiver account, account name, bank id and bank name are eight separate
	 * strings, not tied to any account entity by a mapping.
	 */
	private String payacct;
	private String payacctname;
	private String paybankid;
	private String paybankname;
	private String recvacct;
	private String recvaccname;
	private String recvbankid;
	private String recvbankname;
	/**
	 * Unlike procinstid, preprocinstid has no association mapped on it; it is only a stored
	 * string.
	 */
	private String preprocinstid;
	private String procinstid;
	private String procstatus;
	private Integer procstamp;
	/**
	 * revisionno is an ordinary column; unlike historyno, the provider neither checks nor advances
	 * it.
	 */
	private Integer revisionno;
	@Version
	private Integer historyno;
	private String effectflag;
	private String creatorid;
	/**
	 * createdtime and lastmodifiedtime keep the time of day, unlike the DATE columns above.
	 * Nothing in this class fills them or the creator and modifier ids.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	private String lastmodifierid;
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	private String ownorg;
	private String calculationtype;
	/**
	 * effdate and revdate are stored as timestamps and back the overridden interface accessors
	 * further down.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date effdate;
	@Temporal(TemporalType.TIMESTAMP)
	private Date revdate;
	/**
	 * Transient, so reason lives only in memory: it is never written, and a freshly loaded entity
	 * has it null even though it backs an interface accessor.
	 */
	@Transient
	private String reason;
	
	private String processflag;
	
	private String isallocate;
	
	/**
	 * distributionratio is held as an exact decimal; this class neither checks its range nor
	 * applies it to the amounts.
	 */
	private BigDecimal distributionratio;
	
	/**
	 * The join uses procinstid against the engine task table's PROC_INST_ID_, so this association
	 * and the procinstid field share one column. This association is read-only; only the
	 * procinstid field writes the column.
	 */
	@OneToOne
	@JoinColumn(name = "procinstid",referencedColumnName="PROC_INST_ID_",insertable=false,updatable=false)
	public ActRuTask actrutask;

	/**
	 * The inverse side of ActAudit's transferfee association. Adding to this list alone stores
	 * nothing; the procinstid on each ActAudit must be set.
	 */
	@OneToMany(mappedBy = "transferfee")
	public List<ActAudit> actauditlist;
	
	/**
	 * Inverse side, so ownership of the link sits on Allotservicefee.collectid, and changes to
	 * this list are not written back.
	 */
	@OneToMany(mappedBy = "transferfee")
	public List<Allotservicefee> lstAllotservicefee;
	
	/**
	 * Inverse side, so the foreign key is owned by Issuefeedivide.collectid.
	 */
	@OneToMany(mappedBy = "transferfee")
	public List<Issuefeedivide> lstIssuefeedivide;
	
	/**
	 * Joins on feecode rather than a primary key, so feecode must identify exactly one
	 * Feebasicinfo row. The plain feecode field shares this column and alone writes it.
	 */
	@OneToOne
	@JoinColumn(name="feecode", referencedColumnName="feecode",insertable=false,updatable=false)
	public Feebasicinfo feebasicinfo;
	
	/**
	 * Many fees may point at one product through productcode, which must be unique on
	 * Assetsecuritizationproduct. The productcode field alone writes the same column.
	 */
	@ManyToOne
	@JoinColumn(name="productcode", referencedColumnName="productcode",insertable=false,updatable=false)
	public Assetsecuritizationproduct assetsecuritizationproduct;
	
	/**
	 * Returns the live list. On an instance built with new and not loaded, it is null because the
	 * field has no initializer, and the same holds for both allocation lists.
	 */
	public List<ActAudit> getActauditlist() {
		return actauditlist;
	}

	public void setActauditlist(List<ActAudit> actauditlist) {
		this.actauditlist = actauditlist;
	}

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
	 * Within this class, only procinstid moves the fee to another process instance in the
	 * database. The actrutask reference already held keeps the old task until the entity is
	 * reloaded.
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

	/**
	 * Setting historyno by hand changes which stored version the next update is checked against; a
	 * stale value makes that update fail.
	 */
	public void setHistoryno(Integer historyno) {
		this.historyno = historyno;
	}

	public String getTransferdirection() {
		return transferdirection;
	}

	public void setTransferdirection(String transferdirection) {
		this.transferdirection = transferdirection;
	}

	public String getProductcode() {
		return productcode;
	}

	/**
	 * The assetsecuritizationproduct reference already held is not updated here, so until a reload
	 * it can name a product other than the new code.
	 */
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public String getFeecode() {
		return feecode;
	}

	/**
	 * As with productcode, the feebasicinfo already loaded stays as it was until the entity is
	 * reloaded.
	 */
	public void setFeecode(String feecode) {
		this.feecode = feecode;
	}

	public List<Allotservicefee> getLstAllotservicefee() {
		return lstAllotservicefee;
	}

	public void setLstAllotservicefee(List<Allotservicefee> lstAllotservicefee) {
		this.lstAllotservicefee = lstAllotservicefee;
	}

	public List<Issuefeedivide> getLstIssuefeedivide() {
		return lstIssuefeedivide;
	}

	public void setLstIssuefeedivide(List<Issuefeedivide> lstIssuefeedivide) {
		this.lstIssuefeedivide = lstIssuefeedivide;
	}

	public Feebasicinfo getFeebasicinfo() {
		return feebasicinfo;
	}

	/**
	 * Changes only the in-memory reference; a reload replaces it with the row whose feecode
	 * matches.
	 */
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
	public String getTradeid() {
		return tradeid;
	}

	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}

	public String getCalculationtype() {
		return calculationtype;
	}

	public void setCalculationtype(String calculationtype) {
		this.calculationtype = calculationtype;
	}

	/**
	 * This method and the next five implement interface methods, so code typed against
	 * IProcessEntity or ITradeEntity reaches effdate, revdate and reason through them.
	 */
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

	/**
	 * Like setFeebasicinfo, this changes only the object held in memory; the product seen after a
	 * reload is the one named by productcode.
	 */
	public void setAssetsecuritizationproduct(
			Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}

	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}
	
	/**
	 * Transient like reason and actionresult: it lasts only as long as the object and is null
	 * after loading.
	 */
	@Transient
	private String businesstype;
	
	public String getBusinesstype() {
		return businesstype;
	}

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

	public ActRuTask getActrutask() {
		return actrutask;
	}

	public void setActrutask(ActRuTask actrutask) {
		this.actrutask = actrutask;
	}

	public String getFeetype() {
		return feetype;
	}

	public void setFeetype(String feetype) {
		this.feetype = feetype;
	}
	
	@Transient
	private String actionresult;
	
	/**
	 * These accessors use a capital R, so the bean property is actionResult while the field is
	 * actionresult. Persistence ignores the field either way, since it is transient.
	 */
	public void setActionResult(String actionresult){
		this.actionresult = actionresult;
	}
	
	public String getActionResult(){
		return actionresult;
	}

	public String getProcessflag() {
		return processflag;
	}

	public void setProcessflag(String processflag) {
		this.processflag = processflag;
	}

	public String getIsallocate() {
		return isallocate;
	}

	public void setIsallocate(String isallocate) {
		this.isallocate = isallocate;
	}

	public BigDecimal getDistributionratio() {
		return distributionratio;
	}

	public void setDistributionratio(BigDecimal distributionratio) {
		this.distributionratio = distributionratio;
	}
	
}
