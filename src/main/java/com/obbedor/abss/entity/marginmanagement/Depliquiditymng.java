/*
 * Stores one margin liquidity adjustment as a trade record: the adjustment type, product and
 * portfolio, amount and date, paying and receiving parties with their accounts and banks, leased
 * asset and renter, and value, maturity and cash-flow dates. It also carries workflow and revision
 * fields (process instance ids, status, stamp, revision and history numbers, effect flag,
 * effective and revision dates, process flag, business type) and creator and modifier audit
 * fields. It implements ITradeEntity and IProcessEntity, so other code can handle it through those
 * interfaces. Apart from the product association, every field maps to a column of the same name.
 * Each accessor reads or writes one field, and reason exists only in memory.
 */
package com.obbedor.abss.entity.marginmanagement;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.accounting.ITradeEntity;
import com.obbedor.abss.entity.process.IProcessEntity;
import com.obbedor.contrast.FieldIdLabel;
import com.obbedor.contrast.FieldRemarkLabel;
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

@SceneTypeCode("BZJ01")
@Entity
public class Depliquiditymng implements Serializable, ITradeEntity, IProcessEntity {
	/**
	 * 保证金流动性管理表
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * This id uses the same ID_GENERATOR row as the other entities here, so adjustments and event
	 * records share one id sequence. tradeid below is a separate string and is not generated here.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@FieldIdLabel("交易ID")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * Nothing here fills tradeid; it stays null until a caller sets it.
	 */
	private String tradeid;
	private String adjusttype;
	private String productcode;
	private String productname;
	private String portfoliocode;
	private String portfolioname;
	private String servicetype;
	@Temporal(TemporalType.DATE)
	private Date adjustdate;
	private String leasingproject;
	/**
	 * BigDecimal keeps the exact decimal value and scale, so 100.10 stays 100.10 rather than
	 * becoming a binary approximation. The field name is also the column name, and getAdjustamout
	 * and setAdjustamout form the property name, so renaming the field changes both.
	 */
	private BigDecimal adjustamout;
	private String payer;
	private String payacct;
	private String payacctname;
	private String paybankid;
	private String paybankname;
	private String receiver;
	private String recvacct;
	private String recvaccname;
	private String recvbankid;
	private String recvbankname;
	@FieldRemarkLabel("交易类型标志")
	private String remark;
	private String triggers;
	/**
	 * plantransferdate is a String with no Temporal mapping, so it is stored as given, with no
	 * date parsing or checking. Sorting or comparing it compares characters, so date order holds
	 * only if every value uses one fixed-width format.
	 */
	private String plantransferdate;
	/**
	 * vdate, mdate and cashflowdate keep only the calendar day when stored; any time part is
	 * dropped.
	 */
	@Temporal(TemporalType.DATE)
	private Date vdate;
	@Temporal(TemporalType.DATE)
	private Date mdate;
	private String assetname;
	private String assetcode;
	private String rentername;
	private String rentercode;
	@Temporal(TemporalType.DATE)
	private Date cashflowdate;
	private String preprocinstid;
	private String procinstid;
	private String procstatus;
	/**
	 * The boxed Integers are null on a new object or a NULL column, and unboxing one into an int
	 * then throws NullPointerException.
	 */
	private Integer procstamp;
	private Integer revisionno;// 冲正编号
	private Integer historyno;// 历史编号
	private String effectflag;// 是否生效
	private String creatorid;
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	@Temporal(TemporalType.DATE)
	private Date effdate;
	@Temporal(TemporalType.DATE)
	private Date revdate;
	/**
	 * This is JPA's Transient, not the Java keyword. reason is never written to a column and is
	 * null on every loaded row, yet Java serialization of the object still carries it.
	 */
	@Transient
	private String reason;
	private String businesstype;
	private String lastmodifierid;
	/**
	 * Unlike the DATE fields, lastmodifiedtime and createdtime keep the full time of day.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	private String processflag;
	/**
	 * The association is read through the productcode column only, which is neither inserted nor
	 * updated through this mapping. The product that loads is whichever one has that code.
	 */
	@ManyToOne
	@JoinColumn(name = "productcode", referencedColumnName = "productcode", insertable = false, updatable = false)
	private Assetsecuritizationproduct assetsecuritizationproduct;
	
	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}

	/**
	 * Setting a different product changes only the in-memory reference; the stored productcode
	 * stays as it is. To link the row to another product, call setProductcode.
	 */
	public void setAssetsecuritizationproduct(
			Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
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

	public String getAdjusttype() {
		return adjusttype;
	}

	public void setAdjusttype(String adjusttype) {
		this.adjusttype = adjusttype;
	}

	public String getProductcode() {
		return productcode;
	}

	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public String getProductname() {
		return productname;
	}

	public void setProductname(String productname) {
		this.productname = productname;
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

	public String getServicetype() {
		return servicetype;
	}

	public void setServicetype(String servicetype) {
		this.servicetype = servicetype;
	}

	public Date getAdjustdate() {
		return adjustdate;
	}

	public void setAdjustdate(Date adjustdate) {
		this.adjustdate = adjustdate;
	}

	public String getLeasingproject() {
		return leasingproject;
	}

	public void setLeasingproject(String leasingproject) {
		this.leasingproject = leasingproject;
	}

	public BigDecimal getAdjustamout() {
		return adjustamout;
	}

	public void setAdjustamout(BigDecimal adjustamout) {
		this.adjustamout = adjustamout;
	}

	public String getPayer() {
		return payer;
	}

	public void setPayer(String payer) {
		this.payer = payer;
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

	public String getReceiver() {
		return receiver;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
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

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Being static, this is not a JavaBeans property of instances. It returns the constant 1L that
	 * Java serialization compares across class versions.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getTriggers() {
		return triggers;
	}

	public void setTriggers(String triggers) {
		this.triggers = triggers;
	}

	public String getPlantransferdate() {
		return plantransferdate;
	}

	public void setPlantransferdate(String plantransferdate) {
		this.plantransferdate = plantransferdate;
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

	public String getAssetname() {
		return assetname;
	}

	public void setAssetname(String assetname) {
		this.assetname = assetname;
	}

	public String getAssetcode() {
		return assetcode;
	}

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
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

	public Date getCashflowdate() {
		return cashflowdate;
	}

	public void setCashflowdate(Date cashflowdate) {
		this.cashflowdate = cashflowdate;
	}
	public String getPreprocinstid() {
		return this.preprocinstid;
	}

	public void setPreprocinstid(String preprocinstid) {
		this.preprocinstid = preprocinstid;
	}

	public String getProcinstid() {
		return this.procinstid;
	}

	public void setProcinstid(String procinstid) {
		this.procinstid = procinstid;
	}

	public String getProcstatus() {
		return this.procstatus;
	}

	public void setProcstatus(String procstatus) {
		this.procstatus = procstatus;
	}

	public Integer getProcstamp() {
		return this.procstamp;
	}

	public void setProcstamp(Integer procstamp) {
		this.procstamp = procstamp;
	}

	public Integer getRevisionno() {
		return this.revisionno;
	}

	public void setRevisionno(Integer revisionno) {
		this.revisionno = revisionno;
	}

	public Integer getHistoryno() {
		return this.historyno;
	}

	public void setHistoryno(Integer historyno) {
		this.historyno = historyno;
	}

	public String getEffectflag() {
		return this.effectflag;
	}

	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	public String getCreatorid() {
		return this.creatorid;
	}

	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}

	public Date getCreatedtime() {
		return this.createdtime;
	}

	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	public String getReason() {
		return this.reason;
	}

	public String getBusinesstype() {
		return this.businesstype;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setBusinesstype(String businesstype) {
		this.businesstype = businesstype;
	}
	public String getLastmodifierid() {
		return this.lastmodifierid;
	}

	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	public Date getLastmodifiedtime() {
		return this.lastmodifiedtime;
	}

	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	public String getProcessflag() {
		return this.processflag;
	}

	public void setProcessflag(String processflag) {
		this.processflag = processflag;
	}

	@Override
	public String getActionResult() {
		return null;
	}

	@Override
	public void setActionResult(String actionResult) {
		
	}
	public Date getEffdate() {
		return this.effdate;
	}

	public void setEffdate(Date effdate) {
		this.effdate = effdate;
	}

	public Date getRevdate() {
		return this.revdate;
	}

	public void setRevdate(Date revdate) {
		this.revdate = revdate;
	}

}
