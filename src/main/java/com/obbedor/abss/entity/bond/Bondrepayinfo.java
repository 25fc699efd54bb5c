/*
 * Maps one installment repayment row as a JPA entity with a generated id. Every other column is
 * set and read unchanged through its accessors, and the same fields appear again in
 * BondcontionInfo, which carries such a row together with its bond.
 */
package com.obbedor.abss.entity.bond;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;

/**
 * 债券分期情况：记录债券分期还款情况
 * 
 */
@Entity
public class Bondrepayinfo implements Serializable {
	/**
	 * Shares the ID_GENERATOR row keyed 'ID' with Bondotherinfo, so ids for the two entities come
	 * from one counter; a new object keeps a null id until the provider assigns one on persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	
	/**
	 * bandid is a plain BigDecimal column with no relationship mapping, so no join or cascade
	 * comes from it.
	 */
	private BigDecimal bandid;
	private String bandrepayrule;//分期还款规则
	private String bandrepayname;//分期名称
	/**
	 * frequency and frequencytype are Strings, so a count or ratio is stored exactly as typed, and
	 * any parsing is left to callers.
	 */
	private String frequency;//期数
	private String frequencytype;//比例
	private String calculationbasis;//计算基础
	private String interestbearrule;//付息承担方
	private String servicebearrule;
	/**
	 * TemporalType.DATE keeps only the day: a Date at 14:30 comes back at midnight of that day.
	 */
	@Temporal(javax.persistence.TemporalType.DATE)
	private Date paymentdate;//兑付日
	private String  interestrepayment;//利息兑付日
	
	
	
	
	
	
	private String hade;// 预留字段
	private static final long serialVersionUID = 1L;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public BigDecimal getBandid() {
		return bandid;
	}

	public void setBandid(BigDecimal bandid) {
		this.bandid = bandid;
	}

	public String getBandrepayrule() {
		return bandrepayrule;
	}

	public void setBandrepayrule(String bandrepayrule) {
		this.bandrepayrule = bandrepayrule;
	}

	public String getBandrepayname() {
		return bandrepayname;
	}

	public void setBandrepayname(String bandrepayname) {
		this.bandrepayname = bandrepayname;
	}

	public String getFrequency() {
		return frequency;
	}

	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}

	public String getFrequencytype() {
		return frequencytype;
	}

	public void setFrequencytype(String frequencytype) {
		this.frequencytype = frequencytype;
	}

	public String getCalculationbasis() {
		return calculationbasis;
	}

	public void setCalculationbasis(String calculationbasis) {
		this.calculationbasis = calculationbasis;
	}

	public String getInterestbearrule() {
		return interestbearrule;
	}

	public void setInterestbearrule(String interestbearrule) {
		this.interestbearrule = interestbearrule;
	}

	public String getServicebearrule() {
		return servicebearrule;
	}

	public void setServicebearrule(String servicebearrule) {
		this.servicebearrule = servicebearrule;
	}

	public Date getPaymentdate() {
		return paymentdate;
	}

	public void setPaymentdate(Date paymentdate) {
		this.paymentdate = paymentdate;
	}

	public String getInterestrepayment() {
		return interestrepayment;
	}

	public void setInterestrepayment(String interestrepayment) {
		this.interestrepayment = interestrepayment;
	}

	

	public String getHade() {
		return hade;
	}

	public void setHade(String hade) {
		this.hade = hade;
	}



}
