/*
 * Holds one Intmprojectstockrepurchase record for JPA as plain columns: strings, BigDecimal
 * amounts with four range fields, a date, a remark and a repaysource, plus pid and a read-only
 * one-to-one link to Intmprojectinfo. The id is taken from the shared ID_GENERATOR table. All
 * members are plain getters and setters with no checks on values or ranges.
 */
package com.obbedor.intm.entity.projectInfo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Intmprojectstockrepurchase {
	private static final long serialVersionUID = 1L;

	/**
	 * This uses the same generator row as the other entities, so ids here come from the counter
	 * they share.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * When a repurchase is created, set this to the project's id before saving, since nothing
	 * copies it from intmprojectinfo.
	 */
	private Long pid;
	/**
	 * These five String fields accept any text or null; the class enforces no set of allowed
	 * values.
	 */
	private String hasinshareholders;
	private String hasoutshareholders;
	private String outshareholders;
	private String isboard;
	private String ismajor;
	/**
	 * BigDecimal keeps exact decimal values; how many digits survive depends on the column
	 * definition, which this mapping does not set.
	 */
	private BigDecimal sharesno;
	private BigDecimal sharesallproportion;
	private BigDecimal sharesiproportion;
	private BigDecimal marketvalue;
	/**
	 * Only the date part of sdate is kept in the column; the time of day is dropped.
	 */
	@Temporal(TemporalType.DATE)
	private Date sdate;
	private String fundsuse;
	/**
	 * range1 to range4 are separate BigDecimal columns with no link in code to the fields beside
	 * them; each must be set on its own.
	 */
	private BigDecimal range1;
	private BigDecimal pledgerate;
	private BigDecimal range2;
	private BigDecimal finaceperiod;
	private BigDecimal range3;
	private BigDecimal finacerate;
	private BigDecimal range4;
	private String remark;
	
	/**
	 * repaysource is an ordinary column like remark; with no annotation, JPA maps it by its field
	 * name.
	 */
	private String repaysource;
	
	/**
	 * The pid column is mapped both here and by the pid field; only the pid field writes it, this
	 * link is read-only.
	 */
	@OneToOne
	@JoinColumn(name = "pid", referencedColumnName = "id", insertable = false, updatable = false)
	private Intmprojectinfo intmprojectinfo;
	

	public Intmprojectinfo getIntmprojectinfo() {
		return intmprojectinfo;
	}

	/**
	 * Setting this alone does not change the stored pid; use setPid for that.
	 */
	public void setIntmprojectinfo(Intmprojectinfo intmprojectinfo) {
		this.intmprojectinfo = intmprojectinfo;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getPid() {
		return pid;
	}

	public void setPid(Long pid) {
		this.pid = pid;
	}

	public String getHasinshareholders() {
		return hasinshareholders;
	}

	public void setHasinshareholders(String hasinshareholders) {
		this.hasinshareholders = hasinshareholders;
	}

	public String getHasoutshareholders() {
		return hasoutshareholders;
	}

	public void setHasoutshareholders(String hasoutshareholders) {
		this.hasoutshareholders = hasoutshareholders;
	}

	public String getOutshareholders() {
		return outshareholders;
	}

	public void setOutshareholders(String outshareholders) {
		this.outshareholders = outshareholders;
	}

	public String getIsboard() {
		return isboard;
	}

	public void setIsboard(String isboard) {
		this.isboard = isboard;
	}

	public String getIsmajor() {
		return ismajor;
	}

	public void setIsmajor(String ismajor) {
		this.ismajor = ismajor;
	}

	public BigDecimal getSharesno() {
		return sharesno;
	}

	public void setSharesno(BigDecimal sharesno) {
		this.sharesno = sharesno;
	}

	public BigDecimal getSharesallproportion() {
		return sharesallproportion;
	}

	public void setSharesallproportion(BigDecimal sharesallproportion) {
		this.sharesallproportion = sharesallproportion;
	}

	public BigDecimal getSharesiproportion() {
		return sharesiproportion;
	}

	public void setSharesiproportion(BigDecimal sharesiproportion) {
		this.sharesiproportion = sharesiproportion;
	}

	public BigDecimal getMarketvalue() {
		return marketvalue;
	}

	public void setMarketvalue(BigDecimal marketvalue) {
		this.marketvalue = marketvalue;
	}

	public Date getSdate() {
		return sdate;
	}

	public void setSdate(Date sdate) {
		this.sdate = sdate;
	}

	public String getFundsuse() {
		return fundsuse;
	}

	public void setFundsuse(String fundsuse) {
		this.fundsuse = fundsuse;
	}

	public BigDecimal getRange1() {
		return range1;
	}

	public void setRange1(BigDecimal range1) {
		this.range1 = range1;
	}

	public BigDecimal getPledgerate() {
		return pledgerate;
	}

	public void setPledgerate(BigDecimal pledgerate) {
		this.pledgerate = pledgerate;
	}

	public BigDecimal getRange2() {
		return range2;
	}

	public void setRange2(BigDecimal range2) {
		this.range2 = range2;
	}

	public BigDecimal getFinaceperiod() {
		return finaceperiod;
	}

	public void setFinaceperiod(BigDecimal finaceperiod) {
		this.finaceperiod = finaceperiod;
	}

	public BigDecimal getRange3() {
		return range3;
	}

	public void setRange3(BigDecimal range3) {
		this.range3 = range3;
	}

	public BigDecimal getFinacerate() {
		return finacerate;
	}

	public void setFinacerate(BigDecimal finacerate) {
		this.finacerate = finacerate;
	}

	public BigDecimal getRange4() {
		return range4;
	}

	public void setRange4(BigDecimal range4) {
		this.range4 = range4;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRepaysource() {
		return repaysource;
	}

	public void setRepaysource(String repaysource) {
		this.repaysource = repaysource;
	}

	
}
