/*
 * Maps a public customer's history record as a JPA entity. It holds scalar columns for identity,
 * registration, group, location, size and audit data, plus links to the customer's related history
 * tables. Single related rows (extended fields, listing, lawsuit, credit legal person) are joined
 * by matching this row's id against a column on the other table, and those joins never write
 * anything. The collections are the inverse side of a many-to-one on each child, so their links
 * are stored from the child. As a RefDictionaryItem it exposes the id as its code and custname as
 * its name.
 */
package com.obbedor.abss.entity.cust.publiccust.history;

import com.obbedor.abss.entity.asset.history.Hisfieldextended;
import com.obbedor.dict.reference.RefDictionaryItem;

import java.io.Serializable;
import java.math.BigDecimal;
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
public class Hispubbasicinfo implements Serializable,RefDictionaryItem  {
	private static final long serialVersionUID = 1L;
	/**
	 * Values come from the counter row whose PK column is 'ID' in table ID_GENERATOR.
	 * Hispubcreditlegal and Hispubcreditposition use the same row, so ids form one sequence across
	 * these entities. With the JPA default allocation size of 50, a provider reserves ids in
	 * blocks, so gaps between consecutive rows are expected.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",
		table="ID_GENERATOR",
		pkColumnName="PK",
		valueColumnName="VALUE",
		pkColumnValue="ID"
	)
	private Long id;
	
	private String custcode;
	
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
	 * Kept as BigDecimal so the stored decimal value round-trips exactly, without binary
	 * floating-point error; a missing value stays null rather than becoming zero.
	 */
	private BigDecimal regiscap;
	
	private String ccy;
	
	private String industrytactics;
	
	private String area;
	
	private String loancardno;
	
	/**
	 * Stored as a date only, so any time of day on the Java Date is dropped when written.
	 */
	@Temporal(TemporalType.DATE)
	private Date datadate;
	
	private String datasource;
	
	private String headorg;
	
	private String effectflag;
	
	private String creatorid;
	
	/**
	 * Unlike datadate, this and lastmodifiedtime keep the time of day.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	
	private String lastmodifierid;
	
	private String tiercities;// 城市能级
	
	private BigDecimal totalassets;// 总资产

	private BigDecimal goi;// 营业收入
	
	private String industry;// 行业
	
	private String threeindustry;// 行业第三层
	
	private String fourindustry;// 行业第四层
	
	private String negativelistflag;// 负面清单
	
	
	/**
	 * Joined by matching this row's id to Hisfieldextended.bissinessid, not by a foreign key held
	 * here. Because insertable and updatable are false, assigning this field never changes a
	 * column; the link exists only when the other row carries this id. One-to-one is fetched
	 * eagerly by the JPA default.
	 */
	@OneToOne
	@JoinColumn(name="id", referencedColumnName="bissinessid", insertable=false, updatable=false)
	public Hisfieldextended hisfieldextended;
	
	/**
	 * The inverse side of Hispubmanagerper.hispubbasicinfo. The child side owns the foreign key,
	 * so adding to this list alone does not link a row. Set the child's custid instead.
	 */
	@OneToMany(mappedBy = "hispubbasicinfo")
	public List<Hispubmanagerper> hispubmanagerperList;
	
	/**
	 * Same read-only pattern, keyed on the other table's custid column: to attach listing data,
	 * store this row's id in that column.
	 */
	@OneToOne
	@JoinColumn(name="id", referencedColumnName="custid", insertable=false, updatable=false)
	public Hispublistedinfo hispublistedinfo;
	
	/**
	 * Inverse side, filled from rows whose hispubbasicinfo points here and loaded lazily by the
	 * JPA default; editing the list in memory writes no link.
	 */
	@OneToMany(mappedBy = "hispubbasicinfo")
	public List<Hispubfinanceinfo> hispubfinanceinfoList;
	
	/**
	 * Owned by Hispubgradeinfo.custid. Set the child's custid to attach a grade
	 * record.
	 */
	@OneToMany(mappedBy = "hispubbasicinfo")
	public List<Hispubgradeinfo> hispubgradeinfoList;
	
