/*
 * Holds one fee definition as a JPA entity: its code and name, a cycle made of a count plus a
 * unit, how and on what basis the fee is accrued, the calculation and payment rules as text, and a
 * BigDecimal rate and fixed amount. Its id is drawn from the ID_GENERATOR table row keyed 'ID',
 * the same row the other entities here use, so ids come from one shared counter. toCode and toName
 * hand the code and name to callers that work through the RefDictionaryItem type.
 */
package com.obbedor.intm.entity.feeinfo;

import com.obbedor.dict.reference.RefDictionaryItem;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;

@Entity
public class Intmfeebasicinfo implements Serializable,RefDictionaryItem{
	private static final long serialVersionUID = 1L;
	
	@Id
    @GeneratedValue(strategy = GenerationType.TABLE,generator="ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;//主键
	
	private String feecode;//费用代码
	
	private String feename;//费用名称
	
	/**
	 * The cycle length is split in two: this count is read together with the unit held in
	 * feecycleunit, and neither means much alone.
	 */
	private Integer feecyclenumber;//费用周期编号
	
	private String feecycleunit;//费用周期单位字典
	
	private String reckonmethod;//费用计提方式
	
	private String basis;//费用计提基准
	
	private String feecalcrule;//费用计算规则公式
	
	private String feepayrule;//费用支付规则
	
	/**
	 * BigDecimal keeps the accrual rate and the fixed amount exact, with no binary rounding as
	 * double would give.
	 */
	private BigDecimal feeaccount;//费用计提标准
	
	private BigDecimal fixedfee;//固定费用
	
	private String feetype;
	
	private String capitalbase;

	/**
	 * Returns feecode as is, with no fallback to another field, so an entity saved without a code
	 * yields null here.
	 */
	public String toCode() {
		return this.feecode;
	}

	/**
	 * Returns feename unchanged; like toCode it can return null when the name was never set.
	 */
	public String toName() {
		return this.feename;
	}
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getFeecode() {
		return feecode;
	}

	public void setFeecode(String feecode) {
		this.feecode = feecode;
	}

	public String getFeename() {
		return feename;
	}

	public void setFeename(String feename) {
		this.feename = feename;
	}

	public Integer getFeecyclenumber() {
		return feecyclenumber;
	}

	public void setFeecyclenumber(Integer feecyclenumber) {
		this.feecyclenumber = feecyclenumber;
	}

	public String getFeecycleunit() {
		return feecycleunit;
	}

	public void setFeecycleunit(String feecycleunit) {
		this.feecycleunit = feecycleunit;
	}

	public String getReckonmethod() {
		return reckonmethod;
	}

	public void setReckonmethod(String reckonmethod) {
		this.reckonmethod = reckonmethod;
	}

	public String getBasis() {
		return basis;
	}

	public void setBasis(String basis) {
		this.basis = basis;
	}

	public String getFeecalcrule() {
		return feecalcrule;
	}

	public void setFeecalcrule(String feecalcrule) {
		this.feecalcrule = feecalcrule;
	}

	public String getFeepayrule() {
		return feepayrule;
	}

	public void setFeepayrule(String feepayrule) {
		this.feepayrule = feepayrule;
	}

	public BigDecimal getFeeaccount() {
		return feeaccount;
	}

	public void setFeeaccount(BigDecimal feeaccount) {
		this.feeaccount = feeaccount;
	}

	public BigDecimal getFixedfee() {
		return fixedfee;
	}

	public void setFixedfee(BigDecimal fixedfee) {
		this.fixedfee = fixedfee;
	}

	public String getFeetype() {
		return feetype;
	}

	public void setFeetype(String feetype) {
		this.feetype = feetype;
	}

	public String getCapitalbase() {
		return capitalbase;
	}

	public void setCapitalbase(String capitalbase) {
		this.capitalbase = capitalbase;
	}
	
}
