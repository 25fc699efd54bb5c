package com.obbedor.abss.entity.cust.publiccust;

import com.obbedor.abss.entity.system.basicinfo.Fieldextended;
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

/**
 * Customer master record. The mapping annotations sit on fields, so JPA reads and writes the
 * fields directly and the accessors below are not involved in persistence. As a RefDictionaryItem,
 * each customer is exposed as a code/name pair through toCode and toName.
 */
@Entity
public class Pubbasicinfo implements Serializable,RefDictionaryItem{

	/**
	 * Fixed at 1 so that serialized instances stay compatible across builds. Adding or removing
	 * fields changes the serialized form without changing this value.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Ids come from the row of table ID_GENERATOR whose PK column equals "ID". Pubcreditlegal and
	 * Pubcreditposition declare the same table and row, so all three entities draw from one
	 * counter. An id value is therefore never repeated across them, but the ids within a single
	 * table are not contiguous.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR", pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
	//客户id
	private Long id;
	//客户码
	private String custcode;
	//客户名称
	private String custname;
	//客户英文名称
	private String customerenname;
	//行内管理机构代码（规则：机构代码的8,9,10位）
	private String orgcode;
	//客户行业大类
	private String tradetype;
	//借款人所在国家(地区)
	private String borrowercoun;
	//经济成分(国标)
	private String econcomptype;
	//经济成分(人行)
	private String econnature;
	//国标企业规模
	private String gbfirmsize;
	//借款人客户类型1
	private String custtype1;
	//借款人客户类型2
	private String custtype2;
	//借款人注册地区:省
	private String province;
	//借款人注册地区:市
	private String city;
	//借款人注册地区:县
	private String prefecture;
	//借款人注册地址
	private String registeredadd;
	//类型
	private String enterprisetype;
	//会计核算制度
	private String accountantsystem;
	//所在集团标志
	private String ifgroup;
	//所在集团的集团代码
	private String groupno;
	//借款人所在集团名称
	private String groupname;
	//集团类型
	private String grouptype;
	//注册资本
	private BigDecimal regiscap;
	//币种
	private String ccy;
	//当地产业政策
	private String industrytactics;
	//区域
	private String area;
	//贷款卡授信卡件编号
	private String loancardno;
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
	//城市层级
	private String tiercities;
	//总资产
	private BigDecimal totalassets;
	//销售收入
	private BigDecimal goi;
	//国标行业
	private String industry;
	//三级行业分类
	private String threeindustry;
	//四级行业分类
	private String fourindustry;
	//负面清单标记
	private String negativelistflag;

	/**
	 * The join column is this entity's own "id" primary key column, matched against
	 * Fieldextended.bissinessid. The link is decided by the customer id, not by a separate
	 * foreign-key column. Changing the id also changes which Fieldextended row is found.
	 */
	@OneToOne
	@JoinColumn(name="id",referencedColumnName="bissinessid",insertable=false,updatable=false)
	public Fieldextended fieldextended;
	
	/**
	 * The mappedBy side is not the owner. The link is stored through each Pubmanagerper's
	 * custid field. Adding an element only to this list does not write any association.
	 */
	@OneToMany(mappedBy = "pubbasicinfo")
	public List<Pubmanagerper> pubmanagerperList;
	
	/**
	 * Joins on this customer's id against Publistedinfo.custid. Whichever listed-info row carries
	 * that custid is the one returned.
	 */
	@OneToOne
	@JoinColumn(name="id",referencedColumnName="custid",insertable=false,updatable=false)
	public Publistedinfo publistedinfo;

	/**
	 * The inverse side, owned by Pubfinanceinfo.pubbasicinfo. The child's own reference must be
	 * set for the link to be stored.
	 */
	@OneToMany(mappedBy = "pubbasicinfo")
	public List<Pubfinanceinfo> pubfinanceinfoList;

	
	/**
	 * The inverse side, owned by Pubgradeinfo.custid. Editing this list alone changes
	 * nothing in the database.
	 */
	@OneToMany(mappedBy = "pubbasicinfo")
	public List<Pubgradeinfo> pubgradeinfoList;
	
	/**
	 * Joins on this customer's id against Publawsuitinfo.custid, in the same way as publistedinfo.
	 */
	@OneToOne
	@JoinColumn(name="id",referencedColumnName="custid",insertable=false,updatable=false)
	public Publawsuitinfo publawsuitinfo;
	
