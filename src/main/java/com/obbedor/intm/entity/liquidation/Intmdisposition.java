/*
 * Records one income entry against a project: its class and type, the department and manager, a
 * BigDecimal amount, a remark, a validity flag, and who created or last changed it and on which
 * day. The project link is kept twice. proid is the column JPA writes, and intmprojectinfo is a
 * read-only view of the same column. The id uses the shared ID_GENERATOR table row, as the other
 * entities here do.
 */
package com.obbedor.intm.entity.liquidation;

import com.obbedor.intm.entity.projectInfo.Intmprojectinfo;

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

@Entity
public class Intmdisposition implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@Id
    @GeneratedValue(strategy = GenerationType.TABLE,generator="ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;//序号
	
	/**
	 * This is the value that gets stored for the project link; to move the entry to another
	 * project, change proid, not intmprojectinfo.
	 */
	private Long proid;//项目ID
	
	private String incomeclass;//收入类别
	
	private String department;
	private String promanager;//业务负责人
	
	private String incometype;//收入类型
	
	/**
	 * The amount is kept exact as BigDecimal, so sums of entries carry no floating-point error.
	 */
	private BigDecimal incomeamont;//收入金额
	
	private String remark;//备注
	
	private String effectflag;//是否有效
	
	private String creatorid;//创建人
	
	/**
	 * TemporalType.DATE stores only the calendar day, so any time of day set on this Date is lost
	 * after a save and reload.
	 */
	@Temporal(TemporalType.DATE)
	private Date createdtime;//创建时间
	
	private String lastmodifierid;//最后修改人
	
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;//最后修改时间
	
	/**
	 * Joined on the proid column but left out of inserts and updates, so assigning a different
	 * project object here never changes the stored proid. Calling setProid does not update the
	 * object held in this field.
	 */
	@ManyToOne
	@JoinColumn(name="proid",insertable=false,updatable=false)
	private Intmprojectinfo intmprojectinfo;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getProid() {
		return proid;
	}

	public void setProid(Long proid) {
		this.proid = proid;
	}

	public String getIncomeclass() {
		return incomeclass;
	}

	public void setIncomeclass(String incomeclass) {
		this.incomeclass = incomeclass;
	}

	public String getIncometype() {
		return incometype;
	}

	public void setIncometype(String incometype) {
		this.incometype = incometype;
	}

	public BigDecimal getIncomeamont() {
		return incomeamont;
	}

	public void setIncomeamont(BigDecimal incomeamont) {
		this.incomeamont = incomeamont;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getEffectflag() {
		return effectflag;
	}

	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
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

	/**
	 * Sets only the in-memory object; the project link written to the database still comes from
	 * proid alone.
	 */
	public void setIntmprojectinfo(Intmprojectinfo intmprojectinfo) {
		this.intmprojectinfo = intmprojectinfo;
	}

	public Intmprojectinfo getIntmprojectinfo() {
		return intmprojectinfo;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getDepartment() {
		return department;
	}

	public void setPromanager(String promanager) {
		this.promanager = promanager;
	}

	public String getPromanager() {
		return promanager;
	}
	
}
