/*
 * Maps one row of the inpaydatelist table: a date tied to a product in inpaydate, plus creator and
 * modifier audit values, each read and written through plain getters and setters. The product link
 * is held twice. The raw productid value is what gets saved. The assetsecuritizationproduct
 * reference is loaded read-only from the same column.
 */
package com.obbedor.abss.entity.productmanage;

import com.obbedor.abss.entity.Assetsecuritizationproduct;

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

@Entity
@Table(name="inpaydatelist")
public class InPayDateList {
	/**
	 * The key comes from the ID_GENERATOR table row whose PK column holds ID. InpayRules,
	 * Investorinfo, Issuefeedivide and ProductFeeinfo declare identical generator settings, so all
	 * five entities draw ids from that one counter row.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE,generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR",table = "ID_GENERATOR",
	pkColumnName = "PK",valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id                ;
	private Long productid         ;
	private String productcode     ;
	/**
	 * DATE keeps only the calendar date, so any time of day set on inpaydate is not stored.
	 */
	@Temporal(value=TemporalType.DATE)
	private Date inpaydate         ;
	private String effectflag      ;
	private String creatorid       ;
	/**
	 * Mapped as DATE, so the time of day is not kept for creatortime or lastmodifiedtime, unlike
	 * the TIMESTAMP audit columns in Issuefeedivide.
	 */
	@Temporal(value=TemporalType.DATE)
	private Date creatortime       ;
	private String lastmodifierid  ;
	@Temporal(value=TemporalType.DATE)
	private Date lastmodifiedtime  ;
	
	/**
	 * The product is joined through the productid column, which is also mapped as a plain field
	 * above. Only that field writes the column.
	 */
	@ManyToOne
	@JoinColumn(name="productid",insertable=false,updatable=false) 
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
	 * This value decides the saved product link. An already loaded assetsecuritizationproduct
	 * keeps pointing at the old product until the entity is read again.
	 */
	public void setProductid(Long productid) {
		this.productid = productid;
	}
	public String getProductcode() {
		return productcode;
	}
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}
	public Date getInpaydate() {
		return inpaydate;
	}
	public void setInpaydate(Date inpaydate) {
		this.inpaydate = inpaydate;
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
	public Date getCreatortime() {
		return creatortime;
	}
	public void setCreatortime(Date creatortime) {
		this.creatortime = creatortime;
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
}
