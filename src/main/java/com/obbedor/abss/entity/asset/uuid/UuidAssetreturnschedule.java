/*
 * Holds one line of an asset's repayment schedule as a JPA entity: planned and actual pay dates,
 * principal and total amounts, owed interest figures, term counters, tax and invoice details,
 * status flags and audit fields. The row points at its asset through the assetid column. The plain
 * assetid field writes that column, while the assetbasicinfo relation only reads the matching
 * asset back. Besides getters and setters, one method copies a schedule row into a new history
 * object by matching property names. A field added here reaches the history copy only if that
 * class has a property of the same name.
 */
package com.obbedor.abss.entity.asset.uuid;

import com.obbedor.abss.entity.asset.history.Hisassetreturnschedule;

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

import org.seasar.framework.beans.util.Beans;

@Entity
public class UuidAssetreturnschedule implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Uses the same ID_GENERATOR row (PK 'ID') as UuidAssetrecovery, so keys for both entities
	 * come from one shared counter. The provider assigns the key at persist, and the id is null
	 * before that.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.TABLE,generator="ID_GENERATOR")
    @TableGenerator(    
    		name="ID_GENERATOR",
    		table="ID_GENERATOR",
    		pkColumnName="PK",
    		valueColumnName="VALUE", 
    		pkColumnValue="ID")
    private String id;
	//资产基本信息Id
	private String assetid;
	//资产编码
	private String assetcode;
	//计划还款日期
	@Temporal(TemporalType.DATE)
	private Date returndate;
	//实际还款日期
	@Temporal(TemporalType.DATE)
	private Date paydate;
	//本金
	private BigDecimal payamount;
	//还款金额
	private BigDecimal payamounttotal;
	//数据日期
	@Temporal(TemporalType.DATE)
	private Date datadate;
	//数据来源
	private String datasource;
	//总公司Id
	private String headorg;
	//生效标志
	private String effectflag;
	//创建人Id
	private String creatorid;
	//创建时间
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	//最后一次修改人Id
	private String lastmodifierid;
	//最后一次修改时间
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	//还款状态
	private String repaymentstate;
	/**
	 * These owed-interest and term fields carry no mapping annotations, so each maps to a column
	 * of its own name with the provider's default type for its Java type. The term fields are
	 * BigDecimal, while currentplan and totalplan are Long.
	 */
	private BigDecimal oweintinterest;

	private BigDecimal oweoutinterest;
	private BigDecimal repayterm;
	private BigDecimal schedterm;
	private BigDecimal ininte;
	private BigDecimal outinte;
	/**
	 * Nothing here keeps currentplan at or below totalplan, so a row with 5 of 3 is stored as
	 * given.
	 */
	private Long currentplan;
	private Long totalplan;

	//融资金额
	private BigDecimal financingamount;
	//差率
	private BigDecimal spreadratio;
	//税率类别
	private String taxtype;
	//本金税率
	private BigDecimal principaltaxratio;
	//本金税额
	private BigDecimal principaltax;
	//本金发票性质
	private String principalinvoicenature;
	private String isfirstpay;

	public Long getCurrentplan() {
		return currentplan;
	}

	public void setCurrentplan(Long currentplan) {
		this.currentplan = currentplan;
	}

	public Long getTotalplan() {
		return totalplan;
	}

	public void setTotalplan(Long totalplan) {
		this.totalplan = totalplan;
	}

	public String getRepaymentstate() {
		return repaymentstate;
	}

	public void setRepaymentstate(String repaymentstate) {
		this.repaymentstate = repaymentstate;
	}

	public BigDecimal getOweintinterest() {
		return oweintinterest;
	}

	public void setOweintinterest(BigDecimal oweintinterest) {
		this.oweintinterest = oweintinterest;
	}

	public BigDecimal getOweoutinterest() {
		return oweoutinterest;
	}

	public void setOweoutinterest(BigDecimal oweoutinterest) {
		this.oweoutinterest = oweoutinterest;
	}

	public BigDecimal getRepayterm() {
		return repayterm;
	}

	public void setRepayterm(BigDecimal repayterm) {
		this.repayterm = repayterm;
	}

	public BigDecimal getSchedterm() {
		return schedterm;
	}

	public void setSchedterm(BigDecimal schedterm) {
		this.schedterm = schedterm;
	}

	public BigDecimal getIninte() {
		return ininte;
	}

	public void setIninte(BigDecimal ininte) {
		this.ininte = ininte;
	}

	public BigDecimal getOutinte() {
		return outinte;
	}

	public void setOutinte(BigDecimal outinte) {
		this.outinte = outinte;
	}

	/**
	 * Joined on column assetid, the same column the plain assetid field maps; both point at one
	 * value, and only the assetid field writes it.
	 */
	@ManyToOne
    @JoinColumn(name = "assetid", insertable = false, updatable = false)
	public UuidAssetbasicinfo assetbasicinfo; 

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAssetid() {
		return assetid;
	}

	public void setAssetid(String assetid) {
		this.assetid = assetid;
	}

	public String getAssetcode() {
		return assetcode;
	}

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	public Date getReturndate() {
		return returndate;
	}

	public void setReturndate(Date returndate) {
		this.returndate = returndate;
	}
	
	/**
	 * Like returndate, this field is mapped as DATE, so the time of day is dropped on write.
	 * Comparing the two after a reload compares calendar days only.
	 */
	public Date getPaydate() {
		return paydate;
	}

	public void setPaydate(Date paydate) {
		this.paydate = paydate;
	}

	public BigDecimal getPayamount() {
		return payamount;
	}

	public void setPayamount(BigDecimal payamount) {
		this.payamount = payamount;
	}

	public BigDecimal getPayamounttotal() {
		return payamounttotal;
	}

	public void setPayamounttotal(BigDecimal payamounttotal) {
		this.payamounttotal = payamounttotal;
	}

	public Date getDatadate() {
		return datadate;
	}

	public void setDatadate(Date datadate) {
		this.datadate = datadate;
	}

	public String getDatasource() {
		return datasource;
	}

	public void setDatasource(String datasource) {
		this.datasource = datasource;
	}

	public String getHeadorg() {
		return headorg;
	}

	public void setHeadorg(String headorg) {
		this.headorg = headorg;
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

	/**
	 * Changing the object through setAssetbasicinfo does not change the stored asset, because the
	 * join column is neither inserted nor updated. To move a row to another asset, call
	 * setAssetid.
	 */
	public UuidAssetbasicinfo getAssetbasicinfo() {
		return assetbasicinfo;
	}

	public void setAssetbasicinfo(UuidAssetbasicinfo assetbasicinfo) {
		this.assetbasicinfo = assetbasicinfo;
	}

	public BigDecimal getFinancingamount() {
		return financingamount;
	}

	public void setFinancingamount(BigDecimal financingamount) {
		this.financingamount = financingamount;
	}

	public String getTaxtype() {
		return taxtype;
	}

	public void setTaxtype(String taxtype) {
		this.taxtype = taxtype;
	}

	public BigDecimal getPrincipaltaxratio() {
		return principaltaxratio;
	}

	public void setPrincipaltaxratio(BigDecimal principaltaxratio) {
		this.principaltaxratio = principaltaxratio;
	}

	public BigDecimal getPrincipaltax() {
		return principaltax;
	}

	public void setPrincipaltax(BigDecimal principaltax) {
		this.principaltax = principaltax;
	}

	public String getPrincipalinvoicenature() {
		return principalinvoicenature;
	}

	public void setPrincipalinvoicenature(String principalinvoicenature) {
		this.principalinvoicenature = principalinvoicenature;
	}

	private String overduestatus;

	//催收员状态
	private String collectionstatus;

	//差率
	public BigDecimal getSpreadratio() {
		return spreadratio;
	}

	//差率
	public void setSpreadratio(BigDecimal spreadratio) {
		this.spreadratio = spreadratio;
	}

	public String getOverduestatus() {
		return overduestatus;
	}

	public void setOverduestatus(String overduestatus) {
		this.overduestatus = overduestatus;
	}

	public String getCollectionstatus() {
		return collectionstatus;
	}

	public void setCollectionstatus(String collectionstatus) {
		this.collectionstatus = collectionstatus;
	}

	//是否首期
	public String getIsfirstpay() {
		return isfirstpay;
	}

	//是否首期
	public void setIsfirstpay(String isfirstpay) {
		this.isfirstpay = isfirstpay;
	}

	//复制为历史还款计划
	public Hisassetreturnschedule copyAssetreturnschedule(UuidAssetreturnschedule assetreturnschedule){
		// The argument is the source and this instance's own fields are never read, so any
		// instance can run the copy. Beans.copy only builds the copy request; execute() carries it
		// out, matching properties by name onto the new history object.
		Hisassetreturnschedule assetreturnschedulecopy = new Hisassetreturnschedule();
		Beans.copy(assetreturnschedule, assetreturnschedulecopy).execute();
		// A new history object is returned on each call, and it is not persisted here.
		return assetreturnschedulecopy;
	}
}
