/*
 * Persists one point of a security's yield curve: the rate that takes effect on a given date. Each
 * point is tied to an Assetbackedsecurity through the assetid column, so a curve is the set of
 * rows that share one security.
 */
package com.obbedor.abss.entity.asset;

import com.obbedor.abss.entity.Assetbackedsecurity;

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
 * 证券收益率曲线
 */
@Entity
public class Absyieldcurve implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Ids are drawn from the row keyed ID in the shared ID_GENERATOR table, the same counter row
	 * that every table-generated entity here uses.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE, generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR",
	pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
	private Long id; //收益率曲线标识
	/**
	 * Kept as a date only, so two points on the same day cannot be told apart by time.
	 */
	@Temporal(TemporalType.DATE)
	private Date effectivedate;   //生效日期
	private BigDecimal rate;    //利率

	public Long getId() {
		return id;
	}
	
	public void setId(Long id) {
		this.id = id;
	}
	
	public Date getEffectivedate() {
		return effectivedate;
	}
	
	public void setEffectivedate(Date effectivedate) {
		this.effectivedate = effectivedate;
	}
	
	public BigDecimal getRate() {
		return rate;
	}
	
	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}

	@ManyToOne
	@JoinColumn(name = "assetid")
	public Assetbackedsecurity assetbackedsecurity;
	public Assetbackedsecurity getAssetbackedsecurity() {
		return assetbackedsecurity;
	}

	public void setAssetbackedsecurity(Assetbackedsecurity assetbackedsecurity) {
		this.assetbackedsecurity = assetbackedsecurity;
	}
}
