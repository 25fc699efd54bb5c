/*
 * Maps a product scene row through JPA, tying a scene type to one product and gathering the
 * Productscenesetting rows that point back at it. The productid field writes the product column,
 * and the settings list is the inverse side of the link that each Productscenesetting owns.
 */
package com.obbedor.abss.entity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.TableGenerator;

/**
 * 产品情景信息表
 */
@Entity
public class Productsceneinfo implements Serializable{

  private static final long serialVersionUID = 1L;
  @Id
  @GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
  @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private Long productid;
	private String scenetype;
	
	/**
	 * Read-only over the productid column, so set productid to change the stored product.
	 */
	@ManyToOne
	@JoinColumn(name="productid", insertable=false, updatable=false)
	public Assetsecuritizationproduct assetsecuritizationproduct;
	
	/**
	 * Inverse side: adding a setting to this list saves no link, so set productsceneinfo on each
	 * Productscenesetting instead. By JPA default this list loads lazily, and it is null on a new
	 * instance until assigned.
	 */
	@OneToMany(mappedBy = "productsceneinfo")
  public List<Productscenesetting> productscenesettingList ;
	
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
	public String getScenetype() {
    return scenetype;
  }
  public void setScenetype(String scenetype) {
    this.scenetype = scenetype;
  }
  public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}
	public void setAssetsecuritizationproduct(
			Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}
  public List<Productscenesetting> getProductscenesettingList() {
    return productscenesettingList;
  }
  public void setProductscenesettingList(
      List<Productscenesetting> productscenesettingList) {
    this.productscenesettingList = productscenesettingList;
  }
	
}
