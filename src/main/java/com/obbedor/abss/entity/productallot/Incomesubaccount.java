/*
 * Stores one income allocation record of a product, with dated balances, fee and withholding
 * figures, payment status and workflow bookkeeping. It links the record to its product, its
 * running workflow task and several child record lists. The productcode and procinstid columns are
 * written only through the plain string fields. The product and task associations reuse those
 * columns read-only, so replacing an association object alone leaves both stored keys unchanged.
 * Every child list is an inverse side owned by the children, and most overridden accessors simply
 * read or write one field.
 */
package com.obbedor.abss.entity.productallot;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.accounting.ITradeEntity;
import com.obbedor.abss.entity.process.ActAudit;
import com.obbedor.abss.entity.process.ActRuTask;
import com.obbedor.abss.entity.process.IProcessEntity;
import com.obbedor.contrast.Accountbanlanceadjust;
import com.obbedor.contrast.AdjustType;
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

/**
 * The persistent class for the incomesubaccount database table.
 * 
 */
@AdjustType(value="产品收益分配")
@Entity
public class Incomesubaccount implements Serializable,IProcessEntity,ITradeEntity {
	/**
	 * Fixed serial version for Java serialization. Changing it makes previously serialized
	 * instances unreadable by this class.
	 */
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	@FieldIdLabel("交易ID")
	@Accountbanlanceadjust("id")
	private Long id;

	/**
	 * Also the join column for assetsecuritizationproduct, which cannot write it. Set this field
	 * to move the record to another product.
	 */
	private String productcode;

	/**
	 * Not stored, so it is null after every load until a caller fills it.
	 */
	@Transient
	private String productname;

	/**
	 * DATE keeps only the calendar day, so any time of day on an assigned Date is dropped when
	 * stored and comes back as midnight. The same holds for every DATE field below, while the
	 * TIMESTAMP fields keep the full time.
	 */
	@Temporal(TemporalType.DATE)
	private Date vdate;

	/**
	 * Carries the adjustment key interest, which differs from the field name. Likewise
	 * principalbalance carries principle, mdate carries adjustdate and the id carries id.
	 */
	@Accountbanlanceadjust("interest")
	private BigDecimal incomebalance;
	
	@Accountbanlanceadjust("principle")
	private BigDecimal principalbalance;

	private BigDecimal reserveaccountbalance;

	private String state;

	private String allothbstate;

	@Accountbanlanceadjust("adjustdate")
	@Temporal(TemporalType.DATE)
	private Date mdate;

	@Temporal(TemporalType.DATE)
	private Date assetservicedate;

	@Temporal(TemporalType.DATE)
	private Date paymentdate;

	@Temporal(TemporalType.DATE)
	private Date custodiandate;

	@Temporal(TemporalType.DATE)
	private Date managerdate;

	@Temporal(TemporalType.DATE)
	private Date allotdate;

	@Temporal(TemporalType.DATE)
	private Date enterdate;

	private BigDecimal actfeeamount;

	private BigDecimal actexchangeamount;

	private BigDecimal qfitwithholdingrate;

	private BigDecimal iiwithholdingrate;

	private String preprocinstid;

	/**
	 * Also the join column for actrutask, matched against the task's PROC_INST_ID_ column; only
	 * this string field writes it.
	 */
	private String procinstid;

	private String procstatus;

	private Integer procstamp;

	/**
	 * A plain stored counter that the provider does not manage, unlike historyno.
	 */
	private Integer revisionno;

	/**
	 * Optimistic lock version. The provider increments it on each update and fails the update if
	 * the stored value no longer matches the one this instance was read with, so two concurrent
	 * edits of one record cannot both succeed.
	 */
	@Version
	private Integer historyno;

	private String effectflag;

	private String creatorid;

	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;

	private String lastmodifierid;

	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;

	@Temporal(TemporalType.TIMESTAMP)
	private Date effdate;

	@Temporal(TemporalType.TIMESTAMP)
	private Date revdate;

	private String tradeid;

	@Temporal(TemporalType.DATE)
	private Date paydate;

	
	private BigDecimal intacminamt;
	
	/**
	 * Because the type is primitive, a new instance holds 0 here rather than null.
	 */
	private int days;

	private String processflag;

	@Temporal(TemporalType.DATE)
	private Date accountingdate;

	private String isprioritychange;

	private BigDecimal totalbalance;

	private BigDecimal lasttotalbalance;

	private BigDecimal assetbeginbalance;

	private BigDecimal assetendbalance;

