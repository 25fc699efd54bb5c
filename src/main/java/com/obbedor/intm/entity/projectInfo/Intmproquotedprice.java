/*
 * Stores one Intmproquotedprice row through JPA: projectcode and ratecode strings, a BigDecimal
 * rate, qdate and edate, an effectflag, and creator and last-modifier ids with their dates. The
 * class has no relation mappings, so projectcode is matched to other data only by value. Nothing
 * in the class fills the audit fields; only the id is assigned, from the shared ID_GENERATOR
 * table.
 */
package com.obbedor.intm.entity.projectInfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Intmproquotedprice implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	
	/**
	 * This is a plain string, not a foreign key mapping, and JPA does not check it against any
	 * other table.
	 */
	private String projectcode;
	
	private String ratecode;

	private BigDecimal rate;

	@Temporal(TemporalType.DATE)
	private Date qdate;
	@Temporal(TemporalType.DATE)
	private Date edate;

	private String effectflag;

	private String creatorid;
	
	/**
	 * Both audit times are mapped as TemporalType.DATE, so only the day is stored; two edits on
	 * the same day look alike after reload.
	 */
	@Temporal(TemporalType.DATE)
	private Date createdtime;

	private String lastmodifierid;
	
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;
	

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getRatecode() {
		return ratecode;
	}

	public void setRatecode(String ratecode) {
		this.ratecode = ratecode;
	}

	public BigDecimal getRate() {
		return rate;
	}

	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}

	public Date getQdate() {
		return qdate;
	}

	public void setQdate(Date qdate) {
		this.qdate = qdate;
	}

	public Date getEdate() {
		return edate;
	}

	public void setEdate(Date edate) {
		this.edate = edate;
	}

	public String getEffectflag() {
		return effectflag;
	}

	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	public String getCreatorid() {
		return creatorid;
	}

	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}

	public Date getCreatedtime() {
		return createdtime;
	}

	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	public String getLastmodifierid() {
		return lastmodifierid;
	}

	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	public void setProjectcode(String projectcode) {
		this.projectcode = projectcode;
	}

	public String getProjectcode() {
		return projectcode;
	}

}
