/*
 * Maps one persisted mechanism record: its code and name, a higher mechanism code, industry and
 * district classification, a group of is* role markers, clearing account details and audit fields.
 * Every field is a plain column behind a getter and setter, with no logic or validation. No
 * relations are mapped, so highermechanismcode is only a string, and loading a record does not
 * load the mechanism it names.
 */
package com.obbedor.abss.entity;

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
public class Mechanism implements Serializable{
	
	private static final long serialVersionUID = 1L;
	/**
	 * Ids come from the same ID_GENERATOR row with PK ID that the other entities use, so they
	 * share one counter. The id stays null until persist assigns it.
	 */
	@Id @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private String mechanismcode;
	private String mechanismname;
	/**
	 * The parent link is held as a code string, and JPA resolves nothing from it. Walking up the
	 * hierarchy takes another query by mechanismcode. Nothing here rejects a code naming this
	 * record itself or a code with no matching row.
	 */
	private String highermechanismcode;
	private String enterprisenature;
	private String industryclassification;
	private String gbindustrycode;
	private String specificindustry;
	private String district;
	/**
	 * The is* markers are Strings, not booleans, so the entity accepts any text or null for them.
	 * The meaning of each value is left to the code that reads them.
	 */
	private String isbranch;
	private String iscounterparty;
	private String isassetmanagementagency;
	private String istrusteeagency;
	private String istrustinstitution;
	private String isissuer;
	private String isguarantee;
	private String isfinancingentity;
	private String isinorg;
	private String effectflag;
	private String creatorid;
	/**
	 * TemporalType.DATE stores only the date part, so the time of day is gone once the value is
	 * read back.
	 */
	@Temporal(TemporalType.DATE)
	private Date createdtime;
	private String lastmodifierid;
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;
	/**
	 * The clearing account code and name are independent columns. Nothing here keeps them
	 * consistent with each other.
	 */
	private String  clearaccountcode;
	private String clearaccountname;

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getMechanismcode() {
		return mechanismcode;
	}
	public void setMechanismcode(String mechanismcode) {
		this.mechanismcode = mechanismcode;
	}
	public String getMechanismname() {
		return mechanismname;
	}
	public void setMechanismname(String mechanismname) {
		this.mechanismname = mechanismname;
	}
	public String getHighermechanismcode() {
		return highermechanismcode;
	}
	public void setHighermechanismcode(String highermechanismcode) {
		this.highermechanismcode = highermechanismcode;
	}
	public String getEnterprisenature() {
		return enterprisenature;
	}
	public void setEnterprisenature(String enterprisenature) {
		this.enterprisenature = enterprisenature;
	}
	public String getIndustryclassification() {
		return industryclassification;
	}
	public void setIndustryclassification(String industryclassification) {
		this.industryclassification = industryclassification;
	}
	public String getGbindustrycode() {
		return gbindustrycode;
	}
	public void setGbindustrycode(String gbindustrycode) {
		this.gbindustrycode = gbindustrycode;
	}
	public String getSpecificindustry() {
		return specificindustry;
	}
	public void setSpecificindustry(String specificindustry) {
		this.specificindustry = specificindustry;
	}
	public String getDistrict() {
		return district;
	}
	public void setDistrict(String district) {
		this.district = district;
	}
	public String getIsbranch() {
		return isbranch;
	}
	public void setIsbranch(String isbranch) {
		this.isbranch = isbranch;
	}
	public String getIscounterparty() {
		return iscounterparty;
	}
	public void setIscounterparty(String iscounterparty) {
		this.iscounterparty = iscounterparty;
	}
	public String getIsassetmanagementagency() {
		return isassetmanagementagency;
	}
	public void setIsassetmanagementagency(String isassetmanagementagency) {
		this.isassetmanagementagency = isassetmanagementagency;
	}
	public String getIstrusteeagency() {
		return istrusteeagency;
	}
	public void setIstrusteeagency(String istrusteeagency) {
		this.istrusteeagency = istrusteeagency;
	}
	public String getIstrustinstitution() {
		return istrustinstitution;
	}
	public void setIstrustinstitution(String istrustinstitution) {
		this.istrustinstitution = istrustinstitution;
	}
	public String getIsissuer() {
		return isissuer;
	}
	public void setIsissuer(String isissuer) {
		this.isissuer = isissuer;
	}
	public String getIsguarantee() {
		return isguarantee;
	}
	public void setIsguarantee(String isguarantee) {
		this.isguarantee = isguarantee;
	}
	public String getIsfinancingentity() {
		return isfinancingentity;
	}
	public void setIsfinancingentity(String isfinancingentity) {
		this.isfinancingentity = isfinancingentity;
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
	public String getIsinorg() {
		return isinorg;
	}
	public void setIsinorg(String isinorg) {
		this.isinorg = isinorg;
	}
	public String getClearaccountcode() {
		return clearaccountcode;
	}
	public void setClearaccountcode(String clearaccountcode) {
		this.clearaccountcode = clearaccountcode;
	}
	public String getClearaccountname() {
		return clearaccountname;
	}
	public void setClearaccountname(String clearaccountname) {
		this.clearaccountname = clearaccountname;
	}
}
