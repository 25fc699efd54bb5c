/*
 * Holds a risk indicator result for one backed asset code: an expected principal loss rate and a
 * rating, tied to its Simulation through simulationid. As in Basicindicatorresult, the Long field
 * writes the column and the Simulation reference only reads it, so the link is changed by setting
 * simulationid.
 */
package com.obbedor.abss.entity.simulation;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;

/**
 * Entity implementation class for Entity: Riskindicatorresult
 *  风险指标测算结果
 */
@Entity

public class Riskindicatorresult implements Serializable {

	private static final long serialVersionUID = 1L;
	public Riskindicatorresult() {
		super();
	}   
	
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	
	private String backedcode;//nowait   基础资产代码
	
	private BigDecimal principalloserate;//nowait   预期损失率
	
	/**
	 * The rating is free text; no set of valid grades is enforced here.
	 */
	private String rating;//nowait   评级
	
	/**
	 * Same column as the simulation relation below; only this field writes it.
	 */
	private Long simulationid;//nowait   断点试算结果


	/**
     * 断点试算结果
     */
	@ManyToOne
	@JoinColumn(name = "simulationid", insertable = false, updatable = false)
	public Simulation simulation;


	public Long getId() {
		return id;
	}


	public void setId(Long id) {
		this.id = id;
	}


	public BigDecimal getPrincipalloserate() {
		return principalloserate;
	}


	public void setPrincipalloserate(BigDecimal principalloserate) {
		this.principalloserate = principalloserate;
	}


	public String getRating() {
		return rating;
	}


	public void setRating(String rating) {
		this.rating = rating;
	}


	public String getBackedcode() {
		return backedcode;
	}


	public void setBackedcode(String backedcode) {
		this.backedcode = backedcode;
	}


	public Long getSimulationid() {
		return simulationid;
	}


	public void setSimulationid(Long simulationid) {
		this.simulationid = simulationid;
	}
   
}
