/*
 * Maps a rate attached to a product for a span of days bounded by daysfrom and daysto. Each row
 * points to its Assetsecuritizationproduct by the product's id through productid, whereas
 * Productmaturityinfo joins the product by code.
 */
package com.obbedor.abss.entity.productmanage;

import com.obbedor.abss.entity.Assetsecuritizationproduct;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;

@Entity
public class Sedimentaryratesetting implements Serializable {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Draws ids from the shared ID_GENERATOR row, like the other entities here.
	 */
	@Id
	@GeneratedValue(strategy =GenerationType.TABLE,generator="ID_GENERATOR")  
	@TableGenerator(  
	name="ID_GENERATOR" ,
	table="ID_GENERATOR",
	pkColumnName="PK",
	valueColumnName="VALUE",
	pkColumnValue="ID"
	)
	private Long id;
	
	/**
	 * This is the same column used by the assetsecuritizationproduct join; only this plain id
	 * writes it.
	 */
	private Long productid;
	/**
	 * Either bound may be NULL, since both are Integer wrappers; this class sets no order between
	 * them and no rule across rows for the same product.
	 */
	private Integer daysfrom;
	private Integer daysto;
	private BigDecimal rate;


	/**
	 * Many settings may point to one product. The productid field writes that column; this join
	 * is read-only.
	 */
	@ManyToOne()
    @JoinColumn(name = "productid", insertable = false, updatable = false)
	public Assetsecuritizationproduct assetsecuritizationproduct;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getProductid() {
		return productid;
	}

	/**
	 * Set this to the product's id to attach the setting; the assetsecuritizationproduct object
	 * reflects the change only after a reload.
	 */
	public void setProductid(Long productid) {
		this.productid = productid;
	}

	public Integer getDaysfrom() {
		return daysfrom;
	}

	public void setDaysfrom(Integer daysfrom) {
		this.daysfrom = daysfrom;
	}

	public Integer getDaysto() {
		return daysto;
	}

	public void setDaysto(Integer daysto) {
		this.daysto = daysto;
	}

	public BigDecimal getRate() {
		return rate;
	}

	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}

	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}

	public void setAssetsecuritizationproduct(Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}
}
