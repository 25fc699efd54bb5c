/*
 * Persistent record of one clearance-repurchase trade. It holds the payable and received principal
 * and interest, the payer and receiver accounts, the occupied principal and interest, and the
 * workflow fields that link it to a process instance. Callers can reach it through IProcessEntity
 * and ITradeEntity, whose id, product code, action result and process flag accessors it overrides.
 * Its links to the product, the running task, the audits and the detail lines are mapped from this
 * side as insertable=false/updatable=false or through mappedBy, so only the plain code columns
 * written here decide what those links resolve to.
 */
package com.obbedor.abss.entity.assetclearancerepo;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.accounting.ITradeEntity;
import com.obbedor.abss.entity.process.ActAudit;
import com.obbedor.abss.entity.process.ActRuTask;
import com.obbedor.abss.entity.process.IProcessEntity;
import com.obbedor.contrast.Accountbanlanceadjust;
import com.obbedor.contrast.AdjustType;
import com.obbedor.contrast.FieldLabel;
import com.obbedor.contrast.SceneTypeCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The scene code and the adjust-type label are class-level metadata for code outside this class,
 * and changing either value changes what that code sees.
 */
@SceneTypeCode("QCHG001")
@Entity
@AdjustType("清仓回购")
public class Assetclearancerepotrust implements Serializable,IProcessEntity,ITradeEntity{

	private static final long serialVersionUID = 1L;
	/**
	 * Ids come from table ID_GENERATOR, in the row whose PK column holds ID, and Assetpoolbalance
	 * reads the same row. Ids are therefore unique across both tables together, but they are not
	 * consecutive within either table.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR") 
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE",pkColumnValue="ID")
	@Accountbanlanceadjust("id")
	private Long id;					//主键
	private String tradeid;
	private String assetpoolcode;		//资产池代码
	/**
	 * Only the date part is stored, so any time of day set here is gone after a reload. The marker
	 * exposes the deal date under the key adjustdate.
	 */
	@Temporal(value=TemporalType.DATE)
	@Accountbanlanceadjust("adjustdate")
	private Date dealdate;				//交易日期
	@FieldLabel("交易份额") 
	private BigDecimal packetsize;		//交易份额
	/**
	 * Nothing in this class keeps payablepiamount equal to payableamount plus payableinterest (for
	 * example 100 + 5 = 105), so whoever sets the three fields must keep them consistent.
	 */
	private BigDecimal payableamount;	//应付本金总额
	private BigDecimal payableinterest;	//应付利息总额
	private BigDecimal payablepiamount;	//应付本息总额
	private BigDecimal receivedamount;	//实际收到本金金额
	/**
	 * The FieldLabel value is what this field is labelled with, and it is independent of the field
	 * name.
	 */
	@FieldLabel("应计利息总额") 
	private BigDecimal receivedinterest;//实际收到利息金额
	@FieldLabel("实际结算总额") 
	private BigDecimal receivedpiamount;//实际收到总额
	private String homecode;			
	private String productcode;			//产品编号
	private String ccy;					//币种
	/**
	 * Stored as a date only, like revdate below.
	 */
	@Temporal(value=TemporalType.DATE)
	private Date effdate;				
	@Temporal(value=TemporalType.DATE)
	private Date revdate;				
	private String payacct;				//付款帐号
	private String payacctname;			//付款人
	private String paybankid;			//付款行行号
	private String paybankname;			//付款行名称
	private String recvacct;			//收款帐号
	private String recvaccname;			//收款人
	private String recvbankid;			//收款行行号
	private String recvbankname;		//收款行名称
	private String preprocinstid;
	/**
	 * This column is also the join key for actrutask, so changing it re-points that relation once
	 * the entity is saved and reloaded.
	 */
	private String procinstid;			//流程实例ID
	private String procstatus;
	private Integer procstamp;
	private Integer revisionno;
	private Integer historyno;

	private String effectflag;
	private String creatorid;		
	/**
	 * Stored with time of day, unlike the DATE fields above.
	 */
	@Temporal(value=TemporalType.TIMESTAMP)
	private Date createdtime;		
	private String lastmodifierid;
	@Temporal(value=TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;		//最后修改时间
	/**
	 * Transient: the reason is never written to the table and is null after the entity is loaded
	 * again.
	 */
	@Transient
	private String reason;
	/**
	 * Also transient, so the business type lives only in memory for the current operation.
	 */
	@Transient
	private String businesstype; 		//生成的业务类型
	
	/**
	 * The marker exposes this amount under the key principle, and profitoccupy below under the key
	 * interest.
	 */
	@Accountbanlanceadjust("principle")
	private BigDecimal capitaloccupy;	//本金占用金额
	
	@Accountbanlanceadjust("interest")
	private BigDecimal profitoccupy;	//利息占用金额
	
	private String  processflag;		
	/**
	 * Joined on productcode rather than on a primary key, so the product resolves only when a
	 * product row holds the same code; only the productcode field writes the column.
	 */
	@OneToOne
	@JoinColumn(name="productcode", referencedColumnName="productcode", insertable=false, updatable=false)
	private Assetsecuritizationproduct assetsecuritizationproduct;
	
	/**
	 * Joined on procinstid against PROC_INST_ID_ and never written from this side. The task
	 * resolves only when a task row carries the same process instance id.
	 */
	@OneToOne
	@JoinColumn(name="procinstid", referencedColumnName="PROC_INST_ID_", insertable=false, updatable=false)
	public ActRuTask actrutask;

	/**
	 * Inverse side of the relation; ActAudit owns the foreign key through its
	 * procinstid field, so editing this list alone does not persist the link.
	 */
	@OneToMany(mappedBy="assetclearancerepotrust")
	public List<ActAudit> actauditlist;
	public List<ActAudit> getActauditlist() {
		return actauditlist;
	}
	public void setActauditlist(List<ActAudit> actauditlist) {
		this.actauditlist = actauditlist;
	}
	/**
	 * Inverse side as well, with Assetclearancerepodetailtrust owning the key; set the tradeid
	 * on each detail to persist it.
	 */
	@OneToMany(mappedBy="assetclearancerepotrust")
	public List<Assetclearancerepodetailtrust> assetclearancerepodetaillist;
	/**
	 * Transient backing field for get/setActionResult, so the result is never saved with the
	 * trade.
	 */
	@Transient
	private String actionresult;
	@Override
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getTradeid() {
		return tradeid;
	}
	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}
	public String getAssetpoolcode() {
		return assetpoolcode;
	}
	public void setAssetpoolcode(String assetpoolcode) {
		this.assetpoolcode = assetpoolcode;
	}
	public Date getDealdate() {
		return dealdate;
	}
	/**
	 * Only the date part of the value survives a save and reload, because of the DATE mapping.
	 */
	public void setDealdate(Date dealdate) {
		this.dealdate = dealdate;
	}
	
