/*
 * Maps one maturity record for a product, keyed by a generated id and tied to its product by
 * product code rather than by the product's id. Four child lists hold asset, security, fee and
 * self-held security rows that point back here through their productmaturityid column. Each
 * child's plain id field writes that link, and the list is filled from it when read. The creator
 * and last-modifier fields, with their two dates, record who last touched the row and when.
 */
package com.obbedor.abss.entity.productmanage;

import com.obbedor.abss.entity.Assetsecuritizationproduct;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Productmaturityinfo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Ids come from the row whose PK is ID in the ID_GENERATOR table, the same row the other
	 * entities in this package use, so ids are unique across all of them. With JPA's default
	 * allocation size, each trip to that table reserves a block of 50 ids.
	 */
	@Id
	@GeneratedValue(strategy =GenerationType.TABLE,generator="ID_GENERATOR")  
	@TableGenerator(  
	name="ID_GENERATOR" ,
		table="ID_GENERATOR",
		pkColumnName="PK",
		valueColumnName="VALUE",
		pkColumnValue="ID"
	)
	private Long id;
	private String productcode;
	private String effectflag;
	private String creatorid;
	
	/**
	 * TemporalType.DATE keeps only the calendar day, so any time of day set on createdtime is
	 * dropped on save and comes back as midnight; lastmodifiedtime below behaves the same way.
	 */
	@Temporal(TemporalType.DATE)
	private Date createdtime;
	private String lastmodifierid;
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;
	
	/**
	 * The join uses the productcode column, which is also mapped as the plain productcode field.
	 * Only that field writes the column; this join is read-only.
	 */
	@OneToOne()
    @JoinColumn(name = "productcode",referencedColumnName="productcode",insertable=false,updatable=false)
    public Assetsecuritizationproduct assetsecuritizationproduct;
	
	/**
	 * mappedBy makes the child's productmaturityinfo field the owner. Adding a row to this list
	 * alone writes nothing; the child's productmaturityid must be set.
	 */
	@OneToMany(mappedBy="productmaturityinfo")
	public List<Productmaturityassetinfo> productmaturityassetinfoList;

	/**
	 * Like the asset list, this list and the next two are read from the child's productmaturityid.
	 * As one-to-many relations they load lazily by default, so reading them outside an open
	 * persistence context can fail.
	 */
	@OneToMany(mappedBy="productmaturityinfo")
	public List<Productmaturitysecurityinfo> productmaturitysecurityinfoList;

	@OneToMany(mappedBy="productmaturityinfo")
	public List<Productmaturityfeeinfo> productmaturityfeeinfoList;

	@OneToMany(mappedBy="productmaturityinfo")
	public List<Productmaturityselfsecurityinf> productmaturityselfsecurityinfList;

	
	
	/**
	 * Returns null until the entity is persisted and the generator has assigned an id; each child
	 * needs this value copied into its productmaturityid.
	 */
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getProductcode() {
		return productcode;
	}
	/**
	 * Changing the code here also moves the product join, since both read the same column; the
	 * already loaded assetsecuritizationproduct object stays as it was until the entity is
	 * reloaded.
	 */
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}
	public String getEffectflag() {
		return effectflag;
	}
	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}
	public String getCreatorid() {
		return creatorid;
	}
	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}
	public Date getCreatedtime() {
		return createdtime;
	}
	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}
	public String getLastmodifierid() {
		return lastmodifierid;
	}
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}
	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}

	public void setAssetsecuritizationproduct(Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}

	public List<Productmaturityassetinfo> getProductmaturityassetinfoList() {
		return productmaturityassetinfoList;
	}

	public void setProductmaturityassetinfoList(List<Productmaturityassetinfo> productmaturityassetinfoList) {
		this.productmaturityassetinfoList = productmaturityassetinfoList;
	}

	public List<Productmaturitysecurityinfo> getProductmaturitysecurityinfoList() {
		return productmaturitysecurityinfoList;
	}

	public void setProductmaturitysecurityinfoList(List<Productmaturitysecurityinfo> productmaturitysecurityinfoList) {
		this.productmaturitysecurityinfoList = productmaturitysecurityinfoList;
	}

	public List<Productmaturityfeeinfo> getProductmaturityfeeinfoList() {
		return productmaturityfeeinfoList;
	}

	public void setProductmaturityfeeinfoList(List<Productmaturityfeeinfo> productmaturityfeeinfoList) {
		this.productmaturityfeeinfoList = productmaturityfeeinfoList;
	}

	public List<Productmaturityselfsecurityinf> getProductmaturityselfsecurityinfList() {
		return productmaturityselfsecurityinfList;
	}

	public void setProductmaturityselfsecurityinfList(List<Productmaturityselfsecurityinf> productmaturityselfsecurityinfList) {
		this.productmaturityselfsecurityinfList = productmaturityselfsecurityinfList;
	}
}
