package com.obbedor.intm.entity.projectInfo;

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
 * 项目费用实际出账
 *
 */

@Entity
public class Intmprojectfeefactinfo implements Serializable {
	
	
	/**
	 * 项目费用实际出账表，Intmprojectfeefactinfo
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Draws from the same ID_GENERATOR row ("ID") as the other entities, so ids do not overlap
	 * between tables. A Long, so it stays null until the record is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK",valueColumnName = "VALUE",pkColumnValue = "ID")
	/**主键*/
	private Long id;
	
	 /**
	  * Project code as text. This class has no mapped relation to the project entity, so rows are
	  * tied to a project only by this code matching.
	  */
	 private String projectcode;
	/**费用码*/
	private String feecode;
	
	/**费用名称*/
	private String feename;
	
	/**起息日*/
	@Temporal(TemporalType.DATE)
	private Date valuedate;
	
	/**到期日*/
	@Temporal(TemporalType.DATE)
	private Date maturitydate;
	
	/*** 本计费周期起始日*/
	@Temporal(TemporalType.DATE)
	private Date begindate;
	
	/*** 本计费周期结束日*/
	@Temporal(TemporalType.DATE)
	private Date lastdate;
	
	/*** 实际费用起始日*/
	@Temporal(TemporalType.DATE)
	private Date lastfactdate;
	
	/**费用金额*/
	private BigDecimal feeacount;
	
	/**费用实际金额*/
	private BigDecimal feefactacount;
	
	/**费用调整金额*/
	private BigDecimal feeadjustment;
	
	/**备注*/
	private String remark;
	
	
	/**
	 * Returns null for a row that has not been saved yet.
	 */
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	
	

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		// Static accessor for the serialization version. Serialization does not use it; it only
		// exposes the constant.
		return serialVersionUID;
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
	 * @return the valuedate
	 */
	public Date getValuedate() {
		return valuedate;
	}
	/**
	 * @param valuedate the valuedate to set
	 */
	public void setValuedate(Date valuedate) {
		this.valuedate = valuedate;
	}
	/**
	 * @return the maturitydate
	 */
	public Date getMaturitydate() {
		return maturitydate;
	}
	/**
	 * @param maturitydate the maturitydate to set
	 */
	public void setMaturitydate(Date maturitydate) {
		this.maturitydate = maturitydate;
	}
	/**
	 * @return the begindate
	 */
	public Date getBegindate() {
		return begindate;
	}
	/**
	 * @param begindate the begindate to set
	 */
	public void setBegindate(Date begindate) {
		this.begindate = begindate;
	}
	/**
	 * @return the lastdate
	 */
	public Date getLastdate() {
		return lastdate;
	}
	/**
	 * @param lastdate the lastdate to set
	 */
	public void setLastdate(Date lastdate) {
		this.lastdate = lastdate;
	}
	/**
	 * @return the lastfactdate
	 */
	public Date getLastfactdate() {
		// Note: despite the name, the field comment above calls this the start date of the actual
		// fee, not an end date.
		return lastfactdate;
	}
	/**
	 * @param lastfactdate the lastfactdate to set
	 */
	public void setLastfactdate(Date lastfactdate) {
		this.lastfactdate = lastfactdate;
	}
	/**
	 * @return the feeacount
	 */
	public BigDecimal getFeeacount() {
		return feeacount;
	}
	/**
	 * @param feeacount the feeacount to set
	 */
	public void setFeeacount(BigDecimal feeacount) {
		// The planned amount. The actual amount and the adjustment are held apart in the fields
		// below, and this class does not combine them.
		this.feeacount = feeacount;
	}
	/**
	 * @return the feefactacount
	 */
	public BigDecimal getFeefactacount() {
		return feefactacount;
	}
	/**
	 * @param feefactacount the feefactacount to set
	 */
	public void setFeefactacount(BigDecimal feefactacount) {
		this.feefactacount = feefactacount;
	}
	/**
	 * @return the feeadjustment
	 */
	public BigDecimal getFeeadjustment() {
		return feeadjustment;
	}
	/**
	 * @param feeadjustment the feeadjustment to set
	 */
	public void setFeeadjustment(BigDecimal feeadjustment) {
		this.feeadjustment = feeadjustment;
	}
	/**
	 * @return the remark
	 */
	public String getRemark() {
		return remark;
	}
	/**
	 * @param remark the remark to set
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

/**
 * 
 * @param projectcode the projectcode to set
 */
public void setProjectcode(String projectcode) {
	this.projectcode = projectcode;
}
/**
 * 
 * @return the projectcode
 */
public String getProjectcode() {
	return projectcode;
}
}
