/*
 * Maps one version entry for a portfolio: a timestamped version date and status, a remark, audit
 * stamps and two read-only associations. assetportfolio is resolved from the portfolioid column.
 * hisassetportfolio is the Hisassetportfolio row whose hisversionid equals this entry's id. Both
 * joins are declared not insertable and not updatable, so writes go through portfolioid and id
 * alone, and the associated objects are loaded but never saved from here.
 */
package com.obbedor.abss.entity.assetpool;

import com.obbedor.abss.entity.Assetportfolio;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Hisversioninfo implements Serializable{

	private static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(
		name = "ID_GENERATOR", 
		table = "ID_GENERATOR", 
		pkColumnName = "PK", 
		valueColumnName = "VALUE", 
		pkColumnValue = "ID")
	private Long id;
	
	/**
	 * The written column for the portfolio link. Set this value, not assetportfolio, to change
	 * which portfolio this version belongs to.
	 */
	private Long portfolioid;
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date versiondate;
	
	private String versionstatus;
	
	private String remark;
    
	private String creatorid;			//新增人
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;			//新增时间
	
	private String lastmodifierid;		//修改人
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;		//修改时间
	
	/**
	 * ManyToOne fetches eagerly by default, so loading a version entry also loads its
	 * Assetportfolio. Assigning another object through setAssetportfolio leaves the stored
	 * portfolioid unchanged.
	 */
	@ManyToOne
	@JoinColumn(name = "portfolioid", insertable = false, updatable = false)
	public Assetportfolio assetportfolio;
	
	/**
	 * The join matches this entity's own id column against Hisassetportfolio.hisversionid rather
	 * than that entity's primary key. The association therefore appears only once a
	 * Hisassetportfolio has been saved with hisversionid set to this id, and it is also fetched
	 * eagerly by default.
	 */
	@OneToOne
	@JoinColumn(name = "id", referencedColumnName = "hisversionid", insertable = false, updatable = false)
	public Hisassetportfolio hisassetportfolio;
	
	public Hisassetportfolio getHisassetportfolio() {
		return hisassetportfolio;
	}

	/**
	 * Only replaces the in-memory reference. Because the join is read-only, nothing is written,
	 * and the next load resolves the row again through hisversionid.
	 */
	public void setHisassetportfoliolist(Hisassetportfolio hisassetportfolio) {
		this.hisassetportfolio = hisassetportfolio;
	}

	public Assetportfolio getAssetportfolio() {
		return assetportfolio;
	}

	public void setAssetportfolio(Assetportfolio assetportfolio) {
		this.assetportfolio = assetportfolio;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getPortfolioid() {
		return portfolioid;
	}

	public void setPortfolioid(Long portfolioid) {
		this.portfolioid = portfolioid;
	}

	public Date getVersiondate() {
		return versiondate;
	}

	public void setVersiondate(Date versiondate) {
		this.versiondate = versiondate;
	}

	public String getVersionstatus() {
		return versionstatus;
	}

	public void setVersionstatus(String versionstatus) {
		this.versionstatus = versionstatus;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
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
