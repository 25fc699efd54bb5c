package com.obbedor.abss.entity.asset;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * One reset-date and spread entry belonging to an Assetrule1. Several entries make up that rule's
 * list.
 */
@Entity
public class Assetspreadsconfig1 implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * This draws from the same shared generator row as the rule entities, so ids interleave with
	 * theirs.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	
	/**
	 * This field reads the column that the assetrule1 association writes. It is read-only, so the
	 * association alone records the parent row.
	 */
	@Column(name = "assetrule1id", insertable = false, updatable = false)
	private Long assetrule1id;	
	
	@Temporal(TemporalType.DATE)
	private Date resetdate;
	
	private BigDecimal basespread;
	
	@Temporal(TemporalType.DATE)
	private Date datadate; 
	
	private String datasource; 
	
	private String headorg; 
	
	private String effectflag; 
	
	private String creatorid; 
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime; 
	
	private String lastmodifierid; 
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime; 
	
	/**
	 * This is the owning side of Assetrule1.assetspreadsconfig1list. Setting this field is what
	 * records the parent; the parent's list only mirrors it.
	 */
	@ManyToOne
    @JoinColumn(name ="assetrule1id",referencedColumnName ="id" )
	public Assetrule1 assetrule1;
	
	/**
	 * @return assetrule1id
	 */
	public Long getAssetrule1id() {
		return assetrule1id;
	}

	/**
	 * @param assetrule1id 要设置的 assetrule1id
	 */
	public void setAssetrule1id(Long assetrule1id) {
		this.assetrule1id = assetrule1id;
	}

	/**
	 * @return id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @param id 要设置的 id
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return resetdate
	 */
	public Date getResetdate() {
		return resetdate;
	}

	/**
	 * @param resetdate 要设置的 resetdate
	 */
	public void setResetdate(Date resetdate) {
		this.resetdate = resetdate;
	}

	/**
	 * @return basespread
	 */
	public BigDecimal getBasespread() {
		return basespread;
	}

	/**
	 * @param basespread 要设置的 basespread
	 */
	public void setBasespread(BigDecimal basespread) {
		this.basespread = basespread;
	}

	/**
	 * @return datadate
	 */
	public Date getDatadate() {
		return datadate;
	}

	/**
	 * @param datadate 要设置的 datadate
	 */
	public void setDatadate(Date datadate) {
		this.datadate = datadate;
	}

	/**
	 * @return datasource
	 */
	public String getDatasource() {
		return datasource;
	}

	/**
	 * @param datasource 要设置的 datasource
	 */
	public void setDatasource(String datasource) {
		this.datasource = datasource;
	}

	/**
	 * @return headorg
	 */
	public String getHeadorg() {
		return headorg;
	}

	/**
	 * @param headorg 要设置的 headorg
	 */
	public void setHeadorg(String headorg) {
		this.headorg = headorg;
	}

	/**
	 * @return effectflag
	 */
	public String getEffectflag() {
		return effectflag;
	}

	/**
	 * @param effectflag 要设置的 effectflag
	 */
	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	/**
	 * @return creatorid
	 */
	public String getCreatorid() {
		return creatorid;
	}

	/**
	 * @param creatorid 要设置的 creatorid
	 */
	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}

	/**
	 * @return createdtime
	 */
	public Date getCreatedtime() {
		return createdtime;
	}

	/**
	 * @param createdtime 要设置的 createdtime
	 */
	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	/**
	 * @return lastmodifierid
	 */
	public String getLastmodifierid() {
		return lastmodifierid;
	}

	/**
	 * @param lastmodifierid 要设置的 lastmodifierid
	 */
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	/**
	 * @return lastmodifiedtime
	 */
	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	/**
	 * @param lastmodifiedtime 要设置的 lastmodifiedtime
	 */
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	/**
	 * @return assetrule1
	 */
	public Assetrule1 getAssetrule1() {
		return assetrule1;
	}

	/**
	 * @param assetrule1 要设置的 assetrule1
	 */
	public void setAssetrule1(Assetrule1 assetrule1) {
		this.assetrule1 = assetrule1;
	}
}
