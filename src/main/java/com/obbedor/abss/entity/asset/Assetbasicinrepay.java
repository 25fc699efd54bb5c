/*
 * Holds one persisted snapshot of a loan asset's repayment state as a JPA entity. Balances, rates
 * and interest are BigDecimal, counts of periods and days are Integer, yes/no flags and status
 * codes are String, and dates are Date. The row links to its asset in two ways. The assetid field
 * stores the foreign key, and assetbasicinfo is a read-only one-to-one view over that same column.
 * The id comes from a table-backed generator named alike in the other entities of this package.
 * Every value is a nullable wrapper and no accessor checks or derives anything, so callers carry
 * every rule tying the balances, counters and flags together.
 */
package com.obbedor.abss.entity.asset;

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
public class Assetbasicinrepay implements Serializable {

	/**
	 * Because this stays fixed at 1 while fields change, an instance serialized before a field was
	 * added still deserializes, with the new field left null.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * The provider takes the next value from the VALUE column of the ID_GENERATOR row whose PK is
     * 'ID'. Assetcashflow and Assetchangehisinfo name that same row, so ids for the three entities
     * come from one counter. The field stays null until the entity is persisted.
     */
    @Id  
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")  
	@TableGenerator(name = "ID_GENERATOR",  
	    table = "ID_GENERATOR",  
	    pkColumnName = "PK",  
	    valueColumnName = "VALUE",  
	    pkColumnValue = "ID")
    private Long id;
    
    /**
     * 资产Id
     */
    private Long assetid;
    
    /**
     * 资产编码
     */
    private String assetcode;
    
    /**
     * 本金余额
     */
    private BigDecimal principalbal;
    
    /**
     * 当前利率
     */
    private BigDecimal nowrate;
    
    /**
     * 剩余期数
     */
    private Integer remainderday;
    
    /**
     * 费用余额
     */
    private BigDecimal feebal;
    
    /**
     * 下次计息日
     */
    @Temporal(TemporalType.DATE)
    private Date nextratedate;
    
    /**
     * 上次计息日
     */
    @Temporal(TemporalType.DATE)
    private Date lastvaluedate;
    
    
    /**
     * 当期应还利息
     */
    private BigDecimal payinterestamount;
    
    /**
     * 当期已还利息
     */
    private BigDecimal paidinterest;
    
    /**
     * 应计应收利息
     */
    private BigDecimal accinterestrec;
    
    
    /**
     * 逾期利息应收
     */
    private BigDecimal overinterestrec;
    
    /**
     * 累计还款金额
     */
    private BigDecimal totaldeposits;
    
    /**
     * 是否提前还款
     */
    private String isadvancedred;
    
    /**
     * 提前还款次数
     */
    private Integer advancedrednum;
    
    /**
     * 还款金额
     */
    private BigDecimal advancedredamount;
    
    /**
     * 利息占有
     */
    private BigDecimal owninterest;
    
    /**
     * 是否占有利息
     */
    private String isowninterest;
    
    /**
     * 占有利息天数
     */
    private Integer owninterestdays;
    
    /**
     * 利息占有最长天数
     */
    private Integer owninterestlongdays;
    
    /**
     * 资金占用
     */
    private String isexistence;
    
    /**
     * 历史最高逾期天数
     */
    private Integer hiovter;
    
    /**
     * 当期最长逾期天数
     */
    private Integer curter;
    
    /**
     * 逾期总金额
     */
    private BigDecimal ovamt;
    
    /**
     * 资金占用总金额
     */
    private BigDecimal existenceamount;
    
    /**
     * 资金占用最长天数
     */
    private Integer existencedays;
    
    /**
     * 本金最长资金占用天数
     */
    private Integer existencelongdays;
    
    /**
     * 资金占用平均天数
     */
    private Integer existenceavgdays;
    
    /**
     * 资金占用次数
     */
    private Integer existencenum;
    
    /**
     * 累计占用本金
     */
    private BigDecimal accexistprincipal;
    
    /**
     * 累计占用利息
     */
    private BigDecimal accexistinterest;
    /**
     * 归还总金额
     */
    private BigDecimal ovamt1;
    

