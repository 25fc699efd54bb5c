/*
 * Holds one subscription trade as a JPA entity and exposes it through the process and trade
 * interfaces it implements, so shared workflow and accounting code can read and set its fields.
 * The code columns (productcode, assetcode, countercode, procinstid) are what get stored. The
 * linked product, asset, counterparty bank and running task are read back through those columns.
 * Names, reason, business type and action result live only in memory. Every method is a plain
 * accessor, so nothing here computes or checks a value.
 */
package com.obbedor.abss.entity.secsubscription;

import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.accounting.ITradeEntity;
import com.obbedor.abss.entity.process.ActAudit;
import com.obbedor.abss.entity.process.ActRuTask;
import com.obbedor.abss.entity.process.IProcessEntity;
import com.obbedor.abss.entity.system.basicinfo.Cooperativebank;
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

@SceneTypeCode("RG001")
@Entity
public class Secsubscription implements Serializable,IProcessEntity,ITradeEntity{

	/**
	 * The class implements Serializable, so changing this constant makes instances serialized
	 * before the change fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Ids come from the ID_GENERATOR table row whose PK is ID. The other entities here name the
	 * same table and row, so they draw from one counter and ids are unique across those tables,
	 * not per table. The id is null until the entity is first persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",
					valueColumnName = "VALUE",
					pkColumnValue="ID")
	private Long id;
	//交易编号
	private String tradeid;
	//产品编号
	private String productcode;
	//产品名字
	@Transient
	private String productname;
	//资产编号
	private String assetcode;
	/**
	 * Unlike productname and countername, the asset name is a stored column, so it is saved with
	 * the trade as set rather than read through the assetbackedsecurity link.
	 */
	private String assetname;
	//对手方编号
	private String countercode;
	/**
	 * Transient, so this is null on every loaded instance until a caller fills it, for example
	 * from the cooperativebank link.
	 */
	@Transient
	private String countername;
	//交易日期
	@Temporal(TemporalType.DATE)
	private Date dealdate;
	//交易日结算日
	@Temporal(TemporalType.DATE)
	private Date deliverydate;
	//交易份额
	@FieldLabel(value="交易份额")
	private BigDecimal dealshare;
	//净价
	private BigDecimal cleanprice;
	//净价金额
	private BigDecimal cleanpriceamount;
	//资金占用
	private BigDecimal capitaloccupy;
	//损益归属
	private BigDecimal profitoccupy;
	//流程实例Id，前流程实例编号
	private String preprocinstid;
	//流程实例Id
	private String procinstid;	
	//流程状态
	private String procstatus;
	//流程版本号
	private Integer procstamp;	
	//交易修订编号
	private Integer revisionno;	
	//交易唯一历史编号
	private Integer historyno;
	//生效标志
	private String effectflag;
	//创建人编号
	private String creatorid;
	//创建日期	
	@Temporal(TemporalType.DATE)
	private Date createdtime;
	//最后修改人编号
	private String lastmodifierid;
	//最后修改日期
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;
	//交易生效日
	@Temporal(TemporalType.DATE)
	private Date effdate;
	/**
	 * Stored as a date only, like the other Temporal DATE fields here, so any time of day on the
	 * Date is dropped when saved.
	 */
	@Temporal(TemporalType.DATE)
	private Date revdate;
	//冲正原因
	@Transient
	private String reason;
	/**
	 * Business type, reason and action result are transient: they exist only on this object and
	 * come back null after the entity is reloaded.
	 */
	@Transient
	private String businesstype;
	//数据处理标志
	private String processflag;

	
	/**
	 * Joined on assetcode rather than the id; the assetcode column is written only through the
	 * plain code, and this link reads it.
	 */
	@ManyToOne
	@JoinColumn(name="assetcode",referencedColumnName ="assetcode", insertable=false, updatable=false)
	public Assetbackedsecurity assetbackedsecurity;
	
	/**
	 * Links the trade to its running task by matching procinstid against the task's PROC_INST_ID_
	 * column. Setting this field does not change procinstid, and while procinstid is null the link
	 * stays empty.
	 */
	@OneToOne
	@JoinColumn(name="procinstid",referencedColumnName = "PROC_INST_ID_", insertable=false, updatable=false)
	public ActRuTask actrutask;
	
	/**
	 * The audit side owns this link through its procinstid field; adding to this list alone
	 * does not store anything.
	 */
	@OneToMany(mappedBy="secsubscription")
	public List<ActAudit> actauditlist;

	/**
	 * Read-only link on productcode, because the join is neither inserted nor updated. To move the
	 * trade to another product, change productcode.
	 */
	@ManyToOne
	@JoinColumn(name="productcode",referencedColumnName ="productcode", insertable=false, updatable=false)
	public Assetsecuritizationproduct assetsecuritizationproduct;
	
	/**
	 * Matches countercode against the bank's code column rather than its id. Being read-only, the
	 * link reflects a new countercode only after the entity is reloaded.
	 */
	@ManyToOne
	@JoinColumn(name="countercode",referencedColumnName ="code", insertable=false, updatable=false)
	public Cooperativebank cooperativebank;
	
