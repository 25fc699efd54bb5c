/*
 * Holds one default-disposal record for a product as a JPA row. It also acts as a trade entity
 * through ITradeEntity, whose trade id, product code, effdate and revdate accessors it implements.
 * The fields cover the asset, its value and maturity dates, the default date with the principal
 * and interest balances at that date, disposal budgets and costs, recovered principal and
 * interest, and classification strings. The class carries an AdjustType marker, and four fields
 * carry Accountbanlanceadjust keys: id, adjustdate, principle and interest. As in the other
 * product-linked entities, productcode writes the join column, and the eagerly fetched many-to-one
 * relation only reads it.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 违约资产处置信托
 */
@AdjustType(value="资产违约处置")
@Entity
public class Assetdefaultdisposaltrust implements Serializable,ITradeEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Besides the shared ID_GENERATOR row, this field is tagged with the Accountbanlanceadjust key
	 * "id". The key is a plain string, so the compiler will not flag a mismatch if fields are
	 * renamed or moved.
	 */
	@Id
    @GeneratedValue(strategy=GenerationType.TABLE, generator="ID_GENERATOR")
    @TableGenerator(name="ID_GENERATOR",
                    table="ID_GENERATOR",
                    pkColumnName="PK",
                    valueColumnName="VALUE",
                    pkColumnValue="ID")
	@Accountbanlanceadjust(value="id")
	private Long id;//主键
	
	/**
	 * datadate and the value, maturity and default dates below are DATE mappings, so any time of
	 * day is lost on store.
	 */
	@Temporal(TemporalType.DATE)
	private Date datadate;//数据日期 
	private String productcode;// 资产证券化产品编码
	private String productname;//SSPD产品名称
	private String assetcode;// 资产编号   当前最新的资产编号 
	@Temporal(TemporalType.DATE)
	private Date vdate;// 起息日   
	@Temporal(TemporalType.DATE)
	private Date mdate;// 到期日  当前的到期日  
	@Temporal(TemporalType.DATE)
	private Date defaultdate;//违约日    违约日期
	private BigDecimal defaultdatebalance;//违约日本金余额  违约日本金余额 
	private BigDecimal defaultdateintbalance;//违约日利息余额  (收费权没有)
	/**
	 * The final status is a free string, and nothing here restricts it to particular values.
	 */
	private String finaldisposalstatus;//处置最终状态   处置最终状态 取值; 全额处置完毕/未处置完毕
	/**
	 * This is the field tagged "adjustdate". As a DATE mapping it carries no time of day.
	 */
	@Temporal(TemporalType.DATE)
	@Accountbanlanceadjust(value="adjustdate")
	private Date firstdisposaldate;//首次处置时间  首次处置的时间
	private BigDecimal disposalbudget;//预计处置总额   预计处置总额  = 本金预计处置金额
	private BigDecimal executivefeebudget;//处置预计支付执行费用  处置费用的预计执行费用  整个处置费用，包括本息
	/**
	 * recoveryprincipal and recoveryinterest carry the keys "principle" and "interest". Nothing in
	 * this class keeps recoverybalance equal to either of them or to their sum, so callers must
	 * set all three consistently.
	 */
	@Accountbanlanceadjust(value="principle")
	private BigDecimal recoveryprincipal;//本金回收总额   此时变成已支付的费用
	@Accountbanlanceadjust(value="interest")
	private BigDecimal recoveryinterest;//利息回收总额    利息回收总额
	private BigDecimal recoverybalance;//回收合计（回收本息）从实际本金回收时，为本金回收总额 回收利息时，为利息回收总额   违约资产回收合计	
	private BigDecimal executivecost;//回收分摊执行费用   回收分摊执行费用
	private String defaulttype;//违约阶段类型   违约阶段类型
	/**
	 * This is a String rather than a boolean, so null, empty and any spelling are all possible
	 * values, and nothing here checks them.
	 */
	private String whethersettlement;//是否预计结算   是否预计结算
	
	private String remark;//备注    备注
	private String creatorid;
	@Temporal(TemporalType.DATE)
	private Date createdtime;
	private String lastmodifierid;
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;
	/**
	 * tradeid, productcode, effdate and revdate are the ITradeEntity properties. Unlike in
	 * Assetbdjfset, effdate and revdate here are DATE mappings and drop the time of day.
	 */
	private String tradeid;
	@Temporal(TemporalType.DATE)
	private Date effdate;
	@Temporal(TemporalType.DATE)
	private Date revdate;
	
	/**
	 * Joins on productcode, which productcode above also maps and alone writes.
	 */
	@ManyToOne
	@JoinColumn(name="productcode" , referencedColumnName="productcode",insertable=false,updatable=false)
	public Assetsecuritizationproduct assetsecuritizationproduct;
		
	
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
	/**
	 * Writing productcode changes the stored join column. The loaded assetsecuritizationproduct
	 * field keeps the previous product until a reload.
	 */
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
	/**
	 * This field is null unless set. BigDecimal.add throws NullPointerException on a null
	 * argument, so a caller summing balances must check first.
	 */
	public BigDecimal getDefaultdateintbalance() {
		return defaultdateintbalance;
	}
	public void setDefaultdateintbalance(BigDecimal defaultdateintbalance) {
		this.defaultdateintbalance = defaultdateintbalance;
	}
	public BigDecimal getRecoverybalance() {
		return recoverybalance;
	}
	public void setRecoverybalance(BigDecimal recoverybalance) {
		this.recoverybalance = recoverybalance;
	}
	
	
	
}
