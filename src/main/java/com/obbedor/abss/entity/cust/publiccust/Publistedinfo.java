/*
 * Holds the stock-listing details of a corporate customer as a JPA entity. It covers stock code,
 * class and short name, listing date and exchange, currency, issue amount, share counts, market
 * values and ratios, plus batch and audit fields. Amounts and ratios are BigDecimal so decimals
 * stay exact, while the two share counts are kept as strings. The customer is referenced only
 * through the custid value, with no mapped association loaded alongside it. Access is by field, so
 * the provider uses the fields directly and the order of the accessors below has no effect on the
 * mapping.
 */
package com.obbedor.abss.entity.cust.publiccust;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;

@Entity 
public class Publistedinfo implements Serializable{

	private static final long serialVersionUID = 1L;
 
	/**
	 * Ids come from the shared ID_GENERATOR row keyed ID, the same counter the other entities in
	 * this package use.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR",
					table = "ID_GENERATOR",
					pkColumnName = "PK",
					valueColumnName = "VALUE",
					pkColumnValue = "ID")
	private Long id;				 				
	/** 法人客户信息表主键 */
	private Long custid; 
	/** 股票代码 */
	private String stockcode; 
	/** 股票类别 */
	private String stocktype; 
	/** 股票简称 */
	private String stockname; 
	/** 上市日期 */
	@Temporal(javax.persistence.TemporalType.DATE)  
	private Date listeddate; 
	/** 上市交易所 */
	private String exchangename; 
	/** 币别 */
	private String moneytype; 
	/** 发行金额 */
	private BigDecimal issuemoney; 
	/** 发行股数 */
	private String issuestock; 
	/** 流通市值（亿元人民币） */
	private BigDecimal circulationmoney; 
	/** 流通股数 */
	private String circulationstock; 
	/** 发行市盈率 */
	private BigDecimal issueprice; 
	/** 目前市盈率 */
	private BigDecimal nowprice; 
	/**
	 * This is a DATE column, so the time of day in an assigned value is not saved, and two values
	 * from the same calendar day store as equal.
	 */
	@Temporal(javax.persistence.TemporalType.DATE)  
	private Date datadate; 
	/** 数据来源 */
	private String datasource; 
	/** 机构条线 */
	private String headorg; 
	/** 有效标志 */
	private String effectflag; 
	/** 创建者 */
	private String creatorid; 
	/** 创建时间 */
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)  
	private Date createdtime; 
	/** 最后更新时间 */
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)  
	private Date lastmodifiedtime; 
	/** 最后更新者 */
	private String lastmodifierid; 

	public Long getCustid() {
		return custid;
	}

	public void setCustid(Long custid) {
		this.custid = custid;
	}

	public String getStockcode() {
		return stockcode;
	}

	public void setStockcode(String stockcode) {
		this.stockcode = stockcode;
	}

	public String getStocktype() {
		return stocktype;
	}

	public void setStocktype(String stocktype) {
		this.stocktype = stocktype;
	}

	public String getStockname() {
		return stockname;
	}

	public void setStockname(String stockname) {
		this.stockname = stockname;
	}

	public Date getListeddate() {
		return listeddate;
	}

	public void setListeddate(Date listeddate) {
		this.listeddate = listeddate;
	}

	public String getExchangename() {
		return exchangename;
	}

	public void setExchangename(String exchangename) {
		this.exchangename = exchangename;
	}

	public String getMoneytype() {
		return moneytype;
	}

	public void setMoneytype(String moneytype) {
		this.moneytype = moneytype;
	}

	public BigDecimal getIssuemoney() {
		return issuemoney;
	}

	/**
	 * The amount carries no currency of its own; moneytype is a separate field, so the two must be
	 * set together for the figure to be read correctly.
	 */
	public void setIssuemoney(BigDecimal issuemoney) {
		this.issuemoney = issuemoney;
	}

	public BigDecimal getCirculationmoney() {
		return circulationmoney;
	}

	/**
	 * The field note gives the unit as one hundred million yuan, so 3.5 here means 350 million. No
	 * conversion happens in this class.
	 */
	public void setCirculationmoney(BigDecimal circulationmoney) {
		this.circulationmoney = circulationmoney;
	}

	public BigDecimal getIssueprice() {
		return issueprice;
	}

	public void setIssueprice(BigDecimal issueprice) {
		this.issueprice = issueprice;
	}

	public BigDecimal getNowprice() {
		return nowprice;
	}

	public void setNowprice(BigDecimal nowprice) {
		this.nowprice = nowprice;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getIssuestock() {
		return issuestock;
	}

	/**
	 * The share count is kept as text, so no numeric check is made. Values such as "1,000,000" and
	 * "1000000" are both stored as given and compare as different strings.
	 */
	public void setIssuestock(String issuestock) {
		this.issuestock = issuestock;
	}

	public String getCirculationstock() {
		return circulationstock;
	}

	public void setCirculationstock(String circulationstock) {
		this.circulationstock = circulationstock;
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

	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	public String getLastmodifierid() {
		return lastmodifierid;
	}

	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}
}