	/**
	 * The inverse side, owned by Pubremarkinfo.custid.
	 */
	@OneToMany(mappedBy = "pubbasicinfo")
	public List<Pubremarkinfo> pubremarkinfoList;
	
	/**
	 * The inverse side, owned by Pubcreditposition.pubbasicinfo, which joins through that entity's
	 * custid column. A position appears here only when its custid equals this id.
	 */
	@OneToMany(mappedBy = "pubbasicinfo")
	public List<Pubcreditposition> pubcreditpositionList;
	
	/**
	 * Joins this customer's id to Pubcreditlegal.custid. Pubcreditlegal has no reference back, so
	 * this side alone holds the relation.
	 */
	@OneToOne
	@JoinColumn(name="id",referencedColumnName="custid",insertable=false,updatable=false)
	public Pubcreditlegal pubcreditlegal;

	/**
	 * 客户id
	 * @return
	 */
	public Long getId() {
		return id;
	}

	/**
	 * 客户id
	 * @param id
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * 客户码
	 * @return
	 */
	public String getCustcode() {
		return custcode;
	}

	/**
	 * 客户码
	 * @param custcode
	 */
	public void setCustcode(String custcode) {
		this.custcode = custcode;
	}

	/**
	 * 客户名称
	 * @return
	 */
	public String getCustname() {
		return custname;
	}

	/**
	 * 客户名称
	 * @param custname
	 */
	public void setCustname(String custname) {
		this.custname = custname;
	}

	/**
	 * 客户英文名称
	 * @return
	 */
	public String getCustomerenname() {
		return customerenname;
	}

	/**
	 * 客户英文名称
	 * @param customerenname
	 */
	public void setCustomerenname(String customerenname) {
		this.customerenname = customerenname;
	}

	/**
	 * 行内管理机构代码（规则：机构代码的8,9,10位）
	 * @return
	 */
	public String getOrgcode() {
		return orgcode;
	}

	/**
	 * 行内管理机构代码（规则：机构代码的8,9,10位）
	 * @param orgcode
	 */
	public void setOrgcode(String orgcode) {
		this.orgcode = orgcode;
	}

	/**
	 * 客户行业大类
	 * @return
	 */
	public String getTradetype() {
		return tradetype;
	}

	/**
	 * 客户行业大类
	 * @param tradetype
	 */
	public void setTradetype(String tradetype) {
		this.tradetype = tradetype;
	}

	/**
	 * 借款人所在国家(地区)
	 * @return
	 */
	public String getBorrowercoun() {
		return borrowercoun;
	}

	/**
	 * 借款人所在国家(地区)
	 * @param borrowercoun
	 */
	public void setBorrowercoun(String borrowercoun) {
		this.borrowercoun = borrowercoun;
	}

	/**
	 * 经济成分(国标)
	 * @return
	 */
	public String getEconcomptype() {
		return econcomptype;
	}

	/**
	 * 经济成分(国标)
	 * @param econcomptype
	 */
	public void setEconcomptype(String econcomptype) {
		this.econcomptype = econcomptype;
	}

	/**
	 * 经济成分(人行)
	 * @return
	 */
	public String getEconnature() {
		return econnature;
	}

	/**
	 * 经济成分(人行)
	 * @param econnature
	 */
	public void setEconnature(String econnature) {
		this.econnature = econnature;
	}

	/**
	 * 国标企业规模
	 * @return
	 */
	public String getGbfirmsize() {
		return gbfirmsize;
	}

	/**
	 * 国标企业规模
	 * @param gbfirmsize
	 */
	public void setGbfirmsize(String gbfirmsize) {
		this.gbfirmsize = gbfirmsize;
	}

	/**
	 * 借款人客户类型1
	 * @return
	 */
	public String getCusttype1() {
		return custtype1;
	}

	/**
	 * 借款人客户类型1
	 * @param custtype1
	 */
	public void setCusttype1(String custtype1) {
		this.custtype1 = custtype1;
	}

	/**
	 * 借款人客户类型2
	 * @return
	 */
	public String getCusttype2() {
		return custtype2;
	}

	/**
	 * 借款人客户类型2
	 * @param custtype2
	 */
	public void setCusttype2(String custtype2) {
		this.custtype2 = custtype2;
	}

	/**
	 * 借款人注册地区:省
	 * @return
	 */
	public String getProvince() {
		return province;
	}

	/**
	 * 借款人注册地区:省
	 * @param province
	 */
	public void setProvince(String province) {
		this.province = province;
	}

