/*
 * Maps a scene of a product: its name, priority, whether it is enabled, a combine-account flag and
 * audit data. Inverse one-to-many links expose the trigger conditions and default-rate settings
 * that point at the scene. A read-only one-to-one exposes the serious-delinquency record whose
 * sceneid equals this scene's id. getTriggerconditions walks the loaded conditions and joins their
 * display names into one string, so the condition list must be loadable when it is called.
 */
package com.obbedor.abss.entity.productallot;

import com.obbedor.abss.entity.Assetsdefaultrateset;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Productseriousdelinquency;
import com.obbedor.dict.enumeration.ProductTriggerConditionsTypeEnum;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Productscenesinfo implements Serializable{
	 
	private static final long serialVersionUID = 1L;

	@Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	
	private Long productid;
	
	private String scenename;//场景名称
	
	/**
	 * Nullable, so a scene can be saved without a priority.
	 */
	private Integer scenepriority;//场景优先级
	
	/**
	 * This flag and isused are kept as strings, not booleans, and this class does not check their
	 * allowed codes.
	 */
	private String iscombineaccount;
	
	private String isused;//是否启用
	
	private String creatorid;//创建人
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;//创建时间
	
	private String lastmodifierid;//最后修改人
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;//最后修改时间
	
	@ManyToOne
	@JoinColumn(name="productid", insertable=false, updatable=false)
	public Assetsecuritizationproduct assetsecuritizationproduct;
    	 
    /**
     * Joins the other way round from a usual foreign key: this row's id column is matched to the
     * target's sceneid column. The record is found through the target's sceneid and is never
     * written from here.
     */
    @OneToOne
    @JoinColumn(name="id",referencedColumnName = "sceneid", insertable = false, updatable = false)
    public Productseriousdelinquency Productseriousdelinquency;
    
	 /**
	  * Filled from Assetsdefaultrateset rows whose productscenesinfo link points here. Replacing
	  * this list changes nothing in the database.
	  */
	 @OneToMany(mappedBy="productscenesinfo")     
	 public List<Assetsdefaultrateset> assetsdefaultratesetlist;
	
	 /**
	  * Inverse side; Productsceneconditions.productscenesinfo owns the link, so set its sceneid to
	  * add or move a condition.
	  */
	 @OneToMany(mappedBy="productscenesinfo")     
	 public List<Productsceneconditions> productsceneconditionslist;
	 
	public List<Assetsdefaultrateset> getAssetsdefaultratesetlist() {
		return assetsdefaultratesetlist;
	}

	public void setAssetsdefaultratesetlist(
			List<Assetsdefaultrateset> assetsdefaultratesetlist) {
		this.assetsdefaultratesetlist = assetsdefaultratesetlist;
	}

	public Productseriousdelinquency getProductseriousdelinquency() {
		return Productseriousdelinquency;
	}
	
	public void setProductseriousdelinquency(
			Productseriousdelinquency productseriousdelinquency) {
		Productseriousdelinquency = productseriousdelinquency;
	}
	
	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}

	public void setAssetsecuritizationproduct(Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}
			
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

	public String getScenename() {
		return scenename;
	}

	public void setScenename(String scenename) {
		this.scenename = scenename;
	}

	public Integer getScenepriority() {
		return scenepriority;
	}

	public void setScenepriority(Integer scenepriority) {
		this.scenepriority = scenepriority;
	}
	
	/**
	 * Returns one name per condition, each followed by "; ". Two conditions named A and B give "A;
	 * B; ", with a trailing separator, and a null or empty list gives the empty string. The lookup
	 * is called on one enum constant but resolves by each condition's code, and a null name would
	 * appear as the text null. Reading the list needs an open persistence context, since
	 * one-to-many links load lazily by default.
	 */
	public String getTriggerconditions(){
		StringBuffer sb = new StringBuffer();
		if(productsceneconditionslist!=null){
			for(Productsceneconditions ps:productsceneconditionslist){
				sb = sb.append(ProductTriggerConditionsTypeEnum.优先档利息未偿清.getNameByCode(ps.getTriggercondition())).append("; ");
			}
		}
		return sb.toString();
	}
	public String getIscombineaccount() {
		return iscombineaccount;
	}

	public void setIscombineaccount(String iscombineaccount) {
		this.iscombineaccount = iscombineaccount;
	}

	public String getIsused() {
		return isused;
	}

	public void setIsused(String isused) {
		this.isused = isused;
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

	public List<Productsceneconditions> getProductsceneconditionslist() {
		return productsceneconditionslist;
	}

	public void setProductsceneconditionslist(
			List<Productsceneconditions> productsceneconditionslist) {
		this.productsceneconditionslist = productsceneconditionslist;
	}
}
