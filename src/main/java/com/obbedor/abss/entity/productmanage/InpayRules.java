/*
 * Maps one row of the inpayrules table for a product, holding inpayrule, monthnum, daynum,
 * importantevent, ishappen, basedate and isworkday. Every one of these is a String except daynum,
 * an Integer. Values are stored exactly as given, since nothing in the class checks or interprets
 * them. The product reference is loaded read-only from productid.
 */
package com.obbedor.abss.entity.productmanage;

import com.obbedor.abss.entity.Assetsecuritizationproduct;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/***
 * 收款规则
 */
@Entity
@Table(name="inpayrules")
public class InpayRules {
	/**
	 * Ids come from the shared ID_GENERATOR counter row keyed ID, the same source the other
	 * productmanage entities here use.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE,generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR",table = "ID_GENERATOR",
	pkColumnName = "PK",valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id                 ;
	private Long productid          ;
	private String inpayrule        ;
	/**
	 * monthnum is a String while daynum is an Integer, so any arithmetic on monthnum must parse it
	 * first. daynum may be null, and unboxing it then throws NullPointerException.
	 */
	private String monthnum         ;
	private Integer daynum          ;
	private String importantevent   ;
	private String ishappen         ;
	private String basedate         ;
	private String isworkday        ;
	
	/**
	 * Joined on the productid column, which productid above also maps and alone writes.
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
	 * Setting productid changes the saved link. The loaded assetsecuritizationproduct object does
	 * not follow it until the entity is reloaded.
	 */
	public void setProductid(Long productid) {
		this.productid = productid;
	}
	public String getInpayrule() {
		return inpayrule;
	}
	public void setInpayrule(String inpayrule) {
		this.inpayrule = inpayrule;
	}
	public String getMonthnum() {
		return monthnum;
	}
	public void setMonthnum(String monthnum) {
		this.monthnum = monthnum;
	}
	public Integer getDaynum() {
		return daynum;
	}
	public void setDaynum(Integer daynum) {
		this.daynum = daynum;
	}
	public String getImportantevent() {
		return importantevent;
	}
	public void setImportantevent(String importantevent) {
		this.importantevent = importantevent;
	}
	public String getIshappen() {
		return ishappen;
	}
	public void setIshappen(String ishappen) {
		this.ishappen = ishappen;
	}
	public String getBasedate() {
		return basedate;
	}
	public void setBasedate(String basedate) {
		this.basedate = basedate;
	}
	public String getIsworkday() {
		return isworkday;
	}
	public void setIsworkday(String isworkday) {
		this.isworkday = isworkday;
	}	
}
