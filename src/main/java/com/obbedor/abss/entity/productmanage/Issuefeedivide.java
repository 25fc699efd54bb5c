/*
 * Holds one fee-division record as a JPA entity: amounts, payer and receiver account details,
 * process and revision counters, and audit values. It implements ITradeEntity through the
 * accessors marked @Override, namely tradeid, productcode, effdate and revdate. It can be copied
 * through clone. It refers read-only to a Transferfee through the collectid column. The reason
 * value travels with the object but is never saved.
 */
package com.obbedor.abss.entity.productmanage;

import com.obbedor.abss.entity.accounting.ITradeEntity;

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

import org.seasar.framework.beans.util.Beans;

@Entity
public class Issuefeedivide implements Serializable,ITradeEntity{
	private static final long serialVersionUID = 1L;
	/**
	 * The id comes from the same ID_GENERATOR row keyed ID that the other productmanage entities
	 * use, so ids do not repeat across these tables.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE,generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR",table = "ID_GENERATOR",
	pkColumnName = "PK",valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * collectid is the column the transferfee association joins on. Setting collectid, not the
	 * transferfee reference, decides which Transferfee the saved row points to.
	 */
	private String collectid;
	private String assignstate;
	private String assetcode;
	private String collectcode;
	private String borrowername;
	private String tradeid;
	private String bankname;
	private String productcode;
	private String assigntype;
	private String paydirection;
	private BigDecimal balance;//余额
	/**
	 * shouldpayamount, payamount and feeamount are separate values. Nothing in the class derives
	 * one from another or from balance, so callers keep them consistent.
	 */
	private BigDecimal shouldpayamount;
	private BigDecimal payamount;
	private BigDecimal feeamount;//费用金额
	private String ccy;
	/**
	 * TIMESTAMP keeps both date and time of day for effdate, revdate and the two audit times.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date effdate;
	@Temporal(TemporalType.TIMESTAMP)
	private Date revdate;
	private String payacct;
	private String payacctname;
	private String paybankid;
	private String paybankname;
	private String recvacct;
	private String recvaccname;
	private String recvbankid;
	private String recvbankname;
	private String procinstid;
	private String procstatus;
	/**
	 * procstamp, revisionno and historyno are nullable Integers. Unboxing one that was never set
	 * throws NullPointerException.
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
	 * Transient, so reason is never written to or read from the table and is lost when the entity
	 * is reloaded.
	 */
	@Transient
	private String reason;
	
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	/**
	 * Builds the copy as a new instance filled by Seasar's Beans.copy, which copies properties
	 * matched by name, rather than calling Object.clone. The return type is narrowed so callers
	 * need no cast. Because id has a getter and setter, the copy carries the same id, so a caller
	 * saving it as a new row must clear id first.
	 */
	@Override
	public Issuefeedivide clone() {
		Issuefeedivide cloneFeedivide = new Issuefeedivide();
		// execute() is what runs the copy. Building the copy request without calling it would
		// leave the new object empty.
		Beans.copy(this, cloneFeedivide).execute();
		
		return  cloneFeedivide;
	}
	
	/**
	 * Joined through the collectid column, which the collectid field also maps and alone writes.
	 */
	@ManyToOne
	@JoinColumn(name="collectid",insertable=false,updatable=false) 
	public Transferfee transferfee;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getCollectid() {
		return collectid;
	}
	public String getBankname() {
		return bankname;
	}
	public void setBankname(String bankname) {
		this.bankname = bankname;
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
	public void setCollectid(String collectid) {
		this.collectid = collectid;
	}
	public String getAssignstate() {
		return assignstate;
	}
	public void setAssignstate(String assignstate) {
		this.assignstate = assignstate;
	}
	public String getCollectcode() {
		return collectcode;
	}
	public void setCollectcode(String collectcode) {
		this.collectcode = collectcode;
	}
	@Override
	public String getTradeid() {
		return tradeid;
	}
	@Override
	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}
	@Override
	public String getProductcode() {
		return productcode;
	}
	@Override
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}
	public String getAssigntype() {
		return assigntype;
	}
	public void setAssigntype(String assigntype) {
		this.assigntype = assigntype;
	}
	public String getPaydirection() {
		return paydirection;
	}
	public void setPaydirection(String paydirection) {
		this.paydirection = paydirection;
	}
	public BigDecimal getBalance() {
		return balance;
	}
	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}
	public BigDecimal getFeeamount() {
		return feeamount;
	}
	public void setFeeamount(BigDecimal feeamount) {
		this.feeamount = feeamount;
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
	public Transferfee getTransferfee() {
		return transferfee;
	}
	/**
	 * Assigning transferfee does not change collectid, so the saved link stays whatever collectid
	 * holds when the entity is flushed.
	 */
	public void setTransferfee(Transferfee transferfee) {
		this.transferfee = transferfee;
	}
	public String getBorrowername() {
		return borrowername;
	}
	public void setBorrowername(String borrowername) {
		this.borrowername = borrowername;
	}
	
}
