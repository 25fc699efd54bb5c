/*
 * Holds one fee definition as a JPA entity: amount, rate, dates, cycle and accrual codes, payment
 * rule and many rule-name strings. It also carries read-only links through feecode, productid and
 * projectid to related records, plus inverse one-to-many lists of schedules, float settings,
 * actual payments, payment orders and yield curves. Those links are written only through the
 * scalar columns; the association fields mirror the columns without being insertable or updatable,
 * and the lists are owned by the child side. Identity rests on the generated id alone in equals
 * and hashCode. clone makes a shallow copy that keeps that id, so a clone equals its source.
 */
package com.obbedor.abss.entity;

import com.obbedor.abss.entity.asset.Assetyieldcurve;
import com.obbedor.abss.entity.productallot.Productpaymentorder;
import com.obbedor.abss.entity.productallot.Producttrustaccountrule;
import com.obbedor.abss.entity.productmanage.Allotservicefeehead;
import com.obbedor.abss.entity.productmanage.Feefloatsetting;
import com.obbedor.abss.entity.productmanage.Productmaturityfeeinfo;
import com.obbedor.abss.entity.productmanage.Transferfee;

import java.io.Serializable;
import java.math.BigDecimal;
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
import javax.persistence.Transient;

/**
 * The class is Serializable and Cloneable. The JPA Transient annotation on the trust-account rule
 * list keeps that list out of the table but not out of Java serialization, so it still travels
 * with a serialized instance.
 */
@Entity
public class Feebasicinfo implements Serializable,Cloneable{

	/**
	 * The value is fixed at 1, so adding or removing fields does not change it. Deserializing an
	 * older stream leaves any field absent from that stream at its default of null.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Taken from the row whose PK is ID in the ID_GENERATOR table, the same generator definition
	 * the other entities here declare, so they all draw from one counter. The id stays null until
	 * the provider assigns it on persist, and equals and hashCode depend on it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR", pkColumnName="PK",valueColumnName="VALUE", pkColumnValue="ID") 
	private Long id;
	
	/**
	 * 产品编号,对资产证券化产品执行费用计划时使用该字段，对资产证券化产品设置费用计划时使用productid字段
	 */
	private Long productid;
		
	/**
	 * 项目即构，对产品执行和设置费用计划时使用该字段
	 */
	private String projectid;
	
	/**
	 * 费用编码
	 */
	private String feecode;	
	
	/**
	 * 费用名称
	 */
	private String feename;
	
	/**
	 * 费用规范名称
	 */
	private String norm;
	
	/**
	 * 费用执行顺
	 */
	private Integer feeorder;
	
	/**
	 * 映射规范费用ID，通用前段使用
	 */
	private Integer normfeeorder;
	
	/**
	 * 费用编号
	 */
	private String feenum;
	
	/**
	 * 费用所属机构
	 */
	private String organ;
	
	/**
	 * 计费基本数  =金额
	 */
	private BigDecimal amt;
	
	/**
	 * 起息日期
	 */
	@Temporal(TemporalType.DATE)
	private Date valuedate;
	
	/**
	 * 到期日期
	 */
	@Temporal(TemporalType.DATE)
	private Date maturitydate;
	
	/**
	 * 费用类型 
	 * 1.一次性 
	 * 2.周期性 
	 */
	private String feetype;
	
	/**
	 *费率 
	 */
	private BigDecimal feerate;
	
	/**
	 * 固定费用
	 */
	private BigDecimal fixedfee;
	
	/**
	 * 费用收取周期数
	 */
	private Integer feecyclenumber;
	
	/**
	 * 费用周期单位 
	 * M：月 
	 * D：日 
	 * T：到期一次
	 */
	private String feecycleunit;
	
	/**
	 * 应计算法 
	 * 1.固定天数追溯重
	 * 2.固定天数不追溯补
	 * 3.浮动天数执行日补 
	 */
	private String reckonmethod;
				
	/**
	 * 首次计费日期 
	 */	
	@Temporal(TemporalType.DATE)
	private Date firstfeedate;	
	
	/**
	 * 首次付息日期 
	 */	
	@Temporal(TemporalType.DATE)
	private Date firstpaydate;	
		
