package com.obbedor.intm.entity.projectInfo;

import java.io.Serializable;
import java.math.BigDecimal;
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
 * 表三（项目费用表）
 */
@Entity
public class Intmprojectfeeinfo implements Serializable {
	
	/**
	 * 项目费用表，Intmprojectfeeinfo
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Key comes from the shared ID_GENERATOR row "ID" used by the other project entities, so
	 * values are unique across those tables. Annotation order on the field does not matter.
	 */
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK",valueColumnName = "VALUE",pkColumnValue = "ID")
	@Id
	//主键
	private Long id;
	
	//项目表id
	private Long pid;
	
	//费用代码
	private String feecode;
	
	//费用名称
	private String feename;
	
	//起息日
	@Temporal(TemporalType.DATE)
	private Date vdate;
	
	//到期日
	@Temporal(TemporalType.DATE)
	private Date mdate;
	
	//计费周期单位
	private String feecycleunit;
	
	//计费周期数量
	private Integer feecyclenumber;
	
	//计算方式
	private String reckonmethod;

	//首次付费日
	@Temporal(TemporalType.DATE)
	private Date firstfeedate;
	
	//计费基数
	private String basis;
	
	//孤立天数调整
	private String lonelydaysadjust;
	
	//费用计算规则
	private String feecalcrule;
	
	//费用支付规则
	private String feepayrule;
	
	//费用金额
	private BigDecimal feeaccount;
	
	//固定费用
	private BigDecimal fixedfee;
	
	//费用类型
	private String feetype;

	//资金调整基数
	private String capitalbase;

	/**
	 * Many fee rows may point at one project through the "pid" column. With no
	 * referencedColumnName given, the join goes to the project's primary key.
	 */
	@ManyToOne
	@JoinColumn(name="pid",insertable=false,updatable=false)
	private Intmprojectinfo projectinfo;
	
	
	/**
	 * @return the id
	 */
	public Long getId() {
		// A Long, so it is null before the row is saved, unlike the primitive id in the private
		// placement table.
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return the pid
	 */
	public Long getPid() {
		return pid;
	}

	/**
	 * @param pid the pid to set
	 */
	public void setPid(Long pid) {
		// Changing this number alone does not change the projectinfo object, and changing
		// projectinfo does not change it. Only this number is saved.
		this.pid = pid;
	}

	/**
	 * @return the feecode
	 */
	public String getFeecode() {
		return feecode;
	}

	/**
	 * @param feecode the feecode to set
	 */
	public void setFeecode(String feecode) {
		this.feecode = feecode;
	}

	/**
	 * @return the feename
	 */
	public String getFeename() {
		return feename;
	}

	/**
	 * @param feename the feename to set
	 */
	public void setFeename(String feename) {
		this.feename = feename;
	}

	/**
	 * @return the vdate
	 */
	public Date getVdate() {
		return vdate;
	}

	/**
	 * @param vdate the vdate to set
	 */
	public void setVdate(Date vdate) {
		this.vdate = vdate;
	}

	/**
	 * @return the mdate
	 */
	public Date getMdate() {
		return mdate;
	}

	/**
	 * @param mdate the mdate to set
	 */
	public void setMdate(Date mdate) {
		this.mdate = mdate;
	}

	/**
	 * @return the feecycleunit
	 */
	public String getFeecycleunit() {
		return feecycleunit;
	}

	/**
	 * @param feecycleunit the feecycleunit to set
	 */
	public void setFeecycleunit(String feecycleunit) {
		this.feecycleunit = feecycleunit;
	}

	/**
	 * @return the feecyclenumber
	 */
	public Integer getFeecyclenumber() {
		return feecyclenumber;
	}

	/**
	 * @param feecyclenumber the feecyclenumber to set
	 */
	public void setFeecyclenumber(Integer feecyclenumber) {
		this.feecyclenumber = feecyclenumber;
	}

	/**
	 * @return the reckonmethod
	 */
	public String getReckonmethod() {
		return reckonmethod;
	}

	/**
	 * @param reckonmethod the reckonmethod to set
	 */
	public void setReckonmethod(String reckonmethod) {
		this.reckonmethod = reckonmethod;
	}

	/**
	 * @return the firstfeedate
	 */
	public Date getFirstfeedate() {
		return firstfeedate;
	}

	/**
	 * @param firstfeedate the firstfeedate to set
	 */
	public void setFirstfeedate(Date firstfeedate) {
		this.firstfeedate = firstfeedate;
	}

	/**
	 * @return the basis
	 */
	public String getBasis() {
		return basis;
	}

	/**
	 * @param basis the basis to set
	 */
	public void setBasis(String basis) {
		this.basis = basis;
	}

	/**
	 * @return the lonelydaysadjust
	 */
	public String getLonelydaysadjust() {
		return lonelydaysadjust;
	}

	/**
	 * @param lonelydaysadjust the lonelydaysadjust to set
	 */
	public void setLonelydaysadjust(String lonelydaysadjust) {
		this.lonelydaysadjust = lonelydaysadjust;
	}

	/**
	 * @return the feecalcrule
	 */
	public String getFeecalcrule() {
		return feecalcrule;
	}

	/**
	 * @param feecalcrule the feecalcrule to set
	 */
	public void setFeecalcrule(String feecalcrule) {
		this.feecalcrule = feecalcrule;
	}

	/**
	 * @return the feepayrule
	 */
	public String getFeepayrule() {
		return feepayrule;
	}

	/**
	 * @param feepayrule the feepayrule to set
	 */
	public void setFeepayrule(String feepayrule) {
		this.feepayrule = feepayrule;
	}

	/**
	 * @return the feeaccount
	 */
	public BigDecimal getFeeaccount() {
		return feeaccount;
	}

	/**
	 * @param feeaccount the feeaccount to set
	 */
	public void setFeeaccount(BigDecimal feeaccount) {
		this.feeaccount = feeaccount;
	}

	/**
	 * @return the fixedfee
	 */
	public BigDecimal getFixedfee() {
		return fixedfee;
	}

	/**
	 * @param fixedfee the fixedfee to set
	 */
	public void setFixedfee(BigDecimal fixedfee) {
		this.fixedfee = fixedfee;
	}

	/**
	 * @return the feetype
	 */
	public String getFeetype() {
		return feetype;
	}

	/**
	 * @param feetype the feetype to set
	 */
	public void setFeetype(String feetype) {
		this.feetype = feetype;
	}
	
	
	/**
	 * Sets the object side of the join on "pid". Nothing here adds this fee to any collection on
	 * the project.
	 */
	public void setProjectinfo(Intmprojectinfo projectinfo) {
		this.projectinfo = projectinfo;
	}

	
	public Intmprojectinfo getProjectinfo() {
		return projectinfo;
	}

	public String getCapitalbase() {
		return capitalbase;
	}

	public void setCapitalbase(String capitalbase) {
		this.capitalbase = capitalbase;
	}
	
	
}
