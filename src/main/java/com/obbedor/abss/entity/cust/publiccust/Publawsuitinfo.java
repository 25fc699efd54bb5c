/*
 * Holds one lawsuit record tied to a corporate customer as a JPA entity. It covers the parties,
 * acceptance and trial dates, the court and prosecuting body, the claim, the outcome and its
 * assessed impact, finality, enforcement status, who entered it and when, and batch and audit
 * fields. The customer is held only as the custid number, with no mapped association, so fetching
 * the customer takes a separate lookup by that value. Mapping is by field, and since there is no
 * table or column annotation, the table and columns take the class and field names.
 */
package com.obbedor.abss.entity.cust.publiccust;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;

@Entity 
public class Publawsuitinfo implements Serializable{

	private static final long serialVersionUID = 1L;
 
	/**
	 * Ids come from the ID_GENERATOR table row keyed ID, which the other entities in this package
	 * share, so all of them draw from one counter. The id stays null until the entity is first
	 * persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR",
					table = "ID_GENERATOR",
					pkColumnName = "PK",
					valueColumnName = "VALUE",
					pkColumnValue = "ID")
	private Long id;				 				
	/** 法人客户信息表主键 */
	private Long custid; 
	/** 原告 */
	private String plaintiff; 
	/** 被告 */
	private String defendant; 
	/** 第三人 */
	private String thirdper; 
	/** 受理日期 */
	@Temporal(javax.persistence.TemporalType.DATE)  
	private Date ssrq; 
	/** 受理法院 */
	private String slfy; 
	/** 诉     由 */
	private String ssyy; 
	/** 诉讼标的 */
	private String ssbd; 
	/** 诉讼结果及影响分析 */
	private String ssjyfx; 
	/** 受理公诉机关 */
	private String slgcjy; 
	/** 审判日期 */
	@Temporal(javax.persistence.TemporalType.DATE)  
	private Date sprq; 
	/** 审判结果 */
	private String spjg; 
	/** 是否终审 */
	private String sfzs; 
	/** 执行情况 */
	private String executesitu; 
	/** 录入人 */
	private String enterper; 
	/** 录入日期 */
	@Temporal(javax.persistence.TemporalType.DATE)  
	private Date enterdate; 
	/** 业务日期（批次日期），数据日期 */
	@Temporal(javax.persistence.TemporalType.DATE)  
	private Date datadate; 
	/** 数据来源 */
	private String datasource; 
	/** 机构条线 */
	private String headorg; 
	/** 有效标志 */
	private String effectflag; 
	/** 创建者 */
	private String creatorid; 
	/** 创建时间 */
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)  
	private Date createdtime; 
	/** 最后更新时间 */
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)  
	private Date lastmodifiedtime; 
	/** 最后更新者 */
	private String lastmodifierid; 
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getCustid() {
		return custid;
	}

	/**
	 * Nothing here checks that a customer with this key exists; the value is stored exactly as
	 * given.
	 */
	public void setCustid(Long custid) {
		this.custid = custid;
	}

	public String getPlaintiff() {
		return plaintiff;
	}

	public void setPlaintiff(String plaintiff) {
		this.plaintiff = plaintiff;
	}

	public String getDefendant() {
		return defendant;
	}

	public void setDefendant(String defendant) {
		this.defendant = defendant;
	}

	public String getThirdper() {
		return thirdper;
	}

	public void setThirdper(String thirdper) {
		this.thirdper = thirdper;
	}

	public Date getSsrq() {
		return ssrq;
	}

	/**
	 * The value is saved to a DATE column, so any time of day in the argument is lost. The
	 * caller's Date object is held by reference, not copied.
	 */
	public void setSsrq(Date ssrq) {
		this.ssrq = ssrq;
	}

	public String getSlfy() {
		return slfy;
	}

	public void setSlfy(String slfy) {
		this.slfy = slfy;
	}

	public String getSsyy() {
		return ssyy;
	}

	public void setSsyy(String ssyy) {
		this.ssyy = ssyy;
	}

	public String getSsbd() {
		return ssbd;
	}

	public void setSsbd(String ssbd) {
		this.ssbd = ssbd;
	}

	public String getSsjyfx() {
		return ssjyfx;
	}

	public void setSsjyfx(String ssjyfx) {
		this.ssjyfx = ssjyfx;
	}

	public String getSlgcjy() {
		return slgcjy;
	}

	public void setSlgcjy(String slgcjy) {
		this.slgcjy = slgcjy;
	}

	public Date getSprq() {
		return sprq;
	}

	/**
	 * This is also a DATE column. No rule here ties it to ssrq, so a trial date earlier than the
	 * acceptance date is stored as given.
	 */
	public void setSprq(Date sprq) {
		this.sprq = sprq;
	}

	public String getSpjg() {
		return spjg;
	}

	public void setSpjg(String spjg) {
		this.spjg = spjg;
	}

	public String getSfzs() {
		return sfzs;
	}

	/**
	 * The value is kept as a plain string, so whatever code a caller passes is stored unchanged,
	 * with no validation.
	 */
	public void setSfzs(String sfzs) {
		this.sfzs = sfzs;
	}

	public String getExecutesitu() {
		return executesitu;
	}

	public void setExecutesitu(String executesitu) {
		this.executesitu = executesitu;
	}

	public String getDatasource() {
		return datasource;
	}

	public void setDatasource(String datasource) {
		this.datasource = datasource;
	}

	public String getEnterper() {
		return enterper;
	}

	public void setEnterper(String enterper) {
		this.enterper = enterper;
	}

	public Date getEnterdate() {
		return enterdate;
	}

	/**
	 * enterdate is day-only while createdtime is a full TIMESTAMP. Each is set only through its
	 * own setter, so callers must fill both themselves.
	 */
	public void setEnterdate(Date enterdate) {
		this.enterdate = enterdate;
	}

	public Date getDatadate() {
		return datadate;
	}

	public void setDatadate(Date datadate) {
		this.datadate = datadate;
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

	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	public String getLastmodifierid() {
		return lastmodifierid;
	}

	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}
}
