/*
 * Assetrecoverytotal is a JPA entity for one persisted record holding product, asset and date
 * fields, payment totals and workflow state such as procinstid, procstatus and the revision and
 * version numbers. It links read-only to an ActRuTask through procinstid, to Assetbasicinfo
 * through assetcode and to Assetsecuritizationproduct through productcode. It also exposes two
 * inverse one-to-many lists, one of ActAudit and one of Assetrecovery. It implements
 * IProcessEntity, ITradeEntity and Cloneable, and clone returns a shallow field-by-field copy.
 * Most other methods read or write a single field; reason and actionresult are transient, so their
 * values exist only on the in-memory object.
 */
package com.obbedor.abss.entity;

import com.obbedor.abss.entity.accounting.ITradeEntity;
import com.obbedor.abss.entity.asset.Assetbasicinfo;
import com.obbedor.abss.entity.process.ActAudit;
import com.obbedor.abss.entity.process.ActRuTask;
import com.obbedor.abss.entity.process.IProcessEntity;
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
 * By JPA default, field names become column names and the class name becomes the table name, so
 * renaming a persisted field renames its column.
 */
@SceneTypeCode("ZCHS001")//资产回收
@Entity
public class Assetrecoverytotal implements Serializable,Cloneable,
 IProcessEntity,ITradeEntity
{
	private static final long serialVersionUID = 1L;

	/**
	 * This entity shares the ID_GENERATOR row with Assetrecoverymanager, so both draw ids from one
	 * counter. Leave id null on new objects so the provider assigns one.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	
	 private String tradeid; //交易编号
	 private String productcode; //证券化产品代码
	 private String productname; //证券化产品
	 private String agenorg; //管理机构
	/**
	 * The DATE type drops the time of day on startdate, enddate, returndate, effdate and revdate
	 * when they are stored.
	 */
	@Temporal(TemporalType.DATE)
	 private Date startdate; //计息开始日
	@Temporal(TemporalType.DATE)
	 private Date enddate; //计息到期日
	 private String assetcode;//资产编码
	 
	 private String contractno; //交易结构编号
	private String custid; //借款人
	@Temporal(TemporalType.DATE)
	 private Date returndate; //还款日
	 private String repaymenttype; //还款方式
	 private String ccy;//币种
	 private String transferid;//转让登记编号
	 private String transferstate; //转让登记状态
	 /**
	  * Nothing here computes payamttotal from the principal, interest, fine, penalty and other
	  * amounts. Each is stored as given and may be null, so anyone changing a part must also
	  * update the total.
	  */
	 private BigDecimal payamttotal;//收款总金额
	@FieldLabel("总还本金额")
	 private BigDecimal payprincipalamt;//总还本金额
	@FieldLabel("总利息金额")
	 private BigDecimal payinterestamt;//总利息金额
	 private BigDecimal payfineamt;//收罚息
	 private BigDecimal paypenaltyamt;//收罚息;
	 private BigDecimal payotheramt;//其他费用;
	 private String effectflag; //生效标识
	 private String creatorid;   //创建人
	@Temporal(TemporalType.TIMESTAMP)
	 private Date createdtime;  //	创建时间
	 private String lastmodifierid; //	最后修改人
	@Temporal(TemporalType.TIMESTAMP)
	 private Date lastmodifiedtime; //	最后修改时间
	 
	 /**
	  * procinstid also serves as the join column for actrutask. Changing it re-points that
	  * association only after a reload, because the join is read-only. preprocinstid is a plain
	  * column with no association.
	  */
	 private String preprocinstid;
	 private String procinstid;
	 
	 private String procstatus;
	 
	 private Integer procstamp; //最近提交的修改类型

	 /**
	  * revisionno is an ordinary column that the application maintains. The provider never changes
	  * it, unlike historyno.
	  */
	 private Integer revisionno;//最新有效版本号
	 @Version
	 private Integer historyno; //版本号
	 
	 
	@Temporal(TemporalType.DATE)
	private Date effdate;
	@Temporal(TemporalType.DATE)
	private Date revdate;
	/**
	 * reason is not stored in the table, so it survives only as long as the same in-memory object
	 * is passed along.
	 */
	@Transient  //该属性不会做持久化
	 private String reason;
	 
	 private String processflag;
	 
	/**
	 * This join is read-only: it matches this row's procinstid column to the PROC_INST_ID_ column
	 * on ActRuTask. Assigning actrutask writes nothing.
	 */
	@OneToOne
	@JoinColumn(name = "procinstid", referencedColumnName = "PROC_INST_ID_", insertable = false, updatable = false)
	public ActRuTask actrutask;//与激活的act建立关联
	
	/**
	 * mappedBy makes ActAudit the owning side. Adding to this list alone writes nothing, so the
	 * procinstid must be set on each ActAudit.
	 */
	@OneToMany(mappedBy = "assetrecoverytotal")
	public List<ActAudit> actauditlist;
	
	/**
	 * Likewise, Assetrecovery owns this relationship. Membership is persisted only through the
	 * collectid field on each child.
	 */
	@OneToMany(mappedBy = "assetrecoverytotal")
	public List<Assetrecovery> lstAssetrecovery;
	
	/**
	 * The association is many-to-one, so several records may share one asset. It is read-only
	 * through assetcode, so setAssetbasicinfo leaves the stored assetcode unchanged.
	 */
	@ManyToOne
	@JoinColumn(name = "assetcode", referencedColumnName = "assetcode", insertable = false, updatable = false)
	public Assetbasicinfo assetbasicinfo; //资产基本信息 

	/**
	 * This association is read-only through productcode. productname is a separate column and is
	 * not kept in step with the linked product.
	 */
	@ManyToOne
	@JoinColumn(name = "productcode", referencedColumnName = "productcode", insertable = false, updatable = false)
	public Assetsecuritizationproduct assetsecuritizationproduct; //证券化产品  

	/**
	 * actionresult is transient like reason, so it is lost on reload.
	 */
	@Transient  //该属性不会做持久化
	private String actionresult;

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
	 * super.clone copies every field reference, so the copy shares actauditlist, lstAssetrecovery
	 * and the linked entities with the original, and changing a list through either one affects
	 * both. id, historyno and procinstid are copied too, so the copy stands for the same row until
	 * those change. The class implements Cloneable, so Object.clone does not throw here and o
	 * holds the copy.
	 */
	public Object clone() {
		Assetrecoverytotal o = null;
		try {
			o= (Assetrecoverytotal)super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return o;
	}
	
	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}

	public void setAssetsecuritizationproduct(
			Assetsecuritizationproduct assetsecuritizationproduct) {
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

	/**
	 * JPA fetches OneToMany lazily by default, so this list may be loaded on first access. That
	 * access needs an open persistence context.
	 */
	public List<ActAudit> getActauditlist() {
		return actauditlist;
	}

	public void setActauditlist(List<ActAudit> actauditlist) {
		this.actauditlist = actauditlist;
	}
	
	public List<Assetrecovery> getLstAssetrecovery() {
		return lstAssetrecovery;
	}

	public void setLstAssetrecovery(List<Assetrecovery> lstAssetrecovery) {
		this.lstAssetrecovery = lstAssetrecovery;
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
	public void setBusinesstype(String businesstype) {
		
	}

	public String getTradeid() {
		return tradeid;
	}

	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}

	/***
	 * 设置审核动作结果
	 * @param actionresult
	 */
	public void setActionResult(String actionresult)
	{
		// Because the accessors are named setActionResult and getActionResult, bean introspection
		// sees a property called actionResult, not the field name actionresult.
		this.actionresult = actionresult;
	}
	
	/***
	 * 获取审核动作结果值
	 */
	public String getActionResult()
	{
		return this.actionresult;
	}

	/**
	 * Unlike reason and actionresult, processflag is a persisted column.
	 */
	public String getProcessflag() {
		return processflag;
	}

	public void setProcessflag(String processflag) {
		this.processflag = processflag;
	}


}
