/*
 * Persists a named SQL text together with its type, an analysis text, an effect flag and
 * creator/modifier audit data, as a JPA entity. Its where-field rows are reached through
 * dynamicsqlwherefieldList, which JPA fills from Dynamicsqlwherefield rows whose dynamicsql
 * association points back at this row; this entity holds no column for that link itself.
 */
package com.obbedor.abss.entity.excel;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 动态sql
 *
 */
@Entity
public class Dynamicsql implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Ids come from the ID_GENERATOR table row whose PK is ID; every other entity in these files
	 * reads the same row, so they all draw from one shared counter.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private String sqlname;
	private String sqlcontent;
	private String sqltype;//查询类型
	private String analysis;
	private String effectflag;
	private String creatorid;
	/**
	 * TIMESTAMP keeps both the date and the time of day in the column, as does lastmodifiedtime
	 * below.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	private String lastmodifierid;
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	/**
	 * This side maps no column. The link is stored through Dynamicsqlwherefield.dynamicsqlid, so
	 * adding a field to this list alone persists nothing.
	 */
	@OneToMany(mappedBy="dynamicsql")
	public List<Dynamicsqlwherefield> dynamicsqlwherefieldList;

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getSqlname() {
		return sqlname;
	}

	public void setSqlname(String sqlname) {
		this.sqlname = sqlname;
	}

	public String getSqlcontent() {
		return sqlcontent;
	}

	public String getSqltype() {
		return sqltype;
	}

	public void setSqltype(String sqltype) {
		this.sqltype = sqltype;
	}

	public String getAnalysis() {
		return analysis;
	}

	public void setAnalysis(String analysis) {
		this.analysis = analysis;
	}

	public void setSqlcontent(String sqlcontent) {
		this.sqlcontent = sqlcontent;
	}

	public String getEffectflag() {
		return this.effectflag;
	}

	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	public String getCreatorid() {
		return this.creatorid;
	}

	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}

	public Date getCreatedtime() {
		return this.createdtime;
	}

	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	public String getLastmodifierid() {
		return this.lastmodifierid;
	}

	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	public Date getLastmodifiedtime() {
		return this.lastmodifiedtime;
	}

	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	/**
	 * The field has no initializer, so on a new instance that JPA has not loaded this returns null
	 * rather than an empty list.
	 */
	public List<Dynamicsqlwherefield> getDynamicsqlwherefieldList() {
		return dynamicsqlwherefieldList;
	}

	public void setDynamicsqlwherefieldList(List<Dynamicsqlwherefield> dynamicsqlwherefieldList) {
		this.dynamicsqlwherefieldList = dynamicsqlwherefieldList;
	}

}
