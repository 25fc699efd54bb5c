/*
 * Holds one distribution record tied to an asset trade as a JPA entity: its date, mode, paying
 * account, currency, totals and the workflow columns the process layer uses through
 * IProcessEntity. The row points to its trade through assettradeid, which resolves read-only both
 * to an Assettrade and to an Assettradetrust whose tradeid matches, and to its running task
 * through procinstid. The detail and audit lists are inverse collections filled from the child
 * rows. Because no association here writes a column, links change only by setting the string
 * fields, and reason, businesstype and actionresult are never stored.
 */
package com.obbedor.abss.entity.assettrade;

import com.obbedor.abss.entity.process.ActAudit;
import com.obbedor.abss.entity.process.ActRuTask;
import com.obbedor.abss.entity.process.IProcessEntity;
import com.obbedor.contrast.FieldIdLabel;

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

@Entity
public class Distribution implements Serializable,IProcessEntity{
	private static final long serialVersionUID = 1L;
	/**
	 * Ids come from the same ID_GENERATOR row as Assettradetrust, so the two types share one
	 * counter; the label annotation gives the id the name 流水号 for code that reads such labels.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
    @FieldIdLabel("流水号")
	private Long id;
	/**
	 * Only the date part of distributiondate is stored.
	 */
	@Temporal(TemporalType.DATE)
	private Date distributiondate;//分派日期
	private String distributionmode;//分派方式
	private String productcode;//产品编号
	private String agenorg;//代理机构
	private String payacctcode;//付款账号
	private String payacctname;//付款账户名
	private String ccy;//币种
	/**
	 * totalamount and totalnumber are stored as set; nothing in this class sums the detail lists
	 * into them, so callers must keep them consistent with the details.
	 */
	private BigDecimal totalamount;//合计金额
	private BigDecimal totalnumber;//合计数量
	/**
	 * assettradeid is written only through this field; both trade relations join on it read-only,
	 * so one value matching rows in both trade tables loads both objects.
	 */
	private String assettradeid;//受让凭证ID
	private String postscript;//附言
	private String preprocinstid;//前流程实例Id
	/**
	 * procinstid selects actrutask by PROC_INST_ID_; a distribution with no process instance id
	 * loads no task.
	 */
	private String procinstid;//流程实例Id
	private String procstatus;//流程状态
	private Integer procstamp;//流程版本
	/**
	 * revisionno and historyno are separate Integer columns despite sharing a description; they
	 * stay null until set, as nothing here initialises them.
	 */
	private Integer revisionno;//表记录版本
	private String effectflag;//生效标志
	private Integer historyno;//表记录版本
	private String accountname;
	private String account;
	private String accountcode;
	private String largepaycode;	
	
	@Temporal(TemporalType.DATE)
	private Date effdate;//生效日期
	@Temporal(TemporalType.DATE)
	private Date revdate;//记录版本生效日期
	private String distributionstate;//分派状态
	private String payaccountid;//付款账户ID
    private String creatorid;//创建人Id
    /**
     * When stored, createdtime keeps only its date, unlike the TIMESTAMP createdtime in
     * Assettradetrust, so a value copied over from a trade loses its time of day in this row.
     */
    @Temporal(TemporalType.DATE)
    private Date createdtime;//创建时间
	private String lastmodifierid;//最后修改人Id
    private String processflag;
    /**
     * lastmodifiedtime is likewise stored as a date only, so two edits on the same day give the
     * same stored value.
     */
    @Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;//最后修改时间	
    /**
     * Both detail lists are mapped by the distribution field on each detail. Distributiondetailjg stores
     * the link through its distributionid field, Distributiondetailjj through its distribution field.
     */
    @OneToMany(mappedBy="distribution")
    private List<Distributiondetailjg> distributiondetailjgList;//分派收益分配机构表
    /**
     * Like the jg list, this is the inverse side: only the detail rows hold the link, and edits to
     * this list alone are not saved.
     */
    @OneToMany(mappedBy="distribution")
    private List<Distributiondetailjj> distributiondetailjjList;//分派收益分配基金表
    /**
     * This relation and assettradetrust below both join assettradeid to a tradeid, one in each
     * trade table; the column is written by the basic field, so both joins are marked read-only on
     * it.
     */
    @OneToOne
  	@JoinColumn(name = "assettradeid",referencedColumnName="tradeid",insertable=false,updatable=false)
  	private Assettrade assettrade;
    /**
     * The process instance id is joined on PROC_INST_ID_, the same column the trust trade entity
     * uses for the same purpose.
     */
    @OneToOne
  	@JoinColumn(name = "procinstid",referencedColumnName="PROC_INST_ID_",insertable=false,updatable=false)
  	public ActRuTask actrutask;
    
    /**
     * ActAudit carries a distribution field here and an assettradetrust field for the trade
     * entity, so one audit type serves both owners; the list is filled from that side.
     */
    @OneToMany(mappedBy="distribution")
	public List<ActAudit> actauditlist;
    
