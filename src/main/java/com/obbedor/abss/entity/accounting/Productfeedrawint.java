/*
 * Persists one trade record of tddraw and related amounts for a product on cdate, identical in
 * fields to Assetpooldrawint but marked with its own scene type code. Through ITradeEntity it
 * exposes tradeid, productcode, effdate and revdate to generic trade handling, while tradetype,
 * cdate, the BigDecimal amounts, effectflag and audit fields are reached only through this class.
 * No accessor validates or derives anything; tdintpostion, tdavgrate, tddraw, totaldraw and
 * totaldrawunadj are independent fields.
 */
package com.obbedor.abss.entity.accounting;

import com.obbedor.contrast.FieldLabel;
import com.obbedor.contrast.SceneTypeCode;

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
 * The scene code literal differs from those on Assetpooldrawint and Assetrecoverybat, and this
 * annotation is the only place the class gets it.
 */
@SceneTypeCode("FYJT001")
@Entity
public class Productfeedrawint implements Serializable, ITradeEntity{

	/**
	 * 费用计提业务实体类
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Draws from the same ID_GENERATOR counter row as the other entities here, so ids are not
	 * per-table; null until persist.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE, generator="ID_GENERATOR")
    @TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR", pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
	private Long id;
	
	private String tradeid;
	
	private String tradetype;

	@Temporal(TemporalType.DATE)
	private Date cdate;
	
	private String productcode;
	
	private BigDecimal tdintpostion;
	
	private BigDecimal tdavgrate;
	
	/**
	 * Only tddraw is labelled in this class; the label text matches the one on tddraw in
	 * Assetpooldrawint.
	 */
	@FieldLabel("计提金额")
	private BigDecimal tddraw;
	
	private BigDecimal totaldraw;
	
	private BigDecimal totaldrawunadj;
	
	/**
	 * effdate and revdate are stored as DATE only and are unrelated by any check here.
	 */
	@Temporal(TemporalType.DATE)
	private Date effdate;
	
	@Temporal(TemporalType.DATE)
	private Date revdate;
	
	private String effectflag;
	
	private String creatorid;

	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	
	private String lastmodifierid;

	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getTradetype() {
		return tradetype;
	}

	public void setTradetype(String tradetype) {
		this.tradetype = tradetype;
	}

	public Date getCdate() {
		return cdate;
	}

	public void setCdate(Date cdate) {
		this.cdate = cdate;
	}

	@Override
	public Date getEffdate() {
		return effdate;
	}

	@Override
	public void setEffdate(Date effdate) {
		this.effdate = effdate;
	}

	@Override
	public Date getRevdate() {
		return revdate;
	}

	@Override
	public void setRevdate(Date revdate) {
		this.revdate = revdate;
	}

	@Override
	public String getTradeid() {
		return tradeid;
	}

	@Override
	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}

	@Override
	public String getProductcode() {
		return productcode;
	}

	@Override
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public BigDecimal getTdintpostion() {
		return tdintpostion;
	}

	public void setTdintpostion(BigDecimal tdintpostion) {
		this.tdintpostion = tdintpostion;
	}

	public BigDecimal getTdavgrate() {
		return tdavgrate;
	}

	public void setTdavgrate(BigDecimal tdavgrate) {
		this.tdavgrate = tdavgrate;
	}

	public BigDecimal getTddraw() {
		return tddraw;
	}

	public void setTddraw(BigDecimal tddraw) {
		this.tddraw = tddraw;
	}

	public BigDecimal getTotaldraw() {
		return totaldraw;
	}

	public void setTotaldraw(BigDecimal totaldraw) {
		this.totaldraw = totaldraw;
	}

	public BigDecimal getTotaldrawunadj() {
		return totaldrawunadj;
	}

	public void setTotaldrawunadj(BigDecimal totaldrawunadj) {
		this.totaldrawunadj = totaldrawunadj;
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
