/*
 * Key-value service details of a trust service report, with one row per entry and a generated id.
 */
package com.obbedor.abss.entity.reportbackups;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;

/**
 * 受托报告服务键值信息
 */
@Entity
public class Servicekvinfo implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * Many rows can point at one Trustservicereport through reportid; a null report leaves the
	 * column empty, because the many-to-one join is optional by default.
	 */
	@ManyToOne
	@JoinColumn(name="reportid")
	public Trustservicereport trustservicereport;

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
}