	/**
	 * Read-only one-to-one on the other table's custid; if no row carries this id, the field loads
	 * as null.
	 */
	@OneToOne
	@JoinColumn(name="id", referencedColumnName="custid", insertable=false, updatable=false)
	public Hispublawsuitinfo hispublawsuitinfo;
	
	/**
	 * Owned by Hispubremarkinfo.custid. This side never writes the foreign key.
	 */
	@OneToMany(mappedBy = "hispubbasicinfo")
	public List<Hispubremarkinfo> hispubremarkinfoList;
	
	/**
	 * Hispubcreditposition writes custid only through its hispubbasicinfo reference, because its
	 * own custid field is read-only. Set that reference on the child to link a position; adding to
	 * this list alone stores nothing.
	 */
	@OneToMany(mappedBy = "hispubbasicinfo")
	public List<Hispubcreditposition> hispubcreditpositionList;
	
	/**
	 * Matched on Hispubcreditlegal.custid, which is a plain writable column there. Set that field
	 * to this id to attach the legal-person row; this side never writes it.
	 */
	@OneToOne
	@JoinColumn(name="id", referencedColumnName="custid", insertable=false, updatable=false)
	public Hispubcreditlegal hispubcreditlegal;

	public Long getId() {
		return id;
	}

	/**
	 * Ids are normally assigned by the table generator when the entity is persisted.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	public String getCustcode() {
		return custcode;
	}

	public void setCustcode(String custcode) {
		this.custcode = custcode;
	}

	public String getCustname() {
		return custname;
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
		return orgcode;
	}

	public void setOrgcode(String orgcode) {
		this.orgcode = orgcode;
	}

	public String getTradetype() {
		return tradetype;
	}

	public void setTradetype(String tradetype) {
		this.tradetype = tradetype;
	}

	public String getBorrowercoun() {
		return borrowercoun;
	}

	public void setBorrowercoun(String borrowercoun) {
		this.borrowercoun = borrowercoun;
	}

	public String getEconcomptype() {
		return econcomptype;
	}

	public void setEconcomptype(String econcomptype) {
		this.econcomptype = econcomptype;
	}

	public String getEconnature() {
		return econnature;
	}

	public void setEconnature(String econnature) {
		this.econnature = econnature;
	}

	public String getGbfirmsize() {
		return gbfirmsize;
	}

	public void setGbfirmsize(String gbfirmsize) {
		this.gbfirmsize = gbfirmsize;
	}

	public String getCusttype1() {
		return custtype1;
	}

	public void setCusttype1(String custtype1) {
		this.custtype1 = custtype1;
	}

	public String getCusttype2() {
		return custtype2;
	}

	public void setCusttype2(String custtype2) {
		this.custtype2 = custtype2;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getPrefecture() {
		return prefecture;
	}

	public void setPrefecture(String prefecture) {
		this.prefecture = prefecture;
	}

	public String getRegisteredadd() {
		return registeredadd;
	}

	public void setRegisteredadd(String registeredadd) {
		this.registeredadd = registeredadd;
	}

	public String getEnterprisetype() {
		return enterprisetype;
	}

	public void setEnterprisetype(String enterprisetype) {
		this.enterprisetype = enterprisetype;
	}

	public String getAccountantsystem() {
		return accountantsystem;
	}

	public void setAccountantsystem(String accountantsystem) {
		this.accountantsystem = accountantsystem;
	}

	public String getIfgroup() {
		return ifgroup;
	}

	public void setIfgroup(String ifgroup) {
		this.ifgroup = ifgroup;
	}

	public String getGroupno() {
		return groupno;
	}

	public void setGroupno(String groupno) {
		this.groupno = groupno;
	}

	public String getGroupname() {
		return groupname;
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	public String getGrouptype() {
		return grouptype;
	}

	public void setGrouptype(String grouptype) {
		this.grouptype = grouptype;
	}

	public BigDecimal getRegiscap() {
		return regiscap;
	}

	public void setRegiscap(BigDecimal regiscap) {
		this.regiscap = regiscap;
	}

	public String getCcy() {
		return ccy;
	}

	public void setCcy(String ccy) {
		this.ccy = ccy;
	}

	public String getIndustrytactics() {
		return industrytactics;
	}

	public void setIndustrytactics(String industrytactics) {
		this.industrytactics = industrytactics;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getEffectflag() {
		return effectflag;
	}

	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	public Date getDatadate() {
		return datadate;
	}

	public void setDatadate(Date datadate) {
		this.datadate = datadate;
	}

	public String getDatasource() {
		return datasource;
	}

	public void setDatasource(String datasource) {
		this.datasource = datasource;
	}

	public String getHeadorg() {
		return headorg;
	}

	public void setHeadorg(String headorg) {
		this.headorg = headorg;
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

	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	public String getLastmodifierid() {
		return lastmodifierid;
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
	 * Precondition: id must already be set, which the generator does on persist. On a new, unsaved
	 * entity id is null and this throws NullPointerException. For id 1024 the code is "1024".
	 */
	@Override
	public String toCode() {
		return this.id.toString();
	}

