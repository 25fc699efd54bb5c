/*
 * Holds one configurable rule set for matching repayments of an underlying asset within a
 * securitization product, stored as a JPA entity. It covers order settings for normal, overdue and
 * early repayment, overdue and default grace days, and two parallel groups of penalty-interest
 * settings: one with plain field names and one whose names end in "a". It also carries audit and
 * publish-status fields. Every field is a plain value with a getter and setter and no checks or
 * defaults, so callers must fill and validate each value themselves.
 */
package com.obbedor.abss.entity;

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

/**
 * No associations are mapped, so productcode and assetcode are stored as plain strings; nothing
 * here checks that they match any other entity.
 */
@Entity
public class Accountmatchingrule implements Serializable{
	
	private static final long serialVersionUID = 1L;
	/**
	 * Uses the same "ID" row of the ID_GENERATOR table as the other generated-id entities, so ids
	 * come from one shared counter.
	 */
	@Id
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", 
	pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	private Long id;
	/**
	 * 资产证券化产品编号
	 */
	private String productcode;
	/**
	 * 基础资产编号
	 */
	private String assetcode;
	/**
	 * 正常期数匹配配置
	 * */
	private String normarassetorder;
	/**
	 * 逾期宽限期天数
	 * */
	private Integer overgraceday;
	/**
	 * 违约宽限期
	 * */
	private Integer defaultgraceday;
	/**
	 * 逾期超过宽限期后还款规则
	 */
	private String overassetorder;
	/**
	 * 逾期罚息计算方法
	 */
	private String penaltymethod;
	/**
	 * 逾期罚息利率上浮比例
	 */
	private BigDecimal raiserates;
	/**
	 * 逾期罚息按应扣本金的上浮比例
	 */
	private BigDecimal principalpenalty;
	/**
	 * 逾期罚息按应扣利息的上浮比例
	 */
	private BigDecimal interestpenalty;
	/**
	 * 利率上浮周期适用
	 */
	@Temporal(TemporalType.DATE)
	private Date penaltyratedateapp;
	/**
	 * 利率上浮周期实施
	 */
	@Temporal(TemporalType.DATE)
	private Date penaltyratedateimp;
	/**
	 * 逾期罚息计算周期
	 */
	private String penaltybasis;
	/**
	 * 逾期罚息计算方法
	 */
	private String penaltymethoda;
	/**
	 * 逾期罚息利率上浮比例
	 */
	private BigDecimal raiseratesa;
	/**
	 * 逾期罚息按应扣本金的上浮比例
	 */
	private BigDecimal principalpenaltya;
	/**
	 * 逾期罚息按应扣利息的上浮比例
	 */
	private BigDecimal interestpenaltya;
	/**
	 * 利率上浮周期适用
	 */
	@Temporal(TemporalType.DATE)
	private Date penaltyratedateappa;
	/**
	 * 利率上浮周期实施
	 */
	@Temporal(TemporalType.DATE)
	private Date penaltyratedateimpa;
	/**
	 * 逾期罚息计算周期
	 */
	private String penaltybasisa;
	/**
	 * 是否计提罚息
	 * */
	private String ispenalty;
	/**
	 * 提前偿付规则
	 * */
	private String advanceorder;
	/**
	 * 发布状态
	 * */
	private String effectflag;
	/**
	 * 创建人ID
	 * */
	private String creatorid;
	/**
	 * 创建时间
	 * */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	/**
	 * 最后修改人ID
	 * */
	private String lastmodifierid;
	/**
	 * 最后修改时间
	 * */
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	/**
	 * 模型名称
	 */
	private String modelname;
	/**
	 * The model name is free text, with no uniqueness rule in this class.
	 */
	public String getModelname() {
		return modelname;
	}
	public void setModelname(String modelname) {
		this.modelname = modelname;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getProductcode() {
		return productcode;
	}
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	/**
	 * The order settings, this one and the overdue and early-repayment ones, are stored as raw
	 * strings; how each is parsed lies outside this class.
	 */
	public String getNormarassetorder() {
		return normarassetorder;
	}
	public void setNormarassetorder(String normarassetorder) {
		this.normarassetorder = normarassetorder;
	}
	/**
	 * Boxed Integer, so null (not set) is kept apart from 0 days.
	 */
	public Integer getOvergraceday() {
		return overgraceday;
	}
	public void setOvergraceday(Integer overgraceday) {
		this.overgraceday = overgraceday;
	}
	/**
	 * Also a boxed Integer that may be null; nothing here checks it against overgraceday.
	 */
	public Integer getDefaultgraceday() {
		return defaultgraceday;
	}
	public void setDefaultgraceday(Integer defaultgraceday) {
		this.defaultgraceday = defaultgraceday;
	}
	public String getOverassetorder() {
		return overassetorder;
	}
	public void setOverassetorder(String overassetorder) {
		this.overassetorder = overassetorder;
	}
	public String getPenaltymethod() {
		return penaltymethod;
	}
	public void setPenaltymethod(String penaltymethod) {
		this.penaltymethod = penaltymethod;
	}
	/**
	 * Rates and ratios are BigDecimal, stored at the precision the caller supplies; this class
	 * does no rounding or range check.
	 */
	public BigDecimal getRaiserates() {
		return raiserates;
	}
	public void setRaiserates(BigDecimal raiserates) {
		this.raiserates = raiserates;
	}
	public BigDecimal getPrincipalpenalty() {
		return principalpenalty;
	}
	public void setPrincipalpenalty(BigDecimal principalpenalty) {
		this.principalpenalty = principalpenalty;
	}
	public BigDecimal getInterestpenalty() {
		return interestpenalty;
	}
	public void setInterestpenalty(BigDecimal interestpenalty) {
		this.interestpenalty = interestpenalty;
	}
	/**
	 * Marked as a DATE column, so any time of day on the given Date is dropped when it is stored.
	 */
	public Date getPenaltyratedateapp() {
		return penaltyratedateapp;
	}
	public void setPenaltyratedateapp(Date penaltyratedateapp) {
		this.penaltyratedateapp = penaltyratedateapp;
	}
	public Date getPenaltyratedateimp() {
		return penaltyratedateimp;
	}
	public void setPenaltyratedateimp(Date penaltyratedateimp) {
		this.penaltyratedateimp = penaltyratedateimp;
	}
	/**
	 * The calculation basis is a free string, like the penalty method.
	 */
	public String getPenaltybasis() {
		return penaltybasis;
	}
	public void setPenaltybasis(String penaltybasis) {
		this.penaltybasis = penaltybasis;
	}
	/**
	 * The flag is a String rather than a boolean, so any value may be stored.
	 */
	public String getIspenalty() {
		return ispenalty;
	}
	public void setIspenalty(String ispenalty) {
		this.ispenalty = ispenalty;
	}
	public String getAdvanceorder() {
		return advanceorder;
	}
	public void setAdvanceorder(String advanceorder) {
		this.advanceorder = advanceorder;
	}
	/**
	 * The publish status is also an unchecked String.
	 */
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
	/**
	 * Stored as TIMESTAMP, so the time of day is kept. No lifecycle callback fills it, so the
	 * caller must set it.
	 */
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
	/**
	 * Like createdtime, this is stored with its time and only changes when a caller sets it.
	 */
	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}
	/**
	 * Start of the "a" group of penalty settings, which mirrors the unsuffixed group field for
	 * field and is stored in separate columns.
	 */
	public String getPenaltymethoda() {
		return penaltymethoda;
	}
	public void setPenaltymethoda(String penaltymethoda) {
		this.penaltymethoda = penaltymethoda;
	}
	public BigDecimal getRaiseratesa() {
		return raiseratesa;
	}
	public void setRaiseratesa(BigDecimal raiseratesa) {
		this.raiseratesa = raiseratesa;
	}
	public BigDecimal getPrincipalpenaltya() {
		return principalpenaltya;
	}
	public void setPrincipalpenaltya(BigDecimal principalpenaltya) {
		this.principalpenaltya = principalpenaltya;
	}
	public BigDecimal getInterestpenaltya() {
		return interestpenaltya;
	}
	public void setInterestpenaltya(BigDecimal interestpenaltya) {
		this.interestpenaltya = interestpenaltya;
	}
	/**
	 * Like the unsuffixed date fields, this keeps only the date part, and the getter hands back
	 * the same mutable Date object it holds.
	 */
	public Date getPenaltyratedateappa() {
		return penaltyratedateappa;
	}
	public void setPenaltyratedateappa(Date penaltyratedateappa) {
		this.penaltyratedateappa = penaltyratedateappa;
	}
	public Date getPenaltyratedateimpa() {
		return penaltyratedateimpa;
	}
	public void setPenaltyratedateimpa(Date penaltyratedateimpa) {
		this.penaltyratedateimpa = penaltyratedateimpa;
	}
	public String getPenaltybasisa() {
		return penaltybasisa;
	}
	public void setPenaltybasisa(String penaltybasisa) {
		this.penaltybasisa = penaltybasisa;
	}
	
}