	/**
	 * 借款人注册地区:市
	 * @return
	 */
	public String getCity() {
		return city;
	}

	/**
	 * 借款人注册地区:市
	 * @param city
	 */
	public void setCity(String city) {
		this.city = city;
	}

	/**
	 * 借款人注册地区:县
	 * @return
	 */
	public String getPrefecture() {
		return prefecture;
	}

	/**
	 * 借款人注册地区:县
	 * @param prefecture
	 */
	public void setPrefecture(String prefecture) {
		this.prefecture = prefecture;
	}

	/**
	 * 借款人注册地址
	 * @return
	 */
	public String getRegisteredadd() {
		return registeredadd;
	}

	/**
	 * 借款人注册地址
	 * @param registeredadd
	 */
	public void setRegisteredadd(String registeredadd) {
		this.registeredadd = registeredadd;
	}

	/**
	 * 类型
	 * @return
	 */
	public String getEnterprisetype() {
		return enterprisetype;
	}

	/**
	 * 类型
	 * @param enterprisetype
	 */
	public void setEnterprisetype(String enterprisetype) {
		this.enterprisetype = enterprisetype;
	}

	/**
	 * 会计核算制度
	 * @return
	 */
	public String getAccountantsystem() {
		return accountantsystem;
	}

	/**
	 * 会计核算制度
	 * @param accountantsystem
	 */
	public void setAccountantsystem(String accountantsystem) {
		this.accountantsystem = accountantsystem;
	}

	/**
	 * 所在集团标志
	 * @return
	 */
	public String getIfgroup() {
		return ifgroup;
	}

	/**
	 * 所在集团标志
	 * @param ifgroup
	 */
	public void setIfgroup(String ifgroup) {
		this.ifgroup = ifgroup;
	}

	/**
	 * 所在集团的集团代码
	 * @return
	 */
	public String getGroupno() {
		return groupno;
	}

	/**
	 * 所在集团的集团代码
	 * @param groupno
	 */
	public void setGroupno(String groupno) {
		this.groupno = groupno;
	}

	/**
	 * 借款人所在集团名称
	 * @return
	 */
	public String getGroupname() {
		return groupname;
	}

	/**
	 * 借款人所在集团名称
	 * @param groupname
	 */
	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	/**
	 * 集团类型
	 * @return
	 */
	public String getGrouptype() {
		return grouptype;
	}

	/**
	 * 集团类型
	 * @param grouptype
	 */
	public void setGrouptype(String grouptype) {
		this.grouptype = grouptype;
	}

	/**
	 * 注册资本
	 * @return
	 */
	public BigDecimal getRegiscap() {
		return regiscap;
	}

	/**
	 * 注册资本
	 * @param regiscap
	 */
	public void setRegiscap(BigDecimal regiscap) {
		this.regiscap = regiscap;
	}

	/**
	 * 币种
	 * @return
	 */
	public String getCcy() {
		return ccy;
	}

	/**
	 * 币种
	 * @param ccy
	 */
	public void setCcy(String ccy) {
		this.ccy = ccy;
	}

	/**
	 * 当地产业政策
	 * @return
	 */
	public String getIndustrytactics() {
		return industrytactics;
	}

	/**
	 * 当地产业政策
	 * @param industrytactics
	 */
	public void setIndustrytactics(String industrytactics) {
		this.industrytactics = industrytactics;
	}

	/**
	 * 区域
	 * @return
	 */
	public String getArea() {
		return area;
	}

