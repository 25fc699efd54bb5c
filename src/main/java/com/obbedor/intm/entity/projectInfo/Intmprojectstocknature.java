/*
 * Persists one row of the Intmprojectstocknature entity through JPA, holding strings, BigDecimal
 * amounts and a date, keyed by pid to a project. The id comes from the shared ID_GENERATOR table
 * and the project link is read through the pid column. The Intmprojectlimitsaletype rows that
 * point back here are exposed as a list. The class runs no logic beyond its getters and setters.
 */
package com.obbedor.intm.entity.projectInfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Intmprojectstocknature implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The id is drawn from the row whose PK is ID in the ID_GENERATOR table; every entity here
	 * names that same row, so all of their ids come from one shared counter.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * This is the value stored in the pid column, so set it to the project's id; the
	 * intmprojectinfo link below is never written.
	 */
	private Long pid;
	private String processunittype;
	private String processunitremark;
	private String stocknatureremark;
	private String bondcode;
	private String bondname;
	private BigDecimal naturesharesno;
	private BigDecimal naturesharesallproportion;
	private BigDecimal naturemarketvalue;
	/**
	 * TemporalType.DATE keeps only the calendar date, so any time of day set on naturesdate is
	 * lost after a save and reload.
	 */
	@Temporal(TemporalType.DATE)
	private Date naturesdate;
	private BigDecimal processunitno;
	private BigDecimal limitsaleno;
	
	/**
	 * Both this mapping and the pid field use the pid column; this mapping is read-only, so only
	 * the pid field is saved.
	 */
	@OneToOne
	@JoinColumn(name = "pid", referencedColumnName = "id", insertable = false, updatable = false)
	private Intmprojectinfo intmprojectinfo;
	
	/**
	 * The owning side is the stocknature field of Intmprojectlimitsaletype, so adding or removing
	 * entries in this list changes nothing in the database; set that field on each
	 * Intmprojectlimitsaletype instead. JPA loads this list lazily by default, and it stays null
	 * on a new instance until it is set.
	 */
	@OneToMany(mappedBy="stocknature")
    private List<Intmprojectlimitsaletype> limitsaletypeLst;

	public List<Intmprojectlimitsaletype> getLimitsaletypeLst() {
		return limitsaletypeLst;
	}

	public void setLimitsaletypeLst(List<Intmprojectlimitsaletype> limitsaletypeLst) {
		this.limitsaletypeLst = limitsaletypeLst;
	}

	public Intmprojectinfo getIntmprojectinfo() {
		return intmprojectinfo;
	}

	/**
	 * Changing this link alone leaves the stored pid as it was; call setPid as well.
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

	public String getProcessunittype() {
		return processunittype;
	}

	public void setProcessunittype(String processunittype) {
		this.processunittype = processunittype;
	}

	public String getProcessunitremark() {
		return processunitremark;
	}

	public void setProcessunitremark(String processunitremark) {
		this.processunitremark = processunitremark;
	}

	public String getStocknatureremark() {
		return stocknatureremark;
	}

	public void setStocknatureremark(String stocknatureremark) {
		this.stocknatureremark = stocknatureremark;
	}

	public String getBondcode() {
		return bondcode;
	}

	public void setBondcode(String bondcode) {
		this.bondcode = bondcode;
	}

	public String getBondname() {
		return bondname;
	}

	public void setBondname(String bondname) {
		this.bondname = bondname;
	}

	public BigDecimal getNaturesharesno() {
		return naturesharesno;
	}

	public void setNaturesharesno(BigDecimal naturesharesno) {
		this.naturesharesno = naturesharesno;
	}

	public BigDecimal getNaturesharesallproportion() {
		return naturesharesallproportion;
	}

	public void setNaturesharesallproportion(BigDecimal naturesharesallproportion) {
		this.naturesharesallproportion = naturesharesallproportion;
	}

	public BigDecimal getNaturemarketvalue() {
		return naturemarketvalue;
	}

	public void setNaturemarketvalue(BigDecimal naturemarketvalue) {
		this.naturemarketvalue = naturemarketvalue;
	}

	public Date getNaturesdate() {
		return naturesdate;
	}

	public void setNaturesdate(Date naturesdate) {
		this.naturesdate = naturesdate;
	}

	public BigDecimal getProcessunitno() {
		return processunitno;
	}

	public void setProcessunitno(BigDecimal processunitno) {
		this.processunitno = processunitno;
	}

	public BigDecimal getLimitsaleno() {
		return limitsaleno;
	}

	public void setLimitsaleno(BigDecimal limitsaleno) {
		this.limitsaleno = limitsaleno;
	}

}
