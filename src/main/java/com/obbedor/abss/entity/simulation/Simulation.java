/*
 * Product trial-calculation entity, stored with a generated id and the securitization product
 * being simulated.
 */
package com.obbedor.abss.entity.simulation;

import com.obbedor.abss.entity.Assetsecuritizationproduct;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;

/**
 * 产品试算
 */
@Entity
public class Simulation implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * productid joins to Assetsecuritizationproduct, so one product can have many simulation runs;
	 * because the many-to-one is optional by default, a null product is saved as an empty column.
	 */
	@ManyToOne
	@JoinColumn(name="productid")
	public Assetsecuritizationproduct assetsecuritizationproduct;

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
}
