/*
 * JPA entity for one interest period of a security. It holds the accrual start and end dates, the
 * pay date, an amount and the opening principal balance, and links through assetid to both the
 * security and an asset record. The entity uses field access because @Id sits on a field, so JPA
 * reads the fields directly.
 */
package com.obbedor.abss.entity.asset;

import com.obbedor.abss.entity.Assetbackedsecurity;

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

/**
 * 证券付息日程
 */
@Entity
public class Absinterestschedule implements Serializable{
	private static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE, generator="ID_GENERATOR")
    @TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR", pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
	private Long id;//KEY ,自增长,不用设置
	/**
	 * All three dates use TemporalType.DATE, so only the day is saved and any time of day is
	 * dropped.
	 */
	@Temporal(TemporalType.DATE)
	private Date startdate;//计息起始日
	@Temporal(TemporalType.DATE)
    private Date enddate;//计息终止日
	@Temporal(TemporalType.DATE)
    private Date paydate;//付款日
	private BigDecimal payamounttotal;//累计付款金额
	/**
	 * This balance is stored as given; nothing in this entity derives it from the dates or from
	 * other rows.
	 */
	private BigDecimal basenominal;//期初本金余额
	/**
	 * Both associations read the same assetid column. Because this one is neither insertable nor
	 * updatable, the column is written only from assetbackedsecurity. assetbasicinfo then resolves
	 * to the Assetbasicinfo whose primary key equals that stored value.
	 */
	@ManyToOne  
	@JoinColumn(name = "assetid", insertable = false, updatable = false)  
	public Assetbasicinfo assetbasicinfo;
	@ManyToOne  
	@JoinColumn(name = "assetid")  
	public Assetbackedsecurity assetbackedsecurity;
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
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
	public Assetbasicinfo getAssetbasicinfo() {
		return assetbasicinfo;
	}
	public void setAssetbasicinfo(Assetbasicinfo assetbasicinfo) {
		this.assetbasicinfo = assetbasicinfo;
	}
	public Assetbackedsecurity getAssetbackedsecurity() {
		return assetbackedsecurity;
	}
	public void setAssetbackedsecurity(Assetbackedsecurity assetbackedsecurity) {
		this.assetbackedsecurity = assetbackedsecurity;
	}
}