	public BigDecimal getPacketsize() {
		return packetsize;
	}
	public void setPacketsize(BigDecimal packetsize) {
		this.packetsize = packetsize;
	}
	
	public BigDecimal getReceivedinterest() {
		return receivedinterest;
	}
	public void setReceivedinterest(BigDecimal receivedinterest) {
		this.receivedinterest = receivedinterest;
	}
	public BigDecimal getReceivedpiamount() {
		return receivedpiamount;
	}
	public void setReceivedpiamount(BigDecimal receivedpiamount) {
		this.receivedpiamount = receivedpiamount;
	}
	public String getHomecode() {
		return homecode;
	}
	public void setHomecode(String homecode) {
		this.homecode = homecode;
	}
	public String getCcy() {
		return ccy;
	}
	public void setCcy(String ccy) {
		this.ccy = ccy;
	}
	public Date getEffdate() {
		return effdate;
	}
	public void setEffdate(Date effdate) {
		this.effdate = effdate;
	}
	public Date getRevdate() {
		return revdate;
	}
	public void setRevdate(Date revdate) {
		this.revdate = revdate;
	}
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
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	/**
	 * Changes only the in-memory association: the productcode column is not written from this
	 * relation, so setProductcode must also be called for the link to persist.
	 */
	public void setAssetsecuritizationproduct(
			Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}
	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}
	public void setPayableamount(BigDecimal payableamount) {
		this.payableamount = payableamount;
	}
	public BigDecimal getPayableamount() {
		return payableamount;
	}
	public void setPayableinterest(BigDecimal payableinterest) {
		this.payableinterest = payableinterest;
	}
	public BigDecimal getPayableinterest() {
		return payableinterest;
	}
	public void setPayablepiamount(BigDecimal payablepiamount) {
		this.payablepiamount = payablepiamount;
	}
	public BigDecimal getPayablepiamount() {
		return payablepiamount;
	}
	public void setReceivedamount(BigDecimal receivedamount) {
		this.receivedamount = receivedamount;
	}
	public BigDecimal getReceivedamount() {
		return receivedamount;
	}
	public String getBusinesstype() {
		return businesstype;
	}
	public void setBusinesstype(String businesstype) {
		this.businesstype = businesstype;
	}
	public void setCapitaloccupy(BigDecimal capitaloccupy) {
		this.capitaloccupy = capitaloccupy;
	}
	public BigDecimal getCapitaloccupy() {
		return capitaloccupy;
	}
	public void setProfitoccupy(BigDecimal profitoccupy) {
		this.profitoccupy = profitoccupy;
	}
	public BigDecimal getProfitoccupy() {
		return profitoccupy;
	}
	@Override
	public String getProductcode() {
		return productcode;
	}
	/**
	 * Changing the code does not refresh assetsecuritizationproduct in memory; the product for the
	 * new code is picked up only after a save and reload.
	 */
	@Override
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}
	public ActRuTask getActrutask() {
		return actrutask;
	}
	/**
	 * As with the product, this does not change procinstid, so setting a task here alone is not
	 * persisted.
	 */
	public void setActrutask(ActRuTask actrutask) {
		this.actrutask = actrutask;
	}
	/**
	 * The list is filled from the detail side of the relation; adding to it here does not attach a
	 * detail until that detail's own key is set.
	 */
	public List<Assetclearancerepodetailtrust> getAssetclearancerepodetaillist() {
		return assetclearancerepodetaillist;
	}
	public void setAssetclearancerepodetaillist(
			List<Assetclearancerepodetailtrust> assetclearancerepodetaillist) {
		this.assetclearancerepodetaillist = assetclearancerepodetaillist;
	}
	/**
	 * Only the transient field is set, so nothing is saved.
	 */
	@Override
	public void setActionResult(String actionresult) {
		this.actionresult = actionresult;
	}
	@Override
	public String getActionResult() {
		return actionresult ;
	}
	/**
	 * Unlike the action result, processflag is a persisted column.
	 */
	@Override
	public String getProcessflag() {
		return processflag;
	}
	@Override
	public void setProcessflag(String processflag) {
		this.processflag = processflag;
	}
}
