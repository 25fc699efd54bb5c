/*
 * Holds one asset transfer trade as a JPA entity row: the trade terms, the payer and payee bank
 * details, and the workflow columns that process code reads and writes through IProcessEntity. Its
 * associations are all loaded read-only: the running task through procinstid, the distribution
 * through tradeid, the product through productcode, and audit and detail rows through their own
 * mapping back to this class. Changing any link therefore means setting the plain string column,
 * never the associated object. Fields marked @Transient travel with the instance between layers
 * but are not stored, and clone() yields a separate instance filled by property copy.
 */
package com.obbedor.abss.entity.assettrade;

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

import org.seasar.framework.beans.util.Beans;

/**
 * The adjustment label and the scene code ZR001 sit on the class as annotation values, not
 * columns, so they are the same for every instance and never appear in the stored row.
 */
@AdjustType("基础资产受让")
@SceneTypeCode("ZR001")
@Entity
public class Assettradetrust implements Serializable,IProcessEntity,ITradeEntity{
	private static final long serialVersionUID = 1L;
	/**
	 * Ids come from the ID_GENERATOR table row whose PK column holds ID, advanced in its VALUE
	 * column; Distribution names the same table and row, so both entity types take ids from one
	 * shared counter. The extra annotation exposes this id under the key id.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
    @Accountbanlanceadjust("id")
	private Long id;
	/**
	 * A Distribution whose assettradeid equals this value is loaded as this trade's distribution,
	 * so changing tradeid after a distribution exists detaches it on the next load.
	 */
	private String tradeid;//受让凭证Id
	/**
	 * productcode is also the join column for assetsecuritizationproduct, and only this field
	 * writes it; the product relation itself never does.
	 */
	private String productcode;//产品编号
	private String trademodel;//交易模式
	private String assetcode;//基础资产
	private String assetpoolcode;//资产池
	/**
	 * Only the calendar date is stored for startdate; any time of day set on the Date is dropped
	 * on save.
	 */
	@Temporal(TemporalType.DATE)
	private Date startdate;
    /**
     * dealdate keeps only its date part and is exposed under the key adjustdate, the same way the
     * two amounts below are exposed under interest and principle.
     */
    @Temporal(TemporalType.DATE)
    @Accountbanlanceadjust("adjustdate")
	private Date dealdate;//交易日期
	private String homecode;//机构编号
	private String countercode;//交易对手
	private String hometrader;//本方交易员
	private String countertrader;//对手交易员
	@FieldLabel("交易份额")
	private BigDecimal packetsize;//交易份数
	/**
	 * Code reading these keys gets payableamount under interest and receivedamount under
	 * principle, so swapping the two annotations swaps the values it receives.
	 */
	@Accountbanlanceadjust("interest")
	private BigDecimal payableamount;//应付金额
	@Accountbanlanceadjust("principle")
	private BigDecimal receivedamount;//应收金额
	private BigDecimal capitaloccupy;//资本占比
	private BigDecimal profitoccupy;//利润占比
	private String remark;//备注	
	private String preprocinstid;//前流程实例Id
	/**
	 * procinstid selects actRuTask: the task loaded is the one whose PROC_INST_ID_ equals this
	 * value, so a trade without a process instance id has no task attached.
	 */
	private String procinstid;//流程实例Id
	private String procstatus;//流程状态
	private Integer procstamp;//流程版本
	private Integer revisionno;//表记录版本
	private Integer historyno;//表记录版本		
	private String effectflag;//生效标志
	private String creatorid;//创建人Id
    /**
     * Unlike the DATE fields, createdtime and lastmodifiedtime keep the time of day when stored.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdtime;//创建时间
	private String lastmodifierid;//最后修改人Id
    @Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;//最后修改时间	
    @Temporal(TemporalType.DATE)
    private Date effdate;//生效日期
    @Temporal(TemporalType.DATE)
    private Date revdate;//记录版本生效日期
    /**
     * reason is not persisted, so it is null again whenever the trade is reloaded and must be set
     * on the very instance being handed along.
     */
    @Transient
    private String reason;
    private String contractno;//合同编号
    private String contractname;//合同名称
    private String distributionstate;//分派状态
    /**
     * processflag is a mapped column, unlike actionresult, so a value set through the process
     * interface is saved with the row.
     */
    private String processflag;
    /**
     * The process instance id is joined to the task's PROC_INST_ID_ column. Distribution joins its
     * own procinstid to PROC_INST_ID_ as well, so the two entities reach the task table by
     * the same column.
     */
    @OneToOne
    @JoinColumn(name = "procinstid",referencedColumnName="PROC_INST_ID_",insertable=false,updatable=false)
    public ActRuTask actRuTask;
    private String managers;//管理人
    private String trustee;//托管人
    private String payacct;//付款银行帐号
    private String payacctname;//付款银行账户名
    private String paybankname;//付款行名称
    private String paybankid;//付款银行代码
    private String recvacct;//收款银行帐号
    private String recvaccname;//收款银行账户名
    private String recvbankname;//收款行名称
    private String recvbankid;//收款行代码
    private String isbuy;
    
