/*
 * Maps one asset-backed security row to the database through JPA. It holds the security's amounts,
 * dates, coupon and principal cycles, payment priorities and rate-trigger settings, and links to
 * its product, its maturity records, its rate config and many child schedule lists. Several links
 * reuse columns that plain fields already map (productid, assetcode, id) and are marked read-only,
 * so writes go through those plain fields and the object links only show what was loaded. Equality
 * and hashing use assetcode alone, and clone gives a shallow copy.
 */
package com.obbedor.abss.entity;

import com.obbedor.abss.entity.asset.Absinterestschedule;
import com.obbedor.abss.entity.asset.Absreturnschedule;
import com.obbedor.abss.entity.asset.Absyieldcurve;
import com.obbedor.abss.entity.asset.Assetgraderesult;
import com.obbedor.abss.entity.asset.Outgradeinfo;
import com.obbedor.abss.entity.productallot.Productpaymentorder;
import com.obbedor.abss.entity.productallot.Producttrustaccountrule;
import com.obbedor.abss.entity.productmanage.Productmaturitysecurityinfo;
import com.obbedor.abss.entity.productmanage.Productmaturityselfsecurityinf;
import com.obbedor.abss.entity.secsubscription.Secsubscription;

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
 * 资产收益权信息表
 */

@Entity
public class Assetbackedsecurity implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    /**
     * The key comes from the row whose PK is "ID" in table ID_GENERATOR. Its VALUE column is read
     * and moved forward, and with no allocationSize given JPA hands out keys in blocks of 50, so
     * ids can have gaps. The id is null until the entity is persisted and flushed.
     */
    @Id
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK",
            valueColumnName = "VALUE", pkColumnValue = "ID")
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    private Long id;

    /**
     * This is the only writable mapping of the productid column. The assetsecuritizationproduct
     * link reads the same column but cannot write it, so setting the link alone never moves the
     * security to another product.
     */
    private Long productid; // 受益权产品ID
    /**
     * This value is the whole identity used by equals and hashCode. It is also the join value for
     * both maturity one-to-one links. Changing it while the instance sits in a HashSet or is a
     * HashMap key leaves the instance in the wrong bucket.
     */
    private String assetcode; // 受益权代码
    private String assetshortcode; //内部证券简码
    private String assetname;

    private String assetmaintype; // 资产主类型
    private String assetsubtype;

    private String bracket; // 档次
    private String paybacktype;

    private BigDecimal financeamount; // 融资金额
    private BigDecimal financeshare; // 份额

    private BigDecimal nominalamount;
    private String financiercode; // 融资人代码
    private String ccy;
    private String basis; // 利率基础
    private String intervalcalcway; // 区间计算方式（算头算尾等）

    /**
     * Whole-number settings here and below use boxed Integer, so a NULL column reads back as null.
     * Code that unboxes one into an int throws NullPointerException when it is unset.
     */
    private Integer nominalpriority; // 票面优先劣后
    private Integer couponpriority; // 利息优先劣后
    private String bracketlevel; // 档次类型
    private Integer bracketorder; // 档次次序

    /**
     * TemporalType.DATE keeps only the calendar date. Any time of day in the Date is dropped on
     * write, and the value reads back as midnight.
     */
    @Temporal(TemporalType.DATE)
    private Date valuedate; // 起息日
    @Temporal(TemporalType.DATE)
    private Date maturitydate; // 到期日
    @Temporal(TemporalType.DATE)
    private Date contractmaturitydate; // 合同到期日

    /**
     * The count only has meaning together with interestcycleunit on the next line. The count and
     * unit for principal work the same way further down.
     */
    private Integer interestcyclenumber; // 付息周期
    private String interestcycleunit;

    private String reckonmethod;

    @Temporal(TemporalType.DATE)
    private Date firstinterestdate; // 首个付息日

    private String interestcalcrule; // 利息计算规则
    private String interestpayrule; // 利息缴纳规则
    private String lonelydaysadjust; // 繁日调整
    private Integer nominalcyclenumber; // 本金付息周期
    private String nominalcycleunit;

    private Integer revisionno; // 历史修订序号
    private Integer historyno; // 历史更新号

    private String remark; // 备注
    private String graderemark; //评级说明


    private String assetshortname; //内部证券简称
    private BigDecimal longreservedamount;  //长期预留费用
    private String monthendrule;    //月末日规则

    private String gradevalue; //评级结果

    private String afterfirstearnings; //首次分配余额

    private String issue; //是否发行


    @Temporal(TemporalType.DATE)
    private Date firstbasedate; // 收益权起算日

    private String firstpaymonth; // 首个付息月

    private Integer interroledays; // 利息上浮天数

    private String interroletype; // 上浮模式

    private String eventnotbasedate; // 非事件基准日

    private Integer eventnotdays; // 非事件天数

    private String eventnottype; // 非事件模式

    private String eventbasedate; // 事件基准日

    private Integer eventdays; // 事件天数

    private String eventtype; // 事件模式

    private String rulename; // 利息上浮触发规则名称

    private String irreckonmethodname; // 内部收益率计算方式名称

    private String interestbasetype; // 利率基础选择类型

    private String paydatename; // 付息日名称

    /**
     * Inverse side of the assetbackedsecurity field on Secsubscription. Adding to this list alone
     * writes nothing; the child's writable mapping of the join column must be set. The same
     * applies to every mappedBy list below.
     */
    @OneToMany(mappedBy = "assetbackedsecurity")
    private List<Secsubscription> secsubscriptionlist;

    /**
     * No getter or setter exists for this list, so other code reaches it only through the public
     * field.
     */
    @OneToMany(mappedBy = "assetbackedsecurity")
    public List<Outgradeinfo> outgradeinfoList;

    /**
     * This link is read-only over productid, and ManyToOne loads eagerly by default. After
     * setProductid, this reference stays stale until the entity is loaded again.
     */
    @ManyToOne
    @JoinColumn(name = "productid", insertable = false, updatable = false)
    public Assetsecuritizationproduct assetsecuritizationproduct;

    /**
     * The join matches this row's assetcode to the target's assetcode column, not to its primary
     * key. The next link reads the same column the same way, so both depend on assetcode being
     * unique in their target tables.
     */
    @OneToOne
    @JoinColumn(name = "assetcode", referencedColumnName = "assetcode", insertable = false, updatable = false)
    public Productmaturitysecurityinfo productmaturitysecurityinfo;

    @OneToOne
    @JoinColumn(name = "assetcode", referencedColumnName = "assetcode", insertable = false, updatable = false)
    public Productmaturityselfsecurityinf productmaturityselfsecurityinf;

    /**
     * The direction is reversed here. The target's assetid column points at this row's primary
     * key, so the link can only resolve once this entity has an id.
     */
    @OneToOne
    @JoinColumn(name = "id", referencedColumnName = "assetid", insertable = false, updatable = false)
    private Assetrateconfig assetrateconfig;

    @OneToMany(mappedBy = "assetbackedsecurity")
    public List<Absinterestschedule> assetinterestscheduleList;   // 应收款

    @OneToMany(mappedBy = "assetbackedsecurity")
    public List<Absreturnschedule> assetreturnscheduleList;

    @OneToMany(mappedBy = "assetbackedsecurity")
    public List<Absyieldcurve> assetyieldcurveList;

    /**
     * Unlike most lists here, this one is private and is reached only through its getter and
     * setter.
     */
    @OneToMany(mappedBy = "assetbackedsecurity")
    private List<Absprepayreserve> absprepayreserveList;

    @OneToMany(mappedBy = "assetbackedsecurity")
    public List<Assetgraderesult> assetgraderesultList;

    @OneToMany(mappedBy = "assetbackedsecurity")
    public List<Productbracketactualinterest> productbracketactualinterestList;

    @OneToMany(mappedBy = "assetbackedsecurity")
    public List<Productbracketactualreturn> productbracketactualreturnList;

    @OneToMany(mappedBy = "assetbackedsecurity")
    public List<Productselftrade> productselftradeList;

    @OneToMany(mappedBy = "assetbackedsecurity")
    public List<Productpaymentorder> productpaymentorderList;    //付款指令列表

    @Transient
    private List<Producttrustaccountrule> producttrustaccountruleList; //信托账户规则列表

    public String getMonthendrule() {
        return monthendrule;
    }

    public void setMonthendrule(String monthendrule) {
        this.monthendrule = monthendrule;
    }

    /**
     * Returns the live collection and not a copy. Adding or removing items changes what the
     * persistence provider tracks, but the database changes only through each child's own join
     * column.
     */
    public List<Secsubscription> getSecsubscriptionlist() {
        return secsubscriptionlist;
    }

    /**
     * Replaces the list reference only. Children dropped from the old list keep their join values
     * unless their own mapping is changed.
     */
    public void setSecsubscriptionlist(List<Secsubscription> secsubscriptionlist) {
        this.secsubscriptionlist = secsubscriptionlist;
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

    public String getBracket() {
        return bracket;
    }

    public void setBracket(String bracket) {
        this.bracket = bracket;
    }

    public String getPaybacktype() {
        return paybacktype;
    }

    public void setPaybacktype(String paybacktype) {
        this.paybacktype = paybacktype;
    }

    public BigDecimal getFinanceamount() {
        return financeamount;
    }

    public void setFinanceamount(BigDecimal financeamount) {
        this.financeamount = financeamount;
    }

    public BigDecimal getFinanceshare() {
        return financeshare;
    }

    public void setFinanceshare(BigDecimal financeshare) {
        this.financeshare = financeshare;
    }

    public BigDecimal getNominalamount() {
        return nominalamount;
    }

    public void setNominalamount(BigDecimal nominalamount) {
        this.nominalamount = nominalamount;
    }

    public String getFinanciercode() {
        return financiercode;
    }

    public void setFinanciercode(String financiercode) {
        this.financiercode = financiercode;
    }

    public String getCcy() {
        return ccy;
    }

    public void setCcy(String ccy) {
        this.ccy = ccy;
    }

    public String getBasis() {
        return basis;
    }

    public void setBasis(String basis) {
        this.basis = basis;
    }

    public String getIntervalcalcway() {
        return intervalcalcway;
    }

    public void setIntervalcalcway(String intervalcalcway) {
        this.intervalcalcway = intervalcalcway;
    }

    /**
     * Returns the stored mutable Date itself. Calling setTime on the result changes this entity's
     * value, and the provider may write it at flush.
     */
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

    public Date getContractmaturitydate() {
        return contractmaturitydate;
    }

    public void setContractmaturitydate(Date contractmaturitydate) {
        this.contractmaturitydate = contractmaturitydate;
    }

    public Integer getInterestcyclenumber() {
        return interestcyclenumber;
    }

    public void setInterestcyclenumber(Integer interestcyclenumber) {
        this.interestcyclenumber = interestcyclenumber;
    }

    public String getInterestcycleunit() {
        return interestcycleunit;
    }

    public void setInterestcycleunit(String interestcycleunit) {
        this.interestcycleunit = interestcycleunit;
    }

    public String getReckonmethod() {
        return reckonmethod;
    }

    public void setReckonmethod(String reckonmethod) {
        this.reckonmethod = reckonmethod;
    }

    public Date getFirstinterestdate() {
        return firstinterestdate;
    }

    public void setFirstinterestdate(Date firstinterestdate) {
        this.firstinterestdate = firstinterestdate;
    }

    public String getInterestcalcrule() {
        return interestcalcrule;
    }

    public void setInterestcalcrule(String interestcalcrule) {
        this.interestcalcrule = interestcalcrule;
    }

    public String getInterestpayrule() {
        return interestpayrule;
    }

    public void setInterestpayrule(String interestpayrule) {
        this.interestpayrule = interestpayrule;
    }

    public String getLonelydaysadjust() {
        return lonelydaysadjust;
    }

    public void setLonelydaysadjust(String lonelydaysadjust) {
        this.lonelydaysadjust = lonelydaysadjust;
    }

    public Integer getNominalcyclenumber() {
        return nominalcyclenumber;
    }

    public void setNominalcyclenumber(Integer nominalcyclenumber) {
        this.nominalcyclenumber = nominalcyclenumber;
    }

    public String getNominalcycleunit() {
        return nominalcycleunit;
    }

    public void setNominalcycleunit(String nominalcycleunit) {
        this.nominalcycleunit = nominalcycleunit;
    }

    public Integer getRevisionno() {
        return revisionno;
    }

    public void setRevisionno(Integer revisionno) {
        this.revisionno = revisionno;
    }

    public Integer getHistoryno() {
        return historyno;
    }

    public void setHistoryno(Integer historyno) {
        this.historyno = historyno;
    }

    /**
     * Changing this moves the foreign key on the next flush. Call setAssetsecuritizationproduct
     * too if the same session reads the link before a reload.
     */
    public void setProductid(Long productid) {
        this.productid = productid;
    }

    public Long getProductid() {
        return productid;
    }

    public Assetsecuritizationproduct getAssetsecuritizationproduct() {
        return assetsecuritizationproduct;
    }

    /**
     * The link is not insertable or updatable, so this setter affects only the in-memory object
     * graph and never the productid column.
     */
    public void setAssetsecuritizationproduct(
            Assetsecuritizationproduct assetsecuritizationproduct) {
        this.assetsecuritizationproduct = assetsecuritizationproduct;
    }

    /**
     * Resolved through assetcode. The result can be null when no row with that code exists.
     */
    public Productmaturitysecurityinfo getProductmaturitysecurityinfo() {
        return productmaturitysecurityinfo;
    }

    public void setProductmaturitysecurityinfo(
            Productmaturitysecurityinfo productmaturitysecurityinfo) {
        this.productmaturitysecurityinfo = productmaturitysecurityinfo;
    }

    public Productmaturityselfsecurityinf getProductmaturityselfsecurityinf() {
        return productmaturityselfsecurityinf;
    }

    public void setProductmaturityselfsecurityinf(
            Productmaturityselfsecurityinf productmaturityselfsecurityinf) {
        this.productmaturityselfsecurityinf = productmaturityselfsecurityinf;
    }

    /**
     * Resolved by matching this id against the config's assetid. Before the first persist the id
     * is null, and the link stays null.
     */
    public Assetrateconfig getAssetrateconfig() {
        return assetrateconfig;
    }

    public void setAssetrateconfig(Assetrateconfig assetrateconfig) {
        this.assetrateconfig = assetrateconfig;
    }

    /**
     * This list is loaded through the child's assetbackedsecurity mapping. As a OneToMany it is
     * lazy by default, so reading it after the persistence context closes may fail.
     */
    public List<Absinterestschedule> getAssetinterestscheduleList() {
        return assetinterestscheduleList;
    }

    public void setAssetinterestscheduleList(
            List<Absinterestschedule> assetinterestscheduleList) {
        this.assetinterestscheduleList = assetinterestscheduleList;
    }

    public List<Absreturnschedule> getAssetreturnscheduleList() {
        return assetreturnscheduleList;
    }

    public void setAssetreturnscheduleList(
            List<Absreturnschedule> assetreturnscheduleList) {
        this.assetreturnscheduleList = assetreturnscheduleList;
    }

    public List<Absyieldcurve> getAssetyieldcurveList() {
        return assetyieldcurveList;
    }

    public void setAssetyieldcurveList(List<Absyieldcurve> assetyieldcurveList) {
        this.assetyieldcurveList = assetyieldcurveList;
    }

    public List<Productbracketactualinterest> getProductbracketactualinterestList() {
        return productbracketactualinterestList;
    }

    public void setProductbracketactualinterestList(
            List<Productbracketactualinterest> productbracketactualinterestList) {
        this.productbracketactualinterestList = productbracketactualinterestList;
    }

    public List<Productbracketactualreturn> getProductbracketactualreturnList() {
        return productbracketactualreturnList;
    }

    public void setProductbracketactualreturnList(
            List<Productbracketactualreturn> productbracketactualreturnList) {
        this.productbracketactualreturnList = productbracketactualreturnList;
    }

    public List<Productselftrade> getProductselftradeList() {
        return productselftradeList;
    }

    public void setProductselftradeList(
            List<Productselftrade> productselftradeList) {
        this.productselftradeList = productselftradeList;
    }

    /**
     * super.clone copies every field by reference. The copy shares all child lists, linked
     * entities and Date objects with the original, and it keeps the same id and assetcode, so it
     * equals the original.
     */
    @Override
    public Object clone() {
        Assetbackedsecurity o = null;
        try {
            // The class implements Cloneable, so Object.clone does not throw here. If it ever did,
            // the stack trace is printed and null is returned.
            o = (Assetbackedsecurity) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * Must stay consistent with equals, which also compares only assetcode. Instances with
     * different ids but the same code land in the same bucket.
     */
    @Override
    public int hashCode() {
        int result = 1;
        // The starting value of 1 is overwritten at once. A null assetcode hashes to 0, and any
        // other code hashes to String.hashCode of the code.
        result = assetcode == null ? 0 : assetcode.hashCode();
        return result;
    }

    /**
     * Two unsaved instances whose assetcode is null count as equal. So a Set accepts only one of
     * them until codes are assigned.
     */
    @Override
    public boolean equals(Object obj) {
        // Using instanceof lets provider proxies that subclass this entity compare equal to plain
        // instances.
        if (obj != null && (obj instanceof Assetbackedsecurity)) {
            Assetbackedsecurity a = (Assetbackedsecurity) obj;
            // The other object is read through its getter and not its field, so a lazy proxy loads
            // its real assetcode before the comparison. For example, "A1" compared with "A1" is
            // true whatever the ids, and null compared with null is also true.
            if (a.getAssetcode() == null ? assetcode == null : a.getAssetcode().equals(assetcode))
                return true;
        }
        // Any non-matching code, a null argument, or an object of another type ends up here.
        return false;
    }

    public List<Productpaymentorder> getProductpaymentorderList() {
        return productpaymentorderList;
    }

    /**
     * This only swaps the in-memory list. Payment orders are tied to this security through their
     * own join column.
     */
    public void setProductpaymentorderList(List<Productpaymentorder> productpaymentorderList) {
        this.productpaymentorderList = productpaymentorderList;
    }

    public void setBracketlevel(String bracketlevel) {
        this.bracketlevel = bracketlevel;
    }

    public String getBracketlevel() {
        return bracketlevel;
    }

    public void setBracketorder(Integer bracketorder) {
        this.bracketorder = bracketorder;
    }

    public Integer getBracketorder() {
        return bracketorder;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getGraderemark() {
        return graderemark;
    }

    public void setGraderemark(String graderemark) {
        this.graderemark = graderemark;
    }

    public Integer getNominalpriority() {
        return nominalpriority;
    }

    public void setNominalpriority(Integer nominalpriority) {
        this.nominalpriority = nominalpriority;
    }

    public Integer getCouponpriority() {
        return couponpriority;
    }

    public void setCouponpriority(Integer couponpriority) {
        this.couponpriority = couponpriority;
    }

    /**
     * This only swaps the private list reference. Each prepay reserve child still decides the
     * stored link through its own assetbackedsecurity mapping.
     */
    public void setAbsprepayreserveList(List<Absprepayreserve> absprepayreserveList) {
        this.absprepayreserveList = absprepayreserveList;
    }

    public List<Absprepayreserve> getAbsprepayreserveList() {
        return absprepayreserveList;
    }

    public List<Assetgraderesult> getAssetgraderesultList() {
        return assetgraderesultList;
    }

    public void setAssetgraderesultList(List<Assetgraderesult> assetgraderesultList) {
        this.assetgraderesultList = assetgraderesultList;
    }

    public String getAssetshortname() {
        return assetshortname;
    }

    public void setAssetshortname(String assetshortname) {
        this.assetshortname = assetshortname;
    }

    public BigDecimal getLongreservedamount() {
        return longreservedamount;
    }

    public void setLongreservedamount(BigDecimal longreservedamount) {
        this.longreservedamount = longreservedamount;
    }

    public String getGradevalue() {
        return gradevalue;
    }

    public void setGradevalue(String gradevalue) {
        this.gradevalue = gradevalue;
    }

    public String getAssetshortcode() {
        return assetshortcode;
    }

    public void setAssetshortcode(String assetshortcode) {
        this.assetshortcode = assetshortcode;
    }

    public String getAfterfirstearnings() {
        return afterfirstearnings;
    }

    public void setAfterfirstearnings(String afterfirstearnings) {
        this.afterfirstearnings = afterfirstearnings;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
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

    public void setProducttrustaccountruleList(List<Producttrustaccountrule> producttrustaccountruleList) {
        this.producttrustaccountruleList = producttrustaccountruleList;
    }

    public List<Producttrustaccountrule> getProducttrustaccountruleList() {
        return producttrustaccountruleList;
    }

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

    public String getInterestbasetype() {
        return interestbasetype;
    }

    public void setInterestbasetype(String interestbasetype) {
        this.interestbasetype = interestbasetype;
    }
}
