/*
 * Maps one row of ASSETPOOLLOANDEFAULTINFO, holding overdue-loan counts and principal amounts for
 * the current period and two earlier periods of a report linked through reportid. All six figures
 * are strings. Unlike its siblings, the getters carry @Column declarations that set the column
 * names and sizes.
 */
package com.obbedor.abss.entity.reportbackups;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * 资产池逾期/不良贷款情况
 */
@Entity
@Table(name = "ASSETPOOLLOANDEFAULTINFO")
public class Assetpoolloandefaultinfo implements Serializable {
	private final static long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private BigDecimal reportid;//报告期id
	private String km;//科目
	private String wydkcnt;//逾期贷款笔数（个）
	private String wydkprinamt;//逾期贷款本金金额
	private String wyprewydkcnt;//逾期贷款笔数（个）上报前期
	private String wyprewydkprinamt;//逾期贷款本金金额上报前期
	private String pre2wydkcnt;//逾期贷款笔数（个）上上报前期
	private String pre2wydkprinamt;//逾期贷款本金金额上上报前期
	
	/**
	 * The linked report shares the reportid column with the reportid field, which alone writes it;
	 * this link only reads it.
	 */
	@ManyToOne
	@JoinColumn(name = "reportid", insertable = false, updatable = false)
	private Trustservicereport trustservicereport;
	
	/**
	 * The link returned here is not refreshed by setReportid, since the two are separate fields.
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
	
	/**
	 * Declares REPORTID as a number of up to 22 digits with scale 0, so it describes whole ids
	 * such as 1024 and has no place for fractions such as 1024.5.
	 */
	@Column(name = "REPORTID",precision = 22, scale = 0)
	public BigDecimal getReportid() {
		return reportid;
	}
	public void setReportid(BigDecimal reportid) {
		this.reportid = reportid;
	}
	
	/**
	 * Declares a width of 32 characters for the km column.
	 */
	@Column(name = "KM", length = 32)
	public String getKm() {
		return km;
	}
	public void setKm(String km) {
		this.km = km;
	}
	
	/**
	 * Each count and amount column is declared as text of length 32. For example, a principal
	 * written as 1234567.89 takes 10 of those characters, and a value longer than 32 characters
	 * does not fit the declared width.
	 */
	@Column(name = "WYDKCNT", length = 32)
	public String getWydkcnt() {
		return wydkcnt;
	}
	public void setWydkcnt(String wydkcnt) {
		this.wydkcnt = wydkcnt;
	}
	
	@Column(name = "WYDKPRINAMT", length = 32)
	public String getWydkprinamt() {
		return wydkprinamt;
	}
	public void setWydkprinamt(String wydkprinamt) {
		this.wydkprinamt = wydkprinamt;
	}
	
	@Column(name = "WYPREWYDKCNT", length = 32)
	public String getWyprewydkcnt() {
		return wyprewydkcnt;
	}
	public void setWyprewydkcnt(String wyprewydkcnt) {
		this.wyprewydkcnt = wyprewydkcnt;
	}
	
	@Column(name = "WYPREWYDKPRINAMT", length = 32)
	public String getWyprewydkprinamt() {
		return wyprewydkprinamt;
	}
	public void setWyprewydkprinamt(String wyprewydkprinamt) {
		this.wyprewydkprinamt = wyprewydkprinamt;
	}
	
	/**
	 * The pre2 pair is set separately from the pre pair; nothing shifts one period's values into
	 * the other.
	 */
	@Column(name = "PRE2WYDKCNT", length = 32)
	public String getPre2wydkcnt() {
		return pre2wydkcnt;
	}
	public void setPre2wydkcnt(String pre2wydkcnt) {
		this.pre2wydkcnt = pre2wydkcnt;
	}
	
	@Column(name = "PRE2WYDKPRINAMT", length = 32)
	public String getPre2wydkprinamt() {
		return pre2wydkprinamt;
	}
	public void setPre2wydkprinamt(String pre2wydkprinamt) {
		this.pre2wydkprinamt = pre2wydkprinamt;
	}
	
}
