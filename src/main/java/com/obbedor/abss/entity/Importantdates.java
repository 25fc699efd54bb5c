/*
 * Maps one concrete named date for a product as a JPA entity: a datename, the actual
 * importantdate, and audit fields. It links to its product the same way the rule entity does, by a
 * writable productid column plus a read-only association over that column. Instances can be
 * duplicated with clone, which makes a shallow field-by-field copy.
 */
package com.obbedor.abss.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 基础数据-重要日期设置
 *
 */
@Entity
public class Importantdates implements Serializable,Cloneable{
	private static final long serialVersionUID = 1L;
	@Id @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@javax.persistence.TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
    private Long id; 
	private Long productid;
	private String datename;
	@Temporal(TemporalType.DATE)
	private java.util.Date importantdate;
	private String creatorid;
	@Temporal(TemporalType.DATE)
	private java.util.Date createdtime;
	private String lastmodifierid;
	@Temporal(TemporalType.DATE)
	private java.util.Date lastmodifiedtime;
    /**
     * Loaded from productid only; setting a different product object here does not change the
     * stored productid.
     */
    @ManyToOne
    @JoinColumn(name="productid", insertable=false, updatable=false)
    public Assetsecuritizationproduct assetsecuritizationproduct;
    
    
	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}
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
	public Long getProductid() {
		return productid;
	}
	public void setProductid(Long productid) {
		this.productid = productid;
	}
	public String getDatename() {
		return datename;
	}
	public void setDatename(String datename) {
		this.datename = datename;
	}
	public java.util.Date getImportantdate() {
		return importantdate;
	}
	public void setImportantdate(java.util.Date importantdate) {
		this.importantdate = importantdate;
	}
    public String getCreatorid() {
		return creatorid;
	}
	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}
	public java.util.Date getCreatedtime() {
		return createdtime;
	}
	public void setCreatedtime(java.util.Date createdtime) {
		this.createdtime = createdtime;
	}
	public String getLastmodifierid() {
		return lastmodifierid;
	}
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}
	public java.util.Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}
	public void setLastmodifiedtime(java.util.Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}
	/**
	 * Object.clone copies each field as is. The copy keeps the same id and shares the mutable
	 * java.util.Date objects and the assetsecuritizationproduct reference with the original, so
	 * changing a date in place through one object shows in the other. The class implements
	 * Cloneable, so super.clone does not throw here; the catch would only print the stack trace
	 * and return null.
	 */
	@Override
	public Object clone() {
		Importantdates com = null;  
        try{  
            com = (Importantdates)super.clone();  
        }catch(CloneNotSupportedException e) {  
            e.printStackTrace();   
        }
        return com;  
	}
}
