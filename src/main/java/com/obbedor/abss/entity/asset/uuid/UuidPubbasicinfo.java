/*
 * Holds one customer's basic-information record as a JPA entity. It covers identity and names,
 * organization and industry codes, location, group membership, a capital amount with a currency
 * code, and audit fields. Apart from plain getters and setters, the class also serves as a
 * RefDictionaryItem: toCode yields the generated id and toName yields the customer name. Nothing
 * in the class fills or checks any field, so callers set every value through the setters before
 * persisting.
 */
package com.obbedor.abss.entity.asset.uuid;

import com.obbedor.dict.reference.RefDictionaryItem;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the UUID_PUBBASICINFO database table.
 * 
 */
@Entity
public class UuidPubbasicinfo  implements Serializable,RefDictionaryItem {
	/**
	 * Serialized copies stay readable across builds only while this value is unchanged, even if
	 * fields are added or removed.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The provider assigns the id at persist time from the ID_GENERATOR table, reading and
	 * advancing the VALUE column of the row whose PK column is 'ID'. Assetbeforehand declares the
	 * same generator and row, so both entities draw from one counter. Here the key field is a
	 * String, while Assetbeforehand's is a Long.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private String id;

	/**
	 * A business code kept apart from id; toCode returns id, not this value.
	 */
	private String custcode;

	/**
	 * Used by toName as the dictionary display text, so a record without a name shows null there.
	 */
	private String custname;
	
	private String customerenname;

	private String orgcode;

	private String tradetype;

	private String borrowercoun;

	private String econcomptype;

	private String econnature;

	private String gbfirmsize;

	private String custtype1;

	private String custtype2;

	private String province;

	private String city;

	private String prefecture;

	private String registeredadd;

	private String enterprisetype;

	private String accountantsystem;

	private String ifgroup;

	private String groupno;

	private String groupname;

	private String grouptype;

	/**
	 * Kept as BigDecimal so decimal amounts are stored and compared exactly, without binary
	 * floating-point rounding.
	 */
	private BigDecimal regiscap;

	private String ccy;

	private String industrytactics;

	private String area;
	
	private String loancardno;//贷款卡号

	/**
	 * TemporalType.DATE keeps only the calendar day, so any time of day set on this Date is
	 * dropped when the row is stored.
	 */
	@Temporal(TemporalType.DATE)
	private Date datadate;

	private String datasource;

	private String headorg;

	/**
	 * A raw string flag; this class accepts any value, including null.
	 */
	private String effectflag;

	private String creatorid;

	/**
	 * TemporalType.TIMESTAMP keeps both date and time. The class never fills this field itself;
	 * callers must set it.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;

	/**
	 * As with createdtime, callers must update this field and lastmodifierid on each change,
	 * because nothing here does it.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;

	private String lastmodifierid;
	
	/** 城市线 */
	private String tiercities;
	
	/** 总资产 */
	private BigDecimal totalassets;
	
	/**
	 * 授信余额 GOI
	 */
	private BigDecimal goi;
	
	/** 
	 * 一级行业代号
	 */
	private String industry;
	/** 
	 * 三级行业代号
	 */
	private String threeindustry;
	/** 
	 * 四级行业代号
	 */
	private String fourindustry;
	
	/***
	 * 否定清单标志
	 */
	private String negativelistflag;

	/**
	 * JPA needs this no-argument constructor to build instances when it loads rows; every field
	 * starts as null.
	 */
	public UuidPubbasicinfo() {
	}

	/**
	 * Returns null for a new instance until persist assigns a generated value or setId is called.
	 */
	public String getId() {
		return this.id;
	}

	/**
	 * Replacing the id of an entity that is already stored changes its primary key in memory only.
	 */
	public void setId(String id) {
		this.id = id;
	}

	public String getCustcode() {
		return this.custcode;
	}

	public void setCustcode(String custcode) {
		this.custcode = custcode;
	}

	public String getCustname() {
		return this.custname;
	}

	public void setCustname(String custname) {
		this.custname = custname;
	}
	
	public String getCustomerenname() {
		return customerenname;
	}

	public void setCustomerenname(String customerenname) {
		this.customerenname = customerenname;
	}

	public String getOrgcode() {
		return this.orgcode;
	}

	public void setOrgcode(String orgcode) {
		this.orgcode = orgcode;
	}

	public String getTradetype() {
		return this.tradetype;
	}

	public void setTradetype(String tradetype) {
		this.tradetype = tradetype;
	}

	public String getBorrowercoun() {
		return this.borrowercoun;
	}

	public void setBorrowercoun(String borrowercoun) {
		this.borrowercoun = borrowercoun;
	}

	public String getEconcomptype() {
		return this.econcomptype;
	}

	public void setEconcomptype(String econcomptype) {
		this.econcomptype = econcomptype;
	}

	public String getEconnature() {
		return this.econnature;
	}

	public void setEconnature(String econnature) {
		this.econnature = econnature;
	}

