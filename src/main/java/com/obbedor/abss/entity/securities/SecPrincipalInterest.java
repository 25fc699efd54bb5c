/*
 * Persists one payment row for a product's security and investor. It holds the planned pay date,
 * principal and interest next to the actually paid date, principal, interest and total, plus
 * confirmation and pay status. Through IProcessEntity it also carries process-instance ids,
 * status, stamp, revision and history numbers, reason, business type and a process flag. The
 * product is linked twice: productcode is the writable column, and the assetsecuritizationproduct
 * association reads that same column without writing it. No method computes or checks a value;
 * each accessor reads or writes one field.
 */
package com.obbedor.abss.entity.securities;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.process.IProcessEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;

/**
 * @ClassName: SecPrincipalInterest.java
 */
@Entity
@Table(name="SECPRINCIPALINTEREST")
public class SecPrincipalInterest implements Serializable,IProcessEntity{
	private static final long serialVersionUID = 1L;

	/**
	 * Keys come from the ID_GENERATOR table row whose PK column holds ID, and the provider
	 * advances its VALUE column. All three entities here name that same row, so their ids are
	 * drawn from one counter and do not collide. The field stays null until the provider assigns
	 * it on persist.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private Long id;
	
	private String tradeid;
	
	private String productcode;
	
	private String productname;
	
	private String securitiescode;
	
	private String securitiesname;
	
	private String investortype;
	
	private String investorname;

	private String investorcode;
	
	/**
	 * The DATE mapping stores only the day, so any time of day in the Date is dropped on write.
	 */
	@Temporal(javax.persistence.TemporalType.DATE)
	private Date planpaydate;
	
	private BigDecimal planprincipal;
	
	private BigDecimal planinterest;
	
	/**
	 * This has the same DATE mapping as planpaydate. Nothing here compares it with the plan date
	 * or requires it before the actual amounts are set.
	 */
	@Temporal(javax.persistence.TemporalType.DATE)
	private Date actpaydate;
	
	private BigDecimal actprincipal;
	
	private BigDecimal actinterest;
	
	/**
	 * The total is stored on its own, and no method adds actprincipal and actinterest into it. Any
	 * agreement among the three rests on whoever sets them.
	 */
	private BigDecimal actpaytotalamt;
	
	private String confirmstatus;
	
	private String effectflag;
	
	private String creatorid;
	
	/**
	 * The creation and modification times are stored as DATE too, so two changes made on the same
	 * day are recorded with the same value.
	 */
	@Temporal(javax.persistence.TemporalType.DATE)
	private Date createdtime;
	
	private String lastmodifierid;
	
	@Temporal(javax.persistence.TemporalType.DATE)
	private Date lastmodifiedtime;
	
//	流程实例Id
	private String preprocinstid;
//	流程实例Id
	private String procinstid;
//	流程状态
	private String procstatus;
	
	/**
	 * The stamp, revision number and history number are boxed Integers, so they read null until
	 * set. Their accessors are the ones marked as IProcessEntity overrides.
	 */
	private Integer procstamp;

	private Integer revisionno;

	private Integer historyno;
	
//	有效日期
	@Temporal(javax.persistence.TemporalType.DATE)
	private Date effdate;
//	失效日期
	@Temporal(javax.persistence.TemporalType.DATE)
	private Date revdate;
	
	private String reason;
	//	业务类型
	private String businesstype;
	
	/**
	 * This one field backs two accessor pairs: getActionresult/setActionresult and the
	 * getActionResult/setActionResult pair that overrides IProcessEntity. A write through either
	 * pair is seen by both.
	 */
	private String actionresult;
	
	private String processflag;
	
	private String paystatus;
	
	//计提基础
	private BigDecimal initcapital; 
	
	private BigDecimal recperiodinterest;
	
