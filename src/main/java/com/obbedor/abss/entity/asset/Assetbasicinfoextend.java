/*
 * Maps one row of extended source data for a composite asset as a JPA entity. The row links to an
 * asset and a customer and carries classification and organisation codes, many text fields,
 * BigDecimal amounts, dates and audit fields. The primary key comes from a shared table generator,
 * while assetid and custid are ordinary columns that this entity writes itself. Three one-to-one
 * associations reuse those same key columns in read-only mode, so the loaded objects follow the
 * scalar keys rather than setting them. Every other member is a plain accessor that stores or
 * returns a value unchanged, with no validation.
 */
package com.obbedor.abss.entity.asset;

import com.obbedor.abss.entity.cust.personalcust.Customerinfo;
import com.obbedor.abss.entity.cust.publiccust.Pubbasicinfo;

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
 * 复合资产源数据实体类
 */
@Entity
public class Assetbasicinfoextend implements Serializable{

	/**
	 * Stays at 1 however the fields change, so older serialized copies still deserialize under
	 * Java's compatibility rules, with fields missing from the stream coming back as null; raise
	 * it by hand only for incompatible changes.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Each new key is read from the ID_GENERATOR row whose PK column holds "ID", and that row's
	 * VALUE column is then advanced; any other entity naming the same generator row draws from the
	 * same sequence of ids.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR",table = "ID_GENERATOR",
					pkColumnName = "PK",valueColumnName = "VALUE",
					pkColumnValue = "ID")
	private Long id;              //复合资产源数据表主键id
	/**
	 * This column is written only through this field; the assetbasicinfo association below reads
	 * the same column but cannot write it, so relinking an asset means changing this value.
	 */
	private Long assetid;          //资产表主键ID
	private String assetcode;      //资产编码
	private String ispubliccust;   //是否对公客户
	/**
	 * The same value is the join key for both customer associations below, looked up against the
	 * personal and the corporate customer tables alike.
	 */
	private Long custid;          //客户表主键ID
	private String custno;         //客户号
	private String cardnum;        //证件号码
	private String cardtype;       //证件类型
	private String cardcountry;    //国别
	private String contractuse;    //合同用途
	private String fiveclass;      //五级分类
	private String tenclass;       //十级分类
	private String oneorg;         //一法代码
	private String twoorg;         //二法代码
	private String threeorg;       //三法代码
	private String agenorg;        //机构代码
	private String lendseq;        //借据流水号
	private String creaditcardtype;	//信用卡卡种
	private String creaditcardcountry;//信用卡币种
	private String creaditcardnum;  //信用卡账号
	private String busimodel;       //业务模式
	private String bormon;         //借款月份
	private String incur;          //授信额度
	private String ispermission;   //是否有权批准人参与
	private String islegal;       //是否有法律文件中应当包含的信息
	private String ispendlitigation;//是否有重大未决诉讼、仲裁案件
	private String isbondeffect;//是否对我行出具的保函已经或拟生效
	private String isbondrespon;//是否已经或拟承担保函项下的付款责任
	private String isgoverloan;
	private String isregugoverloan;
	private String isrealloan;
	private String isinstituloan;
	private String iswarloan;
	private String ispolicyloan;
	private String islawloan;
	private String remark;         //备注
	/**
	 * DATE keeps only the calendar day, so any time of day set on this Date is dropped when
	 * stored, and a reloaded value compares equal only by day.
	 */
	@Temporal(javax.persistence.TemporalType.DATE)
	private Date datadate;         //数据日期
	private String datasource;     //数据来源
	private String headorg;        //总分支机构号
	private String effectflag;     //使用标志 1-使用 0-停用 2-删除
	private String creatorid;      //创建人
	/**
	 * TIMESTAMP keeps both date and time, unlike datadate, so the two audit times can order
	 * changes within one day; nothing here fills them, so callers must set them.
	 */
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date createdtime;      //创建时间
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date lastmodifiedtime; //修改时间
	private String lastmodifierid;  //修改人
	
	private String limitid;//首笔额度项下合同编号
	private String limittypeid;//额度用途类型编码
	private String assetrange;//资产范围
	private String invoiceway;//开票方式
	private String isrecourse;//是否有追索权
	/**
	 * Amounts use BigDecimal to keep exact decimal digits; compare them with compareTo, because
	 * equals also checks scale, so 2.0 and 2.00 are not equal.
	 */
	private java.math.BigDecimal subscriptionfee;//购货金额
	private String leasetype;//租赁类型
	private java.math.BigDecimal leasevalue;//租赁物账面价值
	private String projecttaxtype;
	private String financright;
	private String rightname;
	private String financway;
	
