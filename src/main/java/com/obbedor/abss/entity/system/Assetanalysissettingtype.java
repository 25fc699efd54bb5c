/*
 * Persists an analysis setting type described by assetmaintype and assetsubtype, and exposes two
 * inverse lists: the Assetanalysissettingdim rows and the Assetanalysissettingtotaldim rows whose
 * settingtypeid equals this id. The child side owns both links through its settingtypeid field. To
 * build a setting, first persist the type to get its id, then save each child after calling
 * setSettingtypeid with that id.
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
public class Assetanalysissettingtype implements Serializable{
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private String assetmaintype;
	private String assetsubtype;
	/**
	 * Adding items to or removing them from this list changes nothing in the database, because JPA
	 * fills it from the child rows. Changes must be made through each child's settingtypeid.
	 */
	@OneToMany(mappedBy="assetanalysissettingtype")
	public List<Assetanalysissettingdim> assetanalysissettingdimList;
	@OneToMany(mappedBy="assetanalysissettingtype")
	public List<Assetanalysissettingtotaldim> assetanalysissettingtotaldimList;
	
	public List<Assetanalysissettingdim> getAssetanalysissettingdimList() {
		return assetanalysissettingdimList;
	}
	public void setAssetanalysissettingdimList(
			List<Assetanalysissettingdim> assetanalysissettingdimList) {
		this.assetanalysissettingdimList = assetanalysissettingdimList;
	}
	public List<Assetanalysissettingtotaldim> getAssetanalysissettingtotaldimList() {
		return assetanalysissettingtotaldimList;
	}
	public void setAssetanalysissettingtotaldimList(
			List<Assetanalysissettingtotaldim> assetanalysissettingtotaldimList) {
		this.assetanalysissettingtotaldimList = assetanalysissettingtotaldimList;
	}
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
	public String getAssetsubtype() {
		return assetsubtype;
	}
	public void setAssetsubtype(String assetsubtype) {
		this.assetsubtype = assetsubtype;
	}
}