    /**
     * Unlike ovamt1, ovamt3 and ovamt4 this field has no description. Like them, it is a nullable
     * decimal mapped by its field name, and nothing here ties it to the other ovamt fields.
     */
    private BigDecimal ovamt2;
    
    /**
     * 未逾期借据归还当期累计金额
     */
    private BigDecimal ovamt3;
    
    /**
     * 已逾期借据逾期当期累计金额
     */
    private BigDecimal ovamt4;
    
    /**
     * 是否发生变化
     */
    private String ischange;

    /**
     * 调整到期日次数
     */
    private Integer datechangenum;
    
    /**
     * 调整合同终止日原因
     */
    private String longdatereason;
    
    /**
     * 历次逾期总期数
     */
    private Integer ovcount;
    
    /**
     * 借据账龄（逾期天数）
     */
    private Integer accountage;
    
    /**
     * 账户状态：正常：0，逾期：1，呆滞：2
     */
    private String accstat;
    
    /**
     * 本金状态：正常、逾期
     */
    private String principalstate;
    
    /**
     * 数据日期
     */
	@Temporal(TemporalType.DATE)
    private Date datadate;
    
    /**
     * 数据来源
     */
    private String datasource;
    
    /**
     * 所属机构
     */
    private String headorg;
    
    /**
     * 有效标志
     */
    private String effectflag;
    
    /**
     * 创建人Id
     */
    private String creatorid;
    
    /**
     * 创建时间
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdtime;
    
    /**
     * 最后修改人Id
     */
    private String lastmodifierid;
    
    /**
     * 最后修改时间
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastmodifiedtime;
    
    /**
     * This field has no description. It is a free String stored as given, and nothing in this
     * class restricts its values or links it to ischange.
     */
    private String ischangeloan;
    
    /**
     * 最近已还款的期初：保存最后一次还款日期
     */
    @Temporal(TemporalType.DATE)
    private Date initvdate;
    
    /**
     * 正常本金余额
     */
    private BigDecimal normalprinbalance;
    
    /**
     * 逾期本金余额
     */
    private BigDecimal overdueprinbalance;
    
    /**
     * 已出未还利息余额
     */
    private BigDecimal outinterestbalance;
    
    /**
     * 逾期日期：首次逾期日期
     */
    @Temporal(TemporalType.DATE)
    private Date overduedate;
    
    /**
     * 当期已还累计本金： 用作本金逾期与未逾期划分
     */
    private BigDecimal initvdateaccprincipalbal;
    
    /**
     * 当期已还累计利息： 用作本金逾期与未逾期划分
     */
    private BigDecimal initvdateaccinterest;
    
    /**
     * 还款期数
     */
    private Integer repaymentperiod;
    
    /**
     * 利息资金占用状态:0:无;1:有
     */
    private String isexistencelx;
    
    /**
     * 利息资金占用最长天数
     */
    private Integer existencedayslx;
    
    /**
     * The join column is "assetid", the same column the assetid field above maps. Only that field
     * writes the column; this association only reads it. The field is public, so callers can
     * assign it without going through the setter.
     */
    @OneToOne  
    @JoinColumn(name = "assetid", referencedColumnName = "id", insertable = false, updatable = false)
    public Assetbasicinfo assetbasicinfo;

	/**
	 * Returns null for an instance that has not been persisted yet, because the generator fills
	 * the id only on persist.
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

	/**
	 * Changing assetid alone does not replace the assetbasicinfo object already held in memory.
	 * The two can point at different assets until the entity is read again.
	 */
	public void setAssetid(Long assetid) {
		this.assetid = assetid;
	}

	public String getAssetcode() {
		return assetcode;
	}

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	/**
	 * Returns null, not zero, when the column was never filled. A caller summing balances must
	 * test for null first, since BigDecimal.add throws NullPointerException on a null argument.
	 */
	public BigDecimal getPrincipalbal() {
		return principalbal;
	}

	public void setPrincipalbal(BigDecimal principalbal) {
		this.principalbal = principalbal;
	}

