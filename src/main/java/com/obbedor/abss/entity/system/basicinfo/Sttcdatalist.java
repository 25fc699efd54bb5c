/*
 * Data-dictionary category entity: a generated id plus the category number that identifies the
 * category.
 */
package com.obbedor.abss.entity.system.basicinfo;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;

/**
 * 数据字典类别
 */
@Entity
public class Sttcdatalist implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * The category number is separate from the generated id; this mapping declares no uniqueness
	 * on it, so it does not reject duplicates.
	 */
	private String clsno;//类别编号

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getClsno() {
		return clsno;
	}
	public void setClsno(String clsno) {
		this.clsno = clsno;
	}
}
