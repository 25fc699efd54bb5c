/*
 * Holds one noteworthy event about a corporate customer as a JPA entity. It records when the event
 * happened, its summary and category, the related company, where the information came from, its
 * expected impact and whether it was confirmed, and who entered it, plus batch and audit fields.
 * The custid value writes the customer key, and the pubbasicinfo field reads the same column back
 * as the loaded customer. There is no getter or setter for pubbasicinfo, so code reaches it
 * through the public field.
 */
package com.obbedor.abss.entity.cust.publiccust;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;

@Entity 
public class Pubremarkinfo implements Serializable{

	private static final long serialVersionUID = 1L;
 
	/**
	 * Ids are drawn from the ID_GENERATOR row keyed ID, which the other entities in this package
	 * share. A generated remark id is therefore never the same as a generated grade or lawsuit id.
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
	/** 事件发生日期 */
	@Temporal(javax.persistence.TemporalType.DATE)  
	private Date occurdate; 
	/** 事件概要 */
	private String remarkinfo; 
	/** 所属公司 */
	private String publiccomp; 
	/** 事件种类 */
	private String eventtype; 
	/** 信息来源 */
	private String infosource; 
	/** 预计影响 */
	private String iswarn; 
	/** 是否真实 */
	private String isreal; 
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
	
	/**
	 * Maps the same custid column as the custid field, read-only; the custid field supplies the written value.
	 * Loaded eagerly by the ManyToOne default.
	 */
	@ManyToOne
	@JoinColumn(name = "custid", insertable = false, updatable = false)
	public Pubbasicinfo pubbasicinfo;
	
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
	 * The new customer key is stored on flush, but pubbasicinfo keeps pointing at the customer
	 * loaded earlier until the entity is reloaded.
	 */
	public void setCustid(Long custid) {
		this.custid = custid;
	}

	public Date getOccurdate() {
		return occurdate;
	}

	/**
	 * This is a DATE column, so only the calendar day is kept. The Date passed in is held by
	 * reference, not copied.
	 */
	public void setOccurdate(Date occurdate) {
		this.occurdate = occurdate;
	}

	public String getRemarkinfo() {
		return remarkinfo;
	}

	public void setRemarkinfo(String remarkinfo) {
		this.remarkinfo = remarkinfo;
	}

	public String getPubliccomp() {
		return publiccomp;
	}

	public void setPubliccomp(String publiccomp) {
		this.publiccomp = publiccomp;
	}

	public String getEventtype() {
		return eventtype;
	}

	public void setEventtype(String eventtype) {
		this.eventtype = eventtype;
	}

	public String getInfosource() {
		return infosource;
	}

	public void setInfosource(String infosource) {
		this.infosource = infosource;
	}

	public String getIswarn() {
		return iswarn;
	}

	/**
	 * iswarn and isreal are plain strings with no validation, so any code a caller uses for them
	 * is stored unchanged.
	 */
	public void setIswarn(String iswarn) {
		this.iswarn = iswarn;
	}

	public String getIsreal() {
		return isreal;
	}

	public void setIsreal(String isreal) {
		this.isreal = isreal;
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
	 * enterdate is day-only, while createdtime records the full instant; both are filled only by
	 * callers.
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

	/**
	 * The flag is stored as given, and no logic in this class reads it.
	 */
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