	public BigDecimal getNowrate() {
		return nowrate;
	}

	public void setNowrate(BigDecimal nowrate) {
		this.nowrate = nowrate;
	}

	public BigDecimal getFeebal() {
		return feebal;
	}

	public void setFeebal(BigDecimal feebal) {
		this.feebal = feebal;
	}

	/**
	 * This field is mapped as DATE, so the time of day is dropped on store. A Date holding 14:30
	 * reads back at midnight of the same day after a reload, so comparing it with a freshly built
	 * Date can give a different result before and after saving.
	 */
	public Date getNextratedate() {
		return nextratedate;
	}

	public void setNextratedate(Date nextratedate) {
		this.nextratedate = nextratedate;
	}

	/**
	 * Like nextratedate, this is DATE-mapped and loses its time of day once stored.
	 */
	public Date getLastvaluedate() {
		return lastvaluedate;
	}

	public void setLastvaluedate(Date lastvaluedate) {
		this.lastvaluedate = lastvaluedate;
	}

	public BigDecimal getPayinterestamount() {
		return payinterestamount;
	}

	public void setPayinterestamount(BigDecimal payinterestamount) {
		this.payinterestamount = payinterestamount;
	}

	public BigDecimal getPaidinterest() {
		return paidinterest;
	}

	public void setPaidinterest(BigDecimal paidinterest) {
		this.paidinterest = paidinterest;
	}

	public BigDecimal getAccinterestrec() {
		return accinterestrec;
	}

	public void setAccinterestrec(BigDecimal accinterestrec) {
		this.accinterestrec = accinterestrec;
	}

	public BigDecimal getOverinterestrec() {
		return overinterestrec;
	}

	public void setOverinterestrec(BigDecimal overinterestrec) {
		this.overinterestrec = overinterestrec;
	}

	public BigDecimal getTotaldeposits() {
		return totaldeposits;
	}

	public void setTotaldeposits(BigDecimal totaldeposits) {
		this.totaldeposits = totaldeposits;
	}

	/**
	 * This is a String flag, not a boolean. The class fixes no set of codes, so callers must agree
	 * on the values they compare against, and null means it was never set.
	 */
	public String getIsadvancedred() {
		return isadvancedred;
	}

	public void setIsadvancedred(String isadvancedred) {
		this.isadvancedred = isadvancedred;
	}

	/**
	 * Stored as given and never derived from totaldeposits or advancedrednum. Changing either of
	 * those leaves this amount as it was.
	 */
	public BigDecimal getAdvancedredamount() {
		return advancedredamount;
	}

	public void setAdvancedredamount(BigDecimal advancedredamount) {
		this.advancedredamount = advancedredamount;
	}

	public BigDecimal getOwninterest() {
		return owninterest;
	}

	public void setOwninterest(BigDecimal owninterest) {
		this.owninterest = owninterest;
	}

	public String getIsowninterest() {
		return isowninterest;
	}

	public void setIsowninterest(String isowninterest) {
		this.isowninterest = isowninterest;
	}

	public String getIsexistence() {
		return isexistence;
	}

	public void setIsexistence(String isexistence) {
		this.isexistence = isexistence;
	}

	/**
	 * Holds whatever was last set. It is not recomputed from ovamt1 to ovamt4 or from the balance
	 * fields.
	 */
	public BigDecimal getOvamt() {
		return ovamt;
	}

	public void setOvamt(BigDecimal ovamt) {
		this.ovamt = ovamt;
	}

	public BigDecimal getExistenceamount() {
		return existenceamount;
	}

	public void setExistenceamount(BigDecimal existenceamount) {
		this.existenceamount = existenceamount;
	}

	public BigDecimal getAccexistprincipal() {
		return accexistprincipal;
	}

	public void setAccexistprincipal(BigDecimal accexistprincipal) {
		this.accexistprincipal = accexistprincipal;
	}

	public BigDecimal getAccexistinterest() {
		return accexistinterest;
	}

	public void setAccexistinterest(BigDecimal accexistinterest) {
		this.accexistinterest = accexistinterest;
	}

