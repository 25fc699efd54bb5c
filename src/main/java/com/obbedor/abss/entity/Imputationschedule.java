/*
 * Records one scheduled imputation date for a product and a portfolio as a JPA entity, with an
 * effective flag and a temporary flag. productid and portfolioid are the writable keys. Three
 * read-only many-to-one associations are loaded from them, and two of those read the same
 * productid column as different entity types.
 */
package com.obbedor.abss.entity;

import com.obbedor.abss.entity.productmanage.Productinfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Imputationschedule {
	@Id @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@javax.persistence.TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
    private Long id; 
	private Long productid;
	private Long portfolioid;
	@Temporal(TemporalType.DATE)
	private java.util.Date imputationdate;
	private String effectiveflag; 
	private String istemp;
     
    /**
     * This association and productinfo below both read productid, and neither can write it. One
     * productid value has to match a row of Assetsecuritizationproduct and a row of Productinfo
     * for both links to resolve.
     */
    @ManyToOne
    @JoinColumn(name="productid", insertable=false, updatable=false)
    public Assetsecuritizationproduct assetsecuritizationproduct;
    
    /**
     * productinfo and assetportfolio have no getters or setters, so code reaches them only through
     * these public fields.
     */
    @ManyToOne
    @JoinColumn(name="productid", insertable=false, updatable=false)
    public Productinfo productinfo;
    
    @ManyToOne
    @JoinColumn(name="portfolioid", insertable=false, updatable=false)
    public Assetportfolio assetportfolio;
    
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getProductid() {
		return productid;
	}

	public void setProductid(Long productid) {
		this.productid = productid;
	}

	public java.util.Date getImputationdate() {
		return imputationdate;
	}

	public void setImputationdate(java.util.Date imputationdate) {
		this.imputationdate = imputationdate;
	}

	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}

	public void setAssetsecuritizationproduct(
			Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}

	public String getEffectiveflag() {
		return effectiveflag;
	}

	public void setEffectiveflag(String effectiveflag) {
		this.effectiveflag = effectiveflag;
	}

	public String getIstemp() {
		return istemp;
	}

	public void setIstemp(String istemp) {
		this.istemp = istemp;
	}

	public Long getPortfolioid() {
		return portfolioid;
	}

	public void setPortfolioid(Long portfolioid) {
		this.portfolioid = portfolioid;
	}
	
}
