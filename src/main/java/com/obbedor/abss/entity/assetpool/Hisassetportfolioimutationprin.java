/*
 * Maps one repayment entry for an asset in a portfolio, holding the pay date and principal amount,
 * with a link to a version through hisversionid. Links are plain Long and String values with no
 * JPA relationship or constraint declared here. Consistency with the portfolio and version rows
 * depends on the stored values alone.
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

/**
 * 底层资产“还款发生流水”参数配置表
 */
@Entity
public class Hisassetportfolioimutationprin implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * Holds the portfolio id by value only; nothing in this mapping loads or checks that
	 * portfolio.
	 */
	private Long portfolioid;
	/**
	 * The DATE mapping drops the time of day, so two entries on one day with different times read
	 * back with equal dates.
	 */
	@Temporal(TemporalType.DATE)
	//还款日期
	private Date paydate;
	//“还款发生流水”还款本金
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
