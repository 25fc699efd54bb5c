package com.obbedor.abss.entity.productsurvey;

import com.obbedor.abss.entity.asset.Assetbasicinfo;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;

/**
 * Links a product portfolio entry to an asset. Ids come from the shared ID_GENERATOR table under
 * key "ID", so they are unique across every entity that uses the same generator row, not just
 * within this table.
 */
@Entity
public class Assetbranch implements Serializable {

	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	
	private String portfoliocode;
	
	private String portfolioname;
	
	private String productcode;
	
	private String productname;
	
	private String flagstate;
	
	private String assetcode;
	
	/**
	 * Joined on the business key assetcode, not on the id. Both this mapping and the assetcode
	 * field use the same column, so changing one without the other leaves the row and the loaded
	 * asset out of step. JPA writes the column only through the assetcode field; this mapping
	 * is read-only.
	 */
	@OneToOne
	@JoinColumn(name = "assetcode", referencedColumnName = "assetcode", insertable = false, updatable = false)
	public Assetbasicinfo assetbasicinfo;
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getPortfoliocode() {
		return portfoliocode;
	}

	public void setPortfoliocode(String portfoliocode) {
		this.portfoliocode = portfoliocode;
	}

	public String getPortfolioname() {
		return portfolioname;
	}

	public void setPortfolioname(String portfolioname) {
		this.portfolioname = portfolioname;
	}

	public String getProductcode() {
		return productcode;
	}

	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public String getProductname() {
		return productname;
	}

	public void setProductname(String productname) {
		this.productname = productname;
	}

	public String getFlagstate() {
		return flagstate;
	}

	public void setFlagstate(String flagstate) {
		this.flagstate = flagstate;
	}

	public String getAssetcode() {
		return assetcode;
	}

	public Assetbasicinfo getAssetbasicinfo() {
		return assetbasicinfo;
	}

	public void setAssetbasicinfo(Assetbasicinfo assetbasicinfo) {
		this.assetbasicinfo = assetbasicinfo;
	}

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	
	
	
}
