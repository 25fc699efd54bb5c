/*
 * Holds one asset-securitization trade as a JPA entity. It records the parties, the pay and
 * receive accounts and banks, the asset and pool codes, dates, amounts and the workflow fields
 * required by IProcessEntity and ITradeEntity. The to-one links (asset info, product,
 * distribution, runtime task and identity link) join on code columns with insertable and updatable
 * set to false, so they only read rows chosen by those codes. The audit and detail lists are owned
 * by the other side. The reason, business type and action result are @Transient and live only in
 * memory, and clone builds a fresh instance by copying bean properties.
 */
package com.obbedor.abss.entity.assettrade;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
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

import org.seasar.framework.beans.util.Beans;

/**
 * 资产证券化交易 类
 * 
 */
@AdjustType("循环购买")
@SceneTypeCode("ZR001")
@Entity
public class Assettrade implements Serializable,IProcessEntity,ITradeEntity
{
	private static final long serialVersionUID = 1L;

	/**
	 * Uses the same ID_GENERATOR row as Assetrecovery. The Accountbanlanceadjust marks pair fields
	 * with keys: id here, adjustdate on dealdate, interest on payableamount and principle on
	 * receivedamount.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	@Accountbanlanceadjust("id")
	private Long id;
	// 资产证券化交易自动生成的非空唯一标识
	private String tradeid;
	// 资产证券化交易出让方,为另一个实体表managers(原始权益人)的ID
	private String managers;
	// 资产证券化交易交易受托机构,为另一个实体表trustee的ID
	private String trustee;
	// 买受资金能划出去的账户id
	private String payacct;
	//买受资金能划出去的账户名
	private String payacctname;	
	// 买受资金能划出去的银行名字
	private String paybankname;
	// 买受资金能划出去的银行id
	private String paybankid;
	// 买受人收款账户id
	private String recvacct;
	// 买受人收款账户名
	private String recvaccname;
	// 买受人收款银行名字
	private String recvbankname;
	// 买受人收款银行id
	private String recvbankid;
	// 交易模式
	private String trademodel;
	// 交易基础资产编号
	private String assetcode;
	// 资产池
	private String assetpoolcode;
	// 起始日
	@Temporal(TemporalType.DATE)
	private Date startdate;
	// 交易日期
	@Temporal(TemporalType.DATE)
	@Accountbanlanceadjust("adjustdate")
	private Date dealdate;
	// 卖出方代码
	private String homecode;
	// 买入方代码
	private String countercode;
	// 卖出方交易员
	private String hometrader;
	// 买入方交易员
	private String countertrader;
	// 交易份额
	@FieldLabel("交易份额")
	private BigDecimal packetsize;
	// 应付金额
	@Accountbanlanceadjust("interest")
	private BigDecimal payableamount;
	// 应收金额
	@Accountbanlanceadjust("principle")
	private BigDecimal receivedamount;
	//关联项目
	private String productcode;
	// 资本占用
	private BigDecimal capitaloccupy;
	// 资产占比
	private BigDecimal profitoccupy;
	// 备注
	private String remark;
	// 交易的前一个流程的Id
	private String preprocinstid;
	// 交易的流程Id
	private String procinstid;
	// 交易的流程状态
	private String procstatus;
	// 流程邮戳,用以标示下一次操作成功的操作标号
	private Integer procstamp;
	// 替换前的修订号
	private Integer revisionno;
	// 历史时点号
	private Integer historyno;
	// 主记录标示
	private String effectflag;
	// 创建人id
	private String creatorid;
	// 创建时间
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	// 最后修改人ID
	private String lastmodifierid;
	// 最后修改时间
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	// 生效日期
	@Temporal(TemporalType.DATE)
	private Date effdate;
	// 替换日期
	@Temporal(TemporalType.DATE)
	private Date revdate;
	// 交易原因(驳回理由)
	@Transient
	private String reason;
	// 分配状态,用来记录份额是否分配
	private String distributionstate;
	// 相应的信托部门
	private String trusteedept;
	// （是否资产转移）
	private String istranfer;
	//卖方涉资资产金额
	private BigDecimal involvementassetsvalue;
	//卖方涉资负债金额
	private BigDecimal involvementliabilitiesvalue;
	//确认行业专用类型.
	private String confirmationtype;
	//流程操作标示
	private String processflag;
	//是否买入.
	private String isbuy;
	//买受资金能划出去的账户id
	private String payaccountid;
	//买家的收款账户id
	private String recvaccountid;
	//资产的基本信息.
	@ManyToOne
    @JoinColumn(name="assetcode",referencedColumnName="assetcode",insertable=false,updatable=false)
    private Assetbasicinfo assetbasicinfo;
	
	/**
	 * Loaded by matching this trade's assetcode column to Assetbasicinfo.assetcode. The join is
	 * neither insertable nor updatable, so assigning a different object here writes nothing, and a
	 * new link needs setAssetcode instead.
	 */
	public Assetbasicinfo getAssetbasicinfo() {
		return assetbasicinfo;
	}
	public void setAssetbasicinfo(Assetbasicinfo assetbasicinfo) {
		this.assetbasicinfo = assetbasicinfo;
	}
	public String getIsbuy() {
		return isbuy;
	}
	public void setIsbuy(String isbuy) {
		this.isbuy = isbuy;
	}
	public BigDecimal getInvolvementassetsvalue() {
		return involvementassetsvalue;
	}
	public void setInvolvementassetsvalue(BigDecimal involvementassetsvalue) {
		this.involvementassetsvalue = involvementassetsvalue;
	}
	public BigDecimal getInvolvementliabilitiesvalue() {
		return involvementliabilitiesvalue;
	}
	public void setInvolvementliabilitiesvalue(
			BigDecimal involvementliabilitiesvalue) {
		this.involvementliabilitiesvalue = involvementliabilitiesvalue;
	}
	public String getConfirmationtype() {
		return confirmationtype;
	}
	public void setConfirmationtype(String confirmationtype) {
		this.confirmationtype = confirmationtype;
	}
	public String getIstranfer() {
		return istranfer;
	}
	public void setIstranfer(String istranfer) {
		this.istranfer = istranfer;
	}
	public String getTrusteedept() {
		return trusteedept;
	}
	public void setTrusteedept(String trusteedept) {
		this.trusteedept = trusteedept;
	}
	/**
	 * Joins this row's tradeid column, not id, to Distribution.assettradeid. A trade whose tradeid
	 * is still null or unmatched loads with no distribution, and the field is public, so it can be
	 * read or replaced directly as well.
	 */
	@OneToOne
	@JoinColumn(name = "tradeid",referencedColumnName="assettradeid",insertable=false,updatable=false)
	public Distribution distribution;
	
