/*
 * Maps one asset redemption trade header to a database row through JPA, along with the process
 * task, audit records, product and per-asset detail lines linked to it. The scalar fields are
 * persisted columns, read and written through plain getters and setters with no logic. The product
 * and task associations read the productcode and procinstid columns that this class writes, but
 * cannot write them. Audit and detail rows link back to this header from their own side. So
 * changing a key field, or the back-reference on the other entity, is what moves a link. The
 * reason, businesstype and actionresult fields exist only in memory and are never stored.
 */
package com.obbedor.abss.entity.assetredemptionup;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.accounting.ITradeEntity;
import com.obbedor.abss.entity.process.ActAudit;
import com.obbedor.abss.entity.process.ActRuTask;
import com.obbedor.abss.entity.process.IProcessEntity;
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

@SceneTypeCode("HGZJSH001")
@Entity
public class Assetredemptionup implements Serializable,IProcessEntity,ITradeEntity{

	/**
	 * The serialized form stays compatible after recompiling until this constant is changed by
	 * hand.
	 */
	private static final long serialVersionUID = 1L;
	 @Id
	 @GeneratedValue(strategy=GenerationType.TABLE, generator="ID_GENERATOR")
	 @TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR", pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
	 private Long id;
	 // 交易id
	 private String tradeid;
	 // 交易类型
	 private String tradetype;
	 // 基础资产池编码
	 private String assetpoolcode;
	 // 现金池编码
	 private String homecode;
	 // 资产证券化产品编码
	 private String productcode;
	 // 兑付日期
	 @Temporal(TemporalType.DATE)
	 private Date dealdate;
	 // 代理机构
	 private String agenorg;
	 // 收到金额
	 private BigDecimal receivedamount;
	 // 收到利息
	 private BigDecimal receivedinterest;
	 // 收到本息合计
	 private BigDecimal receivedpiamount;
	 // 币种
	 private String ccy;
	 // 起效日期
	  @Temporal(TemporalType.DATE)
	 private Date effdate;
	 // 生效日期
	  @Temporal(TemporalType.DATE)
	 private Date revdate;
	 // 转出账号
	 private String payacct;
	 // 转出账号名称
	 private String payacctname;
	 // 转出行号
	 private String paybankid;
	 // 转出行名称
	 private String paybankname;
	 // 转入账号
	 private String recvacct;
	 // 转入账号名称
	 private String recvaccname;
	 // 转入行号
	 private String recvbankid;
	 // 转入行名称
	 private String recvbankname;
	 //父流程id
	  private String preprocinstid;
	 // 流程id
	 private String procinstid;
	 // 流程状态
	 private String procstatus;
	 // 流程戳记
	 private Integer procstamp;
	 //版本号
	 private Integer revisionno;
	 //变更号
	 private Integer historyno;
	 // 生效标识
	 private String effectflag;
	 // 插入人员
	 private String creatorid;
	 // 插入时间
	  @Temporal(TemporalType.TIMESTAMP)
	 private Date createdtime;
	 // 最后更新人员
	 private String lastmodifierid;
	 // 最后更新时间
	  @Temporal(TemporalType.TIMESTAMP)
	 private Date lastmodifiedtime;
	 // 操作意见
	 @Transient
	 private String reason;
	 @Transient
	 private String businesstype;

	 //T+0回购资金占用
	 private BigDecimal capitaloccupy;
	 //盈利提前解约损益
	 private BigDecimal profitoccupy;
	 /**
	  * 交易处理标识
	  */
	 private String processflag;
	 
	 //与产品表关联
	   @OneToOne
	   @JoinColumn(name="productcode", referencedColumnName = "productcode", insertable = false, updatable = false)
	   private Assetsecuritizationproduct assetsecuritizationproduct;
	   //与任务表关联
	   @OneToOne 
	   @JoinColumn(name = "procinstid", referencedColumnName = "PROC_INST_ID_", insertable = false, updatable = false)
	   public ActRuTask actrutask;
	   //与审核表关联
	   @OneToMany(mappedBy = "assetredemptionup")
	   public List<ActAudit> actauditlist ;
	   
