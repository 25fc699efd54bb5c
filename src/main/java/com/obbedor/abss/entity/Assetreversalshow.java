/*
 * Carries the outcome of a pool comparison: it pairs an old asset pool and product with a new pool
 * and product and holds the figures computed for them, including face value, asset count, weighted
 * yield, term and rate, remaining amount and three concentration measures. It has no behavior;
 * whoever builds a result fills it through setters and views read the same values back.
 * assetcodelist ties a result to the individual claims it covers.
 */
package com.obbedor.abss.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;

/**
 * 冲销资产查询结果
 */
@Entity
public class Assetreversalshow implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * assetPoolId is the key, so a result is identified by the old pool's code and there is one
	 * per old pool.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private String assetPoolId;//旧资产池代码
	private String insertDate;//日期
	private Projectsubject project;//项目类型
	private BigDecimal portfolioamount;//资产池面值
	/**
	 * A count held as BigDecimal; intValueExact() gives the int and throws on a fraction such as
	 * 12.5.
	 */
	private BigDecimal assetscnt;//资产条数
	/**
	 * Weighted values arrive precomputed: nothing in this class derives yield, weightedterm or
	 * weightedrate from the claims listed in assetcodelist.
	 */
	private BigDecimal yield;//加权收益率
	/**
	 * The getter hands back the very List the setter received, so edits through either reference
	 * are seen by both.
	 */
	private List<String> assetcodelist;//债权编码列表
	/**
	 * Integer, not int: it is null until set, and unboxing it then throws NullPointerException.
	 */
	private Integer num;
	private BigDecimal weightedterm;
	private BigDecimal maxterm;
	private BigDecimal weightedrate;
	private BigDecimal assetremainamount;
	/**
	 * Old and new pool and product are stored side by side so one result shows both states;
	 * nothing here checks that they differ or belong together.
	 */
	private Assetportfolio oldAssetPool;//旧资产池
	private Assetsecuritizationproduct oldProduct;//旧产品
	
	private Assetportfolio newAssetPool;//新资产池
	private Assetsecuritizationproduct newProduct;//新产品
	
	/**
	 * The three concentration figures are separate values; none is computed from another or from
	 * the pool fields.
	 */
	private BigDecimal effectiveborrowing;//借款人多头
	private BigDecimal effectiveindustry;//行业多头
	private BigDecimal effectivearea;//地区多头
	
	public String getInsertDate() {
		return insertDate;
	}
	public void setInsertDate(String insertDate) {
		this.insertDate = insertDate;
	}
	public String getAssetPoolId() {
		return assetPoolId;
	}
	public void setAssetPoolId(String assetPoolId) {
		this.assetPoolId = assetPoolId;
	}
	
	public BigDecimal getPortfolioamount() {
		return portfolioamount;
	}
	public void setPortfolioamount(BigDecimal portfolioamount) {
		this.portfolioamount = portfolioamount;
	}
	public BigDecimal getAssetscnt() {
		return assetscnt;
	}
	public void setAssetscnt(BigDecimal assetscnt) {
		this.assetscnt = assetscnt;
	}
	public BigDecimal getYield() {
		return yield;
	}
	public void setYield(BigDecimal yield) {
		this.yield = yield;
	}
	public List<String> getAssetcodelist() {
		return assetcodelist;
	}
	public void setAssetcodelist(List<String> assetcodelist) {
		this.assetcodelist = assetcodelist;
	}
	public Integer getNum() {
		return num;
	}
	public void setNum(Integer num) {
		this.num = num;
	}
	public BigDecimal getWeightedterm() {
		return weightedterm;
	}
	public void setWeightedterm(BigDecimal weightedterm) {
		this.weightedterm = weightedterm;
	}
	public BigDecimal getMaxterm() {
		return maxterm;
	}
	public void setMaxterm(BigDecimal maxterm) {
		this.maxterm = maxterm;
	}
	public BigDecimal getWeightedrate() {
		return weightedrate;
	}
	public void setWeightedrate(BigDecimal weightedrate) {
		this.weightedrate = weightedrate;
	}
	public BigDecimal getAssetremainamount() {
		return assetremainamount;
	}
	public void setAssetremainamount(BigDecimal assetremainamount) {
		this.assetremainamount = assetremainamount;
	}
	public Assetportfolio getOldAssetPool() {
		return oldAssetPool;
	}
	public void setOldAssetPool(Assetportfolio oldAssetPool) {
		this.oldAssetPool = oldAssetPool;
	}
	public Assetsecuritizationproduct getOldProduct() {
		return oldProduct;
	}
	public void setOldProduct(Assetsecuritizationproduct oldProduct) {
		this.oldProduct = oldProduct;
	}
	public Assetportfolio getNewAssetPool() {
		return newAssetPool;
	}
	public void setNewAssetPool(Assetportfolio newAssetPool) {
		this.newAssetPool = newAssetPool;
	}
	public Assetsecuritizationproduct getNewProduct() {
		return newProduct;
	}
	public void setNewProduct(Assetsecuritizationproduct newProduct) {
		this.newProduct = newProduct;
	}
	public Projectsubject getProject() {
		return project;
	}
	public void setProject(Projectsubject project) {
		this.project = project;
	}
	public BigDecimal getEffectiveborrowing() {
		return effectiveborrowing;
	}
	public void setEffectiveborrowing(BigDecimal effectiveborrowing) {
		this.effectiveborrowing = effectiveborrowing;
	}
	public BigDecimal getEffectiveindustry() {
		return effectiveindustry;
	}
	public void setEffectiveindustry(BigDecimal effectiveindustry) {
		this.effectiveindustry = effectiveindustry;
	}
	public BigDecimal getEffectivearea() {
		return effectivearea;
	}
	public void setEffectivearea(BigDecimal effectivearea) {
		this.effectivearea = effectivearea;
	}
	
	

}
