/*
 * Stores one credit registration record for a company project as a standalone JPA entity, with its
 * registered amount, total already issued, asset type and key dates. It has no links to other
 * entities, so rows relate only through the compcode and projectname values. Every method is a
 * plain accessor.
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
public class Creditstatistics {
	
	/**
	 * Draws ids from the same ID_GENERATOR row as the bond and progress entities, so generated ids
	 * are unique across them.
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
	/**注册额度*/
	private BigDecimal regamount;
	/**已发行总量*/
	private BigDecimal issuetotal;
	/**资产类型*/
	private String assettype;
	/**核准日期*/
	private String approveddate;
	/**发行截止日*/
	private String duedate;
	/**数据来源*/
	private String datasource;
	/**生效标识*/
	private String effectflag;
	/**创建人*/
	private String creatorid;
	/**创建日期*/
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	/**上次修改人*/
	private String lastmodifierid;
	/**修改日期*/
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
	/**
	 * Neither amount is checked against the other, so an issued total above the registered amount,
	 * such as 120 against 100, is stored as given.
	 */
	public BigDecimal getRegamount() {
		return regamount;
	}
	public void setRegamount(BigDecimal regamount) {
		this.regamount = regamount;
	}
	public BigDecimal getIssuetotal() {
		return issuetotal;
	}
	public void setIssuetotal(BigDecimal issuetotal) {
		this.issuetotal = issuetotal;
	}
	public String getAssettype() {
		return assettype;
	}
	public void setAssettype(String assettype) {
		this.assettype = assettype;
	}
	/**
	 * Approval and due dates are strings, so ordering them works by text and is correct only if
	 * every value uses one fixed-width format.
	 */
	public String getApproveddate() {
		return approveddate;
	}
	public void setApproveddate(String approveddate) {
		this.approveddate = approveddate;
	}
	public String getDuedate() {
		return duedate;
	}
	public void setDuedate(String duedate) {
		this.duedate = duedate;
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
	 * Audit times are TIMESTAMP columns and keep the time of day. Nothing here sets them
	 * automatically, so callers fill them before saving.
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
