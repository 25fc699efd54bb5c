/*
 * JPA entity for one repayment entry of a pooled claim: packaging date and principal, then the
 * payment date, principal repaid and total collected. Each row links to its product through
 * productcode, matched against the product's own productcode column rather than its key, and takes
 * its id from the shared ID_GENERATOR row.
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

@Entity
public class Assetreturnbalanceschedule implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private Long id;
	/**
	 * A bare Long with no relation mapping, so loading a row never fetches what it identifies.
	 */
	private Long assetid;//资产支持证券ID
	private String productcode;//产品编号
	private String assetcode;//债权编号
	private Date packetdate;//打包日
	private BigDecimal packetamt;//入池本金
	private Date paydate;//回款日期
	private BigDecimal prepaybalance;//偿还本金
	private BigDecimal payamounttotal;//回款本息总额
	
	/**
	 * Read-only side of productcode: setting this reference alone leaves the column null on
	 * insert, so productcode must be set for the row to point at a product.
	 */
	@ManyToOne
	@JoinColumn(name="productcode",referencedColumnName="productcode",insertable=false,updatable=false)
	public Assetsecuritizationproduct assetsecuritizationproduct;//所属产品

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

	public String getProductcode() {
		return productcode;
	}
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}
	public Date getPaydate() {
		return paydate;
	}
	public void setPaydate(Date paydate) {
		this.paydate = paydate;
	}
	public BigDecimal getPrepaybalance() {
		return prepaybalance;
	}
	public void setPrepaybalance(BigDecimal prepaybalance) {
		this.prepaybalance = prepaybalance;
	}
	public BigDecimal getPayamounttotal() {
		return payamounttotal;
	}
	public void setPayamounttotal(BigDecimal payamounttotal) {
		this.payamounttotal = payamounttotal;
	}
	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}
	public void setAssetsecuritizationproduct(
			Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	public Date getPacketdate() {
		return packetdate;
	}
	public void setPacketdate(Date packetdate) {
		this.packetdate = packetdate;
	}
	public BigDecimal getPacketamt() {
		return packetamt;
	}
	public void setPacketamt(BigDecimal packetamt) {
		this.packetamt = packetamt;
	}
	
	
}
