/*
 * Holds one computed risk-index result as a JPA entity: the product code it belongs to, the
 * computed secondaryyield value, the date of the calculation, an effect flag, and creator and
 * last-modifier audit fields. With no @Table, the table name defaults to the entity name. Nothing
 * here computes the values; callers fill them through the setters.
 */
package com.obbedor.abss.entity.risk;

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
 * 
 * 风控指标计算结果
 */
@Entity
public class Riskindexcalculation implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Shares the ID_GENERATOR row whose PK column holds ID with the other entities, so its ids
	 * come from the same counter.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private BigDecimal id;
	private String productcode;
	private BigDecimal secondaryyield;
	/**
	 * Stored as a date only, so results computed at different times of the same day carry the same
	 * calculationdate.
	 */
	@Temporal(TemporalType.DATE)
	private Date calculationdate;
	
	private String effectflag;
	private String creatorid;
	/**
	 * Only the day is stored for both audit times; any time of day set here is lost on save.
	 */
	@Temporal(TemporalType.DATE)
	private Date createdtime;
	private String lastmodifierid;
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;
	public BigDecimal getId() {
		return id;
	}
	public void setId(BigDecimal id) {
		this.id = id;
	}
	public String getProductcode() {
		return productcode;
	}
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}
	public BigDecimal getSecondaryyield() {
		return secondaryyield;
	}
	public void setSecondaryyield(BigDecimal secondaryyield) {
		this.secondaryyield = secondaryyield;
	}
	public Date getCalculationdate() {
		return calculationdate;
	}
	public void setCalculationdate(Date calculationdate) {
		this.calculationdate = calculationdate;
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
}