	/**
	 * Returns custname as stored, so a customer without a name yields null.
	 */
	@Override
	public String toName() {
		return this.custname;
	}

	public Hisfieldextended getHisfieldextended() {
		return hisfieldextended;
	}

	/**
	 * Changes only the in-memory object. The join mapping is read-only, so nothing is persisted,
	 * and the next load restores whichever row matches the id.
	 */
	public void setHisfieldextended(Hisfieldextended hisfieldextended) {
		this.hisfieldextended = hisfieldextended;
	}

	public List<Hispubmanagerper> getHispubmanagerperList() {
		return hispubmanagerperList;
	}

	public void setHispubmanagerperList(List<Hispubmanagerper> hispubmanagerperList) {
		this.hispubmanagerperList = hispubmanagerperList;
	}

	public Hispublistedinfo getHispublistedinfo() {
		return hispublistedinfo;
	}

	public void setHispublistedinfo(Hispublistedinfo hispublistedinfo) {
		this.hispublistedinfo = hispublistedinfo;
	}

	public List<Hispubfinanceinfo> getHispubfinanceinfoList() {
		return hispubfinanceinfoList;
	}

	/**
	 * Replacing the list leaves every child's stored link unchanged; only the in-memory view
	 * differs until the next load.
	 */
	public void setHispubfinanceinfoList(List<Hispubfinanceinfo> hispubfinanceinfoList) {
		this.hispubfinanceinfoList = hispubfinanceinfoList;
	}

	public List<Hispubgradeinfo> getHispubgradeinfoList() {
		return hispubgradeinfoList;
	}

	public void setHispubgradeinfoList(List<Hispubgradeinfo> hispubgradeinfoList) {
		this.hispubgradeinfoList = hispubgradeinfoList;
	}

	public Hispublawsuitinfo getHispublawsuitinfo() {
		return hispublawsuitinfo;
	}

	public void setHispublawsuitinfo(Hispublawsuitinfo hispublawsuitinfo) {
		this.hispublawsuitinfo = hispublawsuitinfo;
	}

	public List<Hispubremarkinfo> getHispubremarkinfoList() {
		return hispubremarkinfoList;
	}

	public void setHispubremarkinfoList(List<Hispubremarkinfo> hispubremarkinfoList) {
		this.hispubremarkinfoList = hispubremarkinfoList;
	}

	public List<Hispubcreditposition> getHispubcreditpositionList() {
		return hispubcreditpositionList;
	}

	public void setHispubcreditpositionList(
			List<Hispubcreditposition> hispubcreditpositionList) {
		this.hispubcreditpositionList = hispubcreditpositionList;
	}

	public Hispubcreditlegal getHispubcreditlegal() {
		return hispubcreditlegal;
	}

	/**
	 * Read-only like the other one-to-one setters; the stored link follows
	 * Hispubcreditlegal.custid alone.
	 */
	public void setHispubcreditlegal(Hispubcreditlegal hispubcreditlegal) {
		this.hispubcreditlegal = hispubcreditlegal;
	}

	public String getTiercities() {
		return tiercities;
	}

	public void setTiercities(String tiercities) {
		this.tiercities = tiercities;
	}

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

	public String getNegativelistflag() {
		return negativelistflag;
	}

	public void setNegativelistflag(String negativelistflag) {
		this.negativelistflag = negativelistflag;
	}
	
}