	public String getGbfirmsize() {
		return this.gbfirmsize;
	}

	public void setGbfirmsize(String gbfirmsize) {
		this.gbfirmsize = gbfirmsize;
	}

	public String getCusttype1() {
		return this.custtype1;
	}

	public void setCusttype1(String custtype1) {
		this.custtype1 = custtype1;
	}

	public String getCusttype2() {
		return this.custtype2;
	}

	public void setCusttype2(String custtype2) {
		this.custtype2 = custtype2;
	}

	public String getProvince() {
		return this.province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return this.city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getPrefecture() {
		return this.prefecture;
	}

	public void setPrefecture(String prefecture) {
		this.prefecture = prefecture;
	}

	public String getRegisteredadd() {
		return this.registeredadd;
	}

	public void setRegisteredadd(String registeredadd) {
		this.registeredadd = registeredadd;
	}

	public String getEnterprisetype() {
		return this.enterprisetype;
	}

	public void setEnterprisetype(String enterprisetype) {
		this.enterprisetype = enterprisetype;
	}

	public String getAccountantsystem() {
		return this.accountantsystem;
	}

	public void setAccountantsystem(String accountantsystem) {
		this.accountantsystem = accountantsystem;
	}

	public String getIfgroup() {
		return this.ifgroup;
	}

	public void setIfgroup(String ifgroup) {
		this.ifgroup = ifgroup;
	}

	public String getGroupno() {
		return this.groupno;
	}

	public void setGroupno(String groupno) {
		this.groupno = groupno;
	}

	public String getGroupname() {
		return this.groupname;
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	public String getGrouptype() {
		return this.grouptype;
	}

	public void setGrouptype(String grouptype) {
		this.grouptype = grouptype;
	}

	public BigDecimal getRegiscap() {
		return this.regiscap;
	}

	public void setRegiscap(BigDecimal regiscap) {
		this.regiscap = regiscap;
	}

	public String getCcy() {
		return this.ccy;
	}

	public void setCcy(String ccy) {
		this.ccy = ccy;
	}

	public String getIndustrytactics() {
		return this.industrytactics;
	}

	public void setIndustrytactics(String industrytactics) {
		this.industrytactics = industrytactics;
	}

	public String getArea() {
		return this.area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getEffectflag() {
		return this.effectflag;
	}

	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	public Date getDatadate() {
		return this.datadate;
	}

	public void setDatadate(Date datadate) {
		this.datadate = datadate;
	}

	public String getDatasource() {
		return this.datasource;
	}

	public void setDatasource(String datasource) {
		this.datasource = datasource;
	}

	public String getHeadorg() {
		return this.headorg;
	}

	public void setHeadorg(String headorg) {
		this.headorg = headorg;
	}

	public String getCreatorid() {
		return this.creatorid;
	}

	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}

	public Date getCreatedtime() {
		return this.createdtime;
	}

	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	public Date getLastmodifiedtime() {
		return this.lastmodifiedtime;
	}

	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	public String getLastmodifierid() {
		return this.lastmodifierid;
	}

	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	public String getLoancardno() {
		return loancardno;
	}

	public void setLoancardno(String loancardno) {
		this.loancardno = loancardno;
	}
	
	/**
	 * Requires a non-null id, because toString is called on it; for a String it returns the same
	 * text. A record loaded from the table, or one that has been persisted, meets this.
	 */
	@Override
	public String toCode() {
		return id.toString();
	}

	/**
	 * Passes custname through unchanged, including null.
	 */
	@Override
	public String toName() {
		return custname;
	}

	public String getTiercities() {
		return tiercities;
	}

	public void setTiercities(String tiercities) {
		this.tiercities = tiercities;
	}

	/**
	 * The amount is returned as the same BigDecimal object; since BigDecimal is immutable, callers
	 * cannot alter the stored value through it.
	 */
	public BigDecimal getTotalassets() {
		return totalassets;
	}

	public void setTotalassets(BigDecimal totalassets) {
		this.totalassets = totalassets;
	}

	public BigDecimal getGoi() {
		return goi;
	}

	public void setGoi(BigDecimal goi) {
		this.goi = goi;
	}

	/**
	 * The industry codes are stored as independent strings; nothing here checks that the first-,
	 * third- and fourth-level codes are consistent with each other.
	 */
	public String getIndustry() {
		return industry;
	}

	public void setIndustry(String industry) {
		this.industry = industry;
	}

	public String getThreeindustry() {
		return threeindustry;
	}

	public void setThreeindustry(String threeindustry) {
		this.threeindustry = threeindustry;
	}

	public String getFourindustry() {
		return fourindustry;
	}

	public void setFourindustry(String fourindustry) {
		this.fourindustry = fourindustry;
	}

	/**
	 * Returns the stored flag string as is; this class gives no meaning to particular values.
	 */
	public String getNegativelistflag() {
		return negativelistflag;
	}

	public void setNegativelistflag(String negativelistflag) {
		this.negativelistflag = negativelistflag;
	}
	
	
}
