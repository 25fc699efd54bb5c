/*
 * Persists one receivables transfer record as a JPA entity: product and portfolio references,
 * value, maturity and clearing dates, expected and actual overdue, early-repayment, recovery and
 * transfer-disposal amounts, payer and receiver account details, and workflow and audit fields
 * reached through interface accessors. Getters and setters carry every column. The three read-only
 * joins, to the running task, the payment and the product, are written only through the
 * procinstid, paymentid and productcode scalar columns. addReceivablesTransfer folds another
 * record's amounts into this one, and clone gives a shallow copy. Fields marked @Transient live
 * only in memory and are not saved.
 */
package com.obbedor.abss.entity.receivablesTransfer;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.accounting.ITradeEntity;
import com.obbedor.abss.entity.process.ActAudit;
import com.obbedor.abss.entity.process.ActRuTask;
import com.obbedor.abss.entity.process.IProcessEntity;
import com.obbedor.abss.entity.receivablesPayment.Receivablespayment;
import com.obbedor.contrast.ClearTypeCode;
import com.obbedor.contrast.FieldAgenorgLabel;
import com.obbedor.contrast.FieldBigDecimalLabel;
import com.obbedor.contrast.FieldIdLabel;
import com.obbedor.contrast.FieldLabel;
import com.obbedor.contrast.FieldOwnorgLabel;
import com.obbedor.contrast.FieldRemarkLabel;
import com.obbedor.contrast.FieldTradeidLabel;
import com.obbedor.contrast.FieldTransferidLabel;
import com.obbedor.contrast.FieldTypeLabel;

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
import javax.persistence.Version;

/**
 * Mapped as a JPA entity and tagged with a fixed code through the project's ClearTypeCode
 * annotation; the code is left exactly as written.
 */
@Entity
@ClearTypeCode("zcsh02")
public class Receivablestransfer implements Serializable,ITradeEntity,IProcessEntity,Cloneable{
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Primary key drawn from the ID_GENERATOR table: the provider reads and bumps the VALUE column
     * of the row whose PK column holds 'ID', so no database sequence is needed. It stays null
     * until the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator="ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
    @FieldIdLabel("交易ID")
    private Long id;

    /**
     * Trade identifier reached through the overridden getTradeid and setTradeid; unlike transferid
     * it carries no label annotation.
     */
    private String tradeid;

    /**
     * Transfer and payment progress codes are free strings; no value is checked anywhere in this
     * class, and the transferstate accessors sit near the end.
     */
    private String transferstate;

    private String paymentstate;

    //产品ID
    private String productcode;

    /**
     * Product name stored next to productcode and not read from the joined product, so the two are
     * only consistent if callers update both.
     */
    private String productname;

    //组合ID
    private String portfoliocode;

    /**
     * Portfolio name, kept as a plain copy beside portfoliocode with no join behind it.
     */
    private String portfolioname;

    //起息日
    @Temporal(javax.persistence.TemporalType.DATE)
    private Date vdate;

    //到期日
    @Temporal(javax.persistence.TemporalType.DATE)
    private Date mdate;

    //入账机构
    @FieldAgenorgLabel("对手方清算路径")
    private String agenorg;

    //清算日
    @Temporal(javax.persistence.TemporalType.DATE)
    private Date transferdate;

    //预计应收逾期本金
    private BigDecimal overdueprincipaltotal;

    //预计应收逾期利息汇总
    private BigDecimal overdueinteresttotal;

    //预计应收逾期罚金汇总
    private BigDecimal overduepenaltytotal;

    //预计应收逾期本金(本次清算日)
    private BigDecimal overdueprincipal;

    //预计应收逾期利息(本次清算日)
    private BigDecimal overdueinterest;

    //预计应收逾期罚金(本次清算日)
    private BigDecimal overduepenalty;

    //预计应收逾期其他(本次清算日)
    private BigDecimal overdueother;

    //预计应收提前还款本金(本次清算日)
    private BigDecimal earlyprincipal;

