/*
 * Maps one row of bond contract terms (redemption, put, credit enhancement and remarks) as a JPA
 * entity. The row is keyed by a generated id and tied to a bond only through the bondid number.
 * The accessors read and write the fields directly, with no checks.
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
 * 债券其他信息：记录债券其他信息
 * 
 */
@Entity
public class Bondotherinfo implements Serializable {
	/**
	 * The id comes from the row keyed 'ID' in the ID_GENERATOR table. Bondrepayinfo declares the
	 * same generator, so both entities draw from one counter and an id is not repeated across
	 * them. The id stays null on a new object until the provider assigns it, on persist or at the
	 * latest on flush.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	
	/**
	 * bondid is a plain BigDecimal column with no relationship mapping, so loading this entity
	 * never loads the bond, and no join or cascade comes from this mapping.
	 */
	private BigDecimal bondid;//债券表id
	private String whetherredeemed;// 是否提前赎回
	/**
	 * TemporalType.DATE stores only the day, so a Date set at 14:30 is read back at midnight of
	 * that day.
	 */
	@Temporal(javax.persistence.TemporalType.DATE)
	private Date redeemeddate;// 赎回期间
	private String redeemedprovision;// 赎回年限
	private String backsale;// 是否回售
	@Temporal(javax.persistence.TemporalType.DATE)
	private Date backdate;// 回售期间
	private String backprovision;// 回售年限
	
	private String methodscredit;// 增信方式
	private String guarantor;// 增信担保机构
	private String pledgedgoods;// 质押商品
	private String gagegoods;// 质押品价值
	private String remark;// 备注
	private String hade;// 预留字段
	
	/**
	 * Fixed at 1 so serialized instances stay readable after fields are added.
	 */
	private static final long serialVersionUID = 1L;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}


	public BigDecimal getBondid() {
		return bondid;
	}

	public void setBondid(BigDecimal bondid) {
		this.bondid = bondid;
	}

	public String getWhetherredeemed() {
		return whetherredeemed;
	}

	public void setWhetherredeemed(String whetherredeemed) {
		this.whetherredeemed = whetherredeemed;
	}

	public Date getRedeemeddate() {
		return redeemeddate;
	}

	public void setRedeemeddate(Date redeemeddate) {
		this.redeemeddate = redeemeddate;
	}

	public String getRedeemedprovision() {
		return redeemedprovision;
	}

	public void setRedeemedprovision(String redeemedprovision) {
		this.redeemedprovision = redeemedprovision;
	}

	public String getBacksale() {
		return backsale;
	}

	public void setBacksale(String backsale) {
		this.backsale = backsale;
	}

	public Date getBackdate() {
		return backdate;
	}

	public void setBackdate(Date backdate) {
		this.backdate = backdate;
	}

	public String getBackprovision() {
		return backprovision;
	}

	public void setBackprovision(String backprovision) {
		this.backprovision = backprovision;
	}

	public String getMethodscredit() {
		return methodscredit;
	}

	public void setMethodscredit(String methodscredit) {
		this.methodscredit = methodscredit;
	}

	public String getGuarantor() {
		return guarantor;
	}

	public void setGuarantor(String guarantor) {
		this.guarantor = guarantor;
	}

	public String getPledgedgoods() {
		return pledgedgoods;
	}

	public void setPledgedgoods(String pledgedgoods) {
		this.pledgedgoods = pledgedgoods;
	}

	public String getGagegoods() {
		return gagegoods;
	}

	public void setGagegoods(String gagegoods) {
		this.gagegoods = gagegoods;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getHade() {
		return hade;
	}

	public void setHade(String hade) {
		this.hade = hade;
	}



}
