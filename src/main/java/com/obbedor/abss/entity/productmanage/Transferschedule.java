/*
 * Stores one dated transfer entry per row for a product, with a string flag marking whether the
 * entry is in effect; many rows may share one product. Nothing here generates or validates the
 * dates.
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
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Transferschedule {
	/**
	 * Shares the ID_GENERATOR row with the other entities, so its ids come from the same counter.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private Long productid;
	/**
	 * Stored as a day only; any time-of-day part is dropped.
	 */
	@Temporal(TemporalType.DATE)
	private Date transferdate;
	private String effectiveflag;

	/**
	 * The join column defaults to referencing the product's primary key. It shares productid with
	 * the plain field, which is the one that writes the column.
	 */
	@ManyToOne
	@JoinColumn(name = "productid", insertable = false, updatable = false)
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
	 * Only this setter changes the stored product; the loaded association catches up after a
	 * reload.
	 */
	public void setProductid(Long productid) {
		this.productid = productid;
	}

	public Date getTransferdate() {
		return transferdate;
	}

	public void setTransferdate(Date transferdate) {
		this.transferdate = transferdate;
	}

	public String getEffectiveflag() {
		return effectiveflag;
	}

	public void setEffectiveflag(String effectiveflag) {
		this.effectiveflag = effectiveflag;
	}

}
