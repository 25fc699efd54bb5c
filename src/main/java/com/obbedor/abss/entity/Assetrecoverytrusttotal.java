/*
 * Maps one asset-recovery summary row for a securitized product: the product, asset and contract
 * keys, the recovery window, and the amounts repaid, broken into principal, interest, fines,
 * penalties and other fees, with separate scheduled, early and overdue breakdowns. Workflow
 * columns (procinstid, procstatus, procstamp, preprocinstid, processflag) tie the row to a process
 * instance, and read-only joins on procinstid load the matching runtime task, identity link and
 * audit opinions. Four fields carry Accountbanlanceadjust keys, two carry FieldLabel captions, and
 * the class-level AdjustType and SceneTypeCode annotations tag the whole record. Related detail
 * rows and audit opinions are reached through inverse one-to-many lists, and clone gives a shallow
 * copy.
 */
package com.obbedor.abss.entity;

import com.obbedor.abss.entity.accounting.ITradeEntity;
import com.obbedor.abss.entity.asset.Assetbasicinfo;
import com.obbedor.abss.entity.process.ActAudit;
import com.obbedor.abss.entity.process.ActRuIdentityLink;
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
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;

/**
 * 	资产回收信托总表
 *
 */
@AdjustType("资产回收")
@SceneTypeCode("ZCHS001")
@Entity
public class Assetrecoverytrusttotal implements Serializable ,Cloneable,IProcessEntity,ITradeEntity {
	/**
	 * Fixed value, so serialized instances stay compatible while the field layout is unchanged.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Keys come from the ID_GENERATOR table, in the row whose PK is ID, with the counter kept in
	 * VALUE. Assetreplace declares the same table and row, so both entities draw from one counter
	 * and their ids never overlap.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR",table = "ID_GENERATOR",pkColumnName = "PK",valueColumnName = "VALUE",pkColumnValue = "ID")
	@Accountbanlanceadjust("id")
	private Long id;//编号
	private String tradeid; 	//交易编号
	private String productcode;		//资产证券化产品代码
	private String productname;		//资产证券化产品名称
	private String agenorg;		//管理人
	/**
	 * DATE mapping stores only the calendar day, so any time of day on startdate or enddate is
	 * dropped on write.
	 */
	@Temporal(TemporalType.DATE)
	private Date startdate;		//回收开始日
	/**
	 * Besides bounding the recovery window, enddate carries the adjustdate key, as the id,
	 * principal and interest fields carry their own keys.
	 */
	@Temporal(TemporalType.DATE)
	@Accountbanlanceadjust("adjustdate")
	private Date enddate;		//回收结束日
	private String assetcode; //基础资产代码
	private String contractno;		// 合同编号
	private String custid;	//借款人简称代码
	@Temporal(TemporalType.DATE)
	private Date returndate;		//还款日
	private String repaymenttype; //还款方式
	private String ccy;		//币种
	private String transferid;	//回款确认编号
	private String transferstate; //回款确认状态
	private BigDecimal payamttotal; //总还款金额
	/**
	 * The principal and interest totals carry both a display caption and an Accountbanlanceadjust
	 * key. The fine, penalty and other-fee totals carry neither.
	 */
	@FieldLabel("总还本金额")
	@Accountbanlanceadjust("principle")
	private BigDecimal payprincipalamt; 		//总还本金额
	@FieldLabel("总利息金额")
	@Accountbanlanceadjust("interest")
	private BigDecimal payinterestamt;		//总利息金额
	private BigDecimal payfineamt;		//罚息
	private BigDecimal paypenaltyamt;	//罚金
	private BigDecimal payotheramt;		//其他费用
	private String effectflag;
	private String creatorid;
	/**
	 * TIMESTAMP keeps the time of day for the audit stamps, unlike Assetreplace, which maps its
	 * created and modified times as DATE.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	private String lastmodifierid;
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	private String preprocinstid;
	/**
	 * The procinstid column is also the join key for actrutask and actruidentitylink. Those joins
	 * are read-only, so changing this field is the only way to repoint them, and the change shows
	 * only after the entity is reloaded.
	 */
	private String procinstid;
	private String procstatus;
	private Integer procstamp;
	private Integer revisionno;
	/**
	 * Optimistic-lock counter: JPA raises it on each update and fails the flush if the row changed
	 * since this copy was loaded. Setting it by hand turns a stale copy into a current one, or a
	 * current one into a stale one.
	 */
	@Version
	private Integer historyno;
	@Temporal(TemporalType.DATE)
	private Date effdate;
	@Temporal(TemporalType.DATE)
	private Date revdate;
	/**
	 * Transient fields are never written or read by JPA, so reason and businesstype hold values
	 * only for the life of this object.
	 */
	@Transient
	private String reason;
	@Transient
	private String businesstype;
	private String processflag;
	
