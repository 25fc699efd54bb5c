/*
 * Maps a history row of basic asset information as a JPA entity: scalar columns with plain getters
 * and setters, plus associations that pull in related history rows. Each one-to-one link joins
 * this row's id to the target's assetid. The loan contract joins on contractid, and the
 * organization joins agenorg to orgnamecode. None of these joins writes its column, so relations
 * are changed through the scalar fields. The list associations are inverse sides owned by each
 * child's hisassetbasicinfo field, and clone builds a detached copy whose child objects are
 * duplicated and whose copied list entries point back at the copy.
 */
package com.obbedor.abss.entity.asset.history;

import com.obbedor.abss.entity.system.SysOrganization;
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

import org.seasar.framework.beans.util.Beans;

/**
 * 基础资产信息（历史）
 */
@Entity
public class Hisassetbasicinfo implements Serializable {

	/**
	 * Fixed version number, so serialized instances stay readable as long as the field layout is
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	// 主键
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;

	// 基础资产信息表主键
	private Long assetid;

	// 借据编号
	@FieldLabel(value = "借据编号")
	private String assetcode;

	// 资产名称
	@FieldLabel(value = "资产名称")
	private String assetname;

	// 贷款合同ID
	private Long contractid;

	// 贷款合同编号
	@FieldLabel(value = "贷款合同编号")
	private String contractno;

	// 资产规则
	private String assetrule;

	// 借据金额
	@FieldLabel(value = "借据金额(元)")
	private BigDecimal financeamount;

	// 币种
	@FieldLabel(value = "币种")
	private String ccy;

	// 起息日
	@Temporal(TemporalType.DATE)
	@FieldLabel(value = "起息日")
	private Date valuedate;

	// 到期日
	@Temporal(TemporalType.DATE)
	@FieldLabel(value = "到期日")
	private Date maturitydate;

	// 贷款期限
	@FieldLabel(value = "贷款期限(年)")
 	private BigDecimal term;
	
	//期限单位
	private String termunit;

	// 是否浮动利率
	private String isdeintrate;

	// 罚息利率
	private BigDecimal penaltyrate;

	// 是否存在宽限期
	private String existgraceperiod;

	// 宽限期类型
	private String graceperiodtype;

	// 资产类型
	@FieldLabel(value = "资产类型")
	private String assetmaintype;
	
	//证券化基础资产类型
	private String securitytype;
	
	//基础资产分类-一级
	private String oneleveltype;
	//基础资产分类-二级
	private String twoleveltype;
	
	/**
	 * Has no existing comment and is exposed only through its own getter and setter; this class
	 * places no restriction on its values.
	 */
	private String assetsubtype;

	/**
	 * Stored as a DATE, so any time of day set on this Date is dropped when written, as with
	 * valuedate and maturitydate.
	 */
	@Temporal(TemporalType.DATE)
	private Date datadate;

	/**
	 * Like headorg, effectflag and the other plain strings here, this is mapped by field name with
	 * no length or value check in this class.
	 */
	private String datasource;

	private String headorg;

	private String effectflag;

	private String creatorid;

	/**
	 * TIMESTAMP keeps the time of day, unlike the date-only fields above; createdtime and
	 * lastmodifiedtime are only set by callers, never by this class.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;

	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;

	private String lastmodifierid;

	/**
	 * Plain column that drives the sysorganization join below; to change the linked organization,
	 * set this value rather than the object.
	 */
	private String agenorg;

	/**
	 * Joins agenorg to SysOrganization.orgnamecode; with insertable and updatable false, assigning
	 * a different organization object never changes the stored agenorg.
	 */
	@OneToOne
	@JoinColumn(name = "agenorg", referencedColumnName = "orgnamecode", insertable = false, updatable = false)
	public SysOrganization sysorganization;

	private String selorg;
	
	private String accorg;
	
	/**
	 * No precision or scale is declared in the mapping, so the stored scale of the rate depends on
	 * the database column.
	 */
	private BigDecimal discountrate;
	
	//原始权益人
	private String originators;
	
	//资产状态
	private String assetstatus;
	
	//组合代码
	private String portfoliocode;
	
