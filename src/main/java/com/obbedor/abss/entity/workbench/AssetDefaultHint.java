/*
 * Maps a default-rate reminder for a securitization product: organisation, product code, default
 * rate, reminder date and asset type, plus audit fields. The product entity is reached through
 * productcode. The string field owns that column, and the relationship field is only filled on
 * load.
 */
package com.obbedor.abss.entity.workbench;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.contrast.FieldLabel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The table name comes from the TABLE constant, so the mapping and getTable return the same name.
 */
@Entity
@Table(name = AssetDefaultHint.TABLE)
public class AssetDefaultHint implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final String TABLE = "ASSETDEFAULTHINT";

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	
	private String orgid;
	
	private String productcode;
	
	/**
	 * BigDecimal keeps the rate exact, so 0.035 stays 0.035 rather than a binary approximation. No
	 * column scale or precision is set in this class.
	 */
	private BigDecimal defaultrate;
	
	@Temporal( TemporalType.DATE)
	private Date hintdate;
	
	private String assettype;

	@FieldLabel(value = "有效标志")
	private String effectflag;
	
	@FieldLabel(value = "创建者")
	private String creatorid;

	/**
	 * createdtime and the later lastmodifiedtime are DATE-typed, so only the calendar day is kept
	 * despite the time-like names.
	 */
	@FieldLabel(value = "创建时间")
	@Temporal( TemporalType.DATE)
	private Date createdtime;

	@FieldLabel(value = "更新者")
	private String lastmodifierid;

	@FieldLabel(value = "更新时间")
	@Temporal( TemporalType.DATE)
	private Date lastmodifiedtime;
	
	/**
	 * Joined on the product's own productcode column rather than its id, so a product code must
	 * match one product for the link to resolve. The join is read-only, so setting this object
	 * does not change productcode. Unlike the relation fields of the other entities here, this one
	 * is private and is reached only through its accessors.
	 */
	@ManyToOne
	@JoinColumn(name="productcode", referencedColumnName="productcode",insertable=false,updatable=false)
	private Assetsecuritizationproduct assetsecuritizationproduct;

	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}

	public void setAssetsecuritizationproduct(Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getOrgid() {
		return orgid;
	}

	public void setOrgid(String orgid) {
		this.orgid = orgid;
	}

	public String getProductcode() {
		return productcode;
	}

	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public BigDecimal getDefaultrate() {
		return defaultrate;
	}

	public void setDefaultrate(BigDecimal defaultrate) {
		this.defaultrate = defaultrate;
	}

	public Date getHintdate() {
		return hintdate;
	}

	public void setHintdate(Date hintdate) {
		this.hintdate = hintdate;
	}

	public String getAssettype() {
		return assettype;
	}

	public void setAssettype(String assettype) {
		this.assettype = assettype;
	}

	public String getEffectflag() {
		return effectflag;
	}

	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	public String getCreatorid() {
		return creatorid;
	}

	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}

	public Date getCreatedtime() {
		return createdtime;
	}

	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	public String getLastmodifierid() {
		return lastmodifierid;
	}

	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	/**
	 * Static accessor for TABLE, for callers that need the table name without an instance.
	 */
	public static String getTable() {
		return TABLE;
	}
	
}
