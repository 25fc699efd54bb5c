/*
 * Stores one scene parameter for a product: a rate value tagged by a scene and a data type, placed
 * by a years string and a periods timestamp, with its parameter source and creator and modifier
 * stamps. The rate field is transient, so it lives only on the in-memory object and is lost on
 * save and reload. ratevalue is the persisted number.
 */
package com.obbedor.abss.entity.simulation;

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
import javax.persistence.Transient;

/**
 * Entity implementation class for Entity: Sceneparameters  场景参数
 *
 */
@Entity
public class Sceneparameters implements Serializable {

	private static final long serialVersionUID = 1L;

	public Sceneparameters() {
		super();
	}

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;//nowait   序列

	private Long productid;//nowait   产品id

	private String scene;//nowait   场景

	/**
	 * years is held as a String, so any numeric ordering or arithmetic on it must parse it first.
	 */
	private String years;//nowait   利率所在年限

	@Temporal(TemporalType.TIMESTAMP)
	private Date periods;//nowait   期数(年变月时，年数转换为期数)

	private BigDecimal ratevalue;//nowait 利率值

	/**
	 * Per the field note, datatype names which quantity ratevalue holds. The class stores it as
	 * free text and checks nothing.
	 */
	private String datatype;//nowait   数据类型 违约率 ，回收率 回收周期 提前还款率

	private String creatorid;//nowait   创建人

	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;//nowait   创建时间

	private String lastmodifierid;//nowait   最后修改人

	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;//nowait   最后修改时间
	
	@Transient
	private int rate;
	
	/**
	 * paramsource has no column annotation, so it maps by default as a plain string column.
	 */
	private String paramsource;
	
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getProductid() {
		return productid;
	}

	public void setProductid(Long productid) {
		this.productid = productid;
	}

	public String getScene() {
		return scene;
	}

	public void setScene(String scene) {
		this.scene = scene;
	}

	public Date getPeriods() {
		return periods;
	}

	public void setPeriods(Date periods) {
		this.periods = periods;
	}

	public BigDecimal getRatevalue() {
		return ratevalue;
	}

	public void setRatevalue(BigDecimal ratevalue) {
		this.ratevalue = ratevalue;
	}

	public String getDatatype() {
		return datatype;
	}

	public void setDatatype(String datatype) {
		this.datatype = datatype;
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

	public String getYears() {
		return years;
	}

	public void setYears(String years) {
		this.years = years;
	}

	public String getParamsource() {
		return paramsource;
	}

	public void setParamsource(String paramsource) {
		this.paramsource = paramsource;
	}

	public int getRate() {
		return rate;
	}

	public void setRate(int rate) {
		this.rate = rate;
	}

}
