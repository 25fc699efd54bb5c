/*
 * Maps one record linking a fielddictid and a moduleid with a control label, a required flag and
 * two integer axis values. Both ids are plain Long columns with no mapped relation, so loading a
 * record loads neither related row, and callers resolve them with separate lookups.
 */
package com.obbedor.abss.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;

@Entity
public class Modulefielddesign implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * Ids are drawn from the shared ID_GENERATOR row with PK ID, as in the other entities.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private Long fielddictid;
	private Long moduleid;
	private String controlabel;
	/**
	 * Boolean, not boolean: null is stored as SQL null, so readers face a third state besides true
	 * and false.
	 */
	private Boolean isrequired;
	/**
	 * These are nullable Integers with no range set. Negative values, or the same pair of values
	 * as another record, are accepted as given.
	 */
	private Integer horizontalaxis;
	private Integer verticalaxis;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getFielddictid() {
		return fielddictid;
	}
	public void setFielddictid(Long fielddictid) {
		this.fielddictid = fielddictid;
	}
	public Long getModuleid() {
		return moduleid;
	}
	public void setModuleid(Long moduleid) {
		this.moduleid = moduleid;
	}
	public String getControlabel() {
		return controlabel;
	}
	public void setControlabel(String controlabel) {
		this.controlabel = controlabel;
	}
	public Boolean getIsrequired() {
		return isrequired;
	}
	public void setIsrequired(Boolean isrequired) {
		this.isrequired = isrequired;
	}
	public Integer getHorizontalaxis() {
		return horizontalaxis;
	}
	public void setHorizontalaxis(Integer horizontalaxis) {
		this.horizontalaxis = horizontalaxis;
	}
	public Integer getVerticalaxis() {
		return verticalaxis;
	}
	public void setVerticalaxis(Integer verticalaxis) {
		this.verticalaxis = verticalaxis;
	}
	
	
	
}
