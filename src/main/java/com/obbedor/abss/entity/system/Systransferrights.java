/*
 * Maps one transfer-rights rule to a JPA entity: a rights type, a rule text and a security type,
 * an effect flag, and audit fields for who created and last changed it and when. The class only
 * holds and returns these values, and every rule field is free text that it does not check.
 */
package com.obbedor.abss.entity.system;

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
public class Systransferrights implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The id comes from the 'ID' row of ID_GENERATOR, shared with the other entities in these
	 * files.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private Long id;
	private String rightstype;
	/**
	 * The rule is held as an uninterpreted String, and no code here parses or validates it.
	 */
	private String rightsrule;
	private String securitytype;
	private String effectflag;
	private String creatorid;
	/**
	 * Both audit times use TIMESTAMP, so they keep the time of day.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	private String lastmodifierid;
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getRightstype() {
		return rightstype;
	}
	public void setRightstype(String rightstype) {
		this.rightstype = rightstype;
	}
	public String getRightsrule() {
		return rightsrule;
	}
	public void setRightsrule(String rightsrule) {
		this.rightsrule = rightsrule;
	}
	public String getSecuritytype() {
		return securitytype;
	}
	public void setSecuritytype(String securitytype) {
		this.securitytype = securitytype;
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
