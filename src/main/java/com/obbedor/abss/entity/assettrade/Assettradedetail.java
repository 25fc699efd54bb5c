/*
 * JPA entity for one detail row of an asset trade, tagged with scene code HS001, that implements
 * ITradeFlowEntity. Its plain columns hold the trade keys, customer and agency codes, settlement,
 * interest, price and package amounts, dates and audit stamps. Four read-only relations are joined
 * through tradeid, custid and assetcode. The interface methods read either this row's payment
 * fields or the parent Assettrade, so that relation must be loaded before getCdate or
 * getProductcode is called.
 */
package com.obbedor.abss.entity.assettrade;

import com.obbedor.abss.entity.asset.Assetbasicinfo;
import com.obbedor.abss.entity.cust.personalcust.Customerinfo;
import com.obbedor.abss.entity.cust.publiccust.Pubbasicinfo;
import com.obbedor.contrast.FieldAgenorgLabel;
import com.obbedor.contrast.FieldIdLabel;
import com.obbedor.contrast.FieldLabel;
import com.obbedor.contrast.FieldTradeLabel;
import com.obbedor.contrast.FieldTradeidLabel;
import com.obbedor.contrast.FieldTypeLabel;
import com.obbedor.contrast.FieldVchRemarkLabel;
import com.obbedor.contrast.FieldZcdmLabel;
import com.obbedor.contrast.SceneTypeCode;

import java.io.Serializable;
import java.math.BigDecimal;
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

import org.seasar.framework.beans.util.Beans;

//资产交易明细
@SceneTypeCode("HS001")
@Entity
public class Assettradedetail implements Serializable,ITradeFlowEntity{

	/**
	 * Fixed at 1, so Java serialization of stored instances works only while field changes stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * New ids come from the ID_GENERATOR table, from the row whose PK column is "ID", with the
	 * counter held in the VALUE column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	@FieldIdLabel("交易ID")
	private Long id; //主键ID
	
	/**
	 * This column is what gets written for the trade link; the assettrade relation reuses it as
	 * its join column but never writes it.
	 */
	@FieldTradeidLabel("交易编号")
	private String tradeid; //交易编号
	@FieldTypeLabel("交易类型")
	private String tradetype; //交易类型
	/**
	 * Also the join column of assetbasicinfo and the value returned through the ITradeFlowEntity
	 * getter.
	 */
	@FieldZcdmLabel("资产代码")
	private String assetcode; //资产代码
	
	/**
	 * Both the personal and the organization customer relations join on this one column against
	 * custcode; the entity itself does not choose between them.
	 */
	private String custid;//客户ID
	
	private String custtype;//客户类型
	
	@FieldAgenorgLabel("经办机构")
	private String agenorg;//经办机构
	
	/**
	 * The label text and the field name differ; the label is what the FieldLabel annotation
	 * exposes, while the column keeps the field name.
	 */
	@FieldLabel("交易份额")
	private BigDecimal remainamount; //交易份额
	/**
	 * Also returned unchanged by getPrincipalamount, so a null here reaches callers as null.
	 */
	@FieldLabel("结算金额")
	private BigDecimal receivedamount; //实收本金
	@FieldLabel("已收利息")
	private BigDecimal receivedinterest; //实收利息
	@FieldLabel("应付出让方利息")
	private BigDecimal payableinterestzy;	//应付出让方利息	
	@FieldLabel("实付出让方利息")
	private BigDecimal paymentsinterestzy;	//实付出让方利息	
	@FieldLabel("应付产品方利息")
	private BigDecimal payableinterestcp; //应付产品方利息
	/**
	 * Read by getInterestamount, which turns a null here into zero.
	 */
	@FieldLabel("实付产品方利息")
	private BigDecimal paymentsinterestcp; //实付产品方利息
 	
	/**
	 * These six amounts carry no label annotation and are mapped as plain columns.
	 */
	private BigDecimal payableamount;
	private BigDecimal receivedpiamount;
	private BigDecimal payableinterest;
	private BigDecimal payablepiamount;
	private BigDecimal payableoddamount;
	private BigDecimal receivedoddamount;
	
	private String portfoliocode;
	
	/**
	 * TemporalType.DATE keeps only the calendar date, so any time of day set here is lost once the
	 * row is stored and read back.
	 */
	@Temporal(TemporalType.DATE)
	private Date dealdate; //交易日
	
	@Temporal(TemporalType.DATE)
	private Date packetdate;	//小包到期日	
	
	@Temporal(TemporalType.DATE)
	private Date intpacketdate;//利息小包日
	
	private String assetname;
	private BigDecimal dealshare;
	private BigDecimal packetsize;	//小包金额	
	private BigDecimal cleanprice;
	private BigDecimal cleanpriceamount;
	private BigDecimal dirtyprice;
	private BigDecimal dirtypriceamount;
	private BigDecimal accuir;
	private Long markid;
	@FieldVchRemarkLabel("记帐摘要")
	private String remark; //记帐摘要
	
	
	private String effectflag; //启用标志
	private String creatorid;  //创建人
	
