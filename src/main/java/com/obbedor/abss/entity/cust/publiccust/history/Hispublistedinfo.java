/*
 * Maps one listed-securities record of a customer to a JPA entity row. The row holds the stock
 * code, type and short name, the listing date and exchange, the currency, the issued and
 * circulating amounts and shares, the latest issue price and the closing price, plus the common
 * audit columns. The customer link is only the custid number, with no mapped association. Monetary
 * amounts and prices are BigDecimal, while the share counts issuestock and circulationstock are
 * strings, so any arithmetic on share counts needs parsing by the caller.
 */
package com.obbedor.abss.entity.cust.publiccust.history;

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
 * 上市公司交易种类表
 */
@SuppressWarnings("serial")
@Entity
public class Hispublistedinfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Same 'ID' row of ID_GENERATOR as the other entities, so ids are unique across all of them;
	 * the provider fills this on persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", 
	    table = "ID_GENERATOR" , 
	    pkColumnName = "PK" , 
	    valueColumnName = "VALUE",
	    pkColumnValue = "ID"
	)
	private Long id;
	
	/**
	 * No association is mapped on this column, so queries by customer filter on it directly. The
	 * fields that follow are mapped by their names as columns, with listeddate stored as a date
	 * only.
	 */
	private Long custid; // 客户id
				//证券代码
	private String stockcode; 
				//证券种类
	private String stocktype;
				//证券简称
	private String stockname;
				//上市日期
	@Temporal(TemporalType.DATE)
	private Date listeddate;
				//上市交易所简称
	private String exchangename;
				//股票币种
	private String moneytype;
				//发行货币量
	private BigDecimal issuemoney;
				//发行股本
	private String issuestock;
				//流通货币量
	private BigDecimal circulationmoney;
				//流通股本
	private String circulationstock;
				//最近发行价
	private BigDecimal issueprice;
				//最新收盘价
	private BigDecimal nowprice;
	
	/**
	 * Date-only, so the extraction time of day is not kept.
	 */
	@Temporal(TemporalType.DATE)
	private Date datadate; // 数据提取日期
	
	private String datasource; // 数据来源
	
	private String headorg; // 所属机构
	
	private String effectflag; // 有效标志
	
	private String creatorid; // 创建人
	
	/**
	 * TIMESTAMP keeps the full creation instant, unlike listeddate and datadate.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime; // 创建时间
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime; // 最后更新时间
	
	private String lastmodifierid; //最后更新人

	/**
	 * The accessors follow no field order; getId comes after the price accessors. None of them are
	 * used by the provider, since the mapping is by field.
	 */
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

	/**
	 * BigDecimal is immutable, so returning the stored instance gives the caller no way to change
	 * it. Use compareTo when comparing amounts, because equals also checks scale.
	 */
	public BigDecimal getIssuemoney() {
		return issuemoney;
	}

	public void setIssuemoney(BigDecimal issuemoney) {
		this.issuemoney = issuemoney;
	}

	public BigDecimal getCirculationmoney() {
		return circulationmoney;
	}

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

	/**
	 * The share count is held as text, so no numeric check happens on set: "1,000" and "1000" are
	 * both accepted and stored exactly as given.
	 */
	public String getIssuestock() {
		return issuestock;
	}

	public void setIssuestock(String issuestock) {
		this.issuestock = issuestock;
	}

	public String getCirculationstock() {
		return circulationstock;
	}

	public void setCirculationstock(String circulationstock) {
		this.circulationstock = circulationstock;
	}

	/**
	 * Returns the stored Date itself; changing it in place changes this entity.
	 */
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