    //预计应收提前还款利息(本次清算日)
    private BigDecimal earlyinterest;

    //预计应收提前还款罚金(本次清算日)
    private BigDecimal earlypenalty;

    //预计应收提前还款其他(本次清算日)
    private BigDecimal earlyother;

    //预计应收本金
    private BigDecimal theoryrecoveryprincipal;

    //预计应收利息
    private BigDecimal theoryrecoveryinterest;

    //实收本金
    private BigDecimal recoveryprincipal;

    //实收利息
    private BigDecimal recoveryinterest;

    //其他应收
    private BigDecimal recoveryother;

    //预计转让处置本金
    private BigDecimal theorytransferprincipal;

    //预计转让处置利息
    private BigDecimal theorytransferinterest;

    //预计转让处置逾期罚金
    private BigDecimal theorytransferpenalty;

    //预计转让处置提前还款罚金
    private BigDecimal theorytransferearlypenalty;

    //预计转让处置归集汇总
    private BigDecimal theorytransfertotal;

    //转让处置本金
    private BigDecimal transferprincipal;

    //转让处置利息
    private BigDecimal transferinterest;

    //转让处置逾期罚金
    private BigDecimal transferoverduepenalty;

    //转让处置提前还款罚金
    private BigDecimal transferearlypenalty;

    //其他转让费用
    private BigDecimal transferother;

    //出账方账号
    private  String payacct;

    //出账方账号名称
    private  String payacctname;

    //出账方行内账户ID
    private  String payaccountid;

    //出账方银行ID
    private  String paybankid;

    //出账方银行名称
    private  String paybankname;

    //入账方账号
    private  String recvacct;

    //入账方账号名称
    private  String recvaccname;

    //入账方行内账户ID
    private String recvaccountid;

    //应兑付合计
    private BigDecimal payamttotal;

    //收款方银行Id
    private  String recvbankid;

    //收款方银行名称
    private  String recvbankname;

    //交易份额汇总-兑付本金
    @FieldBigDecimalLabel("交易份额汇总")
    @FieldLabel("交易份额汇总")
    private BigDecimal transfertotal;

    //是否回款，1：是,0:否
    private String isrecovery;


    /**
     * Plain column that is also the join key for receivablespayment; because that join is
     * read-only, setting this field is the only way the link to a payment gets written.
     */
    private String paymentid;

    //回款交易单据号
    @FieldTransferidLabel("交易编号")
    @FieldTradeidLabel("交易编号")
    private  String transferid;

    //本方机构
    @FieldOwnorgLabel("本方清算路径")
    private String ownorg;

    // 经办人
    private String operator;

    /**
     * Stored remark tagged through FieldRemarkLabel; nothing in this class reads the tag.
     */
    @FieldRemarkLabel("交易类型标志")
    private String remark;

    //上一个流程实例ID
    private String preprocinstid;

    //流程实例ID
    private String procinstid;

    //单据流程状态
    private String procstatus;

    //单据流程标志
    private Integer procstamp;

    //修订号
    private Integer revisionno;

    /**
     * Optimistic-lock counter: the JPA provider increments it on each update and rejects an update
     * whose value no longer matches the stored row, so two editors of one record cannot both
     * commit.
     */
    @Version
    private Integer historyno;

    /**
     * 数据库效力标志
     * 1-生效;0-失效;
     */
    private String effectflag;

    /**
     * 记录创建者
     */
    private String creatorid;

    /**
     * 创建时间
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdtime;
    /**
     * 最后修改者
     */
    private String lastmodifierid;

    /**
     * 最后修改时间
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastmodifiedtime;

    /**
     * 实效日期
     */
    @Temporal(TemporalType.DATE)
    private Date effdate;

    /**
     * 失效日期
     */
    @Temporal(TemporalType.DATE)
    private Date revdate;



    /**
     * Not persisted: a value passed to setReason stays on this instance only and is gone once the
     * entity is reloaded.
     */
    @Transient
    private String reason;


    /**
     * 代偿标志，兑付过程中的状态
     */
    private String agentdataflags;

