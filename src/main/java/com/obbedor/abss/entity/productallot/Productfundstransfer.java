/*
 * Maps a funds transfer for a product on a value date to a table. The row holds income, principal,
 * total and previous total balances, a payment date and pattern, state strings, and the workflow
 * and audit fields. It implements IProcessEntity and ITradeEntity, so process and trade code can
 * handle it through those interfaces. Its associations to an income subaccount, a running task and
 * a product are read-only and are keyed on columns this class writes itself: incomeid, procinstid
 * and productcode. Two lists, audit entries and Paymentdetails, are inverse sides owned by the
 * other entity. A transient list of Producttrustaccountrule objects travels with the object for
 * callers and is never stored.
 */
package com.obbedor.abss.entity.productallot;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.accounting.ITradeEntity;
import com.obbedor.abss.entity.process.ActAudit;
import com.obbedor.abss.entity.process.ActRuTask;
import com.obbedor.abss.entity.process.IProcessEntity;
import com.obbedor.contrast.FieldIdLabel;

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
public class Productfundstransfer implements Serializable,IProcessEntity,ITradeEntity{ 
	
	private static final long serialVersionUID = 1L;
	/**
	 * The id is drawn on persist from the ID_GENERATOR row keyed ID, the counter shared with
	 * Paymentdetails and the other entities of this package.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	@FieldIdLabel("交易ID")
	private Long id;
	/**
	 * incomeid writes the column that incomesubaccount reads. To relink the income subaccount, set
	 * this id; setting the association object alone leaves the stored column unchanged.
	 */
	private Long incomeid;
	private String productcode;
	@Temporal(TemporalType.DATE)
	private Date vdate;
	private BigDecimal incomebalance;
	private BigDecimal principalbalance;
	private String state;
	private String allothbstate;
	@Temporal(TemporalType.DATE)
	private Date mdate;

	private String preprocinstid;
	private String procinstid;
	private String procstatus;
	private Integer procstamp;

	private Integer revisionno;
	/**
	 * historyno is the optimistic-lock counter that the provider raises on each update. An update
	 * carrying an older historyno than the row's is rejected. revisionno is only a plain column.
	 */
	@Version
	private Integer historyno;

	private String effectflag;

	private String creatorid;
	/**
	 * Unlike lastmodifiedtime, createdtime is stored as a date only, so its time of day is dropped
	 * on persist.
	 */
	@Temporal(TemporalType.DATE)
	private Date createdtime;

	private String lastmodifierid;
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;

	@Temporal(TemporalType.TIMESTAMP)
	private Date effdate;
	@Temporal(TemporalType.TIMESTAMP)
	private Date revdate;
	/**
	 * These are plain stored columns. No code here derives totalbalance from the income and
	 * principal balances or copies it into lasttotalbalance.
	 */
	private BigDecimal totalbalance;
	
	private BigDecimal lasttotalbalance;
	
	/**
	 * This is loaded from incomeid. Because it is read-only, it does not follow a changed incomeid
	 * until the entity is reloaded.
	 */
	@OneToOne
	@JoinColumn(name = "incomeid", insertable = false, updatable = false)
	public Incomesubaccount incomesubaccount;
	
	private String tradeid;
	
	private String processflag;
	@Temporal(TemporalType.DATE)
	private Date paydate;
	
	private BigDecimal balance;
	
	private String cashedtype;
	
	private String paymentpatterncode;
	
	private String paymentpattern;
	
	/**
	 * This list is not stored, so after a load it is null until a caller sets it.
	 */
	@Transient
	private List<Producttrustaccountrule> producttrustaccountrulelist;

	public List<Producttrustaccountrule> getProducttrustaccountrulelist() {
		return producttrustaccountrulelist;
	}

	public void setProducttrustaccountrulelist(List<Producttrustaccountrule> producttrustaccountrulelist) {
		this.producttrustaccountrulelist = producttrustaccountrulelist;
	}

	/**
	 * Joins this row's procinstid to the task's PROC_INST_ID_ column. It is a lookup only, so
	 * setting procinstid is what changes which task is linked.
	 */
	@OneToOne
	@JoinColumn(name = "procinstid" ,referencedColumnName = "PROC_INST_ID_", insertable = false, updatable = false)
	public  ActRuTask  actrutask;
	
	/**
	 * Many transfers can share one product, matched by productcode rather than by the product's
	 * id. Changing the product object here does not change the stored productcode.
	 */
	@ManyToOne
	@JoinColumn(name = "productcode" ,referencedColumnName = "productcode", insertable = false, updatable = false)
	public Assetsecuritizationproduct  assetsecuritizationproduct;
	
