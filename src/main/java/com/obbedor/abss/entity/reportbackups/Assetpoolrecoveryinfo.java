/*
 * JPA entity for per-report rows keyed by km. Each row holds a cnt and paid principal, interest,
 * penalty and other amounts, plus a parallel set named with the pre prefix; every figure is a
 * string. The row points to its Trustservicereport through the reportid column, and the id comes
 * from the shared ID_GENERATOR table on persist. The class only holds data; reading and writing go
 * through whatever EntityManager code uses it.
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
public class Assetpoolrecoveryinfo implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The id is a primitive long, unlike the Long ids beside it, so it is never null: a new object
	 * reads 0 until the generator assigns a value at persist.
	 */
	@Id 
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table="ID_GENERATOR",  
	pkColumnName = "PK", valueColumnName = "VALUE",  
	pkColumnValue = "ID" )  
	private long id;
	
	/**
	 * Shares the reportid column with the trustservicereport join below; only this field writes
	 * it.
	 */
	private BigDecimal reportid;
	
	private String km;
	
	/**
	 * Strings are stored as given, and nothing ties cnt to precnt or the pay amounts to the prepay
	 * ones, so any totals must be checked by the caller.
	 */
	private String cnt;
	
	private String payprincipalamt;
	
	private String payinterestamt;
	
	private String paypenaltyamt;
	
	private String payotheramt;
	
	private String precnt;
	
	private String prepayprincipalamt;
	
	private String prepayinterestamt;
	
	private String prepaypenaltyamt;
	
	private String prepayotheramt;
	
	/**
	 * Read-only owning side of the many-to-one link to the report.
	 */
	@ManyToOne
	@JoinColumn(name="reportid",insertable=false,updatable=false)
	private Trustservicereport trustservicereport;

	/**
	 * This is loaded eagerly with the row by JPA default. It reflects reportid as it was when
	 * loaded, not later setReportid calls, until the entity is refreshed.
	 */
	public Trustservicereport getTrustservicereport() {
		return trustservicereport;
	}

	public void setTrustservicereport(Trustservicereport trustservicereport) {
		this.trustservicereport = trustservicereport;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getKm() {
		return km;
	}

	public void setKm(String km) {
		this.km = km;
	}

	public String getCnt() {
		return cnt;
	}

	public void setCnt(String cnt) {
		this.cnt = cnt;
	}

	public String getPayprincipalamt() {
		return payprincipalamt;
	}

	public void setPayprincipalamt(String payprincipalamt) {
		this.payprincipalamt = payprincipalamt;
	}

	public String getPayinterestamt() {
		return payinterestamt;
	}

	public void setPayinterestamt(String payinterestamt) {
		this.payinterestamt = payinterestamt;
	}

	public String getPaypenaltyamt() {
		return paypenaltyamt;
	}

	public void setPaypenaltyamt(String paypenaltyamt) {
		this.paypenaltyamt = paypenaltyamt;
	}

	public String getPayotheramt() {
		return payotheramt;
	}

	public void setPayotheramt(String payotheramt) {
		this.payotheramt = payotheramt;
	}

	public String getPrecnt() {
		return precnt;
	}

	public void setPrecnt(String precnt) {
		this.precnt = precnt;
	}

	public String getPrepayprincipalamt() {
		return prepayprincipalamt;
	}

	public void setPrepayprincipalamt(String prepayprincipalamt) {
		this.prepayprincipalamt = prepayprincipalamt;
	}

	public String getPrepayinterestamt() {
		return prepayinterestamt;
	}

	public void setPrepayinterestamt(String prepayinterestamt) {
		this.prepayinterestamt = prepayinterestamt;
	}

	public String getPrepaypenaltyamt() {
		return prepaypenaltyamt;
	}

	public void setPrepaypenaltyamt(String prepaypenaltyamt) {
		this.prepaypenaltyamt = prepaypenaltyamt;
	}

	public String getPrepayotheramt() {
		return prepayotheramt;
	}

	public void setPrepayotheramt(String prepayotheramt) {
		this.prepayotheramt = prepayotheramt;
	}
	
	public BigDecimal getReportid() {
		return reportid;
	}

	/**
	 * To attach a new row to a report, set this before persist. A null stores the row with no
	 * report.
	 */
	public void setReportid(BigDecimal reportid) {
		this.reportid = reportid;
	}

	
	
}
