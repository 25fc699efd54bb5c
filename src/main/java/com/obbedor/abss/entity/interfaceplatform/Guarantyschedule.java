/*
 * Persistent collateral row holding a type, an amount and three location strings. It is linked to
 * another record only by the raw Long retailingid, with no mapped relation.
 */
package com.obbedor.abss.entity.interfaceplatform;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;

@Entity
public class Guarantyschedule implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Shares the ID_GENERATOR counter row keyed ID with the other entities shown.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(
			name="ID_GENERATOR",
			table="ID_GENERATOR",
			pkColumnName="PK",
			valueColumnName="VALUE",
			pkColumnValue="ID"
	)
	private Long id;
	/**
	 * Plain Long column, not a JPA relation, so loading a row fetches no related entity and this
	 * class checks nothing about the id.
	 */
	private Long retailingid;
	private String guarantytype;
	/**
	 * BigDecimal keeps the amount in exact decimal form, so a value such as 0.1 is stored without
	 * binary rounding; null means no amount.
	 */
	private BigDecimal guarantyamount;
	private String guarantyaddress;
	private String guarantyarea;
	private String guarantylocation;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getRetailingid() {
		return retailingid;
	}
	public void setRetailingid(Long retailingid) {
		this.retailingid = retailingid;
	}
	public String getGuarantytype() {
		return guarantytype;
	}
	public void setGuarantytype(String guarantytype) {
		this.guarantytype = guarantytype;
	}
	public BigDecimal getGuarantyamount() {
		return guarantyamount;
	}
	public void setGuarantyamount(BigDecimal guarantyamount) {
		this.guarantyamount = guarantyamount;
	}
	public String getGuarantyaddress() {
		return guarantyaddress;
	}
	public void setGuarantyaddress(String guarantyaddress) {
		this.guarantyaddress = guarantyaddress;
	}
	public String getGuarantyarea() {
		return guarantyarea;
	}
	public void setGuarantyarea(String guarantyarea) {
		this.guarantyarea = guarantyarea;
	}
	public String getGuarantylocation() {
		return guarantylocation;
	}
	public void setGuarantylocation(String guarantylocation) {
		this.guarantylocation = guarantylocation;
	}
}
