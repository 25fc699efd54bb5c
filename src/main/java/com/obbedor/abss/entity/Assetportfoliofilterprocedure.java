/*
 * Holds one persisted row that ties a processing organisation and a filter status to a portfolio
 * key and a parent key, plus a validity flag and creator and modifier audit fields. The class has
 * only fields with getters and setters and no logic.
 */
package com.obbedor.abss.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The id comes from the ID_GENERATOR table row keyed "ID", the same generator setup the other
 * entities here use, so they all draw ids from one counter. The portfolioid and parentid fields
 * are plain Long columns with no relation annotation, so loading this entity fetches neither the
 * portfolio nor the parent row.
 */
@Entity
public class Assetportfoliofilterprocedure implements Serializable {
	
	 private static final long serialVersionUID = 1L;
	
	 /** 数据库自增主键 */
	 @Id
	 @GeneratedValue(strategy=GenerationType.TABLE, generator="ID_GENERATOR")
	 @TableGenerator(name="ID_GENERATOR",
	                   table="ID_GENERATOR",
	                   pkColumnName="PK",
	                   valueColumnName="VALUE",
	                   pkColumnValue="ID")
	 private Long id;
	 /**资产池主键*/
	 private Long portfolioid;
	 /**处理机构*/
	 private String processorg;
	 /**
	  * Stored as free text; the entity enforces no set of allowed values.
	  */
	 private String filterstatus;
	 /**父节点*/
	 private Long parentid;
	
	 
	 /** 信息有效标志*/
	 private String effectflag;
 	 
	 /** 创建人*/
	 private String creatorid;
	 /**创建时间*/
	 @Temporal(TemporalType.TIMESTAMP)
	 private Date createdtime;
	 /**最近一次修改人*/
	 private String lastmodifierid;
	 /**最近修改时间*/
	 @Temporal(TemporalType.TIMESTAMP)
	 private Date lastmodifiedtime;
	 
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	/**
	 * Returns the raw key, not an Assetportfolio object; the caller must look up the portfolio
	 * itself.
	 */
	public Long getPortfolioid() {
		return portfolioid;
	}
	public void setPortfolioid(Long portfolioid) {
		this.portfolioid = portfolioid;
	}
	
	public String getProcessorg() {
		return processorg;
	}
	public void setProcessorg(String processorg) {
		this.processorg = processorg;
	}
	public String getFilterstatus() {
		return filterstatus;
	}
	public void setFilterstatus(String filterstatus) {
		this.filterstatus = filterstatus;
	}
	public Long getParentid() {
		return parentid;
	}
	/**
	 * The value is stored as given; nothing here checks that a matching row exists.
	 */
	public void setParentid(Long parentid) {
		this.parentid = parentid;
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
	/**
	 * Returns the stored Date object itself, so changing it changes this entity's value too.
	 */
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
	 
}