	private String allotcode;

	private String paymentpatterncode;

	private String paymentpattern;

	private String paystatus;

	private BigDecimal balance;

	/**
	 * Not stored. The reason, businesstype and actionresult fields live only on the in-memory
	 * instance and are null after every load.
	 */
	@Transient
	private String reason;
	
	@Transient
	private String businesstype;
	
	@Transient
	private String actionresult;

	private Integer term;
	
	private BigDecimal shouldreimburse;
	
	//历史未回补金额
	private BigDecimal unpaytotalhistory;
	
	//追溯余额
	private BigDecimal xdbalance;
	
	//回补余额
	private BigDecimal xtbalance;



	/**
	 * Read-only: procinstid is written through the string field, and this association is only
	 * resolved from it.
	 */
	@OneToOne
	@JoinColumn(name="procinstid",referencedColumnName="PROC_INST_ID_",insertable=false,updatable=false)
	public ActRuTask actrutask;

	/**
	 * Resolved by matching productcode against the product's own productcode column, not its
	 * primary key.
	 */
	@ManyToOne
	@JoinColumn(name="productcode",referencedColumnName="productcode",insertable=false,updatable=false)
	public Assetsecuritizationproduct assetsecuritizationproduct;

	/**
	 * These collections are inverse sides mapped by each child's incomesubaccount field. Adding to
	 * a list alone writes nothing; set the child's join column field instead.
	 */
	@OneToMany(mappedBy="incomesubaccount")
	public List<ActAudit> actauditlist;

	@OneToMany(mappedBy="incomesubaccount")
	public List<Costallocation> costallocationList;

	@OneToMany(mappedBy="incomesubaccount")
	public List<Incomealloctionpaydetail> incomealloctionpaydetaillist;

	@OneToMany(mappedBy="incomesubaccount")
	public List<Producttrustallotreport> producttrustallotreportList;

	/**
	 * The single funds transfer whose incomesubaccount field points here; that side owns the join
	 * column.
	 */
	@OneToOne(mappedBy = "incomesubaccount")
	public Productfundstransfer productfundstransfer;

	@OneToMany(mappedBy="incomesubaccount")
	public List<Accountmanager> accountmanagerlist;
	
	/**
	 * Mirrors Incomecashevent.incomesubaccount, which is itself read-only, so an event appears in
	 * this list only after its incomeid is set to this record's id and saved.
	 */
	@OneToMany(mappedBy="incomesubaccount")
	public List<Incomecashevent> incomecasheventlist;
	
	/**
	 * Returns null until the record has been persisted and given an id from the shared generator.
	 */
	@Override
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Exposed through the implemented interface, so code holding only the interface can also move
	 * the record to another product.
	 */
	@Override
	public String getProductcode() {
		return this.productcode;
	}

	@Override
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public Date getVdate() {
		return this.vdate;
	}

	public void setVdate(Date vdate) {
		this.vdate = vdate;
	}

	public BigDecimal getIncomebalance() {
		return this.incomebalance;
	}

	public void setIncomebalance(BigDecimal incomebalance) {
		this.incomebalance = incomebalance;
	}

	public BigDecimal getPrincipalbalance() {
		return principalbalance;
	}

	public void setPrincipalbalance(BigDecimal principalbalance) {
		this.principalbalance = principalbalance;
	}

	public BigDecimal getReserveaccountbalance() {
		return this.reserveaccountbalance;
	}

	public void setReserveaccountbalance(BigDecimal reserveaccountbalance) {
		this.reserveaccountbalance = reserveaccountbalance;
	}

