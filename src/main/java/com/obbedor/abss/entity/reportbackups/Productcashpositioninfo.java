/*
 * JPA entity for table PRODUCTCASHPOSITIONINFO. Each row carries an imputation date within a
 * report, with a balance before, a principal, an interest and a balance after, stored as text. The
 * row belongs to a Trustservicereport through reportid, and its id comes from the shared
 * ID_GENERATOR table on persist.
 */
package com.obbedor.abss.entity.reportbackups;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 现金头寸情况
 */
@SuppressWarnings("unused")
@Entity
@Table(name="PRODUCTCASHPOSITIONINFO")
public class Productcashpositioninfo implements Serializable 
{
	private static final long serialVersionUID = 1L;
	
	@Id 
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table="ID_GENERATOR",  
	pkColumnName = "PK", valueColumnName = "VALUE",  
	pkColumnValue = "ID" )  
	private Long id;
	
	/**
	 * Only this field writes the reportid column. The trustservicereport join below is read-only,
	 * so set this to link a new row.
	 */
	private BigDecimal reportid;
		
	/**
	 * Only the date part is stored: a Date at 14:30 on some day is read back at midnight of that
	 * day.
	 */
	@Temporal(TemporalType.DATE)
	private Date imputationdate;
	
	/**
	 * These amounts are text. The field names also serve as default column names, so renaming a
	 * field changes the column it maps to.
	 */
	private String beforebalanceamout;
	
	private String principalamount;
	
	private String interestamount;
	
	private String endbalanceamout;
	
	/**
	 * This is eager by JPA default. It does not follow setReportid until the entity is reloaded.
	 */
	@ManyToOne
	@JoinColumn(name="reportid",insertable=false,updatable=false)
	private Trustservicereport trustservicereport;

	public Trustservicereport getTrustservicereport() {
		return trustservicereport;
	}

	public void setTrustservicereport(Trustservicereport trustservicereport) {
		this.trustservicereport = trustservicereport;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public BigDecimal getReportid() {
		return reportid;
	}

	public void setReportid(BigDecimal reportid) {
		this.reportid = reportid;
	}

	public Date getImputationdate() {
		return imputationdate;
	}

	public void setImputationdate(Date imputationdate) {
		this.imputationdate = imputationdate;
	}

	public String getBeforebalanceamout() {
		return beforebalanceamout;
	}

	public void setBeforebalanceamout(String beforebalanceamout) {
		this.beforebalanceamout = beforebalanceamout;
	}

	public String getPrincipalamount() {
		return principalamount;
	}

	public void setPrincipalamount(String principalamount) {
		this.principalamount = principalamount;
	}

	public String getInterestamount() {
		return interestamount;
	}

	public void setInterestamount(String interestamount) {
		this.interestamount = interestamount;
	}

	public String getEndbalanceamout() {
		return endbalanceamout;
	}

	public void setEndbalanceamout(String endbalanceamout) {
		this.endbalanceamout = endbalanceamout;
	}

}
