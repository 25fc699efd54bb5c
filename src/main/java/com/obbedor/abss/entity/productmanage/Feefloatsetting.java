/*
 * A JPA entity for one band of a fee's floating scale: an amount range from amtfrom to amtto and
 * the feescale that belongs to it, tied to a Feebasicinfo row through feeid. The class only holds
 * data; choosing a band for a given amount happens in other code.
 */
package com.obbedor.abss.entity.productmanage;

import com.obbedor.abss.entity.Feebasicinfo;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;

/**
 * 收费项浮动设置
 */
@Entity
public class Feefloatsetting implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Shares the ID_GENERATOR table's "ID" row with the other entities.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private Long id;
	
	/**
	 * Same column as the feebasicinfo join below, which is read-only; this field alone writes it.
	 */
	private Long feeid;
	/**
	 * BigDecimal.equals also compares scale, so 1.0 and 1.00 are unequal; use compareTo when
	 * testing an amount against these bounds.
	 */
	private BigDecimal amtfrom;
	private BigDecimal amtto;
	private BigDecimal feescale;
	
	/**
	 * Several settings can point at one Feebasicinfo, the usual layout for a set of bands per fee.
	 */
	@ManyToOne
	@JoinColumn(name="feeid",insertable=false,updatable=false)
	public Feebasicinfo feebasicinfo;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getFeeid() {
		return feeid;
	}

	public void setFeeid(Long feeid) {
		this.feeid = feeid;
	}

	public BigDecimal getAmtfrom() {
		return amtfrom;
	}

	public void setAmtfrom(BigDecimal amtfrom) {
		this.amtfrom = amtfrom;
	}

	public BigDecimal getAmtto() {
		return amtto;
	}

	public void setAmtto(BigDecimal amtto) {
		this.amtto = amtto;
	}

	public BigDecimal getFeescale() {
		return feescale;
	}

	public void setFeescale(BigDecimal feescale) {
		this.feescale = feescale;
	}

	
}
