/*
 * JPA entity for one asset keyed by its claim code, holding receivable principal and interest
 * totals plus rating, industry, area and borrower attributes. It has no relations and no logic:
 * each field is a column read and written through its own getter and setter.
 */
package com.obbedor.abss.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;

/**
 * 冲销资产
 */
@Entity
public class Assetreversal implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * assetcode is the key, so there is one row per claim code; saving a second object with the
	 * same code cannot add a second row.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private String assetcode;//债权编码
	/**
	 * Principal and interest sit in separate columns; the full receivable is their sum, e.g.
	 * 10,000.00 + 450.00 = 10,450.00.
	 */
	private BigDecimal payamounttotal;//应收本金总额
	private BigDecimal payamountintetotal;//应收利息总额
	private String gradeorgcode;//评级机构代码
	private String xindustrycode;//行业分类
	private String area;//地区
	private String industrycode;
	/**
	 * Rate, term, age and yearly income are text, so callers parse them before arithmetic, and
	 * ordering by these columns compares characters: "9" sorts after "10".
	 */
	private String nowrate;//当前利率
	private String term;//期限
	private String jobtype;
	private String age;//年龄
	private String yearincome;//年收入
	/**
	 * Plain text rather than a Date, so no date check or day-only truncation applies; the stored
	 * format is whatever the caller passes.
	 */
	private String insertdate;
	
	
	public String getIndustrycode() {
		return industrycode;
	}
	public void setIndustrycode(String industrycode) {
		this.industrycode = industrycode;
	}
	public String getNowrate() {
		return nowrate;
	}
	public void setNowrate(String nowrate) {
		this.nowrate = nowrate;
	}
	public String getTerm() {
		return term;
	}
	public void setTerm(String term) {
		this.term = term;
	}
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	public BigDecimal getPayamounttotal() {
		return payamounttotal;
	}
	public void setPayamounttotal(BigDecimal payamounttotal) {
		this.payamounttotal = payamounttotal;
	}
	public BigDecimal getPayamountintetotal() {
		return payamountintetotal;
	}
	public void setPayamountintetotal(BigDecimal payamountintetotal) {
		this.payamountintetotal = payamountintetotal;
	}
	public String getGradeorgcode() {
		return gradeorgcode;
	}
	public void setGradeorgcode(String gradeorgcode) {
		this.gradeorgcode = gradeorgcode;
	}
	public String getXindustrycode() {
		return xindustrycode;
	}
	public void setXindustrycode(String xindustrycode) {
		this.xindustrycode = xindustrycode;
	}
	public String getArea() {
		return area;
	}
	public void setArea(String area) {
		this.area = area;
	}
	public void setJobtype(String jobtype) {
		this.jobtype = jobtype;
	}
	public String getJobtype() {
		return jobtype;
	}
	public void setAge(String age) {
		this.age = age;
	}
	public String getAge() {
		return age;
	}
	public void setYearincome(String yearincome) {
		this.yearincome = yearincome;
	}
	public String getYearincome() {
		return yearincome;
	}
	public void setInsertdate(String insertdate) {
		this.insertdate = insertdate;
	}
	public String getInsertdate() {
		return insertdate;
	}
	
}
