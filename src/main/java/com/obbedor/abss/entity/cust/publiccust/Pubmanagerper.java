/*
 * Holds one manager or key person of a corporate customer as a JPA entity: role type, name, sex,
 * identity document number and type, nationality and phone, plus batch and audit fields. The
 * customer appears twice over the single custid column. The custid value is what gets written, and
 * the pubbasicinfo association is read-only and loaded eagerly by the ManyToOne default. The
 * association is reachable both as a public field and through its getter and setter.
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
public class Pubmanagerper implements Serializable{

	private static final long serialVersionUID = 1L;
 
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
	/** 管理人员类型 */
	private String managertype; 
	/** 管理人员名称 */
	private String managername; 
	/** 管理人员性别 */
	private String managersex; 
	/** 证件编号 */
	private String managernum; 
	/** 证件类型 */
	private String cardcode; 
	/** 管理人员国籍 */
	private String managercoun; 
	/** 联系电话 */
	private String phonenum; 
	/** 业务日期、数据日期 */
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
	 * insertable and updatable are false so that only the custid field writes this shared column;
	 * this association only reads it back as a loaded customer.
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

	public void setCustid(Long custid) {
		// Changing the customer must go through here. The new key is written on flush, while
		// pubbasicinfo still holds the previously loaded customer until the entity is reloaded.
		this.custid = custid;
	}

	public String getManagertype() {
		return managertype;
	}

	public void setManagertype(String managertype) {
		this.managertype = managertype;
	}

	public String getManagername() {
		return managername;
	}

	public void setManagername(String managername) {
		this.managername = managername;
	}

	public String getManagersex() {
		return managersex;
	}

	public void setManagersex(String managersex) {
		this.managersex = managersex;
	}

	public String getManagernum() {
		return managernum;
	}

	public void setManagernum(String managernum) {
		this.managernum = managernum;
	}

	public String getCardcode() {
		return cardcode;
	}

	public void setCardcode(String cardcode) {
		this.cardcode = cardcode;
	}

	public String getManagercoun() {
		return managercoun;
	}

	public void setManagercoun(String managercoun) {
		this.managercoun = managercoun;
	}

	public String getPhonenum() {
		return phonenum;
	}

	public void setPhonenum(String phonenum) {
		this.phonenum = phonenum;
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

	/**
	 * This is a TIMESTAMP column, so it keeps both date and time. No callback in this class fills
	 * it, so it stays null unless a caller sets it.
	 */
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

	/**
	 * Returns the customer as it was loaded for custid; calling setCustid does not refresh it.
	 */
	public Pubbasicinfo getPubbasicinfo() {
		return pubbasicinfo;
	}

	/**
	 * This only changes the in-memory reference. The join column is neither inserted nor updated
	 * through this association, so the stored custid stays as it was unless setCustid is also
	 * called.
	 */
	public void setPubbasicinfo(Pubbasicinfo pubbasicinfo) {
		this.pubbasicinfo = pubbasicinfo;
	}
}
