/*
 * Maps one row linking an asset code to a portfolio. The row carries packet dates, status,
 * opinion, remark and a BigDecimal share, plus the approval-process and audit fields also used by
 * Hisassetportfolio. It points to its portfolio through the plain portfolioid and portfoliocode
 * values and to a version through hisversionid, with no JPA relationship. Nothing here keeps those
 * values consistent with the portfolio row. Several fields differ in type or mapping from their
 * counterparts in Hisassetportfolio, which matters when values are copied between the two.
 */
package com.obbedor.abss.entity.assetpool;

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
 * 基础资产底层资产信息表
 */
@Entity
public class Hisassetportfoliostructure {

	/**
	 * Uses the same ID_GENERATOR table row as the other entities in this package, so its ids share
	 * one counter with theirs.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;

	/**
	 * A plain Long with no mapped relation, so nothing in this mapping loads the portfolio row or
	 * checks that it exists. portfoliocode is stored separately and is not kept in step with it.
	 */
	private Long portfolioid;

	@Temporal(TemporalType.DATE)
	private Date packetdate;

	@Temporal(TemporalType.DATE)
	private Date intpacketdate;

	private String portfoliocode;

	private String assetcode;

	private String assetstatus;

	private String assetopinion;
	
	private String assetremark;

	/**
	 * Stored with no scale, range or sign check; the setter accepts null, negative or any other
	 * value as given.
	 */
	private BigDecimal assetshare;

	private String preprocinstid;

	private String procinstid;

	private String procstatus;

	/**
	 * procstamp and revisionno are Long here but Integer in Hisassetportfolio. Copying between the
	 * two needs an explicit conversion such as intValue() or Long.valueOf. intValue() silently
	 * truncates values above Integer.MAX_VALUE.
	 */
	private Long procstamp;

	private Long revisionno;

	private Integer historyno;

	private String effectflag;

	private String creatorid;

	/**
	 * All four audit and process dates here are DATE columns, whereas Hisassetportfolio stores the
	 * same fields as TIMESTAMP. The time of day is dropped, so a record created at 09:15 reads
	 * back at midnight.
	 */
	@Temporal(TemporalType.DATE)
	private Date createdtime;

	private String lastmodifierid;

	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;

	@Temporal(TemporalType.DATE)
	private Date effdate;

	@Temporal(TemporalType.DATE)
	private Date revdate;
	
	private String assetdetailstatus;
	
	private Long hisversionid;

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

	public Date getPacketdate() {
		return packetdate;
	}

	public void setPacketdate(Date packetdate) {
		this.packetdate = packetdate;
	}

	public Date getIntpacketdate() {
		return intpacketdate;
	}

	public void setIntpacketdate(Date intpacketdate) {
		this.intpacketdate = intpacketdate;
	}

	public String getPortfoliocode() {
		return portfoliocode;
	}

	public void setPortfoliocode(String portfoliocode) {
		this.portfoliocode = portfoliocode;
	}

	public String getAssetcode() {
		return assetcode;
	}

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	public String getAssetstatus() {
		return assetstatus;
	}

	public void setAssetstatus(String assetstatus) {
		this.assetstatus = assetstatus;
	}

	public String getAssetopinion() {
		return assetopinion;
	}

	public void setAssetopinion(String assetopinion) {
		this.assetopinion = assetopinion;
	}
	
	public String getAssetremark() {
		return assetremark;
	}

	public void setAssetremark(String assetremark) {
		this.assetremark = assetremark;
	}

	public BigDecimal getAssetshare() {
		return assetshare;
	}

	public void setAssetshare(BigDecimal assetshare) {
		this.assetshare = assetshare;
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

	public Long getProcstamp() {
		return procstamp;
	}

	public void setProcstamp(Long procstamp) {
		this.procstamp = procstamp;
	}

	public Long getRevisionno() {
		return revisionno;
	}

	public void setRevisionno(Long revisionno) {
		this.revisionno = revisionno;
	}

	public Integer getHistoryno() {
		return historyno;
	}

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

	public String getAssetdetailstatus() {
		return assetdetailstatus;
	}

	public void setAssetdetailstatus(String assetdetailstatus) {
		this.assetdetailstatus = assetdetailstatus;
	}

	public Long getHisversionid() {
		return hisversionid;
	}

	public void setHisversionid(Long hisversionid) {
		this.hisversionid = hisversionid;
	}

}
