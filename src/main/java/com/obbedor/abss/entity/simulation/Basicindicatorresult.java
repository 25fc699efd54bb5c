/*
 * Stores one row of basic indicator results for a backed asset code: weighted term, expected
 * yield, principal coverage rate and CBVLT, plus a view type. Each row belongs to a Simulation
 * through the simulationid column, which is mapped twice. The Long field is the writable copy and
 * the Simulation reference is read-only, so a row is linked to a simulation by setting
 * simulationid, not the reference. Ids come from the shared ID_GENERATOR table.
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
 * Entity implementation class for Entity: Basicindicatorresult
 *  基础指标测算结果
 */
@Entity
public class Basicindicatorresult implements Serializable {

	private static final long serialVersionUID = 1L;
	public Basicindicatorresult() {
		super();
	}   
	
	/**
	 * Ids are drawn from the ID_GENERATOR table under the key ID. Every generated-id entity in
	 * this package uses that same key, so they all draw from one id sequence.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;//nowait   序列
	
	private String backedcode;//nowait   基础资产代码
	
	private BigDecimal weightedterm;//nowait   加权期限（月）
	
	private BigDecimal expectedyield;//nowait   预期收益率
	
	private BigDecimal principalcoveragerate;//nowait   本金偿付断点率
	
	private BigDecimal cbvlt;//nowait   CBVLT
	
	private String viewtype;//nowait   视图类型
	
	/**
	 * Maps the same simulationid column as the simulation relation below; only this field writes
	 * it.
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

	public BigDecimal getWeightedterm() {
		return weightedterm;
	}

	public void setWeightedterm(BigDecimal weightedterm) {
		this.weightedterm = weightedterm;
	}

	public BigDecimal getExpectedyield() {
		return expectedyield;
	}

	public void setExpectedyield(BigDecimal expectedyield) {
		this.expectedyield = expectedyield;
	}

	public BigDecimal getPrincipalcoveragerate() {
		return principalcoveragerate;
	}

	public void setPrincipalcoveragerate(BigDecimal principalcoveragerate) {
		this.principalcoveragerate = principalcoveragerate;
	}

	public BigDecimal getCbvlt() {
		return cbvlt;
	}

	public void setCbvlt(BigDecimal cbvlt) {
		this.cbvlt = cbvlt;
	}

	public String getViewtype() {
		return viewtype;
	}

	public void setViewtype(String viewtype) {
		this.viewtype = viewtype;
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
