/*
 * Maps one row of ASSETPOOLFEEINFO, which holds amounts for a named entry within a report period
 * linked through reportid. Three current values and three pre-prefixed values sit in separate text
 * columns. The class derives none of them from another, so callers must set all six and parse them
 * before doing any arithmetic.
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
 * 资产池分支机构信息
 */
@Entity
@Table(name = "ASSETPOOLFEEINFO")
public class Assetpoolfeeinfo implements Serializable {
	/**
	 * Fixed at 1L, so the serialized form stays compatible until this value is changed.
	 */
	private final static long serialVersionUID = 1L;
	/**
	 * Uses the shared ID_GENERATOR counter, so consecutive rows of this table can have gaps
	 * between their ids.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private BigDecimal reportid;//报告期Id
	private String cnname;//名称
	private String prinamt;//归集本期贷款的本金余额
	private String feeamt;//归集本期回款在托管账户沉淀中的余额
	private String feeamttotal;//归集累计回款在托管账户沉淀中的金额
	private String preprinamt;//回报上报期期初本金余额
	private String prefeeamt;//向其中划款期初金额
	private String prefeeamttotal;//向其中划款期初累计金额
	
	/**
	 * This link and the reportid field share one column; only the reportid field writes it.
	 */
	@ManyToOne
	@JoinColumn(name = "reportid", insertable = false, updatable = false)
	private Trustservicereport trustservicereport;
	
	/**
	 * Returns the eagerly loaded report. It still holds the old link after setReportid until the
	 * row is reloaded or setTrustservicereport is called.
	 */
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
	/**
	 * Sets the only field that writes the report column. The link returned by
	 * getTrustservicereport is not refreshed here.
	 */
	public void setReportid(BigDecimal reportid) {
		this.reportid = reportid;
	}
	public String getCnname() {
		return cnname;
	}
	public void setCnname(String cnname) {
		this.cnname = cnname;
	}
	public String getPrinamt() {
		return prinamt;
	}
	public void setPrinamt(String prinamt) {
		this.prinamt = prinamt;
	}
	public String getFeeamt() {
		return feeamt;
	}
	public void setFeeamt(String feeamt) {
		this.feeamt = feeamt;
	}
	public String getFeeamttotal() {
		return feeamttotal;
	}
	public void setFeeamttotal(String feeamttotal) {
		this.feeamttotal = feeamttotal;
	}
	public String getPreprinamt() {
		return preprinamt;
	}
	public void setPreprinamt(String preprinamt) {
		this.preprinamt = preprinamt;
	}
	public String getPrefeeamt() {
		return prefeeamt;
	}
	public void setPrefeeamt(String prefeeamt) {
		this.prefeeamt = prefeeamt;
	}
	public String getPrefeeamttotal() {
		return prefeeamttotal;
	}
	/**
	 * Stored unchecked, so an empty string and null remain different values.
	 */
	public void setPrefeeamttotal(String prefeeamttotal) {
		this.prefeeamttotal = prefeeamttotal;
	}
	
}
