/*
 * Records the principal amount collected for one asset of a securitization product on a given
 * collection date. The product link uses the product code, not a numeric key. The productcode
 * string is what gets written. The assetsecuritizationproduct object is only loaded by joining on
 * that code.
 */
package com.obbedor.abss.entity;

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

/**
 * 每期归集本金金额
 * */
@Entity
public class AssetPacketAmt implements Serializable{
	
	private static final long serialVersionUID = 1L;
	/**
	 * Takes its id from the shared "ID" row of ID_GENERATOR, the same counter the other
	 * generated-id entities use.
	 */
	@Id
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", 
	pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	private Long id;
	/**
	 * This is the only writable copy of the join column, so it decides which product the row
	 * belongs to.
	 */
	private String productcode;
	private String assetcode;
	private Date packetdate;
	private BigDecimal packetamt;
	
	/**
	 * The join matches this row's productcode to the product's productcode column rather than its
	 * id. It is read-only, and unlike the other fields it is public.
	 */
	@ManyToOne
    @JoinColumn(name="productcode", referencedColumnName="productcode", insertable=false, updatable=false)
    public Assetsecuritizationproduct assetsecuritizationproduct;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getProductcode() {
		return productcode;
	}
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}
	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}
	/**
	 * This does not change productcode. A differing product object is not saved and is replaced by
	 * the one matching productcode on reload.
	 */
	public void setAssetsecuritizationproduct(Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	public Date getPacketdate() {
		return packetdate;
	}
	public void setPacketdate(Date packetdate) {
		this.packetdate = packetdate;
	}
	public BigDecimal getPacketamt() {
		return packetamt;
	}
	public void setPacketamt(BigDecimal packetamt) {
		this.packetamt = packetamt;
	}
}
