/*
 * Maps a corporate borrower record to a JPA entity and exposes it as a dictionary item, with
 * custid as the code and custname as the name. Only its plain columns are writable. Each
 * one-to-one association is joined on custid, tradetype or branchorg with insert and update turned
 * off, so the related pledge, loan contract, quota, project, industry class and organization rows
 * follow whatever those columns hold when the entity is loaded. Finance and account rows attach
 * through two inverse lists that the child entities own.
 */
package com.obbedor.intm.entity.customermanage;

import com.obbedor.abss.entity.Nratingclassification;
import com.obbedor.abss.entity.asset.Loancontract;
import com.obbedor.abss.entity.system.SysOrganization;
import com.obbedor.contrast.FieldLabel;
import com.obbedor.dict.reference.RefDictionaryItem;
import com.obbedor.intm.entity.pledgeinfo.Intmpledgeinfo;
import com.obbedor.intm.entity.projectInfo.Intmprojectinfo;
import com.obbedor.intm.entity.risk.Intmcustquotainfo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Intmorgcustinfo  implements Serializable,RefDictionaryItem{
	private static final long serialVersionUID = 1L;
	/**
	 * Intmorgfinanceinfo and Intmpersonalcustinfo name the same generator table, columns and pk
	 * value ID, so the three entities draw from one shared counter. An id is unique across them,
	 * and ids in one table can skip values taken by the others.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR",
	pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
	private Long id;//主键ID
	
	/**
	 * This is the business key, separate from id. The pledge, contract, quota and project joins
	 * all match on this column.
	 */
	@FieldLabel("借款人编号")
	private String custid;//借款人编号
	
	@FieldLabel("借款人名称")
	private String custname;//借款人名称
	
	private String loancardid;//贷款卡编号
	private String custmanager;//主管的客户经理
	private String actualcontroler;//实际控制人
	private String innergrade;//内部等级
	
	@FieldLabel("地区")
	private String area;//地区
	
	/**
	 * This is also the join key for nratingclassification, matched against nindustrycode rather
	 * than an id.
	 */
	@FieldLabel("行业")
	private String tradetype;//行业（客户证券行业分类）
	
	/**
	 * This is the join key for sysOrganization, matched against orgnamecode.
	 */
	private String branchorg;//所属支行
	/**
	 * This and the other flag fields below are free strings, and no code in this class limits
	 * their values.
	 */
	private String isreport;//是否上市公司
	private String enterprisescale;//企业规模
	private String enterprisecontype;//企业注册类型
	private String groupcustflag;//集团客户标志
	private String taxregisternum;//税务登记证号码
	private String inoutflag;//内外标志（内资；外资）
	private String quotedcompanyflag;//外资企业上市标志
	private String isparentfirm;//是否具有母子公司关系
	private String parentfirmnum;//母公司码
	private String businessscope;//业务范围
	private String effectflag;//生效标志
	private String creatorid;//创建人
	/**
	 * TemporalType.DATE keeps only the calendar day, so the time of creation is dropped when the
	 * row is stored.
	 */
	@Temporal(TemporalType.DATE)
	private Date createdtime;//创建时间
	private String lastmodifierid;//最后修改人
	/**
	 * Storage is day-only here too, so two edits on the same day leave the same lastmodifiedtime.
	 */
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;//最后修改时间
	private String isinvalid;//是否作废
	/**
	 * This is matched by custid against the pledge's mortgagorcode, not the pledge's primary key.
	 */
	@OneToOne
	@JoinColumn(name="custid",referencedColumnName="mortgagorcode",insertable=false,updatable=false)
	private Intmpledgeinfo pledgeinfo;//抵押物
	/**
	 * custid is mapped by this and other associations as well as by the plain field, which alone
	 * writes it; the associations are read-only.
	 */
	@OneToOne()
	@JoinColumn(name="custid",referencedColumnName="custid",insertable=false,updatable=false)
	public Loancontract loancontract;//合同
	/**
	 * This is a read-only view driven by tradetype. By JPA default a one-to-one is fetched
	 * eagerly, so loading a customer also loads its industry row.
	 */
	@OneToOne()
	@JoinColumn(name="tradetype",referencedColumnName="nindustrycode",insertable=false,updatable=false)
	public Nratingclassification nratingclassification;//行业类型
	/**
	 * This is matched by custid against the quota record's own custid column.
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
	 * This is driven by branchorg and is only as current as that column was at load time.
	 */
	@OneToOne()
	@JoinColumn(name="branchorg",referencedColumnName="orgnamecode",insertable=false,updatable=false)
	private SysOrganization sysOrganization;//区域经理团队
	
	/**
	 * The inverse side of Intmorgfinanceinfo.orgcustinfo. This list is not written to the
	 * database, so new finance rows must set their own pid to be saved with this customer.
	 */
	@OneToMany(mappedBy = "orgcustinfo")
	private List<Intmorgfinanceinfo> financeinfoLst;
	
	/**
	 * This is the inverse side of the orgcustinfo association in Intmcustomeraccountinfo. Adding
	 * an account here stores no link, and by JPA default the list loads lazily.
	 */
	@OneToMany(mappedBy = "orgcustinfo")
	private List<Intmcustomeraccountinfo> accountinfoLst;//对公账户信息
	
	/**
	 * The dictionary code is custid, not the generated id, so it is null until custid is set.
	 */
	@Override
	public String toCode() {
		return this.custid;
	}

	/**
	 * The dictionary name is custname as stored, with no trimming or fallback.
	 */
	@Override
	public String toName() {
		return this.custname;
	}

	public SysOrganization getSysOrganization() {
		return sysOrganization;
	}

	/**
	 * This replaces only the loaded object. The stored link still follows branchorg.
	 */
	public void setSysOrganization(SysOrganization sysOrganization) {
		this.sysOrganization = sysOrganization;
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

	public String getCustid() {
		return custid;
	}

	/**
	 * The four custid-based associations have no column of their own, so a new custid re-points
	 * all of them once the entity is reloaded.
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

	public String getActualcontroler() {
		return actualcontroler;
	}

	public void setActualcontroler(String actualcontroler) {
		this.actualcontroler = actualcontroler;
	}

	public String getInnergrade() {
		return innergrade;
	}

	public void setInnergrade(String innergrade) {
		this.innergrade = innergrade;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getTradetype() {
		return tradetype;
	}

	/**
	 * This changes which industry row nratingclassification loads, but only after a reload. The
	 * object already loaded is not refreshed here.
	 */
	public void setTradetype(String tradetype) {
		this.tradetype = tradetype;
	}

	public String getBranchorg() {
		return branchorg;
	}

	/**
	 * After a reload, sysOrganization is looked up by the new value against orgnamecode.
	 */
	public void setBranchorg(String branchorg) {
		this.branchorg = branchorg;
	}

	public String getIsreport() {
		return isreport;
	}

	public void setIsreport(String isreport) {
		this.isreport = isreport;
	}

	public String getEnterprisescale() {
		return enterprisescale;
	}

	public void setEnterprisescale(String enterprisescale) {
		this.enterprisescale = enterprisescale;
	}

	public String getEnterprisecontype() {
		return enterprisecontype;
	}

	public void setEnterprisecontype(String enterprisecontype) {
		this.enterprisecontype = enterprisecontype;
	}

	public String getGroupcustflag() {
		return groupcustflag;
	}

	public void setGroupcustflag(String groupcustflag) {
		this.groupcustflag = groupcustflag;
	}

	public String getTaxregisternum() {
		return taxregisternum;
	}

	public void setTaxregisternum(String taxregisternum) {
		this.taxregisternum = taxregisternum;
	}

	public String getInoutflag() {
		return inoutflag;
	}

	public void setInoutflag(String inoutflag) {
		this.inoutflag = inoutflag;
	}

	public String getQuotedcompanyflag() {
		return quotedcompanyflag;
	}

	public void setQuotedcompanyflag(String quotedcompanyflag) {
		this.quotedcompanyflag = quotedcompanyflag;
	}

	public String getIsparentfirm() {
		return isparentfirm;
	}

	public void setIsparentfirm(String isparentfirm) {
		this.isparentfirm = isparentfirm;
	}

	public String getParentfirmnum() {
		return parentfirmnum;
	}

	public void setParentfirmnum(String parentfirmnum) {
		this.parentfirmnum = parentfirmnum;
	}

	public String getBusinessscope() {
		return businessscope;
	}

	public void setBusinessscope(String businessscope) {
		this.businessscope = businessscope;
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
	 * This sets the in-memory contract only. The row loaded later is decided by custid.
	 */
	public void setLoancontract(Loancontract loancontract) {
		this.loancontract = loancontract;
	}

	public Nratingclassification getNratingclassification() {
		return nratingclassification;
	}

	/**
	 * Setting a classification here leaves tradetype unchanged, so the next load brings back the
	 * row that matches tradetype.
	 */
	public void setNratingclassification(
			Nratingclassification nratingclassification) {
		this.nratingclassification = nratingclassification;
	}

	public void setIntmprojectinfo(Intmprojectinfo intmprojectinfo) {
		this.intmprojectinfo = intmprojectinfo;
	}

	public Intmprojectinfo getIntmprojectinfo() {
		return intmprojectinfo;
	}

	public List<Intmorgfinanceinfo> getFinanceinfoLst() {
		return financeinfoLst;
	}

	/**
	 * Replacing the list neither moves nor deletes finance rows. Each row still belongs to
	 * whichever customer its pid names.
	 */
	public void setFinanceinfoLst(List<Intmorgfinanceinfo> financeinfoLst) {
		this.financeinfoLst = financeinfoLst;
	}

	public List<Intmcustomeraccountinfo> getAccountinfoLst() {
		return accountinfoLst;
	}

	/**
	 * This is the same for accounts: the list is not written, so swapping it changes nothing
	 * stored.
	 */
	public void setAccountinfoLst(List<Intmcustomeraccountinfo> accountinfoLst) {
		this.accountinfoLst = accountinfoLst;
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
