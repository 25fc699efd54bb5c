/*
 * Maps one investor line for a product: a name, a level and a BigDecimal scale, tied to the
 * product by productid. There is no @Table, so the table name comes from the entity name
 * Investorinfo.
 */
package com.obbedor.abss.entity.productmanage;

import com.obbedor.abss.entity.Assetsecuritizationproduct;

import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;

/***
 * 投资人信息
 */
@Entity
public class Investorinfo {
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE,generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR",table = "ID_GENERATOR",
	pkColumnName = "PK",valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id          ;
	/**
	 * num is a separate Long from the generated id. Nothing here assigns or checks it, so callers
	 * must set it.
	 */
	private Long num         ;
	private Long productid   ;
	private String investorname;
	private String investlevel  ;
	/**
	 * BigDecimal keeps the exact decimal value. Compare amounts with compareTo, since equals also
	 * checks scale: 2.0 and 2.00 are not equal.
	 */
	private BigDecimal investscale;
	
	/**
	 * Joined through the productid column, which is also mapped as a field above. Only the field
	 * writes it.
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
	public Long getNum() {
		return num;
	}
	public void setNum(Long num) {
		this.num = num;
	}
	public Long getProductid() {
		return productid;
	}
	public void setProductid(Long productid) {
		this.productid = productid;
	}
	public String getInvestorname() {
		return investorname;
	}
	public void setInvestorname(String investorname) {
		this.investorname = investorname;
	}
	public String getInvestlevel() {
		return investlevel;
	}
	public void setInvestlevel(String investlevel) {
		this.investlevel = investlevel;
	}
	public BigDecimal getInvestscale() {
		return investscale;
	}
	public void setInvestscale(BigDecimal investscale) {
		this.investscale = investscale;
	}
}
