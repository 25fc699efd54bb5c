/*
 * Maps one credit rating result for an asset-backed security as a JPA entity. It holds the rating
 * agency name and code, the grade value and its date, the asset code and the usual data-source,
 * validity and audit fields. The numeric assetid is the writable link to the security. The mapped
 * assetbackedsecurity relation reads the same column, so callers set assetid to change the link
 * and read the relation to reach the security's data.
 */
package com.obbedor.abss.entity.asset;

import com.obbedor.abss.entity.Assetbackedsecurity;

import java.io.Serializable;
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
 * 信用评级结果基本信息
 */
@Entity
public class Assetgraderesult implements Serializable{
	private static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE, generator="ID_GENERATOR")
    @TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR", pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
	private Long id;//KEY ,自增长,不用设置
	/**
	 * assetid and the assetbackedsecurity relation below both map the same assetid column. Writes
	 * go through assetid; the relation is read-only.
	 */
	private Long assetid;//资产ID
	/**
	 * This is kept as its own column next to assetid, so the code and the id can disagree if only
	 * one is updated.
	 */
	private String assetcode;//资产标识代码
	private String gradeorgname;//评级机构简称
	private String gradeorgcode;//评级机构代码
	/**
	 * The grade is a free string, so grades are not ordered or checked in this class.
	 */
	private String gradevalue;//评级结果
	@Temporal(TemporalType.DATE)
    private Date gradedate;//评级结果日期
	@Temporal(TemporalType.DATE)
    private Date datadate;//数据日期
	private String datasource;//数据来源
	/**
	 * This organisation code can be used to separate one institution's ratings from another's in
	 * queries, and it is never filled in automatically.
	 */
	private String headorg;//法人机构代码
	private String effectflag;//生效标志--0：有效；1：无效
	private String creatorid;//建立人员ID
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;//建立日期
	private String lastmodifierid;//最后修改人员ID
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;//最后修改日期
	@ManyToOne  
	@JoinColumn(name = "assetid", insertable = false, updatable = false)  
	public Assetbackedsecurity assetbackedsecurity;
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getAssetid() {
		return assetid;
	}
	public void setAssetid(Long assetid) {
		this.assetid = assetid;
	}
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	public String getGradeorgname() {
		return gradeorgname;
	}
	public void setGradeorgname(String gradeorgname) {
		this.gradeorgname = gradeorgname;
	}
	public String getGradeorgcode() {
		return gradeorgcode;
	}
	public void setGradeorgcode(String gradeorgcode) {
		this.gradeorgcode = gradeorgcode;
	}
	public String getGradevalue() {
		return gradevalue;
	}
	public void setGradevalue(String gradevalue) {
		this.gradevalue = gradevalue;
	}
	public Date getGradedate() {
		return gradedate;
	}
	public void setGradedate(Date gradedate) {
		this.gradedate = gradedate;
	}
	public Date getDatadate() {
		return datadate;
	}
	public void setDatadate(Date datadate) {
		this.datadate = datadate;
	}
	public String getDatasource() {
		return datasource;
	}
	public void setDatasource(String datasource) {
		this.datasource = datasource;
	}
	public String getHeadorg() {
		return headorg;
	}
	public void setHeadorg(String headorg) {
		this.headorg = headorg;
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
	 * Setting this only changes the object in memory. The column is still written from assetid.
	 */
	public Assetbackedsecurity getAssetbackedsecurity() {
		return assetbackedsecurity;
	}
	public void setAssetbackedsecurity(Assetbackedsecurity assetbackedsecurity) {
		this.assetbackedsecurity = assetbackedsecurity;
	}

}
