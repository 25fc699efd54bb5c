/*
 * Stores a reserve amount and a total prepayment rate for one asset-backed security as a JPA
 * entity. The asset link is held twice: the plain assetid value is what gets written, and the
 * assetbackedsecurity object is only loaded from that same column.
 */
package com.obbedor.abss.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;

@Entity
public class Absprepayreserve implements Serializable{
	
	private static final long serialVersionUID = 1L;
	/**
	 * Ids come from the "ID" row of table ID_GENERATOR; the other entities here that use a
	 * generated id draw from that same row, so their ids share one sequence.
	 */
	@Id
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", 
	pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	private Long id;
	private BigDecimal prepaytotalrate;
	private BigDecimal reserveamount;
	/**
	 * This is the only field that writes the assetid column, so set it to link a row to a
	 * security.
	 */
	private Long assetid;
	
	/**
	 * Read-only view of the assetid column: because insert and update are switched off, changing
	 * this object never changes the stored link.
	 */
	@ManyToOne
    @JoinColumn(name="assetid", insertable=false, updatable=false)
    private Assetbackedsecurity assetbackedsecurity;
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public BigDecimal getPrepaytotalrate() {
		return prepaytotalrate;
	}
	public void setPrepaytotalrate(BigDecimal prepaytotalrate) {
		this.prepaytotalrate = prepaytotalrate;
	}
	public BigDecimal getReserveamount() {
		return reserveamount;
	}
	public void setReserveamount(BigDecimal reserveamount) {
		this.reserveamount = reserveamount;
	}
	public Long getAssetid() {
		return assetid;
	}
	public void setAssetid(Long assetid) {
		this.assetid = assetid;
	}
	/**
	 * Setting this leaves assetid untouched; a mismatch persists assetid and is replaced by the
	 * matching security on the next load.
	 */
	public void setAssetbackedsecurity(Assetbackedsecurity abs) {
		this.assetbackedsecurity=abs;
	}
	public Assetbackedsecurity getAssetbackedsecurity() {
		return assetbackedsecurity;
	}
}
