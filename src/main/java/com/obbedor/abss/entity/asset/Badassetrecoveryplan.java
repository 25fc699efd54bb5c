/*
 * Maps one row of recovery figures for an asset as a JPA entity. The figures are a rate, a cycle
 * count, a year, a total and two half-period amounts, plus audit fields. Two read-only many-to-one
 * links load the Assetbasicinfo by assetid and the Assetportfolio by portfoliocode. Neither link
 * has an accessor, so other code reaches them through the public fields. Unlike the sibling
 * entities, the audit times keep full timestamps.
 */
package com.obbedor.abss.entity.asset;

import com.obbedor.abss.entity.Assetportfolio;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity 
public class Badassetrecoveryplan implements Serializable { 
	private static final long serialVersionUID = 1L; 
	
	/**
	 * Shares the ID_GENERATOR row used across this package, so ids come from one counter common to
	 * these entities.
	 */
	@Id 
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR",
        pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private Long assetid;
	private String assetcode;
	private BigDecimal recoveryrate;
	private Integer recoverycycle;
	private String effectflag;
	private String creatorid;
	/**
	 * TIMESTAMP keeps the time of day, so createdtime and lastmodifiedtime can order changes made
	 * on the same day.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	private String lastmodifierid;
	
	/**
	 * recycledimension, portfolioname and portfoliocode are plain text columns; only portfoliocode
	 * also drives the portfolio join below.
	 */
	private String recycledimension;
	private String portfolioname;	
	private String portfoliocode;	
	/**
	 * Held as a String, so years compare and sort as text, which matches numeric order only while
	 * every value has the same number of digits.
	 */
	private String recycleyear;
	
	/**
	 * recycleamt, firsthalfamt and secondhalfamt are set and read independently; the class derives
	 * none of them from the others.
	 */
	private BigDecimal recycleamt;
	private BigDecimal firsthalfamt;
	private BigDecimal secondhalfamt;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getAssetid() {
		return assetid;
	}
	public void setAssetid(Long assetid) {
		this.assetid = assetid;
	}
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	public BigDecimal getRecoveryrate() {
		return recoveryrate;
	}
	public void setRecoveryrate(BigDecimal recoveryrate) {
		this.recoveryrate = recoveryrate;
	}
	public Integer getRecoverycycle() {
		return recoverycycle;
	}
	public void setRecoverycycle(Integer recoverycycle) {
		this.recoverycycle = recoverycycle;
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
	
	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}
	public String getLastmodifierid() {
		return lastmodifierid;
	}
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}
	public String getRecycledimension() {
		return recycledimension;
	}
	public void setRecycledimension(String recycledimension) {
		this.recycledimension = recycledimension;
	}
	public String getPortfolioname() {
		return portfolioname;
	}
	public void setPortfolioname(String portfolioname) {
		this.portfolioname = portfolioname;
	}
	public String getPortfoliocode() {
		return portfoliocode;
	}
	public void setPortfoliocode(String portfoliocode) {
		this.portfoliocode = portfoliocode;
	}
	public String getRecycleyear() {
		return recycleyear;
	}
	public void setRecycleyear(String recycleyear) {
		this.recycleyear = recycleyear;
	}
	public BigDecimal getRecycleamt() {
		return recycleamt;
	}
	public void setRecycleamt(BigDecimal recycleamt) {
		this.recycleamt = recycleamt;
	}
	public BigDecimal getFirsthalfamt() {
		return firsthalfamt;
	}
	public void setFirsthalfamt(BigDecimal firsthalfamt) {
		this.firsthalfamt = firsthalfamt;
	}
	public BigDecimal getSecondhalfamt() {
		return secondhalfamt;
	}
	public void setSecondhalfamt(BigDecimal secondhalfamt) {
		this.secondhalfamt = secondhalfamt;
	}
	/**
	 * With no referencedColumnName, JPA joins assetid to Assetbasicinfo's primary key; the link is
	 * eager by default and writes nothing, leaving assetid under the scalar field's control.
	 */
	@JoinColumn(name="assetid", insertable=false, updatable=false)
	@ManyToOne
	public Assetbasicinfo assetbasicinfo;
	
	/**
	 * Joins on a code rather than an id, matching this row's portfoliocode to the portfolio's
	 * portfoliocode column; the plain portfoliocode field is what gets written.
	 */
	@JoinColumn(name="portfoliocode" ,referencedColumnName="portfoliocode", insertable=false, updatable=false)
	@ManyToOne
	public Assetportfolio assetportfolio;
	
	
}