	/**
	 * 天数基准 
	 * 1.一年365
	 * 2.一年366
	 * 3.一年360
	 * 4.一年实际天数
	 */
	private String basis;
	
	/**
	 * 孤岛天数调整 
	 * 0.不调整
	 * 1.到期前最后通知日
	 * 2.到期前最后计费日 
	 */
	private String lonelydaysadjust;	
	
	/**
	 * 费用算法 
	 * 1.日复利
	 * 2.年单利
	 * 3.年复利 
	 */
	private String feecalcrule;		
	
	/**
	 * 费用支付 
	 * 0.持有人
	 * 1.特设账户
	 * 2.综合账户 
	 */
	private String feepayrule;
		
	/**
	 * 明细
	 */
	@OneToMany(mappedBy = "feebasicinfo")
	public List<Feeschedule> feescheduleList;
	
	/**
	 * 浮动费率
	 */
	@OneToMany(mappedBy = "feebasicinfo")
	public List<Feefloatsetting> feefloatsettingList;
	
	/**
	 * 应对实付
	 */
	@OneToMany(mappedBy = "feebasicinfo")
	public List<Productfeeactualpay> productfeeactualpayList;
	
	/**
	 * 转付费用完整信息
	 */
	@OneToOne
	@JoinColumn(name="feecode",referencedColumnName= "feecode", insertable=false, updatable=false)
	public Transferfee transferfee;
	
	/**
	 * 转付费用简单信息
	 */
	@OneToOne
	@JoinColumn(name="feecode",referencedColumnName= "feecode", insertable=false, updatable=false)
	public Transferfee transferfee2;

	/**
	 * 分配服务费信息
	 */
	@OneToOne
	@JoinColumn(name="feecode",referencedColumnName= "feecode", insertable=false, updatable=false)
	public Allotservicefeehead allotservicefeehead;

	/**
	 * Read-only view of the productid column: the join column is neither insertable nor updatable,
	 * so assigning another product here is not stored, and the link changes only through
	 * setProductid. Many-to-one defaults to eager fetching in JPA, so loading a fee also loads its
	 * product unless the provider is told otherwise.
	 */
	@ManyToOne
	@JoinColumn(name="productid", insertable=false, updatable=false)
	public Assetsecuritizationproduct assetsecuritizationproduct;
	
	/**
	 * 到期费用
	 */
	@OneToOne
	@JoinColumn(name = "feecode", referencedColumnName = "feecode", insertable = false, updatable = false)
	public Productmaturityfeeinfo productmaturityfeeinfo;
	
	/**
	 * 费用支付位置
	 */
	@OneToMany(mappedBy = "feebasicinfo")
	private List<Productpaymentorder> productpaymentorderList;
	
	/**
	 * Inverse side: the assetid field on Assetyieldcurve holds the foreign key. Adding a
	 * curve to this list alone does not link it in the database.
	 */
	@OneToMany(mappedBy = "feebasicinfo")
	public List<Assetyieldcurve> assetyieldcurveList;
	
	public List<Assetyieldcurve> getAssetyieldcurveList() {
		return assetyieldcurveList;
	}

	public void setAssetyieldcurveList(List<Assetyieldcurve> assetyieldcurveList) {
		this.assetyieldcurveList = assetyieldcurveList;
	}

	/**
	 * Filled from Productpaymentorder rows whose feebasicinfo attribute points to this fee.
	 * One-to-many fetching is lazy by default, so the list may be loaded only on first access.
	 */
	public List<Productpaymentorder> getProductpaymentorderList() {
		return productpaymentorderList;
	}

	/**
	 * Replaces the list reference only. This is the inverse side, so no row's link to this fee
	 * changes unless each Productpaymentorder's own feebasicinfo is set.
	 */
	public void setProductpaymentorderList(
			List<Productpaymentorder> productpaymentorderList) {
		this.productpaymentorderList = productpaymentorderList;
	}
	/**
	 * 用于保存收益取整规则、计提规则、特设科目、特设科目方向、交易对手
	 */
	@Transient
	private List<Producttrustaccountrule> producttrustaccountruleList;
	
