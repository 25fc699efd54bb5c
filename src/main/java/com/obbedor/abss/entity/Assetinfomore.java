/*
 * JPA entity holding a generated id, an asset code and two links that both use the portfolioid
 * column.
 */
package com.obbedor.abss.entity;

import com.obbedor.abss.entity.assetbeforehand.Assetbeforehand;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;

/**
 * 资产补充信息
 */
@Entity
public class Assetinfomore implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private String assetcode;//资产代码
	@ManyToOne
	@JoinColumn(name="portfolioid")
	public Assetportfolio assetportfolio;
	/**
	 * insertable and updatable are false, so this link only reads portfolioid. The column is
	 * written from assetportfolio, and this field resolves to the Assetbeforehand whose key
	 * matches that value.
	 */
	@ManyToOne
	@JoinColumn(name="portfolioid", insertable=false, updatable=false)
	public Assetbeforehand assetbeforehand;

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
}