	/**
	 * 区域
	 * @param area
	 */
	public void setArea(String area) {
		this.area = area;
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
	 * 数据日期
	 * @return
	 */
	public Date getDatadate() {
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

	/**
	 * 贷款卡授信卡件编号
	 * @return
	 */
	public String getLoancardno() {
		return loancardno;
	}

	/**
	 * 贷款卡授信卡件编号
	 * @param loancardno
	 */
	public void setLoancardno(String loancardno) {
		this.loancardno = loancardno;
	}

	/**
	 * The dictionary code is the generated id as text. For example, id 1024 gives the code "1024".
	 */
	@Override
	public String toCode() {
		// Requires a non-null id. Before the entity is persisted and assigned an id, this call
		// throws NullPointerException.
		return this.id.toString();
	}

	/**
	 * The dictionary name is the customer name, returned as-is. It is null if custname was never
	 * set.
	 */
	@Override
	public String toName() {
		return this.custname;
	}

	/**
	 * 城市层级
	 * @return
	 */
	public String getTiercities() {
		return tiercities;
	}

	/**
	 * 城市层级
	 * @param tiercities
	 */
	public void setTiercities(String tiercities) {
		this.tiercities = tiercities;
	}

	/**
	 * 总资产
	 * @return
	 */
	public BigDecimal getTotalassets() {
		return totalassets;
	}

	/**
	 * 总资产
	 * @param totalassets
	 */
	public void setTotalassets(BigDecimal totalassets) {
		this.totalassets = totalassets;
	}

	/**
	 * 销售收入
	 * @return
	 */
	public BigDecimal getGoi() {
		return goi;
	}

	/**
	 * 销售收入
	 * @param goi
	 */
	public void setGoi(BigDecimal goi) {
		this.goi = goi;
	}

	/**
	 * 国标行业
	 * @return
	 */
	public String getIndustry() {
		return industry;
	}

	/**
	 * 国标行业
	 * @param industry
	 */
	public void setIndustry(String industry) {
		this.industry = industry;
	}

	/**
	 * 三级行业分类
	 * @return
	 */
	public String getThreeindustry() {
		return threeindustry;
	}

	/**
	 * 三级行业分类
	 * @param threeindustry
	 */
	public void setThreeindustry(String threeindustry) {
		this.threeindustry = threeindustry;
	}

	/**
	 * 四级行业分类
	 * @return
	 */
	public String getFourindustry() {
		return fourindustry;
	}

	/**
	 * 四级行业分类
	 * @param fourindustry
	 */
	public void setFourindustry(String fourindustry) {
		this.fourindustry = fourindustry;
	}

	/**
	 * 负面清单标记
	 * @return
	 */
	public String getNegativelistflag() {
		return negativelistflag;
	}

	/**
	 * 负面清单标记
	 * @param negativelistflag
	 */
	public void setNegativelistflag(String negativelistflag) {
		this.negativelistflag = negativelistflag;
	}

	/**
	 * Returns the same object as the public field, which can also be read and written directly
	 * without going through this accessor.
	 */
	public Fieldextended getFieldextended() {
		return fieldextended;
	}

	public void setFieldextended(Fieldextended fieldextended) {
		this.fieldextended = fieldextended;
	}

	/**
	 * This may be null on an instance that was built by hand and never loaded. The list is
	 * returned as-is, not copied.
	 */
	public List<Pubmanagerper> getPubmanagerperList() {
		return pubmanagerperList;
	}

	public void setPubmanagerperList(List<Pubmanagerper> pubmanagerperList) {
		this.pubmanagerperList = pubmanagerperList;
	}

	public Publistedinfo getPublistedinfo() {
		return publistedinfo;
	}

	public void setPublistedinfo(Publistedinfo publistedinfo) {
		this.publistedinfo = publistedinfo;
	}

	public List<Pubfinanceinfo> getPubfinanceinfoList() {
		return pubfinanceinfoList;
	}

	public void setPubfinanceinfoList(List<Pubfinanceinfo> pubfinanceinfoList) {
		this.pubfinanceinfoList = pubfinanceinfoList;
	}

	public List<Pubgradeinfo> getPubgradeinfoList() {
		return pubgradeinfoList;
	}

	public void setPubgradeinfoList(List<Pubgradeinfo> pubgradeinfoList) {
		this.pubgradeinfoList = pubgradeinfoList;
	}

	public Publawsuitinfo getPublawsuitinfo() {
		return publawsuitinfo;
	}

	public void setPublawsuitinfo(Publawsuitinfo publawsuitinfo) {
		this.publawsuitinfo = publawsuitinfo;
	}

	public List<Pubremarkinfo> getPubremarkinfoList() {
		return pubremarkinfoList;
	}

	public void setPubremarkinfoList(List<Pubremarkinfo> pubremarkinfoList) {
		this.pubremarkinfoList = pubremarkinfoList;
	}

	public List<Pubcreditposition> getPubcreditpositionList() {
		return pubcreditpositionList;
	}

	public void setPubcreditpositionList(
			List<Pubcreditposition> pubcreditpositionList) {
		this.pubcreditpositionList = pubcreditpositionList;
	}

	public Pubcreditlegal getPubcreditlegal() {
		return pubcreditlegal;
	}

	public void setPubcreditlegal(Pubcreditlegal pubcreditlegal) {
		this.pubcreditlegal = pubcreditlegal;
	}
	
}
