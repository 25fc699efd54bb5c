/*
 * Stores one filterdim string with a dynamicfiledflg string for an Assefiltersettingtype. The link
 * is written through the settingtypeid column. The assefiltersettingtype reference is a read-only
 * view that JPA fills from that column, and it backs the type's assetfiltersettingdimList.
 */
package com.obbedor.abss.entity.system;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;

@Entity
public class Assetfiltersettingdim implements Serializable{
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * This shares the settingtypeid column with the join below; only this field writes it.
	 */
	private Long settingtypeid;
	private String filterdim;
	private String dynamicfiledflg;
	@ManyToOne
    @JoinColumn(name="settingtypeid",insertable=false,updatable=false)
	public Assefiltersettingtype assefiltersettingtype;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getSettingtypeid() {
		return settingtypeid;
	}
	public void setSettingtypeid(Long settingtypeid) {
		this.settingtypeid = settingtypeid;
	}
	public String getFilterdim() {
		return filterdim;
	}
	public void setFilterdim(String filterdim) {
		this.filterdim = filterdim;
	}
	public String getDynamicfiledflg() {
		return dynamicfiledflg;
	}
	public void setDynamicfiledflg(String dynamicfiledflg) {
		this.dynamicfiledflg = dynamicfiledflg;
	}
	public Assefiltersettingtype getAssefiltersettingtype() {
		return assefiltersettingtype;
	}
	/**
	 * This changes only the in-memory reference, because the join column cannot be inserted or
	 * updated. Pair it with setSettingtypeid using the same type's id so that the stored link and
	 * the object agree.
	 */
	public void setAssefiltersettingtype(Assefiltersettingtype assefiltersettingtype) {
		this.assefiltersettingtype = assefiltersettingtype;
	}
}
