/*
 * Maps one record with trade, product, amount and account fields as a JPA entity that implements
 * both the process and the trade interfaces. Persisted columns hold the trade and product
 * identifiers, a set of BigDecimal amounts, organization and account codes, and the workflow and
 * audit fields. Five @Transient fields carry business type, reason, action result and two subject
 * codes only in memory, so none of them is stored. @FieldLabel attaches readable labels to
 * selected fields for code that reads those annotations.
 */
package com.obbedor.abss.entity;

import com.obbedor.abss.entity.accounting.ITradeEntity;
import com.obbedor.abss.entity.process.IProcessEntity;
import com.obbedor.contrast.FieldLabel;
import com.obbedor.contrast.SceneTypeCode;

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

@SceneTypeCode("MJ001")
@Entity
public class Recfundapplyinfo implements Serializable,IProcessEntity,ITradeEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Same ID_GENERATOR counter row as Projectsubject, so the ids come from one shared sequence.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;


	private String tradeid;

	@Temporal(TemporalType.DATE)
	private Date deliverydate;

	/**
	 * The label reads as asset package archive; it is metadata only and does not change how the
	 * column is stored.
	 */
	@FieldLabel("资产包档案")
	private String productcode;

	private String productname;

	/**
	 * None of the amounts is computed or checked in this class; each holds exactly what its setter
	 * was given, including null.
	 */
	private BigDecimal priorityrecamount;

	private BigDecimal secondaryrecamount;

	/**
	 * Labelled as the entered amount; like the other amounts, no relation to recaccountamount is
	 * enforced here.
	 */
	@FieldLabel("录入金额")
	private BigDecimal actbridgefund;

	private BigDecimal flowplanprincipalamt;

	private BigDecimal flowplaninterestamt;

	private BigDecimal flowactprincipalamt;

	private BigDecimal flowactinterestamt;

	private BigDecimal otheramount;

	/**
	 * Labelled as the raised amount; it is not derived from the priority and secondary amounts
	 * above.
	 */
	@FieldLabel("募集金额")
	private BigDecimal recaccountamount;

	private String recfundorg;

	private String recaccountcode;

	private String bridgefunder;

	private String fundaccountcode;

	private String remarks;

	/**
	 * effdate and revdate keep only the calendar day when stored.
	 */
	@Temporal(TemporalType.DATE)
	private Date effdate;

	@Temporal(TemporalType.DATE)
	private Date revdate;

	/**
	 * Workflow fields are returned and assigned as-is by the accessors below; the class adds no
	 * rules for their values or their order.
	 */
	private String preprocinstid;

	private String procinstid;

	private String procstatus;

	private Integer procstamp;

	private Integer revisionno;

	private Integer historyno;

	private String effectflag;

	private String creatorid;

	/**
	 * Stored as DATE, so a value set with a time of day reads back without its time part after
	 * reload, whereas lastmodifiedtime is a TIMESTAMP and keeps it.
	 */
	@Temporal(TemporalType.DATE)
	private Date createdtime;

	private String lastmodifierid;

	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;

	private String processflag;

	@Transient
	private String businesstype;

	@Transient
	private String reason;

	@Transient
	private String actionresult;

	/**
	 * Also transient, labelled as the bank deposit sub-account number; any code that needs it must
	 * set it before use.
	 */
	@FieldLabel("银行存款子科目号")
	@Transient
	private String banksubjectcode;

	/**
	 * Transient and labelled as the short-term loan sub-account number, handled like
	 * banksubjectcode.
	 */
	@FieldLabel("短期借款子科目号")
	@Transient
	private String shortsubjectcode;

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

	public Date getDeliverydate() {
		return deliverydate;
	}

	public void setDeliverydate(Date deliverydate) {
		this.deliverydate = deliverydate;
	}

	public String getProductcode() {
		return productcode;
	}

	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public String getProductname() {
		return productname;
	}

	public void setProductname(String productname) {
		this.productname = productname;
	}

	public BigDecimal getPriorityrecamount() {
		return priorityrecamount;
	}

	public void setPriorityrecamount(BigDecimal priorityrecamount) {
		this.priorityrecamount = priorityrecamount;
	}

	public BigDecimal getSecondaryrecamount() {
		return secondaryrecamount;
	}

	public void setSecondaryrecamount(BigDecimal secondaryrecamount) {
		this.secondaryrecamount = secondaryrecamount;
	}

	public BigDecimal getActbridgefund() {
		return actbridgefund;
	}

	public void setActbridgefund(BigDecimal actbridgefund) {
		this.actbridgefund = actbridgefund;
	}

	public BigDecimal getFlowplanprincipalamt() {
		return flowplanprincipalamt;
	}

	public void setFlowplanprincipalamt(BigDecimal flowplanprincipalamt) {
		this.flowplanprincipalamt = flowplanprincipalamt;
	}

	public BigDecimal getFlowplaninterestamt() {
		return flowplaninterestamt;
	}

	public void setFlowplaninterestamt(BigDecimal flowplaninterestamt) {
		this.flowplaninterestamt = flowplaninterestamt;
	}

	public BigDecimal getFlowactprincipalamt() {
		return flowactprincipalamt;
	}

	public void setFlowactprincipalamt(BigDecimal flowactprincipalamt) {
		this.flowactprincipalamt = flowactprincipalamt;
	}

	public BigDecimal getFlowactinterestamt() {
		return flowactinterestamt;
	}

	public void setFlowactinterestamt(BigDecimal flowactinterestamt) {
		this.flowactinterestamt = flowactinterestamt;
	}

	public BigDecimal getOtheramount() {
		return otheramount;
	}

	public void setOtheramount(BigDecimal otheramount) {
		this.otheramount = otheramount;
	}

	public BigDecimal getRecaccountamount() {
		return recaccountamount;
	}

	public void setRecaccountamount(BigDecimal recaccountamount) {
		this.recaccountamount = recaccountamount;
	}

	public String getRecfundorg() {
		return recfundorg;
	}

	public void setRecfundorg(String recfundorg) {
		this.recfundorg = recfundorg;
	}

	public String getRecaccountcode() {
		return recaccountcode;
	}

	public void setRecaccountcode(String recaccountcode) {
		this.recaccountcode = recaccountcode;
	}

	public String getBridgefunder() {
		return bridgefunder;
	}

	public void setBridgefunder(String bridgefunder) {
		this.bridgefunder = bridgefunder;
	}

	public String getFundaccountcode() {
		return fundaccountcode;
	}

	public void setFundaccountcode(String fundaccountcode) {
		this.fundaccountcode = fundaccountcode;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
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

	public String getProcessflag() {
		return processflag;
	}

	public void setProcessflag(String processflag) {
		this.processflag = processflag;
	}

	/**
	 * Returns the in-memory transient value, so a freshly loaded entity yields null until
	 * setBusinesstype is called.
	 */
	@Override
	public String getBusinesstype() {
		return businesstype;
	}

	@Override
	public void setBusinesstype(String businesstype) {
		this.businesstype = businesstype;
	}

	@Override
	public String getReason() {
		return reason;
	}

	/**
	 * Stores the reason only on this object; no column receives it.
	 */
	@Override
	public void setReason(String reason) {
		this.reason = reason;
	}

	@Override
	public String getActionResult() {
		return actionresult;
	}

	/**
	 * Holds the action result in memory. Projectsubject drops this value, but here it can be read
	 * back on the same instance.
	 */
	@Override
	public void setActionResult(String actionresult) {
		this.actionresult = actionresult;
	}

	public String getBanksubjectcode() {
		return banksubjectcode;
	}

	public void setBanksubjectcode(String banksubjectcode) {
		this.banksubjectcode = banksubjectcode;
	}

	public String getShortsubjectcode() {
		return shortsubjectcode;
	}

	public void setShortsubjectcode(String shortsubjectcode) {
		this.shortsubjectcode = shortsubjectcode;
	}
}