	/**
	 * Not persisted, so the borrower name must be filled in by the caller after each load.
	 */
	@Transient
	private String borrowername;				//借款人名称
	/**
	 * The scheduled (b_), early (a_) and overdue (o_) amounts are each stored columns. Nothing in
	 * this class derives them from, or checks them against, the pay* totals.
	 */
	private BigDecimal b_payprincipalamt;			//应还本金额
	private BigDecimal b_payinterestamt;			//应还利息金额
	private BigDecimal b_payamttotal;			//应还总还款金额
	private BigDecimal a_payprincipalamt;			//提前还本金额
	private BigDecimal a_payinterestamt;			//提前还利息金额
	private BigDecimal a_payfineamt;			//提前还罚息金额
	private BigDecimal a_payamttotal;			//提前还款总金额
	private BigDecimal o_payprincipalamt;			//逾期还本金额
	private BigDecimal o_payinterestamt;			//逾期还利息金额
	private BigDecimal o_payfineamt;			//逾期还罚息金额
	private BigDecimal o_payamttotal;			//逾期还款总金额
	
	
	/**
	 * Both process-engine links join the procinstid column to PROC_INST_ID_ with insert and update
	 * disabled. Assigning these fields therefore never changes what is stored.
	 */
	@OneToOne
	@JoinColumn(name="procinstid",referencedColumnName="PROC_INST_ID_",insertable=false,updatable=false)
	public ActRuTask actrutask;//对应的代办任务表
	
	@OneToOne
	@JoinColumn(name="procinstid",referencedColumnName="PROC_INST_ID_",insertable=false,updatable=false)
	public ActRuIdentityLink actruidentitylink;//对应的流程身份关联表
	
	/**
	 * Inverse side: the link is stored through procinstid on ActAudit. Edits to this list
	 * alone are not written to the database.
	 */
	@OneToMany(mappedBy="assetrecoverytrusttotal")//被维护端
	public List<ActAudit> actauditlist;//对应的审批意见表
	
	/**
	 * Inverse side as well. The link is stored only through the collectid field of each
	 * Assetrecoverytrust.
	 */
	@OneToMany(mappedBy="assetrecoverytrusttotal")//被维护端
	public List<Assetrecoverytrust> lstAssetrecoverytrust;//对应的资产回收信托
	
	/**
	 * Joined on the business key assetcode, not on the id, using the same column as the assetcode
	 * field. Only the field writes it.
	 */
	@ManyToOne
	@JoinColumn(name = "assetcode", referencedColumnName = "assetcode", insertable = false, updatable = false)
	public Assetbasicinfo assetbasicinfo;
	