	public Distribution getDistribution() {
		return distribution;
	}
	public void setDistribution(Distribution distribution) {
		this.distribution = distribution;
	}
	
	/**
	 * Returns the field itself rather than a copy, so a caller that changes the returned list
	 * changes this entity's in-memory state.
	 */
	public List<ActAudit> getActauditlist() {
		return actauditlist;
	}
	public void setActauditlist(List<ActAudit> actauditlist) {
		this.actauditlist = actauditlist;
	}
	/**
	 * This is the inverse side of ActAudit.assettrade, which reads ActAudit's procinstid, so adding
	 * to the list alone writes nothing to the database.
	 */
	@OneToMany(mappedBy = "assettrade")
	public List<ActAudit> actauditlist;
	
	
	/**
	 * Joins on procinstid, the same column actrutask uses, so both links always follow the same
	 * process instance. When procinstid is null or matches no PROC_INST_ID_ row, this is null.
	 */
	@OneToOne
	@JoinColumn(name="procinstid",referencedColumnName="PROC_INST_ID_",insertable=false,updatable=false)
	public ActRuIdentityLink actruidentitylink;
	
	public ActRuIdentityLink getActruidentitylink() {
		return actruidentitylink;
	}
	public void setActruidentitylink(ActRuIdentityLink actruidentitylink) {
		this.actruidentitylink = actruidentitylink;
	}
	/**
	 * 克隆一个交易记录
	 * */
	@Override
	public Assettrade clone() {
		// Does not call super.clone, so the class needs no Cloneable and no
		// CloneNotSupportedException can arise. The copy is built as a new object.
		Assettrade p = new Assettrade();
		
		// Beans.copy(this, p).execute() copies properties from this trade onto p by matching
		// property names through the getters and setters.
		Beans.copy(this, p).execute();
		
		return p;
	}
	
