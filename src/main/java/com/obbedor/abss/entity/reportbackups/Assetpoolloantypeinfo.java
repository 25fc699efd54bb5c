/*
 * Maps per-report rows of loan-type figures as a JPA entity: a cnname, a featuretype, and counts,
 * balances and zb values at init, start and end, all held as text. Each row belongs to a
 * Trustservicereport through the reportid column. Its id is drawn from the shared ID_GENERATOR
 * table when the row is persisted. Callers fill the fields with setters and hand the object to an
 * EntityManager; nothing here checks or converts the values.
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
import javax.persistence.TableGenerator;

@SuppressWarnings("unused")
@Entity
public class Assetpoolloantypeinfo implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Ids come from the row whose PK is ID in table ID_GENERATOR. The other entities here use that
	 * same row, so ids are unique across their tables but jump within any one table. The
	 * allocation size is the JPA default of 50, so a restart can leave gaps.
	 */
	@Id 
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table="ID_GENERATOR",  
	pkColumnName = "PK", valueColumnName = "VALUE",  
	pkColumnValue = "ID" )  
	private Long id;
	
	/**
	 * Mapped to the same reportid column as the trustservicereport join below. Only this field
	 * writes that column; the join is read-only.
	 */
	private BigDecimal reportid;
	
	private String cnname;
	
	/**
	 * Every count, balance and zb field is a plain string. A blank, a number with separators or
	 * any other text is stored as given, so sums or comparisons need parsing by the caller.
	 */
	private String initassetcodecnt;
	
	private String startassetcodecnt;
	
	private String endassetcodecnt;
	
	private String initcnt;
	
	private String initbalanceamount;
	
	private String initzb;
	
	private String startcnt;
	
	private String startbalanceamount;
	
	private String startzb;
	
	private String endcnt;
	
	private String endbalanceamount;
	
	private String endzb;
	
	private String featuretype;
	
	/**
	 * The read-only link to the report. The stored column comes from reportid alone.
	 */
	@ManyToOne
	@JoinColumn(name="reportid", insertable=false, updatable=false)
	private Trustservicereport trustservicereport;
	
	public String getInitassetcodecnt() {
		return initassetcodecnt;
	}

	public void setInitassetcodecnt(String initassetcodecnt) {
		this.initassetcodecnt = initassetcodecnt;
	}

	public String getStartassetcodecnt() {
		return startassetcodecnt;
	}

	public void setStartassetcodecnt(String startassetcodecnt) {
		this.startassetcodecnt = startassetcodecnt;
	}

	public String getEndassetcodecnt() {
		return endassetcodecnt;
	}

	public void setEndassetcodecnt(String endassetcodecnt) {
		this.endassetcodecnt = endassetcodecnt;
	}

	public String getInitcnt() {
		return initcnt;
	}

	public void setInitcnt(String initcnt) {
		this.initcnt = initcnt;
	}

	public String getInitbalanceamount() {
		return initbalanceamount;
	}

	public void setInitbalanceamount(String initbalanceamount) {
		this.initbalanceamount = initbalanceamount;
	}

	public String getInitzb() {
		return initzb;
	}

	public void setInitzb(String initzb) {
		this.initzb = initzb;
	}

	public String getFeaturetype() {
		return featuretype;
	}

	public void setFeaturetype(String featuretype) {
		this.featuretype = featuretype;
	}

	public Trustservicereport getTrustservicereport() {
		return trustservicereport;
	}

	/**
	 * Changing this reference never moves the row to another report on flush; set reportid for
	 * that and keep both in step by hand.
	 */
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
	 * A null here stores a row with no report, and the join then reads null.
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

	public String getStartcnt() {
		return startcnt;
	}

	public void setStartcnt(String startcnt) {
		this.startcnt = startcnt;
	}

	public String getStartbalanceamount() {
		return startbalanceamount;
	}

	public void setStartbalanceamount(String startbalanceamount) {
		this.startbalanceamount = startbalanceamount;
	}

	public String getStartzb() {
		return startzb;
	}

	public void setStartzb(String startzb) {
		this.startzb = startzb;
	}

	public String getEndcnt() {
		return endcnt;
	}

	public void setEndcnt(String endcnt) {
		this.endcnt = endcnt;
	}

	public String getEndbalanceamount() {
		return endbalanceamount;
	}

	public void setEndbalanceamount(String endbalanceamount) {
		this.endbalanceamount = endbalanceamount;
	}

	public String getEndzb() {
		return endzb;
	}

	public void setEndzb(String endzb) {
		this.endzb = endzb;
	}
		
	
}
