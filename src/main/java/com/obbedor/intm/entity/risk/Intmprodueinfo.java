/*
 * A JPA entity for a project's risk information, keyed by a generated id and carrying the project
 * number as a plain string.
 */
package com.obbedor.intm.entity.risk;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;

/**
 * 项目风险信息
 */
@Entity
public class Intmprodueinfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The id comes from the ID_GENERATOR row keyed ID, a counter shared with the other entities
	 * that use it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private String projectcode;//项目编号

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
}
