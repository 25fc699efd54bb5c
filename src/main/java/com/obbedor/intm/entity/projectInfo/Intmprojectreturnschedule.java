/*
 * A JPA entity for one row of a project's recovery plan, holding the recovery date and a
 * many-to-one link to its project through pid.
 */
package com.obbedor.intm.entity.projectInfo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 项目收回计划
 */
@Entity
public class Intmprojectreturnschedule implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The id is taken from the shared ID_GENERATOR row keyed ID, so it is unique across every
	 * entity that uses that row.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * TemporalType.DATE keeps only the calendar date, so any time of day set on returndate is lost
	 * when the row is stored.
	 */
	@Temporal(TemporalType.DATE)
	private Date returndate;//回收日期
	@ManyToOne
	@JoinColumn(name="pid")
	public Intmprojectinfo intmprojectinfo;

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Date getReturndate() {
		return returndate;
	}
	public void setReturndate(Date returndate) {
		this.returndate = returndate;
	}
}