	//产品代码
	private String productcode;
	
	//逾期前资产状态
	private String preassetstatus;
	
	/**
	 * Date-only column, so the time part is lost on save.
	 */
	@Temporal(TemporalType.DATE)
	private Date baddate;
	

	// 辅助字段

	@OneToMany(mappedBy = "hisassetbasicinfo")
	public List<Hisoutgradeinfo> hisoutgradeinfoList;
	
	/**
	 * Joins this row's id to the extension's assetid and is read-only; a one-to-one mapping
	 * expects at most one extension row per id.
	 */
	@OneToOne
	@JoinColumn(name = "id", referencedColumnName = "assetid", insertable = false, updatable = false)
	public Hisassetbasicinfoextend hisassetbasicinfoextend;

	
	/**
	 * Same read-only id-to-assetid join as the extension above, for the repayment data.
	 */
	@OneToOne
	@JoinColumn(name = "id", referencedColumnName = "assetid", insertable = false, updatable = false)
	public Hisassetbasicinrepay hisassetbasicinrepay;
	
	/**
	 * Hisassetrule1 and Hisassetrule2 both use the id-to-assetid join, so both can be loaded for
	 * one asset whatever assetrule holds.
	 */
	@OneToOne
	@JoinColumn(name = "id", referencedColumnName = "assetid", insertable = false, updatable = false)
	public Hisassetrule1 hisassetrule1;

	@OneToOne
	@JoinColumn(name = "id", referencedColumnName = "assetid", insertable = false, updatable = false)
	public Hisassetrule2 hisassetrule2;
	
	/**
	 * Inverse side owned by each schedule's hisassetbasicinfo field; adding an entry to this list
	 * alone does not store a link.
	 */
	@OneToMany(mappedBy = "hisassetbasicinfo")
	public List<Hisassetreturnschedule> hisassetreturnscheduleList;

	@OneToMany(mappedBy = "hisassetbasicinfo")
	public List<Hisassetinterestschedule> hisassetinterestscheduleList;

	/**
	 * Also an inverse side; clone treats this list differently from the two schedule lists when it
	 * is null.
	 */
	@OneToMany(mappedBy = "hisassetbasicinfo")
	public List<Hisassetyieldcurve> hisassetyieldcurveList;

	/**
	 * Joins contractid to the history contract's id; many history assets can share one contract,
	 * and setting the object does not change contractid.
	 */
	@ManyToOne
	@JoinColumn(name = "contractid", referencedColumnName = "id", insertable = false, updatable = false)
	public Hisloancontract hisloancontract;

	// 扩展字段
	@OneToOne
	@JoinColumn(name = "id", referencedColumnName = "bissinessid", insertable = false, updatable = false)
	public Hisfieldextended hisfieldextended;
	 
