/*
 * Records one dated amount for an asset code inside a portfolio, as a JPA entity keyed by a
 * generated id. The scalar portfolioid is the only mapping that writes the portfolioid column. The
 * two public associations read that same column back, one as a link to an Assetportfolio and one
 * as a link to an Assetbeforehand, so one stored number is resolved against both tables.
 */
package com.obbedor.abss.entity;

import com.obbedor.abss.entity.assetbeforehand.Assetbeforehand;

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

@Entity
public class Assetportfolioimutationprin implements Serializable 
{

	private static final long serialVersionUID = 1L;
	/**
	 * Ids come from the ID_GENERATOR table row whose PK is ID. Every entity in these files names
	 * that same generator row, so an id handed out here is not reused by the others.
	 */
	@Id
	@GeneratedValue(generator = "ID_GENERATOR", strategy = GenerationType.TABLE)
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private Long portfolioid;
	@Temporal(TemporalType.DATE)
	private Date paydate;
	private BigDecimal amount;
	private String assetcode;
	/**
	 * Setting this field or assetbeforehand never changes the stored portfolioid, because the join
	 * is neither insertable nor updatable; set portfolioid to change the stored value.
	 */
	@ManyToOne
	@JoinColumn(name = "portfolioid", insertable = false, updatable = false)
	public Assetportfolio assetportfolio;
	@ManyToOne
	@JoinColumn(name = "portfolioid", insertable = false, updatable = false)
	public Assetbeforehand assetbeforehand;
	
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
	public Date getPaydate() {
		return paydate;
	}
	public void setPaydate(Date paydate) {
		this.paydate = paydate;
	}
	public BigDecimal getAmount() {
		return amount;
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	public Assetportfolio getAssetportfolio() {
		return assetportfolio;
	}
	public void setAssetportfolio(Assetportfolio assetportfolio) {
		this.assetportfolio = assetportfolio;
	}
	public Assetbeforehand getAssetbeforehand() {
		return assetbeforehand;
	}
	public void setAssetbeforehand(Assetbeforehand assetbeforehand) {
		this.assetbeforehand = assetbeforehand;
	}
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	
}