    public String getIsbuy() {
		return isbuy;
	}
	public void setIsbuy(String isbuy) {
		this.isbuy = isbuy;
	}
	/**
	 * Loaded where Distribution.assettradeid equals this tradeid. Distribution maps the same
	 * column pair back to this class, so each side reaches the other, yet neither writes a column;
	 * setDistribution changes only the object in memory.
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
	 * Both lists are mapped by the read-only assettradetrust field on the child side. Changing these lists
	 * does not change the stored links; the child's procinstid or tradeid must be set.
	 */
	@OneToMany(mappedBy="assettradetrust")
	public List<ActAudit> actauditlist;
	public List<ActAudit> getActauditlist() {
		return actauditlist;
	}
	public void setActauditlist(List<ActAudit> actauditlist) {
		this.actauditlist = actauditlist;
	}
	/**
	 * Read-only join from productcode to the product's productcode; setAssetsecuritizationproduct
	 * does not alter which product the stored row points to.
	 */
	@OneToOne
    @JoinColumn(name = "productcode",referencedColumnName="productcode",insertable=false,updatable=false)
    private Assetsecuritizationproduct assetsecuritizationproduct;
	
    /**
     * mappedBy makes this the inverse side: the stored link lives on each Assettradedetailtrust
     * and this list is filled from it on load, so adding to the list alone saves nothing.
     */
    @OneToMany(mappedBy="assettradetrust")
    public List<Assettradedetailtrust> assettradedetaillist;//受让明细
    
    /*
     * 扩展属性
     */
    @Transient
    private String businesstype;//业务类型
    /**
     * actionresult lives only on the object, like businesstype above; its accessors are
     * getActionResult and setActionResult, so bean tools see the property as actionResult, not
     * actionresult.
     */
    @Transient
    private String actionresult;//流程处理结果
    
    /**
     * Builds the copy by reading every readable property into a new instance through Beans.copy
     * rather than Object.clone, so the class needs no Cloneable and no CloneNotSupportedException
     * arises. Nothing is excluded, so id, procinstid and the transient fields come across too; a
     * clone saved unchanged refers to the same row.
     */
    public Assettradetrust clone() {
    	Assettradetrust cloned = new Assettradetrust();
    	Beans.copy(this, cloned).execute();
    	return cloned;
    }
    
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
	public BigDecimal getPacketsize() {
		return packetsize;
	}
	public void setPacketsize(BigDecimal packetsize) {
		this.packetsize = packetsize;
	}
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
	public String getAssetpoolcode() {
		return assetpoolcode;
	}
	public void setAssetpoolcode(String assetpoolcode) {
		this.assetpoolcode = assetpoolcode;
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

	public ActRuTask getActRuTask() {
		return actRuTask;
	}

	/**
	 * Setting the task object leaves procinstid unchanged, so the stored link to the task stays as
	 * before; set procinstid to move it.
	 */
	public void setActRuTask(ActRuTask actRuTask) {
		this.actRuTask = actRuTask;
	}

	public List<Assettradedetailtrust> getAssettradedetaillist() {
		return assettradedetaillist;
	}

	public void setAssettradedetaillist(List<Assettradedetailtrust> assettradedetaillist) {
		this.assettradedetaillist = assettradedetaillist;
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
	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}
	public void setAssetsecuritizationproduct(
			Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}
	public String getBusinesstype() {
		return businesstype;
	}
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
	 * These productcode accessors implement an interface method, so callers holding only the
	 * interface read the same field that the product join uses.
	 */
	@Override
	public String getProductcode() {
		return this.productcode;
	}

	@Override
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}
	@Override
	public void setActionResult(String actionresult) {
		this.actionresult = actionresult;
	}
	@Override
	public String getActionResult() {
		return this.actionresult;
	}
	@Override
	public String getProcessflag() {
		return processflag;
	}
	@Override
	public void setProcessflag(String processflag) {
		this.processflag = processflag;
	}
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
	public String getContractno() {
		return contractno;
	}
	public void setContractno(String contractno) {
		this.contractno = contractno;
	}
	public String getContractname() {
		return contractname;
	}
	public void setContractname(String contractname) {
		this.contractname = contractname;
	}
}
