/*
 * A JPA entity for one row that pairs an rcs record, with its id, parent id, code and name, to a
 * jgcode. Each row is tagged with a data date, data source and head org, plus audit fields. It
 * also acts as a RefDictionaryItem, exposing rcsid as the code and rcsname as the name, so
 * anything that reads it through that interface sees only those two fields.
 */
package com.obbedor.abss.entity.asset;

import com.obbedor.dict.reference.RefDictionaryItem;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Rcsandjgorg implements Serializable,RefDictionaryItem{
	private static final long serialVersionUID = 1L;

	/**
	 * Shares the ID_GENERATOR row "ID" with the other entities but maps it to Long, so this id is
	 * not bound by the Integer limit that theirs is.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private String rcsid;
	/**
	 * Stored as a plain string, not a mapped relation, so JPA neither loads nor checks any row it
	 * might name.
	 */
	private String rcsparentid;
	private String rcscode;
	private String rcsname;
	private String jgcode;
	/**
	 * DATE keeps only the day, so the time parts of datadate, createdtime and lastmodifiedtime are
	 * lost on save.
	 */
	@Temporal(TemporalType.DATE)
	private Date datadate;
	private String datasource;
	private String headorg;
	private String effectflag;
	private String creatorid;
	@Temporal(TemporalType.DATE)
	private Date createdtime;
	private String lastmodifierid;
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getRcsid() {
		return rcsid;
	}

	public void setRcsid(String rcsid) {
		this.rcsid = rcsid;
	}
	
	public String getRcsparentid() {
		return rcsparentid;
	}

	public void setRcsparentid(String rcsparentid) {
		this.rcsparentid = rcsparentid;
	}

	public String getRcscode() {
		return rcscode;
	}

	public void setRcscode(String rcscode) {
		this.rcscode = rcscode;
	}

	public String getRcsname() {
		return rcsname;
	}

	public void setRcsname(String rcsname) {
		this.rcsname = rcsname;
	}

	public String getJgcode() {
		return jgcode;
	}

	public void setJgcode(String jgcode) {
		this.jgcode = jgcode;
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
	 * The dictionary code is rcsid, not rcscode: a row with rcsid "A1" and rcscode "B2" reports
	 * "A1", and a row with no rcsid set yields null.
	 */
	@Override
	public String toCode() {
		return this.rcsid;
	}

	/**
	 * Returns rcsname as stored, or null when it was never set.
	 */
	@Override
	public String toName() {
		return this.rcsname;
	}

}
