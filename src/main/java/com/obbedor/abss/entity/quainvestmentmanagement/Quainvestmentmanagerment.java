/*
 * Stores one reinvestment record per row, linked to a securitization product through its
 * productcode, along with the workflow and audit fields required by IProcessEntity and
 * ITradeEntity. Callers fill it through plain setters. Apart from the id, which JPA draws from a
 * shared generator table, nothing here is computed or checked. The product link is read-only, so
 * only the productcode field decides which product a row belongs to. Several fields carry
 * @Accountbanlanceadjust keys (id, adjustdate, interest, principle) and the class carries an
 * @AdjustType label; this class never reads either annotation.
 */
package com.obbedor.abss.entity.quainvestmentmanagement;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.accounting.ITradeEntity;
import com.obbedor.abss.entity.process.IProcessEntity;
import com.obbedor.contrast.Accountbanlanceadjust;
import com.obbedor.contrast.AdjustType;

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
 * The class-level label is fixed at compile time and is not read anywhere in this class.
 */
@AdjustType("合格再投资收益")
@Entity
public class Quainvestmentmanagerment implements Serializable, IProcessEntity,ITradeEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	@Accountbanlanceadjust("id")
	private Long id;
	
	/**
	 * This is the only writable source of the productcode column; the assetsecuritizationproduct
	 * mapping reads the same column but never writes it.
	 */
	private String productcode;
	
	//内部交易编号 
	private String tradeid;
	
	//再投资类型
	private String quatype;
	
	//账户名称
	private String accountname;
	
	//账号
	private String account;
	
	//开户行行号
	private String accountcode;
	
	//大额支付号
	private String largepaycode;
	
	//币种
	private String ccy;
	
	//起息日
	@Temporal(TemporalType.DATE)
	private Date valuedate;
	
	//到账日
	@Temporal(TemporalType.DATE)
	@Accountbanlanceadjust("adjustdate")
	private Date maturitydate;
	
	//利率
	private BigDecimal rate;
	
	//计息基础
	private String basis;
	
	//投资金额
	@Accountbanlanceadjust("interest")
	private BigDecimal investamount;
	
	//总还款金额
	@Accountbanlanceadjust("principle")
	private BigDecimal maturityamount;
	
	//备注
	private String remark;
	
	/**
	 * The fields from here through processflag back the overridden workflow and audit accessors.
	 * The class only stores them and checks nothing, such as order of revision or history numbers.
	 */
	private String preprocinstid;
	
	private String procinstid;
	
	private String procstatus;
	
	private Integer procstamp;
	
	private Integer revisionno;
	
	private Integer historyno;
	
	private String effectflag;
	
	private String creatorid;
	
	/**
	 * TIMESTAMP keeps both the date and the time of creation, while effdate and revdate are stored
	 * as DATE and lose any time of day when saved.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	
	@Temporal(TemporalType.DATE)
	private Date effdate;
	
	@Temporal(TemporalType.DATE)
	private Date revdate;
	
	/**
	 * As a transient field, reason is never written to the table, so it is null again once the
	 * entity is loaded from the database.
	 */
	@Transient
	private String reason;
	
	/**
	 * businesstype is also transient: a value set before saving is gone when the row is read back,
	 * even though its accessors belong to the interface.
	 */
	@Transient
	private String businesstype;
	
	private String lastmodifierid;
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	
	
	private String processflag;
	
	
	@Transient
	private String actionresult;
	
	//投资来源
	private String investmentsource;
	
	//投入户
	private String autoshiftaccount;
	
	/**
	 * Many reinvestment rows can share one product through the same productcode. Because
	 * insertable and updatable are false, calling setAssetsecuritizationproduct does not change
	 * the stored key. To move a row to another product, change productcode; the loaded product
	 * matches it only after the entity is reloaded.
	 */
	@ManyToOne
	@JoinColumn(name = "productcode", referencedColumnName = "productcode", insertable = false, updatable = false)
	private Assetsecuritizationproduct assetsecuritizationproduct;
	
	/**
	 * JPA needs this no-arg constructor to build instances when loading rows; every field starts
	 * as null.
	 */
	public Quainvestmentmanagerment() {}
	

	@Override
	public String getBusinesstype() {
		return businesstype;
	}


	@Override
	public void setBusinesstype(String businesstype) {
		this.businesstype = businesstype;
	}


	@Override
	public Long getId() {
		return id;
	}
	
	public void setId(Long id) {
		this.id = id;
	}
	
	@Override
	public String getProductcode() {
		return productcode;
	}

	/**
	 * Setting a new code here is what relinks the row on save; an already loaded
	 * assetsecuritizationproduct object is not refreshed in memory.
	 */
	@Override
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	@Override
	public String getTradeid() {
		return tradeid;
	}

	@Override
	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}

	public String getQuatype() {
		return quatype;
	}

	public void setQuatype(String quatype) {
		this.quatype = quatype;
	}
	public String getAccountname() {
		return accountname;
	}

	public void setAccountname(String accountname) {
		this.accountname = accountname;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getAccountcode() {
		return accountcode;
	}

	public void setAccountcode(String accountcode) {
		this.accountcode = accountcode;
	}

	public String getLargepaycode() {
		return largepaycode;
	}

	public void setLargepaycode(String largepaycode) {
		this.largepaycode = largepaycode;
	}


	public String getCcy() {
		return ccy;
	}

	public void setCcy(String ccy) {
		this.ccy = ccy;
	}

	/**
	 * Returns the stored Date itself, not a copy, so a caller that mutates it changes this
	 * entity's value directly.
	 */
	public Date getValuedate() {
		return valuedate;
	}

	public void setValuedate(Date valuedate) {
		this.valuedate = valuedate;
	}

	public Date getMaturitydate() {
		return maturitydate;
	}

	public void setMaturitydate(Date maturitydate) {
		this.maturitydate = maturitydate;
	}

	public BigDecimal getRate() {
		return rate;
	}

	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}

	public String getBasis() {
		return basis;
	}

	public void setBasis(String basis) {
		this.basis = basis;
	}

	public BigDecimal getInvestamount() {
		return investamount;
	}

	public void setInvestamount(BigDecimal investamount) {
		this.investamount = investamount;
	}

	public BigDecimal getMaturityamount() {
		return maturityamount;
	}

	public void setMaturityamount(BigDecimal maturityamount) {
		this.maturityamount = maturityamount;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}

	public void setAssetsecuritizationproduct(Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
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

	@Override
	public String getActionResult() {
		return null;
	}

	@Override
	public void setActionResult(String actionresult) {
		
	}

	@Override
	public String getProcessflag() {
		return processflag;
	}

	@Override
	public void setProcessflag(String processflag) {
		this.processflag = processflag;
	}

	/**
	 * investmentsource and autoshiftaccount are persisted columns, but unlike the process fields
	 * they belong to no interface, so only code holding this concrete class can reach them.
	 */
	public String getInvestmentsource() {
		return investmentsource;
	}

	public void setInvestmentsource(String investmentsource) {
		this.investmentsource = investmentsource;
	}

	public String getAutoshiftaccount() {
		return autoshiftaccount;
	}

	public void setAutoshiftaccount(String autoshiftaccount) {
		this.autoshiftaccount = autoshiftaccount;
	}
	
	
	
}