	/**
	 * This is a read-only view of the product joined on productcode. Because insertable and
	 * updatable are false, only the productcode field decides the stored value, and setting this
	 * association alone changes nothing in the table.
	 */
	@OneToOne
	@JoinColumn(name = "productcode", referencedColumnName = "productcode", insertable = false, updatable = false)
	private Assetsecuritizationproduct  assetsecuritizationproduct ;
	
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
	public String getSecuritiescode() {
		return securitiescode;
	}
	public void setSecuritiescode(String securitiescode) {
		this.securitiescode = securitiescode;
	}
	public String getSecuritiesname() {
		return securitiesname;
	}
	public void setSecuritiesname(String securitiesname) {
		this.securitiesname = securitiesname;
	}
	public String getInvestortype() {
		return investortype;
	}
	public void setInvestortype(String investortype) {
		this.investortype = investortype;
	}
	public String getInvestorname() {
		return investorname;
	}
	public void setInvestorname(String investorname) {
		this.investorname = investorname;
	}
	public Date getPlanpaydate() {
		return planpaydate;
	}
	public void setPlanpaydate(Date planpaydate) {
		this.planpaydate = planpaydate;
	}
	public BigDecimal getPlanprincipal() {
		return planprincipal;
	}
	public void setPlanprincipal(BigDecimal planprincipal) {
		this.planprincipal = planprincipal;
	}
	public BigDecimal getPlaninterest() {
		return planinterest;
	}
	public void setPlaninterest(BigDecimal planinterest) {
		this.planinterest = planinterest;
	}
	public Date getActpaydate() {
		return actpaydate;
	}
	public void setActpaydate(Date actpaydate) {
		this.actpaydate = actpaydate;
	}
	public BigDecimal getActprincipal() {
		return actprincipal;
	}
	public void setActprincipal(BigDecimal actprincipal) {
		this.actprincipal = actprincipal;
	}
	public BigDecimal getActinterest() {
		return actinterest;
	}
	public void setActinterest(BigDecimal actinterest) {
		this.actinterest = actinterest;
	}
	public BigDecimal getActpaytotalamt() {
		return actpaytotalamt;
	}
	public void setActpaytotalamt(BigDecimal actpaytotalamt) {
		this.actpaytotalamt = actpaytotalamt;
	}
	public String getConfirmstatus() {
		return confirmstatus;
	}
	public void setConfirmstatus(String confirmstatus) {
		this.confirmstatus = confirmstatus;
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
	 * After setProductcode, this still returns the product already held in memory. The association
	 * does not follow a new code by itself.
	 */
	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}
	public void setAssetsecuritizationproduct(Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}
	public String getInvestorcode() {
		return investorcode;
	}
	public void setInvestorcode(String investorcode) {
		this.investorcode = investorcode;
	}
	public String getPaystatus() {
		return paystatus;
	}
	public void setPaystatus(String paystatus) {
		this.paystatus = paystatus;
	}
	public BigDecimal getInitcapital() {
		return initcapital;
	}
	public void setInitcapital(BigDecimal initcapital) {
		this.initcapital = initcapital;
	}
	public BigDecimal getRecperiodinterest() {
		return recperiodinterest;
	}
	public void setRecperiodinterest(BigDecimal recperiodinterest) {
		this.recperiodinterest = recperiodinterest;
	}
	/**
	 * These interface overrides and the ones below only read or write their fields, with no
	 * validation or default.
	 */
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
	public String getReason() {
		return reason;
	}
	@Override
	public void setReason(String reason) {
		this.reason = reason;
	}
	@Override
	public String getBusinesstype() {
		return businesstype;
	}
	@Override
	public void setBusinesstype(String businesstype) {
		this.businesstype = businesstype;
	}
	public String getActionresult() {
		return actionresult;
	}
	public void setActionresult(String actionresult) {
		this.actionresult = actionresult;
	}
	@Override
	public String getProcessflag() {
		return processflag;
	}
	@Override
	public void setProcessflag(String processflag) {
		this.processflag = processflag;
	}
	/**
	 * This reads the same field as getActionresult. This spelling is the one marked as overriding
	 * IProcessEntity.
	 */
	@Override
	public String getActionResult() {
		return this.actionresult;
	}
	@Override
	public void setActionResult(String actionresult) {
		this.actionresult = actionresult;
		
	}
}
