/*
 * JPA entity for one repayment entry of an asset: the repayment date, payment date, amount paid
 * and running total. The entry is tied to an Assetchangeinfo record through assetchangeinfoid.
 * That numeric id is the writable foreign key, and the assetchangeinfo association only reads it.
 */
package com.obbedor.abss.entity.monitor;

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
 * 还款明细
 */

@Entity
public class Assetreturnchangeschedule implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Ids come from the same ID_GENERATOR row keyed "ID" that the other entities here use.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id; // ID
	/**
	 * Writable foreign key to Assetchangeinfo: set this, not the association, to attach the entry
	 * to a change record.
	 */
	private Long assetchangeinfoid;
	private String assetcode;
	@Temporal(TemporalType.DATE)
	private Date returndate; //年月日,以日为单位
	@Temporal(TemporalType.DATE)
	private Date paydate; //还款日期
	private BigDecimal payamount; //还款金额
	/**
	 * Stored as given; nothing in this class adds payamount into it, so the caller must supply the
	 * running total.
	 */
	private BigDecimal payamounttotal; //累计还款金额

	/**
	 * Without referencedColumnName the join targets Assetchangeinfo's primary key by JPA default.
	 * Insertable and updatable false keep this side read-only.
	 */
	@ManyToOne
	@JoinColumn(name="assetchangeinfoid", insertable=false, updatable=false)
	public Assetchangeinfo assetchangeinfo;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Date getReturndate() {
		return returndate;
	}

	public void setReturndate(Date returndate) {
		this.returndate = returndate;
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

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	public String getAssetcode() {
		return assetcode;
	}

	public void setAssetchangeinfoid(Long assetchangeinfoid) {
		this.assetchangeinfoid = assetchangeinfoid;
	}

	public Long getAssetchangeinfoid() {
		return assetchangeinfoid;
	}

	public Assetchangeinfo getAssetchangeinfo() {
		return assetchangeinfo;
	}

	public void setAssetchangeinfo(Assetchangeinfo assetchangeinfo) {
		this.assetchangeinfo = assetchangeinfo;
	}
}
