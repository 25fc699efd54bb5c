/*
 * Maps one stored row of raw financial-report data as a JPA entity. Each row holds the value of
 * one field code in one report table and product, for one currency and period. It carries
 * this-year and prior-year cumulative amounts, plus the report date, generation date and creation
 * audit data. The class has no logic: each column field has a plain getter and setter. JPA reads
 * and writes the fields directly because @Id sits on a field.
 */
package com.obbedor.abss.entity.accounting;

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
 * 财政报表_原始数据
 */
@Entity
public class Reportposition implements Serializable {
	/**
	 * Kept at 1, so serialized copies made before a field change still deserialize, with absent
	 * fields left at their defaults.
	 */
	private static final long serialVersionUID = 1L;

	// columns START
	
	@Id
    @GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
    @TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private Long id;/**主键*/
	
	/**
	 * DATE keeps only the calendar day, so any time of day set here is lost on save; generatedate
	 * below behaves the same.
	 */
	@Temporal(TemporalType.DATE)
	private Date cdate;/**日期*/
	
	private String stattype;/**期间*/
	private String productcode;/**产品号*/
	private String tablecode;/**报表号*/
	private String attrcode;/**字段号*/
	private String ccy;/**币种*/
	private BigDecimal attrtdvalue;/**字段本年累计数*/
	private BigDecimal attrystvalue;/**上年累计数*/
	
	@Temporal(TemporalType.DATE)
	private Date generatedate;/**生成日期*/
	private String creatorid;/**创建人*/
	
	/**
	 * TIMESTAMP keeps both date and time, unlike cdate and generatedate.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;/**创建时间*/
	

	
	// columns END

	public Long getId(){
		return this.id;
	}

	/**
	 * Ids are drawn from the ID_GENERATOR table row whose PK column holds ID. That row is shared
	 * by every entity mapped this way, so ids are unique across their tables. New rows normally
	 * leave id null for the provider to fill on persist.
	 */
	public void setId(Long value){
		this.id = value;
	}
	
	public String getCcy(){
		return this.ccy;
	}
	
	public void setCcy(String value){
		this.ccy = value;
	}
	
	public String getTablecode(){
		return this.tablecode;
	}
	
	public void setTablecode(String value){
		this.tablecode = value;
	}
	
	public String getStattype(){
		return this.stattype;
	}
	
	public void setStattype(String value){
		this.stattype = value;
	}
	
	public String getAttrcode(){
		return this.attrcode;
	}
	
	public void setAttrcode(String value){
		this.attrcode = value;
	}
	
	public Date getCdate(){
		return this.cdate;
	}
	
	public void setCdate(Date value){
		this.cdate = value;
	}
	
	public String getProductcode(){
		return this.productcode;
	}
	
	public void setProductcode(String value){
		this.productcode = value;
	}
	
	public BigDecimal getAttrtdvalue(){
		return this.attrtdvalue;
	}
	
	public void setAttrtdvalue(BigDecimal value){
		this.attrtdvalue = value;
	}
	
	public BigDecimal getAttrystvalue(){
		return this.attrystvalue;
	}
	
	public void setAttrystvalue(BigDecimal value){
		this.attrystvalue = value;
	}
	
	public Date getGeneratedate(){
		return this.generatedate;
	}
	
	public void setGeneratedate(Date value){
		this.generatedate = value;
	}
	
	public String getCreatorid(){
		return this.creatorid;
	}
	
	public void setCreatorid(String value){
		this.creatorid = value;
	}
	
	public Date getCreatedtime(){
		return this.createdtime;
	}
	
	public void setCreatedtime(Date value){
		this.createdtime = value;
	}
	
}
