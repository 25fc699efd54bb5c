/*
 * Maps one fee transfer entry to a table row through JPA. It holds payer and payee account and
 * bank details, a rate, due and actual amounts, payment dates, a startdate-to-enddate period, and
 * the same workflow and audit columns as Excessallot. The id comes from the shared ID_GENERATOR
 * row. Every other field is a plain column that by default takes the field's name, except
 * businesstype, reason and actionresult, which exist only on the Java object. Every method reads
 * or writes a single field with no checks, derivation or defaults, so unset values stay null.
 */
package com.obbedor.abss.entity;

import com.obbedor.abss.entity.process.IProcessEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * 费用划转清单
 */
@Entity
public class Transferfeelist implements Serializable,IProcessEntity {

	/**
	 * With a fixed UID, Java serialization accepts streams written before fields were added or
	 * removed. Object fields missing from such a stream come back null.
	 */
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;//id  
	private String tradeid;//交易id
	/**
	 * Stored apart from projectid; nothing here keeps the two in step.
	 */
	private String projectname; //关联项目
	private String feename;//费用名称
	private String ownorg;//归属机构
	/**
	 * The payer account and bank values are four independent strings. Like the payee set below,
	 * none is validated here or linked to another entity.
	 */
	private String pagacct;//付款账号
	private String pagacctname;//付款账户名称
	private String paybankid;//付款银行编号
	private String paybankname;//付款银行名称
	private String orgname;//法人名称
	private String recvacct;//收款账号
	private String recvaccname;//收款名称
	private String recvbankid;//收款银行编号
	private String recvbankname;//收款银行名称
	/**
	 * This class computes nothing from rate or the dates: shouldpayamount and payamount hold
	 * whatever callers set.
	 */
	private BigDecimal rate;//费率
	/**
	 * Only the date is stored; any time of day is dropped on save.
	 */
	@Temporal(TemporalType.DATE)
	private Date paydate;//支付日期
	private BigDecimal shouldpayamount;//应付金额
	private String remark;//备注
	/**
	 * startdate and enddate bound a period, but their order is not checked here.
	 */
	@Temporal(TemporalType.DATE)
	private Date startdate;//开始日期
	@Temporal(TemporalType.DATE)
	private Date enddate;//结束日期
	@Temporal(TemporalType.DATE)
	private Date shouldpaydate;//当期应付日期
	private BigDecimal payamount;//实际支付金额
	private String projectid;//项目编号
	@Temporal(TemporalType.DATE)
	private Date effdate;//生效日期
	@Temporal(TemporalType.DATE)
	private Date revdate;//作废日期
	private String preprocinstid;//上一任务Id
	private String procinstid;//任务Id
	private String procstatus;//审批状态
	private Integer procstamp;//流转状态戳
	private String effectflag;//有效标志
	private String processflag;//审批标志
	/**
	 * These are date-only, unlike Excessallot's timestamp audit fields. createdtime and
	 * lastmodifiedtime keep only the day, so two edits on the same day cannot be ordered by these
	 * values.
	 */
	@Temporal(TemporalType.DATE)
	private Date createdtime;//创建日期
	private String creatorid;//创建人
	private Integer historyno;//历史编号
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;//最后修改时间
	private String lastmodifierid;//最后修改用户ID
	private Integer revisionno;//校验序列号

	/**
	 * quatype and freetype are plain persisted strings with no enum or code list, so any value is
	 * stored as given.
	 */
	private String quatype; //金融资产产品类型
	private String freetype; //费用类型
	
	@Transient
	private String businesstype; //业务类型
	@Transient
	private String reason; //原因
	
    /**
     * Not stored; it reads null again after the entity is reloaded.
     */
    @Transient
    private String actionresult;	
	
