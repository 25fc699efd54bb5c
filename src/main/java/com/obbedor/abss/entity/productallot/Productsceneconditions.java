/*
 * Maps one trigger condition attached to a scene of a product, with the condition code plus who
 * created and last changed it and when. sceneid and productid are the plain columns that decide
 * the stored links. The productscenesinfo and assetsecuritizationproduct fields are read-only
 * views of those keys, filled by the provider on load. Productscenesinfo.getTriggerconditions
 * reads triggercondition from each of these rows to build its summary text.
 */
package com.obbedor.abss.entity.productallot;

import com.obbedor.abss.entity.Assetsecuritizationproduct;

import java.io.Serializable;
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
public class Productsceneconditions implements Serializable{
	 
	private static final long serialVersionUID = 1L;

	/**
	 * Uses the same ID_GENERATOR row as the other entities in this package, so a new condition's
	 * id does not repeat one given to a scene, payment order or trust account.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	
	private Long productid;
	
	private Long sceneid;
	
	/**
	 * Holds a code, not display text. Productscenesinfo turns it into a name through
	 * ProductTriggerConditionsTypeEnum.getNameByCode.
	 */
	private String triggercondition;//触发条件(1. 优先档 当期 预期 还本付息款项)
	
	private String creatorid;//创建人
	
	/**
	 * No callback in this class fills the audit fields, so the caller must set both the user ids
	 * and the times before saving.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;//创建时间
	
	private String lastmodifierid;//最后修改人
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;//最后修改时间
	
	 /**
	  * Owning side of the scene link: Productscenesinfo.productsceneconditionslist is mapped by
	  * this field, so the list only changes when sceneid is set and saved.
	  */
	 @ManyToOne
	 @JoinColumn(name="sceneid", insertable=false, updatable=false)
	 public Productscenesinfo productscenesinfo;
	
	 @ManyToOne
	 @JoinColumn(name="productid", insertable=false, updatable=false)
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

	public void setProductid(Long productid) {
		this.productid = productid;
	}

	public Long getSceneid() {
		return sceneid;
	}

	public void setSceneid(Long sceneid) {
		this.sceneid = sceneid;
	}

	public String getTriggercondition() {
		return triggercondition;
	}

	public void setTriggercondition(String triggercondition) {
		this.triggercondition = triggercondition;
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

	public Productscenesinfo getProductscenesinfo() {
		return productscenesinfo;
	}

	public void setProductscenesinfo(Productscenesinfo productscenesinfo) {
		this.productscenesinfo = productscenesinfo;
	}
	
}
