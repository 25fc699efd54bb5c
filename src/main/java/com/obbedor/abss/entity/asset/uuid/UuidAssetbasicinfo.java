/*
 * Maps one asset record to a JPA entity: scalar columns hold the asset's codes, amounts, dates,
 * classifications and audit stamps, and associations reach related rows. The three one-to-one
 * links and the many-to-one loan contract join through this row's id or its contractid with
 * insertable and updatable off, so they only read; the keys that tie them are written elsewhere.
 * The four one-to-many lists are inverse sides keyed by each child's assetbasicinfo mapping, and
 * three of their getters create an empty list on first call. Every setter is a bare assignment, so
 * callers own any validation.
 */
package com.obbedor.abss.entity.asset.uuid;

import com.obbedor.abss.entity.assettrade.Assettrade;
import com.obbedor.contrast.FieldLabel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity 
public class UuidAssetbasicinfo implements Serializable {
	/**
	 * Fixed at 1, so Java serialization treats instances from before and after a change to the
	 * field list as the same class version; fields added later deserialize as their defaults.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The provider assigns the id at persist from the ID_GENERATOR table row whose PK column holds
	 * ID; UuidAssetbasicinfoextend declares the same table and row, so both entities take ids from
	 * one counter.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private String id;
	
	/**
	 * FieldLabel is not a javax.persistence annotation, so it leaves the column mapping unchanged;
	 * its text is metadata for whatever reads it.
	 */
	@FieldLabel("借据编号")
	private String assetcode; 
	@FieldLabel("资产名称") 
	private String assetname; 
	/**
	 * This plain column and the loancontract association below both map the contractid column;
	 * only this field writes it.
	 */
	private String contractid; 
	@FieldLabel("贷款合同编号") 
	private String contractno; 
	/**
	 * A plain string column, separate from the assetrule1 association below, which joins on id and
	 * not on this value.
	 */
	private String assetrule; 
	@FieldLabel("借据金额(元)")
	private BigDecimal financeamount; 
	@FieldLabel("币种")
	private String ccy; 
	/**
	 * DATE maps only the calendar day, so a time of day on valuedate or maturitydate is not kept;
	 * the created and modified stamps use TIMESTAMP instead.
	 */
	@Temporal(TemporalType.DATE)
	@FieldLabel("起息日")
	private Date valuedate; 
	@Temporal(TemporalType.DATE)
	@FieldLabel("到期日")
	private Date maturitydate; 
	/**
	 * The term is a plain BigDecimal, so the value's meaning rests on the number itself, which
	 * the label gives in years, together with termunit.
	 */
	@FieldLabel("贷款期限(年)")
	private BigDecimal term;
	/**
	 * Free text beside term; nothing in this class converts or checks term against it.
	 */
	private String termunit;
	private String isdeintrate; 
	private BigDecimal penaltyrate; 
	private String existgraceperiod; 
	private String graceperiodtype; 
	/**
	 * Integer rather than int, so a missing count stays null instead of reading as 0.
	 */
	private Integer graceperiodnum; 
	@FieldLabel("资产类型")
	private String assetmaintype; 
	private String securitytype; 
	private String oneleveltype; 
	private String twoleveltype; 
	private String assetsubtype; 
	private String agenorg;
	@Temporal(TemporalType.DATE)
	private Date datadate; 
	private String datasource; 
	private String headorg; 
	private String effectflag; 
	/**
	 * Nothing in this class fills the creator, modifier or time stamps, so whoever saves the
	 * entity must set them.
	 */
	private String creatorid; 
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime; 
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime; 
	private String lastmodifierid; 
	private String preassetstatus;
	private String selorg;// 入池信贷机构               
	private String accorg;// 统计信贷机构               
	private BigDecimal discountrate;//折现率       
	private String originators;//发起机构     
	private String assetstatus;//借据是否启用     
	private String portfoliocode;//资产组合编码       
	private String productcode;//数据库代码   
	
	/**
	 * Joins this row's id to the related table's assetid. With insertable and updatable off,
	 * assigning this field changes no column, and the link exists only while that row's assetid
	 * equals this id. No fetch type is given, so the JPA default for one-to-one loads it eagerly
	 * with this entity.
	 */
	@OneToOne 
	@JoinColumn(name="id",referencedColumnName = "assetid", insertable = false, updatable = false)
	public UuidAssetbasicinfoextend assetbasicinfoextend;
	
	@OneToOne 
	@JoinColumn(name="id",referencedColumnName = "assetid", insertable = false, updatable = false)
	public UuidAssetbasicinrepay assetbasicinrepay;
	
