/*
 * Holds one loan asset row as a JPA entity and hangs read-only links to its related records on it.
 * Scalar columns such as the code, amount, dates, types, owning organisations and status are
 * persisted directly. Other records are reached through join columns that this entity never
 * writes: one-to-one links keyed on id or assetcode, one many-to-one loan contract, and inverse
 * one-to-many lists owned by the child rows. A set of transient fields carries computed figures
 * that are never stored. clone builds a detached copy that owns new copies of four extension
 * records and three schedule lists.
 */
package com.obbedor.abss.entity.asset;

import com.obbedor.abss.entity.Assetdefaultdisposaltrust;
import com.obbedor.abss.entity.Assetinfomore;
import com.obbedor.abss.entity.Assetportfoliostructure;
import com.obbedor.abss.entity.Assetrecovery;
import com.obbedor.abss.entity.Assetrecoverytrust;
import com.obbedor.abss.entity.Productassetactualinterest;
import com.obbedor.abss.entity.Productassetactualreturn;
import com.obbedor.abss.entity.assetbeforehand.Assetbeforehandstructure;
import com.obbedor.abss.entity.assetclearancerepo.Assetclearancerepodetail;
import com.obbedor.abss.entity.assetclearancerepo.Assetclearancerepodetailtrust;
import com.obbedor.abss.entity.assetredemption.Assetredemptiondetail;
import com.obbedor.abss.entity.assetredemption.Assetredemptiondetailtrust;
import com.obbedor.abss.entity.assetredemptionup.Assetredemptionupdetail;
import com.obbedor.abss.entity.assettrade.Assettrade;
import com.obbedor.abss.entity.assettrade.Assettradedetail;
import com.obbedor.abss.entity.assettrade.Assettradedetailtrust;
import com.obbedor.abss.entity.productmanage.Productmaturityassetinfo;
import com.obbedor.abss.entity.productsurvey.Assetbranch;
import com.obbedor.abss.entity.receivablesPayment.Receivablespayment;
import com.obbedor.abss.entity.system.SysOrganization;
import com.obbedor.abss.entity.system.basicinfo.Fieldextended;
import com.obbedor.contrast.FieldLabel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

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
import javax.persistence.Transient;

import org.seasar.framework.beans.util.Beans;

/**
 * 资产基本信息
 */
