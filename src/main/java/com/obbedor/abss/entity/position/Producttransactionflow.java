/*
 * Maps one transaction row: on a run date and a second date it records a trade, by trade id and
 * trade type, against a product code and an asset code, with the principal and interest amounts
 * that trade carries. Unlike Productassetposition it declares no association fields, so matching a
 * flow to its product, asset or position means comparing the code strings in a query.
 */
package com.obbedor.abss.entity.position;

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
public class Producttransactionflow implements Serializable{
	private static final long serialVersionUID = 7544583140138045230L;
	
	/**
	 * Draws ids from the same ID_GENERATOR row as the position and audit entities, so ids in this
	 * table interleave with theirs and are not consecutive.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR", pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
	private Long id;
	/**
	 * rundate and cdate are both SQL DATE columns that keep only the day. The class sets no rule
	 * between them, and either may be null.
	 */
	@Temporal(TemporalType.DATE)
	private Date rundate;
	@Temporal(TemporalType.DATE)
	private Date cdate;
	private String productcode;
	private String assetcode;
	/**
	 * tradeid and tradetype are free strings with no association or allowed-value check in this
	 * class.
	 */
	private String tradeid;
	private String tradetype;
	/**
	 * Amounts have no declared scale; use compareTo rather than equals when testing them, for
	 * example to treat 0 and 0.00 alike.
	 */
	private BigDecimal principalamount;
	private BigDecimal interestamount;
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Date getRundate() {
		return rundate;
	}
	public void setRundate(Date rundate) {
		this.rundate = rundate;
	}
	public Date getCdate() {
		return cdate;
	}
	public void setCdate(Date cdate) {
		this.cdate = cdate;
	}
	public String getProductcode() {
		return productcode;
	}
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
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
	public BigDecimal getPrincipalamount() {
		return principalamount;
	}
	public void setPrincipalamount(BigDecimal principalamount) {
		this.principalamount = principalamount;
	}
	public BigDecimal getInterestamount() {
		return interestamount;
	}
	public void setInterestamount(BigDecimal interestamount) {
		this.interestamount = interestamount;
	}
	
	
}