	public String getState() {
		return this.state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getAllothbstate() {
		return this.allothbstate;
	}

	public void setAllothbstate(String allothbstate) {
		this.allothbstate = allothbstate;
	}

	public Date getMdate() {
		return this.mdate;
	}

	public void setMdate(Date mdate) {
		this.mdate = mdate;
	}

	public Date getAssetservicedate() {
		return this.assetservicedate;
	}

	public void setAssetservicedate(Date assetservicedate) {
		this.assetservicedate = assetservicedate;
	}

	public Date getPaymentdate() {
		return this.paymentdate;
	}

	public void setPaymentdate(Date paymentdate) {
		this.paymentdate = paymentdate;
	}

	public Date getCustodiandate() {
		return this.custodiandate;
	}

	public void setCustodiandate(Date custodiandate) {
		this.custodiandate = custodiandate;
	}

	public Date getManagerdate() {
		return this.managerdate;
	}

	public void setManagerdate(Date managerdate) {
		this.managerdate = managerdate;
	}

	public Date getAllotdate() {
		return this.allotdate;
	}

	public void setAllotdate(Date allotdate) {
		this.allotdate = allotdate;
	}

	public Date getEnterdate() {
		return this.enterdate;
	}

	public void setEnterdate(Date enterdate) {
		this.enterdate = enterdate;
	}

	public BigDecimal getActfeeamount() {
		return this.actfeeamount;
	}

	public void setActfeeamount(BigDecimal actfeeamount) {
		this.actfeeamount = actfeeamount;
	}

	public BigDecimal getActexchangeamount() {
		return this.actexchangeamount;
	}

	public void setActexchangeamount(BigDecimal actexchangeamount) {
		this.actexchangeamount = actexchangeamount;
	}

	public BigDecimal getQfitwithholdingrate() {
		return this.qfitwithholdingrate;
	}

	public void setQfitwithholdingrate(BigDecimal qfitwithholdingrate) {
		this.qfitwithholdingrate = qfitwithholdingrate;
	}

	public BigDecimal getIiwithholdingrate() {
		return this.iiwithholdingrate;
	}

	public void setIiwithholdingrate(BigDecimal iiwithholdingrate) {
		this.iiwithholdingrate = iiwithholdingrate;
	}

	@Override
	public String getPreprocinstid() {
		return this.preprocinstid;
	}

	@Override
	public void setPreprocinstid(String preprocinstid) {
		this.preprocinstid = preprocinstid;
	}

	@Override
	public String getProcinstid() {
		return this.procinstid;
	}

	@Override
	public void setProcinstid(String procinstid) {
		this.procinstid = procinstid;
	}

	@Override
	public String getProcstatus() {
		return this.procstatus;
	}

	@Override
	public void setProcstatus(String procstatus) {
		this.procstatus = procstatus;
	}

	@Override
	public Integer getProcstamp() {
		return this.procstamp;
	}

	@Override
	public void setProcstamp(Integer procstamp) {
		this.procstamp = procstamp;
	}

	@Override
	public Integer getRevisionno() {
		return this.revisionno;
	}

	@Override
	public void setRevisionno(Integer revisionno) {
		this.revisionno = revisionno;
	}

	@Override
	public Integer getHistoryno() {
		return this.historyno;
	}

	@Override
	public void setHistoryno(Integer historyno) {
		this.historyno = historyno;
	}

	@Override
	public String getEffectflag() {
		return this.effectflag;
	}

	@Override
	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	@Override
	public String getCreatorid() {
		return this.creatorid;
	}

	@Override
	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}

	@Override
	public Date getCreatedtime() {
		return this.createdtime;
	}

	@Override
	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	@Override
	public String getLastmodifierid() {
		return this.lastmodifierid;
	}

	@Override
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	@Override
	public Date getLastmodifiedtime() {
		return this.lastmodifiedtime;
	}

	@Override
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	@Override
	public Date getEffdate() {
		return this.effdate;
	}

	@Override
	public void setEffdate(Date effdate) {
		this.effdate = effdate;
	}

	@Override
	public Date getRevdate() {
		return this.revdate;
	}

	@Override
	public void setRevdate(Date revdate) {
		this.revdate = revdate;
	}

	@Override
	public String getTradeid() {
		return this.tradeid;
	}

