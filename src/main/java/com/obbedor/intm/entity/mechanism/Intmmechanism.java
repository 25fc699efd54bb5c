/*
 * Describes one institution as a JPA entity: its code and name, its parent's code, industry and
 * region classification, a set of role flags, a validity flag, audit fields and a single clearing
 * account. The string mechanismcode is the key the rest of the model joins on. Two read-only
 * one-to-one links use it to find a department quota row by its mechanismcode and a customer quota
 * row by its custid. Intmmechanismacount rows refer back to an institution through the same code.
 * The id comes from the shared ID_GENERATOR table row.
 */
package com.obbedor.intm.entity.mechanism;

import com.obbedor.intm.entity.risk.Intmcustquotainfo;
import com.obbedor.intm.entity.risk.Intmdeptquotainfo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Intmmechanism implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	@Id
    @GeneratedValue(strategy = GenerationType.TABLE,generator="ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;//ID
	
	/**
	 * Both quota links below join on this column, so changing the code changes which quota rows
	 * those links match the next time they are loaded.
	 */
	private String mechanismcode;//机构代码
	
	private String mechanismname;//机构名称
	
	/**
	 * The parent is held as a plain code with no mapped association, so finding the parent means a
	 * separate lookup by mechanismcode.
	 */
	private String highermechanismcode;//上级机构代码
	
	private String enterprisenature;//企业性质字典项
	
	private String industryclassification;//国标行业门类项
	
	private String gbindustrycode;//国标行业代码项
	
	private String specificindustry;//具体行业
	
	private String district;//所属区域
	
	/**
	 * This and the other is... role flags are Strings, not booleans, so their values follow
	 * whatever convention callers use, and any of them can be null.
	 */
	private String isbranch;//是否分支机构
	
	private String iscounterparty;//是否交易对手
	
	private String isassetmanagementagency;//是否资产管理机构
	
	private String istrusteeagency;//是否托管机构
	
	private String istrustinstitution;//是否信托机构
	
	private String isissuer;//是否发行人
	
	private String isguarantee;//是否增信机构
	
	private String isfinancingentity;//是否融资主体
	
	private String isinorg;//是否内部机构
	
	private String effectflag;//是否有效
	
	private String creatorid;//创建人
	
	/**
	 * Stored as a date only; the time of day is dropped on save, and the same holds for
	 * lastmodifiedtime.
	 */
	@Temporal(TemporalType.DATE)
	private Date createdtime;//创建时间
	
	private String lastmodifierid;//最后修改人
	
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;//最后修改时间
	
	/**
	 * One clearing account kept directly on the institution; Intmmechanismacount rows can hold
	 * further account codes under the same mechanismcode.
	 */
	private String clearaccountcode;//清算账号
	
	private String clearaccountname;
	
	/**
	 * Matched where the department quota's mechanismcode equals this row's mechanismcode. The join
	 * is neither inserted nor updated, so it only reads, and it stays null when no quota row
	 * matches.
	 */
	@OneToOne
	@JoinColumn(name="mechanismcode",referencedColumnName="mechanismcode",insertable=false,updatable=false)
    private Intmdeptquotainfo quotainfo;
	
	/**
	 * Matched where the customer quota's custid equals this row's mechanismcode, so the
	 * institution code also serves as a customer id. Like quotainfo it is read-only.
	 */
	@OneToOne
	@JoinColumn(name="mechanismcode",referencedColumnName="custid",insertable=false,updatable=false)
	private Intmcustquotainfo custquotainfo;
	
	public Intmdeptquotainfo getQuotainfo() {
		return quotainfo;
	}

	/**
	 * Replaces only the object in memory; the stored link is still decided by mechanismcode.
	 */
	public void setQuotainfo(Intmdeptquotainfo quotainfo) {
		this.quotainfo = quotainfo;
	}
	
	public Intmcustquotainfo getCustquotainfo() {
		return custquotainfo;
	}

	public void setCustquotainfo(Intmcustquotainfo custquotainfo) {
		this.custquotainfo = custquotainfo;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Static accessor that returns the serialization version constant, 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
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

	public String getIsinorg() {
		return isinorg;
	}

	public void setIsinorg(String isinorg) {
		this.isinorg = isinorg;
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
