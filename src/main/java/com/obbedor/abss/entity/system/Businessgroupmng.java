/*
 * Persists a business group record in table BUSINESSGROUPMNG with a name, a description, remarks
 * and an effect flag, plus audit fields for creation and last change. Each field maps to a plain
 * column through field access. Nothing in this class fills the audit fields, so the caller that
 * saves the entity must set createdtime, creatorid, lastmodifiedtime and lastmodifierid itself.
 */
package com.obbedor.abss.entity.system;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="BUSINESSGROUPMNG")
public class Businessgroupmng implements Serializable{
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private String busgroupname;
	private String busgroupdisc;
	private String remarks;
	/**
	 * The flag is stored as free text, and the code sets no allowed values.
	 */
	private String effectflag;// 生效标识
	/**
	 * TIMESTAMP keeps the time of day as well as the date, so a creation and a change on the same
	 * day stay ordered.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;// 创建时间
	/**
	 * Creator and modifier ids are plain strings with no relation mapping, so no user row is
	 * loaded with this record.
	 */
	private String creatorid;// 创建人
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;// 最后修改时间
	private String lastmodifierid;// 最后修改人
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getBusgroupname() {
		return busgroupname;
	}
	public void setBusgroupname(String busgroupname) {
		this.busgroupname = busgroupname;
	}
	public String getBusgroupdisc() {
		return busgroupdisc;
	}
	public void setBusgroupdisc(String busgroupdisc) {
		this.busgroupdisc = busgroupdisc;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public String getEffectflag() {
		return effectflag;
	}
	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}
	public Date getCreatedtime() {
		return createdtime;
	}
	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}
	public String getCreatorid() {
		return creatorid;
	}
	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}
	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}
	public String getLastmodifierid() {
		return lastmodifierid;
	}
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}
}