	/**
	 * Joined on productcode, the business key, rather than on an id. It is read-only like the
	 * asset link, and the productcode field alone writes the column.
	 */
	@ManyToOne
	@JoinColumn(name = "productcode", referencedColumnName = "productcode", insertable = false, updatable = false)
	public Assetsecuritizationproduct assetsecuritizationproduct;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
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
	public String getAgenorg() {
		return agenorg;
	}
	public void setAgenorg(String agenorg) {
		this.agenorg = agenorg;
	}
	public String getContractno() {
		return contractno;
	}
	public void setContractno(String contractno) {
		this.contractno = contractno;
	}
	public String getCustid() {
		return custid;
	}
	public void setCustid(String custid) {
		this.custid = custid;
	}
	public String getRepaymenttype() {
		return repaymenttype;
	}
	public void setRepaymenttype(String repaymenttype) {
		this.repaymenttype = repaymenttype;
	}
	public String getCcy() {
		return ccy;
	}
	public void setCcy(String ccy) {
		this.ccy = ccy;
	}
	public String getTransferid() {
		return transferid;
	}
	public void setTransferid(String transferid) {
		this.transferid = transferid;
	}
	public String getTransferstate() {
		return transferstate;
	}
	public void setTransferstate(String transferstate) {
		this.transferstate = transferstate;
	}
	public BigDecimal getPayamttotal() {
		return payamttotal;
	}
	public void setPayamttotal(BigDecimal payamttotal) {
		this.payamttotal = payamttotal;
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
	public String getLastmodifierid() {
		return lastmodifierid;
	}
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}
	public Date getReturndate() {
		return returndate;
	}
	public void setReturndate(Date returndate) {
		this.returndate = returndate;
	}
	public BigDecimal getPayprincipalamt() {
		return payprincipalamt;
	}
	public void setPayprincipalamt(BigDecimal payprincipalamt) {
		this.payprincipalamt = payprincipalamt;
	}
	public BigDecimal getPayinterestamt() {
		return payinterestamt;
	}
	public void setPayinterestamt(BigDecimal payinterestamt) {
		this.payinterestamt = payinterestamt;
	}
	public BigDecimal getPayfineamt() {
		return payfineamt;
	}
	public void setPayfineamt(BigDecimal payfineamt) {
		this.payfineamt = payfineamt;
	}
	public BigDecimal getPaypenaltyamt() {
		return paypenaltyamt;
	}
	public void setPaypenaltyamt(BigDecimal paypenaltyamt) {
		this.paypenaltyamt = paypenaltyamt;
	}
	public BigDecimal getPayotheramt() {
		return payotheramt;
	}
	public void setPayotheramt(BigDecimal payotheramt) {
		this.payotheramt = payotheramt;
	}
	public Date getCreatedtime() {
		return createdtime;
	}
	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}
	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}
	
	public Assetbasicinfo getAssetbasicinfo() {
		return assetbasicinfo;
	}
	public void setAssetbasicinfo(Assetbasicinfo assetbasicinfo) {
		this.assetbasicinfo = assetbasicinfo;
	}
	/**
	 * Shallow copy through Object.clone. The copy shares the same Date objects, lists and related
	 * entities, and keeps the same id and historyno, so it maps to the same row and the same lock
	 * version. Since the class implements Cloneable, the catch branch does not run, and the method
	 * returns the copy.
	 */
	public Object clone() {
		Assetrecoverytrusttotal copy = null;
		try{
			copy = (Assetrecoverytrusttotal)super.clone();
		}catch(CloneNotSupportedException e){
			e.printStackTrace();
		}
		return copy;
	}
	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}
	public void setAssetsecuritizationproduct(Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	public Date getStartdate() {
		return startdate;
	}
	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}
	public Date getEnddate() {
		return enddate;
	}
	public void setEnddate(Date enddate) {
		this.enddate = enddate;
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
	public List<ActAudit> getActauditlist() {
		return actauditlist;
	}
	public void setActauditlist(List<ActAudit> actauditlist) {
		this.actauditlist = actauditlist;
	}
	public List<Assetrecoverytrust> getLstAssetrecoverytrust() {
		return lstAssetrecoverytrust;
	}
	public void setLstAssetrecoverytrust(List<Assetrecoverytrust> lstAssetrecoverytrust) {
		this.lstAssetrecoverytrust = lstAssetrecoverytrust;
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
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public String getBusinesstype() {
		return null;
	}
	public void setBusinesstype(String businesstype) {}
	public String getTradeid() {
		return tradeid;
	}
	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}
	public ActRuTask getActrutask() {
		return actrutask;
	}
	public void setActrutask(ActRuTask actrutask) {
		this.actrutask = actrutask;
	}
	public ActRuIdentityLink getActruidentitylink() {
		return actruidentitylink;
	}
	public void setActruidentitylink(ActRuIdentityLink actruidentitylink) {
		this.actruidentitylink = actruidentitylink;
	}
	/**
	 * Carries the result flag passed in when a process step ends or is sent back. It is transient
	 * and lives only in memory.
	 */
	@Transient
	private String actionresult;
	
	/**
	 * Camel-case accessor names (ActionResult), unlike the lowercase field name.
	 */
	public void setActionResult(String actionResult) {
		this.actionresult =  actionResult;
		
	}
	public String getActionResult() {
		return actionresult;
	}
	public String getProcessflag() {
		return processflag;
	}
	public void setProcessflag(String processflag) {
		this.processflag = processflag;
	}
	public String getBorrowername() {
		return borrowername;
	}
	public void setBorrowername(String borrowername) {
		this.borrowername = borrowername;
	}
	/**
	 * Plain accessors for the scheduled, early and overdue columns. They neither compute nor
	 * validate values, and a null stays null.
	 */
	public BigDecimal getB_payprincipalamt() {
		return b_payprincipalamt;
	}
	public void setB_payprincipalamt(BigDecimal b_payprincipalamt) {
		this.b_payprincipalamt = b_payprincipalamt;
	}
	public BigDecimal getB_payinterestamt() {
		return b_payinterestamt;
	}
	public void setB_payinterestamt(BigDecimal b_payinterestamt) {
		this.b_payinterestamt = b_payinterestamt;
	}
	public BigDecimal getB_payamttotal() {
		return b_payamttotal;
	}
	public void setB_payamttotal(BigDecimal b_payamttotal) {
		this.b_payamttotal = b_payamttotal;
	}
	public BigDecimal getA_payprincipalamt() {
		return a_payprincipalamt;
	}
	public void setA_payprincipalamt(BigDecimal a_payprincipalamt) {
		this.a_payprincipalamt = a_payprincipalamt;
	}
	public BigDecimal getA_payinterestamt() {
		return a_payinterestamt;
	}
	public void setA_payinterestamt(BigDecimal a_payinterestamt) {
		this.a_payinterestamt = a_payinterestamt;
	}
	public BigDecimal getA_payfineamt() {
		return a_payfineamt;
	}
	public void setA_payfineamt(BigDecimal a_payfineamt) {
		this.a_payfineamt = a_payfineamt;
	}
	public BigDecimal getA_payamttotal() {
		return a_payamttotal;
	}
	public void setA_payamttotal(BigDecimal a_payamttotal) {
		this.a_payamttotal = a_payamttotal;
	}
	public BigDecimal getO_payprincipalamt() {
		return o_payprincipalamt;
	}
	public void setO_payprincipalamt(BigDecimal o_payprincipalamt) {
		this.o_payprincipalamt = o_payprincipalamt;
	}
	public BigDecimal getO_payinterestamt() {
		return o_payinterestamt;
	}
	public void setO_payinterestamt(BigDecimal o_payinterestamt) {
		this.o_payinterestamt = o_payinterestamt;
	}
	public BigDecimal getO_payfineamt() {
		return o_payfineamt;
	}
	public void setO_payfineamt(BigDecimal o_payfineamt) {
		this.o_payfineamt = o_payfineamt;
	}
	public BigDecimal getO_payamttotal() {
		return o_payamttotal;
	}
	public void setO_payamttotal(BigDecimal o_payamttotal) {
		this.o_payamttotal = o_payamttotal;
	}
	
	
}
