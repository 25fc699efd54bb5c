/*
 * Maps one position row that ties a product code to an asset code on a given date, with a rate, a
 * term and BigDecimal amounts for balances, principal and interest. The class does no arithmetic,
 * so the code that builds a position decides how its amounts relate to each other. productcode and
 * assetcode are the writable keys. The two association fields read the product and the asset back
 * through those same columns. The id comes from a table-backed counter row that
 * Producttransactionflow and ActAudit also name.
 */
package com.obbedor.abss.entity.position;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.asset.Assetbasicinfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Productassetposition implements Serializable{

	private static final long serialVersionUID = 7544583140138045230L;
	
	/**
	 * The TABLE strategy reads and advances the VALUE column of the ID_GENERATOR row whose PK is
	 * ID. The other entities in this package name the same row, so ids are unique across those
	 * types but leave gaps within this table; never rely on ids being consecutive. The id stays
	 * null until the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR", pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
	private Long id;
	/**
	 * Stored as an SQL DATE, so the time of day on the Date set here is dropped on save; positions
	 * set at 09:00 and at 17:00 on the same day read back with equal cdate values.
	 */
	@Temporal(TemporalType.DATE)
	private Date cdate;
	/**
	 * Changing productcode and saving moves the row to another product. The in-memory
	 * assetsecuritizationproduct field does not follow until the entity is reloaded, because that
	 * association never writes the column. The same holds for assetcode and assetbasicinfo.
	 */
	private String productcode;
	private String assetcode;
	/**
	 * Rate and term are BigDecimal with no declared scale, so compare them with compareTo; equals
	 * treats 0.05 and 0.050 as different values.
	 */
	private BigDecimal assetrate;
	private BigDecimal assetreterm;
	/**
	 * Each amount from here down is an independent column. Nothing in this class derives one
	 * amount from another, so a writer that changes one must set any related amounts itself.
	 */
	private BigDecimal previousbalanceamount;
	private BigDecimal tradeamount;
	//当前余额
	private BigDecimal balanceamount;
	private BigDecimal principalamount;
	private BigDecimal principalamounttotal;
	//累计实收本金
	private BigDecimal actprincipalamount;
	//累计未付本金
	private BigDecimal nopayprincipalamounttotal;
	private BigDecimal interestamount;
	private BigDecimal interestamounttotal;
	//累计实收利息
	private BigDecimal actinterestamount; 
	//累计未付利息
	private BigDecimal nopayinterestamounttotal; 
	
	/**
	 * Joins on productcode instead of the product's id. The productcode field above maps the same
	 * column and alone writes it.
	 */
	@ManyToOne
    @JoinColumn(name="productcode",referencedColumnName="productcode",insertable=false,updatable=false) 
	public Assetsecuritizationproduct assetsecuritizationproduct;
	
	/**
	 * Joined through assetcode, which the assetcode field also maps and alone writes.
	 */
	@OneToOne
    @JoinColumn(name="assetcode",referencedColumnName="assetcode",insertable=false,updatable=false) 
    public Assetbasicinfo assetbasicinfo;
	
	
	/**
	 * Returns null for a new object until persist lets the table generator assign the value.
	 */
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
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

	public BigDecimal getAssetrate() {
		return assetrate;
	}

	public void setAssetrate(BigDecimal assetrate) {
		this.assetrate = assetrate;
	}

	public BigDecimal getAssetreterm() {
		return assetreterm;
	}

	public void setAssetreterm(BigDecimal assetreterm) {
		this.assetreterm = assetreterm;
	}

	public BigDecimal getPreviousbalanceamount() {
		return previousbalanceamount;
	}

	public void setPreviousbalanceamount(BigDecimal previousbalanceamount) {
		this.previousbalanceamount = previousbalanceamount;
	}

	public BigDecimal getTradeamount() {
		return tradeamount;
	}

	public void setTradeamount(BigDecimal tradeamount) {
		this.tradeamount = tradeamount;
	}

	public BigDecimal getBalanceamount() {
		return balanceamount;
	}

	public void setBalanceamount(BigDecimal balanceamount) {
		this.balanceamount = balanceamount;
	}

	public BigDecimal getPrincipalamount() {
		return principalamount;
	}

	public void setPrincipalamount(BigDecimal principalamount) {
		this.principalamount = principalamount;
	}

	public BigDecimal getActprincipalamount() {
		return actprincipalamount;
	}

	public void setActprincipalamount(BigDecimal actprincipalamount) {
		this.actprincipalamount = actprincipalamount;
	}

	public BigDecimal getNopayprincipalamounttotal() {
		return nopayprincipalamounttotal;
	}

	public void setNopayprincipalamounttotal(BigDecimal nopayprincipalamounttotal) {
		this.nopayprincipalamounttotal = nopayprincipalamounttotal;
	}

	public BigDecimal getInterestamount() {
		return interestamount;
	}

	public void setInterestamount(BigDecimal interestamount) {
		this.interestamount = interestamount;
	}

	public BigDecimal getInterestamounttotal() {
		return interestamounttotal;
	}

	public void setInterestamounttotal(BigDecimal interestamounttotal) {
		this.interestamounttotal = interestamounttotal;
	}

	public BigDecimal getActinterestamount() {
		return actinterestamount;
	}

	public void setActinterestamount(BigDecimal actinterestamount) {
		this.actinterestamount = actinterestamount;
	}

	public BigDecimal getPrincipalamounttotal() {
		return principalamounttotal;
	}

	public void setPrincipalamounttotal(BigDecimal principalamounttotal) {
		this.principalamounttotal = principalamounttotal;
	}

	public BigDecimal getNopayinterestamounttotal() {
		return nopayinterestamounttotal;
	}

	public void setNopayinterestamounttotal(BigDecimal nopayinterestamounttotal) {
		this.nopayinterestamounttotal = nopayinterestamounttotal;
	}

	
	
}
