/*
 * Holds one field definition as a JPA entity: a field name, the group it belongs to, its label,
 * control type, class, definition and a per-row column setting. It also carries an inverse list of
 * Assetfielddefine rows that point back to it.
 */
package com.obbedor.abss.entity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.TableGenerator;

@Entity
public class Fielddictionary implements Serializable{

	
	private static final long serialVersionUID = 1L;

	/**
	 * Uses the same shared ID_GENERATOR row as the fee entities, so its ids come from one counter
	 * with theirs.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR", pkColumnName="PK",valueColumnName="VALUE", pkColumnValue="ID") 	
	private Long id;	
	
	/**
	 * 字段
	 */
	private String fieldname;	
	
	/**
	 * 字段组  opera：产品基本信息 checkrule:验收标准 asset:底层资产池基本参数
	 */
	private String fieldgroup;	
	
	/**
	 * 字段名称
	 */
	private String controllabel;	
	
	/**
	 * 字段类型  -字符/整数/列表/小数/日期/逻辑/备注/货币
	 */
	private String controltype;	
	
	/**
	 * 字段类别
	 */
	private String controlclass;	
	
	/**
	 *  定义
	 */
	private String controldefine;	
	
	/**
	 *  每行显示列数
	 */
	private String optimumwidth;
	
	/**
	 * Inverse side, owned by the fielddictionary attribute on Assetfielddefine. It is loaded
	 * lazily by default, and adding to this list alone does not store a link.
	 */
	@OneToMany(mappedBy ="fielddictionary")
	public List<Assetfielddefine> assetfielddefineList;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getFieldgroup() {
		return fieldgroup;
	}

	public void setFieldgroup(String fieldgroup) {
		this.fieldgroup = fieldgroup;
	}

	public String getControllabel() {
		return controllabel;
	}

	public void setControllabel(String controllabel) {
		this.controllabel = controllabel;
	}

	public String getControltype() {
		return controltype;
	}

	public void setControltype(String controltype) {
		this.controltype = controltype;
	}

	public String getControlclass() {
		return controlclass;
	}

	public void setControlclass(String controlclass) {
		this.controlclass = controlclass;
	}

	public String getControldefine() {
		return controldefine;
	}

	public void setControldefine(String controldefine) {
		this.controldefine = controldefine;
	}

	public void setFieldname(String fieldname) {
		this.fieldname = fieldname;
	}

	public String getFieldname() {
		return fieldname;
	}

	/**
	 * Kept as a String even though it describes a column count, so any numeric use needs parsing
	 * by the reader, and null means unset.
	 */
	public void setOptimumwidth(String optimumwidth) {
		this.optimumwidth = optimumwidth;
	}

	public String getOptimumwidth() {
		return optimumwidth;
	}
}
