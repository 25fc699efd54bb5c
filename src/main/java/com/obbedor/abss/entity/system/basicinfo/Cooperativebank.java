/*
 * Persists one cooperating bank as a JPA entity and exposes it as a reference-dictionary item
 * whose code is code and whose name is bankname. Its scalar fields are plain strings stored as
 * written. Its three one-to-many collections, linkmans, secsubscriptionlist and clearingPaths, are
 * inverse sides, each owned by a field named cooperativebank on the child entity, so saving this
 * bank never writes those links.
 */
package com.obbedor.abss.entity.system.basicinfo;

import com.obbedor.abss.entity.clearing.clearingpath.Clearingpath;
import com.obbedor.abss.entity.secsubscription.Secsubscription;
import com.obbedor.dict.reference.RefDictionaryItem;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.TableGenerator;

@Entity
public class Cooperativebank implements Serializable,RefDictionaryItem {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The id is read from and advanced in the ID_GENERATOR table row whose PK is ID. The other
	 * entities in this package use that same row, so ids come from one counter across all of them,
	 * and gaps within this table's ids are normal.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private String banktype;
	private String code;
	private String bankname;
	private String president;
	private String address;
	private String linkagename;
	private String tel;
	private String supperbank;
	private String industryclass;
	private String enterpriseproperty;
	private String remark;
	private String taxpayeridentitynumber; //纳税人识别号
	private String banknameforaccount;  //开户银行
	private String bankaccount;         //开户账号
	private String orgtype;
	private String custno;
	private String shortname;
	private String fax;
	
	/**
	 * This field is public and starts uninitialised, so it is null on a new instance until the
	 * provider loads it or a caller assigns it. Adding a Linkman here stores nothing unless that
	 * Linkman's own cooperativebank field is set.
	 */
	@OneToMany(mappedBy = "cooperativebank")
	public List<Linkman> linkmans;
	
	private String postcode; //邮政编码
	private String website;
	private String email;
	/**
	 * Inverse side as well: the countercode field on Secsubscription must be set for the link to
	 * persist.
	 */
	@OneToMany(mappedBy = "cooperativebank")
	public List<Secsubscription> secsubscriptionlist;
	
	/**
	 * Inverse side: set the counterid field on each Clearingpath to change the stored
	 * relation.
	 */
	@OneToMany(mappedBy = "cooperativebank")
	private List<Clearingpath> clearingPaths;
	
	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getPostcode() {
		return postcode;
	}

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
	}


	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getType() {
		return banktype;
	}

	public void setType(String type) {
		this.banktype = type;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * The bean property name is backed by bankname, which is the same value toName returns.
	 */
	public String getName() {
		return bankname;
	}

	public void setName(String name) {
		this.bankname = name;
	}

	public String getPresident() {
		return president;
	}

	public void setPresident(String president) {
		this.president = president;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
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

	public String getSupperbank() {
		return supperbank;
	}

	public void setSupperbank(String supperbank) {
		this.supperbank = supperbank;
	}

	public String getIndustryclass() {
		return industryclass;
	}

	public void setIndustryclass(String industryclass) {
		this.industryclass = industryclass;
	}

	public String getEnterpriseproperty() {
		return enterpriseproperty;
	}

	public void setEnterpriseproperty(String enterpriseproperty) {
		this.enterpriseproperty = enterpriseproperty;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * toCode and toName return the same fields as getCode and getName, so the dictionary view of a
	 * bank and its bean properties always agree.
	 */
	public String toCode() {
		return code;
	}

	public String toName() {
		return bankname;
	}
 
	public void setTaxpayeridentitynumber(String taxpayeridentitynumber) {
		this.taxpayeridentitynumber = taxpayeridentitynumber;
	}

	public String getTaxpayeridentitynumber() {
		return taxpayeridentitynumber;
	}

	public void setBanknameforaccount(String banknameforaccount) {
		this.banknameforaccount = banknameforaccount;
	}

	public String getBanknameforaccount() {
		return banknameforaccount;
	}

	public void setBankaccount(String bankaccount) {
		this.bankaccount = bankaccount;
	}

	public String getBankaccount() {
		return bankaccount;
	}

	/**
	 * Returns the held list itself, not a copy, and it is null on a new instance that was never
	 * loaded or assigned. Replacing it does not change the stored links, which are written from
	 * each Clearingpath's own mapping.
	 */
	public List<Clearingpath> getClearingPaths() {
		return clearingPaths;
	}

	public void setClearingPaths(List<Clearingpath> clearingPaths) {
		this.clearingPaths = clearingPaths;
	}

	public void setOrgtype(String orgtype) {
		this.orgtype = orgtype;
	}

	public String getOrgtype() {
		return orgtype;
	}

	public void setCustno(String custno) {
		this.custno = custno;
	}

	public String getCustno() {
		return custno;
	}

	public String getShortname() {
		return shortname;
	}

	public void setShortname(String shortname) {
		this.shortname = shortname;
	}
	
	
}
