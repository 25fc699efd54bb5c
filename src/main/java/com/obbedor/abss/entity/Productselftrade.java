/*
 * Maps one trade record through JPA: trade type and id, the product and asset codes, deal, settle
 * and reverse dates, counterparty details, currency, deal quantities, prices and their amounts,
 * traders, remarks and audit fields. The asset link is kept as the assetcode string, which writes
 * the column. The assetbackedsecurity association reads the Assetbackedsecurity whose assetcode
 * column matches, rather than one found by id. Field access applies because @Id is on a field, so
 * the public association field is mapped even though it has no getter or setter.
 */
package com.obbedor.abss.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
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
public class Productselftrade implements Serializable{

  private static final long serialVersionUID = 1L;
  /**
   * Id comes from the shared row named ID in ID_GENERATOR, as in the other entities.
   */
  @Id
  @GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
  @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private String tradetype;
	private String tradeid;
	/**
	 * No association is mapped for this code, so it is read and written only as text.
	 */
	private String productcode;
	/**
	 * Writes the assetcode column that assetbackedsecurity also joins on; change this field, not
	 * the association, to repoint the trade.
	 */
	private String assetcode;
	private String investtype;
	/**
	 * The three trade dates are stored as DATE, so any time of day is dropped on save.
	 */
	@Temporal(value=TemporalType.DATE)
	private Date dealdate;
	@Temporal(value=TemporalType.DATE)
	private Date settledate;
	@Temporal(value=TemporalType.DATE)
	private Date reversedate;
	private String countercode;
	private String countertype;
	private String partyaccount;
	private String ccy;
	private String ps;
	/**
	 * Quantities, prices and amounts are BigDecimal, so decimal values are held exactly as given
	 * rather than rounded to binary fractions.
	 */
	private BigDecimal dealscale;
	private BigDecimal dealshare;
	private BigDecimal dealamount;
	private BigDecimal cleanprice;
	private BigDecimal dirtyprice;
	private BigDecimal accuir;
	private BigDecimal cleanpriceamount;
	private BigDecimal dirtypriceamount;
	private BigDecimal accuiramount;
	private String hometrader;
	private String countertrader;
	private BigDecimal ytm;
	private String remark;
	private String effectflag;
	private String creatorid;
	/**
	 * Audit times are java.sql.Timestamp with TIMESTAMP mapping, so unlike the trade dates they
	 * keep the time of day.
	 */
	@Temporal(value=TemporalType.TIMESTAMP)
	private Timestamp createdtime;
	private String lastmodifierid;
	@Temporal(value=TemporalType.TIMESTAMP)
	private Timestamp lastmodifiedtime;
	
	/**
	 * Joins on assetcode instead of a primary key, so the matching Assetbackedsecurity is found by
	 * code. Insertable and updatable false make it read-only, and it is reachable only through
	 * this public field.
	 */
	@ManyToOne
	@JoinColumn(name="assetcode",referencedColumnName="assetcode",insertable=false,updatable=false)
	public Assetbackedsecurity assetbackedsecurity;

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
	public String getTradeid() {
		return tradeid;
	}
	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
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
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	public String getInvesttype() {
		return investtype;
	}
	public void setInvesttype(String investtype) {
		this.investtype = investtype;
	}
	/**
	 * Hands back the stored Date object itself, so a caller that mutates it changes this entity's
	 * value too.
	 */
	public Date getDealdate() {
		return dealdate;
	}
	public void setDealdate(Date dealdate) {
		this.dealdate = dealdate;
	}
	public Date getSettledate() {
		return settledate;
	}
	public void setSettledate(Date settledate) {
		this.settledate = settledate;
	}
	public Date getReversedate() {
		return reversedate;
	}
	public void setReversedate(Date reversedate) {
		this.reversedate = reversedate;
	}
	public String getCountercode() {
		return countercode;
	}
	public void setCountercode(String countercode) {
		this.countercode = countercode;
	}
	public String getCountertype() {
		return countertype;
	}
	public void setCountertype(String countertype) {
		this.countertype = countertype;
	}
	public String getPartyaccount() {
		return partyaccount;
	}
	public void setPartyaccount(String partyaccount) {
		this.partyaccount = partyaccount;
	}
	public String getCcy() {
		return ccy;
	}
	public void setCcy(String ccy) {
		this.ccy = ccy;
	}
	public String getPs() {
		return ps;
	}
	public void setPs(String ps) {
		this.ps = ps;
	}
	public BigDecimal getDealscale() {
		return dealscale;
	}
	public void setDealscale(BigDecimal dealscale) {
		this.dealscale = dealscale;
	}
	public BigDecimal getDealshare() {
		return dealshare;
	}
	public void setDealshare(BigDecimal dealshare) {
		this.dealshare = dealshare;
	}
	public BigDecimal getDealamount() {
		return dealamount;
	}
	public void setDealamount(BigDecimal dealamount) {
		this.dealamount = dealamount;
	}
	public BigDecimal getCleanprice() {
		return cleanprice;
	}
	public void setCleanprice(BigDecimal cleanprice) {
		this.cleanprice = cleanprice;
	}
	public BigDecimal getDirtyprice() {
		return dirtyprice;
	}
	public void setDirtyprice(BigDecimal dirtyprice) {
		this.dirtyprice = dirtyprice;
	}
	public BigDecimal getAccuir() {
		return accuir;
	}
	public void setAccuir(BigDecimal accuir) {
		this.accuir = accuir;
	}
	public BigDecimal getCleanpriceamount() {
		return cleanpriceamount;
	}
	public void setCleanpriceamount(BigDecimal cleanpriceamount) {
		this.cleanpriceamount = cleanpriceamount;
	}
	public BigDecimal getDirtypriceamount() {
		return dirtypriceamount;
	}
	public void setDirtypriceamount(BigDecimal dirtypriceamount) {
		this.dirtypriceamount = dirtypriceamount;
	}
	public BigDecimal getAccuiramount() {
		return accuiramount;
	}
	public void setAccuiramount(BigDecimal accuiramount) {
		this.accuiramount = accuiramount;
	}
	public String getHometrader() {
		return hometrader;
	}
	public void setHometrader(String hometrader) {
		this.hometrader = hometrader;
	}
	public String getCountertrader() {
		return countertrader;
	}
	public void setCountertrader(String countertrader) {
		this.countertrader = countertrader;
	}
	public BigDecimal getYtm() {
		return ytm;
	}
	public void setYtm(BigDecimal ytm) {
		this.ytm = ytm;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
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
	/**
	 * Returns the Timestamp held in the field, not a copy, in the same way as the Date getters.
	 */
	public Timestamp getCreatedtime() {
		return createdtime;
	}
	public void setCreatedtime(Timestamp createdtime) {
		this.createdtime = createdtime;
	}
	public String getLastmodifierid() {
		return lastmodifierid;
	}
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}
	public Timestamp getLastmodifiedtime() {
		return lastmodifiedtime;
	}
	public void setLastmodifiedtime(Timestamp lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}
	
  
}
