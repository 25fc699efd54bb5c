/*
 * Extended-field entity that holds a generated id and the id of the business record it attaches
 * to.
 */
package com.obbedor.abss.entity.system.basicinfo;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;

/**
 * 扩展字段：按 bissinessid 挂在业务数据上的自定义字段
 */
@Entity
public class Fieldextended implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * A bare Long rather than a relation, and nothing records which entity type it points at, so
	 * the same value can refer to rows of different tables.
	 */
	private Long bissinessid;//业务数据ID

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getBissinessid() {
		return bissinessid;
	}
	public void setBissinessid(Long bissinessid) {
		this.bissinessid = bissinessid;
	}
}