@Entity
public class Assetbasicinfo implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Keys come from the ID_GENERATOR table, from the row whose PK column is ID and whose VALUE
	 * column holds the counter. The id stays null until the entity is persisted, so the joins that
	 * read id (extension, repayment, rule and extended-field records) find nothing before that.
	 */
	@Id
	@GeneratedValue(generator="ID_GENERATOR",strategy=GenerationType.TABLE)
	@TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR", pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
	private Long id;
	@FieldLabel("借据编号")
	private String assetcode;
	@FieldLabel("资产名称")
	private String assetname;
	/**
	 * This is the only writable mapping of the contractid column. The loancontract association
	 * reads the same column, so relinking an asset to another contract means setting this id, not
	 * the association.
	 */
	private Long contractid;
	@FieldLabel("贷款合同编号")
	private String contractno;
	private String assetrule;
	@FieldLabel("借据金额(元)")
	private BigDecimal financeamount;
	@FieldLabel("币种")
	private String ccy;
	/**
	 * DATE temporal type keeps only the calendar day, so any time of day set on valuedate or
	 * maturitydate is lost once the row is written and read back.
	 */
	@Temporal(TemporalType.DATE)
	@FieldLabel("起息日")
	private Date valuedate;
	@Temporal(TemporalType.DATE)
	@FieldLabel("到期日")
	private Date maturitydate;

	/**
	 * A BigDecimal, so fractional terms such as 2.5 can be stored; termunit is kept as a separate
	 * column beside it.
	 */
	@FieldLabel("贷款期限(年)")
	private BigDecimal term;
	
	private String termunit;
	private String isdeintrate;
	private BigDecimal penaltyrate;
	private String existgraceperiod;
	private String graceperiodtype;
	private Integer graceperiodnum;
	@FieldLabel("资产类型")
	private String assetmaintype;
	private String securitytype;
	private String oneleveltype;
	private String twoleveltype;
	private String assetsubtype;
	private String agenorg;
	/**
	 * Stored as a date only, unlike createdtime and lastmodifiedtime below, which use TIMESTAMP
	 * and keep the time of day.
	 */
	@Temporal(TemporalType.DATE)
	private Date datadate;
	private String datasource;
	private String headorg;
	private String effectflag;
	private String creatorid;
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	private String lastmodifierid;
    private String preassetstatus;//压降日的原资产状态
    
    public String getPreassetstatus() {
		return preassetstatus;
	}
	public void setPreassetstatus(String preassetstatus) {
		this.preassetstatus = preassetstatus;
	}

	/**
	 * Also day precision; a null value leaves the column empty.
	 */
	@Temporal(TemporalType.DATE)
    private Date baddate;//不良贷款认定日
    
	/**
	 * The transient fields here and below are skipped by persistence. They are null on every
	 * loaded entity until some caller fills them, and saving the entity never stores them.
	 */
	@Transient
	private String productname;//产品名称
	@Transient
    private BigDecimal weightedterm;//加权平均剩余期限
    @Transient
    private BigDecimal returnsamout;//实现回款额
    /**
     * Null until setAssetRemainderAmtMap is called; no getter creates it lazily.
     */
    @Transient //资产本金余额map
    private Map<String,AssetRemainderAmount> assetRemainderAmtMap; //资产本金余额 key:资产支持证券产品code
    @Transient //资产证券化原始权益人资产的基础资产信息 key:资产证券化产品code
    private Map<String,BigDecimal>assetInfoRelatedToAbsMap;
	/**
	 * selorg, accorg, originators and the columns after them are plain strings and numbers with no
	 * join; no other organisation or product record is resolved from them here.
	 */
	private String selorg; //初选机构
	private String accorg; //存入机构
	private BigDecimal discountrate; //折价率
	private String originators;

	private String assetstatus; //资产状态
	/**
	 * portfoliocode and productcode are free codes, not associations, so changing them moves the
	 * asset in queries that filter on these columns but touches no related row.
	 */
	private String portfoliocode; //资产所属的基础资产池cdoe
	private String productcode;     //资产所因属的发送的证券化产品code
	/**
	 * Resolved by matching the agenorg column to the organisation's orgnamecode. The join is
	 * read-only, so assigning another SysOrganization here does not change agenorg; set agenorg
	 * and reload instead.
	 */
	@OneToOne
	@JoinColumn(name="agenorg",referencedColumnName="orgnamecode",insertable=false,updatable=false)
	public SysOrganization sysorganization;
	
	/**
	 * The extension, repayment, rule1 and rule2 records are joined from this row's id to their
	 * assetid column, read-only. Only these four one-to-one links are copied into new objects by
	 * clone.
	 */
	@OneToOne
	@JoinColumn(name="id",referencedColumnName="assetid",insertable=false,updatable=false)
	public Assetbasicinfoextend assetbasicinfoextend;
	
	@OneToOne
	@JoinColumn(name="id",referencedColumnName="assetid",insertable=false,updatable=false)
	public Assetbasicinrepay assetbasicinrepay;
	
	@OneToOne
	@JoinColumn(name="id",referencedColumnName="assetid",insertable=false,updatable=false)
	public Assetrule1 assetrule1;
	@OneToOne
	@JoinColumn(name="id",referencedColumnName="assetid",insertable=false,updatable=false)
	public Assetrule2 assetrule2;
	/**
	 * Unlike most associations this one is private and reached through its accessors. Like every
	 * assetcode-keyed join it depends on the asset code matching exactly.
	 */
	@OneToOne
	@JoinColumn(name="assetcode",referencedColumnName="assetcode",insertable=false,updatable=false)
	private Assetdefaultdisposaltrust assetdefaultdisposaltrust;
	
	/**
	 * Every one-to-many list is owned by the child's assetbasicinfo field. Adding to a list
	 * without setting the child's writable join column mapping does not link the row in the database.
	 */
	@OneToMany(mappedBy = "assetbasicinfo")
	public List<Assetreturnschedule> assetreturnscheduleList ;
	
	/**
	 * Private, and its getter returns the raw field, so it can be null when nothing was loaded or
	 * set.
	 */
	@OneToMany(mappedBy = "assetbasicinfo")
	private List<Assettrade> assettradelist ;
	
	@OneToMany(mappedBy = "assetbasicinfo")
	public List<Badassetrecoveryplan> badassetrecoveryplanList ;
	
	@OneToMany(mappedBy = "assetbasicinfo")
	public List<Assetinterestschedule> assetinterestscheduleList ;
	
	@OneToMany(mappedBy = "assetbasicinfo")
	public List<Assetyieldcurve> assetyieldcurveList ;
	
	/**
	 * Many assets can share one loan contract. The join reads contractid, which only the
	 * contractid field writes.
	 */
	@ManyToOne
    @JoinColumn(name="contractid",referencedColumnName="id",insertable=false,updatable=false)
    public Loancontract loancontract;
	
	/**
	 * This list and the others below it have plain getters with no lazy creation, so callers must
	 * allow for null.
	 */
	@OneToMany(mappedBy = "assetbasicinfo")
	public List<Assetrecovery> assetrecoveryList ;
	
	@OneToMany(mappedBy = "assetbasicinfo")
	public List<Productassetactualinterest> productassetactualinterestList ;
	
	@OneToMany(mappedBy = "assetbasicinfo")
	public List<Productassetactualreturn> productassetactualreturnList;

	@OneToMany(mappedBy = "assetbasicinfo")
	public List<Outgradeinfo> outgradeinfoList;
	
	@OneToMany(mappedBy = "assetbasicinfo")
	public List<Assetrecoverytrust> assetrecoverytrustList; //信托待清偿列表

	@OneToMany(mappedBy = "assetbasicinfo")
	public List<Receivablespayment> receivablespaymentList;//存量款项列表
	
	/**
	 * The assetcode-keyed one-to-one links from here down all read the assetcode column with
	 * insert and update turned off. Changing assetcode in memory or in the database detaches every
	 * one of them from its row.
	 */
	@OneToOne
	@JoinColumn(name="assetcode",referencedColumnName="assetcode",insertable=false,updatable=false)
	public Productmaturityassetinfo productmaturityassetinfo;
	
	@OneToOne
	@JoinColumn(name="assetcode",referencedColumnName="assetcode",insertable=false,updatable=false)
	public Assetbranch assetbranch;
	@OneToOne
	@JoinColumn(name="assetcode",referencedColumnName="assetcode",insertable=false,updatable=false)
	public Assetportfoliostructure assetportfoliostructure;

	@OneToOne
	@JoinColumn(name="assetcode",referencedColumnName="assetcode",insertable=false,updatable=false)
	public Assetbeforehandstructure assetbeforehandstructure;
	@OneToOne
	@JoinColumn(name="assetcode",referencedColumnName="assetcode",insertable=false,updatable=false)
	public Assetinfomore assetinfomore;
	
	@OneToOne
	@JoinColumn(name="assetcode",referencedColumnName="assetcode",insertable=false,updatable=false)
	public Assettradedetail assettradedetail;
	
	@OneToOne
	@JoinColumn(name="assetcode",referencedColumnName="assetcode",insertable=false,updatable=false)
	public Assetclearancerepodetail assetclearancerepodetail;
	
	@OneToOne
	@JoinColumn(name="assetcode",referencedColumnName="assetcode",insertable=false,updatable=false)
	public Assetredemptiondetail assetredemptiondetail;

	@OneToOne
	@JoinColumn(name="assetcode",referencedColumnName="assetcode",insertable=false,updatable=false)
	public Assetredemptionupdetail assetredemptionupdetail;

	@OneToOne
	@JoinColumn(name="assetcode",referencedColumnName="assetcode",insertable=false,updatable=false)
	public Assettradedetailtrust assettradedetailtrust; //信托资产买卖详情

	@OneToOne
	@JoinColumn(name="assetcode",referencedColumnName="assetcode",insertable=false,updatable=false)
	public Assetclearancerepodetailtrust assetclearancerepodetailtrust;//信托资产清收详情

	@OneToOne
	@JoinColumn(name="assetcode",referencedColumnName="assetcode",insertable=false,updatable=false)
	public Assetredemptiondetailtrust assetredemptiondetailtrust;//信托资产赎回详情

	/**
	 * Keyed from this row's id to the bissinessid column of the extended-field record, so it
	 * resolves only after the id is assigned.
	 */
	@OneToOne
	@JoinColumn(name="id",referencedColumnName="bissinessid",insertable=false,updatable=false)
	public Fieldextended fieldextended;//提供给资产资产自定义字段


	public Assetdefaultdisposaltrust getAssetdefaultdisposaltrust() {
		return assetdefaultdisposaltrust;
	}

	public void setAssetdefaultdisposaltrust(Assetdefaultdisposaltrust assetdefaultdisposaltrust) {
		this.assetdefaultdisposaltrust = assetdefaultdisposaltrust;
	}

	/**
	 * Returns null rather than an empty list when the trade list was never loaded or set.
	 */
	public List<Assettrade> getAssettradelist() {
		return assettradelist;
	}

	public void setAssettradelist(List<Assettrade> assettradelist) {
		this.assettradelist = assettradelist;
	}

	/**
	 * Returns a detached copy. The property copy on the next lines is shallow, and only the four
	 * one-to-one extension records and the interest, return and yield lists are rebuilt as new
	 * objects. Every other association the copy carries still refers to this instance's objects.
	 * Example: a source with 3 interest rows, a null return list and 2 yield rows gives a clone
	 * with 3 new interest rows, an empty return list and 2 new yield rows, each row pointing back
	 * at the clone.
	 */
	@Override
	public Assetbasicinfo clone(){
		// Built with the constructor instead of super.clone, so the class does not need to
		// implement Cloneable and no CloneNotSupportedException can arise.
		Assetbasicinfo ainfo = new Assetbasicinfo();
		// Copies this bean's properties onto the new instance first. The association fields copied
		// here are overwritten below only where the code replaces them.
		Beans.copy(this,ainfo).execute();
		// Each extension record is replaced only when present. A null here leaves whatever the
		// property copy put on the clone.
		if(assetbasicinfoextend != null){
			ainfo.assetbasicinfoextend = new Assetbasicinfoextend();
			Beans.copy(assetbasicinfoextend,ainfo.assetbasicinfoextend).execute();
		}
		if(assetbasicinrepay != null){
			ainfo.assetbasicinrepay = new Assetbasicinrepay();
			Beans.copy(assetbasicinrepay,ainfo.assetbasicinrepay).execute();
		}
		if(assetrule1 != null){
			ainfo.assetrule1 = new Assetrule1();
			Beans.copy(assetrule1,ainfo.assetrule1).execute();
		}
		if(assetrule2 != null){
			ainfo.assetrule2 = new Assetrule2();
			Beans.copy(assetrule2,ainfo.assetrule2).execute();
		}
		// The clone always gets a fresh list, even when the source list is null, so the clone's
		// interest list is never null after cloning.
		ainfo.assetinterestscheduleList = new ArrayList<Assetinterestschedule>();
		if(assetinterestscheduleList != null){
			for(Assetinterestschedule ai:assetinterestscheduleList){
				Assetinterestschedule newai = new Assetinterestschedule();
				Beans.copy(ai,newai).execute();
				// The back-pointer is what ties the child row to its parent, since the list is the
				// inverse side. Without it, saving the copied rows would not link them to the
				// clone.
				newai.assetbasicinfo = ainfo;
				ainfo.assetinterestscheduleList.add(newai);
			}
		}
		// Same pattern as the interest list: a new list whatever the source holds, with each row
		// copied and re-parented to the clone.
		ainfo.assetreturnscheduleList = new ArrayList<Assetreturnschedule>();
		if(assetreturnscheduleList != null){
			for(Assetreturnschedule ai:assetreturnscheduleList){
				Assetreturnschedule newai = new Assetreturnschedule();
				Beans.copy(ai,newai).execute();
				newai.assetbasicinfo = ainfo;
				ainfo.assetreturnscheduleList.add(newai);
			}
		}
		// Unlike the two schedule lists, the yield curve list is rebuilt only when the source list
		// is non-null. Otherwise the clone keeps whatever the property copy gave it.
		if(assetyieldcurveList != null){
			ainfo.assetyieldcurveList = new ArrayList<Assetyieldcurve>();
			for(Assetyieldcurve ai:assetyieldcurveList){
				Assetyieldcurve newai = new Assetyieldcurve();
				Beans.copy(ai,newai).execute();
				newai.assetbasicinfo = ainfo;
				ainfo.assetyieldcurveList.add(newai);
			}
		}
		// The transient figures and any other associations on the clone are only what the property
		// copy carried over.
		return ainfo;
	}
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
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
	public Long getContractid() {
		return contractid;
	}
	public void setContractid(Long contractid) {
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

	public Assetbasicinfoextend getAssetbasicinfoextend() {
		return assetbasicinfoextend;
	}

	public void setAssetbasicinfoextend(Assetbasicinfoextend assetbasicinfoextend) {
		this.assetbasicinfoextend = assetbasicinfoextend;
	}

	public Assetbasicinrepay getAssetbasicinrepay() {
		return assetbasicinrepay;
	}

	public void setAssetbasicinrepay(Assetbasicinrepay assetbasicinrepay) {
		this.assetbasicinrepay = assetbasicinrepay;
	}

	public Assetrule1 getAssetrule1() {
		return assetrule1;
	}

	public void setAssetrule1(Assetrule1 assetrule1) {
		this.assetrule1 = assetrule1;
	}

	public Assetrule2 getAssetrule2() {
		return assetrule2;
	}

	public void setAssetrule2(Assetrule2 assetrule2) {
		this.assetrule2 = assetrule2;
	}

	/**
	 * These list setters accept null. The matching getters for the return, interest and yield
	 * lists then replace a null with a new empty list on first read.
	 */
	public void setAssetreturnscheduleList(List<Assetreturnschedule> assetreturnscheduleList) {
		this.assetreturnscheduleList = assetreturnscheduleList;
	}

	public void setAssetinterestscheduleList(List<Assetinterestschedule> assetinterestscheduleList) {
		this.assetinterestscheduleList = assetinterestscheduleList;
	}

	public void setAssetyieldcurveList(List<Assetyieldcurve> assetyieldcurveList) {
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
	
	public Loancontract getLoancontract() {
		return loancontract;
	}

	/**
	 * Sets only the in-memory association. Because its join column is read-only, the stored
	 * contractid follows setContractid alone.
	 */
	public void setLoancontract(Loancontract loancontract) {
		this.loancontract = loancontract;
	}
	public List<Productassetactualinterest> getProductassetactualinterestList() {
		return productassetactualinterestList;
	}

	public void setProductassetactualinterestList(
			List<Productassetactualinterest> productassetactualinterestList) {
		this.productassetactualinterestList = productassetactualinterestList;
	}
	public List<Productassetactualreturn> getProductassetactualreturnList() {
		return productassetactualreturnList;
	}

	public void setProductassetactualreturnList(
			List<Productassetactualreturn> productassetactualreturnList) {
		this.productassetactualreturnList = productassetactualreturnList;
	}

	public Productmaturityassetinfo getProductmaturityassetinfo() {
		return productmaturityassetinfo;
	}

	public void setProductmaturityassetinfo(
			Productmaturityassetinfo productmaturityassetinfo) {
		this.productmaturityassetinfo = productmaturityassetinfo;
	}

	public Assetbranch getAssetbranch() {
		return assetbranch;
	}

	public void setAssetbranch(Assetbranch assetbranch) {
		this.assetbranch = assetbranch;
	}

	public Assetportfoliostructure getAssetportfoliostructure() {
		return assetportfoliostructure;
	}

	public void setAssetportfoliostructure(
			Assetportfoliostructure assetportfoliostructure) {
		this.assetportfoliostructure = assetportfoliostructure;
	}
    public Assetbeforehandstructure getAssetbeforehandstructure() {
		return assetbeforehandstructure;
	}

	public void setAssetbeforehandstructure(
			Assetbeforehandstructure assetbeforehandstructure) {
		this.assetbeforehandstructure = assetbeforehandstructure;
	}

	public Assetinfomore getAssetinfomore() {
		return assetinfomore;
	}

	public void setAssetinfomore(Assetinfomore assetinfomore) {
		this.assetinfomore = assetinfomore;
	}
	/**
	 * Creates and stores an empty list on first read when the field is null, so callers can add to
	 * the result directly. Added rows are linked in the database only if their own assetbasicinfo
	 * field is set.
	 */
	public List<Assetinterestschedule> getAssetinterestscheduleList() {
		if(assetinterestscheduleList == null){
			assetinterestscheduleList = new ArrayList<Assetinterestschedule>();
		}
		return assetinterestscheduleList;
	}
	/**
	 * Lazily initialised like the interest list, so this getter never returns null.
	 */
	public List<Assetreturnschedule> getAssetreturnscheduleList() {
		if(assetreturnscheduleList == null){
			assetreturnscheduleList = new ArrayList<Assetreturnschedule>();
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
	 * Plain getter with no lazy creation, so it returns null when nothing was loaded or set.
	 */
	public List<Assetrecovery> getAssetrecoveryList() {
		return assetrecoveryList;
	}

	public void setAssetrecoveryList(List<Assetrecovery> assetrecoveryList) {
		this.assetrecoveryList = assetrecoveryList;
	}
	/**
	 * Lazy initialisation here means a getter call can turn a null list into an empty one, which
	 * also affects the null check clone makes on this field.
	 */
	public List<Assetyieldcurve> getAssetyieldcurveList() {
		if(assetyieldcurveList == null){
			assetyieldcurveList = new ArrayList<Assetyieldcurve>();
		}
		return assetyieldcurveList;
	}

	public String getSecuritytype() {
		return securitytype;
	}

	public void setSecuritytype(String securitytype) {
		this.securitytype = securitytype;
	}
	public Assettradedetail getAssettradedetail() {
		return assettradedetail;
	}

	public void setAssettradedetail(Assettradedetail assettradedetail) {
		this.assettradedetail = assettradedetail;
	}

	public Assetclearancerepodetail getAssetclearancerepodetail() {
		return assetclearancerepodetail;
	}

	public void setAssetclearancerepodetail(
			Assetclearancerepodetail assetclearancerepodetail) {
		this.assetclearancerepodetail = assetclearancerepodetail;
	}

	public Assetredemptiondetail getAssetredemptiondetail() {
		return assetredemptiondetail;
	}

	public void setAssetredemptiondetail(Assetredemptiondetail assetredemptiondetail) {
		this.assetredemptiondetail = assetredemptiondetail;
	}
	public Assetredemptionupdetail getAssetredemptionupdetail() {
		return assetredemptionupdetail;
	}

	public void setAssetredemptionupdetail(Assetredemptionupdetail assetredemptionupdetail) {
		this.assetredemptionupdetail = assetredemptionupdetail;
	}


	public Assettradedetailtrust getAssettradedetailtrust() {
		return assettradedetailtrust;
	}

	public void setAssettradedetailtrust(
			Assettradedetailtrust assettradedetailtrust) {
		this.assettradedetailtrust = assettradedetailtrust;
	}

	public Assetclearancerepodetailtrust getAssetclearancerepodetailtrust() {
		return assetclearancerepodetailtrust;
	}

	public void setAssetclearancerepodetailtrust(
			Assetclearancerepodetailtrust assetclearancerepodetailtrust) {
		this.assetclearancerepodetailtrust = assetclearancerepodetailtrust;
	}

	public Assetredemptiondetailtrust getAssetredemptiondetailtrust() {
		return assetredemptiondetailtrust;
	}

	public void setAssetredemptiondetailtrust(
			Assetredemptiondetailtrust assetredemptiondetailtrust) {
		this.assetredemptiondetailtrust = assetredemptiondetailtrust;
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


	public Fieldextended getFieldextended() {
		return fieldextended;
	}

	public void setFieldextended(Fieldextended fieldextended) {
		this.fieldextended = fieldextended;
	}
	public String getOriginators() {
		return originators;
	}

	public void setOriginators(String originators) {
		this.originators = originators;
	}

	/**
	 * Plain string column with no check of allowed values in this class.
	 */
	public String getAssetstatus() {
		return assetstatus;
	}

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

	/**
	 * May return null; unlike the schedule getters it does not create a list.
	 */
	public List<Outgradeinfo> getOutgradeinfoList() {
		return outgradeinfoList;
	}

	public void setOutgradeinfoList(List<Outgradeinfo> outgradeinfoList) {
		this.outgradeinfoList = outgradeinfoList;
	}

	public String getProductname() {
		return productname;
	}

	public void setProductname(String productname) {
		this.productname = productname;
	}

	public Date getBaddate() {
		return baddate;
	}

	public void setBaddate(Date baddate) {
		this.baddate = baddate;
	}

	/**
	 * Transient, so a value set here is lost when the entity is reloaded.
	 */
	public void setWeightedterm(BigDecimal weightedterm) {
		this.weightedterm = weightedterm;
	}

	public BigDecimal getWeightedterm() {
		return weightedterm;
	}

	/**
	 * Transient like weightedterm; it is never computed from returnsamout-related lists in this
	 * class.
	 */
	public void setReturnsamout(BigDecimal returnsamout) {
		this.returnsamout = returnsamout;
	}

	public BigDecimal getReturnsamout() {
		return returnsamout;
	}

	/**
	 * Stores the caller's map reference as given, so later changes the caller makes to that map
	 * show through the getter.
	 */
	public void setAssetRemainderAmtMap(Map<String,AssetRemainderAmount> assetRemainderAmtMap) {
		this.assetRemainderAmtMap = assetRemainderAmtMap;
	}

	public Map<String,AssetRemainderAmount> getAssetRemainderAmtMap() {
		return assetRemainderAmtMap;
	}

	public void setAssetInfoRelatedToAbsMap(Map<String, BigDecimal> assetInfoRelatedToAbsMap) {
		this.assetInfoRelatedToAbsMap = assetInfoRelatedToAbsMap;
	}

	/**
	 * Returns the stored map itself or null, never an empty placeholder.
	 */
	public Map<String, BigDecimal> getAssetInfoRelatedToAbsMap() {
		return assetInfoRelatedToAbsMap;
	}
}
