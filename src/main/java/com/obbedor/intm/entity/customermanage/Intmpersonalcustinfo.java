/*
 * Maps an individual borrower record to a JPA entity and exposes it as a dictionary item, coded by
 * custid and named by custname. Unlike the corporate record, it has no industry, organization or
 * child lists. Its only relations are four read-only one-to-one links (pledge, loan contract, risk
 * quota and project), each joined on custid against a column of the target. That makes custid the
 * one key tying a person to the rest of the data. Personal details, including age, credit score
 * and income, are kept as strings.
 */
package com.obbedor.intm.entity.customermanage;

import com.obbedor.abss.entity.asset.Loancontract;
import com.obbedor.dict.reference.RefDictionaryItem;
import com.obbedor.intm.entity.pledgeinfo.Intmpledgeinfo;
import com.obbedor.intm.entity.projectInfo.Intmprojectinfo;
import com.obbedor.intm.entity.risk.Intmcustquotainfo;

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
public class Intmpersonalcustinfo implements Serializable,RefDictionaryItem{
	private static final long serialVersionUID = 1L;
	/**
	 * This uses the same generator table and pk value as the corporate and finance entities, so
	 * ids are drawn from one shared counter.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR",
	pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
	private Long id;//主键ID
	/**
	 * Only this field writes the custid column. pledgeinfo, loancontract, custquotainfo and
	 * intmprojectinfo map it too, but with insert and update turned off.
	 */
	private String custid;//借款人编号
	private String custname;//借款人名称
	private String loancardid;//贷款卡编号
	private String custmanager;//主管的客户经理
	/**
	 * This is held as text, so nothing here checks that it is numeric, and it does not change as
	 * time passes.
	 */
	private String age;//年龄
	private String sex;//性别
	private String certificatestype;//证件种类
	private String certificatesnum;//证件号码
	private String maritalstatus;//婚姻状况
	private String contactway;//联系方式
	private String area;//地区
	private String profession;//职业
	private String unitinformation;//单位信息
	/**
	 * This is text as well, so no range or numeric form is enforced here.
	 */
	private String creditscore;//信用分
	/**
	 * This is a string, so any sum or comparison must first parse it, and blank or non-numeric
	 * values are possible.
	 */
	private String ageincome;//个人年收入
	private String address;//住所
	private String socialrelation;//社会关系
	private String socialensureinfo;//社会保障信息
	private String assetcondition;//资产状况
	private String expreccondition;//收支状况
	private String debtcondition;//负债状况
	private String effectflag;//生效标志
	private String creatorid;//创建人
	/**
	 * Only the calendar day is stored, and the time of creation is dropped.
	 */
	@Temporal(TemporalType.DATE)
	private Date createdtime;//创建时间
	private String lastmodifierid;//最后修改人
	/**
	 * This is day-only as well, so edits on the same day leave the same value.
	 */
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;//最后修改时间
	private String isinvalid;//是否作废
	/**
	 * This is matched by custid against the pledge's mortgagorcode, not the pledge's id.
	 */
	@OneToOne
	@JoinColumn(name="custid",referencedColumnName="mortgagorcode",insertable=false,updatable=false)
	private Intmpledgeinfo pledgeinfo;//抵押物
	/**
	 * This is matched by custid against the contract's custid. By JPA default it is fetched
	 * eagerly with the person.
	 */
	@OneToOne()
	@JoinColumn(name="custid",referencedColumnName="custid",insertable=false,updatable=false)
	public Loancontract loancontract;//合同
	/**
	 * This is matched by custid against the quota record's custid column.
	 */
	@OneToOne()
	@JoinColumn(name="custid",referencedColumnName="custid",insertable=false,updatable=false)
	public Intmcustquotainfo custquotainfo;//客户风险测评
	/**
	 * This is matched by custid against the project's borrower column.
	 */
	@OneToOne()
	@JoinColumn(name="custid",referencedColumnName="borrower",insertable=false,updatable=false)
	private Intmprojectinfo intmprojectinfo;
	/**
	 * The dictionary code is custid, not id, and it is null until custid is set.
	 */
	@Override
	public String toCode() {
		return this.custid;
	}
	@Override
	public String toName() {
		return this.custname;
	}
	public Intmcustquotainfo getCustquotainfo() {
		return custquotainfo;
	}
	/**
	 * This replaces only the loaded object. The stored link is decided by custid.
	 */
	public void setCustquotainfo(Intmcustquotainfo custquotainfo) {
		this.custquotainfo = custquotainfo;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getCustid() {
		return custid;
	}
	/**
	 * The four associations have no column of their own, so a new custid re-points all of them on
	 * the next load.
	 */
	public void setCustid(String custid) {
		this.custid = custid;
	}
	public String getCustname() {
		return custname;
	}
	public void setCustname(String custname) {
		this.custname = custname;
	}
	public String getLoancardid() {
		return loancardid;
	}
	public void setLoancardid(String loancardid) {
		this.loancardid = loancardid;
	}
	public String getCustmanager() {
		return custmanager;
	}
	public void setCustmanager(String custmanager) {
		this.custmanager = custmanager;
	}
	public String getAge() {
		return age;
	}
	public void setAge(String age) {
		this.age = age;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public String getCertificatestype() {
		return certificatestype;
	}
	public void setCertificatestype(String certificatestype) {
		this.certificatestype = certificatestype;
	}
	public String getCertificatesnum() {
		return certificatesnum;
	}
	public void setCertificatesnum(String certificatesnum) {
		this.certificatesnum = certificatesnum;
	}
	public String getMaritalstatus() {
		return maritalstatus;
	}
	public void setMaritalstatus(String maritalstatus) {
		this.maritalstatus = maritalstatus;
	}
	public String getContactway() {
		return contactway;
	}
	public void setContactway(String contactway) {
		this.contactway = contactway;
	}
	public String getArea() {
		return area;
	}
	public void setArea(String area) {
		this.area = area;
	}
	public String getProfession() {
		return profession;
	}
	public void setProfession(String profession) {
		this.profession = profession;
	}
	public String getUnitinformation() {
		return unitinformation;
	}
	public void setUnitinformation(String unitinformation) {
		this.unitinformation = unitinformation;
	}
	public String getCreditscore() {
		return creditscore;
	}
	public void setCreditscore(String creditscore) {
		this.creditscore = creditscore;
	}
	public String getAgeincome() {
		return ageincome;
	}
	public void setAgeincome(String ageincome) {
		this.ageincome = ageincome;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getSocialrelation() {
		return socialrelation;
	}
	public void setSocialrelation(String socialrelation) {
		this.socialrelation = socialrelation;
	}
	public String getSocialensureinfo() {
		return socialensureinfo;
	}
	public void setSocialensureinfo(String socialensureinfo) {
		this.socialensureinfo = socialensureinfo;
	}
	public String getAssetcondition() {
		return assetcondition;
	}
	public void setAssetcondition(String assetcondition) {
		this.assetcondition = assetcondition;
	}
	public String getExpreccondition() {
		return expreccondition;
	}
	public void setExpreccondition(String expreccondition) {
		this.expreccondition = expreccondition;
	}
	public String getDebtcondition() {
		return debtcondition;
	}
	public void setDebtcondition(String debtcondition) {
		this.debtcondition = debtcondition;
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
	public String getIsinvalid() {
		return isinvalid;
	}
	public void setIsinvalid(String isinvalid) {
		this.isinvalid = isinvalid;
	}
	public Loancontract getLoancontract() {
		return loancontract;
	}
	/**
	 * This sets the in-memory contract only. A reload brings back the contract whose custid
	 * matches.
	 */
	public void setLoancontract(Loancontract loancontract) {
		this.loancontract = loancontract;
	}
	/**
	 * This sets only the in-memory project. After a reload, the project whose borrower equals
	 * custid is loaded instead.
	 */
	public void setIntmprojectinfo(Intmprojectinfo intmprojectinfo) {
		this.intmprojectinfo = intmprojectinfo;
	}
	public Intmprojectinfo getIntmprojectinfo() {
		return intmprojectinfo;
	}
	/**
	 * The stored link follows custid against mortgagorcode, whatever object is passed here.
	 */
	public void setPledgeinfo(Intmpledgeinfo pledgeinfo) {
		this.pledgeinfo = pledgeinfo;
	}
	public Intmpledgeinfo getPledgeinfo() {
		return pledgeinfo;
	}
}
