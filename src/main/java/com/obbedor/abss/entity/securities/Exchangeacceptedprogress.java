/*
 * Stores the status of one company project at an exchange as a standalone JPA entity, with its
 * issue amount, exchange, project status and last update date. It has no links to other entities,
 * and every method is a plain accessor. Each status change is therefore saved only as whatever
 * value the caller sets.
 */
package com.obbedor.abss.entity.securities;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Exchangeacceptedprogress {
	
	/**
	 * Uses the shared ID_GENERATOR row, so its generated ids do not collide with those of the bond
	 * or credit statistics entities.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",
					valueColumnName = "VALUE",
					pkColumnValue="ID")
	private Integer id;
	/**项目名称*/
	private String projectname;
	/**企业代码*/
	private String compcode;
	/**发行金额*/
	private BigDecimal issueamount;
	/**交易所*/
	private String exchange;
	/**项目状态*/
	private String projectstatus;
	/**更新日期*/
	private String updatedate;
	/**数据来源*/
	private String datasource;
	/**生效标识*/
	private String effectflag;
	/**创建人*/
	private String creatorid;
	/**创建时间*/
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	/**上次修改人*/
	private String lastmodifierid;
	/**修改时间*/
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getProjectname() {
		return projectname;
	}
	public void setProjectname(String projectname) {
		this.projectname = projectname;
	}
	public String getCompcode() {
		return compcode;
	}
	public void setCompcode(String compcode) {
		this.compcode = compcode;
	}
	public BigDecimal getIssueamount() {
		return issueamount;
	}
	public void setIssueamount(BigDecimal issueamount) {
		this.issueamount = issueamount;
	}
	public String getExchange() {
		return exchange;
	}
	public void setExchange(String exchange) {
		this.exchange = exchange;
	}
	/**
	 * Project status is free text with no list of allowed values here, so any value a caller sets
	 * is stored.
	 */
	public String getProjectstatus() {
		return projectstatus;
	}
	public void setProjectstatus(String projectstatus) {
		this.projectstatus = projectstatus;
	}
	/**
	 * updatedate is a caller-set String, separate from the TIMESTAMP lastmodifiedtime, and
	 * changing one never changes the other.
	 */
	public String getUpdatedate() {
		return updatedate;
	}
	public void setUpdatedate(String updatedate) {
		this.updatedate = updatedate;
	}
	public String getDatasource() {
		return datasource;
	}
	public void setDatasource(String datasource) {
		this.datasource = datasource;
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
	/**
	 * createdtime and lastmodifiedtime are not filled automatically by this class, so they stay
	 * null unless set before saving.
	 */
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
