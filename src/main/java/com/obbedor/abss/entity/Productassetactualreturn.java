/*
 * JPA entity holding a generated id and a link to one asset.
 */
package com.obbedor.abss.entity;

import com.obbedor.abss.entity.asset.Assetbasicinfo;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;

/**
 * 资产实际还本
 */
@Entity
public class Productassetactualreturn implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * The join matches assetcode on both sides instead of the asset's id, so a row links to the
	 * Assetbasicinfo with the same code, and that code has to identify a single asset.
	 */
	@ManyToOne
	@JoinColumn(name="assetcode", referencedColumnName="assetcode")
	public Assetbasicinfo assetbasicinfo;

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
}
