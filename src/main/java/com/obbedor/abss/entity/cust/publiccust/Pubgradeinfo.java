/*
 * Holds one rating record for a corporate customer as a JPA entity: rating date, type and result,
 * an internal credit limit, batch and audit fields, and product, asset and project-rating
 * references. The annotations sit on fields, so the persistence provider reads and writes the
 * private fields directly, and the getters and setters serve only application code. The customer
 * link exists twice over the single custid column. The custid value is what gets written, and the
 * read-only pubbasicinfo association is filled when the row is loaded.
 */
package com.obbedor.abss.entity.cust.publiccust;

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

@Entity 
public class Pubgradeinfo implements Serializable{

	/**
	 * A fixed serialization version lets older serialized copies still deserialize after fields
	 * are added; the new fields come back null.
	 */
	private static final long serialVersionUID = 1L;
 
	/**
	 * Ids come from the row keyed ID in the ID_GENERATOR table. The other entities in this package
	 * declare the same table, key and generator name, so they all draw from one counter, and a
	 * generated id is unique across all of them, not only within this class.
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
	/** 评级日期 */
	@Temporal(javax.persistence.TemporalType.DATE)  
	private Date gradedate; 
	/** 评级类别 */
	private String gradetype; 
	/** 评级结果 */
	private String graderesult; 
	/** 内评授信限额 */
	private BigDecimal authorizedlimits; 
	/** 业务日期，数据日期 */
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
	/** 客户类型 */
	private String customertype; 
	/** 客户代码 */
	private String custcode; 
	/** 产品代码 */
	private String productcode; 
	/** 资产代码 */
	private String assetcode; 
	/** 项目评级表主键 */
	private Long projectgradeid;
	/** 评级主体机构代码 */
	private String gradeorg;
	
	/**
	 * Joined on the same custid column that the custid field maps; the column is written only
	 * through the custid field. The association is eager by the ManyToOne default, so loading a
	 * grade also loads its customer.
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
	 * This is the only way to change which customer the grade points at, because pubbasicinfo
	 * shares the custid column but never writes it. The new key reaches the database on the next
	 * flush, while pubbasicinfo keeps the old customer until the entity is reloaded.
	 */
	public void setCustid(Long custid) {
		this.custid = custid;
	}

	public Date getGradedate() {
		return gradedate;
	}

	/**
	 * The value is saved to a DATE column, so any time of day is dropped on save. The caller's
	 * Date object itself is kept, not copied, so later changes to that object show up here.
	 */
	public void setGradedate(Date gradedate) {
		this.gradedate = gradedate;
	}

	public String getGradetype() {
		return gradetype;
	}

	public void setGradetype(String gradetype) {
		this.gradetype = gradetype;
	}

	public String getGraderesult() {
		return graderesult;
	}

	public void setGraderesult(String graderesult) {
		this.graderesult = graderesult;
	}

	public BigDecimal getAuthorizedlimits() {
		return authorizedlimits;
	}

	/**
	 * BigDecimal keeps the limit exact, so a value such as 1000000.50 stays 1000000.50 with no
	 * binary rounding.
	 */
	public void setAuthorizedlimits(BigDecimal authorizedlimits) {
		this.authorizedlimits = authorizedlimits;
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

	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	/**
	 * TIMESTAMP keeps the time of day, unlike the DATE fields gradedate and datadate. Nothing in
	 * this class sets it automatically, so callers must update it together with lastmodifierid.
	 */
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	public String getLastmodifierid() {
		return lastmodifierid;
	}

	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	public String getGradeorg() {
		return gradeorg;
	}

	public void setGradeorg(String gradeorg) {
		this.gradeorg = gradeorg;
	}

	public String getCustomertype() {
		return customertype;
	}

	public void setCustomertype(String customertype) {
		this.customertype = customertype;
	}

	public String getCustcode() {
		return custcode;
	}

	public void setCustcode(String custcode) {
		this.custcode = custcode;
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

	public Long getProjectgradeid() {
		return projectgradeid;
	}

	public void setProjectgradeid(Long projectgradeid) {
		this.projectgradeid = projectgradeid;
	}
}
