/*
 * Maps one field of a query-condition template: its full field name, label, operator, attribute,
 * control id and width, plus a many-to-one link to the owning Queryconditiontemplate. The
 * association writes the templateid column, and a second, read-only field mirrors that same
 * column.
 */
package com.obbedor.abss.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;

@Entity
public class Queryconditiontempfield implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Uses the same ID_GENERATOR counter row as the other entities that declare it.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE, generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private Long id;
	/**
	 * Maps the same templateid column as the queryconditiontemplate association below. It is
	 * read-only: the association writes the column, and this value is not saved.
	 */
	@Column(name="templateid", insertable=false, updatable=false)
	private Long templateid;
	private String fieldfullname;
	private String templabel;
	private String tempoperator;
	private String tempattr;
	private String controlid;
	private String tempwidth;

    /**
     * Owning side of the link: the template assigned here is what sets templateid when the row is
     * written.
     */
    @ManyToOne
    @JoinColumn(name="templateid")
	public Queryconditiontemplate queryconditiontemplate;

	public Queryconditiontemplate getQueryconditiontemplate() {
		return queryconditiontemplate;
	}
	public void setQueryconditiontemplate(Queryconditiontemplate queryconditiontemplate) {
		this.queryconditiontemplate = queryconditiontemplate;
	}

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	/**
	 * Reports the column value as loaded; after setQueryconditiontemplate it can differ from the
	 * new template's id until the entity is read again.
	 */
	public Long getTemplateid() {
		return templateid;
	}
	/**
	 * Changes only this object; the column is neither insertable nor updatable through this field,
	 * so the value is not persisted.
	 */
	public void setTemplateid(Long templateid) {
		this.templateid = templateid;
	}
	public String getFieldfullname() {
		return fieldfullname;
	}
	public void setFieldfullname(String fieldfullname) {
		this.fieldfullname = fieldfullname;
	}
	public String getTemplabel() {
		return templabel;
	}
	public void setTemplabel(String templabel) {
		this.templabel = templabel;
	}
	public String getTempoperator() {
		return tempoperator;
	}
	public void setTempoperator(String tempoperator) {
		this.tempoperator = tempoperator;
	}
	public String getTempattr() {
		return tempattr;
	}
	public void setTempattr(String tempattr) {
		this.tempattr = tempattr;
	}
	public String getControlid() {
		return controlid;
	}
	public void setControlid(String controlid) {
		this.controlid = controlid;
	}
	public String getTempwidth() {
		return tempwidth;
	}
	public void setTempwidth(String tempwidth) {
		this.tempwidth = tempwidth;
	}
}
