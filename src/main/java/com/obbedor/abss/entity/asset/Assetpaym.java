/*
 * Holds one persisted row of amounts recorded against an asset: principal, interest, penalty
 * interest and a reduced penalty interest, with the day they were booked, a flag and audit fields.
 * The class has no logic of its own. Because @Id sits on a field, the JPA provider reads and
 * writes the fields directly, and callers use the plain getters and setters. New ids come from the
 * row keyed ID in the ID_GENERATOR table, which Assetreturnschedule also uses, so the two entities
 * draw from one shared id sequence.
 */
package com.obbedor.abss.entity.asset;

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

/**
 * The Class Assetpaym.
 */
@Entity
public class Assetpaym implements Serializable{

	/**
	 * 类说明： 资产收款表
	 */
    private static final long serialVersionUID = 1L;
    /* 业务主键 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private Long id ;
	/**
	 * The asset is referenced only by this plain id and the code on the next line. No relation is
	 * mapped, so nothing here checks that the two name the same asset or that the asset exists.
	 */
	private Long assetid ;
	private String assetcode ;
    /**
     * TemporalType.DATE keeps only the calendar day, so any time of day set on this Date is lost
     * on a save and reload.
     */
    @Temporal(TemporalType.DATE)
    private Date accountdate ;
    private String revseflag ;
    /**
     * BigDecimal.equals also compares scale, so 1.0 and 1.00 are unequal; compare amounts with
     * compareTo. No scale or rounding is set here, and null is accepted.
     */
    private BigDecimal principal ;
    private BigDecimal interest ;
    private BigDecimal penaltyint ;
    private BigDecimal redupenaltyint ;
    @Temporal(TemporalType.DATE)
    private Date datadate ;
    private String datasource ;
    private String headorg ;
    private String effectflag ;
    private String creatorid ;
    /**
     * These audit times are mapped as DATE, keeping only the day, whereas Assetreturnschedule maps
     * its audit times as TIMESTAMP.
     */
    @Temporal(TemporalType.DATE)
    private Date createdtime ;
    private String lastmodifierid ;
    @Temporal(TemporalType.DATE)
    private Date lastmodifiedtime ;
    
	/**
	 * The accessors only store and return values, with no validation or copying, so a Date passed
	 * in stays shared with the caller.
	 */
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
	public Date getAccountdate() {
		return accountdate;
	}
	public void setAccountdate(Date accountdate) {
		this.accountdate = accountdate;
	}
	public String getRevseflag() {
		return revseflag;
	}
	public void setRevseflag(String revseflag) {
		this.revseflag = revseflag;
	}
	public BigDecimal getPrincipal() {
		return principal;
	}
	public void setPrincipal(BigDecimal principal) {
		this.principal = principal;
	}
	public BigDecimal getInterest() {
		return interest;
	}
	public void setInterest(BigDecimal interest) {
		this.interest = interest;
	}
	public BigDecimal getPenaltyint() {
		return penaltyint;
	}
	public void setPenaltyint(BigDecimal penaltyint) {
		this.penaltyint = penaltyint;
	}
	public BigDecimal getRedupenaltyint() {
		return redupenaltyint;
	}
	public void setRedupenaltyint(BigDecimal redupenaltyint) {
		this.redupenaltyint = redupenaltyint;
	}
	public Date getDatadate() {
		return datadate;
	}
	public void setDatadate(Date datadate) {
		this.datadate = datadate;
	}
	public String getDatasource() {
		return datasource;
	}
	public void setDatasource(String datasource) {
		this.datasource = datasource;
	}
	public String getHeadorg() {
		return headorg;
	}
	public void setHeadorg(String headorg) {
		this.headorg = headorg;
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
    
    

}