	/**
	 * id<J>
	 * @return
	 */
	public Long getId() {
		// Null until the entity is persisted and the provider assigns an id from the generator.
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	/**
	 * tradeid<J>
	 * @return
	 */
	public String getTradeid() {
		return tradeid;
	}
	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}
	/**
	 * feename<J>
	 * @return
	 */
	public String getFeename() {
		return feename;
	}
	public void setFeename(String feename) {
		this.feename = feename;
	}
	/**
	 * ownorg<J>
	 * @return
	 */
	public String getOwnorg() {
		return ownorg;
	}
	public void setOwnorg(String ownorg) {
		this.ownorg = ownorg;
	}
	/**
	 * pagacct<J>
	 * @return
	 */
	public String getPagacct() {
		return pagacct;
	}
	public void setPagacct(String pagacct) {
		this.pagacct = pagacct;
	}
	/**
	 * pagacctname<J>
	 * @return
	 */
	public String getPagacctname() {
		return pagacctname;
	}
	public void setPagacctname(String pagacctname) {
		this.pagacctname = pagacctname;
	}
	/**
	 * paybankid<J>
	 * @return
	 */
	public String getPaybankid() {
		return paybankid;
	}
	public void setPaybankid(String paybankid) {
		this.paybankid = paybankid;
	}
	/**
	 * paybankname<J>
	 * @return
	 */
	public String getPaybankname() {
		return paybankname;
	}
	public void setPaybankname(String paybankname) {
		this.paybankname = paybankname;
	}
	/**
	 * orgname<J>
	 * @return
	 */
	public String getOrgname() {
		return orgname;
	}
	public void setOrgname(String orgname) {
		this.orgname = orgname;
	}
	/**
	 * recvacct<J>
	 * @return
	 */
	public String getRecvacct() {
		return recvacct;
	}
	public void setRecvacct(String recvacct) {
		this.recvacct = recvacct;
	}
	/**
	 * recvaccname<J>
	 * @return
	 */
	public String getRecvaccname() {
		return recvaccname;
	}
	public void setRecvaccname(String recvaccname) {
		this.recvaccname = recvaccname;
	}
	/**
	 * recvbankid<J>
	 * @return
	 */
	public String getRecvbankid() {
		return recvbankid;
	}
	public void setRecvbankid(String recvbankid) {
		this.recvbankid = recvbankid;
	}
	/**
	 * recvbankname<J>
	 * @return
	 */
	public String getRecvbankname() {
		return recvbankname;
	}
	public void setRecvbankname(String recvbankname) {
		this.recvbankname = recvbankname;
	}
	/**
	 * rate<J>
	 * @return
	 */
	public BigDecimal getRate() {
		return rate;
	}
	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}
	/**
	 * paydate<J>
	 * @return
	 */
	public Date getPaydate() {
		return paydate;
	}
	public void setPaydate(Date paydate) {
		this.paydate = paydate;
	}
	/**
	 * shouldpayamount<J>
	 * @return
	 */
	public BigDecimal getShouldpayamount() {
		return shouldpayamount;
	}
	public void setShouldpayamount(BigDecimal shouldpayamount) {
		this.shouldpayamount = shouldpayamount;
	}
	/**
	 * remark<J>
	 * @return
	 */
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	/**
	 * startdate<J>
	 * @return
	 */
	public Date getStartdate() {
		return startdate;
	}
	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}
	/**
	 * enddate<J>
	 * @return
	 */
	public Date getEnddate() {
		return enddate;
	}
	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}
	/**
	 * shouldpaydate<J>
	 * @return
	 */
	public Date getShouldpaydate() {
		return shouldpaydate;
	}
	public void setShouldpaydate(Date shouldpaydate) {
		this.shouldpaydate = shouldpaydate;
	}
	/**
	 * payamount<J>
	 * @return
	 */
	public BigDecimal getPayamount() {
		return payamount;
	}
	public void setPayamount(BigDecimal payamount) {
		this.payamount = payamount;
	}
	/**
	 * effdate<J>
	 * @return
	 */
	public Date getEffdate() {
		return effdate;
	}
	public void setEffdate(Date effdate) {
		this.effdate = effdate;
	}
	/**
	 * revdate<J>
	 * @return
	 */
	public Date getRevdate() {
		return revdate;
	}
	public void setRevdate(Date revdate) {
		this.revdate = revdate;
	}
	/**
	 * preprocinstid<J>
	 * @return
	 */
	public String getPreprocinstid() {
		return preprocinstid;
	}
	public void setPreprocinstid(String preprocinstid) {
		this.preprocinstid = preprocinstid;
	}
	/**
	 * procinstid<J>
	 * @return
	 */
	public String getProcinstid() {
		return procinstid;
	}
	public void setProcinstid(String procinstid) {
		this.procinstid = procinstid;
	}
	/**
	 * procstatus<J>
	 * @return
	 */
	public String getProcstatus() {
		return procstatus;
	}
	public void setProcstatus(String procstatus) {
		this.procstatus = procstatus;
	}
	/**
	 * procstamp<J>
	 * @return
	 */
	public Integer getProcstamp() {
		return procstamp;
	}
	public void setProcstamp(Integer procstamp) {
		this.procstamp = procstamp;
	}
	/**
	 * effectflag<J>
	 * @return
	 */
	public String getEffectflag() {
		return effectflag;
	}
	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}
	/**
	 * processflag<J>
	 * @return
	 */
	public String getProcessflag() {
		// processflag is a persisted column, so a value set here survives a reload, unlike
		// actionresult.
		return processflag;
	}
	public void setProcessflag(String processflag) {
		this.processflag = processflag;
	}
	/**
	 * createdtime<J>
	 * @return
	 */
	public Date getCreatedtime() {
		return createdtime;
	}
	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}
	/**
	 * creatorid<J>
	 * @return
	 */
	public String getCreatorid() {
		return creatorid;
	}
	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}
	/**
	 * historyno<J>
	 * @return
	 */
	public Integer getHistoryno() {
		return historyno;
	}
	public void setHistoryno(Integer historyno) {
		this.historyno = historyno;
	}
	/**
	 * lastmodifiedtime<J>
	 * @return
	 */
	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}
	/**
	 * lastmodifierid<J>
	 * @return
	 */
	public String getLastmodifierid() {
		return lastmodifierid;
	}
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}
	/**
	 * revisionno<J>
	 * @return
	 */
	public Integer getRevisionno() {
		return revisionno;
	}
	public void setRevisionno(Integer revisionno) {
		this.revisionno = revisionno;
	}
	
	/**
	 * businesstype<T> 业务类型
	 * @return
	 */
	public String getBusinesstype() {
		// Returns only what was set on this instance; after a reload from the database it is null.
		return businesstype;
	}
	public void setBusinesstype(String businesstype) {
		this.businesstype = businesstype;
	}
	/**
	 * reason<T> 原因
	 * @return
	 */
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	@Override
	public String getActionResult() {
		return actionresult;
	}
	@Override
	public void setActionResult(String actionresult) {
		this.actionresult = actionresult;
	}
	public String getQuatype() {
		return quatype;
	}
	public void setQuatype(String quatype) {
		this.quatype = quatype;
	}
	public String getFreetype() {
		return freetype;
	}
	public void setFreetype(String freetype) {
		this.freetype = freetype;
	}
	public String getProjectname() {
		return projectname;
	}
	public void setProjectname(String projectname) {
		this.projectname = projectname;
	}
	/**
	 * Returns the stored value as set; it is not looked up from projectname.
	 */
	public String getProjectid() {
		return projectid;
	}
	public void setProjectid(String projectid) {
		this.projectid = projectid;
	}
	
}