	/**
	 * Reached through setActionResult and getActionResult; as a transient value it is never saved.
	 */
	@Transient	
	private String actionresult;
	
	/**
	 * A OneToMany defaults to lazy fetching in JPA, so the list may be filled only when first
	 * read.
	 */
	public List<ActAudit> getActauditlist() {
		return actauditlist;
	}

	public void setActauditlist(List<ActAudit> actauditlist) {
		this.actauditlist = actauditlist;
	}


	public Assetbackedsecurity getAssetbackedsecurity() {
		return assetbackedsecurity;
	}

	public void setAssetbackedsecurity(Assetbackedsecurity assetbackedsecurity) {
		this.assetbackedsecurity = assetbackedsecurity;
	}

	public ActRuTask getActrutask() {
		return actrutask;
	}

	public void setActrutask(ActRuTask actrutask) {
		this.actrutask = actrutask;
	}

	public Cooperativebank getCooperativebank() {
		return cooperativebank;
	}

	public void setCooperativebank(Cooperativebank cooperativebank) {
		this.cooperativebank = cooperativebank;
	}
	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}
	public void setAssetsecuritizationproduct(Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}

	

	@Override
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * The trade id is a string separate from the generated numeric id, and nothing here fills it,
	 * so it stays null unless a caller sets it.
	 */
	@Override
	public String getTradeid() {
		return tradeid;
	}

	@Override
	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}

	@Override
	public String getProductcode() {
		return productcode;
	}

	@Override
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	/**
	 * The asset code accessors come from neither interface. Changing assetcode is how the
	 * assetbackedsecurity link gets repointed.
	 */
	public String getAssetcode() {
		return assetcode;
	}

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	public String getCountercode() {
		return countercode;
	}

	public void setCountercode(String countercode) {
		this.countercode = countercode;
	}

	public Date getDealdate() {
		return dealdate;
	}

	public void setDealdate(Date dealdate) {
		this.dealdate = dealdate;
	}

	public Date getDeliverydate() {
		return deliverydate;
	}

	public void setDeliverydate(Date deliverydate) {
		this.deliverydate = deliverydate;
	}

	/**
	 * Share and price fields are stored as given: nothing here derives cleanpriceamount from
	 * dealshare and cleanprice, so callers must keep them consistent.
	 */
	public BigDecimal getDealshare() {
		return dealshare;
	}

	public void setDealshare(BigDecimal dealshare) {
		this.dealshare = dealshare;
	}

	public BigDecimal getCleanprice() {
		return cleanprice;
	}

	public void setCleanprice(BigDecimal cleanprice) {
		this.cleanprice = cleanprice;
	}

	public BigDecimal getCleanpriceamount() {
		return cleanpriceamount;
	}

	public void setCleanpriceamount(BigDecimal cleanpriceamount) {
		this.cleanpriceamount = cleanpriceamount;
	}

	public BigDecimal getCapitaloccupy() {
		return capitaloccupy;
	}

	public void setCapitaloccupy(BigDecimal capitaloccupy) {
		this.capitaloccupy = capitaloccupy;
	}

	public BigDecimal getProfitoccupy() {
		return profitoccupy;
	}

	public void setProfitoccupy(BigDecimal profitoccupy) {
		this.profitoccupy = profitoccupy;
	}

	@Override
	public String getPreprocinstid() {
		return preprocinstid;
	}

	@Override
	public void setPreprocinstid(String preprocinstid) {
		this.preprocinstid = preprocinstid;
	}

	/**
	 * procinstid is both a stored column and the join key for actrutask, so changing it repoints
	 * the task link once the entity is reloaded.
	 */
	@Override
	public String getProcinstid() {
		return procinstid;
	}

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

	/**
	 * Process stamp, revision and history numbers are boxed Integers, so they can be null on a new
	 * trade and must be checked before any arithmetic.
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

	public String getAssetname() {
		return assetname;
	}

	public void setAssetname(String assetname) {
		this.assetname = assetname;
	}

	public String getProductname() {
		return productname;
	}

	public void setProductname(String productname) {
		this.productname = productname;
	}

	public String getCountername() {
		return countername;
	}

	public void setCountername(String countername) {
		this.countername = countername;
	}
	@Override
	public String getBusinesstype() {
		return businesstype;
	}

	@Override
	public Date getEffdate() {
		return effdate;
	}

	@Override
	public String getReason() {
		return reason;
	}

	@Override
	public Date getRevdate() {
		return revdate;
	}

	@Override
	public void setBusinesstype(String businesstype) {
		this.businesstype = businesstype;
	}

	@Override
	public void setEffdate(Date effdate) {
		this.effdate = effdate;
	}

	@Override
	public void setReason(String reason) {
		this.reason = reason;
	}

	@Override
	public void setRevdate(Date revdate) {
		this.revdate = revdate;
	}

	@Override
	public void setActionResult(String actionresult) {
		this.actionresult = actionresult;
	}

	@Override
	public String getActionResult() {
		return this.actionresult;
	}

	/**
	 * Unlike reason and businesstype, processflag is a stored column, so the flag set here
	 * survives a save and reload.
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