    /**
     * 返回数据
     */
    @Transient
    private String hxretmsg;

    /**
     * Running workflow task found by matching procinstid against PROC_INST_ID_; insertable and
     * updatable are false, so only the procinstid field writes the column and assigning this
     * reference has no effect on save.
     */
    @OneToOne
    @JoinColumn(name = "procinstid", referencedColumnName = "PROC_INST_ID_", insertable = false, updatable = false)
    public ActRuTask actrutask;

    /**
     * Inverse side of the relation, owned by the procinstid field in ActAudit. Adding or
     * removing entries here alone does not change the database.
     */
    @OneToMany(mappedBy = "receivablestransfer")
    public List<ActAudit> actauditlist;

    /**
     * Payment joined on paymentid, read-only like actrutask; several transfers may point at the
     * same payment row.
     */
    @ManyToOne
    @JoinColumn(name="paymentid",referencedColumnName="paymentid",insertable=false,updatable=false)
    public Receivablespayment receivablespayment;

    /**
     * Product joined on productcode, read-only, so it reflects whatever setProductcode stored once
     * the entity is loaded again.
     */
    @ManyToOne
    @JoinColumn(name="productcode",referencedColumnName = "productcode",insertable = false,updatable = false)
    public Assetsecuritizationproduct assetsecuritizationproduct;

    /**
     * 交易类型
     */
    @FieldTypeLabel("交易类型")
    private String tradetype;

    /**
     * 审核层级
     */
    private String orglevel;

    /**
     * Transient business type reached through overridden accessors; it is never saved, so each
     * loaded instance starts with null until a caller sets it.
     */
    @Transient
    private String businesstype;

    /**
     * Returns the list held by the entity itself, not a copy; as a default one-to-many it may load
     * lazily on first access, which needs an open persistence context.
     */
    public List<ActAudit> getActauditlist() {
        return actauditlist;
    }

    public void setActauditlist(List<ActAudit> actauditlist) {
        this.actauditlist = actauditlist;
    }

    public String getOrglevel() {
        return orglevel;
    }

    public void setOrglevel(String orglevel) {
        this.orglevel = orglevel;
    }

    /**
     * Overrides the interface getter so interface-typed callers can read the generated key; it
     * returns null before persist.
     */
    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPaymentstate() {
        return paymentstate;
    }

    public void setPaymentstate(String paymentstate) {
        this.paymentstate = paymentstate;
    }

    /**
     * productcode is also the join column for assetsecuritizationproduct, so a new code here
     * switches which product is joined after the next load.
     */
    @Override
    public String getProductcode() {
        return productcode;
    }

