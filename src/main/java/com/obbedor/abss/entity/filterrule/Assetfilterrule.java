/*
 * Persistent filter rule record with scalar columns for its code, name, type, remark, org, flag
 * and audit fields, plus an unowned one-to-many list of Assetfilterruleproperty rows that point
 * back to it. clone builds a detached copy of the rule and of each property in its list. The copy
 * gets its own list, so editing one object's list leaves the other's alone. The audit timestamps
 * keep date and time, and only their setters assign them.
 */
package com.obbedor.abss.entity.filterrule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.seasar.framework.beans.util.Beans;

@Entity
public class Assetfilterrule implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Uses the same ID_GENERATOR counter row as Assetfilterruleproperty, so rule ids and property
	 * ids are drawn from one sequence.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(
			name="ID_GENERATOR",
			table="ID_GENERATOR",
			pkColumnName="PK",
			valueColumnName="VALUE",
			pkColumnValue="ID"
	)
	private Long id;
	private String projectcode;
	private String rulename;
	private String ruletype;
	private String remark;
	private String agenorg;	
	private String effectflag;
	private String creatorid;
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	private String lastmodifierid;
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	/**
	 * Inverse side: the list is filled from the property rows' ruleid column when loaded, and
	 * adding an item here writes nothing. A property is linked by setting its ruleid.
	 */
	@OneToMany(mappedBy = "assetfilterrule")
	public List<Assetfilterruleproperty> assetfilterrulepropertyList;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getProjectcode() {
		return projectcode;
	}
	public void setProjectcode(String projectcode) {
		this.projectcode = projectcode;
	}
	public String getRulename() {
		return rulename;
	}
	public void setRulename(String rulename) {
		this.rulename = rulename;
	}
	public String getRuletype() {
		return ruletype;
	}
	public void setRuletype(String ruletype) {
		this.ruletype = ruletype;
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
	public List<Assetfilterruleproperty> getAssetfilterrulepropertyList() {
		return assetfilterrulepropertyList;
	}
	public void setAssetfilterrulepropertyList(
			List<Assetfilterruleproperty> assetfilterrulepropertyList) {
		this.assetfilterrulepropertyList = assetfilterrulepropertyList;
	}
	
	/**
	 * Returns a new Assetfilterrule without calling Object.clone, so no CloneNotSupportedException
	 * arises even though the class is not Cloneable. Beans.copy fills the new object from this
	 * one's properties before the list is replaced below.
	 */
	public Assetfilterrule clone()
	{
		Assetfilterrule cloMod = new Assetfilterrule();
		Beans.copy(this, cloMod).execute();
		
		// Replaces whatever list reference the copy received, so the clone never shares this
		// object's list. A null source list also ends up as an empty list of size 0.
		cloMod.setAssetfilterrulepropertyList(new ArrayList<Assetfilterruleproperty>()); 
		
		if(this.getAssetfilterrulepropertyList()!=null)
		{
			Assetfilterruleproperty cloStd = null;
			for(Assetfilterruleproperty std :this.getAssetfilterrulepropertyList())
			{
				 // One fresh property object per element, so a rule with 3 properties yields 3 new
				 // copies in the same order.
				 cloStd = new Assetfilterruleproperty();
				 Beans.copy(std, cloStd).execute();
				 cloMod.getAssetfilterrulepropertyList().add(cloStd);
			}
		}
		return cloMod;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getRemark() {
		return remark;
	}
	public void setAgenorg(String agenorg) {
		this.agenorg = agenorg;
	}
	public String getAgenorg() {
		return agenorg;
	}
	
	
}