	   /**
	    * Audit records are owned by ActAudit.procinstid, so editing this list alone writes
	    * nothing; the audit row must carry this header's procinstid.
	    */
	   public List<ActAudit> getActauditlist() {
		   return actauditlist;
	   }
	   /**
	    * Assigning a new list only changes the in-memory view. The association is mappedBy the
	    * assetredemptionup field of ActAudit, so audit rows are linked or unlinked only through
	    * that field on each ActAudit.
	    */
	   public void setActauditlist(List<ActAudit> actauditlist) {
			this.actauditlist = actauditlist;
	   }
	   //与兑付详情表关联
	   @OneToMany(mappedBy = "assetredemptionup")
	   public List<Assetredemptionupdetail> assetredemptionupdetaillist;

	public  Long getId() {
		return id;
	}

	public  void setId(Long id) {
		this.id = id;
	}

	public  String getTradeid() {
		return tradeid;
	}

	public  void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}

	public  String getTradetype() {
		return tradetype;
	}

	public  void setTradetype(String tradetype) {
		this.tradetype = tradetype;
	}

	public String getAssetpoolcode() {
		return assetpoolcode;
	}

	public void setAssetpoolcode(String assetpoolcode) {
		this.assetpoolcode = assetpoolcode;
	}

	public String getHomecode() {
		return homecode;
	}

	public void setHomecode(String homecode) {
		this.homecode = homecode;
	}

	/**
	 * dealdate, effdate and revdate are mapped as TemporalType.DATE, so only the calendar day is
	 * kept. A value set to mid-afternoon on some day reads back as that day with no time part.
	 */
	public  Date getDealdate() {
		return dealdate;
	}

	public  void setDealdate(Date dealdate) {
		this.dealdate = dealdate;
	}

	public  String getAgenorg() {
		return agenorg;
	}

	public  void setAgenorg(String agenorg) {
		this.agenorg = agenorg;
	}

	public  BigDecimal getReceivedamount() {
		return receivedamount;
	}

	public  void setReceivedamount(BigDecimal receivedamount) {
		this.receivedamount = receivedamount;
	}

	public  BigDecimal getReceivedinterest() {
		return receivedinterest;
	}

	public  void setReceivedinterest(BigDecimal receivedinterest) {
		this.receivedinterest = receivedinterest;
	}

	public  BigDecimal getReceivedpiamount() {
		return receivedpiamount;
	}

	public  void setReceivedpiamount(BigDecimal receivedpiamount) {
		this.receivedpiamount = receivedpiamount;
	}

	public  String getCcy() {
		return ccy;
	}

	public  void setCcy(String ccy) {
		this.ccy = ccy;
	}

	public  Date getEffdate() {
		return effdate;
	}

	public  void setEffdate(Date effdate) {
		this.effdate = effdate;
	}

	public  Date getRevdate() {
		return revdate;
	}

	public  void setRevdate(Date revdate) {
		this.revdate = revdate;
	}

	public  String getPayacct() {
		return payacct;
	}

	public  void setPayacct(String payacct) {
		this.payacct = payacct;
	}

	public  String getPayacctname() {
		return payacctname;
	}

	public  void setPayacctname(String payacctname) {
		this.payacctname = payacctname;
	}

	public  String getPaybankid() {
		return paybankid;
	}

	public  void setPaybankid(String paybankid) {
		this.paybankid = paybankid;
	}

	public  String getPaybankname() {
		return paybankname;
	}

	public  void setPaybankname(String paybankname) {
		this.paybankname = paybankname;
	}

	public  String getRecvacct() {
		return recvacct;
	}

	public  void setRecvacct(String recvacct) {
		this.recvacct = recvacct;
	}
	
	public  String getRecvaccname() {
		return recvaccname;
	}

	public  void setRecvaccname(String recvaccname) {
		this.recvaccname = recvaccname;
	}

	public  String getRecvbankid() {
		return recvbankid;
	}

	public  void setRecvbankid(String recvbankid) {
		this.recvbankid = recvbankid;
	}

	public  String getRecvbankname() {
		return recvbankname;
	}

	public  void setRecvbankname(String recvbankname) {
		this.recvbankname = recvbankname;
	}

	public String getPreprocinstid() {
		return preprocinstid;
	}

	public void setPreprocinstid(String preprocinstid) {
		this.preprocinstid = preprocinstid;
	}

	public  String getProcinstid() {
		return procinstid;
	}

	/**
	 * procinstid is the only writable copy of the process-instance column. The actrutask
	 * association reads the same column with insertable and updatable false, so pointing a header
	 * at another task means changing this value.
	 */
	public  void setProcinstid(String procinstid) {
		this.procinstid = procinstid;
	}

	public  String getProcstatus() {
		return procstatus;
	}

	public  void setProcstatus(String procstatus) {
		this.procstatus = procstatus;
	}

	public  Integer getProcstamp() {
		return procstamp;
	}

	public  void setProcstamp(Integer procstamp) {
		this.procstamp = procstamp;
	}

	public  Integer getRevisionno() {
		return revisionno;
	}

	public  void setRevisionno(Integer revisionno) {
		this.revisionno = revisionno;
	}

	public  Integer getHistoryno() {
		return historyno;
	}

	public  void setHistoryno(Integer historyno) {
		this.historyno = historyno;
	}

	public  String getEffectflag() {
		return effectflag;
	}

	public  void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	public  String getCreatorid() {
		return creatorid;
	}

	public  void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}

	/**
	 * Unlike the date-only fields, createdtime and lastmodifiedtime are TIMESTAMP columns and keep
	 * the time of day.
	 */
	public  Date getCreatedtime() {
		return createdtime;
	}

	public  void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	public  String getLastmodifierid() {
		return lastmodifierid;
	}

	public  void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	public  Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	public  void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	public  String getReason() {
		return reason;
	}

	public  void setReason(String reason) {
		this.reason = reason;
	}

	public  String getBusinesstype() {
		return businesstype;
	}

	public  void setBusinesstype(String businesstype) {
		this.businesstype = businesstype;
	}

	/**
	 * As a JPA one-to-many, this list is lazy by default, so its rows are fetched on first access
	 * rather than with the header.
	 */
	public List<Assetredemptionupdetail> getAssetredemptionupdetaillist() {
		return assetredemptionupdetaillist;
	}

	/**
	 * The detail list is mappedBy the assetredemptionup field of Assetredemptionupdetail. That
	 * field joins on this header's tradeid, not its id. Details are matched by that value, so
	 * changing tradeid after details exist detaches them from this header.
	 */
	public void setAssetredemptionupdetaillist(List<Assetredemptionupdetail> assetredemptionupdetaillist) {
		this.assetredemptionupdetaillist = assetredemptionupdetaillist;
	}
	/**
	 * The amount is stored as given, with no scale or rounding applied here, so the column
	 * definition decides how many decimals are kept.
	 */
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

	public String getProductcode() {
		return productcode;
	}

	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}

	/**
	 * The product join uses productcode with insertable and updatable false, so this setter never
	 * changes the stored product; set productcode instead. As a JPA one-to-one, the product is
	 * fetched eagerly by default whenever a header loads.
	 */
	public void setAssetsecuritizationproduct(Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}
	/**
	 * Like the product, this task is fetched eagerly by default from the row whose PROC_INST_ID_
	 * equals procinstid.
	 */
	public ActRuTask getActrutask() {
		return actrutask;
	}
	public void setActrutask(ActRuTask actrutask) {
		this.actrutask = actrutask;
	}
	
	/**
	 * actionresult is transient and never stored. Its accessors are spelled getActionResult and
	 * setActionResult, so bean tools see a property named actionResult. This does not matter to
	 * JPA under field access.
	 */
	@Transient
    private String actionresult;

	public void setActionResult(String actionresult) {
		this.actionresult=actionresult;
	}

	public String getActionResult() {
		return actionresult;
	}
	/**
	 * processflag is declared after the transient fields but is itself a persisted column.
	 */
	public String getProcessflag() {
		return processflag;
	}
	public void setProcessflag(String processflag) {
		this.processflag = processflag;
	}
	
}
