/*
 * Stores one asset subtype for a portfolio as a JPA entity. Because both links back to the
 * portfolio are many-to-one, several rows can carry the same portfolioid, one per subtype.
 */
package com.obbedor.abss.entity;

import com.obbedor.abss.entity.assetbeforehand.Assetbeforehand;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;

@Entity
public class Assetportfoliosubtype implements Serializable 
{

	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(generator = "ID_GENERATOR", strategy = GenerationType.TABLE)
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * This is the only writable mapping of portfolioid. The public assetportfolio and
	 * assetbeforehand fields read this column back and have no accessors, so callers use those
	 * fields directly.
	 */
	private Long portfolioid;
	private String assetsubtype;
	
	@ManyToOne
	@JoinColumn(name="portfolioid", insertable=false, updatable=false)
	public Assetportfolio assetportfolio;
	@ManyToOne
	@JoinColumn(name="portfolioid", insertable=false, updatable=false)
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
	public String getAssetsubtype() {
		return assetsubtype;
	}
	public void setAssetsubtype(String assetsubtype) {
		this.assetsubtype = assetsubtype;
	}	
	
	
}
