/*
 * Maps one stored row of scheduled and actual payment figures for a start-to-end period, keyed by
 * product code and asset code, with workflow, revision and audit columns alongside. Because @Id
 * sits on a field, the persistence provider reads and writes the fields directly, so the getters
 * and setters serve only application code and any logic added to them will not run on load. Keys
 * come from a table generator, historyno drives optimistic locking, and the asset association is
 * read-only, joined through the assetcode column. The reason field lives only in memory and in
 * Java serialization; it is never stored.
 */
package com.obbedor.abss.entity;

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
import javax.persistence.Transient;
import javax.persistence.Version;

/**
 * Entity implementation class for Entity: Productbracketactualinterest
 *
 */
@Entity

public class Productbracketactualinterest implements Serializable {

	
	/**
	 * Kept fixed so serialized instances stay readable after recompiling; change it only when old
	 * serialized data should be rejected.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * JPA needs a no-argument constructor so the provider can create an instance before filling
	 * its fields from a row.
	 */
	public Productbracketactualinterest() {
		super();
	}   
	
	public String getPreprocinstid() {
		return preprocinstid;
	}

	public void setPreprocinstid(String preprocinstid) {
		this.preprocinstid = preprocinstid;
	}

	public String getProcinstid() {
		return procinstid;
	}

	public void setProcinstid(String procinstid) {
		this.procinstid = procinstid;
	}

	public String getProcstatus() {
		return procstatus;
	}

	public void setProcstatus(String procstatus) {
		this.procstatus = procstatus;
	}

	public Integer getProcstamp() {
		return procstamp;
	}

	public void setProcstamp(Integer procstamp) {
		this.procstamp = procstamp;
	}

	public Integer getRevisionno() {
		return revisionno;
	}

	/**
	 * revisionno is an ordinary column, unlike historyno, so the provider never changes it and
	 * callers must maintain it themselves.
	 */
	public void setRevisionno(Integer revisionno) {
		this.revisionno = revisionno;
	}

	public Integer getHistoryno() {
		return historyno;
	}

	/**
	 * historyno is the version column; setting it by hand on a managed instance can make the next
	 * update fail the version check.
	 */
	public void setHistoryno(Integer historyno) {
		this.historyno = historyno;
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
	 * New keys come from the ID_GENERATOR table, from the row whose PK column holds ID, with the
	 * counter kept in VALUE; the other entities shown here use that same row, so all their ids are
	 * drawn from one shared counter.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator="ID_GENERATOR")
    @TableGenerator(name="ID_GENERATOR",
     table="ID_GENERATOR",
     pkColumnName="PK",
     valueColumnName="VALUE",
     pkColumnValue="ID")
	
	private Long id;
	
	private String productcode;
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getProductcode() {
		return productcode;
	}

	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public String getAssetcode() {
		return assetcode;
	}

	/**
	 * Only this field writes the assetcode column; the assetbackedsecurity association is
	 * read-only and shows a new asset only after the row is read again.
	 */
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	public Date getStartdate() {
		return startdate;
	}

	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}

	public Date getEnddate() {
		return enddate;
	}

	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}

	public Date getPaydate() {
		return paydate;
	}

	public void setPaydate(Date paydate) {
		this.paydate = paydate;
	}

	public Date getActualpaydate() {
		return actualpaydate;
	}

	public void setActualpaydate(Date actualpaydate) {
		this.actualpaydate = actualpaydate;
	}

	public BigDecimal getPayamounttotal() {
		return payamounttotal;
	}

	public void setPayamounttotal(BigDecimal payamounttotal) {
		this.payamounttotal = payamounttotal;
	}

	public BigDecimal getActualpayamounttotal() {
		return actualpayamounttotal;
	}

	public void setActualpayamounttotal(BigDecimal actualpayamounttotal) {
		this.actualpayamounttotal = actualpayamounttotal;
	}

	public BigDecimal getPayamountunit() {
		return payamountunit;
	}

	public void setPayamountunit(BigDecimal payamountunit) {
		this.payamountunit = payamountunit;
	}

	public BigDecimal getBasenominal() {
		return basenominal;
	}

	public void setBasenominal(BigDecimal basenominal) {
		this.basenominal = basenominal;
	}

	private String assetcode;
	
	/**
	 * DATE keeps only the calendar day, so any time of day set on these period and pay dates is
	 * dropped when stored.
	 */
	@Temporal(TemporalType.DATE)
	private Date startdate;
	
	@Temporal(TemporalType.DATE)
	private Date enddate;
	
	@Temporal(TemporalType.DATE)
	private Date paydate;
	
	@Temporal(TemporalType.DATE)
	private Date actualpaydate;
	
	private BigDecimal payamounttotal;
	
	private BigDecimal actualpayamounttotal;
	
	private BigDecimal payamountunit;
	
	private BigDecimal basenominal;
	
	private String preprocinstid;
	
	private String procinstid;
	
	private String procstatus;
	
	private Integer procstamp;
	
	private Integer revisionno;
	
	/**
	 * The provider increments this on each successful update and rejects an update whose value no
	 * longer matches the stored row.
	 */
	@Version
	private Integer historyno;
	
	private String effectflag;
	
	private String creatorid;
	
	/**
	 * TIMESTAMP keeps the time of day as well, unlike the DATE-typed fields above.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	
	private String lastmodifierid;
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	
	/**
	 * Joins on the target's assetcode column rather than its primary key; insertable and updatable
	 * are false, so this mapping never writes assetcode, leaving the string field as the single
	 * owner of that column.
	 */
	@ManyToOne
	@JoinColumn(name="assetcode", referencedColumnName = "assetcode", insertable = false, updatable = false)
	public Assetbackedsecurity assetbackedsecurity;

	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}

	public String getTradeid() {
		return tradeid;
	}

	private String tradeid;
	
	public Date getEffdate() {
		return effdate;
	}

	public void setEffdate(Date effdate) {
		this.effdate = effdate;
	}

	public Date getRevdate() {
		return revdate;
	}

	public void setRevdate(Date revdate) {
		this.revdate = revdate;
	}
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date effdate;
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date revdate;

	/**
	 * Not persisted, so it is null after loading from the database; since it lacks the Java
	 * transient modifier, it still goes through serialization.
	 */
	@Transient
	private String reason;
	
	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}
   
}
