/*
 * System menu entry with a generated id and a number that sets its display order.
 */
package com.obbedor.abss.entity.system;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;

/**
 * 系统菜单
 */
@Entity
public class Systemmenu implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * An Integer, not an int, so a menu with no order set is stored as null, and any sort on this
	 * column has to decide where those nulls go.
	 */
	private Integer menuorder;//菜单顺序

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Integer getMenuorder() {
		return menuorder;
	}
	public void setMenuorder(Integer menuorder) {
		this.menuorder = menuorder;
	}
}
