/*
 * JPA entity that maps only a generated id, drawn from the shared ID_GENERATOR row.
 */
package com.obbedor.abss.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;

/**
 * 查询条件模板
 */
@Entity
public class Queryconditiontemplate implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
}
