/*
 * Maps one row of the InvestorInfoMng table as a JPA entity with plain getters and setters; the
 * row holds an investor's identity, contact, risk and securities-account details. Its id comes
 * from the same ID_GENERATOR table row keyed ID that InvestorAccountInfoMng uses, so both entities
 * draw numbers from one counter. Accounts are linked through investorcode rather than id. Each
 * InvestorAccountInfoMng row whose investorcode matches this one appears in acclist, which is read
 * from the database and never written from here. Audit fields track creation to the day and the
 * last change with its time of day.
 */
package com.obbedor.abss.entity.securities;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 投资人信息表
 */
@Entity
@Table(name="InvestorInfoMng")
public class InvestorInfoMng implements Serializable{
	/**
	 * Fixed at 1; changing it breaks deserialization of instances serialized earlier.
	 */
	private static final long serialVersionUID = 1L;
	// ID
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Integer id;
	// 投资人编号
	private String investorcode;
	// 投资人名称
	private String investorname;
	// 渠道方
	private String channelside;
	// 是否母公司
	private String investortype;
	// 是否内部投资人
	private String isinnerinvestor;
	// 信托原始权益人
	private String originalowner;
	// 信托计划风险等级
	private String firstlevel;
	// 客户风险等级
	private String twolevel;
	// 证件类型
	private String cardtype;
	// 证件号码
	private String cardnumber;
	// 常住地址
	private String homeaddress;
	// 法人代表
	private String legalrepresentative;
	// 联系地址
	private String contactaddress;
	// 联系人邮编
	private String zipcode;
	// 联系人
	private String contacts;
	// 联系人电话
	private String telephone;
	// 联系人邮箱
	private String email;
	// 证券账户名称
	private String secaccountname;
	// 证券账户
	private String secaccountcode;
	// 席位代码
	private String seatnumber;
	// 备注
	private String remarks;
	// 生效标识(0、无效；1、有效；D、草稿)
	private String effectflag;
	// 创建人ID
	private String creatorid;
	// 创建时间
	@Temporal(TemporalType.DATE)
	private Date createdtime;
	// 最后修改人ID
	private String lastmodifierid;
	// 最后修改时间
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	// 联系人手机号码
	private String phonenumber;
	// 银行账号
	private String bankaccount;
	
	/**
	 * This is the inverse side of the relation, because mappedBy hands ownership to the account
	 * entity. Adding or removing items in acclist alone writes nothing; each account's investorcode
	 * must be set for the link to persist.
	 */
	@OneToMany(mappedBy="investorInfoMng")
	private List<InvestorAccountInfoMng> acclist;
	
	
	/**
	 * This is an Integer, so a record that has not been persisted yet reports null, unlike the int
	 * id of InvestorAccountInfoMng, which reports 0.
	 */
	public Integer getId() {
		return id;
	}
	/**
	 * Normally left unset; the value is assigned from the ID_GENERATOR table on persist.
	 */
	public void setId(Integer id) {
		this.id = id;
	}
	/**
	 * This value, not id, is what account rows reference; an account matches this investor only
	 * while its investorcode equals it.
	 */
	public String getInvestorcode() {
		return investorcode;
	}
	/**
	 * Changing it without also changing the accounts' investorcode leaves those accounts out of
	 * acclist once the entity is loaded again.
	 */
	public void setInvestorcode(String investorcode) {
		this.investorcode = investorcode;
	}
	public String getInvestorname() {
		return investorname;
	}
	public void setInvestorname(String investorname) {
		this.investorname = investorname;
	}
	public String getChannelside() {
		return channelside;
	}
	public void setChannelside(String channelside) {
		this.channelside = channelside;
	}
	public String getInvestortype() {
		return investortype;
	}
	public void setInvestortype(String investortype) {
		this.investortype = investortype;
	}
	public String getIsinnerinvestor() {
		return isinnerinvestor;
	}
	public void setIsinnerinvestor(String isinnerinvestor) {
		this.isinnerinvestor = isinnerinvestor;
	}
	public String getOriginalowner() {
		return originalowner;
	}
	public void setOriginalowner(String originalowner) {
		this.originalowner = originalowner;
	}
	public String getFirstlevel() {
		return firstlevel;
	}
	public void setFirstlevel(String firstlevel) {
		this.firstlevel = firstlevel;
	}
	public String getTwolevel() {
		return twolevel;
	}
	public void setTwolevel(String twolevel) {
		this.twolevel = twolevel;
	}
	public String getCardtype() {
		return cardtype;
	}
	public void setCardtype(String cardtype) {
		this.cardtype = cardtype;
	}
	public String getCardnumber() {
		return cardnumber;
	}
	public void setCardnumber(String cardnumber) {
		this.cardnumber = cardnumber;
	}
	public String getHomeaddress() {
		return homeaddress;
	}
	public void setHomeaddress(String homeaddress) {
		this.homeaddress = homeaddress;
	}
	public String getLegalrepresentative() {
		return legalrepresentative;
	}
	public void setLegalrepresentative(String legalrepresentative) {
		this.legalrepresentative = legalrepresentative;
	}
	public String getContactaddress() {
		return contactaddress;
	}
	public void setContactaddress(String contactaddress) {
		this.contactaddress = contactaddress;
	}
	public String getZipcode() {
		return zipcode;
	}
	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}
	public String getContacts() {
		return contacts;
	}
	public void setContacts(String contacts) {
		this.contacts = contacts;
	}
	public String getTelephone() {
		return telephone;
	}
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getSecaccountname() {
		return secaccountname;
	}
	public void setSecaccountname(String secaccountname) {
		this.secaccountname = secaccountname;
	}
	public String getSecaccountcode() {
		return secaccountcode;
	}
	public void setSecaccountcode(String secaccountcode) {
		this.secaccountcode = secaccountcode;
	}
	public String getSeatnumber() {
		return seatnumber;
	}
	public void setSeatnumber(String seatnumber) {
		this.seatnumber = seatnumber;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	
	/**
	 * Kept as a string because the allowed values mix the letter D with 0 and 1, so compare it
	 * with equals.
	 */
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
	/**
	 * Stored as DATE, so only the calendar day survives a reload.
	 */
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
	/**
	 * Stored as TIMESTAMP, so unlike createdtime the time of day is kept.
	 */
	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}
	/**
	 * The field has no initializer, so this returns null on a new object until it is set. For a
	 * loaded entity, OneToMany defaults to lazy fetching, so the accounts may be queried on first
	 * access, which needs an open persistence context.
	 */
	public List<InvestorAccountInfoMng> getAcclist() {
		return acclist;
	}
	/**
	 * Setting null makes getAcclist return null until the entity is reloaded.
	 */
	public void setAcclist(List<InvestorAccountInfoMng> acclist) {
		this.acclist = acclist;
	}
	/**
	 * This is a separate column from telephone; neither setter touches the other.
	 */
	public String getPhonenumber() {
		return phonenumber;
	}
	public void setPhonenumber(String phonenumber) {
		this.phonenumber = phonenumber;
	}
	/**
	 * This is a single column on the investor, independent of the account rows in acclist; nothing
	 * here keeps the two in step.
	 */
	public String getBankaccount() {
		return bankaccount;
	}
	public void setBankaccount(String bankaccount) {
		this.bankaccount = bankaccount;
	}
	
	
}
