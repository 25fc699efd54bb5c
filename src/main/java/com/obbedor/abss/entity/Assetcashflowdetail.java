/*
 * Maps one dated payment line of a cash flow to a JPA row. It holds the portfolio id, an asset
 * code, a type code, the pay date, a total paid and an amount payable. The accessors only store
 * and return values, without checks.
 */
package com.obbedor.abss.entity;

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

@Entity
public class Assetcashflowdetail implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@Id
    @GeneratedValue(strategy=GenerationType.TABLE, generator="ID_GENERATOR")
    @TableGenerator(name="ID_GENERATOR",
                    table="ID_GENERATOR",
                    pkColumnName="PK",
                    valueColumnName="VALUE",
                    pkColumnValue="ID")
	private Long id;	
	/**
	 * This is a plain Long, not a relation. Nothing checks that a matching portfolio exists, and
	 * loading this row loads no portfolio.
	 */
	private Long portfolioid;
	private String assetcode;//资产code
	private String typecode;//现金流对应类型，关联字典表
	/**
	 * The DATE mapping keeps only the day, so two payments on the same day cannot be ordered by
	 * paydate.
	 */
	@Temporal(TemporalType.DATE)
	private Date paydate;//支付日期	
	private BigDecimal payamounttotal;//支付总额	
	private BigDecimal payable;//应付 
	
	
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
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	public String getTypecode() {
		return typecode;
	}
	public void setTypecode(String typecode) {
		this.typecode = typecode;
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
	public BigDecimal getPayable() {
		return payable;
	}
	public void setPayable(BigDecimal payable) {
		this.payable = payable;
	}
	
}
