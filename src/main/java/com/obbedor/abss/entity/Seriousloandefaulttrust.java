/*
 * Seriousloandefaulttrust is a JPA entity for one defaulted asset in an asset package, holding its
 * default date and balance, disposal status and dates, budgets, recovered principal and interest,
 * costs and audit fields. It implements ITradeEntity through the overridden accessors for
 * effective date, revision date, trade id and product code. The @AdjustType mark on the class and
 * the @Accountbanlanceadjust marks on four fields label the entity and those fields for code that
 * reads the annotations. Apart from that, each method just reads or writes one field.
 */
package com.obbedor.abss.entity;

import com.obbedor.abss.entity.accounting.ITradeEntity;
import com.obbedor.contrast.Accountbanlanceadjust;
import com.obbedor.contrast.AdjustType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@AdjustType("严重拖欠贷款")
public class Seriousloandefaulttrust implements Serializable ,ITradeEntity{
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK",
			valueColumnName = "VALUE", pkColumnValue = "ID")
	@Accountbanlanceadjust(value="id")
	private Long id;                       
	/**
	 * Every temporal field here uses DATE, so times of day, including those in createdtime and
	 * lastmodifiedtime, are dropped on save.
	 */
	@Temporal(TemporalType.DATE)
	private Date datadate;       
	private String productcode;  //资产包编号
	private String productname;  //资产包名称
	private String assetcode;    //资产编号
	@Temporal(TemporalType.DATE)
	private Date vdate;          //起息日
	@Temporal(TemporalType.DATE)
	private Date mdate;          //到期日
	@Temporal(TemporalType.DATE)
	private Date defaultdate;    //本期拖欠日
	/**
	 * Amounts are BigDecimal, so the stored scale is kept. Comparing two of them with equals fails
	 * when their scales differ (for example 1.0 and 1.00), which is why compareTo is needed.
	 */
	private BigDecimal defaultdatebalance;//本期拖欠贷款余额
	private String finaldisposalstatus;//最终处置情况
	/**
	 * firstdisposaldate, recoveryprincipal and recoveryinterest carry the keys adjustdate,
	 * principle and interest. A reader of the annotation sees these key strings, not the field
	 * names, so a field can be renamed without touching its key.
	 */
	@Temporal(TemporalType.DATE)
	@Accountbanlanceadjust(value="adjustdate")
	private Date firstdisposaldate;//首次处置日
	private BigDecimal disposalbudget;   
	private BigDecimal executivefeebudget;    
	@Accountbanlanceadjust(value="principle")
	private BigDecimal recoveryprincipal;//收回本金
	@Accountbanlanceadjust(value="interest")
	private BigDecimal recoveryinterest;//收回利息
	private BigDecimal executivecost;          
	/**
	 * defaulttype, whethersettlement and finaldisposalstatus are free strings; this class enforces
	 * no allowed values on them.
	 */
	private String defaulttype;
	private String whethersettlement;
	private String remark;
	private String creatorid;
	@Temporal(TemporalType.DATE)
	private Date  createdtime;
	private String lastmodifierid;
	@Temporal(TemporalType.DATE)
	private Date  lastmodifiedtime;

	@Temporal(TemporalType.DATE)
	private Date effdate;
	@Temporal(TemporalType.DATE)
	private Date revdate;

	private String tradeid;

	/**
	 * These four overridden accessors are the ITradeEntity members, through which trade code
	 * reaches effdate, revdate, tradeid and productcode.
	 */
	@Override
	public Date getEffdate() {
		return effdate;
	}

	@Override
	public void setEffdate(Date effdate) {
		this.effdate=effdate;
	}

	@Override
	public Date getRevdate() {
		return revdate;
	}

	@Override
	public void setRevdate(Date revdate) {
		this.revdate=revdate;
	}

	@Override
	public String getTradeid() {
		return tradeid;
	}

	@Override
	public void setTradeid(String tradeid) {
		this.tradeid=tradeid;
	}

	@Override
	public String getProductcode() {
		return productcode;
	}
	@Override
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}
	public String getProductname() {
		return productname;
	}
	public void setProductname(String productname) {
		this.productname = productname;
	}
	public Date getDatadate() {
		return datadate;
	}
	public void setDatadate(Date datadate) {
		this.datadate = datadate;
	}
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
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
	public Date getDefaultdate() {
		return defaultdate;
	}
	public void setDefaultdate(Date defaultdate) {
		this.defaultdate = defaultdate;
	}
	public BigDecimal getDefaultdatebalance() {
		return defaultdatebalance;
	}
	public void setDefaultdatebalance(BigDecimal defaultdatebalance) {
		this.defaultdatebalance = defaultdatebalance;
	}
	public String getFinaldisposalstatus() {
		return finaldisposalstatus;
	}
	public void setFinaldisposalstatus(String finaldisposalstatus) {
		this.finaldisposalstatus = finaldisposalstatus;
	}
	public Date getFirstdisposaldate() {
		return firstdisposaldate;
	}
	public void setFirstdisposaldate(Date firstdisposaldate) {
		this.firstdisposaldate = firstdisposaldate;
	}
	public BigDecimal getDisposalbudget() {
		return disposalbudget;
	}
	public void setDisposalbudget(BigDecimal disposalbudget) {
		this.disposalbudget = disposalbudget;
	}
	public BigDecimal getExecutivefeebudget() {
		return executivefeebudget;
	}
	public void setExecutivefeebudget(BigDecimal executivefeebudget) {
		this.executivefeebudget = executivefeebudget;
	}
	public BigDecimal getRecoveryprincipal() {
		return recoveryprincipal;
	}
	public void setRecoveryprincipal(BigDecimal recoveryprincipal) {
		this.recoveryprincipal = recoveryprincipal;
	}
	public BigDecimal getRecoveryinterest() {
		return recoveryinterest;
	}
	public void setRecoveryinterest(BigDecimal recoveryinterest) {
		this.recoveryinterest = recoveryinterest;
	}
	public BigDecimal getExecutivecost() {
		return executivecost;
	}
	public void setExecutivecost(BigDecimal executivecost) {
		this.executivecost = executivecost;
	}

	public String getDefaulttype() {
		return defaulttype;
	}
	public void setDefaulttype(String defaulttype) {
		this.defaulttype = defaulttype;
	}
	public String getWhethersettlement() {
		return whethersettlement;
	}
	public void setWhethersettlement(String whethersettlement) {
		this.whethersettlement = whethersettlement;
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
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
