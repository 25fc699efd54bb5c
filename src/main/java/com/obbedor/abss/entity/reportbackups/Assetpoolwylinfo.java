/*
 * JPA entity mapped to table ASSETPOOLWYLINFO. It holds per-report rows of ljtype, qs, bgqs and
 * wyl as text, each tied to a Trustservicereport by reportid. The id is drawn from the shared
 * ID_GENERATOR table when the row is persisted.
 */
package com.obbedor.abss.entity.reportbackups;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * 资产池中逾期资产信息
 */
@SuppressWarnings("unused")
@Entity
@Table(name="ASSETPOOLWYLINFO")
public class Assetpoolwylinfo implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The id here is a BigDecimal, unlike the Long ids in the other entities. Compare ids with
	 * compareTo, since BigDecimal.equals treats 1 and 1.0 as different.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table="ID_GENERATOR",  
	pkColumnName = "PK", valueColumnName = "VALUE",  
	pkColumnValue = "ID" )
	private BigDecimal id;
	
	/**
	 * Written by this field only; the join below is read-only.
	 */
	private BigDecimal reportid;
	
	/**
	 * These four values are stored as the given text, with no parsing or range check.
	 */
	private String ljtype;
	
	private String qs;
	
	private String bgqs;
	
	private String wyl;
	
	/**
	 * This is fetched eagerly by JPA default. It does not follow setReportid in memory until the
	 * entity is reloaded.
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

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public BigDecimal getReportid() {
		return reportid;
	}

	public void setReportid(BigDecimal reportid) {
		this.reportid = reportid;
	}

	public String getLjtype() {
		return ljtype;
	}

	public void setLjtype(String ljtype) {
		this.ljtype = ljtype;
	}

	public String getQs() {
		return qs;
	}

	public void setQs(String qs) {
		this.qs = qs;
	}

	public String getBgqs() {
		return bgqs;
	}

	public void setBgqs(String bgqs) {
		this.bgqs = bgqs;
	}

	public String getWyl() {
		return wyl;
	}

	public void setWyl(String wyl) {
		this.wyl = wyl;
	}

}