	public BigDecimal getOvamt1() {
		return ovamt1;
	}

	public void setOvamt1(BigDecimal ovamt1) {
		this.ovamt1 = ovamt1;
	}

	public BigDecimal getOvamt2() {
		return ovamt2;
	}

	public void setOvamt2(BigDecimal ovamt2) {
		this.ovamt2 = ovamt2;
	}

	public BigDecimal getOvamt3() {
		return ovamt3;
	}

	public void setOvamt3(BigDecimal ovamt3) {
		this.ovamt3 = ovamt3;
	}

	public BigDecimal getOvamt4() {
		return ovamt4;
	}

	public void setOvamt4(BigDecimal ovamt4) {
		this.ovamt4 = ovamt4;
	}

	public String getIschange() {
		return ischange;
	}

	public void setIschange(String ischange) {
		this.ischange = ischange;
	}

	public String getLongdatereason() {
		return longdatereason;
	}

	public void setLongdatereason(String longdatereason) {
		this.longdatereason = longdatereason;
	}

	/**
	 * Returns the code as text, so a test for the overdue state must compare with the string "1".
	 * An Integer 1 never equals it.
	 */
	public String getAccstat() {
		return accstat;
	}

	public void setAccstat(String accstat) {
		this.accstat = accstat;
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

	/**
	 * Mapped as TIMESTAMP, unlike the DATE fields, so the time of day survives a round trip.
	 * Nothing in the class fills it, so a new row has null here until this setter is called.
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

	/**
	 * Setting any other field leaves this value unchanged. It moves only through
	 * setLastmodifiedtime, and setLastmodifierid is likewise separate.
	 */
	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	/**
	 * Holds the asset row reached through the assetid column when the entity was loaded. For a new
	 * instance it is null until assigned, since the class has no constructor that fills it.
	 */
	public Assetbasicinfo getAssetbasicinfo() {
		return assetbasicinfo;
	}

	/**
	 * Replacing the object here does not change which asset is saved. To link the row to an asset
	 * whose id is 7, set assetid to 7. Assigning an Assetbasicinfo with id 7 while assetid still
	 * holds 5 leaves 5 in the stored column.
	 */
	public void setAssetbasicinfo(Assetbasicinfo assetbasicinfo) {
		this.assetbasicinfo = assetbasicinfo;
	}

	/**
	 * This is an Integer, so a value never set is null. Assigning it straight to an int throws
	 * NullPointerException on unboxing.
	 */
	public Integer getRemainderday() {
		return remainderday;
	}

	public void setRemainderday(Integer remainderday) {
		this.remainderday = remainderday;
	}

	public Integer getAdvancedrednum() {
		return advancedrednum;
	}

	public void setAdvancedrednum(Integer advancedrednum) {
		this.advancedrednum = advancedrednum;
	}

	public Integer getOwninterestdays() {
		return owninterestdays;
	}

	public void setOwninterestdays(Integer owninterestdays) {
		this.owninterestdays = owninterestdays;
	}

	public Integer getOwninterestlongdays() {
		return owninterestlongdays;
	}

	public void setOwninterestlongdays(Integer owninterestlongdays) {
		this.owninterestlongdays = owninterestlongdays;
	}

	/**
	 * Set independently of curter. Nothing here raises hiovter when a larger curter is stored, so
	 * keeping the historical maximum current is left to the caller.
	 */
	public Integer getHiovter() {
		return hiovter;
	}

	public void setHiovter(Integer hiovter) {
		this.hiovter = hiovter;
	}

	public Integer getCurter() {
		return curter;
	}

	public void setCurter(Integer curter) {
		this.curter = curter;
	}

	public Integer getExistencedays() {
		return existencedays;
	}

	public void setExistencedays(Integer existencedays) {
		this.existencedays = existencedays;
	}

	public Integer getExistencelongdays() {
		return existencelongdays;
	}

	public void setExistencelongdays(Integer existencelongdays) {
		this.existencelongdays = existencelongdays;
	}

	/**
	 * Stored, not derived. It keeps its old value when existencedays or existencenum change, until
	 * this setter is called.
	 */
	public Integer getExistenceavgdays() {
		return existenceavgdays;
	}

	public void setExistenceavgdays(Integer existenceavgdays) {
		this.existenceavgdays = existenceavgdays;
	}

	public Integer getExistencenum() {
		return existencenum;
	}

	public void setExistencenum(Integer existencenum) {
		this.existencenum = existencenum;
	}

	/**
	 * On a new row this counter starts as null, not 0. Adding one to it needs a null check first
	 * to avoid NullPointerException on unboxing.
	 */
	public Integer getDatechangenum() {
		return datechangenum;
	}

	public void setDatechangenum(Integer datechangenum) {
		this.datechangenum = datechangenum;
	}

	public Integer getOvcount() {
		return ovcount;
	}

	public void setOvcount(Integer ovcount) {
		this.ovcount = ovcount;
	}

	/**
	 * Held as a plain Integer. It is not computed from overduedate or datadate, so it changes only
	 * through setAccountage.
	 */
	public Integer getAccountage() {
		return accountage;
	}

	public void setAccountage(Integer accountage) {
		this.accountage = accountage;
	}

	public String getPrincipalstate() {
		return principalstate;
	}

	public void setPrincipalstate(String principalstate) {
		this.principalstate = principalstate;
	}

	public String getIschangeloan() {
		return ischangeloan;
	}

	public void setIschangeloan(String ischangeloan) {
		this.ischangeloan = ischangeloan;
	}

	/**
	 * DATE-mapped like the other day fields, so any time of day in the Date passed to the setter
	 * is lost once stored.
	 */
	public Date getInitvdate() {
		return initvdate;
	}

	public void setInitvdate(Date initvdate) {
		this.initvdate = initvdate;
	}

	public BigDecimal getNormalprinbalance() {
		return normalprinbalance;
	}

	public void setNormalprinbalance(BigDecimal normalprinbalance) {
		this.normalprinbalance = normalprinbalance;
	}

	/**
	 * Kept apart from principalbal and normalprinbalance. No accessor keeps the three in step, so
	 * updating one leaves the others untouched.
	 */
	public BigDecimal getOverdueprinbalance() {
		return overdueprinbalance;
	}

	public void setOverdueprinbalance(BigDecimal overdueprinbalance) {
		this.overdueprinbalance = overdueprinbalance;
	}

	public BigDecimal getOutinterestbalance() {
		return outinterestbalance;
	}

	public void setOutinterestbalance(BigDecimal outinterestbalance) {
		this.outinterestbalance = outinterestbalance;
	}

	public Integer getRepaymentperiod() {
		return repaymentperiod;
	}

	public void setRepaymentperiod(Integer repaymentperiod) {
		this.repaymentperiod = repaymentperiod;
	}

	public Date getOverduedate() {
		return overduedate;
	}

	public void setOverduedate(Date overduedate) {
		this.overduedate = overduedate;
	}

	/**
	 * This running amount is replaced, not added to, by its setter. Accumulating a payment means
	 * reading the current value, adding the payment, and writing the sum back.
	 */
	public BigDecimal getInitvdateaccprincipalbal() {
		return initvdateaccprincipalbal;
	}

	public void setInitvdateaccprincipalbal(BigDecimal initvdateaccprincipalbal) {
		this.initvdateaccprincipalbal = initvdateaccprincipalbal;
	}

	public BigDecimal getInitvdateaccinterest() {
		return initvdateaccinterest;
	}

	public void setInitvdateaccinterest(BigDecimal initvdateaccinterest) {
		this.initvdateaccinterest = initvdateaccinterest;
	}

	public String getIsexistencelx() {
		return isexistencelx;
	}

	/**
	 * Accepts any String, including null and codes other than those in the field description.
	 * Nothing validates the value before it is stored.
	 */
	public void setIsexistencelx(String isexistencelx) {
		this.isexistencelx = isexistencelx;
	}

	public Integer getExistencedayslx() {
		return existencedayslx;
	}

	public void setExistencedayslx(Integer existencedayslx) {
		this.existencedayslx = existencedayslx;
	}
	
	
}
