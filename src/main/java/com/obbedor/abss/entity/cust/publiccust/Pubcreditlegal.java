package com.obbedor.abss.entity.cust.publiccust;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Legal-representative record for a customer. It is reached from Pubbasicinfo through this
 * entity's custid column, and holds no object reference of its own back to the customer.
 */
@Entity
public class Pubcreditlegal implements Serializable{

	/**
	 * Fixed at 1 so that serialized instances stay compatible. This value does not track later
	 * field changes.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Shares the ID_GENERATOR table and its "ID" row with Pubbasicinfo and Pubcreditposition. Ids
	 * are therefore unique across all three entities but have gaps within this table.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR", pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
	//法人标识
	private Long id;
	//法人客户ID
	private Long custid;
	//法人客户名称
	private String legalname;
	//法人性别
	private String legalsex;
	//法人年龄
	private Integer legalage;
	//法人学历
	private String legaledu;
	//法人证件类型
	private String cardtype;
	//法人证件编号
	private String custno;
	//法人证件签发国家/地区
	private String cardcountry;
	//数据日期
	@Temporal(TemporalType.DATE)
	private Date datadate;
	//数据来源
	private String datasource;
	//总行机构
	private String headorg;
	//生效标志
	private String effectflag;
	//创建人id
	private String creatorid;
	//创建时间
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	//最后一次修改时间
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	//最后一次修改人id
	private String lastmodifierid;

	/**
	 * 法人客户名称
	 * @return
	 */
	public String getLegalname() {
		return legalname;
	}

	/**
	 * 法人客户名称
	 * @param legalname
	 */
	public void setLegalname(String legalname) {
		this.legalname = legalname;
	}

	/**
	 * 法人性别
	 * @return
	 */
	public String getLegalsex() {
		return legalsex;
	}

	/**
	 * 法人性别
	 * @param legalsex
	 */
	public void setLegalsex(String legalsex) {
		this.legalsex = legalsex;
	}

	/**
	 * 法人标识
	 * @return
	 */
	public Long getId() {
		return id;
	}

	/**
	 * 法人标识
	 * @param id
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * 法人年龄
	 * @return
	 */
	public Integer getLegalage() {
		// This is a nullable Integer, so an unknown age is stored as null rather than 0.
		return legalage;
	}

	/**
	 * 法人年龄
	 * @param legalage
	 */
	public void setLegalage(Integer legalage) {
		this.legalage = legalage;
	}

	/**
	 * 法人学历
	 * @return
	 */
	public String getLegaledu() {
		return legaledu;
	}

	/**
	 * 法人学历
	 * @param legaledu
	 */
	public void setLegaledu(String legaledu) {
		this.legaledu = legaledu;
	}

	/**
	 * 法人证件类型
	 * @return
	 */
	public String getCardtype() {
		return cardtype;
	}

	/**
	 * 法人证件类型
	 * @param cardtype
	 */
	public void setCardtype(String cardtype) {
		this.cardtype = cardtype;
	}

	/**
	 * 法人证件编号
	 * @return
	 */
	public String getCustno() {
		return custno;
	}

	/**
	 * 法人证件编号
	 * @param custno
	 */
	public void setCustno(String custno) {
		this.custno = custno;
	}

	/**
	 * 法人证件签发国家/地区
	 * @return
	 */
	public String getCardcountry() {
		return cardcountry;
	}

	/**
	 * 法人证件签发国家/地区
	 * @param cardcountry
	 */
	public void setCardcountry(String cardcountry) {
		this.cardcountry = cardcountry;
	}

	/**
	 * 法人客户ID
	 * @return
	 */
	public Long getCustid() {
		// This value is what Pubbasicinfo.pubcreditlegal matches against the customer's id.
		// Changing it moves this record to a different customer.
		return custid;
	}

	/**
	 * 法人客户ID
	 * @param custid
	 */
	public void setCustid(Long custid) {
		// No check is made here that a customer with this id exists. The value is stored exactly
		// as given.
		this.custid = custid;
	}

	/**
	 * 数据日期
	 * @return
	 */
	public Date getDatadate() {
		// Mapped as a DATE, so only the calendar day is persisted. Any time of day set here is
		// lost on reload.
		return datadate;
	}

	/**
	 * 数据日期
	 * @param datadate
	 */
	public void setDatadate(Date datadate) {
		this.datadate = datadate;
	}

	/**
	 * 数据来源
	 * @return
	 */
	public String getDatasource() {
		return datasource;
	}

	/**
	 * 数据来源
	 * @param datasource
	 */
	public void setDatasource(String datasource) {
		this.datasource = datasource;
	}

	/**
	 * 总行机构
	 * @return
	 */
	public String getHeadorg() {
		return headorg;
	}

	/**
	 * 总行机构
	 * @param headorg
	 */
	public void setHeadorg(String headorg) {
		this.headorg = headorg;
	}

	/**
	 * 生效标志
	 * @return
	 */
	public String getEffectflag() {
		return effectflag;
	}

	/**
	 * 生效标志
	 * @param effectflag
	 */
	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	/**
	 * 创建人id
	 * @return
	 */
	public String getCreatorid() {
		return creatorid;
	}

	/**
	 * 创建人id
	 * @param creatorid
	 */
	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}

	/**
	 * 创建时间
	 * @return
	 */
	public Date getCreatedtime() {
		// Mapped as a TIMESTAMP, unlike datadate, so the time of day is kept.
		return createdtime;
	}

	/**
	 * 创建时间
	 * @param createdtime
	 */
	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	/**
	 * 最后一次修改时间
	 * @return
	 */
	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	/**
	 * 最后一次修改时间
	 * @param lastmodifiedtime
	 */
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	/**
	 * 最后一次修改人id
	 * @return
	 */
	public String getLastmodifierid() {
		return lastmodifierid;
	}

	/**
	 * 最后一次修改人id
	 * @param lastmodifierid
	 */
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}
}
