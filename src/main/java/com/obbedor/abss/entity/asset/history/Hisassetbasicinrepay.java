/*
 * Holds one history snapshot of a loan asset's repayment state as a JPA entity: balances, current
 * rate, periods left, overdue and extension counters, flags, and the usual source, organisation
 * and audit columns. Because @Id sits on a field, the persistence provider reads and writes the
 * fields directly, and the getters and setters serve only application code. The link to the
 * matching Hisassetbasicinfo row goes through the assetid column, which is written through the
 * plain assetid field. The association at the end of the class only reads it. Setters store values
 * as given and check nothing.
 */
package com.obbedor.abss.entity.asset.history;

import java.io.Serializable;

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
public class Hisassetbasicinrepay implements Serializable {
    /**
     * The version UID is fixed, so adding or removing fields does not change it. Objects
     * serialized before such a change still deserialize, and any field the stream lacks is left at
     * its Java default.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Ids come from the ID_GENERATOR table, from the row whose PK column holds "ID".
     * Hisassetinterestschedule declares the same table and row, so both entities draw from one
     * counter, and an id never repeats across them.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
    private java.lang.Long id;

    /**
     * 业务编号  
     */
    private java.lang.Long assetid;
    /**
     * 借据号  
     */
    private String assetcode;
    /**
     * 未收本金余额  
     */
    private java.math.BigDecimal principalbal;
    /**
     * 当前利率  
     */
    private java.math.BigDecimal nowrate;
    /**
     * 剩余期数  
     */
    private java.lang.Integer remainderday;
    /**
     * 未收费用余额  
     */
    private java.math.BigDecimal feebal;
    /**
     * 下还款日期  
     */
    @Temporal(TemporalType.DATE)
    private java.util.Date nextratedate;
    /**
     * 上期到账日期  
     */
    @Temporal(TemporalType.DATE)
    private java.util.Date lastvaluedate;
    /**
     * 计息金额  
     */
    private java.math.BigDecimal payinterestamount;
    /**
     * 当期已还利息  
     */
    private java.math.BigDecimal paidinterest;
    /**
     * 累计应收利息  
     */
    private java.math.BigDecimal accinterestrec;
    /**
     * 累计逾期利息  
     */
    private java.math.BigDecimal overinterestrec;
    /**
     * 累计存入金额  
     */
    private java.math.BigDecimal totaldeposits;
    /**
     * 是否存在提前还款 
     */
    private String isadvancedred;
    /**
     * 提前还款期限数 
     */
    private java.lang.Integer advancedrednum;
    /**
     * 提前还款金额 
     */
    private java.math.BigDecimal advancedredamount;
    /**
     * 自然计数笔金额 
     */
    private java.math.BigDecimal owninterest;
    /**
     * 自然计数笔金额标记 
     */
    private String isowninterest;    
    /**
     * 自然计数笔期间数 
     */
    private java.lang.Integer owninterestdays;
    /**
     * 自然计数笔拖欠期间数 
     */
    private java.lang.Integer owninterestlongdays;
    /**
     * 均值计息期间有无拖欠标记 
     */
    private String isexistence;
    /**
     * 历史拖欠期限数 
     */
    private java.lang.Integer hiovter;
    /**
     * 当前拖欠期限数 
     */
    private java.lang.Integer curter;
    /**
     * 均值计息期间逾期本金 
     */
    private java.math.BigDecimal ovamt;
    /**
     * 均值计息期间余额 
     */
    private java.math.BigDecimal existenceamount;
    /**
     * 均值计息期间有余额天数 
     */
    private java.lang.Integer existencedays;
    /**
     * 均值计息期间拖欠天数 
     */
    private java.lang.Integer existencelongdays;
    /**
     * 均值计息期间测算有余额天数 
     */
    private java.lang.Integer existenceavgdays;
    /**
     * 均值计息期间前期有余额笔数 
     */
    private java.lang.Integer existencenum;
    /**
     * 均值计息期间前期有余额累计时点本金期数
     */
    private java.math.BigDecimal accexistprincipal;
    /**
     * 均值计息期间前期有余额累计时点利息期数 
     */
    private java.math.BigDecimal accexistinterest;
    /**
     * 均值计息期间期间拖欠本金（去除上期协议拖欠） 
     */
    private java.math.BigDecimal ovamt1;
    /**
     * 当前利息拖欠额（未结转）  
     */
    private java.math.BigDecimal ovamt2;
    /**
     * 当期利息拖欠额（已结转）  
     */
    private java.math.BigDecimal ovamt3;
    /**
     * 利息拖欠额累计值    
     */
    private java.math.BigDecimal ovamt4;
    /**
     * 本期是否发生展期 
     */
    private String ischange;
    /**
     * 借据累计展期次数 
     */
    private java.lang.Integer datechangenum;
    /**
     * 展期原因 
     */
    private String longdatereason;
    /**
     * 当月逾期期数（期初） 
     */
    private java.lang.Integer ovcount;
    /**
     * 账龄 
     */
    private java.lang.Integer accountage;
    /**
     * 本金状态 
     */
    private String accstat;
    /**
     * 全面信息采集系统（对公）合同状态 
     */
    private String principalstate;
    /**
     * 数据日期
     */
    @Temporal(TemporalType.DATE)
    private java.util.Date datadate; 
    /**
     * 数据来源
     */
    private String datasource; 
    /**
     * 总行机构
     */
    private String headorg; 
    /**
     * 生效标志
     */
    private String effectflag;
    /**
     * 创建人
     */
    private String creatorid;
    /**
     * 创建时间
     */
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date createdtime; 
    /**
     * 最后修改人
     */
    private String lastmodifierid; 
    /**
     * 最后修改时间
     */
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date lastmodifiedtime; 
    /**
     * 合同变更状态
     */
    private String ischangeloan;
    /**
     * 正常未逾期本金余额
     */
    private java.math.BigDecimal normalprinbalance;
    /**
     * 逾期未逾期本金余额
     */
    private java.math.BigDecimal overdueprinbalance;
    /**
     * 表外应计利息余额
     */
    private java.math.BigDecimal outinterestbalance;
    /**
     * 借据生效日期
     */
    @Temporal(TemporalType.DATE)
    private java.util.Date initvdate;
    /**
     * 结清日期
     */
    @Temporal(TemporalType.DATE)
    private java.util.Date overduedate;
    /**
     * 期初当月发放的累计删除记录（本金）
     */
    private java.math.BigDecimal initvdateaccprincipalbal;
    /**
     * 期初记录在表内计提的累计利息
     */
    private java.math.BigDecimal initvdateaccinterest;
    /**
     * Returns null on a new instance until the provider assigns an id during persist.
     */
    public java.lang.Long getId() {
        return id;
    }
    public void setId(java.lang.Long id) {
        this.id = id;
    }
    /**
     * The association below reads this same column but cannot write it, so this value alone
     * decides which Hisassetbasicinfo row is linked. An already loaded hisassetbasicinfo is not
     * refreshed when this changes; it is re-read only when the entity is loaded again.
     */
    public java.lang.Long getAssetid() {
        return assetid;
    }
    public void setAssetid(java.lang.Long assetid) {
        this.assetid = assetid;
    }
    public String getAssetcode() {
        return assetcode;
    }
    public void setAssetcode(String assetcode) {
        this.assetcode = assetcode;
    }
    /**
     * Every amount field is a BigDecimal that may be null, so callers must check before doing
     * arithmetic. Compare amounts with compareTo, not equals, because equals also compares scale:
     * 1.0 and 1.00 are unequal under equals but compare as 0.
     */
    public java.math.BigDecimal getPrincipalbal() {
        return principalbal;
    }
    public void setPrincipalbal(java.math.BigDecimal principalbal) {
        this.principalbal = principalbal;
    }
    /**
     * The rate is kept exactly as set. No scale or range is enforced here, so any precision limit
     * comes only from the database column.
     */
    public java.math.BigDecimal getNowrate() {
        return nowrate;
    }
    public void setNowrate(java.math.BigDecimal nowrate) {
        this.nowrate = nowrate;
    }
    /**
     * Like the other balances, this is a plain stored value. Nothing in the class derives it from
     * other fields or keeps it consistent with them.
     */
    public java.math.BigDecimal getFeebal() {
        return feebal;
    }
    public void setFeebal(java.math.BigDecimal feebal) {
        this.feebal = feebal;
    }
    /**
     * The Date getters return the stored object itself, and the setters keep the caller's object.
     * Mutating a returned Date therefore changes this entity's state. With TemporalType.DATE only
     * the day part is persisted, so a time of 15:30 set here is lost after a save and reload.
     */
    public java.util.Date getNextratedate() {
        return nextratedate;
    }
    public void setNextratedate(java.util.Date nextratedate) {
        this.nextratedate = nextratedate;
    }
    public java.util.Date getLastvaluedate() {
        return lastvaluedate;
    }
    public void setLastvaluedate(java.util.Date lastvaluedate) {
        this.lastvaluedate = lastvaluedate;
    }
    /**
     * The interest-related amounts (this one, paid, receivable and overdue) are independent
     * columns. Setting one never updates another, so callers must keep them in step.
     */
    public java.math.BigDecimal getPayinterestamount() {
        return payinterestamount;
    }
    public void setPayinterestamount(java.math.BigDecimal payinterestamount) {
        this.payinterestamount = payinterestamount;
    }
    public java.math.BigDecimal getPaidinterest() {
        return paidinterest;
    }
    public void setPaidinterest(java.math.BigDecimal paidinterest) {
        this.paidinterest = paidinterest;
    }
    public java.math.BigDecimal getAccinterestrec() {
        return accinterestrec;
    }
    public void setAccinterestrec(java.math.BigDecimal accinterestrec) {
        this.accinterestrec = accinterestrec;
    }
    public java.math.BigDecimal getOverinterestrec() {
        return overinterestrec;
    }
    public void setOverinterestrec(java.math.BigDecimal overinterestrec) {
        this.overinterestrec = overinterestrec;
    }
    public java.math.BigDecimal getTotaldeposits() {
        return totaldeposits;
    }
    public void setTotaldeposits(java.math.BigDecimal totaldeposits) {
        this.totaldeposits = totaldeposits;
    }
    /**
     * The flag fields are free-form Strings. No allowed set of values is checked, so any string,
     * including null or empty, is stored as given.
     */
    public String getIsadvancedred() {
        return isadvancedred;
    }
    public void setIsadvancedred(String isadvancedred) {
        this.isadvancedred = isadvancedred;
    }
    /**
     * Stored separately from advancedrednum and isadvancedred, so nothing enforces agreement
     * between the flag, the count and the amount.
     */
    public java.math.BigDecimal getAdvancedredamount() {
        return advancedredamount;
    }
    public void setAdvancedredamount(java.math.BigDecimal advancedredamount) {
        this.advancedredamount = advancedredamount;
    }
    public java.math.BigDecimal getOwninterest() {
        return owninterest;
    }
    public void setOwninterest(java.math.BigDecimal owninterest) {
        this.owninterest = owninterest;
    }
    public String getIsowninterest() {
        return isowninterest;
    }
    public void setIsowninterest(String isowninterest) {
        this.isowninterest = isowninterest;
    }
    /**
     * A flag field, stored unchecked as a String in the same way as isadvancedred.
     */
    public String getIsexistence() {
        return isexistence;
    }
    public void setIsexistence(String isexistence) {
        this.isexistence = isexistence;
    }
    /**
     * ovamt, ovamt1, ovamt2, ovamt3 and ovamt4 are five distinct columns with no shared logic in
     * this class. Each setter touches only its own field.
     */
    public java.math.BigDecimal getOvamt() {
        return ovamt;
    }
    public void setOvamt(java.math.BigDecimal ovamt) {
        this.ovamt = ovamt;
    }
    public java.math.BigDecimal getExistenceamount() {
        return existenceamount;
    }
    public void setExistenceamount(java.math.BigDecimal existenceamount) {
        this.existenceamount = existenceamount;
    }
    public java.math.BigDecimal getAccexistprincipal() {
        return accexistprincipal;
    }
    public void setAccexistprincipal(java.math.BigDecimal accexistprincipal) {
        this.accexistprincipal = accexistprincipal;
    }
    public java.math.BigDecimal getAccexistinterest() {
        return accexistinterest;
    }
    public void setAccexistinterest(java.math.BigDecimal accexistinterest) {
        this.accexistinterest = accexistinterest;
    }
    public java.math.BigDecimal getOvamt1() {
        return ovamt1;
    }
    public void setOvamt1(java.math.BigDecimal ovamt1) {
        this.ovamt1 = ovamt1;
    }
    public java.math.BigDecimal getOvamt2() {
        return ovamt2;
    }
    public void setOvamt2(java.math.BigDecimal ovamt2) {
        this.ovamt2 = ovamt2;
    }
    public java.math.BigDecimal getOvamt3() {
        return ovamt3;
    }
    public void setOvamt3(java.math.BigDecimal ovamt3) {
        this.ovamt3 = ovamt3;
    }
    public java.math.BigDecimal getOvamt4() {
        return ovamt4;
    }
    public void setOvamt4(java.math.BigDecimal ovamt4) {
        this.ovamt4 = ovamt4;
    }
    /**
     * This per-period flag is not tied to datechangenum. Setting it does not increment the
     * cumulative count.
     */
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
    /**
     * Only the calendar day is persisted for the data date. Any time of day set on the Date is
     * dropped on save.
     */
    public java.util.Date getDatadate() {
        return datadate;
    }
    public void setDatadate(java.util.Date datadate) {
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
     * Stored as a plain String. Any filtering on this value happens outside this class.
     */
    public String getEffectflag() {
        return effectflag;
    }
    public void setEffectflag(String effectflag) {
        this.effectflag = effectflag;
    }
    /**
     * The audit fields (creator, created time, last modifier, last modified time) are filled only
     * through their setters. The class has no lifecycle callback that sets them.
     */
    public String getCreatorid() {
        return creatorid;
    }
    public void setCreatorid(String creatorid) {
        this.creatorid = creatorid;
    }
    /**
     * TemporalType.TIMESTAMP keeps the time of day, unlike the date-only fields above.
     */
    public java.util.Date getCreatedtime() {
        return createdtime;
    }
    public void setCreatedtime(java.util.Date createdtime) {
        this.createdtime = createdtime;
    }
    public String getLastmodifierid() {
        return lastmodifierid;
    }
    public void setLastmodifierid(String lastmodifierid) {
        this.lastmodifierid = lastmodifierid;
    }
    public java.util.Date getLastmodifiedtime() {
        return lastmodifiedtime;
    }
    public void setLastmodifiedtime(java.util.Date lastmodifiedtime) {
        this.lastmodifiedtime = lastmodifiedtime;
    }
    /**
     * The count fields are Integer, so null means "not set". Unboxing a null one into an int, for
     * example int n = getRemainderday(), throws NullPointerException.
     */
    public java.lang.Integer getRemainderday() {
        return remainderday;
    }
    public void setRemainderday(java.lang.Integer remainderday) {
        this.remainderday = remainderday;
    }
    public java.lang.Integer getAdvancedrednum() {
        return advancedrednum;
    }
    public void setAdvancedrednum(java.lang.Integer advancedrednum) {
        this.advancedrednum = advancedrednum;
    }
    public java.lang.Integer getOwninterestdays() {
        return owninterestdays;
    }
    public void setOwninterestdays(java.lang.Integer owninterestdays) {
        this.owninterestdays = owninterestdays;
    }
    public java.lang.Integer getOwninterestlongdays() {
        return owninterestlongdays;
    }
    public void setOwninterestlongdays(java.lang.Integer owninterestlongdays) {
        this.owninterestlongdays = owninterestlongdays;
    }
    /**
     * hiovter and curter are separate columns. Neither is computed from the other or capped by it.
     */
    public java.lang.Integer getHiovter() {
        return hiovter;
    }
    public void setHiovter(java.lang.Integer hiovter) {
        this.hiovter = hiovter;
    }
    public java.lang.Integer getCurter() {
        return curter;
    }
    public void setCurter(java.lang.Integer curter) {
        this.curter = curter;
    }
    public java.lang.Integer getExistencedays() {
        return existencedays;
    }
    public void setExistencedays(java.lang.Integer existencedays) {
        this.existencedays = existencedays;
    }
    public java.lang.Integer getExistencelongdays() {
        return existencelongdays;
    }
    public void setExistencelongdays(java.lang.Integer existencelongdays) {
        this.existencelongdays = existencelongdays;
    }
    public java.lang.Integer getExistenceavgdays() {
        return existenceavgdays;
    }
    public void setExistenceavgdays(java.lang.Integer existenceavgdays) {
        this.existenceavgdays = existenceavgdays;
    }
    public java.lang.Integer getExistencenum() {
        return existencenum;
    }
    public void setExistencenum(java.lang.Integer existencenum) {
        this.existencenum = existencenum;
    }
    public java.lang.Integer getDatechangenum() {
        return datechangenum;
    }
    public void setDatechangenum(java.lang.Integer datechangenum) {
        this.datechangenum = datechangenum;
    }
    public java.lang.Integer getOvcount() {
        return ovcount;
    }
    public void setOvcount(java.lang.Integer ovcount) {
        this.ovcount = ovcount;
    }
    public java.lang.Integer getAccountage() {
        return accountage;
    }
    public void setAccountage(java.lang.Integer accountage) {
        this.accountage = accountage;
    }
    /**
     * Stored alongside accstat as an independent String. The class does not relate the two.
     */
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
     * Date-only and held by reference, like the other date fields.
     */
    public java.util.Date getInitvdate() {
        return initvdate;
    }
    public void setInitvdate(java.util.Date initvdate) {
        this.initvdate = initvdate;
    }
    /**
     * These two balances are not checked against principalbal. Their sum is whatever the caller
     * stored.
     */
    public java.math.BigDecimal getNormalprinbalance() {
        return normalprinbalance;
    }
    public void setNormalprinbalance(java.math.BigDecimal normalprinbalance) {
        this.normalprinbalance = normalprinbalance;
    }
    public java.math.BigDecimal getOverdueprinbalance() {
        return overdueprinbalance;
    }
    public void setOverdueprinbalance(java.math.BigDecimal overdueprinbalance) {
        this.overdueprinbalance = overdueprinbalance;
    }
    public java.math.BigDecimal getOutinterestbalance() {
        return outinterestbalance;
    }
    public void setOutinterestbalance(java.math.BigDecimal outinterestbalance) {
        this.outinterestbalance = outinterestbalance;
    }
    /**
     * Date-only; only the day part survives a save.
     */
    public java.util.Date getOverduedate() {
        return overduedate;
    }
    public void setOverduedate(java.util.Date overduedate) {
        this.overduedate = overduedate;
    }
    /**
     * The two opening-period accumulations are plain stored amounts. The class never recomputes
     * them.
     */
    public java.math.BigDecimal getInitvdateaccprincipalbal() {
        return initvdateaccprincipalbal;
    }
    public void setInitvdateaccprincipalbal(java.math.BigDecimal initvdateaccprincipalbal) {
        this.initvdateaccprincipalbal = initvdateaccprincipalbal;
    }
    public java.math.BigDecimal getInitvdateaccinterest() {
        return initvdateaccinterest;
    }
    public void setInitvdateaccinterest(java.math.BigDecimal initvdateaccinterest) {
        this.initvdateaccinterest = initvdateaccinterest;
    }
    @OneToOne
    @JoinColumn(name="assetid",referencedColumnName="id",insertable=false,updatable=false)
    public Hisassetbasicinfo hisassetbasicinfo;	

}
