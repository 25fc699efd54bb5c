/*
 * Maps one row of repayment-state figures for a single asset as a JPA entity: balances, interest
 * accrual dates and amounts, prepayment counts, overdue amounts split into ranges, stock-asset
 * arrears figures, and audit columns. The class holds data only, and each accessor just reads or
 * writes its field with no checks or derived values, so any consistency between related figures
 * comes from the code that fills them. A row links to the asset's base record through the assetid
 * column, while the assetbasicinfo association is loaded from that same column but never written
 * through.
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

/**
 * 资产当期还款信息
 */
@Entity
public class UuidAssetbasicinrepay implements Serializable{

/**
 * Kept at 1 while fields are added or removed, so Java serialization still accepts instances
 * written with an earlier field layout; fields absent from the stream come back null.
 */
private static final long serialVersionUID = 1L;


	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private String id ; //R 内部主键
	/**
	 * This plain column is the only place the link to the base asset record is written; the
	 * assetbasicinfo association maps the same column read-only, so to re-point a row change this
	 * value, not the association.
	 */
	private String assetid ; //R 资产基础信息主表内部主键
	private String assetcode ; //R 资产代码
	/**
	 * Amounts are nullable BigDecimal values; equals also compares scale, so 100.0 and 100.00 are
	 * unequal under equals but equal under compareTo.
	 */
	private BigDecimal principalbal ; //O 剩余本金余额
	private BigDecimal nowrate ; //O 利率
	/**
	 * Integer counters here and below may be null when not set, and unboxing a null into an int
	 * throws NullPointerException, so arithmetic on them needs a null check first.
	 */
	private Integer remainderday ;
	private BigDecimal feebal ; //O 剩余手续费余额
	/**
	 * TemporalType.DATE stores only the calendar date, so any time of day in the Date given to the
	 * setter is lost once the row is saved and reloaded.
	 */
	@Temporal(value = TemporalType.DATE)
	private Date nextratedate ; //O 下次计息日
	@Temporal(value = TemporalType.DATE)
	private Date lastvaluedate ; //O 上次兑息日
	private BigDecimal payinterestamount ; //O 待兑息金额
	private BigDecimal paidinterest ; //O 已兑息金额
	private BigDecimal accinterestrec ; //O 利息应收账户余额
	private BigDecimal overinterestrec ; //O 利息应收逾期利息账户余额
	private BigDecimal totaldeposits ; //O 所有的本金余额
	/**
	 * Yes/no style flags such as this one are plain strings; the class accepts any value,
	 * including null, so the set of valid codes is defined only by the code that reads them.
	 */
	private String isadvancedred ; //O 是否提前还款
	private Integer advancedrednum ; //O 提前还款次数
	private BigDecimal advancedredamount ; //O 提前还款累计金额
	private BigDecimal owninterest ; //O 计贷款一个月利息
	private String isowninterest ; //O 当前是否计利息
	private Integer owninterestdays ; //O 资产欠息total
	private Integer owninterestlongdays ; //O 资产欠息total
	private String isexistence ; //O 是否为存量资产
	private Integer hiovter ; //O 逾期期数
	private Integer curter ; //O 当期逾期期数
	/**
	 * Nothing in the class ties this total to ovamt1 through ovamt4 or to the term counts above;
	 * each is set on its own, so the total stays out of step unless the caller updates it together
	 * with the buckets.
	 */
	private BigDecimal ovamt ; //O 逾期总金额
	private BigDecimal existenceamount ; //O 存量资产截止到封包日前一天的剩余本金余额
	private Integer existencedays ; //O 存量资产到目前为止的欠息天数
	private Integer existencelongdays ; //O 存量资产到目前为止的最长欠息天数
	/**
	 * An average held as Integer cannot carry a fraction: 10 arrears days over 3 occurrences gives
	 * 3.33, which has to be rounded or truncated before it is set.
	 */
	private Integer existenceavgdays ; //O 存量资产到目前为止的平均欠息天数
	private Integer existencenum ; //O 存量资产到目前为止的欠息次数
	private BigDecimal accexistprincipal ; //O 存量资产到目前为止的累计欠息本金
	private BigDecimal accexistinterest ; //O 存量资产到目前为止的累计欠息利息
	/**
	 * The bucket bounds in these comments are half-open, so an entry at exactly 30 belongs to
	 * ovamt2 and one at 29 to ovamt1; the ranges are documentation only and no code here assigns
	 * amounts to buckets.
	 */
	private BigDecimal ovamt1 ; //O 逾期金额[1,30)
	private BigDecimal ovamt2 ; //O 逾期金额[30,90)
	private BigDecimal ovamt3 ; //O 逾期金额[90,180)
	private BigDecimal ovamt4 ; //O 逾期金额[180
	private String ischange ; //O 当前是否宽限期
	private Integer datechangenum ; //O 总展期次数
	private String longdatereason ; //O 展期理由
	private Integer ovcount ; //O 逾期次数
	private Integer accountage ; //O 账龄
	private String accstat ; //O 五级分类状态
	private String principalstate ; //O 本金状态
	@Temporal(value = TemporalType.DATE)
	private Date datadate ; //R 数据日期
	private String datasource ; //R 数据源
	private String headorg ; //R 总机构
	private String effectflag ; //R 有效性
	private String creatorid ; //R 创建人
	/**
	 * TIMESTAMP keeps the time of day, unlike the DATE-mapped fields, so created and modified
	 * times can order changes made on the same day.
	 */
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date createdtime ; //R 创建时间
	private String lastmodifierid ; //R最后修改人
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date lastmodifiedtime ; //R 最后修改时间
	private String ischangeloan ; //O 本金有无发生变化
	@Temporal(value = TemporalType.DATE)
	private Date initvdate ; //O 初始化的下次计息日
	/**
	 * Normal and overdue balances are independent columns; no code here keeps their sum equal to
	 * principalbal.
	 */
	private BigDecimal normalprinbalance ; //O 正常贷款余额
	private BigDecimal overdueprinbalance ; //O 逾期贷款余额
	private BigDecimal outinterestbalance ; //O 欠息总额
	/**
	 * insertable=false and updatable=false mean the provider fills this from assetid, matched
	 * against the base record's id, when loading, but ignores it on insert and update, so setting
	 * it alone leaves the stored link unchanged.
	 */
	@OneToOne
	@JoinColumn(name="assetid",referencedColumnName="id",insertable=false,updatable=false)
	public UuidAssetbasicinfo assetbasicinfo ; //O 资产基础信息主表

	/**
	 * Accessors from here on only read or write their field, with no validation, so a null passed
	 * to any setter is stored as is.
	 */
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getAssetid() {
		return assetid;
	}
	public void setAssetid(String assetid) {
		this.assetid = assetid;
	}
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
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
	public Date getNextratedate() {
		return nextratedate;
	}
	public void setNextratedate(Date nextratedate) {
		this.nextratedate = nextratedate;
	}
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
	public String getIsadvancedred() {
		return isadvancedred;
	}
	public void setIsadvancedred(String isadvancedred) {
		this.isadvancedred = isadvancedred;
	}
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

	/**
	 * Setting this changes only the in-memory object; saving keeps whatever assetid holds, so the
	 * two can disagree until the entity is reloaded.
	 */
	public UuidAssetbasicinfo getAssetbasicinfo() {
		return assetbasicinfo;
	}
	public void setAssetbasicinfo(UuidAssetbasicinfo assetbasicinfo) {
		this.assetbasicinfo = assetbasicinfo;
	}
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
	
	
	
}
