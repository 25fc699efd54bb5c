/*
 * Maps one self-held security row under a product maturity record, storing a hold scale, an actual
 * income amount and a yield as exact decimals. As in Productmaturitysecurityinfo, its parent and
 * Assetbackedsecurity links are read-only joins over the productmaturityid and assetcode columns,
 * which only the plain fields write.
 */
package com.obbedor.abss.entity.productmanage;

import com.obbedor.abss.entity.Assetbackedsecurity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;

@Entity
public class Productmaturityselfsecurityinf  implements Serializable  { 

	private static final long serialVersionUID = 1L;

	/**
	 * Ids come from the same ID_GENERATOR row as the parent and sibling entities, so they never
	 * collide with theirs.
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
	 * This shares the productmaturityid column with the productmaturityinfo join below, and only
	 * this field writes it.
	 */
	private Long productmaturityid;
	private String assetcode;
	/**
	 * Holdscale, actincomeamount and yield are nullable wrappers, so an unset value is stored as
	 * NULL rather than zero.
	 */
	private BigDecimal holdscale;
	private BigDecimal actincomeamount;
	private BigDecimal yield;
	
	/**
	 * This is the owning side of the parent's productmaturityselfsecurityinfList, but read-only:
	 * link changes only persist when productmaturityid is set.
	 */
	@ManyToOne()
	@JoinColumn(name="productmaturityid",insertable=false,updatable=false)
 	public Productmaturityinfo productmaturityinfo;
	
	/**
	 * Joins on assetcode rather than on the security's primary key. The plain assetcode field
	 * writes that column, so setting this object alone stores no change.
	 */
	@OneToOne()
    @JoinColumn(name = "assetcode",referencedColumnName="assetcode",insertable=false,updatable=false)
	public Assetbackedsecurity assetbackedsecurity;

	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getProductmaturityid() {
		return productmaturityid;
	}
	/**
	 * Pass the parent's generated id here. That id is null until the parent is saved, so save the
	 * parent first.
	 */
	public void setProductmaturityid(Long productmaturityid) {
		this.productmaturityid = productmaturityid;
	}
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	public BigDecimal getHoldscale() {
		return holdscale;
	}
	public void setHoldscale(BigDecimal holdscale) {
		this.holdscale = holdscale;
	}
	public BigDecimal getActincomeamount() {
		return actincomeamount;
	}
	public void setActincomeamount(BigDecimal actincomeamount) {
		this.actincomeamount = actincomeamount;
	}
	public BigDecimal getYield() {
		return yield;
	}
	public void setYield(BigDecimal yield) {
		this.yield = yield;
	}
	public Productmaturityinfo getProductmaturityinfo() {
		return productmaturityinfo;
	}
	public void setProductmaturityinfo(Productmaturityinfo productmaturityinfo) {
		this.productmaturityinfo = productmaturityinfo;
	}
	public Assetbackedsecurity getAssetbackedsecurity() {
		return assetbackedsecurity;
	}
	public void setAssetbackedsecurity(Assetbackedsecurity assetbackedsecurity) {
		this.assetbackedsecurity = assetbackedsecurity;
	}
}
