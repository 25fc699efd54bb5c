/*
 * Records a reminder for a product, identified by product code. The reminder holds its type, date,
 * message, an early-day value and its rule, the owning organisation and audit fields. The product
 * code is held both as a plain field and through a read-only link to Assetsecuritizationproduct.
 */
package com.obbedor.abss.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="ImportantDatesHint")
public class ImportantDatesHint  implements Serializable{
	/**
	 * A fixed version id, so serialized copies stay compatible as long as it is unchanged.
	 */
	private static final long serialVersionUID = -1838183682519672354L;
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
    @TableGenerator(name="ID_GENERATOR",
      table="ID_GENERATOR",
      pkColumnName="PK",
      valueColumnName="VALUE",
      pkColumnValue="ID")
	private Long id;
	/**
	 * The productcode column is also the join column of assetsecuritizationproduct; the column is
	 * written from this field only, and the relation is read from it.
	 */
	private String productcode;
	private String hinttype;
	/**
	 * hintdate and the two audit dates use TemporalType.DATE, so only the calendar day is kept.
	 */
	@Temporal(TemporalType.DATE)
	private Date hintdate;
	private String orgid;
	private String effectflag;
	private String creatorid;
	@Temporal(TemporalType.DATE)
	private Date createdtime;
	private String lastmodifierid;
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;
	private String hintmessage;
	/**
	 * earlyday is stored as text, not a number, so any arithmetic on it needs parsing by the
	 * caller. earlydayrule is likewise an unchecked String.
	 */
	private String earlyday;
	private String earlydayrule;
	/**
	 * With insertable and updatable set to false, setting this field does not change the stored
	 * productcode. After setProductcode, the object held here can disagree with the code until the
	 * entity is reloaded. JPA fetches a ManyToOne eagerly by default, so loading a hint also loads
	 * its product.
	 */
	@ManyToOne
	@JoinColumn(name="productcode",referencedColumnName="productcode",insertable=false,updatable=false)
	private Assetsecuritizationproduct assetsecuritizationproduct;
	
	
	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}
	/**
	 * Changes only the in-memory link. To move the hint to another product, change productcode.
	 */
	public void setAssetsecuritizationproduct(
			Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
	
	public String getProductcode() {
		return productcode;
	}

	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}
	

	public String getHinttype() {
		return hinttype;
	}

	public void setHinttype(String hinttype) {
		this.hinttype = hinttype;
	}
	
	
	public Date getHintdate() {
		return hintdate;
	}

	public void setHintdate(Date hintdate) {
		this.hintdate = hintdate;
	}
	
	
	public String getOrgid() {
		return orgid;
	}

	public void setOrgid(String orgid) {
		this.orgid = orgid;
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

	public String getHintmessage() {
		return hintmessage;
	}

	public void setHintmessage(String hintmessage) {
		this.hintmessage = hintmessage;
	}
	
	public String getEarlyday() {
		return earlyday;
	}
	public void setEarlyday(String earlyday) {
		this.earlyday = earlyday;
	}
	public String getEarlydayrule() {
		return earlydayrule;
	}
	public void setEarlydayrule(String earlydayrule) {
		this.earlydayrule = earlydayrule;
	}
}
