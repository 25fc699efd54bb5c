/*
 * Maps one row of ASSETPOOLFEATUREINFO per km for a report period linked through reportid. The
 * account-age and remaining-term figures are kept as strings, so weighted values are never
 * recomputed or checked here. The id is BigDecimal but still comes from the shared table
 * generator.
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
 * 资产池特征数据
 */
@Entity
@Table(name = "ASSETPOOLFEATUREINFO")
public class Assetpoolfeatureinfo implements Serializable {
	/**
	 * Kept at 1L, so earlier serialized instances still deserialize after compatible changes.
	 */
	private final static long serialVersionUID = 1L;
	/**
	 * A BigDecimal key taken from the same ID_GENERATOR counter row that the Long-keyed report
	 * tables use.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private BigDecimal id;
	private BigDecimal reportid;//报告期Id
	private String km;//科目
	private String initdate;//初始起算时资产池加权平均账龄
	private String vdate;//加权平均账龄
	private String mdate;//加权本息总额
	private String nxtvdate;//加权剩余期限（月）
	
	/**
	 * Shares the reportid column with the reportid field, which alone writes it.
	 */
	@ManyToOne
	@JoinColumn(name = "reportid", insertable = false, updatable = false)
	private Trustservicereport trustservicereport;
	
	/**
	 * Returns whatever link was last set or loaded. Changing reportid in memory does not update
	 * it.
	 */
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
	/**
	 * Only this value reaches the database column, so moving a row to another report means calling
	 * this setter.
	 */
	public void setReportid(BigDecimal reportid) {
		this.reportid = reportid;
	}
	public String getKm() {
		return km;
	}
	public void setKm(String km) {
		this.km = km;
	}
	public String getInitdate() {
		return initdate;
	}
	public void setInitdate(String initdate) {
		this.initdate = initdate;
	}
	public String getVdate() {
		return vdate;
	}
	public void setVdate(String vdate) {
		this.vdate = vdate;
	}
	public String getMdate() {
		return mdate;
	}
	public void setMdate(String mdate) {
		this.mdate = mdate;
	}
	public String getNxtvdate() {
		return nxtvdate;
	}
	public void setNxtvdate(String nxtvdate) {
		this.nxtvdate = nxtvdate;
	}
	
}