	/**
	 * Although named as a time, this is mapped as DATE, so only the day survives persistence.
	 */
	@Temporal(TemporalType.DATE)
	private Date createdtime;  //创建时间

	private String lastmodifierid; //最后修改人
	
	/**
	 * Mapped as DATE like createdtime, so two edits on the same day store the same value.
	 */
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime; //最后修改时间
	
	/**
	 * insertable and updatable are false, so assigning a different Assettrade here does not change
	 * the stored tradeid; set tradeid to move the link.
	 */
	@FieldTradeLabel("交易信息")
	@ManyToOne
	@JoinColumn(name="tradeid",referencedColumnName="tradeid",insertable=false,updatable=false)
	public Assettrade assettrade; //资产交易信息
	
	/**
	 * Joins custid to custcode of the personal customer table; it holds null when no personal
	 * customer has that code.
	 */
	@OneToOne
	@JoinColumn(name="custid",referencedColumnName="custcode",insertable=false,updatable=false)
	public Customerinfo intmpersonalcustinfo;//内部个人客户信息
	
	/**
	 * Same custid join as the personal relation but against the organization table, so at most one
	 * of the two normally finds a row for a given code.
	 */
	@OneToOne
	@JoinColumn(name="custid",referencedColumnName="custcode",insertable=false,updatable=false)
	public Pubbasicinfo intmorgcustinfo;//内部机构信息
	
	/**
	 * Read-only link on assetcode; changing assetbasicinfo does not change the stored assetcode.
	 */
	@OneToOne
	@JoinColumn(name="assetcode",referencedColumnName="assetcode",insertable=false,updatable=false)
	public Assetbasicinfo assetbasicinfo;//资产基本信息
	
	public Assetbasicinfo getAssetbasicinfo() {
		return assetbasicinfo;
	}



	public void setAssetbasicinfo(Assetbasicinfo assetbasicinfo) {
		this.assetbasicinfo = assetbasicinfo;
	}



	/**
	 * Builds a fresh instance and fills it through Seasar Beans.copy rather than Object.clone, so
	 * the class needs no Cloneable and no CloneNotSupportedException handling.
	 */
	@Override
	public Assettradedetail clone(){
		Assettradedetail assettradedetail = new Assettradedetail();
		Beans.copy(this,assettradedetail).execute();
		return assettradedetail;
	}



	public Long getId() {
		return id;
	}



	public void setId(Long id) {
		this.id = id;
	}



