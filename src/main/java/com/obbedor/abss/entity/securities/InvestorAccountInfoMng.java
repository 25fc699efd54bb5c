/*
 * Maps one row of the InvestorAccountInfoMng table, a bank account belonging to an investor, as a
 * JPA entity with plain getters and setters. Its id is drawn from the ID_GENERATOR table row keyed
 * ID when the entity is persisted. The investorcode column is mapped twice: once as the writable
 * string field and once as the read-only join to InvestorInfoMng. The string is what reaches the
 * database, and the investor object is only loaded from it. Audit fields record who created and
 * last changed the row, and when.
 */
package com.obbedor.abss.entity.securities;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 投资人账户信息表
 */
@Entity
@Table(name="InvestorAccountInfoMng")
public class InvestorAccountInfoMng implements Serializable{
	/**
	 * Fixed at 1; changing it makes instances serialized with the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	// ID
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private int id;
	// 投资人编号
	private String investorcode;
	// 账户类型(11、日常;12、专项;21、控股期货子公司;22、理财子公司)
	private String accounttype;
	// 账户名称
	private String accountname;
	// 账户编号
	private String accountcode;
	// 开户行
	private String accountbank;
	// 大额支付号
	private String largepaycode;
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
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;
	// 开户行所在省标准码
	private String provinceofbank;
	// 开户行所在城市标准码
	private String cityofbank;
	
	/**
	 * Many accounts can point to one investor. The link is held on this side in the investorcode
	 * column, so changing it means changing investorcode, not the investor's account list.
	 */
	@ManyToOne
	@JoinColumn(name="investorcode", referencedColumnName="investorcode", insertable=false, updatable=false)
	private InvestorInfoMng investorInfoMng;
	
	/**
	 * This is a primitive int, so an account that has not been persisted yet reports 0 rather than
	 * null.
	 */
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getInvestorcode() {
		return investorcode;
	}
	/**
	 * Writes the column that links to the investor, but an already loaded investorInfoMng object
	 * is not refreshed to match until the entity is read again.
	 */
	public void setInvestorcode(String investorcode) {
		this.investorcode = investorcode;
	}
	public String getAccounttype() {
		return accounttype;
	}
	public void setAccounttype(String accounttype) {
		this.accounttype = accounttype;
	}
	public String getAccountname() {
		return accountname;
	}
	public void setAccountname(String accountname) {
		this.accountname = accountname;
	}
	public String getAccountbank() {
		return accountbank;
	}
	public void setAccountbank(String accountbank) {
		this.accountbank = accountbank;
	}
	public String getLargepaycode() {
		return largepaycode;
	}
	public void setLargepaycode(String largepaycode) {
		this.largepaycode = largepaycode;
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
	/**
	 * Mapped as TemporalType.DATE, so only the calendar date is stored and any time of day is lost
	 * after a reload.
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
	 * Also a DATE column, so the time of day is dropped, unlike the TIMESTAMP mapping of the same
	 * field on InvestorInfoMng.
	 */
	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}
	public String getAccountcode() {
		return accountcode;
	}
	public void setAccountcode(String accountcode) {
		this.accountcode = accountcode;
	}
	/**
	 * ManyToOne is fetched eagerly by JPA default, so loading an account also loads its investor.
	 */
	public InvestorInfoMng getInvestorInfoMng() {
		return investorInfoMng;
	}
	/**
	 * Only the in-memory object changes here; keep investorcode equal to this investor's
	 * investorcode so that what is saved and what is shown agree.
	 */
	public void setInvestorInfoMng(InvestorInfoMng investorInfoMng) {
		this.investorInfoMng = investorInfoMng;
	}
	public String getProvinceofbank() {
		return provinceofbank;
	}
	public void setProvinceofbank(String provinceofbank) {
		this.provinceofbank = provinceofbank;
	}
	public String getCityofbank() {
		return cityofbank;
	}
	public void setCityofbank(String cityofbank) {
		this.cityofbank = cityofbank;
	}
	
	
}
