/*
 * Maps one row of sys_organization to a JPA entity that holds an organisation's name, code,
 * position in a tree and contact details. It exposes the code and name to the dictionary lookup
 * through toCode and toName. Five read-only associations join this entity's orgnamecode column to
 * a column of another entity, so they are loaded from the stored code but never write it. A
 * one-to-many list of Clearingpath is filled from the other side. The id comes from the shared
 * ID_GENERATOR table, and filterstatus lives in memory only.
 */
package com.obbedor.abss.entity.system;

import com.obbedor.abss.entity.Assetrecovery;
import com.obbedor.abss.entity.asset.Assetbasicinfo;
import com.obbedor.abss.entity.asset.Loancontract;
import com.obbedor.abss.entity.clearing.clearingpath.Clearingpath;
import com.obbedor.dict.reference.RefDictionaryItem;
import com.obbedor.intm.entity.customermanage.Intmorgcustinfo;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Transient;

@Entity
@Table(name="sys_organization")
public class SysOrganization implements Serializable,RefDictionaryItem{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The key is drawn from the row whose PK column is 'ID' in the ID_GENERATOR table. Every
	 * entity in these files names that same row, so they share one counter and their ids are
	 * unique across their tables, not per table.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private Long id;
	private String orgname;
	private String priority;//优先级
	/**
	 * The parent is held as an Integer while id is a Long, so this column can only hold parent ids
	 * up to Integer.MAX_VALUE.
	 */
	private Integer parentid;//节点id
	private String parentids;//节点id路径
	private String available;//是否可用
	private String fade;//状态
	private String orgnamecode;//机构代码
	private String orgnameadress;//路径地址
	private String orgnameman;//联系人
	private String orgnamefs;//联系电话
	private String remarks;//备注
	private String linkagename;//选中框机构名称
	private String tel;//电话
	private String orglevel;//机构等级
	@Transient
	private String filterstatus;
	
	public String getFilterstatus() {
		return filterstatus;
	}
	public void setFilterstatus(String filterstatus) {
		this.filterstatus = filterstatus;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getOrgname() {
		return orgname;
	}
	public void setOrgname(String orgname) {
		this.orgname = orgname;
	}
	public String getPriority() {
		return priority;
	}
	public void setPriority(String priority) {
		this.priority = priority;
	}
	public Integer getParentid() {
		return parentid;
	}
	public void setParentid(Integer parentid) {
		this.parentid = parentid;
	}
	public String getParentids() {
		return parentids;
	}
	public void setParentids(String parentids) {
		this.parentids = parentids;
	}
	public String getAvailable() {
		return available;
	}
	public void setAvailable(String available) {
		this.available = available;
	}
	public String getFade() {
		return fade;
	}
	public void setFade(String fade) {
		this.fade = fade;
	}
	public String getOrgnamecode() {
		return orgnamecode;
	}
	public void setOrgnamecode(String orgnamecode) {
		this.orgnamecode = orgnamecode;
	}
	public String getOrgnameadress() {
		return orgnameadress;
	}
	public void setOrgnameadress(String orgnameadress) {
		this.orgnameadress = orgnameadress;
	}
	public String getOrgnamefs() {
		return orgnamefs;
	}
	public void setOrgnamefs(String orgnamefs) {
		this.orgnamefs = orgnamefs;
	}
	public String getOrgnameman() {
		return orgnameman;
	}
	public void setOrgnameman(String orgnameman) {
		this.orgnameman = orgnameman;
	}
	/**
	 * Gives the dictionary orgnamecode as the item's code, so a row with no code yields a null
	 * code.
	 */
	@Override
	public String toCode() {
		return orgnamecode;
	}
	/**
	 * Gives the dictionary orgname as the display text, paired with the code from toCode.
	 */
	@Override
	public String toName() {
		return orgname;
	}
	
	/**
	 * 对象关联关系
	 * 
	 */
	@OneToOne
	@JoinColumn(name="orgnamecode",referencedColumnName="branchorg",insertable=false,updatable=false)
	private Intmorgcustinfo intmorgcustinfo;

	/**
	 * The provider loads the Intmorgcustinfo whose branchorg equals this row's orgnamecode.
	 * Because the join is insertable=false and updatable=false, calling the setter never changes
	 * orgnamecode in the table.
	 */
	public Intmorgcustinfo getIntmorgcustinfo() {
		return intmorgcustinfo;
	}
	public void setIntmorgcustinfo(Intmorgcustinfo intmorgcustinfo) {
		this.intmorgcustinfo = intmorgcustinfo;
	}
	/**
	 * Matches orgnamecode against the contract's agenorg column and is read-only like the join
	 * above. The field is public, so code can reach it without the getter.
	 */
	@OneToOne
	@JoinColumn(name="orgnamecode", referencedColumnName="agenorg", insertable=false, updatable=false)
	public Loancontract loancontract;
	
	public Loancontract getLoancontract() {
		return loancontract;
	}
	public void setLoancontract(Loancontract loancontract) {
		this.loancontract = loancontract;
	}
	/**
	 * Holds one SysUser, the one whose organizationid equals this row's orgnamecode. Many
	 * organisations may point at the same user, and the link is read-only.
	 */
	@ManyToOne
	@JoinColumn(name="orgnamecode",referencedColumnName="organizationid",insertable=false,updatable=false)
	private SysUser sysOrganizations;
	
	public SysUser getSysOrganizations() {
		return sysOrganizations;
	}
	
	public void setSysOrganizations(SysUser sysOrganizations) {
		this.sysOrganizations = sysOrganizations;
	}
	public String getOrglevel() {
		return orglevel;
	}
	public void setOrglevel(String orglevel) {
		this.orglevel = orglevel;
	}
	/**
	 * Has no getter or setter, so code reaches it only through the public field. It joins
	 * orgnamecode to agenorg read-only.
	 */
	@OneToOne
	@JoinColumn(name="orgnamecode", referencedColumnName="agenorg", insertable=false, updatable=false)
	public Assetbasicinfo assetbasicinfo ;
	/**
	 * Joins on the same orgnamecode-to-agenorg pair as loancontract and assetbasicinfo, read-only.
	 */
	@OneToOne
	@JoinColumn(name="orgnamecode", referencedColumnName="agenorg", insertable=false, updatable=false)
	public Assetrecovery assetrecovery ;
	public Assetrecovery getAssetrecovery() {
		return assetrecovery;
	}
	public void setAssetrecovery(Assetrecovery assetrecovery) {
		this.assetrecovery = assetrecovery;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public String getLinkagename() {
		return linkagename;
	}
	public void setLinkagename(String linkagename) {
		this.linkagename = linkagename;
	}
	public String getTel() {
		return tel;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	/**
	 * This is the inverse side, owned by the orgtype field of Clearingpath. Changing only
	 * this list is not persisted.
	 */
	@OneToMany(mappedBy = "sysOrganization")
	private List<Clearingpath> clearingPaths;
	
	/**
	 * The provider builds this list from the Clearingpath rows whose sysOrganization points back
	 * at this entity. On a new object that has not been loaded, it stays null until set.
	 */
	public List<Clearingpath> getClearingPaths() {
		return clearingPaths;
	}
	public void setClearingPaths(List<Clearingpath> clearingPaths) {
		this.clearingPaths = clearingPaths;
	}
	
}
