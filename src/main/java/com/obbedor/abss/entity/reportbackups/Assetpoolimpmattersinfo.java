/*
 * Maps one row of ASSETPOOLIMPMATTERSINFO, holding a named matter, its ynflag and a remark for a
 * report period linked through reportid. All three values are free text, and the key is
 * BigDecimal.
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
@Table(name = "ASSETPOOLIMPMATTERSINFO")
public class Assetpoolimpmattersinfo implements Serializable {
	private final static long serialVersionUID = 1L;
	/**
	 * Draws ids from the ID_GENERATOR row that the other report tables also use.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private BigDecimal id;
	private BigDecimal reportid;//报告期id
	private String cnname;//中文名称
	private String ynflag;//是否
	private String remark;//备注
	
	/**
	 * Only reportid writes the join column. By default the report is loaded eagerly with each row.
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
	public String getCnname() {
		return cnname;
	}
	public void setCnname(String cnname) {
		this.cnname = cnname;
	}
	public String getYnflag() {
		return ynflag;
	}
	/**
	 * Accepts any string, including null, so no fixed set of flag values is enforced.
	 */
	public void setYnflag(String ynflag) {
		this.ynflag = ynflag;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}

}
