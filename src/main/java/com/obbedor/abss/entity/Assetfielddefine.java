/*
 * JPA entity holding a generated id and a many-to-one link to Fielddictionary.
 */
package com.obbedor.abss.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;

/**
 * 资产字段定义
 */
@Entity
public class Assetfielddefine implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * The fielddictionaryid column holds the Fielddictionary's key, and assigning this field is
	 * what writes that column.
	 */
	@ManyToOne
	@JoinColumn(name="fielddictionaryid")
	public Fielddictionary fielddictionary;

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
}
