/*
 * Maps one asset clearance repurchase trade as a JPA entity that is both a workflow item
 * (IProcessEntity) and a trade (ITradeEntity). Its own columns carry the trade id, pool and
 * product codes, dates, payable and received amounts, both parties' bank details and workflow
 * bookkeeping. Detail rows, audits, the running task and the product are read-only associations.
 * The running task is keyed on procinstid and the product on productcode. Four fields carry
 * @Accountbanlanceadjust keys and three carry @FieldLabel labels. Transient reason, businesstype
 * and actionresult exist only in memory.
 */
package com.obbedor.abss.entity.assetclearancerepo;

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
 * 资产清仓(回购)
 */

@AdjustType("清仓回购")
@SceneTypeCode("QCHG001")
@Entity
public class Assetclearancerepo implements Serializable,IProcessEntity,ITradeEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy=GenerationType.TABLE, generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",
		table="ID_GENERATOR", pkColumnName="PK", 
		valueColumnName="VALUE", pkColumnValue="ID")
	@Accountbanlanceadjust("id")
	private Long id;
	
	private String tradeid;	 //业务单号.
	
	private String assetpoolcode;
	
	/**
	 * DATE mapping keeps only the day, so a deal entered at 15:00 reads back as midnight; this
	 * field carries the adjustdate key.
	 */
	@Temporal(TemporalType.DATE)
	@Accountbanlanceadjust("adjustdate")
	private Date dealdate;

	//交易份额
	@FieldLabel(value="交易份额") 
	private BigDecimal packetsize;

	//应摊本金
	private BigDecimal payableamount;

	//应摊利息
	private BigDecimal payableinterest;

	//应摊本息
	private BigDecimal payablepiamount;

	//实际回收本金
	private BigDecimal receivedamount;

	//实际回收利息
	@FieldLabel(value="应计利息总额") 
	private BigDecimal receivedinterest;

	//实际结算本息	
	@FieldLabel(value="实际结算总额") 
	private BigDecimal receivedpiamount;
	
	private String homecode;
	
	/**
	 * Written here and also the join key for assetsecuritizationproduct, whose mapping is
	 * read-only, so this value alone decides which product loads.
	 */
	private String productcode;
	
	private String ccy;
	
	/**
	 * Unlike in Assetbeforehandstructure, effdate and revdate are DATE here, so any time of day
	 * passed in is dropped on save.
	 */
	@Temporal(TemporalType.DATE)
	private Date effdate;
	
	@Temporal(TemporalType.DATE)
	private Date revdate;
	
	private String payacct; //付款账户号

	private String payacctname; //付款方名称
		
	private String paybankid; //付款行编号
	
	private String paybankname; //付款行名称
	
	private String recvacct; //收款账号.
	
	private String recvaccname;//收款方名称
	
	private String recvbankid; //收款行编号

	private String recvbankname; //收款行名称

	/**
	 * Only procinstid is joined to the running task; this previous instance id is stored as a
	 * plain string.
	 */
	private String preprocinstid;
	
	private String procinstid;
	
	private String procstatus;
	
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
	 * Transient, so the reason is never saved and is null on any freshly loaded instance.
	 */
	@Transient
	private String reason;//作废原因
	
	@Transient
    private String businesstype;
	
	/**
	 * capitaloccupy and profitoccupy carry the principle and interest keys. They are plain
	 * columns, and nothing here derives them from the payable or received amounts.
	 */
	@Accountbanlanceadjust("principle")
	private BigDecimal capitaloccupy;//占用本金
	
	@Accountbanlanceadjust("interest")
	private BigDecimal profitoccupy;//占用利息
	
	private String countercode;//交易对手编号
	
	
	/**
	 * Stored as DATE like dealdate, so only the day survives; nothing here checks it against
	 * dealdate.
	 */
	@Temporal(TemporalType.DATE)
	private Date backdate;//回购日期
	
	/**
	 * Persisted here, unlike in Assetbeforehandstructure, where getProcessflag always returns
	 * null.
	 */
	private String processflag;//处理标志
	
	private BigDecimal launchvalue;//发行价

	public BigDecimal getLaunchvalue() {
		return launchvalue;
	}

	public void setLaunchvalue(BigDecimal launchvalue) {
		this.launchvalue = launchvalue;
	}

	/**
	 * Returns the list loaded through the audit mapping declared further down; the field is
	 * public, so callers can also read it directly.
	 */
	public List<ActAudit> getActauditlist() {
		return actauditlist;
	}

	
	public void setActauditlist(List<ActAudit> actauditlist) {
		this.actauditlist = actauditlist;
	}

	public String getCountercode() {
		return countercode;
	}

	public void setCountercode(String countercode) {
		this.countercode = countercode;
	}
	
	public Date getBackdate() {
		return backdate;
	}

	public void setBackdate(Date backdate) {
		this.backdate = backdate;
	}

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

	public String getAssetpoolcode() {
		return assetpoolcode;
	}

	public void setAssetpoolcode(String assetpoolcode) {
		this.assetpoolcode = assetpoolcode;
	}

	public Date getDealdate() {
		return dealdate;
	}

	public void setDealdate(Date dealdate) {
		this.dealdate = dealdate;
	}

	public BigDecimal getPacketsize() {
		return packetsize;
	}

	public void setPacketsize(BigDecimal packetsize) {
		this.packetsize = packetsize;
	}

	public BigDecimal getReceivedinterest() {
		return receivedinterest;
	}

	public void setReceivedinterest(BigDecimal receivedinterest) {
		this.receivedinterest = receivedinterest;
	}

	public BigDecimal getReceivedpiamount() {
		return receivedpiamount;
	}

	public void setReceivedpiamount(BigDecimal receivedpiamount) {
		this.receivedpiamount = receivedpiamount;
	}

	public String getHomecode() {
		return homecode;
	}

	public void setHomecode(String homecode) {
		this.homecode = homecode;
	}

	public String getCcy() {
		return ccy;
	}

	public void setCcy(String ccy) {
		this.ccy = ccy;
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

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	/**
	 * Inverse side, mapped by Assetclearancerepodetail.assetclearancerepo. Detail rows are linked
	 * through their tradeid field, not through this list.
	 */
	@OneToMany(mappedBy="assetclearancerepo")
	public List<Assetclearancerepodetail> assetclearancerepodetaillist;
	
	/**
	 * Read-only join on productcode; setAssetsecuritizationproduct changes only the in-memory
	 * reference, while setProductcode changes what loads next time.
	 */
	@OneToOne
	@JoinColumn(name="productcode",referencedColumnName="productcode",insertable=false,updatable=false)
	private Assetsecuritizationproduct assetsecuritizationproduct;
	
	/**
	 * The task is looked up by PROC_INST_ID_ equal to procinstid, so setting procinstid and
	 * reloading is how it points at another task.
	 */
	@OneToOne
	@JoinColumn(name="procinstid",referencedColumnName="PROC_INST_ID_",insertable=false,updatable=false)
	public ActRuTask actrutask;
	
	/**
	 * Audit trail. The list is owned by ActAudit.procinstid.
	 */
	@OneToMany(mappedBy="assetclearancerepo")
	public List<ActAudit> actauditlist;
	
	/**
	 * Returns the list as loaded or last set; setAssetclearancerepodetaillist replaces the
	 * reference without touching the database.
	 */
	public List<Assetclearancerepodetail> getAssetclearancerepodetaillist() {
		return assetclearancerepodetaillist;
	}

	public void setAssetclearancerepodetaillist(
			List<Assetclearancerepodetail> assetclearancerepodetaillist) {
		this.assetclearancerepodetaillist = assetclearancerepodetaillist;
	}

	public void setAssetsecuritizationproduct(
			Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}

	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}

	//应摊本金
	public void setPayableamount(BigDecimal payableamount) {
		this.payableamount = payableamount;
	}

	//应摊本金
	public BigDecimal getPayableamount() {
		return payableamount;
	}

	//应摊利息
	public void setPayableinterest(BigDecimal payableinterest) {
		this.payableinterest = payableinterest;
	}

	//应摊利息
	public BigDecimal getPayableinterest() {
		return payableinterest;
	}

	//应摊本息
	public void setPayablepiamount(BigDecimal payablepiamount) {
		// Stored as given: no method here sums payableamount and payableinterest into
		// payablepiamount, so each of the three is set on its own.
		this.payablepiamount = payablepiamount;
	}

	//应摊本息
	public BigDecimal getPayablepiamount() {
		return payablepiamount;
	}

	//实际回收本金
	public void setReceivedamount(BigDecimal receivedamount) {
		// Like the payable amounts, the received principal is independent of receivedinterest and
		// receivedpiamount; nothing here keeps them summed.
		this.receivedamount = receivedamount;
	}

	//实际回收本金
	public BigDecimal getReceivedamount() {
		return receivedamount;
	}

	@Override
	public String getBusinesstype() {
		return businesstype;
	}

	@Override
	public void setBusinesstype(String businesstype) {
		this.businesstype=businesstype;		
	}
	
	/**
	 * No sign, scale or null check: a negative or null BigDecimal is stored as given.
	 */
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
	 * Overrides an interface method; the same productcode value drives the read-only product join.
	 */
	@Override
	public String getProductcode() {
		return productcode;
	}

	@Override
	public void setProductcode(String productcode) {
		this.productcode = productcode;
		
	}
	
	/**
	 * Declared here among the methods but transient like reason and businesstype, so the action
	 * result is never saved.
	 */
	@Transient
	private String actionresult;
	
	@Override
	public void setActionResult(String actionresult) {
		this.actionresult=actionresult;
	}

	@Override
	public String getActionResult() {
		return actionresult;
	}
	
	/**
	 * Plain persisted column read and written as given, with no default, so it is null on a new
	 * instance until set.
	 */
	public String getProcessflag() {
		return processflag;
	}

	public void setProcessflag(String processflag) {
		this.processflag = processflag;
		
	}
}
