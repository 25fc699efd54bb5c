/*
 * Persists a filter setting type row, keyed by a table-generated id and holding an assetmaintype
 * string, plus the inverse side of the link from Assetfiltersettingdim rows. JPA fills the dims
 * list from the rows whose settingtypeid column matches this id, and this type writes no foreign
 * key of its own.
 */
package com.obbedor.abss.entity.system;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.TableGenerator;

@Entity
public class Assefiltersettingtype implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Ids come from the ID_GENERATOR table row whose PK is ID. Every entity shown here uses that
	 * same row, so one counter supplies the ids for all of their tables.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private String assetmaintype;
	/**
	 * The dimension side owns this relation through its settingtypeid field, so changing
	 * this list alone does not update the join column.
	 */
	@OneToMany(mappedBy="assefiltersettingtype")
	public List<Assetfiltersettingdim> assetfiltersettingdimList;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getAssetmaintype() {
		return assetmaintype;
	}
	public void setAssetmaintype(String assetmaintype) {
		this.assetmaintype = assetmaintype;
	}
	public List<Assetfiltersettingdim> getAssetfiltersettingdimList() {
		return assetfiltersettingdimList;
	}
	public void setAssetfiltersettingdimList(
			List<Assetfiltersettingdim> assetfiltersettingdimList) {
		this.assetfiltersettingdimList = assetfiltersettingdimList;
	}
}
