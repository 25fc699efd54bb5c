/*
 * A JPA entity for one allocation line of a service fee. Each line links by its collectid column
 * to two read-only associations: a Transferfee by primary key, and an Allotservicefeehead by that
 * head's tradeid. It carries amounts, payer and payee account details, workflow process columns,
 * audit columns and an optimistic-lock version. clone() builds a detached copy through Seasar's
 * Beans.copy so that callers can edit a duplicate without touching a managed instance.
 */
package com.obbedor.abss.entity.productmanage;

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
import javax.persistence.Version;

import org.seasar.framework.beans.util.Beans;

/**
 * 分配服务费
 */
@Entity
public class Allotservicefee implements Serializable 
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Shares the ID_GENERATOR table and its "ID" counter row with the other entities in this
	 * document, so ids do not repeat across them.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private Long id;

	/**
	 * This is the only writable mapping of the collectid column. Both associations below join on
	 * the same column with insertable and updatable set to false, so changing the linked fee or
	 * head means setting this value.
	 */
	private String collectid;
	private String bankname;    // 银行服务费科目名称
	private String tradeid;
	//资产证券化编码（产品编号）
	private String productcode;
    //资产编码
    private String assetcode;
    //借款人
	private String borrowername;
	private String borrowercode;
	//发票日期
	@Temporal(TemporalType.DATE)
	private Date paydate;
	//应付费用
	private BigDecimal shouldpayamount;
    //实付费用
	private BigDecimal payamount;
	//余额
	private BigDecimal balance;
	//付款账号
	private String payacct;
    //付款方账户名称
	private String payacctname;
    //付款方开户行Id
	private String paybankid;
    //付款方开户行
	private String paybankname;
    //收款方账号
	private String recvacct;
    //收款方账户名称
	private String recvaccname;
    //收款方开户行Id
	private String recvbankid;
    //收款方开户行
	private String recvbankname;
	//关联的交易ID
    private String preprocinstid;
	//计算方式 0-基准日的剩余本金 1-期初本金
	private String calculationtype;
	
	/**
	 * This class does not implement IProcessEntity, unlike Allotservicefeehead. So procinstid,
	 * procstatus and procstamp are ordinary columns that are reached only through the getters and
	 * setters below.
	 */
	private String procinstid;
	
	private String procstatus;
	
	private Integer procstamp;
	
	/**
	 * revisionno is a plain column that the application maintains. The JPA-managed optimistic-lock
	 * counter is historyno, just below.
	 */
	private Integer revisionno;
	
	/**
	 * On every update the provider bumps historyno and compares it against the stored value.
	 * Saving an instance that was loaded before another update fails with an optimistic lock
	 * exception instead of overwriting that update.
	 */
	@Version
	private Integer historyno;
	
	private String effectflag; // 生效标记
	
	private String creatorid; // 创建者ID
	/**
	 * TIMESTAMP keeps the time of day. paydate, above, is mapped as DATE, so its time part is
	 * dropped when it is stored.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime; // 创建时间
	
	private String lastmodifierid; // 最后修改者ID
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime; // 最后修改时间
	@Temporal(TemporalType.TIMESTAMP)
	private Date effdate;
	@Temporal(TemporalType.TIMESTAMP)
	private Date revdate;
	/**
	 * reason is not a column. It lives only on the in-memory instance and is null again after the
	 * row is reloaded.
	 */
	@Transient
	private String reason;
	/**
	 * This join has no referencedColumnName, so collectid is matched to Transferfee's primary key.
	 * Because the join is read-only, setting this field changes nothing in the database.
	 */
	@ManyToOne
	@JoinColumn(name = "collectid", insertable = false, updatable = false)
	public Transferfee transferfee;
	/**
	 * Here collectid is matched to the head's tradeid, not to its id.
	 * Allotservicefeehead.lstallotservicefeehead is mappedBy this field, and this field is itself
	 * read-only, so a line joins a head only when its collectid equals that head's tradeid.
	 */
	@ManyToOne
	@JoinColumn(name = "collectid", referencedColumnName="tradeid", insertable = false, updatable = false)
	public Allotservicefeehead allotservicefeehead;

	/**
	 * count and rate are plain persisted values; no method in this class derives or uses them.
	 */
	private Integer count;
	//费率
	private BigDecimal rate;
	/**内部账户就用账户id */
	private String payaccountid;
	private String recevaccountid;

	public String getBorrowercode() {
		return borrowercode;
	}

	public void setBorrowercode(String borrowercode) {
		this.borrowercode = borrowercode;
	}

	public String getPayaccountid() {
		return payaccountid;
	}

	public void setPayaccountid(String payaccountid) {
		this.payaccountid = payaccountid;
	}

	public String getRecevaccountid() {
		return recevaccountid;
	}

	public void setRecevaccountid(String recevaccountid) {
		this.recevaccountid = recevaccountid;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCalculationtype() {
		return calculationtype;
	}

	public void setCalculationtype(String calculationtype) {
		this.calculationtype = calculationtype;
	}

	public String getBankname() {
		return bankname;
	}
	public void setBankname(String bankname) {
		this.bankname = bankname;
	}

	public String getAssetcode() {
		return assetcode;
	}

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	public String getBorrowername() {
		return borrowername;
	}
	public void setBorrowername(String borrowername) {
		this.borrowername = borrowername;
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
	
	public BigDecimal getBalance() {
		return balance;
	}
	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	public Transferfee getTransferfee() {
		return transferfee;
	}

	public void setTransferfee(Transferfee transferfee) {
		this.transferfee = transferfee;
	}
	
	/**
	 * The class implements only Serializable, not Cloneable, and never calls super.clone(). The
	 * public override therefore cannot throw CloneNotSupportedException, and it narrows the return
	 * type to Allotservicefee.
	 */
	@Override
	public Allotservicefee clone()
	{
		// The copy is made with new, so it is a new instance that no persistence context manages.
		// Nothing is saved until a caller persists or merges it.
		Allotservicefee cls = new Allotservicefee();
		// execute() performs the property copy from this object to cls that Beans.copy sets up.
		Beans.copy(this, cls).execute();
		return cls;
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

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getCollectid() {
		return collectid;
	}

	public void setCollectid(String collectid) {
		this.collectid = collectid;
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

	public Allotservicefeehead getAllotservicefeehead() {
		return allotservicefeehead;
	}

	public void setAllotservicefeehead(Allotservicefeehead allotservicefeehead) {
		this.allotservicefeehead = allotservicefeehead;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public BigDecimal getRate() {
		return rate;
	}

	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}
}
