/*
 * Stores one row of curve parameters as a JPA entity. For a curve on a given statistics date it
 * keeps a term, a yield and two constant-term values as BigDecimal, plus audit fields for who
 * created the row and who last changed it. The class only carries data, and every member is a
 * plain accessor. Ids come from the shared ID_GENERATOR table row keyed "ID".
 */
package com.obbedor.abss.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 *
 * 曲线参数
 */
@Entity
public class Cbencashyield implements Serializable{

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR",
			pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private Long id;
	/**
	 * TemporalType.DATE maps to a SQL DATE, so any time of day on the Date set here is dropped,
	 * and rows saved for the same day compare equal on this column.
	 */
	@Temporal(TemporalType.DATE)
	private Date statedate;//统计日期
	private String curvecode;//曲线代码
	private String curvename;//曲线名称
	private String curvetype;//曲线类型
	/**
	 * The four numeric values use BigDecimal rather than double, so stored decimals keep their
	 * exact digits. Column precision and scale are left to the provider defaults.
	 */
	private BigDecimal mtrty;//期限
	private BigDecimal yld;//收益率
	private BigDecimal n;//常数项
	private BigDecimal k;//常数项
	private String creatorid;//创建人
	/**
	 * Both audit times are also mapped as DATE, so a creation or modification moment loses its
	 * hours and minutes on save. Two edits on one day store the same value.
	 */
	@Temporal(TemporalType.DATE)
	private Date createdtime;//创建时间
	private String lastmodifierid;//最后修改人
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;//最后修改时间


	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Date getStatedate() {
		return statedate;
	}

	public void setStatedate(Date statedate) {
		this.statedate = statedate;
	}

	public String getCurvecode() {
		return curvecode;
	}

	public void setCurvecode(String curvecode) {
		this.curvecode = curvecode;
	}

	public String getCurvename() {
		return curvename;
	}

	public void setCurvename(String curvename) {
		this.curvename = curvename;
	}

	public String getCurvetype() {
		return curvetype;
	}

	public void setCurvetype(String curvetype) {
		this.curvetype = curvetype;
	}


	public BigDecimal getMtrty() {
		return mtrty;
	}

	public void setMtrty(BigDecimal mtrty) {
		this.mtrty = mtrty;
	}

	public BigDecimal getYld() {
		return yld;
	}

	public void setYld(BigDecimal yld) {
		this.yld = yld;
	}

	public BigDecimal getN() {
		return n;
	}

	public void setN(BigDecimal n) {
		this.n = n;
	}

	public BigDecimal getK() {
		return k;
	}

	public void setK(BigDecimal k) {
		this.k = k;
	}

	public String getCreatorid() {
		return creatorid;
	}

	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}

	public Date getCreatedtime() {
		return createdtime;
	}

	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	public String getLastmodifierid() {
		return lastmodifierid;
	}

	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}
}
