/*
 * Maps one dated amount per asset code and portfolio, with the same columns as
 * Hisassetportfolioimutationprin. portfolioid and hisversionid are plain ids with no JPA
 * relationship, so links to the portfolio and its version rely only on the values stored.
 */
package com.obbedor.abss.entity.assetpool;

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
public class Hisassetportfolioimutationint implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Shares the ID_GENERATOR row with the other entities of this package, so ids are unique
	 * across them but not consecutive within this table.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private Long portfolioid;
	/**
	 * Only the day of paydate is stored; any time of day on the Date is dropped on save.
	 */
	@Temporal(TemporalType.DATE)
	private Date paydate;
	private BigDecimal amount;
	private String assetcode;
	private Long hisversionid;
	
	

	public Long getHisversionid() {
		return hisversionid;
	}

	public void setHisversionid(Long hisversionid) {
		this.hisversionid = hisversionid;
	}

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

	public String getAssetcode() {
		return assetcode;
	}

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
}
