/*
 * Maps one interest-payment period of an asset as a JPA entity. It holds the accrual start and end
 * dates, the pay date, the amount paid, the running total, the opening principal, tax fields, an
 * invoice type and a packet flag. The assetid column is shared by four @ManyToOne relations, to
 * basic asset info, bond info, asset-backed security info and product security info. Only the
 * basic-info relation can write that column, so the link is changed through setAssetbasicinfo,
 * while the scalar assetid and the other three relations only read it. copyAssetinterestschedule
 * turns a row into its history entity by copying properties by name.
 */
package com.obbedor.abss.entity.asset;

import com.obbedor.abss.entity.asset.history.Hisassetinterestschedule;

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

import org.seasar.framework.beans.util.Beans;

/**
 * 付息日程
 */
@Entity
public class Assetinterestschedule implements Serializable{
	private static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE, generator="ID_GENERATOR")
    @TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR", pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
	private Long id;//KEY ,自增长,不用设置
	/**
	 * The field is marked insertable=false and updatable=false, so setAssetid changes only the
	 * Java object. The stored value comes from the assetbasicinfo relation below.
	 */
	@Column(name = "assetid", insertable = false, updatable = false)
	private Long assetid;//资产ID
	private String assetcode;//资产代码
	@Temporal(TemporalType.DATE)
	private Date startdate;//计息起始日
	@Temporal(TemporalType.DATE)
    private Date enddate;//计息终止日
	@Temporal(TemporalType.DATE)
    private Date paydate;//付款日
	/**
	 * BigDecimal keeps exact decimal amounts. Nothing in this class relates this amount to
	 * payamounttotal or basenominal, so callers must keep the running total consistent.
	 */
	private BigDecimal payamount;//付款金额
	private BigDecimal payamounttotal;//累计付款金额
	private BigDecimal basenominal;//期初本金余额
	@Temporal(TemporalType.DATE)
    private Date datadate;//数据日期
	private String datasource;//数据来源
	private String headorg;//法人机构代码
	private String effectflag;//生效标志--0：有效；1：无效
	private String creatorid;//建立人员ID
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;//建立日期
	private String lastmodifierid;//最后修改人员ID
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;//最后修改日期
	/**
	 * This is the only mapping of assetid that JPA writes. If it is null when the row is saved,
	 * the assetid column is written as null even when the assetid field is set.
	 */
	@ManyToOne  
	@JoinColumn(name = "assetid")  
	public Assetbasicinfo assetbasicinfo;
	/**
	 * This and the next two relations read the same assetid value. Each looks its target up by
	 * that one key, and all are fetched eagerly by JPA default, so loading a schedule row can
	 * trigger up to four lookups.
	 */
	@ManyToOne  
	@JoinColumn(name = "assetid", insertable = false, updatable = false)  
	public com.obbedor.abss.entity.bond.Bondbasicinfo bondbasicinfo;
	@ManyToOne  
	@JoinColumn(name = "assetid", insertable = false, updatable = false)  
	public com.obbedor.abss.entity.Assetbackedsecurity assetbackedsecurity;
	@ManyToOne  
	@JoinColumn(name = "assetid", insertable = false, updatable = false)  
	public com.obbedor.abss.entity.productmanage.ProductSecurityinfo productsecurityinfo;
	/**
	 * The tax ratio and the withholding rate are stored side by side as given, and no interest
	 * amount is computed from them here.
	 */
	private BigDecimal interesttaxratio;//利息税率
	private BigDecimal interestitax;//预扣利息所得税率
	private String interestinvoicenature;//付息发票性质
	/**
	 * The packet flag is a free string with no values checked in this class.
	 */
	private String packettype;//大小包标志
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getAssetid() {
		return assetid;
	}
	public void setAssetid(Long assetid) {
		this.assetid = assetid;
	}
	public String getAssetcode() {
		return assetcode;
	}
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
	public BigDecimal getPayamount() {
		return payamount;
	}
	public void setPayamount(BigDecimal payamount) {
		this.payamount = payamount;
	}
	public BigDecimal getPayamounttotal() {
		return payamounttotal;
	}
	public void setPayamounttotal(BigDecimal payamounttotal) {
		this.payamounttotal = payamounttotal;
	}
	public BigDecimal getBasenominal() {
		return basenominal;
	}
	public void setBasenominal(BigDecimal basenominal) {
		this.basenominal = basenominal;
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
	public Assetbasicinfo getAssetbasicinfo() {
		return assetbasicinfo;
	}
	/**
	 * Assign this to move the schedule to another asset. JPA writes the assetid column from the
	 * assigned entity's key.
	 */
	public void setAssetbasicinfo(Assetbasicinfo assetbasicinfo) {
		this.assetbasicinfo = assetbasicinfo;
	}
	public com.obbedor.abss.entity.bond.Bondbasicinfo getBondbasicinfo() {
		return bondbasicinfo;
	}
	public void setBondbasicinfo(
			com.obbedor.abss.entity.bond.Bondbasicinfo bondbasicinfo) {
		this.bondbasicinfo = bondbasicinfo;
	}
	public com.obbedor.abss.entity.Assetbackedsecurity getAssetbackedsecurity() {
		return assetbackedsecurity;
	}
	public void setAssetbackedsecurity(
			com.obbedor.abss.entity.Assetbackedsecurity assetbackedsecurity) {
		this.assetbackedsecurity = assetbackedsecurity;
	}
	public com.obbedor.abss.entity.productmanage.ProductSecurityinfo getProductsecurityinfo() {
		return productsecurityinfo;
	}
	public void setProductsecurityinfo(
			com.obbedor.abss.entity.productmanage.ProductSecurityinfo productsecurityinfo) {
		this.productsecurityinfo = productsecurityinfo;
	}
	public BigDecimal getInteresttaxratio() {
		return interesttaxratio;
	}
	public void setInteresttaxratio(BigDecimal interesttaxratio) {
		this.interesttaxratio = interesttaxratio;
	}
	public BigDecimal getInterestitax() {
		return interestitax;
	}
	public void setInterestitax(BigDecimal interestitax) {
		this.interestitax = interestitax;
	}
	public String getInterestinvoicenature() {
		return interestinvoicenature;
	}
	public void setInterestinvoicenature(String interestinvoicenature) {
		this.interestinvoicenature = interestinvoicenature;
	}
	public String getPackettype() {
		return packettype;
	}
	public void setPackettype(String packettype) {
		this.packettype = packettype;
	}
	/**
	 * This ignores this and works only on its argument, so it can be called on any instance.
	 * Beans.copy fills a new Hisassetinterestschedule from properties with matching names. A
	 * property that exists only on this class, such as one of the relation fields, reaches the
	 * history object only if the history class has a property of the same name.
	 */
	public Hisassetinterestschedule copyAssetinterestschedule(Assetinterestschedule assetinterestschedule){
		Hisassetinterestschedule assetinterestschedulecopy = new Hisassetinterestschedule();
		Beans.copy(assetinterestschedule, assetinterestschedulecopy).execute();
		return assetinterestschedulecopy;
	}
	
	
}
