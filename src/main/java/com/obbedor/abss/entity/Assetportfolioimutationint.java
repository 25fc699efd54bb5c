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

/**
 * 资产池利息划款计划
 * 
 */
@Entity
public class Assetportfolioimutationint implements Serializable {
	
	 /**
	  * Fixed serialization version for this planned interest payment row.
	  */
	 private static final long serialVersionUID = 1L;
	
	 /** 数据库自增主键 */
	 @Id
	 @GeneratedValue(strategy=GenerationType.TABLE, generator="ID_GENERATOR")
	 @TableGenerator(name="ID_GENERATOR",
	                   table="ID_GENERATOR",
	                   pkColumnName="PK",
	                   valueColumnName="VALUE",
	                   pkColumnValue="ID")
	 private Long id;
	 /**资产池编号*/
	 private Long portfolioid;
	 
	 /** 计划回款日期*/
	 @Temporal(TemporalType.DATE)
	 private Date paydate;
	 /**计划回款金额*/
	 private BigDecimal amount;
	 
	 /**资产代码*/
	 private String assetcode;
	 
	 /**
	  * Both this relation and the assetbeforehand relation below join through the portfolioid
	  * column, the same column the plain portfolioid field maps. One stored number is read as the
	  * key of either owner; only the plain field writes it, both relations are read-only.
	  */
	 @ManyToOne
	 @JoinColumn(name="portfolioid",insertable=false,updatable=false)
	 public Assetportfolio assetportfolio;
	 
	 /**
	  * Resolves the same portfolioid value against the Assetbeforehand table. Which owner is
	  * meaningful depends on where the row was created.
	  */
	 @ManyToOne
	 @JoinColumn(name="portfolioid",insertable=false,updatable=false)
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
	/**
	 * Stored as a DATE, so only the day of the planned payment is kept.
	 */
	public Date getPaydate() {
		return paydate;
	}
	public void setPaydate(Date paydate) {
		this.paydate = paydate;
	}
	/**
	 * Planned payment amount, held as BigDecimal so no binary rounding is introduced.
	 */
	public BigDecimal getAmount() {
		return amount;
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}


	/**
	 * @return the assetportfolio
	 */
	public Assetportfolio getAssetportfolio() {
		return assetportfolio;
	}

	/**
	 * @param assetportfolio the assetportfolio to set
	 */
	public void setAssetportfolio(Assetportfolio assetportfolio) {
		this.assetportfolio = assetportfolio;
	}

	/**
	 * @return the assetbeforehand
	 */
	public Assetbeforehand getAssetbeforehand() {
		return assetbeforehand;
	}

	/**
	 * @param assetbeforehand the assetbeforehand to set
	 */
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