	@Override
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Besides naming the trade, tradeid is the join column for distribution. Links are resolved
	 * from the column when the entity loads, so changing it in memory does not swap a Distribution
	 * already held.
	 */
	@Override
	public String getTradeid() {
		return tradeid;
	}

	@Override
	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}
	
	public String getTrademodel() {
		return trademodel;
	}

	public void setTrademodel(String trademodel) {
		this.trademodel = trademodel;
	}

	public String getAssetcode() {
		return assetcode;
	}

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	/**
	 * DATE keeps only the day. Accountbanlanceadjust marks this field as adjustdate.
	 */
	public Date getDealdate() {
		return dealdate;
	}

	public void setDealdate(Date dealdate) {
		this.dealdate = dealdate;
	}

	public String getHomecode() {
		return homecode;
	}

	public void setHomecode(String homecode) {
		this.homecode = homecode;
	}

	public String getCountercode() {
		return countercode;
	}

	public void setCountercode(String countercode) {
		this.countercode = countercode;
	}

	public String getHometrader() {
		return hometrader;
	}

	public void setHometrader(String hometrader) {
		this.hometrader = hometrader;
	}

	public String getCountertrader() {
		return countertrader;
	}

	public void setCountertrader(String countertrader) {
		this.countertrader = countertrader;
	}

	/**
	 * FieldLabel attaches the label 交易份额 (traded share) to this amount.
	 */
	public BigDecimal getPacketsize() {
		return packetsize;
	}

	public void setPacketsize(BigDecimal packetsize) {
		this.packetsize = packetsize;
	}

	/**
	 * Marked interest through Accountbanlanceadjust, while receivedamount is marked principle.
	 */
	public BigDecimal getPayableamount() {
		return payableamount;
	}

	public void setPayableamount(BigDecimal payableamount) {
		this.payableamount = payableamount;
	}

	public BigDecimal getReceivedamount() {
		return receivedamount;
	}

	public void setReceivedamount(BigDecimal receivedamount) {
		this.receivedamount = receivedamount;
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

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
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
	 * procinstid is the join key for both actruidentitylink and actrutask. Both are read when the
	 * entity loads, so setting a new value here does not replace objects already fetched.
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
	public String getAssetpoolcode() {
		return assetpoolcode;
	}

	public void setAssetpoolcode(String assetpoolcode) {
		this.assetpoolcode = assetpoolcode;
	}
	/**
	 * No code here changes procstamp, so the workflow callers that read it must also set it after
	 * each step.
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
	
	@OneToOne
	@JoinColumn(name="procinstid",referencedColumnName="PROC_INST_ID_",insertable=false,updatable=false)
	public ActRuTask actrutask;

	/**
	 * The bean property here is named actRuTask, while the mapped field is actrutask. JPA uses the
	 * field name, but name-matching tools such as Beans.copy in clone see actRuTask.
	 */
	public ActRuTask getActRuTask() {
		return actrutask;
	}

	public void setActRuTask(ActRuTask actRuTask) {
		this.actrutask = actRuTask;
	}
	/**
	 * Inverse side of Assettradedetail.assettrade. A detail is linked only by setting its
	 * assettrade, and adding it to this list alone stores nothing.
	 */
	@OneToMany(mappedBy="assettrade")
	public List<Assettradedetail> assettradedetaillist;

	public List<Assettradedetail> getAssettradedetaillist() {
		return assettradedetaillist;
	}

	public void setAssettradedetaillist(
			List<Assettradedetail> assettradedetaillist) {
		this.assettradedetaillist = assettradedetaillist;
	}
	
	@Override
	public Date getEffdate() {
		return effdate;
	}

	@Override
	public void setEffdate(Date effdate) {
		this.effdate = effdate;
	}

	@Override
	public Date getRevdate() {
		return revdate;
	}

	@Override
	public void setRevdate(Date revdate) {
		this.revdate = revdate;
	}

	@Override
	public String getReason() {
		return reason;
	}

	@Override
	public void setReason(String reason) {
		this.reason = reason;
	}
	
	/**
	 * Read from the product whose productcode equals this trade's productcode column. To relink,
	 * change productcode rather than this object.
	 */
	@ManyToOne
    @JoinColumn(name="productcode",referencedColumnName="productcode",insertable=false,updatable=false)
	private Assetsecuritizationproduct assetsecuritizationproduct;
	
	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}

	public void setAssetsecuritizationproduct(
			Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}
	
	@Transient
	private String businesstype;
	
	@Override
	public String getBusinesstype() {
		return businesstype;
	}

	@Override
	public void setBusinesstype(String businesstype) {
		this.businesstype = businesstype;
	}
	public Date getStartdate() {
		return startdate;
	}

	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}
	public String getDistributionstate() {
		return distributionstate;
	}

	public void setDistributionstate(String distributionstate) {
		this.distributionstate = distributionstate;
	}
	/**
	 * Writing a new product code changes which Assetsecuritizationproduct the next load links, as
	 * the join reads this column.
	 */
	@Override
	public String getProductcode() {
		return productcode;
	}

	@Override
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}
	
	@Transient
	private String actionresult;
	
	@Override
	public void setActionResult(String actionresult)
	{
		this.actionresult=actionresult;
	}
	
	@Override
	public String getActionResult()
	{
		return this.actionresult;
	}
	/**
	 * Unlike actionresult, processflag is a stored column and survives reloads.
	 */
	@Override
	public String getProcessflag() {
		return processflag;
	}
	@Override
	public void setProcessflag(String processflag) {
		this.processflag = processflag;
	}
	/**
	 * managers holds another record's identifier as a plain string with no mapped association, so
	 * no lookup or check happens on set.
	 */
	public String getManagers() {
		return managers;
	}
	public void setManagers(String managers) {
		this.managers = managers;
	}
	public String getTrustee() {
		return trustee;
	}
	public void setTrustee(String trustee) {
		this.trustee = trustee;
	}
	/**
	 * The payer fields (payacct, payacctname, paybankname, paybankid and payaccountid) are
	 * independent strings. Setting payacct alone leaves the name, bank and payaccountid as they
	 * were.
	 */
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
	public String getPaybankname() {
		return paybankname;
	}
	public void setPaybankname(String paybankname) {
		this.paybankname = paybankname;
	}
	public String getPaybankid() {
		return paybankid;
	}
	public void setPaybankid(String paybankid) {
		this.paybankid = paybankid;
	}
	/**
	 * The receiver fields work the same way: recvacct, recvaccname, recvbankname, recvbankid and
	 * recvaccountid are each set on their own.
	 */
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
	public String getRecvbankname() {
		return recvbankname;
	}
	public void setRecvbankname(String recvbankname) {
		this.recvbankname = recvbankname;
	}
	public String getRecvbankid() {
		return recvbankid;
	}
	public void setRecvbankid(String recvbankid) {
		this.recvbankid = recvbankid;
	}
	public String getPayaccountid() {
		return payaccountid;
	}
	public void setPayaccountid(String payaccountid) {
		this.payaccountid = payaccountid;
	}
	public String getRecvaccountid() {
		return recvaccountid;
	}
	public void setRecvaccountid(String recvaccountid) {
		this.recvaccountid = recvaccountid;
	}	
	
	

}
