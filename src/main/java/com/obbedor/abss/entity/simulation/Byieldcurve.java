/*
 * Holds one point of a benchmark yield curve: the curve's name, code and numeric type, a trade
 * date held as a Long, a maturity with the yield and future value at that point. Source and entry
 * stamps record where and when the point was loaded. entrydate is a full timestamp, while
 * entrytime is kept separately as text.
 */
package com.obbedor.abss.entity.simulation;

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
 * Entity implementation class for Entity: Byieldcurve
 *  基准曲线数据
 */
@Entity

public class Byieldcurve implements Serializable {

	private static final long serialVersionUID = 1L;
	public Byieldcurve() {
		super();
	}   
	
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	
	/**
	 * The date is a Long rather than a temporal type, so no date conversion is applied and its
	 * format is fixed by whoever writes it.
	 */
	private Long tdate;//nowait   日期
	
	private String ycname;//nowait   曲线名称
	
	private String yccode;//nowait   曲线代码
	
	private Long yctype;//nowait   曲线类型
	
	/**
	 * BigDecimal allows fractional maturities; this class fixes no unit for them.
	 */
	private BigDecimal maturity;//nowait   时长
	
	private BigDecimal future;//nowait   收益
	
	private BigDecimal yield;//nowait   收益率
	
	private String datasource;
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date entrydate;
	
	/**
	 * Stored as plain text apart from entrydate; nothing here keeps the two consistent.
	 */
	private String entrytime;
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getTdate() {
		return tdate;
	}

	public void setTdate(Long tdate) {
		this.tdate = tdate;
	}

	public String getYcname() {
		return ycname;
	}

	public void setYcname(String ycname) {
		this.ycname = ycname;
	}

	public String getYccode() {
		return yccode;
	}

	public void setYccode(String yccode) {
		this.yccode = yccode;
	}

	public Long getYctype() {
		return yctype;
	}

	public void setYctype(Long yctype) {
		this.yctype = yctype;
	}

	public BigDecimal getMaturity() {
		return maturity;
	}

	public void setMaturity(BigDecimal maturity) {
		this.maturity = maturity;
	}

	public BigDecimal getFuture() {
		return future;
	}

	public void setFuture(BigDecimal future) {
		this.future = future;
	}

	public BigDecimal getYield() {
		return yield;
	}

	public void setYield(BigDecimal yield) {
		this.yield = yield;
	}

	public String getDatasource() {
		return datasource;
	}

	public void setDatasource(String datasource) {
		this.datasource = datasource;
	}

	public Date getEntrydate() {
		return entrydate;
	}

	public void setEntrydate(Date entrydate) {
		this.entrydate = entrydate;
	}

	public String getEntrytime() {
		return entrytime;
	}

	public void setEntrytime(String entrytime) {
		this.entrytime = entrytime;
	}
   
}