	/**
	 * Third eager one-to-one on the same id-to-assetid pair, so loading one asset can bring in
	 * these three rows and the contract below as well.
	 */
	@OneToOne 
	@JoinColumn(name="id",referencedColumnName = "assetid", insertable = false, updatable = false)
	public UuidAssetrule1 assetrule1;
	
	/**
	 * mappedBy makes this the inverse side; adding or removing items here alone writes nothing,
	 * and the child's assetid must be set for the link to be stored.
	 */
	@OneToMany(mappedBy="assetbasicinfo")
	public List<UuidAssetreturnschedule> assetreturnscheduleList;
	
	/**
	 * Unlike the other three lists, this one has no create-on-null getter, so getAssettradelist
	 * returns null until a list is set or loaded.
	 */
	@OneToMany(mappedBy="assetbasicinfo")
	private List<Assettrade> assettradelist;
	
	@OneToMany(mappedBy="assetbasicinfo")
	public List<UuidAssetinterestschedule> assetinterestscheduleList;
	
	@OneToMany(mappedBy="assetbasicinfo")
	public List<UuidAssetyieldcurve> assetyieldcurveList;
	
	/**
	 * Reads the contract whose id equals this row's contractid; many assets may point at one
	 * contract. setLoancontract alone leaves contractid as it was, so both must be set together to
	 * keep the in-memory object and the stored key in step. Many-to-one also defaults to eager
	 * fetch.
	 */
	@ManyToOne 
	@JoinColumn(name="contractid",referencedColumnName = "id", insertable = false, updatable = false)
	public UuidLoancontract loancontract;
	