    @Override
    public void setProductcode(String productcode) {
        this.productcode = productcode;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getPortfoliocode() {
        return portfoliocode;
    }

    public void setPortfoliocode(String portfoliocode) {
        this.portfoliocode = portfoliocode;
    }

    public String getPortfolioname() {
        return portfolioname;
    }

    public void setPortfolioname(String portfolioname) {
        this.portfolioname = portfolioname;
    }

    public Date getVdate() {
        return vdate;
    }

    public void setVdate(Date vdate) {
        this.vdate = vdate;
    }

    public Date getMdate() {
        return mdate;
    }

    public void setMdate(Date mdate) {
        this.mdate = mdate;
    }

    public String getAgenorg() {
        return agenorg;
    }

    public void setAgenorg(String agenorg) {
        this.agenorg = agenorg;
    }

    public Date getTransferdate() {
        return transferdate;
    }

    public void setTransferdate(Date transferdate) {
        this.transferdate = transferdate;
    }

    /**
     * Accessors for expected overdue amounts, both cumulative totals and those for the current
     * clearing date; each may be null, which addReceivablesTransfer treats as nothing to add when
     * it is the incoming value.
     */
    public BigDecimal getOverdueprincipaltotal() {
        return overdueprincipaltotal;
    }

    public void setOverdueprincipaltotal(BigDecimal overdueprincipaltotal) {
        this.overdueprincipaltotal = overdueprincipaltotal;
    }

    public BigDecimal getOverdueinteresttotal() {
        return overdueinteresttotal;
    }

    public void setOverdueinteresttotal(BigDecimal overdueinteresttotal) {
        this.overdueinteresttotal = overdueinteresttotal;
    }

    public BigDecimal getOverduepenaltytotal() {
        return overduepenaltytotal;
    }

    public void setOverduepenaltytotal(BigDecimal overduepenaltytotal) {
        this.overduepenaltytotal = overduepenaltytotal;
    }

    public BigDecimal getOverdueprincipal() {
        return overdueprincipal;
    }

    public void setOverdueprincipal(BigDecimal overdueprincipal) {
        this.overdueprincipal = overdueprincipal;
    }

    public BigDecimal getOverdueinterest() {
        return overdueinterest;
    }

    public void setOverdueinterest(BigDecimal overdueinterest) {
        this.overdueinterest = overdueinterest;
    }

    public BigDecimal getOverduepenalty() {
        return overduepenalty;
    }

    public void setOverduepenalty(BigDecimal overduepenalty) {
        this.overduepenalty = overduepenalty;
    }

    public BigDecimal getOverdueother() {
        return overdueother;
    }

    public void setOverdueother(BigDecimal overdueother) {
        this.overdueother = overdueother;
    }

    /**
     * Expected early-repayment amounts for the current clearing date, with the same null handling
     * in addReceivablesTransfer.
     */
    public BigDecimal getEarlyprincipal() {
        return earlyprincipal;
    }

    public void setEarlyprincipal(BigDecimal earlyprincipal) {
        this.earlyprincipal = earlyprincipal;
    }

    public BigDecimal getEarlyinterest() {
        return earlyinterest;
    }

    public void setEarlyinterest(BigDecimal earlyinterest) {
        this.earlyinterest = earlyinterest;
    }

    public BigDecimal getEarlypenalty() {
        return earlypenalty;
    }

    public void setEarlypenalty(BigDecimal earlypenalty) {
        this.earlypenalty = earlypenalty;
    }

    public BigDecimal getEarlyother() {
        return earlyother;
    }

    public void setEarlyother(BigDecimal earlyother) {
        this.earlyother = earlyother;
    }

    public BigDecimal getTheoryrecoveryprincipal() {
        return theoryrecoveryprincipal;
    }

    public void setTheoryrecoveryprincipal(BigDecimal theoryrecoveryprincipal) {
        this.theoryrecoveryprincipal = theoryrecoveryprincipal;
    }

    public BigDecimal getTheoryrecoveryinterest() {
        return theoryrecoveryinterest;
    }

    public void setTheoryrecoveryinterest(BigDecimal theoryrecoveryinterest) {
        this.theoryrecoveryinterest = theoryrecoveryinterest;
    }

    public BigDecimal getRecoveryprincipal() {
        return recoveryprincipal;
    }

    public void setRecoveryprincipal(BigDecimal recoveryprincipal) {
        this.recoveryprincipal = recoveryprincipal;
    }

    public BigDecimal getRecoveryinterest() {
        return recoveryinterest;
    }

    public void setRecoveryinterest(BigDecimal recoveryinterest) {
        this.recoveryinterest = recoveryinterest;
    }

    public BigDecimal getRecoveryother() {
        return recoveryother;
    }

    public void setRecoveryother(BigDecimal recoveryother) {
        this.recoveryother = recoveryother;
    }

    /**
     * Expected transfer-disposal amounts; the theorytransferearlypenalty and theorytransfertotal
     * accessors appear further down.
     */
    public BigDecimal getTheorytransferprincipal() {
        return theorytransferprincipal;
    }

    public void setTheorytransferprincipal(BigDecimal theorytransferprincipal) {
        this.theorytransferprincipal = theorytransferprincipal;
    }

    public BigDecimal getTheorytransferinterest() {
        return theorytransferinterest;
    }

    public void setTheorytransferinterest(BigDecimal theorytransferinterest) {
        this.theorytransferinterest = theorytransferinterest;
    }

    public BigDecimal getTheorytransferpenalty() {
        return theorytransferpenalty;
    }

    public void setTheorytransferpenalty(BigDecimal theorytransferpenalty) {
        this.theorytransferpenalty = theorytransferpenalty;
    }

    public BigDecimal getTransferprincipal() {
        return transferprincipal;
    }

    public void setTransferprincipal(BigDecimal transferprincipal) {
        this.transferprincipal = transferprincipal;
    }

    public BigDecimal getTransferinterest() {
        return transferinterest;
    }

    public void setTransferinterest(BigDecimal transferinterest) {
        this.transferinterest = transferinterest;
    }

    public BigDecimal getTransferoverduepenalty() {
        return transferoverduepenalty;
    }

    public void setTransferoverduepenalty(BigDecimal transferoverduepenalty) {
        this.transferoverduepenalty = transferoverduepenalty;
    }

    public BigDecimal getTransferearlypenalty() {
        return transferearlypenalty;
    }

    public void setTransferearlypenalty(BigDecimal transferearlypenalty) {
        this.transferearlypenalty = transferearlypenalty;
    }

    public BigDecimal getTransferother() {
        return transferother;
    }

    public void setTransferother(BigDecimal transferother) {
        this.transferother = transferother;
    }

    /**
     * transfertotal is the traded share total labeled through FieldBigDecimalLabel and FieldLabel,
     * and the last amount addReceivablesTransfer sums.
     */
    public BigDecimal getTransfertotal() {
        return transfertotal;
    }

    public void setTransfertotal(BigDecimal transfertotal) {
        this.transfertotal = transfertotal;
    }

    public String getIsrecovery() {
        return isrecovery;
    }

    public void setIsrecovery(String isrecovery) {
        this.isrecovery = isrecovery;
    }

    public String getPaymentid() {
        return paymentid;
    }

    /**
     * Writes the payment key only; an already loaded receivablespayment object keeps pointing at
     * the old payment until the entity is reloaded.
     */
    public void setPaymentid(String paymentid) {
        this.paymentid = paymentid;
    }

    /**
     * transferid carries both the FieldTransferidLabel and FieldTradeidLabel tags, so it, not
     * tradeid, is the field labeled as the trade number.
     */
    public String getTransferid() {
        return transferid;
    }

    public void setTransferid(String transferid) {
        this.transferid = transferid;
    }

    public String getOwnorg() {
        return ownorg;
    }

    public void setOwnorg(String ownorg) {
        this.ownorg = ownorg;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String getPreprocinstid() {
        return preprocinstid;
    }

    @Override
    public void setPreprocinstid(String preprocinstid) {
        this.preprocinstid = preprocinstid;
    }

    @Override
    public String getProcinstid() {
        return procinstid;
    }

    /**
     * procinstid is the join column for actrutask, so a new value points the record at a different
     * running task after reload.
     */
    @Override
    public void setProcinstid(String procinstid) {
        this.procinstid = procinstid;
    }

    @Override
    public String getProcstatus() {
        return procstatus;
    }

    @Override
    public void setProcstatus(String procstatus) {
        this.procstatus = procstatus;
    }

    @Override
    public Integer getProcstamp() {
        return procstamp;
    }

    @Override
    public void setProcstamp(Integer procstamp) {
        this.procstamp = procstamp;
    }

    @Override
    public Integer getRevisionno() {
        return revisionno;
    }

    @Override
    public void setRevisionno(Integer revisionno) {
        this.revisionno = revisionno;
    }

    @Override
    public Integer getHistoryno() {
        return historyno;
    }

    @Override
    public void setHistoryno(Integer historyno) {
        this.historyno = historyno;
    }

    @Override
    public String getEffectflag() {
        return effectflag;
    }

    @Override
    public void setEffectflag(String effectflag) {
        this.effectflag = effectflag;
    }

    @Override
    public String getCreatorid() {
        return creatorid;
    }

    @Override
    public void setCreatorid(String creatorid) {
        this.creatorid = creatorid;
    }

    @Override
    public Date getCreatedtime() {
        return createdtime;
    }

    @Override
    public void setCreatedtime(Date createdtime) {
        this.createdtime = createdtime;
    }

    @Override
    public String getLastmodifierid() {
        return lastmodifierid;
    }

    @Override
    public void setLastmodifierid(String lastmodifierid) {
        this.lastmodifierid = lastmodifierid;
    }

    @Override
    public Date getLastmodifiedtime() {
        return lastmodifiedtime;
    }

    @Override
    public void setLastmodifiedtime(Date lastmodifiedtime) {
        this.lastmodifiedtime = lastmodifiedtime;
    }

    public String getTradetype() {
        return tradetype;
    }

    public void setTradetype(String tradetype) {
        this.tradetype = tradetype;
    }

    /**
     * Shallow copy through Object.clone: strings and BigDecimals cannot change, but Date fields,
     * the actauditlist list and the three joined entities are shared with the original, and id and
     * historyno are copied as they are. Since the class implements Cloneable, Object.clone does
     * not throw here, so the catch branch does not run and the result is not null.
     */
    @Override
    public Object clone() {
        Receivablestransfer copy = null;
        try {
            copy=(Receivablestransfer)super.clone(); //Object 中的clone()识别出你要复制的是哪一个对象。
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return copy;
    }

    /**
     * Adds each of 25 amount fields of temp into the same field of this record, replacing the
     * field with the new sum; temp itself is not changed and must not be null, or the first getter
     * call throws NullPointerException.
     */
    public void addReceivablesTransfer(Receivablestransfer temp) {
        // Each block adds only when the incoming value is non-null; this record's field must then
        // be non-null too, or add is called on null and throws NullPointerException, leaving the
        // fields before it already summed.
        if(temp.getOverdueprincipaltotal()!=null){
            // Example: 100.00 here and 25.5 on temp give 125.50, since BigDecimal.add keeps the
            // larger of the two scales, 2.
            this.overdueprincipaltotal = this.overdueprincipaltotal.add(temp.getOverdueprincipaltotal());
        }
        if(temp.getOverdueinteresttotal()!=null){
            this.overdueinteresttotal = this.overdueinteresttotal.add(temp.getOverdueinteresttotal());
        }
        if(temp.getOverduepenaltytotal()!=null){
            this.overduepenaltytotal = this.overduepenaltytotal.add(temp.getOverduepenaltytotal());
        }
        // Current-clearing-date overdue amounts follow, summed under the same null rule.
        if(temp.getOverdueprincipal()!=null){
            this.overdueprincipal = this.overdueprincipal.add(temp.getOverdueprincipal());
        }
        if(temp.getOverdueinterest()!=null){
            this.overdueinterest = this.overdueinterest.add(temp.getOverdueinterest());
        }
        if(temp.getOverduepenalty()!=null){
            this.overduepenalty = this.overduepenalty.add(temp.getOverduepenalty());
        }
        if(temp.getOverdueother()!=null){
            this.overdueother = this.overdueother.add(temp.getOverdueother());
        }
        if(temp.getEarlyprincipal()!=null){
            this.earlyprincipal = this.earlyprincipal.add(temp.getEarlyprincipal());
        }
        if(temp.getEarlyinterest()!=null){
            this.earlyinterest = this.earlyinterest.add(temp.getEarlyinterest());
        }
        if(temp.getEarlypenalty()!=null){
            this.earlypenalty = this.earlypenalty.add(temp.getEarlypenalty());
        }
        if(temp.getEarlyother()!=null){
            this.earlyother = this.earlyother.add(temp.getEarlyother());
        }
        // Expected and actual recovery amounts, same rule; a null on temp leaves this record's
        // value as it was.
        if(temp.getTheoryrecoveryprincipal()!=null){
            this.theoryrecoveryprincipal = this.theoryrecoveryprincipal.add(temp.getTheoryrecoveryprincipal());
        }
        if(temp.getTheoryrecoveryinterest()!=null){
            this.theoryrecoveryinterest = this.theoryrecoveryinterest.add(temp.getTheoryrecoveryinterest());
        }
        if(temp.getRecoveryprincipal()!=null){
            this.recoveryprincipal = this.recoveryprincipal.add(temp.getRecoveryprincipal());
        }
        if(temp.getRecoveryinterest()!=null){
            this.recoveryinterest = this.recoveryinterest.add(temp.getRecoveryinterest());
        }
        if(temp.getRecoveryother()!=null){
            this.recoveryother = this.recoveryother.add(temp.getRecoveryother());
        }
        // Expected transfer-disposal amounts; theorytransferearlypenalty and theorytransfertotal
        // are not in this chain, so they keep this record's values.
        if(temp.getTheorytransferprincipal()!=null){
            this.theorytransferprincipal = this.theorytransferprincipal.add(temp.getTheorytransferprincipal());
        }
        if(temp.getTheorytransferinterest()!=null){
            this.theorytransferinterest = this.theorytransferinterest.add(temp.getTheorytransferinterest());
        }
        if(temp.getTheorytransferpenalty()!=null){
            this.theorytransferpenalty = this.theorytransferpenalty.add(temp.getTheorytransferpenalty());
        }
        // Actual transfer-disposal amounts and other transfer fees, same rule.
        if(temp.getTransferprincipal()!=null){
            this.transferprincipal = this.transferprincipal.add(temp.getTransferprincipal());
        }
        if(temp.getTransferinterest()!=null){
            this.transferinterest = this.transferinterest.add(temp.getTransferinterest());
        }
        if(temp.getTransferoverduepenalty()!=null){
            this.transferoverduepenalty = this.transferoverduepenalty.add(temp.getTransferoverduepenalty());
        }
        if(temp.getTransferearlypenalty()!=null){
            this.transferearlypenalty = this.transferearlypenalty.add(temp.getTransferearlypenalty());
        }
        if(temp.getTransferother()!=null){
            this.transferother = this.transferother.add(temp.getTransferother());
        }
        // transfertotal is summed last; payamttotal is likewise outside the chain and stays
        // unchanged.
        if(temp.getTransfertotal()!=null){
            this.transfertotal = this.transfertotal.add(temp.getTransfertotal());
        }

    }

    public void setTransferstate(String transferstate) {
        this.transferstate = transferstate;
    }

    public String getTransferstate() {
        return transferstate;
    }

    public BigDecimal getTheorytransferearlypenalty() {
        return theorytransferearlypenalty;
    }

    public void setTheorytransferearlypenalty(BigDecimal theorytransferearlypenalty) {
        this.theorytransferearlypenalty = theorytransferearlypenalty;
    }

    public BigDecimal getTheorytransfertotal() {
        return theorytransfertotal;
    }

    public void setTheorytransfertotal(BigDecimal theorytransfertotal) {
        this.theorytransfertotal = theorytransfertotal;
    }

    /**
     * Returns the payment loaded through the paymentid join; it is null when paymentid is null.
     */
    public Receivablespayment getReceivablespayment() {
        return receivablespayment;
    }

    /**
     * Assigning a payment here does not write paymentid, because the join is read-only;
     * setPaymentid must also be called for the link to be saved.
     */
    public void setReceivablespayment(Receivablespayment receivablespayment) {
        this.receivablespayment = receivablespayment;
    }

    /**
     * effdate and revdate are mapped as DATE, so any time of day on the value is dropped when
     * stored.
     */
    @Override
    public Date getEffdate() {
        return effdate;
    }

    @Override
    public void setEffdate(Date effdate) {
        this.effdate = effdate;
    }

    @Override
    public Date getRevdate() {
        return revdate;
    }

    @Override
    public void setRevdate(Date revdate) {
        this.revdate = revdate;
    }

    /**
     * Backed by the transient reason field, so what this returns after a reload is null.
     */
    @Override
    public String getReason() {
        return reason;
    }

    @Override
    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Payer account details (account, name, bank id and name, with payaccountid near the end) are
     * plain strings with no link to an account entity.
     */
    public String getPayacct() {
        return payacct;
    }

    public void setPayacct(String payacct) {
        this.payacct = payacct;
    }

    public String getPayacctname() {
        return payacctname;
    }

    public void setPayacctname(String payacctname) {
        this.payacctname = payacctname;
    }

    public String getPaybankid() {
        return paybankid;
    }

    public void setPaybankid(String paybankid) {
        this.paybankid = paybankid;
    }

    public String getPaybankname() {
        return paybankname;
    }

    public void setPaybankname(String paybankname) {
        this.paybankname = paybankname;
    }

    /**
     * Receiver account details, stored the same way as the payer ones.
     */
    public String getRecvacct() {
        return recvacct;
    }

    public void setRecvacct(String recvacct) {
        this.recvacct = recvacct;
    }

    public String getRecvaccname() {
        return recvaccname;
    }

    public void setRecvaccname(String recvaccname) {
        this.recvaccname = recvaccname;
    }

    /**
     * payamttotal is stored as set; addReceivablesTransfer never changes it.
     */
    public BigDecimal getPayamttotal() {
        return payamttotal;
    }

    public void setPayamttotal(BigDecimal payamttotal) {
        this.payamttotal = payamttotal;
    }

    public String getRecvbankid() {
        return recvbankid;
    }

    public void setRecvbankid(String recvbankid) {
        this.recvbankid = recvbankid;
    }

    public String getRecvbankname() {
        return recvbankname;
    }

    public void setRecvbankname(String recvbankname) {
        this.recvbankname = recvbankname;
    }

    @Override
    public String getBusinesstype() {
        return businesstype;
    }

    @Override
    public void setBusinesstype(String businesstype) {
        this.businesstype = businesstype;
    }

    @Override
    public String getTradeid() {
        return tradeid;
    }

    @Override
    public void setTradeid(String tradeid) {
        this.tradeid = tradeid;
    }

    public Assetsecuritizationproduct getAssetsecuritizationproduct() {
        return assetsecuritizationproduct;
    }

    /**
     * Replacing the product object does not change productcode, because this join is read-only;
     * setProductcode decides the saved link.
     */
    public void setAssetsecuritizationproduct(Assetsecuritizationproduct assetsecuritizationproduct) {
        this.assetsecuritizationproduct = assetsecuritizationproduct;
    }

    /**
     * agentdataflags is persisted, unlike hxretmsg below.
     */
    public String getAgentdataflags() {
        return agentdataflags;
    }

    public void setAgentdataflags(String agentdataflags) {
        this.agentdataflags = agentdataflags;
    }

    /**
     * hxretmsg is transient, so a message set here is lost once the entity is reloaded.
     */
    public String getHxretmsg() {
        return hxretmsg;
    }

    public void setHxretmsg(String hxretmsg) {
        this.hxretmsg = hxretmsg;
    }


    /**
     * Transient result of a workflow action, reached through overridden accessors; declared here,
     * it is mapped like every other field and not stored.
     */
    @Transient
    private String actionresult;

    @Override
    public void setActionResult(String actionresult) {
        this.actionresult = actionresult;
    }

    @Override
    public String getActionResult() {
        return actionresult;
    }

    /**
     * Persisted process flag, unlike actionresult just above, though both are reached through
     * interface overrides.
     */
    private String processflag;

    @Override
    public String getProcessflag() {
        return processflag;
    }

    @Override
    public void setProcessflag(String processflag) {
        this.processflag = processflag;
    }


    /**
     * Payer and receiver in-bank account ids, stored as plain strings next to the other account
     * details.
     */
    public String getPayaccountid() {
        return payaccountid;
    }

    public void setPayaccountid(String payaccountid) {
        this.payaccountid = payaccountid;
    }

    public String getRecvaccountid() {
        return recvaccountid;
    }

    public void setRecvaccountid(String recvaccountid) {
        this.recvaccountid = recvaccountid;
    }
}
