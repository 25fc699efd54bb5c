/*
 * Maps one disposal row of ASSETPOOLDISPOSALINFO to its report period through reportid. Here the
 * id and the count are BigDecimal, while the principal amount and both shares are strings. Of
 * these values, only cnt can be compared as a number without parsing it first.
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

@Entity
@Table(name = "ASSETPOOLDISPOSALINFO")
public class Assetpooldisposalinfo implements Serializable {
	private final static long serialVersionUID = 1L;
	/**
	 * The key is BigDecimal, but it draws from the same ID_GENERATOR row as the Long-keyed
	 * entities, so both kinds share one number sequence.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private BigDecimal id;
	private BigDecimal reportid;//报告期id
	private String km;//科目
	private BigDecimal cnt;//笔数（个）
	private String cntzb;//笔数（个）占比
	private String prinamt;//本金金额
	private String prinamtzb;//本金金额占比
	
	/**
	 * The join column is read-only for this link; only reportid writes it, and JPA's default eager
	 * fetch loads the report together with the row.
	 */
	@ManyToOne
	@JoinColumn(name = "reportid", insertable = false, updatable = false)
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
	public String getKm() {
		return km;
	}
	public void setKm(String km) {
		this.km = km;
	}
	public BigDecimal getCnt() {
		return cnt;
	}
	/**
	 * The setter stores any value it receives, including null, a negative value or a fraction such
	 * as 2.5. Nothing here keeps the count a whole number.
	 */
	public void setCnt(BigDecimal cnt) {
		this.cnt = cnt;
	}
	public String getCntzb() {
		return cntzb;
	}
	public void setCntzb(String cntzb) {
		this.cntzb = cntzb;
	}
	public String getPrinamt() {
		return prinamt;
	}
	public void setPrinamt(String prinamt) {
		this.prinamt = prinamt;
	}
	public String getPrinamtzb() {
		return prinamtzb;
	}
	public void setPrinamtzb(String prinamtzb) {
		this.prinamtzb = prinamtzb;
	}

}
