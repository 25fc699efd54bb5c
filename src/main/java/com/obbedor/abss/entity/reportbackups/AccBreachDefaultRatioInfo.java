/*
 * Maps one row of table ACCBREACHDEFAULTRATIOINFO as a JPA entity that belongs to one report
 * period through reportid. Its period, date and volume values are kept as text exactly as set, and
 * the class does nothing beyond plain get and set pairs.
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
@Table(name = "ACCBREACHDEFAULTRATIOINFO")
public class AccBreachDefaultRatioInfo implements Serializable{
	private final static long serialVersionUID = 1L;
	/**
	 * Ids are taken from the ID_GENERATOR table, from the row whose PK is ID, with the counter
	 * held in column VALUE. Every entity shown here names that same row, so all their ids come
	 * from one shared counter.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private BigDecimal reportid;//报告期Id
	private String qs;//期数
	private String bgrq;//披露标准日
	private String ywl;//业务量
	private String yztql;//延长天期量
	
	/**
	 * This link reads the reportid column but never writes it. Calling setTrustservicereport alone
	 * does not change which report a saved row points to; setReportid does that.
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
	public String getQs() {
		return qs;
	}
	public void setQs(String qs) {
		this.qs = qs;
	}
	public String getBgrq() {
		return bgrq;
	}
	public void setBgrq(String bgrq) {
		this.bgrq = bgrq;
	}
	public String getYwl() {
		return ywl;
	}
	public void setYwl(String ywl) {
		this.ywl = ywl;
	}
	public String getYztql() {
		return yztql;
	}
	public void setYztql(String yztql) {
		this.yztql = yztql;
	}

}
