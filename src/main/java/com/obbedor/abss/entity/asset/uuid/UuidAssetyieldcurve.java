/*
 * Maps one dated rate point for an asset as a JPA entity: each row pairs an effectivedate with a
 * rate, and many rows may point at one UuidAssetbasicinfo. The id comes from the same ID_GENERATOR
 * table row as UuidAssetrule1. assetid is the writable foreign-key column, and assetbasicinfo
 * reads the linked asset over that column without writing it.
 */
package com.obbedor.abss.entity.asset.uuid;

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
public class UuidAssetyieldcurve implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator="ID_GENERATOR")
    @TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR", pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
    private String id;
    
    /**
     * This is the only writer of the assetid column; set it before persisting, since the
     * assetbasicinfo join never supplies it.
     */
    private String assetid;
    
    private String assetcode;
    
    /**
     * Stored as a date only; nothing here stops two rows for the same asset from sharing an
     * effectivedate.
     */
    @Temporal(TemporalType.DATE)
    private Date effectivedate;
    
    /**
     * BigDecimal keeps the rate's decimal digits exactly; null leaves the column empty.
     */
    private BigDecimal rate;
    
    @Temporal(TemporalType.DATE)
    private Date datadate;
    
    private String datasource;
    
    private String headorg;
 
    private String effectflag; // 有效标志
 
    private String creatorid;
 
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdtime; // 创建日期
 
    private String lastmodifierid; // 最后修改人员
 
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastmodifiedtime; // 最后修改时间
    
    /**
     * With no referencedColumnName, the join targets UuidAssetbasicinfo's primary key. ManyToOne
     * fetches eagerly by default, so loading a row also loads its asset.
     */
    @ManyToOne
    @JoinColumn(name = "assetid", insertable = false, updatable = false)
    public UuidAssetbasicinfo assetbasicinfo;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAssetid() {
		return assetid;
	}

	public void setAssetid(String assetid) {
		this.assetid = assetid;
	}

	public String getAssetcode() {
		return assetcode;
	}

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	public Date getEffectivedate() {
		return effectivedate;
	}

	public void setEffectivedate(Date effectivedate) {
		this.effectivedate = effectivedate;
	}

	public BigDecimal getRate() {
		return rate;
	}

	public void setRate(BigDecimal rate) {
		this.rate = rate;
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

	public UuidAssetbasicinfo getAssetbasicinfo() {
		return assetbasicinfo;
	}

	/**
	 * Updates only the in-memory reference; the stored link still follows assetid.
	 */
	public void setAssetbasicinfo(UuidAssetbasicinfo assetbasicinfo) {
		this.assetbasicinfo = assetbasicinfo;
	}
}