	/**
	 * Required by ITradeFlowEntity, along with getAssetcode and the amount and date getters below.
	 */
	@Override
	public String getTradeid() {
		return tradeid;
	}



	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}



	public String getTradetype() {
		return tradetype;
	}



	public void setTradetype(String tradetype) {
		this.tradetype = tradetype;
	}



	@Override
	public String getAssetcode() {
		return assetcode;
	}



	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}



	public BigDecimal getPayableamount() {
		return payableamount;
	}



	public void setPayableamount(BigDecimal payableamount) {
		this.payableamount = payableamount;
	}



	public BigDecimal getReceivedpiamount() {
		return receivedpiamount;
	}



	public void setReceivedpiamount(BigDecimal receivedpiamount) {
		this.receivedpiamount = receivedpiamount;
	}



	public BigDecimal getReceivedamount() {
		return receivedamount;
	}



	public void setReceivedamount(BigDecimal receivedamount) {
		this.receivedamount = receivedamount;
	}



	public BigDecimal getPayableinterest() {
		return payableinterest;
	}



	public void setPayableinterest(BigDecimal payableinterest) {
		this.payableinterest = payableinterest;
	}



	public BigDecimal getReceivedinterest() {
		return receivedinterest;
	}



	public void setReceivedinterest(BigDecimal receivedinterest) {
		this.receivedinterest = receivedinterest;
	}



	public BigDecimal getPayablepiamount() {
		return payablepiamount;
	}



	public void setPayablepiamount(BigDecimal payablepiamount) {
		this.payablepiamount = payablepiamount;
	}



	public BigDecimal getPayableoddamount() {
		return payableoddamount;
	}



	public void setPayableoddamount(BigDecimal payableoddamount) {
		this.payableoddamount = payableoddamount;
	}



	public BigDecimal getReceivedoddamount() {
		return receivedoddamount;
	}



	public void setReceivedoddamount(BigDecimal receivedoddamount) {
		this.receivedoddamount = receivedoddamount;
	}



	public String getPortfoliocode() {
		return portfoliocode;
	}



	public void setPortfoliocode(String portfoliocode) {
		this.portfoliocode = portfoliocode;
	}



	public String getAssetname() {
		return assetname;
	}



	public void setAssetname(String assetname) {
		this.assetname = assetname;
	}



	public BigDecimal getDealshare() {
		return dealshare;
	}



	public void setDealshare(BigDecimal dealshare) {
		this.dealshare = dealshare;
	}



	public BigDecimal getPacketsize() {
		return packetsize;
	}



	public void setPacketsize(BigDecimal packetsize) {
		this.packetsize = packetsize;
	}



	public BigDecimal getPayableinterestzy() {
		return payableinterestzy;
	}



	public void setPayableinterestzy(BigDecimal payableinterestzy) {
		this.payableinterestzy = payableinterestzy;
	}



	public BigDecimal getPaymentsinterestzy() {
		return paymentsinterestzy;
	}



	public void setPaymentsinterestzy(BigDecimal paymentsinterestzy) {
		this.paymentsinterestzy = paymentsinterestzy;
	}



	public BigDecimal getPayableinterestcp() {
		return payableinterestcp;
	}



	public void setPayableinterestcp(BigDecimal payableinterestcp) {
		this.payableinterestcp = payableinterestcp;
	}



	public BigDecimal getPaymentsinterestcp() {
		return paymentsinterestcp;
	}



	public void setPaymentsinterestcp(BigDecimal paymentsinterestcp) {
		this.paymentsinterestcp = paymentsinterestcp;
	}



	public BigDecimal getCleanprice() {
		return cleanprice;
	}



	public void setCleanprice(BigDecimal cleanprice) {
		this.cleanprice = cleanprice;
	}



	public BigDecimal getCleanpriceamount() {
		return cleanpriceamount;
	}



	public void setCleanpriceamount(BigDecimal cleanpriceamount) {
		this.cleanpriceamount = cleanpriceamount;
	}



	public BigDecimal getDirtyprice() {
		return dirtyprice;
	}



	public void setDirtyprice(BigDecimal dirtyprice) {
		this.dirtyprice = dirtyprice;
	}



	public BigDecimal getDirtypriceamount() {
		return dirtypriceamount;
	}



	public void setDirtypriceamount(BigDecimal dirtypriceamount) {
		this.dirtypriceamount = dirtypriceamount;
	}



	public BigDecimal getAccuir() {
		return accuir;
	}



	public void setAccuir(BigDecimal accuir) {
		this.accuir = accuir;
	}



	public Long getMarkid() {
		return markid;
	}



	public void setMarkid(Long markid) {
		this.markid = markid;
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



	public Date getDealdate() {
		return dealdate;
	}



	public void setDealdate(Date dealdate) {
		this.dealdate = dealdate;
	}



	public BigDecimal getRemainamount() {
		return remainamount;
	}



	public void setRemainamount(BigDecimal remainamount) {
		this.remainamount = remainamount;
	}



	public String getCustid() {
		return custid;
	}



	public void setCustid(String custid) {
		this.custid = custid;
	}



	public String getCusttype() {
		return custtype;
	}



	public void setCusttype(String custtype) {
		this.custtype = custtype;
	}



	public String getAgenorg() {
		return agenorg;
	}



	public void setAgenorg(String agenorg) {
		this.agenorg = agenorg;
	}



	public Assettrade getAssettrade() {
		return assettrade;
	}



	public void setAssettrade(Assettrade assettrade) {
		this.assettrade = assettrade;
	}



	public Customerinfo getIntmpersonalcustinfo() {
		return intmpersonalcustinfo;
	}



	public void setIntmpersonalcustinfo(Customerinfo intmpersonalcustinfo) {
		this.intmpersonalcustinfo = intmpersonalcustinfo;
	}



	public Pubbasicinfo getIntmorgcustinfo() {
		return intmorgcustinfo;
	}


	public void setIntmorgcustinfo(Pubbasicinfo intmorgcustinfo) {
		this.intmorgcustinfo = intmorgcustinfo;
	}


	/**
	 * Returns the parent trade's deal date, not this row's own dealdate field, and throws
	 * NullPointerException when assettrade is null.
	 */
	@Override
	public Date getCdate() {
		return assettrade.getDealdate();
	}

	/**
	 * Taken from the parent trade as well, so it has the same null requirement on assettrade as
	 * getCdate.
	 */
	@Override
	public String getProductcode() {
		return assettrade.getProductcode();
	}


	/**
	 * The interest amount is the amount actually paid to the product side. A null becomes
	 * BigDecimal.ZERO, so 12.50 returns 12.50 and an unset value returns 0.
	 */
	@Override
	public BigDecimal getInterestamount() {
		return paymentsinterestcp == null ? BigDecimal.ZERO : paymentsinterestcp;
	}

	/**
	 * Principal is the settlement amount, and unlike the interest getter a null is not replaced
	 * with zero.
	 */
	@Override
	public BigDecimal getPrincipalamount() {
		return receivedamount;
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



}