    public String getPayaccountid() {
		return payaccountid;
	}
	public void setPayaccountid(String payaccountid) {
		this.payaccountid = payaccountid;
	}
	public String getDistributionstate() {
		return distributionstate;
	}
	public void setDistributionstate(String distributionstate) {
		this.distributionstate = distributionstate;
	}
	@OneToOne
  	@JoinColumn(name = "assettradeid",referencedColumnName="tradeid",insertable=false,updatable=false)
  	private Assettradetrust assettradetrust;
	public Assettradetrust getAssettradetrust() {
		return assettradetrust;
	}
	/**
	 * Setting the trade object does not change assettradeid; set that field to move the stored
	 * link.
	 */
	public void setAssettradetrust(Assettradetrust assettradetrust) {
		this.assettradetrust = assettradetrust;
	}
    public Assettrade getAssettrade() {
		return assettrade;
	}
	public void setAssettrade(Assettrade assettrade) {
		this.assettrade = assettrade;
	}
	/*
     * 扩展属性
     */
	@Transient
    private String businesstype;//业务类型
    @Transient
    private String reason;
    @Transient
    private String actionresult;//流程处理结果
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Date getDistributiondate() {
		return distributiondate;
	}
	public void setDistributiondate(Date distributiondate) {
		this.distributiondate = distributiondate;
	}
	public String getDistributionmode() {
		return distributionmode;
	}
	public void setDistributionmode(String distributionmode) {
		this.distributionmode = distributionmode;
	}
	public String getProductcode() {
		return productcode;
	}
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}
	public String getAgenorg() {
		return agenorg;
	}
	public void setAgenorg(String agenorg) {
		this.agenorg = agenorg;
	}
	public String getPayacctcode() {
		return payacctcode;
	}
	public void setPayacctcode(String payacctcode) {
		this.payacctcode = payacctcode;
	}
	public String getPayacctname() {
		return payacctname;
	}
	public void setPayacctname(String payacctname) {
		this.payacctname = payacctname;
	}
	public String getCcy() {
		return ccy;
	}
	public void setCcy(String ccy) {
		this.ccy = ccy;
	}
	public BigDecimal getTotalamount() {
		return totalamount;
	}
	public void setTotalamount(BigDecimal totalamount) {
		this.totalamount = totalamount;
	}
	public BigDecimal getTotalnumber() {
		return totalnumber;
	}
	public void setTotalnumber(BigDecimal totalnumber) {
		this.totalnumber = totalnumber;
	}
	public String getAssettradeid() {
		return assettradeid;
	}
	public void setAssettradeid(String assettradeid) {
		this.assettradeid = assettradeid;
	}
	public String getPostscript() {
		return postscript;
	}
	public void setPostscript(String postscript) {
		this.postscript = postscript;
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
	public String getEffectflag() {
		return effectflag;
	}
	
	public Integer getHistoryno() {
		return historyno;
	}
	public void setHistoryno(Integer historyno) {
		this.historyno = historyno;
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
	public List<Distributiondetailjg> getDistributiondetailjgList() {
		return distributiondetailjgList;
	}
	public void setDistributiondetailjgList(
			List<Distributiondetailjg> distributiondetailjgList) {
		this.distributiondetailjgList = distributiondetailjgList;
	}
	public List<Distributiondetailjj> getDistributiondetailjjList() {
		return distributiondetailjjList;
	}
	public void setDistributiondetailjjList(
			List<Distributiondetailjj> distributiondetailjjList) {
		this.distributiondetailjjList = distributiondetailjjList;
	}
	/**
	 * The property here is actrutask, while the trade entity exposes actRuTask, so code fetching
	 * the task by property name must use each class's own spelling.
	 */
	public ActRuTask getActrutask() {
		return actrutask;
	}
	public void setActrutask(ActRuTask actrutask) {
		this.actrutask = actrutask;
	}
	public String getBusinesstype() {
		return businesstype;
	}
	public void setBusinesstype(String businesstype) {
		this.businesstype = businesstype;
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
	@Override
	public void setActionResult(String actionresult) {
		this.actionresult = actionresult;
	}
	@Override
	public String getActionResult() {
		return this.actionresult;
	}
	/**
	 * processflag, unlike actionresult, is a mapped column, so the value set through the process
	 * interface is saved with the row.
	 */
	@Override
	public String getProcessflag() {
		return processflag;
	}
	@Override
	public void setProcessflag(String processflag) {
		this.processflag = processflag;
	}
	public String getAccountname() {
		return accountname;
	}
	public void setAccountname(String accountname) {
		this.accountname = accountname;
	}
	public String getAccount() {
		return account;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public String getAccountcode() {
		return accountcode;
	}
	public void setAccountcode(String accountcode) {
		this.accountcode = accountcode;
	}
	public String getLargepaycode() {
		return largepaycode;
	}
	public void setLargepaycode(String largepaycode) {
		this.largepaycode = largepaycode;
	}
}