	@Override
	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}

	public Date getPaydate() {
		return this.paydate;
	}

	public void setPaydate(Date paydate) {
		this.paydate = paydate;
	}

	public BigDecimal getIntacminamt() {
		return intacminamt;
	}

	public void setIntacminamt(BigDecimal intacminamt) {
		this.intacminamt = intacminamt;
	}

	public int getDays() {
		return days;
	}

	public void setDays(int days) {
		this.days = days;
	}

	@Override
	public String getProcessflag() {
		return this.processflag;
	}

	@Override
	public void setProcessflag(String processflag) {
		this.processflag = processflag;
	}

	public Date getAccountingdate() {
		return this.accountingdate;
	}

	public void setAccountingdate(Date accountingdate) {
		this.accountingdate = accountingdate;
	}

	public String getIsprioritychange() {
		return this.isprioritychange;
	}

	public void setIsprioritychange(String isprioritychange) {
		this.isprioritychange = isprioritychange;
	}

	public BigDecimal getTotalbalance() {
		return this.totalbalance;
	}

	public void setTotalbalance(BigDecimal totalbalance) {
		this.totalbalance = totalbalance;
	}

	public BigDecimal getLasttotalbalance() {
		return this.lasttotalbalance;
	}

	public void setLasttotalbalance(BigDecimal lasttotalbalance) {
		this.lasttotalbalance = lasttotalbalance;
	}

	public BigDecimal getAssetbeginbalance() {
		return this.assetbeginbalance;
	}

	public void setAssetbeginbalance(BigDecimal assetbeginbalance) {
		this.assetbeginbalance = assetbeginbalance;
	}

	public BigDecimal getAssetendbalance() {
		return this.assetendbalance;
	}

	public void setAssetendbalance(BigDecimal assetendbalance) {
		this.assetendbalance = assetendbalance;
	}

	public String getAllotcode() {
		return this.allotcode;
	}

	public void setAllotcode(String allotcode) {
		this.allotcode = allotcode;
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

	public String getPaystatus() {
		return this.paystatus;
	}

	public void setPaystatus(String paystatus) {
		this.paystatus = paystatus;
	}

	public ActRuTask getActrutask() {
		return this.actrutask;
	}

	public void setActrutask(ActRuTask actrutask) {
		this.actrutask = actrutask;
	}

	/**
	 * Many-to-one and one-to-one associations load eagerly by default, so the product and the
	 * workflow task come loaded with the record.
	 */
	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return this.assetsecuritizationproduct;
	}

	public void setAssetsecuritizationproduct(Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}

	/**
	 * One-to-many lists load lazily by default, so this list and the other child lists are fetched
	 * on first access and need an open persistence context at that time.
	 */
	public List<ActAudit> getActauditlist() {
		return this.actauditlist;
	}

	public void setActauditlist(List<ActAudit> actauditlist) {
		this.actauditlist = actauditlist;
	}

	public List<Costallocation> getCostallocationList() {
		return this.costallocationList;
	}

	public void setCostallocationList(List<Costallocation> costallocationList) {
		this.costallocationList = costallocationList;
	}

	public List<Incomealloctionpaydetail> getIncomealloctionpaydetaillist() {
		return this.incomealloctionpaydetaillist;
	}

	public void setIncomealloctionpaydetaillist(List<Incomealloctionpaydetail> incomealloctionpaydetaillist) {
		this.incomealloctionpaydetaillist = incomealloctionpaydetaillist;
	}

	public List<Producttrustallotreport> getProducttrustallotreportList() {
		return this.producttrustallotreportList;
	}

	public void setProducttrustallotreportList(List<Producttrustallotreport> producttrustallotreportList) {
		this.producttrustallotreportList = producttrustallotreportList;
	}

	public Productfundstransfer getProductfundstransfer() {
		return this.productfundstransfer;
	}

	public void setProductfundstransfer(Productfundstransfer productfundstransfer) {
		this.productfundstransfer = productfundstransfer;
	}

	public List<Accountmanager> getAccountmanagerlist() {
		return accountmanagerlist;
	}

	public void setAccountmanagerlist(List<Accountmanager> accountmanagerlist) {
		this.accountmanagerlist = accountmanagerlist;
	}

	/**
	 * Overridden accessors over the transient reason field, so whatever is set here is never
	 * saved.
	 */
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

	public String getActionresult() {
		return actionresult;
	}

	public void setActionresult(String actionresult) {
		this.actionresult = actionresult;
	}

	@Override
	public void setActionResult(String actionresult) {
		
	}

	@Override
	public String getActionResult() {
		return null;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	public String getProductname() {
		return productname;
	}

	public void setProductname(String productname) {
		this.productname = productname;
	}

	public Integer getTerm() {
		return term;
	}

	public void setTerm(Integer term) {
		this.term = term;
	}

	public BigDecimal getShouldreimburse() {
		return shouldreimburse;
	}

	public void setShouldreimburse(BigDecimal shouldreimburse) {
		this.shouldreimburse = shouldreimburse;
	}

	public BigDecimal getUnpaytotalhistory() {
		return unpaytotalhistory;
	}

	public void setUnpaytotalhistory(BigDecimal unpaytotalhistory) {
		this.unpaytotalhistory = unpaytotalhistory;
	}

	public BigDecimal getXdbalance() {
		return xdbalance;
	}

	public void setXdbalance(BigDecimal xdbalance) {
		this.xdbalance = xdbalance;
	}

	public BigDecimal getXtbalance() {
		return xtbalance;
	}

	public void setXtbalance(BigDecimal xtbalance) {
		this.xtbalance = xtbalance;
	}

}
