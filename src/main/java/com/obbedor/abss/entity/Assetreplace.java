/*
 * Maps an asset-replacement header for a securitized product: the replacement date, plus the count
 * and amount of assets swapped in and swapped out. Detail rows in Assetreplacedetail point back
 * through an inverse list, and the product is loaded read-only through productcode. The same
 * workflow columns as the recovery summary link the row to a process instance, whose runtime task,
 * identity link and audit opinions are loaded through procinstid. historyno is a plain column
 * here, since no @Version is declared.
 */
package com.obbedor.abss.entity;

import com.obbedor.abss.entity.accounting.ITradeEntity;
import com.obbedor.abss.entity.process.ActAudit;
import com.obbedor.abss.entity.process.ActRuIdentityLink;
import com.obbedor.abss.entity.process.ActRuTask;
import com.obbedor.abss.entity.process.IProcessEntity;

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
 * 	资产替换主表
 *
 */
@Entity
public class Assetreplace implements Serializable,IProcessEntity,ITradeEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Shares the ID_GENERATOR table and its ID row with Assetrecoverytrusttotal, so ids are drawn
	 * from one counter across both entities.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR",table = "ID_GENERATOR",pkColumnName = "PK",valueColumnName = "VALUE",pkColumnValue = "ID")
	private Long id;//业务主键
    private String productcode;//产品代码
    private String tradeid;//交易编号
	@Temporal(TemporalType.DATE)
	private Date effdate;//生效日
	@Temporal(TemporalType.DATE)
	private Date revdate;//失效日
	@Temporal(TemporalType.DATE)
	private Date replacementdate;//替换日
	/**
	 * Asset counts are stored as BigDecimal like the amounts, so they may carry a scale. The in
	 * and out figures are set independently, and nothing here derives them from the detail rows.
	 */
	private BigDecimal assetsinnum;//替换入资产笔数
	private BigDecimal assetsoutnum;//替换出资产笔数
	private BigDecimal assetsinamount;//替换入资产金额
	private BigDecimal assetsoutamount;//替换出资产金额
	private String preprocinstid;
	private String procinstid;
	private String procstatus;//流程状态
	private Integer procstamp;//用以进入状态时戳记流程当前处于哪一步
	private Integer revisionno; // 修改版次
	private Integer historyno;
	private String effectflag;
	private String creatorid;
	/**
	 * Created and modified times are mapped as DATE, so only the day is stored and the time of day
	 * is lost on write.
	 */
	@Temporal(TemporalType.DATE)
	private Date createdtime;
	private String lastmodifierid;
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;
	@Temporal(TemporalType.DATE)
	private Date tradedate;//交易日期
	
	/**
	 * Reason, businesstype and actionresult are transient, so none of them survives a save and
	 * reload.
	 */
	@Transient
	private String reason;//废弃原因
	@Transient
	private String businesstype;
	
	@Transient
	private String actionresult;//结束和退回，传入的结果标识
	private String processflag;//流程提交方式
	
	/**
	 * Joined by the procinstid column, the same one the procinstid field holds. Only the field
	 * writes it.
	 */
	@OneToOne
	@JoinColumn(name="procinstid",referencedColumnName="PROC_INST_ID_",insertable=false,updatable=false)
	private ActRuTask actrutask;//对应的代办任务表
	
	@OneToOne
	@JoinColumn(name="procinstid",referencedColumnName="PROC_INST_ID_",insertable=false,updatable=false)
	private ActRuIdentityLink actruidentitylink;//对应的流程身份关联表
	
	/**
	 * Inverse side: the link is stored only through ActAudit's procinstid field. Adding to this
	 * list alone does not persist the link.
	 */
	@OneToMany(mappedBy="assetreplace")//被维护端
	private List<ActAudit> actauditlist;//对应的审批意见表
	
	/**
	 * Joined on the productcode business key with insert and update disabled. Only the productcode
	 * field writes the column.
	 */
	@OneToOne
	@JoinColumn(name = "productcode", referencedColumnName = "productcode", insertable = false, updatable = false)
	public Assetsecuritizationproduct assetsecuritizationproduct;
	
	/**
	 * Inverse side owned by Assetreplacedetail.tradeid. The field name starts with a capital
	 * letter, while the accessors follow the usual getter and setter names.
	 */
	@OneToMany(mappedBy="assetreplace")//被维护端
	public List<Assetreplacedetail> AssetreplacedetailList;
	
	
	/**
	 * Two accessor pairs share the actionresult field, setActionresult and the camel-case
	 * setActionResult. Either pair reads and writes the same value.
	 */
	public String getActionresult() {
		return actionresult;
	}
	public void setActionresult(String actionresult) {
		this.actionresult = actionresult;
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
	
	public List<ActAudit> getActauditlist() {
		return actauditlist;
	}
	public void setActauditlist(List<ActAudit> actauditlist) {
		this.actauditlist = actauditlist;
	}
	
	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}
	public void setAssetsecuritizationproduct(Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}
	
	public List<Assetreplacedetail> getAssetreplacedetailList() {
		return AssetreplacedetailList;
	}
	/**
	 * Writes to the capitalized field, which the parameter name does not shadow, so no this prefix
	 * is needed.
	 */
	public void setAssetreplacedetailList(List<Assetreplacedetail> assetreplacedetailList) {
		AssetreplacedetailList = assetreplacedetailList;
	}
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

	public String getTradeid() {
		return tradeid;
	}
	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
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
	public Date getTradedate() {
		return tradedate;
	}
	public void setTradedate(Date tradedate) {
		this.tradedate = tradedate;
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
	 * Unlike the recovery summary, this pair stores and returns the value. Being transient, it
	 * holds only in memory.
	 */
	public void setBusinesstype(String businesstype) {
		this.businesstype = businesstype;
	}
	public String getBusinesstype() {
		return businesstype;
	}
	public void setActionResult(String actionResult) {
		this.actionresult = actionResult;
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
	/**
	 * Accessors for the replacement date and the in and out counts and amounts. They pass values
	 * straight through with no range or null checks.
	 */
	public Date getReplacementdate() {
		return replacementdate;
	}
	public void setReplacementdate(Date replacementdate) {
		this.replacementdate = replacementdate;
	}
	public BigDecimal getAssetsinnum() {
		return assetsinnum;
	}
	public void setAssetsinnum(BigDecimal assetsinnum) {
		this.assetsinnum = assetsinnum;
	}
	public BigDecimal getAssetsoutnum() {
		return assetsoutnum;
	}
	public void setAssetsoutnum(BigDecimal assetsoutnum) {
		this.assetsoutnum = assetsoutnum;
	}
	public BigDecimal getAssetsinamount() {
		return assetsinamount;
	}
	public void setAssetsinamount(BigDecimal assetsinamount) {
		this.assetsinamount = assetsinamount;
	}
	public BigDecimal getAssetsoutamount() {
		return assetsoutamount;
	}
	public void setAssetsoutamount(BigDecimal assetsoutamount) {
		this.assetsoutamount = assetsoutamount;
	}
	
	
	
}