	/**
	 * Held as BigDecimal like the amounts above, so the same compareTo rule applies when comparing
	 * limits.
	 */
	private BigDecimal limit;//保函原授信额度
	private String cardlevel;//征信级别（客户经理）
	private String cardclassify;//征信分类（客户经理）
	
	/**
	 * insertable and updatable false make this a read-only view of assetid: saving after assigning
	 * a different Assetbasicinfo leaves assetid unchanged, and a reload resolves the association
	 * from assetid again.
	 */
	@OneToOne
	@JoinColumn(name="assetid",referencedColumnName="id",insertable=false,updatable=false)
	public Assetbasicinfo assetbasicinfo;      //资产基本信息实体类对象
	
	/**
	 * Reads custid without writing it; the field is public, so code can reach it directly as well
	 * as through its getter, and neither path moves custid.
	 */
	@OneToOne
	@JoinColumn(name="custid",referencedColumnName="id",insertable=false,updatable=false)
	public Customerinfo customerinfo;      //个人客户信息实体类对象
	
	/**
	 * Joins on the same custid as customerinfo, so the one key value is resolved against both
	 * customer tables; the mapping itself ties neither association to ispubliccust.
	 */
	@OneToOne
	@JoinColumn(name="custid",referencedColumnName="id",insertable=false,updatable=false)
	public Pubbasicinfo pubbasicinfo;      //对公客户基本信息实体类对象
	
	/**
	 * Null on a new instance until persist draws a value from the table generator.
	 */
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getAssetid() {
		return assetid;
	}
	public void setAssetid(Long assetid) {
		this.assetid = assetid;
	}
	public Long getCustid() {
		return custid;
	}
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
	/**
	 * Returns the stored Date object itself, not a copy, so changing the result changes this
	 * entity; setDatadate likewise keeps the caller's object.
	 */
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
	/**
	 * The usage codes are strings, so tests must compare text such as "1" with equals rather than
	 * a number.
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
	 * Like getDatadate, hands out the stored Date itself, so a caller that mutates it alters the
	 * audit time held here.
	 */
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
	/**
	 * Returns whatever object the association holds; after setAssetbasicinfo this is the new
	 * object even if assetid still names another asset, until the two are aligned or the entity is
	 * reloaded.
	 */
	public Assetbasicinfo getAssetbasicinfo() {
		return assetbasicinfo;
	}
	public void setAssetbasicinfo(Assetbasicinfo assetbasicinfo) {
		this.assetbasicinfo = assetbasicinfo;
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
	/**
	 * Returns the personal customer resolved from custid; getPubbasicinfo reads the same key, so
	 * callers must decide which of the two objects applies.
	 */
	public Customerinfo getCustomerinfo() {
		return customerinfo;
	}
	public void setCustomerinfo(Customerinfo customerinfo) {
		this.customerinfo = customerinfo;
	}
	public Pubbasicinfo getPubbasicinfo() {
		return pubbasicinfo;
	}
	public void setPubbasicinfo(Pubbasicinfo pubbasicinfo) {
		this.pubbasicinfo = pubbasicinfo;
	}
	public String getLimitid() {
		return limitid;
	}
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
	/**
	 * BigDecimal is immutable, so handing out the stored value needs no copy, unlike the Date
	 * accessors.
	 */
	public java.math.BigDecimal getSubscriptionfee() {
		return subscriptionfee;
	}
	public void setSubscriptionfee(java.math.BigDecimal subscriptionfee) {
		this.subscriptionfee = subscriptionfee;
	}
	public String getLeasetype() {
		return leasetype;
	}
	public void setLeasetype(String leasetype) {
		this.leasetype = leasetype;
	}
	public java.math.BigDecimal getLeasevalue() {
		return leasevalue;
	}
	public void setLeasevalue(java.math.BigDecimal leasevalue) {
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
	/**
	 * Returns null when no limit was set, since the setter stores whatever it receives, null
	 * included.
	 */
	public BigDecimal getLimit() {
		return limit;
	}
	public void setLimit(BigDecimal limit) {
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
	/**
	 * Like every setter here, stores the argument as given, including null or empty strings, with
	 * no trimming or checks.
	 */
	public void setCardclassify(String cardclassify) {
		this.cardclassify = cardclassify;
	}

	
}