	public String getPreassetstatus() {
		return preassetstatus;
	}
	public void setPreassetstatus(String preassetstatus) {
		this.preassetstatus = preassetstatus;
	}
	public List<Assettrade> getAssettradelist() {
		return assettradelist;
	}
	public void setAssettradelist(List<Assettrade> assettradelist) {
		this.assettradelist = assettradelist;
	}
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	public String getAssetname() {
		return assetname;
	}
	public void setAssetname(String assetname) {
		this.assetname = assetname;
	}
	/**
	 * The three one-to-one links above are matched on this value against each related row's
	 * assetid.
	 */
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getContractid() {
		return contractid;
	}
	/**
	 * This call changes the stored contract key, but the loancontract field keeps whatever object
	 * it held until the entity is loaded again.
	 */
	public void setContractid(String contractid) {
		this.contractid = contractid;
	}
	public String getContractno() {
		return contractno;
	}
	public void setContractno(String contractno) {
		this.contractno = contractno;
	}
	public String getAssetrule() {
		return assetrule;
	}
	public void setAssetrule(String assetrule) {
		this.assetrule = assetrule;
	}
	public BigDecimal getFinanceamount() {
		return financeamount;
	}
	public void setFinanceamount(BigDecimal financeamount) {
		this.financeamount = financeamount;
	}
	public String getCcy() {
		return ccy;
	}
	public void setCcy(String ccy) {
		this.ccy = ccy;
	}
	public Date getValuedate() {
		return valuedate;
	}
	public void setValuedate(Date valuedate) {
		this.valuedate = valuedate;
	}
	public Date getMaturitydate() {
		return maturitydate;
	}
	public void setMaturitydate(Date maturitydate) {
		this.maturitydate = maturitydate;
	}
	public String getIsdeintrate() {
		return isdeintrate;
	}
	public void setIsdeintrate(String isdeintrate) {
		this.isdeintrate = isdeintrate;
	}
	public BigDecimal getPenaltyrate() {
		return penaltyrate;
	}
	public void setPenaltyrate(BigDecimal penaltyrate) {
		this.penaltyrate = penaltyrate;
	}
	public String getExistgraceperiod() {
		return existgraceperiod;
	}
	public void setExistgraceperiod(String existgraceperiod) {
		this.existgraceperiod = existgraceperiod;
	}
	public String getGraceperiodtype() {
		return graceperiodtype;
	}
	public void setGraceperiodtype(String graceperiodtype) {
		this.graceperiodtype = graceperiodtype;
	}
	public String getOneleveltype() {
		return oneleveltype;
	}
	public void setOneleveltype(String oneleveltype) {
		this.oneleveltype = oneleveltype;
	}
	public String getTwoleveltype() {
		return twoleveltype;
	}
	public void setTwoleveltype(String twoleveltype) {
		this.twoleveltype = twoleveltype;
	}
	public String getAssetmaintype() {
		return assetmaintype;
	}
	public void setAssetmaintype(String assetmaintype) {
		this.assetmaintype = assetmaintype;
	}
	public String getAssetsubtype() {
		return assetsubtype;
	}
	public void setAssetsubtype(String assetsubtype) {
		this.assetsubtype = assetsubtype;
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
	public UuidAssetbasicinfoextend getAssetbasicinfoextend() {
		return assetbasicinfoextend;
	}
	/**
	 * Changes only the in-memory reference; storing the link needs the extend entity's assetid set
	 * to this entity's id.
	 */
	public void setAssetbasicinfoextend(
			UuidAssetbasicinfoextend assetbasicinfoextend) {
		this.assetbasicinfoextend = assetbasicinfoextend;
	}
	public UuidAssetbasicinrepay getAssetbasicinrepay() {
		return assetbasicinrepay;
	}
	public void setAssetbasicinrepay(UuidAssetbasicinrepay assetbasicinrepay) {
		this.assetbasicinrepay = assetbasicinrepay;
	}
	public UuidAssetrule1 getAssetrule1() {
		return assetrule1;
	}
	public void setAssetrule1(UuidAssetrule1 assetrule1) {
		this.assetrule1 = assetrule1;
	}
	/**
	 * Replaces the list reference outright; passing null makes the getter build a fresh empty list
	 * on its next call.
	 */
	public void setAssetreturnscheduleList(
			List<UuidAssetreturnschedule> assetreturnscheduleList) {
		this.assetreturnscheduleList = assetreturnscheduleList;
	}
	public void setAssetinterestscheduleList(
			List<UuidAssetinterestschedule> assetinterestscheduleList) {
		this.assetinterestscheduleList = assetinterestscheduleList;
	}
	
	public void setAssetyieldcurveList(
			List<UuidAssetyieldcurve> assetyieldcurveList) {
		this.assetyieldcurveList = assetyieldcurveList;
	}
	public BigDecimal getTerm() {
		return term;
	}
	public void setTerm(BigDecimal term) {
		this.term = term;
	}
	public String getTermunit() {
		return termunit;
	}
	public void setTermunit(String termunit) {
		this.termunit = termunit;
	}
	public Integer getGraceperiodnum() {
		return graceperiodnum;
	}
	public void setGraceperiodnum(Integer graceperiodnum) {
		this.graceperiodnum = graceperiodnum;
	}
	public UuidLoancontract getLoancontract() {
		return loancontract;
	}
	public void setLoancontract(UuidLoancontract loancontract) {
		this.loancontract = loancontract;
	}
	/**
	 * On null, creates an ArrayList and stores it in the field, so callers can add without a null
	 * check and repeated calls return the same list. This mainly matters for instances not loaded
	 * by the provider.
	 */
	public List<UuidAssetinterestschedule> getAssetinterestscheduleList() {
		if(assetinterestscheduleList == null){
			assetinterestscheduleList = new ArrayList<UuidAssetinterestschedule>();
		}
		return assetinterestscheduleList;
	}
	/**
	 * Same create-on-null pattern as above, so the result is never null.
	 */
	public List<UuidAssetreturnschedule> getAssetreturnscheduleList() {
		if(assetreturnscheduleList == null){
			assetreturnscheduleList = new ArrayList<UuidAssetreturnschedule>();
		}
		return assetreturnscheduleList;
	}
	public String getAgenorg() {
		return agenorg;
	}
	public void setAgenorg(String agenorg) {
		this.agenorg = agenorg;
	}
	
	/**
	 * Same pattern again; of the four lists, only assettradelist lacks it.
	 */
	public List<UuidAssetyieldcurve> getAssetyieldcurveList() {
		if(assetyieldcurveList == null){
			assetyieldcurveList = new ArrayList<UuidAssetyieldcurve>();
		}
		return assetyieldcurveList;
	}
	public String getSecuritytype() {
		return securitytype;
	}
	public void setSecuritytype(String securitytype) {
		this.securitytype = securitytype;
	}
	public String getSelorg() {
		return selorg;
	}
	public void setSelorg(String selorg) {
		this.selorg = selorg;
	}
	public String getAccorg() {
		return accorg;
	}
	public void setAccorg(String accorg) {
		this.accorg = accorg;
	}
	public BigDecimal getDiscountrate() {
		return discountrate;
	}
	public void setDiscountrate(BigDecimal discountrate) {
		this.discountrate = discountrate;
	}
	public String getOriginators() {
		return originators;
	}
	public void setOriginators(String originators) {
		this.originators = originators;
	}
	public String getAssetstatus() {
		return assetstatus;
	}
	/**
	 * Accepts any string, including null; nothing here ties it to preassetstatus.
	 */
	public void setAssetstatus(String assetstatus) {
		this.assetstatus = assetstatus;
	}
	public String getPortfoliocode() {
		return portfoliocode;
	}
	public void setPortfoliocode(String portfoliocode) {
		this.portfoliocode = portfoliocode;
	}
	public String getProductcode() {
		return productcode;
	}
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}
	
	
}
