/*
 * Persists the header of a cash allocation: project code, value, maturity and pay dates, the
 * allocated amount and its state, plus the workflow and audit fields that ITradeEntity and
 * IProcessEntity read and write through plain accessors. Its Spvallocationdtl rows are reached
 * through spvallocationdtllist. The related product is reached through assetsecuritizationproduct.
 * The persistence provider fills both from the foreign key on the detail table and from this
 * table's productcode column. businesstype, actionresult and reason are transient and live only as
 * long as the object in memory.
 */
package com.obbedor.abss.entity.duration;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.accounting.ITradeEntity;
import com.obbedor.abss.entity.process.IProcessEntity;
import com.obbedor.contrast.FieldIdLabel;
import com.obbedor.contrast.FieldLabel;
import com.obbedor.contrast.SceneTypeCode;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * 现金资产分配管理
 *
 */
@SceneTypeCode("SPVMNG001")
@Entity
public class Spvcashallocationmng implements Serializable, ITradeEntity, IProcessEntity, Cloneable{
    /**
     * Uses the same generator row as Spvallocationdtl and Templatemanager, so header, detail and
     * template ids all come from one counter.
     */
    @Id
    @FieldIdLabel("交易ID")
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table="ID_GENERATOR", pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
    private Long id;
    /**
     * The stored product link is written through this field. The assetsecuritizationproduct join
     * reads the same column but never writes it.
     */
    @FieldLabel("项目辅助")
    private String productcode; 	   //项目辅助
    /**
     * DATE mapping keeps only the calendar day, so any time of day on vdate, mdate, paydate,
     * effdate or revdate is dropped on save. Compare these values by day after a reload.
     */
    @Temporal(TemporalType.DATE)
    private java.util.Date vdate; //起息日
    @Temporal(TemporalType.DATE)
    private java.util.Date mdate; //到期日
    private java.math.BigDecimal amount; //分配金额
    private String allocstate; 	   //分配状态
    @Temporal(TemporalType.DATE)
    private java.util.Date paydate; //兑付日
    @Temporal(TemporalType.DATE)
    private java.util.Date effdate; 				//生效日期
    @Temporal(TemporalType.DATE)
    private java.util.Date revdate; 				//失效日期
    private String preprocinstid; 					//上一操作的流程实例ID
    private String procinstid; 						//流程实例ID
    /**
     * The workflow fields down to processflag are persisted columns, and each accessor below
     * simply stores or returns them without any check.
     */
    private String procstatus; 						//当前业务数据的流程状态
    private Integer procstamp;						//流程操作序列化值
    private Integer revisionno; 					//版本号
    private Integer historyno; 						//历史表记录号
    private String effectflag; 						//是否生效
    private String processflag; 					//是否流程中的数据
    private String creatorid; 						//创建人ID
    /**
     * TIMESTAMP mapping keeps the time of day for createdtime and lastmodifiedtime, unlike the
     * date-only business dates above.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date createdtime; 			//创建时间
    private String lastmodifierid; 					//最后修改人ID
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date lastmodifiedtime; 		//最后修改时间
    /**
     * A persisted column, unlike the three transient fields that follow it.
     */
    private String tradeid; 	//当页面添加多笔交易时，区分交易
    @Transient
    private String businesstype; 					//操作的业务类型
    @Transient
    private String actionresult;					//操作的结果：动作ID(ActionID)
    @Transient
    private String reason;							//业务理由


    /**
     * Inverse side of the detail link. The key lives in Spvallocationdtl.allocmngid and is written
     * from each detail's spvcashallocationmng field, so adding a detail here without setting that
     * field stores no link. On a new instance the list is null until assigned.
     */
    @OneToMany(mappedBy = "spvcashallocationmng")
    public java.util.List<Spvallocationdtl>spvallocationdtllist;

    /**
     * Read-only join from this table's productcode to the product's productcode column. Which
     * product loads depends only on the stored code.
     */
    @ManyToOne
    @JoinColumn(name = "productcode", referencedColumnName = "productcode", insertable = false, updatable = false)
    public Assetsecuritizationproduct assetsecuritizationproduct;



    public Assetsecuritizationproduct getAssetsecuritizationproduct() {
        return assetsecuritizationproduct;
    }

    /**
     * Setting the reference does not change the stored productcode. Call setProductcode as well,
     * or the reference and the code can disagree until the entity is reloaded.
     */
    public void setAssetsecuritizationproduct(
            Assetsecuritizationproduct assetsecuritizationproduct) {
        this.assetsecuritizationproduct = assetsecuritizationproduct;
    }


    public Long getId() {
        return id;
    }
    public void setId(Long id) {
        this.id = id;
    }

    public String getProductcode() {
        return productcode;
    }
    /**
     * A new code is saved with the row, and the product join resolves to the matching product on
     * the next load.
     */
    public void setProductcode(String productcode) {
        this.productcode = productcode;
    }

    public java.util.Date getVdate() {
        return vdate;
    }
    public void setVdate(java.util.Date vdate) {
        this.vdate = vdate;
    }

    public java.util.Date getMdate() {
        return mdate;
    }
    public void setMdate(java.util.Date mdate) {
        this.mdate = mdate;
    }

    public java.math.BigDecimal getAmount() {
        return amount;
    }
    public void setAmount(java.math.BigDecimal amount) {
        this.amount = amount;
    }

    public String getAllocstate() {
        return allocstate;
    }
    public void setAllocstate(String allocstate) {
        this.allocstate = allocstate;
    }

    public java.util.Date getPaydate() {
        return paydate;
    }
    public void setPaydate(java.util.Date paydate) {
        this.paydate = paydate;
    }

    public java.util.Date getEffdate() {
        return effdate;
    }

    public void setEffdate(java.util.Date effdate) {
        this.effdate = effdate;
    }

    public java.util.Date getRevdate() {
        return revdate;
    }

    public void setRevdate(java.util.Date revdate) {
        this.revdate = revdate;
    }

    public String getPreprocinstid() {
        return preprocinstid;
    }

    public void setPreprocinstid(String preprocinstid) {
        this.preprocinstid = preprocinstid;
    }

    public String getProcinstid() {
        return procinstid;
    }

    public void setProcinstid(String procinstid) {
        this.procinstid = procinstid;
    }

    public String getProcstatus() {
        return procstatus;
    }

    public void setProcstatus(String procstatus) {
        this.procstatus = procstatus;
    }

    public Integer getProcstamp() {
        return procstamp;
    }

    public void setProcstamp(Integer procstamp) {
        this.procstamp = procstamp;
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

    public String getTradeid() {
        return tradeid;
    }
    public void setTradeid(String tradeid) {
        this.tradeid = tradeid;
    }

    @Override
    public String getActionResult() {
        return this.actionresult;
    }

    @Override
    public String getBusinesstype() {
        return businesstype;
    }

    @Override
    public String getProcessflag() {
        return processflag;
    }

    @Override
    public String getReason() {
        return reason;
    }

    @Override
    public void setActionResult(String actionresult) {
        this.actionresult = actionresult;
    }

    @Override
    public void setBusinesstype(String businesstype) {
        this.businesstype = businesstype;
    }

    @Override
    public void setProcessflag(String processflag) {
        this.processflag = processflag;
    }

    @Override
    public void setReason(String reason) {
        this.reason = reason;
    }
}
