/*
 * Describes an asset main type and its zulpath string as a JPA entity, and lists the Assetderive
 * rows that point back to it.
 */
package com.obbedor.abss.entity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.TableGenerator;

@Entity
public class Assetprototype implements Serializable 
{

	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(generator = "ID_GENERATOR", strategy = GenerationType.TABLE)
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	//资产大类编码
	private String assetmaintype;
	private String zulpath;
	
	/**
	 * Inverse side, mapped by Assetderive's assetprototype field: the link is stored from
	 * Assetderive, so adding an element to this list alone saves nothing.
	 */
	@OneToMany(mappedBy = "assetprototype")
	public List<Assetderive> assetderiveList;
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
	public String getZulpath() {
		return zulpath;
	}
	public void setZulpath(String zulpath) {
		this.zulpath = zulpath;
	}
	public List<Assetderive> getAssetderiveList() {
		return assetderiveList;
	}
	public void setAssetderiveList(List<Assetderive> assetderiveList) {
		this.assetderiveList = assetderiveList;
	}
	

	
}
