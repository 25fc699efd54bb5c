/*
 * Holds one fee allocation registration as a JPA entity: the product, fee type, payment date,
 * business mode, amount, invoice type, paying organisation, allocation proportion, remarks,
 * processing state and paying account. It also carries workflow state through IProcessEntity
 * (process instance ids, status, stamp, revision and history numbers, effective and revision
 * dates, process flag) and a trade id through ITradeEntity, and is tagged with a SceneTypeCode.
 * Fields marked @Transient (reason, actionresult and the two date-range bounds) live only in the
 * object and are never written or reloaded. The product association is read-only and follows the
 * stored productcode.
 */
package com.obbedor.abss.entity.feeallocationregister;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.accounting.ITradeEntity;
import com.obbedor.abss.entity.process.IProcessEntity;
import com.obbedor.contrast.SceneTypeCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * 费用分配登记
 * 
 */
@SceneTypeCode("ZR001")
@Entity
public class Feeallocationregister implements Serializable,IProcessEntity,ITradeEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Draws ids from the same ID_GENERATOR row as Feeallocationdetail, so ids for both entities
	 * come from one counter.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * 产品编号
	 */
	private String productcode;
	/**
	 * 费用类型
	 */
	private String feetype;
	/**
	 * 费用支付日期
	 */
	@Temporal(TemporalType.DATE)
	private Date feepaydate;
	/**
	 * 业务方式
	 */
	private String businessmodl;
	/**
	 * 费用金额
	 */
	private BigDecimal feeamount;
	/**
	 * 发票类型
	 */
	private String invoicetype;
	/**
	 * 缴费机构
	 */
	private String payorg;
	/**
	 * 分配比例
	 */
	private BigDecimal allocationproportion;
	/**
	 * 备注
	 */
	private String remarks;
	/**
	 * 处理状态
	 */
	private String processstate;
	private String preprocinstid;
	private String procinstid;
	private String procstatus;
	/**
	 * procstamp, revisionno and historyno are Integer, so they are null until set, and unboxing
	 * one that is null into an int throws NullPointerException.
	 */
	private Integer procstamp;
	private Integer revisionno;
	private Integer historyno;
	private String effectflag;
	private String creatorid;
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	/**
	 * DATE keeps only the day, so any time of day on effdate or revdate is lost on save, while
	 * createdtime above keeps full TIMESTAMP precision.
	 */
	@Temporal(TemporalType.DATE)
	private Date effdate;
	@Temporal(TemporalType.DATE)
	private Date revdate;
	/**
	 * 流程描述
	 */
	@Transient
	private String reason;
	/**
	 * 业务类型
	 */
	 private String businesstype;
	/**
	 * 最后修改人
	 */
	private String lastmodifierid;
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	/**
	 * 流程名
	 */
	private String processflag;
	/**
	 * 交易标识
	 */
	private String tradeid;
	/**
	 * 付款账户
	 */
	private String payaccountid;
	/**
	 * Backs only getActionresult/setActionresult; the interface's getActionResult and
	 * setActionResult (capital R) do not touch it.
	 */
	@Transient
	private String actionresult;

	/**
	 * Joined on the product's productcode column, not its id; insertable/updatable false means
	 * productcode is the only way to change the stored product.
	 */
	@ManyToOne
	@JoinColumn(name="productcode",referencedColumnName="productcode",insertable=false,updatable=false)
	private Assetsecuritizationproduct assetsecuritizationproduct;

	@Transient
	@Temporal(TemporalType.DATE)
	private Date packetdate;//日期区间选择器开始日期
	@Transient
	@Temporal(TemporalType.DATE)
	private Date intpacketdate;//日期区间选择器结束日期


	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}

	public void setAssetsecuritizationproduct(Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}

	@Override
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getBusinessmodl() {
		return this.businessmodl;
	}

	public void setBusinessmodl(String businessmodl) {
		this.businessmodl = businessmodl;
	}

	public String getFeetype() {
		return this.feetype;
	}

	public void setFeetype(String feetype) {
		this.feetype = feetype;
	}

	public BigDecimal getFeeamount() {
		return this.feeamount;
	}

	public void setFeeamount(BigDecimal feeamount) {
		this.feeamount = feeamount;
	}

	public String getInvoicetype() {
		return this.invoicetype;
	}

	/**
	 * productcode is written here; the assetsecuritizationproduct association reflects a change
	 * only when the entity is read again.
	 */
	@Override
	public String getProductcode() {
		return productcode;
	}

	@Override
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public Date getFeepaydate() {
		return feepaydate;
	}

	public void setFeepaydate(Date feepaydate) {
		this.feepaydate = feepaydate;
	}

	public void setInvoicetype(String invoicetype) {
		this.invoicetype = invoicetype;
	}

	@Override
	public String getBusinesstype() {
		return this.businesstype;
	}

	@Override
	public void setBusinesstype(String businesstype) {
		this.businesstype = businesstype;
	}

	public String getPayorg() {
		return this.payorg;
	}

	public void setPayorg(String payorg) {
		this.payorg = payorg;
	}

	public BigDecimal getAllocationproportion() {
		return this.allocationproportion;
	}

	/**
	 * A BigDecimal with no scale fixed here; no code in this class applies it to feeamount.
	 */
	public void setAllocationproportion(BigDecimal allocationproportion) {
		this.allocationproportion = allocationproportion;
	}

	public String getRemarks() {
		return this.remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * processstate is a separate column from procstatus; the IProcessEntity accessors read and
	 * write procstatus, not this field.
	 */
	public String getProcessstate() {
		return this.processstate;
	}

	public void setProcessstate(String processstate) {
		this.processstate = processstate;
	}

	public Date getPacketdate() {
		return packetdate;
	}

	public void setPacketdate(Date packetdate) {
		this.packetdate = packetdate;
	}

	public Date getIntpacketdate() {
		return intpacketdate;
	}

	public void setIntpacketdate(Date intpacketdate) {
		this.intpacketdate = intpacketdate;
	}

	@Override
	public String getLastmodifierid() {
		return this.lastmodifierid;
	}

	@Override
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	@Override
	public Date getLastmodifiedtime() {
		return this.lastmodifiedtime;
	}

	@Override
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	@Override
	public String getPreprocinstid() {
		return this.preprocinstid;
	}

	@Override
	public void setPreprocinstid(String preprocinstid) {
		this.preprocinstid = preprocinstid;
	}

	@Override
	public String getProcinstid() {
		return this.procinstid;
	}

	@Override
	public void setProcinstid(String procinstid) {
		this.procinstid = procinstid;
	}

	@Override
	public String getProcstatus() {
		return this.procstatus;
	}

	@Override
	public void setProcstatus(String procstatus) {
		this.procstatus = procstatus;
	}

	@Override
	public Integer getProcstamp() {
		return this.procstamp;
	}

	@Override
	public void setProcstamp(Integer procstamp) {
		this.procstamp = procstamp;
	}

	@Override
	public Integer getRevisionno() {
		return this.revisionno;
	}

	@Override
	public void setRevisionno(Integer revisionno) {
		this.revisionno = revisionno;
	}

	@Override
	public Integer getHistoryno() {
		return this.historyno;
	}

	@Override
	public void setHistoryno(Integer historyno) {
		this.historyno = historyno;
	}

	@Override
	public String getEffectflag() {
		return this.effectflag;
	}

	@Override
	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	@Override
	public String getCreatorid() {
		return this.creatorid;
	}

	@Override
	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}

	@Override
	public Date getCreatedtime() {
		return this.createdtime;
	}

	@Override
	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	@Override
	public Date getEffdate() {
		return this.effdate;
	}

	@Override
	public void setEffdate(Date effdate) {
		this.effdate = effdate;
	}

	@Override
	public Date getRevdate() {
		return this.revdate;
	}

	@Override
	public void setRevdate(Date revdate) {
		this.revdate = revdate;
	}

	@Override
	public String getReason() {
		return this.reason;
	}

	@Override
	public void setReason(String reason) {
		this.reason = reason;
	}

	/**
	 * Returns null even when setActionresult has stored a value; that value is only reachable
	 * through getActionresult.
	 */
	@Override
	public String getActionResult() {
		return null;
	}

	/**
	 * Discards its argument; setActionresult is the method that writes the actionresult field.
	 */
	@Override
	public void setActionResult(String actionresult) {
	}

	@Override
	public String getProcessflag() {
		return this.processflag;
	}

	@Override
	public void setProcessflag(String processflag) {
		this.processflag = processflag;
	}

	@Override
	public String getTradeid() {
		return this.tradeid;
	}

	@Override
	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}

	public String getActionresult() {
		return actionresult;
	}

	/**
	 * Writes the transient field only, so the value is gone once the entity is reloaded.
	 */
	public void setActionresult(String actionresult) {
		this.actionresult = actionresult;
	}

	public String getPayaccountid() {
		return payaccountid;
	}

	public void setPayaccountid(String payaccountid) {
		this.payaccountid = payaccountid;
	}

}
