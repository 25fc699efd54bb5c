/*
 * Stores one account code for an institution as a JPA entity, with a validity flag and audit
 * fields for who created or last changed it and on which day. The institution is named only by its
 * mechanismcode string, with no mapped association, so a caller that needs the institution looks
 * it up by that code. The id is drawn from the shared ID_GENERATOR table row that the other
 * entities also use.
 */
package com.obbedor.intm.entity.mechanism;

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
public class Intmmechanismacount implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	@Id
    @GeneratedValue(strategy = GenerationType.TABLE,generator="ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	
	/**
	 * A plain code, not a join. Nothing in this class checks that an institution with this code
	 * exists, or stops one institution from having several account rows.
	 */
	private String mechanismcode;//机构代码
	
	private String accountcode;//账号
	
	private String effectflag;//是否有效
	
	private String creatorid;//创建人
	
	/**
	 * TemporalType.DATE keeps only the day for both audit dates, so two changes on the same day
	 * cannot be told apart by time.
	 */
	@Temporal(TemporalType.DATE)
	private Date createdtime;//创建时间
	
	private String lastmodifierid;//最后修改人
	
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;//最后修改时间

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getMechanismcode() {
		return mechanismcode;
	}

	public void setMechanismcode(String mechanismcode) {
		this.mechanismcode = mechanismcode;
	}

	public String getAccountcode() {
		return accountcode;
	}

	public void setAccountcode(String accountcode) {
		this.accountcode = accountcode;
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
	
}
