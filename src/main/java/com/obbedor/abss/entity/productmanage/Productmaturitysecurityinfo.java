/*
 * Maps one security's figures within a product maturity record: an actual income amount, a yield
 * and a weighted average term, all held as BigDecimal. It links up to its Productmaturityinfo
 * through productmaturityid and across to an Assetbackedsecurity by asset code. Both relations are
 * read-only views of columns that the plain fields write, so callers change a link by setting
 * productmaturityid or assetcode.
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
public class Productmaturitysecurityinfo implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Shares the ID_GENERATOR row with the parent entity, so a child never receives an id equal to
	 * any parent's.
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
	 * This is the same column the productmaturityinfo join reads; only this field writes it.
	 */
	private Long productmaturityid;
	private String assetcode;
	/**
	 * BigDecimal keeps exact decimal values. Compare them with compareTo, because equals also
	 * checks scale, so 1.0 and 1.00 are not equal.
	 */
	private BigDecimal actincomeamount;
	private BigDecimal yield;
	private BigDecimal weightingavgterm;
	
	/**
	 * Read-only: the productmaturityid field decides the column in the database. The parent's list
	 * only mirrors it.
	 */
	@ManyToOne()
	@JoinColumn(name="productmaturityid",insertable=false,updatable=false)
 	public Productmaturityinfo productmaturityinfo;
	
	/**
	 * The join is on assetcode, shared with the plain field above, which alone writes it.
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
	/**
	 * Returns the raw link value, which is there even when the productmaturityinfo object has not
	 * been loaded or set.
	 */
	public Long getProductmaturityid() {
		return productmaturityid;
	}
	public void setProductmaturityid(Long productmaturityid) {
		this.productmaturityid = productmaturityid;
	}
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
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
	public BigDecimal getWeightingavgterm() {
		return weightingavgterm;
	}
	public void setWeightingavgterm(BigDecimal weightingavgterm) {
		this.weightingavgterm = weightingavgterm;
	}

	public Productmaturityinfo getProductmaturityinfo() {
		return productmaturityinfo;
	}

	/**
	 * Setting this object alone changes nothing stored; pair it with setProductmaturityid, using
	 * the parent's id, to keep memory and database in step.
	 */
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
