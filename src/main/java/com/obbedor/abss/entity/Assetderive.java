/*
 * Maps one derived asset classification, a main type and a sub type, that belongs to a prototype
 * and owns a list of steps. The prototype link is stored through the assetprototype relation,
 * while assetprototypeid only mirrors that column. The steps list is the inverse side, owned by
 * the assetderive field of Assetderivestep.
 */
package com.obbedor.abss.entity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.TableGenerator;

@Entity
public class Assetderive implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@Id
    @GeneratedValue(strategy=GenerationType.TABLE, generator="ID_GENERATOR")
    @TableGenerator(name="ID_GENERATOR",
                    table="ID_GENERATOR",
                    pkColumnName="PK",
                    valueColumnName="VALUE",
                    pkColumnValue="ID")
	private Long id;
	/**
	 * Same column as the assetprototype join below; read-only here, written through the join.
	 */
	@Column(name="assetprototypeid", insertable=false, updatable=false)
	private Long assetprototypeid;//资产原型编号
	private String assetmaintype;//资产大类    字典表
	private String assetsubtype;//资产小类 	 字典表
		
	/**
	 * Because this is the inverse side, adding or removing steps in this list writes nothing; set
	 * each step's assetderive instead. No cascade is declared, so steps are persisted separately,
	 * and the collection loads lazily by default.
	 */
	@OneToMany(mappedBy="assetderive")
	public List<Assetderivestep> assetderivestepList;
	
	
	@ManyToOne
	@JoinColumn(name="assetprototypeid")
	public Assetprototype assetprototype;
	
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
	/**
	 * Calling this alone, for example with 7, leaves the stored link unchanged on flush. After a
	 * reload the field shows whatever the assetprototype join holds.
	 */
	public void setAssetprototypeid(Long assetprototypeid) {
		this.assetprototypeid = assetprototypeid;
	}
	public Long getAssetprototypeid() {
		return assetprototypeid;
	}
	public void setAssetderivestepList(List<Assetderivestep> assetderivestepList) {
		this.assetderivestepList = assetderivestepList;
	}
	public List<Assetderivestep> getAssetderivestepList() {
		return assetderivestepList;
	}
	public Assetprototype getAssetprototype() {
		return assetprototype;
	}
	public void setAssetprototype(Assetprototype assetprototype) {
		this.assetprototype = assetprototype;
	}
	
}
