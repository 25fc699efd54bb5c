/*
 * Maps one row of an asset's historical repayment schedule as a JPA entity: one period's dates,
 * amounts, instalment counters and status strings, tied to its asset by assetid. Plain getter and
 * setter pairs read and write the stored fields, and the read-only many-to-one relation exposes
 * the linked Hisassetbasicinfo row without writing the shared assetid column. copy() turns a
 * historical row into a current-schedule Assetreturnschedule by copying properties across by name,
 * so fields that should carry over must share a property name in both types.
 */
package com.obbedor.abss.entity.asset.history;

import com.obbedor.abss.entity.asset.Assetreturnschedule;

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

/**
 * 历史资产-资产还款计划实体对象
 *
 */
@Entity
public class Hisassetreturnschedule implements
		Serializable {

	/**
	 * Fixed serial version; change it only when a field change should stop earlier serialized
	 * instances from being read back.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * The key comes from a table generator: the provider reads and advances the VALUE column of
	 * the ID_GENERATOR row whose PK is ID. Hisassetrule1 declares the same table and row, so both
	 * entities draw ids from one counter and do not reuse each other's values.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	
	/**
	 * 资产ID
	 */
	private Long assetid;
	
	/**
	 * 资产code
	 */
	private String assetcode;
	
	/**
	 * 还款日期
	 */
	@Temporal(TemporalType.DATE)
	private java.util.Date returndate;
	
	/**
	 * 发放日期
	 */
	@Temporal(TemporalType.DATE)
	private java.util.Date paydate;
	
	/**
	 * 当期总本息和
	 */
	private java.math.BigDecimal payamount;
	
	/**
	 * 当期除正常利息外欠款合计
	 */
	private java.math.BigDecimal payamounttotal;
	
	/**
	 * 数据生成日期
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date datadate;
	
	/**
	 * 数据来源
	 */
	private String datasource;
	
	/**
	 * 所属总部
	 */
	private String headorg;
	
	/**
	 * 是否生效
	 */
	private String effectflag;
	
	/**
	 * 创建人
	 */
	private String creatorid;
	
	/**
	 * 创建时间
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date createdtime;
	
	/**
	 * 最后修改人
	 */
	private String lastmodifierid;
	
	/**
	 * 最后修改时间
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date lastmodifiedtime;
	
	/**
	 * 还款状态
	 */
	private String repaymentstate;
	
	/**
	 * 累计欠息账外记息
	 */
	private java.math.BigDecimal oweintinterest;
	
	/**
	 * 累计欠息账外收息
	 */
	private java.math.BigDecimal oweoutinterest;
	
	/**
	 * 期供金额小计
	 */
	private java.math.BigDecimal repayterm;
	
	/**
	 * 当期应还总额
	 */
	private java.math.BigDecimal schedterm;
	
	/**
	 * 记息金额小计
	 */
	private java.math.BigDecimal ininte;
	
	/**
	 * 收息金额小计
	 */
	private java.math.BigDecimal outinte;
	
	/**
	 * 当前还款期数
	 */
	private Long currentplan;
	
	/**
	 * 总期数
	 */
	private Long totalplan;
	
	/**
	 * 欠款合计
	 */
	private java.math.BigDecimal financingamount;
	
	/**
	 * 价差率
	 */
	private java.math.BigDecimal spreadratio;
	
	/**
	 * 应收票据税费类型
	 */
	private String taxtype;

	/**
	 * 本金税率
	 */
	private java.math.BigDecimal principaltaxratio;
	
	/**
	 * 应收票据本金金额
	 */
	private java.math.BigDecimal principaltax;
	
	/**
	 * 应收票据本金性质
	 */
	private String principalinvoicenature;

	/**
	 * 是否首期还款
	 */
	private String isfirstpay;

	/**
	 * 逾期状态
	 */
	private String overduestatus;

	/**
	 * 催收状态
	 */
	private String collectionstatus;
	
	/**
	 * Both this relation and the plain assetid field map the column assetid. Only the assetid
	 * field writes it on insert and update; this relation is read-only.
	 */
	@ManyToOne
	@JoinColumn(name="assetid",insertable=false,updatable=false)
	public Hisassetbasicinfo hisassetbasicinfo;

	/**
	 * 复制为当前还款计划实体
	 */
	public Assetreturnschedule copy(){
		// The target starts empty, so every value it ends up with comes from the copy below or
		// from its own field defaults.
		Assetreturnschedule assetreturnschedule =new Assetreturnschedule();
		// Beans.copy builds a copy request from this row to the new target, and execute() runs it,
		// setting each target property that has a same-named property here. If Assetreturnschedule
		// has an id property, this row's id is copied into it as well, so a caller saving the
		// result as a new row must decide whether to keep or clear that id.
		Beans.copy(this,assetreturnschedule).execute();
		// The result is created with new, so no persistence context manages it; it is stored only
		// if the caller persists it.
		return assetreturnschedule;
	}

	

	/**
	 * Null on a new instance until the provider assigns a value from the table generator on
	 * persist.
	 */
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getAssetid() {
		return assetid;
	}

	/**
	 * Only this field writes the assetid column, so pointing the row at another asset means
	 * calling this setter; assigning the hisassetbasicinfo field alone does not change what is
	 * saved.
	 */
	public void setAssetid(Long assetid) {
		this.assetid = assetid;
	}

	public String getAssetcode() {
		return assetcode;
	}

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	/**
	 * Returns the stored Date itself, not a copy, so mutating it changes this entity. With
	 * TemporalType.DATE the column keeps only the day: a time of 14:30 is dropped when the row is
	 * saved.
	 */
	public Date getReturndate() {
		return returndate;
	}

	public void setReturndate(Date returndate) {
		this.returndate = returndate;
	}

	public Date getPaydate() {
		return paydate;
	}

	public void setPaydate(Date paydate) {
		this.paydate = paydate;
	}

	/**
	 * Null when unset. BigDecimal.equals also compares scale, so 100.0 and 100.00 are unequal; use
	 * compareTo to test amounts for the same value.
	 */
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

	/**
	 * Unlike returndate and paydate, this and the two audit times use TIMESTAMP, so their time of
	 * day survives a save.
	 */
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
	 * Stored exactly as given; no code here limits the state strings to any set of values.
	 */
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
	 * Long wrapper, so null means unset; unboxing a null here into a long throws
	 * NullPointerException.
	 */
	public Long getCurrentplan() {
		return currentplan;
	}

	public void setCurrentplan(Long currentplan) {
		this.currentplan = currentplan;
	}

	/**
	 * Nothing here keeps currentplan at or below totalplan; a current period of 13 with a total of
	 * 12 is saved as given.
	 */
	public Long getTotalplan() {
		return totalplan;
	}

	public void setTotalplan(Long totalplan) {
		this.totalplan = totalplan;
	}

	public BigDecimal getFinancingamount() {
		return financingamount;
	}

	public void setFinancingamount(BigDecimal financingamount) {
		this.financingamount = financingamount;
	}

	public BigDecimal getSpreadratio() {
		return spreadratio;
	}

	public void setSpreadratio(BigDecimal spreadratio) {
		this.spreadratio = spreadratio;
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

	public String getIsfirstpay() {
		return isfirstpay;
	}

	public void setIsfirstpay(String isfirstpay) {
		this.isfirstpay = isfirstpay;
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

	/**
	 * Like the other setters, it only assigns the field; any check on the status value must happen
	 * in the caller.
	 */
	public void setCollectionstatus(String collectionstatus) {
		this.collectionstatus = collectionstatus;
	}

}
