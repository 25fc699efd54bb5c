/*
 * JPA entity for one history row of extended asset information, tied to an asset and to a
 * customer. Apart from the id, the scalar fields are written to columns as they are set, through
 * the getters and setters. The id is drawn from the shared table generator when the row is first
 * persisted. Three one-to-one links are rebuilt from the assetid and custid columns. The scalar
 * fields own those columns, so the links are read-only views of what assetid and custid hold.
 */
package com.obbedor.abss.entity.asset.history;

import com.obbedor.abss.entity.cust.personalcust.history.Hiscustomerinfo;
import com.obbedor.abss.entity.cust.publiccust.history.Hispubbasicinfo;

import java.io.Serializable;
import java.math.BigDecimal;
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

/**
 * HISASSETBASICINFOEXTEND	表对应的实体类
 */
@Entity
public class Hisassetbasicinfoextend implements Serializable {
	/**
	 * Fixed at 1L for Serializable: instances serialized earlier still deserialize after field
	 * changes, while a new value here would make them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/*主键ID*/
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/* 资产ID */
	private Long assetid;
	/*客户ID */
	private Long custid;
	/*资产编号 */
	private String assetcode;
	
	/*是否公共客户  0:不是；1:是*/
	private String ispubliccust;
	/*法人编号 */
	private String custno;
	/*证件号码*/
	private String cardnum;
	/*证件类型*/
	private String cardtype;
	/*证件发行国家或地区*/
	private String cardcountry;
	/*本笔贷款用途*/
	private String contractuse;
	/*五级分类结果*/
	private String fiveclass;
	/*十级分类调整结果*/
	private String tenclass;
	/*本笔贷款分类*/
	private String oneorg;
	/*本笔贷款组织类型*/
	private String twoorg;
	/*信息来源机构类型*/
	private String threeorg;
	/*担保公司代偿本笔贷款信息*/
	private String agenorg;
	/*贷款顺位*/
	private String lendseq;
	/*信用卡号证件类型*/
	private String creaditcardtype;
	/*信用卡号证件国家*/
	private String creaditcardcountry;
	/*信用卡号证件号码*/
	private String creaditcardnum;
	/*发行贷款证券*/
	private String busimodel;
	/*借款人月供信息*/
	private String bormon;
	/*信贷资产买卖业务是否确认被合并*/
	private String incur;
	/*小企业及个人贷款是否许可证经营*/
	private String ispermission;
	/*小企业及个人贷款是否依法催收*/
	private String islegal;
	/*境外机构是否有未决诉讼*/
	private String ispendlitigation;
	/*境外机构是否有保证效力*/
	private String isbondeffect;
	/*账户已由第三方承此保证责任*/
	private String isbondrespon;
	
	/*是否属于政府融资平台贷款*/
	private String isgoverloan;
	/*是否属于政府规范类融资平台贷款*/
	private String isregugoverloan;
	/*是否属于房地产企业贷款*/
	private String isrealloan;
	/*是否属于机构客户发放的流动资金贷款*/
	private String isinstituloan;
	/*是否属于担保类贷款*/
	private String iswarloan;
	/*是否属于政策性关停淘汰退出类贷款*/
	private String ispolicyloan;
	/*是否属于就业困难人员创业担保贷款*/
	private String islawloan;
	
	
	/*备注*/
	private String remark;
	/*数据日期*/
	@Temporal(TemporalType.DATE)
	private Date datadate;
	/*数据来源*/
	private String datasource;
	/*总行机构号*/
	private String headorg;
	/*有效标志*/
	private String effectflag;
	/*创建人ID*/
	private String creatorid;
	/*创建时间*/
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	/*最后修改时间*/
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	/*最后修改人ID*/
	private String lastmodifierid;
	 // 授信信息
	 private String limitid;
	 // 授信类型
	 private String limittypeid;
	 // 授信起始日期--拉直
	 private String assetrange;
	// 发票有无
     private String invoiceway;
    // 是否有追索权
     private String isrecourse;
    // 认购手续费
     private BigDecimal subscriptionfee;
     // 租赁类型
     private String leasetype;
     // 租赁物价值
     private BigDecimal leasevalue;
     // 工程项目税收种类
     private String projecttaxtype;
     // 权利义务是否完整
     private String financright;
     // 权利人名称
     private String rightname;
     // 拉直授信方式
     private String financway;
     // 额度编号
     private String limit;
  // 信用卡卡片级别
  	private String cardlevel;
  // 信用卡分类
  	private String cardclassify;
  	