	/**
	 * Null until the entity is persisted, when the next value is taken from the ID_GENERATOR table
	 * row whose PK column is ID.
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Builds the copy without super.clone. Beans.copy first moves same-named properties, including
	 * id because it has a getter and setter. Each non-null one-to-one child is then copied into a
	 * new object so the two instances never share it. The three list associations get new entries,
	 * while the outgrade list, loan contract, field extension and organization are not rebuilt
	 * here.
	 */
	@Override
	public Hisassetbasicinfo clone() {
		Hisassetbasicinfo ret = new Hisassetbasicinfo();
		Beans.copy(this, ret).execute();
		if(this.hisassetbasicinfoextend != null){
			ret.hisassetbasicinfoextend = new Hisassetbasicinfoextend();
			Beans.copy(this.hisassetbasicinfoextend, ret.hisassetbasicinfoextend).execute();
		}
		if(this.hisassetbasicinrepay != null){
			ret.hisassetbasicinrepay = new Hisassetbasicinrepay();
			Beans.copy(this.hisassetbasicinrepay, ret.hisassetbasicinrepay).execute();
		}
		if(this.hisassetrule1 != null){
			ret.hisassetrule1 = new Hisassetrule1();
			Beans.copy(this.hisassetrule1, ret.hisassetrule1).execute();
		}
		if(this.hisassetrule2 != null){
			ret.hisassetrule2 = new Hisassetrule2();
			Beans.copy(this.hisassetrule2, ret.hisassetrule2).execute();
		}
		// Both schedule lists are always replaced with a new list, so the copy's list is empty
		// rather than null when this one is null.
		ret.hisassetinterestscheduleList = new ArrayList<Hisassetinterestschedule>();
		if(this.hisassetinterestscheduleList != null){
			Hisassetinterestschedule other = null;
			for(Hisassetinterestschedule entry : this.hisassetinterestscheduleList) {
				other = new Hisassetinterestschedule();
				Beans.copy(entry, other).execute();
				// Each copied entry points back to the copy, not to this object; the stored
				// link is the child's assetid copied above, which this read-only reference does not
				// write.
				other.hisassetbasicinfo = ret;
				ret.hisassetinterestscheduleList.add(other);
			}
		}
		
		ret.hisassetreturnscheduleList = new ArrayList<Hisassetreturnschedule>();
		if(this.hisassetreturnscheduleList != null){
			Hisassetreturnschedule other = null;
			for(Hisassetreturnschedule entry : this.hisassetreturnscheduleList) {
				other = new Hisassetreturnschedule();
				Beans.copy(entry, other).execute();
				// Entries are rewired to the copy just as the interest entries are, so they stay
				// consistent if the copy is walked as a graph.
				other.hisassetbasicinfo = ret;
				ret.hisassetreturnscheduleList.add(other);
			}
		}
		
		// Unlike the two schedule lists, this list is replaced only when the source list is
		// non-null. Otherwise the copy keeps whatever Beans.copy left in the field.
		if(this.hisassetyieldcurveList != null){
			ret.hisassetyieldcurveList = new ArrayList<Hisassetyieldcurve>();
			Hisassetyieldcurve other = null;
			for(Hisassetyieldcurve entry : this.hisassetyieldcurveList) {
				other = new Hisassetyieldcurve();
				Beans.copy(entry, other).execute();
				other.hisassetbasicinfo = ret;
				ret.hisassetyieldcurveList.add(other);
			}
		}
		return ret;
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

	/**
	 * graceperiodnum is declared below its accessors; field order in the class does not affect
	 * Java or these accessors.
	 */
	public Integer getGraceperiodnum() {
		return graceperiodnum;
	}

	public void setGraceperiodnum(Integer graceperiodnum) {
		this.graceperiodnum = graceperiodnum;
	}

	// 宽限期期限
	private Integer graceperiodnum;

	/**
	 * Reads the same field as getHisassetinterestscheduleList but creates and stores an empty list
	 * on first call, so callers can add without a null check. The plain getter can still return
	 * null.
	 */
	public List<Hisassetinterestschedule> getAssetinterestscheduleList() {
		if (hisassetinterestscheduleList == null) {
			hisassetinterestscheduleList = new ArrayList<Hisassetinterestschedule>();
		}

		return hisassetinterestscheduleList;
	}

	/**
	 * Same lazy empty-list behaviour for the return schedule; entries added here still need their
	 * own hisassetbasicinfo set to be linked.
	 */
	public List<Hisassetreturnschedule> getAssetreturnscheduleList() {
		if (hisassetreturnscheduleList == null) {
			hisassetreturnscheduleList = new ArrayList<Hisassetreturnschedule>();
		}

		return hisassetreturnscheduleList;
	}

	public String getAgenorg() {
		return agenorg;
	}

	public void setAgenorg(String agenorg) {
		this.agenorg = agenorg;
	}
	
	/**
	 * Lazily creates the yield curve list, so after this call clone will always replace the copy's
	 * list.
	 */
	public List<Hisassetyieldcurve> getAssetyieldcurveList() {
		if (hisassetyieldcurveList == null) {
			hisassetyieldcurveList = new ArrayList<Hisassetyieldcurve>();
		}

		return hisassetyieldcurveList;
	}

	public String getSecuritytype() {
		return securitytype;
	}

	public void setSecuritytype(String securitytype) {
		this.securitytype = securitytype;
	}

	public Long getAssetid() {
		return assetid;
	}

	public void setAssetid(Long assetid) {
		this.assetid = assetid;
	}

	/**
	 * Returns the organization loaded through the agenorg join; it can be null when no
	 * organization has a matching orgnamecode.
	 */
	public SysOrganization getSysorganization() {
		return sysorganization;
	}

	/**
	 * Changes only the in-memory object; the stored agenorg column stays as set through
	 * setAgenorg.
	 */
	public void setSysorganization(SysOrganization sysorganization) {
		this.sysorganization = sysorganization;
	}

	public Hisassetbasicinfoextend getHisassetbasicinfoextend() {
		return hisassetbasicinfoextend;
	}

	/**
	 * Replacing the extension here does not alter its assetid, which is what ties it to this row
	 * when loaded.
	 */
	public void setHisassetbasicinfoextend(
			Hisassetbasicinfoextend hisassetbasicinfoextend) {
		this.hisassetbasicinfoextend = hisassetbasicinfoextend;
	}

	public Hisassetbasicinrepay getHisassetbasicinrepay() {
		return hisassetbasicinrepay;
	}

	public void setHisassetbasicinrepay(Hisassetbasicinrepay hisassetbasicinrepay) {
		this.hisassetbasicinrepay = hisassetbasicinrepay;
	}

	public Hisassetrule1 getHisassetrule1() {
		return hisassetrule1;
	}

	public void setHisassetrule1(Hisassetrule1 hisassetrule1) {
		this.hisassetrule1 = hisassetrule1;
	}

	public Hisassetrule2 getHisassetrule2() {
		return hisassetrule2;
	}

	public void setHisassetrule2(Hisassetrule2 hisassetrule2) {
		this.hisassetrule2 = hisassetrule2;
	}
 
	/**
	 * Returns the raw field, possibly null, unlike getAssetreturnscheduleList.
	 */
	public List<Hisassetreturnschedule> getHisassetreturnscheduleList() {
		return hisassetreturnscheduleList;
	}

	/**
	 * Replaces the list reference as given; the entries' back-references are not updated.
	 */
	public void setHisassetreturnscheduleList(
			List<Hisassetreturnschedule> hisassetreturnscheduleList) {
		this.hisassetreturnscheduleList = hisassetreturnscheduleList;
	}

	public List<Hisassetinterestschedule> getHisassetinterestscheduleList() {
		return hisassetinterestscheduleList;
	}

	public void setHisassetinterestscheduleList(
			List<Hisassetinterestschedule> hisassetinterestscheduleList) {
		this.hisassetinterestscheduleList = hisassetinterestscheduleList;
	}

	public List<Hisassetyieldcurve> getHisassetyieldcurveList() {
		return hisassetyieldcurveList;
	}

	public void setHisassetyieldcurveList(
			List<Hisassetyieldcurve> hisassetyieldcurveList) {
		this.hisassetyieldcurveList = hisassetyieldcurveList;
	}

	/**
	 * May be null when contractid has no matching history contract id.
	 */
	public Hisloancontract getHisloancontract() {
		return hisloancontract;
	}

	/**
	 * Does not update contractid; the stored link follows contractid only.
	 */
	public void setHisloancontract(Hisloancontract hisloancontract) {
		this.hisloancontract = hisloancontract;
	}

	public Hisfieldextended getHisfieldextended() {
		return hisfieldextended;
	}

	/**
	 * The field extension is joined by this row's id to its bissinessid column and is read-only
	 * like the other joins.
	 */
	public void setHisfieldextended(Hisfieldextended hisfieldextended) {
		this.hisfieldextended = hisfieldextended;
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

	/**
	 * Accepts any value including null; no range or scale check is made here.
	 */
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

	public String getPreassetstatus() {
		return preassetstatus;
	}

	/**
	 * Plain string kept beside assetstatus; nothing in this class copies one into the other.
	 */
	public void setPreassetstatus(String preassetstatus) {
		this.preassetstatus = preassetstatus;
	}

	public Date getBaddate() {
		return baddate;
	}

	/**
	 * Only the date part survives saving because the field is mapped as DATE.
	 */
	public void setBaddate(Date baddate) {
		this.baddate = baddate;
	}
}
