/*
 * Maps one database row per party that backs an Assurecontract, as a JPA entity of plain fields
 * and accessors. The columns cover amount, ratio, identity, rating, location and audit data. A
 * read-only many-to-one link loads the related Assurecontract through the assurecontractid column.
 * Ids come from the shared generator table row. The creation, modification and data dates keep
 * only the day.
 */
package com.obbedor.abss.entity.asset;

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
public class Assuresponsor implements Serializable { 
	private static final long serialVersionUID = 1L; 
	
	/**
	 * Changing the table or pkColumnValue here would move this entity onto a separate counter from
	 * the other entities that declare the same ID_GENERATOR row.
	 */
	@Id 
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR",
        pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * Carries the same key value the assurecontract join uses; only this field writes the
	 * column.
	 */
	private Long assurecontractid;
	private String assurecontractno;
	/**
	 * assureamount and assureratio are separate nullable BigDecimals; the class derives neither
	 * from the other and does not check the ratio's range.
	 */
	private BigDecimal assureamount;
	private BigDecimal assureratio;
	private String sponsorcode;
	private String sponsortype;
	private String sponsorname;
	private String crednum;
	private String credtype;
	private String credcoun;
	private String actualcontroller;
	private String sponsortrade;
	private String isowner;
	private String guaranteeway;
	private String sponsorgrad;
	/**
	 * Integer rather than int, so a score that was never set stays null instead of reading as 0.
	 */
	private Integer sponsorscore;
	/**
	 * Day precision only, like createdtime and lastmodifiedtime below; any time of day is dropped
	 * on storage.
	 */
	@Temporal(TemporalType.DATE)
	private Date datadate;
	private String datasource;
	private String headorg;
	private String effectflag;
	private String creatorid;
	@Temporal(TemporalType.DATE)
	private Date createdtime;
	private String lastmodifierid;
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;
	/**
	 * These location and guarantee columns map like the rest, each to a column of its own name by
	 * JPA default, and accept null.
	 */
	private String area;
	private String guaranliabili;
	private String custassure;
	private String province;
	private String city;
	public String getAssurecontractno() {
		return assurecontractno;
	}
	public void setAssurecontractno(String assurecontractno) {
		this.assurecontractno = assurecontractno;
	}
	public BigDecimal getAssureamount() {
		return assureamount;
	}
	public void setAssureamount(BigDecimal assureamount) {
		this.assureamount = assureamount;
	}
	public BigDecimal getAssureratio() {
		return assureratio;
	}
	public void setAssureratio(BigDecimal assureratio) {
		this.assureratio = assureratio;
	}
	public String getSponsorcode() {
		return sponsorcode;
	}
	public void setSponsorcode(String sponsorcode) {
		this.sponsorcode = sponsorcode;
	}
	public String getSponsortype() {
		return sponsortype;
	}
	public void setSponsortype(String sponsortype) {
		this.sponsortype = sponsortype;
	}
	public String getSponsorname() {
		return sponsorname;
	}
	public void setSponsorname(String sponsorname) {
		this.sponsorname = sponsorname;
	}
	public String getCrednum() {
		return crednum;
	}
	public void setCrednum(String crednum) {
		this.crednum = crednum;
	}
	public String getCredtype() {
		return credtype;
	}
	public void setCredtype(String credtype) {
		this.credtype = credtype;
	}
	public String getCredcoun() {
		return credcoun;
	}
	public void setCredcoun(String credcoun) {
		this.credcoun = credcoun;
	}
	public String getActualcontroller() {
		return actualcontroller;
	}
	public void setActualcontroller(String actualcontroller) {
		this.actualcontroller = actualcontroller;
	}
	public String getSponsortrade() {
		return sponsortrade;
	}
	public void setSponsortrade(String sponsortrade) {
		this.sponsortrade = sponsortrade;
	}
	public String getIsowner() {
		return isowner;
	}
	public void setIsowner(String isowner) {
		this.isowner = isowner;
	}
	public String getGuaranteeway() {
		return guaranteeway;
	}
	
	public void setGuaranteeway(String guaranteeway) {
		this.guaranteeway = guaranteeway;
	}
	public String getSponsorgrad() {
		return sponsorgrad;
	}
	public void setSponsorgrad(String sponsorgrad) {
		this.sponsorgrad = sponsorgrad;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getAssurecontractid() {
		return assurecontractid;
	}
	public void setAssurecontractid(Long assurecontractid) {
		this.assurecontractid = assurecontractid;
	}
	public Integer getSponsorscore() {
		return sponsorscore;
	}
	public void setSponsorscore(Integer sponsorscore) {
		this.sponsorscore = sponsorscore;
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
	/**
	 * Eager by default, so each sponsor query also fetches the Assurecontract whose id equals this
	 * row's assurecontractid.
	 */
	@ManyToOne
	@JoinColumn(name="assurecontractid",referencedColumnName="id",insertable=false,updatable=false)
	public Assurecontract assurecontract;
	/**
	 * Setting a contract object here changes only the in-memory graph; moving the sponsor to
	 * another contract in the database also takes setAssurecontractid.
	 */
	public Assurecontract getAssurecontract() {
		return assurecontract;
	}
	public void setAssurecontract(Assurecontract assurecontract) {
		this.assurecontract = assurecontract;
	}
	
	
	/**
	 * Plain column accessors with no checks; null is accepted and stored as null.
	 */
	public String getArea() {
		return area;
	}
	public void setArea(String area) {
		this.area = area;
	}
	public String getGuaranliabili() {
		return guaranliabili;
	}
	public void setGuaranliabili(String guaranliabili) {
		this.guaranliabili = guaranliabili;
	}
	public String getCustassure() {
		return custassure;
	}
	public void setCustassure(String custassure) {
		this.custassure = custassure;
	}
	public String getProvince() {
		return province;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	
}