	/**
	 * Null for an instance that has not been persisted yet; hashCode and equals treat that case
	 * specially.
	 */
	public Long getId() {
		return id;
	}
	/**
	 * Changing the id changes both equals and hashCode. An instance already held in a HashSet or
	 * used as a HashMap key must be removed before the change and added again afterwards.
	 */
	public void setId(Long id) {
		this.id = id;
	}
	/**
	 * The feecode column written here is also the join column for transferfee, transferfee2,
	 * allotservicefeehead and productmaturityfeeinfo, which are all mapped read-only. This value
	 * alone decides which of those rows are linked once the entity is reloaded.
	 */
	public void setFeecode(String feecode) {
		this.feecode = feecode;
	}
	public String getFeecode() {
		return this.feecode;
	}
	public String getFeename() {
		return feename;
	}
	public void setFeename(String feename) {
		this.feename = feename;
	}
	public String getNorm() {
		return norm;
	}
	public void setNorm(String norm) {
		this.norm = norm;
	}
	/**
	 * The value is boxed, so an unset order comes back as null, and unboxing it to int throws
	 * NullPointerException. The same holds for normfeeorder, feecyclenumber and the other Integer
	 * fields.
	 */
	public Integer getFeeorder() {
		return feeorder;
	}
	public void setFeeorder(Integer feeorder) {
		this.feeorder = feeorder;
	}
	public Integer getNormfeeorder() {
		return normfeeorder;
	}
	public void setNormfeeorder(Integer normfeeorder) {
		this.normfeeorder = normfeeorder;
	}
	
	public String getFeenum() {
		return feenum;
	}
	public void setFeenum(String feenum) {
		this.feenum = feenum;
	}
	/**
	 * BigDecimal is immutable, so sharing the returned reference cannot change this entity.
	 * BigDecimal.equals also compares scale: 1.0 and 1.00 are not equal, while compareTo returns 0
	 * for them.
	 */
	public BigDecimal getAmt() {
		return amt;
	}
	public void setAmt(BigDecimal amt) {
		this.amt = amt;
	}
	/**
	 * Returns the stored Date itself, not a copy, so a caller that calls setTime on it changes
	 * this entity's value. The DATE temporal type keeps only the date part, so any time of day is
	 * lost after storing and reloading.
	 */
	public Date getValuedate() {
		return valuedate;
	}
	public void setValuedate(Date valuedate) {
		this.valuedate = valuedate;
	}
	/**
	 * Returns the same field as getMaturitydate and exposes it as a read-only bean property named
	 * maturitydate1, which has no matching setter.
	 */
	public Date getMaturitydate1() {
		return maturitydate;
	}
	public Date getMaturitydate() {
		return maturitydate;
	}
	public void setMaturitydate(Date maturitydate) {
		this.maturitydate = maturitydate;
	}
	public String getFeetype() {
		return feetype;
	}
	public void setFeetype(String feetype) {
		this.feetype = feetype;
	}
	
	public BigDecimal getFeerate() {
		return feerate;
	}
	public void setFeerate(BigDecimal feerate) {
		this.feerate = feerate;
	}
	public BigDecimal getFixedfee() {
		return fixedfee;
	}
	public void setFixedfee(BigDecimal fixedfee) {
		this.fixedfee = fixedfee;
	}
	public Integer getFeecyclenumber() {
		return feecyclenumber;
	}
	public void setFeecyclenumber(Integer feecyclenumber) {
		this.feecyclenumber = feecyclenumber;
	}
	public String getFeecycleunit() {
		return feecycleunit;
	}
	
