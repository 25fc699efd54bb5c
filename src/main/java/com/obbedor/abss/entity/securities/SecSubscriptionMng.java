/*
 * Persists a subscription record for one investor in a product's security. It holds the trade id
 * and date, remaining amount and share, interest for the period, channel side and remarks, along
 * with creator and modifier audit fields. It implements ITradeEntity but keeps no effective or
 * expiry date, so those interface getters return null and the setters drop their argument. The
 * linked product is a public association over the productcode column that reads the column but
 * never writes it.
 */
package com.obbedor.abss.entity.securities;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.accounting.ITradeEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;

/** 
 * @ClassName: SecSubscriptionMng.java 
 * @Description: 认购管理
 */
@Entity
@Table(name="SecSubscriptionMng")
public class SecSubscriptionMng implements Serializable,ITradeEntity{
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private int id;
	
	private String productcode;
	
	private String securitiescode;
	
	private String investorcode;

	private String tradeid;
	
	@Temporal(javax.persistence.TemporalType.DATE)
	private Date tradedate;
	
	/**
	 * The remaining amount and share are stored as given. No method here reduces them or keeps
	 * them in step with each other.
	 */
	private BigDecimal remainamount;
	
	private BigDecimal remainshare;
	
	private String remarks;
	
	private String effectflag;
	
	private String creatorid;
	
	@Temporal(javax.persistence.TemporalType.DATE)
	private Date createdtime;
	
	private String lastmodifierid;
	
	@Temporal(javax.persistence.TemporalType.DATE)
	private Date lastmodifiedtime;
	
	private BigDecimal recperiodinterest;
	
	private String channelside;
	
	/**
	 * Insertable and updatable are false, so only the productcode field writes the join column,
	 * and assigning a product alone stores nothing. The field is public and has no accessors, so
	 * callers read and assign it directly.
	 */
	@OneToOne
	@JoinColumn(name="productcode", referencedColumnName="productcode", insertable=false, updatable=false)
	public Assetsecuritizationproduct product;
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
	
	public String getProductcode() {
		return productcode;
	}
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}
	public String getSecuritiescode() {
		return securitiescode;
	}
	public void setSecuritiescode(String securitiescode) {
		this.securitiescode = securitiescode;
	}
	public String getInvestorcode() {
		return investorcode;
	}
	public void setInvestorcode(String investorcode) {
		this.investorcode = investorcode;
	}
	public String getTradeid() {
		return tradeid;
	}
	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}
	public Date getTradedate() {
		return tradedate;
	}
	public void setTradedate(Date tradedate) {
		this.tradedate = tradedate;
	}
	public BigDecimal getRemainamount() {
		return remainamount;
	}
	public void setRemainamount(BigDecimal remainamount) {
		this.remainamount = remainamount;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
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
	 * No field backs the effective date, so this always returns null.
	 */
	@Override
	public Date getEffdate() {
		return null;
	}

	/**
	 * The expiry date is likewise not stored, so this always returns null.
	 */
	@Override
	public Date getRevdate() {
		return null;
	}

	/**
	 * The argument is discarded, so getEffdate still returns null afterwards.
	 */
	@Override
	public void setEffdate(Date effdate) {
	}

	/**
	 * The argument is discarded, so getRevdate still returns null afterwards.
	 */
	@Override
	public void setRevdate(Date revdate) {
	}

	public BigDecimal getRemainshare() {
		return remainshare;
	}

	public void setRemainshare(BigDecimal remainshare) {
		this.remainshare = remainshare;
	}

	/**
	 * The interest for the period is stored as given. Nothing in this class computes it from the
	 * remaining amount or the trade date.
	 */
	public BigDecimal getRecperiodinterest() {
		return recperiodinterest;
	}

	public void setRecperiodinterest(BigDecimal recperiodinterest) {
		this.recperiodinterest = recperiodinterest;
	}

	public String getChannelside() {
		return channelside;
	}

	public void setChannelside(String channelside) {
		this.channelside = channelside;
	}
	
}
