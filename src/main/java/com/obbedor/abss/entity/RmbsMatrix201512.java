/*
 * RmbsMatrix201512 maps rows of the RMBS_MATRIX_201512 table, each holding an initial and a
 * transformed state, a ratio, a count and an operation date for a parent object and year. The
 * accessors only read and write fields.
 */
package com.obbedor.abss.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "RMBS_MATRIX_201512")
public class RmbsMatrix201512 implements Serializable {

	private static final long serialVersionUID = 1L;
    private String parentobjid;
    private Integer yeartime;
    
    @Column(name = "INITIAL_STATE")
    private String initialState;
    @Column(name = "TRANSFORM_STATE")
    private String transformState;
    private BigDecimal ratio1;
    private Integer times;
    /**
     * DATE keeps only the calendar day, so any time of day set on operateDate is lost on save.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "OPERATE_DATE")
    private Date operateDate;
	public String getParentobjid() {
		return parentobjid;
	}
	
	public void setParentobjid(String parentobjid) {
		this.parentobjid = parentobjid;
	}
	public Integer getYeartime() {
		return yeartime;
	}
	public void setYeartime(Integer yeartime) {
		this.yeartime = yeartime;
	}
	public String getInitialState() {
		return initialState;
	}
	public void setInitialState(String initialState) {
		this.initialState = initialState;
	}
	public String getTransformState() {
		return transformState;
	}
	public void setTransformState(String transformState) {
		this.transformState = transformState;
	}
	public BigDecimal getRatio1() {
		return ratio1;
	}
	public void setRatio1(BigDecimal ratio1) {
		this.ratio1 = ratio1;
	}
	public Integer getTimes() {
		return times;
	}
	public void setTimes(Integer times) {
		this.times = times;
	}

	public Date getOperateDate() {
		return operateDate;
	}

	public void setOperateDate(Date operateDate) {
		this.operateDate = operateDate;
	}
    
    
}
