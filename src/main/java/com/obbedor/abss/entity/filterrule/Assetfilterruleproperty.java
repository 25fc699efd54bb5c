/*
 * Persistent property row of a filter rule, holding a code, a name, a from/to value pair kept as
 * strings and a flag. It is tied to its rule through the ruleid column, which two fields map. Code
 * that links a property must set the Long ruleid, because the object reference alone is not saved.
 */
package com.obbedor.abss.entity.filterrule;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;

@Entity
public class Assetfilterruleproperty implements Serializable{
	private static final long serialVersionUID = 1L;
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
	/**
	 * Shares the join column with assetfilterrule below; this field is the one that writes it.
	 */
	private Long ruleid;
	private String propertycode;
	private String propertyname;
	/**
	 * Stored as String, so this class neither parses the bounds nor checks that from lies below
	 * to.
	 */
	private String propertyvaluefrom;
	private String propertyvalueto;
	private String dynamicfiledflg;
	/**
	 * Owning side of the rule relation, mapped to the same ruleid column as the plain ruleid
	 * field. This relation only reads the column.
	 */
	@ManyToOne
	@JoinColumn(name = "ruleid", insertable = false, updatable = false)
	public Assetfilterrule assetfilterrule;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getRuleid() {
		return ruleid;
	}
	/**
	 * Changing ruleid does not update the assetfilterrule field held in memory; the two can
	 * disagree until the entity is loaded again.
	 */
	public void setRuleid(Long ruleid) {
		this.ruleid = ruleid;
	}
	public String getPropertycode() {
		return propertycode;
	}
	public void setPropertycode(String propertycode) {
		this.propertycode = propertycode;
	}
	public String getPropertyvaluefrom() {
		return propertyvaluefrom;
	}
	public void setPropertyvaluefrom(String propertyvaluefrom) {
		this.propertyvaluefrom = propertyvaluefrom;
	}
	public String getPropertyvalueto() {
		return propertyvalueto;
	}
	public void setPropertyvalueto(String propertyvalueto) {
		this.propertyvalueto = propertyvalueto;
	}
	public Assetfilterrule getAssetfilterrule() {
		return assetfilterrule;
	}
	/**
	 * Setting only the reference leaves the saved ruleid as it was, since the join column is
	 * read-only for this field.
	 */
	public void setAssetfilterrule(Assetfilterrule assetfilterrule) {
		this.assetfilterrule = assetfilterrule;
	}
	public String getPropertyname() {
		return propertyname;
	}
	public void setPropertyname(String propertyname) {
		this.propertyname = propertyname;
	}
	public String getDynamicfiledflg() {
		return dynamicfiledflg;
	}
	public void setDynamicfiledflg(String dynamicfiledflg) {
		this.dynamicfiledflg = dynamicfiledflg;
	}
	
}
