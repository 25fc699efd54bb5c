/*
 * Stores a grade result for a product in GRD_GRADERESULT. The record holds a grade name, the
 * product id, numeric method, status and calculation-count values, expectation, variance, step,
 * region and average recovery figures, and audit fields. It is a plain JPA entity with getter and
 * setter pairs and no checks or derived values. Unlike the other entities here, it does not
 * implement Serializable.
 */
package com.obbedor.abss.entity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity()
@Table(name = "GRD_GRADERESULT")
public class GrdGradeResult {
	/**
	 * Ids come from the shared ID_GENERATOR row, so they are unique across the entities that use
	 * that row but are not consecutive within this table.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long   id;
	private String gradename;
	/**
	 * productid is a bare Long column, not a relation. Nothing here checks that a product with
	 * that id exists, and no product object is loaded with the result.
	 */
	private Long   productid;
	/**
	 * method and status are numeric codes held as BigDecimal. Compare them with compareTo, because
	 * equals also compares scale and treats 1 and 1.0 as different.
	 */
	private BigDecimal method;
	private BigDecimal status; 
	private BigDecimal calctimes;
	private BigDecimal defaultexpectation;
	private BigDecimal defaultvariance;
	private BigDecimal defaultstep;
	private BigDecimal defaultregion;
	private BigDecimal avgrecovery;
	private String effectflag;
	private String creatorid;
	/**
	 * Both audit dates use TemporalType.DATE, so createdtime and lastmodifiedtime lose their time
	 * of day when stored.
	 */
	@Temporal(TemporalType.DATE)
	private Date   createdtime;
	private String     lastmodifierid;
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
	


	public String getGradename() {
		return gradename;
	}

	public void setGradename(String gradename) {
		this.gradename = gradename;
	}
	

	public Long getProductid() {
		return productid;
	}

	public void setProductid(Long productid) {
		this.productid = productid;
	}
	
	public BigDecimal getMethod() {
		return method;
	}

	public void setMethod(BigDecimal method) {
		this.method = method;
	}
	
	public BigDecimal getStatus() {
		return status;
	}

	public void setStatus(BigDecimal status) {
		this.status = status;
	}
	
	
	public BigDecimal getCalctimes() {
		return calctimes;
	}

	public void setCalctimes(BigDecimal calctimes) {
		this.calctimes = calctimes;
	}
	
	
	public BigDecimal getDefaultexpectation() {
		return defaultexpectation;
	}

	public void setDefaultexpectation(BigDecimal defaultexpectation) {
		this.defaultexpectation = defaultexpectation;
	}
	
	
	public BigDecimal getDefaultvariance() {
		return defaultvariance;
	}

	public void setDefaultvariance(BigDecimal defaultvariance) {
		this.defaultvariance = defaultvariance;
	}
	
	
	public BigDecimal getDefaultstep() {
		return defaultstep;
	}

	public void setDefaultstep(BigDecimal defaultstep) {
		this.defaultstep = defaultstep;
	}
	
	
	public BigDecimal getDefaultregion() {
		return defaultregion;
	}

	public void setDefaultregion(BigDecimal defaultregion) {
		this.defaultregion = defaultregion;
	}
	
	
	public BigDecimal getAvgrecovery() {
		return avgrecovery;
	}

	public void setAvgrecovery(BigDecimal avgrecovery) {
		this.avgrecovery = avgrecovery;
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
