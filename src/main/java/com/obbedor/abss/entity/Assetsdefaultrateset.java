/*
 * JPA entity for one default-rate row. It holds a start year and an end year, the rate for that
 * range, and links to a product and a scene. Many rows can point at the same product and scene, so
 * one product's table is the set of its rows.
 */
package com.obbedor.abss.entity;

import com.obbedor.abss.entity.productallot.Productscenesinfo;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;

/**
 * 资产累计违约率设置：按存续年期区间（起始年，终止年]设定的累计违约率上限
 */
@Entity
public class Assetsdefaultrateset implements Serializable{

	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private Long startyear;//起始年
	private Long endyear;//终止年
	private BigDecimal defaultrate;//累计违约率
	
	@ManyToOne
	@JoinColumn(name="productid")
	public Assetsecuritizationproduct assetsecuritizationproduct;
	
	/**
	 * The sceneid column ties the row to one Productscenesinfo, so a single product can hold
	 * different rows for different scenes.
	 */
	@ManyToOne
	@JoinColumn(name="sceneid")
	public Productscenesinfo productscenesinfo;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getStartyear() {
		return startyear;
	}
	public void setStartyear(Long startyear) {
		this.startyear = startyear;
	}
	public Long getEndyear() {
		return endyear;
	}
	public void setEndyear(Long endyear) {
		this.endyear = endyear;
	}
	public BigDecimal getDefaultrate() {
		return defaultrate;
	}
	public void setDefaultrate(BigDecimal defaultrate) {
		this.defaultrate = defaultrate;
	}
	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}
	public void setAssetsecuritizationproduct(
			Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}
	public Productscenesinfo getProductscenesinfo() {
		return productscenesinfo;
	}
	public void setProductscenesinfo(Productscenesinfo productscenesinfo) {
		this.productscenesinfo = productscenesinfo;
	}
}
