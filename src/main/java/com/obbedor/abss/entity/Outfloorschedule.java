/*
 * JPA entity holding one dated amount per row and tied to its product. A product's schedule is the
 * set of rows that point at it.
 */
package com.obbedor.abss.entity;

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
 * 产品收益下限计划：每个兑付日的收益下限金额
 */
@Entity
public class Outfloorschedule implements Serializable{

	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * Only the day is stored, so any time of day on the Date is lost when the row is saved.
	 */
	@Temporal(TemporalType.DATE)
	private Date paydate;//兑付日
	private BigDecimal flooramount;//收益下限金额
	
	/**
	 * The productid column comes from this field, and many rows may reference the same product.
	 */
	@ManyToOne
	@JoinColumn(name="productid")
	public Assetsecuritizationproduct assetsecuritizationproduct;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Date getPaydate() {
		return paydate;
	}
	public void setPaydate(Date paydate) {
		this.paydate = paydate;
	}
	public BigDecimal getFlooramount() {
		return flooramount;
	}
	public void setFlooramount(BigDecimal flooramount) {
		this.flooramount = flooramount;
	}
	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}
	public void setAssetsecuritizationproduct(
			Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}
}