  	/**
  	 * Joined on this row's assetid column against the target's id, with insertable and updatable
  	 * false, so the provider never writes assetid from this reference. Since the field is public
  	 * and JPA's one-to-one default fetch is eager, loading this row normally loads the linked
  	 * asset history too.
  	 */
  	@OneToOne
	@JoinColumn(name="assetid",referencedColumnName="id",insertable=false,updatable=false)
	public Hisassetbasicinfo hisassetbasicinfo;
  	/**
  	 * Joined on custid, the same column as hispubbasicinfo below, so both links look up the same
  	 * id value, each in its own table; the entity itself does not choose which link is meaningful.
  	 */
  	@OneToOne
	@JoinColumn(name="custid",referencedColumnName="id",insertable=false,updatable=false)
	public Hiscustomerinfo  hiscustomerinfo;//个人
  	/**
  	 * Read-only like the other links: setting it never changes custid, and it shares that join
  	 * column with hiscustomerinfo.
  	 */
  	@OneToOne
	@JoinColumn(name="custid",referencedColumnName="id",insertable=false,updatable=false)
	public Hispubbasicinfo  hispubbasicinfo;//单位
   /*getter setter*/
	
	public Long getId() {
		// Null on a new instance until persist assigns a value from the ID_GENERATOR table, where
		// the row with PK 'ID' holds the counter in column VALUE.
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getAssetid() {
		return assetid;
	}

	/**
	 * This scalar is the only writer of the assetid column. A changed value reaches
	 * hisassetbasicinfo only once the entity is reloaded, because the association is not
	 * updatable.
	 */
	public void setAssetid(Long assetid) {
		this.assetid = assetid;
	}

	public Long getCustid() {
		return custid;
	}

	/**
	 * Drives both customer links at once. For example, setting 42 and reloading makes
	 * hiscustomerinfo and hispubbasicinfo each refer to a row with id 42 in their own tables.
	 */
	public void setCustid(Long custid) {
		this.custid = custid;
	}

	public String getAssetcode() {
		return assetcode;
	}

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	public String getIspubliccust() {
		return ispubliccust;
	}

	/**
	 * Stored as a String with no check. Per the field comment "0" means not a public customer and
	 * "1" means it is, but any other text is accepted and persisted unchanged.
	 */
	public void setIspubliccust(String ispubliccust) {
		this.ispubliccust = ispubliccust;
	}

	public String getCustno() {
		return custno;
	}

	public void setCustno(String custno) {
		this.custno = custno;
	}

	public String getCardnum() {
		return cardnum;
	}

	public void setCardnum(String cardnum) {
		this.cardnum = cardnum;
	}

	public String getCardtype() {
		return cardtype;
	}

	public void setCardtype(String cardtype) {
		this.cardtype = cardtype;
	}

	public String getCardcountry() {
		return cardcountry;
	}

	public void setCardcountry(String cardcountry) {
		this.cardcountry = cardcountry;
	}

	public String getContractuse() {
		return contractuse;
	}

	public void setContractuse(String contractuse) {
		this.contractuse = contractuse;
	}

	public String getFiveclass() {
		return fiveclass;
	}

	public void setFiveclass(String fiveclass) {
		this.fiveclass = fiveclass;
	}

	public String getTenclass() {
		return tenclass;
	}

	public void setTenclass(String tenclass) {
		this.tenclass = tenclass;
	}

	public String getOneorg() {
		return oneorg;
	}

	public void setOneorg(String oneorg) {
		this.oneorg = oneorg;
	}

	public String getTwoorg() {
		return twoorg;
	}

	public void setTwoorg(String twoorg) {
		this.twoorg = twoorg;
	}

	public String getThreeorg() {
		return threeorg;
	}

	public void setThreeorg(String threeorg) {
		this.threeorg = threeorg;
	}

	public String getAgenorg() {
		return agenorg;
	}

	public void setAgenorg(String agenorg) {
		this.agenorg = agenorg;
	}

	public String getLendseq() {
		return lendseq;
	}

	public void setLendseq(String lendseq) {
		this.lendseq = lendseq;
	}

	public String getCreaditcardtype() {
		return creaditcardtype;
	}

	public void setCreaditcardtype(String creaditcardtype) {
		this.creaditcardtype = creaditcardtype;
	}

	public String getCreaditcardcountry() {
		return creaditcardcountry;
	}

	public void setCreaditcardcountry(String creaditcardcountry) {
		this.creaditcardcountry = creaditcardcountry;
	}

	public String getCreaditcardnum() {
		return creaditcardnum;
	}

	public void setCreaditcardnum(String creaditcardnum) {
		this.creaditcardnum = creaditcardnum;
	}

	public String getBusimodel() {
		return busimodel;
	}

	public void setBusimodel(String busimodel) {
		this.busimodel = busimodel;
	}

	public String getBormon() {
		return bormon;
	}

	public void setBormon(String bormon) {
		this.bormon = bormon;
	}

	public String getIncur() {
		return incur;
	}

	public void setIncur(String incur) {
		this.incur = incur;
	}

	public String getIspermission() {
		return ispermission;
	}

	public void setIspermission(String ispermission) {
		this.ispermission = ispermission;
	}

	public String getIslegal() {
		return islegal;
	}

	public void setIslegal(String islegal) {
		this.islegal = islegal;
	}

	public String getIspendlitigation() {
		return ispendlitigation;
	}

	public void setIspendlitigation(String ispendlitigation) {
		this.ispendlitigation = ispendlitigation;
	}

	public String getIsbondeffect() {
		return isbondeffect;
	}

	public void setIsbondeffect(String isbondeffect) {
		this.isbondeffect = isbondeffect;
	}

	public String getIsbondrespon() {
		return isbondrespon;
	}

	public void setIsbondrespon(String isbondrespon) {
		this.isbondrespon = isbondrespon;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Date getDatadate() {
		return datadate;
	}

	/**
	 * datadate is mapped with TemporalType.DATE, so only the calendar date is persisted; a time of
	 * day in the given Date is dropped on write. The same Date object is kept, not a copy.
	 */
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

	/**
	 * Nothing in this class fills this on persist, so the caller must set it; TIMESTAMP mapping
	 * keeps the time of day as well as the date.
	 */
	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	/**
	 * Like createdtime, this is not updated automatically on change; callers must set it on every
	 * modification they want recorded.
	 */
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	public String getLastmodifierid() {
		return lastmodifierid;
	}

	/**
	 * Stored as a String id, like creatorid; there is no link to a user entity in this class.
	 */
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	public String getIsgoverloan() {
		return isgoverloan;
	}

	public void setIsgoverloan(String isgoverloan) {
		this.isgoverloan = isgoverloan;
	}

	public String getIsregugoverloan() {
		return isregugoverloan;
	}

	public void setIsregugoverloan(String isregugoverloan) {
		this.isregugoverloan = isregugoverloan;
	}

	public String getIsrealloan() {
		return isrealloan;
	}

	public void setIsrealloan(String isrealloan) {
		this.isrealloan = isrealloan;
	}

	public String getIsinstituloan() {
		return isinstituloan;
	}

	public void setIsinstituloan(String isinstituloan) {
		this.isinstituloan = isinstituloan;
	}

	public String getIswarloan() {
		return iswarloan;
	}

	public void setIswarloan(String iswarloan) {
		this.iswarloan = iswarloan;
	}

	public String getIspolicyloan() {
		return ispolicyloan;
	}

	public void setIspolicyloan(String ispolicyloan) {
		this.ispolicyloan = ispolicyloan;
	}

	public String getIslawloan() {
		return islawloan;
	}

	public void setIslawloan(String islawloan) {
		this.islawloan = islawloan;
	}

	public Hisassetbasicinfo getHisassetbasicinfo() {
		return hisassetbasicinfo;
	}

	/**
	 * Changing this reference does not move the row to another asset: the assetid column is
	 * written only through setAssetid.
	 */
	public void setHisassetbasicinfo(Hisassetbasicinfo hisassetbasicinfo) {
		this.hisassetbasicinfo = hisassetbasicinfo;
	}

	public Hiscustomerinfo getHiscustomerinfo() {
		return hiscustomerinfo;
	}

	/**
	 * Assigns the personal-customer view only in memory; custid and the persisted row are
	 * unaffected.
	 */
	public void setHiscustomerinfo(Hiscustomerinfo hiscustomerinfo) {
		this.hiscustomerinfo = hiscustomerinfo;
	}

	public Hispubbasicinfo getHispubbasicinfo() {
		return hispubbasicinfo;
	}

	/**
	 * Same rule as setHiscustomerinfo: the public-customer link is not insertable or updatable, so
	 * custid must be set separately.
	 */
	public void setHispubbasicinfo(Hispubbasicinfo hispubbasicinfo) {
		this.hispubbasicinfo = hispubbasicinfo;
	}

	public String getLimitid() {
		return limitid;
	}

	/**
	 * Kept as a String, unlike the Long assetid and custid, and with no association mapped on it
	 * here.
	 */
	public void setLimitid(String limitid) {
		this.limitid = limitid;
	}

	public String getLimittypeid() {
		return limittypeid;
	}

	public void setLimittypeid(String limittypeid) {
		this.limittypeid = limittypeid;
	}

	public String getAssetrange() {
		return assetrange;
	}

	/**
	 * Despite the start-date label on the field, this is stored as free text; no date parsing or
	 * format check happens here.
	 */
	public void setAssetrange(String assetrange) {
		this.assetrange = assetrange;
	}

	public String getInvoiceway() {
		return invoiceway;
	}

	public void setInvoiceway(String invoiceway) {
		this.invoiceway = invoiceway;
	}

	public String getIsrecourse() {
		return isrecourse;
	}

	public void setIsrecourse(String isrecourse) {
		this.isrecourse = isrecourse;
	}

	public BigDecimal getSubscriptionfee() {
		return subscriptionfee;
	}

	/**
	 * The BigDecimal is stored as given, scale included, so a fee of 1.50 and one of 1.5 stay
	 * distinct in memory until the database column rounds or pads them.
	 */
	public void setSubscriptionfee(BigDecimal subscriptionfee) {
		this.subscriptionfee = subscriptionfee;
	}

	public String getLeasetype() {
		return leasetype;
	}

	public void setLeasetype(String leasetype) {
		this.leasetype = leasetype;
	}

	public BigDecimal getLeasevalue() {
		return leasevalue;
	}

	/**
	 * Same handling as subscriptionfee: the caller's BigDecimal is kept as is, and null is
	 * allowed, leaving the column empty.
	 */
	public void setLeasevalue(BigDecimal leasevalue) {
		this.leasevalue = leasevalue;
	}

	public String getProjecttaxtype() {
		return projecttaxtype;
	}

	public void setProjecttaxtype(String projecttaxtype) {
		this.projecttaxtype = projecttaxtype;
	}

	public String getFinancright() {
		return financright;
	}

	public void setFinancright(String financright) {
		this.financright = financright;
	}

	public String getRightname() {
		return rightname;
	}

	public void setRightname(String rightname) {
		this.rightname = rightname;
	}

	public String getFinancway() {
		return financway;
	}

	public void setFinancway(String financway) {
		this.financway = financway;
	}

	public String getLimit() {
		return limit;
	}

	/**
	 * Plain String with no link to limitid or limittypeid; keeping these consistent is left to the
	 * caller.
	 */
	public void setLimit(String limit) {
		this.limit = limit;
	}

	public String getCardlevel() {
		return cardlevel;
	}

	public void setCardlevel(String cardlevel) {
		this.cardlevel = cardlevel;
	}

	public String getCardclassify() {
		return cardclassify;
	}

	public void setCardclassify(String cardclassify) {
		this.cardclassify = cardclassify;
	}

	
}
