/*
 * Maps an asset's extension record to a JPA entity: customer and card details, classification and
 * organisation codes, a run of string flags, lease and financing terms, and the same audit stamps
 * as the asset. It links back to the asset through its assetid column and to a customer record
 * through custid. Both associations are read-only, so the plain assetid and custid fields are what
 * store the links. The asset's own one-to-one matches its id against this assetid, so the two
 * sides agree only while assetid holds that asset's generated id.
 */
package com.obbedor.abss.entity.asset.uuid;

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

@Entity 
public class UuidAssetbasicinfoextend implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Uses the same ID_GENERATOR table row keyed ID as UuidAssetbasicinfo, so both entities take
	 * ids from one counter; this id is independent of assetid.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private String id;
	/**
	 * The asset side finds this row by matching its own id against this column, so a null or
	 * mistyped value leaves that asset's assetbasicinfoextend null.
	 */
	private String assetid; 
	/**
	 * A column of its own; nothing here copies it from the linked asset, so it can differ from
	 * that asset's assetcode.
	 */
	private String assetcode; 
	private String ispubliccust; 
	/**
	 * The only writer of the custid column, which the pubbasicinfo association below also reads.
	 */
	private String custid; 
	private String custno; 
	private String cardnum; 
	private String cardtype; 
	private String cardcountry; 
	private String contractuse; 
	private String fiveclass; 
	private String tenclass; 
	private String oneorg; 
	private String twoorg; 
	private String threeorg; 
	private String agenorg; 
	private String lendseq; 
	private String creaditcardtype; 
	private String creaditcardcountry; 
	private String creaditcardnum; 
	private String busimodel; 
	private String bormon; 
	private String incur; 
	/**
	 * These is-prefixed flags are Strings, not booleans, so callers decide the codes they hold and
	 * null is a third state.
	 */
	private String ispermission; 
	private String islegal; 
	private String ispendlitigation; 
	private String isbondeffect; 
	private String isbondrespon; 
	private String isgoverloan; 
	private String isregugoverloan; 
	private String isrealloan; 
	private String isinstituloan; 
	private String iswarloan; 
	private String ispolicyloan; 
	private String islawloan; 
	private String remark; 
	/**
	 * DATE keeps only the day; the created and modified stamps below use TIMESTAMP and keep the
	 * time as well.
	 */
	@Temporal(TemporalType.DATE)
	private Date datadate; 
	private String datasource; 
	private String headorg; 
	private String effectflag; 
	private String creatorid; 
	/**
	 * As on the asset, nothing in this class fills these audit stamps, so the saving code must set
	 * them.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime; 
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime; 
	private String lastmodifierid; 
	/**
	 * limitid and limittypeid are plain strings with no mapped association, so no related row is
	 * loaded from them.
	 */
	private String limitid;// 贷款额度               
	private String limittypeid;// 额度类型                 
	private String assetrange;// 资产适用范围                 
	private String invoiceway;//开票方式        
	private String isrecourse;// 是否有追索权       
	/**
	 * BigDecimal keeps exact decimal digits; this class applies no scale or unit conversion to the
	 * amount.
	 */
	private BigDecimal subscriptionfee;//认购金额(万元)     
	/**
	 * A free string; nothing here limits it to the codes its note lists.
	 */
	private String leasetype;//租赁类型1直租2回租	       
	private BigDecimal leasevalue;//融资/租赁本息合计          
	private String projecttaxtype;//项目增值税状况             
	/**
	 * Held as a String, so arithmetic on this value needs parsing first.
	 */
	private String financright;//转让方租赁债权转让比例              
	private String rightname;//前次债权转让机构名称                 
	private String financway;//融资方式 	
	
	/**
	 * Owning side on this entity: the link is read through the assetid column of this table, which
	 * the assetid field writes.
	 */
	@OneToOne 
	@JoinColumn(name="assetid",referencedColumnName = "id", insertable = false, updatable = false)
	public UuidAssetbasicinfo assetbasicinfo;
	
	/**
	 * Read-only one-to-one from custid to the customer's id, so setting this field leaves custid
	 * unchanged. With no fetch type it loads eagerly, as does assetbasicinfo above, and that asset
	 * in turn eagerly loads its own one-to-one links.
	 */
	@OneToOne 
	@JoinColumn(name="custid",referencedColumnName = "id", insertable = false, updatable = false)
	public UuidPubbasicinfo pubbasicinfo;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAssetid() {
		return assetid;
	}

	/**
	 * This call changes the stored link, but the assetbasicinfo field keeps its old object until
	 * the entity is loaded again.
	 */
	public void setAssetid(String assetid) {
		this.assetid = assetid;
	}

	
	public String getCustid() {
		return custid;
	}

	/**
	 * Changes the stored customer key; pubbasicinfo is not refreshed by this call.
	 */
	public void setCustid(String custid) {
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

	public UuidAssetbasicinfo getAssetbasicinfo() {
		return assetbasicinfo;
	}

	/**
	 * Sets only the Java reference; the row is linked only through setAssetid.
	 */
	public void setAssetbasicinfo(UuidAssetbasicinfo assetbasicinfo) {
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

	public UuidPubbasicinfo getPubbasicinfo() {
		return pubbasicinfo;
	}

	/**
	 * Same as setAssetbasicinfo: no column changes, so setCustid must carry the link.
	 */
	public void setPubbasicinfo(UuidPubbasicinfo pubbasicinfo) {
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

	public BigDecimal getSubscriptionfee() {
		return subscriptionfee;
	}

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

	/**
	 * Like every setter here, assigns the value as given, with no check or trim.
	 */
	public void setFinancway(String financway) {
		this.financway = financway;
	}

	

	

	
	
}