	/**
	 * Inverse side; entries are linked by ActAudit.procinstid. Adding to this list alone
	 * stores nothing.
	 */
	@OneToMany(mappedBy = "productfundstransfer")  
	public List<ActAudit> actauditlist;
	
	/**
	 * Filled from the Paymentdetails rows whose productfundstransfer field points to this
	 * transfer. To attach a detail, set that field on the Paymentdetails, because changes made
	 * only to this list are not written.
	 */
	@OneToMany(mappedBy = "productfundstransfer")
	public List<Paymentdetails> paymentdetailsList;

	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}

	public void setAssetsecuritizationproduct(Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}

	public List<ActAudit> getActauditlist() {
		return actauditlist;
	}

	public void setActauditlist(List<ActAudit> actauditlist) {
		this.actauditlist = actauditlist;
	}

	/**
	 * This trade id is a stored column that ITradeEntity callers read and write through these two
	 * methods.
	 */
	@Override
	public String getTradeid() {
		return tradeid;
	}

	@Override
	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}

	public Date getPaydate() {
		return paydate;
	}

	public void setPaydate(Date paydate) {
		this.paydate = paydate;
	}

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

	public Date getVdate() {
		return vdate;
	}

	public void setVdate(Date vdate) {
		this.vdate = vdate;
	}

	public Date getMdate() {
		return mdate;
	}

	public void setMdate(Date mdate) {
		this.mdate = mdate;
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

	public void setPrincipalbalance(BigDecimal principalbalance) {
		this.principalbalance = principalbalance;
	}

	public BigDecimal getPrincipalbalance() {
		return principalbalance;
	}

	public void setIncomebalance(BigDecimal incomebalance) {
		this.incomebalance = incomebalance;
	}

	public BigDecimal getIncomebalance() {
		return incomebalance;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getState() {
		return state;
	}

	public BigDecimal getTotalbalance() {
		return totalbalance;
	}

	public void setTotalbalance(BigDecimal totalbalance) {
		this.totalbalance = totalbalance;
	}

	public BigDecimal getLasttotalbalance() {
		return lasttotalbalance;
	}

	public void setLasttotalbalance(BigDecimal lasttotalbalance) {
		this.lasttotalbalance = lasttotalbalance;
	}

	public Incomesubaccount getIncomesubaccount() {
		return incomesubaccount;
	}

	public void setIncomesubaccount(Incomesubaccount incomesubaccount) {
		this.incomesubaccount = incomesubaccount;
	}

	public String getAllothbstate() {
		return allothbstate;
	}

	public void setAllothbstate(String allothbstate) {
		this.allothbstate = allothbstate;
	}

	public List<Paymentdetails> getPaymentdetailsList() {
		return paymentdetailsList;
	}

	public void setPaymentdetailsList(List<Paymentdetails> paymentdetailsList) {
		this.paymentdetailsList = paymentdetailsList;
	}

	public Long getIncomeid() {
		return incomeid;
	}

	public void setIncomeid(Long incomeid) {
		this.incomeid = incomeid;
	}

	@Override
	public String getBusinesstype() {
		return null;
	}

	/**
	 * These three fields live only in memory. A reason or action result set through the
	 * IProcessEntity methods is gone once the entity is reloaded.
	 */
	@Transient
	private String reason;

	@Transient
	private String businesstype;

	@Transient
	private String actionresult;

	@Override
	public void setBusinesstype(String businesstype) {

		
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
	public void setActionResult(String actionresult) {
		this.actionresult = actionresult;
	}

	@Override
	public String getActionResult() {
		return this.actionresult;
	}

	/**
	 * Unlike reason and action result, processflag is a stored column, so the process flag
	 * survives a reload.
	 */
	@Override
	public String getProcessflag() {
		return processflag;
	}

	@Override
	public void setProcessflag(String processflag) {
		this.processflag = processflag;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	public String getCashedtype() {
		return cashedtype;
	}

	public void setCashedtype(String cashedtype) {
		this.cashedtype = cashedtype;
	}

	public String getPaymentpatterncode() {
		return paymentpatterncode;
	}

	public void setPaymentpatterncode(String paymentpatterncode) {
		this.paymentpatterncode = paymentpatterncode;
	}

	public String getPaymentpattern() {
		return paymentpattern;
	}

	public void setPaymentpattern(String paymentpattern) {
		this.paymentpattern = paymentpattern;
	}
	
}
