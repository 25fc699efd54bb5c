/*
 * Maps one credit-enhancement usage row of ASSETPOOLCREDITINFO to its report period through
 * reportid. The used amount and its share are stored as text, so this class never sums, compares
 * or range-checks them.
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
 * 资产池动用信用增级分析表
 */
@Entity
@Table(name = "ASSETPOOLCREDITINFO")
public class Assetpoolcreditinfo implements Serializable {
	/**
	 * Kept at 1L, so the serialized form stays readable across builds until this value is changed.
	 */
	private final static long serialVersionUID = 1L;
	/**
	 * Ids come from the single ID_GENERATOR counter row that the other report tables also use.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private BigDecimal reportid;//报告期Id
	private String bracket;//内外部机构增级
	private String assetname;//资产名称
	private String paidamount;//已动用金额
	private String paidamountzb;//已动用百分比
	
	/**
	 * This link maps the same reportid column as the reportid field; the column is written through
	 * the reportid field, and this link only reads it.
	 */
	@ManyToOne
	@JoinColumn(name = "reportid", insertable = false, updatable = false)
	private Trustservicereport trustservicereport;

	/**
	 * After setReportid on an object in memory, this getter still returns the earlier link until
	 * setTrustservicereport or a reload from the database replaces it.
	 */
	public Trustservicereport getTrustservicereport() {
		return trustservicereport;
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
	 * Changing the key here does not refresh the value that getTrustservicereport returns.
	 */
	public void setReportid(BigDecimal reportid) {
		this.reportid = reportid;
	}

	public String getBracket() {
		return bracket;
	}

	public void setBracket(String bracket) {
		this.bracket = bracket;
	}

	public String getAssetname() {
		return assetname;
	}

	public void setAssetname(String assetname) {
		this.assetname = assetname;
	}

	public String getPaidamount() {
		return paidamount;
	}

	public void setPaidamount(String paidamount) {
		this.paidamount = paidamount;
	}

	public String getPaidamountzb() {
		return paidamountzb;
	}

	public void setPaidamountzb(String paidamountzb) {
		this.paidamountzb = paidamountzb;
	}
}
