/*
 * Holds one curve-name record as a JPA entity: a type code, its category label, a code, a display
 * name and an integer term. There is no logic, only getters and setters. The id is drawn from the
 * shared ID_GENERATOR table row keyed "ID", so it is unique across every entity here that uses
 * that row.
 */
package com.obbedor.abss.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;

/**
 * 曲线名称实体类
 *
 */
@Entity
public class Cbcurvename implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * The provider assigns the id on persist, so it stays null on a new instance until then, and
	 * code can test for null to tell unsaved rows apart.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR",  
			pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private Long id;
	
	private String curvetype; //类型
	private String categoryname; //类型名称
	private String windcode; //曲线代码
	private String curvename; //曲线名称
	private Integer term; //年限


	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCurvetype() {
		return curvetype;
	}

	public void setCurvetype(String curvetype) {
		this.curvetype = curvetype;
	}

	public String getCategoryname() {
		return categoryname;
	}

	public void setCategoryname(String categoryname) {
		this.categoryname = categoryname;
	}

	public String getWindcode() {
		return windcode;
	}

	public void setWindcode(String windcode) {
		this.windcode = windcode;
	}

	public String getCurvename() {
		return curvename;
	}

	public void setCurvename(String curvename) {
		this.curvename = curvename;
	}

	public Integer getTerm() {
		return term;
	}

	public void setTerm(Integer term) {
		this.term = term;
	}
	
}
