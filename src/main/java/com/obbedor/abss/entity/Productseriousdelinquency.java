/*
 * Maps one delinquency figure of a product through JPA: a count of terms, a rate and a scene id.
 * The productid field writes the product column, and the private association only reads the
 * matching Assetsecuritizationproduct.
 */
package com.obbedor.abss.entity;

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
public class Productseriousdelinquency implements Serializable{

  private static final long serialVersionUID = 1L;
  @Id
  @GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
  @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private Long productid;
	private Integer termscount;
	/**
	 * Held as BigDecimal, so the rate keeps the exact decimal digits it is given.
	 */
	private BigDecimal delinquencyrate;
  /**
   * A bare id with no mapped association, so no scene entity is loaded with this row and the value
   * is stored as given.
   */
  private Long sceneid;
	
	/**
	 * Read-only over productid: setting a product here saves nothing, so use setProductid to
	 * change the link.
	 */
	@ManyToOne
	@JoinColumn(name="productid", insertable=false, updatable=false)
	private Assetsecuritizationproduct assetsecuritizationproduct;
	
	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}
	public void setAssetsecuritizationproduct(
			Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}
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
	public void setTermscount(Integer termscount) {
		this.termscount = termscount;
	}
	public Integer getTermscount() {
		return termscount;
	}
	public void setDelinquencyrate(BigDecimal delinquencyrate) {
		this.delinquencyrate = delinquencyrate;
	}
	public BigDecimal getDelinquencyrate() {
		return delinquencyrate;
	}
  public Long getSceneid() {
    return sceneid;
  }
  public void setSceneid(Long sceneid) {
    this.sceneid = sceneid;
  }
	
}