	/**
	 * Maps the unit code to display text by exact, case-sensitive match: M gives 月, D gives 日, T
	 * gives 到期一次, and anything else, such as null or a lowercase m, gives 未知.
	 */
	public String getFeecycleunitstring() {
		// The constant is the receiver, so a null unit makes equals return false instead of
		// throwing NullPointerException, and the code falls through to 未知.
		if("M".equals(feecycleunit)){
			return "月";
		}else if("D".equals(feecycleunit)){	
			return "日";
		}else if("T".equals(feecycleunit)){
			return "到期一次";
		}else{
			return "未知";
		}
	}
	/**
	 * Accepts any string without checking. A value other than M, D or T is stored as given and
	 * later displayed as 未知.
	 */
	public void setFeecycleunit(String feecycleunit) {
		this.feecycleunit = feecycleunit;
	}
	public String getReckonmethod() {
		return reckonmethod;
	}
	public void setReckonmethod(String reckonmethod) {
		this.reckonmethod = reckonmethod;
	}
	public Date getFirstfeedate() {
		return firstfeedate;
	}
	public void setFirstfeedate(Date firstfeedate) {
		this.firstfeedate = firstfeedate;
	}
	public String getBasis() {
		return basis;
	}
	public void setBasis(String basis) {
		this.basis = basis;
	}
	public String getLonelydaysadjust() {
		return lonelydaysadjust;
	}
	public void setLonelydaysadjust(String lonelydaysadjust) {
		this.lonelydaysadjust = lonelydaysadjust;
	}
	public String getFeecalcrule() {
		return feecalcrule;
	}
	public void setFeecalcrule(String feecalcrule) {
		this.feecalcrule = feecalcrule;
	}
	public String getFeepayrule() {
		return feepayrule;
	}
	public void setFeepayrule(String feepayrule) {
		this.feepayrule = feepayrule;
	}
	/**
	 * Filled from Feeschedule rows whose feeid column holds this id. The Feeschedule side owns
	 * that column through its feebasicinfo join, and one-to-many fetching is lazy by default.
	 */
	public List<Feeschedule> getFeescheduleList() {
		return feescheduleList;
	}

	/**
	 * Only swaps the in-memory list. To move a schedule row to this fee, set that Feeschedule's
	 * feebasicinfo, the side that writes feeid.
	 */
	public void setFeescheduleList(List<Feeschedule> feescheduleList) {
		this.feescheduleList = feescheduleList;
	}
	
	/**
	 * Follows the same inverse rule as the schedule list: Feefloatsetting's feebasicinfo attribute
	 * owns the link, so changes to this list alone are not stored.
	 */
	public List<Feefloatsetting> getFeefloatsettingList() {
		return feefloatsettingList;
	}
	public void setFeefloatsettingList(List<Feefloatsetting> feefloatsettingList) {
		this.feefloatsettingList = feefloatsettingList;
	}
	
	/**
	 * Only this field writes the productid column. assetsecuritizationproduct joins on the same
	 * column read-only, so changing the product means setting this value.
	 */
	public void setProductid(Long productid) {
		this.productid = productid;
	}
	public Long getProductid() {
		return productid;
	}
	
	public void setFeeaccount(String feeaccount) {
		this.feeaccount = feeaccount;
	}
	public String getFeeaccount() {
		return feeaccount;
	}
	
