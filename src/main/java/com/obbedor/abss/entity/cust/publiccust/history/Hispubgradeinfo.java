/*
 * Maps one credit-rating record of a customer to a JPA entity row. The row holds the rating date,
 * type and result, the granted credit limit, the rating organisation and the common audit columns.
 * The numeric custid field is the only writable link to the customer, and the hispubbasicinfo
 * association reads that same column for navigation. Ids come from a table generator that all
 * entities in this package share. The mapping annotations sit on fields, so the provider reads
 * fields directly and the accessors below are only for callers.
 */
package com.obbedor.abss.entity.cust.publiccust.history;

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
 * 信用评级记录表
 */
@SuppressWarnings("serial")
@Entity
public class Hispubgradeinfo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Ids are drawn from the row keyed 'ID' in table ID_GENERATOR. Every entity in this package
	 * uses that same row, so an id is unique across all of their tables rather than counted per
	 * table. The provider fills id when the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", 
	    table = "ID_GENERATOR" , 
	    pkColumnName = "PK" , 
	    valueColumnName = "VALUE",
	    pkColumnValue = "ID"
	)
	private Long id;
	
	private Long custid; // 客户id
	
	/**
	 * DATE keeps only the calendar day, so a time of day set here is dropped on save and reads
	 * back as midnight.
	 */
	@Temporal(TemporalType.DATE)
	private Date gradedate; // 评级日期
	
	private String gradetype; // 评级类型
	
	private String graderesult; // 评级结果
	
	/**
	 * Compare limits with compareTo, not equals, because BigDecimal equals also compares scale:
	 * 100.0 and 100.00 are not equal under equals.
	 */
	private BigDecimal authorizedlimits;//核定授信额度
	
	@Temporal(TemporalType.DATE)
	private Date datadate; // 数据提取日期
	
	private String datasource; // 数据来源
	
	private String headorg; // 所属机构
	
	private String effectflag; // 有效标志
	
	private String creatorid; // 创建人
	
	/**
	 * TIMESTAMP keeps the time of day, unlike gradedate and datadate.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime; // 创建时间
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime; // 最后更新时间
	
	private String lastmodifierid; //最后更新人
	
	private String customertype;//客户类型 0：自然人   1：法人(企业)

	private String custcode;//客户编号

	private String productcode;//产品编号

	private String assetcode;//资产编号
	
	/**
	 * This join is read-only because insertable and updatable are false, so assigning this public
	 * field never changes custid in the table. To move the record to another customer, call
	 * setCustid; this object follows only after the entity is reloaded.
	 */
	@ManyToOne
	@JoinColumn(name="custid", insertable=false, updatable=false)
	public Hispubbasicinfo hispubbasicinfo;//公共客户
	
	private String gradeorg; // 评级机构/征信机构 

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
	 * Sets the only writable customer key; hispubbasicinfo is left unchanged by this call.
	 */
	public void setCustid(Long custid) {
		this.custid = custid;
	}
	/**
	 * Returns the stored Date itself, so changing it in place alters this entity's state.
	 */
	public Date getGradedate() {
		return gradedate;
	}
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
}