	/**
	 * 入库费比例
	 */
	public BigDecimal getInfeepersent() {
		return infeepersent;
	}
	public void setInfeepersent(BigDecimal infeepersent) {
		this.infeepersent = infeepersent;
	}
	/**
	 *  重写clone方法，返回浅拷贝；不支持克隆时返回null。
	 */
	@Override
	public Object clone() {
        Feebasicinfo feebasicinfo = null;
        try{
        	// Object.clone copies every field as is. The id is copied, so the copy equals the
        	// original and has the same hash; the lists, Date fields and associated entities are
        	// shared objects. Because the class implements Cloneable, Object.clone succeeds here.
        	feebasicinfo=(Feebasicinfo)super.clone();
        }catch(CloneNotSupportedException e) {  
        	e.printStackTrace();
        }         
        return feebasicinfo;
    }
	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}
	public void setAssetsecuritizationproduct(
			Assetsecuritizationproduct assetsecuritizationproduct) {
		// Changes only the in-memory reference. The productid column is not written from this
		// association, so after a reload the product again follows productid.
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}
	
	/**
	 * The hash depends only on id, which matches equals. Before the id is assigned, it is 0.
	 */
	@Override
	public int hashCode() {
		// For example, id 42 gives 42, because Long.hashCode XORs the high and low 32 bits of the
		// value. The hash moves from 0 to the id's hash once the id is assigned, so an instance
		// added to a hash set before persisting is not found by contains afterwards.
		return id == null ? 0 : id.hashCode();
	}
	
	/**
	 * Two instances are equal when their ids hold the same long value, whatever their other
	 * fields. A subclass instance can equal a base instance. Without an id, an instance equals
	 * only itself.
	 */
	@Override
	public boolean equals(Object obj) {
		// Subclass instances pass this test. Two distinct unsaved instances reach the id check
		// with this.id null, so they compare unequal even when every other field matches.
		if(obj==null || !(obj instanceof Feebasicinfo))
			return false;
		
		// After the cast, equality needs the same reference or a non-null this.id. Ids 7 and 7
		// give true, 7 and null give false, and null on this side gives false even if the other
		// side has an id.
		Feebasicinfo f = (Feebasicinfo)obj;
		
		// Long.equals compares the values, not the references that == would compare.
		if(f == this || (this.id != null && this.id.equals(f.getId())))
			return true;
		else
			return false;
	}
	public void setOrgan(String organ) {
		this.organ = organ;
	}
	public String getOrgan() {
		return organ;
	}
	public String getFeetypecode() {
		return feetypecode;
	}
	public void setFeetypecode(String feetypecode) {
		this.feetypecode = feetypecode;
	}
	public void setNormfeeretrospect(String normfeeretrospect) {
		this.normfeeretrospect = normfeeretrospect;
	}
	public String getNormfeeretrospect() {
		return normfeeretrospect;
	}
	public BigDecimal getFeeceiling() {
		return feeceiling;
	}
	public void setFeeceiling(BigDecimal feeceiling) {
		this.feeceiling = feeceiling;
	}
	public Date getFirstpaydate() {
		return firstpaydate;
	}
	public void setFirstpaydate(Date firstpaydate) {
		this.firstpaydate = firstpaydate;
	}
	public String getFeemark() {
		return feemark;
	}
	public void setFeemark(String feemark) {
		this.feemark = feemark;
	}
	public String getProjectid() {
		return projectid;
	}
	/**
	 * Only this field writes the projectid column. projectsubject joins on it read-only, so
	 * changing the project means setting this value.
	 */
	public void setProjectid(String projectid) {
		this.projectid = projectid;
	}
	public Projectsubject getProjectsubject() {
		return projectsubject;
	}
	/**
	 * Setting this does not store a project link; the projectid column stays whatever setProjectid
	 * set.
	 */
	public void setProjectsubject(Projectsubject projectsubject) {
		this.projectsubject = projectsubject;
	}
	public String getRatetermunit() {
		return ratetermunit;
	}
	public void setRatetermunit(String ratetermunit) {
		this.ratetermunit = ratetermunit;
	}
	public String getFeedayscalctype() {
		return feedayscalctype;
	}
	public void setFeedayscalctype(String feedayscalctype) {
		this.feedayscalctype = feedayscalctype;
	}
	public BigDecimal getFeeradix() {
		return feeradix;
	}
	public void setFeeradix(BigDecimal feeradix) {
		this.feeradix = feeradix;
	}
	public String getCreatorid() {
		return creatorid;
	}
	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}
	/**
	 * Mapped as TIMESTAMP, unlike the DATE fields, so the time of day survives storage. Nothing in
	 * this class fills the audit fields, so callers must set them.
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
	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}
	public Date getFirstbasedate() {
		return firstbasedate;
	}
	public void setFirstbasedate(Date firstbasedate) {
		this.firstbasedate = firstbasedate;
	}
	public String getFirstpaymonth() {
		return firstpaymonth;
	}
	public void setFirstpaymonth(String firstpaymonth) {
		this.firstpaymonth = firstpaymonth;
	}
	public Integer getInterroledays() {
		return interroledays;
	}
	public void setInterroledays(Integer interroledays) {
		this.interroledays = interroledays;
	}
	public String getInterroletype() {
		return interroletype;
	}
	public void setInterroletype(String interroletype) {
		this.interroletype = interroletype;
	}
	public String getEventnotbasedate() {
		return eventnotbasedate;
	}
	public void setEventnotbasedate(String eventnotbasedate) {
		this.eventnotbasedate = eventnotbasedate;
	}
	public Integer getEventnotdays() {
		return eventnotdays;
	}
	public void setEventnotdays(Integer eventnotdays) {
		this.eventnotdays = eventnotdays;
	}
	public String getEventnottype() {
		return eventnottype;
	}
	public void setEventnottype(String eventnottype) {
		this.eventnottype = eventnottype;
	}
	public String getEventbasedate() {
		return eventbasedate;
	}
	public void setEventbasedate(String eventbasedate) {
		this.eventbasedate = eventbasedate;
	}
	public Integer getEventdays() {
		return eventdays;
	}
	public void setEventdays(Integer eventdays) {
		this.eventdays = eventdays;
	}
	public String getEventtype() {
		return eventtype;
	}
	public void setEventtype(String eventtype) {
		this.eventtype = eventtype;
	}
	/**
	 * The list is Transient in JPA terms, so it is never written to or read from the table. A
	 * reloaded fee has it null until a caller fills it again.
	 */
	public void setProducttrustaccountruleList(List<Producttrustaccountrule> producttrustaccountruleList) {
		this.producttrustaccountruleList = producttrustaccountruleList;
	}
	public List<Producttrustaccountrule> getProducttrustaccountruleList() {
		return producttrustaccountruleList;
	}
	public String getCarrymode() {
		return carrymode;
	}
	public void setCarrymode(String carrymode) {
		this.carrymode = carrymode;
	}
	public BigDecimal getBaseamount() {
		return baseamount;
	}
	public void setBaseamount(BigDecimal baseamount) {
		this.baseamount = baseamount;
	}
	public String getSelectedbrackets() {
		return selectedbrackets;
	}
	public void setSelectedbrackets(String selectedbrackets) {
		this.selectedbrackets = selectedbrackets;
	}
	/**
	 * 费用收取规则
	 */
	private String rulename;	
	/**
	 * 不规则应计算方法
	 */
	private String irreckonmethodname;
	/**
	 * 支付日规则名称
	 */
	private String paydatename;
	/**
	 * 费用上限
	 */
	private BigDecimal feeceiling;	
	/**
	 * 入库费比例
	 */
	private BigDecimal infeepersent;	
	/**
	 * 费用标记
	 */
	private String feemark;
	/**
	 * 费用代码——用以区分轧差费用
	 */
	private String feetypecode;	
	/**
	 * 轧差规范费用追不追溯补
	 */
	private String normfeeretrospect;	
	/**
	 * 首次计费日
	 */
	@Temporal(TemporalType.DATE)
	private Date firstbasedate;	
	/**
	 * 首次支付月份
	 */
	private String firstpaymonth;
	/**
	 * 事件日期间隔时间
	 */
	private Integer interroledays;	
	
	/**
	 * 事件日期间隔类型:MonthIntervalTime M Interval形式,DayIntervalTime D Interval
	 * 形式,MonthDaysOfP M 本期天数,MonthNextDay M 下月天数,MonthPreDay M 上月天数,YearDays
	 * Y,AutomIntervalTime MA
	 */
	private String interroletype;	
	/**
	 * 不规则事件日期后==基准日
	 */
	private String eventnotbasedate;	
	
	/**
	 *  不规则事件日期后==天数
	 */
	private Integer eventnotdays;	
		
	/**
	 *   不规则事件日期后==时间参数类型
	 *   AutomIntervalTime MA 与事件日期间隔类型同
	 */
	private String eventnottype;
	
	/**
	 * 事件日期间隔.基准日
	 */
	private String eventbasedate;
	
	/**
	 * 事件日期间隔.==日 
	 */
	private Integer eventdays;	
	
	/**
	 * 事件日期间隔.==时间参数类型 
	 * MA=自选的金额事件日期 
	 * MM=本月最后X天 
	 * MD=X天后当月第一天 
	 * DM=自选的金额事件日期 
	 * DD=本日 
	 * DW=下周一 
	 * DQ=下个季度首日 
	 * DH=下半年首日 
	 * DT=下个日历年首日 
	 */
	private String eventtype;		
	/**
	 * 计提法
	 */
	private String carrymode;	
	/**
	 * 基数金额
	 */
	private BigDecimal baseamount;	
	/**
	 * 收益取整规则名称
	 */
	private String ratetermunit;	
	/**
	 * 特设科目名称
	 */
	private String selectedbrackets;	
	/**
	 * 计息规则
	 */
	private String feedayscalctype;	
	/**
	 * 入账基数
	 */
	private BigDecimal feeradix;	
	/**
	 * 费用对应科目
	 */
	private String feeaccount;
	/**
	 * 创建人ID
	 */
	private String creatorid;
	/**
	 * 创建时间
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	/**
	 * 最后修改人ID
	 */
	private String lastmodifierid;
	/**
	 * 最后修改时间
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	/**
	 * 所属项目
	 */
	@ManyToOne
	@JoinColumn(name="projectid",referencedColumnName= "projectid", insertable=false, updatable=false)
	public Projectsubject projectsubject;
	
	/**
	 * This getter and the ones after it return the stored strings exactly as set. The class does
	 * not check them against any list of rule names or codes.
	 */
	public String getRulename() {
		return rulename;
	}
	public void setRulename(String rulename) {
		this.rulename = rulename;
	}
	public String getIrreckonmethodname() {
		return irreckonmethodname;
	}
	public void setIrreckonmethodname(String irreckonmethodname) {
		this.irreckonmethodname = irreckonmethodname;
	}
	public String getPaydatename() {
		return paydatename;
	}
	public void setPaydatename(String paydatename) {
		this.paydatename = paydatename;
	}
	public String getMonthendrule() {
		return monthendrule;
	}
	public void setMonthendrule(String monthendrule) {
		this.monthendrule = monthendrule;
	}
	public String getCheckstartdate() {
		return checkstartdate;
	}
	public void setCheckstartdate(String checkstartdate) {
		this.checkstartdate = checkstartdate;
	}
	public String getFormula() {
		return formula;
	}
	public void setFormula(String formula) {
		this.formula = formula;
	}
	public String getInterestincome() {
		return interestincome;
	}
	public void setInterestincome(String interestincome) {
		this.interestincome = interestincome;
	}
	public BigDecimal getAddedvaluetaxadd() {
		return addedvaluetaxadd;
	}
	public void setAddedvaluetaxadd(BigDecimal addedvaluetaxadd) {
		this.addedvaluetaxadd = addedvaluetaxadd;
	}
	public String getLevytype() {
		return levytype;
	}
	public void setLevytype(String levytype) {
		this.levytype = levytype;
	}
	public String getTaxforyear() {
		return taxforyear;
	}
	public void setTaxforyear(String taxforyear) {
		this.taxforyear = taxforyear;
	}
	public String getInterestrule() {
		return interestrule;
	}
	public void setInterestrule(String interestrule) {
		this.interestrule = interestrule;
	}
	/**
	 * Flags such as isfortax, isrepaynext and isadjustaccounts are Strings, not booleans, so
	 * callers compare the stored text, and an unset flag reads as null.
	 */
	public String getIsfortax() {
		return isfortax;
	}
	public void setIsfortax(String isfortax) {
		this.isfortax = isfortax;
	}
	public String getIsrepaynext() {
		return isrepaynext;
	}
	public void setIsrepaynext(String isrepaynext) {
		this.isrepaynext = isrepaynext;
	}
	public BigDecimal getChargeratio() {
		return chargeratio;
	}
	public void setChargeratio(BigDecimal chargeratio) {
		this.chargeratio = chargeratio;
	}
	public String getIntervalcalcway() {
		return intervalcalcway;
	}
	public void setIntervalcalcway(String intervalcalcway) {
		this.intervalcalcway = intervalcalcway;
	}
	public String getIsadjustaccounts() {
		return isadjustaccounts;
	}
	public void setIsadjustaccounts(String isadjustaccounts) {
		this.isadjustaccounts = isadjustaccounts;
	}
	/**
	 * 月末规则名称
	 */
	private String monthendrule;
	/**
	 * 节假日规则名称
	 */
	private String checkstartdate;
	/**
	 * 费用计算公式
	 */
	private String formula;
	/**
	 * 利息收入
	 */
	private String interestincome;
	/**
	 * 增值税附加
	 */
	private BigDecimal addedvaluetaxadd;
	/**
	 * 纳附税方式
	 */
	private String levytype;
	/**
	 * 按年计算所得额
	 */
	private String taxforyear;
	/**
	 * 按月是否享受优惠利率
	 */
	private String interestrule;
	/**
	 * 按月是否享受优惠利率
	 */
	private String isfortax;
	/**
	 * 下一期优惠利率是否适用于本期
	 */
	private String isrepaynext;	
	/**
	 * 开放式基金是否进行发售户份额调整
	 */
	private String isadjustaccounts;
	/**
	 * 收费比例
	 */
	private BigDecimal chargeratio;
	/**
	 * 区间计算方式（算头算尾等）
	 */
	private String intervalcalcway;
}
